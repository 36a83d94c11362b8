/*
 * Can be registered wherever a BottomSheetBehavior needs a callback but the sheet's movement
 * should trigger nothing.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Adds nothing to BottomSheetBehavior.BottomSheetCallback: both callbacks do nothing.
 */
public class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    @Override
    public void onStateChanged(View bottomSheet, int newState) {
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
