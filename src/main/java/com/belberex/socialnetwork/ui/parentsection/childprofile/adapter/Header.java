/*
 * Lets a section header supply the rows listed under it.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.adapter;

import java.util.List;

public interface Header<T> {

    List<T> getChildItems();

}
