package org.omg.CosNaming;

/**
 * Forwards each BindingIterator operation to a separate BindingIteratorOperations object. This
 * lets the implementation avoid extending the skeleton.
 */
public class _tie_BindingIterator extends _sk_BindingIterator
{

    // Constructor with a name
    public _tie_BindingIterator(BindingIteratorOperations _impl, String _name)
    {
        super(_name);
        _delegate = _impl;
    }

    // Constructor
    public _tie_BindingIterator(BindingIteratorOperations _impl)
    {
        // With a null impl, every forwarded call throws NullPointerException.
        _delegate = _impl;
    }

    // Returns the delegate
    public BindingIteratorOperations _delegate ()
    {
        return _delegate;
    }

    public boolean next_one(BindingHolder b)
    {
        return _delegate.next_one(b);
    }
    // End of next_one

    public boolean next_n(int how_many, BindingListHolder bl)
    {
        return _delegate.next_n(how_many, bl);
    }
    // End of next_n

    public void destroy()
    {
        _delegate.destroy();
    }
    // End of destroy

    private BindingIteratorOperations _delegate;

}
