/*
 * Shows a list of files in a ViewPager, starting at the given position. MediaPagerAdapter builds
 * each page from the files list: names containing .mp4 get a VideoView that a tap plays or pauses,
 * and every other file gets an ImageView with the decoded bitmap. The page-change and button
 * listeners receive this activity. After a delete, removeItemAt shrinks files, forces every page
 * to be rebuilt and closes the screen when no file is left. Back and the close image go through
 * the ad loader, which is handed finish.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import app.databinding.v2.MediaViewerBase;
import app.ui.listener.DeleteClickListener;
import app.ui.listener.ShareClickListener;
import app.ui.listener.WhatsappShareClickListener;
import app.ui.listener.FullViewPageChangeListener;

import java.io.File;
import java.util.ArrayList;

/**
 * Swipes through a gallery tab's files ("files" extra) from the "position" extra: images shown, videos
 * played on a tap; delete, share and WhatsApp share act on the current page.
 */
public class FullViewActivity extends AppCompatActivity {

    public MediaViewerBase binding;
    public Context context;
    public ArrayList<File> files;
    public int currentPosition;
    public MediaPagerAdapter adapter;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_view);
        context = this;
        // The ad loader is a static shared across screens; it is created here only if none exists
        // yet, because onBackPressed needs it.
        if (AdsManager.adLoader == null) {
            AdsManager.adLoader = new AdsManager.AdLoader(this);
        }
        files = (ArrayList<File>) getIntent().getSerializableExtra("files");
        currentPosition = getIntent().getIntExtra("position", 0);
        adapter = new MediaPagerAdapter();
        binding.viewPager.setAdapter(adapter);
        // setCurrentItem comes after setAdapter, since the pager has no pages to move to before
        // that.
        binding.viewPager.setCurrentItem(currentPosition);
        binding.viewPager.addOnPageChangeListener(new FullViewPageChangeListener(this));
        binding.deleteButton.setOnClickListener(new DeleteClickListener(this));
        binding.shareButton.setOnClickListener(new ShareClickListener(this));
        binding.whatsappShareButton.setOnClickListener(new WhatsappShareClickListener(this));
        binding.closeImage.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        AdsManager.adLoader.showBackInterstitial(this, this::finish);
    }

    /** Drops a deleted file from the pager; leaves when none is left. */
    public void removeItemAt(int position) {
        // files is the list the adapter reads, so removing from it and then notifying is what
        // changes the pager.
        files.remove(position);
        adapter.notifyDataSetChanged();
        if (files.isEmpty()) {
            finish();
            return;
        }
        // The position is read back from the pager after the rebuild rather than computed;
        // deleting the last of five pages leaves the pager on index 3.
        currentPosition = binding.viewPager.getCurrentItem();
    }

    public class MediaPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return files.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns each page view as its own key, so view and key are compared
            // by identity.
            return view == object;
        }

        // Rebuilds every page after a delete.
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            File file = files.get(position);
            View page;
            // Only a name containing .mp4 is played as video; any other file is decoded as an
            // image.
            if (file.getName().contains(".mp4")) {
                VideoView video = new VideoView(context);
                // The video does not start by itself; the first tap starts it.
                video.setVideoPath(file.getPath());
                video.setOnClickListener(v -> {
                    if (video.isPlaying()) {
                        video.pause();
                    } else {
                        video.start();
                    }
                });
                page = video;
            } else {
                ImageView image = new ImageView(context);
                // decodeFile returns null for a file it cannot decode, which leaves the page
                // blank.
                image.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
                page = image;
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Because the key is the page view itself, it is removed from the container directly.
            container.removeView((View) object);
        }
    }
}
