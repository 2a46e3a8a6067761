// Stand-in for the content JSON-RPC server of OnetApi (GET getContent with the methods getDetail,
// getList, getSuggestedList and getArticleByUrl), on 127.0.0.1. It answers from the article
// documents in stubs/data/onet (listed in articles.txt, one "serviceUuid/uuid" a line) and serves
// the images they name under /images/ as plain one-colour pictures, also through the OCDN transform
// path (/<bucket>-transforms/1/<signature><data>: the image its data names, transforms not applied).
// Point OnetApiConfig at it with the system property onet.api.url.
package pl.lordator.lib.api.onet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.msgpack.type.Value;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import pl.lordator.android.ocdn.internal.OcdnUrlHelper;

@SuppressWarnings("unchecked")
public class OnetContentStandIn {

    private static final String DATA = "stubs/onet/";

    private final MockWebServer server = new MockWebServer();
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final List<String> articles = new ArrayList<>();
    private String baseUrl;

    public OnetContentStandIn() {
        for (String line : read("articles.txt").split("\n")) {
            if (!line.trim().isEmpty()) {
                articles.add(line.trim());
            }
        }
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return answer(request.getRequestUrl());
                } catch (IOException | RuntimeException e) {
                    return new MockResponse().setResponseCode(400).setBody(String.valueOf(e));
                }
            }
        });
    }

    public void start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // Kept: the server's getPort() waits on its lock, which shutdown holds.
        baseUrl = "http://127.0.0.1:" + server.getPort() + "/";
    }

    public String url() {
        return baseUrl;
    }

    public int requestCount() {
        return server.getRequestCount();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    private MockResponse answer(HttpUrl url) throws IOException {
        String path = url.encodedPath();
        if (path.startsWith("/images/")) {
            return image(path);
        }
        if (path.matches("/[^/]+-transforms/1/[^/]+")) {
            return transformed(path.substring(path.lastIndexOf('/') + 1));
        }
        if (!path.equals("/getContent") || url.queryParameter("body") == null) {
            return new MockResponse().setResponseCode(404);
        }
        Map<String, Object> rpc = (Map<String, Object>) json.fromJson(url.queryParameter("body"));
        Map<String, Object> params = rpc.get("params") instanceof Map ? (Map<String, Object>) rpc.get("params") : new LinkedHashMap<>();
        Object id = rpc.get("id");
        switch (String.valueOf(rpc.get("method"))) {
            case "getDetail": {
                Map<String, Object> document = document(params.get("serviceUuid") + "/" + params.get("uuid"));
                return document == null ? error(id, 404, "Document not found") : result(id, document);
            }
            case "getSuggestedList":
                return result(id, summaries(String.valueOf(params.get("serviceUuid")) + "/" + params.get("id")));
            case "getArticleByUrl":
                return result(id, byUrl(String.valueOf(params.get("url"))));
            case "getList": {
                Map<String, Object> response = new LinkedHashMap<>();
                response.put("docs", summaries(null));
                Map<String, Object> list = new LinkedHashMap<>();
                list.put("response", response);
                list.put("geoCode", "PL");
                list.put("type", "list");
                return result(id, list);
            }
            default:
                return error(id, -32601, "Method not found");
        }
    }

    /**
     * The other articles, as list entries.
     */
    private List<Object> summaries(String except) {
        List<Object> result = new ArrayList<>();
        for (String key : articles) {
            if (key.equals(except)) {
                continue;
            }
            Map<String, Object> meta = (Map<String, Object>) document(key).get("meta");
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("uuid", key.substring(key.indexOf('/') + 1));
            entry.put("service.uuid", key.substring(0, key.indexOf('/')));
            entry.put("title", meta.get("title"));
            entry.put("lead", lead(document(key)));
            entry.put("url", meta.get("_canonicalUrl"));
            entry.put("image", ((Map<String, Object>) meta.get("image")).get("url"));
            entry.put("type", "article");
            entry.put("date_published_dt", meta.get("datePublished"));
            entry.put("date_created_dt", meta.get("dateCreated"));
            result.add(entry);
        }
        return result;
    }

    private List<Object> byUrl(String url) {
        List<Object> result = new ArrayList<>();
        for (String key : articles) {
            Map<String, Object> meta = (Map<String, Object>) document(key).get("meta");
            if (url.replaceFirst("^https?://", "").equals(meta.get("_canonicalUrl"))) {
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("uuid", key.substring(key.indexOf('/') + 1));
                entry.put("serviceUuid", key.substring(0, key.indexOf('/')));
                entry.put("url", url);
                result.add(entry);
            }
        }
        return result;
    }

    /**
     * The text of the first paragraph of the article's first part.
     */
    private static String lead(Map<String, Object> document) {
        Map<String, Object> first = (Map<String, Object>) ((Map<String, Object>) document.get("manifest")).get("ref_0");
        for (Object block : (List<Object>) ((Map<String, Object>) first.get("content")).get("blocks")) {
            Map<String, Object> map = (Map<String, Object>) block;
            if ("paragraph".equals(map.get("type"))) {
                return (String) ((Map<String, Object>) map.get("data")).get("text");
            }
        }
        return null;
    }

    private Map<String, Object> document(String key) {
        if (!articles.contains(key)) {
            return null;
        }
        try {
            return (Map<String, Object>) json.fromJson(read(key + ".json").replace("{base}", url()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private MockResponse result(Object id, Object result) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("jsonrpc", "2.0");
        body.put("id", id);
        body.put("result", result);
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(json.toJson(body));
    }

    private MockResponse error(Object id, int code, String message) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", code);
        error.put("message", message);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("jsonrpc", "2.0");
        body.put("id", id);
        body.put("error", error);
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(json.toJson(body));
    }

    /**
     * The original image that the signed transformation names, when the signature matches.
     */
    private MockResponse transformed(String transformation) throws IOException {
        String data = transformation.substring(3);
        if (!transformation.substring(0, 3).equals(OcdnUrlHelper.signature(data))) {
            return new MockResponse().setResponseCode(403);
        }
        Value[] parts = OcdnUrlHelper.decode(transformation);
        HttpUrl original = parts.length == 0 ? null : HttpUrl.parse(parts[0].asRawValue().getString());
        if (original == null || !original.toString().startsWith(baseUrl + "images/")) {
            return new MockResponse().setResponseCode(404);
        }
        return image(original.encodedPath());
    }

    /**
     * A 160x90 picture in one colour chosen by the image's name.
     */
    private static MockResponse image(String path) throws IOException {
        BufferedImage picture = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        Color colour = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.75f);
        for (int x = 0; x < picture.getWidth(); x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                picture.setRGB(x, y, colour.getRGB());
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray()));
    }

    private static String read(String name) {
        try (InputStream in = OnetContentStandIn.class.getClassLoader().getResourceAsStream(DATA + name)) {
            if (in == null) {
                throw new IllegalStateException("Missing stand-in data " + DATA + name);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
