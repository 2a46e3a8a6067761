package pl.lordator.lib.splash.ad.internal.bean;

import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import pl.lordator.lib.splash.ad.internal.utils.DisplayUtil;

/**
 * One parsed splash ad. Status starts as given by the mapper and is FILLED only after a complete
 * parse. Besides the banner it carries the partner text, its colour and the display time.
 */
public class AdItem {

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({TYPE_STD, TYPE_TPL})
    public @interface TypeDef{}
    /**
     * Null unless setType is called, in which case getClick returns the plain click.
     */
    private String type;
    public static final String TYPE_STD = "std";
    public static final String TYPE_TPL = "tpl";

    public static final int EMPTY = 0;
    public static final int FILLED = 1;
    public static final int INVALID = -1;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({EMPTY, FILLED, INVALID})
    public @interface StatusDef{}
    private int status;

    private String image;
    private String audit;
    private String audit2;
    private String click;
    private String adClick;

    private long version;

    /**
     * Raw sizes from the response. 0 means missing or unparseable.
     */
    private int width = 0;
    private int height = 0;

    /**
     * Only updated by calculatePixelDimensions. Changing width or height afterwards leaves these
     * unchanged until it is called again.
     */
    private int widthInPixels;
    private int heightInPixels;
    private String actionCount;

    private String text;
    private String textColor;
    /**
     * Display time in seconds.
     */
    private int time;

    public AdItem(final @StatusDef int status) {
        setStatus(status);
    }

    /**
     * Call after width and height are set. With sizes of 0 the result depends on
     * DisplayUtil.dpToPixelRound(0).
     */
    public void calculatePixelDimensions() {
        widthInPixels = DisplayUtil.dpToPixelRound(getWidth());
        heightInPixels = DisplayUtil.dpToPixelRound(getHeight());
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getStdClick() {
        return click;
    }

    public String getClick() {
        String res;
        res = type == AdItem.TYPE_TPL ? getTplClick() : getStdClick();
        return res;
    }

    public String getTplClick() {
        // For "tpl" the final URL is adClick followed by click. Both must be set for a usable
        // result.
        return adClick + click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidthInPixels() {
        return widthInPixels;
    }

    public int getHeightInPixels() {
        return heightInPixels;
    }

    public void setAdClick(String adClick) {
        this.adClick = adClick;
    }

    public String getActionCount() {
        return actionCount;
    }

    public void setActionCount(String actionCount) {
        this.actionCount = actionCount;
    }

    public String getAudit() {
        return audit;
    }

    public void setAudit(String audit) {
        this.audit = audit;
    }

    public String getAudit2() {
        return audit2;
    }

    public void setAudit2(String audit2) {
        this.audit2 = audit2;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(final @StatusDef int status) {
        this.status = status;
    }

    public boolean isFilled() {
        return (status == FILLED);
    }

    public boolean isEmpty() {
        return (status == EMPTY);
    }

    public void setType(String type) {
        this.type = type;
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

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AdItem{");
        sb.append("image='").append(image).append('\'');
        sb.append(", audit='").append(audit).append('\'');
        sb.append(", audit2='").append(audit2).append('\'');
        sb.append(", click='").append(click).append('\'');
        sb.append(", adClick='").append(adClick).append('\'');
        sb.append(", version=").append(version);
        sb.append(", width=").append(width);
        sb.append(", height=").append(height);
        sb.append(", widthInPixels=").append(widthInPixels);
        sb.append(", heightInPixels=").append(heightInPixels);
        sb.append(", actionCount='").append(actionCount).append('\'');
        sb.append(", text='").append(text).append('\'');
        sb.append(", time=").append(time);
        sb.append(", status=").append(status);
        sb.append('}');
        return sb.toString();
    }
}
