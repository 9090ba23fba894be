/*
 * Client-side proxy for the organization EJB home, speaking RMI-IIOP: each home method either
 * marshals a request to a remote home over the ORB or, when the target lives in the same process,
 * calls the servant directly. Every method follows the same two-path shape chosen by Util.isLocal.
 * On the remote path it writes the arguments in declaration order, invokes, and reads the reply;
 * declared application errors arrive as a repository id followed by the exception value. On the
 * local path it brackets the servant call with _servant_preinvoke and _servant_postinvoke, copying
 * arguments, results and exceptions through the ORB. The static Class fields form a shared, lazily
 * filled cache used by both paths.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.OrganizationHomeBase;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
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
 * Extends the portable CORBA Stub so that _request, _invoke, _releaseReply, _orb and the servant
 * pre/post hooks come from the ORB delegate. Implementing OrganizationHome lets callers use it
 * wherever the home interface is expected.
 */
public class _OrganizationHome_Stub extends Stub implements OrganizationHome {
	/**
	 * Repository ids this reference claims to support, most specific first; the ORB uses them for
	 * narrowing and type checks, so the order and spelling must match what the server side
	 * registers.
	 */
	private static final String[] _type_ids = {
			"RMI:com.ibm.commerce.user.objects.OrganizationHome:0000000000000000",
			"RMI:com.ibm.commerce.user.objimpl.OrganizationHomeBase:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000", };

	/**
	 * Returns the shared static array itself rather than a copy, so callers must not modify it.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Lazily filled Class cache: each field stays null until the first method needing that type
	 * assigns it via loadClass, and later calls reuse the stored value.
	 */
	static Class classString;
	static Class classOrganization;
	static Class classNamingException;
	static Class classCreateException;
	static Class classFinderException;
	static Class classOrganizationHomeBase;
	static Class classHashtable;
	static Class classEnumeration;
	static Class classRemoveException;
	static Class classEJBHome;
	static Class classEJBMetaData;
	static Class classHomeHandle;
	static Class classMemberKey;
	static Class classOrganizationHome;
	static Class classLong;
	static Class classInteger;
	static Class classCollection;

