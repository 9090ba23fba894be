/*
 * Client-side RMI-IIOP proxy for a role description entity bean: each method of the remote
 * interface is forwarded either over the wire or straight to a servant in the same process. Every
 * method first asks Util.isLocal; if the target is remote it builds a request with _request,
 * marshals any argument, sends it with _invoke and unmarshals the reply. If the target is local it
 * obtains the servant with _servant_preinvoke, calls it directly and copies arguments, results and
 * exceptions through Util.copyObject, then always ends with _servant_postinvoke. Class objects
 * needed for marshalling and for servant lookup are resolved on first use and kept in
 * package-level static fields shared by every instance.
 */
package com.ibm.commerce.user.objects;

/**
 * Extends javax.rmi.CORBA.Stub, which supplies the delegate-backed helpers used throughout
 * (_request, _invoke, _releaseReply, _servant_preinvoke, _servant_postinvoke and _orb), so this
 * class only adds per-operation marshalling.
 */
public class _RoleDescription_Stub extends javax.rmi.CORBA.Stub implements com.ibm.commerce.user.objects.RoleDescription {
    /**
     * Repository IDs of every remote interface this stub claims to support, most specific first;
     * the ORB reads them through _ids when it checks whether the object supports a type or narrows
     * it.
     */
    private static final String _type_ids[] = {
            "RMI:com.ibm.commerce.user.objects.RoleDescription:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000",
            "RMI:com.ibm.commerce.user.objimpl.RoleDescriptionBase:0000000000000000"};

