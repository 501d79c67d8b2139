/*
 * Joins the extra operations with NamingContextExt into one interface type.
 */
package com.veltania.CosNaming;

public interface OBNamingContext
	extends OBNamingContextOperations,
	        org.omg.CosNaming.NamingContextExt
{
}
