/*
 * Acts as the client-side RMI-IIOP stub for the business-profile home: each public method either
 * calls a servant in the same ORB or sends a CORBA request and decodes the reply. Every method
 * first asks Util.isLocal; on the local path it gets the servant from _servant_preinvoke, copies
 * arguments, results and exceptions through the ORB so callers keep pass-by-value behaviour, and
 * always calls _servant_postinvoke. On the remote path it writes arguments into a request stream,
 * invokes it, reads the result, maps declared application exceptions by repository id, and turns
 * CORBA system exceptions into RemoteException. The static Class fields are shared lazy caches
 * that every method fills on first use through loadClass.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.BusinessProfileHomeBase;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Inherits the ORB delegate plumbing (_request, _invoke, _servant_preinvoke and so on) from
 * javax.rmi.CORBA.Stub and supplies the remote view of every BusinessProfileHome method.
 */
public class _BusinessProfileHome_Stub extends Stub implements BusinessProfileHome {

	/**
	 * Repository ids that this object reference claims to support, most derived interface first,
	 * followed by the two inherited interfaces.
	 */
	private static final String[] _type_ids = {
		"RMI:com.ibm.commerce.user.objects.BusinessProfileHome:0000000000000000",
		"RMI:com.ibm.commerce.user.objimpl.BusinessProfileHomeBase:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000"
	};

	/**
	 * Hands back the shared static array itself rather than a copy, so its contents must not be
	 * changed.
	 */
	@Override
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Resolves a class by name for the lazy Class caches below.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// Rethrowing as an Error lets the stub methods use this without declaring a checked
			// ClassNotFoundException.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Each of these static Class fields starts null and is filled on first use by the expression
	 * `field != null ? field : (field = loadClass(...))`.
	 */
	static Class longClass;

	static Class businessProfileClass;

	static Class namingExceptionClass;

	static Class createExceptionClass;

	static Class finderExceptionClass;

	static Class homeBaseClass;

