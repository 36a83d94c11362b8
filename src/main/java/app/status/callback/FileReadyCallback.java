package app.status.callback;

import java.io.File;

/**
 * Receives a position together with the file that is ready for it.
 */
public interface FileReadyCallback {
    /**
     * Call when file is ready.
     */
    void onFileReady(int position, File file);
}
