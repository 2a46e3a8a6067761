/*
 * Builds analytics hit URLs from device, app and session data and sends them as HTTP GET requests
 * through one shared OkHttp client that keeps cookies. One lazily created instance holds the
 * settings, and initialize should set the context before the first getInstance so the constructor
 * can read the Android ID. gotFocus starts two timers: one stamps a last-alive time each second,
 * the other reports has_focus every minute, and lostFocus stops both. Start/stop pairs measure
 * elapsed times and send them with speed parameters. Every hit goes through sendRequest, which
 * queues it for a polling sender thread or fires it on a new thread, and drops an unqueued hit
 * while disabled.
 */
package pl.lordator.android.lib.analytics.onet.kropka;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Kropka {

    private static final String TAG = "Kropka";

    private static final int RESPONSE_CODE_OK = 200;

    private static final String VERSION = "1.0";

    private static final String SEPARATOR = "%7C";

    /**
     * Start times in ms keyed by action name. The map is static, so every instance shares it, and
     * an entry lives from startActionTimeLog until a matching stop sends it.
     */
    private static HashMap<String, Long> pendingActionTimeIds = new HashMap<>();

    /**
     * Base URL for every hit. It must end in '?' because parameters are appended right after it,
     * which updateHost ensures. Because it is static, setHost affects all later requests.
     */
    private static String HOST = "http://kropka.example/_s/kropka/1?";

    /**
     * Set by initialize. The constructor reads it for the Android ID, and every hit reads it for
     * operator and Wi-Fi data, which stay empty while it is null.
     */
    private static Context context = null;

    private static Kropka instance = null;
    final String eventType = "AppEffectivnessEvent";
    /**
     * Domyślnie true.
     */
    private boolean enabled = true;

    private String deviceVersion = null;

    /**
     * URL-encoded Build.MODEL, appended last to both DV variants.
     */
    private String DEVC = null;

    private String APPVERSION = null;

    private String OSVERSION = null;

    private String ANDROID_VERSION = null;

    private String ABIdentifier = "portal";

    private String eventIdentifier = null;

    String pageUrl = null;

    String articleId = null;

    private String branding = null;

    private String androidId = null;

    /**
     * NaN in either coordinate means there is no location, so VG is left out.
     */
    private double latitude = Double.NaN;

    private double longitude = Double.NaN;

    private String deviceManufacturerModel = null;

    private String osLocaleInfo = null;

    private String screenSize = null;

    private final String sdkVersion = "1.0";

    private final String antiCacheKey = "antycache";

    private String requestType = "PerfEvent";

    private final String platformType = "mobile";

    /**
     * Czas ostatniej utraty focusa przez appkę.
     */
    private long lostFocusTime = 0;

    /**
     * Czas ostatniego powrotu do focusa aplikacji.
     */
    private long gotFocusTime = 0;

    /**
     * Timer odpowiedzialny za wykonywanie co sekundę zadania ustawiającego wartość lostFocusTime na obecną chwilę.
     */
    private Timer lostFocusTimer = null;

    /**
     * Timer wywoływany co 60sek gdy użytkownik ma focus na aplikacji.
     */
    private Timer hasFocusTimer = null;

    /**
     * When true, sendRequest puts hits on the queue instead of sending them, and the sender thread
     * drains it.
     */
    private boolean queueEnabled = false;

    private Thread queueThread = null;

    /**
     * Pending URLs, oldest first. The list is guarded by its own monitor because callers and the
     * sender thread both touch it.
     */
    private ArrayList<String> queue = new ArrayList<>();

    /**
     * Start time in ms for the launch measurement, where 0 means nothing is running;
     * backgroundTime and videoTime follow the same rule.
     */
    private long launchTime = 0;

    private long backgroundTime = 0;

    private long videoTime = 0;

    private OkHttpClient client;


    /**
     * Stores the context before the instance exists so the constructor can read the Android ID. If
     * the instance was already built, only the context changes and androidId keeps its old value.
     */
    public static Kropka initialize(Context ctx) {
        context = ctx;
        return getInstance();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized Kropka getInstance() {
        if (instance == null) {
            instance = new Kropka();
        }

        return instance;
    }

    private Kropka() {
        // Values are URL-encoded before being joined with the already encoded SEPARATOR, so they
        // can go into the query as they are. For example, manufacturer X with model "Y M" gives X,
        // SEPARATOR, Y+M.
        DEVC = urlencode(Build.MODEL);
        OSVERSION = urlencode(Build.VERSION.RELEASE);
        deviceManufacturerModel = urlencode(Build.MANUFACTURER) + SEPARATOR + urlencode(Build.MODEL);
        osLocaleInfo = "Android" + SEPARATOR + Build.VERSION.RELEASE + SEPARATOR + urlencode(Locale.getDefault().getDisplayLanguage());
        screenSize = this.getScreenSize();

        if (context != null) {
            // Read only if initialize supplied a context first. Otherwise androidId stays null
            // until setVI, and the text null is sent as VI.
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        lostFocusTime = 0;
        gotFocusTime = 0;
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        // The cookie manager accepts every cookie, so cookies the server sets are sent again on
        // later hits.
        client = new OkHttpClient.Builder()
                .cookieJar(new JavaNetCookieJar(cookieManager))
                .build();
    }

    public synchronized boolean isEnabled() {
        return enabled;
    }

    public synchronized void setEnabled(boolean value) {
        enabled = value;
    }

    public void setAppVersion(String appVersion) {
        APPVERSION = appVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        ANDROID_VERSION = androidVersion;
    }

    public void setHost(String host) {
        if (!TextUtils.isEmpty(host)) {
            updateHost(host);
        }
    }

    private void updateHost(String host) {
        // Puts the query right after the host: "h/p" becomes "h/p?", while "h/p?" is kept as is.
        // setHost filters out empty strings, so the last character always exists.
        char nextChar = host.charAt(host.length() - 1);
        if (nextChar != '?') {
            HOST = host + '?';
        } else {
            HOST = host;
        }
    }

    public void setDV(String dv) {
        deviceVersion = dv;
    }

    public String getDV() {
        return deviceVersion;
    }

    public String getABIdentifier() {
        return ABIdentifier;
    }

    public void setABIdentifier(String identifier) {
        ABIdentifier = identifier;
    }

    /**
     * DV for focus and page hits. The first three parts are always appended, so a missing one
     * shows as null. For example, dv d, app 2, android 9, no branding and DEVC M give d/2/9/M.
     */
    private String getFullDV() {
        String dv = deviceVersion + "/" + APPVERSION;
        dv += "/" + ANDROID_VERSION;

        if (branding != null && branding.length() > 0) {
            dv += "/" + branding;
        }
        if (DEVC != null) {
            dv += "/" + DEVC;
        }

        return dv;
    }

    /**
     * Speed variant with a different order that uses OSVERSION instead of ANDROID_VERSION. Each
     * part after deviceVersion is skipped when null. For example, d with branding b, app 2, OS 11
     * and model M gives d/b/2/11/M.
     */
    private String getFullSpeedDV() {
        String dv = deviceVersion;
        if (branding != null && branding.length() > 0) {
            dv += "/" + branding;
        }
        if (APPVERSION != null) {
            dv += "/" + APPVERSION;
        }
        if (OSVERSION != null) {
            dv += "/" + OSVERSION;
        }
        if (DEVC != null) {
            dv += "/" + DEVC;
        }
        return dv;
    }

    public void setEi(String ei) {
        eventIdentifier = ei;
    }

    public void setPU(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setDx(final String nativeArticleId) {
        this.articleId = nativeArticleId;
    }

    public void setBranding(String value) {
        branding = value;
    }

    public String getBranding() {
        return branding;
    }

    public void setVI(String value) {
        androidId = value;
    }

    public String getVI() {
        return androidId;
    }

    public void setLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Three separator-joined values: the current time, the current time again, and the last
     * lost-focus tick, which is empty if that timer never ran.
     */
    private String getTimingParams() {
        return ""
                + timestamp() + SEPARATOR
                + System.currentTimeMillis() + SEPARATOR
                + (lostFocusTime > 0 ? Long.toString(lostFocusTime) : "");
    }

    /**
     * Milliseconds since the last gotFocus call, so it grows in each has_focus hit.
     */
    private String getFocusDuration() {
        return Long.toString(timestamp() - gotFocusTime);
    }

    private String getScreenSize() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return metrics.widthPixels + SEPARATOR + metrics.heightPixels;
    }

    /**
     * Returns null rather than an empty string so commonParams can leave VG out entirely.
     */
    private String getLocationParam() {
        if (Double.isNaN(latitude) || Double.isNaN(longitude)) {
            return null;
        }
        return latitude + SEPARATOR + longitude;
    }

    /**
     * Splits the operator code after three characters, so 26001 becomes 260, SEPARATOR, 01. A code
     * of three characters or fewer is returned unchanged. A missing context, manager or code gives
     * an empty string.
     */
    private String getOperatorParam() {
        if (context != null) {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null) {
                String operator = manager.getNetworkOperator();
                if (operator != null && operator.length() > 0) {
                    if (operator.length() > 3) {
                        operator = operator.substring(0, 3) + SEPARATOR + operator.substring(3);
                    }
                    return operator;
                }
            }
        }
        return "";
    }

    /**
     * VG is added only when asked for and known, and the speed block puts C1 in whole seconds. TOP
     * and TWIFI are always appended, left empty when the data can't be read.
     */
    private String commonParams(boolean addLocation, boolean addSpeedParams) {
        String params = "";

        String locationParam;

        if (addLocation && (locationParam = getLocationParam()) != null) {
            params += "&VG=" + locationParam;
        }

        if (addSpeedParams) {
            params += "&CL=" + sdkVersion;
            params += "&C1=" + (System.currentTimeMillis() / 1000);
            params += "&RT=" + requestType;
            params += "&VL=" + platformType;
        }

        // operator komórkowy
        String topctx = "";
        if (context != null) {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null) {
                String operator = manager.getNetworkOperatorName();
                if (operator != null && operator.length() > 0) {
                    topctx = urlencode(operator);
                }
            }
        }
        params += "&TOP=" + topctx;

        // połączenie wifi
        String twifi = "";
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                NetworkInfo info = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (info != null) {
                    // 1 when Wi-Fi is connected and 0 when not; left empty if Wi-Fi info is
                    // unavailable.
                    twifi = info.isConnected() ? "1" : "0";
                }
            }
        }
        params += "&TWIFI=" + twifi;

        return params;
    }

    private long timestamp() {
        return System.currentTimeMillis();
    }

    /**
     * Records the focus start for VR. Each timer is created only if it isn't running, so repeated
     * calls don't stack them. got_focus is then sent every time.
     */
    public synchronized void gotFocus() {
        gotFocusTime = timestamp();

        if (lostFocusTimer == null) {
            lostFocusTimer = new Timer();
            // Stamps lostFocusTime every second. After lostFocus cancels the timer, the value
            // stays at the last tick, close to when focus was lost, and the next got_focus reports
            // it in VT.
            lostFocusTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    lostFocusTime = timestamp();
                }
            }, 1000, 1000);
        }

        if (hasFocusTimer == null) {
            hasFocusTimer = new Timer();
            // Fires first 60 s after focus and then every 60 s, sending has_focus with the time
            // spent in focus so far.
            hasFocusTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    String request = HOST
                            + "DV=" + getFullDV()
                            + "&RT=AppEvent&VE=has_focus"
                            + "&VI=" + androidId
                            + "&VR=" + getFocusDuration()
                            + "&VW=" + getScreenSize()
                            + commonParams(true, false);
                    sendRequest(request);
                }
            }, 60000, 60000);
        }

        // got_focus
        String request = HOST + "DV=" + getFullDV()
                + "&RT=AppEvent&VE=got_focus"
                + "&VI=" + androidId
                + "&VP=" + deviceManufacturerModel
                + "&VO=" + osLocaleInfo
                + "&VM=" + getOperatorParam()
                + "&VS=" + screenSize
                + "&VT=" + getTimingParams()
                + commonParams(true, false);

        sendRequest(request);
    }

    /**
     * Cancels and clears both timers so the next gotFocus builds fresh ones. lostFocusTime keeps
     * its last tick.
     */
    public synchronized void lostFocus() {
        if (lostFocusTimer != null) {
            lostFocusTimer.cancel();
            lostFocusTimer = null;
        }
        if (hasFocusTimer != null) {
            hasFocusTimer.cancel();
            hasFocusTimer = null;
        }
    }

    /**
     * Null, which urlForTime returns when nothing was started, is ignored. Queued hits skip the
     * enabled check here, because the sender thread checks it when dequeuing. Unqueued hits are
     * dropped while disabled.
     */
    private void sendRequest(String request) {
        if (request == null) {
            return;
        }

        if (isQueueEnabled()) {
            queueRequest(request);
        } else if (isEnabled()) {
            sendRequestNow(request);
        }
    }

    private void sendRequestNow(String urlStr) {
        // Each request gets its own new thread, so callers, timer threads included, don't wait on
        // the network.
        new Thread(() -> {
            debug(urlStr);
            try {
                Request req = new Request.Builder()
                        .url(urlStr)
                        .build();

                Response response = client.newCall(req).execute();
                // A non-200 status is only logged. The body is closed either way to free the
                // connection, and an IOException is logged and the hit is lost.
                if (response.code() != RESPONSE_CODE_OK) {
                    debug("response status code: " + response.code() + ", url: " + urlStr);
                }

                response.body().close();

            } catch (IOException e) {
                Log.e(TAG, "", e);
            }
        }).start();
    }

    private static void debug(String msg) {
        Log.d(TAG, "[Kropka] " + msg);
    }

    public synchronized boolean isQueueEnabled() {
        return queueEnabled;
    }

    public synchronized void setQueueEnabled(boolean value) {
        queueEnabled = value;
        // The null check keeps a single sender thread. Turning the queue off only stops new hits
        // from being queued.
        if (queueEnabled && queueThread == null) {
            queueThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Runs while queueThread refers to this thread. Each pass takes at most the
                    // oldest request and only while enabled, so a disabled instance keeps its
                    // queue.
                    while (Thread.currentThread() == queueThread) {
                        if (isEnabled()) {
                            String req = null;
                            synchronized (queue) {
                                if (queue.size() > 0) {
                                    req = queue.get(0);
                                    queue.remove(0);
                                }
                            }
                            if (req != null) {
                                debug("queue (out): " + req);
                                sendRequestNow(req);
                            }
                        }
                        Thread.yield();
                        try {
                            // The 100 ms pause limits draining to about ten requests per second,
                            // and an interrupt only ends the pause early.
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                        }
                    }
                }
            });
            queueThread.start();
        }
    }

    private void queueRequest(String request) {
        debug("queue (in): " + request);
        synchronized (queue) {
            queue.add(request);
        }
    }

    /**
     * Null passes through. If encoding fails, the raw value is returned.
     */
    private static String urlencode(String str) {
        if (str != null) {
            try {
                str = URLEncoder.encode(str, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return str;
    }

    /**
     * Returns null when time is 0 or less. Otherwise elapsed ms go under the tag, so a start at
     * 1000 and now at 1350 give TINIT=350.
     */
    private String urlForTime(String timingTag, long time) {
        if (time > 0) {
            String request = HOST + "DV=" + getFullSpeedDV()
                    + commonParams(false, true)
                    + "&" + timingTag + "=" + (System.currentTimeMillis() - time);
            return request;
        }
        return null;
    }

    public void startLaunchTimeLog() {
        launchTime = System.currentTimeMillis();
    }

    public void stopLaunchTimeLog() {
        if (launchTime > 0) {
            sendRequest(urlForTime("TINIT", launchTime));
            // Resetting to 0 means a second stop without a new start sends nothing; the other stop
            // methods do the same.
            launchTime = 0;
        }
    }

    public void startBackgroundTimeLog() {
        backgroundTime = System.currentTimeMillis();
    }

    public void stopBackgroundTimeLog() {
        if (backgroundTime > 0) {
            sendRequest(urlForTime("TRES", backgroundTime));
            backgroundTime = 0;
        }
    }

    /**
     * Keeps the first start for a key and ignores repeated starts until that key is stopped.
     */
    public void startActionTimeLog(String key) {
        if (pendingActionTimeIds.get(key) == null) {
            pendingActionTimeIds.put(key, System.currentTimeMillis());
        }
    }

    /**
     * An unknown key sends nothing, and a key is removed only after its positive start time has
     * been sent.
     */
    public void stopActionTimeLog(String key) {
        if (pendingActionTimeIds.get(key) != null) {
            long timeLog = pendingActionTimeIds.get(key);

            if (timeLog > 0) {
                sendRequest(urlForTime("TR", timeLog));
                pendingActionTimeIds.remove(key);
            }
        }
    }

    public void startVideoTimeLog() {
        videoTime = System.currentTimeMillis();
    }

    public void stopVideoTimeLog() {
        if (videoTime > 0) {
            sendRequest(urlForTime("TV", videoTime));
            videoTime = 0;
        }
    }

    /**
     * Page-view hit: Ei carries ABIdentifier, not eventIdentifier, and C1 is in whole seconds.
     * Identifier and Android ID are inserted without encoding, and HOST is prefixed when sending.
     */
    public void enteredDetailWithArticleUUId(String identifier) {
        String e_i = ABIdentifier;
        String d_v = getFullDV();
        String v_i = androidId;
        String v_i_u = "" + (System.currentTimeMillis() / 1000);

        String request = "Ei=" + e_i
                + "&RT=AppEvent"
                + "&Pu=" + identifier
                + "&VE=AppPVEvent"
                + "&DV=" + d_v
                + "&VI=" + v_i
                + "&C1=" + v_i_u;

        sendRequest(HOST + request);
    }

    public void enteredVideoWithArticleUUId(String identifier, String nativeID) {
        String e_i = ABIdentifier;
        String d_v = getFullDV();
        String v_i = androidId;
        String v_i_u = "" + (System.currentTimeMillis() / 1000);

        String request = "Ei=" + e_i
                + "&RT=AppEvent"
                + "&Pu=" + identifier
                + "&DX=" + nativeID
                + "&VE=AppEffectivnessEvent"
                + "&DV=" + d_v
                + "&VI=" + v_i
                + "&C1=" + v_i_u;

        sendRequest(HOST + request);
    }

    public void showingGalleryImageWithArticleUUId(String identifier, String nativeID, int position, int imagesCount) {
        String e_i = ABIdentifier;
        // Joins the four values with commas, so article a, native n, position 2 and count 10 give
        // a,n,2,10.
        String dx = identifier + "," + nativeID + "," + position + "," + imagesCount;
        String d_v = getFullDV();
        String v_i = androidId;
        String v_i_u = "" + (System.currentTimeMillis() / 1000);

        String request = "Ei=" + e_i
                + "&RT=AppEvent"
                + "&Pu=" + identifier
                + "&DX=" + dx
                + "&VE=AppEffectivnessEvent"
                + "&DV=" + d_v
                + "&VI=" + v_i
                + "&C1=" + v_i_u;

        sendRequest(HOST + request);
    }
}
