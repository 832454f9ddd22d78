/*
 * Posts a JSON body to the configured server URL on an IO coroutine and passes the parsed JSON
 * reply to the callback on the main thread.
 */
package com.branevan.game.data.net

import com.branevan.game.business.api.GameBusinessSdk
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.AdCallback
import unnamed.Logger

/**
 * 业务服务器的请求
 */
object RequestNetData {

    /**
     * No shown code cancels this scope, so each post keeps running after its caller has gone.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * 在后台线程把 json 提交给业务服务器, 服务器的 json 回复在主线程交给 callback; 失败时只记日志
     */
    fun post(request: JSONObject, callback: AdCallback) {
        scope.launch {
            try {
                val connection = URL(GameBusinessSdk.serverUrl()).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                // Kotlin's toByteArray encodes the body as UTF-8, matching the declared content
                // type.
                connection.outputStream.use { it.write(request.toString().toByteArray()) }
                // An error status (400 and up) makes inputStream throw, and a reply that is not a
                // JSON object throws JSONException; both land in the catch, and the callback is
                // not called.
                val answer = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
                withContext(Dispatchers.Main) { callback.callback(answer) }
            } catch (e: Exception) {
                // Any failure, including a malformed or blank serverUrl, is only logged.
                Logger.error("RequestNetData", "post failed", e)
            }
        }
    }
}
