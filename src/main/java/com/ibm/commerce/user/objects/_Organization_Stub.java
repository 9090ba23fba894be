/*
 * Acts as the client-side RMI-IIOP proxy for the Organization remote interface: each call is
 * marshalled to the server object or, when the target lives in the same ORB, handed straight to
 * the servant. Every method except _ids follows one pattern. If Util.isLocal is false, it builds a
 * request under an operation name, writes the arguments, invokes, reads the typed reply, and turns
 * application or system errors back into Java exceptions. Otherwise it asks _servant_preinvoke for
 * the servant, passes copies of arguments and results through Util.copyObject so by-value
 * behaviour holds within one process, and always pairs the preinvoke with _servant_postinvoke.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.security.Protectable;
import com.ibm.ivj.ejb.runtime.CopyHelper;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * The Stub superclass supplies the ORB delegate, _request, _invoke, _releaseReply and the servant
 * pre/post-invoke hooks that every method here relies on; the class keeps no mutable state of its
 * own.
 */
public class _Organization_Stub extends Stub implements Organization
{
    /**
     * Repository ids the stub reports through _ids, listing the interfaces this reference can be
     * narrowed to; the first entry names the most specific interface, Organization, and the rest
     * name its supertypes in the order the ORB will see them.
     */
    private static final String[] _type_ids =
    {
                    "RMI:com.ibm.commerce.user.objects.Organization:0000000000000000",
                    "RMI:com.ibm.commerce.user.objects.Member:0000000000000000",
                    "RMI:com.ibm.commerce.user.objimpl.MemberBase:0000000000000000",
                    "RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000",
                    "RMI:javax.ejb.EJBObject:0000000000000000",
                    "RMI:com.ibm.commerce.security.Protectable:0000000000000000",
                    "RMI:com.ibm.commerce.user.objimpl.OrganizationBase:0000000000000000" };

