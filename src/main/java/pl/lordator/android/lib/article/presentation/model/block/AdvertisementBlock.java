/*
 * Contract for blocks that carry an ad area value that can be read and replaced.
 */
package pl.lordator.android.lib.article.presentation.model.block;

public interface AdvertisementBlock {

    String getDfpArea();

    void setDfpArea(String dfpArea);

}
