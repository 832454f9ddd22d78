/*
 * Turns ad lifecycle states from the ad library into updates of VideoAdSupport's shared per-ad
 * maps and overlay views, a numeric state code written into the shared extras JSON, and a call to
 * the AdCallback. The same extras object is changed and passed again on each state, so fields
 * added earlier (name, type, price) are still present in later callbacks. Every branch except
 * VIDEO_FINISH also sends an EventTracker event, and every branch except SKIPPED_VIDEO calls the
 * callback. Closing hides the overlays, releases the ad and, when a scene is set, schedules a
 * delayed close through support.scheduleClose.
 */
package com.branevan.game.business.ad

import androidx.core.text.HtmlCompat
import com.ju.lang.ad.constants.JuLangAdState
import com.ju.lang.ad.constants.JuLangAdType
import com.branevan.game.business.api.GameBusinessSdk
import com.branevan.game.business.widget.AdBigTipsView
import com.branevan.game.business.widget.AdTipsView
import com.branevan.game.business.widget.EcpmTipsView
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import unnamed.AdCallback
import unnamed.AdDelay
import unnamed.AdEntry
import unnamed.AdInfo
import unnamed.AdListener
import unnamed.AdReporter
import unnamed.EventTracker
import unnamed.StringDecoder

/**
 * 视频广告监听
 */
