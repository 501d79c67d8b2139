/*
 * Server-side dispatch for a CORBA naming context that also stores properties on its bindings and
 * keeps property indexes. The ORB hands _invoke an operation name, a stream of marshalled
 * arguments and a reply handler. _invoke maps the name to a case number through the static
 * _methods table, reads the arguments in their wire order, calls the matching abstract method that
 * a concrete subclass supplies, and writes either the result or a declared user exception into the
 * reply stream. The table and the repository-id array are static, so every instance shares them,
 * and the table is filled once when the class loads. Each operation reads its arguments from the
 * input stream before any reply stream is created.
 */
package org.omg.ExtendedNaming;

/**
 * Extending ObjectImpl lets an instance act as a CORBA object, and implementing InvokeHandler lets
 * the ORB send incoming requests to _invoke. The class stays abstract because all 23 operations
 * are left to a subclass, which must implement every one before it can be instantiated.
 */
public abstract class _QueriableNamingContextImplBase extends org.omg.CORBA_2_3.portable.ObjectImpl implements org.omg.ExtendedNaming.QueriableNamingContext, org.omg.CORBA.portable.InvokeHandler
{
    /**
     * Maps each operation name, exactly as it arrives on the wire and case-sensitive, to the case
     * label in _invoke that handles it. It is a raw Hashtable, so values come back as Object and
     * _invoke casts them to Integer. A name and its number must stay in step with the switch, or
     * requests will be routed to the wrong operation.
     */
    private static java.util.Hashtable _methods = new java.util.Hashtable();
    /**
     * Runs once at class load, before any instance exists, so the table is complete before the
     * first request reaches _invoke.
     */
    static
    {
        // Numbers 0 to 12 cover the index and property operations and 13 to 22 cover the plain
        // naming operations. For example, a request named "resolve" finds 17 here and runs case 17
        // below.
        _methods.put("define_index",            new java.lang.Integer(0));
        _methods.put("delete_index",            new java.lang.Integer(1));
        _methods.put("define_property",         new java.lang.Integer(2));
        _methods.put("define_properties",       new java.lang.Integer(3));
        _methods.put("get_number_of_properties",new java.lang.Integer(4));
        _methods.put("get_all_property_names",  new java.lang.Integer(5));
        _methods.put("get_property_value",      new java.lang.Integer(6));
        _methods.put("get_properties",          new java.lang.Integer(7));
        _methods.put("get_all_properties",      new java.lang.Integer(8));
        _methods.put("delete_property", new java.lang.Integer(9));
        _methods.put("delete_properties", new java.lang.Integer(10));
        _methods.put("delete_all_properties", new java.lang.Integer(11));
        _methods.put("is_property_defined", new java.lang.Integer(12));
        // Each key is unique, so there is exactly one case for each name. Putting the same name in
        // twice would silently replace the earlier number.
        _methods.put("bind", new java.lang.Integer(13));
        _methods.put("rebind", new java.lang.Integer(14));
        _methods.put("bind_context", new java.lang.Integer(15));
        _methods.put("rebind_context", new java.lang.Integer(16));
        _methods.put("resolve", new java.lang.Integer(17));
        _methods.put("unbind", new java.lang.Integer(18));
        _methods.put("new_context", new java.lang.Integer(19));
        _methods.put("bind_new_context", new java.lang.Integer(20));
        _methods.put("destroy",  new java.lang.Integer(21));
        _methods.put("list",  new java.lang.Integer(22));
    }

