/*
 * Holds one parsed ad: its layout type, a status of EMPTY, FILLED or INVALID, the image, click and
 * audit URLs, its size in dp and in pixels, and a background color. Mappers fill it through
 * setters and then call calculatePixelDimensions. Readers use the status checks to decide whether
 * it can be shown, and getClick to get the URL that fits its layout.
 */
package pl.lordator.lib.sponsoring.internal.bean;

import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import pl.lordator.lib.sponsoring.internal.utils.DisplayUtil;

public class AdItem {

    /**
     * Source-only annotations that let Android lint check the values passed as type or status;
     * they add no check at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({TYPE_STD, TYPE_TPL})
    public @interface TypeDef{}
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

    private int width = 0;
    private int height = 0;

    /**
     * Only valid after calculatePixelDimensions; changing width or height later does not update
     * them.
     */
    private int widthInPixels;
    private int heightInPixels;
    private String actionCount;

    private String brandingBackgroundColor;

    public AdItem(final @StatusDef int status) {
        setStatus(status);
    }

    /**
     * Derives both pixel sizes from the current width and height with DisplayUtil.dpToPixelRound,
     * so call it only after both are set.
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

    /**
     * Checks only the raw click value, whatever the type, so a template item with adClick but no
     * click reports false.
     */
    public boolean hasClick() {
        return !TextUtils.isEmpty(click);
    }

    public String getClick() {
        // Template items join adClick and click, so "a?x=" and "42" give "a?x=42". Any other type,
        // null included, returns click alone.
        return AdItem.TYPE_TPL.equals(type) ? getTplClick() : getStdClick();
    }

    public String getTplClick() {
        // Plain string concatenation, so a null part appears as the text "null" in the result.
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

    public void setWidthInPixels(int widthInPixels) {
        this.widthInPixels = widthInPixels;
    }

    public int getHeightInPixels() {
        return heightInPixels;
    }

    public void setHeightInPixels(int heightInPixels) {
        this.heightInPixels = heightInPixels;
    }

    public String getAdClick() {
        return adClick;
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

    /**
     * Any value outside the three constants yields "UNKNOWN"; such values are possible because the
     * annotation is not enforced at runtime.
     */
    public String getStatusString() {
        String statusString = "UNKNOWN";
        switch (status) {
            case INVALID:
                statusString = "INVALID";
                break;
            case EMPTY:
                statusString = "EMPTY";
                break;
            case FILLED:
                statusString = "FILLED";
                break;
        }

        return statusString;
    }

    /**
     * For a status set from the constants, exactly one of these three checks is true.
     */
    public boolean isFilled() {
        return (status == FILLED);
    }

    public boolean isEmpty() {
        return (status == EMPTY);
    }

    public boolean isInvalid() {
        return (status == INVALID);
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String getBrandingBackgroundColor() {
        return brandingBackgroundColor;
    }

    public void setBrandingBackgroundColor(String brandingBackgroundColor) {
        this.brandingBackgroundColor = brandingBackgroundColor;
    }

    @Override
    public String toString() {
        // The text leaves out type and brandingBackgroundColor.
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
        sb.append(", status=").append(status);
        sb.append('}');
        return sb.toString();
    }
}
