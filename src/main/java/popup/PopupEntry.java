package popup;

import widget.PopupListWindow;

/** One open menu of a cascading popup. */
public class PopupEntry {
    public final PopupListWindow window;

    public PopupEntry(PopupListWindow window) {
        this.window = window;
    }
}
