/*
 * Serves IIOP requests for the organization code home by passing each one to the home wrapper held
 * in target. _invoke narrows the operation by the length of its name and then compares full names.
 * Each private handler reads its arguments in a fixed order and calls the home's create, finder,
 * remove or metadata method. It then writes the result or a declared exception into a reply from
 * the ResponseHandler. Single entities go back as remote references and finder results go back by
 * value. setTarget must come before any request, _set_delegate keeps the cached ORB current, and
 * deactivate disconnects.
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

public class _EJSRemoteCMPOrganizationCodeHome_87cffd58_Tie extends ObjectImpl implements Tie {
    /**
     * Home wrapper that requests are forwarded to; it is null until setTarget, so an earlier
     * request fails and is reported as UnknownException.
     */
    private EJSRemoteCMPOrganizationCodeHome_87cffd58 target = null;

    /**
     * Non-null only while a delegate is set; deactivate relies on this to skip disconnecting a tie
     * that is not connected.
     */
    private ORB orb = null;

    /**
     * Repository ids reported by _ids, beginning with the home interface.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.commerce.user.objects.OrganizationCodeHome:0000000000000000",
        "RMI:com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    /**
     * Class caches are static, so they are shared by every instance and handler; stringClass
     * serves every String argument, and each cache is filled on first use.
     */
    static Class stringClass = null;
    static Class longClass = null;
    static Class namingExceptionClass = null;
    static Class createExceptionClass = null;
    static Class finderExceptionClass = null;
    static Class enumerationClass = null;
    static Class organizationCodeKeyClass = null;
    static Class handleClass = null;
    static Class removeExceptionClass = null;
    static Class ejbMetaDataClass = null;

    private org.omg.CORBA.portable.OutputStream _get_EJBMetaData(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        EJBMetaData result = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // EJBMetaData is sent by value, hence the cast to Serializable; a result that is not
        // serializable fails the cast and reaches the caller as UnknownException.
        out.write_value((Serializable)result, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _get_homeHandle(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        HomeHandle result = target.getHomeHandle();
        OutputStream out = (OutputStream)reply.createReply();
        // The home handle is written as an abstract object, so it can go as a reference or as a
        // value.
        Util.writeAbstractObject(out, result);
        return out;
    }

    public String[] _ids() {
        return _type_ids;
    }

    public OutputStream _invoke(String method,
                               org.omg.CORBA.portable.InputStream _in,
                               ResponseHandler reply)
        throws SystemException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;

            // operations are told apart by the length of their name first
            switch(method.length()) {
                case 6:
                    if ( method.equals("create") )
                        return create(in, reply);
                    break;

                case 15:
                    if ( method.equals("_get_homeHandle") )
                        return _get_homeHandle(in, reply);
                    break;

                // Two names have 16 characters, "findByPrimaryKey" and "_get_EJBMetaData", so both
                // are compared here.
                case 16:
                    if ( method.equals("findByPrimaryKey") )
                        return findByPrimaryKey(in, reply);
                    if ( method.equals("_get_EJBMetaData") )
                        return _get_EJBMetaData(in, reply);
                    break;

                // The overloaded remove methods carry their parameter type in the operation name,
                // and both mangled names are 24 characters long, so equals tells them apart.
                case 24:
                    if ( method.equals("remove__javax_ejb_Handle") )
                        return remove__javax_ejb_Handle(in, reply);
                    if ( method.equals("remove__java_lang_Object") )
                        return remove__java_lang_Object(in, reply);
                    break;

                // "findByOrganizationIdAndCodeType" is 31 characters long.
                case 31:
                    if ( method.equals("findByOrganizationIdAndCodeType") )
                        return findByOrganizationIdAndCodeType(in, reply);
                    break;

                // "findByCodeAndCodeType" is 21 characters long.
                case 21:
                    if ( method.equals("findByCodeAndCodeType") )
                        return findByCodeAndCodeType(in, reply);
                    break;
            }
            // No case matched, or the length matched but the name did not.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            // System exceptions, including the BAD_OPERATION above, propagate unchanged.
            throw ex;
        } catch (Throwable ex) {
            // Unchecked failures from the home or from marshalling are wrapped for the caller.
            throw new UnknownException(ex);
        }
    }

    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);

        // The cached ORB follows the delegate, and a null delegate resets it.
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    static Class classForName(String className)
    {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            // The Error escapes to _invoke, where it becomes UnknownException.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    private OutputStream create(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        // Arguments must be read in the order the caller wrote them: two Strings, then a Long.
        String arg0 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        String arg1 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        Long seqID = (Long) in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
        com.ibm.commerce.user.objects.OrganizationCode result;

        try {
            result = target.create( arg0, arg1, seqID );
        } catch(NamingException ex) {
            // Each catch sends an exception reply holding the repository id string followed by the
            // exception as a value; the branches differ only in the id and the cached class.
            String exName = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex,
                namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException")));
            return out;
        } catch(CreateException ex) {
            String exName = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex,
                createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return out;
        } catch(FinderException ex) {
            String exName = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex,
                finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }

        OutputStream out = (OutputStream) reply.createReply();
        // The new entity is returned as a remote object reference.
        Util.writeRemoteObject(out, result);
        return out;
    }

    public void deactivate() {
        if (orb != null) {
            // Disconnecting and then clearing the delegate nulls orb, so repeated calls are
            // no-ops.
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    private OutputStream findByCodeAndCodeType(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        // The code comes first, then the code type, matching the order the caller writes them.
        String code = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        String codeType = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        Enumeration result;

        try {
            // Only FinderException is declared here; any other failure goes to _invoke's handlers.
            result = target.findByCodeAndCodeType(code, codeType);
        } catch(FinderException ex) {
            String exName = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex,
                finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // The Enumeration is sent by value, so it must be Serializable; otherwise the cast fails
        // and the caller sees UnknownException.
        out.write_value((Serializable)result, enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
        return out;
    }


    private OutputStream findByOrganizationIdAndCodeType(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        
        // The organization id is read first as a Long value and the code type second.
        Long	organizationId	= (Long)in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
        String	codeType		= (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        Enumeration result;

        try {
            result = target.findByOrganizationIdAndCodeType(organizationId, codeType);
        } catch(FinderException ex) {
            String exName = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex,
                finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // The matching entities go back as a serialized Enumeration, the same way as in
        // findByCodeAndCodeType.
        out.write_value((Serializable)result, enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
        return out;
    }


    private OutputStream findByPrimaryKey(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        // The key is read as a value of the OrganizationCodeKey class.
        com.ibm.commerce.user.objects.OrganizationCodeKey arg0 = (com.ibm.commerce.user.objects.OrganizationCodeKey) in.read_value(organizationCodeKeyClass != null ? organizationCodeKeyClass : (organizationCodeKeyClass = classForName("com.ibm.commerce.user.objects.OrganizationCodeKey")));
        com.ibm.commerce.user.objects.OrganizationCode result;

        try {
            result = target.findByPrimaryKey( arg0 );
        } catch(FinderException ex) {
            String exName = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }

        OutputStream out = (OutputStream) reply.createReply();
        // The single found entity is returned as a remote reference.
        Util.writeRemoteObject(out, result);
        return out;
    }

    public Remote getTarget() {
        return target;
    }

    public ORB orb() {
        return _orb();
    }

    public void orb(ORB orb) {
        // Registers the tie with the given ORB; the orb field itself is set only through
        // _set_delegate.
        orb.connect(this);
    }

    private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        // The primary key parameter is typed Object, so it arrives as a CORBA any that carries its
        // own type.
        Object primaryKey = Util.readAny(in);

        try {
            target.remove(primaryKey);
        } catch(RemoveException ex) {
            String exName = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex,
                removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }

        OutputStream out = (OutputStream)reply.createReply();
        // An empty normal reply signals success, because remove returns nothing.
        return out;
    }

    private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        // The handle is read as an abstract interface, so either a reference or a serialized value
        // is accepted.
        Handle arg0 = (Handle) in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));

        try {
            target.remove( arg0 );
        } catch(RemoveException ex) {
            String exName = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex,
                removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }

        OutputStream out = (OutputStream) reply.createReply();
        // An empty reply tells the caller the removal succeeded.
        return out;
    }

    public void setTarget(Remote target) {
        // Any Remote that is not this home wrapper type makes the cast throw ClassCastException.
        this.target = (EJSRemoteCMPOrganizationCodeHome_87cffd58)target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }
}
