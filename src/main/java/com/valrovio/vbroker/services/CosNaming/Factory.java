/*
 * Runs a naming-context factory server: main starts the ORB and BOA, creates the one Factory,
 * registers it and a Logger, prints the factory's stringified reference and then blocks serving
 * requests. create_context hands out contexts named by the factory's object name, "/" and an
 * integer index, and registers each with the BOA and the Logger; context(index) binds back to a
 * context by that same name. A static initialiser runs at class load, reads tagged fields from a
 * stamp string and may exit the process. _instance and _debug are static state that other classes
 * in the package read through instance() and debug().
 */
package com.valrovio.vbroker.services.CosNaming;

import com.valrovio.vbroker.orb.ORB;

import java.io.ByteArrayInputStream;

import org.omg.CORBA.BOA;
import org.omg.CORBA.INITIALIZE;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.CosNaming._sk_NamingContextFactory;

public class Factory extends _sk_NamingContextFactory 
{
    /**
     * Highest index handed out or asked for so far; the no-argument create_context increments it
     * to pick a fresh index.
     */
    protected int			_index;
    protected static Factory		_instance;
    protected static boolean		_debug; 

    protected Factory(String name) 
    {
	super(name);
	// Only one Factory may exist per process; a second construction throws INITIALIZE, so
	// instance() keeps returning the first one.
	if (_instance != null) throw new INITIALIZE();
	_instance = this;
    }

    static boolean debug() 
    {
	return _debug; 
    }


    static Factory instance() 
    {
	return _instance; 
    }

    public void shutdown()
    {
	// Ends the whole JVM with status 0, not just this object.
	System.exit(0);
    }

    public NamingContext create_context(int index) 
    {
	// Raising _index to an explicit index keeps later no-argument calls from reusing it: with
	// _index at 3, create_context(7) makes the next create_context() use 8.
	if (_index < index) _index = index;

	// The name is the object name, "/" and the index, e.g. factory "ns" and index 2 give "ns/2";
	// context(int) rebuilds this same string to bind.
	NamingContextImpl	impl = new NamingContextImpl(_object_name() + "/" + index, index);
	// The context is registered with the BOA before it is handed out.
	OrbUtil._boa(this).obj_is_ready(impl);
	Logger.instance().new_context(impl);

	return impl;
    }


    NamingContext context(int index)
    {
	// Binds by the NamingContext repository id and the same "name/index" string that
	// create_context used, then narrows the result.
	return NamingContextHelper.narrow(((ORB)_orb()).bind(NamingContextHelper.id(), _object_name() + "/" + index, null, null));
    }


    public synchronized NamingContext create_context()
    {
	// Synchronized pre-increment gives concurrent callers distinct indexes; the first call, with
	// _index at 0, uses 1.
	return create_context(++_index);
    }

