/*
 * Fetches a web page in the background and pulls its og:title and og:video meta values out of the
 * raw HTML by counting double quotes. It then hands the video URL to the system DownloadManager,
 * saving into StatusUtils.instaDir. FetchVideoTask reads the page in doInBackground and returns
 * either the URL or the sentinel No URL. onPostExecute then enqueues the download or shows an
 * error toast. The inner task shares videoTitle and callback with its VideoDownloader, and it
 * reports start, success and failure through the callback when one is given.
 */
package app.status.download;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity.InstagramActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class VideoDownloader {
    public Context context;
    /**
     * Filled by the background scan from og:title, then replaced in onPostExecute with the saved
     * file's name.
     */
    public String videoTitle;
    /**
     * Declared as the empty ActivityCallback, but each use casts it to
     * InstagramActivity.DownloadCallback. A non-null callback must implement that interface or the
     * cast throws ClassCastException.
     */
    public ActivityCallback callback;
    public String videoUrl;

    public VideoDownloader(Context context, String url, ActivityCallback callback) {
        this.context = context;
        videoUrl = url;
        this.callback = callback;
    }

    // Index of occurrence number (occurrence + 1) of target, searching at least once; -1 if absent
    public static int indexOfNth(String text, String target, int occurrence) {
        int index = -1;
        // Worked example: in a"b"c with occurrence 1, the first pass finds the quote at 1 and the
        // second searches from 2 and finds 3, so 3 is returned. Occurrence 0 gives 1, and with
        // only one quote occurrence 1 gives -1.
        for (int i = 0; i == 0 || i <= occurrence; i++) {
            index =
                    text.indexOf(target, index+1);
            if (index == -1){
                break;
            }
        }
        return index;
    }

    @SuppressLint("StaticFieldLeak")
    public class FetchVideoTask extends AsyncTask<String, String, String> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();


            if (callback != null) {
                ((InstagramActivity.DownloadCallback) callback).onPreExecute();
            }

        }


        @Override
        public String doInBackground(String... urls) {
            HttpURLConnection connection = null;
            // A malformed URL or any connect or read failure is an IOException, which the empty
            // catch turns into the No URL result.
            try {
                URL url = new URL(urls[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

                String line;

                // Lines are scanned one at a time, so a meta tag split across lines is not found.
                // A title only counts if it appears on or before the og:video line.
                while ((line = reader.readLine()) != null) {
                    if (line.contains("og:title") && line.contains("content")) {
                        videoTitle = line.substring(line.indexOf("og:title"));
                        // For a line ending in content="My clip"/>, the kept text starts at
                        // content. The quotes then sit at 8 and 16, so the title becomes My clip.
                        videoTitle = line.substring(line.indexOf("content"));
                        // Keeps the text between the first and second double quote after
                        // "content"; without them there is no title.
                        videoTitle = indexOfNth(videoTitle, "\"", 1) == -1 ? "" : videoTitle.substring(indexOfNth(videoTitle, "\"", 0) + 1, indexOfNth(videoTitle, "\"", 1));
                        Log.e("Hello", videoTitle);
                    }
                    // The first og:video line decides the result. Either its URL is returned, or
                    // with too few quotes the loop breaks and the task reports No URL.
                    if (line.contains("og:video")) {
                        line = line.substring(line.indexOf("og:video"));
                        // Keeps the text between the second and third quote after og:video, which
                        // skips the property value. With fewer quotes there is no URL.
                        if (indexOfNth(line, "\"", 2) == -1) break;
                        // For og:video" content="U" the quotes at 1 and 2 sit at 18 and 20, so U
                        // is kept.
                        line = line.substring(indexOfNth(line, "\"", 1) + 1, indexOfNth(line, "\"", 2));
                        if (line.contains("amp;")) {
                            // Removing "amp;" turns an HTML-escaped "&amp;" back into "&".
                            line = line.replace("amp;", "");
                        }
                        if (!line.contains("https")) {
                            line = line.replace("http", "https");
                        }
                        Log.e("Hello1", line);
                        return line;
                    }
                }
            } catch (IOException ignored) {
            } finally {
                if (connection != null) connection.disconnect();
            }
            return "No URL";
        }


        @Override
        public void onPostExecute(String downloadUrl) {
            super.onPostExecute(downloadUrl);

            // No URL is the failure result of doInBackground; any other text is treated as a
            // download address.
            if (!downloadUrl.contains("No URL")) {

                String myDirectory = StatusUtils.instaDir.getAbsolutePath();
                if (videoTitle != null && !videoTitle.equals("")) {
                    videoTitle += ".mp4";
                } else {
                    videoTitle = "Insta_" + System.currentTimeMillis() + ".mp4";
                }
                videoTitle = "Insta_" + System.currentTimeMillis() + ".mp4";
                // The file goes into StatusUtils.instaDir under the name just built, as in
                // Insta_<millis>.mp4.
                File videoFile = new File(myDirectory, videoTitle);
                Log.e("TEST", "Path = " + videoFile.getAbsolutePath());


                try {
                    // The Request constructor rejects URIs that are not http or https, and that
                    // lands in the catch below.
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(
                            downloadUrl));
                    // Lets the media scanner index the finished file so media apps can list it.
                    request.allowScanningByMediaScanner();
                    request.setDescription(videoTitle)
                            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                            .setDestinationUri(Uri.fromFile(videoFile))
                            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                            .setVisibleInDownloadsUi(true)
                            .setTitle("Downloading");
                    DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                    manager.enqueue(request);
                    // Success is reported once the request is queued, not when the download
                    // completes.
                    if (callback != null) {
                        ((InstagramActivity.DownloadCallback) callback).onPostExecute();
                    }
                } catch (Exception exception) {

                    if (callback != null) {
                        ((InstagramActivity.DownloadCallback) callback).onDownloadError();
                    }
                    if (Looper.myLooper() == null)
                        Looper.prepare();

                    Toast.makeText(context, "Video Can't be downloaded! Try Again", Toast.LENGTH_SHORT).show();
                }
            } else {

                // Reached when no URL was found or the fetch failed. The error callback runs
                // first, then the toast.
                if (callback != null) {
                    ((InstagramActivity.DownloadCallback) callback).onDownloadError();

                }
                if (Looper.myLooper() == null)
                    Looper.prepare();

                Toast.makeText(context, "Wrong Video URL or Private Video Can't be downloaded", Toast.LENGTH_SHORT).show();
            }
        }
    }
    public interface ActivityCallback {

    }
}
