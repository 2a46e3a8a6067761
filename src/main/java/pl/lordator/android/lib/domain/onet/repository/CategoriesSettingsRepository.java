package pl.lordator.android.lib.domain.onet.repository;

import java.util.List;

import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.toolkit.domain.Unit;
import rx.Observable;

/**
 * Repository of the user's category settings: their order and which ones are hidden.
 */
public interface CategoriesSettingsRepository {

  Observable<List<Category>> getOrderedCategories();

  Observable<Unit> setOrderedCategories(List<Category> categories);

  Observable<List<Category>> getHiddenCategories();

  Observable<Unit> setHiddenCategories(List<Category> categories);
}
