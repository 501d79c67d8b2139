/*
 * Client-side stub that turns each naming context operation into a dynamic invocation request.
 * Each method creates a Request by operation name, adds the in arguments in IDL order, registers
 * the TypeCodes of the user exceptions it expects, invokes the request synchronously and then
 * inspects the request's environment rather than catching anything. A user exception comes back
 * wrapped in UnknownUserException; its TypeCode is matched against the registered helpers, and the
 * decoded typed exception is thrown. Anything else is rethrown as a SystemException. Methods with
 * results set the return TypeCode before invoking, and list fills the caller's holders from two
 * out arguments.
 */
package org.omg.CosNaming;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.CannotProceedHelper;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.InvalidNameHelper;
import org.omg.CosNaming.NamingContextPackage.NotEmpty;
import org.omg.CosNaming.NamingContextPackage.NotEmptyHelper;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNaming.NamingContextPackage.NotFoundHelper;

/**
 * Each call builds its own Request, so an instance holds no per-call state between operations.
 */
public class _portable_stub_NamingContext extends ObjectImpl implements NamingContext {

   protected NamingContext _wrapper ;

   public NamingContext _this() { 
      return this;
   } 

   public String[] _ids() { return __ids; }
   /**
    * _ids returns this single repository ID, which is the interface identity the stub reports to
    * the ORB.
    */
   private static String[] __ids = { 
      "IDL:omg.org/CosNaming/NamingContext:1.0"} ;

