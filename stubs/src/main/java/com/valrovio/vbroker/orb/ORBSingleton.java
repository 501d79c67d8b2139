/*
 * Stand-in for the vbroker ORB, which is another product and can't be had here: what ORB.init()
 * without arguments gives (picked by org.omg.CORBA.ORBSingletonClass). It answers
 * resolve_initial_references as the process's first initialized ORB does.
 */
package com.valrovio.vbroker.orb;

import org.omg.CORBA.ORBPackage.InvalidName;

public class ORBSingleton extends com.sun.corba.se.impl.orb.ORBSingleton
{
    public org.omg.CORBA.Object resolve_initial_references(String id) throws InvalidName
    {
        if (ORB._first == null) throw new InvalidName();
        return ORB._first.resolve_initial_references(id);
    }
}
