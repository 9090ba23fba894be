/*
 * Acts as the client-side RMI-IIOP proxy for the MemberGroupDescription remote interface: the
 * EJBObject methods, the CopyHelper bulk copy methods, and the display name, description, language
 * id and member group id accessors. Every method first asks Util.isLocal whether the target lives
 * in the same ORB. If so, it gets the servant through _servant_preinvoke, calls it directly,
 * copies arguments, results and exceptions with Util.copyObject as needed, and releases it with
 * _servant_postinvoke in a finally block. Otherwise it writes the operation name and arguments
 * into a request stream, invokes it, and reads the reply with the reader that matches the declared
 * type. Failures share one shape: an unrecognised application exception becomes
 * UnexpectedException, a RemarshalException repeats the call, and a CORBA SystemException is
 * mapped to a RemoteException.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase;
import com.ibm.ivj.ejb.runtime.CopyHelper;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Hashtable;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends javax.rmi.CORBA.Stub so the ORB delegate supplies _request, _invoke, _releaseReply and
 * the servant pre/post hooks that every method below relies on.
 */
public class _MemberGroupDescription_Stub extends Stub implements MemberGroupDescription {

	// Type strings for this class and its superclases
	private static final String _type_ids[] = { "RMI:com.ibm.commerce.user.objects.MemberGroupDescription:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000",
			"RMI:com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase:0000000000000000",

	};

	/**
	 * Returns the repository ids the ORB matches when it checks or narrows this reference; the
	 * same static array is handed to every caller rather than a copy.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Each of these fields caches one Class object. It starts null and is filled on first use by
	 * the inline ternary at each call site, which calls class$ with the matching name, so later
	 * calls skip Class.forName.
	 */
	static Class class$javax$ejb$EJBHome;
	static Class class$javax$ejb$EJBObject;
	static Class class$javax$ejb$RemoveException;
	static Class class$javax$ejb$Handle;
	static Class class$java$util$Hashtable;
	static Class class$com$ibm$ivj$ejb$runtime$CopyHelper;
	static Class class$java$lang$String;
	static Class class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase;
	static Class class$java$lang$Integer;
	static Class class$java$lang$Long;

