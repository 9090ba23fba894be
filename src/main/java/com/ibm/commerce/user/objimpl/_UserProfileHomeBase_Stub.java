/*
 * Client-side RMI-IIOP stub for the UserProfileHomeBase interface, exposing two create overloads
 * and findByPrimaryKey. Each method first asks Util.isLocal whether the target lives in this ORB.
 * A remote call marshals the argument into a request, invokes it, reads the returned UserProfile
 * reference, and turns application exceptions back into the declared checked types. A local call
 * runs the servant directly between _servant_preinvoke and _servant_postinvoke, passing arguments,
 * results and exceptions through Util.copyObject. All methods share lazily filled static Class
 * caches that loadClass populates.
 */
package com.ibm.commerce.user.objimpl;

import java.rmi.Remote;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Interface definition: UserProfileHomeBase
 * 
 * @see com.ibm.commerce.user.objimpl.UserProfileHomeBase
 **/

public class _UserProfileHomeBase_Stub extends Stub
    implements com.ibm.commerce.user.objimpl.UserProfileHomeBase, Remote {
        /**
         * Repository ids the ORB uses to identify the interface this stub implements.
         */
        private static final String[] _type_ids = {
            "RMI:com.ibm.commerce.user.objimpl.UserProfileHomeBase:0000000000000000"
    };

    /**
     * Returns the shared static array itself, not a per-call copy.
     */
    public String[] _ids () { return _type_ids; }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
     * inline caching ternaries below need no try block.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates a UserProfile from a Long key, either remotely or through an in-process servant.
     */
    public com.ibm.commerce.user.objects.UserProfile create(java.lang.Long primaryKey) throws
              javax.naming.NamingException,
              javax.ejb.CreateException,
              java.rmi.RemoteException,
              javax.ejb.FinderException{
    // When the target is not local, the call goes over the wire; otherwise it takes the servant
    // branch further down.
    if (!Util.isLocal(this)) {
        try {
            InputStream in = null;
            try {
                // The operation name carries the parameter type so the server can tell this
                // overload from create__java_util_Hashtable; true means a reply is expected.
                OutputStream _request_out = (OutputStream)_request("create__java_lang_Long", true);
                // Loads the Class on first use and stores it in the static cache, so later calls
                // reuse it. The argument is written by value.
                _request_out.write_value(primaryKey, (longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")));
                in = (InputStream)_invoke(_request_out);
                // read_Object reads a remote reference for the result rather than a serialized
                // value, unlike the argument above.
                com.ibm.commerce.user.objects.UserProfile _result = (com.ibm.commerce.user.objects.UserProfile) in.read_Object((userProfileClass != null) ? userProfileClass : (userProfileClass = loadClass("com.ibm.commerce.user.objects.UserProfile")));
                return _result;
            } catch(ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                // An application-exception reply starts with the repository id of the thrown
                // exception, which selects the type to unmarshal.
                String id = in.read_string();
                if (id.equals("IDL:javax/naming/NamingEx:1.0"))
                    throw (javax.naming.NamingException)in.read_value((namingExceptionClass != null) ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
                if (id.equals("IDL:javax/ejb/CreateEx:1.0"))
                    throw (javax.ejb.CreateException)in.read_value((createExceptionClass != null) ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                    throw (javax.ejb.FinderException)in.read_value((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                // An id matching none of the declared exceptions is reported as
                // UnexpectedException carrying that id.
                throw new UnexpectedException(id);
            } catch (RemarshalException e) {
                // A RemarshalException means the ORB wants the request sent again, so the whole
                // call is reissued recursively; this code sets no retry limit.
                return create(primaryKey);
            } finally {
                // Runs on every exit; in is still null if the failure happened before any reply
                // arrived.
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            // CORBA system exceptions are converted into the RemoteException forms the interface
            // declares.
            throw Util.mapSystemException(ex);
        }
    } else {
        // The servant is requested under the same mangled operation name used on the remote path.
        ServantObject so = _servant_preinvoke("create__java_lang_Long", (userProfileHomeBaseClass != null) ? userProfileHomeBaseClass : (userProfileHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.UserProfileHomeBase")));
        // With no usable servant, the call starts over from the top, where isLocal is checked
        // again.
        if (so == null)
            return create(primaryKey);
        try {
            // The argument goes through Util.copyObject so the local call keeps the by-value
            // semantics of a remote one, and the servant cannot alter the caller's object.
            java.lang.Long primaryKey_copy = (java.lang.Long)Util.copyObject(primaryKey, _orb());
            com.ibm.commerce.user.objects.UserProfile result = ((com.ibm.commerce.user.objimpl.UserProfileHomeBase)so.servant).create(primaryKey_copy);
            // The result is passed through copyObject too, so the caller does not share state with
            // the servant.
            return (com.ibm.commerce.user.objects.UserProfile)Util.copyObject(result, _orb());
        } catch (Throwable ex) {
            // Exceptions are copied like results. Declared checked types are rethrown as they are,
            // and anything else goes to Util.wrapException to get its client-side form.
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if (exCopy instanceof javax.naming.NamingException) throw (javax.naming.NamingException)exCopy;
            if (exCopy instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException)exCopy;
            if (exCopy instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)exCopy;
            throw Util.wrapException(exCopy);
        } finally {
            // Pairs with the successful _servant_preinvoke above and runs even when the servant
            // throws.
            _servant_postinvoke(so);
        }
    }
}

    /**
     * Per-class caches, null until the first loadClass call for that name. They are shared by
     * every method and every instance of this stub.
     */
    static Class longClass;
    static Class userProfileClass;
    static Class namingExceptionClass;
    static Class createExceptionClass;
    static Class finderExceptionClass;
    static Class userProfileHomeBaseClass;

    /**
     * Same flow as the Long overload, but it sends a Hashtable argument under its own operation
     * name.
     */
    public com.ibm.commerce.user.objects.UserProfile create(java.util.Hashtable hashtable) throws
              javax.naming.NamingException,
              javax.ejb.CreateException,
              java.rmi.RemoteException,
              javax.ejb.FinderException{
    if (!Util.isLocal(this)) {
        try {
            InputStream in = null;
            try {
                OutputStream _request_out = (OutputStream)_request("create__java_util_Hashtable", true);
                // The Hashtable is marshalled by value with its own cached Class.
                _request_out.write_value(hashtable, (hashtableClass != null) ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")));
                in = (InputStream)_invoke(_request_out);
                com.ibm.commerce.user.objects.UserProfile _result = (com.ibm.commerce.user.objects.UserProfile) in.read_Object((userProfileClass != null) ? userProfileClass : (userProfileClass = loadClass("com.ibm.commerce.user.objects.UserProfile")));
                return _result;
            } catch(ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String id = in.read_string();
                if (id.equals("IDL:javax/naming/NamingEx:1.0"))
                    throw (javax.naming.NamingException)in.read_value((namingExceptionClass != null) ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
                if (id.equals("IDL:javax/ejb/CreateEx:1.0"))
                    throw (javax.ejb.CreateException)in.read_value((createExceptionClass != null) ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                    throw (javax.ejb.FinderException)in.read_value((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                throw new UnexpectedException(id);
            } catch (RemarshalException e) {
                // Resends the Hashtable request on remarshal, just as the Long overload does.
                return create(hashtable);
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    } else {
        ServantObject so = _servant_preinvoke("create__java_util_Hashtable", (userProfileHomeBaseClass != null) ? userProfileHomeBaseClass : (userProfileHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.UserProfileHomeBase")));
        if (so == null)
            return create(hashtable);
        try {
            // The table is passed through copyObject, so the servant cannot change the caller's
            // table.
            java.util.Hashtable hashtable_copy = (java.util.Hashtable)Util.copyObject(hashtable, _orb());
            com.ibm.commerce.user.objects.UserProfile result = ((com.ibm.commerce.user.objimpl.UserProfileHomeBase)so.servant).create(hashtable_copy);
            return (com.ibm.commerce.user.objects.UserProfile)Util.copyObject(result, _orb());
        } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if (exCopy instanceof javax.naming.NamingException) throw (javax.naming.NamingException)exCopy;
            if (exCopy instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException)exCopy;
            if (exCopy instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)exCopy;
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    }
}

    /**
     * Cache for java.util.Hashtable, used only by the Hashtable overload.
     */
    static Class hashtableClass;

    /**
     * Looks up an existing UserProfile by its key. Only FinderException is declared, so this
     * method maps fewer error cases than the create overloads.
     */
    public com.ibm.commerce.user.objects.UserProfile findByPrimaryKey(com.ibm.commerce.user.objects.UserProfileKey primaryKey) throws
              java.rmi.RemoteException,
              javax.ejb.FinderException{
    if (!Util.isLocal(this)) {
        try {
            InputStream in = null;
            try {
                OutputStream _request_out = (OutputStream)_request("findByPrimaryKey", true);
                // The key object is marshalled by value using the cached UserProfileKey class.
                _request_out.write_value(primaryKey, (userProfileKeyClass != null) ? userProfileKeyClass : (userProfileKeyClass = loadClass("com.ibm.commerce.user.objects.UserProfileKey")));
                in = (InputStream)_invoke(_request_out);
                com.ibm.commerce.user.objects.UserProfile _result = (com.ibm.commerce.user.objects.UserProfile) in.read_Object((userProfileClass != null) ? userProfileClass : (userProfileClass = loadClass("com.ibm.commerce.user.objects.UserProfile")));
                return _result;
            } catch(ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String id = in.read_string();
                // Only the FinderException id is recognized here; any other application id,
                // including the naming and create ids handled above, becomes UnexpectedException.
                if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                    throw (javax.ejb.FinderException)in.read_value((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                throw new UnexpectedException(id);
            } catch (RemarshalException e) {
                return findByPrimaryKey(primaryKey);
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    } else {
        ServantObject so = _servant_preinvoke("findByPrimaryKey", (userProfileHomeBaseClass != null) ? userProfileHomeBaseClass : (userProfileHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.UserProfileHomeBase")));
        if (so == null)
            return findByPrimaryKey(primaryKey);
        try {
            // The key is passed through copyObject before the servant sees it, the same way the
            // create arguments are.
            com.ibm.commerce.user.objects.UserProfileKey primaryKey_copy = (com.ibm.commerce.user.objects.UserProfileKey)Util.copyObject(primaryKey, _orb());
            com.ibm.commerce.user.objects.UserProfile result = ((com.ibm.commerce.user.objimpl.UserProfileHomeBase)so.servant).findByPrimaryKey(primaryKey_copy);
            return (com.ibm.commerce.user.objects.UserProfile)Util.copyObject(result, _orb());
        } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            // Only FinderException passes through unchanged; every other throwable goes to
            // Util.wrapException.
            if (exCopy instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)exCopy;
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    }
}

    /**
     * Cache for the key class, used only by findByPrimaryKey.
     */
    static Class userProfileKeyClass;
}
