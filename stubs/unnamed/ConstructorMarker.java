// Stand-in: Kotlin's DefaultConstructorMarker, an argument that only picks a constructor.
package unnamed;

public final class ConstructorMarker {
}
