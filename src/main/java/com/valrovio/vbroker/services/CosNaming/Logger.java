/*
 * Single Log implementation that records naming-context changes and rebuilds them at startup. The
 * constructor registers the instance, opens LogFile with _logging off so replayed records are not
 * written again, then starts the LogGarbageCollector daemon. Each public operation turns its
 * arguments into a LogRecord through toRecord and appends it under the _contexts lock. new_context
 * and destroy also keep _contexts, the list the collector snapshots, in step. replay applies a
 * record to the Factory: it creates a context for 'n' and looks one up by index for every other
 * key.
 */
package com.valrovio.vbroker.services.CosNaming;

import com.valrovio.vbroker.orb.GiopOutputStream;
import com.valrovio.vbroker.orb.ORB;

import java.util.Properties;
import java.util.Vector;

import org.omg.CORBA.Any;
import org.omg.CORBA.UserException;
import org.omg.CosNaming.Log;
import org.omg.CosNaming.LogRecord;
import org.omg.CosNaming.LogRecordHelper;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;

public class Logger extends Log {

  /**
   * Set by the first constructor call; a second call throws INITIALIZE.
   */
  private static Logger _instance;
  private LogFile _logFile;
  private Vector _contexts = new Vector();
  private boolean _logging;
  private ORB _orbInstance;

  private ORB _visiOrb() {
    // Created on first use with no arguments or properties, then reused by LogFile and the
    // collector.
    if (_orbInstance == null) {
      _orbInstance = (ORB)org.omg.CORBA.ORB.init((String[])null, (Properties)null);
    }
    return _orbInstance;
  }


  static Log instance() {
    return _instance;
  }

  Logger(String logfile) throws UserException {
    if (_instance != null) {
      throw new org.omg.CORBA.INITIALIZE();
    }
    _instance = this;

    // Stays false while LogFile replays the file, so any append reached during replay returns
    // without writing.
    _logging = false;
    _logFile = new LogFile(this, logfile, _visiOrb());
    _logging = true;

    // The collector shares _contexts with this logger and locks it while compacting.
    Thread gc = new LogGarbageCollector(_logFile, _contexts, this, _visiOrb());
    gc.setDaemon(true);
    gc.start();
  }

  void replay(LogRecord lr) throws UserException {
    if (Factory.debug()) {
      System.out.println("Log::replay: " + new LogRecordImpl(lr));
    }

    char operation_key = lr.operation_key;
    if (operation_key == 'n') {
      // creating a context is a special case
      Factory.instance().create_context(lr.context_index);
      return;
    }

    // all other operations only work on existing contexts
    NamingContext ctx = Factory.instance().context(lr.context_index);

    switch (operation_key) {

      case 'b':
        // Rebind rather than bind, so replaying a record for a name that is already bound replaces
        // the binding instead of failing.
        ctx.rebind(lr.name, lr.target_object);
        break;

      case 'c':

        // if the context has been nulled out, but there is an index
        if (lr.target_context == null && lr.target_context_index != 0) {

          // try to find the real context
          try {
            lr.target_context = Factory.instance().context(lr.target_context_index);
          }
          catch (org.omg.CORBA.NO_IMPLEMENT ni) {
            // context not found: warn and skip this record
            System.err.println(
              "WARNING! Log::replay ignoring: " + new LogRecordImpl(lr));
            return;
          }
        }

        ctx.rebind_context(lr.name, lr.target_context);
        break;


      case 'd':
        ctx.destroy();
        break;


      case 'u':
        ctx.unbind(lr.name);
        break;


      default:
        throw new org.omg.CORBA.INTERNAL("Invalid operation_key: " + operation_key);
    }
  }

  // builds a log record; factory contexts are stored by index
  static LogRecord toRecord(
                    char operation_key,
                    NamingContext context_p,
                    NameComponent[] name_p,
                    org.omg.CORBA.Object target_object_p,
                    NamingContext target_context_p) {

    // log file does not accept null
    if (name_p == null) name_p = new NameComponent[0];

    // context must be a Factory type context
    if (!(context_p instanceof NamingContextImpl)) {
      throw new org.omg.CORBA.BAD_PARAM();
    }

    // look context up in index table
    int context_index = ((NamingContextImpl)context_p).index();


    int target_context_index = 0;
    // A local target is stored by index and its reference dropped; for example, a
    // NamingContextImpl with index 5 gives target_context_index 5 and a null target_context, while
    // other contexts keep their reference and index 0.
    if (target_context_p instanceof NamingContextImpl) {
      target_context_index = ((NamingContextImpl)target_context_p).index();
      target_context_p = null;
    }

    return new LogRecord(operation_key,
                                 context_index,
                                 name_p,
                                 target_object_p,
                                 target_context_p,
                                 target_context_index);
  }


  private void append(  char operation_key,
                        NamingContext context_p,
                        NameComponent[] name_p,
                        org.omg.CORBA.Object target_object_p,
                        NamingContext target_context_p) {

    // Returns before any record is built while replay is in progress.
    if (!_logging) return;

    LogRecord lr =

      toRecord(
        operation_key,
        context_p,
        name_p,
        target_object_p,
        target_context_p);

    if (Factory.debug()) {
      System.out.println("Log::append: " + new LogRecordImpl(lr));
    }

    // Locking _contexts makes each append wait while the collector builds and swaps in a compacted
    // log, so no record is lost in the swap.
    synchronized (_contexts) {

      GiopOutputStream b = _visiOrb().newGiopOutputStream();
      Any a = _visiOrb().create_any();

      LogRecordHelper.insert(a, lr);

      a.write_value(b);

      _logFile.write(b.toByteArray());
    }
  }

  public void bind(
                NamingContext context_p,
                NameComponent[] name_p,
                org.omg.CORBA.Object target_object_p) {
    append('b', context_p, name_p, target_object_p, null);
  }


  public void bind_context(
                NamingContext context_p,
                NameComponent[] name_p,
                NamingContext target_context_p) {
    append('c', context_p, name_p, null, target_context_p);
  }

  public void unbind(
                NamingContext context_p,
                NameComponent[] name_p) {
    append('u', context_p, name_p, null, null);
  }

  // creating contexts is different from other operations
  public void new_context(NamingContext context_p) {
    // The 'n' record is appended before the context joins _contexts.
    append('n', context_p, null, null, null);
    _contexts.addElement(context_p);
  }

  public void destroy(NamingContext context_p) {
    append('d', context_p, null, null, null);
    // The context is dropped from _contexts, so the next compaction omits it and its bindings.
    _contexts.removeElement(context_p);
  }

}
