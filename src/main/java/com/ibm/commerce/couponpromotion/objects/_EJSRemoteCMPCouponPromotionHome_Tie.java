/*
 * Receives CORBA requests for a coupon-promotion EJB home and turns each one into a local call on
 * the target home object. _invoke picks a private handler by operation name. Each handler reads
 * its arguments from the request stream in order and calls the target, cast to
 * EJSRemoteCMPCouponPromotionHome_f0838728. It then writes either a normal reply with the result,
 * or an exception reply carrying the repository id and the checked exception. The static Class
 * fields are filled lazily through classForName and shared by all handlers, so each class name is
 * looked up only on its first use.
 */
package com.ibm.commerce.couponpromotion.objects;

import java.io.Serializable;
import java.rmi.Remote;
import java.sql.Timestamp;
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

/**
 * Acts as the server-side skeleton that the ORB calls. Before requests can be served, the target
 * must be set through setTarget and the tie must be connected through orb(ORB). If the target is
 * unset, the first dispatch fails with a NullPointerException, which _invoke reports to the caller
 * as UnknownException.
 */
public class _EJSRemoteCMPCouponPromotionHome_Tie extends ObjectImpl implements Tie {

    /**
     * Holds the home object that gets every call. Each handler casts it to the _f0838728 type, so
     * a target that is not of that type makes every call fail with ClassCastException, surfaced as
     * UnknownException.
     */
    private EJSRemoteCMPCouponPromotionHome target = null;

    /**
     * Caches the ORB from the current delegate. _set_delegate keeps it in step, so it is non-null
     * exactly while a delegate is set, and deactivate relies on that.
     */
    private ORB orb = null;

