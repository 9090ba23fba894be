/*
 * Acts as the client-side proxy for the experiment-result EJB home, sending each home call either
 * over IIOP to a remote object or straight to a servant in the same ORB. Every method first calls
 * Util.isLocal. On the remote path it marshals the arguments into a request, invokes it, reads the
 * reply, turns declared application exceptions back into Java exceptions by their repository id,
 * and resends on RemarshalException. On the local path it gets the servant through
 * _servant_preinvoke, copies arguments, results and exceptions through the ORB, and always pairs
 * the call with _servant_postinvoke. The only shared state is the static array of type ids.
 */
package com.ibm.commerce.experimentation.objimpl;

import com.ibm.commerce.experimentation.objects.ExperimentResult;
import com.ibm.commerce.experimentation.objects.ExperimentResultKey;

import java.rmi.UnexpectedException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Inherits from javax.rmi.CORBA.Stub the request, invoke, reply-release, servant pre/post-invoke
 * and ORB accessors that every method below relies on.
 */
public class _ExperimentResultHomeBase_Stub extends Stub implements ExperimentResultHomeBase
{
    /**
     * Repository ids this proxy claims to support, the home interface first and then EJBHome,
     * which it extends; _ids exposes them so type checks on the reference can accept either
     * interface.
     */
    private static final String[] _type_ids = {
        "RMI:com.ibm.commerce.experimentation.objimpl.ExperimentResultHomeBase:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000" 
    };

    /**
     * Hands back the static array directly, so every instance reports the same ids.
     */
    public String[] _ids() { return _type_ids; }

