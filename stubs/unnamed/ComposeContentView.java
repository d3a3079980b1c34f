// Stand-in: Compose's ComposeView: a FrameLayout whose views each run of the content rebuilds.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** Each run of the content rebuilds the views inside it from scratch. */
public final class ComposeContentView extends FrameLayout {
    public Object parentReference;
    public ComposableContent content;
    public final Composer composer = new Composer();

    public ComposeContentView(Context context) {
        super(context);
        composer.provide(ResourceKeys.resources, context.getResources());
        composer.provide(LocalKeys.CONTEXT, context);
        composer.rerun = this::compose;
    }

    public void setParentCompositionContext(Object parent) {
        parentReference = parent;
    }

    public void setContent(ComposableContent content) {
        this.content = content;
        compose();
    }

    /** One run of the content over a fresh view tree. */
    public void compose() {
        // Every run discards and rebuilds all child views; Compose's ComposeView recomposes only
        // what changed.
        removeAllViews();
        composer.begin(this);
        try {
            content.invoke(composer, 1);
        } finally {
            composer.end();
        }
    }
}
