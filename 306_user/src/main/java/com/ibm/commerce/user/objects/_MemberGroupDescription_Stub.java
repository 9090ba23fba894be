/*
 * Client-side RMI-IIOP stub for the MemberGroupDescription remote interface: each method either
 * calls a servant in the same process or sends a CORBA request and unmarshals the reply. When
 * Util.isLocal reports a collocated target, the method brackets a direct servant call with
 * _servant_preinvoke and _servant_postinvoke, passing non-String arguments, results and exceptions
 * through Util.copyObject. Otherwise it writes the operation name and arguments to an output
 * stream, invokes it, reads the result and releases the reply in a finally block. All instances
 * share lazily loaded static Class fields, used both as the expected servant type and as the value
 * type for marshalling. A RemarshalException, or a null servant on the local path, makes a method
 * call itself again from the top.
 */
package com.ibm.commerce.user.objects;

public class _MemberGroupDescription_Stub extends javax.rmi.CORBA.Stub implements com.ibm.commerce.user.objects.MemberGroupDescription {

	/**
	 * Repository IDs returned by _ids(), with the most-derived interface first and then the types
	 * it extends; the ORB checks a target's type against this list, so a new supertype of the
	 * interface needs an entry here.
	 */
	private final static java.lang.String[] _type_ids = {"RMI:com.ibm.commerce.user.objects.MemberGroupDescription:0000000000000000","RMI:javax.ejb.EJBObject:0000000000000000","RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000","RMI:com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase:0000000000000000"};
/**
 * Each of these static fields starts null and is filled on first use by loadClass inside a
 * conditional expression, then reused by every instance; e.g. the first remote getDescription()
 * sets stringClass, and setDisplayName() later reads the cached value.
 */
static java.lang.Class ejbHomeClass = null;
static java.lang.Class ejbObjectClass = null;
/**
 * Read only in the remote branch of remove(), to unmarshal a RemoveException sent back by the
 * server.
 */
static java.lang.Class removeExceptionClass = null;
static java.lang.Class handleClass = null;
/**
 * Value type for the Hashtable that _copyFromEJB reads and _copyToEJB writes on the remote path.
 */
static java.lang.Class hashtableClass = null;
/**
 * Expected servant type for the two copy-helper methods when the target is local.
 */
static java.lang.Class copyHelperClass = null;
static java.lang.Class stringClass = null;
/**
 * Expected servant type for every attribute getter and setter, so a collocated servant must be an
 * instance of this class for the direct call to happen.
 */
static java.lang.Class memberGroupDescriptionBaseClass = null;
static java.lang.Class integerClass = null;
static java.lang.Class longClass = null;


