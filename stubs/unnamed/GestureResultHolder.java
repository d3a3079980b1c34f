// Stand-in: Kotlin's Ref.ObjectRef holding a press gesture's outcome (declaration only).
package unnamed;

public class GestureResultHolder {
    public Object result;
}
