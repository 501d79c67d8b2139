/*
 * Server-side skeleton for a naming context that adds lookups by bound object. The ORB calls
 * `_invoke` with an operation name. `_invoke` maps the name to a number through a static table,
 * reads that operation's arguments from the request stream and calls the matching abstract method,
 * which a subclass implements. It then writes either a normal reply with the results or an
 * exception reply for a declared user exception. The static table and the repository ids are built
 * once when the class loads and are only read afterwards.
 */
package org.omg.ExtendedNaming;

import java.util.Hashtable;

import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.ObjectHelper;
import org.omg.CosNaming.BindingIteratorHelper;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHelper;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NameHelper;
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

public abstract class _IdentifiableNamingContextImplBase
  extends org.omg.CORBA_2_3.portable.ObjectImpl
  implements IdentifiableNamingContext, org.omg.CORBA.portable.InvokeHandler
{
  /**
   * Maps between operation name and operation numbers.
   */
  private static Hashtable _methods = new Hashtable();

  /**
   * The repository identifiers for this interface.
   */
  private static String[] __ids;

  /**
   * Keys must match the operation names clients send, spelling included, since lookup is by exact
   * string. The numbers 0 to 12 are the case labels in `_invoke`; changing one without its case
   * routes calls to the wrong operation.
   */
  static
  {
    _methods.put ("identify_any_occurance", new Integer (0));
    _methods.put ("identify_all_occurances", new Integer (1));
    _methods.put ("unbind_all_occurances", new Integer (2));
    _methods.put ("bind", new Integer (3));
    _methods.put ("rebind", new Integer (4));
    _methods.put ("bind_context", new Integer (5));
    _methods.put ("rebind_context", new Integer (6));
    _methods.put ("resolve", new Integer (7));
    _methods.put ("unbind", new Integer (8));
    _methods.put ("new_context", new Integer (9));
    _methods.put ("bind_new_context", new Integer (10));
    _methods.put ("destroy", new Integer (11));
    _methods.put ("list", new Integer (12));

    // The most-derived interface comes first, followed by the inherited CosNaming `NamingContext`,
    // so the object is also accepted where a plain naming context is expected.
    __ids = new String[]{"IDL:ExtendedNaming/IdentifiableNamingContext:1.0",
                         "IDL:omg.org/CosNaming/NamingContext:1.0"
                        };
  }

  /**
   * This method is the CORBA entry point to the operations.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String op_name,
                                                     org.omg.CORBA.portable.
                                                     InputStream in,
                                                     org.omg.CORBA.portable.
                                                     ResponseHandler rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // An unknown name yields null, which is reported as `BAD_OPERATION` rather than left to fail
    // on `intValue`.
    java.lang.Integer opsIntegerObj = (java.lang.Integer) _methods.get(op_name);
    if (opsIntegerObj == null)
    {
      throw new org.omg.CORBA.BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    }
    // Each case reads its arguments in the exact order the client wrote them, so reordering any
    // read corrupts every later value in the request.
    switch (opsIntegerObj.intValue())
    {
      case 0: // identify_any_occurance
      {
        try
        {
          NameComponent[] name = NameHelper.read (in);
          org.omg.CORBA.Object binding = ObjectHelper.read (in);
          // An unsigned 32-bit value read into a signed int: wire values above 2147483647 arrive
          // negative, for example 4294967295 becomes -1.
          int position = in.read_ulong();

          NameComponent[] result = null;
          // The reply is created only after the call returns, so a thrown `NotFound` leaves no
          // partly written normal reply.
          result = identify_any_occurance (name, binding, position);
          out = rh.createReply();
          NameHelper.write (out, result);
          break;
        }
        catch (NotFound ex)
        {
          // The helper writes the exception, including its repository id, so the client can
          // rebuild the matching exception type.
          out = rh.createExceptionReply();
          NotFoundHelper.write (out, ex);
          break;
        }
      }

      case 1: // identify_all_occurances
      {
        try
        {
          NameComponent[] name = NameHelper.read (in);
          org.omg.CORBA.Object binding = ObjectHelper.read (in);
          // `how_many` is read before `position`; the client sends them in this order.
          int how_many = in.read_ulong();
          int position = in.read_ulong();

          BindingListHolder bl = new BindingListHolder();
          BindingIteratorHolder bi = new BindingIteratorHolder();
          // The implementation returns its results through the two holders. `_invoke` writes
          // `bl.value` and then `bi.value` into the reply, so both holders need to be set.
          identify_all_occurances (name, binding, how_many, position, bl, bi);
          out = rh.createReply();
          BindingListHelper.write (out, bl.value);
          BindingIteratorHelper.write (out, bi.value);
          break;
        }
        catch (NotFound ex)
        {
          out = rh.createExceptionReply();
          NotFoundHelper.write (out, ex);
          break;
        }
      }

      case 2: // unbind_all_occurances
      {
        try
        {
          NameComponent[] name = NameHelper.read (in);
          org.omg.CORBA.Object binding = ObjectHelper.read (in);
          int position = in.read_ulong();

          int result = 0;
          result = unbind_all_occurances (name, binding, position);
          out = rh.createReply();
          // The count goes out as a signed long, although the `position` argument arrived as
          // unsigned.
          out.write_long (result);
          break;
        }
        catch (NotFound ex)
        {
          out = rh.createExceptionReply();
          NotFoundHelper.write (out, ex);
          break;
        }
      }

      case 3: // bind
      {
        try
        {
          NameComponent n[] = NameHelper.read (in);
          org.omg.CORBA.Object obj = ObjectHelper.read (in);
          // `bind` can throw all four naming exceptions. Each one gets its own catch so that the
          // matching helper writes the reply.
          bind (n, obj);
          // The operation returns nothing, so the normal reply carries no body.
          out = rh.createReply();
          break;
        }
        catch (NotFound ex)
        {
          out = rh.createExceptionReply();
          NotFoundHelper.write (out, ex);
          break;
        }
        catch (CannotProceed ex)
        {
          out = rh.createExceptionReply();
          CannotProceedHelper.write (out, ex);
          break;
        }
        catch (InvalidName ex)
        {
          out = rh.createExceptionReply();
          InvalidNameHelper.write (out, ex);
          break;
        }
        catch (AlreadyBound ex)
        {
          out = rh.createExceptionReply();
          AlreadyBoundHelper.write (out, ex);
          break;
        }
      }

      case 4: // rebind
      {
        try
        {
          NameComponent n[] = NameHelper.read (in);
          org.omg.CORBA.Object obj = ObjectHelper.read (in);
          // Unlike `bind`, there is no `AlreadyBound` catch here; an existing binding is replaced
          // rather than reported.
          rebind (n, obj);
          out = rh.createReply();
          break;
        }
        catch (NotFound ex)
        {
          out = rh.createExceptionReply();
          NotFoundHelper.write (out, ex);
          break;
        }
        catch (CannotProceed ex)
        {
          out = rh.createExceptionReply();
          CannotProceedHelper.write (out, ex);
          break;
        }
        catch (InvalidName ex)
        {
          out = rh.createExceptionReply();
          InvalidNameHelper.write (out, ex);
          break;
        }
      }

      case 5: // bind_context
      {
        try
        {
          NameComponent n[] = NameHelper.read (in);
          // The argument is read as a naming context reference rather than a generic object, which
          // is what sets this case apart from `bind`.
          org.omg.CosNaming.NamingContext nc = org.omg.CosNaming.NamingContextHelper.read (in);
          bind_context (n, nc);
          out = rh.createReply();
          break;
        }
        catch (NotFound ex)
        {
          out = rh.createExceptionReply();
          NotFoundHelper.write (out, ex);
          break;
        }
        catch (CannotProceed ex)
        {
          out = rh.createExceptionReply();
          CannotProceedHelper.write (out, ex);
          break;
        }
        catch (InvalidName ex)
        {
          out = rh.createExceptionReply();
          InvalidNameHelper.write (out, ex);
          break;
        }
        catch (AlreadyBound ex)
        {
          out = rh.createExceptionReply();
          AlreadyBoundHelper.write (out, ex);
          break;
        }
      }

      case 6: // rebind_context
      {
        try
        {
          NameComponent n[] = NameHelper.read (in);
          org.omg.CosNaming.NamingContext nc = org.omg.CosNaming.NamingContextHelper.read (in);
          rebind_context (n, nc);
          out = rh.createReply();
          break;
        }
        catch (NotFound ex)
        {
          out = rh.createExceptionReply();
          NotFoundHelper.write (out, ex);
          break;
        }
        catch (CannotProceed ex)
        {
          out = rh.createExceptionReply();
          CannotProceedHelper.write (out, ex);
          break;
        }
        catch (InvalidName ex)
        {
          out = rh.createExceptionReply();
          InvalidNameHelper.write (out, ex);
          break;
        }
      }

      case 7: // resolve
      {
        try
        {
          NameComponent n[] = NameHelper.read (in);
          org.omg.CORBA.Object $result = null;
          // The resolved reference is written with the generic object helper, so the client
          // receives it untyped and narrows it itself.
          $result = resolve (n);
          out = rh.createReply();
          ObjectHelper.write (out, $result);
          break;
        }
        catch (NotFound ex)
        {
          out = rh.createExceptionReply();
          NotFoundHelper.write (out, ex);
          break;
        }
        catch (CannotProceed ex)
        {
          out = rh.createExceptionReply();
          CannotProceedHelper.write (out, ex);
          break;
        }
        catch (InvalidName ex)
        {
          out = rh.createExceptionReply();
          InvalidNameHelper.write (out, ex);
          break;
        }
      }

      case 8: // unbind
      {
        try
        {
          NameComponent n[] = NameHelper.read (in);
          unbind (n);
          out = rh.createReply();
          break;
        }
        catch (NotFound ex)
        {
          out = rh.createExceptionReply();
          NotFoundHelper.write (out, ex);
          break;
        }
        catch (CannotProceed ex)
        {
          out = rh.createExceptionReply();
          CannotProceedHelper.write (out, ex);
          break;
        }
        catch (InvalidName ex)
        {
          out = rh.createExceptionReply();
          InvalidNameHelper.write (out, ex);
          break;
        }
      }

      case 9: // new_context
      {
        // Takes no arguments and declares no user exceptions, so there is no try block; anything
        // the implementation throws propagates to the ORB.
        org.omg.CosNaming.NamingContext $result = null;
        $result = new_context();
        out = rh.createReply();
        org.omg.CosNaming.NamingContextHelper.write (out, $result);
        break;
      }

      case 10: // bind_new_context
      {
        try
        {
          NameComponent n[] = NameHelper.read (in);
          org.omg.CosNaming.NamingContext $result = null;
          $result = bind_new_context (n);
          out = rh.createReply();
          org.omg.CosNaming.NamingContextHelper.write (out, $result);
          break;
        }
        catch (NotFound ex)
        {
          out = rh.createExceptionReply();
          NotFoundHelper.write (out, ex);
          break;
        }
        catch (CannotProceed ex)
        {
          out = rh.createExceptionReply();
          CannotProceedHelper.write (out, ex);
          break;
        }
        catch (InvalidName ex)
        {
          out = rh.createExceptionReply();
          InvalidNameHelper.write (out, ex);
          break;
        }
        catch (AlreadyBound ex)
        {
          out = rh.createExceptionReply();
          AlreadyBoundHelper.write (out, ex);
          break;
        }
      }

      case 11: // destroy
      {
        try
        {
          // Only `NotEmpty` is turned into an exception reply; a successful destroy sends an empty
          // reply.
          destroy();
          out = rh.createReply();
          break;
        }
        catch (NotEmpty ex)
        {
          out = rh.createExceptionReply();
          NotEmptyHelper.write (out, ex);
          break;
        }
      }

      case 12: // list
      {
        // `list` has no try block because it declares no user exceptions. `how_many` is its single
        // argument, read as unsigned into an int.
        int how_many = in.read_ulong();
        BindingListHolder bl = new BindingListHolder();
        BindingIteratorHolder bi = new BindingIteratorHolder();
        list (how_many, bl, bi);
        out = rh.createReply();
        BindingListHelper.write (out, bl.value);
        BindingIteratorHelper.write (out, bi.value);
        break;
      }

      // Reached only if a table number has no case. The table holds exactly 0 to 12, each handled
      // above, so the same `BAD_OPERATION` as an unknown name applies.
      default:
      {
        throw new org.omg.CORBA.BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
      }
    }

    // Returns the stream holding the reply or exception reply that the selected case created.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Dispatched as operation 2; the int it returns is sent back as the reply body.
   */
  public abstract int unbind_all_occurances (NameComponent[] name, org.omg.CORBA.Object binding, int position)
    throws NotFound;

  /**
   * Dispatched as operation 1; results go only through `bl` and `bi`, which must be filled before
   * returning.
   */
  public abstract void identify_all_occurances (NameComponent[] name, org.omg.CORBA.Object binding, int how_many,
                                                int position, BindingListHolder bl, BindingIteratorHolder bi)
    throws NotFound;

  /**
   * Dispatched as operation 0; the returned name is written back with `NameHelper`, and `NotFound`
   * becomes an exception reply.
   */
  public abstract NameComponent[] identify_any_occurance (NameComponent[] name, org.omg.CORBA.Object binding,
                                                         int position)
    throws NotFound;

  /**
   * Dispatched as operation 12; like 591, results go back through the holders, and anything thrown
   * reaches the ORB unconverted.
   */
  public abstract void list (int how_many, BindingListHolder bl, BindingIteratorHolder bi);

  public abstract void destroy () throws NotEmpty;

  /**
   * Dispatched as operation 10; the new context it returns is written as a naming context
   * reference.
   */
  public abstract org.omg.CosNaming.NamingContext bind_new_context (NameComponent[] n)
    throws NotFound, CannotProceed, InvalidName, AlreadyBound;

  /**
   * Dispatched as operation 9 with no arguments read from the request.
   */
  public abstract org.omg.CosNaming.NamingContext new_context ();

  public abstract void unbind (NameComponent[] n) throws NotFound, CannotProceed, InvalidName;

  /**
   * Dispatched as operation 7; any of its three declared exceptions becomes an exception reply.
   */
  public abstract org.omg.CORBA.Object resolve (NameComponent[] n) throws NotFound, CannotProceed, InvalidName;

  public abstract void rebind_context (NameComponent[] n, org.omg.CosNaming.NamingContext nc)
    throws NotFound, CannotProceed, InvalidName;

  public abstract void bind_context (NameComponent[] n, org.omg.CosNaming.NamingContext nc)
    throws NotFound, CannotProceed, InvalidName, AlreadyBound;

  public abstract void rebind (NameComponent[] n, org.omg.CORBA.Object obj)
    throws NotFound, CannotProceed, InvalidName;

  /**
   * Dispatched as operation 3, the only binding operation besides `bind_context` and
   * `bind_new_context` whose `AlreadyBound` is sent back to the client.
   */
  public abstract void bind (NameComponent[] n, org.omg.CORBA.Object obj)
    throws NotFound, CannotProceed, InvalidName, AlreadyBound;

} // class _IdentifiableNamingContextImplBase