	/**
	 * No-argument constructor; the delegate that _request, _invoke and _orb rely on is attached to
	 * the stub afterwards, not here.
	 */
	public _MemberGroupDescription_Stub() {
		super();
	}
	
/**
 * Fetches a Hashtable from the bean's copy helper: on the local path the servant's table is copied
 * before it is returned, and on the remote path it is read as a value from the reply.
 */
public java.util.Hashtable _copyFromEJB() throws java.rmi.RemoteException {
	// Begin, EJB Stub, Copy Helper
	if (javax.rmi.CORBA.Util.isLocal(this)) {
		// _servant_preinvoke returns a ServantObject only if the servant is collocated and
		// assignable to the given class; otherwise it returns null.
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
			"J_copyFromEJB", 
			copyHelperClass == null ? copyHelperClass = loadClass("com.ibm.ivj.ejb.runtime.CopyHelper") : copyHelperClass);
		// A null ServantObject sends control back to the top of the method, where isLocal is
		// checked again and the remote branch may be taken instead.
		if (so == null) return _copyFromEJB();
		try {
			// Copying the result keeps local calls by value, so the caller cannot change the
			// servant's own Hashtable through the returned reference.
			return (java.util.Hashtable)javax.rmi.CORBA.Util.copyObject(
				((com.ibm.ivj.ejb.runtime.CopyHelper)so.servant)._copyFromEJB(), 
				_orb());
		} catch (java.lang.Throwable t) {
			// The exception is copied and then passed to wrapException, which rethrows unchecked
			// exceptions or converts the exception into a RemoteException, so local and remote
			// callers see the same kinds of failure.
			java.lang.Throwable t2 = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(t, _orb());
			throw javax.rmi.CORBA.Util.wrapException(t2);
		} finally {
			// postinvoke runs on every exit path, including a thrown exception, so each successful
			// preinvoke is matched.
			_servant_postinvoke(so);
		}
	}
	// End, EJB Stub , Copy Helper
	try {
		// Both streams start null so that the finally block can release the reply even when the
		// request fails before a reply exists.
		org.omg.CORBA.portable.OutputStream out = null;
		org.omg.CORBA_2_3.portable.InputStream in = null;
		try {
			// The operation name must match the name the server-side tie dispatches on; true asks
			// for a reply.
			out = (org.omg.CORBA.portable.OutputStream)this._request("J_copyFromEJB", true);
			in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
			return (java.util.Hashtable)in.read_value(hashtableClass == null ? hashtableClass = loadClass("java.util.Hashtable") : hashtableClass);
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
			in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
			// The server sent a user exception. Its repository ID comes first on the stream, and
			// since this method declares no application exceptions, any ID becomes an
			// UnexpectedException carrying that ID.
			java.lang.String id = in.read_string();
			throw new java.rmi.UnexpectedException(id);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
			// The ORB asks for the request to be sent again, for example after a location forward,
			// so the whole call is repeated from the start.
			return _copyFromEJB();
		} finally {
			// Returns the reply stream to the ORB after success, a user exception or a retry.
			_releaseReply(in);
		}
	} catch (org.omg.CORBA.SystemException ex) {
		// CORBA system exceptions are converted to the matching java.rmi.RemoteException subclass,
		// so callers only deal with the exceptions the interface declares.
		throw javax.rmi.CORBA.Util.mapSystemException(ex);
	}
}
/**
 * Pushes a Hashtable into the bean through its copy helper. The local path copies the argument
 * first, so the servant never shares the caller's table; the remote path marshals it as a value.
 */
public void _copyToEJB(java.util.Hashtable copyTo) throws java.rmi.RemoteException {
	// Begin, EJB Stub, Copy Helper
	if (javax.rmi.CORBA.Util.isLocal(this)) {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
			"J_copyToEJB", 
			copyHelperClass == null ? copyHelperClass = loadClass("com.ibm.ivj.ejb.runtime.CopyHelper") : copyHelperClass);
		if (so == null) {
			// Retries through the full method, and the return keeps control from falling through
			// into the local try block with a null servant.
			_copyToEJB(copyTo);
			return;
		}
		try {
			((com.ibm.ivj.ejb.runtime.CopyHelper)so.servant)._copyToEJB(
				(java.util.Hashtable)javax.rmi.CORBA.Util.copyObject(copyTo, _orb()));
		} catch (java.lang.Throwable t) {
			java.lang.Throwable t2 = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(t, _orb());
			throw javax.rmi.CORBA.Util.wrapException(t2);
		} finally {
			_servant_postinvoke(so);
		}
		// Skips the remote branch once the collocated call has finished.
		return;
	}
	// End, EJB Stub , Copy Helper
	try {
		// The output stream is typed as CORBA_2_3 because write_value is defined there; the input
		// stream is used only when a user exception arrives.
		org.omg.CORBA_2_3.portable.OutputStream out = null;
		org.omg.CORBA.portable.InputStream in = null;
		try {
			out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("J_copyToEJB", true);
			// write_value with the Hashtable class marshals copyTo as a value type, not as an
			// object reference.
			out.write_value(copyTo, hashtableClass == null ? hashtableClass = loadClass("java.util.Hashtable") : hashtableClass);
			// The reply has no body, so the returned stream is not kept; only exceptions are read.
			_invoke(out);
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
			in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
			java.lang.String id = in.read_string();
			throw new java.rmi.UnexpectedException(id);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
			// A void retry: after the repeated call returns, the finally block still runs for this
			// attempt.
			_copyToEJB(copyTo);
		} finally {
			_releaseReply(in);
		}
	} catch (org.omg.CORBA.SystemException ex) {
		throw javax.rmi.CORBA.Util.mapSystemException(ex);
	}
}
/**
 * Gives the ORB the repository IDs from _type_ids for type checks on this stub.
 */
