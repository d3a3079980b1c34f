/*
 * Handles an exception by passing it with the inherited context to Cards.report, and always marks
 * it handled by returning true.
 */
package unnamed;

public class SafeExceptionHandler extends unnamed.HandlerBase {
   @Override
   public final boolean handleException(Throwable error) {
      Cards.report(super.context, error);
      return true;
   }

   public SafeExceptionHandler(unnamed.ContextHolder contextHolder, boolean active) {
      super(contextHolder, active);
   }
}
