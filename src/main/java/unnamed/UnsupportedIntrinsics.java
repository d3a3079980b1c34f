/*
 * Intrinsic size policy whose four queries, minimum and maximum width and height, each throw
 * IllegalStateException carrying the constructor's message; scope, measurables and size are never
 * read.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedIntrinsics implements unnamed.IntrinsicPolicy {
   public final String message;

   public UnsupportedIntrinsics(String message) {
      this.message = message;
   }

   @Override
   public final int minIntrinsicWidth(unnamed.LayoutScope scope, List measurables, int size) {
      // The message is fixed at construction, so every query fails with the same text whatever its
      // arguments.
      throw new IllegalStateException(this.message.toString());
   }

   @Override
   public final int maxIntrinsicWidth(unnamed.LayoutScope scope, List measurables, int size) {
      throw new IllegalStateException(this.message.toString());
   }

   @Override
   public final int minIntrinsicHeight(unnamed.LayoutScope scope, List measurables, int size) {
      throw new IllegalStateException(this.message.toString());
   }

   @Override
   public final int maxIntrinsicHeight(unnamed.LayoutScope scope, List measurables, int size) {
      throw new IllegalStateException(this.message.toString());
   }
}
