package com.ibm.commerce.user.objimpl;
import com.ibm.commerce.user.objects.Member;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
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
 * RMI-IIOP client stub for UserBase. Each method is sent over the ORB when the target is remote,
 * and is called directly on the servant when it is co-located. Arguments, results and exceptions
 * are copied on the local path so callers keep pass-by-value semantics.
 */
public class _UserBase_Stub extends Stub implements UserBase {
	/**
	 * Class literals are cached lazily in these fields. Each use checks for null and then fills
	 * the field through class$, so the first call per type pays the lookup.
	 */
	static Class class$javax$ejb$EJBObject;
	static Class class$javax$naming$NamingException;
	static Class class$javax$ejb$CreateException;
	static Class class$javax$ejb$FinderException;
	static Class class$com$ibm$commerce$user$objects$Member;
	static Class class$java$lang$String;
	static Class array$Ljava$lang$Integer;
	static Class class$java$lang$Long;
	static Class class$com$ibm$commerce$user$objimpl$UserBase;
	static Class class$java$util$Enumeration;

	public Enumeration getPrimaryAddress(final String arg0) throws javax.naming.NamingException, javax.ejb.CreateException, RemoteException, javax.ejb.FinderException {
		try {
			if (!Util.isLocal(this))
				try {
					InputStream _in = null;
					try {
						// The operation name must match what the skeleton dispatches on. Overloads
						// carry mangled names, such as getRoles__ and getRoles__java_lang_Long.
						final OutputStream _out = (OutputStream) _request("getPrimaryAddress", true);
						_out.write_value(arg0, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
						_in = (InputStream) _invoke(_out);
						return (Enumeration) _in.read_value(class$java$util$Enumeration == null ? (class$java$util$Enumeration = class$("java.util.Enumeration")) : class$java$util$Enumeration);
					} catch (ApplicationException _exception) {
						// The reply body starts with the repository id string. The exception value
						// follows it, so the id has to be read before read_value.
						_in = (InputStream) _exception.getInputStream();
						final String _exception_id = _in.read_string();

						// Ids are compared as exact strings. Any id not listed here, including a
						// subclass id, becomes an UnexpectedException rather than one of the
						// declared types.
						if (_exception_id.equals("IDL:javax/naming/NamingEx:1.0")) {
							throw (javax.naming.NamingException) (_in.read_value(class$javax$naming$NamingException == null ? (class$javax$naming$NamingException = class$("javax.naming.NamingException")) : class$javax$naming$NamingException));
						} else if (_exception_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
							throw (javax.ejb.CreateException) (_in.read_value(class$javax$ejb$CreateException == null ? (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")) : class$javax$ejb$CreateException));
						} else if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (javax.ejb.FinderException) (_in.read_value(class$javax$ejb$FinderException == null ? (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")) : class$javax$ejb$FinderException));
						} else {
							throw new UnexpectedException(_exception_id);
						}
					} catch (RemarshalException _exception) {
						// A RemarshalException asks for the whole request to be sent again.
						// Retrying is done by recursion, so a target that keeps asking will keep
						// recursing.
						return getPrimaryAddress(arg0);
					} finally {
						// The reply stream is released on every exit path. _in is still null if
						// the failure came before _invoke.
						_releaseReply(_in);
					}
				} catch (SystemException ex) {
					// CORBA system exceptions are turned into the RemoteException subclass that
					// matches them.
					throw Util.mapSystemException(ex);
				}
			else {
				// The preinvoke type decides which interface the servant is cast to below. Here
				// that is UserBase, while getRoles uses Member and getPrimaryKey uses EJBObject.
				final ServantObject so = _servant_preinvoke("getPrimaryAddress", class$com$ibm$commerce$user$objimpl$UserBase == null ? (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")) : class$com$ibm$commerce$user$objimpl$UserBase);
				// A null ServantObject means the local call cannot be served now, so the method
				// starts over. It may then take the remote path.
				if (so == null)
					return getPrimaryAddress(arg0);

				try {
					// The result is copied so the caller never shares an object graph with the
					// servant.
					return (Enumeration) Util.copyObject(((UserBase) so.servant).getPrimaryAddress(arg0), _orb());
				} catch (Throwable ex) {
					// The exception is copied before it is tested, so it reaches the caller by
					// value just as a remote one would. Only the declared checked types are
					// rethrown as they are; anything else is wrapped.
					final Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof javax.naming.NamingException)
						throw (javax.naming.NamingException) exCopy;
					else if (exCopy instanceof javax.ejb.CreateException)
						throw (javax.ejb.CreateException) exCopy;
					else if (exCopy instanceof javax.ejb.FinderException)
						throw (javax.ejb.FinderException) exCopy;
					else
						throw Util.wrapException(exCopy);
				} finally {
					// Every successful preinvoke must be matched by a postinvoke, including when
					// the servant throws.
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared$) {
			// This catches everything thrown above, declared types included, and passes it to
			// rethrow$.
			throw rethrow$(undeclared$);
		}
	}

	public Object getPrimaryKey() throws RemoteException {
		try {
			if (!Util.isLocal(this))
				try {
					org.omg.CORBA.portable.InputStream _in = null;
					try {
						// getPrimaryKey is called as the attribute getter _get_primaryKey. It
						// declares no application exceptions, so every ApplicationException id
						// ends up as an UnexpectedException.
						org.omg.CORBA.portable.OutputStream _out = _request("_get_primaryKey", true);
						_in = _invoke(_out);
						// The key is read as a CORBA any, because its static type is Object.
						return Util.readAny(_in);
					} catch (ApplicationException ex) {
						_in = ex.getInputStream();
						String _id = _in.read_string();
						throw new java.rmi.UnexpectedException(_id);
					} catch (RemarshalException ex) {
						return getPrimaryKey();
					} finally {
						_releaseReply(_in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			else {
				ServantObject so = _servant_preinvoke("_get_primaryKey", class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
				if (so == null)
					return getPrimaryKey();

				try {
					return Util.copyObject(((EJBObject) so.servant).getPrimaryKey(), _orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public Integer[] getRoles() throws javax.naming.NamingException, javax.ejb.CreateException, RemoteException, javax.ejb.FinderException {
		try {
			if (!Util.isLocal(this))
				try {
					InputStream _in = null;
					try {
						final OutputStream _out = (OutputStream) _request("getRoles__", true);
						_in = (InputStream) _invoke(_out);
						return (Integer[]) _in.read_value(array$Ljava$lang$Integer == null ? (array$Ljava$lang$Integer = class$("[Ljava.lang.Integer;")) : array$Ljava$lang$Integer);
					} catch (ApplicationException _exception) {
						_in = (InputStream) _exception.getInputStream();
						final String _exception_id = _in.read_string();

						if (_exception_id.equals("IDL:javax/naming/NamingEx:1.0")) {
							throw (javax.naming.NamingException) (_in.read_value(class$javax$naming$NamingException == null ? (class$javax$naming$NamingException = class$("javax.naming.NamingException")) : class$javax$naming$NamingException));
						} else if (_exception_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
							throw (javax.ejb.CreateException) (_in.read_value(class$javax$ejb$CreateException == null ? (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")) : class$javax$ejb$CreateException));
						} else if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (javax.ejb.FinderException) (_in.read_value(class$javax$ejb$FinderException == null ? (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")) : class$javax$ejb$FinderException));
						} else {
							throw new UnexpectedException(_exception_id);
						}
					} catch (RemarshalException _exception) {
						return getRoles();
					} finally {
						_releaseReply(_in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			else {
				final ServantObject so = _servant_preinvoke("getRoles__", class$com$ibm$commerce$user$objects$Member == null ? (class$com$ibm$commerce$user$objects$Member = class$("com.ibm.commerce.user.objects.Member")) : class$com$ibm$commerce$user$objects$Member);
				if (so == null)
					return getRoles();

				try {
					return (Integer[]) Util.copyObject(((Member) so.servant).getRoles(), _orb());
				} catch (Throwable ex) {
					final Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof javax.naming.NamingException)
						throw (javax.naming.NamingException) exCopy;
					else if (exCopy instanceof javax.ejb.CreateException)
						throw (javax.ejb.CreateException) exCopy;
					else if (exCopy instanceof javax.ejb.FinderException)
						throw (javax.ejb.FinderException) exCopy;
					else
						throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public Integer[] getRoles(final Long arg0) throws javax.naming.NamingException, javax.ejb.CreateException, RemoteException, javax.ejb.FinderException {
		try {
			if (!Util.isLocal(this))
				try {
					InputStream _in = null;
					try {
						final OutputStream _out = (OutputStream) _request("getRoles__java_lang_Long", true);
						_out.write_value(arg0, class$java$lang$Long == null ? (class$java$lang$Long = class$("java.lang.Long")) : class$java$lang$Long);
						_in = (InputStream) _invoke(_out);
						return (Integer[]) _in.read_value(array$Ljava$lang$Integer == null ? (array$Ljava$lang$Integer = class$("[Ljava.lang.Integer;")) : array$Ljava$lang$Integer);
					} catch (ApplicationException _exception) {
						_in = (InputStream) _exception.getInputStream();
						final String _exception_id = _in.read_string();

						if (_exception_id.equals("IDL:javax/naming/NamingEx:1.0")) {
							throw (javax.naming.NamingException) (_in.read_value(class$javax$naming$NamingException == null ? (class$javax$naming$NamingException = class$("javax.naming.NamingException")) : class$javax$naming$NamingException));
						} else if (_exception_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
							throw (javax.ejb.CreateException) (_in.read_value(class$javax$ejb$CreateException == null ? (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")) : class$javax$ejb$CreateException));
						} else if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (javax.ejb.FinderException) (_in.read_value(class$javax$ejb$FinderException == null ? (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")) : class$javax$ejb$FinderException));
						} else {
							throw new UnexpectedException(_exception_id);
						}
					} catch (RemarshalException _exception) {
						return getRoles(arg0);
					} finally {
						_releaseReply(_in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			else {
				final ServantObject so = _servant_preinvoke("getRoles__java_lang_Long", class$com$ibm$commerce$user$objects$Member == null ? (class$com$ibm$commerce$user$objects$Member = class$("com.ibm.commerce.user.objects.Member")) : class$com$ibm$commerce$user$objects$Member);
				if (so == null)
					return getRoles(arg0);

				try {
					// The Long argument is copied before the servant sees it, so the servant
					// cannot change the caller's instance. The no-argument getRoles has nothing to
					// copy.
					return (Integer[]) Util.copyObject(((Member) so.servant).getRoles((Long) Util.copyObject(arg0, _orb())), _orb());
				} catch (Throwable ex) {
					final Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof javax.naming.NamingException)
						throw (javax.naming.NamingException) exCopy;
					else if (exCopy instanceof javax.ejb.CreateException)
						throw (javax.ejb.CreateException) exCopy;
					else if (exCopy instanceof javax.ejb.FinderException)
						throw (javax.ejb.FinderException) exCopy;
					else
						throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
}
