/*
 * Covers the settings screen button by button. These are the dark-mode switch that saves and
 * restarts, the subtitle font dialog writing to MyPref, and the colour picker returning a result
 * that recreates settings. They also include the equaliser panel or its toast, the share, rate,
 * more and update links, and back through the interstitial. Static state in ThemeHelper and
 * AdsManager outlives each test, so resetStatics puts it back before every one. Most clicks are
 * followed by idling the main looper, because their effects are posted.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.media.audiofx.AudioEffect;
import android.net.Uri;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.ThemeHelper;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private static final String STORE = "details?id=com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer";

    /**
     * Starts every test with no cached theme prefs, the "sett" prefs name, the first palette
     * colour as primary and no ad loader.
     */
    @Before
    public void resetStatics() {
        ThemeHelper.prefs = null;
        ThemeHelper.prefsName = "sett";
        ThemeHelper.primaryColor = Color.parseColor(ThemeHelper.colors[0]);
        AdsManager.adLoader = null;
    }

    /**
     * Clicks the view and then runs posted main-looper work, so dialogs, toasts and started
     * activities are visible right after.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /** Installs an app whose activity answers the intent. */
    static void answer(Activity activity, Intent intent) {
        // Fake resolve entry naming another app's activity, added so the package manager finds a
        // handler for this exact intent.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "other.app";
        info.activityInfo.name = "other.app.Panel";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void darkModeSwitchSavesAndRestartsWithThatTheme() {
        SettingActivity activity = open();
        // Dark mode is on when nothing has been saved yet.
        assertTrue(activity.themeSwitch.isChecked());

        // Turning the switch off saves isDarkMode false, finishes, and starts a fresh settings
        // screen whose light theme gives a white window background.
        activity.themeSwitch.performClick();

        assertFalse(ThemeHelper.prefs.getBoolean("isDarkMode", true));
        assertTrue(activity.isFinishing());
        SettingActivity restarted = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertFalse(restarted.themeSwitch.isChecked());
        TypedValue background = new TypedValue();
        restarted.getTheme().resolveAttribute(android.R.attr.windowBackground, background, true);
        assertEquals(Color.WHITE, background.data);
    }

    @Test
    public void subtitleFontDialogSavesTheChoiceInMyPref() {
        SettingActivity activity = open();
        click(activity, R.id.btnSubtitleText);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RadioGroup group = dialog.findViewById(R.id.rgSubtitleText);
        assertEquals(R.id.rbDefaultBold, group.getCheckedRadioButtonId());

        group.check(R.id.rbSerif);
        dialog.findViewById(R.id.txtDialogConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("3", activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("textTypeFace", null));

        click(activity, R.id.btnSubtitleText);
        dialog = ShadowDialog.getLatestDialog();
        group = dialog.findViewById(R.id.rgSubtitleText);
        assertEquals(R.id.rbSerif, group.getCheckedRadioButtonId());
        group.check(R.id.rbMonospace);
        dialog.findViewById(R.id.txtDialogCancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("3", activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("textTypeFace", null));
    }

    @Test
    public void colourThemePicksSavesAndRecreatesSettings() {
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity activity = settings.get();
        click(activity, R.id.btnColorTheme);
        // Settings opens the picker for a result with request code 101, which onActivityResult is
        // expected to match.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(101, started.requestCode);
        assertEquals(colortheme.class.getName(), started.intent.getComponent().getClassName());

        colortheme picker = Robolectric.buildActivity(colortheme.class, started.intent).setup().get();
        RecyclerView grid = picker.findViewById(R.id.recycler_view);
        // 21 palette colours in 5 columns; the mark sits on position 0 because resetStatics made
        // colors[0] the primary colour.
        assertEquals(21, grid.getAdapter().getItemCount());
        assertEquals(5, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(View.VISIBLE, mark(grid, 0));
        // Tapping position 3 changes primaryColor at once and moves the mark from 0 to 3, before
        // anything is saved.
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int chosen = Color.parseColor(ThemeHelper.colors[3]);
        assertEquals(chosen, ThemeHelper.primaryColor);
        assertEquals(View.GONE, mark(grid, 0));
        assertEquals(View.VISIBLE, mark(grid, 3));

        // OK saves the colour under Color_mode and returns RESULT_OK.
        click(picker, R.id.btnok);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(chosen, ThemeHelper.prefs.getInt("Color_mode", 0));
        // Feeding that result back recreates settings: the controller now holds a new instance
        // whose status bar uses the chosen colour.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(activity, settings.get());
        assertEquals(chosen, settings.get().getWindow().getStatusBarColor());

        // Back leaves without saving.
        picker = Robolectric.buildActivity(colortheme.class, started.intent).setup().get();
        grid = picker.findViewById(R.id.recycler_view);
        // Picks position 7 and then backs out; the result is RESULT_CANCELED, and Color_mode still
        // holds colour 3.
        grid.findViewHolderForAdapterPosition(7).itemView.performClick();
        picker.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        assertEquals(chosen, ThemeHelper.prefs.getInt("Color_mode", 0));
    }

    /**
     * Reads the visibility of the sel mark inside the grid item at that adapter position.
     */
    private static int mark(RecyclerView grid, int position) {
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.sel).getVisibility();
    }

    @Test
    public void equaliserOpensTheEffectPanelOrSaysThereIsNone() {
        SettingActivity activity = open();
        // With activity checks on, an intent that resolves to nothing fails to start, and settings
        // reports that with the toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(activity, R.id.btnEqualiser);
        assertEquals("There is no equalizer", ShadowToast.getTextOfLatestToast());

        // Once a panel app is installed, the same button starts the effect panel with this package
        // name as EXTRA_PACKAGE_NAME.
        answer(activity, new Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL));
        click(activity, R.id.btnEqualiser);
        Intent panel = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL, panel.getAction());
        assertEquals(activity.getPackageName(), panel.getStringExtra(AudioEffect.EXTRA_PACKAGE_NAME));
    }

    @Test
    public void shareRateMoreAndUpdateOpenTheirPages() {
        SettingActivity activity = open();
        click(activity, R.id.btnShare);
        // Share wraps a text intent in a chooser; the text starts with the install line and
        // contains the store path.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Install this new Video Player\n"));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE));

        click(activity, R.id.btnRateUs);
        assertEquals("market://" + STORE, shadowOf(activity).getNextStartedActivity().getDataString());

        click(activity, R.id.btnMore);
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/" + STORE, more.getDataString());

        // Without a store app the web page opens.
        shadowOf(activity.getApplication()).checkActivities(true);
        answer(activity, new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/" + STORE)));
        click(activity, R.id.btnUpdate);
        assertEquals("http://play.google.com/store/apps/" + STORE, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backLeavesThroughTheInterstitialAndRestoresMainPrefs() {
        SettingActivity activity = open();
        // Back is not immediate: the activity finishes only once the posted interstitial step
        // runs.
        activity.findViewById(R.id.exo_back).performClick();
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // Leaving switches the prefs name back to "main"; opening settings again sets it to
        // "sett".
        assertEquals("main", ThemeHelper.prefsName);

        activity = open();
        assertEquals("sett", ThemeHelper.prefsName);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals("main", ThemeHelper.prefsName);
    }
}
