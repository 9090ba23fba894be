/*
 * Lets a client call the UserRegistryHome EJB home through RMI-IIOP, whether the home bean runs in
 * this process or in another server. Every business method follows the same two-way pattern. When
 * Util.isLocal reports a colocated servant, the method fetches it with _servant_preinvoke and
 * calls it directly, passing arguments, results and exceptions through Util.copyObject so the
 * caller keeps pass-by-value semantics. Otherwise it marshals the arguments with _request, sends
 * them with _invoke and unmarshals the reply. Application exceptions are translated by their
 * repository id and CORBA system exceptions by Util.mapSystemException. The only shared state is
 * the _type_ids array and the static Class fields, which are filled lazily by loadClass.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.UserRegistryHomeBase;
import com.ibm.commerce.user.objimpl.UserRegistryInputData;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client proxy for the home interface. Each call pairs _servant_preinvoke with
 * _servant_postinvoke, or _request and _invoke with _releaseReply, so that ORB resources are
 * returned on every exit path.
 */
public class _UserRegistryHome_Stub extends Stub implements UserRegistryHome {
	/**
	 * Repository ids of the remote interfaces this object claims to support, ordered from the most
	 * derived type down to EJBHome. The ORB compares against this list when narrowing a reference
	 * to one of these types.
	 */
	private static final String[] _type_ids = { "RMI:com.ibm.commerce.user.objects.UserRegistryHome:0000000000000000",
			"RMI:com.ibm.commerce.user.objimpl.UserRegistryHomeBase:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000" };

	/**
	 * Returns the shared static array itself rather than a copy, so any caller that wrote into it
	 * would change the ids for every instance.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * This field and the Class fields below start as null and are resolved on first use through
	 * loadClass. The assignments are unsynchronized, so concurrent first calls may each resolve
	 * the same name and store the result of Class.forName for it.
	 */
	static Class userRegistryInputDataClass;

	static Class userRegistryClass;

	static Class namingExceptionClass;

	static Class createExceptionClass;

	static Class finderExceptionClass;

	static Class userRegistryHomeBaseClass;

	static Class longClass;

	static Class stringClass;

	static Class hashtableClass;

	static Class enumerationClass;

	static Class integerClass;

	static Class userRegistryKeyClass;

	static Class removeExceptionClass;

	static Class ejbHomeClass;

	static Class ejbMetaDataClass;

