/*
 * Serves remote IIOP calls on the member group type home. The ORB hands each request to _invoke
 * with an operation name, and _invoke picks a private handler. That handler reads the arguments
 * from the CORBA input stream, calls the matching method on the home object held in target, and
 * writes either the result or a declared exception into a reply stream. setTarget must be called
 * before any request arrives, because every handler casts and uses target. The ORB is cached
 * whenever a delegate is attached so that deactivate can later disconnect this servant, and
 * marshalling classes are looked up by name once and kept in static fields.
 */
package com.ibm.commerce.user.objects;

import java.rmi.Remote;
import java.util.Enumeration;

import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;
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

public class _EJSRemoteCMPMemberGroupTypeHome_Tie extends ObjectImpl implements Tie {
    /**
     * Home object that receives every dispatched call. It stays null until setTarget runs, so a
     * request before that fails with a NullPointerException, which _invoke reports as
     * UnknownException.
     */
    private EJSRemoteCMPMemberGroupTypeHome target = null;
    /**
     * Cached from _orb() in _set_delegate; null means the servant is not connected, which
     * deactivate checks.
     */
    private ORB orb = null;

    public _EJSRemoteCMPMemberGroupTypeHome_Tie() {
        super();
    } // _EJSRemoteCMPMemberGroupTypeHome_Tie

    /**
     * Returns the home's metadata without reading anything from the request, writing the result as
     * a value of the EJBMetaData class, which is loaded into classEJBMetaData on first use.
     */
    private OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {

        EJBMetaData result = ((EJSRemoteCMPMemberGroupTypeHome_1dc6acef) target).getEJBMetaData();

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value((java.io.Serializable) result, classEJBMetaData != null ? classEJBMetaData : (classEJBMetaData = loadClass("javax.ejb.EJBMetaData")));

        return out;
    } // _get_EJBMetaData

    /**
     * Returns the home handle using writeAbstractObject, because HomeHandle travels as an abstract
     * interface that may be sent either by value or as a remote reference.
     */
    private OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {

        HomeHandle result = ((EJSRemoteCMPMemberGroupTypeHome_1dc6acef) target).getHomeHandle();

        OutputStream out = (OutputStream) reply.createReply();
        Util.writeAbstractObject(out, result);

        return out;
    } // _get_homeHandle

