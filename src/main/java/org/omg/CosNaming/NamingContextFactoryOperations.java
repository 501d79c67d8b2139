package org.omg.CosNaming;

/**
 * Operations of a factory of naming contexts.
 */
public interface NamingContextFactoryOperations
{
    NamingContext create_context();
    /**
     * Has no result. The skeleton sets no return value for it.
     */
    void shutdown();
}
