/*
 * Serves remote CORBA calls for a member-attribute bean. _invoke receives an operation name and a
 * request stream, and picks a private handler by one character of the name. Each handler reads its
 * arguments from the stream in the order the caller wrote them, calls the matching method on
 * target, and writes any result into a reply obtained from the response handler. The orb field
 * follows whatever delegate is installed, so deactivate has an effect only after a delegate has
 * been set. Class objects needed for value reads and writes are looked up by name on first use and
 * then kept in static fields.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSWrapper;

public class _EJSRemoteCMPMemberAttribute_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {
    /**
     * Bean wrapper that every handler forwards to; it stays null until setTarget is called. Most
     * handlers also cast it to the narrower EJSRemoteCMPMemberAttribute_19df033a type, and a
     * failed cast reaches the caller through _invoke as an UnknownException.
     */
    private com.ibm.commerce.user.objects.EJSRemoteCMPMemberAttribute target = null;
    /**
     * Kept in step with the delegate by _set_delegate: it holds the delegate's ORB while one is
     * installed and null otherwise, and deactivate tests it before disconnecting.
     */
    private org.omg.CORBA.ORB orb = null;
    /**
     * Repository ids that _ids reports, naming the remote interfaces this servant answers for.
     */
    private static final java.lang.String _type_ids[] = {
            "RMI:com.ibm.commerce.user.objects.MemberAttribute:0000000000000000",
            "RMI:com.ibm.commerce.user.objimpl.MemberAttributeBase:0000000000000000",
            "RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
        };
 
/**
 * The three strings are passed to the bean in the same order they are read, so the caller must
 * write them in that order. The reply has no body because the bean call returns nothing.
 */
private org.omg.CORBA.portable.OutputStream addAttributeValue(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler _rh)
throws java.lang.Throwable {
// The conditional loads String's Class only while the static cache is null and stores it, so later
// reads skip the lookup by name.
java.lang.String $_e0 = (java.lang.String)in.read_value(class$java$lang$String != null ?
		class$java$lang$String : (class$java$lang$String = _EJSRemoteCMPMemberAttribute_Tie.loadClass("java.lang.String"))
	);
java.lang.String $_e1 = (java.lang.String)in.read_value(class$java$lang$String != null ?
		class$java$lang$String : (class$java$lang$String = _EJSRemoteCMPMemberAttribute_Tie.loadClass("java.lang.String"))
	);
java.lang.String $_e2 = (java.lang.String)in.read_value(class$java$lang$String != null ?
		class$java$lang$String : (class$java$lang$String = _EJSRemoteCMPMemberAttribute_Tie.loadClass("java.lang.String"))
	);
((com.ibm.commerce.user.objects.EJSRemoteCMPMemberAttribute_19df033a)target).addAttributeValue($_e0, $_e1, $_e2);
// The reply is created only after the bean call returns; an exception from the bean skips this and
// is wrapped by _invoke instead.
org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) _rh.createReply();
return out;
}
 

/**
 * Writes the Hashtable the bean returns as a CORBA value, so the caller receives the table's
 * contents rather than a remote reference.
 */
private org.omg.CORBA.portable.OutputStream J_copyFromEJB(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler _rh)
throws java.lang.Throwable {

java.util.Hashtable $result = ((com.ibm.commerce.user.objects.EJSRemoteCMPMemberAttribute_19df033a)target)._copyFromEJB();
org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createReply();
out.write_value($result, class$java$util$Hashtable != null ?
		class$java$util$Hashtable : (class$java$util$Hashtable = _EJSRemoteCMPMemberAttribute_Tie.loadClass("java.util.Hashtable"))
	);
return out;
}
 

/**
 * Reads a Hashtable written as a value and hands it to the bean; the reply is empty.
 */
private org.omg.CORBA.portable.OutputStream J_copyToEJB(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler _rh)
throws java.lang.Throwable {
java.util.Hashtable $_e0 = (java.util.Hashtable)in.read_value(class$java$util$Hashtable != null ?
		class$java$util$Hashtable : (class$java$util$Hashtable = _EJSRemoteCMPMemberAttribute_Tie.loadClass("java.util.Hashtable"))
	);
((com.ibm.commerce.user.objects.EJSRemoteCMPMemberAttribute_19df033a)target)._copyToEJB($_e0);
org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) _rh.createReply();
return out;
}
 

/**
 * The home is written with writeRemoteObject, so the caller receives an object reference to it
 * rather than a serialized copy.
 */
private org.omg.CORBA.portable.OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler _rh)
throws java.lang.Throwable {

javax.ejb.EJBHome $result = ((EJSWrapper)target).getEJBHome();
org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) _rh.createReply();
javax.rmi.CORBA.Util.writeRemoteObject(out, $result);
return out;
}
 

/**
 * The handle is written as an abstract interface, which lets the receiving side rebuild it as
 * either a reference or a value depending on its runtime type.
 */
