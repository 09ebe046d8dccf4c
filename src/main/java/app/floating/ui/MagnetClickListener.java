/*
 * Callback run with the clicked view when the floating view is tapped.
 */
package app.floating.ui;

import android.view.View;

public interface MagnetClickListener {
    void onClick(View v);
}
