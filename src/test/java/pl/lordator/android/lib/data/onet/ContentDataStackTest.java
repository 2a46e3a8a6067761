/*
 * Drives the content data stack end to end against a local content server: fetching article
 * details, storing them in Realm, and mapping raw block and gallery entities to domain blocks.
 * setUp starts the server, points the onet.api.url property at it, empties the default Realm and
 * registers the module-provided bindings in the instances map. get() builds every other class
 * reflectively from those bindings. Block types are compared as the integer codes returned by
 * Block.getType(), collected in order by types(). The detail tests go through
 * OnetDataStoreFactory, and the mapper tests call BlockDomainMapper and BlockGalleryDomainMapper
 * directly with entities made by block().
 */
package pl.lordator.android.lib.data.onet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.squareup.moshi.Moshi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.realm.Realm;
import io.realm.RealmList;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcResponseException;
import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockGalleryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.block.GalleryHeaderBlock;
import pl.lordator.android.lib.domain.article.model.block.text.HeadingBlock;
import pl.lordator.lib.api.onet.NetworkModule;
import pl.lordator.lib.api.onet.OnetApi;
import pl.lordator.lib.api.onet.OnetApiConfig;
import pl.lordator.lib.api.onet.OnetApiModule;
import pl.lordator.lib.api.onet.OnetContentStandIn;

