/*
 * Sets up the process once at start: network connectivity monitoring, the app-open ad manager, a
 * user-agent string and a bundled font swapped into Typeface.MONOSPACE by reflection. On API 26
 * and up it also registers a default notification channel with sound, lights and vibration.
 * attachBaseContext installs MultiDex before onCreate runs, and onLowMemory removes every
 * connectivity listener.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.application;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.droidnet.DroidNet;
import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.exoplayer2.util.Util;
import app.video.data.FormatUtils;

import java.lang.reflect.Field;

public class MyApp extends MultiDexApplication {
    /**
     * ExoPlayer's user-agent text, made from the given name, the app's version name and Android
     * release details.
     */
    public String appName;

    @Override
    public void onCreate() {
        super.onCreate();
        DroidNet.init(this);
        new AdsManager.AppOpenManager(this);
        appName = Util.getUserAgent(MyApp.this, "Video Player");
        // createFromAsset throws if the font asset cannot be loaded, which would stop startup
        // here.
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "Traffolight.otf");

        // Replace the default monospace typeface with the bundled font
        Field field = null;
        try {
            // Overwrites the static field so later reads of Typeface.MONOSPACE return the bundled
            // font; on either exception the trace is printed and the default stays.
            field = Typeface.class.getDeclaredField("MONOSPACE");
            field.setAccessible(true);
            field.set(null, myTypeface);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            String id = getString(R.string.default_notification_channel_id);
            CharSequence name = getString(R.string.default_notification_channel_name);
            // Once a channel exists, the app can't change its sound, lights or vibration by
            // creating it again with the same id.
            NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);

            channel.setSound(sound, attributes);
            channel.setLightColor(Color.BLUE);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            channel.enableVibration(true);
            channel.enableLights(true);
            // Waits 0 ms, vibrates 1000 ms, pauses 500 ms, then vibrates 1000 ms.
            channel.setVibrationPattern(new long[]{0, 1000, 500, 1000});


            // Register the channel with the system
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);

        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Loads the secondary dex files before onCreate needs classes from them.
        MultiDex.install(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Drops every connectivity listener registered with DroidNet.
        DroidNet.getInstance().removeAllInternetConnectivityChangeListeners();
        FormatUtils.log("onLowMemory");
    }
}
