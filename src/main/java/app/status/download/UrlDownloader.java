package app.status.download;

import android.content.Context;

public class UrlDownloader {

    public Context context;
    public String url;
    public String title;
    public Listener listener;

    public UrlDownloader(Context context, String url,  Listener callback) {
        this.context = context;
        this.url = url;
        this.listener = callback;
    }

    // Index of occurrence number (table + 1) of str, searching at least once; -1 if absent
    public static int indexOfNth(String string, String str, int table) {
        int loc = -1;
        for (int i = 0; i == 0 || i <= table; i++) {
            loc =
                    string.indexOf(str, loc+1);
            if (loc == -1)
                break;
        }
        return loc;
    }
    /**
     * Told when the service's answer has been handled.
     */
    public interface Listener {
        void onResult();
    }
}
