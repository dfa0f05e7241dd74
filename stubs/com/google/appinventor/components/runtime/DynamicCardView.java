// Stand-in for the DynamicCardView component (not served by any registry here): a column of cards,
// each a tappable title that fires Click with the card's id.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stores card styling in fields and applies the current values only when CreateCard builds a card,
 * so a change reaches only cards created after it.
 */
public class DynamicCardView extends AndroidViewComponent {
    private int cardColor = 0xFFFFFFFF;
    private float cornerRadius;
    private int titleColor = 0xFF000000;
    private float titleSize = 16;
    private int padding;
    private int spacing;

    public DynamicCardView(Form form) {
        super(form, new LinearLayout(form));
        ((LinearLayout) view).setOrientation(LinearLayout.VERTICAL);
    }

    public void CardColor(int argb) {
        cardColor = argb;
    }

    public void CornerRadius(float radius) {
        cornerRadius = radius;
    }

    public void TitleColor(int argb) {
        titleColor = argb;
    }

    public void TitleSize(float size) {
        titleSize = size;
    }

    public void CardPadding(int pixels) {
        padding = pixels;
    }

    public void CardSpacing(int pixels) {
        spacing = pixels;
    }

    public void CreateCard(String id, String title) {
        TextView card = new TextView(form);
        card.setText(title);
        card.setTextColor(titleColor);
        card.setTextSize(titleSize);
        card.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(cardColor);
        background.setCornerRadius(cornerRadius);
        card.setBackground(background);
        card.setOnClickListener(v -> form.fireEvent(this, "Click", id));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(spacing, spacing, spacing, spacing);
        ((LinearLayout) view).addView(card, params);
    }
}
