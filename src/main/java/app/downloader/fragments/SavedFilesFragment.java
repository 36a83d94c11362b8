/*
 * Lists the regular files of the folder a subclass returns from folder(), newest first, and opens
 * a tapped one in a full-screen viewer. onCreateView inflates the binding and wires up the adapter
 * and swipe-to-refresh. loadFiles runs on every resume and on each pull, and it rebuilds the
 * shared files list that the adapter reads directly. A tap goes through onFileReady, which passes
 * the whole list and the row index so the viewer can page through them.
 */
package app.downloader.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity.FullViewActivity;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import app.databinding.v2.FileItemBinding;
import app.databinding.v2.FileListLayoutBinding;
import app.status.callback.FileReadyCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * A gallery tab: the files saved in one folder, newest first; a row opens them in FullViewActivity.
 */
public abstract class SavedFilesFragment extends Fragment implements FileReadyCallback {

    /**
     * Set in onCreateView; loadFiles dereferences it, so it must not run before the view exists.
     */
    public FileListLayoutBinding binding;
    public final ArrayList<File> files = new ArrayList<>();

    public abstract File folder();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.file_list_layout, container, false);
        binding.rvFileList.setAdapter(new FilesAdapter());
        binding.swipeRefreshLayout.setOnRefreshListener(this::loadFiles);
        return binding.getRoot();
    }

    // Runs when the tab shows and on the way back from the full view, which may have deleted files.
    @Override
    public void onResume() {
        super.onResume();
        loadFiles();
    }

    public void loadFiles() {
        files.clear();
        // Only regular files at the top level of the folder are listed. listFiles returns null for
        // a missing or unreadable folder, which leaves the list empty and shows the no-result
        // text.
        File[] found = folder().listFiles(File::isFile);
        if (found != null) {
            files.addAll(Arrays.asList(found));
        }
        // Sorts by modification time, descending: a file changed at 2000 ms comes before one
        // changed at 1000 ms.
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        binding.rvFileList.getAdapter().notifyDataSetChanged();
        binding.tvNoResult.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        // Stops the refresh spinner whether the call came from a pull or from onResume.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onFileReady(int position, File file) {
        Intent intent = new Intent(getContext(), FullViewActivity.class);
        // ArrayList and File are both Serializable, so the whole list travels as one extra, with
        // the index beside it.
        intent.putExtra("files", files);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    public class FilesAdapter extends RecyclerView.Adapter<FilesAdapter.Holder> {

        public class Holder extends RecyclerView.ViewHolder {
            public final FileItemBinding item;

            public Holder(FileItemBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.file_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            File file = files.get(position);
            holder.item.tvFileName.setText(file.getName());
            // The full view's listeners take names containing ".mp4" for videos; the play mark follows them.
            holder.item.imRight.setVisibility(file.getName().contains(".mp4") ? View.VISIBLE : View.GONE);
            Glide.with(holder.item.imLeft).load(file).into(holder.item.imLeft);
            // The position is read when the row is clicked, not when it is bound, so it follows
            // the row's current place.
            holder.item.rlMain.setOnClickListener(v -> onFileReady(holder.getAdapterPosition(), file));
        }

        @Override
        public int getItemCount() {
            return files.size();
        }
    }
}
