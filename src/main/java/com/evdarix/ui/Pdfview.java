/*
 * Shows a PDF fetched from the URL held in the static assetName. It keeps the PDF as a file in the
 * app cache and resumes an interrupted download with an HTTP Range request. onCreate prepares the
 * views, the main-thread handler and the notification, then loadPdf starts a worker thread that
 * runs downloadPdf under a lock shared by all instances. downloadPdf either reuses a cached file
 * that Pdfium can parse or streams the file anew, saving its byte offset to SharedPreferences as
 * it goes. It posts progress, the finished file or an error back to the main thread, where
 * displayPdf hands the file to PDFView.
 */
package com.evdarix.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.github.barteksc.pdfviewer.PDFView;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Pdfview extends AppCompatActivity {
    /**
     * The notification uses one fixed id, so each notify replaces the earlier progress
     * notification and cancel removes it.
     */
    private static final String CHANNEL_ID = "pdf_download_channel";
    private static final int NOTIFICATION_ID = 777;
    /** Downloads take turns, so a recreated screen never writes the cache file beside the old one. */
    private static final Object DOWNLOAD_LOCK = new Object();

    Handler mainHandler;

    NotificationManager notificationManager;
    NotificationCompat.Builder notificationBuilder;

    TextView pdfLoadingText;
    ProgressBar pdfProgressBar;

    LottieAnimationView pdflotie;

    PDFView pdfView;
    /** Set once an invalid download has been fetched again; a second invalid one shows the error. */
    private boolean retried;
    /**
     * Read as the download URL by onCreate and retryLoad, so it must be set before this activity
     * starts.
     */
    public static String assetName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfview);
        pdfView = findViewById(R.id.pdfView);




        pdfLoadingText = findViewById(R.id.pdfLoadingText);
        pdfProgressBar = findViewById(R.id.pdfProgressBar);

        pdflotie = findViewById(R.id.pdflotie);

        // The viewer stays hidden behind the animation and progress bar until displayPdf's onLoad
        // callback swaps them.
        pdfView.setVisibility(View.INVISIBLE);
        pdflotie.setVisibility(View.VISIBLE);
        pdfProgressBar.setVisibility(View.VISIBLE);
        // The handler, channel and builder are created before loadPdf because the worker thread
        // posts to mainHandler and calls updateNotification right away.
        mainHandler = new Handler(Looper.getMainLooper());
        createNotificationChannel();
        setupNotification();
        loadPdf(assetName);
    }

    private void createNotificationChannel() {
        // Notification channels exist only from Android O; IMPORTANCE_LOW keeps the progress
        // updates silent, and both branches set notificationManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "PDF Download Progress",
                    NotificationManager.IMPORTANCE_LOW
            );
            channel.setDescription("Shows PDF download progress");

            notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        } else {
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }
    }

    /**
     * Runs on a worker thread because network I/O is not allowed on the main thread; UI changes
     * from it go through mainHandler. It waits for an earlier screen's download to stop first.
     */
    private void loadPdf(String pdfUrl) {
        new Thread(() -> {
            synchronized (DOWNLOAD_LOCK) {
                downloadPdf(pdfUrl);
            }
        }).start();
    }

    private void setupNotification() {
        // setOnlyAlertOnce stops each progress update from alerting again, and setOngoing keeps
        // the notification from being swiped away while loading.
        notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("PDF Loading")
                .setContentText("Loading starting...")
                .setSmallIcon(R.drawable.ic_pdf)
                .setOnlyAlertOnce(true)
                .setProgress(100, 0, false)
                .setOngoing(true);
    }

    private void updateNotification(int progress, boolean indeterminate) {
        // The indeterminate form, used when the server sends no length, shows a spinner-style bar
        // because setProgress(0, 0, true) has no maximum.
        if (indeterminate) {
            notificationBuilder.setContentText("please wait...");
            notificationBuilder.setProgress(0, 0, true);
        } else {
            notificationBuilder.setContentText("\u0995\u09bf\u099a\u09cd\u099b\u09c1\u0995\u09cd\u09b7\u09a8 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8 " + progress + "%");
            notificationBuilder.setProgress(100, progress, false);
        }
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }

    private void cancelNotification() {
        notificationManager.cancel(NOTIFICATION_ID);
    }

    private void downloadPdf(String pdfUrl) {
        HttpURLConnection connection = null;
        FileOutputStream outputStream = null;
        try {
            // Equal URLs map to one file and one pair of preference keys; hashCode can be
            // negative, giving a name such as cached_-42.pdf.
            String fileName = "cached_" + pdfUrl.hashCode() + ".pdf";
            File cacheFile = new File(getCacheDir(), fileName);

            SharedPreferences prefs = getSharedPreferences("pdf_download", MODE_PRIVATE);
            // The _progress key holds the byte offset saved so far, and _completed is set only
            // after a downloaded file passed isValidPdf.
            int savedProgress = prefs.getInt(fileName + "_progress", 0);
            boolean isCompleted = prefs.getBoolean(fileName + "_completed", false);

            // A completed flag alone is not enough: a missing or unparseable file falls through to
            // a new download.
            if (isCompleted && cacheFile.exists() && isValidPdf(cacheFile)) {
                cancelNotification();
                mainHandler.post(() -> showPdfFile(cacheFile));
                return;
            }

            URL url = new URL(pdfUrl);
            connection = (HttpURLConnection) url.openConnection();

            if (savedProgress > 0) {
                // Asks for everything from the saved offset onward; for example, an offset of 1000
                // sends bytes=1000-.
                connection.setRequestProperty("Range", "bytes=" + savedProgress + "-");
            }

            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.connect();

            int responseCode = connection.getResponseCode();
            int contentLength = connection.getContentLength();
            boolean contentLengthKnown = contentLength > 0;

            if (savedProgress > 0 && responseCode == HttpURLConnection.HTTP_PARTIAL) {
                outputStream = new FileOutputStream(cacheFile, true);
                // Bytes written after the last saved offset are sent again, so they are cut off.
                outputStream.getChannel().truncate(savedProgress);
            } else {
                // Any answer other than 206 to a Range request, such as a full 200 reply, means
                // the body starts at byte zero, so the partial file and its offset are discarded.
                if (savedProgress > 0) {
                    cacheFile.delete();
                    prefs.edit().remove(fileName + "_progress").apply();
                    savedProgress = 0;
                }
                outputStream = new FileOutputStream(cacheFile, false);
            }

            // For a 206 reply Content-Length counts only the remaining bytes, so the saved offset
            // is added: 1000 saved plus 9000 sent gives 10000.
            int totalLength = contentLength > 0 ? contentLength + savedProgress : -1;

            InputStream inputStream = new BufferedInputStream(connection.getInputStream());
            byte[] buffer = new byte[4096];
            int bytesRead;
            // Counting from the saved offset makes the percentage cover the whole file, not just
            // this request.
            int totalBytesRead = savedProgress;
            int lastProgressUpdate = -1;

            updateNotification(0, !contentLengthKnown);

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                // A destroyed screen stops here; the next one resumes from the saved offset.
                if (isDestroyed()) {
                    cancelNotification();
                    return;
                }
                totalBytesRead += bytesRead;
                outputStream.write(buffer, 0, bytesRead);

                if (contentLengthKnown) {
                    // Multiplying as a long keeps totalBytesRead * 100 from overflowing int on
                    // files above about 21 MB; with 5000 of 10000 bytes the result is 50.
                    int progress = (int) ((totalBytesRead * 100L) / totalLength);

                    // Starting lastProgressUpdate at -1 means the first report comes at 1%, later
                    // ones at least 2 points apart, and 100% is always reported.
                    if (progress >= lastProgressUpdate + 2 || progress == 100) {
                        lastProgressUpdate = progress;

                        // The offset is saved only at these reported steps, so a resume refetches
                        // the bytes after the last step.
                        prefs.edit().putInt(fileName + "_progress", totalBytesRead).apply();

                        mainHandler.post(() -> showLoadProgress(progress));
                        updateNotification(progress, false);
                    }
                }
            }

            outputStream.flush();
            // Flushing and syncing before closing ensure that the whole file is on disk before
            // Pdfium parses it and the completed flag is stored.
            outputStream.getFD().sync();
            outputStream.close();
            inputStream.close();

            // On success the offset is dropped and the completed flag lets the next open skip the
            // network entirely.
            if (isValidPdf(cacheFile)) {
                prefs.edit()
                        .putBoolean(fileName + "_completed", true)
                        .remove(fileName + "_progress")
                        .apply();

                cancelNotification();
                mainHandler.post(() -> showPdfFileAfterLoad(cacheFile));
            } else {
                // The preference keys are cleared along with the file, so the retry downloads from
                // byte zero rather than resuming.
                cacheFile.delete();
                prefs.edit()
                        .remove(fileName + "_progress")
                        .remove(fileName + "_completed")
                        .apply();
                cancelNotification();
                // An invalid result starts a fresh download of assetName once; when that one is
                // invalid too, the error is shown.
                mainHandler.post(retried ? this::showDownloadError : this::retryLoad);
            }

        } catch (Exception e) {
            // Timeouts, bad URLs and I/O errors land here; the saved offset is left in place, so a
            // later open resumes from it.
            e.printStackTrace();
            cancelNotification();
            mainHandler.post(this::showDownloadError);
        } finally {
            // On every path, a stop or a failure included, the file and the connection are closed.
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException ignored) {
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * A file counts as a PDF only if Pdfium can open it as a document; any exception, such as a
     * truncated file, returns false.
     */
    private boolean isValidPdf(File file) {
        try (ParcelFileDescriptor fd = getContentResolver().openFileDescriptor(Uri.fromFile(file), "r")) {
            PdfiumCore pdfiumCore = new PdfiumCore(this);
            PdfDocument pdfDocument = pdfiumCore.newDocument(fd);
            pdfiumCore.closeDocument(pdfDocument);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Runs on the main thread through mainHandler and gets a percentage from 0 to 100.
     */
    private void showLoadProgress(int progress) {
        pdfLoadingText.setText("PDF \u09b2\u09cb\u09a1 \u09b9\u099a\u09cd\u099b\u09c7.\u09b6\u09c1\u09a7\u09c1\u09ae\u09be\u09a4\u09cd\u09b0 \u09aa\u09cd\u09b0\u09a5\u09ae \u09ac\u09be\u09b0\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u098f\u099f\u09bf \u09a6\u09c0\u09b0\u09cd\u0998\u09b8\u09ae\u09df \u09b2\u09be\u0997\u09ac\u09c7 \u098f\u09b0\u09aa\u09b0\u09c7\u09b0 \u09ac\u09be\u09b0 \u09a5\u09c7\u0995\u09c7 \u09b9\u09ac\u09c7 \u09a8\u09be \u09a4\u09be\u0987 \u098f\u0995\u099f\u09c1 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8... " + progress + "%");
        pdfProgressBar.setProgress(progress);
    }

    /**
     * Serves a fresh download, while showPdfFile serves a cache hit; both end in displayPdf.
     */
    private void showPdfFileAfterLoad(File file) {
        showPdfFile(file);
    }

    private void showPdfFile(File file) {
        displayPdf(file);
    }

    /**
     * Runs on the main thread and sets retried before the new worker starts, so an invalid result
     * from that worker posts showDownloadError instead of another retry.
     */
    private void retryLoad() {
        retried = true;
        Toast.makeText(this, "Loading incomplete, \u09aa\u09c1\u09a8\u09b0\u09be\u09df \u09b2\u09cb\u09a1 \u09b9\u099a\u09cd\u099b\u09c7...", Toast.LENGTH_SHORT).show();
        loadPdf(assetName);
    }

    private void showDownloadError() {
        // The viewer stays invisible, so only the message and the toast remain on screen.
        pdflotie.setVisibility(View.GONE);
        pdfProgressBar.setVisibility(View.GONE);
        pdfLoadingText.setText("Please try again");
        Toast.makeText(this, "PDF \u09b2\u09cb\u09a1 \u0995\u09b0\u09a4\u09c7 \u09ac\u09cd\u09af\u09b0\u09cd\u09a5\u0964 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u099a\u09c7\u0995 \u0995\u09b0\u09c1\u09a8\u0964", Toast.LENGTH_LONG).show();
    }

    private void displayPdf(File file) {
        // A null or deleted file takes the else branch and shows the not-found message instead of
        // loading.
        if (file != null && file.exists()) {
            pdfView.fromFile(file)
                    .enableAnnotationRendering(true)
                    .enableSwipe(true)
                    .enableDoubletap(true)
                    .onLoad(nbPages -> {
                        // Runs once PDFView has loaded the document; the page count is not used.
                        pdfView.setVisibility(View.VISIBLE);
                        pdflotie.setVisibility(View.GONE);
                        pdfLoadingText.setVisibility(View.GONE);
                        pdfProgressBar.setVisibility(View.GONE);
                    })
                    .load();
        } else {
            pdflotie.setVisibility(View.GONE);
            pdfProgressBar.setVisibility(View.GONE);
            pdfLoadingText.setText("\u09ab\u09be\u0987\u09b2 \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf");
            Toast.makeText(this, "PDF \u09ab\u09be\u0987\u09b2 \u09b2\u09cb\u09a1 \u0995\u09b0\u09be \u09af\u09be\u09df\u09a8\u09bf", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The download thread stops at its next read once the activity is destroyed; this clears the
     * ongoing notification.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelNotification();
    }
}