internal class VideoAdSupportLoadAdListener(
    private val support: VideoAdSupport,
    private val adId: String,
    private val extras: JSONObject,
    private val callback: AdCallback,
    private val entryRef: Ref.ObjectRef<AdEntry?>,
    private val scene: String,
) : AdListener {
    override fun onStateChange(info: AdInfo) {
        when (info.state()) {
            JuLangAdState.AD_LOADED -> {
                // A loaded ad is marked loaded and not showing; its details are read from
                // support.entryMap, not from entryRef.
                support.loadedMap[adId] = true
                support.showingMap[adId] = false
                val entryInfo = support.entryMap[adId]?.info()
                entryInfo?.let { inf ->
                    var p = 0
                    // A missing price leaves p at 0, so the price field and the tracked event
                    // still get a number.
                    inf.price()?.toInt()?.let { p = it }
                    val n = inf.name() ?: StringDecoder.decode("")
                    val t = inf.adType()?.desc ?: StringDecoder.decode("")
                    extras.put(StringDecoder.decode(""), n)
                    extras.put(StringDecoder.decode(""), t)
                    extras.put(StringDecoder.decode(""), p)
                    EventTracker.track(StringDecoder.decode("") + p)
                }
                // Code 1 is written and the callback fires even when entryMap has no entry, in
                // which case no name, type or price is added.
                extras.put(StringDecoder.decode(""), 1)
                callback.callback(extras)
                EventTracker.track(adId + StringDecoder.decode(""))
            }

            JuLangAdState.AD_LOAD_FAIL -> {
                support.loadedMap[adId] = false
                support.showingMap[adId] = false
                // The ad is released only after both flags are cleared; code 2 reports the
                // failure.
                support.release(adId)
                extras.put(StringDecoder.decode(""), 2)
                callback.callback(extras)
                EventTracker.track(adId + StringDecoder.decode(""))
            }

            JuLangAdState.AD_CLICKED -> {
                // A click only reports code 3 and leaves the loaded and showing maps unchanged.
                extras.put(StringDecoder.decode(""), 3)
                callback.callback(extras)
                EventTracker.track(adId + StringDecoder.decode(""))
            }

            JuLangAdState.AD_SHOWED -> {
                support.showingMap[adId] = false
                extras.put(StringDecoder.decode(""), 4)
                callback.callback(extras)
                EventTracker.track(adId + StringDecoder.decode(""))
                // Tips overlays appear only when the entry held in entryRef is a reward or
                // full-screen video.
                if (entryRef.element?.info()?.adType() == JuLangAdType.REWARD_VIDEO || entryRef.element?.info()
                        ?.adType() == JuLangAdType.FULL_VIDEO
                ) {
                    // The tips view is created once, stored on support and reused by later
                    // listeners.
                    if (support.tipsView == null) support.tipsView = AdTipsView(support.context)
                    support.tipsView?.show()
                    // Big tips text is used only if one was registered for this adId, and it is
                    // parsed as legacy-mode HTML.
                    if (support.bigTipsTextMap.containsKey(adId)) {
                        support.bigTipsTextMap[adId]?.let { text ->
                            if (support.bigTipsView == null) support.bigTipsView = AdBigTipsView(support.context)
                            support.bigTipsView?.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY))
                        }
                    }
                }
                if (GameBusinessSdk.isDebug()) {
                    if (entryRef.element?.info() != null) {
                        if (support.ecpmTipsView == null) {
                            support.ecpmTipsView = EcpmTipsView(support.context)
                        }
                        // In debug builds the price is shown; a null price appears as the text
                        // "null" because toString is called on a nullable value.
                        support.ecpmTipsView?.show(entryRef.element?.info()?.price().toString())
                    }
                }
            }

            JuLangAdState.AD_SHOW_FAIL -> {
                support.loadedMap[adId] = false
                support.showingMap[adId] = false
                support.release(adId)
                extras.put(StringDecoder.decode(""), 5)
                callback.callback(extras)
                // A show failure clears the same state as a load failure and also removes the ad
                // from AdReporter.
                AdReporter.remove(adId)
                EventTracker.track(adId + StringDecoder.decode(""))
            }

            JuLangAdState.AD_CLOSED -> {
                support.loadedMap[adId] = false
                support.showingMap[adId] = false
                extras.put(StringDecoder.decode(""), 6)
                // getInt throws if extras lacks this key or the value cannot be read as an int.
                var delay = extras.getInt(StringDecoder.decode(""))
                val t = entryRef.element?.info()?.adType() ?: JuLangAdType.OTHER
                val type = t.type
                // Without an entry the type falls back to OTHER and isBelowFixed to true.
                val isBelowFixed = entryRef.element?.info()?.isBelowFixed() ?: true
                extras.put(StringDecoder.decode(""), isBelowFixed)
                // The callback runs before the delay override, scheduling and release, so it gets
                // code 6 and isBelowFixed right away.
                callback.callback(extras)
                if (GameBusinessSdk.isDebug()) {
                    val savedDelay = AdDelay.delay()
                    // In debug a saved delay above 0 wins; otherwise the current one is saved. For
                    // example, with 0 saved and 3 in extras, 3 is stored, and a later close with 5
                    // still uses 3.
                    if (savedDelay > 0) {
                        delay = savedDelay
                    } else {
                        AdDelay.saveDelay(delay)
                    }
                }

                if (scene.isNotEmpty()) {
                    // A close is scheduled only for a non-empty scene, with an AdRewardCallback
                    // wrapping this listener.
                    support.scheduleClose(adId, type, delay, AdRewardCallback(this))
                }

                support.release(adId)
                support.tipsView?.hide()
                support.bigTipsView?.hide()
                // The big tips text for this adId is dropped so a later ad with the same id starts
                // without it.
                support.bigTipsTextMap.remove(adId)
                if (GameBusinessSdk.isDebug()) {
                    support.ecpmTipsView?.hide()
                }
                AdReporter.remove(adId)
                EventTracker.track(adId + StringDecoder.decode(""))
            }

            JuLangAdState.SKIPPED_VIDEO -> {
                // A skip only sends a tracking event.
                EventTracker.track(adId + StringDecoder.decode(""))
            }

            JuLangAdState.VIDEO_FINISH -> {
                // Video finish reports code 7 but sends no tracking event.
                extras.put(StringDecoder.decode(""), 7)
                callback.callback(extras)
            }

            JuLangAdState.STIMULATE_SUCCESS -> {
                extras.put(StringDecoder.decode(""), 8)
                callback.callback(extras)
                EventTracker.track(adId + StringDecoder.decode(""))
            }

            JuLangAdState.REWARD_FINISH -> {
                extras.put(StringDecoder.decode(""), 9)
                callback.callback(extras)
                EventTracker.track(adId + StringDecoder.decode(""))
            }

            else -> {}
        }
    }
}
