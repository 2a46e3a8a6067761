/*
 * Builds an RxJava stream of Config in one of three forms: the repository's default categories,
 * those categories merged with the user's stored order, or the merged list with the user's hidden
 * categories removed. buildUseCaseObservable reads a Request, or a bare Boolean, from the first
 * parameter and switches on the config type. orderedCategories zips the repository config with the
 * stored order. filterCategories then runs on each merged Config. Both helpers change the emitted
 * Config in place through setCategories rather than building a new one.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.CategoriesMerger;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.repository.CategoriesSettingsRepository;
import pl.lordator.android.lib.domain.onet.repository.ConfigRepository;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.basic.Preconditions;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.TypedUseCase;

import rx.Observable;
import rx.Subscriber;

/**
 * Use case is responsible for providing configuration.
 */
public class GetConfig extends TypedUseCase<Config> {

    /**
     * Parameters for one run: which category form to build and whether the config repository
     * should be asked to refresh.
     */
    public static class Request {

        /**
         * These ints are the values the switch in buildUseCaseObservable handles; any other int
         * takes the default branch, which behaves like ALL_CATEGORIES_ORDERED_BY_USER.
         */
        public @interface ConfigType {
            int DEFAULT_CATEGORIES = 0;
            int ALL_CATEGORIES_ORDERED_BY_USER = 1;
            int USER_SELECTED_CATEGORIES = 2;
        }


        /**
         * Stays false when the one-argument constructor is used.
         */
        private boolean forceRefresh;

        @ConfigType private int configType;

        public Request(@ConfigType int configType) {
            this.configType = configType;
        }

        public Request(@ConfigType int configType, boolean forceRefresh) {
            this.configType = configType;
            this.forceRefresh = forceRefresh;
        }
    }

    private final ConfigRepository configRepository;
    private final CategoriesSettingsRepository categoriesSettingsRepository;
    private final CategoriesMerger categoriesMerger;

    @Inject
    public GetConfig(ConfigRepository configRepository,
                     CategoriesSettingsRepository categoriesSettingsRepository,
                     CategoriesMerger categoriesMerger,
                     ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.configRepository = configRepository;
        this.categoriesSettingsRepository = categoriesSettingsRepository;
        this.categoriesMerger = categoriesMerger;
    }

    @Override
    public void executeTyped(Subscriber<Config> useCaseSubscriber, Object... params) {
        super.executeTyped(useCaseSubscriber, params);
    }

    @Override
    protected Observable<Config> buildUseCaseObservable(Object... params) {
        // These defaults apply when params is null or empty: no forced refresh, categories in the
        // user's order.
        boolean forceRefresh= false;
        @Request.ConfigType int configType = Request.ConfigType.ALL_CATEGORIES_ORDERED_BY_USER;
        if (params != null && params.length > 0) {
            Object param = params[0];
            if (param instanceof Request) {
                Request request = (Request) param;
                forceRefresh = request.forceRefresh;
                configType = request.configType;

            } else {
                // Legacy path: a first parameter that is not a Request must be a Boolean, which
                // sets only forceRefresh, so configType keeps its ordered default.
                L.e("this usage is deprecated, use Request class");
                Preconditions.checkState(param instanceof Boolean);
                forceRefresh = (boolean) param;
            }
        }

        switch (configType) {
            case Request.ConfigType.DEFAULT_CATEGORIES:
                return configRepository.config(forceRefresh);
            case Request.ConfigType.ALL_CATEGORIES_ORDERED_BY_USER:
                return orderedCategories(forceRefresh);
            case Request.ConfigType.USER_SELECTED_CATEGORIES:
                // flatMap is needed because filterCategories returns its own Observable, built
                // from the hidden-categories repository, for each merged Config.
                return orderedCategories(forceRefresh).flatMap(config -> filterCategories(config));
            default:
                return orderedCategories(forceRefresh);
        }
    }

    /*returns default categories merged with categories ordered by user*/
    private Observable<Config> orderedCategories(boolean forceRefresh) {
        // zip combines the nth emission of each source, so it emits once both sources have a
        // value, and no more often than the source with fewer emissions.
        return Observable.zip(configRepository.config(forceRefresh),
                categoriesSettingsRepository.getOrderedCategories(),
                (config, orderedCategories) -> {
                    // A null or empty stored order leaves the repository's category list
                    // untouched.
                    if (orderedCategories != null && !orderedCategories.isEmpty()) {
                        List<Category> categories = config.getCategories();
                        config.setCategories(categoriesMerger.merge(categories, orderedCategories));
                    }
                    return config;
                });
    }

    /*removes categories that user has hidden*/
    private Observable<Config> filterCategories(Config config) {
         // The filter drops a null or empty hidden list, so map is skipped and defaultIfEmpty
         // emits the Config unchanged.
         return categoriesSettingsRepository.getHiddenCategories()
                .filter(hiddenCategories -> hiddenCategories != null && !hiddenCategories.isEmpty())
                .map(hiddenCategories -> {
                    List<Category> categories = config.getCategories();
                    List<Category> shownCategories = new ArrayList<>(categories.size());
                    // The config receives the new list before the loop fills it; the loop adds to
                    // that same instance. For example, [A, B, C] with B hidden ends as [A, C],
                    // matched by Category equality through contains.
                    config.setCategories(shownCategories);
                    for (Category category : categories) {
                        if (!hiddenCategories.contains(category)) {
                            shownCategories.add(category);
                        }
                    }
                    return config;
                }).defaultIfEmpty(config);
    }
}
