/*
 * Turns object references into BindingListener references: narrow checks the repository id and
 * puts the reference's delegate into a private Stub. read and write move the reference through an
 * ORB stream, read going through narrow.
 */
package com.veltania.CosNaming;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals and narrows BindingListener references.
 */
public final class
BindingListenerHelper
{
	public static String
	id()
	{
		return "IDL:ooc.com/CosNaming/BindingListener:1.0";
	}

	public static BindingListener
	narrow(org.omg.CORBA.Object val)
	{
		// Null and local listeners pass unchanged; any other reference that denies the id gets
		// BAD_PARAM.
		if(val == null || val instanceof BindingListener)
			return (BindingListener)val;
		if(!val._is_a(id()))
			throw new BAD_PARAM();
		final Stub _ob_stub = new Stub();
		_ob_stub._set_delegate(((ObjectImpl)val)._get_delegate());
		return _ob_stub;
	}

	public static BindingListener
	read(InputStream in)
	{
		return narrow(in.read_Object());
	}

	public static void
	write(OutputStream _out, BindingListener val)
	{
		_out.write_Object(val);
	}

	/**
	 * Client side of a BindingListener, which has no operations of its own.
	 */
	private static final class
	Stub
		extends ObjectImpl
		implements BindingListener
	{
		public String[]
		_ids()
		{
			return new String[] { id() };
		}
	}
}
