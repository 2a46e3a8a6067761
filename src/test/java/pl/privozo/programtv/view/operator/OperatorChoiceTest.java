package pl.privozo.programtv.view.operator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.privozo.programtv.UiThread;
import pl.privozo.programtv.cache.impl.InMemoryChannelCache;
import pl.privozo.programtv.data.executor.JobExecutor;
import pl.privozo.programtv.domain.interactor.GetChannelUseCase;
import pl.privozo.programtv.domain.interactor.GetMyOperatorUseCase;
import pl.privozo.programtv.domain.interactor.GetOperatorsUseCase;
import pl.privozo.programtv.domain.model.Credentials;
import pl.privozo.programtv.domain.model.Operator;
import pl.privozo.programtv.domain.repository.OperatorRepository;
import pl.privozo.programtv.net.ApiAuthenticator;
import pl.privozo.programtv.net.AuthorizationApi;
import pl.privozo.programtv.net.AuthorizationApiService;
import pl.privozo.programtv.net.HeaderInterceptor;
import pl.privozo.programtv.net.RestApi;
import pl.privozo.programtv.net.RestApiService;
import pl.privozo.programtv.persistence.ApplicationSharedPreferences;
import pl.privozo.programtv.persistence.ApplicationStorage;
import pl.privozo.programtv.repository.AuthorizationRepositoryImpl;
import pl.privozo.programtv.repository.DeviceInfoRepositoryImpl;
import pl.privozo.programtv.repository.OperatorRepositoryImpl;
import pl.privozo.programtv.standin.TvGuideServer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Operator choice (job 2) on the stand-in TV-guide server: the presenter with the app's use cases,
 * repository and REST client, wired as ApplicationModule wires them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OperatorChoiceTest {

    private final Application application = ApplicationProvider.getApplicationContext();
    private TvGuideServer server;
    private ApplicationStorage storage;
    private OperatorPresenter presenter;
    private final RecordingView view = new RecordingView();

    @Before
    public void setUp() throws Exception {
        // As AndroidApplication does at start: error reports go to Crashlytics.
        FirebaseApp.initializeApp(application);
        server = new TvGuideServer().start();
        storage = new ApplicationSharedPreferences(PreferenceManager.getDefaultSharedPreferences(application));

        AuthorizationApi authApi = new Retrofit.Builder().baseUrl(server.baseUrl())
                .client(new OkHttpClient()).addConverterFactory(GsonConverterFactory.create())
                .build().create(AuthorizationApi.class);
        AuthorizationRepositoryImpl authorization = new AuthorizationRepositoryImpl(new AuthorizationApiService(authApi), storage);
        OkHttpClient client = new OkHttpClient.Builder()
                .authenticator(new ApiAuthenticator(authorization,
                        new Credentials("programtv_android", "Pr0gr4mTv4ndr01d", Credentials.GrantType.CLIENT_CREDENTIALS)))
                .addInterceptor(new HeaderInterceptor(application, authorization))
                .build();
        RestApi restApi = new Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(RestApi.class);
        OperatorRepository operators = new OperatorRepositoryImpl(new RestApiService(restApi), new InMemoryChannelCache(),
                storage, new ArrayList<>());

        JobExecutor executor = new JobExecutor();
        UiThread uiThread = new UiThread();
        OnetAnalytics analytics = new OnetAnalytics(application, AnalyticsConfiguration.builder().build());
        presenter = new OperatorPresenter(
                new GetOperatorsUseCase(operators, new DeviceInfoRepositoryImpl(application), executor, uiThread),
                new GetChannelUseCase(operators, executor, uiThread),
                new GetMyOperatorUseCase(operators, executor, uiThread),
                analytics);
        presenter.setView(view);
        presenter.setup();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void choosingAnOperatorStoresItsChannelsAndOpensTheProgramme() {
        presenter.resume();
        waitFor(() -> view.operators != null);
        assertEquals("Kablovia", view.operators.get(0).getName());
        assertEquals(4, view.operators.size());
        // The first call had no token: 401, a client-credentials token, then the retry.
        assertEquals("GET /operators 401", server.requests().get(0));
        assertTrue(server.requests().contains("POST /auth 200"));

        Operator satelio = view.operators.get(1);
        presenter.getChannelByOperator(satelio);
        waitFor(() -> view.navigatedToProgram);

        assertEquals(Integer.valueOf(2), storage.getOperator().getId());
        assertEquals(23, storage.getChannelList().size());
        assertEquals("Jedynka", storage.getChannelList().get(0).getName());
        assertEquals(Integer.valueOf(1), storage.getChannelList().get(0).getChannelNumber());
    }

    @Test
    public void skipTakesTheCommonLineUp() {
        presenter.getChannelByOperator(new Operator(-1));
        waitFor(() -> view.navigatedToProgram);

        assertEquals(6, storage.getChannelList().size());
        assertEquals(Integer.valueOf(-1), storage.getOperator().getId());
    }

    @Test
    public void withoutTheServerTheListOffersARetry() throws Exception {
        server.shutdown();
        presenter.resume();
        waitFor(() -> view.retry != null);
        assertNotNull(view.retry);
        assertEquals(null, view.operators);
    }

    private static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static class RecordingView implements OperatorView {
        volatile List<Operator> operators;
        volatile boolean navigatedToProgram;
        volatile View.OnClickListener retry;

        @Override public boolean isFirstConfiguration() { return true; }
        @Override public void buildOperators(List<Operator> operators) { this.operators = operators; }
        @Override public void navigateToProgram() { navigatedToProgram = true; }
        @Override public void selectCurrentOperator(int id) { }
        @Override public void showProgressDialog() { }
        @Override public void hideProgressDialog() { }
        @Override public void showSnackbarNetworkProblem(View.OnClickListener listener) { retry = listener; }
        @Override public void showSnackbarServerProblem(View.OnClickListener listener) { retry = listener; }
        @Override public void showSnackbarOtherProblem(View.OnClickListener listener) { retry = listener; }
        @Override public void showOfflineDialog() { }
        @Override public void finishApp() { }
    }
}
