/*
 * Abstraction over the view a player renders into, which can be sized, wired to a PlayerListener
 * and released.
 */
package com.bytedance.sdk.djx.core.vod;

import android.view.View;

import com.bytedance.sdk.djx.proguard.player.PlayerListener;

public interface PlayerView {
    View getView();

    void setSize(int width, int height);

    void setPlayerListener(PlayerListener playerListener);

    void release();
}
