// Stand-in for Android-PickerView (option and date wheels, no registry serves it): an option's
// text in an options picker.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
