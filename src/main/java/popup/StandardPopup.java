/*
 * Shows one menu in a single PopupListWindow; isShowing and dismiss both go straight to that
 * window, so the popup's state is the window's.
 */
package popup;

import android.view.View;
import android.view.ViewTreeObserver;

import widget.PopupListWindow;

/** A popup of one menu in one window. */
public class StandardPopup extends PopupBase {
    public final PopupListWindow popupWindow;
    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new PopupLayoutListener(this, 1);
    public ViewTreeObserver treeObserver;
    /**
     * This class never assigns treeObserver or shownAnchorView; they are set from outside.
     */
    public View shownAnchorView;

    public StandardPopup(PopupListWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
