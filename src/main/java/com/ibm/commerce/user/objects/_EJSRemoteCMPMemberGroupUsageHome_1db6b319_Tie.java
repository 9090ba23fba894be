/*
 * Serves one EJB home over CORBA as a server-side tie. The ORB passes each incoming call to
 * _invoke with an operation name. _invoke picks a private handler, first by the name's length and
 * then by the exact name. Each handler reads its arguments from the request stream in the order
 * the client wrote them, calls the matching method on the target given to setTarget, and writes
 * either a normal reply or an exception reply for a declared checked exception. The ORB link lives
 * in the delegate: _set_delegate copies it into orb, and deactivate reads orb to disconnect.
 */
package com.ibm.commerce.user.objects;

import java.io.Serializable;
import java.rmi.Remote;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Implementing Tie lets the ORB pair this servant with the Remote target it forwards to; the tie
 * itself is the CORBA object that clients reach.
 */
public class _EJSRemoteCMPMemberGroupUsageHome_1db6b319_Tie
extends org.omg.CORBA_2_3.portable.ObjectImpl
implements javax.rmi.CORBA.Tie {

    /**
     * Set through setTarget; the cast there fails for any other Remote type.
     */
    private com.ibm.commerce.user.objects.EJSRemoteCMPMemberGroupUsageHome_1db6b319 target = null;
    /**
     * Null while no delegate is set; only _set_delegate writes it.
     */
    private ORB orb = null;
    /**
     * Repository ids this object reports through _ids, with the home interface first and its
     * supertypes after it.
     */
    private final static String _type_ids[] = {
            "RMI:com.ibm.commerce.user.objects.MemberGroupUsageHome:0000000000000000",
            "RMI:com.ibm.commerce.user.objimpl.MemberGroupUsageHomeBase:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000",
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
    };



    public String[] _ids() {
        return _type_ids;
    }


    /**
     * Does nothing when orb is null, that is, before connect or after an earlier deactivate.
     * Disconnect runs before the delegate is cleared, because clearing it through _set_delegate
     * also sets orb to null.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }


    /**
     * Turns a checked lookup failure into an Error, so marshalling stops when a class is absent.
     */
    static Class classForName(String name) {
        try {
            // Class.forName resolves the name with the class loader that loaded this tie.
            return Class.forName( name );
        }
        catch ( ClassNotFoundException notFoundExc ) {
            throw new NoClassDefFoundError( notFoundExc.getMessage() );
        }
    }

    /**
     * Keeps orb in step with the delegate, so deactivate disconnects at most once.
     */
    public void _set_delegate(Delegate delegate) {
        // The delegate is installed first because _orb below reads the ORB from it.
        super._set_delegate(delegate);
        if (delegate != null) {
            orb = _orb();
        } else {
            orb = null;
        }
    }

    /**
     * Reads the ORB from the delegate, not from the orb field.
     */
    public ORB orb() {
        return _orb();
    }


    /**
     * The ORB is not stored here; connect is expected to set the delegate, which fills orb.
     */
    public void orb(ORB orb) {
        orb.connect(this);
    }


    public org.omg.CORBA.Object thisObject() {
        return this;
    }



    /**
     * These Class caches are filled lazily and shared by every method that needs them. A racing
     * first use only repeats the lookup.
     */
    static Class memberGroupUsageInputDataClass;
    static Class namingExceptionClass;
    static Class createExceptionClass;
    static Class finderExceptionClass;


    private OutputStream create__com_ibm_commerce_user_objimpl_MemberGroupUsageInputData(InputStream in, ResponseHandler reply)
    throws Throwable {
        // Starts as null only because it is assigned inside the try block and read after it.
        com.ibm.commerce.user.objects.MemberGroupUsage result = null;
        // The argument is unmarshalled before the try, so a bad stream gives an UnknownException,
        // not one of the declared exception replies.
        com.ibm.commerce.user.objimpl.MemberGroupUsageInputData arg1 = (com.ibm.commerce.user.objimpl.MemberGroupUsageInputData) in.read_value(memberGroupUsageInputDataClass != null ? memberGroupUsageInputDataClass : (memberGroupUsageInputDataClass = classForName("com.ibm.commerce.user.objimpl.MemberGroupUsageInputData")));
        try {
            result = ((com.ibm.commerce.user.objects.EJSRemoteCMPMemberGroupUsageHome_1db6b319) target).create( arg1);
        } catch (javax.naming.NamingException ex) {
            // Each declared checked exception becomes an exception reply: the repository id string
            // first, then the exception value. The client depends on this order.
            String _id = "IDL:javax/naming/NamingEx:1.0";
            // createExceptionReply opens a reply that the client reads as a user exception rather
            // than a normal result.
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            // Passing the exception's class lets the value be written with its Java type, so the
            // client can rebuild the same exception type.
            out.write_value(ex, (namingExceptionClass != null) ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException")));
            return out;
        } catch (javax.ejb.CreateException ex) {
            String _id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(ex, (createExceptionClass != null) ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return out;
        } catch (javax.ejb.FinderException ex) {
            String _id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        // The new bean goes back as a remote reference, not by value.
        org.omg.CORBA.portable.OutputStream copyOfReply = reply.createReply();
        Util.writeRemoteObject(copyOfReply, result);
        return copyOfReply;
    }



    /**
     * Shared with findRoleGroupTypeByMemberGroup, which also reads a Long argument.
     */
    static Class longClass;
    static Class integerClass;


    /**
     * Same reply shape as the other create overload; only the arguments it reads differ.
     */
    private OutputStream create__java_lang_Long__java_lang_Integer(InputStream in, ResponseHandler reply)
    throws Throwable {
        com.ibm.commerce.user.objects.MemberGroupUsage result = null;
        // Arguments are read in the same order the client wrote them: Long, then Integer.
        java.lang.Long arg1 = (java.lang.Long) in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
        java.lang.Integer arg2 = (java.lang.Integer) in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        try {
            // The Long and Integer arguments reach the home in the same order the client sent
            // them.
            result = ((com.ibm.commerce.user.objects.EJSRemoteCMPMemberGroupUsageHome_1db6b319) target).create( arg1, arg2);
        } catch (javax.naming.NamingException ex) {
            String _id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(ex, (namingExceptionClass != null) ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException")));
            return out;
        } catch (javax.ejb.CreateException ex) {
            String _id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(ex, (createExceptionClass != null) ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return out;
        } catch (javax.ejb.FinderException ex) {
            String _id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        // On success the new bean goes back as a remote reference, as in the other create.
        org.omg.CORBA.portable.OutputStream copyOfReply = reply.createReply();
        Util.writeRemoteObject(copyOfReply, result);
        return copyOfReply;
    }



    /**
     * Filled the first time findByPrimaryKey runs.
     */
    static Class memberGroupUsageKeyClass;


    /**
     * A FinderException from the lookup goes back as a declared exception. Other failures become
     * UnknownException in _invoke.
     */
    private OutputStream findByPrimaryKey(InputStream in, ResponseHandler reply)
    throws Throwable {
        com.ibm.commerce.user.objects.MemberGroupUsage result = null;
        // The key arrives by value and is read with its class, so the stream can build a
        // MemberGroupUsageKey.
        com.ibm.commerce.user.objects.MemberGroupUsageKey arg1 = (com.ibm.commerce.user.objects.MemberGroupUsageKey) in.read_value(memberGroupUsageKeyClass != null ? memberGroupUsageKeyClass : (memberGroupUsageKeyClass = classForName("com.ibm.commerce.user.objects.MemberGroupUsageKey")));
        try {
            result = ((com.ibm.commerce.user.objects.EJSRemoteCMPMemberGroupUsageHome_1db6b319) target).findByPrimaryKey( arg1);
        } catch (javax.ejb.FinderException ex) {
            String _id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        // Reached only when no FinderException was thrown, so result holds what the home returned.
        org.omg.CORBA.portable.OutputStream copyOfReply = reply.createReply();
        Util.writeRemoteObject(copyOfReply, result);
        return copyOfReply;
    }




    static Class enumerationClass;


    /**
     * Unlike the other finder, the result is a whole Enumeration that is written by value, not as
     * a remote reference.
     */
    private OutputStream findRoleGroupTypeByMemberGroup(InputStream in, ResponseHandler reply)
    throws Throwable {
        java.util.Enumeration result = null;
        // Reuses the longClass cache that the two-argument create also fills.
        java.lang.Long arg1 = (java.lang.Long) in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
        try {
            result = ((com.ibm.commerce.user.objects.EJSRemoteCMPMemberGroupUsageHome_1db6b319) target).findRoleGroupTypeByMemberGroup( arg1);
        } catch (javax.ejb.FinderException ex) {
            String _id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        // The CORBA_2_3 cast is needed because write_value with a class argument exists only on
        // that stream type.
        org.omg.CORBA_2_3.portable.OutputStream copyOfReply = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // The cast assumes the returned Enumeration is Serializable; if it is not, the
        // ClassCastException is sent back as UnknownException.
        copyOfReply.write_value((Serializable)result, (enumerationClass != null) ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
        return copyOfReply;
    }




    /**
     * The _get_ prefix marks an attribute read, here getEJBMetaData. No arguments are read, and
     * there are no exception replies, so any failure goes to _invoke.
     */
    private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler reply)
    throws Throwable {
        javax.ejb.EJBMetaData result = target.getEJBMetaData( );
        org.omg.CORBA_2_3.portable.OutputStream copyOfReply = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // The metadata is written by value, so it is cast to Serializable.
        copyOfReply.write_value((Serializable)result, (ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
        return copyOfReply;
    }




    /**
     * Takes no arguments. The handle is written as an abstract object, so it reaches the client
     * either as a reference or as a value.
     */
    private OutputStream _get_homeHandle(InputStream in, ResponseHandler reply)
    throws Throwable
    {
        javax.ejb.HomeHandle result = target.getHomeHandle( );
        org.omg.CORBA.portable.OutputStream copyOfReply = reply.createReply();
        Util.writeAbstractObject(copyOfReply, result);
        return copyOfReply;
    }




    static Class handleClass;
    /**
     * Used by both remove handlers.
     */
    static Class removeExceptionClass;


    private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler reply)
    throws Throwable {
        // A Handle travels as an abstract interface, so it may arrive as a remote reference or as
        // a value.
        javax.ejb.Handle arg1 = (javax.ejb.Handle) in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
        try {
            // Removes the bean named by the handle. RemoveException is the only checked exception
            // turned into an exception reply here.
            target.remove( arg1);
        } catch (javax.ejb.RemoveException ex) {
            String _id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(ex, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }
        // The method returns nothing, so an empty normal reply tells the client that the remove
        // finished.
        return reply.createReply();
    }




    private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler reply)
    throws Throwable {
        // A primary key of any type arrives as a CORBA any.
        java.lang.Object arg1 = (java.lang.Object) Util.readAny(in);
        try {
            // Same exception handling as the handle-based remove; only the argument differs.
            target.remove( arg1);
        } catch (javax.ejb.RemoveException ex) {
            String _id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(ex, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }
        return reply.createReply();
    }




    /**
     * Declared after its first use in _get_EJBMetaData, which is the only method that fills it.
     */
    static Class ejbMetaDataClass;


    /**
     * Runs once for each incoming request. The returned stream is the reply, normal or exception,
     * that the handler built.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply)
    throws SystemException {
        try {
            InputStream in = (InputStream)_in;
            // operations are first told apart by name length
            switch ( method.length() ) {
                // Overloaded names carry their parameter types. For example,
                // create__java_lang_Long__java_lang_Integer has 41 characters, so it is the only
                // name in this case.
                case 41:
                    if (method.equals("create__java_lang_Long__java_lang_Integer"))
                    {
                        return create__java_lang_Long__java_lang_Integer(in, reply);
                    }
                    break;
                case 30:
                    if (method.equals("findRoleGroupTypeByMemberGroup"))
                    {
                        return findRoleGroupTypeByMemberGroup(in, reply);
                    }
                    break;
                // Both remove overloads are 24 characters long, so only their mangled parameter
                // suffixes tell them apart.
                case 24:
                    if (method.equals("remove__javax_ejb_Handle"))
                    {
                        return remove__javax_ejb_Handle(in, reply);
                    }
                    if (method.equals("remove__java_lang_Object"))
                    {
                        return remove__java_lang_Object(in, reply);
                    }
                    break;
                case 15:
                    if (method.equals("_get_homeHandle"))
                    {
                        return _get_homeHandle(in, reply);
                    }
                    break;
                // The 63-character name is the create overload that takes a
                // MemberGroupUsageInputData.
                case 63:
                    if (method.equals("create__com_ibm_commerce_user_objimpl_MemberGroupUsageInputData"))
                    {
                        return create__com_ibm_commerce_user_objimpl_MemberGroupUsageInputData(in, reply);
                    }
                    break;
                // findByPrimaryKey and _get_EJBMetaData both have 16 characters, so this case
                // tests both names.
                case 16:
                    if (method.equals("findByPrimaryKey"))
                    {
                        return findByPrimaryKey(in, reply);
                    }
                    if (method.equals("_get_EJBMetaData"))
                    {
                        return _get_EJBMetaData(in, reply);
                    }
                    break;
            }
            // An unknown name, or a known length with a different name, is rejected here.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            // System exceptions, including the BAD_OPERATION above, pass through unchanged so the
            // ORB can report them as system errors.
            throw ex;
        } catch (Throwable ex) {
            // Any other failure is wrapped so it reaches the client as an UnknownException. This
            // covers a checked exception without its own exception reply, an unmarshalling error
            // and a ClassCastException.
            throw new UnknownException(ex);
        }
    }


    /**
     * Returns null until setTarget has been called.
     */
    public Remote getTarget() {
        return target;
    }


    public void setTarget(Remote target) {
        // A null target passes the cast. A call that arrives while target is null ends in a
        // NullPointerException, which _invoke sends back as UnknownException.
        this.target = (com.ibm.commerce.user.objects.EJSRemoteCMPMemberGroupUsageHome_1db6b319)target;
    }
}
