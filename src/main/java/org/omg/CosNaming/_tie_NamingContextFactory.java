/*
 * Tie servant for the naming context factory: the skeleton it extends dispatches create_context
 * and shutdown, and this class forwards each call, with its result, to the Operations object given
 * to either constructor.
 */
package org.omg.CosNaming;

public class _tie_NamingContextFactory extends _sk_NamingContextFactory
{

    // Constructor with a name
    public _tie_NamingContextFactory(NamingContextFactoryOperations _impl, String _name)
    {
        super(_name);
        _delegate = _impl;
    }

    // Constructor
    public _tie_NamingContextFactory(NamingContextFactoryOperations _impl)
    {
        // The unnamed form leaves the skeleton's name null.
        _delegate = _impl;
    }

    // Returns the delegate
    public NamingContextFactoryOperations _delegate ()
    {
        return _delegate;
    }

    public NamingContext create_context()
    {
        return _delegate.create_context();
    }
    // End of create_context

    public void shutdown()
    {
        _delegate.shutdown();
    }
    // End of shutdown

    private NamingContextFactoryOperations _delegate;

}
