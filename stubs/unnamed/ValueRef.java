// Stand-in: Kotlin's Ref.ObjectRef under the flattened code's name.
package unnamed;

public final class ValueRef {
    public Object value;
}
