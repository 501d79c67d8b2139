/*
 * Command-line dump of a log file: it reads the whole file, checks the header with
 * LogFile.readHeaderInfo, then decodes each LogRecord and prints it, numbered from 1. Records are
 * printed with LogRecord's own toString, not through LogRecordImpl.
 */
package com.valrovio.vbroker.services.CosNaming;

import com.valrovio.vbroker.orb.GiopInputStream;
import com.valrovio.vbroker.orb.ORB;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import org.omg.CORBA.Any;
import org.omg.CosNaming.LogRecordHelper;

public class LogPrinter {

  public static void main(String[] args) {
    if (args.length != 1) {
      System.out.println(
        "Usage: vbj com.valrovio.vbroker.services.CosNaming.Logger <log file>");
      return;
    }

    String log = args[0];

    try {

      GiopInputStream is;

      ORB orb = (ORB)org.omg.CORBA.ORB.init(args,null);

  
      File logfile = new File(log);
      if (!logfile.exists()) {
        System.out.println("The file " + logfile + " does not exist!");
        return;
      }
      else {
        RandomAccessFile _file = new RandomAccessFile(logfile, "r");
        // The cast truncates files over Integer.MAX_VALUE.
        byte[] bytes = new byte[(int)_file.length()];
        _file.read(bytes);
        _file.close();
        is = orb.newGiopInputStream(bytes);
      }

      // The header check throws BAD_PARAM for a file not typed as LogRecord, and the catch below
      // prints that as a stack trace.
      LogFile.readHeaderInfo(is);
  
      int count;
      Any a = orb.create_any();
      a.type(LogRecordHelper.type());

      // Numbering starts at 1 here while LogEditor lists from 0, so record 3 here is record 2 in
      // the editor.
      for (count = 1; is.available() != 0; count++) {
        a.read_value(is, a.type());
        System.out.println("Record " + count + ": " +
                          LogRecordHelper.extract(a));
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
