package com.belberex.socialnetwork.utils;

import android.app.Activity;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import java.util.Random;

/**
 * Grown-up check before a purchase: a sum of two numbers from 10 to 49 (as on the parents' gate
 * screen). Only the right answer reports success; a wrong or empty one reports failure, and Cancel
 * reports cancel. The listener is static, as callers set it on the class or on an instance.
 */
public class ParentalGate {

    public interface Interface {
        void parentalGateOpen();

        void parentalGateSuccess();

        void parentalGateFailure();

        void parentalGateCancel();
    }

    private static final Random RANDOM = new Random();
    private static Interface listener;

    public static void setListener(Interface value) {
        listener = value;
    }

    public static void show(Activity activity) {
        final Interface callback = listener;
        final int first = 10 + RANDOM.nextInt(40);
        final int second = 10 + RANDOM.nextInt(40);
        final EditText etAnswer = new EditText(activity);
        etAnswer.setInputType(InputType.TYPE_CLASS_NUMBER);
        if (callback != null) {
            callback.parentalGateOpen();
        }
        new AlertDialog.Builder(activity)
                .setTitle("Ask your parent")
                .setMessage(first + " + " + second + " = ? ")
                .setView(etAnswer)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (callback == null) {
                        return;
                    }
                    if (etAnswer.getText().toString().trim().equals(String.valueOf(first + second))) {
                        callback.parentalGateSuccess();
                    } else {
                        callback.parentalGateFailure();
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (callback != null) {
                        callback.parentalGateCancel();
                    }
                })
                .show();
    }
}
