// Stand-in: kotlin.KotlinNothingValueException under the flattened code's name.
package unnamed;

public class NothingException extends RuntimeException {
}
