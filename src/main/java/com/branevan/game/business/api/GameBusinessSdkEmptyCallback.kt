/*
 * An AdCallback that ignores every result, for calls that need one.
 */
package com.branevan.game.business.api

import org.json.JSONObject
import unnamed.AdCallback

/**
 * 空的回调
 */
class GameBusinessSdkEmptyCallback : AdCallback {
    override fun callback(jsonObject: JSONObject) {
    }
}
