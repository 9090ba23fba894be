/*
 * Acts as the client-side RMI-IIOP stub for the RoleDescription remote interface, so callers can
 * read and change a role description's fields, copy its state in and out as a Hashtable, and use
 * the usual EJB object operations. Each method first asks Util.isLocal whether the target runs in
 * this ORB. If not, it marshals a request with _request/_invoke and unmarshals the reply. If so,
 * it calls the servant directly between _servant_preinvoke and _servant_postinvoke, copying
 * mutable values with Util.copyObject to keep pass-by-value behaviour. All methods share the
 * lazily filled static Class fields, and they retry by calling themselves again when the ORB asks
 * for a remarshal or no local servant is available.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.RoleDescriptionBase;

import java.rmi.UnexpectedException;
import java.util.Hashtable;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends the portable Stub, which supplies _request, _invoke, _releaseReply, _servant_preinvoke,
 * _servant_postinvoke and _orb. Implementing RoleDescription lets callers use a narrowed reference
 * as the remote interface itself.
 */
public class _RoleDescription_Stub extends Stub implements RoleDescription {

	/**
	 * Repository IDs reported by _ids(), which the ORB consults when checking whether a reference
	 * supports a given interface; the entries match the remote interface and the types its servant
	 * is expected to implement.
	 */
	private static final String[] _type_ids = {
		"RMI:com.ibm.commerce.user.objects.RoleDescription:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000",
		"RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000",
		"RMI:com.ibm.commerce.user.objimpl.RoleDescriptionBase:0000000000000000" };
	
