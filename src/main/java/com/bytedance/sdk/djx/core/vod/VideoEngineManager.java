/*
 * Sets up and drives the TTVideoEngine playback library. A static block registers the SDK
 * environment when the class loads, and init runs the one-time global setup: app info, event
 * upload, the disk cache and the data loader. createEngine, addTask and both preload methods call
 * getInstance().init() first, so callers need no separate setup step. Stored video metadata is
 * turned into a VideoModel by parsing its JSON. Preloading either queues a plain URL task or a
 * model-based item whose callback forwards results to a PreloadCallback, and most failures along
 * the way are caught and logged or ignored rather than thrown.
 */
package com.bytedance.sdk.djx.core.vod;

import android.content.Context;

import com.bytedance.sdk.djx.core.DevInfo;
import com.bytedance.sdk.djx.model.VideoData;
import com.bytedance.sdk.djx.model.VideoInfo;
import com.bytedance.sdk.djx.model.VideoSource;
import com.bytedance.sdk.djx.proguard.player.HttpNetworkClient;
import com.bytedance.sdk.djx.proguard.report.VideoEventReporter;
import com.bytedance.sdk.djx.utils.AppInfoUtils;
import com.bytedance.sdk.djx.utils.CacheDirUtils;
import com.bytedance.sdk.djx.utils.DebugInfoUtils;
import com.bytedance.sdk.djx.utils.InnerManager;
import com.bytedance.sdk.djx.utils.LG;
import com.pandora.common.env.Env;
import com.ss.ttvideoengine.DataLoaderHelper;
import com.ss.ttvideoengine.IPreLoaderItemCallBackListener;
import com.ss.ttvideoengine.PreLoaderItemCallBackInfo;
import com.ss.ttvideoengine.PreloaderVideoModelItem;
import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.log.IVideoEventUploader;
import com.ss.ttvideoengine.log.VideoEventListener;
import com.ss.ttvideoengine.log.VideoEventManager;
import com.ss.ttvideoengine.model.VideoModel;
import com.ss.ttvideoengine.model.VideoRef;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class VideoEngineManager {

    /**
     * Lazily created singleton; volatile so that the double-checked locking in getInstance hands
     * other threads a fully constructed instance.
     */
    private static volatile VideoEngineManager sInstance;
    /**
     * Static flag for the whole process; init sets it only after its last setup step has run, and
     * once it is set later init calls return at once.
     */
    private static final AtomicBoolean sInitialized = new AtomicBoolean(false);

    static {
        // Runs when the class is first loaded, so the environment is registered before
        // createEngine or init can touch the library.
        initSdkEnv();
    }

    /**
     * The first unsynchronized read skips the lock once the instance exists; the second check
     * inside the lock stops two racing threads from each constructing one.
     */
    public static VideoEngineManager getInstance() {
        if (sInstance != null) {
            return sInstance;
        }
        synchronized (VideoEngineManager.class) {
            if (sInstance != null) {
                return sInstance;
            }
            sInstance = new VideoEngineManager();
        }
        return sInstance;
    }

    /**
     * The provider's getters read DevInfo, AppInfoUtils and InnerManager each time the library
     * calls them, not once here, so values that change later are still seen.
     */
    public static void initSdkEnv() {
        Env.setupSDKEnv(new Env.SdkContextEnv() {
            @Override
            public String getAppID() {
                String s = DevInfo.sAppId;
                // The app id must parse as a long: "12345" passes and is returned, while "abc" or
                // a null id raises NumberFormatException, which is rethrown as
                // IllegalArgumentException carrying the bad value and debug info.
                try {
                    Long.parseLong(s);
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException(StringDecoder.huren("") + s + "\n" + DebugInfoUtils.getDebugInfo());
                }
                return DevInfo.sAppId;
            }

            @Override
            public String getAppName() {
                return AppInfoUtils.getAppName();
            }

            @Override
            public String getAppRegion() {
                return StringDecoder.huren("");
            }

            @Override
            public Context getApplicationContext() {
                return InnerManager.getContext();
            }

            @Override
            public Thread.UncaughtExceptionHandler getUncaughtExceptionHandler() {
                // Uncaught exceptions handed to this handler are only logged through LG, not
                // rethrown.
                return new Thread.UncaughtExceptionHandler() {
                    @Override
                    public void uncaughtException(Thread t, Throwable e) {
                        LG.e(StringDecoder.huren(""), StringDecoder.huren(""), e);
                    }
                };
            }

            @Override
            public String getLicenseDir() {
                return "";
            }

            @Override
            public String getLicenseFileName() {
                return "";
            }
        });
    }

    /**
     * Each call builds a new engine after global setup, preset to SuperHigh resolution, looping,
     * with network requests going through HttpNetworkClient; nothing here keeps a reference, so
     * the caller holds the only one.
     */
    public static TTVideoEngine createEngine() {
        getInstance().init();
        TTVideoEngine engine = new TTVideoEngine(InnerManager.getContext(), 0);
        engine.configResolution(Resolution.SuperHigh);
        engine.setIntOption(4, 2);
        engine.setIntOption(7, 1);
        engine.setIntOption(216, 1);
        engine.setIntOption(204, 1);
        engine.setLooping(true);
        engine.setIntOption(160, 1);
        engine.setIntOption(21, 1);
        engine.setNetworkClient(new HttpNetworkClient());
        engine.setTag(StringDecoder.huren(""));
        return engine;
    }

    /**
     * Being synchronized, concurrent callers queue here; after the first run sets the flag, the
     * rest return without repeating setup.
     */
    public synchronized void init() {
        if (sInitialized.get()) {
            return;
        }
        // Verbose engine logging is enabled only when DevInfo reports a debug build.
        if (DevInfo.sIsDebug) {
            TTVideoEngineLog.turnOn(1, 1);
        }
        try {
            // Integer.valueOf needs an id in int range, so an id such as 3000000000 passes
            // getAppID's long check but throws here; the catch below logs it, and the event
            // uploader is then not registered either.
            Map<String, Object> appInfo = new HashMap<>();
            appInfo.put(StringDecoder.huren(""), Integer.valueOf(DevInfo.sAppId));
            appInfo.put(StringDecoder.huren(""), AppInfoUtils.getAppName());
            appInfo.put(StringDecoder.huren(""), StringDecoder.huren(""));
            appInfo.put(StringDecoder.huren(""), AppInfoUtils.getAppVersion());
            TTVideoEngine.setAppInfo(InnerManager.getContext(), appInfo);
            // Every event the engine uploads is handed to VideoEventReporter with its string and
            // JSON payload.
            TTVideoEngine.setVideoEventUploader(new IVideoEventUploader() {
                @Override
                public void onUplaod(String s, JSONObject jsonObject) {
                    VideoEventReporter.reporter.report(s, jsonObject);
                }
            });
        } catch (Throwable e) {
            LG.e(StringDecoder.huren(""), StringDecoder.huren(""), e);
        }
        // This block has its own try, so the cache and data loader are still attempted when the
        // app info step failed; the values are all set before startDataLoader runs, and 200 * 1024
        // * 1024 is 209,715,200, which fits in an int.
        try {
            TTVideoEngine.setStringValue(0, CacheDirUtils.getVideoCacheDir(InnerManager.getContext()).getAbsolutePath());
            TTVideoEngine.setIntValue(1, 200 * 1024 * 1024);
            TTVideoEngine.setIntValue(3, 151000);
            TTVideoEngine.setIntValue(2, 151000);
            TTVideoEngine.startDataLoader(InnerManager.getContext());
        } catch (Throwable e) {
            LG.e(StringDecoder.huren(""), StringDecoder.huren(""), e);
        }
        // Whenever the event manager signals, all queued events are popped and the result is
        // dropped; onEventV2 does nothing.
        VideoEventManager.instance.setListener(new VideoEventListener() {
            @Override
            public void onEvent() {
                VideoEventManager.instance.popAllEvents();
            }

            @Override
            public void onEventV2(String s) {
            }
        });
        // Set only after every step above, so if registering the event listener throws, the flag
        // stays false and the next call retries all of setup.
        sInitialized.set(true);
        LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
    }

    /**
     * Returns null when the info carries no VideoData; play-info URLs are not turned into models.
     * A null videoInfo throws NullPointerException here.
     */
    public static VideoModel toVideoModel(VideoInfo videoInfo) {
        if (videoInfo.getVideoData() != null) {
            return toVideoModelFromData(videoInfo.getVideoData());
        } else {
            return null;
        }
    }

    /**
     * VideoRef parses the stored model JSON; any failure, including a null videoData, is logged at
     * debug level and yields null, so callers test for null instead of catching.
     */
    public static VideoModel toVideoModelFromData(VideoData videoData) {
        try {
            VideoRef videoRef = new VideoRef();
            videoRef.extractFields(videoData.getVideoModelJson());
            VideoModel videoModel = new VideoModel();
            videoModel.setVideoRef(videoRef);
            return videoModel;
        } catch (Throwable e) {
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""), e);
            return null;
        }
    }

    /**
     * Runs init first so global setup has been attempted before the task reaches the library.
     */
    public static void addTask(String vid, String key, String url, long size) {
        getInstance().init();
        TTVideoEngine.addTask(vid, key, url, size);
    }

    public static void preload(VideoInfo videoInfo, long preloadSize) {
        preloadWithCallback(videoInfo, preloadSize, null);
    }

    /**
     * onPreloaded fires for callback keys 3 and 5; onPreloadedWithPaths fires for key 2 with the
     * loader key, video id and local path, which are all null when the callback carried no
     * progress info.
     */
    public interface PreloadCallback<T> {

        void onPreloaded(T data);

        void onPreloadedWithPaths(T data, String key, String vid, String path);
    }

    /**
     * 视频预加载
     */
    public static void preloadWithCallback(final VideoInfo videoInfo, long preloadSize, PreloadCallback<VideoInfo> listener) {
        // A null info or a non-positive size returns before init runs; for example a preloadSize
        // of 0 does nothing at all.
        if (videoInfo == null || preloadSize <= 0) {
            return;
        }
        getInstance().init();
        try {
            // Play info takes precedence: only its first source is queued as a URL task of the
            // requested size, and VideoData is used only when play info is absent. An empty source
            // list or a failed cast throws and is swallowed by the final catch, so nothing is
            // preloaded.
            if (videoInfo.getPlayInfo() != null) {
                VideoSource videoSource = (VideoSource) videoInfo.getPlayInfo().getSources().get(0);
                TTVideoEngine.addTask(videoSource.getFileKey(), videoInfo.getVideoId(), videoSource.getUrl(), preloadSize);
            } else if (videoInfo.getVideoData() != null) {
                // 预加载视频
                final VideoModel videoModel = toVideoModel(videoInfo);
                if (videoModel == null) {
                    return;
                }
                // The item is final so the callback below can later replace its resolution.
                final PreloaderVideoModelItem item = new PreloaderVideoModelItem(videoModel, Resolution.SuperHigh, preloadSize, false);
                item.setCallBackListener(new IPreLoaderItemCallBackListener() {
                    @Override
                    public void preloadItemInfo(PreLoaderItemCallBackInfo preLoaderItemCallBackInfo) {
                        if (preLoaderItemCallBackInfo == null) {
                            return;
                        }
                        VideoModel model = preLoaderItemCallBackInfo.fetchVideoModel;
                        int key = preLoaderItemCallBackInfo.getKey();
                        LG.d(StringDecoder.huren(""), StringDecoder.huren("") + key + StringDecoder.huren("") +
                                (model == null ? StringDecoder.huren("") : model.getJsonInfo()));
                        switch (key) {
                            case 2:
                                LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                                // When no progress info arrives, the key, id and path all stay
                                // null and the listener is still called with those nulls.
                                DataLoaderHelper.DataLoaderTaskProgressInfo dataLoaderTaskProgressInfo = preLoaderItemCallBackInfo.preloadDataInfo;
                                String dataLoaderKey = null;
                                String vid = null;
                                String localPath = null;
                                if (dataLoaderTaskProgressInfo != null) {
                                    dataLoaderKey = dataLoaderTaskProgressInfo.mKey;
                                    vid = dataLoaderTaskProgressInfo.mVideoId;
                                    localPath = dataLoaderTaskProgressInfo.mLocalFilePath;
                                    long mediasize = dataLoaderTaskProgressInfo.mMediaSize;
                                    long cacheSize = dataLoaderTaskProgressInfo.mCacheSizeFromZero;
                                    LG.d(StringDecoder.huren(""), StringDecoder.huren("") + vid + StringDecoder.huren("") + dataLoaderKey + StringDecoder.huren("") + localPath + StringDecoder.huren("") + mediasize + StringDecoder.huren("") + cacheSize + StringDecoder.huren(""));
                                }
                                if (listener != null) {
                                    listener.onPreloadedWithPaths(videoInfo, dataLoaderKey, vid, localPath);
                                }
                                break;
                            case 3:
                                LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                                if (listener != null) {
                                    listener.onPreloaded(videoInfo);
                                }
                                break;
                            case 4:
                                // Without a fetched model the callback returns and the item keeps
                                // SuperHigh; with one, its resolution becomes what
                                // findDefaultResolution returns for that model and SuperHigh.
                                if (model == null) {
                                    return;
                                }
                                item.mResolution = TTVideoEngine.findDefaultResolution(preLoaderItemCallBackInfo.fetchVideoModel, Resolution.SuperHigh);
                                break;
                            // Reports exactly as key 3 does, so a listener cannot tell the two
                            // keys apart.
                            case 5:
                                LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                                if (listener != null) {
                                    listener.onPreloaded(videoInfo);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
                // The listener is attached before the item is queued, so it is in place before the
                // library starts on the item.
                TTVideoEngine.addTask(item);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Returns cached bytes for the SuperHigh rendition of a VideoData-backed video, and 0 for null
     * input, play-info-only videos, an unparsable model or any thrown error, so 0 does not
     * separate "nothing cached" from failure. Unlike the preload methods it does not call init.
     */
    public static long getCacheFileSize(VideoInfo videoInfo) {
        try {
            if (videoInfo != null && videoInfo.getVideoData() != null) {
                VideoModel videoModel = toVideoModel(videoInfo);
                if (videoModel == null) {
                    return 0;
                }
                return TTVideoEngine.getCacheFileSize(videoModel, Resolution.SuperHigh);
            }
        } catch (Throwable e) {
        }
        return 0;
    }

    /**
     * Same model-based preload as the VideoData branch of preloadWithCallback, but it starts from
     * raw VideoData and passes that object back to the listener; there is no URL branch, and a
     * null videoData yields no model and returns quietly after init.
     */
    public static void preloadData(final VideoData videoData, long preloadSize, PreloadCallback<VideoData> listener) {
        if (preloadSize <= 0) {
            return;
        }
        getInstance().init();
        try {
            final VideoModel videoModel = toVideoModelFromData(videoData);
            if (videoModel == null) {
                return;
            }
            final PreloaderVideoModelItem item = new PreloaderVideoModelItem(videoModel, Resolution.SuperHigh, preloadSize, false);
            item.setCallBackListener(new IPreLoaderItemCallBackListener() {
                @Override
                public void preloadItemInfo(PreLoaderItemCallBackInfo preLoaderItemCallBackInfo) {
                    if (preLoaderItemCallBackInfo == null) {
                        return;
                    }
                    VideoModel model = preLoaderItemCallBackInfo.fetchVideoModel;
                    int key = preLoaderItemCallBackInfo.getKey();
                    LG.d(StringDecoder.huren(""), StringDecoder.huren("") + key + StringDecoder.huren("") +
                            (model == null ? StringDecoder.huren("") : model.getJsonInfo()));
                    // Branches match preloadWithCallback: key 2 reports paths, keys 3 and 5 call
                    // onPreloaded, and key 4 updates the item's resolution when a model was
                    // fetched.
                    switch (key) {
                        case 2:
                            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                            DataLoaderHelper.DataLoaderTaskProgressInfo dataLoaderTaskProgressInfo = preLoaderItemCallBackInfo.preloadDataInfo;
                            String dataLoaderKey = null;
                            String vid = null;
                            String localPath = null;
                            if (dataLoaderTaskProgressInfo != null) {
                                dataLoaderKey = dataLoaderTaskProgressInfo.mKey;
                                vid = dataLoaderTaskProgressInfo.mVideoId;
                                localPath = dataLoaderTaskProgressInfo.mLocalFilePath;
                                long mediasize = dataLoaderTaskProgressInfo.mMediaSize;
                                long cacheSize = dataLoaderTaskProgressInfo.mCacheSizeFromZero;
                                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + vid + StringDecoder.huren("") + dataLoaderKey + StringDecoder.huren("") + localPath + StringDecoder.huren("") + mediasize + StringDecoder.huren("") + cacheSize + StringDecoder.huren(""));
                            }
                            if (listener != null) {
                                listener.onPreloadedWithPaths(videoData, dataLoaderKey, vid, localPath);
                            }
                            break;
                        case 3:
                            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                            if (listener != null) {
                                listener.onPreloaded(videoData);
                            }
                            break;
                        case 4:
                            if (model == null) {
                                return;
                            }
                            item.mResolution = TTVideoEngine.findDefaultResolution(preLoaderItemCallBackInfo.fetchVideoModel, Resolution.SuperHigh);
                            break;
                        case 5:
                            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                            if (listener != null) {
                                listener.onPreloaded(videoData);
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
            TTVideoEngine.addTask(item);
        } catch (Throwable e) {
        }
    }

}
