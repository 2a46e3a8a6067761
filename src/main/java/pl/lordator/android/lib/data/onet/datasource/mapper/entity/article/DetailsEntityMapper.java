/*
 * Converts a DetailResult API response into an ArticleDetailEntity. map first turns the spine's
 * idrefs into an ordered list of Manifest objects. It then lets addAdditionalGallery append
 * gallery manifests and expand embedded galleries into image blocks, and only after that builds
 * the entity from Meta and the manifest list. Most fields are handed to injected sub-mappers
 * through small helpers that return null for absent input. After the contents are mapped, matching
 * blocks are flagged as infographics, a quiz is attached for quiz-type articles, and an audio file
 * is read from a fixed manifest key.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import io.realm.RealmList;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.CopyrightEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ImageEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ListEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TagsEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TopicEntityMapper;
import pl.lordator.android.lib.toolkit.basic.Preconditions;
import pl.lordator.lib.api.onet.response.DetailResult;
import pl.lordator.lib.api.onet.response.base.Copyright;
import pl.lordator.lib.api.onet.response.base.Image;
import pl.lordator.lib.api.onet.response.base.Parameters;
import pl.lordator.lib.api.onet.response.base.Uuid;
import pl.lordator.lib.api.onet.response.detail.Author;
import pl.lordator.lib.api.onet.response.detail.Category;
import pl.lordator.lib.api.onet.response.detail.Kind;
import pl.lordator.lib.api.onet.response.detail.Meta;
import pl.lordator.lib.api.onet.response.detail.Rel;
import pl.lordator.lib.api.onet.response.detail.SocialStats;
import pl.lordator.lib.api.onet.response.detail.Subject;
import pl.lordator.lib.api.onet.response.detail.Type;
import pl.lordator.lib.api.onet.response.detail.manifest.AudioFile;
import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;
import pl.lordator.lib.api.onet.response.detail.manifest.Data;
import pl.lordator.lib.api.onet.response.detail.manifest.ExtData;
import pl.lordator.lib.api.onet.response.detail.manifest.File;
import pl.lordator.lib.api.onet.response.detail.manifest.Flags;
import pl.lordator.lib.api.onet.response.detail.manifest.ImageData;
import pl.lordator.lib.api.onet.response.detail.manifest.Manifest;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.Quiz;

/**
 * map changes the DetailResult it receives: gallery handling can rewrite the meta type code and
 * the first manifest's block list in place.
 */
public class DetailsEntityMapper implements InOutMapper<DetailResult, ArticleDetailEntity> {

    /**
     * Subject type values accepted when collecting category uuids and taxonomy uuids.
     */
    private static final String CATEGORY_TYPE = "category";
    private static final String TAXONOMIES_TYPE = "encyclopedia";
    /**
     * Manifest id that marks the content manifest searched for a gallery spine and embedded
     * galleries.
     */
    private final String FIRST_MANIFEST_KEY = "ref_0";
    /**
     * Manifest key and ext-data type (compared ignoring case) that locate the article's audio
     * file.
     */
    private final String AUDIO_MANIFEST_KEY = "ext_audio_0";
    private final String AUDIO_MANIFEST_TYPE = "audio";
    /**
     * A meta code of ARTICLE sends type mapping through articleTypeMapper; MEDIA_GALLERY replaces
     * the code once gallery manifests are appended.
     */
    private final String ARTICLE = "Article";
    private final String MEDIA_GALLERY = "MediaGallery";

    /**
     * Block type and plugin name that identify an embedded gallery; IMAGE is the type given to the
     * blocks that replace it.
     */
    private final String EMBEDDED_GALLERY = "embeddedGallery";
    private final String EMBEDDED_APPLICATION = "embedded_application";
    private final String IMAGE = "image";

