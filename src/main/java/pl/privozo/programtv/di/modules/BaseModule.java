/*
 * Declares an empty dependency-injection module that contributes no bindings.
 */
package pl.privozo.programtv.di.modules;

@dagger.Module
public class BaseModule {
}
