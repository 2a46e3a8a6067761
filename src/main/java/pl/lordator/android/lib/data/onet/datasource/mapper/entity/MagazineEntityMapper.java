/*
 * Turns a MagazineResult into a MagazineEntity whose only filled field is its categories,
 * converted by the injected CategoryEntityMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.magazine.CategoryEntityMapper;
import pl.lordator.lib.api.onet.response.MagazineResult;

public class MagazineEntityMapper implements InOutMapper<MagazineResult, MagazineEntity> {

  private CategoryEntityMapper categoryEntityMapper;

  @Inject
  public MagazineEntityMapper(CategoryEntityMapper categoryEntityMapper) {
    this.categoryEntityMapper = categoryEntityMapper;
  }

  @Override
  public MagazineEntity map(MagazineResult magazineResult) {
    MagazineEntity magazineEntity = new MagazineEntity();
    // magazineResult must be non-null, since getCategories() is called on it with no check; null
    // or empty categories are left to CategoryEntityMapper.
    magazineEntity.setCategories(this.categoryEntityMapper.map(magazineResult.getCategories()));
    return magazineEntity;
  }

}
