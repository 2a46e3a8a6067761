/*
 * Supplies HeaderViewRenderer instances. Each get asks the provider for a HeaderViewFactory and
 * builds a new renderer around it through newInstance.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderViewRenderer_Factory implements Factory<HeaderViewRenderer> {
    private final Provider<HeaderViewFactory> headerViewFactoryProvider;

    public HeaderViewRenderer_Factory(Provider<HeaderViewFactory> headerViewFactoryProvider) {
        this.headerViewFactoryProvider = headerViewFactoryProvider;
    }

    @Override
    public HeaderViewRenderer get() {
        return newInstance(headerViewFactoryProvider.get());
    }

    public static HeaderViewRenderer_Factory create(
            Provider<HeaderViewFactory> headerViewFactoryProvider) {
        return new HeaderViewRenderer_Factory(headerViewFactoryProvider);
    }

    /**
     * The parameter is typed Object and cast here. An argument that is not a HeaderViewFactory
     * throws ClassCastException.
     */
    public static HeaderViewRenderer newInstance(Object headerViewFactory) {
        return new HeaderViewRenderer((HeaderViewFactory) headerViewFactory);
    }
}
