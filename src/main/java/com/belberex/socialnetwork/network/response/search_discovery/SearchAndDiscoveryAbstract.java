/*
 * Common base whose getType lets callers tell item kinds apart: POST_TYPE 0 or EPISODE_TYPE 1.
 */
package com.belberex.socialnetwork.network.response.search_discovery;

public abstract class SearchAndDiscoveryAbstract {

    public static final int POST_TYPE = 0;
    public static final int EPISODE_TYPE = 1;

    public abstract int getType();
}
