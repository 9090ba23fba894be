/*
 * Serves CORBA/RMI-IIOP requests for the member-role home. It reads arguments from the request
 * stream, calls the matching method on the target home and writes either a normal or an exception
 * reply. The ORB calls _invoke with an operation name, which selects one private handler; each
 * handler reads its arguments in a fixed order, casts the target to
 * EJSRemoteCMPMemberRoleHome_9464cf72 and writes the result. setTarget must run before any request
 * is dispatched. Connecting installs a delegate, which records the ORB that deactivate later uses.
 * Class objects used for marshalling are looked up once and cached in static fields shared by all
 * instances.
 */
package com.ibm.commerce.user.objects;

import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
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

public class _EJSRemoteCMPMemberRoleHome_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl
        implements javax.rmi.CORBA.Tie {
	
	/**
	 * Home that every handler forwards to; it stays null until setTarget, so a request before that
	 * fails inside a handler and reaches the caller as UnknownException.
	 */
	private EJSRemoteCMPMemberRoleHome target = null;
	/**
	 * Tracks whether the tie is connected: it is set from _orb() when a delegate is installed and
	 * cleared when the delegate is removed, so deactivate can tell whether there is anything to
	 * disconnect.
	 */
	private ORB orb = null;
	
	/**
	 * Repository ids returned by _ids, naming the remote interfaces this servant answers for.
	 */
	private static final String _type_ids[] = {
		"RMI:com.ibm.commerce.user.objects.MemberRoleHome:0000000000000000",
		"RMI:com.ibm.commerce.user.objimpl.MemberRoleHomeBase:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000",
		"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
		"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000", };
	
	/**
	 * Narrows to EJSRemoteCMPMemberRoleHome here, so a remote of another type fails with
	 * ClassCastException at set time; the handlers narrow further to the _9464cf72 subtype on each
	 * call.
	 */
	public void setTarget(Remote target) {
		this.target = (EJSRemoteCMPMemberRoleHome)target;
	}
	
	public Remote getTarget() {
		return target;
	}
	
	public org.omg.CORBA.Object thisObject() {
		return this;
	}
	
	/**
	 * Does nothing if never connected; otherwise it disconnects from the ORB and clears the
	 * delegate, which through _set_delegate also resets the orb field to null.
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
	
	/**
	 * The parameter is not stored here; the orb field is filled only when the ORB installs a
	 * delegate through _set_delegate.
	 */
	public void orb(ORB orb) {
		orb.connect(this);
	}
	
	/**
	 * Overridden to keep the orb field in step with the delegate, since deactivate relies on that
	 * field.
	 */
	public void _set_delegate(Delegate delegate) {
		super._set_delegate(delegate);
		if (delegate != null)
			orb = _orb();
		else
			orb = null;
	}
	
	/**
	 * Resolves a class by name for the lazy caches below; a missing class becomes
	 * NoClassDefFoundError, which _invoke reports to the caller as UnknownException.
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
	 * Dispatches one incoming request by operation name. CORBA system exceptions pass through
	 * unchanged, while any other Throwable, including runtime errors from the target, is wrapped
	 * in UnknownException. Application exceptions declared by the home are not thrown here,
	 * because the handlers turn them into exception replies.
	 */
	public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in,
								ResponseHandler reply) throws SystemException {
		try {
			InputStream in = (InputStream)_in;
			// pre-select by name length, then match the exact operation name
			switch (method.length()) {
				case 6:
					if (method.equals("create")) {
						return create(in, reply);
					}
				case 14:
					if (method.equals("findByMemberId")) {
						return findByMemberId(in, reply);
					}
				case 15: {
					if (method.equals("_get_homeHandle")) {
						return _get_homeHandle(in, reply);
					}
				}
				case 16: {
					if (method.equals("findByPrimaryKey")) {
						return findByPrimaryKey(in, reply);
					}
					if (method.equals("_get_EJBMetaData")) {
						return _get_EJBMetaData(in, reply);
					}
				}
				case 20: {
					if (method.equals("findByMemberIdRoleId")) {
						return findByMemberIdRoleId(in, reply);
					}
				}
				case 23: {
					if (method.equals("findByRoleIdOrgEntityId")) {
						return findByRoleIdOrgEntityId(in, reply);
					}
				}
				case 24: {
					if (method.equals("remove__javax_ejb_Handle")) {
						return remove__javax_ejb_Handle(in, reply);
					}
					if (method.equals("remove__java_lang_Object")) {
						return remove__java_lang_Object(in, reply);
					}
				}
				case 25: {
					if (method.equals("findByMemberIdOrgEntityId")) {
						return findByMemberIdOrgEntityId(in, reply);
					}
				}
				case 31: {
					if (method.equals("findByMemberIdRoleIdOrgEntityId")) {
						return findByMemberIdRoleIdOrgEntityId(in, reply);
					}
				}
			}
			// Reached for any unknown name, including one whose length is listed above.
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
	 * Reads a Long, an Integer and a Long in the order the client wrote them; reading in another
	 * order would misread the stream. On success the new bean is sent back as a remote object
	 * reference.
	 */
	private OutputStream create(InputStream _in, ResponseHandler handler) throws Throwable {
		Object ret = null;
		Object arg;
		Object arg2;
		Object arg3;
		arg = _in.read_value(longClass != null ? longClass
											  : (longClass = classForName("java.lang.Long")));
		arg2 = _in.read_value(integerClass != null ? integerClass
												  : (integerClass = classForName("java.lang.Integer")));
		arg3 = _in.read_value(longClass != null ? longClass
											  : (longClass = classForName("java.lang.Long")));
		try {
			ret = ((EJSRemoteCMPMemberRoleHome_9464cf72)target).create((java.lang.Long)arg, (java.lang.Integer)arg2, (java.lang.Long)arg3);
		}
		catch (CreateException ex) {
			String id = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler
																								  .createExceptionReply();
			out.write_string(id);
			out.write_value(ex, createExceptionClass != null ? createExceptionClass
															: (createExceptionClass = classForName("javax.ejb.CreateException")));
			return out;
		}
		OutputStream out = handler.createReply();
		Util.writeRemoteObject(out, ret);
		return out;
	}
	
	/**
	 * Lazily filled Class caches shared by all handlers; a null field means the lookup has not
	 * happened yet.
	 */
	static Class longClass;
	static Class integerClass;
	static Class createExceptionClass;
	/**
	 * Multi-row finders such as this one send their result as a serialized java.util.Enumeration
	 * value rather than as an object reference; a FinderException becomes an exception reply.
	 */
	private OutputStream findByMemberId(InputStream _in, ResponseHandler handler) throws Throwable {
		Object ret = null;
		Object arg;
		arg = _in.read_value(longClass != null ? longClass
											  : (longClass = classForName("java.lang.Long")));
		try {
			ret = ((EJSRemoteCMPMemberRoleHome_9464cf72)target).findByMemberId((java.lang.Long)arg);
		}
		catch (FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler
																								  .createExceptionReply();
			out.write_string(id);
			out.write_value(ex, finderExceptionClass != null ? finderExceptionClass
															: (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler
																							  .createReply();
		out.write_value((java.io.Serializable)ret, enumerationClass != null ? enumerationClass
																		   : (enumerationClass = classForName("java.util.Enumeration")));
		return out;
	}
	
	static Class finderExceptionClass;
	static Class enumerationClass;
	/**
	 * Reads the member id and then the org entity id, both as Long, and returns the matches as an
	 * Enumeration value.
	 */
	private OutputStream findByMemberIdOrgEntityId(InputStream _in, ResponseHandler handler)
			throws Throwable {
		Object ret = null;
		Object arg;
		Object arg2;
		arg = _in.read_value(longClass != null ? longClass
											  : (longClass = classForName("java.lang.Long")));
		arg2 = _in.read_value(longClass != null ? longClass
											  : (longClass = classForName("java.lang.Long")));
		try {
			ret = ((EJSRemoteCMPMemberRoleHome_9464cf72)target).findByMemberIdOrgEntityId((java.lang.Long)arg, (java.lang.Long)arg2);
		}
		catch (FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler
																								  .createExceptionReply();
			out.write_string(id);
			out.write_value(ex, finderExceptionClass != null ? finderExceptionClass
															: (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler
																							  .createReply();
		out.write_value((java.io.Serializable)ret, enumerationClass != null ? enumerationClass
																		   : (enumerationClass = classForName("java.util.Enumeration")));
		return out;
	}
	
	/**
	 * Reads a Long member id and then an Integer role id; argument order and types must match what
	 * the client wrote.
	 */
	private OutputStream findByMemberIdRoleId(InputStream _in, ResponseHandler handler)
			throws Throwable {
		Object ret = null;
		Object arg;
		Object arg2;
		arg = _in.read_value(longClass != null ? longClass
											  : (longClass = classForName("java.lang.Long")));
		arg2 = _in.read_value(integerClass != null ? integerClass
												  : (integerClass = classForName("java.lang.Integer")));
		try {
			ret = ((EJSRemoteCMPMemberRoleHome_9464cf72)target).findByMemberIdRoleId((java.lang.Long)arg, (java.lang.Integer)arg2);
		}
		catch (FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler
																								  .createExceptionReply();
			out.write_string(id);
			out.write_value(ex, finderExceptionClass != null ? finderExceptionClass
															: (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler
																							  .createReply();
		out.write_value((java.io.Serializable)ret, enumerationClass != null ? enumerationClass
																		   : (enumerationClass = classForName("java.util.Enumeration")));
		return out;
	}
	
	/**
	 * Unlike the other multi-key finders, this returns a single remote object reference, so the
	 * reply is written with writeRemoteObject instead of as an Enumeration value.
	 */
	private OutputStream findByMemberIdRoleIdOrgEntityId(InputStream _in, ResponseHandler handler)
			throws Throwable {
		Object ret = null;
		Object arg;
		Object arg2;
		Object arg3;
		arg = _in.read_value(longClass != null ? longClass
											  : (longClass = classForName("java.lang.Long")));
		arg2 = _in.read_value(integerClass != null ? integerClass
												  : (integerClass = classForName("java.lang.Integer")));
		arg3 = _in.read_value(longClass != null ? longClass
											  : (longClass = classForName("java.lang.Long")));
		try {
			ret = ((EJSRemoteCMPMemberRoleHome_9464cf72)target).findByMemberIdRoleIdOrgEntityId((java.lang.Long)arg,
														 (java.lang.Integer)arg2, (java.lang.Long)arg3);
		}
		catch (FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler
																								  .createExceptionReply();
			out.write_string(id);
			out.write_value(ex, finderExceptionClass != null ? finderExceptionClass
															: (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return out;
		}
		OutputStream out = handler.createReply();
		Util.writeRemoteObject(out, ret);
		return out;
	}
	
	/**
	 * Reads the key as a MemberRoleKey value and returns one remote object reference, or a
	 * FinderException reply.
	 */
	private OutputStream findByPrimaryKey(InputStream _in, ResponseHandler handler)
			throws Throwable {
		Object ret = null;
		Object arg;
		arg = _in.read_value(memberRoleKeyClass != null ? memberRoleKeyClass
													   : (memberRoleKeyClass = classForName("com.ibm.commerce.user.objects.MemberRoleKey")));
		try {
			ret = ((EJSRemoteCMPMemberRoleHome_9464cf72)target).findByPrimaryKey((com.ibm.commerce.user.objects.MemberRoleKey)arg);
		}
		catch (FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler
																								  .createExceptionReply();
			out.write_string(id);
			out.write_value(ex, finderExceptionClass != null ? finderExceptionClass
															: (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return out;
		}
		OutputStream out = handler.createReply();
		Util.writeRemoteObject(out, ret);
		return out;
	}
	
	static Class memberRoleKeyClass;
	/**
	 * The Integer role id comes first here, then the Long org entity id, the reverse of the other
	 * finders' type order.
	 */
	private OutputStream findByRoleIdOrgEntityId(InputStream _in, ResponseHandler handler)
			throws Throwable {
		Object ret = null;
		Object arg;
		Object arg2;
		arg = _in.read_value(integerClass != null ? integerClass
												  : (integerClass = classForName("java.lang.Integer")));
		arg2 = _in.read_value(longClass != null ? longClass
											  : (longClass = classForName("java.lang.Long")));
		try {
			ret = ((EJSRemoteCMPMemberRoleHome_9464cf72)target).findByRoleIdOrgEntityId((java.lang.Integer)arg, (java.lang.Long)arg2);
		}
		catch (FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler
																								  .createExceptionReply();
			out.write_string(id);
			out.write_value(ex, finderExceptionClass != null ? finderExceptionClass
															: (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler
																							  .createReply();
		out.write_value((java.io.Serializable)ret, enumerationClass != null ? enumerationClass
																		   : (enumerationClass = classForName("java.util.Enumeration")));
		return out;
	}
	
	/**
	 * Reads no arguments; the metadata is sent as a serializable value typed as
	 * javax.ejb.EJBMetaData.
	 */
	private OutputStream _get_EJBMetaData(InputStream _in, ResponseHandler handler) throws Throwable {
		Object ret = null;
		ret = ((EJSRemoteCMPMemberRoleHome_9464cf72)target).getEJBMetaData();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler
																							  .createReply();
		out.write_value((java.io.Serializable)ret, ejbMetaDataClass != null ? ejbMetaDataClass
																		   : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
		return out;
	}
	
	static Class handleClass;
	static Class removeExceptionClass;
	static Class ejbMetaDataClass;
	/**
	 * The home handle is written as an abstract interface, so it goes out as a reference or as a
	 * value depending on the object the target returns.
	 */
	private OutputStream _get_homeHandle(InputStream _in, ResponseHandler handler) throws Throwable {
		Object ret = null;
		ret = ((EJSRemoteCMPMemberRoleHome_9464cf72)target).getHomeHandle();
		OutputStream out = handler.createReply();
		Util.writeAbstractObject(out, ret);
		return out;
	}
	
	/**
	 * Reads the primary key as a CORBA any, since its type is only known at run time. Sends an
	 * empty reply on success or a RemoveException reply on failure.
	 */
	private OutputStream remove__java_lang_Object(InputStream _in, ResponseHandler handler)
			throws Throwable {
		java.lang.Object arg;
		arg = (java.lang.Object)Util.readAny(_in);
		try {
			((EJSRemoteCMPMemberRoleHome_9464cf72)target).remove(arg);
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
	
	/**
	 * Reads the handle as an abstract interface, the same form _get_homeHandle uses to write one.
	 */
	private OutputStream remove__javax_ejb_Handle(InputStream _in, ResponseHandler handler)
			throws Throwable {
		javax.ejb.Handle arg;
		arg = (javax.ejb.Handle)_in.read_abstract_interface(handleClass != null ? handleClass
																			   : (handleClass = classForName("javax.ejb.Handle")));
		try {
			((EJSRemoteCMPMemberRoleHome_9464cf72)target).remove(arg);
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
