/*
 * Stand-in for the vbroker ORB, which is another product and can't be had here: the base of an ORB
 * service plug-in. The ORB stand-in creates the Init class of every package named by ORBservices,
 * calls init, and asks it in resolve_initial_references for the services it lists.
 */
package com.valrovio.vbroker.orb;

import java.util.Properties;

public abstract class ServiceInit
{
    public abstract void init(org.omg.CORBA.ORB orb, Properties props);

    public abstract String[] list_services();

    public abstract org.omg.CORBA.Object resolve(String id);
}
