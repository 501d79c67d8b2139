/*
 * Stand-in for the server of com.veltania.CosNaming._OBNamingContextStub, which is another product
 * and can't be had here. It serves an OBNamingContext through the ORB: the standard naming
 * operations are handed on to the transient naming service inside openjdk-orb; the five extra
 * operations are plain own logic (rename moves a binding, listeners are kept and counted).
 */
package stubs;

import com.veltania.CosNaming.BindingListener;
import com.veltania.CosNaming.BindingListenerHelper;
import com.veltania.CosNaming.OBNamingContext;
import com.veltania.CosNaming.OBNamingContextHelper;
import com.veltania.CosNaming.OBNamingContextOperations;
import com.veltania.CosNaming.OBNamingContextPackage.ExtendedBinding;
import com.veltania.CosNaming.OBNamingContextPackage.ExtendedBindingListHelper;

import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NameHelper;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.CosNaming.NamingContextExtPOA;
import org.omg.CosNaming.NamingContextExtPackage.InvalidAddress;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.CannotProceedHelper;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.InvalidNameHelper;
import org.omg.CosNaming.NamingContextPackage.NotEmpty;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNaming.NamingContextPackage.NotFoundHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

public class OBNamingContextServer extends NamingContextExtPOA implements OBNamingContextOperations
{
    private final NamingContextExt _names;
    private final List<BindingListener> _listeners = new ArrayList<>();

    private OBNamingContextServer(NamingContextExt names)
    {
        _names = names;
    }

    /** Serves a new, empty context on the root POA of orb. */
    public static OBNamingContext serve(ORB orb) throws UserException
    {
        NamingContextExt names = TransientNames.newContext(orb);
        POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
        poa.the_POAManager().activate();
        return OBNamingContextHelper.narrow(poa.servant_to_reference(new OBNamingContextServer(names)));
    }

    public String[] _all_interfaces(POA poa, byte[] id)
    {
        return new String[] { OBNamingContextHelper.id(), NamingContextExtHelper.id(), NamingContextHelper.id() };
    }

    /** Serves the five extra operations; the standard ones go to the generated skeleton. */
    public OutputStream _invoke(String op, InputStream in, ResponseHandler rh)
    {
        OutputStream out;
        switch (op) {
        case "list_extended":
            out = rh.createReply();
            ExtendedBindingListHelper.write(out, list_extended());
            return out;
        case "rename":
            NameComponent[] surl = NameHelper.read(in);
            NameComponent[] durl = NameHelper.read(in);
            try {
                rename(surl, durl);
                return rh.createReply();
            } catch (NotFound e) {
                NotFoundHelper.write(out = rh.createExceptionReply(), e);
            } catch (AlreadyBound e) {
                AlreadyBoundHelper.write(out = rh.createExceptionReply(), e);
            } catch (CannotProceed e) {
                CannotProceedHelper.write(out = rh.createExceptionReply(), e);
            } catch (InvalidName e) {
                InvalidNameHelper.write(out = rh.createExceptionReply(), e);
            }
            return out;
        case "add_listener":
            BindingListener added = BindingListenerHelper.read(in);
            (out = rh.createReply()).write_boolean(add_listener(added));
            return out;
        case "remove_listener":
            BindingListener removed = BindingListenerHelper.read(in);
            (out = rh.createReply()).write_boolean(remove_listener(removed));
            return out;
        case "callbacks_active":
            (out = rh.createReply()).write_boolean(callbacks_active());
            return out;
        default:
            return super._invoke(op, in, rh);
        }
    }

    public ExtendedBinding[] list_extended()
    {
        BindingListHolder bl = new BindingListHolder();
        _names.list(Integer.MAX_VALUE, bl, new BindingIteratorHolder());
        ExtendedBinding[] result = new ExtendedBinding[bl.value.length];
        try {
            for (int i = 0; i < result.length; i++) {
                Binding b = bl.value[i];
                result[i] = new ExtendedBinding(b.binding_name, b.binding_type, _names.resolve(b.binding_name));
            }
        } catch (UserException e) {
            throw new INTERNAL(e.toString());
        }
        return result;
    }

    public synchronized void rename(NameComponent[] surl, NameComponent[] durl)
        throws NotFound, AlreadyBound, CannotProceed, InvalidName
    {
        org.omg.CORBA.Object obj = _names.resolve(surl);
        if (obj._is_a(NamingContextHelper.id())) _names.bind_context(durl, NamingContextHelper.narrow(obj));
        else _names.bind(durl, obj);
        _names.unbind(surl);
    }

    public synchronized boolean add_listener(BindingListener listener)
    {
        if (find(listener) >= 0) return false;
        return _listeners.add(listener);
    }

    public synchronized boolean remove_listener(BindingListener listener)
    {
        int index = find(listener);
        if (index >= 0) _listeners.remove(index);
        return index >= 0;
    }

    public synchronized boolean callbacks_active()
    {
        return !_listeners.isEmpty();
    }

    private int find(BindingListener listener)
    {
        for (int i = 0; i < _listeners.size(); i++) {
            if (_listeners.get(i)._is_equivalent(listener)) return i;
        }
        return -1;
    }

    // The standard operations, handed on.
    public void bind(NameComponent[] n, org.omg.CORBA.Object obj) throws NotFound, CannotProceed, InvalidName, AlreadyBound { _names.bind(n, obj); }
    public void rebind(NameComponent[] n, org.omg.CORBA.Object obj) throws NotFound, CannotProceed, InvalidName { _names.rebind(n, obj); }
    public void bind_context(NameComponent[] n, NamingContext nc) throws NotFound, CannotProceed, InvalidName, AlreadyBound { _names.bind_context(n, nc); }
    public void rebind_context(NameComponent[] n, NamingContext nc) throws NotFound, CannotProceed, InvalidName { _names.rebind_context(n, nc); }
    public org.omg.CORBA.Object resolve(NameComponent[] n) throws NotFound, CannotProceed, InvalidName { return _names.resolve(n); }
    public void unbind(NameComponent[] n) throws NotFound, CannotProceed, InvalidName { _names.unbind(n); }
    public NamingContext new_context() { return _names.new_context(); }
    public NamingContext bind_new_context(NameComponent[] n) throws NotFound, AlreadyBound, CannotProceed, InvalidName { return _names.bind_new_context(n); }
    public void destroy() throws NotEmpty { _names.destroy(); }
    public void list(int how_many, BindingListHolder bl, BindingIteratorHolder bi) { _names.list(how_many, bl, bi); }
    public String to_string(NameComponent[] n) throws InvalidName { return _names.to_string(n); }
    public NameComponent[] to_name(String sn) throws InvalidName { return _names.to_name(sn); }
    public String to_url(String addr, String sn) throws InvalidAddress, InvalidName { return _names.to_url(addr, sn); }
    public org.omg.CORBA.Object resolve_str(String sn) throws NotFound, CannotProceed, InvalidName { return _names.resolve_str(sn); }
}
