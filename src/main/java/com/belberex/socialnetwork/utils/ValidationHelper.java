package com.belberex.socialnetwork.utils;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.Collection;

public class ValidationHelper {

    /**
     * Null and empty strings are not valid. Surrounding spaces count against the address.
     */
    public static boolean isEmailValid(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static <T> boolean isNullOrEmpty(Collection<T> collection) {
        return collection == null || collection.isEmpty();
    }
}
