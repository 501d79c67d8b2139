/*
 * Dynamic skeleton for the CosNaming NamingContext interface. The ORB hands each incoming request
 * to invoke, which looks the operation name up in a static table of indices. It then unpacks the
 * in arguments through a typed NVList and calls the matching abstract method on this same object.
 * Last, it writes back the return value, the out arguments or a declared user exception.
 * Subclasses supply the ten naming operations; the tie class in this package does so by forwarding
 * to a separate implementation object.
 */
package org.omg.CosNaming;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.CannotProceedHelper;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.InvalidNameHelper;
import org.omg.CosNaming.NamingContextPackage.NotEmpty;
import org.omg.CosNaming.NamingContextPackage.NotEmptyHelper;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNaming.NamingContextPackage.NotFoundHelper;

/**
 * Abstract because the naming operations themselves are left to subclasses; as a
 * DynamicImplementation it receives each call as a ServerRequest and unpacks arguments itself with
 * NVLists and Anys.
 */
public abstract class _sk_NamingContext extends DynamicImplementation implements NamingContext
{
    /**
     * Returns the servant itself typed as NamingContext, with no narrowing and no ORB call.
     */
    public NamingContext _this()
    {
        return this;
    }
    protected NamingContext _wrapper;
    /**
     * Returns the name passed to the protected constructor, or null for an instance built with the
     * default constructor.
     */
    public String _object_name() {return _name;}
    private String _name;

    // Constructor
    protected _sk_NamingContext(String s)
    {
        _name = s;
    }

    // Default constructor
    public _sk_NamingContext()
    {
    }

    /**
     * super.toString() goes through the ORB delegate, and a servant not yet connected to an ORB
     * has none; the resulting SystemException is replaced by a fixed description so that printing
     * an unconnected instance does not throw.
     */
    public String toString() {
         try{return super.toString();} catch(SystemException e){return "Unbound instance of org.omg.CosNaming.NamingContext";}
    }

    // The RepositoryIds of the interfaces that this servant supports.
    public String[] _ids() { return __ids; }
    /**
     * The single repository id this servant reports; the ORB uses it as the type of object
     * references made from the servant.
     */
    private static String[] __ids = {
        "IDL:omg.org/CosNaming/NamingContext:1.0"
    };

