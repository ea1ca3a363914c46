// Stand-in for the options-picker library (not served): a dialog with two wheels, the first
// level's items and the chosen item's second-level list, confirm and cancel.
package optionpicker;

import android.app.Dialog;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.xw.jxsbb.R;

import java.util.Collections;
import java.util.List;

import picker.PickerConfig;
import wheel.PickerViewData;

public class OptionsPickerView {
    private final Dialog dialog;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<? extends List<String>> options2;

    /**
     * The dialog uses Android's NumberPicker for both wheels, where the library draws its own
     * wheel views, and reads only the context, layout, title and callback from the config.
     */
    public OptionsPickerView(PickerConfig config) {
        dialog = new Dialog(config.context);
        dialog.setContentView(config.layoutRes);
        ((TextView) dialog.findViewById(R.id.tvTitle)).setText(config.title);
        wheel1 = dialog.findViewById(R.id.options1);
        wheel2 = dialog.findViewById(R.id.options2);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> showOptions2(newVal));
        dialog.findViewById(R.id.btnCancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            config.callback.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), 0, v);
            dialog.dismiss();
        });
    }

    public void setPicker(List<? extends PickerViewData> options1, List<? extends List<String>> options2) {
        this.options2 = options2;
        String[] names = new String[options1.size()];
        for (int i = 0; i < options1.size(); i++) {
            names[i] = options1.get(i).getPickerViewText();
        }
        setValues(wheel1, names);
        showOptions2(0);
    }

    public void show() {
        dialog.show();
    }

    private void showOptions2(int index1) {
        List<String> items = index1 < options2.size() ? options2.get(index1) : Collections.<String>emptyList();
        setValues(wheel2, items.toArray(new String[0]));
    }

    private static void setValues(NumberPicker wheel, String[] values) {
        if (values.length == 0) {
            values = new String[]{""};
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(0);
    }
}