    private final ContentEntityMapper contentEntityMapper;
    private final AuthorEntityMapper authorEntityMapper;
    private final ImageEntityMapper imageEntityMapper;
    private final CopyrightEntityMapper copyrightEntityMapper;
    private final FlagsEntityMapper flagsEntityMapper;
    private final TopicEntityMapper topicEntityMapper;
    private final TagsEntityMapper tagsEntityMapper;
    private final AuthorsEntityMapper detailsAuthorsEntityMapper;
    private final ContentSourcesEntityMapper contentSourcesEntityMapper;
    private final StatsEntityMapper statsEntityMapper;
    private final ArticleTypeMapper articleTypeMapper;

    private ListEntityMapper listEntityMapper;
    private QuizEntityMapper quizEntityMapper;
    private AudioEntityMapper audioEntityMapper;

    /**
     * Receives every sub-mapper by injection; DetailsEntityMapper_Factory.newInstance passes them
     * in this same order.
     */
    @Inject
    public DetailsEntityMapper(ContentEntityMapper contentEntityMapper,
                               AuthorEntityMapper authorEntityMapper,
                               ImageEntityMapper imageEntityMapper,
                               CopyrightEntityMapper copyrightEntityMapper,
                               FlagsEntityMapper flagsEntityMapper,
                               TopicEntityMapper topicEntityMapper,
                               TagsEntityMapper tagsEntityMapper,
                               AuthorsEntityMapper detailsAuthorsEntityMapper,
                               ContentSourcesEntityMapper contentSourcesEntityMapper,
                               ArticleTypeMapper articleTypeMapper,
                               StatsEntityMapper statsEntityMapper,
                               ListEntityMapper listEntityMapper,
                               QuizEntityMapper quizEntityMapper,
                               AudioEntityMapper audioEntityMapper) {
        this.contentEntityMapper = contentEntityMapper;
        this.authorEntityMapper = authorEntityMapper;
        this.imageEntityMapper = imageEntityMapper;
        this.copyrightEntityMapper = copyrightEntityMapper;
        this.flagsEntityMapper = flagsEntityMapper;
        this.topicEntityMapper = topicEntityMapper;
        this.tagsEntityMapper = tagsEntityMapper;
        this.detailsAuthorsEntityMapper = detailsAuthorsEntityMapper;
        this.contentSourcesEntityMapper = contentSourcesEntityMapper;
        this.statsEntityMapper = statsEntityMapper;
        this.articleTypeMapper = articleTypeMapper;
        this.listEntityMapper = listEntityMapper;
        this.quizEntityMapper = quizEntityMapper;
        this.audioEntityMapper = audioEntityMapper;
    }

