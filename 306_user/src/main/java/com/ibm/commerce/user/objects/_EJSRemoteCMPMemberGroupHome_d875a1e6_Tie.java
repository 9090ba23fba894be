/*
 * Serves remote IIOP requests for a member-group EJB home by turning each incoming operation into
 * a call on one target home object and writing the result back as a CORBA reply. The ORB calls
 * _invoke with an operation name and an argument stream; _invoke picks a private handler, which
 * reads the arguments in a fixed order, calls the matching target method and marshals either the
 * result or a declared checked exception. setTarget must supply the target before any request
 * arrives, and orb(ORB) or _set_delegate connects the servant so that deactivate can later
 * disconnect it. Class objects used for marshalling are looked up lazily and cached in static
 * fields shared by all instances.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberGroupInputData;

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

/**
 * Acts as both the CORBA object seen by the ORB (through ObjectImpl) and the RMI-IIOP Tie that
 * forwards to a plain Java target.
 */
public class _EJSRemoteCMPMemberGroupHome_d875a1e6_Tie extends ObjectImpl implements Tie {

	/**
	 * Set only through setTarget; each handler dereferences it directly, so a request dispatched
	 * while it is null fails inside the handler and reaches the client as an UnknownException.
	 */
	private EJSRemoteCMPMemberGroupHome_d875a1e6 target = null;
	/**
	 * Cached from the delegate in _set_delegate and cleared when the delegate is removed, so
	 * deactivate treats a non-null value as "still connected".
	 */
	private ORB orb = null;

