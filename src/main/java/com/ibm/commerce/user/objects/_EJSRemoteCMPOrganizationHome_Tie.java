/*
 * Serves remote IIOP calls on an organization home object. The ORB hands each request to _invoke,
 * which picks a handler by operation name. The handler reads the arguments from the request
 * stream, calls the matching method on the target set through setTarget, and writes the return
 * value or a declared exception into the reply. Declared checked exceptions become exception
 * replies carrying an ID string followed by the exception value. CORBA system exceptions pass
 * through unchanged, and any other Throwable is wrapped in UnknownException. The static Class
 * fields are filled on first use by loadClass and shared by all handlers.
 */
package com.ibm.commerce.user.objects;

import java.io.Serializable;
import java.rmi.Remote;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Tie;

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
 * ObjectImpl supplies the delegate handling the ORB needs, and Tie lets the ORB bind this object
 * to the servant it forwards calls to.
 */
public class _EJSRemoteCMPOrganizationHome_Tie extends ObjectImpl implements Tie {

	/**
	 * Servant that receives every call. It stays null until setTarget runs, so a request that
	 * arrives earlier fails with a NullPointerException inside a handler and reaches the client as
	 * an UnknownException.
	 */
	private EJSRemoteCMPOrganizationHome target = null;
	/**
	 * Taken from the delegate in _set_delegate and cleared when the delegate is removed.
	 * deactivate checks it to tell whether the tie is still connected.
	 */
	private ORB orb = null;
	/**
	 * Repository IDs returned by _ids, which the ORB uses to answer type checks against this
	 * object. They list the home interface, its base interface, EJBHome and two container
	 * interfaces.
	 */
	private static final String[] _type_ids = {
			"RMI:com.ibm.commerce.user.objects.OrganizationHome:0000000000000000",
			"RMI:com.ibm.commerce.user.objimpl.OrganizationHomeBase:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000",
			"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	// Lazily loaded classes used for value marshalling
	static Class stringClass;
	static Class namingExceptionClass;
	static Class createExceptionClass;
	static Class finderExceptionClass;
	static Class hashtableClass;
	static Class enumerationClass;
	static Class handleClass;
	static Class removeExceptionClass;
	static Class ejbMetaDataClass;
	static Class memberKeyClass;
	static Class longClass;
	static Class integerClass;
	static Class collectionClass;

	/**
	 * Handles the read of the metadata attribute, so no arguments are read. The result is written
	 * as a value typed as EJBMetaData, so a result that is not Serializable fails at the cast
	 * before any reply data is written.
	 */
	private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler reply) throws Throwable {
		EJBMetaData result = null;
		// Downcasts the target to the subtype that declares the home methods. A target of any
		// other type throws ClassCastException, which _invoke wraps as UnknownException.
		result = ((com.ibm.commerce.user.objects.EJSRemoteCMPOrganizationHome_d994782b) target).getEJBMetaData();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		// The class is loaded once and kept in the static field, and later calls reuse it. Every
		// marshalling call in this class follows the same pattern.
		out.write_value((Serializable) result, ejbMetaDataClass != null ? ejbMetaDataClass
				: (ejbMetaDataClass = _EJSRemoteCMPOrganizationHome_Tie.loadClass("javax.ejb.EJBMetaData")));
		return out;
	}

