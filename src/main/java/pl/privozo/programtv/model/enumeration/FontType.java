/*
 * Maps each font weight to its file name; getFontUri prefixes the folder, e.g. BOLD gives
 * "fonts/Raleway-Bold.ttf".
 */
package pl.privozo.programtv.model.enumeration;

public enum FontType {
    LIGHT("Raleway-Light.ttf"),
    MEDIUM("Raleway-Medium.ttf"),
    REGULAR("Raleway-Regular.ttf"),
    BOLD("Raleway-Bold.ttf");

    private static final String FONTS_FOLDER = "fonts/";

    private final String mUri;

    FontType(String uri) {
        mUri = uri;
    }

    public String getFontUri() {
        return FONTS_FOLDER + mUri;
    }
}
