/*
 * Chooses one of 42 activity themes from two inputs: a night flag kept in SharedPreferences and
 * the static primaryColor. applyTheme binds prefs to the first activity passed in and copies
 * isDarkMode into night_mode. It then scans the given colour strings for the first one whose
 * parsed value equals primaryColor and passes the matching Night or Light style to setTheme.
 * getColorMode and saveNightMode use the same prefs object, so applyTheme must run before them.
 */
package app.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;

import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

public class ThemeHelper {
    public static String prefsName = "sett";
    /**
     * Bound only once: the first activity given to applyTheme supplies it, and later activities
     * keep using that activity's preferences file, since getPreferences is per activity.
     */
    public static SharedPreferences prefs;
    /**
     * Compared by value against each parsed colour string in applyTheme; its starting value equals
     * colors[0], so unless it is changed the unsuffixed base styles are selected.
     */
    public static int primaryColor = Color.parseColor("#fe3643");


    /**
     * Twenty-one entries, where index i pairs with style suffix i and index 0 pairs with the
     * unsuffixed style; reordering the entries changes which theme a colour gets.
     */
    public static String[] colors = {
            "#fe3643",
            "#fe3678",
            "#e436fe",
            "#a736fe",
            "#6536fe",
            "#36c8fe",
            "#28f868",
            "#d5dc0a",
            "#e99026",
            "#f8713c",
            "#f9b257",
            "#5bed84",
            "#f0585b",
            "#82c5fd",
            "#8e6dfa",
            "#7bd3f4",
            "#80ddbd",
            "#f9dc57",
            "#e8ba85",
            "#656565",
            "#FC7351",
    };
    /**
     * Returns the stored Color_mode int, falling back to the same value as colors[0]; prefs is
     * null until applyTheme has run, so calling this earlier throws.
     */
    public static int getColorMode() {
        return prefs.getInt("Color_mode", Color.parseColor("#fe3643"));
    }



