/*
 * Converts Unbind records, a context key then a CosNaming name, to and from CORBA streams and Any
 * values. Each field goes to its own helper, in a fixed order shared by read, write and the struct
 * type code. insert round-trips the record through a scratch output stream into the Any. extract
 * checks type code equivalence first and throws BAD_OPERATION if it fails. The type code is
 * created once and cached.
 */
package com.veltania.CosNaming.Database;

import com.veltania.CosNaming.ContextKeyHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CosNaming.NameHelper;

public final class
UnbindHelper
{
	private static TypeCode	typeCode_;

	public static void
	insert(Any any,
	       Unbind val)
	{
		final OutputStream out = any.create_output_stream();
		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}

	public static Unbind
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
			members[1].name = "name";
			members[1].type = NameHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "Unbind", members);
		}
		return typeCode_;
	}

	public static String
	id()
	{
		return "IDL:ooc.com/CosNaming/Database/Unbind:1.0";
	}

	public static Unbind
	read(InputStream in)
	{
		com.veltania.CosNaming.Database.Unbind _ob_v;
		// The object is returned only after both fields are read, so a failing stream read hands
		// back no partly filled Unbind.
		_ob_v = new Unbind();
		_ob_v.key = ContextKeyHelper.read(in);
		_ob_v.name = NameHelper.read(in);
		return _ob_v;
	}

	public static void
	write(OutputStream _out, Unbind _ob_v)
	{
		ContextKeyHelper.write(_out, _ob_v.key);
		NameHelper.write(_out, _ob_v.name);
	}
}
