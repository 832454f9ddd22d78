/*
 * Marks the YG SDK inactive through YgSdkManager when its close flow finishes.
 */
package com.branevan.game.business.api

import unnamed.YgCloseCallback
import unnamed.YgSdkManager

class GameBusinessSdkYgCallback : YgCloseCallback {
    override fun onFinish() {
        YgSdkManager.setActive(false)
    }
}
