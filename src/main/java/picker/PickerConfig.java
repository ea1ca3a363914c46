/*
 * Holds the settings for an options picker: layout, visible row count, colors, divider style,
 * typeface, text size, title, container, context and selection callback. The final fields fix
 * their values, while the others can be reassigned by callers.
 */
package picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import com.xw.jxsbb.R;

import optionpicker.OptionsSelectCallback;
import wheel.DividerStyle;

public final class PickerConfig {

    public final int layoutRes = R.layout.pickerview_options;

    public final int visibleItemCount = 9;
    public OptionsSelectCallback callback;
    public int centerColor = -14013910;
    public final DividerStyle dividerType = DividerStyle.FILL;
    public int outColor = -2763307;
    public int dividerColor;

    public final Typeface typeface = Typeface.MONOSPACE;
    public int textSize = 18;
    public String title;
    public ViewGroup container;
    public Context context;
}
