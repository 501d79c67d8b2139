/*
 * Owns the append-only log file of a naming service: on construction it either replays an existing
 * file through Logger.replay or starts a new file with only a header. Logger appends encoded
 * records through write. LogGarbageCollector replaces the whole file through writeBackup with a
 * compacted record set, and uses changed to skip the work when nothing was appended. The header
 * written by getHeaderInfo and checked by readHeaderInfo is shared with LogEditor and LogPrinter.
 * write, changed and writeBackup synchronize on the LogFile, so an append can't interleave with a
 * file swap.
 */
package com.valrovio.vbroker.services.CosNaming;

import com.valrovio.vbroker.orb.GiopInputStream;
import com.valrovio.vbroker.orb.GiopOutputStream;
import com.valrovio.vbroker.orb.ORB;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UserException;
import org.omg.CosNaming.LogRecordHelper;

class LogFile {
  private RandomAccessFile _file;
  private File _filename;
  private File _backupFilename;
  /**
   * Starts true; write sets it and writeBackup clears it, so a newly created file is compacted on
   * the collector's first pass.
   */
  private boolean _changed = true;
  private Logger _logger;
  private ORB _orbInstance;


  static byte[] getHeaderInfo(ORB orb) {
    // Header layout: a byte-order flag written as false, a singly-typed flag written as true, then
    // the LogRecord TypeCode.
    GiopOutputStream r = orb.newGiopOutputStream();
    r.write_boolean(false);
    r.write_boolean(true);
    r.write_TypeCode(LogRecordHelper.type());
    return r.toByteArray();
  }


  static void readHeaderInfo(GiopInputStream is) {

    boolean is_little_endian = is.read_boolean();
    // The first flag sets the stream's byte order before any multi-byte value is read, so the
    // TypeCode and records decode correctly.
    is.byteOrder(is_little_endian);
    boolean is_singly_typed  = is.read_boolean();
    if (Factory.debug()) {
      System.out.println("byte order is " + is_little_endian);
      System.out.println("file is " + ((is_singly_typed)?"":"not ") 
                                    + "singly typed");
    }

    TypeCode tc = is.read_TypeCode();  
    if (Factory.debug()) {
      System.out.println("typecode is " + tc);
      System.out.println("LogRecord typecode is " + LogRecordHelper.type());
    }

    // A file not marked singly typed, or typed as anything other than LogRecord, is rejected with
    // BAD_PARAM before any record is read.
    if (!is_singly_typed || !tc.equal(LogRecordHelper.type())) {
      throw new org.omg.CORBA.BAD_PARAM();
    }
  }
  
  protected ORB _orb() {
    return _orbInstance;
  }


  LogFile(Logger logger, String logfile, ORB orb) throws UserException {
    try {
      _orbInstance = orb;

      _logger = logger;
      _filename = new File(logfile);
      _backupFilename = new File(logfile + ".bak");
      // Existence is checked before opening, because opening in rw mode creates the file and would
      // hide whether one existed.
      boolean open = _filename.exists();
      _file = new RandomAccessFile(_filename, "rw");
      if (open) {
        // the whole file must fit into a single byte array
        long fileSize = _file.length();
        if (fileSize > Integer.MAX_VALUE) {
          throw new org.omg.CORBA.NO_RESOURCES(
            "The file " + _filename + " is too big: " + fileSize + " bytes!");
        }
        byte[] bytes = new byte[(int)fileSize];
        _file.read(bytes);

        GiopInputStream is = _orb().newGiopInputStream(bytes);
        GiopOutputStream os = _orb().newGiopOutputStream();

        readHeaderInfo(is);
      
        Any a = _orb().create_any();
        // One Any is reused for every record; each read replaces the value left by the previous
        // one.
        a.type(LogRecordHelper.type());
        // read each one, copy it and replay
        while (is.available() != 0) {
          a.read_value(is, a.type());
          // Each record is copied into os as well as replayed; Logger keeps _logging false
          // meanwhile, so replay appends nothing, and the copy becomes the new file through
          // writeBackup.
          a.write_value(os);
          logger.replay(LogRecordHelper.extract(a));
        }
        writeBackup(os.toByteArray());
      }
      else {
        // A new file gets only the header; write appends the records later.
        _file.write(getHeaderInfo(_orb()));
      }
    }
    catch (IOException ioex) {
      throw new org.omg.CORBA.NO_PERMISSION(ioex.toString());
    }
  }

 
  synchronized boolean changed() {
    return _changed;
  }

  synchronized void write(byte[] b) {
    try {
      // Callers pass one complete encoded record, written at the current position, which
      // writeBackup leaves at the end of the file.
      _file.write(b);
    }
    catch (IOException ioex) {
      throw new org.omg.CORBA.COMM_FAILURE(ioex.toString());
    }
    _changed = true;
  }

  // could be very slow, called by other thread, so should synchronize
  synchronized void writeBackup(byte[] b) {
    try {

      if (Factory.debug()) {
        System.out.println("Log::writeBackup: Writing " + b.length + " bytes");
      }

      // The compacted log goes to the .bak file first, header then body, and the live file is
      // closed before it is replaced.
      try (FileOutputStream bakfos = new FileOutputStream(_backupFilename)) {
        bakfos.write(getHeaderInfo(_orb()));

        bakfos.write(b);
      }
      _file.close();

      //
      // When JDKrenameBug is set, delete the target first, since
      // renaming onto an existing file fails on some JDKs.
      //
      if (_orb().getBoolean("JDKrenameBug")) {
        if (_filename.exists()) {
          if (!_filename.delete()) {
            System.out.println("Workaround for JDK1.1 bug #4017593 failed:");
            System.out.println("File \"" + _filename + "\" exists but could not be deleted.");
            System.out.println("This file must be deleted for subsequent rename to succeed.");
          }
        }
      }

      if (!_backupFilename.renameTo(_filename)) {
        System.out.println("Could not create repository file \"" +
          _filename + "\".  Backup is stored in file \"" + _backupFilename + "\"");
      }

      // Reopened and positioned at the end, so later write calls append after the compacted
      // records.
      _file = new RandomAccessFile(_filename, "rw");
      _file.seek(_file.length());
    }
    catch (IOException ioex) {
      throw new org.omg.CORBA.NO_RESOURCES(ioex.toString());
    }
    // Reached only if no IOException was thrown; the collector then skips its passes until the
    // next write.
    _changed = false;
  }
}
