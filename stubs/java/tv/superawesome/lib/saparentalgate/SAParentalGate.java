// Plain stand-in for tv.superawesome.lib.saparentalgate.SAParentalGate (SuperAwesome ad SDK, not rebuilt):
// a sum for a grown-up to work out. Only the right answer passes; a wrong one fails and Cancel cancels.
package tv.superawesome.lib.saparentalgate;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import java.util.Random;

public class SAParentalGate {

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
        final int second = 2 + RANDOM.nextInt(8);
        final EditText answer = new EditText(activity);
        answer.setInputType(InputType.TYPE_CLASS_NUMBER);
        if (callback != null)
            callback.parentalGateOpen();
        new AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
                .setTitle("Ask a grown-up")
                .setMessage("What is " + first + " x " + second + "?")
                .setView(answer)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (callback == null)
                        return;
                    if (answer.getText().toString().trim().equals(String.valueOf(first * second)))
                        callback.parentalGateSuccess();
                    else
                        callback.parentalGateFailure();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (callback != null)
                        callback.parentalGateCancel();
                })
                .show();
    }
}
