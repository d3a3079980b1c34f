/*
 * Continuation that, when resumed, saves the incoming result, sets the highest bit of suspendState
 * while keeping its other bits, and re-enters Coroutines.resume passing itself.
 */
package unnamed;

public final class ResumeContinuation extends unnamed.SuspendBase {
   public unnamed.ValueRef ref;
   public Object result;
   public int suspendState;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.suspendState |= Integer.MIN_VALUE;
      return Coroutines.resume(null, null, this);
   }

   public ResumeContinuation(unnamed.Continuation completion) {
      super(completion);
   }
}
