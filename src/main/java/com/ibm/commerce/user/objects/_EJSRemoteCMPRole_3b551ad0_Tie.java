/*
 * Serves remote CORBA requests for a single role object. _invoke picks a handler from the sixth
 * character of the operation name, and each handler reads its arguments, calls the target set
 * through setTarget, and writes a reply. Remove, isIdentical and the home, primary key and handle
 * getters run through the EJSWrapper type. Description access and the Hashtable copy operations
 * use the target's own type. The orb field follows the delegate so deactivate can disconnect, and
 * marshalling classes are cached in static fields on first use.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSWrapper;

import java.rmi.Remote;
import java.util.Hashtable;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteCMPRole_3b551ad0_Tie extends ObjectImpl implements Tie {

	/**
	 * Receives every handler's call and is null until setTarget runs; the EJB object operations
	 * also cast it to EJSWrapper.
	 */
	private EJSRemoteCMPRole_3b551ad0 target = null;
	private ORB orb = null;

	private static final String _type_ids[] = { "RMI:com.ibm.commerce.user.objects.Role:0000000000000000", "RMI:com.ibm.commerce.user.objimpl.RoleBase:0000000000000000", "RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	public String[] _ids() {
		return _type_ids;
	}

	// Disconnects this tie from its ORB and drops the delegate.
	//
	public void deactivate() {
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
	 * Type hints for value marshalling, loaded on first use and shared by all instances.
	 * hashtableClass and stringClass each serve both a read and a write.
	 */
	static Class hashtableClass;
	static Class removeExceptionClass;
	static Class ejbObjectClass;
	static Class stringClass;

	// Loads a class by name, reporting a missing class as NoClassDefFoundError.
	//
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	private OutputStream remove(InputStream inStream,
			ResponseHandler rh)
			throws Throwable {

		try {
			((EJSWrapper) target).remove();
		} catch (RemoveException ex) {
			// RemoveException is the only declared exception here. It is sent as its repository ID
			// followed by the exception value.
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

	private OutputStream isIdentical(InputStream inStream,
			ResponseHandler rh)
			throws Throwable {
		// The argument is read as an object reference of type EJBObject, and the answer is written
		// as a plain boolean.
		EJBObject ejbObject_ = (EJBObject) inStream.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
		boolean result = ((EJSWrapper) target).isIdentical(ejbObject_);

		OutputStream out = rh.createReply();

		out.write_boolean(result);
		return out;
	}

	private OutputStream _get_EJBHome(InputStream inStream,
			ResponseHandler rh)
			throws Throwable {

		EJBHome result = ((EJSWrapper) target).getEJBHome();

		OutputStream out0 = rh.createReply();

		Util.writeRemoteObject(out0,
				result);
		return out0;
	}

	private OutputStream _get_primaryKey(InputStream inStream,
			ResponseHandler rh)
			throws Throwable {

		Object result = ((EJSWrapper) target).getPrimaryKey();

		OutputStream out0 = rh.createReply();

		// The primary key has no fixed type, so it is written as a CORBA any.
		Util.writeAny(out0,
				result);
		return out0;
	}

	private OutputStream _get_handle(InputStream inStream,
			ResponseHandler rh)
			throws Throwable {

		Handle result = ((EJSWrapper) target).getHandle();

		OutputStream out0 = rh.createReply();

		// writeAbstractObject sends a reference for a remote handle and a value otherwise.
		Util.writeAbstractObject(out0,
				result);
		return out0;
	}

	private OutputStream J_copyToEJB(InputStream inStream,
			ResponseHandler rh)
			throws Throwable {
		// The whole table arrives as one Hashtable value and is handed to the target; the empty
		// reply confirms that the call completed.
		Hashtable table_ = (Hashtable) inStream.read_value(hashtableClass != null ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable")));
		target._copyToEJB(table_);

		OutputStream out = rh.createReply();

		return out;
	}

	private OutputStream J_copyFromEJB(InputStream inStream,
			ResponseHandler rh)
			throws Throwable {

		Hashtable result = target._copyFromEJB();

		org.omg.CORBA_2_3.portable.OutputStream out_ = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
		// The returned table is written as a single value, typed by the same cached Hashtable
		// class that J_copyToEJB reads with.
		out_.write_value(result,
				(hashtableClass != null ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable"))));
		return out_;
	}

	private OutputStream _get_description(InputStream inStream,
			ResponseHandler rh)
			throws Throwable {

		String result = target.getDescription();

		org.omg.CORBA_2_3.portable.OutputStream out_ = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
		// The getter and setter both move the description as a String value and share the cached
		// stringClass.
		out_.write_value(result,
				(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
		return out_;
	}

	private OutputStream _set_description(InputStream inStream,
			ResponseHandler rh)
			throws Throwable {
		String description_ = (String) inStream.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		target.setDescription(description_);

		OutputStream out = rh.createReply();

		return out;
	}

	public OutputStream _invoke(String opName,
			org.omg.CORBA.portable.InputStream _in,
			ResponseHandler rh)
			throws SystemException {
		try {
			InputStream in = (InputStream) _in;

			// A simple String hash.
			//
			switch (opName.charAt(5)) {

			case 'e': { // "remove"
				if (opName.equals("remove")) {
					return remove(in, rh);
				}

				break;
			}
			case 'n': { // "isIdentical"
				if (opName.equals("isIdentical")) {
					return isIdentical(in, rh);
				}

				break;
			}
			case 'd': { // "_get_description", "_set_description"
				if (opName.equals("_get_description")) {
					return _get_description(in, rh);
				}

				if (opName.equals("_set_description")) {
					return _set_description(in, rh);
				}

				break;
			}
			case 'E': { // "_get_EJBHome"
				if (opName.equals("_get_EJBHome")) {
					return _get_EJBHome(in, rh);
				}

				break;
			}
			case 'p': { // "_get_primaryKey"
				if (opName.equals("_get_primaryKey")) {
					return _get_primaryKey(in, rh);
				}

				break;
			}
			case 'h': { // "_get_handle"
				if (opName.equals("_get_handle")) {
					return _get_handle(in, rh);
				}

				break;
			}
			case 'y': { // "J_copyFromEJB", "J_copyToEJB"
				if (opName.equals("J_copyFromEJB")) {
					return J_copyFromEJB(in, rh);
				}

				if (opName.equals("J_copyToEJB")) {
					return J_copyToEJB(in, rh);
				}

				break;
			}
			}
			// Any name that no case accepts ends here.
			throw new org.omg.CORBA.BAD_OPERATION();
		} catch (SystemException ex) {
			// CORBA system exceptions pass through unchanged; every other Throwable is wrapped in
			// UnknownException.
			throw ex;
		} catch (Throwable ex) {
			throw new UnknownException(ex);
		}
	}

	public void setTarget(Remote target) {

		// The object passed in must be an EJSRemoteCMPRole_3b551ad0, or this cast throws
		// ClassCastException.
		this.target = (EJSRemoteCMPRole_3b551ad0) target;
	}

	public Remote getTarget() {
		return target;
	}

	/**
	 * ORB methods.
	 */
	public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
		// Installing a delegate records its ORB, and removing it clears orb, so deactivate only
		// disconnects a connected tie.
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
		// Connecting installs a delegate, and through _set_delegate that records the ORB.
		orb.connect(this);
	}
}
