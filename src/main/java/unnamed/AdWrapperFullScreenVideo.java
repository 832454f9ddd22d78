package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

public class AdWrapperFullScreenVideo extends AbstractAdWrapper {

    private FullScreenVideoAd fullScreenVideoAd;

    public AdWrapperFullScreenVideo(Context context,
                                    AdConfig adConfig,
                                    PositionConfigBean.PositionConfigItem positionConfigItem,
                                    AdListener adLoadListener,
                                    AdRequestCallback adRequestCallback,
                                    String slotId) {
        super(context, adConfig, positionConfigItem, adLoadListener, adRequestCallback, slotId);
    }
     public static String 获取插槽_ID(AdWrapperFullScreenVideo obj) {
          return obj.logTag;
     }
     public static AdListener 获取加载监听_CACHE(AdWrapperFullScreenVideo obj) {
          return obj.adListener;
     }

     public static void 加载失败反馈(AdWrapperFullScreenVideo obj, String e) {
          obj.reportLoadError(e);
     }

     public static void 清除广告数据(AdWrapperFullScreenVideo obj) {
          obj.handleLoadFailure();
     }

     public static String 获取插槽_ID2(AdWrapperFullScreenVideo obj) {
          return obj.logTag;
     }

     public static FullScreenVideoAd 获取视频广告(AdWrapperFullScreenVideo obj) {
          return obj.fullScreenVideoAd;
     }

     public static void 设置eCPM到基类(AdWrapperFullScreenVideo obj, Double d) {
          obj.setEcpm(d);
     }

     public static AdListener 获取播放监听2_CACHE(AdWrapperFullScreenVideo obj) {
          return obj.adListener;
     }

     public static AdListener 获取播放监听3_CACHE(AdWrapperFullScreenVideo obj) {
          return obj.adListener;
     }

     public static String 获取插槽_ID3(AdWrapperFullScreenVideo obj) {
          return obj.logTag;
     }

     public static void 加载失败反馈2(AdWrapperFullScreenVideo obj, String e) {
          obj.reportLoadError(e);
     }

     public static void 清除广告缓存2(AdWrapperFullScreenVideo obj) {
          obj.handleLoadFailure();
     }

     public static AdListener 获取展示监听_CACHE(AdWrapperFullScreenVideo obj) {
          return obj.adListener;
     }

     public static String 获取插槽_ID4(AdWrapperFullScreenVideo obj) {
          return obj.logTag;
     }

     public static AdListener 获取完成监听_CACHE(AdWrapperFullScreenVideo obj) {
          return obj.adListener;
     }

     public static AdListener 获取完成监听2_CACHE(AdWrapperFullScreenVideo obj) {
          return obj.adListener;
     }

     public static String 获取插槽_ID5(AdWrapperFullScreenVideo obj) {
          return obj.logTag;
     }

     public static String 获取插槽_ID6(AdWrapperFullScreenVideo obj) {
          return obj.logTag;
     }

     public static AdListener 获取跳过监听_CACHE(AdWrapperFullScreenVideo obj) {
          return obj.adListener;
     }

     public static AdListener 获取跳过监听2_CACHE(AdWrapperFullScreenVideo obj) {
          return obj.adListener;
     }

     public static String 获取插槽_ID7(AdWrapperFullScreenVideo obj) {
          return obj.logTag;
     }

     public static AdListener 获取点击监听_CACHE(AdWrapperFullScreenVideo obj) {
          return obj.adListener;
     }

     public static AdListener 获取点击监听2_CACHE(AdWrapperFullScreenVideo obj) {
          return obj.adListener;
     }

     public static String 获取插槽_ID8(AdWrapperFullScreenVideo obj) {
          return obj.logTag;
     }

     public static AdListener 获取关闭监听_CACHE(AdWrapperFullScreenVideo obj) {
          return obj.adListener;
     }

     public static AdListener 获取关闭监听2_CACHE(AdWrapperFullScreenVideo obj) {
          return obj.adListener;
     }

     public static String 获取插槽_ID9(AdWrapperFullScreenVideo obj) {
          return obj.logTag;
     }

