/*
 * Serves remote calls on an EJB home over RMI-IIOP: create, several finders, two remove forms, and
 * the metadata and home handle lookups. The ORB hands _invoke an operation name and an input
 * stream. _invoke picks a private handler by the name's length and then its exact text. The
 * handler reads the arguments in order, calls target, and writes either a normal reply or an
 * exception reply. The target must be set through setTarget and the tie connected to an ORB before
 * calls can be served. All handlers share static Class caches that Class.forName fills on first
 * use.
 */
package com.ibm.commerce.user.objects;

import java.rmi.Remote;
import java.util.Enumeration;

import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.UnknownException;

/**
 * Server-side skeleton for the home: _invoke decodes each incoming call, forwards it to target and
 * marshals the result or a declared exception into the reply.
 */
public class _EJSRemoteCMPMemberAttributeIntegerValueHome_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements Tie {

        /**
         * Set only through setTarget; every handler casts it again before calling, so a target of
         * another type fails with ClassCastException, which _invoke turns into UnknownException.
         */
        private EJSRemoteCMPMemberAttributeIntegerValueHome target = null;
        /**
         * Mirrors the delegate: _set_delegate keeps it in step, and deactivate uses it to tell
         * whether this tie is still connected.
         */
        private ORB orb = null;
        /**
         * Repository ids returned by _ids(); clients check a requested type against this list.
         */
        private static final String _type_ids[] = {
            "RMI:com.ibm.commerce.user.objects.MemberAttributeIntegerValueHome:0000000000000000",
            "RMI:com.ibm.commerce.user.objimpl.MemberAttributeIntegerValueHomeBase:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000",
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
        };

        // Lazily resolved classes used for marshalling values.
        static Class longClass;
        /**
         * Each cache is filled on first use by whichever handler needs it. Two threads racing to
         * fill one cache both store the same Class object, so no lock is used.
         */
        static Class namingExceptionClass;
        /**
         * createExceptionClass is used only by the two create handlers, while finderExceptionClass
         * is used by both create handlers and by every finder handler, since all of them catch
         * FinderException.
         */
        static Class createExceptionClass;
        static Class finderExceptionClass;
        /**
         * integerClass serves the three-argument create and the finders that take Integer
         * arguments, just as longClass serves every Long argument, so a handler can read one cache
         * twice.
         */
        static Class integerClass;
        /**
         * The declared type passed to write_value for the results of the five finders that return
         * an Enumeration.
         */
        static Class enumerationClass;
        /**
         * Used only by remove__javax_ejb_Handle, to read its argument as an abstract interface.
         */
        static Class handleClass;
        /**
         * Shared by both remove handlers, which map RemoveException the same way.
         */
        static Class removeExceptionClass;
        /**
         * Used only by _get_EJBMetaData.
         */
        static Class ejbMetaDataClass;
        /**
         * Used only by findByPrimaryKey; Class.forName(String) loads through this class's own
         * loader, so the key class must be visible to that loader.
         */
        static Class memberAttributeValueKeyClass;

        /**
         * Leaves target and orb null. With a null target every handler fails with
         * NullPointerException at its target call, and _invoke wraps that as UnknownException.
         */
        public _EJSRemoteCMPMemberAttributeIntegerValueHome_Tie() {
            super();
        }

    /**
     * Returns the home's metadata as a value type; this call declares no checked exceptions, so
     * nothing is mapped into an exception reply.
     */
    private org.omg.CORBA.portable.OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
        // Each handler casts target to EJSRemoteCMPMemberAttributeIntegerValueHome_fd59b73a, a
        // different type from the one setTarget casts to, so the object given to setTarget must
        // pass both casts. The target call runs before any reply stream is created, and whatever
        // it throws reaches _invoke unmapped.
        javax.ejb.EJBMetaData result = ((EJSRemoteCMPMemberAttributeIntegerValueHome_fd59b73a) target).getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();

