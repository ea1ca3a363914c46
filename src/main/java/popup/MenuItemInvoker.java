package popup;

import android.view.MenuItem;

/** Runs a menu item; true when it was handled. */
public interface MenuItemInvoker {
    boolean invokeItem(MenuItem item);
}
