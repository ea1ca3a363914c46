package popup;

/** Holds the popup of a menu button. */
public class PopupHelper {
    private final PopupBase popup;

    public PopupHelper(PopupBase popup) {
        this.popup = popup;
    }

    public PopupBase getPopup() {
        return popup;
    }
}