public java.lang.String[] _ids() {
	return _type_ids;
}
/**
 * Resolves a class through Class.forName, which uses the class loader that loaded this stub.
 */
static java.lang.Class loadClass(String classname) {
	try {
		return java.lang.Class.forName(classname);
	} catch (ClassNotFoundException cnfe) {
		// ClassNotFoundException is turned into the unchecked NoClassDefFoundError, so the
		// conditional expressions that cache classes need no try block.
		throw new NoClassDefFoundError(cnfe.getMessage());
	}
}
/**
 * Reads the description attribute under the operation name "_get_description"; the local path
 * returns the servant's String without copying, since a String cannot be changed.
 */
public java.lang.String getDescription() throws java.rmi.RemoteException {
	// Begin, EJB Stub, Attribute Access
	if (javax.rmi.CORBA.Util.isLocal(this)) {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
			"_get_description", 
			memberGroupDescriptionBaseClass == null ? memberGroupDescriptionBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase") : memberGroupDescriptionBaseClass);
		if (so == null) return getDescription();
		try {
			// The cast requires the servant to be the class passed to _servant_preinvoke above.
			return ((com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase)so.servant).getDescription();
		} catch (java.lang.Throwable t) {
			java.lang.Throwable t2 = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(t, _orb());
			throw javax.rmi.CORBA.Util.wrapException(t2);
		} finally {
			_servant_postinvoke(so);
		}
	}
	// End, EJB Stub , Attribute Access
	try {
		org.omg.CORBA.portable.OutputStream out = null;
		org.omg.CORBA_2_3.portable.InputStream in = null;
		try {
			out = (org.omg.CORBA.portable.OutputStream)this._request("_get_description", true);
			in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
			// The reply body is a single String read as a value, or null if the server sent a null
			// value.
			return (java.lang.String)in.read_value(stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass);
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
			in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
			java.lang.String id = in.read_string();
			throw new java.rmi.UnexpectedException(id);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
			return getDescription();
		} finally {
			_releaseReply(in);
		}
	} catch (org.omg.CORBA.SystemException ex) {
		throw javax.rmi.CORBA.Util.mapSystemException(ex);
	}
}
/**
 * Same pattern as getDescription, for the display name under the operation name
 * "_get_displayName".
 */
public java.lang.String getDisplayName() throws java.rmi.RemoteException {
	// Begin, EJB Stub, Attribute Access
	if (javax.rmi.CORBA.Util.isLocal(this)) {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
			"_get_displayName", 
			memberGroupDescriptionBaseClass == null ? memberGroupDescriptionBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase") : memberGroupDescriptionBaseClass);
		if (so == null) return getDisplayName();
		try {
			return ((com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase)so.servant).getDisplayName();
		} catch (java.lang.Throwable t) {
			java.lang.Throwable t2 = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(t, _orb());
			throw javax.rmi.CORBA.Util.wrapException(t2);
		} finally {
			_servant_postinvoke(so);
		}
	}
	// End, EJB Stub , Attribute Access
	try {
		org.omg.CORBA.portable.OutputStream out = null;
		org.omg.CORBA_2_3.portable.InputStream in = null;
		try {
			out = (org.omg.CORBA.portable.OutputStream)this._request("_get_displayName", true);
			in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
			return (java.lang.String)in.read_value(stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass);
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
			in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
			java.lang.String id = in.read_string();
			throw new java.rmi.UnexpectedException(id);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
			return getDisplayName();
		} finally {
			_releaseReply(in);
		}
	} catch (org.omg.CORBA.SystemException ex) {
		throw javax.rmi.CORBA.Util.mapSystemException(ex);
	}
}
/**
 * Unlike the attribute accessors, this expects a javax.ejb.EJBObject servant, and the home it
 * returns is copied on the local path.
 */
