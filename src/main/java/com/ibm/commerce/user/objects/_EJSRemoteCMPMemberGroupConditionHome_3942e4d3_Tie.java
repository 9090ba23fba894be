/*
 * Serves remote CORBA calls on a home for member-group-condition beans. _invoke narrows the choice
 * by the length of the operation name, then compares the full name to pick a private handler. Each
 * handler decodes its arguments, calls target, and encodes the result. The create,
 * findByPrimaryKey and two remove handlers turn their declared checked exceptions into exception
 * replies made of an id string followed by the exception value. Anything else goes back to
 * _invoke, which passes system exceptions through and wraps the rest. The orb field follows the
 * installed delegate, which deactivate depends on.
 */
package com.ibm.commerce.user.objects;

public class _EJSRemoteCMPMemberGroupConditionHome_3942e4d3_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {
    /**
     * Home wrapper that every handler forwards to; it remains null until setTarget assigns it.
     */
    private com.ibm.commerce.user.objects.EJSRemoteCMPMemberGroupConditionHome_3942e4d3 target = null;
    /**
     * Holds the delegate's ORB while a delegate is installed and null otherwise; only
     * _set_delegate changes it.
     */
    private org.omg.CORBA.ORB orb = null;
    /**
     * Repository ids that _ids reports for the home interfaces this servant answers for.
     */
    private static final java.lang.String _type_ids[] = {
            "RMI:com.ibm.commerce.user.objects.MemberGroupConditionHome:0000000000000000",
            "RMI:com.ibm.commerce.user.objimpl.MemberGroupConditionHomeBase:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000",
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
        };
 
/**
 * write_value takes a Serializable, hence the cast. Metadata that is not serializable fails the
 * cast, and _invoke reports that as an UnknownException.
 */
private org.omg.CORBA.portable.OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler _rh)
throws java.lang.Throwable {

javax.ejb.EJBMetaData $result = target.getEJBMetaData();
org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createReply();
out.write_value((java.io.Serializable) $result, class$javax$ejb$EJBMetaData != null ?
		class$javax$ejb$EJBMetaData : (class$javax$ejb$EJBMetaData = _EJSRemoteCMPMemberGroupConditionHome_3942e4d3_Tie.loadClass("javax.ejb.EJBMetaData"))
	);
return out;
}
 

/**
 * The home handle is written as an abstract interface, so the receiver can rebuild it as either a
 * reference or a value.
 */
private org.omg.CORBA.portable.OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler _rh)
throws java.lang.Throwable {

javax.ejb.HomeHandle $result = target.getHomeHandle();
org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) _rh.createReply();
javax.rmi.CORBA.Util.writeAbstractObject(out, $result);
return out;
}
 

/**
 * Reads one Long written as a value and asks the home to create a bean from it. The new bean goes
 * back as a remote reference. Each of the three checked exceptions gets its own exception reply
 * with its own id.
 */
private org.omg.CORBA.portable.OutputStream create(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler _rh)
throws java.lang.Throwable {
java.lang.Long $_e0 = (java.lang.Long)in.read_value(class$java$lang$Long != null ?
		class$java$lang$Long : (class$java$lang$Long = _EJSRemoteCMPMemberGroupConditionHome_3942e4d3_Tie.loadClass("java.lang.Long"))
	);
try { 
com.ibm.commerce.user.objects.MemberGroupCondition $result = ((com.ibm.commerce.user.objects.EJSRemoteCMPMemberGroupConditionHome_3942e4d3)target).create($_e0);
org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) _rh.createReply();
javax.rmi.CORBA.Util.writeRemoteObject(out, $result);
return out;
}catch(javax.naming.NamingException $exNaming1 ){
	// The id is written before the exception value because the caller reads the id first to decide
	// which exception to rebuild.
	java.lang.String _id = "IDL:javax/naming/NamingEx:1.0";
	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createExceptionReply();
	_out.write_string(_id);
	_out.write_value($exNaming1, class$javax$naming$NamingException != null ?
		class$javax$naming$NamingException
		: (class$javax$naming$NamingException = _EJSRemoteCMPMemberGroupConditionHome_3942e4d3_Tie.loadClass("javax.naming.NamingException")));
	return _out;
			

	} catch(javax.ejb.CreateException $exCreate2 ){
	java.lang.String _id = "IDL:javax/ejb/CreateEx:1.0";
	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createExceptionReply();
	_out.write_string(_id);
	_out.write_value($exCreate2, class$javax$ejb$CreateException != null ?
		class$javax$ejb$CreateException
		: (class$javax$ejb$CreateException = _EJSRemoteCMPMemberGroupConditionHome_3942e4d3_Tie.loadClass("javax.ejb.CreateException")));
	return _out;
			

	} catch(javax.ejb.FinderException $exFinder3 ){
	java.lang.String _id = "IDL:javax/ejb/FinderEx:1.0";
	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createExceptionReply();
	_out.write_string(_id);
	_out.write_value($exFinder3, class$javax$ejb$FinderException != null ?
		class$javax$ejb$FinderException
		: (class$javax$ejb$FinderException = _EJSRemoteCMPMemberGroupConditionHome_3942e4d3_Tie.loadClass("javax.ejb.FinderException")));
	return _out;
			

	}
}
 

