package pl.lordator.android.lib.ioc;

/**
 * Provides a component.
 *
 * @param <T> type of the provided component.
 */
public interface ComponentProvider<T> {

    /**
     * Constructs component.
     *
     * @return component.
     */
    T component();

}
