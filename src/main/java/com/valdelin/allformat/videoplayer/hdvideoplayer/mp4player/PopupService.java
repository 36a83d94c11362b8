package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The popup player service that the player's popup button starts. Its floating window is not
 * written yet: a start only ends the service again.
 */
public class PopupService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf();
        return START_NOT_STICKY;
    }
}
