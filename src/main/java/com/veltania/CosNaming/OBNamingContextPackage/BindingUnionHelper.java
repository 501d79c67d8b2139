/*
 * Describes and marshals a BindingUnion: the binding type goes first as the discriminator, then
 * either a plain object reference or a naming context reference. type builds a union TypeCode with
 * one member per binding type, and read and write branch on the discriminator in the same way.
 */
package com.veltania.CosNaming.OBNamingContextPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UnionMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CosNaming.BindingType;
import org.omg.CosNaming.BindingTypeHelper;
import org.omg.CosNaming.NamingContextHelper;

/**
 * Marshals the BindingUnion: the binding type, then the object or the context.
 */
public final class
BindingUnionHelper
{
	private static TypeCode	typeCode_;

	public static TypeCode
	type()
	{
		if(typeCode_ == null)
		{
			final ORB orb = ORB.init();
			final UnionMember[] members = new UnionMember[2];
			final Any nobject = orb.create_any();
			BindingTypeHelper.insert(nobject, BindingType.nobject);
			// The nobject label maps to an untyped object reference member named obj.
			members[0] = new UnionMember("obj", nobject, orb.get_primitive_tc(TCKind.tk_objref), null);
			final Any ncontext = orb.create_any();
			BindingTypeHelper.insert(ncontext, BindingType.ncontext);
			members[1] = new UnionMember("nc", ncontext, NamingContextHelper.type(), null);
			typeCode_ = orb.create_union_tc(id(), "BindingUnion", BindingTypeHelper.type(), members);
		}
		return typeCode_;
	}

	public static String
	id()
	{
		return "IDL:ooc.com/CosNaming/OBNamingContext/BindingUnion:1.0";
	}

	public static BindingUnion
	read(InputStream in)
	{
		final BindingUnion _ob_v = new BindingUnion();
		// Any discriminator other than nobject is read as a context, so the union never holds a
		// third case.
		if(BindingTypeHelper.read(in) == BindingType.nobject)
			_ob_v.obj(in.read_Object());
		else
			_ob_v.nc(NamingContextHelper.read(in));
		return _ob_v;
	}

	public static void
	write(OutputStream _out, BindingUnion _ob_v)
	{
		BindingTypeHelper.write(_out, _ob_v.discriminator());
		// Mirrors read: nobject writes the object, and every other type writes the context.
		if(_ob_v.discriminator() == BindingType.nobject)
			_out.write_Object(_ob_v.obj());
		else
			NamingContextHelper.write(_out, _ob_v.nc());
	}
}
