package app.gallery.fragments;

import android.view.View;

/**
 * The allow-access button of a status tab: asks the listener for the status folder tree.
 */
public class AllowAccessClickListener implements View.OnClickListener {

    public final WhatsappStatusFragment fragment;

    public AllowAccessClickListener(WhatsappStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The listener gets 1201 as the request code, and the picker's result must be matched
        // against the same number.
        fragment.listener.requestFolderAccess(1201);
    }
}
