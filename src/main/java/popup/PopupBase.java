package popup;

/** Base of the menu popups. */
public abstract class PopupBase implements ShowablePopup {
}
