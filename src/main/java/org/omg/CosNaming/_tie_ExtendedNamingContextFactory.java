package org.omg.CosNaming;

/**
 * Forwards every factory operation, including root_context, to an
 * ExtendedNamingContextFactoryOperations object.
 */
public class _tie_ExtendedNamingContextFactory extends _sk_ExtendedNamingContextFactory
{

    // Конструктор с именем
    public _tie_ExtendedNamingContextFactory(ExtendedNamingContextFactoryOperations _impl, String _name)
    {
        super(_name);
        _delegate = _impl;
    }

    // Конструктор
    public _tie_ExtendedNamingContextFactory(ExtendedNamingContextFactoryOperations _impl)
    {
        // The name stays unset here, so _object_name returns null.
        _delegate = _impl;
    }

    // Возврат делегата
    public ExtendedNamingContextFactoryOperations _delegate ()
    {
        return _delegate;
    }

    public NamingContext root_context()
    {
        return _delegate.root_context();
    }
    // Конец root_context

    public NamingContext create_context()
    {
        return _delegate.create_context();
    }
    // Конец create_context

    public void shutdown()
    {
        _delegate.shutdown();
    }
    // Конец shutdown

    private ExtendedNamingContextFactoryOperations _delegate;

}
