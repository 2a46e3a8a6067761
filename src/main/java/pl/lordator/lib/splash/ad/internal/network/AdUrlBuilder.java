/*
 * Assembles the ad request URL from the base address, then site, area, slot and app version. The
 * advertising id follows when it is set, then a fixed keyword parameter, then the non-empty
 * consent values and the non-empty custom key-values. The base address is read from the system
 * property splash.ad.url, with a built-in default. Setters take effect only if called before
 * build(). Only the advertising id passes through URLEncoder; every other value is appended as
 * given.
 */
package pl.lordator.lib.splash.ad.internal.network;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import pl.lordator.lib.splash.ad.ConsentParams;

public class AdUrlBuilder {

	private final String site;
	private final String area;
	private       String slot				= "splash";
	private final String appVersion;
	private       String advertisementId;

	private Map<String, String> customParams;
	private final ConsentParams consentParams;

	/**
	 * Validation runs after the fields are assigned and rejects an empty site, area or appVersion.
	 * slot is not checked and defaults to "splash". consentParams must be non-null, because
	 * build() calls its getters.
	 */
	public AdUrlBuilder(String site, String area, String appVersion, ConsentParams consentParams) throws IllegalArgumentException {
		this.site = site;
		this.area = area;
		this.appVersion = appVersion;
		this.consentParams = consentParams;

		if (TextUtils.isEmpty(site) || TextUtils.isEmpty(area) || TextUtils.isEmpty(appVersion)) {
			throw new IllegalArgumentException("Site, area and slot should not be empty");
		}
	}

	public void setSlot(String slot) {
		this.slot = slot;
	}

	public void setAdvertisementId(String advertisementId) {
		this.advertisementId = advertisementId;
	}

	public void setCustomParams(Map<String, String> customParams) {
		this.customParams = customParams;
	}

	public String build() throws UnsupportedEncodingException {
		StringBuilder  sb = new StringBuilder(System.getProperty("splash.ad.url", "https://adserver.example/_s/csr-006/csr.json"));
		sb.append("?site=");
		sb.append(site);
		sb.append("&area=");
		sb.append(area);
		sb.append("&slot0=");
		sb.append(slot);
		sb.append("&ver=");
		sb.append(appVersion);

		// The same encoded id is sent under two keys, DI and ppid.
		if (advertisementId != null && !TextUtils.isEmpty(advertisementId)) {
			sb.append("&DI=");
			sb.append(URLEncoder.encode(advertisementId, "UTF-8"));
			sb.append("&ppid=");
			sb.append(URLEncoder.encode(advertisementId, "UTF-8"));
		}

		sb.append("&kvkwrd=cs006r");

		appendConsentParams(sb);

		appendCustomParams(sb);

		return sb.toString();
	}

	private void appendConsentParams(StringBuilder sb) {
		if (!TextUtils.isEmpty(consentParams.getAdpconsent())) {
			sb.append("&adpconsent=");
			sb.append(consentParams.getAdpconsent());
		}

		if (!TextUtils.isEmpty(consentParams.getEuconsent())) {
			sb.append("&euconsent=");
			sb.append(consentParams.getEuconsent());
		}

		if (!TextUtils.isEmpty(consentParams.getPubconsent())) {
			sb.append("&pubconsent=");
			sb.append(consentParams.getPubconsent());
		}
	}

	/**
	 * Each non-empty entry gets a "kv" prefix on its key, so {"age":"30"} appends "&kvage=30".
	 * Entries with an empty value are skipped, and the order follows the map's key iteration.
	 */
	private void appendCustomParams(StringBuilder sb) {
		if (customParams == null || customParams.isEmpty()) {
			return;
		}

		for (String key : customParams.keySet()) {
			String value = customParams.get(key);
			if (TextUtils.isEmpty(value))
				continue;
			sb.append("&kv").append(key).append('=').append(value);
		}
	}
}
