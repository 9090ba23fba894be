/*
 * Client-side stub for a remote home interface that creates and finds OrganizationCode objects,
 * over RMI-IIOP through the CORBA portable stub API. Each public method first asks Util.isLocal
 * whether the target lives in this ORB's process. If it does not, the method marshals its
 * arguments into a request, invokes it, and unmarshals either the result or a user exception whose
 * repository id names its type. If it does, the method calls the servant directly and copies the
 * arguments, the result and any exception through the ORB to keep pass-by-value semantics. The
 * shared classForName helper resolves every class used for marshalling and copying.
 */
package com.ibm.commerce.user.objimpl;

import java.rmi.Remote;
import java.rmi.UnexpectedException;
import java.util.Enumeration;

/**
 * Works only after the ORB has attached a delegate to this stub, because _request, _invoke, _orb
 * and the servant calls all go through that delegate.
 */
public class _OrganizationCodeHomeBase_Stub extends javax.rmi.CORBA.Stub implements OrganizationCodeHomeBase, Remote {
    /**
     * Repository ids this stub reports it implements. The ORB compares them when narrowing a
     * reference to OrganizationCodeHomeBase.
     */
    private static final String _type_ids[] = { "RMI:com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase:0000000000000000" };

    /**
     * Returns the static array itself, not a copy, so callers must not change its contents.
     */
    @Override
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Declares NamingException, CreateException and FinderException, and each is rebuilt on both
     * the remote and the local path. Any other server failure reaches the caller as a
     * RemoteException subtype.
     */
    @Override
    public com.ibm.commerce.user.objects.OrganizationCode create(java.lang.String argString2, java.lang.String argString3, java.lang.Long argLong4) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        // A false result means the object is in another process or ORB, so the call has to go over
        // the wire.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.OutputStream out = null;
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    // The true flag asks for a reply, since create returns a value and may raise
                    // user exceptions.
                    out = (org.omg.CORBA.portable.OutputStream)_request("create", true);

