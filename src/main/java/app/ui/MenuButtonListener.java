package app.ui;

import android.view.View;

import e.d.b.d.i0.DialogUriPrefHelpers;

/**
 * Forwards a click to DialogUriPrefHelpers.dismissIfShowing with the holder's actionMenu.
 */
public class MenuButtonListener implements View.OnClickListener {
    public final ActionModeHolder owner;

    public MenuButtonListener(ActionModeHolder holder) {
        this.owner = holder;
    }

    @Override
    public void onClick(View v) {
        DialogUriPrefHelpers.dismissIfShowing(this.owner.actionMenu);
    }
}
