package com.ibm.commerce.user.objimpl;
import com.ibm.commerce.user.objects.Member;

import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for UserBase. Every method first tries a same-process call on the
 * local servant and otherwise sends a remote request. Checked exceptions are rebuilt on the
 * caller's side from their repository id.
 */
public class _UserBase_Stub extends Stub implements UserBase {
	/**
	 * Class objects are looked up on first use and kept in these fields, so each lookup happens at
	 * most once per field.
	 */
	static Class class$javax$ejb$EJBObject;
	static Class class$javax$ejb$RemoveException;
	static Class class$javax$naming$NamingException;
	static Class class$javax$ejb$CreateException;
	static Class class$javax$ejb$FinderException;
	static Class class$com$ibm$commerce$user$objects$Member;
	static Class class$java$lang$String;
	static Class class$com$ibm$commerce$user$objimpl$UserBase;
/** 
	 * Determine if the member is a site administrator.
	 *
	 * @return true if the member is a site administrator, false otherwise.
	 */
	public boolean isSiteAdministrator() throws java.rmi.RemoteException {
		if (Util.isLocal(this)) {
			// The operation name passed here must match the one sent in _request below. A property
			// getter travels as "_get_siteAdministrator", not as the Java method name.
			ServantObject so = _servant_preinvoke("_get_siteAdministrator", ((class$com$ibm$commerce$user$objimpl$UserBase != null) ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$( "com.ibm.commerce.user.objimpl.UserBase"))));
			if (so == null) {
				// no local servant available; retry the call
				return (isSiteAdministrator());
			}
			try {
				UserBase servant = (UserBase)so.servant;
				
				return servant.isSiteAdministrator();
				
			}
			catch (java.lang.Throwable ex) {
				// The exception is copied through the ORB so the caller gets a by-value copy, as
				// it would over the wire, rather than the servant's own instance.
				java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject( ex, _orb());
				// Anything not declared by this method reaches the caller wrapped as a
				// RemoteException.
				throw Util.wrapException( exCopy);
			}
			finally {
				// Every successful _servant_preinvoke must be paired with this call, whether the
				// servant returns or throws.
				_servant_postinvoke(so);
			}
		}
		boolean $result = false;
		try {
			// The loop exists only for RemarshalException. Each pass builds a fresh request,
			// because an output stream cannot be re-sent once invoked.
			while (true) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request("_get_siteAdministrator", true);
					$in = _invoke($out);
					$result = $in.read_boolean();
					return $result;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex) {
					// The reply body of an application exception starts with the repository id
					// string, which is read before any value.
					$in = ex.getInputStream();  
					String id = $in.read_string();
					// An id that this method does not declare becomes an UnexpectedException
					// carrying that id.
					throw new java.rmi.UnexpectedException(id);
				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				}
				finally {
					// The reply stream is released on every attempt, including retries and thrown
					// exceptions.
					_releaseReply($in);
				}
			} // end while
		}
		catch (SystemException ex) {
			// CORBA system exceptions are turned into the matching java.rmi RemoteException
			// subtype.
			throw Util.mapSystemException(ex);
		}
	} // isSiteAdministrator
/**
	 * Determine if the member is a store administrator.
	 *
	 * @return true if the member is a store administrator, false otherwise.
	 */
	public boolean isStoreAdministrator() throws javax.naming.NamingException, java.rmi.RemoteException, javax.ejb.FinderException {
		if (Util.isLocal(this)) {
			ServantObject so = _servant_preinvoke("isStoreAdministrator", ((class$com$ibm$commerce$user$objimpl$UserBase != null) ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$( "com.ibm.commerce.user.objimpl.UserBase"))));
			if (so == null) {
				// no local servant available; retry the call
				return (isStoreAdministrator());
			}
			try {
				UserBase servant = (UserBase)so.servant;
				
				return servant.isStoreAdministrator();
				
			}
			catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject( ex, _orb());
				// Only the declared checked exceptions are rethrown as themselves. Everything else
				// is wrapped.
				if (exCopy instanceof javax.naming.NamingException) {
					throw (javax.naming.NamingException)exCopy;
				} else if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException)exCopy;
				} else {
					throw Util.wrapException( exCopy);
				}
			}
			finally {
				_servant_postinvoke(so);
			}
		}
		boolean $result = false;
		try {
			while (true) {
				InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request("isStoreAdministrator", true);
					$in = (InputStream) _invoke($out);
					$result = $in.read_boolean();
					return $result;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex) {
					$in = (InputStream) ex.getInputStream();  
					String id = $in.read_string();
					// These ids must match the ones the server side writes. A mismatch makes a
					// declared exception arrive as an UnexpectedException.
					if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
						throw (javax.naming.NamingException)$in.read_value((class$javax$naming$NamingException != null) ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$( "javax.naming.NamingException")));
					} else if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException)$in.read_value((class$javax$ejb$FinderException != null) ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$( "javax.ejb.FinderException")));
					} else {
						throw new java.rmi.UnexpectedException(id);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				}
				finally {
					_releaseReply($in);
				}
			} // end while
		}
		catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	} // isStoreAdministrator
