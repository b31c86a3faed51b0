/*
 * Generated ButterKnife binding that fills the fragment's two view fields from the inflated layout
 * and sets them back to null in unbind.
 */
package com.belberex.socialnetwork.ui.gromtv.episode;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class GromTvEpisodeFragment_ViewBinding implements Unbinder {
    private GromTvEpisodeFragment target;

    public GromTvEpisodeFragment_ViewBinding(GromTvEpisodeFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field in its message, if the id is missing from the
        // layout or the view has a different type.
        target.recycler_view_episode = Utils.findRequiredViewAsType(source, R.id.recycler_view_episode, "field 'recycler_view_episode'", RecyclerView.class);
        target.ftNoEpisodes = Utils.findRequiredViewAsType(source, R.id.ftNoEpisodes, "field 'ftNoEpisodes'", FontTextView.class);
    }

    @Override
    public void unbind() {
        GromTvEpisodeFragment target = this.target;
        // A second unbind throws, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_view_episode = null;
        target.ftNoEpisodes = null;
    }
}
