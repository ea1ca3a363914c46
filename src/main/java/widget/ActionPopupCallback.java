package widget;

import popup.PopupProvider;

/** Popup callback of an action menu item: the popup is the presenter's. */
public class ActionPopupCallback implements PopupProvider {
    public final ActionMenuPresenter presenter;

    public ActionPopupCallback(ActionMenuPresenter presenter) {
        this.presenter = presenter;
    }
}
