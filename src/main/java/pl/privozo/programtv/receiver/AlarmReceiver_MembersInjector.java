/*
 * Fills AlarmReceiver's four @Inject fields from providers. The providers are captured once,
 * through the constructor or create. Each injectMembers call asks every provider for a value and
 * assigns it through the static setters, which can reach the package-private fields because this
 * class shares their package. Whether get returns a shared or a new object depends on the
 * providers' bindings, not on this class.
 */
package pl.privozo.programtv.receiver;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import pl.privozo.programtv.domain.interactor.GetReminderUseCase;
import pl.privozo.programtv.domain.interactor.RemoveReminderUseCase;
import pl.privozo.programtv.service.ReminderManager;

public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<GetReminderUseCase> mGetReminderUseCaseProvider;

  private final Provider<RemoveReminderUseCase> mRemoveReminderUseCaseProvider;

  private final Provider<ReminderManager> mReminderManagerProvider;

  private final Provider<Picasso> mEntryPicassoProvider;

  public AlarmReceiver_MembersInjector(Provider<GetReminderUseCase> mGetReminderUseCaseProvider,
      Provider<RemoveReminderUseCase> mRemoveReminderUseCaseProvider,
      Provider<ReminderManager> mReminderManagerProvider,
      Provider<Picasso> mEntryPicassoProvider) {
    this.mGetReminderUseCaseProvider = mGetReminderUseCaseProvider;
    this.mRemoveReminderUseCaseProvider = mRemoveReminderUseCaseProvider;
    this.mReminderManagerProvider = mReminderManagerProvider;
    this.mEntryPicassoProvider = mEntryPicassoProvider;
  }

  public static MembersInjector<AlarmReceiver> create(
      Provider<GetReminderUseCase> mGetReminderUseCaseProvider,
      Provider<RemoveReminderUseCase> mRemoveReminderUseCaseProvider,
      Provider<ReminderManager> mReminderManagerProvider,
      Provider<Picasso> mEntryPicassoProvider) {
    return new AlarmReceiver_MembersInjector(
        mGetReminderUseCaseProvider,
        mRemoveReminderUseCaseProvider,
        mReminderManagerProvider,
        mEntryPicassoProvider);
  }

  /**
   * Fields are assigned in a fixed order. If a provider's get throws, the fields after it stay
   * unassigned and the receiver is left partly set up.
   */
  @Override
  public void injectMembers(AlarmReceiver instance) {
    injectMGetReminderUseCase(instance, mGetReminderUseCaseProvider.get());
    injectMRemoveReminderUseCase(instance, mRemoveReminderUseCaseProvider.get());
    injectMReminderManager(instance, mReminderManagerProvider.get());
    injectMEntryPicasso(instance, mEntryPicassoProvider.get());
  }

  /**
   * Public static setters let a single field be assigned without building a full injector.
   */
  public static void injectMGetReminderUseCase(
      AlarmReceiver instance, GetReminderUseCase mGetReminderUseCase) {
    instance.mGetReminderUseCase = mGetReminderUseCase;
  }

  public static void injectMRemoveReminderUseCase(
      AlarmReceiver instance, RemoveReminderUseCase mRemoveReminderUseCase) {
    instance.mRemoveReminderUseCase = mRemoveReminderUseCase;
  }

  public static void injectMReminderManager(
      AlarmReceiver instance, ReminderManager mReminderManager) {
    instance.mReminderManager = mReminderManager;
  }

  /**
   * The qualifier on this setter matches the field's, so the Picasso bound as "entry" is the one
   * assigned.
   */
  @Named("entry")
  public static void injectMEntryPicasso(
      AlarmReceiver instance, Picasso mEntryPicasso) {
    instance.mEntryPicasso = mEntryPicasso;
  }
}
