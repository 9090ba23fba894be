/*
 * Serves remote calls on the member group usage home over IIOP. The ORB hands each operation name
 * and argument stream to _invoke, which picks a private handler by the name's length and then its
 * exact text. Each handler reads its arguments in order and calls the matching method on target,
 * cast to EJSRemoteCMPMemberGroupUsageHome_1db6b319. It then writes either a normal reply holding
 * the result, or an exception reply holding a repository id string followed by the exception
 * value. setTarget must run before any dispatch, and orb(ORB), _set_delegate and deactivate share
 * the orb field that ties the servant to its ORB.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberGroupUsageInputData;

import java.rmi.Remote;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;

public class _EJSRemoteCMPMemberGroupUsageHome_Tie
    extends org.omg.CORBA_2_3.portable.ObjectImpl
    implements javax.rmi.CORBA.Tie
{

    /**
     * Home bean that every handler calls; it stays null until setTarget, so a dispatch before that
     * throws NullPointerException, which _invoke reports as UnknownException.
     */
    private EJSRemoteCMPMemberGroupUsageHome target = null;
    /**
     * ORB this servant is connected to; only _set_delegate sets or clears it, and deactivate acts
     * only while it is non-null.
     */
    private org.omg.CORBA.ORB orb = null;

    /**
     * Repository ids handed out by _ids, with the home interface first and then the interfaces it
     * extends, so the ORB can tell which remote types this object supports.
     */
    private static final java.lang.String _type_ids[] ={
        "RMI:com.ibm.commerce.user.objects.MemberGroupUsageHome:0000000000000000", "RMI:com.ibm.commerce.user.objimpl.MemberGroupUsageHomeBase:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };




    /**
     * The operation takes no arguments, so the input stream is never read; the metadata is
     * marshalled as a value typed as javax.ejb.EJBMetaData through the cached class.
     */
    private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler reply)
        throws Throwable
    {

        javax.ejb.EJBMetaData result = ((EJSRemoteCMPMemberGroupUsageHome_1db6b319)target).getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream output = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        output.write_value((java.io.Serializable) result, (ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = _EJSRemoteCMPMemberGroupUsageHome_Tie.loadClass("javax.ejb.EJBMetaData")));
        return output;
    }

    /**
     * writeAbstractObject lets the handle travel either as an object reference or as a serialized
     * value, depending on what the home returns.
     */
    private OutputStream _get_homeHandle(InputStream in, ResponseHandler reply)
        throws Throwable
    {

        javax.ejb.HomeHandle result = ((EJSRemoteCMPMemberGroupUsageHome_1db6b319)target).getHomeHandle();
        OutputStream output = reply.createReply();
        javax.rmi.CORBA.Util.writeAbstractObject(output, result);
        return output;
    }

    /**
     * Returns the shared static array itself, not a copy, so every instance reports the same ids.
     */
    public java.lang.String[] _ids()
    {
        return _type_ids;
    }

    /**
     * A CORBA SystemException passes through unchanged; any other Throwable from a handler is
     * wrapped in UnknownException, including an unexpected checked exception or a failed cast of
     * target.
     */
    public OutputStream _invoke(java.lang.String method, org.omg.CORBA.portable.InputStream input, ResponseHandler reply)
        throws org.omg.CORBA.SystemException
    {
        try
        {
            InputStream in = (InputStream)input;
            // dispatch on the length of the operation name
            switch(method.length())
            {
            // Two operation names share this length, so each is compared in full:
            // "findByPrimaryKey" and "_get_EJBMetaData" both have 16 characters.
            case 16: // '\020'
                if(method.equals("findByPrimaryKey"))
                    return findByPrimaryKey(in, reply);
                if(method.equals("_get_EJBMetaData"))
                    return _get_EJBMetaData(in, reply);
                break;

            // Both remove overloads have 24 characters; only the parameter type after the double
            // underscore tells them apart.
            case 24: // '\030'
                if(method.equals("remove__javax_ejb_Handle"))
                    return remove__javax_ejb_Handle(in, reply);
                if(method.equals("remove__java_lang_Object"))
                    return remove__java_lang_Object(in, reply);
                break;

            // The overloaded name is built from "create", then a double underscore before each
            // parameter type with dots turned into underscores: 6 + 2 + 14 + 2 + 17 = 41.
            case 41: // ')'
                if(method.equals("create__java_lang_Long__java_lang_Integer"))
                    return create__java_lang_Long__java_lang_Integer(in, reply);
                break;

            // The same naming rule gives 63 characters here: "create", a double underscore, then
            // the 55-character underscored class name.
            case 63: // '?'
                if(method.equals("create__com_ibm_commerce_user_objimpl_MemberGroupUsageInputData"))
                    return create__com_ibm_commerce_user_objimpl_MemberGroupUsageInputData(in, reply);
                break;

            case 30: // '\036'
                if(method.equals("findRoleGroupTypeByMemberGroup"))
                    return findRoleGroupTypeByMemberGroup(in, reply);
                break;

            case 15: // '\017'
                if(method.equals("_get_homeHandle"))
                    return _get_homeHandle(in, reply);
                break;

            default:
                break;
            }
            // Reached both for a length with no case and for a matching length whose text equals
            // none of the candidates.
            throw new BAD_OPERATION();
        }
        catch(org.omg.CORBA.SystemException ex)
        {
            throw ex;
        }
        catch(Throwable ex)
        {
            throw new UnknownException(ex);
        }
    }

    /**
     * Keeps orb in step with the delegate: a non-null delegate records the ORB it reports, and
     * null clears the field, which is how deactivate knows the servant is disconnected.
     */
    public void _set_delegate(Delegate delegate)
    {
        super._set_delegate(delegate);
        if(delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * Turns a missing class into NoClassDefFoundError carrying the original message, so callers
     * need no checked exception; since the error is no SystemException, _invoke wraps it in
     * UnknownException.
     */
    static Class loadClass(String s)
    {
        Class class1;
        try {
            class1 = Class.forName(s);
        }catch(ClassNotFoundException classnotfoundexception)
        {
            throw ( new NoClassDefFoundError(classnotfoundexception.getMessage()));
        }
        return class1;
    }

    /**
     * Reads one MemberGroupUsageInputData value, asks the home to create a bean from it and
     * returns the bean as a remote object reference. Each of the three checked exceptions caught
     * here is sent as an exception reply instead, returning before the normal reply is created,
     * since one request gets only one reply.
     */
    private OutputStream create__com_ibm_commerce_user_objimpl_MemberGroupUsageInputData(final InputStream in, final ResponseHandler reply)
        throws Throwable
    {
        final MemberGroupUsageInputData arg0 = (MemberGroupUsageInputData)in.read_value((inputDataClass != null) ? inputDataClass : (inputDataClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupUsageInputData")));
        final MemberGroupUsage result;
        try {
            result = ((EJSRemoteCMPMemberGroupUsageHome_1db6b319)target).create(arg0);
        } catch (NamingException ex) {
            // The id string goes first so the client can choose the exception class before it
            // reads the value that follows.
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream output = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            output.write_string(id);
            output.write_value((java.io.Serializable) ex, (namingExceptionClass != null) ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
            return output;
        } catch (CreateException ex) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream output = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            output.write_string(id);
            output.write_value((java.io.Serializable) ex, (createExceptionClass != null) ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
            return output;
        } catch (FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream output = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            output.write_string(id);
            output.write_value((java.io.Serializable) ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return output;
        }

        final   OutputStream output = reply.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(output, result);
        return output;
        }

    /**
     * The arguments must be read in declared order, Long then Integer, because the input stream is
     * sequential.
     */
    private OutputStream create__java_lang_Long__java_lang_Integer(InputStream in, ResponseHandler reply)
        throws Throwable
    {

        Long arg0 = (Long)in.read_value((longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")));
        Integer arg1 = (Integer)in.read_value((integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")));

        final MemberGroupUsage result;
        try {
            result = ((EJSRemoteCMPMemberGroupUsageHome_1db6b319)target).create(arg0, arg1);
        } catch (NamingException ex) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream output = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            output.write_string(id);
            output.write_value((java.io.Serializable) ex, (namingExceptionClass != null) ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
            return output;
        } catch (CreateException ex) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream output = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            output.write_string(id);
            output.write_value((java.io.Serializable) ex, (createExceptionClass != null) ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
            return output;
        } catch (FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream output = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            output.write_string(id);
            output.write_value((java.io.Serializable) ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return output;
        }


        OutputStream output = reply.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(output, result);
        return output;
    }

    /**
     * Class caches used for marshalling. Each starts null, loadClass fills it the first time a
     * handler needs it, and later calls reuse the stored Class.
     */
    static Class inputDataClass = null;
    static Class namingExceptionClass = null;
    static Class createExceptionClass = null;
    static Class finderExceptionClass = null;
    static Class longClass = null;
    static Class integerClass  = null;
    static Class keyClass = null;

    /**
     * Does nothing while no ORB is recorded. Clearing the delegate also clears orb through
     * _set_delegate, so a second call has no effect.
     */
    public void deactivate()
    {
        if(orb != null)
        {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * Only FinderException is turned into an exception reply here; a found bean goes back as a
     * remote object reference.
     */
    private OutputStream findByPrimaryKey(final InputStream in, final ResponseHandler reply)
        throws Throwable
    {
        final  MemberGroupUsageKey arg0 = (MemberGroupUsageKey)in.read_value((keyClass != null) ? keyClass : (keyClass = loadClass("com.ibm.commerce.user.objects.MemberGroupUsageKey")));
        final MemberGroupUsage result;
        try {
            result = ((EJSRemoteCMPMemberGroupUsageHome_1db6b319)target).findByPrimaryKey(arg0);
        } catch (FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream output = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            output.write_string(id);
            output.write_value((java.io.Serializable) ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return output;
        }

        final   OutputStream output = reply.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(output, result);
        return output;
    }

    static Class enumerationClass = null;
    static Class handleClass = null;

    /**
     * Reads one Long and sends the finder's Enumeration back as a serialized value; an Enumeration
     * that is not Serializable fails the cast, and _invoke reports that as UnknownException.
     */
    private OutputStream findRoleGroupTypeByMemberGroup(InputStream in, ResponseHandler reply)
        throws Throwable
    {

        Long arg0 = (Long)in.read_value((longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")));
        final Enumeration result;
        try {
            result = ((EJSRemoteCMPMemberGroupUsageHome_1db6b319)target).findRoleGroupTypeByMemberGroup(arg0);
        } catch (FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream output = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            output.write_string(id);
            output.write_value((java.io.Serializable) ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return output;
        }
        org.omg.CORBA_2_3.portable.OutputStream output = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        output.write_value((java.io.Serializable) result, (enumerationClass != null) ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
        return output;
        }

    public Remote getTarget()
    {
        return target;
    }

    public org.omg.CORBA.ORB orb()
    {
        return _orb();
    }

    /**
     * Connecting gives this servant a delegate through _set_delegate, which is what fills the orb
     * field.
     */
    public void orb(org.omg.CORBA.ORB orb)
    {
        orb.connect(this);
    }

    static Class removeExceptionClass = null;
    static Class ejbMetaDataClass = null;

    /**
     * The key is read as a CORBA any because its declared type is Object, so Util.readAny rebuilds
     * whatever concrete type the client sent; a successful remove returns an empty reply.
     */
    private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler reply)
        throws Throwable
    {

        Object arg0 = Util.readAny(in);

        final OutputStream output;
        try {
            ((EJSRemoteCMPMemberGroupUsageHome_1db6b319)target).remove(arg0);

            output = reply.createReply();
        }catch (RemoveException ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value((java.io.Serializable) ex, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return out;
        }
        return output;
    }

    /**
     * The handle is read as an abstract interface, so it may arrive as a value or an object
     * reference; a RemoveException is sent back as an exception reply tagged with the RemoveEx id.
     */
    private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler reply)
        throws Throwable
    {

        Handle arg0 = (Handle)in.read_abstract_interface((handleClass != null) ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
        final OutputStream output;
        try {
            ((EJSRemoteCMPMemberGroupUsageHome_1db6b319)target).remove(arg0);
            output = reply.createReply();
        }catch (RemoveException ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value((java.io.Serializable) ex, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return out;
        }

        return output;
    }

    /**
     * The cast throws ClassCastException for any other kind of Remote, and the previous target
     * then stays in place.
     */
    public void setTarget(Remote target)
    {
        this.target = (EJSRemoteCMPMemberGroupUsageHome)target;
    }

    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }




}