    // Hash table of the methods of this class
    private static Dictionary _methods = new Hashtable();
    /**
     * Fills the operation table once, at class load. The number stored for each IDL operation name
     * is the case label in invoke that handles it, so renumbering one side requires the same
     * change on the other.
     */
    static
    {
        _methods.put("bind", new Integer(0));
        _methods.put("rebind", new Integer(1));
        _methods.put("bind_context", new Integer(2));
        _methods.put("rebind_context", new Integer(3));
        _methods.put("resolve", new Integer(4));
        _methods.put("unbind", new Integer(5));
        _methods.put("new_context", new Integer(6));
        _methods.put("bind_new_context", new Integer(7));
        _methods.put("destroy", new Integer(8));
        _methods.put("list", new Integer(9));
    }
    // Handles the client's calls and passes them on to the implementation
    public void invoke(ServerRequest orbRequest)
    {
        // The hash table picks the method
        NamingContext target = this;
        // Holds resolve's return value; only the resolve case assigns it.
        org.omg.CORBA.Object result;
        // Names are matched exactly and case-sensitively: "resolve" gives 4, while "Resolve" finds
        // nothing and get returns null.
        Object methodIndex = _methods.get(orbRequest.op_name());
        if (methodIndex == null) {
            // An unknown operation is reported to the client as the standard BAD_OPERATION system
            // exception carrying the name; no arguments have been read from the request at this
            // point.
            throw new BAD_OPERATION(orbRequest.op_name());
        }
        int method = ((Integer) methodIndex).intValue();
        // Each case follows the same order: build an NVList describing the arguments, call params
        // once so the ORB fills those Anys from the request, extract Java values, call the
        // abstract method, then set either result or except.
        switch (method) {

            // bind
            case 0: {
                // Only the declared user exceptions are caught below; system and other runtime
                // exceptions from the implementation leave invoke uncaught and are left to the
                // ORB.
                try {
                    // Reads the arguments
                    org.omg.CORBA.NVList _list = _orb().create_list(0);
                    Any _n = _orb().create_any();
                    // The Name argument is typed as an unbounded (bound 0) sequence of
                    // NameComponent, matching the CosNaming Name typedef, so NameHelper can
                    // extract it once params has run.
                    _n.type(_orb().create_sequence_tc(0, NameComponentHelper.type()));
                    _list.add_value("n", _n, org.omg.CORBA.ARG_IN.value);
                    Any _obj = _orb().create_any();
                    // Typed as a generic object reference, so any CORBA object may be bound under
                    // the name.
                    _obj.type(_orb().get_primitive_tc(TCKind.tk_objref));
                    _list.add_value("obj", _obj, org.omg.CORBA.ARG_IN.value);
                    // params must come before any extract call, because the Anys hold no values
                    // until the ORB unmarshals the request into them.
                    orbRequest.params(_list);
                    NameComponent[] n = NameHelper.extract(_n);
                    org.omg.CORBA.Object obj;
                    obj = _obj.extract_Object();

                    // target is this servant, so the call reaches the subclass's bind; on a normal
                    // return no result is set and the client gets an empty void reply.
                    target.bind(n, obj);
                } // Catches every user exception
                catch (org.omg.CosNaming.NamingContextPackage.NotFound _exception) {
                    // Returns the exception to the client
                    Any _any = _orb().create_any();
                    // The helper packs the exception into an Any with its TypeCode, so except
                    // marshals it as the declared user exception and the client side can rethrow
                    // it as NotFound.
                    org.omg.CosNaming.NamingContextPackage.NotFoundHelper.insert(_any, _exception);
                    orbRequest.except(_any);
                    // Leaves the whole switch, not just the catch; the break after the last catch
                    // is the normal path.
                    break;
                }
                catch (org.omg.CosNaming.NamingContextPackage.CannotProceed _exception) {
                    Any _any = _orb().create_any();
                    org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.insert(_any, _exception);
                    orbRequest.except(_any);
                    break;
                }
                catch (org.omg.CosNaming.NamingContextPackage.InvalidName _exception) {
                    Any _any = _orb().create_any();
                    org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.insert(_any, _exception);
                    orbRequest.except(_any);
                    break;
                }
                catch (org.omg.CosNaming.NamingContextPackage.AlreadyBound _exception) {
                    Any _any = _orb().create_any();
                    // AlreadyBound is caught only for bind, bind_context and bind_new_context, the
                    // operations that declare it; the rebind operations do not declare it.
                    org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.insert(_any, _exception);
                    orbRequest.except(_any);
                    break;
                }
                break;
            }

            // rebind
            case 1: {
                // rebind reads the same n and obj arguments as bind; it differs only in calling
                // rebind and in not catching AlreadyBound.
                try {
                    // Reads the arguments
                    org.omg.CORBA.NVList _list = _orb().create_list(0);
                    Any _n = _orb().create_any();
                    _n.type(_orb().create_sequence_tc(0, NameComponentHelper.type()));
                    _list.add_value("n", _n, org.omg.CORBA.ARG_IN.value);
                    Any _obj = _orb().create_any();
                    _obj.type(_orb().get_primitive_tc(TCKind.tk_objref));
                    _list.add_value("obj", _obj, org.omg.CORBA.ARG_IN.value);
                    orbRequest.params(_list);
                    NameComponent[] n = NameHelper.extract(_n);
                    org.omg.CORBA.Object obj;
                    obj = _obj.extract_Object();

                    target.rebind(n, obj);
                } // Catches every user exception
                catch (org.omg.CosNaming.NamingContextPackage.NotFound _exception) {
                    // Returns the exception to the client
                    Any _any = _orb().create_any();
                    org.omg.CosNaming.NamingContextPackage.NotFoundHelper.insert(_any, _exception);
                    orbRequest.except(_any);
                    break;
                }
                catch (org.omg.CosNaming.NamingContextPackage.CannotProceed _exception) {
                    Any _any = _orb().create_any();
                    org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.insert(_any, _exception);
                    orbRequest.except(_any);
                    break;
                }
                catch (org.omg.CosNaming.NamingContextPackage.InvalidName _exception) {
                    Any _any = _orb().create_any();
                    org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.insert(_any, _exception);
                    orbRequest.except(_any);
                    break;
                }
                break;
            }

            // bind_context
            case 2: {
                // bind_context types its second argument with the NamingContext TypeCode instead
                // of a plain object reference, so NamingContextHelper.extract yields a
                // NamingContext directly.
                try {
                    // Reads the arguments
                    org.omg.CORBA.NVList _list = _orb().create_list(0);
                    Any _n = _orb().create_any();
                    _n.type(_orb().create_sequence_tc(0, NameComponentHelper.type()));
                    _list.add_value("n", _n, org.omg.CORBA.ARG_IN.value);
                    Any _nc = _orb().create_any();
                    _nc.type(NamingContextHelper.type());
                    _list.add_value("nc", _nc, org.omg.CORBA.ARG_IN.value);
                    orbRequest.params(_list);
                    NameComponent[] n = NameHelper.extract(_n);
                    NamingContext nc;
                    nc = NamingContextHelper.extract(_nc);

                    target.bind_context(n, nc);
                } // Catches every user exception
                catch (org.omg.CosNaming.NamingContextPackage.NotFound _exception) {
                    // Returns the exception to the client
                    Any _any = _orb().create_any();
                    org.omg.CosNaming.NamingContextPackage.NotFoundHelper.insert(_any, _exception);
                    orbRequest.except(_any);
                    break;
                }
                catch (org.omg.CosNaming.NamingContextPackage.CannotProceed _exception) {
                    Any _any = _orb().create_any();
                    org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.insert(_any, _exception);
                    orbRequest.except(_any);
                    break;
                }
                catch (org.omg.CosNaming.NamingContextPackage.InvalidName _exception) {
                    Any _any = _orb().create_any();
                    org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.insert(_any, _exception);
                    orbRequest.except(_any);
                    break;
                }
                catch (org.omg.CosNaming.NamingContextPackage.AlreadyBound _exception) {
                    Any _any = _orb().create_any();
                    org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.insert(_any, _exception);
                    orbRequest.except(_any);
                    break;
                }
                break;
            }

            // rebind_context
            case 3: {
                // rebind_context reads the same arguments as bind_context and catches the same
                // exceptions except AlreadyBound.
                try {
                    // Reads the arguments
                    org.omg.CORBA.NVList _list = _orb().create_list(0);
                    Any _n = _orb().create_any();
                    _n.type(_orb().create_sequence_tc(0, NameComponentHelper.type()));
                    _list.add_value("n", _n, org.omg.CORBA.ARG_IN.value);
                    Any _nc = _orb().create_any();
                    _nc.type(NamingContextHelper.type());
                    _list.add_value("nc", _nc, org.omg.CORBA.ARG_IN.value);
                    orbRequest.params(_list);
                    NameComponent[] n = NameHelper.extract(_n);
                    NamingContext nc;
                    nc = NamingContextHelper.extract(_nc);

                    target.rebind_context(n, nc);
                } // Catches every user exception
                catch (org.omg.CosNaming.NamingContextPackage.NotFound _exception) {
                    // Returns the exception to the client
                    Any _any = _orb().create_any();
                    org.omg.CosNaming.NamingContextPackage.NotFoundHelper.insert(_any, _exception);
                    orbRequest.except(_any);
                    break;
                }
                catch (org.omg.CosNaming.NamingContextPackage.CannotProceed _exception) {
                    Any _any = _orb().create_any();
                    org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.insert(_any, _exception);
                    orbRequest.except(_any);
                    break;
                }
                catch (org.omg.CosNaming.NamingContextPackage.InvalidName _exception) {
                    Any _any = _orb().create_any();
                    org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.insert(_any, _exception);
                    orbRequest.except(_any);
                    break;
                }
                break;
            }

            // resolve
            case 4: {
                try {
                    // Reads the arguments
                    org.omg.CORBA.NVList _list = _orb().create_list(0);
                    Any _n = _orb().create_any();
                    _n.type(_orb().create_sequence_tc(0, NameComponentHelper.type()));
                    _list.add_value("n", _n, org.omg.CORBA.ARG_IN.value);
                    orbRequest.params(_list);
                    NameComponent[] n = NameHelper.extract(_n);

                    // The resolved reference goes into the result variable declared at the top of
                    // invoke.
                    result = target.resolve(n);

                    // Returns the result to the client
                    Any _result = _orb().create_any();
                    // insert_Object gives the result Any the generic object-reference type,
                    // matching resolve's declared Object return.
                    _result.insert_Object(result);
                    // result is set only on a normal return; if resolve throws, a catch clause
                    // calls except instead and no result is set.
                    orbRequest.result(_result);
                } // Catches every user exception
                catch (org.omg.CosNaming.NamingContextPackage.NotFound _exception) {
                    // Returns the exception to the client
                    Any _any = _orb().create_any();
                    org.omg.CosNaming.NamingContextPackage.NotFoundHelper.insert(_any, _exception);
                    orbRequest.except(_any);
                    break;
                }
                catch (org.omg.CosNaming.NamingContextPackage.CannotProceed _exception) {
                    Any _any = _orb().create_any();
                    org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.insert(_any, _exception);
                    orbRequest.except(_any);
                    break;
                }
                catch (org.omg.CosNaming.NamingContextPackage.InvalidName _exception) {
                    Any _any = _orb().create_any();
                    org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.insert(_any, _exception);
                    orbRequest.except(_any);
                    break;
                }
                break;
            }

            // unbind
            case 5: {
                // unbind takes only the name, so its NVList has a single in argument.
                try {
                    // Reads the arguments
                    org.omg.CORBA.NVList _list = _orb().create_list(0);
                    Any _n = _orb().create_any();
                    _n.type(_orb().create_sequence_tc(0, NameComponentHelper.type()));
                    _list.add_value("n", _n, org.omg.CORBA.ARG_IN.value);
                    orbRequest.params(_list);
                    NameComponent[] n = NameHelper.extract(_n);

                    target.unbind(n);
                } // Catches every user exception
                catch (org.omg.CosNaming.NamingContextPackage.NotFound _exception) {
                    // Returns the exception to the client
                    Any _any = _orb().create_any();
                    org.omg.CosNaming.NamingContextPackage.NotFoundHelper.insert(_any, _exception);
                    orbRequest.except(_any);
                    break;
                }
                catch (org.omg.CosNaming.NamingContextPackage.CannotProceed _exception) {
                    Any _any = _orb().create_any();
                    org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.insert(_any, _exception);
                    orbRequest.except(_any);
                    break;
                }
                catch (org.omg.CosNaming.NamingContextPackage.InvalidName _exception) {
                    Any _any = _orb().create_any();
                    org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.insert(_any, _exception);
                    orbRequest.except(_any);
                    break;
                }
                break;
            }

            // new_context
            case 6: {
                // new_context takes no arguments and declares no user exceptions, so the NVList is
                // empty and there is no try block.
                orbRequest.params(_orb().create_list(0));
                // new_context declares no user exceptions; any runtime exception it throws
                // propagates out of invoke, since nothing here catches it.
                NamingContext newContext = target.new_context();

                // Returns the result to the client
                Any _result = _orb().create_any();
                // NamingContextHelper gives the reply the NamingContext TypeCode, so the client
                // receives a typed naming context reference rather than a generic object.
                org.omg.CosNaming.NamingContextHelper.insert(_result, newContext);
                orbRequest.result(_result);
                break;
            }

            // bind_new_context
            case 7: {
                // bind_new_context has the single Name argument of unbind but returns a
                // NamingContext, and it declares the same four user exceptions as bind.
                try {
                    // Reads the arguments
                    org.omg.CORBA.NVList _list = _orb().create_list(0);
                    Any _n = _orb().create_any();
                    _n.type(_orb().create_sequence_tc(0, NameComponentHelper.type()));
                    _list.add_value("n", _n, org.omg.CORBA.ARG_IN.value);
                    orbRequest.params(_list);
                    NameComponent[] n = NameHelper.extract(_n);

                    NamingContext newContext = target.bind_new_context(n);

                    // Returns the result to the client
                    Any _result = _orb().create_any();
                    org.omg.CosNaming.NamingContextHelper.insert(_result, newContext);
                    orbRequest.result(_result);
                } // Catches every user exception
                catch (org.omg.CosNaming.NamingContextPackage.NotFound _exception) {
                    // Returns the exception to the client
                    Any _any = _orb().create_any();
                    org.omg.CosNaming.NamingContextPackage.NotFoundHelper.insert(_any, _exception);
                    orbRequest.except(_any);
                    break;
                }
                catch (org.omg.CosNaming.NamingContextPackage.CannotProceed _exception) {
                    Any _any = _orb().create_any();
                    org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.insert(_any, _exception);
                    orbRequest.except(_any);
                    break;
                }
                catch (org.omg.CosNaming.NamingContextPackage.InvalidName _exception) {
                    Any _any = _orb().create_any();
                    org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.insert(_any, _exception);
                    orbRequest.except(_any);
                    break;
                }
                catch (org.omg.CosNaming.NamingContextPackage.AlreadyBound _exception) {
                    Any _any = _orb().create_any();
                    org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.insert(_any, _exception);
                    orbRequest.except(_any);
                    break;
                }
                break;
            }

            // destroy
            case 8: {
                try {
                    // destroy takes no arguments, but params is still called with an empty list
                    // before the operation runs, just as every other argument-reading case calls
                    // it first.
                    orbRequest.params(_orb().create_list(0));
                    target.destroy();
                } // Catches every user exception
                catch (org.omg.CosNaming.NamingContextPackage.NotEmpty _exception) {
                    // Returns the exception to the client
                    Any _any = _orb().create_any();
                    // NotEmpty is the only user exception destroy declares, so it is the only one
                    // caught here.
                    org.omg.CosNaming.NamingContextPackage.NotEmptyHelper.insert(_any, _exception);
                    orbRequest.except(_any);
                    break;
                }
                break;
            }

            // list
            case 9: {
                // Reads the arguments
                org.omg.CORBA.NVList _list = _orb().create_list(0);
                Any _how_many = _orb().create_any();
                // how_many is an in argument typed as IDL unsigned long.
                _how_many.type(_orb().get_primitive_tc(TCKind.tk_ulong));
                _list.add_value("how_many", _how_many, org.omg.CORBA.ARG_IN.value);
                Any _bl = _orb().create_any();
                _bl.type(_orb().create_sequence_tc(0, org.omg.CosNaming.BindingHelper.type()));
                // bl and bi are out arguments: their Anys get TypeCodes now but receive values
                // only after list returns.
                _list.add_value("bl", _bl, org.omg.CORBA.ARG_OUT.value);
                Any _bi = _orb().create_any();
                _bi.type(org.omg.CosNaming.BindingIteratorHelper.type());
                _list.add_value("bi", _bi, org.omg.CORBA.ARG_OUT.value);
                orbRequest.params(_list);
                // extract_ulong maps the 32-bit unsigned value onto a Java int, so counts above
                // 2147483647 arrive negative; for example 4294967295 is read as -1.
                int how_many = _how_many.extract_ulong();
                // Both holders start empty and are filled by the implementation through its out
                // parameters.
                BindingListHolder bl = new BindingListHolder();
                BindingIteratorHolder bi = new BindingIteratorHolder();

                // list declares no user exceptions, so there is no try block; if it throws, the
                // out Anys are never filled and the exception propagates from invoke.
                target.list(how_many, bl, bi);

                // Writes the out arguments into their Anys
                BindingListHelper.insert(_bl, bl.value);
                // Like the bl insert above it, this fills an out Any that was registered in the
                // NVList, which is how out values reach the reply; list is void, so no result is
                // set.
                BindingIteratorHelper.insert(_bi, bi.value);
                break;
            }

            default: {
                // Reached only for an index that is in the table but has no case; each of the ten
                // stored indices, 0 to 9, has a case above.
                throw new MARSHAL();
            }
        }
    }

