package popup;

/** What a menu item view asks for its popup. */
public interface PopupProvider {
}