	/**
	 * Locally, the servant's home is passed through Util.copyObject against this stub's ORB before
	 * it is returned. Remotely, the reply holds an object reference, so it is read with
	 * read_Object against the EJBHome interface class.
	 */
	public EJBHome getEJBHome() throws RemoteException {
		if (Util.isLocal(this)) {
			// The servant is requested as an EJBObject because getEJBHome is declared there; the
			// class passed to _servant_preinvoke is the type the returned servant must support.
			Class localClass = class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))
					: class$javax$ejb$EJBObject;
			Stub stub = this;
			ServantObject servantObject = ((ObjectImpl) stub)._servant_preinvoke("_get_EJBHome", localClass);
			// A null servant means the local shortcut cannot be used for this call. Recursing
			// starts over at Util.isLocal, so the retry may take the remote branch instead.
			if (servantObject == null)
				return getEJBHome();
			try {
				EJBHome localEJBHome = ((EJBObject) servantObject.servant).getEJBHome();
				// Copying through the stub's ORB gives the caller the result by value, as a remote
				// reply would.
				return (EJBHome) Util.copyObject(localEJBHome, stub._orb());
			} catch (Throwable localThrowable) {
				Throwable localThrowableCopy = (Throwable) Util.copyObject(localThrowable, stub._orb());
				// The throwable is copied first so the caller does not receive the servant's own
				// exception object. Util.wrapException then turns it into the RemoteException
				// thrown to the caller.
				throw Util.wrapException(localThrowableCopy);
			} finally {
				// Runs on success and on failure alike; each successful _servant_preinvoke must be
				// matched by this call to hand the servant back to the ORB.
				stub._servant_postinvoke(servantObject);
			}
		} else {
			try {
				InputStream localInputStream = null;
				try {
					// The second argument, true, asks for a reply, so _invoke waits for the
					// server's answer. The _get_ prefix is the IDL form of an attribute read.
					OutputStream localOutputStream = ((ObjectImpl) this)._request("_get_EJBHome", true);
					localInputStream = ((ObjectImpl) this)._invoke(localOutputStream);
					return (EJBHome) localInputStream.read_Object(class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")) : class$javax$ejb$EJBHome);
				} catch (ApplicationException localApplicationException) {
					// An ApplicationException carries a reply whose first item is the repository
					// id of the thrown exception. getEJBHome declares no application exceptions,
					// so any id is reported as UnexpectedException with that id as its message.
					localInputStream = localApplicationException.getInputStream();
					String str = localInputStream.read_string();
					throw new UnexpectedException(str);
				} catch (RemarshalException localRemarshalException) {
					// RemarshalException means the ORB wants the request sent again, typically
					// after a location forward, so the whole method is re-entered and its result
					// returned.
					return getEJBHome();
				} finally {
					// Releases whichever reply stream is held, whether the call returned, threw or
					// is being retried.
					_releaseReply(localInputStream);
				}
			} catch (SystemException localSystemException) {
				// Converts the CORBA system exception into the matching java.rmi RemoteException
				// subtype, so callers only see RMI exceptions.
				throw Util.mapSystemException(localSystemException);
			}
		}
	}

	// Remote interface delegates
	public Object getPrimaryKey() throws RemoteException {
		// Follows the same local/remote split as getEJBHome. The interface does not fix the key's
		// type, so remotely it travels as a CORBA any decoded by Util.readAny; locally it is
		// passed through Util.copyObject before it reaches the caller.
		if (Util.isLocal(this)) {
			Class localClass = class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))
					: class$javax$ejb$EJBObject;
			Stub stub = this;
			ServantObject servantObject = ((ObjectImpl) stub)._servant_preinvoke("_get_primaryKey", localClass);
			// The retry re-runs Util.isLocal, as in getEJBHome, rather than calling the servant
			// without a successful preinvoke.
			if (servantObject == null)
				return getPrimaryKey();
			try {
				Object localPrimaryKey = ((EJBObject) servantObject.servant).getPrimaryKey();
				return Util.copyObject(localPrimaryKey, stub._orb());
			} catch (Throwable localThrowable) {
				Throwable localThrowableCopy = (Throwable) Util.copyObject(localThrowable, stub._orb());
				throw Util.wrapException(localThrowableCopy);
			} finally {
				stub._servant_postinvoke(servantObject);
			}
		} else {
			try {
				InputStream localInputStream = null;
				try {
					OutputStream localOutputStream = ((ObjectImpl) this)._request("_get_primaryKey", true);
					localInputStream = ((ObjectImpl) this)._invoke(localOutputStream);
					return Util.readAny(localInputStream);
				} catch (ApplicationException localApplicationException) {
					localInputStream = localApplicationException.getInputStream();
					String str = localInputStream.read_string();
					throw new UnexpectedException(str);
				} catch (RemarshalException localRemarshalException) {
					return getPrimaryKey();
				} finally {
					_releaseReply(localInputStream);
				}
			} catch (SystemException localSystemException) {
				throw Util.mapSystemException(localSystemException);
			}
		}
	}

	/**
	 * remove is the only method here that declares an application exception, RemoveException. Both
	 * branches let that checked exception through as itself instead of wrapping it or reporting it
	 * as unexpected.
	 */
	public void remove() throws RemoteException, RemoveException {
		if (Util.isLocal(this)) {
			Class localClass = class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))
					: class$javax$ejb$EJBObject;
			Stub stub = this;
			ServantObject servantObject = ((ObjectImpl) stub)._servant_preinvoke("remove", localClass);
			if (servantObject == null) {
				// Retried by recursion, as in the other methods; since remove returns nothing,
				// there is no value to pass back.
				remove();
			} else {
				try {
					((EJBObject) servantObject.servant).remove();
				} catch (Throwable localThrowable) {
					Throwable localThrowableCopy = (Throwable) Util.copyObject(localThrowable, stub._orb());
					// The test runs on the copy, so the RemoveException rethrown is the copied
					// one. Any other throwable is wrapped as in the other methods.
					if ((localThrowableCopy instanceof RemoveException))
						throw ((RemoveException) localThrowableCopy);
					throw Util.wrapException(localThrowableCopy);
				} finally {
					stub._servant_postinvoke(servantObject);
				}
			}
		} else {
			try {
				// Typed as the CORBA 2.3 stream because read_value, which decodes the
				// RemoveException value, is defined only on that subclass.
				org.omg.CORBA_2_3.portable.InputStream localInputStream = null;
				try {
					// A successful reply has no body, so the _invoke result is discarded and
					// localInputStream stays null unless an exception reply arrives.
					OutputStream localOutputStream = ((ObjectImpl) this)._request("remove", true);
					((ObjectImpl) this)._invoke(localOutputStream);
				} catch (ApplicationException ae) {
					localInputStream = (org.omg.CORBA_2_3.portable.InputStream) ae.getInputStream();
					String str = localInputStream.read_string();
					// The repository id is compared exactly. On a match, the rest of the stream is
					// read as a RemoveException value and thrown; any other id falls through to
					// UnexpectedException.
					if (str.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (RemoveException) localInputStream.read_value(class$javax$ejb$RemoveException == null ? (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")) : class$javax$ejb$RemoveException);
					throw new UnexpectedException(str);
				} catch (RemarshalException rae) {
					// The request is rebuilt and resent by re-entering remove, which repeats the
					// locality check as well.
					remove();
				} finally {
					_releaseReply(localInputStream);
				}
			} catch (SystemException se) {
				throw Util.mapSystemException(se);
			}
		}
	}

	/**
	 * Remotely, the Handle is read with read_abstract_interface, which accepts either an object
	 * reference or a serialized value, so the stub copes with whichever form the reply carries.
	 * Locally, the servant's handle is copied like any other result.
	 */
	public Handle getHandle() throws RemoteException {
		if (Util.isLocal(this)) {
			Class localClass = class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))
					: class$javax$ejb$EJBObject;
			Stub stub = this;
			ServantObject servantObject = ((ObjectImpl) stub)._servant_preinvoke("_get_handle", localClass);
			// Starts over from the locality check when no servant was obtained, as the other
			// methods do.
			if (servantObject == null)
				return getHandle();
			try {
				Handle localHandle = ((EJBObject) servantObject.servant).getHandle();
				return (Handle) Util.copyObject(localHandle, stub._orb());
			} catch (Throwable localThrowable) {
				Throwable localThrowableCopy = (Throwable) Util.copyObject(localThrowable, stub._orb());
				throw Util.wrapException(localThrowableCopy);
			} finally {
				stub._servant_postinvoke(servantObject);
			}
		} else {
			try {
				org.omg.CORBA_2_3.portable.InputStream localInputStream = null;
				try {
					OutputStream localOutputStream = ((ObjectImpl) this)._request("_get_handle", true);
					localInputStream = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(localOutputStream);
					// The Handle class is passed so the reader knows which type a value-form reply
					// must be decoded into.
					return (Handle) localInputStream.read_abstract_interface(class$javax$ejb$Handle == null ? (class$javax$ejb$Handle = class$("javax.ejb.Handle")) : class$javax$ejb$Handle);
				} catch (ApplicationException localApplicationException) {
					localInputStream = (org.omg.CORBA_2_3.portable.InputStream) localApplicationException.getInputStream();
					String str = localInputStream.read_string();
					throw new UnexpectedException(str);
				} catch (RemarshalException localRemarshalException) {
					// The retry returns its own result, so the caller sees only the final attempt.
					return getHandle();
				} finally {
					_releaseReply(localInputStream);
				}
			} catch (SystemException localSystemException) {
				throw Util.mapSystemException(localSystemException);
			}
		}
	}

	/**
	 * isIdentical is the only EJBObject method here that sends an argument. Locally, the other
	 * reference is copied before the servant compares it; remotely, it is written with
	 * Util.writeRemoteObject, which sends it as a CORBA object reference.
	 */
	public boolean isIdentical(EJBObject paramEJBObject) throws RemoteException {
		if (Util.isLocal(this)) {
			Class localClass = class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))
					: class$javax$ejb$EJBObject;
			Stub stub = this;
			ServantObject servantObject = ((ObjectImpl) stub)._servant_preinvoke("isIdentical", localClass);
			// The same argument object is passed to the retry, so it is copied or marshalled
			// afresh there.
			if (servantObject == null)
				return isIdentical(paramEJBObject);
			try {
				// The copy is made inside the try, so a failure while copying is wrapped like a
				// servant failure and still reaches _servant_postinvoke.
				EJBObject localEJBObject2 = (EJBObject) Util.copyObject(paramEJBObject, stub._orb());
				return ((EJBObject) servantObject.servant).isIdentical(localEJBObject2);
			} catch (Throwable localThrowable) {
				Throwable localThrowableCopy = (Throwable) Util.copyObject(localThrowable, stub._orb());
				throw Util.wrapException(localThrowableCopy);
			} finally {
				stub._servant_postinvoke(servantObject);
			}
		} else {
			try {
				InputStream localInputStream = null;
				try {
					OutputStream localOutputStream = ((ObjectImpl) this)._request("isIdentical", true);
					// The argument must be written after _request and before _invoke, because the
					// request body is built in that order. The boolean is the only content of a
					// normal reply.
					Util.writeRemoteObject(localOutputStream, paramEJBObject);
					localInputStream = ((ObjectImpl) this)._invoke(localOutputStream);
					return localInputStream.read_boolean();
				} catch (ApplicationException localApplicationException) {
					localInputStream = localApplicationException.getInputStream();
					String str = localInputStream.read_string();
					throw new UnexpectedException(str);
				} catch (RemarshalException localRemarshalException) {
					return isIdentical(paramEJBObject);
				} finally {
					_releaseReply(localInputStream);
				}
			} catch (SystemException localSystemException) {
				throw Util.mapSystemException(localSystemException);
			}
		}
	}

	// Bean based delegates
	public Hashtable _copyFromEJB() throws RemoteException {
		// The servant is looked up as CopyHelper rather than EJBObject, because that interface
		// declares the bulk copy methods; all of the bean's copied attributes come back in one
		// Hashtable.
		if (Util.isLocal(this)) {
			Class localClass = class$com$ibm$ivj$ejb$runtime$CopyHelper == null ? (class$com$ibm$ivj$ejb$runtime$CopyHelper = class$("com.ibm.ivj.ejb.runtime.CopyHelper"))
					: class$com$ibm$ivj$ejb$runtime$CopyHelper;
			Stub stub = this;
			// The operation is named J_copyFromEJB because the Java-to-IDL mapping prefixes J to
			// method names that begin with an underscore; both branches use this exact string.
			ServantObject servantObject = ((ObjectImpl) stub)._servant_preinvoke("J_copyFromEJB", localClass);
			if (servantObject == null)
				return _copyFromEJB();
			try {
				Hashtable localHashtable = ((CopyHelper) servantObject.servant)._copyFromEJB();
				// The Hashtable is mutable, so copying it gives the caller a table of its own, as
				// a remote reply would.
				return (Hashtable) Util.copyObject(localHashtable, stub._orb());
			} catch (Throwable localThrowable) {
				Throwable localThrowableCopy = (Throwable) Util.copyObject(localThrowable, stub._orb());
				throw Util.wrapException(localThrowableCopy);
			} finally {
				stub._servant_postinvoke(servantObject);
			}
		} else {
			try {
				org.omg.CORBA_2_3.portable.InputStream localInputStream = null;
				try {
					OutputStream localOutputStream = ((ObjectImpl) this)._request("J_copyFromEJB", true);
					localInputStream = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(localOutputStream);
					// The table travels as a valuetype, so the CORBA 2.3 read_value is used with
					// Hashtable as the expected class.
					return (Hashtable) localInputStream.read_value(class$java$util$Hashtable == null ? (class$java$util$Hashtable = class$("java.util.Hashtable")) : class$java$util$Hashtable);
				} catch (ApplicationException localApplicationException) {
					localInputStream = (org.omg.CORBA_2_3.portable.InputStream) localApplicationException.getInputStream();
					String str = localInputStream.read_string();
					throw new UnexpectedException(str);
				} catch (RemarshalException localRemarshalException) {
					// Retries the whole call on remarshal and returns the table from that attempt.
					return _copyFromEJB();
				} finally {
					_releaseReply(localInputStream);
				}
			} catch (SystemException localSystemException) {
				throw Util.mapSystemException(localSystemException);
			}
		}
	}

	/**
	 * The inverse of _copyFromEJB: pushes a Hashtable of attribute values to the bean. Locally,
	 * the table is copied before the servant gets it; remotely, it is written as a value. Nothing
	 * is returned on success.
	 */
	public void _copyToEJB(Hashtable paramHashtable) throws RemoteException {
		if (Util.isLocal(this)) {
			Class localClass = class$com$ibm$ivj$ejb$runtime$CopyHelper == null ? (class$com$ibm$ivj$ejb$runtime$CopyHelper = class$("com.ibm.ivj.ejb.runtime.CopyHelper"))
					: class$com$ibm$ivj$ejb$runtime$CopyHelper;
			Stub stub = this;
			ServantObject servantObject = ((ObjectImpl) stub)._servant_preinvoke("J_copyToEJB", localClass);
			if (servantObject == null) {
				// With no servant obtained, the same table is handed to a fresh attempt that
				// re-checks locality.
				_copyToEJB(paramHashtable);
			} else {
				try {
					// Copying happens before the servant call, so the servant works on a copy
					// rather than on the caller's instance.
					Hashtable localHashtable2 = (Hashtable) Util.copyObject(paramHashtable, stub._orb());
					((CopyHelper) servantObject.servant)._copyToEJB(localHashtable2);
				} catch (Throwable localThrowable) {
					Throwable localThrowableCopy = (Throwable) Util.copyObject(localThrowable, stub._orb());
					throw Util.wrapException(localThrowableCopy);
				} finally {
					stub._servant_postinvoke(servantObject);
				}
			}
		} else {
			try {
				org.omg.CORBA_2_3.portable.InputStream localInputStream = null;
				try {
					// The request stream is cast to the CORBA 2.3 type to gain write_value, which
					// is needed for the Hashtable argument.
					org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)
					        ._request("J_copyToEJB", true);
					localOutputStream.write_value(paramHashtable, class$java$util$Hashtable == null ? (class$java$util$Hashtable = class$("java.util.Hashtable")) : class$java$util$Hashtable);
					((ObjectImpl) this)._invoke(localOutputStream);
				} catch (ApplicationException localApplicationException) {
					localInputStream = (org.omg.CORBA_2_3.portable.InputStream) localApplicationException.getInputStream();
					String str = localInputStream.read_string();
					throw new UnexpectedException(str);
				} catch (RemarshalException localRemarshalException) {
					// Resends the original table, so the retry marshals its contents again from
					// the start.
					_copyToEJB(paramHashtable);
				} finally {
					_releaseReply(localInputStream);
				}
			} catch (SystemException localSystemException) {
				throw Util.mapSystemException(localSystemException);
			}
		}
	}

	/**
	 * The servant is looked up as MemberGroupDescriptionBase, the interface that declares these
	 * attribute accessors. Unlike the Integer and Long getters, the local String result is
	 * returned without Util.copyObject.
	 */
	public String getDisplayName() throws RemoteException {
		if (Util.isLocal(this)) {
			Class localClass = class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase == null ? (class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase = class$("com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase"))
					: class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase;
			Stub stub = this;
			// Each attribute has its own operation name in the _get_ and _set_ IDL attribute form;
			// this one must match what the server dispatches on.
			ServantObject servantObject = ((ObjectImpl) stub)._servant_preinvoke("_get_displayName", localClass);
			if (servantObject == null)
				return getDisplayName();
			try {
				return ((MemberGroupDescriptionBase) servantObject.servant).getDisplayName();
			} catch (Throwable localThrowable) {
				Throwable localThrowableCopy = (Throwable) Util.copyObject(localThrowable, stub._orb());
				throw Util.wrapException(localThrowableCopy);
			} finally {
				stub._servant_postinvoke(servantObject);
			}
		} else {
			try {
				org.omg.CORBA_2_3.portable.InputStream localInputStream = null;
				try {
					OutputStream localOutputStream = ((ObjectImpl) this)._request("_get_displayName", true);
					localInputStream = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(localOutputStream);
					// The String is read with read_value as a boxed value, so the reply can carry
					// a null name as well as text.
					return (String) localInputStream.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
				} catch (ApplicationException localApplicationException) {
					localInputStream = (org.omg.CORBA_2_3.portable.InputStream) localApplicationException.getInputStream();
					String str = localInputStream.read_string();
					throw new UnexpectedException(str);
				} catch (RemarshalException localRemarshalException) {
					// Returns whatever the resent request yields.
					return getDisplayName();
				} finally {
					_releaseReply(localInputStream);
				}
			} catch (SystemException localSystemException) {
				throw Util.mapSystemException(localSystemException);
			}
		}
	}

	/**
	 * Sets the display name. Locally, the String goes to the servant uncopied; remotely, it is
	 * written as a String value. Nothing is read back on success.
	 */
	public void setDisplayName(String paramString) throws RemoteException {
		if (Util.isLocal(this)) {
			Class localClass = class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase == null ? (class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase = class$("com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase"))
					: class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase;
			Stub stub = this;
			ServantObject servantObject = ((ObjectImpl) stub)._servant_preinvoke("_set_displayName", localClass);
			if (servantObject == null) {
				// No servant was obtained, so the whole call is retried with the same name.
				setDisplayName(paramString);
			} else {
				try {
					((MemberGroupDescriptionBase) servantObject.servant).setDisplayName(paramString);
				} catch (Throwable localThrowable) {
					Throwable localThrowableCopy = (Throwable) Util.copyObject(localThrowable, stub._orb());
					throw Util.wrapException(localThrowableCopy);
				} finally {
					stub._servant_postinvoke(servantObject);
				}
			}
		} else {
			try {
				org.omg.CORBA_2_3.portable.InputStream localInputStream = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)
					        ._request("_set_displayName", true);
					// Writes the new name as a value; write_value with the String class can also
					// encode a null name.
					localOutputStream.write_value(paramString, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
					((ObjectImpl) this)._invoke(localOutputStream);
				} catch (ApplicationException localApplicationException) {
					localInputStream = (org.omg.CORBA_2_3.portable.InputStream) localApplicationException.getInputStream();
					String str = localInputStream.read_string();
					throw new UnexpectedException(str);
				} catch (RemarshalException localRemarshalException) {
					setDisplayName(paramString);
				} finally {
					_releaseReply(localInputStream);
				}
			} catch (SystemException localSystemException) {
				throw Util.mapSystemException(localSystemException);
			}
		}
	}

	/**
	 * Mirrors getDisplayName for the description attribute: the same servant type, an uncopied
	 * local String, and a String valuetype read remotely under the _get_description operation.
	 */
	public String getDescription() throws RemoteException {
		if (Util.isLocal(this)) {
			Class localClass = class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase == null ? (class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase = class$("com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase"))
					: class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase;
			Stub stub = this;
			ServantObject servantObject = ((ObjectImpl) stub)._servant_preinvoke("_get_description", localClass);
			if (servantObject == null)
				return getDescription();
			try {
				// The servant's String is returned directly; only a thrown failure goes through
				// Util.copyObject.
				return ((MemberGroupDescriptionBase) servantObject.servant).getDescription();
			} catch (Throwable localThrowable) {
				Throwable localThrowableCopy = (Throwable) Util.copyObject(localThrowable, stub._orb());
				throw Util.wrapException(localThrowableCopy);
			} finally {
				stub._servant_postinvoke(servantObject);
			}
		} else {
			try {
				org.omg.CORBA_2_3.portable.InputStream localInputStream = null;
				try {
					OutputStream localOutputStream = ((ObjectImpl) this)._request("_get_description", true);
					localInputStream = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(localOutputStream);
					// read_value can return null here, so callers may receive a missing
					// description as null.
					return (String) localInputStream.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
				} catch (ApplicationException localApplicationException) {
					localInputStream = (org.omg.CORBA_2_3.portable.InputStream) localApplicationException.getInputStream();
					String str = localInputStream.read_string();
					throw new UnexpectedException(str);
				} catch (RemarshalException localRemarshalException) {
					return getDescription();
				} finally {
					_releaseReply(localInputStream);
				}
			} catch (SystemException localSystemException) {
				throw Util.mapSystemException(localSystemException);
			}
		}
	}

	/**
	 * Mirrors setDisplayName for the description attribute, sending the value under the
	 * _set_description operation.
	 */
	public void setDescription(String paramString) throws RemoteException {
		if (Util.isLocal(this)) {
			Class localClass = class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase == null ? (class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase = class$("com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase"))
					: class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase;
			Stub stub = this;
			ServantObject servantObject = ((ObjectImpl) stub)._servant_preinvoke("_set_description", localClass);
			if (servantObject == null) {
				setDescription(paramString);
			} else {
				try {
					((MemberGroupDescriptionBase) servantObject.servant).setDescription(paramString);
				} catch (Throwable localThrowable) {
					Throwable localThrowableCopy = (Throwable) Util.copyObject(localThrowable, stub._orb());
					throw Util.wrapException(localThrowableCopy);
				} finally {
					stub._servant_postinvoke(servantObject);
				}
			}
		} else {
			try {
				org.omg.CORBA_2_3.portable.InputStream localInputStream = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)
					        ._request("_set_description", true);
					// The description is written as a String value after _request and before
					// _invoke, as the other setters do.
					localOutputStream.write_value(paramString, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
					((ObjectImpl) this)._invoke(localOutputStream);
				} catch (ApplicationException localApplicationException) {
					localInputStream = (org.omg.CORBA_2_3.portable.InputStream) localApplicationException.getInputStream();
					String str = localInputStream.read_string();
					throw new UnexpectedException(str);
				} catch (RemarshalException localRemarshalException) {
					setDescription(paramString);
				} finally {
					_releaseReply(localInputStream);
				}
			} catch (SystemException localSystemException) {
				throw Util.mapSystemException(localSystemException);
			}
		}
	}

	/**
	 * Returns the language id. Unlike the String getters, the local Integer is passed through
	 * Util.copyObject; remotely, it is read as an Integer valuetype, so a null id can come back as
	 * well as a number.
	 */
	public Integer getLanguageId() throws RemoteException {
		if (Util.isLocal(this)) {
			Class localClass = class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase == null ? (class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase = class$("com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase"))
					: class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase;
			Stub stub = this;
			ServantObject servantObject = ((ObjectImpl) stub)._servant_preinvoke("_get_languageId", localClass);
			if (servantObject == null)
				return getLanguageId();
			try {
				// The servant's value is copied against this stub's ORB before it is returned, as
				// the Long getter does.
				Integer localInteger2 = ((MemberGroupDescriptionBase) servantObject.servant).getLanguageId();
				return (Integer) Util.copyObject(localInteger2, stub._orb());
			} catch (Throwable localThrowable) {
				Throwable localThrowableCopy = (Throwable) Util.copyObject(localThrowable, stub._orb());
				throw Util.wrapException(localThrowableCopy);
			} finally {
				stub._servant_postinvoke(servantObject);
			}
		} else {
			try {
				org.omg.CORBA_2_3.portable.InputStream localInputStream = null;
				try {
					OutputStream localOutputStream = ((ObjectImpl) this)._request("_get_languageId", true);
					localInputStream = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(localOutputStream);
					// The Integer class tells read_value what to decode; no primitive int reader
					// is used, so the boxed form and its null survive the trip.
					return (Integer) localInputStream.read_value(class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer);
				} catch (ApplicationException localApplicationException) {
					localInputStream = (org.omg.CORBA_2_3.portable.InputStream) localApplicationException.getInputStream();
					String str = localInputStream.read_string();
					throw new UnexpectedException(str);
				} catch (RemarshalException localRemarshalException) {
					return getLanguageId();
				} finally {
					_releaseReply(localInputStream);
				}
			} catch (SystemException localSystemException) {
				throw Util.mapSystemException(localSystemException);
			}
		}
	}

	/**
	 * Same pattern as getLanguageId, with a Long id: it is copied locally and read as a Long
	 * valuetype remotely under the _get_mbrgrpId operation.
	 */
	public Long getMbrgrpId() throws RemoteException {
		if (Util.isLocal(this)) {
			Class localClass = class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase == null ? (class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase = class$("com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase"))
					: class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase;
			Stub stub = this;
			ServantObject servantObject = ((ObjectImpl) stub)._servant_preinvoke("_get_mbrgrpId", localClass);
			if (servantObject == null)
				return getMbrgrpId();
			try {
				Long localLong2 = ((MemberGroupDescriptionBase) servantObject.servant).getMbrgrpId();
				return (Long) Util.copyObject(localLong2, stub._orb());
			} catch (Throwable localThrowable) {
				Throwable localThrowableCopy = (Throwable) Util.copyObject(localThrowable, stub._orb());
				throw Util.wrapException(localThrowableCopy);
			} finally {
				stub._servant_postinvoke(servantObject);
			}
		} else {
			try {
				org.omg.CORBA_2_3.portable.InputStream localInputStream = null;
				try {
					OutputStream localOutputStream = ((ObjectImpl) this)._request("_get_mbrgrpId", true);
					localInputStream = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(localOutputStream);
					// A Long is decoded as a boxed value, so a null id is returned as null rather
					// than as zero.
					return (Long) localInputStream.read_value(class$java$lang$Long == null ? (class$java$lang$Long = class$("java.lang.Long")) : class$java$lang$Long);
				} catch (ApplicationException localApplicationException) {
					localInputStream = (org.omg.CORBA_2_3.portable.InputStream) localApplicationException.getInputStream();
					String str = localInputStream.read_string();
					throw new UnexpectedException(str);
				} catch (RemarshalException localRemarshalException) {
					return getMbrgrpId();
				} finally {
					_releaseReply(localInputStream);
				}
			} catch (SystemException localSystemException) {
				throw Util.mapSystemException(localSystemException);
			}
		}
	}

	/**
	 * Locally, the Integer argument is copied before the servant sees it; remotely, it is written
	 * as an Integer value. A RemarshalException resends the same argument.
	 */
	public void setLanguageId(Integer paramInteger) throws RemoteException {
		if (Util.isLocal(this)) {
			Class localClass = class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase == null ? (class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase = class$("com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase"))
					: class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase;
			Stub stub = this;
			ServantObject servantObject = ((ObjectImpl) stub)._servant_preinvoke("_set_languageId", localClass);
			if (servantObject == null) {
				setLanguageId(paramInteger);
			} else {
				try {
					// The copy is made inside the try, so a failure here is wrapped and the
					// servant is still released in the finally block.
					Integer localInteger2 = (Integer) Util.copyObject(paramInteger, stub._orb());
					((MemberGroupDescriptionBase) servantObject.servant).setLanguageId(localInteger2);
				} catch (Throwable localThrowable) {
					Throwable localThrowableCopy = (Throwable) Util.copyObject(localThrowable, stub._orb());
					throw Util.wrapException(localThrowableCopy);
				} finally {
					stub._servant_postinvoke(servantObject);
				}
			}
		} else {
			try {
				org.omg.CORBA_2_3.portable.InputStream localInputStream = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)
					        ._request("_set_languageId", true);
					// The boxed Integer is written as a value, so null can be sent as well as a
					// number.
					localOutputStream.write_value(paramInteger, class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer);
					((ObjectImpl) this)._invoke(localOutputStream);
				} catch (ApplicationException localApplicationException) {
					localInputStream = (org.omg.CORBA_2_3.portable.InputStream) localApplicationException.getInputStream();
					String str = localInputStream.read_string();
					throw new UnexpectedException(str);
				} catch (RemarshalException localRemarshalException) {
					setLanguageId(paramInteger);
				} finally {
					_releaseReply(localInputStream);
				}
			} catch (SystemException localSystemException) {
				throw Util.mapSystemException(localSystemException);
			}
		}
	}

	/**
	 * Same pattern as setLanguageId, with a Long id sent under the _set_mbrgrpId operation.
	 */
	public void setMbrgrpId(Long paramLong) throws RemoteException {
		if (Util.isLocal(this)) {
			Class localClass = class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase == null ? (class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase = class$("com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase"))
					: class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase;
			Stub stub = this;
			ServantObject servantObject = ((ObjectImpl) stub)._servant_preinvoke("_set_mbrgrpId", localClass);
			if (servantObject == null) {
				setMbrgrpId(paramLong);
			} else {
				try {
					// Copies the Long before the servant receives it, as the other setters copy
					// their boxed arguments.
					Long localLong2 = (Long) Util.copyObject(paramLong, stub._orb());
					((MemberGroupDescriptionBase) servantObject.servant).setMbrgrpId(localLong2);
				} catch (Throwable localThrowable) {
					Throwable localThrowableCopy = (Throwable) Util.copyObject(localThrowable, stub._orb());
					throw Util.wrapException(localThrowableCopy);
				} finally {
					stub._servant_postinvoke(servantObject);
				}
			}
		} else {
			try {
				org.omg.CORBA_2_3.portable.InputStream localInputStream = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)
					        ._request("_set_mbrgrpId", true);
					// Writes the id as a Long value; a null argument is sent as a null value
					// rather than rejected.
					localOutputStream.write_value(paramLong, class$java$lang$Long == null ? (class$java$lang$Long = class$("java.lang.Long")) : class$java$lang$Long);
					((ObjectImpl) this)._invoke(localOutputStream);
				} catch (ApplicationException localApplicationException) {
					localInputStream = (org.omg.CORBA_2_3.portable.InputStream) localApplicationException.getInputStream();
					String str = localInputStream.read_string();
					throw new UnexpectedException(str);
				} catch (RemarshalException localRemarshalException) {
					setMbrgrpId(paramLong);
				} finally {
					_releaseReply(localInputStream);
				}
			} catch (SystemException localSystemException) {
				throw Util.mapSystemException(localSystemException);
			}
		}
	}

	// Loads a class by name, turning a missing class into NoClassDefFoundError
	static Class class$(String paramString) {
		// Turns the checked ClassNotFoundException into an Error, so the inline caching
		// expressions that call this need no try block. Class.forName resolves the name through
		// the loader that defined this stub class.
		Class localClass;
		try {
			localClass = Class.forName(paramString);
		} catch (ClassNotFoundException localClassNotFoundException) {
			// Only the message of the ClassNotFoundException is carried into the
			// NoClassDefFoundError.
			throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
		}
		return localClass;
	}
}
