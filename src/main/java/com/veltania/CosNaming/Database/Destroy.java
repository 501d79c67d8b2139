package com.veltania.CosNaming.Database;

/**
 * Database record Destroy; its helper reads and writes the fields in this order.
 */
public final class
Destroy
	implements org.omg.CORBA.portable.IDLEntity
{
	public byte[] key;

	public
	Destroy()
	{
	}

	/**
	 * The key array is kept by reference, not copied.
	 */
	public
	Destroy(byte[] key)
	{
		this.key = key;
	}
}
