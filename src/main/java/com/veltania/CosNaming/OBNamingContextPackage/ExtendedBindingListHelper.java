/*
 * Marshals the list that list_extended returns: a ulong count, then for each binding its name, its
 * binding type and the bound object, read back in the same order.
 */
package com.veltania.CosNaming.OBNamingContextPackage;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CosNaming.BindingTypeHelper;
import org.omg.CosNaming.NameHelper;

/**
 * Marshals a sequence of ExtendedBinding; each element as name, binding type, object.
 */
public final class
ExtendedBindingListHelper
{
	public static String
	id()
	{
		return "IDL:ooc.com/CosNaming/OBNamingContext/ExtendedBindingList:1.0";
	}

	public static ExtendedBinding[]
	read(InputStream in)
	{
		// The count read first sizes the array; with 0 an empty array comes back and nothing more
		// is read.
		final ExtendedBinding[] _ob_v = new ExtendedBinding[in.read_ulong()];
		for(int i = 0; i < _ob_v.length; i++)
			_ob_v[i] = new ExtendedBinding(NameHelper.read(in), BindingTypeHelper.read(in), in.read_Object());
		return _ob_v;
	}

	public static void
	write(OutputStream _out, ExtendedBinding[] _ob_v)
	{
		_out.write_ulong(_ob_v.length);
		for(int i = 0; i < _ob_v.length; i++)
		{
			NameHelper.write(_out, _ob_v[i].binding_name);
			BindingTypeHelper.write(_out, _ob_v[i].binding_type);
			_out.write_Object(_ob_v[i].obj);
		}
	}
}
