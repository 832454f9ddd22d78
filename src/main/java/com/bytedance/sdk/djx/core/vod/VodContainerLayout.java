/*
 * A FrameLayout that fans out player events: it implements VodPlayerListener itself and relays
 * each callback, with unchanged arguments, to every listener registered through addListener in
 * registration order. bind stores the player and configuration it is paired with, and asView
 * returns the layout itself for placement in a view hierarchy. initView is an empty hook called
 * from the constructor, so a subclass override runs before that subclass's own fields are
 * initialised.
 */
package com.bytedance.sdk.djx.core.vod;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.sdk.djx.proguard.vod.VodConfig;
import com.bytedance.sdk.djx.proguard.vod.VodModelInfo;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class VodContainerLayout extends FrameLayout implements VodPlayerListener {
    /**
     * Null until bind is called.
     */
    private VodPlayer mVodPlayer;
    private VodConfig mVodConfig;
    /**
     * LinkedList keeps registration order; duplicates and nulls are accepted, so a listener added
     * twice is notified twice and null entries are skipped. A listener must not call addListener
     * during a callback, or the running iterator throws ConcurrentModificationException.
     */
    private final List<VodPlayerListener> mListeners = new LinkedList<>();

    /**
     * Only a Context constructor exists, so this view is created in code; inflating it from an XML
     * layout, which needs a Context and AttributeSet constructor, would fail.
     */
    public VodContainerLayout(@NonNull Context context) {
        super(context);
        this.initView(context);
    }

    /**
     * Calling bind again replaces both stored values; listeners are not touched.
     */
    public void bind(@NonNull VodPlayer vodPlayer, @NonNull VodConfig vodConfig) {
        this.mVodPlayer = vodPlayer;
        this.mVodConfig = vodConfig;
    }

    public void initView(Context context) {
    }

    /**
     * Listeners are never removed, so each one added stays registered for the layout's lifetime.
     */
    public void addListener(VodPlayerListener listener) {
        this.mListeners.add(listener);
    }

    public View asView() {
        return this;
    }

    @Override
    public void onResume() {
        // Each callback below uses the same loop: forward to each non-null listener in order; an
        // exception thrown by one listener propagates and stops delivery to those after it.
        if (this.mListeners != null) {
            Iterator<VodPlayerListener> iterator = this.mListeners.iterator();

            while (iterator.hasNext()) {
                VodPlayerListener listener = iterator.next();
                if (listener != null) {
                    listener.onResume();
                }
            }

        }
    }
    @Override
    public void onComplete() {
        if (this.mListeners != null) {
            Iterator<VodPlayerListener> iterator = this.mListeners.iterator();

            while (iterator.hasNext()) {
                VodPlayerListener listener = iterator.next();
                if (listener != null) {
                    listener.onComplete();
                }
            }

        }
    }
    @Override
    public void onModelReady(VodModelInfo modelInfo) {
        if (this.mListeners != null) {
            Iterator<VodPlayerListener> iterator = this.mListeners.iterator();

            while (iterator.hasNext()) {
                VodPlayerListener listener = iterator.next();
                if (listener != null) {
                    listener.onModelReady(modelInfo);
                }
            }

        }
    }

    @Override
    public void onBufferUpdate(int event, int percent) {
        if (this.mListeners != null) {
            Iterator<VodPlayerListener> iterator = this.mListeners.iterator();

            while (iterator.hasNext()) {
                VodPlayerListener listener = iterator.next();
                if (listener != null) {
                    listener.onBufferUpdate(event, percent);
                }
            }

        }
    }

    @Override
    public void onStart() {
        if (this.mListeners != null) {
            Iterator<VodPlayerListener> iterator = this.mListeners.iterator();

            while (iterator.hasNext()) {
                VodPlayerListener listener = iterator.next();
                if (listener != null) {
                    listener.onStart();
                }
            }

        }
    }

    @Override
    public void onError(int error, String msg, Throwable throwable) {
        if (this.mListeners != null) {
            Iterator<VodPlayerListener> iterator = this.mListeners.iterator();

            while (iterator.hasNext()) {
                VodPlayerListener listener = iterator.next();
                if (listener != null) {
                    listener.onError(error, msg, throwable);
                }
            }

        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
        if (this.mListeners != null) {
            Iterator<VodPlayerListener> iterator = this.mListeners.iterator();

            while (iterator.hasNext()) {
                VodPlayerListener listener = iterator.next();
                if (listener != null) {
                    listener.onSizeChanged(width, height);
                }
            }

        }
    }

    @Override
    public void onProgress(long progress) {
        if (this.mListeners != null) {
            Iterator<VodPlayerListener> iterator = this.mListeners.iterator();

            while (iterator.hasNext()) {
                VodPlayerListener listener = iterator.next();
                if (listener != null) {
                    listener.onProgress(progress);
                }
            }

        }
    }

}
