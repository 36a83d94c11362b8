package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView of the video lists; FastScroller holds its fast-scroll thumb's animation state.
 */
public class FastScrollRecyclerView extends RecyclerView {

    /**
     * The two-argument constructor is the one layout inflation calls, so this view can be declared
     * in XML.
     */
    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class FastScroller {
        /** True while the thumb's show/hide animation runs; FastScrollerAnimatorListener clears it. */
        public boolean animating;
    }
}
