package app.ads;

/**
 * Is told of AudioTrackPositionTracker's events.
 */
public interface AudioTrackListener {
}
