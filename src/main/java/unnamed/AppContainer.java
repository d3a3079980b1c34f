/*
 * Gives screens the one container the Application holds, and builds main view models over its
 * context with their first load already started.
 */
package unnamed;

import android.content.Context;

import io.github.alranex.standardizer.app.StandardizerApp;

/**
 * The app's container: what the view models need, over the app's context.
 */
public final class AppContainer {
    public final Context context;

    public AppContainer(Context context) {
        this.context = context;
    }

    /** The container of the app that context belongs to. */
    public static AppContainer of(Context context) {
        // The cast requires context to belong to a StandardizerApp; container.getValue() yields
        // that app's shared instance.
        return (AppContainer) ((StandardizerApp) context.getApplicationContext()).container.getValue();
    }

    /** A new main view model, its rules and probes on their way. */
    public MainViewModel mainModel() {
        MainViewModel model = new MainViewModel(context);
        model.refresh(this);
        return model;
    }
}
