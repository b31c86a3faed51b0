/*
 * A date-bucket section for the notification list: a label and the notifications under it, which
 * the header adapter reads as the section's children. The static helpers insert missing buckets
 * into an existing section list in the fixed order today, yesterday, this week, this month, older,
 * each placed right after the one before it.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.adapter;

import android.content.res.Resources;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.parent.ChildNotification;

import java.util.List;

public class TextHeader implements Header<ChildNotification> {

    String sectionText;
    /**
     * Returned as-is by getChildItems, so the adapter's child inserts and removals change this
     * list.
     */
    List<ChildNotification> notificationList;

    @Override
    public List<ChildNotification> getChildItems() {
        return notificationList;
    }

    public TextHeader(List<ChildNotification> notificationList, String sectionText) {
        this.notificationList = notificationList;
        this.sectionText = sectionText;
    }

    public String getSectionText() {
        return sectionText;
    }

    public void setSectionText(String sectionText) {
        this.sectionText = sectionText;
    }

    /**
     * Adds a section, in display order, for each date bucket of a later page that has rows but no
     * section in headers yet. Returns whether one was added.
     */
    public static boolean addMissingSections(List<TextHeader> headers, Resources resources, List<ChildNotification> today,
                                             List<ChildNotification> yesterday, List<ChildNotification> thisWeek,
                                             List<ChildNotification> thisMonth, List<ChildNotification> older) {
        int sizeBefore = headers.size();
        int sectionPos = addMissingSection(headers, today, resources.getString(R.string.today), 0);
        sectionPos = addMissingSection(headers, yesterday, resources.getString(R.string.yesterday), sectionPos);
        sectionPos = addMissingSection(headers, thisWeek, resources.getString(R.string.this_week), sectionPos);
        sectionPos = addMissingSection(headers, thisMonth, resources.getString(R.string.this_month), sectionPos);
        addMissingSection(headers, older, "Older Than Month", sectionPos);
        return headers.size() != sizeBefore;
    }

    /**
     * Returns the index just after this bucket's section, which the next bucket uses as its insert
     * point. If the label exists, its index plus one is returned and childList is ignored, so new
     * rows are not merged; a null list adds nothing, but an empty non-null one adds a section.
     * Example: headers labelled for today and this week, only yesterday non-null: today gives 1,
     * yesterday is inserted at 1 and gives 2, this week is found at 2 and gives 3.
     */
    private static int addMissingSection(List<TextHeader> headers, List<ChildNotification> childList, String label, int pos) {
        for (int i = 0; i < headers.size(); i++) {
            if (label.equals(headers.get(i).getSectionText())) {
                return i + 1;
            }
        }
        if (childList == null) {
            return pos;
        }
        headers.add(pos, new TextHeader(childList, label));
        return pos + 1;
    }
}
