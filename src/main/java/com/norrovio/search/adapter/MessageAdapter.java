/*
 * Lists news-style messages, each showing a title, a "source  time" footer and one of three image
 * layouts chosen by the model's image type. The constructor reads the screen metrics once and
 * builds a single rounded-corner transform that every row shares. Each view holder sizes its image
 * views from those metrics when it is created. Its `bind` then shows the matching image views,
 * loads the URLs through Glide and attaches a click callback that reports the adapter position and
 * the policy id.
 */
package com.norrovio.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bribetor.baselib.model.MessageModel;
import com.bribetor.baselib.util.DipPxUtil;
import com.bribetor.baselib.widget.RoundedCornersTransform;
import com.norrovio.search.R;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.VH> {
    /**
     * Read when a row binds, so only rows bound after it is set receive a click handler.
     */
    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener l) {
        mListener = l;
    }

    /**
     * A non-static inner class, so it can read the adapter's `metrics`, `transform` and
     * `mListener` directly.
     */
    class VH extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView footerView;
        private ImageView rightImage;
        private ImageView bottomImage;
        private ImageView firstImage;
        private ImageView secondImage;
        private ImageView thirdImage;
        private Group threeImages;

        VH(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.title_view);
            footerView = itemView.findViewById(R.id.footer_view);
            rightImage = itemView.findViewById(R.id.right_image);
            bottomImage = itemView.findViewById(R.id.bottom_image);
            firstImage = itemView.findViewById(R.id.first_image);
            secondImage = itemView.findViewById(R.id.second_image);
            thirdImage = itemView.findViewById(R.id.third_image);
            threeImages = itemView.findViewById(R.id.three_images);

            // Runs once per holder; it relies on `metrics` having been filled by the adapter
            // constructor, which always finishes before any holder is created.
            measuredImages();
        }

        /**
         * Sizes every image from the screen width by mutating its layout params in place. For a
         * 1080 px width: the bottom image becomes 972×388, the right image 356×245, and each of
         * the three images 313×215.
         */
        private void measuredImages() {
            int width = metrics.widthPixels;

            ViewGroup.LayoutParams lp = bottomImage.getLayoutParams();
            lp.width = (int) (width * 0.9f);
            lp.height = (int) (lp.width * 0.4f);
            bottomImage.invalidate();

            lp = rightImage.getLayoutParams();
            lp.width = (int) (width * 0.33f);
            lp.height = (int) (lp.width * 0.69f);
            rightImage.invalidate();

            lp = firstImage.getLayoutParams();
            lp.width = (int) (width * 0.29f);
            lp.height = (int) (lp.width * 0.69f);
            firstImage.invalidate();

            lp = secondImage.getLayoutParams();
            lp.width = (int) (width * 0.29f);
            lp.height = (int) (lp.width * 0.69f);
            secondImage.invalidate();

            lp = thirdImage.getLayoutParams();
            lp.width = (int) (width * 0.29f);
            lp.height = (int) (lp.width * 0.69f);
            thirdImage.invalidate();
        }

        /**
         * A null or empty type hides every image. "big" shows the wide bottom image, "one" shows
         * the right thumbnail and "three" shows the three-image group. Any other non-empty type
         * matches no branch, so the views keep whatever visibility the recycled holder had last.
         */
        void bind(MessageModel model) {
            titleView.setText(model.getTitle());
            // Separates source and time with two spaces; a null value prints as "null" through
            // `String.format`.
            footerView.setText(String.format("%s  %s", model.getSource(), model.getCreateTime()));
            String type = model.getImgType();
            if (TextUtils.isEmpty(type)) {
                rightImage.setVisibility(View.GONE);
                bottomImage.setVisibility(View.GONE);
                threeImages.setVisibility(View.GONE);
            } else if ("big".equals(type)) {
                rightImage.setVisibility(View.GONE);
                bottomImage.setVisibility(View.VISIBLE);
                threeImages.setVisibility(View.GONE);
                // Each load applies the shared rounded-corner transform, skips Glide's memory
                // cache and shows the placeholder drawable until the bitmap arrives.
                Glide.with(itemView)
                        .asBitmap()
                        .transform(transform)
                        .load(model.getImgUrl())
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.search_message_holder_image)
                        .into(bottomImage);
            } else if ("one".equals(type)) {
                rightImage.setVisibility(View.VISIBLE);
                bottomImage.setVisibility(View.GONE);
                threeImages.setVisibility(View.GONE);
                Glide.with(itemView)
                        .asBitmap()
                        .transform(transform)
                        .load(model.getImgUrl())
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.search_message_holder_image)
                        .into(rightImage);
            } else if ("three".equals(type)) {
                rightImage.setVisibility(View.GONE);
                bottomImage.setVisibility(View.GONE);
                threeImages.setVisibility(View.VISIBLE);
                // "three" expects at least three comma-separated URLs, e.g. "a,b,c". Fewer parts
                // throw `ArrayIndexOutOfBoundsException`, and entries after the third are ignored.
                String[] parts = model.getImgUrl().split(",");
                Glide.with(itemView)
                        .asBitmap()
                        .transform(transform)
                        .load(parts[0])
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.search_message_holder_image)
                        .into(firstImage);
                Glide.with(itemView)
                        .asBitmap()
                        .transform(transform)
                        .load(parts[1])
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.search_message_holder_image)
                        .into(secondImage);
                Glide.with(itemView)
                        .asBitmap()
                        .transform(transform)
                        .load(parts[2])
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.search_message_holder_image)
                        .into(thirdImage);
            }
            if (mListener != null) {
                itemView.setOnClickListener(v -> {
                    // `getAdapterPosition()` is evaluated at click time, so it reports the row's
                    // current position rather than the one it had when bound.
                    mListener.onItemClick(getAdapterPosition(), model.getPolicyId());
                });
            }
        }
    }

    /**
     * Filled in place by `getMetrics` in the constructor; `widthPixels` is the only value read
     * afterwards.
     */
    private DisplayMetrics metrics = new DisplayMetrics();
    private List<MessageModel> mData;
    private RoundedCornersTransform transform;

    public MessageAdapter(List<MessageModel> data, Context context) {
        // A null list is replaced by an empty one, so `getItemCount` returns 0 instead of
        // throwing.
        mData = data == null ? new ArrayList<>() : data;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        // One transform with a 6 dp corner radius, converted to pixels for this context, is reused
        // by every Glide load in every holder.
        transform = new RoundedCornersTransform(
                context,
                DipPxUtil.dip2px(context, 6));
        transform.setNeedCorner(true, true, true, true);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.search_item_message, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The holder rebinds fully on each call, resetting visibility and images for the new
        // model.
        holder.bind(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String policyId);
    }
}
