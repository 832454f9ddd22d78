/*
 * Callback for X5 web core pre-initialization that logs both init results and loads the core
 * through TbsHelper after a successful view init.
 */
package com.branevan.game.business.api

import com.tencent.smtt.sdk.QbSdk
import unnamed.Logger
import unnamed.StringDecoder
import unnamed.TbsHelper

/**
 * X5 内核的预初始化回调
 */
class GameBusinessSdkPreInit : QbSdk.PreInitCallback {
    /**
     * 内核 初始化完成之后会进行回调
     */
    override fun onCoreInitFinished() {
        Logger.log(StringDecoder.decode(""), StringDecoder.decode(""))
    }

    /**
     * 预初始化结束
     *
     * @param initStatus 预初始化结果
     */
    override fun onViewInitFinished(initStatus: Boolean) {
        Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + initStatus)
        // A failed view init is only logged, and no core load is attempted.
        if (initStatus) {
            TbsHelper.loadCore(StringDecoder.decode(""))
        }
    }
}
