/*
 * Acts as the client-side proxy for RoleDescriptionHomeBase over RMI-IIOP, turning each home call
 * into either a direct call on a servant in the same ORB or a CORBA request to a remote one. All
 * five methods follow one pattern. Util.isLocal picks the path. The local path copies arguments,
 * results and exceptions so caller and callee never share objects, and the remote path marshals
 * arguments into a request named after the operation, then reads the reply. The static Class
 * fields are a shared lazy cache filled through class$ and passed to the streams so they know
 * which type to write or read. Declared EJB exceptions reach the caller as themselves, and CORBA
 * system failures become RemoteException subclasses.
 */
package com.ibm.commerce.user.objimpl;

import javax.rmi.CORBA.Util;

import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _RoleDescriptionHomeBase_Stub extends javax.rmi.CORBA.Stub implements com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase, java.rmi.Remote {

	/**
	 * Repository IDs this stub claims to implement. _ids returns this array itself rather than a
	 * copy, so callers share it and must not modify it.
	 */
	private static final String _type_ids[] = {
		"RMI:com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase:0000000000000000"
	};

	public String[] _ids() {
		return _type_ids;
	}
	/**
	 * Lazily resolved Class objects, null until the first call that needs one. Each use site tests
	 * for null and stores the result of class$, so two threads racing at worst resolve the same
	 * class twice and store equal values.
	 */
	static java.lang.Class class$java$lang$Integer;
	static java.lang.Class class$java$lang$String;
	static java.lang.Class class$com$ibm$commerce$user$objects$RoleDescription;
	static java.lang.Class class$javax$ejb$CreateException;
	static java.lang.Class class$com$ibm$commerce$user$objimpl$RoleDescriptionHomeBase;
	static java.lang.Class class$com$ibm$commerce$user$objects$RoleDescriptionKey;
	static java.lang.Class class$javax$ejb$FinderException;
	static java.lang.Class class$java$util$Enumeration;

	/**
	 * Loads a class by its fully qualified name for the caches above. A missing class surfaces as
	 * NoClassDefFoundError with the original message, which is unchecked, so no method here has to
	 * declare it.
	 */
	static java.lang.Class class$(java.lang.String className) {
		try {
			return (java.lang.Class.forName(className));
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Asks the home to create a role description from a role, a language and a text, and returns a
	 * reference to it. A CreateException raised by the bean reaches the caller unchanged on both
	 * the local and the remote path.
	 */
	public com.ibm.commerce.user.objects.RoleDescription create(java.lang.Integer roleId, java.lang.Integer languageId, java.lang.String description) throws javax.ejb.CreateException, java.rmi.RemoteException {
		if (Util.isLocal(this)) {
			// Co-located servant: call it directly with copied arguments and result
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("create", class$com$ibm$commerce$user$objimpl$RoleDescriptionHomeBase != null ? class$com$ibm$commerce$user$objimpl$RoleDescriptionHomeBase : (class$com$ibm$commerce$user$objimpl$RoleDescriptionHomeBase = class$("com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase")));
			// A null servant means the ORB declined local dispatch, so the method calls itself and
			// starts again from the isLocal check.
			if (so == null) {
				return create(roleId, languageId, description);
			}
			try {
				// Copying all three arguments in one copyObjects call keeps any sharing among them
				// intact, matching what marshalling them over the wire would give.
				java.lang.Object copies[] = Util.copyObjects(new java.lang.Object[] {roleId, languageId, description}, _orb());
				roleId = (java.lang.Integer) copies[0];
				languageId = (java.lang.Integer) copies[1];
				description = (java.lang.String) copies[2];
				// The servant's return value is copied too, so the caller cannot reach state held
				// on the bean side through it.
				com.ibm.commerce.user.objects.RoleDescription $result = (com.ibm.commerce.user.objects.RoleDescription) Util.copyObject(((com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase) so.servant).create(roleId, languageId, description), _orb());
				return $result;
			} catch (java.lang.Throwable ex) {
				// The thrown object is copied before rethrow for the same isolation. Only
				// CreateException passes through as itself, and anything else, runtime errors
				// included, is converted by Util.wrapException.
				java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.CreateException) {
					throw (javax.ejb.CreateException) exCopy;
				}
				throw Util.wrapException(exCopy);
			} finally {
				// Pairs with _servant_preinvoke and runs on return and on throw alike, so every
				// servant obtained is handed back.
				_servant_postinvoke(so);
			}
		}
		try {
			com.ibm.commerce.user.objects.RoleDescription $result = null;
			InputStream $in = null;
			try {
				// The flag true marks a call that expects a reply. The operation name is what the
				// receiving side dispatches on, so it must match the remote method exactly.
				OutputStream $out = (OutputStream) _request("create", true);
				// Arguments are written as values in parameter order and read back in the same
				// order, so reordering these writes would scramble the call.
				$out.write_value(roleId, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
				$out.write_value(languageId, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
				$out.write_value(description, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
				$in = (InputStream) _invoke($out);
				// The created entity comes back as an object reference, so read_Object with the
				// RoleDescription class yields a proxy of that type rather than a local copy.
				$result = (com.ibm.commerce.user.objects.RoleDescription) $in.read_Object(class$com$ibm$commerce$user$objects$RoleDescription != null ? class$com$ibm$commerce$user$objects$RoleDescription : (class$com$ibm$commerce$user$objects$RoleDescription = class$("com.ibm.commerce.user.objects.RoleDescription")));
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				// A user-exception reply begins with the exception's repository ID string, which
				// is read first to decide how to decode the rest.
				$in = (InputStream) ex.getInputStream();
				java.lang.String _id = $in.read_string();
				// Only the CreateException ID is decoded into a real exception. Any other ID
				// yields UnexpectedException with that ID as its message.
				if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
					throw (javax.ejb.CreateException) $in.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
				}
				throw new java.rmi.UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				// The ORB asked for the request to be sent again
				return create(roleId, languageId, description);
			} finally {
				// Hands the reply stream back to the ORB whether the call succeeded, failed or is
				// about to be resent.
				_releaseReply($in);
			}
			return $result;
		} catch (org.omg.CORBA.SystemException ex) {
			// CORBA system exceptions, such as communication failures, are turned into the
			// RemoteException form the method declares.
			throw Util.mapSystemException(ex);
		}
	}

	/**
	 * Returns every role description as an Enumeration. It takes no arguments, so the local path
	 * has only the result and exceptions to copy.
	 */
	public java.util.Enumeration findAllRoleDescription() throws javax.ejb.FinderException, java.rmi.RemoteException {
		if (Util.isLocal(this)) {
			// Co-located servant: call it directly with copied result
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findAllRoleDescription", class$com$ibm$commerce$user$objimpl$RoleDescriptionHomeBase != null ? class$com$ibm$commerce$user$objimpl$RoleDescriptionHomeBase : (class$com$ibm$commerce$user$objimpl$RoleDescriptionHomeBase = class$("com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase")));
			if (so == null) {
				return findAllRoleDescription();
			}
			try {
				// The returned Enumeration is copied so the caller never holds the servant's own
				// object.
				java.util.Enumeration $result = (java.util.Enumeration) Util.copyObject(((com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase) so.servant).findAllRoleDescription(), _orb());
				return $result;
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException) exCopy;
				}
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
		try {
			java.util.Enumeration $result = null;
			InputStream $in = null;
			try {
				// No arguments follow, so the request is sent as soon as it is created.
				org.omg.CORBA.portable.OutputStream $out = (org.omg.CORBA.portable.OutputStream) _request("findAllRoleDescription", true);
				$in = (InputStream) _invoke($out);
				// Unlike the single-entity methods, the Enumeration is read as a serialised value
				// with read_value, not as an object reference.
				$result = (java.util.Enumeration) $in.read_value(class$java$util$Enumeration != null ? class$java$util$Enumeration : (class$java$util$Enumeration = class$("java.util.Enumeration")));
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				$in = (InputStream) ex.getInputStream();
				java.lang.String _id = $in.read_string();
				// FinderException is the only declared exception here. Any other ID becomes
				// UnexpectedException.
				if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
					throw (javax.ejb.FinderException) $in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
				}
				throw new java.rmi.UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				// The ORB asked for the request to be sent again
				return findAllRoleDescription();
			} finally {
				// Releases the reply stream on every exit path, including the resend case.
				_releaseReply($in);
			}
			return $result;
		} catch (org.omg.CORBA.SystemException ex) {
			// Maps CORBA system failures to a RemoteException for the caller.
			throw Util.mapSystemException(ex);
		}
	}

	/**
	 * Looks up one role description by its key object. On the local path the key is copied, so the
	 * servant may keep or alter it without touching the caller's instance.
	 */
	public com.ibm.commerce.user.objects.RoleDescription findByPrimaryKey(com.ibm.commerce.user.objects.RoleDescriptionKey pk) throws javax.ejb.FinderException, java.rmi.RemoteException {
		if (Util.isLocal(this)) {
			// Co-located servant: call it directly with copied argument and result
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findByPrimaryKey", class$com$ibm$commerce$user$objimpl$RoleDescriptionHomeBase != null ? class$com$ibm$commerce$user$objimpl$RoleDescriptionHomeBase : (class$com$ibm$commerce$user$objimpl$RoleDescriptionHomeBase = class$("com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase")));
			if (so == null) {
				return findByPrimaryKey(pk);
			}
			try {
				// The key is copied before the servant sees it, and the found entity is copied
				// after, so neither side can change the other's objects.
				pk = (com.ibm.commerce.user.objects.RoleDescriptionKey) Util.copyObject(pk, _orb());
				com.ibm.commerce.user.objects.RoleDescription $result = (com.ibm.commerce.user.objects.RoleDescription) Util.copyObject(((com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase) so.servant).findByPrimaryKey(pk), _orb());
				return $result;
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException) exCopy;
				}
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
		try {
			com.ibm.commerce.user.objects.RoleDescription $result = null;
			InputStream $in = null;
			try {
				OutputStream $out = (OutputStream) _request("findByPrimaryKey", true);
				// The key is written as a value of type RoleDescriptionKey, so its fields travel
				// with the request rather than a reference.
				$out.write_value(pk, class$com$ibm$commerce$user$objects$RoleDescriptionKey != null ? class$com$ibm$commerce$user$objects$RoleDescriptionKey : (class$com$ibm$commerce$user$objects$RoleDescriptionKey = class$("com.ibm.commerce.user.objects.RoleDescriptionKey")));
				$in = (InputStream) _invoke($out);
				// As in create, the found entity is read as a reference and returned as a
				// RoleDescription proxy.
				$result = (com.ibm.commerce.user.objects.RoleDescription) $in.read_Object(class$com$ibm$commerce$user$objects$RoleDescription != null ? class$com$ibm$commerce$user$objects$RoleDescription : (class$com$ibm$commerce$user$objects$RoleDescription = class$("com.ibm.commerce.user.objects.RoleDescription")));
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				$in = (InputStream) ex.getInputStream();
				java.lang.String _id = $in.read_string();
				// Only a FinderException reply is decoded. Other user-exception IDs fall through
				// to UnexpectedException.
				if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
					throw (javax.ejb.FinderException) $in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
				}
				throw new java.rmi.UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				// The ORB asked for the request to be sent again
				return findByPrimaryKey(pk);
			} finally {
				_releaseReply($in);
			}
			return $result;
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}

	/**
	 * Returns the role descriptions for one language as an Enumeration. It has the same shape as
	 * findAllRoleDescription plus a single Integer argument.
	 */
	public java.util.Enumeration findRoleDescriptionByLanguageId(java.lang.Integer languageId) throws javax.ejb.FinderException, java.rmi.RemoteException {
		if (Util.isLocal(this)) {
			// Co-located servant: call it directly with copied argument and result
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findRoleDescriptionByLanguageId", class$com$ibm$commerce$user$objimpl$RoleDescriptionHomeBase != null ? class$com$ibm$commerce$user$objimpl$RoleDescriptionHomeBase : (class$com$ibm$commerce$user$objimpl$RoleDescriptionHomeBase = class$("com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase")));
			if (so == null) {
				return findRoleDescriptionByLanguageId(languageId);
			}
			try {
				// With only one argument there is no sharing between arguments to preserve, so a
				// plain copyObject is enough.
				languageId = (java.lang.Integer) Util.copyObject(languageId, _orb());
				java.util.Enumeration $result = (java.util.Enumeration) Util.copyObject(((com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase) so.servant).findRoleDescriptionByLanguageId(languageId), _orb());
				return $result;
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException) exCopy;
				}
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
		try {
			java.util.Enumeration $result = null;
			InputStream $in = null;
			try {
				OutputStream $out = (OutputStream) _request("findRoleDescriptionByLanguageId", true);
				$out.write_value(languageId, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
				$in = (InputStream) _invoke($out);
				// The collection comes back as a serialised value, read with read_value like the
				// other Enumeration finder.
				$result = (java.util.Enumeration) $in.read_value(class$java$util$Enumeration != null ? class$java$util$Enumeration : (class$java$util$Enumeration = class$("java.util.Enumeration")));
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				$in = (InputStream) ex.getInputStream();
				java.lang.String _id = $in.read_string();
				// FinderException is rebuilt from the rest of the reply stream. Any other ID
				// becomes UnexpectedException.
				if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
					throw (javax.ejb.FinderException) $in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
				}
				throw new java.rmi.UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				// The ORB asked for the request to be sent again
				return findRoleDescriptionByLanguageId(languageId);
			} finally {
				// Returns the reply stream to the ORB even when an exception is being thrown.
				_releaseReply($in);
			}
			return $result;
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}

	/**
	 * Finds the single role description for a role in a language. If both arguments are the same
	 * Integer object, copyObjects hands the servant one shared copy, just as marshalling would.
	 */
	public com.ibm.commerce.user.objects.RoleDescription findRoleDescriptionByRoleIdAndLanguageId(java.lang.Integer roleId, java.lang.Integer languageId) throws javax.ejb.FinderException, java.rmi.RemoteException {
		if (Util.isLocal(this)) {
			// Co-located servant: call it directly with copied arguments and result
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findRoleDescriptionByRoleIdAndLanguageId", class$com$ibm$commerce$user$objimpl$RoleDescriptionHomeBase != null ? class$com$ibm$commerce$user$objimpl$RoleDescriptionHomeBase : (class$com$ibm$commerce$user$objimpl$RoleDescriptionHomeBase = class$("com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase")));
			if (so == null) {
				return findRoleDescriptionByRoleIdAndLanguageId(roleId, languageId);
			}
			try {
				java.lang.Object copies[] = Util.copyObjects(new java.lang.Object[] {roleId, languageId}, _orb());
				roleId = (java.lang.Integer) copies[0];
				languageId = (java.lang.Integer) copies[1];
				// The servant receives only the copied Integers, and its result is copied before
				// it is returned.
				com.ibm.commerce.user.objects.RoleDescription $result = (com.ibm.commerce.user.objects.RoleDescription) Util.copyObject(((com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase) so.servant).findRoleDescriptionByRoleIdAndLanguageId(roleId, languageId), _orb());
				return $result;
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException) exCopy;
				}
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
		try {
			com.ibm.commerce.user.objects.RoleDescription $result = null;
			InputStream $in = null;
			try {
				OutputStream $out = (OutputStream) _request("findRoleDescriptionByRoleIdAndLanguageId", true);
				// roleId is written before languageId, and the receiving side reads them in that
				// order.
				$out.write_value(roleId, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
				$out.write_value(languageId, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
				$in = (InputStream) _invoke($out);
				// The match is returned as a RoleDescription reference read with read_Object.
				$result = (com.ibm.commerce.user.objects.RoleDescription) $in.read_Object(class$com$ibm$commerce$user$objects$RoleDescription != null ? class$com$ibm$commerce$user$objects$RoleDescription : (class$com$ibm$commerce$user$objects$RoleDescription = class$("com.ibm.commerce.user.objects.RoleDescription")));
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				$in = (InputStream) ex.getInputStream();
				java.lang.String _id = $in.read_string();
				if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
					throw (javax.ejb.FinderException) $in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
				}
				// An ID other than FinderException's is reported as UnexpectedException carrying
				// that ID.
				throw new java.rmi.UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				// The ORB asked for the request to be sent again
				return findRoleDescriptionByRoleIdAndLanguageId(roleId, languageId);
			} finally {
				// Releases the reply whatever the outcome of the call.
				_releaseReply($in);
			}
			return $result;
		} catch (org.omg.CORBA.SystemException ex) {
			// Converts CORBA system exceptions to the RemoteException form declared by this
			// method.
			throw Util.mapSystemException(ex);
		}
	}
}
