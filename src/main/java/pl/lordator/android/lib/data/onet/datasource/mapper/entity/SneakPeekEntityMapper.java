/*
 * Converts list Document responses into SneakPeekEntity objects as the per-item step of a
 * ListToRealmListMapper. Scalar fields are copied directly. Several fields are chosen between two
 * sources: kind from the material kind code or the document type, image from the original image
 * url or the plain image, url from the mobile or desktop address, and authors and content sources
 * from extraData lists or the detailed lists. String lists go through the injected list, tag,
 * author and content-source mappers, and missing or empty lists are stored as null.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import android.os.Build;
import android.text.TextUtils;

import com.annimon.stream.Optional;

import io.realm.RealmList;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.android.lib.data.onet.util.AndroidVersionUtil;
import pl.lordator.lib.api.onet.response.base.Image;
import pl.lordator.lib.api.onet.response.list.AuthorsDetails;
import pl.lordator.lib.api.onet.response.list.ContentSourcesDetails;
import pl.lordator.lib.api.onet.response.list.Document;
import pl.lordator.lib.api.onet.response.list.ExtraData;

public class SneakPeekEntityMapper extends ListToRealmListMapper<Document, SneakPeekEntity> {

  private final ContentImageEntityMapper contentImageEntityMapper;
  private final ListEntityMapper listEntityMapper;
  private final AuthorsDetailsEntityMapper authorsDetailsEntityMapper;
  private final ContentSourcesEntityMapper contentSourcesEntityMapper;
  private final TagsEntityMapper tagsEntityMapper;


  @Inject
  public SneakPeekEntityMapper(ContentImageEntityMapper contentImageEntityMapper, ListEntityMapper listEntityMapper, AuthorsDetailsEntityMapper authorsDetailsEntityMapper, ContentSourcesEntityMapper contentSourcesEntityMapper, TagsEntityMapper tagsEntityMapper) {
    this.contentImageEntityMapper = contentImageEntityMapper;
    this.listEntityMapper = listEntityMapper;
    this.authorsDetailsEntityMapper = authorsDetailsEntityMapper;
    this.contentSourcesEntityMapper = contentSourcesEntityMapper;
    this.tagsEntityMapper = tagsEntityMapper;
  }

  @Override
  protected SneakPeekEntity mapItem(Document document) {
    SneakPeekEntity sneakPeekEntity = new SneakPeekEntity();
    // getKind never returns null, and an empty code or a missing material kind both fall back to
    // the document type. Example: code "video" gives kind "video", while no extraData and type
    // "article" gives "article".
    String kind = getKind(document.getExtraData());
    sneakPeekEntity.setKind(TextUtils.isEmpty(kind) ? document.getType() : kind);
    sneakPeekEntity.setTitle(document.getTitle());
    sneakPeekEntity.setSubTitle(document.getSubtitle());
    sneakPeekEntity.setImageUrl(getImage(document));
    sneakPeekEntity.setUuid(document.getUuid());
    sneakPeekEntity.setPrepend(document.getPrepend());
    sneakPeekEntity.setVideoPlayerId(document.getVideoPlayerId());
    sneakPeekEntity.setAudioStreamUrl(getAudioStreamUrl(document));
    sneakPeekEntity.setContentImage(getImageEntity(document));
    sneakPeekEntity.setDatePublished(document.getDatePublished());
    sneakPeekEntity.setDateCreated(document.getDateCreated());
    sneakPeekEntity.setDateLastModified(document.getDateLastModified());
    sneakPeekEntity.setAuthors(getAuthors(document));
    sneakPeekEntity.setTags(getTags(document.getExtraData()));
    sneakPeekEntity.setCategories(getCategories(document.getCategories()));
    sneakPeekEntity.setTaxonomies(getCategories(document.getTaxonomies()));
    sneakPeekEntity.setContentSources(getContentSources(document));
    sneakPeekEntity.setPopularity(getPopularity(document.getPopularity()));
    sneakPeekEntity.setServiceUuid(document.getServiceUuid());
    // The mobile url wins when non-empty, while shareUrl always keeps the plain url. Example:
    // mobileUrl "" and url "u" gives url "u".
    sneakPeekEntity.setUrl(TextUtils.isEmpty(document.getMobileUrl()) ? document.getUrl() : document.getMobileUrl());
    sneakPeekEntity.setShareUrl(document.getUrl());
    sneakPeekEntity.setFlags(getFlags(document.getFlags()));
    // The id has to be built after setUrl, because it reads the chosen url back from the entity.
    // Example: uuid "a", serviceUuid "s" and url "u" give "uuid:a;serviceUuid:s;url:u"; a null
    // part appears as the text null.
    sneakPeekEntity.setId("uuid:" + document.getUuid() + ";serviceUuid:" + document.getServiceUuid() + ";url:" + sneakPeekEntity.getUrl());
    return sneakPeekEntity;
  }

  private String getAudioStreamUrl(Document document) {
    // Devices that AndroidVersionUtil reports as below KITKAT get no audio stream url, whatever
    // the document carries.
    if(AndroidVersionUtil.isBelowApiLevel(Build.VERSION_CODES.KITKAT)) {
      return null;
    }
    return document.getAudioStreamUrl();
  }

  private int getPopularity(Integer popularity) {
    // A missing popularity becomes 0, which avoids an unboxing NullPointerException when the int
    // is returned.
    return popularity == null ? 0 : popularity;
  }

  @Nullable
  private ImageEntity getImageEntity(Document document) {
    // Only the first content source detail supplies the content image; null or empty details give
    // null.
    return document.getContentSourcesDetails() == null || document.getContentSourcesDetails().isEmpty() ? null
        : contentImageEntityMapper.map(document.getContentSourcesDetails().get(0));
  }

  @Nonnull
  private String getKind(ExtraData extraData) {
    if (extraData != null && extraData.getMaterialKind() != null)
      return extraData.getMaterialKind().getCode();
    else
      return "";
  }

  private String getImage(Document document) {
    // Any null along extraData, its original image or that image's url falls back to the
    // document's own image, which may itself be null.
    return Optional.ofNullable(document.getExtraData())
        .map(ExtraData::getOriginalImage)
        .map(Image::getUrl)
        .orElse(document.getImage());
  }

  @Nullable
  private RealmList<String> getTags(ExtraData extraData) {
    // Tags need extraData and a non-empty tag list; otherwise null is stored, not an empty list.
    return extraData != null && extraData.getTagsList() != null && !extraData.getTagsList().isEmpty() ?
        tagsEntityMapper.map(extraData.getTagsList()) :
        null;
  }

  @Nullable
  private RealmList<String> getCategories(List<String> categories) {
    // Used for both categories and taxonomies; a null or empty list becomes null.
    return categories != null && !categories.isEmpty() ?
        listEntityMapper.map(categories) :
        null;
  }

  @Nullable
  private RealmList<String> getFlags(List<String> flags) {
    return flags != null && !flags.isEmpty() ?
        listEntityMapper.map(flags) :
        null;
  }

  @Nullable
  private RealmList<String> getAuthors(Document document) {
    // The flat allAuthors list from extraData is preferred, and authorsDetails is consulted only
    // when that list is missing or empty; the result is null when neither has entries.
    if (document.getExtraData() != null) {
      List<String> allAuthors = document.getExtraData().getAllAuthors();
      if (allAuthors != null && !allAuthors.isEmpty()) {
        return listEntityMapper.map(allAuthors);
      }
    }
    List<AuthorsDetails> authorsDetails = document.getAuthorsDetails();
    if (authorsDetails != null && !authorsDetails.isEmpty())
      return authorsDetailsEntityMapper.map(authorsDetails);
    else
      return null;
  }

  @Nullable
  private RealmList<String> getContentSources(Document document) {
    // Same precedence as getAuthors: extraData's allContentSources first, then
    // contentSourcesDetails through contentSourcesEntityMapper, else null.
    if (document.getExtraData() != null) {
      List<String> allContentSources = document.getExtraData().getAllContentSources();
      if (allContentSources != null && !allContentSources.isEmpty()) {
        return listEntityMapper.map(allContentSources);
      }
    }
    List<ContentSourcesDetails> contentSourcesDetails = document.getContentSourcesDetails();
    if (contentSourcesDetails != null && !contentSourcesDetails.isEmpty())
      return contentSourcesEntityMapper.map(contentSourcesDetails);
    else
      return null;
  }


}
