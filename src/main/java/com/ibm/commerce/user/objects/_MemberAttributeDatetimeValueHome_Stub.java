/*
 * Client-side proxy for a remote home that creates and looks up member attribute datetime value
 * objects. Each Java call becomes either a direct call on a servant in the same JVM or a CORBA
 * request over IIOP. Every method follows the same two paths. When Util.isLocal reports a
 * co-located object, arguments and results are copied through the ORB and the servant is called
 * between _servant_preinvoke and _servant_postinvoke. Otherwise the arguments are marshalled under
 * an operation name, the reply is unmarshalled, and declared exceptions are rebuilt from their
 * repository ids. The Class objects needed for marshalling are cached in static fields that
 * classForName fills on first use and that all instances share.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeDatetimeValueHomeBase;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.sql.Timestamp;
import java.util.Enumeration;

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
 * Extends javax.rmi.CORBA.Stub, which supplies _request, _invoke, _releaseReply, _orb and the
 * servant pre/post hooks used below. Each interface method repeats the same local-or-remote
 * pattern, so a change to one method's signature needs matching edits in four places. Those places
 * are the local copy, the operation name, the argument writes and the result read.
 */
public class _MemberAttributeDatetimeValueHome_Stub extends Stub
        implements MemberAttributeDatetimeValueHome {

    /**
     * Repository ids of every interface this stub claims to support, most derived first: the home
     * interface, its base, then EJBHome. The stub's _is_a and narrowing checks consult this list.
     * A remote interface added to the hierarchy must therefore get its id here, or narrowing to it
     * will fail.
     */
    private static final String[] _type_ids = {
            "RMI:com.ibm.commerce.user.objects.MemberAttributeDatetimeValueHome:0000000000000000",
            "RMI:com.ibm.commerce.user.objimpl.MemberAttributeDatetimeValueHomeBase:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000" };

    /**
     * Returns the shared static array itself, not a copy, so callers must treat it as read-only.
     * Changing an element would alter the type check for every instance of the stub.
     */
    @Override
    public String[] _ids() {
        return _type_ids;
    }

    @Override
    public MemberAttributeDatetimeValue create(Long _arg0, Long _arg1)
            throws NamingException, CreateException, RemoteException,
            FinderException {
        // Util.isLocal is true only when the target object lives in an ORB in this JVM. In that
        // case marshalling is skipped and the servant is called directly. For example, create(5L,
        // 7L) on a co-located home never builds a request stream at all.
        if (Util.isLocal(this)) {
            // Asks the ORB for the servant under the same operation name the remote branch sends.
            // The servant is expected to implement MemberAttributeDatetimeValueHomeBase, the type
            // the call below casts to. A null result means the servant cannot be used locally for
            // this call.
            ServantObject _so = _servant_preinvoke(
                    "create__java_lang_Long__java_lang_Long",
                    memberAttributeDatetimeValueHomeBaseClass != null
                            ? memberAttributeDatetimeValueHomeBaseClass
                            : (memberAttributeDatetimeValueHomeBaseClass = classForName(
                                    "com.ibm.commerce.user.objimpl.MemberAttributeDatetimeValueHomeBase")));
            if (_so == null) {
                // Re-entering the method runs the isLocal check again. If the object is no longer
                // local, the second attempt takes the remote branch below instead of the servant
                // path.
                return create(_arg0, _arg1);
            }
            try {
                // Both Long arguments are copied in one copyObjects call rather than two
                // copyObject calls. This keeps RMI pass-by-value semantics and preserves any
                // shared reference between the two arguments, so the servant never holds the
                // caller's own instances.
                Object[] copyvr1 = Util.copyObjects(new Object[] { _arg0, _arg1 },
                        _orb());
                Long _arg0Copy = (Long) copyvr1[0];
                Long _arg1Copy = (Long) copyvr1[1];
                // The servant's result is copied too. The caller then receives an object that
                // behaves as if it had crossed the wire, the same as on the remote branch.
                MemberAttributeDatetimeValue memberAttributeDatetimeValue = (MemberAttributeDatetimeValue) Util
                        .copyObject(
                                ((MemberAttributeDatetimeValueHomeBase) _so.servant)
                                        .create(_arg0Copy, _arg1Copy),
                                _orb());
                return memberAttributeDatetimeValue;
            } catch (Throwable copyth1) {
                // Any throwable from the servant, or from the copying and casting above, is first
                // copied through the ORB so the caller never sees the servant's own instance.
                // Rethrowing the copy inside this try lets the catch clauses below sort it by
                // type.
                try {
                    throw (Throwable) Util.copyObject(copyth1, _orb());
                } catch (NamingException copyex1) {
                    // Declared checked exceptions pass through unchanged. Callers can therefore
                    // catch NamingException, CreateException and FinderException exactly as they
                    // would from a remote call.
                    throw copyex1;
                } catch (CreateException copyex2) {
                    throw copyex2;
                } catch (FinderException copyex3) {
                    throw copyex3;
                } catch (Throwable copyex4) {
                    // Everything else, including runtime exceptions and errors, goes to
                    // Util.wrapException, and the RemoteException it returns is thrown. This
                    // matches the kind of failure a caller would see from the remote branch.
                    throw Util.wrapException(copyex4);
                }
            } finally {
                // Every successful _servant_preinvoke must be paired with _servant_postinvoke so
                // the ORB can release the servant. The finally block makes this happen on a normal
                // return, on a thrown exception and on a wrapped error alike.
                _servant_postinvoke(_so);
            }
        }
        try {
            // Declared outside the inner try so the finally block can release whichever reply
            // stream was obtained, whether from a normal reply or an exception reply. It stays
            // null when _invoke fails before any reply arrives.
            InputStream _in = null;
            try {
                // The operation name encodes the parameter types, here two Longs, so the server
                // can tell this overload from the three-argument create. The true flag asks for a
                // response, which the caller needs because create returns a value.
                OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                        "create__java_lang_Long__java_lang_Long", true);
                // Arguments are written as valuetypes in declaration order, and the server reads
                // them back in the same order. Swapping these two writes would pass the second
                // Long as the first without any error on the wire.
                _out.write_value(_arg0,
                        longClass != null ? longClass
                                : (longClass = classForName("java.lang.Long")));
                _out.write_value(_arg1,
                        longClass != null ? longClass
                                : (longClass = classForName("java.lang.Long")));
                // _invoke sends the request and waits for the reply. A declared user exception
                // arrives as ApplicationException and a request to resend arrives as
                // RemarshalException, each handled by its own catch below.
                _in = (InputStream) _invoke(_out);
                // read_Object reads an object reference and narrows it to the remote interface of
                // the created entity. The caller therefore gets another stub pointing at the
                // entity, not a serialized copy of its state.
                MemberAttributeDatetimeValue __result = (MemberAttributeDatetimeValue) _in
                        .read_Object(
                                memberAttributeDatetimeValueClass != null
                                        ? memberAttributeDatetimeValueClass
                                        : (memberAttributeDatetimeValueClass = classForName(
                                                "com.ibm.commerce.user.objects.MemberAttributeDatetimeValue")));
                return __result;
            } catch (ApplicationException _ax) {
                // An exception reply carries the exception's repository id string first, followed
                // by the exception value itself. The id must be read before the value.
                _in = (InputStream) _ax.getInputStream();
                String _exName = _in.read_string();
                // Each declared exception is matched by its repository id and then read back as a
                // value of its Java class. The ids are distinct, so the order of these checks does
                // not change the outcome.
                if (_exName.equals("IDL:javax/naming/NamingEx:1.0")) {
                    throw (NamingException) _in
                            .read_value(namingExceptionClass != null
                                    ? namingExceptionClass
                                    : (namingExceptionClass = classForName(
                                            "javax.naming.NamingException")));
                }
                if (_exName.equals("IDL:javax/ejb/CreateEx:1.0")) {
                    throw (CreateException) _in
                            .read_value(createExceptionClass != null
                                    ? createExceptionClass
                                    : (createExceptionClass = classForName(
                                            "javax.ejb.CreateException")));
                }
                if (_exName.equals("IDL:javax/ejb/FinderEx:1.0")) {
                    throw (FinderException) _in
                            .read_value(finderExceptionClass != null
                                    ? finderExceptionClass
                                    : (finderExceptionClass = classForName(
                                            "javax.ejb.FinderException")));
                }
                // An id that matches no declared exception is reported as UnexpectedException
                // carrying that id. Since UnexpectedException is a RemoteException, it fits the
                // method's throws clause.
                throw new UnexpectedException(_exName);
            } catch (RemarshalException _rx) {
                // RemarshalException means the ORB wants the request sent again, for example after
                // a location forward. The same method is called again with the original arguments,
                // and that call may even take the local branch if the object is now co-located.
                return create(_arg0, _arg1);
            } finally {
                // Releases the reply stream on every exit: after a result, after a rebuilt
                // exception, and after a retry.
                _releaseReply(_in);
            }
        } catch (SystemException _sx) {
            // CORBA system exceptions such as communication or marshalling failures are turned
            // into the matching RemoteException subclass by Util.mapSystemException. A caller sees
            // only the exceptions in the Java throws clause.
            throw Util.mapSystemException(_sx);
        }
    }

    /**
     * Three-argument overload of create. The flow matches the two-argument version, with an
     * Integer third parameter carried through the local copy and the wire request alike.
     */
    @Override
    public MemberAttributeDatetimeValue create(Long _arg0, Long _arg1, Integer _arg2)
            throws NamingException, CreateException, RemoteException,
            FinderException {
        if (Util.isLocal(this)) {
            // The operation name adds java_lang_Integer after the two Longs. This distinguishes
            // the overload from the two-argument create on both the local and the remote path.
            ServantObject _so = _servant_preinvoke(
                    "create__java_lang_Long__java_lang_Long__java_lang_Integer",
                    memberAttributeDatetimeValueHomeBaseClass != null
                            ? memberAttributeDatetimeValueHomeBaseClass
                            : (memberAttributeDatetimeValueHomeBaseClass = classForName(
                                    "com.ibm.commerce.user.objimpl.MemberAttributeDatetimeValueHomeBase")));
            if (_so == null) {
                return create(_arg0, _arg1, _arg2);
            }
            try {
                Object[] copyvr2 = null;
                // All three arguments are copied together, so any shared reference among them
                // survives the copy.
                copyvr2 = Util.copyObjects(new Object[] { _arg0, _arg1, _arg2 },
                        _orb());
                Long _arg0Copy = (Long) copyvr2[0];
                Long _arg1Copy = (Long) copyvr2[1];
                // The copied third element must still be an Integer. A different runtime type
                // would fail this cast with ClassCastException, which the catch below copies and
                // wraps like any other unexpected throwable.
                Integer _arg2Copy = (Integer) copyvr2[2];
                MemberAttributeDatetimeValue memberAttributeDatetimeValue = (MemberAttributeDatetimeValue) Util
                        .copyObject(((MemberAttributeDatetimeValueHomeBase) _so.servant)
                                .create(_arg0Copy, _arg1Copy, _arg2Copy), _orb());
                return memberAttributeDatetimeValue;
            } catch (Throwable copyth2) {
                try {
                    throw (Throwable) Util.copyObject(copyth2, _orb());
                } catch (NamingException copyex5) {
                    throw copyex5;
                } catch (CreateException copyex6) {
                    throw copyex6;
                } catch (FinderException copyex7) {
                    throw copyex7;
                } catch (Throwable copyex8) {
                    throw Util.wrapException(copyex8);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
        try {
            InputStream _in = null;
            try {
                OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                        "create__java_lang_Long__java_lang_Long__java_lang_Integer",
                        true);
                _out.write_value(_arg0,
                        longClass != null ? longClass
                                : (longClass = classForName("java.lang.Long")));
                _out.write_value(_arg1,
                        longClass != null ? longClass
                                : (longClass = classForName("java.lang.Long")));
                // The Integer is written after both Longs using its own cached class. This matches
                // the parameter order spelled out in the operation name.
                _out.write_value(_arg2,
                        integerClass != null ? integerClass
                                : (integerClass = classForName("java.lang.Integer")));
                _in = (InputStream) _invoke(_out);
                // As in the two-argument create, the result is an object reference narrowed to the
                // entity's remote interface.
                MemberAttributeDatetimeValue __result = (MemberAttributeDatetimeValue) _in
                        .read_Object(
                                memberAttributeDatetimeValueClass != null
                                        ? memberAttributeDatetimeValueClass
                                        : (memberAttributeDatetimeValueClass = classForName(
                                                "com.ibm.commerce.user.objects.MemberAttributeDatetimeValue")));
                return __result;
            } catch (ApplicationException _ax) {
                _in = (InputStream) _ax.getInputStream();
                String _exName = _in.read_string();
                if (_exName.equals("IDL:javax/naming/NamingEx:1.0")) {
                    throw (NamingException) _in
                            .read_value(namingExceptionClass != null
                                    ? namingExceptionClass
                                    : (namingExceptionClass = classForName(
                                            "javax.naming.NamingException")));
                }
                if (_exName.equals("IDL:javax/ejb/CreateEx:1.0")) {
                    throw (CreateException) _in
                            .read_value(createExceptionClass != null
                                    ? createExceptionClass
                                    : (createExceptionClass = classForName(
                                            "javax.ejb.CreateException")));
                }
                if (_exName.equals("IDL:javax/ejb/FinderEx:1.0")) {
                    throw (FinderException) _in
                            .read_value(finderExceptionClass != null
                                    ? finderExceptionClass
                                    : (finderExceptionClass = classForName(
                                            "javax.ejb.FinderException")));
                }
                throw new UnexpectedException(_exName);
            } catch (RemarshalException _rx) {
                // Retries with all three original arguments after a remarshal request.
                return create(_arg0, _arg1, _arg2);
            } finally {
                _releaseReply(_in);
            }
        } catch (SystemException _sx) {
            throw Util.mapSystemException(_sx);
        }
    }

    /**
     * Finder that returns an Enumeration of the matches for one member id. Apart from
     * RemoteException it declares only FinderException, so the local and remote exception sorting
     * is shorter than in create.
     */
    @Override
    public Enumeration findByMemberId(Long _arg0)
            throws RemoteException, FinderException {
        if (Util.isLocal(this)) {
            // Finder names are not overloaded, so the plain method name serves as the operation
            // name without a parameter-type suffix.
            ServantObject _so = _servant_preinvoke("findByMemberId",
                    memberAttributeDatetimeValueHomeBaseClass != null
                            ? memberAttributeDatetimeValueHomeBaseClass
                            : (memberAttributeDatetimeValueHomeBaseClass = classForName(
                                    "com.ibm.commerce.user.objimpl.MemberAttributeDatetimeValueHomeBase")));
            if (_so == null) {
                return findByMemberId(_arg0);
            }
            try {
                // A single argument is copied with copyObject instead of copyObjects, since there
                // is no sharing between arguments to preserve.
                Long _arg0Copy = (Long) Util.copyObject(_arg0, _orb());
                // The whole Enumeration is copied through the ORB before it is returned, so the
                // caller iterates the copy rather than the servant's own instance.
                Enumeration enumeration = (Enumeration) Util.copyObject(
                        ((MemberAttributeDatetimeValueHomeBase) _so.servant)
                                .findByMemberId(_arg0Copy),
                        _orb());
                return enumeration;
            } catch (Throwable copyth3) {
                try {
                    throw (Throwable) Util.copyObject(copyth3, _orb());
                } catch (FinderException copyex9) {
                    throw copyex9;
                } catch (Throwable copyex10) {
                    throw Util.wrapException(copyex10);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
        try {
            InputStream _in = null;
            try {
                OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                        "findByMemberId", true);
                _out.write_value(_arg0,
                        longClass != null ? longClass
                                : (longClass = classForName("java.lang.Long")));
                _in = (InputStream) _invoke(_out);
                // Unlike create, the result is read with read_value. The Enumeration arrives as a
                // serialized value, not as an object reference.
                Enumeration __result = (Enumeration) _in
                        .read_value(enumerationClass != null ? enumerationClass
                                : (enumerationClass = classForName("java.util.Enumeration")));
                return __result;
            } catch (ApplicationException _ax) {
                _in = (InputStream) _ax.getInputStream();
                String _exName = _in.read_string();
                // FinderException is the only application exception this finder declares. Its
                // repository id is matched before falling through to UnexpectedException.
                if (_exName.equals("IDL:javax/ejb/FinderEx:1.0")) {
                    throw (FinderException) _in
                            .read_value(finderExceptionClass != null
                                    ? finderExceptionClass
                                    : (finderExceptionClass = classForName(
                                            "javax.ejb.FinderException")));
                }
                throw new UnexpectedException(_exName);
            } catch (RemarshalException _rx) {
                return findByMemberId(_arg0);
            } finally {
                _releaseReply(_in);
            }
        } catch (SystemException _sx) {
            throw Util.mapSystemException(_sx);
        }
    }

    /**
     * Finds values for a given member id and attribute id. Both Longs are copied together on the
     * local path and written in that order on the remote path.
     */
    @Override
    public Enumeration findByMemberIdAndAttributeId(Long _arg0, Long _arg1)
            throws RemoteException, FinderException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("findByMemberIdAndAttributeId",
                    memberAttributeDatetimeValueHomeBaseClass != null
                            ? memberAttributeDatetimeValueHomeBaseClass
                            : (memberAttributeDatetimeValueHomeBaseClass = classForName(
                                    "com.ibm.commerce.user.objimpl.MemberAttributeDatetimeValueHomeBase")));
            if (_so == null) {
                return findByMemberIdAndAttributeId(_arg0, _arg1);
            }
            try {
                Object[] copyvr4 = null;
                // Copies both ids together before the servant sees them.
                copyvr4 = Util.copyObjects(new Object[] { _arg0, _arg1 }, _orb());
                Long _arg0Copy = (Long) copyvr4[0];
                Long _arg1Copy = (Long) copyvr4[1];
                Enumeration enumeration = (Enumeration) Util.copyObject(
                        ((MemberAttributeDatetimeValueHomeBase) _so.servant)
                                .findByMemberIdAndAttributeId(_arg0Copy, _arg1Copy),
                        _orb());
                return enumeration;
            } catch (Throwable copyth4) {
                try {
                    throw (Throwable) Util.copyObject(copyth4, _orb());
                } catch (FinderException copyex11) {
                    throw copyex11;
                } catch (Throwable copyex12) {
                    throw Util.wrapException(copyex12);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
        try {
            InputStream _in = null;
            try {
                OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                        "findByMemberIdAndAttributeId", true);
                // Member id first, attribute id second; the server relies on this order.
                _out.write_value(_arg0,
                        longClass != null ? longClass
                                : (longClass = classForName("java.lang.Long")));
                _out.write_value(_arg1,
                        longClass != null ? longClass
                                : (longClass = classForName("java.lang.Long")));
                _in = (InputStream) _invoke(_out);
                Enumeration __result = (Enumeration) _in
                        .read_value(enumerationClass != null ? enumerationClass
                                : (enumerationClass = classForName("java.util.Enumeration")));
                return __result;
            } catch (ApplicationException _ax) {
                _in = (InputStream) _ax.getInputStream();
                String _exName = _in.read_string();
                if (_exName.equals("IDL:javax/ejb/FinderEx:1.0")) {
                    throw (FinderException) _in
                            .read_value(finderExceptionClass != null
                                    ? finderExceptionClass
                                    : (finderExceptionClass = classForName(
                                            "javax.ejb.FinderException")));
                }
                throw new UnexpectedException(_exName);
            } catch (RemarshalException _rx) {
                return findByMemberIdAndAttributeId(_arg0, _arg1);
            } finally {
                _releaseReply(_in);
            }
        } catch (SystemException _sx) {
            throw Util.mapSystemException(_sx);
        }
    }

    /**
     * Finds values for a member id within a store entity. The mix of a Long and an Integer
     * parameter is what distinguishes its wire encoding.
     */
    @Override
    public Enumeration findByMemberIdAndStoreEntityId(Long _arg0, Integer _arg1)
            throws RemoteException, FinderException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("findByMemberIdAndStoreEntityId",
                    memberAttributeDatetimeValueHomeBaseClass != null
                            ? memberAttributeDatetimeValueHomeBaseClass
                            : (memberAttributeDatetimeValueHomeBaseClass = classForName(
                                    "com.ibm.commerce.user.objimpl.MemberAttributeDatetimeValueHomeBase")));
            if (_so == null) {
                return findByMemberIdAndStoreEntityId(_arg0, _arg1);
            }
            try {
                Object[] copyvr5 = null;
                copyvr5 = Util.copyObjects(new Object[] { _arg0, _arg1 }, _orb());
                Long _arg0Copy = (Long) copyvr5[0];
                // The second copied element must be an Integer; the order in the copy array
                // follows the parameter order.
                Integer _arg1Copy = (Integer) copyvr5[1];
                Enumeration enumeration = (Enumeration) Util.copyObject(
                        ((MemberAttributeDatetimeValueHomeBase) _so.servant)
                                .findByMemberIdAndStoreEntityId(_arg0Copy, _arg1Copy),
                        _orb());
                return enumeration;
            } catch (Throwable copyth5) {
                try {
                    throw (Throwable) Util.copyObject(copyth5, _orb());
                } catch (FinderException copyex13) {
                    throw copyex13;
                } catch (Throwable copyex14) {
                    throw Util.wrapException(copyex14);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
        try {
            InputStream _in = null;
            try {
                OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                        "findByMemberIdAndStoreEntityId", true);
                _out.write_value(_arg0,
                        longClass != null ? longClass
                                : (longClass = classForName("java.lang.Long")));
                // The second parameter is written with the Integer class, not Long. Writing it
                // with the wrong class would change the encoding the server expects.
                _out.write_value(_arg1,
                        integerClass != null ? integerClass
                                : (integerClass = classForName("java.lang.Integer")));
                _in = (InputStream) _invoke(_out);
                Enumeration __result = (Enumeration) _in
                        .read_value(enumerationClass != null ? enumerationClass
                                : (enumerationClass = classForName("java.util.Enumeration")));
                return __result;
            } catch (ApplicationException _ax) {
                _in = (InputStream) _ax.getInputStream();
                String _exName = _in.read_string();
                if (_exName.equals("IDL:javax/ejb/FinderEx:1.0")) {
                    throw (FinderException) _in
                            .read_value(finderExceptionClass != null
                                    ? finderExceptionClass
                                    : (finderExceptionClass = classForName(
                                            "javax.ejb.FinderException")));
                }
                throw new UnexpectedException(_exName);
            } catch (RemarshalException _rx) {
                return findByMemberIdAndStoreEntityId(_arg0, _arg1);
            } finally {
                _releaseReply(_in);
            }
        } catch (SystemException _sx) {
            throw Util.mapSystemException(_sx);
        }
    }

    /**
     * Finds values for a member id, a store entity id and a datetime value. The Timestamp is the
     * third argument on both the local and the remote path.
     */
    @Override
    public Enumeration findByMemberIdAndStoreEntityIdAndValue(Long _arg0,
            Integer _arg1, Timestamp _arg2)
            throws RemoteException, FinderException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke(
                    "findByMemberIdAndStoreEntityIdAndValue",
                    memberAttributeDatetimeValueHomeBaseClass != null
                            ? memberAttributeDatetimeValueHomeBaseClass
                            : (memberAttributeDatetimeValueHomeBaseClass = classForName(
                                    "com.ibm.commerce.user.objimpl.MemberAttributeDatetimeValueHomeBase")));
            if (_so == null) {
                return findByMemberIdAndStoreEntityIdAndValue(_arg0, _arg1,
                        _arg2);
            }
            try {
                Object[] copyvr6 = null;
                // Copying matters most for the Timestamp, which is mutable. The servant works on
                // its own instance, so any change it makes does not reach the caller's object.
                copyvr6 = Util.copyObjects(new Object[] { _arg0, _arg1, _arg2 },
                        _orb());
                Long _arg0Copy = (Long) copyvr6[0];
                Integer _arg1Copy = (Integer) copyvr6[1];
                Timestamp _arg2Copy = (Timestamp) copyvr6[2];
                Enumeration enumeration = (Enumeration) Util.copyObject(
                        ((MemberAttributeDatetimeValueHomeBase) _so.servant)
                                .findByMemberIdAndStoreEntityIdAndValue(_arg0Copy,
                                        _arg1Copy, _arg2Copy),
                        _orb());
                return enumeration;
            } catch (Throwable copyth6) {
                try {
                    throw (Throwable) Util.copyObject(copyth6, _orb());
                } catch (FinderException copyex15) {
                    throw copyex15;
                } catch (Throwable copyex16) {
                    throw Util.wrapException(copyex16);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
        try {
            InputStream _in = null;
            try {
                OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                        "findByMemberIdAndStoreEntityIdAndValue", true);
                _out.write_value(_arg0,
                        longClass != null ? longClass
                                : (longClass = classForName("java.lang.Long")));
                _out.write_value(_arg1,
                        integerClass != null ? integerClass
                                : (integerClass = classForName("java.lang.Integer")));
                // The Timestamp is written last as a valuetype using the cached timestampClass.
                _out.write_value(_arg2,
                        timestampClass != null ? timestampClass
                                : (timestampClass = classForName("java.sql.Timestamp")));
                _in = (InputStream) _invoke(_out);
                Enumeration __result = (Enumeration) _in
                        .read_value(enumerationClass != null ? enumerationClass
                                : (enumerationClass = classForName("java.util.Enumeration")));
                return __result;
            } catch (ApplicationException _ax) {
                _in = (InputStream) _ax.getInputStream();
                String _exName = _in.read_string();
                if (_exName.equals("IDL:javax/ejb/FinderEx:1.0")) {
                    throw (FinderException) _in
                            .read_value(finderExceptionClass != null
                                    ? finderExceptionClass
                                    : (finderExceptionClass = classForName(
                                            "javax.ejb.FinderException")));
                }
                throw new UnexpectedException(_exName);
            } catch (RemarshalException _rx) {
                // Retries with the same three arguments, including the same Timestamp instance.
                return findByMemberIdAndStoreEntityIdAndValue(_arg0, _arg1, _arg2);
            } finally {
                _releaseReply(_in);
            }
        } catch (SystemException _sx) {
            throw Util.mapSystemException(_sx);
        }
    }

    /**
     * Finds values for a member id and a datetime value. It is the two-argument variant of the
     * preceding finder, without the store entity id.
     */
    @Override
    public Enumeration findByMemberIdAndValue(Long _arg0, Timestamp _arg1)
            throws RemoteException, FinderException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("findByMemberIdAndValue",
                    memberAttributeDatetimeValueHomeBaseClass != null
                            ? memberAttributeDatetimeValueHomeBaseClass
                            : (memberAttributeDatetimeValueHomeBaseClass = classForName(
                                    "com.ibm.commerce.user.objimpl.MemberAttributeDatetimeValueHomeBase")));
            if (_so == null) {
                return findByMemberIdAndValue(_arg0, _arg1);
            }
            try {
                Object[] copyvr7 = null;
                // Copies the Long and the Timestamp together so the servant cannot alias either.
                copyvr7 = Util.copyObjects(new Object[] { _arg0, _arg1 }, _orb());
                Long _arg0Copy = (Long) copyvr7[0];
                Timestamp _arg1Copy = (Timestamp) copyvr7[1];
                Enumeration enumeration = (Enumeration) Util.copyObject(
                        ((MemberAttributeDatetimeValueHomeBase) _so.servant)
                                .findByMemberIdAndValue(_arg0Copy, _arg1Copy),
                        _orb());
                return enumeration;
            } catch (Throwable copyth7) {
                try {
                    throw (Throwable) Util.copyObject(copyth7, _orb());
                } catch (FinderException copyex17) {
                    throw copyex17;
                } catch (Throwable copyex18) {
                    throw Util.wrapException(copyex18);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
        try {
            InputStream _in = null;
            try {
                OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                        "findByMemberIdAndValue", true);
                _out.write_value(_arg0,
                        longClass != null ? longClass
                                : (longClass = classForName("java.lang.Long")));
                // The Timestamp goes second, after the Long member id, matching the servant call
                // order.
                _out.write_value(_arg1,
                        timestampClass != null ? timestampClass
                                : (timestampClass = classForName("java.sql.Timestamp")));
                _in = (InputStream) _invoke(_out);
                Enumeration __result = (Enumeration) _in
                        .read_value(enumerationClass != null ? enumerationClass
                                : (enumerationClass = classForName("java.util.Enumeration")));
                return __result;
            } catch (ApplicationException _ax) {
                _in = (InputStream) _ax.getInputStream();
                String _exName = _in.read_string();
                if (_exName.equals("IDL:javax/ejb/FinderEx:1.0")) {
                    throw (FinderException) _in
                            .read_value(finderExceptionClass != null
                                    ? finderExceptionClass
                                    : (finderExceptionClass = classForName(
                                            "javax.ejb.FinderException")));
                }
                throw new UnexpectedException(_exName);
            } catch (RemarshalException _rx) {
                return findByMemberIdAndValue(_arg0, _arg1);
            } finally {
                _releaseReply(_in);
            }
        } catch (SystemException _sx) {
            throw Util.mapSystemException(_sx);
        }
    }

    /**
     * Looks up a single entity by its key object. Unlike the other finders, the preinvoke names
     * the home interface itself rather than the base, and the servant is cast to
     * MemberAttributeDatetimeValueHome.
     */
    @Override
    public MemberAttributeDatetimeValue findByPrimaryKey(MemberAttributeValueKey _arg0)
            throws RemoteException, FinderException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("findByPrimaryKey",
                    memberAttributeDatetimeValueHomeClass != null
                            ? memberAttributeDatetimeValueHomeClass
                            : (memberAttributeDatetimeValueHomeClass = classForName(
                                    "com.ibm.commerce.user.objects.MemberAttributeDatetimeValueHome")));
            if (_so == null) {
                return findByPrimaryKey(_arg0);
            }
            try {
                // The key is copied before the call, so the servant cannot alter the caller's key
                // object.
                MemberAttributeValueKey _arg0Copy = (MemberAttributeValueKey) Util
                        .copyObject(_arg0, _orb());
                MemberAttributeDatetimeValue memberAttributeDatetimeValue = (MemberAttributeDatetimeValue) Util
                        .copyObject(
                                ((MemberAttributeDatetimeValueHome) _so.servant)
                                        .findByPrimaryKey(_arg0Copy),
                                _orb());
                return memberAttributeDatetimeValue;
            } catch (Throwable copyth8) {
                try {
                    throw (Throwable) Util.copyObject(copyth8, _orb());
                } catch (FinderException copyex19) {
                    throw copyex19;
                } catch (Throwable copyex20) {
                    throw Util.wrapException(copyex20);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
        try {
            InputStream _in = null;
            try {
                OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                        "findByPrimaryKey", true);
                // The key is written as a valuetype of MemberAttributeValueKey, so its fields are
                // serialized into the request.
                _out.write_value(_arg0,
                        memberAttributeValueKeyClass != null ? memberAttributeValueKeyClass
                                : (memberAttributeValueKeyClass = classForName(
                                        "com.ibm.commerce.user.objects.MemberAttributeValueKey")));
                _in = (InputStream) _invoke(_out);
                // As in create, the result is read as an object reference and narrowed to the
                // entity's remote interface.
                MemberAttributeDatetimeValue __result = (MemberAttributeDatetimeValue) _in
                        .read_Object(
                                memberAttributeDatetimeValueClass != null
                                        ? memberAttributeDatetimeValueClass
                                        : (memberAttributeDatetimeValueClass = classForName(
                                                "com.ibm.commerce.user.objects.MemberAttributeDatetimeValue")));
                return __result;
            } catch (ApplicationException _ax) {
                _in = (InputStream) _ax.getInputStream();
                String _exName = _in.read_string();
                if (_exName.equals("IDL:javax/ejb/FinderEx:1.0")) {
                    throw (FinderException) _in
                            .read_value(finderExceptionClass != null
                                    ? finderExceptionClass
                                    : (finderExceptionClass = classForName(
                                            "javax.ejb.FinderException")));
                }
                throw new UnexpectedException(_exName);
            } catch (RemarshalException _rx) {
                return findByPrimaryKey(_arg0);
            } finally {
                _releaseReply(_in);
            }
        } catch (SystemException _sx) {
            throw Util.mapSystemException(_sx);
        }
    }

    /**
     * EJBHome operation mapped from an IDL attribute getter. Its operation name therefore uses the
     * _get_ prefix.
     */
    @Override
    public EJBMetaData getEJBMetaData()
            throws RemoteException {
        if (Util.isLocal(this)) {
            // The expected servant type is EJBHome, because this method comes from that interface
            // and not from the member attribute home.
            ServantObject _so = _servant_preinvoke("_get_EJBMetaData",
                    ejbHomeClass != null ? ejbHomeClass
                            : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
            if (_so == null) {
                return getEJBMetaData();
            }
            try {
                EJBMetaData ejbMetaData = (EJBMetaData) Util
                        .copyObject(((EJBHome) _so.servant).getEJBMetaData(), _orb());
                return ejbMetaData;
            } catch (Throwable copyth9) {
                // No checked exception besides RemoteException is declared, so every throwable
                // from the servant ends in Util.wrapException.
                try {
                    throw (Throwable) Util.copyObject(copyth9, _orb());
                } catch (Throwable copyex21) {
                    throw Util.wrapException(copyex21);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
        try {
            InputStream _in = null;
            try {
                // No arguments are written, so the base CORBA OutputStream type suffices and no
                // cast to the 2.3 stream is needed.
                org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBMetaData",
                        true);
                _in = (InputStream) _invoke(_out);
                EJBMetaData __result = (EJBMetaData) _in
                        .read_value(ejbMetaDataClass != null ? ejbMetaDataClass
                                : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
                return __result;
            } catch (ApplicationException _ax) {
                _in = (InputStream) _ax.getInputStream();
                // No application exceptions are declared, so any repository id received here is
                // reported as unexpected.
                String _exName = _in.read_string();
                throw new UnexpectedException(_exName);
            } catch (RemarshalException _rx) {
                return getEJBMetaData();
            } finally {
                _releaseReply(_in);
            }
        } catch (SystemException _sx) {
            throw Util.mapSystemException(_sx);
        }
    }

    @Override
    public HomeHandle getHomeHandle()
            throws RemoteException {
        if (Util.isLocal(this)) {
            // Same getter naming as getEJBMetaData, with EJBHome as the expected servant type.
            ServantObject _so = _servant_preinvoke("_get_homeHandle",
                    ejbHomeClass != null ? ejbHomeClass
                            : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
            if (_so == null) {
                return getHomeHandle();
            }
            try {
                HomeHandle homeHandle = (HomeHandle) Util
                        .copyObject(((EJBHome) _so.servant).getHomeHandle(), _orb());
                return homeHandle;
            } catch (Throwable copyth10) {
                try {
                    throw (Throwable) Util.copyObject(copyth10, _orb());
                } catch (Throwable copyex22) {
                    throw Util.wrapException(copyex22);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
        try {
            InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("_get_homeHandle",
                        true);
                _in = (InputStream) _invoke(_out);
                // HomeHandle is mapped as an abstract interface, so read_abstract_interface
                // accepts either an object reference or a valuetype from the server.
                HomeHandle __result = (HomeHandle) _in
                        .read_abstract_interface(homeHandleClass != null ? homeHandleClass
                                : (homeHandleClass = classForName("javax.ejb.HomeHandle")));
                return __result;
            } catch (ApplicationException _ax) {
                _in = (InputStream) _ax.getInputStream();
                String _exName = _in.read_string();
                throw new UnexpectedException(_exName);
            } catch (RemarshalException _rx) {
                return getHomeHandle();
            } finally {
                _releaseReply(_in);
            }
        } catch (SystemException _sx) {
            throw Util.mapSystemException(_sx);
        }
    }

    /**
     * EJBHome removal by key, where the key is passed as a plain Object. RemoveException is the
     * only application exception it declares.
     */
    @Override
    public void remove(Object _arg0)
            throws RemoteException, RemoveException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("remove__java_lang_Object",
                    ejbHomeClass != null ? ejbHomeClass
                            : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
            if (_so == null) {
                // Void methods retry by calling again and then returning without a value.
                remove(_arg0);
                return;
            }
            try {
                // The key is copied before the servant's remove sees it, so the caller's object is
                // never handed over directly.
                Object copyvr8 = Util.copyObject(_arg0, _orb());
                ((EJBHome) _so.servant).remove(copyvr8);
                return;
            } catch (Throwable copyth11) {
                try {
                    throw (Throwable) Util.copyObject(copyth11, _orb());
                } catch (RemoveException copyex23) {
                    throw copyex23;
                } catch (Throwable copyex24) {
                    throw Util.wrapException(copyex24);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
        try {
            InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request(
                        "remove__java_lang_Object", true);
                // The parameter's static type is Object, so it is written as a CORBA any, which
                // carries its own type code. The key can then be of any type the ORB can marshal.
                Util.writeAny(_out, _arg0);
                // A void call reads no reply body. _in is therefore set only when an exception
                // reply arrives.
                _invoke(_out);
                return;
            } catch (ApplicationException _ax) {
                _in = (InputStream) _ax.getInputStream();
                String _exName = _in.read_string();
                // RemoveException is matched by its repository id. Any other id falls through to
                // UnexpectedException.
                if (_exName.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                    throw (RemoveException) _in
                            .read_value(removeExceptionClass != null
                                    ? removeExceptionClass
                                    : (removeExceptionClass = classForName(
                                            "javax.ejb.RemoveException")));
                }
                throw new UnexpectedException(_exName);
            } catch (RemarshalException _rx) {
                remove(_arg0);
                return;
            } finally {
                _releaseReply(_in);
            }
        } catch (SystemException _sx) {
            throw Util.mapSystemException(_sx);
        }
    }

    /**
     * Removal by Handle. It differs from remove(Object) in its operation-name suffix and in how
     * the argument is marshalled.
     */
    @Override
    public void remove(Handle _arg0)
            throws RemoteException, RemoveException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle",
                    ejbHomeClass != null ? ejbHomeClass
                            : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
            if (_so == null) {
                remove(_arg0);
                return;
            }
            try {
                // The copied Handle is cast back to Handle before the servant's remove is called.
                Handle copyvr9 = (Handle) Util.copyObject(_arg0, _orb());
                ((EJBHome) _so.servant).remove(copyvr9);
                return;
            } catch (Throwable copyth12) {
                try {
                    throw (Throwable) Util.copyObject(copyth12, _orb());
                } catch (RemoveException copyex25) {
                    throw copyex25;
                } catch (Throwable copyex26) {
                    throw Util.wrapException(copyex26);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
        try {
            InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request(
                        "remove__javax_ejb_Handle", true);
                // A Handle is written as an abstract object, so it may travel either as a
                // reference or as a value.
                Util.writeAbstractObject(_out, _arg0);
                _invoke(_out);
                return;
            } catch (ApplicationException _ax) {
                _in = (InputStream) _ax.getInputStream();
                String _exName = _in.read_string();
                if (_exName.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                    throw (RemoveException) _in
                            .read_value(removeExceptionClass != null
                                    ? removeExceptionClass
                                    : (removeExceptionClass = classForName(
                                            "javax.ejb.RemoveException")));
                }
                throw new UnexpectedException(_exName);
            } catch (RemarshalException _rx) {
                remove(_arg0);
                return;
            } finally {
                _releaseReply(_in);
            }
        } catch (SystemException _sx) {
            throw Util.mapSystemException(_sx);
        }
    }

    /**
     * Cached Class objects for marshalling. Each field starts null and is filled by classForName
     * the first time any method needs it, after which every instance of the stub reuses it.
     */
    static Class longClass;
    static Class memberAttributeDatetimeValueClass;
    static Class namingExceptionClass;
    static Class createExceptionClass;
    static Class finderExceptionClass;
    /**
     * Expected servant type on the local path of both create overloads and of all five
     * Enumeration-returning finders.
     */
    static Class memberAttributeDatetimeValueHomeBaseClass;
    static Class integerClass;
    static Class enumerationClass;
    static Class timestampClass;
    static Class removeExceptionClass;
    /**
     * Expected servant type on the local path of getEJBMetaData, getHomeHandle and both remove
     * overloads.
     */
    static Class ejbHomeClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class memberAttributeValueKeyClass;
    /**
     * Used only by findByPrimaryKey's local path.
     */
    static Class memberAttributeDatetimeValueHomeClass;

    // Loads a class lazily for the cached class fields above.
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // A missing class is rethrown as NoClassDefFoundError, an Error, so the lazy loads can
            // run inside methods whose throws clauses do not allow ClassNotFoundException. No
            // catch block in these methods handles it, so it reaches the caller unchanged.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
