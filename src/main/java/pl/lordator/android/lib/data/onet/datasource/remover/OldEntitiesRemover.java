/*
 * Runs the cleanup of stored Realm data. Each injected adapter answers whether its entity type may
 * be cleared at app start or after a fetch; the matching tryRemove method then deletes that type
 * together with its children. Sneak peek lists follow their own rule, judged from the list about
 * to be stored. Every method writes to the given Realm, so callers must run them inside a write
 * transaction.
 */
package pl.lordator.android.lib.data.onet.datasource.remover;

import io.realm.Realm;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ArticleDetailRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ConfigRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.MagazineRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.RelatedRemoverAdapter;
import pl.lordator.android.lib.toolkit.basic.L;

/**
 * Class that manages removal actions for old entities that were written in Realm.
 */
public class OldEntitiesRemover {

    /**
     * One adapter per entity type, held for the object's lifetime and shared by the start and
     * fetch paths.
     */
    private final ConfigRemoverAdapter oldConfigEntitiesRemover;
    private final ArticleDetailRemoverAdapter oldArticleDetailsRemover;
    private final OldSneakPeekEntitiesRemover oldSneakPeekEntitiesRemover;
    private final MagazineRemoverAdapter oldMagazineRemover;
    private final RelatedRemoverAdapter oldRelatedRemover;

    @Inject
    public OldEntitiesRemover(
            ConfigRemoverAdapter oldConfigEntitiesRemover,
            ArticleDetailRemoverAdapter oldArticleDetailsRemover,
            OldSneakPeekEntitiesRemover oldSneakPeekEntitiesRemover,
            MagazineRemoverAdapter oldMagazineRemover,
            RelatedRemoverAdapter oldRelatedRemover
    ) {
        this.oldConfigEntitiesRemover = oldConfigEntitiesRemover;
        this.oldArticleDetailsRemover = oldArticleDetailsRemover;
        this.oldSneakPeekEntitiesRemover = oldSneakPeekEntitiesRemover;
        this.oldMagazineRemover = oldMagazineRemover;
        this.oldRelatedRemover = oldRelatedRemover;
    }

    /**
     * Checks the list about to be stored against the old-identifier rule. When it matches, the
     * lists found from that list's identifier are deleted with their children. Both outcomes are
     * logged.
     */
    public void removeOldSneakPeekListsIfNecessary(SneakPeekListEntity sneakPeekListEntity, Realm realm) {
        if (oldSneakPeekEntitiesRemover.shouldOldEntitiesBeRemoved(sneakPeekListEntity)) {
            L.d("removing old sneak peek lists - shouldOldEntitiesBeRemoved: true");
            oldSneakPeekEntitiesRemover.deleteAllOldSneakPeekEntities(sneakPeekListEntity, realm);
        } else {
            L.d("removing old sneak peek lists - shouldOldEntitiesBeRemoved: false");
        }
    }

    /**
     * With the shown article adapter, canRemoveOnFetch always returns false, so this call deletes
     * nothing.
     */
    public void tryRemoveOnFetchArticleDetail(Realm realm) {
        tryRemoveOnFetch(realm, oldArticleDetailsRemover);
    }

    /**
     * The config adapter always allows removal on fetch, so every stored ConfigEntity is deleted
     * each time this runs.
     */
    public void tryRemoveOnFetchConfig(Realm realm) {
        tryRemoveOnFetch(realm, oldConfigEntitiesRemover);
    }

    /**
     * Articles and related lists are cleared only when their stored count passes a limit. The
     * config and magazine adapters never allow removal on start, so those two calls do nothing.
     */
    public void tryRemoveOnStart(Realm realm) {
        tryRemoveOnStart(realm, oldArticleDetailsRemover);
        tryRemoveOnStart(realm, oldConfigEntitiesRemover);
        tryRemoveOnStart(realm, oldMagazineRemover);
        tryRemoveOnStart(realm, oldRelatedRemover);
    }

    /**
     * Deletes all stored MagazineEntity rows, because that adapter always allows removal on fetch.
     */
    public void tryRemoveOnFetchMagazine(Realm realm) {
        tryRemoveOnFetch(realm, oldMagazineRemover);
    }

    /**
     * The raw adapter type lets one helper serve every entity type. The check runs before any
     * delete, so a false answer leaves the Realm untouched.
     */
    private void tryRemoveOnStart(Realm realm, EntitiesRemoverAdapter oldEntitiesRemover) {
        boolean shouldDeleteOldEntity = oldEntitiesRemover.canRemoveOnAppStart(realm);
        if (shouldDeleteOldEntity) {
            oldEntitiesRemover.deleteWithRelationship(realm);
        }
    }

    /**
     * Same pattern as tryRemoveOnStart, but it asks the fetch-time rule instead of the start-time
     * one.
     */
    private void tryRemoveOnFetch(Realm realm, EntitiesRemoverAdapter oldEntitiesRemover) {
        boolean shouldRemoveOldEntity = oldEntitiesRemover.canRemoveOnFetch(realm);
        if (shouldRemoveOldEntity) {
            oldEntitiesRemover.deleteWithRelationship(realm);
        }
    }
}
