/*
 * Client-side RMI-IIOP stub for the CertificateX509HomeBase remote home: each of its four methods
 * either calls a servant in the same process directly or sends the call through the ORB. On the
 * local path, arguments and results pass through Util.copyObject or copyObjects, so the caller and
 * the servant never share mutable objects. Exceptions thrown there are copied too, then rethrown
 * if declared or wrapped otherwise. On the remote path, arguments are written in parameter order,
 * the reply is read back, application exceptions are matched by repository id and CORBA system
 * exceptions become RemoteExceptions. The static Class fields, filled lazily by loadClass, feed
 * the stream read and write calls.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.CertificateX509;
import com.ibm.commerce.user.objects.CertificateX509Key;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Enumeration;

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
 * Extends javax.rmi.CORBA.Stub, so _request, _invoke, _releaseReply, _servant_preinvoke and _orb
 * come from the ORB delegate attached to this stub.
 */
public class _CertificateX509HomeBase_Stub extends Stub implements CertificateX509HomeBase, Remote {

	/**
	 * The single repository id the ORB reports for objects of this stub, and the id the ORB uses
	 * when narrowing a reference to this interface.
	 */
	private static final String _type_ids[] = { "RMI:com.ibm.commerce.user.objimpl.CertificateX509HomeBase:0000000000000000" };

