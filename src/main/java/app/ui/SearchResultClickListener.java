package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.SearchActivity;
import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.MainActivity;
import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;

import java.io.File;

// After the interstitial ad, opens the clicked search result in the player
// if its file still exists.
public class SearchResultClickListener implements View.OnClickListener {

    public final SearchActivity.SearchAdapter owner;
    public final SearchActivity.SearchAdapter.SearchItemHolder item;

    public SearchResultClickListener(SearchActivity.SearchAdapter owner,
                                     SearchActivity.SearchAdapter.SearchItemHolder item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Nothing opens until the ad flow invokes this callback.
        AdsManager.adLoader.showInterstitialAd(owner.searchActivity, () -> {
            SearchActivity.SearchAdapter adapter = owner;
            // The position is read when the callback runs, not at click time, so it indexes
            // mediaFiles as the list is at that moment.
            int pos = item.getAdapterPosition();
            String filePath = adapter.searchActivity.mediaFiles.get(pos).getData();
            File fileExist = new File(filePath);
            // A result whose file was removed is skipped with no message.
            if (fileExist.exists()) {
                Intent intent = MainActivity.screen(adapter.searchActivity.activity, "VideoPlayerActivity");
                intent.setData(Uri.fromFile(fileExist));
                adapter.searchActivity.startActivity(intent);
            }
        });
    }
}
