// Stand-in: Kotlin's Function1 as the flattened code names it for a text predicate.
package unnamed;

public interface TextCheck {
    Object check(Object text);
}
