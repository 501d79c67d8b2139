/*
 * Holds one Create for out and inout parameters, delegating stream reading, writing and type
 * lookup to CreateHelper. value stays null until the constructor or _read sets it.
 */
package com.veltania.CosNaming.Database;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class
CreateHolder
	implements Streamable
{
	public Create value;

	public
	CreateHolder()
	{
	}

	public
	CreateHolder(Create value)
	{
		this.value = value;
	}

	public void
	_read(InputStream in)
	{
		value = CreateHelper.read(in);
	}

	public void
	_write(OutputStream _out)
	{
		CreateHelper.write(_out, value);
	}

	public TypeCode
	_type()
	{
		return CreateHelper.type();
	}
}
