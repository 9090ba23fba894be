/*
 * Acts as the server-side dispatcher for an EJB home reached over IIOP. The ORB hands each request
 * to _invoke, which picks a private handler by operation name. Each handler reads the arguments
 * from the request stream in order, calls the matching create, finder, remove or getter on the
 * target home, and writes either the result or a declared checked exception into a reply stream.
 * The target must be installed with setTarget before requests arrive, and the ORB field is filled
 * only through _set_delegate, which deactivate later relies on. Class objects used for value
 * marshalling are looked up by name once and cached in static fields that all handlers share.
 */
package com.ibm.commerce.user.objects;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.HomeHandle;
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

public class _EJSRemoteCMPMemberAttributeFloatValueHome_Tie extends ObjectImpl
		implements Tie {

	/**
	 * Every handler casts this to the EJSRemoteCMPMemberAttributeFloatValueHome_3c1b63da type
	 * before calling it. It stays null until setTarget runs, so a request that arrives earlier
	 * fails with a NullPointerException, which _invoke turns into an UnknownException.
	 */
	private EJSRemoteCMPMemberAttributeFloatValueHome target = null;
	/**
	 * Set and cleared only by _set_delegate. deactivate treats a non-null value as meaning "still
	 * connected".
	 */
	private ORB orb = null;

	/**
	 * These repository ids are returned by _ids and start with the most specific interface. A
	 * client's type check against this object succeeds only for one of these entries.
	 */
	private static final String[] _type_ids = { "RMI:com.ibm.commerce.user.objects.MemberAttributeFloatValueHome:0000000000000000",
			"RMI:com.ibm.commerce.user.objimpl.MemberAttributeFloatValueHomeBase:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000",
			"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
	};

	public _EJSRemoteCMPMemberAttributeFloatValueHome_Tie() {
	}

	/**
	 * Null until first use. It is then filled by class$ and reused by later _get_EJBMetaData
	 * calls.
	 */
	static Class class$javax$ejb$EJBMetaData;

	/**
	 * The request has no arguments, so the input stream is never read. The metadata is written as
	 * a value, so the client receives a copy rather than a remote reference.
	 */
	private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler re)
			throws Throwable {
		EJBMetaData out$0 = ((EJSRemoteCMPMemberAttributeFloatValueHome_3c1b63da)target).getEJBMetaData();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)re
				.createReply();
		out.write_value((java.io.Serializable)out$0, class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData
				: (class$javax$ejb$EJBMetaData = class$("javax.ejb.EJBMetaData")));
		return out;
	}

	/**
	 * Util.writeAbstractObject decides at write time whether the handle goes out as an object
	 * reference or as a serialized value.
	 */
	private OutputStream _get_homeHandle(InputStream in, ResponseHandler re)
			throws Throwable {
		HomeHandle out$0 = ((EJSRemoteCMPMemberAttributeFloatValueHome_3c1b63da)target).getHomeHandle();
		OutputStream out = (OutputStream)re.createReply();
		Util.writeAbstractObject(out, out$0);
		return out;
	}

	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Known operations are handled here, and failures are mapped to CORBA exceptions. Checked
	 * exceptions that a handler declares never reach this method, because the handler encodes them
	 * into an exception reply itself. Anything else that escapes a handler ends up in one of the
	 * two catch clauses below.
	 */
	public OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in,
			ResponseHandler re) throws SystemException {
		try {
			org.omg.CORBA_2_3.portable.InputStream in$ = (org.omg.CORBA_2_3.portable.InputStream)in;
			// Switching on the name length first limits string comparisons to names of that exact
			// length. For example, "findByMemberId" has 14 characters and is compared only against
			// the one case 14 name.
			switch (opName.length()) {
			case 14:
				if (opName.equals("findByMemberId")) {
					return findByMemberId(in$, re);
				}
				break;
			case 15:
				if (opName.equals("_get_homeHandle")) {
					return _get_homeHandle(in$, re);
				}
				break;
			// Two operation names are 16 characters long, so both are tested under this case. The
			// same applies to cases 24 and 38.
			case 16:
				if (opName.equals("_get_EJBMetaData")) {
					return _get_EJBMetaData(in$, re);
				} else if (opName.equals("findByPrimaryKey")) {
					return findByPrimaryKey(in$, re);
				}
				break;
			case 22:
				if (opName.equals("findByMemberIdAndValue")) {
					return findByMemberIdAndValue(in$, re);
				}
				break;
			case 24:
				if (opName.equals("remove__javax_ejb_Handle")) {
					return remove__javax_ejb_Handle(in$, re);
				} else if (opName.equals("remove__java_lang_Object")) {
					return remove__java_lang_Object(in$, re);
				}
				break;
			case 28:
				if (opName.equals("findByMemberIdAndAttributeId")) {
					return findByMemberIdAndAttributeId(in$, re);
				}
				break;
			case 30:
				if (opName.equals("findByMemberIdAndStoreEntityId")) {
					return findByMemberIdAndStoreEntityId(in$, re);
				}
				break;
			case 38:
				if (opName.equals("findByMemberIdAndStoreEntityIdAndValue")) {
					return findByMemberIdAndStoreEntityIdAndValue(in$, re);
				} else if (opName.equals("create__java_lang_Long__java_lang_Long")) {
					return create__java_lang_Long__java_lang_Long(in$, re);
				}
				break;
			case 57:
				if (opName.equals("create__java_lang_Long__java_lang_Long__java_lang_Integer")) {
					return create__java_lang_Long__java_lang_Long__java_lang_Integer(
							in$, re);
				}
				break;
			}
			// This is reached when no case matches the length, or when the length matches but the
			// name is none of the listed operations.
			throw new BAD_OPERATION();
		} catch (SystemException ex) {
			// CORBA system exceptions, including the BAD_OPERATION just above, go back to the ORB
			// unchanged.
			throw ex;
		} catch (Throwable ex) {
			// Any other throwable becomes an UnknownException wrapping the cause. This covers
			// runtime errors from the target, failed casts and NoClassDefFoundError from class$.
			throw new UnknownException(ex);
		}
	}

	/**
	 * The ORB is cached here rather than in orb(ORB), so the field follows whatever delegate is
	 * currently installed. Passing null clears it, which is how deactivate marks this object as
	 * disconnected.
	 */
	public void _set_delegate(Delegate dg) {
		super._set_delegate(dg);
		if (dg != null)
			orb = _orb();
		else
			orb = null;
	}

	/**
	 * Resolves a class by name for the lazily filled static fields. A missing class becomes a
	 * NoClassDefFoundError, so it escapes the handler and is reported by _invoke as an
	 * UnknownException.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * These static caches are shared by every handler that marshals that type. Each is filled by
	 * class$ the first time a handler needs it.
	 */
	static Class class$java$lang$Long;
	static Class class$javax$naming$NamingException;
	static Class class$javax$ejb$CreateException;
	static Class class$javax$ejb$FinderException;

	/**
	 * Handles the two-argument create. memberId is read before storeId, and this order has to
	 * match the order in which the caller wrote them.
	 */
	private OutputStream create__java_lang_Long__java_lang_Long(
			InputStream in, ResponseHandler re) throws Throwable {
		java.lang.Long in$memberId = (java.lang.Long)in.read_value(class$java$lang$Long != null ? class$java$lang$Long
				: (class$java$lang$Long = class$("java.lang.Long")));
		java.lang.Long in$storeId = (java.lang.Long)in.read_value(class$java$lang$Long != null ? class$java$lang$Long
				: (class$java$lang$Long = class$("java.lang.Long")));
		com.ibm.commerce.user.objects.MemberAttributeFloatValue out$0;
		try {
			out$0 = ((EJSRemoteCMPMemberAttributeFloatValueHome_3c1b63da)target).create(
					in$memberId, in$storeId);
		} catch (NamingException ex) {
			// An exception reply carries an IDL id string followed by the exception as a value.
			// The receiver reads the id first to choose which exception type to rebuild.
			String id = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)re
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, class$javax$naming$NamingException != null ? class$javax$naming$NamingException
					: (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
			return out;
		} catch (CreateException ex) {
			String id = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)re
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException
					: (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
			return out;
		} catch (FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)re
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
					: (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
			return out;
		}
		// On success the new bean is sent as a remote object reference, so the caller gets a stub
		// for it rather than a copy.
		OutputStream out = (OutputStream)re.createReply();
		Util.writeRemoteObject(out, out$0);
		return out;
	}

	static Class class$java$lang$Integer;

	/**
	 * Same flow as the two-argument create, but with a third Integer value passed to the target as
	 * the primary key. The arguments are read in the order memberId, storeId, primaryKey.
	 */
	private OutputStream create__java_lang_Long__java_lang_Long__java_lang_Integer(
			InputStream in, ResponseHandler re) throws Throwable {
		java.lang.Long in$memberId = (java.lang.Long)in.read_value(class$java$lang$Long != null ? class$java$lang$Long
				: (class$java$lang$Long = class$("java.lang.Long")));
		java.lang.Long in$storeId = (java.lang.Long)in.read_value(class$java$lang$Long != null ? class$java$lang$Long
				: (class$java$lang$Long = class$("java.lang.Long")));
		java.lang.Integer in$primaryKey = (java.lang.Integer)in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer
				: (class$java$lang$Integer = class$("java.lang.Integer")));
		com.ibm.commerce.user.objects.MemberAttributeFloatValue out$0;
		try {
			out$0 = ((EJSRemoteCMPMemberAttributeFloatValueHome_3c1b63da)target).create(
					in$memberId, in$storeId, in$primaryKey);
		} catch (NamingException ex) {
			String id = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)re
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, class$javax$naming$NamingException != null ? class$javax$naming$NamingException
					: (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
			return out;
		} catch (CreateException ex) {
			String id = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)re
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException
					: (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
			return out;
		} catch (FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)re
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
					: (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
			return out;
		}
		OutputStream out = (OutputStream)re.createReply();
		Util.writeRemoteObject(out, out$0);
		return out;
	}

	/**
	 * When the object is connected, this disconnects it from the ORB and clears the delegate, and
	 * clearing the delegate also resets orb to null. A second call therefore does nothing.
	 */
	public void deactivate() {
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	static Class class$java$util$Enumeration;

	/**
	 * Every finder in this class follows the same steps: read the arguments, call the target,
	 * encode a FinderException as an exception reply, and otherwise write the returned Enumeration
	 * as a value.
	 */
	private OutputStream findByMemberId(InputStream in, ResponseHandler re)
			throws Throwable {
		java.lang.Long in$memberId = (java.lang.Long)in.read_value(class$java$lang$Long != null ? class$java$lang$Long
				: (class$java$lang$Long = class$("java.lang.Long")));
		java.util.Enumeration out$0;
		try {
			out$0 = ((EJSRemoteCMPMemberAttributeFloatValueHome_3c1b63da)target)
					.findByMemberId(in$memberId);
		} catch (FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)re
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
					: (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)re
				.createReply();
		// The Enumeration is sent by value, so it is cast to Serializable first. An Enumeration
		// that is not Serializable fails this cast, and _invoke reports the failure as an
		// UnknownException.
		out.write_value((java.io.Serializable)out$0, class$java$util$Enumeration != null ? class$java$util$Enumeration
				: (class$java$util$Enumeration = class$("java.util.Enumeration")));
		return out;
	}

	/**
	 * Reads two Long values, memberId and then attributeId, before calling the target.
	 */
	private OutputStream findByMemberIdAndAttributeId(InputStream in,
			ResponseHandler re) throws Throwable {
		java.lang.Long in$memberId = (java.lang.Long)in.read_value(class$java$lang$Long != null ? class$java$lang$Long
				: (class$java$lang$Long = class$("java.lang.Long")));
		java.lang.Long in$attributeId = (java.lang.Long)in.read_value(class$java$lang$Long != null ? class$java$lang$Long
				: (class$java$lang$Long = class$("java.lang.Long")));
		java.util.Enumeration out$0;
		try {
			out$0 = ((EJSRemoteCMPMemberAttributeFloatValueHome_3c1b63da)target)
					.findByMemberIdAndAttributeId(in$memberId, in$attributeId);
		} catch (FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)re
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
					: (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)re
				.createReply();
		out.write_value((java.io.Serializable)out$0, class$java$util$Enumeration != null ? class$java$util$Enumeration
				: (class$java$util$Enumeration = class$("java.util.Enumeration")));
		return out;
	}

	/**
	 * Reads memberId as a Long and storeEntityId as an Integer, in that order.
	 */
	private OutputStream findByMemberIdAndStoreEntityId(InputStream in,
			ResponseHandler re) throws Throwable {
		java.lang.Long in$memberId = (java.lang.Long)in.read_value(class$java$lang$Long != null ? class$java$lang$Long
				: (class$java$lang$Long = class$("java.lang.Long")));
		java.lang.Integer in$storeEntityId = (java.lang.Integer)in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer
				: (class$java$lang$Integer = class$("java.lang.Integer")));
		java.util.Enumeration out$0;
		try {
			out$0 = ((EJSRemoteCMPMemberAttributeFloatValueHome_3c1b63da)target)
					.findByMemberIdAndStoreEntityId(in$memberId, in$storeEntityId);
		} catch (FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)re
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
					: (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)re
				.createReply();
		out.write_value((java.io.Serializable)out$0, class$java$util$Enumeration != null ? class$java$util$Enumeration
				: (class$java$util$Enumeration = class$("java.util.Enumeration")));
		return out;
	}

	static Class class$java$lang$Double;

	/**
	 * Reads Long, then Integer, then Double, and the caller must write them in that same order.
	 * The value reaches the target as a Double.
	 */
	private OutputStream findByMemberIdAndStoreEntityIdAndValue(InputStream in,
			ResponseHandler re) throws Throwable {
		java.lang.Long in$memberId = (java.lang.Long)in.read_value(class$java$lang$Long != null ? class$java$lang$Long
				: (class$java$lang$Long = class$("java.lang.Long")));
		java.lang.Integer in$storeEntityId = (java.lang.Integer)in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer
				: (class$java$lang$Integer = class$("java.lang.Integer")));
		java.lang.Double in$value = (java.lang.Double)in.read_value(class$java$lang$Double != null ? class$java$lang$Double
				: (class$java$lang$Double = class$("java.lang.Double")));
		java.util.Enumeration out$0;
		try {
			out$0 = ((EJSRemoteCMPMemberAttributeFloatValueHome_3c1b63da)target)
					.findByMemberIdAndStoreEntityIdAndValue(in$memberId, in$storeEntityId,
							in$value);
		} catch (FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)re
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
					: (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)re
				.createReply();
		out.write_value((java.io.Serializable)out$0, class$java$util$Enumeration != null ? class$java$util$Enumeration
				: (class$java$util$Enumeration = class$("java.util.Enumeration")));
		return out;
	}

	/**
	 * Reads memberId as a Long and value as a Double.
	 */
	private OutputStream findByMemberIdAndValue(InputStream in,
			ResponseHandler re) throws Throwable {
		java.lang.Long in$memberId = (java.lang.Long)in.read_value(class$java$lang$Long != null ? class$java$lang$Long
				: (class$java$lang$Long = class$("java.lang.Long")));
		java.lang.Double in$value = (java.lang.Double)in.read_value(class$java$lang$Double != null ? class$java$lang$Double
				: (class$java$lang$Double = class$("java.lang.Double")));
		java.util.Enumeration out$0;
		try {
			out$0 = ((EJSRemoteCMPMemberAttributeFloatValueHome_3c1b63da)target)
					.findByMemberIdAndValue(in$memberId, in$value);
		} catch (FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)re
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
					: (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)re
				.createReply();
		out.write_value((java.io.Serializable)out$0, class$java$util$Enumeration != null ? class$java$util$Enumeration
				: (class$java$util$Enumeration = class$("java.util.Enumeration")));
		return out;
	}

	static Class class$com$ibm$commerce$user$objects$MemberAttributeValueKey;

	/**
	 * Reads the key as a value of the key class. As with create, a found bean is returned as a
	 * remote reference and not as a copy.
	 */
	private OutputStream findByPrimaryKey(InputStream in, ResponseHandler re)
			throws Throwable {
		com.ibm.commerce.user.objects.MemberAttributeValueKey in$primaryKey = (com.ibm.commerce.user.objects.MemberAttributeValueKey)in.read_value(class$com$ibm$commerce$user$objects$MemberAttributeValueKey != null ? class$com$ibm$commerce$user$objects$MemberAttributeValueKey
				: (class$com$ibm$commerce$user$objects$MemberAttributeValueKey = class$("com.ibm.commerce.user.objects.MemberAttributeValueKey")));
		com.ibm.commerce.user.objects.MemberAttributeFloatValue out$0;
		try {
			out$0 = ((EJSRemoteCMPMemberAttributeFloatValueHome_3c1b63da)target)
					.findByPrimaryKey(in$primaryKey);
		} catch (FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)re
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
					: (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
			return out;
		}
		OutputStream out = (OutputStream)re.createReply();
		Util.writeRemoteObject(out, out$0);
		return out;
	}

	/**
	 * Returns the object that setTarget installed, or null if no target has been set.
	 */
	public java.rmi.Remote getTarget() {
		return target;
	}

	/**
	 * Asks the current delegate for the ORB instead of reading the cached field.
	 */
	public ORB orb() {
		return _orb();
	}

	/**
	 * Only connects this object to the ORB. The orb field changes later, when the ORB installs a
	 * delegate through _set_delegate.
	 */
	public void orb(ORB o) {
		o.connect(this);
	}

	static Class class$javax$ejb$RemoveException;

	/**
	 * Removes a bean by primary key. The key's declared type is Object, so its concrete type is
	 * not known in advance.
	 */
	private OutputStream remove__java_lang_Object(InputStream in,
			ResponseHandler re) throws Throwable {
		// Because of that, the key is read as a CORBA any, which carries its own type information.
		java.lang.Object in$primaryKey = Util.readAny(in);
		try {
			((EJSRemoteCMPMemberAttributeFloatValueHome_3c1b63da)target).remove(in$primaryKey);
		} catch (RemoveException ex) {
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)re
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException
					: (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
			return out;
		}
		// remove has no result, so a successful reply has an empty body.
		OutputStream out = (OutputStream)re.createReply();
		return out;
	}

	static Class class$javax$ejb$Handle;

	/**
	 * Removes a bean given an EJB handle instead of a primary key.
	 */
	private OutputStream remove__javax_ejb_Handle(InputStream in,
			ResponseHandler re) throws Throwable {
		// The handle is read as an abstract interface, which accepts either a reference or a
		// value, matching the way getHomeHandle writes handles.
		javax.ejb.Handle in$handle = (javax.ejb.Handle)in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle
				: (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
		try {
			((EJSRemoteCMPMemberAttributeFloatValueHome_3c1b63da)target).remove(in$handle);
		} catch (RemoveException ex) {
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)re
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException
					: (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
			return out;
		}
		OutputStream out = (OutputStream)re.createReply();
		return out;
	}

	/**
	 * Stores the home that all handlers delegate to. A Remote that is not an
	 * EJSRemoteCMPMemberAttributeFloatValueHome fails the cast with a ClassCastException.
	 */
	public void setTarget(java.rmi.Remote t) {
		target = (EJSRemoteCMPMemberAttributeFloatValueHome)t;
	}

	/**
	 * This object is its own CORBA object, so it returns itself instead of a separate servant
	 * wrapper.
	 */
	public org.omg.CORBA.Object thisObject() {
		return this;
	}
}
