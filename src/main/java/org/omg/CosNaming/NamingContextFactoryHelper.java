package org.omg.CosNaming;

/**
 * Narrows references to NamingContextFactory: a local object is given as it is, one of another
 * type gets null, any other gets a _portable_stub_NamingContextFactory.
 */
public abstract class NamingContextFactoryHelper
{
    public static String id()
    {
        return "IDL:omg.org/CosNaming/NamingContextFactory:1.0";
    }

    public static NamingContextFactory narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null) return null;
        if (obj instanceof NamingContextFactory) return (NamingContextFactory) obj;
        if (!obj._is_a(id())) return null;
        _portable_stub_NamingContextFactory stub = new _portable_stub_NamingContextFactory();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
        return stub;
    }
}
