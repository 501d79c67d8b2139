/*
 * Wraps one Info for out and inout parameters. Reading, writing and the type code all come from
 * InfoHelper, and _read replaces value with a new object.
 */
package com.veltania.CosNaming.Database;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class
InfoHolder
	implements Streamable
{
	public Info value;

	public
	InfoHolder()
	{
	}

	public
	InfoHolder(Info value)
	{
		this.value = value;
	}

	public void
	_read(InputStream in)
	{
		value = InfoHelper.read(in);
	}

	public void
	_write(OutputStream _out)
	{
		InfoHelper.write(_out, value);
	}

	public TypeCode
	_type()
	{
		return InfoHelper.type();
	}
}
