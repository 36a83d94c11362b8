/*
 * Turns a JSON answer into a system download. onResponse searches the whole JSON tree for a video
 * address, enqueues a DownloadManager request for it, and calls the UrlDownloader's listener. If
 * no address is found it falls into onError. Only onError hides the shared StatusUtils progress
 * dialog; onResponse leaves it alone.
 */
package app.status.download;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.Iterator;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

/**
 * Takes the download service's JSON answer: its video address goes to DownloadManager, into
 * StatusUtils.twitterDir, and the downloader's listener is told.
 */
public class TwitterResponseListener implements JSONObjectRequestListener {
    public final UrlDownloader downloader;

    public TwitterResponseListener(UrlDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public void onResponse(JSONObject response) {
        String address = videoAddress(response);
        if (address == null) {
            // An answer with no matching address becomes an ANError with code 200 and the raw JSON
            // as message, so it takes the same toast path as a network failure.
            onError(new ANError(200, response.toString()));
            return;
        }
        // Named by the current time in milliseconds, as in Twitter_<millis>.mp4, so repeated
        // downloads get distinct names.
        File videoFile = new File(StatusUtils.twitterDir, "Twitter_" + System.currentTimeMillis() + ".mp4");
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(address))
                .setTitle("Downloading")
                .setDescription(videoFile.getName())
                .setDestinationUri(Uri.fromFile(videoFile))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        ((DownloadManager) downloader.context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        // The listener is called right after enqueueing, before the download has finished.
        downloader.listener.onResult();
    }

    @Override
    public void onError(ANError error) {
        StatusUtils.hideProgressDialog();
        Toast.makeText(downloader.context, "Video Can't be downloaded! Try Again", Toast.LENGTH_SHORT).show();
    }

    /** The first web address of an .mp4 file found in the answer, depth first, or null. */
    public static String videoAddress(Object node) {
        if (node instanceof JSONObject) {
            // Keys are visited in the JSONObject's iteration order, so with several .mp4 addresses
            // the one returned follows that order.
            for (Iterator<String> keys = ((JSONObject) node).keys(); keys.hasNext(); ) {
                String found = videoAddress(((JSONObject) node).opt(keys.next()));
                if (found != null) return found;
            }
        } else if (node instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) node).length(); i++) {
                String found = videoAddress(((JSONArray) node).opt(i));
                if (found != null) return found;
            }
        } else if (node instanceof String && ((String) node).startsWith("http") && ((String) node).contains(".mp4")) {
            return (String) node;
        }
        return null;
    }
}