	/**
	 * writeAbstractObject writes the handle as an abstract interface: as an object reference if it
	 * is a remote object, and as a value otherwise.
	 */
	private OutputStream _get_homeHandle(InputStream in, ResponseHandler reply) throws Throwable {
		HomeHandle result = ((com.ibm.commerce.user.objects.EJSRemoteCMPOrganizationHome_d994782b) target).getHomeHandle();
		OutputStream out = reply.createReply();
		javax.rmi.CORBA.Util.writeAbstractObject(out, result);
		return out;
	}

	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * The ORB calls this for each request. It returns the reply stream built by the chosen
	 * handler, and that stream may be an exception reply for a declared exception.
	 */
	public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply)
			throws SystemException {

		try {
			InputStream in = (InputStream) _in;
			// The name length narrows the candidates; unmatched names fall through to BAD_OPERATION
			switch (method.length()) {
			// The cases have no break, so a name that fails its check here runs on into the later
			// cases. Their names all differ in length from it, so it still ends at BAD_OPERATION.
			case 23:
				if (method.equals("findAllOrganizationUnit")) {
					return findAllOrganizationUnit((InputStream) in, reply);
				}
			case 19:
				if (method.equals("findAllOrganization")) {
					return findAllOrganization((InputStream) in, reply);
				}
			case 43:
				if (method.equals("findEntitledOrganizationsForUserWithAcctChk")) {
					return findEntitledOrganizationsForUserWithAcctChk((InputStream) in, reply);
				}
			case 40:
				if (method.equals("findExplicitEntitledOrganizationsForUser")) {
					return findExplicitEntitledOrganizationsForUser((InputStream) in, reply);
				}
			case 32:
				if (method.equals("findEntitledOrganizationsForUser")) {
					return findEntitledOrganizationsForUser((InputStream) in, reply);
				}
			case 16:
				if (method.equals("_get_EJBMetaData")) {
					return _get_EJBMetaData((InputStream) in, reply);
				}
				// findByPrimaryKey and _get_EJBMetaData are both 16 characters long, so both are
				// tried under one case.
				if (method.equals("findByPrimaryKey")) {
					return findByPrimaryKey((InputStream) in, reply);
				}
			case 15:
				if (method.equals("_get_homeHandle")) {
					return _get_homeHandle((InputStream) in, reply);
				}
			case 8:
				if (method.equals("findByDN")) {
					return findByDN((InputStream) in, reply);
				}
			case 24:
				// The two remove overloads share a length of 24. They are told apart only by the
				// argument type encoded after the double underscore.
				if (method.equals("remove__javax_ejb_Handle")) {
					return remove__javax_ejb_Handle((InputStream) in, reply);
				}
				if (method.equals("remove__java_lang_Object")) {
					return remove__java_lang_Object((InputStream) in, reply);
				}
			case 27:
				if (method.equals("create__java_util_Hashtable")) {
					return create__java_util_Hashtable((InputStream) in, reply);
				}
			case 26:
				// This is the String overload of create. A String parameter is named in the
				// operation by its boxed wide-string IDL type, which is why it differs from the
				// Hashtable overload.
				if (method.equals("create__CORBA_WStringValue")) {
					return create__CORBA_WStringValue((InputStream) in, reply);
				}
			}
			// Reached only when no name matched. The client receives a BAD_OPERATION system
			// exception.
			throw new BAD_OPERATION();
		} catch (SystemException ex) {
			throw ex;
		} catch (Throwable ex) {
			throw new UnknownException(ex);

		}
	}

	/**
	 * Keeps orb in step with the delegate. A new delegate sets orb from _orb(). Passing null, as
	 * deactivate does, clears orb, so a second deactivate finds it null and does nothing.
	 */
	public void _set_delegate(Delegate delegate) {
		super._set_delegate(delegate);
		if (delegate != null)
			orb = this._orb();
		else
			orb = null;
	}

	/**
	 * Resolves a class by name for the marshalling calls. A missing class becomes
	 * NoClassDefFoundError, an unchecked Error, which _invoke wraps as UnknownException.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Reads one String value, calls create with it and returns the new organization as a remote
	 * object reference. NamingException, CreateException and FinderException each get their own
	 * exception reply.
	 */
	private OutputStream create__CORBA_WStringValue(InputStream in, ResponseHandler reply) throws Throwable {
		Organization result = null;
		String _arg0 = (String) in.read_value(stringClass != null ? stringClass
				: (stringClass = _EJSRemoteCMPOrganizationHome_Tie.loadClass("java.lang.String")));
		try {
			result = ((com.ibm.commerce.user.objects.EJSRemoteCMPOrganizationHome_d994782b) target).create(_arg0);
		} catch (NamingException ex) {
			String _id = "IDL:javax/naming/NamingEx:1.0";
			// In an exception reply the ID string is written first and the exception value second.
			// Each declared-exception branch in this class writes them in the same order.
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, namingExceptionClass != null ? namingExceptionClass
					: (namingExceptionClass = _EJSRemoteCMPOrganizationHome_Tie
							.loadClass("javax.naming.NamingException")));
			return out;
		} catch (CreateException ex) {
			String _id = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, createExceptionClass != null ? createExceptionClass
					: (createExceptionClass = _EJSRemoteCMPOrganizationHome_Tie
							.loadClass("javax.ejb.CreateException")));
			return out;
		} catch (FinderException ex) {
			String _id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, finderExceptionClass != null ? finderExceptionClass
					: (finderExceptionClass = _EJSRemoteCMPOrganizationHome_Tie
							.loadClass("javax.ejb.FinderException")));
			return out;
		}
		// On success writeRemoteObject sends a reference to the returned organization rather than
		// a copy of it.
		OutputStream out = reply.createReply();
		javax.rmi.CORBA.Util.writeRemoteObject(out, result);
		return out;
	}

	/**
	 * Works like the String overload of create, but reads a Hashtable value as the single
	 * argument. The same three exceptions become exception replies.
	 */
	private OutputStream create__java_util_Hashtable(InputStream in, ResponseHandler reply) throws Throwable {
		Organization result = null;
		Hashtable _arg0 = (Hashtable) in.read_value(hashtableClass != null ? hashtableClass
				: (hashtableClass = _EJSRemoteCMPOrganizationHome_Tie.loadClass("java.util.Hashtable")));
		try {
			result = ((com.ibm.commerce.user.objects.EJSRemoteCMPOrganizationHome_d994782b) target).create(_arg0);
		} catch (NamingException ex) {
			String _id = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, namingExceptionClass != null ? namingExceptionClass
					: (namingExceptionClass = _EJSRemoteCMPOrganizationHome_Tie
							.loadClass("javax.naming.NamingException")));
			return out;
		} catch (CreateException ex) {
			String _id = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, createExceptionClass != null ? createExceptionClass
					: (createExceptionClass = _EJSRemoteCMPOrganizationHome_Tie
							.loadClass("javax.ejb.CreateException")));
			return out;
		} catch (FinderException ex) {
			String _id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, finderExceptionClass != null ? finderExceptionClass
					: (finderExceptionClass = _EJSRemoteCMPOrganizationHome_Tie
							.loadClass("javax.ejb.FinderException")));
			return out;
		}
		OutputStream out = reply.createReply();
		javax.rmi.CORBA.Util.writeRemoteObject(out, result);
		return out;
	}

	/**
	 * Disconnects the tie from its ORB and clears the delegate. If the tie is not connected, orb
	 * is null and the call does nothing, so repeated calls have no further effect.
	 */
	public void deactivate() {
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	/**
	 * Takes no arguments. The enumeration from the target is written as a value, so it goes
	 * through the Serializable cast, and a FinderException becomes an exception reply.
	 */
	private OutputStream findAllOrganization(InputStream in, ResponseHandler reply) throws Throwable {
		Enumeration result = null;
		try {
			result = ((com.ibm.commerce.user.objects.EJSRemoteCMPOrganizationHome_d994782b) target).findAllOrganization();
		} catch (FinderException ex) {
			String _id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, finderExceptionClass != null ? finderExceptionClass
					: (finderExceptionClass = _EJSRemoteCMPOrganizationHome_Tie
							.loadClass("javax.ejb.FinderException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, enumerationClass != null ? enumerationClass
				: (enumerationClass = _EJSRemoteCMPOrganizationHome_Tie.loadClass("java.util.Enumeration")));
		return out;
	}

	/**
	 * Follows the same flow as findAllOrganization but asks the target for organization units.
	 */
	private OutputStream findAllOrganizationUnit(InputStream in, ResponseHandler reply) throws Throwable {
		Enumeration result = null;
		try {
			result = ((com.ibm.commerce.user.objects.EJSRemoteCMPOrganizationHome_d994782b) target)
					.findAllOrganizationUnit();
		} catch (FinderException ex) {
			String _id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, finderExceptionClass != null ? finderExceptionClass
					: (finderExceptionClass = _EJSRemoteCMPOrganizationHome_Tie
							.loadClass("javax.ejb.FinderException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, enumerationClass != null ? enumerationClass
				: (enumerationClass = _EJSRemoteCMPOrganizationHome_Tie.loadClass("java.util.Enumeration")));
		return out;
	}

	/**
	 * Reads one String argument and returns the organization found as a remote reference. A
	 * FinderException becomes an exception reply.
	 */
	private OutputStream findByDN(InputStream in, ResponseHandler reply) throws Throwable {
		Organization result = null;
		String _arg0 = (String) in.read_value(stringClass != null ? stringClass
				: (stringClass = _EJSRemoteCMPOrganizationHome_Tie.loadClass("java.lang.String")));
		try {
			result = ((com.ibm.commerce.user.objects.EJSRemoteCMPOrganizationHome_d994782b) target).findByDN(_arg0);
		} catch (FinderException ex) {
			String _id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, finderExceptionClass != null ? finderExceptionClass
					: (finderExceptionClass = _EJSRemoteCMPOrganizationHome_Tie
							.loadClass("javax.ejb.FinderException")));
			return out;
		}
		OutputStream out = reply.createReply();
		javax.rmi.CORBA.Util.writeRemoteObject(out, result);
		return out;
	}

	/**
	 * Reads a MemberKey value as the key. The key class is loaded by name on first use, so a
	 * missing class surfaces here as NoClassDefFoundError.
	 */
	private OutputStream findByPrimaryKey(InputStream in, ResponseHandler reply) throws Throwable {
		Organization result = null;
		MemberKey _arg0 = (MemberKey) in.read_value(memberKeyClass != null ? memberKeyClass
				: (memberKeyClass = _EJSRemoteCMPOrganizationHome_Tie
						.loadClass("com.ibm.commerce.user.objects.MemberKey")));
		try {
			result = ((com.ibm.commerce.user.objects.EJSRemoteCMPOrganizationHome_d994782b) target)
					.findByPrimaryKey(_arg0);
		} catch (FinderException ex) {
			String _id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, finderExceptionClass != null ? finderExceptionClass
					: (finderExceptionClass = _EJSRemoteCMPOrganizationHome_Tie
							.loadClass("javax.ejb.FinderException")));
			return out;
		}
		OutputStream out = reply.createReply();
		javax.rmi.CORBA.Util.writeRemoteObject(out, result);
		return out;
	}

	/**
	 * Reads a Long and then an Integer, in the order the caller wrote them, and passes both to the
	 * target. The collection result goes back as a value typed as Collection.
	 */
	private OutputStream findEntitledOrganizationsForUser(InputStream in, ResponseHandler reply) throws Throwable {
		Collection result = null;
		Long _arg0 = (Long) in.read_value(longClass != null ? longClass
				: (longClass = _EJSRemoteCMPOrganizationHome_Tie.loadClass("java.lang.Long")));
		Integer _arg1 = (Integer) in.read_value(integerClass != null ? integerClass
				: (integerClass = _EJSRemoteCMPOrganizationHome_Tie.loadClass("java.lang.Integer")));
		try {
			result = ((com.ibm.commerce.user.objects.EJSRemoteCMPOrganizationHome_d994782b) target)
					.findEntitledOrganizationsForUser(_arg0, _arg1);
		} catch (FinderException ex) {
			String _id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, finderExceptionClass != null ? finderExceptionClass
					: (finderExceptionClass = _EJSRemoteCMPOrganizationHome_Tie
							.loadClass("javax.ejb.FinderException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, collectionClass != null ? collectionClass
				: (collectionClass = _EJSRemoteCMPOrganizationHome_Tie.loadClass("java.util.Collection")));
		return out;
	}

	/**
	 * Reads the same Long and Integer pair as findEntitledOrganizationsForUser and returns the
	 * collection as a value. Only the target method differs.
	 */
	private OutputStream findEntitledOrganizationsForUserWithAcctChk(InputStream in, ResponseHandler reply)
			throws Throwable {
		Collection result = null;
		Long _arg0 = (Long) in.read_value(longClass != null ? longClass
				: (longClass = _EJSRemoteCMPOrganizationHome_Tie.loadClass("java.lang.Long")));
		Integer _arg1 = (Integer) in.read_value(integerClass != null ? integerClass
				: (integerClass = _EJSRemoteCMPOrganizationHome_Tie.loadClass("java.lang.Integer")));
		try {
			result = ((com.ibm.commerce.user.objects.EJSRemoteCMPOrganizationHome_d994782b) target)
					.findEntitledOrganizationsForUserWithAcctChk(_arg0, _arg1);
		} catch (FinderException ex) {
			String _id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, finderExceptionClass != null ? finderExceptionClass
					: (finderExceptionClass = _EJSRemoteCMPOrganizationHome_Tie
							.loadClass("javax.ejb.FinderException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, collectionClass != null ? collectionClass
				: (collectionClass = _EJSRemoteCMPOrganizationHome_Tie.loadClass("java.util.Collection")));
		return out;
	}

	/**
	 * Reads the same Long and Integer pair as the other entitlement finders and returns the
	 * collection as a value.
	 */
	private OutputStream findExplicitEntitledOrganizationsForUser(InputStream in, ResponseHandler reply)
			throws Throwable {
		Collection result = null;
		Long _arg0 = (Long) in.read_value(longClass != null ? longClass
				: (longClass = _EJSRemoteCMPOrganizationHome_Tie.loadClass("java.lang.Long")));
		Integer _arg1 = (Integer) in.read_value(integerClass != null ? integerClass
				: (integerClass = _EJSRemoteCMPOrganizationHome_Tie.loadClass("java.lang.Integer")));
		try {
			result = ((com.ibm.commerce.user.objects.EJSRemoteCMPOrganizationHome_d994782b) target)
					.findExplicitEntitledOrganizationsForUser(_arg0, _arg1);
		} catch (FinderException ex) {
			String _id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, finderExceptionClass != null ? finderExceptionClass
					: (finderExceptionClass = _EJSRemoteCMPOrganizationHome_Tie
							.loadClass("javax.ejb.FinderException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, collectionClass != null ? collectionClass
				: (collectionClass = _EJSRemoteCMPOrganizationHome_Tie.loadClass("java.util.Collection")));
		return out;
	}

	/**
	 * Returns the servant set by setTarget, or null if none has been set.
	 */
	public Remote getTarget() {
		return target;
	}

	/**
	 * Returns the ORB from the current delegate through _orb().
	 */
	public ORB orb() {
		return _orb();
	}

	/**
	 * Connects this tie to the given ORB, which installs a delegate on it. A null argument throws
	 * NullPointerException.
	 */
	public void orb(ORB orb) {
		orb.connect(this);
	}

	/**
	 * Reads the key with readAny because its declared type is Object. On success it sends an empty
	 * reply, since remove returns nothing.
	 */
	private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler reply) throws Throwable {
		Object _arg0 = javax.rmi.CORBA.Util.readAny(in);
		try {
			((com.ibm.commerce.user.objects.EJSRemoteCMPOrganizationHome_d994782b) target).remove(_arg0);
		} catch (RemoveException ex) {
			String _id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, removeExceptionClass != null ? removeExceptionClass
					: (removeExceptionClass = _EJSRemoteCMPOrganizationHome_Tie
							.loadClass("javax.ejb.RemoveException")));
			return out;
		}
		OutputStream out = reply.createReply();
		return out;
	}

	private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler reply) throws Throwable {
		// Reads the handle as an abstract interface, the same form _get_homeHandle uses to write a
		// handle. It then passes the handle to remove, and a RemoveException becomes an exception
		// reply.
		Handle _arg0 = (Handle) in.read_abstract_interface(handleClass != null ? handleClass
				: (handleClass = _EJSRemoteCMPOrganizationHome_Tie.loadClass("javax.ejb.Handle")));
		try {
			((com.ibm.commerce.user.objects.EJSRemoteCMPOrganizationHome_d994782b) target).remove(_arg0);
		} catch (RemoveException ex) {
			String _id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, removeExceptionClass != null ? removeExceptionClass
					: (removeExceptionClass = _EJSRemoteCMPOrganizationHome_Tie
							.loadClass("javax.ejb.RemoveException")));
			return out;
		}
		OutputStream out = reply.createReply();
		return out;
	}

	/**
	 * Throws ClassCastException if the argument is not an EJSRemoteCMPOrganizationHome. It must
	 * run before any request is dispatched.
	 */
	public void setTarget(Remote target) {
		this.target = (EJSRemoteCMPOrganizationHome) target;
	}

	/**
	 * The tie is itself the CORBA object, so it returns itself.
	 */
	public org.omg.CORBA.Object thisObject() {
		return this;
	}
}
