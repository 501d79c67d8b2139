/*
 * A CORBA user exception carrying a NotFoundReason and a name-component array; the no-argument
 * constructor leaves both null, while the other stores the given references directly.
 */
package org.omg.CosNaming.NamingContextPackage;

public final class NotFound extends org.omg.CORBA.UserException implements org.omg.CORBA.portable.IDLEntity
{
  public org.omg.CosNaming.NamingContextPackage.NotFoundReason why = null;
  public org.omg.CosNaming.NameComponent rest_of_name[] = null;

  public NotFound()
  {
  }

  public NotFound(org.omg.CosNaming.NamingContextPackage.NotFoundReason why,org.omg.CosNaming.NameComponent[] rest_of_name)
  {
    this.why = why;
    this.rest_of_name = rest_of_name;
  }
}
