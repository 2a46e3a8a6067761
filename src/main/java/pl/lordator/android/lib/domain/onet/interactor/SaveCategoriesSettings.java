/*
 * Saves the category order and the hidden-category list. buildUseCaseObservable takes the two
 * lists from the execute arguments, starts one repository write for each non-null list and
 * combines the results into a single Unit.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.repository.CategoriesSettingsRepository;
import pl.lordator.android.lib.toolkit.domain.Unit;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.TypedUseCase;

import rx.Observable;
import rx.Subscriber;

public class SaveCategoriesSettings extends TypedUseCase<Unit> {

  private final CategoriesSettingsRepository categoriesSettingsRepository;

  @Inject
  public SaveCategoriesSettings(CategoriesSettingsRepository categoriesSettingsRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.categoriesSettingsRepository = categoriesSettingsRepository;
  }

  @Override
  public void executeTyped(Subscriber<Unit> useCaseSubscriber, Object... dataToProcess) {
    super.executeTyped(useCaseSubscriber, dataToProcess);
  }

  @Override
  protected Observable<Unit> buildUseCaseObservable(Object... dataToProcess) {
    // defer postpones the repository calls until subscription, so building the observable writes
    // nothing by itself.
    return Observable.defer(
        () -> {
            // Both indexes are read, so callers must pass two values, using null to skip a list.
            // For example, (ordered, null) zips setOrderedCategories with just(UNIT) and emits one
            // Unit once that write emits. zip emits nothing if a write completes without a value.
            return Observable.zip(
                    dataToProcess[0] != null ? categoriesSettingsRepository.setOrderedCategories((List) dataToProcess[0]) : Observable.just(Unit.UNIT),
                    dataToProcess[1] != null ? categoriesSettingsRepository.setHiddenCategories((List) dataToProcess[1]) : Observable.just(Unit.UNIT),
                    (t1, t2) -> Unit.UNIT
            );
        }
    );
  }
}
