/*
 * Lets a section expose the child rows it contains.
 */
package com.belberex.socialnetwork.ui.friends.find_friends.adapter;

import java.util.List;

public interface Section<T> {
    List<T> getChildItems();
}
