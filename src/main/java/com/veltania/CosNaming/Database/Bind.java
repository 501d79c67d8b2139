/*
 * Holds one bind record: whether it was a rebind, the context key, the name, what was bound, and a
 * timestamp.
 */
package com.veltania.CosNaming.Database;

/**
 * Database record Bind; its helper reads and writes the fields in this order.
 */
public final class
Bind
	implements org.omg.CORBA.portable.IDLEntity
{
	public boolean rebind;
	public byte[] key;
	public org.omg.CosNaming.NameComponent[] name;
	/**
	 * Its discriminator tells whether an object or a context was bound.
	 */
	public com.veltania.CosNaming.OBNamingContextPackage.BindingUnion type;
	public int timestamp;

	public
	Bind()
	{
	}

	public
	Bind(boolean rebind,
	       byte[] key,
	       org.omg.CosNaming.NameComponent[] name,
	       com.veltania.CosNaming.OBNamingContextPackage.BindingUnion type,
	       int timestamp)
	{
		this.rebind = rebind;
		this.key = key;
		this.name = name;
		this.type = type;
		this.timestamp = timestamp;
	}
}
