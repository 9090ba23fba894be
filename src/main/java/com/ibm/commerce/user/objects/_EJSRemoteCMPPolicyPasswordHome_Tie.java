/*
 * Dispatches IIOP requests for a password-policy home to a target object. _invoke matches the
 * operation name and hands the request to a private handler. That handler unmarshals its
 * arguments, calls the target, and marshals either the result or a declared exception. setTarget
 * must supply the target and the tie must be connected to an ORB before requests can be served;
 * deactivate disconnects it. Static class fields, filled lazily through loadClass, are shared by
 * all handlers for reading and writing values.
 */
package com.ibm.commerce.user.objects;

import java.rmi.Remote;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteCMPPolicyPasswordHome_Tie extends ObjectImpl implements Tie
{
    /**
     * The object every request is forwarded to. It is null until setTarget is called, and a
     * request in that state ends as an UnknownException.
     */
    private EJSRemoteCMPPolicyPasswordHome target = null;
    /**
     * Non-null only while a delegate is installed; deactivate relies on this to tell whether the
     * tie is connected.
     */
    private ORB orb = null;
    
    /**
     * Returned by _ids as the list of remote interfaces this servant is reported to support.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.commerce.user.objects.PolicyPasswordHome:0000000000000000",
        "RMI:com.ibm.commerce.user.objimpl.PolicyPasswordHomeBase:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
        };
        
	public _EJSRemoteCMPPolicyPasswordHome_Tie()
	{
	}
	
	/**
	 * Serves the EJBMetaData attribute: nothing is read from the request, and the metadata is
	 * written as a value of the javax.ejb.EJBMetaData type.
	 */
	private OutputStream _get_EJBMetaData(InputStream in,ResponseHandler handler) throws Throwable
	{
        EJBMetaData ___result = null;
        ___result = ((EJSRemoteCMPPolicyPasswordHome_031a0c48)target).getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        out.write_value((java.io.Serializable)___result, (ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = _EJSRemoteCMPPolicyPasswordHome_Tie.loadClass("javax.ejb.EJBMetaData")));
        return out;
	}
	
	/**
	 * Serves the home-handle attribute. writeAbstractObject writes a reference when the handle is
	 * a remote object, and a value otherwise.
	 */
	private OutputStream _get_homeHandle(InputStream in,ResponseHandler handler) throws Throwable
	{
        javax.ejb.HomeHandle ___result = null;
        ___result = ((EJSRemoteCMPPolicyPasswordHome_031a0c48)target).getHomeHandle();
        org.omg.CORBA.portable.OutputStream out = handler.createReply();
        Util.writeAbstractObject(out,___result);
        return out;
	}
	
	public String[] _ids()
	{
		return _type_ids;
	}

    /**
     * Per-request entry point. SystemException is rethrown as it stands; any other Throwable not
     * already handled by the handler, for example a runtime exception raised by the target,
     * becomes an UnknownException.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler handler) throws SystemException
    {
    	try
    	{
    		org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_in;
    		// The length of the name picks the case, so at most two equals checks decide the
    		// handler. For example, "_get_homeHandle" has 15 characters and lands in case 15.
    		switch(method.length())
    		{
    			// When a check here fails, control falls into the next cases. Their names all have
    			// other lengths and cannot match, so control reaches default and BAD_OPERATION.
    			case 6:
    				if(method.equals("create"))
    						return create(in,handler);
    			case 7:
    				if(method.equals("findAll"))
    						return findAll(in,handler);
    			case 15:
    				if(method.equals("_get_homeHandle"))
    						return _get_homeHandle(in,handler);
    			// Both 16-character operation names are checked in this case.
    			case 16:
    				if(method.equals("findByPrimaryKey"))
    						return findByPrimaryKey(in,handler);
    				else
    					if(method.equals("_get_EJBMetaData"))
    						return _get_EJBMetaData(in,handler);
    			// The overloaded remove operations differ only in the parameter type encoded in
    			// their names, and both names have 24 characters.
    			case 24:
    				if(method.equals("remove__javax_ejb_Handle"))
    						return remove__javax_ejb_Handle(in,handler);
    				else
    					if(method.equals("remove__java_lang_Object"))
    						return remove__java_lang_Object(in,handler);
    			// Unknown operation names, of any length, end here.
    			default:
    				throw new BAD_OPERATION();
    		}
    	}
    	catch(SystemException ex)
    	{
    		throw ex;
    	}
    	catch(Throwable ex)
    	{
    		throw new UnknownException(ex);
    	}
    }

    /**
     * A non-null delegate records its ORB in the orb field and a null one clears it.
     */
    public void _set_delegate(Delegate delegate)
    {
    	super._set_delegate(delegate);
    	if(delegate != null)
    		orb = _orb();
		else
			orb = null;
    }

	/**
	 * Loads a class by name for the lazy caches. ClassNotFoundException is turned into
	 * NoClassDefFoundError, which _invoke reports as UnknownException.
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
    }
    
    /**
     * Each of these fields starts null and is set the first time a handler needs that class; later
     * requests reuse it.
     */
    static Class integerClass;
    static Class namingExceptionClass;
    static Class createExceptionClass;
    static Class finderExceptionClass;
    static Class enumerationClass;
    static Class policyPasswordKeyClass;
    static Class handleClass;
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;
	/**
	 * Handles create with one Integer argument and returns the new object as a remote reference.
	 */
	private OutputStream create(InputStream in,ResponseHandler handler) throws Throwable
	{
        // The Integer is read as a value of type java.lang.Integer, the only argument this
        // operation takes.
        Integer policyPasswordCatentryId = (Integer)in.read_value((integerClass != null) ? integerClass : (integerClass = _EJSRemoteCMPPolicyPasswordHome_Tie.loadClass("java.lang.Integer")));
        PolicyPassword ___result = null;
        try
        {
            ___result = ((EJSRemoteCMPPolicyPasswordHome_031a0c48)target).create(policyPasswordCatentryId);
		}
		catch(NamingException ___ex)
		{
			// The three checked exceptions are each sent as an exception reply carrying a
			// repository id string followed by the exception as a value, so the client can map it
			// back to its Java type.
			String _id = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(_id);
			out.write_value(___ex, (namingExceptionClass != null) ? namingExceptionClass : (namingExceptionClass = _EJSRemoteCMPPolicyPasswordHome_Tie.loadClass("javax.naming.NamingException")));
			return out;
		}		
		catch(CreateException ___ex)
		{
			String _id = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(_id);
			out.write_value(___ex, (createExceptionClass != null) ? createExceptionClass : (createExceptionClass = _EJSRemoteCMPPolicyPasswordHome_Tie.loadClass("javax.ejb.CreateException")));
			return out;
		}		
		catch(FinderException ___ex)
		{
			String _id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(_id);
			out.write_value(___ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = _EJSRemoteCMPPolicyPasswordHome_Tie.loadClass("javax.ejb.FinderException")));
			return out;
		}		
        // Reached only when no checked exception was thrown. The result is written as an object
        // reference.
        org.omg.CORBA.portable.OutputStream out = handler.createReply();
        Util.writeRemoteObject(out,___result);
        return out;
	}
	
	/**
	 * Does nothing while unconnected. Otherwise it disconnects the tie from the ORB.
	 */
	public void deactivate()
	{
		if(orb != null)
		{
			orb.disconnect(this);
			// Clearing the delegate also resets orb to null through _set_delegate, so a repeated
			// call does nothing.
			_set_delegate(null);
		}
	}
	
	/**
	 * Handles findAll, which takes no arguments. Its result is sent as a value; a FinderException
	 * is sent as an exception reply.
	 */
	private OutputStream findAll(InputStream in,ResponseHandler handler) throws Throwable
	{
        Enumeration ___result = null;
        try
        {
            ___result = ((EJSRemoteCMPPolicyPasswordHome_031a0c48)target).findAll();
		}
		catch(FinderException ___ex)
		{
			String _id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(_id);
			out.write_value(___ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = _EJSRemoteCMPPolicyPasswordHome_Tie.loadClass("javax.ejb.FinderException")));
			return out;
		}		
        // The Serializable cast throws ClassCastException for a result that does not implement it,
        // and _invoke turns that into an UnknownException.
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        out.write_value((java.io.Serializable)___result, (enumerationClass != null) ? enumerationClass : (enumerationClass = _EJSRemoteCMPPolicyPasswordHome_Tie.loadClass("java.util.Enumeration")));
        return out;
	}
	
	/**
	 * Handles the primary-key lookup. The key is read as a PolicyPasswordKey value and the found
	 * object is returned as a remote reference.
	 */
	private OutputStream findByPrimaryKey(InputStream in,ResponseHandler handler) throws Throwable
	{
        PolicyPasswordKey ___arg0 = (PolicyPasswordKey)in.read_value((policyPasswordKeyClass != null) ? policyPasswordKeyClass : (policyPasswordKeyClass = _EJSRemoteCMPPolicyPasswordHome_Tie.loadClass("com.ibm.commerce.user.objects.PolicyPasswordKey")));
        PolicyPassword ___result = null;
        try
        {
            ___result = ((EJSRemoteCMPPolicyPasswordHome_031a0c48)target).findByPrimaryKey(___arg0);
		}
		catch(FinderException ___ex)
		{
			String _id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(_id);
			out.write_value(___ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = _EJSRemoteCMPPolicyPasswordHome_Tie.loadClass("javax.ejb.FinderException")));
			return out;
		}		
        org.omg.CORBA.portable.OutputStream out = handler.createReply();
        Util.writeRemoteObject(out,___result);
        return out;
	}
	
	/**
	 * Returns the current target, or null if setTarget has not been called.
	 */
	public Remote getTarget()
	{
	    return target;
	}
	
	public ORB orb()
	{
		return _orb();
	}

    /**
     * Registers this tie with the given ORB. Once the ORB installs a delegate, _set_delegate
     * stores that ORB.
     */
    public void orb(ORB orb)
    {
    	orb.connect(this);
    }

	/**
	 * Handles remove by key. readAny takes the argument's type from the stream, and success sends
	 * an empty reply.
	 */
	private OutputStream remove__java_lang_Object(InputStream in,ResponseHandler handler) throws Throwable
	{
        Object ___arg0 = Util.readAny(in);
        try
        {
            ((EJSRemoteCMPPolicyPasswordHome_031a0c48)target).remove(___arg0);
		}
		catch(RemoveException ___ex)
		{
			String _id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(_id);
			out.write_value(___ex, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = _EJSRemoteCMPPolicyPasswordHome_Tie.loadClass("javax.ejb.RemoveException")));
			return out;
		}		
        org.omg.CORBA.portable.OutputStream out = handler.createReply();
        return out;
	}
	
	/**
	 * Handles remove by handle. Success sends an empty reply, and a RemoveException is sent as an
	 * exception reply.
	 */
	private OutputStream remove__javax_ejb_Handle(InputStream in,ResponseHandler handler) throws Throwable
	{
        // The handle is read as an abstract interface, so the stream may carry either a reference
        // or a value.
        Handle ___arg0 = (Handle)in.read_abstract_interface((handleClass != null) ? handleClass : (handleClass = _EJSRemoteCMPPolicyPasswordHome_Tie.loadClass("javax.ejb.Handle")));
        try
        {
            ((EJSRemoteCMPPolicyPasswordHome_031a0c48)target).remove(___arg0);
		}
		catch(RemoveException ___ex)
		{
			String _id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(_id);
			out.write_value(___ex, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = _EJSRemoteCMPPolicyPasswordHome_Tie.loadClass("javax.ejb.RemoveException")));
			return out;
		}		
        org.omg.CORBA.portable.OutputStream out = handler.createReply();
        return out;
	}
	
	/**
	 * A Remote of another class makes this cast throw ClassCastException, leaving the earlier
	 * target unchanged.
	 */
	public void setTarget(Remote target)
	{
	    this.target = (EJSRemoteCMPPolicyPasswordHome)target;
	}
	
	/**
	 * The tie acts as its own CORBA object.
	 */
	public org.omg.CORBA.Object thisObject()
	{
	    return this;
	}
    
} // _EJSRemoteCMPPolicyPasswordHome_Tie