    /**
     * The operation name carries the parameter types so that this overload and the four-argument
     * create reach different server operations.
     */
    public ExperimentResult create (java.lang.Integer experimentId, java.lang.Long userId, java.lang.String sessionId) throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        // Util.isLocal is true when the target object lives in this process's ORB; only then is a
        // direct servant call attempted.
        if (!Util.isLocal(this)) {
            try {
                ExperimentResult result;
                InputStream in = null;
                try {
                    // The true flag asks for a reply, which is needed to get the created object
                    // back.
                    OutputStream out = (OutputStream)_request("create__java_lang_Integer__java_lang_Long__CORBA_WStringValue", true);
                    // Arguments are written as value types with their class as a hint, in the
                    // order the server reads them; reordering these writes would hand values to
                    // the wrong parameters.
                    out.write_value(experimentId, Integer.class);
                    out.write_value(userId, Long.class);
                    out.write_value(sessionId, String.class);
                    in = (InputStream)_invoke(out);
                    // The result comes back as an object reference, so the caller gets a proxy for
                    // the new bean rather than a copy of its state.
                    result = (ExperimentResult)in.read_Object(ExperimentResult.class);
                    return result;
                } catch (ApplicationException e) {
                    in = (InputStream)e.getInputStream();
                    // An application exception reply begins with the repository id of the thrown
                    // exception, which decides how the rest of the stream is read.
                    String id = in.read_string();
                    // CreateException is the only checked exception this method declares, so it is
                    // the only id decoded into a real exception.
                    if (id.equals("IDL:javax/ejb/CreateEx:1.0"))
                      {
                        throw (javax.ejb.CreateException)in.read_value(CreateException.class);
                      }
                    // Any other id cannot be thrown as declared, so it is reported as
                    // UnexpectedException carrying the id.
                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    // RemarshalException means the request has to be sent again, for example after
                    // the ORB is told the object moved; the whole method reruns with the same
                    // arguments.
                    return create(experimentId, userId, sessionId);
                } finally {
                    // Runs on every exit so the ORB can reclaim the reply stream; in is still null
                    // when the failure came before any reply was read.
                    _releaseReply(in);
                }
            } catch (SystemException e) {
                // CORBA system exceptions are turned into RemoteException subclasses so the method
                // keeps its declared throws clause.
                throw Util.mapSystemException(e);
            }
        } else {
            // Asks the ORB for the colocated servant, naming the operation and the interface the
            // servant is expected to implement.
            ServantObject so = _servant_preinvoke("create__java_lang_Integer__java_lang_Long__CORBA_WStringValue", ExperimentResultHomeBase.class);
            // A null result means the servant cannot be called directly right now, so the method
            // calls itself again and repeats the isLocal check.
            if (so == null) {
                return create(experimentId, userId, sessionId);
            }
            try {
                ExperimentResult result;
                Object[] args = new Object[] {experimentId, userId, sessionId};
                // The arguments are copied as one group so references shared between them stay
                // shared in the copies; the servant thus sees values just as it would after a
                // remote call.
                args = Util.copyObjects(args, _orb());
                experimentId = (java.lang.Integer)args[0];
                userId = (java.lang.Long)args[1];
                sessionId = (java.lang.String)args[2];
                result = ((ExperimentResultHomeBase)so.servant).create(experimentId, userId, sessionId);
                // The result is copied too, so the caller and the servant never hold the same
                // object.
                result = (ExperimentResult)Util.copyObject(result, _orb());
                return result;
            } catch (Throwable ex) {
                // The exception is copied like any other result; a declared CreateException is
                // rethrown as is and everything else goes through Util.wrapException to become
                // what a remote caller would see.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
               // Pairs with the successful preinvoke above; it runs whether the servant call
               // returned or threw.
               _servant_postinvoke(so);
            }
        }
    }

    /**
     * Same flow as the three-argument create, with resultType added; the Short suffix in the
     * operation name keeps the two overloads apart on the wire.
     */
    public ExperimentResult create (java.lang.Integer experimentId, java.lang.Long userId, java.lang.String sessionId, java.lang.Short resultType) throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
            try {
                ExperimentResult result;
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)_request("create__java_lang_Integer__java_lang_Long__CORBA_WStringValue__java_lang_Short", true);
                    out.write_value(experimentId, Integer.class);
                    out.write_value(userId, Long.class);
                    out.write_value(sessionId, String.class);
                    // resultType is written last, matching its place in the parameter list.
                    out.write_value(resultType, Short.class);
                    in = (InputStream)_invoke(out);
                    result = (ExperimentResult)in.read_Object(ExperimentResult.class);
                    return result;
                } catch (ApplicationException e) {
                    in = (InputStream)e.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:javax/ejb/CreateEx:1.0"))
                      {
                        throw (javax.ejb.CreateException)in.read_value(CreateException.class);
                      }
                    // Ids other than CreateException are reported as UnexpectedException, as in
                    // the other create.
                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    // Resends the full four-argument request, so resultType is not lost on retry.
                    return create(experimentId, userId, sessionId, resultType);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        } else {
            ServantObject so = _servant_preinvoke("create__java_lang_Integer__java_lang_Long__CORBA_WStringValue__java_lang_Short", ExperimentResultHomeBase.class);
            if (so == null) {
                // Falls back to a fresh call, which takes the remote path if the object is no
                // longer local.
                return create(experimentId, userId, sessionId, resultType);
            }
            try {
                ExperimentResult result;
                Object[] args = new Object[] {experimentId, userId, sessionId, resultType};
                // All four arguments are copied together, then unpacked back into the parameters
                // by position, so the index order must match the array order.
                args = Util.copyObjects(args, _orb());
                experimentId = (java.lang.Integer)args[0];
                userId = (java.lang.Long)args[1];
                sessionId = (java.lang.String)args[2];
                resultType = (java.lang.Short)args[3];
                result = ((ExperimentResultHomeBase)so.servant).create(experimentId, userId, sessionId, resultType);
                result = (ExperimentResult)Util.copyObject(result, _orb());
                return result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
               _servant_postinvoke(so);
            }
        }
    }

    /**
     * Unlike create and findByPrimaryKey, the result is read as a serialized Collection value, not
     * as an object reference.
     */
    public Collection findByExperimentId (java.lang.Integer experimentId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
            try {
                Collection result;
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)_request("findByExperimentId", true);
                    // The single experimentId is the whole request body.
                    out.write_value(experimentId, Integer.class);
                    in = (InputStream)_invoke(out);
                    // read_value rebuilds the Collection and its elements from the reply in
                    // whatever form the server wrote them.
                    result = (Collection)in.read_value(Collection.class);
                    return result;
                } catch (ApplicationException e) {
                    in = (InputStream)e.getInputStream();
                    String id = in.read_string();
                    // FinderException is the only declared checked exception for finders, so only
                    // its id is decoded.
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                      {
                        throw (javax.ejb.FinderException)in.read_value(FinderException.class);
                      }
                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    // Retries with the same experimentId after a remarshal request.
                    return findByExperimentId(experimentId);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        } else {
            ServantObject so = _servant_preinvoke("findByExperimentId", ExperimentResultHomeBase.class);
            if (so == null) {
                return findByExperimentId(experimentId);
            }
            try {
                Collection result;
                // With one argument, copyObject is used instead of building an argument array.
                experimentId = (java.lang.Integer)Util.copyObject(experimentId, _orb());
                result = ((ExperimentResultHomeBase)so.servant).findByExperimentId(experimentId);
                // The returned Collection is copied so the caller cannot change the servant's
                // instance.
                result = (Collection)Util.copyObject(result, _orb());
                return result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // A FinderException copy is rethrown unchanged; anything else is wrapped.
                if (exCopy instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
               _servant_postinvoke(so);
            }
        }
    }

    /**
     * Finder keyed on both experiment and session; the reply is read as a Collection value as in
     * findByExperimentId.
     */
    public Collection findByExperimentIdAndSessionId (java.lang.Integer experimentId, java.lang.String sessionId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
            try {
                Collection result;
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)_request("findByExperimentIdAndSessionId", true);
                    // experimentId is written before sessionId, the order the parameter list
                    // gives.
                    out.write_value(experimentId, Integer.class);
                    out.write_value(sessionId, String.class);
                    in = (InputStream)_invoke(out);
                    result = (Collection)in.read_value(Collection.class);
                    return result;
                } catch (ApplicationException e) {
                    in = (InputStream)e.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                      {
                        throw (javax.ejb.FinderException)in.read_value(FinderException.class);
                      }
                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    // Retry carries both keys unchanged.
                    return findByExperimentIdAndSessionId(experimentId, sessionId);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        } else {
            ServantObject so = _servant_preinvoke("findByExperimentIdAndSessionId", ExperimentResultHomeBase.class);
            if (so == null) {
                return findByExperimentIdAndSessionId(experimentId, sessionId);
            }
            try {
                Collection result;
                Object[] args = new Object[] {experimentId, sessionId};
                // Both keys are copied together before the servant sees them.
                args = Util.copyObjects(args, _orb());
                experimentId = (java.lang.Integer)args[0];
                sessionId = (java.lang.String)args[1];
                result = ((ExperimentResultHomeBase)so.servant).findByExperimentIdAndSessionId(experimentId, sessionId);
                result = (Collection)Util.copyObject(result, _orb());
                return result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
               _servant_postinvoke(so);
            }
        }
    }

    /**
     * Finder keyed on experiment and user id; same request, reply and exception handling as the
     * session-based finder.
     */
    public Collection findByExperimentIdAndUserId (java.lang.Integer experimentId, java.lang.Long userId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
            try {
                Collection result;
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)_request("findByExperimentIdAndUserId", true);
                    // The Integer and the Long go out as value types in parameter order.
                    out.write_value(experimentId, Integer.class);
                    out.write_value(userId, Long.class);
                    in = (InputStream)_invoke(out);
                    result = (Collection)in.read_value(Collection.class);
                    return result;
                } catch (ApplicationException e) {
                    in = (InputStream)e.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                      {
                        throw (javax.ejb.FinderException)in.read_value(FinderException.class);
                      }
                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    // Resends both keys after a remarshal request.
                    return findByExperimentIdAndUserId(experimentId, userId);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        } else {
            ServantObject so = _servant_preinvoke("findByExperimentIdAndUserId", ExperimentResultHomeBase.class);
            if (so == null) {
                return findByExperimentIdAndUserId(experimentId, userId);
            }
            try {
                Collection result;
                Object[] args = new Object[] {experimentId, userId};
                // Arguments are copied as a pair and restored by index, experimentId at 0 and
                // userId at 1.
                args = Util.copyObjects(args, _orb());
                experimentId = (java.lang.Integer)args[0];
                userId = (java.lang.Long)args[1];
                result = ((ExperimentResultHomeBase)so.servant).findByExperimentIdAndUserId(experimentId, userId);
                result = (Collection)Util.copyObject(result, _orb());
                return result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
               _servant_postinvoke(so);
            }
        }
    }

    /**
     * Looks up a single result by key; the reply is an object reference, like create, not a
     * Collection value.
     */
    public ExperimentResult findByPrimaryKey (ExperimentResultKey key) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
            try {
                ExperimentResult result;
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)_request("findByPrimaryKey", true);
                    // The key travels as a value type, so its state is serialized into the request
                    // rather than passed by reference.
                    out.write_value(key, ExperimentResultKey.class);
                    in = (InputStream)_invoke(out);
                    result = (ExperimentResult)in.read_Object(ExperimentResult.class);
                    return result;
                } catch (ApplicationException e) {
                    in = (InputStream)e.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                      {
                        throw (javax.ejb.FinderException)in.read_value(FinderException.class);
                      }
                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    // Retries with the same key object.
                    return findByPrimaryKey(key);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        } else {
            ServantObject so = _servant_preinvoke("findByPrimaryKey", ExperimentResultHomeBase.class);
            if (so == null) {
                return findByPrimaryKey(key);
            }
            try {
                ExperimentResult result;
                // The key is copied so the servant cannot alter the caller's key object.
                key = (ExperimentResultKey)Util.copyObject(key, _orb());
                result = ((ExperimentResultHomeBase)so.servant).findByPrimaryKey(key);
                // The returned reference is copied before the caller sees it.
                result = (ExperimentResult)Util.copyObject(result, _orb());
                return result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
               _servant_postinvoke(so);
            }
        }
    }

    /**
     * Finder on session id alone; a Collection value comes back as with the other finders.
     */
    public Collection findBySessionId (java.lang.String sessionId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
            try {
                Collection result;
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)_request("findBySessionId", true);
                    // sessionId is the only request argument.
                    out.write_value(sessionId, String.class);
                    in = (InputStream)_invoke(out);
                    result = (Collection)in.read_value(Collection.class);
                    return result;
                } catch (ApplicationException e) {
                    in = (InputStream)e.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                      {
                        throw (javax.ejb.FinderException)in.read_value(FinderException.class);
                      }
                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    // Resends the same sessionId after a remarshal request.
                    return findBySessionId(sessionId);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        } else {
            ServantObject so = _servant_preinvoke("findBySessionId", ExperimentResultHomeBase.class);
            if (so == null) {
                return findBySessionId(sessionId);
            }
            try {
                Collection result;
                // sessionId goes to the servant without being copied; since String is immutable,
                // sharing it has no visible effect on the caller.
                result = ((ExperimentResultHomeBase)so.servant).findBySessionId(sessionId);
                // The Collection result is still copied, since it is mutable.
                result = (Collection)Util.copyObject(result, _orb());
                return result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
               _servant_postinvoke(so);
            }
        }
    }

    /**
     * EJBHome accessor for bean metadata; it takes no arguments, so the request goes straight to
     * _invoke without any writes.
     */
    public EJBMetaData getEJBMetaData () throws java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
            try {
                EJBMetaData result;
                InputStream in = null;
                try {
                    in = (InputStream)_invoke(_request("_get_EJBMetaData", true));
                    result = (EJBMetaData)in.read_value(EJBMetaData.class);
                    return result;
                } catch (ApplicationException e) {
                    in = (InputStream)e.getInputStream();
                    String id = in.read_string();
                    // No checked exceptions are declared here, so every application exception id
                    // becomes UnexpectedException.
                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    return getEJBMetaData();
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        } else {
            // The servant is cast to EJBHome because this accessor is inherited from that
            // interface.
            ServantObject so = _servant_preinvoke("_get_EJBMetaData", EJBHome.class);
            if (so == null) {
                return getEJBMetaData();
            }
            try {
                EJBMetaData result;
                result = ((EJBHome)so.servant).getEJBMetaData();
                // The metadata is copied so the caller gets its own instance.
                result = (EJBMetaData)Util.copyObject(result, _orb());
                return result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
               _servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns a handle that can later locate this home again.
     */
    public HomeHandle getHomeHandle () throws java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
            try {
                HomeHandle result;
                InputStream in = null;
                try {
                    in = (InputStream)_invoke(_request("_get_homeHandle", true));
                    // HomeHandle is read as an abstract interface, which lets the reply carry
                    // either an object reference or a serialized value.
                    result = (HomeHandle)in.read_abstract_interface(HomeHandle.class);
                    return result;
                } catch (ApplicationException e) {
                    in = (InputStream)e.getInputStream();
                    String id = in.read_string();
                    // Like getEJBMetaData, nothing is declared beyond RemoteException, so any
                    // application exception is unexpected.
                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    return getHomeHandle();
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        } else {
            ServantObject so = _servant_preinvoke("_get_homeHandle", EJBHome.class);
            if (so == null) {
                return getHomeHandle();
            }
            try {
                HomeHandle result;
                result = ((EJBHome)so.servant).getHomeHandle();
                // The handle from the servant is copied before being returned.
                result = (HomeHandle)Util.copyObject(result, _orb());
                return result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
               _servant_postinvoke(so);
            }
        }
    }

    /**
     * Removes an entity by primary key; the key's static type is Object, so its concrete type must
     * travel with it.
     */
    public void remove (Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // The suffix in the operation name separates this remove from the Handle
                    // overload.
                    org.omg.CORBA.portable.OutputStream out = _request("remove__java_lang_Object", true);
                    // Util.writeAny writes the key as a CORBA any, which records its runtime type
                    // alongside its value.
                    Util.writeAny(out, primaryKey);
                    // The method returns void, so the reply body is not read and in stays null on
                    // success.
                    _invoke(out);
                    return;
                } catch (ApplicationException e) {
                    in = (InputStream)e.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                      {
                        // A declared RemoveException is read back from the reply and rethrown.
                        throw (javax.ejb.RemoveException)in.read_value(RemoveException.class);
                      }
                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    // After the resent call finishes, control falls out of the catch and the
                    // finally block, so the void method returns normally.
                    remove(primaryKey);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        } else {
            ServantObject so = _servant_preinvoke("remove__java_lang_Object", EJBHome.class);
            if (so == null) {
                // Retries the call and then returns, so the local-servant code below does not also
                // run.
                remove(primaryKey);
                return;
            }
            try {
                // The key is copied so the servant works on its own instance.
                primaryKey = (java.lang.Object)Util.copyObject(primaryKey, _orb());
                ((EJBHome)so.servant).remove(primaryKey);
                return;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // RemoveException copies are rethrown as declared; all other throwables are
                // wrapped.
                if (exCopy instanceof javax.ejb.RemoveException) throw (javax.ejb.RemoveException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
               _servant_postinvoke(so);
            }
        }
    }

    /**
     * Removes an entity through its Handle rather than its key.
     */
    public void remove (Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("remove__javax_ejb_Handle", true);
                    // Handle is written as an abstract object so it can go out either as a
                    // reference or as a serialized value.
                    Util.writeAbstractObject(out, handle);
                    _invoke(out);
                    return;
                } catch (ApplicationException e) {
                    in = (InputStream)e.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                      {
                        throw (javax.ejb.RemoveException)in.read_value(RemoveException.class);
                      }
                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    // Resends with the same handle; as with the key-based remove, nothing is
                    // returned afterwards.
                    remove(handle);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        } else {
            ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle", EJBHome.class);
            if (so == null) {
                // Falls back to a fresh call and stops here, so the servant is not invoked twice.
                remove(handle);
                return;
            }
            try {
                // The handle is copied before the servant uses it, matching the value semantics of
                // the remote path.
                handle = (javax.ejb.Handle)Util.copyObject(handle, _orb());
                ((EJBHome)so.servant).remove(handle);
                return;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // Only RemoveException passes through as itself; every other throwable is
                // converted by Util.wrapException.
                if (exCopy instanceof javax.ejb.RemoveException) throw (javax.ejb.RemoveException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
               _servant_postinvoke(so);
            }
        }
    }
}
