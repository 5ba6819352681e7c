package app.calendar;

/**
 * What AnimatedProgressView's subclasses are handed to report on their animation.
 */
public interface AnimationListener {
}
