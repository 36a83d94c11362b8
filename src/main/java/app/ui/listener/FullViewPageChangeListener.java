/*
 * Pager listener that keeps the activity's currentPosition in step with the selected page. The
 * delete and share listeners read that index to pick their file.
 */
package app.ui.listener;

import androidx.viewpager.widget.ViewPager;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity.FullViewActivity;

public class FullViewPageChangeListener implements ViewPager.OnPageChangeListener{

    public final FullViewActivity activity;

    public FullViewPageChangeListener(FullViewActivity activity) {this.activity = activity;}

    /**
     * Scroll progress and scroll state changes are ignored; only a completed page selection
     * updates the index.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void onPageSelected(int position) {
        activity.currentPosition = position;
        System.out.println("Current position==" + activity.currentPosition);
    }

    @Override
    public void onPageScrollStateChanged(int state) { }
}
