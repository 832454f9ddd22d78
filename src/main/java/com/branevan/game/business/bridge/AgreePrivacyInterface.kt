/*
 * Receives AttributionManager's privacy outcome and, after agreement, the organic-user flag.
 */
package com.branevan.game.business.bridge

/**
 * 隐私协议的结果
 */
interface AgreePrivacyInterface {
    fun agreePrivacy()

    fun disagreePrivacy()

    fun channelOff(isNatureUser: Boolean)
}
