/*
 * Binds two named singleton strings: applicationHost, which has a fixed value, and
 * DefaultTopicCodeName, which is null.
 */
package pl.privozo.programtv.di.modules;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class PushModule {

    @Singleton
    @Provides
    @Named("applicationHost")
    public String providesApplicationHost() {
        return "tvlistings.example";
    }

    @Singleton
    @Provides
    @Named("DefaultTopicCodeName")
    public String providesDefaultTopicCodeName() {
        return null;
    }

}
