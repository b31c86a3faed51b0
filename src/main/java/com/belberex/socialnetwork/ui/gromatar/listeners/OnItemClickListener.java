/*
 * Callback interface that reports a clicked view and its position index.
 */
package com.belberex.socialnetwork.ui.gromatar.listeners;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);

}
