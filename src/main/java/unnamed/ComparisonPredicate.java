/*
 * Evaluates a boxed boolean over the held pair: kind 0 asks whether the current value is below the
 * target value, and any other kind whether the current value is above zero.
 */
package unnamed;

public final class ComparisonPredicate implements Evaluable {
   public SizePair pair;
   public final int kind;

   public ComparisonPredicate(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object evaluate() {
      int kind = this.kind;
      boolean result = false;
      SizePair pair = this.pair;
      switch(kind) {
      case 0:
         return pair.current.value() < pair.target.value() ? true : result;
      default:
         return pair.current.value() > 0.0F ? true : result;
      }
   }
}
