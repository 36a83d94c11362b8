/*
 * Tabbed gallery screen that pages through four downloader fragments (Instagram, Whatsapp,
 * Facebook, Twitter) with a ViewPager linked to a TabLayout. onCreate fills TabPagerAdapter's
 * parallel fragment and title lists, attaches the adapter, lets the TabLayout build its tabs from
 * the adapter's titles, and then gives each tab an inflated custom view. Page changes go to
 * GalleryPageChangeListener, and back presses finish the screen through an interstitial.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import app.ui.ThemeHelper;
import app.ui.listener.GalleryClickListener;
import app.ui.listener.GalleryPageChangeListener;
import app.downloader.fragments.FacebookFragment;
import app.downloader.fragments.InstagramFragment;
import app.downloader.fragments.TwitterFragment;
import app.downloader.fragments.WhatsappFragment;
import app.status.download.StatusUtils;
import app.databinding.v2.TabbedViewerBase;

import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends AppCompatActivity {

    public TabbedViewerBase binding;
    public GalleryActivity activity;

    /**
     * Hands finish to the shared back interstitial as its callback.
     */
    public static void showAdThenFinish(GalleryActivity activity) {
        AdsManager.adLoader.showBackInterstitial(activity, activity::finish);
    }

    @Override
    public void onBackPressed() {
        showAdThenFinish(this);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.applyTheme(this, ThemeHelper.colors);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setStatusBarColor(ThemeHelper.primaryColor);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery);
        activity = this;
        // Creates the shared static ad loader only if no screen has done so yet.
        if (AdsManager.adLoader == null) {
            AdsManager.adLoader = new AdsManager.AdLoader(this);
        }
        AdsManager.adLoader.loadNativeAdIntoContainer(this);
        // Only the visible fragment is resumed.
        TabPagerAdapter tabAdapter = new TabPagerAdapter(activity.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Fragments and titles are added in pairs, so index i in both lists describes the same
        // tab; the order here is the tab order left to right.
        tabAdapter.fragments.add(new InstagramFragment());
        tabAdapter.titles.add("instagram");
        tabAdapter.fragments.add(new WhatsappFragment());
        tabAdapter.titles.add("Whatsapp");
        tabAdapter.fragments.add(new FacebookFragment());
        tabAdapter.titles.add("Facebook");
        tabAdapter.fragments.add(new TwitterFragment());
        tabAdapter.titles.add("twitter");
        binding.viewPager.setAdapter(tabAdapter);

        // An offscreen limit equal to the page count (4) keeps every fragment's view alive while
        // the user swipes.
        binding.viewPager.setOffscreenPageLimit(tabAdapter.getCount());

        // Builds one tab per adapter page using getPageTitle, so the custom-view loop below must
        // run after this call.
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.backButton.setOnClickListener(new GalleryClickListener(this));

        for (int i = 0; i < binding.tabs.getTabCount(); i++) {
            // Inflated with a null parent because the tab, not this method, attaches the view.
            TextView customTab = (TextView) LayoutInflater.from(activity).inflate(R.layout.custom_tab, null);
            TabLayout.Tab tab = binding.tabs.getTabAt(i);
            // Installs the inflated TextView as the tab's custom view; setCustomView refreshes the tab to
            // show it.
            tab.setCustomView(customTab);
        }

        // Register the page change listener on the pager's listener list
        ViewPager viewPager = binding.viewPager;
        // The listener receives this activity, so it can act on this screen when the selected page
        // changes.
        GalleryPageChangeListener pageChangeListener = new GalleryPageChangeListener(this);
        viewPager.addOnPageChangeListener(pageChangeListener);

        StatusUtils.createSaveDirectories();
    }


    /**
     * FragmentPagerAdapter backed by two lists that callers fill before the adapter is set on the
     * pager.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fragmentManager, int behavior) {
            super(fragmentManager, behavior);
        }

        @Override
        public int getCount() {
            // The fragment list drives the count; a title list shorter than it would make
            // getPageTitle throw IndexOutOfBoundsException.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance created in onCreate, not a new fragment, so each position
            // always maps to the same object.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

}
