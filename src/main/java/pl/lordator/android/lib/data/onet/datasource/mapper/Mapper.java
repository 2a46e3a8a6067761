/*
 * Two-way contract: atom to Realm entity, and entity to domain object.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper;

import io.realm.RealmObject;

public interface Mapper<A, E extends RealmObject, D> {

    D toDomain(E entity);

    E toEntity(A atom);

}
