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
   * Reads back the reference string and takes its delegate; a failed read is passed on.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
    String str = s.readUTF ();
    org.omg.CORBA.Object obj = org.omg.CORBA.ORB.init ((String[]) null, null).string_to_object (str);
    org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
    _set_delegate (delegate);
  } // readObject

  /**
   * Serializes the stub as the stringified object reference of its own ORB; write errors are
   * passed on.
   */
  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
    String str = _orb ().object_to_string (this);
    s.writeUTF (str);
  } // writeObject
} // class _TransactionalObjectStub