        // A missing class is rethrown as NoClassDefFoundError, which is not a SystemException, so
        // _invoke reports it to the client as UnknownException.
        Class ejbMetaDataType = ejbMetaDataClass;
        if (ejbMetaDataType == null) {
            try {
                ejbMetaDataType = Class.forName("javax.ejb.EJBMetaData");
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
            ejbMetaDataClass = ejbMetaDataType;
        }
        // The cast throws ClassCastException if the metadata object is not Serializable.
        // write_value then sends it as a value type declared as EJBMetaData, so the client
        // receives a copy rather than a reference.
        out.write_value((java.io.Serializable) result, ejbMetaDataType);
        return out;
    }
    /**
     * The handle goes out as an abstract interface, so the ORB picks whether it travels as a
     * reference or as a value.
     */
    private org.omg.CORBA.portable.OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
        // No checked exception is mapped here either, so anything getHomeHandle throws reaches
        // _invoke and, unless it is a SystemException, becomes UnknownException.
        javax.ejb.HomeHandle result = ((EJSRemoteCMPMemberAttributeIntegerValueHome_fd59b73a)target).getHomeHandle();
        OutputStream out = reply.createReply();
        Util.writeAbstractObject(out, result);
        return out;
    }
        /**
         * Arguments must be read in declaration order (Long, Long, Integer), the same order the
         * client stub wrote them; reading in another order would take the wrong bytes for each
         * value.
         */
        private org.omg.CORBA.portable.OutputStream create__java_lang_Long__java_lang_Long__java_lang_Integer
            (org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
            // The static field is copied into a local first, so the rest of this step uses one
            // value even if another thread stores into the cache in between.
            Class longType = longClass;
            if (longType == null) {
                try {
                    longType = Class.forName("java.lang.Long");
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                }
                longClass = longType;
            }
            // read_value can yield null for a null value on the wire, and the handler passes it to
            // create unchecked, so null handling rests with the target.
            java.lang.Long arg0 = (java.lang.Long) in.read_value(longType);

            // The second Long argument reuses the cache; by this point it is normally filled by
            // the first read.
            Class longClass2 = longClass;
            if (longClass2 == null) {
                try {
                    longClass2 = Class.forName("java.lang.Long");
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                }
                longClass = longClass2;
            }
            java.lang.Long arg1 = (java.lang.Long) in.read_value(longClass2);

            // Whichever handler first needs Integer fills this cache, so either this create or one
            // of the Integer finders may be the one that pays for Class.forName.
            Class integerType = integerClass;
            if (integerType == null) {
                try {
                    integerType = Class.forName("java.lang.Integer");
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                }
                integerClass = integerType;
            }
            java.lang.Integer arg2 = (java.lang.Integer) in.read_value(integerType);

            // Each declared checked exception becomes an exception reply rather than being thrown,
            // so the client can rethrow it as the same type. Any other exception escapes to
            // _invoke.
            MemberAttributeIntegerValue result;
            try {
                // All three arguments are decoded before target is touched, so a malformed stream
                // fails inside read_value and create never runs.
                result = ((EJSRemoteCMPMemberAttributeIntegerValueHome_fd59b73a)target).create(arg0, arg1, arg2);
            } catch (javax.naming.NamingException ex) {
                // The id follows the Java-to-IDL naming rule, under which a trailing Exception in
                // the class name becomes Ex.
                String exName = "IDL:javax/naming/NamingEx:1.0";
                // The repository id string must be written before the exception value; the client
                // reads the id first to choose which exception class to unmarshal.
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
                out.write_string(exName);
                Class exClass = namingExceptionClass;
                if (exClass == null) {
                    try {
                        exClass = Class.forName("javax.naming.NamingException");
                    } catch (java.lang.ClassNotFoundException e) {
                        throw new java.lang.NoClassDefFoundError(e.getMessage());
                    }
                    namingExceptionClass = exClass;
                }
                // The exception object itself goes out as a value type, so the client side can
                // rebuild it from the state written here.
                out.write_value(ex, exClass);
                return out;
            } catch (javax.ejb.CreateException ex) {
                String exName = "IDL:javax/ejb/CreateEx:1.0";
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
                out.write_string(exName);
                Class exClass = createExceptionClass;
                if (exClass == null) {
                    try {
                        exClass = Class.forName("javax.ejb.CreateException");
                    } catch (java.lang.ClassNotFoundException e) {
                        throw new java.lang.NoClassDefFoundError(e.getMessage());
                    }
                    createExceptionClass = exClass;
                }
                out.write_value(ex, exClass);
                return out;
            } catch (javax.ejb.FinderException ex) {
                String exName = "IDL:javax/ejb/FinderEx:1.0";
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
                out.write_string(exName);
                Class exClass = finderExceptionClass;
                if (exClass == null) {
                    try {
                        exClass = Class.forName("javax.ejb.FinderException");
                    } catch (java.lang.ClassNotFoundException e) {
                        throw new java.lang.NoClassDefFoundError(e.getMessage());
                    }
                    finderExceptionClass = exClass;
                }
                out.write_value(ex, exClass);
                return out;
            }
            // Reached only when create returned normally; the new bean is sent back as a remote
            // reference, not copied by value.
            OutputStream out = reply.createReply();
            Util.writeRemoteObject(out, result);
            return out;
        }
        /**
         * Two-argument create: same error mapping as the three-argument form, with only the two
         * Long arguments read.
         */
        private org.omg.CORBA.portable.OutputStream create__java_lang_Long__java_lang_Long
            (org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
            // _invoke selects this overload by the name's suffix, so the handler reads exactly the
            // two Long values that the suffix lists and nothing more.
            Class longType = longClass;
            if (longType == null) {
                try {
                    longType = Class.forName("java.lang.Long");
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                }
                longClass = longType;
            }
            java.lang.Long arg0 = (java.lang.Long) in.read_value(longType);

            Class longClass2 = longClass;
            if (longClass2 == null) {
                try {
                    longClass2 = Class.forName("java.lang.Long");
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                }
                longClass = longClass2;
            }
            java.lang.Long arg1 = (java.lang.Long) in.read_value(longClass2);

            MemberAttributeIntegerValue result;
            try {
                // Same order as the three-argument create: no reply stream exists until the call
                // returns or throws one of the three mapped exceptions.
                result = ((EJSRemoteCMPMemberAttributeIntegerValueHome_fd59b73a)target).create(arg0, arg1);
            } catch (javax.naming.NamingException ex) {
                String exName = "IDL:javax/naming/NamingEx:1.0";
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
                out.write_string(exName);
                Class exClass = namingExceptionClass;
                if (exClass == null) {
                    try {
                        exClass = Class.forName("javax.naming.NamingException");
                    } catch (java.lang.ClassNotFoundException e) {
                        throw new java.lang.NoClassDefFoundError(e.getMessage());
                    }
                    namingExceptionClass = exClass;
                }
                out.write_value(ex, exClass);
                return out;
            } catch (javax.ejb.CreateException ex) {
                String exName = "IDL:javax/ejb/CreateEx:1.0";
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
                out.write_string(exName);
                Class exClass = createExceptionClass;
                if (exClass == null) {
                    try {
                        exClass = Class.forName("javax.ejb.CreateException");
                    } catch (java.lang.ClassNotFoundException e) {
                        throw new java.lang.NoClassDefFoundError(e.getMessage());
                    }
                    createExceptionClass = exClass;
                }
                out.write_value(ex, exClass);
                return out;
            } catch (javax.ejb.FinderException ex) {
                String exName = "IDL:javax/ejb/FinderEx:1.0";
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
                out.write_string(exName);
                Class exClass = finderExceptionClass;
                if (exClass == null) {
                    try {
                        exClass = Class.forName("javax.ejb.FinderException");
                    } catch (java.lang.ClassNotFoundException e) {
                        throw new java.lang.NoClassDefFoundError(e.getMessage());
                    }
                    finderExceptionClass = exClass;
                }
                out.write_value(ex, exClass);
                return out;
            }
            OutputStream out = reply.createReply();
            Util.writeRemoteObject(out, result);
            return out;
        }
        /**
         * Finder returning many rows; the Enumeration comes back as a serialized value, not as
         * remote references one by one.
         */
        private org.omg.CORBA.portable.OutputStream findByMemberId(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
            // The single Long is passed to the finder exactly as read, including a null value.
            Class longType = longClass;
            if (longType == null) {
                try {
                    longType = Class.forName("java.lang.Long");
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                }
                longClass = longType;
            }
            java.lang.Long arg0 = (java.lang.Long) in.read_value(longType);

            Enumeration result;
            try {
                // Only FinderException is mapped here. Anything else the finder throws, such as a
                // RuntimeException, reaches _invoke and becomes UnknownException.
                result = ((EJSRemoteCMPMemberAttributeIntegerValueHome_fd59b73a)target).findByMemberId(arg0);
            } catch (javax.ejb.FinderException ex) {
                String exName = "IDL:javax/ejb/FinderEx:1.0";
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
                out.write_string(exName);
                Class exClass = finderExceptionClass;
                if (exClass == null) {
                    try {
                        exClass = Class.forName("javax.ejb.FinderException");
                    } catch (java.lang.ClassNotFoundException e) {
                        throw new java.lang.NoClassDefFoundError(e.getMessage());
                    }
                    finderExceptionClass = exClass;
                }
                out.write_value(ex, exClass);
                return out;
            }
            // The normal reply is created only after the finder returns, so a FinderException
            // never leaves a half-written normal reply.
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();

            // Throws ClassCastException if the returned Enumeration is not Serializable; _invoke
            // then reports UnknownException instead of a result.
            java.io.Serializable ser_result = (java.io.Serializable) result;
            Class enumerationType = enumerationClass;
            if (enumerationType == null) {
                try {
                    enumerationType = Class.forName("java.util.Enumeration");
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                }
                enumerationClass = enumerationType;
            }
            // What goes out is the returned object itself, declared to write_value as
            // java.util.Enumeration rather than as its concrete class.
            out.write_value(ser_result, enumerationType);
            return out;
        }
        /**
         * Arguments are read as Long, Long, matching the finder's signature on target.
         */
        private org.omg.CORBA.portable.OutputStream findByMemberIdAndAttributeId
            (org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
            // Both ids are Long, so a change that swapped the two reads or the arguments would
            // still decode without error but would pass the values to the finder in the wrong
            // roles.
            Class longType = longClass;
            if (longType == null) {
                try {
                    longType = Class.forName("java.lang.Long");
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                }
                longClass = longType;
            }
            java.lang.Long arg0 = (java.lang.Long) in.read_value(longType);

            Class longClass2 = longClass;
            if (longClass2 == null) {
                try {
                    longClass2 = Class.forName("java.lang.Long");
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                }
                longClass = longClass2;
            }
            java.lang.Long arg1 = (java.lang.Long) in.read_value(longClass2);

            Enumeration result;
            try {
                // The finder receives the values in wire order: the first Long as its first
                // parameter and the second Long as its second.
                result = ((EJSRemoteCMPMemberAttributeIntegerValueHome_fd59b73a)target).findByMemberIdAndAttributeId(arg0, arg1);
            } catch (javax.ejb.FinderException ex) {
                String exName = "IDL:javax/ejb/FinderEx:1.0";
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
                out.write_string(exName);
                Class exClass = finderExceptionClass;
                if (exClass == null) {
                    try {
                        exClass = Class.forName("javax.ejb.FinderException");
                    } catch (java.lang.ClassNotFoundException e) {
                        throw new java.lang.NoClassDefFoundError(e.getMessage());
                    }
                    finderExceptionClass = exClass;
                }
                out.write_value(ex, exClass);
                return out;
            }
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();

            // A null Enumeration passes this cast unchanged and reaches write_value as null.
            java.io.Serializable ser_result = (java.io.Serializable) result;
            Class enumerationType = enumerationClass;
            if (enumerationType == null) {
                try {
                    enumerationType = Class.forName("java.util.Enumeration");
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                }
                enumerationClass = enumerationType;
            }
            out.write_value(ser_result, enumerationType);
            return out;
        }
        /**
         * Second argument is read as Integer, not Long; the read types must match what the stub
         * wrote for this signature.
         */
        private org.omg.CORBA.portable.OutputStream findByMemberIdAndStoreEntityId
            (org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
            Class longType = longClass;
            if (longType == null) {
                try {
                    longType = Class.forName("java.lang.Long");
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                }
                longClass = longType;
            }
            java.lang.Long arg0 = (java.lang.Long) in.read_value(longType);

            Class integerType = integerClass;
            if (integerType == null) {
                try {
                    integerType = Class.forName("java.lang.Integer");
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                }
                integerClass = integerType;
            }
            java.lang.Integer arg1 = (java.lang.Integer) in.read_value(integerType);

            Enumeration result;
            try {
                // For example, a call with member 7 and store entity 3 arrives as Long 7 then
                // Integer 3, and the finder is invoked as findByMemberIdAndStoreEntityId(7, 3).
                result = ((EJSRemoteCMPMemberAttributeIntegerValueHome_fd59b73a)target).findByMemberIdAndStoreEntityId(arg0, arg1);
            } catch (javax.ejb.FinderException ex) {
                String exName = "IDL:javax/ejb/FinderEx:1.0";
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
                out.write_string(exName);
                Class exClass = finderExceptionClass;
                if (exClass == null) {
                    try {
                        exClass = Class.forName("javax.ejb.FinderException");
                    } catch (java.lang.ClassNotFoundException e) {
                        throw new java.lang.NoClassDefFoundError(e.getMessage());
                    }
                    finderExceptionClass = exClass;
                }
                out.write_value(ex, exClass);
                return out;
            }
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();

            java.io.Serializable ser_result = (java.io.Serializable) result;
            Class enumerationType = enumerationClass;
            if (enumerationType == null) {
                try {
                    enumerationType = Class.forName("java.util.Enumeration");
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                }
                enumerationClass = enumerationType;
            }
            out.write_value(ser_result, enumerationType);
            return out;
        }
        /**
         * Reads Long, Integer, Integer in that order before calling the finder.
         */
        private org.omg.CORBA.portable.OutputStream findByMemberIdAndStoreEntityIdAndValue
            (org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
            Class longType = longClass;
            if (longType == null) {
                try {
                    longType = Class.forName("java.lang.Long");
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                }
                longClass = longType;
            }
            java.lang.Long arg0 = (java.lang.Long) in.read_value(longType);

            Class integerType = integerClass;
            if (integerType == null) {
                try {
                    integerType = Class.forName("java.lang.Integer");
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                }
                integerClass = integerType;
            }
            java.lang.Integer arg1 = (java.lang.Integer) in.read_value(integerType);

            // Both Integer arguments share the integerClass cache. By the time of this second
            // read, the cache was filled just above unless it was already set.
            Class integerClass2 = integerClass;
            if (integerClass2 == null) {
                try {
                    integerClass2 = Class.forName("java.lang.Integer");
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                }
                integerClass = integerClass2;
            }
            java.lang.Integer arg2 = (java.lang.Integer) in.read_value(integerClass2);

            Enumeration result;
            try {
                // For example, Long 7, Integer 3 and Integer 42 are read in that order and passed
                // to the finder as (7, 3, 42).
                result = ((EJSRemoteCMPMemberAttributeIntegerValueHome_fd59b73a)target).findByMemberIdAndStoreEntityIdAndValue(arg0, arg1, arg2);
            } catch (javax.ejb.FinderException ex) {
                String exName = "IDL:javax/ejb/FinderEx:1.0";
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
                out.write_string(exName);
                Class exClass = finderExceptionClass;
                if (exClass == null) {
                    try {
                        exClass = Class.forName("javax.ejb.FinderException");
                    } catch (java.lang.ClassNotFoundException e) {
                        throw new java.lang.NoClassDefFoundError(e.getMessage());
                    }
                    finderExceptionClass = exClass;
                }
                out.write_value(ex, exClass);
                return out;
            }
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();

            java.io.Serializable ser_result = (java.io.Serializable) result;
            Class enumerationType = enumerationClass;
            if (enumerationType == null) {
                try {
                    enumerationType = Class.forName("java.util.Enumeration");
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                }
                enumerationClass = enumerationType;
            }
            out.write_value(ser_result, enumerationType);
            return out;
        }
        /**
         * Reads Long then Integer, matching findByMemberIdAndValue's signature.
         */
        private org.omg.CORBA.portable.OutputStream findByMemberIdAndValue
            (org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
            Class longType = longClass;
            if (longType == null) {
                try {
                    longType = Class.forName("java.lang.Long");
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                }
                longClass = longType;
            }
            java.lang.Long arg0 = (java.lang.Long) in.read_value(longType);

            Class integerType = integerClass;
            if (integerType == null) {
                try {
                    integerType = Class.forName("java.lang.Integer");
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                }
                integerClass = integerType;
            }
            java.lang.Integer arg1 = (java.lang.Integer) in.read_value(integerType);

            Enumeration result;
            try {
                // Reads the same Long-then-Integer layout as findByMemberIdAndStoreEntityId, so
                // the operation name alone decides which of the two finders runs.
                result = ((EJSRemoteCMPMemberAttributeIntegerValueHome_fd59b73a)target).findByMemberIdAndValue(arg0, arg1);
            } catch (javax.ejb.FinderException ex) {
                String exName = "IDL:javax/ejb/FinderEx:1.0";
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
                out.write_string(exName);
                Class exClass = finderExceptionClass;
                if (exClass == null) {
                    try {
                        exClass = Class.forName("javax.ejb.FinderException");
                    } catch (java.lang.ClassNotFoundException e) {
                        throw new java.lang.NoClassDefFoundError(e.getMessage());
                    }
                    finderExceptionClass = exClass;
                }
                out.write_value(ex, exClass);
                return out;
            }
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();

            java.io.Serializable ser_result = (java.io.Serializable) result;
            Class enumerationType = enumerationClass;
            if (enumerationType == null) {
                try {
                    enumerationType = Class.forName("java.util.Enumeration");
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                }
                enumerationClass = enumerationType;
            }
            out.write_value(ser_result, enumerationType);
            return out;
        }
        /**
         * The key arrives as a MemberAttributeValueKey value type; a single bean comes back as a
         * remote reference.
         */
        private org.omg.CORBA.portable.OutputStream findByPrimaryKey(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
            // The key class is resolved before anything is read, so if it cannot be loaded the
            // call fails with no bytes taken from the stream.
            Class memberAttributeValueKeyType = memberAttributeValueKeyClass;
            if (memberAttributeValueKeyType == null) {
                try {
                    memberAttributeValueKeyType = Class.forName("com.ibm.commerce.user.objects.MemberAttributeValueKey");
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                }
                memberAttributeValueKeyClass = memberAttributeValueKeyType;
            }
            // read_value unmarshals the key as a value type, so the finder works on a local copy
            // of the client's key object.
            com.ibm.commerce.user.objects.MemberAttributeValueKey arg0 = (com.ibm.commerce.user.objects.MemberAttributeValueKey) in.read_value(memberAttributeValueKeyType);
            MemberAttributeIntegerValue result;
            try {
                result = ((EJSRemoteCMPMemberAttributeIntegerValueHome_fd59b73a)target).findByPrimaryKey(arg0);
            } catch (javax.ejb.FinderException ex) {
                String exName = "IDL:javax/ejb/FinderEx:1.0";
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
                out.write_string(exName);
                Class exClass = finderExceptionClass;
                if (exClass == null) {
                    try {
                        exClass = Class.forName("javax.ejb.FinderException");
                    } catch (java.lang.ClassNotFoundException e) {
                        throw new java.lang.NoClassDefFoundError(e.getMessage());
                    }
                    finderExceptionClass = exClass;
                }
                out.write_value(ex, exClass);
                return out;
            }
            OutputStream out = reply.createReply();
            Util.writeRemoteObject(out, result);
            return out;
        }
        /**
         * The key is read as a CORBA any, since its declared type is Object; only RemoveException
         * is mapped into an exception reply.
         */
        private org.omg.CORBA.portable.OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
            // readAny yields whatever Java object the any held. Its type is not checked here, and
            // target's remove receives it as a plain Object.
            java.lang.Object arg0 = Util.readAny(in);
            try {
                ((EJSRemoteCMPMemberAttributeIntegerValueHome_fd59b73a)target).remove(arg0);
            } catch (javax.ejb.RemoveException ex) {
                // Uses the same id and value layout as the Handle overload, so the client decodes
                // RemoveException the same way from either remove.
                String exName = "IDL:javax/ejb/RemoveEx:1.0";
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
                out.write_string(exName);
                Class exClass = removeExceptionClass;
                if (exClass == null) {
                    try {
                        exClass = Class.forName("javax.ejb.RemoveException");
                    } catch (java.lang.ClassNotFoundException e) {
                        throw new java.lang.NoClassDefFoundError(e.getMessage());
                    }
                    removeExceptionClass = exClass;
                }
                out.write_value(ex, exClass);
                return out;
            }
            // Void operation: an empty normal reply tells the client the removal succeeded.
            OutputStream out = reply.createReply();
            return out;
        }
        /**
         * Throws ClassCastException if the given Remote is not an
         * EJSRemoteCMPMemberAttributeIntegerValueHome.
         */
        public void setTarget(Remote target)
        {
            // A null argument passes this cast and leaves the tie with no target.
            this.target = (EJSRemoteCMPMemberAttributeIntegerValueHome) target;
        }
        public Remote getTarget()
        {
            // Returns null until setTarget has been given a non-null target.
            return target;
        }
        public org.omg.CORBA.Object thisObject()
        {
            // The tie is itself the CORBA object because it extends ObjectImpl, so no separate
            // servant object is involved.
            return this;
        }
        /**
         * Does nothing when not connected. Disconnecting before clearing the delegate lets the ORB
         * still reach this object while releasing it; clearing the delegate also resets orb to
         * null.
         */
        public void deactivate()
        {
            // A second call is harmless: after _set_delegate(null) the orb field is null, so the
            // body is skipped.
            if (orb != null)
            {
                orb.disconnect(this);
                _set_delegate(null);
            }
        }
        public ORB orb()
        {
            // _orb() goes through the delegate, so before the tie is connected this throws
            // BAD_OPERATION instead of returning null, unlike a read of the orb field.
            return _orb();
        }
        /**
         * Connecting makes the ORB install a delegate, which through _set_delegate fills the orb
         * field.
         */
        public void orb(ORB orb)
        {
            // The parameter shadows the field, so this line does not assign the field itself.
            orb.connect(this);
        }
        /**
         * Keeps orb equal to the delegate's ORB, or null once the delegate is cleared.
         */
        public void _set_delegate(org.omg.CORBA.portable.Delegate del) {
            // The superclass must store the delegate first, because _orb() below reads the ORB
            // back through that delegate.
            super._set_delegate(del);
            if (del != null)
                orb = _orb();
            else
                orb = null;
        }
         /**
          * Every instance returns the same static array, and the home's own id comes first in it.
          */
         public String[] _ids() { return _type_ids; }
        /**
         * Dispatches a remote call by the length of the operation name, then by its exact name.
         */
        public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler reply) throws org.omg.CORBA.SystemException {
            // SystemExceptions pass through unchanged; any other Throwable, including errors from
            // the handlers or target, is wrapped in UnknownException, the only unchecked form the
            // ORB will send back.
            try 
            {
                // The 2.3 stream type is needed for read_value and read_abstract_interface. A
                // stream of the older type fails this cast with ClassCastException, which is
                // reported as UnknownException.
                org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
                // Switching on length first means a name that matches is found after at most two
                // equals checks. A null name throws NullPointerException here, which the catch
                // below turns into UnknownException.
                switch (method.length())
                {
                // Both names here are 16 characters long, so the exact equals check picks between
                // them.
                case 16:
                    if (method.equals("_get_EJBMetaData"))
                    {
                        return _get_EJBMetaData(in, reply);
                    }
                    if (method.equals("findByPrimaryKey"))
                    {
                        return findByPrimaryKey(in, reply);
                    }
                // Cases have no break, so a name that matches no check in its own case runs on
                // into the later cases. Those names all have other lengths, so none can match, and
                // control reaches default. For example, an unknown 16-character name fails both
                // checks above, passes through every later case, and throws BAD_OPERATION.
                case 15:
                    if (method.equals("_get_homeHandle"))
                    {
                        return _get_homeHandle(in, reply);
                    }
                // Overloaded remove: the suffix names the argument type, and both names are 24
                // characters long.
                case 24:
                    if (method.equals("remove__java_lang_Object"))
                    {
                        return remove__java_lang_Object(in, reply);
                    }
                    if (method.equals("remove__javax_ejb_Handle"))
                    {
                        return remove__javax_ejb_Handle(in, reply);
                    }
                case 22:
                    if (method.equals("findByMemberIdAndValue"))
                    {
                        return findByMemberIdAndValue(in, reply);
                    }
                // 57 is the length of this name: 6 for create, plus three 2-character separators,
                // plus type parts of 14, 14 and 17 characters.
                case 57:
                    if (method.equals("create__java_lang_Long__java_lang_Long__java_lang_Integer"))
                    {
                        return create__java_lang_Long__java_lang_Long__java_lang_Integer(in, reply);
                    }
                // Both names here are 38 characters long.
                case 38:
                    if (method.equals("findByMemberIdAndStoreEntityIdAndValue"))
                    {
                        return findByMemberIdAndStoreEntityIdAndValue(in, reply);
                    }
                    if (method.equals("create__java_lang_Long__java_lang_Long"))
                    {
                        return create__java_lang_Long__java_lang_Long(in, reply);
                    }
                case 30:
                    if (method.equals("findByMemberIdAndStoreEntityId"))
                    {
                        return findByMemberIdAndStoreEntityId(in, reply);
                    }
                case 14:
                    if (method.equals("findByMemberId"))
                    {
                        return findByMemberId(in, reply);
                    }
                case 28:
                    if (method.equals("findByMemberIdAndAttributeId"))
                    {
                        return findByMemberIdAndAttributeId(in, reply);
                    }
                // BAD_OPERATION is itself a SystemException, so the first catch rethrows it as is
                // and the client sees BAD_OPERATION, not UnknownException.
                default: throw new BAD_OPERATION();
                }
            } 
            catch (SystemException ex)
            {
                throw ex;
            } catch (Throwable ex) {
                // UnknownException keeps the original Throwable in its originalEx field, so the
                // cause stays available on this side.
                throw new UnknownException(ex);
            }
        }
    
        /**
         * The handle is read as an abstract interface to match how a Handle is written, then
         * passed to remove; RemoveException becomes an exception reply.
         */
        private org.omg.CORBA.portable.OutputStream remove__javax_ejb_Handle(
    org.omg.CORBA_2_3.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {

        // Resolved before anything is read, so a missing javax.ejb.Handle class fails the call
        // with no bytes taken from the stream.
        Class handleType = handleClass;
        if (handleType == null) {
            try {
                handleType = Class.forName("javax.ejb.Handle");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            handleClass = handleType;
        }
        // read_abstract_interface accepts whichever form the abstract interface took on the wire,
        // reference or value, and the cast then requires the result to be a Handle.
        javax.ejb.Handle arg0 = (javax.ejb.Handle) in.read_abstract_interface(handleType);
        try {
            ((EJSRemoteCMPMemberAttributeIntegerValueHome_fd59b73a)target).remove(arg0);
        } catch (javax.ejb.RemoveException ex) {
            String exName = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(exName);
            Class exClass = removeExceptionClass;
            if (exClass == null) {
                try {
                    exClass = Class.forName("javax.ejb.RemoveException");
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                }
                removeExceptionClass = exClass;
            }
            out.write_value(ex, exClass);
            return out;
        }
        // Void operation: an empty reply means the removal succeeded.
        OutputStream out = reply.createReply();
        return out;
    }
}