    // The methods that this class supports
    public abstract void bind (NameComponent[] n, org.omg.CORBA.Object obj) throws NotFound, CannotProceed, InvalidName, AlreadyBound;
    public abstract void rebind (NameComponent[] n, org.omg.CORBA.Object obj) throws NotFound, CannotProceed, InvalidName;
    public abstract void bind_context (NameComponent[] n, NamingContext nc) throws NotFound, CannotProceed, InvalidName, AlreadyBound;
    public abstract void rebind_context (NameComponent[] n, NamingContext nc) throws NotFound, CannotProceed, InvalidName;
    /**
     * The only operation whose return value the skeleton passes back with insert_Object rather
     * than a helper.
     */
    public abstract org.omg.CORBA.Object resolve (NameComponent[] n) throws NotFound, CannotProceed, InvalidName;
    public abstract void unbind (NameComponent[] n) throws NotFound, CannotProceed, InvalidName;
    /**
     * Declares no user exceptions, which is why its case in invoke has no try block.
     */
    public abstract NamingContext new_context ();
    public abstract NamingContext bind_new_context (NameComponent[] n) throws NotFound, CannotProceed, InvalidName, AlreadyBound;
    public abstract void destroy () throws NotEmpty;
    /**
     * Results come back only through the two holders; the skeleton copies them into the out Anys
     * afterwards.
     */
    public abstract void list (int how_many, BindingListHolder bl, BindingIteratorHolder bi);

}
