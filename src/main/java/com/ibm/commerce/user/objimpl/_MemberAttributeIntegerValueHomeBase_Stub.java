/*
 * Client-side RMI-IIOP stub for the MemberAttributeIntegerValueHomeBase home interface. Each of
 * its two create overloads and five finders takes one of two paths. When the target is in another
 * ORB, it marshals the arguments into a CORBA request and unmarshals the reply. When the target is
 * in the same ORB, it calls the servant directly. On the remote path, arguments are written in
 * parameter order, and the reply is read back as an object reference for create or as a by-value
 * Enumeration for the finders. On the local path, arguments, results and thrown exceptions pass
 * through Util copies. Both paths restart the same method when the ORB asks for a remarshal or
 * hands out no servant. The static Class fields form a shared lazy cache filled by loadClass.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.MemberAttributeIntegerValue;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extends javax.rmi.CORBA.Stub, so the ORB delegate, _request, _invoke, _releaseReply and the
 * servant pre- and post-invoke hooks all come from the superclass.
 */
public class _MemberAttributeIntegerValueHomeBase_Stub extends Stub implements MemberAttributeIntegerValueHomeBase, Remote {
    /**
     * Repository id reported through _ids. The ORB matches it against the target object's type, so
     * it must name the same interface the server side exports.
     */
    private static final String[] _type_ids = {"RMI:com.ibm.commerce.user.objimpl.MemberAttributeIntegerValueHomeBase:0000000000000000"};
    /**
     * Class hints for marshalling, each null until the first call that needs it stores the result
     * of loadClass. Later calls reuse the cached value. No locking is used, so two threads may
     * both load and store a class on first use.
     */
    static Class longClass;
    static Class memberAttributeIntegerValueClass;
    static Class namingExceptionClass;
    static Class createExceptionClass;
    static Class finderExceptionClass;
    static Class homeBaseClass;
    static Class integerClass;
    static Class enumerationClass;

