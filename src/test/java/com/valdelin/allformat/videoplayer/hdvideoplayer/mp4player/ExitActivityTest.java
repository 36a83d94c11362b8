/*
 * Checks that both the yes and no buttons finish ExitActivity. It also checks that destroying the
 * activity resets AdsManager's static ad state: shownCount goes to 0, interstitialCounter to -2,
 * and skipStartInterstitial is cleared.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {

    /**
     * AdsManager keeps the loader in a static field, so each test gets a new one instead of
     * another test's.
     */
    @Before
    public void freshAdLoader() {
        AdsManager.adLoader = new AdsManager.AdLoader(null);
    }

    @Test
    public void yesClosesTaskNoReturnsAndDestroyResetsCounters() {
        ExitActivity yes = Robolectric.buildActivity(ExitActivity.class).setup().get();
        yes.findViewById(R.id.iv_yes).performClick();
        assertTrue(yes.isFinishing());

        ActivityController<ExitActivity> no = Robolectric.buildActivity(ExitActivity.class).setup();
        no.get().findViewById(R.id.iv_no).performClick();
        assertTrue(no.get().isFinishing());

        // Non-default values are seeded first so the asserts show that destroy changed them.
        AdsManager.shownCount = 3;
        AdsManager.interstitialCounter = 5;
        AdsManager.AdLoader.skipStartInterstitial = true;
        no.destroy();
        assertEquals(0, AdsManager.shownCount);
        // -2 rather than 0 is the value destroy leaves in this counter.
        assertEquals(-2, AdsManager.interstitialCounter);
        assertFalse(AdsManager.AdLoader.skipStartInterstitial);
    }
}
