/*
 * Drives two screens against the shared test server. GoodListActivity, opened for entry 10 with a
 * title, lists that entry's three goods and opens BrandDetailsActivity for a tapped one.
 * BrandDetailsActivity, opened for brand 101, fills its fields from the server. Each of its action
 * buttons starts the expected intent or copies text. Both screens finish when the toolbar's first
 * child is clicked. The expected texts and ids are the server's fixed data.
 */
package com.xw.jxsbb.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.xw.jxsbb.TestSupport;
import com.xw.jxsbb.databinding.ActBrandDetailsBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import recycler.ItemAdapter;

/** The goods list of one entry and the brand details it opens. */
@RunWith(RobolectricTestRunner.class)
public class GoodListActivityTest {
    @Before
    public void setUp() {
        // Starting the server here sets the base URL before the activity's first request.
        TestSupport.server();
    }

    @Test
    public void listsTheEntrysGoodsAndOpensABrand() {
        Intent intent = new Intent().putExtra("id", 10).putExtra("title", "小型挖掘机");
        GoodListActivity activity = Robolectric.buildActivity(GoodListActivity.class, intent).setup().get();
        // The title comes from the intent's title extra, not from the server.
        assertEquals("小型挖掘机", activity.getBinding().toolbar.getTitle().toString());
        ItemAdapter goods = (ItemAdapter) activity.getBinding().idRv.getAdapter();
        // Rows arrive after an asynchronous request, so the main looper is pumped until all three
        // are in the adapter.
        TestSupport.waitFor(() -> goods.getItemCount() == 3);

        // Taps the row at position 1, the second good; its id and name are then expected on the
        // started intent.
        MainActivityTest.tap(activity.getBinding().idRv, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrandDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(101, next.getIntExtra("id", 0));
        // The key is spelled ssNmae here and in the next test, which opens BrandDetailsActivity
        // with it.
        assertEquals("中联小型挖掘机", next.getStringExtra("ssNmae"));

        // Clicking the toolbar's first child must finish the screen.
        activity.getBinding().toolbar.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void brandDetailsShowTheBrandAndEachActionDoesItsWork() {
        Intent intent = new Intent().putExtra("id", 101).putExtra("ssNmae", "中联小型挖掘机");
        BrandDetailsActivity activity = Robolectric.buildActivity(BrandDetailsActivity.class, intent).setup().get();
        ActBrandDetailsBinding b = activity.getBinding();
        // The name field filling in is the sign that the detail request has been answered.
        TestSupport.waitFor(() -> b.idTvName.getText().length() > 0);
        assertEquals("中联小型挖掘机", b.toolbar.getTitle().toString());
        assertEquals("中联小型挖掘机", b.idTvName.getText().toString());
        assertEquals("P101", b.idTvNum.getText().toString());
        assertEquals("中联出品的小型挖掘机", b.idTvIntro.getText().toString());
        assertEquals("整机重量 4 吨", b.idTvParam.getText().toString());
        // Only the start of the long content text is checked.
        assertTrue(b.idTvContent.getText().toString().startsWith("中联小型挖掘机，"));

        Intent share = click(activity, b.idTvShare);
        // Sharing wraps an ACTION_SEND intent in a chooser; the shared text is the name and the
        // intro on two lines.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("中联小型挖掘机\n中联出品的小型挖掘机", sent.getStringExtra(Intent.EXTRA_TEXT));

        // SendInfoActivity submits aid, bid, cid as the lead's cid, scid, bid.
        Intent call = click(activity, b.idTvCall);
        assertEquals(SendInfoActivity.class.getName(), call.getComponent().getClassName());
        // bid is 10, the same id as the entry the list test opened.
        assertEquals(1, call.getIntExtra("aid", 0));
        assertEquals(10, call.getIntExtra("bid", 0));
        assertEquals(2, call.getIntExtra("cid", 0));

        // Copy puts the name and number, joined by a space, on the clipboard and confirms with a
        // toast.
        b.idTvCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("中联小型挖掘机 P101", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());

        Intent map = click(activity, b.idTvMap);
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The map action searches for the URI-encoded brand name with a geo URI centred at 0,0.
        assertEquals("geo:0,0?q=" + android.net.Uri.encode("中联小型挖掘机"), map.getDataString());

        Intent web = click(activity, b.idTvWeb);
        assertEquals(NormalWebActivity.class.getName(), web.getComponent().getClassName());
        // The page and title go in the same extras LinkClickableSpan uses to open
        // NormalWebActivity.
        assertEquals("https://site.example/brand/101.html", web.getStringExtra("nwa_url"));
        assertEquals("中联小型挖掘机", web.getStringExtra("nwa_name"));

        b.toolbar.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Returns and removes the next started intent, so each action's check sees only its own start.
     */
    private static Intent click(BrandDetailsActivity activity, View view) {
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }
}
