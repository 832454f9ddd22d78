/*
 * Wraps a Baidu full-screen video ad so it behaves like any other ad in this framework, forwarding
 * SDK callbacks to the shared ad listener and base-class hooks. loadAd builds the SDK ad with its
 * request settings and starts loading, then the listener reports success or failure back to the
 * base class. The ad counts as loaded only after its video has downloaded, not when the SDK first
 * reports a load. show, getAdObject and getRawAd all use the SDK object that loadAd creates, so
 * loadAd has to run before them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

public class AdWrapperFullScreenVideo extends AbstractAdWrapper {

    /**
     * Stays null until loadAd runs, and each later loadAd call replaces it with a new SDK object.
     */
    private FullScreenVideoAd fullScreenVideoAd;

    /**
     * Only hands everything to the base class; no SDK object exists until loadAd is called.
     */
    public AdWrapperFullScreenVideo(Context context,
                                    AdConfig adConfig,
                                    PositionConfigBean.PositionConfigItem positionConfigItem,
                                    AdListener adLoadListener,
                                    AdRequestCallback adRequestCallback,
                                    String slotId) {
        super(context, adConfig, positionConfigItem, adLoadListener, adRequestCallback, slotId);
    }
     @Override
    public void loadAd() {
          // The listener is anonymous and bound to this wrapper, so every SDK event is logged and
          // then sent on to adListener when one is set.
          this.fullScreenVideoAd =
                  new FullScreenVideoAd(context, adPositionId, new FullScreenVideoAd.FullScreenVideoAdListener() {

                       @Override
                       public void onAdClick() {
                            AdLogger.logDebug(logTag,
                                    MessageSource.resolve(""));
                            if (adListener != null) {
                                 adListener.onAdClicked();
                            }
                       }

                       @Override
                       public void onAdClose(float v) {
                            AdLogger.logDebug(logTag,
                                    MessageSource.resolve(""));
                            if (adListener != null) {
                                 adListener.onAdClosed();
                            }
                       }

                        // A load failure reports the SDK's message to the base class before
                        // handleLoadFailure runs, so the error is recorded before failure handling
                        // takes over.
                        @Override
                        public void onAdFailed(String s) {
                             AdLogger.logWarn(logTag,
                                     MessageSource.resolve("") + s);
                             reportLoadError(s);
                             handleLoadFailure();
                        }

                        // Only logs, because readiness is announced in onVideoDownloadSuccess once
                        // the media is on the device.
                        @Override
                        public void onAdLoaded() {
                             AdLogger.logDebug(logTag,
                                     MessageSource.resolve(""));
                        }

                        @Override
                        public void onAdShow() {
                             AdLogger.logDebug(logTag,
                                     MessageSource.resolve(""));
                             if (adListener != null) {
                                  adListener.onAdShowed();
                             }
                        }

                       @Override
                       public void onAdSkip(float v) {
                            AdLogger.logDebug(logTag,
                                    MessageSource.resolve(""));
                            if (adListener != null) {
                                 adListener.onSkippedVideo();
                            }
                       }

                       // A failed video download ends the load the same way an SDK load failure
                       // does: report the error, then call handleLoadFailure.
                       @Override
                       public void onVideoDownloadFailed() {
                            AdLogger.logWarn(logTag,
                                    MessageSource.resolve(""));
                            reportLoadError(MessageSource.resolve(""));
                            handleLoadFailure();
                       }

                       @Override
                       public void onVideoDownloadSuccess() {
                            AdLogger.logDebug(logTag,
                                    MessageSource.resolve(""));

                            // 设置 eCPM 给基类使用
                            if (isBiddingEnabled()) {
                                 // The price is read and stored before adListener.onAdLoaded
                                 // fires, so anything reacting to the load already sees the eCPM;
                                 // without bidding it is left unset.
                                 double eCPMLevel =
                                         convertEcpmLevel(fullScreenVideoAd.getECPMLevel());
                                 setEcpm(eCPMLevel);
                            }
                            if (adListener != null) {
                                 adListener.onAdLoaded();
                            }
                       }

                       @Override
                       public void playCompletion() {
                            AdLogger.logDebug(logTag,
                                    MessageSource.resolve(""));
                            if (adListener != null) {
                                 adListener.onVideoFinished();
                            }
                       }
                  }, false);
          // Request parameters and the app sid must be set before load(), because load() starts
          // the request that uses them.
          this.fullScreenVideoAd.setRequestParameters(requestParametersBuilder().build());
          this.fullScreenVideoAd.setAppSid(AppConfig.getInstance().getAppSid());
          this.fullScreenVideoAd.load();
     }

    @Override
    public void show(Activity activity) {
         // The activity argument is not used; the SDK object shows itself, and this throws if
         // loadAd never ran.
         fullScreenVideoAd.show();
    }

    @Override
    public Object getRawAd() throws Throwable {
        // Reads a field of the SDK ad by reflection and then a field of that result, handing back
        // the inner object; any reflection failure propagates to the caller as a Throwable.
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
        // Adds nothing to the base-class availability check.
        return super.isAvailable();
    }
}
