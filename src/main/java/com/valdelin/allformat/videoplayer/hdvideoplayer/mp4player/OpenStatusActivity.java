/*
 * Previews one status file and lets the user keep or send it. onCreate reads the URI, file name
 * and image flag from the intent, shows either the image or the playing video, and wires the
 * buttons. Save, share and the messaging-app share each call saveStatus first. saveStatus copies
 * the file once and remembers the copy's path in filePath, so later taps reuse that copy and the
 * share actions run only when a copy exists.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import java.io.File;

import app.databinding.v2.PreviewBinding;
import app.status.download.StatusFileUtils;
import app.status.download.StatusUtils;
import app.ui.MediaScanLogListener;
import app.ui.ThemeHelper;
import app.ui.WhatsAppShareDialogListener;

/**
 * Shows one WhatsApp status (the intent's data; extras "fileName" and "isImage"): the image, or the video with
 * play/pause. Save copies it into StatusUtils.appDir; Share and WhatsApp send that saved copy.
 */
public class OpenStatusActivity extends AppCompatActivity {

    public PreviewBinding binding;
    public Uri uri;
    public String fileName;
    public boolean isImage;
    /** The saved copy, once there is one. */
    public String filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.applyTheme(this, ThemeHelper.colors);
        binding = new PreviewBinding(null, getLayoutInflater().inflate(R.layout.activity_open_status, null));
        setContentView(binding.getRoot());
        uri = getIntent().getData();
        fileName = getIntent().getStringExtra("fileName");
        // Without the extra, the item is treated as an image.
        isImage = getIntent().getBooleanExtra("isImage", true);

        if (isImage) {
            binding.videoPlayLayout.setVisibility(View.GONE);
            Glide.with(this).load(uri).into(binding.imageView);
        } else {
            binding.imageLayout.setVisibility(View.GONE);
            binding.videoView.setVideoURI(uri);
            // The video plays as soon as the screen opens. The click listener checks isPlaying,
            // not a stored flag, to decide whether to pause or resume.
            binding.videoView.start();
            binding.playPauseButton.setOnClickListener(v -> {
                if (binding.videoView.isPlaying()) {
                    binding.videoView.pause();
                    binding.playPauseButton.setImageResource(R.drawable.ic_play);
                } else {
                    binding.videoView.start();
                    binding.playPauseButton.setImageResource(R.drawable.ic_pause);
                }
            });
        }

        binding.backButton.setOnClickListener(v -> finish());
        binding.downloadLayout.setOnClickListener(v -> {
            if (saveStatus()) {
                StatusUtils.showToast(this, "Status saved to " + StatusUtils.appDir.getName());
            }
        });
        binding.shareLayout.setOnClickListener(v -> {
            // Sharing sends the saved copy, so a failed save stops the share; saveStatus has
            // already shown the error toast.
            if (!saveStatus()) {
                return;
            }
            if (isImage) {
                StatusUtils.shareImage(this, filePath);
            } else {
                StatusUtils.shareVideo(this, filePath);
            }
        });
        binding.whatsappShareLayout.setOnClickListener(v -> {
            // The confirm dialog only appears once a saved copy exists for the share listener to
            // use.
            if (saveStatus()) {
                new AlertDialog.Builder(this)
                        .setMessage("Share this status to WhatsApp?")
                        .setPositiveButton("Share", new WhatsAppShareDialogListener(this))
                        .setNegativeButton("Cancel", null)
                        .show();
            }
        });
    }

    /** Copies the status into the save folder (once) and has the media scanner pick it up. */
    public boolean saveStatus() {
        // A status that is already saved is not copied again; the first copy's path is reused.
        if (filePath != null) {
            return true;
        }
        File target = StatusFileUtils.getDownloadFile(fileName);
        // On a failed copy filePath stays null, so the next tap tries the copy again.
        if (!StatusFileUtils.copyUriToFile(this, uri, target)) {
            StatusUtils.showToast(this, "Could not save the status.");
            return false;
        }
        filePath = target.getAbsolutePath();
        // Scanning adds the copy to MediaStore so that other media lists can find it.
        MediaScannerConnection.scanFile(this, new String[]{filePath}, null, new MediaScanLogListener(this));
        return true;
    }
}
