// Stand-in: a Compose foundation suspend lambda (declaration only; completes at once).
package unnamed;

public class SuspendTask implements Function2 {
    public SuspendTask(CallbackTarget callback, OwnerRef owner, ToggleModel holder, ActiveItem item, ChangeHandler onChange, Object completion, int arity) {
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return UnitResult.INSTANCE;
    }
}
