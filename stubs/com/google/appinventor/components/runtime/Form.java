// Stand-in for the App Inventor runtime's Form (not served by any registry here): a screen that builds
// its components through $define, hands their events to its handlers and opens other screens.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Form extends Activity implements Component {
    private static final String START_VALUE = "APP_INVENTOR_START";
    /** The component names registered for each event. */
    private final Map<String, List<String>> events = new HashMap<>();
    /** The screen's vertical layout, which visible components join. */
    LinearLayout layout;
    private int openAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        $define();
        fireEvent(this, "Initialize");
    }

    public abstract void $define();

    public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);

    public void registerEvent(String componentName, String eventName) {
        events.computeIfAbsent(eventName, e -> new ArrayList<>()).add(componentName);
    }

    /** Fires an event to each handler registered for it, then to the generic handler. */
    public void fireEvent(Component component, String eventName, Object... args) {
        boolean handled = false;
        for (String componentName : events.getOrDefault(eventName, List.of())) {
            handled |= dispatchEvent(component, componentName, eventName, args);
        }
        dispatchGenericEvent(component, eventName, !handled, args);
    }

    /** Opens the screen of that name, which gets startValue as its start value. */
    public void switchFormWithStartValue(String formName, Object startValue) throws ClassNotFoundException {
        Class<?> form = Class.forName(getClass().getPackage().getName() + "." + formName);
        // Sends String.valueOf(startValue); App Inventor sends the value as JSON, which the new
        // screen decodes.
        startActivity(new Intent(this, form).putExtra(START_VALUE, String.valueOf(startValue)));
        overridePendingTransition(openAnimation, 0);
    }

    /** The value that the screen was opened with, or empty text. */
    public String getStartValue() {
        String value = getIntent().getStringExtra(START_VALUE);
        return value == null ? "" : value;
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void BackgroundColor(int argb) {
        layout.setBackgroundColor(argb);
    }

    public void AlignHorizontal(int gravity) {
        layout.setHorizontalGravity(gravity);
    }

    public void AlignVertical(int gravity) {
        layout.setVerticalGravity(gravity);
    }

    public void ScreenOrientation(int orientation) {
        setRequestedOrientation(orientation);
    }

    public void PrimaryColorDark(int argb) {
        getWindow().setStatusBarColor(argb);
    }

    /** The animation that another screen opens with. */
    public void OpenScreenAnimation(int animation) {
        // Takes an animation resource id, where App Inventor takes a name such as fade.
        openAnimation = animation;
    }
}
