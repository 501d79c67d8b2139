/*
 * Marshals LogRecord values for streams and Any values. write puts out the six fields in
 * declaration order, read takes them in the same order, and type builds a matching struct
 * TypeCode, so all three must change together. insert and extract go through a stream: insert
 * writes the record and reads it into the Any with this TypeCode, while extract first compares
 * TypeCodes.
 */
package org.omg.CosNaming;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals the LogRecord struct; read, write and type() keep the field order of LogRecord.
 */
public abstract class LogRecordHelper
{
  private static TypeCode typeCode_;

  public static void insert(Any any, LogRecord val)
  {
    OutputStream out = any.create_output_stream();
    write(out, val);
    any.read_value(out.create_input_stream(), type());
  }

  public static LogRecord extract(Any any)
  {
    // An Any whose TypeCode is not equivalent to this struct raises BAD_OPERATION rather than
    // being misread.
    if (!any.type().equivalent(type())) throw new BAD_OPERATION();
    return read(any.create_input_stream());
  }

  public static synchronized TypeCode type()
  {
    // Built once, under the class lock, from ORB.init(); member 3 is an untyped object reference
    // and member 4 a NamingContext.
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      StructMember[] members = new StructMember[6];
      members[0] = new StructMember("operation_key", orb.get_primitive_tc(TCKind.tk_char), null);
      members[1] = new StructMember("context_index", orb.get_primitive_tc(TCKind.tk_long), null);
      members[2] = new StructMember("name", NameHelper.type(), null);
      members[3] = new StructMember("target_object", orb.get_primitive_tc(TCKind.tk_objref), null);
      members[4] = new StructMember("target_context", NamingContextHelper.type(), null);
      members[5] = new StructMember("target_context_index", orb.get_primitive_tc(TCKind.tk_long), null);
      typeCode_ = orb.create_struct_tc(id(), "LogRecord", members);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:omg.org/CosNaming/LogRecord:1.0";
  }

  public static LogRecord read(InputStream in)
  {
    LogRecord value = new LogRecord();
    value.operation_key = in.read_char();
    value.context_index = in.read_long();
    value.name = NameHelper.read(in);
    value.target_object = in.read_Object();
    // A context written as null comes back as null, because NamingContextHelper.read gives null
    // for a null reference.
    value.target_context = NamingContextHelper.read(in);
    value.target_context_index = in.read_long();
    return value;
  }

  public static void write(OutputStream out, LogRecord value)
  {
    out.write_char(value.operation_key);
    out.write_long(value.context_index);
    NameHelper.write(out, value.name);
    out.write_Object(value.target_object);
    NamingContextHelper.write(out, value.target_context);
    out.write_long(value.target_context_index);
  }
}