	/**
	 * Returns the shared array itself rather than a copy, so callers must not modify it.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Creates a certificate entity from a Long and five strings; it may throw NamingException,
	 * CreateException or FinderException, and each is carried across both the local and the remote
	 * path.
	 */
	public CertificateX509 create(Long l, String s, String s1, String s2, String s3, String s4) throws NamingException, CreateException, RemoteException, FinderException {
		// Util.isLocal is true only when the ORB can reach the servant in this process, so the
		// call can skip marshalling.
		if (Util.isLocal(this)) {
			// Asks the delegate for the servant as a CertificateX509HomeBase; every path that gets
			// past this point reaches _servant_postinvoke in the finally block.
			ServantObject servantobject = _servant_preinvoke("create", com.ibm.commerce.user.objimpl.CertificateX509HomeBase.class);
			// A null servant means local dispatch is not possible now, so the method calls itself
			// and Util.isLocal is checked again.
			if (servantobject == null)
				return create(l, s, s1, s2, s3, s4);
			try {
				// The six arguments are copied in one call so that objects shared among them stay
				// shared in the copies, keeping pass-by-value meaning for the servant.
				Object[] copies = Util.copyObjects(new Object[] { l, s, s1, s2, s3, s4 }, _orb());
				Long l1 = (Long) copies[0];
				String s5 = (String) copies[1];
				String s6 = (String) copies[2];
				String s7 = (String) copies[3];
				String s8 = (String) copies[4];
				String s9 = (String) copies[5];
				// The result is copied before it is returned, so the caller never holds the
				// servant's own instance.
				CertificateX509 certificatex509 = (CertificateX509) Util.copyObject(((CertificateX509HomeBase) servantobject.servant).create(l1, s5, s6, s7, s8, s9), _orb());
				return certificatex509;
			} catch (Throwable throwable) {
				// The exception is copied like any other value and then sorted: the three declared
				// checked types are rethrown as they are.
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
				if (throwable1 instanceof NamingException)
					throw (NamingException) throwable1;
				if (throwable1 instanceof CreateException)
					throw (CreateException) throwable1;
				if (throwable1 instanceof FinderException)
					throw (FinderException) throwable1;
				// Any other throwable, such as a runtime exception or an error, is turned into a
				// RemoteException or unchecked form by Util.wrapException.
				throw Util.wrapException(throwable1);
			} finally {
				// Releases the servant taken by _servant_preinvoke, whether the call returned or
				// threw.
				_servant_postinvoke(servantobject);
			}
		}
		try {
			// The true flag asks for a reply; the operation name must match what the server
			// dispatches on.
			OutputStream outputstream = (OutputStream) _request("create", true);
			// Arguments are written in parameter order, and the server reads them in the same
			// order, so reordering these writes would break the call; each write passes the
			// declared class from the cached field.
			outputstream.write_value(l, class$java$lang$Long == null ? class$java$lang$Long = loadClass("java.lang.Long") : class$java$lang$Long);
			outputstream.write_value(s, class$java$lang$String == null ? class$java$lang$String = loadClass("java.lang.String") : class$java$lang$String);
			outputstream.write_value(s1, class$java$lang$String == null ? class$java$lang$String = loadClass("java.lang.String") : class$java$lang$String);
			outputstream.write_value(s2, class$java$lang$String == null ? class$java$lang$String = loadClass("java.lang.String") : class$java$lang$String);
			outputstream.write_value(s3, class$java$lang$String == null ? class$java$lang$String = loadClass("java.lang.String") : class$java$lang$String);
			outputstream.write_value(s4, class$java$lang$String == null ? class$java$lang$String = loadClass("java.lang.String") : class$java$lang$String);
			// Starts as null so that the finally block can call _releaseReply even when _invoke
			// fails before a reply stream exists.
			InputStream inputstream = null;
			try {
				inputstream = (InputStream) _invoke(outputstream);
				// read_Object turns the reply into a remote reference of the given class, because
				// the returned entity stays on the server.
				CertificateX509 certificatex509 = (CertificateX509) inputstream.read_Object(class$com$ibm$commerce$user$objects$CertificateX509 == null ? class$com$ibm$commerce$user$objects$CertificateX509 = loadClass("com.ibm.commerce.user.objects.CertificateX509")
						: class$com$ibm$commerce$user$objects$CertificateX509);
				return certificatex509;
			} catch (ApplicationException applicationexception) {
				// The reply stream is switched to the exception's stream, which the finally block
				// then releases.
				inputstream = (InputStream) applicationexception.getInputStream();
				// The body of an application exception starts with its repository id string, and
				// that string picks which exception type to read next.
				String s5 = inputstream.read_string();
				// Each known id is read back as the matching Java exception and thrown; an id that
				// matches none becomes an UnexpectedException carrying that id.
				if (s5.equals("IDL:javax/naming/NamingEx:1.0"))
					throw (NamingException) inputstream.read_value(class$javax$naming$NamingException == null ? class$javax$naming$NamingException = loadClass("javax.naming.NamingException") : class$javax$naming$NamingException);
				if (s5.equals("IDL:javax/ejb/CreateEx:1.0"))
					throw (CreateException) inputstream.read_value(class$javax$ejb$CreateException == null ? class$javax$ejb$CreateException = loadClass("javax.ejb.CreateException") : class$javax$ejb$CreateException);
				if (s5.equals("IDL:javax/ejb/FinderEx:1.0"))
					throw (FinderException) inputstream.read_value(class$javax$ejb$FinderException == null ? class$javax$ejb$FinderException = loadClass("javax.ejb.FinderException") : class$javax$ejb$FinderException);
				else
					throw new UnexpectedException(s5);
			} catch (RemarshalException remarshalexception) {
				// the request has to be sent again
				return create(l, s, s1, s2, s3, s4);
			} finally {
				_releaseReply(inputstream);
			}
		} catch (SystemException systemexception) {
			// Converts the CORBA system exception into the matching RemoteException subtype for
			// RMI callers.
			throw Util.mapSystemException(systemexception);
		}
	}

