/*
 * Holds one Version for out and inout parameters, passing stream reading, writing and type lookup
 * to VersionHelper. value stays null until the constructor or _read sets it.
 */
package com.veltania.CosNaming.Database;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class
VersionHolder
	implements Streamable
{
	public Version value;

	public
	VersionHolder()
	{
	}

	public
	VersionHolder(Version value)
	{
		this.value = value;
	}

	public void
	_read(InputStream in)
	{
		value = VersionHelper.read(in);
	}

	public void
	_write(OutputStream _out)
	{
		VersionHelper.write(_out, value);
	}

	public TypeCode
	_type()
	{
		return VersionHelper.type();
	}
}
