/*
 * Implements the Bonus home interface as an RMI-IIOP client proxy. Each call either goes over the
 * ORB or goes straight to a servant in the same process, and Util.isLocal picks between the two
 * paths on every pass of a retry loop. The remote path marshals the arguments into a request
 * stream, invokes it, and unmarshals either the result or a declared EJB exception from the reply.
 * The local path copies the arguments, the result and any thrown exception, so caller and servant
 * never share mutable objects. Lazily cached Class fields supply the type tokens that the value
 * and object reads and writes need.
 */
package com.ibm.commerce.extension.objects;

public class _BonusHome_Stub extends javax.rmi.CORBA.Stub implements BonusHome {

    /**
     * Repository ids this proxy reports for its remote type, with the Bonus home id listed before
     * the EJBHome id it inherits; the ORB uses them for type checks such as narrowing.
     */
    private static final String[] __ids = {"RMI:com.ibm.commerce.extension.objects.BonusHome:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000"};

    /**
     * Class tokens that start out null and are filled by lookupClass the first time a method needs
     * them, after which the cached value is reused. Two threads racing on first use each store the
     * Class resolved for the same name.
     */
    static Class removeExceptionClass;
    static Class ejbHomeClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class longClass;
    static Class bonusClass;
    static Class createExceptionClass;
    static Class bonusHomeClass;
    static Class bonusKeyClass;
    static Class finderExceptionClass;
    static Class integerClass;
    static Class shortClass;

