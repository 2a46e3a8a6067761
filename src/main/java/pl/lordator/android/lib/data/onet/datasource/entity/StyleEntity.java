/*
 * Stores a code and a name as a Realm object, keyed by a random UUID string that the constructor
 * assigns. Getters and setters delegate to the realmGet$ and realmSet$ accessors.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_lordator_android_lib_data_onet_datasource_entity_StyleEntityRealmProxyInterface;

import java.util.UUID;

public class StyleEntity
        extends RealmObject
        implements pl_lordator_android_lib_data_onet_datasource_entity_StyleEntityRealmProxyInterface
{
    /**
     * The default key comes from UUID.randomUUID in the constructor. Saving two StyleEntity
     * objects with the same code yields two keys unless setId gives them a shared one.
     */
    @PrimaryKey
    private String id;
    private String code;
    private String name;

    public void setId(String id)
    { this.realmSet$id(id); }

    public void setCode(String code)
    { this.realmSet$code(code); }

    public void setName(String name)
    { this.realmSet$name(name); }

    @Override
    public String toString()
    {
        return "StyleEntity(id=" + this.getId() + ", code=" + this.getCode() + ", name=" + this.getName() + ")";
    }

    public String getId()
    { return realmGet$id(); }

    public String getCode()
    { return realmGet$code(); }

    public String getName()
    { return realmGet$name(); }

    public StyleEntity()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Runs after the proxy check, so an unmanaged style never starts with a null key. Code and
        // name stay null until set.
        this.realmSet$id(UUID.randomUUID().toString());
    }

    @Override
    public String realmGet$code()
    { return code; }

    @Override
    public String realmGet$id()
    { return id; }

    @Override
    public String realmGet$name()
    { return name; }

    @Override
    public void realmSet$code(String code)
    { this.code = code; }

    @Override
    public void realmSet$id(String id)
    { this.id = id; }

    @Override
    public void realmSet$name(String name)
    { this.name = name; }
}
