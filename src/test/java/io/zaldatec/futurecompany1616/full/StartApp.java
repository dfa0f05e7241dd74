/*
 * Starts whichever activity the manifest declares as launcher, resolving it by class name from the
 * launcher intent. Prints its title, its visible view tree from the content root down, and the
 * latest toast.
 */
package io.zaldatec.futurecompany1616.full;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, not a test: launches the app's launcher activity under Robolectric, the Android host,
 * and prints what its screen shows. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Screen " + launcher.getSimpleName() + ", title: " + screen.getTitle());
        print(screen.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
    }

    private static void print(android.view.View view, String indent) {
        // A hidden view is skipped together with all its children.
        if (view.getVisibility() != android.view.View.VISIBLE) {
            return;
        }
        // Text views print their text after a colon; other views print just their class name.
        String text = view instanceof TextView ? ": " + ((TextView) view).getText() : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level indents two spaces more than its parent.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