    /**
     * Returns the shared static array itself rather than a copy, so each call yields the same
     * instance.
     */
    @Override
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Reads the description attribute; the wire operation name follows the IDL attribute
     * convention of a _get_ prefix, and the servant type consulted locally is RoleDescriptionBase.
     */
    @Override
    public java.lang.String getDescription() throws java.rmi.RemoteException {
        // isLocal is true only when the object lives in this ORB's process and may be invoked
        // directly; otherwise the whole call goes through a marshalled request and reply.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                // Starts as null so the finally block can call _releaseReply even when the request
                // fails before any reply stream exists.
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    // The second argument true marks the request as needing a response, which the
                    // getter must have because it returns a value.
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_description", true);
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                    // Lazy lookup of the String class used by read_value; on the first call the
                    // field is null and Class.forName fills it, and concurrent first calls may
                    // each resolve and store the same Class.
                    java.lang.Class _clazz$ = com.ibm.commerce.user.objects._RoleDescription_Stub.class$java$lang$String;
                    if (_clazz$ == null) {
                        try {
                            _clazz$ = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException _exc) {
                            // A ClassNotFoundException is converted to an Error here, so the
                            // method's throws clause does not have to list it.
                            throw new NoClassDefFoundError(_exc.getMessage());
                        }
                        com.ibm.commerce.user.objects._RoleDescription_Stub.class$java$lang$String = _clazz$;
                    }
                    // read_value unmarshals a value type of the given class from the reply, so a
                    // null description sent by the server arrives as null.
                    return (java.lang.String) _is.read_value(_clazz$);
                } catch (org.omg.CORBA.portable.ApplicationException aex) {
                    // This operation declares no application exception of its own, so any user
                    // exception in the reply is read only for its repository ID and reported as an
                    // UnexpectedException carrying that ID.
                    _is = (org.omg.CORBA_2_3.portable.InputStream) aex.getInputStream();
                    String id = _is.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    // A RemarshalException tells the stub to send the request again, for example
                    // after the ORB was forwarded to another target, so the method simply calls
                    // itself and returns that result.
                    return getDescription();
                } finally {
                    // Runs on success, on failure and on retry, giving the reply stream back to
                    // the ORB; _is is still null when no reply was read.
                    _releaseReply(_is);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions such as COMM_FAILURE are translated into the matching
                // java.rmi.RemoteException subclass before reaching the caller.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        // Local path: resolve the servant class that _servant_preinvoke should expect for this
        // operation, using the same lazy caching as the remote path.
        java.lang.Class _clazz$;
        _clazz$ = com.ibm.commerce.user.objects._RoleDescription_Stub.class$com$ibm$commerce$user$objimpl$RoleDescriptionBase;
        if (_clazz$ == null) {
            try {
                _clazz$ = Class.forName("com.ibm.commerce.user.objimpl.RoleDescriptionBase");
            } catch (ClassNotFoundException _exc) {
                throw new NoClassDefFoundError(_exc.getMessage());
            }
            com.ibm.commerce.user.objects._RoleDescription_Stub.class$com$ibm$commerce$user$objimpl$RoleDescriptionBase = _clazz$;
        }
        // Asks the delegate for the servant that implements the operation; every non-null result
        // must be paired with _servant_postinvoke, which the finally block below guarantees.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_description", _clazz$);
        // A null servant means local dispatch is unavailable for this call, so the method starts
        // over, rechecks isLocal and may then take the remote path.
        if (_so == null) {
            return getDescription();
        }
        java.lang.String _result;
        try {
            // The String result is returned without Util.copyObject, since a String cannot be
            // changed by either side.
            _result = ((com.ibm.commerce.user.objimpl.RoleDescriptionBase) _so.servant).getDescription();
            return _result;
        } catch (Throwable _ex) {
            // The thrown object is copied with the ORB's copy semantics before being handed back,
            // then wrapException turns it into the exception the client would have seen from a
            // remote call.
            Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(_exCopy);
        } finally {
            // Always releases the servant obtained by _servant_preinvoke, whether the call
            // returned or threw.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Writes the description attribute; a reply is still requested so that exceptions raised on
     * the server reach the caller.
     */
    @Override
    public void setDescription(java.lang.String description) throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    // Cast to the CORBA 2.3 output stream because only that type offers
                    // write_value for marshalling a value type such as String.
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                            "_set_description", true);
                    java.lang.Class _clazz$ = com.ibm.commerce.user.objects._RoleDescription_Stub.class$java$lang$String;
                    if (_clazz$ == null) {
                        try {
                            _clazz$ = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException _exc) {
                            throw new NoClassDefFoundError(_exc.getMessage());
                        }
                        com.ibm.commerce.user.objects._RoleDescription_Stub.class$java$lang$String = _clazz$;
                    }
                    // Marshals the argument as a String value, so a null description is sent as a
                    // null value.
                    _os.write_value(description, _clazz$);
                    // The reply stream returned by _invoke is not kept because a void setter has
                    // nothing to read, which leaves _is null for the finally block.
                    _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException aex) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream) aex.getInputStream();
                    String id = _is.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    // After a remarshal the request is sent again with the same argument; when
                    // that call returns, control leaves the try and the method ends normally.
                    setDescription(description);
                } finally {
                    _releaseReply(_is);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            java.lang.Class _clazz$ = com.ibm.commerce.user.objects._RoleDescription_Stub.class$com$ibm$commerce$user$objimpl$RoleDescriptionBase;
            if (_clazz$ == null) {
                try {
                    _clazz$ = Class.forName("com.ibm.commerce.user.objimpl.RoleDescriptionBase");
                } catch (ClassNotFoundException _exc) {
                    throw new NoClassDefFoundError(_exc.getMessage());
                }
                com.ibm.commerce.user.objects._RoleDescription_Stub.class$com$ibm$commerce$user$objimpl$RoleDescriptionBase = _clazz$;
            }
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_description", _clazz$);
            // With no servant available the call is repeated from the top, and the explicit return
            // stops the code below from using the null servant.
            if (_so == null) {
                setDescription(description);
                return;
            }
            // The String argument is passed to the servant without copying, and any throwable from
            // the servant is copied and wrapped as on the getter path.
            try {
                ((com.ibm.commerce.user.objimpl.RoleDescriptionBase) _so.servant).setDescription(description);
            } catch (Throwable _ex) {
                Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same request, retry and local-dispatch pattern as getDescription, applied to the displayName
     * attribute.
     */
    @Override
    public java.lang.String getDisplayName() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    // The operation name keeps the Java attribute's capitalisation after the _get_
                    // prefix, so the server must expose exactly this name.
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_displayName", true);
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                    java.lang.Class _clazz$ = com.ibm.commerce.user.objects._RoleDescription_Stub.class$java$lang$String;
                    if (_clazz$ == null) {
                        try {
                            _clazz$ = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException _exc) {
                            throw new NoClassDefFoundError(_exc.getMessage());
                        }
                        com.ibm.commerce.user.objects._RoleDescription_Stub.class$java$lang$String = _clazz$;
                    }
                    return (java.lang.String) _is.read_value(_clazz$);
                } catch (org.omg.CORBA.portable.ApplicationException aex) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream) aex.getInputStream();
                    String id = _is.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    // Retries the whole call on remarshal, which rebuilds the request from
                    // scratch.
                    return getDisplayName();
                } finally {
                    _releaseReply(_is);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        java.lang.Class _clazz$;
        _clazz$ = com.ibm.commerce.user.objects._RoleDescription_Stub.class$com$ibm$commerce$user$objimpl$RoleDescriptionBase;
        if (_clazz$ == null) {
            try {
                _clazz$ = Class.forName("com.ibm.commerce.user.objimpl.RoleDescriptionBase");
            } catch (ClassNotFoundException _exc) {
                throw new NoClassDefFoundError(_exc.getMessage());
            }
            com.ibm.commerce.user.objects._RoleDescription_Stub.class$com$ibm$commerce$user$objimpl$RoleDescriptionBase = _clazz$;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_displayName", _clazz$);
        if (_so == null) {
            return getDisplayName();
        }
        java.lang.String _result;
        try {
            // Direct call on the local servant; the String it returns is passed through unchanged.
            _result = ((com.ibm.commerce.user.objimpl.RoleDescriptionBase) _so.servant).getDisplayName();
            return _result;
        } catch (Throwable _ex) {
            Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(_exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Same pattern as setDescription for the displayName attribute.
     */
    @Override
    public void setDisplayName(java.lang.String displayName) throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                            "_set_displayName", true);
                    java.lang.Class _clazz$ = com.ibm.commerce.user.objects._RoleDescription_Stub.class$java$lang$String;
                    if (_clazz$ == null) {
                        try {
                            _clazz$ = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException _exc) {
                            throw new NoClassDefFoundError(_exc.getMessage());
                        }
                        com.ibm.commerce.user.objects._RoleDescription_Stub.class$java$lang$String = _clazz$;
                    }
                    // Marshals the new display name as a String value.
                    _os.write_value(displayName, _clazz$);
                    _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException aex) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream) aex.getInputStream();
                    String id = _is.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    setDisplayName(displayName);
                } finally {
                    _releaseReply(_is);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            java.lang.Class _clazz$ = com.ibm.commerce.user.objects._RoleDescription_Stub.class$com$ibm$commerce$user$objimpl$RoleDescriptionBase;
            if (_clazz$ == null) {
                try {
                    _clazz$ = Class.forName("com.ibm.commerce.user.objimpl.RoleDescriptionBase");
                } catch (ClassNotFoundException _exc) {
                    throw new NoClassDefFoundError(_exc.getMessage());
                }
                com.ibm.commerce.user.objects._RoleDescription_Stub.class$com$ibm$commerce$user$objimpl$RoleDescriptionBase = _clazz$;
            }
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_displayName", _clazz$);
            if (_so == null) {
                // Starts over when no servant is available, which may then send the call remotely.
                setDisplayName(displayName);
                return;
            }
            try {
                ((com.ibm.commerce.user.objimpl.RoleDescriptionBase) _so.servant).setDisplayName(displayName);
            } catch (Throwable _ex) {
                Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Reads the language identifier, which crosses the wire as a boxed java.lang.Integer value and
     * can therefore be null.
     */
    @Override
    public java.lang.Integer getLanguageId() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_languageId", true);
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                    // Integer gets its own cached Class field, separate from the String one, for
                    // unmarshalling the reply.
                    java.lang.Class _clazz$ = com.ibm.commerce.user.objects._RoleDescription_Stub.class$java$lang$Integer;
                    if (_clazz$ == null) {
                        try {
                            _clazz$ = Class.forName("java.lang.Integer");
                        } catch (ClassNotFoundException _exc) {
                            throw new NoClassDefFoundError(_exc.getMessage());
                        }
                        com.ibm.commerce.user.objects._RoleDescription_Stub.class$java$lang$Integer = _clazz$;
                    }
                    // Unmarshals the boxed Integer value from the reply.
                    return (java.lang.Integer) _is.read_value(_clazz$);
                } catch (org.omg.CORBA.portable.ApplicationException aex) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream) aex.getInputStream();
                    String id = _is.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    return getLanguageId();
                } finally {
                    _releaseReply(_is);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        java.lang.Class _clazz$;
        _clazz$ = com.ibm.commerce.user.objects._RoleDescription_Stub.class$com$ibm$commerce$user$objimpl$RoleDescriptionBase;
        if (_clazz$ == null) {
            try {
                _clazz$ = Class.forName("com.ibm.commerce.user.objimpl.RoleDescriptionBase");
            } catch (ClassNotFoundException _exc) {
                throw new NoClassDefFoundError(_exc.getMessage());
            }
            com.ibm.commerce.user.objects._RoleDescription_Stub.class$com$ibm$commerce$user$objimpl$RoleDescriptionBase = _clazz$;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_languageId", _clazz$);
        if (_so == null) {
            return getLanguageId();
        }
        java.lang.Integer _result;
        try {
            _result = ((com.ibm.commerce.user.objimpl.RoleDescriptionBase) _so.servant).getLanguageId();
            // Unlike the String getters, the local result is passed through Util.copyObject before
            // being returned, keeping the value semantics that a remote call would give.
            _result = (java.lang.Integer) javax.rmi.CORBA.Util.copyObject(_result, _orb());
            return _result;
        } catch (Throwable _ex) {
            Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(_exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads the role identifier, with the same Integer handling as getLanguageId.
     */
    @Override
    public java.lang.Integer getRoleId() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_roleId", true);
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                    java.lang.Class _clazz$ = com.ibm.commerce.user.objects._RoleDescription_Stub.class$java$lang$Integer;
                    if (_clazz$ == null) {
                        try {
                            _clazz$ = Class.forName("java.lang.Integer");
                        } catch (ClassNotFoundException _exc) {
                            throw new NoClassDefFoundError(_exc.getMessage());
                        }
                        com.ibm.commerce.user.objects._RoleDescription_Stub.class$java$lang$Integer = _clazz$;
                    }
                    // Unmarshals the role ID as a boxed Integer value.
                    return (java.lang.Integer) _is.read_value(_clazz$);
                } catch (org.omg.CORBA.portable.ApplicationException aex) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream) aex.getInputStream();
                    String id = _is.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    return getRoleId();
                } finally {
                    _releaseReply(_is);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        java.lang.Class _clazz$;
        _clazz$ = com.ibm.commerce.user.objects._RoleDescription_Stub.class$com$ibm$commerce$user$objimpl$RoleDescriptionBase;
        if (_clazz$ == null) {
            try {
                _clazz$ = Class.forName("com.ibm.commerce.user.objimpl.RoleDescriptionBase");
            } catch (ClassNotFoundException _exc) {
                throw new NoClassDefFoundError(_exc.getMessage());
            }
            com.ibm.commerce.user.objects._RoleDescription_Stub.class$com$ibm$commerce$user$objimpl$RoleDescriptionBase = _clazz$;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_roleId", _clazz$);
        if (_so == null) {
            return getRoleId();
        }
        java.lang.Integer _result;
        try {
            _result = ((com.ibm.commerce.user.objimpl.RoleDescriptionBase) _so.servant).getRoleId();
            // Copies the servant's result so the caller receives a value like one produced by
            // marshalling.
            _result = (java.lang.Integer) javax.rmi.CORBA.Util.copyObject(_result, _orb());
            return _result;
        } catch (Throwable _ex) {
            Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(_exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends a Hashtable of values to the bean through the CopyHelper interface rather than the
     * role description interface.
     */
    @Override
    public void _copyToEJB(java.util.Hashtable _oldValues) throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                            "J_copyToEJB", true);
                    java.lang.Class _clazz$ = com.ibm.commerce.user.objects._RoleDescription_Stub.class$java$util$Hashtable;
                    if (_clazz$ == null) {
                        try {
                            _clazz$ = Class.forName("java.util.Hashtable");
                        } catch (ClassNotFoundException _exc) {
                            throw new NoClassDefFoundError(_exc.getMessage());
                        }
                        com.ibm.commerce.user.objects._RoleDescription_Stub.class$java$util$Hashtable = _clazz$;
                    }
                    // The whole Hashtable is marshalled as one value; a null table is sent as
                    // null.
                    _os.write_value(_oldValues, _clazz$);
                    _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException aex) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream) aex.getInputStream();
                    String id = _is.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    _copyToEJB(_oldValues);
                } finally {
                    _releaseReply(_is);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // Local dispatch for this method expects a CopyHelper servant, not
            // RoleDescriptionBase, since the method is declared on that interface.
            java.lang.Class _clazz$ = com.ibm.commerce.user.objects._RoleDescription_Stub.class$com$ibm$ivj$ejb$runtime$CopyHelper;
            if (_clazz$ == null) {
                try {
                    _clazz$ = Class.forName("com.ibm.ivj.ejb.runtime.CopyHelper");
                } catch (ClassNotFoundException _exc) {
                    throw new NoClassDefFoundError(_exc.getMessage());
                }
                com.ibm.commerce.user.objects._RoleDescription_Stub.class$com$ibm$ivj$ejb$runtime$CopyHelper = _clazz$;
            }
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("J_copyToEJB", _clazz$);
            if (_so == null) {
                _copyToEJB(_oldValues);
                return;
            }
            try {
                // The table is copied before the servant sees it, so changes the servant makes to
                // it do not reach the caller's Hashtable, matching what a remote call would do.
                java.util.Hashtable _oldValuesCopy = (java.util.Hashtable) javax.rmi.CORBA.Util.copyObject(_oldValues, _orb());
                ((com.ibm.ivj.ejb.runtime.CopyHelper) _so.servant)._copyToEJB(_oldValuesCopy);
            } catch (Throwable _ex) {
                Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Fetches the bean's values as a Hashtable through CopyHelper; this is the reverse direction
     * of _copyToEJB.
     */
    @Override
    public java.util.Hashtable _copyFromEJB() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    // Uses the J-prefixed operation name, as for _copyToEJB.
                    org.omg.CORBA.portable.OutputStream _os = _request("J_copyFromEJB", true);
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                    java.lang.Class _clazz$ = com.ibm.commerce.user.objects._RoleDescription_Stub.class$java$util$Hashtable;
                    if (_clazz$ == null) {
                        try {
                            _clazz$ = Class.forName("java.util.Hashtable");
                        } catch (ClassNotFoundException _exc) {
                            throw new NoClassDefFoundError(_exc.getMessage());
                        }
                        com.ibm.commerce.user.objects._RoleDescription_Stub.class$java$util$Hashtable = _clazz$;
                    }
                    // Unmarshals the returned Hashtable as a value type.
                    return (java.util.Hashtable) _is.read_value(_clazz$);
                } catch (org.omg.CORBA.portable.ApplicationException aex) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream) aex.getInputStream();
                    String id = _is.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    return _copyFromEJB();
                } finally {
                    _releaseReply(_is);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        java.lang.Class _clazz$;
        _clazz$ = com.ibm.commerce.user.objects._RoleDescription_Stub.class$com$ibm$ivj$ejb$runtime$CopyHelper;
        if (_clazz$ == null) {
            try {
                _clazz$ = Class.forName("com.ibm.ivj.ejb.runtime.CopyHelper");
            } catch (ClassNotFoundException _exc) {
                throw new NoClassDefFoundError(_exc.getMessage());
            }
            com.ibm.commerce.user.objects._RoleDescription_Stub.class$com$ibm$ivj$ejb$runtime$CopyHelper = _clazz$;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("J_copyFromEJB", _clazz$);
        if (_so == null) {
            return _copyFromEJB();
        }
        java.util.Hashtable _result;
        try {
            _result = ((com.ibm.ivj.ejb.runtime.CopyHelper) _so.servant)._copyFromEJB();
            // Copies the returned table so the caller cannot alter state the local servant still
            // refers to.
            _result = (java.util.Hashtable) javax.rmi.CORBA.Util.copyObject(_result, _orb());
            return _result;
        } catch (Throwable _ex) {
            Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(_exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns the home interface of the bean; inherited from javax.ejb.EJBObject.
     */
    @Override
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                // The plain CORBA input stream is enough here because read_Object with a class is
                // available on it, so no cast to the 2.3 stream is needed.
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_EJBHome", true);
                    _is = _invoke(_os);
                    java.lang.Class _clazz$ = com.ibm.commerce.user.objects._RoleDescription_Stub.class$javax$ejb$EJBHome;
                    if (_clazz$ == null) {
                        try {
                            _clazz$ = Class.forName("javax.ejb.EJBHome");
                        } catch (ClassNotFoundException _exc) {
                            throw new NoClassDefFoundError(_exc.getMessage());
                        }
                        com.ibm.commerce.user.objects._RoleDescription_Stub.class$javax$ejb$EJBHome = _clazz$;
                    }
                    // The home comes back as an object reference, not a value, and read_Object
                    // narrows it to a stub for the given class.
                    return (javax.ejb.EJBHome) _is.read_Object(_clazz$);
                } catch (org.omg.CORBA.portable.ApplicationException aex) {
                    // No cast is needed since _is has the base stream type on this path.
                    _is = aex.getInputStream();
                    String id = _is.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    return getEJBHome();
                } finally {
                    _releaseReply(_is);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        java.lang.Class _clazz$;
        // EJBObject methods are dispatched locally to a servant of type javax.ejb.EJBObject, which
        // has its own cached Class field.
        _clazz$ = com.ibm.commerce.user.objects._RoleDescription_Stub.class$javax$ejb$EJBObject;
        if (_clazz$ == null) {
            try {
                _clazz$ = Class.forName("javax.ejb.EJBObject");
            } catch (ClassNotFoundException _exc) {
                throw new NoClassDefFoundError(_exc.getMessage());
            }
            com.ibm.commerce.user.objects._RoleDescription_Stub.class$javax$ejb$EJBObject = _clazz$;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBHome", _clazz$);
        if (_so == null) {
            return getEJBHome();
        }
        javax.ejb.EJBHome _result;
        try {
            _result = ((javax.ejb.EJBObject) _so.servant).getEJBHome();
            // The home reference from the servant is run through Util.copyObject before being
            // returned.
            _result = (javax.ejb.EJBHome) javax.rmi.CORBA.Util.copyObject(_result, _orb());
            return _result;
        } catch (Throwable _ex) {
            Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(_exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns the bean's primary key, whose static type is Object.
     */
    @Override
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_primaryKey", true);
                    _is = _invoke(_os);
                    // Because the declared type is Object, the key is sent as a CORBA any, so
                    // Util.readAny is used rather than read_value with a class.
                    return (java.lang.Object) javax.rmi.CORBA.Util.readAny(_is);
                } catch (org.omg.CORBA.portable.ApplicationException aex) {
                    _is = aex.getInputStream();
                    String id = _is.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    return getPrimaryKey();
                } finally {
                    _releaseReply(_is);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        java.lang.Class _clazz$;
        _clazz$ = com.ibm.commerce.user.objects._RoleDescription_Stub.class$javax$ejb$EJBObject;
        if (_clazz$ == null) {
            try {
                _clazz$ = Class.forName("javax.ejb.EJBObject");
            } catch (ClassNotFoundException _exc) {
                throw new NoClassDefFoundError(_exc.getMessage());
            }
            com.ibm.commerce.user.objects._RoleDescription_Stub.class$javax$ejb$EJBObject = _clazz$;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey", _clazz$);
        if (_so == null) {
            return getPrimaryKey();
        }
        java.lang.Object _result;
        try {
            _result = ((javax.ejb.EJBObject) _so.servant).getPrimaryKey();
            // No cast is needed after copying since the declared result type is Object.
            _result = javax.rmi.CORBA.Util.copyObject(_result, _orb());
            return _result;
        } catch (Throwable _ex) {
            Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(_exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Removes the bean; this is the only method here with a checked application exception besides
     * RemoteException.
     */
    @Override
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    // Nothing is written to the request since remove has no parameters.
                    org.omg.CORBA.portable.OutputStream _os = _request("remove", true);
                    _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException aex) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream) aex.getInputStream();
                    String id = _is.read_string();
                    // The repository ID names the exception the server raised; RemoveException
                    // maps to this ID under the Java-to-IDL rule that turns an Exception suffix
                    // into Ex.
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        java.lang.Class _clazz$ = com.ibm.commerce.user.objects._RoleDescription_Stub.class$javax$ejb$RemoveException;
                        if (_clazz$ == null) {
                            try {
                                _clazz$ = Class.forName("javax.ejb.RemoveException");
                            } catch (ClassNotFoundException _exc) {
                                throw new NoClassDefFoundError(_exc.getMessage());
                            }
                            com.ibm.commerce.user.objects._RoleDescription_Stub.class$javax$ejb$RemoveException = _clazz$;
                        }
                        // The RemoveException instance sent by the server is unmarshalled and
                        // rethrown as is, preserving its message and type.
                        throw (javax.ejb.RemoveException) _is.read_value(_clazz$);
                    } else
                        throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    // Sends the remove request again after a remarshal; the method then finishes
                    // normally.
                    remove();
                } finally {
                    _releaseReply(_is);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // Local path for remove, dispatching to an EJBObject servant.
            java.lang.Class _clazz$;
            _clazz$ = com.ibm.commerce.user.objects._RoleDescription_Stub.class$javax$ejb$EJBObject;
            if (_clazz$ == null) {
                try {
                    _clazz$ = Class.forName("javax.ejb.EJBObject");
                } catch (ClassNotFoundException _exc) {
                    throw new NoClassDefFoundError(_exc.getMessage());
                }
                com.ibm.commerce.user.objects._RoleDescription_Stub.class$javax$ejb$EJBObject = _clazz$;
            }
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove", _clazz$);
            if (_so == null) {
                remove();
                return;
            }
            try {
                ((javax.ejb.EJBObject) _so.servant).remove();
            } catch (Throwable _ex) {
                Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                // A RemoveException from the servant is rethrown unwrapped so it matches the
                // method's throws clause; every other throwable goes through wrapException.
                if (_exCopy instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException) _exCopy;
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns a Handle that can later be used to obtain a reference to this bean again.
     */
    @Override
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_handle", true);
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                    java.lang.Class _clazz$ = com.ibm.commerce.user.objects._RoleDescription_Stub.class$javax$ejb$Handle;
                    if (_clazz$ == null) {
                        try {
                            _clazz$ = Class.forName("javax.ejb.Handle");
                        } catch (ClassNotFoundException _exc) {
                            throw new NoClassDefFoundError(_exc.getMessage());
                        }
                        com.ibm.commerce.user.objects._RoleDescription_Stub.class$javax$ejb$Handle = _clazz$;
                    }
                    // Handle is read as an abstract interface, so the reply may carry either an
                    // object reference or a value and read_abstract_interface resolves which.
                    return (javax.ejb.Handle) _is.read_abstract_interface(_clazz$);
                } catch (org.omg.CORBA.portable.ApplicationException aex) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream) aex.getInputStream();
                    String id = _is.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    return getHandle();
                } finally {
                    _releaseReply(_is);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        java.lang.Class _clazz$;
        _clazz$ = com.ibm.commerce.user.objects._RoleDescription_Stub.class$javax$ejb$EJBObject;
        if (_clazz$ == null) {
            try {
                _clazz$ = Class.forName("javax.ejb.EJBObject");
            } catch (ClassNotFoundException _exc) {
                throw new NoClassDefFoundError(_exc.getMessage());
            }
            com.ibm.commerce.user.objects._RoleDescription_Stub.class$javax$ejb$EJBObject = _clazz$;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_handle", _clazz$);
        if (_so == null) {
            return getHandle();
        }
        javax.ejb.Handle _result;
        try {
            _result = ((javax.ejb.EJBObject) _so.servant).getHandle();
            // The local handle is copied like the other non-String results.
            _result = (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(_result, _orb());
            return _result;
        } catch (Throwable _ex) {
            Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(_exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Compares this bean with another EJB object; the answer comes from the server or the local
     * servant, not from comparing stubs here.
     */
    @Override
    public boolean isIdentical(javax.ejb.EJBObject _param0) throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("isIdentical", true);
                    // The argument is written as a remote object reference, so the server receives
                    // a reference to the other bean rather than a copy of its state.
                    javax.rmi.CORBA.Util.writeRemoteObject(_os, _param0);
                    _is = _invoke(_os);
                    // A primitive boolean is read directly from the reply without any class
                    // lookup.
                    return _is.read_boolean();
                } catch (org.omg.CORBA.portable.ApplicationException aex) {
                    _is = aex.getInputStream();
                    String id = _is.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    return isIdentical(_param0);
                } finally {
                    _releaseReply(_is);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        java.lang.Class _clazz$;
        _clazz$ = com.ibm.commerce.user.objects._RoleDescription_Stub.class$javax$ejb$EJBObject;
        if (_clazz$ == null) {
            try {
                _clazz$ = Class.forName("javax.ejb.EJBObject");
            } catch (ClassNotFoundException _exc) {
                throw new NoClassDefFoundError(_exc.getMessage());
            }
            com.ibm.commerce.user.objects._RoleDescription_Stub.class$javax$ejb$EJBObject = _clazz$;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isIdentical", _clazz$);
        if (_so == null) {
            return isIdentical(_param0);
        }
        boolean _result;
        try {
            // The argument reference is copied before the local servant sees it, matching the
            // by-value semantics of a remote call.
            javax.ejb.EJBObject _param0Copy = (javax.ejb.EJBObject) javax.rmi.CORBA.Util.copyObject(_param0, _orb());
            _result = ((javax.ejb.EJBObject) _so.servant).isIdentical(_param0Copy);
            return _result;
        } catch (Throwable _ex) {
            Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(_exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    // Lazily resolved classes used for marshalling and servant lookup.
    static Class class$javax$ejb$EJBHome;
    /**
     * Servant type for every method inherited from javax.ejb.EJBObject, used by _servant_preinvoke
     * on the local path.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$Handle;
    static Class class$java$util$Hashtable;
    /**
     * Servant type expected locally for _copyToEJB and _copyFromEJB.
     */
    static Class class$com$ibm$ivj$ejb$runtime$CopyHelper;
    static Class class$java$lang$Integer;
    /**
     * Servant type expected locally for the four role description accessors and setters.
     */
    static Class class$com$ibm$commerce$user$objimpl$RoleDescriptionBase;
    /**
     * Used both to marshal String arguments and to unmarshal String results.
     */
    static Class class$java$lang$String;

}
