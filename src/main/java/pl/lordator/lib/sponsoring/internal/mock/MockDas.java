/*
 * Holds a canned ad-server JSON response and a sample request URL for use in place of a live call,
 * and getValidAdItem turns the JSON into an AdItem through AdItemMapper. The response carries a
 * single ad entry of type "tpl" for the slot "flat-belkagorna", which is also AdUrlBuilder's
 * default slot. The request URL lists the same parameters, in the same order, that
 * AdUrlBuilder.build emits when area, slot, version and advertising id are set and no location or
 * branding is given.
 */
package pl.lordator.lib.sponsoring.internal.mock;

import pl.lordator.lib.sponsoring.internal.adapter.AdItemMapper;
import pl.lordator.lib.sponsoring.internal.bean.AdItem;

public class MockDas {

    /**
     * Sample response with one element in "ads". Its "data" object nests a "meta" block with size
     * and counting URLs, plus a "fields" block with the image, click and audit URLs that a
     * template ad reads.
     */
    public static final String VALID_RESPONSE_JSON = "{\n" +
            " \"geoloc\": {\n" +
            "  \"R\": 18,\n" +
            "  \"P\": 31\n" +
            " },\n" +
            " \"ads\": [{\n" +
            "  \"meta\": {\n" +
            "   \"eligible\": false,\n" +
            "   \"mailing_meta\": null,\n" +
            "   \"server\": \"das\",\n" +
            "   \"async_viewability\": null\n" +
            "  },\n" +
            "  \"width\": 320,\n" +
            "  \"prio\": 10,\n" +
            "  \"type\": \"tpl\",\n" +
            "  \"slot\": \"flat-belkagorna\",\n" +
            "  \"data\": {\n" +
            "   \"meta\": {\n" +
            "    \"width\": 320,\n" +
            "    \"adclick\": \"http://csr.ads.example/adclick/CID=16309/CCID=45158/DID=7312/IP=2018030809473180097058514/IV=2018030809473180097058514/CS=das/NID=1746213/S=APP_NEWS_ANDROID/A=SPONSORING/SID=flat-belkagorna/AT=1520498851/UUID=aeeb85975e643a9dbe55d48904ff2ae7/URL=\",\n" +
            "    \"container_wrapper\": \"\",\n" +
            "    \"slot\": \"flat-belkagorna\",\n" +
            "    \"actioncount\": \"https://csr.ads.example/eclk/das,16309,45158/IP=2018030809473180097058514/IV=2018030809473180097058514/\",\n" +
            "    \"height\": 50,\n" +
            "    \"inIFrame\": true,\n" +
            "    \"adid\": \"das,16309,45158\"\n" +
            "   },\n" +
            "   \"fields\": {\n" +
            "    \"ver\": \"20180307140327\",\n" +
            "    \"image\": \"https://cdn.ads.example/lps/1746213/creative/000/000037/000037908/sponsoring_das.jpg\",\n" +
            "    \"audit\": \"https://csr.ads.example/eclk/clk,8656,26738/sponsoring_DAS_vs_005_a/?1520498851\",\n" +
            "    \"click\": \"http://csr.ads.example/eclk/clk,8656,26738/click/\",\n" +
            "    \"audit2\": \"https://csr.ads.example/eclk/clk,8656,26738/sponsoring_DAS_vs_005_b/?1520498851\"\n" +
            "   },\n" +
            "   \"tplCode\": \"1746213/Sponsoring-Aplikacji\"\n" +
            "  },\n" +
            "  \"height\": 50,\n" +
            "  \"id\": \"flat-belkagorna\",\n" +
            "  \"adid\": \"das,16309,45158\"\n" +
            " }],\n" +
            " \"adsCheck\": \"ok\"\n" +
            "}";

    /**
     * Each parameter sits on its own line, so this string is not byte-for-byte what
     * AdUrlBuilder.build returns. The kvkwrd value equals AdUrlBuilder.KWRD_SUFIX_TPL, the keyword
     * build produces when no location or branding is set.
     */
    public static final String REQUEST_URL = "https://csr.ads.example/_s/csr-006/csr.json?\n" +
            "site=APP_NEWS_ANDROID_TEST_3\n" +
            "&area=exclusive:sponsoring\n" +
            "&slot0=flat-belkagorna\n" +
            "&ver=4.11.3677-BUILD-733daf4\n" +
            "&DI=d7785f1757af029b\n" +
            "&ppid=d7785f1757af029b\n" +
            "&kvkwrd=cs006r";

    /**
     * Parses the constant on every call rather than holding a parsed instance.
     */
    public static AdItem getValidAdItem() {
        return AdItemMapper.adItemFromResponseString(VALID_RESPONSE_JSON);
    }
}
