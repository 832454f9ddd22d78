/*
 * Robolectric tests of the ad flow. They check that the splash either fails or is closed before
 * the game page appears. They also check that video ads driven through VideoAdSupport report their
 * states to an AdCallback and show tip overlays while shown. Codes keeps one value from each
 * callback JSON, so a test compares a whole state sequence as a plain list.
 */
package com.branevan.game

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.branevan.game.business.ad.VideoAdSupport
import com.branevan.game.business.api.GameBusinessSdk
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AdCallback
import unnamed.AdDelay

/**
 * Runs under Robolectric so activities, views and the main looper work in a JVM test.
 */
@RunWith(RobolectricTestRunner::class)
class AdTest {

    private fun splash(activity: GameActivity) = activity.findViewById<ViewGroup>(R.id.splash_container)!!

    /**
     * Picks the first direct Button child whose text matches exactly; first throws
     * NoSuchElementException when none matches, failing the test.
     */
    private fun button(parent: ViewGroup, text: String) =
        (0 until parent.childCount).map { parent.getChildAt(it) }.first { it is Button && it.text == text }

    @Test
    fun splashClosedByTheUserIsFollowedByTheContent() {
        val activity = launch().get()
        assertNull(activity.getGameFragment())
        // The Close button sits in the splash container's first child; clicking it closes the
        // splash.
        button(splash(activity).getChildAt(0) as ViewGroup, "Close").performClick()
        idle()
        // After closing, the container is hidden and emptied, and GameFragment is in place.
        assertEquals(View.GONE, splash(activity).visibility)
        assertEquals(0, splash(activity).childCount)
        assertNotNull(activity.getGameFragment())
    }

    @Test
    fun unknownSplashFailsAndLoadedSplashOutlastsSkipTimeUntilPlayed() {
        // init is called so the settings can be edited before the next launch reads splashAdId.
        GameBusinessSdk.init(RuntimeEnvironment.getApplication())
        // An unknown ID makes the splash fail, and failure still leads to the game page.
        GameBusinessSdk.settings.put("splashAdId", "missing")
        val failed = launch().get()
        assertEquals(View.GONE, splash(failed).visibility)
        assertNotNull(failed.getGameFragment())

        GameBusinessSdk.settings.put("splashAdId", "splash_1")
        val alone = launch().get()
        // Running the clock 500 ms past skipTime shows that a loaded splash stays up until it has
        // played, rather than ending on time alone.
        idle(GameBusinessSdk.skipTime() + 500)
        assertEquals(View.VISIBLE, splash(alone).visibility)
        assertNull(alone.getGameFragment())
        playSplash()
        assertEquals(View.GONE, splash(alone).visibility)
        assertNotNull(alone.getGameFragment())
    }

    private class Codes : AdCallback {
        val codes = mutableListOf<Any>()
        override fun callback(jsonObject: JSONObject) {
            // get throws JSONException when the callback JSON lacks this key, which fails the
            // test.
            codes.add(jsonObject.get(""))
        }
    }

    /** Loads the ad through VideoAdSupport, shows it and returns its placeholder view. */
    private fun show(support: VideoAdSupport, adId: String, codes: Codes, scene: String = "", bigTips: String? = null): ViewGroup {
        support.load(adId, JSONObject(), codes, scene, bigTips)
        idle()
        support.show(adId)
        // Index 1 of the content frame is taken as the ad's view, added right after the activity
        // layout at index 0.
        return support.context.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(1) as ViewGroup
    }

    @Test
    fun rewardVideoReportsEachStateAndShowsTipsWhileShown() {
        val support = VideoAdSupport(launch().get())
        val codes = Codes()
        // A saved delay of 2 seconds makes the reward arrive 2000 ms after the close, which the
        // two idle steps below bracket.
        AdDelay.saveDelay(2)
        val ad = show(support, "reward_1", codes, "level", "<b>Reward</b>")
        assertNotNull(support.tipsView!!.parent)
        // The bold tags are gone from the displayed text, leaving only the words.
        assertEquals("Reward", (support.bigTipsView!!.getChildAt(0) as TextView).text.toString())
        assertNotNull(support.ecpmTipsView!!.parent)
        ad.performClick()
        idle(15_000)
        button(ad, "Close").performClick()
        // Closing the ad detaches all three tip overlays.
        assertNull(support.tipsView!!.parent)
        assertNull(support.bigTipsView!!.parent)
        assertNull(support.ecpmTipsView!!.parent)
        // At 1999 ms the reward is not yet due, so the list ends at the close.
        idle(1_999)
        // The listener's keys are hidden and alike: the close's status is overwritten by isBelowFixed.
        assertEquals(listOf<Any>(1, 4, 3, 7, 8, true), codes.codes)
        // One more millisecond reaches the 2000 ms delay, and the reward state 9 arrives last.
        idle(1)
        assertEquals(9, codes.codes.last())
    }

    @Test
    fun failingIdReportsLoadFailAndEcpmTipOnlyInDebug() {
        val support = VideoAdSupport(launch().get())
        val codes = Codes()
        support.load("missing", JSONObject(), codes)
        idle()
        // A failed load reports state 2 and nothing else.
        assertEquals(listOf<Any>(2), codes.codes)

        // With debug off, showing an ad sets up the normal tips but never creates the eCPM view;
        // debug is set back to true for the other tests.
        GameBusinessSdk.settings.put("debug", false)
        show(support, "full_1", codes)
        assertNotNull(support.tipsView!!.parent)
        assertNull(support.ecpmTipsView)
        GameBusinessSdk.settings.put("debug", true)
    }

    @Test
    fun closeWithoutSceneSchedulesNoReward() {
        val support = VideoAdSupport(launch().get())
        val codes = Codes()
        button(show(support, "full_1", codes), "Close").performClick()
        // Even after 60 s no reward state follows: with no scene, the close reports false and
        // nothing more.
        idle(60_000)
        assertEquals(listOf<Any>(1, 4, false), codes.codes)
    }
}
