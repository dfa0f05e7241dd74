/*
 * Opens View the way a tapped card does and checks each download button against a local HTTP
 * server. Also covers the one-minute interstitial, the missing-link toast and the frame's argument
 * checks. The download helper idles the main looper until the tapped button reports the save, then
 * compares the saved bytes with what the server sent.
 */
package io.zaldatec.futurecompany1616.full;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Button;
import com.sun.net.httpserver.HttpServer;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ViewTest {
    /**
     * The body that every download must save byte for byte.
     */
    private static final byte[] FILE = "the file's bytes".getBytes();

    /** Opens View as a tapped card does, with the link as its start value, or with none. */
    private static View open(String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), View.class);
        if (link != null) {
            // APP_INVENTOR_START is the extra read as the screen's start value; leaving it out
            // exercises the missing-link path.
            intent.putExtra("APP_INVENTOR_START", link);
        }
        return Robolectric.buildActivity(View.class, intent).setup().get();
    }

    private static String text(Button button) {
        return ((TextView) button.view).getText().toString();
    }

    /** Taps one button against a local server; only its downloader saves the file and tells so. */
    private static void download(int buttonNumber) throws Exception {
        // Port 0 lets the system pick a free port, read back below to build the link.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/files/data.bin", exchange -> {
            exchange.sendResponseHeaders(200, FILE.length);
            exchange.getResponseBody().write(FILE);
            exchange.close();
        });
        server.start();
        try {
            View screen = open("http://127.0.0.1:" + server.getAddress().getPort() + "/files/data.bin");
            // Initialize has run during setup, so the title is already the link's file name.
            assertEquals("data.bin", screen.getTitle());
            Button[] buttons = {screen.Button1, screen.Button2, screen.Button3};
            buttons[buttonNumber - 1].view.performClick();
            // Polls at most 100 times, 50 ms apart, about five seconds in all; idling the main
            // looper lets the completion callback run and update the button.
            for (int i = 0; i < 100 && !text(buttons[buttonNumber - 1]).startsWith("Saved"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // All downloaders save into Download under the app's files directory, so one path
            // serves every button.
            Path saved = screen.getFilesDir().toPath().resolve("Download/data.bin");
            assertEquals("Saved to " + saved, text(buttons[buttonNumber - 1]));
            assertArrayEquals(FILE, Files.readAllBytes(saved));
            // Only the tapped button may show Saved; the other two keep their design text.
            for (int other = 1; other <= 3; other++) {
                assertEquals(other == buttonNumber, text(buttons[other - 1]).startsWith("Saved"));
            }
        } finally {
            // Stopped even when an assertion fails, so the port is released.
            server.stop(0);
        }
    }

    @Test
    public void button1DownloadsWithDownload1() throws Exception {
        download(1);
    }

    @Test
    public void button2DownloadsWithCustomDownload1() throws Exception {
        download(2);
    }

    @Test
    public void button3DownloadsWithCustomDownload2() throws Exception {
        download(3);
    }

    @Test
    public void clockShowsTheInterstitialAndTheBannerShowsWhenLoaded() {
        View screen = open("http://127.0.0.1/files/data.bin");
        // The banner is already visible because its AdLoaded ran during setup.
        assertEquals(android.view.View.VISIBLE, screen.AdMob_Banner1.view.getVisibility());
        assertEquals(0, screen.AdMob_Interstitial1.shown);
        // Idling one minute passes the 60000 ms timer interval once, so the interstitial loads and
        // shows exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(1, screen.AdMob_Interstitial1.shown);
    }

    @Test
    public void downloadWithoutLinkTellsTheUser() {
        open(null).Button1.view.performClick();
        // The toast text is the exception's toString, so it begins with the exception's class
        // name.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("java.net.MalformedURLException"));
    }

    @Test
    public void argumentRejectedByMatchFailsWithItsPositionBeforeTheApply() {
        View screen = open("http://127.0.0.1/files/data.bin");
        // Selector 13 of View's frame, built as a one-argument procedure, must reject a
        // RuntimeException with a WrongType naming argument 1 and show no toast.
        ModuleMethod processException = new ModuleMethod(View.$frame, 13, Symbol.valueOf("process-exception"), 1);
        WrongType wrong = assertThrows(WrongType.class, () -> processException.applyN(new RuntimeException("not a form")));
        assertTrue(wrong.getMessage(), wrong.getMessage().contains("argument 1"));
        assertNull(ShadowToast.getLatestToast());
        ModuleMethod dispatchEvent = new ModuleMethod(View.$frame, 14, Symbol.valueOf("dispatchEvent"), 4);
        // Here the frame must reject the second argument, the text Button1, before any handler
        // runs.
        wrong = assertThrows(WrongType.class, () -> dispatchEvent.applyN(screen, "Button1", "Click", "none"));
        assertTrue(wrong.getMessage(), wrong.getMessage().contains("argument 2"));
    }
}
