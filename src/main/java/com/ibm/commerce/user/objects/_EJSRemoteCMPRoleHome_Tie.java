/*
 * Serves remote CORBA requests for a role home object. _invoke picks a handler from the operation
 * name. Each handler reads its arguments from the request stream, calls the target set through
 * setTarget, and writes either the result or a declared exception into a reply from the
 * ResponseHandler. The target must be set before any request arrives, because every handler uses
 * it. The orb field follows the delegate through _set_delegate so deactivate can disconnect, and
 * the classes used for marshalling are looked up on first use and cached in static fields shared
 * by all instances.
 */
package com.ibm.commerce.user.objects;

import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteCMPRoleHome_Tie extends ObjectImpl implements Tie {

	/**
	 * Receives every dispatched call; it stays null until setTarget runs.
	 */
	private EJSRemoteCMPRoleHome target = null;
	/**
	 * Set and cleared only by _set_delegate; a non-null value means deactivate has an ORB to
	 * disconnect from.
	 */
	private ORB orb = null;

	/**
	 * Repository IDs returned by _ids, one for each remote interface this servant answers for.
	 */
	private static final String _type_ids[] = { "RMI:com.ibm.commerce.user.objects.RoleHome:0000000000000000", "RMI:com.ibm.commerce.user.objimpl.RoleHomeBase:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	public String[] _ids() {
		return _type_ids;
	}

	// Disconnects this tie from its ORB and drops the delegate.
	//
	public void deactivate() {
		// The null check makes a second call, or a call before connection, do nothing, because the
		// _set_delegate(null) below also clears orb.
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	// Tie interface methods.

	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	/**
	 * Type hints for value marshalling. Each is null until first used, then filled by classForName
	 * and kept for later requests.
	 */
	static Class stringClass;
	static Class namingExceptionClass;
	static Class createExceptionClass;
	static Class finderExceptionClass;
	static Class roleKeyClass;
	static Class handleClass;
	static Class removeExceptionClass;
	static Class ejbMetaDataClass;

	// Loads a class by name, reporting a missing class as NoClassDefFoundError.
	//
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			// classForName declares no checked exception, so a missing class becomes an Error.
			// During a request, _invoke reports that Error as UnknownException.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	private OutputStream create(InputStream inStream,
			ResponseHandler rh)
			throws Throwable {
		// The name argument is read as a String value; the ternary loads and caches the String
		// class on the first request only.
		String name_ = (String) inStream.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		Role result = null;
		try {
			result = ((EJSRemoteCMPRoleHome_3b551ad0) target).create(name_);
		} catch (NamingException ex) {
			String id = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out_ = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
			out_.write_string(id);
			out_.write_value(ex,
					(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException"))));
			return out_;
		} catch (CreateException ex) {
			String id = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out_ = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
			out_.write_string(id);
			out_.write_value(ex,
					(createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException"))));
			return out_;
		} catch (FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out_ = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
			out_.write_string(id);
			out_.write_value(ex,
					(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
			return out_;
		}

		// Reached only when create returned normally; the new role is written as a remote object
		// reference.
		OutputStream out = rh.createReply();

		Util.writeRemoteObject(out,
				result);
		return out;
	}

	private OutputStream findByName(InputStream inStream,
			ResponseHandler rh)
			throws Throwable {
		String name_ = (String) inStream.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		Role result = null;
		try {
			result = ((EJSRemoteCMPRoleHome_3b551ad0) target).findByName(name_);
		} catch (FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out_ = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
			out_.write_string(id);
			out_.write_value(ex,
					(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
			return out_;
		}

		OutputStream out = rh.createReply();

		Util.writeRemoteObject(out,
				result);
		return out;
	}

	private OutputStream findByPrimaryKey(InputStream inStream,
			ResponseHandler rh)
			throws Throwable {
		// The key arrives as a RoleKey value; a stream holding another type fails the cast, and
		// _invoke reports that as UnknownException.
		RoleKey key_ = (RoleKey) inStream.read_value(roleKeyClass != null ? roleKeyClass : (roleKeyClass = classForName("com.ibm.commerce.user.objects.RoleKey")));
		Role result = null;
		try {
			result = ((EJSRemoteCMPRoleHome_3b551ad0) target).findByPrimaryKey(key_);
		} catch (FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out_ = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
			out_.write_string(id);
			out_.write_value(ex,
					(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
			return out_;
		}

		OutputStream out = rh.createReply();

		Util.writeRemoteObject(out,
				result);
		return out;
	}

	private OutputStream remove__java_lang_Object(InputStream inStream,
			ResponseHandler rh)
			throws Throwable {
		// The primary key is not of a fixed type, so it is read as a CORBA any instead of a typed
		// value.
		Object primaryKey = Util.readAny(inStream);

		try {
			((EJSRemoteCMPRoleHome_3b551ad0) target).remove(primaryKey);
		} catch (RemoveException ex) {
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out_ = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
			out_.write_string(id);
			out_.write_value(ex,
					(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
			return out_;
		}

		// remove returns nothing, so an empty normal reply tells the client the call completed.
		OutputStream out = rh.createReply();

		return out;
	}

	private OutputStream remove__javax_ejb_Handle(InputStream inStream,
			ResponseHandler rh)
			throws Throwable {
		// Handle is an abstract interface, so it may arrive either as an object reference or as a
		// value; read_abstract_interface accepts both.
		Handle handle = (Handle) inStream.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));

		try {
			((EJSRemoteCMPRoleHome_3b551ad0) target).remove(handle);
		} catch (RemoveException ex) {
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out_ = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
			out_.write_string(id);
			out_.write_value(ex,
					(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
			return out_;
		}

		OutputStream out = rh.createReply();

		return out;
	}

	private OutputStream _get_EJBMetaData(InputStream inStream,
			ResponseHandler rh)
			throws Throwable {

		// No arguments are read. The metadata is cast to Serializable because write_value takes a
		// Serializable.
		EJBMetaData result = ((EJSRemoteCMPRoleHome_3b551ad0) target).getEJBMetaData();

		org.omg.CORBA_2_3.portable.OutputStream out_ = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
		out_.write_value((java.io.Serializable) result,
				(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData"))));
		return out_;
	}

	private OutputStream _get_homeHandle(InputStream inStream,
			ResponseHandler rh)
			throws Throwable {

		HomeHandle result = ((EJSRemoteCMPRoleHome_3b551ad0) target).getHomeHandle();

		OutputStream out0 = rh.createReply();

		// writeAbstractObject sends a reference when the handle is a remote object and a value
		// otherwise.
		Util.writeAbstractObject(out0,
				result);
		return out0;
	}

	public OutputStream _invoke(String opName,
			org.omg.CORBA.portable.InputStream _in,
			ResponseHandler rh)
			throws SystemException {
		try {
			InputStream in = (InputStream) _in;

			// A simple String hash.
			//
			switch (opName.length()) {

			case 6: { // "create"
				if (opName.equals("create")) {
					return create(in, rh);
				}

				break;
			}
			case 10: { // "findByName"
				if (opName.equals("findByName")) {
					return findByName(in, rh);
				}

				break;
			}
			case 15: { // "_get_homeHandle"
				if (opName.equals("_get_homeHandle")) {
					return _get_homeHandle(in, rh);
				}

				break;
			}
			case 16: { // "findByPrimaryKey", "_get_EJBMetaData"
				if (opName.equals("findByPrimaryKey")) {
					return findByPrimaryKey(in, rh);
				}

				if (opName.equals("_get_EJBMetaData")) {
					return _get_EJBMetaData(in, rh);
				}

				break;
			}
			case 24: { // "remove__java_lang_Object", "remove__javax_ejb_Handle"
				if (opName.equals("remove__java_lang_Object")) {
					return remove__java_lang_Object(in, rh);
				}

				if (opName.equals("remove__javax_ejb_Handle")) {
					return remove__javax_ejb_Handle(in, rh);
				}

				break;
			}
			}
			// Any name that no case accepts ends here.
			throw new org.omg.CORBA.BAD_OPERATION();
		} catch (SystemException ex) {
			// CORBA system exceptions, including the BAD_OPERATION above, pass through unchanged.
			throw ex;
		} catch (Throwable ex) {
			// Anything else, such as a runtime exception from the target or an Error from
			// classForName, is wrapped in UnknownException.
			throw new UnknownException(ex);
		}
	}

	public void setTarget(Remote target) {

		// The object passed in must be an EJSRemoteCMPRoleHome, or this cast throws
		// ClassCastException.
		this.target = (EJSRemoteCMPRoleHome) target;
	}

	public Remote getTarget() {
		return target;
	}

	/**
	 * ORB methods.
	 */
	public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
		// Keeps orb in step with the delegate: installing a delegate records its ORB, and removing
		// it clears orb.
		super._set_delegate(delegate);
		if (delegate != null) {
			orb = _orb();
		} else {
			orb = null;
		}
	}

	public ORB orb() {
		return _orb();
	}

	public void orb(ORB orb) {
		// Connecting installs a delegate on this tie, and through _set_delegate that records the
		// ORB that deactivate later uses.
		orb.connect(this);
	}
}