    /**
     * Builds one new entity per call; the order of steps matters because later steps read state
     * that earlier ones change.
     */
    @Override
    public ArticleDetailEntity map(final DetailResult detailResult) {

        Preconditions.checkNonNull(detailResult, "detailResult is null");

        // Looks up each spine idref in the manifest map and keeps spine order; an idref with no
        // entry yields a null element.
        List<Manifest> manifests = Stream.of(detailResult.getSpine())
                .map(spine -> detailResult.getManifest().get(spine.getIdref()))
                .collect(Collectors.toList());

        // Must run before mapType and contentEntityMapper.map, because it can append manifests to
        // this list, replace embedded gallery blocks with image blocks and set the meta type code
        // to MediaGallery.
        addAdditionalGallery(detailResult, manifests);

        ArticleDetailEntity entity = new ArticleDetailEntity();
        Meta meta = detailResult.getMeta();
        // Computed once and reused both for setType and for the quiz check below.
        String type = mapType(meta);
        entity.setTitle(meta.getTitle());
        entity.setDatePublished(meta.getDatePublished());
        entity.setDateCreated(meta.getDateCreated());
        entity.setDateLastModified(meta.getDateLastModified());
        entity.setType(type);
        entity.setKind(mapKind(meta));
        // Receives the spine manifests followed by any gallery manifests appended above.
        entity.setContents(contentEntityMapper.map(manifests));
        entity.setImage(mapImage(meta.getImage()));
        entity.setAuthor(mapAuthor(meta.getAuthor()));
        entity.setAuthors(mapAuthors(meta.getAuthors()));
        entity.setContentSources(mapContentSources(meta.getContentSources()));
        entity.setIdentifier(meta.getIdentifier());
        entity.setCanonicalUrl(meta.getCanonicalUrl());
        entity.setLiveblogUrl(detailResult.getLiveblogUrl());
        entity.setCopyright(mapCopyright(meta.getCopyright()));
        entity.setFlags(mapFlags(meta.getFlags()));
        entity.setTopics(mapTopics(meta.getSubject()));
        entity.setTags(mapTags(meta.getSubject()));
        entity.setCategoryId(mapCategoryId(meta.getSubject()));
        entity.setCategoryName(mapCategoryName(meta.getSubject()));
        entity.setCategories(mapCategories(meta.getSubject()));
        entity.setTaxonomies(mapTaxonomies(meta.getSubject()));
        entity.setStats(mapStats(meta.getSocialStats()));
        entity.setPartnerUrl(mapPartnerUrl(meta.getRel()));
        entity.setDfpArea(meta.getDfpArea());
        entity.setGeoCode(detailResult.getGeoCode());
        // Collects the ids of every manifest in the map, not only those on the spine, whose image
        // data flags it as an infographic.
        List<String> infographicIds = Stream.of(detailResult.getManifest())
                .map(Map.Entry::getValue)
                .filter(this::isInfographic)
                .map(Manifest::getId)
                .collect(Collectors.toList());
        // Runs after contents exist; a block is matched by its data uuid (getUuidData), not by its
        // own uuid, against the infographic manifest ids.
        Stream.of(entity.getContents())
                .map(ContentEntity::getBlocks)
                .flatMap(Stream::of)
                .filter(block -> infographicIds.contains(block.getUuidData()))
                .forEach(block -> block.setInfographic(true));
        // Only for type "Quiz": takes the first quiz spine from meta ext, resolves it in the
        // manifest map, and maps its ext data when that ext type also equals "Quiz" ignoring case;
        // a missing ext, quiz spine, manifest or ext data leaves the quiz unset.
        Optional.ofNullable(type)
                .filter(t -> TextUtils.equals(t, "Quiz"))
                .map(t -> meta.getExt())
                .map(ext -> Stream.ofNullable(ext.getQuiz())
                        .map(spine -> detailResult.getManifest().get(spine.getIdref()))
                        .findFirst()
                )
                .map(optional -> optional.orElse(null))
                .map(Manifest::getExtData)
                .filter(data -> data.getType().equalsIgnoreCase("Quiz"))
                .map(ExtData::getData)
                .ifPresent(quiz -> entity.setQuiz(quizEntityMapper.mapItem((Quiz) quiz)));


        // Runs last and touches only the audio field.
        mapAudioFile(entity, detailResult);

        return entity;
    }

    /**
     * Sets audio only when the manifest map exists and holds the audio key, its ext type is
     * "audio" ignoring case, its data is an AudioFile and that file is non-null; otherwise audio
     * is left unset.
     */
    private void mapAudioFile(ArticleDetailEntity entity, DetailResult detailResult) {
        Map<String, Manifest> manifest = detailResult.getManifest();
        if (manifest == null) {
            return;
        }

        Manifest manifestData = manifest.get(AUDIO_MANIFEST_KEY);
        if (manifestData == null) {
            return;
        }

        ExtData extData = manifestData.getExtData();
        // The instanceof test guards the cast below.
        if (extData.getType().equalsIgnoreCase(AUDIO_MANIFEST_TYPE) && extData.getData() instanceof AudioFile) {
            AudioFile audio = (AudioFile) extData.getData();
            File audioFile = audio.getFile();
            if (audioFile != null) {
                entity.setAudio(audioEntityMapper.mapItem(audioFile));
            }
        }
    }

