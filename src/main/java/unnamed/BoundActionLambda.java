/*
 * Adapts a stored target and callback to a two-argument call: the first argument is cast to a
 * Composer and handed to target.apply with the callback and a token built from 7, then the shared
 * unit value is returned.
 */
package unnamed;

public final class BoundActionLambda implements unnamed.Function2 {
   public unnamed.ActionTarget target;
   public unnamed.Evaluable callback;
   public final int kind;

   public BoundActionLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      int kind = this.kind;
      unnamed.UnitResult unit = UnitResult.INSTANCE;
      switch(kind) {
      case 0: {
         unnamed.ActionTarget target = this.target;
         unnamed.Evaluable callback = this.callback;
         Composer composer = (Composer)composerArg;
         target.apply(callback, composer, ResultUtils.tokenOf(7));
         return unit;
      }
      default: {
         unnamed.ActionTarget target = this.target;
         unnamed.Evaluable callback = this.callback;
         Composer composer = (Composer)composerArg;
         target.apply(callback, composer, ResultUtils.tokenOf(7));
         return unit;
      }
      }
   }
}
