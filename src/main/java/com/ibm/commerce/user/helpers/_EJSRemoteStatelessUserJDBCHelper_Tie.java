/*
 * Receives IIOP requests for a remote stateless session bean and turns each one into a direct Java
 * call on a target object. The ORB calls _invoke with an operation name. _invoke picks a private
 * handler, which reads the arguments from the request stream in wire order, calls the target, and
 * writes either the result into a normal reply or a checked exception into an exception reply.
 * setTarget must supply the target before any request arrives. _set_delegate keeps the orb field
 * in step with the delegate, and deactivate uses that field to disconnect the tie.
 */
package com.ibm.commerce.user.helpers;

import com.ibm.ejs.container.EJSWrapper;

import java.io.Serializable;

import javax.ejb.EJBObject;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Server-side tie: it extends ObjectImpl so the ORB can handle it as a CORBA object, and it
 * implements Tie so the container can bind it to a target and later deactivate it.
 */
public class _EJSRemoteStatelessUserJDBCHelper_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements Tie
{
	/**
	 * Object that every handler forwards to; it stays null until setTarget runs. The EJB object
	 * calls and the business calls are all made on this one reference through different casts.
	 */
	private EJSRemoteStatelessUserJDBCHelper target = null;
	/**
	 * ORB this tie is connected to; _set_delegate keeps it matching the delegate, so deactivate
	 * can tell whether there is anything to disconnect.
	 */
	private ORB orb = null;
	/**
	 * Returned by _ids in this order: the helper's own interface comes first, then EJBObject, then
	 * two container interfaces.
	 */
	private static final String _type_ids[] = {
		"RMI:com.ibm.commerce.user.helpers.UserJDBCHelper:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000",
		"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
		"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
	};

/**
 * Returns the shared static array itself rather than a copy, so callers must not modify it.
 */
public java.lang.String[] _ids() {
	return _type_ids;
}

/**
 * Entry point the ORB uses for each incoming request: method is the operation name from the
 * request, and the returned stream is the reply built by the chosen handler. Handlers write their
 * own checked exceptions into exception replies, so only unexpected failures reach the catch
 * clauses here.
 */
public org.omg.CORBA.portable.OutputStream _invoke(final String method, final org.omg.CORBA.portable.InputStream _in, final ResponseHandler handler) throws org.omg.CORBA.SystemException {
	try {
		// The cast to the CORBA 2.3 stream is needed because the handlers read value types with
		// read_value(Class), which the base portable InputStream lacks.
		final org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
		// dispatch on the operation name length first, then on the exact name
		switch (method.length()) {
		// "remove" is the only six-character name, so this case holds one comparison.
		case 6:
			if (method.equals("remove")) {
				return remove( in, handler );
			}
			break;
		// For example "findCountry" has 11 characters, the same as "_get_handle" and
		// "isIdentical", so this case still compares against all three names before choosing.
		case 11:
			// Names beginning with _get_ are reads of the EJBObject attributes home, handle and
			// primary key, not business methods.
			if (method.equals("_get_handle")) {
				return _get_handle( in, handler );
			} else if (method.equals("isIdentical")) {
				return isIdentical( in, handler );
			} else if (method.equals("findCountry")) {
				return findCountry( in, handler );
			}
			break;
		case 12:
			if (method.equals("findCurrency")) {
				return findCurrency( in, handler );
			} else if (method.equals("findLanguage")) {
				return findLanguage( in, handler );
			} else if (method.equals("_get_EJBHome")) {
				return _get_EJBHome( in, handler );
			}
			break;
		case 13:
			if (method.equals("findOrgEntity")) {
				return findOrgEntity( in, handler );
			}
			break;
		case 15:
			if (method.equals("_get_primaryKey")) {
				return _get_primaryKey( in, handler );
			}
			break;
		case 23:
			if (method.equals("findAllMemberAttributes")) {
				return findAllMemberAttributes( in, handler );
			}
			break;
		// Overloaded Java methods arrive with their parameter types appended, so the no-argument
		// findDistinctStoreOwners ends in a bare double underscore and its boolean overload ends
		// in __boolean; each overload gets its own case.
		case 25:
			if (method.equals("findDistinctStoreOwners__")) {
				return findDistinctStoreOwners__( in, handler );
			}
			break;
		case 28:
			if (method.equals("findMemberGroupConditionsXml")) {
				return findMemberGroupConditionsXml( in, handler );
			}
			break;
		case 30:
			if (method.equals("updateMemberGroupConditionsXml")) {
				return updateMemberGroupConditionsXml( in, handler );
			}
			break;
		case 32:
			if (method.equals("findDistinctStoreOwners__boolean")) {
				return findDistinctStoreOwners__boolean( in, handler );
			}
			break;
		case 34:
			// String parameters are spelled CORBA_WStringValue in the operation name:
			// findMemberType (14) plus "__" (2) plus that type (18) gives 34, and the extra
			// "__boolean" gives 43 for the other overload.
			if (method.equals("findMemberType__CORBA_WStringValue")) {
				return findMemberType__CORBA_WStringValue( in, handler );
			}
			break;
		case 35:
			if (method.equals("findDisplayName__CORBA_WStringValue")) {
				return findDisplayName__CORBA_WStringValue( in, handler );
			}
			break;
		case 40:
			if (method.equals("findMemberGroupNameByOwnerIdMemberIdType")) {
				return findMemberGroupNameByOwnerIdMemberIdType( in, handler );
			}
			break;
		case 43:
			if (method.equals("findMemberType__CORBA_WStringValue__boolean")) {
				return findMemberType__CORBA_WStringValue__boolean( in, handler );
			}
			break;
		case 44:
			if (method.equals("findDisplayName__CORBA_WStringValue__boolean")) {
				return findDisplayName__CORBA_WStringValue__boolean( in, handler );
			}
			break;
		case 65:
			if (method.equals("findMemberIdsByMbrAttrVal__CORBA_WStringValue__CORBA_WStringValue")) {
				return findMemberIdsByMbrAttrVal__CORBA_WStringValue__CORBA_WStringValue( in, handler );
			}
			break;
		case 84:
			if (method.equals("findMemberIdsByMbrAttrVal__CORBA_WStringValue__CORBA_WStringValue__java_lang_Integer")) {
				return findMemberIdsByMbrAttrVal__CORBA_WStringValue__CORBA_WStringValue__java_lang_Integer( in, handler );
			}
			break;
		// Lengths with no case, such as 5, fall through to the BAD_OPERATION below.
		default:
			break;
		}
		// Reached when no name matched, including when a length has a case but the spelling
		// differs; BAD_OPERATION tells the client that the operation does not exist on this
		// object.
		throw new org.omg.CORBA.BAD_OPERATION();
	} catch (org.omg.CORBA.SystemException ex) {
		// CORBA system exceptions, including the BAD_OPERATION above and any raised while reading
		// or writing streams, are passed to the ORB unchanged.
		throw ex;
	} catch (Throwable ex) {
		// Any other failure, such as a runtime exception from the target, is wrapped in
		// UnknownException so the ORB can return it to the client as a system exception.
		throw new org.omg.CORBA.portable.UnknownException(ex);
	}
}

/**
 * Called when a delegate is attached, and by deactivate with null when detaching; it keeps orb
 * matching the current delegate.
 */
public void _set_delegate(Delegate delegate) {
	super._set_delegate(delegate);
	if (delegate != null) {
		// _orb() reaches the ORB through the delegate, so it can only be called after
		// super._set_delegate has stored a non-null one.
		orb = _orb();
	} else {
		// Clearing orb here is what makes a second call to deactivate do nothing.
		orb = null;
	}
}

/**
 * Takes no arguments, so in is not read; writeRemoteObject sends the home as an object reference,
 * which gives the client a stub rather than a copy.
 */
private org.omg.CORBA.portable.OutputStream _get_EJBHome(final org.omg.CORBA_2_3.portable.InputStream in, final ResponseHandler handler) throws Throwable {
	// The EJB object operations go through the EJSWrapper type, while the business handlers cast
	// the same target to EJSRemoteStatelessUserJDBCHelper_def34521.
	javax.ejb.EJBHome _result = ((EJSWrapper) target).getEJBHome( );
	org.omg.CORBA.portable.OutputStream out = handler.createReply();
	Util.writeRemoteObject(out, _result);
	return out;
}

/**
 * The handle is written with writeAbstractObject, which sends either an object reference or a
 * value, depending on what the handle is at run time.
 */
private org.omg.CORBA.portable.OutputStream _get_handle(final org.omg.CORBA_2_3.portable.InputStream in, final ResponseHandler handler) throws Throwable {
	javax.ejb.Handle _result = ((EJSWrapper) target).getHandle( );
	org.omg.CORBA.portable.OutputStream out = handler.createReply();
	Util.writeAbstractObject(out, _result);
	return out;
}

/**
 * The primary key's static type is Object, so writeAny encodes its run-time type together with the
 * value for the client to decode.
 */
private org.omg.CORBA.portable.OutputStream _get_primaryKey(final org.omg.CORBA_2_3.portable.InputStream in, final ResponseHandler handler) throws Throwable {
	java.lang.Object _result = ((EJSWrapper) target).getPrimaryKey( );
	org.omg.CORBA.portable.OutputStream out = handler.createReply();
	Util.writeAny(out, _result);
	return out;
}

/**
 * Pattern for all the business handlers below: read the arguments, call the target, and write the
 * result as a value type. NamingException and SQLException are caught here and become exception
 * replies instead of reaching _invoke.
 */
private org.omg.CORBA.portable.OutputStream findAllMemberAttributes(final org.omg.CORBA_2_3.portable.InputStream in, final ResponseHandler handler) throws Throwable {
	try {
		// The Map is cast to Serializable because write_value only accepts serializable values,
		// and Map.class is passed as the declared type for the encoding.
		java.util.Map _result = ((EJSRemoteStatelessUserJDBCHelper_def34521) target).findAllMemberAttributes( );
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		out.write_value((Serializable) _result, java.util.Map.class);
		return out;
	} catch (javax.naming.NamingException e_) {
		// The client reads this repository id first to recognise which exception follows, so the
		// id has to be written before the value.
		String id = "IDL:javax/naming/NamingEx:1.0";
		// createExceptionReply marks the reply as a user exception, so the client raises it
		// instead of treating the stream as a return value.
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
		out.write_string(id);
		out.write_value(e_, javax.naming.NamingException.class);
		return out;
	} catch (java.sql.SQLException e_) {
		// SQLException is mapped the same way under its own id, so a database failure reaches the
		// caller as an SQLException.
		String id = "IDL:java/sql/SQLEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
		out.write_string(id);
		out.write_value(e_, java.sql.SQLException.class);
		return out;
	}
}

private org.omg.CORBA.portable.OutputStream findCountry(final org.omg.CORBA_2_3.portable.InputStream in, final ResponseHandler handler) throws Throwable {
	// The String argument is read before the try block, so a failure while reading it is not
	// caught here and goes to _invoke's handlers instead.
	String p1 = (String) in.read_value(String.class);
	try {
		java.util.Map _result = ((EJSRemoteStatelessUserJDBCHelper_def34521) target).findCountry( p1 );
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		out.write_value((Serializable) _result, java.util.Map.class);
		return out;
	} catch (javax.naming.NamingException e_) {
		String id = "IDL:javax/naming/NamingEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
		out.write_string(id);
		out.write_value(e_, javax.naming.NamingException.class);
		return out;
	} catch (java.sql.SQLException e_) {
		String id = "IDL:java/sql/SQLEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
		out.write_string(id);
		out.write_value(e_, java.sql.SQLException.class);
		return out;
	}
}

private org.omg.CORBA.portable.OutputStream findCurrency(final org.omg.CORBA_2_3.portable.InputStream in, final ResponseHandler handler) throws Throwable {
	// Arguments are read in the order the client wrote them; a String sent as a null value arrives
	// as null and is passed to the target as it is.
	String p1 = (String) in.read_value(String.class);
	try {
		java.util.Map _result = ((EJSRemoteStatelessUserJDBCHelper_def34521) target).findCurrency( p1 );
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		out.write_value((Serializable) _result, java.util.Map.class);
		return out;
	} catch (javax.naming.NamingException e_) {
		String id = "IDL:javax/naming/NamingEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
		out.write_string(id);
		out.write_value(e_, javax.naming.NamingException.class);
		return out;
	} catch (java.sql.SQLException e_) {
		String id = "IDL:java/sql/SQLEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
		out.write_string(id);
		out.write_value(e_, java.sql.SQLException.class);
		return out;
	}
}

private org.omg.CORBA.portable.OutputStream findDisplayName__CORBA_WStringValue(final org.omg.CORBA_2_3.portable.InputStream in, final ResponseHandler handler) throws Throwable {
	String p1 = (String) in.read_value(String.class);
	try {
		String _result = ((EJSRemoteStatelessUserJDBCHelper_def34521) target).findDisplayName( p1 );
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		// The String result is written with write_value rather than write_string, so a null result
		// can also be carried.
		out.write_value(_result, String.class);
		return out;
	} catch (javax.naming.NamingException e_) {
		String id = "IDL:javax/naming/NamingEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
		out.write_string(id);
		out.write_value(e_, javax.naming.NamingException.class);
		return out;
	} catch (java.sql.SQLException e_) {
		String id = "IDL:java/sql/SQLEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
		out.write_string(id);
		out.write_value(e_, java.sql.SQLException.class);
		return out;
	}
}

private org.omg.CORBA.portable.OutputStream findDisplayName__CORBA_WStringValue__boolean(final org.omg.CORBA_2_3.portable.InputStream in, final ResponseHandler handler) throws Throwable {
	String p1 = (String) in.read_value(String.class);
	// The boolean is a primitive, so it is read with read_boolean, and it must come after the
	// String because that is the order in which the client wrote them.
	boolean p2 = in.read_boolean( );
	try {
		String _result = ((EJSRemoteStatelessUserJDBCHelper_def34521) target).findDisplayName( p1, p2 );
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		out.write_value(_result, String.class);
		return out;
	} catch (javax.naming.NamingException e_) {
		String id = "IDL:javax/naming/NamingEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
		out.write_string(id);
		out.write_value(e_, javax.naming.NamingException.class);
		return out;
	} catch (java.sql.SQLException e_) {
		String id = "IDL:java/sql/SQLEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
		out.write_string(id);
		out.write_value(e_, java.sql.SQLException.class);
		return out;
	}
}

private org.omg.CORBA.portable.OutputStream findDistinctStoreOwners__(final org.omg.CORBA_2_3.portable.InputStream in, final ResponseHandler handler) throws Throwable {
	try {
		java.util.Vector _result = ((EJSRemoteStatelessUserJDBCHelper_def34521) target).findDistinctStoreOwners( );
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		// Vector.class is the declared type, so the value is encoded as a Vector, matching the
		// Java return type.
		out.write_value((Serializable) _result, java.util.Vector.class);
		return out;
	} catch (javax.naming.NamingException e_) {
		String id = "IDL:javax/naming/NamingEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
		out.write_string(id);
		out.write_value(e_, javax.naming.NamingException.class);
		return out;
	} catch (java.sql.SQLException e_) {
		String id = "IDL:java/sql/SQLEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
		out.write_string(id);
		out.write_value(e_, java.sql.SQLException.class);
		return out;
	}
}

private org.omg.CORBA.portable.OutputStream findDistinctStoreOwners__boolean(final org.omg.CORBA_2_3.portable.InputStream in, final ResponseHandler handler) throws Throwable {
	// The only argument is a primitive boolean, so no value-type read is involved.
	boolean p1 = in.read_boolean( );
	try {
		java.util.Vector _result = ((EJSRemoteStatelessUserJDBCHelper_def34521) target).findDistinctStoreOwners( p1 );
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		out.write_value((Serializable) _result, java.util.Vector.class);
		return out;
	} catch (javax.naming.NamingException e_) {
		String id = "IDL:javax/naming/NamingEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
		out.write_string(id);
		out.write_value(e_, javax.naming.NamingException.class);
		return out;
	} catch (java.sql.SQLException e_) {
		String id = "IDL:java/sql/SQLEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
		out.write_string(id);
		out.write_value(e_, java.sql.SQLException.class);
		return out;
	}
}

/**
 * Same shape as findCountry and findCurrency: one String in, one Map out.
 */
private org.omg.CORBA.portable.OutputStream findLanguage(final org.omg.CORBA_2_3.portable.InputStream in, final ResponseHandler handler) throws Throwable {
	String p1 = (String) in.read_value(String.class);
	try {
		java.util.Map _result = ((EJSRemoteStatelessUserJDBCHelper_def34521) target).findLanguage( p1 );
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		out.write_value((Serializable) _result, java.util.Map.class);
		return out;
	} catch (javax.naming.NamingException e_) {
		String id = "IDL:javax/naming/NamingEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
		out.write_string(id);
		out.write_value(e_, javax.naming.NamingException.class);
		return out;
	} catch (java.sql.SQLException e_) {
		String id = "IDL:java/sql/SQLEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
		out.write_string(id);
		out.write_value(e_, java.sql.SQLException.class);
		return out;
	}
}

private org.omg.CORBA.portable.OutputStream findMemberGroupConditionsXml(final org.omg.CORBA_2_3.portable.InputStream in, final ResponseHandler handler) throws Throwable {
	// The Long is boxed, so it travels as a value type through read_value and may be null, unlike
	// the primitive booleans read elsewhere.
	Long p1 = (Long) in.read_value(Long.class);
	try {
		String _result = ((EJSRemoteStatelessUserJDBCHelper_def34521) target).findMemberGroupConditionsXml( p1 );
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		out.write_value(_result, String.class);
		return out;
	} catch (javax.naming.NamingException e_) {
		String id = "IDL:javax/naming/NamingEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
		out.write_string(id);
		out.write_value(e_, javax.naming.NamingException.class);
		return out;
	} catch (java.sql.SQLException e_) {
		String id = "IDL:java/sql/SQLEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
		out.write_string(id);
		out.write_value(e_, java.sql.SQLException.class);
		return out;
	}
}

/**
 * Reads three values strictly in the order Long, Long, Integer; reading them in any other order
 * would misread the stream.
 */
private org.omg.CORBA.portable.OutputStream findMemberGroupNameByOwnerIdMemberIdType(final org.omg.CORBA_2_3.portable.InputStream in, final ResponseHandler handler) throws Throwable {
	Long p1 = (Long) in.read_value(Long.class);
	Long p2 = (Long) in.read_value(Long.class);
	Integer p3 = (Integer) in.read_value(Integer.class);
	try {
		String _result = ((EJSRemoteStatelessUserJDBCHelper_def34521) target).findMemberGroupNameByOwnerIdMemberIdType( p1, p2, p3 );
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		out.write_value(_result, String.class);
		return out;
	} catch (javax.naming.NamingException e_) {
		String id = "IDL:javax/naming/NamingEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
		out.write_string(id);
		out.write_value(e_, javax.naming.NamingException.class);
		return out;
	} catch (java.sql.SQLException e_) {
		String id = "IDL:java/sql/SQLEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
		out.write_string(id);
		out.write_value(e_, java.sql.SQLException.class);
		return out;
	}
}

private org.omg.CORBA.portable.OutputStream findMemberIdsByMbrAttrVal__CORBA_WStringValue__CORBA_WStringValue(final org.omg.CORBA_2_3.portable.InputStream in, final ResponseHandler handler) throws Throwable {
	String p1 = (String) in.read_value(String.class);
	String p2 = (String) in.read_value(String.class);
	try {
		Long[] _result = ((EJSRemoteStatelessUserJDBCHelper_def34521) target).findMemberIdsByMbrAttrVal( p1, p2 );
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		// cast_array only retypes the Long array to Serializable for write_value; the whole array
		// is written with Long[].class as its type.
		out.write_value((java.io.Serializable) cast_array(_result), Long[].class);
		return out;
	} catch (javax.naming.NamingException e_) {
		String id = "IDL:javax/naming/NamingEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
		out.write_string(id);
		out.write_value(e_, javax.naming.NamingException.class);
		return out;
	} catch (java.sql.SQLException e_) {
		String id = "IDL:java/sql/SQLEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
		out.write_string(id);
		out.write_value(e_, java.sql.SQLException.class);
		return out;
	}
}

private org.omg.CORBA.portable.OutputStream findMemberIdsByMbrAttrVal__CORBA_WStringValue__CORBA_WStringValue__java_lang_Integer(final org.omg.CORBA_2_3.portable.InputStream in, final ResponseHandler handler) throws Throwable {
	String p1 = (String) in.read_value(String.class);
	String p2 = (String) in.read_value(String.class);
	// The Integer is read last, after both Strings, matching its place at the end of this
	// overload's operation name.
	Integer p3 = (Integer) in.read_value(Integer.class);
	try {
		Long[] _result = ((EJSRemoteStatelessUserJDBCHelper_def34521) target).findMemberIdsByMbrAttrVal( p1, p2, p3 );
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		out.write_value((java.io.Serializable) cast_array(_result), Long[].class);
		return out;
	} catch (javax.naming.NamingException e_) {
		String id = "IDL:javax/naming/NamingEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
		out.write_string(id);
		out.write_value(e_, javax.naming.NamingException.class);
		return out;
	} catch (java.sql.SQLException e_) {
		String id = "IDL:java/sql/SQLEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
		out.write_string(id);
		out.write_value(e_, java.sql.SQLException.class);
		return out;
	}
}

/**
 * Single-String overload, reached through case 34 of _invoke.
 */
private org.omg.CORBA.portable.OutputStream findMemberType__CORBA_WStringValue(final org.omg.CORBA_2_3.portable.InputStream in, final ResponseHandler handler) throws Throwable {
	String p1 = (String) in.read_value(String.class);
	try {
		String _result = ((EJSRemoteStatelessUserJDBCHelper_def34521) target).findMemberType( p1 );
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		out.write_value(_result, String.class);
		return out;
	} catch (javax.naming.NamingException e_) {
		String id = "IDL:javax/naming/NamingEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
		out.write_string(id);
		out.write_value(e_, javax.naming.NamingException.class);
		return out;
	} catch (java.sql.SQLException e_) {
		String id = "IDL:java/sql/SQLEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
		out.write_string(id);
		out.write_value(e_, java.sql.SQLException.class);
		return out;
	}
}

/**
 * String-and-boolean overload, reached through case 43; it calls the same target method name with
 * the extra flag.
 */
private org.omg.CORBA.portable.OutputStream findMemberType__CORBA_WStringValue__boolean(final org.omg.CORBA_2_3.portable.InputStream in, final ResponseHandler handler) throws Throwable {
	String p1 = (String) in.read_value(String.class);
	boolean p2 = in.read_boolean( );
	try {
		String _result = ((EJSRemoteStatelessUserJDBCHelper_def34521) target).findMemberType( p1, p2 );
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		out.write_value(_result, String.class);
		return out;
	} catch (javax.naming.NamingException e_) {
		String id = "IDL:javax/naming/NamingEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
		out.write_string(id);
		out.write_value(e_, javax.naming.NamingException.class);
		return out;
	} catch (java.sql.SQLException e_) {
		String id = "IDL:java/sql/SQLEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
		out.write_string(id);
		out.write_value(e_, java.sql.SQLException.class);
		return out;
	}
}

/**
 * Takes no arguments, so nothing is read from in before the target is called.
 */
private org.omg.CORBA.portable.OutputStream findOrgEntity(final org.omg.CORBA_2_3.portable.InputStream in, final ResponseHandler handler) throws Throwable {
	try {
		java.util.Map _result = ((EJSRemoteStatelessUserJDBCHelper_def34521) target).findOrgEntity( );
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		out.write_value((Serializable) _result, java.util.Map.class);
		return out;
	} catch (javax.naming.NamingException e_) {
		String id = "IDL:javax/naming/NamingEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
		out.write_string(id);
		out.write_value(e_, javax.naming.NamingException.class);
		return out;
	} catch (java.sql.SQLException e_) {
		String id = "IDL:java/sql/SQLEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
		out.write_string(id);
		out.write_value(e_, java.sql.SQLException.class);
		return out;
	}
}

private org.omg.CORBA.portable.OutputStream isIdentical(final org.omg.CORBA_2_3.portable.InputStream in, final ResponseHandler handler) throws Throwable {
	// The argument is another bean reference; it is read with read_Object and narrowed to
	// EJBObject so the wrapper can compare identities.
	EJBObject p1 = (EJBObject) in.read_Object(EJBObject.class);
	boolean _result = ((EJSWrapper) target).isIdentical( p1 );
	org.omg.CORBA.portable.OutputStream out = handler.createReply();
	// A primitive boolean reply needs no value-type encoding.
	out.write_boolean(_result);
	return out;
}

/**
 * Returns the ORB reached through the delegate, not the cached orb field.
 */
public ORB orb( ) {
	return _orb ();
}

public void orb(org.omg.CORBA.ORB value) {
	// Registers this tie with the given ORB so that it can receive requests; value must not be
	// null.
	value.connect( this );
}

/**
 * remove returns nothing, so success is an empty normal reply. Only RemoveException becomes an
 * exception reply; other failures reach _invoke.
 */
private org.omg.CORBA.portable.OutputStream remove(final org.omg.CORBA_2_3.portable.InputStream in, final ResponseHandler handler) throws Throwable {
	try {
		((EJSWrapper) target).remove( );
		return handler.createReply();
	} catch (javax.ejb.RemoveException e_) {
		String id = "IDL:javax/ejb/RemoveEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
		out.write_string(id);
		out.write_value(e_, javax.ejb.RemoveException.class);
		return out;
	}
}

/**
 * Returns the object passed to setTarget, or null if setTarget has not been called.
 */
public java.rmi.Remote getTarget() {
	return target;
}

public void setTarget(java.rmi.Remote target) {
	// The argument must be an EJSRemoteStatelessUserJDBCHelper, or this cast throws a
	// ClassCastException.
	this.target = (EJSRemoteStatelessUserJDBCHelper) target;
}

/**
 * Disconnects only while connected. The _set_delegate(null) call then clears orb, so calling
 * deactivate again does nothing.
 */
public void deactivate() {
	if (orb != null) {
		// Disconnecting first stops the ORB from sending new requests to this tie before its
		// delegate is removed.
		orb.disconnect(this);
		_set_delegate(null);
	}
}

/**
 * The tie is itself the CORBA object, so it returns itself.
 */
public org.omg.CORBA.Object thisObject() {
	return this;
}

/**
 * Casts without copying, so the object written is the target's own array.
 */
private Serializable cast_array(Object obj) {
	return (Serializable) obj;
}

/**
 * Uses the imported short stream types, unlike the other handlers; the CORBA 2.3 InputStream still
 * provides read_value for the Long and the String.
 */
private OutputStream updateMemberGroupConditionsXml(InputStream in, ResponseHandler handler) throws Throwable {
	Long p1 = (Long) in.read_value(Long.class);
	String p2 = (String) in.read_value(String.class);
	try {
		int _result = ((EJSRemoteStatelessUserJDBCHelper_def34521) target).updateMemberGroupConditionsXml( p1, p2 );
		OutputStream out = handler.createReply();
		// An IDL long is 32 bits, so write_long carries the Java int exactly; a result of 3, for
		// example, is sent as four bytes.
		out.write_long(_result);
		return out;
	} catch (javax.naming.NamingException e_) {
		// Same exception mapping as the query handlers, so a failed update still yields a
		// NamingException or SQLException reply.
		String id = "IDL:javax/naming/NamingEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
		out.write_string(id);
		out.write_value(e_, javax.naming.NamingException.class);
		return out;
	} catch (java.sql.SQLException e_) {
		String id = "IDL:java/sql/SQLEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
		out.write_string(id);
		out.write_value(e_, java.sql.SQLException.class);
		return out;
	}
}
}
