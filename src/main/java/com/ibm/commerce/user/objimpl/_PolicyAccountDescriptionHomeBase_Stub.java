/*
 * Client-side RMI-IIOP stub for the PolicyAccountDescriptionHomeBase home, offering create from
 * two Integer values and findByPrimaryKey from a PolicyAccountDescriptionKey, each returning a
 * PolicyAccountDescription. Both methods follow one pattern. When Util.isLocal reports a remote
 * target, the arguments are marshalled and sent with _invoke, and the returned object reference or
 * a declared exception is read from the reply. When the target is co-located, the servant from
 * _servant_preinvoke is called on copied arguments and released with _servant_postinvoke. The
 * static Class fields are a lazily filled cache that class$ resolves and both methods share.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.PolicyAccountDescription;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _PolicyAccountDescriptionHomeBase_Stub extends Stub implements PolicyAccountDescriptionHomeBase,java.rmi.Remote
{
    /**
     * Single repository id that _ids reports to the ORB for this stub's interface.
     */
    private static final String _type_ids[] = {"RMI:com.ibm.commerce.user.objimpl.PolicyAccountDescriptionHomeBase:0000000000000000"};
    public String[] _ids () {
        return _type_ids;
    }
    
    /**
     * Turns a class name into a Class for the cache fields; if the class cannot be loaded, the
     * checked ClassNotFoundException is rethrown as NoClassDefFoundError.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Each cache field is null until the first expression that needs it calls class$ and stores
     * the result, after which the stored Class is reused.
     */
    static java.lang.Class class$java$lang$Integer;
    static java.lang.Class class$com$ibm$commerce$user$objects$PolicyAccountDescription;
    static java.lang.Class class$javax$naming$NamingException;
    static java.lang.Class class$javax$ejb$CreateException;
    static java.lang.Class class$javax$ejb$FinderException;
    static java.lang.Class class$com$ibm$commerce$user$objimpl$PolicyAccountDescriptionHomeBase;
    /**
     * Creates a description from two Integer values. NamingException, CreateException and
     * FinderException are the declared failures, passed back to the caller on either path.
     */
    public com.ibm.commerce.user.objects.PolicyAccountDescription create(java.lang.Integer p0, java.lang.Integer p1) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException{
        if(!javax.rmi.CORBA.Util.isLocal(this))
	    {
	        try
		    {
		        InputStream _in = null;
			com.ibm.commerce.user.objects.PolicyAccountDescription _value1 = null;
			try
                        {
			    // The request is named create on the wire, and true asks for a reply that _invoke
			    // waits for.
			    OutputStream _out = (OutputStream)_request("create", true);
                            _out.write_value(p0, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                            _out.write_value(p1, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                            _in = (InputStream)_invoke(_out);
			    // read_Object reads a remote object reference of the given class, so the caller
			    // gets a reference rather than a copied value as getDescription-style value reads
			    // give.
			    _value1 = (com.ibm.commerce.user.objects.PolicyAccountDescription)_in.read_Object(class$com$ibm$commerce$user$objects$PolicyAccountDescription != null ? class$com$ibm$commerce$user$objects$PolicyAccountDescription : (class$com$ibm$commerce$user$objects$PolicyAccountDescription = class$("com.ibm.commerce.user.objects.PolicyAccountDescription")));
			    return _value1;
			}
			catch(ApplicationException _exception)
                        {
                            // A declared exception arrives as an id string followed by the value.
                            // An id of IDL:javax/naming/NamingEx:1.0 is read back as a
                            // NamingException and thrown, and an id that none of the three checks
                            // accepts becomes UnexpectedException with the id as its message.
                            _in = (InputStream)_exception.getInputStream();
			    String _id = _in.read_string();
			    if(_id.equals("IDL:javax/naming/NamingEx:1.0"))
			        throw (javax.naming.NamingException)_in.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
			    if(_id.equals("IDL:javax/ejb/CreateEx:1.0"))
			        throw (javax.ejb.CreateException)_in.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
			    if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
			        throw (javax.ejb.FinderException)_in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
			    throw new java.rmi.UnexpectedException(_id);
			}
			catch(RemarshalException _exception)
                        {
			    // the ORB asks for the request to be sent again
			    PolicyAccountDescription policyaccountdescription = create(p0, p1);
			    return policyaccountdescription;
			}
			finally
                        {
			    // Releases the reply stream alike on success, on a thrown exception and after the
			    // retry.
			    _releaseReply(_in);
			}
		    }
		catch(SystemException ex)
                    {
                        // ORB system exceptions are converted by Util.mapSystemException before
                        // leaving the stub.
                        throw Util.mapSystemException(ex);
		    }
	    }
	ServantObject _so = _servant_preinvoke("create", class$com$ibm$commerce$user$objimpl$PolicyAccountDescriptionHomeBase != null ? class$com$ibm$commerce$user$objimpl$PolicyAccountDescriptionHomeBase : (class$com$ibm$commerce$user$objimpl$PolicyAccountDescriptionHomeBase = class$("com.ibm.commerce.user.objimpl.PolicyAccountDescriptionHomeBase")));
	if(_so == null)
            {
                // A null servant wrapper means the call cannot be served locally right now;
                // re-entering create repeats the isLocal check.
                PolicyAccountDescription policyaccountdescription1 = create(p0, p1);
		return policyaccountdescription1;
	    }
	try
            {
                java.lang.Object args[] = {
		        p0, p1
		    };
		// Util.copyObjects copies both Integers in one call against this stub's ORB, so the
		// servant's arguments follow remote by-value rules.
		java.lang.Object _co_args[] = Util.copyObjects(args, _orb());
		java.lang.Integer p0$ = (java.lang.Integer)_co_args[0];
		java.lang.Integer p1$ = (java.lang.Integer)_co_args[1];
		// The returned description also goes through Util.copyObject before it reaches the caller.
		com.ibm.commerce.user.objects.PolicyAccountDescription $result = (com.ibm.commerce.user.objects.PolicyAccountDescription)Util.copyObject(((PolicyAccountDescriptionHomeBase)_so.servant).create(p0$, p1$), _orb());
	        return $result;
	    }
	catch(Throwable ex)
            {
                // Checks run on the copied exception in the same order as the remote path's id
                // checks, and undeclared types go to Util.wrapException.
                java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
		if(exCopy instanceof javax.naming.NamingException)
                    throw (javax.naming.NamingException)exCopy;
		if(exCopy instanceof javax.ejb.CreateException)
                    throw (javax.ejb.CreateException)exCopy;
		if(exCopy instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException)exCopy;
		throw Util.wrapException(exCopy);
	    }
	finally
            {
                // Runs on every exit once preinvoke has returned a servant, giving the servant
                // back to the ORB.
                _servant_postinvoke(_so);
	    }
    }
    static java.lang.Class class$com$ibm$commerce$user$objects$PolicyAccountDescriptionKey;
    /**
     * Looks up a description by key; unlike create, it declares only FinderException besides
     * RemoteException.
     */
    public com.ibm.commerce.user.objects.PolicyAccountDescription findByPrimaryKey(com.ibm.commerce.user.objects.PolicyAccountDescriptionKey p0) throws java.rmi.RemoteException, javax.ejb.FinderException{
        if(!javax.rmi.CORBA.Util.isLocal(this))
	    {
	        try
		    {
		        InputStream _in = null;
			com.ibm.commerce.user.objects.PolicyAccountDescription _value1 = null;
			try
                        {
			    OutputStream _out = (OutputStream)_request("findByPrimaryKey", true);
                            // The key is written as a value of its own class and is the only
                            // argument of this request.
                            _out.write_value(p0, class$com$ibm$commerce$user$objects$PolicyAccountDescriptionKey != null ? class$com$ibm$commerce$user$objects$PolicyAccountDescriptionKey : (class$com$ibm$commerce$user$objects$PolicyAccountDescriptionKey = class$("com.ibm.commerce.user.objects.PolicyAccountDescriptionKey")));
                            _in = (InputStream)_invoke(_out);
			    _value1 = (com.ibm.commerce.user.objects.PolicyAccountDescription)_in.read_Object(class$com$ibm$commerce$user$objects$PolicyAccountDescription != null ? class$com$ibm$commerce$user$objects$PolicyAccountDescription : (class$com$ibm$commerce$user$objects$PolicyAccountDescription = class$("com.ibm.commerce.user.objects.PolicyAccountDescription")));
			    return _value1;
			}
			catch(ApplicationException _exception)
                        {
                            _in = (InputStream)_exception.getInputStream();
			    String _id = _in.read_string();
			    // Only the FinderException id is recognised here. For example, a reply carrying
			    // IDL:javax/ejb/CreateEx:1.0 falls through to UnexpectedException, since this
			    // method does not declare CreateException.
			    if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
			        throw (javax.ejb.FinderException)_in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
			    throw new java.rmi.UnexpectedException(_id);
			}
			catch(RemarshalException _exception)
                        {
			    // the ORB asks for the request to be sent again
			    PolicyAccountDescription policyaccountdescription = findByPrimaryKey(p0);
			    return policyaccountdescription;
			}
			finally
                        {
			    // Releases the reply stream on every exit, including the retry.
			    _releaseReply(_in);
			}
		    }
		catch(SystemException ex)
                    {
                        throw Util.mapSystemException(ex);
		    }
	    }
	ServantObject _so = _servant_preinvoke("findByPrimaryKey", class$com$ibm$commerce$user$objimpl$PolicyAccountDescriptionHomeBase != null ? class$com$ibm$commerce$user$objimpl$PolicyAccountDescriptionHomeBase : (class$com$ibm$commerce$user$objimpl$PolicyAccountDescriptionHomeBase = class$("com.ibm.commerce.user.objimpl.PolicyAccountDescriptionHomeBase")));
	if(_so == null)
            {
                // Repeats the lookup so the isLocal check runs again when local dispatch is
                // refused.
                PolicyAccountDescription policyaccountdescription1 = findByPrimaryKey(p0);
		return policyaccountdescription1;
	    }
	try
            {
                // With a single argument, the key is copied with copyObject rather than
                // copyObjects.
                com.ibm.commerce.user.objects.PolicyAccountDescriptionKey p0$ = (com.ibm.commerce.user.objects.PolicyAccountDescriptionKey)Util.copyObject(p0, _orb());
		com.ibm.commerce.user.objects.PolicyAccountDescription $result = (com.ibm.commerce.user.objects.PolicyAccountDescription)Util.copyObject(((PolicyAccountDescriptionHomeBase)_so.servant).findByPrimaryKey(p0$), _orb());
	        return $result;
	    }
	catch(Throwable ex)
            {
                java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
		// FinderException is the only declared type rethrown directly; every other throwable is
		// handed to Util.wrapException.
		if(exCopy instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException)exCopy;
		throw Util.wrapException(exCopy);
	    }
	finally
            {
                // Pairs with the preinvoke above on both normal and exceptional exits.
                _servant_postinvoke(_so);
	    }
    }
    
    
}
