/*
 * Starts SDK setup by passing the receiver Boolean to GameBusinessSdk.setup.
 */
package com.branevan.game.business.api

/**
 * 初始化任务
 */
internal fun Boolean.initTask() {
    GameBusinessSdk.setup(this)
}
