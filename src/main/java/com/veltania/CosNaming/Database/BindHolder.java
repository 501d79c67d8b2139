/*
 * Wraps a single Bind so it can be passed as an out or inout argument. _read, _write and _type all
 * delegate to BindHelper, and _read replaces value with a newly read object.
 */
package com.veltania.CosNaming.Database;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class
BindHolder
	implements Streamable
{
	public Bind value;

	public
	BindHolder()
	{
	}

	public
	BindHolder(Bind value)
	{
		this.value = value;
	}

	public void
	_read(InputStream in)
	{
		value = BindHelper.read(in);
	}

	public void
	_write(OutputStream _out)
	{
		BindHelper.write(_out, value);
	}

	public TypeCode
	_type()
	{
		return BindHelper.type();
	}
}
