/*
 * Dagger factory for NotificationPresenter. It holds providers for the three constructor arguments
 * and builds a new presenter on each get call, resolving every provider at that moment.
 */
package pl.privozo.programtv.view.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.privozo.programtv.domain.interactor.ResetReminderTransitionUseCase;
import pl.privozo.programtv.persistence.ApplicationStorage;
import pl.privozo.programtv.push.PushManager;

public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {

    private final Provider<PushManager> pushManagerProvider;

    private final Provider<ResetReminderTransitionUseCase> resetReminderTransitionUseCaseProvider;
    private final Provider<ApplicationStorage> applicationStorageProvider;

    /**
     * Only stores the providers; nothing is resolved until get runs.
     */
    public NotificationPresenter_Factory(Provider<PushManager> pushManagerProvider, Provider<ResetReminderTransitionUseCase> resetReminderTransitionUseCaseProvider, Provider<ApplicationStorage> applicationStorageProvider) {

        this.pushManagerProvider = pushManagerProvider;
        this.resetReminderTransitionUseCaseProvider = resetReminderTransitionUseCaseProvider;
        this.applicationStorageProvider = applicationStorageProvider;
    }

    @Override
    public NotificationPresenter get() {
        // Argument order must match the presenter's constructor: push manager, reset use case,
        // then storage.
        return newInstance(pushManagerProvider.get(), resetReminderTransitionUseCaseProvider.get(), applicationStorageProvider.get());
    }

    /**
     * Static counterpart of the constructor that takes the providers in the same order.
     */
    public static NotificationPresenter_Factory create(Provider<PushManager> pushManagerProvider, Provider<ResetReminderTransitionUseCase> resetReminderTransitionUseCaseProvider, Provider<ApplicationStorage> applicationStorageProvider) {
        return new NotificationPresenter_Factory(pushManagerProvider, resetReminderTransitionUseCaseProvider, applicationStorageProvider);
    }

    /**
     * Builds a presenter from ready instances without providers, for callers that already hold
     * them.
     */
    public static NotificationPresenter newInstance(PushManager pushManager, ResetReminderTransitionUseCase resetReminderTransitionUseCase,
                                                    ApplicationStorage applicationStorage) {
        return new NotificationPresenter(pushManager, resetReminderTransitionUseCase, applicationStorage);
    }
}
