/*
 * Runs a one-time static setup that picks an arc mode, then builds one ArcSegment per coordinate
 * pair. When a pair spans at least 0.001 on both axes and the mode is not 3, it also fills a
 * 101-entry table that maps fractions of arc length to fractions of a quarter turn. The step
 * lengths are written into the shared ArcTables.lengths array.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

public abstract class ArcLengthTable {
   public static final int NONE;

   static {
      NONE = 0;
      int[] modes = new int[2];
      float[][] points = new float[][]{new float[2], new float[2]};
      // A fresh int array holds zeros, so firstMode is 0 and arcMode becomes 3, which sends every
      // pair to the straight branch below.
      int firstMode = modes[0];
      byte arcMode;
      if (firstMode != 0) {
         if (firstMode != 1) {
            if (firstMode != 2 && firstMode != 3) {
               if (firstMode == 4) {
                  arcMode = 4;
               } else if (firstMode == 5) {
                  arcMode = 5;
               } else {
                  arcMode = 1;
               }
            } else {
               arcMode = 2;
            }
         } else {
            arcMode = 1;
         }
      } else {
         arcMode = 3;
      }

      float[] starts = points[0];
      float[] ends = points[1];
      int length = starts.length;
      // count is the number of x,y pairs, rounded up; with the two-element arrays here it is 1.
      int count = length / 2 + length % 2;
      ArcSegment[] segments = new ArcSegment[count];

      for(int index = 0; index < count; ++index) {
         int xIndex = index * 2;
         float startX = starts[xIndex];
         int yIndex = xIndex + 1;
         float startY = starts[yIndex];
         float endX = ends[xIndex];
         float endY = ends[yIndex];
         ArcSegment segment = new ArcSegment(13);
         float deltaX = endX - startX;
         float deltaY = endY - startY;
         float[] lookup = new float[101];
         if (arcMode != 3 && !(Math.abs(deltaX) < 0.001F) && !(Math.abs(deltaY) < 0.001F)) {
            // Accumulate the length of a quarter ellipse in 90 steps, then normalize it into a lookup table
            float radiusY = startY - endY;
            float[] lengths = ArcTables.lengths;
            int step = 1;
            float previousY = radiusY;
            float total = 0.0F;
            float previousX = 0.0F;

            while(true) {
               // step * 90.0 / 90.0 equals step, so each step advances one degree in radians and
               // the last step reaches 90 degrees.
               double angle = (float)(step * 90.0 / 90.0 * 0.017453292519943295);
               float sin = (float)Math.sin(angle);
               float cos = (float)Math.cos(angle);
               float x = sin * deltaX;
               float y = radiusY * cos;
               total += (float)Math.hypot(x - previousX, y - previousY);
               lengths[step] = total;
               if (step == 90) {
                  break;
               }

               ++step;
               previousX = x;
               previousY = y;
            }

            // Dividing by total turns the running lengths into fractions, so lengths[90] becomes
            // 1; total is positive because both deltas were checked above.
            int normalized = 1;
            while(true) {
               lengths[normalized] /= total;
               if (normalized == 90) {
                  break;
               }

               ++normalized;
            }

            // A hit maps to found/90, and -1 means the fraction is below lengths[0] and maps to 0.
            // Otherwise lower is the entry just below the insertion point: found = -11
            // interpolates between lengths[9] and lengths[10] and gives (9 + t)/90.
            for(int i = 0; i < 101; ++i) {
               float fraction = (float)i / 100.0F;
               int found = Arrays.binarySearch(lengths, 0, 91, fraction);
               if (found >= 0) {
                  lookup[i] = (float)found / 90.0F;
               } else if (found == -1) {
                  lookup[i] = 0.0F;
               } else {
                  int insertion = -found;
                  int lower = insertion - 2;
                  float lowerLength = lengths[lower];
                  lookup[i] = ((fraction - lowerLength) / (lengths[insertion - 1] - lowerLength) + (float)lower) / 90.0F;
               }
            }
         } else {
            Math.hypot(deltaY, deltaX);
         }

         // The fence orders the segment's construction writes before its store into the array.
         VarHandle.storeStoreFence();
         segments[index] = segment;
      }

   }
}
