/*
 * Launches the Others screen through the app's launcher intent under Robolectric, with a temporary
 * CSV holding the links. Checks the cards, both ads, a card tap and the empty sheet. Each test
 * writes its own sheet, so the tests share no data.
 */
package io.zaldatec.futurecompany1616.full;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OthersTest {
    @Rule
    public TemporaryFolder sheets = new TemporaryFolder();

    /** Launches the app through its launcher intent, with these links in column A of Sheet1. */
    private Others launch(String... links) throws Exception {
        // One link per line in links/Sheet1.csv, matching the links spreadsheet ID and the Sheet1
        // read on Initialize; no links writes an empty file.
        Files.write(new File(sheets.newFolder("links"), "Sheet1.csv").toPath(), List.of(links));
        System.setProperty("spreadsheet.dir", sheets.getRoot().getPath());
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails early if the manifest's launcher is not Others.
        assertEquals(Others.class.getName(), launcher.getComponent().getClassName());
        // setup drives the activity through creation, start and resume, so Initialize and the
        // sheet read have run by the time it returns.
        return Robolectric.buildActivity(Others.class, launcher).setup().get();
    }

    private static LinearLayout cards(Others screen) {
        // The card view's children are TextViews holding the card titles, in creation order.
        return (LinearLayout) screen.Dynamic_Card_View1.view;
    }

    @Test
    public void launchShowsACardPerLinkAndBothAds() throws Exception {
        Others screen = launch("http://127.0.0.1/docs/report.pdf", "http://127.0.0.1/img/photo.jpg");
        // Cards follow column order and take the text after the last slash as title.
        assertEquals(2, cards(screen).getChildCount());
        assertEquals("report.pdf", ((TextView) cards(screen).getChildAt(0)).getText().toString());
        assertEquals("photo.jpg", ((TextView) cards(screen).getChildAt(1)).getText().toString());
        assertEquals(android.view.View.VISIBLE, screen.AdMob_Banner1.view.getVisibility());
        // One show, from the interstitial's AdLoaded after the LoadAd in Initialize.
        assertEquals(1, screen.AdMob_Interstitial1.shown);
    }

    @Test
    public void tappedCardOpensViewWithItsLink() throws Exception {
        Others screen = launch("http://127.0.0.1/docs/report.pdf", "http://127.0.0.1/img/photo.jpg");
        cards(screen).getChildAt(1).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(View.class.getName(), opened.getComponent().getClassName());
        // The started intent carries the link, so View built from it titles itself photo.jpg.
        assertEquals("photo.jpg", Robolectric.buildActivity(View.class, opened).setup().get().getTitle());
    }

    @Test
    public void emptySheetShowsNoCardsAndNoError() throws Exception {
        Others screen = launch();
        assertEquals(0, cards(screen).getChildCount());
        assertEquals("Test ad others-interstitial", ShadowToast.getTextOfLatestToast());
        // The only toast is the test interstitial's, so an empty sheet sends nothing to
        // processException.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
