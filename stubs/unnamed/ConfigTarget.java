// Stand-in: a semantics value target (declaration only).
package unnamed;

public class ConfigTarget {
    public Object value;
}
