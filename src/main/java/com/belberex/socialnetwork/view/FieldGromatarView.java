package com.belberex.socialnetwork.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.utils.glide.GlideLoader;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Labelled field that shows an image by its external file id (the avatar, or the profile
 * background) and keeps that id for saving. The label is the view's android:text.
 */
public class FieldGromatarView extends FrameLayout {

    @BindView(R.id.ciView)
    protected CircleImageView ciView;
    @BindView(R.id.tvTitle)
    protected FontTextView tvTitle;

    private String image;

    public FieldGromatarView(Context context) {
        this(context, null);
    }

    public FieldGromatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_field_gromatar, this);
        ButterKnife.bind(this);

        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            tvTitle.setText(array.getText(0));
            array.recycle();
        }
    }

    public void setImage(String image) {
        this.image = image;
        GlideLoader.getInstance().loadData(ciView, "user-avatars.example", image, R.drawable.ic_default_profile_avatar);
    }

    public String getImage() {
        return image;
    }
}
