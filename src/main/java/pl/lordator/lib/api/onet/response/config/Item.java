/*
 * Describes one node of a recursive tree. Each Item can carry its own children list of Items, plus
 * display, query and advertising strings and two boolean flags. Lombok generates the public
 * getters, setters and toString, and toString prints nested children as well.
 */
package pl.lordator.lib.api.onet.response.config;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.lib.api.onet.moshi.StringToBooleanAdapter;

@ToString
@Setter
public class Item {

    /**
     * Nested Items of this same type, so a tree can go to any depth.
     */
    @Getter(AccessLevel.PUBLIC)    private List<Item> children;
             @Getter(AccessLevel.PUBLIC) private String title;
             @Getter(AccessLevel.PUBLIC) private String codename;
             @Getter(AccessLevel.PUBLIC) private String url;
             @Getter(AccessLevel.PUBLIC) private String type;
             @Getter(AccessLevel.PUBLIC) private String viewLayout;
             @Getter(AccessLevel.PUBLIC) private String iconUrl;
             @Getter(AccessLevel.PUBLIC) private String method;
             @Getter(AccessLevel.PUBLIC) private String queryListId;
             @Getter(AccessLevel.PUBLIC) private String querySchemaId;
             @Getter(AccessLevel.PUBLIC) private String adsArea;
             @Getter(AccessLevel.PUBLIC) private String adsKeyword;
             @Getter(AccessLevel.PUBLIC) private String categoryTextColor;
             @Getter(AccessLevel.PUBLIC) private String categoryBackgroundColor;
             @Getter(AccessLevel.PUBLIC) private String categoryLogoUrl;
             @Getter(AccessLevel.PUBLIC) private String categoryLogoRatio;
             /**
              * For a boolean field whose name starts with is, Lombok keeps that prefix, so the
              * getter is isHidden() and the setter is setHidden(). The StringToBoolean annotation
              * ties the field to StringToBooleanAdapter's handling.
              */
             @Getter(AccessLevel.PUBLIC) @StringToBooleanAdapter.StringToBoolean
                                         private boolean isHidden;
             /**
              * The getter is isNativeAdsDisabled(). As a primitive, the field is false until it is
              * set.
              */
             @Getter(AccessLevel.PUBLIC) @StringToBooleanAdapter.StringToBoolean
                                         private boolean nativeAdsDisabled;
}
