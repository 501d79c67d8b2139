/*
 * Server-side skeleton for an extended naming context factory on the dynamic skeleton interface.
 * invoke maps the operation name through a static table to a case, calls the subclass's
 * root_context, create_context or shutdown, and wraps any NamingContext result in an Any for the
 * reply. Unknown names raise BAD_OPERATION carrying the name.
 */
package org.omg.CosNaming;

import org.omg.CORBA.Any;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.ServerRequest;

public abstract class _sk_ExtendedNamingContextFactory extends DynamicImplementation 
   implements ExtendedNamingContextFactory {

   protected ExtendedNamingContextFactory _wrapper ;
   private String _name;

   public ExtendedNamingContextFactory _this() { 
      return this;
   } 

   public String _object_name() {
      return _name;
   }

   protected _sk_ExtendedNamingContextFactory(String name) {
     _name = name;
   } 
   public _sk_ExtendedNamingContextFactory () {
   };

   public String toString() {
      try {
         return super.toString();
      }
      catch( org.omg.CORBA.SystemException _ex) {
         return "Unbound instance of org.omg.CosNaming.ExtendedNamingContextFactory";
      }
   } 

   public abstract NamingContext root_context() ;
   public abstract NamingContext create_context() ;
   public abstract void shutdown() ;
   public String[] _ids() { return __ids; }
      /**
       * Two repository IDs are listed, this interface's own and the base factory's, so the object
       * reports both identities.
       */
      private static String[] __ids = { 
         "IDL:omg.org/CosNaming/ExtendedNamingContextFactory:1.0",
         "IDL:omg.org/CosNaming/NamingContextFactory:1.0"} ;

      /**
       * Maps operation names to the case numbers used in invoke, for example "create_context" to
       * 1.
       */
      private static java.util.Dictionary _methods = new java.util.Hashtable();
      static {
         _methods.put("root_context", new java.lang.Integer( 0));
         _methods.put("create_context", new java.lang.Integer( 1));
         _methods.put("shutdown", new java.lang.Integer( 2));
      } 
      public void invoke( ServerRequest r) {
         _sk_ExtendedNamingContextFactory _t = this;
         Object _m = _methods.get(r.op_name());
         if (_m == null) 
            throw new org.omg.CORBA.BAD_OPERATION (r.op_name());
         switch( ((java.lang.Integer)_m).intValue()) {
            // root_context and create_context take no arguments, so the parameter list is empty.
            // The result is wrapped with the NamingContext TypeCode.
            case 0: 
               {
               // An empty list is passed to params because the operation has no arguments.
               r.params(_orb().create_list(0));
               // return value
               NamingContext result = _t.root_context();
               Any _a = _orb().create_any();
               // NamingContextHelper.insert stores the result with the NamingContext TypeCode that
               // clients expect when extracting it.
               NamingContextHelper.insert(_a, result);
               r.result( _a);
               return;
               }
            case 1: 
               {
               r.params(_orb().create_list(0));
               // return value
               NamingContext result = _t.create_context();
               Any _a = _orb().create_any();
               NamingContextHelper.insert(_a, result);
               r.result( _a);
               return;
               }
            // Unlike the other cases, shutdown is called without first passing a parameter list to
            // params, and no result is set.
            case 2: 
               _t.shutdown();
               return;
            default:
               throw new org.omg.CORBA.MARSHAL();
         }
      } 
} // class _sk_ExtendedNamingContextFactory