	/**
	 * Fetches the bean's state as a Hashtable. The remote branch sends no arguments and reads the
	 * table back as a value type; the local branch asks the servant through its CopyHelper view
	 * and copies the result, so the caller never shares the servant's table.
	 */
	public Hashtable _copyFromEJB() throws java.rmi.RemoteException {
		// True when the reference is served inside this ORB; the else branch then skips marshaling
		// entirely.
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = null;
					// The operation name must match what the server side dispatches on; passing
					// true means a reply is expected and will be waited for.
					_os = _request("J_copyFromEJB", true);
					_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
					// The Class argument comes from a static cache that is resolved by
					// classForName on first use and reused afterwards, so the lookup cost is paid
					// once per class.
					return (Hashtable) _is.read_value(
						(hashtableClass != null
							? hashtableClass
							: (hashtableClass = classForName("java.util.Hashtable"))));
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					// An ApplicationException means the server raised a user exception whose
					// repository ID leads the reply. This method declares none besides
					// RemoteException, so any ID is reported as UnexpectedException, itself a
					// RemoteException.
					_is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String _id = _is.read_string();
					throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					// The ORB signals that the request must be sent again; calling the method anew
					// builds a fresh request and repeats the isLocal test.
					return _copyFromEJB();
				} finally {
					// Runs on success, on exception and after a retry, handing the reply stream
					// back to the ORB.
					_releaseReply(_is);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				// Converts the CORBA system exception into the matching java.rmi.RemoteException
				// subtype, so callers see only the checked exception the interface declares.
				throw Util.mapSystemException(ex);
			}
		} else {
			// Asks the ORB for the local servant, checked against the CopyHelper type that
			// declares this operation; the returned ServantObject must later be passed to
			// _servant_postinvoke.
			ServantObject _so =
				_servant_preinvoke(
					"J_copyFromEJB",
					(
						copyHelperClass != null
							? copyHelperClass
							: (
								copyHelperClass =
									classForName("com.ibm.ivj.ejb.runtime.CopyHelper"))));
			// A null ServantObject means the servant cannot be used locally now.
			if (_so
				== null)
				{
				// Retrying re-evaluates isLocal, so this call may go through the remote branch
				// instead.
				return _copyFromEJB();
			}
			try {
				Hashtable _result = null;
				try {
					// The result is deep-copied through the ORB, so changes the caller makes to
					// the returned table cannot reach the servant's copy, just as with a remote
					// call.
					_result =
						(Hashtable) Util.copyObject(
							((com.ibm.ivj.ejb.runtime.CopyHelper) _so.servant)._copyFromEJB(),
							_orb());
					return _result;
				} catch (Throwable ex) {
					// Any servant exception is copied too and turned by wrapException into the
					// client-side exception a remote caller would receive.
					Throwable exCopy =
						(Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					// Pairs with the successful _servant_preinvoke above and runs on every exit
					// from the try.
					_servant_postinvoke(_so);
				}
			} catch (SystemException ex) {
				// System exceptions raised in the local branch propagate unchanged; only the
				// remote branch maps them to RemoteException.
				throw ex;
			}
		}
	}

	/**
	 * Pushes a Hashtable of values into the bean. Remotely the table is written as a value type;
	 * locally it is copied first, so the servant cannot hold on to the caller's own table.
	 */
	public void _copyToEJB(Hashtable arg1) throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _os = null;
					// The CORBA 2.3 stream type is needed for write_value with a Class argument.
					_os = (org.omg.CORBA_2_3.portable.OutputStream) _request("J_copyToEJB", true);
					_os.write_value(
						arg1,
						(
							hashtableClass != null
								? hashtableClass
								: (hashtableClass = classForName("java.util.Hashtable"))));
					// The reply carries no body, so the returned stream is not kept and _is stays
					// null on success.
					_invoke(_os);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					_is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String _id = _is.read_string();
					throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					// After the retry returns, control runs the finally block and leaves this void
					// method normally.
					_copyToEJB(arg1);
				} finally {
					_releaseReply(_is);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so =
				_servant_preinvoke(
					"J_copyToEJB",
					(
						copyHelperClass != null
							? copyHelperClass
							: (
								copyHelperClass =
									classForName("com.ibm.ivj.ejb.runtime.CopyHelper"))));
			if (_so
				== null)
				{
				// The retry does the whole call, so this branch returns rather than also touching
				// the servant.
				_copyToEJB(arg1);
				return;
			}
			try {
				try {
					// Copying the argument keeps the servant from seeing later changes the caller
					// makes to its table.
					Hashtable arg1Copy = (Hashtable) Util.copyObject(arg1, _orb());
					((com.ibm.ivj.ejb.runtime.CopyHelper) _so.servant)._copyToEJB(arg1Copy);
				} catch (Throwable ex) {
					Throwable exCopy =
						(Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			} catch (SystemException ex) {
				throw ex;
			}
		}
	}

	/**
	 * Returns the shared static array of repository IDs declared above.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so
	 * the inline cache initialisers need no try/catch; a missing class therefore surfaces as an
	 * Error at first use.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Reads the description attribute through the "_get_" operation name. The local branch returns
	 * the servant's String without copying, since a String cannot be changed through the shared
	 * reference.
	 */
	public String getDescription() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = null;
					_os = _request("_get_description", true);
					_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
					return (String) _is.read_value(
						(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					_is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String _id = _is.read_string();
					throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					return getDescription();
				} finally {
					_releaseReply(_is);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			// The expected type here is RoleDescriptionBase, the type these attribute accessors
			// are called on; the EJBObject operations below use EJBObject instead.
			ServantObject _so =
				_servant_preinvoke(
					"_get_description",
					(
						roleDescriptionBaseClass != null
							? roleDescriptionBaseClass
							: (
								roleDescriptionBaseClass =
									classForName(
										"com.ibm.commerce.user.objimpl.RoleDescriptionBase"))));
			if (_so == null)
				{
					return getDescription();
			}
			try {
				String _result = null;
				try {
					_result = ((RoleDescriptionBase) _so.servant).getDescription();
					return _result;
				} catch (Throwable ex) {
					Throwable exCopy =
						(Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			} catch (SystemException ex) {
				throw ex;
			}
		}
	}

	/**
	 * Same pattern as getDescription for the display name attribute, also returning the local
	 * String uncopied.
	 */
	public String getDisplayName() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = null;
					_os = _request("_get_displayName", true);
					_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
					return (String) _is.read_value(
						(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					_is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String _id = _is.read_string();
					throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					return getDisplayName();
				} finally {
					_releaseReply(_is);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so =
				_servant_preinvoke(
					"_get_displayName",
					(
						roleDescriptionBaseClass != null
							? roleDescriptionBaseClass
							: (
								roleDescriptionBaseClass =
									classForName(
										"com.ibm.commerce.user.objimpl.RoleDescriptionBase"))));
			if (_so
				== null)
				{
				return getDisplayName();
			}
			try {
				String _result = null;
				try {
					_result = ((RoleDescriptionBase) _so.servant).getDisplayName();
					return _result;
				} catch (Throwable ex) {
					Throwable exCopy =
						(Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			} catch (SystemException ex) {
				throw ex;
			}
		}
	}

	/**
	 * Returns the bean's home. Remotely it is read as an object reference with read_Object, which
	 * needs only the plain InputStream, and gives a reference typed as EJBHome rather than a
	 * copied value.
	 */
	public EJBHome getEJBHome() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = null;
					_os = _request("_get_EJBHome", true);
					_is = _invoke(_os);
					return (EJBHome) _is.read_Object(
						(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))));
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					_is = ex.getInputStream();
					String _id = _is.read_string();
					throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					return getEJBHome();
				} finally {
					_releaseReply(_is);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so =
				_servant_preinvoke(
					"_get_EJBHome",
					(
						ejbObjectClass != null
							? ejbObjectClass
							: (ejbObjectClass = classForName("javax.ejb.EJBObject"))));
			if (_so == null)
				{
				return getEJBHome();
			}
			try {
				EJBHome _result = null;
				try {
					// Locally the home returned by the servant is passed through copyObject before
					// reaching the caller.
					_result = (EJBHome) Util.copyObject(((EJBObject) _so.servant).getEJBHome(), _orb());
					return _result;
				} catch (Throwable ex) {
					Throwable exCopy =
						(Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			} catch (SystemException ex) {
				throw ex;
			}
		}
	}

	/**
	 * Returns a handle to this bean. read_abstract_interface is used because a Handle travels as
	 * an abstract interface, which can arrive either as a value or as an object reference.
	 */
	public Handle getHandle() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = null;
					_os = _request("_get_handle", true);
					_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
					return (Handle) _is.read_abstract_interface(
						(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle"))));
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					_is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String _id = _is.read_string();
					throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					return getHandle();
				} finally {
					_releaseReply(_is);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so =
				_servant_preinvoke(
					"_get_handle",
					(
						ejbObjectClass != null
							? ejbObjectClass
							: (ejbObjectClass = classForName("javax.ejb.EJBObject"))));
			if (_so == null)
				{
				return getHandle();
			}
			try {
				Handle _result = null;
				try {
					_result = (Handle) Util.copyObject(((EJBObject) _so.servant).getHandle(), _orb());
					return _result;
				} catch (Throwable ex) {
					Throwable exCopy =
						(Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			} catch (SystemException ex) {
				throw ex;
			}
		}
	}

	/**
	 * Reads the language ID as an Integer value type. Unlike the String getters, the local branch
	 * passes the Integer result through copyObject.
	 */
	public Integer getLanguageId() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = null;
					_os = _request("_get_languageId", true);
					_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
					return (Integer) _is.read_value(
						(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))));
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					_is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String _id = _is.read_string();
					throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					return getLanguageId();
				} finally {
					_releaseReply(_is);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so =
				_servant_preinvoke(
					"_get_languageId",
					(
						roleDescriptionBaseClass != null
							? roleDescriptionBaseClass
							: (
								roleDescriptionBaseClass =
									classForName(
										"com.ibm.commerce.user.objimpl.RoleDescriptionBase"))));
			if (_so == null)
				{
				return getLanguageId();
			}
			try {
				Integer _result = null;
				try {
					_result =
						(Integer) Util.copyObject(((RoleDescriptionBase) _so.servant).getLanguageId(), _orb());
					return _result;
				} catch (Throwable ex) {
					Throwable exCopy =
						(Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			} catch (SystemException ex) {
				throw ex;
			}
		}
	}

	/**
	 * The key's concrete type is not fixed by the interface, so the reply is read as a CORBA any
	 * by Util.readAny and returned as a plain Object.
	 */
	public Object getPrimaryKey() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = null;
					_os = _request("_get_primaryKey", true);
					_is = _invoke(_os);
					return Util.readAny(_is);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					_is = ex.getInputStream();
					String _id = _is.read_string();
					throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					return getPrimaryKey();
				} finally {
					_releaseReply(_is);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so =
				_servant_preinvoke(
					"_get_primaryKey",
					(
						ejbObjectClass != null
							? ejbObjectClass
							: (ejbObjectClass = classForName("javax.ejb.EJBObject"))));
			if (_so == null)
				{
				return getPrimaryKey();
			}
			try {
				Object _result = null;
				try {
					// The servant's key is copied so the caller cannot change the servant's own
					// key object.
					_result = (Object) Util.copyObject(((EJBObject) _so.servant).getPrimaryKey(), _orb());
					return _result;
				} catch (Throwable ex) {
					Throwable exCopy =
						(Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			} catch (SystemException ex) {
				throw ex;
			}
		}
	}

	/**
	 * Same pattern as getLanguageId for the role ID, with the Integer result copied on the local
	 * branch.
	 */
	public Integer getRoleId() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = null;
					_os = _request("_get_roleId", true);
					_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
					return (Integer) _is.read_value(
						(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))));
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					_is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String _id = _is.read_string();
					throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					return getRoleId();
				} finally {
					_releaseReply(_is);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so =
				_servant_preinvoke(
					"_get_roleId",
					(
						roleDescriptionBaseClass != null
							? roleDescriptionBaseClass
							: (
								roleDescriptionBaseClass =
									classForName(
										"com.ibm.commerce.user.objimpl.RoleDescriptionBase"))));
			if (_so == null)
				{
				return getRoleId();
			}
			try {
				Integer _result = null;
				try {
					_result = (Integer) Util.copyObject(((RoleDescriptionBase) _so.servant).getRoleId(), _orb());
					return _result;
				} catch (Throwable ex) {
					Throwable exCopy =
						(Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			} catch (SystemException ex) {
				throw ex;
			}
		}
	}

	/**
	 * Asks the bean whether arg1 refers to the same object. Remotely arg1 is written as an object
	 * reference by writeRemoteObject and the answer is read as a primitive boolean, which needs no
	 * value-type handling.
	 */
	public boolean isIdentical(EJBObject arg1) throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = null;
					_os = _request("isIdentical", true);
					Util.writeRemoteObject(_os, arg1);
					_is = _invoke(_os);
					return _is.read_boolean();
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					_is = ex.getInputStream();
					String _id = _is.read_string();
					throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					return isIdentical(arg1);
				} finally {
					_releaseReply(_is);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so =
				_servant_preinvoke(
					"isIdentical",
					(
						ejbObjectClass != null
							? ejbObjectClass
							: (ejbObjectClass = classForName("javax.ejb.EJBObject"))));
			if (_so == null)
				{
				return isIdentical(arg1);
			}
			try {
				boolean _result = false;
				try {
					// The argument is copied before the servant sees it, as every mutable argument
					// passed on the local branch is.
					EJBObject arg1Copy = (EJBObject) Util.copyObject(arg1, _orb());
					_result = ((EJBObject) _so.servant).isIdentical(arg1Copy);
					return _result;
				} catch (Throwable ex) {
					Throwable exCopy =
						(Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			} catch (SystemException ex) {
				throw ex;
			}
		}
	}

	/**
	 * Removes the bean. This is the only method here with a checked exception besides
	 * RemoteException, and both branches keep RemoveException as its own type instead of wrapping
	 * it.
	 */
	public void remove() throws java.rmi.RemoteException, RemoveException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = null;
					_os = _request("remove", true);
					_invoke(_os);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					_is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String _id = _is.read_string();
					// When the reply's repository ID matches, the exception body is read as a
					// value typed by the cached RemoveException class and rethrown.
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						Exception _ex =
							(Exception) _is.read_value(
								(
									removeExceptionClass != null
										? removeExceptionClass
										: (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
						// RemoveException is a checked exception, declared to be thrown by this stub.
						//		     Since we know it is RemoveException, we know it's safe to cast.
						throw(RemoveException) _ex;
					} else {
						// Any other user exception ID becomes UnexpectedException, as in the other
						// methods.
						throw new UnexpectedException(_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					// Retry after a remarshal request; the finally block still releases the reply
					// afterwards.
					remove();
				} finally {
					_releaseReply(_is);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so =
				_servant_preinvoke(
					"remove",
					(
						ejbObjectClass != null
							? ejbObjectClass
							: (ejbObjectClass = classForName("javax.ejb.EJBObject"))));
			if (_so == null)
				{
				remove();
				return;
			}
			try {
				try {
					((EJBObject) _so.servant).remove();
					return;
				} catch (Throwable ex) {
					Throwable exCopy =
						(Throwable) Util.copyObject(ex, _orb());
					// A copied RemoveException is thrown directly so local callers see the same
					// type as remote ones; every other throwable goes through wrapException.
					if (exCopy instanceof javax.ejb.RemoveException)
						{
						throw(javax.ejb.RemoveException) exCopy;
					} else {
						throw Util.wrapException(exCopy);
					}
				} finally {
					_servant_postinvoke(_so);
				}
			} catch (SystemException ex) {
				throw ex;
			}
		}
	}

	/**
	 * Writes the new description as a String value type. The local branch hands arg1 to the
	 * servant without copying, unlike the Hashtable and EJBObject arguments.
	 */
	public void setDescription(String arg1) throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _os = null;
					_os = (org.omg.CORBA_2_3.portable.OutputStream) _request("_set_description", true);
					_os.write_value(
						arg1,
						(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
					_invoke(_os);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					_is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String _id = _is.read_string();
					throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					setDescription(arg1);
				} finally {
					_releaseReply(_is);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so =
				_servant_preinvoke(
					"_set_description",
					(
						roleDescriptionBaseClass != null
							? roleDescriptionBaseClass
							: (
								roleDescriptionBaseClass =
									classForName(
										"com.ibm.commerce.user.objimpl.RoleDescriptionBase"))));
			// Without a usable local servant the call is repeated, which may take the remote
			// branch, and this branch then returns.
			if (_so
				== null)
				{
				setDescription(arg1);
				return;
			}
			try {
				try {
					((RoleDescriptionBase) _so.servant).setDescription(arg1);
					return;
				} catch (Throwable ex) {
					Throwable exCopy =
						(Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			} catch (SystemException ex) {
				throw ex;
			}
		}
	}

	/**
	 * Same pattern as setDescription for the display name, using the "_set_displayName" operation
	 * on both branches.
	 */
	public void setDisplayName(String arg1) throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _os = null;
					_os = (org.omg.CORBA_2_3.portable.OutputStream) _request("_set_displayName", true);
					_os.write_value(
						arg1,
						(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
					_invoke(_os);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					_is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String _id = _is.read_string();
					throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					setDisplayName(arg1);
				} finally {
					_releaseReply(_is);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so =
				_servant_preinvoke(
					"_set_displayName",
					(
						roleDescriptionBaseClass != null
							? roleDescriptionBaseClass
							: (
								roleDescriptionBaseClass =
									classForName(
										"com.ibm.commerce.user.objimpl.RoleDescriptionBase"))));
			if (_so
				== null)
				{
				setDisplayName(arg1);
				return;
			}
			try {
				try {
					((RoleDescriptionBase) _so.servant).setDisplayName(arg1);
					return;
				} catch (Throwable ex) {
					Throwable exCopy =
						(Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			} catch (SystemException ex) {
				throw ex;
			}
		}
	}

	/**
	 * The static Class fields below start null and are filled on first use by the inline
	 * initialisers in each method; all stub instances share them.
	 */
	static Class ejbHomeClass;

	static Class ejbObjectClass;

	/**
	 * Read only by remove, to unmarshal the exception body it receives.
	 */
	static Class removeExceptionClass;

	/**
	 * Read only by getHandle, as the expected abstract interface type.
	 */
	static Class handleClass;

	static Class hashtableClass;

	/**
	 * Read as the expected servant type on the local branch of the two Hashtable copy methods.
	 */
	static Class copyHelperClass;

	static Class integerClass;

	/**
	 * Read as the expected servant type on the local branch of every role-description attribute
	 * getter and setter.
	 */
	static Class roleDescriptionBaseClass;

	/**
	 * Shared by the String attribute methods for both reading and writing values.
	 */
	static Class stringClass;
}
