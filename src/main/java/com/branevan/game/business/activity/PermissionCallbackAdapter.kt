/*
 * Turns a PermissionRequester result into the app's PermissionCallback. A single denied permission
 * makes the whole request a denial, and a null callback drops the result.
 */
package com.branevan.game.business.activity

import unnamed.PermissionCallback
import unnamed.PermissionRequester

/**
 * 把 PermissionRequester 的结果转给应用的 PermissionCallback: 全部授予为成功, 否则为拒绝
 */
class PermissionCallbackAdapter(private val callback: PermissionCallback?) : PermissionRequester.Callback {
    override fun onResult(granted: List<String>, denied: List<String>) {
        if (denied.isEmpty()) {
            callback?.onSuccess()
        } else {
            callback?.onDenied()
        }
    }
}
