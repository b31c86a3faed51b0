/*
 * Binds one notification row from an ApprovalsMeNotificaiton. The constructor looks up the row's
 * child views once, and bind fills them and installs a click handler each time the holder is
 * bound. The activity type number decides several things: the avatar source, whether llControls
 * shows, whether the title gets a username prefix, whether a comment line appears, and which
 * listener method a click calls. The viewed flag is kept in the row's plain tag so the click
 * handler can check it at click time. Any exception during binding is printed, and the row keeps
 * whatever was set before it.
 */
package com.belberex.socialnetwork.ui.notifications.me.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.notifications.ApprovalsMeNotificaiton;
import com.belberex.socialnetwork.utils.StringUtils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("ALL")
public class ChildViewHolder extends RecyclerView.ViewHolder {

    /**
     * Kept so bind and the click handler can get a Context for colors and Glide.
     */
    private View itemView;

    protected FontTextView notificationTitle;
    protected FontTextView notificationSubText1;
    protected FontTextView notificationSubText2;
    protected FontTextView time;
    protected CircleImageView civGromatar;
    protected ImageView videoCover;
    protected RelativeLayout rlNotificationItem;
    protected LinearLayout llControls;

    public ChildViewHolder(View itemView) {
        super(itemView);

        this.itemView = itemView;

        // Looked up once per holder; bind expects every one of these ids in the row layout, and a
        // missing one leaves a null field whose first use throws into bind's catch.
        notificationTitle = itemView.findViewById(R.id.ivNotificationTitle);
        notificationSubText1 = itemView.findViewById(R.id.ivNotificationDescription1);
        notificationSubText2 = itemView.findViewById(R.id.ivNotificationDescription2);
        time = itemView.findViewById(R.id.ivTime);
        civGromatar = itemView.findViewById(R.id.ivAvatar);
        videoCover = itemView.findViewById(R.id.ivVideoCover);
        rlNotificationItem = itemView.findViewById(R.id.rlNotificationItem);
        llControls = itemView.findViewById(R.id.llControls);
    }

    public void bind(ApprovalsMeNotificaiton notification, MeNotificationRecyclerViewAdapter.ViewClickListener listener) {
        try {
            // Stores the post id on the avatar under the ivAvatar key, separate from the view's
            // plain tag.
            civGromatar.setTag(R.id.ivAvatar, notification.getPostId());
            if (!TextUtils.isEmpty(notification.getAvatarFileExternalId())) {
                // Type 9 loads the avatar from the "files.example" source and every other type
                // from "avatars.example"; with an empty avatar id nothing is loaded.
                if(notification.getActivityType() == 9) {
                    GlideLoader.getInstance().loadData(civGromatar,  "files.example", notification.getAvatarFileExternalId(), R.color.colorTransparent);
                } else {
                    GlideLoader.getInstance().loadData(civGromatar,  "avatars.example", notification.getAvatarFileExternalId(), R.color.colorTransparent);
                }
            }

            // The plain tag holds the viewed flag so the click handler reads the current state
            // rather than a value captured at bind time; 0 shows the unread background and any
            // other value the read one.
            rlNotificationItem.setTag(notification.getIsViewed());
            if (notification.getIsViewed() == 0) {
                rlNotificationItem.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.grom_notification_tabs_header));
            } else {
                rlNotificationItem.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.black_transparent));
            }

            videoCover.setTag(R.id.ivVideoCover, notification.getPostId());
            // Cover precedence: a GIF name wins and is loaded by full URL through Glide directly,
            // otherwise a cover image goes through GlideLoader; with neither, pending loads are
            // cleared and a transparent color is set so a rebound holder shows no earlier picture.
            if (!TextUtils.isEmpty(notification.getCoverGif())) {
                Glide.with(itemView.getContext())
                        .load("https://s3.amazonaws.com/files.example/Post-Gifs/" + notification.getCoverGif())
                        .into(videoCover);
            } else if (!TextUtils.isEmpty(notification.getCoverImage())) {
                GlideLoader.getInstance().loadData(videoCover, "files.example", notification.getCoverImage(), R.color.colorTransparent);
                llControls.setVisibility(View.VISIBLE);
            } else {
                llControls.setVisibility(View.INVISIBLE);
                Glide.with(itemView.getContext()).clear(videoCover);
                videoCover.setImageResource(R.color.colorTransparent);
            }

            // This block overrides the llControls visibility set above: types 6, 7, 8 and 10 hide
            // it, every other type shows it even with no cover, in which case the transparent
            // placeholder is set again.
            if (notification.getActivityType() == 7 || notification.getActivityType() == 8 || notification.getActivityType() == 6 || notification.getActivityType() == 10) {
                llControls.setVisibility(View.INVISIBLE);
            } else {
                llControls.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(notification.getCoverGif()) && TextUtils.isEmpty(notification.getCoverImage())) {
                    videoCover.setImageResource(R.color.colorTransparent);
                }
            }

            if (!TextUtils.isEmpty(notification.getActivity()) || !TextUtils.isEmpty(notification.getActivity())) {
                 // Type 9 shows the activity text alone, while other types prefix the username and
                 // a space, e.g. username "ann" and activity "liked your post" give "ann liked
                 // your post".
                 if(notification.getActivityType() == 9) {
                     notificationTitle.setText(notification.getActivity());
                 } else {
                     String title = notification.getUsername() + " " + notification.getActivity();
                     notificationTitle.setText(title);
                 }
            }

            // Only type 4 with a non-empty comment shows text here; every other case sets an empty
            // string so a rebound row does not keep an earlier comment.
            if(notification.getActivityType() == 4) {
                if (!TextUtils.isEmpty(notification.getComment())) {
                    notificationSubText1.setText(notification.getComment());
                } else {
                    notificationSubText1.setText("");
                }
            } else {
                notificationSubText1.setText("");
            }

            // With no creation date the time view keeps the text it had before.
            if (!TextUtils.isEmpty(notification.getCreatedAt())) {
                time.setText(StringUtils.parseDate(notification.getCreatedAt()));
            }

            // Each bind installs a new listener, replacing the previous one, so it closes over
            // this notification.
            rlNotificationItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tag holds the "is viewed" flag; 0 means not yet viewed
                    if (Integer.parseInt(rlNotificationItem.getTag().toString()) == 0) {
                        // Only a click on an unread row reports it; setting the tag to 1 makes
                        // later clicks skip this until the next bind resets the tag from the
                        // model.
                        listener.onNotificationClicked(v, notification.getNotificationId());
                        rlNotificationItem.setTag(1);
                        rlNotificationItem.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.black_transparent));
                    }

                    // Navigation goes by type: 1 to 4 open the post, 7 the follow request, 8 and
                    // 10 the user profile with its blocked flag, and 9 the channel by post id; any
                    // other type only does the read handling above.
                    if (notification.getActivityType() == 1
                            || notification.getActivityType() == 2
                            || notification.getActivityType() == 3
                            || notification.getActivityType() == 4) {
                        listener.goToSinglePost(v, notification.getPostId());
                    } else if (notification.getActivityType() == 7) {
                        listener.goToFollowRequest(v, notification.getUserId());
                    } else if (notification.getActivityType() == 8
                            || notification.getActivityType() == 10) {
                        listener.goToUserProfile(v, notification.getUserId(), notification.getHasBlocked());
                    } else if (notification.getActivityType() == 9) {
                        listener.gotoGromTvChannel(v, notification.getPostId());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
