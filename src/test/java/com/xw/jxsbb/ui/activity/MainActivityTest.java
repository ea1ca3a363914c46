/*
 * Runs the full MainActivity against the stub server, covering tab switching on the bottom bar,
 * the two home lists, the double-back exit and the update prompt. The controller is kept in a
 * field so tearDown can destroy each activity, and tearDown also puts the stub's versionCode back
 * to 1 so a raised value cannot leak into the next test. tap gives a RecyclerView a fixed
 * 1080x1920 layout before clicking, because holders exist only once the list has been laid out.
 */
package com.xw.jxsbb.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import adapters.HomeOneAdapter;
import com.xw.jxsbb.R;
import com.xw.jxsbb.TestSupport;
import com.xw.jxsbb.bean.HomeRight;
import com.xw.jxsbb.ui.dialog.UpdatePromptDialog;
import com.xw.jxsbb.ui.fragment.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import recycler.ItemAdapter;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // Only makes sure the stub server is running; the instance itself is not needed here.
        TestSupport.server();
    }

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return activity = controller.get();
    }

    @After
    public void tearDown() {
        TestSupport.server().versionCode = 1;
        // MainTab keeps one fragment per tab for the whole run: free them for the next activity.
        controller.destroy();
    }

    /** Lays out the list and taps the row at position. */
    static void tap(RecyclerView rv, int position) {
        rv.layout(0, 0, 1080, 1920);
        // findViewHolderForAdapterPosition returns null for rows not laid out, which is why the
        // layout call above must come first.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void opensOnHomeAndTheBarSwitchesTabsWithoutReAdding() {
        start();
        // The home tab is the one shown when the activity opens.
        assertTrue(MainTab.HOME.getFragment().isVisible());
        activity.getBinding().idBNV.setSelectedItemId(R.id.nav_mine);
        TestSupport.waitFor(() -> MainTab.MINE.getFragment().isVisible());
        assertTrue(MainTab.HOME.getFragment().isHidden());
        activity.getBinding().idBNV.setSelectedItemId(R.id.nav_home);
        TestSupport.waitFor(() -> MainTab.HOME.getFragment().isVisible());
        assertTrue(MainTab.MINE.getFragment().isHidden());
        // Switching tabs twice still leaves only two fragments, so tabs are hidden and shown
        // rather than added again.
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void homeListsCategoriesAndEntriesAndOpensTheGoodsList() {
        start();
        RecyclerView rv1 = activity.findViewById(R.id.idRv1);
        RecyclerView rv2 = activity.findViewById(R.id.idRv2);
        ItemAdapter categories = (ItemAdapter) rv1.getAdapter();
        ItemAdapter entries = (ItemAdapter) rv2.getAdapter();
        // The adapters may still hold an earlier test's lists: wait for this activity's own answer.
        HomeFragment home = (HomeFragment) MainTab.HOME.getFragment();
        TestSupport.waitFor(() -> home.getVm().getRightListBean().getValue() != null);
        // The stub answers with three categories and two entries for the first category.
        TestSupport.waitFor(() -> categories.getItemCount() == 3 && entries.getItemCount() == 2);
        assertEquals("小型挖掘机", ((HomeRight) entries.items.get(0)).getName());

        // Tapping the second category sets the title and selectedIndex to it and reloads the entry
        // list for that category.
        tap(rv1, 1);
        assertEquals("装载机", ((HomeFragment) MainTab.HOME.getFragment()).getBinding().idTvTitle.getText().toString());
        assertEquals(1, ((HomeOneAdapter) categories).selectedIndex);
        TestSupport.waitFor(() -> ((HomeRight) entries.items.get(0)).getName().equals("轮式装载机"));

        // Tapping the second entry opens GoodListActivity with that entry's id (21) and name as
        // extras.
        tap(rv2, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(21, next.getIntExtra("id", 0));
        assertEquals("滑移装载机", next.getStringExtra("title"));
    }

    @Test
    public void backOnceWarnsAndTwiceWithinTwoSecondsFinishes() {
        start();
        // Both presses are sent back to back, well inside the two-second window; the first only
        // warns with a toast.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出APP哦~", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aNewerVersionOffersTheStorePage() {
        // A version code of 100 on the stub is newer than the app's, so a dialog announces version
        // 1.100 on start.
        TestSupport.server().versionCode = 100;
        MainActivity again = start();
        TestSupport.waitFor(() -> again.getSupportFragmentManager().findFragmentByTag("UpdatePromptDialog") != null);
        UpdatePromptDialog dialog = (UpdatePromptDialog) again.getSupportFragmentManager().findFragmentByTag("UpdatePromptDialog");
        TestSupport.waitFor(() -> dialog.getView() != null);
        assertEquals("新版本 1.100 已发布", dialog.getBinding().textContent.getText().toString());
        dialog.getBinding().btnAgree.performClick();
        // The store intent is started from the application, not from the activity, so the
        // application's shadow holds it.
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.xw.jxsbb", market.getDataString());
    }
}
