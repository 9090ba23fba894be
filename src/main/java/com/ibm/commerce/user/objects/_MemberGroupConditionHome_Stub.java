/*
 * Client-side RMI-IIOP proxy for a MemberGroupCondition EJB home. Each of its six operations
 * either marshals its arguments into a CORBA request or, when the target is colocated, calls the
 * servant directly on ORB-copied arguments. Every operation has the same two branches. The remote
 * branch writes the arguments, invokes, reads the result and maps application and system
 * exceptions. The local branch is bracketed by _servant_preinvoke and _servant_postinvoke. Class
 * objects needed for marshalling are resolved on demand through loadClass and cached in static
 * fields shared by all methods, and a final catch in each operation hands any throwable to rethrow
 * so checked exceptions leave with their own type.
 */
package com.ibm.commerce.user.objects;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

/**
 * RMI-IIOP stub for remote and local access to a MemberGroupConditionHome CORBA object.
 */
public class _MemberGroupConditionHome_Stub extends javax.rmi.CORBA.Stub implements com.ibm.commerce.user.objects.MemberGroupConditionHome {

    /**
     * Returns the repository identifiers indicating all of the types supported by this CORBA object.
     */
    @Override
    public String[] _ids() {
        // The same static array is returned on every call. Its ids run from the most specific
        // interface down to javax.ejb.EJBHome.
        return _type_ids;
    }