	/**
	 * Looks up one certificate by its key object; only FinderException is declared besides
	 * RemoteException, so only it is rethrown unwrapped.
	 */
	public CertificateX509 findByPrimaryKey(CertificateX509Key certificatex509key) throws RemoteException, FinderException {
		if (Util.isLocal(this)) {
			ServantObject servantobject = _servant_preinvoke("findByPrimaryKey", com.ibm.commerce.user.objimpl.CertificateX509HomeBase.class);
			if (servantobject == null)
				return findByPrimaryKey(certificatex509key);
			try {
				// The key is copied so that the servant cannot change the caller's key object.
				CertificateX509Key certificatex509key1 = (CertificateX509Key) Util.copyObject(certificatex509key, _orb());
				CertificateX509 certificatex509 = (CertificateX509) Util.copyObject(((CertificateX509HomeBase) servantobject.servant).findByPrimaryKey(certificatex509key1), _orb());
				return certificatex509;
			} catch (Throwable throwable) {
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
				if (throwable1 instanceof FinderException)
					throw (FinderException) throwable1;
				throw Util.wrapException(throwable1);
			} finally {
				_servant_postinvoke(servantobject);
			}
		}
		try {
			OutputStream outputstream = (OutputStream) _request("findByPrimaryKey", true);
			// The key is sent as a value type, so its fields travel with the request instead of a
			// reference.
			outputstream.write_value(certificatex509key, class$com$ibm$commerce$user$objects$CertificateX509Key == null ? class$com$ibm$commerce$user$objects$CertificateX509Key = loadClass("com.ibm.commerce.user.objects.CertificateX509Key")
					: class$com$ibm$commerce$user$objects$CertificateX509Key);
			InputStream inputstream = null;
			try {
				inputstream = (InputStream) _invoke(outputstream);
				CertificateX509 certificatex509 = (CertificateX509) inputstream.read_Object(class$com$ibm$commerce$user$objects$CertificateX509 == null ? class$com$ibm$commerce$user$objects$CertificateX509 = loadClass("com.ibm.commerce.user.objects.CertificateX509")
						: class$com$ibm$commerce$user$objects$CertificateX509);
				return certificatex509;
			} catch (ApplicationException applicationexception) {
				inputstream = (InputStream) applicationexception.getInputStream();
				String s = inputstream.read_string();
				// FinderException is the only application exception expected here; any other id
				// ends as an UnexpectedException.
				if (s.equals("IDL:javax/ejb/FinderEx:1.0"))
					throw (FinderException) inputstream.read_value(class$javax$ejb$FinderException == null ? class$javax$ejb$FinderException = loadClass("javax.ejb.FinderException") : class$javax$ejb$FinderException);
				else
					throw new UnexpectedException(s);
			} catch (RemarshalException remarshalexception) {
				// the request has to be sent again
				return findByPrimaryKey(certificatex509key);
			} finally {
				_releaseReply(inputstream);
			}
		} catch (SystemException systemexception) {
			throw Util.mapSystemException(systemexception);
		}
	}

	/**
	 * Finds one certificate matching five string fields, such as its serial number and issuer
	 * parts, given in the order the server reads them.
	 */
	public CertificateX509 findBySerialNumberAndIssuer(String s, String s1, String s2, String s3, String s4) throws RemoteException, FinderException {
		if (Util.isLocal(this)) {
			ServantObject servantobject = _servant_preinvoke("findBySerialNumberAndIssuer", com.ibm.commerce.user.objimpl.CertificateX509HomeBase.class);
			if (servantobject == null)
				return findBySerialNumberAndIssuer(s, s1, s2, s3, s4);
			try {
				// The String arguments go to the servant without copying, since strings cannot be
				// altered; only the result is copied.
				CertificateX509 certificatex509 = (CertificateX509) Util.copyObject(((CertificateX509HomeBase) servantobject.servant).findBySerialNumberAndIssuer(s, s1, s2, s3, s4), _orb());
				return certificatex509;
			} catch (Throwable throwable) {
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
				if (throwable1 instanceof FinderException)
					throw (FinderException) throwable1;
				throw Util.wrapException(throwable1);
			} finally {
				_servant_postinvoke(servantobject);
			}
		}
		try {
			OutputStream outputstream = (OutputStream) _request("findBySerialNumberAndIssuer", true);
			outputstream.write_value(s, class$java$lang$String == null ? class$java$lang$String = loadClass("java.lang.String") : class$java$lang$String);
			outputstream.write_value(s1, class$java$lang$String == null ? class$java$lang$String = loadClass("java.lang.String") : class$java$lang$String);
			outputstream.write_value(s2, class$java$lang$String == null ? class$java$lang$String = loadClass("java.lang.String") : class$java$lang$String);
			outputstream.write_value(s3, class$java$lang$String == null ? class$java$lang$String = loadClass("java.lang.String") : class$java$lang$String);
			outputstream.write_value(s4, class$java$lang$String == null ? class$java$lang$String = loadClass("java.lang.String") : class$java$lang$String);
			InputStream inputstream = null;
			try {
				inputstream = (InputStream) _invoke(outputstream);
				CertificateX509 certificatex509 = (CertificateX509) inputstream.read_Object(class$com$ibm$commerce$user$objects$CertificateX509 == null ? class$com$ibm$commerce$user$objects$CertificateX509 = loadClass("com.ibm.commerce.user.objects.CertificateX509")
						: class$com$ibm$commerce$user$objects$CertificateX509);
				return certificatex509;
			} catch (ApplicationException applicationexception) {
				inputstream = (InputStream) applicationexception.getInputStream();
				String s5 = inputstream.read_string();
				if (s5.equals("IDL:javax/ejb/FinderEx:1.0"))
					throw (FinderException) inputstream.read_value(class$javax$ejb$FinderException == null ? class$javax$ejb$FinderException = loadClass("javax.ejb.FinderException") : class$javax$ejb$FinderException);
				else
					throw new UnexpectedException(s5);
			} catch (RemarshalException remarshalexception) {
				// the request has to be sent again
				return findBySerialNumberAndIssuer(s, s1, s2, s3, s4);
			} finally {
				_releaseReply(inputstream);
			}
		} catch (SystemException systemexception) {
			throw Util.mapSystemException(systemexception);
		}
	}

