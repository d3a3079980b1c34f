/*
 * Exposes scroll metrics of a ScrollSource: length and cross offset come from its measurement,
 * progress and aspect are delegated to helper math, and scrollTo dispatches a scroll to an index.
 */
package unnamed;

public final class ScrollItemInfo implements unnamed.ScrollItemSpec {
   public unnamed.ScrollSource source;
   public boolean flipped;

   @Override
   public final int getLength() {
      // packed holds two 32-bit halves; a vertical orientation takes the low half and any other
      // the high half, so packed 0x00000064000000C8 gives 200 vertically and 100 otherwise.
      return Orientation.Vertical == source.measure().orientation ? (int)(source.measure().packed() & 4294967295L) : (int)(source.measure().packed() >> 32);
   }

   @Override
   public final float getProgress() {
      return ScrollMath.progress(source);
   }

   @Override
   public final unnamed.Span getSpan() {
      // flipped swaps the order of the span's two values, giving (count, 1) instead of (1, count).
      return flipped ? new Span(source.count(), 1) : new Span(1, source.count());
   }

   @Override
   public final int getCrossOffset() {
      return -source.measure().end + source.measure().start;
   }

   @Override
   public final Object scrollTo(int index, ScrollContinuation continuation) {
      unnamed.ScrollLayout layout = source;
      Object result = layout.dispatch(Priority.Default, new ScrollContinuation(layout, index, null, 1), continuation);
      // The suspension marker is passed back unchanged so the caller suspends too; any other
      // dispatch result is replaced by unit.
      return result == SuspendMarker.COROUTINE_SUSPENDED ? result : UnitResult.INSTANCE;
   }

   @Override
   public final float getAspect() {
      return AspectMath.aspect(source.measure(), source.count());
   }
}
