/*
 * Tests how Main2Activity handles a back press and an interstitial close, using the InterstitialAd
 * stub, which posts both its load and its close callback to the main looper; tests idle that
 * looper before checking what the close did.
 */
package com.bellaren.mathformulawithexplain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    private final Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();

    private InterstitialAd interstitial() {
        // Reads the private field by its name through reflection, so renaming the field in
        // Main2Activity breaks these tests.
        return ReflectionHelpers.getField(activity, "mInterstitialAd");
    }

    @Test
    public void backWithLoadedInterstitialShowsItAndFinishesWhenItCloses() {
        assertTrue(interstitial().isLoaded());

        activity.onBackPressed();
        // show() only posts the close callback, so the activity cannot be finishing until the main
        // looper runs it.
        assertFalse(activity.isFinishing());

        // Running the posted close after a back press is expected to finish the activity without
        // starting MainActivity.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backWithoutLoadedInterstitialFinishesAtOnce() {
        // A new InterstitialAd has never had loadAd called, so isLoaded() is false and back takes
        // the no-ad path.
        ReflectionHelpers.setField(activity, "mInterstitialAd", new InterstitialAd(activity));

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialClosedElsewhereOpensMainActivityAndLoadsTheNext() {
        // The ad is shown without a back press, so its close is expected to open MainActivity and
        // load another ad, whose posted load runs in the same idle.
        interstitial().show();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(interstitial().isLoaded());
    }
}
