/*
 * Client proxy for a remote transaction factory. `create` and `recreate` each marshal their
 * argument into a request, invoke it through the delegate and read a `Control` reference from the
 * reply. Both retry when the ORB asks to remarshal, report any application exception as `MARSHAL`,
 * and release the reply stream on every path. Serialization stores the object reference as a
 * string.
 */
package org.omg.CosTransactions;

public class _TransactionFactoryStub
  extends org.omg.CORBA_2_3.portable.ObjectImpl
  implements TransactionFactory
{

  public _TransactionFactoryStub ()
  {
    super ();
  } // ctor

  public _TransactionFactoryStub (org.omg.CORBA.portable.Delegate d)
  {
    super ();
    _set_delegate(d);
  } // ctor

  // IDL operations

  // Method create
  public Control create (int timeout)
  {
    // The loop repeats only on `RemarshalException`; every other outcome returns or throws.
    for(;;)
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request ("create", true);
        // Sent as an unsigned 32-bit value, so a negative int such as -1 goes out as 4294967295.
        $out.write_ulong (timeout);
        $in = _invoke ($out);
        return ControlHelper.read ($in);
      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        // Storing the exception's stream in `$in` lets the finally block release it as well.
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.MARSHAL(_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        // Runs after return, throw and continue alike; `$in` is still null if the call failed
        // before any reply stream existed.
        _releaseReply($in);
      }
    } // for
  } // create

  // Method recreate
  public Control recreate (PropagationContext ctx)
  {
    for(;;)
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request ("recreate", true);
        PropagationContextHelper.write($out, ctx);
        $in = _invoke ($out);
        return ControlHelper.read ($in);
      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.MARSHAL(_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    } // for
  } // recreate

  // Type-specific CORBA::Object operations
  private static String[] __ids =
  {
    "IDL:omg.org/CosTransactions/TransactionFactory:1.0"
  }; // __ids

  public String[] _ids ()
  {
    // The clone keeps callers from changing the shared static array.
    return (String[]) __ids.clone ();
  } // _ids

  /**
   * Restores the delegate from the stringified reference written by writeObject; a failed read is
   * passed on.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
    String str = s.readUTF ();
    org.omg.CORBA.Object obj = org.omg.CORBA.ORB.init ((String[]) null, null).string_to_object (str);
    org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
    _set_delegate (delegate);
  } // readObject

  /**
   * Stores the reference from this stub's own ORB, so the stub must be connected when written;
   * readObject parses the string with an ORB from ORB.init and copies its delegate.
   */
  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
    String str = _orb ().object_to_string (this);
    s.writeUTF (str);
  } // writeObject
} // class _TransactionFactoryStub
