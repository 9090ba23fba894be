/*
 * Serves remote IIOP calls on a member-relationships EJB home. The ORB passes each request to
 * _invoke with an operation name, and _invoke picks a private handler first by the name's length
 * and then by exact match. Each handler reads its arguments from the request stream in the order
 * the client wrote them and calls the same-named method on the target set through setTarget. It
 * then writes either a normal reply or, when the home throws its declared checked exception, an
 * exception reply holding a repository id string and the exception value. Class objects needed for
 * marshalling are looked up once and cached in static fields that all handlers share, and
 * setTarget must be called before any request is dispatched.
 */
package com.ibm.commerce.user.objects;

import java.util.Enumeration;

import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;

public class _EJSRemoteCMPMemberRelationshipsHome_ed6ce5fe_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {
    /**
     * Set by setTarget, and every handler dereferences it. A request that arrives before setTarget
     * fails with NullPointerException, which _invoke reports to the caller as UnknownException.
     */
    private EJSRemoteCMPMemberRelationshipsHome_ed6ce5fe target = null;
    /**
     * Mirrors the ORB of the current delegate and is kept in step by _set_delegate. deactivate
     * checks it to decide whether there is anything to disconnect.
     */
    private org.omg.CORBA.ORB orb = null;

    /**
     * Repository ids handed out by _ids: the remote home interface followed by the interfaces it
     * inherits. Clients compare against these to learn which interfaces the object supports.
     */
    private static final String[] _type_ids = {
                                                  "RMI:com.ibm.commerce.user.objects.MemberRelationshipsHome:0000000000000000",
                                                  "RMI:com.ibm.commerce.user.objimpl.MemberRelationshipsHomeBase:0000000000000000",
                                                  "RMI:javax.ejb.EJBHome:0000000000000000",
                                                  "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
                                                  "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
                                              };

    /** Helper method for loading classes */
    static Class classForName(String name) {
        // Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so the
        // lazy lookups can sit inside expressions. That error is not a SystemException, so a
        // handler that hits it reaches the client as UnknownException through _invoke.
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Lazily filled caches of Class objects, each assigned on first use by the
     * null-check-then-assign expressions in the handlers. Two threads racing on first use may both
     * call classForName, and each stores the Class that the name resolves to.
     */
    static Class longClass;
    static Class createExceptionClass;
    static Class integerClass;
    static Class finderExceptionClass;
    static Class enumerationClass;
    static Class memberRelationshipsKeyClass;
    static Class handleClass;
    static Class removeExceptionClass;

    /**
     * Read only by _get_EJBMetaData, through the same lazy null-check-then-assign pattern as the
     * caches above.
     */
    static Class ejbMetaDataClass;

    /**
     * Handles the two-Long create. The values are read in wire order, memberId then
     * rootOrganizationId, so swapping the two reads would silently exchange the arguments passed
     * to the home.
     */
    private OutputStream create__java_lang_Long__java_lang_Long(InputStream is, ResponseHandler rh) throws Throwable {
        Long memberId = (Long) is.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
        Long rootOrganizationId = (Long) is.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));

        MemberRelationships result = null;
        try {
            result = target.create(memberId, rootOrganizationId);
        } catch (javax.ejb.CreateException ex) {
            // A CreateException is returned as an exception reply rather than thrown. If it
            // escaped, it would reach the Throwable branch of _invoke and arrive as
            // UnknownException. The id string goes first so the client can choose which exception
            // type to read, followed by the exception as a CreateException value.
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream wr = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            wr.write_string(id);
            wr.write_value(ex,
                           createExceptionClass != null ? 
                           createExceptionClass : 
                           (createExceptionClass = classForName("javax.ejb.CreateException")));
            return (OutputStream) wr;
        }
        // The normal reply stream is created only on the success path, because the catch block
        // above has already returned its own exception reply.
        OutputStream out = (OutputStream) rh.createReply();
        // The bean goes out as a remote reference, so the client receives a stub to the
        // server-side object rather than a copy of it.
        Util.writeRemoteObject(out, result);