	/**
	 * Operation names on the wire carry their parameter types (for example
	 * create__java_lang_Long__java_lang_Long), which tells this overload apart from
	 * create(Hashtable).
	 */
	public BusinessProfile create(Long param1, Long param2) throws javax.naming.NamingException, javax.ejb.CreateException, RemoteException, javax.ejb.FinderException {
		// Util.isLocal reports whether the target servant lives in this ORB, which allows an
		// in-process call instead of a marshalled request.
		if (Util.isLocal(this)) {
			// The class passed here is the type the local servant must have; the result of the
			// call is cast to BusinessProfileHomeBase below.
			ServantObject _so = _servant_preinvoke("create__java_lang_Long__java_lang_Long", homeBaseClass!=null?homeBaseClass:(homeBaseClass=loadClass("com.ibm.commerce.user.objimpl.BusinessProfileHomeBase")));
			// A null ServantObject means the servant cannot be used locally, so the whole call is
			// repeated from the top and Util.isLocal is checked again.
			if (_so == null) {
				return create(param1, param2);
			}
			try {
				// Copying both Longs in one copyObjects call keeps shared references between the
				// arguments intact, and the servant never sees the caller's own objects.
				Object[] copies = Util.copyObjects(new Object[]{param1, param2},_orb());
				Long tmp_param1 = (Long)copies[0];
				Long tmp_param2 = (Long)copies[1];
				// The returned profile is copied as well, so the caller gets the same kind of
				// object a remote call would give.
				return (BusinessProfile)Util.copyObject(((BusinessProfileHomeBase)_so.servant).create(tmp_param1, tmp_param2),_orb());
			} catch (Throwable ex) {
				// The exception is copied before it is rethrown. The three declared checked types
				// pass through unchanged, and anything else goes through wrapException, which
				// yields a RemoteException or an unchecked throwable.
				Throwable err = (Throwable)Util.copyObject(ex, _orb());
				if (err instanceof javax.naming.NamingException) {
					throw ((javax.naming.NamingException)err);
				} else if (err instanceof javax.ejb.CreateException) {
					throw ((javax.ejb.CreateException)err);
				} else if (err instanceof javax.ejb.FinderException) {
					throw ((javax.ejb.FinderException)err);
				} else {
					throw Util.wrapException(err);
				}
			} finally {
				// Runs on success and on failure so that every _servant_preinvoke is paired with a
				// release.
				_servant_postinvoke(_so);
			}
		}

		// The outer try wraps the remote path so that any CORBA SystemException becomes a
		// RemoteException in the handler at its end.
		try {
		org.omg.CORBA_2_3.portable.InputStream _is = null;
		try {
			// The true argument asks for a reply, so _invoke waits for either a result stream or
			// an ApplicationException.
			org.omg.CORBA_2_3.portable.OutputStream	_os = (org.omg.CORBA_2_3.portable.OutputStream)_request("create__java_lang_Long__java_lang_Long",true);
			// Both Longs are written as value types in declaration order; the server must read
			// them in the same order.
			_os.write_value(param1, longClass!=null?longClass:(longClass=loadClass("java.lang.Long")));
			_os.write_value(param2, longClass!=null?longClass:(longClass=loadClass("java.lang.Long")));
			_is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
			// The profile comes back as an object reference (read_Object), not as a serialized
			// value, so the caller gets another remote stub.
			return (com.ibm.commerce.user.objects.BusinessProfile)_is.read_Object(businessProfileClass!=null?businessProfileClass:(businessProfileClass=loadClass("com.ibm.commerce.user.objects.BusinessProfile")));
		} catch (ApplicationException _ex) {
			// An ApplicationException means the server threw a declared exception; its reply
			// stream starts with that exception's repository id string.
			_is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
			// The id read here picks which exception type is read next. Any id not in the declared
			// list ends in UnexpectedException carrying the id.
			String _id = _is.read_string();
			if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
				throw (javax.naming.NamingException)_is.read_value(namingExceptionClass!=null?namingExceptionClass:(namingExceptionClass=loadClass("javax.naming.NamingException")));
			}
			else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
				throw (javax.ejb.CreateException)_is.read_value(createExceptionClass!=null?createExceptionClass:(createExceptionClass=loadClass("javax.ejb.CreateException")));
			}
			else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
				throw (javax.ejb.FinderException)_is.read_value(finderExceptionClass!=null?finderExceptionClass:(finderExceptionClass=loadClass("javax.ejb.FinderException")));
			}
			else throw new UnexpectedException(_id);
		} catch (RemarshalException _rx) {
			// A RemarshalException asks for the request to be sent again, so the method repeats
			// itself with the same arguments.
			return create(param1, param2);
		} finally {
			// Releases the reply stream whether the call returned, threw or retried; _is stays
			// null when no reply was read.
			_releaseReply(_is);
		}
	} catch (SystemException ex) {
		// Util.mapSystemException turns the CORBA SystemException into a RemoteException subtype
		// for the caller.
		throw Util.mapSystemException(ex);
	}
	}

	static Class hashtableClass;

	/**
	 * Same local and remote flow as create(Long, Long), but with a single Hashtable argument sent
	 * under the operation name create__java_util_Hashtable.
	 */
	public BusinessProfile create(Hashtable param1) throws javax.naming.NamingException, javax.ejb.CreateException, RemoteException, javax.ejb.FinderException {
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke("create__java_util_Hashtable", homeBaseClass!=null?homeBaseClass:(homeBaseClass=loadClass("com.ibm.commerce.user.objimpl.BusinessProfileHomeBase")));
			if (_so == null) {
				return create(param1);
			}
			try {
				// The table is copied before the local servant sees it, so the servant's changes
				// to it never reach the caller's table.
				Hashtable tmp_param1 = (Hashtable)Util.copyObject(param1,_orb());
				return (BusinessProfile)Util.copyObject(((BusinessProfileHomeBase)_so.servant).create(tmp_param1),_orb());
			} catch (Throwable ex) {
				Throwable err = (Throwable)Util.copyObject(ex, _orb());
				if (err instanceof javax.naming.NamingException) {
					throw ((javax.naming.NamingException)err);
				} else if (err instanceof javax.ejb.CreateException) {
					throw ((javax.ejb.CreateException)err);
				} else if (err instanceof javax.ejb.FinderException) {
					throw ((javax.ejb.FinderException)err);
				} else {
					throw Util.wrapException(err);
				}
			} finally {
				_servant_postinvoke(_so);
			}
		}

		try {
		org.omg.CORBA_2_3.portable.InputStream _is = null;
		try {
			org.omg.CORBA_2_3.portable.OutputStream	_os = (org.omg.CORBA_2_3.portable.OutputStream)_request("create__java_util_Hashtable",true);
			// The Hashtable goes on the wire as a serialized value of class java.util.Hashtable.
			_os.write_value(param1, hashtableClass!=null?hashtableClass:(hashtableClass=loadClass("java.util.Hashtable")));
			_is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
			return (com.ibm.commerce.user.objects.BusinessProfile)_is.read_Object(businessProfileClass!=null?businessProfileClass:(businessProfileClass=loadClass("com.ibm.commerce.user.objects.BusinessProfile")));
		} catch (ApplicationException _ex) {
			_is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
			String _id = _is.read_string();
			if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
				throw (javax.naming.NamingException)_is.read_value(namingExceptionClass!=null?namingExceptionClass:(namingExceptionClass=loadClass("javax.naming.NamingException")));
			}
			else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
				throw (javax.ejb.CreateException)_is.read_value(createExceptionClass!=null?createExceptionClass:(createExceptionClass=loadClass("javax.ejb.CreateException")));
			}
			else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
				throw (javax.ejb.FinderException)_is.read_value(finderExceptionClass!=null?finderExceptionClass:(finderExceptionClass=loadClass("javax.ejb.FinderException")));
			}
			else throw new UnexpectedException(_id);
		} catch (RemarshalException _rx) {
			// Retry after RemarshalException, as in the two-argument create.
			return create(param1);
		} finally {
			_releaseReply(_is);
		}
	} catch (SystemException ex) {
		throw Util.mapSystemException(ex);
	}
	}

	static Class businessProfileKeyClass;

	/**
	 * FinderException is the only application exception this method declares, so on both paths
	 * every other failure is wrapped or reported as unexpected.
	 */
	public BusinessProfile findByPrimaryKey(BusinessProfileKey param1) throws RemoteException, javax.ejb.FinderException {
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke("findByPrimaryKey", homeBaseClass!=null?homeBaseClass:(homeBaseClass=loadClass("com.ibm.commerce.user.objimpl.BusinessProfileHomeBase")));
			if (_so == null) {
				return findByPrimaryKey(param1);
			}
			try {
				BusinessProfileKey tmp_param1 = (BusinessProfileKey)Util.copyObject(param1,_orb());
				return (BusinessProfile)Util.copyObject(((BusinessProfileHomeBase)_so.servant).findByPrimaryKey(tmp_param1),_orb());
			} catch (Throwable ex) {
				Throwable err = (Throwable)Util.copyObject(ex, _orb());
				if (err instanceof javax.ejb.FinderException) {
					throw ((javax.ejb.FinderException)err);
				} else {
					throw Util.wrapException(err);
				}
			} finally {
				_servant_postinvoke(_so);
			}
		}

		try {
		org.omg.CORBA_2_3.portable.InputStream _is = null;
		try {
			org.omg.CORBA_2_3.portable.OutputStream	_os = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByPrimaryKey",true);
			// The key is marshalled as a value type, so the server gets its own copy of it.
			_os.write_value(param1, businessProfileKeyClass!=null?businessProfileKeyClass:(businessProfileKeyClass=loadClass("com.ibm.commerce.user.objects.BusinessProfileKey")));
			_is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
			// As with create, a found profile comes back as a remote reference.
			return (com.ibm.commerce.user.objects.BusinessProfile)_is.read_Object(businessProfileClass!=null?businessProfileClass:(businessProfileClass=loadClass("com.ibm.commerce.user.objects.BusinessProfile")));
		} catch (ApplicationException _ex) {
			_is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
			String _id = _is.read_string();
			if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
				throw (javax.ejb.FinderException)_is.read_value(finderExceptionClass!=null?finderExceptionClass:(finderExceptionClass=loadClass("javax.ejb.FinderException")));
			}
			else throw new UnexpectedException(_id);
		} catch (RemarshalException _rx) {
			return findByPrimaryKey(param1);
		} finally {
			_releaseReply(_is);
		}
	} catch (SystemException ex) {
		throw Util.mapSystemException(ex);
	}
	}

	static Class stringClass;

	static Class enumerationClass;

	/**
	 * Returns the matches as an Enumeration read by value rather than as a remote object.
	 */
	public Enumeration findByRequisitionerId(String param1) throws RemoteException, javax.ejb.FinderException {
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke("findByRequisitionerId", homeBaseClass!=null?homeBaseClass:(homeBaseClass=loadClass("com.ibm.commerce.user.objimpl.BusinessProfileHomeBase")));
			if (_so == null) {
				return findByRequisitionerId(param1);
			}
			try {
				// Unlike the other methods, the String argument goes to the local servant as it
				// is, with no copyObject call; only the returned Enumeration is copied.
				return (Enumeration)Util.copyObject(((BusinessProfileHomeBase)_so.servant).findByRequisitionerId(param1),_orb());
			} catch (Throwable ex) {
				Throwable err = (Throwable)Util.copyObject(ex, _orb());
				if (err instanceof javax.ejb.FinderException) {
					throw ((javax.ejb.FinderException)err);
				} else {
					throw Util.wrapException(err);
				}
			} finally {
				_servant_postinvoke(_so);
			}
		}

		try {
		org.omg.CORBA_2_3.portable.InputStream _is = null;
		try {
			org.omg.CORBA_2_3.portable.OutputStream	_os = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByRequisitionerId",true);
			_os.write_value(param1, stringClass!=null?stringClass:(stringClass=loadClass("java.lang.String")));
			_is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
			// read_value rebuilds the whole Enumeration in this JVM, so its elements arrive with
			// it.
			return (java.util.Enumeration)_is.read_value(enumerationClass!=null?enumerationClass:(enumerationClass=loadClass("java.util.Enumeration")));
		} catch (ApplicationException _ex) {
			_is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
			String _id = _is.read_string();
			if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
				throw (javax.ejb.FinderException)_is.read_value(finderExceptionClass!=null?finderExceptionClass:(finderExceptionClass=loadClass("javax.ejb.FinderException")));
			}
			else throw new UnexpectedException(_id);
		} catch (RemarshalException _rx) {
			return findByRequisitionerId(param1);
		} finally {
			_releaseReply(_is);
		}
	} catch (SystemException ex) {
		throw Util.mapSystemException(ex);
	}
	}

	static Class ejbHomeClass;

	static Class ejbMetaDataClass;

	/**
	 * Reads the home's metadata. It uses the operation name _get_EJBMetaData because the getter is
	 * mapped to an IDL attribute read.
	 */
	public EJBMetaData getEJBMetaData() throws RemoteException {
		if (Util.isLocal(this)) {
			// The local check uses javax.ejb.EJBHome as the servant type because this operation
			// belongs to the base EJB home interface.
			ServantObject _so = _servant_preinvoke("_get_EJBMetaData", ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass=loadClass("javax.ejb.EJBHome")));
			if (_so == null) {
				return getEJBMetaData();
			}
			try {
				return (EJBMetaData)Util.copyObject(((EJBHome)_so.servant).getEJBMetaData(),_orb());
			} catch (Throwable ex) {
				Throwable err = (Throwable)Util.copyObject(ex, _orb());
				throw Util.wrapException(err);
			} finally {
				_servant_postinvoke(_so);
			}
		}

		try {
		org.omg.CORBA_2_3.portable.InputStream _is = null;
		try {
			// No arguments are written; the request carries only the operation name.
			org.omg.CORBA.portable.OutputStream	_os = _request("_get_EJBMetaData",true);
			_is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
			return (javax.ejb.EJBMetaData)_is.read_value(ejbMetaDataClass!=null?ejbMetaDataClass:(ejbMetaDataClass=loadClass("javax.ejb.EJBMetaData")));
		} catch (ApplicationException _ex) {
			_is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
			String _id = _is.read_string();
			// No application exceptions are declared here, so any ApplicationException id is
			// reported as unexpected.
			throw new UnexpectedException(_id);
		} catch (RemarshalException _rx) {
			return getEJBMetaData();
		} finally {
			_releaseReply(_is);
		}
	} catch (SystemException ex) {
		throw Util.mapSystemException(ex);
	}
	}

	static Class homeHandleClass;

	/**
	 * Same flow as getEJBMetaData, under the attribute-style operation name _get_homeHandle.
	 */
	public HomeHandle getHomeHandle() throws RemoteException {
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke("_get_homeHandle", ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass=loadClass("javax.ejb.EJBHome")));
			if (_so == null) {
				return getHomeHandle();
			}
			try {
				return (HomeHandle)Util.copyObject(((EJBHome)_so.servant).getHomeHandle(),_orb());
			} catch (Throwable ex) {
				Throwable err = (Throwable)Util.copyObject(ex, _orb());
				throw Util.wrapException(err);
			} finally {
				_servant_postinvoke(_so);
			}
		}

		try {
		org.omg.CORBA_2_3.portable.InputStream _is = null;
		try {
			org.omg.CORBA.portable.OutputStream	_os = _request("_get_homeHandle",true);
			_is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
			// HomeHandle is read as an abstract interface, so the reply may carry either a remote
			// reference or a value, and read_abstract_interface handles both.
			return (javax.ejb.HomeHandle)_is.read_abstract_interface(homeHandleClass!=null?homeHandleClass:(homeHandleClass=loadClass("javax.ejb.HomeHandle")));
		} catch (ApplicationException _ex) {
			_is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
			String _id = _is.read_string();
			throw new UnexpectedException(_id);
		} catch (RemarshalException _rx) {
			return getHomeHandle();
		} finally {
			_releaseReply(_is);
		}
	} catch (SystemException ex) {
		throw Util.mapSystemException(ex);
	}
	}

	static Class removeExceptionClass;

	/**
	 * Being void, the local path sits in the if branch and the remote path in the else, instead of
	 * returning early.
	 */
	public void remove(Object param1) throws RemoteException, RemoveException {
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke("remove__java_lang_Object", ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass=loadClass("javax.ejb.EJBHome")));
			if (_so == null) {
				remove(param1);
				return;
			}
			try {
				Object tmp_param1 = (Object)Util.copyObject(param1,_orb());
				((EJBHome)_so.servant).remove(tmp_param1);
			} catch (Throwable ex) {
				Throwable err = (Throwable)Util.copyObject(ex, _orb());
				if (err instanceof javax.ejb.RemoveException) {
					throw ((javax.ejb.RemoveException)err);
				} else {
					throw Util.wrapException(err);
				}
			} finally {
				_servant_postinvoke(_so);
			}
		} else {
		try {

		org.omg.CORBA_2_3.portable.InputStream _is = null;
		try {
			org.omg.CORBA.portable.OutputStream	_os = _request("remove__java_lang_Object",true);
			// writeAny marshals the key as a CORBA any, which records its runtime type, because
			// the declared parameter type is Object.
			Util.writeAny(_os,param1);
			_invoke(_os);
		} catch (ApplicationException _ex) {
			_is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
			String _id = _is.read_string();
			if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
				throw (javax.ejb.RemoveException)_is.read_value(removeExceptionClass!=null?removeExceptionClass:(removeExceptionClass=loadClass("javax.ejb.RemoveException")));
			}
			else throw new UnexpectedException(_id);
		} catch (RemarshalException _rx) {
			// After a RemarshalException the removal is sent again; the finally block then
			// releases _is, which is still null here.
			remove(param1);
		} finally {
			_releaseReply(_is);
		}
	} catch (SystemException ex) {
		throw Util.mapSystemException(ex);
	}
	}
	}

	/**
	 * Removes by Handle. It follows remove(Object) except for how the argument is marshalled and
	 * the name remove__javax_ejb_Handle.
	 */
	public void remove(Handle param1) throws RemoteException, RemoveException {
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass=loadClass("javax.ejb.EJBHome")));
			if (_so == null) {
				remove(param1);
				return;
			}
			try {
				Handle tmp_param1 = (Handle)Util.copyObject(param1,_orb());
				((EJBHome)_so.servant).remove(tmp_param1);
			} catch (Throwable ex) {
				Throwable err = (Throwable)Util.copyObject(ex, _orb());
				if (err instanceof javax.ejb.RemoveException) {
					throw ((javax.ejb.RemoveException)err);
				} else {
					throw Util.wrapException(err);
				}
			} finally {
				_servant_postinvoke(_so);
			}
		} else {
		try {

		org.omg.CORBA_2_3.portable.InputStream _is = null;
		try {
			org.omg.CORBA.portable.OutputStream	_os = _request("remove__javax_ejb_Handle",true);
			// The Handle is written as an abstract object, which matches the way handles are read
			// back elsewhere with read_abstract_interface.
			Util.writeAbstractObject(_os,param1);
			_invoke(_os);
		} catch (ApplicationException _ex) {
			_is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
			String _id = _is.read_string();
			if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
				throw (javax.ejb.RemoveException)_is.read_value(removeExceptionClass!=null?removeExceptionClass:(removeExceptionClass=loadClass("javax.ejb.RemoveException")));
			}
			else throw new UnexpectedException(_id);
		} catch (RemarshalException _rx) {
			remove(param1);
		} finally {
			_releaseReply(_is);
		}
	} catch (SystemException ex) {
		throw Util.mapSystemException(ex);
	}
	}
	}

}
