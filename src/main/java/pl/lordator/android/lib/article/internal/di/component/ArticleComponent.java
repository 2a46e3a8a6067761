/*
 * Dagger component built from ArticleModule and ArticleUseCaseModule; its inject methods fill the
 * fields of the fragment, the article container and the model mapper. Because it is @Singleton,
 * each component instance gives all three the same instance of each singleton binding.
 */
package pl.lordator.android.lib.article.internal.di.component;

import javax.inject.Singleton;

import dagger.Component;
import pl.lordator.android.lib.article.ArticleFragment;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule;
import pl.lordator.android.lib.article.internal.di.module.ArticleUseCaseModule;
import pl.lordator.android.lib.article.mapper.ArticleModelDataMapper;
import pl.lordator.android.lib.article.presentation.view.component.ArticleContainer;

/**
 * The article screen's graph, one per ArticleFragment view.
 */
@Singleton
@Component(modules = {ArticleModule.class, ArticleUseCaseModule.class})
public interface ArticleComponent {
    void inject(ArticleFragment fragment);

    void inject(ArticleContainer articleContainer);

    void inject(ArticleModelDataMapper articleModelDataMapper);
}
