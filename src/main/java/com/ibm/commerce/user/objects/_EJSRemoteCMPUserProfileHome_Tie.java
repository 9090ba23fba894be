/*
 * Receives IIOP requests for the user profile home and forwards them to a target object, in the
 * same way as the other home tie. _invoke maps an operation name to a private handler. The handler
 * unmarshals the arguments, calls the target and marshals a normal or exception reply through the
 * ResponseHandler. The field and setTarget use EJSRemoteCMPUserProfileHome, while every handler
 * casts target to EJSRemoteCMPUserProfileHome_572879c5 before calling it. The object given to
 * setTarget must therefore be usable as both types. The orb field tracks the delegate for
 * deactivate, and the static Class fields are filled lazily and shared across instances.
 */
package com.ibm.commerce.user.objects;

import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteCMPUserProfileHome_Tie extends ObjectImpl implements Tie {

	/**
	 * Set only by setTarget. While it is null, any request fails with a NullPointerException that
	 * _invoke reports as UnknownException.
	 */
	private EJSRemoteCMPUserProfileHome target = null;
	/**
	 * Non-null only while a delegate is attached; deactivate uses it to decide whether to
	 * disconnect.
	 */
	private ORB orb = null;
	/**
	 * Interface repository IDs that _ids reports to the ORB for type checks and narrowing.
	 */
	private static final String[] _type_ids = {
			"RMI:com.ibm.commerce.user.objects.UserProfileHome:0000000000000000",
			"RMI:com.ibm.commerce.user.objimpl.UserProfileHomeBase:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000",
			"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	public _EJSRemoteCMPUserProfileHome_Tie() {
	}

	/**
	 * Reads no arguments and returns the target's EJBMetaData marshalled by value. A
	 * ClassCastException from the cast escapes to _invoke as UnknownException.
	 */
	private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler rh)
			throws Throwable {
		javax.ejb.EJBMetaData result = ((EJSRemoteCMPUserProfileHome_572879c5) target).getEJBMetaData();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh
				.createReply();
		// The Class is resolved on the first call and cached in ejbMetaDataClass. Every later
		// write_value or read_value in this class caches its Class the same way.
		out.write_value(
				((java.io.Serializable) (result)),
				(ejbMetaDataClass != null) ? ejbMetaDataClass
						: (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
		return out;
	}

	/**
	 * Returns the home handle written as an abstract interface, so its runtime type decides
	 * between reference and value encoding.
	 */
	private OutputStream _get_homeHandle(InputStream in, ResponseHandler rh)
			throws Throwable {
		javax.ejb.HomeHandle result = ((EJSRemoteCMPUserProfileHome_572879c5) target).getHomeHandle();
		OutputStream out = rh.createReply();
		Util.writeAbstractObject(out, result);
		return out;
	}

	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Selects a handler by first switching on the operation name's length, then comparing exact
	 * strings. For example, a 24-character name is tried against remove__javax_ejb_Handle and then
	 * remove__java_lang_Object. An unmatched name, including one whose length has no case, raises
	 * BAD_OPERATION.
	 */
	public OutputStream _invoke(String s, org.omg.CORBA.portable.InputStream in, ResponseHandler rh)
			throws SystemException {
		try {
			// Casts to the CORBA 2.3 input stream that the value and abstract-interface reads
			// require.
			InputStream _in = (InputStream) in;
			switch (s.length()) {
			default:
				break;

			case 15: // '\017'
				if (s.equals("_get_homeHandle"))
					return _get_homeHandle(_in, rh);
				break;

			case 16: // '\020'
				if (s.equals("findByPrimaryKey"))
					return findByPrimaryKey(_in, rh);
				if (s.equals("_get_EJBMetaData"))
					return _get_EJBMetaData(_in, rh);
				break;

			case 22: // '\026'
				if (s.equals("create__java_lang_Long"))
					return create__java_lang_Long(_in, rh);
				break;

			case 24: // '\030'
				if (s.equals("remove__javax_ejb_Handle"))
					return remove__javax_ejb_Handle(_in, rh);
				if (s.equals("remove__java_lang_Object"))
					return remove__java_lang_Object(_in, rh);
				break;

			case 27: // '\033'
				if (s.equals("create__java_util_Hashtable"))
					return create__java_util_Hashtable(_in, rh);
				break;
			}
			throw new BAD_OPERATION();
		} catch (SystemException ex) {
			throw ex;
		} catch (Throwable ex) {
			throw new UnknownException(ex);
		}
	}

	/**
	 * Runs on connect and, with null, from deactivate. It keeps orb matching the delegate, so a
	 * repeated deactivate is a no-op.
	 */
	public void _set_delegate(Delegate delegate) {
		super._set_delegate(delegate);
		if (delegate != null)
			orb = _orb();
		else
			orb = null;
	}

	/**
	 * Converts ClassNotFoundException into NoClassDefFoundError, an unchecked error, for use
	 * inside the lazy Class expressions.
	 */
	static Class classForName(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

	/**
	 * Creates a profile from a Long. NamingException, CreateException and FinderException each
	 * become an exception reply: the repository ID string first, then the exception as a value.
	 * Other failures propagate.
	 */
	private OutputStream create__java_lang_Long(InputStream in,
			ResponseHandler rh) throws Throwable {
		java.lang.Long arg0 = (java.lang.Long) in.read_value((longClass != null) ? longClass
				: (longClass = classForName("java.lang.Long")));
		com.ibm.commerce.user.objects.UserProfile result;
		try {
			result = ((EJSRemoteCMPUserProfileHome_572879c5) target).create(arg0);
		} catch (NamingException ex) {
			String type = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh
					.createExceptionReply();
			out.write_string(type);
			out.write_value(
					ex,
					(namingExceptionClass != null) ? namingExceptionClass
							: (namingExceptionClass = classForName("javax.naming.NamingException")));
			return out;
		} catch (CreateException ex) {
			String type = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh
					.createExceptionReply();
			out.write_string(type);
			out.write_value(
					ex,
					(createExceptionClass != null) ? createExceptionClass
							: (createExceptionClass = classForName("javax.ejb.CreateException")));
			return out;
		} catch (FinderException ex) {
			String type = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh
					.createExceptionReply();
			out.write_string(type);
			out.write_value(
					ex,
					(finderExceptionClass != null) ? finderExceptionClass
							: (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return out;
		}
		// On success, the new profile goes back as a remote reference, not by value.
		OutputStream out = rh.createReply();
		Util.writeRemoteObject(out, result);
		return out;
	}

	/**
	 * Same flow as the Long variant, but it reads a Hashtable value and uses the Hashtable
	 * overload of create.
	 */
	private OutputStream create__java_util_Hashtable(InputStream in,
			ResponseHandler rh) throws Throwable {
		java.util.Hashtable arg0 = (java.util.Hashtable) in
				.read_value((hashtableClass != null) ? hashtableClass
						: (hashtableClass = classForName("java.util.Hashtable")));
		com.ibm.commerce.user.objects.UserProfile result;
		try {
			result = ((EJSRemoteCMPUserProfileHome_572879c5) target).create(arg0);
		} catch (NamingException ex) {
			String type = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh
					.createExceptionReply();
			out.write_string(type);
			out.write_value(
					ex,
					(namingExceptionClass != null) ? namingExceptionClass
							: (namingExceptionClass = classForName("javax.naming.NamingException")));
			return out;
		} catch (CreateException ex) {
			String type = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh
					.createExceptionReply();
			out.write_string(type);
			out.write_value(
					ex,
					(createExceptionClass != null) ? createExceptionClass
							: (createExceptionClass = classForName("javax.ejb.CreateException")));
			return out;
		} catch (FinderException ex) {
			String type = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh
					.createExceptionReply();
			out.write_string(type);
			out.write_value(
					ex,
					(finderExceptionClass != null) ? finderExceptionClass
							: (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return out;
		}
		OutputStream out = rh.createReply();
		Util.writeRemoteObject(out, result);
		return out;
	}

	/**
	 * Disconnects once. The first call clears the delegate and with it orb, so a later call finds
	 * orb null and returns.
	 */
	public void deactivate() {
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	/**
	 * Unmarshals the key as a value and looks up the profile. FinderException becomes an exception
	 * reply, and a found profile is returned as a remote reference.
	 */
	private OutputStream findByPrimaryKey(InputStream in, ResponseHandler rh)
			throws Throwable {
		com.ibm.commerce.user.objects.UserProfileKey arg0 = (com.ibm.commerce.user.objects.UserProfileKey) in
				.read_value((userProfileKeyClass != null) ? userProfileKeyClass
						: (userProfileKeyClass = classForName("com.ibm.commerce.user.objects.UserProfileKey")));
		com.ibm.commerce.user.objects.UserProfile result;
		try {
			result = ((EJSRemoteCMPUserProfileHome_572879c5) target).findByPrimaryKey(arg0);
		} catch (FinderException ex) {
			String type = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh
					.createExceptionReply();
			out.write_string(type);
			out.write_value(
					ex,
					(finderExceptionClass != null) ? finderExceptionClass
							: (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return out;
		}
		OutputStream out = rh.createReply();
		Util.writeRemoteObject(out, result);
		return out;
	}

	/**
	 * Returns the object passed to setTarget, or null before that.
	 */
	public Remote getTarget() {
		return target;
	}

	public ORB orb() {
		return _orb();
	}

	/**
	 * Connecting to the given ORB causes it to set the delegate, which fills orb through
	 * _set_delegate.
	 */
	public void orb(ORB orb) {
		orb.connect(this);
	}

	/**
	 * Removes by primary key, read as a CORBA any because its type is declared only as Object. On
	 * success it sends an empty reply.
	 */
	private OutputStream remove__java_lang_Object(InputStream in,
			ResponseHandler rh) throws Throwable {
		java.lang.Object arg0 = Util.readAny(in);
		try {
			((EJSRemoteCMPUserProfileHome_572879c5) target).remove(arg0);
		} catch (RemoveException ex) {
			String type = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh
					.createExceptionReply();
			out.write_string(type);
			out.write_value(
					ex,
					(removeExceptionClass != null) ? removeExceptionClass
							: (removeExceptionClass = classForName("javax.ejb.RemoveException")));
			return out;
		}
		OutputStream out = rh.createReply();
		return out;
	}

	/**
	 * Removes by EJB handle, read as an abstract interface. A RemoveException becomes an exception
	 * reply, and success sends an empty reply.
	 */
	private OutputStream remove__javax_ejb_Handle(InputStream in,
			ResponseHandler rh) throws Throwable {
		javax.ejb.Handle arg0 = (javax.ejb.Handle) in
				.read_abstract_interface((handleClass != null) ? handleClass
						: (handleClass = classForName("javax.ejb.Handle")));
		try {
			((EJSRemoteCMPUserProfileHome_572879c5) target).remove(arg0);
		} catch (RemoveException ex) {
			String type = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh
					.createExceptionReply();
			out.write_string(type);
			out.write_value(
					ex,
					(removeExceptionClass != null) ? removeExceptionClass
							: (removeExceptionClass = classForName("javax.ejb.RemoveException")));
			return out;
		}
		OutputStream out = rh.createReply();
		return out;
	}

	/**
	 * Throws ClassCastException if the object is not an EJSRemoteCMPUserProfileHome. The handlers
	 * additionally require it to be an EJSRemoteCMPUserProfileHome_572879c5.
	 */
	public void setTarget(Remote target) {
		this.target = (EJSRemoteCMPUserProfileHome) target;
	}

	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	/**
	 * Lazily filled Class caches shared by every instance. They are written without locking, so a
	 * race can only repeat a lookup.
	 */
	static Class longClass;
	static Class namingExceptionClass;
	static Class createExceptionClass;
	static Class finderExceptionClass;
	static Class hashtableClass;
	static Class userProfileKeyClass;
	static Class handleClass;
	static Class removeExceptionClass;
	static Class ejbMetaDataClass;

}
