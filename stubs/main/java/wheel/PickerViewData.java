// Stand-in for the options-picker library (not served): an item that gives the picker its text.
package wheel;

public interface PickerViewData {
    String getPickerViewText();
}
