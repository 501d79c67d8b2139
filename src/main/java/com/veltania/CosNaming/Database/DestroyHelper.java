/*
 * Converts Destroy records, which carry only a context key, to and from CORBA streams and Any
 * values. insert writes the record to a scratch stream and loads the Any from it with type().
 * extract checks the Any's type code for equivalence first and throws BAD_OPERATION on a mismatch.
 * The one-member struct type code is built lazily and cached.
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

public final class
DestroyHelper
{
	private static TypeCode	typeCode_;

	public static void
	insert(Any any,
	       Destroy val)
	{
		final OutputStream out = any.create_output_stream();
		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}

	public static Destroy
	extract(Any any)
	{
		if(any.type().equivalent(type()))
		{
			final InputStream in = any.create_input_stream();
			return read(in);
		}
		// Reached whenever the Any's type code is not equivalent to the Destroy struct code.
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
			members[0].name = "key";
			members[0].type = ContextKeyHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "Destroy", members);
		}
		return typeCode_;
	}

	public static String
	id()
	{
		return "IDL:ooc.com/CosNaming/Database/Destroy:1.0";
	}

	public static Destroy
	read(InputStream in)
	{
		com.veltania.CosNaming.Database.Destroy _ob_v;
		_ob_v = new Destroy();
		_ob_v.key = ContextKeyHelper.read(in);
		return _ob_v;
	}

	public static void
	write(OutputStream _out, Destroy _ob_v)
	{
		ContextKeyHelper.write(_out, _ob_v.key);
	}
}