    /**
     * Called by the ORB to learn which interfaces this reference supports. It returns the shared
     * static array itself, so callers must not modify its contents.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Resolves a class by name for the lazy caches. ClassNotFoundException is rethrown as
     * NoClassDefFoundError, an unchecked Error, so the interface methods need not declare it and a
     * missing class fails the call outright.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates the entity for a member and attribute pair. The remote path reads the result with
     * read_Object, so the caller gets a reference to the new entity rather than a copy of its
     * state.
     */
    public MemberAttributeIntegerValue create(Long memberId, Long attributeId) throws NamingException, CreateException, RemoteException, FinderException {
        // Util.isLocal is false when the target lives in another ORB. Only then are the arguments
        // marshalled; local targets skip straight to the servant path below.
        if (!Util.isLocal(this)) {
            try {
                InputStream inputStream = null;
                try {
                    // The operation name carries the parameter types because create is overloaded,
                    // and it must match the name the server dispatches on. The true flag asks for
                    // a reply.
                    OutputStream out = (OutputStream) _request("create__java_lang_Long__java_lang_Long", true);
                    // Arguments are written in parameter order and the server reads them back in
                    // that order. Both use the Long hint, so swapping these two lines would
                    // silently swap memberId and attributeId on the other end.
                    out.write_value(memberId, longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
                    out.write_value(attributeId, longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
                    // Sends the request and waits for the reply. A normal reply yields the stream
                    // holding the result, while a declared exception arrives as
                    // ApplicationException.
                    inputStream = (InputStream) _invoke(out);
                    MemberAttributeIntegerValue memberAttributeIntegerValue = (MemberAttributeIntegerValue) inputStream.read_Object(memberAttributeIntegerValueClass != null ? memberAttributeIntegerValueClass : (memberAttributeIntegerValueClass = loadClass("com.ibm.commerce.user.objects.MemberAttributeIntegerValue")));
                    return memberAttributeIntegerValue;
                } catch (ApplicationException e) {
                    // An exception reply stream begins with the repository id string of the thrown
                    // exception. It is read first to choose which type to unmarshal.
                    inputStream = (InputStream) e.getInputStream();
                    String exceptionId = inputStream.read_string();
                    // Each id is compared as an exact string. A match reads the exception body as
                    // a value of that class and rethrows it, so the caller sees the declared
                    // checked type.
                    if (exceptionId.equals("IDL:javax/naming/NamingEx:1.0")) {
                        throw ((NamingException) inputStream.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException"))));
                    }
                    if (exceptionId.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw ((CreateException) inputStream.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
                    }
                    if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw ((FinderException) inputStream.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    }
                    // An id outside the list cannot be thrown as a declared checked exception. It
                    // is reported as UnexpectedException, with the id as its message.
                    throw new UnexpectedException(exceptionId);
                } catch (RemarshalException e) {
                    // the ORB asked for the request to be sent again
                    return create(memberId, attributeId);
                } finally {
                    // Runs on every exit, including the returns and rethrows above, so the reply
                    // stream goes back to the ORB. inputStream is still null here when no reply
                    // was received.
                    _releaseReply(inputStream);
                }
            } catch (SystemException e) {
                // CORBA system exceptions from any step, marshalling included, are turned by
                // Util.mapSystemException into a RemoteException, which the signature allows.
                throw Util.mapSystemException(e);
            }
        }
        // collocated call: arguments, result and exceptions are copied to keep pass-by-value semantics
        ServantObject servantObject = _servant_preinvoke("create__java_lang_Long__java_lang_Long", homeBaseClass != null ? homeBaseClass : (homeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberAttributeIntegerValueHomeBase")));
        if (servantObject == null) {
            // No servant was handed out, so the call starts over. The repeated call tests
            // Util.isLocal again and may take the remote path this time.
            return create(memberId, attributeId);
        }
        try {
            // Both Long arguments are copied in one call, so the servant never receives the
            // caller's own objects.
            Object[] copyObjects = Util.copyObjects(new Object[]{memberId, attributeId}, _orb());
            // The servant's result also goes through Util.copyObject before it reaches the caller,
            // as a remote reply would.
            return (MemberAttributeIntegerValue) Util.copyObject(((MemberAttributeIntegerValueHomeBase) servantObject.servant).create((Long) copyObjects[0], (Long) copyObjects[1]), _orb());
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is copied first, so the caller never holds the
            // servant's own exception object.
            Throwable copied = (Throwable) Util.copyObject(thrown, _orb());
            // Copies of the three declared checked exceptions are rethrown as themselves, in the
            // same order as the id checks on the remote path.
            if (copied instanceof NamingException) {
                throw ((NamingException) copied);
            }
            if (copied instanceof CreateException) {
                throw ((CreateException) copied);
            }
            if (copied instanceof FinderException) {
                throw ((FinderException) copied);
            }
            // Every other throwable goes to Util.wrapException and the returned exception is
            // thrown. Undeclared checked exceptions therefore reach the caller in a form the
            // signature permits.
            throw Util.wrapException(copied);
        } finally {
            // Paired with _servant_preinvoke. The finally block makes it run even when the servant
            // throws or the copies fail.
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Same flow as the two-argument create, plus an Integer third argument. The distinct operation
     * name lets the server tell the two overloads apart.
     */
    public MemberAttributeIntegerValue create(Long memberId, Long attributeId, Integer number) throws NamingException, CreateException, RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            try {
                InputStream inputStream = null;
                try {
                    OutputStream out = (OutputStream) _request("create__java_lang_Long__java_lang_Long__java_lang_Integer", true);
                    out.write_value(memberId, longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
                    out.write_value(attributeId, longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
                    // number is written with the Integer hint. That hint is shared through
                    // integerClass with the storeEntityId and value arguments of the finders.
                    out.write_value(number, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                    inputStream = (InputStream) _invoke(out);
                    MemberAttributeIntegerValue memberAttributeIntegerValue = (MemberAttributeIntegerValue) inputStream.read_Object(memberAttributeIntegerValueClass != null ? memberAttributeIntegerValueClass : (memberAttributeIntegerValueClass = loadClass("com.ibm.commerce.user.objects.MemberAttributeIntegerValue")));
                    return memberAttributeIntegerValue;
                } catch (ApplicationException e) {
                    inputStream = (InputStream) e.getInputStream();
                    String exceptionId = inputStream.read_string();
                    if (exceptionId.equals("IDL:javax/naming/NamingEx:1.0")) {
                        throw ((NamingException) inputStream.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException"))));
                    }
                    if (exceptionId.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw ((CreateException) inputStream.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
                    }
                    if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw ((FinderException) inputStream.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    }
                    throw new UnexpectedException(exceptionId);
                } catch (RemarshalException e) {
                    // the ORB asked for the request to be sent again
                    return create(memberId, attributeId, number);
                } finally {
                    _releaseReply(inputStream);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        }
        // collocated call: arguments, result and exceptions are copied to keep pass-by-value semantics
        ServantObject servantObject = _servant_preinvoke("create__java_lang_Long__java_lang_Long__java_lang_Integer", homeBaseClass != null ? homeBaseClass : (homeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberAttributeIntegerValueHomeBase")));
        // Same retry as in the two-argument create: with no servant, the recursive call reruns the
        // locality check.
        if (servantObject == null) {
            return create(memberId, attributeId, number);
        }
        try {
            // The three arguments are copied as one batch. copyObjects returns them in input
            // order, which the casts on the next line rely on.
            Object[] copyObjects = Util.copyObjects(new Object[]{memberId, attributeId, number}, _orb());
            // The casts assume the copies keep their types: index 0 and 1 as Long and index 2 as
            // Integer.
            return (MemberAttributeIntegerValue) Util.copyObject(((MemberAttributeIntegerValueHomeBase) servantObject.servant).create((Long) copyObjects[0], (Long) copyObjects[1], (Integer) copyObjects[2]), _orb());
        } catch (Throwable thrown) {
            Throwable copied = (Throwable) Util.copyObject(thrown, _orb());
            if (copied instanceof NamingException) {
                throw ((NamingException) copied);
            }
            if (copied instanceof CreateException) {
                throw ((CreateException) copied);
            }
            if (copied instanceof FinderException) {
                throw ((FinderException) copied);
            }
            // Anything outside the three declared types is wrapped here, the same as in the
            // two-argument create.
            throw Util.wrapException(copied);
        } finally {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Finds entries for one member. The result is read by value, so the caller gets its own
     * Enumeration, and FinderException is the only application exception it declares.
     */
    public Enumeration findByMemberId(Long memberId) throws RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            try {
                InputStream inputStream = null;
                try {
                    // findByMemberId is not overloaded, so its operation name is the plain method
                    // name with no type suffix.
                    OutputStream out = (OutputStream) _request("findByMemberId", true);
                    out.write_value(memberId, longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
                    inputStream = (InputStream) _invoke(out);
                    // read_value unmarshals the Enumeration by value, using the Enumeration
                    // interface as the expected type.
                    Enumeration enumeration = (Enumeration) inputStream.read_value(enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
                    return enumeration;
                } catch (ApplicationException e) {
                    inputStream = (InputStream) e.getInputStream();
                    String exceptionId = inputStream.read_string();
                    // FinderException is the only id recognised here. Any other application
                    // exception id becomes UnexpectedException below.
                    if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw ((FinderException) inputStream.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    }
                    throw new UnexpectedException(exceptionId);
                } catch (RemarshalException e) {
                    // the ORB asked for the request to be sent again
                    return findByMemberId(memberId);
                } finally {
                    _releaseReply(inputStream);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        }
        // collocated call: arguments, result and exceptions are copied to keep pass-by-value semantics
        ServantObject servantObject = _servant_preinvoke("findByMemberId", homeBaseClass != null ? homeBaseClass : (homeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberAttributeIntegerValueHomeBase")));
        if (servantObject == null) {
            // No local servant was available, so the call restarts and may go remote on the next
            // locality check.
            return findByMemberId(memberId);
        }
        try {
            // With a single argument, Util.copyObject is used directly instead of copyObjects. The
            // argument is copied on the way in and the Enumeration on the way out.
            return (Enumeration) Util.copyObject(((MemberAttributeIntegerValueHomeBase) servantObject.servant).findByMemberId((Long) Util.copyObject(memberId, _orb())), _orb());
        } catch (Throwable thrown) {
            Throwable copied = (Throwable) Util.copyObject(thrown, _orb());
            // Only FinderException passes through unchanged. Every other throwable is wrapped on
            // the next line.
            if (copied instanceof FinderException) {
                throw ((FinderException) copied);
            }
            throw Util.wrapException(copied);
        } finally {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Finds entries matching both a member id and an attribute id. It follows the findByMemberId
     * flow with two Long arguments.
     */
    public Enumeration findByMemberIdAndAttributeId(Long memberId, Long attributeId) throws RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            try {
                InputStream inputStream = null;
                try {
                    OutputStream out = (OutputStream) _request("findByMemberIdAndAttributeId", true);
                    // memberId goes first, then attributeId, matching the order in which the
                    // server unmarshals them.
                    out.write_value(memberId, longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
                    out.write_value(attributeId, longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
                    inputStream = (InputStream) _invoke(out);
                    Enumeration enumeration = (Enumeration) inputStream.read_value(enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
                    return enumeration;
                } catch (ApplicationException e) {
                    inputStream = (InputStream) e.getInputStream();
                    String exceptionId = inputStream.read_string();
                    if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw ((FinderException) inputStream.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    }
                    throw new UnexpectedException(exceptionId);
                } catch (RemarshalException e) {
                    // the ORB asked for the request to be sent again
                    return findByMemberIdAndAttributeId(memberId, attributeId);
                } finally {
                    _releaseReply(inputStream);
                }
            } catch (SystemException e) {
                // System exceptions raised while marshalling or waiting for the reply surface to
                // the caller as RemoteException.
                throw Util.mapSystemException(e);
            }
        }
        // collocated call: arguments, result and exceptions are copied to keep pass-by-value semantics
        ServantObject servantObject = _servant_preinvoke("findByMemberIdAndAttributeId", homeBaseClass != null ? homeBaseClass : (homeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberAttributeIntegerValueHomeBase")));
        if (servantObject == null) {
            // Retried by recursion when the ORB hands out no servant, as in the other methods.
            return findByMemberIdAndAttributeId(memberId, attributeId);
        }
        try {
            // Both arguments are copied together, and the casts below read them back at their
            // original positions.
            Object[] copyObjects = Util.copyObjects(new Object[]{memberId, attributeId}, _orb());
            return (Enumeration) Util.copyObject(((MemberAttributeIntegerValueHomeBase) servantObject.servant).findByMemberIdAndAttributeId((Long) copyObjects[0], (Long) copyObjects[1]), _orb());
        } catch (Throwable thrown) {
            Throwable copied = (Throwable) Util.copyObject(thrown, _orb());
            if (copied instanceof FinderException) {
                throw ((FinderException) copied);
            }
            throw Util.wrapException(copied);
        } finally {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Finds a member's entries scoped by store entity id. Unlike the other ids, storeEntityId is
     * an Integer and is marshalled with integerClass.
     */
    public Enumeration findByMemberIdAndStoreEntityId(Long memberId, Integer storeEntityId) throws RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            try {
                InputStream inputStream = null;
                try {
                    OutputStream out = (OutputStream) _request("findByMemberIdAndStoreEntityId", true);
                    out.write_value(memberId, longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
                    // The hint is the Integer class, matching the declared parameter type that the
                    // server reads back.
                    out.write_value(storeEntityId, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                    inputStream = (InputStream) _invoke(out);
                    Enumeration enumeration = (Enumeration) inputStream.read_value(enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
                    return enumeration;
                } catch (ApplicationException e) {
                    inputStream = (InputStream) e.getInputStream();
                    String exceptionId = inputStream.read_string();
                    if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw ((FinderException) inputStream.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    }
                    throw new UnexpectedException(exceptionId);
                } catch (RemarshalException e) {
                    // the ORB asked for the request to be sent again
                    return findByMemberIdAndStoreEntityId(memberId, storeEntityId);
                } finally {
                    _releaseReply(inputStream);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        }
        // collocated call: arguments, result and exceptions are copied to keep pass-by-value semantics
        ServantObject servantObject = _servant_preinvoke("findByMemberIdAndStoreEntityId", homeBaseClass != null ? homeBaseClass : (homeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberAttributeIntegerValueHomeBase")));
        if (servantObject == null) {
            // Restarts the call when no servant is handed out, rechecking locality first.
            return findByMemberIdAndStoreEntityId(memberId, storeEntityId);
        }
        try {
            Object[] copyObjects = Util.copyObjects(new Object[]{memberId, storeEntityId}, _orb());
            // The copied store entity id is cast back to Integer, its declared type, at index 1.
            return (Enumeration) Util.copyObject(((MemberAttributeIntegerValueHomeBase) servantObject.servant).findByMemberIdAndStoreEntityId((Long) copyObjects[0], (Integer) copyObjects[1]), _orb());
        } catch (Throwable thrown) {
            Throwable copied = (Throwable) Util.copyObject(thrown, _orb());
            if (copied instanceof FinderException) {
                throw ((FinderException) copied);
            }
            throw Util.wrapException(copied);
        } finally {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Three-key finder over member id, store entity id and value, where the last two are both
     * Integer.
     */
    public Enumeration findByMemberIdAndStoreEntityIdAndValue(Long memberId, Integer storeEntityId, Integer value) throws RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            try {
                InputStream inputStream = null;
                try {
                    OutputStream out = (OutputStream) _request("findByMemberIdAndStoreEntityIdAndValue", true);
                    out.write_value(memberId, longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
                    out.write_value(storeEntityId, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                    // value follows storeEntityId. Both use the Integer hint, so their write order
                    // is the only thing telling them apart on the wire.
                    out.write_value(value, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                    inputStream = (InputStream) _invoke(out);
                    Enumeration enumeration = (Enumeration) inputStream.read_value(enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
                    return enumeration;
                } catch (ApplicationException e) {
                    inputStream = (InputStream) e.getInputStream();
                    String exceptionId = inputStream.read_string();
                    if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw ((FinderException) inputStream.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    }
                    throw new UnexpectedException(exceptionId);
                } catch (RemarshalException e) {
                    // the ORB asked for the request to be sent again
                    return findByMemberIdAndStoreEntityIdAndValue(memberId, storeEntityId, value);
                } finally {
                    _releaseReply(inputStream);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        }
        // collocated call: arguments, result and exceptions are copied to keep pass-by-value semantics
        ServantObject servantObject = _servant_preinvoke("findByMemberIdAndStoreEntityIdAndValue", homeBaseClass != null ? homeBaseClass : (homeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberAttributeIntegerValueHomeBase")));
        if (servantObject == null) {
            // Restarts through the same method when the ORB declines to hand out a local servant.
            return findByMemberIdAndStoreEntityIdAndValue(memberId, storeEntityId, value);
        }
        try {
            // The three arguments are copied as a batch, and positions 1 and 2 keep storeEntityId
            // and value in parameter order.
            Object[] copyObjects = Util.copyObjects(new Object[]{memberId, storeEntityId, value}, _orb());
            return (Enumeration) Util.copyObject(((MemberAttributeIntegerValueHomeBase) servantObject.servant).findByMemberIdAndStoreEntityIdAndValue((Long) copyObjects[0], (Integer) copyObjects[1], (Integer) copyObjects[2]), _orb());
        } catch (Throwable thrown) {
            Throwable copied = (Throwable) Util.copyObject(thrown, _orb());
            if (copied instanceof FinderException) {
                throw ((FinderException) copied);
            }
            throw Util.wrapException(copied);
        } finally {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Finds entries keyed by member id and an Integer value, with the same remote and collocated
     * flow as the other finders.
     */
    public Enumeration findByMemberIdAndValue(Long memberId, Integer value) throws RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            try {
                InputStream inputStream = null;
                try {
                    OutputStream out = (OutputStream) _request("findByMemberIdAndValue", true);
                    out.write_value(memberId, longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
                    // value is marshalled with the Integer hint after the Long memberId, matching
                    // the parameter order.
                    out.write_value(value, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                    inputStream = (InputStream) _invoke(out);
                    Enumeration enumeration = (Enumeration) inputStream.read_value(enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
                    return enumeration;
                } catch (ApplicationException e) {
                    inputStream = (InputStream) e.getInputStream();
                    String exceptionId = inputStream.read_string();
                    if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw ((FinderException) inputStream.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    }
                    throw new UnexpectedException(exceptionId);
                } catch (RemarshalException e) {
                    // the ORB asked for the request to be sent again
                    return findByMemberIdAndValue(memberId, value);
                } finally {
                    _releaseReply(inputStream);
                }
            } catch (SystemException e) {
                // Maps CORBA system exceptions to RemoteException, as every method here does on
                // its remote path.
                throw Util.mapSystemException(e);
            }
        }
        // collocated call: arguments, result and exceptions are copied to keep pass-by-value semantics
        ServantObject servantObject = _servant_preinvoke("findByMemberIdAndValue", homeBaseClass != null ? homeBaseClass : (homeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberAttributeIntegerValueHomeBase")));
        if (servantObject == null) {
            // Retries by recursion when no servant is handed out.
            return findByMemberIdAndValue(memberId, value);
        }
        try {
            Object[] copyObjects = Util.copyObjects(new Object[]{memberId, value}, _orb());
            // The argument copies go in, and the servant's Enumeration is copied on its way back
            // to the caller.
            return (Enumeration) Util.copyObject(((MemberAttributeIntegerValueHomeBase) servantObject.servant).findByMemberIdAndValue((Long) copyObjects[0], (Integer) copyObjects[1]), _orb());
        } catch (Throwable thrown) {
            Throwable copied = (Throwable) Util.copyObject(thrown, _orb());
            if (copied instanceof FinderException) {
                throw ((FinderException) copied);
            }
            // Non-Finder throwables are wrapped through Util.wrapException before they are thrown.
            throw Util.wrapException(copied);
        } finally {
            // Releases the servant obtained by _servant_preinvoke, whether the call returned or
            // threw.
            _servant_postinvoke(servantObject);
        }
    }
}
