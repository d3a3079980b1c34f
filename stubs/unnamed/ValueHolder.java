// Stand-in: a holder of one value (AndroidX/Compose wrapper types; declaration only).
package unnamed;

public class ValueHolder {
    public Object first;
}
