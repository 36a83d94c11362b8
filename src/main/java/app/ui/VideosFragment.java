/*
 * Shows the device's videos either as folder buckets in a ListView or as one RecyclerView list;
 * show() switches between the two. LoadFoldersTask and LoadVideosTask both reload the media
 * through FormatUtils.loadVideos on a background thread. They then publish into the static
 * VideoRepository lists on the main thread. ScanVideosTask starts a media scan and reloads
 * whichever view is current. The static choiceDialog and videoAdapter are replaced every time a
 * view is created or the videos reload. Row taps open the player behind an interstitial, and the
 * row menu opens a rename dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.ListVideoActivity;
import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoPlayerActivity;
import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.actions.adapters.VideoAdapter;
import app.video.data.BucketNameComparator;
import app.video.data.DateTakenComparator;
import app.video.data.DurationComparator;
import app.video.data.FileNameComparator;
import app.video.data.FileSizeComparator;
import app.video.data.FormatUtils;
import app.video.data.VideoRepository;
import app.video.model.AlbumInfo;
import app.video.model.VideoItem;

/**
 * The main screen's list: the device's videos by folder or all in one list, as chosen in the choice
 * dialog (choiceDialog); the sort dialog (sortDialog) orders the all-videos list.
 */
public class VideosFragment extends Fragment implements VideoAdapter.VideoItemListener {
    /** The choice dialog; the list and player screens finish() it, which dismisses it. */
    public static ChoiceDialog choiceDialog;
    /**
     * Replaced by every LoadVideosTask result; it is static, so code outside this fragment can
     * reach the current adapter.
     */
    public static VideoAdapter videoAdapter;
    public Dialog sortDialog;
    public AlertDialog renameDialog;
    /**
     * Index of the row being renamed, set by onMenuClick.
     */
    public int selectedIndex;
    /**
     * True once the video list was last shown; onResume and ScanVideosTask use it to choose which
     * task to rerun.
     */
    public boolean showingVideos;
    /**
     * Null until a sort is picked, which leaves LoadVideosTask's list in repository order.
     */
    public Comparator sortOrder;
    /**
     * Taken in onCreateView and used by the background loads and the scan.
     */
    public Context appContext;
    public ListView folderList;
    public RecyclerView videoList;

    public static class ChoiceDialog extends Dialog {
        public ChoiceDialog(Context context) {
            super(context, R.style.CustomDialog);
        }

        public void finish() {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_videos, container, false);
        appContext = requireActivity().getApplicationContext();
        folderList = view.findViewById(R.id.lvFolders);
        // The clicked position indexes VideoRepository.albums, which LoadFoldersTask fills in the
        // same order as the adapter's labels, so each row matches its album.
        folderList.setOnItemClickListener((parent, row, position, id) -> startActivity(new Intent(requireActivity(), ListVideoActivity.class)
                .putExtra("bucketID", VideoRepository.albums.get(position).getBucketID())
                .putExtra("bucketName", VideoRepository.albums.get(position).getBucketDisplayName())));
        videoList = view.findViewById(R.id.rvVideos);
        videoList.setLayoutManager(new LinearLayoutManager(requireActivity()));

        choiceDialog = new ChoiceDialog(requireActivity());
        choiceDialog.setContentView(R.layout.dialog_choice);
        // The two arrays pair by index: the view at ids[i] gets listeners[i], so both must keep
        // the same length and order. An id missing from dialog_choice would make findViewById
        // return null here.
        int[] ids = {R.id.choiceFolders, R.id.choiceVideos, R.id.choiceRescan, R.id.choiceDrawer, R.id.choiceToolbar,
                R.id.choiceHeader, R.id.choiceClose, R.id.choiceHelp, R.id.choiceFooter, R.id.choiceCancel, R.id.choiceBack, R.id.choiceOk};
        View.OnClickListener[] listeners = {new LoadFoldersClickListener(this), new LoadVideosClickListener(this),
                new ScanVideosClickListener(this), new DrawerClickListener(this), new ToolbarClickListener(this),
                new HeaderClickListener(this), new CloseClickListener(this), new HelpClickListener(this),
                new FooterClickListener(this), new CancelClickListener(this), new AdGateBackClickListener(this),
                new AdGateActionClickListener(this)};
        for (int i = 0; i < ids.length; i++) {
            choiceDialog.findViewById(ids[i]).setOnClickListener(listeners[i]);
        }

        sortDialog = new Dialog(requireActivity(), R.style.CustomDialog);
        sortDialog.setContentView(R.layout.dialog_sort);
        sortDialog.findViewById(R.id.sortName).setOnClickListener(v -> sort(new FileNameComparator()));
        sortDialog.findViewById(R.id.sortDate).setOnClickListener(v -> sort(new DateTakenComparator()));
        sortDialog.findViewById(R.id.sortSize).setOnClickListener(v -> sort(new FileSizeComparator()));
        sortDialog.findViewById(R.id.sortDuration).setOnClickListener(v -> sort(new DurationComparator()));
        sortDialog.findViewById(R.id.sortCancel).setOnClickListener(new SortCancelClickListener(this));

        // The fragment opens on the folder view; show(false) runs when this task finishes.
        new LoadFoldersTask().execute();
        return view;
    }

    /** The player may have put its own list in VideoRepository.videoItems: list all videos again. */
    @Override
    public void onResume() {
        super.onResume();
        // Only the all-videos view is reloaded here; the folder view keeps its list until a
        // rescan.
        if (showingVideos) {
            new LoadVideosTask().execute();
        }
    }

