/*
 * Base mapper that takes API atoms to Realm entities and entities to domain objects, giving each
 * direction to its own injected InOutMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper;

import io.realm.RealmObject;

import pl.lordator.android.lib.toolkit.basic.Preconditions;

public abstract class ItemMapper<A, E extends RealmObject, D> implements Mapper<A, E, D> {

    private final InOutMapper<A, E> entityMapper;
    private final InOutMapper<E, D> domainMapper;

    protected ItemMapper(InOutMapper<A, E> entityMapper, InOutMapper<E, D> domainMapper) {
        this.entityMapper = entityMapper;
        this.domainMapper = domainMapper;

        Preconditions.checkNonNull(entityMapper, domainMapper);
    }

    @Override
    public E toEntity(A atom) {
        // Nothing is null-checked here; what a null atom or entity yields is up to the delegate
        // mapper.
        return entityMapper.map(atom);
    }

    @Override
    public D toDomain(E entity) {
        return domainMapper.map(entity);
    }

}
