package com.veltania.CosNaming.Database;

/**
 * Database record Version; its helper reads and writes the fields in this order.
 */
public final class
Version
	implements org.omg.CORBA.portable.IDLEntity
{
	public String ver;

	/**
	 * The no-argument form leaves ver null until it is set.
	 */
	public
	Version()
	{
	}

	public
	Version(String ver)
	{
		this.ver = ver;
	}
}
