/*
 * Calls root_context on a remote factory through a dynamic request and returns the result as a
 * NamingContext; the other factory calls come from the parent stub.
 */
package org.omg.CosNaming;

import org.omg.CORBA.Request;

/**
 * Client stub for ExtendedNamingContextFactory, built on the dynamic invocation interface: the
 * factory operations of _portable_stub_NamingContextFactory plus root_context.
 */
public class _portable_stub_ExtendedNamingContextFactory extends _portable_stub_NamingContextFactory
  implements ExtendedNamingContextFactory
{

   public String[] _ids() { return __ids; }
   private static String[] __ids = { 
      "IDL:omg.org/CosNaming/ExtendedNamingContextFactory:1.0",
      "IDL:omg.org/CosNaming/NamingContextFactory:1.0"} ;

   public NamingContext root_context() 
   {
      Request r = _request("root_context");
      r.set_return_type(org.omg.CosNaming.NamingContextHelper.type());
      r.invoke();

      // A system exception carried in the request's environment is rethrown; otherwise the
      // returned Any is read through NamingContextHelper.
      Exception ex = r.env().exception();
      if (ex != null ) {
         throw (org.omg.CORBA.SystemException) ex; 
      }
      return NamingContextHelper.extract(r.return_value());
   }
}
