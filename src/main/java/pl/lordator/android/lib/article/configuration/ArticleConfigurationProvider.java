/*
 * Supplies the ArticleConfiguration an article screen is built from.
 */
package pl.lordator.android.lib.article.configuration;

public interface ArticleConfigurationProvider {
    ArticleConfiguration createArticleConfiguration();
}
