/*
 * Base for mappers that turn a plain List into a Realm list: null elements are dropped, each
 * remaining one goes through the subclass's mapItem, and the results are gathered with a custom
 * collector.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper;

import com.annimon.stream.Collector;
import com.annimon.stream.Stream;
import com.annimon.stream.function.BiConsumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Supplier;

import io.realm.RealmList;

import java.util.List;

public abstract class ListToRealmListMapper<I, O> implements InOutMapper<List<I>, RealmList<O>> {

    @Override
    public RealmList<O> map(List<I> list) {
        // A null list maps to null, not to an empty RealmList, and an empty list gives an empty
        // one; nulls returned by mapItem are kept, unlike in the reverse mapper.
        if (list == null) {
            return null;
        }

        return Stream.of(list)
                .filter(e -> e != null)
                .map(this::mapItem)
                .collect(toRealmList());
    }

    protected abstract O mapItem(I input);

    public static <T> Collector<T, ?, RealmList<T>> toRealmList() {
        return new Collector<T, RealmList<T>, RealmList<T>>() {

            @Override
            public Supplier<RealmList<T>> supplier() {
                return RealmList::new;
            }

            @Override
            public BiConsumer<RealmList<T>, T> accumulator() {
                return RealmList::add;
            }

            @Override
            public Function<RealmList<T>, RealmList<T>> finisher() {
                // No finishing function is given, because the accumulated RealmList is already the
                // result type.
                return null;
            }

        };
    }

}
