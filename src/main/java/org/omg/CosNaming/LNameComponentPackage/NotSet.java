package org.omg.CosNaming.LNameComponentPackage;

/**
 * User exception of the Names library.
 */
public final class NotSet extends org.omg.CORBA.UserException implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Has no fields, so only the exception type tells the caller anything.
   */
  public NotSet()
  {
  }
}
