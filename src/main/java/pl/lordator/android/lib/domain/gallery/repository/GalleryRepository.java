/*
 * Looks up a gallery by id and emits it through an RxJava Observable.
 */
package pl.lordator.android.lib.domain.gallery.repository;

import pl.lordator.android.lib.domain.gallery.model.Gallery;

import rx.Observable;

public interface GalleryRepository {
  Observable<Gallery> gallery(String id);
}