    /**
     * Returns the reply stream. It holds either a normal reply, made after the operation returns,
     * or an exception reply that carries a user exception the operation declares. Any other
     * exception, such as a CORBA system exception or a runtime error from the subclass, is not
     * caught here and passes up to the ORB.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String $method,org.omg.CORBA.portable.InputStream in,org.omg.CORBA.portable.ResponseHandler $rh)
    {
        // Each case that finishes normally sets this stream in its try body or in one of its catch
        // blocks, and the other paths throw instead.
        org.omg.CORBA.portable.OutputStream out = null;
        // An operation name that is not in the table yields null rather than an exception.
        java.lang.Integer __method = (java.lang.Integer) _methods.get($method);
        // An unknown operation is refused with minor code 0 and COMPLETED_MAYBE before any
        // argument is read from the stream.
        if (__method == null)
            throw new org.omg.CORBA.BAD_OPERATION(0,org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

        // Each case must read its arguments in the same order and with the same types the client
        // wrote them, because the stream carries no field names. A wrong order corrupts every
        // value read after it.
        switch (__method.intValue())
        {
            // define_index takes only a property name and a TypeCode and no naming path, so the
            // index it defines belongs to the whole context, not to one binding.
            case 0: //define_index
            {
                try
                {
                    String            name        = in.read_string();
                    org.omg.CORBA.TypeCode type_code = in.read_TypeCode();
                    // The string is read before the TypeCode because that is the order in which
                    // the arguments were marshalled.
                    define_index(name, type_code);

                    // The reply is created only after the call returns. A void operation therefore
                    // sends an empty reply body, and a declared exception thrown by the call
                    // switches the case to an exception reply instead.
                    out = $rh.createReply();
                }
                catch (org.omg.ExtendedNaming.InvalidProperty ex)
                {
                    // An exception reply is started first, and then the helper marshals the
                    // exception so the client stub can rebuild it as the same typed exception.
                    out = $rh.createExceptionReply();
                    org.omg.ExtendedNaming.InvalidPropertyHelper.write(out, ex);
                }
                catch (org.omg.ExtendedNaming.InvalidPropertyType ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.ExtendedNaming.InvalidPropertyTypeHelper.write(out, ex);
                }
                break;
            }
            // delete_index reads the same two arguments as define_index, but IndexNotDefined is
            // the only user exception it can report.
            case 1: //delete_index;
            {
                try
                {
                    String            name        = in.read_string();
                    org.omg.CORBA.TypeCode type_code = in.read_TypeCode();
                    delete_index(name, type_code);

                    out = $rh.createReply();
                }
                catch (org.omg.ExtendedNaming.IndexNotDefined ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.ExtendedNaming.IndexNotDefinedHelper.write(out, ex);
                }
                break;
            }
            // define_property identifies the target entry by a compound name, a sequence of
            // NameComponent read as one value, followed by the property name and a value of any
            // type carried in an Any.
            case 2: //define_property;
            {
                try
                {
                    org.omg.CosNaming.NameComponent []  name = org.omg.CosNaming.NameHelper.read(in);
                    String             property_name     = in.read_string();
                    org.omg.CORBA.Any   value             = in.read_any();
                    // Any of the six declared exceptions below is turned into an exception reply.
                    // Other failures propagate out of _invoke.
                    define_property(name, property_name, value);
                    out = $rh.createReply();
                }
                catch (org.omg.CosNaming.NamingContextPackage.NotFound ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.NotFoundHelper.write(out, ex);
                }
                catch (org.omg.CosPropertyService.InvalidPropertyName ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosPropertyService.InvalidPropertyNameHelper.write(out,ex);
                }
                catch(org.omg.CosPropertyService.ConflictingProperty ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosPropertyService.ConflictingPropertyHelper.write(out,ex);
                }
                catch(org.omg.CosPropertyService.UnsupportedTypeCode ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosPropertyService.UnsupportedTypeCodeHelper.write(out,ex);
                }
                catch(org.omg.CosPropertyService.UnsupportedProperty ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosPropertyService.UnsupportedPropertyHelper.write(out,ex);
                }
                catch(org.omg.CosPropertyService.ReadOnlyProperty ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosPropertyService.ReadOnlyPropertyHelper.write(out,ex);
                }
                break;
            }
            // define_properties receives a whole Property sequence at once. Per-property failures
            // come back together as a single MultipleExceptions, not one exception per property.
            case 3: //define_properties;
            {
                try
                {
                    org.omg.CosNaming.NameComponent [] name = org.omg.CosNaming.NameHelper.read(in);
                    org.omg.CosPropertyService.Property [] properties = org.omg.CosPropertyService.PropertiesHelper.read(in);
                    define_properties(name, properties);
                    out = $rh.createReply();
                }
                catch (org.omg.CosNaming.NamingContextPackage.NotFound ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.NotFoundHelper.write(out, ex);
                }
                catch(org.omg.CosPropertyService.MultipleExceptions ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosPropertyService.MultipleExceptionsHelper.write(out,ex);
                }
                break;
            }
            // The count is returned as an IDL unsigned long written from a Java int.
            case 4: //get_number_of_properties;
            {
                try
                {
                    org.omg.CosNaming.NameComponent [] name = org.omg.CosNaming.NameHelper.read(in);
                    int                num;
                    num = get_number_of_properties(name);
                    out = $rh.createReply();
                    // The result is written only after createReply, because a reply stream does
                    // not exist until then.
                    out.write_ulong(num);
                }
                catch (org.omg.CosNaming.NamingContextPackage.NotFound ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.NotFoundHelper.write(out, ex);
                }
                break;
            }
            // get_all_property_names returns two out parameters. The holders start empty, the
            // implementation fills their value fields, and the reply carries the name sequence and
            // then the iterator reference, in that order.
            case 5: //get_all_property_names;
            {
                try
                {
                    org.omg.CosNaming.NameComponent [] name = org.omg.CosNaming.NameHelper.read(in);
                    // An IDL unsigned long arrives in a signed Java int, so a count above
                    // 2147483647 shows up here as a negative number and is passed on unchanged.
                    int                how_many = in.read_ulong();
                    org.omg.CosPropertyService.PropertyNamesHolder     property_names = new org.omg.CosPropertyService.PropertyNamesHolder();
                    org.omg.CosPropertyService.PropertyNamesIteratorHolder property_names_iterator = new org.omg.CosPropertyService.PropertyNamesIteratorHolder();

                    get_all_property_names(name, how_many, property_names, property_names_iterator);

                    out = $rh.createReply();
                    org.omg.CosPropertyService.PropertyNamesHelper.write(out, property_names.value);
                    org.omg.CosPropertyService.PropertyNamesIteratorHelper.write(out, property_names_iterator.value);
                }
                catch (org.omg.CosNaming.NamingContextPackage.NotFound ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.NotFoundHelper.write(out, ex);
                }
                break;
            }
            // get_property_value returns the value in an Any. The reply writes that Any as is,
            // with its own TypeCode.
            case 6: //get_property_value;
            {
                try
                {
                    org.omg.CosNaming.NameComponent [] name = org.omg.CosNaming.NameHelper.read(in);
                    String             property_name = in.read_string();
                    org.omg.CORBA.Any                       $result = null;
                    // If a declared exception is thrown here, nothing has been written yet and the
                    // catch blocks build a separate exception reply.
                    $result = get_property_value(name, property_name);
                    out = $rh.createReply();
                    out.write_any($result);
                }
                catch (org.omg.CosNaming.NamingContextPackage.NotFound ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.NotFoundHelper.write(out, ex);
                }
                catch (org.omg.CosPropertyService.PropertyNotFound ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosPropertyService.PropertyNotFoundHelper.write(out, ex);
                }
                catch (org.omg.CosPropertyService.InvalidPropertyName ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosPropertyService.InvalidPropertyNameHelper.write(out, ex);
                }
                break;
            }
            // get_properties writes the boolean return value first and then the out-parameter
            // sequence, which is the order the client reads them back.
            case 7: //get_properties;
            {
                try
                {
                    org.omg.CosNaming.NameComponent [] name = org.omg.CosNaming.NameHelper.read(in);
                    String               [] property_names = org.omg.CosPropertyService.PropertyNamesHelper.read(in);
                    boolean                      $result = false;
                    // The holder is the only way the implementation hands back the found
                    // properties, since the return slot already carries the boolean.
                    org.omg.CosPropertyService.PropertiesHolder     nproperties = new org.omg.CosPropertyService.PropertiesHolder();
                    $result = get_properties(name, property_names, nproperties);
                    out = $rh.createReply();
                    out.write_boolean($result);
                    org.omg.CosPropertyService.PropertiesHelper.write(out, nproperties.value);
                }
                catch (org.omg.CosNaming.NamingContextPackage.NotFound ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.NotFoundHelper.write(out, ex);
                }
                break;
            }
            // get_all_properties mirrors get_all_property_names but returns full Property entries
            // and a property iterator instead of names.
            case 8: //get_all_properties;
            {
                try
                {
                    org.omg.CosNaming.NameComponent [] name = org.omg.CosNaming.NameHelper.read(in);
                    int                how_many = in.read_ulong();
                    org.omg.CosPropertyService.PropertiesHolder     nproperties = new org.omg.CosPropertyService.PropertiesHolder();
                    org.omg.CosPropertyService.PropertiesIteratorHolder nproperties_iterator = new org.omg.CosPropertyService.PropertiesIteratorHolder();

                    get_all_properties(name, how_many, nproperties, nproperties_iterator);

                    out = $rh.createReply();
                    org.omg.CosPropertyService.PropertiesHelper.write(out, nproperties.value);
                    org.omg.CosPropertyService.PropertiesIteratorHelper.write(out, nproperties_iterator.value);
                }
                catch (org.omg.CosNaming.NamingContextPackage.NotFound ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.NotFoundHelper.write(out, ex);
                }
                break;
            }
            // delete_property can also report FixedProperty, so it has one more catch than
            // get_property_value. Each declared exception needs its own catch to reach the client
            // as that type.
            case 9: //delete_property
            {
                try
                {
                    org.omg.CosNaming.NameComponent [] name = org.omg.CosNaming.NameHelper.read(in);
                    String             property_name = in.read_string();
                    delete_property(name, property_name);
                    out = $rh.createReply();
                }
                catch (org.omg.CosNaming.NamingContextPackage.NotFound ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.NotFoundHelper.write(out, ex);
                }
                catch(org.omg.CosPropertyService.PropertyNotFound ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosPropertyService.PropertyNotFoundHelper.write(out,ex);
                }
                catch(org.omg.CosPropertyService.InvalidPropertyName ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosPropertyService.InvalidPropertyNameHelper.write(out,ex);
                }
                catch(org.omg.CosPropertyService.FixedProperty ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosPropertyService.FixedPropertyHelper.write(out,ex);
                }
                break;
            }
            // delete_properties takes a name sequence, and like define_properties it reports
            // per-property failures bundled in MultipleExceptions.
            case 10: //delete_properties
            {
                try
                {
                    org.omg.CosNaming.NameComponent [] name = org.omg.CosNaming.NameHelper.read(in);
                    String               [] property_names = org.omg.CosPropertyService.PropertyNamesHelper.read(in);
                    delete_properties(name,property_names);

                    out = $rh.createReply();
                }
                catch (org.omg.CosNaming.NamingContextPackage.NotFound ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.NotFoundHelper.write(out, ex);
                }
                catch(org.omg.CosPropertyService.MultipleExceptions ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosPropertyService.MultipleExceptionsHelper.write(out,ex);
                }

                break;
            }
            // delete_all_properties takes only the compound name, and NotFound is the only user
            // exception it can return.
            case 11: //delete_all_properties;
            {
                try
                {
                    org.omg.CosNaming.NameComponent [] name = org.omg.CosNaming.NameHelper.read(in);
                    delete_all_properties(name);
                    out = $rh.createReply();
                }
                catch (org.omg.CosNaming.NamingContextPackage.NotFound ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.NotFoundHelper.write(out, ex);
                }

                break;
            }
            // is_property_defined returns a boolean in the reply body and can also reject the
            // property name with InvalidPropertyName.
            case 12: //is_property_defined
            {
                try
                {
                    org.omg.CosNaming.NameComponent [] name = org.omg.CosNaming.NameHelper.read(in);
                    String             property_name = in.read_string();
                    boolean                 $result = false;
                    $result = is_property_defined(name, property_name);
                    out = $rh.createReply();
                    out.write_boolean($result);
                }
                catch (org.omg.CosNaming.NamingContextPackage.NotFound ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.NotFoundHelper.write(out, ex);
                }

                catch(org.omg.CosPropertyService.InvalidPropertyName ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosPropertyService.InvalidPropertyNameHelper.write(out,ex);
                }

                break;
            }
            // bind reads an object reference with ObjectHelper after the compound name.
            // AlreadyBound appears here because bind does not replace an existing binding.
            case 13: //bind;
            {
                try
                {
                    org.omg.CosNaming.NameComponent [] name   = org.omg.CosNaming.NameHelper.read(in);
                    org.omg.CORBA.Object    obj     = org.omg.CORBA.ObjectHelper.read(in);
                    bind(name, obj);
                    out = $rh.createReply();
                }
                catch (org.omg.CosNaming.NamingContextPackage.NotFound ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.NotFoundHelper.write(out, ex);
                }
                catch (org.omg.CosNaming.NamingContextPackage.CannotProceed ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.write(out, ex);
                }
                catch (org.omg.CosNaming.NamingContextPackage.InvalidName ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.write(out, ex);
                }
                catch (org.omg.CosNaming.NamingContextPackage.AlreadyBound ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.write(out, ex);
                }
                break;
            }
            // rebind declares no AlreadyBound, so it has three catches instead of bind's four.
            case 14: //rebind;
            {
                try
                {
                    org.omg.CosNaming.NameComponent [] name   = org.omg.CosNaming.NameHelper.read(in);
                    org.omg.CORBA.Object    obj     = org.omg.CORBA.ObjectHelper.read(in);
                    rebind(name, obj);
                    out = $rh.createReply();
                }
                catch (org.omg.CosNaming.NamingContextPackage.NotFound ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.NotFoundHelper.write(out, ex);
                }
                catch (org.omg.CosNaming.NamingContextPackage.CannotProceed ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.write(out, ex);
                }
                catch (org.omg.CosNaming.NamingContextPackage.InvalidName ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.write(out, ex);
                }
                break;
            }
            // bind_context reads the second argument with NamingContextHelper, so the reference
            // arrives already typed as a NamingContext, not as a plain Object.
            case 15: //bind_context;
            {
                try
                {
                    org.omg.CosNaming.NameComponent [] name   = org.omg.CosNaming.NameHelper.read(in);
                    org.omg.CosNaming.NamingContext context = org.omg.CosNaming.NamingContextHelper.read(in);
                    bind_context(name, context);
                    out = $rh.createReply();
                }
                catch (org.omg.CosNaming.NamingContextPackage.NotFound ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.NotFoundHelper.write(out, ex);
                }
                catch (org.omg.CosNaming.NamingContextPackage.CannotProceed ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.write(out, ex);
                }
                catch (org.omg.CosNaming.NamingContextPackage.InvalidName ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.write(out, ex);
                }
                catch (org.omg.CosNaming.NamingContextPackage.AlreadyBound ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.write(out, ex);
                }
                break;
            }
            // rebind_context has the same arguments as bind_context and lacks AlreadyBound, just
            // as rebind does.
            case 16: //rebind_context;
            {
                try
                {
                    org.omg.CosNaming.NameComponent [] name   = org.omg.CosNaming.NameHelper.read(in);
                    org.omg.CosNaming.NamingContext context = org.omg.CosNaming.NamingContextHelper.read(in);
                    rebind_context(name, context);
                    out = $rh.createReply();
                }
                catch (org.omg.CosNaming.NamingContextPackage.NotFound ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.NotFoundHelper.write(out, ex);
                }
                catch (org.omg.CosNaming.NamingContextPackage.CannotProceed ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.write(out, ex);
                }
                catch (org.omg.CosNaming.NamingContextPackage.InvalidName ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.write(out, ex);
                }
                break;
            }
            // resolve returns an object reference, written with ObjectHelper after the reply is
            // created.
            case 17: //resolve;
            {
                try
                {
                    org.omg.CosNaming.NameComponent [] name = org.omg.CosNaming.NameHelper.read(in);
                    org.omg.CORBA.Object    $result = null;
                    $result = resolve(name);
                    out = $rh.createReply();
                    org.omg.CORBA.ObjectHelper.write(out, $result);
                }
                catch (org.omg.CosNaming.NamingContextPackage.NotFound ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.NotFoundHelper.write(out, ex);
                }
                catch (org.omg.CosNaming.NamingContextPackage.CannotProceed ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.write(out, ex);
                }
                catch (org.omg.CosNaming.NamingContextPackage.InvalidName ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.write(out, ex);
                }
                break;
            }
            // unbind takes only the compound name and returns an empty reply body on success.
            case 18: //unbind;
            {
                try
                {
                    org.omg.CosNaming.NameComponent [] name = org.omg.CosNaming.NameHelper.read(in);
                    unbind(name);
                    out = $rh.createReply();
                }
                catch (org.omg.CosNaming.NamingContextPackage.NotFound ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.NotFoundHelper.write(out, ex);
                }
                catch (org.omg.CosNaming.NamingContextPackage.CannotProceed ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.write(out, ex);
                }
                catch (org.omg.CosNaming.NamingContextPackage.InvalidName ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.write(out, ex);
                }
                break;
            }
            // new_context reads nothing from the input stream and declares no user exceptions, so
            // it runs without a try block.
            case 19: //new_context;
            {
                org.omg.CosNaming.NamingContext $result = null;
                $result = new_context();
                out = $rh.createReply();
                org.omg.CosNaming.NamingContextHelper.write(out, $result);
                break;
            }
            // bind_new_context returns the newly bound context and can fail with any of the four
            // naming exceptions that bind can.
            case 20: //bind_new_context;
            {
                try
                {
                    org.omg.CosNaming.NameComponent [] name   = org.omg.CosNaming.NameHelper.read(in);
                    org.omg.CosNaming.NamingContext $result = null;
                    $result = bind_new_context(name);
                    out = $rh.createReply();
                    org.omg.CosNaming.NamingContextHelper.write(out, $result);
                }
                catch (org.omg.CosNaming.NamingContextPackage.NotFound ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.NotFoundHelper.write(out, ex);
                }
                catch (org.omg.CosNaming.NamingContextPackage.CannotProceed ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.write(out, ex);
                }
                catch (org.omg.CosNaming.NamingContextPackage.InvalidName ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.write(out, ex);
                }
                catch (org.omg.CosNaming.NamingContextPackage.AlreadyBound ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.write(out, ex);
                }
                break;
            }
            // destroy takes no arguments, and NotEmpty is the only user exception it can report.
            case 21: //destroy;
            {
                try
                {
                    destroy();
                    out = $rh.createReply();
                }
                catch (org.omg.CosNaming.NamingContextPackage.NotEmpty ex)
                {
                    out = $rh.createExceptionReply();
                    org.omg.CosNaming.NamingContextPackage.NotEmptyHelper.write(out, ex);
                }
                break;
            }
            // list reads only the count, with no compound name, so it always lists this context
            // itself. Like new_context it declares no user exceptions and has no try block.
            case 22: //list;
            {
                int how_many = in.read_ulong();
                org.omg.CosNaming.BindingListHolder binding_list = new org.omg.CosNaming.BindingListHolder();
                org.omg.CosNaming.BindingIteratorHolder binding_iterator = new org.omg.CosNaming.BindingIteratorHolder();
                list(how_many, binding_list, binding_iterator);
                out = $rh.createReply();
                // The binding sequence is written before the iterator reference, so the client
                // reads them back in that order.
                org.omg.CosNaming.BindingListHelper.write(out, binding_list.value);
                org.omg.CosNaming.BindingIteratorHelper.write(out, binding_iterator.value);
                break;
            }
            // Only reachable if the table holds a number that has no case label. That would be a
            // table error, not an unknown name, which is caught earlier.
            default:
                throw new org.omg.CORBA.BAD_OPERATION(0,org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }

        // The ORB sends this stream back to the caller as the reply.
        return out;
    } // _invoke

   // Type-specific CORBA::Object operations
    private static String[] __ids = {
            "IDL:ExtendedNaming/QueriableNamingContext:1.0",
            "IDL:ExtendedNaming/PropertiedNamingContext:1.0",
            "IDL:omg.org/CosNaming/NamingContext:1.0"};

    /**
     * Returns the shared static array itself, not a copy, so every instance reports the same three
     * repository ids. The most derived interface is listed first and plain NamingContext last.
     */
    public String [] _ids() { return __ids; }

