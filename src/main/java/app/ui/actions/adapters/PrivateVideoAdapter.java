/*
 * Binds each PrivateMediaItem from the shared static VideoRepository.privateItems list into a row
 * with a Glide thumbnail, formatted duration and size, file name and resolution, while BANNER
 * items get an ad container that is never bound. Row, thumbnail and checkbox clicks go to
 * PrivateFolderActivity.onMenuClick, and the menu button fills and shows that activity's dialog,
 * so the callback passed in must be a PrivateFolderActivity. The adapter never changes
 * inSelectionMode and never adds to selectedItems; it only reads them when binding, so whoever
 * changes them must notify the adapter for rows to redraw.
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
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.PrivateFolderActivity;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.video.model.PrivateMediaItem;
import app.video.data.FormatUtils;
import app.video.data.VideoRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists VideoRepository.privateItems, mixing video rows with ad containers, and tracks selection by
 * position.
 */
public class PrivateVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public boolean inSelectionMode = false;
   public Activity activity;
    /**
     * Typed as the empty PrivateFolderCallback interface but cast to PrivateFolderActivity
     * wherever it is used, so any other implementation throws ClassCastException on the first
     * click.
     */
    public PrivateFolderCallback callback;
    /**
     * Shared by every thumbnail request and shown while its image loads.
     */
    public Drawable placeholderDrawable;
    /**
     * Keyed by adapter position; getSelectedCount returns its size and getSelectedItemIds its
     * keys, so a key stored with false still counts as selected there.
     */
    public SparseBooleanArray selectedItems;

    /**
     * Holds the native_express_ad_container layout; onBindViewHolder returns early for it and
     * never touches it.
     */
    public class AdBannerViewHolder extends RecyclerView.ViewHolder {
        public AdBannerViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Marker type with no methods.
     */
    public interface PrivateFolderCallback {
    }

    /**
     * View references are looked up once per inflated row and reused on each rebind.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public ConstraintLayout container;
        public ImageView menuButton;
        public TextView durationText;
        public TextView resolutionText;
        public TextView sizeText;
        public ImageView thumbnail;
        public CardView thumbCard;
        public TextView titleText;

        public VideoViewHolder(View view) {
            super(view);
            this.checkBox = view.findViewById(R.id.checkboxVideo);
            this.thumbnail = view.findViewById(R.id.imgThumb);
            this.durationText = view.findViewById(R.id.txtDuration);
            this.titleText = view.findViewById(R.id.txtTitle);
            this.resolutionText = view.findViewById(R.id.txtResolution);
            this.sizeText = view.findViewById(R.id.txtSize);
            this.menuButton = view.findViewById(R.id.imgMenu);
            this.container = view.findViewById(R.id.mainlayout);
            this.thumbCard = view.findViewById(R.id.videothumb);
        }
    }

    public PrivateVideoAdapter(Activity activity, PrivateFolderCallback callback) {
        this.activity = activity;
        this.callback = callback;
        // Fails fast if the shared list is missing, because getItemCount, getItemViewType and onBindViewHolder read it directly.
        if (VideoRepository.privateItems != null) {
            this.selectedItems = new SparseBooleanArray();
            // The framework's black is the thumbnail placeholder.
            this.placeholderDrawable = new ColorDrawable(activity.getResources().getColor(android.R.color.black));
            return;
        }
        throw new IllegalArgumentException("modelData must not be null");
    }

    @Override
    public int getItemCount() {
        return VideoRepository.privateItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Items of type "BANNER" map to view type 1, everything else to 0; onCreateViewHolder and onBindViewHolder rely on this
        // mapping.
        return VideoRepository.privateItems.get(position).getItemType().equals("BANNER") ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view;
        if (type == 0) {
            view = LayoutInflater.from(this.activity).inflate(R.layout.adapter_private_video_item, parent, false);
            return new VideoViewHolder(view);
        }
        // Any type other than 0 gets the ad container, which matches the 1 that getItemViewType
        // returns for BANNER items.
        view = LayoutInflater.from(this.activity).inflate(R.layout.native_express_ad_container, parent, false);
        return new AdBannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        int type = getItemViewType(position);
        if (type == 1) {
            // Ad rows get no binding here.
            return;
        }
        if (type == 0) {
            VideoViewHolder holder = (VideoViewHolder) baseHolder;
            PrivateMediaItem media = VideoRepository.privateItems.get(position);
            // A row that could not be bound is hidden below, so a recycled one is shown again
            // first.
            holder.container.setVisibility(View.VISIBLE);
            // Any exception while binding, such as new File throwing NullPointerException when
            // getNewPath or getData is null, hides the row instead of crashing the list.
            try {
                // The thumbnail comes from getNewPath as a bitmap scaled to 150x150, while the
                // title below comes from getData, so the two paths can differ.
                Glide.with(this.activity).asBitmap().load(Uri.fromFile(new File(media.getNewPath()))).apply(new RequestOptions().placeholder(this.placeholderDrawable).override(150, 150)).into(holder.thumbnail);
                holder.durationText.setText(FormatUtils.formatDuration(media.getDuration()));
                // Only the last path segment is shown; "/x/y/clip.mp4" gives "clip.mp4".
                holder.titleText.setText(new File(media.getData()).getName());
                holder.resolutionText.setText(media.getResolution());
                holder.sizeText.setText(FormatUtils.formatSize(media.getSize()));
                // Selection mode swaps the menu button for the checkbox.
                holder.menuButton.setVisibility(this.inSelectionMode ? View.GONE : View.VISIBLE);
                holder.checkBox.setVisibility(this.inSelectionMode ? View.VISIBLE : View.GONE);
                // A position missing from selectedItems reads as unchecked.
                holder.checkBox.setChecked(this.selectedItems.get(position, false));
                // Each listener captures the position at bind time; if items move without a
                // rebind, the old index is passed on.
                holder.menuButton.setOnClickListener(v -> showItemMenu(position, v));
                holder.container.setOnClickListener(v -> ((PrivateFolderActivity) callback).onMenuClick(v, position));
                holder.thumbCard.setOnClickListener(v -> ((PrivateFolderActivity) callback).onMenuClick(v, position));
                holder.checkBox.setChecked(this.selectedItems.get(position, false));
                holder.checkBox.setOnClickListener(v -> ((PrivateFolderActivity) callback).onMenuClick(v, position));
            } catch (Exception e) {
                e.printStackTrace();
                holder.container.setVisibility(View.GONE);
            }
        }
    }

    public int getSelectedCount() {
        return this.selectedItems.size();
    }

    /**
     * Returns positions rather than item ids, in ascending order because SparseBooleanArray keeps
     * its keys sorted; selections made at 5 then 2 give [2, 5].
     */
    public List<Integer> getSelectedItemIds() {
        List<Integer> items = new ArrayList<>(this.selectedItems.size());
        for (int i = 0; i < this.selectedItems.size(); i++) {
            items.add(this.selectedItems.keyAt(i));
        }
        FormatUtils.log(String.valueOf(items.size()));
        return items;
    }

    /**
     * Stores the position in folderActivity.selectedPosition, puts the item's file name into
     * nameView and shows the activity's dialog; it does not check inSelectionMode.
     */
    public void showItemMenu(int position, View anchor) {
        PrivateFolderActivity folderActivity = (PrivateFolderActivity) this.callback;
        folderActivity.selectedPosition = position;
        String filename = new File(VideoRepository.privateItems.get(position).getData()).getName();
        folderActivity.nameView.setText(filename);
        folderActivity.dialog.show();
    }
}
