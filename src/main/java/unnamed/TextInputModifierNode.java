/*
 * Links a layout node to its input handler: on attach the node registers itself as handler.node,
 * warning if one is already set but replacing it anyway; on detach the handler is asked to drop
 * it; measured bounds go into stateHolder.
 */
package unnamed;

public final class TextInputModifierNode extends Node implements LayoutAware, FocusAware {
   public unnamed.InputHandler handler;
   public unnamed.InputState state;
   public unnamed.InputConfig config;
   public unnamed.StateHolder stateHolder;

   @Override
   public final void onAttach() {
      unnamed.InputHandler handler = this.handler;
      if (handler.node != null) {
         Diagnostics.warn("Expected textInputModifierNode to be null");
      }

      handler.node = this;
   }

   @Override
   public final void onDetach() {
      handler.detach(this);
   }

   @Override
   public final void setMeasuredBounds(unnamed.MeasuredBounds bounds) {
      stateHolder.setValue(bounds);
   }
}
