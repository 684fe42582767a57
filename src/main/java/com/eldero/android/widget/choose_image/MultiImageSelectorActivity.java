package com.eldero.android.widget.choose_image;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.eldero.android.widget.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks up to "max_select_count" (default 9) pictures from the device's images, newest first.
 * "完成" returns the chosen file paths, in the order they were chosen, with RESULT_OK as the
 * string list extra "select_result". The caller must hold the storage read permission.
 */
public class MultiImageSelectorActivity extends AppCompatActivity {

    private static final String EXTRA_SELECT_COUNT = "max_select_count";
    private static final String EXTRA_RESULT = "select_result";

    private final List<String> mImages = new ArrayList<>();
    private final ArrayList<String> mSelected = new ArrayList<>();
    private int mMaxCount;
    private TextView mDoneTv;
    private ImageAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jm_activity_image_selector);
        mMaxCount = getIntent().getIntExtra(EXTRA_SELECT_COUNT, 9);
        mDoneTv = findViewById(R.id.jm_selector_done);
        findViewById(R.id.jm_selector_back).setOnClickListener(v -> finish());
        mDoneTv.setOnClickListener(v -> {
            if (mSelected.isEmpty()) {
                return;
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, mSelected));
            finish();
        });
        GridView gridView = findViewById(R.id.jm_selector_grid);
        mAdapter = new ImageAdapter();
        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> toggle(mImages.get(position)));
        updateDone();
        new Thread(this::loadImages).start();
    }

    private void loadImages() {
        List<String> images = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) {
                    images.add(path);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        runOnUiThread(() -> {
            mImages.clear();
            mImages.addAll(images);
            mAdapter.notifyDataSetChanged();
        });
    }

    private void toggle(String path) {
        if (mSelected.contains(path)) {
            mSelected.remove(path);
        } else if (mSelected.size() >= mMaxCount) {
            Toast.makeText(this, getString(R.string.jm_image_selector_max, mMaxCount), Toast.LENGTH_SHORT).show();
            return;
        } else {
            mSelected.add(path);
        }
        updateDone();
        mAdapter.notifyDataSetChanged();
    }

    private void updateDone() {
        mDoneTv.setText(getString(R.string.jm_image_selector_done, mSelected.size(), mMaxCount));
        mDoneTv.setEnabled(!mSelected.isEmpty());
    }

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public String getItem(int position) {
            return mImages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.jm_image_selector_item, parent, false);
            }
            String path = getItem(position);
            ImageView imageView = convertView.findViewById(R.id.jm_selector_image);
            CheckBox checkBox = convertView.findViewById(R.id.jm_selector_check);
            Glide.with(MultiImageSelectorActivity.this).load(new File(path)).centerCrop().into(imageView);
            checkBox.setChecked(mSelected.contains(path));
            return convertView;
        }
    }
}
