/*
 * Client stub for a remote iterator over property names, sending reset, next_one, next_n and
 * destroy through the delegate and reading the replies. Each call opens a request expecting a
 * reply, writes any argument, invokes it, then reads a boolean followed by the returned data.
 * Declared-free user exceptions turn into MARSHAL, and a remarshal request repeats the same
 * method. Serialization writes the stringified object reference and reading rebuilds the delegate
 * from it.
 */
package org.omg.CosPropertyService;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _PropertyNamesIteratorStub extends ObjectImpl
       implements PropertyNamesIterator {

    /**
     * No delegate is set here; one must come later, for example through readObject.
     */
    public _PropertyNamesIteratorStub() {
     super();
    }

    public _PropertyNamesIteratorStub(final Delegate delegate) {
       super();
        _set_delegate(delegate);
    }

    public void reset() {
        InputStream _in = null;
        try {
            final OutputStream _out = _request("reset", true);
            _in = _invoke(_out);
            
        } catch (final ApplicationException _ex) {
            // Keeping the error reply lets the finally block release it.
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
        // The repository id of the unexpected user exception becomes the MARSHAL message.
        throw new MARSHAL(_id);
        } catch (final RemarshalException _rm) {
            // Retries by recursion with a brand-new request.
            reset();
        } finally {
            _releaseReply(_in);
        }
    }

    public boolean next_one(final StringHolder prop) {
        InputStream _in = null;
        try {
            final OutputStream _out = _request("next_one", true);

            _in = _invoke(_out);
            // Reply order is the flag, then the name string; reading out of order would misparse
            // the stream.
            final boolean _result = _in.read_boolean();
            // The holder receives the name even when the flag is false.
            prop.value = _in.read_string();
            return _result;
        } catch (final ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
        throw new MARSHAL(_id);
        } catch (final RemarshalException _rm) {
            return next_one(prop);
        } finally {
            _releaseReply(_in);
        }
    }

    public boolean next_n(final int how_many, final PropertyNamesHolder property_names) {
        InputStream _in = null;
        try {
            final OutputStream _out = _request("next_n", true);
            // how_many goes out as an unsigned long, so its bits are sent unchanged.
            _out.write_ulong(how_many);
            _in = _invoke(_out);
            final boolean _result = _in.read_boolean();
            // The names sequence is decoded by PropertyNamesHelper and replaces the holder's
            // value.
            property_names.value = PropertyNamesHelper.read(_in);
            return _result;
        } catch (final ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
        throw new MARSHAL(_id);
        } catch (final RemarshalException _rm) {
            return next_n(how_many, property_names);
        } finally {
            // Executes on every exit path, returning the reply stream to the ORB.
            _releaseReply(_in);
        }
    }

    public void destroy() {
        InputStream _in = null;
        try {
            final OutputStream _out = _request("destroy", true);
            _in = _invoke(_out);

        } catch (final ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
        throw new MARSHAL(_id);
        } catch (final RemarshalException _rm) {
            destroy();
        } finally {
            _releaseReply(_in);
        }
    }


    private static String[] __ids = {
        "IDL:omg.org/CosPropertyService/PropertyNamesIterator:1.0"};

    public String[] _ids() {
        // Cloning keeps the static id array unchanged by callers.
        return __ids.clone();
    }

    private void readObject(final ObjectInputStream s) throws IOException {
        final String str = s.readUTF();
        // Each deserialization initialises a default ORB to parse the saved reference string.
        final org.omg.CORBA.Object obj = ORB.init((String[])null, null).string_to_object(str);
        final org.omg.CORBA.portable.Delegate delegate =((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
        // Adopting that object's delegate points this stub at the same remote iterator.
        _set_delegate(delegate);
    }
    private void writeObject(final ObjectOutputStream s) throws IOException {
        // Needs an existing delegate, since the ORB is obtained through it.
        final ORB orb = _orb();
        final String str = orb.object_to_string(this);
        s.writeUTF(str);
     }

} // class _PropertyNamesIteratorStub
