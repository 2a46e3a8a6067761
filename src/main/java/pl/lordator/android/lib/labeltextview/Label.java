/*
 * Immutable value holding a label's text, text colour, background colour and pixel size; equals
 * and hashCode compare all four fields, with text compared null-safely, so equal labels match in
 * lists and hash maps.
 */
package pl.lordator.android.lib.labeltextview;

public class Label {

    private final String text;

    private final int textColor;

    private final int backgroundColor;

    /**
     * Zero means the label has no size of its own, and LabelSpanableFactory then uses its default
     * label size instead.
     */
    private final int sizePx;

    /**
     * Leaves sizePx at 0, so the view's default label size applies.
     */
    public Label(String text, int textColor, int backgroundColor) {
        this(text, 0, textColor, backgroundColor);
    }

    public Label(String text, int sizePx, int textColor, int backgroundColor) {
        this.text = text;
        this.sizePx = sizePx;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    public String getText() {
        return text;
    }

    public int getSizePx() {
        return sizePx;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Label label = (Label) o;

        if (sizePx != label.sizePx) return false;
        if (textColor != label.textColor) return false;
        if (backgroundColor != label.backgroundColor) return false;
        return text != null ? text.equals(label.text) : label.text == null;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination of the same fields equals compares, so equal labels
        // hash alike; a null text contributes 0.
        int result = text != null ? text.hashCode() : 0;
        result = 31 * result + sizePx;
        result = 31 * result + textColor;
        result = 31 * result + backgroundColor;
        return result;
    }
}
