/*
 * Serves remote CORBA (RMI-IIOP) calls for a home object of member attribute string values:
 * _invoke picks a handler by operation name, the handler reads the arguments from the request
 * stream, calls the matching method on the target home, and writes either the result or a declared
 * application exception into a reply from the ResponseHandler. setTarget must supply the home
 * object before requests arrive, and orb(ORB) connects this servant so the ORB can route calls to
 * it. The static Class fields are filled lazily through loadClass and shared by all handlers for
 * marshalling. Other failures reach the caller as CORBA system exceptions.
 */
package com.ibm.commerce.user.objects;

import java.io.Serializable;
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

/**
 * Acts both as the CORBA object the ORB dispatches to and as the Tie that links it to the Java
 * target, so the ORB-facing and target-facing state live in one instance.
 */
public class _EJSRemoteCMPMemberAttributeStringValueHome_Tie extends
        org.omg.CORBA_2_3.portable.ObjectImpl implements Tie {

    /**
     * Every handler casts this to EJSRemoteCMPMemberAttributeStringValueHome_28cafbe6 before
     * calling it; while it is null, a request ends in a NullPointerException that _invoke reports
     * as UnknownException.
     */
    private EJSRemoteCMPMemberAttributeStringValueHome target = null;

    /**
     * Mirrors the ORB of the current delegate; _set_delegate keeps it in step, and deactivate uses
     * it to tell whether the servant is still connected.
     */
    private ORB orb = null;

    /**
     * Repository ids of the interfaces this servant answers to, most derived first, returned by
     * _ids for type checks and object references.
     */
    private static final String[] _type_ids = {
            "RMI:com.ibm.commerce.user.objects.MemberAttributeStringValueHome:0000000000000000",
            "RMI:com.ibm.commerce.user.objimpl.MemberAttributeStringValueHomeBase:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000",
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    /**
     * Only acts while a delegate is set; clearing the delegate also nulls orb through
     * _set_delegate, so a second call does nothing.
     */
    public void deactivate() {

        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public org.omg.CORBA.Object thisObject() {

        return this;
    }

    /**
     * Asks the delegate rather than the cached field, so it needs a delegate to be set.
     */
    public ORB orb() {

        return _orb();
    }

    /**
     * Connecting hands the servant a delegate, which passes through _set_delegate and records the
     * ORB in the orb field.
     */
    public void orb(ORB orb) {

        orb.connect(this);
    }

    /**
     * The cast rejects any Remote that is not this home type with a ClassCastException at setup
     * time instead of at the first request.
     */
    public void setTarget(java.rmi.Remote target) {

        this.target = (EJSRemoteCMPMemberAttributeStringValueHome) target;
    }

    public java.rmi.Remote getTarget() {

        return target;
    }

    /**
     * Reads nothing itself; each handler consumes the arguments from the stream and returns the
     * reply stream it built, either a normal reply or an exception reply.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String method,
            org.omg.CORBA.portable.InputStream _in,
            ResponseHandler reply__) throws SystemException {

        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
            // Switching on the name length first narrows the string comparisons, e.g.
            // "findByMemberId" has 14 characters, so only case 14 compares it with equals.
            switch (method.length()) {
                case 14:
                    if (method.equals("findByMemberId")) {
                        return findByMemberId(in, reply__);
                    }
                    break;
                case 15:
                    if (method.equals("_get_homeHandle")) {
                        return _get_homeHandle(in, reply__);
                    }
                    break;
                case 16:
                    if (method.equals("_get_EJBMetaData")) {
                        return _get_EJBMetaData(in, reply__);
                    } else if (method.equals("findByPrimaryKey")) {
                        return findByPrimaryKey(in, reply__);
                    }
                    break;
                default:
                    break;
                case 22:
                    if (method.equals("findByMemberIdAndValue")) {
                        return findByMemberIdAndValue(in, reply__);
                    }
                    break;
                case 24:
                    // Overloaded remote methods arrive with the parameter types appended to the
                    // name, which is how the two removes, both 24 characters long, are told apart.
                    if (method.equals("remove__javax_ejb_Handle")) {
                        return remove__javax_ejb_Handle(in, reply__);
                    } else if (method.equals("remove__java_lang_Object")) {
                        return remove__java_lang_Object(in, reply__);
                    }
                    break;
                case 25:
                    if (method.equals("findByAttributeIdAndValue")) {
                        return findByAttributeIdAndValue(in, reply__);
                    }
                    break;
                case 28:
                    if (method.equals("findByMemberIdAndAttributeId")) {
                        return findByMemberIdAndAttributeId(in, reply__);
                    }
                    break;
                case 30:
                    if (method.equals("findByMemberIdAndStoreEntityId")) {
                        return findByMemberIdAndStoreEntityId(in, reply__);
                    }
                    break;
                case 38:
                    // Both names are 38 characters long, so equals decides between the finder and
                    // the two-Long create.
                    if (method.equals("findByMemberIdAndStoreEntityIdAndValue")) {
                        return findByMemberIdAndStoreEntityIdAndValue(in,
                                reply__);
                    } else if (method
                            .equals("create__java_lang_Long__java_lang_Long")) {
                        return create__java_lang_Long__java_lang_Long(in,
                                reply__);
                    }
                    break;
                case 57:
                    if (method
                            .equals("create__java_lang_Long__java_lang_Long__java_lang_Integer")) {
                        return create__java_lang_Long__java_lang_Long__java_lang_Integer(
                                in, reply__);
                    }
                    break;
            } // end switch

            // A name that matched no case, or matched a length but not a name, means the operation
            // is not part of this interface.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {

            // System exceptions, including BAD_OPERATION from above, pass through unchanged so the
            // ORB can report them as they are.
            throw ex;
        } catch (Throwable t) {

            // Any other Throwable, such as a runtime exception or Error raised by the target or
            // during unmarshalling, is wrapped so the client receives a CORBA system exception.
            throw new UnknownException(t);
        }
    }

    /**
     * The ORB reads these ids for is_a checks; the array is returned itself, not a copy.
     */
    public String[] _ids() {

        return _type_ids;
    }

    /**
     * Calls the superclass first so that _orb() below reads from the new delegate; a null delegate
     * clears the cached ORB.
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
     * Writes a value-typed result into a fresh normal reply; the value must be Serializable,
     * otherwise the cast throws ClassCastException, which _invoke turns into UnknownException.
     */
    private OutputStream write_value(Object value, Class type,
            ResponseHandler reply_) {
        org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply_.createReply();
        out.write_value((Serializable) value, type);
        return out;
    }

    /**
     * Serves the getter for EJBMetaData; no arguments are sent, so the input stream is not read.
     */
    private OutputStream _get_EJBMetaData(
            org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler reply__) throws Throwable {

        EJBMetaData result3 = ((EJSRemoteCMPMemberAttributeStringValueHome_28cafbe6) target).getEJBMetaData();
        return write_value(result3, ejbMetaDataClass != null ? ejbMetaDataClass
                : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")), reply__);
    }

    /**
     * HomeHandle is an abstract interface, so writeAbstractObject chooses whether it goes as an
     * object reference or by value.
     */
    private OutputStream _get_homeHandle(
            org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler reply__) throws Throwable {

        HomeHandle result = ((EJSRemoteCMPMemberAttributeStringValueHome_28cafbe6) target).getHomeHandle();
        org.omg.CORBA.portable.OutputStream _out = reply__.createReply();
        Util.writeAbstractObject(_out, result);
        return _out;
    }

    /**
     * Serves the create overload that takes two Longs and returns the new bean as a remote
     * reference.
     */
    private OutputStream create__java_lang_Long__java_lang_Long(
            org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler reply__) throws Throwable {
        // Arguments must be read in the same order and with the same types as the client wrote
        // them, or later reads misinterpret the stream.
        Long arg0 = null;
        arg0 = (Long) in.read_value(longClass != null? longClass
                : (longClass = loadClass("java.lang.Long")));
        Long arg1 = null;
        arg1 = (Long) in.read_value(longClass != null ? longClass
                : (longClass = loadClass("java.lang.Long")));
        MemberAttributeStringValue result4 = null;

        // Only the three declared checked exceptions become exception replies here; anything else
        // propagates to _invoke.
        try {
            result4 = ((EJSRemoteCMPMemberAttributeStringValueHome_28cafbe6) target).create(arg0, arg1);
        } catch (NamingException ex) {
            // An exception reply holds the repository id string followed by the exception value,
            // and the client uses the id to decide which exception to rethrow.
            String err = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply__
                    .createExceptionReply();
            out.write_string(err);
            out.write_value(ex, namingExceptionClass != null ? namingExceptionClass
                    : (namingExceptionClass = loadClass("javax.naming.NamingException")));
            return out;
        } catch (CreateException ex) {
            String err = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply__
                        .createExceptionReply();
            out.write_string(err);
            out.write_value(ex, createExceptionClass != null ? createExceptionClass
                    : (createExceptionClass = loadClass("javax.ejb.CreateException")));
            return out;
        } catch (FinderException ex) {
            String err = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply__
                        .createExceptionReply();
            out.write_string(err);
            out.write_value(ex, finderExceptionClass != null? finderExceptionClass
                    : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return out;
        }

        // The bean comes back as a remote object, so the client gets a reference to it rather than
        // a copy.
        org.omg.CORBA.portable.OutputStream _out = reply__.createReply();
        Util.writeRemoteObject(_out, result4);
        return _out;
    }

    /**
     * Same flow as the two-argument create, with an Integer read as the third argument before
     * calling the three-argument create.
     */
    private OutputStream create__java_lang_Long__java_lang_Long__java_lang_Integer(
            org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler reply__) throws Throwable {
        Long arg0 = null;
        arg0 = (Long) in.read_value(longClass != null ? longClass
                : (longClass = loadClass("java.lang.Long")));
        Long arg1 = null;
        arg1 = (Long) in.read_value(longClass != null ? longClass
                : (longClass = loadClass("java.lang.Long")));
        Integer arg2 = null;
        arg2 = (Integer) in.read_value(integerClass != null ? integerClass
                : (integerClass = loadClass("java.lang.Integer")));
        MemberAttributeStringValue result5 = null;

        try {
            result5 = ((EJSRemoteCMPMemberAttributeStringValueHome_28cafbe6) target).create(arg0, arg1, arg2);
        } catch (NamingException ex) {
            String err = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply__
                        .createExceptionReply();
            out.write_string(err);
            out.write_value(ex, namingExceptionClass != null ? namingExceptionClass
                    : (namingExceptionClass = loadClass("javax.naming.NamingException")));
            return out;
        } catch (CreateException ex) {
            String err = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply__
                        .createExceptionReply();
            out.write_string(err);
            out.write_value(ex, createExceptionClass != null ? createExceptionClass
                    : (createExceptionClass = loadClass("javax.ejb.CreateException")));
            return out;
        } catch (FinderException ex) {
            String err = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply__
                        .createExceptionReply();
            out.write_string(err);
            out.write_value(ex, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return out;
        }

        org.omg.CORBA.portable.OutputStream _out = reply__.createReply();
        Util.writeRemoteObject(_out, result5);
        return _out;
    }

    /**
     * Serves remove by primary key, where the key is declared as java.lang.Object.
     */
    private OutputStream remove__java_lang_Object(
            org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler reply__) throws Throwable {
        Object arg0 = null;
        // A parameter of type Object travels as a CORBA any, so readAny recovers it whatever its
        // concrete type.
        arg0 = (Object) Util.readAny(in);

        try {
            ((EJSRemoteCMPMemberAttributeStringValueHome_28cafbe6) target).remove(arg0);
        } catch (RemoveException ex) {
            String err = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply__
                        .createExceptionReply();
            out.write_string(err);
            out.write_value(ex, removeExceptionClass != null ? removeExceptionClass
                    : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return out;
        }

        // remove returns nothing, so an empty normal reply tells the client the call succeeded.
        return reply__.createReply();
    }

    /**
     * Serves remove by EJB Handle; only RemoveException becomes an exception reply.
     */
    private OutputStream remove__javax_ejb_Handle(
            org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler reply__) throws Throwable {
        Handle arg0 = null;
        // Handle is an abstract interface, so it is read with read_abstract_interface, which
        // accepts either an object reference or a value.
        arg0 = (Handle) in
                .read_abstract_interface(handleClass != null ? handleClass
                : (handleClass = loadClass("javax.ejb.Handle")));

        try {
            ((EJSRemoteCMPMemberAttributeStringValueHome_28cafbe6) target).remove(arg0);
        } catch (RemoveException ex) {
            String err = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply__
                    .createExceptionReply();
            out.write_string(err);
            out.write_value(ex, removeExceptionClass != null ? removeExceptionClass
                    : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return out;
        }

        return reply__.createReply();
    }

    /**
     * Reads a Long attribute id and a String value and returns the matching beans as an
     * Enumeration.
     */
    private OutputStream findByAttributeIdAndValue(
            org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler reply__) throws Throwable {
        Long arg0 = null;
        arg0 = (Long) in.read_value(longClass != null ? longClass
                : (longClass = loadClass("java.lang.Long")));
        String arg1 = null;
        arg1 = (String) in.read_value(stringClass != null ? stringClass
                : (stringClass = loadClass("java.lang.String")));
        Enumeration result6 = null;

        try {
            result6 = ((EJSRemoteCMPMemberAttributeStringValueHome_28cafbe6) target).findByAttributeIdAndValue(arg0, arg1);
        } catch (FinderException ex) {
            String err = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply__
                        .createExceptionReply();
            out.write_string(err);
            out.write_value(ex, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return out;
        }

        // The Enumeration goes back by value through write_value, unlike single beans, which go
        // back as remote references.
        return write_value(result6, enumerationClass != null? enumerationClass
                : (enumerationClass = loadClass("java.util.Enumeration")), reply__);
    }

    /**
     * Single-argument finder; it follows the same read, call, and reply pattern as the other
     * finders.
     */
    private OutputStream findByMemberId(
            org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler reply__) throws Throwable {
        Long arg0 = null;
        arg0 = (Long) in.read_value(longClass != null ? longClass
                : (longClass = loadClass("java.lang.Long")));
        Enumeration result7 = null;

        try {
            result7 = ((EJSRemoteCMPMemberAttributeStringValueHome_28cafbe6) target).findByMemberId(arg0);
        } catch (FinderException ex) {
            String err = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply__
                        .createExceptionReply();
            out.write_string(err);
            out.write_value(ex, finderExceptionClass != null? finderExceptionClass
                    : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return out;
        }

        return write_value(result7, enumerationClass != null? enumerationClass
                : (enumerationClass = loadClass("java.util.Enumeration")), reply__);
    }

    /**
     * Reads two Longs, a member id and an attribute id, in that order.
     */
    private OutputStream findByMemberIdAndAttributeId(
            org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler reply__) throws Throwable {
        Long arg0 = null;
        arg0 = (Long) in.read_value(longClass != null ? longClass
                : (longClass = loadClass("java.lang.Long")));
        Long arg1 = null;
        arg1 = (Long) in.read_value(longClass != null ? longClass
                : (longClass = loadClass("java.lang.Long")));
        Enumeration result8 = null;

        try {
                result8 = ((EJSRemoteCMPMemberAttributeStringValueHome_28cafbe6) target).findByMemberIdAndAttributeId(arg0, arg1);
        } catch (FinderException ex) {
            String err = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply__
                        .createExceptionReply();
            out.write_string(err);
            out.write_value(ex, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return out;
        }

        return write_value(result8, enumerationClass != null? enumerationClass
                : (enumerationClass = loadClass("java.util.Enumeration")), reply__);
    }

    /**
     * The second argument is an Integer store entity id rather than a Long.
     */
    private OutputStream findByMemberIdAndStoreEntityId(
            org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler reply__) throws Throwable {
        Long arg0 = null;
        arg0 = (Long) in.read_value(longClass != null ? longClass
                : (longClass = loadClass("java.lang.Long")));
        Integer arg1 = null;
        arg1 = (Integer) in.read_value(integerClass != null ? integerClass
                : (integerClass = loadClass("java.lang.Integer")));
        Enumeration result9 = null;

        try {
            result9 = ((EJSRemoteCMPMemberAttributeStringValueHome_28cafbe6) target).findByMemberIdAndStoreEntityId(arg0, arg1);
        } catch (FinderException ex) {
            String err = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply__
                        .createExceptionReply();
            out.write_string(err);
            out.write_value(ex, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return out;
        }

        return write_value(result9, enumerationClass != null ? enumerationClass
                : (enumerationClass = loadClass("java.util.Enumeration")), reply__);
    }

    /**
     * Reads Long, Integer and String, in that order, matching the finder's parameter list.
     */
    private OutputStream findByMemberIdAndStoreEntityIdAndValue(
            org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler reply__) throws Throwable {
        Long arg0 = null;
        arg0 = (Long) in.read_value(longClass != null ? longClass
                : (longClass = loadClass("java.lang.Long")));
        Integer arg1 = null;
        arg1 = (Integer) in.read_value(integerClass != null? integerClass
                : (integerClass = loadClass("java.lang.Integer")));
        String arg2 = null;
        arg2 = (String) in.read_value(stringClass != null ? stringClass
                : (stringClass = loadClass("java.lang.String")));
        Enumeration result10 = null;

        try {
            result10 = ((EJSRemoteCMPMemberAttributeStringValueHome_28cafbe6) target).findByMemberIdAndStoreEntityIdAndValue(
                    arg0, arg1, arg2);
        } catch (FinderException ex) {
            String err = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply__
                        .createExceptionReply();
            out.write_string(err);
            out.write_value(ex, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return out;
        }

        return write_value(result10, enumerationClass != null ? enumerationClass
                : (enumerationClass = loadClass("java.util.Enumeration")), reply__);
    }

    /**
     * Reads a Long member id and then a String value.
     */
    private OutputStream findByMemberIdAndValue(
            org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler reply__) throws Throwable {
        Long arg0 = null;
        arg0 = (Long) in.read_value(longClass != null ? longClass
                : (longClass = loadClass("java.lang.Long")));
        String arg1 = null;
        arg1 = (String) in.read_value(stringClass != null ? stringClass
                : (stringClass = loadClass("java.lang.String")));
        Enumeration result11 = null;

        try {
            result11 = ((EJSRemoteCMPMemberAttributeStringValueHome_28cafbe6) target).findByMemberIdAndValue(arg0, arg1);
        } catch (FinderException ex) {
            String err = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply__
                        .createExceptionReply();
            out.write_string(err);
            out.write_value(ex, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return out;
        }

        return write_value(result11, enumerationClass != null ? enumerationClass
                : (enumerationClass = loadClass("java.util.Enumeration")), reply__);
    }

    /**
     * Reads the key as a value of type MemberAttributeValueKey and returns one bean, written as a
     * remote reference like the creates.
     */
    private OutputStream findByPrimaryKey(
            org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler reply__) throws Throwable {
        MemberAttributeValueKey arg0 = null;
        arg0 = (MemberAttributeValueKey) in
                .read_value(memberAttributeValueKeyClass != null? memberAttributeValueKeyClass
                : (memberAttributeValueKeyClass = loadClass("com.ibm.commerce.user.objects.MemberAttributeValueKey")));
        MemberAttributeStringValue result12 = null;

        try {
                result12 = ((EJSRemoteCMPMemberAttributeStringValueHome_28cafbe6) target).findByPrimaryKey(arg0);
        } catch (FinderException ex) {
            String err = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply__
                        .createExceptionReply();
            out.write_string(err);
            out.write_value(ex, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return out;
        }

        org.omg.CORBA.portable.OutputStream _out = reply__.createReply();
        Util.writeRemoteObject(_out, result12);
        return _out;
    }

    /**
     * These Class caches start null and are set on first use by the ternaries in the handlers;
     * concurrent first uses may both call loadClass, and both get the same Class.
     */
    static Class longClass;

    static Class namingExceptionClass;

    static Class createExceptionClass;

    static Class finderExceptionClass;

    static Class integerClass;

    static Class stringClass;

    static Class enumerationClass;

    static Class handleClass;

    static Class removeExceptionClass;

    static Class ejbMetaDataClass;

    static Class memberAttributeValueKeyClass;

    /**
     * Converts the checked ClassNotFoundException into NoClassDefFoundError, an Error, so callers
     * in expressions need no try block; inside _invoke it is reported as UnknownException.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
} // _EJSRemoteCMPMemberAttributeStringValueHome_Tie
