/*
 * A base activity for game screens that runs a fixed startup sequence and offers a splash-ad
 * helper. onCreate lets the subclass prepare, inflates the layout and calls initView. It then
 * either requests a permission first or goes straight to checkPrivacy. An AttributionManager
 * reports agreement, refusal or channel shutdown through callbacks that track an event and call
 * the matching abstract hook. The channel-off path also sets the ad SDK signature and checks
 * logout. showSplash shares mSplashYGAdHolder and mJobCountDown with closeSplash and onDestroy.
 */
package com.branevan.game.business.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.ju.lang.ad.JuLangAdSdk
import com.ju.lang.ad.constants.JuLangAdState
import com.branevan.game.business.api.GameBusinessSdk
import com.branevan.game.business.bridge.AgreePrivacyInterface
import com.branevan.game.business.fragment.GameBaseFragment
import com.branevan.game.business.util.AttributionManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.AdInfo
import unnamed.Analytics
import unnamed.PermissionCallback
import unnamed.PermissionRequester
import unnamed.Logger
import unnamed.SignatureHelper
import unnamed.SplashAdCallback
import unnamed.SplashAdHolder
import unnamed.SplashAdListener
import unnamed.StringDecoder

abstract class GameBaseActivity(private val contentLayoutId: Int) : AppCompatActivity() {

    private var attributionManager: AttributionManager? = null

    /**
     * Main-thread scope used only for the splash timeout. It is not tied to the activity
     * lifecycle, so onDestroy cancels mJobCountDown itself.
     */
    private val appScope = CoroutineScope(Dispatchers.Main)

    /**
     * Non-null only while a splash is loading or showing. Every listener branch and the timeout
     * check it, so once it is cleared, later events do nothing.
     */
    private var mSplashYGAdHolder: SplashAdHolder? = null

    private var mJobCountDown: Job? = null

