/*
 * Thin subclass of android.util.LruCache that passes maxSize to the parent and does not override
 * sizeOf, so each entry counts as one toward maxSize.
 */
package unnamed;

import android.util.LruCache;

public final class SizedLruCache extends LruCache {
   public SizedLruCache(int maxSize) {
      super(maxSize);
   }
}
