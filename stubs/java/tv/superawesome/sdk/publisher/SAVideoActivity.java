// Plain stand-in for tv.superawesome.sdk.publisher.SAVideoActivity (SuperAwesome ad SDK, not rebuilt): the
// screen a video ad plays in. No ad ever loads here, so it is never started; only its callback type is used.
package tv.superawesome.sdk.publisher;

import android.app.Activity;

public class SAVideoActivity extends Activity {

    public interface onRemoveAdButtonClicked {
        void onRemoveAdClicked();
    }
}