   public void bind(NameComponent[] a_name, org.omg.CORBA.Object obj) 
      throws NotFound, CannotProceed, InvalidName, AlreadyBound 
   {
      // _request, inherited from ObjectImpl, creates a Request for the named operation on the
      // object this stub refers to; the in arguments must then be added in signature order, name
      // first and object second.
      Request r = _request("bind");

      // insert the in arguments
      NameHelper.insert(r.add_in_arg(), a_name);
      // The target is inserted as a generic object reference, while bind_context inserts its
      // argument through NamingContextHelper with the naming context TypeCode.
      r.add_in_arg().insert_Object(obj);
      // These four TypeCodes are the user exceptions this call is prepared to decode; the checks
      // after invoke compare against the same four helpers.
      r.exceptions().add(NotFoundHelper.type());
      r.exceptions().add(CannotProceedHelper.type());
      r.exceptions().add( InvalidNameHelper.type());
      r.exceptions().add(AlreadyBoundHelper.type());
      // invoke blocks until the reply arrives and places a failure in the request's environment
      // instead of throwing it, which is why the environment is checked next.
      r.invoke();

      Exception ex = r.env().exception();
      if (ex != null ) {
         // Example: a NotFound raised by the server arrives as an UnknownUserException whose
         // except Any carries NotFound's TypeCode, so the first equals test matches and
         // NotFoundHelper.extract rebuilds the typed exception to throw.
         if (ex instanceof org.omg.CORBA.UnknownUserException) {
           org.omg.CORBA.UnknownUserException uuEx =
             (org.omg.CORBA.UnknownUserException) ex;
           if( uuEx.except.type().equals( NotFoundHelper.type())) 
             throw NotFoundHelper.extract(uuEx.except);
           if( uuEx.except.type().equals( CannotProceedHelper.type())) 
             throw CannotProceedHelper.extract(uuEx.except);
           if( uuEx.except.type().equals( InvalidNameHelper.type())) 
             throw  InvalidNameHelper.extract(uuEx.except);
           if( uuEx.except.type().equals( AlreadyBoundHelper.type())) 
             throw AlreadyBoundHelper.extract(uuEx.except);
          } 
          // Exceptions that are not user exceptions are rethrown as CORBA system exceptions.
          throw( org.omg.CORBA.SystemException) ex;
        }
   }
   /**
    * Follows the same flow as bind but registers and decodes only NotFound, CannotProceed and
    * InvalidName.
    */
   public void rebind(NameComponent[] a_name, org.omg.CORBA.Object obj) 
      throws NotFound, CannotProceed, InvalidName 
   {
      Request r = _request("rebind");

      // insert the in arguments
      NameHelper.insert(r.add_in_arg(), a_name);
      r.add_in_arg().insert_Object(obj);
      r.exceptions().add(NotFoundHelper.type());
      r.exceptions().add( CannotProceedHelper.type());
      r.exceptions().add(InvalidNameHelper.type());
      r.invoke();

      Exception ex = r.env().exception();
      if (ex != null ) {
         if (ex instanceof org.omg.CORBA.UnknownUserException) {
           org.omg.CORBA.UnknownUserException uuEx =
             (org.omg.CORBA.UnknownUserException) ex;
           if( uuEx.except.type().equals( NotFoundHelper.type())) 
             throw NotFoundHelper.extract( uuEx.except);
           if( uuEx.except.type().equals( CannotProceedHelper.type())) 
             throw CannotProceedHelper.extract( uuEx.except);
           if( uuEx.except.type().equals( InvalidNameHelper.type())) 
             throw InvalidNameHelper.extract( uuEx.except);
          } 
          throw( org.omg.CORBA.SystemException) ex;
        }
   }
   public void bind_context(NameComponent[] a_name, NamingContext nc)
      throws NotFound, CannotProceed, InvalidName, AlreadyBound 
   {
      Request r = _request("bind_context");

      // insert the in arguments
      NameHelper.insert(r.add_in_arg(), a_name);
      // NamingContextHelper.insert writes the context with the NamingContext TypeCode rather than
      // the generic object reference used by bind.
      NamingContextHelper.insert(r.add_in_arg(), nc);
      r.exceptions().add(NotFoundHelper.type());
      r.exceptions().add( CannotProceedHelper.type());
      r.exceptions().add( InvalidNameHelper.type());
      r.exceptions().add( AlreadyBoundHelper.type());
      r.invoke();

      Exception ex = r.env().exception();
      if (ex != null ) {
         if (ex instanceof org.omg.CORBA.UnknownUserException) {
           org.omg.CORBA.UnknownUserException uuEx =
             (org.omg.CORBA.UnknownUserException) ex;
           if( uuEx.except.type().equals( NotFoundHelper.type())) 
             throw NotFoundHelper.extract( uuEx.except);
           if( uuEx.except.type().equals( CannotProceedHelper.type())) 
             throw CannotProceedHelper.extract(uuEx.except);
           if( uuEx.except.type().equals( InvalidNameHelper.type())) 
             throw InvalidNameHelper.extract( uuEx.except);
           if( uuEx.except.type().equals( AlreadyBoundHelper.type())) 
             throw AlreadyBoundHelper.extract( uuEx.except);
          } 
          throw( org.omg.CORBA.SystemException) ex;
        }
   }
   public void rebind_context(NameComponent[] a_name, NamingContext nc)
      throws NotFound, CannotProceed, InvalidName 
   {
      // Same flow as bind_context but with three registered user exceptions and no AlreadyBound
      // check.
      Request r = _request("rebind_context");

      // insert the in arguments
      NameHelper.insert(r.add_in_arg(), a_name);
      NamingContextHelper.insert(r.add_in_arg(), nc);
      r.exceptions().add(NotFoundHelper.type());
      r.exceptions().add( CannotProceedHelper.type());
      r.exceptions().add(InvalidNameHelper.type());
      r.invoke();

      Exception ex = r.env().exception();
      if (ex != null ) {
         if (ex instanceof org.omg.CORBA.UnknownUserException) {
           org.omg.CORBA.UnknownUserException uuEx =
             (org.omg.CORBA.UnknownUserException) ex;
           if( uuEx.except.type().equals( NotFoundHelper.type())) 
             throw NotFoundHelper.extract( uuEx.except);
           if( uuEx.except.type().equals( CannotProceedHelper.type())) 
             throw CannotProceedHelper.extract( uuEx.except);
           if( uuEx.except.type().equals( InvalidNameHelper.type())) 
             throw InvalidNameHelper.extract( uuEx.except);
          } 
          throw( org.omg.CORBA.SystemException) ex;
        }
   }
   public org.omg.CORBA.Object resolve(NameComponent[] a_name) 
      throws NotFound, CannotProceed, InvalidName 
   {
      // resolve is the one stub method that returns a plain object reference, so its return
      // TypeCode is the primitive objref kind.
      Request r = _request("resolve");

      // set the return type
      r.set_return_type(_orb().get_primitive_tc(TCKind.tk_objref));

      // insert the in arguments
      NameHelper.insert(r.add_in_arg(), a_name);
      // The return TypeCode is set before invoke so the reply's result can be decoded as an object
      // reference.
      r.exceptions().add(NotFoundHelper.type());
      r.exceptions().add(CannotProceedHelper.type());
      r.exceptions().add(InvalidNameHelper.type());
      r.invoke();

      // extract the result
      Exception ex = r.env().exception();
      if (ex != null ) {
          if (ex instanceof org.omg.CORBA.UnknownUserException) {
            org.omg.CORBA.UnknownUserException uuEx = 
              (org.omg.CORBA.UnknownUserException) ex;
            if( uuEx.except.type().equals( NotFoundHelper.type())) 
              throw NotFoundHelper.extract( uuEx.except);
            if( uuEx.except.type().equals( CannotProceedHelper.type())) 
              throw CannotProceedHelper.extract( uuEx.except);
            if( uuEx.except.type().equals( InvalidNameHelper.type())) 
              throw InvalidNameHelper.extract( uuEx.except);
          } 
          throw( org.omg.CORBA.SystemException) ex;
      }
      // Reached only when the environment holds no exception; extract_Object matches the objref
      // return TypeCode set above.
      return r.return_value().extract_Object();
   }
   public void unbind(NameComponent[] a_name) 
      throws NotFound, CannotProceed, InvalidName 
   {
      // Sends only the name and expects no result.
      Request r = _request("unbind");

      // insert the in arguments
      NameHelper.insert(r.add_in_arg(), a_name);
      r.exceptions().add( NotFoundHelper.type());
      r.exceptions().add( CannotProceedHelper.type());
      r.exceptions().add( InvalidNameHelper.type());
      r.invoke();

      Exception ex = r.env().exception();
      if (ex != null ) {
         if (ex instanceof org.omg.CORBA.UnknownUserException) {
           org.omg.CORBA.UnknownUserException uuEx =
             (org.omg.CORBA.UnknownUserException) ex;
           if( uuEx.except.type().equals( NotFoundHelper.type())) 
             throw NotFoundHelper.extract( uuEx.except);
           if( uuEx.except.type().equals( CannotProceedHelper.type())) 
             throw CannotProceedHelper.extract( uuEx.except);
           if( uuEx.except.type().equals( InvalidNameHelper.type())) 
             throw InvalidNameHelper.extract( uuEx.except);
          } 
          throw( org.omg.CORBA.SystemException) ex;
        }
   }
   public NamingContext new_context() 
{
      // No arguments and no registered user exceptions, so any exception in the environment is
      // cast straight to a SystemException.
      Request r = _request("new_context");

      // set the return type
      r.set_return_type(org.omg.CosNaming.NamingContextHelper.type());
      r.invoke();

      // extract the result
      Exception ex = r.env().exception();
      if (ex != null ) {
          throw( org.omg.CORBA.SystemException) ex;
      }
      // The result was declared with the NamingContext TypeCode, so NamingContextHelper narrows it
      // back to a NamingContext.
      return NamingContextHelper.extract(r.return_value());
   }
   public NamingContext bind_new_context(NameComponent[] a_name) 
      throws NotFound, AlreadyBound, CannotProceed, InvalidName 
   {
      // Combines a name argument with a NamingContext result and checks all four user exceptions,
      // including AlreadyBound.
      Request r = _request("bind_new_context");

      // set the return type
      r.set_return_type(NamingContextHelper.type());

      // insert the in arguments
      NameHelper.insert(r.add_in_arg(), a_name);
      r.exceptions().add(NotFoundHelper.type());
      r.exceptions().add(CannotProceedHelper.type());
      r.exceptions().add(InvalidNameHelper.type());
      r.exceptions().add(AlreadyBoundHelper.type());
      r.invoke();

      //extract the result
      Exception ex = r.env().exception();
      if (ex != null ) {
        if (ex instanceof org.omg.CORBA.UnknownUserException) {
          org.omg.CORBA.UnknownUserException uuEx =
            (org.omg.CORBA.UnknownUserException) ex;
          if( uuEx.except.type().equals( NotFoundHelper.type())) 
            throw NotFoundHelper.extract( uuEx.except);
          if( uuEx.except.type().equals( CannotProceedHelper.type())) 
            throw CannotProceedHelper.extract( uuEx.except);
          if( uuEx.except.type().equals( InvalidNameHelper.type())) 
            throw InvalidNameHelper.extract( uuEx.except);
          if( uuEx.except.type().equals( AlreadyBoundHelper.type())) 
            throw AlreadyBoundHelper.extract( uuEx.except);
        } 
        throw (org.omg.CORBA.SystemException) ex; 
      }
      // Only reached after every exception path has thrown, so the extracted context is the
      // server's reply value.
      return NamingContextHelper.extract(r.return_value());
   }
   public void destroy() 
      throws NotEmpty 
   {
      Request r = _request("destroy");
      // NotEmpty is the only user exception this call decodes.
      r.exceptions().add (NotEmptyHelper.type());
      r.invoke();

      Exception ex = r.env().exception();
      if (ex != null ) {
        if (ex instanceof org.omg.CORBA.UnknownUserException) {
          org.omg.CORBA.UnknownUserException uuEx =
            (org.omg.CORBA.UnknownUserException) ex;
          if( uuEx.except.type().equals( NotEmptyHelper.type()) )
            throw NotEmptyHelper.extract( uuEx.except);
        } 
        throw (org.omg.CORBA.SystemException) ex; 
      }
   }
   public void list(int how_many, BindingListHolder bl,
     BindingIteratorHolder bi)
   {
      // list returns its results through out arguments instead of a return value.
      Request r = _request("list");

      // set up input
      r.add_in_arg().insert_ulong(how_many);
      // Out arguments are added as empty Anys whose TypeCodes are set before invoke so the reply
      // values can be decoded into them.
      Any _l = r.add_out_arg();
      // A sequence TypeCode with bound 0 is unbounded, so the reply may carry any number of
      // Binding entries.
      _l.type( _orb().create_sequence_tc(0,  BindingHelper.type()));
      Any _i = r.add_out_arg();
      _i.type( BindingIteratorHelper.type());

      r.invoke();

      // extract the result
      Exception ex = r.env().exception();
      if (ex != null ) {
         throw (org.omg.CORBA.SystemException) ex; 
      }
      // The holders are filled only after the exception check, so on failure the caller's holders
      // keep their previous values.
      bl.value = BindingListHelper.extract(_l);
      bi.value = BindingIteratorHelper.extract(_i);
   }
}
