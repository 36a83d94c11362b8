/*
 * Finds status media, either through a storage-access tree or a plain directory, and shows it in
 * two tabs: images and videos. onCreate sets up the layout, the ads and empty lists, then asks for
 * storage permissions through Dexter. When that check ends, it loads at once if scoped storage is
 * not required or the business status folder exists. Otherwise a folder pick through
 * requestFolderAccess and openDocumentTree returns to onActivityResult, which stores the chosen
 * tree, keeps its grant and reloads. loadStatuses sorts each file into a list by its extension and
 * builds a new pager adapter on every call.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.documentfile.provider.DocumentFile;

import app.ui.ThemeHelper;
import app.ui.listener.WhatsappClickListener;
import app.gallery.fragments.WhatsappStatusFragment;
import app.gallery.fragments.WhatsappStatusTabs;
import app.status.download.StatusUtils;
import app.databinding.v2.TabsLayoutBaseBinding;
import app.status.model.MediaItem;
import app.status.download.StatusFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WhatsappActivity extends AppCompatActivity implements WhatsappStatusTabs.FolderAccessListener {

    /**
     * Children of the status tree from the last scoped-storage load; each such load replaces them.
     */
    public DocumentFile[] documentFiles;
    public TabsLayoutBaseBinding binding;
    /**
     * Created in onCreate before the permission check, so they exist before any load clears and
     * refills them.
     */
    public ArrayList<MediaItem> images, videos;
    /**
     * Static, so it is shared by every instance; onCreate and each load reset it to false.
     */
    public static boolean noStatusesFound;
    /**
     * Self-reference set in onCreate and again in onResume; loadStatuses takes its fragment
     * manager and inflater from it.
     */
    public WhatsappActivity activity;
    /**
     * Default tree in the external storage documents provider; onActivityResult replaces it with
     * the folder the user picks.
     */
    public Uri statusTreeUri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses");

    /**
     * Starts the picker at the business status folder if it exists, else at the regular one; the
     * result always comes back under code 1201.
     */
    public void requestFolderAccess(int requestCode) {
        Uri initialUri = null;
        if (StatusFileUtils.whatsAppBusinessStatusDir.exists()) {
            initialUri = Uri.fromFile(StatusFileUtils.whatsAppBusinessStatusDir);
        } else {
            initialUri = Uri.fromFile(StatusFileUtils.whatsAppStatusDir);
        }
        openDocumentTree(initialUri);
    }

    /**
     * Refills images and videos, so a second call on the same activity lists each status once.
     * Any exception is printed and the tabs are still built, possibly empty.
     */
    public final void loadStatuses() {
        noStatusesFound = false;
        images.clear();
        videos.clear();
        try {
            if (StatusFileUtils.requiresScopedStorage()) {
                // Builds the URI of the tree's root document, whose children are the status files.
                Uri docUri = DocumentsContract.buildDocumentUriUsingTree(
                        statusTreeUri,
                        DocumentsContract.getTreeDocumentId(statusTreeUri));

                DocumentFile documentFile = DocumentFile.fromTreeUri(this, docUri);
                documentFiles = documentFile.listFiles();

                if (documentFiles == null || documentFiles.length == 0) {
                    noStatusesFound = true;
                } else {
                    int statusCount = 0;
                    for (DocumentFile file : documentFiles) {
                        // Skips the media marker file, ignoring case; statusCount only grows for
                        // kept files, so [a.jpg, .nomedia, b.mp4] gives "WhatsStatus: 1" and
                        // "WhatsStatus: 2".
                        if (file.getName().equalsIgnoreCase(".noMedia")) continue;
                        MediaItem statusModel = new MediaItem("WhatsStatus: " + (++statusCount),
                                file.getUri(),
                                file.getUri().getPath(),
                                file.getName()
                        );
                        // Only names ending in lowercase .png or .jpg count as images; every other
                        // file goes to videos.
                        if (file.getUri().toString().endsWith(".png") ||
                                file.getUri().toString().endsWith(".jpg"))
                            images.add(statusModel);
                        else videos.add(statusModel);
                    }
                }
            } else {
                noStatusesFound = true;
                String homePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses";
                File mediaDir = new File(homePath);
                // listFiles returns null when the directory is missing; Arrays.sort then throws,
                // the inner catch prints it, and both lists stay empty.
                File[] statusFiles = mediaDir.listFiles();
                try {
                    // Newest first
                    Arrays.sort(statusFiles, (file1, file2) -> {
                        // Sorts by descending time: with times 200 and 100 this returns -1, so the
                        // file at 200 comes first.
                        if (file1.lastModified() > file2.lastModified()) {
                            return -1;
                        } else if (file1.lastModified() < file2.lastModified()) {
                            return +1;
                        } else {
                            return 0;
                        }
                    });
                    for (int i = 0; i < statusFiles.length; i++) {
                        File file = statusFiles[i];
                        // Numbers follow the sorted order, so "WhatsStatus: 1" is the newest file.
                        MediaItem statusModel = new MediaItem("WhatsStatus: " + (i + 1),
                                Uri.fromFile(file),
                                statusFiles[i].getAbsolutePath(),
                                file.getName()
                        );

                        if (Uri.fromFile(file).toString().endsWith(".png") ||
                                Uri.fromFile(file).toString().endsWith(".jpg"))
                            images.add(statusModel);
                        else videos.add(statusModel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A new adapter is made on every load and replaces the old one on the pager; only the
        // current page's fragment is moved to resumed.
        TabPagerAdapter adapter = new TabPagerAdapter(activity.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Each fragment gets the list object itself, filled above.
        WhatsappStatusFragment imagesFragment = new WhatsappStatusFragment(WhatsappActivity.this, images);
        adapter.fragments.add(imagesFragment);
        adapter.titles.add("Images");
        WhatsappStatusFragment videosFragment = new WhatsappStatusFragment(WhatsappActivity.this, videos);
        adapter.fragments.add(videosFragment);
        adapter.titles.add("Videos");
        binding.viewPager.setAdapter(adapter);
        // With two pages, a limit of 1 keeps the other tab's fragment alive.
        binding.viewPager.setOffscreenPageLimit(1);
        // Makes one tab per page, titled by getPageTitle; the custom-view loop below needs these
        // tabs to exist first.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.imBack.setOnClickListener(new WhatsappClickListener(this));
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            View v = LayoutInflater.from(activity).inflate(R.layout.custom_tab, null);
            binding.tabLayout.getTabAt(i).setCustomView(v);
        }

        binding.llOpenWhatsapp.setOnClickListener(v -> {
            StatusUtils.openApp(activity,"com.whatsapp");
        });
    }

    @Override
    public void onBackPressed() {
        // finish runs only in the callback passed to showBackInterstitial.
        AdsManager.adLoader.showBackInterstitial(WhatsappActivity.this, () -> {
            finish();
        });
    }

    /**
     * fragments and titles are parallel lists: index i of titles names page i, so they must be
     * added in pairs, or getPageTitle can go out of range.
     */
    public static class TabPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm, @SuppressLint("WrongConstant") int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * Static entry points let code that holds only an activity reference trigger the back ad or a
     * reload.
     */
    public static void finishWithBackAd(WhatsappActivity activity) {
        AdsManager.adLoader.showBackInterstitial(activity, () -> activity.finish());
    }

    public static void refreshStatuses(WhatsappActivity activity) {
        activity.loadStatuses();
    }

    /**
     * Expects a file URI under the external storage root: for root /storage/emulated/0 and path
     * /storage/emulated/0/WhatsApp/Media/.Statuses, the root plus its slash is cut off, which
     * gives the document id "primary:WhatsApp/Media/.Statuses".
     */
    public void openDocumentTree(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        // The picker starts at the folder as a document of the external storage provider.
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, DocumentsContract.buildDocumentUri("com.android.externalstorage.documents",
                "primary:" + uri.getPath().substring(Environment.getExternalStorageDirectory().getPath().length() + 1)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.startActivityForResult(intent, 1201);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled picks and other request codes are ignored, so statusTreeUri keeps its value.
        if (resultCode == RESULT_OK && requestCode == 1201 && intent != null) {
            statusTreeUri = intent.getData();
            // Keeps only the read and write grant bits the picker set on the result.
            final int takeFlags = intent.getFlags()
                    & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            // Makes the grant persistent so the tree stays readable after restarts; loadStatuses
            // then reads the new tree.
            getContentResolver().takePersistableUriPermission(statusTreeUri, takeFlags);
            loadStatuses();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setStatusBarColor(ThemeHelper.primaryColor);
        ThemeHelper.applyTheme(WhatsappActivity.this, ThemeHelper.colors);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_whatsapp);
        activity = this;
        noStatusesFound = false;
        // The ad loader is static and shared; the first activity to get here creates it.
        if (AdsManager.adLoader == null){
            AdsManager.adLoader = new AdsManager.AdLoader(WhatsappActivity.this);
        }
        AdsManager.adLoader.loadNativeAdIntoContainer(WhatsappActivity.this);
        images = new ArrayList<>();
        videos = new ArrayList<>();
        StatusUtils.createSaveDirectories();
        Dexter.withContext(WhatsappActivity.this)
                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        // Continues the request without showing a rationale.
                        permissionToken.continuePermissionRequest();
                    }

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // The report is not checked: loading depends only on the storage mode and
                        // on whether the business folder exists; otherwise the statuses wait for a
                        // folder pick.
                        if (!StatusFileUtils.requiresScopedStorage() || StatusFileUtils.whatsAppBusinessStatusDir.exists()) {
                            refreshStatuses(WhatsappActivity.this);
                        }
                    }
                }).check();
    }

    @Override
    public void onResume() {
        super.onResume();
        activity = this;
    }
}
