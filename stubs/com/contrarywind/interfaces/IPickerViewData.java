// Stand-in for Android-PickerView's wheel view (com.contrarywind:wheelview, not served): an item
// that tells the picker the text to show for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
