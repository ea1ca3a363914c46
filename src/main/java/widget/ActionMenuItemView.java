package widget;

import android.content.Context;
import android.view.MenuItem;
import android.widget.TextView;

import popup.MenuItemInvoker;
import popup.PopupProvider;

/** A menu item shown in an action bar (appcompat keeps these fields package-private). */
public class ActionMenuItemView extends TextView {
    public PopupProvider mPopupCallback;
    public MenuItemInvoker mItemInvoker;
    public MenuItem mItemData;

    public ActionMenuItemView(Context context) {
        super(context);
    }
}
