package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * The status page's buttons and the logs view's, by kind: 0 deploy the rules, 1 install / update
 * the KSU daemon component, 2 refresh the logs, 3 share the logs, 4 open the logs view.
 */
public final class StatusAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public MainViewModel model;
    public Context context;
    public MutableState selected;

    public StatusAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
            case 1:
            case 2:
                model.run(kind + 1);
                break;
            case 3: {
                // Android's share sheet over the log text.
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, model.state.getValue().logs);
                context.startActivity(Intent.createChooser(send, "分享日志"));
                break;
            }
            default:
                selected.setValue(4);
        }
        return UnitResult.INSTANCE;
    }
}
