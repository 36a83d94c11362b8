/*
 * Shows the videos of one folder in a list and runs the per-video menu: rename, delete, move to a
 * private folder, share and properties. LoadVideosTask filters VideoRepository.allVideos by the
 * bucket id from the intent into VideoRepository.videoItems, which the adapter shows and every
 * menu action indexes through selectedIndex. Below Android 11 the delete and private-move tasks
 * change files and lists directly; on Android 11 and later they launch a MediaStore write request,
 * and onActivityResult finishes the work under request codes 3 (delete) and 6 (private move), with
 * 5 updating a rename. Fields such as uriList, deleteIndex, pendingIndex and privateVideo carry
 * state from a task to that callback.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;
import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.CustLinearLayoutManager;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import dmax.dialog.SpotsDialog;

import e.d.b.d.i0.DialogUriPrefHelpers;
import app.ui.ConfirmRenameListener;
import app.ui.actions.adapters.VideoAdapter;
import app.video.data.FormatUtils;
import app.video.data.MediaFileUtils;
import app.video.data.VideoRepository;
import app.video.data.PrivateMediaDbHelper;
import app.ui.VideosFragment;
import app.ui.ThemeHelper;
import app.ui.ListVideoDismissListener;
import app.video.model.VideoItem;
import app.ui.ListVideoDeleteListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ListVideoActivity extends AppCompatActivity implements VideoAdapter.VideoItemListener, View.OnClickListener {

    /**
     * Toolbar title, read from the "bucketName" extra.
     */
    public String bucketName;
    public RecyclerView recyclerView;
    /**
     * Read from the "bucketID" extra and compared with each video's bucket id in LoadVideosTask;
     * if it is null, the equals call throws inside that task's try block and the list stays empty.
     */
    public String bucketId;
    public VideoAdapter adapter;
    /**
     * Position in VideoRepository.videoItems of the video whose menu was opened last; set by
     * onMenuClick and read by every menu action and by both tasks.
     */
    public int selectedIndex;
    public Dialog menuDialog;
    public TextView titleView;
    public Dialog dialog;
    /**
     * Static handle to the live instance, set in onCreate and cleared in onDestroy.
     */
    public static VideoAdapter.VideoItemListener adapterListener;
    public PrivateMediaDbHelper database;
    public SpotsDialog progressDialog;
    /**
     * Snapshot of the item being deleted, taken in DeleteVideoTask so that case 3 of
     * onActivityResult removes the same entry even if selectedIndex changes while the system
     * dialog is open.
     */
    public int deleteIndex;
    public VideoItem deleteVideo;
    /**
     * Same snapshot for the private move, read by case 6 of onActivityResult.
     */
    public int pendingIndex;
    public VideoItem privateVideo;
    /**
     * Filled from adapter.getSelectedPositions() when a private move starts.
     */
    public static List<Integer> selectedPositions;
    /**
     * Original file and its destination in the private folder; on Android 11 and later they are
     * held here until case 6 of onActivityResult does the copy.
     */
    public File sourceFile;
    public File privateFile;
    /**
     * Content URIs handed to the last MediaStore write request; onActivityResult reads whichever
     * list was built most recently, so requests 3, 5 and 6 all share it.
     */
    public ArrayList<Uri> uriList;
    /**
     * Case 5 of onActivityResult takes the new name and path from renamedFile and updates the list
     * entry at renameIndex, which showRenameDialog records.
     */
    public File renamedFile;
    public int renameIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView so the inflated layout picks up the theme.
        ThemeHelper.applyTheme(this, ThemeHelper.colors);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setStatusBarColor(ThemeHelper.primaryColor);

        // This helper is used and closed by case 6 of onActivityResult; PrivateMoveTask opens its
        // own.
        database = new PrivateMediaDbHelper(this);
        setContentView(R.layout.activity_list_video);

        AdsManager.adLoader.loadNativeAdIntoContainer(this);

        bucketId = getIntent().getStringExtra("bucketID");
        bucketName = getIntent().getStringExtra("bucketName");

        // One menu dialog is built here and reused: onMenuClick sets its title and shows it, and
        // each of its five rows is routed to onClick.
        menuDialog = new Dialog(this, R.style.CustomDialog);
        menuDialog.setContentView(R.layout.layout_menu_video);
        titleView = menuDialog.findViewById(R.id.txtDialogTitle);

        menuDialog.findViewById(R.id.llDialogPrivate).setOnClickListener(this);
        menuDialog.findViewById(R.id.llDialogDelete).setOnClickListener(this);
        menuDialog.findViewById(R.id.llDialogShare).setOnClickListener(this);
        menuDialog.findViewById(R.id.llDialogRename).setOnClickListener(this);
        menuDialog.findViewById(R.id.llDialogProperties).setOnClickListener(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(bucketName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adapterListener = this;

        progressDialog = new SpotsDialog(this, "Please Wait...", R.style.CustomSpotDialog);
        recyclerView = findViewById(R.id.rvVideo);
        recyclerView.setLayoutManager(new CustLinearLayoutManager(this));
        // Until this task's onPostExecute runs, adapter is still null.
        new LoadVideosTask().execute();

        if (AdsManager.adLoader == null) {
            AdsManager.adLoader = new AdsManager.AdLoader(this);

        }

        new VideosFragment();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llDialogRename:
                menuDialog.dismiss();
                // The rename dialog opens only when the ad helper runs its callback.
                AdsManager.adLoader.showInterstitialAd(this, this::showRenameDialog);
                break;

            case R.id.llDialogDelete:
                menuDialog.dismiss();
                dialog = new Dialog(this, R.style.CustomDialog);
                dialog.setContentView(R.layout.dialog_delete_video);
                TextView textView = dialog.findViewById(R.id.txtWarning);
                // The warning reads as the confirm string followed directly by the selected file's
                // name.
                textView.setText(String.format(getResources().getString(R.string.confirm_delete_dialog)) + new File(VideoRepository.videoItems.get(selectedIndex).getData()).getName());
                dialog.findViewById(R.id.txtDialogCancel).setOnClickListener(new ListVideoDismissListener(this));
                dialog.findViewById(R.id.txtDialogConfirm).setOnClickListener(new ListVideoDeleteListener(this));
                dialog.show();

                break;

            case R.id.llDialogPrivate:
                menuDialog.dismiss();
                // The move starts in the ad callback, so it runs only after the interstitial step.
                AdsManager.adLoader.showInterstitialAd(this, () -> new PrivateMoveTask().execute());
                break;
            case R.id.llDialogProperties:
                menuDialog.dismiss();
                // Month written out, 12-hour clock with an AM/PM marker, in the device locale.
                SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy hh:mm:ss a", Locale.getDefault());
                VideoItem detailsVideo = VideoRepository.videoItems.get(selectedIndex);
                dialog = new Dialog(this, R.style.CustomDialog);
                dialog.setContentView(R.layout.dialog_video_detail);

                TextView txtTitle = dialog.findViewById(R.id.txtTitle);
                TextView txtSize = dialog.findViewById(R.id.txtSize);
                TextView txtDuration = dialog.findViewById(R.id.txtDuration);
                TextView txtResolution = dialog.findViewById(R.id.txtResolution);
                TextView txtType = dialog.findViewById(R.id.txtType);
                TextView txtDate = dialog.findViewById(R.id.txtDate);
                TextView txtLocation = dialog.findViewById(R.id.txtLocation);

                txtTitle.setText(new File(detailsVideo.getData()).getName());
                txtSize.setText(FormatUtils.formatSize(detailsVideo.getSize()));
                txtDuration.setText(FormatUtils.formatDuration(detailsVideo.getDuration(), false));
                txtResolution.setText(detailsVideo.getResolution());
                txtType.setText(detailsVideo.getMimeType());
                // The date-taken value is treated as milliseconds since the epoch.
                txtDate.setText(dateFormat.format(new Date(detailsVideo.getDateTaken())));
                txtLocation.setText(detailsVideo.getData());

                dialog.findViewById(R.id.txtDialogClose).setOnClickListener(new ListVideoDismissListener(this));
                dialog.show();
                break;
            case R.id.llDialogShare:
                menuDialog.dismiss();
                // The share URI comes from the FileProvider with authority package name plus
                // ".provider"; getUriForFile throws if the file lies outside that provider's
                // paths, and the empty catch then makes the tap do nothing.
                try {
                    File videoFile = new File(VideoRepository.videoItems.get(selectedIndex).getData());

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("video/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", videoFile));
                    startActivity(Intent.createChooser(shareIntent, "Share"));
                } catch (Exception e) {
                }
                break;
        }
    }

    /**
     * Opens a rename dialog for the selected video with its base name filled in;
     * ConfirmRenameListener receives the text field, the file and the item, and the dialog is
     * shown even if filling it in fails.
     */
    public void showRenameDialog() {
        VideoItem renameVideo = VideoRepository.videoItems.get(selectedIndex);
        // Recorded so that case 5 of onActivityResult updates this entry.
        renameIndex = selectedIndex;
        dialog = new Dialog(this, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_rename);
        EditText txtRename = dialog.findViewById(R.id.txtRename);

        try {
            File file = new File(renameVideo.getData());
            // Takes the name without its extension; a name with no '.' is taken whole.
            int dot = file.getName().lastIndexOf(".");
            // For "clip.final.mp4", lastIndexOf gives 10, so the field shows "clip.final"; only
            // the last extension is dropped.
            String oldName = dot < 0 ? file.getName() : file.getName().substring(0, dot);
            txtRename.setText(oldName);
            // Places the cursor at the end of the base name.
            txtRename.setSelection(oldName.length());
            dialog.findViewById(R.id.txtDialogCancel).setOnClickListener(new ListVideoDismissListener(this));
            dialog.findViewById(R.id.txtDialogConfirm).setOnClickListener(new ConfirmRenameListener(this, txtRename, file, renameVideo));

        } catch (Exception e) {
            e.printStackTrace();
        }

        dialog.show();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            AdsManager.adLoader.showBackInterstitial(this, this::finish);
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        // The superclass is not called; the screen closes only when the ad helper runs finish.
        AdsManager.adLoader.showBackInterstitial(this, this::finish);
    }

    /** Lets go of the static reference, so a finished or recreated screen is not kept. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapterListener == this) {
            adapterListener = null;
        }
    }

    @Override
    public void onItemClick(View v, int position, VideoItem videoItem) {
        AdsManager.adLoader.showInterstitialAd(this, () -> {
            SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
            Gson gson = new Gson();
            String json = gson.toJson(videoItem);
            editor.putString("MyObject", json);
            editor.putString("folderItem", String.valueOf(VideoRepository.videoItems.size()));
            editor.apply();
            Intent intent = new Intent(this, VideoPlayerActivity.class);
            intent.putExtra("INT_VIDEO_POSITION", position);
            startActivity(intent);
        });
    }

    @Override
    public void onItemLongClick(View v, int position) {
    }

    @Override
    public void onMenuClick(View v, int position) {
        selectedIndex = position;
        File file = new File(VideoRepository.videoItems.get(selectedIndex).getData());
        String title = file.getName();
        titleView = menuDialog.findViewById(R.id.txtDialogTitle);
        titleView.setText(title);
        menuDialog.show();
    }

    /**
     * Rebuilds the list for this folder: clears it on the UI thread, filters in the background,
     * then attaches a new adapter on the UI thread.
     */
    public class LoadVideosTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Cleared before the background work starts, so entries from a previously opened
            // folder are not shown.
            VideoRepository.videoItems.clear();
        }

        @Override
        public Void doInBackground(Void... voids) {
            try {
                for (final VideoItem videoItem : VideoRepository.allVideos) {
                    if (bucketId.equals(videoItem.getBucketID())) {
                        VideoRepository.videoItems.add(videoItem);
                    }

                }

                // Skipped when the filtering above throws.
                FormatUtils.loadVideos(getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            adapter = new VideoAdapter(ListVideoActivity.this, ListVideoActivity.this);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new CustLinearLayoutManager(ListVideoActivity.this));
            // Without an animator, notifyDataSetChanged after a delete or move redraws without
            // item animations.
            recyclerView.setItemAnimator(null);
            // Keeps views for every item plus 30 off-screen; for 12 videos that is 42 cached
            // views.
            recyclerView.setItemViewCacheSize(VideoRepository.videoItems.size() + 30);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Moves the selected video into the app's private folder and records it in the private
     * database.
     */
    public class PrivateMoveTask extends AsyncTask<Void, Void, Void> {

        /**
         * Shadows the activity's helper; this one is opened in onPreExecute and closed in
         * onPostExecute.
         */
        public PrivateMediaDbHelper database;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            database = new PrivateMediaDbHelper(ListVideoActivity.this);
            selectedPositions = adapter.getSelectedPositions();
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            // The dialog cannot be cancelled by touch or back; it stays until onPostExecute or
            // case 6 of onActivityResult dismisses it.
            progressDialog.show();

        }

        @Override
        public Void doInBackground(Void... voids) {
            try {
                int index = selectedIndex;
                VideoItem video = VideoRepository.videoItems.get(index);
                File source = new File(video.getData());
                // Saved for case 6 of onActivityResult, which finishes the move on Android 11 and
                // later.
                pendingIndex = selectedIndex;
                privateVideo = video;

                // The private folder is an app-specific external directory named by a string
                // resource.
                File destinationFolder = new File(String.valueOf(getExternalFilesDir(getResources().getString(R.string.private_folder_name))));
                if (!destinationFolder.exists()) {
                    destinationFolder.mkdirs();
                }

                // The file keeps its name; a file of the same name already in the private folder
                // is overwritten by the copy.
                File destination = new File(destinationFolder, source.getName());


                // On Android 11 and later the user must first approve the write request; the copy,
                // delete and database insert then happen in case 6 of onActivityResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                    privateFile = destination;
                    sourceFile = source;
                    uriList = new ArrayList<Uri>();
                    // getMediaUri returns null when no MediaStore row has this path; case 6 shows
                    // a toast for a null entry.
                    uriList.add(getMediaUri(sourceFile));

                    PendingIntent pendingIntent = MediaStore.createWriteRequest(getContentResolver(), uriList);

                    try {
                        startIntentSenderForResult(pendingIntent.getIntentSender(), 6,
                                null, 0, 0, 0);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                } else {

                    // The order is copy, then MediaStore delete, then private record, then list
                    // removal; if the copy throws, the catch skips the rest and nothing is
                    // deleted.
                    copyFile(source, destination);
                    MediaFileUtils.deleteFromMediaStore(ListVideoActivity.this, video.getId(), video.getData());
                    database.insertVideo(video, destination.getAbsolutePath());
                    // The screen list is trimmed by position, the full list by the item itself.
                    VideoRepository.videoItems.remove(index);
                    VideoRepository.allVideos.remove(video);

                }


            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs as soon as doInBackground returns. On Android 11+ that is before the user answers
         * the write request, so this dismissal can come ahead of the actual move; the toast shows
         * only for a video that has left the list, that is, once it was moved.
         */
        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            DialogUriPrefHelpers.dismissIfShowing(progressDialog);
            database.close();

            if (VideosFragment.choiceDialog != null) {
                VideosFragment.choiceDialog.finish();
            }

            if (!VideoRepository.videoItems.contains(privateVideo)) {
                Toast.makeText(ListVideoActivity.this, "Added to private", Toast.LENGTH_SHORT).show();
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Deletes the selected video: directly below Android 11, or through a write request finished
     * by case 3 of onActivityResult.
     */
    public class DeleteVideoTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            try {
                int index = selectedIndex;
                deleteIndex = selectedIndex;
                VideoItem video = VideoRepository.videoItems.get(index);
                deleteVideo = video;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    uriList = new ArrayList<Uri>();
                    uriList.add(getMediaUri(new File(video.getData())));

                    PendingIntent pendingIntent = MediaStore.createWriteRequest(getContentResolver(), uriList);

                    try {
                        startIntentSenderForResult(pendingIntent.getIntentSender(), 3,
                                null, 0, 0, 0);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                } else {

                    // The lists change only when the MediaStore delete reports success, so a
                    // failed delete leaves the item shown.
                    boolean deleted = MediaFileUtils.deleteFromMediaStore(ListVideoActivity.this, video.getId(), video.getData());
                    if (deleted) {
                        VideoRepository.videoItems.remove(index);
                        VideoRepository.allVideos.remove(video);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);

            if (VideosFragment.choiceDialog != null) {
                VideosFragment.choiceDialog.finish();
            }
            // Only a video that has left the list was deleted; on Android 11+ that happens in
            // onActivityResult, case 3, which tells it there.
            if (!VideoRepository.videoItems.contains(deleteVideo)) {
                Toast.makeText(ListVideoActivity.this, "Delete successful", Toast.LENGTH_LONG).show();
            }
            adapter.notifyDataSetChanged();

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Copies src into dst through file channels, closes both, then asks the media scanner to index
     * dst.
     */
    public void copyFile(File src, File dst) throws IOException {
        FileChannel inChannel = null;
        FileChannel outChannel = null;

        try {
            outChannel = new FileOutputStream(dst).getChannel();
            inChannel = new FileInputStream(src).getChannel();
            // transferTo may move fewer bytes than requested in one call, so it is called until
            // the whole file has moved.
            for (long moved = 0; moved < inChannel.size(); ) {
                moved += inChannel.transferTo(moved, inChannel.size() - moved, outChannel);
            }
            inChannel.close();
        } finally {

            if (inChannel != null) {
                inChannel.close();
            }
            if (outChannel != null) {
                outChannel.close();
            }
        }

        // Reached only when the copy did not throw, so a failed copy is never announced to the
        // scanner.
        Uri outputFileUri = Uri.fromFile(dst);
        Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, outputFileUri);
        sendBroadcast(scanFileIntent);
    }


    /**
     * Finds a video's MediaStore row by its absolute path in the DATA column and returns
     * EXTERNAL_CONTENT_URI with the row id appended, or null when there is no match.
     */
    public Uri getMediaUri(File file) {
        String filepath = file.getAbsolutePath();
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Video.Media._ID},
                MediaStore.Video.Media.DATA + "=? ", new String[]{filepath}, null);
        // If the cursor is non-null but empty, it is closed after this branch.
        if (cursor != null && cursor.moveToFirst()) {
            // Only the first matching row is used; an id of 42 gives the base URI with "/42"
            // appended.
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));

            cursor.close();
            Uri baseUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            return Uri.withAppendedPath(baseUri, "" + id);
        }
        if (cursor != null) {
            cursor.close();
        }

        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 3:

                    // DeleteVideoTask puts one URI in the list, so this body runs once per
                    // approval.
                    for (Uri uri : uriList) {
                        getContentResolver().delete(uri, null);
                        VideoRepository.videoItems.remove(deleteIndex);
                        VideoRepository.allVideos.remove(deleteVideo);

                        if (VideosFragment.choiceDialog != null) {
                            VideosFragment.choiceDialog.finish();
                        }

                        Toast.makeText(this, "Delete successful", Toast.LENGTH_LONG).show();
                        adapter.notifyDataSetChanged();

                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    break;
                // Request code 6 comes from PrivateMoveTask on Android 11+. The copy must finish
                // before the MediaStore row is deleted, because that delete can remove the file
                // itself; a failed copy leaves the video where it is.
                case 6:
                    try {
                        copyFile(sourceFile, privateFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Could not move the video", Toast.LENGTH_SHORT).show();
                        break;
                    }

                    for (Uri uri : uriList) {

                        if (uri != null) {
                            getContentResolver().delete(uri, null);
                            VideoRepository.videoItems.remove(pendingIndex);
                            VideoRepository.allVideos.remove(privateVideo);

                            if (VideosFragment.choiceDialog != null) {
                                VideosFragment.choiceDialog.finish();
                            }

                            adapter.notifyDataSetChanged();

                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            Toast.makeText(this, "null", Toast.LENGTH_SHORT).show();
                        }

                    }

                    // The private record is written after the loop, once the copy above has
                    // succeeded.
                    database.insertVideo(privateVideo, privateFile.getAbsolutePath());
                    adapter.notifyDataSetChanged();
                    DialogUriPrefHelpers.dismissIfShowing(progressDialog);
                    database.close();

                    if (VideosFragment.choiceDialog != null) {
                        VideosFragment.choiceDialog.finish();
                    }
                    Toast.makeText(this, "Added to private", Toast.LENGTH_SHORT).show();
                    break;
                case 5:
                    // Both MediaStore columns get the full new file name, extension included; for
                    // "holiday.mp4" both become "holiday.mp4".
                    String newName = renamedFile.getName();
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, newName);
                    values.put(MediaStore.Video.Media.TITLE, newName);

                    // Updates the first URI in uriList, so that list must hold the renamed video's
                    // URI when this result arrives.
                    getContentResolver().update(uriList.get(0), values, null, null);
                    // getAbsolutePath never returns null, so this branch always runs.
                    String newPath = renamedFile.getAbsolutePath();
                    if (newPath != null) {
                        VideoRepository.videoItems.get(renameIndex).setData(newPath);
                        adapter.notifyDataSetChanged();
                        DialogUriPrefHelpers.dismissIfShowing(dialog);
                    }
                    break;
            }
        }
    }
}