	static Class homeHandleClass;

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked error. That
	 * lets the class lookups sit inside conditional expressions in methods whose throws clauses
	 * could not declare the checked exception.
	 */
	static Class loadClass(String paramString) {
		try {
			return Class.forName(paramString);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Creates a registry entry from an input-data object and returns the remote UserRegistry. On
	 * both the local and remote path, only NamingException, CreateException and FinderException
	 * reach the caller unchanged; every other failure arrives as a RemoteException.
	 */
	public UserRegistry create(UserRegistryInputData paramUserRegistryInputData) throws NamingException,
			CreateException, RemoteException, FinderException {
		// True only when the ORB reports that the target servant lives in this process, in which
		// case marshalling is skipped.
		if (Util.isLocal(this)) {
			// The operation name must match the one used on the remote path. The class argument is
			// the type the servant is expected to implement; a null result means the servant
			// cannot be used locally for this call.
			ServantObject servantObject = _servant_preinvoke("create__com_ibm_commerce_user_objimpl_UserRegistryInputData",
					userRegistryHomeBaseClass != null ? userRegistryHomeBaseClass : (userRegistryHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.UserRegistryHomeBase")));
			// Retries the whole call. Util.isLocal is evaluated again, so the retry may take the
			// remote path instead.
			if (servantObject == null)
				return create(paramUserRegistryInputData);
			try {
				// Copies the argument before the bean sees it, so changes the bean makes to its
				// parameter do not show through in the caller's object.
				paramUserRegistryInputData = (UserRegistryInputData) Util.copyObject(paramUserRegistryInputData,
						((ObjectImpl) this)._orb());
				// The returned reference is also passed through copyObject, so the caller gets a
				// value connected to this ORB rather than the servant's own object.
				UserRegistry userRegistry = (UserRegistry) Util.copyObject(
						((UserRegistryHomeBase) servantObject.servant).create(paramUserRegistryInputData),
						((ObjectImpl) this)._orb());
				return userRegistry;
			} catch (Throwable throwable) {
				// The exception is copied like any other value. The declared checked types are
				// then rethrown as they are, and anything else goes to Util.wrapException, which
				// turns it into the client-side RemoteException.
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
				if (throwable1 instanceof NamingException)
					throw (NamingException) throwable1;
				if (throwable1 instanceof CreateException)
					throw (CreateException) throwable1;
				if (throwable1 instanceof FinderException)
					throw (FinderException) throwable1;
				throw Util.wrapException(throwable1);
			} finally {
				// Runs on success, on exception and after the retry-free return, so every
				// successful _servant_preinvoke is matched.
				_servant_postinvoke(servantObject);
			}
		}
		// Remote path: one request per call, with the arguments written in the order the server
		// reads them.
		try {
			// Declared before the inner try so the finally block can release whatever reply stream
			// was obtained, including the one taken from an ApplicationException.
			InputStream inputStream = null;
			try {
				// The boolean true asks for a two-way request, meaning the client waits for a
				// reply.
				OutputStream outputStream = (OutputStream) _request("create__com_ibm_commerce_user_objimpl_UserRegistryInputData", true);
				// Sends the input data as a serializable value; the explicit class tells the
				// stream which type to marshal.
				outputStream
						.write_value(paramUserRegistryInputData,
								userRegistryInputDataClass != null ? userRegistryInputDataClass : (userRegistryInputDataClass = loadClass("com.ibm.commerce.user.objimpl.UserRegistryInputData")));
				// Sends the request and blocks until the reply or an exception comes back.
				inputStream = (InputStream) _invoke(outputStream);
				// read_Object reads an object reference and narrows it using the UserRegistry
				// class, so the caller receives a remote reference rather than a copy of the bean.
				UserRegistry userRegistry = (UserRegistry) inputStream
						.read_Object(userRegistryClass != null ? userRegistryClass : (userRegistryClass = loadClass("com.ibm.commerce.user.objects.UserRegistry")));
				return userRegistry;
			} catch (ApplicationException applicationException) {
				// The server raised a declared exception. Its reply stream begins with the
				// exception's repository id, which must be read before the exception value.
				inputStream = (InputStream) applicationException.getInputStream();
				String str = inputStream.read_string();
				// Each id selects the class used to read the value that follows. For example,
				// "IDL:javax/ejb/CreateEx:1.0" reads and throws a CreateException.
				if (str.equals("IDL:javax/naming/NamingEx:1.0"))
					throw (NamingException) inputStream
							.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
				if (str.equals("IDL:javax/ejb/CreateEx:1.0"))
					throw (CreateException) inputStream
							.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
				if (str.equals("IDL:javax/ejb/FinderEx:1.0"))
					throw (FinderException) inputStream
							.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
				// Any id not listed here was not declared by this method, so it is reported as an
				// UnexpectedException carrying the id text.
				throw new UnexpectedException(str);
			} catch (RemarshalException remarshalException) {
				// The ORB has asked for the request to be sent again; calling the method again
				// builds a fresh request with the same argument.
				return create(paramUserRegistryInputData);
			} finally {
				// Releases the reply stream on every exit from the inner try.
				_releaseReply(inputStream);
			}
		} catch (SystemException systemException) {
			// The CORBA system exception is converted into the RemoteException subtype that
			// mapSystemException associates with it, so callers only see RMI exception types.
			throw Util.mapSystemException(systemException);
		}
	}

	/**
	 * Creates a registry entry from a Long and a String. The flow and exception handling are the
	 * same as in the input-data overload.
	 */
	public UserRegistry create(Long paramLong, String paramString) throws NamingException, CreateException, RemoteException, FinderException {
		if (Util.isLocal(this)) {
			// The operation name carries the parameter types so the server can tell the create
			// overloads apart; the String parameter is named after its CORBA WStringValue mapping.
			ServantObject servantObject = _servant_preinvoke("create__java_lang_Long__CORBA_WStringValue",
					userRegistryHomeBaseClass != null ? userRegistryHomeBaseClass : (userRegistryHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.UserRegistryHomeBase")));
			if (servantObject == null)
				return create(paramLong, paramString);
			try {
				Object[] arrayOfObject = { paramLong, paramString };
				// Both arguments are copied in one copyObjects call, which keeps any sharing
				// between them in the copies, as RMI semantics require.
				arrayOfObject = Util.copyObjects(arrayOfObject, ((ObjectImpl) this)._orb());
				paramLong = (Long) arrayOfObject[0];
				paramString = (String) arrayOfObject[1];
				UserRegistry userRegistry = (UserRegistry) Util.copyObject(
						((UserRegistryHomeBase) servantObject.servant).create(paramLong, paramString), ((ObjectImpl) this)._orb());
				return userRegistry;
			} catch (Throwable throwable) {
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
				if (throwable1 instanceof NamingException)
					throw (NamingException) throwable1;
				if (throwable1 instanceof CreateException)
					throw (CreateException) throwable1;
				if (throwable1 instanceof FinderException)
					throw (FinderException) throwable1;
				throw Util.wrapException(throwable1);
			} finally {
				_servant_postinvoke(servantObject);
			}
		}
		try {
			InputStream inputStream = null;
			try {
				OutputStream outputStream = (OutputStream) _request("create__java_lang_Long__CORBA_WStringValue", true);
				// The Long is written first and the String second; the server unmarshals in this
				// order, so the two writes must not be reordered.
				outputStream.write_value(paramLong, longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
				outputStream.write_value(paramString, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
				inputStream = (InputStream) _invoke(outputStream);
				UserRegistry userRegistry = (UserRegistry) inputStream
						.read_Object(userRegistryClass != null ? userRegistryClass : (userRegistryClass = loadClass("com.ibm.commerce.user.objects.UserRegistry")));
				return userRegistry;
			} catch (ApplicationException applicationException) {
				inputStream = (InputStream) applicationException.getInputStream();
				String str = inputStream.read_string();
				if (str.equals("IDL:javax/naming/NamingEx:1.0"))
					throw (NamingException) inputStream
							.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
				if (str.equals("IDL:javax/ejb/CreateEx:1.0"))
					throw (CreateException) inputStream
							.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
				if (str.equals("IDL:javax/ejb/FinderEx:1.0"))
					throw (FinderException) inputStream
							.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
				throw new UnexpectedException(str);
			} catch (RemarshalException remarshalException) {
				return create(paramLong, paramString);
			} finally {
				_releaseReply(inputStream);
			}
		} catch (SystemException systemException) {
			throw Util.mapSystemException(systemException);
		}
	}

	/**
	 * Creates a registry entry from a Hashtable of values, following the same local and remote
	 * flow as the other create overloads.
	 */
	public UserRegistry create(Hashtable paramHashtable) throws NamingException, CreateException, RemoteException, FinderException {
		if (Util.isLocal(this)) {
			ServantObject servantObject = _servant_preinvoke("create__java_util_Hashtable",
					userRegistryHomeBaseClass != null ? userRegistryHomeBaseClass : (userRegistryHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.UserRegistryHomeBase")));
			if (servantObject == null)
				return create(paramHashtable);
			try {
				// The table is copied before the bean runs, so entries the bean adds or removes
				// never reach the caller's Hashtable.
				paramHashtable = (Hashtable) Util.copyObject(paramHashtable, ((ObjectImpl) this)._orb());
				UserRegistry userRegistry = (UserRegistry) Util.copyObject(
						((UserRegistryHomeBase) servantObject.servant).create(paramHashtable), ((ObjectImpl) this)._orb());
				return userRegistry;
			} catch (Throwable throwable) {
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
				if (throwable1 instanceof NamingException)
					throw (NamingException) throwable1;
				if (throwable1 instanceof CreateException)
					throw (CreateException) throwable1;
				if (throwable1 instanceof FinderException)
					throw (FinderException) throwable1;
				throw Util.wrapException(throwable1);
			} finally {
				_servant_postinvoke(servantObject);
			}
		}
		try {
			InputStream inputStream = null;
			try {
				OutputStream outputStream = (OutputStream) _request("create__java_util_Hashtable", true);
				// The Hashtable travels as a serializable value, so the server works on its own
				// unmarshalled copy.
				outputStream.write_value(paramHashtable, hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")));
				inputStream = (InputStream) _invoke(outputStream);
				UserRegistry userRegistry = (UserRegistry) inputStream
						.read_Object(userRegistryClass != null ? userRegistryClass : (userRegistryClass = loadClass("com.ibm.commerce.user.objects.UserRegistry")));
				return userRegistry;
			} catch (ApplicationException applicationException) {
				inputStream = (InputStream) applicationException.getInputStream();
				String str = inputStream.read_string();
				if (str.equals("IDL:javax/naming/NamingEx:1.0"))
					throw (NamingException) inputStream
							.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
				if (str.equals("IDL:javax/ejb/CreateEx:1.0"))
					throw (CreateException) inputStream
							.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
				if (str.equals("IDL:javax/ejb/FinderEx:1.0"))
					throw (FinderException) inputStream
							.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
				throw new UnexpectedException(str);
			} catch (RemarshalException remarshalException) {
				return create(paramHashtable);
			} finally {
				_releaseReply(inputStream);
			}
		} catch (SystemException systemException) {
			throw Util.mapSystemException(systemException);
		}
	}

	/**
	 * Finds administrator registry entries; takes no arguments and declares only FinderException
	 * beyond RemoteException.
	 */
	public Enumeration findAdministrators() throws RemoteException, FinderException {
		if (Util.isLocal(this)) {
			ServantObject servantObject = _servant_preinvoke("findAdministrators",
					userRegistryHomeBaseClass != null ? userRegistryHomeBaseClass : (userRegistryHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.UserRegistryHomeBase")));
			if (servantObject == null)
				return findAdministrators();
			try {
				// The Enumeration comes back through copyObject, so the caller iterates its own
				// copy rather than the servant's object.
				Enumeration enumeration = (Enumeration) Util.copyObject(((UserRegistryHomeBase) servantObject.servant).findAdministrators(),
						((ObjectImpl) this)._orb());
				return enumeration;
			} catch (Throwable throwable) {
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
				if (throwable1 instanceof FinderException)
					throw (FinderException) throwable1;
				throw Util.wrapException(throwable1);
			} finally {
				_servant_postinvoke(servantObject);
			}
		}
		try {
			InputStream inputStream = null;
			try {
				// With no arguments to write, the request is created and sent in one expression.
				inputStream = (InputStream) _invoke(_request("findAdministrators", true));
				// Unlike the single-entity finders, the result is read with read_value as a
				// serialized Enumeration, not with read_Object as a reference.
				Enumeration enumeration = (Enumeration) inputStream
						.read_value(enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
				return enumeration;
			} catch (ApplicationException applicationException) {
				inputStream = (InputStream) applicationException.getInputStream();
				String str = inputStream.read_string();
				if (str.equals("IDL:javax/ejb/FinderEx:1.0"))
					throw (FinderException) inputStream
							.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
				throw new UnexpectedException(str);
			} catch (RemarshalException remarshalException) {
				return findAdministrators();
			} finally {
				_releaseReply(inputStream);
			}
		} catch (SystemException systemException) {
			throw Util.mapSystemException(systemException);
		}
	}

	/**
	 * Finds registry entries for an administrator logon id and returns them as an Enumeration.
	 */
	public Enumeration findByAdministratorLogonId(String paramString) throws RemoteException, FinderException {
		if (Util.isLocal(this)) {
			ServantObject servantObject = _servant_preinvoke("findByAdministratorLogonId",
					userRegistryHomeBaseClass != null ? userRegistryHomeBaseClass : (userRegistryHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.UserRegistryHomeBase")));
			if (servantObject == null)
				return findByAdministratorLogonId(paramString);
			try {
				// The String argument is handed to the servant without copying. Strings are
				// immutable, so sharing the argument cannot expose changes either way.
				Enumeration enumeration = (Enumeration) Util.copyObject(((UserRegistryHomeBase) servantObject.servant).findByAdministratorLogonId(paramString),
						((ObjectImpl) this)._orb());
				return enumeration;
			} catch (Throwable throwable) {
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
				if (throwable1 instanceof FinderException)
					throw (FinderException) throwable1;
				throw Util.wrapException(throwable1);
			} finally {
				_servant_postinvoke(servantObject);
			}
		}
		try {
			InputStream inputStream = null;
			try {
				OutputStream outputStream = (OutputStream) _request("findByAdministratorLogonId", true);
				// The logon id is written as a String value; on the local path no marshalling
				// takes place.
				outputStream.write_value(paramString, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
				inputStream = (InputStream) _invoke(outputStream);
				Enumeration enumeration = (Enumeration) inputStream
						.read_value(enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
				return enumeration;
			} catch (ApplicationException applicationException) {
				inputStream = (InputStream) applicationException.getInputStream();
				String str = inputStream.read_string();
				if (str.equals("IDL:javax/ejb/FinderEx:1.0"))
					throw (FinderException) inputStream
							.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
				throw new UnexpectedException(str);
			} catch (RemarshalException remarshalException) {
				return findByAdministratorLogonId(paramString);
			} finally {
				_releaseReply(inputStream);
			}
		} catch (SystemException systemException) {
			throw Util.mapSystemException(systemException);
		}
	}

	/**
	 * Looks up a single registry entry by the CIS logon id. A lookup failure reported by the
	 * server as FinderException is rethrown to the caller.
	 */
	public UserRegistry findByCISLogonId(String paramString) throws RemoteException, FinderException {
		if (Util.isLocal(this)) {
			ServantObject servantObject = _servant_preinvoke("findByCISLogonId",
					userRegistryHomeBaseClass != null ? userRegistryHomeBaseClass : (userRegistryHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.UserRegistryHomeBase")));
			if (servantObject == null)
				return findByCISLogonId(paramString);
			try {
				UserRegistry userRegistry = (UserRegistry) Util.copyObject(((UserRegistryHomeBase) servantObject.servant).findByCISLogonId(paramString),
						((ObjectImpl) this)._orb());
				return userRegistry;
			} catch (Throwable throwable) {
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
				if (throwable1 instanceof FinderException)
					throw (FinderException) throwable1;
				throw Util.wrapException(throwable1);
			} finally {
				_servant_postinvoke(servantObject);
			}
		}
		try {
			InputStream inputStream = null;
			try {
				OutputStream outputStream = (OutputStream) _request("findByCISLogonId", true);
				outputStream.write_value(paramString, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
				inputStream = (InputStream) _invoke(outputStream);
				// A single entity comes back as an object reference read with read_Object, in the
				// same way as the create methods.
				UserRegistry userRegistry = (UserRegistry) inputStream
						.read_Object(userRegistryClass != null ? userRegistryClass : (userRegistryClass = loadClass("com.ibm.commerce.user.objects.UserRegistry")));
				return userRegistry;
			} catch (ApplicationException applicationException) {
				inputStream = (InputStream) applicationException.getInputStream();
				String str = inputStream.read_string();
				if (str.equals("IDL:javax/ejb/FinderEx:1.0"))
					throw (FinderException) inputStream
							.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
				throw new UnexpectedException(str);
			} catch (RemarshalException remarshalException) {
				return findByCISLogonId(paramString);
			} finally {
				_releaseReply(inputStream);
			}
		} catch (SystemException systemException) {
			throw Util.mapSystemException(systemException);
		}
	}

	/**
	 * Finds registry entries by a policy account id and returns them as an Enumeration.
	 */
	public Enumeration findByPolicyAccountId(Integer paramInteger) throws RemoteException, FinderException {
		if (Util.isLocal(this)) {
			ServantObject servantObject = _servant_preinvoke("findByPolicyAccountId",
					userRegistryHomeBaseClass != null ? userRegistryHomeBaseClass : (userRegistryHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.UserRegistryHomeBase")));
			if (servantObject == null)
				return findByPolicyAccountId(paramInteger);
			try {
				// The Integer is copied with copyObject before the call, even though it is
				// immutable, so the local path matches the remote one, where the value is always
				// unmarshalled fresh.
				paramInteger = (Integer) Util.copyObject(paramInteger, ((ObjectImpl) this)._orb());
				Enumeration enumeration = (Enumeration) Util.copyObject(((UserRegistryHomeBase) servantObject.servant).findByPolicyAccountId(paramInteger),
						((ObjectImpl) this)._orb());
				return enumeration;
			} catch (Throwable throwable) {
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
				if (throwable1 instanceof FinderException)
					throw (FinderException) throwable1;
				throw Util.wrapException(throwable1);
			} finally {
				_servant_postinvoke(servantObject);
			}
		}
		try {
			InputStream inputStream = null;
			try {
				OutputStream outputStream = (OutputStream) _request("findByPolicyAccountId", true);
				// The id is marshalled as a java.lang.Integer value object, not as a primitive
				// int, so a null id can be sent.
				outputStream.write_value(paramInteger, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
				inputStream = (InputStream) _invoke(outputStream);
				Enumeration enumeration = (Enumeration) inputStream
						.read_value(enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
				return enumeration;
			} catch (ApplicationException applicationException) {
				inputStream = (InputStream) applicationException.getInputStream();
				String str = inputStream.read_string();
				if (str.equals("IDL:javax/ejb/FinderEx:1.0"))
					throw (FinderException) inputStream
							.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
				throw new UnexpectedException(str);
			} catch (RemarshalException remarshalException) {
				return findByPolicyAccountId(paramInteger);
			} finally {
				_releaseReply(inputStream);
			}
		} catch (SystemException systemException) {
			throw Util.mapSystemException(systemException);
		}
	}

	/**
	 * Looks up exactly one registry entry by its key object. Any failure other than
	 * FinderException reaches the caller as a RemoteException.
	 */
	public UserRegistry findByPrimaryKey(UserRegistryKey paramUserRegistryKey) throws RemoteException, FinderException {
		if (Util.isLocal(this)) {
			ServantObject servantObject = _servant_preinvoke("findByPrimaryKey",
					userRegistryHomeBaseClass != null ? userRegistryHomeBaseClass : (userRegistryHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.UserRegistryHomeBase")));
			if (servantObject == null)
				return findByPrimaryKey(paramUserRegistryKey);
			try {
				// The key is copied first, so a bean that changes its key parameter cannot alter
				// the caller's key.
				paramUserRegistryKey = (UserRegistryKey) Util.copyObject(paramUserRegistryKey, ((ObjectImpl) this)._orb());
				UserRegistry userRegistry = (UserRegistry) Util.copyObject(
						((UserRegistryHomeBase) servantObject.servant).findByPrimaryKey(paramUserRegistryKey), ((ObjectImpl) this)._orb());
				return userRegistry;
			} catch (Throwable throwable) {
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
				if (throwable1 instanceof FinderException)
					throw (FinderException) throwable1;
				throw Util.wrapException(throwable1);
			} finally {
				_servant_postinvoke(servantObject);
			}
		}
		try {
			InputStream inputStream = null;
			try {
				OutputStream outputStream = (OutputStream) _request("findByPrimaryKey", true);
				// The key is sent as a serializable value of the UserRegistryKey class.
				outputStream
						.write_value(paramUserRegistryKey,
								userRegistryKeyClass != null ? userRegistryKeyClass : (userRegistryKeyClass = loadClass("com.ibm.commerce.user.objects.UserRegistryKey")));
				inputStream = (InputStream) _invoke(outputStream);
				UserRegistry userRegistry = (UserRegistry) inputStream
						.read_Object(userRegistryClass != null ? userRegistryClass : (userRegistryClass = loadClass("com.ibm.commerce.user.objects.UserRegistry")));
				return userRegistry;
			} catch (ApplicationException applicationException) {
				inputStream = (InputStream) applicationException.getInputStream();
				String str = inputStream.read_string();
				if (str.equals("IDL:javax/ejb/FinderEx:1.0"))
					throw (FinderException) inputStream
							.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
				throw new UnexpectedException(str);
			} catch (RemarshalException remarshalException) {
				return findByPrimaryKey(paramUserRegistryKey);
			} finally {
				_releaseReply(inputStream);
			}
		} catch (SystemException systemException) {
			throw Util.mapSystemException(systemException);
		}
	}

	/**
	 * Looks up a single registry entry by user logon id; it mirrors findByCISLogonId except for
	 * the operation name.
	 */
	public UserRegistry findByUserLogonId(String paramString) throws RemoteException, FinderException {
		if (Util.isLocal(this)) {
			ServantObject servantObject = _servant_preinvoke("findByUserLogonId",
					userRegistryHomeBaseClass != null ? userRegistryHomeBaseClass : (userRegistryHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.UserRegistryHomeBase")));
			if (servantObject == null)
				return findByUserLogonId(paramString);
			try {
				UserRegistry userRegistry = (UserRegistry) Util.copyObject(((UserRegistryHomeBase) servantObject.servant).findByUserLogonId(paramString),
						((ObjectImpl) this)._orb());
				return userRegistry;
			} catch (Throwable throwable) {
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
				if (throwable1 instanceof FinderException)
					throw (FinderException) throwable1;
				throw Util.wrapException(throwable1);
			} finally {
				_servant_postinvoke(servantObject);
			}
		}
		try {
			InputStream inputStream = null;
			try {
				OutputStream outputStream = (OutputStream) _request("findByUserLogonId", true);
				outputStream.write_value(paramString, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
				inputStream = (InputStream) _invoke(outputStream);
				UserRegistry userRegistry = (UserRegistry) inputStream
						.read_Object(userRegistryClass != null ? userRegistryClass : (userRegistryClass = loadClass("com.ibm.commerce.user.objects.UserRegistry")));
				return userRegistry;
			} catch (ApplicationException applicationException) {
				inputStream = (InputStream) applicationException.getInputStream();
				String str = inputStream.read_string();
				if (str.equals("IDL:javax/ejb/FinderEx:1.0"))
					throw (FinderException) inputStream
							.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
				throw new UnexpectedException(str);
			} catch (RemarshalException remarshalException) {
				return findByUserLogonId(paramString);
			} finally {
				_releaseReply(inputStream);
			}
		} catch (SystemException systemException) {
			throw Util.mapSystemException(systemException);
		}
	}

	/**
	 * Returns the home's EJBMetaData. It declares no application exceptions, so every failure
	 * reaches the caller as a RemoteException.
	 */
	public EJBMetaData getEJBMetaData() throws RemoteException {
		if (Util.isLocal(this)) {
			// The operation name follows the IDL attribute getter convention. The expected servant
			// type is EJBHome because this method belongs to that interface.
			ServantObject servantObject = _servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if (servantObject == null)
				return getEJBMetaData();
			try {
				EJBMetaData eJBMetaData = (EJBMetaData) Util.copyObject(((EJBHome) servantObject.servant).getEJBMetaData(), ((ObjectImpl) this)._orb());
				return eJBMetaData;
			} catch (Throwable throwable) {
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
				throw Util.wrapException(throwable1);
			} finally {
				_servant_postinvoke(servantObject);
			}
		}
		try {
			InputStream inputStream = null;
			try {
				inputStream = (InputStream) _invoke(_request("_get_EJBMetaData", true));
				// The metadata is read as a serializable value, so the caller gets a local copy.
				EJBMetaData eJBMetaData = (EJBMetaData) inputStream
						.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
				return eJBMetaData;
			} catch (ApplicationException applicationException) {
				inputStream = (InputStream) applicationException.getInputStream();
				// No application exceptions are declared, so any id read here ends in an
				// UnexpectedException.
				String str = inputStream.read_string();
				throw new UnexpectedException(str);
			} catch (RemarshalException remarshalException) {
				return getEJBMetaData();
			} finally {
				_releaseReply(inputStream);
			}
		} catch (SystemException systemException) {
			throw Util.mapSystemException(systemException);
		}
	}

	/**
	 * Returns a HomeHandle for this home; it has the same structure as getEJBMetaData.
	 */
	public HomeHandle getHomeHandle() throws RemoteException {
		if (Util.isLocal(this)) {
			ServantObject servantObject = _servant_preinvoke("_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if (servantObject == null)
				return getHomeHandle();
			try {
				HomeHandle homeHandle = (HomeHandle) Util.copyObject(((EJBHome) servantObject.servant).getHomeHandle(), ((ObjectImpl) this)._orb());
				return homeHandle;
			} catch (Throwable throwable) {
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
				throw Util.wrapException(throwable1);
			} finally {
				_servant_postinvoke(servantObject);
			}
		}
		try {
			InputStream inputStream = null;
			try {
				inputStream = (InputStream) _invoke(_request("_get_homeHandle", true));
				// HomeHandle is read as an abstract interface because the reply may carry either
				// an object reference or a serialized value, and read_abstract_interface accepts
				// both forms.
				HomeHandle homeHandle = (HomeHandle) inputStream
						.read_abstract_interface(homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
				return homeHandle;
			} catch (ApplicationException applicationException) {
				inputStream = (InputStream) applicationException.getInputStream();
				String str = inputStream.read_string();
				throw new UnexpectedException(str);
			} catch (RemarshalException remarshalException) {
				return getHomeHandle();
			} finally {
				_releaseReply(inputStream);
			}
		} catch (SystemException systemException) {
			throw Util.mapSystemException(systemException);
		}
	}

	/**
	 * Removes an entity identified by a key passed as a plain Object. Only RemoveException is
	 * rethrown as declared; other failures become RemoteException.
	 */
	public void remove(Object paramObject) throws RemoteException, RemoveException {
		if (Util.isLocal(this)) {
			ServantObject servantObject = _servant_preinvoke("remove__java_lang_Object",
					ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			// The method is void, so the retry is made and the method then returns explicitly
			// without a result.
			if (servantObject == null) {
				remove(paramObject);
				return;
			}
			try {
				// The key is copied before the servant removes the entity, keeping the caller's
				// object independent of the bean.
				paramObject = Util.copyObject(paramObject, ((ObjectImpl) this)._orb());
				((EJBHome) servantObject.servant).remove(paramObject);
				return;
			} catch (Throwable throwable) {
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
				if (throwable1 instanceof RemoveException)
					throw (RemoveException) throwable1;
				throw Util.wrapException(throwable1);
			} finally {
				_servant_postinvoke(servantObject);
			}
		}
		try {
			InputStream inputStream = null;
			try {
				org.omg.CORBA.portable.OutputStream outputStream = _request("remove__java_lang_Object", true);
				// Since the parameter's static type is Object, it is written as a CORBA any, which
				// records the actual runtime type alongside the value.
				Util.writeAny(outputStream, paramObject);
				// The reply carries no value, so the returned stream is not kept; inputStream
				// stays null unless an ApplicationException supplies one.
				_invoke(outputStream);
			} catch (ApplicationException applicationException) {
				inputStream = (InputStream) applicationException.getInputStream();
				String str = inputStream.read_string();
				// The only declared application exception; its id selects RemoveException, and any
				// other id becomes UnexpectedException.
				if (str.equals("IDL:javax/ejb/RemoveEx:1.0"))
					throw (RemoveException) inputStream
							.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
				throw new UnexpectedException(str);
			} catch (RemarshalException remarshalException) {
				// After the repeated call completes, control passes through the finally block and
				// the method returns normally.
				remove(paramObject);
			} finally {
				_releaseReply(inputStream);
			}
		} catch (SystemException systemException) {
			throw Util.mapSystemException(systemException);
		}
	}

	/**
	 * Removes an entity identified by its EJB Handle, using the same pattern as remove(Object).
	 */
	public void remove(Handle paramHandle) throws RemoteException, RemoveException {
		if (Util.isLocal(this)) {
			ServantObject servantObject = _servant_preinvoke("remove__javax_ejb_Handle",
					ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if (servantObject == null) {
				remove(paramHandle);
				return;
			}
			try {
				// The handle is copied before it reaches the servant, matching the pass-by-value
				// behaviour of the remote path.
				paramHandle = (Handle) Util.copyObject(paramHandle, ((ObjectImpl) this)._orb());
				((EJBHome) servantObject.servant).remove(paramHandle);
				return;
			} catch (Throwable throwable) {
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
				if (throwable1 instanceof RemoveException)
					throw (RemoveException) throwable1;
				throw Util.wrapException(throwable1);
			} finally {
				_servant_postinvoke(servantObject);
			}
		}
		try {
			InputStream inputStream = null;
			try {
				org.omg.CORBA.portable.OutputStream outputStream = _request("remove__javax_ejb_Handle", true);
				// Handle is an abstract interface type, so writeAbstractObject writes it either as
				// a reference or as a value, depending on the object passed.
				Util.writeAbstractObject(outputStream, paramHandle);
				_invoke(outputStream);
			} catch (ApplicationException applicationException) {
				inputStream = (InputStream) applicationException.getInputStream();
				String str = inputStream.read_string();
				// RemoveException is the only application exception recognized here; any other id
				// is reported as UnexpectedException.
				if (str.equals("IDL:javax/ejb/RemoveEx:1.0"))
					throw (RemoveException) inputStream
							.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
				throw new UnexpectedException(str);
			} catch (RemarshalException remarshalException) {
				remove(paramHandle);
			} finally {
				_releaseReply(inputStream);
			}
		} catch (SystemException systemException) {
			throw Util.mapSystemException(systemException);
		}
	}
}
