/*
 * Plays videos from the shared VideoRepository list full screen with ExoPlayer 2, starting at the
 * extras' index; when there are no extras it plays the single file behind the launching link.
 * onCreate wires the views and a touch overlay where horizontal swipes seek and vertical swipes
 * change volume (right half) or window brightness (left half). initializePlayer builds the player,
 * attaches the surface and listeners, and prepares the current file; releasePlayer keeps the play
 * flag and resume point that the next initializePlayer restores. Player callbacks refresh the
 * controls and move to the next list entry when a file ends, and a self-reposting runnable keeps
 * the time bar moving while the controls show. The back paths leave through exitWithAd, which
 * shows an interstitial before finishing.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.application.MyApp;
import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.exoplayer.AspectRatioFrameLayout;
import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.exoplayer.SubtitleView;
import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import com.google.android.gms.common.internal.Preconditions;

import e.d.b.d.i0.DialogUriPrefHelpers;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.CaptionStyleCompat;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextRenderer;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import app.video.data.FormatUtils;
import app.video.data.VideoRepository;
import app.ui.SwipeListener;
import app.ui.VideosFragment;
import app.ui.ThemeHelper;
import app.ui.NightModeClickListener;
import app.ui.FrameCaptureClickListener;
import app.ui.TimerDialogClickListener;
import app.ui.PopupButtonListener;
import app.ui.widget.TimeBarView;
import app.ui.widget.TrackDialogHelper;
import app.video.model.VideoItem;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own listener for clicks, audio focus, subtitle cues, video size, player events and
 * time-bar scrubbing, so all those callbacks read and write the same fields: player, currentIndex,
 * the resume pair and the control views.
 */
