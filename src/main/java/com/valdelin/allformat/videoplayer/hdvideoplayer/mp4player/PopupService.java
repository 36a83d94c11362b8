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

import e.d.b.b.u;

/**
 * The popup player that the player's popup button starts: a small floating window over other
 * apps that plays VideoPlayerActivity.lastPath from lastTimeMs, with a close button.
 */
public class PopupService extends Service {
    public WindowManager windowManager;
    public View popupView;
    public u player;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (popupView == null) {
            showWindow();
        }
        // lastTimeMs is set by the popup button after startService, so it is read here.
        e.d.b.b.f0.k_2 bandwidthMeter = VideoPlayerActivity.BANDWIDTH_METER;
        e.d.b.b.f0.m dataSourceFactory = new e.d.b.b.f0.m(this, bandwidthMeter,
                new e.d.b.b.f0.o(((MyApp) getApplication()).appName, bandwidthMeter));
        e.d.b.b.c0.d_2 mediaSource = new e.d.b.b.c0.d_2(Uri.fromFile(new File(VideoPlayerActivity.lastPath)),
                dataSourceFactory, new e.d.b.b.z.c_2(), null, null);
        player.b.f(0, VideoPlayerActivity.lastTimeMs);
        player.b.c(mediaSource, false, false);
        player.b.b(true);
        return START_NOT_STICKY;
    }

    private void showWindow() {
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        popupView = LayoutInflater.from(this).inflate(R.layout.popup_player, null);
        int type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        float density = getResources().getDisplayMetrics().density;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams((int) (240 * density),
                (int) (135 * density), type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        windowManager.addView(popupView, params);

        player = new u(new e.d.b.b.d_2(this),
                new e.d.b.b.e0.c_2(new e.d.b.b.e0.a.a_2(VideoPlayerActivity.BANDWIDTH_METER)),
                new e.d.b.b.c_2());
        SurfaceView surfaceView = popupView.findViewById(R.id.popup_surface);
        player.m = surfaceView.getHolder();
        player.m.addCallback(player.c);

        popupView.findViewById(R.id.popup_close).setOnClickListener(v -> {
            removeWindow();
            stopSelf();
        });
    }

    private void removeWindow() {
        if (popupView != null) {
            windowManager.removeView(popupView);
            popupView = null;
            player.a();
        }
    }

    @Override
    public void onDestroy() {
        removeWindow();
        super.onDestroy();
    }
}
