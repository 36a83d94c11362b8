/*
 * Lists one renderer's track groups in a single-choice dialog, with the renderer's current
 * override checked. Picking an entry sets a new override for that group on the shared selector and
 * closes the dialog.
 */
package app.ui.widget;

import android.app.Activity;
import android.app.AlertDialog;

import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

/**
 * The track choice dialog of the player: lists a renderer's tracks and makes the one picked the
 * track selector's override for that renderer.
 */
public class TrackDialogHelper {

    private final DefaultTrackSelector selector;

    public TrackDialogHelper(DefaultTrackSelector selector, AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory) {
        this.selector = selector;
    }

    public void showSelectionDialog(Activity activity, CharSequence title, MappingTrackSelector.MappedTrackInfo trackInfo, int rendererIndex) {
        TrackGroupArray groups = trackInfo.trackGroups[rendererIndex];
        String[] names = new String[groups.length];
        for (int i = 0; i < names.length; i++) {
            // Labels are 1-based, so group 0 is shown as track 1.
            names[i] = activity.getString(R.string.track_name, i + 1);
        }
        MappingTrackSelector.SelectionOverride current = selector.getSelectionOverride(rendererIndex);
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(names, current == null ? -1 : current.groupIndex, (dialog, which) -> {
                    // The new override names the picked group index and replaces any earlier
                    // override for this renderer.
                    selector.setSelectionOverride(rendererIndex, new MappingTrackSelector.SelectionOverride(which));
                    dialog.dismiss();
                })
                .show();
    }
}
