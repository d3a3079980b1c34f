package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import io.github.alranex.standardizer.rule.RuleSet;

import java.io.File;
import java.lang.invoke.VarHandle;

/**
 * kind selects both the action and the type that receiver is cast to; a mismatch fails with
 * ClassCastException.
 */
public final class DispatchTask extends BoundReference implements NoArgFunction {
    public final int kind;

    public DispatchTask(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.kind = i4;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        int i = this.kind;
        UnitResult unitResult = UnitResult.INSTANCE;
        Object obj = this.receiver;
        switch (i) {
            case 0:
                final View view = (View) obj;
                // 1 is IMPORTANT_FOR_CONTENT_CAPTURE_YES. Without a session, null is returned.
                view.setImportantForContentCapture(1);
                final ContentCaptureSession contentCaptureSession = view.getContentCaptureSession();
                if (contentCaptureSession == null) {
                    return null;
                }
                ValueHolder holder = new ValueHolder(5);
                holder.second = contentCaptureSession;
                holder.first = view;
                // Orders the field writes before the holder is handed to other code.
                VarHandle.storeStoreFence();
                return holder;
            case 1:
                ((Runnable) obj).run();
                return unitResult;
            case 2:
                ((RuleEditorModel) obj).refresh();
                return unitResult;
            case 3:
                return ((ValueSource) obj).currentValue();
            case 4:
                FocusInvalidator invalidator = (FocusInvalidator) obj;
                HashedSet pendingTargets = invalidator.pendingTargets;
                HashedSet pendingListeners = invalidator.pendingListeners;
                FocusController controller = invalidator.controller;
                FocusTargetEntry activeTarget = controller.activeTarget();
                // With no active target, every pending listener is told it is inactive.
                if (activeTarget == null) {
                    Object[] objArr = pendingListeners.elements;
                    long[] jArr = pendingListeners.metadata;
                    // Groups 0 through length are scanned, e.g. metadata of 4 longs gives groups 0
                    // to 2.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i2 = 0;
                        // walk the occupied slots of each metadata group
                        while (true) {
                            long j = jArr[i2];
                            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                // This is 8 for every group but the last, where i2 == length
                                // yields 7.
                                int i3 = 8 - ((~(i2 - length)) >>> 31);
                                for (int i4 = 0; i4 < i3; i4++) {
                                    // A low byte below 128 marks a filled slot. Its element sits
                                    // at index 8 * group + slot, e.g. group 2 slot 3 is 19.
                                    if ((255 & j) < 128) {
                                        ((FocusListenerNode) objArr[(i2 << 3) + i4]).onFocusChanged(FocusMode.Inactive);
                                    }
                                    j >>= 8;
                                }
                                if (i3 != 8) {
                                    break;
                                }
                            }
                            if (i2 == length) {
                                break;
                            }
                            i2++;
                        }
                    }
                } else if (activeTarget.attached) {
                    // Only a target queued for invalidation is recomputed before its state is
                    // read.
                    if (pendingTargets.contains(activeTarget)) {
                        activeTarget.invalidateFocus();
                    }
                    FocusMode focusMode = activeTarget.getFocusState();
                    if (!activeTarget.node.attached) {
                        StateChecks.fail("visitAncestors called on an unattached node");
                    }
                    ChainNode chainNode = activeTarget.node;
                    LayoutTreeNode layoutNode = NodeLookup.layoutNodeOf(activeTarget);
                    int i5 = 0;
                    // Walks up from the target's node, then through each ancestor layout node
                    // starting at its chain tail.
                    while (layoutNode != null) {
                        if ((layoutNode.chain.head.childKindSet & 5120) != 0) {
                            for (; chainNode != null; chainNode = chainNode.parent) {
                                int i6 = chainNode.kindSet;
                                if ((i6 & 5120) != 0) {
                                    if ((i6 & 1024) != 0) {
                                        i5++;
                                    }
                                    if (chainNode instanceof FocusListenerNode && pendingListeners.contains(chainNode)) {
                                        // The nearest matched listener gets the target's own
                                        // state. Listeners past more than one counted node get
                                        // ActiveParent.
                                        if (i5 <= 1) {
                                            ((FocusListenerNode) chainNode).onFocusChanged(focusMode);
                                        } else {
                                            ((FocusListenerNode) chainNode).onFocusChanged(FocusMode.ActiveParent);
                                        }
                                        // Removing notified listeners leaves only unreached ones
                                        // for the Inactive sweep below.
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
                    Object[] objArr2 = pendingListeners.elements;
                    long[] jArr2 = pendingListeners.metadata;
                    int length2 = jArr2.length - 2;
                    if (length2 >= 0) {
                        int i7 = 0;
                        while (true) {
                            long j2 = jArr2[i7];
                            if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                int i8 = 8 - ((~(i7 - length2)) >>> 31);
                                for (int i9 = 0; i9 < i8; i9++) {
                                    if ((255 & j2) < 128) {
                                        ((FocusListenerNode) objArr2[(i7 << 3) + i9]).onFocusChanged(FocusMode.Inactive);
                                    }
                                    j2 >>= 8;
                                }
                                if (i8 != 8) {
                                    break;
                                }
                            }
                            if (i7 == length2) {
                                break;
                            }
                            i7++;
                        }
                    }
                }
                // Focus is cleared when nothing is active or the root ended up inactive.
                if (controller.activeTarget() == null || controller.rootTarget.getFocusState() == FocusMode.Inactive) {
                    controller.clearFocus();
                }
                pendingTargets.clear();
                pendingListeners.clear();
                // Both queues are emptied and scheduled is reset even when the target was
                // unattached, so a new pass can be scheduled.
                invalidator.scheduled = false;
                return unitResult;
            case 5:
                return FocusTargetEntry.resolveFocus(((FocusRequestNode) obj).target);
            case 6:
                ((RuleEditorModel) obj).commit();
                return unitResult;
            case 7:
                ((RuleEditorModel) obj).refresh();
                return unitResult;
            default:
                RuleEditorModel model = (RuleEditorModel) obj;
                RuleStore store = model.store;
                // Both stored copies are removed before loadRules, so it cannot read the old
                // rules. apply() updates the in-memory preferences at once.
                new File(store.context.getFilesDir(), "rules.json").delete();
                store.context.getSharedPreferences("standardizer", 0).edit().remove("rules").apply();
                RuleSet loadRules = store.loadRules();
                StateHolder stateHolder = model.state;
                Object value;
                // Retries until the state is swapped without another writer changing it in
                // between.
                do {
                    value = stateHolder.getValue();
                } while (!stateHolder.compareAndSet(value, MainUiState.copyWith((MainUiState) value, loadRules, false, null, false, null, null, "已恢复默认规则", null, false, null, null, false, null, 8126)));
                // Rules are applied only after the screen state holds them.
                model.applyRules(loadRules);
                return unitResult;
        }
    }
}
