/*
 * Lets the user pick a country from a list and saves it to the profile. onCreate takes the current
 * choice from the launch extras and asks the presenter for countries. setCountriesData builds the
 * list, each tap overwrites selectedCountry with the tapped name, and Save hands that name to the
 * presenter. Only after the presenter calls saveCountry does the screen finish, with RESULT_OK and
 * the name under "selectedCountry".
 */
package com.belberex.socialnetwork.ui.country;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.network.response.countries.Countries;
import com.belberex.socialnetwork.ui.country.adapter.CountryAdapter;
import com.belberex.socialnetwork.view.FontTextView;

import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class CountrySelectionActivity extends BaseActivity implements CountrySelectionView, CountryAdapter.ItemClickListener {

    public static final int REQUEST_CODE = 684;

    private CountryAdapter countryAdapter;
    private List<Countries> countryArrayList;
    private String selectedCountry;

    @InjectPresenter
    public CountrySelectionPresenter presenter;

    @BindView(R.id.rvCountry)
    protected RecyclerView rvCountry;

    @BindView(R.id.ivBack)
    protected LinearLayout ivBack;

    @BindView(R.id.rlCountryLayout)
    protected RelativeLayout vCountryLayout;

    @BindView(R.id.tvSave)
    protected FontTextView tvSave;

    @BindView(R.id.toolbar)
    protected RelativeLayout toolbar;

    /**
     * Builds a bare intent with no extras. onCreate reads an extras bundle from the launching
     * intent, so callers must add one holding the "selectedCountry" string.
     */
    public static Intent getIntent(Context context){
        return new Intent(context, CountrySelectionActivity.class);
    }

    @ProvidePresenter
    public CountrySelectionPresenter providePresenter(){
        return new CountrySelectionPresenter(((ComponentBridge)getApplication()));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_country);

        // Must follow setContentView, since the bindings are looked up among the window's views.
        ButterKnife.bind(this);

        setProfileBackgroundColor(presenter.getComponentBridge().getPreferences().getProfile().getBackgroundColor().getTop(), presenter.getComponentBridge().getPreferences().getProfile().getBackgroundColor().getBottom());

        Bundle bundle = getIntent().getExtras();
        // The starting selection. It is what Save sends if nothing is tapped, and it is also
        // passed to the adapter.
        selectedCountry = bundle.getString("selectedCountry");

        presenter.loadCountries();

        addScreenName("Select country screen");
    }

    private void setProfileBackgroundColor(String topColor, String bottomColor) {
        try {
            // Color.parseColor throws on a null or unreadable string. The catch then leaves the
            // toolbar with its existing background.
            int[] colors = {Color.parseColor(topColor), Color.parseColor(bottomColor)};
            GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            gradient.setCornerRadius(0f);
            toolbar.setBackground(gradient);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.ivBack)
    protected void onBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.tvSave)
    protected void onSave() {
        presenter.saveSelectedCountry(selectedCountry);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Taps before the list arrives are ignored. Otherwise position indexes the same list
        // handed to the adapter, and only the name is kept.
        if(countryArrayList != null) {
            selectedCountry = countryArrayList.get(position).getName();
            Log.d("selectedCountry: ", selectedCountry);
        }
    }

    /**
     * Hands the choice back to the caller: it puts selectedCountry under "selectedCountry", sets
     * RESULT_OK and closes the screen.
     */
    private void getSelectedCountry() {
        Bundle bundle = new Bundle();
        bundle.putString("selectedCountry", selectedCountry);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void setCountriesData(List<Countries> countriesArrayList) {

        // Each call builds a fresh layout manager and adapter, replacing any earlier list.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvCountry.setLayoutManager(layoutManager);
        countryArrayList = countriesArrayList;
        countryAdapter = new CountryAdapter(this, countryArrayList, selectedCountry);
        countryAdapter.setClickListener(this);

        rvCountry.setAdapter(countryAdapter);

    }

    @Override
    public void saveCountry() {
        getSelectedCountry();
    }
}
