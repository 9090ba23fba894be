/*
 * Client-side RMI-IIOP proxy for the member group description home. Each of its four operations
 * either sends a request through the ORB to a remote servant or, when the target lives in the same
 * process, calls the servant object directly. The remote path writes arguments into a request
 * stream in parameter order, invokes it, and reads the reply. Declared EJB exceptions come back as
 * application exceptions named by a repository id string. The local path gets the servant through
 * servant preinvoke and deep-copies arguments, results and thrown objects so callers keep
 * pass-by-value behaviour; every preinvoke is paired with a postinvoke in a finally block.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.MemberGroupDescription;
import com.ibm.commerce.user.objects.MemberGroupDescriptionKey;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.RemarshalException;

/**
 * RMI-IIOP client stub for the MemberGroupDescriptionHomeBase remote home interface.
 */
public class _MemberGroupDescriptionHomeBase_Stub extends Stub implements MemberGroupDescriptionHomeBase, Remote {

    /**
     * Class objects looked up by name, cached and shared by every stub instance and method. Each
     * stays null until the first call that needs it, then is reused. No lock guards them, so
     * concurrent first calls may each resolve the class and store it.
     */
    static Class integerClass;
    static Class longClass;
    static Class stringClass;
    static Class memberGroupDescriptionClass;
    static Class createExceptionClass;
    /**
     * Used only by the local branches, to tell servant preinvoke which interface the in-process
     * servant has to implement before a direct call is allowed.
     */
    static Class homeBaseClass;
    static Class memberGroupDescriptionKeyClass;
    /**
     * Shared by all three finder methods when they decode a FinderException from the reply stream.
     */
    static Class finderExceptionClass;
    /**
     * Used only by findAllMemberGroupDescriptions, whose result is the only one read as a value
     * rather than as an object reference.
     */
    static Class enumerationClass;

    /**
     * Repository id of the remote home interface, which the ORB uses to identify the type this
     * stub represents, for example when narrowing a reference.
     */
    private static final String _type_ids[] = {
            "RMI:com.ibm.commerce.user.objimpl.MemberGroupDescriptionHomeBase:0000000000000000"
    };

