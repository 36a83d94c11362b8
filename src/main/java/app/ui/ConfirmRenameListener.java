/*
 * Checks the typed name, adds the old file's extension and renames the video. On Android 11 and
 * later it only records the target File and the media Uri on the activity, then launches the
 * MediaStore write request. On older versions it renames at once through FormatUtils and updates
 * the matching entry in VideoRepository.
 */
package app.ui;

import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.ListVideoActivity;

import java.io.File;
import java.util.ArrayList;

import app.video.data.FormatUtils;
import app.video.data.VideoRepository;
import app.video.model.VideoItem;
import e.d.b.d.i0.DialogUriPrefHelpers;

/**
 * The list screen's rename confirm: the new name keeps the file's extension; on Android 11+ the
 * rename waits for the system write request (ListVideoActivity.onActivityResult, case 5).
 */
public class ConfirmRenameListener implements View.OnClickListener {
    public final ListVideoActivity activity;
    public final EditText nameInput;
    public final File file;
    public final VideoItem item;

    public ConfirmRenameListener(ListVideoActivity activity, EditText nameInput, File file, VideoItem item) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.file = file;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        String newName = nameInput.getText().toString();
        if (newName.isEmpty()) {
            nameInput.requestFocus();
            nameInput.setError("Video name can not be empty!");
            return;
        }
        // lastIndexOf keeps only the final extension: renaming clip.part.mp4 to "new" gives
        // new.mp4. A name with no dot gets nothing added.
        int dot = file.getName().lastIndexOf(".");
        newName = newName + (dot < 0 ? "" : file.getName().substring(dot));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // These fields live on the activity because the rename itself happens later, in its
            // result handler for request code 5.
            activity.renamedFile = new File(file.getParentFile(), newName);
            activity.uriList = new ArrayList<>();
            activity.uriList.add(activity.getMediaUri(file));
            try {
                activity.startIntentSenderForResult(MediaStore.createWriteRequest(activity.getContentResolver(), activity.uriList).getIntentSender(), 5, null, 0, 0, 0);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String path = FormatUtils.renameVideoFile(activity, item, newName);
            if (path != null) {
                // A non-null path means the rename worked. The activity's renameIndex picks which
                // list entry receives the new path.
                VideoRepository.videoItems.get(activity.renameIndex).setData(path);
                activity.adapter.notifyDataSetChanged();
                DialogUriPrefHelpers.dismissIfShowing(activity.dialog);
                return;
            }
        }
        // Reached when the write request could not be started or when the direct rename returned
        // null.
        Toast.makeText(activity, "Try different name", Toast.LENGTH_LONG).show();
    }
}
