/*
 * Serves remote IIOP calls for a member attribute value home. The ORB hands each request to
 * _invoke, which picks a private handler first by the length of the operation name and then by its
 * exact text. Each handler reads its arguments from the CORBA input stream in a fixed order and
 * calls the matching method on the target home. It then writes either a normal reply or an
 * exception reply made of a repository id string followed by the exception value. setTarget must
 * run before any request arrives, and orb(ORB) and deactivate attach and detach the tie, with the
 * orb field tracking which state it is in.
 */
package com.ibm.commerce.user.objects;

import java.io.Serializable;
import java.rmi.Remote;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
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

public class _EJSRemoteCMPMemberAttributeValueHome_3eafa34b_Tie extends ObjectImpl implements Tie {

	/**
	 * Home that every handler delegates to. It is null until setTarget runs, so a request served
	 * before then throws NullPointerException inside a handler, which _invoke returns to the
	 * caller as UnknownException.
	 */
	private EJSRemoteCMPMemberAttributeValueHome_3eafa34b target = null;
	/**
	 * Cached ORB, set from _orb() when a delegate is attached and cleared when it is removed.
	 * deactivate checks it to decide whether there is anything to disconnect.
	 */
	private ORB orb = null;
	
	/**
	 * Repository ids returned by _ids(), telling the ORB which remote interfaces this servant
	 * answers to. The home interface comes first, followed by the other interfaces the servant
	 * advertises.
	 */
	private static final String[] _type_ids = {
		"RMI:com.ibm.commerce.user.objects.MemberAttributeValueHome:0000000000000000",
		"RMI:com.ibm.commerce.user.objimpl.MemberAttributeValueHomeBase:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000",
		"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
		"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
	};

