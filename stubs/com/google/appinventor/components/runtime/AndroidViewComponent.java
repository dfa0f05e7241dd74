// Stand-in for the App Inventor runtime (not served by any registry here): a component shown on its
// screen through an android view, with the properties that every visible component has.
package com.google.appinventor.components.runtime;

import android.view.View;

public abstract class AndroidViewComponent implements Component {
    protected final Form form;
    public final View view;

    protected AndroidViewComponent(Form form, View view) {
        this.form = form;
        this.view = view;
        form.layout.addView(view);
    }

    public void Visible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** A width in pixels, or one of android's LayoutParams sizes. */
    public void Width(int width) {
        // -1 fills and -2 wraps here; App Inventor swaps these.
        view.getLayoutParams().width = width;
        view.requestLayout();
    }

    public void Height(int height) {
        view.getLayoutParams().height = height;
        view.requestLayout();
    }

    public void BackgroundColor(int argb) {
        view.setBackgroundColor(argb);
    }
}
