/*
 * Click handlers for the rules page, one class switched on kind: each reads the MutableState held
 * in captured, writes a new value into it, and returns UnitResult.INSTANCE.
 */
package unnamed;

import io.github.alranex.standardizer.rule.Category;

import java.util.List;

/**
 * The rules page's click lambdas, by kind: 0 back to the app list ("返回", held by LambdaHost 3 as
 * a Node), 1 the next category, 8 fold / unfold the app list. captured is the state each writes.
 */
public final class ActionLambda extends Node implements Callback0 {
    public final int kind;
    /**
     * Must hold a MutableState before invoke runs, or the cast there throws ClassCastException.
     */
    public Object captured;

    public ActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MutableState state = (MutableState) captured;
        switch (kind) {
            case 0:
                state.setValue(null);
                break;
            case 1: {
                // The categories in their order, the last one followed by the first.
                List<Category> all = (List<Category>) Category.getEntries();
                // Example: with three categories and the third current, (2 + 1) % 3 wraps to the
                // first. A value not in the list has index -1, which also yields the first.
                state.setValue(all.get((all.indexOf((Category) state.getValue()) + 1) % all.size()));
                break;
            }
            default:
                // Every kind other than 0 and 1 toggles, so for those kinds the state must hold a
                // Boolean.
                state.setValue(!(Boolean) state.getValue());
        }
        return UnitResult.INSTANCE;
    }
}
