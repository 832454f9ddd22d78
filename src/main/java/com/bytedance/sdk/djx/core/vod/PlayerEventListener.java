/*
 * Callback contract through which a player reports start, resize, errors, progress, resume,
 * buffering and completion.
 */
package com.bytedance.sdk.djx.core.vod;

public interface PlayerEventListener {
    void onStart();
    void onSizeChanged(int width, int height);
    void onError(int error, String msg, Throwable throwable);
    void onProgress(long progress);
    void onResume();
    void onBufferUpdate(int event, int percent);
    void onComplete();
}
