// Stand-in: Kotlin's FunctionBase (a lambda's arity) under the flattened code's name.
package unnamed;

public interface ArityHolder extends kotlin.jvm.internal.FunctionBase<Object> {
}