private org.omg.CORBA.portable.OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler _rh)
throws java.lang.Throwable {

javax.ejb.Handle $result = ((EJSWrapper)target).getHandle();
org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) _rh.createReply();
javax.rmi.CORBA.Util.writeAbstractObject(out, $result);
return out;
}
 

/**
 * The key's type is not fixed here, so it is written as a CORBA any, which carries its type along
 * with the value.
 */
private org.omg.CORBA.portable.OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler _rh)
throws java.lang.Throwable {

java.lang.Object $result = ((EJSWrapper)target).getPrimaryKey();
org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) _rh.createReply();
javax.rmi.CORBA.Util.writeAny(out, $result);
return out;
}
 

private org.omg.CORBA.portable.OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler _rh)
throws java.lang.Throwable {
javax.ejb.EJBObject $arg0;

// The other bean arrives as an object reference narrowed to EJBObject, and the bean compares it
// with itself; the answer goes back as one boolean.
$arg0 = (javax.ejb.EJBObject) in.read_Object (class$javax$ejb$EJBObject != null ?
		class$javax$ejb$EJBObject
		: (class$javax$ejb$EJBObject = _EJSRemoteCMPMemberAttribute_Tie.loadClass("javax.ejb.EJBObject")));

boolean $result = ((EJSWrapper)target).isIdentical($arg0);
org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) _rh.createReply();
out.write_boolean($result);
return out;
}
 

/**
 * Only RemoveException becomes a user-exception reply here; any other throwable propagates to
 * _invoke.
 */
private org.omg.CORBA.portable.OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler _rh)
throws java.lang.Throwable {
try { 
((EJSWrapper)target).remove();
org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) _rh.createReply();
return out;
}catch(javax.ejb.RemoveException $exRemove1 ){
	// The exception reply holds this id string followed by the exception as a value. The caller
	// reads the id first to decide which exception to rebuild, so the two writes must stay in this
	// order.
	java.lang.String _id = "IDL:javax/ejb/RemoveEx:1.0";
	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createExceptionReply();
	_out.write_string(_id);
	_out.write_value($exRemove1, class$javax$ejb$RemoveException != null ?
		class$javax$ejb$RemoveException
		: (class$javax$ejb$RemoveException = _EJSRemoteCMPMemberAttribute_Tie.loadClass("javax.ejb.RemoveException")));
	return _out;
			
	}
}
 

/**
 * Reads three strings and returns the bean's boolean result as the reply body.
 */
private org.omg.CORBA.portable.OutputStream removeAttributeValue(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler _rh)
throws java.lang.Throwable {
java.lang.String $_e0 = (java.lang.String)in.read_value(class$java$lang$String != null ?
		class$java$lang$String : (class$java$lang$String = _EJSRemoteCMPMemberAttribute_Tie.loadClass("java.lang.String"))
	);
java.lang.String $_e1 = (java.lang.String)in.read_value(class$java$lang$String != null ?
		class$java$lang$String : (class$java$lang$String = _EJSRemoteCMPMemberAttribute_Tie.loadClass("java.lang.String"))
	);
java.lang.String $_e2 = (java.lang.String)in.read_value(class$java$lang$String != null ?
		class$java$lang$String : (class$java$lang$String = _EJSRemoteCMPMemberAttribute_Tie.loadClass("java.lang.String"))
	);

boolean $result = ((com.ibm.commerce.user.objects.EJSRemoteCMPMemberAttribute_19df033a)target).removeAttributeValue($_e0, $_e1, $_e2);
org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) _rh.createReply();
out.write_boolean($result);
return out;
}
 

/**
 * Same pattern as removeAttributeValue, but with four strings passed in the order they are read.
 */
private org.omg.CORBA.portable.OutputStream replaceAttributeValue(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler _rh)
throws java.lang.Throwable {
java.lang.String $_e0 = (java.lang.String)in.read_value(class$java$lang$String != null ?
		class$java$lang$String : (class$java$lang$String = _EJSRemoteCMPMemberAttribute_Tie.loadClass("java.lang.String"))
	);
java.lang.String $_e1 = (java.lang.String)in.read_value(class$java$lang$String != null ?
		class$java$lang$String : (class$java$lang$String = _EJSRemoteCMPMemberAttribute_Tie.loadClass("java.lang.String"))
	);
java.lang.String $_e2 = (java.lang.String)in.read_value(class$java$lang$String != null ?
		class$java$lang$String : (class$java$lang$String = _EJSRemoteCMPMemberAttribute_Tie.loadClass("java.lang.String"))
	);
java.lang.String $_e3 = (java.lang.String)in.read_value(class$java$lang$String != null ?
		class$java$lang$String : (class$java$lang$String = _EJSRemoteCMPMemberAttribute_Tie.loadClass("java.lang.String"))
	);

boolean $result = ((com.ibm.commerce.user.objects.EJSRemoteCMPMemberAttribute_19df033a)target).replaceAttributeValue($_e0, $_e1, $_e2, $_e3);
org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) _rh.createReply();
out.write_boolean($result);
return out;
} 
/**
 * Returns the shared static array itself, so a caller that writes into it changes what every later
 * call sees.
 */
