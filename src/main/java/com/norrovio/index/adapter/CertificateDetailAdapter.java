/*
 * Shows a list of maps as key/value rows, one row per map, filling a KeyValueView from each map's
 * "key" and "value" entries.
 */
package com.norrovio.index.adapter;

import android.content.Context;
import android.view.View;

import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.baselib.widget.KeyValueView;
import com.norrovio.index.R;
import com.norrovio.index.databinding.IndexItemCertificateDetailBinding;

import java.util.List;
import java.util.Map;

public class CertificateDetailAdapter extends CommonAdapter<Map<String,String>, IndexItemCertificateDetailBinding> {

    public CertificateDetailAdapter(Context context, List<Map<String, String>> data) {
        super(context, data);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.index_item_certificate_detail;
    }

    @Override
    public void setData(CommonViewHolder holder, List<Map<String, String>> data, int position) {
        KeyValueView keyValueView = binding.keyValue;
        View view = binding.view;

        // Only the "key" and "value" entries are read and any other map entries are ignored. A map
        // without one of them passes null to that setter.
        keyValueView.setKeyText(data.get(position).get("key"));
        keyValueView.setValueText(data.get(position).get("value"));
    }

}
