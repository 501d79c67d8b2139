/*
 * Tie servant for the extended naming context factory: the skeleton it extends receives requests,
 * and this class forwards root_context, create_context and shutdown unchanged to the Operations
 * object given to its constructor.
 */
package org.omg.CosNaming;

public class _tie_ExtendedNamingContextFactory extends _sk_ExtendedNamingContextFactory
{

    // Constructor with a name
    public _tie_ExtendedNamingContextFactory(ExtendedNamingContextFactoryOperations _impl, String _name)
    {
        super(_name);
        // There is no null check: a null implementation makes the first forwarded call throw
        // NullPointerException.
        _delegate = _impl;
    }

    // Constructor
    public _tie_ExtendedNamingContextFactory(ExtendedNamingContextFactoryOperations _impl)
    {
        _delegate = _impl;
    }

    // Returns the delegate
    public ExtendedNamingContextFactoryOperations _delegate ()
    {
        return _delegate;
    }

    public NamingContext root_context()
    {
        return _delegate.root_context();
    }
    // End of root_context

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

    private ExtendedNamingContextFactoryOperations _delegate;

}
