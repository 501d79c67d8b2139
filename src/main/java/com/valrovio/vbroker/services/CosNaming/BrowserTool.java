/*
 * Interactive command-line browser for a CosNaming service. main finds a root context (from a
 * given name, the NameService reference, a default bind, or a new context made by a factory), then
 * reads commands from standard input. It keeps a current context and a current object: resolve
 * sets the object, bind and rebind store it, and other commands move or reset the current context.
 * toName turns slash-separated "id.kind" paths into IDL names.
 */
package com.valrovio.vbroker.services.CosNaming;

import com.mivotro.vbroker.services.CosNaming.NamingContextFactoryHelper;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.StringTokenizer;

import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CORBA.UserException;
import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingHolder;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.LName;
import org.omg.CosNaming.LNameComponent;
import org.omg.CosNaming.LNameFactory;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextFactory;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.NotFound;

/**
 * An interactive Naming Service browser.
 *
**/

public class BrowserTool {

  // ---------------
  // Static Methods
  public static NameComponent[] toName(String path) throws UserException {

    // Splits on '/' and each piece on '.', taking the first token as id and the second as kind;
    // e.g. "a.b/c" gives (a,b),(c,""), and in "x.y.z" the z is dropped. Empty pieces from "//" are
    // skipped, and components go in at 1-based positions.
    LNameFactory f = LFactory.instance();
    LName name = f.create_lname();
    StringTokenizer st = new StringTokenizer(path,"/");
    for (int n=1; st.hasMoreTokens(); n++) {
      LNameComponent comp = f.create_lname_component();
      String s = st.nextToken();
      StringTokenizer st2 = new StringTokenizer(s,".");
      comp.set_id(st2.hasMoreTokens() ? st2.nextToken() : "");
      comp.set_kind(st2.hasMoreTokens() ? st2.nextToken() : "");
      name.insert_component(n,comp);
    }
    return name.to_idl_form();
  }

  private static String toString(Binding b) {
    LName name = LFactory.instance().create_lname();
    name.from_idl_form(b.binding_name);
    // Indexed by the binding type's ordinal, which is 0 for nobject and 1 for ncontext in the
    // standard enum.
    String[] typenames = {"nobject","ncontext"};
    return
      "Binding["+
      "type="+typenames[b.binding_type.value()]+
      ",name="+name+
      "]";
  }

  // The type id that a reference carries: the first string of its IOR.
  private static String typeId(ORB orb, org.omg.CORBA.Object o) {
    org.omg.CORBA.portable.OutputStream out = orb.create_output_stream();
    out.write_Object(o);
    return out.create_input_stream().read_string();
  }

