/*
 * Implements the client-side proxy for the extended naming context. Each operation either sends a
 * request through the ORB or, when the target servant is collocated, calls it in-process. Every
 * operation uses the same retry loop: the remote path marshals the arguments in parameter order,
 * invokes the request and decodes the reply, while the local path borrows the servant through
 * _servant_preinvoke, casts it to the type held in _ob_opsClass and must pair that with
 * _servant_postinvoke. User exceptions in a reply are matched by repository ID against the
 * operation's declared exceptions and rethrown as typed exceptions; any other ID becomes CORBA
 * UNKNOWN. The only shared state is the static ids array and _ob_opsClass.
 */
package com.veltania.CosNaming;

import com.veltania.CosNaming.OBNamingContextPackage.ExtendedBinding;
import com.veltania.CosNaming.OBNamingContextPackage.ExtendedBindingListHelper;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.NameComponent;

/**
 * Client stub for the extended Naming Context interface.
 **/
public class _OBNamingContextStub extends ObjectImpl implements OBNamingContext {
    /**
     * Repository IDs this stub answers through _ids(). The most derived interface comes first,
     * followed by the two standard naming interfaces it extends.
     */
    private static final String[] ids = { "IDL:ooc.com/CosNaming/OBNamingContext:1.0",
            "IDL:omg.org/CosNaming/NamingContextExt:1.0", "IDL:omg.org/CosNaming/NamingContext:1.0" };

    /**
     * Returns the static array itself rather than a copy, so every stub instance hands out the
     * same array and callers must treat it as read-only.
     */
    public String[] _ids() {
        return ids;
    }

