package widget;

import popup.PopupHelper;

/** Presents the action menu; holds the popup of its action buttons. */
public class ActionMenuPresenter {
    public PopupHelper actionButtonPopup;
}
