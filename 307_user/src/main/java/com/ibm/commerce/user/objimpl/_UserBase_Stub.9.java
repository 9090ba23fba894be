package com.ibm.commerce.user.objimpl;
import com.ibm.commerce.user.objects.UserProfileAccessBean;
import com.ibm.commerce.user.objects.UserRegistryAccessBean;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * RMI-IIOP client stub for UserBase: each method marshals the call over IIOP when the target is
 * remote, or invokes the servant directly when it is colocated, copying values so both paths keep
 * pass-by-value semantics.
 */
public class _UserBase_Stub extends Stub implements UserBase {
    /**
     * Lazily cached Class literals; a null field is filled on first use, so concurrent first calls
     * at worst assign the same Class twice.
     */
    static Class class$7;
    static Class class$8;
    static Class class$9;
    static Class class$13;
    static Class class$15;
    static Class class$18;
    static Class class$19;

    public UserProfileAccessBean getUserProfile() throws NamingException, CreateException, RemoteException, FinderException {
	try {
		if (!Util.isLocal(this)) {
			try {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getUserProfile",true);
					_input = (InputStream)this._invoke(_output);
					// The reply body is a value type, so read_value needs the expected class to
					// unmarshal it.
					UserProfileAccessBean _result = (UserProfileAccessBean)_input.read_value(class$18 != null ? class$18 : (class$18 = UserProfileAccessBean.class));
					return _result;
				} catch (ApplicationException _exception) {
					_input = (InputStream)_exception.getInputStream();
					// A declared exception arrives as its repository id followed by the marshalled
					// value; the id must be read first to choose the class for read_value.
					String _exception_id = _input.read_string();
					if (_exception_id.equals("IDL:javax/naming/NamingEx:1.0")) throw (NamingException)_input.read_value(class$7 != null ? class$7 : (class$7 = NamingException.class));
					if (_exception_id.equals("IDL:javax/ejb/CreateEx:1.0")) throw (CreateException)_input.read_value(class$8 != null ? class$8 : (class$8 = CreateException.class));
					if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) throw (FinderException)_input.read_value(class$9 != null ? class$9 : (class$9 = FinderException.class));
					// Any id not declared by this method surfaces as UnexpectedException, a
					// RemoteException subtype, so callers see only the declared exceptions.
					throw new UnexpectedException(_exception_id);
				} catch (RemarshalException _exception) {
					// A RemarshalException means the ORB wants the request sent again, so the
					// whole call is repeated through this method rather than reusing the old
					// stream.
					UserProfileAccessBean userprofileaccessbean = this.getUserProfile();
					return userprofileaccessbean;
				} finally {
					// Runs on success, failure and retry alike; _input may still be null here if
					// _invoke threw before a reply was read.
					this._releaseReply(_input);
				}
			} catch (SystemException _exception) {
				// CORBA system exceptions are turned into the matching RemoteException so callers
				// never see ORB types.
				throw Util.mapSystemException(_exception);
			}
		} else {
			ServantObject _so = this._servant_preinvoke("getUserProfile",class$15 != null ? class$15 : (class$15 = UserBase.class));
			// A null servant means the local path is unavailable for this call; calling again
			// re-evaluates isLocal and may fall through to the remote path.
			if (_so == null) return this.getUserProfile();
			try {
				UserProfileAccessBean _result = ((UserBase)_so.servant).getUserProfile();
				// The result is copied so the caller cannot share a mutable object with the
				// servant, matching what remote marshalling would give.
				_result = (UserProfileAccessBean)Util.copyObject(_result,this._orb());
				return _result;
			} catch (Throwable e) {
				// The exception is copied for the same reason as results; declared types are
				// rethrown as-is and anything else is wrapped as a RemoteException.
				Throwable _ex = (Throwable)Util.copyObject(e,this._orb());
				if (_ex instanceof NamingException) throw (NamingException) _ex;
				if (_ex instanceof CreateException) throw (CreateException) _ex;
				if (_ex instanceof FinderException) throw (FinderException) _ex;
				else throw Util.wrapException(_ex);
			} finally {
				// Must pair with every non-null _servant_preinvoke, including when the servant
				// throws.
				this._servant_postinvoke(_so);
			}
		}
	} catch (Throwable _ex) {
		// Final catch funnels every escaping Throwable through rethrow$, which yields the value
		// thrown by this method.
		throw rethrow$(_ex);
	}
}

    public UserRegistryAccessBean getUserRegistry() throws NamingException, CreateException, RemoteException, FinderException {
	try {
		if (!Util.isLocal(this)) {
			try {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getUserRegistry",true);
					_input = (InputStream)this._invoke(_output);
					UserRegistryAccessBean _result = (UserRegistryAccessBean)_input.read_value(class$19 != null ? class$19 : (class$19 = UserRegistryAccessBean.class));
					return _result;
				} catch (ApplicationException _exception) {
					_input = (InputStream)_exception.getInputStream();
					String _exception_id = _input.read_string();
					if (_exception_id.equals("IDL:javax/naming/NamingEx:1.0")) throw (NamingException)_input.read_value(class$7 != null ? class$7 : (class$7 = NamingException.class));
					if (_exception_id.equals("IDL:javax/ejb/CreateEx:1.0")) throw (CreateException)_input.read_value(class$8 != null ? class$8 : (class$8 = CreateException.class));
					if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) throw (FinderException)_input.read_value(class$9 != null ? class$9 : (class$9 = FinderException.class));
					throw new UnexpectedException(_exception_id);
				} catch (RemarshalException _exception) {
					UserRegistryAccessBean _result = this.getUserRegistry();
					return _result;
				} finally {
					this._releaseReply(_input);
				}
			} catch (SystemException _exception) {
				throw Util.mapSystemException(_exception);
			}
		} else {
			ServantObject _so = this._servant_preinvoke("getUserRegistry",class$15 != null ? class$15 : (class$15 = UserBase.class));
			if (_so == null) return this.getUserRegistry();
			try {
				UserRegistryAccessBean _result = ((UserBase)_so.servant).getUserRegistry();
				_result = (UserRegistryAccessBean)Util.copyObject(_result,this._orb());
				return _result;
			} catch (Throwable e) {
				Throwable _ex = (Throwable)Util.copyObject(e,this._orb());
				if (_ex instanceof NamingException) throw (NamingException) _ex;
				if (_ex instanceof CreateException) throw (CreateException) _ex;
				if (_ex instanceof FinderException) throw (FinderException) _ex;
				else throw Util.wrapException(_ex);
			} finally {
				this._servant_postinvoke(_so);
			}
		}
	} catch (Throwable _ex) {
		throw rethrow$(_ex);
	}
}

    public boolean isAdministrator() throws RemoteException {
	try {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					// The operation name follows the IDL attribute convention for a boolean isXxx
					// getter, so it must stay "_get_administrator" to match the server side.
					org.omg.CORBA.portable.OutputStream _output = this._request("_get_administrator",true);
					_input = this._invoke(_output);
					// Primitive results are read directly and need no class hint or copy.
					boolean _result = _input.read_boolean();
					return _result;
				} catch (ApplicationException _exception) {
					_input = _exception.getInputStream();
					String _exception_id = _input.read_string();
					// isAdministrator declares no application exceptions, so any id received is
					// unexpected.
					throw new UnexpectedException(_exception_id);
				} catch (RemarshalException _exception) {
					boolean _result = this.isAdministrator();
					return _result;
				} finally {
					this._releaseReply(_input);
				}
			} catch (SystemException _exception) {
				throw Util.mapSystemException(_exception);
			}
		} else {
			ServantObject _so = this._servant_preinvoke("_get_administrator", class$15 != null ? class$15 : (class$15 = UserBase.class));
			if (_so == null) return this.isAdministrator();
			try {
				boolean _result = ((UserBase)_so.servant).isAdministrator();
				return _result;
			} catch (Throwable e) {
				Throwable _ex = (Throwable)Util.copyObject(e,this._orb());
				throw Util.wrapException(_ex);
			} finally {
				this._servant_postinvoke(_so);
			}
		}
	} catch (Throwable _ex) {
		throw rethrow$(_ex);
	}
}

    public boolean isAdministratorForAllStores(Long userId) throws NamingException, RemoteException, FinderException {
	try {
		if (!Util.isLocal(this)) {
			try {
				InputStream _input = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)this._request("isAdministratorForAllStores",true);
					// The Long argument is written as a value type; a null userId is marshalled as
					// a null value rather than rejected here.
					_output.write_value(userId,class$13 != null ? class$13 : (class$13 = Long.class));
					_input = (InputStream)this._invoke(_output);
					boolean _result = _input.read_boolean();
					return _result;
				} catch (ApplicationException _exception) {
					_input = (InputStream)_exception.getInputStream();
					String _exception_id = _input.read_string();
					if (_exception_id.equals("IDL:javax/naming/NamingEx:1.0")) throw (NamingException)_input.read_value(class$7 != null ? class$7 : (class$7 = NamingException.class));
					if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) throw (FinderException)_input.read_value(class$9 != null ? class$9 : (class$9 = FinderException.class));
					throw new UnexpectedException(_exception_id);
				} catch (RemarshalException _exception) {
					boolean _result = this.isAdministratorForAllStores(userId);
					return _result;
				} finally {
					this._releaseReply(_input);
				}
			} catch (SystemException _exception) {
				throw Util.mapSystemException(_exception);
			}
		} else {
			ServantObject _so = this._servant_preinvoke("isAdministratorForAllStores", class$15 != null ? class$15 : (class$15 = UserBase.class));
			if (_so == null) return this.isAdministratorForAllStores(userId);
			try {
				// The argument is copied before the servant sees it so the servant cannot alter
				// the caller's object; copying happens inside the try so a copy failure is mapped
				// like a servant failure.
				Long _userId = (Long)Util.copyObject(userId,this._orb());
				boolean _result = ((UserBase)_so.servant).isAdministratorForAllStores(_userId);
				return _result;
			} catch (Throwable e) {
				Throwable _ex = (Throwable)Util.copyObject(e,this._orb());
				if (_ex instanceof NamingException) throw (NamingException) _ex;
				if (_ex instanceof FinderException) throw (FinderException) _ex;
				else throw Util.wrapException(_ex);
			} finally {
				this._servant_postinvoke(_so);
			}
		}
	} catch (Throwable _ex) {
		throw rethrow$(_ex);
	}
}

}
