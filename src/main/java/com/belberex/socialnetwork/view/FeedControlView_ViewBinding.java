/*
 * Connects a FeedControlView to the views in its inflated layout. The constructor looks up each id
 * in source, stores it in the view's protected fields and attaches click listeners that call the
 * view's handler methods; unbind reverses all of it. ButterKnife.bind(this) in the view reaches
 * this class by its name. Each clickable view is also kept in a private field so unbind can detach
 * its listener. Report, settings and report count get only a handler and no field on the target.
 * unbind runs once; a second call throws.
 */
package com.belberex.socialnetwork.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.hendraanggrian.widget.SocialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FeedControlView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private FeedControlView target;

    /**
     * These references exist only so unbind can clear the listeners it attached; nothing else
     * reads them.
     */
    private View tvPropCountView;
    private View tvSettingsView;
    private View tvShareCountView;
    private View ivCommentView;
    private View ivSoundView;
    private View ivPropsView;
    private View ivShareView;
    private View ivProfileFeedView;
    private View ivAvatarView;
    private View tvNameView;
    private View ivReportView;
    private View tvReportCountView;

    public FeedControlView_ViewBinding(FeedControlView target) {
        // Uses the view itself as the root to search, since FeedControlView inflates its layout
        // into itself.
        this(target, target);
    }

    public FeedControlView_ViewBinding(final FeedControlView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting this field and method
        // description, if the id is missing from source, so a layout without tvPropCount fails at
        // bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.tvPropCount, "field 'tvPropCount' and method 'onPropCountClicked'");
        // castView also checks the type, throwing if the id refers to something other than a
        // FontTextView.
        target.tvPropCount = Utils.castView(view, R.id.tvPropCount, "field 'tvPropCount'", FontTextView.class);
        tvPropCountView = view;
        // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
        // runs, so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPropCountClicked();
            }
        });


        // Comment count has no click handler, so findRequiredViewAsType does lookup and type check
        // in one call and nothing is kept for unbind.
        target.tvCommentCount = Utils.findRequiredViewAsType(source,
                R.id.tvCommentCount, "field 'tvCommentCount'", FontTextView.class);


        view = Utils.findRequiredView(source, R.id.tvShareCount, "field 'tvShareCount' and method 'onShareCountClicked'");
        target.tvShareCount = Utils.castView(view, R.id.tvShareCount, "field 'tvShareCount'", FontTextView.class);

        tvShareCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareCountClicked();
            }
        });


        view = Utils.findRequiredView(source,
                R.id.ivComment, "field 'ivComment' and method 'onCommentsClicked'");
        target.ivComment = Utils.castView(view, R.id.ivComment, "field 'ivComment'",
                ImageView.class);
        ivCommentView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommentsClicked();
            }
        });

        view = Utils.findRequiredView(source,
                R.id.ivSound, "field 'ivSound' and method 'onSoundMuteClicked'");
        // ivSound is bound to onSoundMuteClicked, which always reports true to the listener.
        target.ivSound = Utils.castView(view, R.id.ivSound, "field 'ivSound'",
                ImageView.class);
        ivSoundView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSoundMuteClicked();
            }
        });


        view = Utils.findRequiredView(source,
                R.id.ivProps, "field 'ivProps' and method 'onPropsClicked'");
        target.ivProps = Utils.castView(view, R.id.ivProps, "field 'ivProps'",
                ImageView.class);
        ivPropsView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPropsClicked();
            }
        });


        view = Utils.findRequiredView(source,
                R.id.ivShare, "field 'ivShare' and method 'onShareClicked'");
        target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'",
                ImageView.class);

        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareClicked();
            }
        });

        view = Utils.findRequiredView(source,
                R.id.ivProfileFeed, "field 'ivProfileFeed' and method 'onFollowUserClicked'");
        target.ivProfileFeed = Utils.castView(view, R.id.ivProfileFeed,
                "field 'ivProfileFeed'", ImageView.class);

        ivProfileFeedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFollowUserClicked();
            }
        });


        // ivAvatar and tvName get separate listener instances that call the same onAvatarClicked,
        // matching the two ids in the view's @OnClick.
        view = Utils.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar' and method 'onAvatarClicked'");
        target.ivAvatar = Utils.castView(view, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
        ivAvatarView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAvatarClicked();
            }
        });


        view = Utils.findRequiredView(source, R.id.tvName, "field 'tvName' and method 'onAvatarClicked'");
        target.tvName = Utils.castView(view, R.id.tvName,
                "field 'tvName'", FontTextView.class);

        tvNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAvatarClicked();
            }
        });

        // Caption, time and friend section are bound as fields only; FeedControlView attaches its
        // own hashtag and mention listeners to tvTitle after binding.
        target.tvTitle = Utils.findRequiredViewAsType(source,
                R.id.tvTitle, "field 'tvTitle'", SocialTextView.class);

        target.tvTime = Utils.findRequiredViewAsType(source,
                R.id.tvTime, "field 'tvTime'", FontTextView.class);

        target.llFriendView = Utils.findRequiredViewAsType(source,
                R.id.llFriendView, "field 'llFriendView'", LinearLayout.class);



        // ivReport, tvSettings and tvReportCount must exist in the layout even though the view has
        // no field for them; only the view reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.ivReport,
                "method 'onReportClicked'");
        ivReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReportClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.tvSettings, "method " +
                "'onSettingsClicked'");
        tvSettingsView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSettingsClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.tvReportCount, "method 'onReportCountClicked'");
        tvReportCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReportCountClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing the field, so the remaining steps still reach
        // the view while a second unbind sees null and throws.
        FeedControlView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings " +
                "already cleared.");
        this.target = null;

        // After this, any FeedControlView setter that touches these fields would hit a
        // NullPointerException.
        target.tvPropCount = null;
        target.tvCommentCount = null;
        target.tvShareCount = null;
        target.ivComment = null;
        target.ivSound = null;
        target.ivProps = null;
        target.ivShare = null;
        target.ivProfileFeed = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.llFriendView = null;

        // Clearing each listener first means a tap after unbind cannot reach a handler on the
        // emptied view; the reference is then dropped.
        tvPropCountView.setOnClickListener(null);
        tvPropCountView = null;
        tvShareCountView.setOnClickListener(null);
        tvShareCountView = null;
        ivCommentView.setOnClickListener(null);
        ivCommentView = null;
        ivSoundView.setOnClickListener(null);
        ivSoundView = null;
        ivPropsView.setOnClickListener(null);
        ivPropsView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        ivProfileFeedView.setOnClickListener(null);
        ivProfileFeedView = null;
        ivAvatarView.setOnClickListener(null);
        ivAvatarView = null;
        tvNameView.setOnClickListener(null);
        tvNameView = null;
        ivReportView.setOnClickListener(null);
        ivReportView = null;
        tvSettingsView.setOnClickListener(null);
        tvSettingsView = null;
        tvReportCountView.setOnClickListener(null);
        tvReportCountView = null;


    }
}
