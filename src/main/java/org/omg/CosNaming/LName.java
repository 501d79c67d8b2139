/*
 * Declares an ordered name of LNameComponent items, with insertion, deletion, comparison and
 * conversion to and from the IDL array form.
 */
package org.omg.CosNaming;

import org.omg.CosNaming.LNamePackage.NoComponent;
import org.omg.CosNaming.LNamePackage.OverFlow;

/**
 * Names library: a name as a list of components, positions counted from 1.
 */
public abstract class LName
{
    /**
     * Positions start at 1; NamesLibraryTest expects position 0, and positions past the end, to
     * raise NoComponent.
     */
    public abstract LName insert_component(int index, LNameComponent component) throws NoComponent, OverFlow;
    public abstract LNameComponent get_component(int index) throws NoComponent;
    public abstract LNameComponent delete_component(int index) throws NoComponent;
    public abstract int num_components();
    public abstract boolean equal(LName name);
    public abstract boolean less_than(LName name);
    public abstract NameComponent[] to_idl_form() throws NoComponent;
    public abstract void from_idl_form(NameComponent[] idl);
    public abstract void destroy();
}
