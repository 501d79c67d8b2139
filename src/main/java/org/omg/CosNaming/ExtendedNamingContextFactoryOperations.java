package org.omg.CosNaming;

/**
 * The factory operations plus the factory's root context.
 */
public interface ExtendedNamingContextFactoryOperations extends NamingContextFactoryOperations
{
    /**
     * Takes no arguments. The stub and the skeleton both carry the result with the NamingContext
     * TypeCode.
     */
    NamingContext root_context();
}
