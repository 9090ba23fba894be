/*
 * Server-side RMI-IIOP tie that receives CORBA requests for an EJB home and turns each one into a
 * Java call on the home held in target. The ORB calls _invoke with the operation name, which picks
 * a private handler by exact name. The handler reads the arguments from the request stream in the
 * order the caller wrote them, calls target, and writes either the result into a normal reply or a
 * declared checked exception into an exception reply. A target must be installed with setTarget
 * and the tie connected to an ORB before requests arrive, and deactivate undoes the connection.
 * Class objects needed for value marshalling are loaded once by class$ and kept in static fields
 * shared by all handlers.
 */
package com.ibm.commerce.user.objects;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Extends ObjectImpl so the ORB can hold a delegate for it, and implements Tie so the RMI-IIOP
 * runtime can pair it with a target and route requests through _invoke.
 */
public class _EJSRemoteCMPMemberAttributeDatetimeValueHome_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl
        implements javax.rmi.CORBA.Tie {

    /**
     * Home that requests are forwarded to; it is null until setTarget runs. Every handler casts it
     * to EJSRemoteCMPMemberAttributeDatetimeValueHome_ff5ee468 before calling it, so the installed
     * object must be of that type, or the call fails with ClassCastException, which _invoke
     * reports as UnknownException.
     */
    private EJSRemoteCMPMemberAttributeDatetimeValueHome target = null;

    /**
     * ORB this tie is attached to, kept in step with the delegate by _set_delegate; deactivate
     * treats a non-null value as meaning the tie is still connected.
     */
    private org.omg.CORBA.ORB orb = null;

    /**
     * Repository ids of the interfaces this object reports as supported, returned by _ids when the
     * ORB or a client asks what the object implements.
     */
    private static final String _type_ids[] = { "RMI:com.ibm.commerce.user.objects.MemberAttributeDatetimeValueHome:0000000000000000",
            "RMI:com.ibm.commerce.user.objimpl.MemberAttributeDatetimeValueHomeBase:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000","RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"};

    /**
     * Serves the EJBMetaData attribute read: it takes no arguments from in, asks target for the
     * metadata and writes it as a value typed as EJBMetaData. The cast to Serializable means a
     * result that is not serializable fails and reaches the client as UnknownException through
     * _invoke.
     */
    private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler reply) throws Throwable {
        javax.ejb.EJBMetaData result;
        org.omg.CORBA_2_3.portable.OutputStream out;
        result = ((EJSRemoteCMPMemberAttributeDatetimeValueHome_ff5ee468) target).getEJBMetaData();
        out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // The class is looked up once and kept in ejbMetaDataClass; later calls reuse the cached
        // value.
        out.write_value((java.io.Serializable) result, ejbMetaDataClass != null ? ejbMetaDataClass
                : (ejbMetaDataClass = class$("javax.ejb.EJBMetaData")));
        return out;
    }
    
    /**
     * Serves the home handle attribute read; writeAbstractObject sends the HomeHandle as a remote
     * reference if it is a remote object and as a serialized value otherwise.
     */
    private OutputStream _get_homeHandle(InputStream in, ResponseHandler reply) throws Throwable {
        javax.ejb.HomeHandle result;
        OutputStream out;
        result = ((EJSRemoteCMPMemberAttributeDatetimeValueHome_ff5ee468) target).getHomeHandle();
        out = reply.createReply();
        javax.rmi.CORBA.Util.writeAbstractObject(out, result);
        return out;
    }
    
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Entry point the ORB calls for every request. The name is matched by exact string equality
     * against the operation names the client stub sends. Overloaded create and remove carry their
     * parameter types in the name, so create__java_lang_Long__java_lang_Long and the
     * three-argument form go to different handlers. The returned stream is the reply the ORB sends
     * back.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply)
            throws SystemException {
        try {
            InputStream in = (InputStream) _in;

            // An empty name skips every comparison and, like any unknown name, ends in
            // BAD_OPERATION.
            if (method.length() > 0) {
                if (method.equals("findByMemberIdAndValue"))
                    return findByMemberIdAndValue(in, reply);
                if (method.equals("findByMemberIdAndStoreEntityId"))
                    return findByMemberIdAndStoreEntityId(in, reply);
                if (method.equals("findByPrimaryKey"))
                    return findByPrimaryKey(in, reply);
                if (method.equals("findByMemberIdAndAttributeId"))
                    return findByMemberIdAndAttributeId(in, reply);
                if (method.equals("create__java_lang_Long__java_lang_Long"))
                    return create__java_lang_Long__java_lang_Long(in, reply);
                if (method.equals("remove__java_lang_Object"))
                    return remove__java_lang_Object(in, reply);  
                if (method.equals("create__java_lang_Long__java_lang_Long__java_lang_Integer"))
                    return create__java_lang_Long__java_lang_Long__java_lang_Integer(in, reply);
                if (method.equals("remove__javax_ejb_Handle"))
                    return remove__javax_ejb_Handle(in, reply);
                if (method.equals("findByMemberIdAndStoreEntityIdAndValue"))
                    return findByMemberIdAndStoreEntityIdAndValue(in, reply);
                if (method.equals("findByMemberId"))
                    return findByMemberId(in, reply);
                if (method.equals("_get_EJBMetaData"))
                    return _get_EJBMetaData(in, reply);
                if (method.equals("_get_homeHandle"))
                    return _get_homeHandle(in, reply);
            }
            // BAD_OPERATION is a SystemException, so the first catch passes it on unchanged.
            throw new org.omg.CORBA.BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            // Anything else thrown by a handler or by target, such as a runtime exception, a
            // ClassCastException from a cast or an undeclared checked exception, is wrapped in
            // UnknownException so the ORB reports it as a system exception.
            throw new UnknownException(ex);
        }
    }

    /**
     * Keeps orb equal to the delegate's ORB: a non-null delegate records it and null clears it.
     * Because deactivate calls this with null, a second deactivate finds orb null and does
     * nothing.
     */
    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * Loads a class by name for the static caches. A missing class becomes NoClassDefFoundError,
     * which during a request reaches the client as UnknownException.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException err) {
            throw new NoClassDefFoundError(err.getMessage());
        }
    }

    /**
     * Handles the two-argument create: it reads memberId and then attributeId as Long values, in
     * the order the stub wrote them, and returns the new entity as a remote reference.
     * NamingException, CreateException and FinderException from target each become an exception
     * reply, and any other throwable propagates to _invoke.
     */
    private OutputStream create__java_lang_Long__java_lang_Long(InputStream in, ResponseHandler reply) throws Throwable {
        java.lang.Long memberId;
        java.lang.Long attributeId;
        com.ibm.commerce.user.objects.MemberAttributeDatetimeValue result;
        OutputStream out;

        memberId = (java.lang.Long) in.read_value(longClass != null ? longClass
                : (longClass = class$("java.lang.Long")));

        attributeId = (java.lang.Long) in.read_value(longClass != null ? longClass
                : (longClass = class$("java.lang.Long")));

        try {
            result = ((EJSRemoteCMPMemberAttributeDatetimeValueHome_ff5ee468) target).create(memberId, attributeId);
        } catch (javax.naming.NamingException ex0) {
            // Each exception reply starts with the exception's repository id so the client can
            // tell which exception to read, followed by the exception itself as a value.
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out0 = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out0.write_string(id);
            out0.write_value(ex0,
                    namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = class$("javax.naming.NamingException")));
            return out0;
        } catch (javax.ejb.CreateException ex1) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out1 = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out1.write_string(id);
            out1.write_value(ex1, createExceptionClass != null ? createExceptionClass
                    : (createExceptionClass = class$("javax.ejb.CreateException")));
            return out1;
        } catch (javax.ejb.FinderException ex2) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out2 = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out2.write_string(id);
            out2.write_value(ex2,
                    finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = class$("javax.ejb.FinderException")));
            return out2;
        }

        // Reached only on success; writeRemoteObject sends a reference to the created object
        // rather than a copy of it.
        out = reply.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(out, result);
        return out;
    }

    /**
     * Same as the two-argument create but with a third Integer, storeEntityId, read last.
     * Arguments are positional in the stream, so reading them in another order would misparse it.
     */
    private OutputStream create__java_lang_Long__java_lang_Long__java_lang_Integer(InputStream in, ResponseHandler reply)
            throws Throwable {
        java.lang.Long memberId;
        java.lang.Long attributeId;
        java.lang.Integer storeEntityId;
        com.ibm.commerce.user.objects.MemberAttributeDatetimeValue result;
        OutputStream out;

        memberId = (java.lang.Long) in.read_value(longClass != null ? longClass
                : (longClass = class$("java.lang.Long")));

        attributeId = (java.lang.Long) in.read_value(longClass != null ? longClass
                : (longClass = class$("java.lang.Long")));

        storeEntityId = (java.lang.Integer) in.read_value(integerClass != null ? integerClass
                : (integerClass = class$("java.lang.Integer")));
 
        try {
            result = ((EJSRemoteCMPMemberAttributeDatetimeValueHome_ff5ee468) target).create(memberId, attributeId, storeEntityId);
        } catch (javax.naming.NamingException ex3) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out3 = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out3.write_string(id);
            out3.write_value(ex3,
                    namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = class$("javax.naming.NamingException")));
            return out3;
        } catch (javax.ejb.CreateException ex4) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out4 = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out4.write_string(id);
            out4.write_value(ex4, createExceptionClass != null ? createExceptionClass
                    : (createExceptionClass = class$("javax.ejb.CreateException")));
            return out4;
        } catch (javax.ejb.FinderException ex5) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out5 = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out5.write_string(id);
            out5.write_value(ex5,
                    finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = class$("javax.ejb.FinderException")));
            return out5;
        }

        out = reply.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(out, result);
        return out;
    }

    /**
     * Disconnects the tie from its ORB and drops the delegate. It does nothing if the tie was
     * never connected or was already deactivated, since orb is null then.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * Finder returning the matches for memberId as an Enumeration. The Enumeration is sent as a
     * serialized value, not as a reference, so it must be Serializable, or the cast fails and
     * _invoke answers with UnknownException.
     */
    private OutputStream findByMemberId(InputStream in, ResponseHandler reply) throws Throwable {
        java.lang.Long memberId;
        java.util.Enumeration result;

        memberId = (java.lang.Long) in.read_value(longClass != null ? longClass
                : (longClass = class$("java.lang.Long")));

        try {
            result = ((EJSRemoteCMPMemberAttributeDatetimeValueHome_ff5ee468) target).findByMemberId(memberId);
        } catch (javax.ejb.FinderException ex7) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out7 = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out7.write_string(id);
            out7.write_value(ex7,
                    finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = class$("javax.ejb.FinderException")));
            return out7;
        }

        org.omg.CORBA_2_3.portable.OutputStream out8 = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out8.write_value((java.io.Serializable) result, enumerationClass != null ? enumerationClass
                : (enumerationClass = class$("java.util.Enumeration")));
        return out8;
    }
    
    /**
     * Finder by memberId and attributeId, both read as Long in that order, with the same reply
     * handling as findByMemberId.
     */
    private OutputStream findByMemberIdAndAttributeId(InputStream in, ResponseHandler reply) throws Throwable {
        java.lang.Long memberId;
        java.lang.Long attributeId;
        java.util.Enumeration result;

        memberId = (java.lang.Long) in.read_value(longClass != null ? longClass
                : (longClass = class$("java.lang.Long")));

        attributeId = (java.lang.Long) in.read_value(longClass != null ? longClass
                : (longClass = class$("java.lang.Long")));

        try {
            result = ((EJSRemoteCMPMemberAttributeDatetimeValueHome_ff5ee468) target).findByMemberIdAndAttributeId(memberId, attributeId);
        } catch (javax.ejb.FinderException ex7) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out7 = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out7.write_string(id);
            out7.write_value(ex7,
                    finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = class$("javax.ejb.FinderException")));
            return out7;
        }

        org.omg.CORBA_2_3.portable.OutputStream out8 = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out8.write_value((java.io.Serializable) result, enumerationClass != null ? enumerationClass
                : (enumerationClass = class$("java.util.Enumeration")));
        return out8;
    }
    
    /**
     * Finder by memberId (Long) and then storeEntityId (Integer). The types differ, so each read
     * names its own cached class.
     */
    private OutputStream findByMemberIdAndStoreEntityId(InputStream in, ResponseHandler reply) throws Throwable {
        java.lang.Long memberId;
        java.lang.Integer storeEntityId;
        java.util.Enumeration result;

        memberId = (java.lang.Long) in.read_value(longClass != null ? longClass
                : (longClass = class$("java.lang.Long")));

        storeEntityId = (java.lang.Integer) in.read_value(integerClass != null ? integerClass
                : (integerClass = class$("java.lang.Integer")));
        
        try {
            result = ((EJSRemoteCMPMemberAttributeDatetimeValueHome_ff5ee468) target).findByMemberIdAndStoreEntityId(memberId, storeEntityId);
        } catch (javax.ejb.FinderException ex7) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out7 = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out7.write_string(id);
            out7.write_value(ex7,
                    finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = class$("javax.ejb.FinderException")));
            return out7;
        }

        org.omg.CORBA_2_3.portable.OutputStream out8 = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out8.write_value((java.io.Serializable) result, enumerationClass != null ? enumerationClass
                : (enumerationClass = class$("java.util.Enumeration")));
        return out8;
    }

    /**
     * Finder by memberId and a Timestamp read into value2. The timestamp travels as a serialized
     * value, so a null sent by the client arrives as null and is passed to target unchanged.
     */
    private OutputStream findByMemberIdAndValue(InputStream in, ResponseHandler reply) throws Throwable {
        java.lang.Long memberId;
        java.sql.Timestamp value2;
        java.util.Enumeration result;

        memberId = (java.lang.Long) in.read_value(longClass != null ? longClass
                : (longClass = class$("java.lang.Long")));

        value2 = (java.sql.Timestamp) in.read_value(timestampClass != null ? timestampClass
                : (timestampClass = class$("java.sql.Timestamp")));

        try {
            result = ((EJSRemoteCMPMemberAttributeDatetimeValueHome_ff5ee468) target).findByMemberIdAndValue(memberId, value2);
        } catch (javax.ejb.FinderException ex9) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out9 = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out9.write_string(id);
            out9.write_value(ex9,
                    finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = class$("javax.ejb.FinderException")));
            return out9;
        }

        org.omg.CORBA_2_3.portable.OutputStream out10 = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out10.write_value((java.io.Serializable) result, enumerationClass != null ? enumerationClass
                : (enumerationClass = class$("java.util.Enumeration")));
        return out10;
    }
    
    /**
     * Finder taking three arguments read in the order memberId, storeEntityId, value; the stub
     * must write them in exactly this order.
     */
    private OutputStream findByMemberIdAndStoreEntityIdAndValue(InputStream in, ResponseHandler reply) throws Throwable {
        java.lang.Long memberId;
        java.lang.Integer storeEntityId;
        java.sql.Timestamp value;
        java.util.Enumeration result;

        memberId = (java.lang.Long) in.read_value(longClass != null ? longClass
                : (longClass = class$("java.lang.Long")));

        storeEntityId = (java.lang.Integer) in.read_value(integerClass != null ? integerClass
                : (integerClass = class$("java.lang.Integer")));

        value = (java.sql.Timestamp) in.read_value(timestampClass != null ? timestampClass
                : (timestampClass = class$("java.sql.Timestamp")));

        try {
            result = ((EJSRemoteCMPMemberAttributeDatetimeValueHome_ff5ee468) target).findByMemberIdAndStoreEntityIdAndValue(memberId, storeEntityId, value);
        } catch (javax.ejb.FinderException ex9) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out9 = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out9.write_string(id);
            out9.write_value(ex9,
                    finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = class$("javax.ejb.FinderException")));
            return out9;
        }

        org.omg.CORBA_2_3.portable.OutputStream out10 = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out10.write_value((java.io.Serializable) result, enumerationClass != null ? enumerationClass
                : (enumerationClass = class$("java.util.Enumeration")));
        return out10;
    }

    /**
     * Looks up one entity by its MemberAttributeValueKey, read as a serialized value, and returns
     * it as a remote reference in the same way create does.
     */
    private OutputStream findByPrimaryKey(InputStream in, ResponseHandler reply) throws Throwable {
        com.ibm.commerce.user.objects.MemberAttributeValueKey MemberAttributeValueKey;
        com.ibm.commerce.user.objects.MemberAttributeDatetimeValue result;
        OutputStream out;

        MemberAttributeValueKey = (com.ibm.commerce.user.objects.MemberAttributeValueKey) in
                .read_value(memberAttributeValueKeyClass != null ? memberAttributeValueKeyClass
                        : (memberAttributeValueKeyClass = class$("com.ibm.commerce.user.objects.MemberAttributeValueKey")));

        try {
            result = ((EJSRemoteCMPMemberAttributeDatetimeValueHome_ff5ee468) target).findByPrimaryKey(MemberAttributeValueKey);
        } catch (javax.ejb.FinderException ex11) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out11 = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out11.write_string(id);
            out11.write_value(ex11,
                    finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = class$("javax.ejb.FinderException")));
            return out11;
        }

        out = reply.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(out, result);
        return out;
    }

    /**
     * Returns the installed home, or null before setTarget has run.
     */
    public java.rmi.Remote getTarget() {
        return target;
    }

    /**
     * Asks the delegate for its ORB instead of reading the cached orb field.
     */
    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

    /**
     * Registers this tie with the given ORB. The orb field is not set here; it changes only
     * through _set_delegate.
     */
    public void orb(org.omg.CORBA.ORB orb) {
        orb.connect(this);
    }

    /**
     * Removes an entity by primary key. The key is declared as Object, so it is read with readAny,
     * which accepts whatever type the client sent. Success yields a normal reply with no body.
     */
    private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler reply) throws Throwable {
        java.lang.Object key = javax.rmi.CORBA.Util.readAny(in);
        OutputStream out;

        try {
            ((EJSRemoteCMPMemberAttributeDatetimeValueHome_ff5ee468) target).remove(key);
        } catch (javax.ejb.RemoveException ex12) {
            // RemoveException is the only exception turned into an exception reply here; anything
            // else goes to _invoke.
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out12 = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out12.write_string(id);
            out12.write_value(ex12,
                    removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = class$("javax.ejb.RemoveException")));
            return out12;
        }

        out = reply.createReply();
        return out;
    }

    /**
     * Removes the entity named by an EJB Handle. The Handle is read as an abstract interface, so
     * it can arrive as either a reference or a value. RemoveException becomes an exception reply,
     * and success yields an empty reply.
     */
    private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler reply) throws Throwable {
        javax.ejb.Handle key;
        OutputStream out;

        key = (javax.ejb.Handle) in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = class$("javax.ejb.Handle")));

        try {
            ((EJSRemoteCMPMemberAttributeDatetimeValueHome_ff5ee468) target).remove(key);
        } catch (javax.ejb.RemoveException ex13) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out13 = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out13.write_string(id);
            out13.write_value(ex13,
                    removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = class$("javax.ejb.RemoveException")));
            return out13;
        }

        out = reply.createReply();
        return out;
    }

    /**
     * Installs the home to serve. The cast rejects any Remote that is not an
     * EJSRemoteCMPMemberAttributeDatetimeValueHome with ClassCastException.
     */
    public void setTarget(java.rmi.Remote target) {
        this.target = (EJSRemoteCMPMemberAttributeDatetimeValueHome) target;
    }

    /**
     * Returns this tie itself, since it is both the Tie and the CORBA object the ORB dispatches
     * to.
     */
    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Class caches shared by every handler. Each is filled by class$ the first time a handler
     * needs it and reused afterwards; a null value only means the class has not been loaded yet.
     */
    static Class longClass;

    static Class namingExceptionClass;

    static Class createExceptionClass;

    static Class finderExceptionClass;

    static Class integerClass;

    /**
     * Used as the declared type when writing finder results, so each finder's Enumeration is
     * written as a value of this class.
     */
    static Class enumerationClass;

    static Class timestampClass;

    static Class handleClass;

    static Class removeExceptionClass;
    
    static Class ejbMetaDataClass;

    /**
     * Used only by findByPrimaryKey to read the key argument as a value.
     */
    static Class memberAttributeValueKeyClass;
}
