/*
 * Answers a bottom sheet item click through the Cordova callback, putting the clicked index and
 * the matching title into the result JSON.
 */
package app.jssdk;

import com.eldero.android.widget.dialog.JmBottomSheetDialog;

import org.apache.cordova.CallbackContext;
import org.json.JSONObject;

public final class ItemClickJsonCallback implements JmBottomSheetDialog.Builder.OnItemClickListener {
    public final JSONObject json;
    public final String[] titles;
    public final CallbackContext callback;

    public ItemClickJsonCallback(JSONObject json, String[] titles, CallbackContext callback) {
        this.json = json;
        this.titles = titles;
        this.callback = callback;
    }

    @Override
    public final void onItemClick(String item, int index) {
        JSONObject json = this.json;
        String[] titles = this.titles;
        try {
            json.put("index", index);
            // The title is looked up in titles by index rather than taken from the item argument;
            // an index past the array's end throws, the catch swallows it, and the reply then
            // carries only the index.
            json.put("title", titles[index]);
        } catch (Exception ignored) {
        }
        // Sent as success for every click, whether or not the title was set.
        this.callback.success(json);
    }
}
