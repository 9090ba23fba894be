/*
 * Serves remote IIOP requests for the member view preference home. _invoke picks a handler by
 * operation name. The handler reads its arguments from the CORBA input stream, calls the home
 * target, and writes either a normal reply or an exception reply carrying the caught exception's
 * repository id. setTarget must supply the target before requests arrive, and the orb field
 * follows whatever delegate _set_delegate attaches, which is what deactivate uses to disconnect.
 * Class objects used to marshal values are looked up by name once and cached in static fields that
 * the handlers share.
 */
package com.ibm.commerce.user.objects;

import java.io.Serializable;

import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteCMPMemberViewPreferenceHome_Tie extends ObjectImpl implements Tie {
	/**
	 * Filled by setTarget; each handler casts it to the concrete home class before calling it, so
	 * a target of another type fails inside the handler and reaches the client as an
	 * UnknownException from _invoke.
	 */
	private com.ibm.commerce.user.objects.EJSRemoteCMPMemberViewPreferenceHome target = null;
	/**
	 * Written only by _set_delegate; while it is non-null, deactivate has a connection to drop.
	 */
	private ORB orb = null;

	/**
	 * Repository ids reported by _ids, naming the remote interfaces a client may narrow this
	 * servant to.
	 */
	private static final String _type_ids[] =
		{
			"RMI:com.ibm.commerce.user.objects.MemberViewPreferenceHome:0000000000000000",
			"RMI:com.ibm.commerce.user.objimpl.MemberViewPreferenceHomeBase:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000",
			"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"};

	/**
	 * Lazily filled cache, like the other static Class fields; two concurrent first calls may both
	 * run loadClass, and both store the same Class object.
	 */
	static Class ejbMetaDataClass;

	/**
	 * Reads nothing from the stream; the metadata is cast to Serializable and written as a value
	 * typed as EJBMetaData, so a non-serializable result throws before any reply is written.
	 */
	private org.omg.CORBA.portable.OutputStream _get_EJBMetaData(
		InputStream in,
		ResponseHandler reply)
		throws Throwable {

		javax.ejb.EJBMetaData result =
			((com.ibm.commerce.user.objects.EJSRemoteCMPMemberViewPreferenceHome_3e76efb0) target).getEJBMetaData();

		org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();

		out.write_value(
			(Serializable) result,
			ejbMetaDataClass != null
				? ejbMetaDataClass
				: (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));

		return (org.omg.CORBA.portable.OutputStream) out;
	}

	private org.omg.CORBA.portable.OutputStream _get_homeHandle(
		InputStream in,
		ResponseHandler reply)
		throws Throwable {

		javax.ejb.HomeHandle result =
			((com.ibm.commerce.user.objects.EJSRemoteCMPMemberViewPreferenceHome_3e76efb0) target).getHomeHandle();

		org.omg.CORBA.portable.OutputStream out = reply.createReply();

		// writeAbstractObject sends the handle either as a remote reference or as a serialized
		// value, depending on what the handle object is.
		Util.writeAbstractObject(out, result);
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

		// SystemException passes through unchanged, and any other Throwable, including cast or
		// unmarshalling failures in a handler, is wrapped in UnknownException; a name matching no
		// handler falls out of the switch to BAD_OPERATION.
		try {
			InputStream in = (InputStream) _in;

			// Switching on length first cuts down the string comparisons: "create" has length 6
			// and is compared once, while length 16 is shared by findByPrimaryKey and
			// _get_EJBMetaData, so both names are tried in turn.
			switch (method.length()) {
			case 6 : // 'create'
				if (method.equals("create")) {
					return create(in, reply);
				}
				;
				break;
			case 15 : // '_get_homeHandle'
				if (method.equals("_get_homeHandle")) {
					return _get_homeHandle(in, reply);
				}
				;
				break;
			case 16 : // '_get_EJBMetaData'   'findByPrimaryKey'
				if (method.equals("findByPrimaryKey")) {
					return findByPrimaryKey(in, reply);
				}
				;
				if (method.equals("_get_EJBMetaData")) {
					return _get_EJBMetaData(in, reply);
				}
				;
				break;
			// The two remove overloads are told apart only by their mangled names, which carry the
			// parameter type.
			case 24 : // 'remove__java_lang_Object'   'remove__javax_ejb_Handle'
				if (method.equals("remove__javax_ejb_Handle")) {
					return remove__javax_ejb_Handle(in, reply);
				}
				;
				if (method.equals("remove__java_lang_Object")) {
					return remove__java_lang_Object(in, reply);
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
	 * Fills the static Class caches for every handler; a missing class becomes
	 * NoClassDefFoundError, which _invoke then wraps as UnknownException.
	 */
	static java.lang.Class loadClass(java.lang.String name) {

		try {
			return java.lang.Class.forName(name);
		} catch (java.lang.ClassNotFoundException ex) {
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}

	static Class longClass;
	static Class stringClass;
	static Class namingExceptionClass;
	static Class createExceptionClass;
	static Class finderExceptionClass;

	/**
	 * memberId is read before objType; the order must match the order in which the client wrote
	 * them.
	 */
	private org.omg.CORBA.portable.OutputStream create(InputStream in, ResponseHandler reply) throws Throwable {

		java.lang.Long _memberId =
			(java.lang.Long) in.read_value(
				( longClass
					!= null
					? longClass
					: (longClass =
						loadClass("java.lang.Long"))));
		java.lang.String _objType =
			(java.lang.String) in.read_value(
				( stringClass
					!= null
					? stringClass
					: (stringClass =
						loadClass("java.lang.String"))));
		MemberViewPreference result;
		try {
			//create  call
			result =
				((EJSRemoteCMPMemberViewPreferenceHome_3e76efb0) target)
					.create(
					_memberId,
					_objType);
		}
		catch (javax.naming.NamingException ex) {
			// Each declared checked exception gets an exception reply: first the repository id
			// string, then the exception itself as a value, so the client side can match the id
			// and rebuild the exception. Anything else escapes to _invoke.
			String exText = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(exText);
			_out.write_value(
				ex,
				( namingExceptionClass != null
					? namingExceptionClass
					: (namingExceptionClass = loadClass("javax.naming.NamingException"))));
			return _out;
		} catch (javax.ejb.CreateException ex) {
			String exText = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(exText);
			_out.write_value(
				ex,
				( createExceptionClass != null
					? createExceptionClass
					: (createExceptionClass = loadClass("javax.ejb.CreateException"))));
			return _out;
		} catch (javax.ejb.FinderException ex) {
			String exText = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(exText);
			_out.write_value(
				ex,
				( finderExceptionClass != null
					? finderExceptionClass
					: (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
			return _out;
		}

		// On success the created bean goes back as a remote reference.
		OutputStream out = reply.createReply();

		Util.writeRemoteObject(out, result);
		return out;
	}

	// disconnects from the ORB if currently connected
	public void deactivate() {

		// Clearing the delegate also resets orb to null through _set_delegate, so a second call
		// does nothing.
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	static Class memberViewPreferenceKeyClass;

	/**
	 * Reads the key as a MemberViewPreferenceKey value and returns the found bean as a remote
	 * reference; only FinderException is turned into an exception reply here.
	 */
	private org.omg.CORBA.portable.OutputStream findByPrimaryKey(InputStream in, ResponseHandler reply) throws Throwable {

		MemberViewPreferenceKey primaryKey =
			(MemberViewPreferenceKey) in.read_value(
				(
					memberViewPreferenceKeyClass != null
						? memberViewPreferenceKeyClass
						: (memberViewPreferenceKeyClass = loadClass("com.ibm.commerce.user.objects.MemberViewPreferenceKey"))));

		MemberViewPreference result;
		try {
			result = ((EJSRemoteCMPMemberViewPreferenceHome_3e76efb0) target).findByPrimaryKey(primaryKey);
		} catch (javax.ejb.FinderException ex) {
			String exText = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(exText);
			_out.write_value(
				ex,
				( finderExceptionClass != null
					? finderExceptionClass
					: (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
			return _out;
		}

		OutputStream out = reply.createReply();

		Util.writeRemoteObject(out, result);
		return out;
	}

	// required by Tie 
	public java.rmi.Remote getTarget() {
		return target;
	}

	// required by Tie 
	public org.omg.CORBA.ORB orb() {
		return _orb();
	}

	// required by Tie 
	public void orb(org.omg.CORBA.ORB o) {
		// Connecting lets the ORB attach a delegate, and _set_delegate then records the ORB for
		// deactivate.
		o.connect(this);
	}

	static Class removeExceptionClass;

	private org.omg.CORBA.portable.OutputStream remove__java_lang_Object(InputStream in, ResponseHandler reply) throws Throwable {

		// The key's declared type is Object, so it arrives as a CORBA any; on success the reply
		// carries no data.
		Object primaryKey = Util.readAny(in);

		try {
			((EJSRemoteCMPMemberViewPreferenceHome_3e76efb0) target).remove(primaryKey);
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

		OutputStream out = (OutputStream) reply.createReply();
		return out;
	}

	static Class handleClass;

	private org.omg.CORBA.portable.OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler reply) throws Throwable {

		// Handle is read as an abstract interface, so it may arrive as a reference or a value;
		// despite the variable name it is passed to the Handle overload of remove.
		javax.ejb.Handle primaryKey =
			(javax.ejb.Handle) in.read_abstract_interface(
				( handleClass != null ? handleClass : ( handleClass = loadClass("javax.ejb.Handle"))));

		try {
			((EJSRemoteCMPMemberViewPreferenceHome_3e76efb0) target).remove(primaryKey);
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

		OutputStream out = reply.createReply();
		return out;
	}

	// required by Tie 
	public void setTarget(java.rmi.Remote target) {
		// Narrows to the home class; any other Remote throws ClassCastException here.
		this.target = (com.ibm.commerce.user.objects.EJSRemoteCMPMemberViewPreferenceHome) target;
	}

	// required by Tie 
	public org.omg.CORBA.Object thisObject() {
		return (org.omg.CORBA.Object) this;
	}
}
