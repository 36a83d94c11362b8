package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import d.b.k.l;
import d.l.e_2;
import d.p.d.c0;
import d.p.d.h0;
import d.p.d.m;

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

/**
 * Tabbed gallery of saved media, one fragment per source.
 */
public class GalleryActivity extends l {

    public TabbedViewerBase binding;
    public GalleryActivity activity;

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
        binding = e_2.d(this, R.layout.activity_gallery);
        activity = this;
        if (AdsManager.adLoader == null) {
            AdsManager.adLoader = new AdsManager.AdLoader(this);
        }
        AdsManager.adLoader.loadNativeAdIntoContainer(this);
        // Behavior 1 limits the resumed state to the visible fragment.
        TabPagerAdapter tabAdapter = new TabPagerAdapter(activity.R(), 1);
        // Fragments and titles share an index, so each pair has to be added together.
        tabAdapter.fragments.add(new InstagramFragment());
        tabAdapter.titles.add("instagram");
        tabAdapter.fragments.add(new WhatsappFragment());
        tabAdapter.titles.add("Whatsapp");
        tabAdapter.fragments.add(new FacebookFragment());
        tabAdapter.titles.add("Facebook");
        tabAdapter.fragments.add(new TwitterFragment());
        tabAdapter.titles.add("twitter");
        binding.viewPager.setAdapter(tabAdapter);

        // Keeps every tab alive so switching does not recreate fragments.
        binding.viewPager.setOffscreenPageLimit(tabAdapter.c());

        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.backButton.setOnClickListener(new GalleryClickListener(this));

        // Must run after setupWithViewPager, which creates the tabs being customized here.
        for (int i = 0; i < binding.tabs.getTabCount(); i++) {
            TextView customTab = (TextView) LayoutInflater.from(activity).inflate(R.layout.custom_tab, null);
            TabLayout.g_2 customTabSelected = binding.tabs.g(i);
            // Installs the inflated TextView as the tab's custom view; b() refreshes the tab to
            // show it.
            customTabSelected.e = customTab;
            customTabSelected.b();
        }

        // Register the page change listener directly on the pager's listener list
        ViewPager viewPager = binding.viewPager;
        GalleryPageChangeListener pageChangeListener = new GalleryPageChangeListener(this);
        // The pager's listener list is created lazily, so it may still be null here.
        if (viewPager.f0 == null) {
            viewPager.f0 = new ArrayList<>();
        }
        viewPager.f0.add(pageChangeListener);

        StatusUtils.createSaveDirectories();
    }


    public class TabPagerAdapter extends h0 {
        public final List<m> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(c0 fragmentManager, int behavior) {
            super(fragmentManager, behavior);
        }

        @Override
        public int c() {
            return fragments.size();
        }

        @Override
        public m l(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence e(int position) {
            return titles.get(position);
        }
    }

}
