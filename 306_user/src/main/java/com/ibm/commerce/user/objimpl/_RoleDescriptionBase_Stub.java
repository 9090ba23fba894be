/*
 * Client stub for the RoleDescriptionBase remote interface, exposing description, display name,
 * language id and role id through RMI over IIOP. Each method first asks Util.isLocal whether the
 * target object lives in this ORB. If it does not, the method marshals a named request, invokes it
 * and reads the reply. If it does, the method fetches the servant with _servant_preinvoke, calls
 * it directly and closes with _servant_postinvoke. The cached Class fields are shared by every
 * method, and both paths retry by calling the method again.
 */
package com.ibm.commerce.user.objimpl;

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

public class _RoleDescriptionBase_Stub extends Stub implements RoleDescriptionBase, Remote {

	/**
	 * Returned by _ids so the ORB can tell which remote interface type this stub represents.
	 */
	private static final String _type_ids[] = { "RMI:com.ibm.commerce.user.objimpl.RoleDescriptionBase:0000000000000000" };

	/**
	 * These Class fields start null and are filled on first use by class$ through the ternary
	 * pattern in each method; there is no locking, so a concurrent first use at worst repeats the
	 * lookup.
	 */
	static Class class$java$lang$Integer;
	static Class class$com$ibm$commerce$user$objimpl$RoleDescriptionBase;
	static Class class$java$lang$String;

