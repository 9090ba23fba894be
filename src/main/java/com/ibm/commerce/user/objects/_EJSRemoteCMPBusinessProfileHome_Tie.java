/*
 * Serves a business-profile EJB home to remote callers over CORBA by dispatching each incoming
 * call to the home object set with setTarget. _invoke picks a private handler by operation name,
 * and each handler reads arguments from the request stream in declared order, calls the target,
 * and writes either a normal reply or an exception reply. Checked exceptions the target declares
 * go back as exception replies; anything else leaves _invoke as a CORBA system exception. The
 * target must be set and the tie connected to an ORB before calls arrive, and the orb field kept
 * by _set_delegate is what deactivate later uses to disconnect.
 */
package com.ibm.commerce.user.objects;

import java.util.Enumeration;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public class _EJSRemoteCMPBusinessProfileHome_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {

	/**
	 * Stays null until setTarget is called; each handler casts it to the concrete home class, so a
	 * call that arrives first fails inside _invoke.
	 */
	private EJSRemoteCMPBusinessProfileHome target = null;
	/**
	 * Mirrors the current delegate: non-null only while _set_delegate holds a non-null delegate,
	 * and used by deactivate to decide whether to disconnect.
	 */
	private org.omg.CORBA.ORB orb = null;

	/**
	 * Returned by _ids, which ObjectImpl uses to report which remote interfaces this servant
	 * supports.
	 */
	private static final String[] _type_ids = {
		"RMI:com.ibm.commerce.user.objects.BusinessProfileHome:0000000000000000",
		"RMI:com.ibm.commerce.user.objimpl.BusinessProfileHomeBase:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000",
		"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
		"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
	};




/**
 * Class caches filled on first use through classForName; two threads may both do the lookup first,
 * but both store the same Class, so the result does not change.
 */
static Class longClass;
static Class namingExceptionClass;
static Class createExceptionClass;
static Class finderExceptionClass;
static Class hashtableClass;
static Class businessProfileKeyClass;
static Class stringClass;
static Class enumerationClass;
static Class handleClass;
static Class removeExceptionClass;
static Class ejbMetaDataClass;


	/**
	 * Replies with the target's EJBMetaData written as a value; if the returned object is not
	 * Serializable, the cast throws and _invoke reports it as UnknownException.
	 */
	private OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler handler) throws java.lang.Throwable {
		EJBMetaData ret = ((com.ibm.commerce.user.objects.EJSRemoteCMPBusinessProfileHome_e99b4ca6) target).getEJBMetaData();

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		out.write_value((java.io.Serializable) ret, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));

		return out;
	}

	/**
	 * Writes the home handle with writeAbstractObject, so the client gets it either by value or as
	 * a reference, depending on what the object is at run time.
	 */
	private OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler handler) throws java.lang.Throwable {
		HomeHandle ret = ((com.ibm.commerce.user.objects.EJSRemoteCMPBusinessProfileHome_e99b4ca6) target).getHomeHandle();

		org.omg.CORBA.portable.OutputStream out = handler.createReply();
		javax.rmi.CORBA.Util.writeAbstractObject(out, ret);

		return out;
	}

	public String [] _ids() {
		return _type_ids;
	}

	/**
	 * Dispatches on name length first, then on the exact string; for example "findByPrimaryKey"
	 * has 16 characters and reaches case 16. The cases have no break, so a name whose length
	 * matches but whose text does not falls through the later equals checks, none of which match,
	 * and reaches BAD_OPERATION.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in, ResponseHandler handler) throws org.omg.CORBA.SystemException {

		try {
			org.omg.CORBA_2_3.portable.InputStream _in = (org.omg.CORBA_2_3.portable.InputStream) in;

			switch (opName.length()) {
				case 15: //	_get_homeHandle
					if (opName.equals("_get_homeHandle"))
						return _get_homeHandle(_in, handler);
				case 16: //	findByPrimaryKey _get_EJBMetaData
					if (opName.equals("findByPrimaryKey"))
						return findByPrimaryKey(_in, handler);
					else if (opName.equals("_get_EJBMetaData"))
						return _get_EJBMetaData(_in, handler);
				case 21: //	findByRequisitionerId
					if (opName.equals("findByRequisitionerId"))
						return findByRequisitionerId(_in, handler);
				case 24: //	remove__javax_ejb_Handle remove__java_lang_Object
					if (opName.equals("remove__javax_ejb_Handle"))
						return remove__javax_ejb_Handle(_in, handler);
					else if (opName.equals("remove__java_lang_Object"))
						return remove__java_lang_Object(_in, handler);
				case 27: //	create__java_util_Hashtable
					if (opName.equals("create__java_util_Hashtable"))
						return create__java_util_Hashtable(_in, handler);
				case 38: //	create__java_lang_Long__java_lang_Long
					if (opName.equals("create__java_lang_Long__java_lang_Long"))
						return create__java_lang_Long__java_lang_Long(_in, handler);
					break;
				default:
					break;
			}
			// Thrown for unknown names; the catch below rethrows it unchanged because it is
			// already a SystemException.
			throw new org.omg.CORBA.BAD_OPERATION();
		} catch (org.omg.CORBA.SystemException ex) {
			throw ex;
		} catch (java.lang.Throwable ex) {
			// Wraps anything the handlers did not turn into an exception reply, such as unchecked
			// errors, cast failures or a NoClassDefFoundError from classForName.
			throw new org.omg.CORBA.UnknownException(ex);
		}
	}

	/**
	 * Called with null by deactivate, which clears orb so a second deactivate does nothing.
	 */
	public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
		super._set_delegate(delegate);

		if (delegate != null)
			orb = _orb();
		else
			orb = null;
	}

