/*
 * Serves remote CORBA calls for an address home bean: the ORB hands each request to _invoke with
 * an operation name, and _invoke picks one private handler by the name's length and exact text.
 * Each handler reads its arguments from the CORBA_2_3 input stream in the order the client wrote
 * them. It then calls the matching method on the target, cast to EJSRemoteCMPAddressHome_ac2492a3,
 * and writes either a normal reply or a user exception reply. Address results go back as remote
 * references, finder Enumerations and EJB metadata as serializable values, and the home handle as
 * an abstract interface. setTarget must run before any request, and orb(ORB) connects the servant,
 * which fills the cached orb field that deactivate later checks.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.AddressInputData;

import java.io.Serializable;
import java.rmi.Remote;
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
 * Extending ObjectImpl gives this servant its CORBA object identity and delegate. Implementing Tie
 * lets the ORB route incoming requests to _invoke and hand over the bean through setTarget.
 */
public class _EJSRemoteCMPAddressHome_Tie extends ObjectImpl implements Tie {
	/**
	 * Declared as EJSRemoteCMPAddressHome, yet every handler casts it to
	 * EJSRemoteCMPAddressHome_ac2492a3, so the object given to setTarget must be of that type for
	 * calls to succeed. While it is null, any request fails with a NullPointerException, which
	 * _invoke reports as UnknownException.
	 */
	private EJSRemoteCMPAddressHome target = null;

	/**
	 * Copy of the ORB taken from the delegate in _set_delegate. A non-null value marks the servant
	 * as connected, and deactivate reads it to decide whether to disconnect.
	 */
	private ORB orb = null;

