// Stand-in for Android-PickerView's wheel item (com.contrarywind:wheelview, not served): an item
// that gives the picker the text to show for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
