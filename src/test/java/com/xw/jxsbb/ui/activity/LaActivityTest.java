/*
 * Tests the category picker LaActivity. It loads three categories from the test server and
 * highlights only the last tapped row. Its button starts MainActivity with userSel 3 after the
 * third row is chosen, then finishes.
 */
package com.xw.jxsbb.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xw.jxsbb.TestSupport;
import com.xw.jxsbb.databinding.ItemLaBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import recycler.ItemAdapter;

@RunWith(RobolectricTestRunner.class)
public class LaActivityTest {

    private static ItemLaBinding row(RecyclerView rv, int position) {
        // The list is measured and laid out at a fixed 480 by 800 so its rows exist as view
        // holders; without a layout pass findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        // Goes through ItemAdapter.Holder to reach the row's binding and casts it to the row
        // layout's type.
        return (ItemLaBinding) ((ItemAdapter.Holder) rv.findViewHolderForAdapterPosition(position)).binding;
    }

    @Test
    public void tappedCategoryIsHighlightedAndPassedToMain() {
        // The server comes first, so the activity's request goes to it.
        TestSupport.server();
        LaActivity activity = Robolectric.buildActivity(LaActivity.class).setup().get();
        RecyclerView rv = activity.getBinding().idRv;
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("装载机", row(rv, 1).idContent.getText().toString());
        assertFalse(row(rv, 0).idContent.isSelected());

        row(rv, 0).getRoot().performClick();
        // Tapping row 2 after row 0 must move the selection, leaving only row 2 selected.
        row(rv, 2).getRoot().performClick();
        assertTrue(row(rv, 2).idContent.isSelected());
        assertFalse(row(rv, 0).idContent.isSelected());

        activity.getBinding().idBtnLa.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Choosing row 2, the third category, passes userSel 3.
        assertEquals(3, intent.getIntExtra("userSel", 0));
        assertTrue(activity.isFinishing());
    }
}
