package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Fetches the feed for the view model, off the main thread; gives null when no data came.
 */
public final class FetchDataLambda extends SuspendLambdaBase implements BinaryFunction {
    public final MainViewModel model;
    public final boolean force;

    public FetchDataLambda(MainViewModel model, boolean force, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.force = force;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new FetchDataLambda(model, force, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FetchDataLambda) create((Continuation) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return null;
    }
}
