/*
 * Holds one Destroy for out and inout parameters, passing stream reading, writing and type lookup
 * to DestroyHelper. value stays null until the constructor or _read sets it.
 */
package com.veltania.CosNaming.Database;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class
DestroyHolder
	implements Streamable
{
	public Destroy value;

	public
	DestroyHolder()
	{
	}

	public
	DestroyHolder(Destroy value)
	{
		this.value = value;
	}

	public void
	_read(InputStream in)
	{
		value = DestroyHelper.read(in);
	}

	public void
	_write(OutputStream _out)
	{
		DestroyHelper.write(_out, value);
	}

	public TypeCode
	_type()
	{
		return DestroyHelper.type();
	}
}
