/*
 * Serves CORBA/RMI-IIOP requests for a single member-role bean object. _invoke picks a handler by
 * operation name; the handler reads any arguments, calls the target and writes a normal or
 * exception reply. Most handlers reach the standard bean-object operations through EJSWrapper. The
 * copy-helper operations call the target's _copyToEJB and _copyFromEJB to move field values as a
 * Hashtable. setTarget must run before requests arrive, and the orb field follows the delegate so
 * that deactivate knows whether to disconnect.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSWrapper;

import java.rmi.Remote;

import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;

public class _EJSRemoteCMPMemberRole_9464cf72_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl
        implements javax.rmi.CORBA.Tie {
	
	/**
	 * Typed as the bean wrapper so the copy helpers can call it directly; the other handlers cast
	 * it to EJSWrapper.
	 */
	private EJSRemoteCMPMemberRole_9464cf72 target = null;
	private ORB orb = null;
	
	private static final String _type_ids[] = {
		"RMI:com.ibm.commerce.user.objects.MemberRole:0000000000000000",
		"RMI:com.ibm.commerce.user.objimpl.MemberRoleBase:0000000000000000",
		"RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000",
		"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
		"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000", };
	
	public void setTarget(Remote target) {
		this.target = (EJSRemoteCMPMemberRole_9464cf72)target;
	}
	
	public Remote getTarget() {
		return target;
	}
	
	public org.omg.CORBA.Object thisObject() {
		return this;
	}
	
	/**
	 * Acts only when connected; clearing the delegate also resets the orb field through
	 * _set_delegate.
	 */
	public void deactivate() {
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}
	
	public ORB orb() {
		return _orb();
	}
	
	public void orb(ORB orb) {
		orb.connect(this);
	}
	
	/**
	 * Keeps the orb field in step with the delegate, which deactivate depends on.
	 */
	public void _set_delegate(Delegate delegate) {
		super._set_delegate(delegate);
		if (delegate != null)
			orb = _orb();
		else
			orb = null;
	}
	
	/**
	 * A missing class becomes NoClassDefFoundError, reported by _invoke as UnknownException.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
	
	public String[] _ids() {
		return _type_ids;
	}
	
	/**
	 * System exceptions pass through unchanged, and anything else is wrapped as UnknownException.
	 * A name shorter than six characters makes charAt(5) throw, which is reported the same way.
	 */
	public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in,
								ResponseHandler reply) throws SystemException {
		try {
			InputStream in = (InputStream)_in;
			// pre-select by the sixth character, then match the exact operation name
			switch (method.charAt(5)) {
				case 'E': {
					if (method.equals("_get_EJBHome")) {
						return _get_EJBHome(in, reply);
					}
				}
				case 'y': {
					if (method.equals("J_copyToEJB")) {
						return J_copyToEJB(in, reply);
					}
					if (method.equals("J_copyFromEJB")) {
						return J_copyFromEJB(in, reply);
					}
				}
				case 'e': {
					if (method.equals("remove")) {
						return remove(in, reply);
					}
				}
				case 'n': {
					if (method.equals("isIdentical")) {
						return isIdentical(in, reply);
					}
				}
				case 'h': {
					if (method.equals("_get_handle")) {
						return _get_handle(in, reply);
					}
				}
				case 'p': {
					if (method.equals("_get_primaryKey")) {
						return _get_primaryKey(in, reply);
					}
				}
			}
			throw new BAD_OPERATION();
		}
		catch (SystemException ex) {
			throw ex;
		}
		catch (Throwable ex) {
			throw new UnknownException(ex);
		}
	}
	
	/**
	 * Reads a Hashtable value and hands it to the bean; the reply carries no data.
	 */
	private OutputStream J_copyToEJB(InputStream _in, ResponseHandler handler) throws Throwable {
		java.util.Hashtable arg;
		arg = (java.util.Hashtable)_in.read_value(hashtableClass != null ? hashtableClass
																		: (hashtableClass = classForName("java.util.Hashtable")));
		target._copyToEJB((java.util.Hashtable)arg);
		return handler.createReply();
	}
	
	static Class hashtableClass;
	static Class removeExceptionClass;
	/**
	 * Sends the bean's current values back as a Hashtable written as a value.
	 */
	private OutputStream J_copyFromEJB(InputStream _in, ResponseHandler handler) throws Throwable {
		Object ret = null;
		ret = target._copyFromEJB();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler
																							  .createReply();
		out.write_value((java.io.Serializable)ret, hashtableClass != null ? hashtableClass
																		 : (hashtableClass = classForName("java.util.Hashtable")));
		return out;
	}
	
	static Class ejbObjectClass;
	/**
	 * Reads no arguments; the home is sent as a remote object reference.
	 */
	private OutputStream _get_EJBHome(InputStream _in, ResponseHandler handler) throws Throwable {
		Object ret = null;
		ret = ((EJSWrapper)target).getEJBHome();
		OutputStream out = handler.createReply();
		Util.writeRemoteObject(out, ret);
		return out;
	}
	
	/**
	 * Reads the other bean as an object reference, compares identity through the wrapper and
	 * replies with one boolean.
	 */
	private OutputStream isIdentical(InputStream _in, ResponseHandler handler) throws Throwable {
		Object arg;
		boolean ret;
		arg = (javax.ejb.EJBObject)_in.read_Object(ejbObjectClass != null ? ejbObjectClass
																		 : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
		ret = ((EJSWrapper)target).isIdentical(((javax.ejb.EJBObject)arg));
		OutputStream out = handler.createReply();
		out.write_boolean(ret);
		return out;
	}
	
	/**
	 * The key's type is not fixed, so it is written as a CORBA any, and the reader must use
	 * readAny.
	 */
	private OutputStream _get_primaryKey(InputStream _in, ResponseHandler handler) throws Throwable {
		java.lang.Object ret;
		ret = ((EJSWrapper)target).getPrimaryKey();
		OutputStream out = handler.createReply();
		Util.writeAny(out, ret);
		return out;
	}
	
	private OutputStream _get_handle(InputStream _in, ResponseHandler handler) throws Throwable {
		Object ret = null;
		ret = ((EJSWrapper)target).getHandle();
		OutputStream out = handler.createReply();
		Util.writeAbstractObject(out, ret);
		return out;
	}
	
	/**
	 * Reads no arguments. A RemoveException is sent as an exception reply with its repository id
	 * first, and success returns an empty reply.
	 */
	private OutputStream remove(InputStream _in, ResponseHandler handler) throws Throwable {
		try {
			((EJSWrapper)target).remove();
		}
		catch (RemoveException ex) {
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler
																								  .createExceptionReply();
			out.write_string(id);
			out.write_value(ex, removeExceptionClass != null ? removeExceptionClass
															: (removeExceptionClass = classForName("javax.ejb.RemoveException")));
			return out;
		}
		return handler.createReply();
	}
}
