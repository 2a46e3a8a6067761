/*
 * Converts each manifest into a ContentEntity whose blocks are the manifest's content blocks,
 * mapped through the injected BlockEntityMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.Manifest;

public class ContentEntityMapper extends ListToRealmListMapper<Manifest, ContentEntity> {

    private final BlockEntityMapper blockEntityMapper;

    @Inject
    public ContentEntityMapper(BlockEntityMapper blockEntityMapper) {
        this.blockEntityMapper = blockEntityMapper;
    }

    @Override
    protected ContentEntity mapItem(Manifest manifest) {
        // manifest.getContent() is dereferenced directly, so each manifest must carry content. The
        // block list goes through BlockEntityMapper's inherited list mapping, which calls its
        // mapItem, and that requires each block to be non-null.
        final ContentEntity contentEntity = new ContentEntity();
        contentEntity.setBlocks(blockEntityMapper.map(manifest.getContent().getBlocks()));
        return contentEntity;
    }
}
