/*
 * Shows countries in a RecyclerView; each row has a name, a flag image loaded through GlideLoader
 * and a switch that marks the selected country. onBindViewHolder checks a row's switch when its
 * name equals selectedCountry, ignoring case. A tap on the row container or on its switch first
 * calls the ItemClickListener with the position. The adapter then makes the tapped name the new
 * selectedCountry and calls notifyDataSetChanged, which rebinds all rows so the switches follow
 * the new choice. Taps change nothing unless setClickListener has supplied a listener.
 */
package com.belberex.socialnetwork.ui.country.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.countries.Countries;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import java.util.ArrayList;
import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.ViewHolder> {

    /**
     * The constructor stores the caller's list itself, so changes the caller makes to it show here
     * after a notify.
     */
    private List<Countries> countries = new ArrayList<>();
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    String selectedCountry;
    int selectedPosition=0;

    public CountryAdapter(Context context, List<Countries> data,String selectedCountry) {
        this.mInflater = LayoutInflater.from(context);
        this.countries = data;
        this.selectedCountry=selectedCountry;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_country, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvCountryName.setText(countries.get(position).getName());

        // The comparison ignores case, so "France" matches "france". Every matching row is checked
        // and every other row is unchecked, which also resets a recycled holder's switch.
        if(selectedCountry.equalsIgnoreCase(countries.get(position).getName())){
            holder.swValue.setChecked(true);
        }else {
            holder.swValue.setChecked(false);
        }


        GlideLoader.getInstance()
                .loadData(holder.ivCountry,
                        "user-avatars.example",
                        "Country-Flags/" + countries.get(position).getCode() +
                                "@3x.png", R.drawable.us);


    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.rlCountrySelection)
        protected LinearLayout rlCountrySelection;
      @BindView(R.id.ivCountry)
        protected ImageView ivCountry;
        @BindView(R.id.swValue)
        protected SwitchCompat swValue;
        @BindView(R.id.tvCountryName)
        protected FontTextView tvCountryName;


        ViewHolder(View itemView) {
            super(itemView);
            // The bound fields are null until this call, so it must come before the listeners are
            // set.
            ButterKnife.bind(ViewHolder.this,itemView);
            rlCountrySelection.setOnClickListener(this);
            swValue.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null)
            {
                mClickListener.onItemClick(view, getAdapterPosition());
                selectedPosition=getAdapterPosition();
                selectedCountry = countries.get(getAdapterPosition()).getName();
                notifyDataSetChanged();
            }
        }
    }

    /**
     * This behaves like List.get, so an id outside 0 to size minus one throws
     * IndexOutOfBoundsException.
     */
    public Countries getItem(int id) {
        return countries.get(id);
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }


}
