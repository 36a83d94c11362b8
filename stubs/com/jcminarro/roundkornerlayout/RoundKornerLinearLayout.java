// Stand-in for jcminarro's RoundKornerLinearLayout (not served): a LinearLayout clipped to rounded corners of a
// fixed 8dp radius; the background colour is drawn inside the clip.
package com.jcminarro.roundkornerlayout;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

public class RoundKornerLinearLayout extends LinearLayout {
    public RoundKornerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Always 8dp; the library reads its radius from XML attributes.
        float radius = 8 * context.getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
