/*
 * Client-side RMI-IIOP stub that carries getDescription calls to a PolicyAccountBase object,
 * sending two Integer arguments and returning a PolicyAccountDescriptionAccessBean. If
 * Util.isLocal reports the target is remote, the call is marshalled into a request and sent with
 * _invoke, and then its reply or declared exception is unmarshalled. Otherwise the co-located
 * servant is called directly between _servant_preinvoke and _servant_postinvoke. Both paths use
 * the lazily filled static Class fields, which are resolved through class$.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.PolicyAccountDescriptionAccessBean;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _PolicyAccountBase_Stub extends Stub implements PolicyAccountBase,java.rmi.Remote
{
    /**
     * Repository id the ORB matches against the remote interface; _ids returns this one-entry
     * array.
     */
    private static final String _type_ids[] = {"RMI:com.ibm.commerce.user.objimpl.PolicyAccountBase:0000000000000000"};
    public String[] _ids () {
        return _type_ids;
    }
    
    /**
     * Loads a class by name for the cached Class fields; a missing class surfaces as
     * NoClassDefFoundError, an unchecked Error, so callers need no checked handling.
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
     * These fields start null and are set by class$ the first time an expression like the ones on
     * the write_value calls needs them; afterwards the stored Class is reused.
     */
    static java.lang.Class class$java$lang$Integer;
    static java.lang.Class class$com$ibm$commerce$user$objects$PolicyAccountDescriptionAccessBean;
    static java.lang.Class class$javax$naming$NamingException;
    static java.lang.Class class$javax$ejb$CreateException;
    static java.lang.Class class$javax$ejb$FinderException;
    static java.lang.Class class$com$ibm$commerce$user$objimpl$PolicyAccountBase;
    public com.ibm.commerce.user.objects.PolicyAccountDescriptionAccessBean getDescription(java.lang.Integer p0, java.lang.Integer p1) throws javax.naming.NamingException, javax.ejb.CreateException, javax.ejb.FinderException, java.rmi.RemoteException{
        if(!javax.rmi.CORBA.Util.isLocal(this))
	    {
	        try
		    {
		        InputStream _in = null;
			com.ibm.commerce.user.objects.PolicyAccountDescriptionAccessBean _value1 = null;
			try
                        {
			    // The true flag means a reply is expected, so _invoke waits for the server and
			    // returns the reply stream.
			    OutputStream _out = (OutputStream)_request("getDescription", true);
                            // Arguments go out in declaration order, p0 then p1, matching the
                            // order the server reads them.
                            _out.write_value(p0, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                            _out.write_value(p1, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                            _in = (InputStream)_invoke(_out);
			    // read_value unmarshals the bean as a value rather than as a remote reference.
			    _value1 = (com.ibm.commerce.user.objects.PolicyAccountDescriptionAccessBean)_in.read_value(class$com$ibm$commerce$user$objects$PolicyAccountDescriptionAccessBean != null ? class$com$ibm$commerce$user$objects$PolicyAccountDescriptionAccessBean : (class$com$ibm$commerce$user$objects$PolicyAccountDescriptionAccessBean = class$("com.ibm.commerce.user.objects.PolicyAccountDescriptionAccessBean")));
			    return _value1;
			}
			catch(ApplicationException _exception)
                        {
                            // The reply stream holds a repository id and then the exception value.
                            // For example, the id IDL:javax/ejb/CreateEx:1.0 reads and throws a
                            // CreateException, while an id matching none of the three checks ends
                            // in UnexpectedException carrying that id.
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
			    PolicyAccountDescriptionAccessBean policyaccountdescriptionaccessbean = getDescription(p0, p1);
			    return policyaccountdescriptionaccessbean;
			}
			finally
                        {
			    // Runs on every exit from the request, including the retry, returning the reply
			    // stream to the ORB.
			    _releaseReply(_in);
			}
		    }
		catch(SystemException ex)
                    {
                        // CORBA system exceptions reach the caller as the RemoteException that
                        // Util.mapSystemException produces.
                        throw Util.mapSystemException(ex);
		    }
	    }
	ServantObject _so = _servant_preinvoke("getDescription", class$com$ibm$commerce$user$objimpl$PolicyAccountBase != null ? class$com$ibm$commerce$user$objimpl$PolicyAccountBase : (class$com$ibm$commerce$user$objimpl$PolicyAccountBase = class$("com.ibm.commerce.user.objimpl.PolicyAccountBase")));
	if(_so == null)
            {
                // A null servant means local dispatch is not possible now; calling the method
                // again re-runs the Util.isLocal test.
                PolicyAccountDescriptionAccessBean policyaccountdescriptionaccessbean1 = getDescription(p0, p1);
		return policyaccountdescriptionaccessbean1;
	    }
	try
            {
                java.lang.Object args[] = {
		        p0, p1
		    };
		// Arguments pass through Util.copyObjects with this stub's ORB, giving the servant the
		// same by-value arguments a remote call would.
		java.lang.Object _co_args[] = Util.copyObjects(args, _orb());
		java.lang.Integer p0$ = (java.lang.Integer)_co_args[0];
		java.lang.Integer p1$ = (java.lang.Integer)_co_args[1];
		com.ibm.commerce.user.objects.PolicyAccountDescriptionAccessBean $result = (com.ibm.commerce.user.objects.PolicyAccountDescriptionAccessBean)Util.copyObject(((PolicyAccountBase)_so.servant).getDescription(p0$, p1$), _orb());
	        return $result;
	    }
	catch(Throwable ex)
            {
                // The thrown exception is copied the same way. The three declared types are
                // rethrown as they are, and anything else goes to Util.wrapException.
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
                // Pairs with the _servant_preinvoke call, whether the servant returned or threw.
                _servant_postinvoke(_so);
	    }
    }
    
    
}
