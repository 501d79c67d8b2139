/*
 * Server-side dispatch skeleton for a naming context that combines the standard CosNaming
 * operations with index, property and identification operations. A request's operation name is
 * mapped by a static table to a case number. The switch for that number unmarshals the arguments
 * from the request stream, calls the matching abstract method that a subclass supplies, and
 * marshals the return value and out parameters into a normal reply. Each user exception a case
 * catches is written into an exception reply by that exception's helper, and unknown operation
 * names raise BAD_OPERATION. The repository ID array tells the ORB which interfaces the servant
 * supports.
 */
package org.omg.ExtendedNaming;

import org.omg.CosNaming.BindingIteratorHelper;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHelper;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NameHelper;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.CannotProceedHelper;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.InvalidNameHelper;
import org.omg.CosNaming.NamingContextPackage.NotEmpty;
import org.omg.CosNaming.NamingContextPackage.NotEmptyHelper;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNaming.NamingContextPackage.NotFoundHelper;
import org.omg.CosPropertyService.ConflictingProperty;
import org.omg.CosPropertyService.ConflictingPropertyHelper;
import org.omg.CosPropertyService.FixedProperty;
import org.omg.CosPropertyService.FixedPropertyHelper;
import org.omg.CosPropertyService.InvalidPropertyName;
import org.omg.CosPropertyService.InvalidPropertyNameHelper;
import org.omg.CosPropertyService.MultipleExceptions;
import org.omg.CosPropertyService.MultipleExceptionsHelper;
import org.omg.CosPropertyService.PropertiesHelper;
import org.omg.CosPropertyService.PropertiesHolder;
import org.omg.CosPropertyService.PropertiesIteratorHelper;
import org.omg.CosPropertyService.PropertiesIteratorHolder;
import org.omg.CosPropertyService.Property;
import org.omg.CosPropertyService.PropertyNamesHelper;
import org.omg.CosPropertyService.PropertyNamesHolder;
import org.omg.CosPropertyService.PropertyNamesIteratorHelper;
import org.omg.CosPropertyService.PropertyNamesIteratorHolder;
import org.omg.CosPropertyService.PropertyNotFound;
import org.omg.CosPropertyService.PropertyNotFoundHelper;
import org.omg.CosPropertyService.ReadOnlyProperty;
import org.omg.CosPropertyService.ReadOnlyPropertyHelper;
import org.omg.CosPropertyService.UnsupportedProperty;
import org.omg.CosPropertyService.UnsupportedPropertyHelper;
import org.omg.CosPropertyService.UnsupportedTypeCode;
import org.omg.CosPropertyService.UnsupportedTypeCodeHelper;

/**
 * Subclasses supply every operation by implementing the abstract methods below. ObjectImpl
 * provides the CORBA object plumbing, and implementing InvokeHandler is what lets the ORB hand
 * incoming requests to _invoke.
 */