                    // Arguments are written in declaration order (String, String, Long), which
                    // must match the order in which the server skeleton reads them.
                    final Class argClass = _OrganizationCodeHomeBase_Stub.classForName("java.lang.String");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)argString2, argClass);

                    final Class argClass2 = _OrganizationCodeHomeBase_Stub.classForName("java.lang.String");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)argString3, argClass2);

                    final Class argClass3 = _OrganizationCodeHomeBase_Stub.classForName("java.lang.Long");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)argLong4, argClass3);

                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke((org.omg.CORBA.portable.OutputStream)out);
                    // The result is read with read_Object, as a remote object reference, not as a
                    // serialized value.
                    final Class resultClass = _OrganizationCodeHomeBase_Stub.classForName("com.ibm.commerce.user.objects.OrganizationCode");
                    final com.ibm.commerce.user.objects.OrganizationCode result = (com.ibm.commerce.user.objects.OrganizationCode)in.read_Object(resultClass);

                    return result;
                }
                catch (final org.omg.CORBA.portable.ApplicationException appEx) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
                    // A user exception reply starts with its repository id string, and the
                    // exception's state follows it. For example, a server-side CreateException
                    // arrives as "IDL:javax/ejb/CreateEx:1.0" and is then read back as a
                    // javax.ejb.CreateException.
                    final String id = in.read_string();
                    if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
                        final org.omg.CORBA_2_3.portable.InputStream exStream = in;
                        final Class namingExClass = _OrganizationCodeHomeBase_Stub.classForName("javax.naming.NamingException");
                        throw (javax.naming.NamingException)exStream.read_value(namingExClass);
                    }
                    if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        final org.omg.CORBA_2_3.portable.InputStream exStream2 = in;
                        final Class createExClass = _OrganizationCodeHomeBase_Stub.classForName("javax.ejb.CreateException");
                        throw (javax.ejb.CreateException)exStream2.read_value(createExClass);
                    }
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        final org.omg.CORBA_2_3.portable.InputStream exStream3 = in;
                        final Class finderExClass = _OrganizationCodeHomeBase_Stub.classForName("javax.ejb.FinderException");
                        throw (javax.ejb.FinderException)exStream3.read_value(finderExClass);
                    }
                    // An id that matches none of the declared exceptions is reported as
                    // UnexpectedException, carrying that id as its message.
                    throw new UnexpectedException(id);
                }
                catch (final org.omg.CORBA.portable.RemarshalException remarshalEx) {
                    // A RemarshalException tells the stub to send the request again, for instance
                    // after a location forward. The method calls itself recursively with the same
                    // arguments, so a target that keeps forwarding keeps recursing.
                    return this.create(argString2, argString3, argLong4);
                }
                finally {
                    // Runs on every exit from the inner block. The variable in is still null if
                    // the failure came before any reply stream was obtained.
                    this._releaseReply(in);
                }
            }
            catch (final org.omg.CORBA.SystemException sysEx) {
                // Converts CORBA system exceptions such as COMM_FAILURE into the matching java.rmi
                // exception, so callers only ever see RemoteException types.
                throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
            }
        }
        final Class homeClass = _OrganizationCodeHomeBase_Stub.classForName("com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase");
        // Asks the ORB for the servant so that the same-process call avoids marshalling. It is
        // checked against OrganizationCodeHomeBase so the cast below is valid.
        final org.omg.CORBA.portable.ServantObject servant = this._servant_preinvoke("create", homeClass);
        if (servant == null) {
            // A null servant means the local fast path is not available for this call. Calling the
            // method again re-runs the isLocal check and can then take the remote path.
            return this.create(argString2, argString3, argLong4);
        }
        try {
            // The arguments are copied through the ORB so that the servant cannot change objects
            // the caller still holds, as it could not over the wire.
            final Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] { argString2, argString3, argLong4 }, this._orb());
            final com.ibm.commerce.user.objects.OrganizationCode result = ((OrganizationCodeHomeBase)servant.servant).create((String)copies[0], (String)copies[1], (Long)copies[2]);
            // The returned reference is copied as well, so the caller gets the same kind of object
            // it would get from the remote path.
            return (com.ibm.commerce.user.objects.OrganizationCode)javax.rmi.CORBA.Util.copyObject(result, this._orb());
        }
        catch (final Throwable thrown) {
            // The exception is copied before it is tested, so the three instanceof checks below
            // look at the copy, not at the servant's own instance.
            final Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(thrown, this._orb());
            if (exCopy instanceof javax.naming.NamingException) {
                throw (javax.naming.NamingException)exCopy;
            }
            if (exCopy instanceof javax.ejb.CreateException) {
                throw (javax.ejb.CreateException)exCopy;
            }
            if (exCopy instanceof javax.ejb.FinderException) {
                throw (javax.ejb.FinderException)exCopy;
            }
            // Anything not declared, including runtime exceptions and errors, is turned into the
            // RemoteException subtype that Util.wrapException builds.
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        }
        finally {
            // Must pair with _servant_preinvoke on every path after the servant was obtained,
            // including exceptions, so the ORB can release the servant.
            this._servant_postinvoke(servant);
        }
    }

    /**
     * Finder that returns an Enumeration of matches. FinderException is the only user exception it
     * rebuilds; other failures surface as RemoteException.
     */
    @Override
    public Enumeration findByCodeAndCodeType(String argString1, String argString2) throws java.rmi.RemoteException, javax.ejb.FinderException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.OutputStream out = null;
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    // Requests a reply, because the caller needs the Enumeration back.
                    out = (org.omg.CORBA.portable.OutputStream)_request("findByCodeAndCodeType", true);

                    // The two Strings are written in parameter order, first the code and then the
                    // code type, matching the server's read order.
                    final Class argClass = _OrganizationCodeHomeBase_Stub.classForName("java.lang.String");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)argString1, argClass);

                    final Class argClass2 = _OrganizationCodeHomeBase_Stub.classForName("java.lang.String");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)argString2, argClass2);

                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke((org.omg.CORBA.portable.OutputStream)out);
                    final org.omg.CORBA_2_3.portable.InputStream resultStream = in;
                    final Class resultClass = _OrganizationCodeHomeBase_Stub.classForName("java.util.Enumeration");
                    // Unlike the single-object methods, the result is read with read_value, as a
                    // serialized value of the Enumeration type, not as an object reference.
                    final Object result = resultStream.read_value(resultClass);
                    return (Enumeration) result;
                }
                catch (final org.omg.CORBA.portable.ApplicationException appEx) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
                    final String id = in.read_string();
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        final org.omg.CORBA_2_3.portable.InputStream exStream = in;
                        final Class finderExClass = _OrganizationCodeHomeBase_Stub.classForName("javax.ejb.FinderException");
                        throw (javax.ejb.FinderException)exStream.read_value(finderExClass);
                    }
                    // Unknown exception ids fall through to UnexpectedException, just as in
                    // create.
                    throw new UnexpectedException(id);
                }
                catch (final org.omg.CORBA.portable.RemarshalException remarshalEx) {
                    // On RemarshalException the whole request is rebuilt and sent again by
                    // recursion.
                    return this.findByCodeAndCodeType(argString1, argString2);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            catch (final org.omg.CORBA.SystemException sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
            }
        }
        final Class homeClass = _OrganizationCodeHomeBase_Stub.classForName("com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase");
        final org.omg.CORBA.portable.ServantObject servant = this._servant_preinvoke("findByCodeAndCodeType", homeClass);
        if (servant == null) {
            return this.findByCodeAndCodeType(argString1, argString2);
        }
        try {
            final Enumeration result = ((OrganizationCodeHomeBase)servant.servant).findByCodeAndCodeType(argString1, argString2);
            // Only the result is copied through the ORB on this local path, before it is handed
            // back.
            return (Enumeration)javax.rmi.CORBA.Util.copyObject(result, this._orb());
        }
        catch (final Throwable thrown) {
            // The thrown exception is copied first, so a FinderException reaches the caller as a
            // separate instance from the servant's.
            final Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(thrown, this._orb());
            if (exCopy instanceof javax.ejb.FinderException) {
                throw (javax.ejb.FinderException)exCopy;
            }
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        }
        finally {
            this._servant_postinvoke(servant);
        }
    }

    /**
     * Same two-path shape as findByCodeAndCodeType, except that the first argument is a Long
     * organization id.
     */
    @Override
    public Enumeration findByOrganizationIdAndCodeType(java.lang.Long argLong1, String argString2) throws java.rmi.RemoteException, javax.ejb.FinderException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.OutputStream out = null;
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    out = (org.omg.CORBA.portable.OutputStream)_request("findByOrganizationIdAndCodeType", true);

                    // The Long goes first and the String second. Swapping them would desynchronise
                    // the server's unmarshalling.
                    final Class argClass = _OrganizationCodeHomeBase_Stub.classForName("java.lang.Long");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)argLong1, argClass);

                    final Class argClass2 = _OrganizationCodeHomeBase_Stub.classForName("java.lang.String");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)argString2, argClass2);

                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke((org.omg.CORBA.portable.OutputStream)out);
                    final org.omg.CORBA_2_3.portable.InputStream resultStream = in;
                    final Class resultClass = _OrganizationCodeHomeBase_Stub.classForName("java.util.Enumeration");
                    final Object result = resultStream.read_value(resultClass);
                    // The value read from the stream is cast to Enumeration, so a reply holding
                    // another type fails here with ClassCastException.
                    return (Enumeration) result;
                }
                catch (final org.omg.CORBA.portable.ApplicationException appEx) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
                    final String id = in.read_string();
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        final org.omg.CORBA_2_3.portable.InputStream exStream = in;
                        final Class finderExClass = _OrganizationCodeHomeBase_Stub.classForName("javax.ejb.FinderException");
                        throw (javax.ejb.FinderException)exStream.read_value(finderExClass);
                    }
                    throw new UnexpectedException(id);
                }
                catch (final org.omg.CORBA.portable.RemarshalException remarshalEx) {
                    // Retries the request when the ORB signals that it must be remarshalled.
                    return this.findByOrganizationIdAndCodeType(argLong1, argString2);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            catch (final org.omg.CORBA.SystemException sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
            }
        }
        final Class homeClass = _OrganizationCodeHomeBase_Stub.classForName("com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase");
        final org.omg.CORBA.portable.ServantObject servant = this._servant_preinvoke("findByOrganizationIdAndCodeType", homeClass);
        if (servant == null) {
            return this.findByOrganizationIdAndCodeType(argLong1, argString2);
        }
        try {
            // Both arguments are copied in one copyObjects call, and the array comes back in the
            // same order, so index 0 is the Long and index 1 the String.
            final Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] { argLong1, argString2 }, this._orb());
            final Enumeration result = ((OrganizationCodeHomeBase)servant.servant).findByOrganizationIdAndCodeType((Long)copies[0], (String)copies[1]);
            return (Enumeration)javax.rmi.CORBA.Util.copyObject(result, this._orb());
        }
        catch (final Throwable thrown) {
            final Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(thrown, this._orb());
            if (exCopy instanceof javax.ejb.FinderException) {
                throw (javax.ejb.FinderException)exCopy;
            }
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        }
        finally {
            this._servant_postinvoke(servant);
        }
    }

    /**
     * Looks up one OrganizationCode by its key object. FinderException is the only user exception
     * it rebuilds.
     */
    @Override
    public com.ibm.commerce.user.objects.OrganizationCode findByPrimaryKey(com.ibm.commerce.user.objects.OrganizationCodeKey argOrganizationCodeKey1) throws java.rmi.RemoteException, javax.ejb.FinderException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.OutputStream out = null;
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    out = (org.omg.CORBA.portable.OutputStream)_request("findByPrimaryKey", true);

                    // The key travels as a serialized value of OrganizationCodeKey, so its class
                    // must be Serializable and loadable on both sides.
                    final Class argClass = _OrganizationCodeHomeBase_Stub.classForName("com.ibm.commerce.user.objects.OrganizationCodeKey");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)argOrganizationCodeKey1, argClass);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke((org.omg.CORBA.portable.OutputStream)out);
                    final Class resultClass = _OrganizationCodeHomeBase_Stub.classForName("com.ibm.commerce.user.objects.OrganizationCode");
                    // As in create, the found entity comes back as an object reference read with
                    // read_Object.
                    final com.ibm.commerce.user.objects.OrganizationCode result = (com.ibm.commerce.user.objects.OrganizationCode)in.read_Object(resultClass);

                    return result;
                }
                catch (final org.omg.CORBA.portable.ApplicationException appEx) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
                    final String id = in.read_string();
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        final org.omg.CORBA_2_3.portable.InputStream exStream = in;
                        final Class finderExClass = _OrganizationCodeHomeBase_Stub.classForName("javax.ejb.FinderException");
                        throw (javax.ejb.FinderException)exStream.read_value(finderExClass);
                    }
                    throw new UnexpectedException(id);
                }
                catch (final org.omg.CORBA.portable.RemarshalException remarshalEx) {
                    // The same key is resent on a remarshal request.
                    return this.findByPrimaryKey(argOrganizationCodeKey1);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            catch (final org.omg.CORBA.SystemException sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
            }
        }
        final Class homeClass = _OrganizationCodeHomeBase_Stub.classForName("com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase");
        final org.omg.CORBA.portable.ServantObject servant = this._servant_preinvoke("findByPrimaryKey", homeClass);
        if (servant == null) {
            return this.findByPrimaryKey(argOrganizationCodeKey1);
        }
        try {
            // The key is copied so the servant works on its own instance and cannot change the
            // caller's key object.
            final com.ibm.commerce.user.objects.OrganizationCodeKey keyCopy = (com.ibm.commerce.user.objects.OrganizationCodeKey)javax.rmi.CORBA.Util.copyObject(argOrganizationCodeKey1, this._orb());
            final com.ibm.commerce.user.objects.OrganizationCode result = ((OrganizationCodeHomeBase)servant.servant).findByPrimaryKey(keyCopy);
            // The found reference is copied before it is returned, matching the remote path's
            // semantics.
            return (com.ibm.commerce.user.objects.OrganizationCode)javax.rmi.CORBA.Util.copyObject(result, this._orb());
        }
        catch (final Throwable thrown) {
            // A FinderException from the servant is copied and then rethrown with its declared
            // type.
            final Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(thrown, this._orb());
            if (exCopy instanceof javax.ejb.FinderException) {
                throw (javax.ejb.FinderException)exCopy;
            }
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        }
        finally {
            this._servant_postinvoke(servant);
        }
    }

    /**
     * Loads a class by name for marshalling and copying, using the defining class loader of this
     * stub.
     */
    private static Class classForName(final String className) {
        try {
            return Class.forName(className);
        }
        catch (final ClassNotFoundException ex) {
            // Turns the checked ClassNotFoundException into an Error, so the stub methods need not
            // declare it. A missing class then fails at the point of the call, with the class name
            // kept in the message.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
