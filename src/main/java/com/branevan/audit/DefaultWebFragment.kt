/*
 * Shows a page in a WebView built in code, with the WebViewClient chosen by createWebViewClient. A
 * URL set before the view exists is stored and then loaded in onCreateView; if the view already
 * exists, it is loaded at once.
 */
package com.branevan.audit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/**
 * 在 WebView 中展示网页
 */
open class DefaultWebFragment : Fragment() {

    private var url: String? = null

    private var webView: WebView? = null

    protected open fun createWebViewClient() = WebViewClient()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return WebView(requireContext()).also {
            it.webViewClient = createWebViewClient()
            webView = it
            url?.let(it::loadUrl)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once the view is dropped, later loadUrl calls only store the URL until onCreateView runs
        // again.
        webView = null
    }

    fun loadUrl(url: String) {
        this.url = url
        webView?.loadUrl(url)
    }

    /** 再次选中时重新加载 */
    fun onCallback() {
        webView?.reload()
    }
}
