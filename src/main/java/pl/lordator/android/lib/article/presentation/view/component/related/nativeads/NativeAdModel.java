/*
 * Holds the data for one native ad slot: the unit id and template format id that NativeAdItemView
 * loads with, a structure tag, an adExist flag and the slot name. Lombok generates accessors, a
 * toString that includes superclass fields, and a builder that extends the superclass builder.
 */
package pl.lordator.android.lib.article.presentation.view.component.related.nativeads;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;
import pl.lordator.android.lib.article.presentation.model.block.BaseAdvertisementModel;

@ToString(callSuper = true)
@Getter
@Setter
@SuperBuilder
public class NativeAdModel extends BaseAdvertisementModel {

  /**
   * Limits structure values to the two constants through source-only lint checking.
   */
  @StringDef(value = {
      Structure.STRUCTURE_DETAIL,
      Structure.STRUCTURE_LIST
  })
  @Retention(RetentionPolicy.SOURCE)
  public @interface Structure {
    String STRUCTURE_DETAIL = "detal";  // Native ads for detail
    String STRUCTURE_LIST = "lista";  // Native ads for lists
  }

  public static final String DEFAULT_NATIVE_SLOT = "nativestd";

  private String unitId;
  private String adFormatId;
  private String structure;
  private boolean adExist;
  /**
   * The builder uses the default slot unless slot() is called.
   */
  @Builder.Default
  private String slot = DEFAULT_NATIVE_SLOT;

}
