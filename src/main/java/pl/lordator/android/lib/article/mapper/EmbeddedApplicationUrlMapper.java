/*
 * Builds the address of an embedded application block from a bundle name of the form
 * uuid:serviceUuid, plus a reference id and a block number.
 */
package pl.lordator.android.lib.article.mapper;

import javax.inject.Inject;

class EmbeddedApplicationUrlMapper {
    /**
     * The placeholders are filled in order: uuid, service uuid, the reference id after ref_, then
     * the block number.
     */
    private static final String URL = "http://mobileembed.publisher.example/_cdf/api?uuid=%s&serviceUuid=%s&idref=ref_%d&block_number=%d&____presetName=OnetNewsBlock";

    @Inject
    public EmbeddedApplicationUrlMapper() {
    }

    public String map(final String bundleName, final int refId, final int blockNumber) {
        // For example, abc:def with 7 and 2 fills the placeholders with abc, def, 7 and 2. split
        // drops trailing empty parts, so abc: yields one part and returns an empty string, as does
        // a:b:c. A null name throws.
        final String[] bundleNameArray = bundleName.split(":");
        if (bundleNameArray.length == 2) {
            return String.format(URL, bundleNameArray[0], bundleNameArray[1], refId, blockNumber);
        } else {
            return "";
        }
    }
}