	/**
	 * Returns all certificates for a user id as an Enumeration, which is transferred by value.
	 */
	public Enumeration findByUserId(Long l) throws RemoteException, FinderException {
		if (Util.isLocal(this)) {
			ServantObject servantobject = _servant_preinvoke("findByUserId", com.ibm.commerce.user.objimpl.CertificateX509HomeBase.class);
			if (servantobject == null)
				return findByUserId(l);
			try {
				Long l1 = (Long) Util.copyObject(l, _orb());
				// The Enumeration is copied before it is returned, so the caller walks its own
				// copy and not the servant's.
				Enumeration enumeration = (Enumeration) Util.copyObject(((CertificateX509HomeBase) servantobject.servant).findByUserId(l1), _orb());
				return enumeration;
			} catch (Throwable throwable) {
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
				if (throwable1 instanceof FinderException)
					throw (FinderException) throwable1;
				throw Util.wrapException(throwable1);
			} finally {
				_servant_postinvoke(servantobject);
			}
		}
		try {
			OutputStream outputstream = (OutputStream) _request("findByUserId", true);
			outputstream.write_value(l, class$java$lang$Long == null ? class$java$lang$Long = loadClass("java.lang.Long") : class$java$lang$Long);
			InputStream inputstream = null;
			try {
				inputstream = (InputStream) _invoke(outputstream);
				// Unlike the single-entity finders, the result is read with read_value, because an
				// Enumeration is a serialized value and not a remote reference.
				Enumeration enumeration = (Enumeration) inputstream.read_value(class$java$util$Enumeration == null ? class$java$util$Enumeration = loadClass("java.util.Enumeration") : class$java$util$Enumeration);
				return enumeration;
			} catch (ApplicationException applicationexception) {
				inputstream = (InputStream) applicationexception.getInputStream();
				String s = inputstream.read_string();
				if (s.equals("IDL:javax/ejb/FinderEx:1.0"))
					throw (FinderException) inputstream.read_value(class$javax$ejb$FinderException == null ? class$javax$ejb$FinderException = loadClass("javax.ejb.FinderException") : class$javax$ejb$FinderException);
				else
					throw new UnexpectedException(s);
			} catch (RemarshalException remarshalexception) {
				// the request has to be sent again
				return findByUserId(l);
			} finally {
				_releaseReply(inputstream);
			}
		} catch (SystemException systemexception) {
			throw Util.mapSystemException(systemexception);
		}
	}

	/**
	 * Turns a class name into a Class for the lazy fields below; a missing class becomes a
	 * NoClassDefFoundError, which callers do not have to declare.
	 */
	static Class loadClass(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

	/**
	 * Takes no arguments; the ORB delegate is attached later, when a reference is unmarshalled or
	 * narrowed.
	 */
	public _CertificateX509HomeBase_Stub() {

	}

	// classes resolved on first use
	static Class class$java$lang$Long;
	/**
	 * Each field starts null and is filled by the first expression that needs it through
	 * loadClass, then reused by every method; a null value only means the class has not been
	 * loaded yet.
	 */
	static Class class$java$lang$String;
	static Class class$com$ibm$commerce$user$objects$CertificateX509;
	static Class class$javax$naming$NamingException;
	static Class class$javax$ejb$CreateException;
	static Class class$javax$ejb$FinderException;
	static Class class$com$ibm$commerce$user$objimpl$CertificateX509HomeBase;
	static Class class$com$ibm$commerce$user$objects$CertificateX509Key;
	static Class class$java$util$Enumeration;
}
