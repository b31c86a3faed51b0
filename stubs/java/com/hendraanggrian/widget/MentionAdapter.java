// Stand-in for com.hendraanggrian.widget.MentionAdapter (socialview 0.x; no registry serves it): the
// drop-down list of mention suggestions, each shown with its '@' and the name beside it.
package com.hendraanggrian.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class MentionAdapter extends ArrayAdapter<Mention> {

    public MentionAdapter(Context context) {
        super(context, android.R.layout.simple_dropdown_item_1line);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        Mention mention = getItem(position);
        String shown = "@" + mention;
        if (!TextUtils.isEmpty(mention.displayname) && !mention.displayname.equals(mention.toString()))
            shown += "  " + mention.displayname;
        view.setText(shown);
        return view;
    }
}
