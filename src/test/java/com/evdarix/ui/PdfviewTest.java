/*
 * Drives Pdfview against a local BookHost serving a two-page PDF built with PDFBox in a temp
 * folder. Pdfview downloads assetName into a cache file named from the address's hash. It keeps
 * progress and completion in the "pdf_download" preferences under keys built from that file name,
 * and it resumes partial files with a Range request. Cached data that is not a valid PDF is
 * dropped and fetched again, and "Please try again" shows when no PDF can be had. host.requests
 * lists each request as its path followed by its Range header, or "null" when there is none. Each
 * test gets a fresh folder and host, and the host is closed afterwards.
 */
package com.evdarix.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import bookhost.BookHost;

@RunWith(RobolectricTestRunner.class)
public class PdfviewTest {
    private Path folder;
    private BookHost host;
    /**
     * The exact bytes the cache file must hold after any successful download.
     */
    private byte[] pdf;

    @Before
    public void startHost() throws IOException {
        folder = Files.createTempDirectory("books");
        host = new BookHost(folder);
        // Two blank pages make a small but valid PDF, and half its length is the resume point the
        // tests use.
        try (PDDocument document = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            document.addPage(new PDPage());
            document.addPage(new PDPage());
            document.save(out);
            pdf = out.toByteArray();
        }
        Files.write(folder.resolve("book.pdf"), pdf);
        // Set before any Pdfview is built, because the screen reads this static address when it
        // starts.
        Pdfview.assetName = host.url("book.pdf");
    }

    @After
    public void stopHost() {
        host.close();
    }

    /** The file that Pdfview keeps the current address in. */
    private static File cached() {
        Context app = RuntimeEnvironment.getApplication();
        // The name depends only on the address's String.hashCode, so a test that points assetName
        // elsewhere uses a different file.
        return new File(app.getCacheDir(), "cached_" + Pdfview.assetName.hashCode() + ".pdf");
    }

    /** What Pdfview remembers of its downloads. */
    private static SharedPreferences.Editor downloadState() {
        // Callers commit() the editor so the state is stored before Pdfview starts.
        return RuntimeEnvironment.getApplication().getSharedPreferences("pdf_download", Context.MODE_PRIVATE).edit();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls every 20 ms for up to 20 seconds, idling the main looper each time so results
        // posted from the download thread reach the views.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Pdfview showsDocument() throws InterruptedException {
        Pdfview screen = Robolectric.buildActivity(Pdfview.class).setup().get();
        // A shown document means pdfView is visible and both the loading animation and the
        // progress bar are gone.
        waitFor(() -> screen.pdfView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.pdflotie.getVisibility());
        assertEquals(View.GONE, screen.pdfProgressBar.getVisibility());
        return screen;
    }

    @Test
    public void downloadsIntoTheCacheAndShowsTheDocument() throws Exception {
        Pdfview screen = showsDocument();
        // A single request without a Range header.
        assertEquals(List.of("/book.pdf null"), host.requests);
        assertArrayEquals(pdf, Files.readAllBytes(cached().toPath()));
        // The progress bar ends at 100.
        assertEquals(100, screen.pdfProgressBar.getProgress());
    }

    @Test
    public void partialDownloadResumesWithRangeAndAppends() throws Exception {
        // For example, a 1000-byte pdf gives half = 500, a 750-byte file and a saved offset of
        // 500. The request asks for "bytes=500-", and the file then equals pdf, so the 250 bytes
        // past the offset are not kept.
        int half = pdf.length / 2;
        // Stopped between two saves: the file holds more than the saved offset.
        Files.write(cached().toPath(), Arrays.copyOf(pdf, half + half / 2));
        downloadState().putInt(cached().getName() + "_progress", half).commit();
        showsDocument();
        assertEquals(List.of("/book.pdf bytes=" + half + "-"), host.requests);
        assertArrayEquals(pdf, Files.readAllBytes(cached().toPath()));
    }