    /**
     * Each abstract operation is called from exactly one case in _invoke. If a checked exception
     * is added to a throws clause, _invoke will not compile until it has a matching catch that
     * writes the exception with its helper.
     */
    public abstract void bind(org.omg.CosNaming.NameComponent [] name, org.omg.CORBA.Object obj)
            throws org.omg.CosNaming.NamingContextPackage.NotFound,
            org.omg.CosNaming.NamingContextPackage.CannotProceed,
            org.omg.CosNaming.NamingContextPackage.InvalidName,
            org.omg.CosNaming.NamingContextPackage.AlreadyBound;
    /**
     * Unlike bind, the throws clause lists no AlreadyBound, which is why case 14 has one catch
     * fewer.
     */
    public abstract void rebind(org.omg.CosNaming.NameComponent [] name, org.omg.CORBA.Object obj)
            throws org.omg.CosNaming.NamingContextPackage.NotFound,
            org.omg.CosNaming.NamingContextPackage.CannotProceed,
            org.omg.CosNaming.NamingContextPackage.InvalidName;
    /**
     * The context argument is the reference decoded by NamingContextHelper in case 15.
     */
    public abstract void bind_context(org.omg.CosNaming.NameComponent [] name, org.omg.CosNaming.NamingContext context)
            throws org.omg.CosNaming.NamingContextPackage.NotFound,
            org.omg.CosNaming.NamingContextPackage.CannotProceed,
            org.omg.CosNaming.NamingContextPackage.InvalidName,
            org.omg.CosNaming.NamingContextPackage.AlreadyBound;
    public abstract void rebind_context(org.omg.CosNaming.NameComponent [] name, org.omg.CosNaming.NamingContext context)
            throws org.omg.CosNaming.NamingContextPackage.NotFound,
            org.omg.CosNaming.NamingContextPackage.CannotProceed,
            org.omg.CosNaming.NamingContextPackage.InvalidName;
    /**
     * Whatever this returns is written directly into the reply by ObjectHelper in case 17.
     */
    public abstract org.omg.CORBA.Object resolve(org.omg.CosNaming.NameComponent [] name)
            throws org.omg.CosNaming.NamingContextPackage.NotFound,
            org.omg.CosNaming.NamingContextPackage.CannotProceed,
            org.omg.CosNaming.NamingContextPackage.InvalidName;
    /**
     * Called only by case 18, after the compound name has been read.
     */
    public abstract void unbind(org.omg.CosNaming.NameComponent [] name)
            throws org.omg.CosNaming.NamingContextPackage.NotFound,
            org.omg.CosNaming.NamingContextPackage.CannotProceed,
            org.omg.CosNaming.NamingContextPackage.InvalidName;

