/*
 * Wraps one row of a flat list built from sections and their children. The first constructor makes
 * a section row, the second a child row, and isSection tells them apart by the child position
 * alone.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.adapter;

/**
 * One row of a sectioned list: either a section (its header) or a child of a section, with its
 * positions.
 */
public class HeaderWrapper<S, C> {

    private final S section;
    private final C child;
    private final int sectionPosition;
    private final int childPosition;

    public HeaderWrapper(S section, int sectionPosition) {
        this.section = section;
        this.child = null;
        this.sectionPosition = sectionPosition;
        // -1 marks a section row; a child row needs a child position of 0 or more, or isSection
        // would call it a section. The second section's header is (s, 1), and its first child is
        // (c, 1, 0).
        this.childPosition = -1;
    }

    public HeaderWrapper(C child, int sectionPosition, int childPosition) {
        this.section = null;
        this.child = child;
        this.sectionPosition = sectionPosition;
        this.childPosition = childPosition;
    }

    public boolean isSection() {
        return childPosition < 0;
    }

    public S getSection() {
        return section;
    }

    public C getChild() {
        return child;
    }

    public int getSectionPosition() {
        return sectionPosition;
    }

    public int getChildPosition() {
        return childPosition;
    }
}
