/*
 * Supplies the stamp string that Factory reads once at class load.
 */
package com.valrovio.vbroker.services.CosNaming;

public class FactoryStp 
{

   private static final String _evalStampString = "";

   public static String get_evalStampString() { return _evalStampString;}

}
