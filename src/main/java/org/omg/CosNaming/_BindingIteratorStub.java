/*
 * Client-side proxy for a naming-service binding iterator. Each operation checks whether the
 * target is colocated. If it is not, the operation marshals a request, invokes it and unmarshals
 * the reply. If it is, the operation fetches the servant with _servant_preinvoke, calls it
 * directly and then releases it. User exceptions are reported as UNKNOWN. A remarshal signal or a
 * missing servant makes the method call itself again.
 */
package org.omg.CosNaming;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _BindingIteratorStub extends ObjectImpl  implements BindingIterator
{

	/**
	 * Repository ids the proxy claims to support, which the ORB uses for type checks such as
	 * _is_a.
	 */
	public String[] _ids()
	{
		return _ids_list;
	}

	static final String[] _ids_list =
	{
			"IDL:omg.org/CosNaming/BindingIterator:1.0"
	};

	/**
	 * Returns the servant's boolean flag and fills b.value with one binding taken from the reply.
	 */
	public boolean next_one(BindingHolder b)
	{

	    if (!this._is_local())
	      {

	        // remote object call

	        InputStream _input = null;

	        try
	        {
	          // The true flag asks for a reply, which the result and out parameter need.
	          OutputStream _output = this._request ("next_one", true);
	          // The reply is read in order, so the boolean result must be unmarshalled before the
	          // binding that follows it.
	          _input = this._invoke(_output);

	          // unmarshal result

	          boolean _arg_ret = _input.read_boolean();

	          // unmarshal inout and out arguments

	          b.value = BindingHelper.read(_input);


	          return _arg_ret;

	        }
	        catch (ApplicationException _exception)
	        {
	          String _exception_id = _exception.getId();
	          // The operation declares no user exceptions, so any one that arrives is passed on as
	          // UNKNOWN with its repository id.
	          throw new UNKNOWN ("Unexpected User Exception: " +_exception_id);
	        }
	        catch (RemarshalException _exception)
	        {
	          // The ORB asked for the request to be sent again, so the whole call restarts by
	          // recursion.
	          return this.next_one(b);
	        }
	        finally
	        {
	          // This runs on every exit, including after the retry, so the reply stream goes back
	          // to the ORB.
	          this._releaseReply(_input);
	        }

	      }
	      else
	      {

	        // local object call

	        ServantObject _so = this._servant_preinvoke ("next_one", _opsClass);

	        // A null result means the local servant can't serve this call, so the call restarts
	        // and rechecks _is_local.
	        if (_so == null)
	        {
	          return this.next_one (b);
	        }


	        BindingIteratorOperations _self = (BindingIteratorOperations) _so.servant;

	        try
	        {
	          return _self.next_one (b);
	        }
	        finally
	        {
	          // Pairs with _servant_preinvoke on every exit, normal or exceptional.
	          this._servant_postinvoke (_so);
	        }

	      }

	}

	/**
	 * Same flow as next_one, except how_many travels as the only input argument and bl receives a
	 * list of bindings.
	 */
	public boolean next_n(int how_many, BindingListHolder bl)
	{

	    if (!this._is_local())
	      {

	        // remote object call

	        InputStream _input = null;

	        try
	        {
	          OutputStream _output = this._request ("next_n", true);

	          // marshal input arguments

	          _output.write_ulong(how_many);

	          // how_many is written as a CORBA unsigned long, so a negative int such as -1 arrives
	          // as 4294967295.
	          _input = this._invoke(_output);

	          // unmarshal result

	          boolean _arg_ret = _input.read_boolean();

	          // unmarshal inout and out arguments

	          bl.value = BindingListHelper.read(_input);

	          return _arg_ret;

	        }
	        catch (ApplicationException _exception)
	        {
	          String _exception_id = _exception.getId();
	          throw new UNKNOWN ("Unexpected User Exception: " +_exception_id);
	        }
	        catch (RemarshalException _exception)
	        {
	          return this.next_n(how_many, bl);
	        }
	        finally
	        {
	          this._releaseReply(_input);
	        }

	      }
	      else
	      {

	        // local object call

	        ServantObject _so = this._servant_preinvoke ("next_n", _opsClass);

	        if (_so == null)
	        {
	          return this.next_n (how_many, bl);// relaunch call
	        }


	        BindingIteratorOperations _self = (BindingIteratorOperations) _so.servant;

	        try
	        {
	          return _self.next_n (how_many, bl);
	        }
	        finally
	        {
	          this._servant_postinvoke (_so);
	        }

	      }

	}

	/**
	 * Unlike the other operations, this one has no result or out parameter to unmarshal.
	 */
	public void destroy()
	{

	    if (!this._is_local())
	      {

	        // remote object call

	        InputStream _input = null;

	        try
	        {
	          OutputStream _output = this._request ("destroy", true);
	          _input = this._invoke(_output);

	          // The reply is only waited for, and the finally block still releases it.
	          return;

	        }
	        catch (ApplicationException _exception)
	        {
	          String _exception_id = _exception.getId();
	          throw new UNKNOWN ("Unexpected User Exception: " +_exception_id);
	        }
	        catch (RemarshalException _exception)
	        {
	          // After the retried call returns, control falls through and the method ends
	          // normally.
	          this.destroy();
	        }
	        finally
	        {
	          this._releaseReply(_input);
	        }

	      }
	      else
	      {

	        // local object call

	        ServantObject _so = this._servant_preinvoke ("destroy", _opsClass);

	        if (_so == null)
	        {
	          // Unlike the other operations, this retry needs an else branch because there is no
	          // value to return.
	          this.destroy();// relaunch call
	        }
	        else
	        {

	        BindingIteratorOperations _self = (BindingIteratorOperations) _so.servant;

	        try
	        {
	            _self.destroy();
	        }
	        finally
	        {
	          this._servant_postinvoke (_so);
	        }

	        }

	      }

	}

	// Type-specific CORBA::Object operations
	private static final Class _opsClass = BindingIteratorOperations.class;


}
