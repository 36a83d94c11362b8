/*
 * Binds a caller-owned list of MediaItem statuses to rows. Each row shows a Glide thumbnail loaded
 * from the item's Uri, a play mark for items that are not images, and the display name. Tapping a
 * row starts OpenStatusActivity with the Uri as the intent data and the file name and image flag
 * as extras. The list is read on every bind, so changes to it show after a notify call.
 */
package app.gallery.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.OpenStatusActivity;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import java.util.ArrayList;

import app.databinding.v2.DownloadItemBinding;
import app.status.model.MediaItem;

/**
 * The status thumbnails of one tab; a tap opens the status in OpenStatusActivity.
 */
public class WhatsappAdapter extends RecyclerView.Adapter<WhatsappAdapter.Holder> {

    public final Context context;
    public final ArrayList<MediaItem> items;

    public WhatsappAdapter(Context context, ArrayList<MediaItem> items) {
        this.context = context;
        this.items = items;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final DownloadItemBinding binding;

        public Holder(DownloadItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(R.layout.item_whatsapp_status, parent, false);
        // The row is inflated directly and then wrapped in a DownloadItemBinding, rather than
        // inflated through DataBindingUtil.
        return new Holder(new DownloadItemBinding(null, row));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MediaItem item = items.get(position);
        Glide.with(context).load(item.uri).into(holder.binding.imImage);
        // isImage only checks whether the Uri text ends in .png or .jpg, so any other ending, such
        // as .jpeg, gets the play mark.
        holder.binding.imPlay.setVisibility(item.isImage() ? View.GONE : View.VISIBLE);
        holder.binding.tvDownload.setText(item.displayName);
        holder.binding.rlMain.setOnClickListener(v -> {
            Intent intent = new Intent(context, OpenStatusActivity.class);
            intent.setData(item.uri);
            intent.putExtra("fileName", item.fileName);
            intent.putExtra("isImage", item.isImage());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
