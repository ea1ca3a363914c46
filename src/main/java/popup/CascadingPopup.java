package popup;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

/** A popup of nested menus, each in its own window; it shows while its first menu does. */
public class CascadingPopup extends PopupBase {
    public final ArrayList showingMenus = new ArrayList();
    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new PopupLayoutListener(this, 0);
    public ViewTreeObserver treeObserver;
    public View shownAnchorView;

    @Override
    public boolean isShowing() {
        return showingMenus.size() > 0 && ((PopupEntry) showingMenus.get(0)).window.isShowing();
    }

    public void dismiss() {
        for (Object entry : showingMenus) {
            ((PopupEntry) entry).window.dismiss();
        }
    }
}
