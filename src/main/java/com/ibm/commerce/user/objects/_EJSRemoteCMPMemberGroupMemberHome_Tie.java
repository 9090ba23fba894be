/*
 * Serves remote CORBA requests for a member-group-member EJB home by handing each one to a target
 * home object. `_invoke` picks an operation by its name. Each private handler reads that
 * operation's arguments from the request stream in order, calls the target, and writes either a
 * normal reply or an exception reply that starts with an IDL repository id. Before requests can be
 * served, `setTarget` must supply the target and `orb(ORB)` must connect this servant.
 * `deactivate` later disconnects it. The marshalling `Class` objects are loaded on first use and
 * cached in static fields shared by all instances.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberGroupMemberInputData;

import javax.rmi.CORBA.Tie;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Extending `ObjectImpl` supplies the delegate and `_orb()` this servant relies on, and
 * implementing `Tie` lets the ORB layer attach a target and activate or deactivate it.
 */
public class _EJSRemoteCMPMemberGroupMemberHome_Tie
	extends org.omg.CORBA_2_3.portable.ObjectImpl
	implements Tie
{
	/**
	 * Every handler casts this to the `_fa2582a7` subtype before calling it. It stays null until
	 * `setTarget` runs, so a request served earlier fails with a `NullPointerException`, which
	 * `_invoke` reports as `UnknownException`.
	 */
	private EJSRemoteCMPMemberGroupMemberHome target = null;

	/**
	 * Kept in step with the delegate by `_set_delegate`, and read only by `deactivate` to decide
	 * whether there is anything to disconnect.
	 */
	private ORB orb = null;

	/**
	 * Cache type ids
	 */
	private static final String[] _type_ids = new String[] {
		"RMI:com.ibm.commerce.user.objects.MemberGroupMemberHome:0000000000000000",
		"RMI:com.ibm.commerce.user.objimpl.MemberGroupMemberHomeBase:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000",
		"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
		"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	/**
	 * Lazily resolved classes used for value marshalling.
	 */
	static Class memberGroupMemberInputDataClass;

	static Class namingExceptionClass;

	static Class createExceptionClass;

	static Class finderExceptionClass;

	/**
	 * Shared by most handlers, since nearly every operation takes `Long` ids. Whichever handler
	 * runs first loads it, and later ones reuse the cached value.
	 */
	static Class longClass;

	static Class stringClass;

	static Class enumerationClass;

	static Class integerClass;

	static Class memberGroupMemberKeyClass;

	static Class handleClass;

	static Class removeExceptionClass;

	static Class ejbMetaDataClass;

	/**
	 * _get_EJBMetaData__.
	 */
	private OutputStream _get_EJBMetaData (InputStream _is, ResponseHandler handler) throws Throwable {
		// No exception is caught here, so any failure reaches `_invoke` and goes back as a CORBA
		// system exception, not as an exception reply.
		javax.ejb.EJBMetaData _res = ((EJSRemoteCMPMemberGroupMemberHome_fa2582a7)target).getEJBMetaData();
		org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		// Passing the declared class lets the value stream encode the metadata against its
		// expected type; the cast to `Serializable` is needed because `write_value` takes one.
		_os.write_value((java.io.Serializable)_res, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
		return _os;
	}

	/**
	 * _get_homeHandle__.
	 */
	private OutputStream _get_homeHandle (InputStream _is, ResponseHandler handler) throws Throwable {
		javax.ejb.HomeHandle _res = ((EJSRemoteCMPMemberGroupMemberHome_fa2582a7)target).getHomeHandle();
		org.omg.CORBA.portable.OutputStream _os = handler.createReply();
		// A home handle may be either a remote reference or a serializable value, so it is written
		// as an abstract interface and not with `write_value`.
		javax.rmi.CORBA.Util.writeAbstractObject((org.omg.CORBA.portable.OutputStream)_os, _res);
		return _os;
	}

	public String[] _ids()
	{
		// Returns the shared static array itself, so a caller that changes an element changes it
		// for every instance.
		return _type_ids;
	}

	/**
	 * _invoke method.
	 */
	public OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler handler)
	 throws org.omg.CORBA.SystemException
	{
		try {
			InputStream _is = (InputStream)_in;
			// Switching on the name length first narrows each request to one or two string
			// comparisons. For example, "findByMember" has 12 characters, so only case 12 is
			// tried.
			switch (method.length()) {
				case 12:
					if (method.equals("findByMember")) {
						return findByMember(_is, handler);
					} // end if
					break;
				case 15:
					if (method.equals("_get_homeHandle")) {
						return _get_homeHandle(_is, handler);
					} // end if
					break;
				case 16:
					if (method.equals("findByPrimaryKey")) {
						return findByPrimaryKey(_is, handler);
					}
					else if (method.equals("_get_EJBMetaData")) {
						return _get_EJBMetaData(_is, handler);
					} // end if
					break;
				case 17:
					if (method.equals("findByGroupMember")) {
						return findByGroupMember(_is, handler);
					} // end if
					break;
				case 18:
					if (method.equals("findAllGroupMember")) {
						return findAllGroupMember(_is, handler);
					} // end if
					break;
				case 20:
					if (method.equals("findByStoreAndMember")) {
						return findByStoreAndMember(_is, handler);
					} // end if
					break;
				case 23:
					if (method.equals("findAllStoreGroupMember")) {
						return findAllStoreGroupMember(_is, handler);
					} // end if
					break;
				case 24:
					// Both remove overloads have 24-character names, and only the suffix that
					// encodes the parameter type tells them apart.
					if (method.equals("remove__javax_ejb_Handle")) {
						return remove__javax_ejb_Handle(_is, handler);
					}
					else if (method.equals("remove__java_lang_Object")) {
						return remove__java_lang_Object(_is, handler);
					} // end if
					break;
				case 38:
					// Overloaded `create` methods travel under names extended with their parameter
					// types, which is why each overload gets its own case.
					if (method.equals("create__java_lang_Long__java_lang_Long")) {
						return create__java_lang_Long__java_lang_Long(_is, handler);
					} // end if
					break;
				case 58:
					if (method.equals("create__java_lang_Long__java_lang_Long__CORBA_WStringValue")) {
						return create__java_lang_Long__java_lang_Long__CORBA_WStringValue(_is, handler);
					} // end if
					break;
				case 64:
					if (method.equals("create__com_ibm_commerce_user_objimpl_MemberGroupMemberInputData")) {
						return create__com_ibm_commerce_user_objimpl_MemberGroupMemberInputData(_is, handler);
					} // end if
					break;
			} // end switch
			// Reached when the length matches no case or the name differs from the candidate of
			// that length.
			throw new org.omg.CORBA.BAD_OPERATION();
		} // end try
		catch (org.omg.CORBA.SystemException ee) {
			// `BAD_OPERATION` from the line above is itself a `SystemException`, so it passes
			// through unchanged here and is not wrapped.
			throw ee;
		} // end catch
		catch (Throwable ee) {
			// Any other failure, including a `NoClassDefFoundError` from `loadClass` or a runtime
			// exception from the target, reaches the caller wrapped as `UnknownException`.
			throw new org.omg.CORBA.UnknownException(ee);
		} // end catch
	} // end _invoke

	/**
	 * _set_delegate method
	 */
	public void _set_delegate(org.omg.CORBA.portable.Delegate delegate)
	{
		super._set_delegate(delegate);
		// Caches the ORB whenever a delegate is attached, so that `deactivate` can disconnect
		// later.
		if (delegate != null) {
			orb = _orb();
		} // end if
		else {
			// Clearing the ORB along with the delegate makes a second `deactivate` call do
			// nothing.
			orb = null;
		} // end else
	} // _set_delegate

	/**
	 * Utility method to convert from string class name into class.
	 */
	static Class loadClass(String cls)
	{
		try
		{
			return Class.forName(cls);
		} // end try
		catch (ClassNotFoundException ex)
		{
			// Turns the checked exception into an `Error`, so callers need not declare it. Inside
			// a request it ends up as an `UnknownException` from `_invoke`.
			throw new NoClassDefFoundError(ex.getMessage());
		} // end catch
	} // end loadClass

	/**
	 * create__com_ibm_commerce_user_objimpl_MemberGroupMemberInputData.
	 */
	private OutputStream create__com_ibm_commerce_user_objimpl_MemberGroupMemberInputData (InputStream _is, ResponseHandler handler) throws Throwable {
		// The whole input object arrives as one value, decoded against the cached class.
		MemberGroupMemberInputData memberGroupMemberInputData = (MemberGroupMemberInputData)_is.read_value(memberGroupMemberInputDataClass != null ? memberGroupMemberInputDataClass : (memberGroupMemberInputDataClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupMemberInputData")));
		String _exName;
		org.omg.CORBA_2_3.portable.OutputStream _os;
		try
		{
			MemberGroupMember _res = ((EJSRemoteCMPMemberGroupMemberHome_fa2582a7)target).create(memberGroupMemberInputData);
			OutputStream _reply = handler.createReply();
			// Writes a remote reference to the created bean, so the caller gets a stub rather than
			// a serialized copy.
			javax.rmi.CORBA.Util.writeRemoteObject(_reply, _res);
			return _reply;
		} //end try
		catch (javax.naming.NamingException _ex)
		{
			// This repository id goes first in the exception reply so that the client can tell
			// which exception type the value that follows must be decoded as.
			_exName = "IDL:javax/naming/NamingEx:1.0";
			_os = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			// The id string must come before the value. The client reads them in this order, and
			// swapping them would garble the reply.
			_os.write_string(_exName);
			_os.write_value(_ex, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
			return _os;
		} //end catch
		catch (javax.ejb.CreateException _ex)
		{
			_exName = "IDL:javax/ejb/CreateEx:1.0";
			_os = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			_os.write_string(_exName);
			_os.write_value(_ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
			return _os;
		} //end catch
		catch (javax.ejb.FinderException _ex)
		{
			_exName = "IDL:javax/ejb/FinderEx:1.0";
			_os = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			_os.write_string(_exName);
			_os.write_value(_ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
			return _os;
		} //end catch
	}

	/**
	 * create__java_lang_Long__java_lang_Long.
	 */
	private OutputStream create__java_lang_Long__java_lang_Long (InputStream _is, ResponseHandler handler) throws Throwable {
		// The arguments must be read in the order the caller wrote them: the group id first, then
		// the member id.
		Long groupId = (Long)_is.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		Long memberId = (Long)_is.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		String _exName;
		org.omg.CORBA_2_3.portable.OutputStream _os;
		try
		{
			MemberGroupMember _res = ((EJSRemoteCMPMemberGroupMemberHome_fa2582a7)target).create(groupId, memberId);
			OutputStream _reply = handler.createReply();
			javax.rmi.CORBA.Util.writeRemoteObject(_reply, _res);
			return _reply;
		} //end try
		catch (javax.naming.NamingException _ex)
		{
			_exName = "IDL:javax/naming/NamingEx:1.0";
			_os = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			_os.write_string(_exName);
			_os.write_value(_ex, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
			return _os;
		} //end catch
		catch (javax.ejb.CreateException _ex)
		{
			_exName = "IDL:javax/ejb/CreateEx:1.0";
			_os = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			_os.write_string(_exName);
			_os.write_value(_ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
			return _os;
		} //end catch
		catch (javax.ejb.FinderException _ex)
		{
			_exName = "IDL:javax/ejb/FinderEx:1.0";
			_os = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			_os.write_string(_exName);
			_os.write_value(_ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
			return _os;
		} //end catch
	}

	/**
	 * create__java_lang_Long__java_lang_Long__CORBA_WStringValue.
	 */
	private OutputStream create__java_lang_Long__java_lang_Long__CORBA_WStringValue (InputStream _is, ResponseHandler handler) throws Throwable {
		Long groupId = (Long)_is.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		Long memberId = (Long)_is.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		// The update mode string is read as a value, matching the `WStringValue` in this
		// operation's name, so it can be null.
		String xUpdateMode = (String)_is.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
		String _exName;
		org.omg.CORBA_2_3.portable.OutputStream _os;
		try
		{
			// Carries the same three exception replies as the other `create` overloads, because
			// this target method can throw the same three types.
			MemberGroupMember _res = ((EJSRemoteCMPMemberGroupMemberHome_fa2582a7)target).create(groupId, memberId, xUpdateMode);
			OutputStream _reply = handler.createReply();
			javax.rmi.CORBA.Util.writeRemoteObject(_reply, _res);
			return _reply;
		} //end try
		catch (javax.naming.NamingException _ex)
		{
			_exName = "IDL:javax/naming/NamingEx:1.0";
			_os = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			_os.write_string(_exName);
			_os.write_value(_ex, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
			return _os;
		} //end catch
		catch (javax.ejb.CreateException _ex)
		{
			_exName = "IDL:javax/ejb/CreateEx:1.0";
			_os = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			_os.write_string(_exName);
			_os.write_value(_ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
			return _os;
		} //end catch
		catch (javax.ejb.FinderException _ex)
		{
			_exName = "IDL:javax/ejb/FinderEx:1.0";
			_os = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			_os.write_string(_exName);
			_os.write_value(_ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
			return _os;
		} //end catch
	}

	/**
	 * deactivate method.
	 */
	public void deactivate() {
		// Does nothing if the servant was never connected or was already deactivated.
		if (orb != null) {
			orb.disconnect(this);
			// Detaching the delegate also clears `orb` through `_set_delegate`, leaving the
			// servant ready to be connected again.
			_set_delegate(null);
		}
	}

	/**
	 * findAllGroupMember__.
	 */
	private OutputStream findAllGroupMember (InputStream _is, ResponseHandler handler) throws Throwable {
		Long groupId = (Long)_is.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		String _exName;
		org.omg.CORBA_2_3.portable.OutputStream _os;
		try
		{
			// Finders that return many beans reply with an enumeration, not a single remote
			// reference, and only a `FinderException` is turned into an exception reply.
			java.util.Enumeration _res = ((EJSRemoteCMPMemberGroupMemberHome_fa2582a7)target).findAllGroupMember(groupId);
			_os = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
			// The result is written as a serializable value, so an enumeration that is not
			// `Serializable` fails the cast and comes back through `_invoke` as
			// `UnknownException`.
			_os.write_value((java.io.Serializable)_res, enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
			return _os;
		} //end try
		catch (javax.ejb.FinderException _ex)
		{
			_exName = "IDL:javax/ejb/FinderEx:1.0";
			_os = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			_os.write_string(_exName);
			_os.write_value(_ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
			return _os;
		} //end catch
	}

	/**
	 * findAllStoreGroupMember__.
	 */
	private OutputStream findAllStoreGroupMember (InputStream _is, ResponseHandler handler) throws Throwable {
		// The store id is read first as an `Integer` and then the group id as a `Long`; that order
		// and those types must match what the caller sent.
		Integer storeId = (Integer)_is.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
		Long groupId = (Long)_is.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		String _exName;
		org.omg.CORBA_2_3.portable.OutputStream _os;
		try
		{
			java.util.Enumeration _res = ((EJSRemoteCMPMemberGroupMemberHome_fa2582a7)target).findAllStoreGroupMember(storeId, groupId);
			_os = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
			_os.write_value((java.io.Serializable)_res, enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
			return _os;
		} //end try
		catch (javax.ejb.FinderException _ex)
		{
			_exName = "IDL:javax/ejb/FinderEx:1.0";
			_os = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			_os.write_string(_exName);
			_os.write_value(_ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
			return _os;
		} //end catch
	}

	/**
	 * findByGroupMember__.
	 */
	private OutputStream findByGroupMember (InputStream _is, ResponseHandler handler) throws Throwable {
		Long groupId = (Long)_is.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		Long memberId = (Long)_is.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		String _exName;
		org.omg.CORBA_2_3.portable.OutputStream _os;
		try
		{
			// Returns one bean as a remote reference, unlike the enumeration-returning finders.
			MemberGroupMember _res = ((EJSRemoteCMPMemberGroupMemberHome_fa2582a7)target).findByGroupMember(groupId, memberId);
			OutputStream _reply = handler.createReply();
			javax.rmi.CORBA.Util.writeRemoteObject(_reply, _res);
			return _reply;
		} //end try
		catch (javax.ejb.FinderException _ex)
		{
			_exName = "IDL:javax/ejb/FinderEx:1.0";
			_os = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			_os.write_string(_exName);
			_os.write_value(_ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
			return _os;
		} //end catch
	}

	/**
	 * findByMember__.
	 */
	private OutputStream findByMember (InputStream _is, ResponseHandler handler) throws Throwable {
		Long memberId = (Long)_is.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		String _exName;
		org.omg.CORBA_2_3.portable.OutputStream _os;
		try
		{
			// Looks up by member id only and answers with an enumeration of matches.
			java.util.Enumeration _res = ((EJSRemoteCMPMemberGroupMemberHome_fa2582a7)target).findByMember(memberId);
			_os = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
			_os.write_value((java.io.Serializable)_res, enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
			return _os;
		} //end try
		catch (javax.ejb.FinderException _ex)
		{
			_exName = "IDL:javax/ejb/FinderEx:1.0";
			_os = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			_os.write_string(_exName);
			_os.write_value(_ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
			return _os;
		} //end catch
	}

	/**
	 * findByPrimaryKey.
	 */
	private OutputStream findByPrimaryKey (InputStream _is, ResponseHandler handler) throws Throwable {
		// The composite key arrives as a serializable value object of the key class.
		MemberGroupMemberKey memberGroupMemberKey = (MemberGroupMemberKey)_is.read_value(memberGroupMemberKeyClass != null ? memberGroupMemberKeyClass : (memberGroupMemberKeyClass = loadClass("com.ibm.commerce.user.objects.MemberGroupMemberKey")));
		String _exName;
		org.omg.CORBA_2_3.portable.OutputStream _os;
		try
		{
			MemberGroupMember _res = ((EJSRemoteCMPMemberGroupMemberHome_fa2582a7)target).findByPrimaryKey(memberGroupMemberKey);
			OutputStream _reply = handler.createReply();
			javax.rmi.CORBA.Util.writeRemoteObject(_reply, _res);
			return _reply;
		} //end try
		catch (javax.ejb.FinderException _ex)
		{
			_exName = "IDL:javax/ejb/FinderEx:1.0";
			_os = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			_os.write_string(_exName);
			_os.write_value(_ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
			return _os;
		} //end catch
	}

	/**
	 * findByStoreAndMember__.
	 */
	private OutputStream findByStoreAndMember (InputStream _is, ResponseHandler handler) throws Throwable {
		// As in `findAllStoreGroupMember`, an `Integer` store id comes first, followed here by a
		// `Long` member id.
		Integer storeId = (Integer)_is.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
		Long memberId = (Long)_is.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		String _exName;
		org.omg.CORBA_2_3.portable.OutputStream _os;
		try
		{
			java.util.Enumeration _res = ((EJSRemoteCMPMemberGroupMemberHome_fa2582a7)target).findByStoreAndMember(storeId, memberId);
			_os = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
			_os.write_value((java.io.Serializable)_res, enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
			return _os;
		} //end try
		catch (javax.ejb.FinderException _ex)
		{
			_exName = "IDL:javax/ejb/FinderEx:1.0";
			_os = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			_os.write_string(_exName);
			_os.write_value(_ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
			return _os;
		} //end catch
	}

	/**
	 * Public accessor on target implementation object.
	 */
	public java.rmi.Remote getTarget() {
		// Returns the field as it is, which is null before `setTarget` has been called.
		return target;
	}

	public org.omg.CORBA.ORB orb() {
		// Asks the delegate for its ORB, so it fails if no delegate has been set, unlike the `orb`
		// field, which is simply null then.
		return _orb();
	}

	public void orb(org.omg.CORBA.ORB orb) {
		// Connecting registers this servant with the given ORB, which is what lets `_invoke` start
		// receiving requests.
		orb.connect(this);
	}

	/**
	 * remove__java_lang_Object.
	 */
	private OutputStream remove__java_lang_Object (InputStream _is, ResponseHandler handler) throws Throwable {
		// The primary key is declared as a plain `Object`, so it is read as a CORBA any, which
		// carries its own type information.
		Object pKey = javax.rmi.CORBA.Util.readAny((org.omg.CORBA.portable.InputStream)_is);
		String _exName;
		org.omg.CORBA_2_3.portable.OutputStream _os;
		try
		{
			((EJSRemoteCMPMemberGroupMemberHome_fa2582a7)target).remove(pKey);
			// A void operation answers with an empty normal reply; only a `RemoveException`
			// becomes an exception reply.
			return handler.createReply();
		} //end try
		catch (javax.ejb.RemoveException _ex)
		{
			_exName = "IDL:javax/ejb/RemoveEx:1.0";
			_os = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			_os.write_string(_exName);
			_os.write_value(_ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
			return _os;
		} //end catch
	}

	/**
	 * remove__javax_ejb_Handle.
	 */
	private OutputStream remove__javax_ejb_Handle (InputStream _is, ResponseHandler handler) throws Throwable {
		// A handle may arrive as either a remote reference or a value, so it is read as an
		// abstract interface with the handle class as the expected type.
		javax.ejb.Handle _h = (javax.ejb.Handle)_is.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
		String _exName;
		org.omg.CORBA_2_3.portable.OutputStream _os;
		try
		{
			((EJSRemoteCMPMemberGroupMemberHome_fa2582a7)target).remove(_h);
			return handler.createReply();
		} //end try
		catch (javax.ejb.RemoveException _ex)
		{
			_exName = "IDL:javax/ejb/RemoveEx:1.0";
			_os = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			_os.write_string(_exName);
			_os.write_value(_ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
			return _os;
		} //end catch
	}

	/**
	 * Public mutator on target implementation object.
	 */
	public void setTarget(java.rmi.Remote target) {
		// The cast throws `ClassCastException` for any object that is not this home type, and then
		// leaves the previous target in place.
		this.target = (EJSRemoteCMPMemberGroupMemberHome)target;
	}

	/**
	 * Returns the servant itself, which is the object the ORB connects and dispatches to.
	 */
	public org.omg.CORBA.Object thisObject() {
		return this;
	}
}
