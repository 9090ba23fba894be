/*
 * Serves a remote stateless helper over IIOP. The ORB passes each incoming request to _invoke with
 * an operation name, and _invoke picks a private handler for it. Each handler reads its arguments
 * from the request stream in order, calls the matching method on target, and writes either the
 * result or a declared checked exception into a reply obtained from the ResponseHandler. setTarget
 * must supply the receiving object before requests arrive. orb(ORB) connects this tie, and
 * _set_delegate keeps the orb field matched to the delegate so that deactivate can disconnect it.
 * Class objects needed for value marshalling are looked up by name once and cached in static
 * fields shared by every instance.
 */
package com.ibm.commerce.user.helpers;

import com.ibm.ejs.container.EJSWrapper;

import java.io.Serializable;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Acts as both a CORBA object implementation and an RMI-IIOP Tie, turning wire requests into Java
 * calls on one target. The ORB sees the type identifiers from _ids(), and the business calls go to
 * the target object.
 */
public class _EJSRemoteStatelessUserJDBCHelper_def34521_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {

    /**
     * Null until setTarget runs. A request that reaches a handler before then fails with a
     * NullPointerException, which _invoke reports as an UnknownException.
     */
    private EJSRemoteStatelessUserJDBCHelper_def34521 target = null;
    /**
     * Mirrors the ORB of the current delegate. It is set and cleared only by _set_delegate, so it
     * is non-null exactly while a delegate is attached.
     */
    private org.omg.CORBA.ORB orb = null;

    /**
     * Repository ids returned by _ids(). The first entry names the most-derived remote interface,
     * and the rest are the interfaces it extends, which the ORB uses when checking or narrowing
     * the reference.
     */
    private final static String[] _type_ids = {
        "RMI:com.ibm.commerce.user.helpers.UserJDBCHelper:0000000000000000",
	    "RMI:javax.ejb.EJBObject:0000000000000000",
	    "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
	    "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"	};

    /**
     * The cast throws ClassCastException for any other Remote type. The wrapper-level handlers
     * also cast target to EJSWrapper, so a usable target has to be both types.
     */
    public void setTarget(java.rmi.Remote target) {
        this.target = (EJSRemoteStatelessUserJDBCHelper_def34521) target;
    }

    public java.rmi.Remote getTarget() {
        return target;
    }

    /**
     * Returns this tie itself as the CORBA object, because it extends ObjectImpl and so carries
     * its own delegate.
     */
    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Does nothing when no delegate is attached, so a second call is harmless. Otherwise it
     * disconnects from the ORB and then drops the delegate.
     */
    public void deactivate() {
        if (orb != null)
		{
			orb.disconnect(this);
			// Clearing the delegate goes through the override below, which also resets the orb
			// field to null.
			_set_delegate(null);
		}
    }

    /**
     * Reads the ORB from the delegate, not from the cached field, so it fails if no delegate has
     * been set.
     */
    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

    /**
     * Does not store the argument. Connecting is expected to attach a delegate, and the orb field
     * is then filled in by _set_delegate.
     */
    public void orb(org.omg.CORBA.ORB orb) {
        orb.connect(this);
    }

