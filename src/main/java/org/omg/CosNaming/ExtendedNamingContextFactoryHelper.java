package org.omg.CosNaming;

/**
 * Narrows references to ExtendedNamingContextFactory: a local object is given as it is, one of
 * another type gets null, any other gets a _portable_stub_ExtendedNamingContextFactory.
 */
public abstract class ExtendedNamingContextFactoryHelper
{
    public static String id()
    {
        return "IDL:omg.org/CosNaming/ExtendedNamingContextFactory:1.0";
    }

    public static ExtendedNamingContextFactory narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null) return null;
        if (obj instanceof ExtendedNamingContextFactory) return (ExtendedNamingContextFactory) obj;
        if (!obj._is_a(id())) return null;
        _portable_stub_ExtendedNamingContextFactory stub = new _portable_stub_ExtendedNamingContextFactory();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
        return stub;
    }
}
