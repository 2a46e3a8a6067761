package pl.lordator.lib.api.onet.response.detail.manifest;

import lombok.ToString;

/**
 * Accounting details of a content source. The app reads none of its values, so none are bound.
 */
@ToString
public class AccountingData {
}
