/*
 * Callback for a click on a sponsoring advert, receiving the advert's URL.
 */
package pl.privozo.programtv.view.adapter;

public interface SponsoringRowInterface {

    void onSponsoringAdvertClick(String url);
}
