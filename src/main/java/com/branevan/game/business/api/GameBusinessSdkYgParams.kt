/*
 * A (Builder) -> Unit object that fills a YG SDK config builder. Most values are read from
 * GameBusinessSdk getters each time it is invoked, and several flags are fixed constants.
 */
package com.branevan.game.business.api

import unnamed.YgSdkConfig.Builder
import unnamed.YgAdPlugin
import unnamed.ChannelInfo

/**
 * YG SDK 参数配置
 */
internal object GameBusinessSdkYgParams : (Builder) -> Unit {
    override fun invoke(builder: Builder) {
        builder.let {
            it.setLogEnabled(GameBusinessSdk.isDebug())
            // Privacy mode is 1 whenever the SDK is not online and 0 when it is.
            it.setPrivacyMode(if (!GameBusinessSdk.isOnline()) 1 else 0)
            it.setChannel(GameBusinessSdk.channel())
            // The device id is ChannelInfo.combine of the app key and secret, not a value read
            // from the device.
            it.setDeviceId(ChannelInfo.combine(GameBusinessSdk.appKey(), GameBusinessSdk.secret()))
            it.setUserId(GameBusinessSdk.userId())
            it.setAppKey(GameBusinessSdk.appKeyValue())
            it.setAppSecret(GameBusinessSdk.appSecret())
            it.setVersion(GameBusinessSdk.version())
            it.setPackageName(GameBusinessSdk.packageName())
            it.setAgeLimit(GameBusinessSdk.ageLimit())
            it.setRegion(GameBusinessSdk.region())
            it.setExtra(GameBusinessSdk.extra())
            it.setOaid(GameBusinessSdk.oaid())
            it.setImei(GameBusinessSdk.imei())
            it.setAndroidId(GameBusinessSdk.androidId())
            it.setMac(GameBusinessSdk.mac())
            it.setIp(GameBusinessSdk.ip())
            it.setNetwork(GameBusinessSdk.network())
            // The debug flag is always true, while logging and silent mode follow isDebug.
            it.setDebugFlag(true)
            it.setSilent(GameBusinessSdk.isDebug())
            it.setAutoLogin(true)
            it.setForceOff(true)
            it.setScreenWidth(GameBusinessSdk.screenWidth())
            it.setScreenHeight(GameBusinessSdk.screenHeight())
            it.setDensity(GameBusinessSdk.density())
            it.setPreload(true)
            it.setAdCache(true)
            it.setAdPlugin(YgAdPlugin::class.java)
            // The close callback marks the YG SDK inactive when it finishes.
            it.setCloseCallback(GameBusinessSdkYgCallback())
            it.setStrict(true)
        }
    }
}