	@Override
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so callers need no
	 * throws clause for the lookup.
	 */
	static Class class$(String s) {

		try {
			return Class.forName(s);
		} catch (ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

	@Override
	public String getDescription() throws RemoteException {

		// When the servant is not in this process, the request must be marshaled; otherwise
		// control falls through to the servant path below.
		if (!Util.isLocal((Stub) this))
			try {
				InputStream inputstream = null;

				try {
					// The operation name must match what the server side dispatches on; true asks
					// for a reply, since a value comes back.
					org.omg.CORBA.portable.OutputStream outputstream = _request("_get_description", true);

					// _invoke sends the request and yields the reply stream the result is read
					// from.
					inputstream = (InputStream) _invoke(outputstream);
					String s = (String) inputstream.read_value((Class) (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
					return s;
				} catch (ApplicationException applicationexception) {
					// The server raised an exception this method does not declare, so its id
					// string is read from the reply and rethrown as UnexpectedException.
					inputstream = (InputStream) applicationexception.getInputStream();
					String s1 = inputstream.read_string();

					throw new UnexpectedException(s1);
				} catch (RemarshalException remarshalexception) {
					// The ORB asks for the request to be sent again; the recursive call restarts
					// from the locality check and has no retry limit.
					return getDescription();
				} finally {
					// Runs on success and on every exception, so the reply stream is handed back
					// to the ORB.
					_releaseReply(inputstream);
				}
			} catch (SystemException systemexception) {
				// CORBA system errors are mapped to the RemoteException family that the method
				// signature declares.
				throw Util.mapSystemException(systemexception);
			}
		// Colocated path: the servant is requested for this operation and checked against the
		// interface class.
		ServantObject servantobject = _servant_preinvoke("_get_description", (Class) (class$com$ibm$commerce$user$objimpl$RoleDescriptionBase != null ? class$com$ibm$commerce$user$objimpl$RoleDescriptionBase : (class$com$ibm$commerce$user$objimpl$RoleDescriptionBase = class$("com.ibm.commerce.user.objimpl.RoleDescriptionBase"))));

		// A null ServantObject means the servant cannot be used locally right now; calling again
		// re-checks locality and may take the remote path.
		if (servantobject == null)
			return getDescription();
		RoleDescriptionBase roledescriptionbase;

		try {
			roledescriptionbase = (RoleDescriptionBase) servantobject.servant;
			// The servant's String is returned without Util.copyObject, unlike the Integer getters
			// further down.
			String s2 = roledescriptionbase.getDescription();

			return s2;
		} catch (Throwable throwable) {
			// The exception is copied through the ORB so the caller does not share the servant's
			// exception object, then wrapped for rethrow.
			Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());

			throw Util.wrapException(throwable1);
		} finally {
			// Pairs with _servant_preinvoke on every outcome, including a thrown exception.
			_servant_postinvoke(servantobject);
		}
	}

	@Override
	public String getDisplayName() throws RemoteException {

		if (!Util.isLocal((Stub) this))
			try {
				InputStream inputstream = null;

				try {
					// Same request and reply pattern as getDescription, but with its own operation
					// name, which must match the server's spelling exactly.
					org.omg.CORBA.portable.OutputStream outputstream = _request("_get_displayName", true);

					inputstream = (InputStream) _invoke(outputstream);
					String s1 = (String) inputstream.read_value((Class) (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
					return s1;
				} catch (ApplicationException applicationexception) {
					inputstream = (InputStream) applicationexception.getInputStream();
					String s = inputstream.read_string();

					throw new UnexpectedException(s);
				} catch (RemarshalException remarshalexception) {
					// Retries the whole call after a remarshal request, as in getDescription.
					return getDisplayName();
				} finally {
					_releaseReply(inputstream);
				}
			} catch (SystemException systemexception) {
				throw Util.mapSystemException(systemexception);
			}
		ServantObject servantobject = _servant_preinvoke("_get_displayName", (Class) (class$com$ibm$commerce$user$objimpl$RoleDescriptionBase != null ? class$com$ibm$commerce$user$objimpl$RoleDescriptionBase : (class$com$ibm$commerce$user$objimpl$RoleDescriptionBase = class$("com.ibm.commerce.user.objimpl.RoleDescriptionBase"))));

		if (servantobject == null)
			return getDisplayName();
		RoleDescriptionBase roledescriptionbase;

		try {
			roledescriptionbase = (RoleDescriptionBase) servantobject.servant;
			// Like getDescription, the String comes back uncopied.
			String s2 = roledescriptionbase.getDisplayName();

			return s2;
		} catch (Throwable throwable) {
			Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());

			throw Util.wrapException(throwable1);
		} finally {
			_servant_postinvoke(servantobject);
		}
	}

	public Integer getLanguageId() throws RemoteException {

		if (!Util.isLocal((Stub) this))
			try {
				InputStream inputstream = null;

				try {
					// Read-only attribute request; the reply carries an Integer value rather than
					// a String.
					org.omg.CORBA.portable.OutputStream outputstream = _request("_get_languageId", true);

					inputstream = (InputStream) _invoke(outputstream);
					// read_value with the Integer class decodes a value type, so a null reference
					// sent by the server comes back as null.
					Integer integer = (Integer) inputstream.read_value((Class) (class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))));
					return integer;
				} catch (ApplicationException applicationexception) {
					inputstream = (InputStream) applicationexception.getInputStream();
					String s = inputstream.read_string();

					throw new UnexpectedException(s);
				} catch (RemarshalException remarshalexception) {
					return getLanguageId();
				} finally {
					_releaseReply(inputstream);
				}
			} catch (SystemException systemexception) {
				throw Util.mapSystemException(systemexception);
			}
		ServantObject servantobject = _servant_preinvoke("_get_languageId", (Class) (class$com$ibm$commerce$user$objimpl$RoleDescriptionBase != null ? class$com$ibm$commerce$user$objimpl$RoleDescriptionBase : (class$com$ibm$commerce$user$objimpl$RoleDescriptionBase = class$("com.ibm.commerce.user.objimpl.RoleDescriptionBase"))));

		if (servantobject == null)
			return getLanguageId();
		RoleDescriptionBase roledescriptionbase;

		try {
			roledescriptionbase = (RoleDescriptionBase) servantobject.servant;
			Integer integer1 = roledescriptionbase.getLanguageId();
			// The result passes through Util.copyObject, so the colocated caller gets a copy,
			// matching the copy a remote reply would produce.
			Integer integer2 = (Integer) Util.copyObject(integer1, _orb());

			return integer2;
		} catch (Throwable throwable) {
			Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());

			throw Util.wrapException(throwable1);
		} finally {
			_servant_postinvoke(servantobject);
		}
	}

	public Integer getRoleId() throws RemoteException {

		if (!Util.isLocal((Stub) this))
			try {
				InputStream inputstream = null;

				try {
					// Mirrors getLanguageId, with the role id operation name.
					org.omg.CORBA.portable.OutputStream outputstream = _request("_get_roleId", true);

					inputstream = (InputStream) _invoke(outputstream);
					Integer integer = (Integer) inputstream.read_value((Class) (class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))));
					return integer;
				} catch (ApplicationException applicationexception) {
					inputstream = (InputStream) applicationexception.getInputStream();
					String s = inputstream.read_string();

					throw new UnexpectedException(s);
				} catch (RemarshalException remarshalexception) {
					return getRoleId();
				} finally {
					_releaseReply(inputstream);
				}
			} catch (SystemException systemexception) {
				throw Util.mapSystemException(systemexception);
			}
		ServantObject servantobject = _servant_preinvoke("_get_roleId", (Class) (class$com$ibm$commerce$user$objimpl$RoleDescriptionBase != null ? class$com$ibm$commerce$user$objimpl$RoleDescriptionBase : (class$com$ibm$commerce$user$objimpl$RoleDescriptionBase = class$("com.ibm.commerce.user.objimpl.RoleDescriptionBase"))));