/**
	 * Remove the wrapper from the EJB Container thus destroying the object.
	 */
	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
		if (Util.isLocal(this)) {
			// remove is inherited from EJBObject, so the servant is checked against that interface
			// and not against UserBase.
			ServantObject so = _servant_preinvoke("remove", ((class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$( "javax.ejb.EJBObject"))));
			if (so == null) {
				// no local servant available; retry the call
				remove();
				return;
			}
			try {
				EJBObject servant = (EJBObject)so.servant;
				
				servant.remove();
				
			}
			catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject( ex, _orb());
				if (exCopy instanceof javax.ejb.RemoveException) {
					throw (javax.ejb.RemoveException)exCopy;
				} else {
					throw Util.wrapException( exCopy);
				}
			}
			finally {
				_servant_postinvoke(so);
			}
		}
		try {
			while (true) {
				InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request("remove", true);
					// remove has no result, so the reply stream is never read on success.
					_invoke($out);
					return;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex) {
					$in = (InputStream) ex.getInputStream();  
					String id = $in.read_string();
					if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (javax.ejb.RemoveException)$in.read_value((class$javax$ejb$RemoveException != null) ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$( "javax.ejb.RemoveException")));
					} else {
						throw new java.rmi.UnexpectedException(id);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				}
				finally {
					_releaseReply($in);
				}
			} // end while
		}
		catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	} // remove
/**
	 * Sets the parent member ID.
	 *
	 * @param newParentMemberId java.lang.String
	 */
	public void setParentMemberId(java.lang.String newParentMemberId) throws javax.naming.NamingException, javax.ejb.CreateException , java.rmi.RemoteException, javax.ejb.FinderException {
		if (Util.isLocal(this)) {
			// setParentMemberId is declared on Member, so the local servant is requested and cast
			// as Member.
			ServantObject so = _servant_preinvoke("setParentMemberId", ((class$com$ibm$commerce$user$objects$Member != null) ? class$com$ibm$commerce$user$objects$Member : (class$com$ibm$commerce$user$objects$Member = class$( "com.ibm.commerce.user.objects.Member"))));
			if (so == null) {
				// no local servant available; retry the call
				setParentMemberId(newParentMemberId);
				return;
			}
			try {
				Member servant = (Member)so.servant;
				
				servant.setParentMemberId(newParentMemberId);
				
			}
			catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject( ex, _orb());
				if (exCopy instanceof javax.naming.NamingException) {
					throw (javax.naming.NamingException)exCopy;
				} else if (exCopy instanceof javax.ejb.CreateException) {
					throw (javax.ejb.CreateException)exCopy;
				} else if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException)exCopy;
				} else {
					throw Util.wrapException( exCopy);
				}
			}
			finally {
				_servant_postinvoke(so);
			}
		}
		try {
			while (true) {
				InputStream $in = null;
				try {
					OutputStream $out = (OutputStream) _request("setParentMemberId", true);
					// The String is written as a value type with its class given, not as a plain
					// IDL string.
					$out.write_value(newParentMemberId, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$( "java.lang.String"))));
					_invoke($out);
					return;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex) {
					$in = (InputStream) ex.getInputStream();
					String id = $in.read_string();
					if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
						throw (javax.naming.NamingException)$in.read_value((class$javax$naming$NamingException != null) ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$( "javax.naming.NamingException")));
					}
					// The earlier branch always throws, so this plain if behaves the same as an
					// else if.
					if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (javax.ejb.CreateException)$in.read_value((class$javax$ejb$CreateException != null) ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$( "javax.ejb.CreateException")));
					} else if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException)$in.read_value((class$javax$ejb$FinderException != null) ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$( "javax.ejb.FinderException")));
					} else {
						throw new java.rmi.UnexpectedException(id);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				}
				finally {
					_releaseReply($in);
				}
			} // end while
		}
		catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	} // setParentMemberId

	// Rethrows any throwable without the compiler requiring it to be declared.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