     @Override
    public void loadAd() {
          this.fullScreenVideoAd =
                  new FullScreenVideoAd(context, adPositionId, new FullScreenVideoAd.FullScreenVideoAdListener() {

                       @Override
                       public void onAdClick() {
                            AdLogger.logDebug(获取插槽_ID7(AdWrapperFullScreenVideo.this),
                                    MessageSource.resolve(""));
                            if (获取点击监听_CACHE(AdWrapperFullScreenVideo.this) != null) {
                                 获取点击监听2_CACHE(AdWrapperFullScreenVideo.this).onAdClicked();
                            }
                       }

                       @Override
                       public void onAdClose(float v) {
                            AdLogger.logDebug(获取插槽_ID8(AdWrapperFullScreenVideo.this),
                                    MessageSource.resolve(""));
                            if (获取关闭监听_CACHE(AdWrapperFullScreenVideo.this) != null) {
                                 获取关闭监听2_CACHE(AdWrapperFullScreenVideo.this).onAdClosed();
                            }
                       }

                        @Override
                        public void onAdFailed(String s) {
                             AdLogger.logWarn(获取插槽_ID9(AdWrapperFullScreenVideo.this),
                                     MessageSource.resolve("") + s);
                             加载失败反馈(AdWrapperFullScreenVideo.this, s);
                             清除广告数据(AdWrapperFullScreenVideo.this);
                        }

                        @Override
                        public void onAdLoaded() {
                             AdLogger.logDebug(获取插槽_ID5(AdWrapperFullScreenVideo.this),
                                     MessageSource.resolve(""));
                        }

                        @Override
                        public void onAdShow() {
                             AdLogger.logDebug(获取插槽_ID(AdWrapperFullScreenVideo.this),
                                     MessageSource.resolve(""));
                             if (获取加载监听_CACHE(AdWrapperFullScreenVideo.this) != null) {
                                  获取展示监听_CACHE(AdWrapperFullScreenVideo.this).onAdShowed();
                             }
                        }

                       @Override
                       public void onAdSkip(float v) {
                            AdLogger.logDebug(获取插槽_ID6(AdWrapperFullScreenVideo.this),
                                    MessageSource.resolve(""));
                            if (获取跳过监听_CACHE(AdWrapperFullScreenVideo.this) != null) {
                                 获取跳过监听2_CACHE(AdWrapperFullScreenVideo.this).onSkippedVideo();
                            }
                       }

                       @Override
                       public void onVideoDownloadFailed() {
                            AdLogger.logWarn(获取插槽_ID3(AdWrapperFullScreenVideo.this),
                                    MessageSource.resolve(""));
                            加载失败反馈2(AdWrapperFullScreenVideo.this, MessageSource.resolve(""));
                            清除广告缓存2(AdWrapperFullScreenVideo.this);
                       }

                       @Override
                       public void onVideoDownloadSuccess() {
                            AdLogger.logDebug(获取插槽_ID2(AdWrapperFullScreenVideo.this),
                                    MessageSource.resolve(""));

                            // 设置 eCPM 给基类使用
                            if (isBiddingEnabled()) {
                                 double eCPMLevel =
                                         convertEcpmLevel(获取视频广告(AdWrapperFullScreenVideo.this).getECPMLevel());
                                 设置eCPM到基类(AdWrapperFullScreenVideo.this, eCPMLevel);
                            }
                            if (获取播放监听2_CACHE(AdWrapperFullScreenVideo.this) != null) {
                                 获取播放监听3_CACHE(AdWrapperFullScreenVideo.this).onAdLoaded();
                            }
                       }

                       @Override
                       public void playCompletion() {
                            AdLogger.logDebug(获取插槽_ID4(AdWrapperFullScreenVideo.this),
                                    MessageSource.resolve(""));
                            if (获取完成监听_CACHE(AdWrapperFullScreenVideo.this) != null) {
                                 获取完成监听2_CACHE(AdWrapperFullScreenVideo.this).onVideoFinished();
                            }
                       }
                  }, false);
          this.fullScreenVideoAd.setRequestParameters(requestParametersBuilder().build());
          this.fullScreenVideoAd.setAppSid(AppConfig.getInstance().getAppSid());
          this.fullScreenVideoAd.load();
     }

    @Override
    public void show(Activity activity) {
         fullScreenVideoAd.show();
    }

    @Override
    public Object getRawAd() throws Throwable {
        return ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenVideoAd).field(
                MessageSource.resolve("")).get()).field(MessageSource.resolve("")).get();
    }

    @Override
    public Object getAdObject() {
        return this.fullScreenVideoAd;
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public boolean isAvailable() {
        return super.isAvailable();
    }
}
