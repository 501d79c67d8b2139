/*
 * Interactive command-line editor for a naming-service log file: it loads every record into
 * memory, lets the user list or delete records by index, and writes the edited set back. main sets
 * the static _orb before anything else, because the constructor, readRecords,
 * filenameToInputStream and writeRecords all use it to build streams and Anys. The constructor
 * reads the file through filenameToInputStream and readRecords. deleteRecord only changes the
 * in-memory _records array, and nothing reaches disk until the print command calls writeRecords.
 * Saving writes a header plus the records to a .tmp file, then renames that file over the
 * original.
 */
package com.valrovio.vbroker.services.CosNaming;

import com.valrovio.vbroker.orb.GiopInputStream;
import com.valrovio.vbroker.orb.GiopOutputStream;
import com.valrovio.vbroker.orb.ORB;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Vector;

import org.omg.CORBA.Any;
import org.omg.CORBA.SystemException;
import org.omg.CosNaming.LogRecordHelper;

public class LogEditor {

  /**
   * Shared by every LogEditor method that builds streams or Anys; assigned only in main.
   */
  static ORB _orb=null;
  File _logfile;
  /**
   * Records in file order; an index into this array is the number listRecords shows and the delete
   * command accepts.
   */
  Any[] _records;

  String _filename;

  LogEditor(String filename) throws IOException, SystemException {
    _logfile = new File(filename);
    _filename = filename;
    readRecords(filenameToInputStream(filename));
  }

  void listRecords() {
    System.out.println(_records.length + " records to print:");
    for (int i = 0; i < _records.length; i++) {
      // Each Any is unpacked to a LogRecord and wrapped so that its toString gives a readable
      // form.
      LogRecordImpl repr =
         new LogRecordImpl(LogRecordHelper.extract(_records[i]));
      System.out.println("Record " + i + ": " + repr);
    }
  }

  void writeRecords() throws IOException {
    // All records are encoded into one buffer before any file is opened, so an encoding failure
    // leaves the log file unchanged.
    GiopOutputStream writeout = _orb.newGiopOutputStream();

    for (int i = 0; i < _records.length; i++) {
      _records[i].write_value(writeout);
    }
    
    File backup = new File(_filename + ".tmp");
    RandomAccessFile _file = new RandomAccessFile(backup, "rw");
    // A .tmp file left by an earlier save is emptied first.
    _file.setLength(0);
    // A fresh header from LogFile.getHeaderInfo precedes the records, so readHeaderInfo can parse
    // the saved file.
    _file.write(LogFile.getHeaderInfo(_orb));
    _file.write(writeout.toByteArray());
    _file.close();

    //
    // When JDKrenameBug is set, delete the target first, since
    // renaming onto an existing file fails on some JDKs.
    //
    if (_orb.getBoolean("JDKrenameBug")) {
      if (_logfile.exists()) {
        if (!_logfile.delete()) {
          System.out.println("Workaround for JDK1.1 bug #4017593 failed:");
          System.out.println("File \"" + _logfile + "\" exists but could not be deleted.");
          System.out.println("This file must be deleted for subsequent rename to succeed.");
        }
      }
    }

    // If the rename fails, the edited log survives only in the .tmp file, whose path is printed.
    if (!backup.renameTo(_logfile)) {
      System.out.println("Could not create repository file \"" +
        _logfile + "\".  Backup is stored in file \"" + backup + "\"");
    }
  }

  void readRecords(GiopInputStream is) {
    int count;

    // Reading the header also sets the stream's byte order, and throws BAD_PARAM for a file not
    // typed as LogRecord.
    LogFile.readHeaderInfo(is);

    Vector recordVector = new Vector();


    try {
      // Records are decoded until the stream is exhausted; each gets its own Any, so the stored
      // values stay distinct.
      for (count = 1; is.available() != 0; count++) {
        Any a = _orb.create_any();
        a.read_value(is, LogRecordHelper.type());
        recordVector.addElement(a);
      }
      // Copied to an array so deleteRecord can index and rebuild it; a file holding only a header
      // gives a zero-length array.
      _records = new Any[recordVector.size()];
      for (int i = 0; i < recordVector.size(); i++) {
        _records[i] = (Any)recordVector.elementAt(i);
      }
    }
    catch (IOException ioex) {
      throw new org.omg.CORBA.INTERNAL(ioex.toString());
    }
  }

