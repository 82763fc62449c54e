/*
 * Tests that each topic in Main2Activity's list opens Main3Activity with that topic's PDF, that an
 * unknown topic loads nothing, and how the viewer manages its interstitial and ad timer; PDFs
 * render through the PdfiumCore stub, which counts pages from the file's bytes.
 */
package com.bellaren.mathformulawithexplain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.concurrent.ScheduledExecutorService;

@RunWith(RobolectricTestRunner.class)
public class Main3ActivityTest {

    /**
     * Polls up to 100 times with 50 ms sleeps, about five seconds, idling the main looper until
     * the PDF reports pages, because loading finishes asynchronously; it returns after the timeout
     * even with zero pages, so callers assert the count themselves.
     */
    private static PDFView open(Intent intent) throws InterruptedException {
        Main3Activity viewer = Robolectric.buildActivity(Main3Activity.class, intent).setup().get();
        assertTrue(viewer.findViewById(R.id.adView) instanceof AdView);
        PDFView pdfView = viewer.findViewById(R.id.pdfFileView);
        // Guards that setup laid the viewer out with a real height before waiting for pages.
        assertTrue(pdfView.getHeight() > 0);
        for (int i = 0; i < 100 && pdfView.getPageCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return pdfView;
    }

    @Test
    public void everyTopicOfTheListOpensItsOwnPdf() throws InterruptedException {
        Main2Activity list = Robolectric.buildActivity(Main2Activity.class).setup().get();
        ListView topics = list.findViewById(R.id.myPDFList);
        // Clicks every row in turn on one list activity, taking each started intent and opening a
        // fresh viewer with it.
        for (int i = 0; i < topics.getCount(); i++) {
            String label = (String) topics.getItemAtPosition(i);
            shadowOf(topics).performItemClick(i);
            Intent intent = shadowOf(list).getNextStartedActivity();
            assertEquals(Main3Activity.class.getName(), intent.getComponent().getClassName());
            assertEquals(label, intent.getStringExtra("pdfFileName"));

            PDFView pdfView = open(intent);
            // Each bundled topic PDF is expected to have exactly one page; the label is the
            // failure message, so a failure names the topic.
            assertEquals(label, 1, pdfView.getPageCount());
            // The expected cache name is the trimmed label plus ".pdf-pdfview.pdf", for example
            // "2. Algebra " gives "2. Algebra.pdf-pdfview.pdf".
            assertTrue(label, new File(list.getCacheDir(), label.trim() + ".pdf-pdfview.pdf").exists());
        }
    }

    @Test
    public void unknownTopicLoadsNothing() throws InterruptedException {
        // Topic 9 is absent from the list, so the viewer is expected to find no PDF; this test
        // waits out the whole polling timeout.
        Intent intent = new Intent().putExtra("pdfFileName", "9. Integral Calculus ");
        PDFView pdfView = open(intent);
        assertEquals(0, pdfView.getPageCount());
        // An empty cache directory shows that no PDF was copied there.
        assertEquals(0, pdfView.getContext().getCacheDir().list().length);
    }

    @Test
    public void prepaperAdLoadsAFreshInterstitial() {
        Main3Activity viewer = Robolectric.buildActivity(Main3Activity.class,
                new Intent().putExtra("pdfFileName", "2. Algebra ")).setup().get();
        InterstitialAd shown = ReflectionHelpers.getField(viewer, "mInterstitialAd");

        // prepaperAD is expected to replace the field with a new ad whose load is only posted, so
        // it stays unloaded until the looper idles.
        viewer.prepaperAD();
        InterstitialAd next = ReflectionHelpers.getField(viewer, "mInterstitialAd");
        assertNotSame(shown, next);
        assertFalse(next.isLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(next.isLoaded());
    }

    @Test
    public void closingTheViewerStopsItsAdTimer() {
        ActivityController<Main3Activity> viewer = Robolectric.buildActivity(Main3Activity.class,
                new Intent().putExtra("pdfFileName", "2. Algebra ")).setup();
        ScheduledExecutorService scheduler = ReflectionHelpers.getField(viewer.get(), "scheduler");
        assertFalse(scheduler.isShutdown());

        // Destroying the activity is expected to shut the scheduler down, so the ad timer does not
        // outlive the viewer.
        viewer.destroy();
        assertTrue(scheduler.isShutdown());
    }
}
