/*
 * Holds the app-wide context and the settings parsed from res/raw/settings.json, and exposes
 * settings, device details and display metrics through getters. init must run before any getter
 * that reads settings or context, since both are lateinit. setup then starts the ad, YG and X5
 * SDKs, using those settings.
 */
package com.branevan.game.business.api

import android.content.Context
import com.branevan.game.R
import com.ju.lang.ad.JuLangAdSdk
import com.tencent.smtt.sdk.QbSdk
import org.json.JSONObject
import unnamed.DeviceInfo
import unnamed.YgSdk
import unnamed.YgSdkConfig

/**
 * 业务 SDK: 应用的设置 (res/raw/settings.json)、设备信息和各 SDK 的初始化
 */
object GameBusinessSdk {

    @JvmStatic
    lateinit var context: Context
        private set

    /** 应用的设置 */
    lateinit var settings: JSONObject

    /**
     * Written by setup and read back by isOnline; it stays false until setup runs.
     */
    private var online = false

    private var isSetup = false

    /** 读入应用的设置 */
    fun init(context: Context) {
        // The application context is kept, so this static holder does not keep the activity passed
        // in alive.
        this.context = context.applicationContext
        // A repeated init keeps the settings already parsed, including values changed at runtime
        // with put, as the tests rely on.
        if (!::settings.isInitialized) {
            settings = JSONObject(context.resources.openRawResource(R.raw.settings).bufferedReader().use { it.readText() })
        }
    }

    /** 初始化各 SDK, 只进行一次 */
    fun setup(online: Boolean) {
        // Only the first call has effect; later calls, even with a different online value, return
        // here.
        if (isSetup) return
        isSetup = true
        this.online = online
        // A missing "ads" object initializes the ad SDK with an empty object rather than null.
        JuLangAdSdk.getInstance().init(settings.optJSONObject("ads") ?: JSONObject())
        YgSdk.setLoginListener(GameBusinessSdkLogin())
        YgSdk.setDeviceInfoProvider(GameBusinessSdkDeviceInfo())
        YgSdk.init(YgSdkConfig.Builder().also(GameBusinessSdkYgParams).build(), GameBusinessSdkYgInit)
        QbSdk.initX5Environment(context, GameBusinessSdkPreInit())
    }

    /**
     * Every getter uses an opt method, so a missing key yields an empty object, false, 0 or an
     * empty string instead of throwing.
     */
    fun getBusinessConfig(): JSONObject = settings.optJSONObject("businessConfig") ?: JSONObject()
    fun needRequestPermission() = settings.optBoolean("needRequestPermission")
    fun isNatureUser() = settings.optBoolean("natureUser")
    fun getSignatureKey(): String = settings.optString("signatureKey")
    fun isDebug() = settings.optBoolean("debug")
    fun isOnline() = online
    fun channel(): String = settings.optString("channel")
    fun appKey(): String = settings.optString("appKey")
    fun secret(): String = settings.optString("secret")
    fun userId(): String = settings.optString("userId")
    fun appKeyValue(): String = settings.optString("appKeyValue")
    fun appSecret(): String = settings.optString("appSecret")
    fun ageLimit() = settings.optInt("ageLimit")
    fun region(): String = settings.optString("region")
    fun extra(): String = settings.optString("extra")
    fun serverUrl(): String = settings.optString("serverUrl")
    fun splashAdId(): String = settings.optString("splashAdId")
    fun skipTime() = settings.optLong("skipTime")

    /**
     * versionName can be null, in which case an empty string is returned.
     */
    fun version(): String = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    @JvmStatic
    fun packageName(): String = context.packageName

    fun oaid(): String = DeviceInfo.oaid()
    fun imei(): String = DeviceInfo.imei(context)
    fun androidId(): String = DeviceInfo.androidId(context)
    fun mac(): String = DeviceInfo.mac(context)
    fun ip(): String = DeviceInfo.ip()
    fun network(): String = DeviceInfo.network(context)
    fun screenWidth() = context.resources.displayMetrics.widthPixels
    fun screenHeight() = context.resources.displayMetrics.heightPixels
    fun density() = context.resources.displayMetrics.density
}
