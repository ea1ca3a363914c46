// Stand-in for the options-picker library (not served): starts the picker's settings.
package optionpicker;

import android.content.Context;

import picker.PickerConfig;

public class OptionsPickerBuilder {
    public final PickerConfig config = new PickerConfig();

    public OptionsPickerBuilder(Context context, OptionsSelectCallback callback) {
        config.context = context;
        config.callback = callback;
    }
}
