/*
 * Tests AudioTrackPositionTracker by setting a fake AudioTrack's play state and raw head between
 * reads of getPlaybackHeadPosition. The tracker keeps state across reads, so each test checks a
 * sequence of reads: unsigned 32-bit wrap counting, zero while stopped, the passthrough pause
 * offset, and extrapolation from a stop time capped at maxPosition.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies working android.media and SystemClock classes; the plain android.jar
 * methods throw on a JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioTrackPositionTrackerTest {
    /** A Robolectric AudioTrack whose play state and head position the test sets. */
    static class Track extends AudioTrack {
        int state = PLAYSTATE_PLAYING;
        int head;

        Track() {
            // The 48000 Hz rate sets the extrapolation in the last test: 500 ms at 48000 frames
            // per second is 24000 frames.
            super(AudioManager.STREAM_MUSIC, 48000, AudioFormat.CHANNEL_OUT_STEREO,
                    AudioFormat.ENCODING_PCM_16BIT, 4096, MODE_STREAM);
        }

        @Override
        public int getPlayState() {
            return state;
        }

        @Override
        public int getPlaybackHeadPosition() {
            return head;
        }
    }

    private final Track track = new Track();

    private AudioTrackPositionTracker tracker(boolean passthrough) {
        AudioTrackPositionTracker tracker = new AudioTrackPositionTracker(new AudioTrackListener() {});
        tracker.setAudioTrack(track, passthrough);
        return tracker;
    }

    @Test
    public void positionFollowsTheHeadAsUnsigned32BitsAndCountsWraps() {
        AudioTrackPositionTracker tracker = tracker(false);
        track.head = 100;
        assertEquals(100, tracker.getPlaybackHeadPosition());
        // Read as unsigned 32 bits, -6 is 4294967296 - 6 = 4294967290.
        track.head = -6;
        assertEquals(4294967290L, tracker.getPlaybackHeadPosition());
        // 5 is below the last reading, so one wrap is counted: 4294967296 + 5.
        track.head = 5;
        assertEquals(4294967301L, tracker.getPlaybackHeadPosition());
        track.state = AudioTrack.PLAYSTATE_STOPPED;
        assertEquals(0, tracker.getPlaybackHeadPosition());
        track.state = AudioTrack.PLAYSTATE_PLAYING;
        // The stopped read did not clear the wrap count.
        assertEquals(4294967301L, tracker.getPlaybackHeadPosition());
    }

    @Test
    public void passthroughPauseAtZeroKeepsTheLastPositionAsOffset() {
        AudioTrackPositionTracker tracker = tracker(true);
        track.head = 500;
        assertEquals(500, tracker.getPlaybackHeadPosition());
        track.state = AudioTrack.PLAYSTATE_PAUSED;
        track.head = 0;
        assertEquals(500, tracker.getPlaybackHeadPosition());
        track.state = AudioTrack.PLAYSTATE_PLAYING;
        track.head = 10;
        // The 500 kept at the pause is added as an offset: 500 + 10.
        assertEquals(510, tracker.getPlaybackHeadPosition());
    }

    @Test
    public void afterAStopThePositionIsExtrapolatedAndCapped() {
        AudioTrackPositionTracker tracker = tracker(false);
        tracker.baseFrames = 1000;
        tracker.maxPosition = 100000;
        // Stop time in microseconds, 500 ms back; exact equality holds because Robolectric's clock
        // moves only when the test advances it.
        tracker.stopTimestamp = SystemClock.elapsedRealtime() * 1000 - 500000;
        // 1000 base frames + 0.5 s × 48000 = 25000, which is under the cap.
        assertEquals(25000, tracker.getPlaybackHeadPosition());
        tracker.maxPosition = 2000;
        // The extrapolated 25000 is now cut to maxPosition.
        assertEquals(2000, tracker.getPlaybackHeadPosition());
    }
}