public abstract class _NamingContextImplBase extends org.omg.CORBA_2_3.portable.ObjectImpl
	implements NamingContext, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Maps each IDL operation name to the case number used by the switch in _invoke. The field is
   * static, so one table is shared by every instance and is filled once, when the class loads.
   * Keys are String and values are Integer.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * Adds 26 entries, numbered 0 through 25: index operations (0–1), property operations (2–12),
   * standard naming operations (13–22) and identification operations (23–25). Each number must
   * match a case label in _invoke, or the request falls to the default branch.
   */
  static
  {
    // Lookup is by exact, case-sensitive string equality, so a client must send each operation
    // name exactly as it is spelled here; for example, "Define_Index" would not be found.
    _methods.put ("define_index", new java.lang.Integer (0));
    _methods.put ("delete_index", new java.lang.Integer (1));
    _methods.put ("define_property", new java.lang.Integer (2));
    _methods.put ("define_properties", new java.lang.Integer (3));
    _methods.put ("get_number_of_properties", new java.lang.Integer (4));
    _methods.put ("get_all_property_names", new java.lang.Integer (5));
    _methods.put ("get_property_value", new java.lang.Integer (6));
    _methods.put ("get_properties", new java.lang.Integer (7));
    _methods.put ("get_all_properties", new java.lang.Integer (8));
    _methods.put ("delete_property", new java.lang.Integer (9));
    _methods.put ("delete_properties", new java.lang.Integer (10));
    _methods.put ("delete_all_properties", new java.lang.Integer (11));
    _methods.put ("is_property_defined", new java.lang.Integer (12));
    // The standard naming operations begin here, so a request for "bind" is dispatched to case 13.
    _methods.put ("bind", new java.lang.Integer (13));
    _methods.put ("rebind", new java.lang.Integer (14));
    _methods.put ("bind_context", new java.lang.Integer (15));
    _methods.put ("rebind_context", new java.lang.Integer (16));
    _methods.put ("resolve", new java.lang.Integer (17));
    _methods.put ("unbind", new java.lang.Integer (18));
    _methods.put ("new_context", new java.lang.Integer (19));
    _methods.put ("bind_new_context", new java.lang.Integer (20));
    _methods.put ("destroy", new java.lang.Integer (21));
    _methods.put ("list", new java.lang.Integer (22));
    // The identification names are matched exactly as spelled, so a client stub must send these
    // same strings for the lookup to succeed.
    _methods.put ("identify_any_occurance", new java.lang.Integer (23));
    _methods.put ("identify_all_occurances", new java.lang.Integer (24));
    _methods.put ("unbind_all_occurances", new java.lang.Integer (25));
  }

  // Type-specific CORBA::Object operations
  private static String[] __ids = { "IDL:ExtendedNaming/NamingContext:1.0", "IDL:ExtendedNaming/QueriableNamingContext:1.0", "IDL:ExtendedNaming/PropertiedNamingContext:1.0", "IDL:omg.org/CosNaming/NamingContext:1.0", "IDL:ExtendedNaming/IdentifiableNamingContext:1.0"};

  /**
   * The ORB calls this for each incoming request on this servant. It looks up the operation name,
   * reads the arguments in IDL order, runs the subclass operation and returns the stream holding
   * the reply. For example, "resolve" maps to 17, so case 17 reads one Name, calls resolve and
   * writes the returned object reference.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // Starts as null and is assigned in every case that returns normally, either to a normal reply
    // or to an exception reply. The default branch throws instead of assigning it.
    org.omg.CORBA.portable.OutputStream out = null;
    // A name that is absent from the table yields null, which is checked before the value is
    // unboxed.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);

    // An unknown operation name is reported as the system exception BAD_OPERATION with minor code
    // 0. The completion status is given as maybe, so the client cannot assume the operation did or
    // did not run.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // Every case follows one pattern. It reads the in arguments from the request stream in
    // declaration order, calls the abstract operation, then creates the reply and writes the
    // return value first and the out parameters after it. The read and write orders must match
    // what the client stub marshals and expects.
    switch (__method.intValue ())
    {

       // QueriableNamingContext
         //   define_index

       case 0:
       {
	  	  	  			try
		  	     	     	{
          // The argument reads sit inside the try, but a marshalling failure while reading raises
          // a system exception. That exception is none of the caught types, so it propagates out
          // of _invoke to the ORB.
          String exception_name = in.read_string ();
          org.omg.CORBA.TypeCode index_type = in.read_TypeCode();
          this.define_index (exception_name, index_type);
          // The reply is created only after the operation returns, so a thrown user exception
          // never leaves a half-written normal reply. The catch blocks start a fresh exception
          // reply instead.
          out = $rh.createReply();
				 }
         catch (InvalidProperty e) 
			{
					// The helper marshals the exception's repository ID and members into the
					// exception reply, so the client stub can raise the same exception type.
					out = $rh.createExceptionReply ();
					InvalidPropertyHelper.write (out, e);
			 }
         catch (InvalidPropertyType e) 
			{
					out = $rh.createExceptionReply ();
					InvalidPropertyTypeHelper.write (out, e);
			 }
         break;

       }

       // QueriableNamingContext
         //   delete_index

       case 1:
       {
	  	  	  				try
		  	     			{
        // delete_index receives the same wire arguments as define_index, a string followed by a
        // TypeCode, read in that order.
        String exception_name = in.read_string ();
        org.omg.CORBA.TypeCode index_type = in.read_TypeCode();

        // Only IndexNotDefined is caught here, so any unchecked exception thrown by the
        // implementation propagates out of _invoke.
        this.delete_index (exception_name, index_type );
        out = $rh.createReply();
					}
        catch (IndexNotDefined e) 
		{
					out = $rh.createExceptionReply ();
					IndexNotDefinedHelper.write (out, e);
		}
         break;

       }

       // PropertiedNamingContext

       case 2:
       {
 	  	  	  			try
		  	     	    {
				// A Name arrives as a sequence of NameComponent structures read by NameHelper. The
				// property name follows it, then the value as an Any.
				NameComponent[] name = NameHelper.read (in);
			    String exception_name = in.read_string ();
			    org.omg.CORBA.Any property_value = in.read_any ();

			    // Six user exceptions are possible. Each catch writes only its own type, so the
			    // client learns exactly which one was raised.
			    this.define_property (name, exception_name, property_value );
		        out = $rh.createReply();
					}
         catch (NotFound e) 
			{
					out = $rh.createExceptionReply ();
					NotFoundHelper.write (out, e);
			}
         catch (InvalidPropertyName e) 
			{
					out = $rh.createExceptionReply ();
					InvalidPropertyNameHelper.write (out, e);
			}
         catch (ConflictingProperty e) 
			{
					out = $rh.createExceptionReply ();
					ConflictingPropertyHelper.write (out, e);
			}
         catch (UnsupportedTypeCode e) 
			{
					out = $rh.createExceptionReply ();
					UnsupportedTypeCodeHelper.write (out, e);
			}
         catch (UnsupportedProperty e) 
			{
					out = $rh.createExceptionReply ();
					UnsupportedPropertyHelper.write (out, e);
			}
         catch (ReadOnlyProperty e) 
			{
					out = $rh.createExceptionReply ();
					ReadOnlyPropertyHelper.write (out, e);
			}

         break;

       }

       case 3:
       {
	  	  	  		try
		  	     	{
        // The Property sequence is read by PropertiesHelper after the Name, matching the parameter
        // order of define_properties.
        NameComponent[] name = NameHelper.read (in);
        Property[] properties = PropertiesHelper.read (in);

        this.define_properties (name, properties );
        out = $rh.createReply();
				}
         catch (NotFound e) 
		 {
					out = $rh.createExceptionReply ();
					NotFoundHelper.write (out, e);
		 }
         catch (MultipleExceptions e) 
		{
					out = $rh.createExceptionReply ();
					MultipleExceptionsHelper.write (out, e);
		}

         break;

       }

       case 4:
       {
		  // Initialised only so the variable is definitely assigned. The value actually written
		  // comes from get_number_of_properties.
		  int $result = 0;
		  	  	  			try
		  	     			{
        NameComponent[] name = NameHelper.read (in);

        $result = this.get_number_of_properties (name); 
        out = $rh.createReply();
        // The count is marshalled as an IDL unsigned long, written from the Java int's 32 bits as
        // they stand.
        out.write_ulong ($result);
					}
         catch (NotFound e) 
		{
					out = $rh.createExceptionReply ();
					NotFoundHelper.write (out, e);
		}

         break;

       }

       case 5:
       {
  	  	  	  				try
		  	     			{
        NameComponent[] name = NameHelper.read (in);
        // how_many is an unsigned long read into a Java int, so a client value above 2147483647
        // arrives here as a negative number and is passed on unchanged.
        int how_many = in.read_ulong ();
        // These holders act as out parameters. get_all_property_names is expected to fill both,
        // because the helpers below write whatever value each holder has after the call.
        PropertyNamesHolder property_names = new PropertyNamesHolder ();
        PropertyNamesIteratorHolder objid_iter = new PropertyNamesIteratorHolder ();

        this.get_all_property_names (name, how_many, property_names, objid_iter );
        out = $rh.createReply();
        // The names are written before the iterator, in the order of the operation's out
        // parameters, which is also the order in which the client reads them.
        PropertyNamesHelper.write (out, property_names.value);
        PropertyNamesIteratorHelper.write (out, objid_iter.value);
					}
         catch (NotFound e) 
		{
					out = $rh.createExceptionReply ();
					NotFoundHelper.write (out, e);
		}
         break;

       }

       case 6:
       {
		  // Assigned from get_property_value and then written with write_any after the reply is
		  // created.
		  org.omg.CORBA.Any $result = null;
  	  	  			try
		  	     	{
        NameComponent[] name = NameHelper.read (in);
        // The property name follows the Name on the wire.
        String property_name = in.read_string ();

        $result = this.get_property_value (name, property_name); 
        out = $rh.createReply();
        out.write_any ($result);
					}
         catch (NotFound e) 
		{
					out = $rh.createExceptionReply ();
					NotFoundHelper.write (out, e);
		}
         catch (PropertyNotFound e) 
		{
					out = $rh.createExceptionReply ();
					PropertyNotFoundHelper.write (out, e);
		}
         catch (InvalidPropertyName e) 
		{
					out = $rh.createExceptionReply ();
					InvalidPropertyNameHelper.write (out, e);
		}
         break;

       }

       case 7:
       {
		  boolean $result = false;
 	  	  	  			try
		  	     	   {
        // The target Name comes first, then the sequence of requested property names.
        NameComponent[] object_name = NameHelper.read (in);
        String[] property_names = PropertyNamesHelper.read (in);
        PropertiesHolder property_list = new PropertiesHolder ();

        // get_properties both returns a boolean and fills property_list. The return value is
        // written first and the list second, the order in which the client reads them.
        $result = this.get_properties (object_name, property_names, property_list); 
        out = $rh.createReply();
        out.write_boolean ($result);
        PropertiesHelper.write (out, property_list.value);
					}
         catch (NotFound e) 
		{
					out = $rh.createExceptionReply ();
					NotFoundHelper.write (out, e);
		}
         break;

       }

       case 8:
       {
  	  	  	  			try
		  	     	   {
        NameComponent[] name = NameHelper.read (in);
        int how_many = in.read_ulong ();
        PropertiesHolder properties = new PropertiesHolder ();
        // Like case 5, the operation fills both holders, and the properties are written before the
        // iterator.
        PropertiesIteratorHolder objid_iter = new PropertiesIteratorHolder ();

        this.get_all_properties (name, how_many, properties, objid_iter );
        out = $rh.createReply();
        PropertiesHelper.write (out, properties.value);
        PropertiesIteratorHelper.write (out, objid_iter.value);
					}
         catch (NotFound e) 
		{
					out = $rh.createExceptionReply ();
					NotFoundHelper.write (out, e);
		}
         break;

       }

       case 9:
       {
 	  	  	  		try
		  	     	{
        NameComponent[] name = NameHelper.read (in);
        String property_name = in.read_string ();

        // Four distinct exception replies are possible for a single delete. FixedProperty appears
        // only in this case.
        this.delete_property (name, property_name  );
        out = $rh.createReply();
				}
         catch (NotFound e) 
		{
					out = $rh.createExceptionReply ();
					NotFoundHelper.write (out, e);
		}
         catch (PropertyNotFound e) 
		{
					out = $rh.createExceptionReply ();
					PropertyNotFoundHelper.write (out, e);
		}
         catch (InvalidPropertyName e) 
	   {
					out = $rh.createExceptionReply ();
					InvalidPropertyNameHelper.write (out, e);
		 }
         catch (FixedProperty e) 
		{
					out = $rh.createExceptionReply ();
					FixedPropertyHelper.write (out, e);
		}

         break;


       }

       case 10:
       {
 	  	  	  				try
		  	     			{
        NameComponent[] name = NameHelper.read (in);
        // The names to delete arrive as one sequence. Any failure the operation reports through
        // MultipleExceptions is sent back as a single exception reply.
        String[] property_names = PropertyNamesHelper.read (in);

        this.delete_properties (name, property_names  );
        out = $rh.createReply();
					}
         catch (NotFound e) 
		{
					out = $rh.createExceptionReply ();
					NotFoundHelper.write (out, e);
		}
         catch (MultipleExceptions e) 
		{
					out = $rh.createExceptionReply ();
					MultipleExceptionsHelper.write (out, e);
		}

         break;

       }

       case 11:
       {
  	  	  	  		try
		  	     	{
        NameComponent[] name = NameHelper.read (in);

        // Only the Name is read. The sole user exception is NotFound.
        this.delete_all_properties (name  );
        out = $rh.createReply();
				}
         catch (NotFound e) 
		{
					out = $rh.createExceptionReply ();
					NotFoundHelper.write (out, e);
		}
         break;


       }

       case 12:
       {
		  boolean $result = false;
 	  	  	  			try
		  	     		{
        NameComponent[] name = NameHelper.read (in);
        String property_name = in.read_string ();

        // The boolean result is written only on success. On NotFound or InvalidPropertyName the
        // client gets an exception reply and no boolean.
        $result = this.is_property_defined (name, property_name); 
        out = $rh.createReply();
        out.write_boolean ($result);
					}
         catch (NotFound e) 
		{
					out = $rh.createExceptionReply ();
					NotFoundHelper.write (out, e);
		}
         catch (InvalidPropertyName e) 
		{
					out = $rh.createExceptionReply ();
					InvalidPropertyNameHelper.write (out, e);
		}
         break;

       }

       // NamingContext

       case 13:
       {
		  				try
		  	     		{
        NameComponent[] n = NameHelper.read (in);
        // The object to bind is read as a generic CORBA object reference after the Name.
        org.omg.CORBA.Object obj = org.omg.CORBA.ObjectHelper.read (in);

        // bind can fail four ways, including AlreadyBound, and each failure becomes its own
        // exception reply.
        this.bind (n, obj );
        out = $rh.createReply();
					}
         catch (NotFound nfe) 
			{
					out = $rh.createExceptionReply ();
					NotFoundHelper.write (out, nfe);
			}
         catch (CannotProceed cppe) 
			{
					out = $rh.createExceptionReply ();
					CannotProceedHelper.write (out, cppe);
			}
         catch (InvalidName ine) 
			{
					out = $rh.createExceptionReply ();
					InvalidNameHelper.write (out, ine);
			}
         catch (AlreadyBound abe) 
			{
					out = $rh.createExceptionReply ();
					AlreadyBoundHelper.write (out, abe);
			}
         break;

       }

       case 14:
       {
  	  	  	  		try
		  	     	 {
        NameComponent[] n = NameHelper.read (in);
        org.omg.CORBA.Object obj = org.omg.CORBA.ObjectHelper.read (in);

        // Unlike bind, rebind declares no AlreadyBound, so only three exception replies are
        // possible here.
        this.rebind (n, obj );
        out = $rh.createReply();
				}
         catch (NotFound nfe) 
			{
					out = $rh.createExceptionReply ();
					NotFoundHelper.write (out, nfe);
		}
         catch (CannotProceed cppe) 
		{
					out = $rh.createExceptionReply ();
					  CannotProceedHelper.write (out, cppe);
		}
         catch (InvalidName ine) 
		{
					out = $rh.createExceptionReply ();
					InvalidNameHelper.write (out, ine);
		}
         break;

       }

       case 15:
       {
          			  	  	try
		  	     		 {

        NameComponent[] n = NameHelper.read (in);
        // The value is read with NamingContextHelper rather than ObjectHelper, so it reaches
        // bind_context typed as a CosNaming NamingContext.
        org.omg.CosNaming.NamingContext nc = org.omg.CosNaming.NamingContextHelper.read (in);

        this.bind_context (n, nc );
        out = $rh.createReply();
					}
         catch (org.omg.CosNaming.NamingContextPackage.NotFound nfe) 
			{
					out = $rh.createExceptionReply ();
					NotFoundHelper.write (out, nfe);
			}
         catch (org.omg.CosNaming.NamingContextPackage.CannotProceed cppe) 
			{
					out = $rh.createExceptionReply ();
					CannotProceedHelper.write (out, cppe);
			}
         catch (org.omg.CosNaming.NamingContextPackage.InvalidName ine) 
			{
					out = $rh.createExceptionReply ();
					InvalidNameHelper.write (out, ine);
			}
         catch (org.omg.CosNaming.NamingContextPackage.AlreadyBound abe) 
			{
					out = $rh.createExceptionReply ();
					AlreadyBoundHelper.write (out, abe);
			}
         break;

       }

       case 16:
       {
  	  	  	  		try
		  	     	{
        NameComponent[] n = NameHelper.read (in);
        org.omg.CosNaming.NamingContext nc = org.omg.CosNaming.NamingContextHelper.read (in);

        this.rebind_context (n, nc );
        out = $rh.createReply();
					}
         catch (org.omg.CosNaming.NamingContextPackage.NotFound nfe) 
			{
					out = $rh.createExceptionReply ();
					NotFoundHelper.write (out, nfe);
			}
         catch (org.omg.CosNaming.NamingContextPackage.CannotProceed cppe) 
			{
					out = $rh.createExceptionReply ();
					CannotProceedHelper.write (out, cppe);
			}
         catch (org.omg.CosNaming.NamingContextPackage.InvalidName ine) 
			{
					out = $rh.createExceptionReply ();
					InvalidNameHelper.write (out, ine);
			}
         break;

       }

       case 17:
       {
		  org.omg.CORBA.Object $result = null;
  	  	  			try
		  	     	{
        NameComponent[] n = NameHelper.read (in);

        $result = this.resolve (n); 
        out = $rh.createReply();
        // The resolved reference is written with ObjectHelper, so the client receives an untyped
        // object reference that it must narrow itself.
        org.omg.CORBA.ObjectHelper.write (out, $result);
				}
         catch (NotFound nfe) 
			{
					out = $rh.createExceptionReply ();
					NotFoundHelper.write (out, nfe);
			}
         catch (CannotProceed cppe) 
			{
					out = $rh.createExceptionReply ();
					CannotProceedHelper.write (out, cppe);
			}
         catch (InvalidName ine) 
			{
					out = $rh.createExceptionReply ();
					InvalidNameHelper.write (out, ine);
			}
         break;

       }

       case 18:
       {
  	  	  	  		 try
		  	    	 {
        NameComponent[] n = NameHelper.read (in);

        // unbind produces an empty normal reply on success.
        this.unbind (n  );
        out = $rh.createReply();
				}
         catch (NotFound nfe) 
			{
					out = $rh.createExceptionReply ();
					NotFoundHelper.write (out, nfe);
			}
         catch (CannotProceed cppe) 
			{
					out = $rh.createExceptionReply ();
					CannotProceedHelper.write (out, cppe);
			}
         catch (InvalidName ine) 
			{
					out = $rh.createExceptionReply ();
					InvalidNameHelper.write (out, ine);
			}
         break;

       }

       case 19:
       {
      	    		  org.omg.CosNaming.NamingContext $result = null;
				  // new_context takes no arguments and declares no user exceptions, so there is
				  // nothing to read and no try block. Anything it throws propagates out of
				  // _invoke.
				  $result = this.new_context (); 
				  out = $rh.createReply();
				  org.omg.CosNaming.NamingContextHelper.write (out, $result);

         break;

       }

       case 20:
       {
		  org.omg.CosNaming.NamingContext $result = null;
		  try
	      {
			        NameComponent[] n = NameHelper.read (in);

			        // The newly created context's reference is written only after the reply is
			        // created. AlreadyBound is among the four exceptions caught here.
			        $result = this.bind_new_context (n); 
			        out = $rh.createReply();
			        org.omg.CosNaming.NamingContextHelper.write (out, $result);
	      }
          catch (NotFound nfe)
		  {
			        out = $rh.createExceptionReply ();
                        NotFoundHelper.write (out, nfe);
          }
          catch (CannotProceed cppe) 
		  {
			        out = $rh.createExceptionReply ();
			        CannotProceedHelper.write (out, cppe);
		  }
          catch (InvalidName ine) 
		  {
			        out = $rh.createExceptionReply ();				
			        InvalidNameHelper.write (out, ine);
		  }
         
          catch (AlreadyBound abe) 
		  {
			        out = $rh.createExceptionReply ();
		            AlreadyBoundHelper.write (out, abe);
		  }
          break;

       }

       case 21:
       {

	  	  	  			try
		  	    	 {
        // destroy reads no arguments. Its only declared user exception is NotEmpty.
        this.destroy ();
        out = $rh.createReply();
				}
         catch (NotEmpty nee) 
			{
					out = $rh.createExceptionReply ();
					NotEmptyHelper.write (out, nee);
			}

         break;

       }

       case 22:
       {
  	  	  	  		// list declares no user exceptions, so there is no try block. how_many is an
  	  	  	  		// unsigned long read into a Java int.
  	  	  	  		int how_many = in.read_ulong ();
        BindingListHolder bl = new BindingListHolder ();
        BindingIteratorHolder bi = new BindingIteratorHolder ();

        this.list (how_many, bl, bi );
        out = $rh.createReply();
        // The bindings are written before the iterator, in the order of list's out parameters.
        BindingListHelper.write (out, bl.value);
        BindingIteratorHelper.write (out, bi.value);

         break;

       }

       // IdentifiableNamingContext

       case 23:
       {
		  NameComponent[] $result = null;
  	  	  	  			try
		  	     		 {
        // The identification operations share a prefix of wire arguments, read in this order: a
        // filter Name, an object reference and max, an unsigned long.
        NameComponent[] filter = NameHelper.read (in);
        org.omg.CORBA.Object obj = org.omg.CORBA.ObjectHelper.read (in);
        int max = in.read_ulong ();

        $result =  this.identify_any_occurance (filter, obj, max); 
        out = $rh.createReply();
        // The result is itself a Name, marshalled with NameHelper just as incoming names are read.
        NameHelper.write (out, $result);
				 }
         catch (NotFound nfe) 
			{
					out = $rh.createExceptionReply ();
					NotFoundHelper.write (out, nfe);
			}
         break;

       }

       case 24:
       {
  	  	
  	  	  			try
		  	     	    {
        NameComponent[] filter = NameHelper.read (in);
        org.omg.CORBA.Object obj = org.omg.CORBA.ObjectHelper.read (in);
        int max = in.read_ulong ();
        // identify_all_occurances reads a fourth argument, num_objects, after max. Both are
        // unsigned longs read into ints.
        int num_objects = in.read_ulong ();
        BindingListHolder rlist = new BindingListHolder ();
        BindingIteratorHolder rlistit = new BindingIteratorHolder ();

        this.identify_all_occurances (filter, obj, max, num_objects, rlist, rlistit );
        out = $rh.createReply();
        // The binding list is written before its iterator, matching the order of the rlist and
        // rlistit out parameters.
        BindingListHelper.write (out, rlist.value);
        BindingIteratorHelper.write (out, rlistit.value);
					}
         catch (NotFound nfe) 
			{
					out = $rh.createExceptionReply ();
					NotFoundHelper.write (out, nfe);
			}
         break;

       }

       case 25:
       {
		  int $result = 0;
  	  	  		try
		  	     {
        NameComponent[] filter = NameHelper.read (in);
        org.omg.CORBA.Object obj = org.omg.CORBA.ObjectHelper.read (in);
        int max = in.read_ulong ();

        $result = this.unbind_all_occurances (filter, obj, max); 
        out = $rh.createReply();
        // The count is written with write_long, a signed 32-bit value, so the client stub must
        // read it with the matching signed call.
        out.write_long ($result);
				}
         catch (NotFound nfe) 
			{
					out = $rh.createExceptionReply ();
					NotFoundHelper.write (out, nfe);
			}
         break;

       }

       // Not reached with the current table, since every value 0 through 25 has its own case. It
       // applies only if the table holds a number with no matching case.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // Holds either a normal reply or an exception reply, which the ORB sends back to the client.
    return out;
  } // _invoke

  /**
   * Returns the five repository IDs of the interfaces this servant supports. The static array
   * itself is returned rather than a copy, so a change made by a caller would affect every
   * instance.
   */
  public String[] _ids ()
  {
    return __ids;
  }

  // operation define_index
  public abstract void define_index (String pExceptionName, org.omg.CORBA.TypeCode pIndexType) 
     throws InvalidProperty, InvalidPropertyType;

  // operation delete_index
  public abstract void delete_index (String pIndexName, org.omg.CORBA.TypeCode pIndexType) 
     throws IndexNotDefined;

  // operation is_property_defined
  public abstract boolean is_property_defined (NameComponent[] name, 
                                                      String property_name)
            throws NotFound, InvalidPropertyName;
  // operation delete_all_properties
  public abstract void delete_all_properties (NameComponent[] name)
            throws NotFound;

  // operation delete_properties
  public abstract void delete_properties (NameComponent[] name, 
                                                   String[] property_names)
            throws NotFound, MultipleExceptions;

  // operation delete_property
  public abstract void delete_property (NameComponent[] name, String property_name)
            throws NotFound, PropertyNotFound, InvalidPropertyName, FixedProperty;

  // operation get_all_properties
  public abstract void get_all_properties (NameComponent[] name, int how_many, 
                                                    PropertiesHolder returned_properties, 
                                                    PropertiesIteratorHolder returned_iterator)
            throws NotFound;

  // operation get_properties
  public abstract boolean get_properties (NameComponent[] name, 
                                                   String[] property_names, 
                                                   PropertiesHolder properties)
            throws NotFound;

  // operation get_property_value
  public abstract org.omg.CORBA.Any get_property_value (NameComponent[] name, 
                                                        String property_name)
            throws NotFound, PropertyNotFound, InvalidPropertyName;

  // operation get_number_of_properties
  public abstract int get_number_of_properties (NameComponent[] name)
            throws NotFound;

  // operation get_all_property_names
  public abstract void get_all_property_names (NameComponent[] name, 
                                                       int how_many, 
                                                       PropertyNamesHolder property_names, 
                                                       PropertyNamesIteratorHolder returned_iterator)
            throws NotFound;

  // operation define_properties
  public abstract void define_properties (NameComponent[] name, 
                                                   Property[] property_list)
            throws NotFound, MultipleExceptions;

  // operation define_property
  public abstract void define_property (NameComponent[] name, 
                                                   String property_name, 
                                                   org.omg.CORBA.Any value)
            throws NotFound, InvalidPropertyName, ConflictingProperty, 
                   UnsupportedTypeCode, UnsupportedProperty, ReadOnlyProperty;

  // operation list
  public abstract void list (int how_many, BindingListHolder bl, BindingIteratorHolder bi);

  // operation destroy
  public abstract void destroy ()
            throws NotEmpty;

  // operation new_context
  public abstract org.omg.CosNaming.NamingContext new_context ();

  // operation bind_new_context
  public abstract org.omg.CosNaming.NamingContext bind_new_context (NameComponent[] n)
            throws NotFound, CannotProceed, InvalidName, AlreadyBound;

  // operation unbind
  public abstract void unbind (NameComponent[] n)
            throws NotFound, CannotProceed, InvalidName;

  // operation resolve
  public abstract org.omg.CORBA.Object resolve (NameComponent[] n)
            throws NotFound, CannotProceed, InvalidName;

  // operation rebind_context
  public abstract void rebind_context (NameComponent[] n, org.omg.CosNaming.NamingContext nc)
            throws NotFound, CannotProceed, InvalidName;

  // operation bind_context
  public abstract void bind_context (NameComponent[] n, org.omg.CosNaming.NamingContext nc)
            throws NotFound, CannotProceed, InvalidName, AlreadyBound;

  // operation rebind
  public abstract void rebind (NameComponent[] n, org.omg.CORBA.Object obj)
            throws NotFound, CannotProceed, InvalidName;

  // operation bind
  public abstract void bind (NameComponent[] n, org.omg.CORBA.Object obj)
            throws NotFound, CannotProceed, InvalidName, AlreadyBound;


  // operation unbind_all_occurances
  public abstract int unbind_all_occurances (NameComponent[] filter, 
                                                    org.omg.CORBA.Object obj, 
                                                    int max)
            throws NotFound;

  // operation identify_all_occurances
  public abstract void identify_all_occurances (NameComponent[] filter, 
                                                         org.omg.CORBA.Object obj, 
                                                         int max, int num_objects, 
                                                         BindingListHolder rlist, 
                                                         BindingIteratorHolder rlistit)
            throws NotFound;

  // operation identify_any_occurance
  public abstract NameComponent[] identify_any_occurance (NameComponent[] filter, 
                                                          org.omg.CORBA.Object obj, 
                                                          int max)
            throws NotFound;
} // class _NamingContextImplBase
