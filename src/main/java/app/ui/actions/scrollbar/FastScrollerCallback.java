/*
 * Listener contract with one hook for hiding and one for showing, neither taking arguments.
 */
package app.ui.actions.scrollbar;

public interface FastScrollerCallback {
    void onHide();

    void onShow();
}
