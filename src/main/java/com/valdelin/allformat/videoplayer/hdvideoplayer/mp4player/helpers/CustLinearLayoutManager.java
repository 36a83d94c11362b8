package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical LinearLayoutManager for lists that read a shared static list: when that list changed
 * before the adapter was told, the layout pass is dropped instead of crashing, and the next notify
 * lays the rows out again.
 */
public class CustLinearLayoutManager extends LinearLayoutManager {

    /**
     * The two-argument constructor is the one layout inflation calls, so this view can be declared
     * in XML.
     */
    public CustLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A failed layout pass is not retried here; only a later adapter notify or layout request
        // lays the rows out again.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Predictive animations add a pre-layout pass over old positions, which would read the changed
     * list a second time.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
