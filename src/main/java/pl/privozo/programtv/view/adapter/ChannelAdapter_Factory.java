/*
 * Dagger Factory that produces a new ChannelAdapter on each get call from the current Context and
 * ImageRepository providers. create wraps the providers, and newInstance calls the constructor
 * without them.
 */
package pl.privozo.programtv.view.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.privozo.programtv.repository.ImageRepository;

public final class ChannelAdapter_Factory implements Factory<ChannelAdapter> {
    private final Provider<Context> contextProvider;
    private final Provider<ImageRepository> imageRepositoryProvider;

    public ChannelAdapter_Factory(Provider<Context> contextProvider, Provider<ImageRepository> imageRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.imageRepositoryProvider = imageRepositoryProvider;
    }

    @Override
    public ChannelAdapter get() {
        // Each get reads both providers again, so two calls give two separate adapters, each built
        // with whatever the providers return at that time.
        return newInstance(contextProvider.get(), imageRepositoryProvider.get());
    }

    public static ChannelAdapter_Factory create(Provider<Context> contextProvider, Provider<ImageRepository> imageRepositoryProvider) {
        return new ChannelAdapter_Factory(contextProvider, imageRepositoryProvider);
    }

    /**
     * Proxies {@link ChannelAdapter#ChannelAdapter}.
     */
    public static ChannelAdapter newInstance(Context context, ImageRepository imageChannelRepository) {
        return new ChannelAdapter(context, imageChannelRepository);
    }
}
