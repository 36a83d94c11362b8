/*
 * Gallery tab over StatusUtils.facebookDir, built entirely on SavedFilesFragment.
 */
package app.downloader.fragments;

import app.status.download.StatusUtils;

import java.io.File;

public class FacebookFragment extends SavedFilesFragment {

    @Override
    public File folder() {
        return StatusUtils.facebookDir;
    }
}
