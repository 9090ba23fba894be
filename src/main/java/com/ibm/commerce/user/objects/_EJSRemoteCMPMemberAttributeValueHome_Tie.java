/*
 * Serves as the CORBA server-side tie for a remote EJB home of member attribute values. The ORB
 * passes each incoming request to _invoke, which picks a private handler by operation name. Each
 * handler reads its arguments from the request stream, calls the matching method on the target
 * home, and writes either the result into a normal reply or a declared checked exception into an
 * exception reply tagged with a repository id. setTarget must supply the home and orb(ORB) must
 * connect the tie before requests can be served, and deactivate undoes the connection. Class
 * objects used for marshalling are resolved lazily and cached in static fields shared by all
 * instances.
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

public class _EJSRemoteCMPMemberAttributeValueHome_Tie
    extends ObjectImpl
    implements Tie
{

    /**
     * Both fields start null: target stays null until setTarget is called, and orb stays null
     * until a non-null delegate is installed through _set_delegate.
     */
    public _EJSRemoteCMPMemberAttributeValueHome_Tie()
    {
        target = null;
        orb = null;
    }

    /**
     * Returns the shared static array itself rather than a copy, so callers must not modify it.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Every handler's checked application exceptions are already turned into exception replies, so
     * anything reaching the outer catches is either a CORBA system exception or an unexpected
     * Throwable such as a ClassCastException or NullPointerException from an unset target.
     */
    public OutputStream _invoke(String s, org.omg.CORBA.portable.InputStream inputstream, ResponseHandler responsehandler)
        throws SystemException
    {
        try
        {
            InputStream _in = (InputStream)inputstream;
            // Switching on the name length first narrows each lookup to one or two string
            // comparisons; for example "findByMemberId" has 14 characters and lands in case 14,
            // where a single equals call confirms it.
            switch(s.length())
            {
            // Two operation names share length 16, so both are tested in turn; a name of this
            // length that matches neither falls through to BAD_OPERATION.
            case 16: // '\020'
                if(s.equals("_get_EJBMetaData"))
                    return _get_EJBMetaData(_in, responsehandler);
                if(s.equals("findByPrimaryKey"))
                    return findByPrimaryKey(_in, responsehandler);
                break;

            // Overloaded create methods are exposed under names with their parameter types
            // appended after double underscores, which gives each overload a distinct length here.
            case 38: // '&'
                if(s.equals("create__java_lang_Long__java_lang_Long"))
                    return create__java_lang_Long__java_lang_Long(_in, responsehandler);
                break;

            case 57: // '9'
                if(s.equals("create__java_lang_Long__java_lang_Long__java_lang_Integer"))
                    return create__java_lang_Long__java_lang_Long__java_lang_Integer(_in, responsehandler);
                break;

            case 14: // '\016'
                if(s.equals("findByMemberId"))
                    return findByMemberId(_in, responsehandler);
                break;

            case 28: // '\034'
                if(s.equals("findByMemberIdAndAttributeId"))
                    return findByMemberIdAndAttributeId(_in, responsehandler);
                break;

            case 30: // '\036'
                if(s.equals("findByMemberIdAndStoreEntityId"))
                    return findByMemberIdAndStoreEntityId(_in, responsehandler);
                break;

            // Both remove overloads are 24 characters long, so only the full comparison tells the
            // Handle variant from the Object variant.
            case 24: // '\030'
                if(s.equals("remove__javax_ejb_Handle"))
                    return remove__javax_ejb_Handle(_in, responsehandler);
                if(s.equals("remove__java_lang_Object"))
                    return remove__java_lang_Object(_in, responsehandler);
                break;

            case 15: // '\017'
                if(s.equals("_get_homeHandle"))
                    return _get_homeHandle(_in, responsehandler);
                break;
            }
            // Reached for any unknown operation name, including one whose length matches a case
            // but whose text does not.
            throw new BAD_OPERATION();
        }
        catch(SystemException systemexception)
        {
            // System exceptions are rethrown unchanged so the ORB can report them to the client
            // with their original minor code and completion status.
            throw systemexception;
        }
        catch(Throwable throwable)
        {
            // Any other Throwable is wrapped so it can travel back to the client as a CORBA system
            // exception instead of escaping the ORB dispatch.
            throw new UnknownException(throwable);
        }
    }

    /**
     * Keeps the cached orb field in step with the delegate, so deactivate can later tell whether
     * the tie is still connected.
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
     * Turns a missing class into a NoClassDefFoundError, an Error, so the handlers need no
     * checked-exception handling when they resolve marshalling classes.
     */
    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Arguments must be read in the same order the client wrote them, here two Long values, before
     * the home's create is called.
     */
    private OutputStream create__java_lang_Long__java_lang_Long(InputStream _in, ResponseHandler handler)
        throws Throwable
    {
        // The Long class is looked up on first use and cached in the static field; later reads
        // reuse it.
        Long a0 = (Long)_in.read_value(longClass == null ? (longClass = classForName("java.lang.Long")) : longClass);
        Long a1 = (Long)_in.read_value(longClass == null ? (longClass = classForName("java.lang.Long")) : longClass);
        MemberAttributeValue result;
        try
        {
            // The target field is cast to the concrete home type on every call; if the stored
            // object is not of that type, the resulting ClassCastException is wrapped by _invoke
            // as an UnknownException.
            result = ((EJSRemoteCMPMemberAttributeValueHome_3eafa34b)target).create(a0, a1);
        }
        catch(NamingException _ex)
        {
            // An exception reply holds the repository id string followed by the exception written
            // as a value, which the client stub reads back to rebuild the checked exception.
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(id);
            out.write_value(_ex, namingExceptionClass == null ? (namingExceptionClass = classForName("javax.naming.NamingException")) : namingExceptionClass);
            return out;
        }
        catch(CreateException _ex)
        {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(id);
            out.write_value(_ex, createExceptionClass == null ? (createExceptionClass = classForName("javax.ejb.CreateException")) : createExceptionClass);
            return out;
        }
        catch(FinderException _ex)
        {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(id);
            out.write_value(_ex, finderExceptionClass == null ? (finderExceptionClass = classForName("javax.ejb.FinderException")) : finderExceptionClass);
            return out;
        }
        // The created bean is written as a remote object reference, so the client receives a stub
        // for it rather than a serialized copy.
        OutputStream out = handler.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }

    private OutputStream create__java_lang_Long__java_lang_Long__java_lang_Integer(InputStream _in, ResponseHandler handler)
        throws Throwable
    {
        Long a0 = (Long)_in.read_value(longClass == null ? (longClass = classForName("java.lang.Long")) : longClass);
        Long a1 = (Long)_in.read_value(longClass == null ? (longClass = classForName("java.lang.Long")) : longClass);
        // The third argument is read as an Integer, after the two Long values, matching the
        // parameter order of this create overload.
        Integer a2 = (Integer)_in.read_value(integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass);
        MemberAttributeValue result;
        try
        {
            result = ((EJSRemoteCMPMemberAttributeValueHome_3eafa34b)target).create(a0, a1, a2);
        }
        catch(NamingException _ex)
        {
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(id);
            out.write_value(_ex, namingExceptionClass == null ? (namingExceptionClass = classForName("javax.naming.NamingException")) : namingExceptionClass);
            return out;
        }
        catch(CreateException _ex)
        {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(id);
            out.write_value(_ex, createExceptionClass == null ? (createExceptionClass = classForName("javax.ejb.CreateException")) : createExceptionClass);
            return out;
        }
        catch(FinderException _ex)
        {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(id);
            out.write_value(_ex, finderExceptionClass == null ? (finderExceptionClass = classForName("javax.ejb.FinderException")) : finderExceptionClass);
            return out;
        }
        OutputStream out = handler.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }

    /**
     * Does nothing when no ORB is cached; otherwise it disconnects the tie and clears the
     * delegate, which in turn resets orb to null through _set_delegate.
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
     * Finder results that are enumerations are sent back by value, so the enumeration returned by
     * the home must be serializable or the cast before writing fails.
     */
    private OutputStream findByMemberId(InputStream _in, ResponseHandler handler)
        throws Throwable
    {
        Long a0 = (Long)_in.read_value(longClass == null ? (longClass = classForName("java.lang.Long")) : longClass);
        Enumeration result;
        try
        {
            result = ((EJSRemoteCMPMemberAttributeValueHome_3eafa34b)target).findByMemberId(a0);
        }
        catch(FinderException _ex)
        {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(id);
            out.write_value(_ex, finderExceptionClass == null ? (finderExceptionClass = classForName("javax.ejb.FinderException")) : finderExceptionClass);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        out.write_value((Serializable)result, enumerationClass == null ? (enumerationClass = classForName("java.util.Enumeration")) : enumerationClass);
        return out;
    }

    /**
     * Reads two Long values, member id then attribute id, and forwards both to the home's finder.
     */
    private OutputStream findByMemberIdAndAttributeId(InputStream _in, ResponseHandler handler)
        throws Throwable
    {
        Long a0 = (Long)_in.read_value(longClass == null ? (longClass = classForName("java.lang.Long")) : longClass);
        Long a1 = (Long)_in.read_value(longClass == null ? (longClass = classForName("java.lang.Long")) : longClass);
        Enumeration result;
        try
        {
            result = ((EJSRemoteCMPMemberAttributeValueHome_3eafa34b)target).findByMemberIdAndAttributeId(a0, a1);
        }
        catch(FinderException _ex)
        {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(id);
            out.write_value(_ex, finderExceptionClass == null ? (finderExceptionClass = classForName("javax.ejb.FinderException")) : finderExceptionClass);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        out.write_value((Serializable)result, enumerationClass == null ? (enumerationClass = classForName("java.util.Enumeration")) : enumerationClass);
        return out;
    }

    /**
     * Unlike the other finders, the second argument here is read as an Integer rather than a Long.
     */
    private OutputStream findByMemberIdAndStoreEntityId(InputStream _in, ResponseHandler handler)
        throws Throwable
    {
        Long a0 = (Long)_in.read_value(longClass == null ? (longClass = classForName("java.lang.Long")) : longClass);
        Integer a1 = (Integer)_in.read_value(integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass);
        Enumeration result;
        try
        {
            result = ((EJSRemoteCMPMemberAttributeValueHome_3eafa34b)target).findByMemberIdAndStoreEntityId(a0, a1);
        }
        catch(FinderException _ex)
        {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(id);
            out.write_value(_ex, finderExceptionClass == null ? (finderExceptionClass = classForName("javax.ejb.FinderException")) : finderExceptionClass);
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        out.write_value((Serializable)result, enumerationClass == null ? (enumerationClass = classForName("java.util.Enumeration")) : enumerationClass);
        return out;
    }

    private OutputStream findByPrimaryKey(InputStream _in, ResponseHandler handler)
        throws Throwable
    {
        // The key object is unmarshalled as a value of the key class, which is resolved by its
        // fully qualified name on first use.
        MemberAttributeValueKey a0 = (MemberAttributeValueKey)_in.read_value(memberAttributeValueKeyClass == null ? (memberAttributeValueKeyClass = classForName("com.ibm.commerce.user.objects.MemberAttributeValueKey")) : memberAttributeValueKeyClass);
        MemberAttributeValue result;
        try
        {
            result = ((EJSRemoteCMPMemberAttributeValueHome_3eafa34b)target).findByPrimaryKey(a0);
        }
        catch(FinderException _ex)
        {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(id);
            out.write_value(_ex, finderExceptionClass == null ? (finderExceptionClass = classForName("javax.ejb.FinderException")) : finderExceptionClass);
            return out;
        }
        OutputStream out = handler.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }

    /**
     * Exposed under the attribute-style operation name; it reads no arguments and declares no
     * checked exceptions, so any failure goes through _invoke's generic handling.
     */
    private OutputStream _get_EJBMetaData(InputStream _in, ResponseHandler handler)
        throws Throwable
    {
        EJBMetaData result = ((EJSRemoteCMPMemberAttributeValueHome_3eafa34b)target).getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        out.write_value((Serializable)result, ejbMetaDataClass == null ? (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")) : ejbMetaDataClass);
        return out;
    }

    /**
     * Returns whatever setTarget stored, or null if it has not been called yet.
     */
    public Remote getTarget()
    {
        return target;
    }

    /**
     * Reads the ORB from the current delegate rather than from the cached field.
     */
    public ORB orb()
    {
        return _orb();
    }

    /**
     * Connecting through the ORB installs the delegate on this tie, which then updates the cached
     * orb field via _set_delegate.
     */
    public void orb(ORB orb1)
    {
        orb1.connect(this);
    }

    private OutputStream remove__java_lang_Object(InputStream _in, ResponseHandler handler)
        throws Throwable
    {
        // A parameter declared as Object is read as a CORBA any, which can carry either a value or
        // an object reference.
        Object a0 = Util.readAny(_in);
        try
        {
            ((EJSRemoteCMPMemberAttributeValueHome_3eafa34b)target).remove(a0);
        }
        catch(RemoveException _ex)
        {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(id);
            out.write_value(_ex, removeExceptionClass == null ? (removeExceptionClass = classForName("javax.ejb.RemoveException")) : removeExceptionClass);
            return out;
        }
        // The home's remove returns nothing, so a successful reply carries no body.
        OutputStream out = handler.createReply();
        return out;
    }

    private OutputStream remove__javax_ejb_Handle(InputStream _in, ResponseHandler handler)
        throws Throwable
    {
        // Handle is read as an abstract interface, so the stream may hold either a value or an
        // object reference for it.
        Handle a0 = (Handle)_in.read_abstract_interface(handleClass == null ? (handleClass = classForName("javax.ejb.Handle")) : handleClass);
        try
        {
            ((EJSRemoteCMPMemberAttributeValueHome_3eafa34b)target).remove(a0);
        }
        catch(RemoveException _ex)
        {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(id);
            out.write_value(_ex, removeExceptionClass == null ? (removeExceptionClass = classForName("javax.ejb.RemoveException")) : removeExceptionClass);
            return out;
        }
        OutputStream out = handler.createReply();
        return out;
    }

    private OutputStream _get_homeHandle(InputStream _in, ResponseHandler handler)
        throws Throwable
    {
        HomeHandle result = ((EJSRemoteCMPMemberAttributeValueHome_3eafa34b)target).getHomeHandle();
        OutputStream out = handler.createReply();
        // The home handle is also written as an abstract object, matching how the Handle argument
        // of remove is read.
        Util.writeAbstractObject(out, result);
        return out;
    }

    /**
     * The cast means any Remote that is not a home of this type is rejected here with a
     * ClassCastException instead of failing later during a call.
     */
    public void setTarget(Remote target)
    {
        this.target = (EJSRemoteCMPMemberAttributeValueHome)target;
    }

    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    /**
     * The home that all handlers delegate to; it must be set before any request is dispatched.
     */
    private EJSRemoteCMPMemberAttributeValueHome target;
    /**
     * Cached ORB, non-null only while a delegate is installed.
     */
    private ORB orb;
    /**
     * Repository ids reported by _ids, listing the home interface first and then the interfaces it
     * also supports.
     */
    private static final String _type_ids[];
    /**
     * Lazily initialised class caches used for marshalling; each starts null and is filled on
     * first use by classForName.
     */
    static Class handleClass;
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;
    static Class longClass;
    static Class namingExceptionClass;
    static Class createExceptionClass;
    static Class finderExceptionClass;
    static Class integerClass;
    static Class enumerationClass;
    static Class memberAttributeValueKeyClass;

    /**
     * Fills the type id array once, when the class is loaded.
     */
    static 
    {
        _type_ids = (new String[] {
            "RMI:com.ibm.commerce.user.objects.MemberAttributeValueHome:0000000000000000", "RMI:com.ibm.commerce.user.objimpl.MemberAttributeValueHomeBase:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
        });
    }
}
