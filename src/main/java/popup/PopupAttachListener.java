/*
 * One attach-state listener serving three targets, picked by the type given at construction. Types
 * 0 and 1 treat the target as a cascading or standard popup and, on detach, remove the popup's
 * global layout listener from a live view tree observer and then unregister this listener. Any
 * other type treats the target as an EndIconLayout, adding a touch exploration state listener to
 * its accessibility manager on attach and removing one on detach.
 */
package popup;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import accessibilitycompat.TouchExplorationWrapper;
import listeners.TouchExplorationListener;
import textfield.EndIconLayout;

public final class PopupAttachListener implements View.OnAttachStateChangeListener {
    public final int type;

    public final Object target;

    public PopupAttachListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        Object obj = this.target;
        // Popups need no work on attach; only the EndIconLayout case registers anything.
        switch (this.type) {
            case 0:
                return;
            case 1:
                return;
            default:
                EndIconLayout endIconLayout = (EndIconLayout) obj;
                TouchExplorationListener listener = endIconLayout.touchExplorationListener;
                // Without a touch exploration listener or an accessibility manager there is
                // nothing to register, so the method returns.
                if (listener == null) {
                    return;
                }
                AccessibilityManager accessibilityManager = endIconLayout.accessibilityManager;
                if (accessibilityManager != null) {
                    // Registration also needs the layout to be attached to a window at the time of
                    // the call.
                    if (endIconLayout.isAttachedToWindow()) {
                        accessibilityManager.addTouchExplorationStateChangeListener(new TouchExplorationWrapper(listener));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        Object obj = this.target;
        switch (this.type) {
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
                // The listener removes itself from the view, so this cleanup runs for this detach
                // and not again unless it is added back.
                view.removeOnAttachStateChangeListener(this);
                return;
            case 1:
                StandardPopup standardPopup = (StandardPopup) obj;
                ViewTreeObserver viewTreeObserver2 = standardPopup.treeObserver;
                if (viewTreeObserver2 != null) {
                    if (!viewTreeObserver2.isAlive()) {
                        standardPopup.treeObserver = view.getViewTreeObserver();
                    }
                    standardPopup.treeObserver.removeGlobalOnLayoutListener(standardPopup.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            default:
                EndIconLayout endIconLayout = (EndIconLayout) obj;
                TouchExplorationListener listener = endIconLayout.touchExplorationListener;
                if (listener == null) {
                    return;
                }
                AccessibilityManager accessibilityManager = endIconLayout.accessibilityManager;
                if (accessibilityManager != null) {
                    accessibilityManager.removeTouchExplorationStateChangeListener(new TouchExplorationWrapper(listener));
                    return;
                }
                return;
        }
    }
}
