package com.bytedance.sdk.djx.core.vod;

import com.bytedance.sdk.djx.proguard.vod.VodModelInfo;

/**
 * Player events plus notice that a VodModelInfo is ready.
 */
public interface VodPlayerListener extends PlayerEventListener {
    void onModelReady(VodModelInfo info);
}
