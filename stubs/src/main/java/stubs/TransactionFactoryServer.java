/*
 * Stand-in for the server of org.omg.CosTransactions._TransactionFactoryStub, a transaction
 * service that is another product and can't be had here. create and recreate hand out Control
 * objects served by the ORB; this stand-in runs no transactions, so a Control has neither a
 * terminator nor a coordinator to give (Unavailable).
 */
package stubs;

import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;
import org.omg.CosTransactions.Control;
import org.omg.CosTransactions.ControlHelper;
import org.omg.CosTransactions.ControlPOA;
import org.omg.CosTransactions.Coordinator;
import org.omg.CosTransactions.PropagationContext;
import org.omg.CosTransactions.Terminator;
import org.omg.CosTransactions.TransactionFactory;
import org.omg.CosTransactions.TransactionFactoryHelper;
import org.omg.CosTransactions.TransactionFactoryPOA;
import org.omg.CosTransactions.Unavailable;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

public class TransactionFactoryServer extends TransactionFactoryPOA
{
    private final POA _poa;

    private TransactionFactoryServer(POA poa)
    {
        _poa = poa;
    }

    /** Serves a transaction factory on the root POA of orb. */
    public static TransactionFactory serve(ORB orb) throws UserException
    {
        POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
        poa.the_POAManager().activate();
        return TransactionFactoryHelper.narrow(poa.servant_to_reference(new TransactionFactoryServer(poa)));
    }

    /**
     * Both create and recreate ignore their argument and begin no transaction, unlike
     * CosTransactions, where create starts a new top-level transaction.
     */
    public Control create(int time_out)
    {
        return control();
    }

    public Control recreate(PropagationContext ctx)
    {
        return control();
    }

    private Control control()
    {
        try {
            return ControlHelper.narrow(_poa.servant_to_reference(new ControlPOA() {
                public Terminator get_terminator() throws Unavailable { throw new Unavailable(); }
                public Coordinator get_coordinator() throws Unavailable { throw new Unavailable(); }
            }));
        } catch (UserException e) {
            throw new org.omg.CORBA.INTERNAL(e.toString());
        }
    }
}
