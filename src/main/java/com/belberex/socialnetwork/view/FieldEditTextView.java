/*
 * Builds a labeled text field: a title above an EditTextDispatched, set up from XML attributes for
 * title, hint, maximum length and an input filter pattern. The constructor inflates and binds,
 * reads the attributes, then makes a tap on the container count as a click on the whole view. Both
 * setMaxSymbols and setFilter route through applyFilter, which checks the existing filters by
 * class before appending.
 */
package com.belberex.socialnetwork.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.utils.StringUtils;
import com.belberex.socialnetwork.utils.Utils;

public class FieldEditTextView extends FrameLayout {

    @BindView(R.id.tvTitle)
    protected FontTextView tvTitle;
    @BindView(R.id.edValue)
    protected EditTextDispatched edValue;


    public FieldEditTextView(Context context) {
        this(context, null);
    }

    public FieldEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FieldEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.view_field_edit_text, this);
        ButterKnife.bind(this);

        initAttrs(context, attrs, defStyleAttr);

        // Clicks on llContainer call performClick on this view, so an OnClickListener set on
        // FieldEditTextView fires for taps anywhere on the container.
        findViewById(R.id.llContainer).setOnClickListener(v -> performClick());
    }

    private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            TypedArray array = null;
            try {
                array = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.FieldEditTextView, 0, 0);

                String title = array.getString(R.styleable.FieldEditTextView_fetTitle);
                String hint = array.getString(R.styleable.FieldEditTextView_fetHint);
                // With no fetMaxSymbols attribute the limit is Integer.MAX_VALUE, so a
                // LengthFilter is still installed whenever attributes exist, just one no text can
                // reach.
                int maxSymbols = array.getInt(R.styleable.FieldEditTextView_fetMaxSymbols, Integer.MAX_VALUE);

                setTitle(title);
                setHint(hint);
                setMaxSymbols(maxSymbols);

                String filterPattern = array.getString(R.styleable.FieldEditTextView_fetInputFilter);
                // An empty or absent pattern leaves the filters untouched; otherwise StringUtils
                // builds the filter from the pattern text.
                if(!TextUtils.isEmpty(filterPattern)) {
                    setFilter(StringUtils.getInputFilter(filterPattern));
                }

            } finally {
                if (array != null) {
                    array.recycle();
                }
            }
        }
    }

    public void setFilter(InputFilter inputFilter) {
        applyFilter(inputFilter);
    }

    public void setMaxSymbols(int number) {
        applyFilter(new InputFilter.LengthFilter(number));
    }

    // Replaces an existing filter of the same class, otherwise appends it
    private void applyFilter(InputFilter inputFilter) {
        // A null filter is ignored rather than placed in the array.
        if(inputFilter == null) return;

        InputFilter [] filters = edValue.getFilters();
        if(filters != null) {
            // Example: with a LengthFilter(20) present, setMaxSymbols(10) matches it by class,
            // writes LengthFilter(10) into that slot and returns before the append.
            for(int i = 0; i < filters.length; i++) {
                if(Utils.isInstance(filters[i], inputFilter.getClass())) {
                    filters[i] = inputFilter;
                    return;
                }
            }

            // Appending copies into an array one slot longer: two existing filters plus the new
            // one give three, which are set back on edValue.
            InputFilter[] newFilters = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, newFilters, 0, filters.length);
            newFilters[filters.length] = inputFilter;
            edValue.setFilters(newFilters);
        } else {
            edValue.setFilters(new InputFilter[]{inputFilter});
        }

    }

    public void setTextWatcher(TextWatcher textWatcher) {
        edValue.addTextChangedListener(textWatcher);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitle(int resId) {
        tvTitle.setText(resId);
    }

    public void setEditable(boolean isEditable) {
        // TYPE_NULL turns off keyboard input; the field's own editable and enabled flags are
        // switched along with it.
        edValue.setInputType(isEditable ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_NULL);
        edValue.setTextColor(ContextCompat.getColor(getContext(), !isEditable ? R.color.edit_text_color : R.color.colorGray));
        changeEditTextBehaviour(edValue, isEditable);
    }

    private void changeEditTextBehaviour(EditTextDispatched edt, boolean isEditable) {
        edt.setEditable(isEditable);
        edt.setEnabled(isEditable);
    }

    public String getValue() {
        // Trims surrounding whitespace, so "  hi " returns "hi" while the field itself still holds
        // the spaces.
        return edValue.getText().toString().trim();
    }

    public void setValue(String value){
        edValue.setText(value);
        // Moves the cursor after the last character, for example to index 3 for "abc".
        edValue.setSelection(edValue.getText().length());
    }

    public void setHint(int resId) {
        edValue.setHint(resId);
    }

    public void setHint(String hint) {
        edValue.setHint(hint);
    }
}
