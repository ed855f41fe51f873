/*
 * Callback for a click on a list row, given the row's adapter position.
 */
package io.galvafen.library.ui.adapter.v7;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
