package com.veltania.CosNaming.Database;

/**
 * Database record Unbind; its helper reads and writes the fields in this order.
 */
public final class
Unbind
	implements org.omg.CORBA.portable.IDLEntity
{
	public byte[] key;
	public org.omg.CosNaming.NameComponent[] name;

	public
	Unbind()
	{
	}

	/**
	 * Both arrays are kept by reference, not copied.
	 */
	public
	Unbind(byte[] key,
	       org.omg.CosNaming.NameComponent[] name)
	{
		this.key = key;
		this.name = name;
	}
}
