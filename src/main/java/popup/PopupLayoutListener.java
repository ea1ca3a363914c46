/*
 * Global layout listener that keeps a showing, non-modal popup in step with its anchor view; the
 * type given at construction says whether the popup is a cascading or a standard one. On each
 * layout pass it dismisses the popup when the anchor is gone or not shown, and otherwise calls
 * show again on its windows.
 */
package popup;

import android.view.View;
import android.view.ViewTreeObserver;

import widget.PopupListWindow;

import java.util.ArrayList;
import java.util.Iterator;

public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int type;
    public final PopupBase popup;

    public PopupLayoutListener(PopupBase popupBase, int type) {
        this.type = type;
        this.popup = popupBase;
    }

    @Override
    public final void onGlobalLayout() {
        PopupBase popupBase = this.popup;
        switch (this.type) {
            case 0:
                CascadingPopup cascadingPopup = (CascadingPopup) popupBase;
                if (cascadingPopup.isShowing()) {
                    ArrayList menus = cascadingPopup.showingMenus;
                    // Only the first menu's modal flag is checked; with no menus, or a modal first
                    // one, the layout pass is ignored.
                    if (menus.size() <= 0 || ((PopupEntry) menus.get(0)).window.modal) {
                        return;
                    }
                    View view = cascadingPopup.shownAnchorView;
                    if (view == null || !view.isShown()) {
                        cascadingPopup.dismiss();
                        return;
                    }
                    // Each showing menu window is shown again, in list order.
                    Iterator it = menus.iterator();
                    while (it.hasNext()) {
                        ((PopupEntry) it.next()).window.show();
                    }
                    return;
                }
                return;
            default:
                StandardPopup standardPopup = (StandardPopup) popupBase;
                if (standardPopup.isShowing()) {
                    PopupListWindow popupWindow = standardPopup.popupWindow;
                    // Modal windows are left as they are.
                    if (!popupWindow.modal) {
                        View anchor = standardPopup.shownAnchorView;
                        if (anchor == null || !anchor.isShown()) {
                            standardPopup.dismiss();
                            return;
                        } else {
                            popupWindow.show();
                            return;
                        }
                    }
                }
                return;
        }
    }
}
