/*
 * Hub screen that opens the per-site download screens, the WhatsApp and gallery screens, sharing,
 * rating and a developer page; each screen opens behind an interstitial ad and, from Android M on,
 * after a storage permission check. In onCreate, intent extras are scanned for links. A link
 * naming instagram.com, facebook.com or twitter.com is kept in sharedText, and the matching screen
 * is opened, which receives it as the "CopyIntent" extra. requestPermissionsThenOpen and
 * onRequestPermissionsResult share one set of request codes, so a screen opens either at once or
 * after the grant. notifyCopiedLink posts a notification that reopens this screen with the link
 * under the "Notification" extra; the scan reads that extra when the screen is created from it.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.navigation.NavigationView;
import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ui.ThemeHelper;
import app.databinding.v2.ToolbarLayoutBase;
import app.status.download.StatusUtils;
import app.ui.listener.ClipboardWatcher;

import java.util.ArrayList;
import java.util.List;

public class VideoDownloaderActivity extends AppCompatActivity implements View.OnClickListener , NavigationView.OnNavigationItemSelectedListener{

    public ToolbarLayoutBase binding;
    public VideoDownloaderActivity activity;
    public ImageView imIcon;

    /**
     * Set to each extra's key in turn during the scan, so it ends as the last key visited.
     */
    public String currentExtraKey = "";
    /**
     * The last scanned extra value that names one of the three sites. The open methods pass it as
     * "CopyIntent"; it stays empty when no extra matched.
     */
    public String sharedText = "";
    public ClipboardManager clipboardManager;
    /**
     * Kept so onDestroy can remove the same listener instance it added.
     */
    public ClipboardWatcher clipboardWatcher;


    /**
     * Same behaviour as the back button: an ad first, then finish.
     */
    public void onIconClicked(View view) {
        AdsManager.adLoader.showBackInterstitial(this, ()-> finish());
    }



    @Override
    public void onBackPressed() {
        AdsManager.adLoader.showBackInterstitial(this, ()-> finish());
    }

    /**
     * Both storage permissions are checked together; requestPermissionsThenOpen asks only for the
     * ones still missing.
     */
    public String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Returning false leaves the item unselected; no menu item does anything here.
        return false;
    }

    public void notifyCopiedLink(String link) {
        // Links naming none of the four sites are ignored. tiktok.com passes this check, though
        // the extra scan in onCreate routes only the other three.
        if (!link.contains("instagram.com") && !link.contains("facebook.com") && !link.contains("tiktok.com") &&
                !link.contains("twitter.com")) return;
        Intent intent = new Intent(activity, VideoDownloaderActivity.class);
        // CLEAR_TOP removes any activities above an existing instance of this screen in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.putExtra("Notification", link);
        // FLAG_ONE_SHOT lets this pending intent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(activity,0, intent,PendingIntent.FLAG_ONE_SHOT);
        NotificationManager notificationManager = (NotificationManager) activity.getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from Android O. The app name serves as both channel id and visible
        // name, and creating a channel whose id already exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(getResources().getString(R.string.app_name), getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(activity, getResources().getString(R.string.app_name));
        builder.setAutoCancel(true);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setColor(getResources().getColor(R.color.black));
        builder.setLargeIcon(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher));
        // Sound, vibration and lights all apply.
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setContentTitle("Copied text");
        builder.setContentText(link);
        builder.setChannelId(getResources().getString(R.string.app_name));
        // The same pending intent is set as a full-screen intent, so the system may launch the
        // screen directly instead of only posting the notification.
        builder.setFullScreenIntent(pendingIntent, true);
        // The fixed id 1 makes each new copied link replace the previous notification.
        notificationManager.notify(1, builder.build());
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        ThemeHelper.applyTheme(this, ThemeHelper.colors);
        getWindow().setStatusBarColor(ThemeHelper.primaryColor);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_2);
        activity = this;

        if (AdsManager.adLoader == null) {
            AdsManager.adLoader = new AdsManager.AdLoader(this);
        }
        AdsManager.adLoader.loadNativeAdView(this);

        clipboardManager = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);

       // Each extra is checked for a site link. sharedText keeps the value that names a site,
       // whatever its key, and the site screen opened later gets it.
       if(activity.getIntent().getExtras() != null) {
           for (String key : activity.getIntent().getExtras().keySet()) {
               currentExtraKey = key;
               String value =activity.getIntent().getExtras().getString(key);
               if(value != null && (value.contains("instagram.com") || value.contains("facebook.com") || value.contains("twitter.com"))) {
                   this.sharedText = value;
               }
               try {
                   // getString returns null for a non-string extra; contains then throws, and the
                   // catch skips that key. Every matching extra starts its own open request.
                   if (value.contains("instagram.com")) {
                       // From M on, opening waits on the storage check under codes 101, 104 and
                       // 106. Earlier versions grant these permissions at install, so the screen
                       // opens directly.
                       if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) requestPermissionsThenOpen(101);
                       else openInstagram();
                   } else if (value.contains("facebook.com")) {
                       if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) requestPermissionsThenOpen(104);
                       else openFacebook();
                   } else if (value.contains("twitter.com")) {
                       if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) requestPermissionsThenOpen(106);
                       else openTwitter();
                   }
               } catch (Exception exception) {
                   exception.printStackTrace();
               }
           }
        }

       if(clipboardManager != null) {
           // The watcher is added on every create and removed at destroy.
           clipboardManager.addPrimaryClipChangedListener(clipboardWatcher = new ClipboardWatcher(this));
       }

       if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Code 0 matches no open branch. It only asks for missing permissions at start; when
            // all are granted nothing happens, and its result is ignored.
            requestPermissionsThenOpen(0);
       }

        binding.rvInsta.setOnClickListener(this);
        binding.rvWhatsApp.setOnClickListener(this);
        binding.rvFB.setOnClickListener(this);
        binding.rvTwitter.setOnClickListener(this);
        binding.rvGallery.setOnClickListener(this);
        binding.rvShareApp.setOnClickListener(this);
        binding.rvRateApp.setOnClickListener(this);
        binding.rvMoreApp.setOnClickListener(this);

        StatusUtils.createSaveDirectories();

        imIcon = findViewById(R.id.IMIcon);
        imIcon.setOnClickListener(this::onIconClicked);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    /**
     * sharedText is read when the ad callback runs, so the site screen gets the value held at that
     * moment, or an empty string when no extra matched.
     */
    public void openInstagram(){
        AdsManager.adLoader.showInterstitialAd(this, ()-> {
            Intent intent = new Intent(activity, InstagramActivity.class);
            intent.putExtra("CopyIntent",sharedText);
            startActivity(intent);
        });
    }

    public void openFacebook(){
        AdsManager.adLoader.showInterstitialAd(this, ()-> {
            Intent intent = new Intent(activity, FacebookActivity.class);
            intent.putExtra("CopyIntent",sharedText);
            startActivity(intent);
        });
    }

    public void openTwitter(){
        AdsManager.adLoader.showInterstitialAd(this, ()-> {
            Intent intent = new Intent(activity, TwitterActivity.class);
            intent.putExtra("CopyIntent",sharedText);
            startActivity(intent);
        });
    }

    /**
     * The WhatsApp and gallery screens get no extra.
     */
    public void openWhatsapp(){
        AdsManager.adLoader.showInterstitialAd(this, ()-> startActivity(new Intent(activity, WhatsappActivity.class)));
    }

    public void openGallery(){
        AdsManager.adLoader.showInterstitialAd(this, ()-> startActivity(new Intent(activity, GalleryActivity.class)));
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which belongs to the first permission that was still
        // missing. Codes not listed, such as 0, do nothing.
        if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openInstagram();
            }
        }else if (requestCode == 102) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
               openWhatsapp();
            }
        }else if (requestCode == 104) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
               openFacebook();
            }
        }else if (requestCode == 105) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            }
        }else if (requestCode == 106) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openTwitter();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the two fields set in onCreate; the clipboard watcher is not added again here.
        this.activity = this;
        this.clipboardManager = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the watcher added in onCreate, so the clipboard service no longer holds a
        // listener built on this screen.
        if (clipboardManager != null) clipboardManager.removePrimaryClipChangedListener(clipboardWatcher);
    }

    /**
     * Example: if only READ is missing, just READ is requested under the given code, and the
     * screen opens later from onRequestPermissionsResult; with both granted it opens at once.
     * Codes: 101 InstagramActivity, 102 WhatsappActivity, 104 FacebookActivity, 105
     * GalleryActivity, 106 TwitterActivity.
     */
    public final void requestPermissionsThenOpen(int code) {
        List<String> permissionsNotGranted = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsNotGranted.add(permission);
            }
        }
        if (!permissionsNotGranted.isEmpty()) {
            ActivityCompat.requestPermissions(activity, permissionsNotGranted.toArray(new String[permissionsNotGranted.size()]), code);
        } else if(code == 101) {
            openInstagram();
        }else if(code == 102) {
            openWhatsapp();
        }else if(code == 104) {
            openFacebook();
        }else if(code == 105) {
            openGallery();
        }else if(code == 106) {
            openTwitter();
        }
    }

    @Override
    public void onClick(View view) {
        // The site, WhatsApp and gallery buttons use the same permission-or-open path as the extra
        // scan.
        switch (view.getId()){
            case R.id.rvInsta: if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissionsThenOpen(101);
            } else {
                openInstagram();
            }
                break;

            case R.id.rvFB: if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissionsThenOpen(104);
            } else {
                openFacebook();
                }
                break;

            case R.id.rvTwitter: if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissionsThenOpen(106);
            } else {
                openTwitter();
            }
                break;

            case R.id.rvWhatsApp: if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissionsThenOpen(102);
            } else {
                openWhatsapp();
            }
                break;

            case R.id.rvGallery: if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissionsThenOpen(105);
            } else {
                openGallery();
            }
                break;

            case R.id.rvShareApp:
                // Shares plain text containing the store link built from this app's package name.
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                        "Install this new Video Player\nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "&hl=en"), "Share via"));
                break;

            case R.id.rvRateApp:
                // The store app's page, else the web page.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;

            case R.id.rvMoreApp:
                AdsManager.AppUpdateHelper.openDeveloperPage(this);
                break;
        }
    }
}
