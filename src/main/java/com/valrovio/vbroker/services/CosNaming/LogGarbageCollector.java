/*
 * Background thread that compacts the log. Every 30 seconds, if LogFile.changed reports new
 * appends, it rebuilds the log from the live naming contexts instead of their history. While
 * building and swapping in the snapshot through LogFile.writeBackup, it holds the lock on the
 * shared contexts Vector, which Logger.append also takes, so no record is appended mid-snapshot.
 * The rebuilt log has one 'n' record per context followed by a 'b' or 'c' record per binding, the
 * order Logger.replay needs because it looks contexts up by index.
 */
package com.valrovio.vbroker.services.CosNaming;

import com.valrovio.vbroker.orb.GiopOutputStream;
import com.valrovio.vbroker.orb.ORB;

import java.util.Enumeration;
import java.util.Vector;

import org.omg.CORBA.Any;
import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.BindingType;
import org.omg.CosNaming.LogRecord;
import org.omg.CosNaming.LogRecordHelper;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;

class LogGarbageCollector extends Thread {
  private LogFile _logFile;
  private Vector _contexts;
  private Logger _log;
  private ORB _orb;

  LogGarbageCollector(LogFile logFile, Vector contexts, 
                      Logger log, ORB orb) {
    _logFile = logFile;
    _contexts = contexts;
    _orb = orb;
  }

  public void run() {
      Any any;
      GiopOutputStream os;

    //try forever
    try {
      while (true) {


        // The sleep comes first, so no compaction runs in the first 30 seconds; an interrupt only
        // ends the wait early.
        try { Thread.sleep(30000); }
        catch (java.lang.InterruptedException iex) {}

        // if nothing has changed, no compression to do.
        if (!_logFile.changed()) {
          if (Factory.debug())
            System.out.println("Log::gc: Nothing changed...");
          continue;
        }

        // synchronize on _contexts to prevent other events...
        synchronized (_contexts) {
          if (Factory.debug())
            System.out.println("Log::gc: Compressing changes...");

          os = _orb.newGiopOutputStream();
          // record each context first, then its bindings
          any = _orb.create_any();
          for (Enumeration e = _contexts.elements(); e.hasMoreElements(); ) {
            LogRecordHelper.insert(any,
              Logger.toRecord(
                'n',		// operation
                (NamingContext) e.nextElement(),
                null,		// name
                null,		// obj
                null));		// context
            any.write_value(os);
          }
          for (Enumeration e = _contexts.elements(); e.hasMoreElements(); ) {
            NamingContext ctx = (NamingContext)e.nextElement();
            BindingListHolder bl = new BindingListHolder();
            // Only the returned BindingList is read here; the iterator handed back is not used.
            ctx.list(-1, bl, new BindingIteratorHolder());
            for (int i = 0; i < bl.value.length; i++) {
              Binding b = bl.value[i];
              // Each binding is resolved to get the object or context it names, which the record
              // must carry.
              org.omg.CORBA.Object obj = ctx.resolve(b.binding_name);
              LogRecord lr;
              // Object bindings become bind records holding the object; any other binding type
              // becomes a bind_context record with the narrowed context, which toRecord stores as
              // an index when it is a NamingContextImpl.
              if (b.binding_type == BindingType.nobject) {
                lr = Logger.toRecord(
                  'b',		// operation
                  ctx,
                  b.binding_name,
                  obj,
                  null);	// context
              }
              else {
                lr = Logger.toRecord(
                  'c',		// operation
                  ctx,
                  b.binding_name,
                  null,		// obj
                  NamingContextHelper.narrow(obj));
              }
              LogRecordHelper.insert(any, lr);
              any.write_value(os);
            }
          }
          // Replaces the whole file with the snapshot while still holding the _contexts lock, so
          // appends wait until the new file is open.
          _logFile.writeBackup(os.toByteArray());
        }
      }
    }
    catch (Exception ex) {
      System.err.println("LogGarbageCollector exiting with error:");
      ex.printStackTrace();
    }
  }
}