/**
 * The content data stack (OnetDataStoreFactory with its cloud store, mappers and Realm store)
 * against the content server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentDataStackTest {

    /**
     * Service name passed with every detail request in these tests.
     */
    private static final String SERVICE = "tv-stand-in";

    /**
     * A new server instance per test object; it is started in setUp and shut down in tearDown.
     */
    private final OnetContentStandIn server = new OnetContentStandIn();
    private final Map<Class<?>, Object> instances = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        server.start();
        // The property is set before any module provider runs below and is cleared in tearDown, so
        // it does not leak into other tests.
        System.setProperty("onet.api.url", server.url());
        Realm.init(ApplicationProvider.getApplicationContext());
        // Deleting everything in the default Realm makes each test start without stored content.
        // Because of this, the first detail call must go to the server, which the request count
        // assertion relies on.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(Realm::deleteAll);
        }
        // The bindings the app's modules provide; everything else is built from its @Inject
        // constructor.
        NetworkModule network = new NetworkModule();
        OnetApiModule api = new OnetApiModule();
        Moshi moshi = api.providesMoshi();
        OnetApiConfig config = network.providesOnetApiConfig();
        instances.put(Moshi.class, moshi);
        instances.put(OnetApiConfig.class, config);
        // The OnetApi binding is assembled from the modules' providers in dependency order:
        // Retrofit builder, OkHttp client, config and JSON-RPC converter factory feed the Retrofit
        // instance, and the API is created from that. Types that cannot be built reflectively,
        // such as those without a usable constructor, must be supplied here.
        instances.put(OnetApi.class, api.providesOnetApi(api.providesOnetRetrofit(network.providesRetrofitBuilder(),
                network.providesOkHttpClient(), config,
                api.providesJsonRpcFactory(moshi, api.providesJsonRpcQueryMapper(moshi)))));
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("onet.api.url");
        server.shutdown();
    }

    @Test
    public void articleIsFetchedStoredAndOpenedAgainFromTheStore() throws Exception {
        OnetDataStoreFactory store = get(OnetDataStoreFactory.class);

        Article article = store.detail("serial-kryminalny-wraca", SERVICE, false, a -> false).toBlocking().single();

        assertEquals("Serial kryminalny wraca z nowym sezonem", article.getTitle());
        // paragraph, heading, paragraph, quotation, image, heading, list, heading, table, ordered list
        assertEquals(Arrays.asList(3, 2, 3, 6, 9, 2, 10, 2, 19, 11), types(article.getBlocks()));
        // One request shows the whole article, with all its blocks, came from a single detail
        // call.
        assertEquals(1, server.requestCount());

        // With the server shut down, the second detail call can only be answered from what the
        // first call left locally. Identical titles and block types then show the stored article
        // reads back the same.
        server.shutdown();
        Article again = get(OnetDataStoreFactory.class).detail("serial-kryminalny-wraca", SERVICE, false, a -> false)
                .toBlocking().single();

        assertEquals(article.getTitle(), again.getTitle());
        assertEquals(types(article.getBlocks()), types(again.getBlocks()));
    }

    @Test
    public void unknownArticleEndsInTheServersError() {
        try {
            get(OnetDataStoreFactory.class).detail("nie-ma-takiego", SERVICE, false, a -> false).toBlocking().single();
            fail();
        } catch (RuntimeException e) {
            Throwable cause = e;
            // The JSON-RPC error may be wrapped at any depth by the stack's layers, so the cause
            // chain is walked until one is found or the chain ends.
            while (cause != null && !(cause instanceof JsonRpcResponseException)) {
                cause = cause.getCause();
            }
            assertTrue(String.valueOf(e), cause != null);
            // The server's 404 code must survive all the way through the stack unchanged.
            assertEquals(404, ((JsonRpcResponseException) cause).getResponseBodyError().getCode());
        }
    }

    @Test
    public void paidArticleKeepsItsPaywallSlotAndGalleryGetsNumberedSections() {
        OnetDataStoreFactory store = get(OnetDataStoreFactory.class);

        Article paid = store.detail("kulisy-programu-premium", SERVICE, false, a -> false).toBlocking().single();
        Article gallery = store.detail("festiwal-filmowy-galeria", SERVICE, false, a -> false).toBlocking().single();

        // The paid article's paywall slot stays in place among its paragraphs instead of being
        // dropped.
        assertEquals(Arrays.asList(3, 20, 3, 3), types(paid.getBlocks()));
        assertTrue(paid.getMeta().getFlags().isPremium());
        // lead, then per section a header (with its heading as title) and its image
        assertEquals(1, gallery.getKind());
        // Five blocks: the lead, then a header and an image for each of the two sections.
        assertEquals(Arrays.asList(3, 17, 9, 17, 9), types(gallery.getBlocks()));
        GalleryHeaderBlock second = (GalleryHeaderBlock) gallery.getBlocks().get(3);
        assertEquals("Nagrody", second.getTitle());
        // The second section's header is numbered 2 of 2 and takes the section's heading,
        // "Nagrody", as its title.
        assertEquals(2, second.getPosition());
        assertEquals(2, second.getTotalNumber());
    }

    @Test
    public void blockRulesDropEmptyTextAndImagesWithoutIdAndReadStylesAndFrames() {
        BlockDomainMapper mapper = get(BlockDomainMapper.class);
        // Seven entities map to four blocks. The empty paragraph, the image that has a URL but no
        // uuid, and the frame of type "other" are dropped, while the styled paragraph, the
        // heading, the quotation frame and the paywall slot keep their order.
        RealmList<BlockEntity> entities = new RealmList<>(
                block("paragraph", "", null, null),
                block("paragraph", "Pytanie?", null, "question"),
                block("heading", "Tytuł", "h3", null),
                block("image", null, null, null),
                block("promotionFrame", null, "quotation", null),
                block("promotionFrame", null, "other", null),
                block("slot", null, "paywall", null));
        // Only a URL is set on this image and no uuid, which is the case that must be dropped.
        entities.get(3).setUrl("http://127.0.0.1/images/bez-id.png");
        // The quotation frame needs lines to produce a quotation block.
        entities.get(4).setLines(new RealmList<>("Cytat"));

        List<Block> blocks = mapper.map(entities);

        assertEquals(Arrays.asList(4, 2, 6, 20), types(blocks));
        // The heading was given the level "h3", and it comes out at level 0.
        assertEquals(0, ((HeadingBlock) blocks.get(1)).getLevel());
    }

    @Test
    public void headingWithAnEmptyLevelMapsAtLevelZero() {
        // An empty level string must not fail the mapping either; it also yields 0.
        List<Block> blocks = get(BlockDomainMapper.class).map(new RealmList<>(block("heading", "Tytuł", "", null)));

        assertEquals(0, ((HeadingBlock) blocks.get(0)).getLevel());
    }

    @Test
    public void galleryItemsWithoutContentGetNoNumberedSection() {
        ContentEntity headingOnly = new ContentEntity();
        headingOnly.setBlocks(new RealmList<>(block("heading", "Wstęp", "2", null)));
        ContentEntity withPhoto = new ContentEntity();
        withPhoto.setBlocks(new RealmList<>(block("heading", "Nagrody", "2", null), block("image", null, null, null)));
        withPhoto.getBlocks().get(1).setUrl("http://127.0.0.1/images/nagrody.png");
        withPhoto.getBlocks().get(1).setUuid("nagrody");

        // The first item has only a heading and the second is empty; neither counts as having
        // content. Only the third item, with a heading and an image that has both URL and uuid,
        // produces a section.
        List<Block> blocks = get(BlockGalleryDomainMapper.class).map(Arrays.asList(headingOnly, new ContentEntity(), withPhoto));

        assertEquals(Arrays.asList(17, 9), types(blocks));
        // Numbering and the total count only items that produce a section, so the single section
        // is 1 of 1 even though three items went in.
        assertEquals(1, ((GalleryHeaderBlock) blocks.get(0)).getPosition());
        assertEquals(1, ((GalleryHeaderBlock) blocks.get(0)).getTotalNumber());
    }

    /**
     * Builds a minimal block entity. The third argument becomes the heading level for "heading"
     * blocks and the frame type for all others. A style entity is attached only when a style code
     * is given.
     */
    private static BlockEntity block(String type, String text, String frameTypeOrLevel, String style) {
        BlockEntity entity = new BlockEntity();
        entity.setType(type);
        entity.setText(text);
        if ("heading".equals(type)) {
            entity.setLevel(frameTypeOrLevel);
        } else {
            entity.setFrameType(frameTypeOrLevel);
        }
        if (style != null) {
            StyleEntity styleEntity = new StyleEntity();
            styleEntity.setCode(style);
            entity.setStyle(styleEntity);
        }
        return entity;
    }

    private static List<Integer> types(List<Block> blocks) {
        List<Integer> types = new ArrayList<>();
        for (Block block : blocks) {
            // A null block is recorded as null instead of failing, so a stray null shows up in the
            // compared list.
            types.add(block == null ? null : block.getType());
        }
        return types;
    }

    /**
     * Builds a class as Dagger does: from its @Inject constructor and fields, one instance per
     * graph for @Singleton classes and for the module bindings, a new one otherwise.
     */
    private <T> T get(Class<T> type) {
        // Bindings and singletons already in the graph are returned as they are. Everything else
        // is built anew on each call.
        Object instance = instances.get(type);
        if (instance != null) {
            return type.cast(instance);
        }
        try {
            Constructor<?> constructor = null;
            // The last constructor annotated with @Inject wins. Without one, the declared
            // no-argument constructor is used. For an interface neither exists, so it must be
            // bound in instances.
            for (Constructor<?> candidate : type.getDeclaredConstructors()) {
                if (candidate.isAnnotationPresent(Inject.class)) {
                    constructor = candidate;
                }
            }
            constructor = constructor != null ? constructor : type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object[] arguments = new Object[constructor.getParameterCount()];
            for (int i = 0; i < arguments.length; i++) {
                // Each parameter is resolved recursively through get(), so a whole dependency tree
                // is built depth-first from its leaves.
                arguments[i] = get(constructor.getParameterTypes()[i]);
            }
            instance = constructor.newInstance(arguments);
            // Injected fields are set on the new instance after construction, walking up the
            // superclasses, so inherited @Inject fields are filled as well.
            for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.isAnnotationPresent(Inject.class)) {
                        field.setAccessible(true);
                        field.set(instance, get(field.getType()));
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            // Any reflective failure while building the type, whether in the constructor or in
            // field injection, is reported with the type that could not be built.
            throw new IllegalStateException("Cannot build " + type, e);
        }
        // A @Singleton is cached only after its fields are set, so later calls receive a fully
        // injected instance.
        if (type.isAnnotationPresent(Singleton.class)) {
            instances.put(type, instance);
        }
        return type.cast(instance);
    }
}
