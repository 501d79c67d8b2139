/*
 * Converts between plain object references and NamingContext: read and narrow both end in wrap,
 * which returns a local NamingContext as it is and puts any other reference's delegate into a new
 * stub. type, insert and extract carry the reference in an Any.
 */
package org.omg.CosNaming;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Narrows, reads and writes references to NamingContext. narrow gives null for a reference that
 * is not a NamingContext, a local object as it is, and any other a _portable_stub_NamingContext.
 */
public abstract class NamingContextHelper
{
    private static TypeCode _type;

    public static String id()
    {
        return "IDL:omg.org/CosNaming/NamingContext:1.0";
    }

    public static synchronized TypeCode type()
    {
        // Built once, under the class lock, as an interface TypeCode.
        if (_type == null) _type = ORB.init().create_interface_tc(id(), "NamingContext");
        return _type;
    }

    public static void insert(Any any, NamingContext value)
    {
        any.insert_Object(value, type());
    }

    public static NamingContext extract(Any any)
    {
        return read(any.create_input_stream());
    }

    public static NamingContext read(InputStream in)
    {
        // Unlike narrow, read makes no _is_a check, so any non-null reference from the stream
        // becomes a stub.
        return wrap(in.read_Object());
    }

    public static void write(OutputStream out, NamingContext value)
    {
        out.write_Object(value);
    }

    public static NamingContext narrow(org.omg.CORBA.Object obj)
    {
        // Only a non-null reference that is not a local NamingContext and denies the id becomes
        // null; a null input gives null through wrap.
        if (obj != null && !(obj instanceof NamingContext) && !obj._is_a(id())) return null;
        return wrap(obj);
    }

    private static NamingContext wrap(org.omg.CORBA.Object obj)
    {
        if (obj == null) return null;
        if (obj instanceof NamingContext) return (NamingContext) obj;
        _portable_stub_NamingContext stub = new _portable_stub_NamingContext();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    }
}
