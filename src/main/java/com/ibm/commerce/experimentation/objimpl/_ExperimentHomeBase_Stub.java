/*
 * Client-side RMI-IIOP proxy for the ExperimentHomeBase EJB home: each interface method either
 * calls a co-located servant directly or marshals a CORBA request to the server and unmarshals the
 * reply. Local calls pass through _servant_preinvoke, copy arguments, results and exceptions
 * through the ORB, and must end with _servant_postinvoke. Remote calls write arguments in
 * declaration order, invoke, read the result, map declared application exceptions by repository
 * id, and release the reply stream. Lazily cached Class objects in static fields are shared by all
 * methods to type the values read and written.
 */
package com.ibm.commerce.experimentation.objimpl;

import com.ibm.commerce.experimentation.objects.Experiment;
import com.ibm.commerce.experimentation.objects.ExperimentKey;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extends the ORB's Stub base so the CORBA machinery (_request, _invoke, _servant_preinvoke, _orb)
 * is available, and implements the home interface so callers use it as an ordinary
 * ExperimentHomeBase.
 */
public class _ExperimentHomeBase_Stub extends Stub implements ExperimentHomeBase {
    /**
     * Repository ids reported by _ids: the home interface first, then EJBHome, so the ORB sees
     * both types when narrowing or checking the reference.
     */
    private static final String[] _type_ids = new String[]{"RMI:com.ibm.commerce.experimentation.objimpl.ExperimentHomeBase:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};
    /**
     * Lazily filled Class cache: each field starts null and is set by loadClass the first time a
     * method needs that type for marshalling, exception reading or _servant_preinvoke; later calls
     * reuse the stored value.
     */
    static Class removeExceptionClass = null;
    static Class ejbHomeClass = null;
    static Class ejbMetaDataClass = null;
    static Class homeHandleClass = null;
    static Class integerClass = null;
    static Class experimentClass = null;
    static Class createExceptionClass = null;
    static Class experimentHomeBaseClass = null;
    static Class stringClass = null;
    static Class timestampClass = null;
    static Class shortClass = null;
    static Class namingExceptionClass = null;
    static Class finderExceptionClass = null;
    static Class experimentKeyClass = null;
    static Class collectionClass = null;

    /**
     * Hands the ORB the shared repository-id array itself rather than a copy, so callers must not
     * modify it.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Resolves a class by name with Class.forName and turns the checked ClassNotFoundException
     * into NoClassDefFoundError, so the inline cache expressions can call it without try blocks; a
     * missing class fails the calling method with an Error.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates an Experiment from one Integer id; the operation name carries the parameter type so
     * the server can tell this overload from the nine-argument create.
     */
    public Experiment create(Integer experimentId) throws CreateException, RemoteException {
        // Each branch inside returns or throws, so the loop body runs once per call; retries
        // happen through the recursive calls below.
        while(true) {
            // Util.isLocal is true when the target object lives in this ORB's process, which lets
            // the call skip marshalling and go straight to the servant.
            if (Util.isLocal(this)) {
                // Asks the ORB for the servant, with the expected interface so the ORB can check
                // the type; a non-null result must later be paired with exactly one
                // _servant_postinvoke.
                ServantObject servant = this._servant_preinvoke("create__java_lang_Integer", experimentHomeBaseClass != null ? experimentHomeBaseClass : (experimentHomeBaseClass = loadClass("com.ibm.commerce.experimentation.objimpl.ExperimentHomeBase")));
                // A null servant means the local path is not usable for this call, so the method
                // calls itself again and the next attempt reaches either a servant or the remote
                // path.
                if (servant == null) {
                    return this.create(experimentId);
                }

                Experiment result;
                try {
                    // The argument goes through Util.copyObject so the servant works on an ORB
                    // copy, giving a local call the same by-value behaviour a remote call would
                    // have.
                    Integer copiedId = (Integer)Util.copyObject(experimentId, this._orb());
                    Experiment experiment = ((ExperimentHomeBase)servant.servant).create(copiedId);
                    // The result is copied back through the ORB for the same reason; a failure in
                    // this copy is caught below like a servant failure.
                    result = (Experiment)Util.copyObject(experiment, this._orb());
                } catch (Throwable thrown) {
                    try {
                        // The throwable is copied too, so the caller never shares an exception
                        // object with the servant side.
                        Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                        if (!(copied instanceof CreateException)) {
                            // Anything other than the declared CreateException is turned into the
                            // client-side form by Util.wrapException, matching what a remote
                            // caller would get.
                            throw Util.wrapException(copied);
                        }

                        throw (CreateException)copied;
                    } finally {
                        // Releases the servant in finally, so it also runs when the rethrow above
                        // leaves the block.
                        this._servant_postinvoke(servant);
                    }
                }

                // Success path release; together with the finally above, each non-null preinvoke
                // gets exactly one postinvoke.
                this._servant_postinvoke(servant);
                return result;
            }

            try {
                InputStream input = null;

                try {
                    // The true flag requests a reply, which this method needs for the returned
                    // Experiment or an exception.
                    OutputStream output = (OutputStream)this._request("create__java_lang_Integer", true);
                    // Writes the id as a value typed as Integer; the server side reads it with the
                    // same type, so the two must stay in step.
                    output.write_value(experimentId, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                    // Sends the request and blocks for the reply stream, or throws
                    // ApplicationException, RemarshalException or a CORBA SystemException.
                    input = (InputStream)this._invoke(output);
                    // Experiment is read with read_Object because it comes back as a remote object
                    // reference, not as a serialized value.
                    Experiment result = (Experiment)input.read_Object(experimentClass != null ? experimentClass : (experimentClass = loadClass("com.ibm.commerce.experimentation.objects.Experiment")));
                    return result;
                } catch (ApplicationException e) {
                    input = (InputStream)e.getInputStream();
                    // The id must be read before the exception body, since read_value continues
                    // from that stream position.
                    String exceptionId = input.read_string();
                    if (exceptionId.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (CreateException)input.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                    }

                    // Any id this method does not declare becomes an UnexpectedException carrying
                    // the id as its message.
                    throw new UnexpectedException(exceptionId);
                } catch (RemarshalException e) {
                    return this.create(experimentId);
                } finally {
                    // Releases whichever reply stream was obtained, the normal one or the
                    // exception one, on each exit from the inner try.
                    this._releaseReply(input);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        }
    }

    /**
     * Nine-argument create; the server may report NamingException, FinderException or
     * CreateException, and each is passed on as its own type on both the local and the remote
     * path.
     */
    public Experiment create(String text1, Timestamp time1, String text2, Integer number1, Integer number2, Short shortValue, Timestamp time2, String text3, String text4) throws NamingException, FinderException, CreateException, RemoteException {
        while(true) {
            if (Util.isLocal(this)) {
                // The operation name encodes all nine parameter types, with Java String written as
                // CORBA_WStringValue; it must match the server's name for this overload exactly,
                // or the call is not dispatched to it.
                ServantObject servant = this._servant_preinvoke("create__CORBA_WStringValue__java_sql_Timestamp__CORBA_WStringValue__java_lang_Integer__java_lang_Integer__java_lang_Short__java_sql_Timestamp__CORBA_WStringValue__CORBA_WStringValue", experimentHomeBaseClass != null ? experimentHomeBaseClass : (experimentHomeBaseClass = loadClass("com.ibm.commerce.experimentation.objimpl.ExperimentHomeBase")));
                if (servant == null) {
                    return this.create(text1, time1, text2, number1, number2, shortValue, time2, text3, text4);
                }

                Experiment result;
                try {
                    // Copying all arguments in one copyObjects call lets the ORB keep shared
                    // references consistent; the results come back in input order, so index 0 is
                    // text1 and index 8 is text4.
                    Object[] copies = Util.copyObjects(new Object[]{text1, time1, text2, number1, number2, shortValue, time2, text3, text4}, this._orb());
                    String copiedText1 = (String)copies[0];
                    Timestamp copiedTime1 = (Timestamp)copies[1];
                    String copiedText2 = (String)copies[2];
                    Integer copiedNumber1 = (Integer)copies[3];
                    Integer copiedNumber2 = (Integer)copies[4];
                    Short copiedShort = (Short)copies[5];
                    Timestamp copiedTime2 = (Timestamp)copies[6];
                    String copiedText3 = (String)copies[7];
                    String copiedText4 = (String)copies[8];
                    Experiment experiment = ((ExperimentHomeBase)servant.servant).create(copiedText1, copiedTime1, copiedText2, copiedNumber1, copiedNumber2, copiedShort, copiedTime2, copiedText3, copiedText4);
                    result = (Experiment)Util.copyObject(experiment, this._orb());
                } catch (Throwable thrown) {
                    try {
                        Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                        // Each declared exception is rethrown as its own type and anything else is
                        // wrapped; a throwable that is none of the three, such as an
                        // IllegalStateException, reaches Util.wrapException.
                        if (!(copied instanceof NamingException)) {
                            if (copied instanceof FinderException) {
                                throw (FinderException)copied;
                            }

                            if (copied instanceof CreateException) {
                                throw (CreateException)copied;
                            }

                            throw Util.wrapException(copied);
                        }

                        throw (NamingException)copied;
                    } finally {
                        this._servant_postinvoke(servant);
                    }
                }

                this._servant_postinvoke(servant);
                return result;
            }

            try {
                InputStream input = null;

                try {
                    // Same mangled operation name as the local preinvoke above, so local and
                    // remote calls reach the same server method.
                    OutputStream output = (OutputStream)this._request("create__CORBA_WStringValue__java_sql_Timestamp__CORBA_WStringValue__java_lang_Integer__java_lang_Integer__java_lang_Short__java_sql_Timestamp__CORBA_WStringValue__CORBA_WStringValue", true);
                    // Arguments are written in the exact parameter order: String, Timestamp,
                    // String, Integer, Integer, Short, Timestamp, String, String. The server reads
                    // them positionally, so reordering these lines silently swaps values.
                    output.write_value(text1, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    output.write_value(time1, timestampClass != null ? timestampClass : (timestampClass = loadClass("java.sql.Timestamp")));
                    output.write_value(text2, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    output.write_value(number1, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                    output.write_value(number2, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                    output.write_value(shortValue, shortClass != null ? shortClass : (shortClass = loadClass("java.lang.Short")));
                    output.write_value(time2, timestampClass != null ? timestampClass : (timestampClass = loadClass("java.sql.Timestamp")));
                    output.write_value(text3, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    output.write_value(text4, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    input = (InputStream)this._invoke(output);
                    // The result is read as a remote Experiment reference, as in the
                    // single-argument create.
                    Experiment result = (Experiment)input.read_Object(experimentClass != null ? experimentClass : (experimentClass = loadClass("com.ibm.commerce.experimentation.objects.Experiment")));
                    return result;
                } catch (ApplicationException e) {
                    input = (InputStream)e.getInputStream();
                    String exceptionId = input.read_string();
                    // Checked in the order NamingException, FinderException, CreateException; each
                    // id string must match the server's repository id exactly, or the exception
                    // falls through to UnexpectedException.
                    if (exceptionId.equals("IDL:javax/naming/NamingEx:1.0")) {
                        throw (NamingException)input.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
                    }

                    if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException)input.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                    }

                    if (exceptionId.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (CreateException)input.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                    }

                    throw new UnexpectedException(exceptionId);
                } catch (RemarshalException e) {
                    return this.create(text1, time1, text2, number1, number2, shortValue, time2, text3, text4);
                } finally {
                    this._releaseReply(input);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        }
    }

    /**
     * Returns a Collection from the server; it can fail with FinderException or RemoteException.
     */
    public Collection findAllCurrent() throws FinderException, RemoteException {
        while(true) {
            if (Util.isLocal(this)) {
                ServantObject servant = this._servant_preinvoke("findAllCurrent", experimentHomeBaseClass != null ? experimentHomeBaseClass : (experimentHomeBaseClass = loadClass("com.ibm.commerce.experimentation.objimpl.ExperimentHomeBase")));
                if (servant == null) {
                    return this.findAllCurrent();
                }

                Collection result;
                try {
                    // No arguments are copied here; only the returned Collection goes through the
                    // ORB copy.
                    Collection experiments = ((ExperimentHomeBase)servant.servant).findAllCurrent();
                    result = (Collection)Util.copyObject(experiments, this._orb());
                } catch (Throwable thrown) {
                    try {
                        Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                        if (!(copied instanceof FinderException)) {
                            throw Util.wrapException(copied);
                        }

                        throw (FinderException)copied;
                    } finally {
                        this._servant_postinvoke(servant);
                    }
                }

                this._servant_postinvoke(servant);
                return result;
            }

            try {
                InputStream input = null;

                try {
                    // The request carries no arguments, so the plain portable OutputStream is used
                    // without the CORBA_2_3 cast.
                    org.omg.CORBA.portable.OutputStream output = this._request("findAllCurrent", true);
                    input = (InputStream)this._invoke(output);
                    // The Collection is read with read_value, unlike Experiment, so it arrives as
                    // a serialized value.
                    Collection result = (Collection)input.read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
                    return result;
                } catch (ApplicationException e) {
                    input = (InputStream)e.getInputStream();
                    String exceptionId = input.read_string();
                    if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException)input.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                    }

                    throw new UnexpectedException(exceptionId);
                } catch (RemarshalException e) {
                    return this.findAllCurrent();
                } finally {
                    this._releaseReply(input);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        }
    }

    /**
     * Store-scoped finder; storeId goes by value both ways, and only FinderException is mapped
     * back as a declared exception.
     */
    public Collection findAllCurrentByStoreId(Integer storeId) throws FinderException, RemoteException {
        while(true) {
            if (Util.isLocal(this)) {
                ServantObject servant = this._servant_preinvoke("findAllCurrentByStoreId", experimentHomeBaseClass != null ? experimentHomeBaseClass : (experimentHomeBaseClass = loadClass("com.ibm.commerce.experimentation.objimpl.ExperimentHomeBase")));
                if (servant == null) {
                    return this.findAllCurrentByStoreId(storeId);
                }

                Collection result;
                try {
                    // Copies the Integer argument before the servant call, keeping local calls by
                    // value.
                    Integer copiedStoreId = (Integer)Util.copyObject(storeId, this._orb());
                    Collection experiments = ((ExperimentHomeBase)servant.servant).findAllCurrentByStoreId(copiedStoreId);
                    result = (Collection)Util.copyObject(experiments, this._orb());
                } catch (Throwable thrown) {
                    try {
                        Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                        if (!(copied instanceof FinderException)) {
                            throw Util.wrapException(copied);
                        }

                        throw (FinderException)copied;
                    } finally {
                        this._servant_postinvoke(servant);
                    }
                }

                this._servant_postinvoke(servant);
                return result;
            }

            try {
                InputStream input = null;

                try {
                    OutputStream output = (OutputStream)this._request("findAllCurrentByStoreId", true);
                    // The operation name here has no type suffix, and the single Integer written
                    // must match what the server reads for it.
                    output.write_value(storeId, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                    input = (InputStream)this._invoke(output);
                    Collection result = (Collection)input.read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
                    return result;
                } catch (ApplicationException e) {
                    input = (InputStream)e.getInputStream();
                    String exceptionId = input.read_string();
                    if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException)input.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                    }

                    throw new UnexpectedException(exceptionId);
                } catch (RemarshalException e) {
                    return this.findAllCurrentByStoreId(storeId);
                } finally {
                    this._releaseReply(input);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        }
    }

    /**
     * Same shape as findAllCurrentByStoreId but with its own operation name, so the server routes
     * to its end-date variant.
     */
    public Collection findAllCurrentByStoreIdSortedByEndDate(Integer storeId) throws FinderException, RemoteException {
        while(true) {
            if (Util.isLocal(this)) {
                ServantObject servant = this._servant_preinvoke("findAllCurrentByStoreIdSortedByEndDate", experimentHomeBaseClass != null ? experimentHomeBaseClass : (experimentHomeBaseClass = loadClass("com.ibm.commerce.experimentation.objimpl.ExperimentHomeBase")));
                if (servant == null) {
                    return this.findAllCurrentByStoreIdSortedByEndDate(storeId);
                }

                Collection result;
                try {
                    Integer copiedStoreId = (Integer)Util.copyObject(storeId, this._orb());
                    Collection experiments = ((ExperimentHomeBase)servant.servant).findAllCurrentByStoreIdSortedByEndDate(copiedStoreId);
                    result = (Collection)Util.copyObject(experiments, this._orb());
                } catch (Throwable thrown) {
                    try {
                        Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                        if (!(copied instanceof FinderException)) {
                            throw Util.wrapException(copied);
                        }

                        throw (FinderException)copied;
                    } finally {
                        this._servant_postinvoke(servant);
                    }
                }

                this._servant_postinvoke(servant);
                return result;
            }

            try {
                InputStream input = null;

                try {
                    // Operation name and argument type must match the server's
                    // findAllCurrentByStoreIdSortedByEndDate exactly.
                    OutputStream output = (OutputStream)this._request("findAllCurrentByStoreIdSortedByEndDate", true);
                    output.write_value(storeId, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                    input = (InputStream)this._invoke(output);
                    Collection result = (Collection)input.read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
                    return result;
                } catch (ApplicationException e) {
                    input = (InputStream)e.getInputStream();
                    String exceptionId = input.read_string();
                    if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException)input.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                    }

                    throw new UnexpectedException(exceptionId);
                } catch (RemarshalException e) {
                    return this.findAllCurrentByStoreIdSortedByEndDate(storeId);
                } finally {
                    this._releaseReply(input);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        }
    }

    /**
     * Same shape again, reaching the start-date variant through its own operation name.
     */
    public Collection findAllCurrentByStoreIdSortedByStartDate(Integer storeId) throws FinderException, RemoteException {
        while(true) {
            if (Util.isLocal(this)) {
                ServantObject servant = this._servant_preinvoke("findAllCurrentByStoreIdSortedByStartDate", experimentHomeBaseClass != null ? experimentHomeBaseClass : (experimentHomeBaseClass = loadClass("com.ibm.commerce.experimentation.objimpl.ExperimentHomeBase")));
                if (servant == null) {
                    return this.findAllCurrentByStoreIdSortedByStartDate(storeId);
                }

                Collection result;
                try {
                    Integer copiedStoreId = (Integer)Util.copyObject(storeId, this._orb());
                    Collection experiments = ((ExperimentHomeBase)servant.servant).findAllCurrentByStoreIdSortedByStartDate(copiedStoreId);
                    result = (Collection)Util.copyObject(experiments, this._orb());
                } catch (Throwable thrown) {
                    try {
                        Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                        if (!(copied instanceof FinderException)) {
                            throw Util.wrapException(copied);
                        }

                        throw (FinderException)copied;
                    } finally {
                        this._servant_postinvoke(servant);
                    }
                }

                this._servant_postinvoke(servant);
                return result;
            }

            try {
                InputStream input = null;

                try {
                    // Only the operation string differs from the two sibling finders; a typo here
                    // is only caught at run time as a CORBA failure.
                    OutputStream output = (OutputStream)this._request("findAllCurrentByStoreIdSortedByStartDate", true);
                    output.write_value(storeId, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                    input = (InputStream)this._invoke(output);
                    Collection result = (Collection)input.read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
                    return result;
                } catch (ApplicationException e) {
                    input = (InputStream)e.getInputStream();
                    String exceptionId = input.read_string();
                    if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException)input.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                    }

                    throw new UnexpectedException(exceptionId);
                } catch (RemarshalException e) {
                    return this.findAllCurrentByStoreIdSortedByStartDate(storeId);
                } finally {
                    this._releaseReply(input);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        }
    }

    /**
     * Looks up one Experiment by its ExperimentKey, which crosses the wire as a serialized value.
     */
    public Experiment findByPrimaryKey(ExperimentKey key) throws FinderException, RemoteException {
        while(true) {
            if (Util.isLocal(this)) {
                ServantObject servant = this._servant_preinvoke("findByPrimaryKey", experimentHomeBaseClass != null ? experimentHomeBaseClass : (experimentHomeBaseClass = loadClass("com.ibm.commerce.experimentation.objimpl.ExperimentHomeBase")));
                if (servant == null) {
                    return this.findByPrimaryKey(key);
                }

                Experiment result;
                try {
                    ExperimentKey copiedKey = (ExperimentKey)Util.copyObject(key, this._orb());
                    Experiment experiment = ((ExperimentHomeBase)servant.servant).findByPrimaryKey(copiedKey);
                    result = (Experiment)Util.copyObject(experiment, this._orb());
                } catch (Throwable thrown) {
                    try {
                        Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                        if (!(copied instanceof FinderException)) {
                            throw Util.wrapException(copied);
                        }

                        throw (FinderException)copied;
                    } finally {
                        this._servant_postinvoke(servant);
                    }
                }

                this._servant_postinvoke(servant);
                return result;
            }

            try {
                InputStream input = null;

                try {
                    OutputStream output = (OutputStream)this._request("findByPrimaryKey", true);
                    // The key is written by value with the ExperimentKey class, so that class must
                    // be loadable on both sides.
                    output.write_value(key, experimentKeyClass != null ? experimentKeyClass : (experimentKeyClass = loadClass("com.ibm.commerce.experimentation.objects.ExperimentKey")));
                    input = (InputStream)this._invoke(output);
                    // The found Experiment comes back as a remote reference, so further calls on
                    // it go through its own stub.
                    Experiment result = (Experiment)input.read_Object(experimentClass != null ? experimentClass : (experimentClass = loadClass("com.ibm.commerce.experimentation.objects.Experiment")));
                    return result;
                } catch (ApplicationException e) {
                    input = (InputStream)e.getInputStream();
                    String exceptionId = input.read_string();
                    if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException)input.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                    }

                    throw new UnexpectedException(exceptionId);
                } catch (RemarshalException e) {
                    return this.findByPrimaryKey(key);
                } finally {
                    this._releaseReply(input);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        }
    }

    /**
     * Looks up one Experiment from a store id and a name pair.
     */
    public Experiment findByStoreAndName(Integer storeId, String name) throws FinderException, RemoteException {
        while(true) {
            if (Util.isLocal(this)) {
                ServantObject servant = this._servant_preinvoke("findByStoreAndName", experimentHomeBaseClass != null ? experimentHomeBaseClass : (experimentHomeBaseClass = loadClass("com.ibm.commerce.experimentation.objimpl.ExperimentHomeBase")));
                if (servant == null) {
                    return this.findByStoreAndName(storeId, name);
                }

                Experiment result;
                try {
                    // Both arguments are copied together; index 0 is the Integer store id and
                    // index 1 the String name.
                    Object[] copies = Util.copyObjects(new Object[]{storeId, name}, this._orb());
                    Integer copiedStoreId = (Integer)copies[0];
                    String copiedName = (String)copies[1];
                    Experiment experiment = ((ExperimentHomeBase)servant.servant).findByStoreAndName(copiedStoreId, copiedName);
                    result = (Experiment)Util.copyObject(experiment, this._orb());
                } catch (Throwable thrown) {
                    try {
                        Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                        if (!(copied instanceof FinderException)) {
                            throw Util.wrapException(copied);
                        }

                        throw (FinderException)copied;
                    } finally {
                        this._servant_postinvoke(servant);
                    }
                }

                this._servant_postinvoke(servant);
                return result;
            }

            try {
                InputStream input = null;

                try {
                    OutputStream output = (OutputStream)this._request("findByStoreAndName", true);
                    // Writes storeId then name, the order the server reads them in.
                    output.write_value(storeId, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                    output.write_value(name, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    input = (InputStream)this._invoke(output);
                    Experiment result = (Experiment)input.read_Object(experimentClass != null ? experimentClass : (experimentClass = loadClass("com.ibm.commerce.experimentation.objects.Experiment")));
                    return result;
                } catch (ApplicationException e) {
                    input = (InputStream)e.getInputStream();
                    String exceptionId = input.read_string();
                    if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException)input.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                    }

                    throw new UnexpectedException(exceptionId);
                } catch (RemarshalException e) {
                    return this.findByStoreAndName(storeId, name);
                } finally {
                    this._releaseReply(input);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        }
    }

    /**
     * EJBHome operation; the ORB name is the attribute form _get_EJBMetaData, not the Java method
     * name.
     */
    public EJBMetaData getEJBMetaData() throws RemoteException {
        while(true) {
            if (Util.isLocal(this)) {
                // Uses the EJBHome class for the type check, since this method belongs to the
                // inherited EJBHome interface.
                ServantObject servant = this._servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                if (servant == null) {
                    return this.getEJBMetaData();
                }

                EJBMetaData result;
                try {
                    EJBHome home = (EJBHome)servant.servant;
                    EJBMetaData metaData = home.getEJBMetaData();
                    result = (EJBMetaData)Util.copyObject(metaData, this._orb());
                } catch (Throwable thrown) {
                    try {
                        Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                        // No checked application exceptions are declared, so any failure is
                        // wrapped.
                        throw Util.wrapException(copied);
                    } finally {
                        this._servant_postinvoke(servant);
                    }
                }

                this._servant_postinvoke(servant);
                return result;
            }

            try {
                InputStream input = null;

                try {
                    // Attribute-style operation name, with no arguments to write.
                    org.omg.CORBA.portable.OutputStream output = this._request("_get_EJBMetaData", true);
                    input = (InputStream)this._invoke(output);
                    // The metadata is read as a value of type EJBMetaData.
                    EJBMetaData result = (EJBMetaData)input.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
                    return result;
                } catch (ApplicationException e) {
                    input = (InputStream)e.getInputStream();
                    String exceptionId = input.read_string();
                    // With no declared exceptions, any application exception id becomes an
                    // UnexpectedException.
                    throw new UnexpectedException(exceptionId);
                } catch (RemarshalException e) {
                    return this.getEJBMetaData();
                } finally {
                    this._releaseReply(input);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        }
    }

    /**
     * Returns a serializable handle for this home; the ORB operation is the attribute getter
     * _get_homeHandle.
     */
    public HomeHandle getHomeHandle() throws RemoteException {
        while(true) {
            if (Util.isLocal(this)) {
                ServantObject servant = this._servant_preinvoke("_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                if (servant == null) {
                    return this.getHomeHandle();
                }

                HomeHandle result;
                try {
                    EJBHome home = (EJBHome)servant.servant;
                    HomeHandle homeHandle = home.getHomeHandle();
                    result = (HomeHandle)Util.copyObject(homeHandle, this._orb());
                } catch (Throwable thrown) {
                    try {
                        Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                        throw Util.wrapException(copied);
                    } finally {
                        this._servant_postinvoke(servant);
                    }
                }

                this._servant_postinvoke(servant);
                return result;
            }

            try {
                InputStream input = null;

                try {
                    org.omg.CORBA.portable.OutputStream output = this._request("_get_homeHandle", true);
                    input = (InputStream)this._invoke(output);
                    // HomeHandle is an abstract interface in RMI-IIOP, so read_abstract_interface
                    // accepts either a value or an object reference from the stream.
                    HomeHandle result = (HomeHandle)input.read_abstract_interface(homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
                    return result;
                } catch (ApplicationException e) {
                    input = (InputStream)e.getInputStream();
                    String exceptionId = input.read_string();
                    throw new UnexpectedException(exceptionId);
                } catch (RemarshalException e) {
                    return this.getHomeHandle();
                } finally {
                    this._releaseReply(input);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        }
    }

    /**
     * Removes an entity by primary key; the parameter is declared as Object, so the key's actual
     * type is only known at run time.
     */
    public void remove(Object primaryKey) throws RemoteException, RemoveException {
        while(true) {
            if (Util.isLocal(this)) {
                ServantObject servant = this._servant_preinvoke("remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                if (servant == null) {
                    // Void method: the retry is followed by an explicit return because there is no
                    // result to pass back.
                    this.remove(primaryKey);
                    return;
                }

                try {
                    // The key is copied with copyObject like any other argument, whatever its
                    // actual class.
                    Object copiedKey = Util.copyObject(primaryKey, this._orb());
                    EJBHome home = (EJBHome)servant.servant;
                    home.remove(copiedKey);
                } catch (Throwable thrown) {
                    try {
                        Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                        if (!(copied instanceof RemoveException)) {
                            throw Util.wrapException(copied);
                        }

                        throw (RemoveException)copied;
                    } finally {
                        this._servant_postinvoke(servant);
                    }
                }

                this._servant_postinvoke(servant);
                return;
            }

            try {
                InputStream input = null;

                try {
                    org.omg.CORBA.portable.OutputStream output = this._request("remove__java_lang_Object", true);
                    // Because the key is typed Object, it is written with Util.writeAny, which
                    // puts the runtime type on the wire as a CORBA any.
                    Util.writeAny(output, primaryKey);
                    // The reply carries no result, so its stream is not kept and input stays null
                    // unless an ApplicationException supplies one.
                    this._invoke(output);
                    return;
                } catch (ApplicationException e) {
                    input = (InputStream)e.getInputStream();
                    String exceptionId = input.read_string();
                    // Only RemoveException is declared; it is read from the exception stream and
                    // rethrown, and other ids become UnexpectedException.
                    if (exceptionId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (RemoveException)input.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                    }

                    throw new UnexpectedException(exceptionId);
                } catch (RemarshalException e) {
                    this.remove(primaryKey);
                    return;
                } finally {
                    this._releaseReply(input);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        }
    }

    /**
     * Removes an EJB object identified by its Handle; the operation name's type suffix separates
     * it from remove(Object).
     */
    public void remove(Handle handle) throws RemoteException, RemoveException {
        while(true) {
            if (Util.isLocal(this)) {
                ServantObject servant = this._servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                if (servant == null) {
                    this.remove(handle);
                    return;
                }

                try {
                    Handle copiedHandle = (Handle)Util.copyObject(handle, this._orb());
                    EJBHome home = (EJBHome)servant.servant;
                    home.remove(copiedHandle);
                } catch (Throwable thrown) {
                    try {
                        Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                        if (!(copied instanceof RemoveException)) {
                            throw Util.wrapException(copied);
                        }

                        throw (RemoveException)copied;
                    } finally {
                        this._servant_postinvoke(servant);
                    }
                }

                this._servant_postinvoke(servant);
                return;
            }

            try {
                InputStream input = null;

                try {
                    org.omg.CORBA.portable.OutputStream output = this._request("remove__javax_ejb_Handle", true);
                    // Handle is an abstract interface, so Util.writeAbstractObject writes it
                    // either as a reference or as a value, depending on the runtime object.
                    Util.writeAbstractObject(output, handle);
                    this._invoke(output);
                    return;
                } catch (ApplicationException e) {
                    input = (InputStream)e.getInputStream();
                    String exceptionId = input.read_string();
                    if (exceptionId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        // Same RemoveException mapping as the primary-key overload; any other id
                        // is turned into an UnexpectedException.
                        throw (RemoveException)input.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                    }

                    throw new UnexpectedException(exceptionId);
                } catch (RemarshalException e) {
                    this.remove(handle);
                    return;
                } finally {
                    this._releaseReply(input);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        }
    }
}
