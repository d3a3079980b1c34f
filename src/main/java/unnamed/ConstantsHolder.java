/*
 * Defines NONE as 0, set in a static initializer so it is not inlined as a constant.
 */
package unnamed;

public abstract class ConstantsHolder extends ConstantsBase {
   public static final int NONE;

   static {
      NONE = 0;
   }
}
