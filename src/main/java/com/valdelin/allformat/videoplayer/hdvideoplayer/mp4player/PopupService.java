/*
 * Runs a floating player window for as long as the service lives. The first start command adds the
 * window and creates the player bound to its surface. Every start command, the first included,
 * builds a new media source for VideoPlayerActivity.lastPath, seeks to lastTimeMs and plays, so
 * starting the service again reloads the current video. The close button and onDestroy share
 * removeWindow, which uses popupView as the marker of whether the window is up.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.application.MyApp;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import java.io.File;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

/**
 * The popup player that the player's popup button starts: a small floating window over other
 * apps that plays VideoPlayerActivity.lastPath from lastTimeMs, with a close button.
 */
public class PopupService extends Service {
    public WindowManager windowManager;
    public View popupView;
    public SimpleExoPlayer player;

    @Override
    public IBinder onBind(Intent intent) {
        // Nothing binds to this service; it is driven only by start commands.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // popupView doubles as the flag that the window and player exist, so a repeated start
        // reuses them.
        if (popupView == null) {
            showWindow();
        }
        // lastTimeMs is set by the popup button after startService, so it is read here.
        DefaultBandwidthMeter bandwidthMeter = VideoPlayerActivity.BANDWIDTH_METER;
        // The app name serves as the HTTP user agent. For a file URI, the default data source
        // factory reads the file directly.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, bandwidthMeter,
                new DefaultHttpDataSourceFactory(((MyApp) getApplication()).appName, bandwidthMeter));
        ExtractorMediaSource mediaSource = new ExtractorMediaSource(Uri.fromFile(new File(VideoPlayerActivity.lastPath)),
                dataSourceFactory, new DefaultExtractorsFactory(), null, null);
        // The seek comes before prepare, and prepare's false resetPosition argument keeps it, so
        // playback begins at the saved position.
        player.player.seekTo(0, VideoPlayerActivity.lastTimeMs);
        player.player.prepare(mediaSource, false, false);
        player.player.setPlayWhenReady(true);
        // If the system kills the service, it is not recreated.
        return START_NOT_STICKY;
    }

    private void showWindow() {
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        popupView = LayoutInflater.from(this).inflate(R.layout.popup_player, null);
        // From API 26 only TYPE_APPLICATION_OVERLAY can draw over other apps; older versions use
        // TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        float density = getResources().getDisplayMetrics().density;
        // 240 by 135 dp is a 16:9 box; at a density of 2.0 it is 480 by 270 pixels. NOT_FOCUSABLE
        // leaves key input with the app underneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams((int) (240 * density),
                (int) (135 * density), type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        // Gravity puts the window in the top start corner; no x or y offset is set.
        params.gravity = Gravity.TOP | Gravity.START;
        windowManager.addView(popupView, params);

        player = new SimpleExoPlayer(new DefaultRenderersFactory(this),
                new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(VideoPlayerActivity.BANDWIDTH_METER)),
                new DefaultLoadControl());
        SurfaceView surfaceView = popupView.findViewById(R.id.popup_surface);
        player.surfaceHolder = surfaceView.getHolder();
        player.surfaceHolder.addCallback(player.componentListener);

        popupView.findViewById(R.id.popup_close).setOnClickListener(v -> {
            removeWindow();
            // stopSelf leads to onDestroy, whose removeWindow call finds popupView already null
            // and does nothing.
            stopSelf();
        });
    }

    private void removeWindow() {
        if (popupView != null) {
            windowManager.removeView(popupView);
            // Clearing popupView makes a second call a no-op and lets the next start command build
            // a fresh window and player.
            popupView = null;
            player.release();
        }
    }

    @Override
    public void onDestroy() {
        removeWindow();
        super.onDestroy();
    }
}