    // Resolves a class by name; a missing class surfaces as NoClassDefFoundError.
    static Class lookupClass(String name) {
        try {
            return Class.forName(name);
        } catch(ClassNotFoundException e) {
            // Converting the checked ClassNotFoundException to an Error lets the inline lazy
            // lookups in the stub methods run inside expressions without a throws clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Returns the static id array itself rather than a copy.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * Removes an entity through its EJB handle. The handle is written as an abstract object on the
     * remote path, and RemoveException is the only application exception rebuilt as a checked
     * exception.
     */
    public void remove(javax.ejb.Handle arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        // The loop exists only so that a RemarshalException or a refused local dispatch can
        // restart the call; every successful path returns and every failure path throws.
        while(true) {
            // This is re-evaluated on each pass, so a retry can switch from the local path to the
            // remote one or back.
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    {
                        org.omg.CORBA_2_3.portable.InputStream $in = null;
                        try {
                            // The suffix on the operation name tells the overloads of remove apart
                            // on the wire. The true flag asks for a reply, so _invoke waits for
                            // the server's answer.
                            org.omg.CORBA.portable.OutputStream $out = _request("remove__javax_ejb_Handle", true);
                            // Handle is an abstract interface, so it is marshalled as whichever of
                            // an object reference or a value the runtime object turns out to be.
                            javax.rmi.CORBA.Util.writeAbstractObject($out, arg0);
                            _invoke($out);
                            // For a void operation no reply stream is read, so $in is still null
                            // when the finally block runs.
                            return;
                        } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                            // A user exception reply carries its repository id as a string first,
                            // followed by the exception's value state.
                            $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                            String _id = $in.read_string();
                            // Only the id of the declared RemoveException is recognised. Any other
                            // id, for example one for an exception the client cannot map, falls to
                            // UnexpectedException, which is a RemoteException.
                            if(_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                                throw (javax.ejb.RemoveException) $in.read_value(removeExceptionClass == null ? (removeExceptionClass = com.ibm.commerce.extension.objects._BonusHome_Stub.lookupClass("javax.ejb.RemoveException")) : removeExceptionClass);
                            } else {
                                throw new java.rmi.UnexpectedException(_id);
                            }
                        } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                            // The finally block releases the reply before the loop restarts and
                            // the request is rebuilt from scratch.
                            continue;
                        } finally {
                            // Releases the reply stream, if one was obtained, on every exit from
                            // the inner try: a normal return, a thrown exception or a retry.
                            _releaseReply($in);
                        }
                    }
                } catch(org.omg.CORBA.SystemException sysEx) {
                    // CORBA system exceptions, such as communication failures, are turned into the
                    // matching java.rmi RemoteException subclasses.
                    throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                }
            } else {
                // The expected type passed here is EJBHome because remove is declared there. A
                // null result means the ORB declined local dispatch, and the loop tries again.
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass == null ? (ejbHomeClass = com.ibm.commerce.extension.objects._BonusHome_Stub.lookupClass("javax.ejb.EJBHome")) : ejbHomeClass);
                if($so == null) {
                    continue;
                }
                try {
                    // The argument is copied so the servant gets its own instance, as it would
                    // after real marshalling.
                    arg0 = (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(arg0, _orb());
                    ((javax.ejb.EJBHome) $so.servant).remove(arg0);
                    return;
                } catch(Throwable ex) {
                    // The exception is copied too, so the caller cannot reach the servant's
                    // exception object or the state attached to it.
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    // The declared checked exception passes through unchanged. Everything else
                    // goes to wrapException, which gives back a RemoteException or rethrows
                    // unchecked types.
                    if(exCopy instanceof javax.ejb.RemoveException)
                        throw (javax.ejb.RemoveException) exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    // Every successful _servant_preinvoke is paired with this call, even when the
                    // servant throws.
                    _servant_postinvoke($so);
                }
            }
        }
    }

    /**
     * Overload of remove that takes a primary key typed as Object and follows the same flow as the
     * handle variant.
     */
    public void remove(Object arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    {
                        org.omg.CORBA_2_3.portable.InputStream $in = null;
                        try {
                            org.omg.CORBA.portable.OutputStream $out = _request("remove__java_lang_Object", true);
                            // An Object parameter has no fixed IDL type, so it is sent as a CORBA
                            // any that carries its own type information.
                            javax.rmi.CORBA.Util.writeAny($out, arg0);
                            _invoke($out);
                            return;
                        } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                            $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                            String _id = $in.read_string();
                            if(_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                                throw (javax.ejb.RemoveException) $in.read_value(removeExceptionClass == null ? (removeExceptionClass = com.ibm.commerce.extension.objects._BonusHome_Stub.lookupClass("javax.ejb.RemoveException")) : removeExceptionClass);
                            } else {
                                throw new java.rmi.UnexpectedException(_id);
                            }
                        } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                            continue;
                        } finally {
                            _releaseReply($in);
                        }
                    }
                } catch(org.omg.CORBA.SystemException sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("remove__java_lang_Object", ejbHomeClass == null ? (ejbHomeClass = com.ibm.commerce.extension.objects._BonusHome_Stub.lookupClass("javax.ejb.EJBHome")) : ejbHomeClass);
                if($so == null) {
                    continue;
                }
                try {
                    // The key is copied before the servant sees it, so the servant cannot change
                    // the caller's object.
                    arg0 = (Object) javax.rmi.CORBA.Util.copyObject(arg0, _orb());
                    ((javax.ejb.EJBHome) $so.servant).remove(arg0);
                    return;
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if(exCopy instanceof javax.ejb.RemoveException)
                        throw (javax.ejb.RemoveException) exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }

    /**
     * Fetches the EJB metadata. Apart from RemoteException there is no declared exception, so
     * every application exception id ends in UnexpectedException.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    {
                        org.omg.CORBA_2_3.portable.InputStream $in = null;
                        try {
                            // Getter methods are mapped to IDL attributes, so the operation name
                            // is _get_ followed by the property name.
                            org.omg.CORBA.portable.OutputStream $out = _request("_get_EJBMetaData", true);
                            $in =
                                (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                            // The metadata comes back as a value type and is rebuilt with the
                            // EJBMetaData class as the expected type.
                            return (javax.ejb.EJBMetaData) ($in).read_value(ejbMetaDataClass == null ? (ejbMetaDataClass = com.ibm.commerce.extension.objects._BonusHome_Stub.lookupClass("javax.ejb.EJBMetaData")) : ejbMetaDataClass);
                        } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                            $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                            String _id = $in.read_string();
                            throw new java.rmi.UnexpectedException(_id);
                        } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                            continue;
                        } finally {
                            _releaseReply($in);
                        }
                    }
                } catch(org.omg.CORBA.SystemException sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_EJBMetaData", ejbHomeClass == null ? (ejbHomeClass = com.ibm.commerce.extension.objects._BonusHome_Stub.lookupClass("javax.ejb.EJBHome")) : ejbHomeClass);
                if($so == null) {
                    continue;
                }
                try {
                    // There are no arguments to copy on the local path, but the returned metadata
                    // is still copied before it reaches the caller.
                    javax.ejb.EJBMetaData $result = ((javax.ejb.EJBHome) $so.servant).getEJBMetaData();
                    return (javax.ejb.EJBMetaData) javax.rmi.CORBA.Util.copyObject($result, _orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }

    /**
     * Fetches the handle for this home, following the same shape as getEJBMetaData.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    {
                        org.omg.CORBA_2_3.portable.InputStream $in = null;
                        try {
                            org.omg.CORBA.portable.OutputStream $out = _request("_get_homeHandle", true);
                            $in =
                                (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                            // HomeHandle is an abstract interface, so the reply is read as
                            // whichever of a reference or a value the server wrote.
                            return (javax.ejb.HomeHandle) ($in).read_abstract_interface(homeHandleClass == null ? (homeHandleClass = com.ibm.commerce.extension.objects._BonusHome_Stub.lookupClass("javax.ejb.HomeHandle")) : homeHandleClass);
                        } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                            $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                            String _id = $in.read_string();
                            throw new java.rmi.UnexpectedException(_id);
                        } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                            continue;
                        } finally {
                            _releaseReply($in);
                        }
                    }
                } catch(org.omg.CORBA.SystemException sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_homeHandle", ejbHomeClass == null ? (ejbHomeClass = com.ibm.commerce.extension.objects._BonusHome_Stub.lookupClass("javax.ejb.EJBHome")) : ejbHomeClass);
                if($so == null) {
                    continue;
                }
                try {
                    javax.ejb.HomeHandle $result = ((javax.ejb.EJBHome) $so.servant).getHomeHandle();
                    // The handle is copied so the caller and the servant hold separate objects.
                    return (javax.ejb.HomeHandle) javax.rmi.CORBA.Util.copyObject($result, _orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }

    /**
     * Creates a Bonus entity from a single Long. CreateException is the only application exception
     * rebuilt as a checked exception.
     */
    public Bonus create(java.lang.Long arg0) throws javax.ejb.CreateException, java.rmi.RemoteException {
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    {
                        org.omg.CORBA_2_3.portable.InputStream $in = null;
                        try {
                            // The cast to the CORBA 2.3 stream is needed because write_value,
                            // which marshals Java objects as value types, is only defined there.
                            org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("create__java_lang_Long", true);
                            // A boxed Long is sent as a value, and a null argument can be encoded
                            // that way.
                            $out.write_value(
                                arg0, (longClass == null ? (longClass = com.ibm.commerce.extension.objects._BonusHome_Stub.lookupClass("java.lang.Long")) : longClass));
                            $in =
                                (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                            // A Bonus is a remote object, so the reply holds an object reference,
                            // and read_Object with the Bonus class produces a proxy that
                            // implements Bonus.
                            return (com.ibm.commerce.extension.objects.Bonus) ($in).read_Object(bonusClass == null ? (bonusClass = com.ibm.commerce.extension.objects._BonusHome_Stub.lookupClass("com.ibm.commerce.extension.objects.Bonus")) : bonusClass);
                        } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                            $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                            String _id = $in.read_string();
                            if(_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                                throw (javax.ejb.CreateException) $in.read_value(createExceptionClass == null ? (createExceptionClass = com.ibm.commerce.extension.objects._BonusHome_Stub.lookupClass("javax.ejb.CreateException")) : createExceptionClass);
                            } else {
                                throw new java.rmi.UnexpectedException(_id);
                            }
                        } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                            continue;
                        } finally {
                            _releaseReply($in);
                        }
                    }
                } catch(org.omg.CORBA.SystemException sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                }
            } else {
                // The expected type here is BonusHome, because create is declared on this
                // interface rather than on EJBHome.
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("create__java_lang_Long", bonusHomeClass == null ? (bonusHomeClass = com.ibm.commerce.extension.objects._BonusHome_Stub.lookupClass("com.ibm.commerce.extension.objects.BonusHome")) : bonusHomeClass);
                if($so == null) {
                    continue;
                }
                try {
                    // The copied key goes to the servant, and the servant's result is copied again
                    // on the way back.
                    arg0 = (java.lang.Long) javax.rmi.CORBA.Util.copyObject(arg0, _orb());
                    com.ibm.commerce.extension.objects.Bonus $result = ((com.ibm.commerce.extension.objects.BonusHome) $so.servant).create(arg0);
                    return (com.ibm.commerce.extension.objects.Bonus) javax.rmi.CORBA.Util.copyObject($result, _orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if(exCopy instanceof javax.ejb.CreateException)
                        throw (javax.ejb.CreateException) exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }

    /**
     * Looks an entity up by its key object. FinderException is the only application exception
     * rebuilt as a checked exception.
     */
    public Bonus findByPrimaryKey(com.ibm.commerce.extension.objects.BonusKey arg0) throws javax.ejb.FinderException, java.rmi.RemoteException {
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    {
                        org.omg.CORBA_2_3.portable.InputStream $in = null;
                        try {
                            // findByPrimaryKey has no overloads, so its operation name has no type
                            // suffix.
                            org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findByPrimaryKey", true);
                            // The BonusKey goes over the wire as a value type, so its class has to
                            // be serialisable on both sides.
                            $out.write_value(
                                arg0,
                                    (bonusKeyClass == null ? (bonusKeyClass = com.ibm.commerce.extension.objects._BonusHome_Stub.lookupClass(
                                        "com.ibm.commerce.extension.objects.BonusKey")) : bonusKeyClass));
                            $in =
                                (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                            return (com.ibm.commerce.extension.objects.Bonus) ($in).read_Object(bonusClass == null ? (bonusClass = com.ibm.commerce.extension.objects._BonusHome_Stub.lookupClass("com.ibm.commerce.extension.objects.Bonus")) : bonusClass);
                        } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                            $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                            String _id = $in.read_string();
                            // Repository ids are compared as exact strings, so the id must match
                            // what the server writes.
                            if(_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                                throw (javax.ejb.FinderException) $in.read_value(finderExceptionClass == null ? (finderExceptionClass = com.ibm.commerce.extension.objects._BonusHome_Stub.lookupClass("javax.ejb.FinderException")) : finderExceptionClass);
                            } else {
                                throw new java.rmi.UnexpectedException(_id);
                            }
                        } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                            continue;
                        } finally {
                            _releaseReply($in);
                        }
                    }
                } catch(org.omg.CORBA.SystemException sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("findByPrimaryKey", bonusHomeClass == null ? (bonusHomeClass = com.ibm.commerce.extension.objects._BonusHome_Stub.lookupClass("com.ibm.commerce.extension.objects.BonusHome")) : bonusHomeClass);
                if($so == null) {
                    continue;
                }
                try {
                    // The key is copied before the call, so the servant cannot change the caller's
                    // instance.
                    arg0 = (com.ibm.commerce.extension.objects.BonusKey) javax.rmi.CORBA.Util.copyObject(arg0, _orb());
                    com.ibm.commerce.extension.objects.Bonus $result = ((com.ibm.commerce.extension.objects.BonusHome) $so.servant).findByPrimaryKey(arg0);
                    return (com.ibm.commerce.extension.objects.Bonus) javax.rmi.CORBA.Util.copyObject($result, _orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if(exCopy instanceof javax.ejb.FinderException)
                        throw (javax.ejb.FinderException) exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }

    /**
     * Looks up a Bonus by a Long member id, with the same marshalling and exception handling as
     * findByPrimaryKey.
     */
    public Bonus findbyMemberId(java.lang.Long arg0) throws javax.ejb.FinderException, java.rmi.RemoteException {
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    {
                        org.omg.CORBA_2_3.portable.InputStream $in = null;
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findbyMemberId", true);
                            // Reuses the cached Long class token that the one-argument create also
                            // fills.
                            $out.write_value(
                                arg0, (longClass == null ? (longClass = com.ibm.commerce.extension.objects._BonusHome_Stub.lookupClass("java.lang.Long")) : longClass));
                            $in =
                                (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                            return (com.ibm.commerce.extension.objects.Bonus) ($in).read_Object(bonusClass == null ? (bonusClass = com.ibm.commerce.extension.objects._BonusHome_Stub.lookupClass("com.ibm.commerce.extension.objects.Bonus")) : bonusClass);
                        } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                            $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                            String _id = $in.read_string();
                            if(_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                                throw (javax.ejb.FinderException) $in.read_value(finderExceptionClass == null ? (finderExceptionClass = com.ibm.commerce.extension.objects._BonusHome_Stub.lookupClass("javax.ejb.FinderException")) : finderExceptionClass);
                            } else {
                                throw new java.rmi.UnexpectedException(_id);
                            }
                        } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                            continue;
                        } finally {
                            _releaseReply($in);
                        }
                    }
                } catch(org.omg.CORBA.SystemException sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("findbyMemberId", bonusHomeClass == null ? (bonusHomeClass = com.ibm.commerce.extension.objects._BonusHome_Stub.lookupClass("com.ibm.commerce.extension.objects.BonusHome")) : bonusHomeClass);
                if($so == null) {
                    continue;
                }
                try {
                    arg0 = (java.lang.Long) javax.rmi.CORBA.Util.copyObject(arg0, _orb());
                    // The servant's result is copied before return, so the caller gets its own
                    // proxy or object.
                    com.ibm.commerce.extension.objects.Bonus $result = ((com.ibm.commerce.extension.objects.BonusHome) $so.servant).findbyMemberId(arg0);
                    return (com.ibm.commerce.extension.objects.Bonus) javax.rmi.CORBA.Util.copyObject($result, _orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if(exCopy instanceof javax.ejb.FinderException)
                        throw (javax.ejb.FinderException) exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }

    /**
     * Three-argument overload of create. Each argument is a boxed value, so any of them may be
     * null.
     */
    public Bonus create(java.lang.Long arg0, java.lang.Integer arg1, java.lang.Short arg2) throws javax.ejb.CreateException, java.rmi.RemoteException {
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    {
                        org.omg.CORBA_2_3.portable.InputStream $in = null;
                        try {
                            // The operation name lists all three parameter types, which keeps it
                            // distinct from the one-argument create.
                            org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                                            "create__java_lang_Long__java_lang_Integer__java_lang_Short", true);
                            // The arguments are written in declaration order, and the server reads
                            // them back in that same order; swapping these writes would hand the
                            // wrong value to each parameter.
                            $out.write_value(
                                arg0, (longClass == null ? (longClass = com.ibm.commerce.extension.objects._BonusHome_Stub.lookupClass("java.lang.Long")) : longClass));
                            // The Integer is written with its own class token. Reusing the Long
                            // token would marshal it under the wrong type.
                            $out.write_value(
                                arg1,
                                    (integerClass == null ? (integerClass = com.ibm.commerce.extension.objects._BonusHome_Stub.lookupClass(
                                        "java.lang.Integer")) : integerClass));
                            // The Short is written last to match its position in the method
                            // signature.
                            $out.write_value(
                                arg2, (shortClass == null ? (shortClass = com.ibm.commerce.extension.objects._BonusHome_Stub.lookupClass("java.lang.Short")) : shortClass));
                            $in =
                                (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                            // The reply is read as a Bonus object reference, the same way as in
                            // the other create.
                            return (com.ibm.commerce.extension.objects.Bonus) ($in).read_Object(bonusClass == null ? (bonusClass = com.ibm.commerce.extension.objects._BonusHome_Stub.lookupClass("com.ibm.commerce.extension.objects.Bonus")) : bonusClass);
                        } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                            $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                            String _id = $in.read_string();
                            if(_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                                throw (javax.ejb.CreateException) $in.read_value(createExceptionClass == null ? (createExceptionClass = com.ibm.commerce.extension.objects._BonusHome_Stub.lookupClass("javax.ejb.CreateException")) : createExceptionClass);
                            } else {
                                throw new java.rmi.UnexpectedException(_id);
                            }
                        } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                            continue;
                        } finally {
                            _releaseReply($in);
                        }
                    }
                } catch(org.omg.CORBA.SystemException sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                }
            } else {
                // The operation name passed here must match the remote one, so that any
                // per-operation checks the ORB makes apply to both paths.
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
                                "create__java_lang_Long__java_lang_Integer__java_lang_Short", bonusHomeClass == null ? (bonusHomeClass = com.ibm.commerce.extension.objects._BonusHome_Stub.lookupClass("com.ibm.commerce.extension.objects.BonusHome")) : bonusHomeClass);
                if($so == null) {
                    continue;
                }
                try {
                    // The three arguments are packed into one array so they can be copied in a
                    // single call.
                    Object args[] = new Object[3];
                    args[0] = arg0;
                    args[1] = arg1;
                    args[2] = arg2;
                    // copyObjects copies the whole array together, keeping any sharing between the
                    // arguments, where separate copyObject calls would not.
                    args = javax.rmi.CORBA.Util.copyObjects(args, _orb());
                    // The copies are unpacked back into the parameter variables so the servant
                    // gets only the copies.
                    arg0 = (java.lang.Long) args[0];
                    arg1 = (java.lang.Integer) args[1];
                    arg2 = (java.lang.Short) args[2];
                    com.ibm.commerce.extension.objects.Bonus $result = ((com.ibm.commerce.extension.objects.BonusHome) $so.servant).create(arg0, arg1, arg2);
                    // The servant's Bonus is copied before return, as on the other local paths.
                    return (com.ibm.commerce.extension.objects.Bonus) javax.rmi.CORBA.Util.copyObject($result, _orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    // CreateException reaches the caller as itself, and any other Throwable is
                    // wrapped the same way as in the other methods.
                    if(exCopy instanceof javax.ejb.CreateException)
                        throw (javax.ejb.CreateException) exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    // The servant is released here whether create returned or threw.
                    _servant_postinvoke($so);
                }
            }
        }
    }

}
