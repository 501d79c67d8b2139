package org.omg.CosNaming;

/**
 * Names library: creates names and name components.
 */
public abstract class LNameFactory
{
    /**
     * The only creators in this library for LName and LNameComponent objects.
     */
    public abstract LName create_lname();
    public abstract LNameComponent create_lname_component();
}
