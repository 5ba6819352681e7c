// Stand-in for an outside helper attached to the calendar image; it only holds the view.
package t2;

import android.widget.ImageView;

public class d_2 {
    public final ImageView view;

    public d_2(ImageView view) {
        this.view = view;
    }

    public void p() {
    }
}
