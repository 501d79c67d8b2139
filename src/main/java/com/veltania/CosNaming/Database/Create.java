package com.veltania.CosNaming.Database;

/**
 * Database record Create; its helper reads and writes the fields in this order.
 */
public final class
Create
	implements org.omg.CORBA.portable.IDLEntity
{
	public byte[] key;
	public int timestamp;

	public
	Create()
	{
	}

	/**
	 * The key array is kept by reference, not copied.
	 */
	public
	Create(byte[] key,
	       int timestamp)
	{
		this.key = key;
		this.timestamp = timestamp;
	}
}
