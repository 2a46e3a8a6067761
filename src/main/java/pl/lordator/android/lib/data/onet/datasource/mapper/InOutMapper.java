package pl.lordator.android.lib.data.onet.datasource.mapper;

/**
 * Maps one value of type I to a value of type O.
 */
public interface InOutMapper<I, O> {

    O map(I in);
}