    /**
     * Returns the shared static array, not a copy, so every instance reports the same ids.
     */
    public String[] _ids() {
        return _type_ids;
    }
    /**
     * Creates the instance.
     * @param integer_1 java.lang.Integer
     * @param long_2 java.lang.Long
     * @param string_3 java.lang.String
     */
    public MemberGroupDescription create(Integer integer_1,
                                         Long long_2,
                                         String string_3)
            throws CreateException, RemoteException {


        // Util.isLocal chooses the path. When it is false, the call is marshalled and sent through
        // the ORB. When it is true, the stub tries a direct in-process call on the servant. Both
        // paths reach the server-side create with the same three arguments.
        if (!Util.isLocal(this)) {


            try {
                // Declared outside the inner try so that the finally block can release whichever
                // reply stream was last assigned, either the normal reply or the exception reply.
                // It stays null if creating or invoking the request fails before a reply exists.
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    // The second argument true marks the request as expecting a response, so
                    // _invoke below blocks until the server answers or fails.
                    org.omg.CORBA.portable.OutputStream out =
                            (org.omg.CORBA.portable.OutputStream)_request("create", true);

                    Class clazz1;
                    // Each argument class is resolved once and then cached. A missing class
                    // surfaces as NoClassDefFoundError, an Error, so none of the catch clauses
                    // below intercept it; only the finally block runs.
                    if (integerClass == null) {
                        try {
                            clazz1 = Class.forName("java.lang.Integer");
                        } catch (ClassNotFoundException classNotFoundException1) {
                            throw new NoClassDefFoundError(
                                    classNotFoundException1.getMessage());
                        }
                        integerClass = clazz1;
                    } else {
                        clazz1 = integerClass;
                    }
                    ((org.omg.CORBA_2_3.portable.OutputStream)out)
                            .write_value(integer_1 , clazz1);
                    // Arguments are written in parameter order, Integer, then Long, then String,
                    // and the server reads them back in that order. Reordering these blocks would
                    // mismatch the values on the wire.
                    if (longClass == null) {
                        try {
                            clazz1 = Class.forName("java.lang.Long");
                        } catch (ClassNotFoundException classNotFoundException1) {
                            throw new NoClassDefFoundError(
                                    classNotFoundException1.getMessage());
                        }
                        longClass = clazz1;
                    } else {
                        clazz1 = longClass;
                    }
                    ((org.omg.CORBA_2_3.portable.OutputStream)out)
                            .write_value(long_2 , clazz1);
                    if (stringClass == null) {
                        try {
                            clazz1 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException classNotFoundException1) {
                            throw new NoClassDefFoundError(
                                    classNotFoundException1.getMessage());
                        }
                        stringClass = clazz1;
                    } else {
                        clazz1 = stringClass;
                    }
                    ((org.omg.CORBA_2_3.portable.OutputStream)out)
                            .write_value(string_3 , clazz1);

                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);

                    // read_Object is used because MemberGroupDescription travels as a remote
                    // reference. The reply holds an object reference, and passing the class lets
                    // the ORB return a stub of that interface.
                    org.omg.CORBA.portable.InputStream _in = in;
                    if (memberGroupDescriptionClass == null) {
                        try {
                            clazz1 = Class.forName("com.ibm.commerce.user.objects.MemberGroupDescription");
                        } catch (ClassNotFoundException classNotFoundException1) {
                            throw new NoClassDefFoundError(
                                    classNotFoundException1.getMessage());
                        }
                        memberGroupDescriptionClass = clazz1;
                    } else {
                        clazz1 = memberGroupDescriptionClass;
                    }
                    MemberGroupDescription memberGroupDescription1 =
                            (MemberGroupDescription)_in.read_Object(clazz1);

                    return memberGroupDescription1;

                } catch (org.omg.CORBA.portable.ApplicationException ex) {

                    in =
                            (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    // An application exception reply starts with the exception's repository id
                    // string. After matching the id, the rest of the same stream is read as the
                    // exception value.
                    String exId = in.read_string();

                    // CreateException is the only application exception create declares, so this
                    // is the only id decoded here.
                    if (exId.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        Class clazz2;
                        if (createExceptionClass == null) {
                            try {
                                clazz2 = Class.forName("javax.ejb.CreateException");
                            } catch (ClassNotFoundException classNotFoundException1) {
                                throw new NoClassDefFoundError(
                                        classNotFoundException1.getMessage());
                            }
                            createExceptionClass = clazz2;
                        } else {
                            clazz2 = createExceptionClass;
                        }
                        throw (CreateException)in.read_value(clazz2);
                    } else {
                        // Any other id is unknown to this interface and is reported as an
                        // UnexpectedException, which is a RemoteException, with the id as its
                        // message.
                        throw new UnexpectedException(exId);
                    }
                } catch (RemarshalException ex) {
                    // RemarshalException means the ORB wants the request sent again, for instance
                    // after a location forward. The method calls itself with the same arguments,
                    // which builds a fresh request each time.
                    return create(
                            integer_1, long_2, string_3);
                } finally {
                    // Releases the reply stream on every exit: normal return, a decoded exception,
                    // or a retry.
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // A CORBA system exception, such as a communication failure, is converted by Util
                // into the matching RemoteException, which keeps the RMI signature. Declared
                // exceptions thrown above are not system exceptions and pass through untouched.
                throw Util.mapSystemException(ex);
            }
        } else {

            // This lookup is shared with the other three methods through homeBaseClass, so only
            // the first local call of any method resolves it.
            Class clazz1;
            if (homeBaseClass == null) {
                try {
                    clazz1 = Class.forName("com.ibm.commerce.user.objimpl.MemberGroupDescriptionHomeBase");
                } catch (ClassNotFoundException classNotFoundException1) {
                    throw new NoClassDefFoundError(classNotFoundException1.getMessage());
                }
                homeBaseClass = clazz1;
            } else {
                clazz1 = homeBaseClass;
            }
            // Asks the ORB for the in-process servant, checked against the home interface.
            org.omg.CORBA.portable.ServantObject so =
                    _servant_preinvoke("create", clazz1);

            // A null servant means the direct call cannot be used. The recursive call repeats the
            // isLocal check and may then take the remote path.
            if (so == null) {
                return create(integer_1, long_2, string_3);
            }

            try {
                // The three arguments are copied together in one copyObjects call, which keeps any
                // sharing between them intact in the copies, as marshalling would. Without the
                // copy, the servant could change the caller's objects.
                Object copy[] = new Object [3];
                copy[0] = integer_1;
                copy[1] = long_2;
                copy[2] = string_3;
                // The copies are read back by index, 0 to 2, in the same order they were stored,
                // and cast to the parameter types.
                copy = Util.copyObjects(copy, _orb());

                MemberGroupDescription memberGroupDescription =
                        ((MemberGroupDescriptionHomeBase)so.servant).create(
                                (Integer) copy[0], (Long) copy[1], (String) copy[2]);

                // The result is copied as well, so the caller does not share the servant's object.
                return (MemberGroupDescription)Util.copyObject(memberGroupDescription, _orb());
            } catch (Throwable ex) {
                // The thrown object is copied too. A copied CreateException is rethrown as
                // declared. Anything else goes to Util.wrapException, which turns it into a
                // RemoteException that this stub throws.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof CreateException)
                    throw (CreateException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                // Runs even after a failed call, so each successful preinvoke is matched by a
                // postinvoke.
                _servant_postinvoke(so);
            }
        }
    }
    /**
     * Finds the instance with the given primary key.
     * @param memberGroupDescriptionKey_1 com.ibm.commerce.user.objects.MemberGroupDescriptionKey
     */
    public MemberGroupDescription findByPrimaryKey(MemberGroupDescriptionKey memberGroupDescriptionKey_1)
            throws FinderException, RemoteException {

        // Uses the same two paths as create, but with one key argument and FinderException as the
        // only declared application exception.
        if (!Util.isLocal(this)) {

            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    org.omg.CORBA.portable.OutputStream out =
                            (org.omg.CORBA.portable.OutputStream)_request("findByPrimaryKey", true);

                    Class clazz1;
                    // The key class name is resolved through Class.forName, so the key type has to
                    // be loadable by the stub's class loader on the first remote call.
                    if (memberGroupDescriptionKeyClass == null) {
                        try {
                            clazz1 = Class.forName("com.ibm.commerce.user.objects.MemberGroupDescriptionKey");
                        } catch (ClassNotFoundException classNotFoundException1) {
                            throw new NoClassDefFoundError(
                                    classNotFoundException1.getMessage());
                        }
                        memberGroupDescriptionKeyClass = clazz1;
                    } else {
                        clazz1 = memberGroupDescriptionKeyClass;
                    }
                    ((org.omg.CORBA_2_3.portable.OutputStream)out)
                            .write_value(memberGroupDescriptionKey_1 , clazz1);

                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);

                    // As in create, the result is read as an object reference and returned as a
                    // stub of MemberGroupDescription.
                    org.omg.CORBA.portable.InputStream _in = in;
                    if (memberGroupDescriptionClass == null) {
                        try {
                            clazz1 = Class.forName("com.ibm.commerce.user.objects.MemberGroupDescription");
                        } catch (ClassNotFoundException classNotFoundException1) {
                            throw new NoClassDefFoundError(
                                    classNotFoundException1.getMessage());
                        }
                        memberGroupDescriptionClass = clazz1;
                    } else {
                        clazz1 = memberGroupDescriptionClass;
                    }
                    MemberGroupDescription memberGroupDescription1 =
                            (MemberGroupDescription)_in.read_Object(clazz1);

                    return memberGroupDescription1;

                } catch (org.omg.CORBA.portable.ApplicationException ex) {

                    in =
                            (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String exId = in.read_string();

                    // Only this id is decoded into a FinderException. Any other id the server
                    // sends ends as an UnexpectedException.
                    if (exId.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        Class clazz2;
                        if (finderExceptionClass == null) {
                            try {
                                clazz2 = Class.forName("javax.ejb.FinderException");
                            } catch (ClassNotFoundException classNotFoundException1) {
                                throw new NoClassDefFoundError(
                                        classNotFoundException1.getMessage());
                            }
                            finderExceptionClass = clazz2;
                        } else {
                            clazz2 = finderExceptionClass;
                        }
                        throw (FinderException)in.read_value(clazz2);
                    } else {
                        throw new UnexpectedException(exId);
                    }
                } catch (RemarshalException ex) {
                    // Retries with the same key after a remarshal request from the ORB.
                    return findByPrimaryKey(
                            memberGroupDescriptionKey_1);
                } finally {
                    // Runs before the SystemException mapping outside, so the reply is released
                    // even when a system exception escapes.
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Converts the CORBA system exception into a RemoteException for the caller.
                throw Util.mapSystemException(ex);
            }
        } else {

            Class clazz1;
            if (homeBaseClass == null) {
                try {
                    clazz1 = Class.forName("com.ibm.commerce.user.objimpl.MemberGroupDescriptionHomeBase");
                } catch (ClassNotFoundException classNotFoundException1) {
                    throw new NoClassDefFoundError(classNotFoundException1.getMessage());
                }
                homeBaseClass = clazz1;
            } else {
                clazz1 = homeBaseClass;
            }
            org.omg.CORBA.portable.ServantObject so =
                    _servant_preinvoke("findByPrimaryKey", clazz1);

            if (so == null) {
                return findByPrimaryKey(memberGroupDescriptionKey_1);
            }

            try {
                // With a single argument, copyObject copies the key on its own, so the servant
                // cannot change the caller's key object.
                MemberGroupDescriptionKey keyCopy =
                        (MemberGroupDescriptionKey)Util.copyObject(memberGroupDescriptionKey_1, _orb());

                MemberGroupDescription memberGroupDescription =
                        ((MemberGroupDescriptionHomeBase)so.servant).findByPrimaryKey(
                                keyCopy);

                // The servant's result is copied before it reaches the caller.
                return (MemberGroupDescription)Util.copyObject(memberGroupDescription, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // A copied FinderException is rethrown as declared. Every other throwable is
                // wrapped into a RemoteException.
                if (exCopy instanceof FinderException)
                    throw (FinderException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
    /**
     * Sends both Integer arguments in parameter order and otherwise follows the same remote and
     * local paths, exception mapping and retry behaviour as findByPrimaryKey.
     */
    public MemberGroupDescription findMbrGrpDescriptionByMbrGrpIdAndLanguageId(Integer integer_1,
                                                                               Integer integer_2)
            throws FinderException, RemoteException {

        if (!Util.isLocal(this)) {

            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    org.omg.CORBA.portable.OutputStream out =
                            (org.omg.CORBA.portable.OutputStream)_request("findMbrGrpDescriptionByMbrGrpIdAndLanguageId", true);

                    Class clazz1;
                    if (integerClass == null) {
                        try {
                            clazz1 = Class.forName("java.lang.Integer");
                        } catch (ClassNotFoundException classNotFoundException1) {
                            throw new NoClassDefFoundError(
                                    classNotFoundException1.getMessage());
                        }
                        integerClass = clazz1;
                    } else {
                        clazz1 = integerClass;
                    }
                    ((org.omg.CORBA_2_3.portable.OutputStream)out)
                            .write_value(integer_1 , clazz1);
                    // The block just above has already set integerClass, so here the cache is
                    // always non-null and is reused for the second Integer.
                    if (integerClass == null) {
                        try {
                            clazz1 = Class.forName("java.lang.Integer");
                        } catch (ClassNotFoundException classNotFoundException1) {
                            throw new NoClassDefFoundError(
                                    classNotFoundException1.getMessage());
                        }
                        integerClass = clazz1;
                    } else {
                        clazz1 = integerClass;
                    }
                    ((org.omg.CORBA_2_3.portable.OutputStream)out)
                            .write_value(integer_2 , clazz1);

                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);

                    // The result is read as a MemberGroupDescription reference, as in the other
                    // finders.
                    org.omg.CORBA.portable.InputStream _in = in;
                    if (memberGroupDescriptionClass == null) {
                        try {
                            clazz1 = Class.forName("com.ibm.commerce.user.objects.MemberGroupDescription");
                        } catch (ClassNotFoundException classNotFoundException1) {
                            throw new NoClassDefFoundError(
                                    classNotFoundException1.getMessage());
                        }
                        memberGroupDescriptionClass = clazz1;
                    } else {
                        clazz1 = memberGroupDescriptionClass;
                    }
                    MemberGroupDescription memberGroupDescription1 =
                            (MemberGroupDescription)_in.read_Object(clazz1);

                    return memberGroupDescription1;

                } catch (org.omg.CORBA.portable.ApplicationException ex) {

                    in =
                            (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String exId = in.read_string();

                    // FinderException is the only application exception decoded. Any other id
                    // becomes an UnexpectedException.
                    if (exId.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        Class clazz2;
                        if (finderExceptionClass == null) {
                            try {
                                clazz2 = Class.forName("javax.ejb.FinderException");
                            } catch (ClassNotFoundException classNotFoundException1) {
                                throw new NoClassDefFoundError(
                                        classNotFoundException1.getMessage());
                            }
                            finderExceptionClass = clazz2;
                        } else {
                            clazz2 = finderExceptionClass;
                        }
                        throw (FinderException)in.read_value(clazz2);
                    } else {
                        throw new UnexpectedException(exId);
                    }
                } catch (RemarshalException ex) {
                    // Repeats the lookup with both ids after a remarshal request.
                    return findMbrGrpDescriptionByMbrGrpIdAndLanguageId(
                            integer_1, integer_2);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {

            Class clazz1;
            if (homeBaseClass == null) {
                try {
                    clazz1 = Class.forName("com.ibm.commerce.user.objimpl.MemberGroupDescriptionHomeBase");
                } catch (ClassNotFoundException classNotFoundException1) {
                    throw new NoClassDefFoundError(classNotFoundException1.getMessage());
                }
                homeBaseClass = clazz1;
            } else {
                clazz1 = homeBaseClass;
            }
            org.omg.CORBA.portable.ServantObject so =
                    _servant_preinvoke("findMbrGrpDescriptionByMbrGrpIdAndLanguageId", clazz1);

            // With no usable servant, the method recurses and re-checks whether the target is
            // local.
            if (so == null) {
                return findMbrGrpDescriptionByMbrGrpIdAndLanguageId(integer_1, integer_2);
            }

            try {
                // Both ids are copied in one call, in slots 0 and 1, matching the servant's
                // parameter order.
                Object copy[] = new Object [2];
                copy[0] = integer_1;
                copy[1] = integer_2;
                copy = Util.copyObjects(copy, _orb());

                MemberGroupDescription memberGroupDescription =
                        ((MemberGroupDescriptionHomeBase)so.servant).findMbrGrpDescriptionByMbrGrpIdAndLanguageId(
                                (Integer) copy[0], (Integer) copy[1]);

                // Returns a copy of the found description rather than the servant's own object.
                return (MemberGroupDescription)Util.copyObject(memberGroupDescription, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof FinderException)
                    throw (FinderException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
    /**
     * Takes no arguments, so the request carries only the operation name. The result is an
     * Enumeration rather than a single description.
     */
    public Enumeration findAllMemberGroupDescriptions()
            throws FinderException, RemoteException {

        if (!Util.isLocal(this)) {

            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    org.omg.CORBA.portable.OutputStream out =
                            (org.omg.CORBA.portable.OutputStream)_request("findAllMemberGroupDescriptions", true);


                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);

                    // Unlike the other results, the Enumeration is unmarshalled by value with
                    // read_value, since it is not a remote interface.
                    org.omg.CORBA_2_3.portable.InputStream _in = in;
                    Class clazz1;
                    if (enumerationClass == null) {
                        try {
                            clazz1 = Class.forName("java.util.Enumeration");
                        } catch (ClassNotFoundException classNotFoundException1) {
                            throw new NoClassDefFoundError(
                                    classNotFoundException1.getMessage());
                        }
                        enumerationClass = clazz1;
                    } else {
                        clazz1 = enumerationClass;
                    }
                    Enumeration enumeration1 =
                            (Enumeration)_in.read_value(clazz1);

                    return enumeration1;

                } catch (org.omg.CORBA.portable.ApplicationException ex) {

                    in =
                            (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String exId = in.read_string();

                    if (exId.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        // This clazz1 is a new local in the catch scope, separate from the one
                        // declared in the try block.
                        Class clazz1;
                        if (finderExceptionClass == null) {
                            try {
                                clazz1 = Class.forName("javax.ejb.FinderException");
                            } catch (ClassNotFoundException classNotFoundException1) {
                                throw new NoClassDefFoundError(
                                        classNotFoundException1.getMessage());
                            }
                            finderExceptionClass = clazz1;
                        } else {
                            clazz1 = finderExceptionClass;
                        }
                        throw (FinderException)in.read_value(clazz1);
                    } else {
                        throw new UnexpectedException(exId);
                    }
                } catch (RemarshalException ex) {
                    // Re-sends the argument-less request after a remarshal request.
                    return findAllMemberGroupDescriptions();
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {

            Class clazz1;
            if (homeBaseClass == null) {
                try {
                    clazz1 = Class.forName("com.ibm.commerce.user.objimpl.MemberGroupDescriptionHomeBase");
                } catch (ClassNotFoundException classNotFoundException1) {
                    throw new NoClassDefFoundError(classNotFoundException1.getMessage());
                }
                homeBaseClass = clazz1;
            } else {
                clazz1 = homeBaseClass;
            }
            org.omg.CORBA.portable.ServantObject so =
                    _servant_preinvoke("findAllMemberGroupDescriptions", clazz1);

            if (so == null) {
                // A null servant sends the call back through the isLocal check.
                return findAllMemberGroupDescriptions();
            }

            try {


                // There are no arguments to copy. Only the returned enumeration is copied, so the
                // caller never shares the servant's object.
                Enumeration _result =
                        ((MemberGroupDescriptionHomeBase)so.servant).findAllMemberGroupDescriptions();

                return (Enumeration)Util.copyObject(_result, _orb());
            } catch (Throwable ex) {
                // A copied FinderException is rethrown. Any other throwable is wrapped into a
                // RemoteException.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof FinderException)
                    throw (FinderException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                // Ends the servant invocation on every exit so each preinvoke is matched.
                _servant_postinvoke(so);
            }
        }
    }
}
