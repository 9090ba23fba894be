/*
 * Acts as the client-side proxy for the OrganizationCode home interface over RMI-IIOP. Each home
 * method either marshals its arguments into a CORBA request and unmarshals the reply, or, when the
 * target lives in the same ORB, calls the servant directly through _servant_preinvoke. Both paths
 * share the lazily filled static Class fields, which supply the types passed to the stream read
 * and write calls. Remote user exceptions arrive as an ApplicationException carrying a repository
 * ID, which is matched to the declared exception types, and CORBA system errors are mapped to
 * RemoteException. Local calls copy results and exceptions through Util, and most copy their
 * arguments too, so callers see pass-by-value behavior on both paths.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase;

import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extends javax.rmi.CORBA.Stub, which supplies the _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke and _orb calls that every method below relies on.
 */
public class _OrganizationCodeHome_Stub extends Stub implements
		OrganizationCodeHome {

	/**
	 * Repository IDs this proxy reports as supported, ordered from the most specific interface
	 * down to EJBHome; the ORB's type checks on this object consult this list, so an interface
	 * missing here is not recognized for it.
	 */
	private static final String[] _type_ids = {
    "RMI:com.ibm.commerce.user.objects.OrganizationCodeHome:0000000000000000", 
    "RMI:com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase:0000000000000000", 
    "RMI:javax.ejb.EJBHome:0000000000000000" 
  };
	
	/**
	 * Hands back the single static array shared by all instances, not a copy.
	 */
	@Override
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Class objects are resolved by name on first use and cached in these static fields. Each
	 * stays null until a method needs it, and after that every later call on any instance reuses
	 * it. They are written without synchronization, so two threads may both run Class.forName and
	 * each store the result.
	 */
	static Class stringClass;
	static Class longClass;
	static Class organizationCodeClass;
	static Class namingExceptionClass;
	static Class createExceptionClass;
	static Class finderExceptionClass;
	static Class organizationCodeHomeBaseClass;
	static Class enumerationClass;
	static Class organizationCodeKeyClass;
	static Class removeExceptionClass;
	static Class ejbHomeClass;
	static Class ejbMetaDataClass;
	static Class homeHandleClass;

	/**
	 * Creates an OrganizationCode from a code, a code type and an organization id. Besides
	 * RemoteException, the server can report NamingException, CreateException or FinderException,
	 * and each is rebuilt on the caller's side.
	 */
	@Override
	public OrganizationCode create(

	String methodValueJDeploy_code, String methodValueJDeploy_codeType,
			Long methodValueJDeploy_organizationId

	)

	throws javax.naming.NamingException, javax.ejb.CreateException,
			java.rmi.RemoteException, javax.ejb.FinderException {
		// Util.isLocal tells whether the target servant lives in this ORB. False sends the call as
		// an IIOP request; true takes the direct-servant branch further down.
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {

					// The operation name must match the name the receiving side dispatches on. The
					// true flag asks for a response, whose stream _invoke returns.
					OutputStream out = (OutputStream) _request(
							"create", true);
					// Each parameter type comes from its cached field before its write_value call.
					// A ClassNotFoundException becomes NoClassDefFoundError, an unchecked error,
					// so the throws clause needs no extra entry.
					Class cls;
					cls = stringClass;
					if (cls == null) {
						try {
							cls = stringClass = Class.forName("java.lang.String");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
					}
					// Arguments are written in declaration order: code, codeType, organizationId.
					// The receiver reads them in the same order, so swapping the two string writes
					// would deliver the code type as the code. For example, create("A", "B", 7L)
					// sends "A", then "B", then 7.
					out.write_value(methodValueJDeploy_code, cls);

					cls = stringClass;
					if (cls == null) {
						try {
							cls = stringClass = Class.forName("java.lang.String");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
					}
					out.write_value(methodValueJDeploy_codeType, cls);

					cls = longClass;
					if (cls == null) {
						try {
							cls = longClass = Class.forName("java.lang.Long");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
					}
					out.write_value(methodValueJDeploy_organizationId, cls);
					in = (InputStream) _invoke(out);

					cls = organizationCodeClass;
					if (cls == null) {
						try {
							cls = organizationCodeClass = Class
									.forName("com.ibm.commerce.user.objects.OrganizationCode");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
					}
					// OrganizationCode is read with read_Object because it comes back as a remote
					// object reference, not a serialized value; the ORB narrows it to the class
					// given.
					return (OrganizationCode) in.read_Object(cls);

				} catch (org.omg.CORBA.portable.ApplicationException e) {
					in = (InputStream) e.getInputStream();
					// A user-exception reply begins with the exception's repository ID string. It
					// is read here, before the exception body, so that the branches below know
					// which class to unmarshal.
					String _exName = in.read_string();
					Class cls;
					// Each known ID maps to one declared exception class, whose body is read from
					// the same stream and then thrown. For example, a reply carrying
					// "IDL:javax/ejb/CreateEx:1.0" takes the second branch and rethrows a
					// CreateException.
					if (_exName.equals("IDL:javax/naming/NamingEx:1.0")) {
						cls = namingExceptionClass;
						if (cls == null) {
							try {
								cls = namingExceptionClass = Class
										.forName("javax.naming.NamingException");
							} catch (ClassNotFoundException ex1) {
								throw new NoClassDefFoundError(ex1.getMessage());
							}
						}
						throw (javax.naming.NamingException) in.read_value(cls);
					} else if (_exName.equals("IDL:javax/ejb/CreateEx:1.0")) {
						cls = createExceptionClass;
						if (cls == null) {
							try {
								cls = createExceptionClass = Class
										.forName("javax.ejb.CreateException");
							} catch (ClassNotFoundException ex1) {
								throw new NoClassDefFoundError(ex1.getMessage());
							}
						}
						throw (javax.ejb.CreateException) in.read_value(cls);
					} else if (_exName.equals("IDL:javax/ejb/FinderEx:1.0")) {
						cls = finderExceptionClass;
						if (cls == null) {
							try {
								cls = finderExceptionClass = Class
										.forName("javax.ejb.FinderException");
							} catch (ClassNotFoundException ex1) {
								throw new NoClassDefFoundError(ex1.getMessage());
							}
						}
						throw (javax.ejb.FinderException) in.read_value(cls);
					} else {
						// An ID this method does not declare is reported as
						// java.rmi.UnexpectedException, with the ID as its message.
						throw new java.rmi.UnexpectedException(_exName);
					}
				} catch (org.omg.CORBA.portable.RemarshalException e) {

					// RemarshalException means the ORB wants the request sent again. The method
					// calls itself with the same arguments, which restarts from the isLocal check.
					return create(methodValueJDeploy_code,
							methodValueJDeploy_codeType,
							methodValueJDeploy_organizationId);
				} finally {
					// Runs on every exit from the inner try. in is still null when the failure
					// came before any reply stream was obtained.
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				// Util.mapSystemException turns CORBA system errors from any step into a
				// RemoteException, the type that EJB home callers declare and catch.
				throw Util.mapSystemException(ex);
			} // try
		} // isLocal
		else {
			// The co-located path resolves OrganizationCodeHomeBase as the type the servant must
			// implement. The finder methods share this same cached field.
			Class cls = organizationCodeHomeBaseClass;
			if (cls == null) {
				try {
					cls = organizationCodeHomeBaseClass = Class
							.forName("com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			// _servant_preinvoke returns null when the servant cannot be used directly for this
			// type. In that case the call is repeated from the top, which evaluates isLocal again.
			ServantObject so = _servant_preinvoke("create", cls);
			if (so == null)
				return create(methodValueJDeploy_code,
						methodValueJDeploy_codeType,
						methodValueJDeploy_organizationId);
			try {
				// Util.copyObjects copies the three arguments through the ORB so the servant works
				// on its own instances, matching the pass-by-value result of the remote path. The
				// copies come back in the order given, hence arg[0] to arg[2].
				Object[] arg = Util
						.copyObjects(
								new Object[] { methodValueJDeploy_code,
										methodValueJDeploy_codeType,
										methodValueJDeploy_organizationId },
								_orb());

				String methodValueJDeploy_code_copy = (String) arg[0];

				String methodValueJDeploy_codeType_copy = (String) arg[1];

				Long methodValueJDeploy_organizationId_copy = (Long) arg[2];

				OrganizationCode result = ((OrganizationCodeHomeBase) so.servant)
						.create(methodValueJDeploy_code_copy,
								methodValueJDeploy_codeType_copy,
								methodValueJDeploy_organizationId_copy);
				// The result is copied as well, so the caller and the servant never hold the same
				// object.
				return (OrganizationCode) Util.copyObject(result, _orb());
			} catch (Throwable ex) {

				// Any throwable from the servant or from the copies is copied first, then tested
				// against the three checked exceptions in turn. Anything else goes through
				// Util.wrapException, which returns a RemoteException to throw.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.naming.NamingException)
					throw (javax.naming.NamingException) exCopy;
				if (exCopy instanceof javax.ejb.CreateException)
					throw (javax.ejb.CreateException) exCopy;
				if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				// Sits in finally so that every servant obtained from _servant_preinvoke is
				// released, including when the servant throws.
				_servant_postinvoke(so);
			} // end try...catch...finally
		} // end if-else
	} // end create

	/**
	 * Looks up entries by code and code type and returns them as an Enumeration. FinderException
	 * is the only exception declared besides RemoteException.
	 */
	@Override
	public Enumeration findByCodeAndCodeType(

	String methodValueJDeploy_code, String methodValueJDeploy_codeType

	)

	throws java.rmi.RemoteException, javax.ejb.FinderException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {

					OutputStream out = (OutputStream) _request(
							"findByCodeAndCodeType", true);
					Class cls;
					cls = stringClass;
					if (cls == null) {
						try {
							cls = stringClass = Class.forName("java.lang.String");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
					}
					out.write_value(methodValueJDeploy_code, cls);

					cls = stringClass;
					if (cls == null) {
						try {
							cls = stringClass = Class.forName("java.lang.String");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
					}
					out.write_value(methodValueJDeploy_codeType, cls);
					in = (InputStream) _invoke(out);

					cls = enumerationClass;
					if (cls == null) {
						try {
							cls = enumerationClass = Class
									.forName("java.util.Enumeration");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
					}
					// Unlike the single-object results, the Enumeration is read with read_value.
					// It therefore arrives as a serialized value of whatever class the sender
					// wrote, not as a remote reference.
					return (Enumeration) in.read_value(cls);

				} catch (org.omg.CORBA.portable.ApplicationException e) {
					in = (InputStream) e.getInputStream();
					String _exName = in.read_string();
					Class cls;
					if (_exName.equals("IDL:javax/ejb/FinderEx:1.0")) {
						cls = finderExceptionClass;
						if (cls == null) {
							try {
								cls = finderExceptionClass = Class
										.forName("javax.ejb.FinderException");
							} catch (ClassNotFoundException ex1) {
								throw new NoClassDefFoundError(ex1.getMessage());
							}
						}
						throw (javax.ejb.FinderException) in.read_value(cls);
					} else {
						throw new java.rmi.UnexpectedException(_exName);
					}
				} catch (org.omg.CORBA.portable.RemarshalException e) {

					// Re-sends the request by recursion on RemarshalException, as create does.
					return findByCodeAndCodeType(methodValueJDeploy_code,
							methodValueJDeploy_codeType);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} // try
		} // isLocal
		else {
			Class cls = organizationCodeHomeBaseClass;
			if (cls == null) {
				try {
					cls = organizationCodeHomeBaseClass = Class
							.forName("com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			ServantObject so = _servant_preinvoke(
					"findByCodeAndCodeType", cls);
			if (so == null)
				return findByCodeAndCodeType(methodValueJDeploy_code,
						methodValueJDeploy_codeType);
			// Unlike create, the two strings go to the servant without a copy step; only the
			// returned Enumeration and any exception are copied.
			try {

				Enumeration result = ((OrganizationCodeHomeBase) so.servant)
						.findByCodeAndCodeType(methodValueJDeploy_code,
								methodValueJDeploy_codeType);
				// Copying the Enumeration means iteration on the caller's side does not walk the
				// servant's own object.
				return (Enumeration) Util.copyObject(result, _orb());
			} catch (Throwable ex) {

				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			} // end try...catch...finally
		} // end if-else
	} // end findByCodeAndCodeType

	/**
	 * Finds entries by organization id and code type, writing the Long before the String to match
	 * the parameter order.
	 */
	@Override
	public Enumeration findByOrganizationIdAndCodeType(

	Long methodValueJDeploy_organizationId, String methodValueJDeploy_codeType

	)

	throws java.rmi.RemoteException, javax.ejb.FinderException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {

					OutputStream out = (OutputStream) _request(
							"findByOrganizationIdAndCodeType", true);
					Class cls;
					cls = longClass;
					if (cls == null) {
						try {
							cls = longClass = Class.forName("java.lang.Long");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
					}
					out.write_value(methodValueJDeploy_organizationId, cls);

					cls = stringClass;
					if (cls == null) {
						try {
							cls = stringClass = Class.forName("java.lang.String");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
					}
					out.write_value(methodValueJDeploy_codeType, cls);
					in = (InputStream) _invoke(out);

					cls = enumerationClass;
					if (cls == null) {
						try {
							cls = enumerationClass = Class
									.forName("java.util.Enumeration");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
					}
					return (Enumeration) in.read_value(cls);

				} catch (org.omg.CORBA.portable.ApplicationException e) {
					in = (InputStream) e.getInputStream();
					String _exName = in.read_string();
					Class cls;
					if (_exName.equals("IDL:javax/ejb/FinderEx:1.0")) {
						cls = finderExceptionClass;
						if (cls == null) {
							try {
								cls = finderExceptionClass = Class
										.forName("javax.ejb.FinderException");
							} catch (ClassNotFoundException ex1) {
								throw new NoClassDefFoundError(ex1.getMessage());
							}
						}
						throw (javax.ejb.FinderException) in.read_value(cls);
					} else {
						throw new java.rmi.UnexpectedException(_exName);
					}
				} catch (org.omg.CORBA.portable.RemarshalException e) {

					return findByOrganizationIdAndCodeType(
							methodValueJDeploy_organizationId,
							methodValueJDeploy_codeType);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} // try
		} // isLocal
		else {
			Class cls = organizationCodeHomeBaseClass;
			if (cls == null) {
				try {
					cls = organizationCodeHomeBaseClass = Class
							.forName("com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			ServantObject so = _servant_preinvoke(
					"findByOrganizationIdAndCodeType", cls);
			// A null servant sends the call back to the top with both arguments unchanged.
			if (so == null)
				return findByOrganizationIdAndCodeType(
						methodValueJDeploy_organizationId,
						methodValueJDeploy_codeType);
			try {
				// Copies the Long and the String in parameter order, so arg[0] is the id and
				// arg[1] is the code type.
				Object[] arg = Util
						.copyObjects(
								new Object[] {
										methodValueJDeploy_organizationId,
										methodValueJDeploy_codeType }, _orb());

				Long methodValueJDeploy_organizationId_copy = (Long) arg[0];

				String methodValueJDeploy_codeType_copy = (String) arg[1];

				Enumeration result = ((OrganizationCodeHomeBase) so.servant)
						.findByOrganizationIdAndCodeType(
								methodValueJDeploy_organizationId_copy,
								methodValueJDeploy_codeType_copy);
				return (Enumeration) Util.copyObject(result, _orb());
			} catch (Throwable ex) {

				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			} // end try...catch...finally
		} // end if-else
	} // end findByOrganizationIdAndCodeType

	/**
	 * Looks up one OrganizationCode by its OrganizationCodeKey; the key travels as a value and the
	 * result returns as a remote reference.
	 */
	@Override
	public OrganizationCode findByPrimaryKey(

	OrganizationCodeKey methodValueJDeploy_primarykey_1

	)

	throws java.rmi.RemoteException, javax.ejb.FinderException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {

					OutputStream out = (OutputStream) _request(
							"findByPrimaryKey", true);
					Class cls;
					cls = organizationCodeKeyClass;
					if (cls == null) {
						try {
							cls = organizationCodeKeyClass = Class
									.forName("com.ibm.commerce.user.objects.OrganizationCodeKey");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
					}
					// The key is marshaled with write_value using the OrganizationCodeKey class
					// resolved just above.
					out.write_value(methodValueJDeploy_primarykey_1, cls);
					in = (InputStream) _invoke(out);

					cls = organizationCodeClass;
					if (cls == null) {
						try {
							cls = organizationCodeClass = Class
									.forName("com.ibm.commerce.user.objects.OrganizationCode");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
					}
					return (OrganizationCode) in.read_Object(cls);

				} catch (org.omg.CORBA.portable.ApplicationException e) {
					in = (InputStream) e.getInputStream();
					String _exName = in.read_string();
					Class cls;
					if (_exName.equals("IDL:javax/ejb/FinderEx:1.0")) {
						cls = finderExceptionClass;
						if (cls == null) {
							try {
								cls = finderExceptionClass = Class
										.forName("javax.ejb.FinderException");
							} catch (ClassNotFoundException ex1) {
								throw new NoClassDefFoundError(ex1.getMessage());
							}
						}
						throw (javax.ejb.FinderException) in.read_value(cls);
					} else {
						throw new java.rmi.UnexpectedException(_exName);
					}
				} catch (org.omg.CORBA.portable.RemarshalException e) {

					// Retries the lookup on RemarshalException with the same key.
					return findByPrimaryKey(methodValueJDeploy_primarykey_1);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} // try
		} // isLocal
		else {
			Class cls = organizationCodeHomeBaseClass;
			if (cls == null) {
				try {
					cls = organizationCodeHomeBaseClass = Class
							.forName("com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			ServantObject so = _servant_preinvoke(
					"findByPrimaryKey", cls);
			if (so == null)
				return findByPrimaryKey(methodValueJDeploy_primarykey_1);
			try {
				// A single argument needs only Util.copyObject rather than copyObjects.
				Object arg = Util.copyObject(methodValueJDeploy_primarykey_1,
						_orb());

				OrganizationCodeKey methodValueJDeploy_primarykey_1_copy = (OrganizationCodeKey) arg;

				OrganizationCode result = ((OrganizationCodeHomeBase) so.servant)
						.findByPrimaryKey(methodValueJDeploy_primarykey_1_copy);
				// The found object is copied before it is handed back, as with create.
				return (OrganizationCode) Util.copyObject(result, _orb());
			} catch (Throwable ex) {

				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			} // end try...catch...finally
		} // end if-else
	} // end findByPrimaryKey

	/**
	 * Removes a bean identified by its EJB Handle. This overload and remove(Object) share one Java
	 * name, so each sends an operation name that includes its parameter type, and the server tells
	 * them apart only by that string.
	 */
	@Override
	public void remove(Handle arg0) throws java.rmi.RemoteException,
			javax.ejb.RemoveException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {

					org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) _request(
							"remove__javax_ejb_Handle", true);
					// The Handle is marshaled with Util.writeAbstractObject, which writes it as an
					// abstract interface: an object reference or a value, depending on what arg0
					// is.
					Util.writeAbstractObject(out, arg0);
					// The reply stream is not kept because a void method has nothing to read. in
					// stays null on success, and only the exception path assigns it.
					_invoke(out);

					return;

				} catch (org.omg.CORBA.portable.ApplicationException e) {
					in = (InputStream) e.getInputStream();
					String _exName = in.read_string();
					Class cls;
					if (_exName.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						cls = removeExceptionClass;
						if (cls == null) {
							try {
								cls = removeExceptionClass = Class
										.forName("javax.ejb.RemoveException");
							} catch (ClassNotFoundException ex1) {
								throw new NoClassDefFoundError(ex1.getMessage());
							}
						}
						throw (javax.ejb.RemoveException) in.read_value(cls);
					} else {
						throw new java.rmi.UnexpectedException(_exName);
					}
				} catch (org.omg.CORBA.portable.RemarshalException e) {

					remove(arg0);
					return;
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} // try
		} // isLocal
		else {
			// For both remove methods and the two getters, the expected servant type is EJBHome
			// rather than OrganizationCodeHomeBase, because these methods are declared on EJBHome.
			Class cls = ejbHomeClass;
			if (cls == null) {
				try {
					cls = ejbHomeClass = Class.forName("javax.ejb.EJBHome");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			ServantObject so = _servant_preinvoke(
					"remove__javax_ejb_Handle", cls);
			if (so == null) {
				remove(arg0);
				return;
			}
			try {
				// Copies the Handle so the servant cannot change the caller's instance.
				Object arg = Util.copyObject(arg0, _orb());

				Handle arg0_copy = (Handle) arg;

				((EJBHome) so.servant).remove(arg0_copy);
				return;
			} catch (Throwable ex) {

				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			} // end try...catch...finally
		} // end if-else
	} // end remove__javax_ejb_Handle

	/**
	 * Removes a bean by a primary key passed as a plain Object, under the operation name
	 * remove__java_lang_Object.
	 */
	@Override
	public void remove(Object arg0) throws java.rmi.RemoteException,
			javax.ejb.RemoveException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {

					org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) _request(
							"remove__java_lang_Object", true);
					// Util.writeAny writes the Object as a CORBA any, which carries its own type
					// information because the static type is only Object.
					Util.writeAny(out, arg0);
					_invoke(out);

					return;

				} catch (org.omg.CORBA.portable.ApplicationException e) {
					in = (InputStream) e.getInputStream();
					String _exName = in.read_string();
					Class cls;
					if (_exName.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						cls = removeExceptionClass;
						if (cls == null) {
							try {
								cls = removeExceptionClass = Class
										.forName("javax.ejb.RemoveException");
							} catch (ClassNotFoundException ex1) {
								throw new NoClassDefFoundError(ex1.getMessage());
							}
						}
						throw (javax.ejb.RemoveException) in.read_value(cls);
					} else {
						throw new java.rmi.UnexpectedException(_exName);
					}
				} catch (org.omg.CORBA.portable.RemarshalException e) {

					remove(arg0);
					return;
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} // try
		} // isLocal
		else {
			Class cls = ejbHomeClass;
			if (cls == null) {
				try {
					cls = ejbHomeClass = Class.forName("javax.ejb.EJBHome");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			ServantObject so = _servant_preinvoke(
					"remove__java_lang_Object", cls);
			if (so == null) {
				remove(arg0);
				return;
			}
			try {
				Object arg = Util.copyObject(arg0, _orb());

				Object arg0_copy = arg;

				((EJBHome) so.servant).remove(arg0_copy);
				return;
			} catch (Throwable ex) {

				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			} // end try...catch...finally
		} // end if-else
	} // end remove__java_lang_Object

	/**
	 * Fetches the EJBMetaData. On the wire this is the _get_EJBMetaData operation, the attribute
	 * form of a getter.
	 */
	@Override
	public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {

					org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) _request(
							"_get_EJBMetaData", true);
					in = (InputStream) _invoke(out);

					Class cls = ejbMetaDataClass;
					if (cls == null) {
						try {
							cls = ejbMetaDataClass = Class
									.forName("javax.ejb.EJBMetaData");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
					}
					return (EJBMetaData) in.read_value(cls);

				} catch (org.omg.CORBA.portable.ApplicationException e) {
					in = (InputStream) e.getInputStream();
					// This method declares no user exception, so any application exception becomes
					// UnexpectedException carrying the reply's ID.
					String _exName = in.read_string();
					throw new java.rmi.UnexpectedException(_exName);
				} catch (org.omg.CORBA.portable.RemarshalException e) {

					return getEJBMetaData();
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} // try
		} // isLocal
		else {
			Class cls = ejbHomeClass;
			if (cls == null) {
				try {
					cls = ejbHomeClass = Class.forName("javax.ejb.EJBHome");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			ServantObject so = _servant_preinvoke(
					"_get_EJBMetaData", cls);
			if (so == null)
				return getEJBMetaData();
			try {

				EJBMetaData result = ((EJBHome) so.servant).getEJBMetaData();
				// The metadata is copied before it is returned, like every local result in this
				// class.
				return (EJBMetaData) Util.copyObject(result, _orb());
			} catch (Throwable ex) {

				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			} // end try...catch...finally
		} // end if-else
	} // end _get_EJBMetaData

	/**
	 * Returns the HomeHandle for this home, fetched through the _get_homeHandle attribute
	 * operation.
	 */
	@Override
	public HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {

					org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) _request(
							"_get_homeHandle", true);
					in = (InputStream) _invoke(out);

					Class cls = homeHandleClass;
					if (cls == null) {
						try {
							cls = homeHandleClass = Class
									.forName("javax.ejb.HomeHandle");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
					}
					// HomeHandle is read as an abstract interface, so it may come back as either a
					// reference or a value, whichever the server wrote.
					return (HomeHandle) in.read_abstract_interface(cls);

				} catch (org.omg.CORBA.portable.ApplicationException e) {
					in = (InputStream) e.getInputStream();
					String _exName = in.read_string();
					throw new java.rmi.UnexpectedException(_exName);
				} catch (org.omg.CORBA.portable.RemarshalException e) {

					return getHomeHandle();
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} // try
		} // isLocal
		else {
			Class cls = ejbHomeClass;
			if (cls == null) {
				try {
					cls = ejbHomeClass = Class.forName("javax.ejb.EJBHome");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			ServantObject so = _servant_preinvoke("_get_homeHandle", cls);
			if (so == null)
				return getHomeHandle();
			try {

				// Takes the handle straight from the EJBHome servant, then copies it for the
				// caller.
				HomeHandle result = ((EJBHome) so.servant).getHomeHandle();
				return (HomeHandle) Util.copyObject(result, _orb());
			} catch (Throwable ex) {

				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			} // end try...catch...finally
		} // end if-else
	} // end _get_homeHandle

}