public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
	// Begin, EJB Stub, Object Access
	if (javax.rmi.CORBA.Util.isLocal(this)) {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
			"_get_EJBHome", 
			ejbObjectClass == null ? ejbObjectClass = loadClass("javax.ejb.EJBObject") : ejbObjectClass);
		if (so == null) return getEJBHome();
		try {
			return (javax.ejb.EJBHome)javax.rmi.CORBA.Util.copyObject(
				((javax.ejb.EJBObject)so.servant).getEJBHome(), 
				_orb());
		} catch (java.lang.Throwable t) {
			java.lang.Throwable t2 = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(t, _orb());
			throw javax.rmi.CORBA.Util.wrapException(t2);
		} finally {
			_servant_postinvoke(so);
		}
	}
	// End, EJB Stub , Object Access
	try {
		org.omg.CORBA.portable.OutputStream out = null;
		org.omg.CORBA.portable.InputStream in = null;
		try {
			out = (org.omg.CORBA.portable.OutputStream)this._request("_get_EJBHome", true);
			in = (org.omg.CORBA.portable.InputStream)_invoke(out);
			// The home comes back as an object reference; read_Object with the EJBHome class
			// builds a stub of that type for it.
			return (javax.ejb.EJBHome)in.read_Object(ejbHomeClass == null ? ejbHomeClass = loadClass("javax.ejb.EJBHome") : ejbHomeClass);
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
			in = (org.omg.CORBA.portable.InputStream)ex.getInputStream();
			java.lang.String id = in.read_string();
			throw new java.rmi.UnexpectedException(id);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
			return getEJBHome();
		} finally {
			_releaseReply(in);
		}
	} catch (org.omg.CORBA.SystemException ex) {
		throw javax.rmi.CORBA.Util.mapSystemException(ex);
	}
}
/**
 * Returns the bean's handle, which is copied on the local path as EJBHome is in getEJBHome.
 */
public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
	// Begin, EJB Stub, Object Access
	if (javax.rmi.CORBA.Util.isLocal(this)) {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
			"_get_handle", 
			ejbObjectClass == null ? ejbObjectClass = loadClass("javax.ejb.EJBObject") : ejbObjectClass);
		if (so == null) return getHandle();
		try {
			return (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(
				((javax.ejb.EJBObject)so.servant).getHandle(), 
				_orb());
		} catch (java.lang.Throwable t) {
			java.lang.Throwable t2 = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(t, _orb());
			throw javax.rmi.CORBA.Util.wrapException(t2);
		} finally {
			_servant_postinvoke(so);
		}
	}
	// End, EJB Stub , Object Access
	try {
		org.omg.CORBA.portable.OutputStream out = null;
		org.omg.CORBA_2_3.portable.InputStream in = null;
		try {
			out = (org.omg.CORBA.portable.OutputStream)this._request("_get_handle", true);
			in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
			// Handle is read with read_abstract_interface because the server may send it either as
			// a value or as an object reference.
			return (javax.ejb.Handle)in.read_abstract_interface(handleClass == null ? handleClass = loadClass("javax.ejb.Handle") : handleClass);
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
			in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
			java.lang.String id = in.read_string();
			throw new java.rmi.UnexpectedException(id);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
			return getHandle();
		} finally {
			_releaseReply(in);
		}
	} catch (org.omg.CORBA.SystemException ex) {
		throw javax.rmi.CORBA.Util.mapSystemException(ex);
	}
}
/**
 * Reads the language ID; unlike the String getters, the local path copies the Integer through
 * copyObject before returning it.
 */
