/*
 * Base ImageUrlProvider in which every method throws UnsupportedOperationException, so a subclass
 * overrides only what it supports and any other call fails at run time.
 */
package pl.lordator.android.lib.toolkit.domain.provider.adapter;

import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.android.lib.toolkit.domain.provider.model.ImageData;

public class ImageUrlAdapter implements ImageUrlProvider {

    @Override
    public String resize(String url) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String resize(String url, int size) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String resize(ImageData data) {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws like the resize variants, so a subclass handling infographics must override this too.
     */
    @Override
    public ImageData createInfographicList(ImageData data) {
        throw new UnsupportedOperationException();
    }
}
