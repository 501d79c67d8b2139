/*
 * Client stub for a naming context factory using dynamic invocation: create_context sends a
 * synchronous request with a NamingContext return TypeCode and extracts the reply, while shutdown
 * is sent one-way. Neither registers user exceptions, so any exception found in the environment is
 * rethrown as a SystemException.
 */
package org.omg.CosNaming;

import org.omg.CORBA.Request;
import org.omg.CORBA.portable.ObjectImpl;

public class _portable_stub_NamingContextFactory extends ObjectImpl
  implements NamingContextFactory
{

   protected NamingContextFactory _wrapper ;

   public NamingContextFactory _this() { 
      return this;
   } 

   public String[] _ids() { return __ids; }
   private static String[] __ids = { 
      "IDL:omg.org/CosNaming/NamingContextFactory:1.0"} ;

   public NamingContext create_context() 
{
      Request r = _request("create_context");

      // set the return type
      r.set_return_type(org.omg.CosNaming.NamingContextHelper.type());

      r.invoke();

      // extract the result
      Exception ex = r.env().exception();
      if (ex != null ) {
         throw (org.omg.CORBA.SystemException) ex; 
      }
      return NamingContextHelper.extract(r.return_value());
   }

   public void shutdown() 
   {
      Request r = _request("shutdown");
      // send_oneway returns without waiting for a reply, so no result is read back.
      r.send_oneway();

      Exception ex = r.env().exception();
      if (ex != null ) {
         throw (org.omg.CORBA.SystemException) ex; 
      }
   }
}
