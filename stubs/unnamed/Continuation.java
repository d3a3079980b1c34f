// Stand-in: kotlin.coroutines.Continuation under the flattened code's name.
package unnamed;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