    @Test
    public void completeValidCopyIsShownWithoutARequest() throws Exception {
        Files.write(cached().toPath(), pdf);
        // The completed flag together with a valid file means Pdfview shows the cache without a
        // request.
        downloadState().putBoolean(cached().getName() + "_completed", true).commit();
        showsDocument();
        assertEquals(List.of(), host.requests);
    }

    @Test
    public void fileThatIsNotAPdfIsDroppedAndFetchedAgain() throws Exception {
        int half = pdf.length / 2;
        // Zero bytes with progress at half: the resume request fetches the rest, the result fails
        // as a PDF, a "Loading incomplete" toast shows, and a full request replaces the file.
        Files.write(cached().toPath(), new byte[half]);
        downloadState().putInt(cached().getName() + "_progress", half).commit();
        showsDocument();
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Loading incomplete"));
        assertEquals(List.of("/book.pdf bytes=" + half + "-", "/book.pdf null"), host.requests);
        assertArrayEquals(pdf, Files.readAllBytes(cached().toPath()));
    }

    @Test
    public void replyThatIsNeverAPdfAsksToTryAgain() throws Exception {
        // The host serves text, so two full requests are made before the screen gives up with
        // "Please try again".
        Files.write(folder.resolve("book.pdf"), "not a pdf".getBytes());
        Pdfview screen = Robolectric.buildActivity(Pdfview.class).setup().get();
        waitFor(() -> "Please try again".contentEquals(screen.pdfLoadingText.getText()));
        assertEquals(List.of("/book.pdf null", "/book.pdf null"), host.requests);
    }

    @Test
    public void recreatedScreenResumesWhereTheDestroyedOneStopped() throws Exception {
        int half = pdf.length / 2;
        // Released only after the first screen is destroyed, and holds back the second half of the
        // first full reply until then.
        CountDownLatch rest = new CountDownLatch(1);
        List<String> ranges = Collections.synchronizedList(new ArrayList<>());
        // Port 0 picks a free loopback port, and the cached pool lets the range request be served
        // while the first reply is still blocked.
        HttpServer slow = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        slow.setExecutor(Executors.newCachedThreadPool());
        slow.createContext("/", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            ranges.add(range);
            // The full reply declares the whole length but sends half and waits, while a range
            // reply is a 206 carrying the rest.
            exchange.sendResponseHeaders(range == null ? 200 : 206, range == null ? pdf.length : pdf.length - half);
            try (OutputStream out = exchange.getResponseBody()) {
                if (range == null) {
                    out.write(pdf, 0, half);
                    out.flush();
                    rest.await();
                }
                out.write(pdf, half, pdf.length - half);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        });
        slow.start();
        Pdfview.assetName = "http://127.0.0.1:" + slow.getAddress().getPort() + "/book.pdf";
        SharedPreferences state = RuntimeEnvironment.getApplication().getSharedPreferences("pdf_download", Context.MODE_PRIVATE);
        ActivityController<Pdfview> rotated = Robolectric.buildActivity(Pdfview.class).setup();
        // Waits until Pdfview has saved a progress equal to half, so the first half is on disk.
        waitFor(() -> state.getInt(cached().getName() + "_progress", 0) == half);
        // The first screen is destroyed mid-download, and only then is the stalled reply allowed
        // to finish.
        rotated.pause().stop().destroy();
        rest.countDown();
        showsDocument();
        slow.stop(0);
        // Exactly two requests are expected: the full one, then the new screen's resume from half.
        // The file must still equal pdf.
        assertEquals(Arrays.asList(null, "bytes=" + half + "-"), ranges);
        assertArrayEquals(pdf, Files.readAllBytes(cached().toPath()));
    }

    @Test
    public void unreachableAddressAsksToTryAgain() throws Exception {
        // With the host closed the address cannot be reached. The screen ends on "Please try
        // again" with the progress bar gone and pdfView invisible.
        host.close();
        Pdfview screen = Robolectric.buildActivity(Pdfview.class).setup().get();
        waitFor(() -> "Please try again".contentEquals(screen.pdfLoadingText.getText()));
        assertEquals(View.GONE, screen.pdfProgressBar.getVisibility());
        assertEquals(View.INVISIBLE, screen.pdfView.getVisibility());
    }
}