    /**
     * Lists the repository ids this servant reports to the ORB, with the bean's own home interface
     * first and then the interfaces it also answers for; clients narrowing to any of these ids are
     * accepted.
     */
    private static final String _type_ids[] = { "RMI:com.ibm.commerce.couponpromotion.objects.CouponPromotionHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000",
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    /**
     * Returns the shared static array itself rather than a copy, so every caller sees the same
     * four ids in the same order.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Entry point the ORB calls for each incoming request. It selects a handler by operation name,
     * and the handler writes the reply. CORBA system exceptions pass through unchanged. Any other
     * Throwable, such as a ClassCastException from a wrong target or a RuntimeException thrown by
     * the bean, is wrapped in UnknownException so the ORB can send it back as a system exception.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws org.omg.CORBA.SystemException {
        try {
            // The handlers read value types with read_value(Class) and abstract interfaces with
            // read_abstract_interface(Class), which only the CORBA 2.3 stream offers, so the
            // generic stream is narrowed once here.
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
            // Dispatch on the operation name length first, then on the exact name
            switch (method.length()) {
                // No case ends in break, so a name that fails its length's checks falls through
                // every later case. Those equals tests compare against names of other lengths and
                // cannot match, so control ends at BAD_OPERATION. For example, a 15-character name
                // other than "_get_homeHandle" drops through cases 16 to 299 and throws.
                case 15:
                    if (method.equals("_get_homeHandle"))
                        return _get_homeHandle(in, reply);
                case 16:
                    if (method.equals("_get_EJBMetaData"))
                        return _get_EJBMetaData(in, reply);
                    if (method.equals("findByPrimaryKey"))
                        return findByPrimaryKey(in, reply);
                case 19:
                    if (method.equals("findByEndDateBefore"))
                        return findByEndDateBefore(in, reply);
                    if (method.equals("findByStoreIdStatus"))
                        return findByStoreIdStatus(in, reply);
                case 18:
                    if (method.equals("findByInitiativeId"))
                        return findByInitiativeId(in, reply);
                case 23:
                    if (method.equals("findByCouponPromotionId"))
                        return findByCouponPromotionId(in, reply);
                case 22:
                    if (method.equals("findByPromoNameStoreId"))
                        return findByPromoNameStoreId(in, reply);
                case 28:
                    if (method.equals("findByEndDateBeforeForUpdate"))
                        return findByEndDateBeforeForUpdate(in, reply);
                case 32:
                    if (method.equals("findByCouponPromotionIdForUpdate"))
                        return findByCouponPromotionIdForUpdate(in, reply);
                case 31:
                    if (method.equals("findByPromoNameStoreIdForUpdate"))
                        return findByPromoNameStoreIdForUpdate(in, reply);
                case 24:
                    if (method.equals("remove__java_lang_Object"))
                        return remove__java_lang_Object(in, reply);
                    if (method.equals("remove__javax_ejb_Handle"))
                        return remove__javax_ejb_Handle(in, reply);
                case 260:
                    if (method.equals("create__java_lang_Integer__java_lang_Integer__CORBA_WStringValue__java_lang_Integer__CORBA_WStringValue__java_lang_Integer__java_lang_Integer__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp__java_sql_Timestamp__java_lang_Integer"))
                        return create__java_lang_Integer__java_lang_Integer__CORBA_WStringValue__java_lang_Integer__CORBA_WStringValue__java_lang_Integer__java_lang_Integer__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp__java_sql_Timestamp__java_lang_Integer(in, reply);
                case 299:
                    if (method.equals("create__java_lang_Integer__java_lang_Integer__CORBA_WStringValue__java_lang_Integer__CORBA_WStringValue__java_lang_Integer__java_lang_Integer__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp__java_sql_Timestamp__java_lang_Integer__CORBA_WStringValue__java_lang_Integer"))
                        return create__java_lang_Integer__java_lang_Integer__CORBA_WStringValue__java_lang_Integer__CORBA_WStringValue__java_lang_Integer__java_lang_Integer__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp__java_sql_Timestamp__java_lang_Integer__CORBA_WStringValue__java_lang_Integer(in, reply);
            }
            // Reached for an empty name, an unknown length, or a name of a known length that
            // matches no operation. The ORB reports this to the client as BAD_OPERATION.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            // Rethrows system exceptions as they are, so the BAD_OPERATION above and ORB-raised
            // errors keep their own type instead of being wrapped.
            throw ex;
        } catch (Throwable ex) {
            // Wraps everything else so that no checked or runtime exception escapes the CORBA
            // signature. Checked EJB exceptions never reach this point, because the handlers have
            // already turned them into exception replies.
            throw new UnknownException(ex);
        }
    }

    /**
     * Serves the EJBHome metadata getter. It takes no arguments, so the input stream is not read.
     */
    private OutputStream _get_EJBMetaData(InputStream _in, ResponseHandler reply) throws Throwable {
        EJBMetaData arg0_1 = ((EJSRemoteCMPCouponPromotionHome_f0838728) target).getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // Sends the metadata as a value typed EJBMetaData. If the object is not Serializable, the
        // cast throws ClassCastException, which becomes UnknownException.
        out.write_value((Serializable) arg0_1, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
        return out;
    }

    /**
     * Serves the home-handle getter. The handle is written as an abstract interface, so the stream
     * decides whether it goes out as an object reference or as a value.
     */
    private OutputStream _get_homeHandle(InputStream _in, ResponseHandler reply) throws Throwable {
        HomeHandle arg0_2 = ((EJSRemoteCMPCouponPromotionHome_f0838728) target).getHomeHandle();
        OutputStream out = (OutputStream) reply.createReply();
        Util.writeAbstractObject(out, arg0_2);
        return out;
    }

    /**
     * Finds one promotion by an Integer id read as a boxed value. The found bean goes back as a
     * remote object reference. A FinderException becomes a user-exception reply instead of a
     * thrown error.
     */
    private OutputStream findByCouponPromotionId(InputStream _in, ResponseHandler reply) throws Throwable {
        // The Integer arrives as a value type, so a null id can reach the target unchanged.
        Integer arg0_3 = (Integer) _in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        CouponPromotion arg2_3;
        try {
            arg2_3 = ((EJSRemoteCMPCouponPromotionHome_f0838728) target).findByCouponPromotionId(arg0_3);
        } catch (FinderException ex) {
            // Repository id written before the exception body. The client reads this id first to
            // pick which checked exception to rebuild from the value that follows.
            String id = "IDL:javax/ejb/FinderEx:1.0";
            // createExceptionReply marks the reply as a user exception. Writing into a normal
            // reply instead would make the client try to read a result.
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex,
                    finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        OutputStream out = (OutputStream) reply.createReply();
        // writeRemoteObject sends an object reference to the bean's remote object rather than
        // copying its state, so later calls on it go back to the server.
        Util.writeRemoteObject(out, arg2_3);
        return out;
    }

    /**
     * Same flow as findByCouponPromotionId, but it calls the ForUpdate finder on the target. The
     * wire format for the argument, result and FinderException is identical.
     */
    private OutputStream findByCouponPromotionIdForUpdate(InputStream _in, ResponseHandler reply) throws Throwable {
        Integer arg0_4 = (Integer) _in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        CouponPromotion arg2_4;
        try {
            arg2_4 = ((EJSRemoteCMPCouponPromotionHome_f0838728) target).findByCouponPromotionIdForUpdate(arg0_4);
        } catch (FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex,
                    finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        OutputStream out = (OutputStream) reply.createReply();
        Util.writeRemoteObject(out, arg2_4);
        return out;
    }

    /**
     * Finds the promotions whose end date is before a given Timestamp, and returns the Enumeration
     * of results as a serialized value, not as references.
     */
    private OutputStream findByEndDateBefore(InputStream _in, ResponseHandler reply) throws Throwable {
        Timestamp arg0_5 = (Timestamp) _in.read_value(timestampClass != null ? timestampClass : (timestampClass = classForName("java.sql.Timestamp")));
        // Starts as null only so the variable is definitely assigned. Every path either sets it
        // through the call or returns from the catch block.
        Enumeration arg1_5 = null;
        try {
            arg1_5 = ((EJSRemoteCMPCouponPromotionHome_f0838728) target).findByEndDateBefore(arg0_5);
        } catch (FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex,
                    finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // The Enumeration must also be Serializable to be written as a value. If it is not,
        // ClassCastException is raised and becomes UnknownException, after the reply has already
        // been created.
        out.write_value((Serializable) arg1_5, enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
        return out;
    }

    /**
     * Same as findByEndDateBefore, but it calls the ForUpdate finder on the target. The Timestamp
     * argument and the Enumeration result use the same encoding.
     */
    private OutputStream findByEndDateBeforeForUpdate(InputStream _in, ResponseHandler reply) throws Throwable {
        Timestamp arg0_6 = (Timestamp) _in.read_value(timestampClass != null ? timestampClass : (timestampClass = classForName("java.sql.Timestamp")));
        Enumeration arg1_6 = null;
        try {
            arg1_6 = ((EJSRemoteCMPCouponPromotionHome_f0838728) target).findByEndDateBeforeForUpdate(arg0_6);
        } catch (FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex,
                    finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value((Serializable) arg1_6, enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
        return out;
    }

    /**
     * Takes one Integer and returns every matching promotion as a serialized Enumeration, with
     * FinderException mapped to a user-exception reply as in the other finders.
     */
    private OutputStream findByInitiativeId(InputStream _in, ResponseHandler reply) throws Throwable {
        Integer arg0_7 = (Integer) _in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        Enumeration arg1_7 = null;
        try {
            arg1_7 = ((EJSRemoteCMPCouponPromotionHome_f0838728) target).findByInitiativeId(arg0_7);
        } catch (FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex,
                    finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value((Serializable) arg1_7, enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
        return out;
    }

    /**
     * Looks a bean up by its primary key class, which travels as a value type. A missing row is
     * reported as a FinderException reply, not as a system exception.
     */
    private OutputStream findByPrimaryKey(InputStream _in, ResponseHandler reply) throws Throwable {
        // The key class named here must be loadable on the server. Otherwise classForName throws
        // NoClassDefFoundError on the first call, which _invoke wraps as UnknownException.
        CouponPromotionKey arg0_8 = (CouponPromotionKey) _in.read_value(couponPromotionKeyClass != null ? couponPromotionKeyClass
                : (couponPromotionKeyClass = classForName("com.ibm.commerce.couponpromotion.objects.CouponPromotionKey")));
        CouponPromotion arg2_8;
        try {
            arg2_8 = ((EJSRemoteCMPCouponPromotionHome_f0838728) target).findByPrimaryKey(arg0_8);
        } catch (FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex,
                    finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        OutputStream out = (OutputStream) reply.createReply();
        Util.writeRemoteObject(out, arg2_8);
        return out;
    }

    /**
     * Reads a String and then an Integer, in that order, which must match the order the client
     * wrote them. Swapping these reads would misparse the stream. Returns a single bean reference.
     */
    private OutputStream findByPromoNameStoreId(InputStream _in, ResponseHandler reply) throws Throwable {
        // Strings are read as value types (WStringValue on the wire), so a null name can arrive,
        // and it is passed to the target as null.
        String arg0_9 = (String) _in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        Integer arg1_9 = (Integer) _in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        CouponPromotion arg3_9;
        try {
            arg3_9 = ((EJSRemoteCMPCouponPromotionHome_f0838728) target).findByPromoNameStoreId(arg0_9, arg1_9);
        } catch (FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex,
                    finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        OutputStream out = (OutputStream) reply.createReply();
        Util.writeRemoteObject(out, arg3_9);
        return out;
    }

    /**
     * ForUpdate counterpart of findByPromoNameStoreId, with the same argument order (String, then
     * Integer) and the same single-reference result.
     */
    private OutputStream findByPromoNameStoreIdForUpdate(InputStream _in, ResponseHandler reply) throws Throwable {
        String arg0_10 = (String) _in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        Integer arg1_10 = (Integer) _in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        CouponPromotion arg3_10;
        try {
            arg3_10 = ((EJSRemoteCMPCouponPromotionHome_f0838728) target).findByPromoNameStoreIdForUpdate(arg0_10, arg1_10);
        } catch (FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex,
                    finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        OutputStream out = (OutputStream) reply.createReply();
        Util.writeRemoteObject(out, arg3_10);
        return out;
    }

    /**
     * Argument order here is Integer then String, the reverse of the promo-name finders. The
     * result is a serialized Enumeration, as in the other multi-row finders.
     */
    private OutputStream findByStoreIdStatus(InputStream _in, ResponseHandler reply) throws Throwable {
        Integer arg0_11 = (Integer) _in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        String arg1_11 = (String) _in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        Enumeration arg2_11 = null;
        try {
            arg2_11 = ((EJSRemoteCMPCouponPromotionHome_f0838728) target).findByStoreIdStatus(arg0_11, arg1_11);
        } catch (FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex,
                    finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value((Serializable) arg2_11, enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
        return out;
    }

    /**
     * Detaches the tie from its ORB. The check skips the work when no delegate is set, for example
     * when the tie was never connected or was already deactivated.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            // Clearing the delegate also resets the cached orb through the override below, so a
            // second deactivate call does nothing.
            _set_delegate(null);
        }
    }

    /**
     * Returns the target as its declared field type, or null before setTarget has been called.
     */
    public Remote getTarget() {
        return target;
    }

    /**
     * Reads the ORB from the current delegate instead of the cached field. This depends on _orb,
     * so it is only meaningful while the tie is connected.
     */
    public ORB orb() {
        return _orb();
    }

    /**
     * Registers the tie with the given ORB. A null argument throws NullPointerException here.
     */
    public void orb(ORB arg0_15) {
        arg0_15.connect(this);
    }

    /**
     * Removes a bean by primary key. The key arrives as a CORBA any, because its type is declared
     * only as Object. On success the reply body is empty.
     */
    private OutputStream remove__java_lang_Object(InputStream _in, ResponseHandler reply) throws Throwable {
        // readAny unpacks whatever type the client put in the any, so no class cache is involved
        // here.
        java.lang.Object arg0_16 = (java.lang.Object) Util.readAny(_in);
        try {
            ((EJSRemoteCMPCouponPromotionHome_f0838728) target).remove(arg0_16);
        } catch (RemoveException ex) {
            // RemoveException uses its own repository id, so the client can tell a refused removal
            // apart from a failed lookup.
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex,
                    removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }
        // A normal reply with no body signals that the void remove call completed.
        OutputStream out = (OutputStream) reply.createReply();
        return out;
    }

    /**
     * Removes a bean identified by its EJB Handle. The handle is read as an abstract interface,
     * which matches how _get_homeHandle writes handles.
     */
    private OutputStream remove__javax_ejb_Handle(InputStream _in, ResponseHandler reply) throws Throwable {
        Handle arg0_17 = (Handle) _in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
        try {
            ((EJSRemoteCMPCouponPromotionHome_f0838728) target).remove(arg0_17);
        } catch (RemoveException ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex,
                    removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }
        OutputStream out = (OutputStream) reply.createReply();
        return out;
    }

    /**
     * Installs the home the handlers delegate to. Passing a Remote of another type throws
     * ClassCastException here, before any request is served.
     */
    public void setTarget(Remote arg0_18) {
        target = (EJSRemoteCMPCouponPromotionHome) arg0_18;
    }

    /**
     * Overridden so that the cached orb field always follows the delegate: it is set from the new
     * delegate, or cleared when the delegate is null.
     */
    public void _set_delegate(Delegate dg) {
        super._set_delegate(dg);
        if (dg != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * Returns the tie itself as the CORBA object, since this class is both the servant and the
     * object implementation.
     */
    public org.omg.CORBA.Object thisObject() {
        return (org.omg.CORBA.Object) this;
    }

    /**
     * Shared lazy loader for the static Class caches. A failed lookup is turned into an Error, so
     * callers do not need a checked exception. The caches stay null, so the next request tries
     * again.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Handles the 13-argument create. It reads, in order, Integer, Integer, String, Integer,
     * String, Integer, Integer, three Strings, two Timestamps and an Integer, and returns a
     * reference to the new bean.
     */
    private OutputStream create__java_lang_Integer__java_lang_Integer__CORBA_WStringValue__java_lang_Integer__CORBA_WStringValue__java_lang_Integer__java_lang_Integer__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp__java_sql_Timestamp__java_lang_Integer(InputStream _in, ResponseHandler reply) throws Throwable {
        // The read order defines the wire contract. Each value is read with the Class its
        // client-side writer used, and any reordering would shift every later argument.
        Integer arg0_26 = (Integer) _in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        Integer arg1_26 = (Integer) _in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        String arg2_26 = (String) _in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        Integer arg3_26 = (Integer) _in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        String arg4_26 = (String) _in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        Integer arg5_26 = (Integer) _in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        Integer arg6_26 = (Integer) _in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        String arg7_26 = (String) _in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        String arg8_26 = (String) _in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        String arg9_26 = (String) _in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        Timestamp arg10_26 = (Timestamp) _in.read_value(timestampClass != null ? timestampClass : (timestampClass = classForName("java.sql.Timestamp")));
        Timestamp arg11_26 = (Timestamp) _in.read_value(timestampClass != null ? timestampClass : (timestampClass = classForName("java.sql.Timestamp")));
        Integer arg12_26 = (Integer) _in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        // Declared without an initializer. The compiler accepts this because each catch returns,
        // so the write below only runs after a successful create.
        CouponPromotion arg14_26;
        try {
            // Three checked exceptions can come out of create. Each one gets its own repository id
            // and value class so the client can rethrow the exact type.
            arg14_26 = ((EJSRemoteCMPCouponPromotionHome_f0838728) target).create(arg0_26, arg1_26, arg2_26, arg3_26, arg4_26, arg5_26, arg6_26, arg7_26, arg8_26, arg9_26, arg10_26, arg11_26,
                    arg12_26);
        } catch (CreateException ex) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex,
                    createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return out;
        } catch (FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex,
                    finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        } catch (NamingException ex) {
            // NamingException is reported under its own id, so a failed name lookup during
            // creation reaches the client as that checked type and not as UnknownException.
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex,
                    namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException")));
            return out;
        }
        // After a successful create, a reference to the new bean is returned, exactly as the
        // single-result finders do.
        OutputStream out = (OutputStream) reply.createReply();
        Util.writeRemoteObject(out, arg14_26);
        return out;
    }

    /**
     * Handles the 15-argument create. Its first 13 reads are the same as the shorter overload,
     * followed by one more String and one more Integer. Failures map to exception replies in the
     * same way.
     */
    private OutputStream create__java_lang_Integer__java_lang_Integer__CORBA_WStringValue__java_lang_Integer__CORBA_WStringValue__java_lang_Integer__java_lang_Integer__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp__java_sql_Timestamp__java_lang_Integer__CORBA_WStringValue__java_lang_Integer(
            InputStream _in, ResponseHandler reply) throws Throwable {
        Integer arg0_27 = (Integer) _in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        Integer arg1_27 = (Integer) _in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        String arg2_27 = (String) _in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        Integer arg3_27 = (Integer) _in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        String arg4_27 = (String) _in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        Integer arg5_27 = (Integer) _in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        Integer arg6_27 = (Integer) _in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        String arg7_27 = (String) _in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        String arg8_27 = (String) _in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        String arg9_27 = (String) _in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        Timestamp arg10_27 = (Timestamp) _in.read_value(timestampClass != null ? timestampClass : (timestampClass = classForName("java.sql.Timestamp")));
        Timestamp arg11_27 = (Timestamp) _in.read_value(timestampClass != null ? timestampClass : (timestampClass = classForName("java.sql.Timestamp")));
        Integer arg12_27 = (Integer) _in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        // The two extra trailing arguments are read last. A client of the 15-argument form must
        // write them after the 13 shared ones.
        String arg13_27 = (String) _in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        Integer arg14_27 = (Integer) _in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        CouponPromotion arg16_27;
        try {
            arg16_27 = ((EJSRemoteCMPCouponPromotionHome_f0838728) target).create(arg0_27, arg1_27, arg2_27, arg3_27, arg4_27, arg5_27, arg6_27, arg7_27, arg8_27, arg9_27, arg10_27, arg11_27,
                    arg12_27, arg13_27, arg14_27);
        } catch (CreateException ex) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex,
                    createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return out;
        } catch (FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex,
                    finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        } catch (NamingException ex) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex,
                    namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException")));
            return out;
        }
        OutputStream out = (OutputStream) reply.createReply();
        Util.writeRemoteObject(out, arg16_27);
        return out;
    }

    /**
     * Each static Class field below stays null until a handler first needs it, and is then filled
     * through classForName and reused by all later requests.
     */
    static Class namingExceptionClass;

    static Class handleClass;

    static Class removeExceptionClass;

    static Class ejbMetaDataClass;

    /**
     * Shared by every handler that reads Integer arguments, including both create overloads and
     * the id and store finders.
     */
    static Class integerClass;

    static Class finderExceptionClass;

    static Class timestampClass;

    static Class enumerationClass;

    static Class couponPromotionKeyClass;

    static Class stringClass;

    /**
     * Used only by the two create handlers, when writing a CreateException into the exception
     * reply.
     */
    static Class createExceptionClass;
}
