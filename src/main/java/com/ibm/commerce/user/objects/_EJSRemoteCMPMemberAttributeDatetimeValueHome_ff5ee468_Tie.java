/*
 * Serves remote CORBA (RMI-IIOP) calls on the home for member datetime attribute values. _invoke
 * takes each request by operation name and hands it to a private handler, which reads the
 * arguments from the input stream in declared order, calls the same method on the target home and
 * writes either the result or a declared checked exception to a reply stream. Two pieces of state
 * are shared: the target, set through setTarget, and the ORB, cached in _set_delegate. The target
 * must be set and the servant connected through orb(ORB) before requests arrive, and deactivate
 * undoes the connection.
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

public class _EJSRemoteCMPMemberAttributeDatetimeValueHome_ff5ee468_Tie
extends ObjectImpl
implements Tie
{
    /**
     * The home that every handler calls. It stays null until setTarget runs, so a request that
     * arrives earlier fails with a NullPointerException, which _invoke reports to the client as
     * UnknownException.
     */
    private EJSRemoteCMPMemberAttributeDatetimeValueHome_ff5ee468 target
        = null;
    /**
     * Cached from the delegate in _set_delegate. deactivate treats a non-null value as meaning the
     * servant is still connected.
     */
    private ORB orb = null;

    /**
     * The repository ids that _ids reports for the interfaces this servant supports. A new remote
     * interface on the home would need its own entry here to be recognised.
     */
    private static final String[] _type_ids = {
        "RMI:com.ibm.commerce.user.objects.MemberAttributeDatetimeValueHome:0000000000000000", 
        "RMI:com.ibm.commerce.user.objimpl.MemberAttributeDatetimeValueHomeBase:0000000000000000", 
        "RMI:javax.ejb.EJBHome:0000000000000000", 
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", 
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
    };

    /**
     * These Class fields are a lazy cache that each handler fills with the "field != null ? field
     * : (field = classForName(...))" idiom. Access is not synchronized, so two threads racing on
     * the first use only repeat the lookup and store a Class for the same name.
     */
    static java.lang.Class longClass; 
    static java.lang.Class namingExceptionClass; 
    static java.lang.Class createExceptionClass; 
    static java.lang.Class finderExceptionClass; 
    static java.lang.Class integerClass; 
    static java.lang.Class enumerationClass; 
    static java.lang.Class timestampClass; 
    static java.lang.Class handleClass; 
    static java.lang.Class removeExceptionClass; 
    static java.lang.Class ejbMetaDataClass; 
    static java.lang.Class memberAttributeValueKeyClass; 




    /**
     * Handles the read of the EJBMetaData attribute. The metadata is written as a serialized
     * value, not as an object reference, so the client receives a copy.
     */
    private OutputStream _get_EJBMetaData(InputStream in,ResponseHandler handler)
        throws Throwable
    {

        EJBMetaData result = target.getEJBMetaData();

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

        // Now write out the result.
        out.write_value((Serializable)result,(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData"))));
        return out;
    }
    /**
     * The home handle goes out through writeAbstractObject because HomeHandle is sent as an
     * abstract interface, which the stream may encode either as an object reference or as a value.
     */
    private OutputStream _get_homeHandle(InputStream in,ResponseHandler handler)
        throws Throwable
    {

        HomeHandle result = target.getHomeHandle();

        OutputStream out = handler.createReply();

        // Now write out the result.
        Util.writeAbstractObject(out, result);
        return out;
    }
    public String[] _ids() {
        return _type_ids;
    }
    /**
     * Chooses the handler by switching on the length of the operation name first, so only names of
     * equal length are compared in full. For example, "findByPrimaryKey" and "_get_EJBMetaData"
     * both have 16 characters and are tested one after the other under case 16. Overloaded create
     * and remove arrive with their parameter types in the name, such as
     * create__java_lang_Long__java_lang_Long. A new operation needs a case for its exact length,
     * or it ends in BAD_OPERATION.
     */
    public OutputStream _invoke(String method,
                                org.omg.CORBA.portable.InputStream _in,
                                ResponseHandler handler)
        throws SystemException
    {
        try {
            InputStream in = (InputStream)_in;
            switch (method.length()) {
            case 38:
                if (method.equals("findByMemberIdAndStoreEntityIdAndValue"))
                    return findByMemberIdAndStoreEntityIdAndValue(in,handler);
                if (method.equals("create__java_lang_Long__java_lang_Long"))
                    return create__java_lang_Long__java_lang_Long(in,handler);
                break;
            case 14:
                if (method.equals("findByMemberId"))
                    return findByMemberId(in,handler);
                break;
            case 57:
                if (method.equals("create__java_lang_Long__java_lang_Long__java_lang_Integer"))
                    return create__java_lang_Long__java_lang_Long__java_lang_Integer(in,handler);
                break;
            case 28:
                if (method.equals("findByMemberIdAndAttributeId"))
                    return findByMemberIdAndAttributeId(in,handler);
                break;
            case 16:
                if (method.equals("findByPrimaryKey"))
                    return findByPrimaryKey(in,handler);
                if (method.equals("_get_EJBMetaData"))
                    return _get_EJBMetaData(in,handler);
                break;
            case 15:
                if (method.equals("_get_homeHandle"))
                    return _get_homeHandle(in,handler);
                break;
            case 30:
                if (method.equals("findByMemberIdAndStoreEntityId"))
                    return findByMemberIdAndStoreEntityId(in,handler);
                break;
            case 24:
                if (method.equals("remove__java_lang_Object"))
                    return remove__java_lang_Object(in,handler);
                if (method.equals("remove__javax_ejb_Handle"))
                    return remove__javax_ejb_Handle(in,handler);
                break;
            case 22:
                if (method.equals("findByMemberIdAndValue"))
                    return findByMemberIdAndValue(in,handler);
                break;
            }
            // This is reached when no case matches the length, or when a case matches but no name
            // is equal. BAD_OPERATION is a SystemException, so the catch below rethrows it
            // unchanged.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }
    /**
     * Keeps the orb field in step with the delegate. Clearing the delegate clears orb, so
     * deactivate does nothing when called a second time.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so the lazy-cache
     * expressions can call this inline. When a handler calls it, that error is wrapped by _invoke
     * as UnknownException.
     */
    static java.lang.Class classForName(String name) 
    {
      try 
      {
        return java.lang.Class.forName(name); 
      } 
      catch (java.lang.ClassNotFoundException cnfe) 
      {
        throw new NoClassDefFoundError(cnfe.getMessage());
      }
    } 
    /**
     * The two Long arguments are read in the order the client wrote them, and swapping these reads
     * would hand the target swapped ids. A successful result is written as a remote object
     * reference, so the client gets a stub rather than a copy of the bean.
     */
    private OutputStream create__java_lang_Long__java_lang_Long(InputStream in,ResponseHandler handler)
        throws Throwable
    {
        java.lang.Long arg0 = (java.lang.Long)in.read_value((longClass != null ? longClass : (longClass = classForName("java.lang.Long"))));
        java.lang.Long arg1 = (java.lang.Long)in.read_value((longClass != null ? longClass : (longClass = classForName("java.lang.Long"))));

        MemberAttributeDatetimeValue result;
        try {

            result = target.create(arg0,arg1);

        }catch(NamingException e)
        {
            // Each exception reply writes the repository id string before the exception value. The
            // client reads the id to decide which exception to rebuild, so the id and the written
            // class must stay paired.
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(e,(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException"))));
            return out;
        }   catch(CreateException e)
        {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(e,(createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException"))));
            return out;
        }   catch(FinderException e)
        {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(e,(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
            return out;
        } 
        OutputStream out = handler.createReply();

        // Now write out the result.
        Util.writeRemoteObject(out, result);
        return out;
    }
    /**
     * Same as the two-argument create, with a third Integer argument read after both Longs,
     * matching the order of the operation name.
     */
    private OutputStream create__java_lang_Long__java_lang_Long__java_lang_Integer(InputStream in,ResponseHandler handler)
        throws Throwable
    {
        java.lang.Long arg0 = (java.lang.Long)in.read_value((longClass != null ? longClass : (longClass = classForName("java.lang.Long"))));
        java.lang.Long arg1 = (java.lang.Long)in.read_value((longClass != null ? longClass : (longClass = classForName("java.lang.Long"))));
        java.lang.Integer arg2 = (java.lang.Integer)in.read_value((integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))));

        MemberAttributeDatetimeValue result;
        try {

            result = target.create(arg0,arg1,arg2);

        }catch(NamingException e)
        {
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(e,(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException"))));
            return out;
        }   catch(CreateException e)
        {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(e,(createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException"))));
            return out;
        }   catch(FinderException e)
        {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(e,(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
            return out;
        } 
        OutputStream out = handler.createReply();

        // Now write out the result.
        Util.writeRemoteObject(out, result);
        return out;
    }
    /**
     * Disconnects only if an ORB was cached. Clearing the delegate afterwards also nulls orb
     * through _set_delegate, so the servant stops receiving requests and a repeated call is a
     * no-op.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }
    /**
     * A finder that returns many rows sends its Enumeration by value, so the client gets a
     * serialized copy. The result must be Serializable, otherwise the cast throws
     * ClassCastException and the client sees UnknownException.
     */
    private OutputStream findByMemberId(InputStream in,ResponseHandler handler)
        throws Throwable
    {
        java.lang.Long arg0 = (java.lang.Long)in.read_value((longClass != null ? longClass : (longClass = classForName("java.lang.Long"))));

        Enumeration result;
        try {

            result = target.findByMemberId(arg0);

        }catch(FinderException e)
        {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(e,(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
            return out;
        } 
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

        // Now write out the result.
        out.write_value((Serializable)result,(enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration"))));
        return out;
    }
    /**
     * Reads the member id and then the attribute id, both as Long, before calling the finder, and
     * returns the matches as a serialized Enumeration.
     */
    private OutputStream findByMemberIdAndAttributeId(InputStream in,ResponseHandler handler)
        throws Throwable
    {
        java.lang.Long arg0 = (java.lang.Long)in.read_value((longClass != null ? longClass : (longClass = classForName("java.lang.Long"))));
        java.lang.Long arg1 = (java.lang.Long)in.read_value((longClass != null ? longClass : (longClass = classForName("java.lang.Long"))));

        Enumeration result;
        try {

            result = target.findByMemberIdAndAttributeId(arg0,arg1);

        }catch(FinderException e)
        {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(e,(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
            return out;
        } 
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

        // Now write out the result.
        out.write_value((Serializable)result,(enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration"))));
        return out;
    }
    /**
     * The second argument is an Integer, not a Long. The read type must match what the client
     * wrote, or the value cast fails.
     */
    private OutputStream findByMemberIdAndStoreEntityId(InputStream in,ResponseHandler handler)
        throws Throwable
    {
        java.lang.Long arg0 = (java.lang.Long)in.read_value((longClass != null ? longClass : (longClass = classForName("java.lang.Long"))));
        java.lang.Integer arg1 = (java.lang.Integer)in.read_value((integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))));

        Enumeration result;
        try {

            result = target.findByMemberIdAndStoreEntityId(arg0,arg1);

        }catch(FinderException e)
        {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(e,(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
            return out;
        } 
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

        // Now write out the result.
        out.write_value((Serializable)result,(enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration"))));
        return out;
    }
    /**
     * Reads three arguments in order: a Long member id, an Integer store entity id and a
     * java.sql.Timestamp value. The Timestamp is read as a value type, so it arrives as a copy of
     * the client's object.
     */
    private OutputStream findByMemberIdAndStoreEntityIdAndValue(InputStream in,ResponseHandler handler)
        throws Throwable
    {
        java.lang.Long arg0 = (java.lang.Long)in.read_value((longClass != null ? longClass : (longClass = classForName("java.lang.Long"))));
        java.lang.Integer arg1 = (java.lang.Integer)in.read_value((integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))));
        java.sql.Timestamp arg2 = (java.sql.Timestamp)in.read_value((timestampClass != null ? timestampClass : (timestampClass = classForName("java.sql.Timestamp"))));

        Enumeration result;
        try {

            result = target.findByMemberIdAndStoreEntityIdAndValue(arg0,arg1,arg2);

        }catch(FinderException e)
        {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(e,(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
            return out;
        } 
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

        // Now write out the result.
        out.write_value((Serializable)result,(enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration"))));
        return out;
    }
    /**
     * Reads a Long member id followed by a Timestamp and returns every match as a serialized
     * Enumeration. A FinderException becomes a declared exception reply.
     */
    private OutputStream findByMemberIdAndValue(InputStream in,ResponseHandler handler)
        throws Throwable
    {
        java.lang.Long arg0 = (java.lang.Long)in.read_value((longClass != null ? longClass : (longClass = classForName("java.lang.Long"))));
        java.sql.Timestamp arg1 = (java.sql.Timestamp)in.read_value((timestampClass != null ? timestampClass : (timestampClass = classForName("java.sql.Timestamp"))));

        Enumeration result;
        try {

            result = target.findByMemberIdAndValue(arg0,arg1);

        }catch(FinderException e)
        {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(e,(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
            return out;
        } 
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

        // Now write out the result.
        out.write_value((Serializable)result,(enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration"))));
        return out;
    }
    /**
     * The key is read as a serialized value of MemberAttributeValueKey. The single bean that is
     * found goes back as a remote reference, like the create results.
     */
    private OutputStream findByPrimaryKey(InputStream in,ResponseHandler handler)
        throws Throwable
    {
        com.ibm.commerce.user.objects.MemberAttributeValueKey arg0 = (com.ibm.commerce.user.objects.MemberAttributeValueKey)in.read_value((memberAttributeValueKeyClass != null ? memberAttributeValueKeyClass : (memberAttributeValueKeyClass = classForName("com.ibm.commerce.user.objects.MemberAttributeValueKey"))));

        MemberAttributeDatetimeValue result;
        try {

            result = target.findByPrimaryKey(arg0);

        }catch(FinderException e)
        {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(e,(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
            return out;
        } 
        OutputStream out = handler.createReply();

        // Now write out the result.
        Util.writeRemoteObject(out, result);
        return out;
    }
    public Remote getTarget() {
        return target;
    }
    /**
     * Returns the ORB from the delegate, not the cached field.
     */
    public ORB orb() {
        return _orb();
    }
    /**
     * Registers this servant with the given ORB so that its requests reach _invoke. The parameter
     * shadows the field, and the cached field is filled only through _set_delegate.
     */
    public void orb(ORB orb) {
        orb.connect(this);
    }
    /**
     * The key is declared as Object, so it is read with readAny, which accepts whatever type the
     * client sent. A void call answers with an empty normal reply, and RemoveException becomes an
     * exception reply.
     */
    private OutputStream remove__java_lang_Object(InputStream in,ResponseHandler handler)
        throws Throwable
    {
        Object arg0 = (Object)Util.readAny(in);

        try {

            target.remove(arg0);

        }catch(RemoveException e)
        {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(e,(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
            return out;
        } 
        OutputStream out = handler.createReply();

        return out;
    }
    /**
     * The Handle is read as an abstract interface, matching the way _get_homeHandle writes
     * handles. The stream therefore accepts it either as a reference or as a value.
     */
    private OutputStream remove__javax_ejb_Handle(InputStream in,ResponseHandler handler)
        throws Throwable
    {
        Handle arg0 = (javax.ejb.Handle)in.read_abstract_interface((handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle"))));

        try {

            target.remove(arg0);

        }catch(RemoveException e)
        {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(e,(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
            return out;
        } 
        OutputStream out = handler.createReply();

        return out;
    }
    /**
     * Casts to the concrete home type. Passing any other Remote throws ClassCastException here,
     * before any request is served.
     */
    public void setTarget(Remote target) {
        this.target = (EJSRemoteCMPMemberAttributeDatetimeValueHome_ff5ee468)target;
    }
    /**
     * Returns the servant itself, because this tie is also the CORBA object that the ORB
     * dispatches to.
     */
    public org.omg.CORBA.Object thisObject() {
        return this;
    }
}
