package com.veltania.CosNaming.Database;

/**
 * Database record Info; its helper reads and writes the fields in this order.
 */
public final class
Info
	implements org.omg.CORBA.portable.IDLEntity
{
	public String host;
	public short port;
	public boolean imr;

	public
	Info()
	{
	}

	/**
	 * port is a Java short, so values above 32767 are held as negative numbers.
	 */
	public
	Info(String host,
	       short port,
	       boolean imr)
	{
		this.host = host;
		this.port = port;
		this.imr = imr;
	}
}
