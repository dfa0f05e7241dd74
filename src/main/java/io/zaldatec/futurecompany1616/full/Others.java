/*
 * Builds the launcher screen, bound as Sad, and on Initialize reads column A of Sheet1 and starts
 * loading a banner and an interstitial. The column's values are passed one by one to a frame
 * procedure. lambda26 makes a card from a link, with the link as its id and, through g$fileName,
 * its file name as its title. A card click applies the g$open global to the card's id, and lambda8
 * switches to View with that link as start value. The static lambdas reach the screen through
 * $frame.$main, set by the constructor, and the global procedures through globalVarEnvironment,
 * which $define fills last.
 */
package io.zaldatec.futurecompany1616.full;

import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.widget.LinearLayout.LayoutParams;
import com.google.appinventor.components.runtime.AdmobBanner;
import com.google.appinventor.components.runtime.AdmobInterstitial;
import com.google.appinventor.components.runtime.DynamicCardView;
import com.google.appinventor.components.runtime.Spreadsheet;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.List;

/**
 * The launcher screen, named Sad in its environment: the links of column A of Sheet1 as cards, each
 * titled with its file name; a tapped card opens View with its link.
 */
public class Others extends AppForm {
    /**
     * Shared by every instance; the lambdas below act on whichever Others was constructed last,
     * through $main.
     */
    static final Others$frame $frame = new Others$frame();
    private static final Symbol SAD = Symbol.valueOf("Sad");
    /**
     * Global variable names; their values are read back and cast to ModuleMethod in lambda26 and
     * the click handler.
     */
    private static final Symbol FILE_NAME = Symbol.valueOf("g$fileName");
    private static final Symbol OPEN = Symbol.valueOf("g$open");

    /**
     * Public because AppForm.$define sets each built component by reflection on the field of the
     * same name.
     */
    public AdmobBanner AdMob_Banner1;
    public DynamicCardView Dynamic_Card_View1;
    public Spreadsheet Spreadsheet1;
    public AdmobInterstitial AdMob_Interstitial1;

    public Others() {
        super($frame);
        $frame.$main = this;
    }

    @Override
    public void $define() {
        // Bound before anything else so every addToComponents entry below, whose container is SAD,
        // resolves to this form during building.
        addToFormEnvironment(SAD, this);
        addToGlobalVars(FILE_NAME, procedure(21, 0));
        addToGlobalVars(OPEN, procedure(23, 0));
        for (Object property : thunks(17, 19, 24, 25, 44, 49, 50)) {
            addToFormDoAfterCreation(property);
        }
        addToComponents(SAD, "AdmobBanner", Symbol.valueOf("AdMob_Banner1"), thunks(27, 28, 29, 30, 31, 32));
        addToComponents(SAD, "DynamicCardView", Symbol.valueOf("Dynamic_Card_View1"), thunks(33, 34, 35, 36, 37, 38, 39, 40));
        addToComponents(SAD, "Spreadsheet", Symbol.valueOf("Spreadsheet1"), thunks(43));
        addToComponents(SAD, "AdmobInterstitial", Symbol.valueOf("AdMob_Interstitial1"), thunks(47, 48));
        // Sad is this form's own name, so dispatchEvent runs Initialize only when the instance
        // bound under Sad is this form.
        handler("Sad", "Initialize", 26, 0);
        handler("AdMob_Banner1", "AdLoaded", 41, 0);
        handler("Dynamic_Card_View1", "Click", 42, 1);
        handler("Spreadsheet1", "GotColumn", 46, 4);
        handler("AdMob_Interstitial1", "AdLoaded", 51, 0);
        // Called last: the base building walks the lists recorded above, so anything added after
        // this call would not be built.
        super.$define();
    }

    public Object Sad$Initialize() throws Exception {
        // Sheet1 and column A, together with the links spreadsheet ID set in a design thunk,
        // select what the GotColumn handler receives.
        Spreadsheet1.ReadColumn("Sheet1", "A");
        AdMob_Banner1.LoadAd();
        AdMob_Interstitial1.LoadAd();
        return Values.empty;
    }

    public Object Spreadsheet1$GotColumn(Object sheetName, Object column, Object values, Object rowCount) throws Throwable {
        // One procedure object serves all values; an empty column makes no call and so no card.
        ModuleMethod addCard = procedure(45, 1);
        // values must be a List; anything else throws ClassCastException, which reaches
        // processException when this runs as a dispatched handler.
        for (Object link : (List<?>) values) {
            addCard.applyN(link);
        }
        return Values.empty;
    }

    public Object Dynamic_Card_View1$Click(Object id) throws Throwable {
        // The id is the link the card was created with in lambda26, so g$open receives the full
        // link; the global is null until $define has evaluated the globals.
        return ((ModuleMethod) globalVarEnvironment.get(OPEN)).applyN(id);
    }

