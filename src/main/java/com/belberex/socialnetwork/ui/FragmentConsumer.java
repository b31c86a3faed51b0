/*
 * Interface for objects that report which FragmentType they represent.
 */
package com.belberex.socialnetwork.ui;

public interface FragmentConsumer
{
	FragmentType getFragmentType();
}
