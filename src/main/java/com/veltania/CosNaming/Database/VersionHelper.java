/*
 * Converts Version records, which hold a single string, to and from CORBA streams and Any values.
 * insert writes the record to a scratch stream and loads the Any with type(). extract reads it
 * back only when the Any's type code is equivalent, and otherwise throws BAD_OPERATION. type()
 * builds the one-member struct code once and caches it.
 */
package com.veltania.CosNaming.Database;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class
VersionHelper
{
	private static TypeCode	typeCode_;

	public static void
	insert(Any any,
	       Version val)
	{
		final OutputStream out = any.create_output_stream();
		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}

	public static Version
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
			final StructMember[] members = new StructMember[1];
			members[0] = new StructMember();
			members[0].name = "ver";
			members[0].type = orb.get_primitive_tc(TCKind.tk_string);
			typeCode_ = orb.create_struct_tc(id(), "Version", members);
		}
		return typeCode_;
	}

	public static String
	id()
	{
		return "IDL:ooc.com/CosNaming/Database/Version:1.0";
	}

	public static Version
	read(InputStream in)
	{
		com.veltania.CosNaming.Database.Version _ob_v;
		_ob_v = new Version();
		_ob_v.ver = in.read_string();
		return _ob_v;
	}

	public static void
	write(OutputStream _out, Version _ob_v)
	{
		// ver is the only field, so the encoded record is just this one string.
		_out.write_string(_ob_v.ver);
	}
}