/**
 * The key is read as a value of its own class, and the found bean is returned as a remote
 * reference. A FinderException becomes an exception reply, while any other failure goes up to
 * _invoke.
 */
private org.omg.CORBA.portable.OutputStream findByPrimaryKey(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler _rh)
throws java.lang.Throwable {
com.ibm.commerce.user.objects.MemberGroupConditionKey $_e0 = (com.ibm.commerce.user.objects.MemberGroupConditionKey)in.read_value(class$com$ibm$commerce$user$objects$MemberGroupConditionKey != null ?
		class$com$ibm$commerce$user$objects$MemberGroupConditionKey : (class$com$ibm$commerce$user$objects$MemberGroupConditionKey = _EJSRemoteCMPMemberGroupConditionHome_3942e4d3_Tie.loadClass("com.ibm.commerce.user.objects.MemberGroupConditionKey"))
	);
try { 
com.ibm.commerce.user.objects.MemberGroupCondition $result = ((com.ibm.commerce.user.objects.EJSRemoteCMPMemberGroupConditionHome_3942e4d3)target).findByPrimaryKey($_e0);
org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) _rh.createReply();
javax.rmi.CORBA.Util.writeRemoteObject(out, $result);
return out;
}catch(javax.ejb.FinderException $exFinder1 ){
	java.lang.String _id = "IDL:javax/ejb/FinderEx:1.0";
	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createExceptionReply();
	_out.write_string(_id);
	_out.write_value($exFinder1, class$javax$ejb$FinderException != null ?
		class$javax$ejb$FinderException
		: (class$javax$ejb$FinderException = _EJSRemoteCMPMemberGroupConditionHome_3942e4d3_Tie.loadClass("javax.ejb.FinderException")));
	return _out;
			
	}
}
 

/**
 * Removal by key: the key's type is not fixed, so it is read as a CORBA any.
 */
private org.omg.CORBA.portable.OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler _rh)
throws java.lang.Throwable {
java.lang.Object $_e0 = javax.rmi.CORBA.Util.readAny(in);
try { 
((com.ibm.commerce.user.objects.EJSRemoteCMPMemberGroupConditionHome_3942e4d3)target).remove($_e0);
org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) _rh.createReply();
return out;
}catch(javax.ejb.RemoveException $exRemove1 ){
	java.lang.String _id = "IDL:javax/ejb/RemoveEx:1.0";
	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createExceptionReply();
	_out.write_string(_id);
	_out.write_value($exRemove1, class$javax$ejb$RemoveException != null ?
		class$javax$ejb$RemoveException
		: (class$javax$ejb$RemoveException = _EJSRemoteCMPMemberGroupConditionHome_3942e4d3_Tie.loadClass("javax.ejb.RemoveException")));
	return _out;
			
	}
}
 

/**
 * Removal by handle: the handle is read as an abstract interface, the same form in which handles
 * are written as replies.
 */
