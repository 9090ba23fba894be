/*
 * Serves remote calls to a password-policy home object over IIOP. The ORB passes each request to
 * _invoke, which picks a private handler by operation name. Each handler reads its arguments from
 * the request stream, calls the target, and writes either a normal reply or an exception reply.
 * The target must be set through setTarget and the tie connected to an ORB before requests arrive,
 * and deactivate undoes that connection. Classes needed for value marshalling are looked up by
 * name once and kept in static fields that all handlers share.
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

public class _EJSRemoteCMPPolicyPasswordHome_031a0c48_Tie extends ObjectImpl implements Tie
{
    /**
     * Every handler forwards to this home. It stays null until setTarget runs, so a request before
     * that fails inside a handler and reaches the caller as an UnknownException.
     */
    private EJSRemoteCMPPolicyPasswordHome_031a0c48 target = null;
    /**
     * Holds the ORB of the current delegate. _set_delegate keeps it in step and deactivate tests
     * it.
     */
    private ORB orb = null;
    
    /**
     * Repository ids returned by _ids, naming the remote interfaces this object is reported to
     * implement.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.commerce.user.objects.PolicyPasswordHome:0000000000000000",
        "RMI:com.ibm.commerce.user.objimpl.PolicyPasswordHomeBase:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
        };
        
	public _EJSRemoteCMPPolicyPasswordHome_031a0c48_Tie()
	{
	}
	
	/**
	 * Answers a read of the EJBMetaData attribute. It takes no arguments from the stream and
	 * writes the metadata as a value typed by javax.ejb.EJBMetaData.
	 */
	private OutputStream _get_EJBMetaData(InputStream in,ResponseHandler handler) throws Throwable
	{
        EJBMetaData ___result = null;
        ___result = ((EJSRemoteCMPPolicyPasswordHome_031a0c48)target).getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        out.write_value((java.io.Serializable)___result, (ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = _EJSRemoteCMPPolicyPasswordHome_031a0c48_Tie.loadClass("javax.ejb.EJBMetaData")));
        return out;
	}
	
	/**
	 * Answers a read of the home-handle attribute. writeAbstractObject sends the handle as an
	 * object reference if it is a remote object at run time, or as a value otherwise.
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
     * The ORB calls this entry point for each request. A SystemException passes through unchanged.
     * Any other Throwable that a handler does not turn into an exception reply, such as a runtime
     * exception from the target, is wrapped in an UnknownException.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler handler) throws SystemException
    {
    	try
    	{
    		org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_in;
    		// Switching on the name's length first cuts down the string comparisons. For example,
    		// "findAll" has 7 characters, so only that case's equals check runs before its handler
    		// is called.
    		switch(method.length())
    		{
    			// A name that matches no check falls through the later cases. Their checks all
    			// fail because the lengths differ, so it ends at default; for example, a
    			// 6-character name other than "create" reaches BAD_OPERATION.
    			case 6:
    				if(method.equals("create"))
    						return create(in,handler);
    			case 7:
    				if(method.equals("findAll"))
    						return findAll(in,handler);
    			case 15:
    				if(method.equals("_get_homeHandle"))
    						return _get_homeHandle(in,handler);
    			// Two operation names have 16 characters, so both are tested here.
    			case 16:
    				if(method.equals("findByPrimaryKey"))
    						return findByPrimaryKey(in,handler);
    				else
    					if(method.equals("_get_EJBMetaData"))
    						return _get_EJBMetaData(in,handler);
    			// The two overloaded remove operations carry their parameter type in the name,
    			// which is how the Handle form and the Object form are told apart.
    			case 24:
    				if(method.equals("remove__javax_ejb_Handle"))
    						return remove__javax_ejb_Handle(in,handler);
    				else
    					if(method.equals("remove__java_lang_Object"))
    						return remove__java_lang_Object(in,handler);
    			// Reached by any length not listed, and by any listed length whose names did not
    			// match.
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

    public void _set_delegate(Delegate delegate)
    {
    	super._set_delegate(delegate);
    	// A new delegate records its ORB and a null delegate clears it, so deactivate can tell
    	// whether the tie is connected.
    	if(delegate != null)
    		orb = _orb();
		else
			orb = null;
    }

	/**
	 * Resolves a class by name for the lazy caches below. A missing class is rethrown as
	 * NoClassDefFoundError, an Error, which _invoke wraps as UnknownException.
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
     * These caches are filled on first use by the ternaries in the handlers and reused by every
     * later request.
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
	 * Reads one Integer value argument, calls create on the target, and returns the new object as
	 * a remote reference.
	 */
	private OutputStream create(InputStream in,ResponseHandler handler) throws Throwable
	{
        Integer policyPasswordCatentryId = (Integer)in.read_value((integerClass != null) ? integerClass : (integerClass = _EJSRemoteCMPPolicyPasswordHome_031a0c48_Tie.loadClass("java.lang.Integer")));
        PolicyPassword ___result = null;
        try
        {
            ___result = ((EJSRemoteCMPPolicyPasswordHome_031a0c48)target).create(policyPasswordCatentryId);
		}
		catch(NamingException ___ex)
		{
			// Each checked exception is sent as an exception reply: its repository id string
			// first, then the exception itself as a value, so the client can rebuild the matching
			// Java exception.
			String _id = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(_id);
			out.write_value(___ex, (namingExceptionClass != null) ? namingExceptionClass : (namingExceptionClass = _EJSRemoteCMPPolicyPasswordHome_031a0c48_Tie.loadClass("javax.naming.NamingException")));
			return out;
		}		
		catch(CreateException ___ex)
		{
			String _id = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(_id);
			out.write_value(___ex, (createExceptionClass != null) ? createExceptionClass : (createExceptionClass = _EJSRemoteCMPPolicyPasswordHome_031a0c48_Tie.loadClass("javax.ejb.CreateException")));
			return out;
		}		
		catch(FinderException ___ex)
		{
			String _id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(_id);
			out.write_value(___ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = _EJSRemoteCMPPolicyPasswordHome_031a0c48_Tie.loadClass("javax.ejb.FinderException")));
			return out;
		}		
        // Reached only when create returned normally. writeRemoteObject sends the result as an
        // object reference, not a copy.
        org.omg.CORBA.portable.OutputStream out = handler.createReply();
        Util.writeRemoteObject(out,___result);
        return out;
	}
	
	/**
	 * Does nothing when not connected. Otherwise it disconnects from the ORB, and clearing the
	 * delegate also sets orb to null, so a second call is a no-op.
	 */
	public void deactivate()
	{
		if(orb != null)
		{
			orb.disconnect(this);
			_set_delegate(null);
		}
	}
	
	/**
	 * Takes no arguments. A FinderException becomes an exception reply; otherwise the Enumeration
	 * is written as a value.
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
			out.write_value(___ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = _EJSRemoteCMPPolicyPasswordHome_031a0c48_Tie.loadClass("javax.ejb.FinderException")));
			return out;
		}		
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        // The Serializable cast means a result that does not implement it throws
        // ClassCastException, which _invoke wraps as UnknownException.
        out.write_value((java.io.Serializable)___result, (enumerationClass != null) ? enumerationClass : (enumerationClass = _EJSRemoteCMPPolicyPasswordHome_031a0c48_Tie.loadClass("java.util.Enumeration")));
        return out;
	}
	
	/**
	 * Reads a PolicyPasswordKey value as the lookup key. The found object goes back as a remote
	 * reference, and a FinderException as an exception reply.
	 */
	private OutputStream findByPrimaryKey(InputStream in,ResponseHandler handler) throws Throwable
	{
        PolicyPasswordKey ___arg0 = (PolicyPasswordKey)in.read_value((policyPasswordKeyClass != null) ? policyPasswordKeyClass : (policyPasswordKeyClass = _EJSRemoteCMPPolicyPasswordHome_031a0c48_Tie.loadClass("com.ibm.commerce.user.objects.PolicyPasswordKey")));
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
			out.write_value(___ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = _EJSRemoteCMPPolicyPasswordHome_031a0c48_Tie.loadClass("javax.ejb.FinderException")));
			return out;
		}		
        org.omg.CORBA.portable.OutputStream out = handler.createReply();
        Util.writeRemoteObject(out,___result);
        return out;
	}
	
	/**
	 * Returns the home given to setTarget, or null before that.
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
     * Connects this tie to the given ORB. Once the ORB installs a delegate, _set_delegate records
     * it in the orb field.
     */
    public void orb(ORB orb)
    {
    	orb.connect(this);
    }

	private OutputStream remove__java_lang_Object(InputStream in,ResponseHandler handler) throws Throwable
	{
        // readAny takes the argument's type from the stream rather than from a fixed class.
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
			out.write_value(___ex, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = _EJSRemoteCMPPolicyPasswordHome_031a0c48_Tie.loadClass("javax.ejb.RemoveException")));
			return out;
		}		
        // remove returns nothing, so a successful call sends an empty reply.
        org.omg.CORBA.portable.OutputStream out = handler.createReply();
        return out;
	}
	
	private OutputStream remove__javax_ejb_Handle(InputStream in,ResponseHandler handler) throws Throwable
	{
        // Reading the Handle as an abstract interface accepts either an object reference or a
        // value on the wire.
        Handle ___arg0 = (Handle)in.read_abstract_interface((handleClass != null) ? handleClass : (handleClass = _EJSRemoteCMPPolicyPasswordHome_031a0c48_Tie.loadClass("javax.ejb.Handle")));
        try
        {
            ((EJSRemoteCMPPolicyPasswordHome_031a0c48)target).remove(___arg0);
		}
		catch(RemoveException ___ex)
		{
			String _id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(_id);
			out.write_value(___ex, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = _EJSRemoteCMPPolicyPasswordHome_031a0c48_Tie.loadClass("javax.ejb.RemoveException")));
			return out;
		}		
        org.omg.CORBA.portable.OutputStream out = handler.createReply();
        return out;
	}
	
	/**
	 * The cast throws ClassCastException for a Remote of any other class, and the previous target
	 * then stays in place.
	 */
	public void setTarget(Remote target)
	{
	    this.target = (EJSRemoteCMPPolicyPasswordHome_031a0c48)target;
	}
	
	/**
	 * The tie acts as its own CORBA object.
	 */
	public org.omg.CORBA.Object thisObject()
	{
	    return this;
	}
    
} // _EJSRemoteCMPPolicyPasswordHome_031a0c48_Tie
