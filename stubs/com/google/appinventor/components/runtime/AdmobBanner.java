// Stand-in for the AdMob banner ad (an ad service: never a network call): a placeholder view that
// names the ad unit. LoadAd fires AdLoaded.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class AdmobBanner extends AndroidViewComponent {
    private String adUnitId = "";
    private boolean testMode;

    public AdmobBanner(Form form) {
        super(form, new TextView(form));
    }

    public void AdUnitID(String id) {
        adUnitId = id;
    }

    public void TestMode(boolean test) {
        testMode = test;
    }

    public void LoadAd() {
        ((TextView) view).setText((testMode ? "Test ad " : "Ad ") + adUnitId);
        form.fireEvent(this, "AdLoaded");
    }
}
