/*
 * Finds an ExtendedNamingContextFactory through the vendor ORB's bind lookup. The one- and
 * two-argument bind overloads pass null for whatever they omit (name, host, options) and delegate
 * to the four-argument form, which does the work.
 */
package com.mivotro.vbroker.services.CosNaming;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.ExtendedNamingContextFactory;

/**
 * Helper abstract class for easy access to 
 * interface org.omg.CosNaming.ExtendedNamingContextFactory.
 * <p>
 * Use one of the <code>bind</code> methods
 * to find the specified ExtendedNamingContextFactory.
**/

public abstract class ExtendedNamingContextFactoryHelper {
  
  
  public static ExtendedNamingContextFactory bind(ORB optimized_orb) {
    return ExtendedNamingContextFactoryHelper.bind(optimized_orb,(String)null,(String)null,(BindOptions)null);
  }

  public static ExtendedNamingContextFactory bind(ORB optimized_orb, String name) {
    return ExtendedNamingContextFactoryHelper.bind(optimized_orb,name,(String)null,(BindOptions)null);
  }

  public static ExtendedNamingContextFactory bind(ORB optimized_orb, String name, String host, BindOptions bo) {
    // Only the vendor ORB offers bind(repositoryId, name, host, options), so any other ORB, or a
    // null one, is rejected with BAD_PARAM before the cast.
    if (!(optimized_orb instanceof com.valrovio.vbroker.orb.ORB))
      throw new BAD_PARAM();
    com.valrovio.vbroker.orb.ORB orb = 
      (com.valrovio.vbroker.orb.ORB)optimized_orb;
    return org.omg.CosNaming.ExtendedNamingContextFactoryHelper.narrow(
      orb.bind(org.omg.CosNaming.ExtendedNamingContextFactoryHelper.id(),
	       name,
	       host,
	       bo));
  }

}