    /**
     * Runs before setContentView, so subclasses can change anything that must come before
     * inflation.
     */
    open fun beforeContentView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        beforeContentView()
        setContentView(contentLayoutId)
        initView()
        // Both branches end in checkPrivacy; the permission path only delays it until the user
        // answers.
        if (GameBusinessSdk.needRequestPermission()) {
            preRequestPermission()
        } else {
            checkPrivacy()
        }
    }

    /**
     * 请求android预约权限
     */
    private fun preRequestPermission() {
        requestPermission(
            arrayOf(StringDecoder.decode("")),
            object : PermissionCallback {
                override fun onSuccess() {
                    checkPrivacy()
                }

                // A refusal shows a toast but does not stop startup.
                override fun onDenied() {
                    Toast.makeText(this@GameBaseActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    checkPrivacy()
                }

            }
        )
    }

    abstract fun initView()

    private fun checkPrivacy() {
        // A new manager is created on each call, replacing any earlier one.
        attributionManager = AttributionManager()
        attributionManager?.setPrivacyInterface(object : AgreePrivacyInterface {
            override fun agreePrivacy() {
                Analytics.track(StringDecoder.decode(""))
                afterAgreePrivacy()
            }

            override fun disagreePrivacy() {
                Analytics.track(StringDecoder.decode(""))
                afterDisagreePrivacy()
            }

            // isNatureUser is not read. afterDeviceActivate runs before the signature and logout
            // checks.
            override fun channelOff(isNatureUser: Boolean) {
                Analytics.track(StringDecoder.decode(""))
                afterDeviceActivate()
                // 检查用户身份状态
                checkUserState()
            }
        })
        attributionManager?.start(this)
    }

    /**
     *  检查用户身份状态
     */
    private fun checkUserState() {
        checkSignature()
        checkLogout()
    }

    /**
     * 检查签名
     */
    private fun checkSignature() {
        JuLangAdSdk.getInstance().setSignature(SignatureHelper.signature(GameBusinessSdk.getSignatureKey()))
    }

    /**
     * 检查注销
     */
    private fun checkLogout() {
        // Only a false result continues to checkPrivacyChange; a true result ends the chain here.
        JuLangAdSdk.getInstance().checkLogout(this) {
            if (!it) {
                checkPrivacyChange()
            }
        }
    }

    /**
     * 检查隐私协议更新
     */
    private fun checkPrivacyChange() {
        JuLangAdSdk.getInstance().checkPrivacyChange(this)
    }

    abstract fun afterAgreePrivacy()

    abstract fun afterDisagreePrivacy()

    abstract fun afterDeviceActivate()

    abstract fun getGameFragment(): GameBaseFragment?

    override fun onBackPressed() {
        val fragment = getGameFragment()
        // The fragment consumes the press only by returning true. A null fragment or a false
        // result falls back to default handling.
        if (fragment?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    /**
     * 展示开屏广告
     */
    open fun showSplash(adId: String, containerView: ViewGroup, skipTime: Long, adCallback: SplashAdCallback? = null) {
        mSplashYGAdHolder = JuLangAdSdk.getInstance().getAdManager().createSplashAdHolder(this, containerView)
        mSplashYGAdHolder?.load(
            adId, object : SplashAdListener {
                override fun onAdStateChanged(adInfo: AdInfo) {
                    when (adInfo.state()) {
                        JuLangAdState.AD_LOADED -> {
                            // The timeout is cancelled before showing so it cannot close a splash
                            // that has just loaded. The container is made visible before show is
                            // called.
                            if (mSplashYGAdHolder != null) {
                                mJobCountDown?.cancel()
                                containerView.visibility = View.VISIBLE
                                mSplashYGAdHolder?.show(this@GameBaseActivity)
                                adCallback?.onAdLoaded(adInfo)
                                Logger.log(StringDecoder.decode("") + adId + StringDecoder.decode(""))
                            }
                        }
                        // Load failure and show failure are handled the same way: the splash is
                        // torn down, then onFail is reported.
                        JuLangAdState.AD_LOAD_FAIL -> {
                            if (mSplashYGAdHolder != null) {
                                closeSplash(containerView)
                                adCallback?.onFail()
                            }
                        }
                        JuLangAdState.AD_SHOWED -> {
                            if (mSplashYGAdHolder != null) {
                                adCallback?.onAdShow()
                                Logger.log(StringDecoder.decode("") + adId + StringDecoder.decode(""))
                            }
                        }
                        JuLangAdState.AD_SHOW_FAIL -> {
                            if (mSplashYGAdHolder != null) {
                                closeSplash(containerView)
                                adCallback?.onFail()
                            }
                        }
                        JuLangAdState.AD_CLOSED -> {
                            if (mSplashYGAdHolder != null) {
                                closeSplash(containerView)
                                adCallback?.onAdClosed()
                            }
                        }
                        // Skipped or finished video reports onAdClosed before closing, the reverse
                        // of the AD_CLOSED order.
                        JuLangAdState.SKIPPED_VIDEO, JuLangAdState.VIDEO_FINISH -> {
                            if (mSplashYGAdHolder != null) {
                                adCallback?.onAdClosed()
                                closeSplash(containerView)
                            }
                        }
                        else -> {

                        }
                    }
                }
            }
        )

        // Cancels a timeout left by an earlier call, then starts a new one. If skipTime
        // milliseconds pass with the holder still set, the splash is closed and reported as
        // failed. For example, with skipTime 3000 and no AD_LOADED within 3 s, onFail fires. After
        // AD_LOADED the job is cancelled, so a shown ad is never cut off by this timer.
        mJobCountDown?.cancel()
        mJobCountDown = appScope.launch {
            delay(skipTime)
            if (mSplashYGAdHolder != null) {
                closeSplash(containerView)
                adCallback?.onFail()
            }
        }

        Logger.log(StringDecoder.decode("") + adId + StringDecoder.decode(""))

    }

    /**
     * 关闭开屏广告
     */
    private fun closeSplash(containerView: ViewGroup) {
        // The views are cleared and hidden before the holder is destroyed. Setting the field to
        // null is what turns every later event and the timeout into no-ops.
        containerView.removeAllViews()
        containerView.visibility = View.GONE
        mSplashYGAdHolder?.destroy()
        mSplashYGAdHolder = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timeout so it cannot touch views after destruction, and destroys a splash that
        // was never closed.
        mJobCountDown?.cancel()
        mSplashYGAdHolder?.destroy()
    }

    /**
     * 请求权限
     */
    open fun requestPermission(permissions: Array<String>, permissionCallback: PermissionCallback?) {
        // Spreads the array into a list for the requester. The callback, which may be null, is
        // passed to PermissionCallbackAdapter.
        PermissionRequester.Factory.instance.request(listOf(*permissions))
            .setCallback(PermissionCallbackAdapter(permissionCallback))
            .start(this)
    }

}
