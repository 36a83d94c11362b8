/*
 * Lists videos from VideoRepository.allVideos whose file names contain the text typed into the
 * toolbar SearchView. onCreate sorts that shared list by file name. onCreateOptionsMenu then adds
 * a listener that rebuilds mediaFiles on every text change and attaches a fresh SearchAdapter,
 * which reads mediaFiles through the enclosing activity. The back key and the toolbar home button
 * both go through the shared back interstitial, which is handed finish as its completion callback.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import androidx.appcompat.app.AppCompatActivity;

import app.video.data.VideoRepository;
import app.video.model.VideoItem;
import app.ui.SearchResultClickListener;
import app.ui.ThemeHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class SearchActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public Activity activity = this;
    /**
     * Starts empty, so the list shows nothing until the query text first changes;
     * onQueryTextChange replaces this list rather than clearing it, and the adapter always reads
     * the field through the outer instance.
     */
    public ArrayList<VideoItem> mediaFiles=new ArrayList<>();
    public SearchAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public void onBackPressed() {
        // finish is passed as the callback, so the screen closes only when the back interstitial
        // flow calls it.
        AdsManager.adLoader.showBackInterstitial(this,
                this::finish);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        ThemeHelper.applyTheme(this, ThemeHelper.colors);
        getWindow().setStatusBarColor(ThemeHelper.primaryColor);



        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_search);


        // The ad loader is a shared static created lazily here if no other screen has made it yet;
        // it must exist before the native ad call below.
        if(AdsManager.adLoader==null)
            AdsManager.adLoader = new AdsManager.AdLoader(this);

        AdsManager.adLoader.loadNativeAdIntoContainer(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowHomeEnabled(true);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextView txtToolbarTitle=  toolbar.findViewById(R.id.txtToolbarTitle);
        txtToolbarTitle.setText(null);


        recyclerView=findViewById(R.id.rvSearch);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);


        adapter=new SearchAdapter();
        recyclerView.setAdapter(adapter);

        // Sorts the shared repository list in place, case-insensitively by the last path segment
        // of each item's data path, so results come out in name order and every other reader of
        // allVideos sees the new order; for "b.mp4" and "A.mkv", "A.mkv" comes first.
        Collections.sort(VideoRepository.allVideos, new Comparator() {
            @Override
            public int compare(final Object object1, final Object object2) {
                VideoItem video1 = (VideoItem) object1;
                VideoItem video2 = (VideoItem) object2;
                final File file1 = new File(video1.getData());
                final File file2 = new File(video2.getData());
                return file1.getName().compareToIgnoreCase(file2.getName());
            }
        });

    }



    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Same exit path as the back key; the super call below still runs right after the
            // interstitial is requested.
            AdsManager.adLoader.showBackInterstitial(this, this::finish);
        }

        return super.onOptionsItemSelected(item);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_searchable, menu);

        final MenuItem searchItem = menu.findItem(R.id.menu_searchable);
        final SearchView searchView = (SearchView) searchItem.getActionView();

        // The SearchView is expanded and focused at once, so typing can start without tapping the
        // search icon.
        searchView.setFocusable(true);
        searchView.requestFocus();
        searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);
        searchView.requestFocusFromTouch();

        // The hint text is wrapped in an HTML font tag so it is drawn white.
        searchView.setQueryHint(Html.fromHtml("<font color = #ffffff>" + getResources().getString(R.string.hint_search) + "</font>"));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(final String query) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // happens only as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(final String newText) {

                // Each change builds the results from scratch over all videos, so deleting a
                // character widens the results again.
                mediaFiles = new ArrayList<>();
                String userInput = newText.toLowerCase();
                int idCounter = 0;
                for (VideoItem item : VideoRepository.allVideos) {
                    // Ids are renumbered 0..n-1 in the current sorted order and titles reset to
                    // file names on every shared item, not only on matches.
                    item.setId(idCounter);
                    idCounter++;
                    item.setTitle(new File(item.getData()).getName());
                    // Matching is a case-insensitive substring test: "clip" matches "MyClip.mp4",
                    // and an empty query is contained in every title, so clearing the field lists
                    // all videos.
                    if (item.getTitle().toLowerCase().contains(userInput)) {
                        // contains relies on VideoItem equality, so an item equal to one already
                        // listed is added only once.
                        if (!mediaFiles.contains(item)) {
                            mediaFiles.add(item);
                        }
                    }
                }
                // A new adapter replaces the old one instead of a change notification; it sees the
                // new mediaFiles through the outer-instance field.
                adapter=new SearchAdapter();
                recyclerView.setAdapter(adapter);


                return true;
            }
        });

        return true;
    }






    /**
     * Holds no list of its own: count and rows come straight from the outer mediaFiles, so it
     * always reflects the last query.
     */
    public class SearchAdapter extends RecyclerView.Adapter {
        public SearchActivity searchActivity = SearchActivity.this;

        public SearchAdapter() {
        }

        @Override
        public int getItemCount() {
            return mediaFiles.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(activity).inflate(R.layout.adapter_search_item, parent, false);
            return new SearchItemHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

            SearchItemHolder holder = (SearchItemHolder) viewHolder;
            // Rows show the file name taken from the data path rather than getTitle; after a query
            // the two hold the same text.
            File singleVideo = new File(mediaFiles.get(position).getData());
             holder.title.setText(singleVideo.getName());
             // The click listener receives this adapter, which exposes the activity through
             // searchActivity, and the row's holder.
             holder.title.setOnClickListener(new SearchResultClickListener(this,holder));


         }

        public class SearchItemHolder extends RecyclerView.ViewHolder {
            public TextView title;

           public SearchItemHolder(View itemView) {
               super(itemView);
                title = itemView.findViewById(R.id.txtSearchItem);
            }
        }
    }
}
