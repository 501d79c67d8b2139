/*
 * Stand-in for the vbroker ORB, which is another product and can't be had here: a CDR
 * encapsulation stream of openjdk-orb (big-endian, GIOP 1.2, no leading byte-order octet).
 */
package com.valrovio.vbroker.orb;

import com.sun.corba.se.impl.encoding.EncapsOutputStream;
import com.sun.corba.se.spi.ior.iiop.GIOPVersion;

public class GiopOutputStream extends EncapsOutputStream
{
    public GiopOutputStream(ORB orb)
    {
        super(orb, GIOPVersion.V1_2);
    }
}