    /** Shows all videos in the given order. */
    public void sort(Comparator comparator) {
        sortDialog.dismiss();
        // Stored so that later reloads from onResume or a rescan keep this order.
        sortOrder = comparator;
        new LoadVideosTask().execute();
    }

    @Override
    public void onItemClick(View view, int position, VideoItem videoItem) {
        // The player is started only from the lambda handed to showInterstitialAd, with the tapped
        // row index passed as INT_VIDEO_POSITION.
        AdsManager.adLoader.showInterstitialAd(requireActivity(), () ->
                startActivity(new Intent(requireActivity(), VideoPlayerActivity.class).putExtra("INT_VIDEO_POSITION", position)));
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }

    /** A row's menu renames its video. */
    @Override
    public void onMenuClick(View view, int position) {
        selectedIndex = position;
        VideoItem item = VideoRepository.videoItems.get(position);
        File file = new File(item.getData());
        EditText nameInput = new EditText(requireActivity());
        // The regex drops the last dot and everything after it, so holiday.clip.mp4 shows as
        // holiday.clip.
        nameInput.setText(file.getName().replaceFirst("\\.[^.]*$", ""));
        renameDialog = new AlertDialog.Builder(requireActivity()).setTitle(R.string.rename_video).setView(nameInput)
                .setPositiveButton(R.string.rename_video, null).setNegativeButton(android.R.string.cancel, null).show();
        // Setting the listener on the button after show() replaces the default handling that
        // dismisses the dialog on any click. The dialog then closes only when that listener closes
        // it.
        renameDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new RenameVideoClickListener(this, nameInput, item, file));
    }

    /** Reloads the videos and lists their folders, by name. */
    public class LoadFoldersTask extends AsyncTask<Void, Void, ArrayList<AlbumInfo>> {
        @Override
        public ArrayList<AlbumInfo> doInBackground(Void... voids) {
            // Runs before allVideos is read, so the grouping below sees the fresh load.
            FormatUtils.loadVideos(appContext);
            Map<String, VideoItem> firstOfBucket = new LinkedHashMap<>();
            Map<String, Integer> counts = new HashMap<>();
            for (VideoItem item : VideoRepository.allVideos) {
                // One pass counts the videos in each bucket and keeps the first video seen in
                // each. For example, buckets A, B, A give counts A=2 and B=1, first seen in the
                // order A, B.
                Integer count = counts.get(item.getBucketID());
                counts.put(item.getBucketID(), count == null ? 1 : count + 1);
                if (count == null) {
                    firstOfBucket.put(item.getBucketID(), item);
                }
            }
            ArrayList<AlbumInfo> albums = new ArrayList<>();
            for (VideoItem item : firstOfBucket.values()) {
                // Each album takes its display name from the first video of its bucket.
                albums.add(new AlbumInfo(item.getBucketID(), item.getBucketDisplayName(), counts.get(item.getBucketID())));
            }
            Collections.sort(albums, new BucketNameComparator());
            return albums;
        }

        @Override
        public void onPostExecute(ArrayList<AlbumInfo> albums) {
            // Published before the adapter is set, so taps index the same sorted list the labels
            // came from.
            VideoRepository.albums = albums;
            ArrayList<String> labels = new ArrayList<>();
            for (AlbumInfo album : albums) {
                // Labels read like "Camera (12)".
                labels.add(album.getBucketDisplayName() + " (" + album.getCount() + ")");
            }
            folderList.setAdapter(new ArrayAdapter<>(folderList.getContext(), android.R.layout.simple_list_item_1, labels));
            show(false);
        }
    }

    /** Reloads the videos and lists them all, in the chosen order. */
    public class LoadVideosTask extends AsyncTask<Void, Void, ArrayList<VideoItem>> {
        @Override
        public ArrayList<VideoItem> doInBackground(Void... voids) {
            FormatUtils.loadVideos(appContext);
            // Copied so that sorting does not reorder allVideos itself.
            ArrayList<VideoItem> items = new ArrayList<>(VideoRepository.allVideos);
            if (sortOrder != null) {
                Collections.sort(items, sortOrder);
            }
            return items;
        }

        @Override
        public void onPostExecute(ArrayList<VideoItem> items) {
            // videoItems is cleared and refilled in place rather than replaced, so any other
            // reference to that list sees the new contents.
            VideoRepository.videoItems.clear();
            VideoRepository.videoItems.addAll(items);
            // A new adapter is built on every load and becomes the static videoAdapter.
            videoAdapter = new VideoAdapter(getActivity(), VideosFragment.this);
            videoList.setAdapter(videoAdapter);
            show(true);
        }
    }

    /** Asks the media scanner to look through the storage, then reloads the current view. */
    public class ScanVideosTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... voids) {
            // The storage root path goes to the media scanner with no MIME types and no completion
            // callback.
            MediaScannerConnection.scanFile(appContext, new String[]{Environment.getExternalStorageDirectory().getAbsolutePath()}, null, null);
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            if (showingVideos) {
                new LoadVideosTask().execute();
            } else {
                new LoadFoldersTask().execute();
            }
        }
    }

    /**
     * Switches which of the two lists is visible and records the choice in showingVideos.
     */
    public void show(boolean videos) {
        showingVideos = videos;
        folderList.setVisibility(videos ? View.GONE : View.VISIBLE);
        videoList.setVisibility(videos ? View.VISIBLE : View.GONE);
    }
}
