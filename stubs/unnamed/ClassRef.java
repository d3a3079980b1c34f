// Stand-in: a Kotlin KClass with its Java class (declaration only).
package unnamed;

public class ClassRef {
    public Class javaClass;
}
