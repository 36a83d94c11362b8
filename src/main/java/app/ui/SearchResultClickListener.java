/*
 * The navigation is passed as the ad callback, so the clicked item is looked up only when that
 * callback runs.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.SearchActivity;
import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoPlayerActivity;
import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;

import java.io.File;

// After the interstitial ad, opens the clicked search result in the player
// if its file still exists.
public class SearchResultClickListener implements View.OnClickListener {

    public final SearchActivity.SearchAdapter adapter;
    public final SearchActivity.SearchAdapter.SearchItemHolder holder;

    public SearchResultClickListener(SearchActivity.SearchAdapter adapter,
                                     SearchActivity.SearchAdapter.SearchItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        AdsManager.adLoader.showInterstitialAd(adapter.searchActivity, () -> {
            // The position is read inside the callback rather than at click time, so it reflects
            // where the holder sits when the ad step finishes.
            int pos = holder.getAdapterPosition();
            String filePath = adapter.searchActivity.mediaFiles.get(pos).getData();
            File file = new File(filePath);
            // A file that no longer exists opens nothing and shows no message.
            if (file.exists()) {
                Intent intent = new Intent(adapter.searchActivity.activity, VideoPlayerActivity.class);
                // The player receives the file as a file Uri in the intent data.
                intent.setData(Uri.fromFile(file));
                adapter.searchActivity.startActivity(intent);
            }
        });
    }
}
