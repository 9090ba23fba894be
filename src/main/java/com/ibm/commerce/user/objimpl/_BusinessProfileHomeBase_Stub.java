/*
 * A client-side RMI-IIOP stub for the BusinessProfileHomeBase interface: each of its four methods
 * either sends the call through the ORB or calls a servant in the same process. When Util.isLocal
 * is false, a method opens a request named after the operation, writes its arguments, invokes it
 * and reads the result. Exception replies are turned back into the declared checked exceptions by
 * their repository id. When Util.isLocal is true, it calls the servant between _servant_preinvoke
 * and _servant_postinvoke, copying values so the call keeps pass-by-value rules. All methods share
 * the lazily filled static Class caches through class$.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.BusinessProfile;
import com.ibm.commerce.user.objects.BusinessProfileKey;

import java.rmi.Remote;
import java.rmi.UnexpectedException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _BusinessProfileHomeBase_Stub extends Stub implements 
		BusinessProfileHomeBase, Remote {
	/**
	 * Repository id returned by _ids(); the ORB uses it to match this stub's object reference to
	 * the BusinessProfileHomeBase interface.
	 */
	private static final String[] _type_ids = { "RMI:com.ibm.commerce.user.objimpl.BusinessProfileHomeBase:0000000000000000" };

	/**
	 * Returns the static array itself, so every stub instance reports the same id.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Each static Class field starts null and is filled on first use by the expression "field !=
	 * null ? field : (field = class$(name))", so Class.forName runs once per class name rather
	 * than on every call.
	 */
	static Class longClass;

	static Class businessProfileClass;

	static Class namingExceptionClass;

	static Class createExceptionClass;

	static Class finderExceptionClass;

	static Class homeBaseClass;

	static Class hashtableClass;

	static Class businessProfileKeyClass;

	static Class stringClass;

	static Class enumerationClass;

	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so the caching
	 * expressions can call this inline in methods whose throws clauses do not list it.
	 */
	static Class class$(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException exception) {
			throw new NoClassDefFoundError(exception.getMessage());
		}
	}

	/**
	 * Creates a BusinessProfile from two Long values, sending them over IIOP or passing copies of
	 * them to a local servant.
	 */
	public BusinessProfile create(Long firstId, Long secondId)
			throws javax.naming.NamingException, javax.ejb.CreateException,
			java.rmi.RemoteException, javax.ejb.FinderException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					// The operation name spells out the parameter types, so the server can tell
					// this create from the Hashtable overload; the true flag asks for a reply.
					OutputStream _ibmOut = (OutputStream) _request(
							"create__java_lang_Long__java_lang_Long", true);
					_ibmOut.write_value(firstId, longClass != null ? longClass
							: (longClass = class$("java.lang.Long")));
					_ibmOut.write_value(secondId, longClass != null ? longClass
							: (longClass = class$("java.lang.Long")));
					in = (InputStream) _invoke(_ibmOut);
					// The result is read as an object reference for BusinessProfile, so the caller
					// gets a remote reference rather than a copied value.
					return (BusinessProfile) in
							.read_Object(businessProfileClass != null ? businessProfileClass
									: (businessProfileClass = class$("com.ibm.commerce.user.objects.BusinessProfile")));
				} catch (ApplicationException _ibmEx) {
					in = (InputStream) _ibmEx.getInputStream();
					// An exception reply starts with the repository id string, which picks the
					// exception class used to read the rest of the stream.
					String _ibmId = in.read_string();
					if (_ibmId.equals("IDL:javax/naming/NamingEx:1.0"))
						throw (javax.naming.NamingException) in
								.read_value(namingExceptionClass != null ? namingExceptionClass
										: (namingExceptionClass = class$("javax.naming.NamingException")));
					else if (_ibmId.equals("IDL:javax/ejb/CreateEx:1.0"))
						throw (javax.ejb.CreateException) in
								.read_value(createExceptionClass != null ? createExceptionClass
										: (createExceptionClass = class$("javax.ejb.CreateException")));
					else if (_ibmId.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (javax.ejb.FinderException) in
								.read_value(finderExceptionClass != null ? finderExceptionClass
										: (finderExceptionClass = class$("javax.ejb.FinderException")));
					// Reached only when the id matches none of the declared exceptions; the id
					// becomes the message of the UnexpectedException.
					throw new UnexpectedException(_ibmId);
				} catch (RemarshalException _ibmRx) {
					// The ORB asked for the request to be sent again
					return create(firstId, secondId);
				} finally {
					// Runs on success, on a decoded exception and on remarshal, so the reply
					// stream is released on each of these paths.
					_releaseReply(in);
				}
			} catch (SystemException _ibmSys) {
				// ORB system exceptions are converted by Util.mapSystemException into the
				// RemoteException this method declares.
				throw Util.mapSystemException(_ibmSys);
			}
		} else {
			// Local path: _servant_preinvoke returns the servant wrapper for this operation, or
			// null when the servant cannot be used directly.
			ServantObject _so = _servant_preinvoke(
					"create__java_lang_Long__java_lang_Long",
					homeBaseClass != null ? homeBaseClass
							: (homeBaseClass = class$("com.ibm.commerce.user.objimpl.BusinessProfileHomeBase")));
			// With no servant the method calls itself again, which re-checks Util.isLocal and may
			// then take the remote path.
			if (_so == null)
				return create(firstId, secondId);
			try {
				// Both arguments are copied in one copyObjects call, which keeps sharing between
				// them; if firstId and secondId are the same object, they stay one shared copy.
				Object copies[] = Util.copyObjects(new Object[] { firstId, secondId }, _orb());
				Long firstCopy = (Long) copies[0];
				Long secondCopy = (Long) copies[1];
				Object result = ((BusinessProfileHomeBase) _so.servant).create(firstCopy, secondCopy);
				// The result is copied too, so the caller and the servant never hold the same
				// object.
				return (BusinessProfile) Util.copyObject(result, _orb());
			} catch (Throwable thrown) {
				// The thrown object is copied before it is rethrown, for the same value semantics;
				// only the declared types are rethrown as they are.
				Throwable thrownCopy = (Throwable) Util.copyObject(thrown,
						_orb());
				if (thrownCopy instanceof javax.naming.NamingException)
					throw (javax.naming.NamingException) thrownCopy;
				else if (thrownCopy instanceof javax.ejb.CreateException)
					throw (javax.ejb.CreateException) thrownCopy;
				else if (thrownCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException) thrownCopy;
				else
					throw Util.wrapException(thrownCopy);
			} finally {
				// Must pair with the _servant_preinvoke that returned a non-null servant, so it
				// sits in finally and runs whether the call returned or threw.
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Creates a BusinessProfile from a Hashtable of properties, using the same remote and local
	 * paths as the two-Long create.
	 */
	public BusinessProfile create(Hashtable properties)
			throws javax.naming.NamingException, javax.ejb.CreateException,
			java.rmi.RemoteException, javax.ejb.FinderException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream _ibmOut = (OutputStream) _request(
							"create__java_util_Hashtable", true);
					// The Hashtable is marshalled as a value, so the server gets its own copy of
					// the table's contents.
					_ibmOut.write_value(properties,
							hashtableClass != null ? hashtableClass
									: (hashtableClass = class$("java.util.Hashtable")));
					in = (InputStream) _invoke(_ibmOut);
					return (BusinessProfile) in
							.read_Object(businessProfileClass != null ? businessProfileClass
									: (businessProfileClass = class$("com.ibm.commerce.user.objects.BusinessProfile")));
				} catch (ApplicationException _ibmEx) {
					in = (InputStream) _ibmEx.getInputStream();
					String _ibmId = in.read_string();
					if (_ibmId.equals("IDL:javax/naming/NamingEx:1.0"))
						throw (javax.naming.NamingException) in
								.read_value(namingExceptionClass != null ? namingExceptionClass
										: (namingExceptionClass = class$("javax.naming.NamingException")));
					else if (_ibmId.equals("IDL:javax/ejb/CreateEx:1.0"))
						throw (javax.ejb.CreateException) in
								.read_value(createExceptionClass != null ? createExceptionClass
										: (createExceptionClass = class$("javax.ejb.CreateException")));
					else if (_ibmId.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (javax.ejb.FinderException) in
								.read_value(finderExceptionClass != null ? finderExceptionClass
										: (finderExceptionClass = class$("javax.ejb.FinderException")));
					throw new UnexpectedException(_ibmId);
				} catch (RemarshalException _ibmRx) {
					// The ORB asked for the request to be sent again
					return create(properties);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException _ibmSys) {
				throw Util.mapSystemException(_ibmSys);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"create__java_util_Hashtable",
					homeBaseClass != null ? homeBaseClass
							: (homeBaseClass = class$("com.ibm.commerce.user.objimpl.BusinessProfileHomeBase")));
			if (_so == null)
				return create(properties);
			try {
				// The servant gets a copy of the table, so any change it makes does not reach the
				// caller's Hashtable.
				Object result = Util.copyObject(properties, _orb());
				Hashtable hashtable = (Hashtable) result;
				result = ((BusinessProfileHomeBase) _so.servant)
						.create(hashtable);
				return (BusinessProfile) Util.copyObject(result, _orb());
			} catch (Throwable thrown) {
				Throwable thrownCopy = (Throwable) Util.copyObject(thrown,
						_orb());
				if (thrownCopy instanceof javax.naming.NamingException)
					throw (javax.naming.NamingException) thrownCopy;
				else if (thrownCopy instanceof javax.ejb.CreateException)
					throw (javax.ejb.CreateException) thrownCopy;
				else if (thrownCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException) thrownCopy;
				else
					throw Util.wrapException(thrownCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Looks up one BusinessProfile by key; FinderException is the only checked exception it
	 * declares, so that is the only repository id it decodes.
	 */
	public BusinessProfile findByPrimaryKey(BusinessProfileKey key)
			throws java.rmi.RemoteException, javax.ejb.FinderException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream _ibmOut = (OutputStream) _request(
							"findByPrimaryKey", true);
					// The key is sent as a value of type BusinessProfileKey.
					_ibmOut.write_value(key,
							businessProfileKeyClass != null ? businessProfileKeyClass
									: (businessProfileKeyClass = class$("com.ibm.commerce.user.objects.BusinessProfileKey")));
					in = (InputStream) _invoke(_ibmOut);
					return (BusinessProfile) in
							.read_Object(businessProfileClass != null ? businessProfileClass
									: (businessProfileClass = class$("com.ibm.commerce.user.objects.BusinessProfile")));
				} catch (ApplicationException _ibmEx) {
					in = (InputStream) _ibmEx.getInputStream();
					String _ibmId = in.read_string();
					if (_ibmId.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (javax.ejb.FinderException) in
								.read_value(finderExceptionClass != null ? finderExceptionClass
										: (finderExceptionClass = class$("javax.ejb.FinderException")));
					throw new UnexpectedException(_ibmId);
				} catch (RemarshalException _ibmRx) {
					// The ORB asked for the request to be sent again
					return findByPrimaryKey(key);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException _ibmSys) {
				throw Util.mapSystemException(_ibmSys);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"findByPrimaryKey",
					homeBaseClass != null ? homeBaseClass
							: (homeBaseClass = class$("com.ibm.commerce.user.objimpl.BusinessProfileHomeBase")));
			if (_so == null)
				return findByPrimaryKey(key);
			try {
				// The key is copied before the servant sees it, as the create methods do with
				// their arguments.
				Object result = Util.copyObject(key, _orb());
				BusinessProfileKey businessprofilekey = (BusinessProfileKey) result;
				result = ((BusinessProfileHomeBase) _so.servant)
						.findByPrimaryKey(businessprofilekey);
				return (BusinessProfile) Util.copyObject(result, _orb());
			} catch (Throwable thrown) {
				Throwable thrownCopy = (Throwable) Util.copyObject(thrown,
						_orb());
				if (thrownCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException) thrownCopy;
				else
					throw Util.wrapException(thrownCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Returns an Enumeration of matches for a requisitioner id, following the same dispatch as
	 * findByPrimaryKey.
	 */
	public Enumeration findByRequisitionerId(String requisitionerId)
			throws java.rmi.RemoteException, javax.ejb.FinderException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream _ibmOut = (OutputStream) _request(
							"findByRequisitionerId", true);
					_ibmOut.write_value(requisitionerId,
							stringClass != null ? stringClass
									: (stringClass = class$("java.lang.String")));
					in = (InputStream) _invoke(_ibmOut);
					// Unlike the other methods, the result is read with read_value as an
					// Enumeration value, not as an object reference.
					return (Enumeration) in
							.read_value(enumerationClass != null ? enumerationClass
									: (enumerationClass = class$("java.util.Enumeration")));
				} catch (ApplicationException _ibmEx) {
					in = (InputStream) _ibmEx.getInputStream();
					String _ibmId = in.read_string();
					if (_ibmId.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (javax.ejb.FinderException) in
								.read_value(finderExceptionClass != null ? finderExceptionClass
										: (finderExceptionClass = class$("javax.ejb.FinderException")));
					throw new UnexpectedException(_ibmId);
				} catch (RemarshalException _ibmRx) {
					// The ORB asked for the request to be sent again
					return findByRequisitionerId(requisitionerId);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException _ibmSys) {
				throw Util.mapSystemException(_ibmSys);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"findByRequisitionerId",
					homeBaseClass != null ? homeBaseClass
							: (homeBaseClass = class$("com.ibm.commerce.user.objimpl.BusinessProfileHomeBase")));
			if (_so == null)
				return findByRequisitionerId(requisitionerId);
			try {
				// The String argument goes to the servant without a copyObject step; only the
				// returned Enumeration and any thrown exception are copied.
				Object result = ((BusinessProfileHomeBase) _so.servant)
						.findByRequisitionerId(requisitionerId);
				return (Enumeration) Util.copyObject(result, _orb());
			} catch (Throwable thrown) {
				Throwable thrownCopy = (Throwable) Util.copyObject(thrown,
						_orb());
				// A FinderException is rethrown as it is; any other Throwable goes to
				// Util.wrapException, and its result is thrown.
				if (thrownCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException) thrownCopy;
				else
					throw Util.wrapException(thrownCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
}
