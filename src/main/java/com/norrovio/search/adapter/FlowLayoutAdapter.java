/*
 * Supplies FlowLayout tag views from a list of strings, inflating one text item per tag. It
 * restyles that item whenever TagAdapter reports a selection change: red text on a red outlined
 * background when selected, grey text on a grey outlined background when not.
 */
package com.norrovio.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.norrovio.search.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class FlowLayoutAdapter extends TagAdapter<String>  {
    private LayoutInflater inflater;
    /**
     * Kept so the selection callbacks can resolve color resources after construction.
     */
    private Context context;

    public FlowLayoutAdapter(Context context,List<String> data) {
        super(data);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // `attachToRoot` is false because the FlowLayout adds the returned view itself; passing
        // `parent` still lets the layout parameters from XML apply.
        View itemView = inflater.inflate(R.layout.search_item_flow_layout, parent, false);
        TextView item = itemView.findViewById(R.id.tv_flow_layout_item);
        item.setText(s);
        return itemView;
    }

    @Override
    public void onSelected(int position, View view) {
        super.onSelected(position, view);
        // The id looked up here matches the one used in `getView`, so it finds the tag's TextView
        // inside the view being selected.
        TextView item = view.findViewById(R.id.tv_flow_layout_item);
        item.setTextColor(context.getResources().getColor(R.color.app_red));
        item.setBackgroundResource(R.drawable.search_shape_stoke_red_18dp);
    }
    @Override
    public void unSelected(int position, View view) {
        // Reverses `onSelected`, restoring grey text and the grey outline so a tag can toggle back
        // and forth.
        super.unSelected(position, view);
        TextView item = view.findViewById(R.id.tv_flow_layout_item);
        item.setTextColor(context.getResources().getColor(R.color.grey_800));
        item.setBackgroundResource(R.drawable.search_shape_stoke_gray_18dp);
    }
}
