package app.gallery.fragments;

import android.view.View;

/**
 * The allow-access button of a status tab: asks the listener for the status folder tree.
 */
public class WhatsappVideosTabListener implements View.OnClickListener {

    public final WhatsappImageFragment fragment;

    public WhatsappVideosTabListener(WhatsappImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.listener.requestFolderAccess(1201);
    }
}
