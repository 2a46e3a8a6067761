/*
 * Base for mappers from a Realm list to a plain List through mapItem; a null list gives null.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import io.realm.RealmList;

import java.util.List;

public abstract class RealmListToListMapper<I, O> implements InOutMapper<RealmList<I>, List<O>> {

    @Override
    public List<O> map(RealmList<I> list) {
        if (list == null) {
            return null;
        }

        // Nulls are dropped both before and after mapItem, so [a, null, b] where b maps to null
        // yields just [mapped a].
        return Stream.of(list)
                .filter(e -> e != null)
                .map(this::mapItem)
                .filter(e -> e != null)
                .collect(Collectors.toList());
    }

    protected abstract O mapItem(I input);

}
