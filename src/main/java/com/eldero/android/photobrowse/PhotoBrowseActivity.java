package com.eldero.android.photobrowse;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eldero.android.loader.ImageLoader;
import com.eldero.android.product.R;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of an article, one page each, starting at the one tapped; a tap on a picture closes
 * the screen. The route's bundle "picBundle" carries PIC_IMGS, PIC_TITLE, PIC_TTEXT and
 * CUR_POSITION.
 */
@Route(path = "/photobrowse/PhotoBrowseActivity")
public class PhotoBrowseActivity extends RxAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_browse);
        Bundle bundle = getIntent().getBundleExtra("picBundle");
        if (bundle == null) {
            bundle = new Bundle();
        }
        List<String> pictures = bundle.getStringArrayList("PIC_IMGS");
        if (pictures == null) {
            pictures = new ArrayList<>();
        }
        int total = pictures.size();
        ((TextView) findViewById(R.id.photo_title)).setText(bundle.getString("PIC_TITLE", ""));
        ((TextView) findViewById(R.id.photo_text)).setText(bundle.getString("PIC_TTEXT", ""));
        TextView index = findViewById(R.id.photo_index);
        ViewPager pager = findViewById(R.id.photo_pager);
        pager.setAdapter(new PhotoAdapter(pictures));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                index.setText((position + 1) + "/" + total);
            }
        });
        int start = Math.max(0, Math.min(bundle.getInt("CUR_POSITION"), total - 1));
        pager.setCurrentItem(start, false);
        index.setText(total == 0 ? "" : (start + 1) + "/" + total);
    }

    private class PhotoAdapter extends PagerAdapter {
        private final List<String> pictures;

        PhotoAdapter(List<String> pictures) {
            this.pictures = pictures;
        }

        @Override
        public int getCount() {
            return pictures.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView picture = new ImageView(container.getContext());
            picture.setScaleType(ImageView.ScaleType.FIT_CENTER);
            picture.setOnClickListener(v -> finish());
            new ImageLoader.Builder().into(picture).load(pictures.get(position)).show();
            container.addView(picture, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return picture;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
