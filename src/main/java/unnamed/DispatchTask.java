/*
 * Runs one of several actions bound to receiver, chosen by the kind fixed at construction. The
 * actions are preparing a view for content capture, running a Runnable, calling RuleEditorModel
 * refresh or commit, reading a ValueSource, dispatching pending focus changes, resolving a focus
 * request target, or resetting stored rules. receiver must have the type the chosen branch casts
 * to. Branches that only act return UnitResult.INSTANCE.
 */
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import io.github.alranex.standardizer.rule.RuleSet;

import java.io.File;
import java.lang.invoke.VarHandle;

public final class DispatchTask extends BoundReference implements NoArgFunction {
    public final int kind;

    /**
     * All arguments except kind go to BoundReference; kind alone selects the branch in invoke, and
     * any value outside 0 through 7 takes the rules reset.
     */
    public DispatchTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int mask, int kind) {
        super(arity, receiver, owner, name, signature, flags, mask);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        UnitResult unitResult = UnitResult.INSTANCE;
        Object receiver = this.receiver;
        switch (this.kind) {
            case 0:
                final View view = (View) receiver;
                // 1 marks the view as important for content capture. Without a session the branch
                // returns null; otherwise it returns a holder with the view as first and the
                // session as second.
                view.setImportantForContentCapture(1);
                final ContentCaptureSession contentCaptureSession = view.getContentCaptureSession();
                if (contentCaptureSession == null) {
                    return null;
                }
                ValueHolder holder = new ValueHolder(5);
                holder.second = contentCaptureSession;
                holder.first = view;
                // Orders the holder's field writes before the holder is returned and can be seen
                // by other threads.
                VarHandle.storeStoreFence();
                return holder;
            case 1:
                ((Runnable) receiver).run();
                return unitResult;
            case 2:
                ((RuleEditorModel) receiver).refresh();
                return unitResult;
            case 3:
                return ((ValueSource) receiver).currentValue();
            case 4:
                FocusInvalidator invalidator = (FocusInvalidator) receiver;
                // Both sets are filled elsewhere between runs. This branch drains them, clears
                // them and resets scheduled so another pass can be scheduled.
                HashedSet pendingTargets = invalidator.pendingTargets;
                HashedSet pendingListeners = invalidator.pendingListeners;
                FocusController controller = invalidator.controller;
                FocusTargetEntry activeTarget = controller.activeTarget();
                // With no active target, every listener still pending is told it is Inactive.
                if (activeTarget == null) {
                    Object[] elements = pendingListeners.elements;
                    long[] metadata = pendingListeners.metadata;
                    // Groups 0 through lastGroup are scanned, e.g. metadata of 4 longs gives groups 0
                    // to 2.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // walk the occupied slots of each metadata group
                        while (true) {
                            long word = metadata[group];
                            // Only groups that pass this mask test are walked slot by slot,
                            // reading one byte per slot from the low end.
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                // This is 8 for every group but the last, where group == lastGroup
                                // yields 7.
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A slot byte below 128 marks a stored element at index group
                                    // * 8 + slot; for example, group 2, slot 3 is element 19.
                                    if ((255 & word) < 128) {
                                        ((FocusListenerNode) elements[(group << 3) + slot]).onFocusChanged(FocusMode.Inactive);
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (activeTarget.attached) {
                    // Reached only for an attached target. A detached active target sends no
                    // callbacks, though the sets are still cleared below.
                    if (pendingTargets.contains(activeTarget)) {
                        activeTarget.invalidateFocus();
                    }
                    // Read after any invalidateFocus call, so listeners get the state that follows
                    // it.
                    FocusMode focusMode = activeTarget.getFocusState();
                    if (!activeTarget.node.attached) {
                        StateChecks.fail("visitAncestors called on an unattached node");
                    }
                    ChainNode chainNode = activeTarget.node;
                    // Walks up from the target's own node: first the rest of its chain, then each
                    // ancestor layout node from its chain tail. Layout nodes whose head
                    // childKindSet shares no bit with 5120 are skipped.
                    LayoutTreeNode layoutNode = NodeLookup.layoutNodeOf(activeTarget);
                    int focusTargets = 0;
                    while (layoutNode != null) {
                        if ((layoutNode.chain.head.childKindSet & 5120) != 0) {
                            for (; chainNode != null; chainNode = chainNode.parent) {
                                int kindSet = chainNode.kindSet;
                                if ((kindSet & 5120) != 0) {
                                    if ((kindSet & 1024) != 0) {
                                        // focusTargets counts the focus targets met on the way up,
                                        // including the active one. A pending listener seen while
                                        // the count is at most 1 gets the target's state; one seen
                                        // higher gets ActiveParent.
                                        focusTargets++;
                                    }
                                    if (chainNode instanceof FocusListenerNode && pendingListeners.contains(chainNode)) {
                                        if (focusTargets <= 1) {
                                            ((FocusListenerNode) chainNode).onFocusChanged(focusMode);
                                        } else {
                                            ((FocusListenerNode) chainNode).onFocusChanged(FocusMode.ActiveParent);
                                        }
                                        // Removing a notified listener keeps the sweep below from
                                        // also sending it Inactive.
                                        pendingListeners.remove(chainNode);
                                    }
                                }
                            }
                        }
                        layoutNode = layoutNode.parentNode();
                        if (layoutNode != null) {
                            ChainList chain = layoutNode.chain;
                            if (chain != null) {
                                chainNode = chain.tail;
                                continue;
                            }
                        }
                        chainNode = null;
                    }
                    // Listeners still pending are not on the target's ancestor path, so they are
                    // told they are Inactive.
                    Object[] elements = pendingListeners.elements;
                    long[] metadata = pendingListeners.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((255 & word) < 128) {
                                        ((FocusListenerNode) elements[(group << 3) + slot]).onFocusChanged(FocusMode.Inactive);
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // Focus is cleared when no target is active or the root target reports Inactive.
                if (controller.activeTarget() == null || controller.rootTarget.getFocusState() == FocusMode.Inactive) {
                    controller.clearFocus();
                }
                pendingTargets.clear();
                pendingListeners.clear();
                invalidator.scheduled = false;
                return unitResult;
            case 5:
                return FocusTargetEntry.resolveFocus(((FocusRequestNode) receiver).target);
            case 6:
                ((RuleEditorModel) receiver).commit();
                return unitResult;
            case 7:
                ((RuleEditorModel) receiver).refresh();
                return unitResult;
            default:
                RuleEditorModel model = (RuleEditorModel) receiver;
                RuleStore store = model.store;
                // Resets rules by deleting rules.json in the files directory and the rules key in
                // the standardizer preferences, then reloading through store.loadRules with both
                // gone.
                new File(store.context.getFilesDir(), "rules.json").delete();
                store.context.getSharedPreferences("standardizer", 0).edit().remove("rules").apply();
                RuleSet loadRules = store.loadRules();
                StateHolder stateHolder = model.state;
                Object value;
                // Compare-and-set loop: if another writer changed the state between getValue and
                // compareAndSet, the copy is rebuilt from the newer value, so no concurrent update
                // is lost.
                do {
                    value = stateHolder.getValue();
                } while (!stateHolder.compareAndSet(value, MainUiState.copyWith((MainUiState) value, loadRules, false, null, false, null, null, "已恢复默认规则", null, false, null, null, false, null, 8126)));
                // Runs after the state update, so the state already holds the reloaded rules when
                // applyRules runs.
                model.applyRules(loadRules);
                return unitResult;
        }
    }
}
