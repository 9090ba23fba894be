/*
 * Client-side RMI-IIOP proxy for the MemberAttributeHomeBase home, offering create,
 * findByAttributeName and findByPrimaryKey. Each method first asks Util.isLocal whether the target
 * lives in this ORB. If it does not, the method marshals its arguments into a request, invokes it,
 * and unmarshals either the result or a declared exception chosen by its repository id. If it
 * does, the call goes straight to the servant obtained from _servant_preinvoke, with results, keys
 * and exceptions copied through Util.copyObject, and is always closed by _servant_postinvoke. The
 * static Class fields cache the class lookups made by classForName on first use.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.MemberAttribute;
import com.ibm.commerce.user.objects.MemberAttributeKey;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _MemberAttributeHomeBase_Stub extends Stub implements
		MemberAttributeHomeBase, Remote {

	/**
	 * Repository id that _ids reports, which the ORB uses to match this stub to the remote
	 * interface it stands for.
	 */
	private static final String[] _type_ids = {
			"RMI:com.ibm.commerce.user.objimpl.MemberAttributeHomeBase:0000000000000000"
	};

	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Creates a member attribute from two strings, remotely or locally; both paths surface
	 * NamingException, CreateException and FinderException unchanged.
	 */
	public MemberAttribute create(String s, String s1)
			throws NamingException, CreateException, RemoteException,
			FinderException {
		// A false result means the servant is in another ORB or process, so the call is marshalled
		// over the wire.
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					// The true flag asks for a reply, which the return value and declared
					// exceptions need.
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"create", true);
					// Both strings go out as value types in argument order; the String class is
					// looked up once and kept in stringClass.
					_out.write_value(s, stringClass != null ? stringClass
							: (stringClass = classForName("java.lang.String")));
					_out.write_value(s1, stringClass != null ? stringClass
							: (stringClass = classForName("java.lang.String")));
					// _invoke sends the request and returns the normal reply stream; error replies
					// arrive as the exceptions caught below.
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					// read_Object with the MemberAttribute class yields a reference that can be
					// cast to that interface.
					return (MemberAttribute) _in
							.read_Object(memberAttributeClass != null ? memberAttributeClass
									: (memberAttributeClass = classForName("com.ibm.commerce.user.objects.MemberAttribute")));
				} catch (ApplicationException _ex) {
					// The server threw a checked exception: the reply holds its repository id
					// string, followed by the exception as a value.
					_in = (org.omg.CORBA_2_3.portable.InputStream) _ex
							.getInputStream();
					String _id = _in.read_string();
					// Only the three declared ids are rebuilt as their own types; any other id
					// becomes an UnexpectedException whose message is that id.
					if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
						throw (NamingException) _in
								.read_value(namingExceptionClass != null ? namingExceptionClass
										: (namingExceptionClass = classForName("javax.naming.NamingException")));
					} else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (CreateException) _in
								.read_value(createExceptionClass != null ? createExceptionClass
										: (createExceptionClass = classForName("javax.ejb.CreateException")));
					} else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException) _in
								.read_value(finderExceptionClass != null ? finderExceptionClass
										: (finderExceptionClass = classForName("javax.ejb.FinderException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _rx) {
					// The ORB asked for the request to be sent again, so the whole call restarts
					// by recursion, with no limit on repeats.
					return create(s, s1);
				} finally {
					// Releases the reply stream on every outcome; _in is still null if the failure
					// came before any reply.
					_releaseReply(_in);
				}

			} catch (SystemException _ex) {
				// CORBA system exceptions are turned into RemoteException subclasses so callers
				// only see RMI types.
				throw Util.mapSystemException(_ex);
			}
		} else {
			// Asks the ORB for the local servant, checked against the home interface class.
			ServantObject _so = _servant_preinvoke(
					"create",
					memberAttributeHomeBaseClass != null ? memberAttributeHomeBaseClass
							: (memberAttributeHomeBaseClass = classForName("com.ibm.commerce.user.objimpl.MemberAttributeHomeBase")));
			// Null means the servant cannot be used in place; the recursive call checks isLocal
			// again and may take the remote path.
			if (_so == null) {
				return create(s, s1);
			}
			try {
				MemberAttribute _result = ((MemberAttributeHomeBase) _so.servant)
						.create(s, s1);
				// The result is copied so the caller gets by-value behaviour as over the wire; the
				// String arguments are handed on as they are.
				MemberAttribute memberattribute = (MemberAttribute) Util
						.copyObject(_result, _orb());

				return memberattribute;
			} catch (Throwable _ex) {
				// The thrown object is copied first, then rethrown as a declared type where it
				// matches; anything else goes through Util.wrapException.
				Throwable throwable = (Throwable) Util.copyObject(_ex, _orb());
				if (throwable instanceof NamingException) {
					throw (NamingException) throwable;
				} else if (throwable instanceof CreateException) {
					throw (CreateException) throwable;
				} else if (throwable instanceof FinderException) {
					throw (FinderException) throwable;
				} else {
					throw Util.wrapException(throwable);
				}
			} finally {
				// Runs after success or failure so the servant obtained by preinvoke is always
				// released.
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Looks up attributes by name; FinderException is the only declared exception, so every other
	 * reply id becomes UnexpectedException.
	 */
	public Enumeration findByAttributeName(String s) throws RemoteException,
			FinderException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"findByAttributeName", true);
					_out.write_value(s, stringClass != null ? stringClass
							: (stringClass = classForName("java.lang.String")));
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					// The Enumeration comes back as a serialized value, read with read_value
					// instead of read_Object.
					return (Enumeration) _in
							.read_value(enumerationClass != null ? enumerationClass
									: (enumerationClass = classForName("java.util.Enumeration")));
				} catch (ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) _ex
							.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException) _in
								.read_value(finderExceptionClass != null ? finderExceptionClass
										: (finderExceptionClass = classForName("javax.ejb.FinderException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _rx) {
					// Same resend-by-recursion as in create.
					return findByAttributeName(s);
				} finally {
					_releaseReply(_in);
				}

			} catch (SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"findByAttributeName",
					memberAttributeHomeBaseClass != null ? memberAttributeHomeBaseClass
							: (memberAttributeHomeBaseClass = classForName("com.ibm.commerce.user.objimpl.MemberAttributeHomeBase")));
			if (_so == null) {
				return findByAttributeName(s);
			}
			try {
				Enumeration _result = ((MemberAttributeHomeBase) _so.servant)
						.findByAttributeName(s);
				// The whole enumeration is copied, so the caller never shares it with the servant.
				Enumeration enumeration = (Enumeration) Util.copyObject(
						_result, _orb());

				return enumeration;
			} catch (Throwable _ex) {
				Throwable throwable = (Throwable) Util.copyObject(_ex, _orb());
				if (throwable instanceof FinderException) {
					throw (FinderException) throwable;
				} else {
					throw Util.wrapException(throwable);
				}
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Finds one attribute by key; the key is sent as a value type and the result comes back as an
	 * object reference.
	 */
	public MemberAttribute findByPrimaryKey(MemberAttributeKey memberattributekey)
			throws RemoteException, FinderException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"findByPrimaryKey", true);
					_out.write_value(
							memberattributekey,
							memberAttributeKeyClass != null ? memberAttributeKeyClass
									: (memberAttributeKeyClass = classForName("com.ibm.commerce.user.objects.MemberAttributeKey")));

					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					return (MemberAttribute) _in
							.read_Object(memberAttributeClass != null ? memberAttributeClass
									: (memberAttributeClass = classForName("com.ibm.commerce.user.objects.MemberAttribute")));
				} catch (ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) _ex
							.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException) _in
								.read_value(finderExceptionClass != null ? finderExceptionClass
										: (finderExceptionClass = classForName("javax.ejb.FinderException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _rx) {
					return findByPrimaryKey(memberattributekey);
				} finally {
					_releaseReply(_in);
				}

			} catch (SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"findByPrimaryKey",
					memberAttributeHomeBaseClass != null ? memberAttributeHomeBaseClass
							: (memberAttributeHomeBaseClass = classForName("com.ibm.commerce.user.objimpl.MemberAttributeHomeBase")));
			if (_so == null) {
				return findByPrimaryKey(memberattributekey);
			}
			try {
				// The key is copied before the servant sees it, so changes made by the servant
				// cannot reach the caller's key.
				MemberAttributeKey memberattributekey1 = (MemberAttributeKey) Util
						.copyObject(memberattributekey, _orb());

				MemberAttribute _result = ((MemberAttributeHomeBase) _so.servant)
						.findByPrimaryKey(memberattributekey1);
				MemberAttribute memberattribute = (MemberAttribute) Util
						.copyObject(_result, _orb());

				return memberattribute;
			} catch (Throwable _ex) {
				Throwable throwable = (Throwable) Util.copyObject(_ex, _orb());
				if (throwable instanceof FinderException) {
					throw (FinderException) throwable;
				} else {
					throw Util.wrapException(throwable);
				}
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Turns ClassNotFoundException into the unchecked NoClassDefFoundError, so the inline cache
	 * expressions above need no try blocks.
	 */
	static Class classForName(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

	/**
	 * Lazily filled class caches with no locking; a race between threads only repeats the same
	 * Class.forName lookup.
	 */
	static Class stringClass;
	static Class memberAttributeClass;
	static Class namingExceptionClass;
	static Class createExceptionClass;
	static Class finderExceptionClass;
	static Class memberAttributeHomeBaseClass;
	static Class enumerationClass;
	static Class memberAttributeKeyClass;
}
