// Stand-in for com.hendraanggrian.widget.HashtagAdapter (socialview 0.x; no registry serves it): the
// drop-down list of hashtag suggestions, each shown with its '#'.
package com.hendraanggrian.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class HashtagAdapter extends ArrayAdapter<Hashtag> {

    public HashtagAdapter(Context context) {
        super(context, android.R.layout.simple_dropdown_item_1line);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText("#" + getItem(position));
        return view;
    }
}
