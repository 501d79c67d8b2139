/*
 * Wraps a LogRecord to give it a readable toString, used by LogEditor and by Logger's debug
 * output. The operation key is mapped to a name, context indexes are shown as paths, and optional
 * parts appear only when set.
 */
package com.valrovio.vbroker.services.CosNaming;

import org.omg.CosNaming.LogRecord;

class LogRecordImpl {
  private LogRecord _logRecord;

  private String name(int num) {
    // A context index prints as a path; for example, index 3 gives <fact>/3.
    return "<fact>/" + num;
  }

  public String toString() {
    LNameImpl name = new LNameImpl();
    name.from_idl_form(_logRecord.name);
    String op;


    switch (_logRecord.operation_key) {
      case 'b':
        op = "bind";
        break;
      case 'c':
        op = "bind_context";
        break;
      case 'd':
        op = "destroy";
        break;
      case 'n':
        op = "new_context";
        break;
      case 'u':
        op = "unbind";
        break;
      default:
        op = "<undefined>";
        break;
    }
    String repr = "LogRecord[operation=" + op;

    repr += ",context=" + name(_logRecord.context_index);

    // An empty name, which toRecord stores for 'n' and 'd' records, is left out.
    if (name.num_components() != 0) {
      repr += ",name=" + name;
    }

    if (_logRecord.target_object != null) {
      repr += ",obj=" + _logRecord.target_object;
    }

    if (_logRecord.target_context != null) {
      repr += ",ctx=" + _logRecord.target_context;
    }

    // Index 0 means no local target context; toRecord leaves it at 0 unless the target is a
    // NamingContextImpl.
    if (_logRecord.target_context_index != 0) {
      repr += ",ctx=" + name(_logRecord.target_context_index);
    }

    repr += "]";

    return repr;
  }

  public LogRecordImpl(LogRecord lr) {
    _logRecord = lr;
  }
}
