/*
 * Client stub that forwards the DemographicsHomeBase calls to a servant: two create overloads and
 * findByPrimaryKey. Each method first asks Util.isLocal whether the servant is in this process. If
 * it is, the method calls the servant directly and copies the arguments, the result and any
 * exception. If it is not, the method marshals the argument into a request and reads the
 * Demographics reference from the reply. Declared EJB exceptions are recognised by their
 * repository ID, a RemarshalException restarts the call, and CORBA system exceptions become
 * RemoteExceptions. The Class objects used for marshalling are looked up once through class$ and
 * kept in static fields.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.Demographics;
import com.ibm.commerce.user.objects.DemographicsKey;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _DemographicsHomeBase_Stub extends Stub implements DemographicsHomeBase, Remote {
	/**
	 * The ORB receives this array through _ids to learn which remote interface the stub stands
	 * for.
	 */
	private final static String[] _type_ids = { "RMI:com.ibm.commerce.user.objimpl.DemographicsHomeBase:0000000000000000" };
	/**
	 * These Class caches stay null until a method first needs one, then hold what class$ returned.
	 */
	static Class longClass;
	static Class demographicsClass;
	static Class createExceptionClass;
	static Class homeClass;
	static Class hashtableClass;
	static Class demographicsKeyClass;
	static Class finderExceptionClass;

	public Demographics create(Long arg0) throws CreateException, RemoteException {
		// Co-located path: the call goes straight to the servant object instead of through a
		// request.
		if (Util.isLocal(this)) {
			@SuppressWarnings("deprecation")
			ServantObject _so = _servant_preinvoke("create__java_lang_Long", homeClass == null ? (homeClass = class$("com.ibm.commerce.user.objimpl.DemographicsHomeBase")) : homeClass);
			if (_so == null)
				return create(arg0);
			try {
				// The argument is copied first so the servant works on a copy, as it would after
				// marshalling.
				Long arg0Copy = (Long) Util.copyObject(arg0, _orb());
				Demographics result = ((DemographicsHomeBase)_so.servant).create(arg0Copy);
				return (Demographics) Util.copyObject(result, _orb());
			} catch (Throwable ex) {
				// The exception is copied like the result. CreateException is rethrown as
				// declared, and anything else goes through Util.wrapException.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof CreateException)
					throw (CreateException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				// Every preinvoke must be matched by a postinvoke, whichever way the try block
				// exits.
				_servant_postinvoke(_so);
			}
		}
		try {
			InputStream istr = null;
			try {
				// The operation name includes the argument type because create is overloaded. The
				// true flag asks for a reply.
				OutputStream ostr = (OutputStream) _request("create__java_lang_Long", true);
				ostr.write_value(arg0, longClass == null ? (longClass = class$("java.lang.Long")) : longClass);
				istr = (InputStream) _invoke(ostr);
				// The reply carries an object reference, which read_Object returns as a
				// Demographics.
				return (Demographics) istr.read_Object(demographicsClass == null ? (demographicsClass = class$("com.ibm.commerce.user.objects.Demographics")) : demographicsClass);
			} catch (ApplicationException ex) {
				// An application-exception reply starts with the exception's repository ID. Only
				// the CreateException ID is decoded into that type, and any other ID becomes an
				// UnexpectedException.
				istr = (InputStream) ex.getInputStream();
				String id = istr.read_string();
				if (id.equals("IDL:javax/ejb/CreateEx:1.0"))
					throw (CreateException) istr.read_value(createExceptionClass == null ? (createExceptionClass = class$("javax.ejb.CreateException")) : createExceptionClass);
				throw new UnexpectedException(id);
			} catch (RemarshalException ex) {
				// The ORB has asked for the request to be sent again, so the whole call restarts.
				return create(arg0);
			} finally {
				// istr is still null if no reply stream was obtained.
				_releaseReply(istr);
			}
		} catch (SystemException ex) {
			// Util.mapSystemException converts the CORBA failure into a RemoteException for the
			// caller.
			throw Util.mapSystemException(ex);
		}
	}

	/**
	 * Same flow as the Long overload, except the argument is marshalled as a java.util.Hashtable.
	 */
	public Demographics create(Hashtable arg0) throws CreateException, RemoteException {
		if (Util.isLocal(this)) {
			@SuppressWarnings("deprecation")
			ServantObject _so = _servant_preinvoke("create__java_util_Hashtable", homeClass == null ? (homeClass = class$("com.ibm.commerce.user.objimpl.DemographicsHomeBase")) : homeClass);
			if (_so == null)
				return create(arg0);
			try {
				Hashtable arg0Copy = (Hashtable) Util.copyObject(arg0, _orb());
				Demographics result = ((DemographicsHomeBase)_so.servant).create(arg0Copy);
				return (Demographics) Util.copyObject(result, _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof CreateException)
					throw (CreateException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
		try {
			InputStream istr = null;
			try {
				// The "__java_util_Hashtable" suffix tells this operation apart from the Long
				// overload on the wire.
				OutputStream ostr = (OutputStream) _request("create__java_util_Hashtable", true);
				ostr.write_value(arg0, hashtableClass == null ? (hashtableClass = class$("java.util.Hashtable")) : hashtableClass);
				istr = (InputStream) _invoke(ostr);
				return (Demographics) istr.read_Object(demographicsClass == null ? (demographicsClass = class$("com.ibm.commerce.user.objects.Demographics")) : demographicsClass);
			} catch (ApplicationException ex) {
				istr = (InputStream) ex.getInputStream();
				String id = istr.read_string();
				if (id.equals("IDL:javax/ejb/CreateEx:1.0"))
					throw (CreateException) istr.read_value(createExceptionClass == null ? (createExceptionClass = class$("javax.ejb.CreateException")) : createExceptionClass);
				throw new UnexpectedException(id);
			} catch (RemarshalException ex) {
				return create(arg0);
			} finally {
				_releaseReply(istr);
			}
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}

	/**
	 * Same flow as create, except the declared exception is FinderException.
	 */
	public Demographics findByPrimaryKey(DemographicsKey arg0) throws RemoteException, FinderException {
		if (Util.isLocal(this)) {
			@SuppressWarnings("deprecation")
			ServantObject _so = _servant_preinvoke("findByPrimaryKey", homeClass == null ? (homeClass = class$("com.ibm.commerce.user.objimpl.DemographicsHomeBase")) : homeClass);
			if (_so == null)
				return findByPrimaryKey(arg0);
			try {
				DemographicsKey arg0Copy = (DemographicsKey) Util.copyObject(arg0, _orb());
				Demographics result = ((DemographicsHomeBase)_so.servant).findByPrimaryKey(arg0Copy);
				return (Demographics) Util.copyObject(result, _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof FinderException)
					throw (FinderException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
		try {
			InputStream istr = null;
			try {
				// findByPrimaryKey has no overload, so its operation name needs no type suffix.
				OutputStream ostr = (OutputStream) _request("findByPrimaryKey", true);
				ostr.write_value(arg0, demographicsKeyClass == null ? (demographicsKeyClass = class$("com.ibm.commerce.user.objects.DemographicsKey")) : demographicsKeyClass);
				istr = (InputStream) _invoke(ostr);
				return (Demographics) istr.read_Object(demographicsClass == null ? (demographicsClass = class$("com.ibm.commerce.user.objects.Demographics")) : demographicsClass);
			} catch (ApplicationException ex) {
				istr = (InputStream) ex.getInputStream();
				String id = istr.read_string();
				// Only the FinderException repository ID is decoded; any other ID becomes an
				// UnexpectedException.
				if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
					throw (FinderException) istr.read_value(finderExceptionClass == null ? (finderExceptionClass = class$("javax.ejb.FinderException")) : finderExceptionClass);
				throw new UnexpectedException(id);
			} catch (RemarshalException ex) {
				return findByPrimaryKey(arg0);
			} finally {
				_releaseReply(istr);
			}
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}

	// Loads a class by name; a missing class surfaces as an error.
	static Class class$(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException nothingFound) {
			// NoClassDefFoundError is unchecked, so the ternary lookups that call class$ need no
			// try block of their own.
			throw new NoClassDefFoundError(nothingFound.getMessage());
		}
	}

	/**
	 * The shared static array is returned as it is, not copied.
	 */
	public String[] _ids() {
		return _type_ids;
	}

}
