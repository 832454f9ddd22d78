/*
 * Loads and shows video ads per ad ID through the JuLang ad manager. The returned AdEntry, the
 * loaded and showing flags and the big-tip text are each kept in maps keyed by that ID. load hands
 * the manager a VideoAdSupportLoadAdListener, show only acts on an ID whose entry load has stored,
 * and release destroys and forgets that entry.
 */
package com.branevan.game.business.ad

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.branevan.game.business.widget.AdBigTipsView
import com.branevan.game.business.widget.AdTipsView
import com.branevan.game.business.widget.EcpmTipsView
import com.ju.lang.ad.JuLangAdSdk
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import unnamed.AdCallback
import unnamed.AdEntry
import unnamed.AdReporter

/**
 * 视频广告: 游戏经此加载、展示广告, 广告的状态由 VideoAdSupportLoadAdListener 交给游戏
 */
class VideoAdSupport(val context: Activity) {
    val loadedMap = HashMap<String, Boolean>()
    val showingMap = HashMap<String, Boolean>()
    val entryMap = HashMap<String, AdEntry>()
    val bigTipsTextMap = HashMap<String, String>()
    var tipsView: AdTipsView? = null
    var bigTipsView: AdBigTipsView? = null
    var ecpmTipsView: EcpmTipsView? = null
    private val handler = Handler(Looper.getMainLooper())

    /**
     * 加载广告
     *
     * @param bigTips 展示时的大字提示 (html)
     */
    fun load(adId: String, extras: JSONObject, callback: AdCallback, scene: String = "", bigTips: String? = null) {
        bigTips?.let { bigTipsTextMap[adId] = it }
        // The listener is built before the entry exists, so it gets a reference whose element is
        // filled in right after loadVideoAd returns.
        val entryRef = Ref.ObjectRef<AdEntry?>()
        val listener = VideoAdSupportLoadAdListener(this, adId, extras, callback, entryRef, scene)
        val entry = JuLangAdSdk.getInstance().getAdManager().loadVideoAd(context, adId, listener)
        entryRef.element = entry
        entryMap[adId] = entry
    }

    /** 展示已加载的广告 */
    fun show(adId: String) {
        // An ID that was never loaded, or was already released, returns without being marked as
        // showing or reported.
        val entry = entryMap[adId] ?: return
        showingMap[adId] = true
        AdReporter.SHOWING.add(adId)
        entry.show(context)
    }

    fun release(adId: String) {
        entryMap.remove(adId)?.destroy()
    }

    /** delay 秒后运行 callback */
    fun scheduleClose(adId: String, type: Int, delay: Int, callback: AdRewardCallback) {
        // delay is in seconds: a delay of 2 posts the callback 2000 ms later on the main looper.
        handler.postDelayed(callback, delay * 1000L)
    }
}
