/*
 * Holds one Unbind for out and inout parameters, delegating stream reading, writing and type
 * lookup to UnbindHelper. value stays null until the constructor or _read sets it.
 */
package com.veltania.CosNaming.Database;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class
UnbindHolder
	implements Streamable
{
	public Unbind value;

	public
	UnbindHolder()
	{
	}

	public
	UnbindHolder(Unbind value)
	{
		this.value = value;
	}

	public void
	_read(InputStream in)
	{
		value = UnbindHelper.read(in);
	}

	public void
	_write(OutputStream _out)
	{
		UnbindHelper.write(_out, value);
	}

	public TypeCode
	_type()
	{
		return UnbindHelper.type();
	}
}
