package app.gallery.fragments;

/**
 * The Images tab is a WhatsappImageFragment; this name only holds the listener both tabs call.
 */
public final class WhatsappImagesFragment {

    public interface WhatsappImagesListener {
        /** Opens the document-tree picker for the status folder. */
        void requestFolderAccess(int requestCode);
    }
}
