/*
 * Runs a naming-context factory process that also exposes a root context and publishes it in the
 * NameService. main readies the factory and a tie wrapping it, ensures a root context exists,
 * rebinds it under the factory's name, prints the tie's reference and blocks serving requests.
 * shutdown removes that name before the inherited shutdown.
 */
package com.valrovio.vbroker.services.CosNaming;

import org.omg.CORBA.BOA;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CORBA.UserException;
import org.omg.CosNaming.ExtendedNamingContextFactoryOperations;
import org.omg.CosNaming.LName;
import org.omg.CosNaming.LNameComponent;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.CosNaming._tie_ExtendedNamingContextFactory;

/**
   Extended factory executable class
 */
public class ExtFactory extends Factory 
  implements ExtendedNamingContextFactoryOperations
{

    private ExtFactory(String name) {
        super(name);
    }

    /**
     * Builds a one-component name whose id is whatever _object_name() returns and whose kind is
     * empty, e.g. "Corp" gives [(Corp,"")]. main rebinds the root context under it and shutdown
     * unbinds it.
     */
    private NameComponent[] idlName() throws UserException {
        LName name = LFactory.instance().create_lname();
        LNameComponent comp = LFactory.instance().create_lname_component();
        comp.set_id(_object_name());
        comp.set_kind("");
        name.insert_component(1,comp);
        return name.to_idl_form();
    }

    // ExtendedNamingContextFactoryOperations Methods
    public NamingContext root_context() {
        return context(1);
    }

    // override Factory shutdown
    public void shutdown() {
        // The NameService is reached through the argument-less ORB.init(); an unbind failure is
        // only printed, so super.shutdown() below still runs.
        try {
            ORB orb = ORB.init();
            NamingContext nc = NamingContextHelper.narrow(orb.resolve_initial_references("NameService"));
            if(nc != null) {
                nc.unbind(idlName());
            }
        } catch(InvalidName ine) {
            // this just means that the NameService was not initialized
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        super.shutdown();
    }
    
    protected static ExtFactory _instance;

    public static void main(String[] args) {
        // Anything other than exactly a factory name and a log file path prints usage and returns
        // without starting the ORB.
        if(args.length != 2) {
            System.out.println("Usage: vbj [-DDEBUG] com.valrovio.vbroker.services.CosNaming.ExtFactory <factory name> <log file>");
            return;
        }
    
        String name = args[0];
        String file = args[1];

        /* if env variable DEBUG or COSNamingdebug is set, 
           print lotsa cool messages 
         */
        try {
            ORB orb = ORB.init(args,null);
            _debug = 
              (System.getProperty("DEBUG") != null ||
               System.getProperty("COSNamingdebug") != null);

            if (_debug) {
                System.out.println(
                   "Extended Naming Factory \n"+
                   "\t     name: "+name+"\n"+
                   "\t log file: "+file+"\n"+
                   "\t    debug: "+_debug);
            }
            com.valrovio.vbroker.orb.ORB vborb = (com.valrovio.vbroker.orb.ORB)orb;
            BOA boa = vborb.BOA_init();
            ExtFactory factory = new ExtFactory(name);
            // Both the factory and the tie wrapping it are made ready; the reference printed
            // before impl_is_ready is the tie's.
            boa.obj_is_ready(factory);
            _tie_ExtendedNamingContextFactory tie =
              new _tie_ExtendedNamingContextFactory(factory,name);
            boa.obj_is_ready(tie);

            // -- Start Extended Modification
            org.omg.CORBA.Object root = null;
            boolean exists = false;
            Logger logger = new Logger(file);

            try {
                // The root counts as existing only if root_context succeeds and its reference is
                // not non-existent; NO_IMPLEMENT or a dead reference leads to create_context
                // below.
                root = ((ExtFactory)Factory.instance()).root_context();
                exists = !root._non_existent();
            } catch (NO_IMPLEMENT e) {
                exists = false;
            }
            if (exists) {
                if (_debug) {
                    System.out.println("Extended Naming Factory: root = "+root);
                }
            } else {		    
                if (_debug) {
                    System.out.println("Extended Naming Facctory: Creating root context");
                }
                factory.create_context();
            }
            try {
                NamingContext nc = null;

                try {
                   nc = NamingContextHelper.narrow(orb.resolve_initial_references("NameService"));

                } catch (NO_IMPLEMENT nie) {
                    System.err.println("Extended Naming Factory: "+
				       " Could not bootstrap to context given by " +
				       "SVCnamingroot= parameter");
                    // A NO_IMPLEMENT from the NameService lookup ends the process with status 1,
                    // unlike InvalidName, which only skips the registration.
                    System.exit(1);
                } 

                if (nc != null) {
                    // rebind_context rather than bind_context, so an entry left under the same
                    // name is replaced instead of failing.
                    nc.rebind_context(factory.idlName(), factory.root_context());
                }
            } catch (InvalidName ine) {
                if (_debug) {
                    System.err.println("Extended Naming Factory: "+
				       "NameService was not initialized " +
				       "(resolve_initial_references failed)");
                    ine.printStackTrace();

                }
            } catch (Exception e) {
                e.printStackTrace();
                System.exit(1);
            }
            // -- End Extended Modification

            if (_debug) {
                System.out.println("obj_is_ready: "+tie);
            }
            System.out.println(orb.object_to_string(tie));
            // impl_is_ready blocks while the BOA serves requests; whether it returns or an earlier
            // step throws, the process then exits with status 0.
            boa.impl_is_ready();

        } catch (Exception e) {
            e.printStackTrace();
        }
        
        System.exit(0);
    }
}
