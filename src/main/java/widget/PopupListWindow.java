package widget;

import android.content.Context;
import android.widget.ListPopupWindow;

/** The list window a menu popup shows in; a modal one is left alone on layout changes. */
public class PopupListWindow extends ListPopupWindow {
    public boolean modal;

    public PopupListWindow(Context context) {
        super(context);
    }
}