    /**
     * Every change of delegate passes through here, which keeps the orb field and the delegate in
     * step. For example, deactivate passes null, which sets orb to null.
     */
    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
        super._set_delegate(delegate);
		if (delegate != null)
			this.orb = _orb();
		else
			this.orb = null;
    }

    /**
     * Returns the shared static array itself rather than a copy, so callers must not modify it.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * A Long[] is an array and therefore Serializable. This cast only lets the array be passed to
     * write_value, which takes a Serializable.
     */
    private Serializable cast_array(Object obj) {
        return (Serializable) obj;
    }

    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError. Being a
     * Throwable, that error reaches _invoke and is reported to the caller as an UnknownException.
     */
    static Class class$(String name) {
        Class c = null;
		try
		{
			c = Class.forName(name);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		return c;
    }

    /**
     * These cached Class objects start null. Each handler fills the one it needs the first time
     * that handler runs, and later calls reuse it.
     */
    static Class removeExceptionClass;
    static Class ejbObjectClass;
    static Class stringClass;
    static Class namingExceptionClass;
    static Class sqlExceptionClass;
    static Class mapClass;
    static Class vectorClass;
    static Class longArrayClass;
    static Class integerClass;
    static Class longClass;

    /**
     * Central dispatch. It returns the reply stream that the chosen handler built, or throws a
     * CORBA system exception, which the ORB then sends back to the caller.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws org.omg.CORBA.SystemException {
        try {

            // The cast to the CORBA 2.3 stream is needed because read_value with a Class argument
            // exists only on that stream type.
            InputStream in = (InputStream) _in;
			// Operation names are grouped by length before being compared
			switch(method.length())
			{
				// For example, "isIdentical", "_get_handle" and "findCountry" are each 11
				// characters long, so a length of 11 needs up to three equals checks. A name of
				// any other length matches none of them.
				case 11:
					if(method.equals("isIdentical")) return isIdentical(in, reply);
					if(method.equals("_get_handle")) return _get_handle(in, reply);
					if(method.equals("findCountry")) return findCountry(in, reply);
					break;
				case 25:
					if(method.equals("findDistinctStoreOwners__")) return findDistinctStoreOwners__(in, reply);
					break;
				case 44:
					if(method.equals("findDisplayName__CORBA_WStringValue__boolean")) return findDisplayName__CORBA_WStringValue__boolean(in, reply);
					break;
				case 84:
					if(method.equals("findMemberIdsByMbrAttrVal__CORBA_WStringValue__CORBA_WStringValue__java_lang_Integer")) return findMemberIdsByMbrAttrVal__CORBA_WStringValue__CORBA_WStringValue__java_lang_Integer(in, reply);
					break;
				case 6:
					if(method.equals("remove")) return remove(in, reply);
					break;
				case 30:
					if(method.equals("updateMemberGroupConditionsXml")) return updateMemberGroupConditionsXml(in, reply);
					break;
				case 32:
					if(method.equals("findDistinctStoreOwners__boolean")) return findDistinctStoreOwners__boolean(in, reply);
					break;
				case 12:
					if(method.equals("_get_EJBHome")) return _get_EJBHome(in, reply);
					if(method.equals("findCurrency")) return findCurrency(in, reply);
					if(method.equals("findLanguage")) return findLanguage(in, reply);
					break;
				case 15:
					if(method.equals("_get_primaryKey")) return _get_primaryKey(in, reply);
					break;
				case 23:
					if(method.equals("findAllMemberAttributes")) return findAllMemberAttributes(in, reply);
					break;
				case 65:
					if(method.equals("findMemberIdsByMbrAttrVal__CORBA_WStringValue__CORBA_WStringValue")) return findMemberIdsByMbrAttrVal__CORBA_WStringValue__CORBA_WStringValue(in, reply);
					break;
				case 35:
					if(method.equals("findDisplayName__CORBA_WStringValue")) return findDisplayName__CORBA_WStringValue(in, reply);
					break;
				case 34:
					if(method.equals("findMemberType__CORBA_WStringValue")) return findMemberType__CORBA_WStringValue(in, reply);
					break;
				case 43:
					if(method.equals("findMemberType__CORBA_WStringValue__boolean")) return findMemberType__CORBA_WStringValue__boolean(in, reply);
					break;
				case 40:
					if(method.equals("findMemberGroupNameByOwnerIdMemberIdType")) return findMemberGroupNameByOwnerIdMemberIdType(in, reply);
					break;
				case 28:
					if(method.equals("findMemberGroupConditionsXml")) return findMemberGroupConditionsXml(in, reply);
					break;
				case 13:
					if(method.equals("findOrgEntity")) return findOrgEntity(in, reply);
					break;
			}
			// Reached when no case matches the name's length or no name of that length matches.
			// The caller then gets BAD_OPERATION.
			throw new org.omg.CORBA.BAD_OPERATION();
        } catch (org.omg.CORBA.SystemException ex) {
            // BAD_OPERATION and any other CORBA system exception pass through unchanged rather
            // than being wrapped.
            throw ex;
        } catch (Throwable ex) {
            // Covers anything a handler does not turn into an exception reply. This includes
            // runtime exceptions from target, ClassCastException from the casts, and errors from
            // class$.
            throw new org.omg.CORBA.portable.UnknownException(ex);
        }
    }

    /**
     * Handles the _get_EJBHome attribute getter. The home is written as a remote object reference,
     * so the client receives a reference rather than a copy.
     */
    private OutputStream _get_EJBHome(InputStream in, ResponseHandler reply) throws Throwable {
        javax.ejb.EJBHome result = ((EJSWrapper) target).getEJBHome();
        OutputStream out = (OutputStream) reply.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }

    /**
     * The handle is written with writeAbstractObject, which lets it travel either as an object
     * reference or as a value.
     */
    private OutputStream _get_handle(InputStream in, ResponseHandler reply) throws Throwable {
        javax.ejb.Handle result = ((EJSWrapper) target).getHandle();
        OutputStream out = (OutputStream) reply.createReply();
        Util.writeAbstractObject(out, result);
        return out;
    }

    /**
     * The key's type is not known here, so writeAny sends it together with its type information.
     */
    private OutputStream _get_primaryKey(InputStream in, ResponseHandler reply) throws Throwable {
        java.lang.Object result = ((EJSWrapper) target).getPrimaryKey();
        OutputStream out = (OutputStream) reply.createReply();
        Util.writeAny(out, result);
        return out;
    }

    /**
     * Takes no arguments. A NamingException or SQLException from target becomes an exception
     * reply, and any other failure goes up to _invoke.
     */
    private OutputStream findAllMemberAttributes(InputStream in, ResponseHandler reply) throws Throwable {
        java.util.Map result;
		try
		{
			result = target.findAllMemberAttributes();
		}
		catch(javax.naming.NamingException e)
		{
			// The id string must be written before the exception value, because the caller reads
			// the id first to decide which exception type to rebuild.
			String $id = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string($id);
			out.write_value(e, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = class$("javax.naming.NamingException")));
			return out;
		}
		catch(java.sql.SQLException e)
		{
			String $id = "IDL:java/sql/SQLEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string($id);
			out.write_value(e, sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = class$("java.sql.SQLException")));
			return out;
		}
		// Reached only when the call succeeded. A Map that is not Serializable makes the cast
		// throw ClassCastException, which _invoke wraps as an UnknownException.
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, mapClass != null ? mapClass : (mapClass = class$("java.util.Map")));
		return out;
    }

    /**
     * Reads one String value argument, calls target, and writes back the returned Map. It handles
     * the same two checked exceptions in the same way as findAllMemberAttributes.
     */
    private OutputStream findCountry(InputStream in, ResponseHandler reply) throws Throwable {
        // The String arrives as a value type, so a null string sent by the client reaches target
        // as null.
        java.lang.String arg0 = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
        java.util.Map result;
		try
		{
			result = target.findCountry(arg0);
		}
		catch(javax.naming.NamingException e)
		{
			String $id = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string($id);
			out.write_value(e, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = class$("javax.naming.NamingException")));
			return out;
		}
		catch(java.sql.SQLException e)
		{
			String $id = "IDL:java/sql/SQLEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string($id);
			out.write_value(e, sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = class$("java.sql.SQLException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, mapClass != null ? mapClass : (mapClass = class$("java.util.Map")));
		return out;
    }

    /**
     * Same pattern as findCountry. Only the target method called differs.
     */
    private OutputStream findCurrency(InputStream in, ResponseHandler reply) throws Throwable {
        java.lang.String arg0 = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
        java.util.Map result;
		try
		{
			result = target.findCurrency(arg0);
		}
		catch(javax.naming.NamingException e)
		{
			String $id = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string($id);
			out.write_value(e, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = class$("javax.naming.NamingException")));
			return out;
		}
		catch(java.sql.SQLException e)
		{
			String $id = "IDL:java/sql/SQLEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string($id);
			out.write_value(e, sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = class$("java.sql.SQLException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, mapClass != null ? mapClass : (mapClass = class$("java.util.Map")));
		return out;
    }

    /**
     * The suffix in this operation name spells out the parameter types, which keeps the
     * one-argument overload of findDisplayName separate from the two-argument one on the wire.
     */
    private OutputStream findDisplayName__CORBA_WStringValue(InputStream in, ResponseHandler reply) throws Throwable {
        java.lang.String arg0 = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
        java.lang.String result;
		try
		{
			result = target.findDisplayName(arg0);
		}
		catch(javax.naming.NamingException e)
		{
			String $id = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string($id);
			out.write_value(e, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = class$("javax.naming.NamingException")));
			return out;
		}
		catch(java.sql.SQLException e)
		{
			String $id = "IDL:java/sql/SQLEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string($id);
			out.write_value(e, sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = class$("java.sql.SQLException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		// The result String is written as a value type, which can also carry null.
		out.write_value(result, stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
		return out;
    }

    /**
     * Selected for the findDisplayName overload that takes a String and a boolean. The arguments
     * must be read in the same order the client wrote them.
     */
    private OutputStream findDisplayName__CORBA_WStringValue__boolean(InputStream in, ResponseHandler reply) throws Throwable {
        java.lang.String arg0 = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
        // A primitive boolean is read directly with no value header, so it can never be null.
        boolean arg1 = in.read_boolean();
        java.lang.String result;
		try
		{
			result = target.findDisplayName(arg0, arg1);
		}
		catch(javax.naming.NamingException e)
		{
			String $id = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string($id);
			out.write_value(e, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = class$("javax.naming.NamingException")));
			return out;
		}
		catch(java.sql.SQLException e)
		{
			String $id = "IDL:java/sql/SQLEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string($id);
			out.write_value(e, sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = class$("java.sql.SQLException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
		return out;
    }

    /**
     * The operation name ends in a double underscore with no type suffix, which marks the overload
     * with no parameters. The 32-character boolean variant is selected separately.
     */
    private OutputStream findDistinctStoreOwners__(InputStream in, ResponseHandler reply) throws Throwable {
        java.util.Vector result;
		try
		{
			result = target.findDistinctStoreOwners();
		}
		catch(javax.naming.NamingException e)
		{
			String $id = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string($id);
			out.write_value(e, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = class$("javax.naming.NamingException")));
			return out;
		}
		catch(java.sql.SQLException e)
		{
			String $id = "IDL:java/sql/SQLEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string($id);
			out.write_value(e, sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = class$("java.sql.SQLException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		// A Vector is Serializable, so no cast is needed before writing it as a value.
		out.write_value(result, vectorClass != null ? vectorClass : (vectorClass = class$("java.util.Vector")));
		return out;
    }

    /**
     * Reads one primitive boolean and calls the one-argument findDistinctStoreOwners overload.
     */
    private OutputStream findDistinctStoreOwners__boolean(InputStream in, ResponseHandler reply) throws Throwable {
        boolean arg0 = in.read_boolean();
        java.util.Vector result;
		try
		{
			result = target.findDistinctStoreOwners(arg0);
		}
		catch(javax.naming.NamingException e)
		{
			String $id = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string($id);
			out.write_value(e, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = class$("javax.naming.NamingException")));
			return out;
		}
		catch(java.sql.SQLException e)
		{
			String $id = "IDL:java/sql/SQLEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string($id);
			out.write_value(e, sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = class$("java.sql.SQLException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, vectorClass != null ? vectorClass : (vectorClass = class$("java.util.Vector")));
		return out;
    }

    /**
     * Same pattern as findCountry. Only the target method called differs.
     */
    private OutputStream findLanguage(InputStream in, ResponseHandler reply) throws Throwable {
        java.lang.String arg0 = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
        java.util.Map result;
		try
		{
			result = target.findLanguage(arg0);
		}
		catch(javax.naming.NamingException e)
		{
			String $id = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string($id);
			out.write_value(e, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = class$("javax.naming.NamingException")));
			return out;
		}
		catch(java.sql.SQLException e)
		{
			String $id = "IDL:java/sql/SQLEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string($id);
			out.write_value(e, sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = class$("java.sql.SQLException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, mapClass != null ? mapClass : (mapClass = class$("java.util.Map")));
		return out;
    }

    /**
     * Takes a boxed Long identifier and returns a String.
     */
    private OutputStream findMemberGroupConditionsXml(InputStream in, ResponseHandler reply) throws Throwable {
        // Long is read as a value type, so unlike a primitive it can arrive as null.
        java.lang.Long arg0 = (java.lang.Long) in.read_value(longClass != null ? longClass : (longClass = class$("java.lang.Long")));
        java.lang.String result;
		try
		{
			result = target.findMemberGroupConditionsXml(arg0);
		}
		catch(javax.naming.NamingException e)
		{
			String $id = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string($id);
			out.write_value(e, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = class$("javax.naming.NamingException")));
			return out;
		}
		catch(java.sql.SQLException e)
		{
			String $id = "IDL:java/sql/SQLEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string($id);
			out.write_value(e, sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = class$("java.sql.SQLException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
		return out;
    }

    /**
     * Reads three value arguments in a fixed order, Long, Long, then Integer, and calls target
     * with them in that same order.
     */
    private OutputStream findMemberGroupNameByOwnerIdMemberIdType(InputStream in, ResponseHandler reply) throws Throwable {
        java.lang.Long arg0 = (java.lang.Long) in.read_value(longClass != null ? longClass : (longClass = class$("java.lang.Long")));
        java.lang.Long arg1 = (java.lang.Long) in.read_value(longClass != null ? longClass : (longClass = class$("java.lang.Long")));
        // Integer uses its own cached Class field, which is separate from the one used for Long.
        java.lang.Integer arg2 = (java.lang.Integer) in.read_value(integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer")));
        java.lang.String result;
		try
		{
			result = target.findMemberGroupNameByOwnerIdMemberIdType(arg0, arg1, arg2);
		}
		catch(javax.naming.NamingException e)
		{
			String $id = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string($id);
			out.write_value(e, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = class$("javax.naming.NamingException")));
			return out;
		}
		catch(java.sql.SQLException e)
		{
			String $id = "IDL:java/sql/SQLEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string($id);
			out.write_value(e, sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = class$("java.sql.SQLException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
		return out;
    }

    /**
     * Two String values in, an array of Long ids out. This is the two-argument overload of
     * findMemberIdsByMbrAttrVal.
     */
    private OutputStream findMemberIdsByMbrAttrVal__CORBA_WStringValue__CORBA_WStringValue(InputStream in, ResponseHandler reply) throws Throwable {
        java.lang.String arg0 = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
        java.lang.String arg1 = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
        java.lang.Long[] result;
		try
		{
			result = target.findMemberIdsByMbrAttrVal(arg0, arg1);
		}
		catch(javax.naming.NamingException e)
		{
			String $id = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string($id);
			out.write_value(e, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = class$("javax.naming.NamingException")));
			return out;
		}
		catch(java.sql.SQLException e)
		{
			String $id = "IDL:java/sql/SQLEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string($id);
			out.write_value(e, sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = class$("java.sql.SQLException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		// The array is written as a value whose class name is the JVM descriptor for Long[], which
		// class$ resolves with Class.forName.
		out.write_value(cast_array(result), longArrayClass != null ? longArrayClass : (longArrayClass = class$("[Ljava.lang.Long;")));
		return out;
    }

    /**
     * The three-argument overload: two String values and then an Integer value. The operation name
     * is 84 characters long and is the only case with that length.
     */
    private OutputStream findMemberIdsByMbrAttrVal__CORBA_WStringValue__CORBA_WStringValue__java_lang_Integer(InputStream in, ResponseHandler reply) throws Throwable {
        java.lang.String arg0 = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
        java.lang.String arg1 = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
        java.lang.Integer arg2 = (java.lang.Integer) in.read_value(integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer")));
        java.lang.Long[] result;
		try
		{
			result = target.findMemberIdsByMbrAttrVal(arg0, arg1, arg2);
		}
		catch(javax.naming.NamingException e)
		{
			String $id = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string($id);
			out.write_value(e, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = class$("javax.naming.NamingException")));
			return out;
		}
		catch(java.sql.SQLException e)
		{
			String $id = "IDL:java/sql/SQLEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string($id);
			out.write_value(e, sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = class$("java.sql.SQLException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(cast_array(result), longArrayClass != null ? longArrayClass : (longArrayClass = class$("[Ljava.lang.Long;")));
		return out;
    }

    /**
     * One String value in, one String value out, for the single-argument findMemberType.
     */
    private OutputStream findMemberType__CORBA_WStringValue(InputStream in, ResponseHandler reply) throws Throwable {
        java.lang.String arg0 = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
        java.lang.String result;
		try
		{
			result = target.findMemberType(arg0);
		}
		catch(javax.naming.NamingException e)
		{
			String $id = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string($id);
			out.write_value(e, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = class$("javax.naming.NamingException")));
			return out;
		}
		catch(java.sql.SQLException e)
		{
			String $id = "IDL:java/sql/SQLEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string($id);
			out.write_value(e, sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = class$("java.sql.SQLException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
		return out;
    }

    /**
     * The boolean is read after the String, which matches the parameter order of the target
     * overload.
     */
    private OutputStream findMemberType__CORBA_WStringValue__boolean(InputStream in, ResponseHandler reply) throws Throwable {
        java.lang.String arg0 = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
        boolean arg1 = in.read_boolean();
        java.lang.String result;
		try
		{
			result = target.findMemberType(arg0, arg1);
		}
		catch(javax.naming.NamingException e)
		{
			String $id = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string($id);
			out.write_value(e, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = class$("javax.naming.NamingException")));
			return out;
		}
		catch(java.sql.SQLException e)
		{
			String $id = "IDL:java/sql/SQLEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string($id);
			out.write_value(e, sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = class$("java.sql.SQLException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
		return out;
    }

    /**
     * Takes no arguments and returns a Map, written with the same Serializable cast as the other
     * Map results.
     */
    private OutputStream findOrgEntity(InputStream in, ResponseHandler reply) throws Throwable {
        java.util.Map result;
		try
		{
			result = target.findOrgEntity();
		}
		catch(javax.naming.NamingException e)
		{
			String $id = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string($id);
			out.write_value(e, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = class$("javax.naming.NamingException")));
			return out;
		}
		catch(java.sql.SQLException e)
		{
			String $id = "IDL:java/sql/SQLEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string($id);
			out.write_value(e, sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = class$("java.sql.SQLException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, mapClass != null ? mapClass : (mapClass = class$("java.util.Map")));
		return out;
    }

    /**
     * Handles an EJBObject operation on the wrapper. No checked exception is expected here, so any
     * failure goes straight to _invoke.
     */
    private OutputStream isIdentical(InputStream in, ResponseHandler reply) throws Throwable {
        // Reads an object reference and narrows it to EJBObject, unlike the value reads used for
        // the other arguments.
        javax.ejb.EJBObject arg0 = (javax.ejb.EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = class$("javax.ejb.EJBObject")));
        boolean result = ((EJSWrapper) target).isIdentical(arg0);
        OutputStream out = (OutputStream) reply.createReply();
        out.write_boolean(result);
        return out;
    }

    /**
     * Removal is delegated to the wrapper. A RemoveException is the only checked exception turned
     * into an exception reply here.
     */
    private OutputStream remove(InputStream in, ResponseHandler reply) throws Throwable {
		try
		{
			((EJSWrapper) target).remove();
		}
		catch(javax.ejb.RemoveException e)
		{
			// Written first so the caller can recognise the exception as a RemoveException before
			// reading its value.
			String $id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string($id);
			out.write_value(e, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = class$("javax.ejb.RemoveException")));
			return out;
		}
		// On success the reply carries no body, because remove returns nothing.
		OutputStream out = (OutputStream) reply.createReply();
		return out;
    }

    /**
     * Reads a Long value and then a String value, and returns the int result from target.
     */
    private OutputStream updateMemberGroupConditionsXml(InputStream in, ResponseHandler reply) throws Throwable {
        java.lang.Long arg0 = (java.lang.Long) in.read_value(longClass != null ? longClass : (longClass = class$("java.lang.Long")));
        java.lang.String arg1 = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
        int result;
		try
		{
			result = target.updateMemberGroupConditionsXml(arg0, arg1);
		}
		catch(javax.naming.NamingException e)
		{
			String $id = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string($id);
			out.write_value(e, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = class$("javax.naming.NamingException")));
			return out;
		}
		catch(java.sql.SQLException e)
		{
			String $id = "IDL:java/sql/SQLEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string($id);
			out.write_value(e, sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = class$("java.sql.SQLException")));
			return out;
		}
		OutputStream out = (OutputStream) reply.createReply();
		// write_long writes a 32-bit CORBA long, which matches the width of a Java int, so the
		// value is sent unchanged.
		out.write_long(result);
		return out;
    }

}
