package com.veltania.CosNaming;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Narrows references to OBNamingContext; any object that is not one already gets an
 * _OBNamingContextStub.
 */
public final class
OBNamingContextHelper
{
	public static String
	id()
	{
		return "IDL:ooc.com/CosNaming/OBNamingContext:1.0";
	}

	public static OBNamingContext
	narrow(org.omg.CORBA.Object val)
	{
		// Null values and local OBNamingContext objects return unchanged, without contacting the
		// object.
		if(val == null || val instanceof OBNamingContext)
			return (OBNamingContext)val;
		// BAD_PARAM is thrown when the object does not claim this interface.
		if(!val._is_a(id()))
			throw new BAD_PARAM();
		final _OBNamingContextStub _ob_stub = new _OBNamingContextStub();
		// The new stub shares the delegate, so it reaches the same object.
		_ob_stub._set_delegate(((ObjectImpl)val)._get_delegate());
		return _ob_stub;
	}
}
