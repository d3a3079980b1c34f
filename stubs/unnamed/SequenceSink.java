// Stand-in: Kotlin's SequenceScope (declaration only).
package unnamed;

public class SequenceSink {
    public Object yieldValue(Object value, Object completion) { return null; }
}