    /**
     * retrieve all the bindings in the naming context, including the extended properties of the bindings
     **/
    public ExtendedBinding[] list_extended() {
        // The loop ends only by returning or throwing. A RemarshalException on the remote path, or
        // a null servant on the local path, restarts the whole attempt.
        while (true) {
            // Locality is checked again on each pass, so a retry can take the other branch from
            // the one the previous attempt used.
            if (!_is_local()) {
                // Declared inside the branch and reset on each pass, so a retry never releases a
                // stream left over from an earlier attempt.
                OutputStream out = null;
                // Stays null until a reply or exception stream exists. The finally block hands
                // whatever this holds to _releaseReply.
                InputStream in = null;

                try {
                    // The second argument, true, makes this a two-way request, so _invoke waits
                    // for and returns the reply stream. No arguments follow the operation name
                    // here.
                    out = _request("list_extended", true);
                    in = _invoke(out);
                    // The whole extended binding sequence is decoded from the reply in one read by
                    // the generated list helper.
                    return ExtendedBindingListHelper.read(in);
                } catch (ApplicationException aex) {
                    // This operation declares no user exceptions, so every ID reaching here is
                    // unexpected. The exception's stream is still stored in "in" so that finally
                    // releases it.
                    String id = aex.getId();
                    in = aex.getInputStream();
                    // The repository ID is kept in the message, because it is the only trace of
                    // which exception the server raised.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                } catch (RemarshalException rex) {
                    // The ORB signals that the request must be rebuilt and sent again, for example
                    // after a location forward. The finally block runs before the loop restarts.
                    continue;
                } finally {
                    // Runs on return, on either exception and before continue, so each attempt
                    // releases its stream. "in" is still null if _request or _invoke failed before
                    // any reply existed.
                    _releaseReply(in);
                }
            } else {
                // Passing the operation name and _ob_opsClass lets the ORB return a collocated
                // servant of the expected operations type for this call.
                ServantObject so = _servant_preinvoke("list_extended", _ob_opsClass);
                // A null result means the servant cannot be called directly on this pass, so the
                // loop starts over and re-checks _is_local().
                if (so == null) {
                    continue;
                }
                // The cast relies on the type check requested through _ob_opsClass. A servant of
                // any other type would fail here with ClassCastException.
                com.veltania.CosNaming.OBNamingContextOperations loc = (com.veltania.CosNaming.OBNamingContextOperations) so.servant;
                try {
                    // Calls the servant in-process. Nothing is marshalled on this path, and the
                    // servant's return value goes straight back to the caller.
                    return loc.list_extended();
                } finally {
                    // Must follow every non-null _servant_preinvoke, even when the servant throws,
                    // to close the collocated call the ORB opened.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * rename a binding
     **/
    public void rename(NameComponent[] surl, NameComponent[] durl) throws org.omg.CosNaming.NamingContextPackage.NotFound,
            org.omg.CosNaming.NamingContextPackage.AlreadyBound, org.omg.CosNaming.NamingContextPackage.CannotProceed,
            org.omg.CosNaming.NamingContextPackage.InvalidName {
        // Same retry loop as list_extended, but with two name arguments and four declared user
        // exceptions to map.
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;

                try {
                    // Opens a two-way request so the caller learns whether the rename succeeded or
                    // which naming exception stopped it.
                    out = _request("rename", true);
                    // The source name is written first and the destination second, in parameter
                    // order. The receiver reads them by position, so swapping these two writes
                    // would reverse the rename.
                    org.omg.CosNaming.NameHelper.write(out, surl);
                    // Written after the source name. Both use NameHelper, so each name goes out as
                    // a sequence of name components.
                    org.omg.CosNaming.NameHelper.write(out, durl);
                    in = _invoke(out);
                    // A void operation reads nothing from the reply. Reaching this line after
                    // _invoke means the server completed without raising an exception.
                    return;
                } catch (ApplicationException aex) {
                    // The exception stream is kept in "in" both for the helper reads below and so
                    // that finally releases it.
                    String id = aex.getId();
                    in = aex.getInputStream();
                    // Each declared exception is tried in turn by comparing repository IDs. The
                    // first match is decoded from the stream and thrown, so at most one branch
                    // fires per reply.
                    if (id.equals(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.id())) {
                        throw org.omg.CosNaming.NamingContextPackage.NotFoundHelper.read(in);
                    }
                    // AlreadyBound is declared by rename, so it is mapped here; the same ID
                    // reaching rebind would instead fall through to UNKNOWN.
                    if (id.equals(org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.id())) {
                        throw org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.read(in);
                    }
                    // CannotProceed is decoded by its helper from the same stream, then thrown as
                    // the typed checked exception.
                    if (id.equals(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.id())) {
                        throw org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.read(in);
                    }
                    // InvalidName is the last declared exception checked before the fallback.
                    if (id.equals(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.id())) {
                        throw org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.read(in);
                    }
                    // An ID matching none of the four declared exceptions cannot be thrown through
                    // this method's signature, so it surfaces as a system exception.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                } catch (RemarshalException rex) {
                    // Retries the whole rename, including re-marshalling both names into a fresh
                    // request.
                    continue;
                } finally {
                    // Releases the reply on every exit, including after a typed exception has been
                    // thrown above.
                    _releaseReply(in);
                }
            } else {
                // Local dispatch for rename, checked against the same operations type as every
                // other method.
                ServantObject so = _servant_preinvoke("rename", _ob_opsClass);
                // Without a usable servant the loop retries rather than failing.
                if (so == null) {
                    continue;
                }
                // From here the servant's checked exceptions propagate directly, with no
                // repository ID matching.
                com.veltania.CosNaming.OBNamingContextOperations loc = (com.veltania.CosNaming.OBNamingContextOperations) so.servant;
                try {
                    // Locally the servant throws NotFound, AlreadyBound, CannotProceed or
                    // InvalidName itself, and they pass through unchanged.
                    loc.rename(surl, durl);
                    // An explicit return is needed because the loop would otherwise run the call a
                    // second time.
                    return;
                } finally {
                    // Ends the collocated call whether rename returned or threw.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * register a binding listener-callback
     **/
    public boolean add_listener(BindingListener listener) {
        // Retry loop for registering a listener. It returns the servant's boolean answer on either
        // path.
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;

                try {
                    // Two-way request, needed because a boolean result comes back.
                    out = _request("add_listener", true);
                    // The listener is marshalled by its generated helper, which writes it as an
                    // object reference.
                    BindingListenerHelper.write(out, listener);
                    in = _invoke(out);
                    // The single boolean in the reply is the whole result. What true or false
                    // means is decided by the servant, not by this stub.
                    return in.read_boolean();
                } catch (ApplicationException aex) {
                    // add_listener declares no user exceptions, so any ID here ends as UNKNOWN.
                    String id = aex.getId();
                    in = aex.getInputStream();
                    // Reports the unexpected user exception by its repository ID only. The
                    // exception body is never decoded.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                } catch (RemarshalException rex) {
                    // Re-sends the registration after the ORB asks for a remarshal.
                    continue;
                } finally {
                    // Releases the reply stream on all exits from the remote attempt.
                    _releaseReply(in);
                }
            } else {
                // Collocated path: obtains the servant under the operation name add_listener.
                ServantObject so = _servant_preinvoke("add_listener", _ob_opsClass);
                if (so == null) {
                    // Retries when no servant is available for direct dispatch.
                    continue;
                }
                // Cast to the operations interface checked through _ob_opsClass.
                com.veltania.CosNaming.OBNamingContextOperations loc = (com.veltania.CosNaming.OBNamingContextOperations) so.servant;
                try {
                    // The listener object is passed to the servant as is, without marshalling.
                    return loc.add_listener(listener);
                } finally {
                    // Always paired with the preinvoke above.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * unregister a binding listener-callback
     **/
    public boolean remove_listener(BindingListener listener) {
        // Mirror of add_listener for unregistration: same argument, result type and retry rules.
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;

                try {
                    // The operation name must match the servant's operation exactly; this string
                    // is what selects the remote method.
                    out = _request("remove_listener", true);
                    // Marshalled the same way as in add_listener.
                    BindingListenerHelper.write(out, listener);
                    in = _invoke(out);
                    // The boolean reply is returned as the result of the removal.
                    return in.read_boolean();
                } catch (ApplicationException aex) {
                    // No declared user exceptions, so the ID alone goes into UNKNOWN.
                    String id = aex.getId();
                    in = aex.getInputStream();
                    // Converts the unexpected user exception into a CORBA system exception.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                } catch (RemarshalException rex) {
                    // Retries the request from scratch.
                    continue;
                } finally {
                    // Releases the reply or exception stream.
                    _releaseReply(in);
                }
            } else {
                // Local dispatch for remove_listener.
                ServantObject so = _servant_preinvoke("remove_listener", _ob_opsClass);
                if (so == null) {
                    // Null means no direct call is possible on this pass.
                    continue;
                }
                // Casts the borrowed servant to the operations type.
                com.veltania.CosNaming.OBNamingContextOperations loc = (com.veltania.CosNaming.OBNamingContextOperations) so.servant;
                try {
                    // Direct call returning the servant's boolean.
                    return loc.remove_listener(listener);
                } finally {
                    // Closes the collocated call.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * check the callback state
     **/
    public boolean callbacks_active() {
        // A query with no arguments that returns one boolean, using the same retry loop.
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;

                try {
                    // Only the operation name is sent; there is nothing to marshal after it.
                    out = _request("callbacks_active", true);
                    in = _invoke(out);
                    // The reply carries a single boolean, returned as is.
                    return in.read_boolean();
                } catch (ApplicationException aex) {
                    // callbacks_active declares no user exceptions.
                    String id = aex.getId();
                    in = aex.getInputStream();
                    // Any user exception ID is reported as UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                } catch (RemarshalException rex) {
                    // Retry after a remarshal request.
                    continue;
                } finally {
                    // Release runs for both the reply and the exception stream.
                    _releaseReply(in);
                }
            } else {
                // Collocated dispatch of callbacks_active.
                ServantObject so = _servant_preinvoke("callbacks_active", _ob_opsClass);
                if (so == null) {
                    // Retries when preinvoke yields no servant.
                    continue;
                }
                // Cast checked against _ob_opsClass.
                com.veltania.CosNaming.OBNamingContextOperations loc = (com.veltania.CosNaming.OBNamingContextOperations) so.servant;
                try {
                    // Returns the servant's answer directly.
                    return loc.callbacks_active();
                } finally {
                    // Releases the servant after the call.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * convert a Name to a stringified name
     **/
    public String to_string(NameComponent[] name) throws org.omg.CosNaming.NamingContextPackage.InvalidName {
        // Sends a structured name and receives its string form. InvalidName is the only declared
        // user exception.
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;

                try {
                    // Two-way request that returns the string form of the name.
                    out = _request("to_string", true);
                    // The name goes out as a sequence of components through NameHelper.
                    org.omg.CosNaming.NameHelper.write(out, name);
                    in = _invoke(out);
                    // The result is decoded with StringNameHelper, the helper for the
                    // stringified-name alias, which yields a Java String.
                    return org.omg.CosNaming.NamingContextExtPackage.StringNameHelper.read(in);
                } catch (ApplicationException aex) {
                    // Keeps the exception's stream in "in" for decoding and release.
                    String id = aex.getId();
                    in = aex.getInputStream();
                    // InvalidName is the single declared exception, so only this ID is decoded
                    // into a typed exception.
                    if (id.equals(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.id())) {
                        throw org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.read(in);
                    }
                    // Every other ID becomes UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                } catch (RemarshalException rex) {
                    // Rebuilds and re-sends the name.
                    continue;
                } finally {
                    // Releases the stream for this attempt.
                    _releaseReply(in);
                }
            } else {
                // Local path for to_string.
                ServantObject so = _servant_preinvoke("to_string", _ob_opsClass);
                if (so == null) {
                    // Loop again when direct dispatch is unavailable.
                    continue;
                }
                // Operations-interface cast for the collocated servant.
                com.veltania.CosNaming.OBNamingContextOperations loc = (com.veltania.CosNaming.OBNamingContextOperations) so.servant;
                try {
                    // The servant converts the name without any marshalling.
                    return loc.to_string(name);
                } finally {
                    // Ends the collocated call.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * convert a stringified name to a Name
     **/
    public NameComponent[] to_name(String sn) throws org.omg.CosNaming.NamingContextPackage.InvalidName {
        // The reverse of to_string: a string goes out and a name sequence comes back.
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;

                try {
                    // Two-way request returning the parsed name.
                    out = _request("to_name", true);
                    // The input string is marshalled as a stringified-name alias.
                    org.omg.CosNaming.NamingContextExtPackage.StringNameHelper.write(out, sn);
                    in = _invoke(out);
                    // The reply is decoded with NameHelper into an array of name components.
                    return org.omg.CosNaming.NameHelper.read(in);
                } catch (ApplicationException aex) {
                    // Stores the exception stream for decoding and release.
                    String id = aex.getId();
                    in = aex.getInputStream();
                    // InvalidName is decoded and thrown as the typed exception.
                    if (id.equals(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.id())) {
                        throw org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.read(in);
                    }
                    // Any other ID surfaces as UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                } catch (RemarshalException rex) {
                    // Retry after the ORB asks for a remarshal.
                    continue;
                } finally {
                    // Releases the stream on every exit.
                    _releaseReply(in);
                }
            } else {
                // Local path for to_name.
                ServantObject so = _servant_preinvoke("to_name", _ob_opsClass);
                if (so == null) {
                    // Retry when there is no servant.
                    continue;
                }
                // Cast to the operations interface.
                com.veltania.CosNaming.OBNamingContextOperations loc = (com.veltania.CosNaming.OBNamingContextOperations) so.servant;
                try {
                    // Direct conversion by the servant.
                    return loc.to_name(sn);
                } finally {
                    // Closes the collocated call.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * convert an Address and Stringified Name to a URL
     **/
    public String to_url(String addr, String sn) throws org.omg.CosNaming.NamingContextExtPackage.InvalidAddress,
            org.omg.CosNaming.NamingContextPackage.InvalidName {
        // Builds a URL string from an address and a stringified name. It maps two declared
        // exceptions.
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;

                try {
                    // Two-way request that returns the URL string.
                    out = _request("to_url", true);
                    // The address is written first, matching the parameter order the receiver
                    // reads.
                    org.omg.CosNaming.NamingContextExtPackage.AddressHelper.write(out, addr);
                    // The stringified name follows the address.
                    org.omg.CosNaming.NamingContextExtPackage.StringNameHelper.write(out, sn);
                    in = _invoke(out);
                    // The result is decoded with URLStringHelper into a String.
                    return org.omg.CosNaming.NamingContextExtPackage.URLStringHelper.read(in);
                } catch (ApplicationException aex) {
                    // Stores the exception stream for helper reads and release.
                    String id = aex.getId();
                    in = aex.getInputStream();
                    // InvalidAddress comes from the NamingContextExt package, unlike the other
                    // naming exceptions, so its helper lives there as well.
                    if (id.equals(org.omg.CosNaming.NamingContextExtPackage.InvalidAddressHelper.id())) {
                        throw org.omg.CosNaming.NamingContextExtPackage.InvalidAddressHelper.read(in);
                    }
                    // InvalidName is the second declared exception.
                    if (id.equals(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.id())) {
                        throw org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.read(in);
                    }
                    // Any other ID becomes UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                } catch (RemarshalException rex) {
                    // Re-sends both strings in a fresh request.
                    continue;
                } finally {
                    // Releases the stream for this attempt.
                    _releaseReply(in);
                }
            } else {
                // Local path for to_url.
                ServantObject so = _servant_preinvoke("to_url", _ob_opsClass);
                if (so == null) {
                    // Retry when direct dispatch is unavailable.
                    continue;
                }
                // Cast to the operations type.
                com.veltania.CosNaming.OBNamingContextOperations loc = (com.veltania.CosNaming.OBNamingContextOperations) so.servant;
                try {
                    // The servant builds the URL directly.
                    return loc.to_url(addr, sn);
                } finally {
                    // Ends the collocated call.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * resolve a stringified name
     **/
    public org.omg.CORBA.Object resolve_str(String n) throws org.omg.CosNaming.NamingContextPackage.NotFound,
            org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName {
        // Resolves a name given as a string and returns a generic object reference.
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;

                try {
                    // Two-way request whose reply holds an object reference.
                    out = _request("resolve_str", true);
                    // The name is sent as a stringified name, not as components.
                    org.omg.CosNaming.NamingContextExtPackage.StringNameHelper.write(out, n);
                    in = _invoke(out);
                    // read_Object decodes an untyped reference; callers narrow it to the interface
                    // they expect.
                    return in.read_Object();
                } catch (ApplicationException aex) {
                    // Keeps the exception stream for decoding and release.
                    String id = aex.getId();
                    in = aex.getInputStream();
                    // NotFound, CannotProceed and InvalidName are checked in turn by repository
                    // ID.
                    if (id.equals(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.id())) {
                        throw org.omg.CosNaming.NamingContextPackage.NotFoundHelper.read(in);
                    }
                    // CannotProceed is decoded with its own helper.
                    if (id.equals(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.id())) {
                        throw org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.read(in);
                    }
                    // InvalidName is the last declared exception.
                    if (id.equals(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.id())) {
                        throw org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.read(in);
                    }
                    // Unmatched IDs become UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                } catch (RemarshalException rex) {
                    // Retries the lookup.
                    continue;
                } finally {
                    // Releases the stream on every exit.
                    _releaseReply(in);
                }
            } else {
                // Local path for resolve_str.
                ServantObject so = _servant_preinvoke("resolve_str", _ob_opsClass);
                if (so == null) {
                    // Retry when no servant is available.
                    continue;
                }
                // Cast to the operations interface.
                com.veltania.CosNaming.OBNamingContextOperations loc = (com.veltania.CosNaming.OBNamingContextOperations) so.servant;
                try {
                    // The servant returns the reference directly.
                    return loc.resolve_str(n);
                } finally {
                    // Closes the collocated call.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * bind an untyped object in the Naming Context
     **/
    public void bind(NameComponent[] n, org.omg.CORBA.Object obj) throws org.omg.CosNaming.NamingContextPackage.NotFound,
            org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName,
            org.omg.CosNaming.NamingContextPackage.AlreadyBound {
        // Binds an object reference under a name, with four declared exceptions.
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;

                try {
                    // Two-way request so that binding failures are reported back.
                    out = _request("bind", true);
                    // The name is written before the object, in parameter order.
                    org.omg.CosNaming.NameHelper.write(out, n);
                    // write_Object marshals obj as an untyped object reference.
                    out.write_Object(obj);
                    in = _invoke(out);
                    // Reaching here means the bind completed on the server.
                    return;
                } catch (ApplicationException aex) {
                    // Stores the exception stream for decoding and release.
                    String id = aex.getId();
                    in = aex.getInputStream();
                    // Declared exceptions are tried in order; NotFound is first.
                    if (id.equals(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.id())) {
                        throw org.omg.CosNaming.NamingContextPackage.NotFoundHelper.read(in);
                    }
                    // CannotProceed is the next candidate.
                    if (id.equals(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.id())) {
                        throw org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.read(in);
                    }
                    // InvalidName follows.
                    if (id.equals(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.id())) {
                        throw org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.read(in);
                    }
                    // AlreadyBound is declared for bind, so an existing binding is reported as a
                    // typed exception.
                    if (id.equals(org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.id())) {
                        throw org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.read(in);
                    }
                    // Any ID beyond these four becomes UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                } catch (RemarshalException rex) {
                    // Rebuilds the request with both arguments.
                    continue;
                } finally {
                    // Releases the stream for this attempt.
                    _releaseReply(in);
                }
            } else {
                // Local path for bind.
                ServantObject so = _servant_preinvoke("bind", _ob_opsClass);
                if (so == null) {
                    // Retry when there is no servant.
                    continue;
                }
                // Cast to the operations interface.
                com.veltania.CosNaming.OBNamingContextOperations loc = (com.veltania.CosNaming.OBNamingContextOperations) so.servant;
                try {
                    // The servant throws its declared exceptions directly.
                    loc.bind(n, obj);
                    // Explicit return so the loop does not repeat the bind.
                    return;
                } finally {
                    // Ends the collocated call.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * rebind ( or "replace" ) an untyped object in the Naming Context
     **/
    public void rebind(NameComponent[] n, org.omg.CORBA.Object obj) throws org.omg.CosNaming.NamingContextPackage.NotFound,
            org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName {
        // Same shape as bind but declares only three exceptions, with no AlreadyBound.
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;

                try {
                    // Two-way request for rebind.
                    out = _request("rebind", true);
                    // The name is written first.
                    org.omg.CosNaming.NameHelper.write(out, n);
                    // The object reference follows the name.
                    out.write_Object(obj);
                    in = _invoke(out);
                    // Success needs nothing from the reply.
                    return;
                } catch (ApplicationException aex) {
                    // Stores the exception stream for decoding and release.
                    String id = aex.getId();
                    in = aex.getInputStream();
                    // NotFound is the first ID tested.
                    if (id.equals(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.id())) {
                        throw org.omg.CosNaming.NamingContextPackage.NotFoundHelper.read(in);
                    }
                    // CannotProceed is tested next.
                    if (id.equals(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.id())) {
                        throw org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.read(in);
                    }
                    // InvalidName is the last declared exception; an AlreadyBound ID would fall
                    // through to UNKNOWN.
                    if (id.equals(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.id())) {
                        throw org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.read(in);
                    }
                    // Fallback for any ID that is not declared.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                } catch (RemarshalException rex) {
                    // Retries the rebind.
                    continue;
                } finally {
                    // Releases the stream on every exit.
                    _releaseReply(in);
                }
            } else {
                // Local path for rebind.
                ServantObject so = _servant_preinvoke("rebind", _ob_opsClass);
                if (so == null) {
                    // Retry when no servant is available.
                    continue;
                }
                // Cast to the operations interface.
                com.veltania.CosNaming.OBNamingContextOperations loc = (com.veltania.CosNaming.OBNamingContextOperations) so.servant;
                try {
                    // Direct call to the servant.
                    loc.rebind(n, obj);
                    // Prevents a second iteration.
                    return;
                } finally {
                    // Closes the collocated call.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * bind a NamingContext to the Naming Context
     **/
    public void bind_context(NameComponent[] n, org.omg.CosNaming.NamingContext nc) throws org.omg.CosNaming.NamingContextPackage.NotFound,
            org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName,
            org.omg.CosNaming.NamingContextPackage.AlreadyBound {
        // Like bind, but the bound value is a naming context rather than an untyped object.
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;

                try {
                    // Two-way request for bind_context.
                    out = _request("bind_context", true);
                    // The name goes first.
                    org.omg.CosNaming.NameHelper.write(out, n);
                    // The context is marshalled with NamingContextHelper, a typed reference,
                    // instead of write_Object.
                    org.omg.CosNaming.NamingContextHelper.write(out, nc);
                    in = _invoke(out);
                    // Done once the server replies without an exception.
                    return;
                } catch (ApplicationException aex) {
                    // Keeps the exception stream for decoding and release.
                    String id = aex.getId();
                    in = aex.getInputStream();
                    // Declared exceptions are matched in the same order as in bind.
                    if (id.equals(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.id())) {
                        throw org.omg.CosNaming.NamingContextPackage.NotFoundHelper.read(in);
                    }
                    // CannotProceed comes second.
                    if (id.equals(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.id())) {
                        throw org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.read(in);
                    }
                    // InvalidName comes third.
                    if (id.equals(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.id())) {
                        throw org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.read(in);
                    }
                    // AlreadyBound is the final declared match.
                    if (id.equals(org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.id())) {
                        throw org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.read(in);
                    }
                    // Undeclared IDs become UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                } catch (RemarshalException rex) {
                    // Re-sends both arguments.
                    continue;
                } finally {
                    // Releases the stream for this attempt.
                    _releaseReply(in);
                }
            } else {
                // Local path for bind_context.
                ServantObject so = _servant_preinvoke("bind_context", _ob_opsClass);
                if (so == null) {
                    // Retry when there is no servant.
                    continue;
                }
                // Cast to the operations interface.
                com.veltania.CosNaming.OBNamingContextOperations loc = (com.veltania.CosNaming.OBNamingContextOperations) so.servant;
                try {
                    // Direct call to the servant.
                    loc.bind_context(n, nc);
                    // Leaves the loop after a single successful call.
                    return;
                } finally {
                    // Closes the collocated call.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * rebind ( or "replace" ) a NamingContext to the Naming Context
     **/
    public void rebind_context(NameComponent[] n, org.omg.CosNaming.NamingContext nc) throws org.omg.CosNaming.NamingContextPackage.NotFound,
            org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName {
        // Context variant of rebind, with three declared exceptions.
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;

                try {
                    // Two-way request for rebind_context.
                    out = _request("rebind_context", true);
                    // The name is written first.
                    org.omg.CosNaming.NameHelper.write(out, n);
                    // The typed context reference follows.
                    org.omg.CosNaming.NamingContextHelper.write(out, nc);
                    in = _invoke(out);
                    // Success needs nothing more from the reply.
                    return;
                } catch (ApplicationException aex) {
                    // Keeps the exception stream.
                    String id = aex.getId();
                    in = aex.getInputStream();
                    // NotFound is tested first.
                    if (id.equals(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.id())) {
                        throw org.omg.CosNaming.NamingContextPackage.NotFoundHelper.read(in);
                    }
                    // CannotProceed is tested second.
                    if (id.equals(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.id())) {
                        throw org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.read(in);
                    }
                    // InvalidName is tested last.
                    if (id.equals(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.id())) {
                        throw org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.read(in);
                    }
                    // Everything else becomes UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                } catch (RemarshalException rex) {
                    // Retries the request.
                    continue;
                } finally {
                    // Releases the stream on every exit.
                    _releaseReply(in);
                }
            } else {
                // Local path for rebind_context.
                ServantObject so = _servant_preinvoke("rebind_context", _ob_opsClass);
                if (so == null) {
                    // Retry when no servant is available.
                    continue;
                }
                // Cast to the operations interface.
                com.veltania.CosNaming.OBNamingContextOperations loc = (com.veltania.CosNaming.OBNamingContextOperations) so.servant;
                try {
                    // Direct call to the servant.
                    loc.rebind_context(n, nc);
                    // Ends after one call.
                    return;
                } finally {
                    // Closes the collocated call.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * resolve an object in the Naming Context
     **/
    public org.omg.CORBA.Object resolve(NameComponent[] n) throws org.omg.CosNaming.NamingContextPackage.NotFound,
            org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName {
        // Resolves a structured name to a generic object reference.
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;

                try {
                    // Two-way request for resolve.
                    out = _request("resolve", true);
                    // The name is sent as components, unlike resolve_str.
                    org.omg.CosNaming.NameHelper.write(out, n);
                    in = _invoke(out);
                    // Returns an untyped reference for the caller to narrow.
                    return in.read_Object();
                } catch (ApplicationException aex) {
                    // Keeps the exception stream.
                    String id = aex.getId();
                    in = aex.getInputStream();
                    // NotFound is tested first.
                    if (id.equals(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.id())) {
                        throw org.omg.CosNaming.NamingContextPackage.NotFoundHelper.read(in);
                    }
                    // CannotProceed is tested next.
                    if (id.equals(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.id())) {
                        throw org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.read(in);
                    }
                    // InvalidName is tested last.
                    if (id.equals(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.id())) {
                        throw org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.read(in);
                    }
                    // Undeclared IDs become UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                } catch (RemarshalException rex) {
                    // Retries the lookup.
                    continue;
                } finally {
                    // Releases the stream for this attempt.
                    _releaseReply(in);
                }
            } else {
                // Local path for resolve.
                ServantObject so = _servant_preinvoke("resolve", _ob_opsClass);
                if (so == null) {
                    // Retry when there is no servant.
                    continue;
                }
                // Cast to the operations interface.
                com.veltania.CosNaming.OBNamingContextOperations loc = (com.veltania.CosNaming.OBNamingContextOperations) so.servant;
                try {
                    // Returns the servant's result.
                    return loc.resolve(n);
                } finally {
                    // Closes the collocated call.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * unbind an object in the Naming Context
     **/
    public void unbind(NameComponent[] n) throws org.omg.CosNaming.NamingContextPackage.NotFound,
            org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName {
        // Removes a binding, with the three lookup exceptions declared.
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;

                try {
                    // Two-way request for unbind.
                    out = _request("unbind", true);
                    // Only the name is sent.
                    org.omg.CosNaming.NameHelper.write(out, n);
                    in = _invoke(out);
                    // Done when no exception came back.
                    return;
                } catch (ApplicationException aex) {
                    // Keeps the exception stream.
                    String id = aex.getId();
                    in = aex.getInputStream();
                    // NotFound is tested first.
                    if (id.equals(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.id())) {
                        throw org.omg.CosNaming.NamingContextPackage.NotFoundHelper.read(in);
                    }
                    // CannotProceed is tested next.
                    if (id.equals(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.id())) {
                        throw org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.read(in);
                    }
                    // InvalidName is tested last.
                    if (id.equals(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.id())) {
                        throw org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.read(in);
                    }
                    // Other IDs become UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                } catch (RemarshalException rex) {
                    // Retries the unbind.
                    continue;
                } finally {
                    // Releases the stream on every exit.
                    _releaseReply(in);
                }
            } else {
                // Local path for unbind.
                ServantObject so = _servant_preinvoke("unbind", _ob_opsClass);
                if (so == null) {
                    // Retry when no servant is available.
                    continue;
                }
                // Cast to the operations interface.
                com.veltania.CosNaming.OBNamingContextOperations loc = (com.veltania.CosNaming.OBNamingContextOperations) so.servant;
                try {
                    // Direct call to the servant.
                    loc.unbind(n);
                    // Leaves the loop after one call.
                    return;
                } finally {
                    // Closes the collocated call.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * create a new Naming Context in the ORB's address space and return a reference. It is necessary to bind() the context before it is reachable
     **/
    public org.omg.CosNaming.NamingContext new_context() {
        // Creates a context with no arguments; no user exceptions are declared.
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;

                try {
                    // Only the operation name is sent.
                    out = _request("new_context", true);
                    in = _invoke(out);
                    // The reply is decoded by NamingContextHelper into a typed context, so no
                    // narrowing is needed, unlike resolve.
                    return org.omg.CosNaming.NamingContextHelper.read(in);
                } catch (ApplicationException aex) {
                    // Every user exception ID here is unexpected.
                    String id = aex.getId();
                    in = aex.getInputStream();
                    // Reported as UNKNOWN with its ID.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                } catch (RemarshalException rex) {
                    // Retries the creation request.
                    continue;
                } finally {
                    // Releases the stream for this attempt.
                    _releaseReply(in);
                }
            } else {
                // Local path for new_context.
                ServantObject so = _servant_preinvoke("new_context", _ob_opsClass);
                if (so == null) {
                    // Retry when there is no servant.
                    continue;
                }
                // Cast to the operations interface.
                com.veltania.CosNaming.OBNamingContextOperations loc = (com.veltania.CosNaming.OBNamingContextOperations) so.servant;
                try {
                    // Returns the servant's new context.
                    return loc.new_context();
                } finally {
                    // Closes the collocated call.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * create a new Naming Context in the ORB's address space and binds it to the Name n in the Naming Context
     * 
     * @see #new_context
     **/
    public org.omg.CosNaming.NamingContext bind_new_context(NameComponent[] n) throws org.omg.CosNaming.NamingContextPackage.NotFound,
            org.omg.CosNaming.NamingContextPackage.AlreadyBound, org.omg.CosNaming.NamingContextPackage.CannotProceed,
            org.omg.CosNaming.NamingContextPackage.InvalidName {
        // Creates a context and binds it under the name, mapping four declared exceptions.
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;

                try {
                    // Two-way request returning the new context.
                    out = _request("bind_new_context", true);
                    // The target name is the only argument.
                    org.omg.CosNaming.NameHelper.write(out, n);
                    in = _invoke(out);
                    // Decoded as a typed naming context.
                    return org.omg.CosNaming.NamingContextHelper.read(in);
                } catch (ApplicationException aex) {
                    // Keeps the exception stream.
                    String id = aex.getId();
                    in = aex.getInputStream();
                    // NotFound is tested first.
                    if (id.equals(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.id())) {
                        throw org.omg.CosNaming.NamingContextPackage.NotFoundHelper.read(in);
                    }
                    // AlreadyBound is tested next, since the name may already be taken.
                    if (id.equals(org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.id())) {
                        throw org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.read(in);
                    }
                    // CannotProceed is tested third.
                    if (id.equals(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.id())) {
                        throw org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.read(in);
                    }
                    // InvalidName is tested last.
                    if (id.equals(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.id())) {
                        throw org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.read(in);
                    }
                    // Undeclared IDs become UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                } catch (RemarshalException rex) {
                    // Retries the request.
                    continue;
                } finally {
                    // Releases the stream on every exit.
                    _releaseReply(in);
                }
            } else {
                // Local path for bind_new_context.
                ServantObject so = _servant_preinvoke("bind_new_context", _ob_opsClass);
                if (so == null) {
                    // Retry when no servant is available.
                    continue;
                }
                // Cast to the operations interface.
                com.veltania.CosNaming.OBNamingContextOperations loc = (com.veltania.CosNaming.OBNamingContextOperations) so.servant;
                try {
                    // Returns the servant's bound context.
                    return loc.bind_new_context(n);
                } finally {
                    // Closes the collocated call.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Delete the Naming Context from the ORBs naming address space
     **/
    public void destroy() throws org.omg.CosNaming.NamingContextPackage.NotEmpty {
        // Destroys the target context. NotEmpty is the only declared exception.
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;

                try {
                    // The request carries no arguments.
                    out = _request("destroy", true);
                    in = _invoke(out);
                    // Success needs nothing from the reply.
                    return;
                } catch (ApplicationException aex) {
                    // Keeps the exception stream.
                    String id = aex.getId();
                    in = aex.getInputStream();
                    // NotEmpty is decoded and thrown as the typed exception.
                    if (id.equals(org.omg.CosNaming.NamingContextPackage.NotEmptyHelper.id())) {
                        throw org.omg.CosNaming.NamingContextPackage.NotEmptyHelper.read(in);
                    }
                    // Any other ID becomes UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                } catch (RemarshalException rex) {
                    // Retries the destroy.
                    continue;
                } finally {
                    // Releases the stream for this attempt.
                    _releaseReply(in);
                }
            } else {
                // Local path for destroy.
                ServantObject so = _servant_preinvoke("destroy", _ob_opsClass);
                if (so == null) {
                    // Retry when there is no servant.
                    continue;
                }
                // Cast to the operations interface.
                com.veltania.CosNaming.OBNamingContextOperations loc = (com.veltania.CosNaming.OBNamingContextOperations) so.servant;
                try {
                    // Direct call; NotEmpty propagates unchanged.
                    loc.destroy();
                    // Prevents a second destroy attempt.
                    return;
                } finally {
                    // Closes the collocated call.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Returns a list of Bindings. The argument how_many specifies how many Bindings to return in the BindingList. If there are remaining Bindings
     * one is returned in the output argument BindingIterator. If no bindings remain, the bi parameter is a nil object.
     **/
    public void list(int how_many, BindingListHolder bl, BindingIteratorHolder bi) {
        // Returns results through the two holder arguments rather than a return value.
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;

                try {
                    // Two-way request, because the out parameters arrive in the reply.
                    out = _request("list", true);
                    // how_many goes out as an unsigned long taken from a Java int. A negative int
                    // is sent with the same bits, so it is read as a very large count.
                    out.write_ulong(how_many);
                    in = _invoke(out);
                    // Out parameters are read in declaration order, binding list first. bl and bi
                    // must be non-null holders, or these assignments throw NullPointerException.
                    bl.value = org.omg.CosNaming.BindingListHelper.read(in);
                    // The iterator reference follows the list in the reply.
                    bi.value = org.omg.CosNaming.BindingIteratorHelper.read(in);
                    // Both holders are filled before returning.
                    return;
                } catch (ApplicationException aex) {
                    // list declares no user exceptions.
                    String id = aex.getId();
                    in = aex.getInputStream();
                    // Any user exception ID becomes UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                } catch (RemarshalException rex) {
                    // Retries. Each new attempt sets both holders again.
                    continue;
                } finally {
                    // Releases the stream on every exit.
                    _releaseReply(in);
                }
            } else {
                // Local path for list.
                ServantObject so = _servant_preinvoke("list", _ob_opsClass);
                if (so == null) {
                    // Retry when no servant is available.
                    continue;
                }
                // Cast to the operations interface.
                com.veltania.CosNaming.OBNamingContextOperations loc = (com.veltania.CosNaming.OBNamingContextOperations) so.servant;
                try {
                    // The servant receives the caller's own holder objects and fills them
                    // directly.
                    loc.list(how_many, bl, bi);
                    return;
                } finally {
                    // Closes the collocated call.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * The operations type that collocated servants must implement. Every local branch passes it to
     * _servant_preinvoke and casts to it. As a static final field it is initialized with the
     * class, before any stub method can run.
     */
    public static final Class _ob_opsClass = OBNamingContextOperations.class;
}
