/*
 * Joins the factory operations with the CORBA object and IDL entity types.
 */
package org.omg.CosNaming;

public interface NamingContextFactory extends NamingContextFactoryOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
