/*
 * Client-side proxy for the home of member attribute integer value beans over RMI-IIOP, covering
 * the create methods, the finders, and the EJBHome methods (metadata, home handle, remove). Each
 * method picks one of two paths with Util.isLocal. On the remote path it writes the arguments into
 * a CORBA request, invokes it, and reads the result, or turns the reply's exception id back into
 * the declared Java exception. On the co-located path it borrows the servant between
 * _servant_preinvoke and _servant_postinvoke and calls it on copies. All methods share the lazily
 * filled static Class caches, which are resolved through classForName.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeIntegerValueHomeBase;

import javax.rmi.CORBA.Stub;

/**
 * RMI-IIOP client stub for {@link MemberAttributeIntegerValueHome}. Remote calls are
 * marshalled through the ORB; calls to a co-located servant are made directly on
 * copies of the arguments.
 */
public class _MemberAttributeIntegerValueHome_Stub
        extends Stub
        implements MemberAttributeIntegerValueHome {

	/**
	 * Repository ids of every interface this stub answers for, with the most specific type first,
	 * then its base, then EJBHome. The ORB compares these ids when narrowing or checking the type
	 * of a reference, so the order and the exact strings must match the servant's side.
	 */
	private static final String _type_ids[] = {  
		 "RMI:com.ibm.commerce.user.objects.MemberAttributeIntegerValueHome:0000000000000000", 
		 "RMI:com.ibm.commerce.user.objimpl.MemberAttributeIntegerValueHomeBase:0000000000000000",
		 "RMI:javax.ejb.EJBHome:0000000000000000" };


    /**
     * Returns the static array itself rather than a copy, so every instance of this stub hands out
     * the same three ids. The ORB reads this list to learn which remote interfaces the reference
     * implements.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Two-argument create. The operation name written on the wire carries the parameter types, so
     * the server can tell this overload from the three-argument one. The exceptions that can reach
     * the caller are NamingException, CreateException and FinderException, which are rebuilt from
     * the reply, plus RemoteException for everything else.
     */
    public com.ibm.commerce.user.objects.MemberAttributeIntegerValue create(
        java.lang.Long __param0,
        java.lang.Long __param1)
        throws javax.naming.NamingException,
            javax.ejb.CreateException,
            java.rmi.RemoteException,
            javax.ejb.FinderException {
        // isLocal is true only when the servant lives in the same ORB and can be called directly.
        // Otherwise the call is marshalled into a request, even inside one JVM.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            // Declared outside the inner try so that the finally block can release whichever reply
            // stream was obtained: the normal one from _invoke, or the one carried by an
            // ApplicationException. It is still null if the call failed before any reply arrived.
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                try {
                    // The second argument true asks for a reply. The name
                    // "create__java_lang_Long__java_lang_Long" is the overload-qualified
                    // operation, and it must match the name used for the local path below.
                    org.omg.CORBA_2_3.portable.OutputStream out =
                        (org.omg.CORBA_2_3.portable.OutputStream)_request("create__java_lang_Long__java_lang_Long", true);
                    // Each argument is written as a value together with its declared class. The
                    // class is looked up once and then cached in longClass, so later calls skip
                    // Class.forName. Both Long arguments share that one cache.
                    out.write_value(__param0,
                        (longClass != null ?
                            longClass
                            : (longClass = classForName("java.lang.Long"))));
                    // Arguments are written in parameter order. The receiving side reads them back
                    // in the same order, so swapping these two writes would swap the two ids.
                    out.write_value(__param1,
                        (longClass != null ?
                            longClass
                            : (longClass = classForName("java.lang.Long"))));

                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    // The bean is read with read_Object because it comes back as an object
                    // reference, not a serialized value. The reference is then cast to the remote
                    // interface, whose class is cached in memberAttributeIntegerValueClass.
                    com.ibm.commerce.user.objects.MemberAttributeIntegerValue __result =
                        (com.ibm.commerce.user.objects.MemberAttributeIntegerValue)in.read_Object((memberAttributeIntegerValueClass != null ?
                                memberAttributeIntegerValueClass
                                : (memberAttributeIntegerValueClass = classForName(
                                    "com.ibm.commerce.user.objects.MemberAttributeIntegerValue"))));

                    // On this normal return the finally block still runs and releases the reply
                    // stream held in in.
                    return __result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    // A user exception reply starts with the exception's repository id string. The
                    // exception body follows it on the same stream, so the id has to be read first
                    // to pick the class for read_value.
                    java.lang.String id = in.read_string();

                    // Each id that is checked here matches a checked exception in the throws
                    // clause. An id outside this chain is wrapped in UnexpectedException, which
                    // carries the id as its message. For example, a CreateException raised by the
                    // servant arrives as "IDL:javax/ejb/CreateEx:1.0" and is rethrown as a
                    // CreateException.
                    if (id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (javax.naming.NamingException)in.read_value((namingExceptionClass != null ?
                                namingExceptionClass
                                : (namingExceptionClass = classForName(
                                    "javax.naming.NamingException"))));
                    else if (id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (javax.ejb.CreateException)in.read_value((createExceptionClass != null ?
                                createExceptionClass
                                : (createExceptionClass = classForName(
                                    "javax.ejb.CreateException"))));
                    else if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException)in.read_value((finderExceptionClass != null ?
                                finderExceptionClass
                                : (finderExceptionClass = classForName(
                                    "javax.ejb.FinderException"))));
                    else
                        throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // A RemarshalException means the ORB wants the request sent again, for example
                    // after a location forward. The method calls itself with the same arguments,
                    // which builds and sends a fresh request; the finally block releases this
                    // attempt's reply first.
                    return create(__param0, __param1);
                } finally {
                    // Runs on every exit from the inner try, whether by return, by a thrown mapped
                    // exception, or by retry. This returns the reply stream to the ORB; in is
                    // still null when no reply stream was obtained.
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions, such as communication failures or missing objects, are
                // thrown by the ORB rather than the servant. mapSystemException converts them into
                // the matching java.rmi RemoteException subtype that the throws clause allows.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // Asks the ORB for direct access to the servant, giving the operation name and the
            // interface type the servant must implement. The result is non-null only if the
            // servant can be called in this thread now; it must be paired with
            // _servant_postinvoke.
            org.omg.CORBA.portable.ServantObject so__ = _servant_preinvoke(
                "create__java_lang_Long__java_lang_Long",
                (homeBaseClass != null ?
                    homeBaseClass
                    : (homeBaseClass = classForName(
                        "com.ibm.commerce.user.objimpl.MemberAttributeIntegerValueHomeBase"))));

            // A null ServantObject means the direct call is not possible. The method calls itself
            // with the same arguments, which runs the isLocal check again and may take the
            // marshalled path instead.
            if (so__ == null) {
                return create(__param0, __param1);
            }

            // The try covers copying and the servant call, so any failure there goes through the
            // exception copying below. The finally block always hands the servant back.
            try {
                // Both arguments are copied in one copyObjects call so that sharing between them
                // is kept in the copies, giving by-value RMI semantics. The servant therefore
                // cannot change objects the caller still holds.
                java.lang.Object[] in__ =
                    javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {
                            __param0, __param1 },
                        _orb());
                // The copies come back in the same positions as the input array, so index 0 is the
                // first Long and index 1 the second.
                java.lang.Long __copy0 = (java.lang.Long)in__[0];
                java.lang.Long __copy1 = (java.lang.Long)in__[1];
                // The servant is cast to the base home interface, the same type passed to
                // _servant_preinvoke, and is called on the copies rather than the caller's
                // objects.
                com.ibm.commerce.user.objects.MemberAttributeIntegerValue __result =
                    ((MemberAttributeIntegerValueHomeBase)so__.servant)
                    .create(__copy0, __copy1);
                // The returned bean is passed through copyObject before the caller sees it. This
                // keeps the result on the same by-value or by-reference footing it would have on
                // the remote path.
                return (com.ibm.commerce.user.objects.MemberAttributeIntegerValue)javax.rmi.CORBA.Util
                .copyObject(__result,
                    _orb());
            } catch (java.lang.Throwable ex__) {
                // Catches every Throwable from the copy steps or from the servant, and copies it
                // the same way a result is copied. The caller receives its own exception instance,
                // not the servant's.
                java.lang.Throwable ex2__ =
                    (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex__,
                        _orb());

                // The declared checked exceptions are rethrown unchanged, so a caller sees the
                // same types as on the remote path.
                if (ex2__ instanceof javax.naming.NamingException)
                    throw (javax.naming.NamingException)ex2__;

                if (ex2__ instanceof javax.ejb.CreateException)
                    throw (javax.ejb.CreateException)ex2__;

                if (ex2__ instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException)ex2__;

                // Any other throwable, such as a runtime exception or error from the servant, goes
                // through wrapException. It turns the throwable into the exception a remote client
                // would see, and throwing that result ends the method.
                throw javax.rmi.CORBA.Util.wrapException(ex2__);
            } finally {
                // Always hands the servant back to the ORB, whether the call returned or threw.
                // Leaving this out would leave the preinvoke open.
                _servant_postinvoke(so__);
            }
        }
    }

    /**
     * Three-argument create, adding an Integer to the two Long ids. It uses its own operation name
     * "create__java_lang_Long__java_lang_Long__java_lang_Integer", which is used for both paths,
     * and it maps the same three checked exceptions as the two-argument form.
     */
    public com.ibm.commerce.user.objects.MemberAttributeIntegerValue create(
        java.lang.Long __param0,
        java.lang.Long __param1,
        java.lang.Integer __param2)
        throws javax.naming.NamingException,
            javax.ejb.CreateException,
            java.rmi.RemoteException,
            javax.ejb.FinderException {
        // The same local-or-remote choice as in the two-argument create. The rest of this method
        // differs only in the extra Integer argument and the operation name.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                try {
                    // The operation name lists all three parameter types. A mismatch between this
                    // name and the server's would make the request fail with a system exception,
                    // not a user exception.
                    org.omg.CORBA_2_3.portable.OutputStream out =
                        (org.omg.CORBA_2_3.portable.OutputStream)_request("create__java_lang_Long__java_lang_Long__java_lang_Integer",
                            true);
                    // The first two arguments are written with the shared longClass cache, exactly
                    // as in the two-argument create.
                    out.write_value(__param0,
                        (longClass != null ?
                            longClass
                            : (longClass = classForName("java.lang.Long"))));
                    out.write_value(__param1,
                        (longClass != null ?
                            longClass
                            : (longClass = classForName("java.lang.Long"))));
                    // The third argument is written with its own cache, integerClass, so the value
                    // goes out as an Integer. For create(1L, 2L, 5) the stream holds Long 1, Long
                    // 2, then Integer 5, in that order.
                    out.write_value(__param2,
                        (integerClass != null ?
                            integerClass
                            : (integerClass = classForName("java.lang.Integer"))));

                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    // As in the two-argument form, the created bean comes back as an object
                    // reference read with read_Object.
                    com.ibm.commerce.user.objects.MemberAttributeIntegerValue __result =
                        (com.ibm.commerce.user.objects.MemberAttributeIntegerValue)in.read_Object((memberAttributeIntegerValueClass != null ?
                                memberAttributeIntegerValueClass
                                : (memberAttributeIntegerValueClass = classForName(
                                    "com.ibm.commerce.user.objects.MemberAttributeIntegerValue"))));

                    return __result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    // The repository id comes first in the exception reply, then the exception
                    // value itself.
                    java.lang.String id = in.read_string();

                    // Maps the same three exception ids as the two-argument create; any other id
                    // becomes UnexpectedException.
                    if (id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (javax.naming.NamingException)in.read_value((namingExceptionClass != null ?
                                namingExceptionClass
                                : (namingExceptionClass = classForName(
                                    "javax.naming.NamingException"))));
                    else if (id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (javax.ejb.CreateException)in.read_value((createExceptionClass != null ?
                                createExceptionClass
                                : (createExceptionClass = classForName(
                                    "javax.ejb.CreateException"))));
                    else if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException)in.read_value((finderExceptionClass != null ?
                                finderExceptionClass
                                : (finderExceptionClass = classForName(
                                    "javax.ejb.FinderException"))));
                    else
                        throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // Retry after a RemarshalException resends all three arguments through a fresh
                    // call to this overload.
                    return create(__param0, __param1, __param2);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // The local path uses the same three-type operation name as the request, and the base
            // home interface as the expected servant type.
            org.omg.CORBA.portable.ServantObject so__ = _servant_preinvoke(
                "create__java_lang_Long__java_lang_Long__java_lang_Integer",
                (homeBaseClass != null ?
                    homeBaseClass
                    : (homeBaseClass = classForName(
                        "com.ibm.commerce.user.objimpl.MemberAttributeIntegerValueHomeBase"))));

            // No direct servant was given, so the method retries through itself, which re-checks
            // isLocal.
            if (so__ == null) {
                return create(__param0, __param1, __param2);
            }

            try {
                // All three arguments are copied together, keeping their order in the returned
                // array.
                java.lang.Object[] in__ =
                    javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {
                            __param0, __param1, __param2 },
                        _orb());
                // The indexes follow the array built above: 0 and 1 are the Long ids, and 2 is the
                // Integer.
                java.lang.Long __copy0 = (java.lang.Long)in__[0];
                java.lang.Long __copy1 = (java.lang.Long)in__[1];
                java.lang.Integer __copy2 = (java.lang.Integer)in__[2];
                // The servant's three-argument create runs on the copies, never on the caller's
                // objects.
                com.ibm.commerce.user.objects.MemberAttributeIntegerValue __result =
                    ((MemberAttributeIntegerValueHomeBase)so__.servant)
                    .create(__copy0, __copy1, __copy2);
                // The new bean is copied or connected before it is handed back to the caller.
                return (com.ibm.commerce.user.objects.MemberAttributeIntegerValue)javax.rmi.CORBA.Util
                .copyObject(__result,
                    _orb());
            } catch (java.lang.Throwable ex__) {
                // The exception is copied first, then tested against the declared types below.
                java.lang.Throwable ex2__ =
                    (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex__,
                        _orb());

                if (ex2__ instanceof javax.naming.NamingException)
                    throw (javax.naming.NamingException)ex2__;

                if (ex2__ instanceof javax.ejb.CreateException)
                    throw (javax.ejb.CreateException)ex2__;

                if (ex2__ instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException)ex2__;

                // Undeclared throwables are turned into the exception a remote client would see.
                throw javax.rmi.CORBA.Util.wrapException(ex2__);
            } finally {
                // Releases the servant that _servant_preinvoke handed out.
                _servant_postinvoke(so__);
            }
        }
    }

    /**
     * Finder taking a single Long. Its operation name has no type suffix because the name is not
     * overloaded. Only FinderException is rebuilt from a user exception reply; every other failure
     * surfaces as a RemoteException subtype.
     */
    public java.util.Enumeration findByMemberId(java.lang.Long __param0)
        throws java.rmi.RemoteException,
            javax.ejb.FinderException {
        // isLocal chooses between the marshalled call and the direct servant call.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                try {
                    // The plain name "findByMemberId" must match the operation name on the servant
                    // side.
                    org.omg.CORBA_2_3.portable.OutputStream out =
                        (org.omg.CORBA_2_3.portable.OutputStream)_request("findByMemberId", true);
                    // The single argument is written with the shared longClass cache.
                    out.write_value(__param0,
                        (longClass != null ?
                            longClass
                            : (longClass = classForName("java.lang.Long"))));

                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    // The Enumeration is read with read_value, so it arrives as a serialized value
                    // rather than a remote reference. The caller therefore walks a local copy; it
                    // is not a live cursor on the server.
                    java.util.Enumeration __result =
                        (java.util.Enumeration)in.read_value((enumerationClass != null ?
                                enumerationClass
                                : (enumerationClass = classForName(
                                    "java.util.Enumeration"))));

                    // The finally block still releases the reply after this return.
                    return __result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    // The id of the user exception is read before its body.
                    java.lang.String id = in.read_string();

                    // FinderException is the only checked exception this finder declares, so it is
                    // the only id that is mapped. Any other id becomes UnexpectedException.
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException)in.read_value((finderExceptionClass != null ?
                                finderExceptionClass
                                : (finderExceptionClass = classForName(
                                    "javax.ejb.FinderException"))));
                    else
                        throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // The request is sent again with the same id.
                    return findByMemberId(__param0);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // ORB-level failures become RemoteException subtypes.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // Direct call setup, with the base home interface as the expected servant type.
            org.omg.CORBA.portable.ServantObject so__ = _servant_preinvoke(
                "findByMemberId",
                (homeBaseClass != null ?
                    homeBaseClass
                    : (homeBaseClass = classForName(
                        "com.ibm.commerce.user.objimpl.MemberAttributeIntegerValueHomeBase"))));

            // Without a usable servant, the method calls itself and re-checks isLocal.
            if (so__ == null) {
                return findByMemberId(__param0);
            }

            try {
                // With one argument, copyObject is used instead of copyObjects, since there is no
                // sharing between arguments to keep.
                java.lang.Long __copy0 = (java.lang.Long)javax.rmi.CORBA.Util.copyObject(__param0,
                	_orb());
                // The servant's finder runs on the copied id.
                java.util.Enumeration __result =
                    ((MemberAttributeIntegerValueHomeBase)so__.servant)
                    .findByMemberId(__copy0);
                // The Enumeration is copied before return, matching the by-value form the remote
                // path produces with read_value.
                return (java.util.Enumeration)javax.rmi.CORBA.Util.copyObject(__result,
                    _orb());
            } catch (java.lang.Throwable ex__) {
                // The exception is copied so the caller does not share the servant's instance.
                java.lang.Throwable ex2__ =
                    (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex__,
                        _orb());

                // A FinderException from the servant reaches the caller as a FinderException.
                if (ex2__ instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException)ex2__;

                // Any other throwable is turned into a client-side exception by wrapException.
                throw javax.rmi.CORBA.Util.wrapException(ex2__);
            } finally {
                // The servant is always released.
                _servant_postinvoke(so__);
            }
        }
    }

    /**
     * Finder taking two Long values, a member id and an attribute id, written in that order. It
     * has the same single-exception mapping as findByMemberId.
     */
    public java.util.Enumeration findByMemberIdAndAttributeId(
        java.lang.Long __param0,
        java.lang.Long __param1)
        throws java.rmi.RemoteException,
            javax.ejb.FinderException {
        // Chooses the marshalled or direct path.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                try {
                    // The operation name is not overloaded, so it carries no type suffix.
                    org.omg.CORBA_2_3.portable.OutputStream out =
                        (org.omg.CORBA_2_3.portable.OutputStream)_request("findByMemberIdAndAttributeId", true);
                    // Both arguments use the shared longClass cache, written in parameter order.
                    out.write_value(__param0,
                        (longClass != null ?
                            longClass
                            : (longClass = classForName("java.lang.Long"))));
                    // The second Long goes out after the first; the server reads them in the same
                    // order.
                    out.write_value(__param1,
                        (longClass != null ?
                            longClass
                            : (longClass = classForName("java.lang.Long"))));

                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    // The results arrive as a serialized Enumeration read by value.
                    java.util.Enumeration __result =
                        (java.util.Enumeration)in.read_value((enumerationClass != null ?
                                enumerationClass
                                : (enumerationClass = classForName(
                                    "java.util.Enumeration"))));

                    return __result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    // Reads the exception id from the reply.
                    java.lang.String id = in.read_string();

                    // Only the FinderException id is recognized.
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException)in.read_value((finderExceptionClass != null ?
                                finderExceptionClass
                                : (finderExceptionClass = classForName(
                                    "javax.ejb.FinderException"))));
                    else
                        throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // Retry with the same two ids.
                    return findByMemberIdAndAttributeId(__param0, __param1);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps system exceptions to remote exceptions.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // Servant lookup for the direct path.
            org.omg.CORBA.portable.ServantObject so__ = _servant_preinvoke(
                "findByMemberIdAndAttributeId",
                (homeBaseClass != null ?
                    homeBaseClass
                    : (homeBaseClass = classForName(
                        "com.ibm.commerce.user.objimpl.MemberAttributeIntegerValueHomeBase"))));

            // Retry through this method if no servant was given.
            if (so__ == null) {
                return findByMemberIdAndAttributeId(__param0, __param1);
            }

            try {
                // Both ids are copied together.
                java.lang.Object[] in__ =
                    javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {
                            __param0, __param1 },
                        _orb());
                // Positions 0 and 1 of the copy array hold the member id and the attribute id.
                java.lang.Long __copy0 = (java.lang.Long)in__[0];
                java.lang.Long __copy1 = (java.lang.Long)in__[1];
                // The finder runs on the copies.
                java.util.Enumeration __result =
                    ((MemberAttributeIntegerValueHomeBase)so__.servant)
                    .findByMemberIdAndAttributeId(__copy0, __copy1);
                // The results are copied before return.
                return (java.util.Enumeration)javax.rmi.CORBA.Util.copyObject(__result,
                    _orb());
            } catch (java.lang.Throwable ex__) {
                // Copies the thrown object.
                java.lang.Throwable ex2__ =
                    (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex__,
                        _orb());

                // The declared FinderException passes through unchanged.
                if (ex2__ instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException)ex2__;

                // Everything else is wrapped.
                throw javax.rmi.CORBA.Util.wrapException(ex2__);
            } finally {
                // Releases the servant.
                _servant_postinvoke(so__);
            }
        }
    }

    /**
     * Finder taking a Long member id and an Integer store entity id. Each is written with its own
     * class cache, so the two arguments go out with different value types.
     */
    public java.util.Enumeration findByMemberIdAndStoreEntityId(
        java.lang.Long __param0,
        java.lang.Integer __param1)
        throws java.rmi.RemoteException,
            javax.ejb.FinderException {
        // Chooses the path by servant location.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                try {
                    // This operation name is unique, so it carries no type suffix.
                    org.omg.CORBA_2_3.portable.OutputStream out =
                        (org.omg.CORBA_2_3.portable.OutputStream)_request("findByMemberIdAndStoreEntityId", true);
                    // The member id is written as a Long.
                    out.write_value(__param0,
                        (longClass != null ?
                            longClass
                            : (longClass = classForName("java.lang.Long"))));
                    // The store entity id is written as an Integer through integerClass. Sending
                    // it under the Long class would not match the server's parameter type.
                    out.write_value(__param1,
                        (integerClass != null ?
                            integerClass
                            : (integerClass = classForName("java.lang.Integer"))));

                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    // The results come back as a by-value Enumeration.
                    java.util.Enumeration __result =
                        (java.util.Enumeration)in.read_value((enumerationClass != null ?
                                enumerationClass
                                : (enumerationClass = classForName(
                                    "java.util.Enumeration"))));

                    return __result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    // Reads the id of the user exception.
                    java.lang.String id = in.read_string();

                    // Only FinderException is mapped; other ids become UnexpectedException.
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException)in.read_value((finderExceptionClass != null ?
                                finderExceptionClass
                                : (finderExceptionClass = classForName(
                                    "javax.ejb.FinderException"))));
                    else
                        throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // Resends the request on remarshal.
                    return findByMemberIdAndStoreEntityId(__param0, __param1);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // System exceptions become RemoteException subtypes.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // Sets up the direct call to the servant.
            org.omg.CORBA.portable.ServantObject so__ = _servant_preinvoke(
                "findByMemberIdAndStoreEntityId",
                (homeBaseClass != null ?
                    homeBaseClass
                    : (homeBaseClass = classForName(
                        "com.ibm.commerce.user.objimpl.MemberAttributeIntegerValueHomeBase"))));

            // Null servant: retry through this method.
            if (so__ == null) {
                return findByMemberIdAndStoreEntityId(__param0, __param1);
            }

            try {
                // Copies both arguments in one call.
                java.lang.Object[] in__ =
                    javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {
                            __param0, __param1 },
                        _orb());
                // Index 0 is the Long member id and index 1 the Integer store entity id, so the
                // casts follow the parameter types.
                java.lang.Long __copy0 = (java.lang.Long)in__[0];
                java.lang.Integer __copy1 = (java.lang.Integer)in__[1];
                // The servant runs the finder with the copied values.
                java.util.Enumeration __result =
                    ((MemberAttributeIntegerValueHomeBase)so__.servant)
                    .findByMemberIdAndStoreEntityId(__copy0,
                        __copy1);
                // The results are copied for the caller.
                return (java.util.Enumeration)javax.rmi.CORBA.Util.copyObject(__result,
                    _orb());
            } catch (java.lang.Throwable ex__) {
                // Copies the exception thrown on the direct path.
                java.lang.Throwable ex2__ =
                    (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex__,
                        _orb());

                // FinderException passes through.
                if (ex2__ instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException)ex2__;

                // Other throwables are wrapped.
                throw javax.rmi.CORBA.Util.wrapException(ex2__);
            } finally {
                // Releases the servant.
                _servant_postinvoke(so__);
            }
        }
    }

    /**
     * Finder taking a Long member id and two Integers, a store entity id and a value. It is
     * written and copied in that order on both paths.
     */
    public java.util.Enumeration findByMemberIdAndStoreEntityIdAndValue(
        java.lang.Long __param0,
        java.lang.Integer __param1,
        java.lang.Integer __param2)
        throws java.rmi.RemoteException,
            javax.ejb.FinderException {
        // Chooses the marshalled or direct path.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                try {
                    // A unique operation name without a type suffix.
                    org.omg.CORBA_2_3.portable.OutputStream out =
                        (org.omg.CORBA_2_3.portable.OutputStream)_request("findByMemberIdAndStoreEntityIdAndValue", true);
                    // The first argument is a Long.
                    out.write_value(__param0,
                        (longClass != null ?
                            longClass
                            : (longClass = classForName("java.lang.Long"))));
                    // The second and third arguments share the integerClass cache.
                    out.write_value(__param1,
                        (integerClass != null ?
                            integerClass
                            : (integerClass = classForName("java.lang.Integer"))));
                    // The value argument is written last, after the store entity id. For (7L, 3,
                    // 42) the stream holds Long 7, Integer 3, then Integer 42.
                    out.write_value(__param2,
                        (integerClass != null ?
                            integerClass
                            : (integerClass = classForName("java.lang.Integer"))));

                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    // The results are read as a serialized Enumeration.
                    java.util.Enumeration __result =
                        (java.util.Enumeration)in.read_value((enumerationClass != null ?
                                enumerationClass
                                : (enumerationClass = classForName(
                                    "java.util.Enumeration"))));

                    return __result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    // Exception id first, then the body.
                    java.lang.String id = in.read_string();

                    // Only the FinderException id is mapped.
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException)in.read_value((finderExceptionClass != null ?
                                finderExceptionClass
                                : (finderExceptionClass = classForName(
                                    "javax.ejb.FinderException"))));
                    else
                        throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // Resends all three arguments on remarshal.
                    return findByMemberIdAndStoreEntityIdAndValue(__param0,
                        __param1,
                        __param2);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps ORB failures to RemoteException subtypes.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // Looks up the servant for a direct call.
            org.omg.CORBA.portable.ServantObject so__ = _servant_preinvoke(
                "findByMemberIdAndStoreEntityIdAndValue",
                (homeBaseClass != null ?
                    homeBaseClass
                    : (homeBaseClass = classForName(
                        "com.ibm.commerce.user.objimpl.MemberAttributeIntegerValueHomeBase"))));

            // Retry when no servant is available.
            if (so__ == null) {
                return findByMemberIdAndStoreEntityIdAndValue(__param0,
                    __param1,
                    __param2);
            }

            try {
                // All three arguments are copied at once, in parameter order.
                java.lang.Object[] in__ =
                    javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {
                            __param0, __param1, __param2 },
                        _orb());
                // Index 0 is the Long, and indexes 1 and 2 are the two Integers.
                java.lang.Long __copy0 = (java.lang.Long)in__[0];
                java.lang.Integer __copy1 = (java.lang.Integer)in__[1];
                java.lang.Integer __copy2 = (java.lang.Integer)in__[2];
                // Calls the servant's finder on the copies.
                java.util.Enumeration __result =
                    ((MemberAttributeIntegerValueHomeBase)so__.servant)
                    .findByMemberIdAndStoreEntityIdAndValue(__copy0,
                        __copy1,
                        __copy2);
                // The results are copied before return.
                return (java.util.Enumeration)javax.rmi.CORBA.Util.copyObject(__result,
                    _orb());
            } catch (java.lang.Throwable ex__) {
                // Copies the thrown object.
                java.lang.Throwable ex2__ =
                    (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex__,
                        _orb());

                // FinderException passes through.
                if (ex2__ instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException)ex2__;

                // Other throwables are wrapped.
                throw javax.rmi.CORBA.Util.wrapException(ex2__);
            } finally {
                // Releases the servant.
                _servant_postinvoke(so__);
            }
        }
    }

    /**
     * Finder taking a Long member id and an Integer value, the same types as the store entity
     * finder. The operation name is what tells the two apart on the wire.
     */
    public java.util.Enumeration findByMemberIdAndValue(
        java.lang.Long __param0,
        java.lang.Integer __param1)
        throws java.rmi.RemoteException,
            javax.ejb.FinderException {
        // Chooses the marshalled or direct path.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                try {
                    // The name "findByMemberIdAndValue" selects this finder on the server.
                    org.omg.CORBA_2_3.portable.OutputStream out =
                        (org.omg.CORBA_2_3.portable.OutputStream)_request("findByMemberIdAndValue", true);
                    // The member id is written as a Long.
                    out.write_value(__param0,
                        (longClass != null ?
                            longClass
                            : (longClass = classForName("java.lang.Long"))));
                    // The value is written as an Integer.
                    out.write_value(__param1,
                        (integerClass != null ?
                            integerClass
                            : (integerClass = classForName("java.lang.Integer"))));

                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    // The results are read by value.
                    java.util.Enumeration __result =
                        (java.util.Enumeration)in.read_value((enumerationClass != null ?
                                enumerationClass
                                : (enumerationClass = classForName(
                                    "java.util.Enumeration"))));

                    return __result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    // Reads the exception id.
                    java.lang.String id = in.read_string();

                    // Only FinderException is mapped.
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException)in.read_value((finderExceptionClass != null ?
                                finderExceptionClass
                                : (finderExceptionClass = classForName(
                                    "javax.ejb.FinderException"))));
                    else
                        throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // Resends on remarshal.
                    return findByMemberIdAndValue(__param0, __param1);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // System exceptions become RemoteException subtypes.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // Servant lookup against the base home interface.
            org.omg.CORBA.portable.ServantObject so__ = _servant_preinvoke(
                "findByMemberIdAndValue",
                (homeBaseClass != null ?
                    homeBaseClass
                    : (homeBaseClass = classForName(
                        "com.ibm.commerce.user.objimpl.MemberAttributeIntegerValueHomeBase"))));

            // Retry when no servant is available.
            if (so__ == null) {
                return findByMemberIdAndValue(__param0, __param1);
            }

            try {
                // Both arguments are copied together.
                java.lang.Object[] in__ =
                    javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {
                            __param0, __param1 },
                        _orb());
                // The casts follow the array order: Long, then Integer.
                java.lang.Long __copy0 = (java.lang.Long)in__[0];
                java.lang.Integer __copy1 = (java.lang.Integer)in__[1];
                // Calls the servant's finder on the copies.
                java.util.Enumeration __result =
                    ((MemberAttributeIntegerValueHomeBase)so__.servant)
                    .findByMemberIdAndValue(__copy0, __copy1);
                // The results are copied for the caller.
                return (java.util.Enumeration)javax.rmi.CORBA.Util.copyObject(__result,_orb());
            } catch (java.lang.Throwable ex__) {
                // Copies the thrown object.
                java.lang.Throwable ex2__ =
                    (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex__,
                        _orb());

                // FinderException passes through.
                if (ex2__ instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException)ex2__;

                // Other throwables are wrapped.
                throw javax.rmi.CORBA.Util.wrapException(ex2__);
            } finally {
                // Releases the servant.
                _servant_postinvoke(so__);
            }
        }
    }

    /**
     * Finds one bean by its key object. The key is sent as a value, and the bean comes back as an
     * object reference. Unlike the other finders, the direct path expects and casts the servant as
     * MemberAttributeIntegerValueHome rather than the base home interface.
     */
    public com.ibm.commerce.user.objects.MemberAttributeIntegerValue findByPrimaryKey(com.ibm.commerce.user.objects.MemberAttributeValueKey __param0)
        throws java.rmi.RemoteException,
            javax.ejb.FinderException {
        // Chooses the marshalled or direct path.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                try {
                    // The operation name is not overloaded.
                    org.omg.CORBA_2_3.portable.OutputStream out =
                        (org.omg.CORBA_2_3.portable.OutputStream)_request("findByPrimaryKey", true);
                    // The key is written as a value of its own class, cached in
                    // memberAttributeValueKeyClass, so its fields travel by copy.
                    out.write_value(__param0,
                        (memberAttributeValueKeyClass != null ?
                            memberAttributeValueKeyClass
                            : (memberAttributeValueKeyClass = classForName(
                                "com.ibm.commerce.user.objects.MemberAttributeValueKey"))));

                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    // A single bean reference is read with read_Object, not an Enumeration.
                    com.ibm.commerce.user.objects.MemberAttributeIntegerValue __result =
                        (com.ibm.commerce.user.objects.MemberAttributeIntegerValue)in.read_Object((memberAttributeIntegerValueClass != null ?
                                memberAttributeIntegerValueClass
                                : (memberAttributeIntegerValueClass = classForName(
                                    "com.ibm.commerce.user.objects.MemberAttributeIntegerValue"))));

                    // The finally block releases the reply after this return.
                    return __result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    // Reads the exception id.
                    java.lang.String id = in.read_string();

                    // Only FinderException is mapped.
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException)in.read_value((finderExceptionClass != null ?
                                finderExceptionClass
                                : (finderExceptionClass = classForName(
                                    "javax.ejb.FinderException"))));
                    else
                        throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // Resends the key on remarshal.
                    return findByPrimaryKey(__param0);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // System exceptions become RemoteException subtypes.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // The expected servant type here is the MemberAttributeIntegerValueHome interface,
            // through its own cache field.
            org.omg.CORBA.portable.ServantObject so__ = _servant_preinvoke(
                "findByPrimaryKey",
                (memberAttributeIntegerValueHomeClass != null ?
                    memberAttributeIntegerValueHomeClass
                    : (memberAttributeIntegerValueHomeClass = classForName(
                        "com.ibm.commerce.user.objects.MemberAttributeIntegerValueHome"))));

            // Retry through this method when no servant is available.
            if (so__ == null) {
                return findByPrimaryKey(__param0);
            }

            try {
                // The key is copied so the servant cannot change the caller's key object.
                com.ibm.commerce.user.objects.MemberAttributeValueKey __copy0 =
                    (com.ibm.commerce.user.objects.MemberAttributeValueKey)javax.rmi.CORBA.Util.copyObject(__param0,
                        _orb());
                // The cast must match the type passed to _servant_preinvoke above.
                com.ibm.commerce.user.objects.MemberAttributeIntegerValue __result =
                    ((MemberAttributeIntegerValueHome)so__.servant)
                    .findByPrimaryKey(__copy0);
                // The bean reference is copied or connected for the caller.
                return (com.ibm.commerce.user.objects.MemberAttributeIntegerValue)javax.rmi.CORBA.Util
                .copyObject(__result,
                    _orb());
            } catch (java.lang.Throwable ex__) {
                // Copies the thrown object.
                java.lang.Throwable ex2__ =
                    (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex__,
                        _orb());

                // FinderException passes through.
                if (ex2__ instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException)ex2__;

                // Other throwables are wrapped.
                throw javax.rmi.CORBA.Util.wrapException(ex2__);
            } finally {
                // Releases the servant.
                _servant_postinvoke(so__);
            }
        }
    }

    /**
     * EJBHome metadata read. The wire name "_get_EJBMetaData" is the attribute-getter form. With
     * no arguments and no checked exceptions beyond RemoteException, every user exception reply
     * becomes UnexpectedException.
     */
    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException {
        // Chooses the marshalled or direct path.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                try {
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request(
                                    "_get_EJBMetaData",
                                    true));
                    // The metadata is read as a serialized value.
                    javax.ejb.EJBMetaData __result =
                        (javax.ejb.EJBMetaData)in.read_value((ejbMetaDataClass != null ?
                                ejbMetaDataClass
                                : (ejbMetaDataClass = classForName(
                                    "javax.ejb.EJBMetaData"))));

                    return __result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    // The id is read only to be carried as the message of UnexpectedException.
                    java.lang.String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // Resends on remarshal.
                    return getEJBMetaData();
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps ORB failures.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // The expected servant type is EJBHome, the interface that declares this method.
            org.omg.CORBA.portable.ServantObject so__ = _servant_preinvoke(
                "_get_EJBMetaData",
                (ejbHomeClass != null ?
                    ejbHomeClass
                    : (ejbHomeClass = classForName("javax.ejb.EJBHome"))));

            // Retry when no servant is available.
            if (so__ == null) {
                return getEJBMetaData();
            }

            try {
                // There are no arguments, so nothing needs copying before the call.
                javax.ejb.EJBMetaData __result = ((javax.ejb.EJBHome)so__.servant)
                        .getEJBMetaData();
                // The metadata is copied before the caller receives it.
                return (javax.ejb.EJBMetaData)javax.rmi.CORBA.Util.copyObject(__result,
                    _orb());
            } catch (java.lang.Throwable ex__) {
                // Copies the exception, then wraps it unconditionally, since no checked exception
                // is declared.
                java.lang.Throwable ex2__ =
                    (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex__,
                        _orb());
                throw javax.rmi.CORBA.Util.wrapException(ex2__);
            } finally {
                // Releases the servant.
                _servant_postinvoke(so__);
            }
        }
    }

    /**
     * Returns a handle to this home, using the getter-style operation "_get_homeHandle". Any user
     * exception reply becomes UnexpectedException.
     */
    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException {
        // Chooses the marshalled or direct path.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                try {
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request(
                                    "_get_homeHandle",
                                    true));
                    // The handle is read with read_abstract_interface because HomeHandle is an
                    // abstract interface. The stream carries a flag saying whether an object
                    // reference or a value follows, and this call handles both.
                    javax.ejb.HomeHandle __result =
                        (javax.ejb.HomeHandle)in.read_abstract_interface((homeHandleClass != null ?
                                homeHandleClass
                                : (homeHandleClass = classForName(
                                    "javax.ejb.HomeHandle"))));

                    return __result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    // No checked exceptions are declared, so any id ends in UnexpectedException.
                    java.lang.String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // Resends on remarshal.
                    return getHomeHandle();
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps ORB failures.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // The expected servant type is EJBHome.
            org.omg.CORBA.portable.ServantObject so__ = _servant_preinvoke(
                "_get_homeHandle",
                (ejbHomeClass != null ?
                    ejbHomeClass
                    : (ejbHomeClass = classForName("javax.ejb.EJBHome"))));

            // Retry when no servant is available.
            if (so__ == null) {
                return getHomeHandle();
            }

            try {
                // No arguments to copy.
                javax.ejb.HomeHandle __result = ((javax.ejb.EJBHome)so__.servant)
                        .getHomeHandle();
                // The handle is copied for the caller.
                return (javax.ejb.HomeHandle)javax.rmi.CORBA.Util.copyObject(__result,
                    _orb());
            } catch (java.lang.Throwable ex__) {
                // Copies and wraps any throwable.
                java.lang.Throwable ex2__ =
                    (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex__,
                        _orb());
                throw javax.rmi.CORBA.Util.wrapException(ex2__);
            } finally {
                // Releases the servant.
                _servant_postinvoke(so__);
            }
        }
    }

    /**
     * Removes a bean by primary key given as a plain Object. Because the declared type is Object,
     * the key travels as a CORBA any, and the method's only checked exception besides
     * RemoteException is RemoveException.
     */
    public void remove(java.lang.Object __param0)
        throws java.rmi.RemoteException,
            javax.ejb.RemoveException {
        // Chooses the marshalled or direct path.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                try {
                    // The overloaded name "remove__java_lang_Object" separates this from
                    // remove(Handle).
                    org.omg.CORBA.portable.OutputStream out =
                        _request("remove__java_lang_Object", true);
                    // writeAny writes the key together with its runtime type, since the server
                    // cannot know the key's class from the signature.
                    javax.rmi.CORBA.Util.writeAny(out, __param0);

                    // There is no return value, so the reply is not read; in stays null on
                    // success.
                    _invoke(out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    // The id is read only on the exception path.
                    java.lang.String id = in.read_string();

                    // RemoveException is mapped back; other ids become UnexpectedException.
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException)in.read_value((removeExceptionClass != null ?
                                removeExceptionClass
                                : (removeExceptionClass = classForName(
                                    "javax.ejb.RemoveException"))));
                    else
                        throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // Retry on remarshal, then return, since the method is void.
                    remove(__param0);
                    return;
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps ORB failures.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // The expected servant type is EJBHome.
            org.omg.CORBA.portable.ServantObject so__ = _servant_preinvoke(
                "remove__java_lang_Object",
                (ejbHomeClass != null ?
                    ejbHomeClass
                    : (ejbHomeClass = classForName("javax.ejb.EJBHome"))));

            // Retry when no servant is available, then return.
            if (so__ == null) {
                remove(__param0);
                return;
            }

            try {
                // The key is copied before the servant sees it.
                java.lang.Object __copy0 = javax.rmi.CORBA.Util.copyObject(__param0,
                	_orb());
                ((javax.ejb.EJBHome)so__.servant).remove(__copy0);
                // Returns with nothing to copy back.
                return;
            } catch (java.lang.Throwable ex__) {
                // Copies the thrown object.
                java.lang.Throwable ex2__ =
                    (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex__,
                        _orb());

                // RemoveException passes through.
                if (ex2__ instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException)ex2__;

                // Other throwables are wrapped.
                throw javax.rmi.CORBA.Util.wrapException(ex2__);
            } finally {
                // Releases the servant.
                _servant_postinvoke(so__);
            }
        }
    }

    /**
     * Removes a bean through its Handle. The Handle is written as an abstract object, so either a
     * reference or a value form can travel.
     */
    public void remove(javax.ejb.Handle __param0)
        throws java.rmi.RemoteException,
            javax.ejb.RemoveException {
        // Chooses the marshalled or direct path.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                try {
                    // The overloaded name "remove__javax_ejb_Handle" selects this form.
                    org.omg.CORBA.portable.OutputStream out =
                        _request("remove__javax_ejb_Handle", true);
                    // writeAbstractObject writes the handle as an object reference if it is one,
                    // and otherwise as a value.
                    javax.rmi.CORBA.Util.writeAbstractObject(out, __param0);

                    // A void operation, so the reply is not read.
                    _invoke(out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    // Reads the exception id.
                    java.lang.String id = in.read_string();

                    // RemoveException is mapped; other ids become UnexpectedException.
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException)in.read_value((removeExceptionClass != null ?
                                removeExceptionClass
                                : (removeExceptionClass = classForName(
                                    "javax.ejb.RemoveException"))));
                    else
                        throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // Retry on remarshal, then return.
                    remove(__param0);
                    return;
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps ORB failures.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // The expected servant type is EJBHome.
            org.omg.CORBA.portable.ServantObject so__ = _servant_preinvoke(
                "remove__javax_ejb_Handle",
                (ejbHomeClass != null ?
                    ejbHomeClass
                    : (ejbHomeClass = classForName("javax.ejb.EJBHome"))));

            // Retry when no servant is available.
            if (so__ == null) {
                remove(__param0);
                return;
            }

            try {
                // The handle is copied before the call.
                javax.ejb.Handle __copy0 = (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(__param0,
                	_orb());
                ((javax.ejb.EJBHome)so__.servant).remove(__copy0);
                // Nothing comes back to copy.
                return;
            } catch (java.lang.Throwable ex__) {
                // Copies the thrown object.
                java.lang.Throwable ex2__ =
                    (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex__,
                        _orb());

                // RemoveException passes through.
                if (ex2__ instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException)ex2__;

                // Other throwables are wrapped.
                throw javax.rmi.CORBA.Util.wrapException(ex2__);
            } finally {
                // Releases the servant.
                _servant_postinvoke(so__);
            }
        }
    }

	/**
	 * Resolves a class by name for the lazy caches below. ClassNotFoundException becomes
	 * NoClassDefFoundError, an unchecked Error, so none of the stub methods has to declare it;
	 * only the exception's message is kept.
	 */
	static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

	    
    /**
     * Lazily filled class caches. Each stays null until a method first needs it, is then set from
     * classForName, and is reused by every instance of this stub. For example, longClass serves
     * all Long arguments across the create methods and finders.
     */
    static Class longClass;
	/**
	 * Cached class of the remote bean interface, used when reading bean references from create and
	 * findByPrimaryKey.
	 */
	static Class memberAttributeIntegerValueClass;
	static Class namingExceptionClass;
	static Class createExceptionClass;
	static Class finderExceptionClass;
	/**
	 * Cached expected servant type for the direct path of both create methods and all Enumeration
	 * finders.
	 */
	static Class homeBaseClass;
	static Class integerClass;
	/**
	 * Cached class for reading finder results as a serialized Enumeration.
	 */
	static Class enumerationClass;
	static Class removeExceptionClass;
	/**
	 * Cached expected servant type for getEJBMetaData, getHomeHandle and both remove methods.
	 */
	static Class ejbHomeClass;
	static Class ejbMetaDataClass;
	static Class homeHandleClass;
	static Class memberAttributeValueKeyClass;
	/**
	 * Cached expected servant type, used only by the direct path of findByPrimaryKey.
	 */
	static Class memberAttributeIntegerValueHomeClass;
	
	    
}
