/*
 * Client-side proxy for the MemberViewPreferenceHomeBase remote interface: it carries create and
 * findByPrimaryKey calls either over IIOP or straight to a servant in the same ORB. Each method
 * first asks Util.isLocal which way to go. The remote path writes the arguments into a request,
 * invokes it, and reads back either the result or the repository id of an exception, which it maps
 * to a declared checked exception. The local path gets the servant through _servant_preinvoke,
 * passes it copies of the arguments, copies back the result or the thrown exception, and ends
 * every such call with _servant_postinvoke.
 */
package com.ibm.commerce.user.objimpl;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _MemberViewPreferenceHomeBase_Stub extends javax.rmi.CORBA.Stub implements MemberViewPreferenceHomeBase, Remote {

    /**
     * Repository id list that _ids returns, used by the ORB to match this stub to the remote type.
     */
    private static final String[] _type_ids = {
        "RMI:com.ibm.commerce.user.objimpl.MemberViewPreferenceHomeBase:0000000000000000",};

    public String[] _ids()
    {
        return _type_ids;
    }


    public com.ibm.commerce.user.objects.MemberViewPreference create(java.lang.Long longParam, java.lang.String stringParam) throws javax.naming.NamingException, javax.ejb.CreateException, RemoteException, javax.ejb.FinderException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    // The true flag asks for a reply, so _invoke returns an input stream carrying
                    // the result.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("create", true);
                    // Each Class argument is loaded on first use and kept in a static field; if
                    // two threads race, both store the same Class, so the check-then-assign is
                    // harmless.
                    out.write_value(longParam, longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
                    out.write_value(stringParam, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    // read_Object narrows the returned object reference to the
                    // MemberViewPreference remote type.
                    return (com.ibm.commerce.user.objects.MemberViewPreference) in.read_Object(memberViewPreferenceClass != null ? memberViewPreferenceClass : (memberViewPreferenceClass = loadClass("com.ibm.commerce.user.objects.MemberViewPreference")));
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    // A declared exception arrives as its repository id followed by its value; for
                    // example "IDL:javax/ejb/CreateEx:1.0" leads to reading and throwing a
                    // CreateException. An id matching none of the three becomes an
                    // UnexpectedException.
                    String id = in.read_string();
                    if (id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw(javax.naming.NamingException) in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
                    if (id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw(javax.ejb.CreateException) in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw(javax.ejb.FinderException) in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                    throw new UnexpectedException(id);
                } catch (RemarshalException ex) {
                    // RemarshalException is the ORB's request to send the call again, so the
                    // method calls itself to build a fresh request from the same arguments.
                    return create(longParam, stringParam);
                } finally {
                    // Runs on success and on every exception; in may still be null here when the
                    // request failed before any reply arrived.
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                // CORBA system exceptions are turned into the matching RemoteException subtype for
                // the caller.
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("create", memberViewPreferenceHomeBaseClass != null ? memberViewPreferenceHomeBaseClass : (memberViewPreferenceHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberViewPreferenceHomeBase")));
            // A null servant means the call cannot be made in-process, so the method calls itself,
            // which checks Util.isLocal again.
            if (so == null) return create(longParam, stringParam);
            try {
                // The arguments are copied together so the servant gets values, as a remote call
                // would, and cannot change the caller's objects.
                java.lang.Object[] _p_arr = Util.copyObjects(new java.lang.Object[] { longParam, stringParam }, _orb());
                return (com.ibm.commerce.user.objects.MemberViewPreference) Util.copyObject( ((MemberViewPreferenceHomeBase) so.servant).create((java.lang.Long) _p_arr[0], (java.lang.String) _p_arr[1]), _orb());
            } catch (Throwable t) {
                // The thrown object is copied like a return value. Declared checked types are
                // rethrown as they are, and anything else goes through Util.wrapException to get
                // the exception the client should see.
                java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(t, _orb());
                if (exCopy instanceof javax.naming.NamingException) throw(javax.naming.NamingException) exCopy;
                if(exCopy instanceof javax.ejb.CreateException) throw(javax.ejb.CreateException) exCopy;
                if(exCopy instanceof javax.ejb.FinderException) throw(javax.ejb.FinderException) exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                // Pairs with _servant_preinvoke and must run even when the servant throws.
                _servant_postinvoke(so);
            }
        }
    }

    public com.ibm.commerce.user.objects.MemberViewPreference findByPrimaryKey(com.ibm.commerce.user.objects.MemberViewPreferenceKey key) throws RemoteException, javax.ejb.FinderException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findByPrimaryKey", true);
                    out.write_value(key, memberViewPreferenceKeyClass != null ? memberViewPreferenceKeyClass : (memberViewPreferenceKeyClass = loadClass("com.ibm.commerce.user.objects.MemberViewPreferenceKey")));
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    return (com.ibm.commerce.user.objects.MemberViewPreference) in.read_Object(memberViewPreferenceClass != null ? memberViewPreferenceClass : (memberViewPreferenceClass = loadClass("com.ibm.commerce.user.objects.MemberViewPreference")));
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw(javax.ejb.FinderException) in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                    throw new UnexpectedException(id);
                } catch (RemarshalException ex) {
                    return findByPrimaryKey(key);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("findByPrimaryKey", memberViewPreferenceHomeBaseClass != null ? memberViewPreferenceHomeBaseClass : (memberViewPreferenceHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberViewPreferenceHomeBase")));
            if (so == null) return findByPrimaryKey(key);
            try {
                // A single argument, so copyObject is used instead of copyObjects.
                com.ibm.commerce.user.objects.MemberViewPreferenceKey keyCopy = (com.ibm.commerce.user.objects.MemberViewPreferenceKey) Util.copyObject(key, _orb());
                return (com.ibm.commerce.user.objects.MemberViewPreference) Util.copyObject( ((MemberViewPreferenceHomeBase) so.servant).findByPrimaryKey(keyCopy), _orb());
            } catch (Throwable t) {
                java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(t, _orb());
                if(exCopy instanceof javax.ejb.FinderException) throw(javax.ejb.FinderException) exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Lazily filled caches shared by all instances and both methods; null means the class has not
     * been loaded yet.
     */
    static Class longClass;
    static Class stringClass;
    static Class memberViewPreferenceClass;
    static Class namingExceptionClass;
    static Class createExceptionClass;
    static Class finderExceptionClass;
    static Class memberViewPreferenceHomeBaseClass;
    static Class memberViewPreferenceKeyClass;

    /**
     * Turns ClassNotFoundException into the unchecked NoClassDefFoundError, so the inline lazy
     * loads need no try block and a missing class fails the call.
     */
    static Class loadClass(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