	/**
	 * Repository IDs this servant reports through _ids(). Their order and spelling must match the
	 * IDs that client stubs expect.
	 */
	private static final String[] _type_ids = { "RMI:com.ibm.commerce.user.objects.AddressHome:0000000000000000",
			"RMI:com.ibm.commerce.user.objimpl.AddressHomeBase:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	/**
	 * Class objects are looked up lazily on first use and cached in these fields. The lookup has
	 * no lock, so two threads may both resolve the same class, which is harmless because they
	 * store the same value.
	 */
	static Class addressInputDataClass;

	static Class namingExceptionClass;

	static Class createExceptionClass;

	static Class finderExceptionClass;

	/**
	 * Shared by every handler that reads a Long, including findByUserAndAddress, which uses it
	 * twice in a row for its two arguments.
	 */
	static Class longClass;

	static Class stringClass;

	static Class hashtableClass;

	static Class enumerationClass;

	static Class addressKeyClass;

	static Class handleClass;

	static Class removeExceptionClass;

	static Class ejbMetaDataClass;

	/**
	 * Writes the metadata with write_value typed as EJBMetaData, so it is sent as a serializable
	 * value rather than as an object reference.
	 */
	private OutputStream _get_EJBMetaData(InputStream paramInputStream, ResponseHandler paramResponseHandler)
			throws Throwable {
		// The metadata comes straight from the target, and no arguments are read from the request
		// stream.
		EJBMetaData eJBMetaData = ((EJSRemoteCMPAddressHome_ac2492a3) this.target).getEJBMetaData();
		// createReply returns the base OutputStream type, so this cast to the CORBA_2_3 type is
		// needed to reach write_value with a class argument.
		org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
				.createReply();
		outputStream.write_value((Serializable) eJBMetaData, (ejbMetaDataClass != null) ? ejbMetaDataClass
				: (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
		return outputStream;
	}

	private OutputStream _get_homeHandle(InputStream paramInputStream, ResponseHandler paramResponseHandler)
			throws Throwable {
		// Like _get_EJBMetaData, this getter reads nothing from the request and only writes its
		// result.
		HomeHandle homeHandle = ((EJSRemoteCMPAddressHome_ac2492a3) this.target).getHomeHandle();
		OutputStream outputStream = paramResponseHandler.createReply();
		// The home handle is written as an abstract interface, so the stream decides whether it
		// goes out as a reference or as a value.
		Util.writeAbstractObject(outputStream, homeHandle);
		return outputStream;
	}

	/**
	 * Returns the shared static array itself, so every instance hands out the same array, and a
	 * caller that changed it would change the IDs for all of them.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	public OutputStream _invoke(String paramString, org.omg.CORBA.portable.InputStream paramInputStream,
			ResponseHandler paramResponseHandler) throws SystemException {
		try {
			// The CORBA_2_3 input type supplies read_value with a class and
			// read_abstract_interface, which the handlers need. A stream of another type fails
			// this cast, and the catch below reports that as UnknownException.
			InputStream inputStream = (InputStream) paramInputStream;
			// Dispatch on the operation name's length first, then on an exact string match, so at
			// most two comparisons run per call. A new operation needs a case for its exact
			// length; names that share a length, such as the two remove and two
			// findByMemberIdOrderBy operations, are told apart inside the same case.
			switch (paramString.length()) {
			// For example, create__java_lang_Long__CORBA_WStringValue counts 6 + 2 + 4 + 1 + 4 + 1
			// + 4 + 2 + 5 + 1 + 12 = 42 characters, so it sits alone in this case.
			case 42:
				if (paramString.equals("create__java_lang_Long__CORBA_WStringValue"))
					return create__java_lang_Long__CORBA_WStringValue(inputStream, paramResponseHandler);
				break;
			case 20:
				if (paramString.equals("findByUserAndAddress"))
					return findByUserAndAddress(inputStream, paramResponseHandler);
				break;
			case 17:
				if (paramString.equals("findByAddressType"))
					return findByAddressType(inputStream, paramResponseHandler);
				break;
			case 29:
				if (paramString.equals("findByMemberIdOrderByNickName"))
					return findByMemberIdOrderByNickName(inputStream, paramResponseHandler);
				if (paramString.equals("findByMemberIdOrderByLastName"))
					return findByMemberIdOrderByLastName(inputStream, paramResponseHandler);
				break;
			case 15:
				if (paramString.equals("_get_homeHandle"))
					return _get_homeHandle(inputStream, paramResponseHandler);
				break;
			case 18:
				if (paramString.equals("findPrimaryAddress"))
					return findPrimaryAddress(inputStream, paramResponseHandler);
				break;
			case 24:
				if (paramString.equals("remove__java_lang_Object"))
					return remove__java_lang_Object(inputStream, paramResponseHandler);
				if (paramString.equals("remove__javax_ejb_Handle"))
					return remove__javax_ejb_Handle(inputStream, paramResponseHandler);
				break;
			// Trace: findByNickname has 14 characters, so it lands here, fails the findByMemberId
			// comparison and matches the second one. A name such as findByNicknames has 15
			// characters, so it goes to case 15, fails the _get_homeHandle test, breaks out and
			// ends as BAD_OPERATION.
			case 14:
				if (paramString.equals("findByMemberId"))
					return findByMemberId(inputStream, paramResponseHandler);
				if (paramString.equals("findByNickname"))
					return findByNickname(inputStream, paramResponseHandler);
				break;
			case 16:
				if (paramString.equals("findByPrimaryKey"))
					return findByPrimaryKey(inputStream, paramResponseHandler);
				if (paramString.equals("_get_EJBMetaData"))
					return _get_EJBMetaData(inputStream, paramResponseHandler);
				break;
			case 23:
				if (paramString.equals("findSelfAddressByMember"))
					return findSelfAddressByMember(inputStream, paramResponseHandler);
				break;
			case 54:
				if (paramString.equals("create__com_ibm_commerce_user_objimpl_AddressInputData"))
					return create__com_ibm_commerce_user_objimpl_AddressInputData(inputStream, paramResponseHandler);
				break;
			case 27:
				if (paramString.equals("create__java_util_Hashtable"))
					return create__java_util_Hashtable(inputStream, paramResponseHandler);
				break;
			}
			// An operation name that matches none of the cases falls through to here and is
			// reported to the caller as a CORBA BAD_OPERATION.
			throw new BAD_OPERATION();
		} catch (SystemException systemException) {
			// CORBA system exceptions, including the BAD_OPERATION above and any raised by the
			// streams, pass through with their own type.
			throw systemException;
		} catch (Throwable throwable) {
			// Anything else, such as a ClassCastException from a cast, a NoClassDefFoundError from
			// classForName or an unchecked exception from the target, is wrapped so the client
			// sees a CORBA UNKNOWN. Only the checked exceptions that a handler catches itself
			// become user exception replies.
			throw new UnknownException(throwable);
		}
	}

	/**
	 * Keeps the cached orb field in step with the delegate. A null delegate clears the field, and
	 * deactivate relies on that field to tell whether this servant is still connected.
	 */
	public void _set_delegate(Delegate paramDelegate) {
		super._set_delegate(paramDelegate);
		if (paramDelegate != null) {
			// _orb() asks the delegate that was just set, so this line must follow the super call.
			this.orb = _orb();
		} else {
			this.orb = null;
		}
	}

	/**
	 * Turns a checked ClassNotFoundException into NoClassDefFoundError, so a missing class
	 * surfaces as an error at the first call that needs it, not as a declared exception.
	 */
	static Class classForName(String paramString) {
		try {
			// Class.forName loads through the class loader of this class, so each named class must
			// be visible to that loader.
			return Class.forName(paramString);
		} catch (ClassNotFoundException classNotFoundException) {
			throw new NoClassDefFoundError(classNotFoundException.getMessage());
		}
	}

	/**
	 * The arguments are read in the same order the client stub wrote them. Each checked exception
	 * from create is sent back as a user exception reply: first its IDL id string, then the
	 * exception as a value.
	 */
	private OutputStream create__com_ibm_commerce_user_objimpl_AddressInputData(InputStream paramInputStream,
			ResponseHandler paramResponseHandler) throws Throwable {
		// Passing the class tells the stream which value type to expect. The result is cast back
		// because read_value returns Serializable.
		AddressInputData addressInputData = (AddressInputData) paramInputStream.read_value((addressInputDataClass != null)
				? addressInputDataClass : (addressInputDataClass = classForName("com.ibm.commerce.user.objimpl.AddressInputData")));
		// Set to null first because it is assigned inside the try and read after it. Each catch
		// returns, so it is written out only after create returned normally.
		Address address = null;
		try {
			// Any of the three checked exceptions below ends the call with an exception reply
			// instead of the normal reply.
			address = ((EJSRemoteCMPAddressHome_ac2492a3) this.target).create(addressInputData);
		} catch (NamingException namingException) {
			// The IDL id string is written ahead of the exception value, and the client stub reads
			// it to choose which exception to rebuild. The abbreviated "Ex" form must match what
			// the stub expects.
			String str = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
					.createExceptionReply();
			// The id string must be written before the value, since the client reads them in that
			// order.
			outputStream.write_string(str);
			outputStream.write_value(namingException, (namingExceptionClass != null) ? namingExceptionClass
					: (namingExceptionClass = classForName("javax.naming.NamingException")));
			return outputStream;
		} catch (CreateException createException) {
			// CreateException gets its own id string, and the client stub uses it to rebuild an
			// exception of that type.
			String str = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
					.createExceptionReply();
			outputStream.write_string(str);
			outputStream.write_value(createException, (createExceptionClass != null) ? createExceptionClass
					: (createExceptionClass = classForName("javax.ejb.CreateException")));
			return outputStream;
		} catch (FinderException finderException) {
			// FinderException is caught here too, because the target's create can throw it. It is
			// answered with the same id-then-value layout.
			String str = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
					.createExceptionReply();
			outputStream.write_string(str);
			outputStream.write_value(finderException, (finderExceptionClass != null) ? finderExceptionClass
					: (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return outputStream;
		}
		// A created bean is returned as a remote object reference, not copied by value.
		OutputStream outputStream = paramResponseHandler.createReply();
		Util.writeRemoteObject(outputStream, address);
		return outputStream;
	}

	/**
	 * Mirrors the AddressInputData create, with the same three exception replies, but takes a Long
	 * and a String. Its dispatch key is the full 42-character name.
	 */
	private OutputStream create__java_lang_Long__CORBA_WStringValue(InputStream paramInputStream,
			ResponseHandler paramResponseHandler) throws Throwable {
		// Read order must be Long first, then String, to match the operation signature encoded in
		// its name.
		Long longValue = (Long) paramInputStream.read_value((longClass != null) ? longClass : (longClass = classForName("java.lang.Long")));
		// The String is read with read_value and the String class, which matches the WStringValue
		// part of the operation name.
		String str1 = (String) paramInputStream.read_value((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));
		Address address = null;
		try {
			// The two values are passed in the order they were read, Long first and then String.
			address = ((EJSRemoteCMPAddressHome_ac2492a3) this.target).create(longValue, str1);
		} catch (NamingException namingException) {
			String str = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
					.createExceptionReply();
			outputStream.write_string(str);
			outputStream.write_value(namingException, (namingExceptionClass != null) ? namingExceptionClass
					: (namingExceptionClass = classForName("javax.naming.NamingException")));
			return outputStream;
		} catch (CreateException createException) {
			String str = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
					.createExceptionReply();
			outputStream.write_string(str);
			outputStream.write_value(createException, (createExceptionClass != null) ? createExceptionClass
					: (createExceptionClass = classForName("javax.ejb.CreateException")));
			return outputStream;
		} catch (FinderException finderException) {
			String str = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
					.createExceptionReply();
			outputStream.write_string(str);
			outputStream.write_value(finderException, (finderExceptionClass != null) ? finderExceptionClass
					: (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return outputStream;
		}
		// Reached only when create returned normally, because every catch above returns its own
		// reply.
		OutputStream outputStream = paramResponseHandler.createReply();
		Util.writeRemoteObject(outputStream, address);
		return outputStream;
	}

	/**
	 * Same reply pattern as the other two create handlers, with a single Hashtable argument read
	 * as a value. The name has 27 characters, which gives it case 27 in _invoke.
	 */
	private OutputStream create__java_util_Hashtable(InputStream paramInputStream, ResponseHandler paramResponseHandler)
			throws Throwable {
		Hashtable hashtable = (Hashtable) paramInputStream
				.read_value((hashtableClass != null) ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable")));
		Address address = null;
		try {
			// The Hashtable was rebuilt from the stream, so the target works on its own copy, not
			// on the client's table.
			address = ((EJSRemoteCMPAddressHome_ac2492a3) this.target).create(hashtable);
		} catch (NamingException namingException) {
			String str = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
					.createExceptionReply();
			outputStream.write_string(str);
			outputStream.write_value(namingException, (namingExceptionClass != null) ? namingExceptionClass
					: (namingExceptionClass = classForName("javax.naming.NamingException")));
			return outputStream;
		} catch (CreateException createException) {
			String str = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
					.createExceptionReply();
			outputStream.write_string(str);
			outputStream.write_value(createException, (createExceptionClass != null) ? createExceptionClass
					: (createExceptionClass = classForName("javax.ejb.CreateException")));
			return outputStream;
		} catch (FinderException finderException) {
			String str = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
					.createExceptionReply();
			outputStream.write_string(str);
			outputStream.write_value(finderException, (finderExceptionClass != null) ? finderExceptionClass
					: (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return outputStream;
		}
		OutputStream outputStream = paramResponseHandler.createReply();
		Util.writeRemoteObject(outputStream, address);
		return outputStream;
	}

	/**
	 * Only a connected servant is disconnected. Clearing the delegate then nulls orb, so a second
	 * call does nothing.
	 */
	public void deactivate() {
		if (this.orb != null) {
			this.orb.disconnect(this);
			_set_delegate(null);
		}
	}

	/**
	 * Reads a String and then a Long. The order must match the stub.
	 */
	private OutputStream findByAddressType(InputStream paramInputStream, ResponseHandler paramResponseHandler)
			throws Throwable {
		String str = (String) paramInputStream.read_value((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));
		Long longValue = (Long) paramInputStream.read_value((longClass != null) ? longClass : (longClass = classForName("java.lang.Long")));
		Enumeration enumeration = null;
		// Finders catch only FinderException; they send no NamingException or CreateException
		// replies.
		try {
			enumeration = ((EJSRemoteCMPAddressHome_ac2492a3) this.target).findByAddressType(str, longValue);
		} catch (FinderException finderException) {
			String str1 = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
					.createExceptionReply();
			outputStream.write_string(str1);
			outputStream.write_value(finderException, (finderExceptionClass != null) ? finderExceptionClass
					: (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return outputStream;
		}
		org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createReply();
		// The cast requires the target's Enumeration to be Serializable, because it is sent by
		// value. A result that is not Serializable makes the cast fail, and that failure reaches
		// the client as UnknownException.
		outputStream.write_value((Serializable) enumeration, (enumerationClass != null) ? enumerationClass
				: (enumerationClass = classForName("java.util.Enumeration")));
		return outputStream;
	}

	/**
	 * Takes one Long and returns every match as a serialized Enumeration, with the same
	 * FinderException reply as the other finders.
	 */
	private OutputStream findByMemberId(InputStream paramInputStream, ResponseHandler paramResponseHandler)
			throws Throwable {
		Long longValue = (Long) paramInputStream.read_value((longClass != null) ? longClass : (longClass = classForName("java.lang.Long")));
		Enumeration enumeration = null;
		try {
			enumeration = ((EJSRemoteCMPAddressHome_ac2492a3) this.target).findByMemberId(longValue);
		} catch (FinderException finderException) {
			String str = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
					.createExceptionReply();
			outputStream.write_string(str);
			outputStream.write_value(finderException, (finderExceptionClass != null) ? finderExceptionClass
					: (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return outputStream;
		}
		org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createReply();
		// Sent by value, so the client walks its own copy of the results, not a remote iterator.
		outputStream.write_value((Serializable) enumeration, (enumerationClass != null) ? enumerationClass
				: (enumerationClass = classForName("java.util.Enumeration")));
		return outputStream;
	}

	/**
	 * Same shape as findByMemberId; only the target method differs, so any ordering of the results
	 * is decided by the target, not here.
	 */
	private OutputStream findByMemberIdOrderByLastName(InputStream paramInputStream,
			ResponseHandler paramResponseHandler) throws Throwable {
		Long longValue = (Long) paramInputStream.read_value((longClass != null) ? longClass : (longClass = classForName("java.lang.Long")));
		Enumeration enumeration = null;
		try {
			enumeration = ((EJSRemoteCMPAddressHome_ac2492a3) this.target).findByMemberIdOrderByLastName(longValue);
		} catch (FinderException finderException) {
			String str = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
					.createExceptionReply();
			outputStream.write_string(str);
			outputStream.write_value(finderException, (finderExceptionClass != null) ? finderExceptionClass
					: (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return outputStream;
		}
		org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createReply();
		outputStream.write_value((Serializable) enumeration, (enumerationClass != null) ? enumerationClass
				: (enumerationClass = classForName("java.util.Enumeration")));
		return outputStream;
	}

	/**
	 * Differs from findByMemberIdOrderByLastName only in the target method it calls. Both names
	 * are 29 characters long and share one dispatch case.
	 */
	private OutputStream findByMemberIdOrderByNickName(InputStream paramInputStream,
			ResponseHandler paramResponseHandler) throws Throwable {
		Long longValue = (Long) paramInputStream.read_value((longClass != null) ? longClass : (longClass = classForName("java.lang.Long")));
		Enumeration enumeration = null;
		try {
			enumeration = ((EJSRemoteCMPAddressHome_ac2492a3) this.target).findByMemberIdOrderByNickName(longValue);
		} catch (FinderException finderException) {
			String str = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
					.createExceptionReply();
			outputStream.write_string(str);
			outputStream.write_value(finderException, (finderExceptionClass != null) ? finderExceptionClass
					: (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return outputStream;
		}
		org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createReply();
		outputStream.write_value((Serializable) enumeration, (enumerationClass != null) ? enumerationClass
				: (enumerationClass = classForName("java.util.Enumeration")));
		return outputStream;
	}

	/**
	 * Single-result finders return a remote reference, while multi-result finders return a
	 * serialized Enumeration.
	 */
	private OutputStream findByNickname(InputStream paramInputStream, ResponseHandler paramResponseHandler)
			throws Throwable {
		// Reads the String before the Long, the same order as findByAddressType and
		// findPrimaryAddress.
		String str = (String) paramInputStream.read_value((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));
		Long longValue = (Long) paramInputStream.read_value((longClass != null) ? longClass : (longClass = classForName("java.lang.Long")));
		Address address = null;
		try {
			address = ((EJSRemoteCMPAddressHome_ac2492a3) this.target).findByNickname(str, longValue);
		} catch (FinderException finderException) {
			String str1 = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
					.createExceptionReply();
			outputStream.write_string(str1);
			outputStream.write_value(finderException, (finderExceptionClass != null) ? finderExceptionClass
					: (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return outputStream;
		}
		// The found Address goes back as a remote reference, so the client makes further calls
		// through it rather than on a copy.
		OutputStream outputStream = paramResponseHandler.createReply();
		Util.writeRemoteObject(outputStream, address);
		return outputStream;
	}

	private OutputStream findByPrimaryKey(InputStream paramInputStream, ResponseHandler paramResponseHandler)
			throws Throwable {
		// The primary key is read as an AddressKey value. A value of another class fails the cast,
		// which _invoke reports as UnknownException.
		AddressKey addressKey = (AddressKey) paramInputStream
				.read_value((addressKeyClass != null) ? addressKeyClass : (addressKeyClass = classForName("com.ibm.commerce.user.objects.AddressKey")));
		Address address = null;
		try {
			address = ((EJSRemoteCMPAddressHome_ac2492a3) this.target).findByPrimaryKey(addressKey);
		} catch (FinderException finderException) {
			String str = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
					.createExceptionReply();
			outputStream.write_string(str);
			outputStream.write_value(finderException, (finderExceptionClass != null) ? finderExceptionClass
					: (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return outputStream;
		}
		OutputStream outputStream = paramResponseHandler.createReply();
		Util.writeRemoteObject(outputStream, address);
		return outputStream;
	}

	/**
	 * The two Long arguments are read in positional order, so swapping the reads would swap the
	 * arguments passed to the finder.
	 */
	private OutputStream findByUserAndAddress(InputStream paramInputStream, ResponseHandler paramResponseHandler)
			throws Throwable {
		Long longValue1 = (Long) paramInputStream.read_value((longClass != null) ? longClass : (longClass = classForName("java.lang.Long")));
		Long longValue2 = (Long) paramInputStream.read_value((longClass != null) ? longClass : (longClass = classForName("java.lang.Long")));
		Enumeration enumeration = null;
		try {
			enumeration = ((EJSRemoteCMPAddressHome_ac2492a3) this.target).findByUserAndAddress(longValue1, longValue2);
		} catch (FinderException finderException) {
			String str = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
					.createExceptionReply();
			outputStream.write_string(str);
			outputStream.write_value(finderException, (finderExceptionClass != null) ? finderExceptionClass
					: (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return outputStream;
		}
		org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createReply();
		outputStream.write_value((Serializable) enumeration, (enumerationClass != null) ? enumerationClass
				: (enumerationClass = classForName("java.util.Enumeration")));
		return outputStream;
	}

	/**
	 * Although it reads the same String and Long as findByNickname, this finder gets an
	 * Enumeration back and writes it by value instead of as a remote reference.
	 */
	private OutputStream findPrimaryAddress(InputStream paramInputStream, ResponseHandler paramResponseHandler)
			throws Throwable {
		String str = (String) paramInputStream.read_value((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));
		Long longValue = (Long) paramInputStream.read_value((longClass != null) ? longClass : (longClass = classForName("java.lang.Long")));
		Enumeration enumeration = null;
		try {
			enumeration = ((EJSRemoteCMPAddressHome_ac2492a3) this.target).findPrimaryAddress(str, longValue);
		} catch (FinderException finderException) {
			String str1 = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
					.createExceptionReply();
			outputStream.write_string(str1);
			outputStream.write_value(finderException, (finderExceptionClass != null) ? finderExceptionClass
					: (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return outputStream;
		}
		org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createReply();
		outputStream.write_value((Serializable) enumeration, (enumerationClass != null) ? enumerationClass
				: (enumerationClass = classForName("java.util.Enumeration")));
		return outputStream;
	}

	/**
	 * Reads one Long and, like findByPrimaryKey, answers with a single remote Address reference.
	 */
	private OutputStream findSelfAddressByMember(InputStream paramInputStream, ResponseHandler paramResponseHandler)
			throws Throwable {
		Long longValue = (Long) paramInputStream.read_value((longClass != null) ? longClass : (longClass = classForName("java.lang.Long")));
		Address address = null;
		try {
			address = ((EJSRemoteCMPAddressHome_ac2492a3) this.target).findSelfAddressByMember(longValue);
		} catch (FinderException finderException) {
			String str = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
					.createExceptionReply();
			outputStream.write_string(str);
			outputStream.write_value(finderException, (finderExceptionClass != null) ? finderExceptionClass
					: (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return outputStream;
		}
		OutputStream outputStream = paramResponseHandler.createReply();
		Util.writeRemoteObject(outputStream, address);
		return outputStream;
	}

	/**
	 * Returns null until setTarget has been called.
	 */
	public Remote getTarget() {
		return this.target;
	}

	/**
	 * Asks the delegate through _orb() rather than returning the cached orb field.
	 */
	public ORB orb() {
		return _orb();
	}

	/**
	 * Connecting to the ORB sets the delegate through _set_delegate, which also fills the orb
	 * field.
	 */
	public void orb(ORB paramORB) {
		paramORB.connect(this);
	}

	private OutputStream remove__java_lang_Object(InputStream paramInputStream, ResponseHandler paramResponseHandler)
			throws Throwable {
		// The key arrives as a CORBA any, because the remove signature takes a plain Object.
		Object object = Util.readAny(paramInputStream);
		// remove has no result, so RemoveException is the only case that needs an exception reply.
		try {
			((EJSRemoteCMPAddressHome_ac2492a3) this.target).remove(object);
		} catch (RemoveException removeException) {
			String str = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
					.createExceptionReply();
			outputStream.write_string(str);
			// Both remove handlers share the cached removeExceptionClass and the same id string.
			outputStream.write_value(removeException, (removeExceptionClass != null) ? removeExceptionClass
					: (removeExceptionClass = classForName("javax.ejb.RemoveException")));
			return outputStream;
		}
		// A remove that succeeds sends back an empty normal reply.
		return paramResponseHandler.createReply();
	}

	private OutputStream remove__javax_ejb_Handle(InputStream paramInputStream, ResponseHandler paramResponseHandler)
			throws Throwable {
		// A Handle is read as an abstract interface, to match how it was written on the client
		// side.
		Handle handle = (Handle) paramInputStream
				.read_abstract_interface((handleClass != null) ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
		try {
			((EJSRemoteCMPAddressHome_ac2492a3) this.target).remove(handle);
		} catch (RemoveException removeException) {
			String str = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler
					.createExceptionReply();
			outputStream.write_string(str);
			outputStream.write_value(removeException, (removeExceptionClass != null) ? removeExceptionClass
					: (removeExceptionClass = classForName("javax.ejb.RemoveException")));
			return outputStream;
		}
		return paramResponseHandler.createReply();
	}

	/**
	 * The cast throws ClassCastException if the remote is of any other type.
	 */
	public void setTarget(Remote paramRemote) {
		this.target = (EJSRemoteCMPAddressHome) paramRemote;
	}

	/**
	 * The Tie is itself the CORBA object, because it extends ObjectImpl, so it returns itself.
	 */
	public org.omg.CORBA.Object thisObject() {
		return this;
	}
}
