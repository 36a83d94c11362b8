/*
 * Feeds a RecyclerView from the shared static list VideoRepository.videoItems, showing each entry
 * either as a video row or, when its item type is "BANNER", as a native ad slot. getItemViewType
 * maps an entry to type 1 (banner) or 0 (video), onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills it, all three indexing the same list by position. Taps, long presses
 * and menu taps on a video row go to the VideoItemListener along with the bind-time position.
 * inSelectionMode and selectedPositions decide whether a row shows its menu button or a checkbox
 * and whether that box is checked.
 */
package app.ui.actions.adapters;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.Glide;
import androidx.appcompat.widget.PopupMenu;

import com.bumptech.glide.request.RequestOptions;
import app.video.data.FormatUtils;
import app.video.data.VideoRepository;
import app.video.model.VideoItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * Read only while binding, so a change appears on rows as they are next bound: true hides the
     * menu button and shows the checkbox.
     */
    public boolean inSelectionMode = false;
    public VideoItemListener listener;
    /**
     * Selection state keyed by adapter position; a position with no entry reads as unchecked when
     * bound.
     */
    public SparseBooleanArray selectedPositions;

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public BannerViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Inner rather than static because the constructor reads the adapter's activity to build a
     * black placeholder drawable, one per holder.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout adContainer;
        public CheckBox checkBox;
        public TextView dateText;
        public TextView durationText;
        public ConstraintLayout mainLayout;
        public ImageView menuButton;
        public Drawable placeholderDrawable;
        public TextView resolutionText;
        public LinearLayout rootLayout;
        public CardView thumbnailCard;
        public ImageView thumbnail;
        public TextView sizeText;
        public TextView titleText;

        public VideoViewHolder(View view) {
            super(view);
            this.rootLayout = view.findViewById(R.id.aakhu);
            this.adContainer = view.findViewById(R.id.ll_ad_container);
            this.placeholderDrawable = new ColorDrawable(VideoAdapter.this.activity.getResources().getColor(android.R.color.black));
            this.checkBox = view.findViewById(R.id.checkboxVideo);
            this.thumbnail = view.findViewById(R.id.imgThumb);
            this.durationText = view.findViewById(R.id.txtDuration);
            this.titleText = view.findViewById(R.id.txtTitle);
            this.resolutionText = view.findViewById(R.id.txtResolution);
            this.sizeText = view.findViewById(R.id.txtSize);
            this.dateText = view.findViewById(R.id.txtdatemod);
            this.menuButton = view.findViewById(R.id.imgMenu);
            this.mainLayout = view.findViewById(R.id.mainlayout);
            this.thumbnailCard = view.findViewById(R.id.videothumb);
        }
    }

    public interface VideoItemListener {
        void onItemClick(View view, int position, VideoItem videoItem);

        void onItemLongClick(View view, int position);

        void onMenuClick(View view, int position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Banner slots bind no VideoItem fields; AdsManager.adLoader puts the native ad into the
        // layoutAds view of the inflated container, and the activity must be an AppCompatActivity
        // or this cast throws.
        if (getItemViewType(position) == 1) {
            AdsManager.adLoader.showNativeAd((AppCompatActivity) this.activity, holder.itemView.findViewById(R.id.layoutAds));
            return;
        }
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        // Reset to visible first because a recycled holder may have been hidden by the catch block
        // on an earlier bind.
        videoViewHolder.rootLayout.setVisibility(View.VISIBLE);
        VideoItem videoItem = VideoRepository.videoItems.get(position);
        try {
            // Glide decodes a bitmap from the video file at a 150 by 150 target size, showing the
            // black placeholder until it is ready.
            Glide.with(this.activity).asBitmap().load(Uri.fromFile(new File(videoItem.getData()))).apply(new RequestOptions().placeholder(videoViewHolder.placeholderDrawable).override(150, 150)).into(videoViewHolder.thumbnail);
            videoViewHolder.durationText.setText(FormatUtils.formatDuration(videoItem.getDuration()));
            // The title is the file name alone, so a path such as /storage/Movies/clip.mp4 shows
            // as clip.mp4.
            videoViewHolder.titleText.setText(new File(videoItem.getData()).getName());
            videoViewHolder.resolutionText.setText(videoItem.getResolution());
            videoViewHolder.sizeText.setText(String.format("Size : %s", FormatUtils.formatSize(videoItem.getSize())));
            videoViewHolder.dateText.setText(String.format("Modified : %s", videoItem.getDatemodified()));
            videoViewHolder.menuButton.setVisibility(this.inSelectionMode ? View.GONE : View.VISIBLE);
            videoViewHolder.menuButton.setOnClickListener(this::showPopupMenu);
            videoViewHolder.checkBox.setVisibility(inSelectionMode ? View.VISIBLE : View.GONE);
            videoViewHolder.checkBox.setChecked(selectedPositions.get(position, false));
            videoViewHolder.menuButton.setOnClickListener(view -> listener.onMenuClick(view, position));
            // position and videoItem are captured at bind time, so the listener receives the
            // values from this bind; returning false reports the long press as not consumed.
            videoViewHolder.thumbnailCard.setOnLongClickListener(view -> {
                listener.onItemLongClick(view, position);
                return false;
            });
            videoViewHolder.mainLayout.setOnLongClickListener(view -> {
                listener.onItemLongClick(view, position);
                return false;
            });
            videoViewHolder.mainLayout.setOnClickListener(view -> listener.onItemClick(view, position, videoItem));
            videoViewHolder.thumbnailCard.setOnClickListener(view -> listener.onItemClick(view, position, videoItem));
            videoViewHolder.checkBox.setChecked(selectedPositions.get(position, false));
            videoViewHolder.checkBox.setOnClickListener(view -> listener.onItemClick(view, position, videoItem));
        } catch (Exception e) {
            e.printStackTrace();
            // A row that could not be bound is hidden, so it shows no earlier item's text or taps.
            videoViewHolder.rootLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new PopupMenu anchored at the given view on each call and inflates
     * menu_main_setting into it before showing it.
     */
    public void showPopupMenu(View view) {
        PopupMenu popup = new PopupMenu(this.activity, view);
        popup.getMenuInflater().inflate(R.menu.menu_main_setting, popup.getMenu());
        popup.show();
    }

    public VideoAdapter(Activity activity, VideoItemListener videoItemListener) {
        this.activity = activity;
        this.listener = videoItemListener;
        // The shared list is checked once here; getItemCount, getItemViewType and onBindViewHolder
        // then index it directly.
        if (VideoRepository.videoItems == null) {
            throw new IllegalArgumentException("modelData must not be null");
        }
        this.selectedPositions = new SparseBooleanArray();
    }

    @Override
    public int getItemCount() {
        return VideoRepository.videoItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only an item type exactly equal to "BANNER" (case-sensitive) gives type 1; every other
        // value makes a video row.
        return VideoRepository.videoItems.get(position).getItemType().equals("BANNER") ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gets the video row layout; any other type gets the native ad container.
        if (viewType == 0) {
            return new VideoViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.adapter_video_item, parent, false));
        }
        return new BannerViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.native_express_native_ad_container, parent, false));
    }

    /**
     * Lists the keys held in selectedPositions in ascending order, since SparseBooleanArray keeps
     * its keys sorted, and logs how many there are.
     */
    public List<Integer> getSelectedPositions() {
        List<Integer> positions = new ArrayList<>(this.selectedPositions.size());
        for (int i = 0; i < this.selectedPositions.size(); i++) {
            positions.add(this.selectedPositions.keyAt(i));
        }
        FormatUtils.log(String.valueOf(positions.size()));
        return positions;
    }
}
