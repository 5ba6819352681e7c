/*
 * Declares a popup that holds a ListView and can be prepared, checked for showing and dismissed.
 */
package app.ui;

import android.widget.ListView;

public interface  ListPopup {

  // ========================================================================
  // Public Methods
  // ========================================================================

  void dismiss();

  boolean isShowing();

  void prepare();

  ListView getListView();
}