		if (servantobject == null)
			return getRoleId();
		RoleDescriptionBase roledescriptionbase;

		try {
			roledescriptionbase = (RoleDescriptionBase) servantobject.servant;
			Integer integer1 = roledescriptionbase.getRoleId();
			// Copied before return for the same reason as in getLanguageId.
			Integer integer2 = (Integer) Util.copyObject(integer1, _orb());

			return integer2;
		} catch (Throwable throwable) {
			Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());

			throw Util.wrapException(throwable1);
		} finally {
			_servant_postinvoke(servantobject);
		}
	}

	@Override
	public void setDescription(String s) throws RemoteException {

		if (!Util.isLocal((Stub) this))
			try {
				// Stays null unless the ApplicationException branch assigns it, since a successful
				// set reads no reply.
				org.omg.CORBA.portable.InputStream inputstream = null;

				try {
					// The cast to the CORBA 2.3 stream is needed for write_value with a Class
					// argument.
					OutputStream outputstream = (OutputStream) _request("_set_description", true);

					// The new value is marshaled as a String value type before the request is
					// sent.
					outputstream.write_value(s, (Class) (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
					// The reply is ignored because the setter returns nothing.
					_invoke(outputstream);
					return;
				} catch (ApplicationException applicationexception) {
					inputstream = (InputStream) applicationexception.getInputStream();
					String s2 = inputstream.read_string();

					throw new UnexpectedException(s2);
				} catch (RemarshalException remarshalexception) {
					// Resends the same argument after a remarshal request, then returns.
					setDescription(s);
					return;
				} finally {
					_releaseReply(inputstream);
				}
			} catch (SystemException systemexception) {
				throw Util.mapSystemException(systemexception);
			}
		ServantObject servantobject = _servant_preinvoke("_set_description", (Class) (class$com$ibm$commerce$user$objimpl$RoleDescriptionBase != null ? class$com$ibm$commerce$user$objimpl$RoleDescriptionBase : (class$com$ibm$commerce$user$objimpl$RoleDescriptionBase = class$("com.ibm.commerce.user.objimpl.RoleDescriptionBase"))));

		if (servantobject == null) {
			// No usable servant, so the call is retried from the start with the same argument.
			setDescription(s);
			return;
		}
		RoleDescriptionBase roledescriptionbase;

		try {
			roledescriptionbase = (RoleDescriptionBase) servantobject.servant;
			// Locally the argument reaches the servant uncopied, whereas the remote path
			// serializes it.
			roledescriptionbase.setDescription(s);
		} catch (Throwable throwable) {
			Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());

			throw Util.wrapException(throwable1);
		} finally {
			_servant_postinvoke(servantobject);
		}

	}

	@Override
	public void setDisplayName(String s) throws RemoteException {

		if (!Util.isLocal((Stub) this))
			try {
				org.omg.CORBA.portable.InputStream inputstream = null;

				try {
					// Same flow as setDescription, with the display name operation.
					OutputStream outputstream = (OutputStream) _request("_set_displayName", true);

					outputstream.write_value(s, (Class) (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
					_invoke(outputstream);
					return;
				} catch (ApplicationException applicationexception) {
					inputstream = (InputStream) applicationexception.getInputStream();
					String s2 = inputstream.read_string();

					throw new UnexpectedException(s2);
				} catch (RemarshalException remarshalexception) {
					// Retry after remarshal, carrying the same argument.
					setDisplayName(s);
					return;
				} finally {
					_releaseReply(inputstream);
				}
			} catch (SystemException systemexception) {
				throw Util.mapSystemException(systemexception);
			}
		ServantObject servantobject = _servant_preinvoke("_set_displayName", (Class) (class$com$ibm$commerce$user$objimpl$RoleDescriptionBase != null ? class$com$ibm$commerce$user$objimpl$RoleDescriptionBase : (class$com$ibm$commerce$user$objimpl$RoleDescriptionBase = class$("com.ibm.commerce.user.objimpl.RoleDescriptionBase"))));

		if (servantobject == null) {
			setDisplayName(s);
			return;
		}
		RoleDescriptionBase roledescriptionbase;

		try {
			roledescriptionbase = (RoleDescriptionBase) servantobject.servant;
			// Colocated call; exceptions are copied and wrapped below, and postinvoke always runs.
			roledescriptionbase.setDisplayName(s);
		} catch (Throwable throwable) {
			Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());

			throw Util.wrapException(throwable1);
		} finally {
			_servant_postinvoke(servantobject);
		}

	}

}