public java.lang.Integer getLanguageId() throws java.rmi.RemoteException {
	// Begin, EJB Stub, Attribute Access
	if (javax.rmi.CORBA.Util.isLocal(this)) {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
			"_get_languageId", 
			memberGroupDescriptionBaseClass == null ? memberGroupDescriptionBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase") : memberGroupDescriptionBaseClass);
		if (so == null) return getLanguageId();
		try {
			return (java.lang.Integer)javax.rmi.CORBA.Util.copyObject(
				((com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase)so.servant).getLanguageId(), 
				_orb());
		} catch (java.lang.Throwable t) {
			java.lang.Throwable t2 = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(t, _orb());
			throw javax.rmi.CORBA.Util.wrapException(t2);
		} finally {
			_servant_postinvoke(so);
		}
	}
	// End, EJB Stub , Attribute Access
	try {
		org.omg.CORBA.portable.OutputStream out = null;
		org.omg.CORBA_2_3.portable.InputStream in = null;
		try {
			out = (org.omg.CORBA.portable.OutputStream)this._request("_get_languageId", true);
			in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
			// On the remote path the Integer is read as a boxed value, so a null sent by the
			// server reaches the caller as null.
			return (java.lang.Integer)in.read_value(integerClass == null ? integerClass = loadClass("java.lang.Integer") : integerClass);
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
			in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
			java.lang.String id = in.read_string();
			throw new java.rmi.UnexpectedException(id);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
			return getLanguageId();
		} finally {
			_releaseReply(in);
		}
	} catch (org.omg.CORBA.SystemException ex) {
		throw javax.rmi.CORBA.Util.mapSystemException(ex);
	}
}
/**
 * Same pattern as getLanguageId for the Long group ID under "_get_mbrgrpId", with longClass as the
 * value type.
 */
public java.lang.Long getMbrgrpId() throws java.rmi.RemoteException {
	// Begin, EJB Stub, Attribute Access
	if (javax.rmi.CORBA.Util.isLocal(this)) {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
			"_get_mbrgrpId", 
			memberGroupDescriptionBaseClass == null ? memberGroupDescriptionBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase") : memberGroupDescriptionBaseClass);
		if (so == null) return getMbrgrpId();
		try {
			return (java.lang.Long)javax.rmi.CORBA.Util.copyObject(
				((com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase)so.servant).getMbrgrpId(), 
				_orb());
		} catch (java.lang.Throwable t) {
			java.lang.Throwable t2 = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(t, _orb());
			throw javax.rmi.CORBA.Util.wrapException(t2);
		} finally {
			_servant_postinvoke(so);
		}
	}
	// End, EJB Stub , Attribute Access
	try {
		org.omg.CORBA.portable.OutputStream out = null;
		org.omg.CORBA_2_3.portable.InputStream in = null;
		try {
			out = (org.omg.CORBA.portable.OutputStream)this._request("_get_mbrgrpId", true);
			in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
			return (java.lang.Long)in.read_value(longClass == null ? longClass = loadClass("java.lang.Long") : longClass);
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
			in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
			java.lang.String id = in.read_string();
			throw new java.rmi.UnexpectedException(id);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
			return getMbrgrpId();
		} finally {
			_releaseReply(in);
		}
	} catch (org.omg.CORBA.SystemException ex) {
		throw javax.rmi.CORBA.Util.mapSystemException(ex);
	}
}
/**
 * The key's type is not fixed by the interface, so the remote path reads it as a CORBA any.
 */
