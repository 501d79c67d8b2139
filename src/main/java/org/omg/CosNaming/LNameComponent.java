package org.omg.CosNaming;

import org.omg.CosNaming.LNameComponentPackage.NotSet;

/**
 * Names library: one component of a name, an id and a kind.
 */
public abstract class LNameComponent
{
    /**
     * Only the getters declare NotSet. The setters declare no exception.
     */
    public abstract String get_id() throws NotSet;
    public abstract void set_id(String id);
    public abstract String get_kind() throws NotSet;
    public abstract void set_kind(String kind);
    public abstract void destroy();
}
