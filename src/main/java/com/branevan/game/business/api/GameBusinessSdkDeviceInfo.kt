/*
 * Returns DeviceInfo.info() as the JSON for the JsonProvider interface.
 */
package com.branevan.game.business.api

import org.json.JSONObject
import unnamed.DeviceInfo
import unnamed.JsonProvider

class GameBusinessSdkDeviceInfo : JsonProvider {
    override fun json(): JSONObject {
        return DeviceInfo.info()
    }
}
