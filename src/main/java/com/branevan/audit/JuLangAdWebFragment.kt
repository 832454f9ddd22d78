/*
 * Ad page variant of DefaultWebFragment whose WebView uses BlockedRequestInterceptor as its
 * client; setUrl forwards to loadUrl.
 */
package com.branevan.audit

import com.sigmob.sdk.mraid2.BlockedRequestInterceptor

/**
 * 展示广告网页, 拦截被屏蔽的请求
 */
class JuLangAdWebFragment : DefaultWebFragment() {

    override fun createWebViewClient() = BlockedRequestInterceptor()

    fun setUrl(url: String) = loadUrl(url)
}
