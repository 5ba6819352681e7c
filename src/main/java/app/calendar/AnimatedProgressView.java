/*
 * Abstract TextView base for views that accept a float progress value and an AnimationListener;
 * subclasses supply both setters, and the two-argument constructor passes a default style
 * attribute of 0.
 */
package app.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public abstract class AnimatedProgressView extends TextView {
    public AnimatedProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public AnimatedProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setProgress(float progress);

    public abstract void setAnimationListener(AnimationListener animationListener);

}
