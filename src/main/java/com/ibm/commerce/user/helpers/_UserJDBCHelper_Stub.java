/*
 * Client-side proxy for the UserJDBCHelper remote bean interface. It also carries the EJBObject
 * calls getEJBHome, getHandle, getPrimaryKey, isIdentical and remove. Each of these interface
 * methods first asks Util.isLocal whether the target is served in this process. If it is not, the
 * method writes its arguments onto a request under an IIOP operation name, invokes it and reads
 * the reply value; it maps declared exceptions by repository id and CORBA system exceptions to
 * RemoteException. If it is, the method brackets a direct servant call with _servant_preinvoke and
 * _servant_postinvoke, passing thrown exceptions and most results through Util.copyObject. The
 * static Class fields are shared by all instances and are filled on first use through
 * classForName.
 */
package com.ibm.commerce.user.helpers;

/**
 * Through its ObjectImpl base, javax.rmi.CORBA.Stub supplies _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke and _orb. The stub keeps no instance fields of its own,
 * so all per-call data lives in locals.
 */
public class _UserJDBCHelper_Stub extends javax.rmi.CORBA.Stub implements com.ibm.commerce.user.helpers.UserJDBCHelper {

	/**
	 * Repository ids this stub answers to: the helper interface first, then EJBObject, which it
	 * extends. Changing either string changes which remote types the stub is considered to
	 * support.
	 */
	private static final java.lang.String[] _type_ids = new java.lang.String[] { "RMI:com.ibm.commerce.user.helpers.UserJDBCHelper:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };

	/**
	 * ObjectImpl consults these ids for type checks. The method returns the one static array
	 * instead of building a new one for each call.
	 */
	public java.lang.String[] _ids() {
		return _type_ids;
	}

	// Lazily resolved classes used for marshalling and servant lookup
	static java.lang.Class ejbHomeClass;
	/**
	 * Servant type checked by _servant_preinvoke for the EJBObject operations, while helperClass
	 * serves the business operations.
	 */
	static java.lang.Class ejbObjectClass;
	/**
	 * Resolved only when a remove reply carries the RemoveException repository id.
	 */
	static java.lang.Class removeExceptionClass;
	/**
	 * Expected type for the abstract-interface read in getHandle.
	 */
	static java.lang.Class handleClass;
	/**
	 * Used both to write String arguments and to read String results as value types, so one cached
	 * lookup serves both directions.
	 */
	static java.lang.Class stringClass;
	/**
	 * Result type for findAllMemberAttributes, findCountry, findCurrency, findLanguage and
	 * findOrgEntity.
	 */
	static java.lang.Class mapClass;
	/**
	 * Resolved only when an exception reply carries the NamingException id, so a run without such
	 * failures never loads it.
	 */
	static java.lang.Class namingExceptionClass;
	/**
	 * Resolved only when an exception reply carries the SQLException id.
	 */
	static java.lang.Class sqlExceptionClass;
	/**
	 * Servant type passed to _servant_preinvoke by each UserJDBCHelper business method on the
	 * colocated path.
	 */
	static java.lang.Class helperClass;
	/**
	 * Result type of both findDistinctStoreOwners overloads.
	 */
	static java.lang.Class vectorClass;
	/**
	 * Holds the class of Long[]. It is resolved from the JVM array name [Ljava.lang.Long; because
	 * Class.forName does not accept the source form Long[].
	 */
	static java.lang.Class longArrayClass;
	/**
	 * Integer argument type for findMemberGroupNameByOwnerIdMemberIdType and the three-argument
	 * findMemberIdsByMbrAttrVal.
	 */
	static java.lang.Class integerClass;
	/**
	 * Boxed Long argument type, written as a value rather than as a primitive.
	 */
	static java.lang.Class longClass;

	/**
	 * Resolves a class through Class.forName and turns the checked ClassNotFoundException into an
	 * unchecked NoClassDefFoundError. That lets the field-caching ternaries call it without a try
	 * block. It caches nothing itself; the callers store its result in the static fields.
	 */
	static java.lang.Class classForName(final java.lang.String className) {
		try {
			return java.lang.Class.forName(className);
		} catch (final java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Takes no arguments, so the remote path sends an empty request body under the operation name
	 * and reads back one Map value. The business methods below repeat this pattern with their own
	 * arguments and result types.
	 */
	public java.util.Map findAllMemberAttributes() throws javax.naming.NamingException, java.rmi.RemoteException, java.sql.SQLException {
		// Util.isLocal is true when the target object is served by this process; false selects the
		// marshalled IIOP path.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				// Declared outside the inner try so the finally block can release whichever stream
				// is current. That is the reply, the exception stream, or null if _request or
				// _invoke failed first.
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// The true flag asks for a reply. The operation name must match the one the
					// server dispatches on.
					final org.omg.CORBA.portable.OutputStream out = _request("findAllMemberAttributes", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// The Map travels as a CORBA value type, so read_value is given the expected
					// class to unmarshal it.
					return (java.util.Map) in.read_value(mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")));
				} catch (final org.omg.CORBA.portable.ApplicationException applicationException0) {
					in = (org.omg.CORBA_2_3.portable.InputStream) applicationException0.getInputStream();
					// An exception reply starts with the repository id of the thrown exception.
					// The exception body is read as a value only after the id has been matched.
					final java.lang.String _id = in.read_string();
					// Java-to-IDL shortens a class name ending in Exception to Ex, which gives
					// this id for javax.naming.NamingException.
					if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
						throw (javax.naming.NamingException) in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException")));
					// Same naming rule applied to java.sql.SQLException; both ids must stay in
					// step with the throws clause.
					if (_id.equals("IDL:java/sql/SQLEx:1.0"))
						throw (java.sql.SQLException) in.read_value(sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = classForName("java.sql.SQLException")));
					// Any id other than the two declared checked exceptions is reported as
					// UnexpectedException carrying the id string.
					throw new java.rmi.UnexpectedException(_id);
				} catch (final org.omg.CORBA.portable.RemarshalException remarshalException) {
					// RemarshalException means the ORB wants the request sent again, for example
					// after a location forward. The whole call is therefore repeated from the
					// isLocal test, and its result is returned.
					return findAllMemberAttributes();
				} finally {
					// Runs on every exit, including after the retry returns, and releases the
					// stream held in in.
					_releaseReply(in);
				}
			} catch (final org.omg.CORBA.SystemException ex) {
				// System exceptions from _request, _invoke or unmarshalling are turned by
				// Util.mapSystemException into the RemoteException that the throws clause allows.
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// Colocated path: the ORB is asked for the servant under the same operation name as
			// the remote request, checked against the UserJDBCHelper interface.
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findAllMemberAttributes", helperClass != null ? helperClass : (helperClass = classForName("com.ibm.commerce.user.helpers.UserJDBCHelper")));
			// A null ServantObject means no direct call can be made, so the method calls itself
			// again and the isLocal choice is made afresh.
			if (so == null)
				return findAllMemberAttributes();
			try {
				// The servant's Map goes through Util.copyObject with this stub's ORB before
				// reaching the caller. That is the library routine for keeping RMI by-value
				// behaviour in a same-process call.
				return (java.util.Map) javax.rmi.CORBA.Util.copyObject((((com.ibm.commerce.user.helpers.UserJDBCHelper) so.servant).findAllMemberAttributes()), _orb());
			} catch (final java.lang.Throwable ex) {
				// Thrown objects pass through copyObject too, then are rethrown by type so the
				// caller sees a declared NamingException or SQLException with its type intact.
				final java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.naming.NamingException)
					throw (javax.naming.NamingException) exCopy;
				if (exCopy instanceof java.sql.SQLException)
					throw (java.sql.SQLException) exCopy;
				// Anything else goes to Util.wrapException, which yields the client-side exception
				// that a remote call would have produced.
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				// Pairs with _servant_preinvoke; the finally block makes it run even when the
				// servant throws.
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Same shape as findAllMemberAttributes, with one String argument written before the invoke
	 * and a Map read back.
	 */
	public java.util.Map findCountry(final java.lang.String arg0) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// Cast to the CORBA 2.3 stream because only that type offers write_value for
					// value types.
					final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findCountry", true);
					// The String goes out as a value type, which is why its class is supplied
					// alongside it.
					out.write_value(arg0, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					return (java.util.Map) in.read_value(mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")));
				} catch (final org.omg.CORBA.portable.ApplicationException applicationException0) {
					in = (org.omg.CORBA_2_3.portable.InputStream) applicationException0.getInputStream();
					final java.lang.String _id = in.read_string();
					if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
						throw (javax.naming.NamingException) in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException")));
					if (_id.equals("IDL:java/sql/SQLEx:1.0"))
						throw (java.sql.SQLException) in.read_value(sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = classForName("java.sql.SQLException")));
					throw new java.rmi.UnexpectedException(_id);
				} catch (final org.omg.CORBA.portable.RemarshalException remarshalException) {
					// The request is rebuilt from scratch with the same argument; nothing of arg0
					// was consumed by the failed attempt.
					return findCountry(arg0);
				} finally {
					_releaseReply(in);
				}
			} catch (final org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// Local dispatch uses the plain name findCountry, matching the remote operation,
			// because this method is not overloaded.
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findCountry", helperClass != null ? helperClass : (helperClass = classForName("com.ibm.commerce.user.helpers.UserJDBCHelper")));
			if (so == null)
				return findCountry(arg0);
			try {
				// The String argument reaches the servant as-is, while the returned Map goes
				// through copyObject.
				return (java.util.Map) javax.rmi.CORBA.Util.copyObject(((com.ibm.commerce.user.helpers.UserJDBCHelper) so.servant).findCountry(arg0), _orb());
			} catch (final java.lang.Throwable ex) {
				final java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.naming.NamingException)
					throw (javax.naming.NamingException) exCopy;
				if (exCopy instanceof java.sql.SQLException)
					throw (java.sql.SQLException) exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Mirrors findCountry: one String out, one Map value back, with the same exception mapping.
	 */
	public java.util.Map findCurrency(final java.lang.String arg0) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// Plain operation name, since findCurrency has a single signature.
					final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findCurrency", true);
					out.write_value(arg0, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					return (java.util.Map) in.read_value(mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")));
				} catch (final org.omg.CORBA.portable.ApplicationException applicationException0) {
					in = (org.omg.CORBA_2_3.portable.InputStream) applicationException0.getInputStream();
					final java.lang.String _id = in.read_string();
					if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
						throw (javax.naming.NamingException) in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException")));
					if (_id.equals("IDL:java/sql/SQLEx:1.0"))
						throw (java.sql.SQLException) in.read_value(sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = classForName("java.sql.SQLException")));
					throw new java.rmi.UnexpectedException(_id);
				} catch (final org.omg.CORBA.portable.RemarshalException remarshalException) {
					// Retries after remarshalling with the original argument.
					return findCurrency(arg0);
				} finally {
					_releaseReply(in);
				}
			} catch (final org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// Same servant type check as the other helper methods.
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findCurrency", helperClass != null ? helperClass : (helperClass = classForName("com.ibm.commerce.user.helpers.UserJDBCHelper")));
			if (so == null)
				return findCurrency(arg0);
			try {
				// Only the Map result is copied; the String argument is passed directly.
				return (java.util.Map) javax.rmi.CORBA.Util.copyObject(((com.ibm.commerce.user.helpers.UserJDBCHelper) so.servant).findCurrency(arg0), _orb());
			} catch (final java.lang.Throwable ex) {
				final java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.naming.NamingException)
					throw (javax.naming.NamingException) exCopy;
				if (exCopy instanceof java.sql.SQLException)
					throw (java.sql.SQLException) exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Overloaded, so the operation name carries the Java-to-IDL suffix __CORBA_WStringValue for
	 * its single String parameter. Without it, the server could not tell this overload from the
	 * String-and-boolean one.
	 */
	public java.lang.String findDisplayName(final java.lang.String arg0) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findDisplayName__CORBA_WStringValue", true);
					out.write_value(arg0, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// The result is read with the same cached stringClass that was used for the
					// argument.
					return (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
				} catch (final org.omg.CORBA.portable.ApplicationException applicationException0) {
					in = (org.omg.CORBA_2_3.portable.InputStream) applicationException0.getInputStream();
					final java.lang.String _id = in.read_string();
					if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
						throw (javax.naming.NamingException) in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException")));
					if (_id.equals("IDL:java/sql/SQLEx:1.0"))
						throw (java.sql.SQLException) in.read_value(sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = classForName("java.sql.SQLException")));
					throw new java.rmi.UnexpectedException(_id);
				} catch (final org.omg.CORBA.portable.RemarshalException remarshalException) {
					// Retries the one-argument overload, not the two-argument one.
					return findDisplayName(arg0);
				} finally {
					_releaseReply(in);
				}
			} catch (final org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// The local path uses the mangled overload name too, so the servant lookup names the
			// same operation as the remote request.
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findDisplayName__CORBA_WStringValue", helperClass != null ? helperClass : (helperClass = classForName("com.ibm.commerce.user.helpers.UserJDBCHelper")));
			if (so == null)
				return findDisplayName(arg0);
			try {
				// Unlike the Map-returning finders, the servant's String result is returned
				// directly, without copyObject.
				return ((com.ibm.commerce.user.helpers.UserJDBCHelper) so.servant).findDisplayName(arg0);
			} catch (final java.lang.Throwable ex) {
				final java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.naming.NamingException)
					throw (javax.naming.NamingException) exCopy;
				if (exCopy instanceof java.sql.SQLException)
					throw (java.sql.SQLException) exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Second overload: the suffix __CORBA_WStringValue__boolean records both parameter types in
	 * order.
	 */
	public java.lang.String findDisplayName(final java.lang.String arg0, final boolean arg1) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// For example, a call findDisplayName(name, true) sends this operation name,
					// then the String value, then the boolean.
					final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findDisplayName__CORBA_WStringValue__boolean", true);
					out.write_value(arg0, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
					// The primitive boolean is written after the String, and the server must read
					// them in that same order.
					out.write_boolean(arg1);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					return (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
				} catch (final org.omg.CORBA.portable.ApplicationException applicationException0) {
					in = (org.omg.CORBA_2_3.portable.InputStream) applicationException0.getInputStream();
					final java.lang.String _id = in.read_string();
					if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
						throw (javax.naming.NamingException) in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException")));
					if (_id.equals("IDL:java/sql/SQLEx:1.0"))
						throw (java.sql.SQLException) in.read_value(sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = classForName("java.sql.SQLException")));
					throw new java.rmi.UnexpectedException(_id);
				} catch (final org.omg.CORBA.portable.RemarshalException remarshalException) {
					// Retry keeps both arguments and picks the same overload.
					return findDisplayName(arg0, arg1);
				} finally {
					_releaseReply(in);
				}
			} catch (final org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// Servant lookup keyed on the two-parameter mangled name.
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findDisplayName__CORBA_WStringValue__boolean", helperClass != null ? helperClass : (helperClass = classForName("com.ibm.commerce.user.helpers.UserJDBCHelper")));
			if (so == null)
				return findDisplayName(arg0, arg1);
			try {
				// String result returned without copying, as in the one-argument overload.
				return ((com.ibm.commerce.user.helpers.UserJDBCHelper) so.servant).findDisplayName(arg0, arg1);
			} catch (final java.lang.Throwable ex) {
				final java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.naming.NamingException)
					throw (javax.naming.NamingException) exCopy;
				if (exCopy instanceof java.sql.SQLException)
					throw (java.sql.SQLException) exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * This no-argument overload's operation name ends in a bare double underscore, the Java-to-IDL
	 * form for an overloaded method with an empty parameter list.
	 */
	public java.util.Vector findDistinctStoreOwners() throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// The base OutputStream type suffices, since nothing is written with
					// write_value.
					final org.omg.CORBA.portable.OutputStream out = _request("findDistinctStoreOwners__", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// The Vector is unmarshalled as one value type using vectorClass.
					return (java.util.Vector) in.read_value(vectorClass != null ? vectorClass : (vectorClass = classForName("java.util.Vector")));
				} catch (final org.omg.CORBA.portable.ApplicationException applicationException0) {
					in = (org.omg.CORBA_2_3.portable.InputStream) applicationException0.getInputStream();
					final java.lang.String _id = in.read_string();
					if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
						throw (javax.naming.NamingException) in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException")));
					if (_id.equals("IDL:java/sql/SQLEx:1.0"))
						throw (java.sql.SQLException) in.read_value(sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = classForName("java.sql.SQLException")));
					throw new java.rmi.UnexpectedException(_id);
				} catch (final org.omg.CORBA.portable.RemarshalException remarshalException) {
					// Retries the no-argument form.
					return findDistinctStoreOwners();
				} finally {
					_releaseReply(in);
				}
			} catch (final org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// Local lookup uses the same findDistinctStoreOwners__ name.
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findDistinctStoreOwners__", helperClass != null ? helperClass : (helperClass = classForName("com.ibm.commerce.user.helpers.UserJDBCHelper")));
			if (so == null)
				return findDistinctStoreOwners();
			try {
				// The Vector result goes through copyObject on the local path.
				return (java.util.Vector) javax.rmi.CORBA.Util.copyObject(((com.ibm.commerce.user.helpers.UserJDBCHelper) so.servant).findDistinctStoreOwners(), _orb());
			} catch (final java.lang.Throwable ex) {
				final java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.naming.NamingException)
					throw (javax.naming.NamingException) exCopy;
				if (exCopy instanceof java.sql.SQLException)
					throw (java.sql.SQLException) exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Boolean overload; its suffix __boolean separates it from the no-argument form.
	 */
	public java.util.Vector findDistinctStoreOwners(final boolean arg0) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					final org.omg.CORBA.portable.OutputStream out = _request("findDistinctStoreOwners__boolean", true);
					// Only a primitive is written, so the base stream's write_boolean is enough
					// without the CORBA 2.3 cast.
					out.write_boolean(arg0);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					return (java.util.Vector) in.read_value(vectorClass != null ? vectorClass : (vectorClass = classForName("java.util.Vector")));
				} catch (final org.omg.CORBA.portable.ApplicationException applicationException0) {
					in = (org.omg.CORBA_2_3.portable.InputStream) applicationException0.getInputStream();
					final java.lang.String _id = in.read_string();
					if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
						throw (javax.naming.NamingException) in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException")));
					if (_id.equals("IDL:java/sql/SQLEx:1.0"))
						throw (java.sql.SQLException) in.read_value(sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = classForName("java.sql.SQLException")));
					throw new java.rmi.UnexpectedException(_id);
				} catch (final org.omg.CORBA.portable.RemarshalException remarshalException) {
					// Retries with the same flag.
					return findDistinctStoreOwners(arg0);
				} finally {
					_releaseReply(in);
				}
			} catch (final org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// Lookup keyed on the __boolean name.
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findDistinctStoreOwners__boolean", helperClass != null ? helperClass : (helperClass = classForName("com.ibm.commerce.user.helpers.UserJDBCHelper")));
			if (so == null)
				return findDistinctStoreOwners(arg0);
			try {
				// Vector result copied as in the no-argument form.
				return (java.util.Vector) javax.rmi.CORBA.Util.copyObject(((com.ibm.commerce.user.helpers.UserJDBCHelper) so.servant).findDistinctStoreOwners(arg0), _orb());
			} catch (final java.lang.Throwable ex) {
				final java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.naming.NamingException)
					throw (javax.naming.NamingException) exCopy;
				if (exCopy instanceof java.sql.SQLException)
					throw (java.sql.SQLException) exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Not overloaded, so the plain name is used: one String in, one Map out.
	 */
	public java.util.Map findLanguage(final java.lang.String arg0) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// Cast needed for write_value on the String argument.
					final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findLanguage", true);
					out.write_value(arg0, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					return (java.util.Map) in.read_value(mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")));
				} catch (final org.omg.CORBA.portable.ApplicationException applicationException0) {
					in = (org.omg.CORBA_2_3.portable.InputStream) applicationException0.getInputStream();
					final java.lang.String _id = in.read_string();
					if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
						throw (javax.naming.NamingException) in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException")));
					if (_id.equals("IDL:java/sql/SQLEx:1.0"))
						throw (java.sql.SQLException) in.read_value(sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = classForName("java.sql.SQLException")));
					throw new java.rmi.UnexpectedException(_id);
				} catch (final org.omg.CORBA.portable.RemarshalException remarshalException) {
					// Retry after remarshalling.
					return findLanguage(arg0);
				} finally {
					_releaseReply(in);
				}
			} catch (final org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// Servant checked against the helper interface.
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findLanguage", helperClass != null ? helperClass : (helperClass = classForName("com.ibm.commerce.user.helpers.UserJDBCHelper")));
			if (so == null)
				return findLanguage(arg0);
			try {
				// Map result copied before return.
				return (java.util.Map) javax.rmi.CORBA.Util.copyObject(((com.ibm.commerce.user.helpers.UserJDBCHelper) so.servant).findLanguage(arg0), _orb());
			} catch (final java.lang.Throwable ex) {
				final java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.naming.NamingException)
					throw (javax.naming.NamingException) exCopy;
				if (exCopy instanceof java.sql.SQLException)
					throw (java.sql.SQLException) exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Takes a boxed Long, sent as a value type of class Long, and gets a String back.
	 */
	public java.lang.String findMemberGroupConditionsXml(final java.lang.Long arg0) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findMemberGroupConditionsXml", true);
					// Written as a value through longClass rather than with a primitive write,
					// because the parameter is the boxed object.
					out.write_value(arg0, longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// String result read as a value.
					return (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
				} catch (final org.omg.CORBA.portable.ApplicationException applicationException0) {
					in = (org.omg.CORBA_2_3.portable.InputStream) applicationException0.getInputStream();
					final java.lang.String _id = in.read_string();
					if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
						throw (javax.naming.NamingException) in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException")));
					if (_id.equals("IDL:java/sql/SQLEx:1.0"))
						throw (java.sql.SQLException) in.read_value(sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = classForName("java.sql.SQLException")));
					throw new java.rmi.UnexpectedException(_id);
				} catch (final org.omg.CORBA.portable.RemarshalException remarshalException) {
					// Retry with the same Long.
					return findMemberGroupConditionsXml(arg0);
				} finally {
					_releaseReply(in);
				}
			} catch (final org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// Plain operation name on the local path as well.
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findMemberGroupConditionsXml", helperClass != null ? helperClass : (helperClass = classForName("com.ibm.commerce.user.helpers.UserJDBCHelper")));
			if (so == null)
				return findMemberGroupConditionsXml(arg0);
			try {
				// Here the argument is copied before the servant sees it, while the String result
				// is returned without copying.
				final java.lang.Long argCopy = (java.lang.Long) javax.rmi.CORBA.Util.copyObject(arg0, _orb());
				return ((com.ibm.commerce.user.helpers.UserJDBCHelper) so.servant).findMemberGroupConditionsXml(argCopy);
			} catch (final java.lang.Throwable ex) {
				final java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.naming.NamingException)
					throw (javax.naming.NamingException) exCopy;
				if (exCopy instanceof java.sql.SQLException)
					throw (java.sql.SQLException) exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Three boxed arguments, two Long and one Integer, are written in parameter order, and a
	 * String comes back.
	 */
	public java.lang.String findMemberGroupNameByOwnerIdMemberIdType(final java.lang.Long arg0, final java.lang.Long arg1, final java.lang.Integer arg2) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findMemberGroupNameByOwnerIdMemberIdType", true);
					// First Long; the server reads arguments in exactly this order, so the three
					// writes must not be reordered.
					out.write_value(arg0, longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
					// Second Long, written with the same cached class.
					out.write_value(arg1, longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
					// Integer last, matching the third parameter.
					out.write_value(arg2, integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					return (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
				} catch (final org.omg.CORBA.portable.ApplicationException applicationException0) {
					in = (org.omg.CORBA_2_3.portable.InputStream) applicationException0.getInputStream();
					final java.lang.String _id = in.read_string();
					if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
						throw (javax.naming.NamingException) in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException")));
					if (_id.equals("IDL:java/sql/SQLEx:1.0"))
						throw (java.sql.SQLException) in.read_value(sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = classForName("java.sql.SQLException")));
					throw new java.rmi.UnexpectedException(_id);
				} catch (final org.omg.CORBA.portable.RemarshalException remarshalException) {
					// Retries with all three arguments.
					return findMemberGroupNameByOwnerIdMemberIdType(arg0, arg1, arg2);
				} finally {
					_releaseReply(in);
				}
			} catch (final org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// Not overloaded, so the lookup name equals the remote operation name.
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findMemberGroupNameByOwnerIdMemberIdType", helperClass != null ? helperClass : (helperClass = classForName("com.ibm.commerce.user.helpers.UserJDBCHelper")));
			if (so == null)
				return findMemberGroupNameByOwnerIdMemberIdType(arg0, arg1, arg2);
			try {
				// The arguments are gathered into one array so Util.copyObjects handles them as a
				// group, which is how the library keeps shared references between parameters
				// consistent.
				final java.lang.Object[] _arguments = { arg0, arg1, arg2 };
				final java.lang.Object[] _argumentsCopy = javax.rmi.CORBA.Util.copyObjects(_arguments, _orb());
				// Positions 0, 1 and 2 of the copy line up with arg0, arg1 and arg2, and the casts
				// rely on that order.
				final java.lang.Long a_arg0 = (java.lang.Long) _argumentsCopy[0];
				final java.lang.Long a_arg1 = (java.lang.Long) _argumentsCopy[1];
				final java.lang.Integer a_arg2 = (java.lang.Integer) _argumentsCopy[2];
				// The servant receives only the copies; its String result is returned directly.
				return ((com.ibm.commerce.user.helpers.UserJDBCHelper) so.servant).findMemberGroupNameByOwnerIdMemberIdType(a_arg0, a_arg1, a_arg2);
			} catch (final java.lang.Throwable ex) {
				final java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.naming.NamingException)
					throw (javax.naming.NamingException) exCopy;
				if (exCopy instanceof java.sql.SQLException)
					throw (java.sql.SQLException) exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Overload with two String parameters, hence the doubled __CORBA_WStringValue suffix. The
	 * result is a Long array read as one value.
	 */
	public java.lang.Long[] findMemberIdsByMbrAttrVal(final java.lang.String arg0, final java.lang.String arg1) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findMemberIdsByMbrAttrVal__CORBA_WStringValue__CORBA_WStringValue", true);
					// First String written as a value.
					out.write_value(arg0, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
					// Second String follows, in parameter order.
					out.write_value(arg1, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// Reading with longArrayClass rebuilds a Long[] on this side.
					return (java.lang.Long[]) in.read_value(longArrayClass != null ? longArrayClass : (longArrayClass = classForName("[Ljava.lang.Long;")));
				} catch (final org.omg.CORBA.portable.ApplicationException applicationException0) {
					in = (org.omg.CORBA_2_3.portable.InputStream) applicationException0.getInputStream();
					final java.lang.String _id = in.read_string();
					if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
						throw (javax.naming.NamingException) in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException")));
					if (_id.equals("IDL:java/sql/SQLEx:1.0"))
						throw (java.sql.SQLException) in.read_value(sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = classForName("java.sql.SQLException")));
					throw new java.rmi.UnexpectedException(_id);
				} catch (final org.omg.CORBA.portable.RemarshalException remarshalException) {
					// Retries the two-argument overload.
					return findMemberIdsByMbrAttrVal(arg0, arg1);
				} finally {
					_releaseReply(in);
				}
			} catch (final org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// Lookup keyed on the two-String mangled name.
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findMemberIdsByMbrAttrVal__CORBA_WStringValue__CORBA_WStringValue", helperClass != null ? helperClass : (helperClass = classForName("com.ibm.commerce.user.helpers.UserJDBCHelper")));
			if (so == null)
				return findMemberIdsByMbrAttrVal(arg0, arg1);
			try {
				// Arguments are passed directly; only the returned array goes through copyObject.
				return (java.lang.Long[]) javax.rmi.CORBA.Util.copyObject(((com.ibm.commerce.user.helpers.UserJDBCHelper) so.servant).findMemberIdsByMbrAttrVal(arg0, arg1), _orb());
			} catch (final java.lang.Throwable ex) {
				final java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.naming.NamingException)
					throw (javax.naming.NamingException) exCopy;
				if (exCopy instanceof java.sql.SQLException)
					throw (java.sql.SQLException) exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Adds an Integer parameter. Its suffix is java_lang_Integer because a boxed Integer maps to a
	 * value type named after its Java class, while String maps to WStringValue.
	 */
	public java.lang.Long[] findMemberIdsByMbrAttrVal(final java.lang.String arg0, final java.lang.String arg1, final java.lang.Integer arg2) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findMemberIdsByMbrAttrVal__CORBA_WStringValue__CORBA_WStringValue__java_lang_Integer", true);
					out.write_value(arg0, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
					out.write_value(arg1, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
					// Integer written last, after the two Strings.
					out.write_value(arg2, integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// Same Long[] result read as in the two-argument overload.
					return (java.lang.Long[]) in.read_value(longArrayClass != null ? longArrayClass : (longArrayClass = classForName("[Ljava.lang.Long;")));
				} catch (final org.omg.CORBA.portable.ApplicationException applicationException0) {
					in = (org.omg.CORBA_2_3.portable.InputStream) applicationException0.getInputStream();
					final java.lang.String _id = in.read_string();
					if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
						throw (javax.naming.NamingException) in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException")));
					if (_id.equals("IDL:java/sql/SQLEx:1.0"))
						throw (java.sql.SQLException) in.read_value(sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = classForName("java.sql.SQLException")));
					throw new java.rmi.UnexpectedException(_id);
				} catch (final org.omg.CORBA.portable.RemarshalException remarshalException) {
					// Retries the three-argument overload.
					return findMemberIdsByMbrAttrVal(arg0, arg1, arg2);
				} finally {
					_releaseReply(in);
				}
			} catch (final org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// Lookup keyed on the three-part mangled name.
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findMemberIdsByMbrAttrVal__CORBA_WStringValue__CORBA_WStringValue__java_lang_Integer", helperClass != null ? helperClass : (helperClass = classForName("com.ibm.commerce.user.helpers.UserJDBCHelper")));
			if (so == null)
				return findMemberIdsByMbrAttrVal(arg0, arg1, arg2);
			try {
				// Unlike the two-argument overload, this one copies all three arguments as a group
				// before the servant call.
				final java.lang.Object[] _arguments = { arg0, arg1, arg2 };
				final java.lang.Object[] _argumentsCopy = javax.rmi.CORBA.Util.copyObjects(_arguments, _orb());
				// Copies are cast back by position: 0 and 1 are the Strings, 2 is the Integer.
				final java.lang.String a_arg0 = (java.lang.String) _argumentsCopy[0];
				final java.lang.String a_arg1 = (java.lang.String) _argumentsCopy[1];
				final java.lang.Integer a_arg2 = (java.lang.Integer) _argumentsCopy[2];
				// Both directions are copied here: the arguments above and the Long[] result on
				// return.
				return (java.lang.Long[]) javax.rmi.CORBA.Util.copyObject(((com.ibm.commerce.user.helpers.UserJDBCHelper) so.servant).findMemberIdsByMbrAttrVal(a_arg0, a_arg1, a_arg2), _orb());
			} catch (final java.lang.Throwable ex) {
				final java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.naming.NamingException)
					throw (javax.naming.NamingException) exCopy;
				if (exCopy instanceof java.sql.SQLException)
					throw (java.sql.SQLException) exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Overloaded like findDisplayName, with the same __CORBA_WStringValue suffix scheme and a
	 * String result.
	 */
	public java.lang.String findMemberType(final java.lang.String arg0) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findMemberType__CORBA_WStringValue", true);
					// Single String argument written as a value.
					out.write_value(arg0, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					return (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
				} catch (final org.omg.CORBA.portable.ApplicationException applicationException0) {
					in = (org.omg.CORBA_2_3.portable.InputStream) applicationException0.getInputStream();
					final java.lang.String _id = in.read_string();
					if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
						throw (javax.naming.NamingException) in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException")));
					if (_id.equals("IDL:java/sql/SQLEx:1.0"))
						throw (java.sql.SQLException) in.read_value(sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = classForName("java.sql.SQLException")));
					throw new java.rmi.UnexpectedException(_id);
				} catch (final org.omg.CORBA.portable.RemarshalException remarshalException) {
					// Retries the one-argument overload.
					return findMemberType(arg0);
				} finally {
					_releaseReply(in);
				}
			} catch (final org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// Lookup keyed on the one-argument mangled name.
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findMemberType__CORBA_WStringValue", helperClass != null ? helperClass : (helperClass = classForName("com.ibm.commerce.user.helpers.UserJDBCHelper")));
			if (so == null)
				return findMemberType(arg0);
			try {
				// String result returned without copyObject, as in findDisplayName.
				return ((com.ibm.commerce.user.helpers.UserJDBCHelper) so.servant).findMemberType(arg0);
			} catch (final java.lang.Throwable ex) {
				final java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.naming.NamingException)
					throw (javax.naming.NamingException) exCopy;
				if (exCopy instanceof java.sql.SQLException)
					throw (java.sql.SQLException) exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Boolean overload: the String and then the boolean are written, matching the
	 * __CORBA_WStringValue__boolean suffix.
	 */
	public java.lang.String findMemberType(final java.lang.String arg0, final boolean arg1) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findMemberType__CORBA_WStringValue__boolean", true);
					out.write_value(arg0, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
					// Primitive flag written after the String.
					out.write_boolean(arg1);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					return (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
				} catch (final org.omg.CORBA.portable.ApplicationException applicationException0) {
					in = (org.omg.CORBA_2_3.portable.InputStream) applicationException0.getInputStream();
					final java.lang.String _id = in.read_string();
					if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
						throw (javax.naming.NamingException) in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException")));
					if (_id.equals("IDL:java/sql/SQLEx:1.0"))
						throw (java.sql.SQLException) in.read_value(sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = classForName("java.sql.SQLException")));
					throw new java.rmi.UnexpectedException(_id);
				} catch (final org.omg.CORBA.portable.RemarshalException remarshalException) {
					// Retries with both arguments.
					return findMemberType(arg0, arg1);
				} finally {
					_releaseReply(in);
				}
			} catch (final org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// Lookup keyed on the two-parameter mangled name.
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findMemberType__CORBA_WStringValue__boolean", helperClass != null ? helperClass : (helperClass = classForName("com.ibm.commerce.user.helpers.UserJDBCHelper")));
			if (so == null)
				return findMemberType(arg0, arg1);
			try {
				// Arguments and the String result pass to and from the servant without copying.
				return ((com.ibm.commerce.user.helpers.UserJDBCHelper) so.servant).findMemberType(arg0, arg1);
			} catch (final java.lang.Throwable ex) {
				final java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.naming.NamingException)
					throw (javax.naming.NamingException) exCopy;
				if (exCopy instanceof java.sql.SQLException)
					throw (java.sql.SQLException) exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * No arguments, not overloaded, Map result: structurally the same as findAllMemberAttributes.
	 */
	public java.util.Map findOrgEntity() throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// No cast to the CORBA 2.3 stream, since there is nothing to write.
					final org.omg.CORBA.portable.OutputStream out = _request("findOrgEntity", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					return (java.util.Map) in.read_value(mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")));
				} catch (final org.omg.CORBA.portable.ApplicationException applicationException0) {
					in = (org.omg.CORBA_2_3.portable.InputStream) applicationException0.getInputStream();
					final java.lang.String _id = in.read_string();
					if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
						throw (javax.naming.NamingException) in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException")));
					if (_id.equals("IDL:java/sql/SQLEx:1.0"))
						throw (java.sql.SQLException) in.read_value(sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = classForName("java.sql.SQLException")));
					throw new java.rmi.UnexpectedException(_id);
				} catch (final org.omg.CORBA.portable.RemarshalException remarshalException) {
					// Retry after remarshalling.
					return findOrgEntity();
				} finally {
					_releaseReply(in);
				}
			} catch (final org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// Lookup under the plain findOrgEntity name.
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findOrgEntity", helperClass != null ? helperClass : (helperClass = classForName("com.ibm.commerce.user.helpers.UserJDBCHelper")));
			if (so == null)
				return findOrgEntity();
			try {
				// Map result copied before return.
				return (java.util.Map) javax.rmi.CORBA.Util.copyObject(((com.ibm.commerce.user.helpers.UserJDBCHelper) so.servant).findOrgEntity(), _orb());
			} catch (final java.lang.Throwable ex) {
				final java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.naming.NamingException)
					throw (javax.naming.NamingException) exCopy;
				if (exCopy instanceof java.sql.SQLException)
					throw (java.sql.SQLException) exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * EJBObject operation. The home is a remote reference, so it is read with read_Object and the
	 * expected interface rather than as a value.
	 */
	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				// The base InputStream type is enough, because read_Object with a class argument
				// exists there.
				org.omg.CORBA.portable.InputStream in = null;
				try {
					// Java-to-IDL maps getters to _get_ operation names, so getEJBHome becomes
					// _get_EJBHome.
					final org.omg.CORBA.portable.OutputStream out = _request("_get_EJBHome", true);
					in = _invoke(out);
					return (javax.ejb.EJBHome) in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
				} catch (final org.omg.CORBA.portable.ApplicationException applicationException0) {
					in = applicationException0.getInputStream();
					final java.lang.String _id = in.read_string();
					// Only RemoteException is declared, so any application exception id ends up as
					// UnexpectedException.
					throw new java.rmi.UnexpectedException(_id);
				} catch (final org.omg.CORBA.portable.RemarshalException remarshalException) {
					// Retry after remarshalling.
					return getEJBHome();
				} finally {
					_releaseReply(in);
				}
			} catch (final org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// The servant is checked against EJBObject, since these operations come from EJBObject
			// rather than from the helper interface.
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
			if (so == null)
				return getEJBHome();
			try {
				// The home reference goes through copyObject before it is returned.
				return (javax.ejb.EJBHome) javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBObject) so.servant).getEJBHome(), _orb());
			} catch (final java.lang.Throwable ex) {
				final java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				// With no declared checked exceptions to pass through, every thrown object goes to
				// wrapException.
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * A Handle is read through read_abstract_interface, which accepts either a value or an object
	 * reference on the wire. That needs the CORBA 2.3 stream type.
	 */
	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// Property-style naming: getHandle gives handle, while getEJBHome keeps
					// EJBHome because its first two letters are capitals.
					final org.omg.CORBA.portable.OutputStream out = _request("_get_handle", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// The cached handleClass tells the stream which abstract interface to expect.
					return (javax.ejb.Handle) in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
				} catch (final org.omg.CORBA.portable.ApplicationException applicationException0) {
					in = (org.omg.CORBA_2_3.portable.InputStream) applicationException0.getInputStream();
					final java.lang.String _id = in.read_string();
					// No checked exception besides RemoteException, so any reported id becomes
					// UnexpectedException.
					throw new java.rmi.UnexpectedException(_id);
				} catch (final org.omg.CORBA.portable.RemarshalException remarshalException) {
					// Retry after remarshalling.
					return getHandle();
				} finally {
					_releaseReply(in);
				}
			} catch (final org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// EJBObject servant check, as for getEJBHome.
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
			if (so == null)
				return getHandle();
			try {
				// Handle result copied before return.
				return (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBObject) so.servant).getHandle(), _orb());
			} catch (final java.lang.Throwable ex) {
				final java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * The key's static type is only Object, so it travels as a CORBA any and is read back with
	 * Util.readAny.
	 */
	public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					final org.omg.CORBA.portable.OutputStream out = _request("_get_primaryKey", true);
					in = _invoke(out);
					// readAny works on the base stream type, so no CORBA 2.3 cast is needed here.
					return javax.rmi.CORBA.Util.readAny(in);
				} catch (final org.omg.CORBA.portable.ApplicationException applicationException0) {
					in = applicationException0.getInputStream();
					final java.lang.String _id = in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				} catch (final org.omg.CORBA.portable.RemarshalException remarshalException) {
					// Retry after remarshalling.
					return getPrimaryKey();
				} finally {
					_releaseReply(in);
				}
			} catch (final org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// EJBObject servant check.
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
			if (so == null)
				return getPrimaryKey();
			try {
				// The primary key object goes through copyObject before it is returned.
				return javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBObject) so.servant).getPrimaryKey(), _orb());
			} catch (final java.lang.Throwable ex) {
				final java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * The EJBObject argument is written as a remote reference with Util.writeRemoteObject, and a
	 * primitive boolean comes back.
	 */
	public boolean isIdentical(final javax.ejb.EJBObject arg0) throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					final org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);
					// writeRemoteObject sends the argument as an object reference instead of
					// serializing its state.
					javax.rmi.CORBA.Util.writeRemoteObject(out, arg0);
					in = _invoke(out);
					// The boolean reply is read directly with no class lookup.
					return in.read_boolean();
				} catch (final org.omg.CORBA.portable.ApplicationException applicationException0) {
					in = applicationException0.getInputStream();
					final java.lang.String _id = in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				} catch (final org.omg.CORBA.portable.RemarshalException remarshalException) {
					// Retries with the same argument reference.
					return isIdentical(arg0);
				} finally {
					_releaseReply(in);
				}
			} catch (final org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// EJBObject servant check, since isIdentical comes from EJBObject.
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
			if (so == null)
				return isIdentical(arg0);
			try {
				// On the local path the argument goes through copyObject before the comparison.
				final javax.ejb.EJBObject argCopy = (javax.ejb.EJBObject) javax.rmi.CORBA.Util.copyObject(arg0, _orb());
				// The servant compares itself with the copied argument.
				return ((javax.ejb.EJBObject) so.servant).isIdentical(argCopy);
			} catch (final java.lang.Throwable ex) {
				final java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * No result to read, so the reply stream from _invoke is discarded. The only declared checked
	 * exception is RemoveException.
	 */
	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					final org.omg.CORBA.portable.OutputStream out = _request("remove", true);
					// The reply is not stored in in, so after a normal return in is still null
					// when the finally block runs.
					_invoke(out);
				} catch (final org.omg.CORBA.portable.ApplicationException applicationException0) {
					in = (org.omg.CORBA_2_3.portable.InputStream) applicationException0.getInputStream();
					final java.lang.String _id = in.read_string();
					// RemoveEx is the Java-to-IDL id for javax.ejb.RemoveException, the only id
					// rethrown with its own type.
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (javax.ejb.RemoveException) in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
					// Any other id is reported as UnexpectedException.
					throw new java.rmi.UnexpectedException(_id);
				} catch (final org.omg.CORBA.portable.RemarshalException remarshalException) {
					// Retry after remarshalling; there is no value to pass on, so control falls
					// through to the finally block.
					remove();
				} finally {
					_releaseReply(in);
				}
			} catch (final org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// EJBObject servant check for the local remove.
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
			// Braced because this void method needs a separate return after the retry.
			if (so == null) {
				remove();
				return;
			}
			// The servant's remove runs with nothing to copy on success.
			try {
				((javax.ejb.EJBObject) so.servant).remove();
			} catch (final java.lang.Throwable ex) {
				final java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				// RemoveException passes through with its type; this path never checks for
				// NamingException or SQLException.
				if (exCopy instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException) exCopy;
				// Any other throwable is wrapped for the caller.
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Writes a Long and a String and reads back an int. IDL long is 32 bits, so read_long returns
	 * a Java int.
	 */
	public int updateMemberGroupConditionsXml(final java.lang.Long arg0, final java.lang.String arg1) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateMemberGroupConditionsXml", true);
					// The Long goes first and the String second; the server reads them in this
					// order.
					out.write_value(arg0, longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
					// String written as a value after the Long.
					out.write_value(arg1, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// Primitive int read straight from the reply, with no value-type lookup.
					return in.read_long();
				} catch (final org.omg.CORBA.portable.ApplicationException applicationException0) {
					in = (org.omg.CORBA_2_3.portable.InputStream) applicationException0.getInputStream();
					final java.lang.String _id = in.read_string();
					if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
						throw (javax.naming.NamingException) in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException")));
					if (_id.equals("IDL:java/sql/SQLEx:1.0"))
						throw (java.sql.SQLException) in.read_value(sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = classForName("java.sql.SQLException")));
					throw new java.rmi.UnexpectedException(_id);
				} catch (final org.omg.CORBA.portable.RemarshalException remarshalException) {
					// Retries with both arguments.
					return updateMemberGroupConditionsXml(arg0, arg1);
				} finally {
					_releaseReply(in);
				}
			} catch (final org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// Helper-interface servant check under the plain operation name.
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("updateMemberGroupConditionsXml", helperClass != null ? helperClass : (helperClass = classForName("com.ibm.commerce.user.helpers.UserJDBCHelper")));
			if (so == null)
				return updateMemberGroupConditionsXml(arg0, arg1);
			try {
				// Both arguments are copied as a pair before the servant call, and the primitive
				// int result is returned directly.
				final java.lang.Object[] _arguments = { arg0, arg1 };
				final java.lang.Object[] _argumentsCopy = javax.rmi.CORBA.Util.copyObjects(_arguments, _orb());
				// Index 0 is the Long and index 1 the String, matching the array built above.
				final java.lang.Long a_arg0 = (java.lang.Long) _argumentsCopy[0];
				final java.lang.String a_arg1 = (java.lang.String) _argumentsCopy[1];
				// The servant receives only the copied arguments.
				return ((com.ibm.commerce.user.helpers.UserJDBCHelper) so.servant).updateMemberGroupConditionsXml(a_arg0, a_arg1);
			} catch (final java.lang.Throwable ex) {
				final java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.naming.NamingException)
					throw (javax.naming.NamingException) exCopy;
				if (exCopy instanceof java.sql.SQLException)
					throw (java.sql.SQLException) exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

}
