package popup;

/** A popup that can tell whether it is showing. */
public interface ShowablePopup {
    boolean isShowing();
}
