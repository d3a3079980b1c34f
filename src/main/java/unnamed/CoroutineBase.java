/*
 * Base for suspend lambdas that records a fixed arity; toString hands the object to Renderer only
 * when no completion continuation is attached and otherwise uses the parent's toString.
 */
package unnamed;

public abstract class CoroutineBase extends unnamed.SuspendBase implements unnamed.ArityHolder {
   public final int arity;

   public CoroutineBase(int arity, unnamed.Continuation completion) {
      super(completion);
      this.arity = arity;
   }

   @Override
   public final int getArity() {
      return this.arity;
   }

   @Override
   public final String toString() {
      if (super.completion == null) {
         return Renderer.render(this);
      }

      return super.toString();
   }
}
