package app.ads;

import android.media.AudioTrack;
import android.os.SystemClock;

/** Wraps an {@link AudioTrack} to track its playback head position. */
public class AudioTrackPositionTracker {

  public AudioTrack audioTrack;
  public long wrapCount;
  public long passthroughOffset;
  public long baseFrames;
  public long previousPosition;
  public int sampleRate;
  public long stopTimestamp;
  public boolean passthrough;
  public long maxPosition;

  /**
   * {@link #setAudioTrack(AudioTrack, boolean)} must be called before the tracker is
   * used.
   */
  public AudioTrackPositionTracker(AudioTrackListener listener) {
  }

  /**
   * Sets the audio track to wrap.
   *
   * @param audioTrack The audio track to wrap.
   * @param isPassthrough Whether the audio track is in passthrough mode.
   */
  public void setAudioTrack(
      AudioTrack audioTrack,
      boolean isPassthrough) {
    this.audioTrack = audioTrack;
    this.passthrough = isPassthrough;
    // Long.MIN_VALUE + 1 means no stop time is recorded; getPlaybackHeadPosition compares against
    // it.
    stopTimestamp = -9223372036854775807L;
    previousPosition = 0;
    wrapCount = 0;
    passthroughOffset = 0;
    // With a null track, sampleRate keeps its previous value.
    if (audioTrack != null) {
      sampleRate = audioTrack.getSampleRate();
    }
  }

  public boolean isStalled() {
    return false;
  }

  /** Not supported by this tracker; always throws. */
  public long getPublishedPosition() {
    throw new UnsupportedOperationException();
  }

  /** Not supported by this tracker; always throws. */
  public long getEstimatedPosition() {
    throw new UnsupportedOperationException();
  }

  public final long getPlaybackHeadPosition() {
    if (stopTimestamp != -9223372036854775807L) {
      // Extrapolate the position from the time since the stop, capped at maxPosition.
      long elapsedTimeSinceStop = (SystemClock.elapsedRealtime() * 1000) - stopTimestamp;
      // Microseconds times sample rate over one million gives frames, e.g. 500000 µs at 48000 Hz
      // is 24000 frames.
      long framesSinceStop = elapsedTimeSinceStop * sampleRate / 1000000L;
      return Math.min(maxPosition, baseFrames + framesSinceStop);
    }

    // This path needs a non-null audioTrack.
    int state = audioTrack.getPlayState();
    // Returns 0 without touching previousPosition or wrapCount.
    if (state == AudioTrack.PLAYSTATE_STOPPED) {
      // The audio track is stopped.
      return 0;
    }

    // Reads the int head position as unsigned 32-bit, e.g. -1 becomes 4294967295.
    long rawPlaybackHeadPosition = 0xFFFFFFFFL & audioTrack.getPlaybackHeadPosition();
    if (passthrough) {
      // In passthrough mode the head position can drop to zero while paused; the last
      // position is then kept as an offset.
      if (state == AudioTrack.PLAYSTATE_PAUSED && rawPlaybackHeadPosition == 0) {
        passthroughOffset = previousPosition;
      }
      rawPlaybackHeadPosition += passthroughOffset;
    }

    // Compared after the passthrough offset is added. Example: previous 4294967290 and now 5 gives
    // wrapCount 1 and a result of 4294967301.
    if (previousPosition > rawPlaybackHeadPosition) {
      // The playback head position has wrapped around.
      wrapCount++;
    }
    previousPosition = rawPlaybackHeadPosition;

    return rawPlaybackHeadPosition + (wrapCount << 32);
  }
}
