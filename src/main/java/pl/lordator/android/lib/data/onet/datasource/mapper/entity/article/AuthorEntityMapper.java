/*
 * Builds an AuthorEntity from each API Author, copying name and uuid and taking the url from the
 * author's original image.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.Author;

public class AuthorEntityMapper extends ListToRealmListMapper<Author, AuthorEntity> {


  @Inject
  public AuthorEntityMapper() {
  }

  @Override
  protected AuthorEntity mapItem(Author item) {
    AuthorEntity authorEntity = new AuthorEntity();
    authorEntity.setName(item.getName());
    authorEntity.setUuid(item.getUuid());
    authorEntity.setUrl(mapAuthorUrl(item));
    return authorEntity;
  }

  private String mapAuthorUrl(Author author) {
    // A missing original image yields a null url instead of a NullPointerException; otherwise the
    // image's own url is stored.
    return author.getOriginalImage() == null ? null : author.getOriginalImage().getUrl();
  }
}
