/*
 * Dagger Factory that builds a new ChangeOrderAdapter on each get call, taking a Context and an
 * ImageRepository from their providers at that moment. create wraps the providers, and newInstance
 * calls the constructor directly.
 */
package pl.privozo.programtv.view.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.privozo.programtv.repository.ImageRepository;

public final class ChangeOrderAdapter_Factory implements Factory<ChangeOrderAdapter> {
    private final Provider<Context> contextProvider;
    private final Provider<ImageRepository> imageRepositoryProvider;

    public ChangeOrderAdapter_Factory(Provider<Context> contextProvider, Provider<ImageRepository> imageRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.imageRepositoryProvider = imageRepositoryProvider;
    }

    @Override
    public ChangeOrderAdapter get() {
        // The providers are read here rather than in the constructor, so each adapter gets
        // whatever they supply when get runs.
        return newInstance(contextProvider.get(), imageRepositoryProvider.get());
    }

    public static ChangeOrderAdapter_Factory create(Provider<Context> contextProvider, Provider<ImageRepository> imageRepositoryProvider) {
        return new ChangeOrderAdapter_Factory(contextProvider, imageRepositoryProvider);
    }

    /**
     * Proxies {@link ChangeOrderAdapter#ChangeOrderAdapter}.
     */
    public static ChangeOrderAdapter newInstance(Context context, ImageRepository imageRepository) {
        return new ChangeOrderAdapter(context, imageRepository);
    }
}
