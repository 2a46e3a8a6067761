/*
 * Builds the Article domain model from one stored ArticleDetailEntity by handing the entity to
 * seven specialized mappers and copying id, title, storeTime and geoCode directly. Kind, header
 * and meta come from the whole entity via mapItem, and blocks via map on the whole entity.
 * Keywords, quiz and audio come from the entity's topics, quiz and audio parts. Each call is
 * independent, and the mapper keeps no state beyond its collaborators.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.audio.AudioDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlocksDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.HeaderDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.QuizDomainMapper;
import pl.lordator.android.lib.domain.article.model.Article;

public class ArticleDomainMapper implements InOutMapper<ArticleDetailEntity, Article> {

    private final HeaderDomainMapper headerDomainMapper;
    private final MetaDomainMapper metaDomainMapper;
    private final ArticleKindDomainMapper articleKindDomainMapper;
    private final BlocksDomainMapper blocksDomainMapper;
    private final KeywordsDomainMapper keywordsDomainMapper;
    private final QuizDomainMapper quizDomainMapper;
    private final AudioDomainMapper audioDomainMapper;

    @Inject
    public ArticleDomainMapper(ArticleKindDomainMapper articleKindDomainMapper, HeaderDomainMapper headerDomainMapper, MetaDomainMapper metaDomainMapper, BlocksDomainMapper blocksDomainMapper, KeywordsDomainMapper keywordsDomainMapper, QuizDomainMapper quizDomainMapper, AudioDomainMapper audioDomainMapper){
        this.headerDomainMapper  = headerDomainMapper;
        this.metaDomainMapper    = metaDomainMapper;
        this.articleKindDomainMapper = articleKindDomainMapper;

        this.blocksDomainMapper   = blocksDomainMapper;
        this.keywordsDomainMapper = keywordsDomainMapper;
        this.quizDomainMapper     = quizDomainMapper;
        this.audioDomainMapper    = audioDomainMapper;
    }

    @Override
    public Article map(ArticleDetailEntity entity) {
        return Article.builder()
                .id(entity.getIdentifier())
                .title(entity.getTitle())
                .storeTime(entity.getStoreTime())
                .kind(articleKindDomainMapper.mapItem(entity))
                .header(headerDomainMapper.mapItem(entity))
                .meta(metaDomainMapper.mapItem(entity))
                .blocks(blocksDomainMapper.map(entity))
                .keywords(keywordsDomainMapper.map(entity.getTopics()))
                .quiz(quizDomainMapper.map(entity.getQuiz()))
                .geoCode(entity.getGeoCode())
                .audioFile(audioDomainMapper.map(entity.getAudio()))
                .build();
    }
}
