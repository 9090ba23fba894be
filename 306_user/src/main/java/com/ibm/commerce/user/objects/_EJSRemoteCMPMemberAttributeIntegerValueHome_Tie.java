/*
 * Receives remote IIOP calls on an EJB home and turns each into a Java call on one server-side
 * home object. The ORB calls _invoke with an operation name. _invoke picks a private handler by
 * the name's length and exact text. Each handler reads the arguments from the request stream in
 * order, calls the target, and writes either a normal reply or an exception reply. The target must
 * be set with setTarget and the object connected to an ORB before any call arrives; deactivate
 * later disconnects it.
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

public class _EJSRemoteCMPMemberAttributeIntegerValueHome_Tie extends ObjectImpl implements Tie {

	/**
	 * The home that every handler calls into; it stays null until setTarget runs, so a request
	 * before that fails inside a handler and is reported as an UnknownException.
	 */
	private EJSRemoteCMPMemberAttributeIntegerValueHome target = null;
	/**
	 * Holds the ORB from the current delegate; _set_delegate keeps it in step, and deactivate uses
	 * it as the test of whether this object is still connected.
	 */
	private ORB orbVal = null;

	/**
	 * Repository ids returned by _ids, which tell the ORB which remote interfaces this servant
	 * answers for.
	 */
	private static final String _type_ids[] = { "RMI:com.ibm.commerce.user.objects.MemberAttributeIntegerValueHome:0000000000000000", "RMI:com.ibm.commerce.user.objimpl.MemberAttributeIntegerValueHomeBase:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000",
			"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };

	/**
	 * Class objects used for value marshalling, loaded on first use by the handlers; a race
	 * between threads can only repeat the same load.
	 */
	static Class longClass;
	static Class namingExceptionClass;
	static Class createExceptionClass;
	static Class finderExceptionClass;
	static Class integerClass;
	static Class enumerationClass;
	static Class handleClass;
	static Class removeExceptionClass;
	static Class ejbMetaDataClass;
	static Class memberAttributeValueKeyClass;

	/**
	 * Returns the home's EJB metadata as a serialized value, which needs the runtime object to be
	 * Serializable.
	 */
	private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler rh) throws Throwable {
		EJBMetaData retVal = ((EJSRemoteCMPMemberAttributeIntegerValueHome_fd59b73a) target).getEJBMetaData();
		OutputStream out = rh.createReply();
		((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((Serializable) retVal, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
		return out;
	}

	/**
	 * HomeHandle is written as an abstract interface, so the stream decides whether to send it as
	 * an object reference or as a value.
	 */
	private OutputStream _get_homeHandle(InputStream in, ResponseHandler rh) throws Throwable {
		HomeHandle retVal = ((EJSRemoteCMPMemberAttributeIntegerValueHome_fd59b73a) target).getHomeHandle();
		OutputStream out = rh.createReply();
		Util.writeAbstractObject(out, retVal);
		return out;
	}

	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Any SystemException passes through unchanged, and any other Throwable is wrapped in
	 * UnknownException, so checked exceptions that a handler does not turn into a reply still
	 * reach the caller as CORBA system exceptions.
	 */
	public OutputStream _invoke(String operation, org.omg.CORBA.portable.InputStream in, ResponseHandler rh) throws SystemException {
		try {
			InputStream _in = (InputStream) in;
			// The length picks a small group of candidate names. Cases have no break, so a name of
			// the right length that matches nothing falls through later cases, whose equals checks
			// fail on the different length, and reaches BAD_OPERATION. For example
			// "create__java_lang_Long__java_lang_Long" is 6 + 16 + 16 = 38 characters and shares
			// case 38 with the longest finder.
			switch (operation.length()) {
			case 14:
				if (operation.equals("findByMemberId"))
					return findByMemberId(_in, rh);
			case 15:
				if (operation.equals("_get_homeHandle"))
					return _get_homeHandle(_in, rh);
			case 16:
				if (operation.equals("_get_EJBMetaData"))
					return _get_EJBMetaData(_in, rh);
				if (operation.equals("findByPrimaryKey"))
					return findByPrimaryKey(_in, rh);
			case 22:
				if (operation.equals("findByMemberIdAndValue"))
					return findByMemberIdAndValue(_in, rh);
			case 24:
				if (operation.equals("remove__javax_ejb_Handle"))
					return remove__javax_ejb_Handle(_in, rh);
				if (operation.equals("remove__java_lang_Object"))
					return remove__java_lang_Object(_in, rh);
			case 28:
				if (operation.equals("findByMemberIdAndAttributeId"))
					return findByMemberIdAndAttributeId(_in, rh);
			case 30:
				if (operation.equals("findByMemberIdAndStoreEntityId"))
					return findByMemberIdAndStoreEntityId(_in, rh);
			case 38:
				if (operation.equals("findByMemberIdAndStoreEntityIdAndValue"))
					return findByMemberIdAndStoreEntityIdAndValue(_in, rh);
				if (operation.equals("create__java_lang_Long__java_lang_Long"))
					return create__java_lang_Long__java_lang_Long(_in, rh);
			// Overloaded Java methods are told apart by their mangled names: this one is 6 + 16 +
			// 16 + 19 = 57 characters for the Long, Long, Integer form.
			case 57:
				if (operation.equals("create__java_lang_Long__java_lang_Long__java_lang_Integer"))
					return create__java_lang_Long__java_lang_Long__java_lang_Integer(_in, rh);
			}
			// Reached for any unknown operation, including names whose length has no case at all.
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
	 * Keeps orbVal in step with the delegate, so setting a null delegate also clears the cached
	 * ORB.
	 */
	public void _set_delegate(Delegate delegate) {
		super._set_delegate(delegate);
		if (delegate != null)
			orbVal = _orb();
		else
			orbVal = null;
	}

	/**
	 * Class.forName uses this class's own loader, and a missing class becomes an Error, which
	 * _invoke then wraps as UnknownException.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Arguments must be read in the same order the client wrote them, here two Long values. The
	 * new bean is sent back as a remote reference, not as a copy.
	 */
	private OutputStream create__java_lang_Long__java_lang_Long(InputStream in, ResponseHandler rh) throws Throwable {
		Long arg0_in = (Long) in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		Long arg1_in = (Long) in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		MemberAttributeIntegerValue retVal;
		try {
			retVal = ((EJSRemoteCMPMemberAttributeIntegerValueHome_fd59b73a) target).create(arg0_in, arg1_in);
		} catch (NamingException ex) {
			// The exception reply carries the repository id string first and then the exception
			// value; the client reads the id to choose the exception type, so the two writes must
			// stay in this order.
			String id = "IDL:javax/naming/NamingEx:1.0";
			OutputStream out = rh.createExceptionReply();
			((org.omg.CORBA_2_3.portable.OutputStream) out).write_string(id);
			((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
			return out;
		}

		catch (CreateException ex) {
			String id = "IDL:javax/ejb/CreateEx:1.0";
			OutputStream out = rh.createExceptionReply();
			((org.omg.CORBA_2_3.portable.OutputStream) out).write_string(id);
			((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
			return out;
		}

		catch (FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			OutputStream out = rh.createExceptionReply();
			((org.omg.CORBA_2_3.portable.OutputStream) out).write_string(id);
			((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
			return out;
		}

		// The normal reply is created only after the target call succeeds, because each exception
		// path has already built its own reply.
		OutputStream out = rh.createReply();
		Util.writeRemoteObject(out, retVal);
		return out;
	}

	/**
	 * Same flow as the two-argument create, with a third Integer read after the two Longs.
	 */
	private OutputStream create__java_lang_Long__java_lang_Long__java_lang_Integer(InputStream in, ResponseHandler rh) throws Throwable {
		Long arg0_in = (Long) in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		Long arg1_in = (Long) in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		Integer arg2_in = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
		MemberAttributeIntegerValue retVal;
		try {
			retVal = ((EJSRemoteCMPMemberAttributeIntegerValueHome_fd59b73a) target).create(arg0_in, arg1_in, arg2_in);
		} catch (NamingException ex) {
			String id = "IDL:javax/naming/NamingEx:1.0";
			OutputStream out = rh.createExceptionReply();
			((org.omg.CORBA_2_3.portable.OutputStream) out).write_string(id);
			((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
			return out;
		}

		catch (CreateException ex) {
			String id = "IDL:javax/ejb/CreateEx:1.0";
			OutputStream out = rh.createExceptionReply();
			((org.omg.CORBA_2_3.portable.OutputStream) out).write_string(id);
			((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
			return out;
		}

		catch (FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			OutputStream out = rh.createExceptionReply();
			((org.omg.CORBA_2_3.portable.OutputStream) out).write_string(id);
			((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
			return out;
		}

		OutputStream out = rh.createReply();
		Util.writeRemoteObject(out, retVal);
		return out;
	}

	/**
	 * Disconnects only when an ORB is held. Clearing the delegate then sets orbVal to null, so a
	 * second call does nothing.
	 */
	public void deactivate() {
		if (orbVal != null) {
			orbVal.disconnect(this);
			_set_delegate(null);
		}
	}

	/**
	 * Finders that return many beans send the Enumeration as a serialized value, so the runtime
	 * enumeration must be Serializable or the write fails.
	 */
	private OutputStream findByMemberId(InputStream in, ResponseHandler rh) throws Throwable {
		Long arg0_in = (Long) in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		Enumeration retVal;
		try {
			retVal = ((EJSRemoteCMPMemberAttributeIntegerValueHome_fd59b73a) target).findByMemberId(arg0_in);
		} catch (FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			OutputStream out = rh.createExceptionReply();
			((org.omg.CORBA_2_3.portable.OutputStream) out).write_string(id);
			((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
			return out;
		}

		OutputStream out = rh.createReply();
		((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((Serializable) retVal, enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
		return out;
	}

	/**
	 * Reads two Long arguments; otherwise this works the same way as findByMemberId.
	 */
	private OutputStream findByMemberIdAndAttributeId(InputStream in, ResponseHandler rh) throws Throwable {
		Long arg0_in = (Long) in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		Long arg1_in = (Long) in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		Enumeration retVal;
		try {
			retVal = ((EJSRemoteCMPMemberAttributeIntegerValueHome_fd59b73a) target).findByMemberIdAndAttributeId(arg0_in, arg1_in);
		} catch (FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			OutputStream out = rh.createExceptionReply();
			((org.omg.CORBA_2_3.portable.OutputStream) out).write_string(id);
			((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
			return out;
		}

		OutputStream out = rh.createReply();
		((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((Serializable) retVal, enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
		return out;
	}

	/**
	 * The second argument is read as an Integer, not a Long, and must match the type the client
	 * wrote.
	 */
	private OutputStream findByMemberIdAndStoreEntityId(InputStream in, ResponseHandler rh) throws Throwable {
		Long arg0_in = (Long) in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		Integer arg1_in = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
		Enumeration retVal;
		try {
			retVal = ((EJSRemoteCMPMemberAttributeIntegerValueHome_fd59b73a) target).findByMemberIdAndStoreEntityId(arg0_in, arg1_in);
		} catch (FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			OutputStream out = rh.createExceptionReply();
			((org.omg.CORBA_2_3.portable.OutputStream) out).write_string(id);
			((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
			return out;
		}

		OutputStream out = rh.createReply();
		((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((Serializable) retVal, enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
		return out;
	}

	/**
	 * Reads one Long and then two Integer values, in that order, before calling the finder.
	 */
	private OutputStream findByMemberIdAndStoreEntityIdAndValue(InputStream in, ResponseHandler rh) throws Throwable {
		Long arg0_in = (Long) in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		Integer arg1_in = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
		Integer arg2_in = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
		Enumeration retVal;
		try {
			retVal = ((EJSRemoteCMPMemberAttributeIntegerValueHome_fd59b73a) target).findByMemberIdAndStoreEntityIdAndValue(arg0_in, arg1_in, arg2_in);
		} catch (FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			OutputStream out = rh.createExceptionReply();
			((org.omg.CORBA_2_3.portable.OutputStream) out).write_string(id);
			((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
			return out;
		}

		OutputStream out = rh.createReply();
		((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((Serializable) retVal, enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
		return out;
	}

	/**
	 * Reads a Long and then an Integer; otherwise the same as the other finders that return many
	 * beans.
	 */
	private OutputStream findByMemberIdAndValue(InputStream in, ResponseHandler rh) throws Throwable {
		Long arg0_in = (Long) in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		Integer arg1_in = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
		Enumeration retVal;
		try {
			retVal = ((EJSRemoteCMPMemberAttributeIntegerValueHome_fd59b73a) target).findByMemberIdAndValue(arg0_in, arg1_in);
		} catch (FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			OutputStream out = rh.createExceptionReply();
			((org.omg.CORBA_2_3.portable.OutputStream) out).write_string(id);
			((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
			return out;
		}

		OutputStream out = rh.createReply();
		((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((Serializable) retVal, enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
		return out;
	}

	/**
	 * A single bean found by its key is sent back as a remote reference, like create's result.
	 */
	private OutputStream findByPrimaryKey(InputStream in, ResponseHandler rh) throws Throwable {
		// The key arrives as a serialized value, so its class must be loadable on this side.
		MemberAttributeValueKey arg0_in = (MemberAttributeValueKey) in.read_value(memberAttributeValueKeyClass != null ? memberAttributeValueKeyClass : (memberAttributeValueKeyClass = loadClass("com.ibm.commerce.user.objects.MemberAttributeValueKey")));
		MemberAttributeIntegerValue retVal;
		try {
			retVal = ((EJSRemoteCMPMemberAttributeIntegerValueHome_fd59b73a) target).findByPrimaryKey(arg0_in);
		} catch (FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			OutputStream out = rh.createExceptionReply();
			((org.omg.CORBA_2_3.portable.OutputStream) out).write_string(id);
			((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
			return out;
		}

		OutputStream out = rh.createReply();
		Util.writeRemoteObject(out, retVal);
		return out;
	}

	/**
	 * Returns the same target that setTarget stored, or null before it has been set.
	 */
	public Remote getTarget() {
		return target;
	}

	public ORB orb() {
		return _orb();
	}

	/**
	 * Connecting to the ORB gives this object a delegate through _set_delegate, which in turn
	 * fills orbVal.
	 */
	public void orb(ORB o) {
		o.connect(this);
	}

	/**
	 * A successful remove sends an empty normal reply; only a RemoveException becomes an exception
	 * reply.
	 */
	private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler rh) throws Throwable {
		// The key is declared as Object, so it travels as a CORBA any rather than as a typed
		// value.
		Object arg0_in = Util.readAny(in);
		try {
			((EJSRemoteCMPMemberAttributeIntegerValueHome_fd59b73a) target).remove(arg0_in);
		} catch (RemoveException ex) {
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			OutputStream out = rh.createExceptionReply();
			((org.omg.CORBA_2_3.portable.OutputStream) out).write_string(id);
			((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
			return out;
		}

		OutputStream out = rh.createReply();
		return out;
	}

	private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler rh) throws Throwable {
		// A Handle is read as an abstract interface, matching the way the client wrote it.
		Handle arg0_in = (Handle) in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
		try {
			((EJSRemoteCMPMemberAttributeIntegerValueHome_fd59b73a) target).remove(arg0_in);
		} catch (RemoveException ex) {
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			OutputStream out = rh.createExceptionReply();
			((org.omg.CORBA_2_3.portable.OutputStream) out).write_string(id);
			((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
			return out;
		}

		OutputStream out = rh.createReply();
		return out;
	}

	/**
	 * The cast fails with ClassCastException for any Remote that is not this home type, so the
	 * wrong object is rejected here rather than at the first request.
	 */
	public void setTarget(Remote target) {
		this.target = (EJSRemoteCMPMemberAttributeIntegerValueHome) target;
	}

	/**
	 * The Tie is its own CORBA object, so the ORB can connect and dispatch to this instance
	 * directly.
	 */
	public org.omg.CORBA.Object thisObject() {
		return this;
	}

}
