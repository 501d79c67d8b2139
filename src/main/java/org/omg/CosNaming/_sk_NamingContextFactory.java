package org.omg.CosNaming;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.SystemException;

/**
 * Dynamic skeleton for NamingContextFactory. invoke dispatches on the operation name to the
 * abstract methods below.
 */
public abstract class _sk_NamingContextFactory extends DynamicImplementation implements NamingContextFactory
{
    public NamingContextFactory _this()
    {
        return this;
    }
    protected NamingContextFactory _wrapper;
    public String _object_name() {return _name;}
    private String _name;

    // Constructor
    protected _sk_NamingContextFactory(String s)
    {
        _name = s;
    }

    // Default constructor
    public _sk_NamingContextFactory()
    {
    }

    public String toString() {
         try{return super.toString();} catch(SystemException e){return "Unbound instance of org.omg.CosNaming.NamingContextFactory";}
    }

    // The RepositoryIds of the interfaces that this servant supports.
    public String[] _ids() { return __ids; }
    private static String[] __ids = {
        "IDL:omg.org/CosNaming/NamingContextFactory:1.0"
    };

    // Hash table of the methods of this class
    private static Dictionary _methods = new Hashtable();
    /**
     * The indices must match the case labels in invoke.
     */
    static
    {
        _methods.put("create_context", new Integer(0));
        _methods.put("shutdown", new Integer(1));
    }
    // Handles the client's calls and passes them on to the implementation
    public void invoke(ServerRequest orbRequest)
    {
        // The hash table picks the method
        NamingContextFactory target = this;
        // Unknown operation names are rejected with BAD_OPERATION.
        Object methodIndex = _methods.get(orbRequest.op_name());
        if (methodIndex == null) {
            throw new BAD_OPERATION(orbRequest.op_name());
        }
        int method = ((Integer) methodIndex).intValue();
        switch (method) {

            // create_context
            case 0: {
                // No arguments and no user exceptions: an empty NVList, and nothing is caught.
                orbRequest.params(_orb().create_list(0));
                NamingContext returnValue = target.create_context();
                Any _returnValue = _orb().create_any();
                // Returns the result to the client
                org.omg.CosNaming.NamingContextHelper.insert(_returnValue, returnValue);
                orbRequest.result(_returnValue);
                break;
            }

            // shutdown
            case 1: {
                // shutdown returns void, so no result is set on the request.
                target.shutdown();
                break;
            }

            default: {
                // Reached only if the table and the cases disagree.
                throw new MARSHAL();
            }
        }
    }

    // The methods that this class supports
    public abstract NamingContext create_context();
    public abstract void shutdown();

}
