package app.ui;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Adds nothing to BottomSheetBehavior.d_2, so every callback keeps its inherited behavior.
 */
public class BottomSheetStateCallback extends BottomSheetBehavior.d_2 {
}