public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
	// Begin, EJB Stub, Object Access
	if (javax.rmi.CORBA.Util.isLocal(this)) {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
			"_get_primaryKey", 
			ejbObjectClass == null ? ejbObjectClass = loadClass("javax.ejb.EJBObject") : ejbObjectClass);
		if (so == null) return getPrimaryKey();
		try {
			return (java.lang.Object)javax.rmi.CORBA.Util.copyObject(
				((javax.ejb.EJBObject)so.servant).getPrimaryKey(), 
				_orb());
		} catch (java.lang.Throwable t) {
			java.lang.Throwable t2 = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(t, _orb());
			throw javax.rmi.CORBA.Util.wrapException(t2);
		} finally {
			_servant_postinvoke(so);
		}
	}
	// End, EJB Stub , Object Access
	try {
		org.omg.CORBA.portable.OutputStream out = null;
		org.omg.CORBA.portable.InputStream in = null;
		try {
			out = (org.omg.CORBA.portable.OutputStream)this._request("_get_primaryKey", true);
			in = (org.omg.CORBA.portable.InputStream)_invoke(out);
			// Util.readAny turns the any into the matching Java object, for example a boxed value
			// or a serializable key class.
			return (java.lang.Object)javax.rmi.CORBA.Util.readAny(in);
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
			in = (org.omg.CORBA.portable.InputStream)ex.getInputStream();
			java.lang.String id = in.read_string();
			throw new java.rmi.UnexpectedException(id);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
			return getPrimaryKey();
		} finally {
			_releaseReply(in);
		}
	} catch (org.omg.CORBA.SystemException ex) {
		throw javax.rmi.CORBA.Util.mapSystemException(ex);
	}
}
/**
 * Asks the target whether argObj refers to the same bean. Locally the argument is copied before
 * the servant sees it, and remotely it is sent as an object reference.
 */
public boolean isIdentical(javax.ejb.EJBObject argObj) throws java.rmi.RemoteException {
	// Begin, EJB Stub, Object Access
	if (javax.rmi.CORBA.Util.isLocal(this)) {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
			"isIdentical", 
			ejbObjectClass == null ? ejbObjectClass = loadClass("javax.ejb.EJBObject") : ejbObjectClass);
		if (so == null) return isIdentical(argObj);
		try {
			return ((javax.ejb.EJBObject)so.servant).isIdentical(
				(javax.ejb.EJBObject)javax.rmi.CORBA.Util.copyObject(argObj, _orb()));
		} catch (java.lang.Throwable t) {
			java.lang.Throwable t2 = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(t, _orb());
			throw javax.rmi.CORBA.Util.wrapException(t2);
		} finally {
			_servant_postinvoke(so);
		}
	}
	// End, EJB Stub , Object Access
	try {
		org.omg.CORBA.portable.OutputStream out = null;
		org.omg.CORBA.portable.InputStream in = null;
		try {
			out = (org.omg.CORBA.portable.OutputStream)this._request("isIdentical", true);
			// writeRemoteObject writes argObj as a CORBA object reference, which lets the server
			// compare identities and not copied state.
			javax.rmi.CORBA.Util.writeRemoteObject(out, argObj);
			in = (org.omg.CORBA.portable.InputStream)_invoke(out);
			// The only reply item is one CORBA boolean.
			return in.read_boolean();
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
			in = (org.omg.CORBA.portable.InputStream)ex.getInputStream();
			java.lang.String id = in.read_string();
			throw new java.rmi.UnexpectedException(id);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
			return isIdentical(argObj);
		} finally {
			_releaseReply(in);
		}
	} catch (org.omg.CORBA.SystemException ex) {
		throw javax.rmi.CORBA.Util.mapSystemException(ex);
	}
}
/**
 * Removes the bean. This is the only method here with a declared application exception, so its
 * error paths treat RemoveException apart from other failures.
 */
