package app.status.download;

import android.content.Context;

public class UrlDownloader {

    public Context context;
    public String url;
    public String title;
    public Listener listener;

    public UrlDownloader(Context context, String url,  Listener listener) {
        this.context = context;
        this.url = url;
        this.listener = listener;
    }

    // Index of occurrence number (occurrence + 1) of target, searching at least once; -1 if absent
    public static int indexOfNth(String text, String target, int occurrence) {
        int index = -1;
        for (int i = 0; i == 0 || i <= occurrence; i++) {
            index =
                    text.indexOf(target, index+1);
            if (index == -1)
                break;
        }
        return index;
    }
    /**
     * Told when the service's answer has been handled.
     */
    public interface Listener {
        void onResult();
    }
}
