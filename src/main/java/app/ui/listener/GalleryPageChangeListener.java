/*
 * Pager listener for GalleryActivity whose three callbacks are all empty, so attaching it has no
 * effect on the activity. Scrolling, selection and state changes pass through without any action.
 */
package app.ui.listener;

import androidx.viewpager.widget.ViewPager;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity.GalleryActivity;

public class GalleryPageChangeListener implements ViewPager.OnPageChangeListener{

    public final GalleryActivity activity;

    public GalleryPageChangeListener(GalleryActivity activity) {this.activity = activity;}

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
