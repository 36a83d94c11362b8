/*
 * Fetches a page on a background thread, pulls the first og:video address out of its HTML, and
 * enqueues that address with the system DownloadManager as a timestamped .mp4. The outer object
 * holds the context, the trimmed URL and the callback, and the inner AsyncTask uses all three. A
 * progress dialog is shown only when the context is an Activity.
 */
package app.status.download;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The Facebook twin of VideoDownloader: reads the page's og:video address and has DownloadManager
 * save it into StatusUtils.facebookDir; the callback runs when the task ends either way.
 */
public class FacebookDownloadTask {
    public static final Pattern OG_VIDEO = Pattern.compile("og:video[^\"]*\"\\s+content=\"([^\"]+)\"");
    public final Context context;
    public final String videoUrl;
    public final Callback callback;

    public FacebookDownloadTask(Context context, String url, Callback callback) {
        this.context = context;
        this.videoUrl = url.trim();
        this.callback = callback;
    }

    public interface Callback {
        void onDone();
    }

    public class DownloadTask extends AsyncTask<String, Void, String> {
        public DownloadTask(Void unused) {
        }

        @Override
        public void onPreExecute() {
            if (context instanceof Activity) {
                StatusUtils.showProgressDialog((Activity) context);
            }
        }

        @Override
        public String doInBackground(String... urls) {
            try (InputStream in = new URL(urls[0]).openStream()) {
                // The \A delimiter makes next() return the whole stream as one string. An empty
                // stream makes it throw, and the catch turns that into a null result.
                Matcher matcher = OG_VIDEO.matcher(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                if (matcher.find()) {
                    // Escaped &amp; sequences become plain ampersands, and an http: address
                    // becomes https: by replacing its first five characters.
                    String address = matcher.group(1).replace("&amp;", "&");
                    return address.startsWith("http:") ? "https:" + address.substring(5) : address;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null stands for no match or any failure; onPostExecute shows the error toast for it.
            return null;
        }

        @Override
        public void onPostExecute(String address) {
            if (address == null) {
                Toast.makeText(context, "Wrong Video URL or Private Video Can't be downloaded", Toast.LENGTH_SHORT).show();
            } else {
                // The millisecond timestamp gives each download a distinct file name.
                File videoFile = new File(StatusUtils.facebookDir, "Facebook_" + System.currentTimeMillis() + ".mp4");
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(address))
                        .setTitle("Downloading")
                        .setDescription(videoFile.getName())
                        .setDestinationUri(Uri.fromFile(videoFile))
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
            }
            callback.onDone();
        }
    }
}
