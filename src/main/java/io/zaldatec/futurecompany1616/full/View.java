/*
 * Builds a screen for one link passed in as start value. Initialize stores the link in the g$link
 * global and sets the title to the text after its last slash. Each of the three buttons hands the
 * link to its own downloader. Each downloader's completion handler writes the saved path onto its
 * own button, so only the button used shows it. The banner stays hidden until it has loaded. A
 * clock ticking once a minute loads an interstitial on each tick, which is shown as soon as it
 * loads. All components come from the records that AppForm.$define builds, so every handler
 * assumes building has finished.
 */
package io.zaldatec.futurecompany1616.full;

import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.widget.LinearLayout.LayoutParams;
import com.google.appinventor.components.runtime.AdmobBanner;
import com.google.appinventor.components.runtime.AdmobInterstitial;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.CustomDownload;
import com.google.appinventor.components.runtime.Download;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The screen of one link, its start value: three buttons download it, each with its own downloader,
 * and tell on their text when the file is saved.
 */
public class View extends AppForm {
    /**
     * Shared by every View; the design lambdas act on the latest instance through $main.
     */
    static final View$frame $frame = new View$frame();
    private static final Symbol VIEW = Symbol.valueOf("View");
    /**
     * Global holding the link; its first value comes from an init thunk in $define, and Initialize
     * replaces it with the start value.
     */
    private static final Symbol LINK = Symbol.valueOf("g$link");

    /**
     * Public fields, matched by name when AppForm.$define sets each built component by reflection.
     */
    public Button Button1;
    public Button Button2;
    public Button Button3;
    public AdmobBanner AdMob_Banner1;
    public CustomDownload Custom_Download1;
    public Download Download1;
    public Clock Clock1;
    public CustomDownload Custom_Download2;
    public AdmobInterstitial AdMob_Interstitial1;

    public View() {
        super($frame);
        $frame.$main = this;
    }

    @Override
    public void $define() {
        // Bound first so the VIEW container of every component below resolves to this form.
        addToFormEnvironment(VIEW, this);
        addToGlobalVars(LINK, procedure(17, 0));
        for (Object property : thunks(19, 20, 21)) {
            addToFormDoAfterCreation(property);
        }
        addToComponents(VIEW, "Button", Symbol.valueOf("Button1"), thunks(23, 24, 25, 26, 27, 28, 29, 30));
        addToComponents(VIEW, "Button", Symbol.valueOf("Button2"), thunks(32, 33, 34, 35));
        addToComponents(VIEW, "Button", Symbol.valueOf("Button3"), thunks(37, 38, 39, 40));
        addToComponents(VIEW, "AdmobBanner", Symbol.valueOf("AdMob_Banner1"), thunks(42, 43, 44, 45));
        addToComponents(VIEW, "CustomDownload", Symbol.valueOf("Custom_Download1"), thunks(47, 48));
        addToComponents(VIEW, "Download", Symbol.valueOf("Download1"), thunks(50, 51));
        addToComponents(VIEW, "Clock", Symbol.valueOf("Clock1"), thunks(53, 54));
        addToComponents(VIEW, "CustomDownload", Symbol.valueOf("Custom_Download2"), thunks(55, 56));
        addToComponents(VIEW, "AdmobInterstitial", Symbol.valueOf("AdMob_Interstitial1"), thunks(59, 60));
        handler("View", "Initialize", 22, 0);
        handler("Button1", "Click", 31, 0);
        handler("Button2", "Click", 36, 0);
        handler("Button3", "Click", 41, 0);
        handler("AdMob_Banner1", "AdLoaded", 46, 0);
        // The argument counts agree with the handler methods below: the path alone for each
        // CustomDownload, and url, path and size for Download1.
        handler("Custom_Download1", "onDownloadComplete", 49, 1);
        handler("Download1", "DownloadComplete", 52, 3);
        handler("Clock1", "Timer", 57, 0);
        handler("Custom_Download2", "onDownloadComplete", 58, 1);
        handler("AdMob_Interstitial1", "AdLoaded", 61, 0);
        // Last, because the base building walks the lists filled above.
        super.$define();
    }

    private String link() {
        // Precondition: the stored value is a String, else this cast throws ClassCastException.
        return (String) globalVarEnvironment.get(LINK);
    }

    public Object View$Initialize() {
        // Replaces the empty initial value with the start value, so the buttons download whatever
        // link the screen was opened with.
        addToGlobalVarEnvironment(LINK, getStartValue());
        Title(link().substring(link().lastIndexOf('/') + 1));
        AdMob_Banner1.LoadAd();
        return Values.empty;
    }

    public Object Button1$Click() throws Exception {
        // Per ViewTest, tapping here with no start value ends in a MalformedURLException toast
        // through processException.
        Download1.DownloadFile(link());
        return Values.empty;
    }

    public Object Button2$Click() throws Exception {
        Custom_Download1.DownloadFile(link());
        return Values.empty;
    }

    public Object Button3$Click() throws Exception {
        Custom_Download2.DownloadFile(link());
        return Values.empty;
    }

    public Object Download1$DownloadComplete(Object url, Object path, Object size) {
        // Only Button1's text changes, so the text tells which downloader finished.
        Button1.Text("Saved to " + path);
        return Values.empty;
    }

    public Object Custom_Download1$onDownloadComplete(Object path) {
        Button2.Text("Saved to " + path);
        return Values.empty;
    }

