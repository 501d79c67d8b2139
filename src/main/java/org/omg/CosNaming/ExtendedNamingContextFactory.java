/*
 * Joins the factory operations with root_context into one interface type.
 */
package org.omg.CosNaming;

public interface ExtendedNamingContextFactory extends ExtendedNamingContextFactoryOperations, NamingContextFactory
{
}