    /**
     * The five repository IDs reported by _ids. The first entry is the home interface that clients
     * see as this object's type, followed by its base, the EJB home interface and two container
     * interfaces.
     */
    private static final String[] _type_ids = { "RMI:com.ibm.commerce.user.objects.MemberGroupTypeHome:0000000000000000",
            "RMI:com.ibm.commerce.user.objimpl.MemberGroupTypeHomeBase:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000",
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    /**
     * Returns the shared static array itself rather than a copy.
     */
    public String[] _ids() {
        return _type_ids;
    } // _ids
  
    /**
     * Dispatches one request by first switching on the length of the operation name to narrow the
     * candidates, then confirming with equals. For example, "findByName" has length 10 and is
     * tested only in case 10. Overloaded create and remove arrive under mangled names that append
     * the parameter type, and that suffix is the only thing telling the two 24-character remove
     * variants apart.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
            switch (method.length()) {
            case 7:
                if (method.equals("findAll"))
                    return findAll(in, reply);
                break;
            case 10:
                if (method.equals("findByName"))
                    return findByName(in, reply);
                break;
            case 15:
                if (method.equals("_get_homeHandle"))
                    return _get_homeHandle(in, reply);
                break;
            // Names of equal length share a case: length 16 holds both findByPrimaryKey and
            // _get_EJBMetaData, so each test inside a case must stay an exact equals.
            case 16:
                if (method.equals("findByPrimaryKey"))
                    return findByPrimaryKey(in, reply);
                else if (method.equals("_get_EJBMetaData"))
                    return _get_EJBMetaData(in, reply);
                break;
            case 24:
                if (method.equals("remove__javax_ejb_Handle"))
                    return remove__javax_ejb_Handle(in, reply);
                else if (method.equals("remove__java_lang_Object"))
                    return remove__java_lang_Object(in, reply);
                break;
            case 26:
                if (method.equals("create__CORBA_WStringValue"))
                    return create__CORBA_WStringValue(in, reply);
                break;
            case 62:
                if (method.equals("create__com_ibm_commerce_user_objimpl_MemberGroupTypeInputData"))
                    return create__com_ibm_commerce_user_objimpl_MemberGroupTypeInputData(in, reply);
                break;

            }
            // Reached when no case matched, or when a length matched but the name did not and the
            // case fell through to break.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            // CORBA system exceptions, including the BAD_OPERATION above, pass through unchanged.
            throw ex;
        } catch (Throwable ex) {
            // Anything else a handler throws, such as a runtime exception from the target or a
            // NoClassDefFoundError from loadClass, is wrapped so the ORB can return it to the
            // client as a system exception.
            throw new UnknownException(ex);
        }
    } // _invoke

    /**
     * Keeps the orb field in step with the delegate: attaching a delegate caches the ORB, and
     * passing null, as deactivate does, clears it.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null)
            orb = (ORB) _orb();
        else
            orb = null;

    } //_set_delegate

    /**
     * Resolves a marshalling class by name. A missing class becomes NoClassDefFoundError, an
     * unchecked Error, which lets the handlers call this inline inside conditional expressions.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    } // loadClass

    /**
     * Lazily filled class cache: each use site tests the field, calls loadClass on first use and
     * stores the result, so later requests skip the lookup.
     */
    static Class classMemberGroupTypeInputData, classNamingException, classCreateException, classFinderException, classString, classEnumeration, classMemberGroupTypeKey, classHandle, classRemoveException, classEJBMetaData;

    /**
     * Handles create with a String argument: it reads the name as a value, calls create on the
     * target and returns the new bean as a remote object reference. Each of the three checked
     * exceptions becomes an exception reply that starts with its repository ID string and then
     * carries the exception as a value, which is what the client reads to pick the exception
     * class.
     */
    private OutputStream create__CORBA_WStringValue(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {

    	String param0 = (String) in.read_value(classString != null ? classString : (classString = loadClass("java.lang.String")));

        com.ibm.commerce.user.objects.MemberGroupType result;

        try {
            result = ((EJSRemoteCMPMemberGroupTypeHome_1dc6acef) target).create(param0);
        } catch (javax.naming.NamingException ex1) {
            String repId = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(repId);
            out.write_value(ex1, classNamingException != null ? classNamingException : (classNamingException = loadClass("javax.naming.NamingException")));
            return out;
        } catch (javax.ejb.CreateException ex2) {
            String repId = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(repId);
            out.write_value(ex2, classCreateException != null ? classCreateException : (classCreateException = loadClass("javax.ejb.CreateException")));
            return out;
        } catch (javax.ejb.FinderException ex3) {
            String repId = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(repId);
            out.write_value(ex3, classFinderException != null ? classFinderException : (classFinderException = loadClass("javax.ejb.FinderException")));
            return out;
        }

        // The normal reply is built only after create has returned, so a failure never leaves a
        // partly written success reply.
        OutputStream out = (OutputStream) reply.createReply();
        Util.writeRemoteObject(out, result);

        return out;
    } // create__CORBA_WStringValue

    /**
     * Same flow as the String create, except that the argument is read as a
     * MemberGroupTypeInputData value; the three exception replies are identical.
     */
    private OutputStream create__com_ibm_commerce_user_objimpl_MemberGroupTypeInputData(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
            throws Throwable {

    	com.ibm.commerce.user.objimpl.MemberGroupTypeInputData param0 = (com.ibm.commerce.user.objimpl.MemberGroupTypeInputData) in
                .read_value(classMemberGroupTypeInputData != null ? classMemberGroupTypeInputData
                        : (classMemberGroupTypeInputData = loadClass("com.ibm.commerce.user.objimpl.MemberGroupTypeInputData")));

        com.ibm.commerce.user.objects.MemberGroupType result;

        try {
            result = ((EJSRemoteCMPMemberGroupTypeHome_1dc6acef) target).create(param0);
        } catch (javax.naming.NamingException ex1) {
            String repId = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(repId);
            out.write_value(ex1, classNamingException != null ? classNamingException : (classNamingException = loadClass("javax.naming.NamingException")));
            return out;
        } catch (javax.ejb.CreateException ex2) {
            String repId = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(repId);
            out.write_value(ex2, classCreateException != null ? classCreateException : (classCreateException = loadClass("javax.ejb.CreateException")));
            return out;
        } catch (javax.ejb.FinderException ex3) {
            String repId = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(repId);
            out.write_value(ex3, classFinderException != null ? classFinderException : (classFinderException = loadClass("javax.ejb.FinderException")));
            return out;
        }

        OutputStream out = (OutputStream) reply.createReply();
        Util.writeRemoteObject(out, result);

        return out;
    } // create__com_ibm_commerce_user_objimpl_MemberGroupTypeInputData

    /**
     * Disconnects from the ORB and drops the delegate, which also nulls orb through _set_delegate.
     * A second call, or a call made before connection, does nothing because orb is null.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    } // deactivate

    /**
     * Takes no arguments. A FinderException becomes an exception reply; otherwise the returned
     * Enumeration is cast to Serializable and written as a value, so the target must return an
     * Enumeration that is also Serializable or the client sees UnknownException.
     */
    private OutputStream findAll(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {

        Enumeration result;

        try {
            result = ((EJSRemoteCMPMemberGroupTypeHome_1dc6acef) target).findAll();
        } catch (javax.ejb.FinderException ex1) {
            String repId = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(repId);
            out.write_value(ex1, classFinderException != null ? classFinderException : (classFinderException = loadClass("javax.ejb.FinderException")));
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value((java.io.Serializable) result, classEnumeration != null ? classEnumeration : (classEnumeration = loadClass("java.util.Enumeration")));

        return out;
    } // findAll

    /**
     * Reads the name as a String value and returns the matching bean as a remote reference; only
     * FinderException is turned into an exception reply.
     */
    private OutputStream findByName(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {

    	String param0 = (String) in.read_value(classString != null ? classString : (classString = loadClass("java.lang.String")));

        com.ibm.commerce.user.objects.MemberGroupType result;

        try {
            result = ((EJSRemoteCMPMemberGroupTypeHome_1dc6acef) target).findByName(param0);
        } catch (javax.ejb.FinderException ex1) {
            String repId = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(repId);
            out.write_value(ex1, classFinderException != null ? classFinderException : (classFinderException = loadClass("javax.ejb.FinderException")));
            return out;
        }

        OutputStream out = (OutputStream) reply.createReply();
        Util.writeRemoteObject(out, result);

        return out;
    } // findByName

    /**
     * Reads a MemberGroupTypeKey value as the argument and otherwise behaves like findByName.
     */
    private OutputStream findByPrimaryKey(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {

    	com.ibm.commerce.user.objects.MemberGroupTypeKey param0 = (com.ibm.commerce.user.objects.MemberGroupTypeKey) in
                .read_value(classMemberGroupTypeKey != null ? classMemberGroupTypeKey
                        : (classMemberGroupTypeKey = loadClass("com.ibm.commerce.user.objects.MemberGroupTypeKey")));

        com.ibm.commerce.user.objects.MemberGroupType result;

        try {
            result =  ((EJSRemoteCMPMemberGroupTypeHome_1dc6acef) target).findByPrimaryKey(param0);
        } catch (javax.ejb.FinderException ex1) {
            String repId = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(repId);
            out.write_value(ex1, classFinderException != null ? classFinderException : (classFinderException = loadClass("javax.ejb.FinderException")));
            return out;
        }

        OutputStream out = (OutputStream) reply.createReply();
        Util.writeRemoteObject(out, result);

        return out;
    } // findByPrimaryKey

    public Remote getTarget() {
        return target;
    } // getTarget

    public ORB orb() {
        return (ORB) _orb();
    } // orb

    /**
     * Registers this servant with the given ORB; the orb field itself changes only when a delegate
     * arrives through _set_delegate.
     */
    public void orb(ORB orb) {
        ((ORB) orb).connect(this);
    } // orb

    /**
     * Remove by primary key. The parameter is declared as Object, so it arrives as a CORBA any and
     * is read with Util.readAny, and success returns an empty reply.
     */
    private OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {

        java.lang.Object param0 = (java.lang.Object) Util.readAny(in);

        try {
            ((EJSRemoteCMPMemberGroupTypeHome_1dc6acef) target).remove(param0);
        } catch (javax.ejb.RemoveException ex1) {
            String repId = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(repId);
            out.write_value(ex1, classRemoveException != null ? classRemoveException : (classRemoveException = loadClass("javax.ejb.RemoveException")));
            return out;
        }

        return reply.createReply();
    } // remove__java_lang_Object

    /**
     * Remove by handle. Handle is an abstract interface, so it is read with
     * read_abstract_interface, which accepts either a value or an object reference.
     */
    private OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {

    	javax.ejb.Handle param0 = (javax.ejb.Handle) in
                .read_abstract_interface(classHandle != null ? classHandle : (classHandle = loadClass("javax.ejb.Handle")));

        try {
            ((EJSRemoteCMPMemberGroupTypeHome_1dc6acef) target).remove(param0);
        } catch (javax.ejb.RemoveException ex1) {
            String repId = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(repId);
            out.write_value(ex1, classRemoveException != null ? classRemoveException : (classRemoveException = loadClass("javax.ejb.RemoveException")));
            return out;
        }

        return reply.createReply();
    } // remove__javax_ejb_Handle

    /**
     * The cast happens on assignment, so passing any other Remote fails here with
     * ClassCastException rather than on the first request.
     */
    public void setTarget(java.rmi.Remote target) {
        this.target = (EJSRemoteCMPMemberGroupTypeHome) target;
    } // setTarget
  
    /**
     * The servant and the CORBA object implementation are the same instance, so this is returned
     * directly.
     */
    public org.omg.CORBA.Object thisObject() {
        return this;
    } // thisObject
} // _EJSRemoteCMPMemberGroupTypeHome_Tie