/**
 * Turns a missing class into NoClassDefFoundError, an Error rather than a checked exception, so
 * callers need no throws clause for it.
 */
static Class classForName( String cname ) 
{
	try { return Class.forName( cname );}
	catch (ClassNotFoundException e) { throw new NoClassDefFoundError( e.getMessage() );}
}
	/**
	 * Both Long arguments come from the stream in order, so the first value read is passed as the
	 * first argument to create; swapping the two reads would swap the ids.
	 */
	private OutputStream create__java_lang_Long__java_lang_Long(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler handler) throws java.lang.Throwable {

		java.lang.Long id1 = (java.lang.Long) _in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
		java.lang.Long id2 = (java.lang.Long) _in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));

		BusinessProfile ret = null;
		try {
			ret = ((com.ibm.commerce.user.objects.EJSRemoteCMPBusinessProfileHome_e99b4ca6) target).create(id1, id2);
		} catch (javax.naming.NamingException ex) {
			String exId = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException")));
			return out;
		} catch (javax.ejb.CreateException ex) {
			String exId = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
			return out;
		} catch (javax.ejb.FinderException ex) {
			String exId = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return out;
		}

		org.omg.CORBA.portable.OutputStream out = handler.createReply();
		// The new bean is sent as a remote reference, not copied, so the client calls the
		// server-side object.
		javax.rmi.CORBA.Util.writeRemoteObject(out, ret);

		return out;
	}

	/**
	 * Works like the two-Long create, except a single Hashtable value supplies the initial fields.
	 */
	private OutputStream create__java_util_Hashtable(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler handler) throws java.lang.Throwable {

		java.util.Hashtable ht = (java.util.Hashtable) _in.read_value(hashtableClass != null ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable")));

		BusinessProfile ret = null;
		try {
			ret = ((com.ibm.commerce.user.objects.EJSRemoteCMPBusinessProfileHome_e99b4ca6) target).create(ht);
		} catch (javax.naming.NamingException ex) {
			String exId = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException")));
			return out;
		} catch (javax.ejb.CreateException ex) {
			String exId = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
			return out;
		} catch (javax.ejb.FinderException ex) {
			String exId = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return out;
		}

		org.omg.CORBA.portable.OutputStream out = handler.createReply();
		javax.rmi.CORBA.Util.writeRemoteObject(out, ret);

		return out;
	}

	/**
	 * Does nothing unless a delegate was recorded; otherwise it disconnects from the ORB and then
	 * clears the delegate so the tie stops receiving calls.
	 */
	public void deactivate() {
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	/**
	 * Reads the key as a value of the BusinessProfileKey class. FinderException is the only
	 * checked exception sent back as an exception reply; any other failure goes through _invoke.
	 */
	private OutputStream findByPrimaryKey(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler handler) throws java.lang.Throwable {

		BusinessProfileKey businessProfileKey = (BusinessProfileKey) _in.read_value(businessProfileKeyClass != null ? businessProfileKeyClass : (businessProfileKeyClass = classForName("com.ibm.commerce.user.objects.BusinessProfileKey")));

		BusinessProfile ret = null;
		try {
			ret = ((com.ibm.commerce.user.objects.EJSRemoteCMPBusinessProfileHome_e99b4ca6) target).findByPrimaryKey(businessProfileKey);
		} catch (javax.ejb.FinderException ex) {
			String exId = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return out;
		}

		org.omg.CORBA.portable.OutputStream out = handler.createReply();
		javax.rmi.CORBA.Util.writeRemoteObject(out, ret);

		return out;
	}

	/**
	 * Unlike the other finders, the result is an Enumeration written by value, so it must be
	 * Serializable or the cast throws and _invoke reports UnknownException.
	 */
	private OutputStream findByRequisitionerId(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler handler) throws java.lang.Throwable {

		String requisitionerId = (String) _in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));

		Enumeration ret = null;
		try {
			ret = ((com.ibm.commerce.user.objects.EJSRemoteCMPBusinessProfileHome_e99b4ca6) target).findByRequisitionerId(requisitionerId);
		} catch (javax.ejb.FinderException ex) {
			String exId = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return out;
		}

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		out.write_value((java.io.Serializable) ret, enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));

		return out;
	}

	public java.rmi.Remote getTarget() {
		return target;
	}

	public org.omg.CORBA.ORB orb() {
		return _orb();
	}

	/**
	 * Connecting through the given ORB registers this tie as a servant; the ORB parameter is used
	 * only for that connect call and is not stored here.
	 */
	public void orb(org.omg.CORBA.ORB arb) {
		arb.connect(this);
	}

	/**
	 * The key's static type is Object, so it is read with readAny, which takes whatever type the
	 * client encoded. On success the reply is empty because remove returns nothing.
	 */
	private OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler handler) throws java.lang.Throwable {

		Object key = (Object) javax.rmi.CORBA.Util.readAny(_in);

		try {
			((com.ibm.commerce.user.objects.EJSRemoteCMPBusinessProfileHome_e99b4ca6) target).remove(key);
		} catch (javax.ejb.RemoveException ex) {
			String exId = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
			return out;
		}

		org.omg.CORBA.portable.OutputStream out = handler.createReply();

		return out;
	}

	/**
	 * The Handle is read as an abstract interface, matching how a handle such as the one from
	 * _get_homeHandle is written.
	 */
	private OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler handler) throws java.lang.Throwable {

		Handle handle = (Handle) _in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));

		try {
			((com.ibm.commerce.user.objects.EJSRemoteCMPBusinessProfileHome_e99b4ca6) target).remove(handle);
		} catch (javax.ejb.RemoveException ex) {
			String exId = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
			return out;
		}

		org.omg.CORBA.portable.OutputStream out = handler.createReply();

		return out;
	}

	/**
	 * Casts at once, so passing a Remote that is not this home type throws ClassCastException here
	 * instead of on the first call.
	 */
	public void setTarget(java.rmi.Remote target) {
		this.target = (EJSRemoteCMPBusinessProfileHome) target;
	}

	/**
	 * Returns the tie itself, which is the CORBA object the ORB exports for the target.
	 */
	public org.omg.CORBA.Object thisObject() {
		return this;
	}
}
