/*
 * Converts Bind records to and from CORBA streams and Any values. write and read handle the fields
 * in one fixed order (rebind flag, context key, name, binding union, timestamp), so the two must
 * change together. insert writes to a scratch stream and loads the Any from it, tagged with
 * type(). extract reads the Any back only when its type code is equivalent. type() builds the
 * struct type code once and caches it in a static field.
 */
package com.veltania.CosNaming.Database;

import com.veltania.CosNaming.ContextKeyHelper;
import com.veltania.CosNaming.OBNamingContextPackage.BindingUnionHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CosNaming.NameHelper;

public final class
BindHelper
{
	/**
	 * Cached struct type code, null until type() first runs.
	 */
	private static TypeCode	typeCode_;

	public static void
	insert(Any any,
	       Bind val)
	{
		final OutputStream out = any.create_output_stream();
		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}

	public static Bind
	extract(Any any)
	{
		// A type code that is not equivalent, for example one from another struct, ends in
		// BAD_OPERATION instead of a read of the wrong fields.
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
			// The member order here must match the order that read and write use on the stream.
			final StructMember[] members = new StructMember[5];
			members[0] = new StructMember();
			members[0].name = "rebind";
			members[0].type = orb.get_primitive_tc(TCKind.tk_boolean);
			members[1] = new StructMember();
			members[1].name = "key";
			members[1].type = ContextKeyHelper.type();
			members[2] = new StructMember();
			members[2].name = "name";
			members[2].type = NameHelper.type();
			members[3] = new StructMember();
			members[3].name = "type";
			members[3].type = BindingUnionHelper.type();
			members[4] = new StructMember();
			members[4].name = "timestamp";
			members[4].type = orb.get_primitive_tc(TCKind.tk_long);
			typeCode_ = orb.create_struct_tc(id(), "Bind", members);
		}
		return typeCode_;
	}

	public static String
	id()
	{
		return "IDL:ooc.com/CosNaming/Database/Bind:1.0";
	}

	public static Bind
	read(InputStream in)
	{
		com.veltania.CosNaming.Database.Bind _ob_v;
		_ob_v = new Bind();
		_ob_v.rebind = in.read_boolean();
		_ob_v.key = ContextKeyHelper.read(in);
		_ob_v.name = NameHelper.read(in);
		_ob_v.type = BindingUnionHelper.read(in);
		_ob_v.timestamp = in.read_long();
		return _ob_v;
	}

	public static void
	write(OutputStream _out, Bind _ob_v)
	{
		_out.write_boolean(_ob_v.rebind);
		ContextKeyHelper.write(_out, _ob_v.key);
		NameHelper.write(_out, _ob_v.name);
		BindingUnionHelper.write(_out, _ob_v.type);
		_out.write_long(_ob_v.timestamp);
	}
}
