/*
 * Binds one approval notification to a list row: a status-dependent avatar, a cover image, title,
 * description lines, a timestamp and a click action. The status value drives three things
 * together: the avatar drawable, whether the first description gets a rules link and unlimited
 * lines, and what a row click does. A status of 1 opens the post through the adapter's listener,
 * and 2 or 3 opens a web view. Views are looked up once in the constructor and reused for every
 * bind of this row.
 */
package com.belberex.socialnetwork.ui.notifications.approvals.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.notifications.ApprovalsMeNotificaiton;
import com.belberex.socialnetwork.ui.signUp.WebviewActivity;
import com.belberex.socialnetwork.utils.StringUtils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

public class ChildViewHolder extends RecyclerView.ViewHolder {
    protected FontTextView notificationTitle;
    protected FontTextView notificationSubText1;
    protected FontTextView notificationSubText2;
    protected FontTextView notificationSubText3;
    protected FontTextView time;
    protected ImageView civGromatar;
    protected ImageView videoCover;
    protected RelativeLayout rlNotificationApprovalItem;
    protected Context context;

    private View itemView;

    /**
     * The context is kept for Glide calls and for starting the web view activity, and itemView is
     * kept for resource and context lookups in bind.
     */
    public ChildViewHolder(View itemView, Context context) {
        super(itemView);
        this.itemView = itemView;
        this.context = context;
        notificationTitle = (FontTextView) itemView.findViewById(R.id.ivNotificationTitle);
        notificationSubText1 = (FontTextView) itemView.findViewById(R.id.ivNotificationDescription1);
        notificationSubText2 = (FontTextView) itemView.findViewById(R.id.ivNotificationDescription2);
        notificationSubText3 = (FontTextView) itemView.findViewById(R.id.ivNotificationDescription3);
        time = (FontTextView) itemView.findViewById(R.id.ivTime);
        civGromatar = (ImageView) itemView.findViewById(R.id.ivAvatar);
        videoCover = (ImageView) itemView.findViewById(R.id.ivVideoCover);
        rlNotificationApprovalItem = (RelativeLayout) itemView.findViewById(R.id.rlNotificationApprovalItem);
    }

    /**
     * Any exception thrown while binding is caught and printed, so a failure leaves the row partly
     * bound rather than ending the list.
     */
    public void bind(final ApprovalsMeNotificaiton notification, final NotificationRecyclerViewAdapter.ViewClickListener listener) {
        try {
            // Status 0 loads an animated raw resource through Glide, 1 shows the approved
            // drawable, and 2 and 3 both show the rejected drawable. Any other status leaves the
            // avatar as it was.
            if (notification.getStatus() == 0) {
                Glide.with(context).load(R.raw.pending_approval).into(civGromatar);
                // A color int of 0 is fully transparent.
                civGromatar.setBackgroundColor(0);
            } else if (notification.getStatus() == 1) {
                // Clearing cancels any Glide load still targeting this view, such as the pending
                // animation from an earlier bind of a recycled row, so it cannot replace the
                // static drawable set next.
                Glide.with(context).clear(civGromatar);
                civGromatar.setImageResource(R.drawable.approved);
            } else if (notification.getStatus() == 2) {
                Glide.with(context).clear(civGromatar);
                civGromatar.setImageResource(R.drawable.approval_rejected);
            } else if (notification.getStatus() == 3) {
                Glide.with(context).clear(civGromatar);
                civGromatar.setImageResource(R.drawable.approval_rejected);
            }
            // The post id is stored as a tag keyed by the view's own id.
            videoCover.setTag(R.id.ivVideoCover, notification.getPostId());

            // Cover priority: a GIF file name is appended to a fixed storage path and loaded
            // directly. Otherwise a cover image key goes through GlideLoader with the transparent
            // color resource. With neither, the view is cleared to transparent.
            if (!TextUtils.isEmpty(notification.getCoverGif())) {
                Glide.with(itemView.getContext())
                        .load("https://s3.amazonaws.com/publisher-files.example/Post-Gifs/" + notification.getCoverGif())
                        .into(videoCover);
            }else if (!TextUtils.isEmpty(notification.getCoverImage())) {
                GlideLoader.getInstance().loadData(videoCover, "publisher-files.example", notification.getCoverImage(), R.color.colorTransparent);
            }else {
                Glide.with(itemView.getContext()).clear(videoCover);
                videoCover.setImageResource(R.color.colorTransparent);
            }

            // Same keyed-tag pattern as the cover; only approved items (status 1) get the
            // view-post prompt, and all others get empty text.
            notificationSubText3.setTag(R.id.ivNotificationDescription3, notification.getPostId());
            if (notification.getStatus() == 1) {
                notificationSubText3.setText(itemView.getContext().getResources().getString(R.string.click_here_for_view_post));
                rlNotificationApprovalItem.setEnabled(true);
            } else {
                notificationSubText3.setText("");
            }


            // Title, first description and time are written only when their source strings are
            // non-empty.
            if (!TextUtils.isEmpty(notification.getMainText())) {
                notificationTitle.setText(notification.getMainText());
            }
            if (!TextUtils.isEmpty(notification.getSubText1())) {
                // Rejected items (status 2 or 3) get an HTML rules-of-conduct link appended and
                // may wrap to any number of lines. Every other status is limited to two lines.
                if (notification.getStatus() == 3 || notification.getStatus() == 2) {
                    notificationSubText1.setText(Html.fromHtml(notification.getSubText1() + " <a href=https://social.example/rules-of-conduct-app/>rules of conduct.</a>"));
                    notificationSubText1.setMaxLines(Integer.MAX_VALUE);
                } else {
                    notificationSubText1.setText(notification.getSubText1());
                    notificationSubText1.setMaxLines(2);
                }
                // Applied in both branches, but only the rejected text contains an anchor for it
                // to color.
                notificationSubText1.setLinkTextColor(Color.parseColor("#00FF00"));
            }

            if (!TextUtils.isEmpty(notification.getCreatedAt())) {
                time.setText(StringUtils.parseDate(notification.getCreatedAt()));
            }

            // The click handler checks the notification's status when the row is tapped. Statuses
            // other than 1, 2 and 3 do nothing.
            rlNotificationApprovalItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (notification.getStatus() == 1) {
                        listener.goToSinglePost(view, notification.getPostId());
                    } else if (notification.getStatus() == 2 || notification.getStatus() == 3) {
                        Intent intent = new Intent(context, WebviewActivity.class);
                        intent.putExtra("url", "https://social.example/rules-of-conduct-app/");
                        // The title extra is the string resource id as an int, not the resolved
                        // text.
                        intent.putExtra("title", R.string.rules);
                        context.startActivity(intent);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
