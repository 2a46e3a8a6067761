/*
 * Specializes ItemMapper for the config payload, with ConfigResult, ConfigEntity and the domain
 * Config as its three types, and wires in ConfigEntityMapper and ConfigDomainMapper. The class
 * adds no methods of its own, so changes to config mapping belong in those two mappers.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ItemMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ConfigDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ConfigEntityMapper;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.lib.api.onet.response.ConfigResult;

public class ConfigMapper extends ItemMapper<ConfigResult, ConfigEntity, Config> {
    @Inject
    public ConfigMapper(ConfigEntityMapper configEntityMapper, ConfigDomainMapper configDomainMapper) {
        super(configEntityMapper, configDomainMapper);
    }
}
