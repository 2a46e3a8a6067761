package pl.lordator.lib.splash.ad.internal.bean;

/**
 * One parsed splash ad: the sponsoring library's ad item, which the splash ad shares, plus the
 * partner text, its colour and the display time.
 */
public class AdItem extends pl.lordator.lib.sponsoring.internal.bean.AdItem {

    private String text;
    private String textColor;
    /**
     * Display time in seconds.
     */
    private int time;

    public AdItem(final @StatusDef int status) {
        super(status);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
