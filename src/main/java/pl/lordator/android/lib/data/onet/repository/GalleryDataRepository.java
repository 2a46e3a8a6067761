/*
 * Loads a gallery from its URL. A GalleryUuidExtractor parses the URL into article, service and
 * image UUIDs, which go in that order to the data store factory's gallery call. The class carries
 * @Singleton, so a Dagger component with that scope shares one instance.
 */
package pl.lordator.android.lib.data.onet.repository;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.data.onet.GalleryUuidExtractor;
import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.gallery.model.Gallery;
import pl.lordator.android.lib.domain.gallery.repository.GalleryRepository;

import rx.Observable;

@Singleton
public class GalleryDataRepository implements GalleryRepository {
    private final OnetDataStoreFactory onetDataStoreFactory;

    /**
     * Package-private, so code outside this package obtains instances through injection or the
     * factory in the same package.
     */
    @Inject
    GalleryDataRepository(final OnetDataStoreFactory onetDataStoreFactory) {
        this.onetDataStoreFactory = onetDataStoreFactory;
    }

    @Override
    public Observable<Gallery> gallery(final String galleryUrl) {
        final GalleryUuidExtractor extractor = new GalleryUuidExtractor(galleryUrl);
        return onetDataStoreFactory.gallery(extractor.getArticleUuid(), extractor.getServiceUuid(), extractor.getImageUUid());
    }

}
