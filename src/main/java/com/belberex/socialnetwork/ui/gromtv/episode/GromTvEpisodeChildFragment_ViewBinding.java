/*
 * Connects the two view fields of GromTvEpisodeChildFragment to views in the inflated layout, and
 * clears them again. The constructor looks up each id in source and throws if a view is missing or
 * has another type. unbind sets the fields to null so the fragment stops holding those views.
 */
package com.belberex.socialnetwork.ui.gromtv.episode;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class GromTvEpisodeChildFragment_ViewBinding implements Unbinder {
    private GromTvEpisodeChildFragment target;

    public GromTvEpisodeChildFragment_ViewBinding(GromTvEpisodeChildFragment target, View source) {
        this.target = target;

        target.recycler_view_episode = Utils.findRequiredViewAsType(source, R.id.recycler_view_episode, "field 'recycler_view_episode'", RecyclerView.class);
        target.ftNoEpisodes = Utils.findRequiredViewAsType(source, R.id.ftNoEpisodes, "field 'ftNoEpisodes'", FontTextView.class);
    }

    @Override
    public void unbind() {
        GromTvEpisodeChildFragment target = this.target;
        // A second unbind call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_view_episode = null;
        target.ftNoEpisodes = null;
    }
}
