/*
 * Serves remote IIOP requests for a single member view preference bean. _invoke routes by
 * operation name to handlers that read arguments, call the target and write a normal or exception
 * reply. Standard EJBObject operations go through the target viewed as the container's EJSWrapper,
 * while J_copyToEJB and J_copyFromEJB pass one Hashtable to or from the target in a single call.
 * setTarget must be called before requests arrive, and the orb field follows the attached delegate
 * so deactivate can disconnect.
 */
package com.ibm.commerce.user.objects;

import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteCMPMemberViewPreference_3e76efb0_Tie extends ObjectImpl implements Tie {
	private com.ibm.commerce.user.objects.EJSRemoteCMPMemberViewPreference_3e76efb0 target = null;
	private ORB orb = null;

	private static final String _type_ids[] =
		{
			"RMI:com.ibm.commerce.user.objects.MemberViewPreference:0000000000000000",
			"RMI:com.ibm.commerce.user.objimpl.MemberViewPreferenceBase:0000000000000000",
			"RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000",
			"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"};

	/**
	 * Used by both copy handlers, so the same Class object types the Hashtable going out and
	 * coming in.
	 */
	static Class hashtableClass;

	private org.omg.CORBA.portable.OutputStream J_copyFromEJB(
		InputStream in,
		ResponseHandler reply)
		throws Throwable {

		// The Hashtable is written whole as one value, so every entry in it must itself be
		// marshallable.
		java.util.Hashtable result = target._copyFromEJB();

		org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();

		out.write_value(
			result,
			( hashtableClass != null
				? hashtableClass
				: (hashtableClass = loadClass("java.util.Hashtable"))));

		return (org.omg.CORBA.portable.OutputStream) out;
	}

	private org.omg.CORBA.portable.OutputStream J_copyToEJB(
		InputStream in,
		ResponseHandler reply)
		throws Throwable {

		// The client's Hashtable is handed to the target as read; the reply only signals success.
		java.util.Hashtable copy =
			(java.util.Hashtable) in.read_value(
				( hashtableClass != null
					? hashtableClass
					: (hashtableClass = loadClass("java.util.Hashtable"))));

		target._copyToEJB(copy);

		OutputStream _out = reply.createReply();
		return _out;
	}

	private org.omg.CORBA.portable.OutputStream _get_EJBHome(
		InputStream in,
		ResponseHandler reply)
		throws Throwable {

		javax.ejb.EJBHome result =
			((com.ibm.ejs.container.EJSWrapper) target).getEJBHome();

		org.omg.CORBA.portable.OutputStream out = reply.createReply();

		Util.writeRemoteObject(out, result);
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _get_handle(
		InputStream in,
		ResponseHandler reply)
		throws Throwable {

		javax.ejb.Handle result =
			((com.ibm.ejs.container.EJSWrapper) target).getHandle();

		org.omg.CORBA.portable.OutputStream out = reply.createReply();

		Util.writeAbstractObject(out, result);
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _get_primaryKey(
		InputStream in,
		ResponseHandler reply)
		throws Throwable {

		// The key's declared type is Object, so it goes out as a CORBA any, matching how the home
		// reads keys for remove.
		java.lang.Object result =
			((com.ibm.ejs.container.EJSWrapper) target).getPrimaryKey();

		org.omg.CORBA.portable.OutputStream out = reply.createReply();

		Util.writeAny(out, result);
		return out;
	}

	/**
	 * Type IDs accessor
	 */
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Dispatches methods to the implementation
	 */
	public org
		.omg
		.CORBA
		.portable
		.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply)
		throws SystemException {

		try {
			InputStream in = (InputStream) _in;

			// Index 5 tells apart every name handled here: "_get_handle" has 'h' there and
			// "remove" has 'e'. Both copy names have 'y', so both are compared. A name shorter
			// than six characters throws StringIndexOutOfBoundsException, which the catch below
			// turns into UnknownException rather than BAD_OPERATION.
			switch (method.charAt(5)) {
			case 69 : // 'E'
				if (method.equals("_get_EJBHome")) {
					return _get_EJBHome(in, reply);
				}
				;
				break;
			case 101 : // 'e'
				if (method.equals("remove")) {
					return remove(in, reply);
				}
				;
				break;
			case 104 : // 'h'
				if (method.equals("_get_handle")) {
					return _get_handle(in, reply);
				}
				;
				break;
			case 110 : // 'n'
				if (method.equals("isIdentical")) {
					return isIdentical(in, reply);
				}
				;
				break;
			case 112 : // 'p'
				if (method.equals("_get_primaryKey")) {
					return _get_primaryKey(in, reply);
				}
				;
				break;
			case 121 : // 'y'
				if (method.equals("J_copyToEJB")) {
					return J_copyToEJB(in, reply);
				}
				;
				if (method.equals("J_copyFromEJB")) {
					return J_copyFromEJB(in, reply);
				}
				;
				break;
			}
		} catch (SystemException ex) {
			throw ex;
		}
		catch (Throwable ex) {
			throw new UnknownException(ex);
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	// keeps the ORB reference in step with the attached delegate
	public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
		super._set_delegate(delegate);
		if (delegate != null) {
			orb = _orb();

		} else {
			orb = null;
		}
	}

	/**
	 * Fills the static Class caches; a missing class surfaces as NoClassDefFoundError, which
	 * _invoke wraps as UnknownException.
	 */
	static java.lang.Class loadClass(java.lang.String name) {

		try {
			return java.lang.Class.forName(name);
		} catch (java.lang.ClassNotFoundException ex) {
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}

	// disconnects from the ORB if currently connected
	public void deactivate() {

		// Clearing the delegate resets orb to null through _set_delegate, so repeated calls do
		// nothing.
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	// required by Tie 
	public java.rmi.Remote getTarget() {
		return target;
	}

	static Class ejbObjectClass;

	private org.omg.CORBA.portable.OutputStream isIdentical(
		InputStream in,
		ResponseHandler reply)
		throws Throwable {

		// The argument is read as an object reference typed as EJBObject; the comparison is left
		// to the container wrapper, and only the boolean goes back.
		javax.ejb.EJBObject obj =
			(javax.ejb.EJBObject) in.read_Object(
				( ejbObjectClass != null
					? ejbObjectClass
					: (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));

		boolean result = ((com.ibm.ejs.container.EJSWrapper) target).isIdentical(obj);

		org.omg.CORBA.portable.OutputStream out = reply.createReply();

		out.write_boolean(result);
		return out;
	}

	// required by Tie 
	public org.omg.CORBA.ORB orb() {
		return _orb();
	}

	// required by Tie 
	public void orb(org.omg.CORBA.ORB o) {
		o.connect(this);
	}

	static Class removeExceptionClass;

	private org.omg.CORBA.portable.OutputStream remove(
		InputStream in,
		ResponseHandler reply)
		throws Throwable {

		// Takes no arguments; a RemoveException becomes an exception reply with its repository id,
		// while any other failure reaches _invoke.
		try {
			((com.ibm.ejs.container.EJSWrapper) target).remove();
		} catch (javax.ejb.RemoveException ex) {
			String exText = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(exText);
			_out.write_value(
				ex,
				( removeExceptionClass != null
					? removeExceptionClass
					: (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
			return _out;
		}

		org.omg.CORBA.portable.OutputStream out = reply.createReply();
		return out;
	}

	// required by Tie 
	public void setTarget(java.rmi.Remote target) {
		// Narrows to the concrete wrapper class; any other Remote throws ClassCastException here.
		this.target = (com.ibm.commerce.user.objects.EJSRemoteCMPMemberViewPreference_3e76efb0) target;
	}

	// required by Tie 
	public org.omg.CORBA.Object thisObject() {
		return (org.omg.CORBA.Object) this;
	}
}
