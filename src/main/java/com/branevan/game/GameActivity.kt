/*
 * Runs the launch flow. Settings are read before the layout is set, and the privacy outcome either
 * starts the app's tasks or finishes the activity. After device activation a splash ad is shown in
 * splash_container. A failed or closed splash puts GameFragment into content_container, and
 * GameFragment adds an AuditFragment whose web pages are built by WebPages.
 */
package com.branevan.game

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.branevan.audit.AuditFragment
import com.branevan.audit.DefaultWebFragment
import com.branevan.audit.JuLangAdWebFragment
import com.branevan.game.business.activity.GameBaseActivity
import com.branevan.game.business.api.GameBusinessSdk
import com.branevan.game.business.api.initTask
import com.branevan.game.business.fragment.GameBaseFragment
import unnamed.AdInfo
import unnamed.SplashAdCallback
import unnamed.WebFragmentFactory
import unnamed.YgSdk

/**
 * 启动页: 隐私流程之后展示开屏广告, 再展示游戏页面
 */
class GameActivity : GameBaseActivity(R.layout.activity_game) {

    override fun beforeContentView() {
        GameBusinessSdk.init(this)
    }

    override fun initView() {
    }

    override fun afterAgreePrivacy() {
        true.initTask()
    }

    override fun afterDisagreePrivacy() {
        finish()
    }

    override fun afterDeviceActivate() {
        // The !! makes a layout without splash_container fail at once; of the four callbacks, only
        // failure and close move the flow on.
        showSplash(GameBusinessSdk.splashAdId(), findViewById<ViewGroup>(R.id.splash_container)!!, GameBusinessSdk.skipTime(),
            object : SplashAdCallback {
                override fun onAdLoaded(adInfo: AdInfo) {}
                override fun onAdShow() {}
                override fun onFail() = showContent()
                override fun onAdClosed() = showContent()
            })
    }

    private fun showContent() {
        // Guards against adding a second GameFragment if showContent runs more than once, and
        // skips the commit once the activity is finishing.
        if (getGameFragment() == null && !isFinishing) {
            supportFragmentManager.beginTransaction().replace(R.id.content_container, GameFragment()).commit()
        }
    }

    override fun getGameFragment() = supportFragmentManager.findFragmentById(R.id.content_container) as GameBaseFragment?

    override fun onDestroy() {
        super.onDestroy()
        // YgSdk.close is skipped whenever config() returns null.
        if (YgSdk.config() != null) YgSdk.close()
    }
}

/**
 * 游戏页面, 展示审核页
 */
class GameFragment : GameBaseFragment(R.layout.fragment_game) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on a fresh creation: after a state restore the child manager brings the
        // AuditFragment back itself, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(R.id.game_container, AuditFragment(WebPages)).commit()
        }
    }
}

/**
 * 按 URL 生成网页 fragment
 */
object WebPages : WebFragmentFactory.Listener {
    /**
     * Ad URLs get a JuLangAdWebFragment and all others a DefaultWebFragment; in both, the URL is
     * stored before the view exists and loaded in onCreateView.
     */
    override fun createFragment(url: String, isAd: Boolean): Fragment =
        if (isAd) JuLangAdWebFragment().apply { setUrl(url) } else DefaultWebFragment().apply { loadUrl(url) }
}