private org.omg.CORBA.portable.OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler _rh)
throws java.lang.Throwable {

javax.ejb.Handle $_e0 = (javax.ejb.Handle)in.read_abstract_interface(class$javax$ejb$Handle != null ?
		class$javax$ejb$Handle : (class$javax$ejb$Handle = _EJSRemoteCMPMemberGroupConditionHome_3942e4d3_Tie.loadClass("javax.ejb.Handle"))
	);
try { 
((com.ibm.commerce.user.objects.EJSRemoteCMPMemberGroupConditionHome_3942e4d3)target).remove($_e0);
org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) _rh.createReply();
return out;
}catch(javax.ejb.RemoveException $exRemove1 ){
	java.lang.String _id = "IDL:javax/ejb/RemoveEx:1.0";
	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createExceptionReply();
	_out.write_string(_id);
	_out.write_value($exRemove1, class$javax$ejb$RemoveException != null ?
		class$javax$ejb$RemoveException
		: (class$javax$ejb$RemoveException = _EJSRemoteCMPMemberGroupConditionHome_3942e4d3_Tie.loadClass("javax.ejb.RemoveException")));
	return _out;
			
	}
} 
/**
 * Returns the shared static array itself, not a copy.
 */
public java.lang.String[] _ids() {
	return (java.lang.String[]) _type_ids;
}

/**
 * Any name length is a valid switch value, so an unknown name of any length reaches BAD_OPERATION
 * after the switch instead of throwing.
 */
public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler _rh) throws org.omg.CORBA.SystemException {
    try {
        org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_in;
        // Operations are told apart by the length of their name
    	switch (method.length()) {
    	    case 6:
    	        if (method.equals("create"))
    	            return create(in,_rh);
    	        break;
    	    case 15:
    				if (method.equals("_get_homeHandle"))
    				return _get_homeHandle(in,_rh);
    			break;

    		// findByPrimaryKey and _get_EJBMetaData are both 16 characters long, so the equals
    		// tests choose between them.
    		case 16:
    	        if (method.equals("findByPrimaryKey"))
    	            return findByPrimaryKey(in,_rh);
    		else if (method.equals("_get_EJBMetaData"))
                return _get_EJBMetaData(in,_rh);
            break;

    		
    		// Both remove overloads have 24-character names that differ only in their
    		// parameter-type suffix; that suffix is what keeps their operation names distinct.
    		case 24:
    				if(method.equals("remove__javax_ejb_Handle")) 
    				return remove__javax_ejb_Handle(in,_rh);
    		else if (method.equals("remove__java_lang_Object"))
				return remove__java_lang_Object(in,_rh);
			break;
    		default:	break;
    	} 
	} catch (org.omg.CORBA.SystemException ex){
	    throw ex;
	} catch (java.lang.Throwable ex){
	    // Wraps every non-system throwable, such as a failed cast or a runtime exception from the
	    // home, in UnknownException.
	    throw new org.omg.CORBA.portable.UnknownException(ex);
	}

	// Reached only when no case and no name comparison matched.
	throw new org.omg.CORBA.BAD_OPERATION();

	}

	/**
	 * Converts ClassNotFoundException into an Error with the same message, so the lazy lookups
	 * need no checked-exception handling.
	 */
	static java.lang.Class loadClass( String className ){
		try{
			return java.lang.Class.forName( className );
		} catch(java.lang.ClassNotFoundException ex){
			throw new java.lang.NoClassDefFoundError(ex.getMessage()); 
		}
	}

	/**
	 * Does nothing until a delegate has been installed. Clearing the delegate also nulls orb, so
	 * repeated calls are harmless.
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
	 * Connects to the given ORB without touching the orb field, which is filled only through
	 * _set_delegate.
	 */
	public void orb(org.omg.CORBA.ORB orb) {
		orb.connect(this);
	}

	public java.rmi.Remote getTarget() {
		return (java.rmi.Remote) target;
	}

	/**
	 * Passing a Remote of any other class makes the cast throw ClassCastException here.
	 */
	public void setTarget(java.rmi.Remote target) {
		this.target = (EJSRemoteCMPMemberGroupConditionHome_3942e4d3) target;
	}

	/**
	 * Keeps the orb field matching the delegate on every change, including removal.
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
	 * Per-class caches that the handlers fill on first use.
	 */
	static java.lang.Class class$java$lang$Long;
	static java.lang.Class class$javax$naming$NamingException;
	static java.lang.Class class$javax$ejb$CreateException;
	static java.lang.Class class$javax$ejb$FinderException;
	static java.lang.Class class$com$ibm$commerce$user$objects$MemberGroupConditionKey;
	static java.lang.Class class$javax$ejb$Handle;
	static java.lang.Class class$javax$ejb$RemoveException;
	static java.lang.Class class$javax$ejb$EJBMetaData;
}