public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
	// Begin, EJB Stub, Object Access
	if (javax.rmi.CORBA.Util.isLocal(this)) {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
			"remove", 
			ejbObjectClass == null ? ejbObjectClass = loadClass("javax.ejb.EJBObject") : ejbObjectClass);
		if (so == null) {
			remove();
			return;
		}
		try {
			((javax.ejb.EJBObject)so.servant).remove();
		} catch (java.lang.Throwable t) {
			java.lang.Throwable t2 = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(t, _orb());
			// A copied RemoveException is thrown as it is, so the caller can catch the declared
			// type; any other Throwable goes through wrapException.
			if (t2 instanceof javax.ejb.RemoveException) {
				throw (javax.ejb.RemoveException)t2;
			}
			throw javax.rmi.CORBA.Util.wrapException(t2);
		} finally {
			_servant_postinvoke(so);
		}
		return;
	}
	// End, EJB Stub , Object Access
	try {
		org.omg.CORBA.portable.OutputStream out = null;
		org.omg.CORBA_2_3.portable.InputStream in = null;
		try {
			out = (org.omg.CORBA.portable.OutputStream)this._request("remove", true);
			_invoke(out);
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
			in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
			java.lang.String id = in.read_string();
			// The server identifies the user exception by this repository ID; only an exact match
			// is unmarshalled and thrown as RemoveException. For example, any other ID becomes an
			// UnexpectedException with that ID as its message.
			if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
				throw (javax.ejb.RemoveException)in.read_value(removeExceptionClass == null ? removeExceptionClass = loadClass("javax.ejb.RemoveException") : removeExceptionClass);
			}
			// Reached for every ID other than the RemoveException one, including IDs the stub does
			// not know.
			throw new java.rmi.UnexpectedException(id);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
			remove();
		} finally {
			_releaseReply(in);
		}
	} catch (org.omg.CORBA.SystemException ex) {
		throw javax.rmi.CORBA.Util.mapSystemException(ex);
	}
}
/**
 * Sets the description. The local path passes the String straight to the servant, while the remote
 * path marshals it as a value under "_set_description".
 */
public void setDescription(java.lang.String description) throws java.rmi.RemoteException {
	// Begin, EJB Stub, Attribute Access
	if (javax.rmi.CORBA.Util.isLocal(this)) {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
			"_set_description", 
			memberGroupDescriptionBaseClass == null ? memberGroupDescriptionBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase") : memberGroupDescriptionBaseClass);
		if (so == null) {
			setDescription(description);
			return;
		}
		try {
			((com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase)so.servant).setDescription(description);
		} catch (java.lang.Throwable t) {
			java.lang.Throwable t2 = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(t, _orb());
			throw javax.rmi.CORBA.Util.wrapException(t2);
		} finally {
			_servant_postinvoke(so);
		}
		return;
	}
	// End, EJB Stub , Attribute Access
	try {
		org.omg.CORBA_2_3.portable.OutputStream out = null;
		org.omg.CORBA.portable.InputStream in = null;
		try {
			out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("_set_description", true);
			// Writing with the String class sends a value that may be null, which a plain
			// write_string would not accept.
			out.write_value(description, stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass);
			_invoke(out);
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
			in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
			java.lang.String id = in.read_string();
			throw new java.rmi.UnexpectedException(id);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
			setDescription(description);
		} finally {
			_releaseReply(in);
		}
	} catch (org.omg.CORBA.SystemException ex) {
		throw javax.rmi.CORBA.Util.mapSystemException(ex);
	}
}
/**
 * Same pattern as setDescription for the display name under "_set_displayName".
 */
public void setDisplayName(java.lang.String displayName) throws java.rmi.RemoteException {
	// Begin, EJB Stub, Attribute Access
	if (javax.rmi.CORBA.Util.isLocal(this)) {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
			"_set_displayName", 
			memberGroupDescriptionBaseClass == null ? memberGroupDescriptionBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase") : memberGroupDescriptionBaseClass);
		if (so == null) {
			setDisplayName(displayName);
			return;
		}
		try {
			((com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase)so.servant).setDisplayName(displayName);
		} catch (java.lang.Throwable t) {
			java.lang.Throwable t2 = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(t, _orb());
			throw javax.rmi.CORBA.Util.wrapException(t2);
		} finally {
			_servant_postinvoke(so);
		}
		return;
	}
	// End, EJB Stub , Attribute Access
	try {
		org.omg.CORBA_2_3.portable.OutputStream out = null;
		org.omg.CORBA.portable.InputStream in = null;
		try {
			out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("_set_displayName", true);
			out.write_value(displayName, stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass);
			_invoke(out);
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
			in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
			java.lang.String id = in.read_string();
			throw new java.rmi.UnexpectedException(id);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
			setDisplayName(displayName);
		} finally {
			_releaseReply(in);
		}
	} catch (org.omg.CORBA.SystemException ex) {
		throw javax.rmi.CORBA.Util.mapSystemException(ex);
	}
}
/**
 * Sets the language ID. Locally the Integer is copied before it reaches the servant; remotely it
 * is marshalled as a boxed value, so null can be sent.
 */
