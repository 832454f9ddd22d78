/*
 * Robolectric tests of GameActivity's launch flow: the permission request, the privacy dialog,
 * what agreeing or disagreeing sets off, consent kept across launches, when the content-view hook
 * runs, and back-key handling through the game fragment. Most tests use launch(), which answers
 * the permission request and, unless agree is null, the privacy dialog. Counters on Analytics and
 * the JuLang ad SDK are read before launching, so each test checks only the change its own launch
 * made.
 */
package com.branevan.game

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.branevan.game.business.activity.GameBaseActivity
import com.branevan.game.business.api.GameBusinessSdk
import com.branevan.game.business.fragment.GameBaseFragment
import com.ju.lang.ad.JuLangAdSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.Analytics
import unnamed.SignatureHelper
import unnamed.YgSdk

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun grantingAsksNothingMoreAndAgreeingRunsSetupThenActivationAndUserChecks() {
        // Counts are taken before launch, and later asserts check only the increase, so events
        // left by earlier tests in the same process do not matter.
        val events = Analytics.events().size
        val checks = JuLangAdSdk.getInstance().privacyChangeChecks
        // agree = null leaves the privacy dialog open so the test can answer it by hand below.
        val activity = launch(grant = true, agree = null).get()
        // A granted permission shows no toast; the denying test below expects exactly one.
        assertEquals(0, ShadowToast.shownToastCount())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the main-looper work queued by the agree click before the checks read its results.
        idle()
        assertNotNull(YgSdk.config())
        assertTrue(GameBusinessSdk.isOnline())
        // The ad SDK's signature must be the business SDK's signature key passed through
        // SignatureHelper.
        assertEquals(SignatureHelper.signature(GameBusinessSdk.getSignatureKey()), JuLangAdSdk.getInstance().signature)
        assertEquals(checks + 1, JuLangAdSdk.getInstance().privacyChangeChecks)
        // Agreeing adds exactly two analytics events, while disagreeing adds one.
        assertEquals(events + 2, Analytics.events().size)
        assertEquals(android.view.View.VISIBLE, activity.findViewById<android.view.View>(R.id.splash_container)!!.visibility)
    }

    @Test
    fun denyingShowsToastThenStillAsksForPrivacy() {
        launch(grant = false, agree = null)
        assertEquals(1, ShadowToast.shownToastCount())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun disagreeingClosesTheActivity() {
        val events = Analytics.events().size
        val activity = launch(agree = false).get()
        // launch(agree = false) clicks the negative button, and the expected reaction is that the
        // activity finishes.
        assertTrue(activity.isFinishing)
        assertEquals(events + 1, Analytics.events().size)
    }

    @Test
    fun secondLaunchDoesNotAskAgain() {
        launch(agree = true)
        val first = ShadowDialog.getLatestDialog()
        val activity = launch(agree = null).get()
        // The same dialog object still being the latest shows the second launch opened no new
        // privacy dialog; the test expects the consent given on the first launch to be kept.
        assertTrue(ShadowDialog.getLatestDialog() === first)
        assertEquals(android.view.View.VISIBLE, activity.findViewById<android.view.View>(R.id.splash_container)!!.visibility)
    }

    /** Looks for the content before its content view is set. */
    class ContentProbe : GameBaseActivity(R.layout.activity_game) {
        /**
         * Set by beforeContentView(); it stays null if content_container is not in the view tree
         * when the hook runs.
         */
        var contentBefore: View? = null
        override fun beforeContentView() {
            contentBefore = findViewById(R.id.content_container)
        }
        /**
         * Empty overrides keep the probe from doing anything beyond setting its content view.
         */
        override fun initView() {}
        override fun afterAgreePrivacy() {}
        override fun afterDisagreePrivacy() {}
        override fun afterDeviceActivate() {}
        override fun getGameFragment(): GameBaseFragment? = null
    }

    @Test
    fun contentViewIsSetAfterTheHook() {
        GameBusinessSdk.init(RuntimeEnvironment.getApplication())
        // Built straight with Robolectric instead of launch(), so only create() runs and no
        // permission or dialog is answered.
        val probe = Robolectric.buildActivity(ContentProbe::class.java).create().get()
        // Null here shows the hook ran before the layout holding content_container was set.
        assertNull(probe.contentBefore)
        assertNotNull(probe.findViewById(R.id.content_container))
    }

    @Test
    fun backKeyReachesTheGameFragmentFirst() {
        val activity = launch().get()
        playSplash()
        val game = activity.getGameFragment()!!
        // Puts one page on the game fragment's child back stack so the first back press has
        // something to pop.
        game.childFragmentManager.beginTransaction().add(Fragment(), "page").addToBackStack(null).commit()
        idle()

        // The first press must pop the child page rather than finish the activity.
        activity.onBackPressed()
        idle()
        assertFalse(activity.isFinishing)
        assertNull(game.childFragmentManager.findFragmentByTag("page"))

        // With the child back stack empty, the second press finishes the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