    /**
     * Prefers the first category that is primary, typed "category" and has a non-empty uuid;
     * otherwise falls back to the first category's uuid without checking it. Example:
     * [{primary=false, uuid=a}, {primary=true, type=category, uuid=b}] gives "b"; with no
     * qualifying primary entry it gives "a".
     */
    private String mapCategoryId(Subject subject) {
        if (null == subject || subject.getCategory() == null || subject.getCategory().isEmpty())
            return null;

        Optional<Category> primary = Stream.of(subject.getCategory())
                .filter(category -> category.isPrimary() && CATEGORY_TYPE.equals(category.getType()) && !TextUtils.isEmpty(category.getUuid()))
                .findFirst();

        return primary.isPresent() ? primary.get().getUuid() : subject.getCategory().get(0).getUuid();
    }

    /**
     * The primary match here ignores type and uuid, so the name can come from a different category
     * than mapCategoryId picks: a primary entry with an empty uuid supplies the name while the id
     * falls back to the first entry.
     */
    private String mapCategoryName(Subject subject) {
        if (null == subject || subject.getCategory() == null || subject.getCategory().isEmpty())
            return null;

        Optional<Category> primary = Stream.of(subject.getCategory())
                .filter(Category::isPrimary)
                .findFirst();

        return primary.isPresent() ? primary.get().getName() : subject.getCategory().get(0).getName();
    }

    /**
     * Keeps the uuids of categories typed "category" with a non-empty uuid, in input order;
     * returns null for no categories, but passes an empty list on when none pass the filter.
     */
    private RealmList<String> mapCategories(Subject subject) {
        if (null == subject || subject.getCategory() == null || subject.getCategory().isEmpty())
            return null;

        List<String> list = Stream.of(subject.getCategory())
                .filter(category -> CATEGORY_TYPE.equals(category.getType()) && !TextUtils.isEmpty(category.getUuid()))
                .map(Uuid::getUuid)
                .toList();

        return listEntityMapper.map(list);
    }

    /**
     * Same filtering as mapCategories, applied to the encyclopedia list with type "encyclopedia".
     */
    private RealmList<String> mapTaxonomies(Subject subject) {
        if (null == subject || subject.getEncyclopedia() == null || subject.getEncyclopedia().isEmpty())
            return null;

        List<String> list = Stream.of(subject.getEncyclopedia())
                .filter(category -> TAXONOMIES_TYPE.equals(category.getType()) && !TextUtils.isEmpty(category.getUuid()))
                .map(Uuid::getUuid)
                .toList();

        return listEntityMapper.map(list);
    }

    /**
     * Does nothing unless the spine yielded a manifest with id ref_0 that has content; both
     * gallery steps work on that manifest.
     */
    private void addAdditionalGallery(DetailResult detailResult, List<Manifest> manifests) {
        // The null check skips elements left by unresolved idrefs.
        Manifest firstManifest = Stream.of(manifests).filter(t -> t != null && FIRST_MANIFEST_KEY.equals(t.getId())).findFirst().orElse(null);
        if (firstManifest == null || firstManifest.getContent() == null) {
            return;
        }
        addGalleryFromGallerySpine(detailResult, manifests, firstManifest);
        addGalleryFromEmbeddedGallery(firstManifest);
    }

    /**
     * Appends the manifests named by the gallery spine after the existing ones and relabels the
     * article as MediaGallery, which mapType then reports.
     */
    private void addGalleryFromGallerySpine(DetailResult detailResult, List<Manifest> manifests, Manifest firstManifest) {
        if (firstManifest.getContent().getGallerySpine() != null) {
            List<Manifest> galleries = Stream.of(firstManifest.getContent().getGallerySpine())
                    .map(spine -> detailResult.getManifest().get(spine.getIdref()))
                    .collect(Collectors.toList());
            manifests.addAll(galleries);
            detailResult.getMeta().getType().setCode(MEDIA_GALLERY);
        }
    }