public void setLanguageId(java.lang.Integer languageId) throws java.rmi.RemoteException {
	// Begin, EJB Stub, Attribute Access
	if (javax.rmi.CORBA.Util.isLocal(this)) {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
			"_set_languageId", 
			memberGroupDescriptionBaseClass == null ? memberGroupDescriptionBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase") : memberGroupDescriptionBaseClass);
		if (so == null) {
			setLanguageId(languageId);
			return;
		}
		try {
			((com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase)so.servant).setLanguageId(
				(java.lang.Integer)javax.rmi.CORBA.Util.copyObject(languageId, _orb()));
		} catch (java.lang.Throwable t) {
			java.lang.Throwable t2 = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(t, _orb());
			throw javax.rmi.CORBA.Util.wrapException(t2);
		} finally {
			_servant_postinvoke(so);
		}
		return;
	}
	// End, EJB Stub , Attribute Access
	try {
		org.omg.CORBA_2_3.portable.OutputStream out = null;
		org.omg.CORBA.portable.InputStream in = null;
		try {
			out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("_set_languageId", true);
			// integerClass is loaded here on first use if no earlier getLanguageId call has
			// already cached it.
			out.write_value(languageId, integerClass == null ? integerClass = loadClass("java.lang.Integer") : integerClass);
			_invoke(out);
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
			in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
			java.lang.String id = in.read_string();
			throw new java.rmi.UnexpectedException(id);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
			setLanguageId(languageId);
		} finally {
			_releaseReply(in);
		}
	} catch (org.omg.CORBA.SystemException ex) {
		throw javax.rmi.CORBA.Util.mapSystemException(ex);
	}
}
/**
 * Same pattern as setLanguageId for the Long group ID under "_set_mbrgrpId", copying the argument
 * locally and marshalling it as a value remotely.
 */
public void setMbrgrpId(java.lang.Long mbrgrpId) throws java.rmi.RemoteException {
	// Begin, EJB Stub, Attribute Access
	if (javax.rmi.CORBA.Util.isLocal(this)) {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
			"_set_mbrgrpId", 
			memberGroupDescriptionBaseClass == null ? memberGroupDescriptionBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase") : memberGroupDescriptionBaseClass);
		if (so == null) {
			setMbrgrpId(mbrgrpId);
			return;
		}
		try {
			((com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase)so.servant).setMbrgrpId(
				(java.lang.Long)javax.rmi.CORBA.Util.copyObject(mbrgrpId, _orb()));
		} catch (java.lang.Throwable t) {
			java.lang.Throwable t2 = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(t, _orb());
			throw javax.rmi.CORBA.Util.wrapException(t2);
		} finally {
			_servant_postinvoke(so);
		}
		return;
	}
	// End, EJB Stub , Attribute Access
	try {
		org.omg.CORBA_2_3.portable.OutputStream out = null;
		org.omg.CORBA.portable.InputStream in = null;
		try {
			out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("_set_mbrgrpId", true);
			// The Long is written as a value with longClass, which getMbrgrpId also uses to read
			// it back.
			out.write_value(mbrgrpId, longClass == null ? longClass = loadClass("java.lang.Long") : longClass);
			_invoke(out);
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
			in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
			java.lang.String id = in.read_string();
			throw new java.rmi.UnexpectedException(id);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
			// The repeated call sends the same mbrgrpId again, and this attempt's finally block
			// then releases its own reply.
			setMbrgrpId(mbrgrpId);
		} finally {
			_releaseReply(in);
		}
	} catch (org.omg.CORBA.SystemException ex) {
		throw javax.rmi.CORBA.Util.mapSystemException(ex);
	}
}
}
