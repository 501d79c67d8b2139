/*
 * Tie servant for NamingContext: the inherited skeleton decodes each request and calls one of the
 * ten operations here. Each forwards its arguments and result unchanged to the
 * NamingContextOperations object given at construction. Declared user exceptions from the delegate
 * pass straight through, so the skeleton can report them to the client.
 */
package org.omg.CosNaming;

import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.NotEmpty;
import org.omg.CosNaming.NamingContextPackage.NotFound;

public class _tie_NamingContext extends _sk_NamingContext
{

    // Constructor with a name
    public _tie_NamingContext(NamingContextOperations _impl, String _name)
    {
        // The named form passes the name up to the skeleton, where _object_name returns it; the
        // other constructor leaves that name null.
        super(_name);
        _delegate = _impl;
    }

    // Constructor
    public _tie_NamingContext(NamingContextOperations _impl)
    {
        // Nothing checks _impl for null; a null delegate makes the first forwarded call throw
        // NullPointerException.
        _delegate = _impl;
    }

    // Returns the delegate
    public NamingContextOperations _delegate ()
    {
        // Returns the same object that every operation below forwards to.
        return _delegate;
    }

    public void bind(NameComponent[] n, org.omg.CORBA.Object obj) throws NotFound, CannotProceed, InvalidName, AlreadyBound
    {
        _delegate.bind(n, obj);
    }
    // End of bind

    public void rebind(NameComponent[] n, org.omg.CORBA.Object obj) throws NotFound, CannotProceed, InvalidName
    {
        _delegate.rebind(n, obj);
    }
    // End of rebind

    public void bind_context(NameComponent[] n, NamingContext nc) throws NotFound, CannotProceed, InvalidName, AlreadyBound
    {
        _delegate.bind_context(n, nc);
    }
    // End of bind_context

    public void rebind_context(NameComponent[] n, NamingContext nc) throws NotFound, CannotProceed, InvalidName
    {
        _delegate.rebind_context(n, nc);
    }
    // End of rebind_context

    public org.omg.CORBA.Object resolve(NameComponent[] n) throws NotFound, CannotProceed, InvalidName
    {
        return _delegate.resolve(n);
    }
    // End of resolve

    public void unbind(NameComponent[] n) throws NotFound, CannotProceed, InvalidName
    {
        _delegate.unbind(n);
    }
    // End of unbind

    public NamingContext new_context()
    {
        return _delegate.new_context();
    }
    // End of new_context

    public NamingContext bind_new_context(NameComponent[] n) throws NotFound, CannotProceed, InvalidName, AlreadyBound
    {
        return _delegate.bind_new_context(n);
    }
    // End of bind_new_context

    public void destroy() throws NotEmpty
    {
        _delegate.destroy();
    }
    // End of destroy

    public void list(int how_many, BindingListHolder bl, BindingIteratorHolder bi)
    {
        // The holders are passed through as given, so the delegate fills the very objects the
        // skeleton reads afterwards to build the out arguments.
        _delegate.list(how_many, bl, bi);
    }
    // End of list

    private NamingContextOperations _delegate;

}
