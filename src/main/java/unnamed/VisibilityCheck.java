/*
 * Answers canScroll by passing the item currently held in itemRef, read at call time, and the
 * stored index to scrollState.canScrollItem.
 */
package unnamed;

public final class VisibilityCheck implements Checkable {
   public unnamed.ScrollState scrollState;
   public unnamed.ValueRef itemRef;
   public int index;

   @Override
   public final boolean canScroll() {
      return scrollState.canScrollItem((unnamed.ItemInfo) itemRef.value, index);
   }
}
