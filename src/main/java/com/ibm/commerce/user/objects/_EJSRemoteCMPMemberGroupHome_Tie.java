/*
 * Serves remote IIOP requests for the member-group home. The ORB passes an operation name and
 * argument stream to _invoke, which picks a private handler by the exact name. Each handler reads
 * its arguments in order, calls the matching method on the target home, and writes either a normal
 * reply or an exception reply. Every handler uses target, so setTarget must run before requests
 * arrive. The orb field follows the delegate through _set_delegate, and deactivate disconnects it;
 * the Class objects used for marshalling are loaded lazily into static fields shared by all
 * instances.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberGroupInputData;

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

/**
 * Acts as the server-side tie: the ORB calls _invoke on this object, and the object forwards each
 * decoded call to the target home.
 */
public class _EJSRemoteCMPMemberGroupHome_Tie extends ObjectImpl implements Tie {
	
	/**
	 * Repository ids this object reports through _ids, with the most derived remote interface
	 * first; clients can use them to check what the object supports.
	 */
	private static final String[] _type_ids = {
		"RMI:com.ibm.commerce.user.objects.MemberGroupHome:0000000000000000",
		"RMI:com.ibm.commerce.user.objimpl.MemberGroupHomeBase:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000",
		"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
		"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	/**
	 * Each of these Class fields stays null until a handler first needs it, and then holds the
	 * result of classForName; the fields are not synchronized, so two threads may both load a
	 * class, which only repeats the same lookup.
	 */
	static Class ejbMetaDataClass;
	static Class memberKeyClass;
	static Class memberGroupInputDataClass;
	static Class namingExceptionClass;
	static Class createExceptionClass;
	static Class finderExceptionClass;
	static Class longClass;
	static Class stringClass;
	static Class enumerationClass;
	static Class integerClass;
	static Class handleClass;
	static Class removeExceptionClass;
	
	/**
	 * Declared as the home type, but each handler casts it to the _d875a1e6 type before calling; a
	 * target of any other type fails that cast, and _invoke reports it as UnknownException.
	 */
	private EJSRemoteCMPMemberGroupHome target = null;
	/**
	 * Set only through _set_delegate, so it is non-null exactly while a delegate is attached;
	 * deactivate checks it to decide whether there is anything to disconnect.
	 */
	private ORB orb = null;

	/**
	 * Turns a missing class into NoClassDefFoundError, an Error rather than a checked exception,
	 * so the lazy lookups can sit inside expressions; in _invoke it then becomes an
	 * UnknownException.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Disconnects from the ORB and then clears the delegate, which also resets orb to null through
	 * _set_delegate; calling it again, or before any connection, does nothing.
	 */
	public void deactivate() {
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	/**
	 * Handles findByOwnerName and returns a single bean, which is written as a remote reference
	 * and not as a copied value.
	 */
	private OutputStream findByOwnerName(InputStream in, ResponseHandler reply) throws Throwable {
		MemberGroup local = null;
		// The arguments must be read in the order the caller wrote them, here the Long first and
		// then the String; reading them in the other order would misparse the stream.
		Long dontPanic = (Long) in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
		String dominoIsDead = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		try {
			local = ((EJSRemoteCMPMemberGroupHome_d875a1e6) target).findByOwnerName(dontPanic, dominoIsDead);
		} catch (FinderException finderex) {
			String idl = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(idl);
			out.write_value(finderex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return out;
		}
		// A normal reply is created only after the call has succeeded, because a reply cannot be
		// both normal and exceptional.
		OutputStream out = reply.createReply();
		Util.writeRemoteObject(out, local);
		return out;
	}
	
	/**
	 * Takes no arguments and returns the home's metadata, sent by value as a serializable object.
	 */
	private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler reply) throws Throwable {
		EJBMetaData local = null;
		local = ((EJSRemoteCMPMemberGroupHome_d875a1e6) target).getEJBMetaData();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((java.io.Serializable) local, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
		return out;
	}
	
	/**
	 * Handles the overload of remove that takes a primary key of any type; the mangled operation
	 * name tells it apart from the Handle overload.
	 */
	private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler reply) throws Throwable {
		// The key's static type is Object, so it is read as a CORBA any, which carries its own
		// type information.
		Object io = Util.readAny(in);
		try {
			((EJSRemoteCMPMemberGroupHome_d875a1e6) target).remove(io);
		} catch (RemoveException removeex) {
			String idl = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(idl);
			out.write_value(removeex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
			return out;
		}
		// remove returns nothing, so a successful call sends an empty normal reply.
		OutputStream out = reply.createReply();
		return out;
	}
	
	/**
	 * Reads two Integers in the order pandora, then borg, and passes them to the finder in that
	 * order.
	 */
	private OutputStream findByStoreAndMemberGroupOrderByDescriptionUsage(InputStream in, ResponseHandler reply) throws Throwable {
		Enumeration local = null;
		Integer pandora = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
		Integer borg = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
		try {
			local = ((EJSRemoteCMPMemberGroupHome_d875a1e6) target).findByStoreAndMemberGroupOrderByDescriptionUsage(pandora, borg);
		} catch (FinderException finderex) {
			String idl = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(idl);
			out.write_value(finderex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		// The result is sent by value. The enumeration the home returns must be Serializable, or
		// this cast fails and the client gets an UnknownException instead of data.
		out.write_value((java.io.Serializable) local, enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
		return out;
	}
	
	/**
	 * Handles the create overload that takes an input-data object; the argument is read as a value
	 * of that class.
	 */
	private OutputStream create__com_ibm_commerce_user_objimpl_MemberGroupInputData(InputStream in, ResponseHandler reply) throws Throwable {
		MemberGroup local = null;
		MemberGroupInputData stars = (MemberGroupInputData) in.read_value(memberGroupInputDataClass != null ? memberGroupInputDataClass : (memberGroupInputDataClass = classForName("com.ibm.commerce.user.objimpl.MemberGroupInputData")));
		// Three checked exceptions can come out of create, and each one is written with its own
		// repository id so the client can tell them apart.
		try {
			local = ((EJSRemoteCMPMemberGroupHome_d875a1e6) target).create((MemberGroupInputData) stars);
		} catch (NamingException namingex) {
			String idl = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(idl);
			out.write_value(namingex, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException")));
			return out;
		} catch (CreateException createex) {
			String idl = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(idl);
			out.write_value(createex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
			return out;
		} catch (FinderException finderex) {
			String idl = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(idl);
			out.write_value(finderex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return out;
		}
		OutputStream out = reply.createReply();
		// The new bean goes back as a remote reference, so later calls from the client reach the
		// server-side instance.
		Util.writeRemoteObject(out, local);
		return out;
	}
	
	/**
	 * Reads storeId and then usage, both Integer, and returns the matching beans as a serialized
	 * enumeration.
	 */
	private OutputStream findByStoreAndMemberGroupUsage(InputStream in, ResponseHandler reply) throws Throwable {
		Enumeration local = null;
		Integer storeId = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
		Integer usage = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
		try {
			local = ((EJSRemoteCMPMemberGroupHome_d875a1e6) target).findByStoreAndMemberGroupUsage(storeId, usage);
		} catch (FinderException finderex) {
			String idl = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(idl);
			out.write_value(finderex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((java.io.Serializable) local, enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
		return out;
	}
	
	/**
	 * Takes no arguments, so nothing is read from the input stream before the finder is called.
	 */
	private OutputStream findAccessGroups(InputStream in, ResponseHandler reply) throws Throwable {
		Enumeration local = null;
		try {
			local = ((EJSRemoteCMPMemberGroupHome_d875a1e6) target).findAccessGroups();
		} catch (FinderException finderex) {
			String idl = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(idl);
			out.write_value(finderex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((java.io.Serializable) local, enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
		return out;
	}
	
	/**
	 * Reads a MemberKey value and returns the one bean with that key as a remote reference; a key
	 * with no bean behind it comes back through the FinderException path.
	 */
	private OutputStream findByPrimaryKey(InputStream in, ResponseHandler reply) throws Throwable {
		MemberGroup local = null;
		MemberKey houston = (MemberKey) in.read_value(memberKeyClass != null ? memberKeyClass : (memberKeyClass = classForName("com.ibm.commerce.user.objects.MemberKey")));
		try {
			local = ((EJSRemoteCMPMemberGroupHome_d875a1e6) target).findByPrimaryKey(houston);
		} catch (FinderException finderex) {
			String idl = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(idl);
			out.write_value(finderex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return out;
		}
		OutputStream out = reply.createReply();
		Util.writeRemoteObject(out, local);
		return out;
	}
	
	/**
	 * Same argument layout and result handling as findByStoreAndMemberGroupUsage: storeId, then
	 * usage, returned as a serialized enumeration.
	 */
	private OutputStream findByStoreAndMemberGroupOrderByLastUpdateUsage(InputStream in, ResponseHandler reply) throws Throwable {
		Enumeration local = null;
		Integer storeId = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
		Integer usage = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
		try {
			local = ((EJSRemoteCMPMemberGroupHome_d875a1e6) target).findByStoreAndMemberGroupOrderByLastUpdateUsage(storeId, usage);
		} catch (FinderException finderex) {
			String idl = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(idl);
			out.write_value(finderex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((java.io.Serializable) local, enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
		return out;
	}
	
	/**
	 * Same layout again, storeId then usage; the operation name is two characters longer than
	 * LastUpdateUsage, so _invoke reaches it under a different length case.
	 */
	private OutputStream findByStoreAndMemberGroupOrderByLastUpdatedByUsage(InputStream in, ResponseHandler reply) throws Throwable {
		Enumeration local = null;
		Integer storeId = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
		Integer usage = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
		try {
			local = ((EJSRemoteCMPMemberGroupHome_d875a1e6) target).findByStoreAndMemberGroupOrderByLastUpdatedByUsage(storeId, usage);
		} catch (FinderException finderex) {
			String idl = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(idl);
			out.write_value(finderex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((java.io.Serializable) local, enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
		return out;
	}
	
	/**
	 * Reads two Longs, userId first and then ownerId; the stream does not say which is which, so
	 * the order of the reads decides it.
	 */
	private OutputStream findByUserAndOwner(InputStream in, ResponseHandler reply) throws Throwable {
		Enumeration local = null;
		Long userId = (Long) in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
		Long ownerId = (Long) in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
		try {
			local = ((EJSRemoteCMPMemberGroupHome_d875a1e6) target).findByUserAndOwner(userId, ownerId);
		} catch (FinderException finderex) {
			String idl = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(idl);
			out.write_value(finderex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((java.io.Serializable) local, enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
		return out;
	}
	
	/**
	 * Handles the create overload taking a Long and a String. In the operation name, String
	 * appears as CORBA_WStringValue, the IDL boxed wide string it maps to.
	 */
	private OutputStream create__java_lang_Long__CORBA_WStringValue(InputStream in, ResponseHandler reply) throws Throwable {
		MemberGroup local = null;
		Long st = (Long) in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
		String id = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		try {
			local = ((EJSRemoteCMPMemberGroupHome_d875a1e6) target).create(st, id);
		} catch (NamingException namingex) {
			String idl = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(idl);
			out.write_value(namingex, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException")));
			return out;
		} catch (CreateException createex) {
			String idl = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(idl);
			out.write_value(createex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
			return out;
		} catch (FinderException finderex) {
			String idl = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(idl);
			out.write_value(finderex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return out;
		}
		OutputStream out = reply.createReply();
		Util.writeRemoteObject(out, local);
		return out;
	}
	
	/**
	 * Mixes argument types, a Long userId and then an Integer offerId, and each value is read with
	 * its own class.
	 */
	private OutputStream findEffectiveMemberGroupForOffer(InputStream in, ResponseHandler reply) throws Throwable {
		Enumeration local = null;
		Long userId = (Long) in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
		Integer offerId = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
		try {
			local = ((EJSRemoteCMPMemberGroupHome_d875a1e6) target).findEffectiveMemberGroupForOffer(userId, offerId);
		} catch (FinderException finderex) {
			String idl = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(idl);
			out.write_value(finderex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((java.io.Serializable) local, enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
		return out;
	}
	
	/**
	 * Reads two Integers, one and then two, and returns the matching beans as a serialized
	 * enumeration.
	 */
	private OutputStream findByStoreAndMemberGroupOrderByNameUsage(InputStream in, ResponseHandler reply) throws Throwable {
		Enumeration local = null;
		Integer one = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
		Integer two = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
		try {
			local = ((EJSRemoteCMPMemberGroupHome_d875a1e6) target).findByStoreAndMemberGroupOrderByNameUsage(one, two);
		} catch (FinderException finderex) {
			String idl = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(idl);
			out.write_value(finderex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((java.io.Serializable) local, enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
		return out;
	}
	
	/**
	 * Returns the shared static array itself, so any change a caller makes to it would affect
	 * every instance.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Handles the overload of remove that takes an EJB Handle.
	 */
	private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler reply) throws Throwable {
		// Handle is read as an abstract interface, so the stream decides whether it arrives as an
		// object reference or as a value.
		Handle handle = (Handle) in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
		try {
			((EJSRemoteCMPMemberGroupHome_d875a1e6) target).remove(handle);
		} catch (RemoveException removeex) {
			String idl = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(idl);
			out.write_value(removeex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
			return out;
		}
		// remove returns nothing, so an empty normal reply is sent.
		return reply.createReply();
	}
	
	/**
	 * Entry point the ORB calls for every request on this object; it returns the reply stream the
	 * chosen handler built.
	 */
	public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws SystemException {
		try {
			InputStream in = (InputStream) _in;
			// Dispatch on the operation name's length first, then on the exact name
			switch (method.length()) {
			// There are no breaks between cases. A name that fails its checks falls into later
			// cases, whose names all have other lengths and cannot match, so control reaches
			// BAD_OPERATION. Example: "findByMemberX" has length 13, matches no case, and fails at
			// once.
			case 12:
				if (method.equals("findByMember")) {
					return findByMember(in, reply);
				}
			case 15:
				if (method.equals("findByOwnerName")) {
					return findByOwnerName(in, reply);
				}
				if (method.equals("_get_homeHandle")) {
					return _get_homeHandle(in, reply);
				}
			case 16:
				if (method.equals("findAccessGroups")) {
					return findAccessGroups(in, reply);
				}
				if (method.equals("_get_EJBMetaData")) {
					return _get_EJBMetaData(in, reply);
				}
				if (method.equals("findByPrimaryKey")) {
					return findByPrimaryKey(in, reply);
				}
			case 18:
				if (method.equals("findByUserAndOwner")) {
					return findByUserAndOwner(in, reply);
				}
			case 24:
				if (method.equals("remove__javax_ejb_Handle")) {
					return remove__javax_ejb_Handle(in, reply);
				}
				if (method.equals("remove__java_lang_Object")) {
					return remove__java_lang_Object(in, reply);
				}
			case 30:
				if (method.equals("findByStoreAndMemberGroupUsage")) {
					return findByStoreAndMemberGroupUsage(in, reply);
				}
			case 32:
				if (method.equals("findEffectiveMemberGroupForOffer")) {
					return findEffectiveMemberGroupForOffer(in, reply);
				}
			case 41:
				if (method.equals("findByStoreAndMemberGroupOrderByNameUsage")) {
					return findByStoreAndMemberGroupOrderByNameUsage(in, reply);
				}
			case 42:
				if (method.equals("create__java_lang_Long__CORBA_WStringValue")) {
					return create__java_lang_Long__CORBA_WStringValue(in, reply);
				}
			case 47:
				if (method.equals("findByStoreAndMemberGroupOrderByLastUpdateUsage")) {
					return findByStoreAndMemberGroupOrderByLastUpdateUsage(in, reply);
				}
			case 48:
				if (method.equals("findByStoreAndMemberGroupOrderByDescriptionUsage")) {
					return findByStoreAndMemberGroupOrderByDescriptionUsage(in, reply);
				}
			case 50:
				if (method.equals("findByStoreAndMemberGroupOrderByLastUpdatedByUsage")) {
					return findByStoreAndMemberGroupOrderByLastUpdatedByUsage(in, reply);
				}
			case 58:
				if (method.equals("create__com_ibm_commerce_user_objimpl_MemberGroupInputData")) {
					return create__com_ibm_commerce_user_objimpl_MemberGroupInputData(in, reply);
				}
			}
			// Reached for any operation name this object does not handle, such as a name of length
			// 20 or a length-16 name that is not one of the three checked there.
			throw new BAD_OPERATION();
		} catch (SystemException systemex) {
			throw systemex;
		} catch (Throwable throwable) {
			throw new UnknownException(throwable);
		}
	}

	/**
	 * Returns the home's handle. The handle is written as an abstract object, which fits the way
	 * remove__javax_ejb_Handle reads handles on input.
	 */
	private OutputStream _get_homeHandle(InputStream in, ResponseHandler reply) throws Throwable {
		HomeHandle local = null;
		local = ((EJSRemoteCMPMemberGroupHome_d875a1e6) target).getHomeHandle();
		OutputStream out = (OutputStream) reply.createReply();
		Util.writeAbstractObject(out, local);
		return out;
	}
	/**
	 * Reads one Long and returns every matching bean as a serialized enumeration; _invoke reaches
	 * it through the length-12 case.
	 */
	private OutputStream findByMember(InputStream in, ResponseHandler reply) throws Throwable {
		Enumeration local = null;
		Long clamp = (Long) in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
		try {
			local = ((EJSRemoteCMPMemberGroupHome_d875a1e6) target).findByMember(clamp);
		} catch (FinderException finderex) {
			String idl = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(idl);
			out.write_value(finderex,
				finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((java.io.Serializable) local,
			enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
		return out;
	}
	/**
	 * Must be called before any request is served. A Remote of another type throws
	 * ClassCastException here, and an object that is not the _d875a1e6 type fails later, inside
	 * each handler.
	 */
	public void setTarget(Remote newTarget) {
		target = (EJSRemoteCMPMemberGroupHome) newTarget;
	}
	
	/**
	 * Keeps orb in step with the delegate: attaching one caches the ORB from _orb(), and detaching
	 * clears it, which is how deactivate learns whether to disconnect.
	 */
	public void _set_delegate(Delegate delegate) {
		super._set_delegate(delegate);
		if (delegate != null) {
			orb = _orb();
		} else {
			orb = null;
		}
	}

	/**
	 * This object is itself the CORBA object, so the ORB both dispatches to it and exports it.
	 */
	public org.omg.CORBA.Object thisObject() {
		return this;
	}
	
	/**
	 * Asks the delegate each time instead of returning the cached field, so it needs a delegate to
	 * be attached.
	 */
	public ORB orb() {
		return _orb();
	}
	
	/**
	 * Connecting registers this object with the given ORB; orb is recorded only when the resulting
	 * delegate is set through _set_delegate.
	 */
	public void orb(ORB orb) {
		orb.connect(this);
	}

	/**
	 * Returns whatever setTarget last stored, or null if it was never called.
	 */
	public Remote getTarget() {
		return target;
	}
}