  public static void main(String[] args) {

    try {
      // The cast below needs the vendor ORB; any other ORB raises ClassCastException, which the
      // outer catch prints before main returns.
      ORB orb = ORB.init(args,null);
      ((com.valrovio.vbroker.orb.ORB)orb).BOA_init();

      NamingContext root = null;
      // Exactly one argument names the root context to bind to; with none or several, the
      // NameService reference, then a default bind, then a factory-made context are tried in that
      // order.
      if (args.length == 1) {
	System.out.println("Binding to NamingContext: "+args[0]);
	root = com.mivotro.vbroker.services.CosNaming.NamingContextHelper.bind(orb,args[0]);
      } else {

	try {
	  System.out.println("Attempting to locate NamingContext...");
	  try {
	    System.out.println("\t...using NameService");
	    root = NamingContextHelper.narrow(orb.resolve_initial_references("NameService"));
	  } catch (InvalidName e) {
	    System.out.println("\t...using bind()");
	    root = com.mivotro.vbroker.services.CosNaming.NamingContextHelper.bind(orb);
	  }
	} catch (NO_IMPLEMENT e) {
	  System.out.println("No NamingContext found...");
	  System.out.println("Attempting to locate a NamingContextFactory...");
	  // Reached when either lookup above throws NO_IMPLEMENT; the new context comes from the
	  // factory and is bound nowhere.
	  NamingContextFactory factory = NamingContextFactoryHelper.bind(orb);
	  System.out.println("Creating a NamingContext...");
	  root = factory.create_context();
	}
      }
      System.out.println("Root:\n"+root);

      NamingContext context = root;
      org.omg.CORBA.Object object = null;
      LNameFactory f = LFactory.instance();
      DataInputStream in = new DataInputStream(System.in);

      // Each command runs inside its own try, so naming and other exceptions are printed and the
      // prompt returns; only end of input, quit, or an IOException (rethrown as INTERNAL) leave
      // the loop.
      while (true) {
	try {
	  if (System.getProperty("DEBUG") != null) {
	    System.out.println();
	    System.out.println("Current context ="+context+"\n");
	    System.out.println("Current object ="+object+"\n");
	  }
	  System.out.print("-> ");
	  System.out.flush();

	  // When VM_THREAD_BUG is set, poll until input is available
	  // instead of blocking in readLine

	  if (System.getProperty("VM_THREAD_BUG") != null) {
	    // Polls every 100 ms instead of blocking, so readLine is only reached once input is ready.
	    while (in.available() == 0) {
	      try {
		Thread.sleep(100);
	      } catch (InterruptedException e) {}
	    }
	  }
	  	 
	  // On end of input readLine returns null, which ends the browser as quit does.
	  String line = in.readLine();
	  if (line == null) break;
	  // Argument-taking commands match only with their trailing space, so a bare "bind" or
	  // "resolve" falls through to the help text; nothing after the space gives a name with no
	  // components.
	  if (line.startsWith("bind ")) {
	    String arg = line.substring("bind ".length(),line.length());
	    // Binds the current object, which is null until a resolve has set one, under the name in
	    // the current context.
	    context.bind(toName(arg),object); 
	    System.out.println("bind: "+arg+" -> "+object);
	    
	  } else

	  if (line.startsWith("rebind ")) {
	    String arg = line.substring("rebind ".length(),line.length());
	    context.rebind(toName(arg),object); 
	    System.out.println("rebind: "+arg+" -> "+object);
	    
	  } else

	  if (line.startsWith("bind_context ")) {
	    String arg = line.substring("bind_context ".length(),line.length());
	    // Unlike bind, this binds the current context under the name in root, not in the current
	    // context, then moves back to root; e.g. after new_context, "bind_context tmp" makes
	    // root/tmp that new context.
	    root.bind_context(toName(arg),context);
	    context = root;
	    System.out.println("bind_context: "+arg+" -> "+context);

	  } else

	  if (line.startsWith("rebind_context ")) {
	    String arg = line.substring("rebind_context ".length(),line.length());
	    root.rebind_context(toName(arg),context); 
	    context = root;
	    System.out.println("rebind_context: "+arg+" -> "+context);
	  } else

	  if (line.startsWith("resolve ")) {
	    String arg = line.substring("resolve ".length(),line.length());
	    // Only the current object changes; the current context stays put, so a later bind or
	    // rebind stores this object.
	    object = context.resolve(toName(arg));
	    System.out.println("resolve: "+arg+" -> "+object);
	    
	  } else

	  if (line.startsWith("resolve_context ")) {
	    String arg = line.substring("resolve_context ".length(),line.length());
	    org.omg.CORBA.Object newObject = context.resolve(toName(arg));
	    if (newObject == null)
	      System.out.println("resolved to null...");
	    else {
	      NamingContext newContext = NamingContextHelper.narrow(newObject); 
	      // On a null narrow result the object's type id is printed and the current context is
	      // left unchanged.
	      if (newContext == null)
		System.out.println("resolved to "+typeId(orb,newObject));
	      else {
		context = newContext;
		System.out.println("resolve_context: "+arg+" -> "+context);
	      }
	    }
	  } else

	  if (line.startsWith("resolve_by_name ")) {
	    String arg = line.substring("resolve_by_name ".length(),line.length());
	    // Unlike resolve_context, the argument is not parsed as a path in the current context; it
	    // is passed whole as an object name to the vendor bind.
	    org.omg.CORBA.Object newObject = com.mivotro.vbroker.services.CosNaming.NamingContextHelper.bind(orb,arg); 
	    if (newObject == null)
	      System.out.println("resolved to null...");
	    else {
	      NamingContext newContext = NamingContextHelper.narrow(newObject); 
	      if (newContext == null)
		System.out.println("resolved to "+typeId(orb,newObject));
	      else {
		context = newContext;
		System.out.println("resolve_by_name: "+arg+" -> "+context);
	      }
	    }
	  } else

	  if (line.startsWith("unbind ")) {
	    String arg = line.substring("unbind ".length(),line.length());
	    System.out.println("unbind: "+arg);
	    context.unbind(toName(arg));

	  } else

	  if (line.startsWith("new_context")) {
	    // The new context becomes current but is bound nowhere until bind_context or
	    // rebind_context links it into root.
	    context = context.new_context();
	    System.out.println("new_context: "+context);

	  } else

	  if (line.startsWith("bind_new_context ")) {
	    String arg = line.substring("bind_new_context ".length(),line.length());
	    context.bind_new_context(toName(arg));
	    System.out.println("bind_new_context: "+
			       arg+" -> "+
			       context);
	    
	  } else

	  if (line.startsWith("destroy")) {
	    System.out.println("destroy: "+context);
	    // After destroying the current context the browser falls back to root for later commands.
	    context.destroy();
	    context = root;

	  } else

	  if (line.startsWith("list ")) {
	    System.out.println("list: "+context);

	    // A non-numeric count raises NumberFormatException, which the general catch below prints.
	    int how_many = new Integer(line.substring("list ".length(),line.length())).intValue();
	    BindingListHolder bl = new BindingListHolder();
	    BindingIteratorHolder bi = new BindingIteratorHolder();
	    // The first how_many bindings come back in bl and any rest through the iterator, which may
	    // be null; it is drained with next_one and then destroyed.
	    context.list(how_many,bl,bi);
	    System.out.println("List:");
	    for (int i=0; i<bl.value.length; i++) {
	      System.out.println("  list "+i+": "+toString(bl.value[i]));
	    }
	    System.out.println("Iterator:");
	    if (bi.value != null) {
	      BindingHolder b = new BindingHolder();
	      int i = 0;
	      while (bi.value.next_one(b)) {
		System.out.println("  iter "+(i++)+": "+toString(b.value));
	      }
	      bi.value.destroy();
	    }

	  } else

	  if (line.startsWith("root")) {
	    context = root;
	    System.out.println("root: -> "+context);
	    
	  } else

	  if (line.startsWith("quit")) {
	    System.out.println("Quitting...");
	    break;

	  } else 

	  {
	    System.out.println("Commands: bind             <name>\n"+
			       "          rebind           <name>\n"+
			       "          bind_context     <name>\n"+
			       "          rebind_context   <name>\n"+
			       "          resolve          <name>\n"+
			       "          resolve_context  <name>\n"+ 
			       "          resolve_by_name  <name>\n"+ 
			       "          unbind           <name>\n"+
			       "          new_context\n"+
			       "          bind_new_context <name>\n"+
			       "          destroy\n"+
			       "          list             <how-many>\n"+
			       "          root\n"+
			       "          quit\n");
	  }
	} catch (IOException e) {
	  // Thrown from a catch clause, INTERNAL is not caught by the sibling handlers below; it
	  // reaches the outer catch, which prints it and ends main.
	  throw new INTERNAL(e.toString());
	} catch (NotFound nf) {
	  // Indexed by the NotFound reason's ordinal: 0 missing_node, 1 not_context, 2 not_object, as
	  // in the standard enum.
	  String[] whynames = {
	    "missing_node",
	    "not_context",
	    "not_object"
	  };
	  try {
	    LName name = f.create_lname();
	    name.from_idl_form(nf.rest_of_name);
	    System.out.println("NotFound["+
			       "why="+whynames[nf.why.value()]+","+
			       "rest_of_name="+name);
	  } catch (Exception e) {
	    e.printStackTrace();
	  }
	} catch (CannotProceed cp) {
	  try {
	    LName name = f.create_lname();
	    name.from_idl_form(cp.rest_of_name);
	    System.out.println("CannotProceed["+
			       "cxt="+cp.cxt+","+
			       "rest_of_name="+name);
	  } catch (Exception e) {
	    e.printStackTrace();
	  }
	} catch (Exception e) {
	  e.printStackTrace();
	}
      }
    } catch (Exception e) {
      e.printStackTrace();
      return;
    }
  }
}