    /**
     * Fetches the bean's state as a Hashtable under the operation name J_copyFromEJB; the remote
     * reply is unmarshalled as a value type and the local result is a copy, so a caller that edits
     * the table never touches the servant's own object.
     */
    public Hashtable _copyFromEJB()
                    throws RemoteException
    {
	// Util.isLocal asks the delegate whether the target shares this ORB; only when it does not is
	// the request marshalled, otherwise control falls through to the direct servant call below.
	if(!Util.isLocal(this)) {
	    try {
		InputStream _input = null;
		try {  
		    // Passing true asks for a reply, so _invoke blocks until the server answers or raises
		    // an exception.
		    org.omg.CORBA.portable.OutputStream _output = this._request("J_copyFromEJB",true);
		    _input = (InputStream)this._invoke(_output);
		    // The table travels as a value type, so read_value needs Hashtable.class to choose the
		    // right unmarshaller for the reply body.
		    Hashtable _result = (Hashtable)_input.read_value(Hashtable.class);
		    return _result;
		}
		catch(org.omg.CORBA.portable.ApplicationException _exception) {
		    // An ApplicationException carries a reply whose first item is the repository id of the
		    // thrown exception; this method declares no checked exceptions beyond RemoteException,
		    // so any id found is reported as UnexpectedException.
		    _input = (InputStream)_exception.getInputStream();
		    String _exception_id = _input.read_string();
		    throw new UnexpectedException(_exception_id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _exception) {
		    // RemarshalException means the ORB wants the request sent again, for example after a
		    // location forward; the retry re-enters the method from the top, including the isLocal
		    // test.
		    return _copyFromEJB();
		}
		finally {
		    // The finally block hands back the reply stream on every exit, whether a value was
		    // read, an exception was decoded or a retry took place; on the success path _input
		    // holds the normal reply.
		    this._releaseReply(_input);
		}
	    }
	    catch(SystemException _ex) {
		// CORBA SystemExceptions are unchecked; mapping them gives the caller the RemoteException
		// subtype that the RMI contract expects.
		throw Util.mapSystemException(_ex);
	    }
	}
	// The second argument is the type the servant must implement for this operation; a null result
	// means the ORB could not supply a local servant.
	ServantObject _so = _servant_preinvoke("J_copyFromEJB",CopyHelper.class);
	// On null the whole method is called again, which repeats the isLocal check and can take the
	// remote path if the target is no longer local.
	if(_so == null)
	    return _copyFromEJB();
	try {
	    // Copying the returned table through the ORB keeps pass-by-value semantics in process, so
	    // caller and servant never share one mutable Hashtable.
	    Hashtable _result = (Hashtable)Util.copyObject(((com.ibm.ivj.ejb.runtime.CopyHelper)_so.servant)._copyFromEJB(),_orb());
	    return _result;
	}
	catch(Throwable _ex) {
	    // The thrown object is copied before it leaves the servant's context; no checked type is
	    // declared here, so every throwable reaches Util.wrapException, which returns the
	    // client-side exception form that is thrown.
	    Throwable _exception = (Throwable)Util.copyObject(_ex,_orb());
	    throw Util.wrapException(_exception);
	}
	finally {
	    // Always runs after a successful preinvoke so the ORB can undo whatever state it set up
	    // for the local call.
	    _servant_postinvoke(_so);
	}
    }

    /**
     * Pushes a Hashtable of state to the bean under J_copyToEJB; nothing is returned, so the
     * remote path sends the request and reads no reply body.
     */
    public void _copyToEJB(java.util.Hashtable _argument0)
                    throws RemoteException
    {
	if(!Util.isLocal(this)) {
	    try {
		org.omg.CORBA.portable.InputStream _input = null;
		try {  
		    OutputStream _output = (OutputStream)this._request("J_copyToEJB",true);
		    // The argument is written as a value type; a null table is marshalled as a null value
		    // and reaches the server as null.
		    _output.write_value(_argument0,Hashtable.class);
		    // The reply stream from _invoke is not kept because a void call has nothing to read,
		    // so _input stays null unless an ApplicationException supplies one.
		    this._invoke(_output);
		    return;
		}
		catch(org.omg.CORBA.portable.ApplicationException _exception) {
		    _input = _exception.getInputStream();
		    String _exception_id = _input.read_string();
		    throw new UnexpectedException(_exception_id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _exception) {
		    // A resend request is met by recursing with the same argument and then returning,
		    // since the retry either completes or throws on its own.
		    this._copyToEJB(_argument0);
		    return;
		}
		finally {
		    this._releaseReply(_input);
		}
	    }
	    catch(SystemException _ex) {
		throw Util.mapSystemException(_ex);
	    }
	}
	ServantObject _so = _servant_preinvoke("J_copyToEJB",CopyHelper.class);
	// Without a servant the method restarts from the isLocal test; the explicit return keeps the
	// local-call block below from running after the retry.
	if(_so == null) {
	    _copyToEJB(_argument0);
	    return;
	}
	try {
	    // The table is copied before the servant sees it, so the servant cannot keep or change the
	    // caller's own instance through this call.
	    Hashtable copy = (Hashtable)Util.copyObject(_argument0,_orb());
	    ((com.ibm.ivj.ejb.runtime.CopyHelper)_so.servant)._copyToEJB(copy);
	    return;
	}
	catch(Throwable _ex) {
	    Throwable _exception = (Throwable)Util.copyObject(_ex,_orb());
	    throw Util.wrapException(_exception);
	}
	finally 
	    {
		_servant_postinvoke(_so);
	    }
    }

    /**
     * Returns the repository ids that CORBA uses in is_a and narrowing checks; the same shared
     * array is handed back each time.
     */
    public String[] _ids()
    {
	return _type_ids;
    }

    /**
     * Asks whether the target meets a condition described by a Long and a String, under the
     * operation fulfills; its only declared checked type besides RemoteException is
     * java.lang.Exception, so the error mapping below has one named case.
     */
    public boolean fulfills(java.lang.Long _argument0, java.lang.String _argument1)
                    throws java.lang.Exception, java.rmi.RemoteException
    {
	if(!Util.isLocal(this)) {
	    try {
		InputStream _input = null;
		try {  
		    OutputStream _output = (OutputStream)this._request("fulfills",true);
		    // Arguments go out in declaration order, Long then String, and the server reads them
		    // in that same order.
		    _output.write_value(_argument0,Long.class);
		    _output.write_value(_argument1,String.class);
		    _input = (InputStream)this._invoke(_output);
		    // A primitive boolean result is read directly from the stream, with no value-type
		    // header.
		    boolean _result = _input.read_boolean();
		    return _result;
		}
		catch(org.omg.CORBA.portable.ApplicationException _exception) {
		    _input = (InputStream)_exception.getInputStream();
		    String _exception_id = _input.read_string();
		    // Only the repository id that this stub compares for java.lang.Exception is rebuilt as
		    // that type; any other id, for instance one a server sends for a subclass it cannot
		    // express here, becomes UnexpectedException.
		    if(_exception_id.equals("IDL:java/lang/Ex:1.0"))
			throw (java.lang.Exception)_input.read_value(Exception.class);
		    else
			throw new UnexpectedException(_exception_id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _exception) {
		    return fulfills(_argument0, _argument1);
		}
		finally {
		    this._releaseReply(_input);
		}
	    }
	    catch(SystemException _ex) {
		throw Util.mapSystemException(_ex);
	    }
	}
	ServantObject _so = _servant_preinvoke("fulfills",Protectable.class);
	if(_so == null)
	    return fulfills(_argument0, _argument1);
	try {
	    Object _arguments[] = new Object[2];
	    _arguments[0] = _argument0;
	    _arguments[1] = _argument1;
	    // Both arguments are copied in one copyObjects call so that objects they share stay shared
	    // after the copy, while the servant still receives its own instances.
	    _arguments = Util.copyObjects(_arguments,_orb());
	    Long java_lang_Long_value_ = (Long)_arguments[0];
	    String java_lang_String_value_ = (String)_arguments[1];
	    boolean _result = ((com.ibm.commerce.security.Protectable)_so.servant)
		.fulfills(java_lang_Long_value_, java_lang_String_value_);
	    return _result;
	}
	catch(Throwable _ex) {
	    Throwable _exception = (Throwable)Util.copyObject(_ex,_orb());
	    // Since java.lang.Exception is declared, any copied Exception, checked or unchecked, is
	    // rethrown as-is; only non-Exception throwables such as Errors reach wrapException.
	    if(_exception instanceof java.lang.Exception)
		throw (java.lang.Exception)_exception;
	    throw Util.wrapException(_exception);
	}
	finally 
	    {
		_servant_postinvoke(_so);
	    }
    }

    /**
     * Returns the ids of the organization's ancestors as a Long array under the operation
     * getAncestors; it shares the three-way checked exception mapping used by the other Member
     * lookups in this stub.
     */
    public java.lang.Long[] getAncestors()
                    throws javax.naming.NamingException, javax.ejb.CreateException,
                           java.rmi.RemoteException, javax.ejb.FinderException
    {
	if(!Util.isLocal(this)) {
	    try {
		InputStream _input = null;
		try {  
		    org.omg.CORBA.portable.OutputStream _output = this._request("getAncestors",true);
		    _input = (InputStream)this._invoke(_output);
		    java.lang.Long _result[] = (java.lang.Long[])_input.read_value(Long[].class);
		    return _result;
		}
		catch(org.omg.CORBA.portable.ApplicationException _exception) {
		    _input = (InputStream)_exception.getInputStream();
		    String _exception_id = _input.read_string();
		    // The id string picks the exception type to rebuild: if the server threw a
		    // FinderException, the first two comparisons fail, the third matches, and the reply is
		    // read as a FinderException and thrown; an id matching none of the three becomes
		    // UnexpectedException.
		    if(_exception_id.equals("IDL:javax/naming/NamingEx:1.0"))
			throw (javax.naming.NamingException)_input.read_value(NamingException.class);
		    else if(_exception_id.equals("IDL:javax/ejb/CreateEx:1.0"))
			throw (javax.ejb.CreateException)_input.read_value(CreateException.class);
		    else if(_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
			throw (javax.ejb.FinderException)_input.read_value(FinderException.class);
		    else
			throw new UnexpectedException(_exception_id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _exception) {
		    return getAncestors();
		}
		finally {
		    this._releaseReply(_input);
		}
	    }
	    catch(SystemException _ex) {
		throw Util.mapSystemException(_ex);
	    }
	}
	ServantObject _so = _servant_preinvoke("getAncestors",Member.class);
	if(_so == null)
	    return getAncestors();
	try {
	    // The array returned by the servant is copied, so editing the returned array cannot alter
	    // any array the servant keeps.
	    java.lang.Long _result[] = (java.lang.Long[])Util.copyObject(((com.ibm.commerce.user.objects.Member)_so.servant).getAncestors(),_orb());
	    return _result;
	}
	catch(Throwable _ex) {
	    Throwable _exception = (Throwable)Util.copyObject(_ex,_orb());
	    // The copied exception is tested against each declared checked type in turn; a
	    // RuntimeException from the servant matches none and goes to Util.wrapException instead.
	    if(_exception instanceof javax.naming.NamingException)
		throw (javax.naming.NamingException)_exception;
	    if(_exception instanceof javax.ejb.CreateException)
		throw (javax.ejb.CreateException)_exception;
	    if(_exception instanceof javax.ejb.FinderException)
		throw (javax.ejb.FinderException)_exception;
	    throw Util.wrapException(_exception);
	}
	finally 
	    {
		_servant_postinvoke(_so);
	    }
    }

    /**
     * Same request, reply and exception handling as getAncestors, but under the operation
     * getChildren and returning the servant's children ids.
     */
    public java.lang.Long[] getChildren()
                    throws javax.naming.NamingException, javax.ejb.CreateException,
                           java.rmi.RemoteException, javax.ejb.FinderException
    {
	if(!Util.isLocal(this)) {
	    try {
		InputStream _input = null;
		try {  
		    org.omg.CORBA.portable.OutputStream _output = this._request("getChildren",true);
		    _input = (InputStream)this._invoke(_output);
		    java.lang.Long _result[] = (java.lang.Long[])_input.read_value(Long[].class);
		    return _result;
		}
		catch(org.omg.CORBA.portable.ApplicationException _exception) {
		    _input = (InputStream)_exception.getInputStream();
		    String _exception_id = _input.read_string();
		    if(_exception_id.equals("IDL:javax/naming/NamingEx:1.0"))
			throw (javax.naming.NamingException)_input.read_value(NamingException.class);
		    else if(_exception_id.equals("IDL:javax/ejb/CreateEx:1.0"))
			throw (javax.ejb.CreateException)_input.read_value(CreateException.class);
		    else if(_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
			throw (javax.ejb.FinderException)_input.read_value(FinderException.class);
		    else
			throw new UnexpectedException(_exception_id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _exception) {
		    return getChildren();
		}
		finally {
		    this._releaseReply(_input);
		}
	    }
	    catch(SystemException _ex) {
		throw Util.mapSystemException(_ex);
	    }
	}
	ServantObject _so = _servant_preinvoke("getChildren",Member.class);
	if(_so == null)
	    return getChildren();
	try {
	    java.lang.Long _result[] = (java.lang.Long[])Util.copyObject(((com.ibm.commerce.user.objects.Member)_so.servant).getChildren(),_orb());
	    return _result;
	}
	catch(Throwable _ex) {
	    Throwable _exception = (Throwable)Util.copyObject(_ex,_orb());
	    if(_exception instanceof javax.naming.NamingException)
		throw (javax.naming.NamingException)_exception;
	    if(_exception instanceof javax.ejb.CreateException)
		throw (javax.ejb.CreateException)_exception;
	    if(_exception instanceof javax.ejb.FinderException)
		throw (javax.ejb.FinderException)_exception;
	    throw Util.wrapException(_exception);
	}
	finally 
	    {
		_servant_postinvoke(_so);
	    }
    }

    /**
     * Same structure again for the operation getDescendants; the remote reply and the local result
     * are both a Long array.
     */
    public java.lang.Long[] getDescendants()
                    throws javax.naming.NamingException, javax.ejb.CreateException,
                           java.rmi.RemoteException, javax.ejb.FinderException
    {
	if(!Util.isLocal(this)) {
	    try {
		InputStream _input = null;
		try {  
		    org.omg.CORBA.portable.OutputStream _output = this._request("getDescendants",true);
		    _input = (InputStream)this._invoke(_output);
		    java.lang.Long _result[] = (java.lang.Long[])_input.read_value(Long[].class);
		    return _result;
		}
		catch(org.omg.CORBA.portable.ApplicationException _exception) {
		    _input = (InputStream)_exception.getInputStream();
		    String _exception_id = _input.read_string();
		    if(_exception_id.equals("IDL:javax/naming/NamingEx:1.0"))
			throw (javax.naming.NamingException)_input.read_value(NamingException.class);
		    else if(_exception_id.equals("IDL:javax/ejb/CreateEx:1.0"))
			throw (javax.ejb.CreateException)_input.read_value(CreateException.class);
		    else if(_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
			throw (javax.ejb.FinderException)_input.read_value(FinderException.class);
		    else
			throw new UnexpectedException(_exception_id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _exception) {
		    return getDescendants();
		}
		finally {
		    this._releaseReply(_input);
		}
	    }
	    catch(SystemException _ex) {
		throw Util.mapSystemException(_ex);
	    }
	}
	ServantObject _so = _servant_preinvoke("getDescendants",Member.class);
	if(_so == null)
	    return getDescendants();
	try {
	    java.lang.Long _result[] = (java.lang.Long[])Util.copyObject(((com.ibm.commerce.user.objects.Member)_so.servant).getDescendants(),_orb());
	    return _result;
	}
	catch(Throwable _ex) {
	    Throwable _exception = (Throwable)Util.copyObject(_ex,_orb());
	    if(_exception instanceof javax.naming.NamingException)
		throw (javax.naming.NamingException)_exception;
	    if(_exception instanceof javax.ejb.CreateException)
		throw (javax.ejb.CreateException)_exception;
	    if(_exception instanceof javax.ejb.FinderException)
		throw (javax.ejb.FinderException)_exception;
	    throw Util.wrapException(_exception);
	}
	finally 
	    {
		_servant_postinvoke(_so);
	    }
    }

    /**
     * EJBObject's home accessor is sent as _get_EJBHome, the name used when a Java getter is
     * mapped as an IDL attribute, so the operation name differs from the Java method name.
     */
    public javax.ejb.EJBHome getEJBHome()
                    throws java.rmi.RemoteException
    {
	if(!Util.isLocal(this)) {
	    try {
		org.omg.CORBA.portable.InputStream _input = null;
		try {  
		    org.omg.CORBA.portable.OutputStream _output = this._request("_get_EJBHome",true);
		    _input = this._invoke(_output);
		    // The home comes back as an object reference rather than a value, so read_Object with
		    // EJBHome.class is used to build a stub for it.
		    javax.ejb.EJBHome _result = (javax.ejb.EJBHome)_input.read_Object(EJBHome.class);
		    return _result;
		}
		catch(org.omg.CORBA.portable.ApplicationException _exception) {
		    _input = _exception.getInputStream();
		    String _exception_id = _input.read_string();
		    throw new UnexpectedException(_exception_id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _exception) {
		    return getEJBHome();
		}
		finally {
		    this._releaseReply(_input);
		}
	    }
	    catch(SystemException _ex) {
		throw Util.mapSystemException(_ex);
	    }
	}
	ServantObject _so = _servant_preinvoke("_get_EJBHome",EJBObject.class);
	if(_so == null)
	    return getEJBHome();
	try {
	    // Even an object reference result passes through copyObject, keeping the local path
	    // consistent with what the remote path would hand back.
	    javax.ejb.EJBHome _result = (javax.ejb.EJBHome)Util.copyObject(((javax.ejb.EJBObject)_so.servant).getEJBHome(),_orb());
	    return _result;
	}
	catch(Throwable _ex) {
	    Throwable _exception = (Throwable)Util.copyObject(_ex,_orb());
	    throw Util.wrapException(_exception);
	}
	finally 
	    {
		_servant_postinvoke(_so);
	    }
    }

    /**
     * Fetches the bean's Handle under the attribute-style name _get_handle; only RemoteException
     * is declared, so every application error becomes UnexpectedException.
     */
    public javax.ejb.Handle getHandle()
                    throws java.rmi.RemoteException
    {
	if(!Util.isLocal(this)) {
	    try {
		InputStream _input = null;
		try {  
		    org.omg.CORBA.portable.OutputStream _output = this._request("_get_handle",true);
		    _input = (InputStream)this._invoke(_output);
		    // Handle is read as an abstract interface, so the stream itself says whether a
		    // reference or a value follows and the reader builds the matching kind.
		    javax.ejb.Handle _result = (javax.ejb.Handle)_input.read_abstract_interface(Handle.class);
		    return _result;
		}
		catch(org.omg.CORBA.portable.ApplicationException _exception) {
		    _input = (InputStream)_exception.getInputStream();
		    String _exception_id = _input.read_string();
		    throw new UnexpectedException(_exception_id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _exception) {
		    return getHandle();
		}
		finally {
		    this._releaseReply(_input);
		}
	    }
	    catch(SystemException _ex) {
		throw Util.mapSystemException(_ex);
	    }
	}
	ServantObject _so = _servant_preinvoke("_get_handle",EJBObject.class);
	if(_so == null)
	    return getHandle();
	try {
	    javax.ejb.Handle _result = (javax.ejb.Handle)Util.copyObject(((javax.ejb.EJBObject)_so.servant).getHandle(),_orb());
	    return _result;
	}
	catch(Throwable _ex) {
	    Throwable _exception = (Throwable)Util.copyObject(_ex,_orb());
	    throw Util.wrapException(_exception);
	}
	finally 
	    {
		_servant_postinvoke(_so);
	    }
    }

    /**
     * Returns the owner id as a Long under getOwner, using the same single java.lang.Exception
     * mapping as fulfills.
     */
    public java.lang.Long getOwner()
                    throws java.lang.Exception, java.rmi.RemoteException
    {
	if(!Util.isLocal(this)) {
	    try {
		InputStream _input = null;
		try {  
		    org.omg.CORBA.portable.OutputStream _output = this._request("getOwner",true);
		    _input = (InputStream)this._invoke(_output);
		    // The Long is read as a boxed value, so a null owner on the server arrives here as
		    // null rather than failing on a primitive.
		    java.lang.Long _result = (java.lang.Long)_input.read_value(Long.class);
		    return _result;
		}
		catch(org.omg.CORBA.portable.ApplicationException _exception) {
		    _input = (InputStream)_exception.getInputStream();
		    String _exception_id = _input.read_string();
		    if(_exception_id.equals("IDL:java/lang/Ex:1.0"))
			throw (java.lang.Exception)_input.read_value(Exception.class);
		    else
			throw new UnexpectedException(_exception_id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _exception) {
		    return getOwner();
		}
		finally {
		    this._releaseReply(_input);
		}
	    }
	    catch(SystemException _ex) {
		throw Util.mapSystemException(_ex);
	    }
	}
	ServantObject _so = _servant_preinvoke("getOwner",Protectable.class);
	if(_so == null)
	    return getOwner();
	try {
	    java.lang.Long _result = (java.lang.Long)Util.copyObject(((com.ibm.commerce.security.Protectable)_so.servant).getOwner(),_orb());
	    return _result;
	}
	catch(Throwable _ex) {
	    Throwable _exception = (Throwable)Util.copyObject(_ex,_orb());
	    if(_exception instanceof java.lang.Exception)
		throw (java.lang.Exception)_exception;
	    throw Util.wrapException(_exception);
	}
	finally 
	    {
		_servant_postinvoke(_so);
	    }
    }

    /**
     * Returns the parent member id as a String under getParentMemberId, with the NamingException,
     * CreateException and FinderException mapping shared by the Member operations.
     */
    public java.lang.String getParentMemberId()
                    throws javax.naming.NamingException, javax.ejb.CreateException,
                           java.rmi.RemoteException, javax.ejb.FinderException
    {
	if(!Util.isLocal(this)) {
	    try {
		InputStream _input = null;
		try {  
		    org.omg.CORBA.portable.OutputStream _output = this._request("getParentMemberId",true);
		    _input = (InputStream)this._invoke(_output);
		    java.lang.String _result = (java.lang.String)_input.read_value(String.class);
		    return _result;
		}
		catch(org.omg.CORBA.portable.ApplicationException _exception) {
		    _input = (InputStream)_exception.getInputStream();
		    String _exception_id = _input.read_string();
		    if(_exception_id.equals("IDL:javax/naming/NamingEx:1.0"))
			throw (javax.naming.NamingException)_input.read_value(NamingException.class);
		    else if(_exception_id.equals("IDL:javax/ejb/CreateEx:1.0"))
			throw (javax.ejb.CreateException)_input.read_value(CreateException.class);
		    else if(_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
			throw (javax.ejb.FinderException)_input.read_value(FinderException.class);
		    else
			throw new UnexpectedException(_exception_id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _exception) {
		    return getParentMemberId();
		}
		finally {
		    this._releaseReply(_input);
		}
	    }
	    catch(SystemException _ex) {
		throw Util.mapSystemException(_ex);
	    }
	}
	ServantObject _so = _servant_preinvoke("getParentMemberId",Member.class);
	if(_so == null)
	    return getParentMemberId();
	try {
	    // Unlike the array and object results elsewhere, this String result is returned straight
	    // from the servant with no copyObject step.
	    java.lang.String _result = ((com.ibm.commerce.user.objects.Member)_so.servant).getParentMemberId();
	    return _result;
	}
	catch(Throwable _ex) {
	    Throwable _exception = (Throwable)Util.copyObject(_ex,_orb());
	    if(_exception instanceof javax.naming.NamingException)
		throw (javax.naming.NamingException)_exception;
	    if(_exception instanceof javax.ejb.CreateException)
		throw (javax.ejb.CreateException)_exception;
	    if(_exception instanceof javax.ejb.FinderException)
		throw (javax.ejb.FinderException)_exception;
	    throw Util.wrapException(_exception);
	}
	finally 
	    {
		_servant_postinvoke(_so);
	    }
    }

    /**
     * Returns the bean's primary key; its static type is Object, so the remote reply is decoded
     * generically rather than by a fixed class.
     */
    public java.lang.Object getPrimaryKey()
                    throws java.rmi.RemoteException
    {
	if(!Util.isLocal(this)) {
	    try {
		org.omg.CORBA.portable.InputStream _input = null;
		try {  
		    org.omg.CORBA.portable.OutputStream _output = this._request("_get_primaryKey",true);
		    _input = this._invoke(_output);
		    // Util.readAny reads a CORBA any and unwraps it into a Java object, which lets the key
		    // be of any serialisable type.
		    java.lang.Object _result = Util.readAny(_input);
		    return _result;
		}
		catch(org.omg.CORBA.portable.ApplicationException _exception) {
		    _input = _exception.getInputStream();
		    String _exception_id = _input.read_string();
		    throw new UnexpectedException(_exception_id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _exception) {
		    return getPrimaryKey();
		}
		finally {
		    this._releaseReply(_input);
		}
	    }
	    catch(SystemException _ex) {
		throw Util.mapSystemException(_ex);
	    }
	}
	ServantObject _so = _servant_preinvoke("_get_primaryKey",EJBObject.class);
	if(_so == null)
	    return getPrimaryKey();
	try {
	    java.lang.Object _result = Util.copyObject(((javax.ejb.EJBObject)_so.servant).getPrimaryKey(),_orb());
	    return _result;
	}
	catch(Throwable _ex) {
	    Throwable _exception = (Throwable)Util.copyObject(_ex,_orb());
	    throw Util.wrapException(_exception);
	}
	finally 
	    {
		_servant_postinvoke(_so);
	    }
    }

    /**
     * This overload takes no argument and is sent as getRoles__; the double underscore keeps its
     * operation name distinct from the Long overload below, so the server can tell the two apart.
     */
    public java.lang.Integer[] getRoles()
                    throws javax.naming.NamingException, javax.ejb.CreateException,
                           java.rmi.RemoteException, javax.ejb.FinderException
    {
	if(!Util.isLocal(this)) {
	    try {
		InputStream _input = null;
		try {  
		    org.omg.CORBA.portable.OutputStream _output = this._request("getRoles__",true);
		    _input = (InputStream)this._invoke(_output);
		    java.lang.Integer _result[] = (java.lang.Integer[])_input.read_value(Integer[].class);
		    return _result;
		}
		catch(org.omg.CORBA.portable.ApplicationException _exception) {
		    _input = (InputStream)_exception.getInputStream();
		    String _exception_id = _input.read_string();
		    if(_exception_id.equals("IDL:javax/naming/NamingEx:1.0"))
			throw (javax.naming.NamingException)_input.read_value(NamingException.class);
		    else if(_exception_id.equals("IDL:javax/ejb/CreateEx:1.0"))
			throw (javax.ejb.CreateException)_input.read_value(CreateException.class);
		    else if(_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
			throw (javax.ejb.FinderException)_input.read_value(FinderException.class);
		    else
			throw new UnexpectedException(_exception_id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _exception) {
		    return getRoles();
		}
		finally {
		    this._releaseReply(_input);
		}
	    }
	    catch(SystemException _ex) {
		throw Util.mapSystemException(_ex);
	    }
	}
	ServantObject _so = _servant_preinvoke("getRoles__",Member.class);
	if(_so == null)
	    return getRoles();
	try {
	    java.lang.Integer _result[] = (java.lang.Integer[])Util.copyObject(((com.ibm.commerce.user.objects.Member)_so.servant).getRoles(),_orb());
	    return _result;
	}
	catch(Throwable _ex) {
	    Throwable _exception = (Throwable)Util.copyObject(_ex,_orb());
	    if(_exception instanceof javax.naming.NamingException)
		throw (javax.naming.NamingException)_exception;
	    if(_exception instanceof javax.ejb.CreateException)
		throw (javax.ejb.CreateException)_exception;
	    if(_exception instanceof javax.ejb.FinderException)
		throw (javax.ejb.FinderException)_exception;
	    throw Util.wrapException(_exception);
	}
	finally 
	    {
		_servant_postinvoke(_so);
	    }
    }

    /**
     * The Long overload uses getRoles__java_lang_Long, built from the parameter type, so that both
     * overloads can share one interface on the wire.
     */
    public java.lang.Integer[] getRoles(java.lang.Long _argument0)
                    throws javax.naming.NamingException, javax.ejb.CreateException,
                           java.rmi.RemoteException, javax.ejb.FinderException
    {
	if(!Util.isLocal(this)) {
	    try {
		InputStream _input = null;
		try {  
		    OutputStream _output = (OutputStream)this._request("getRoles__java_lang_Long",true);
		    _output.write_value(_argument0,Long.class);
		    _input = (InputStream)this._invoke(_output);
		    java.lang.Integer _result[] = (java.lang.Integer[])_input.read_value(Integer[].class);
		    return _result;
		}
		catch(org.omg.CORBA.portable.ApplicationException _exception) {
		    _input = (InputStream)_exception.getInputStream();
		    String _exception_id = _input.read_string();
		    if(_exception_id.equals("IDL:javax/naming/NamingEx:1.0"))
			throw (javax.naming.NamingException)_input.read_value(NamingException.class);
		    else if(_exception_id.equals("IDL:javax/ejb/CreateEx:1.0"))
			throw (javax.ejb.CreateException)_input.read_value(CreateException.class);
		    else if(_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
			throw (javax.ejb.FinderException)_input.read_value(FinderException.class);
		    else
			throw new UnexpectedException(_exception_id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _exception) {
		    return getRoles(_argument0);
		}
		finally {
		    this._releaseReply(_input);
		}
	    }
	    catch(SystemException _ex) {
		throw Util.mapSystemException(_ex);
	    }
	}
	ServantObject _so = _servant_preinvoke("getRoles__java_lang_Long",Member.class);
	if(_so == null)
	    return getRoles(_argument0);
	try {
	    // The argument is copied before the call and the result after it, so the servant and the
	    // caller never share an instance in either direction.
	    java.lang.Long copy = (java.lang.Long)Util.copyObject(_argument0,_orb());
	    java.lang.Integer _result[] = (java.lang.Integer[])Util.copyObject(((com.ibm.commerce.user.objects.Member)_so.servant)
		.getRoles(copy),_orb());
	    return _result;
	}
	catch(Throwable _ex) {
	    Throwable _exception = (Throwable)Util.copyObject(_ex,_orb());
	    if(_exception instanceof javax.naming.NamingException)
		throw (javax.naming.NamingException)_exception;
	    if(_exception instanceof javax.ejb.CreateException)
		throw (javax.ejb.CreateException)_exception;
	    if(_exception instanceof javax.ejb.FinderException)
		throw (javax.ejb.FinderException)_exception;
	    throw Util.wrapException(_exception);
	}
	finally 
	    {
		_servant_postinvoke(_so);
	    }
    }

    /**
     * Returns roles for the organization entity named by the Long argument together with its
     * ancestors, marshalled like getRoles(Long) but under its own operation name.
     */
    public java.lang.Integer[] getRolesForOrgEntityAndAncestors(java.lang.Long _argument0)
                    throws javax.naming.NamingException, javax.ejb.CreateException,
                           java.rmi.RemoteException, javax.ejb.FinderException
    {
	if(!Util.isLocal(this)) {
	    try {
		InputStream _input = null;
		try {  
		    OutputStream _output = (OutputStream)this._request("getRolesForOrgEntityAndAncestors",true);
		    _output.write_value(_argument0,Long.class);
		    _input = (InputStream)this._invoke(_output);
		    java.lang.Integer _result[] = (java.lang.Integer[])_input.read_value(Integer[].class);
		    return _result;
		}
		catch(org.omg.CORBA.portable.ApplicationException _exception) {
		    _input = (InputStream)_exception.getInputStream();
		    String _exception_id = _input.read_string();
		    if(_exception_id.equals("IDL:javax/naming/NamingEx:1.0"))
			throw (javax.naming.NamingException)_input.read_value(NamingException.class);
		    else if(_exception_id.equals("IDL:javax/ejb/CreateEx:1.0"))
			throw (javax.ejb.CreateException)_input.read_value(CreateException.class);
		    else if(_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
			throw (javax.ejb.FinderException)_input.read_value(FinderException.class);
		    else
			throw new UnexpectedException(_exception_id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _exception) {
		    return getRolesForOrgEntityAndAncestors(_argument0);
		}
		finally {
		    this._releaseReply(_input);
		}
	    }
	    catch(SystemException _ex) {
		throw Util.mapSystemException(_ex);
	    }
	}
	ServantObject _so = _servant_preinvoke("getRolesForOrgEntityAndAncestors",Member.class);
	if(_so == null)
	    return getRolesForOrgEntityAndAncestors(_argument0);
	try {
	    java.lang.Long copy = (java.lang.Long)Util.copyObject(_argument0,_orb());
	    java.lang.Integer _result[] = (java.lang.Integer[])Util.copyObject(((com.ibm.commerce.user.objects.Member)_so.servant)
		.getRolesForOrgEntityAndAncestors(copy),_orb());
	    return _result;
	}
	catch(Throwable _ex) {
	    Throwable _exception = (Throwable)Util.copyObject(_ex,_orb());
	    if(_exception instanceof javax.naming.NamingException)
		throw (javax.naming.NamingException)_exception;
	    if(_exception instanceof javax.ejb.CreateException)
		throw (javax.ejb.CreateException)_exception;
	    if(_exception instanceof javax.ejb.FinderException)
		throw (javax.ejb.FinderException)_exception;
	    throw Util.wrapException(_exception);
	}
	finally 
	    {
		_servant_postinvoke(_so);
	    }
    }

    /**
     * Compares this bean with another EJBObject; the argument is itself a remote object, so it is
     * sent as a reference rather than as a value.
     */
    public boolean isIdentical(javax.ejb.EJBObject _argument0)
                    throws java.rmi.RemoteException
    {
	if(!Util.isLocal(this)) {
	    try {
		org.omg.CORBA.portable.InputStream _input = null;
		try {  
		    org.omg.CORBA.portable.OutputStream _output = this._request("isIdentical",true);
		    // Util.writeRemoteObject writes the reference to the other bean, exporting or wrapping
		    // it as needed, so the server receives something it can compare as a reference.
		    Util.writeRemoteObject(_output,_argument0);
		    _input = this._invoke(_output);
		    boolean _result = _input.read_boolean();
		    return _result;
		}
		catch(org.omg.CORBA.portable.ApplicationException _exception) {
		    _input = _exception.getInputStream();
		    String _exception_id = _input.read_string();
		    throw new UnexpectedException(_exception_id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _exception) {
		    return isIdentical(_argument0);
		}
		finally {
		    this._releaseReply(_input);
		}
	    }
	    catch(SystemException _ex) {
		throw Util.mapSystemException(_ex);
	    }
	}
	ServantObject _so = _servant_preinvoke("isIdentical",EJBObject.class);
	if(_so == null)
	    return isIdentical(_argument0);
	try {
	    // The other EJBObject is copied through the ORB before the servant compares it, mirroring
	    // what the servant would see after a remote call.
	    EJBObject copy = (EJBObject)Util.copyObject(_argument0,_orb());
	    boolean _result = ((javax.ejb.EJBObject)_so.servant).isIdentical(copy);
	    return _result;
	}
	catch(Throwable _ex) {
	    Throwable _exception = (Throwable)Util.copyObject(_ex,_orb());
	    throw Util.wrapException(_exception);
	}
	finally 
	    {
		_servant_postinvoke(_so);
	    }
    }

    /**
     * Removes the bean under the operation remove; the only checked exception decoded from the
     * reply besides RemoteException is RemoveException.
     */
    public void remove()
                    throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
	if(!Util.isLocal(this)) {
	    try {
		InputStream _input = null;
		try {  
		    org.omg.CORBA.portable.OutputStream _output = this._request("remove",true);
		    this._invoke(_output);
		    return;
		}
		catch(org.omg.CORBA.portable.ApplicationException _exception) {
		    _input = (InputStream)_exception.getInputStream();
		    String _exception_id = _input.read_string();
		    if(_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
			throw (javax.ejb.RemoveException)_input.read_value(RemoveException.class);
		    else
			throw new UnexpectedException(_exception_id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _exception) {
		    // A resend request triggers a fresh remove call and then returns, since the void retry
		    // reports its own outcome.
		    this.remove();
		    return;
		}
		finally {
		    this._releaseReply(_input);
		}
	    }
	    catch(SystemException _ex) {
		throw Util.mapSystemException(_ex);
	    }
	}
	ServantObject _so = _servant_preinvoke("remove",EJBObject.class);
	if(_so == null)
	    {
		remove();
		return;
	    }
	// No argument or result needs copying here, so the servant is called directly and only its
	// exception is copied; a RemoveException is rethrown as-is and anything else goes to
	// wrapException.
	try {
	    ((javax.ejb.EJBObject)_so.servant).remove();
	    return;
	}
	catch(Throwable _ex) {
	    Throwable _exception = (Throwable)Util.copyObject(_ex,_orb());
	    if(_exception instanceof javax.ejb.RemoveException)
		throw (javax.ejb.RemoveException)_exception;
	    throw Util.wrapException(_exception);
	}
	finally 
	    {
		_servant_postinvoke(_so);
	    }
    }

    /**
     * Sets the parent member id; remotely the String is written as a value and no reply body is
     * read, with the same three checked exceptions decoded as the other Member operations.
     */
    public void setParentMemberId(java.lang.String _argument0)
                    throws javax.naming.NamingException, javax.ejb.CreateException,
                           java.rmi.RemoteException, javax.ejb.FinderException
    {
	if(!Util.isLocal(this)) {
	    try {
		InputStream _input = null;
		try {  
		    OutputStream _output = (OutputStream)this._request("setParentMemberId",true);
		    _output.write_value(_argument0,String.class);
		    this._invoke(_output);
		    return;
		}
		catch(org.omg.CORBA.portable.ApplicationException _exception) {
		    _input = (InputStream)_exception.getInputStream();
		    String _exception_id = _input.read_string();
		    if(_exception_id.equals("IDL:javax/naming/NamingEx:1.0"))
			throw (javax.naming.NamingException)_input.read_value(NamingException.class);
		    else if(_exception_id.equals("IDL:javax/ejb/CreateEx:1.0"))
			throw (javax.ejb.CreateException)_input.read_value(CreateException.class);
		    else if(_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
			throw (javax.ejb.FinderException)_input.read_value(FinderException.class);
		    else
			throw new UnexpectedException(_exception_id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _exception) {
		    this.setParentMemberId(_argument0);
		    return;
		}
		finally {
		    this._releaseReply(_input);
		}
	    }
	    catch(SystemException _ex) {
		throw Util.mapSystemException(_ex);
	    }
	}
	ServantObject _so = _servant_preinvoke("setParentMemberId",Member.class);
	if(_so == null)
	    {
		setParentMemberId(_argument0);
		return;
	    }
	// The local path hands the caller's String to the servant without a copyObject step, unlike
	// the Long and Hashtable arguments elsewhere, and returns once the servant finishes.
	try {
	    ((com.ibm.commerce.user.objects.Member)_so.servant).setParentMemberId(_argument0);
	    return;
	}
	catch(Throwable _ex) {
	    Throwable _exception = (Throwable)Util.copyObject(_ex,_orb());
	    if(_exception instanceof javax.naming.NamingException)
		throw (javax.naming.NamingException)_exception;
	    if(_exception instanceof javax.ejb.CreateException)
		throw (javax.ejb.CreateException)_exception;
	    if(_exception instanceof javax.ejb.FinderException)
		throw (javax.ejb.FinderException)_exception;
	    throw Util.wrapException(_exception);
	}
	finally 
	    {
		_servant_postinvoke(_so);
	    }
    }
}
