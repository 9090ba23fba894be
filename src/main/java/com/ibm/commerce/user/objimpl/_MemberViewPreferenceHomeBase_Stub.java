/*
 * Client-side CORBA stub for the MemberViewPreferenceHomeBase home, offering create and
 * findByPrimaryKey. Each method first asks Util.isLocal whether the servant is in the same ORB; if
 * so it calls the servant directly, copying arguments, result and any thrown exception so caller
 * and servant share no objects. Otherwise it marshals the arguments into a request, invokes it,
 * and reads either the result or an application exception named by a repository ID string. A
 * RemarshalException restarts the method, and CORBA system exceptions on the remote path are
 * mapped to RemoteException subclasses.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.MemberViewPreference;
import com.ibm.commerce.user.objects.MemberViewPreferenceKey;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _MemberViewPreferenceHomeBase_Stub extends Stub implements MemberViewPreferenceHomeBase, Remote {
	private static final String _type_ids[] = {
			"RMI:com.ibm.commerce.user.objimpl.MemberViewPreferenceHomeBase:0000000000000000" };

	public String[] _ids() {
		return _type_ids;
	}

	public MemberViewPreference create(Long arg0, String arg1) throws javax.naming.NamingException, javax.ejb.CreateException, RemoteException, javax.ejb.FinderException {
		if (Util.isLocal(this)) {
			ServantObject servantobject = _servant_preinvoke("create", MemberViewPreferenceHomeBase.class);
			// A null servant means a direct call is not possible right now; calling the method
			// again repeats the isLocal check, so the call may go over the wire instead.
			if (servantobject == null)
				return create(arg0, arg1);
			try {
				try {
					// Both arguments are copied in one call so any object shared between them
					// stays shared in the copies, and the servant cannot change the caller's
					// objects.
					Object aobj[] = Util.copyObjects(new Object[] {
							arg0, arg1 }, _orb());
					Long _arg0_copy = (Long) aobj[0];
					String _arg1_copy = (String) aobj[1];
					MemberViewPreference memberviewpreference1 = ((MemberViewPreferenceHomeBase) servantobject.servant).create(_arg0_copy, _arg1_copy);
					MemberViewPreference _result = (MemberViewPreference) Util.copyObject(memberviewpreference1, _orb());
					return _result;
				} catch (Throwable throwable1) {
					// the servant's exception is copied before it is rethrown to the caller
					Throwable _exCopy = (Throwable) Util.copyObject(throwable1, _orb());
					// Declared checked exceptions are rethrown as themselves; anything else is
					// turned by Util.wrapException into its client-side RemoteException form.
					if ((_exCopy instanceof javax.naming.NamingException))
						throw (javax.naming.NamingException) _exCopy;
					if ((_exCopy instanceof javax.ejb.CreateException))
						throw (javax.ejb.CreateException) _exCopy;
					if ((_exCopy instanceof javax.ejb.FinderException))
						throw (javax.ejb.FinderException) _exCopy;
					else
						throw Util.wrapException(_exCopy);
				}
			} finally {
				// Pairs with _servant_preinvoke and runs on every local exit, including thrown
				// exceptions.
				_servant_postinvoke(servantobject);
			}
		}
		try {
			InputStream _in = null;
			MemberViewPreference memberviewpreference;
			try {
				// Passing true asks for a reply because a value is returned; arguments are written
				// in declared order and type, matching what the server reads.
				OutputStream _out = (OutputStream) _request("create", true);
				_out.write_value(arg0, Long.class);
				_out.write_value(arg1, String.class);
				_in = (InputStream) _invoke(_out);
				MemberViewPreference memberviewpreference2 = (MemberViewPreference) _in.read_Object(MemberViewPreference.class);
				return memberviewpreference2;
			} catch (ApplicationException _ex) {
				_in = (InputStream) _ex.getInputStream();
				// The exception reply starts with the thrown exception's repository ID; for
				// example "IDL:javax/ejb/CreateEx:1.0" selects CreateException, and an ID not
				// listed becomes an UnexpectedException carrying that ID.
				String _id = _in.read_string();
				if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
					throw (javax.naming.NamingException) _in.read_value(javax.naming.NamingException.class);
				if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
					throw (javax.ejb.CreateException) _in.read_value(javax.ejb.CreateException.class);
				if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
					throw (javax.ejb.FinderException) _in.read_value(javax.ejb.FinderException.class);
				else
					throw new UnexpectedException(_id);
			} catch (RemarshalException _ex) {
				// The ORB asks for the request to be sent again, so the whole method is re-entered
				// with the same arguments.
				memberviewpreference = create(arg0, arg1);
			} finally {
				// Runs on every exit; _in may still be null if no reply was obtained.
				_releaseReply(_in);
			}
			return memberviewpreference;
		} catch (SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
	}

	/**
	 * Same local and remote paths as create, with one argument and FinderException as the only
	 * declared application exception.
	 */
	public MemberViewPreference findByPrimaryKey(MemberViewPreferenceKey arg0) throws RemoteException, javax.ejb.FinderException {
		if (Util.isLocal(this)) {
			ServantObject servantobject = _servant_preinvoke("findByPrimaryKey", MemberViewPreferenceHomeBase.class);
			if (servantobject == null)
				return findByPrimaryKey(arg0);
			try {
				try {
					MemberViewPreferenceKey _arg0_copy = (MemberViewPreferenceKey) Util.copyObject(arg0, _orb());
					MemberViewPreference memberviewpreference1 = ((MemberViewPreferenceHomeBase) servantobject.servant).findByPrimaryKey(_arg0_copy);
					MemberViewPreference _result = (MemberViewPreference) Util.copyObject(memberviewpreference1, _orb());
					return _result;
				} catch (Throwable throwable1) {
					Throwable _exCopy = (Throwable) Util.copyObject(throwable1, _orb());
					if ((_exCopy instanceof javax.ejb.FinderException))
						throw (javax.ejb.FinderException) _exCopy;
					else
						throw Util.wrapException(_exCopy);
				}
			} finally {
				_servant_postinvoke(servantobject);
			}
		}
		try {
			InputStream _in = null;
			MemberViewPreference memberviewpreference;
			try {
				OutputStream _out = (OutputStream) _request("findByPrimaryKey", true);
				_out.write_value(arg0, MemberViewPreferenceKey.class);
				_in = (InputStream) _invoke(_out);
				MemberViewPreference memberviewpreference1 = (MemberViewPreference) _in.read_Object(MemberViewPreference.class);
				return memberviewpreference1;
			} catch (ApplicationException _ex) {
				_in = (InputStream) _ex.getInputStream();
				String _id = _in.read_string();
				if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
					throw (javax.ejb.FinderException) _in.read_value(javax.ejb.FinderException.class);
				else
					throw new UnexpectedException(_id);
			} catch (RemarshalException _ex) {
				memberviewpreference = findByPrimaryKey(arg0);
			} finally {
				_releaseReply(_in);
			}
			return memberviewpreference;
		} catch (SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
	}

}
