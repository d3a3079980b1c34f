/*
 * Places an array of measured children inside a placement scope, pairing each child with the
 * childData entry at the same position and passing the current layout direction, width and height
 * sizes and alignment value to PlacementHelper.getBounds.
 */
package unnamed;

import java.util.List;

public final class ChildPlacementAction implements Action {
   public Placeable[] children;
   public List childData;
   public MeasureScope layoutScope;
   public SizeSpec widthSpec;
   public SizeSpec heightSpec;
   public AlignmentSpec alignment;

   @Override
   public final Object placeChildren(Object placeChildren) {
      Placeable[] children = this.children;
      List childData = this.childData;
      LayoutScope layoutScope = this.layoutScope;
      SizeSpec widthSpec = this.widthSpec;
      SizeSpec heightSpec = this.heightSpec;
      AlignmentSpec alignment = this.alignment;
      PlacementScope scope = (PlacementScope) placeChildren;
      int index = 0;
      // childData is read by the same index as children, so it needs at least as many entries;
      // List.get throws for a shorter list.
      for (Placeable child : children) {
         PlacementHelper.getBounds(scope, child, (ChildData) childData.get(index), layoutScope.getLayoutDirection(), widthSpec.size, heightSpec.size, alignment.value);
         index++;
      }

      return UnitResult.INSTANCE;
   }
}
