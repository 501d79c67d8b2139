/*
 * Part of the stand-in servers (see OBNamingContextServer, ExtendedNamingContextServer): gives new
 * naming contexts of the transient naming service inside openjdk-orb, one service per ORB.
 */
package stubs;

import com.sun.corba.se.impl.naming.cosnaming.TransientNameService;

import java.util.HashMap;
import java.util.Map;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

class TransientNames
{
    private static final Map<ORB, NamingContextExt> _services = new HashMap<>();

    /** A new, empty context of the transient naming service of orb. */
    static synchronized NamingContextExt newContext(ORB orb)
    {
        NamingContextExt service = _services.get(orb);
        if (service == null) {
            service = NamingContextExtHelper.narrow(
                new TransientNameService((com.sun.corba.se.spi.orb.ORB) orb, "StandInNameService").initialNamingContext());
            _services.put(orb, service);
        }
        return NamingContextExtHelper.narrow(service.new_context());
    }
}