public java.lang.String[] _ids() {
	return (java.lang.String[]) _type_ids;
}

/**
 * Routes a request to its handler and returns that handler's reply stream. Each case still checks
 * the full name, so a name that only shares the character falls through to BAD_OPERATION. A name
 * shorter than six characters makes charAt throw, and the Throwable clause reports that as an
 * UnknownException instead.
 */
public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler _rh) throws org.omg.CORBA.SystemException {
    try {
        org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_in;
        // Operations are told apart by the sixth character of their name
    	switch (method.charAt(5)) {
    	    case 'E':
    				if (method.equals("_get_EJBHome"))
    				return _get_EJBHome(in,_rh);
    			break;

    		case 'c':
    				if(method.equals("replaceAttributeValue")) 
    				return replaceAttributeValue(in,_rh);
    	        break;    				

    		// Both remove and removeAttributeValue have 'e' at index 5. For "remove", the first
    		// equals test fails and the second one matches.
    		case 'e':
    				if (method.equals("removeAttributeValue"))
    				return removeAttributeValue(in,_rh);
    		else if (method.equals("remove"))
				return remove(in,_rh);
			break;

    	    case 'h':
    				if (method.equals("_get_handle"))
    				return _get_handle(in,_rh);
    			break;

    	    case 'n':
    	    		if (method.equals("isIdentical"))
    				return isIdentical(in,_rh);
    			break;

    	    case 'p':
    				if (method.equals("_get_primaryKey"))
    				return _get_primaryKey(in,_rh);
    			break;
    	        
    	    case 't':
    				if(method.equals("addAttributeValue")) 
    				return addAttributeValue(in,_rh);
    			break;

    	    // J_copyFromEJB and J_copyToEJB both have 'y' at index 5, so the full comparison
    	    // decides between them.
    	    case 'y':
    				if (method.equals("J_copyFromEJB"))
    				return J_copyFromEJB(in,_rh);
    		else if (method.equals("J_copyToEJB"))
				return J_copyToEJB(in,_rh);
			break;
    	    				
    		default:	break;
    	} 
	} catch (org.omg.CORBA.SystemException ex){
	    // System exceptions pass through unchanged. Every other throwable from a handler,
	    // including failed casts and bean runtime exceptions, is wrapped in UnknownException.
	    throw ex;
	} catch (java.lang.Throwable ex){
	    throw new org.omg.CORBA.portable.UnknownException(ex);
	}

	// Reached when no case matched or no name compared equal. For example, "_get_foo" has 'f' at
	// index 5, which takes the default branch.
	throw new org.omg.CORBA.BAD_OPERATION();

	}

	/**
	 * Turns the checked ClassNotFoundException into an Error carrying the same message, so the
	 * lazy class lookups inside expressions need no try block.
	 */
	static java.lang.Class loadClass( String className ){
		try{
			return java.lang.Class.forName( className );
		} catch(java.lang.ClassNotFoundException ex){
			throw new java.lang.NoClassDefFoundError(ex.getMessage()); 
		}
	}

	/**
	 * Disconnects only while a delegate is installed. Calling _set_delegate(null) also clears the
	 * orb field, so a second call does nothing.
	 */
	public void deactivate() {
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);	
		}
	}

	public org.omg.CORBA.ORB orb() {
		return _orb();
	}

	/**
	 * Connects this servant to the given ORB; the orb field is not set here but only through
	 * _set_delegate.
	 */
	public void orb(org.omg.CORBA.ORB orb) {
		orb.connect(this);
	}

	public java.rmi.Remote getTarget() {
		return (java.rmi.Remote) target;
	}

	/**
	 * The cast means that passing a Remote of any other class fails here with a
	 * ClassCastException.
	 */
	public void setTarget(java.rmi.Remote target) {
		this.target = (EJSRemoteCMPMemberAttribute) target;
	}

	/**
	 * Updates the orb field on every delegate change so that it always matches the current
	 * delegate.
	 */
	public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
		super._set_delegate(delegate);
		if (delegate != null)
			orb = _orb();
		else
			orb = null;
	}

	public org.omg.CORBA.Object thisObject() {
		return this;
	}
	/**
	 * Per-class caches filled on first use by the lazy lookups in the handlers.
	 */
	static java.lang.Class class$java$lang$String;
	static java.lang.Class class$java$util$Hashtable;
	static java.lang.Class class$javax$ejb$RemoveException;
	static java.lang.Class class$javax$ejb$EJBObject;
}
