package app.status.download;

/**
 * The parent type's members are not implemented here, so it must declare none that are abstract.
 */
public class DownloaderDelegate implements e.b.e.f_2 {
    public final UrlDownloader delegate;

    public DownloaderDelegate(UrlDownloader delegate) {
        this.delegate = delegate;
    }
}
