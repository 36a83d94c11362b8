/*
 * Renames a video from the text in a rename dialog. An empty name sets an error on the field and
 * stops. Otherwise the old extension is appended and FormatUtils.renameVideoFile performs the
 * rename. A non-null returned path is written into the repository entry at the host's
 * selectedIndex, the shared adapter is refreshed and the rename dialog is closed. A null path
 * leaves the dialog open and shows a toast.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.util.Strings;
import app.video.data.FormatUtils;
import app.video.data.VideoRepository;
import app.video.model.VideoItem;
import e.d.b.d.i0.DialogUriPrefHelpers;

import java.io.File;

public class RenameVideoClickListener implements View.OnClickListener {
    public final VideosFragment host;
    public final EditText nameInput;
    public final VideoItem item;
    public final File file;

    public RenameVideoClickListener(VideosFragment host, EditText nameInput, VideoItem item, File file) {
        this.host = host;
        this.nameInput = nameInput;
        this.item = item;
        this.file = file;
    }

    @Override
    public void onClick(View view) {
        String newName = this.nameInput.getText().toString();
        if (newName.isEmpty()) {
            this.nameInput.requestFocus();
            this.nameInput.setError("Video name can not be empty!");
            return;
        }
        // The old extension is kept, so renaming clip.mp4 to new gives new.mp4; a file name with
        // no dot has none to keep.
        int dot = this.file.getName().lastIndexOf(".");
        String path = FormatUtils.renameVideoFile(this.host.requireActivity(), this.item, Strings.toBuilder(newName).append(dot < 0 ? "" : this.file.getName().substring(dot)).toString());
        if (path != null) {
            // selectedIndex must still point at the item being renamed, because the list entry is
            // found by index and not through item.
            VideoRepository.videoItems.get(this.host.selectedIndex).setData(path);
            VideosFragment.videoAdapter.notifyDataSetChanged();
            DialogUriPrefHelpers.dismissIfShowing(this.host.renameDialog);
            return;
        }
        Toast.makeText(this.host.requireActivity(), "Try different name", Toast.LENGTH_LONG).show();
    }
}
