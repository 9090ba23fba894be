/*
 * Serves remote IIOP calls against a coupon-promotion home object: the ORB hands each request to
 * _invoke, which picks a handler by the operation name's length and then its exact text. Each
 * handler reads its arguments from the CORBA input stream in declared order and calls the
 * same-named method on the target set through setTarget. It then writes either a normal reply
 * holding the result or an exception reply holding a repository ID string followed by the
 * exception value. The target must be set and the object connected to an ORB through orb(ORB)
 * before requests arrive, and deactivate undoes that connection. Class objects used for
 * marshalling are looked up once through loadClass and cached in static fields shared by all
 * instances.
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
 * Acts both as the CORBA object reference, through ObjectImpl, and as the Tie that links that
 * reference to one target; the delegate installed by the ORB supplies orb() and the request
 * plumbing.
 */
public class _EJSRemoteCMPCouponPromotionHome_f0838728_Tie extends ObjectImpl implements Tie
{
    /**
     * The object every handler forwards to; it is null until setTarget runs, so a request that
     * arrives earlier fails with a NullPointerException, which _invoke reports as
     * UnknownException.
     */
    private EJSRemoteCMPCouponPromotionHome_f0838728 target = null;
    /**
     * Mirror of the ORB behind the current delegate, kept up to date only by _set_delegate;
     * deactivate uses it to tell whether the object is still connected.
     */
    private ORB orb = null;
    /**
     * Repository IDs this object reports through _ids, with the coupon-promotion home interface
     * first, followed by the other interfaces it answers to.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.commerce.couponpromotion.objects.CouponPromotionHome:0000000000000000", 
        "RMI:javax.ejb.EJBHome:0000000000000000", 
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", 
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000", 
    };

    public void setTarget(Remote target)
    {
        // The cast means only the matching home implementation can be installed; any other Remote
        // throws ClassCastException and leaves the previous target in place.
        this.target = (EJSRemoteCMPCouponPromotionHome_f0838728)target;
    }

    public Remote getTarget()
    {
        return target;
    }

    public org.omg.CORBA.Object thisObject()
    {
        // The Tie is itself the CORBA object, so no separate reference is created.
        return this;
    }

    public void deactivate()
    {
        // The null check makes repeated calls harmless: after the first call, _set_delegate(null)
        // has cleared orb, so later calls do nothing.
        if(orb != null)
        {
            orb.disconnect(this);
            // Clearing the delegate after disconnecting also resets the orb field to null through
            // the override below.
            _set_delegate(null);
        }
    }

    public ORB orb()
    {
        // Reads the ORB from the delegate rather than the cached field, so it throws BAD_OPERATION
        // when no delegate is set.
        return _orb();
    }

    public void orb(ORB orb)
    {
        // Connecting lets the given ORB install a delegate, which arrives through _set_delegate
        // and fills the orb field; nothing is stored here directly.
        orb.connect(this);
    }

    public void _set_delegate(Delegate delegate)
    {
        // Overridden so the orb field follows every delegate change made through this method: a
        // non-null delegate records its ORB and a null one clears it.
        super._set_delegate(delegate);
        if(delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    public String[] _ids()
    {
        // Returns the shared static array itself, so callers must not change its entries.
        return _type_ids;
    }

    /**
     * Entry point for every remote request: method is the operation name, input holds the
     * marshalled arguments, and handler builds the reply stream that is returned to the ORB.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input, ResponseHandler handler)
        throws SystemException
    {
        try
        {
            InputStream in = (InputStream)input;
            // Switching on the name length first narrows the string comparisons; for example
            // "findByPrimaryKey" has 16 characters, so it lands on case 16 and matches that case's
            // second test. A length that is not listed, such as 17, goes straight to
            // BAD_OPERATION.
            switch(method.length())
            {
            case 15:
                // Property reads use the _get_ prefix, so getHomeHandle arrives as
                // "_get_homeHandle", which is 15 characters long.
                if(method.equals("_get_homeHandle"))
                    return _get_homeHandle(in, handler);
                // fall through

            case 16:
                if(method.equals("_get_EJBMetaData"))
                    return _get_EJBMetaData(in, handler);
                if(method.equals("findByPrimaryKey"))
                    return findByPrimaryKey(in, handler);
                // fall through

            case 18:
                // Each test compares the whole name, so a shorter name that falls into this case
                // can never match a longer operation by accident.
                if(method.equals("findByInitiativeId"))
                    return findByInitiativeId(in, handler);
                // fall through

            case 19:
                if(method.equals("findByEndDateBefore"))
                    return findByEndDateBefore(in, handler);
                if(method.equals("findByStoreIdStatus"))
                    return findByStoreIdStatus(in, handler);
                // fall through

            case 22:
                if(method.equals("findByPromoNameStoreId"))
                    return findByPromoNameStoreId(in, handler);
                // fall through

            case 23:
                if(method.equals("findByCouponPromotionId"))
                    return findByCouponPromotionId(in, handler);
                // fall through

            case 24:
                // The two remove overloads share a name, so each carries its parameter type in its
                // operation name; both names are 24 characters long.
                if(method.equals("remove__java_lang_Object"))
                    return remove__java_lang_Object(in, handler);
                if(method.equals("remove__javax_ejb_Handle"))
                    return remove__javax_ejb_Handle(in, handler);
                // fall through

            case 28:
                // The ForUpdate variants are separate operations with longer names, so they sit in
                // their own length cases apart from their plain counterparts.
                if(method.equals("findByEndDateBeforeForUpdate"))
                    return findByEndDateBeforeForUpdate(in, handler);
                // fall through

            case 31:
                if(method.equals("findByPromoNameStoreIdForUpdate"))
                    return findByPromoNameStoreIdForUpdate(in, handler);
                // fall through

            case 32:
                if(method.equals("findByCouponPromotionIdForUpdate"))
                    return findByCouponPromotionIdForUpdate(in, handler);
                // fall through

            case 260: 
                // The long create names list each parameter type in order, with CORBA_WStringValue
                // used for String; this name has 13 parameters and 260 characters.
                if(method.equals("create__java_lang_Integer__java_lang_Integer__CORBA_WStringValue__java_lang_Integer__CORBA_WStringValue__java_lang_Integer__java_lang_Integer__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp__java_sql_Timestamp__java_lang_Integer"))
                    return create__java_lang_Integer__java_lang_Integer__CORBA_WStringValue__java_lang_Integer__CORBA_WStringValue__java_lang_Integer__java_lang_Integer__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp__java_sql_Timestamp__java_lang_Integer(in, handler);
                // fall through

            case 299: 
                // This is the 260-character name with one more String and one more Integer
                // appended, which adds 39 characters for the 15-parameter create.
                if(method.equals("create__java_lang_Integer__java_lang_Integer__CORBA_WStringValue__java_lang_Integer__CORBA_WStringValue__java_lang_Integer__java_lang_Integer__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp__java_sql_Timestamp__java_lang_Integer__CORBA_WStringValue__java_lang_Integer"))
                    return create__java_lang_Integer__java_lang_Integer__CORBA_WStringValue__java_lang_Integer__CORBA_WStringValue__java_lang_Integer__java_lang_Integer__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp__java_sql_Timestamp__java_lang_Integer__CORBA_WStringValue__java_lang_Integer(in, handler);
                // fall through
            }
            // Reached when no name matched, including a name of a listed length whose text
            // differs; such a name falls through every later case before ending here.
            throw new BAD_OPERATION();
        }
        catch(SystemException e)
        {
            // CORBA system exceptions, including the BAD_OPERATION above, pass to the ORB
            // unchanged.
            throw e;
        }
        catch(Throwable t)
        {
            // Anything else that escapes a handler, such as a runtime exception from the target or
            // a NoClassDefFoundError from loadClass, is wrapped so the client receives it as an
            // unknown exception; the declared EJB exceptions are answered inside the handlers
            // instead.
            throw new UnknownException(t);
        }
    }

    /**
     * Takes no arguments, so in is not read; the metadata goes back by value, and the Serializable
     * cast requires the target's EJBMetaData to be serializable.
     */
    private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler handler)
        throws Throwable
    {
        EJBMetaData result = target.getEJBMetaData();
        // The CORBA_2_3 stream is needed for write_value with a class argument, which the base
        // portable OutputStream does not offer.
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        out.write_value((Serializable)result, ejbMetaDataClass == null ? (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")) : ejbMetaDataClass);
        return out;
    }

    private OutputStream _get_homeHandle(InputStream in, ResponseHandler handler)
        throws Throwable
    {
        HomeHandle result = target.getHomeHandle();
        OutputStream out = handler.createReply();
        // HomeHandle is an abstract interface type, so writeAbstractObject sends the result either
        // as an object reference or as a value, depending on what the result is.
        Util.writeAbstractObject(out, result);
        return out;
    }

    private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler handler)
        throws Throwable
    {
        // Reads the handle as an abstract interface, the counterpart of writeAbstractObject, so it
        // may arrive either as a reference or as a value.
        Handle a1 = (Handle)in.read_abstract_interface(handleClass == null ? (handleClass = loadClass("javax.ejb.Handle")) : handleClass);
        try
        {
            target.remove(a1);
        }
        catch(RemoveException ex)
        {
            // An exception reply starts with the repository ID string so the client can choose the
            // exception type, and then carries the exception itself as a value; this order must
            // match what the client reads.
            String exId = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, removeExceptionClass == null ? (removeExceptionClass = loadClass("javax.ejb.RemoveException")) : removeExceptionClass);
            return out;
        }
        // A void call still needs an empty normal reply so the client knows the call completed.
        return handler.createReply();
    }

    private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler handler)
        throws Throwable
    {
        // The primary key is typed only as Object, so it travels as a CORBA any, and readAny
        // rebuilds whatever key type the client sent.
        Object a1 = Util.readAny(in);
        try
        {
            target.remove(a1);
        }
        catch(RemoveException ex)
        {
            String exId = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, removeExceptionClass == null ? (removeExceptionClass = loadClass("javax.ejb.RemoveException")) : removeExceptionClass);
            return out;
        }
        return handler.createReply();
    }

    private OutputStream findByPrimaryKey(InputStream in, ResponseHandler handler)
        throws Throwable
    {
        // Arguments must be read in the same order and with the same types the client wrote them;
        // here the single argument is the key value.
        CouponPromotionKey a1 = (CouponPromotionKey)in.read_value(couponPromotionKeyClass == null ? (couponPromotionKeyClass = loadClass("com.ibm.commerce.couponpromotion.objects.CouponPromotionKey")) : couponPromotionKeyClass);
        CouponPromotion result;
        try
        {
            result = target.findByPrimaryKey(a1);
        }
        catch(FinderException ex)
        {
            String exId = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, finderExceptionClass == null ? (finderExceptionClass = loadClass("javax.ejb.FinderException")) : finderExceptionClass);
            return out;
        }
        OutputStream out = handler.createReply();
        // The found bean is sent as a remote reference, so the client gets a stub to call rather
        // than a copy of its state.
        Util.writeRemoteObject(out, result);
        return out;
    }

    private OutputStream findByStoreIdStatus(InputStream in, ResponseHandler handler)
        throws Throwable
    {
        // Two arguments are read in declared order, first the Integer and then the String;
        // swapping these reads would misparse the stream.
        Integer a1 = (Integer)in.read_value(integerClass == null ? (integerClass = loadClass("java.lang.Integer")) : integerClass);
        String a2 = (String)in.read_value(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
        Enumeration result;
        try
        {
            result = target.findByStoreIdStatus(a1, a2);
        }
        catch(FinderException ex)
        {
            String exId = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, finderExceptionClass == null ? (finderExceptionClass = loadClass("javax.ejb.FinderException")) : finderExceptionClass);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        // Multi-row finders return an Enumeration sent by value; the Serializable cast means the
        // target's Enumeration must be serializable, otherwise a ClassCastException reaches
        // _invoke and becomes UnknownException.
        out.write_value((Serializable)result, enumerationClass == null ? (enumerationClass = loadClass("java.util.Enumeration")) : enumerationClass);
        return out;
    }

    private OutputStream findByCouponPromotionId(InputStream in, ResponseHandler handler)
        throws Throwable
    {
        // A single Integer identifier is read, and a single bean is returned as a remote
        // reference.
        Integer a1 = (Integer)in.read_value(integerClass == null ? (integerClass = loadClass("java.lang.Integer")) : integerClass);
        CouponPromotion result;
        try
        {
            result = target.findByCouponPromotionId(a1);
        }
        catch(FinderException ex)
        {
            String exId = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, finderExceptionClass == null ? (finderExceptionClass = loadClass("javax.ejb.FinderException")) : finderExceptionClass);
            return out;
        }
        OutputStream out = handler.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }

    private OutputStream findByCouponPromotionIdForUpdate(InputStream in, ResponseHandler handler)
        throws Throwable
    {
        // Has the same wire shape as findByCouponPromotionId; only the target method differs.
        Integer a1 = (Integer)in.read_value(integerClass == null ? (integerClass = loadClass("java.lang.Integer")) : integerClass);
        CouponPromotion result;
        try
        {
            result = target.findByCouponPromotionIdForUpdate(a1);
        }
        catch(FinderException ex)
        {
            String exId = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, finderExceptionClass == null ? (finderExceptionClass = loadClass("javax.ejb.FinderException")) : finderExceptionClass);
            return out;
        }
        OutputStream out = handler.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }

    private OutputStream findByInitiativeId(InputStream in, ResponseHandler handler)
        throws Throwable
    {
        // Reads the same single Integer as findByCouponPromotionId, but returns a serialized
        // Enumeration instead of one remote reference.
        Integer a1 = (Integer)in.read_value(integerClass == null ? (integerClass = loadClass("java.lang.Integer")) : integerClass);
        Enumeration result;
        try
        {
            result = target.findByInitiativeId(a1);
        }
        catch(FinderException ex)
        {
            String exId = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, finderExceptionClass == null ? (finderExceptionClass = loadClass("javax.ejb.FinderException")) : finderExceptionClass);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        out.write_value((Serializable)result, enumerationClass == null ? (enumerationClass = loadClass("java.util.Enumeration")) : enumerationClass);
        return out;
    }

    private OutputStream findByPromoNameStoreId(InputStream in, ResponseHandler handler)
        throws Throwable
    {
        // Here the String comes before the Integer, the reverse of the order in
        // findByStoreIdStatus.
        String a1 = (String)in.read_value(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
        Integer a2 = (Integer)in.read_value(integerClass == null ? (integerClass = loadClass("java.lang.Integer")) : integerClass);
        CouponPromotion result;
        try
        {
            result = target.findByPromoNameStoreId(a1, a2);
        }
        catch(FinderException ex)
        {
            String exId = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, finderExceptionClass == null ? (finderExceptionClass = loadClass("javax.ejb.FinderException")) : finderExceptionClass);
            return out;
        }
        OutputStream out = handler.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }

    private OutputStream findByPromoNameStoreIdForUpdate(InputStream in, ResponseHandler handler)
        throws Throwable
    {
        // Reads the same argument order as findByPromoNameStoreId: the String first, then the
        // Integer.
        String a1 = (String)in.read_value(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
        Integer a2 = (Integer)in.read_value(integerClass == null ? (integerClass = loadClass("java.lang.Integer")) : integerClass);
        CouponPromotion result;
        try
        {
            result = target.findByPromoNameStoreIdForUpdate(a1, a2);
        }
        catch(FinderException ex)
        {
            String exId = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, finderExceptionClass == null ? (finderExceptionClass = loadClass("javax.ejb.FinderException")) : finderExceptionClass);
            return out;
        }
        OutputStream out = handler.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }

    private OutputStream findByEndDateBefore(InputStream in, ResponseHandler handler)
        throws Throwable
    {
        // The single argument is read as a value of java.sql.Timestamp.
        Timestamp a1 = (Timestamp)in.read_value(timestampClass == null ? (timestampClass = loadClass("java.sql.Timestamp")) : timestampClass);
        Enumeration result;
        try
        {
            result = target.findByEndDateBefore(a1);
        }
        catch(FinderException ex)
        {
            String exId = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, finderExceptionClass == null ? (finderExceptionClass = loadClass("javax.ejb.FinderException")) : finderExceptionClass);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        out.write_value((Serializable)result, enumerationClass == null ? (enumerationClass = loadClass("java.util.Enumeration")) : enumerationClass);
        return out;
    }

    private OutputStream findByEndDateBeforeForUpdate(InputStream in, ResponseHandler handler)
        throws Throwable
    {
        // Has the same wire shape as findByEndDateBefore: a Timestamp in and an Enumeration by
        // value out.
        Timestamp a1 = (Timestamp)in.read_value(timestampClass == null ? (timestampClass = loadClass("java.sql.Timestamp")) : timestampClass);
        Enumeration result;
        try
        {
            result = target.findByEndDateBeforeForUpdate(a1);
        }
        catch(FinderException ex)
        {
            String exId = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, finderExceptionClass == null ? (finderExceptionClass = loadClass("javax.ejb.FinderException")) : finderExceptionClass);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        out.write_value((Serializable)result, enumerationClass == null ? (enumerationClass = loadClass("java.util.Enumeration")) : enumerationClass);
        return out;
    }

    /**
     * Reads the 13 creation arguments in the exact order encoded in the operation name, calls
     * create, and returns the new bean as a remote reference.
     */
    private OutputStream create__java_lang_Integer__java_lang_Integer__CORBA_WStringValue__java_lang_Integer__CORBA_WStringValue__java_lang_Integer__java_lang_Integer__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp__java_sql_Timestamp__java_lang_Integer(InputStream in, ResponseHandler handler)
        throws Throwable
    {
        // Each read_value call is given the expected class so the stream can decode the incoming
        // value; all thirteen reads must stay in this order.
        Integer a1 = (Integer)in.read_value(integerClass == null ? (integerClass = loadClass("java.lang.Integer")) : integerClass);
        Integer a2 = (Integer)in.read_value(integerClass == null ? (integerClass = loadClass("java.lang.Integer")) : integerClass);
        String a3 = (String)in.read_value(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
        Integer a4 = (Integer)in.read_value(integerClass == null ? (integerClass = loadClass("java.lang.Integer")) : integerClass);
        String a5 = (String)in.read_value(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
        Integer a6 = (Integer)in.read_value(integerClass == null ? (integerClass = loadClass("java.lang.Integer")) : integerClass);
        Integer a7 = (Integer)in.read_value(integerClass == null ? (integerClass = loadClass("java.lang.Integer")) : integerClass);
        String a8 = (String)in.read_value(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
        String a9 = (String)in.read_value(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
        String a10 = (String)in.read_value(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
        Timestamp a11 = (Timestamp)in.read_value(timestampClass == null ? (timestampClass = loadClass("java.sql.Timestamp")) : timestampClass);
        Timestamp a12 = (Timestamp)in.read_value(timestampClass == null ? (timestampClass = loadClass("java.sql.Timestamp")) : timestampClass);
        Integer a13 = (Integer)in.read_value(integerClass == null ? (integerClass = loadClass("java.lang.Integer")) : integerClass);
        CouponPromotion result;
        try
        {
            result = target.create(a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13);
        }
        catch(CreateException ex)
        {
            // Each checked exception that create can throw gets its own repository ID; the three
            // catch blocks can be in any order because CreateException, FinderException and
            // NamingException are unrelated types.
            String exId = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, createExceptionClass == null ? (createExceptionClass = loadClass("javax.ejb.CreateException")) : createExceptionClass);
            return out;
        }
        catch(FinderException ex)
        {
            String exId = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, finderExceptionClass == null ? (finderExceptionClass = loadClass("javax.ejb.FinderException")) : finderExceptionClass);
            return out;
        }
        catch(NamingException ex)
        {
            // NamingException is also answered as an exception reply, with its own repository ID.
            String exId = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, namingExceptionClass == null ? (namingExceptionClass = loadClass("javax.naming.NamingException")) : namingExceptionClass);
            return out;
        }
        OutputStream out = handler.createReply();
        // As with the finders, the created bean goes back as a remote reference.
        Util.writeRemoteObject(out, result);
        return out;
    }

    /**
     * Works like the 13-argument create, with a String and an Integer appended as arguments 14 and
     * 15.
     */
    private OutputStream create__java_lang_Integer__java_lang_Integer__CORBA_WStringValue__java_lang_Integer__CORBA_WStringValue__java_lang_Integer__java_lang_Integer__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp__java_sql_Timestamp__java_lang_Integer__CORBA_WStringValue__java_lang_Integer(InputStream in, ResponseHandler handler)
        throws Throwable
    {
        Integer a1 = (Integer)in.read_value(integerClass == null ? (integerClass = loadClass("java.lang.Integer")) : integerClass);
        Integer a2 = (Integer)in.read_value(integerClass == null ? (integerClass = loadClass("java.lang.Integer")) : integerClass);
        String a3 = (String)in.read_value(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
        Integer a4 = (Integer)in.read_value(integerClass == null ? (integerClass = loadClass("java.lang.Integer")) : integerClass);
        String a5 = (String)in.read_value(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
        Integer a6 = (Integer)in.read_value(integerClass == null ? (integerClass = loadClass("java.lang.Integer")) : integerClass);
        Integer a7 = (Integer)in.read_value(integerClass == null ? (integerClass = loadClass("java.lang.Integer")) : integerClass);
        String a8 = (String)in.read_value(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
        String a9 = (String)in.read_value(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
        String a10 = (String)in.read_value(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
        Timestamp a11 = (Timestamp)in.read_value(timestampClass == null ? (timestampClass = loadClass("java.sql.Timestamp")) : timestampClass);
        Timestamp a12 = (Timestamp)in.read_value(timestampClass == null ? (timestampClass = loadClass("java.sql.Timestamp")) : timestampClass);
        Integer a13 = (Integer)in.read_value(integerClass == null ? (integerClass = loadClass("java.lang.Integer")) : integerClass);
        // The two extra arguments are read last, after a13, matching their place in the operation
        // name.
        String a14 = (String)in.read_value(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
        Integer a15 = (Integer)in.read_value(integerClass == null ? (integerClass = loadClass("java.lang.Integer")) : integerClass);
        CouponPromotion result;
        try
        {
            result = target.create(a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15);
        }
        catch(CreateException ex)
        {
            String exId = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, createExceptionClass == null ? (createExceptionClass = loadClass("javax.ejb.CreateException")) : createExceptionClass);
            return out;
        }
        catch(FinderException ex)
        {
            String exId = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, finderExceptionClass == null ? (finderExceptionClass = loadClass("javax.ejb.FinderException")) : finderExceptionClass);
            return out;
        }
        catch(NamingException ex)
        {
            String exId = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, namingExceptionClass == null ? (namingExceptionClass = loadClass("javax.naming.NamingException")) : namingExceptionClass);
            return out;
        }
        OutputStream out = handler.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }

    static Class loadClass(String className)
    {
        try
        {
            // Class.forName resolves names through this class's own loader, so every named class
            // must be visible to that loader.
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            // A missing class becomes an Error, which passes through a handler's throws clause
            // untouched and is wrapped as UnknownException by _invoke.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * These are class caches filled lazily by the ternaries in the handlers: each starts null, is
     * set by loadClass on first use, and is then reused by every instance because the fields are
     * static.
     */
    static Class handleClass;
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;
    /**
     * Shared by every Integer argument read across all handlers, including the create methods.
     */
    static Class integerClass;
    static Class finderExceptionClass;
    static Class timestampClass;
    static Class enumerationClass;
    static Class couponPromotionKeyClass;
    /**
     * Shared by every String argument read, since the operation names map String to
     * CORBA_WStringValue but the stream reads it as a java.lang.String value.
     */
    static Class stringClass;
    static Class createExceptionClass;
    static Class namingExceptionClass;

}
