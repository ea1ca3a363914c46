/*
 * Checks that JunkComXwJxsbbUiWugmed3ActivityNlcyja0Binding inflates its layout and that
 * tvTextXkiwwy is a direct child of the binding's root.
 */
package com.xw.jxsbb.databinding;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JunkBindingTest {
    @Test
    public void bindsItsLayout() {
        JunkComXwJxsbbUiWugmed3ActivityNlcyja0Binding binding =
                JunkComXwJxsbbUiWugmed3ActivityNlcyja0Binding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertSame(binding.getRoot(), binding.tvTextXkiwwy.getParent());
    }
}
