/*
 * Tests the listeners that popups register on the view tree: the global-layout listener on
 * StandardPopup and CascadingPopup, PopupAttachListener for attach and detach, and
 * ActionMenuItemForwarder. FakeWindow stands in for the real window, counting show() and turning
 * dismiss() into a flag, so a test reads the listeners' effects without a popup on screen. setUp
 * attaches an anchor view inside the activity's content so layout and attach events fire for real.
 */
package popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import accessibilitycompat.TouchExplorationWrapper;
import listeners.TouchExplorationListener;
import textfield.EndIconLayout;
import widget.ActionMenuItemView;
import widget.ActionMenuPresenter;
import widget.ActionPopupCallback;
import widget.PopupListWindow;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PopupListenersTest {
    /** A window that counts show() and only pretends to be on screen. */
    static class FakeWindow extends PopupListWindow {
        /**
         * Starts true so every popup counts as on screen until dismissed.
         */
        boolean showing = true;
        int shows;

        FakeWindow(Context context) {
            super(context);
        }

        @Override public boolean isShowing() { return showing; }
        @Override public void show() { shows++; }
        @Override public void dismiss() { showing = false; }
    }

    private Activity activity;
    private FrameLayout content;
    private View anchor;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        content = new FrameLayout(activity);
        anchor = new View(activity);
        content.addView(anchor);
        activity.setContentView(content);
    }

    @Test
    public void layoutReshowsOrDismissesButLeavesModalAlone() {
        FakeWindow window = new FakeWindow(activity);
        StandardPopup standard = new StandardPopup(window);
        standard.shownAnchorView = anchor;
        // With its anchor set and visible, a layout pass shows the window again, which the counter
        // records as one show.
        standard.globalLayoutListener.onGlobalLayout();
        assertEquals(1, window.shows);
        window.modal = true;
        // With no anchor, a modal window is left open but a non-modal one is dismissed.
        standard.shownAnchorView = null;
        standard.globalLayoutListener.onGlobalLayout();
        assertTrue(window.showing);
        window.modal = false;
        standard.globalLayoutListener.onGlobalLayout();
        assertFalse(window.showing);

        FakeWindow first = new FakeWindow(activity), second = new FakeWindow(activity);
        CascadingPopup cascading = new CascadingPopup();
        cascading.showingMenus.add(new PopupEntry(first));
        cascading.showingMenus.add(new PopupEntry(second));
        cascading.shownAnchorView = anchor;
        // Each menu in the cascade is shown again on a layout pass.
        cascading.globalLayoutListener.onGlobalLayout();
        assertTrue(first.shows == 1 && second.shows == 1);
        // With the anchor gone, a modal first menu keeps the whole cascade open, while a non-modal
        // one dismisses every menu.
        anchor.setVisibility(View.GONE);
        first.modal = true;
        cascading.globalLayoutListener.onGlobalLayout();
        assertTrue(cascading.isShowing());
        first.modal = false;
        cascading.globalLayoutListener.onGlobalLayout();
        assertFalse(first.showing || second.showing);
    }

    @Test
    public void detachRemovesTheLayoutListenerEvenFromADeadObserver() {
        View late = new View(activity);
        // Taken before the view is attached; attaching merges it into the parent's observer and
        // marks this one dead.
        ViewTreeObserver dead = late.getViewTreeObserver();
        content.addView(late);
        assertFalse(dead.isAlive());
        FakeWindow window = new FakeWindow(activity);
        StandardPopup popup = new StandardPopup(window);
        popup.treeObserver = dead;
        ViewTreeObserver live = anchor.getViewTreeObserver();
        live.addOnGlobalLayoutListener(popup.globalLayoutListener);
        // PopupAttachListener with kind 1 reacts to the anchor's detach by replacing the dead
        // observer with the anchor's live one and removing the layout listener from it.
        anchor.addOnAttachStateChangeListener(new PopupAttachListener(1, popup));
        content.removeView(anchor);
        assertSame(live, popup.treeObserver);
        // The window stays showing because the listener was removed; it would otherwise dismiss,
        // since this popup has no anchor and is not modal.
        live.dispatchOnGlobalLayout();
        assertTrue(window.showing);
    }

    @Test
    public void endIconFollowsTouchExplorationOnlyWhileAttached() {
        EndIconLayout layout = new EndIconLayout(activity);
        TouchExplorationListener listener = enabled -> { };
        layout.touchExplorationListener = listener;
        PopupAttachListener attach = new PopupAttachListener(2, layout);
        Map<?, ?> registered = ReflectionHelpers.getField(layout.accessibilityManager, "mTouchExplorationStateChangeListeners");
        // A direct call while the layout is off the window registers nothing; only a real attach
        // registers the listener and a real detach unregisters it.
        attach.onViewAttachedToWindow(layout);
        // The wrapper is used as a map key, so a new wrapper around the same listener finds the
        // registered entry.
        assertFalse(registered.containsKey(new TouchExplorationWrapper(listener)));
        layout.addOnAttachStateChangeListener(attach);
        content.addView(layout);
        assertTrue(registered.containsKey(new TouchExplorationWrapper(listener)));
        content.removeView(layout);
        assertFalse(registered.containsKey(new TouchExplorationWrapper(listener)));
    }

    @Test
    public void forwardingStartsOnlyWhenTheItemRunsAndItsPopupShows() {
        ActionMenuItemView item = new ActionMenuItemView(activity);
        ActionMenuItemForwarder forwarder = new ActionMenuItemForwarder(item);
        item.mItemInvoker = menuItem -> true;
        // Without a popup callback on the item, forwarding does not start.
        assertFalse(forwarder.onForwardingStarted());
        FakeWindow window = new FakeWindow(activity);
        ActionMenuPresenter presenter = new ActionMenuPresenter();
        presenter.actionButtonPopup = new PopupHelper(new StandardPopup(window));
        item.mPopupCallback = new ActionPopupCallback(presenter);
        // Forwarding starts only while the item invoker returns true and the presenter's popup
        // reports showing; turning either off makes it refuse.
        assertTrue(forwarder.onForwardingStarted());
        window.showing = false;
        assertFalse(forwarder.onForwardingStarted());
        window.showing = true;
        item.mItemInvoker = menuItem -> false;
        assertFalse(forwarder.onForwardingStarted());
    }
}
