package com.ibm.commerce.user.objects;
import com.ibm.commerce.user.objimpl.UserBase;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for User. Each method either marshals the call through the ORB when the
 * target is remote, or calls the UserBase servant directly when it lives in the same ORB.
 */
public class _User_Stub extends Stub implements User {
	/**
	 * These Class fields are filled lazily on first use by class$. The fill is unsynchronized, but
	 * a race only stores the same Class twice.
	 */
	static Class class$java$lang$String;
	static Class class$javax$naming$NamingException;
	static Class class$javax$ejb$CreateException;
	static Class class$javax$ejb$FinderException;
	static Class class$com$ibm$commerce$user$objimpl$UserBase;
	static Class class$com$ibm$commerce$user$objects$DemographicsAccessBean;
	static Class class$com$ibm$commerce$user$objects$UserProfileAccessBean;
	static Class class$com$ibm$commerce$user$objects$UserRegistryAccessBean;

	public DemographicsAccessBean addDemographics() throws NamingException, CreateException, RemoteException, FinderException {
		try {
			// Util.isLocal picks the path. A false result sends the call over the wire.
			if (!Util.isLocal((Stub)this)) {
				try {
					InputStream _in = null;
					DemographicsAccessBean ___result;
					try {
						// The second argument true asks for a reply, so _invoke blocks until the
						// result or an exception comes back.
						org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("addDemographics",true);
						_in = (InputStream)((org.omg.CORBA.portable.ObjectImpl)this)._invoke(_out);
						___result = (com.ibm.commerce.user.objects.DemographicsAccessBean)_in.read_value(class$com$ibm$commerce$user$objects$DemographicsAccessBean == null? class$com$ibm$commerce$user$objects$DemographicsAccessBean = class$("com.ibm.commerce.user.objects.DemographicsAccessBean"): class$com$ibm$commerce$user$objects$DemographicsAccessBean);
						return ___result;
					}
					catch (ApplicationException _ex) {
						// The exception's stream begins with its repository id string. The id must
						// be read before the value so the right class can be passed to read_value.
						_in = (InputStream)_ex.getInputStream();
						String _id = _in.read_string();
						if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
							throw (NamingException)_in.read_value(class$javax$naming$NamingException == null? class$javax$naming$NamingException = class$("javax.naming.NamingException"): class$javax$naming$NamingException);
						}
						if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
							throw (CreateException)_in.read_value(class$javax$ejb$CreateException == null? class$javax$ejb$CreateException = class$("javax.ejb.CreateException"): class$javax$ejb$CreateException);
						}
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (FinderException)_in.read_value(class$javax$ejb$FinderException == null? class$javax$ejb$FinderException = class$("javax.ejb.FinderException"): class$javax$ejb$FinderException);
						}
						// Any id not declared by this method ends up here as an
						// UnexpectedException carrying that id.
						throw new UnexpectedException(_id);
					}
					catch (RemarshalException _rm) {
						// A RemarshalException asks the ORB to resend, so the whole call is
						// retried. The recursion has no retry limit.
						return addDemographics();
					}
					finally {
						((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_in);
					}
				}
				catch (SystemException ex) {
					// CORBA system exceptions are turned into their RemoteException equivalents
					// for the caller.
					throw Util.mapSystemException(ex);
				}
			} else {
				// Obtains the local servant. It must be paired with _servant_postinvoke in the
				// finally block below.
				ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("addDemographics",class$com$ibm$commerce$user$objimpl$UserBase == null? class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase"): class$com$ibm$commerce$user$objimpl$UserBase);
				// A null servant means local dispatch is not available. The call restarts and
				// isLocal is checked again.
				if  (_so == null) {
					return addDemographics();
				}
				try {
					// The result is copied through the ORB so the caller gets the same
					// pass-by-value behaviour as a remote call and never shares the servant's
					// object.
					DemographicsAccessBean ___result = (DemographicsAccessBean)Util.copyObject(((UserBase)_so.servant).addDemographics(),((org.omg.CORBA.portable.ObjectImpl)this)._orb());
					return ___result;
				} catch (Throwable ex) {
					// Exceptions are copied for the same reason before being rethrown.
					Throwable exCopy = (Throwable)Util.copyObject(ex,((org.omg.CORBA.portable.ObjectImpl)this)._orb());
					if (exCopy instanceof NamingException) {
						throw (NamingException)exCopy;
					}
					if (exCopy instanceof CreateException) {
						throw (CreateException)exCopy;
					}
					if (exCopy instanceof FinderException) {
						throw (FinderException)exCopy;
					}
					// Anything not declared by addDemographics is wrapped by Util.wrapException.
					throw Util.wrapException(exCopy);
				} finally {
					((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}


	public UserProfileAccessBean addUserProfile() throws NamingException, CreateException, RemoteException, FinderException {
		try {
			if (!Util.isLocal((Stub)this)) {
				try {
					InputStream _in = null;
					UserProfileAccessBean ___result;
					try {
						// Same remote sequence as addDemographics. The operation name must match
						// the one the server dispatches on.
						org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("addUserProfile",true);
						_in = (InputStream)((org.omg.CORBA.portable.ObjectImpl)this)._invoke(_out);
						___result = (com.ibm.commerce.user.objects.UserProfileAccessBean)_in.read_value(class$com$ibm$commerce$user$objects$UserProfileAccessBean == null? class$com$ibm$commerce$user$objects$UserProfileAccessBean = class$("com.ibm.commerce.user.objects.UserProfileAccessBean"): class$com$ibm$commerce$user$objects$UserProfileAccessBean);
						return ___result;
					}
					catch (ApplicationException _ex) {
						_in = (InputStream)_ex.getInputStream();
						String _id = _in.read_string();
						if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
							throw (NamingException)_in.read_value(class$javax$naming$NamingException == null? class$javax$naming$NamingException = class$("javax.naming.NamingException"): class$javax$naming$NamingException);
						}
						if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
							throw (CreateException)_in.read_value(class$javax$ejb$CreateException == null? class$javax$ejb$CreateException = class$("javax.ejb.CreateException"): class$javax$ejb$CreateException);
						}
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (FinderException)_in.read_value(class$javax$ejb$FinderException == null? class$javax$ejb$FinderException = class$("javax.ejb.FinderException"): class$javax$ejb$FinderException);
						}
						throw new UnexpectedException(_id);
					}
					catch (RemarshalException _rm) {
						return addUserProfile();
					}
					finally {
						((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_in);
					}
				}
				catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				// Local path. The _servant_preinvoke and _servant_postinvoke pairing applies here
				// too.
				ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("addUserProfile",class$com$ibm$commerce$user$objimpl$UserBase == null? class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase"): class$com$ibm$commerce$user$objimpl$UserBase);
				if  (_so == null) {
					return addUserProfile();
				}
				try {
					// The copy keeps the returned UserProfileAccessBean detached from the servant.
					UserProfileAccessBean ___result = (UserProfileAccessBean)Util.copyObject(((UserBase)_so.servant).addUserProfile(),((org.omg.CORBA.portable.ObjectImpl)this)._orb());
					return ___result;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable)Util.copyObject(ex,((org.omg.CORBA.portable.ObjectImpl)this)._orb());
					if (exCopy instanceof NamingException) {
						throw (NamingException)exCopy;
					}
					if (exCopy instanceof CreateException) {
						throw (CreateException)exCopy;
					}
					if (exCopy instanceof FinderException) {
						throw (FinderException)exCopy;
					}
					throw Util.wrapException(exCopy);
				} finally {
					((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}


	public UserRegistryAccessBean addUserRegistry(String s) throws NamingException, CreateException, RemoteException, FinderException {
		try {
			if (!Util.isLocal((Stub)this)) {
				try {
					InputStream _in = null;
					UserRegistryAccessBean ___result;
					try {
						// Cast to the CORBA_2_3 stream because write_value for the argument is
						// defined there.
						OutputStream _out = (OutputStream)((org.omg.CORBA.portable.ObjectImpl)this)._request("addUserRegistry",true);
						// The argument is written before _invoke. The server reads it in the same
						// order, so added parameters must keep that order.
						_out.write_value(s, class$java$lang$String == null? class$java$lang$String = class$("java.lang.String"): class$java$lang$String);
						_in = (InputStream)((org.omg.CORBA.portable.ObjectImpl)this)._invoke(_out);
						___result = (com.ibm.commerce.user.objects.UserRegistryAccessBean)_in.read_value(class$com$ibm$commerce$user$objects$UserRegistryAccessBean == null? class$com$ibm$commerce$user$objects$UserRegistryAccessBean = class$("com.ibm.commerce.user.objects.UserRegistryAccessBean"): class$com$ibm$commerce$user$objects$UserRegistryAccessBean);
						return ___result;
					}
					catch (ApplicationException _ex) {
						_in = (InputStream)_ex.getInputStream();
						String _id = _in.read_string();
						if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
							throw (NamingException)_in.read_value(class$javax$naming$NamingException == null? class$javax$naming$NamingException = class$("javax.naming.NamingException"): class$javax$naming$NamingException);
						}
						if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
							throw (CreateException)_in.read_value(class$javax$ejb$CreateException == null? class$javax$ejb$CreateException = class$("javax.ejb.CreateException"): class$javax$ejb$CreateException);
						}
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (FinderException)_in.read_value(class$javax$ejb$FinderException == null? class$javax$ejb$FinderException = class$("javax.ejb.FinderException"): class$javax$ejb$FinderException);
						}
						throw new UnexpectedException(_id);
					}
					catch (RemarshalException _rm) {
						// The retry resends the same argument s.
						return addUserRegistry(s);
					}
					finally {
						((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_in);
					}
				}
				catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("addUserRegistry",class$com$ibm$commerce$user$objimpl$UserBase == null? class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase"): class$com$ibm$commerce$user$objimpl$UserBase);
				if  (_so == null) {
					return addUserRegistry(s);
				}
				try {
					// s is passed to the servant without copying. Strings are immutable, so
					// sharing the reference cannot leak changes.
					UserRegistryAccessBean ___result = (UserRegistryAccessBean)Util.copyObject(((UserBase)_so.servant).addUserRegistry(s),((org.omg.CORBA.portable.ObjectImpl)this)._orb());
					return ___result;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable)Util.copyObject(ex,((org.omg.CORBA.portable.ObjectImpl)this)._orb());
					if (exCopy instanceof NamingException) {
						throw (NamingException)exCopy;
					}
					if (exCopy instanceof CreateException) {
						throw (CreateException)exCopy;
					}
					if (exCopy instanceof FinderException) {
						throw (FinderException)exCopy;
					}
					throw Util.wrapException(exCopy);
				} finally {
					((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Loads a class by name for the cached Class fields. A missing class becomes a
	 * NoClassDefFoundError, an Error, so callers need no checked-exception handling.
	 */
	static Class class$(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
