package org.omg.CosTransactions;

/**
 * Stub with no operations of its own; it only carries the TransactionalObject repository id and a
 * delegate.
 */
public class _TransactionalObjectStub
  extends org.omg.CORBA_2_3.portable.ObjectImpl
  implements TransactionalObject
{

  public _TransactionalObjectStub ()
  {
    super ();
  } // ctor

  public _TransactionalObjectStub (org.omg.CORBA.portable.Delegate d)
  {
    super ();
    _set_delegate(d);
  } // ctor

  // Type-specific CORBA::Object operations
  private static String[] __ids =
  {
    "IDL:omg.org/CosTransactions/TransactionalObject:1.0"
  }; // __ids

  public String[] _ids ()
  {
    // A copy is returned so the static array stays unchanged.
    return (String[]) __ids.clone ();
  } // _ids

  /**
   * Reads back the reference string and takes its delegate; a failed read is ignored and no
   * delegate is set.
   */
  private void readObject (java.io.ObjectInputStream s)
  {
    try
    {
      String str = s.readUTF ();
      org.omg.CORBA.Object obj = org.omg.CORBA.ORB.init ().string_to_object (str);
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
      _set_delegate (delegate);
    } catch (java.io.IOException e)
    {
    }
  } // readObject

  /**
   * Serializes the stub as a stringified object reference from a default ORB; write errors are
   * ignored.
   */
  private void writeObject (java.io.ObjectOutputStream s)
  {
    try
    {
      String str = org.omg.CORBA.ORB.init ().object_to_string (this);
      s.writeUTF (str);
    } catch (java.io.IOException e)
    {
    }
  } // writeObject
} // class _TransactionalObjectStub
