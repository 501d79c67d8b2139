/*
 * Stand-in for the vbroker ORB, which is another product and can't be had here: reads what a
 * GiopOutputStream wrote. openjdk-orb's CDR input streams have a final available() that always
 * answers 0, so this class wraps one and reports the bytes left itself.
 */
package com.valrovio.vbroker.orb;

import com.sun.corba.se.impl.encoding.EncapsInputStream;
import com.sun.corba.se.spi.ior.iiop.GIOPVersion;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;

public class GiopInputStream extends org.omg.CORBA_2_3.portable.InputStream
{
    private final ORB _orb;
    private final byte[] _data;
    private EncapsInputStream _in;

    public GiopInputStream(ORB orb, byte[] data)
    {
        _orb = orb;
        _data = data;
        _in = new EncapsInputStream(orb, data, data.length, false, GIOPVersion.V1_2);
    }

    /** Reads the rest of the data in the given byte order (true: little-endian). */
    public void byteOrder(boolean littleEndian)
    {
        if (littleEndian == _in.isLittleEndian()) return;
        int position = _in.getPosition();
        _in = new EncapsInputStream(_orb, _data, _data.length, littleEndian, GIOPVersion.V1_2);
        _in.read_octet_array(new byte[position], 0, position);
    }

    public int available() throws java.io.IOException
    {
        return _data.length - _in.getPosition();
    }

    public org.omg.CORBA.ORB orb() { return _orb; }
    public boolean read_boolean() { return _in.read_boolean(); }
    public char read_char() { return _in.read_char(); }
    public char read_wchar() { return _in.read_wchar(); }
    public byte read_octet() { return _in.read_octet(); }
    public short read_short() { return _in.read_short(); }
    public short read_ushort() { return _in.read_ushort(); }
    public int read_long() { return _in.read_long(); }
    public int read_ulong() { return _in.read_ulong(); }
    public long read_longlong() { return _in.read_longlong(); }
    public long read_ulonglong() { return _in.read_ulonglong(); }
    public float read_float() { return _in.read_float(); }
    public double read_double() { return _in.read_double(); }
    public String read_string() { return _in.read_string(); }
    public String read_wstring() { return _in.read_wstring(); }
    public void read_boolean_array(boolean[] v, int off, int len) { _in.read_boolean_array(v, off, len); }
    public void read_char_array(char[] v, int off, int len) { _in.read_char_array(v, off, len); }
    public void read_wchar_array(char[] v, int off, int len) { _in.read_wchar_array(v, off, len); }
    public void read_octet_array(byte[] v, int off, int len) { _in.read_octet_array(v, off, len); }
    public void read_short_array(short[] v, int off, int len) { _in.read_short_array(v, off, len); }
    public void read_ushort_array(short[] v, int off, int len) { _in.read_ushort_array(v, off, len); }
    public void read_long_array(int[] v, int off, int len) { _in.read_long_array(v, off, len); }
    public void read_ulong_array(int[] v, int off, int len) { _in.read_ulong_array(v, off, len); }
    public void read_longlong_array(long[] v, int off, int len) { _in.read_longlong_array(v, off, len); }
    public void read_ulonglong_array(long[] v, int off, int len) { _in.read_ulonglong_array(v, off, len); }
    public void read_float_array(float[] v, int off, int len) { _in.read_float_array(v, off, len); }
    public void read_double_array(double[] v, int off, int len) { _in.read_double_array(v, off, len); }
    public org.omg.CORBA.Object read_Object() { return _in.read_Object(); }
    public org.omg.CORBA.Object read_Object(Class c) { return _in.read_Object(c); }
    public TypeCode read_TypeCode() { return _in.read_TypeCode(); }
    public Any read_any() { return _in.read_any(); }
}
