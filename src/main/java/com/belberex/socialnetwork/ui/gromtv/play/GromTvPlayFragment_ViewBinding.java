/*
 * Looks up the play screen's child views inside a given root view, stores them in fields of a
 * GromTvPlayFragment, and routes taps on up to ten of them to that fragment's handler methods. The
 * constructor does all lookups and listener wiring in one pass, and unbind undoes it. This class
 * keeps the fragment and each clicked view so that unbind can detach exactly the listeners it set.
 * The constructor must run first, and unbind may be called at most once.
 */
package com.belberex.socialnetwork.ui.gromtv.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class GromTvPlayFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled. unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    private GromTvPlayFragment target;

    /**
     * Views that carry listeners, kept so unbind can clear them. The ones for ivBack,
     * iv_close_comment and iv_add_comment stay null when the layout lacks those views.
     */
    private View ivCommentView;
    private View ivFollowView;
    private View ivShareView;
    private View ivReportView;
    private View ivLikeView;
    private View removeAdsView;
    private View ivBackView;
    private View ivCloseCommentView;
    private View ivOrientationView;
    private View ivAddCommentView;

    /**
     * Required lookups through Utils.findRequired... throw if the id is absent, and the quoted
     * text names the field or method involved. findOptional... and plain findViewById leave the
     * field null instead. So the fragment must null-check recycler_view_episode, rlEpisodelist,
     * rlEpisodeController and the count and text labels before using them.
     */
    public GromTvPlayFragment_ViewBinding(final GromTvPlayFragment target, View source) {
        this.target = target;

        target.recycler_view_comments = Utils.findRequiredViewAsType(source, R.id.recycler_view_comments,
                "field 'recycler_view_comments'", RecyclerView.class);
        target.recycler_view_video = Utils.findRequiredViewAsType(source, R.id.recycler_view_video,
                "field 'recycler_view_video'", RecyclerView.class);
        target.recycler_view_episode = Utils.findOptionalViewAsType(source, R.id.recycler_view_episode,
                "field 'recycler_view_episode'", RecyclerView.class);


        target.rlComment = Utils.findRequiredView(source, R.id.rlComment,"field 'rlComment'");
        target.rlEpisodelist = source.findViewById(R.id.rlEpisodelist);

        // Each clickable view is found once as a plain View and cast to the field's type for the
        // fragment. It is also kept in this class's own field for later listener removal. castView
        // throws if the layout holds a different widget type.
        View view = Utils.findRequiredView(source, R.id.ivComment, "field 'ivComment' and method 'onCommentViewClicked'");
        target.ivComment = Utils.castView(view, R.id.ivComment, "field 'ivComment'", ImageView.class);
        ivCommentView = view;
        // DebouncingOnClickListener drops any tap on these listeners that arrives before it
        // re-enables itself on the main thread. A quick double tap therefore calls
        // onCommentViewClicked once, and the same holds for every handler below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommentViewClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.ivFollow, "field 'ivFollow' and method 'onFollowClicked'");
        target.ivFollow = Utils.castView(view, R.id.ivFollow, "field 'ivFollow'", TextView.class);
        ivFollowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFollowClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onShareClicked'");
        target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareClicked();
            }
        });

        target.tvLikeCount = Utils.findOptionalViewAsType(source, R.id.tvLikeCount, "field 'tvLikeCount'", TextView.class);
        target.tvCommentCount = Utils.findOptionalViewAsType(source, R.id.tvCommentCount, "field 'tvCommentCount'", TextView.class);
        target.tvEpisodeName = Utils.findOptionalViewAsType(source, R.id.tvEpisodeName, "field 'tvEpisodeName'", FontTextView.class);
        view = Utils.findRequiredView(source, R.id.ivReport, "field 'ivReport' and method 'onReportViewClicked'");
        target.ivReport = Utils.castView(view, R.id.ivReport, "field 'ivReport'", ImageView.class);
        ivReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReportViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivLike, "field 'ivLike' and method 'onLikeViewClicked'");
        target.ivLike = Utils.castView(view, R.id.ivLike, "field 'ivLike'", ImageView.class);
        ivLikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLikeViewClicked();
            }
        });
        target.tvDesc = Utils.findOptionalViewAsType(source, R.id.tvDesc, "field 'tvDesc'", FontTextView.class);
        target.tvChannelName = Utils.findOptionalViewAsType(source, R.id.tvChannelName, "field 'tvChannelName'", FontTextView.class);
        // civGromatar and rlController are required, so the constructor fails if either is missing
        // from the layout.
        target.civGromatar = Utils.findRequiredViewAsType(source, R.id.civGromatar, "field 'civGromatar'", CircleImageView.class);
        target.rlController = Utils.findRequiredView(source, R.id.rlController, "field 'rlController'");
        target.rlEpisodeController = source.findViewById(R.id.rlEpisodeController);
        view = Utils.findRequiredView(source, R.id.removeAds, "field 'removeAds' and method 'onRemoveAds'");
        target.removeAds = Utils.castView(view, R.id.removeAds, "field 'removeAds'", FontTextView.class);
        removeAdsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRemoveAds();
            }
        });

        // ivBack, iv_close_comment and iv_add_comment are optional. When one is absent, no
        // listener is set, its handler can never fire, and the stored view stays null for unbind's
        // checks.
        view = source.findViewById(R.id.ivBack);
        if (null != view) {
            ivBackView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onBackClicked();
                }
            });
        }

        view = source.findViewById(R.id.iv_close_comment);
        if (null != view) {
            ivCloseCommentView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onCommentCloseClicked();
                }
            });
        }

        // ivOrientation must exist but is written to no fragment field; only its click handler is
        // bound.
        view = Utils.findRequiredView(source, R.id.ivOrientation, "method 'onOrientationbuttonClicked'");
        ivOrientationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOrientationbuttonClicked();
            }
        });

        view = source.findViewById(R.id.iv_add_comment);
        if (null != view) {
            ivAddCommentView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onAddCommentClicked();
                }
            });
        }

    }

    /**
     * Clears every fragment view field set in the constructor, then removes each listener, so the
     * views no longer hold the listeners that reference the fragment.
     */
    @Override
    public void unbind() {
        GromTvPlayFragment target = this.target;
        // Reading and nulling target first makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_view_comments = null;
        target.recycler_view_video = null;
        target.recycler_view_episode = null;

        target.rlComment = null;
        target.rlEpisodelist = null;
        target.ivComment = null;
        target.ivFollow = null;
        target.ivShare = null;
        target.tvLikeCount = null;
        target.tvCommentCount = null;
        target.tvEpisodeName = null;
        target.ivReport = null;
        target.ivLike = null;
        target.tvDesc = null;
        target.tvChannelName = null;
        target.civGromatar = null;
        target.rlController = null;
        target.rlEpisodeController = null;
        target.removeAds = null;

        // These six views and ivOrientation are used without a null check because the constructor
        // throws before returning if any of them is missing.
        ivCommentView.setOnClickListener(null);
        ivCommentView = null;
        ivFollowView.setOnClickListener(null);
        ivFollowView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        ivReportView.setOnClickListener(null);
        ivReportView = null;
        ivLikeView.setOnClickListener(null);
        ivLikeView = null;
        removeAdsView.setOnClickListener(null);
        removeAdsView = null;

        if (null != ivBackView) {
            ivBackView.setOnClickListener(null);
            ivBackView = null;
        }
        if (null != ivCloseCommentView) {
            ivCloseCommentView.setOnClickListener(null);
            ivCloseCommentView = null;
        }
        ivOrientationView.setOnClickListener(null);
        ivOrientationView = null;
        if (null != ivAddCommentView) {
            ivAddCommentView.setOnClickListener(null);
            ivAddCommentView = null;
        }
    }
}
