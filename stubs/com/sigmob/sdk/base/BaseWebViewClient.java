// Stand-in for the Sigmob SDK's web client (not rebuilt here): a WebViewClient that blocks no URL;
// subclasses name the URLs they block.
package com.sigmob.sdk.base;

import android.webkit.WebViewClient;

public class BaseWebViewClient extends WebViewClient {

    public boolean isBlockedUrl(String url) {
        return false;
    }
}
