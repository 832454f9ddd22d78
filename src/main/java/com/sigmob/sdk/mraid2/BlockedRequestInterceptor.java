/*
 * Serves a fixed in-memory response in place of any WebView request whose last path segment
 * matches one of two fixed names, and passes every other request to the base client. The match
 * rule lives in isBlockedUrl, so changing it changes what shouldInterceptRequest serves.
 */
package com.sigmob.sdk.mraid2;

import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.sigmob.sdk.base.BaseWebViewClient;

import java.io.ByteArrayInputStream;
import java.util.Locale;

import unnamed.StringDecoder;

/**
 * Answers requests whose last path segment matches one of two fixed names
 * with a canned local response instead of loading them.
 */
public class BlockedRequestInterceptor extends BaseWebViewClient {
    private static final String firstBlockedPath = StringDecoder.huren("");
    private static final String secondBlockedPath = StringDecoder.huren("");
    private static final String blockedResponseBody = StringDecoder.huren("");

    private WebResourceResponse buildBlockedResponse() {
        // A new stream is built per call because the WebView consumes it, so a shared stream would
        // be empty on its second use.
        ByteArrayInputStream fakeResponseInputStream = new ByteArrayInputStream(blockedResponseBody.getBytes());
        // The first two arguments are the MIME type and the encoding.
        return new WebResourceResponse(StringDecoder.huren(""), StringDecoder.huren(""), fakeResponseInputStream);
    }

    @Override
    public boolean isBlockedUrl(final String url) {
        // Lower-casing with Locale.US makes the match case-insensitive, so the fixed names match
        // only if they are lower case. For example, "x/Y.Js?q=1" yields the segment "y.js", since
        // the query is not part of the path.
        final Uri blockedUrl = Uri.parse(url.toLowerCase(Locale.US));

        // A URL with no path gives a null segment, which equals rejects, so it is never blocked.
        return firstBlockedPath.equals(blockedUrl.getLastPathSegment())
                || secondBlockedPath.equals(blockedUrl.getLastPathSegment());
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (isBlockedUrl(url)) {
            // A non-null response keeps the WebView from loading the URL itself.
            return buildBlockedResponse();
        }

        return super.shouldInterceptRequest(view, url);
    }
}
