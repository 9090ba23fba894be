/*
 * Client-side RMI-IIOP proxy for the role-description home: each of its five business methods
 * either marshals the call into an IIOP request or, when the target servant is colocated, calls
 * the servant directly. Remote calls write arguments with write_value, send them via _invoke, read
 * the result back, and translate application exceptions by their repository id. Local calls obtain
 * the servant through _servant_preinvoke, copy arguments, results and thrown exceptions through
 * the ORB to keep pass-by-value semantics, and pair every successful preinvoke with
 * _servant_postinvoke. The static Class fields are a cache shared by all methods and filled on
 * first use.
 */
package com.ibm.commerce.user.objimpl;

import java.rmi.Remote;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for RoleDescriptionHomeBase. Remote calls are marshalled
 * over IIOP; local calls go to the servant with copied arguments and results.
 */
public class _RoleDescriptionHomeBase_Stub extends Stub
                          implements com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase,
                                     Remote
{
    // Type strings for this class and its superclasses
    private static final String[] _type_ids = {
      "RMI:com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase:0000000000000000" 
    };

    // class descriptors, resolved lazily
    static Class<?> integerClass;
    /**
     * Each cache field starts null and is set the first time a method needs that class; no lock
     * guards them, so concurrent first calls may each run Class.forName before storing the result.
     */
    static Class<?> stringClass;
	static Class<?> roleDescriptionClass;
    static Class<?> createExceptionClass;
    /**
     * Used only on the local path, to ask the ORB for a servant of the home interface type.
     */
    static Class<?> homeBaseClass;
    /**
     * Only findByPrimaryKey needs this one, to marshal its key argument as a value.
     */
    static Class<?> roleDescriptionKeyClass;
    /**
     * Shared by all four finder methods, which each map the same FinderException repository id.
     */
    static Class<?> finderExceptionClass;
    /**
     * Used by the two finders whose result comes back as a serialized Enumeration value.
     */
    static Class<?> enumerationClass;

    /**
     * Returns the static array itself, not a copy; the ORB uses these repository ids to check that
     * a reference can be narrowed to this interface.
     */
    public String [] _ids()
    {
        return _type_ids;
    }

    /**
     * Creates an unconnected stub; the ORB attaches its delegate when a reference is unmarshalled
     * or connected, and every call below goes through that delegate.
     */
    public _RoleDescriptionHomeBase_Stub()
    {
        super();
    }

    /**
     * Creates a role description from language id, role id and text. The remote path writes the
     * three arguments in declaration order, which must match the order the server reads them; a
     * server-side CreateException is re-thrown as itself.
     */
    public com.ibm.commerce.user.objects.RoleDescription create(java.lang.Integer _languageId, java.lang.Integer _roleId, java.lang.String _roleDescription_description)
        throws javax.ejb.CreateException,java.rmi.RemoteException
    {

        // isLocal asks the delegate whether the servant shares this ORB; false sends the call over
        // IIOP.
        if (!Util.isLocal(this))
        {
          try
          {
            // _in stays null until a reply arrives so the finally block can release whatever reply
            // stream exists, including one taken from an ApplicationException.
            InputStream _in = null;
            try
            {
                // Passing true asks for a response, which is read after _invoke returns.
                OutputStream _out = (OutputStream)_request("create",true);
                // Fetch the cached Class, resolving and storing it on first use; a missing class
                // is a deployment error, so it surfaces as NoClassDefFoundError rather than a
                // checked exception.
                Class<?> c = integerClass;
                if (c == null) {
                  try {
                    c = Class.forName("java.lang.Integer");
                  } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                  }
                  integerClass = c;
                }
                // write_value with an explicit class marshals the Integer as a value type; a null
                // argument is written as a null value.
                _out.write_value(_languageId, c);
                c = integerClass;
                if (c == null) {
                  try {
                    c = Class.forName("java.lang.Integer");
                  } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                  }
                  integerClass = c;
                }
                _out.write_value(_roleId, c);
                c = stringClass;
                if (c == null) {
                  try {
                    c = Class.forName("java.lang.String");
                  } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                  }
                  stringClass = c;
                }
                _out.write_value(_roleDescription_description, c);
                // _invoke sends the request and blocks for the reply; when the server reports an
                // application exception or asks for a resend, it throws ApplicationException or
                // RemarshalException instead of returning.
                _in = (InputStream)_invoke(_out);
                c = roleDescriptionClass;
                if (c == null) {
                  try {
                    c = Class.forName("com.ibm.commerce.user.objects.RoleDescription");
                  } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                  }
                  roleDescriptionClass = c;
                }
                // read_Object with a class reads an object reference, not a value, so the caller
                // gets a remote handle to the new entity.
                return (com.ibm.commerce.user.objects.RoleDescription)_in.read_Object(c);
            }
            catch (ApplicationException _ex)
            {
                // The exception reply carries the repository id first and the exception state
                // after it, so the id must be read before the body.
                _in = (InputStream)_ex.getInputStream();
                String _id = _in.read_string();
                // Only the CreateException id is mapped back to a typed exception; a reply
                // carrying, say, IDL:javax/ejb/FinderEx:1.0 would reach the caller as
                // UnexpectedException holding that id.
                if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                {
                    Class<?> c = createExceptionClass;
                    if (c == null) {
                      try {
                        c = Class.forName("javax.ejb.CreateException");
                      } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                      }
                      createExceptionClass = c;
                    }
                    throw (javax.ejb.CreateException)_in.read_value(c);
                }
                else
                    throw new UnexpectedException(_id);
            }
            catch (RemarshalException _rm)
            {
                // RemarshalException means the ORB wants the request sent again; re-entering the
                // method rebuilds the request from the same arguments.
                return create(_languageId,_roleId,_roleDescription_description);
            }
            finally
            {
                // Releases the reply stream, or null if none was received; this runs on every
                // exit, including the retry and thrown exceptions.
                _releaseReply(_in);
            }
          }
          catch (SystemException ex)
          {
              // CORBA system exceptions such as communication failures are converted into the
              // matching RemoteException subclasses that callers of a remote interface expect.
              throw Util.mapSystemException(ex);
          }
        }
        else
        {
            // Local path: the servant is requested by the home interface type so the ORB can check
            // the servant implements it.
            Class<?> c = homeBaseClass;
            if (c == null) {
              try {
                c = Class.forName("com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase");
              } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
              }
              homeBaseClass = c;
            }
            // _servant_preinvoke returns null when the servant cannot be used locally; the method
            // then calls itself, which re-checks isLocal and may take the remote path instead.
            ServantObject _so = _servant_preinvoke("create", c);
            if (_so == null)
                return create(_languageId,_roleId,_roleDescription_description);
            try
            {
                // copyObjects copies all three arguments in one call, so any object referenced by
                // more than one argument stays shared among the copies, as it would after remote
                // marshalling.
                Object[] _copies = Util.copyObjects(new Object[]{_languageId,_roleId,_roleDescription_description},_orb());
                java.lang.Integer _langIdCopy = (java.lang.Integer)_copies[0];
                java.lang.Integer _roleIdCopy = (java.lang.Integer)_copies[1];
                java.lang.String _roleDescDescrCopy = (java.lang.String)_copies[2];
                com.ibm.commerce.user.objects.RoleDescription _result = ((RoleDescriptionHomeBase)_so.servant).create(_langIdCopy,_roleIdCopy,_roleDescDescrCopy);
                // The result is copied too, so the caller gets what a remote call would have given
                // it.
                return (com.ibm.commerce.user.objects.RoleDescription)Util.copyObject(_result,_orb());
            }
            catch (Throwable _ex)
            {
                // The exception is copied before inspection so the caller never holds the
                // servant's instance; CreateException passes through as declared and anything else
                // goes through Util.wrapException into its client-side form.
                Throwable _exCopy = (Throwable)Util.copyObject(_ex,_orb());
                if (_exCopy instanceof javax.ejb.CreateException)
                {
                    throw (javax.ejb.CreateException)_exCopy;
                }
                throw Util.wrapException(_exCopy);
            }
            finally
            {
                // Runs even after an exception so the ORB can release the servant obtained by
                // preinvoke.
                _servant_postinvoke(_so);
            }
        }
    }

	/**
	 * Looks up one role description by its key. The key is marshalled as a value with write_value
	 * while the result is an object reference read with read_Object; a server-side FinderException
	 * is re-thrown as itself.
	 */
	public com.ibm.commerce.user.objects.RoleDescription findByPrimaryKey(com.ibm.commerce.user.objects.RoleDescriptionKey _roleDescKey)
  		throws javax.ejb.FinderException, java.rmi.RemoteException
	{

		if (!Util.isLocal(this))
			{
		  try
		  	{
    		InputStream _in = null;
    		try
    			{
    			OutputStream _out = (OutputStream)_request("findByPrimaryKey",true);
        		Class<?> c = roleDescriptionKeyClass;
        		if (c == null) {
          			try {
            			c = Class.forName("com.ibm.commerce.user.objects.RoleDescriptionKey");
          			} catch (ClassNotFoundException cnfe) {
            			throw new NoClassDefFoundError(cnfe.getMessage());
          			}
          			roleDescriptionKeyClass = c;
        		}
        		_out.write_value(_roleDescKey, c);
        		_in = (InputStream)_invoke(_out);
        		c = roleDescriptionClass;
        		if (c == null) {
          			try {
            			c = Class.forName("com.ibm.commerce.user.objects.RoleDescription");
          			} catch (ClassNotFoundException cnfe) {
            			throw new NoClassDefFoundError(cnfe.getMessage());
          			}
          			roleDescriptionClass = c;
        		}
        		return (com.ibm.commerce.user.objects.RoleDescription)_in.read_Object(c);
    			}
    		catch (ApplicationException _ex)
    			{
        		_in = (InputStream)_ex.getInputStream();
        		String _id = _in.read_string();
        		// The finder methods recognise only the FinderException repository id; any other
        		// id becomes UnexpectedException.
        		if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
            		{
          			Class<?> c = finderExceptionClass;
          			if (c == null) {
            			try {
              			c = Class.forName("javax.ejb.FinderException");
            			} catch (ClassNotFoundException cnfe) {
              			throw new NoClassDefFoundError(cnfe.getMessage());
            			}
            			finderExceptionClass = c;
          			}
          			throw (javax.ejb.FinderException)_in.read_value(c);
            		}
        		else
					throw new UnexpectedException(_id);
				}
    		catch (RemarshalException _rm)
    			{
    			// Resend on the ORB's request; the key is written again from the original
    			// argument.
    			return findByPrimaryKey(_roleDescKey);
    			}
    		finally
    			{
				_releaseReply(_in);
    			}
		  	}
		  catch (SystemException ex)
		  	{
		  	throw Util.mapSystemException(ex);
		  	}
			}
		else
			{
        	Class<?> c = homeBaseClass;
        	if (c == null) {
          	try {
            	c = Class.forName("com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase");
          	} catch (ClassNotFoundException cnfe) {
            	throw new NoClassDefFoundError(cnfe.getMessage());
          	}
          	homeBaseClass = c;
        	}
        	ServantObject _so = _servant_preinvoke("findByPrimaryKey", c);
    		if (_so == null)
        		return findByPrimaryKey(_roleDescKey);
    		try
        		{
				// A single argument is copied with copyObject, since there is no aliasing between
				// arguments to preserve.
				com.ibm.commerce.user.objects.RoleDescriptionKey _roleDescKeyCopy = (com.ibm.commerce.user.objects.RoleDescriptionKey)Util.copyObject(_roleDescKey,_orb());
            	com.ibm.commerce.user.objects.RoleDescription _result = ((RoleDescriptionHomeBase)_so.servant).findByPrimaryKey(_roleDescKeyCopy);
            	return (com.ibm.commerce.user.objects.RoleDescription)Util.copyObject(_result,_orb());
        		}
    		catch (Throwable _ex)
        		{
        		Throwable _exCopy = (Throwable)Util.copyObject(_ex,_orb());
            	if (_exCopy instanceof javax.ejb.FinderException)
                	{
                	throw (javax.ejb.FinderException)_exCopy;
                	}
            	throw Util.wrapException(_exCopy);
        		}
    		finally
        		{
            	_servant_postinvoke(_so);
        		}
			}
	}

    /**
     * Returns every role description as an Enumeration. With no arguments the request body stays
     * empty, so the stream from _request is passed straight to _invoke without a cast to the CORBA
     * 2.3 stream type.
     */
    public java.util.Enumeration findAllRoleDescription()
        throws javax.ejb.FinderException,java.rmi.RemoteException
    {

        if (!Util.isLocal(this))
        {
          try
          {
            InputStream _in = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _out = _request("findAllRoleDescription",true);
                _in = (InputStream)_invoke(_out);
                Class<?> c = enumerationClass;
                if (c == null) {
                  try {
                    c = Class.forName("java.util.Enumeration");
                  } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                  }
                  enumerationClass = c;
                }
                // The Enumeration is read with read_value, so it is deserialized on the client as
                // a value, unlike the single-entity finders that read a reference.
                return (java.util.Enumeration)_in.read_value(c);
            }
            catch (ApplicationException _ex)
            {
                _in = (InputStream)_ex.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                {
                    Class<?> c = finderExceptionClass;
                    if (c == null) {
                      try {
                        c = Class.forName("javax.ejb.FinderException");
                      } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                      }
                      finderExceptionClass = c;
                    }
                    throw (javax.ejb.FinderException)_in.read_value(c);
                }
                else
                    throw new UnexpectedException(_id);
            }
            catch (RemarshalException _rm)
            {
                return findAllRoleDescription();
            }
            finally
            {
                _releaseReply(_in);
            }
          }
          catch (SystemException ex)
          {
              throw Util.mapSystemException(ex);
          }
        }
        else
        {
            Class<?> c = homeBaseClass;
            if (c == null) {
              try {
                c = Class.forName("com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase");
              } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
              }
              homeBaseClass = c;
            }
            ServantObject _so = _servant_preinvoke("findAllRoleDescription", c);
            if (_so == null)
                return findAllRoleDescription();
            try
            {
                // There are no arguments to copy; only the result and any thrown exception are
                // copied through the ORB.
                java.util.Enumeration _result = ((RoleDescriptionHomeBase)_so.servant).findAllRoleDescription();
                return (java.util.Enumeration)Util.copyObject(_result,_orb());
            }
            catch (Throwable _ex)
            {
                Throwable _exCopy = (Throwable)Util.copyObject(_ex,_orb());
                if (_exCopy instanceof javax.ejb.FinderException)
                {
                    throw (javax.ejb.FinderException)_exCopy;
                }
                throw Util.wrapException(_exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

	/**
	 * Returns the role descriptions for one language as an Enumeration, writing the single Integer
	 * as a value and reading the result as a value, with the same exception mapping as the other
	 * finders.
	 */
	public java.util.Enumeration findRoleDescriptionByLanguageId(java.lang.Integer _langId)
		throws javax.ejb.FinderException, java.rmi.RemoteException
	{

		if (!Util.isLocal(this))
			{
		  try
		  	{
    		InputStream _in = null;
    		try
    			{
    			OutputStream _out = (OutputStream)_request("findRoleDescriptionByLanguageId",true);
        		Class<?> c = integerClass;
        		if (c == null) {
          			try {
            			c = Class.forName("java.lang.Integer");
          			} catch (ClassNotFoundException cnfe) {
            			throw new NoClassDefFoundError(cnfe.getMessage());
          			}
          			integerClass = c;
        		}
        		_out.write_value(_langId, c);
        		_in = (InputStream)_invoke(_out);
        		c = enumerationClass;
        		if (c == null) {
          			try {
            			c = Class.forName("java.util.Enumeration");
          			} catch (ClassNotFoundException cnfe) {
            			throw new NoClassDefFoundError(cnfe.getMessage());
          			}
          			enumerationClass = c;
        		}
        		return (java.util.Enumeration)_in.read_value(c);
    			}
    		catch (ApplicationException _ex)
    			{
        		_in = (InputStream)_ex.getInputStream();
        		String _id = _in.read_string();
        		// Same mapping as every finder: the FinderException id is unmarshalled into a
        		// FinderException, any other id is wrapped as UnexpectedException.
        		if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
            		{
          			Class<?> c = finderExceptionClass;
          			if (c == null) {
            			try {
              			c = Class.forName("javax.ejb.FinderException");
            			} catch (ClassNotFoundException cnfe) {
              			throw new NoClassDefFoundError(cnfe.getMessage());
            			}
            			finderExceptionClass = c;
          			}
          			throw (javax.ejb.FinderException)_in.read_value(c);
            		}
        		else
					throw new UnexpectedException(_id);
    			}
    		catch (RemarshalException _rm)
    			{
    			return findRoleDescriptionByLanguageId(_langId);
    			}
    		finally
    			{
    			_releaseReply(_in);
    			}
		  	}
		  catch (SystemException ex)
		  	{
		  	throw Util.mapSystemException(ex);
		  	}
			}
		else
			{
			Class<?> c = homeBaseClass;
			if (c == null) {
	      		try {
    	        	c = Class.forName("com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase");
				} catch (ClassNotFoundException cnfe) {
					throw new NoClassDefFoundError(cnfe.getMessage());
				}
	      		homeBaseClass = c;
			}
			ServantObject _so = _servant_preinvoke("findRoleDescriptionByLanguageId", c);
	    	if (_so == null)
        		return findRoleDescriptionByLanguageId(_langId);
	    	try
        		{
           		// Copy the language id before handing it to the servant, keeping pass-by-value
           		// even though caller and servant share an ORB.
           		java.lang.Integer _langIdCopy = (java.lang.Integer)Util.copyObject(_langId,_orb());
	           	java.util.Enumeration _result = ((RoleDescriptionHomeBase)_so.servant).findRoleDescriptionByLanguageId(_langIdCopy);
	           	return (java.util.Enumeration)Util.copyObject(_result,_orb());
	        	}
	    	catch (Throwable _ex)
        		{
    	    	Throwable _exCopy = (Throwable)Util.copyObject(_ex,_orb());
	            if (_exCopy instanceof javax.ejb.FinderException)
    	            {
        	        throw (javax.ejb.FinderException)_exCopy;
            	    }
	            throw Util.wrapException(_exCopy);
    	    	}
	    	finally
    	    	{
        	    _servant_postinvoke(_so);
        		}
			}
   	}

   	/**
   	 * Finds the single description for a role in a given language. Arguments go out as role id
   	 * then language id, the reverse of create's order, so the write order here must stay aligned
   	 * with the server's read order.
   	 */
   	public com.ibm.commerce.user.objects.RoleDescription findRoleDescriptionByRoleIdAndLanguageId(java.lang.Integer _roleId, java.lang.Integer _langId)
	   	throws javax.ejb.FinderException, java.rmi.RemoteException
	{

		if (!Util.isLocal(this))
			{
		  try
		  	{
    		InputStream _in = null;
    		try
    			{
    			OutputStream _out = (OutputStream)_request("findRoleDescriptionByRoleIdAndLanguageId",true);
        		Class<?> c = integerClass;
        		if (c == null) {
          			try {
            			c = Class.forName("java.lang.Integer");
          			} catch (ClassNotFoundException cnfe) {
            			throw new NoClassDefFoundError(cnfe.getMessage());
          			}
          			integerClass = c;
        		}
        		_out.write_value(_roleId, c);
        		// integerClass was resolved just above, so this second check finds it already
        		// cached.
        		c = integerClass;
        		if (c == null) {
          			try {
            			c = Class.forName("java.lang.Integer");
          			} catch (ClassNotFoundException cnfe) {
            			throw new NoClassDefFoundError(cnfe.getMessage());
          			}
          			integerClass = c;
        		}
        		_out.write_value(_langId, c);
        		_in = (InputStream)_invoke(_out);
        		c = roleDescriptionClass;
        		if (c == null) {
          			try {
            			c = Class.forName("com.ibm.commerce.user.objects.RoleDescription");
          			} catch (ClassNotFoundException cnfe) {
            			throw new NoClassDefFoundError(cnfe.getMessage());
          			}
          			roleDescriptionClass = c;
        		}
        		// As in findByPrimaryKey, the single match comes back as an object reference
        		// rather than a copied value.
        		return (com.ibm.commerce.user.objects.RoleDescription)_in.read_Object(c);
    			}
			catch (ApplicationException _ex)
    			{
        		_in = (InputStream)_ex.getInputStream();
        		String _id = _in.read_string();
        		if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
            		{
            		Class<?> c = finderExceptionClass;
            		if (c == null) {
              			try {
                		c = Class.forName("javax.ejb.FinderException");
              			} catch (ClassNotFoundException cnfe) {
                		throw new NoClassDefFoundError(cnfe.getMessage());
              			}
              			finderExceptionClass = c;
            		}
            		throw (javax.ejb.FinderException)_in.read_value(c);
				}
				else
    				throw new UnexpectedException(_id);
				}
    		catch (RemarshalException _rm)
    			{
    			// Retry with both ids in their original order.
    			return findRoleDescriptionByRoleIdAndLanguageId(_roleId,_langId);
    			}
    		finally
    			{
    			_releaseReply(_in);
    			}
		  	}
		  catch (SystemException ex)
		  	{
		  	throw Util.mapSystemException(ex);
		  	}
			}
		else
			{
			Class<?> c = homeBaseClass;
			if (c == null) {
		  		try {
    	    	   	c = Class.forName("com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase");
	      		} catch (ClassNotFoundException cnfe) {
    	    		throw new NoClassDefFoundError(cnfe.getMessage());
      			}
				homeBaseClass = c;
      		}
			ServantObject _so = _servant_preinvoke("findRoleDescriptionByRoleIdAndLanguageId", c);
			if (_so == null)
				return findRoleDescriptionByRoleIdAndLanguageId(_roleId,_langId);
			try
        		{
           		// Both ids are copied together, so if the caller passes the same Integer object
           		// twice the servant also receives one shared copy.
           		Object[] _copies = Util.copyObjects(new Object[]{_roleId,_langId},_orb());
           		java.lang.Integer _roleIdCopy = (java.lang.Integer)_copies[0];
           		java.lang.Integer _langIdCopy = (java.lang.Integer)_copies[1];
	           	com.ibm.commerce.user.objects.RoleDescription _result = ((RoleDescriptionHomeBase)_so.servant).findRoleDescriptionByRoleIdAndLanguageId(_roleIdCopy,_langIdCopy);
	           	return (com.ibm.commerce.user.objects.RoleDescription)Util.copyObject(_result,_orb());
	        	}
			catch (Throwable _ex)
        		{
    	    	Throwable _exCopy = (Throwable)Util.copyObject(_ex,_orb());
	            if (_exCopy instanceof javax.ejb.FinderException)
    	        	{
        	        throw (javax.ejb.FinderException)_exCopy;
            		}
	            throw Util.wrapException(_exCopy);
    	    	}
	    	finally
    	    	{
        	    // Releases the servant on every exit from the local call, successful or not.
        	    _servant_postinvoke(_so);
        		}
			}

		}

}
