/*
 * Converts Info records (host string, short port, imr flag) to and from CORBA streams and Any
 * values. read, write and the type code list the three fields in the same order, so reordering one
 * means reordering all three. insert goes through a scratch output stream. extract reads only when
 * the Any's type code is equivalent, and otherwise throws BAD_OPERATION.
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
InfoHelper
{
	private static TypeCode	typeCode_;

	public static void
	insert(Any any,
	       Info val)
	{
		final OutputStream out = any.create_output_stream();
		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}

	public static Info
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
			final StructMember[] members = new StructMember[3];
			members[0] = new StructMember();
			members[0].name = "host";
			members[0].type = orb.get_primitive_tc(TCKind.tk_string);
			members[1] = new StructMember();
			members[1].name = "port";
			// tk_short is 16 bits and is matched by read_short and write_short, so ports above
			// 32767 come out negative: 40000 reads back as -25536.
			members[1].type = orb.get_primitive_tc(TCKind.tk_short);
			members[2] = new StructMember();
			members[2].name = "imr";
			members[2].type = orb.get_primitive_tc(TCKind.tk_boolean);
			typeCode_ = orb.create_struct_tc(id(), "Info", members);
		}
		return typeCode_;
	}

	public static String
	id()
	{
		return "IDL:ooc.com/CosNaming/Database/Info:1.0";
	}

	public static Info
	read(InputStream in)
	{
		com.veltania.CosNaming.Database.Info _ob_v;
		_ob_v = new Info();
		_ob_v.host = in.read_string();
		_ob_v.port = in.read_short();
		_ob_v.imr = in.read_boolean();
		return _ob_v;
	}

	public static void
	write(OutputStream _out, Info _ob_v)
	{
		_out.write_string(_ob_v.host);
		_out.write_short(_ob_v.port);
		_out.write_boolean(_ob_v.imr);
	}
}
