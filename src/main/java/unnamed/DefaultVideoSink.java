/*
 * Hands decoded video frames straight to a frame-release controller, with no effect processing.
 * queueInputBuffer appends each frame handler to the FIFO pendingInputs and tells FrameReleaser
 * that a frame at that time is available. render then drives the releaser, whose callbacks into
 * RendererListener render or skip the handler at the head of the queue. onInputStreamChanged
 * passes size, frame-rate and offset changes on to the releaser and the rate updater. Listener
 * notices go through listenerExecutor, which drops them until setOutputListener is called.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.view.Surface;

import androidx.media3.common.C;
import androidx.media3.common.Format;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DefaultVideoSink implements VideoSink {
   public final FrameReleaseControl frameRenderer;
   public final FrameQueue frameQueue;
   public final FrameRateUpdater frameRateUpdater;
   @NotNull
   public final FrameReleaser frameReleaser;
   @NotNull
   public final Queue<VideoSink.FrameHandler> pendingInputs;
   @NotNull
   public BufferProcessor bufferProcessor;
   @NotNull
   public Format inputFormat;
   public long lastStreamOffsetUs;
   @Nullable
   public Surface outputSurface;
   @NotNull
   public VideoSink.Listener listener;
   @NotNull
   public Executor listenerExecutor;

   public DefaultVideoSink(@NotNull FrameReleaseControl frameRenderer, @NotNull FrameQueue frameQueue, @NotNull Clock clock) {

      this.frameRenderer = frameRenderer;
      this.frameQueue = frameQueue;
      frameRenderer.clock = clock;
      this.frameRateUpdater = new FrameRateUpdater(frameRate -> frameRenderer.setFrameRate(frameRate));
      // The inner listener lets releaser callbacks reach this sink's queue, buffer processor and
      // listener.
      this.frameReleaser = new FrameReleaser(new RendererListener(), this.frameRenderer, this.frameQueue, this.frameRateUpdater);
      this.pendingInputs = new ArrayDeque<>();
      Format.Builder builder = new Format.Builder();
      this.inputFormat = new Format(builder);
      // C.TIME_UNSET marks that no offset has been seen yet. The first onInputStreamChanged
      // with any other offset then notifies the releaser.
      this.lastStreamOffsetUs = C.TIME_UNSET;
      this.listener = VideoSink.Listener.NO_OP;
      // Until a listener is set, callbacks and frame metadata are discarded.
      this.listenerExecutor = DefaultVideoSink::discardTask;
      // The default buffer processor ignores every frame until setBufferProcessor replaces it.
      this.bufferProcessor = DefaultVideoSink::ignoreFrameRendered;
   }

   public static BufferProcessor bufferProcessorOf(DefaultVideoSink sink) {
      return sink.bufferProcessor;
   }

   public static Executor listenerExecutorOf(DefaultVideoSink sink) {
      return sink.listenerExecutor;
   }

   public static VideoSink.Listener listenerOf(DefaultVideoSink sink) {
      return sink.listener;
   }

   public static Queue<VideoSink.FrameHandler> pendingInputsOf(DefaultVideoSink sink) {
      return sink.pendingInputs;
   }

   public static Surface outputSurfaceOf(DefaultVideoSink sink) {
      return sink.outputSurface;
   }

   /**
    * This is a no-op Executor body: the task is dropped and never run.
    */
   public static void discardTask(Runnable task) {
   }

   public static void discardCommand(Runnable command) {
   }

   /**
    * This is a no-op BufferProcessor body, used as the default processor.
    */
   public static void ignoreFrameRendered(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat) {
   }

   public static void ignoreFrameMetadata(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat) {
   }

   public static void applyPlaybackSpeed(FrameReleaseControl control, float value) {
      control.setFrameRate(value);
   }

   @Override
   public void setOutputListener(@NotNull VideoSink.Listener listener, @NotNull Executor listenerExecutor) {
      this.listener = listener;
      this.listenerExecutor = listenerExecutor;
   }

   @Override
   public void setFrameReleaseEnabled(boolean enabled) {
      this.frameRenderer.setReleaseEnabled(enabled);
   }

   @Override
   public boolean isInitialized() {
      return true;
   }

   @Override
   public void onInputStreamChanged(int inputType, @NotNull Format format, long timestampOffsetUs, int streamId, @NotNull List<Effect> effects) {
      // Only an empty effect list passes this check, because this sink applies no effects.
      Preconditions4.checkState(effects.isEmpty());
      // Compare against the previous format before inputFormat is replaced below. The releaser
      // hears of a change only when the width or height differs.
      if (format.width != this.inputFormat.width || format.height != this.inputFormat.height) {
         this.frameReleaser.onOutputSizeChanged(format.width, format.height);
      }

      // Frame rate changes reach frameRenderer.setFrameRate through the rate updater.
      if (format.frameRate != this.inputFormat.frameRate) {
         this.frameRateUpdater.update(format.frameRate);
      }

      this.inputFormat = format;
      // For example, offsets 0, 0 and 500000 notify the releaser twice, once for the first 0 and
      // once for 500000, each time with the given streamId.
      if (timestampOffsetUs != this.lastStreamOffsetUs) {
         this.frameReleaser.onStreamOffsetChanged(streamId, timestampOffsetUs);
         this.lastStreamOffsetUs = timestampOffsetUs;
      }

   }

   @Override
   public void setEffects(@NotNull List<Effect> effects) {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean queueBitmap(@NotNull Bitmap bitmap, @NotNull TimestampIterator timestampIterator) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void setStreamTimestampOffset(long streamTimestampOffsetUs) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void release() {
   }

   @Override
   public void releaseRenderer() {
      this.frameRenderer.onRelease();
   }

   @Override
   public void setBufferProcessor(@NotNull BufferProcessor bufferProcessor) {
      this.bufferProcessor = bufferProcessor;
   }

   @Override
   public void flush(boolean resetPositions) {
      // Only frameRenderer depends on resetPositions. The frame queue, the releaser and
      // pendingInputs are always cleared together, so no later callback removes a handler that was
      // queued before the flush.
      if (resetPositions) {
         this.frameRenderer.reset();
      }

      this.frameQueue.clear();
      this.frameReleaser.flush();
      this.pendingInputs.clear();
   }

   @Override
   public void setScalingMode(int scalingMode) {
      this.frameRenderer.setScalingMode(scalingMode);
   }

   @Override
   public boolean queueInputBuffer(long timeUs, @NotNull VideoSink.FrameHandler inputBuffer) {
      // The handler is queued before the releaser learns of the frame, so it is already in place
      // when that frame is reported rendered or skipped.
      this.pendingInputs.add(inputBuffer);
      this.frameReleaser.onFrameAvailable(timeUs);
      this.listenerExecutor.execute(() -> this.listener.onFrameAvailableForRendering());
      return true;
   }

   @Override
   public void signalEndOfInput() {
   }

   @NotNull
   @Override
   public Surface getOutputSurface() {
      Surface surface = this.outputSurface;
      // Throws NullPointerException when no surface has been set, or after clearOutputSurface.
      Objects.requireNonNull(surface);
      return surface;
   }

   @Override
   public boolean isInputFormatSupported(@NotNull Format inputFormat) {
      return true;
   }

   @Override
   public void render(long positionUs, long elapsedRealtimeUs) throws VideoSink.VideoSinkException {
      try {
         this.frameReleaser.render(positionUs, elapsedRealtimeUs);
      } catch (ExoPlaybackException e) {
         // The current inputFormat travels with the wrapped ExoPlaybackException, so callers can
         // see which format was playing.
         throw new VideoSink.VideoSinkException(e, this.inputFormat);
      }
   }

   @Override
   public boolean isReadyToRender() {
      return this.frameReleaser.isReady();
   }

   @Override
   public void onRendererStarted() {
      // The frame queue is emptied before the controller starts; unlike flush, this leaves
      // pendingInputs as it is.
      this.frameQueue.clear();
      this.frameRenderer.onStarted();
   }

   @Override
   public void reset() {
      this.frameQueue.clear();
      this.frameRenderer.onStopped();
   }

   @Override
   public void setPlaybackSpeed(float speed) {
      this.frameRenderer.setPlaybackSpeed(speed);
   }

   @Override
   public void clearOutputSurface() {
      this.outputSurface = null;
      this.frameRenderer.setOutputSurface(null);
   }

   @Override
   public void setOutputSurfaceInfo(@Nullable Surface outputSurface, @NotNull Resolution outputResolution) {
      // The resolution is not used. The surface is kept for getOutputSurface and for the
      // first-frame check, and is also passed to the controller.
      this.outputSurface = outputSurface;
      this.frameRenderer.setOutputSurface(outputSurface);
   }

   @Override
   public boolean tryRenderFrame(boolean shouldRelease) {
      // Only asks the controller whether it is ready; no frame is rendered here.
      return this.frameRenderer.isReady(shouldRelease);
   }

   @Override
   public void flushPendingFrames() {
      this.frameReleaser.releasePendingFrames();
   }

   @Override
   public void clearEffects() {
      throw new UnsupportedOperationException();
   }

   /**
    * Turns FrameReleaser callbacks into work on the sink: each rendered or skipped frame uses up
    * one pending handler and may notify the listener.
    */
   public final class RendererListener implements FrameReleaser.Callback {
      @Nullable
      public Format pendingFormat;

      public RendererListener() {
      }

      @Override
      public void onFrameRendered(long presentationTimeUs, long releaseTimeNs, boolean firstFrame) {
         // The first-frame notice is sent only while an output surface is attached.
         if (firstFrame && DefaultVideoSink.this.outputSurface != null) {
            DefaultVideoSink.this.listenerExecutor.execute(() -> DefaultVideoSink.this.listener.onFirstFrameRendered());
         }

         // Fall back to an empty format until the video size is known.
         Format format = this.pendingFormat;
         if (format == null) {
            Format.Builder builder = new Format.Builder();
            format = new Format(builder);
         }

         // Presentation time comes first, then release time. The MediaFormat passed is always
         // null.
         DefaultVideoSink.this.bufferProcessor.onFrameAboutToBeRendered(presentationTimeUs, releaseTimeNs, format, null);
         // Renders with the head handler, which relies on releaser callbacks arriving in the order
         // frames were queued; throws NoSuchElementException if no handler is pending.
         DefaultVideoSink.this.pendingInputs.remove().render(presentationTimeUs);
      }

      @Override
      public void onFrameSkipped() {
         DefaultVideoSink.this.listenerExecutor.execute(() -> DefaultVideoSink.this.listener.onFrameDropped());
         // A skipped frame also uses up the head handler, so renders and skips together keep the
         // queue in step with the releaser.
         DefaultVideoSink.this.pendingInputs.remove().skip();
      }

      @Override
      public void onVideoSizeChanged(@NotNull VideoSize videoSize) {
         Format.Builder builder = new Format.Builder();
         builder.width = videoSize.width;
         builder.height = videoSize.height;
         // Sets the raw-video MIME type, normalized through ObjectUtil, alongside the reported
         // width and height.
         builder.sampleMimeType = ObjectUtil.normalizeMimeType("video/raw");
         this.pendingFormat = new Format(builder);
         // Later onFrameRendered calls pass this new format to the buffer processor.
         DefaultVideoSink.this.listenerExecutor.execute(() -> DefaultVideoSink.this.listener.onVideoSizeChanged(videoSize));
      }
   }
}
