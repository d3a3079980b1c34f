/*
 * Builds a ten-character string by repeating the first character of a fixed literal, giving
 * HHHHHHHHHH.
 */
package unnamed;

public abstract class PlaceholderStrings extends BaseStrings {
   // Ten copies of the same character
   public static String placeholderText() {
      char fill = "H".charAt(0);
      char[] chars = new char[10];
      for (int index = 0; index < 10; index++) {
         chars[index] = fill;
      }

      return new String(chars);
   }
}
