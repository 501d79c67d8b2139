/*
 * Stand-in for the vbroker ORB, which is another product and can't be had here: the basic object
 * adapter, handed out by ORB.BOA_init(), on top of the openjdk-orb ORB that the stand-in extends.
 */
package org.omg.CORBA;

public class BOA
{
    private final com.valrovio.vbroker.orb.ORB _orb;

    public BOA(com.valrovio.vbroker.orb.ORB orb)
    {
        _orb = orb;
    }

    /** Serves obj and, when it has an object name, publishes it for ORB.bind. */
    public void obj_is_ready(org.omg.CORBA.Object obj)
    {
        _orb.ready(obj);
    }

    /** Stops serving obj and withdraws it from ORB.bind. */
    public void deactivate_obj(org.omg.CORBA.Object obj)
    {
        _orb.deactivate(obj);
    }

    /** Serves requests until the process ends. */
    public void impl_is_ready()
    {
        _orb.run();
    }
}