    /** Repository identifiers of the supported types. */
    private final static String[] _type_ids = {
        "RMI:com.ibm.commerce.user.objects.MemberGroupConditionHome:0000000000000000",
        "RMI:com.ibm.commerce.user.objimpl.MemberGroupConditionHomeBase:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };
    
    /**
     * Classes used for marshalling, loaded lazily on first use.
     */
    static Class longClass;
    /**
     * Each of these fields starts null and is filled the first time a method needs it, through the
     * inline pattern field != null ? field : (field = loadClass(name)). There is no locking, so
     * concurrent first calls may each run the lookup and store the class found for the same name.
     */
    static Class memberGroupConditionClass;
    static Class namingExceptionClass;
    static Class createExceptionClass;
    static Class finderExceptionClass;
    /**
     * Expected servant type for the local branches of create and findByPrimaryKey, which are
     * called on this type.
     */
    static Class homeBaseClass;
    /**
     * Declared type used to marshal the findByPrimaryKey argument as a value.
     */
    static Class keyClass;
    static Class removeExceptionClass;
    /**
     * Expected servant type for the local branches of getEJBMetaData, getHomeHandle and both
     * remove overloads, which only need javax.ejb.EJBHome.
     */
    static Class ejbHomeClass;
    static Class ejbMetaDataClass;
    /**
     * Declared type for reading the home handle reply as an abstract interface.
     */
    static Class homeHandleClass;
    
    /**
     * Resolves a class by name with Class.forName, which uses the class loader that defined this
     * stub. The checked ClassNotFoundException becomes an unchecked NoClassDefFoundError that
     * keeps the message but not the cause, so the lookup can sit inside the inline field-caching
     * expressions.
     */
    static Class loadClass(final String className) {
        
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Creates a MemberGroupCondition, remotely or through the local servant.
     * Specified by: create in interface com.ibm.commerce.user.objects.MemberGroupConditionHome
     */
    @Override
    public com.ibm.commerce.user.objects.MemberGroupCondition create(final java.lang.Long key) throws javax.naming.NamingException, CreateException, java.rmi.RemoteException, FinderException {
        
        // Every throwable from either branch, declared or not, reaches the catch at the end and is
        // passed to rethrow unchanged.
        try {
            // isLocal reports whether the target servant is colocated with this stub's ORB. If it
            // is not, the call goes over the wire.
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                
                try {
                    // This must be the IDL operation name the server skeleton dispatches on.
                    final String operationName  = "create";
                    // Declared outside the inner try so the finally block can release whichever
                    // reply stream was obtained, normal or exceptional. It is still null if no
                    // reply was read.
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    
                    try {
                        // Passing true to _request asks for a response. The CORBA_2_3 cast gives
                        // access to write_value for value types.
                        final org.omg.CORBA_2_3.portable.OutputStream out  = (org.omg.CORBA_2_3.portable.OutputStream)_request(operationName, true);
                        // The Long key is marshalled as a value type with java.lang.Long as its
                        // declared class.
                        out.write_value(key, _MemberGroupConditionHome_Stub.longClass != null ? _MemberGroupConditionHome_Stub.longClass : (_MemberGroupConditionHome_Stub.longClass = _MemberGroupConditionHome_Stub.loadClass("java.lang.Long")));
                        
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // The result is an object reference. read_Object with the expected class
                        // yields a stub of that type which can be cast to MemberGroupCondition.
                        return (com.ibm.commerce.user.objects.MemberGroupCondition)in.read_Object(_MemberGroupConditionHome_Stub.memberGroupConditionClass != null ? _MemberGroupConditionHome_Stub.memberGroupConditionClass : (_MemberGroupConditionHome_Stub.memberGroupConditionClass = _MemberGroupConditionHome_Stub.loadClass("com.ibm.commerce.user.objects.MemberGroupCondition")));
                        
                    }
                    catch (final org.omg.CORBA.portable.ApplicationException ex) {

                         in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                         // An application exception reply starts with the exception's repository
                         // id and then carries the exception value. The id must be read first to
                         // decide how to unmarshal the rest.
                         final String _id = in.read_string();
                         
                         // Each declared checked exception is matched by its IDL id and
                         // unmarshalled as that exception value. The thrown exception still passes
                         // through the finally block and then the outer catch.
                         if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
                           
                            throw (javax.naming.NamingException)in.read_value(_MemberGroupConditionHome_Stub.namingExceptionClass != null ? _MemberGroupConditionHome_Stub.namingExceptionClass : (_MemberGroupConditionHome_Stub.namingExceptionClass = _MemberGroupConditionHome_Stub.loadClass("javax.naming.NamingException")));
                         }
                         else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                           
                            throw (CreateException)in.read_value(_MemberGroupConditionHome_Stub.createExceptionClass != null ? _MemberGroupConditionHome_Stub.createExceptionClass : (_MemberGroupConditionHome_Stub.createExceptionClass = _MemberGroupConditionHome_Stub.loadClass("javax.ejb.CreateException")));
                         }
                         else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                           
                            throw (FinderException)in.read_value(_MemberGroupConditionHome_Stub.finderExceptionClass != null ? _MemberGroupConditionHome_Stub.finderExceptionClass : (_MemberGroupConditionHome_Stub.finderExceptionClass = _MemberGroupConditionHome_Stub.loadClass("javax.ejb.FinderException")));
                         }
                         else {
                           
                           // An id matching none of the declared exceptions surfaces as
                           // UnexpectedException with the id as its message.
                           throw new java.rmi.UnexpectedException(_id);
                         }
                             
                    }
                    catch (final org.omg.CORBA.portable.RemarshalException ex) {
                    
                        // RemarshalException means the ORB wants the request sent again, for
                        // example after a location forward. The method calls itself, which also
                        // redoes the isLocal check.
                        return create(key);
                        
                    }
                    finally {
                    
                        // Runs on every exit from the inner try and returns the reply stream to
                        // the ORB.
                        _releaseReply(in);
                    }
                    
                }
                catch (final org.omg.CORBA.SystemException ex) {
                    
                    // CORBA system exceptions, such as communication failures, are converted by
                    // Util into a RemoteException before reaching the outer catch.
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
                
            }
            else {
                
                // Asks the ORB for the colocated servant, requiring it to be a
                // MemberGroupConditionHomeBase. A null answer means it cannot be called directly.
                final org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("create",  _MemberGroupConditionHome_Stub.homeBaseClass != null ? _MemberGroupConditionHome_Stub.homeBaseClass : (_MemberGroupConditionHome_Stub.homeBaseClass = _MemberGroupConditionHome_Stub.loadClass("com.ibm.commerce.user.objimpl.MemberGroupConditionHomeBase")));
                
                if (servantObject == null) {
                
                   // Starts a fresh call, which re-evaluates isLocal and may take the remote
                   // branch instead.
                   return create(key);
                   
                }
                
                try {
                    
                    // The argument is copied through the ORB so the servant gets pass-by-value
                    // semantics, as it would over the wire.
                    java.lang.Long double_key = (java.lang.Long)javax.rmi.CORBA.Util.copyObject(key, _orb());
                    
                    // The returned reference is copied as well, so the caller receives what a
                    // remote call would return rather than the servant's own object.
                    return (com.ibm.commerce.user.objects.MemberGroupCondition)javax.rmi.CORBA.Util.copyObject(((com.ibm.commerce.user.objimpl.MemberGroupConditionHomeBase)servantObject.servant).create(double_key), _orb());
                    
                }
                catch (final java.lang.Throwable _ex) {
                
                    // The exception is copied like the arguments before it is classified, so the
                    // caller never shares the servant's instance.
                    final java.lang.Throwable ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    // Declared checked exceptions are rethrown as they are, checked in the same
                    // order as in the remote branch.
                    if (ex instanceof javax.naming.NamingException) {
                       throw (javax.naming.NamingException)ex;
                    }
                    if (ex instanceof javax.ejb.CreateException) {
                       throw (javax.ejb.CreateException)ex;
                    }
                    if (ex instanceof javax.ejb.FinderException) {
                       throw (javax.ejb.FinderException)ex;
                    }
                    
                    // Any other throwable, including runtime exceptions and errors, is turned by
                    // wrapException into the client-side exception that RMI-IIOP would deliver.
                    throw javax.rmi.CORBA.Util.wrapException(ex);
                    
                }
                
                finally {
                    
                    // Pairs with _servant_preinvoke on every exit, including exceptional ones, so
                    // the ORB can end its local dispatch.
                    _servant_postinvoke(servantObject);
                }
            }
            
        }
        catch (Throwable t) {
            // rethrow throws t itself, so CreateException, FinderException, NamingException and
            // mapped RemoteExceptions leave with their original type. The throw keyword here only
            // satisfies the compiler's reachability check.
            throw rethrow(t);
            }
        
    }

    /**
     * Finds a MemberGroupCondition by its primary key, remotely or through the local servant.
     * Specified by: findByPrimaryKey in interface com.ibm.commerce.user.objects.MemberGroupConditionHome 
     */
    @Override
    public com.ibm.commerce.user.objects.MemberGroupCondition findByPrimaryKey(final com.ibm.commerce.user.objects.MemberGroupConditionKey  key) throws java.rmi.RemoteException, FinderException {
        
        // Same structure as create, but FinderException is the only declared application
        // exception.
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                
                try {
                    final String operationName  = "findByPrimaryKey";
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    
                    try {
                        final org.omg.CORBA_2_3.portable.OutputStream out  = (org.omg.CORBA_2_3.portable.OutputStream)_request(operationName, true);
                        // The primary key is marshalled as a value of MemberGroupConditionKey, so
                        // the server receives a copy of its fields.
                        out.write_value(key, _MemberGroupConditionHome_Stub.keyClass != null ? _MemberGroupConditionHome_Stub.keyClass : (_MemberGroupConditionHome_Stub.keyClass = _MemberGroupConditionHome_Stub.loadClass("com.ibm.commerce.user.objects.MemberGroupConditionKey")));
                        
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // The found bean comes back as an object reference and is narrowed to a
                        // MemberGroupCondition stub by read_Object.
                        return (com.ibm.commerce.user.objects.MemberGroupCondition)in.read_Object(_MemberGroupConditionHome_Stub.memberGroupConditionClass != null ? _MemberGroupConditionHome_Stub.memberGroupConditionClass : (_MemberGroupConditionHome_Stub.memberGroupConditionClass = _MemberGroupConditionHome_Stub.loadClass("com.ibm.commerce.user.objects.MemberGroupCondition")));
                        
                    }
                    catch (final org.omg.CORBA.portable.ApplicationException ex) {

                         in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                         final String _id = in.read_string();
                         
                         // Only FinderException is declared, so any other id becomes
                         // UnexpectedException below.
                         if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                           
                            throw (FinderException)in.read_value(_MemberGroupConditionHome_Stub.finderExceptionClass != null ? _MemberGroupConditionHome_Stub.finderExceptionClass : (_MemberGroupConditionHome_Stub.finderExceptionClass = _MemberGroupConditionHome_Stub.loadClass("javax.ejb.FinderException")));
                         }
                         else {
                           
                           throw new java.rmi.UnexpectedException(_id);
                         }
                             
                    }
                    catch (final org.omg.CORBA.portable.RemarshalException ex) {
                    
                        // Retries the whole call when the ORB asks for remarshalling, including
                        // the local check.
                        return findByPrimaryKey(key);
                        
                    }
                    finally {
                    
                        _releaseReply(in);
                    }
                }
                catch (final org.omg.CORBA.SystemException ex) {
                
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    
                }
            }
            else {
                
                // The local servant must again be a MemberGroupConditionHomeBase, the type on
                // which findByPrimaryKey is invoked below.
                final org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("findByPrimaryKey", _MemberGroupConditionHome_Stub.homeBaseClass != null ? _MemberGroupConditionHome_Stub.homeBaseClass : (_MemberGroupConditionHome_Stub.homeBaseClass = _MemberGroupConditionHome_Stub.loadClass("com.ibm.commerce.user.objimpl.MemberGroupConditionHomeBase")));
                
                if (servantObject == null) {
                
                   // No usable colocated servant, so the call restarts from the top.
                   return findByPrimaryKey(key);
                   
                }
                
                try {
                    
                    // Copies the key so the servant cannot change the caller's key object.
                    final com.ibm.commerce.user.objects.MemberGroupConditionKey double_key = (com.ibm.commerce.user.objects.MemberGroupConditionKey)javax.rmi.CORBA.Util.copyObject(key, _orb());
                    
                    return (com.ibm.commerce.user.objects.MemberGroupCondition)javax.rmi.CORBA.Util.copyObject(((com.ibm.commerce.user.objimpl.MemberGroupConditionHomeBase)servantObject.servant).findByPrimaryKey(double_key), _orb());
                    
                }
                catch (final java.lang.Throwable _ex) {
                
                    // Copied before classification, as in create.
                    final java.lang.Throwable ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    // FinderException is the only checked exception passed through directly.
                    if (ex instanceof javax.ejb.FinderException) {
                       throw (javax.ejb.FinderException)ex;
                    }

                    // Everything else is wrapped into its client-side form.
                    throw javax.rmi.CORBA.Util.wrapException(ex);
                    
                }
                finally {
                    // Always released, matching the preinvoke above.
                    _servant_postinvoke(servantObject);
                    
                }
            }
        }
        catch (Throwable t) {
           // Passes FinderException and mapped RemoteExceptions through with their declared types.
           throw rethrow(t);
        }
    }

    /*
     * Returns the meta data associated with MemberGroupCondition Bean
     * Specified by: getEJBMetaData in interface javax.ejb.EJBHome
     */
    @Override
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                
                try {
                    // Attribute-style name that the Java-to-IDL mapping gives the getEJBMetaData
                    // getter.
                    final String operationName  = "_get_EJBMetaData";
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    
                    try {
                    
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request(operationName, true));
                        // No arguments are written, so the request goes straight from _request to
                        // _invoke. The metadata arrives as a value type and is read with
                        // read_value rather than read_Object.
                        return (javax.ejb.EJBMetaData)in.read_value(_MemberGroupConditionHome_Stub.ejbMetaDataClass != null ? _MemberGroupConditionHome_Stub.ejbMetaDataClass : (_MemberGroupConditionHome_Stub.ejbMetaDataClass = _MemberGroupConditionHome_Stub.loadClass("javax.ejb.EJBMetaData")));
                        
                    }
                    catch (final org.omg.CORBA.portable.ApplicationException ex) {

                         in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                         // No application exceptions are declared, so the id is read only to
                         // report it in the UnexpectedException.
                         final String _id = in.read_string();
                         
                        throw new java.rmi.UnexpectedException(_id);
                             
                    }
                    catch (final org.omg.CORBA.portable.RemarshalException ex) {
                    
                        // Resends the request when the ORB signals remarshalling.
                        return getEJBMetaData();
                        
                    }
                    finally {
                    
                        _releaseReply(in);
                    }
                    
                }
                catch (final org.omg.CORBA.SystemException ex) {
                
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    
                }
                
            }
            else {
                
                // For EJBHome operations the servant only has to implement javax.ejb.EJBHome.
                final org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("_get_EJBMetaData",  _MemberGroupConditionHome_Stub.ejbHomeClass != null ? _MemberGroupConditionHome_Stub.ejbHomeClass : (_MemberGroupConditionHome_Stub.ejbHomeClass = _MemberGroupConditionHome_Stub.loadClass("javax.ejb.EJBHome")));
                
                if (servantObject == null) {
                
                   // Restarts the call when no colocated servant is available.
                   return getEJBMetaData();
                   
                }
                
                try {
                    
                    // The metadata object is copied so the caller does not share the servant's
                    // instance.
                    return (javax.ejb.EJBMetaData)javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBHome)servantObject.servant).getEJBMetaData(), _orb());
                    
                }
                catch (final java.lang.Throwable _ex) {
                
                    // Copied before wrapping, like the other local branches.
                    final java.lang.Throwable ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());

                    // With no declared checked exceptions, every failure goes through
                    // wrapException.
                    throw javax.rmi.CORBA.Util.wrapException(ex);
                    
                }
                finally {
                    
                    _servant_postinvoke(servantObject);
                    
                }
            }
            
        }
        catch (Throwable t) {
            // Lets mapped RemoteExceptions and wrapped exceptions propagate as they are.
            throw rethrow(t);
            }
    
    }

    /*
     * Returns the home handle of the MemberGroupCondition home
     * Specified by: getHomeHandle in interface javax.ejb.EJBHome
     */
    @Override
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                
                try {
                    // Attribute-style IDL name for the getHomeHandle getter.
                    final String operationName  = "_get_homeHandle";
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    
                    try {

                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request(operationName, true));
                        // HomeHandle maps to an abstract interface, so the reply may hold either
                        // an object reference or a value. read_abstract_interface handles both.
                        return (javax.ejb.HomeHandle)in.read_abstract_interface(_MemberGroupConditionHome_Stub.homeHandleClass != null ? _MemberGroupConditionHome_Stub.homeHandleClass : (_MemberGroupConditionHome_Stub.homeHandleClass = _MemberGroupConditionHome_Stub.loadClass("javax.ejb.HomeHandle")));
                        
                    }
                    catch (org.omg.CORBA.portable.ApplicationException ex) {

                         in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                         final String _id = in.read_string();
                         
                        // Any application exception is unexpected here, since none is declared.
                        throw new java.rmi.UnexpectedException(_id);
                             
                    }
                    catch (org.omg.CORBA.portable.RemarshalException ex) {
                    
                        // Resends on a remarshal request.
                        return getHomeHandle();
                        
                    }
                    finally {
                    
                        _releaseReply(in);
                    }
                    
                }
                catch (final org.omg.CORBA.SystemException ex) {
                
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    
                }
                
            }
            else {
                
                // Requires only an EJBHome servant, as getEJBMetaData does.
                final org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("_get_homeHandle",  _MemberGroupConditionHome_Stub.ejbHomeClass != null ? _MemberGroupConditionHome_Stub.ejbHomeClass : (_MemberGroupConditionHome_Stub.ejbHomeClass = _MemberGroupConditionHome_Stub.loadClass("javax.ejb.EJBHome")));
                
                if (servantObject == null) {
                
                   // Restarts the call when no colocated servant is available.
                   return getHomeHandle();
                   
                }
                
                try {
                    
                    // The handle is copied so the caller gets the same pass-by-value result as a
                    // remote call.
                    return (javax.ejb.HomeHandle)javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBHome)servantObject.servant).getHomeHandle(), _orb());
                }
                catch (final java.lang.Throwable _ex) {
                
                    // Copied before being wrapped.
                    java.lang.Throwable ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());

                    // No declared checked exceptions, so everything is wrapped.
                    throw javax.rmi.CORBA.Util.wrapException(ex);
                    
                }
                
                finally {
                    
                    // Always paired with the preinvoke.
                    _servant_postinvoke(servantObject);
                    
                }
                
            }
            
        }
        catch (Throwable t) {
            // Hands mapped or wrapped exceptions to rethrow unchanged.
            throw rethrow(t);
            }
        
    }

    /*
     * Removes the EJB object identified by the given primary key
     * Specified by: remove in interface javax.ejb.EJBHome
     */
    @Override
    public void remove(final java.lang.Object primaryKey) throws java.rmi.RemoteException, RemoveException {
        
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
               
               try {
                   // The remove overloads get distinct IDL names by appending the mangled
                   // parameter type, here java.lang.Object.
                   final String operationName  = "remove__java_lang_Object";
                   org.omg.CORBA_2_3.portable.InputStream in = null;
                   
                   try {
                       // A plain portable OutputStream is enough because Util.writeAny does the
                       // marshalling.
                       final org.omg.CORBA.portable.OutputStream out  = _request(operationName, true);
                       // An Object parameter maps to a CORBA any, which writeAny fills with the
                       // key's runtime type and value.
                       javax.rmi.CORBA.Util.writeAny(out, primaryKey);
                       // The operation is void, so there is no result to read from the reply.
                       _invoke(out);

                       return;
                   
                   }
                   catch (final org.omg.CORBA.portable.ApplicationException ex) {

                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        final String _id = in.read_string();
                        
                        // RemoveException is the only declared application exception. Its value
                        // follows the id in the reply.
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                          
                           throw (RemoveException)in.read_value(_MemberGroupConditionHome_Stub.removeExceptionClass != null ? _MemberGroupConditionHome_Stub.removeExceptionClass : (_MemberGroupConditionHome_Stub.removeExceptionClass = _MemberGroupConditionHome_Stub.loadClass("javax.ejb.RemoveException")));
                        }
                        else {
                          
                          // Unknown ids are reported as UnexpectedException.
                          throw new java.rmi.UnexpectedException(_id);
                        }
                            
                   }
                   catch (final org.omg.CORBA.portable.RemarshalException ex) {
                   
                       // The retried call does the work. If it throws, the exception propagates
                       // instead of reaching the return.
                       remove(primaryKey);
                       
                       return;
                       
                   }
                   finally {
                   
                       // Releases the exceptional reply stream. On a normal return the stream is
                       // still null.
                       _releaseReply(in);
                   }
                   
               }
               catch (final org.omg.CORBA.SystemException ex) {
               
                   // System exceptions become a RemoteException.
                   throw javax.rmi.CORBA.Util.mapSystemException(ex);
               }
               
            }
            else {
                
                // Uses the EJBHome expected type and the same mangled operation name as the remote
                // branch.
                final org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("remove__java_lang_Object",  _MemberGroupConditionHome_Stub.ejbHomeClass != null ? _MemberGroupConditionHome_Stub.ejbHomeClass : (_MemberGroupConditionHome_Stub.ejbHomeClass = _MemberGroupConditionHome_Stub.loadClass("javax.ejb.EJBHome")));
                
                if (servantObject == null) {
                
                   // Retries from the top when no colocated servant is available.
                   remove(primaryKey);
                   
                   return;
                   
                }
                
                try {
                    
                    // The key is copied through the ORB. The copy is already typed Object, so no
                    // cast is needed.
                    final java.lang.Object double_primaryKey = javax.rmi.CORBA.Util.copyObject(primaryKey, _orb());
                    
                    ((javax.ejb.EJBHome)servantObject.servant).remove(double_primaryKey);
                    
                    return;
                    
                }
                catch (final java.lang.Throwable _ex) {
                
                    // Copied before classification.
                    java.lang.Throwable ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    // RemoveException passes through directly. Anything else is wrapped below.
                    if (ex instanceof javax.ejb.RemoveException) {
                       throw (javax.ejb.RemoveException)ex;
                    }
                    
                    throw javax.rmi.CORBA.Util.wrapException(ex);
                    
                }
                finally {
                    
                    // Always released, even when remove throws.
                    _servant_postinvoke(servantObject);
                    
                }
            }
            
        }
        catch (Throwable t) {
            // Passes RemoveException and RemoteExceptions through with their declared types.
            throw rethrow(t);
            }
        
    }

    /*
     * Removes the EJB object identified by the given handle
     * Specified by: remove in interface javax.ejb.EJBHome
     */
    @Override
    public void remove(final javax.ejb.Handle handle) throws java.rmi.RemoteException, RemoveException {
        
        try {
           if (!javax.rmi.CORBA.Util.isLocal(this)) {
               
               try {
                   // Mangled name that separates this overload from remove(java.lang.Object).
                   final String operationName  = "remove__javax_ejb_Handle";
                   org.omg.CORBA_2_3.portable.InputStream in = null;
                   
                   try {
                       // The stream is only written to through Util.writeAbstractObject, so no
                       // CORBA_2_3 cast is needed.
                       final org.omg.CORBA.portable.OutputStream out  = _request(operationName, true);
                       // Handle maps to an abstract interface, so writeAbstractObject writes it as
                       // an object reference when it is a CORBA object and as a value otherwise.
                       javax.rmi.CORBA.Util.writeAbstractObject(out, handle);
                       // Void operation, so the reply is not read.
                       _invoke(out);
                       return;
                   
                   }
                   catch (final org.omg.CORBA.portable.ApplicationException ex) {

                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        final String _id = in.read_string();
                        // Only RemoveException is declared. Other ids fall through to
                        // UnexpectedException.
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                          
                           throw (RemoveException)in.read_value(_MemberGroupConditionHome_Stub.removeExceptionClass != null ? _MemberGroupConditionHome_Stub.removeExceptionClass : (_MemberGroupConditionHome_Stub.removeExceptionClass = _MemberGroupConditionHome_Stub.loadClass("javax.ejb.RemoveException")));
                        }
                        else {
                          
                          throw new java.rmi.UnexpectedException(_id);
                        }
                            
                   }
                   catch (final org.omg.CORBA.portable.RemarshalException ex) {
                   
                       // Resends the request. The return below runs only if the retry completes
                       // normally.
                       remove(handle);
                       
                       return;
                       
                   }
                   finally {
                   
                       // Releases the exception reply, if there was one.
                       _releaseReply(in);
                   }
                   
               }
               catch (final org.omg.CORBA.SystemException ex) {
               
                   // Communication and other system failures become a RemoteException.
                   throw javax.rmi.CORBA.Util.mapSystemException(ex);
                   
               }
               
           }
           else {
               
               // Requires only an EJBHome servant for the local call.
               final org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("remove__javax_ejb_Handle", _MemberGroupConditionHome_Stub.ejbHomeClass != null ? _MemberGroupConditionHome_Stub.ejbHomeClass : (_MemberGroupConditionHome_Stub.ejbHomeClass = _MemberGroupConditionHome_Stub.loadClass("javax.ejb.EJBHome")));
               
               if (servantObject == null) {
               
                  // Restarts the call when no colocated servant is available.
                  remove(handle);
                  return;
                  
               }
               
               try {
                   
                   // The handle is copied so the servant works on its own instance.
                   final javax.ejb.Handle double_handle = (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(handle, _orb());
                   
                   ((javax.ejb.EJBHome)servantObject.servant).remove(double_handle);
                   
                   return;
               }
               catch (final java.lang.Throwable _ex) {
               
                   // Copied before classification.
                   final java.lang.Throwable ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                   // RemoveException is rethrown as is. Other throwables are wrapped.
                   if (ex instanceof javax.ejb.RemoveException) {
                      throw (javax.ejb.RemoveException)ex;
                   }
                   
                   throw javax.rmi.CORBA.Util.wrapException(ex);
                   
               }
               finally {
                   
                   // Paired with the preinvoke on every exit.
                   _servant_postinvoke(servantObject);
                   
               }
            }
            
        }
        catch (Throwable t) {
            // Hands every exception to rethrow so it keeps its type.
            throw rethrow(t);
        }
        
    }

    /**
     * Trick java compiler to allow throwing of checked exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is unchecked and erased, so t is thrown as it is whatever its real type.
        // The declared RuntimeException result is never produced; it only lets callers write throw
        // rethrow(t).
        throw (T) t;
    }
    
}  // class _MemberGroupConditionHome_Stub
