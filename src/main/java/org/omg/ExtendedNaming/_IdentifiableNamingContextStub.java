/*
 * Client-side CORBA stub that forwards naming operations, including the extended identify and
 * unbind-all-occurrence calls, to a remote context through the delegate it holds. Every remote
 * operation follows one pattern: open a request with a reply expected, marshal the arguments in a
 * fixed order, call _invoke, then read the result or out values from the reply. A user exception
 * arrives as ApplicationException; its repository id picks the helper that rebuilds the typed
 * exception, and an unknown id becomes MARSHAL. A RemarshalException resends the same call, and
 * the finally block releases the reply stream on every path.
 */
package org.omg.ExtendedNaming;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ObjectHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA_2_3.portable.ObjectImpl;
import org.omg.CosNaming.BindingIteratorHelper;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHelper;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NameHelper;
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

public class _IdentifiableNamingContextStub extends ObjectImpl implements IdentifiableNamingContext {
    /**
     * Leaves the delegate unset, so one must be attached, for example by readObject or by an ORB,
     * before any remote call can run.
     */
    public _IdentifiableNamingContextStub() {
        super();
    }

    /**
     * Binds the stub to an existing delegate, which supplies the ORB and target reference that
     * every request below goes through.
     */
    public _IdentifiableNamingContextStub(Delegate delegate) {
        _set_delegate(delegate);
    }

    /**
     * Sends the name, the object and the occurrence index, and reads a Name back. Because the int
     * goes out as an IDL unsigned long, a negative Java value such as -1 reaches the server as
     * 4294967295.
     */
    public NameComponent[] identify_any_occurance(NameComponent[] n, org.omg.CORBA.Object obj, int occurance) throws org.omg.CosNaming.NamingContextPackage.NotFound {
        InputStream input = null;
        NameComponent[] result;
        try {
            // The true flag asks for a response, so _invoke waits for the reply and can surface
            // user exceptions.
            OutputStream output = _request("identify_any_occurance", true);
            NameHelper.write(output, n);
            ObjectHelper.write(output, obj);
            output.write_ulong(occurance);
            // The server reads arguments in the order they are written here, so changing the order
            // of the writes above breaks the call.
            input = _invoke(output);
            result = NameHelper.read(input);
        } catch (ApplicationException applicationException) {
            // On a user exception the reply body holds the exception's fields. The id read next
            // chooses which helper decodes them.
            input = applicationException.getInputStream();
            String name = applicationException.getId();
            if (name.equals("IDL:omg.org/CosNaming/NamingContext/NotFound:1.0")) {
                throw NotFoundHelper.read(input);
            }
            // An id this operation does not declare cannot be rebuilt as a typed exception, so it
            // is reported as MARSHAL carrying that id.
            throw new MARSHAL(name);
        } catch (RemarshalException remarshalException) {
            // The ORB asks for the request to be sent again. The method recurses with the same
            // arguments, and nothing limits how many times this can repeat.
            return identify_any_occurance(n, obj, occurance);
        } finally {
            // Runs on success, on a thrown exception and after a retry. On the retry path input is
            // still null here, because the recursive call releases its own reply.
            _releaseReply(input);
        }
        return result;
    }

