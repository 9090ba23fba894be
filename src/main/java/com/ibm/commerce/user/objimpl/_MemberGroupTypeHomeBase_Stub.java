/*
 * Serves as the client-side RMI-IIOP proxy for a remote home that creates and finds
 * MemberGroupType objects, forwarding each MemberGroupTypeHomeBase call either over IIOP or
 * straight to a servant in the same ORB. Each public method first asks Util.isLocal which path to
 * take. Remote calls marshal the arguments into a request, invoke it, and unmarshal either the
 * result or a declared exception. Local calls pass copies of the arguments to the servant returned
 * by _servant_preinvoke. The static Class fields are lazily filled caches shared by every method,
 * and doThrow lets each method rethrow whatever escaped its body unchanged.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.MemberGroupType;
import com.ibm.commerce.user.objects.MemberGroupTypeKey;

import java.rmi.Remote;
import java.util.Enumeration;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _MemberGroupTypeHomeBase_Stub extends Stub implements MemberGroupTypeHomeBase, Remote {
	/**
	 * Repository ids returned by _ids, which the ORB uses to tell which remote interface this
	 * reference supports.
	 */
	private static final String[] _type_ids = new String[] {
		"RMI:com.ibm.commerce.user.objimpl.MemberGroupTypeHomeBase:0000000000000000"
	};

	/**
	 * Returns the shared static array itself, not a copy.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Each of these fields is null until its first use, when the inline ternary calls loadClass
	 * and stores the Class named in the trailing comment. Later calls reuse the stored value and
	 * skip the lookup.
	 */
	static Class inputDataClass; // com.ibm.commerce.user.objimpl.MemberGroupTypeInputData
	static Class memberGroupTypeClass; // com.ibm.commerce.user.objects.MemberGroupType
	static Class namingExceptionClass; // javax.naming.NamingException
	static Class createExceptionClass; // javax.ejb.CreateException
	static Class finderExceptionClass; // javax.ejb.FinderException
	static Class homeBaseClass; // com.ibm.commerce.user.objimpl.MemberGroupTypeHomeBase
	static Class stringClass; // java.lang.String
	static Class enumerationClass; // java.util.Enumeration
	static Class keyClass; // com.ibm.commerce.user.objects.MemberGroupTypeKey

	// Loads a class by name, reporting a missing class as NoClassDefFoundError.
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (java.lang.ClassNotFoundException t) {
			// Turns the checked ClassNotFoundException into an Error, keeping its message, so the
			// inline ternary expressions can call this without their own try blocks.
			throw new java.lang.NoClassDefFoundError(t.getMessage());
		}
	}

	/**
	 * Sends the input data by value and returns the created MemberGroupType, which is read back as
	 * an object reference. NamingException, CreateException and FinderException from the server
	 * are rethrown as those types.
	 */
	public MemberGroupType create(MemberGroupTypeInputData arg0) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		try {
			// When isLocal is false a real IIOP request is sent. When it is true the call goes
			// directly to a servant in this ORB.
			if (!Util.isLocal(this)) {
				try {
					OutputStream _os = null;
					InputStream _is = null;
					try {
						// The true flag asks for a response, so _invoke waits for either the reply
						// or an exception.
						_os = (OutputStream)this._request("create__com_ibm_commerce_user_objimpl_MemberGroupTypeInputData", true);
						_os.write_value(arg0, inputDataClass != null ? inputDataClass : (inputDataClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupTypeInputData")));
						_is = (InputStream)this._invoke(_os);
						// read_Object reads a remote reference narrowed to MemberGroupType, so the
						// caller gets a proxy rather than a serialized copy.
						MemberGroupType _ar = (MemberGroupType)_is.read_Object(memberGroupTypeClass != null ? memberGroupTypeClass : (memberGroupTypeClass = loadClass("com.ibm.commerce.user.objects.MemberGroupType")));
						return _ar;
					} catch (ApplicationException _ax) {
						// The ApplicationException stream begins with the repository id string of
						// the server's exception, and that id selects which type to unmarshal. Any
						// id that is not one of the declared ones becomes an UnexpectedException
						// carrying that id.
						_is = (InputStream)_ax.getInputStream();
						String _id = _is.read_string();
						if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
							throw (javax.naming.NamingException)_is.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
						} else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
							throw (javax.ejb.CreateException)_is.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
						} else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (javax.ejb.FinderException)_is.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
						} else {
							throw new java.rmi.UnexpectedException(_id);
						}
					} catch (RemarshalException _rx) {
						// A RemarshalException asks for the request to be sent again. The method
						// calls itself, which starts over from the isLocal check.
						return create(arg0); // recursive reinvocation
					} finally {
						// Runs on success and on failure. _is may still be null if _invoke threw
						// before any reply arrived, or it may hold the exception stream from the
						// catch block.
						this._releaseReply(_is);
					}
				} catch (SystemException _sx) {
					// Util.mapSystemException turns CORBA system exceptions, such as communication
					// failures, into the java.rmi exception forms the caller sees.
					throw Util.mapSystemException(_sx);
				}
			} else {
				// optimized local dispatch
				ServantObject _so = _servant_preinvoke("create__com_ibm_commerce_user_objimpl_MemberGroupTypeInputData", homeBaseClass != null ? homeBaseClass : (homeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupTypeHomeBase")));
				// A null result means direct dispatch is not available for this call. The method
				// calls itself again and relies on the next isLocal check to choose the path.
				if (_so == null) {
					return create(arg0); // try RMI-IIOP if not optimizable
				}
				try {
					// The argument is copied with Util.copyObject before the call and the result
					// after it. This keeps pass-by-value behaviour, so neither side sees later
					// changes the other makes to the objects.
					MemberGroupTypeInputData copiedArg0 = (MemberGroupTypeInputData)Util.copyObject(arg0, _orb());
					MemberGroupType _ar = ((MemberGroupTypeHomeBase)_so.servant).create(copiedArg0);
					return (MemberGroupType)Util.copyObject(_ar, _orb());
				} catch (java.lang.Throwable _ex1) {
					// The exception is copied as well. It is rethrown unchanged if it is one of
					// the declared types; anything else goes through Util.wrapException, which
					// returns the client-side exception RMI-IIOP defines for it.
					java.lang.Throwable _ex = (java.lang.Throwable)Util.copyObject(_ex1, _orb());
					if (_ex instanceof javax.naming.NamingException) throw (javax.naming.NamingException)_ex;
					else if (_ex instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException)_ex;
					else if (_ex instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)_ex;
					else throw Util.wrapException(_ex);
				} finally {
					// Must pair with the successful _servant_preinvoke on every exit path,
					// including when the servant throws.
					_servant_postinvoke(_so);
				}
			}
		} catch (java.lang.Throwable t) {
			// Every throwable from either path ends up here, including declared checked types, and
			// doThrow rethrows it unchanged.
			throw doThrow(t);
		}
	}

	// Rethrows any throwable unchanged, without declaring it
	static private <T extends java.lang.Throwable> RuntimeException doThrow(Throwable t) throws T {
		// T is erased, so this cast is unchecked and the throwable leaves exactly as it came in.
		// The RuntimeException return type lets callers write throw doThrow(t), so that statement
		// counts as ending the method.
		throw (T) t;
	}

	/**
	 * Follows the same flow as the input-data overload. Here the argument is marshalled as a
	 * String value, and the operation name keeps this overload apart from the other one.
	 */
	public MemberGroupType create(String arg0) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		try {
			if (!Util.isLocal(this)) {
				try {
					OutputStream _os = null;
					InputStream _is = null;
					try {
						_os = (OutputStream)this._request("create__CORBA_WStringValue", true);
						_os.write_value(arg0, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
						_is = (InputStream)this._invoke(_os);
						MemberGroupType _ar = (MemberGroupType)_is.read_Object(memberGroupTypeClass != null ? memberGroupTypeClass : (memberGroupTypeClass = loadClass("com.ibm.commerce.user.objects.MemberGroupType")));
						return _ar;
					} catch (ApplicationException _ax) {
						_is = (InputStream)_ax.getInputStream();
						String _id = _is.read_string();
						if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
							throw (javax.naming.NamingException)_is.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
						} else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
							throw (javax.ejb.CreateException)_is.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
						} else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (javax.ejb.FinderException)_is.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
						} else {
							throw new java.rmi.UnexpectedException(_id);
						}
					} catch (RemarshalException _rx) {
						return create(arg0); // recursive reinvocation
					} finally {
						this._releaseReply(_is);
					}
				} catch (SystemException _sx) {
					throw Util.mapSystemException(_sx);
				}
			} else {
				// optimized local dispatch
				ServantObject _so = _servant_preinvoke("create__CORBA_WStringValue", homeBaseClass != null ? homeBaseClass : (homeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupTypeHomeBase")));
				if (_so == null) {
					return create(arg0); // try RMI-IIOP if not optimizable
				}
				try {
					// The String goes to the servant without Util.copyObject. Java strings are
					// immutable, so sharing one cannot expose later changes.
					MemberGroupType _ar = ((MemberGroupTypeHomeBase)_so.servant).create(arg0);
					return (MemberGroupType)Util.copyObject(_ar, _orb());
				} catch (java.lang.Throwable _ex1) {
					java.lang.Throwable _ex = (java.lang.Throwable)Util.copyObject(_ex1, _orb());
					if (_ex instanceof javax.naming.NamingException) throw (javax.naming.NamingException)_ex;
					else if (_ex instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException)_ex;
					else if (_ex instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)_ex;
					else throw Util.wrapException(_ex);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (java.lang.Throwable t) {
			throw doThrow(t);
		}
	}

	/**
	 * Sends a request with no arguments and reads the result with read_value, so the Enumeration
	 * arrives as a serialized value rather than a remote reference. FinderException is the only
	 * server exception unmarshalled by type.
	 */
	public java.util.Enumeration findAll() throws java.rmi.RemoteException, javax.ejb.FinderException {
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream _is = null;
					try {
						// There are no arguments to write, so the stream from _request goes
						// straight to _invoke and no OutputStream variable is kept.
						_is = (InputStream)this._invoke(this._request("findAll", true));
						Enumeration _ar = (Enumeration)_is.read_value(enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
						return _ar;
					} catch (ApplicationException _ax) {
						_is = (InputStream)_ax.getInputStream();
						String _id = _is.read_string();
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (javax.ejb.FinderException)_is.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
						} else {
							throw new java.rmi.UnexpectedException(_id);
						}
					} catch (RemarshalException _rx) {
						return findAll(); // recursive reinvocation
					} finally {
						this._releaseReply(_is);
					}
				} catch (SystemException _sx) {
					throw Util.mapSystemException(_sx);
				}
			} else {
				// optimized local dispatch
				ServantObject _so = _servant_preinvoke("findAll", homeBaseClass != null ? homeBaseClass : (homeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupTypeHomeBase")));
				if (_so == null) {
					return findAll(); // try RMI-IIOP if not optimizable
				}
				try {
					Enumeration _ar = ((MemberGroupTypeHomeBase)_so.servant).findAll();
					// The Enumeration is copied so that the caller holds its own instance, as it
					// would after a remote call.
					return (Enumeration)Util.copyObject(_ar, _orb());
				} catch (java.lang.Throwable _ex1) {
					java.lang.Throwable _ex = (java.lang.Throwable)Util.copyObject(_ex1, _orb());
					// Only FinderException is rethrown as is. Any other throwable from the servant
					// goes through Util.wrapException.
					if (_ex instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)_ex;
					else throw Util.wrapException(_ex);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (java.lang.Throwable t) {
			throw doThrow(t);
		}
	}

	/**
	 * Looks up a single MemberGroupType by name. The String is marshalled by value and the match
	 * is read back as a remote reference.
	 */
	public MemberGroupType findByName(String arg0) throws java.rmi.RemoteException, javax.ejb.FinderException {
		try {
			if (!Util.isLocal(this)) {
				try {
					OutputStream _os = null;
					InputStream _is = null;
					try {
						_os = (OutputStream)this._request("findByName", true);
						_os.write_value(arg0, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
						_is = (InputStream)this._invoke(_os);
						MemberGroupType _ar = (MemberGroupType)_is.read_Object(memberGroupTypeClass != null ? memberGroupTypeClass : (memberGroupTypeClass = loadClass("com.ibm.commerce.user.objects.MemberGroupType")));
						return _ar;
					} catch (ApplicationException _ax) {
						_is = (InputStream)_ax.getInputStream();
						String _id = _is.read_string();
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (javax.ejb.FinderException)_is.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
						} else {
							throw new java.rmi.UnexpectedException(_id);
						}
					} catch (RemarshalException _rx) {
						return findByName(arg0); // recursive reinvocation
					} finally {
						this._releaseReply(_is);
					}
				} catch (SystemException _sx) {
					throw Util.mapSystemException(_sx);
				}
			} else {
				// optimized local dispatch
				ServantObject _so = _servant_preinvoke("findByName", homeBaseClass != null ? homeBaseClass : (homeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupTypeHomeBase")));
				if (_so == null) {
					return findByName(arg0); // try RMI-IIOP if not optimizable
				}
				try {
					MemberGroupType _ar = ((MemberGroupTypeHomeBase)_so.servant).findByName(arg0);
					return (MemberGroupType)Util.copyObject(_ar, _orb());
				} catch (java.lang.Throwable _ex1) {
					java.lang.Throwable _ex = (java.lang.Throwable)Util.copyObject(_ex1, _orb());
					if (_ex instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)_ex;
					else throw Util.wrapException(_ex);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (java.lang.Throwable t) {
			throw doThrow(t);
		}
	}

	/**
	 * Sends the MemberGroupTypeKey by value and reads back a reference to the matching object. As
	 * in create, the local path copies the key before passing it on.
	 */
	public MemberGroupType findByPrimaryKey(MemberGroupTypeKey arg0) throws java.rmi.RemoteException, javax.ejb.FinderException {
		try {
			if (!Util.isLocal(this)) {
				try {
					OutputStream _os = null;
					InputStream _is = null;
					try {
						_os = (OutputStream)this._request("findByPrimaryKey", true);
						_os.write_value(arg0, keyClass != null ? keyClass : (keyClass = loadClass("com.ibm.commerce.user.objects.MemberGroupTypeKey")));
						_is = (InputStream)this._invoke(_os);
						MemberGroupType _ar = (MemberGroupType)_is.read_Object(memberGroupTypeClass != null ? memberGroupTypeClass : (memberGroupTypeClass = loadClass("com.ibm.commerce.user.objects.MemberGroupType")));
						return _ar;
					} catch (ApplicationException _ax) {
						_is = (InputStream)_ax.getInputStream();
						String _id = _is.read_string();
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (javax.ejb.FinderException)_is.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
						} else {
							throw new java.rmi.UnexpectedException(_id);
						}
					} catch (RemarshalException _rx) {
						return findByPrimaryKey(arg0); // recursive reinvocation
					} finally {
						this._releaseReply(_is);
					}
				} catch (SystemException _sx) {
					throw Util.mapSystemException(_sx);
				}
			} else {
				// optimized local dispatch
				ServantObject _so = _servant_preinvoke("findByPrimaryKey", homeBaseClass != null ? homeBaseClass : (homeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupTypeHomeBase")));
				if (_so == null) {
					return findByPrimaryKey(arg0); // try RMI-IIOP if not optimizable
				}
				try {
					// With its own copy of the key, the servant cannot hold on to or change the
					// caller's key instance.
					MemberGroupTypeKey copiedArg0 = (MemberGroupTypeKey)Util.copyObject(arg0, _orb());
					MemberGroupType _ar = ((MemberGroupTypeHomeBase)_so.servant).findByPrimaryKey(copiedArg0);
					return (MemberGroupType)Util.copyObject(_ar, _orb());
				} catch (java.lang.Throwable _ex1) {
					java.lang.Throwable _ex = (java.lang.Throwable)Util.copyObject(_ex1, _orb());
					if (_ex instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)_ex;
					else throw Util.wrapException(_ex);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (java.lang.Throwable t) {
			// Uses the same unchanged rethrow as the other methods, so FinderException and mapped
			// RemoteException forms reach the caller intact.
			throw doThrow(t);
		}
	}
}