	/**
	 * Resolves a class by name for the marshalling calls, which need Class objects to read and
	 * write values.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Converts the checked ClassNotFoundException into an Error, so the many call sites
			// need no extra throws clause and a missing class fails loudly instead of being
			// treated as an application exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Creates an organization from a single String argument and returns a remote reference to it;
	 * the declared checked exceptions are the only ones surfaced as themselves, and everything
	 * else becomes a RemoteException.
	 */
	public Organization create(String str)
			throws NamingException, CreateException, RemoteException,
			FinderException {
		// Util.isLocal decides per call whether the target servant is in this process; it is
		// re-evaluated on every invocation, including the retries below.
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					// The operation name carries the mangled parameter type because create is
					// overloaded; the server uses it to tell this overload from create(Hashtable).
					// The true flag asks for a reply.
					OutputStream out = (OutputStream) _request(
							"create__CORBA_WStringValue", true);
					// The String is written as a value type, matching the server's expectation for
					// the WStringValue form of the argument.
					out
							.write_value(
									str,
									(classString != null) ? classString
											: (classString = loadClass("java.lang.String")));
					in = (InputStream) _invoke(out);
					// The reply holds an object reference, not a serialized value, so read_Object
					// is used and the result is a proxy for the created organization.
					Organization _Organization = (Organization) in
							.read_Object((classOrganization != null) ? classOrganization
									: (classOrganization = loadClass("com.ibm.commerce.user.objects.Organization")));
					return _Organization;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					// An application exception reply starts with the repository id of the thrown
					// type; the id must be read before the value so the matching class is known
					// when reading it.
					String _id = in.read_string();
					// For example, if the server throws FinderException, the id read is the
					// FinderEx one, this chain reaches the third branch, and the value that
					// follows is read and rethrown as a FinderException.
					if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
						throw (NamingException) in
								.read_value((classNamingException != null) ? classNamingException
										: (classNamingException = loadClass("javax.naming.NamingException")));
					} else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (CreateException) in
								.read_value((classCreateException != null) ? classCreateException
										: (classCreateException = loadClass("javax.ejb.CreateException")));
					} else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException) in
								.read_value((classFinderException != null) ? classFinderException
										: (classFinderException = loadClass("javax.ejb.FinderException")));
					} else {
						// Any id outside the declared exceptions is reported as
						// UnexpectedException carrying that id, which is a RemoteException
						// subtype.
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _ex) {
					// A RemarshalException means the ORB wants the request sent again, for example
					// after a location forward, so the whole call is repeated through this method
					// with the same argument.
					return create(str);
				} finally {
					// Releases the reply stream on every outcome; in is reassigned in the
					// ApplicationException branch so the error stream is released too.
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				// ORB system exceptions such as communication failures are translated to the
				// matching RemoteException subtype.
				throw Util.mapSystemException(ex);
			}
		} else {
			// Asks the ORB for the co-located servant, checking that it is assignable to
			// OrganizationHomeBase, which declares this create method.
			ServantObject _so = _servant_preinvoke(
					"create__CORBA_WStringValue",
					(classOrganizationHomeBase != null) ? classOrganizationHomeBase
							: (classOrganizationHomeBase = loadClass("com.ibm.commerce.user.objimpl.OrganizationHomeBase")));
			// A null servant object means the local shortcut is not available for this call, so
			// the method starts over and may take the remote path instead.
			if (_so == null) {
				return create(str);

			}
			try {
				Organization _result = ((OrganizationHomeBase) _so.servant)
						.create(str);
				// The result is copied with the ORB so the caller gets the same pass-by-value
				// semantics as a remote call and cannot share state with the servant's object.
				Organization _result_copy = (Organization) Util.copyObject(
						_result, _orb());
				return _result_copy;
			} catch (Throwable ex) {
				// The thrown exception is copied first so that the caller never receives an object
				// owned by the servant, then checked against the declared types in the same order
				// as the remote branch.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof NamingException)
					throw (NamingException) exCopy;
				else if (exCopy instanceof CreateException)
					throw (CreateException) exCopy;
				else if (exCopy instanceof FinderException)
					throw (FinderException) exCopy;
				else
					throw Util.wrapException(exCopy);
			} finally {
				// Must run after every preinvoke that returned a servant, even when the call
				// throws, so the ORB can release whatever it set up for the local call.
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Same flow as create(String), but the argument is a Hashtable and goes out under its own
	 * mangled operation name.
	 */
	public Organization create(Hashtable ht)
			throws NamingException, CreateException, RemoteException,
			FinderException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request(
							"create__java_util_Hashtable", true);
					out
							.write_value(
									ht,
									(classHashtable != null) ? classHashtable
											: (classHashtable = loadClass("java.util.Hashtable")));
					in = (InputStream) _invoke(out);
					// As with the other create overload, the reply is an object reference to the
					// new organization.
					Organization _Organization = (Organization) in
							.read_Object((classOrganization != null) ? classOrganization
									: (classOrganization = loadClass("com.ibm.commerce.user.objects.Organization")));
					return _Organization;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
						throw (NamingException) in
								.read_value((classNamingException != null) ? classNamingException
										: (classNamingException = loadClass("javax.naming.NamingException")));
					} else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (CreateException) in
								.read_value((classCreateException != null) ? classCreateException
										: (classCreateException = loadClass("javax.ejb.CreateException")));
					} else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException) in
								.read_value((classFinderException != null) ? classFinderException
										: (classFinderException = loadClass("javax.ejb.FinderException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _ex) {
					// Retries through this overload with the original table, not a copy.
					return create(ht);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"create__java_util_Hashtable",
					(classOrganizationHomeBase != null) ? classOrganizationHomeBase
							: (classOrganizationHomeBase = loadClass("com.ibm.commerce.user.objimpl.OrganizationHomeBase")));
			if (_so == null) {
				return create(ht);

			}
			try {
				// On the local path the table is copied before the servant sees it, so changes the
				// servant makes to the table never reach the caller's instance.
				Hashtable ht_copy = (Hashtable) Util.copyObject(ht, _orb());
				Organization _result = ((OrganizationHomeBase) _so.servant)
						.create(ht_copy);
				Organization _result_copy = (Organization) Util.copyObject(
						_result, _orb());
				return _result_copy;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof NamingException)
					throw (NamingException) exCopy;
				else if (exCopy instanceof CreateException)
					throw (CreateException) exCopy;
				else if (exCopy instanceof FinderException)
					throw (FinderException) exCopy;
				else
					throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Takes no arguments, so the request is created and invoked in one step; FinderException is
	 * the only declared application error.
	 */
	public Enumeration findAllOrganization() throws RemoteException,
			FinderException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					in = (InputStream) _invoke(_request("findAllOrganization",
							true));
					// The result is a serialized Enumeration read as a value type, so the caller
					// gets a snapshot rather than a live reference into the server.
					java.util.Enumeration _Enumeration = (java.util.Enumeration) in
							.read_value((classEnumeration != null) ? classEnumeration
									: (classEnumeration = loadClass("java.util.Enumeration")));
					return _Enumeration;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException) in
								.read_value((classFinderException != null) ? classFinderException
										: (classFinderException = loadClass("javax.ejb.FinderException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _ex) {
					// Retries with no arguments after a remarshal request from the ORB.
					return findAllOrganization();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			// The servant check uses OrganizationHomeBase, where this finder is declared, and the
			// result is copied before returning.
			ServantObject _so = _servant_preinvoke(
					"findAllOrganization",
					(classOrganizationHomeBase != null) ? classOrganizationHomeBase
							: (classOrganizationHomeBase = loadClass("com.ibm.commerce.user.objimpl.OrganizationHomeBase")));
			if (_so == null) {
				return findAllOrganization();

			}
			try {
				Enumeration _result = ((OrganizationHomeBase) _so.servant)
						.findAllOrganization();
				Enumeration _result_copy = (Enumeration) Util.copyObject(
						_result, _orb());
				return _result_copy;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof FinderException)
					throw (FinderException) exCopy;
				else
					throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Identical in shape to findAllOrganization, differing only in the operation name and the
	 * servant method called.
	 */
	public Enumeration findAllOrganizationUnit() throws RemoteException,
			FinderException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					in = (InputStream) _invoke(_request(
							"findAllOrganizationUnit", true));
					// The Enumeration is read by value, the same as in findAllOrganization.
					java.util.Enumeration _Enumeration = (java.util.Enumeration) in
							.read_value((classEnumeration != null) ? classEnumeration
									: (classEnumeration = loadClass("java.util.Enumeration")));
					return _Enumeration;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException) in
								.read_value((classFinderException != null) ? classFinderException
										: (classFinderException = loadClass("javax.ejb.FinderException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _ex) {
					return findAllOrganizationUnit();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"findAllOrganizationUnit",
					(classOrganizationHomeBase != null) ? classOrganizationHomeBase
							: (classOrganizationHomeBase = loadClass("com.ibm.commerce.user.objimpl.OrganizationHomeBase")));
			if (_so == null) {
				return findAllOrganizationUnit();

			}
			try {
				Enumeration _result = ((OrganizationHomeBase) _so.servant)
						.findAllOrganizationUnit();
				Enumeration _result_copy = (Enumeration) Util.copyObject(
						_result, _orb());
				return _result_copy;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof FinderException)
					throw (FinderException) exCopy;
				else
					throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Looks up an organization by a String argument and returns a remote reference; only
	 * FinderException is declared.
	 */
	public Organization findByDN(String str) throws RemoteException,
			FinderException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request("findByDN", true);
					out
							.write_value(
									str,
									(classString != null) ? classString
											: (classString = loadClass("java.lang.String")));
					in = (InputStream) _invoke(out);
					// Like create, the found entity comes back as an object reference read with
					// read_Object.
					Organization _Organization = (Organization) in
							.read_Object((classOrganization != null) ? classOrganization
									: (classOrganization = loadClass("com.ibm.commerce.user.objects.Organization")));
					return _Organization;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException) in
								.read_value((classFinderException != null) ? classFinderException
										: (classFinderException = loadClass("javax.ejb.FinderException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _ex) {
					return findByDN(str);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			// On the local path the String argument is passed to the servant as given, with no
			// copyObject call, unlike the Hashtable and MemberKey arguments.
			ServantObject _so = _servant_preinvoke(
					"findByDN",
					(classOrganizationHomeBase != null) ? classOrganizationHomeBase
							: (classOrganizationHomeBase = loadClass("com.ibm.commerce.user.objimpl.OrganizationHomeBase")));
			if (_so == null) {
				return findByDN(str);

			}
			try {
				Organization _result = ((OrganizationHomeBase) _so.servant)
						.findByDN(str);
				Organization _result_copy = (Organization) Util.copyObject(
						_result, _orb());
				return _result_copy;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof FinderException)
					throw (FinderException) exCopy;
				else
					throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Finds an organization by its MemberKey primary key.
	 */
	public Organization findByPrimaryKey(MemberKey memberKey)
			throws RemoteException, FinderException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request("findByPrimaryKey",
							true);
					// The key is sent as a serialized value, so the key class must be serializable
					// and present on both sides.
					out
							.write_value(
									memberKey,
									(classMemberKey != null) ? classMemberKey
											: (classMemberKey = loadClass("com.ibm.commerce.user.objects.MemberKey")));
					in = (InputStream) _invoke(out);
					Organization _Organization = (Organization) in
							.read_Object((classOrganization != null) ? classOrganization
									: (classOrganization = loadClass("com.ibm.commerce.user.objects.Organization")));
					return _Organization;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException) in
								.read_value((classFinderException != null) ? classFinderException
										: (classFinderException = loadClass("javax.ejb.FinderException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _ex) {
					return findByPrimaryKey(memberKey);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			// Unlike the finders above, the servant is checked against OrganizationHome, and the
			// servant cast below uses that same type.
			ServantObject _so = _servant_preinvoke(
					"findByPrimaryKey",
					(classOrganizationHome != null) ? classOrganizationHome
							: (classOrganizationHome = loadClass("com.ibm.commerce.user.objects.OrganizationHome")));
			if (_so == null) {
				return findByPrimaryKey(memberKey);

			}
			try {
				// The key is copied before the servant sees it, so the servant cannot mutate the
				// caller's key object.
				MemberKey memberKey_copy = (MemberKey) Util.copyObject(
						memberKey, _orb());
				Organization _result = ((OrganizationHome) _so.servant)
						.findByPrimaryKey(memberKey_copy);
				Organization _result_copy = (Organization) Util.copyObject(
						_result, _orb());
				return _result_copy;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof FinderException)
					throw (FinderException) exCopy;
				else
					throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Returns a Collection for a Long and Integer pair; the declared exceptions are listed in a
	 * different order from the finders above, which does not affect behaviour.
	 */
	public Collection findEntitledOrganizationsForUser(Long long0,
			Integer integer) throws FinderException, RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request(
							"findEntitledOrganizationsForUser", true);
					// Arguments are written in declaration order, Long first, then Integer; the
					// server reads them in the same order, so swapping these two writes would
					// misalign the request.
					out
							.write_value(
									long0,
									(classLong != null) ? classLong
											: (classLong = loadClass("java.lang.Long")));
					out
							.write_value(
									integer,
									(classInteger != null) ? classInteger
											: (classInteger = loadClass("java.lang.Integer")));
					in = (InputStream) _invoke(out);
					// The Collection is read as a serialized value; its elements are whatever the
					// server put into it.
					Collection _Collection = (Collection) in
							.read_value((classCollection != null) ? classCollection
									: (classCollection = loadClass("java.util.Collection")));
					return _Collection;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException) in
								.read_value((classFinderException != null) ? classFinderException
										: (classFinderException = loadClass("javax.ejb.FinderException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _ex) {
					return findEntitledOrganizationsForUser(long0, integer);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"findEntitledOrganizationsForUser",
					(classOrganizationHome != null) ? classOrganizationHome
							: (classOrganizationHome = loadClass("com.ibm.commerce.user.objects.OrganizationHome")));
			if (_so == null) {
				return findEntitledOrganizationsForUser(long0, integer);

			}
			try {
				// copyObjects copies both arguments in one call and returns them at the same
				// positions; for example, inputs 42L and 3 come back as a Long 42 at index 0 and
				// an Integer 3 at index 1, which the next two lines cast back.
				Object[] _args_copy = Util.copyObjects(new Object[] { long0,
						integer }, _orb());
				Long long0_copy = (Long) _args_copy[0];
				Integer integer_copy = (Integer) _args_copy[1];
				Collection _result = ((OrganizationHome) _so.servant)
						.findEntitledOrganizationsForUser(long0_copy,
								integer_copy);
				Collection _result_copy = (Collection) Util.copyObject(_result,
						_orb());
				return _result_copy;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof FinderException)
					throw (FinderException) exCopy;
				else
					throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Same marshalling and copying as findEntitledOrganizationsForUser, under a separate operation
	 * name and servant method.
	 */
	public Collection findEntitledOrganizationsForUserWithAcctChk(Long long0,
			Integer integer) throws FinderException, RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request(
							"findEntitledOrganizationsForUserWithAcctChk", true);
					out
							.write_value(
									long0,
									(classLong != null) ? classLong
											: (classLong = loadClass("java.lang.Long")));
					// The Integer is written second, after the Long, matching the parameter order.
					out
							.write_value(
									integer,
									(classInteger != null) ? classInteger
											: (classInteger = loadClass("java.lang.Integer")));
					in = (InputStream) _invoke(out);
					Collection _Collection = (Collection) in
							.read_value((classCollection != null) ? classCollection
									: (classCollection = loadClass("java.util.Collection")));
					return _Collection;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException) in
								.read_value((classFinderException != null) ? classFinderException
										: (classFinderException = loadClass("javax.ejb.FinderException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _ex) {
					return findEntitledOrganizationsForUserWithAcctChk(long0,
							integer);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"findEntitledOrganizationsForUserWithAcctChk",
					(classOrganizationHome != null) ? classOrganizationHome
							: (classOrganizationHome = loadClass("com.ibm.commerce.user.objects.OrganizationHome")));
			if (_so == null) {
				return findEntitledOrganizationsForUserWithAcctChk(long0,
						integer);

			}
			try {
				// Both arguments are copied together, and the results are picked out by index 0
				// and 1 as in the previous finder.
				Object[] _args_copy = Util.copyObjects(new Object[] { long0,
						integer }, _orb());
				Long long0_copy = (Long) _args_copy[0];
				Integer integer_copy = (Integer) _args_copy[1];
				Collection _result = ((OrganizationHome) _so.servant)
						.findEntitledOrganizationsForUserWithAcctChk(
								long0_copy, integer_copy);
				Collection _result_copy = (Collection) Util.copyObject(_result,
						_orb());
				return _result_copy;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof FinderException)
					throw (FinderException) exCopy;
				else
					throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Third member of the same family of finders; the pair of arguments and the Collection result
	 * are handled exactly as in the two methods above.
	 */
	public Collection findExplicitEntitledOrganizationsForUser(Long long0,
			Integer integer) throws FinderException, RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request(
							"findExplicitEntitledOrganizationsForUser", true);
					out
							.write_value(
									long0,
									(classLong != null) ? classLong
											: (classLong = loadClass("java.lang.Long")));
					out
							.write_value(
									integer,
									(classInteger != null) ? classInteger
											: (classInteger = loadClass("java.lang.Integer")));
					in = (InputStream) _invoke(out);
					Collection _Collection = (Collection) in
							.read_value((classCollection != null) ? classCollection
									: (classCollection = loadClass("java.util.Collection")));
					return _Collection;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException) in
								.read_value((classFinderException != null) ? classFinderException
										: (classFinderException = loadClass("javax.ejb.FinderException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _ex) {
					return findExplicitEntitledOrganizationsForUser(long0, integer);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"findExplicitEntitledOrganizationsForUser",
					(classOrganizationHome != null) ? classOrganizationHome
							: (classOrganizationHome = loadClass("com.ibm.commerce.user.objects.OrganizationHome")));
			if (_so == null) {
				return findExplicitEntitledOrganizationsForUser(long0, integer);

			}
			try {
				// Index 0 holds the Long copy and index 1 the Integer copy, in the order the array
				// was built.
				Object[] _args_copy = Util.copyObjects(new Object[] { long0,
						integer }, _orb());
				Long long0_copy = (Long) _args_copy[0];
				Integer integer_copy = (Integer) _args_copy[1];
				Collection _result = ((OrganizationHome) _so.servant)
						.findExplicitEntitledOrganizationsForUser(
								long0_copy, integer_copy);
				Collection _result_copy = (Collection) Util.copyObject(_result,
						_orb());
				return _result_copy;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof FinderException)
					throw (FinderException) exCopy;
				else
					throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Standard EJBHome accessor; it declares no application exceptions, so any
	 * ApplicationException reply is reported as unexpected.
	 */
	public EJBMetaData getEJBMetaData() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					in = (InputStream) _invoke(_request("_get_EJBMetaData", true));
					EJBMetaData _EJBMetaData = (EJBMetaData) in
							.read_value((classEJBMetaData != null) ? classEJBMetaData
									: (classEJBMetaData = loadClass("javax.ejb.EJBMetaData")));
					return _EJBMetaData;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					// The id is read only to put it in the UnexpectedException message.
					String _id = in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _ex) {
					return getEJBMetaData();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			// The servant only needs to be an EJBHome here, since this method comes from that
			// interface.
			ServantObject _so = _servant_preinvoke(
					"_get_EJBMetaData",
					(classEJBHome != null) ? classEJBHome : (classEJBHome = loadClass("javax.ejb.EJBHome")));
			if (_so == null) {
				return getEJBMetaData();

			}
			try {
				// The metadata is copied before returning, like the results of the other methods.
				EJBMetaData _result = ((EJBHome) _so.servant).getEJBMetaData();
				EJBMetaData _result_copy = (EJBMetaData) Util.copyObject(
						_result, _orb());
				return _result_copy;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Returns a handle that can later re-obtain this home.
	 */
	public HomeHandle getHomeHandle() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					in = (InputStream) _invoke(_request("_get_homeHandle", true));
					// The handle is read as an abstract interface, so the reply may carry either
					// an object reference or a value, and the ORB decides which when reading.
					HomeHandle _HomeHandle = (HomeHandle) in
							.read_abstract_interface((classHomeHandle != null) ? classHomeHandle
									: (classHomeHandle = loadClass("javax.ejb.HomeHandle")));
					return _HomeHandle;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _ex) {
					return getHomeHandle();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			// The servant is checked against EJBHome and the handle it returns is copied for the
			// caller.
			ServantObject _so = _servant_preinvoke(
					"_get_homeHandle",
					(classEJBHome != null) ? classEJBHome : (classEJBHome = loadClass("javax.ejb.EJBHome")));
			if (_so == null) {
				return getHomeHandle();

			}
			try {
				HomeHandle _result = ((EJBHome) _so.servant).getHomeHandle();
				HomeHandle _result_copy = (HomeHandle) Util.copyObject(_result,
						_orb());
				return _result_copy;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Removes an entity by its primary key; it returns nothing, so a successful reply has no body
	 * to read.
	 */
	public void remove(Object object) throws RemoteException,
			RemoveException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request(
							"remove__java_lang_Object", true);
					// writeAny wraps the key in a CORBA any, so a key of any serializable type can
					// be sent with its type information.
					Util.writeAny(out, object);
					_invoke(out);
					return;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (RemoveException) in
								.read_value((classRemoveException != null) ? classRemoveException
										: (classRemoveException = loadClass("javax.ejb.RemoveException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _ex) {
					// After a retry returns normally, control leaves the inner try and the method
					// ends without a value, as it is void.
					remove(object);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			// The local path also checks the servant against EJBHome, which declares both remove
			// overloads.
			ServantObject _so = _servant_preinvoke(
					"remove__java_lang_Object",
					(classEJBHome != null) ? classEJBHome : (classEJBHome = loadClass("javax.ejb.EJBHome")));
			if (_so == null) {
				// The explicit return stops the method from falling through to the servant block
				// with a null servant object.
				remove(object);
				return;
			}
			try {
				// The key is copied so that the servant works on its own instance.
				Object pkey_copy = Util.copyObject(object, _orb());
				((EJBHome) _so.servant).remove(pkey_copy);
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof RemoveException)
					throw (RemoveException) exCopy;
				else
					throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Removes an entity by an EJB Handle instead of a key; otherwise the error handling matches
	 * remove(Object).
	 */
	public void remove(Handle handle) throws RemoteException,
			RemoveException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request(
							"remove__javax_ejb_Handle", true);
					// The handle is written as an abstract object, mirroring how getHomeHandle
					// reads handles.
					Util.writeAbstractObject(out, handle);
					_invoke(out);
					return;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (RemoveException) in
								.read_value((classRemoveException != null) ? classRemoveException
										: (classRemoveException = loadClass("javax.ejb.RemoveException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _ex) {
					remove(handle);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"remove__javax_ejb_Handle",
					(classEJBHome != null) ? classEJBHome : (classEJBHome = loadClass("javax.ejb.EJBHome")));
			if (_so == null) {
				// Repeats the removal through this method when no local servant was provided, then
				// returns.
				remove(handle);
				return;
			}
			try {
				// The handle is copied before the servant uses it, so the caller's instance is
				// never passed to the servant.
				Handle _pkey_copy = (Handle) Util.copyObject(handle, _orb());
				((EJBHome) _so.servant).remove(_pkey_copy);
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof RemoveException)
					throw (RemoveException) exCopy;
				else
					throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
}
