/*
 * Screen where the user adds a description to a recorded video, picks a cover frame, sets the
 * comment and public switches, and then publishes it or keeps it as a draft. The video and cover
 * paths are read from the preferences manager, and the presenter fills the @-mention and #-hashtag
 * suggestion adapters as the user types. Publishing builds a PostDto and passes it to
 * presenter.validateContent. Saving a draft either updates the edited post or first asks the
 * presenter for the draft count, and the answer arrives later in onDraftCount. The presenter
 * reports back through the PostUploadView callbacks overridden here, such as getDraftByid,
 * onDraftCount, goToHomeFeed and onSaveDraft.
 */
package com.belberex.socialnetwork.ui.post_upload;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.db.pref.IPreferencesManager;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.network.callback.ListCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.network.response.post.PostType;
import com.belberex.socialnetwork.network.response.post.Trends;
import com.belberex.socialnetwork.network.response.story.PublishStatus;
import com.belberex.socialnetwork.network.response.user.AccountType;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.friends.FeedsType;
import com.belberex.socialnetwork.ui.videocover.VideoCoverActivity;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;
import com.hendraanggrian.widget.Hashtag;
import com.hendraanggrian.widget.HashtagAdapter;
import com.hendraanggrian.widget.Mention;
import com.hendraanggrian.widget.MentionAdapter;
import com.hendraanggrian.widget.SocialAutoCompleteTextView;
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import ly.count.android.sdk.Countly;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class PostUploadFragment extends BaseFragment implements PostUploadView {
    /**
     * This key must equal the literal "key_is_edit" that newInstance writes and onCreateView
     * reads.
     */
    public static final String EXTRA_KEY_IS_EDIT = "key_is_edit";

    /**
     * This key must equal the literal "key_post_id" that newInstance writes and onCreateView
     * reads.
     */
    public static final String EXTRA_KEY_POST_ID = "key_post_id";

    private static final WordTokenizerConfig tokenizerConfig = new WordTokenizerConfig.Builder()

            .setWordBreakChars(", ").setExplicitChars("@").setMaxNumKeywords(2).setThreshold(1).build();

    @BindView(R.id.editor)
    protected SocialAutoCompleteTextView editor;

    @BindView(R.id.swEnbleComments)
    protected SwitchCompat swEnbleComments;

    @BindView(R.id.swEnblePublic)
    protected SwitchCompat swEnblePublic;

    @BindView(R.id.btnPost)
    protected Button btnPost;

    @BindView(R.id.ivCoverImage)
    protected ImageView ivCoverImage;

    @BindView(R.id.rlSafetyMessage)
    protected RelativeLayout rlSafetyMessage;

    @BindView(R.id.tvMessage)
    protected FontTextView tvMessage;

    @BindView(R.id.tvSelectCover)
    protected FontTextView tvSelectCover;

    @BindView(R.id.btnSaveDraft)
    protected Button btnSaveDraft;

    @BindView(R.id.llpublic)
    protected LinearLayout llpublic;

    /**
     * Stays empty until the users request succeeds, and is attached to the editor only after that.
     */
    private ArrayAdapter<Mention> mentionAdapter;

    /**
     * A new adapter is created on every trends reply, so each reply's suggestions replace the
     * earlier ones.
     */
    private ArrayAdapter<Hashtag> hashtagAdapter;

    /**
     * Read from preferences in onViewCreated and used by the no-argument getVideoDuration when
     * publishing.
     */
    private String videoFilePath;

    /**
     * Starts as the cover path stored in preferences and is replaced whenever the cover picker
     * returns a result.
     */
    private String coverFilePath;

    @InjectPresenter
    public PostUploadPresenter presenter;

    /**
     * Stays -1 until onCreateView reads the arguments, and it is only meaningful when isEdit is
     * true.
     */
    private long postid = -1;
    private boolean isEdit = false;
    /**
     * Holds the last list delivered by getDraftByid.
     */
    private List<PostDto> draftpost = new ArrayList<>();
    /**
     * The edit flag and post id go into the arguments bundle, which onCreateView requires, so the
     * fragment should be created through this factory.
     */
    public static PostUploadFragment newInstance(boolean isEdit, long pid) {
        final Bundle bundle = new Bundle();
        bundle.putBoolean("key_is_edit", isEdit);
        bundle.putLong("key_post_id", pid);

        final PostUploadFragment fragment = new PostUploadFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @ProvidePresenter
    public PostUploadPresenter providePostUploadPresenter() {
        // Creates the presenter lazily. onViewCreated calls this method several times, and the
        // null check makes every call return the same instance. The host Application must
        // implement ComponentBridge, otherwise the cast throws ClassCastException.
        if (presenter == null) {
            presenter = new PostUploadPresenter((ComponentBridge) getActivity().getApplication());
        }
        return presenter;
    }
    /**
     * Controls whether Post publishes or opens the payment screen. It starts false, is set by the
     * permission callback, and is forced to true for teacher and school accounts.
     */
    private boolean isAllow = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_post_upload, container, false);
        ButterKnife.bind(this, view);
        // getArguments() returns null if the fragment was not built with newInstance, and this
        // line would then throw.
        postid = getArguments().getLong("key_post_id");
        isEdit = getArguments().getBoolean("key_is_edit");

        addScreen("Post upload screen");
        if (isEdit) {
            btnSaveDraft.setText("SAVE CHANGES");
        } else {
            btnSaveDraft.setText("SAVE DRAFT");
        }
        presenter.loadData();
        return view;
    }

    @Override
    public void setSafetyMessage(String safetyMessage) {
        // A null message keeps whatever text tvMessage already shows.
        if (safetyMessage != null) {
            tvMessage.setText(safetyMessage);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        videoFilePath = providePostUploadPresenter().getComponentBridge().getPreferences().getCurrentVideoPath();
        coverFilePath = providePostUploadPresenter().getComponentBridge().getPreferences().getCurrentVideoCoverPath();

        mentionAdapter = new MentionAdapter(getActivity());
        // Requests users with a null query. Each username becomes both the label and the value of
        // a Mention. The adapter is attached even when the data is null, so the editor then has an
        // empty adapter.
        presenter.getUsers(null, new ListCallbackWrapper<List<FriendDto>>(presenter.getViewState()) {
            @Override
            protected void onSuccess(BaseResponse<List<FriendDto>> data) {
                if (data.getData() != null) {
                    for (FriendDto user : data.getData()) {
                        mentionAdapter.add(new Mention(user.getUsername(), user.getUsername()));
                    }
                }
                editor.setMentionAdapter(mentionAdapter);
            }
        });

        // The cover preview is loaded only when a path is known, and onActivityResult refreshes it
        // later.
        if (coverFilePath != null) {
            GlideLoader.getInstance().loadData(ivCoverImage, coverFilePath);
        }

        editor.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus shows the safety banner and schedules a hide after 5000 ms. Losing
                // focus hides the banner at once.
                if (hasFocus) {
                    rlSafetyMessage.setVisibility(View.VISIBLE);
                    rlSafetyMessage.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rlSafetyMessage.setVisibility(View.GONE);
                        }
                    }, 5000);
                } else {
                    rlSafetyMessage.setVisibility(View.GONE);
                }
            }
        });

        editor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change sends the current text to loadTrends, which queries hashtags
                // only for a trailing #word.
                loadTrends(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The answer arrives asynchronously, so a tap on Post made before the callback runs still
        // sees isAllow as false.
        presenter.getPermissionAccessSimple(bln -> {
            isAllow = bln;
        });
        // In edit mode the stored post is fetched, and its fields come back through getDraftByid.
        if(isEdit){
            presenter.getFeedByid(postid);
        }

        // Teacher and school accounts never see the public switch and always have publishing
        // allowed. uploadToStory and the edit-draft path also force these accounts to private.
        if (presenter.getComponentBridge().getPreferences().getProfile().getIsTeacher() == 1
                || presenter.getComponentBridge().getPreferences().getProfile()
                .getAccountType() == AccountType.school) {
            llpublic.setVisibility(View.GONE);
            editor.setHint("Post description \n \n Your post will be posted to all your students connected to your account. No other Grom users will see your post.");
            isAllow=true;
        }
        else{
            llpublic.setVisibility(View.VISIBLE);
            editor.setHint("Post description");
        }
    }

    @Override
    public void getDraftByid(List<PostDto> post) {
        if (post != null) {
            draftpost = post;
            if(post!=null && post.size()>0){
                draftpost = post;
                editor.setText((post.get(0)).getDescription() == null ? "" : draftpost.get(0).getDescription());
                if ((post.get(0)).getEnableComments() == 0) {
                    swEnbleComments.setChecked(false);
                } else {
                    swEnbleComments.setChecked(true);
                }
                if ((post.get(0)).getPublishstatus() == 2) {
                    swEnblePublic.setChecked(false);
                } else {
                    swEnblePublic.setChecked(true);
                }
            }
        }
    }


    /**
     * The second chosen in the cover picker, read from "key_seconds" with a default of 0. It is
     * sent as the GIF start second on publish and draft save.
     */
    private int coverSeconds = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request code 301, the code onSelectCoverClick starts with,
        // are handled. The new cover path is written to preferences as well as to the field, so a
        // later onViewCreated reads the same cover.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 301:
                    if (data != null) {
                        IPreferencesManager preferences = providePostUploadPresenter().getComponentBridge().getPreferences();
                        coverSeconds = data.getIntExtra("key_seconds",0);
                        preferences.setCurrentVideoCoverPath(data.getStringExtra("extra_image_path"));
                        coverFilePath = data.getStringExtra("extra_image_path");
                        if (coverFilePath != null) {
                            GlideLoader.getInstance().loadData(ivCoverImage, coverFilePath);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Adds a MediaStore video entry that points at the existing file path, so the file appears in
     * the device's media library. The return value is the Uri from ContentResolver.insert.
     */
    public Uri addVideo(File videoFile) {
        ContentValues values = new ContentValues(3);
        values.put(MediaStore.Video.Media.TITLE, "My grom video");
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATA, videoFile.getAbsolutePath());
        ContentResolver resolver = getActivity().getContentResolver();
        return resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,values);
    }

    private void loadTrends(CharSequence s) {
        // For example, "fun #ca" splits into ["fun", "#ca"]. The last word "#ca" has at least 2
        // characters, so trends are requested for "ca". A lone "#" or a last word without "#"
        // sends no request.
        String[] tags = s.toString().split(" ");
        // text made only of spaces splits into no words
        if (tags.length == 0) {
            return;
        }
        String wordEntered = tags[tags.length - 1];

        if (wordEntered.startsWith("#")) {
            if (wordEntered.length() >= 2) {
                presenter.getTrends(wordEntered.substring(1), new ListCallbackWrapper<List<Trends>>(presenter.getViewState()) {
                    @Override
                    protected void onSuccess(BaseResponse<List<Trends>> data) {
                        hashtagAdapter = new HashtagAdapter(getActivity());
                        if (data.getData() != null) {
                            for (Trends trends : data.getData()) {
                                hashtagAdapter.add(new Hashtag(trends.getWord()));
                            }
                        }
                        editor.setHashtagAdapter(hashtagAdapter);
                    }
                });
            }
        }
    }

    @OnClick(R.id.tvSelectCover)
    public void onSelectCoverClick() {
        // Request code 301 is the one onActivityResult matches. The edit flag and post id let the
        // cover screen work with the edited post.
        startActivityForResult(VideoCoverActivity.getIntent(getActivity(),isEdit, postid), 301);
    }

    @OnClick(R.id.btnCancel)
    public void onClanelClick() {
        onBackPressed();
    }

    /**
     * Builds the post to publish only when Utils.internetRequired runs the lambda. The gallery
     * flag is copied into the post and then reset to 0, so the next upload does not inherit it.
     * After validateContent the mask and background tags are sent to Countly when they are
     * non-empty, and then both are cleared in preferences.
     */
    public void uploadToStory(String filePath) {
        Utils.internetRequired(getActivity(), () -> {
            PostDto feed = new PostDto();
             feed.setUserId(providePostUploadPresenter().getComponentBridge().getPreferences().getProfile().getId());
            feed.setUserName(providePostUploadPresenter().getComponentBridge().getPreferences().getProfile().getUsername());
            feed.setUserName(providePostUploadPresenter().getComponentBridge().getPreferences().getProfile().getUsername());
            feed.setDescription(editor.getText().toString().trim());
            // Teacher and school posts are always private, whatever the hidden switch says.
            if (presenter.getComponentBridge().getPreferences().getProfile().getIsTeacher() == 1
                    || presenter.getComponentBridge().getPreferences().getProfile()
                    .getAccountType() == AccountType.school) {
                feed.setPublishStatus(PublishStatus.PRIVATE);
            }
            else
            {
                feed.setPublishStatus(swEnblePublic.isChecked() ? PublishStatus.PUBLIC : PublishStatus.PRIVATE);
            }
            feed.setPostType(PostType.user);
            feed.setEnableComments(swEnbleComments.isChecked() ? 1 : 0);
            // The duration is measured from videoFilePath, which was captured in onViewCreated,
            // and not from the path argument.
            feed.setDuration(getVideoDuration());
            feed.setStartSecondForGif(coverSeconds);
            Log.e("devtest" , "uploadToStorybefore" + presenter.getComponentBridge().getPreferences().isFromGallery());
            feed.setFromGallery(presenter.getComponentBridge().getPreferences().isFromGallery());
            presenter.getComponentBridge().getPreferences().setIsFromGallery(0);
            Log.e("devtest" , "uploadToStoryafter" + presenter.getComponentBridge().getPreferences().isFromGallery());
            presenter.validateContent(feed, filePath,coverFilePath);
            String currentMaskTag= presenter.getComponentBridge().getPreferences().getCurrentMask();
            if(!currentMaskTag.isEmpty()) {
                Countly.sharedInstance().recordEvent("Mask_"+currentMaskTag+"_Used_Android");
                }
            String currentBackgroundTag = presenter.getComponentBridge().getPreferences().getCurrentBackground();
            if(!currentBackgroundTag.isEmpty()) {
                Countly.sharedInstance().recordEvent("Background_"+currentBackgroundTag+"_Used_Android");
            }
            presenter.getComponentBridge().getPreferences().setCurrentMask("");
            presenter.getComponentBridge().getPreferences().setCurrentBackground("");
        });
    }

    /**
     * Reads the duration metadata, in milliseconds, of the current video. A null value or a value
     * that cannot be parsed makes the method return 0, and an IOException from release is ignored.
     */
    private long getVideoDuration() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(getActivity(), Uri.parse(videoFilePath));
        String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            retriever.release();
        } catch (IOException ignored) {
        }
        try {
            return Long.parseLong(time);
        } catch (Exception e) {
            return 0;
        }
    }

    @OnClick(R.id.btnPost)
    public void onPublishClicked() {
        // Without permission the payment screen opens instead of uploading.
        if (isAllow) {
            uploadToStory(providePostUploadPresenter().getComponentBridge().getPreferences().getCurrentVideoPath());
        } else {
            showMakePaymentScreen();
        }
    }

    /**
     * With no email on the profile, the user is sent to the email screen. Otherwise, a parent
     * email verification value of 1 leads to the payment screen and any other value leads to the
     * approval screen.
     */
    public void actionIfNotApproved() {
        if (TextUtils.isEmpty(presenter.getComponentBridge().getPreferences().getProfile().getEmail())) {
            showEmailScreen();
        } else {
            if (presenter.getComponentBridge().getPreferences().getProfile().getIsParentEmailVerified() == 1) {
                showMakePaymentScreen();
            } else {
                showApprovalScreen();
            }
        }
    }

    @OnClick(R.id.btnSaveDraft)
    public void onSaveDraftClicked(){
        // Editing builds a full PostDto and sets postid as both post and postId before updating.
        // The saved dialog is shown right away, without waiting for the presenter's result.
        // Creating a new draft only asks for the draft count, and the work continues in
        // onDraftCount.
        if(isEdit ){   //edit draft
            String currentVideoPath = providePostUploadPresenter().getComponentBridge().getPreferences().getCurrentVideoPath();
            PostDto feed = new PostDto();
            feed.setPost(postid);
            feed.setPostId(postid);
            feed.setDescription(editor.getText().toString().trim());
            feed.setCoverImage(coverFilePath);
            feed.setEnableComments(swEnbleComments.isChecked() ? 1 : 0);
            feed.setFileExternalId(currentVideoPath);
            if (presenter.getComponentBridge().getPreferences().getProfile().getIsTeacher() == 1
                    || presenter.getComponentBridge().getPreferences().getProfile()
                    .getAccountType() == AccountType.school) {
                // Status 2 is the value getDraftByid reads as not public, and 1 is stored when the
                // public switch is on.
                feed.setPublishstatus(2);
            }
            else
            {
                feed.setPublishstatus(swEnblePublic.isChecked() ? 1 : 2);
            }
            feed.setStartSecondForGif(coverSeconds);
            feed.setFiletype("Draft");
            feed.setFromGallery(presenter.getComponentBridge().getPreferences().isFromGallery());
            presenter.getComponentBridge().getPreferences().setIsFromGallery(0);
            // The duration is measured from the path just read from preferences, and the result is
            // 0 if the metadata cannot be parsed.
            feed.setDuration(getVideoDuration(currentVideoPath));

            presenter.updateDraftPost(feed);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onSaveDraft();
                }
            });
        } else { //create draft
            presenter.getDraftCount();

        }
    }
    @Override
    public void onDraftCount(int count) {
        if(count >= 6){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CustomDialog dialog = new CustomDialog(getActivity());
                    dialog.setCancelable(false);
                    dialog.setTitle("Reached Limit");
                    dialog.setTitleColor(R.color.colorBlack);
                    dialog.setMessage("You can only have 6 drafts. Save this post to your device to upload later or cancel and loose it forever.");
                    dialog.setMessageColor(R.color.colorBlack);
                    dialog.addButton("Save", R.color.colorWhite, R.drawable.bt_dialog_default_purple, () -> {
                        String myVideoPath = providePostUploadPresenter().getComponentBridge().getPreferences().getCurrentVideoPath();
                        addVideo(new File(myVideoPath));
                        onCategoryFeedsClicked(FeedsType.Recent);
                        dialog.dismiss();
                    });
                    dialog.addButton(getString(R.string.cancel), R.color.colorWhite, R.drawable.bt_gray_dialog, () -> {
                        onCategoryFeedsClicked(FeedsType.Recent);
                        dialog.dismiss();
                    });
                    dialog.show();
                }
            });

        } else{
            // A new draft carries no post id, and its public status comes only from the switch.
            // The gallery flag is neither copied nor reset on this path.
            String currentVideoPath = providePostUploadPresenter().getComponentBridge().getPreferences().getCurrentVideoPath();
            PostDto feed = new PostDto();
            feed.setDescription(editor.getText().toString().trim());
            feed.setCoverImage(coverFilePath);
            feed.setEnableComments(swEnbleComments.isChecked() ? 1 : 0);
            feed.setFileExternalId(currentVideoPath);
            feed.setPublishstatus(swEnblePublic.isChecked()?1:2);
            feed.setFiletype("Draft");
            feed.setStartSecondForGif(coverSeconds);
            feed.setDuration(getVideoDuration(currentVideoPath));
            presenter.saveDraftPost(feed);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onSaveDraft();
                }
            });
        }
    }
    @Override
    public void goToHomeFeed() {
        CustomDialog dialog = new CustomDialog(getActivity());
        dialog.setCancelable(false);
        dialog.setPendingIcon();
        dialog.setTitle(getString(R.string.pending_approval));
        dialog.setTitleColor(R.color.colorBlack);
        dialog.setMessage(getString(R.string.pending_desc));
        dialog.setMessageColor(R.color.colorBlack);
        dialog.addButton(getString(R.string.ok), R.color.colorWhite, R.drawable.bt_dialog_default_purple, () -> {
            if (isEdit) {
                presenter.deleteDraftPost(postid);
            }
            Log.e("goToHomeFeedsucess" , "" + presenter.getComponentBridge().getPreferences().isFromGallery());
            final File path = new File(getActivity().getExternalFilesDir(null).getAbsolutePath()+"/GromVideos/");
            deleteRecursive(path);
            onCategoryFeedsClicked(FeedsType.Recent);
            dialog.dismiss();
        });
        dialog.show();
    }
    /**
     * Deletes children before their parent because File.delete cannot remove a directory that
     * still has contents.
     */
    public void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursive(child);
            }
        }
        fileOrDirectory.delete();
    }
    @Override
    public void onSaveDraft() {
        CustomDialog dialog = new CustomDialog(getActivity());
        dialog.setCancelable(false);
        dialog.setTitle("Draft Saved!");
        dialog.setIcon(R.drawable.ic_draft_save);
        dialog.setTitleColor(R.color.colorBlack);
        dialog.setMessage("Your Draft has been saved successfully. You can view from profile.");
        dialog.setMessageColor(R.color.colorBlack);
        dialog.addButton("Go to Profile", R.color.colorWhite, R.drawable.bt_dialog_default_purple, () -> {
            onProfileClicked();
            dialog.dismiss();
        });
        dialog.addButton(getString(R.string.cancel), R.color.colorWhite, R.drawable.bt_gray_dialog, () -> {
            onCategoryFeedsClicked(FeedsType.Recent);
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.POST_UPLOAD;
    }

    /**
     * Works like the no-argument version but measures the given path, and it returns 0 when the
     * duration is missing or cannot be parsed.
     */
    private long getVideoDuration(String currentVideoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(getActivity(), Uri.parse(currentVideoPath));
        String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            retriever.release();
        } catch (IOException ignored) {
        }
        try {
            return Long.parseLong(time);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void setVideoUri(String uri) {

    }

}
