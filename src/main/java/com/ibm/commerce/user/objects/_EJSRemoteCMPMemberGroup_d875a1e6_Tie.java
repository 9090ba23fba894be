/*
 * Receives incoming RMI-IIOP requests for a remote object and turns each into a call on the held
 * target, then marshals the result or a declared exception back into the reply. _invoke is the
 * single entry point. It picks a private handler by operation name. Each handler reads its
 * arguments from the CORBA 2.3 input stream in declared order, calls target directly or through
 * its EJSWrapper view, and builds either a normal reply or an exception reply headed by a
 * repository ID string. setTarget must install the target before requests arrive. The orb,
 * _set_delegate and deactivate methods keep the cached orb field in step with the ORB delegate,
 * and value marshalling relies on Class objects loaded lazily into shared static fields.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSWrapper;

import java.io.Serializable;
import java.rmi.Remote;
import java.util.Hashtable;

import javax.ejb.EJBObject;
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
 * Servant that is both the CORBA object implementation, through ObjectImpl which holds the ORB
 * delegate, and the javax.rmi.CORBA.Tie that links it to one Java target at a time.
 */
public
class _EJSRemoteCMPMemberGroup_d875a1e6_Tie extends ObjectImpl
    implements Tie
{

    /**
     * Returns the shared static repository-ID array itself, not a copy, so a caller writing into
     * it would change the IDs every instance reports.
     */
    public String[] _ids() {
	return _type_ids;
    }

    /**
     * Takes no arguments, so the input stream is left unread; the Hashtable from
     * target._copyFromEJB is written as a value together with its Class so the receiver can
     * rebuild a java.util.Hashtable.
     */
    private OutputStream J_copyFromEJB(InputStream in,
            ResponseHandler reply)
        throws Throwable
    {
	Hashtable arg0_copyFromEJB_out = target._copyFromEJB();
	org.omg.CORBA_2_3.portable.OutputStream _out_stream =           
	    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // The conditional reads the static cache and fills it on first use; two threads arriving
        // together may each call loadClass, and each stores the Class that Class.forName returns
        // for the same name.
        _out_stream.write_value(
            arg0_copyFromEJB_out,
            classHashtable != null ? classHashtable : ( classHashtable = loadClass("java.util.Hashtable")));

        return(OutputStream)_out_stream;
    }
    /**
     * Mirrors J_copyFromEJB: one Hashtable is read from the request before the call, and the reply
     * has no body, so the client only learns that the call completed or failed.
     */
    private OutputStream J_copyToEJB(InputStream in,
            ResponseHandler reply)
        throws Throwable
    {
        Hashtable arg0_copyToEJB_in = null;
        arg0_copyToEJB_in = (Hashtable) in.read_value(
                classHashtable != null ? classHashtable : ( classHashtable = loadClass("java.util.Hashtable")));

	target._copyToEJB(arg0_copyToEJB_in);
	return reply.createReply();
    }
    /**
     * Handlers prefixed _get_ with EJB names serve EJBObject methods that the target exposes only
     * through its EJSWrapper type, hence the cast; the home is written as a remote object
     * reference so the client receives a reference rather than a copy.
     */
    private OutputStream _get_EJBHome(InputStream in,
            ResponseHandler reply)
        throws Throwable
    {
        javax.ejb.EJBHome _result = ((EJSWrapper)target).getEJBHome();
        OutputStream _stream = reply.createReply();
        Util.writeRemoteObject(_stream, _result);
        return _stream;
    }
    /**
     * No arguments; the String result goes out with write_value and its Class rather than
     * write_string, matching how _set_conditions reads the same attribute back in.
     */
    private OutputStream _get_conditions(InputStream in,
            ResponseHandler reply)
        throws Throwable
    {
	String arg0_getConditions_out = target.getConditions();
	org.omg.CORBA_2_3.portable.OutputStream _out_stream =           
	    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        _out_stream.write_value(
            arg0_getConditions_out,
            classString != null ? classString : ( classString = loadClass("java.lang.String")));

        return(OutputStream)_out_stream;
    }
    /**
     * The Handle is written through Util.writeAbstractObject, which sends either an object
     * reference or a serialized value depending on what the handle instance is.
     */
    private OutputStream _get_handle(InputStream in,
            ResponseHandler reply)
        throws Throwable
    {
        javax.ejb.Handle _result = ((EJSWrapper)target).getHandle();
        OutputStream _stream = reply.createReply();
        Util.writeAbstractObject(_stream, _result);
        return _stream;
    }
    /**
     * The primary key's type is not fixed by this code, so it is written as a CORBA any, which
     * carries its own type description alongside the value.
     */
    private OutputStream _get_primaryKey(InputStream in,
            ResponseHandler reply)
        throws Throwable
    {
        Object arg0_getPrimaryKey_out = ((EJSWrapper)target).getPrimaryKey();
        OutputStream _out_stream = reply.createReply();
        Util.writeAny(_out_stream, arg0_getPrimaryKey_out);
        return _out_stream;
    }
    /**
     * Reads one String value and passes it unchanged, null included, to the target; a successful
     * call produces an empty reply.
     */
    private OutputStream _set_conditions(InputStream in,
            ResponseHandler reply)
        throws Throwable
    {
        String arg0_setConditions_in = null;
        arg0_setConditions_in = (String) in.read_value(
            classString != null ? classString : ( classString = loadClass("java.lang.String")));

	target.setConditions(arg0_setConditions_in);
	return reply.createReply();
    }
    /**
     * Arguments are read as a Long and then a String, and this must match the order in which the
     * request was written, or every later field is misread. Any Exception from the target, runtime
     * exceptions included, becomes an exception reply under one repository ID; only Errors and
     * other non-Exception throwables reach _invoke.
     */
    private OutputStream fulfills(InputStream in,
            ResponseHandler reply)
        throws Throwable
    {
        Long arg0_fulfills_in = null;
        arg0_fulfills_in = (Long) in.read_value(
                classLong != null ? classLong : ( classLong = loadClass("java.lang.Long")));
        String arg1_fulfills_in = null;
        arg1_fulfills_in = (String) in.read_value(
            classString != null ? classString : ( classString = loadClass("java.lang.String")));

	boolean arg0_fulfills_out;
        try {
	        arg0_fulfills_out = target.fulfills(arg0_fulfills_in, arg1_fulfills_in);
	} catch (Exception e) {
	    // An exception reply carries the repository ID string first and the exception value after
	    // it, so a reader can tell which exception follows before unmarshalling it.
	    String exceptionExtractedId = "IDL:java/lang/Ex:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream exOut =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    exOut.write_string(exceptionExtractedId);
            exOut.write_value(
            e,classException != null ? classException : ( classException = loadClass("java.lang.Exception")));
            return exOut;
	}
	// Normal path: the primitive boolean is written with write_boolean, so no Class lookup is
	// needed.
	OutputStream _out_stream =
		reply.createReply();
	_out_stream.write_boolean(arg0_fulfills_out);
	return _out_stream;
    }
    /**
     * Three checked exceptions from the target are each mapped to their own repository ID and
     * cached Class. Any other exception propagates out of the handler, and _invoke rethrows it
     * unchanged if it is a CORBA SystemException or otherwise wraps it in UnknownException.
     */
    private OutputStream getAncestors(InputStream in,
            ResponseHandler reply)
        throws Throwable
    {
	Long[] arg0_getAncestors_out;
        try {
	        arg0_getAncestors_out = target.getAncestors();
	} catch (javax.naming.NamingException e) {
	    String exceptionExtractedId = "IDL:javax/naming/NamingEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream exOut =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    exOut.write_string(exceptionExtractedId);
            exOut.write_value(
            e,classNamingException != null ? classNamingException : ( classNamingException = loadClass("javax.naming.NamingException")));
            return exOut;
	} catch (javax.ejb.CreateException e) {
	    String exceptionExtractedId = "IDL:javax/ejb/CreateEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream exOut =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    exOut.write_string(exceptionExtractedId);
            exOut.write_value(
            e,classCreateException != null ? classCreateException : ( classCreateException = loadClass("javax.ejb.CreateException")));
            return exOut;
	} catch (javax.ejb.FinderException e) {
	    String exceptionExtractedId = "IDL:javax/ejb/FinderEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream exOut =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    exOut.write_string(exceptionExtractedId);
            exOut.write_value(
            e,classFinderException != null ? classFinderException : ( classFinderException = loadClass("javax.ejb.FinderException")));
            return exOut;
	}
	org.omg.CORBA_2_3.portable.OutputStream _out_stream =           
	    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // cast_array only views the Long[] as Serializable so it fits write_value(Serializable,
        // Class); the Class passed alongside names Long[] by its JVM binary name.
        _out_stream.write_value(
            cast_array(arg0_getAncestors_out), 
            arrayLongClass != null ? arrayLongClass : ( arrayLongClass = loadClass("[Ljava.lang.Long;")));

        return(OutputStream)_out_stream;
    }
    /**
     * Same exception mapping and Long[] reply as getAncestors; only the target method differs.
     */
    private OutputStream getChildren(InputStream in,
            ResponseHandler reply)
        throws Throwable
    {
	Long[] arg0_getChildren_out;
        try {
	        arg0_getChildren_out = target.getChildren();
	} catch (javax.naming.NamingException e) {
	    String exceptionExtractedId = "IDL:javax/naming/NamingEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream exOut =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    exOut.write_string(exceptionExtractedId);
            exOut.write_value(
            e,classNamingException != null ? classNamingException : ( classNamingException = loadClass("javax.naming.NamingException")));
            return exOut;
	} catch (javax.ejb.CreateException e) {
	    String exceptionExtractedId = "IDL:javax/ejb/CreateEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream exOut =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    exOut.write_string(exceptionExtractedId);
            exOut.write_value(
            e,classCreateException != null ? classCreateException : ( classCreateException = loadClass("javax.ejb.CreateException")));
            return exOut;
	} catch (javax.ejb.FinderException e) {
	    String exceptionExtractedId = "IDL:javax/ejb/FinderEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream exOut =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    exOut.write_string(exceptionExtractedId);
            exOut.write_value(
            e,classFinderException != null ? classFinderException : ( classFinderException = loadClass("javax.ejb.FinderException")));
            return exOut;
	}
	org.omg.CORBA_2_3.portable.OutputStream _out_stream =           
	    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        _out_stream.write_value(
            cast_array(arg0_getChildren_out), 
            arrayLongClass != null ? arrayLongClass : ( arrayLongClass = loadClass("[Ljava.lang.Long;")));

        return(OutputStream)_out_stream;
    }
    /**
     * Same exception mapping and Long[] reply as getAncestors, calling the target's
     * getDescendants.
     */
    private OutputStream getDescendants(InputStream in,
            ResponseHandler reply)
        throws Throwable
    {
	Long[] arg0_getDescendants_out;
        try {
	        arg0_getDescendants_out = target.getDescendants();
	} catch (javax.naming.NamingException e) {
	    String exceptionExtractedId = "IDL:javax/naming/NamingEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream exOut =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    exOut.write_string(exceptionExtractedId);
            exOut.write_value(
            e,classNamingException != null ? classNamingException : ( classNamingException = loadClass("javax.naming.NamingException")));
            return exOut;
	} catch (javax.ejb.CreateException e) {
	    String exceptionExtractedId = "IDL:javax/ejb/CreateEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream exOut =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    exOut.write_string(exceptionExtractedId);
            exOut.write_value(
            e,classCreateException != null ? classCreateException : ( classCreateException = loadClass("javax.ejb.CreateException")));
            return exOut;
	} catch (javax.ejb.FinderException e) {
	    String exceptionExtractedId = "IDL:javax/ejb/FinderEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream exOut =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    exOut.write_string(exceptionExtractedId);
            exOut.write_value(
            e,classFinderException != null ? classFinderException : ( classFinderException = loadClass("javax.ejb.FinderException")));
            return exOut;
	}
	org.omg.CORBA_2_3.portable.OutputStream _out_stream =           
	    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        _out_stream.write_value(
            cast_array(arg0_getDescendants_out), 
            arrayLongClass != null ? arrayLongClass : ( arrayLongClass = loadClass("[Ljava.lang.Long;")));

        return(OutputStream)_out_stream;
    }
    /**
     * Unlike the handlers that map named checked exceptions, this one catches every Exception and
     * sends it under a single repository ID, so the client cannot tell the cause from the ID
     * alone.
     */
    private OutputStream getOwner(InputStream in,
            ResponseHandler reply)
        throws Throwable
    {
	Long arg0_getOwner_out;
        try {
	        arg0_getOwner_out = target.getOwner();
	} catch (Exception e) {
	    String exceptionExtractedId = "IDL:java/lang/Ex:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream exOut =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    exOut.write_string(exceptionExtractedId);
            exOut.write_value(
            e,classException != null ? classException : ( classException = loadClass("java.lang.Exception")));
            return exOut;
	}
	org.omg.CORBA_2_3.portable.OutputStream _out_stream =           
	    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // The Long result is written as a value, not a primitive, so a null owner travels as null
        // rather than failing.
        _out_stream.write_value(
            arg0_getOwner_out, 
            classLong != null ? classLong : ( classLong = loadClass("java.lang.Long")));

        return(OutputStream)_out_stream;
    }
    /**
     * Maps the same three checked exceptions as getAncestors; the String result is written as a
     * value with its Class.
     */
    private OutputStream getParentMemberId(InputStream in,
            ResponseHandler reply)
        throws Throwable
    {
	String arg0_getParentMemberId_out;
        try {
	        arg0_getParentMemberId_out = target.getParentMemberId();
	} catch (javax.naming.NamingException e) {
	    String exceptionExtractedId = "IDL:javax/naming/NamingEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream exOut =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    exOut.write_string(exceptionExtractedId);
            exOut.write_value(
            e,classNamingException != null ? classNamingException : ( classNamingException = loadClass("javax.naming.NamingException")));
            return exOut;
	} catch (javax.ejb.CreateException e) {
	    String exceptionExtractedId = "IDL:javax/ejb/CreateEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream exOut =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    exOut.write_string(exceptionExtractedId);
            exOut.write_value(
            e,classCreateException != null ? classCreateException : ( classCreateException = loadClass("javax.ejb.CreateException")));
            return exOut;
	} catch (javax.ejb.FinderException e) {
	    String exceptionExtractedId = "IDL:javax/ejb/FinderEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream exOut =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    exOut.write_string(exceptionExtractedId);
            exOut.write_value(
            e,classFinderException != null ? classFinderException : ( classFinderException = loadClass("javax.ejb.FinderException")));
            return exOut;
	}
	org.omg.CORBA_2_3.portable.OutputStream _out_stream =           
	    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        _out_stream.write_value(
            arg0_getParentMemberId_out, 
            classString != null ? classString : ( classString = loadClass("java.lang.String")));

        return(OutputStream)_out_stream;
    }
    /**
     * The trailing double underscore marks the no-argument overload of getRoles, because an
     * operation name on the wire cannot carry a parameter list; getRoles__java_lang_Long is the
     * one-Long overload, and _invoke tells them apart by exact string.
     */
    private OutputStream getRoles__(InputStream in,
            ResponseHandler reply)
        throws Throwable
    {
	Integer[] arg0_getRoles_out;
        try {
	        arg0_getRoles_out = target.getRoles();
	} catch (javax.naming.NamingException e) {
	    String exceptionExtractedId = "IDL:javax/naming/NamingEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream exOut =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    exOut.write_string(exceptionExtractedId);
            exOut.write_value(
            e,classNamingException != null ? classNamingException : ( classNamingException = loadClass("javax.naming.NamingException")));
            return exOut;
	} catch (javax.ejb.CreateException e) {
	    String exceptionExtractedId = "IDL:javax/ejb/CreateEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream exOut =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    exOut.write_string(exceptionExtractedId);
            exOut.write_value(
            e,classCreateException != null ? classCreateException : ( classCreateException = loadClass("javax.ejb.CreateException")));
            return exOut;
	} catch (javax.ejb.FinderException e) {
	    String exceptionExtractedId = "IDL:javax/ejb/FinderEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream exOut =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    exOut.write_string(exceptionExtractedId);
            exOut.write_value(
            e,classFinderException != null ? classFinderException : ( classFinderException = loadClass("javax.ejb.FinderException")));
            return exOut;
	}
	org.omg.CORBA_2_3.portable.OutputStream _out_stream =           
	    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // The Integer[] result is written through cast_array with the Integer[] binary class name,
        // in the same way as the Long[] results.
        _out_stream.write_value(
            cast_array(arg0_getRoles_out), 
            arrayIntegerClass != null ? arrayIntegerClass : ( arrayIntegerClass = loadClass("[Ljava.lang.Integer;")));

        return(OutputStream)_out_stream;
    }
    /**
     * Reads one Long value, which may be null, and passes it to the target's one-argument
     * getRoles; otherwise shaped like getRoles__.
     */
    private OutputStream getRoles__java_lang_Long(InputStream in,
            ResponseHandler reply)
        throws Throwable
    {
        Long arg0_getRoles_in = null;
        arg0_getRoles_in = (Long) in.read_value(
                classLong != null ? classLong : ( classLong = loadClass("java.lang.Long")));

	Integer[] arg0_getRoles_out;
        try {
	        arg0_getRoles_out = target.getRoles(arg0_getRoles_in);
	} catch (javax.naming.NamingException e) {
	    String exceptionExtractedId = "IDL:javax/naming/NamingEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream exOut =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    exOut.write_string(exceptionExtractedId);
            exOut.write_value(
            e,classNamingException != null ? classNamingException : ( classNamingException = loadClass("javax.naming.NamingException")));
            return exOut;
	} catch (javax.ejb.CreateException e) {
	    String exceptionExtractedId = "IDL:javax/ejb/CreateEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream exOut =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    exOut.write_string(exceptionExtractedId);
            exOut.write_value(
            e,classCreateException != null ? classCreateException : ( classCreateException = loadClass("javax.ejb.CreateException")));
            return exOut;
	} catch (javax.ejb.FinderException e) {
	    String exceptionExtractedId = "IDL:javax/ejb/FinderEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream exOut =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    exOut.write_string(exceptionExtractedId);
            exOut.write_value(
            e,classFinderException != null ? classFinderException : ( classFinderException = loadClass("javax.ejb.FinderException")));
            return exOut;
	}
	org.omg.CORBA_2_3.portable.OutputStream _out_stream =           
	    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        _out_stream.write_value(
            cast_array(arg0_getRoles_out), 
            arrayIntegerClass != null ? arrayIntegerClass : ( arrayIntegerClass = loadClass("[Ljava.lang.Integer;")));

        return(OutputStream)_out_stream;
    }
    /**
     * Reads one Long argument, calls the target, and returns an Integer[] value; the exception
     * mapping is the same three-way one as getAncestors.
     */
    private OutputStream getRolesForOrgEntityAndAncestors(InputStream in,
            ResponseHandler reply)
        throws Throwable
    {
        Long arg0_getRolesForOrgEntityAndAncestors_in = null;
        arg0_getRolesForOrgEntityAndAncestors_in = (Long) in.read_value(
                classLong != null ? classLong : ( classLong = loadClass("java.lang.Long")));

	Integer[] arg0_getRolesForOrgEntityAndAncestors_out;
        try {
	        arg0_getRolesForOrgEntityAndAncestors_out = target.getRolesForOrgEntityAndAncestors(arg0_getRolesForOrgEntityAndAncestors_in);
	} catch (javax.naming.NamingException e) {
	    String exceptionExtractedId = "IDL:javax/naming/NamingEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream exOut =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    exOut.write_string(exceptionExtractedId);
            exOut.write_value(
            e,classNamingException != null ? classNamingException : ( classNamingException = loadClass("javax.naming.NamingException")));
            return exOut;
	} catch (javax.ejb.CreateException e) {
	    String exceptionExtractedId = "IDL:javax/ejb/CreateEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream exOut =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    exOut.write_string(exceptionExtractedId);
            exOut.write_value(
            e,classCreateException != null ? classCreateException : ( classCreateException = loadClass("javax.ejb.CreateException")));
            return exOut;
	} catch (javax.ejb.FinderException e) {
	    String exceptionExtractedId = "IDL:javax/ejb/FinderEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream exOut =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    exOut.write_string(exceptionExtractedId);
            exOut.write_value(
            e,classFinderException != null ? classFinderException : ( classFinderException = loadClass("javax.ejb.FinderException")));
            return exOut;
	}
	org.omg.CORBA_2_3.portable.OutputStream _out_stream =           
	    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        _out_stream.write_value(
            cast_array(arg0_getRolesForOrgEntityAndAncestors_out), 
            arrayIntegerClass != null ? arrayIntegerClass : ( arrayIntegerClass = loadClass("[Ljava.lang.Integer;")));

        return(OutputStream)_out_stream;
    }
    /**
     * Boolean result sent with write_boolean; the three checked exceptions are mapped as in
     * getAncestors.
     */
    private OutputStream isCustomerRoleGroup(InputStream in,
            ResponseHandler reply)
        throws Throwable
    {
	boolean arg0_isCustomerRoleGroup_out;
        try {
	        arg0_isCustomerRoleGroup_out = target.isCustomerRoleGroup();
	} catch (javax.naming.NamingException e) {
	    String exceptionExtractedId = "IDL:javax/naming/NamingEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream exOut =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    exOut.write_string(exceptionExtractedId);
            exOut.write_value(
            e,classNamingException != null ? classNamingException : ( classNamingException = loadClass("javax.naming.NamingException")));
            return exOut;
	} catch (javax.ejb.CreateException e) {
	    String exceptionExtractedId = "IDL:javax/ejb/CreateEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream exOut =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    exOut.write_string(exceptionExtractedId);
            exOut.write_value(
            e,classCreateException != null ? classCreateException : ( classCreateException = loadClass("javax.ejb.CreateException")));
            return exOut;
	} catch (javax.ejb.FinderException e) {
	    String exceptionExtractedId = "IDL:javax/ejb/FinderEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream exOut =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    exOut.write_string(exceptionExtractedId);
            exOut.write_value(
            e,classFinderException != null ? classFinderException : ( classFinderException = loadClass("javax.ejb.FinderException")));
            return exOut;
	}
	OutputStream _out_stream =
		reply.createReply();
	_out_stream.write_boolean(arg0_isCustomerRoleGroup_out);
	return _out_stream;
    }
    /**
     * The argument is an object reference, so it is read with read_Object narrowed to EJBObject
     * rather than read_value; the comparison is done by the EJSWrapper view of the target. No
     * exception mapping happens here, so failures fall to _invoke's generic handling.
     */
    private OutputStream isIdentical(InputStream in,
            ResponseHandler reply)
        throws Throwable
    {
        EJBObject arg0_isIdentical_in = null;
        arg0_isIdentical_in = (EJBObject) in.read_Object(
                classEJBObject != null ? classEJBObject : ( classEJBObject = loadClass("javax.ejb.EJBObject")));

	boolean arg0_isIdentical_out;
        arg0_isIdentical_out = ((EJSWrapper)target).isIdentical(arg0_isIdentical_in);
	OutputStream _out_stream =
		reply.createReply();
	_out_stream.write_boolean(arg0_isIdentical_out);
	return _out_stream;
    }
    /**
     * Boolean result sent with write_boolean; the three checked exceptions are mapped as in
     * getAncestors.
     */
    private OutputStream isRoleGroupType(InputStream in,
            ResponseHandler reply)
        throws Throwable
    {
	boolean arg0_isRoleGroupType_out;
        try {
	        arg0_isRoleGroupType_out = target.isRoleGroupType();
	} catch (javax.naming.NamingException e) {
	    String exceptionExtractedId = "IDL:javax/naming/NamingEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream exOut =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    exOut.write_string(exceptionExtractedId);
            exOut.write_value(
            e,classNamingException != null ? classNamingException : ( classNamingException = loadClass("javax.naming.NamingException")));
            return exOut;
	} catch (javax.ejb.CreateException e) {
	    String exceptionExtractedId = "IDL:javax/ejb/CreateEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream exOut =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    exOut.write_string(exceptionExtractedId);
            exOut.write_value(
            e,classCreateException != null ? classCreateException : ( classCreateException = loadClass("javax.ejb.CreateException")));
            return exOut;
	} catch (javax.ejb.FinderException e) {
	    String exceptionExtractedId = "IDL:javax/ejb/FinderEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream exOut =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    exOut.write_string(exceptionExtractedId);
            exOut.write_value(
            e,classFinderException != null ? classFinderException : ( classFinderException = loadClass("javax.ejb.FinderException")));
            return exOut;
	}
	OutputStream _out_stream =
		reply.createReply();
	_out_stream.write_boolean(arg0_isRoleGroupType_out);
	return _out_stream;
    }
    /**
     * Only RemoveException is mapped to an exception reply; on success the reply has no body.
     */
    private OutputStream remove(InputStream in,
            ResponseHandler reply)
        throws Throwable
    {
        try {
	        ((EJSWrapper)target).remove();
	} catch (javax.ejb.RemoveException e) {
	    String exceptionExtractedId = "IDL:javax/ejb/RemoveEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream exOut =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    exOut.write_string(exceptionExtractedId);
            exOut.write_value(
            e,classRemoveException != null ? classRemoveException : ( classRemoveException = loadClass("javax.ejb.RemoveException")));
            return exOut;
	}
	return reply.createReply();
    }
    /**
     * Reads one String value, then calls the target; the three checked exceptions are mapped as in
     * getAncestors, and success yields an empty reply.
     */
    private OutputStream setParentMemberId(InputStream in,
            ResponseHandler reply)
        throws Throwable
    {
        String arg0_setParentMemberId_in = null;
        arg0_setParentMemberId_in = (String) in.read_value(
            classString != null ? classString : ( classString = loadClass("java.lang.String")));

        try {
	        target.setParentMemberId(arg0_setParentMemberId_in);
	} catch (javax.naming.NamingException e) {
	    String exceptionExtractedId = "IDL:javax/naming/NamingEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream exOut =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    exOut.write_string(exceptionExtractedId);
            exOut.write_value(
            e,classNamingException != null ? classNamingException : ( classNamingException = loadClass("javax.naming.NamingException")));
            return exOut;
	} catch (javax.ejb.CreateException e) {
	    String exceptionExtractedId = "IDL:javax/ejb/CreateEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream exOut =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    exOut.write_string(exceptionExtractedId);
            exOut.write_value(
            e,classCreateException != null ? classCreateException : ( classCreateException = loadClass("javax.ejb.CreateException")));
            return exOut;
	} catch (javax.ejb.FinderException e) {
	    String exceptionExtractedId = "IDL:javax/ejb/FinderEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream exOut =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    exOut.write_string(exceptionExtractedId);
            exOut.write_value(
            e,classFinderException != null ? classFinderException : ( classFinderException = loadClass("javax.ejb.FinderException")));
            return exOut;
	}
	return reply.createReply();
    }

    /**
     * Dispatch first narrows by the length of the operation name, then compares exact strings
     * within that group. For example, "getOwner" has length 8, lands in case 8 and matches on the
     * first equals test, while "getOwnerX" has length 9, has no case, and reaches BAD_OPERATION.
     * Each handler returns the reply stream it built.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, ResponseHandler  reply)
    throws SystemException
    {
        try {
            // The cast to the CORBA 2.3 stream type is needed for read_value with a Class
            // argument; a stream of any other type fails here with ClassCastException, which the
            // catch below reports as UnknownException.
            InputStream _in = (InputStream)_input;
            switch (method.length()) {
                case 6:
                    if (method.equals("remove"))
                        return remove(_in, reply);
                    break;
                // Four names share length 15, so each is tried in turn; a new operation needs its
                // exact name added under the case for its length, or a new case for a new length.
                case 15:
                    if (method.equals("_get_conditions"))
                        return _get_conditions(_in, reply);
                    if (method.equals("isRoleGroupType"))
                        return isRoleGroupType(_in, reply);
                    if (method.equals("_set_conditions"))
                        return _set_conditions(_in, reply);
                    if (method.equals("_get_primaryKey"))
                        return _get_primaryKey(_in, reply);
                    break;
                case 8:
                    if (method.equals("getOwner"))
                        return getOwner(_in, reply);
                    if (method.equals("fulfills"))
                        return fulfills(_in, reply);
                    break;
                case 24:
                    if (method.equals("getRoles__java_lang_Long"))
                        return getRoles__java_lang_Long(_in, reply);
                    break;
                case 32:
                    if (method.equals("getRolesForOrgEntityAndAncestors"))
                        return getRolesForOrgEntityAndAncestors(_in, reply);
                    break;
                case 12:
                    if (method.equals("_get_EJBHome"))
                        return _get_EJBHome(_in, reply);
                    if (method.equals("getAncestors"))
                        return getAncestors(_in, reply);
                    break;
                case 13:
                    if (method.equals("J_copyFromEJB"))
                        return J_copyFromEJB(_in, reply);
                    break;
                case 14:
                    if (method.equals("getDescendants"))
                        return getDescendants(_in, reply);
                    break;
                // Length 11 is shared by four operations, including J_copyToEJB and getChildren.
                case 11:
                    if (method.equals("J_copyToEJB"))
                        return J_copyToEJB(_in, reply);
                    if (method.equals("_get_handle"))
                        return _get_handle(_in, reply);
                    if (method.equals("isIdentical"))
                        return isIdentical(_in, reply);
                    if (method.equals("getChildren"))
                        return getChildren(_in, reply);
                    break;
                case 10:
                    if (method.equals("getRoles__"))
                        return getRoles__(_in, reply);
                    break;
                case 19:
                    if (method.equals("isCustomerRoleGroup"))
                        return isCustomerRoleGroup(_in, reply);
                    break;
                case 17:
                    if (method.equals("getParentMemberId"))
                        return getParentMemberId(_in, reply);
                    if (method.equals("setParentMemberId"))
                        return setParentMemberId(_in, reply);
                    break;
            }
            // Reached for any unknown name, or for a known length with no matching name;
            // BAD_OPERATION is a SystemException, so the catch below rethrows it unchanged.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            // CORBA system exceptions, whether from dispatch or from a handler, pass through as
            // they are.
            throw ex;
        } catch (Throwable ex) {
            // Everything else is wrapped in UnknownException, the CORBA system exception for
            // non-CORBA failures. That includes a NullPointerException when setTarget was never
            // called and a NoClassDefFoundError from loadClass.
            throw new UnknownException(ex);
        }
    }


    /**
     * The Remote must be of the concrete target type, or this fails with ClassCastException; it
     * replaces any previous target without other bookkeeping.
     */
    public
    void setTarget(Remote target)
    {
        this.target = (EJSRemoteCMPMemberGroup_d875a1e6)target;
    }


    /**
     * Returns the current target, null before setTarget.
     */
    public
    Remote getTarget()
    {
        return(Remote)target;
    }


    /**
     * The servant is its own CORBA object, so it returns itself.
     */
    public
    org.omg.CORBA.Object thisObject()
    {
        return(org.omg.CORBA.Object)this;
    }


    /**
     * Does nothing when orb is null, which means no delegate is set. Otherwise it disconnects from
     * the ORB and clears the delegate, and through _set_delegate that also nulls orb, so a second
     * call is a no-op.
     */
    public 
    void deactivate()
    {
        if(orb != null)
        {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }


    /**
     * Reads the ORB from the delegate through _orb rather than from the cached field; with no
     * delegate set, ObjectImpl throws BAD_OPERATION.
     */
    public
    ORB orb()
    {
        return _orb();
    }


    /**
     * Attaches this servant to the given ORB; the orb field is filled only when a delegate arrives
     * through _set_delegate, and a null argument fails with NullPointerException.
     */
    public
    void orb(ORB orb)
    {
        orb.connect(this);
    }


    /**
     * Keeps the cached orb field in step with the delegate: a non-null delegate records its ORB
     * and null clears it, which deactivate relies on.
     */
    public
    void _set_delegate(Delegate delegate)
    {
        super._set_delegate(delegate);
        if(delegate != null)
            this.orb = _orb();
        else
            this.orb = null;
    }
    /**
     * Arrays are Serializable in Java, so this cast always succeeds for the arrays passed here and
     * lets them go to write_value; null passes through unchanged.
     */
    private Serializable cast_array(Object obj) {
        return (Serializable) obj;
    }







    /**
     * Set only by setTarget; while it is null, every handler that uses it fails inside _invoke.
     */
    private EJSRemoteCMPMemberGroup_d875a1e6 target = null;
    /**
     * Cached copy of the delegate's ORB, non-null exactly while a delegate is set; deactivate uses
     * it to decide whether there is anything to disconnect.
     */
    private ORB orb = null;
    /**
     * Repository IDs in RMI: form for each remote interface this servant answers for; _ids returns
     * this array, and ObjectImpl's type checks consult it.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.commerce.user.objects.MemberGroup:0000000000000000", 
        "RMI:com.ibm.commerce.security.Protectable:0000000000000000", 
        "RMI:com.ibm.commerce.user.objimpl.MemberGroupBase:0000000000000000", 
        "RMI:com.ibm.commerce.user.objects.Member:0000000000000000", 
        "RMI:com.ibm.commerce.user.objimpl.MemberBase:0000000000000000", 
        "RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000", 
        "RMI:javax.ejb.EJBObject:0000000000000000", 
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", 
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };
    /**
     * Lazily filled Class caches shared by all instances; each stays null until a handler first
     * needs that type, and then holds the loaded Class.
     */
    static Class classLong;
    static Class classString;
    static Class classCreateException;
    static Class classException;
    static Class classHashtable;
    static Class classNamingException;
    /**
     * Names the Long[] array class; the handlers fill it with the binary form "[Ljava.lang.Long;",
     * not the source form Long[].
     */
    static Class arrayLongClass;
    static Class classFinderException;
    static Class arrayIntegerClass;
    static Class classEJBObject;
    static Class classRemoveException;
    /**
     * Resolves a class by name with Class.forName and turns a missing class into
     * NoClassDefFoundError, an Error, so callers need not declare it; array types must use the
     * binary name form seen above.
     */
    static Class loadClass(String s) {
        try {
            return(java.lang.Class.forName(s));
        }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


}
