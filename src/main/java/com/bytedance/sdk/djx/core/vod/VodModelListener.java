package com.bytedance.sdk.djx.core.vod;

import com.bytedance.sdk.djx.proguard.vod.VodModelInfo;

/**
 * Callback for when a VodModelInfo becomes available.
 */
public interface VodModelListener {
    void onModelReady(VodModelInfo info);
}
