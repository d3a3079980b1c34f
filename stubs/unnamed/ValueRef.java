// Stand-in: Kotlin's Ref.ObjectRef (declaration only).
package unnamed;

public class ValueRef {
}
