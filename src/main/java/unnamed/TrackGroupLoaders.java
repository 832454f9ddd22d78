/*
 * Loads the track groups of a media item without playing it, by preparing a MediaSource and its
 * first MediaPeriod on a dedicated HandlerThread and returning a future for the result.
 * loadTrackGroups posts a prepare message, and once the source reports a timeline a period is
 * created and prepared. Loading continues through messages each time the period asks, and
 * onPrepared completes the future and posts a release. Meanwhile a failure check re-posts itself
 * every 100 ms and fails the future on the first error. All source and period calls run on the
 * worker thread, so the fields need no locking, and the static entry points create a new worker
 * for each call.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.VisibleForTesting;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.source.TrackGroupArray;

public final class TrackGroupLoaders {
    private TrackGroupLoaders() {
    }

    /**
     * Loads the {@link TrackGroupArray} using the given {@link MediaSourceFactory}.
     *
     * @param mediaSourceFactory The factory to create the media source.
     * @param mediaItem The {@link MediaItem} to load the tracks.
     * @return A {@link ListenableFuture} for the loaded {@link TrackGroupArray}.
     */
    public static ListenableFuture<TrackGroupArray> loadTrackGroups(
            MediaSourceFactory mediaSourceFactory, MediaItem mediaItem) {
        // Uses Clock.DEFAULT; since the caller supplies the factory, any extractor flags are up to
        // the caller.
        return loadTrackGroups(mediaSourceFactory, mediaItem, Clock.DEFAULT);
    }


    /**
     * Loads the {@link TrackGroupArray} of the given {@link MediaItem} using the default clock.
     *
     * @param context The {@link Context} used to create the media source factory.
     * @param mediaItem The {@link MediaItem} to load the tracks.
     * @return A {@link ListenableFuture} for the loaded {@link TrackGroupArray}.
     */
    public static ListenableFuture<TrackGroupArray> createTrackGroupsDefault(Context context,
            MediaItem mediaItem) {
        return createTrackGroups(context, mediaItem, Clock.DEFAULT);
    }

    @VisibleForTesting
    public static ListenableFuture<TrackGroupArray> createTrackGroups(
            Context context, MediaItem mediaItem, Clock clock) {
        // Both MP4 extractor flags are set, so motion photo metadata and SEF data are read while
        // the tracks are extracted.
        MediaSourceFactory mediaSourceFactory =
                new DefaultMediaSourceFactory(context, new DefaultExtractorsFactory().setMp4ExtractorFlags(
                        Mp4Extractor.FLAG_READ_MOTION_PHOTO_METADATA | Mp4Extractor.FLAG_READ_SEF_DATA));
        return loadTrackGroups(mediaSourceFactory, mediaItem, clock);
    }

    private static ListenableFuture<TrackGroupArray> loadTrackGroups(
            MediaSourceFactory mediaSourceFactory, MediaItem mediaItem, Clock clock) {
        return new TrackGroupLoadWorker(mediaSourceFactory, clock).loadTrackGroups(mediaItem);
    }

    /**
     * Worker that loads a {@link TrackGroupArray} using the provided {@link
     * MediaSourceFactory}.
     */
    public static final class TrackGroupLoadWorker {

        /**
         * Message codes handled by WorkerCallback; all are posted to the same handler, so they run
         * one at a time on the worker thread.
         */
        private static final int MSG_PREPARE = 0;
        private static final int MSG_CHECK_FAILURE = 1;
        private static final int MSG_CONTINUE_LOADING = 2;
        private static final int MSG_RELEASE = 3;

        private final MediaSourceFactory mediaSourceFactory;
        private final HandlerThread thread;
        private final HandlerWrapper handler;
        /**
         * Completed from the worker thread, either with the track groups or with the first error,
         * and handed to the caller straight away.
         */
        private final SettableFuture<TrackGroupArray> result;

        public TrackGroupLoadWorker(MediaSourceFactory mediaSourceFactory, Clock clock) {
            this.mediaSourceFactory = mediaSourceFactory;

            thread = new HandlerThread(StringDecoder.decode(""));
            // The thread starts in the constructor and keeps running until handleRelease quits it.
            thread.start();
            // The handler is built on this thread's looper, so WorkerCallback always runs on the
            // worker thread.
            handler = clock.createHandler(thread.getLooper(), new WorkerCallback());

            result = SettableFuture.create();
        }

        public final class WorkerCallback implements Handler.Callback {

            private static final int RETRY_DELAY_MS = 100;

            private final SourceInfoListener sourceCaller;

            /**
             * mediaSource is set by MSG_PREPARE and mediaPeriod only after the first timeline
             * arrives, so a null mediaPeriod means the source is still being prepared.
             */
            private MediaSource mediaSource;
            private MediaPeriod mediaPeriod;

            public WorkerCallback() {
                sourceCaller = new SourceInfoListener();
            }

            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_PREPARE:
                        handlePrepare((MediaItem) msg.obj);
                        return true;
                    case MSG_CHECK_FAILURE:
                        handleCheckFailure();
                        return true;
                    case MSG_CONTINUE_LOADING:
                        handleContinueLoading();
                        return true;
                    case MSG_RELEASE:
                        handleRelease();
                        return true;
                    default:
                        // Do nothing.
                }
                // Returning false marks a message with an unknown code as not handled by this
                // callback.
                return false;
            }

            private void handlePrepare(MediaItem mediaItem) {
                mediaSource = mediaSourceFactory.createMediaSource(mediaItem);
                mediaSource.prepareSource(sourceCaller, /* mediaTransferListener= */ null);
                // Starts the failure polling right after prepareSource; from here on one check
                // stays pending until release.
                handler.sendEmptyMessage(MSG_CHECK_FAILURE);
            }

            private void handleCheckFailure() {
                try {
                    // Before a period exists, errors can only come from the source; afterwards the
                    // period's prepare error is checked instead.
                    if (mediaPeriod == null) {
                        Assertions.checkNotNull(mediaSource).maybeThrowSourceInfoRefreshError();
                    } else {
                        mediaPeriod.maybeThrowPrepareError();
                    }
                    // Reschedules itself every 100 ms; the chain stops only when an error is
                    // thrown or handleRelease removes pending messages.
                    handler.sendEmptyMessageDelayed(MSG_CHECK_FAILURE, RETRY_DELAY_MS);
                } catch (Exception e) {
                    // The first error fails the future, then a release message tears the source
                    // down.
                    result.setException(e);
                    handler.obtainMessage(MSG_RELEASE).sendToTarget();
                }
            }

            private void handleContinueLoading() {
                // Runs in response to onContinueLoadingRequested; position 0 matches the position
                // the period was created and prepared at.
                Assertions.checkNotNull(mediaPeriod).continueLoading(/* positionUs= */ 0);
            }

            private void handleRelease() {
                if (mediaPeriod != null) {
                    // The period is released before its source.
                    Assertions.checkNotNull(mediaSource).releasePeriod(mediaPeriod);
                }
                Assertions.checkNotNull(mediaSource).releaseSource(sourceCaller);
                // Dropping all pending messages stops the failure-check loop and any queued
                // loading request before the looper quits.
                handler.removeCallbacksAndMessages(null);
                thread.quit();
            }

            public final class SourceInfoListener implements MediaSource.MediaSourceCaller {

                private final Allocator allocator;
                private final PeriodCallback periodCallback;

                private boolean periodCreated;

                public SourceInfoListener() {
                    periodCallback = new PeriodCallback();
                    // trimOnReset is true, and each allocation is C.DEFAULT_BUFFER_SEGMENT_SIZE
                    // bytes.
                    allocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
                }

                @Override
                public void onSourceInfoRefreshed(MediaSource source, Timeline timeline) {
                    // The flag keeps the worker to one period even if the source refreshes its
                    // timeline again.
                    if (periodCreated) {
                        // Ignore dynamic updates.
                        return;
                    }
                    periodCreated = true;
                    // Only the first period of the timeline is used, starting at position 0.
                    mediaPeriod = source.createPeriod(new MediaSource.MediaPeriodId(
                            timeline.getUidOfPeriod(/* periodIndex= */ 0)), allocator,
                            /* startPositionUs= */ 0);
                    mediaPeriod.prepare(periodCallback, /* positionUs= */ 0);
                }

                public final class PeriodCallback implements MediaPeriod.Callback {

                    private PeriodCallback() {
                    }

                    @Override
                    public void onContinueLoadingRequested(MediaPeriod mediaPeriod) {
                        // Posted rather than called in place, so continueLoading runs later as its
                        // own message on the worker thread instead of inside the period's
                        // callback.
                        handler.obtainMessage(MSG_CONTINUE_LOADING).sendToTarget();
                    }

                    @Override
                    public void onPrepared(MediaPeriod mediaPeriod) {
                        // The future completes before release is posted, so a waiting caller gets
                        // the track groups while cleanup is still queued.
                        result.set(mediaPeriod.getTrackGroups());
                        handler.obtainMessage(MSG_RELEASE).sendToTarget();
                    }
                }
            }

        }
        /**
         * Loads track groups from the {@link MediaSourceFactory} for the given {@link MediaItem}.
         *
         * @param mediaItem The {@link MediaItem} whose {@link TrackGroupArray}s are to be loaded.
         * @return The {@link ListenableFuture} for the {@link TrackGroupArray}s.
         */
        public ListenableFuture<TrackGroupArray> loadTrackGroups(MediaItem mediaItem) {
            // Returns at once; the future completes later on the worker thread.
            handler.obtainMessage(MSG_PREPARE, mediaItem).sendToTarget();
            return result;
        }

    }
}
