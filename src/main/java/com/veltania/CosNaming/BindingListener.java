package com.veltania.CosNaming;

/**
 * A listener that a client registers with an OBNamingContext to hear of its bindings.
 */
public interface BindingListener
	extends org.omg.CORBA.Object,
	        org.omg.CORBA.portable.IDLEntity
{
}
