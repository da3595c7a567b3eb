/*
 * Callback that receives a clicked view together with its list position.
 */
package listeners;

import android.view.View;

public interface ItemClickListener {
    void onItemClicked(View view, int position);
}
