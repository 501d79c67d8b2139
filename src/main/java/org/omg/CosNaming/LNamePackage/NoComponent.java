package org.omg.CosNaming.LNamePackage;

/**
 * User exception of the Names library.
 */
public final class NoComponent extends org.omg.CORBA.UserException implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Has no fields, so only the exception type tells the caller anything.
   */
  public NoComponent()
  {
  }
}
