/*
 * Converts Create records, a context key followed by a long timestamp, to and from CORBA streams
 * and Any values. read and write use the same field order as the struct type code that type()
 * builds once and caches. insert round-trips the record through a scratch output stream, and
 * extract reads only when the Any holds an equivalent type code, throwing BAD_OPERATION otherwise.
 */
package com.veltania.CosNaming.Database;

import com.veltania.CosNaming.ContextKeyHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class
CreateHelper
{
	/**
	 * Null until the first type() call, then reused by every later call.
	 */
	private static TypeCode	typeCode_;

	public static void
	insert(Any any,
	       Create val)
	{
		final OutputStream out = any.create_output_stream();
		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}

	public static Create
	extract(Any any)
	{
		if(any.type().equivalent(type()))
		{
			final InputStream in = any.create_input_stream();
			return read(in);
		}
		throw new BAD_OPERATION();
	}

	public static TypeCode
	type()
	{
		if(typeCode_ == null)
		{
			final ORB orb = ORB.init();
			final StructMember[] members = new StructMember[2];
			members[0] = new StructMember();
			members[0].name = "key";
			members[0].type = ContextKeyHelper.type();
			members[1] = new StructMember();
			members[1].name = "timestamp";
			// tk_long is the 32-bit IDL long, matched by read_long and write_long below.
			members[1].type = orb.get_primitive_tc(TCKind.tk_long);
			typeCode_ = orb.create_struct_tc(id(), "Create", members);
		}
		return typeCode_;
	}

	public static String
	id()
	{
		return "IDL:ooc.com/CosNaming/Database/Create:1.0";
	}

	public static Create
	read(InputStream in)
	{
		com.veltania.CosNaming.Database.Create _ob_v;
		_ob_v = new Create();
		_ob_v.key = ContextKeyHelper.read(in);
		_ob_v.timestamp = in.read_long();
		return _ob_v;
	}

	public static void
	write(OutputStream _out, Create _ob_v)
	{
		ContextKeyHelper.write(_out, _ob_v.key);
		_out.write_long(_ob_v.timestamp);
	}
}
