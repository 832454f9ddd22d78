/*
 * Robolectric tests of what agreeing to privacy sets up and of the HTTP reporting path, run
 * against a BusinessServer on this machine. Before each test the business SDK is initialised and
 * its serverUrl setting points at that server, and after each test the server is stopped. The
 * tests cover the YgSdk config built at setup, the report sent to the server, RequestNetData.post
 * handing its answer over on the main thread or failing with one log line, and the device info
 * JSON.
 */
package com.branevan.game

import android.os.Looper
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import com.branevan.game.business.api.GameBusinessSdk
import com.branevan.game.business.api.GameBusinessSdkDeviceInfo
import com.branevan.game.data.net.RequestNetData
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import server.BusinessServer
import unnamed.AdCallback
import unnamed.YgSdk
import unnamed.YgSdkManager

@RunWith(RobolectricTestRunner::class)
class SetupTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server; port 0 lets the
     * system pick a free port, which port() reads back.
     */
    private val server = BusinessServer(0)

    @Before
    fun pointAtServer() {
        GameBusinessSdk.init(RuntimeEnvironment.getApplication())
        GameBusinessSdk.settings.put("serverUrl", "http://localhost:${server.port()}/report")
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Polls until the condition holds or about 10 s have passed, advancing the main looper between
     * tries so that callbacks posted from other threads can run. It returns either way, so the
     * asserts that follow report any failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
    }

    @Test
    fun agreeingSetsUpTheYgSdkX5AndReportsTheAutoLogin() {
        val controller = launch()
        val config = YgSdk.config()
        assertEquals(GameBusinessSdk.channel(), config.get("channel"))
        // deviceId is expected to be appKey and secret joined by a dash; for example, key k and
        // secret s give k-s.
        assertEquals(GameBusinessSdk.appKey() + "-" + GameBusinessSdk.secret(), config.get("deviceId"))
        assertEquals(GameBusinessSdk.appKeyValue(), config.get("appKey"))
        assertEquals("1.0", config.get("version"))
        assertEquals("com.branevan.game", config.get("packageName"))
        assertEquals(0, config.get("privacyMode"))
        val metrics = controller.get().resources.displayMetrics
        assertEquals(metrics.widthPixels, config.get("screenWidth"))
        assertEquals(metrics.density, config.get("density"))
        // The value YgSdkManager was initialised with must carry the same deviceId as the config.
        assertEquals(config.get("deviceId"), JSONObject(YgSdkManager.initValue()).get("deviceId"))
        assertTrue(YgSdkManager.isActive())

        // The report travels over HTTP from another thread, so the test waits until the server has
        // received something.
        waitFor { server.requests().isNotEmpty() }
        assertEquals(JSONObject().put("", JSONObject().put("", GameBusinessSdk.userId())).toString(), server.requests()[0])

        waitFor { ShadowLog.getLogsForTag("").isNotEmpty() }
        assertTrue(ShadowLog.getLogsForTag("").isNotEmpty())

        // Taking the activity through pause, stop and destroy must deactivate YgSdkManager.
        controller.pause().stop().destroy()
        assertFalse(YgSdkManager.isActive())
    }

    @Test
    fun postHandsTheAnswerToTheCallbackOnTheMainThread() {
        var answer: JSONObject? = null
        var onMain = false
        // The server answers {"kept":n,"last":body}, so posting {"a":1} comes back with last.a =
        // 1.
        RequestNetData.post(JSONObject().put("a", 1), object : AdCallback {
            override fun callback(jsonObject: JSONObject) {
                answer = jsonObject
                // Recorded inside the callback so the test can check which thread delivered the
                // answer.
                onMain = Looper.myLooper() == Looper.getMainLooper()
            }
        })
        waitFor { answer != null }
        assertEquals(1, answer!!.getJSONObject("last").getInt("a"))
        assertTrue(onMain)
    }

    @Test
    fun postToAStoppedServerFailsQuietly() {
        // Stopping the server first makes the post fail to connect.
        server.stop()
        var called = false
        RequestNetData.post(JSONObject(), object : AdCallback {
            override fun callback(jsonObject: JSONObject) {
                called = true
            }
        })
        waitFor { ShadowLog.getLogsForTag("RequestNetData").isNotEmpty() }
        // A failed post is expected to log exactly one line under RequestNetData and never call
        // the callback.
        assertEquals(1, ShadowLog.getLogsForTag("RequestNetData").size)
        assertFalse(called)
    }

    @Test
    fun deviceInfoHoldsThisDevicesValues() {
        val context = RuntimeEnvironment.getApplication()
        // A known ANDROID_ID is written into Robolectric's settings so the device info can be
        // checked against it.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val info = GameBusinessSdkDeviceInfo().json()
        assertEquals("0123456789abcdef", info.optString("androidId"))
        assertEquals(context.resources.displayMetrics.heightPixels, info.getInt("screenHeight"))
        assertEquals(GameBusinessSdk.network(), info.getString("network"))
    }
}
