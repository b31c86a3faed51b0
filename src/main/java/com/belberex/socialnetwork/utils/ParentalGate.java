package com.belberex.socialnetwork.utils;

import android.app.Activity;

import tv.superawesome.lib.saparentalgate.SAParentalGate;

/**
 * Grown-up check before a purchase, handed on to the ad SDK's parental gate (the one the house ads
 * use): only the right answer reports success, a wrong one failure, and Cancel reports cancel. The
 * listener is static, as callers set it on the class or on an instance.
 */
public class ParentalGate {

    public interface Interface extends SAParentalGate.Interface {
    }

    public static void setListener(Interface value) {
        SAParentalGate.setListener(value);
    }

    public static void show(Activity activity) {
        SAParentalGate.show(activity);
    }
}
