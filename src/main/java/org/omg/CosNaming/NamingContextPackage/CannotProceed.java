/*
 * A CORBA user exception carrying a naming context and a name-component array; both stay null
 * unless the two-argument constructor stores them, and the array reference is kept, not copied.
 */
package org.omg.CosNaming.NamingContextPackage;

public final class CannotProceed extends org.omg.CORBA.UserException implements org.omg.CORBA.portable.IDLEntity
{
  public org.omg.CosNaming.NamingContext cxt = null;
  public org.omg.CosNaming.NameComponent rest_of_name[] = null;

  public CannotProceed()
  {
  }

  public CannotProceed(org.omg.CosNaming.NamingContext cxt,org.omg.CosNaming.NameComponent[] rest_of_name)
  {
    this.cxt = cxt;
    this.rest_of_name = rest_of_name;
  }
}
