package popup;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import accessibilitycompat.TouchExplorationWrapper;
import listeners.IndexedListener;
import textfield.EndIconLayout;
import viewcompat.ViewHelper;

import java.lang.reflect.Field;

/**
 * Attach-state listener shared by three targets, selected by type: 0 a cascading popup, 1 a
 * standard popup, any other value an end icon layout.
 */
public final class PopupAttachListener implements View.OnAttachStateChangeListener {
    public final int type;

    public final Object target;

    public PopupAttachListener(int i2, Object obj) {
        this.type = i2;
        this.target = obj;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        int i2 = this.type;
        Object obj = this.target;
        switch (i2) {
            case 0:
                // Popups need no work on attach; only the end icon layout registers its touch
                // exploration listener.
                return;
            case 1:
                return;
            default:
                EndIconLayout endIconLayout = (EndIconLayout) obj;
                int i3 = EndIconLayout.LAYOUT_STATE;
                IndexedListener indexedListener = endIconLayout.touchExplorationListener;
                if (indexedListener == null) {
                    return;
                }
                AccessibilityManager accessibilityManager = endIconLayout.accessibilityManager;
                if (accessibilityManager != null) {
                    Field field = ViewHelper.cachedField;
                    // Registration happens only while the layout is attached to a window.
                    if (endIconLayout.isAttachedToWindow()) {
                        accessibilityManager.addTouchExplorationStateChangeListener(new TouchExplorationWrapper(indexedListener));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        int i2 = this.type;
        Object obj = this.target;
        switch (i2) {
            case 0:
                CascadingPopup cascadingPopup = (CascadingPopup) obj;
                ViewTreeObserver viewTreeObserver = cascadingPopup.treeObserver;
                if (viewTreeObserver != null) {
                    // A dead observer cannot be used, so fetch the view's current one.
                    if (!viewTreeObserver.isAlive()) {
                        cascadingPopup.treeObserver = view.getViewTreeObserver();
                    }
                    cascadingPopup.treeObserver.removeGlobalOnLayoutListener(cascadingPopup.globalLayoutListener);
                }
                // Removing itself means later attach changes of this view no longer reach this
                // popup.
                view.removeOnAttachStateChangeListener(this);
                return;
            case 1:
                StandardPopup standardPopup = (StandardPopup) obj;
                ViewTreeObserver viewTreeObserver2 = standardPopup.treeObserver;
                if (viewTreeObserver2 != null) {
                    if (!viewTreeObserver2.isAlive()) {
                        // Same dead-observer handling as the cascading case above.
                        standardPopup.treeObserver = view.getViewTreeObserver();
                    }
                    standardPopup.treeObserver.removeGlobalOnLayoutListener(standardPopup.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            default:
                EndIconLayout endIconLayout = (EndIconLayout) obj;
                int i3 = EndIconLayout.LAYOUT_STATE;
                IndexedListener indexedListener = endIconLayout.touchExplorationListener;
                // Without a listener there is nothing to unregister.
                if (indexedListener == null) {
                    return;
                }
                AccessibilityManager accessibilityManager = endIconLayout.accessibilityManager;
                if (accessibilityManager != null) {
                    accessibilityManager.removeTouchExplorationStateChangeListener(new TouchExplorationWrapper(indexedListener));
                    return;
                }
                return;
        }
    }
}
