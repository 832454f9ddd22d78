/*
 * Runnable that sends the listener an AdInfo with state REWARD_FINISH when run;
 * VideoAdSupport.scheduleClose posts it after a delay.
 */
package com.branevan.game.business.ad

import com.ju.lang.ad.constants.JuLangAdState
import unnamed.AdInfo
import unnamed.AdListener

/**
 * 广告关闭后按时发放奖励: 向监听报告 REWARD_FINISH
 */
class AdRewardCallback(private val listener: AdListener) : Runnable {
    override fun run() {
        listener.onStateChange(AdInfo(JuLangAdState.REWARD_FINISH, null, null, null, true))
    }
}
