/*
 * Exposes a remote organization home object over RMI-IIOP: the ORB hands each incoming request to
 * _invoke, which dispatches on the operation name to a private handler. Each handler reads its
 * arguments from the request stream in a fixed order and calls the matching method on target. It
 * then writes either a normal reply with the result or an exception reply carrying a repository id
 * and the exception value. setTarget must be called before requests arrive, and the servant must
 * be connected to an ORB, through orb(ORB), before the ORB can deliver calls. The static Class
 * fields form a lazily filled cache shared by every handler and every instance.
 */
package com.ibm.commerce.user.objects;

import java.io.Serializable;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;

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

/**
 * Acts both as the CORBA object the ORB sees and as the Tie that forwards calls to a separately
 * supplied Java implementation.
 */
public class _EJSRemoteCMPOrganizationHome_d994782b_Tie
        extends org.omg.CORBA_2_3.portable.ObjectImpl
        implements Tie {

    /**
     * Receives every dispatched call; it stays null until setTarget runs, so a request arriving
     * earlier fails with a NullPointerException that _invoke reports as UnknownException.
     */
    private EJSRemoteCMPOrganizationHome_d994782b target = null;

    /**
     * Mirrors the ORB of the current delegate and is only kept up to date by _set_delegate;
     * deactivate uses it to tell whether the servant is still connected.
     */
    private ORB orb = null;

    /**
     * Repository ids this object claims, with the most specific interface first; clients and the
     * ORB use them for type checks such as narrowing.
     */
    private static final String _type_ids[] = {
            "RMI:com.ibm.commerce.user.objects.OrganizationHome:0000000000000000",
            "RMI:com.ibm.commerce.user.objimpl.OrganizationHomeBase:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000",
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
            };

    /**
     * Disconnects from the ORB and clears the delegate, which also resets orb to null, so a second
     * call does nothing.
     */
    public void deactivate()
    {
        if (orb != null)
        {
            // Stops the ORB from delivering further requests to this servant.
            orb.disconnect(this);
            // Clearing the delegate through the overridden setter keeps the orb field consistent
            // with the delegate.
            _set_delegate(null);
    }
    }

    /**
     * Reads the ORB from the delegate rather than from the cached field, so it requires a delegate
     * to be set.
     */
    public ORB orb()
    {
        return _orb();
    }

    /**
     * Registers the servant with the given ORB; the orb field is not assigned here, only through
     * _set_delegate.
     */
    public void orb(ORB orb)
    {
        orb.connect(this);
    }

    /**
     * The cast means only the matching home implementation type is accepted; any other Remote
     * throws ClassCastException.
     */
    public void setTarget(java.rmi.Remote target)
    {
        this.target = (EJSRemoteCMPOrganizationHome_d994782b) target;
    }

    /**
     * The servant is its own CORBA object, so the ORB and clients refer to this same instance.
     */
    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    /**
     * Returns the implementation installed by setTarget, or null if none was installed.
     */
    public java.rmi.Remote getTarget()
    {
        return target;
    }

    /**
     * Keeps the cached orb in step with the delegate each time the ORB or deactivate changes it.
     */
    public void _set_delegate(Delegate delegate)
    {
        super._set_delegate(delegate);
        // A non-null delegate means the object is connected, so its ORB is cached; null marks it
        // as disconnected.
        if (delegate != null)
            orb = _orb();
        else
   orb = null;
    }

    /**
     * Returns the shared static array itself, not a copy.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Entry point for every remote call; method is the operation name on the wire and reply builds
     * either the normal or the exception reply stream.
     */
    public OutputStream _invoke(String method,
             org.omg.CORBA.portable.InputStream _in,
             ResponseHandler reply)
   throws SystemException
    {
        try
        {
            InputStream in = (InputStream) _in;

            // Switching on name length first narrows each lookup to one or two string comparisons;
            // for example "findByDN" has 8 characters and is only compared against that single
            // name.
            switch (method.length())
            {
                case 8: // findByDN
                {
                    if (method.equals("findByDN"))
                    {
                        return findByDN(in, reply);
                    }
                    break;
                }
                case 15: // _get_homeHandle
                {
                    if (method.equals("_get_homeHandle"))
                    {
                        return _get_homeHandle(in, reply);
                    }
                    break;
                }
                // Two operations share length 16, so both names are tested before falling through.
                case 16: // _get_EJBMetaData, findByPrimaryKey
                {
                    if (method.equals("_get_EJBMetaData"))
                    {
                        return _get_EJBMetaData(in, reply);
                    }
                    if (method.equals("findByPrimaryKey"))
                    {
                        return findByPrimaryKey(in, reply);
                    }
                    break;
                }
                case 19: // findAllOrganization
                {
                    if (method.equals("findAllOrganization"))
                    {
                        return findAllOrganization(in, reply);
                    }
                    break;
                }
                case 23: // findAllOrganizationUnit
                {
                    if (method.equals("findAllOrganizationUnit"))
                    {
                        return findAllOrganizationUnit(in, reply);
                    }
                    break;
                }
                // Overloaded remove methods are told apart by mangled names that append the
                // parameter type, and both mangled names here are 24 characters long.
                case 24: // remove__javax_ejb_Handle, remove__java_lang_Object
                {
                    if (method.equals("remove__javax_ejb_Handle"))
                    {
                        return remove__javax_ejb_Handle(in, reply);
                    }
                    if (method.equals("remove__java_lang_Object"))
                    {
                        return remove__java_lang_Object(in, reply);
                    }
                    break;
                }
                case 26: // create__CORBA_WStringValue
                {
                    if (method.equals("create__CORBA_WStringValue"))
                    {
                        return create__CORBA_WStringValue(in, reply);
                    }
                    break;
                }
                case 27: // create__java_util_Hashtable
                {
                    if (method.equals("create__java_util_Hashtable"))
                    {
                        return create__java_util_Hashtable(in, reply);
                    }
                    break;
                }
                case 32: // findEntitledOrganizationsForUser
                {
                    if (method.equals("findEntitledOrganizationsForUser"))
                    {
                        return findEntitledOrganizationsForUser(in, reply);
                    }
                    break;
                }
                case 40: // findExplicitEntitledOrganizationsForUser
                {
                    if (method.equals("findExplicitEntitledOrganizationsForUser"))
                    {
                        return findExplicitEntitledOrganizationsForUser(in, reply);
                    }
                    break;
                }
                case 43: // findEntitledOrganizationsForUserWithAcctChk
                {
                    if (method.equals("findEntitledOrganizationsForUserWithAcctChk"))
                    {
                        return findEntitledOrganizationsForUserWithAcctChk(in, reply);
                    }
                    break;
                }
            }

            // Reached when the length matches no case or the name differs from every candidate of
            // that length.
            throw new BAD_OPERATION();
        }
        catch (SystemException ex)
        {
            // System exceptions, including the BAD_OPERATION above, pass to the ORB unchanged so
            // the client gets the standard CORBA error.
            throw ex;
        }
        catch (Throwable ex)
        {
            // Any other throwable, such as a runtime error from target or a NoClassDefFoundError
            // from loadClass, is wrapped so the client sees a CORBA UnknownException.
            throw new UnknownException(ex);
        }
    }

    /**
     * Serves the EJBMetaData attribute read; it takes no arguments, and the metadata is sent as a
     * value of the EJBMetaData type.
     */
    private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        EJBMetaData result = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream   out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // write_value is given the declared type so the stream can encode the value against it;
        // the class is loaded once and cached.
        out.write_value((Serializable) result, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
        return out;
    }

    /**
     * Serves the homeHandle attribute read; the handle is written as an abstract interface so it
     * can go either as an object reference or as a value.
     */
    private OutputStream _get_homeHandle(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        HomeHandle result = target.getHomeHandle();
        OutputStream out = reply.createReply();
        Util.writeAbstractObject(out, result);
        return out;
    }

    /**
     * Handles the create overload that takes a String; the mangled name reflects the CORBA mapping
     * of a Java String argument.
     */
    private OutputStream create__CORBA_WStringValue(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        // Reads the single String argument; it must be read before the call because the stream is
        // positioned at the arguments.
        String arg0 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

        Organization result = null;

        try
        {
            // Only the three checked exceptions below become exception replies; anything else
            // propagates to _invoke.
            result = target.create(arg0);
        }
        catch (NamingException ex0)
        {
            // The repository id is written first so the client can pick the exception class before
            // reading the value that follows.
            String _id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(_id);
            _out.write_value(ex0, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
            return _out;
        }
        catch (CreateException ex1)
        {
            String _id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(_id);
            _out.write_value(ex1, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
            return _out;
        }
        catch (FinderException ex2)
        {
            String _id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(_id);
            _out.write_value(ex2, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return _out;
        }

        // A successful result is sent as a remote object reference, so the client gets a proxy to
        // the organization rather than a copy.
        OutputStream _out = reply.createReply();
        Util.writeRemoteObject(_out, result);
        return _out;
    }

    /**
     * Same flow as the String overload, but the single argument is a Hashtable read as a value and
     * passed to the Hashtable create.
     */
    private OutputStream create__java_util_Hashtable(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        // The argument is deserialized as a value of the Hashtable type and cast back before being
        // passed to target.
        Hashtable arg0 = (Hashtable) in.read_value(hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")));

        Organization result = null;

        try
        {
            result = target.create(arg0);
        }
        catch (NamingException ex0)
        {
            String _id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(_id);
            _out.write_value(ex0, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
            return _out;
        }
        catch (CreateException ex1)
        {
            String _id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(_id);
            _out.write_value(ex1, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
            return _out;
        }
        catch (FinderException ex2)
        {
            String _id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(_id);
            _out.write_value(ex2, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return _out;
        }


        OutputStream _out = reply.createReply();
        Util.writeRemoteObject(_out, result);
        return _out;
    }

    /**
     * Takes no arguments; a FinderException becomes an exception reply, otherwise the enumeration
     * is returned by value.
     */
    private OutputStream findAllOrganization(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        Enumeration result = null;

        try
        {
            result = target.findAllOrganization();
        }
        catch (FinderException ex0)
        {
            String _id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(_id);
            _out.write_value(ex0, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return _out;
        }

        org.omg.CORBA_2_3.portable.OutputStream   out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // The enumeration travels by value, so the object target returns must be Serializable, or
        // the cast fails and _invoke reports UnknownException.
        out.write_value((Serializable) result, enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
        return out;
    }

    /**
     * Same flow as findAllOrganization but calls target.findAllOrganizationUnit; the enumeration
     * is likewise sent by value and must be Serializable.
     */
    private OutputStream findAllOrganizationUnit(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        Enumeration result = null;

        try
        {
            result = target.findAllOrganizationUnit();
        }
        catch (FinderException ex0)
        {
            String _id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(_id);
            _out.write_value(ex0, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return _out;
        }

        org.omg.CORBA_2_3.portable.OutputStream   out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value((Serializable) result, enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
        return out;
    }

    /**
     * Looks up one organization by a String argument and returns it as a remote reference, or
     * sends FinderException as an exception reply.
     */
    private OutputStream findByDN(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        String arg0 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

        Organization result = null;

        try
        {
            result = target.findByDN(arg0);
        }
        catch (FinderException ex0)
        {
            String _id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(_id);
            _out.write_value(ex0, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return _out;
        }

        OutputStream _out = reply.createReply();
        Util.writeRemoteObject(_out, result);
        return _out;
    }

    /**
     * Looks up one organization by its primary key and returns it as a remote reference.
     */
    private OutputStream findByPrimaryKey(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        // The key is sent as a value of the MemberKey class, which must be loadable here for the
        // read to succeed.
        MemberKey arg0 = (MemberKey) in.read_value(memberKeyClass != null ? memberKeyClass : (memberKeyClass = loadClass("com.ibm.commerce.user.objects.MemberKey")));

        Organization result = null;

        try
        {
            result = target.findByPrimaryKey(arg0);
        }
        catch (FinderException ex0)
        {
            String _id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(_id);
            _out.write_value(ex0, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return _out;
        }

        OutputStream _out = reply.createReply();
        Util.writeRemoteObject(_out, result);
        return _out;
    }

    /**
     * Reads a Long and an Integer and returns the matching organizations as a Collection sent by
     * value.
     */
    private OutputStream findEntitledOrganizationsForUser(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        // Arguments are read in declaration order, Long then Integer; reading them in a different
        // order would misread the stream.
        Long arg0 = (Long) in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
        Integer arg1 = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));

        Collection result = null;

        try
        {
            result = target.findEntitledOrganizationsForUser(arg0, arg1);
        }
        catch (FinderException ex0)
        {
            String _id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(_id);
            _out.write_value(ex0, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return _out;
        }

        org.omg.CORBA_2_3.portable.OutputStream   out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value((Serializable) result, collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
        return out;
    }

    /**
     * Same argument order and reply shape as findEntitledOrganizationsForUser, but dispatched to
     * the WithAcctChk finder on target.
     */
    private OutputStream findEntitledOrganizationsForUserWithAcctChk(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        Long arg0 = (Long) in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
        Integer arg1 = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));

        Collection result = null;

        try
        {
            result = target.findEntitledOrganizationsForUserWithAcctChk(arg0, arg1);
        }
        catch (FinderException ex0)
        {
            String _id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(_id);
            _out.write_value(ex0, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return _out;
        }

        org.omg.CORBA_2_3.portable.OutputStream   out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value((Serializable) result, collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
        return out;
    }

    /**
     * Same argument order and reply shape as findEntitledOrganizationsForUser, but dispatched to
     * the explicit-entitlement finder on target.
     */
    private OutputStream findExplicitEntitledOrganizationsForUser(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        Long arg0 = (Long) in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
        Integer arg1 = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));

        Collection result = null;

        try
        {
            result = target.findExplicitEntitledOrganizationsForUser(arg0, arg1);
        }
        catch (FinderException ex0)
        {
            String _id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(_id);
            _out.write_value(ex0, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return _out;
        }

        org.omg.CORBA_2_3.portable.OutputStream   out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value((Serializable) result, collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
        return out;
    }

    /**
     * Removes an entity by primary key; the key's declared type is Object, so its runtime type
     * comes from the stream.
     */
    private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        // readAny decodes whatever type the client sent, including values and object references,
        // because the parameter type is Object.
        Object arg0 = Util.readAny(in);

        try
        {
            target.remove(arg0);
        }
        catch (RemoveException ex0)
        {
            String _id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(_id);
            _out.write_value(ex0, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return _out;
        }

        // A void call still needs an empty normal reply so the client knows the call finished.
        return reply.createReply();
    }

    /**
     * Removes an entity identified by its Handle instead of its key; success sends an empty reply.
     */
    private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        // A Handle is read as an abstract interface, matching how handles are written elsewhere,
        // so either encoding is accepted.
        Handle arg0 = (Handle) in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));

        try
        {
            target.remove(arg0);
        }
        catch (RemoveException ex0)
        {
            String _id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(_id);
            _out.write_value(ex0, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return _out;
        }

        return reply.createReply();
    }

    /**
     * Cache of Class objects for the stream reads and writes, each filled the first time a handler
     * needs it and shared by all later calls.
     */
    static Class stringClass;
    static Class namingExceptionClass;
    static Class createExceptionClass;
    static Class finderExceptionClass;
    static Class hashtableClass;
    static Class enumerationClass;
    static Class handleClass;
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;
    static Class memberKeyClass;
    static Class longClass;
    static Class integerClass;
    static Class collectionClass;

    /**
     * Resolves a class by name for the cache; Class.forName uses the class loader that loaded this
     * class.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into an Error so it can leave the handlers, and _invoke
            // then wraps it in UnknownException.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