  /**
   * Removes one record and shifts the rest down, so record numbers after it drop by one. An
   * out-of-range index, or any index on an empty log, leaves _records unchanged.
   */
  void deleteRecord(int recordNumber) {
    try {
      // With 3 records, deleteRecord(1) copies old 0 to slot 0 and old 2 to slot 1;
      // deleteRecord(3) overruns the 2-slot array at slot 2 in the first loop, so the catch runs
      // before _records is replaced.
      Any[] newRecords = new Any[_records.length - 1];

      int i;
      for (i = 0; i < recordNumber; i++) {
        newRecords[i] = _records[i];
      }
      // Starting after the deleted slot; a negative number fails on the first copy.
      for (i = recordNumber + 1; i < _records.length; i++) {
        newRecords[i-1] = _records[i];
      }
      // Assigned only after both loops finish, which is what keeps a failed delete from changing
      // _records.
      _records = newRecords;
    }
    catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException ex) {
      System.out.println("Invalid record number: " + recordNumber);
      System.out.println("Remember that array indexing begins at 0");
    }
  }

  GiopInputStream filenameToInputStream(String filename)
                 throws IOException {
    File logfile = new File(filename);
    if (!logfile.exists()) {
      System.out.println("The file " + logfile + " does not exist!");
      return null;
    }
    else {
      RandomAccessFile _file = new RandomAccessFile(logfile, "r");
      byte[] bytes = new byte[(int)_file.length()];
      _file.read(bytes);
      _file.close();
      return _orb.newGiopInputStream(bytes);
    }
  }


  public static void main(String[] args) {
    if (args.length != 1) {
      System.out.println("Usage: vbj com.valrovio.vbroker.services.CosNaming.LogEditor <log file>");
      return;
    }

    String filename = args[0];

    try {
      // The ORB must be set before the constructor runs, since reading the file uses _orb.
      _orb = (ORB)org.omg.CORBA.ORB.init(args,null);

      LogEditor log = new LogEditor(filename);

      // Commands are read one line at a time and matched with startsWith, so "listing" acts as
      // list and "quit now" acts as quit.
      DataInputStream is = new DataInputStream(System.in);
      boolean quit = false;
      while (!quit) {
        System.out.print("-> ");
        System.out.flush();

        // If VM_THREAD_BUG is set, wait until input is available
        // before calling readLine, sleeping between checks.
        if (java.lang.System.getProperty("VM_THREAD_BUG") != null) {
          while (is.available() == 0) {
            try { Thread.currentThread().sleep(100); }
            catch (java.lang.InterruptedException ex) {}
          }
        }
        // readLine returns null at end of input, which ends the editor as quit does.
        String input = is.readLine();
        if (input == null) break;
        if (input.startsWith("list")) {
          log.listRecords();
        }
        else if (input.startsWith("delete ")) {
          // A non-numeric argument is reported like an out-of-range number.
          try {
            // Everything after "delete " is parsed, so "delete 2" works but "delete  2" with an
            // extra space throws NumberFormatException.
            Integer i = new Integer(
              input.substring("delete ".length(),input.length()));
            log.deleteRecord(i.intValue());
          }
          catch (NumberFormatException ex) {
            System.out.println("Invalid record number: " + input.substring("delete ".length()));
          }
        }
        else if (input.startsWith("print")) {
          // The print command saves the edited records to disk; list is the command that displays
          // them.
          log.writeRecords();
        }
        else if (input.startsWith("quit")) {
          quit = true;
        }
        else {
          System.out.println("Commands: list\n          delete <number>\n          print\n          quit\n");
        }
      }
    }
    catch (IOException ioex) {
      throw new org.omg.CORBA.INTERNAL(ioex.toString());
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }
}
