/*
 * Names a content source by uuid and name, and carries its AccountingData.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Setter
@Getter
public class ContentSourceData {
    private String uuid;
    private String name;
    private AccountingData accountingData;
}
