// Stand-in: Kotlin's RestrictedSuspendLambda; a SuspendLambdaBase of two arguments.
package unnamed

abstract class RestrictedLambdaBase(completion: CoroutineContinuation?) : SuspendLambdaBase(2, completion)