	/**
	 * Repository IDs of the interfaces this servant claims to implement, returned by _ids; the ORB
	 * uses them for type checks such as a client-side narrow.
	 */
	private static final String[] _type_ids = { "RMI:com.ibm.commerce.user.objects.MemberGroupHome:0000000000000000",
			"RMI:com.ibm.commerce.user.objimpl.MemberGroupHomeBase:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };

	/**
	 * Lazily filled by the "cache != null ? cache : (cache = classForName(...))" pattern in the
	 * handlers; there is no locking, so two threads racing only repeat the lookup and store the
	 * result of the same name lookup.
	 */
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
	static Class ejbMetaDataClass;
	static Class memberKeyClass;

	/**
	 * Serves reads of the EJBMetaData attribute; the result is sent as a value type, so it is
	 * copied to the client rather than referenced, and the cast to Serializable throws
	 * ClassCastException if the target returns a non-serializable object.
	 */
	private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler reply) throws Throwable {
		EJBMetaData result;
		result = target.getEJBMetaData();
		org.omg.CORBA_2_3.portable.OutputStream _out;
		_out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value((Serializable) result,
				(ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
		return _out;
	}

	private OutputStream _get_homeHandle(InputStream in, ResponseHandler reply) throws Throwable {
		HomeHandle result;
		result = target.getHomeHandle();
		OutputStream _out;
		_out = reply.createReply();
		// HomeHandle is an abstract interface in RMI-IIOP, so writeAbstractObject decides at run
		// time whether to send an object reference or a serialized value.
		Util.writeAbstractObject(_out, result);
		return _out;
	}

	/**
	 * Returns the shared array itself, not a copy.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Entry point the ORB calls for every request on this servant; the returned stream holds
	 * either a normal reply or an exception reply built by the handler. Declared checked
	 * exceptions never reach the catch blocks below, because each handler converts them into
	 * exception replies itself.
	 */
	public OutputStream _invoke(String methodName, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply)
			throws SystemException {
		try {
			// The CORBA 2.3 stream type is needed for read_value(Class) and
			// read_abstract_interface, which the handlers use to unmarshal value types and
			// handles.
			InputStream in = (InputStream) _in;
			// Dispatch on the operation name length first, then on the exact name
			switch (methodName.length()) {
			// For example "findByMember" has 12 characters, so only this case is checked and a
			// single equals call confirms the name.
			case 12:
				if (methodName.equals("findByMember")) {
					return findByMember(in, reply);
				}
				break;
			// Several operation names share a length, so each case tests every candidate;
			// "findByOwnerName" and "_get_homeHandle" both have 15 characters.
			case 15:
				if (methodName.equals("findByOwnerName")) {
					return findByOwnerName(in, reply);
				}
				if (methodName.equals("_get_homeHandle")) {
					return _get_homeHandle(in, reply);
				}
				break;
			case 16:
				if (methodName.equals("findAccessGroups")) {
					return findAccessGroups(in, reply);
				}
				if (methodName.equals("_get_EJBMetaData")) {
					return _get_EJBMetaData(in, reply);
				}
				if (methodName.equals("findByPrimaryKey")) {
					return findByPrimaryKey(in, reply);
				}
				break;
			case 18:
				if (methodName.equals("findByUserAndOwner")) {
					return findByUserAndOwner(in, reply);
				}
				break;
			// The overloaded Java remove methods arrive under distinct mangled names that encode
			// the parameter type, and both mangled names happen to be 24 characters long.
			case 24:
				if (methodName.equals("remove__javax_ejb_Handle")) {
					return remove__javax_ejb_Handle(in, reply);
				}
				if (methodName.equals("remove__java_lang_Object")) {
					return remove__java_lang_Object(in, reply);
				}
				break;
			case 30:
				if (methodName.equals("findByStoreAndMemberGroupUsage")) {
					return findByStoreAndMemberGroupUsage(in, reply);
				}
				break;
			case 32:
				if (methodName.equals("findEffectiveMemberGroupForOffer")) {
					return findEffectiveMemberGroupForOffer(in, reply);
				}
				break;
			case 41:
				if (methodName.equals("findByStoreAndMemberGroupOrderByNameUsage")) {
					return findByStoreAndMemberGroupOrderByNameUsage(in, reply);
				}
				break;
			case 42:
				// The two overloaded create methods are told apart by their mangled names, which
				// spell out the parameter types; a Java String parameter travels as a CORBA
				// WStringValue.
				if (methodName.equals("create__java_lang_Long__CORBA_WStringValue")) {
					return create__java_lang_Long__CORBA_WStringValue(in, reply);
				}
				break;
			case 47:
				if (methodName.equals("findByStoreAndMemberGroupOrderByLastUpdateUsage")) {
					return findByStoreAndMemberGroupOrderByLastUpdateUsage(in, reply);
				}
				break;
			case 48:
				if (methodName.equals("findByStoreAndMemberGroupOrderByDescriptionUsage")) {
					return findByStoreAndMemberGroupOrderByDescriptionUsage(in, reply);
				}
				break;
			case 50:
				if (methodName.equals("findByStoreAndMemberGroupOrderByLastUpdatedByUsage")) {
					return findByStoreAndMemberGroupOrderByLastUpdatedByUsage(in, reply);
				}
				break;
			case 58:
				if (methodName.equals("create__com_ibm_commerce_user_objimpl_MemberGroupInputData")) {
					return create__com_ibm_commerce_user_objimpl_MemberGroupInputData(in, reply);
				}
				break;
			}
			// Reached when the name matched no case or matched a length but none of its names; the
			// client receives a BAD_OPERATION system exception.
			throw new BAD_OPERATION();
		} catch (SystemException ex) {
			// CORBA system exceptions, including the BAD_OPERATION above, pass through unchanged
			// so the ORB can report them as-is.
			throw ex;
		} catch (Throwable ex) {
			// Anything else, such as a ClassCastException from an argument cast or a
			// NoClassDefFoundError from classForName, is wrapped so the client sees an
			// UnknownException rather than a broken reply.
			throw new UnknownException(ex);
		}
	}

	/**
	 * The ORB reference is read back from the delegate here, so connecting by any route fills the
	 * orb field and passing null clears it.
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
	 * Converts the checked ClassNotFoundException into an Error so the lookup can be used inline
	 * inside the caching expressions; that Error then reaches _invoke and is wrapped as an
	 * UnknownException.
	 */
	static Class classForName(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	/**
	 * Creates a member group from one serialized input object; on success the new bean is written
	 * with writeRemoteObject, so the client receives a remote reference to it rather than a copy.
	 */
	private OutputStream create__com_ibm_commerce_user_objimpl_MemberGroupInputData(InputStream in, ResponseHandler reply)
			throws Throwable {
		MemberGroupInputData memberGroupInputData;
		memberGroupInputData = (MemberGroupInputData) in.read_value((memberGroupInputDataClass != null)
				? memberGroupInputDataClass
				: (memberGroupInputDataClass = classForName("com.ibm.commerce.user.objimpl.MemberGroupInputData")));
		MemberGroup result;
		try {
			result = target.create(memberGroupInputData);
		} catch (NamingException ex) {
			// Each exception reply writes a repository ID string first and the exception value
			// second, which lets the client side pick the Java exception type to rethrow; the same
			// layout is used by every handler below.
			String repId = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out;
			_out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(repId);
			_out.write_value((Serializable) ex,
					(namingExceptionClass != null) ? namingExceptionClass
							: (namingExceptionClass = classForName("javax.naming.NamingException")));
			return _out;
		} catch (CreateException ex) {
			String repId = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out;
			_out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(repId);
			_out.write_value((Serializable) ex,
					(createExceptionClass != null) ? createExceptionClass
							: (createExceptionClass = classForName("javax.ejb.CreateException")));
			return _out;
		} catch (FinderException ex) {
			String repId = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out;
			_out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(repId);
			_out.write_value((Serializable) ex,
					(finderExceptionClass != null) ? finderExceptionClass
							: (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return _out;
		}
		OutputStream _out;
		_out = reply.createReply();
		Util.writeRemoteObject(_out, result);
		return _out;
	}

	/**
	 * Arguments are read in the order the client wrote them, parent Long first and name String
	 * second; swapping the reads would fail the casts or misread the stream.
	 */
	private OutputStream create__java_lang_Long__CORBA_WStringValue(InputStream in, ResponseHandler reply)
			throws Throwable {
		Long parent;
		parent = (Long) in.read_value((longClass != null) ? longClass : (longClass = classForName("java.lang.Long")));
		String name;
		name = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));
		MemberGroup result;
		try {
			result = target.create(parent, name);
		} catch (NamingException ex) {
			String repId = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out;
			_out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(repId);
			_out.write_value((Serializable) ex,
					(namingExceptionClass != null) ? namingExceptionClass
							: (namingExceptionClass = classForName("javax.naming.NamingException")));
			return _out;
		} catch (CreateException ex) {
			String repId = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out;
			_out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(repId);
			_out.write_value((Serializable) ex,
					(createExceptionClass != null) ? createExceptionClass
							: (createExceptionClass = classForName("javax.ejb.CreateException")));
			return _out;
		} catch (FinderException ex) {
			String repId = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out;
			_out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(repId);
			_out.write_value((Serializable) ex,
					(finderExceptionClass != null) ? finderExceptionClass
							: (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return _out;
		}
		OutputStream _out;
		_out = reply.createReply();
		Util.writeRemoteObject(_out, result);
		return _out;
	}

	/**
	 * Disconnecting and then clearing the delegate also nulls orb through _set_delegate, so a
	 * second call does nothing.
	 */
	public void deactivate() {
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	/**
	 * Takes no arguments; the Enumeration result is cast to Serializable and written as a value,
	 * so the client receives a serialized copy of the whole result set.
	 */
	private OutputStream findAccessGroups(InputStream in, ResponseHandler reply) throws Throwable {
		Enumeration result;
		try {
			result = target.findAccessGroups();
		} catch (FinderException ex) {
			String repId = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out;
			_out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(repId);
			_out.write_value((Serializable) ex,
					(finderExceptionClass != null) ? finderExceptionClass
							: (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out;
		_out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value((Serializable) result,
				(enumerationClass != null) ? enumerationClass
						: (enumerationClass = classForName("java.util.Enumeration")));
		return _out;
	}

	/**
	 * Reads one Long member ID and returns the matching groups as a serialized Enumeration value;
	 * a FinderException from the target becomes an exception reply rather than an empty result.
	 */
	private OutputStream findByMember(InputStream in, ResponseHandler reply) throws Throwable {
		Long memberId;
		memberId = (Long) in.read_value((longClass != null) ? longClass : (longClass = classForName("java.lang.Long")));
		Enumeration result;
		try {
			result = target.findByMember(memberId);
		} catch (FinderException ex) {
			String repId = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out;
			_out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(repId);
			_out.write_value((Serializable) ex,
					(finderExceptionClass != null) ? finderExceptionClass
							: (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out;
		_out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value((Serializable) result,
				(enumerationClass != null) ? enumerationClass
						: (enumerationClass = classForName("java.util.Enumeration")));
		return _out;
	}

	/**
	 * Reads an owner ID then a name, and unlike the Enumeration finders returns a single bean as a
	 * remote reference, the same way create does.
	 */
	private OutputStream findByOwnerName(InputStream in, ResponseHandler reply) throws Throwable {
		Long ownerId;
		ownerId = (Long) in.read_value((longClass != null) ? longClass : (longClass = classForName("java.lang.Long")));
		String name;
		name = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));
		MemberGroup result;
		try {
			result = target.findByOwnerName(ownerId, name);
		} catch (FinderException ex) {
			String repId = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out;
			_out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(repId);
			_out.write_value((Serializable) ex,
					(finderExceptionClass != null) ? finderExceptionClass
							: (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return _out;
		}
		OutputStream _out;
		_out = reply.createReply();
		Util.writeRemoteObject(_out, result);
		return _out;
	}

	/**
	 * The MemberKey primary key arrives as a serialized value type and is cast after reading; a
	 * FinderException, for example when no row matches, becomes an exception reply.
	 */
	private OutputStream findByPrimaryKey(InputStream in, ResponseHandler reply) throws Throwable {
		MemberKey primaryKey;
		primaryKey = (MemberKey) in.read_value((memberKeyClass != null) ? memberKeyClass
				: (memberKeyClass = classForName("com.ibm.commerce.user.objects.MemberKey")));
		MemberGroup result;
		try {
			result = target.findByPrimaryKey(primaryKey);
		} catch (FinderException ex) {
			String repId = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out;
			_out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(repId);
			_out.write_value((Serializable) ex,
					(finderExceptionClass != null) ? finderExceptionClass
							: (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return _out;
		}
		OutputStream _out;
		_out = reply.createReply();
		Util.writeRemoteObject(_out, result);
		return _out;
	}

	/**
	 * Reads two Integers, store ID then group usage, in that order; the four OrderBy variants and
	 * findByStoreAndMemberGroupUsage share this exact wire layout and differ only in the target
	 * method they call.
	 */
	private OutputStream findByStoreAndMemberGroupOrderByDescriptionUsage(InputStream in, ResponseHandler reply)
			throws Throwable {
		Integer storeId;
		storeId = (Integer) in
				.read_value((integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")));
		Integer mbrGrpUsage;
		mbrGrpUsage = (Integer) in
				.read_value((integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")));
		Enumeration result;
		try {
			result = target.findByStoreAndMemberGroupOrderByDescriptionUsage(storeId, mbrGrpUsage);
		} catch (FinderException ex) {
			String repId = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out;
			_out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(repId);
			_out.write_value((Serializable) ex,
					(finderExceptionClass != null) ? finderExceptionClass
							: (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out;
		_out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value((Serializable) result,
				(enumerationClass != null) ? enumerationClass
						: (enumerationClass = classForName("java.util.Enumeration")));
		return _out;
	}

	/**
	 * Same argument order and reply layout as the description-ordered variant; only the target
	 * finder differs.
	 */
	private OutputStream findByStoreAndMemberGroupOrderByLastUpdateUsage(InputStream in, ResponseHandler reply)
			throws Throwable {
		Integer storeId;
		storeId = (Integer) in
				.read_value((integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")));
		Integer mbrGrpUsage;
		mbrGrpUsage = (Integer) in
				.read_value((integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")));
		Enumeration result;
		try {
			result = target.findByStoreAndMemberGroupOrderByLastUpdateUsage(storeId, mbrGrpUsage);
		} catch (FinderException ex) {
			String repId = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out;
			_out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(repId);
			_out.write_value((Serializable) ex,
					(finderExceptionClass != null) ? finderExceptionClass
							: (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out;
		_out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value((Serializable) result,
				(enumerationClass != null) ? enumerationClass
						: (enumerationClass = classForName("java.util.Enumeration")));
		return _out;
	}

	/**
	 * Same two Integer arguments and Enumeration value reply; differs only in calling the
	 * last-updated-by ordering on the target.
	 */
	private OutputStream findByStoreAndMemberGroupOrderByLastUpdatedByUsage(InputStream in, ResponseHandler reply)
			throws Throwable {
		Integer storeId;
		storeId = (Integer) in
				.read_value((integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")));
		Integer mbrGrpUsage;
		mbrGrpUsage = (Integer) in
				.read_value((integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")));
		Enumeration result;
		try {
			result = target.findByStoreAndMemberGroupOrderByLastUpdatedByUsage(storeId, mbrGrpUsage);
		} catch (FinderException ex) {
			String repId = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out;
			_out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(repId);
			_out.write_value((Serializable) ex,
					(finderExceptionClass != null) ? finderExceptionClass
							: (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out;
		_out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value((Serializable) result,
				(enumerationClass != null) ? enumerationClass
						: (enumerationClass = classForName("java.util.Enumeration")));
		return _out;
	}

	/**
	 * Same two Integer arguments and Enumeration value reply; differs only in calling the name
	 * ordering on the target.
	 */
	private OutputStream findByStoreAndMemberGroupOrderByNameUsage(InputStream in, ResponseHandler reply) throws Throwable {
		Integer storeId;
		storeId = (Integer) in
				.read_value((integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")));
		Integer mbrGrpUsage;
		mbrGrpUsage = (Integer) in
				.read_value((integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")));
		Enumeration result;
		try {
			result = target.findByStoreAndMemberGroupOrderByNameUsage(storeId, mbrGrpUsage);
		} catch (FinderException ex) {
			String repId = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out;
			_out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(repId);
			_out.write_value((Serializable) ex,
					(finderExceptionClass != null) ? finderExceptionClass
							: (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out;
		_out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value((Serializable) result,
				(enumerationClass != null) ? enumerationClass
						: (enumerationClass = classForName("java.util.Enumeration")));
		return _out;
	}

	/**
	 * Same two Integer arguments and Enumeration value reply, calling the finder without an
	 * ordering in its name.
	 */
	private OutputStream findByStoreAndMemberGroupUsage(InputStream in, ResponseHandler reply) throws Throwable {
		Integer storeId;
		storeId = (Integer) in
				.read_value((integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")));
		Integer mbrGrpUsage;
		mbrGrpUsage = (Integer) in
				.read_value((integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")));
		Enumeration result;
		try {
			result = target.findByStoreAndMemberGroupUsage(storeId, mbrGrpUsage);
		} catch (FinderException ex) {
			String repId = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out;
			_out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(repId);
			_out.write_value((Serializable) ex,
					(finderExceptionClass != null) ? finderExceptionClass
							: (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out;
		_out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value((Serializable) result,
				(enumerationClass != null) ? enumerationClass
						: (enumerationClass = classForName("java.util.Enumeration")));
		return _out;
	}

	/**
	 * Reads two Longs, member ID first and owner ID second; both use the cached Long class, so
	 * only their order distinguishes them on the wire.
	 */
	private OutputStream findByUserAndOwner(InputStream in, ResponseHandler reply) throws Throwable {
		Long memberId;
		memberId = (Long) in.read_value((longClass != null) ? longClass : (longClass = classForName("java.lang.Long")));
		Long ownerId;
		ownerId = (Long) in.read_value((longClass != null) ? longClass : (longClass = classForName("java.lang.Long")));
		Enumeration result;
		try {
			result = target.findByUserAndOwner(memberId, ownerId);
		} catch (FinderException ex) {
			String repId = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out;
			_out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(repId);
			_out.write_value((Serializable) ex,
					(finderExceptionClass != null) ? finderExceptionClass
							: (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out;
		_out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value((Serializable) result,
				(enumerationClass != null) ? enumerationClass
						: (enumerationClass = classForName("java.util.Enumeration")));
		return _out;
	}

	/**
	 * Reads a Long member ID then an Integer group type; the mixed types mean a client writing
	 * them in the other order fails the first cast.
	 */
	private OutputStream findEffectiveMemberGroupForOffer(InputStream in, ResponseHandler reply) throws Throwable {
		Long memberId;
		memberId = (Long) in.read_value((longClass != null) ? longClass : (longClass = classForName("java.lang.Long")));
		Integer mbrGrpType;
		mbrGrpType = (Integer) in
				.read_value((integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")));
		Enumeration result;
		try {
			result = target.findEffectiveMemberGroupForOffer(memberId, mbrGrpType);
		} catch (FinderException ex) {
			String repId = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out;
			_out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(repId);
			_out.write_value((Serializable) ex,
					(finderExceptionClass != null) ? finderExceptionClass
							: (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out;
		_out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value((Serializable) result,
				(enumerationClass != null) ? enumerationClass
						: (enumerationClass = classForName("java.util.Enumeration")));
		return _out;
	}

	/**
	 * Returns whatever setTarget stored, or null before it has been called.
	 */
	public Remote getTarget() {
		return target;
	}

	public ORB orb() {
		return _orb();
	}

	/**
	 * ORB.connect attaches a delegate to this servant, and the orb field is filled through
	 * _set_delegate rather than by this method; the orb parameter shadows that field.
	 */
	public void orb(ORB orb) {
		orb.connect(this);
	}

	/**
	 * The argument is read with Util.readAny because a primary key can be any type; on success an
	 * empty normal reply is returned, since remove has no result.
	 */
	private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler reply) throws Throwable {
		Object object;
		object = Util.readAny(in);
		try {
			target.remove(object);
		} catch (RemoveException ex) {
			String repId = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out;
			_out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(repId);
			_out.write_value((Serializable) ex,
					(removeExceptionClass != null) ? removeExceptionClass
							: (removeExceptionClass = classForName("javax.ejb.RemoveException")));
			return _out;
		}
		return reply.createReply();
	}

	private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler reply) throws Throwable {
		Handle handle;
		// Handle is an abstract interface, so read_abstract_interface accepts either an object
		// reference or a serialized value from the client.
		handle = (Handle) in
				.read_abstract_interface((handleClass != null) ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
		try {
			target.remove(handle);
		} catch (RemoveException ex) {
			String repId = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out;
			_out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(repId);
			_out.write_value((Serializable) ex,
					(removeExceptionClass != null) ? removeExceptionClass
							: (removeExceptionClass = classForName("javax.ejb.RemoveException")));
			return _out;
		}
		return reply.createReply();
	}

	/**
	 * The cast throws ClassCastException for any Remote that is not the expected home
	 * implementation, and the target is left unchanged in that case.
	 */
	public void setTarget(Remote remote) {
		target = (EJSRemoteCMPMemberGroupHome_d875a1e6) remote;
	}

	/**
	 * The servant is its own CORBA object, as it extends ObjectImpl.
	 */
	public org.omg.CORBA.Object thisObject() {
		return this;
	}
}
