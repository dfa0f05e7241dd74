// Stand-in for the App Inventor runtime's Button (not served by any registry here): a tap fires Click.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * A tap on this android Button fires Click.
 */
public class Button extends AndroidViewComponent {
    public Button(Form form) {
        super(form, new android.widget.Button(form));
        view.setOnClickListener(v -> form.fireEvent(this, "Click"));
    }

    private TextView text() {
        return (TextView) view;
    }

    public void Text(String text) {
        text().setText(text);
    }

    public void TextColor(int argb) {
        text().setTextColor(argb);
    }

    public void FontSize(float size) {
        text().setTextSize(size);
    }

    public void FontBold(boolean bold) {
        text().setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    /**
     * An android gravity here; App Inventor takes 0, 1 or 2.
     */
    public void TextAlignment(int gravity) {
        text().setGravity(gravity);
    }
}
