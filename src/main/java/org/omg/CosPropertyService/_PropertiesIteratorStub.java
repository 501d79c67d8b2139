/*
 * Client-side stub that forwards each iterator operation to a remote object through its delegate.
 * Every operation follows one pattern: _request opens a request by operation name, arguments are
 * marshalled, _invoke sends it and returns the reply, and results are unmarshalled in the order
 * the server wrote them. An ApplicationException becomes a MARSHAL carrying its repository id,
 * while a RemarshalException makes the method call itself again with a fresh request. Java
 * serialization stores the object reference as a string and rebuilds the delegate from it when
 * read back.
 */
package org.omg.CosPropertyService;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _PropertiesIteratorStub extends ObjectImpl implements PropertiesIterator {

            /**
             * Leaves the delegate unset, so remote calls only work once one is supplied, for
             * example by readObject.
             */
            public _PropertiesIteratorStub() {
            super();
            }

            public _PropertiesIteratorStub(Delegate delegate) {
            super();
            _set_delegate(delegate);
            }

            public void reset() {
                    InputStream _in = null;
                    try {
                            // The true flag asks for a reply, so _invoke waits for the server even
                            // though reset returns nothing.
                            OutputStream _out = _request("reset", true);
                            _in = _invoke(_out);

                            }
                    catch (final ApplicationException _ex) {
                            // The error reply is kept in _in so the finally block still releases
                            // it.
                            _in = _ex.getInputStream();
                            final String _id = _ex.getId();
                            // The operation declares no user exceptions, so any that arrives is
                            // reported as MARSHAL, with the exception's repository id as its
                            // message.
                            throw new MARSHAL(_id);
                    }
                    catch (final RemarshalException _rm) {
                    // The ORB asks for the request to be sent again; the whole call is repeated,
                    // building a new request from scratch.
                    reset();
                    }
                    finally {
                    // Runs on success, on error and after a retry, so every reply stream obtained
                    // is handed back to the ORB.
                    _releaseReply(_in);
                    }
                    }

            public boolean next_one(final PropertyHolder prop) {
                    InputStream _in = null;
                    try {
                            OutputStream _out = _request("next_one", true);
                            _in = _invoke(_out);
                    // The reply holds the boolean first and then the property, so the reads must
                    // stay in this order.
                    final boolean _result = _in.read_boolean();
                    // The holder is filled from the reply whatever the boolean says.
                    prop.value = PropertyHelper.read(_in);
                    return _result;
                    }
                    catch (final ApplicationException _ex) {
                            _in = _ex.getInputStream();
                            final String _id = _ex.getId();
                            throw new MARSHAL(_id);
                    }
                    catch (final RemarshalException _rm) {
                    return next_one(prop);
                    }
                    finally {
                    _releaseReply(_in);
                    }
                    }

            public boolean next_n(final int how_many, final PropertiesHolder props) {
                    InputStream _in = null;
                    try {
                            OutputStream _out = _request("next_n", true);
                            // Sent as an unsigned long with the same bits, so a negative int such
                            // as -1 arrives as 4294967295.
                            _out.write_ulong(how_many);
                    _in = _invoke(_out);
                    final boolean _result = _in.read_boolean();
                    // The returned sequence replaces the holder's previous value.
                    props.value = PropertiesHelper.read(_in);
                    return _result;
                    }
                    catch (final ApplicationException _ex) {
                            _in = _ex.getInputStream();
                            final String _id = _ex.getId();
                            throw new MARSHAL(_id);
                    }
                    catch (final RemarshalException _rm) {
                    return next_n(how_many, props);
                    }
                    finally {
                    _releaseReply(_in);
                    }
                    }

            public void destroy() {
                    InputStream _in = null;
                    try {
                            OutputStream _out = _request("destroy", true);
                            _in = _invoke(_out);

                            }
                    catch (final ApplicationException _ex) {
                            _in = _ex.getInputStream();
                            final String _id = _ex.getId();
                            throw new MARSHAL(_id);
                    }
                    catch (final RemarshalException _rm) {
                    destroy();
                    }
                    finally {
                    _releaseReply(_in);
                    }
                    }


    /**
     * Repository id of the interface this stub implements, shared by all instances.
     */
    private static String[] __ids = {
        "IDL:omg.org/CosPropertyService/PropertiesIterator:1.0"};

    public String[] _ids() {
        // A copy is returned so callers cannot alter the shared static array.
        return __ids.clone();
    }

    private void readObject(ObjectInputStream s) throws IOException {
        final String str = s.readUTF();
        // A new ORB with no arguments or properties is initialised to turn the stored string back
        // into an object reference.
        final org.omg.CORBA.Object obj = ORB.init((String[])null, null).string_to_object(str);
        // The cast requires the ORB's object to be an ObjectImpl; taking its delegate binds this
        // stub to the same remote object.
        final org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
        _set_delegate(delegate);
    }
    private void writeObject(ObjectOutputStream s) throws IOException {
        // _orb comes from the delegate, so a stub without one cannot be serialized.
        final ORB orb = _orb();
        final String str = orb.object_to_string(this);
        s.writeUTF(str);
    }

} // class _PropertiesIteratorStub