    /**
     * Declares no checked exceptions, which lets case 19 call it without a try block.
     */
    public abstract org.omg.CosNaming.NamingContext new_context();
    /**
     * The returned context is written into the reply with NamingContextHelper in case 20.
     */
    public abstract org.omg.CosNaming.NamingContext bind_new_context(org.omg.CosNaming.NameComponent [] name)
            throws org.omg.CosNaming.NamingContextPackage.NotFound,
            org.omg.CosNaming.NamingContextPackage.CannotProceed,
            org.omg.CosNaming.NamingContextPackage.InvalidName,
            org.omg.CosNaming.NamingContextPackage.AlreadyBound;


    /**
     * NotEmpty is the only checked exception here, so case 21 catches nothing else.
     */
    public abstract void destroy()
            throws org.omg.CosNaming.NamingContextPackage.NotEmpty;
    /**
     * The two holders arrive empty from case 22, and both value fields are marshalled after this
     * returns.
     */
    public abstract void list(int how_many, org.omg.CosNaming.BindingListHolder binding_list, org.omg.CosNaming.BindingIteratorHolder binding_iterator);
    /**
     * Any of the six exceptions listed here becomes an exception reply in case 2. Adding a seventh
     * requires another catch there.
     */
    public abstract void define_property
            (
                    org.omg.CosNaming.NameComponent [] name,
                    String property_name,
                    org.omg.CORBA.Any value
            )
            throws
            org.omg.CosNaming.NamingContextPackage.NotFound,
            org.omg.CosPropertyService.InvalidPropertyName,
            org.omg.CosPropertyService.ConflictingProperty,
            org.omg.CosPropertyService.UnsupportedTypeCode,
            org.omg.CosPropertyService.UnsupportedProperty,
            org.omg.CosPropertyService.ReadOnlyProperty;