	/**
	 * Answers a read of the EJBMetaData attribute. Nothing is read from in, and the metadata goes
	 * back as a value typed as javax.ejb.EJBMetaData.
	 */
	private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler _handler) throws Throwable {
		EJBMetaData result = null;
		result = target.getEJBMetaData();
		// The cast to the CORBA_2_3 stream is required because write_value with a class argument
		// exists only on that subtype.
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_handler.createReply();
		out.write_value((java.io.Serializable)result, 
		class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData : (class$javax$ejb$EJBMetaData = class$("javax.ejb.EJBMetaData"))	);
		return (OutputStream)out;
	}

	/**
	 * Answers the homeHandle attribute. writeAbstractObject lets the stream send the handle either
	 * as an object reference or as a value, depending on what the returned handle is.
	 */
	private OutputStream _get_homeHandle(InputStream in, ResponseHandler _handler) throws Throwable {
		HomeHandle result = null;
		result = target.getHomeHandle();
		OutputStream out = (OutputStream)_handler.createReply();
		Util.writeAbstractObject(out, result);
		return out;
	}

	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Switching on the name's length first cuts each request down to one or two string
	 * comparisons. No case ends in break, so a name whose length matches a case but whose text
	 * does not falls into the later cases. Their comparisons also fail because the lengths differ,
	 * and the name ends at default with BAD_OPERATION. For example, an unknown 16-character name
	 * is tested against _get_EJBMetaData, findByPrimaryKey and every longer name before it reaches
	 * default.
	 */
	public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler _handler) throws SystemException {
		try {
			// The handlers need the CORBA_2_3 stream for read_value with a class argument. If the
			// ORB passed another stream type, the ClassCastException would be returned as
			// UnknownException.
			InputStream in = (InputStream)_in;
			switch (method.length()) {
				case 14:
					if (method.equals("findByMemberId"))
						return findByMemberId(in, _handler);
				case 15:
					if (method.equals("_get_homeHandle"))
						return _get_homeHandle(in, _handler);
				case 16:
					if (method.equals("_get_EJBMetaData"))
						return _get_EJBMetaData(in, _handler);
					if (method.equals("findByPrimaryKey"))
						return findByPrimaryKey(in, _handler);
				// Overloaded remote methods arrive with the parameter types appended to their
				// names, so each overload of remove and create gets its own comparison.
				case 24:
					if (method.equals("remove__java_lang_Object"))
						return remove__java_lang_Object(in, _handler);
					if (method.equals("remove__javax_ejb_Handle"))
						return remove__javax_ejb_Handle(in, _handler);
				case 28:
					if (method.equals("findByMemberIdAndAttributeId"))
						return findByMemberIdAndAttributeId(in, _handler);
				case 30:
					if (method.equals("findByMemberIdAndStoreEntityId"))
						return findByMemberIdAndStoreEntityId(in, _handler);
				case 38:
					if (method.equals("create__java_lang_Long__java_lang_Long"))
						return create__java_lang_Long__java_lang_Long(in, _handler);
				case 57:
					if (method.equals("create__java_lang_Long__java_lang_Long__java_lang_Integer"))
						return create__java_lang_Long__java_lang_Long__java_lang_Integer(in, _handler);
				default:
					throw new BAD_OPERATION();
			}
		} catch (SystemException ex) {
			throw ex;
		} catch (Throwable ex) {
			throw new UnknownException(ex);
		}
	}

	/**
	 * Keeps the orb field in step with the delegate. Attaching one records its ORB, and detaching
	 * with null clears the field, which is why a second call to deactivate does nothing.
	 */
	public void _set_delegate(Delegate paramDelegate) {
		super._set_delegate(paramDelegate);
		if (paramDelegate != null)
			orb = _orb();
		else
			orb = null;
	}

	/**
	 * Loads a class by name for the class fields below. A missing class is reported as
	 * NoClassDefFoundError, an Error, so callers need no checked-exception handling.
	 */
	static Class class$(String paramString) {
		try {
			return Class.forName(paramString);
		} catch (ClassNotFoundException localClassNotFoundException) {
			throw new NoClassDefFoundError(localClassNotFoundException
					.getMessage());
		}
	}

	/**
	 * Each of these fields caches the Class object for one type. It starts null and is filled by
	 * class$ the first time a handler needs that type, through the pattern field != null ? field :
	 * (field = class$(name)).
	 */
	static Class class$javax$ejb$Handle;

	static Class class$javax$ejb$RemoveException;

	static Class class$javax$ejb$EJBMetaData;

	static Class class$java$lang$Long;

	static Class class$javax$naming$NamingException;

	static Class class$javax$ejb$CreateException;

	static Class class$javax$ejb$FinderException;

	static Class class$java$lang$Integer;

	static Class class$java$util$Enumeration;

	static Class class$com$ibm$commerce$user$objects$MemberAttributeValueKey;

	/**
	 * Handles create(Long, Long). memberId is read before attributeId, and these reads must follow
	 * the order in which the client wrote the arguments, since the stream carries no names.
	 */
	private OutputStream create__java_lang_Long__java_lang_Long(
			InputStream paramInputStream, ResponseHandler paramResponseHandler)
			throws Throwable {
		java.lang.Long memberId = (java.lang.Long) paramInputStream
				.read_value(
						class$java$lang$Long != null ? class$java$lang$Long
								: (class$java$lang$Long = class$("java.lang.Long")));
		java.lang.Long attributeId = (java.lang.Long) paramInputStream
		.read_value(
				class$java$lang$Long != null ? class$java$lang$Long
						: (class$java$lang$Long = class$("java.lang.Long")));
		MemberAttributeValue create = null;
		// Each checked exception the target declares becomes an exception reply. The repository id
		// string goes first so the client can choose the exception type before reading the value
		// that follows. Any other throwable leaves this method and is handled by _invoke.
		try {
			create = target.create(memberId,attributeId);
		} catch (NamingException localNamingException) {
			// Id string the client reads to recognise a NamingException reply. It must match what
			// the client side expects, so it stays exactly as written.
			String str = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
					.createExceptionReply();
			localOutputStream.write_string(str);
			localOutputStream
					.write_value(
							localNamingException,
							class$javax$naming$NamingException != null ? class$javax$naming$NamingException
									: (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
			return localOutputStream;
		} catch (CreateException localCreateException) {
			String str = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
					.createExceptionReply();
			localOutputStream.write_string(str);
			localOutputStream
					.write_value(
							localCreateException,
							class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException
									: (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
			return localOutputStream;
		} catch (FinderException localFinderException) {
			String str = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
					.createExceptionReply();
			localOutputStream.write_string(str);
			localOutputStream
					.write_value(
							localFinderException,
							class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
									: (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
			return localOutputStream;
		}
		// On success the new bean is written as an object reference, not as a copy, so the client
		// receives a stub for the entity.
		OutputStream localOutputStream = paramResponseHandler.createReply();
		Util.writeRemoteObject((org.omg.CORBA.portable.OutputStream) localOutputStream,
				create);
		return localOutputStream;
	}
	
	/**
	 * Works like the two-argument create, with storeEntityId read third as an Integer. The three
	 * reads must stay in this order, and the exception replies are built the same way.
	 */
	private OutputStream create__java_lang_Long__java_lang_Long__java_lang_Integer(
			InputStream paramInputStream, ResponseHandler paramResponseHandler)
			throws Throwable {
		java.lang.Long memberId = (java.lang.Long) paramInputStream
				.read_value(
						class$java$lang$Long != null ? class$java$lang$Long
								: (class$java$lang$Long = class$("java.lang.Long")));
		java.lang.Long attributeId = (java.lang.Long) paramInputStream
		.read_value(
				class$java$lang$Long != null ? class$java$lang$Long
						: (class$java$lang$Long = class$("java.lang.Long")));
		java.lang.Integer storeEntityId = (java.lang.Integer) paramInputStream
		.read_value(
				class$java$lang$Integer != null ? class$java$lang$Integer
						: (class$java$lang$Integer = class$("java.lang.Integer")));
		MemberAttributeValue create = null;
		try {
			create = target.create(memberId,attributeId,storeEntityId);
		} catch (NamingException localNamingException) {
			String str = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
					.createExceptionReply();
			localOutputStream.write_string(str);
			localOutputStream
					.write_value(
							localNamingException,
							class$javax$naming$NamingException != null ? class$javax$naming$NamingException
									: (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
			return localOutputStream;
		} catch (CreateException localCreateException) {
			String str = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
					.createExceptionReply();
			localOutputStream.write_string(str);
			localOutputStream
					.write_value(
							localCreateException,
							class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException
									: (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
			return localOutputStream;
		} catch (FinderException localFinderException) {
			String str = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
					.createExceptionReply();
			localOutputStream.write_string(str);
			localOutputStream
					.write_value(
							localFinderException,
							class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
									: (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
			return localOutputStream;
		}
		OutputStream localOutputStream = paramResponseHandler.createReply();
		Util.writeRemoteObject((org.omg.CORBA.portable.OutputStream) localOutputStream,
				create);
		return localOutputStream;
	}
	
	/**
	 * Detaches the tie from the ORB and clears the delegate. Calling it again, or before any ORB
	 * has been connected, does nothing because orb is then null.
	 */
	public void deactivate() {
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	/**
	 * Handles findByMemberId with one Long argument. On success the target's Enumeration is sent
	 * as a value, so the matches travel inside the reply itself. The cast to Serializable means a
	 * non-serializable Enumeration ends up at _invoke as UnknownException. Only FinderException
	 * gets an exception reply here.
	 */
	private OutputStream findByMemberId(InputStream paramInputStream,
			ResponseHandler paramResponseHandler) throws Throwable {
		java.lang.Long memberId = (java.lang.Long) paramInputStream
				.read_value(
						class$java$lang$Long != null ? class$java$lang$Long
								: (class$java$lang$Long = class$("java.lang.Long")));
		Enumeration findByMemberId = null;
		try {
			findByMemberId = target.findByMemberId(memberId);
		} catch (FinderException localFinderException) {
			String str = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
					.createExceptionReply();
			localOutputStream.write_string(str);
			localOutputStream
					.write_value(
							localFinderException,
							class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
									: (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
			return localOutputStream;
		}
		org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
				.createReply();
		localOutputStream
				.write_value(
						(Serializable) findByMemberId,
						class$java$util$Enumeration != null ? class$java$util$Enumeration
								: (class$java$util$Enumeration = class$("java.util.Enumeration")));
		return localOutputStream;
	}
	
	/**
	 * Reads memberId and then attributeId, both as Long, and replies the same way as
	 * findByMemberId.
	 */
	private OutputStream findByMemberIdAndAttributeId(InputStream paramInputStream,
	ResponseHandler paramResponseHandler) throws Throwable {
		java.lang.Long memberId = (java.lang.Long) paramInputStream
		.read_value(
				class$java$lang$Long != null ? class$java$lang$Long
						: (class$java$lang$Long = class$("java.lang.Long")));
		Long attributeId = (Long) paramInputStream
			.read_value(
					class$java$lang$Long != null ? class$java$lang$Long
							: (class$java$lang$Long = class$("java.lang.Long")));
		Enumeration findByMemberIdAndAttributeId = null;
		try {
			findByMemberIdAndAttributeId = target.findByMemberIdAndAttributeId(memberId,attributeId);
		} catch (FinderException localFinderException) {
			String str = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
					.createExceptionReply();
			localOutputStream.write_string(str);
			localOutputStream
					.write_value(
							localFinderException,
							class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
									: (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
			return localOutputStream;
		}
		org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
				.createReply();
		localOutputStream
				.write_value(
						(Serializable) findByMemberIdAndAttributeId,
						class$java$util$Enumeration != null ? class$java$util$Enumeration
								: (class$java$util$Enumeration = class$("java.util.Enumeration")));
		return localOutputStream;
	}
	
	/**
	 * Reads a Long memberId followed by an Integer storeEntityId. Its reply and FinderException
	 * handling match findByMemberId.
	 */
	private OutputStream findByMemberIdAndStoreEntityId(InputStream paramInputStream,
	ResponseHandler paramResponseHandler) throws Throwable {
		java.lang.Long memberId = (java.lang.Long) paramInputStream
		.read_value(
				class$java$lang$Long != null ? class$java$lang$Long
						: (class$java$lang$Long = class$("java.lang.Long")));
		Integer storeEntityId = (Integer) paramInputStream
			.read_value(
					class$java$lang$Integer != null ? class$java$lang$Integer
							: (class$java$lang$Integer = class$("java.lang.Integer")));
		Enumeration findByMemberIdAndStoreEntityId = null;
		try {
			findByMemberIdAndStoreEntityId = target.findByMemberIdAndStoreEntityId(memberId,storeEntityId);
		} catch (FinderException localFinderException) {
			String str = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
					.createExceptionReply();
			localOutputStream.write_string(str);
			localOutputStream
					.write_value(
							localFinderException,
							class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
									: (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
			return localOutputStream;
		}
		org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
				.createReply();
		localOutputStream
				.write_value(
						(Serializable) findByMemberIdAndStoreEntityId,
						class$java$util$Enumeration != null ? class$java$util$Enumeration
								: (class$java$util$Enumeration = class$("java.util.Enumeration")));
		return localOutputStream;
	}

	/**
	 * Reads the key as a MemberAttributeValueKey value. Like create, it returns the found bean as
	 * a remote reference rather than a copy.
	 */
	private OutputStream findByPrimaryKey(InputStream paramInputStream,
			ResponseHandler paramResponseHandler) throws Throwable {
		MemberAttributeValueKey localMemberAttributeValueKey = (MemberAttributeValueKey) paramInputStream
				.read_value(
						class$com$ibm$commerce$user$objects$MemberAttributeValueKey != null ? class$com$ibm$commerce$user$objects$MemberAttributeValueKey
								: (class$com$ibm$commerce$user$objects$MemberAttributeValueKey = class$("com.ibm.commerce.user.objects.MemberAttributeValueKey")));
		MemberAttributeValue findByPrimaryKey = null;
		try {
			findByPrimaryKey = target.findByPrimaryKey(localMemberAttributeValueKey);
		} catch (FinderException localFinderException) {
			String str = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
					.createExceptionReply();
			localOutputStream.write_string(str);
			localOutputStream
					.write_value(
							localFinderException,
							class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
									: (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
			return localOutputStream;
		}
		OutputStream localOutputStream = paramResponseHandler.createReply();
		Util.writeRemoteObject((org.omg.CORBA.portable.OutputStream) localOutputStream,
				findByPrimaryKey);
		return localOutputStream;
	}

	/**
	 * Returns the home set by setTarget, or null before that call.
	 */
	public Remote getTarget() {
		return target;
	}

	/**
	 * Asks the current delegate for the ORB through _orb() instead of returning the cached field.
	 */
	public ORB orb() {
		return _orb();
	}

	/**
	 * Connecting makes the ORB attach a delegate through _set_delegate, which in turn fills the
	 * orb field.
	 */
	public void orb(ORB paramORB) {
		paramORB.connect(this);
	}

	/**
	 * The primary key's declared type is only Object, so it is read with readAny and its runtime
	 * type comes from the stream. A successful remove sends an empty normal reply.
	 */
	private OutputStream remove__java_lang_Object(InputStream paramInputStream,
			ResponseHandler paramResponseHandler) throws Throwable {
		Object primaryKey = Util.readAny(paramInputStream);
		try {
			target.remove(primaryKey);
		} catch (RemoveException localRemoveException) {
			String str = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
					.createExceptionReply();
			localOutputStream.write_string(str);
			localOutputStream
					.write_value(
							localRemoveException,
							class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException
									: (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
			return localOutputStream;
		}
		return (OutputStream) paramResponseHandler.createReply();
	}

	/**
	 * The handle is read as an abstract interface because it may arrive as a reference or as a
	 * value. As with the other remove, success sends an empty reply and only RemoveException gets
	 * an exception reply.
	 */
	private OutputStream remove__javax_ejb_Handle(InputStream paramInputStream,
			ResponseHandler paramResponseHandler) throws Throwable {
		Handle localHandle = (Handle) paramInputStream
				.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle
						: (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
		try {
			target.remove(localHandle);
		} catch (RemoveException localRemoveException) {
			String str = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
					.createExceptionReply();
			localOutputStream.write_string(str);
			localOutputStream
					.write_value(
							localRemoveException,
							class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException
									: (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
			return localOutputStream;
		}
		return (OutputStream) paramResponseHandler.createReply();
	}

	/**
	 * Casts to the concrete home type, so passing any other Remote fails here with
	 * ClassCastException rather than at the first request.
	 */
	public void setTarget(Remote paramRemote) {
		target = (EJSRemoteCMPMemberAttributeValueHome_3eafa34b) paramRemote;
	}

	/**
	 * The tie extends ObjectImpl, so it is itself the CORBA object the ORB connects.
	 */
	public org.omg.CORBA.Object thisObject() {
		return this;
	}
}