    public static void main(String[] args)  
    {
	if (args.length != 2) {
	    System.out.println("Usage: vbj [-DDEBUG] com.valrovio.vbroker.services.CosNaming.Factory <factory name> <log file>");
	    return;
	}

	String		name		= args[0];
	String		log_file	= args[1];

	try {
	    org.omg.CORBA.ORB		orb = org.omg.CORBA.ORB.init(args, null);
	    BOA				boa;

	    // Debug output is on when either system property DEBUG or COSNamingdebug is set, whatever
	    // its value.
	    _debug = (System.getProperty("DEBUG") != null) || (System.getProperty("COSNamingdebug") != null);
	    if (_debug) {
		System.out.println("NamingContextFactory \n\t     name: " + name + 
				   "\n\t log file: " + log_file + "\n\t    debug: " + _debug);
	    }
 
	    boa = ((ORB)orb).BOA_init();

	    // The constructor stores this object in _instance, so it has to run before anything calls
	    // instance().
	    Factory			factory = new Factory(name);
	    boa.obj_is_ready(factory);
	    new Logger(log_file);
	    if (_debug) System.out.println("obj_is_ready: " + factory);
	    // Clients find the factory through this printed stringified reference.
	    System.out.println(orb.object_to_string(factory));
	    // Blocks while requests are served; the System.exit below runs only after this returns or
	    // after an exception.
	    boa.impl_is_ready();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	System.exit(0);
    }

    /**
     * Read once at class load; the recorded length lets extractTagFromStamp reject the string if
     * its length later differs.
     */
    private static final String _evalStampString = FactoryStp.get_evalStampString();
    private static final int _evalStampStringLength = _evalStampString.length();

    static {
       byte[]	data = null;

       // The check runs only when tag 53 is present and tag 54 or 55 is missing; tag 51 then
       // decides: "Eval" leads to the expiry test, any other value passes, and a missing tag
       // prints an install message and exits with status 1.
       if ((data = extractTagFromStamp((short)53)) != null) {
          if (((data = extractTagFromStamp((short)54)) == null) ||
              ((data = extractTagFromStamp((short)55)) == null)) {

             // Check for Eval Tag
             if ((data = extractTagFromStamp((short)51)) != null) {
                if (new String(data, 0).equals("Eval")) {
                   try {
                      data = extractTagFromStamp((short)2);
                      // Tag 2 is parsed as seconds and converted to milliseconds; timeLeft is
                      // whole days left, and a negative value or any parse failure leads into the
                      // catch.
                      long expTime = Long.valueOf(new String(data, 0)).longValue() * 1000L;
                      long curTime = System.currentTimeMillis();
                      long timeLeft = (expTime - curTime) / (1000L * 60L * 60L * 24L);
                      if (timeLeft < 0L) throw new Exception();
                   } catch (Exception e) {
		      try {
	                 String text[] =       {"EXAMPLE VENDOR CORP.",
					        "",
					        getVersion()};
                         StringBuffer buffer = new StringBuffer();
                         for (int lcv = 0; lcv < text.length; lcv++) {
                            // Centres each line in 80 columns: a 20-character line gets 30 leading
                            // spaces, and a line over 80 characters gets none.
                            int offset = (80 - text[lcv].length())/2;
                            for (int inner = 0; inner < offset; inner++)
                               buffer.append(' ');
                            buffer.append(text[lcv]);
                            buffer.append('\n');
                         }
                         buffer.append("\n");
                         String licenseText = buffer.toString();
                         // The LicenseFrame constructor blocks until Exit is pressed; if it
                         // throws, a one-line message goes to standard error instead.
                         new LicenseFrame(licenseText);
		      } catch (Exception e1) {
			 System.err.println("License has expired.");
		      }
                      evalExpired = true;
                      System.exit(1);
                   }
                }
             } else {
                System.err.println("This product might not have been installed\n");
                System.err.println(" correctly. Please use the product installer\n");
                System.err.println(" to install the product.\n");
       
                System.exit(1);
             }
          }
       }
    }

    /**
     * Joins tags 4, 3 and 7 as "a [b] (c)" and leaves out any missing piece, so with none found it
     * returns "".
     */
    public static String getVersion() {
       StringBuffer sb = new StringBuffer();
       byte[] data = null;

       if ((data = extractTagFromStamp((short)4)) != null) {
	  sb.append(new String(data, 0));
       }

       if ((data = extractTagFromStamp((short)3)) != null) {
	  sb.append(" [");
	  sb.append(new String(data, 0));
	  sb.append("]");
       }

       if ((data = extractTagFromStamp((short)7)) != null) {
	  sb.append(" (");
	  sb.append(new String(data, 0));
	  sb.append(")");
       }

       return sb.toString();
    }

    private static boolean evalExpired = false;

    /**
     * Returns the data of the first entry whose type equals tag. It returns null if the stamp
     * fails the length or "@@@@" checks, or if no entry matches. The header holds an entry count
     * stored as count plus one; each entry is a type, flag and length byte followed by its data,
     * and entries with flag bit 64 are transformed before they are returned.
     */
    private static byte[] extractTagFromStamp(short tag) 
    {
	if (_evalStampString.length() != _evalStampStringLength) {
	    return null;
	}
	if (!_evalStampString.startsWith("@@@@")) {
	    return null;
	}
	if (!_evalStampString.endsWith("@@@@")) {
	    return null;
	}
	byte[] evalStamp = new byte[_evalStampStringLength];
	_evalStampString.getBytes(0, evalStamp.length-1, evalStamp, 0);
	ByteArrayInputStream inStream = new ByteArrayInputStream(evalStamp);

	// read tag count
	inStream.skip(11);
	int tagCount = inStream.read()-1;

	inStream.skip(20);
	long encodeMask = 64; 		// encode bit mask

	for (int tno=1;tno<=tagCount;tno++) {
	    int t = inStream.read(); 			// tag type
	    int f = inStream.read(); 			// tag flag
	    int l = inStream.read(); 			// tag length
	    boolean encoded = false;
	    if ((f&encodeMask)==encodeMask) {
		l--; 		// length must be decreased by 1
		encoded = true;
		inStream.skip(1); 	// skip one byte after tag info
	    }
	    byte[] data = new byte[l];
	    for (int d=1;d<=l;d++) {
		data[d-1] = (byte)inStream.read();
	    }
	    byte[] enc_data = null;
	    if (encoded) {
		long m = -13; 		// modulus
		long b = -7; 		// offset -7
		int max = data.length;
		enc_data = new byte[max];
		enc_data[max-1] = (byte)(data[max-1]-b);
		enc_data[0] = (byte)(data[0]-b-(enc_data[max-1]%m));
		for(int i=max-2;i>0;i--) {
		    enc_data[i] = (byte)(data[i]-(enc_data[i+1])%m-b);
		}
	    }

	    if (t == tag) {
		if (encoded)
		    return enc_data;
		else
		    return data;
	    }
	}
	return null;
    }
}