    /**
     * Failures for individual properties are expected to come back as one MultipleExceptions, the
     * only property-service exception case 3 catches.
     */
    public abstract void define_properties
            (
                    org.omg.CosNaming.NameComponent [] nc,
                    org.omg.CosPropertyService.Property [] nproperties
            ) throws
            org.omg.CosNaming.NamingContextPackage.NotFound,
            org.omg.CosPropertyService.MultipleExceptions;

    /**
     * The int returned here is written as an IDL unsigned long in case 4.
     */
    public abstract int get_number_of_properties
            (
                    org.omg.CosNaming.NameComponent [] name
            ) throws org.omg.CosNaming.NamingContextPackage.NotFound;


    /**
     * how_many is passed through from the request as read, and both holders must have their value
     * fields set before returning, because case 5 marshals both.
     */
    public abstract void get_all_property_names
            (
                    org.omg.CosNaming.NameComponent [] name,
                    int how_many,
                    org.omg.CosPropertyService.PropertyNamesHolder property_names,
                    org.omg.CosPropertyService.PropertyNamesIteratorHolder property_names_iterator
            ) throws org.omg.CosNaming.NamingContextPackage.NotFound;

    /**
     * The returned Any is written into the reply as it is, so its TypeCode is what the client
     * sees.
     */
    public abstract org.omg.CORBA.Any get_property_value
            (
                    org.omg.CosNaming.NameComponent [] name,
                    String property_name
            ) throws org.omg.CosNaming.NamingContextPackage.NotFound,
            org.omg.CosPropertyService.PropertyNotFound,
            org.omg.CosPropertyService.InvalidPropertyName;


