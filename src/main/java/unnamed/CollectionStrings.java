/*
 * Joins a list into one string with optional prefix, separator, postfix and per-item transform,
 * and holds two helpers that only throw NoSuchElementException or UnsupportedOperationException
 * with the given message.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class CollectionStrings {
   // Set bits in flags pick the defaults: ", " separator, empty prefix, empty postfix, no transform.
   public static String joinToString(List list, String separator, ItemTransform transform, int flags) {
      if ((flags & 1) != 0) {
         separator = ", ";
      }

      String postfix = "";
      // With bits 1, 2 and 4 all clear, the caller's separator is kept and the text is wrapped as
      // a bracketed, indented block: items a and b with separator , give [\n\ta,b\n], while flags
      // 7 give a, b.
      String prefix = (flags & 2) != 0 ? "" : "[\n\t";
      if ((flags & 4) == 0) {
         postfix = "\n]";
      }

      if ((flags & 0x20) != 0) {
         transform = null;
      }

      StringBuilder builder = new StringBuilder();
      builder.append(prefix);
      int size = list.size();
      int count = 0;
      for (int index = 0; index < size; index++) {
         Object item = list.get(index);
         boolean isText = true;
         // count only decides when a separator is needed, so it goes before every item but the
         // first, and an empty list yields just prefix and postfix.
         if (++count > 1) {
            builder.append(separator);
         }

         if (transform != null) {
            builder.append((CharSequence) transform.transform(item));
         } else {
            // A null item stays on the text path and StringBuilder appends it as the four letters
            // null; a Character is appended as one char and anything else through toString.
            if (item != null) {
               isText = item instanceof CharSequence;
            }

            if (isText) {
               builder.append((CharSequence) item);
            } else if (item instanceof Character) {
               builder.append(((Character) item).charValue());
            } else {
               builder.append(item.toString());
            }
         }
      }

      builder.append(postfix);
      return builder.toString();
   }

   /**
    * Its Void return type is never produced, because the method always throws.
    */
   public static final Void throwNoSuchElement(String message) {
      throw new NoSuchElementException(message);
   }

   public static final void throwUnsupported(String message) {
      throw new UnsupportedOperationException(message);
   }
}
