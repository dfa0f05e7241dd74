// Stand-in for the AdMob interstitial ad (an ad service: never a network call). LoadAd fires AdLoaded;
// ShowInterstitialAd counts the showing and tells it in a Toast in place of the full-screen ad.
package com.google.appinventor.components.runtime;

import android.widget.Toast;

public class AdmobInterstitial implements Component {
    private final Form form;
    private String adUnitId = "";
    private boolean testMode;
    /** How many times the ad was shown. */
    public int shown;

    public AdmobInterstitial(Form form) {
        this.form = form;
    }

    public void AdUnitID(String id) {
        adUnitId = id;
    }

    public void TestMode(boolean test) {
        testMode = test;
    }

    public void LoadAd() {
        form.fireEvent(this, "AdLoaded");
    }

    public void ShowInterstitialAd() {
        shown++;
        Toast.makeText(form, (testMode ? "Test ad " : "Ad ") + adUnitId, Toast.LENGTH_SHORT).show();
    }
}