    /**
     * The boolean return value and the filled holder both go into the reply, the boolean first.
     */
    public abstract boolean get_properties
            (
                    org.omg.CosNaming.NameComponent [] name,
                    String [] property_names,
                    org.omg.CosPropertyService.PropertiesHolder nproperties
            ) throws org.omg.CosNaming.NamingContextPackage.NotFound;

    /**
     * Like get_all_property_names, both holder values are read by case 8 right after this returns.
     */
    public abstract void get_all_properties
            (
                    org.omg.CosNaming.NameComponent [] name,
                    int how_many,
                    org.omg.CosPropertyService.PropertiesHolder nproperties,
                    org.omg.CosPropertyService.PropertiesIteratorHolder nproperties_iterator
            ) throws org.omg.CosNaming.NamingContextPackage.NotFound;

    /**
     * FixedProperty is declared only here among the property operations, and case 9 has a catch
     * for it.
     */
    public abstract void delete_property
            (
               org.omg.CosNaming.NameComponent [] name,
               String property_name
            ) throws org.omg.CosNaming.NamingContextPackage.NotFound,
                    org.omg.CosPropertyService.PropertyNotFound,
                    org.omg.CosPropertyService.InvalidPropertyName,
                    org.omg.CosPropertyService.FixedProperty;

