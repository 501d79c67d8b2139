package org.omg.CosNaming;

import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.NotEmpty;
import org.omg.CosNaming.NamingContextPackage.NotFound;

/**
 * Tie servant: each NamingContext operation is forwarded unchanged to the held
 * NamingContextOperations object. Its declared exceptions pass through, and invoke in the skeleton
 * turns them into client exceptions.
 */
public class _tie_NamingContext extends _sk_NamingContext
{

    // Конструктор с именем
    public _tie_NamingContext(NamingContextOperations _impl, String _name)
    {
        super(_name);
        _delegate = _impl;
    }

    // Конструктор
    public _tie_NamingContext(NamingContextOperations _impl)
    {
        // The default super constructor leaves the name null. With a null impl, every forwarded
        // call throws NullPointerException.
        _delegate = _impl;
    }

    // Возврат делегата
    public NamingContextOperations _delegate ()
    {
        // Returns the object that receives all forwarded calls.
        return _delegate;
    }

    public void bind(NameComponent[] n, org.omg.CORBA.Object obj) throws NotFound, CannotProceed, InvalidName, AlreadyBound
    {
        _delegate.bind(n, obj);
    }
    // Конец bind

    public void rebind(NameComponent[] n, org.omg.CORBA.Object obj) throws NotFound, CannotProceed, InvalidName
    {
        _delegate.rebind(n, obj);
    }
    // Конец rebind

    public void bind_context(NameComponent[] n, NamingContext nc) throws NotFound, CannotProceed, InvalidName, AlreadyBound
    {
        _delegate.bind_context(n, nc);
    }
    // Конец bind_context

    public void rebind_context(NameComponent[] n, NamingContext nc) throws NotFound, CannotProceed, InvalidName
    {
        _delegate.rebind_context(n, nc);
    }
    // Конец rebind_context

    public org.omg.CORBA.Object resolve(NameComponent[] n) throws NotFound, CannotProceed, InvalidName
    {
        return _delegate.resolve(n);
    }
    // Конец resolve

    public void unbind(NameComponent[] n) throws NotFound, CannotProceed, InvalidName
    {
        _delegate.unbind(n);
    }
    // Конец unbind

    public NamingContext new_context()
    {
        return _delegate.new_context();
    }
    // Конец new_context

    public NamingContext bind_new_context(NameComponent[] n) throws NotFound, CannotProceed, InvalidName, AlreadyBound
    {
        return _delegate.bind_new_context(n);
    }
    // Конец bind_new_context

    public void destroy() throws NotEmpty
    {
        _delegate.destroy();
    }
    // Конец destroy

    public void list(int how_many, BindingListHolder bl, BindingIteratorHolder bi)
    {
        _delegate.list(how_many, bl, bi);
    }
    // Конец list

    private NamingContextOperations _delegate;

}