    public Object Custom_Download2$onDownloadComplete(Object path) {
        Button3.Text("Saved to " + path);
        return Values.empty;
    }

    public Object Clock1$Timer() {
        // Runs on each tick of the 60000 ms interval set in lambda30, so a new interstitial load
        // starts every minute and its AdLoaded shows it.
        AdMob_Interstitial1.LoadAd();
        return Values.empty;
    }

    public Object AdMob_Banner1$AdLoaded() {
        // Hidden by a design thunk until an ad has loaded.
        AdMob_Banner1.Visible(true);
        return Values.empty;
    }

    public Object AdMob_Interstitial1$AdLoaded() {
        AdMob_Interstitial1.ShowInterstitialAd();
        return Values.empty;
    }

    /** The first value of the global link: empty text. */
    static Object lambda2() {
        // Replaced by the start value in View$Initialize.
        return "";
    }

    // The design thunks that $define runs: each sets one property of the form or a component.

    static Object lambda3() {
        $frame.$main.BackgroundColor(0xFFFFFFFF);
        return Values.empty;
    }

    static Object lambda4() {
        $frame.$main.AlignHorizontal(Gravity.CENTER_HORIZONTAL);
        return Values.empty;
    }

    static Object lambda5() {
        $frame.$main.ScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return Values.empty;
    }

    static Object lambda6() {
        $frame.$main.Button1.Text("Download 1");
        return Values.empty;
    }

    static Object lambda7() {
        $frame.$main.Button1.Width(LayoutParams.MATCH_PARENT);
        return Values.empty;
    }

    static Object lambda8() {
        $frame.$main.Button1.Height(160);
        return Values.empty;
    }

    static Object lambda9() {
        $frame.$main.Button1.BackgroundColor(0xFF3F51B5);
        return Values.empty;
    }

    static Object lambda10() {
        $frame.$main.Button1.TextColor(0xFFFFFFFF);
        return Values.empty;
    }

    static Object lambda11() {
        $frame.$main.Button1.FontSize(18);
        return Values.empty;
    }

    static Object lambda12() {
        $frame.$main.Button1.FontBold(true);
        return Values.empty;
    }

    static Object lambda13() {
        $frame.$main.Button1.TextAlignment(Gravity.CENTER);
        return Values.empty;
    }

    static Object lambda14() {
        $frame.$main.Button2.Text("Download 2");
        return Values.empty;
    }

    static Object lambda15() {
        $frame.$main.Button2.Width(LayoutParams.MATCH_PARENT);
        return Values.empty;
    }

    static Object lambda16() {
        $frame.$main.Button2.BackgroundColor(0xFF009688);
        return Values.empty;
    }

    static Object lambda17() {
        $frame.$main.Button2.TextColor(0xFFFFFFFF);
        return Values.empty;
    }

    static Object lambda18() {
        $frame.$main.Button3.Text("Download 3");
        return Values.empty;
    }

    static Object lambda19() {
        $frame.$main.Button3.Width(LayoutParams.MATCH_PARENT);
        return Values.empty;
    }

    static Object lambda20() {
        $frame.$main.Button3.BackgroundColor(0xFF795548);
        return Values.empty;
    }

    static Object lambda21() {
        $frame.$main.Button3.TextColor(0xFFFFFFFF);
        return Values.empty;
    }

    static Object lambda22() {
        $frame.$main.AdMob_Banner1.Visible(false);
        return Values.empty;
    }

    static Object lambda23() {
        $frame.$main.AdMob_Banner1.AdUnitID("view-banner");
        return Values.empty;
    }

    static Object lambda24() {
        $frame.$main.AdMob_Banner1.TestMode(true);
        return Values.empty;
    }

    static Object lambda25() {
        $frame.$main.AdMob_Banner1.Width(LayoutParams.MATCH_PARENT);
        return Values.empty;
    }

    static Object lambda26() {
        // All three downloaders save into the same Download folder; ViewTest finds the file at
        // Download/data.bin under the app's files directory.
        $frame.$main.Custom_Download1.SaveFolder("Download");
        return Values.empty;
    }

    static Object lambda27() {
        // The same user agent is set on all three downloaders.
        $frame.$main.Custom_Download1.UserAgent("Mozilla/5.0");
        return Values.empty;
    }

    static Object lambda28() {
        $frame.$main.Download1.SaveFolder("Download");
        return Values.empty;
    }

    static Object lambda29() {
        $frame.$main.Download1.UserAgent("Mozilla/5.0");
        return Values.empty;
    }

    static Object lambda30() {
        // 60000 milliseconds, one minute between Timer events, which ViewTest covers by idling the
        // main looper for a minute.
        $frame.$main.Clock1.TimerInterval(60000);
        return Values.empty;
    }

    static Object lambda31() {
        // Enabled from the start, so ticks begin without any other call.
        $frame.$main.Clock1.TimerEnabled(true);
        return Values.empty;
    }

    static Object lambda32() {
        $frame.$main.Custom_Download2.SaveFolder("Download");
        return Values.empty;
    }

    static Object lambda33() {
        $frame.$main.Custom_Download2.UserAgent("Mozilla/5.0");
        return Values.empty;
    }

    static Object lambda34() {
        $frame.$main.AdMob_Interstitial1.AdUnitID("view-interstitial");
        return Values.empty;
    }

    static Object lambda35() {
        $frame.$main.AdMob_Interstitial1.TestMode(true);
        return Values.empty;
    }
}
