/*
 * Shows a list of status media items in a RecyclerView, or a storage-access prompt in its place.
 * onCreateView inflates the layout and wraps the items from the constructor in a WhatsappAdapter.
 * It wires the allow-access button to AllowAccessClickListener, then chooses what to show from
 * WhatsappActivity.noStatusesFound and the device's storage model.
 */
package app.gallery.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity.WhatsappActivity;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import app.databinding.v2.PermissionLayoutBaseBinding;
import app.gallery.adapters.WhatsappAdapter;
import app.status.download.StatusFileUtils;
import app.status.model.MediaItem;

import java.util.ArrayList;

public class WhatsappStatusFragment extends Fragment {

    public WhatsappAdapter adapter;
    public WhatsappStatusTabs.FolderAccessListener listener;

    public ArrayList<MediaItem> items;
    public PermissionLayoutBaseBinding binding;


    /**
     * The list is stored by reference, not copied, and onCreateView both hands it to the adapter
     * and reads it for the empty message.
     */
    public WhatsappStatusFragment(WhatsappStatusTabs.FolderAccessListener listener, ArrayList<MediaItem> items) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_whatsapp_image, container, false);
        adapter = new WhatsappAdapter(requireContext(), items);
        binding.recyclerView.setAdapter(adapter);
        binding.allowAccess.setOnClickListener(new AllowAccessClickListener(WhatsappStatusFragment.this));

        // The prompt shows only when no statuses were found on API 30 or later. Otherwise the
        // no-result text appears only if items is empty.
        if (WhatsappActivity.noStatusesFound && StatusFileUtils.requiresScopedStorage()) {
            binding.permissionLayout.setVisibility(View.VISIBLE);
        } else {
            binding.permissionLayout.setVisibility(View.GONE);
            binding.tvNoResult.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }

        return binding.getRoot();
    }
}
