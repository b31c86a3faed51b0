/*
 * Callback interface notified when a fragment of a given FragmentType is added or removed.
 */
package com.belberex.socialnetwork.ui;

public interface FragmentListener
{
	void onFragmentAdded(FragmentType type);

	void onFragmentRemoved(FragmentType type);
}