    /**
     * Replaces, in place, each embedded_application block whose plugin is embeddedGallery with one
     * image block per gallery image. Example: [text, gallery with 2 images, text] becomes [text,
     * image, image, text].
     */
    private void addGalleryFromEmbeddedGallery(Manifest firstManifest) {
        List<Blocks> blocks = firstManifest.getContent().getBlocks();
        // size() is read again on each pass because the list grows; after a replacement, i moves
        // onto the inserted image blocks, which never match isEmbeddedApplication.
        for (int i = 0; i < blocks.size(); i++) {
            Blocks currBlock = blocks.get(i);
            if (isEmbeddedApplication(currBlock)) {
                Parameters parameters = currBlock.getData().getParameters();
                if (EMBEDDED_GALLERY.equals(parameters.getUstPlugin())) {
                    blocks.remove(i);
                    blocks.addAll(i, Stream.of(parameters.getImage())
                            .map(this::mapImageToBlocks)
                            .collect(Collectors.toList()));
                }
            }
        }
    }

    private Blocks mapImageToBlocks(Image image) {
        Blocks b = new Blocks();
        b.setType(IMAGE);
        b.setUuid(image.getUuid());
        Data data = new Data();
        data.setUrl(image.getUrl());
        data.setImage(image);
        data.setCopyright(image.getCopyright());
        b.setData(data);
        return b;
    }

    /**
     * Requires non-null data and parameters so the caller can read the plugin name without further
     * checks.
     */
    private boolean isEmbeddedApplication(Blocks block) {
        return EMBEDDED_APPLICATION.equals(block.getType()) && block.getData() != null &&
                block.getData().getParameters() != null;
    }

    /**
     * This helper and the ones after it return null for absent input instead of calling the
     * sub-mapper.
     */
    private ImageEntity mapImage(Image image) {
        return null == image ? null : imageEntityMapper.mapItem(image);
    }

    private AuthorEntity mapAuthor(Author author) {
        return null == author ? null : authorEntityMapper.mapItem(author);
    }

    private RealmList<String> mapAuthors(List<Author> authors) {
        return null == authors ? null : detailsAuthorsEntityMapper.map(authors);
    }

    private RealmList<String> mapContentSources(List<Uuid> contentSources) {
        return null == contentSources ? null : contentSourcesEntityMapper.map(contentSources);
    }

    private CopyrightEntity mapCopyright(Copyright copyright) {
        return null == copyright ? null : copyrightEntityMapper.mapItem(copyright);
    }

    private FlagsEntity mapFlags(Map flags) {
        return null == flags ? null : flagsEntityMapper.mapItem(flags);
    }

    private RealmList<TopicEntity> mapTopics(Subject subject) {
        return (subject == null || subject.getTopics() == null) ? null : topicEntityMapper.map(subject.getTopics());
    }

    private RealmList<String> mapTags(Subject subject) {
        return (subject == null || subject.getTag() == null) ? null : tagsEntityMapper.map(subject.getTag());
    }

    private StatsEntity mapStats(SocialStats stats) {
        return null == stats ? null : statsEntityMapper.mapItem(stats);
    }

    /**
     * A null at any step from meta through type and kind to the kind code yields null.
     */
    private String mapKind(Meta meta) {
        return Optional.ofNullable(meta)
                .map(Meta::getType)
                .map(Type::getKind)
                .map(Kind::getCode)
                .orElse(null);
    }

    /**
     * Returns the target link's url, or null when the rel, target or link is missing.
     */
    private String mapPartnerUrl(Rel rel) {
        if (rel == null || rel.getTarget() == null || rel.getTarget().getLink() == null) {
            return null;
        }
        return rel.getTarget().getLink().getUrl();
    }

    /**
     * Returns "" rather than null when meta or its type is missing. For code "Article" with a
     * kind, the kind decides the result; otherwise the raw code is returned, for example
     * "MediaGallery" after a gallery spine was found.
     */
    private String mapType(Meta meta) {
        if (meta == null || meta.getType() == null) {
            return "";
        }
        return ARTICLE.equals(meta.getType().getCode()) && meta.getType().getKind() != null
                ? articleTypeMapper.map(meta.getType().getKind())
                : meta.getType().getCode();
    }

    /**
     * Missing image data or missing flags count as not an infographic.
     */
    private boolean isInfographic(Manifest manifest) {
        return Optional.ofNullable(manifest.getImageData()).map(ImageData::getFlags)
                .map(Flags::isInfographic).orElse(false);
    }
}
