/*
 * Finds a NamingContextFactory through the vendor ORB's bind lookup; the shorter bind overloads
 * fill the omitted name, host and options with null and delegate to the four-argument form.
 */
package com.mivotro.vbroker.services.CosNaming;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextFactory;

/**
 * Helper abstract class for easy access to 
 * interface org.omg.CosNaming.NamingContextFactory.
 * <p>
 * Use one of the <code>bind</code> methods
 * to find the specified NamingContextFactory.
**/

public abstract class NamingContextFactoryHelper {
  
  
  public static NamingContextFactory bind(ORB optimized_orb) {
    return NamingContextFactoryHelper.bind(optimized_orb,(String)null,(String)null,(BindOptions)null);
  }

  public static NamingContextFactory bind(ORB optimized_orb, String name) {
    return NamingContextFactoryHelper.bind(optimized_orb,name,(String)null,(BindOptions)null);
  }

  public static NamingContextFactory bind(ORB optimized_orb, String name, String host, BindOptions bo) {
    if (!(optimized_orb instanceof com.valrovio.vbroker.orb.ORB))
      throw new BAD_PARAM();
    com.valrovio.vbroker.orb.ORB orb = 
      (com.valrovio.vbroker.orb.ORB)optimized_orb;
    // The reference bound under the standard helper's repository id is narrowed to
    // NamingContextFactory by that same standard helper before it is returned.
    return org.omg.CosNaming.NamingContextFactoryHelper.narrow(
      orb.bind(org.omg.CosNaming.NamingContextFactoryHelper.id(),
	       name,
	       host,
	       bo));
  }

}