public class VideoPlayerActivity extends AppCompatActivity implements View.OnClickListener,
    AudioManager.OnAudioFocusChangeListener,

        TextRenderer.Output, SimpleExoPlayer.VideoListener, Player.EventListener,
        TimeBarView.Listener {

  /**
   * One bandwidth meter for every instance; it feeds both the HTTP data source made in onCreate
   * and the adaptive track selection made in initializePlayer.
   */
  public static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();
  public static String lastPath;
  public static long lastTimeMs = 0L;




  public Window window;
  public Activity activity = this;
  /**
   * Negative until adjustBrightness first reads the window brightness; after that it keeps that
   * first level, so each call's percent is added to it and not to the previous result.
   */
  public float brightnessLevel = -1.0f;
  /**
   * Player volume read right after a new player is built; unmuting restores it, so it is the
   * player's starting volume, not one the user chose.
   */
  public float savedVolume;
  public AudioManager audioManager;
  /**
   * Result of the last requestAudioFocus call, or 0 when there is no AudioManager;
   * initializePlayer builds and prepares nothing unless it equals AUDIOFOCUS_REQUEST_GRANTED.
   */
  public int audioFocusResult;
  /**
   * When true, overlay swipes are ignored and setFullscreen keeps the system bars hidden even
   * while controls show.
   */
  public boolean controlsLocked = false;
  public String scaleFitDescription, scaleWidthDescription, scaleHeightDescription, scaleFillDescription, scaleZoomDescription;


  public LinearLayout controlRoot;
  public TextView durationText;
  public TextView positionText;
  public ImageView nightModeButton;
  public ImageView screenshotButton;
  public ImageView timerButton;
  public ImageView scaleToggleButton;
  public TextView scaleToggleText;
  public ImageView popupButton;
  public Drawable scaleFitIcon;
  public Drawable scaleWidthIcon;
  public Drawable scaleHeightIcon;
  public Drawable scaleFillIcon;
  public Drawable scaleZoomIcon;
  public Drawable volumeIcon;
  public Drawable brightnessIcon;
  public View backButton;
  public View shareButton,rotateButton;
  public View muteButton ;
  public TextView titleText;
  public View audioTrackButton;
  public View subtitleTrackButton;
  public View lockButton;
  public View unlockButton;
  public View cutPrevButton;
  public View cutNextButton;
  /**
   * Index into VideoRepository.videoItems of the playing file; initializePlayer, prev, next and
   * share all read the list through it, so it has to stay inside the list's bounds.
   */
  public int currentIndex;
  public View playButton;
  public View pauseButton;
  public int screenWidth, screenHeight;


  public View nextButton;
  public View prevButton;

  /*
   * Controller listener
   */
  public TimeBarView progressView;
  /**
   * True between onScrubStart and onScrubStop, so updateProgress leaves the position text to
   * onScrubMove while the thumb is dragged.
   */
  public boolean scrubbing;
  public PlaybackController control;


  /**
   * Posted on controlRoot by updateProgress itself so it repeats; hideControls removes it, which
   * stops progress updates while the controls are hidden.
   */
  public Runnable updateProgressAction = new Runnable() {
    @Override
    public void run() {
      updateProgress();
    }
  };

  public Runnable hideControlsAction = new Runnable() {
    @Override
    public void run() {
      hideControls();
    }
  };

  /**
   * Full-screen touch layer that receives the swipe listener set at the end of onCreate;
   * gestureIndicator and progressTextView show the swipe's icon and value on top of it.
   */
  public FrameLayout overlay;
  public ImageView gestureIndicator;

  public boolean muted = false;

  public TextView progressTextView;
  public AspectRatioFrameLayout contentFrame;
  public StringBuilder formatBuilder;
  public Formatter formatter;
  public Timeline.Window timelineWindow;



  /**
   * Milliseconds the controls stay up after a show or a click; zero or less turns auto-hide off in
   * scheduleHideControls.
   */
  public int controlsTimeoutMs = 3000;

  /**
   * Step for the cut-next and cut-prev buttons, 10000 ms each way, clamped to the media's bounds
   * in onClick.
   */
  public int seekForwardMs = 10000;
  public int seekBackMs = 10000;

  public int nightModeState = 0;
  public int popupClickGuard = 0;

  public SubtitleView subtitleView;



  public File currentFile;

  public DataSource.Factory dataSourceFactory;
  public SimpleExoPlayer player;
  public DefaultTrackSelector trackSelector;
  public TrackDialogHelper trackDialogHelper;
  /**
   * Set in onPlayerError and cleared after each prepare in initializePlayer; while set, every
   * processed seek also updates the saved resume point.
   */
  public boolean playbackError;

  /**
   * Last track group array seen in onTracksChanged, cleared when a new player is built, so the
   * unsupported-track toasts show once per new set of tracks.
   */
  public TrackGroupArray trackGroups;

  public SurfaceView surfaceView;
  public LinearLayout shutter;

  /**
   * Play flag and resume point kept across releasePlayer and initializePlayer; resumeWindow of -1
   * means prepare from the default position.
   */
  public boolean playWhenReady;
  public int resumeWindow;
  public long resumePosition;



  @SuppressLint("ClickableViewAccessibility")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);


    ThemeHelper.applyTheme(this, ThemeHelper.colors);

    getWindow().setStatusBarColor(ThemeHelper.primaryColor);


    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    playWhenReady = true;
    // resumeWindow becomes -1 here, so the first initializePlayer prepares from the start without
    // seeking.
    resetResumePosition();
    MyApp application = ((MyApp) getApplication());
    DefaultBandwidthMeter bandwidthMeter = BANDWIDTH_METER;
    String userAgent = application.appName;
    // Network requests carry the application's name as user agent; the default factory built from
    // it also reads local files and content URIs.
    DefaultHttpDataSourceFactory httpFactory = new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter);

    dataSourceFactory = new DefaultDataSourceFactory(application, bandwidthMeter, httpFactory);
    setContentView(R.layout.activity_exo_player);
    // The ad loader is static and made once by the first instance to get here; exitWithAd needs it
    // to be set.
    if (AdsManager.adLoader == null) {
      AdsManager.adLoader = new AdsManager.AdLoader(this);
    }
    Window activityWindow = activity.getWindow();
    activityWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    activityWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    activityWindow.setStatusBarColor(ContextCompat.getColor(this.activity, android.R.color.black));

    FormatUtils.log("onCreate");
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      try {
          // A missing extras bundle throws here, and that is taken as a launch from another app
          // with a content URI; the shared list is then replaced by that single file at index 0.
          // A link with no file behind it closes the player with a message.
          currentIndex = getIntent().getExtras().getInt("INT_VIDEO_POSITION", 0);
      } catch (Exception noExtras){
          try {
              noExtras.printStackTrace();

              //third party link come
              Intent intent = getIntent();
              FormatUtils.log(intent.toString());
              String pathFromUri = Preconditions.checkNotNull(DialogUriPrefHelpers.pathFromUri(activity, intent.getData()), intent.getData());
              FormatUtils.log(pathFromUri);
              currentIndex=0;
              VideoRepository.videoItems.clear();
              VideoRepository.videoItems.add(new VideoItem(pathFromUri, "VIDEO"));
          }catch (Exception e){
              e.printStackTrace();
              showToast(R.string.error_no_file);
              finish();
          }
      }

    window = getWindow();

    audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);

    // Focus is asked for at once; initializePlayer asks again while there is no player and builds
    // nothing until focus is granted.
    audioFocusResult = audioManager != null
        ? audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        : 0;

    WindowManager.LayoutParams windowParams = window.getAttributes();
    // Brightness is stored as a 0–100 string, so the default "10" becomes 0.10 of full brightness;
    // left-half swipes write the same preference back.
    windowParams.screenBrightness = Float
            .parseFloat(DialogUriPrefHelpers.getStringPref(activity, "playerBrightness", "10")) / 100.0f;
    window.setAttributes(windowParams);

    nightModeButton = findViewById(R.id.exo_nightMode);
    screenshotButton = findViewById(R.id.exo_screenshot);
    timerButton = findViewById(R.id.exo_timer);
    popupButton = findViewById(R.id.exo_popup);
    contentFrame = findViewById(R.id.exo_content_frame);
    surfaceView = findViewById(R.id.exo_surfaceView);
            shutter = findViewById(R.id.exo_shutter);

      subtitleView = findViewById(R.id.exo_subtitles);
      if (subtitleView != null) {
          subtitleView.applyUserStyle();
          // The textTypeFace preference holds an index 0–4; the default "1" gives bold, and any
          // other number falls back to the default face.
          int typeFaceIndex = Integer.parseInt(activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("textTypeFace", "1"));
          Typeface typeface;
          if (typeFaceIndex == 0) {
              typeface = Typeface.DEFAULT;
          } else if (typeFaceIndex == 1) {
              typeface = Typeface.DEFAULT_BOLD;
          } else if (typeFaceIndex == 2) {
              typeface = Typeface.SANS_SERIF;
          } else if (typeFaceIndex == 3) {
              typeface = Typeface.SERIF;
          } else if (typeFaceIndex == 4) {
              typeface = Typeface.MONOSPACE;
          } else {
              typeface = Typeface.DEFAULT;
          }
          // White subtitle text on a transparent background and window, with edge type 0 (no
          // edge); the size then comes from the user's settings.
          subtitleView.setStyle(new CaptionStyleCompat(
                  Color.WHITE, Color.TRANSPARENT, Color.TRANSPARENT, 0, Color.WHITE, typeface));
          subtitleView.applyUserTextSize();
      }
    overlay = findViewById(R.id.exo_overlay);
    gestureIndicator = findViewById(R.id.imgIndicator);
    progressTextView = findViewById(R.id.exo_progress_text_view);
    contentFrame.setResizeMode(AspectRatioFrameLayout.Mode.FIT);

    controlRoot = findViewById(R.id.llControlRoot);
    positionText = findViewById(R.id.exo_position);
    durationText = findViewById(R.id.exo_duration);

    // The controller interface has no methods, so noOpController only fills the field with a
    // non-null value.
    control = noOpController;
    timelineWindow = new Timeline.Window();

    // One buffer and formatter reused by every Util.getStringForTime call for the position and
    // duration texts.
    formatBuilder = new StringBuilder();
    formatter = new Formatter(formatBuilder, Locale.getDefault());

    nightModeButton.setOnClickListener(new NightModeClickListener(this));
    screenshotButton.setOnClickListener(new FrameCaptureClickListener(this));
    timerButton.setOnClickListener(new TimerDialogClickListener(this));
    popupButton.setOnClickListener(new PopupButtonListener(this));

    // The time bar reports drags to this activity through onScrubStart, onScrubMove and
    // onScrubStop.
    progressView = findViewById(R.id.exo_progress);
    if (progressView != null) {
      progressView.setListener(this);
    }

    backButton = findViewById(R.id.exo_back);
    if (backButton != null) {
      backButton.setOnClickListener(this);
    }
    titleText = findViewById(R.id.exo_title);
    audioTrackButton = findViewById(R.id.exo_audio_track);
    if (audioTrackButton != null) {
      audioTrackButton.setOnClickListener(this);
    }
    subtitleTrackButton = findViewById(R.id.exo_subtitle_track);
    if (subtitleTrackButton != null) {
      subtitleTrackButton.setOnClickListener(this);
    }

    unlockButton = findViewById(R.id.exo_unlock);
    if (unlockButton != null) {
      unlockButton.setOnClickListener(this);
    }
    lockButton = findViewById(R.id.exo_lock);
    if (lockButton != null) {
      lockButton.setOnClickListener(this);
    }

    rotateButton = findViewById(R.id.exo_rotate);
    if (rotateButton != null) {
      rotateButton.setOnClickListener(this);
    }

    muteButton = findViewById(R.id.exo_mute);
    if (muteButton != null) {
      muteButton.setOnClickListener(this);
    }

    shareButton = findViewById(R.id.exo_share);
    if (shareButton != null) {
      shareButton.setOnClickListener(this);
    }
    playButton = findViewById(R.id.exo_play);
    if (playButton != null) {
      playButton.setOnClickListener(this);
    }
    cutPrevButton = findViewById(R.id.exo_cutpre);
    if (cutPrevButton != null) {
      cutPrevButton.setOnClickListener(this);
    }
      cutNextButton = findViewById(R.id.exo_cutnext);
      if (cutNextButton != null) {
          cutNextButton.setOnClickListener(this);
      }


    pauseButton = findViewById(R.id.exo_pause);
    if (pauseButton != null) {
      pauseButton.setOnClickListener(this);
    }
    prevButton = findViewById(R.id.exo_prev);
    if (prevButton != null) {
      prevButton.setOnClickListener(this);
    }
    nextButton = findViewById(R.id.exo_next);
    if (nextButton != null) {
      nextButton.setOnClickListener(this);
    }

    scaleToggleButton = findViewById(R.id.exo_scale_toggle);
    if (scaleToggleButton != null) {
      scaleToggleButton.setOnClickListener(this);
    }
    scaleToggleText = findViewById(R.id.exo_scale_toggle_text);
    // The scale label stays hidden until the scale button is pressed, which shows it for 3000 ms.
    scaleToggleText.setVisibility(View.GONE);

    Resources resources = activity.getResources();
    scaleFitIcon = resources.getDrawable(R.drawable.exo_control_scale_fit);
    scaleWidthIcon = resources.getDrawable(R.drawable.exo_control_scale_width);
    scaleHeightIcon = resources.getDrawable(R.drawable.exo_control_scale_height);
    scaleFillIcon = resources.getDrawable(R.drawable.exo_control_scale_fill);
    scaleZoomIcon = resources.getDrawable(R.drawable.exo_control_scale_zoom);

    volumeIcon = resources.getDrawable(R.drawable.exo_control_volume);
    brightnessIcon = resources.getDrawable(R.drawable.exo_control_brightness);

    scaleFitDescription = resources.getString(R.string.exo_controls_scale_fit_description);
    scaleWidthDescription = resources.getString(R.string.exo_controls_scale_width_description);
    scaleHeightDescription = resources.getString(R.string.exo_controls_scale_height_description);
    scaleFillDescription = resources.getString(R.string.exo_controls_scale_fill_description);
    scaleZoomDescription = resources.getString(R.string.exo_controls_scale_zoom_description);

    // Screen size scales the swipes: the full width is one minute of seeking, and half the height
    // is the whole volume or brightness range; onConfigurationChanged refreshes it.
    screenWidth = getResources().getDisplayMetrics().widthPixels;
    screenHeight = getResources().getDisplayMetrics().heightPixels;

    // Horizontal swipes preview a seek and apply it on release, vertical swipes change volume or
    // brightness as they move, and a tap toggles the controls; the fields hold the state of the
    // swipe in progress.
    overlay.setOnTouchListener(new SwipeListener() {

      // seekTarget stays -1 except during a horizontal swipe, and onSwipeEnd seeks only when it is
      // 0 or more.
      public float seekDelta = -1;
      public float seekTarget = -1;
      public int maxVolume;
      public int startVolume;

      public int maxBrightness = 100;
      public int startBrightness;

      @Override
      public void onSwipeStart(Direction dir) {
        if (!controlsLocked) {
          if (dir == Direction.LEFT || dir == Direction.RIGHT) {
          } else {
            // A vertical swipe records the start volume and brightness, so each onSwipe adds its
            // whole distance to these values instead of adding to the last result; brightness is
            // read as a 0–100 integer.
            maxBrightness = 100;
            if (window != null) {
              startBrightness = (int) (window.getAttributes().screenBrightness * 100);
            }
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            gestureIndicator.setVisibility(View.VISIBLE);
          }
          // The value text shows for both kinds of swipe; onSwipeEnd hides it.
          progressTextView.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onSwipe(Direction dir, float pos) {
        if (!controlsLocked) {

          if (dir == Direction.LEFT || dir == Direction.RIGHT) {
            // A swipe across the full screen width covers 60000 ms: with screenWidth 1080 and pos
            // 540, seekDelta is 60000 * 540 / 1080 = 30000 ms. A duration of 60 or less is scaled
            // to the media length instead.
            if (player.getDuration() <= 60) {
              seekDelta = ((float) player.getDuration()) * pos / screenWidth;


            } else {
              seekDelta = 60000 * pos / screenWidth;

            }

            if (dir == Direction.LEFT) {
              seekDelta = -seekDelta;
            }
            // The target is clamped to 0..duration and the delta recomputed from it, so the label
            // shows the jump that will really happen: at 20000 ms, a 30000 ms back swipe shows
            // target 0 and a delta of 20000.
            seekTarget = player.getCurrentPosition() + seekDelta;
            if (seekTarget < 0) {
              seekTarget = 0;
            } else if (seekTarget > player.getDuration()) {
              seekTarget = player.getDuration();
            }
            seekDelta = (seekTarget - player.getCurrentPosition());
            String seekText = FormatUtils.formatDuration((long) (seekTarget), false) + " [" + (dir == Direction.LEFT ? "-" : "+") + FormatUtils.formatDuration(
                    (long) Math.abs(seekDelta), false) + "]";
            progressTextView.setText(seekText);
            return;
          }
          // Any vertical movement cancels a pending seek, so lifting the finger afterwards does
          // not seek.
          seekTarget = -1;

          // The right half of the screen, or any swipe when there is no window, changes the music
          // stream volume.
          if (touchX >= (float) (screenWidth / 2) || window == null) {
            //control volume
            float delta = maxVolume * pos / ((float) screenHeight / 2);
            if (dir == Direction.DOWN) {
              delta = -delta;
            }
            // Half the screen height spans the full volume range: maxVolume 15, screenHeight 1920
            // and pos 480 give 15 * 480 / 960 = 7.5, truncated to 7, added to the start volume,
            // then clamped to 0..maxVolume.
            int volume = (int) delta;
            volume = startVolume + volume;
            if (volume < 0) {
              volume = 0;
            } else if (volume > maxVolume) {
              volume = maxVolume;
            }

            String volumeText = "\t" + String.valueOf(volume);
            // The icon is set only while none is showing, so a swipe keeps the icon of its first
            // step.
            if (gestureIndicator.getDrawable() == null) {
              gestureIndicator.setImageDrawable(volumeIcon);
            }
            progressTextView.setText(volumeText);

            // Flags 0 changes the volume without showing the system volume panel.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
          } else if (touchX < (float) (screenWidth / 2)) {
            //control brightness

            float delta = maxBrightness * pos / ((float) screenHeight / 2);
            if (dir == Direction.DOWN) {
              delta = -delta;
            }
            // Same scale as the volume over 0..100: pos 480 on a 1920 px tall screen moves
            // brightness 50 points from the level read at swipe start.
            int brightness = (int) delta;
            brightness = startBrightness + brightness;
            if (brightness < 0) {
              brightness = 0;
            } else if (brightness > maxBrightness) {
              brightness = maxBrightness;
            }
            String brightnessText = "\t" + String.valueOf(brightness);
            if (gestureIndicator.getDrawable() == null) {
              gestureIndicator.setImageDrawable(brightnessIcon);
            }
            progressTextView.setText(brightnessText);

            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.screenBrightness = brightness / 100.0f;
            window.setAttributes(windowParams);
            // The level is saved so the next onCreate starts at it.
            DialogUriPrefHelpers.putStringPref(activity, "playerBrightness", String.valueOf(brightness));
          }
        }
      }

      @Override
      public void onSwipeEnd() {
        // A horizontal swipe seeks to its target when the finger lifts.
        if (seekTarget >= 0) {
          // runUpdateProgress refreshes the time bar at once instead of waiting for the next
          // scheduled update.
          seekTo((long) seekTarget);
          VideoPlayerActivity.runUpdateProgress(VideoPlayerActivity.this);
        }
        seekTarget = -1;
        // The indicator shows the icon of the next swipe's kind.
        gestureIndicator.setImageDrawable(null);
        gestureIndicator.setVisibility(View.GONE);
        progressTextView.setVisibility(View.GONE);
      }

      @Override
      public void onTap() {
        // A tap hides visible controls or shows hidden ones; showing also restarts the hide
        // timeout.
        if (VideoPlayerActivity.isControllerVisible(VideoPlayerActivity.this)) {
          VideoPlayerActivity.runHideControls(VideoPlayerActivity.this);
        } else {
          showControls();
        }
      }

    });

    // Controls start visible, which also starts their hide timeout.
    showControls();
  }


  public final void initializePlayer() {
    // Focus given up when the player was released is asked for again before a new one is built.
    if (player == null && audioManager != null) {
      audioFocusResult = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }
    // Nothing, not even the player, is built unless audio focus was granted.
    if (audioFocusResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
      // A player that still exists, for example when this runs again after the permission answer,
      // is reused, and only the media is prepared again below.
      boolean needNewPlayer = player == null;
      if (needNewPlayer) {
          AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory(BANDWIDTH_METER);
          trackSelector = new DefaultTrackSelector(trackSelectionFactory);
          trackDialogHelper = new TrackDialogHelper(trackSelector, trackSelectionFactory);

        trackGroups = null;

        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(activity);
        DefaultLoadControl loadControl = new DefaultLoadControl();
        player = new SimpleExoPlayer(renderersFactory, trackSelector, loadControl);


        if (player != null) {
          // The surface is attached through the player's own fields: old callbacks are removed,
          // the holder's callback is added so later surface changes reach the player, and the
          // current surface is used now only if it is already valid.
          SurfaceHolder holder = surfaceView == null ? null : surfaceView.getHolder();
          player.removeSurfaceCallbacks();
          player.surfaceHolder = holder;
          Surface surface = null;
          if (holder != null) {
            holder.addCallback(player.componentListener);
            Surface holderSurface = holder.getSurface();
            if (holderSurface != null && holderSurface.isValid()) {
              surface = holderSurface;
            }
          }
          player.setVideoSurfaceInternal(surface, false);

          // Player events, text cues and video size changes are routed to this activity by adding
          // it straight to the player's listener lists.
          player.player.addListener(this);

          player.textOutputs.add(this);
          player.videoListeners.add(this);

          updateAllControls();

          savedVolume = player.audioVolume;
        } else {
          hideControls();
        }

        // The play flag, true on first start and after onNewIntent and otherwise kept by
        // releasePlayer, decides whether playback starts at once.
        player.player.setPlayWhenReady(playWhenReady);
      }

      // The list entry is read again on each call, so a changed currentIndex or list is picked up
      // by every prepare.
      currentFile = new File(VideoRepository.videoItems.get(currentIndex).getData());

      Uri[] uris ={
          Uri.fromFile(currentFile)
      };

      // From Android M on, reading a local file needs READ_EXTERNAL_STORAGE at run time; if it is
      // missing, the request goes out and this call stops, and onRequestPermissionsResult calls
      // initializePlayer again once it is granted.
      boolean needsSdkPermission = false;
      if (Util.SDK_INT >= Build.VERSION_CODES.M) {
        for (Uri uri : uris) {
          if (Util.isLocalFileUri(uri)) {
            if (checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
              requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
              needsSdkPermission = true;
            }
            break;
          }
        }
      }

      if (needsSdkPermission) {
        return;
      }

        titleText.setText(currentFile.getName());


        // lastPlayed holds the absolute path of the file being opened; playNext and the prev
        // button write it too.
        DialogUriPrefHelpers.putStringPref(activity, "lastPlayed", currentFile.getAbsolutePath());

        ExtractorMediaSource mediaSource = new ExtractorMediaSource(Uri.fromFile(currentFile),dataSourceFactory,new DefaultExtractorsFactory(), null, null);

      // With a saved point the player seeks first and prepare is told not to reset the position;
      // without one, prepare resets to the default position.
      boolean haveResumePosition = resumeWindow != -1;

      if (haveResumePosition) {
        player.player.seekTo(resumeWindow, resumePosition);
      }
      player.player.prepare(mediaSource,!haveResumePosition,false);

      playbackError = false;

      updateTrackButtons();
    }
  }

  /**
   * Prepares the following list entry from 0 on the same player; at the last entry it leaves only
   * if playback has ended (state 4), so pressing next on the last file while it plays does
   * nothing.
   */
  public final void playNext() {
      if (player != null) {
          if ((currentIndex + 1) < VideoRepository.videoItems.size()) {
              currentIndex = currentIndex + 1;


              currentFile = new File(VideoRepository.videoItems.get(currentIndex).getData());

              titleText.setText(currentFile.getName());


              DialogUriPrefHelpers.putStringPref(activity, "lastPlayed", currentFile.getAbsolutePath());
              ExtractorMediaSource mediaSource = new ExtractorMediaSource(Uri.fromFile(currentFile),dataSourceFactory,new DefaultExtractorsFactory(), null, null);
              // stop, seekTo(0), then prepare: the old source is dropped and the new file starts
              // at its beginning instead of at the previous file's position.
              player.player.stop();
              player.player.seekTo(0);
              player.player.prepare(mediaSource);
          } else {
              if (player.getPlaybackState() == 4) {
                  exitWithAd();
              }
          }
      }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Only the first result is checked, since only one permission is asked for; a denial closes
    // the player.
    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      initializePlayer();
    } else {
      showToast(R.string.storage_permission_denied);
      exitWithAd();
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // The player is released before the new intent is read; onResume then builds a new one,
    // because player is null.
    releasePlayer();
    playWhenReady = true;
    // The play flag and resume point are reset so the new file plays from its default position.
    resetResumePosition();
    setIntent(intent);
    // The new intent is read as in onCreate: its index into the list, or else its link as the only
    // item; a link with no file behind it closes the player with a message.
    if (intent.getExtras() != null) {
      currentIndex = intent.getExtras().getInt("INT_VIDEO_POSITION", 0);
    } else {
      try {
        String pathFromUri = Preconditions.checkNotNull(DialogUriPrefHelpers.pathFromUri(activity, intent.getData()), intent.getData());
        currentIndex = 0;
        VideoRepository.videoItems.clear();
        VideoRepository.videoItems.add(new VideoItem(pathFromUri, "VIDEO"));
      } catch (Exception e) {
        showToast(R.string.error_no_file);
        finish();
      }
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Above Android M the player lives from onStart to onStop, so it keeps playing while the
    // window is visible but paused; at M and below it lives from onResume to onPause.
    if (Util.SDK_INT > Build.VERSION_CODES.M) {
      initializePlayer();
      FormatUtils.log("onStart");
    }
    ThemeHelper.applyTheme(this, ThemeHelper.colors);

  }

  @Override
  public void onResume() {
    super.onResume();
    // On newer SDKs the player == null check rebuilds a player released in the meantime, such as
    // by onNewIntent or a lasting loss of audio focus.
    if (Util.SDK_INT <= Build.VERSION_CODES.M || player == null) {
      initializePlayer();
      FormatUtils.log("onResume");

    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (Util.SDK_INT <= Build.VERSION_CODES.M) {
      releasePlayer();
      FormatUtils.log("onPause");

    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (Util.SDK_INT > Build.VERSION_CODES.M) {
        releasePlayer();
      FormatUtils.log("onStop");

    }
  }

  @Override
  public void onBackPressed() {
    exitWithAd();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    // Only the screen size used to scale swipes is refreshed; the activity and player carry on
    // across the change.
    super.onConfigurationChanged(newConfig);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
    }

  /**
   * Stops and frees the player, gives up audio focus, and keeps playWhenReady and the resume point
   * for the next initializePlayer; the track selector and dialog helper are dropped with it
   * because they were built for that player.
   */
  public final void releasePlayer() {
    if (player != null) {
      player.player.stop();
      audioManager.abandonAudioFocus(this);
      playWhenReady = player.getPlayWhenReady();
        saveResumePosition();

        player.release();
      player = null;
      trackSelector = null;
      trackDialogHelper = null;
    }
  }

  /**
   * Needs a non-null player; the content position is clamped to at least 0.
   */
  public final void saveResumePosition() {
    resumeWindow = player.getCurrentWindowIndex();
    resumePosition = Math.max(0, player.player.getContentPosition());

  }

  public final void resetResumePosition() {
    resumeWindow = -1;
    // -9223372036854775807 is ExoPlayer's C.TIME_UNSET; with resumeWindow at -1 it marks that
    // there is no resume point.
    resumePosition = -9223372036854775807L;
  }

  /*
   * TimeBarView.Listener
   */

  @Override
  public void onScrubStart(TimeBarView timeBar, long position) {
    // The controls must not auto-hide while the thumb is dragged; onScrubStop schedules the hide
    // again.
    removeControlCallbacks(hideControlsAction);
    scrubbing = true;
  }

  @Override
  public void onScrubMove(TimeBarView timeBar, long position) {
    if (positionText != null) {
      positionText.setText(Util.getStringForTime(formatBuilder, formatter, position));
    }
  }

  @Override
  public void onScrubStop(TimeBarView timeBar, long position, boolean canceled) {
    scrubbing = false;
    // A canceled scrub leaves playback where it was.
    if (!canceled && player != null) {
      seekTo(position);
    }
    scheduleHideControls();
  }

  /**
   * Seeks inside the player's current window, with the position in milliseconds.
   */
  public final void seekTo(long positionMs) {
    player.getCurrentTimeline();
    int windowIndex = player.getCurrentWindowIndex();
    player.player.seekTo(windowIndex, positionMs);
  }

  /*
   * AudioManager.OnAudioFocusChangeListener
   */

  @Override
  public void onAudioFocusChange(int focusChange) {
    // A gain resumes or rebuilds the player; a lasting loss releases it, and a later
    // initializePlayer rebuilds it; transient losses, including those that allow ducking, only
    // pause.
    switch (focusChange) {
      case AudioManager.AUDIOFOCUS_GAIN:
        if (player != null) {
          player.setPlayWhenReady(true);
        } else {
          initializePlayer();
        }
        break;
      case AudioManager.AUDIOFOCUS_LOSS:
        releasePlayer();
        break;
      case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
        player.setPlayWhenReady(false);
        break;
      case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
        player.setPlayWhenReady(false);
        break;
    }
  }

  @Override
  public void onClick(View v) {
      // Buttons act only while a player exists; after any click the hide timeout restarts.
      if (player != null) {
      if (audioTrackButton == v) {
        // The tag is the renderer index set by updateTrackButtons, and the dialog uses the
        // selector's latest mapped track info; nothing opens before tracks are mapped.
        if (trackSelector.currentMappedTrackInfo != null) {
          trackDialogHelper.showSelectionDialog(this, v.getContentDescription(),
              trackSelector.currentMappedTrackInfo, (Integer) v.getTag());
        }
      } else if (subtitleTrackButton == v) {
        if (trackSelector.currentMappedTrackInfo != null) {
          trackDialogHelper.showSelectionDialog(this, v.getContentDescription(),
              trackSelector.currentMappedTrackInfo, (Integer) v.getTag());

        }
      } else if (lockButton == v) {
        setControlsLocked(true);
      } else if (unlockButton == v) {
        setControlsLocked(false);
      } else if (rotateButton == v) {
        // Switches between sensor landscape and fixed portrait; the button is activated while
        // portrait is requested.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
          rotateButton.setActivated(false);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
          rotateButton.setActivated(true);
        }
      } else if (backButton == v) {
          exitWithAd();
      } else if (nextButton == v) {
          playNext();
      } else if (prevButton == v) {
        if (player == null) {
          return;
        }
        // At the first entry, prev restarts the current file from its default position instead of
        // moving back.
        if ((currentIndex - 1) >= 0) {
          currentIndex = currentIndex - 1;


            currentFile = new File(VideoRepository.videoItems.get(currentIndex).getData());
          titleText.setText(currentFile.getName());

          DialogUriPrefHelpers.putStringPref(activity, "lastPlayed", currentFile.getAbsolutePath());
          ExtractorMediaSource mediaSource = new ExtractorMediaSource(Uri.fromFile(currentFile),dataSourceFactory,new DefaultExtractorsFactory(), null, null);

          player.player.stop();
          player.player.seekTo(0);
          player.player.prepare(mediaSource);
        } else {
          player.player.seekToDefaultPosition();
        }
      } else if (playButton == v) {
        // Play keeps the screen on and pause lets it turn off; the play and pause icons follow
        // through onPlayerStateChanged.
        player.setPlayWhenReady(true);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

      } else if (pauseButton == v) {
        player.setPlayWhenReady(false);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

      } else if (scaleToggleButton == v) {
          Assertions.checkState(contentFrame != null);
        // Moves the content frame to its next resize mode, updates the icon and description, and
        // shows that description as a label that a delayed post hides after 3000 ms.
        contentFrame.setResizeMode(contentFrame.getNextResizeMode());
        updateScaleButton();
        if (scaleToggleText.getVisibility() == View.GONE) {
          scaleToggleText.setVisibility(View.VISIBLE);
        }
        scaleToggleText.setText(scaleToggleButton.getContentDescription().toString());
          scaleToggleText.postDelayed(new Runnable() {
              @Override
              public void run() {
                  scaleToggleText.setVisibility(View.GONE);

              }
          }, 3000);
      }
      else if (muteButton == v) {


        // Muting sets the volume to 0; unmuting puts back the volume the player had when it was made.
        if (!muted) {
            setPlayerVolume(0.f);
            muteButton.setBackground(getResources().getDrawable(R.drawable.ic_v_mute));
            muted = true;

        }else {
              muteButton.setBackground(getResources().getDrawable(R.drawable.ic_v_full));
            setPlayerVolume(savedVolume);
            muted = false;

        }

      } else if (shareButton == v) {
        // The share URI is built in the background and handed to the share call on the main
        // thread.
        new ShareTask().execute();
      }
      else if (cutNextButton == v) {
          if (player != null) {
              // Forward seek stops at the duration: at 55000 ms in a 60000 ms file, 55000 + 10000
              // is past it, so it seeks to 60000.
              int currentPosition = (int) player.getCurrentPosition();
              int newPosition = currentPosition + seekForwardMs;
              if (newPosition <= player.getDuration()) {
                  player.player.seekTo(currentPosition + seekForwardMs);
              } else {
                  player.player.seekTo(player.getDuration());
          }
        }
      }
      else if (cutPrevButton == v) {
        if (player != null) {
          // Back seek stops at 0: from 5000 ms, 5000 - 10000 = -5000, so it seeks to 0.
          int newPosition = (int) player.getCurrentPosition() - seekBackMs;
          if (newPosition >= 0) {
              player.player.seekTo(newPosition);
          } else {
              player.player.seekTo(0);
          }
        }
      }
    }
    scheduleHideControls();

  }

  /*
   * VideoListener
   */

  @Override
  public void onRenderedFirstFrame() {
    // The shutter covers the surface until the first frame is drawn.
    if (shutter != null) {
      shutter.setVisibility(View.GONE);
    }
  }

  @Override
  public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    if (contentFrame != null) {
      // Display aspect ratio from size and pixel shape: 1920 x 1080 with square pixels gives 1.78;
      // a height of 0 falls back to 1 so nothing is divided by zero.
      float videoAspectRatio = (height == 0) ? 1 : (width * pixelWidthHeightRatio / height);
      contentFrame.setAspectRatio(videoAspectRatio);
    }
  }


  @Override
  public void onCues(List<Cue> cues) {
    if (subtitleView != null) {
      subtitleView.setCues(cues);
    }
  }

  /*
   * Player event listener
   */

  @Override
  public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    // State 4 is the ended state; playNext then moves to the next entry, or at the last one exits.
    updatePlayPauseButtons();
    updateProgress();
    if (playbackState == 4) {
        playNext();
      }
      updateTrackButtons();

  }

  @Override
  public void onLoadingChanged(boolean isLoading) {
  }

  @Override
  public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
  }

  @Override
  public void onPlayerError(ExoPlaybackException error) {
    Dialog alertDialog;

    String errString = null;
      // Type 1 is a renderer error. Only decoder set-up failures get a message: failed decoder
      // query, no secure decoder, no decoder for the MIME type, or a named decoder that would not
      // start. Other errors show no dialog.
      if (error.type == 1) {
      Assertions.checkState(error.type == 1);
      Exception cause = (Exception) error.getCause();
      if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
        MediaCodecRenderer.DecoderInitializationException decoderInitializationException = (MediaCodecRenderer.DecoderInitializationException) cause;
        // Special case for decoder initialization failures.
        if (decoderInitializationException.decoderName == null) {
          if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
            errString = getString(R.string.error_querying_decoders);
          } else if (decoderInitializationException.secureDecoderRequired) {
            errString = getString(R.string.error_no_secure_decoder,
                decoderInitializationException.mimeType);
          } else {
            errString = getString(R.string.error_no_decoder,
                decoderInitializationException.mimeType);
          }
        } else {
          errString = getString(R.string.error_instantiating_decoder,
              decoderInitializationException.decoderName);
        }
      }
    }
    if (errString != null) {
      // Confirming the dialog dismisses it and leaves the player through exitWithAd.
      alertDialog = new Dialog(activity, R.style.ErrorDialog);
      alertDialog.setContentView(R.layout.dialog_error);
      TextView txtError = alertDialog.findViewById(R.id.txtError);
      txtError.setText(errString);
      alertDialog.findViewById(R.id.txtDialogConfirm).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          DialogUriPrefHelpers.dismissIfShowing(alertDialog);
            exitWithAd();
        }
      });
      alertDialog.show();
    }
    // The error position is saved so a later initializePlayer seeks back to it, and the controls
    // are shown.
    playbackError = true;
    if (error.type == 0) {
      Assertions.checkState(error.type == 0);
      Throwable cause = (IOException) error.getCause();

      while (cause != null) {
        cause = cause.getCause();
      }

    }
      saveResumePosition();

    updateTrackButtons();
    showControls();



  }

  @Override
  public void onSeekProcessed() {
    updateNavigation();
    updateProgress();
    // After an error, each seek moves the saved resume point, so a rebuilt player resumes where
    // the user last sought.
    if (playbackError) {
        saveResumePosition();
      }

  }

  @Override
  public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    updateTrackButtons();
    // The toasts run only when the track group array object changes: track type 2 is video and 1
    // is audio, and support value 1 means the file has tracks of that type that no renderer can
    // play.
    if (trackGroups != this.trackGroups) {

      MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.currentMappedTrackInfo;
      if (mappedTrackInfo != null) {
        if (mappedTrackInfo.getTrackTypeRendererSupport(2) == 1) {
          showToast(R.string.error_unsupported_video);
        }
        if (mappedTrackInfo.getTrackTypeRendererSupport(1) == 1) {
          showToast(R.string.error_unsupported_audio);
        }
      }
      this.trackGroups = trackGroups;
    }

  }

  @Override
  public void onTimelineChanged(Timeline timeline, Object manifest) {
    // A new timeline can change seekability and duration, so navigation and progress are
    // refreshed.
    updateNavigation();
    updateProgress();

  }


  /**
   * Shows the audio and subtitle buttons for renderers with mapped track groups and tags each with
   * its renderer index (type 1 audio, 3 text) for the dialog in onClick; with several renderers of
   * one type the last index wins. This method only shows the buttons.
   */
  public final void updateTrackButtons() {
    if (player == null) {
      return;
    }
    MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.currentMappedTrackInfo;
    if (mappedTrackInfo == null) {
      return;
    }
      for (int i = 0; i < mappedTrackInfo.length; i++) {
      if (mappedTrackInfo.trackGroups[i].length != 0) {
          int trackTypeRendererSupport = player.player.getRendererType(i);
          switch (trackTypeRendererSupport) {
          case 1:
              audioTrackButton.setVisibility(View.VISIBLE);
              audioTrackButton.setTag(i);
            break;
          case 3:
              subtitleTrackButton.setVisibility(View.VISIBLE);
              subtitleTrackButton.setTag(i);
            break;
        }
      }
    }
  }

  /*
   * Private methods
   */





  public final void setFullscreen(boolean fullscreen) {
    // The layout always reaches under the system bars, and fullscreen also dims them; the bars are
    // hidden, sticky-immersive, when fullscreen or locked. Fitting system windows is on only while
    // controls show, so they clear the bars.
    ViewCompat.setFitsSystemWindows(controlRoot, !fullscreen);
    int flags = (fullscreen ? View.SYSTEM_UI_FLAG_LOW_PROFILE : 0)
        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
    if (fullscreen || controlsLocked) {
      flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
          | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }
    contentFrame.setSystemUiVisibility(flags);
  }

  /**
   * Locking hides the top and bottom bars and every side button except unlock, then hides the
   * controls; unlocking reverses that and shows them with a fresh timeout.
   */
  public final void setControlsLocked(boolean lock) {
    controlsLocked = lock;
    findViewById(R.id.llControlTop).setVisibility(lock ? View.GONE : View.VISIBLE);
    findViewById(R.id.llControlBottom).setVisibility(lock ? View.GONE : View.VISIBLE);
    rotateButton.setVisibility(lock ? View.GONE : View.VISIBLE);
    shareButton.setVisibility(lock ? View.GONE : View.VISIBLE);
    unlockButton.setVisibility(lock ? View.VISIBLE : View.GONE);
    lockButton.setVisibility(lock ? View.GONE : View.VISIBLE);

    muteButton.setVisibility(lock ?  View.GONE:View.VISIBLE);
    popupButton.setVisibility(lock ?  View.GONE:View.VISIBLE);
    screenshotButton.setVisibility(lock ?  View.GONE:View.VISIBLE);
    nightModeButton.setVisibility(lock ?  View.GONE:View.VISIBLE);
    timerButton.setVisibility(!lock ?  View.VISIBLE:View.GONE);

    if (lock) {
      hideControls();
    } else {
      showControls();
    }
  }


  /**
   * Uses the application context, so the toast can outlive this activity, which several callers
   * finish right after.
   */
  public final void showToast(int messageId) {
    String message = getString(messageId);
    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
  }


  /*
   * Playback controller
   */

  public static final PlaybackController noOpController = new PlaybackController() {
  };

  public interface PlaybackController {
  }


  /*
   * UI Update
   */

  public long controlsHideTime;

  /**
   * Hiding stops both the progress loop and any pending hide, and sets controlsHideTime to
   * TIME_UNSET to mark that no hide is pending.
   */
  public final void hideControls() {
    controlRoot.setVisibility(View.GONE);
    removeControlCallbacks(updateProgressAction);
    removeControlCallbacks(hideControlsAction);
      controlsHideTime = -9223372036854775807L;
      setFullscreen(true);
  }

  /**
   * Views are refreshed only when going from hidden to visible, since the update methods return
   * early while controlRoot is hidden; the hide timeout restarts either way.
   */
  public final void showControls() {
    if (!isControllerVisible()) {
      controlRoot.setVisibility(View.VISIBLE);
      updateAllControls();
      requestPlayPauseFocus();
    }
    setFullscreen(false);
    scheduleHideControls();
  }

  public final boolean isControllerVisible() {
      return controlRoot.getVisibility() == View.VISIBLE;

  }

  /**
   * Any pending hide is removed first so only one is queued; controlsHideTime records the uptime
   * when it fires, which is now + 3000 ms by default.
   */
  public final void scheduleHideControls() {
    removeControlCallbacks(hideControlsAction);
    if (controlsTimeoutMs > 0) {
        controlsHideTime = SystemClock.uptimeMillis() + controlsTimeoutMs;
        controlRoot.postDelayed(hideControlsAction, controlsTimeoutMs);
      } else {
        controlsHideTime = -9223372036854775807L;
      }

  }

  public final void updateAllControls() {
    updatePlayPauseButtons();
    updateNavigation();
    updateScaleButton();
    updateProgress();
  }

  /**
   * Only one of play and pause shows: pause while playWhenReady is true, play otherwise. If the
   * focused button is the one being hidden, focus moves to the other.
   */
  public final void updatePlayPauseButtons() {
    if (!isControllerVisible()) {
      return;
    }
    boolean playing = player != null && player.getPlayWhenReady();
    boolean requestPlayPauseFocus = false;
    if (playButton != null) {
      requestPlayPauseFocus |= playing && playButton.isFocused();
      playButton.setVisibility(playing ? View.GONE : View.VISIBLE);
    }
    if (pauseButton != null) {
      requestPlayPauseFocus |= !playing && pauseButton.isFocused();
      pauseButton.setVisibility(!playing ? View.GONE : View.VISIBLE);
    }
    if (requestPlayPauseFocus) {
      requestPlayPauseFocus();
    }
  }

  public final void requestPlayPauseFocus() {
    boolean playing = player != null && player.getPlayWhenReady();
    if (!playing && playButton != null) {
      playButton.requestFocus();
      return;
    }
    if (playing && pauseButton != null) {
      pauseButton.requestFocus();
    }
  }

  /**
   * Prev and next are always enabled; only the time bar depends on whether the current window can
   * seek, and it is disabled while there is no player or timeline.
   */
  public final void updateNavigation() {
    if (!isControllerVisible()) {
      return;
    }
    Timeline timeline = player != null ? player.getCurrentTimeline() : null;
    boolean isSeekable = false;
    if (timeline != null && !timeline.isEmpty()) {
      timeline.getWindow(player.getCurrentWindowIndex(), timelineWindow);
      isSeekable = timelineWindow.isSeekable;
    }
    setViewEnabled(true, prevButton);
    setViewEnabled(true, nextButton);
    if (progressView != null) {
      progressView.setEnabled(isSeekable);
    }
  }

  public final void updateProgress() {
    if (!isControllerVisible()) {
      return;
    }


      long position = 0;
      long bufferedPosition = 0;
      long duration = 0;
      long positionOffsetUs = 0;
      // Only the current window is counted, so duration is that window's length and the offset
      // stays 0; an unset window duration ends the loop and leaves duration at 0.
      if (player != null) {
          Timeline timeline = player.getCurrentTimeline();

          if (!timeline.isEmpty()) {
              int currentWindowIndex = player.getCurrentWindowIndex();
              int firstWindowIndex = currentWindowIndex;
              int lastWindowIndex = currentWindowIndex;
              for (int i = firstWindowIndex; i <= lastWindowIndex; i++) {
                  if (i == currentWindowIndex) {
                      positionOffsetUs = duration;
                  }
                  timeline.getWindow(i, timelineWindow);
                  long windowDurationUs = timelineWindow.durationUs;
                  if (windowDurationUs == -9223372036854775807L) {
                      Assertions.checkState(true);
                      break;
                  }
                  duration += windowDurationUs;
              }
          }
          // Timeline durations are in microseconds and become milliseconds to match
          // getCurrentPosition: 90,000,000 us becomes 90000 ms.
          duration = C.usToMs(duration);
          positionOffsetUs = C.usToMs(positionOffsetUs);
          position = positionOffsetUs + player.getCurrentPosition();
          bufferedPosition = positionOffsetUs + player.player.getBufferedPosition();

      }
      if (durationText != null) {
          durationText.setText(Util.getStringForTime(formatBuilder, formatter, duration));
      }
      if (positionText != null && !scrubbing) {
          positionText.setText(Util.getStringForTime(formatBuilder, formatter, position));
      }
      if (progressView != null) {
          progressView.setPosition(position);
          progressView.setBufferedPosition(bufferedPosition);
          progressView.setDuration(duration);
      }

    // Remove scheduled updates.
    removeControlCallbacks(updateProgressAction);

    // Schedule an update if necessary.
      int playbackState = player == null ? 1 : player.getPlaybackState();
      // Updates repeat only while buffering or ready (states 2 and 3), not while idle (1) or ended
      // (4). While playing and ready, the delay reaches the next 10 ms step of the position: at
      // 12345 ms it is 5 ms, and at 12349 ms the 1 ms gap is under 2, so 11 ms is used. Otherwise
      // it is 10 ms.
      if (playbackState != 1 && playbackState != 4) {
          long delayMs;
          if (player.getPlayWhenReady() && playbackState == 3) {
              long timeUntilNextStep = 10 - (position % 10);
              delayMs = timeUntilNextStep < 2 ? timeUntilNextStep + 10 : timeUntilNextStep;
          } else {
              delayMs = 10;
          }
          // Media two minutes or longer updates ten times less often, every 20 to 110 ms.
          if (player.getDuration() >= 2 * 60 * 1000) {
              delayMs = delayMs * 10;
          }
          controlRoot.postDelayed(updateProgressAction, delayMs);
      }
  }


  /**
   * Both runnables are posted on controlRoot, so they are removed from its queue.
   */
  public void removeControlCallbacks(Runnable action) {
    if (action != null) {
      controlRoot.removeCallbacks(action);
    }
  }

  /**
   * Resolves the current file's URI off the main thread and shares it on the main thread; the URI
   * list is cleared before each run.
   */
  public class ShareTask extends AsyncTask<Void, Void, Void> {
    public ArrayList uris = new ArrayList();

    @Override
    public void onPreExecute() {
      super.onPreExecute();
      uris.clear();
    }

    @Override
    public Void doInBackground(Void... voids) {
      try {
        File file = new File(VideoRepository.videoItems.get(currentIndex).getData());
        try {
          // A FileProvider content URI is tried first; if the provider cannot map the file, a
          // plain file URI is used instead. Any other failure leaves the list empty.
          uris.add(FileProvider.getUriForFile(getApplication(), "com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.provider", file));
        } catch (Exception e) {
          e.printStackTrace();
            uris.add(Uri.fromFile(file));
        }

      } catch (Exception e) {
        e.printStackTrace();
      }
      return null;
    }

    @Override
    public void onPostExecute(Void result) {
      super.onPostExecute(result);
      // VideosFragment's choiceDialog is closed if it is set, before the URIs go to
      // FormatUtils.shareFiles.
      if (VideosFragment.choiceDialog != null) {
          VideosFragment.choiceDialog.finish();

      }
      FormatUtils.shareFiles(getApplicationContext(), uris);
    }

  }

  /**
   * Disabled views are drawn at 30% opacity rather than hidden; either way the view is made
   * visible.
   */
  public final void setViewEnabled(boolean isEnabled, View view) {
    if (view == null) {
      return;
    }
    view.setEnabled(isEnabled);
    view.setAlpha(isEnabled ? 1.0f : 0.3f);
    view.setVisibility(View.VISIBLE);
  }
  /**
   * Sets the icon and description that match the content frame's resize mode; an unknown mode
   * leaves the button as it was. Nothing happens while the controls are hidden or there is no
   * player; showControls refreshes it later.
   */
  public final void updateScaleButton() {
    if (!isControllerVisible()) {
      return;
    }
    if (player == null) {
      return;
    }

    int resizeMode = contentFrame.getResizeMode();
    if (resizeMode == AspectRatioFrameLayout.Mode.FIT) {
      scaleToggleButton.setImageDrawable(scaleFitIcon);
      scaleToggleButton.setContentDescription(scaleFitDescription);
    } else if (resizeMode == AspectRatioFrameLayout.Mode.FIXED_WIDTH) {
      scaleToggleButton.setImageDrawable(scaleWidthIcon);
      scaleToggleButton.setContentDescription(scaleWidthDescription);
    } else if (resizeMode == AspectRatioFrameLayout.Mode.FIXED_HEIGHT) {
      scaleToggleButton.setImageDrawable(scaleHeightIcon);
      scaleToggleButton.setContentDescription(scaleHeightDescription);
    } else if (resizeMode == AspectRatioFrameLayout.Mode.FILL) {
      scaleToggleButton.setImageDrawable(scaleFillIcon);
      scaleToggleButton.setContentDescription(scaleFillDescription);
    } else if (resizeMode == AspectRatioFrameLayout.Mode.ZOOM) {
      scaleToggleButton.setImageDrawable(scaleZoomIcon);
      scaleToggleButton.setContentDescription(scaleZoomDescription);
    } else {
      return;
    }
  }

  /**
   * Adds percent to the brightness taken on the first call and writes the sum to the window,
   * clamped to 0.01..1. An unset or zero window brightness counts as 0.5, so percent 0.2 gives 0.7
   * and percent -0.6 gives -0.1, raised to 0.01.
   */
  public static void adjustBrightness(VideoPlayerActivity playerActivity, float percent) {
    if (playerActivity.brightnessLevel < 0.0f) {
      float screenBrightness = playerActivity.activity.getWindow().getAttributes().screenBrightness;
      playerActivity.brightnessLevel = screenBrightness;
      if (screenBrightness <= 0.0f) {
        playerActivity.brightnessLevel = 0.5f;
      } else if (screenBrightness < 0.01f) {
        playerActivity.brightnessLevel = 0.01f;
      }
    }
    Log.d(VideoPlayerActivity.class.getSimpleName(),
        "brightness:" + playerActivity.brightnessLevel + ",percent:" + percent);
    WindowManager.LayoutParams windowParams = playerActivity.activity.getWindow().getAttributes();
    float brightness = playerActivity.brightnessLevel + percent;
    windowParams.screenBrightness = brightness;
    if (brightness > 1.0f) {
      windowParams.screenBrightness = 1.0f;
    } else if (brightness < 0.01f) {
      windowParams.screenBrightness = 0.01f;
    }
    playerActivity.activity.getWindow().setAttributes(windowParams);
  }

  /**
   * Static wrappers reach these instance methods through an explicit activity reference, as the
   * anonymous swipe listener does.
   */
  public static boolean isControllerVisible(VideoPlayerActivity playerActivity) {
    return playerActivity.isControllerVisible();
  }

  public static void runUpdateProgress(VideoPlayerActivity playerActivity) {
    playerActivity.updateProgress();
  }

  public static void runHideControls(VideoPlayerActivity playerActivity) {
    playerActivity.hideControls();
  }

  public static void runExitWithAd(VideoPlayerActivity playerActivity) {
      playerActivity.exitWithAd();
  }

    /**
     * Builds a PNG path in an app folder under the public Pictures directory without creating the
     * file, named MI_ plus day, month, year, hour, minute and second; returns null if the folder
     * cannot be made. Two calls within the same second give the same name.
     */
    public final File createScreenshotFile() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Ultra Video Player");
        if (!dir.exists()) {
            if (!dir.mkdirs()) return null;
        }

        SimpleDateFormat format = new SimpleDateFormat("ddMMyyyy_HHmmss");
        String timeStamp = format.format(new Date());

        String imageFileName = "MI_" + timeStamp + ".png";

        return new File(dir.getPath() + File.separator + imageFileName);

    }

    /**
     * Stores the new volume on the player and sends it as message type 2 (set volume) to every
     * audio renderer (track type 1) in one batch; the array is sized by the player's audio
     * renderer count.
     */
    public void setPlayerVolume(float volume) {
        player.audioVolume = volume;
        ExoPlayer.ExoPlayerMessage[] messages = new ExoPlayer.ExoPlayerMessage[player.audioRendererCount];
        int count = 0;
        // Send the new volume to every audio renderer.
        for (Renderer renderer : player.renderers) {
            if (renderer.getTrackType() == 1) {
                messages[count++] = new ExoPlayer.ExoPlayerMessage(renderer, 2, volume);
            }
        }
        player.player.sendMessages(messages);
    }

    /**
     * Shows the back interstitial through the shared ad loader and finishes this activity through
     * the callback passed to it.
     */
    public final void exitWithAd() {
        AdsManager.adLoader.showBackInterstitial(this, this::finish);
    }






}
