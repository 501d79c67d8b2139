/*
 * Describes and marshals the octet sequence that keys a naming context, written as a ulong length
 * followed by the octets.
 */
package com.veltania.CosNaming;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals a ContextKey, the key of a naming context: a sequence of octets.
 */
public final class
ContextKeyHelper
{
	private static TypeCode	typeCode_;

	public static TypeCode
	type()
	{
		// Built once from ORB.init() as an alias of an unbounded octet sequence, the bound 0
		// meaning no limit.
		if(typeCode_ == null)
		{
			final ORB orb = ORB.init();
			typeCode_ = orb.create_alias_tc(id(), "ContextKey",
				orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_octet)));
		}
		return typeCode_;
	}

	public static String
	id()
	{
		return "IDL:ooc.com/CosNaming/ContextKey:1.0";
	}

	public static byte[]
	read(InputStream in)
	{
		// An empty key is written as length 0 and read back as an empty array.
		final byte[] _ob_v = new byte[in.read_ulong()];
		in.read_octet_array(_ob_v, 0, _ob_v.length);
		return _ob_v;
	}

	public static void
	write(OutputStream _out, byte[] _ob_v)
	{
		_out.write_ulong(_ob_v.length);
		_out.write_octet_array(_ob_v, 0, _ob_v.length);
	}
}