    /**
     * Has no return value; results go out through the two holders. The caller must pass non-null
     * holders, or the assignments after _invoke throw NullPointerException once the reply has
     * arrived.
     */
    public void identify_all_occurances(NameComponent[] n, org.omg.CORBA.Object obj, int from, int max, BindingListHolder bl, BindingIteratorHolder bi) throws NotFound {
        InputStream input = null;
        try {
            OutputStream output = _request("identify_all_occurances", true);
            NameHelper.write(output, n);
            ObjectHelper.write(output, obj);
            output.write_ulong(from);
            output.write_ulong(max);
            input = _invoke(output);
            bl.value = BindingListHelper.read(input);
            // The binding list comes before the iterator in the reply, so these reads must stay in
            // this order.
            bi.value = BindingIteratorHelper.read(input);
        } catch (ApplicationException applicationException) {
            input = applicationException.getInputStream();
            String name = applicationException.getId();
            if (name.equals("IDL:omg.org/CosNaming/NamingContext/NotFound:1.0")) {
                throw NotFoundHelper.read(input);
            }
            throw new MARSHAL(name);
        } catch (RemarshalException remarshalException) {
            // The recursive call fills the same holders, so the caller sees the retried results
            // without a return value.
            identify_all_occurances(n, obj, from, max, bl, bi);
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * The occurrence index goes out as an unsigned long, while the result comes back as a signed
     * 32-bit long through read_long.
     */
    public int unbind_all_occurances(NameComponent[] n, org.omg.CORBA.Object obj, int occurance) throws NotFound {
        InputStream input = null;
        int result;
        try {
            OutputStream output = _request("unbind_all_occurances", true);
            NameHelper.write(output, n);
            ObjectHelper.write(output, obj);
            output.write_ulong(occurance);
            input = _invoke(output);
            // Reads the int result from the reply body.
            result = input.read_long();
        } catch (ApplicationException applicationException) {
            input = applicationException.getInputStream();
            String name = applicationException.getId();
            if (name.equals("IDL:omg.org/CosNaming/NamingContext/NotFound:1.0")) {
                throw NotFoundHelper.read(input);
            }
            throw new MARSHAL(name);
        } catch (RemarshalException remarshalException) {
            return unbind_all_occurances(n, obj, occurance);
        } finally {
            _releaseReply(input);
        }
        return result;
    }

    /**
     * Success carries no reply body, so returning from _invoke is the only sign the binding was
     * made. Four declared exceptions are checked by id, and any other id falls through to MARSHAL.
     */
    public void bind(NameComponent[] n, org.omg.CORBA.Object obj) throws NotFound, CannotProceed, InvalidName, AlreadyBound {
        InputStream input = null;
        try {
            OutputStream output = _request("bind", true);
            NameHelper.write(output, n);
            ObjectHelper.write(output, obj);
            input = _invoke(output);
        } catch (ApplicationException applicationException) {
            input = applicationException.getInputStream();
            String name = applicationException.getId();
            if (name.equals("IDL:omg.org/CosNaming/NamingContext/NotFound:1.0")) {
                throw NotFoundHelper.read(input);
            }
            if (name.equals("IDL:omg.org/CosNaming/NamingContext/CannotProceed:1.0")) {
                throw CannotProceedHelper.read(input);
            }
            if (name.equals("IDL:omg.org/CosNaming/NamingContext/InvalidName:1.0")) {
                throw InvalidNameHelper.read(input);
            }
            if (name.equals("IDL:omg.org/CosNaming/NamingContext/AlreadyBound:1.0")) {
                throw AlreadyBoundHelper.read(input);
            }
            throw new MARSHAL(name);
        } catch (RemarshalException remarshalException) {
            bind(n, obj);
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Declares no AlreadyBound, so that id, if sent, would become MARSHAL here instead of a typed
     * exception.
     */
    public void rebind(NameComponent[] n, org.omg.CORBA.Object obj) throws NotFound, CannotProceed, InvalidName {
        InputStream input = null;
        try {
            OutputStream output = _request("rebind", true);
            NameHelper.write(output, n);
            ObjectHelper.write(output, obj);
            input = _invoke(output);
        } catch (ApplicationException applicationException) {
            input = applicationException.getInputStream();
            String name = applicationException.getId();
            if (name.equals("IDL:omg.org/CosNaming/NamingContext/NotFound:1.0")) {
                throw NotFoundHelper.read(input);
            }
            if (name.equals("IDL:omg.org/CosNaming/NamingContext/CannotProceed:1.0")) {
                throw CannotProceedHelper.read(input);
            }
            if (name.equals("IDL:omg.org/CosNaming/NamingContext/InvalidName:1.0")) {
                throw InvalidNameHelper.read(input);
            }
            throw new MARSHAL(name);
        } catch (RemarshalException remarshalException) {
            rebind(n, obj);
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Marshals nc with NamingContextHelper, so the reference is written as a naming context rather
     * than as a plain object.
     */
    public void bind_context(NameComponent[] n, org.omg.CosNaming.NamingContext nc) throws NotFound, CannotProceed, InvalidName, AlreadyBound {
        InputStream input = null;
        try {
            OutputStream output = _request("bind_context", true);
            NameHelper.write(output, n);
            org.omg.CosNaming.NamingContextHelper.write(output, nc);
            input = _invoke(output);
        } catch (ApplicationException applicationException) {
            input = applicationException.getInputStream();
            String name = applicationException.getId();
            if (name.equals("IDL:omg.org/CosNaming/NamingContext/NotFound:1.0")) {
                throw NotFoundHelper.read(input);
            }
            if (name.equals("IDL:omg.org/CosNaming/NamingContext/CannotProceed:1.0")) {
                throw CannotProceedHelper.read(input);
            }
            if (name.equals("IDL:omg.org/CosNaming/NamingContext/InvalidName:1.0")) {
                throw InvalidNameHelper.read(input);
            }
            if (name.equals("IDL:omg.org/CosNaming/NamingContext/AlreadyBound:1.0")) {
                throw AlreadyBoundHelper.read(input);
            }
            throw new MARSHAL(name);
        } catch (RemarshalException remarshalException) {
            bind_context(n, nc);
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Handles the same three exceptions as rebind, with the context argument marshalled as in
     * bind_context.
     */
    public void rebind_context(NameComponent[] n, org.omg.CosNaming.NamingContext nc) throws NotFound, CannotProceed, InvalidName {
        InputStream input = null;
        try {
            OutputStream output = _request("rebind_context", true);
            NameHelper.write(output, n);
            org.omg.CosNaming.NamingContextHelper.write(output, nc);
            input = _invoke(output);
        } catch (ApplicationException applicationException) {
            input = applicationException.getInputStream();
            String name = applicationException.getId();
            if (name.equals("IDL:omg.org/CosNaming/NamingContext/NotFound:1.0")) {
                throw NotFoundHelper.read(input);
            }
            if (name.equals("IDL:omg.org/CosNaming/NamingContext/CannotProceed:1.0")) {
                throw CannotProceedHelper.read(input);
            }
            if (name.equals("IDL:omg.org/CosNaming/NamingContext/InvalidName:1.0")) {
                throw InvalidNameHelper.read(input);
            }
            throw new MARSHAL(name);
        } catch (RemarshalException remarshalException) {
            rebind_context(n, nc);
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Returns a generic object reference read from the reply; callers narrow it to the type they
     * expect.
     */
    public org.omg.CORBA.Object resolve(NameComponent[] n) throws NotFound, CannotProceed, InvalidName {
        InputStream input = null;
        org.omg.CORBA.Object result;
        try {
            OutputStream output = _request("resolve", true);
            NameHelper.write(output, n);
            input = _invoke(output);
            result = ObjectHelper.read(input);
        } catch (ApplicationException applicationException) {
            input = applicationException.getInputStream();
            String name = applicationException.getId();
            if (name.equals("IDL:omg.org/CosNaming/NamingContext/NotFound:1.0")) {
                throw NotFoundHelper.read(input);
            }
            if (name.equals("IDL:omg.org/CosNaming/NamingContext/CannotProceed:1.0")) {
                throw CannotProceedHelper.read(input);
            }
            if (name.equals("IDL:omg.org/CosNaming/NamingContext/InvalidName:1.0")) {
                throw InvalidNameHelper.read(input);
            }
            throw new MARSHAL(name);
        } catch (RemarshalException remarshalException) {
            return resolve(n);
        } finally {
            _releaseReply(input);
        }
        return result;
    }

    /**
     * Sends only the name and reads no result; the three declared exceptions map as in resolve.
     */
    public void unbind(NameComponent[] n) throws NotFound, CannotProceed, InvalidName {
        InputStream input = null;
        try {
            OutputStream output = _request("unbind", true);
            NameHelper.write(output, n);
            input = _invoke(output);
        } catch (ApplicationException applicationException) {
            input = applicationException.getInputStream();
            String name = applicationException.getId();
            if (name.equals("IDL:omg.org/CosNaming/NamingContext/NotFound:1.0")) {
                throw NotFoundHelper.read(input);
            }
            if (name.equals("IDL:omg.org/CosNaming/NamingContext/CannotProceed:1.0")) {
                throw CannotProceedHelper.read(input);
            }
            if (name.equals("IDL:omg.org/CosNaming/NamingContext/InvalidName:1.0")) {
                throw InvalidNameHelper.read(input);
            }
            throw new MARSHAL(name);
        } catch (RemarshalException remarshalException) {
            unbind(n);
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Takes no arguments, so the fresh request goes straight to _invoke. It declares no user
     * exceptions, so any ApplicationException becomes MARSHAL.
     */
    public org.omg.CosNaming.NamingContext new_context() {
        InputStream input = null;
        org.omg.CosNaming.NamingContext result;
        try {
            input = _invoke(_request("new_context", true));
            result = org.omg.CosNaming.NamingContextHelper.read(input);
        } catch (ApplicationException applicationException) {
            input = applicationException.getInputStream();
            String name = applicationException.getId();
            throw new MARSHAL(name);
        } catch (RemarshalException remarshalException) {
            return new_context();
        } finally {
            _releaseReply(input);
        }
        return result;
    }

    /**
     * Combines creating and binding a context in one request, reads the new context from the reply
     * and maps all four binding exceptions.
     */
    public org.omg.CosNaming.NamingContext bind_new_context(NameComponent[] n) throws NotFound, CannotProceed, InvalidName, AlreadyBound {
        InputStream input = null;
        org.omg.CosNaming.NamingContext result;
        try {
            OutputStream output = _request("bind_new_context", true);
            NameHelper.write(output, n);
            input = _invoke(output);
            result = org.omg.CosNaming.NamingContextHelper.read(input);
        } catch (ApplicationException applicationException) {
            input = applicationException.getInputStream();
            String name = applicationException.getId();
            if (name.equals("IDL:omg.org/CosNaming/NamingContext/NotFound:1.0")) {
                throw NotFoundHelper.read(input);
            }
            if (name.equals("IDL:omg.org/CosNaming/NamingContext/CannotProceed:1.0")) {
                throw CannotProceedHelper.read(input);
            }
            if (name.equals("IDL:omg.org/CosNaming/NamingContext/InvalidName:1.0")) {
                throw InvalidNameHelper.read(input);
            }
            if (name.equals("IDL:omg.org/CosNaming/NamingContext/AlreadyBound:1.0")) {
                throw AlreadyBoundHelper.read(input);
            }
            throw new MARSHAL(name);
        } catch (RemarshalException remarshalException) {
            return bind_new_context(n);
        } finally {
            _releaseReply(input);
        }
        return result;
    }

    /**
     * Only NotEmpty is mapped; any other user exception id becomes MARSHAL.
     */
    public void destroy() throws NotEmpty {
        InputStream input = null;
        try {
            input = _invoke(_request("destroy", true));
        } catch (ApplicationException applicationException) {
            input = applicationException.getInputStream();
            String name = applicationException.getId();
            if (name.equals("IDL:omg.org/CosNaming/NamingContext/NotEmpty:1.0")) {
                throw NotEmptyHelper.read(input);
            }
            throw new MARSHAL(name);
        } catch (RemarshalException remarshalException) {
            destroy();
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Sends how_many as an unsigned long and fills both holders from the reply, list first and
     * iterator second. It declares no user exceptions.
     */
    public void list(int how_many, BindingListHolder bl, BindingIteratorHolder bi) {
        InputStream input = null;
        try {
            OutputStream output = _request("list", true);
            output.write_ulong(how_many);
            input = _invoke(output);
            bl.value = BindingListHelper.read(input);
            bi.value = BindingIteratorHelper.read(input);
        } catch (ApplicationException applicationException) {
            input = applicationException.getInputStream();
            String name = applicationException.getId();
            throw new MARSHAL(name);
        } catch (RemarshalException remarshalException) {
            list(how_many, bl, bi);
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Repository ids this stub reports, with the extended interface first and the base
     * NamingContext second.
     */
    private static String[] ids = {
        "IDL:ExtendedNaming/IdentifiableNamingContext:1.0",
        "IDL:omg.org/CosNaming/NamingContext:1.0"
    };

    public String[] _ids() {
        // Returns a copy so callers cannot change the shared static array.
        return ids.clone();
    }

    /**
     * Java deserialization restores only the stringified reference, then takes the delegate from
     * the object that a new ORB builds from it. The cast assumes that ORB returns an
     * ObjectImpl.
     */
    private void readObject(ObjectInputStream s) throws IOException {
        // ORB.init with null arguments and properties creates a new ORB on each deserialization,
        // and that ORB turns the string back into a reference.
        org.omg.CORBA.Object obj = ORB.init((String[]) null, null).string_to_object(s.readUTF());
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
        _set_delegate(delegate);
    }

    /**
     * Writes only the stringified reference, produced by the stub's current ORB, so a delegate
     * must be attached before serializing. writeUTF fails if the encoded string is longer than
     * 65535 bytes.
     */
    private void writeObject(ObjectOutputStream s) throws IOException {
        s.writeUTF(_orb().object_to_string(this));
    }
}
