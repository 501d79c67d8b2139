/*
 * Finds a NamingContext through the vendor ORB's bind lookup; the two shorter overloads pass null
 * for what they omit and delegate to the four-argument form.
 */
package com.mivotro.vbroker.services.CosNaming;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContext;

/**
 * Helper abstract class for easy access to 
 * interface org.omg.CosNaming.NamingContext.
 * <p>
 * Use one of the <code>bind</code> methods
 * to find the specified NamingContext.
**/

public abstract class NamingContextHelper {
  
  
  public static NamingContext bind(ORB optimized_orb) {
    return NamingContextHelper.bind(optimized_orb,(String)null,(String)null,(BindOptions)null);
  }

  public static NamingContext bind(ORB optimized_orb, String name) {
    return NamingContextHelper.bind(optimized_orb,name,(String)null,(BindOptions)null);
  }

  /**
   * Each overload ends here: a null name, host or options value goes straight to the ORB's bind,
   * and a non-vendor or null ORB fails with BAD_PARAM.
   */
  public static NamingContext bind(ORB optimized_orb, String name, String host, BindOptions bo) {
    if (!(optimized_orb instanceof com.valrovio.vbroker.orb.ORB))
      throw new BAD_PARAM();
    com.valrovio.vbroker.orb.ORB orb = 
      (com.valrovio.vbroker.orb.ORB)optimized_orb;
    return org.omg.CosNaming.NamingContextHelper.narrow(
      orb.bind(org.omg.CosNaming.NamingContextHelper.id(),
	       name,
	       host,
	       bo));
  }

}
