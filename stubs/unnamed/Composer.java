// Stand-in: Compose runtime's Composer, plainly: runs content, remembers per group, re-runs on state writes.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

public class Composer {
    public Object store;
    /** What rememberedValue gives for a slot never filled. */
    public static final Object EMPTY = new EmptyMarker();
    /** The composer running content on the main thread, if any. */
    public static Composer current;

    public final HashMap<String, Object> slots = new HashMap<>();
    public final HashMap<Object, Object> locals = new HashMap<>();
    public final ArrayList<Group> groups = new ArrayList<>();
    public final ArrayList<ViewGroup> parents = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Context context;
    /** Runs the content again; posted when a state it read is written. */
    public Runnable rerun;
    public boolean scheduled;

    /** A group: its path names the slots inside it. */
    public static final class Group {
        public final String path;
        public int slot;
        public final HashMap<Integer, Integer> seen = new HashMap<>();

        public Group(String path) {
            this.path = path;
        }
    }

    /** Starts a run that fills root. */
    public void begin(ViewGroup root) {
        groups.clear();
        parents.clear();
        groups.add(new Group(""));
        parents.add(root);
        context = root.getContext();
        scheduled = false;
        current = this;
    }

    public void end() {
        current = null;
    }

    /** Posts a re-run on the main looper, once until it runs. */
    public void invalidate() {
        if (!scheduled && rerun != null) {
            scheduled = true;
            // Posts a re-run of all the content; Compose recomposes only the scopes that read the
            // written state.
            handler.post(rerun);
        }
    }

    public boolean shouldExecute(int changed, boolean dirty) {
        // Always true here, so content that asks always runs; Compose's shouldExecute lets a group
        // skip when its parameters are unchanged.
        return true;
    }

    public void skipToGroupEnd() {
    }

    public void startGroup(int key) {
        Group parent = groups.get(groups.size() - 1);
        int n = parent.seen.merge(key, 1, Integer::sum);
        groups.add(new Group(parent.path + "/" + key + "#" + n));
    }

    public void endGroup(boolean unused) {
        groups.remove(groups.size() - 1);
    }

    public void startReplaceGroup(int key) { startGroup(key); }
    public void endReplaceGroup(boolean unused) { endGroup(unused); }

    /** The next slot of the group, EMPTY when never filled. */
    public Object rememberedValue() {
        Group g = groups.get(groups.size() - 1);
        String key = g.path + "$" + g.slot++;
        return slots.containsKey(key) ? slots.get(key) : EMPTY;
    }

    /** Fills the slot rememberedValue just gave. */
    public void updateRememberedValue(Object value) {
        Group g = groups.get(groups.size() - 1);
        slots.put(g.path + "$" + (g.slot - 1), value);
    }

    /** Whether value differs from the one this slot held on the last run. */
    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != EMPTY && java.util.Objects.equals(old, value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    /**
     * Compares with equals here; Compose's changedInstance compares by identity, so an equal but
     * distinct instance counts as changed there.
     */
    public boolean changedInstance(Object value) { return changed(value); }

    /** The composition local's value: the one provided, else its default. */
    public Object consume(Object key) {
        return locals.containsKey(key) ? locals.get(key) : ((ResourceKey) key).defaultValue;
    }

    public void provide(Object key, Object value) {
        locals.put(key, value);
    }

    /** Puts view in place in the view being filled. */
    public void add(View view) {
        parents.get(parents.size() - 1).addView(view);
    }

    /** Puts group in place and fills it with the views that follow, until pop. */
    public void push(ViewGroup group) {
        add(group);
        parents.add(group);
    }

    public void pop() {
        parents.remove(parents.size() - 1);
    }

    // Node emission of library layouts: declarations only.
    public long keyHash;
    public boolean inserting;

    public LocalMap locals() {
        return new LocalMap();
    }

    public void startNode() {
    }

    public void createNode() {
    }

    public void useNode() {
    }
}
