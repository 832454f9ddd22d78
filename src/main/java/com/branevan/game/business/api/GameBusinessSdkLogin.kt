/*
 * Posts a platform login to the server: a decoded key plus a nested object holding the platform
 * and its uid, sent through RequestNetData with a callback that discards the reply.
 */
package com.branevan.game.business.api

import com.branevan.game.data.net.RequestNetData
import org.json.JSONObject
import unnamed.LoginListener
import unnamed.StringDecoder

/**
 * 提交平台登录信息
 */
class GameBusinessSdkLogin : LoginListener {
    override fun onPlatformLogin(platform: String, platformUid: String?) {
        val key = StringDecoder.decode("")
        val values = JSONObject()
        values.put(StringDecoder.decode(""), platform)
        // In org.json, putting a null uid removes the key, so the nested object then holds only
        // the platform.
        values.put(StringDecoder.decode(""), platformUid)
        val request = JSONObject()
        request.put(StringDecoder.decode(""), key)
        request.put(StringDecoder.decode(""), values)
        RequestNetData.post(request, GameBusinessSdkEmptyCallback())
    }
}