    public Object AdMob_Banner1$AdLoaded() {
        // The banner starts hidden by a design thunk and appears only once an ad has loaded.
        AdMob_Banner1.Visible(true);
        return Values.empty;
    }

    public Object AdMob_Interstitial1$AdLoaded() {
        // Shown as soon as it loads, which follows the LoadAd in Sad$Initialize.
        AdMob_Interstitial1.ShowInterstitialAd();
        return Values.empty;
    }

    /** The global procedure that gives a link's file name. */
    static Object lambda4() {
        return $frame.$main.procedure(20, 1);
    }

    /** The file name of a link: its text after the last slash. */
    static Object lambda5(Object link) {
        String text = link.toString();
        return text.substring(text.lastIndexOf('/') + 1);
    }

    /** The global procedure that opens View with a link. */
    static Object lambda7() {
        return $frame.$main.procedure(22, 1);
    }

    static Object lambda8(Object link) throws ClassNotFoundException {
        // The link becomes View's start value, which View$Initialize stores in its g$link global.
        $frame.$main.switchFormWithStartValue("View", link);
        return Values.empty;
    }

    /** For each link of the column: a card with the link as its id and its file name as its title. */
    static Object lambda26(Object link) throws Throwable {
        Others form = $frame.$main;
        // The title comes from the g$fileName global, so this relies on $define having set the
        // globals before the column arrives.
        Object title = ((ModuleMethod) form.globalVarEnvironment.get(FILE_NAME)).applyN(link);
        // The link is the card id that the Click handler later receives.
        form.Dynamic_Card_View1.CreateCard(link.toString(), title.toString());
        return Values.empty;
    }

    // The design thunks that $define runs: each sets one property of the form or a component.

    static Object lambda2() {
        $frame.$main.Title("Links");
        return Values.empty;
    }

    static Object lambda3() {
        $frame.$main.BackgroundColor(0xFFF5F5F5);
        return Values.empty;
    }

    static Object lambda6() {
        $frame.$main.AlignHorizontal(Gravity.CENTER_HORIZONTAL);
        return Values.empty;
    }

    static Object lambda9() {
        $frame.$main.ScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return Values.empty;
    }

    static Object lambda10() {
        $frame.$main.AdMob_Banner1.Visible(false);
        return Values.empty;
    }

    static Object lambda11() {
        $frame.$main.AdMob_Banner1.AdUnitID("others-banner");
        return Values.empty;
    }

    static Object lambda12() {
        $frame.$main.AdMob_Banner1.TestMode(true);
        return Values.empty;
    }

    static Object lambda13() {
        $frame.$main.AdMob_Banner1.Width(LayoutParams.MATCH_PARENT);
        return Values.empty;
    }

    static Object lambda14() {
        $frame.$main.AdMob_Banner1.Height(150);
        return Values.empty;
    }

    static Object lambda15() {
        $frame.$main.AdMob_Banner1.BackgroundColor(0xFFE0E0E0);
        return Values.empty;
    }

    static Object lambda16() {
        $frame.$main.Dynamic_Card_View1.Width(LayoutParams.MATCH_PARENT);
        return Values.empty;
    }

    static Object lambda17() {
        $frame.$main.Dynamic_Card_View1.BackgroundColor(0xFFF5F5F5);
        return Values.empty;
    }

    static Object lambda18() {
        $frame.$main.Dynamic_Card_View1.CardColor(0xFFFFFFFF);
        return Values.empty;
    }

    static Object lambda19() {
        $frame.$main.Dynamic_Card_View1.CornerRadius(16);
        return Values.empty;
    }

    static Object lambda20() {
        $frame.$main.Dynamic_Card_View1.TitleColor(0xFF212121);
        return Values.empty;
    }

    static Object lambda21() {
        $frame.$main.Dynamic_Card_View1.TitleSize(18);
        return Values.empty;
    }

    static Object lambda22() {
        $frame.$main.Dynamic_Card_View1.CardPadding(24);
        return Values.empty;
    }

    static Object lambda23() {
        $frame.$main.Dynamic_Card_View1.CardSpacing(12);
        return Values.empty;
    }

    static Object lambda24() {
        $frame.$main.Spreadsheet1.SpreadsheetID("links");
        return Values.empty;
    }

    static Object lambda25() {
        $frame.$main.PrimaryColorDark(0xFF303F9F);
        return Values.empty;
    }

    static Object lambda27() {
        $frame.$main.AdMob_Interstitial1.AdUnitID("others-interstitial");
        return Values.empty;
    }

    static Object lambda28() {
        $frame.$main.AdMob_Interstitial1.TestMode(true);
        return Values.empty;
    }

    static Object lambda29() {
        $frame.$main.OpenScreenAnimation(android.R.anim.fade_in);
        return Values.empty;
    }

    static Object lambda30() {
        $frame.$main.AlignVertical(Gravity.CENTER_VERTICAL);
        return Values.empty;
    }
}
