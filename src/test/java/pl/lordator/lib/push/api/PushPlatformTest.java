/*
 * Runs the push platform library against a local PushPlatformServer, with its object graph built
 * by hand from the same module providers and generated factories the app's graph uses, and checks
 * registering, unregistering and a changed token end to end. setUp starts the server and sets its
 * URL in a system property before the graph is built, and tearDown clears that property and stops
 * the server. Each test drives the callback API through await, which blocks on a latch. It then
 * compares the topics the server records for a token with the token that a separate TokenStorage
 * reads back.
 */
package pl.lordator.lib.push.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import dagger.internal.DoubleCheck;
import pl.lordator.lib.push.api.internal.Configuration;
import pl.lordator.lib.push.api.internal.HostTopics_Factory;
import pl.lordator.lib.push.api.internal.InternalPushPlatform_Factory;
import pl.lordator.lib.push.api.internal.LastTokenRecheckStorage_Factory;
import pl.lordator.lib.push.api.internal.PushPlatformRequests;
import pl.lordator.lib.push.api.internal.TokenStorage;
import pl.lordator.lib.push.api.internal.TokenStorage_Factory;
import pl.lordator.lib.push.api.internal.TopicsMigrator_Factory;
import pl.lordator.lib.push.api.internal.UserRegistrar_Factory;
import pl.lordator.lib.push.api.internal.UserTopics_Factory;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.privozo.programtv.di.modules.PushModule;

import retrofit2.Retrofit;

/**
 * The push platform as the app's graph joins it (host from PushModule), against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushPlatformTest {

    private PushPlatformServer server;
    private PushPlatform pushPlatform;
    private TokenStorage tokenStorage;

    @Before
    public void setUp() throws Exception {
        server = new PushPlatformServer().start();
        System.setProperty(PushPlatformModule.BASE_URL_PROPERTY, server.url());
        Context context = ApplicationProvider.getApplicationContext();
        pushPlatform = createPushPlatform(context);
        // A TokenStorage of its own over the same context, so the assertions read what was
        // persisted rather than asking the platform.
        tokenStorage = TokenStorage_Factory.newInstance(context);
    }

    /**
     * The push platform wired as DaggerApplicationComponent wires it, with the host from PushModule.
     */
    public static PushPlatform createPushPlatform(Context context) {
        PushModule pushModule = new PushModule();
        PushPlatformModule module = new PushPlatformModule();
        NetworkModule network = new NetworkModule();
        // Only Configuration is memoized by DoubleCheck, so every consumer shares one instance;
        // the other providers are plain lambdas, and each requests.get() builds a new Retrofit
        // with a new OkHttpClient.
        Provider<Configuration> configuration = DoubleCheck.provider(() -> module.providesConfiguration(
                pushModule.providesApplicationHost(), pushModule.providesDefaultTopicCodeName()));
        Provider<L.Printer> log = module::providesPushPrinter;
        Provider<Retrofit> retrofit = () -> module.providesPushPlatformRetrofit(network.providesRetrofitBuilder(),
                network.providesOkHttpClient(),
                module.providesJsonRpcFactory(module.providesMoshi(), module.providesJsonRpcQueryMapper(module.providesMoshi())),
                module.providesMoshi());
        Provider<PushPlatformRequests> requests = () -> module.providesPushPlatformRequests(retrofit.get());
        Provider<TokenStorage> tokens = TokenStorage_Factory.create(() -> context);
        // Built in dependency order: host topics need requests and configuration, the migrator and
        // user topics need host topics, and the registrar needs both.
        HostTopics_Factory hostTopics = HostTopics_Factory.create(requests, configuration);
        TopicsMigrator_Factory migrator = TopicsMigrator_Factory.create(configuration, log, hostTopics);
        UserTopics_Factory userTopics = UserTopics_Factory.create(requests, tokens, hostTopics, log);
        UserRegistrar_Factory registrar = UserRegistrar_Factory.create(log, requests, configuration, tokens,
                LastTokenRecheckStorage_Factory.create(() -> context), migrator, userTopics);
        // get() on the factory builds the single InternalPushPlatform that providesPushPlatform
        // exposes as the public PushPlatform.
        return module.providesPushPlatform(InternalPushPlatform_Factory.create(configuration, log,
                registrar, migrator, userTopics, hostTopics).get());
    }

    @After
    public void tearDown() throws Exception {
        // Cleared before the server stops, so a later test class never sees a URL of a stopped
        // server.
        System.clearProperty(PushPlatformModule.BASE_URL_PROPERTY);
        server.stop();
    }

    @Test
    public void registeringANewTokenSubscribesItToTheHostTopic() throws Exception {
        await(pushPlatform::registerForPushNotifications, "token-1");

        assertEquals(Collections.singletonList("programtv_all"), server.topicsOf("token-1"));
        assertEquals("token-1", tokenStorage.read());
    }

    @Test
    public void unregisterEmptiesTheSubscriptionsAndRegisteringAgainRestoresThem() throws Exception {
        await(pushPlatform::registerForPushNotifications, "token-1");

        CountDownLatch done = new CountDownLatch(1);
        // Success and error both release the latch, and the wait's result is ignored; a failed or
        // slow unregister shows up only in the assertions below.
        pushPlatform.unregister(done::countDown, e -> done.countDown());
        done.await(10, TimeUnit.SECONDS);
        assertEquals(Collections.emptyList(), server.topicsOf("token-1"));
        // Unregistering also removes the stored token, so the read returns null.
        assertNull(tokenStorage.read());

        await(pushPlatform::registerForPushNotifications, "token-1");
        assertEquals(Collections.singletonList("programtv_all"), server.topicsOf("token-1"));
    }

    @Test
    public void aChangedTokenTakesOverTheTopicsOfThePreviousOne() throws Exception {
        await(pushPlatform::registerForPushNotifications, "token-1");

        // The same installation reports a new token; the assertions expect the topic list on
        // token-2 and the stored token replaced.
        await(pushPlatform::registerForPushNotifications, "token-2");

        assertEquals(Arrays.asList("programtv_all"), server.topicsOf("token-2"));
        assertEquals("token-2", tokenStorage.read());
    }

    /**
     * Shaped like registerForPushNotifications, so a method reference to it fits await.
     */
    interface Register {
        void call(String token, pl.lordator.lib.push.api.response.SuccessResponse success,
                  pl.lordator.lib.push.api.response.ErrorResponse error);
    }

    /**
     * Waits at most 10 s; a timeout is not checked, so a call that never answers falls through to
     * the caller's assertions. An error callback's throwable is kept and rethrown wrapped in an
     * AssertionError.
     */
    private static void await(Register register, String token) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Throwable> failure = new AtomicReference<>();
        register.call(token, done::countDown, e -> {
            failure.set(e);
            done.countDown();
        });
        done.await(10, TimeUnit.SECONDS);
        if (failure.get() != null) {
            throw new AssertionError("push platform call failed", failure.get());
        }
    }
}
