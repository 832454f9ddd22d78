/*
 * A (String) -> Unit object that initializes the YG SDK with the given string.
 */
package com.branevan.game.business.api

import unnamed.YgSdkManager

/**
 * YG SDK 初始化
 */
internal object GameBusinessSdkYgInit : (String) -> Unit {
    override fun invoke(value: String) {
        YgSdkManager.initWith(value)
    }
}
