// Stand-in for the options-picker library (not served): receives the chosen index of each level.
package optionpicker;

import android.view.View;

public interface OptionsSelectCallback {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
