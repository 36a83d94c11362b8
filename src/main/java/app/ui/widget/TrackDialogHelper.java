package app.ui.widget;

import android.app.Activity;
import android.app.AlertDialog;

import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import e.d.b.b.c0.m;
import e.d.b.b.e0.e_2;

/**
 * The track choice dialog of the player: lists a renderer's tracks and makes the one picked the
 * track selector's override for that renderer.
 */
public class TrackDialogHelper {

    private final e.d.b.b.e0.c_2 selector;

    public TrackDialogHelper(e.d.b.b.e0.c_2 selector, e.d.b.b.e0.a.a_2 adaptiveTrackSelectionFactory) {
        this.selector = selector;
    }

    public void showSelectionDialog(Activity activity, CharSequence title, e_2.a trackInfo, int rendererIndex) {
        m groups = trackInfo.c[rendererIndex];
        String[] names = new String[groups.a];
        for (int i = 0; i < names.length; i++) {
            names[i] = activity.getString(R.string.track_name, i + 1);
        }
        e_2.SelectionOverride current = selector.getSelectionOverride(rendererIndex);
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(names, current == null ? -1 : current.groupIndex, (dialog, which) -> {
                    selector.setSelectionOverride(rendererIndex, new e_2.SelectionOverride(which));
                    dialog.dismiss();
                })
                .show();
    }
}
