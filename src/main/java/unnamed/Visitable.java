/*
 * Gives a single element default folding: foldIn applies operation once to initial and this, and
 * all returns the predicate's Boolean result for this.
 */
package unnamed;

public interface Visitable extends ChainElement {
   @Override
   default Object foldIn(AccumulatorFunction operation, Object initial) {
      return operation.apply(initial, this);
   }

   @Override
   default boolean all(ElementFunction predicate) {
      return (Boolean)predicate.apply(this);
   }
}
