/*
 * Lists the privately kept videos and moves one back on request. load empties
 * VideoRepository.privateItems, refills it from the privateMedia table in _id order and refreshes
 * the adapter that reads that list. A row's menu opens a dialog whose unlock entry leads to a
 * confirm dialog, wired to PrivateFolderDismissListener and PrivateFolderUnlockListener.
 * UnlockTask works on the item at selectedPosition: it copies the item back, scans it, deletes the
 * private copy and its row, then reloads.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player;

import android.app.Dialog;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.CustLinearLayoutManager;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import java.io.File;

import app.ui.PrivateFolderDismissListener;
import app.ui.PrivateFolderUnlockListener;
import app.ui.ThemeHelper;
import app.ui.actions.adapters.PrivateVideoAdapter;
import app.video.data.MediaFileUtils;
import app.video.data.PrivateMediaDbHelper;
import app.video.data.VideoRepository;
import app.video.model.PrivateMediaItem;

/**
 * The private folder: the videos moved to private (PrivateMediaDbHelper's rows, in
 * VideoRepository.privateItems); a row's menu moves its video back to where it came from.
 */
public class PrivateFolderActivity extends AppCompatActivity implements PrivateVideoAdapter.PrivateFolderCallback {
    /**
     * Index into VideoRepository.privateItems of the row being acted on; UnlockTask reads it when
     * its background work starts.
     */
    public int selectedPosition;
    /**
     * Title view of the menu dialog; its text is reused as the video's name in the confirm
     * message.
     */
    public TextView nameView;
    public Dialog dialog;
    public PrivateVideoAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.applyTheme(this, ThemeHelper.colors);
        setContentView(R.layout.activity_private_folder);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.menu_private);

        dialog = new Dialog(this, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_private_menu);
        nameView = dialog.findViewById(R.id.txtDialogTitle);
        dialog.findViewById(R.id.llDialogUnlock).setOnClickListener(v -> confirmMoveBack());

        RecyclerView list = findViewById(R.id.rvPrivate);
        list.setLayoutManager(new CustLinearLayoutManager(this));
        adapter = new PrivateVideoAdapter(this, this);
        list.setAdapter(adapter);
        load();
    }

    /** Refills the list from the privateMedia table. */
    public void load() {
        // The shared list is emptied before the query, so a query that throws leaves it empty.
        VideoRepository.privateItems.clear();
        PrivateMediaDbHelper database = new PrivateMediaDbHelper(this);
        // Columns are read by position, in this projection's order: media_id, _data, new_data,
        // media_size, duration, resolution.
        try (Cursor cursor = database.getReadableDatabase().query("privateMedia", new String[]{"media_id", "_data",
                "new_data", "media_size", "duration", "resolution"}, null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                VideoRepository.privateItems.add(new PrivateMediaItem(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                        cursor.getLong(3), cursor.getLong(4), cursor.getString(5), "VIDEO"));
            }
        }
        // The helper is closed only after try-with-resources has closed the cursor.
        database.close();
        adapter.notifyDataSetChanged();
    }

    /** A row tap opens the same menu as its menu button. */
    public void onMenuClick(View view, int position) {
        adapter.showItemMenu(position, view);
    }

    public void confirmMoveBack() {
        dialog.dismiss();
        Dialog confirm = new Dialog(this, R.style.CustomDialog);
        confirm.setContentView(R.layout.dialog_unlock_video);
        ((TextView) confirm.findViewById(R.id.txtWarning)).setText(getString(R.string.confirm_move_back) + nameView.getText());
        confirm.findViewById(R.id.txtDialogCancel).setOnClickListener(new PrivateFolderDismissListener(this, confirm));
        confirm.findViewById(R.id.txtDialogConfirm).setOnClickListener(new PrivateFolderUnlockListener(this, confirm));
        confirm.show();
    }

    /** Copies the selected private video back to its original path, has it scanned, and forgets the private copy. */
    public class UnlockTask extends AsyncTask<Void, Void, Boolean> {
        public UnlockTask(Void unused) {
        }

        @Override
        public Boolean doInBackground(Void... voids) {
            // The item is looked up by selectedPosition when the work starts, not when the task
            // was created.
            PrivateMediaItem item = VideoRepository.privateItems.get(selectedPosition);
            File original = new File(item.getData());
            // The original folder may no longer exist, so it is recreated before the copy.
            original.getParentFile().mkdirs();
            // On a failed copy nothing is deleted: the private copy and its row stay, and the item
            // is still listed after the reload.
            if (!MediaFileUtils.copyFile(item.getNewPath(), item.getData())) {
                return false;
            }
            MediaFileUtils.scanMedia(PrivateFolderActivity.this, original);
            // The private copy is removed only after the original has been written back, and the
            // row is removed after that.
            MediaFileUtils.deleteFile(item.getNewPath());
            new PrivateMediaDbHelper(PrivateFolderActivity.this).deleteVideo(item.getId());
            return true;
        }

        @Override
        public void onPostExecute(Boolean moved) {
            // onPostExecute runs on the main thread, so reloading the list and notifying the
            // adapter happen here rather than in doInBackground.
            load();
            Toast.makeText(PrivateFolderActivity.this, moved ? "Moved back" : "Could not move the video", Toast.LENGTH_SHORT).show();
        }
    }
}
