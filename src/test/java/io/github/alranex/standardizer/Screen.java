/*
 * Drives MainActivity under Robolectric for the tests. start() can point the app's feed_url
 * preference at a local server, then builds the activity and calls settle(). settle() idles the
 * main looper until the view model "main" has no running refresh or action job. texts(), tap(),
 * press() and type() all walk the decor view tree depth-first through collect(), which skips
 * invisible subtrees and reads each TextView's text, or an empty EditText's hint. tap() and type()
 * idle the looper after acting so the screen shows the change; press() does not, so a caller can
 * read the state the click set before queued work runs.
 */
package io.github.alranex.standardizer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import io.github.alranex.standardizer.app.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Job;
import org.robolectric.Robolectric;
import unnamed.MainViewModel;

/** Starts the app and reads its screen: the visible texts in order, and taps by text. */
public final class Screen {
    public final MainActivity activity;

    private Screen(MainActivity activity) {
        this.activity = activity;
    }

    /** Starts MainActivity and waits until its view model's refresh is done. */
    public static Screen start() {
        // The feed's address is the app's setting feed_url; -Dfeed_url points it at a server here.
        String feed = System.getProperty("feed_url");
        if (feed != null) {
            // commit() writes synchronously and runs before the activity is built, so the first
            // refresh already sees the override.
            org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("standardizer_ui", 0).edit().putString("feed_url", feed).commit();
        }
        // Robolectric's setup() runs create, start, resume and visible, so the content view exists
        // before settle() reads it.
        Screen screen = new Screen(Robolectric.buildActivity(MainActivity.class).setup().get());
        screen.settle();
        return screen;
    }

    public MainViewModel model() {
        // View models sit in a map behind the activity's provider field, keyed by name. A missing
        // "main" entry gives null, which settle() treats as nothing to wait for.
        return (MainViewModel) ((Map) activity.viewModelStoreProvider.getValue()).get("main");
    }

    /** Runs the main looper until the refresh job and the last action have finished and their state is shown. */
    public void settle() {
        // Bounded at 20 seconds of wall time so a job that never completes cannot hang a test.
        // Past the deadline the loop just stops, the final idle still runs, and no failure is
        // raised.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            MainViewModel model = model();
            // Done only when the refresh has finished, the state no longer says loading, and any
            // action job has finished (the job is null before the first action). Because && binds
            // tighter than ||, a null model ends the wait at once.
            if (model == null || ((Job) model.refreshJob).isCompleted() && !model.state.getValue().loading
                    && (model.actionJob == null || ((Job) model.actionJob).isCompleted())) {
                break;
            }
            try {
                // Gives other threads real time to finish their work between idles instead of
                // spinning.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One more idle after the loop, so state posted by the last finished job is drawn before
        // the caller reads the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public View root() {
        return activity.getWindow().getDecorView();
    }

    public List<String> texts() {
        List<String> out = new ArrayList<>();
        // With wanted null only the texts list fills, since a string never equals null in
        // collect().
        collect(root(), out, null, new ArrayList<>());
        return out;
    }

    /** Taps a visible view showing text (its nearest clickable ancestor); false when none shows it. */
    public boolean tap(String text) {
        List<View> found = new ArrayList<>();
        collect(root(), new ArrayList<>(), text, found);
        View target = null;
        for (View view : found) {
            // Climbs from the match through parents while they are Views and stops at the first
            // clickable one. Matches are tried in tree order, and the first with a clickable
            // ancestor (or itself clickable) wins.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isClickable()) {
                    target = v;
                    break;
                }
            }
            if (target != null) {
                break;
            }
        }
        // When there are matches but none has a clickable ancestor, the first match itself gets
        // performClick. Only a complete miss returns false, so true does not prove that a handler
        // ran.
        if (target == null && found.isEmpty()) {
            return false;
        }
        (target != null ? target : found.get(0)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** Clicks the view showing text without running the main looper (what the click set, before a re-run). */
    public boolean press(String text) {
        List<View> found = new ArrayList<>();
        collect(root(), new ArrayList<>(), text, found);
        // Clicks the first match itself, not a clickable ancestor, and returns performClick's
        // result, which is true only when a click listener was called.
        return !found.isEmpty() && found.get(0).performClick();
    }

    /** Types text into the text field showing hint; false when none shows it. */
    public boolean type(String hint, String text) {
        List<View> found = new ArrayList<>();
        collect(root(), new ArrayList<>(), hint, found);
        // The hint text can also match a plain TextView, so the first EditText among the matches
        // is typed into. Once a field holds text it no longer shows its hint, so a second type()
        // with the same hint finds nothing.
        for (View view : found) {
            if (view instanceof EditText) {
                ((EditText) view).setText(text);
                shadowOf(Looper.getMainLooper()).idle();
                return true;
            }
        }
        return false;
    }

    private static void collect(View view, List<String> texts, String wanted, List<View> found) {
        // Invisible and gone views are skipped with their whole subtree, so hidden pages add no
        // texts or matches.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            // An empty text field shows its hint.
            if (text.isEmpty() && view instanceof EditText) {
                // String.valueOf turns a null hint into the text "null", which is then listed and
                // can be matched.
                text = String.valueOf(((EditText) view).getHint());
            }
            if (!text.isEmpty()) {
                texts.add(text);
            }
            if (text.equals(wanted)) {
                found.add(view);
            }
        }
        // Children are visited in index order after their parent, giving pre-order. Tests rely on
        // this as reading order, for example index 0 is the page title.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts, wanted, found);
            }
        }
    }

    public String show() {
        StringBuilder out = new StringBuilder();
        for (String text : texts()) {
            // Two-space indent and one line per text, in texts() order.
            out.append("  ").append(text).append('\n');
        }
        return out.toString();
    }
}
