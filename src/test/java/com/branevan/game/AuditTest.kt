/*
 * Robolectric tests of the audit screen shown after the splash. They check the tab pages built
 * from the business config's "tabs", the URL each page loads and the first page's web client,
 * switching and reloading through the tab buttons, a recreate keeping a single audit page, the
 * fallback fragment for an unknown tab type, and the request interceptor on its own. The screen
 * tests use the shared launch() and playSplash() helpers, then walk the fragments from the game
 * fragment to AuditFragment, to JuLangAuditFragment and on to the tab pages.
 */
package com.branevan.game

import android.webkit.WebView
import android.widget.Button
import androidx.fragment.app.Fragment
import com.branevan.audit.AuditFragment
import com.branevan.audit.DefaultWebFragment
import com.branevan.audit.JuLangAdWebFragment
import com.branevan.game.business.api.GameBusinessSdk
import com.julang.audit.JuLangAuditFragment
import com.sigmob.sdk.mraid2.BlockedRequestInterceptor
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuditTest {

    private fun tabs(): List<Fragment> {
        val activity = launch().get()
        playSplash()
        // single() fails the test if the game fragment holds no child fragment or more than one;
        // the next line applies the same rule one level down.
        val audit = activity.getGameFragment()!!.childFragmentManager.fragments.single() as AuditFragment
        val sdk = audit.childFragmentManager.fragments.single() as JuLangAuditFragment
        return sdk.childFragmentManager.fragments
    }

    private fun web(fragment: Fragment) = fragment.requireView() as WebView

    @Test
    fun tabsFollowTheBusinessConfigAndReloadWhenChosenAgain() {
        val tabs = tabs()
        assertEquals(listOf(JuLangAdWebFragment::class.java, DefaultWebFragment::class.java, DefaultWebFragment::class.java),
            tabs.map { it.javaClass })
        // Reads each tab's url in config order, so index i of urls lines up with the tab page at
        // index i, which are added in that same order.
        val urls = GameBusinessSdk.getBusinessConfig().getJSONArray("tabs").let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("url") } }
        assertEquals(urls, tabs.map { shadowOf(web(it)).lastLoadedUrl })
        assertTrue(shadowOf(web(tabs[0])).webViewClient is BlockedRequestInterceptor)

        // The page's WebView sits in the pages FrameLayout inside the root LinearLayout, so two
        // parents up is the root, and its first child is the row of tab buttons.
        val buttons = (web(tabs[0]).parent.parent as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup
        (buttons.getChildAt(1) as Button).performClick()
        assertTrue(tabs[1].isVisible)
        (buttons.getChildAt(1) as Button).performClick()
        // The first click on button 1 switches from tab 0, and the second click on the tab already
        // chosen asks for a reload, so tab 1 counts exactly one. Going back to tab 0 is a switch,
        // which leaves tab 0 unreloaded.
        assertEquals(1, shadowOf(web(tabs[1])).reloadInvocations)
        (buttons.getChildAt(0) as Button).performClick()
        assertEquals(0, shadowOf(web(tabs[0])).reloadInvocations)
    }

    @Test
    fun recreatedScreenKeepsOneAuditPage() {
        val controller = launch()
        playSplash()
        // recreate() rebuilds the activity and its fragments; the check below catches a restored
        // AuditFragment that ends up holding a second page.
        controller.recreate()
        idle()
        val audit = controller.get().getGameFragment()!!.childFragmentManager.fragments.single() as AuditFragment
        assertEquals(1, audit.childFragmentManager.fragments.size)
    }

    @Test
    fun tabOfUnknownTypeGetsTheDefaultFragment() {
        // init comes first so the config exists to edit; launch() inside tabs() then builds the
        // screen from this single edited tab.
        GameBusinessSdk.init(RuntimeEnvironment.getApplication())
        GameBusinessSdk.getBusinessConfig().put("tabs", org.json.JSONArray().put(JSONObject().put("resourceType", 9).put("url", "https://localhost/x")))
        assertEquals(listOf(DefaultWebFragment::class.java), tabs().map { it.javaClass })
    }

    @Test
    fun interceptorHandsUnblockedUrlsToItsBaseClient() {
        val interceptor = BlockedRequestInterceptor()
        val url = "https://localhost/page/index.html"
        assertEquals(false, interceptor.isBlockedUrl(url))
        // A null from shouldInterceptRequest leaves the request to the WebView's normal loading.
        assertNull(interceptor.shouldInterceptRequest(WebView(RuntimeEnvironment.getApplication()), url))
    }
}
