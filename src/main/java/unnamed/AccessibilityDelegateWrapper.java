/*
 * Forwards platform accessibility callbacks to delegate.originalDelegate while adding behavior
 * kept in view tags. Node info is prefilled from ViewAccessibilityReader and ViewStateReader
 * before the original delegate runs, then gets the custom actions stored under one tag.
 * performAccessibilityAction tries those actions, then the original delegate, then a clickable
 * span found under a second tag. The node provider comes from delegate.getNodeProvider. delegate
 * must be assigned before the platform calls any method, since each one dereferences it.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public final class AccessibilityDelegateWrapper extends View.AccessibilityDelegate {
    public AccessibilityDelegateHelper delegate;

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        return this.delegate.originalDelegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    @Override
    public final AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        // A null holder means no provider, and returning null leaves the platform to build the
        // view's node itself.
        ValueHolder holder = this.delegate.getNodeProvider(view);
        if (holder != null) {
            return (AccessibilityNodeProvider) holder.first;
        }
        return null;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.originalDelegate.onInitializeAccessibilityEvent(view, accessibilityEvent);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        int i = ViewCompatState.level;
        // These four properties are set before the original delegate runs, so any value it sets
        // for them wins.
        accessibilityNodeInfo.setScreenReaderFocusable(ViewAccessibilityReader.isScreenReaderFocusable(view));
        accessibilityNodeInfo.setHeading(ViewAccessibilityReader.isHeading(view));
        accessibilityNodeInfo.setPaneTitle(ViewAccessibilityReader.getPaneTitle(view));
        accessibilityNodeInfo.setStateDescription(ViewStateReader.getStateDescription(view));
        this.delegate.originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        accessibilityNodeInfo.getText();
        // The tag holds AccessibilityActionHolder entries; with no tag the list is empty and no
        // actions are added.
        List list = (List) view.getTag(2131099731);
        if (list == null) {
            list = Collections.EMPTY_LIST;
        }
        for (int index = 0; index < list.size(); index++) {
            accessibilityNodeInfo.addAction((AccessibilityNodeInfo.AccessibilityAction) ((AccessibilityActionHolder) list.get(index)).action);
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.originalDelegate.onPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        return this.delegate.originalDelegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        int id;
        boolean performed = false;
        AccessibilityDelegateHelper helper = this.delegate;
        // This is the same tag as in onInitializeAccessibilityNodeInfo, so the actions advertised
        // on the node are the ones that can run here.
        List list = (List) view.getTag(2131099731);
        if (list == null) {
            list = Collections.EMPTY_LIST;
        }
        int index = 0;
        while (true) {
            if (index >= list.size()) {
                break;
            }
            id = ((AccessibilityNodeInfo.AccessibilityAction) ((AccessibilityActionHolder) list.get(index)).action).getId();
            // Only the first holder whose action id matches runs, and its perform result decides
            // whether the later steps are tried.
            if (id == action) {
                performed = ((AccessibilityActionHolder) list.get(index)).perform(view, bundle);
                break;
            }
            index++;
        }
        // A matching custom action runs first; the original delegate gets the next chance, and the
        // span fallback below runs only when both decline.
        boolean performAccessibilityAction = performed || helper.originalDelegate.performAccessibilityAction(view, action, bundle);
        // The span path needs this exact action id and a non-null bundle; a bundle without the
        // span id key looks up -1. Every exit from this branch returns false unless a span is
        // clicked.
        if (!performAccessibilityAction && action == 2131099648 && bundle != null) {
            int spanId = bundle.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
            SparseArray sparseArray = (SparseArray) view.getTag(2131099732);
            if (sparseArray != null) {
                // Spans are held weakly; one that has been collected gives null and the action
                // fails.
                WeakReference weakReference = (WeakReference) sparseArray.get(spanId);
                ClickableSpan clickableSpan = weakReference != null ? (ClickableSpan) weakReference.get() : null;
                if (clickableSpan != null) {
                    AccessibilityNodeInfo createAccessibilityNodeInfo = view.createAccessibilityNodeInfo();
                    CharSequence text = createAccessibilityNodeInfo.getText();
                    // The span is clicked only if it is still among the ClickableSpan objects in
                    // the view's current node text. A span that was removed from the text, or text
                    // that is not Spanned, gives false.
                    ClickableSpan[] clickableSpanArr = text instanceof Spanned ? (ClickableSpan[]) ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class) : null;
                    for (int k = 0; clickableSpanArr != null && k < clickableSpanArr.length; k++) {
                        if (clickableSpan.equals(clickableSpanArr[k])) {
                            clickableSpan.onClick(view);
                            return true;
                        }
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return performAccessibilityAction;
    }

    @Override
    public final void sendAccessibilityEvent(View view, int i) {
        this.delegate.originalDelegate.sendAccessibilityEvent(view, i);
    }

    @Override
    public final void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.originalDelegate.sendAccessibilityEventUnchecked(view, accessibilityEvent);
    }
}
