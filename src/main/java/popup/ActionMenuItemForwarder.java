/*
 * Touch forwarder for an action menu item view: it finds the popup through the view's popup
 * callback presenter and, when forwarding starts, invokes the item and reports whether that left a
 * popup showing.
 */
package popup;

import widget.ActionMenuItemView;

import widget.ActionPopupCallback;
import widget.ForwardingTouchListener;

public final class ActionMenuItemForwarder extends ForwardingTouchListener {
    public final ActionMenuItemView itemView;

    public ActionMenuItemForwarder(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        this.itemView = actionMenuItemView;
    }

    @Override
    public final PopupBase getPopup() {
        PopupHelper popupHelper;
        PopupProvider popupProvider = this.itemView.mPopupCallback;
        // There is no popup when the view has no callback or the presenter has no action button
        // popup.
        if (popupProvider == null || (popupHelper = ((ActionPopupCallback) popupProvider).presenter.actionButtonPopup) == null) {
            return null;
        }
        return popupHelper.getPopup();
    }

    @Override
    public final boolean onForwardingStarted() {
        ActionMenuItemView actionMenuItemView = this.itemView;
        MenuItemInvoker itemInvoker = actionMenuItemView.mItemInvoker;
        // Forwarding counts as started only if the item was invoked and a popup is now showing;
        // every other path returns false.
        if (itemInvoker != null && itemInvoker.invokeItem(actionMenuItemView.mItemData)) {
            ShowablePopup popup = getPopup();
            if (popup != null && popup.isShowing()) {
                return true;
            }
        }
        return false;
    }
}
