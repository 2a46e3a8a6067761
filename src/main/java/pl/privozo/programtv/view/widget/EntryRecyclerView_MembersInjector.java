/*
 * Fills the three injected fields of an EntryRecyclerView from providers. The constructor or
 * create stores one provider per field. Each injectMembers call asks every provider for a value
 * and passes it to the matching static setter. The static setters write the fields directly, so
 * they can also set a single field without going through the providers. Nothing is cached here, so
 * whether repeated calls yield the same objects depends on the providers.
 */
package pl.privozo.programtv.view.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.privozo.programtv.domain.interactor.GetAllRemindersUseCase;
import pl.privozo.programtv.domain.interactor.GetChannelShowByDateUseCase;
import pl.privozo.programtv.view.adapter.ChannelDetailsEntryAdapter;

public final class EntryRecyclerView_MembersInjector implements MembersInjector<EntryRecyclerView> {
  private final Provider<ChannelDetailsEntryAdapter> mChannelDetailsEntryAdapterProvider;

  private final Provider<GetChannelShowByDateUseCase> mGetChannelShowByDateUseCaseProvider;

  private final Provider<GetAllRemindersUseCase> mGetAllRemindersUseCaseProvider;

  public EntryRecyclerView_MembersInjector(
      Provider<ChannelDetailsEntryAdapter> mChannelDetailsEntryAdapterProvider,
      Provider<GetChannelShowByDateUseCase> mGetChannelShowByDateUseCaseProvider,
      Provider<GetAllRemindersUseCase> mGetAllRemindersUseCaseProvider) {
    this.mChannelDetailsEntryAdapterProvider = mChannelDetailsEntryAdapterProvider;
    this.mGetChannelShowByDateUseCaseProvider = mGetChannelShowByDateUseCaseProvider;
    this.mGetAllRemindersUseCaseProvider = mGetAllRemindersUseCaseProvider;
  }

  /**
   * Same as calling the constructor, but the result is typed as the MembersInjector interface.
   */
  public static MembersInjector<EntryRecyclerView> create(
      Provider<ChannelDetailsEntryAdapter> mChannelDetailsEntryAdapterProvider,
      Provider<GetChannelShowByDateUseCase> mGetChannelShowByDateUseCaseProvider,
      Provider<GetAllRemindersUseCase> mGetAllRemindersUseCaseProvider) {
    return new EntryRecyclerView_MembersInjector(
        mChannelDetailsEntryAdapterProvider,
        mGetChannelShowByDateUseCaseProvider,
        mGetAllRemindersUseCaseProvider);
  }

  /**
   * Each call fetches values from all three providers in a fixed order: adapter, shows-by-date use
   * case, then reminders use case. A provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(EntryRecyclerView instance) {
    injectMChannelDetailsEntryAdapter(instance, mChannelDetailsEntryAdapterProvider.get());
    injectMGetChannelShowByDateUseCase(instance, mGetChannelShowByDateUseCaseProvider.get());
    injectMGetAllRemindersUseCase(instance, mGetAllRemindersUseCaseProvider.get());
  }

  /**
   * Assigns without a null check, so passing null clears the field.
   */
  public static void injectMChannelDetailsEntryAdapter(EntryRecyclerView instance,
      ChannelDetailsEntryAdapter mChannelDetailsEntryAdapter) {
    instance.mChannelDetailsEntryAdapter = mChannelDetailsEntryAdapter;
  }

  public static void injectMGetChannelShowByDateUseCase(EntryRecyclerView instance,
      GetChannelShowByDateUseCase mGetChannelShowByDateUseCase) {
    instance.mGetChannelShowByDateUseCase = mGetChannelShowByDateUseCase;
  }

  public static void injectMGetAllRemindersUseCase(EntryRecyclerView instance,
      GetAllRemindersUseCase mGetAllRemindersUseCase) {
    instance.mGetAllRemindersUseCase = mGetAllRemindersUseCase;
  }
}
