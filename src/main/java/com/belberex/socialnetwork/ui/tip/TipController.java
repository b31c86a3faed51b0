/*
 * Counts screen visits and fires a tip callback when the count reaches a limit. addOrder appends a
 * class name, or empties the list while tips are disabled; at the limit it clears the list and
 * notifies the listener. removeOrder drops the newest entry and does nothing on an empty list.
 * With the default limit of 10, the tenth enabled addOrder triggers onShowTip.
 */
package com.belberex.socialnetwork.ui.tip;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class TipController {

    private static final String TAG = "TipController";
    /**
     * The limit is static, so calling setScreenCounter on any instance changes it for all
     * instances.
     */
    private static int SCREEN_MAX = 10;

    private List<String> screenCounter;
    private boolean enableTip;
    private OnTipListener listener;

    public TipController() {
        screenCounter = new ArrayList<>();
        enableTip = true;
    }

    public void setEnableTip(boolean enableTip) {
        this.enableTip = enableTip;
    }

    public void setScreenCounter(int screenCount) {
        SCREEN_MAX = screenCount;
    }

    public void setListener(OnTipListener listener) {
        this.listener = listener;
    }

    public void addOrder(String className) {
        if(enableTip){
            screenCounter.add(className);
        }else{
            screenCounter.clear();
        }
        Log.e("ScreenCount", "Count " + screenCounter.size());
        // A limit of zero or below passes this check on every call, even while tips are disabled.
        if(screenCounter.size() >= SCREEN_MAX){
            screenCounter.clear();
            if(listener != null){
                listener.onShowTip();
            }
        }
    }

    public void removeOrder(){
        if(screenCounter.size() >= 1){
            screenCounter.remove(screenCounter.size() - 1);
        }
    }

    public interface OnTipListener{
        void onShowTip();
    }

}