    /**
     * Activity.setTheme only affects views inflated afterwards, so this must run before
     * setContentView.
     */
    public static void setTheme(int theme, Activity context) {
        Log.e("TEST", "Setting Theme");
        context.setTheme(theme);
    }


    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * getBoolean that follows already sees the new value.
     */
    public static void saveNightMode(boolean nightModeEnabled) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("night_mode", nightModeEnabled);
        editor.apply();
    }

    public static void applyTheme(Activity context, String[] colorModes) {
        // prefs is bound on the first call only.
        if (prefs == null) {
            prefs = context.getPreferences(Activity.MODE_PRIVATE);
        }


        // night_mode is overwritten with isDarkMode (default true) on every call, so a value
        // written by saveNightMode lasts only until the next applyTheme.
        saveNightMode(prefs.getBoolean("isDarkMode", true));


        // This reads back the value just applied, so the false default is not reached.
        boolean nightMode = prefs.getBoolean("night_mode", false);

        // Example: with night on and primaryColor equal to Color.parseColor(colorModes[3]),
        // AppTheme_Base_Night3 is set. Strings are parsed in order and parsing stops at the first
        // match. With no match all 21 indices are parsed and no theme is set, so colorModes then
        // needs at least 21 entries. An unparsable string throws IllegalArgumentException.
        if (nightMode) {
            if (primaryColor == Color.parseColor(colorModes[0])) {
                setTheme(R.style.AppTheme_Base_Night, context);
            } else if (primaryColor == Color.parseColor(colorModes[1])) {
                setTheme(R.style.AppTheme_Base_Night1, context);
            } else if (primaryColor == Color.parseColor(colorModes[2])) {
                setTheme(R.style.AppTheme_Base_Night2, context);
            } else if (primaryColor == Color.parseColor(colorModes[3])) {
                setTheme(R.style.AppTheme_Base_Night3, context);
            } else if (primaryColor == Color.parseColor(colorModes[4])) {
                setTheme(R.style.AppTheme_Base_Night4, context);
            } else if (primaryColor == Color.parseColor(colorModes[5])) {
                setTheme(R.style.AppTheme_Base_Night5, context);
            } else if (primaryColor == Color.parseColor(colorModes[6])) {
                setTheme(R.style.AppTheme_Base_Night6, context);
            } else if (primaryColor == Color.parseColor(colorModes[7])) {
                setTheme(R.style.AppTheme_Base_Night7, context);
            } else if (primaryColor == Color.parseColor(colorModes[8])) {
                setTheme(R.style.AppTheme_Base_Night8, context);
            } else if (primaryColor == Color.parseColor(colorModes[9])) {
                setTheme(R.style.AppTheme_Base_Night9, context);
            } else if (primaryColor == Color.parseColor(colorModes[10])) {
                setTheme(R.style.AppTheme_Base_Night10, context);
            } else if (primaryColor == Color.parseColor(colorModes[11])) {
                setTheme(R.style.AppTheme_Base_Night11, context);
            } else if (primaryColor == Color.parseColor(colorModes[12])) {
                setTheme(R.style.AppTheme_Base_Night12, context);
            } else if (primaryColor == Color.parseColor(colorModes[13])) {
                setTheme(R.style.AppTheme_Base_Night13, context);
            } else if (primaryColor == Color.parseColor(colorModes[14])) {
                setTheme(R.style.AppTheme_Base_Night14, context);
            } else if (primaryColor == Color.parseColor(colorModes[15])) {
                setTheme(R.style.AppTheme_Base_Night15, context);
            } else if (primaryColor == Color.parseColor(colorModes[16])) {
                setTheme(R.style.AppTheme_Base_Night16, context);
            } else if (primaryColor == Color.parseColor(colorModes[17])) {
                setTheme(R.style.AppTheme_Base_Night17, context);
            } else if (primaryColor == Color.parseColor(colorModes[18])) {
                setTheme(R.style.AppTheme_Base_Night18, context);
            } else if (primaryColor == Color.parseColor(colorModes[19])) {
                setTheme(R.style.AppTheme_Base_Night19, context);
            } else if (primaryColor == Color.parseColor(colorModes[20])) {
                setTheme(R.style.AppTheme_Base_Night20, context);
            }






        } else {
            // Same index-to-style mapping as the night branch, using the Light styles.
            if (primaryColor == Color.parseColor(colorModes[0])) {
                setTheme(R.style.AppTheme_Base_Light, context);
            } else if (primaryColor == Color.parseColor(colorModes[1])) {
                setTheme(R.style.AppTheme_Base_Light1, context);
            } else if (primaryColor == Color.parseColor(colorModes[2])) {
                setTheme(R.style.AppTheme_Base_Light2, context);
            } else if (primaryColor == Color.parseColor(colorModes[3])) {
                setTheme(R.style.AppTheme_Base_Light3, context);
            } else if (primaryColor == Color.parseColor(colorModes[4])) {
                setTheme(R.style.AppTheme_Base_Light4, context);
            } else if (primaryColor == Color.parseColor(colorModes[5])) {
                setTheme(R.style.AppTheme_Base_Light5, context);
            } else if (primaryColor == Color.parseColor(colorModes[6])) {
                setTheme(R.style.AppTheme_Base_Light6, context);
            } else if (primaryColor == Color.parseColor(colorModes[7])) {
                setTheme(R.style.AppTheme_Base_Light7, context);
            } else if (primaryColor == Color.parseColor(colorModes[8])) {
                setTheme(R.style.AppTheme_Base_Light8, context);
            } else if (primaryColor == Color.parseColor(colorModes[9])) {
                setTheme(R.style.AppTheme_Base_Light9, context);
            } else if (primaryColor == Color.parseColor(colorModes[10])) {
                setTheme(R.style.AppTheme_Base_Light10, context);
            } else if (primaryColor == Color.parseColor(colorModes[11])) {
                setTheme(R.style.AppTheme_Base_Light11, context);
            } else if (primaryColor == Color.parseColor(colorModes[12])) {
                setTheme(R.style.AppTheme_Base_Light12, context);
            } else if (primaryColor == Color.parseColor(colorModes[13])) {
                setTheme(R.style.AppTheme_Base_Light13, context);
            } else if (primaryColor == Color.parseColor(colorModes[14])) {
                setTheme(R.style.AppTheme_Base_Light14, context);
            } else if (primaryColor == Color.parseColor(colorModes[15])) {
                setTheme(R.style.AppTheme_Base_Light15, context);
            } else if (primaryColor == Color.parseColor(colorModes[16])) {
                setTheme(R.style.AppTheme_Base_Light16, context);
            } else if (primaryColor == Color.parseColor(colorModes[17])) {
                setTheme(R.style.AppTheme_Base_Light17, context);
            } else if (primaryColor == Color.parseColor(colorModes[18])) {
                setTheme(R.style.AppTheme_Base_Light18, context);
            } else if (primaryColor == Color.parseColor(colorModes[19])) {
                setTheme(R.style.AppTheme_Base_Light19, context);
            } else if (primaryColor == Color.parseColor(colorModes[20])) {
                setTheme(R.style.AppTheme_Base_Light20, context);
            }
        }
    }
}