        return out;
    }

    /**
     * Same flow as the two-argument create, with an Integer read after the two Longs. create is
     * overloaded, so its operation names carry the argument types, and _invoke tells the two apart
     * by length, 38 versus 57.
     */
    private OutputStream create__java_lang_Long__java_lang_Long__java_lang_Integer(InputStream is, ResponseHandler rh) throws Throwable {
        Long parentId = (Long) is.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
        Long childId = (Long) is.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
        Integer relationType = (Integer) is.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));

        MemberRelationships result = null;
        try {
            result = target.create(parentId, childId, relationType);
        } catch (javax.ejb.CreateException ex) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream wr = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            wr.write_string(id);
            wr.write_value(ex,
                           createExceptionClass != null ? 
                           createExceptionClass : 
                           (createExceptionClass = classForName("javax.ejb.CreateException")));
            return (OutputStream) wr;
        }
        OutputStream out = (OutputStream) rh.createReply();
        Util.writeRemoteObject(out, result);

        return out;
    }

    /**
     * Finder with many results. The Enumeration is written by value, so its contents are copied to
     * the client. If the home returns an Enumeration that is not Serializable, the cast below
     * throws ClassCastException and _invoke reports UnknownException; a null result passes the
     * cast and is written as a null value.
     */
    private OutputStream findAncestors(InputStream is, ResponseHandler rh) throws Throwable {
        Long memberId = (Long) is.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));

        Enumeration result = null;
        try {
            result = target.findAncestors(memberId);
        } catch (javax.ejb.FinderException ex) {
            // Same exception-reply layout as the create handlers, but with the finder id and
            // FinderException as the value type. The single-Long finders below repeat this
            // exactly.
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream wr = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            wr.write_string(id);
            wr.write_value(ex,
                           finderExceptionClass != null ? 
                           finderExceptionClass : 
                           (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return (OutputStream) wr;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        out.write_value((java.io.Serializable) result,
                        enumerationClass != null ? 
                        enumerationClass : 
                        (enumerationClass = classForName("java.util.Enumeration")));

        return out;
    }

    /**
     * Reads parentId and then childId, in that order, and passes both to the finder. The
     * Enumeration reply is marshalled by value, with the same Serializable cast rule as
     * findAncestors.
     */
    private OutputStream findByAncestorsAndDescendants(InputStream is, ResponseHandler rh) throws Throwable {
        Long parentId = (Long) is.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
        Long childId = (Long) is.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));

        Enumeration result = null;
        try {
            result = target.findByAncestorsAndDescendants(parentId, childId);
        } catch (javax.ejb.FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream wr = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            wr.write_string(id);
            wr.write_value(ex,
                           finderExceptionClass != null ? 
                           finderExceptionClass : 
                           (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return (OutputStream) wr;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        out.write_value((java.io.Serializable) result,
                        enumerationClass != null ? 
                        enumerationClass : 
                        (enumerationClass = classForName("java.util.Enumeration")));

        return out;
    }

    /**
     * The key arrives as a serialized MemberRelationshipsKey value, so that class must be loadable
     * where this tie runs. The single matching bean goes back as a remote reference, as in create.
     */
    private OutputStream findByPrimaryKey(InputStream is, ResponseHandler rh) throws Throwable {
        MemberRelationshipsKey key = (MemberRelationshipsKey) is.read_value(memberRelationshipsKeyClass != null ? memberRelationshipsKeyClass : (memberRelationshipsKeyClass = classForName("com.ibm.commerce.user.objects.MemberRelationshipsKey")));

        MemberRelationships result = null;
        try {
            result = target.findByPrimaryKey(key);
        } catch (javax.ejb.FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream wr = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            wr.write_string(id);
            wr.write_value(ex,
                           finderExceptionClass != null ? 
                           finderExceptionClass : 
                           (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return (OutputStream) wr;
        }
        OutputStream out = (OutputStream) rh.createReply();
        Util.writeRemoteObject(out, result);

        return out;
    }

    /**
     * Single-Long finder with an Enumeration result. It uses the same read, call, and by-value
     * reply sequence as findAncestors.
     */
    private OutputStream findChildren(InputStream is, ResponseHandler rh) throws Throwable {
        Long memberId = (Long) is.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));

        Enumeration result = null;
        try {
            result = target.findChildren(memberId);
        } catch (javax.ejb.FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream wr = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            wr.write_string(id);
            wr.write_value(ex,
                           finderExceptionClass != null ? 
                           finderExceptionClass : 
                           (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return (OutputStream) wr;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        out.write_value((java.io.Serializable) result,
                        enumerationClass != null ? 
                        enumerationClass : 
                        (enumerationClass = classForName("java.util.Enumeration")));

        return out;
    }

    /**
     * Identical in shape to findChildren and differs only in the home method it calls.
     */
    private OutputStream findDescendantOrganizations(InputStream is, ResponseHandler rh) throws Throwable {
        Long memberId = (Long) is.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));

        Enumeration result = null;
        try {
            result = target.findDescendantOrganizations(memberId);
        } catch (javax.ejb.FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream wr = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            wr.write_string(id);
            wr.write_value(ex,
                           finderExceptionClass != null ? 
                           finderExceptionClass : 
                           (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return (OutputStream) wr;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        out.write_value((java.io.Serializable) result,
                        enumerationClass != null ? 
                        enumerationClass : 
                        (enumerationClass = classForName("java.util.Enumeration")));

        return out;
    }

    /**
     * Identical in shape to findChildren and differs only in the home method it calls.
     */
    private OutputStream findDescendants(InputStream is, ResponseHandler rh) throws Throwable {
        Long memberId = (Long) is.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));

        Enumeration result = null;
        try {
            result = target.findDescendants(memberId);
        } catch (javax.ejb.FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream wr = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            wr.write_string(id);
            wr.write_value(ex,
                           finderExceptionClass != null ? 
                           finderExceptionClass : 
                           (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return (OutputStream) wr;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        out.write_value((java.io.Serializable) result,
                        enumerationClass != null ? 
                        enumerationClass : 
                        (enumerationClass = classForName("java.util.Enumeration")));

        return out;
    }

    /**
     * Single-result finder. Unlike findChildren, its result is written as a remote reference
     * rather than by value.
     */
    private OutputStream findParent(InputStream is, ResponseHandler rh) throws Throwable {
        Long memberId = (Long) is.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));

        MemberRelationships result = null;
        try {
            result = target.findParent(memberId);
        } catch (javax.ejb.FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream wr = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            wr.write_string(id);
            wr.write_value(ex,
                           finderExceptionClass != null ? 
                           finderExceptionClass : 
                           (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return (OutputStream) wr;
        }
        OutputStream out = (OutputStream) rh.createReply();
        Util.writeRemoteObject(out, result);

        return out;
    }

    private OutputStream remove__java_lang_Object(InputStream is, ResponseHandler rh) throws Throwable {
        Object primaryKey;
        // The key is declared as Object, so it is read with Util.readAny, which carries its own
        // type information, instead of read_value with a fixed class.
        primaryKey = (java.lang.Object) Util.readAny(is);

        try {
            target.remove(primaryKey);
        } catch (javax.ejb.RemoveException ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream wr = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            wr.write_string(id);
            wr.write_value(ex,
                           removeExceptionClass != null ? 
                           removeExceptionClass : 
                           (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return (OutputStream) wr;
        }
        // remove returns nothing, so a successful call answers with an empty reply.
        OutputStream out = (OutputStream) rh.createReply();

        return out;
    }

    private OutputStream remove__javax_ejb_Handle(InputStream is, ResponseHandler rh) throws Throwable {
        // Read as an abstract interface because a Handle may arrive either as a remote reference
        // or as a serialized value. This pairs with writeAbstractObject in _get_homeHandle.
        javax.ejb.Handle handle = (javax.ejb.Handle) is.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
        try {
            target.remove(handle);
        } catch (javax.ejb.RemoveException ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream wr = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            wr.write_string(id);
            wr.write_value(ex,
                           removeExceptionClass != null ? 
                           removeExceptionClass : 
                           (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return (OutputStream) wr;
        }
        OutputStream out = (OutputStream) rh.createReply();

        return out;
    }

    /** getEJBMetaData Method Invocation
     *
     *  This is invoked on an Remote Home Interface
     * 
     * @param in the request stream
     * @param rh the response handler
     */
    private OutputStream _get_EJBMetaData(InputStream in,
                                          ResponseHandler rh)
        throws Throwable {
        // The operation takes no arguments, so nothing is read from in.
        EJBMetaData result = target.getEJBMetaData();

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        // The metadata is sent by value, so the same Serializable cast rule as the Enumeration
        // finders applies to whatever getEJBMetaData returns.
        out.write_value((java.io.Serializable) result,
                        ejbMetaDataClass != null ? 
                        ejbMetaDataClass : 
                        (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
        return out;
    }

    /** getHomeHandle Method Invocation
     *
     *  This is invoked on an Remote Home Interface
     * 
     * @param in the request stream
     * @param rh the response handler
     */
    private OutputStream _get_homeHandle(InputStream in,
                                         ResponseHandler rh)
        throws Throwable {
        HomeHandle result = target.getHomeHandle();

        OutputStream out = (OutputStream) rh.createReply();
        // Written as an abstract object so the handle travels as a value or as a reference
        // depending on its runtime type. This matches how remove__javax_ejb_Handle reads handles
        // back.
        Util.writeAbstractObject(out, result);
        return out;
    }

    public String[] _ids() {
        // Returns the shared static array itself, so callers must not modify its entries.
        return _type_ids;
    }

    /** Dispatches an incoming request by operation name length, then by name. */
    public OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in,
                                         ResponseHandler rh) throws SystemException {
        try {
            // The stream is cast to the CORBA 2.3 type because the handlers call read_value and
            // read_abstract_interface, which the base stream type lacks.
            InputStream is = (InputStream) in;
            // Switching on length first leaves at most two string comparisons per request. For
            // example, "findParent" has length 10 and is checked only in case 10. A name whose
            // length matches a case but whose text matches none of that case's names breaks out of
            // the switch and ends in BAD_OPERATION.
            switch (opName.length()) {
            case 10: // findParent
                if (opName.equals("findParent")) {
                    return findParent(is, rh);
                }
                break;
            case 12: // findChildren
                if (opName.equals("findChildren")) {
                    return findChildren(is, rh);
                }
                break;
            case 13: // findAncestors
                if (opName.equals("findAncestors")) {
                    return findAncestors(is, rh);
                }
                break;
            // Two operations share length 15, so both names are tried in turn. Adding an operation
            // means placing it under the case for its exact length.
            case 15: // findDescendants, _get_homeHandle
                if (opName.equals("findDescendants")) {
                    return findDescendants(is, rh);
                }
                if (opName.equals("_get_homeHandle")) {
                    return _get_homeHandle(is, rh);
                }
                break;
            case 16: // findByPrimaryKey, _get_EJBMetaData
                if (opName.equals("findByPrimaryKey")) {
                    return findByPrimaryKey(is, rh);
                }
                if (opName.equals("_get_EJBMetaData")) {
                    return _get_EJBMetaData(is, rh);
                }
                break;
            // Both remove overloads have 24-character names and differ only in their text, so the
            // equals checks alone choose between them.
            case 24: // remove__javax_ejb_Handle, remove__java_lang_Object
                if (opName.equals("remove__javax_ejb_Handle")) {
                    return remove__javax_ejb_Handle(is, rh);
                }
                if (opName.equals("remove__java_lang_Object")) {
                    return remove__java_lang_Object(is, rh);
                }
                break;
            case 27: // findDescendantOrganizations
                if (opName.equals("findDescendantOrganizations")) {
                    return findDescendantOrganizations(is, rh);
                }
                break;
            case 29: // findByAncestorsAndDescendants
                if (opName.equals("findByAncestorsAndDescendants")) {
                    return findByAncestorsAndDescendants(is, rh);
                }
                break;
            case 38: // create__java_lang_Long__java_lang_Long
                if (opName.equals("create__java_lang_Long__java_lang_Long")) {
                    return create__java_lang_Long__java_lang_Long(is, rh);
                }
                break;
            case 57: // create__java_lang_Long__java_lang_Long__java_lang_Integer
                if (opName.equals("create__java_lang_Long__java_lang_Long__java_lang_Integer")) {
                    return create__java_lang_Long__java_lang_Long__java_lang_Integer(is, rh);
                }
                break;
            }
            // Reached for any operation name not handled above. BAD_OPERATION is a
            // SystemException, so the first catch passes it on unchanged.
            throw new BAD_OPERATION();

        } catch (SystemException ex) {
            // System exceptions pass to the ORB as they are, whether they are BAD_OPERATION or
            // raised inside the stream reads and writes.
            throw ex;
        } catch (Throwable ex) {
            // Any other throwable is wrapped so the ORB can send it as a system exception.
            // Examples are an unchecked exception from the target, a ClassCastException from a
            // marshalling cast, or a NoClassDefFoundError from classForName.
            throw new UnknownException(ex);
        }
    }

    public void _set_delegate(Delegate del) {
        // The superclass stores the delegate first, so _orb() below can read the ORB from it.
        super._set_delegate(del);
        // Keeps the orb field in step with the delegate: it is set when a delegate is installed
        // and cleared when the delegate is removed. This is what makes a second deactivate call do
        // nothing.
        if (del != null) {
            orb = _orb();
        } else {
            orb = null;
        }
    }

    public org.omg.CORBA.ORB orb() {
        // Reads the ORB from the delegate rather than from the orb field, so it depends on a
        // delegate being present.
        return _orb();
    }

    public void orb(org.omg.CORBA.ORB orb) {
        // Connects this tie to the given ORB. The orb field is not assigned here; it is only
        // updated through _set_delegate.
        orb.connect(this);
    }

    public void deactivate() {
        if (orb != null) {
            // Disconnects while the delegate is still in place, then clears it. Clearing it makes
            // _set_delegate null the orb field.
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public java.rmi.Remote getTarget() {
        // Returns whatever setTarget stored, which is null until setTarget has been called.
        return target;
    }

    public org.omg.CORBA.Object thisObject() {
        // The tie is itself the CORBA object that the ORB dispatches to, so it returns itself.
        return this;
    }

    public void setTarget(java.rmi.Remote target) {
        // The cast restricts targets to the concrete home servant type. Passing any other Remote
        // throws ClassCastException here at setup, rather than at the first request.
        this.target = (EJSRemoteCMPMemberRelationshipsHome_ed6ce5fe) target;
    }
}
