/*
 * Callbacks for paged loading: a page request, a failure, and a completed T response.
 */
package com.belberex.socialnetwork.recyclers;

public interface OnPagingListener<T> {
    void onPagingLoad(int page);

    void onPagingError();

    void onPagingComplete(T response);
}
