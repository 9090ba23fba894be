/*
 * RMI-IIOP client stub for the ExtensionJDBCHelper home, covering create plus the EJBHome methods.
 * Each method first asks Util.isLocal whether the target lives in this ORB. If it does not, the
 * stub marshals a request, reads the reply and maps errors, retrying by calling itself again when
 * the ORB asks for a remarshal. If it does, the stub calls the servant directly and copies
 * arguments, results and exceptions through Util.copyObject, so caller and servant never share
 * mutable objects. The local path always brackets the call with _servant_preinvoke and
 * _servant_postinvoke.
 */
package com.ibm.commerce.extension.helpers;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _ExtensionJDBCHelperHome_Stub extends Stub implements
		ExtensionJDBCHelperHome {

	/**
	 * Repository ids returned by _ids, the home interface first and EJBHome second; the ORB
	 * matches them against the remote object's type.
	 */
	private static final String[] _type_ids = {
			"RMI:com.ibm.commerce.extension.helpers.ExtensionJDBCHelperHome:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000" };

	public String[] _ids() {
		return _type_ids;
	}

	public void remove(Handle arg0) throws RemoteException, RemoveException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = _request(
							"remove__javax_ejb_Handle", true);

					Util.writeAbstractObject(out, arg0);
					// remove has no result, so the reply stream is not read on success and in
					// stays null.
					_invoke(out);

				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					// The id at the head of the exception reply picks the type:
					// "IDL:javax/ejb/RemoveEx:1.0" is unmarshalled as a RemoveException, and any
					// other id becomes an UnexpectedException carrying that id.
					String _id = in.read_string();
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (RemoveException) in
								.read_value(RemoveException.class);
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _rx) {
					// A RemarshalException means the ORB wants the request sent again; the
					// recursive call repeats the whole method, including the isLocal check.
					remove(arg0);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				// CORBA system exceptions are turned into their java.rmi RemoteException
				// equivalents.
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle",
					EJBHome.class);
			// With no servant available, the call starts over, which may then take the remote
			// path.
			if (so == null) {
				remove(arg0);
				return;
			}
			try {

				// The servant gets its own copy of the handle, so pass-by-value holds even inside
				// one ORB.
				arg0 = (Handle) Util.copyObject(arg0, _orb());

				((EJBHome) so.servant).remove(arg0);
			} catch (Throwable ex) {
				// The exception is copied before it leaves the servant. Only RemoveException is
				// rethrown as is; everything else goes through Util.wrapException to become the
				// client-side exception.
				ex = (Throwable) Util.copyObject(ex, _orb());
				if (ex instanceof RemoveException)
					throw (RemoveException) ex;
				throw Util.wrapException(ex);
			} finally {
				// Runs even when the servant throws, so each successful preinvoke is paired with a
				// postinvoke.
				_servant_postinvoke(so);
			}

		}
	}

	public void remove(Object arg0) throws RemoteException, RemoveException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = _request(
							"remove__java_lang_Object", true);

					// Unlike the Handle variant, the key is written as a CORBA any, because its
					// static type is Object.
					Util.writeAny(out, arg0);
					_invoke(out);

				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (RemoveException) in
								.read_value(RemoveException.class);
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _rx) {
					remove(arg0);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("remove__java_lang_Object",
					EJBHome.class);
			if (so == null) {
				remove(arg0);
				return;
			}
			try {

				arg0 = (java.lang.Object) Util.copyObject(arg0, _orb());

				((EJBHome) so.servant).remove(arg0);
			} catch (Throwable ex) {
				ex = (Throwable) Util.copyObject(ex, _orb());
				if (ex instanceof RemoveException)
					throw (RemoveException) ex;
				throw Util.wrapException(ex);
			} finally {
				_servant_postinvoke(so);
			}

		}
	}

	/**
	 * getEJBMetaData declares no application exceptions, so any exception reply id ends as
	 * UnexpectedException.
	 */
	public EJBMetaData getEJBMetaData() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = _request(
							"_get_EJBMetaData", true);

					in = (InputStream) _invoke(out);

					// The metadata arrives by value as a valuetype.
					EJBMetaData arg0_out = (EJBMetaData) in
							.read_value(EJBMetaData.class);
					return arg0_out;

				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rx) {
					return getEJBMetaData();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("_get_EJBMetaData",
					EJBHome.class);
			if (so == null) {
				return getEJBMetaData();
			}
			try {
				EJBMetaData __result = null;

				__result = ((EJBHome) so.servant).getEJBMetaData();
				// The result is copied after the call so the caller does not hold the servant's
				// own object.
				__result = (EJBMetaData) Util.copyObject(__result, _orb());

				return __result;
			} catch (Throwable ex) {
				ex = (Throwable) Util.copyObject(ex, _orb());

				throw Util.wrapException(ex);
			} finally {
				_servant_postinvoke(so);
			}

		}
	}

	public HomeHandle getHomeHandle() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = _request(
							"_get_homeHandle", true);

					in = (InputStream) _invoke(out);

					// HomeHandle is read as an abstract interface, which can come either as a
					// value or as an object reference.
					HomeHandle arg0_out = (HomeHandle) in
							.read_abstract_interface(HomeHandle.class);
					return arg0_out;

				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rx) {
					return getHomeHandle();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("_get_homeHandle",
					EJBHome.class);
			if (so == null) {
				return getHomeHandle();
			}
			try {
				HomeHandle __result = null;

				__result = ((EJBHome) so.servant).getHomeHandle();
				__result = (HomeHandle) Util.copyObject(__result, _orb());

				return __result;
			} catch (Throwable ex) {
				ex = (Throwable) Util.copyObject(ex, _orb());

				throw Util.wrapException(ex);
			} finally {
				_servant_postinvoke(so);
			}

		}
	}

	/**
	 * 创建工具类实例
	 * 
	 * @return com.ibm.commerce.extension.helpers.ExtensionJDBCHelper
	 * @exception javax.ejb.CreateException
	 *                The exception description.
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 */
	public ExtensionJDBCHelper create() throws CreateException, RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = _request(
							"create", true);

					in = (InputStream) _invoke(out);

					// read_Object yields a remote reference to the bean object, typed as
					// ExtensionJDBCHelper.
					ExtensionJDBCHelper arg0_out = (ExtensionJDBCHelper) in
							.read_Object(ExtensionJDBCHelper.class);
					return arg0_out;

				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					// Only the CreateException id is recognised; others become
					// UnexpectedException.
					if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (CreateException) in
								.read_value(CreateException.class);
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _rx) {
					return create();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			// Preinvoke names ExtensionJDBCHelperHome here, not EJBHome, because create is
			// declared on this home interface.
			ServantObject so = _servant_preinvoke(
					"create",
					ExtensionJDBCHelperHome.class);
			if (so == null) {
				return create();
			}
			try {
				ExtensionJDBCHelper __result = null;

				__result = ((ExtensionJDBCHelperHome) so.servant).create();
				// The returned bean reference is copied like any other local result.
				__result = (ExtensionJDBCHelper) Util.copyObject(__result,
						_orb());

				return __result;
			} catch (Throwable ex) {
				ex = (Throwable) Util.copyObject(ex, _orb());
				if (ex instanceof CreateException)
					throw (CreateException) ex;
				throw Util.wrapException(ex);
			} finally {
				_servant_postinvoke(so);
			}

		}
	}
}
