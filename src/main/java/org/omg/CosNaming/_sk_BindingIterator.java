/*
 * Server-side skeleton for a binding iterator on the dynamic skeleton interface. The ORB passes
 * each incoming call to invoke, which looks the operation name up in a static table, builds a
 * typed parameter list and hands it to the request, calls the matching abstract method a subclass
 * implements, and writes the boolean result and out values back. Unknown operation names raise
 * BAD_OPERATION carrying the name.
 */
package org.omg.CosNaming;

import org.omg.CORBA.Any;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

public abstract class _sk_BindingIterator extends DynamicImplementation 
   implements org.omg.CosNaming.BindingIterator {

   protected BindingIterator _wrapper ;
   private String _name;

   public BindingIterator _this() { 
      return this;
   } 

   public String _object_name() {
      return _name;
   }

   /**
    * The stored name is what _object_name returns; the public no-argument constructor leaves it
    * null.
    */
   protected _sk_BindingIterator(String name) {
     _name = name;
   } 

   public _sk_BindingIterator() {
   }

   /**
    * Falls back to a fixed text when the inherited toString throws a CORBA system exception.
    */
   public String toString() {
      try {
         return super.toString();
      }
      catch( org.omg.CORBA.SystemException _ex) {
         return "Unbound instance of org.omg.CosNaming.BindingIterator";
      }
   } 

   public abstract boolean next_one(BindingHolder b) ;
   public abstract boolean next_n(int how_many, BindingListHolder b) ;
   public abstract void destroy() ;
   public String[] _ids() { return __ids; }
      private static String[] __ids = { 
         "IDL:omg.org/CosNaming/BindingIterator:1.0"} ;

      /**
       * Static table shared by all instances, filled once at class load; its numbers must match
       * the case labels in invoke.
       */
      private static java.util.Dictionary _methods = new java.util.Hashtable();
      static {
         _methods.put("next_one", new java.lang.Integer( 0));
         _methods.put("next_n", new java.lang.Integer( 1));
         _methods.put("destroy", new java.lang.Integer( 2));
      } 
      public void invoke( ServerRequest r) {
         BindingIterator _t = this;
         // Example: op_name "next_n" maps to 1 and runs case 1; a name not in the table gives null
         // and raises BAD_OPERATION.
         Object _m = _methods.get(r.op_name());
         if (_m == null) 
            throw new org.omg.CORBA.BAD_OPERATION (r.op_name());
         switch( ((java.lang.Integer)_m).intValue()) {
            case 0: 
            {
               // setup the parameter list
               org.omg.CORBA.NVList _l = _orb().create_list(0);
               Any b = _orb().create_any();
               b.type( BindingHelper.type());
               // The out argument is described by an Any typed as Binding so the reply can marshal
               // it.
               _l.add_value( "b", b, org.omg.CORBA.ARG_OUT.value);
               // params receives the full argument description before any value is read or
               // written.
               r.params(_l);

               // extract in parameters and set up "inout", "out" holders
               BindingHolder _out_b = new BindingHolder();

               // perform the upcall
               boolean result = _t.next_one(_out_b);

               // set up the return Any
               Any _a = _orb().create_any();
               _a.insert_boolean(result);
               // b is the same Any registered in the list passed to params, so inserting the
               // holder's value into it on the next line sets the out argument of the reply.
               r.result( _a);

               // package the out parameters for return
               BindingHelper.insert(b, _out_b.value);
            } 
            return;
            case 1: // next_n
            {
               // setup the parameter list
               org.omg.CORBA.NVList _l = _orb().create_list(0);
               Any how_many = _orb().create_any();
               // how_many is typed as an unsigned long so params can decode the client's value
               // into it.
               how_many.type( _orb().get_primitive_tc(TCKind.tk_ulong));
               _l.add_value("how_many", how_many, org.omg.CORBA.ARG_IN.value);
               Any b = _orb().create_any();
               // Bound 0 makes the out sequence unbounded, matching the client's list of Binding
               // entries.
               b.type( _orb().create_sequence_tc( 0, BindingHelper.type()));
               _l.add_value( "b", b, org.omg.CORBA.ARG_OUT.value);
               // Once params has filled the list, how_many holds the client's value and can be
               // extracted into a Java int.
               r.params(_l);

               // extract in parameters and set up "inout", "out" holders
               int _how_many = how_many.extract_ulong();
               BindingListHolder _out_b = new BindingListHolder();

               // perform the upcall
               boolean result = _t.next_n(_how_many, _out_b);

               // set up the return Any
               Any _a = _orb().create_any();
               _a.insert_boolean(result);
               r.result( _a);

               // package the out parameters for return
               BindingListHelper.insert(b, _out_b.value);
            } 
            return;
            case 2: 
               // destroy has no arguments and no result: an empty parameter list, no result.
               r.params(_orb().create_list(0));
               _t.destroy();
            return;
            default:
               throw new org.omg.CORBA.MARSHAL();
	}
      } 
} // class _sk_BindingIterator
