package app.gallery.fragments;

/**
 * Both status tabs (images and videos) are WhatsappStatusFragments; this class only holds the
 * listener they call.
 */
public final class WhatsappStatusTabs {

    /**
     * Implemented by the host screen. The request code comes back with the picker's result.
     */
    public interface FolderAccessListener {
        /** Opens the document-tree picker for the status folder. */
        void requestFolderAccess(int requestCode);
    }
}