    /**
     * Per-property failures are expected to come back bundled in MultipleExceptions, which case 10
     * writes with its helper.
     */
    public abstract void delete_properties
            (
                org.omg.CosNaming.NameComponent [] name,
                String [] property_names
            ) throws org.omg.CosNaming.NamingContextPackage.NotFound,
                    org.omg.CosPropertyService.MultipleExceptions;


    /**
     * NotFound is the only checked exception, matching the single catch in case 11.
     */
    public abstract void delete_all_properties
            (
                org.omg.CosNaming.NameComponent [] name
            ) throws org.omg.CosNaming.NamingContextPackage.NotFound;

    /**
     * Case 12 writes the returned boolean into the reply body.
     */
    public abstract boolean is_property_defined
            (
                org.omg.CosNaming.NameComponent [] name,
                String property_name
            ) throws org.omg.CosNaming.NamingContextPackage.NotFound,
                    org.omg.CosPropertyService.InvalidPropertyName;

    /**
     * Takes no compound name, so the index applies to the whole context. Case 0 catches both
     * declared exceptions.
     */
    public abstract void define_index
            (
                String property_name,
                org.omg.CORBA.TypeCode tc
            ) throws
                org.omg.ExtendedNaming.InvalidProperty,
                org.omg.ExtendedNaming.InvalidPropertyType;


    /**
     * IndexNotDefined is the only declared failure, and case 1 writes it with its helper.
     */
    public abstract void delete_index
            (
                String property_name,
                org.omg.CORBA.TypeCode tc
            ) throws org.omg.ExtendedNaming.IndexNotDefined;
} // class_QueriableNamingContextImplBase
