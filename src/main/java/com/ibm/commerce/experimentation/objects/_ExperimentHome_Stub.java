/*
 * Acts as the client-side proxy for the experiment home, turning each home call into either a
 * direct call on a servant in the same ORB or a remote request over CORBA streams. Each public
 * method first asks Util.isLocal. On the local path it gets the servant with _servant_preinvoke,
 * copies arguments, result and any thrown exception through the ORB so the caller gets
 * pass-by-value behaviour, and then calls _servant_postinvoke in a finally block. On the remote
 * path it opens a request under the operation's IDL name, writes the arguments in declared order,
 * invokes it, and reads the reply. Application exceptions are translated by their repository id,
 * and system exceptions become RemoteException. Both paths share the lazily filled static Class
 * fields.
 */
package com.ibm.commerce.experimentation.objects;

import com.ibm.commerce.experimentation.objimpl.ExperimentHomeBase;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.sql.Timestamp;
import java.util.Collection;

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
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extending javax.rmi.CORBA.Stub gives the request, invoke and servant methods that work through
 * the ORB delegate. Implementing ExperimentHome lets callers hold this object as the home itself.
 */
public class _ExperimentHome_Stub extends Stub implements ExperimentHome
{

    /**
     * The ORB reads these repository ids through _ids when it checks or narrows the object's type.
     * The experiment home interface comes first, followed by javax.ejb.EJBHome and the base home
     * the servant casts rely on.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.commerce.experimentation.objects.ExperimentHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:com.ibm.commerce.experimentation.objimpl.ExperimentHomeBase:0000000000000000"
    };
    /**
     * These fields form a class cache shared by every method: each starts null, is set by
     * loadClass the first time a call site needs that type, and is reused after that.
     */
    static Class removeExceptionClass;
    /**
     * Used only by the EJBHome operations, getEJBMetaData, getHomeHandle and both removes, as the
     * expected servant type for _servant_preinvoke.
     */
    static Class ejbHomeClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class integerClass;
    static Class experimentClass;
    static Class createExceptionClass;
    /**
     * Most home-specific methods pass this type to _servant_preinvoke and then cast the returned
     * servant to ExperimentHomeBase before calling it.
     */
    static Class experimentHomeBaseClass;
    static Class stringClass;
    static Class timestampClass;
    static Class shortClass;
    static Class namingExceptionClass;
    static Class finderExceptionClass;
    static Class experimentKeyClass;
    static Class collectionClass;

    /**
     * Holds no state of its own; the stub's request and servant methods go through a delegate that
     * the ORB must attach before any call below can run.
     */
    public _ExperimentHome_Stub()
    {
    }

    /**
     * Answers the ORB's type query with the repository id array above.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Class.forName resolves the name with this class's own loader. A ClassNotFoundException is
     * turned into NoClassDefFoundError, an unchecked Error, so the lazy cache lookups in every
     * method need no extra throws clause.
     */
    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Creates an experiment for one store id, either by calling a colocated ExperimentHomeBase
     * servant directly or by sending the create__java_lang_Integer request and reading back an
     * Experiment reference.
     */
    public Experiment create(Integer storeId)
        throws CreateException, RemoteException
    {
        // This is true when the delegate reports that the target servant lives in this ORB, so the
        // call can skip marshalling to a stream.
        if(Util.isLocal(this))
        {
            // The call names the operation and the type the servant must have. It returns null
            // when no usable local servant is available for this call.
            ServantObject servantobject = _servant_preinvoke("create__java_lang_Integer", experimentHomeBaseClass != null ? experimentHomeBaseClass : (experimentHomeBaseClass = loadClass("com.ibm.commerce.experimentation.objimpl.ExperimentHomeBase")));
            // With no local servant, the whole method is entered again, so the isLocal test is
            // repeated and the call can take the remote path instead.
            if(servantobject == null)
                return create(storeId);
            try
            {
                try
                {
                    // The servant gets its own copy of the argument, so nothing it does to the
                    // object can reach the caller's instance, just as if it had been marshalled.
                    Integer __arg = (Integer)Util.copyObject(storeId, _orb());
                    // The returned experiment is also copied through the ORB before it reaches the
                    // caller.
                    Experiment __result = (Experiment)Util.copyObject(((ExperimentHomeBase)servantobject.servant).create(__arg), _orb());
                    return __result;
                }
                catch(Throwable ex)
                {
                    // The thrown exception is copied like a return value. CreateException is
                    // declared, so it is rethrown as is. Any other Throwable is turned into a
                    // client-side exception by Util.wrapException.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if(exCopy instanceof CreateException)
                        throw (CreateException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                }
            }
            finally
            {
                // This runs whether the servant returned or threw, so each successful preinvoke is
                // paired with exactly one postinvoke.
                _servant_postinvoke(servantobject);
            }
        }
        // This is the remote path, taken when the object is not local.
        try
        {
            // The stream starts null so the finally block can release whatever reply exists,
            // including none at all when the request failed before a reply arrived.
            InputStream in = null;
            try
            {
                // create is overloaded, so the IDL operation name carries the parameter type to
                // tell the overloads apart. The true flag asks for a reply.
                OutputStream out = (OutputStream)_request("create__java_lang_Integer", true);
                // The store id is written as a value type together with its class, matching what
                // the server reads for a java.lang.Integer parameter.
                out.write_value(storeId, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                in = (InputStream)_invoke(out);
                // Experiment is a remote interface, so the reply holds an object reference read
                // with read_Object, not a serialized value.
                return (Experiment)in.read_Object(experimentClass != null ? experimentClass : (experimentClass = loadClass("com.ibm.commerce.experimentation.objects.Experiment")));
            }
            catch(ApplicationException ex)
            {
                in = (InputStream)ex.getInputStream();
                // The reply body of an application exception begins with the exception's
                // repository id, and that id selects how the rest of the stream is read.
                String type = in.read_string();
                // Only the CreateException id is recognised here. For that id the exception body
                // is read as a value and thrown as a checked exception.
                if(type.equals("IDL:javax/ejb/CreateEx:1.0"))
                    throw (CreateException)in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                // Any other repository id is reported as UnexpectedException carrying the id
                // string, because it matches no exception the method declares.
                throw new UnexpectedException(type);
            }
            catch(RemarshalException remarshalexception)
            {
                // the ORB asked for the request to be sent again
                return create(storeId);
            }
            finally
            {
                // The reply stream is released after a normal return, after an application
                // exception and after a remarshal retry alike.
                _releaseReply(in);
            }
        }
        catch(SystemException ex)
        {
            // CORBA system exceptions, such as communication failures, are converted into
            // RemoteException subclasses so the caller sees only the declared exception types.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Create from creation data, in the form of the other creates: the colocated servant with
     * copied argument, result and exception, else a GIOP request.
     */
    public Experiment create(com.ibm.commerce.context.content.resources.EntityBeanCreationData ecd)
        throws NamingException, FinderException, CreateException, RemoteException
    {
        // The same two-way split as the other methods: direct servant call when colocated,
        // otherwise a remote request.
        if(Util.isLocal(this))
        {
            // Unlike the other home-specific methods, this one expects an ExperimentHome servant
            // rather than the base home, and casts to ExperimentHome before calling create.
            ServantObject servantobject = _servant_preinvoke("create__com_ibm_commerce_context_content_resources_EntityBeanCreationData", ExperimentHome.class);
            if(servantobject == null)
                return create(ecd);
            try
            {
                try
                {
                    // The creation data object is copied so the servant cannot change the caller's
                    // instance.
                    com.ibm.commerce.context.content.resources.EntityBeanCreationData __arg = (com.ibm.commerce.context.content.resources.EntityBeanCreationData)Util.copyObject(ecd, _orb());
                    return (Experiment)Util.copyObject(((ExperimentHome)servantobject.servant).create(__arg), _orb());
                }
                catch(Throwable ex)
                {
                    // The three declared checked exceptions are unrelated classes, so the order of
                    // these tests does not change which branch a given exception takes. Anything
                    // undeclared is wrapped.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if(exCopy instanceof NamingException)
                        throw (NamingException)exCopy;
                    if(exCopy instanceof FinderException)
                        throw (FinderException)exCopy;
                    if(exCopy instanceof CreateException)
                        throw (CreateException)exCopy;
                    throw Util.wrapException(exCopy);
                }
            }
            finally
            {
                // Paired with the preinvoke above, and it runs even when create throws.
                _servant_postinvoke(servantobject);
            }
        }
        try
        {
            InputStream in = null;
            try
            {
                // The operation name carries the full package and class of the parameter, in the
                // Java-to-IDL mangled form that separates this overload from the others.
                OutputStream out = (OutputStream)_request("create__com_ibm_commerce_context_content_resources_EntityBeanCreationData", true);
                // writeAbstractObject decides at runtime whether the argument goes over as an
                // object reference, if it is a remote object, or as a serialized value.
                Util.writeAbstractObject(out, ecd);
                in = (InputStream)_invoke(out);
                return (Experiment)in.read_Object(experimentClass != null ? experimentClass : (experimentClass = loadClass("com.ibm.commerce.experimentation.objects.Experiment")));
            }
            catch(ApplicationException ex)
            {
                in = (InputStream)ex.getInputStream();
                String type = in.read_string();
                // Each known exception id is matched exactly and read back as its Java exception
                // class. An id that matches none falls through to UnexpectedException.
                if(type.equals("IDL:javax/naming/NamingEx:1.0"))
                    throw (NamingException)in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
                if(type.equals("IDL:javax/ejb/FinderEx:1.0"))
                    throw (FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                if(type.equals("IDL:javax/ejb/CreateEx:1.0"))
                    throw (CreateException)in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                throw new UnexpectedException(type);
            }
            catch(RemarshalException remarshalexception)
            {
                // The ORB asked for the request to be sent again, so a fresh request is built by
                // calling the method again, which rewrites the argument from scratch.
                return create(ecd);
            }
            finally
            {
                _releaseReply(in);
            }
        }
        catch(SystemException ex)
        {
            // The system exception is mapped to a RemoteException, as in every other method here.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Creates an experiment from nine separate fields, passing them in declared order to the
     * servant or over the wire.
     */
    public Experiment create(String name, Timestamp startTime, String comment, Integer storeId, Integer typeId, Short flag, Timestamp endTime, String owner, String label)
        throws NamingException, FinderException, CreateException, RemoteException
    {
        if(Util.isLocal(this))
        {
            // The operation name lists all nine parameter types in order, with String shown as
            // CORBA_WStringValue. Changing any parameter's type or position changes this name, and
            // the server must agree on it.
            ServantObject servantobject = _servant_preinvoke("create__CORBA_WStringValue__java_sql_Timestamp__CORBA_WStringValue__java_lang_Integer__java_lang_Integer__java_lang_Short__java_sql_Timestamp__CORBA_WStringValue__CORBA_WStringValue", experimentHomeBaseClass != null ? experimentHomeBaseClass : (experimentHomeBaseClass = loadClass("com.ibm.commerce.experimentation.objimpl.ExperimentHomeBase")));
            if(servantobject == null)
                return create(name, startTime, comment, storeId, typeId, flag, endTime, owner, label);
            try
            {
                try
                {
                    // copyObjects copies the nine arguments as one graph, so sharing between them
                    // is kept. If startTime and endTime were the same Timestamp object, both
                    // copies would again be a single shared instance.
                    Object __args[] = Util.copyObjects(new Object[] {
                        name, startTime, comment, storeId, typeId, flag, endTime, owner, label
                    }, _orb());
                    // The copied arguments are unpacked by position: index 0 is name, and so on up
                    // to index 8 for label, matching the array built just above.
                    String __arg1 = (String)__args[0];
                    Timestamp __arg2 = (Timestamp)__args[1];
                    String __arg3 = (String)__args[2];
                    Integer __arg4 = (Integer)__args[3];
                    Integer __arg5 = (Integer)__args[4];
                    Short __arg6 = (Short)__args[5];
                    Timestamp __arg7 = (Timestamp)__args[6];
                    String __arg8 = (String)__args[7];
                    String __arg9 = (String)__args[8];
                    // The servant runs on the copies, and its returned experiment is copied back
                    // before it reaches the caller.
                    Experiment __result = (Experiment)Util.copyObject(((ExperimentHomeBase)servantobject.servant).create(__arg1, __arg2, __arg3, __arg4, __arg5, __arg6, __arg7, __arg8, __arg9), _orb());
                    return __result;
                }
                catch(Throwable ex)
                {
                    // NamingException, FinderException and CreateException are rethrown unchanged.
                    // Any other failure goes through Util.wrapException.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if(exCopy instanceof NamingException)
                        throw (NamingException)exCopy;
                    if(exCopy instanceof FinderException)
                        throw (FinderException)exCopy;
                    if(exCopy instanceof CreateException)
                        throw (CreateException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                }
            }
            finally
            {
                // Releases the servant after the direct call, whatever its outcome.
                _servant_postinvoke(servantobject);
            }
        }
        try
        {
            InputStream in = null;
            try
            {
                // The request is opened with the same mangled name that the local path passes to
                // _servant_preinvoke.
                OutputStream out = (OutputStream)_request("create__CORBA_WStringValue__java_sql_Timestamp__CORBA_WStringValue__java_lang_Integer__java_lang_Integer__java_lang_Short__java_sql_Timestamp__CORBA_WStringValue__CORBA_WStringValue", true);
                // The arguments are written strictly in parameter order, because the server reads
                // them back positionally. Strings and Timestamps are value types, so a null one is
                // sent as a null value.
                out.write_value(name, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                out.write_value(startTime, timestampClass != null ? timestampClass : (timestampClass = loadClass("java.sql.Timestamp")));
                out.write_value(comment, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                // storeId and typeId are both Integer, so swapping these two writes would still
                // marshal without error but would exchange their meanings on the server.
                out.write_value(storeId, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                out.write_value(typeId, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                // The flag is sent as a boxed Short value, not as a primitive short, so null can
                // be sent.
                out.write_value(flag, shortClass != null ? shortClass : (shortClass = loadClass("java.lang.Short")));
                out.write_value(endTime, timestampClass != null ? timestampClass : (timestampClass = loadClass("java.sql.Timestamp")));
                out.write_value(owner, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                out.write_value(label, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                in = (InputStream)_invoke(out);
                // The new experiment comes back as a remote reference.
                return (Experiment)in.read_Object(experimentClass != null ? experimentClass : (experimentClass = loadClass("com.ibm.commerce.experimentation.objects.Experiment")));
            }
            catch(ApplicationException ex)
            {
                in = (InputStream)ex.getInputStream();
                String type = in.read_string();
                // The same three exception ids as the local path are recognised, each read back as
                // its declared exception type.
                if(type.equals("IDL:javax/naming/NamingEx:1.0"))
                    throw (NamingException)in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
                if(type.equals("IDL:javax/ejb/FinderEx:1.0"))
                    throw (FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                if(type.equals("IDL:javax/ejb/CreateEx:1.0"))
                    throw (CreateException)in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                throw new UnexpectedException(type);
            }
            catch(RemarshalException remarshalexception)
            {
                // the ORB asked for the request to be sent again
                return create(name, startTime, comment, storeId, typeId, flag, endTime, owner, label);
            }
            finally
            {
                // Releases the reply stream, if one was received.
                _releaseReply(in);
            }
        }
        catch(SystemException ex)
        {
            // Converts a CORBA system failure into a RemoteException.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Finds every current experiment. It takes no arguments, so the local path has nothing to copy
     * in and only copies the collection out.
     */
    public Collection findAllCurrent()
        throws FinderException, RemoteException
    {
        if(Util.isLocal(this))
        {
            // Colocated calls expect an ExperimentHomeBase servant.
            ServantObject servantobject = _servant_preinvoke("findAllCurrent", experimentHomeBaseClass != null ? experimentHomeBaseClass : (experimentHomeBaseClass = loadClass("com.ibm.commerce.experimentation.objimpl.ExperimentHomeBase")));
            if(servantobject == null)
                return findAllCurrent();
            try
            {
                try
                {
                    // The collection is copied whole, so a caller that changes the returned
                    // collection does not touch the servant's own.
                    Collection __result = (Collection)Util.copyObject(((ExperimentHomeBase)servantobject.servant).findAllCurrent(), _orb());
                    return __result;
                }
                catch(Throwable ex)
                {
                    // FinderException is the only checked exception passed through as is.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if(exCopy instanceof FinderException)
                        throw (FinderException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                }
            }
            finally
            {
                // Paired with the preinvoke above, and it runs even when the finder throws.
                _servant_postinvoke(servantobject);
            }
        }
        try
        {
            InputStream in = null;
            try
            {
                in = (InputStream)_invoke(_request("findAllCurrent", true));
                // The collection is read as a serialized value, so the caller gets a fresh
                // collection rather than a reference to one on the server.
                return (Collection)in.read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
            }
            catch(ApplicationException ex)
            {
                in = (InputStream)ex.getInputStream();
                String type = in.read_string();
                // Only the FinderException id is mapped. Any other id becomes UnexpectedException.
                if(type.equals("IDL:javax/ejb/FinderEx:1.0"))
                    throw (FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                throw new UnexpectedException(type);
            }
            catch(RemarshalException remarshalexception)
            {
                // the ORB asked for the request to be sent again
                return findAllCurrent();
            }
            finally
            {
                // Releases the reply stream after a return, an exception or a resend.
                _releaseReply(in);
            }
        }
        catch(SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Finds the current experiments of one store. The store id is copied or marshalled exactly as
     * in create(Integer).
     */
    public Collection findAllCurrentByStoreId(Integer storeId)
        throws FinderException, RemoteException
    {
        if(Util.isLocal(this))
        {
            ServantObject servantobject = _servant_preinvoke("findAllCurrentByStoreId", experimentHomeBaseClass != null ? experimentHomeBaseClass : (experimentHomeBaseClass = loadClass("com.ibm.commerce.experimentation.objimpl.ExperimentHomeBase")));
            if(servantobject == null)
                return findAllCurrentByStoreId(storeId);
            try
            {
                try
                {
                    // The store id is copied before the servant sees it.
                    Integer __arg = (Integer)Util.copyObject(storeId, _orb());
                    // The servant's collection is copied before it is returned.
                    Collection __result = (Collection)Util.copyObject(((ExperimentHomeBase)servantobject.servant).findAllCurrentByStoreId(__arg), _orb());
                    return __result;
                }
                catch(Throwable ex)
                {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if(exCopy instanceof FinderException)
                        throw (FinderException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                }
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
        try
        {
            InputStream in = null;
            try
            {
                OutputStream out = (OutputStream)_request("findAllCurrentByStoreId", true);
                // The id is written as an Integer value type, so a null store id is sent as a null
                // value rather than failing at this point.
                out.write_value(storeId, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                in = (InputStream)_invoke(out);
                // The collection is read as a value, matching how the local path copies it.
                return (Collection)in.read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
            }
            catch(ApplicationException ex)
            {
                in = (InputStream)ex.getInputStream();
                String type = in.read_string();
                // A FinderException from the server is read back and rethrown. Any other id
                // becomes UnexpectedException.
                if(type.equals("IDL:javax/ejb/FinderEx:1.0"))
                    throw (FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                throw new UnexpectedException(type);
            }
            catch(RemarshalException remarshalexception)
            {
                // the ORB asked for the request to be sent again
                return findAllCurrentByStoreId(storeId);
            }
            finally
            {
                _releaseReply(in);
            }
        }
        catch(SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * The servant produces the ordering by end date. The stub only copies or unmarshals the
     * collection it returns and never reorders it.
     */
    public Collection findAllCurrentByStoreIdSortedByEndDate(Integer storeId)
        throws FinderException, RemoteException
    {
        if(Util.isLocal(this))
        {
            ServantObject servantobject = _servant_preinvoke("findAllCurrentByStoreIdSortedByEndDate", experimentHomeBaseClass != null ? experimentHomeBaseClass : (experimentHomeBaseClass = loadClass("com.ibm.commerce.experimentation.objimpl.ExperimentHomeBase")));
            if(servantobject == null)
                return findAllCurrentByStoreIdSortedByEndDate(storeId);
            try
            {
                try
                {
                    // The store id is copied before the direct call.
                    Integer __arg = (Integer)Util.copyObject(storeId, _orb());
                    // The collection is copied as a whole, so its element order is not changed on
                    // the way back.
                    Collection __result = (Collection)Util.copyObject(((ExperimentHomeBase)servantobject.servant).findAllCurrentByStoreIdSortedByEndDate(__arg), _orb());
                    return __result;
                }
                catch(Throwable ex)
                {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if(exCopy instanceof FinderException)
                        throw (FinderException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                }
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
        try
        {
            InputStream in = null;
            try
            {
                OutputStream out = (OutputStream)_request("findAllCurrentByStoreIdSortedByEndDate", true);
                // The single store id is written as a value.
                out.write_value(storeId, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                in = (InputStream)_invoke(out);
                // The reply holds the collection value in the order the server wrote it.
                return (Collection)in.read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
            }
            catch(ApplicationException ex)
            {
                in = (InputStream)ex.getInputStream();
                String type = in.read_string();
                if(type.equals("IDL:javax/ejb/FinderEx:1.0"))
                    throw (FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                throw new UnexpectedException(type);
            }
            catch(RemarshalException remarshalexception)
            {
                // the ORB asked for the request to be sent again
                return findAllCurrentByStoreIdSortedByEndDate(storeId);
            }
            finally
            {
                _releaseReply(in);
            }
        }
        catch(SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Works like the end-date variant but with its own operation name. Ordering by start date is
     * again left to the servant.
     */
    public Collection findAllCurrentByStoreIdSortedByStartDate(Integer storeId)
        throws FinderException, RemoteException
    {
        if(Util.isLocal(this))
        {
            ServantObject servantobject = _servant_preinvoke("findAllCurrentByStoreIdSortedByStartDate", experimentHomeBaseClass != null ? experimentHomeBaseClass : (experimentHomeBaseClass = loadClass("com.ibm.commerce.experimentation.objimpl.ExperimentHomeBase")));
            if(servantobject == null)
                return findAllCurrentByStoreIdSortedByStartDate(storeId);
            try
            {
                try
                {
                    // The store id is copied before the servant sees it.
                    Integer __arg = (Integer)Util.copyObject(storeId, _orb());
                    // The copied collection is returned to the caller.
                    Collection __result = (Collection)Util.copyObject(((ExperimentHomeBase)servantobject.servant).findAllCurrentByStoreIdSortedByStartDate(__arg), _orb());
                    return __result;
                }
                catch(Throwable ex)
                {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if(exCopy instanceof FinderException)
                        throw (FinderException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                }
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
        try
        {
            InputStream in = null;
            try
            {
                OutputStream out = (OutputStream)_request("findAllCurrentByStoreIdSortedByStartDate", true);
                // The single store id argument is written to the request.
                out.write_value(storeId, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                in = (InputStream)_invoke(out);
                // The collection is read back as a serialized value.
                return (Collection)in.read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
            }
            catch(ApplicationException ex)
            {
                in = (InputStream)ex.getInputStream();
                String type = in.read_string();
                if(type.equals("IDL:javax/ejb/FinderEx:1.0"))
                    throw (FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                throw new UnexpectedException(type);
            }
            catch(RemarshalException remarshalexception)
            {
                // the ORB asked for the request to be sent again
                return findAllCurrentByStoreIdSortedByStartDate(storeId);
            }
            finally
            {
                _releaseReply(in);
            }
        }
        catch(SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Looks up one experiment by its key object and returns a reference to it. An ExperimentKey
     * travels by value in both directions.
     */
    public Experiment findByPrimaryKey(ExperimentKey primaryKey)
        throws FinderException, RemoteException
    {
        if(Util.isLocal(this))
        {
            ServantObject servantobject = _servant_preinvoke("findByPrimaryKey", experimentHomeBaseClass != null ? experimentHomeBaseClass : (experimentHomeBaseClass = loadClass("com.ibm.commerce.experimentation.objimpl.ExperimentHomeBase")));
            if(servantobject == null)
                return findByPrimaryKey(primaryKey);
            try
            {
                try
                {
                    // The key is copied so the servant's lookup cannot alter the caller's key.
                    ExperimentKey __arg = (ExperimentKey)Util.copyObject(primaryKey, _orb());
                    Experiment __result = (Experiment)Util.copyObject(((ExperimentHomeBase)servantobject.servant).findByPrimaryKey(__arg), _orb());
                    return __result;
                }
                catch(Throwable ex)
                {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if(exCopy instanceof FinderException)
                        throw (FinderException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                }
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
        try
        {
            InputStream in = null;
            try
            {
                OutputStream out = (OutputStream)_request("findByPrimaryKey", true);
                // The key is written as a value type with its class, so the server deserializes
                // its own copy.
                out.write_value(primaryKey, experimentKeyClass != null ? experimentKeyClass : (experimentKeyClass = loadClass("com.ibm.commerce.experimentation.objects.ExperimentKey")));
                in = (InputStream)_invoke(out);
                // The found experiment arrives as an object reference.
                return (Experiment)in.read_Object(experimentClass != null ? experimentClass : (experimentClass = loadClass("com.ibm.commerce.experimentation.objects.Experiment")));
            }
            catch(ApplicationException ex)
            {
                in = (InputStream)ex.getInputStream();
                String type = in.read_string();
                // A FinderException is read back and rethrown. Any other id becomes
                // UnexpectedException.
                if(type.equals("IDL:javax/ejb/FinderEx:1.0"))
                    throw (FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                throw new UnexpectedException(type);
            }
            catch(RemarshalException remarshalexception)
            {
                // the ORB asked for the request to be sent again
                return findByPrimaryKey(primaryKey);
            }
            finally
            {
                _releaseReply(in);
            }
        }
        catch(SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Looks up one experiment by store id and name, the two values travelling together.
     */
    public Experiment findByStoreAndName(Integer storeId, String name)
        throws FinderException, RemoteException
    {
        if(Util.isLocal(this))
        {
            ServantObject servantobject = _servant_preinvoke("findByStoreAndName", experimentHomeBaseClass != null ? experimentHomeBaseClass : (experimentHomeBaseClass = loadClass("com.ibm.commerce.experimentation.objimpl.ExperimentHomeBase")));
            if(servantobject == null)
                return findByStoreAndName(storeId, name);
            try
            {
                try
                {
                    // Both arguments are copied together as one graph before the direct call.
                    Object __args[] = Util.copyObjects(new Object[] {
                        storeId, name
                    }, _orb());
                    // Index 0 holds the store id and index 1 holds the name, in the order of the
                    // array above.
                    Integer __arg1 = (Integer)__args[0];
                    String __arg2 = (String)__args[1];
                    Experiment __result = (Experiment)Util.copyObject(((ExperimentHomeBase)servantobject.servant).findByStoreAndName(__arg1, __arg2), _orb());
                    return __result;
                }
                catch(Throwable ex)
                {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if(exCopy instanceof FinderException)
                        throw (FinderException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                }
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
        try
        {
            InputStream in = null;
            try
            {
                OutputStream out = (OutputStream)_request("findByStoreAndName", true);
                // The store id is written before the name, the order the server reads them.
                out.write_value(storeId, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                out.write_value(name, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                in = (InputStream)_invoke(out);
                return (Experiment)in.read_Object(experimentClass != null ? experimentClass : (experimentClass = loadClass("com.ibm.commerce.experimentation.objects.Experiment")));
            }
            catch(ApplicationException ex)
            {
                in = (InputStream)ex.getInputStream();
                String type = in.read_string();
                if(type.equals("IDL:javax/ejb/FinderEx:1.0"))
                    throw (FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                throw new UnexpectedException(type);
            }
            catch(RemarshalException remarshalexception)
            {
                // the ORB asked for the request to be sent again
                return findByStoreAndName(storeId, name);
            }
            finally
            {
                _releaseReply(in);
            }
        }
        catch(SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Returns the bean's metadata. Java-to-IDL maps the getter to an attribute read, which is why
     * the operation name starts with _get_.
     */
    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        if(Util.isLocal(this))
        {
            // This is an EJBHome operation, so the servant is expected to be an EJBHome, not the
            // base home.
            ServantObject servantobject = _servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if(servantobject == null)
                return getEJBMetaData();
            try
            {
                try
                {
                    EJBMetaData __result = (EJBMetaData)Util.copyObject(((EJBHome)servantobject.servant).getEJBMetaData(), _orb());
                    return __result;
                }
                catch(Throwable ex)
                {
                    // No checked exception is declared, so every Throwable from the servant is
                    // wrapped by Util.wrapException.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                }
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
        try
        {
            InputStream in = null;
            try
            {
                in = (InputStream)_invoke(_request("_get_EJBMetaData", true));
                // The metadata is read as a serialized value.
                return (EJBMetaData)in.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
            }
            catch(ApplicationException ex)
            {
                in = (InputStream)ex.getInputStream();
                // With no application exceptions declared, any repository id here is unexpected
                // and is reported with its id.
                String type = in.read_string();
                throw new UnexpectedException(type);
            }
            catch(RemarshalException remarshalexception)
            {
                // the ORB asked for the request to be sent again
                return getEJBMetaData();
            }
            finally
            {
                _releaseReply(in);
            }
        }
        catch(SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Returns a handle to this home, read through the abstract interface path because a HomeHandle
     * may arrive as a reference or as a value.
     */
    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        if(Util.isLocal(this))
        {
            ServantObject servantobject = _servant_preinvoke("_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if(servantobject == null)
                return getHomeHandle();
            try
            {
                try
                {
                    // The handle is copied before it is returned, as for any other result.
                    HomeHandle __result = (HomeHandle)Util.copyObject(((EJBHome)servantobject.servant).getHomeHandle(), _orb());
                    return __result;
                }
                catch(Throwable ex)
                {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                }
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
        try
        {
            InputStream in = null;
            try
            {
                in = (InputStream)_invoke(_request("_get_homeHandle", true));
                // read_abstract_interface reads a leading flag and then either an object reference
                // or a value, depending on what the server wrote.
                return (HomeHandle)in.read_abstract_interface(homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
            }
            catch(ApplicationException ex)
            {
                in = (InputStream)ex.getInputStream();
                String type = in.read_string();
                // No application exception is declared, so any id read here becomes
                // UnexpectedException.
                throw new UnexpectedException(type);
            }
            catch(RemarshalException remarshalexception)
            {
                // the ORB asked for the request to be sent again
                return getHomeHandle();
            }
            finally
            {
                _releaseReply(in);
            }
        }
        catch(SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Removes an entity by a primary key of any type. The method returns nothing, so each path
     * ends with an explicit return or simply falls off the end.
     */
    public void remove(Object primaryKey)
        throws RemoteException, RemoveException
    {
        if(Util.isLocal(this))
        {
            // The operation name is mangled with java_lang_Object to separate it from the Handle
            // overload.
            ServantObject servantobject = _servant_preinvoke("remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if(servantobject == null)
            {
                // Retries through the full method, then returns, because there is no value to hand
                // back.
                remove(primaryKey);
                return;
            }
            try
            {
                try
                {
                    // The key is copied, and the servant's remove is called on the copy.
                    Object __arg = Util.copyObject(primaryKey, _orb());
                    ((EJBHome)servantobject.servant).remove(__arg);
                }
                catch(Throwable ex)
                {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    // RemoveException is the only checked exception rethrown as is.
                    if(exCopy instanceof RemoveException)
                        throw (RemoveException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                }
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
            // Returning here keeps the remote block below from also running after a successful
            // local remove.
            return;
        }
        try
        {
            InputStream in = null;
            try
            {
                org.omg.CORBA.portable.OutputStream out = _request("remove__java_lang_Object", true);
                // The declared type is Object, which maps to a CORBA any, so the key is written
                // with writeAny and its actual type travels with it.
                Util.writeAny(out, primaryKey);
                // The reply carries no value, so the result of _invoke is discarded and the stream
                // stays null on success.
                _invoke(out);
            }
            catch(ApplicationException ex)
            {
                in = (InputStream)ex.getInputStream();
                String type = in.read_string();
                // A RemoveException from the server is read back and rethrown. Any other id
                // becomes UnexpectedException.
                if(type.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    throw (RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                throw new UnexpectedException(type);
            }
            catch(RemarshalException remarshalexception)
            {
                // the ORB asked for the request to be sent again
                remove(primaryKey);
            }
            finally
            {
                // This may release a null stream when the call succeeded and nothing was read.
                _releaseReply(in);
            }
        }
        catch(SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Removes an entity named by its EJB handle. It follows the same void pattern as
     * remove(Object), but with different marshalling.
     */
    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        if(Util.isLocal(this))
        {
            ServantObject servantobject = _servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if(servantobject == null)
            {
                remove(handle);
                return;
            }
            try
            {
                try
                {
                    // The handle is copied before the servant uses it.
                    Handle __arg = (Handle)Util.copyObject(handle, _orb());
                    ((EJBHome)servantobject.servant).remove(__arg);
                }
                catch(Throwable ex)
                {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    // A RemoveException passes through unchanged. Anything else is wrapped.
                    if(exCopy instanceof RemoveException)
                        throw (RemoveException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                }
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
            // Returning here ends the local path so the request below is not also sent.
            return;
        }
        try
        {
            InputStream in = null;
            try
            {
                org.omg.CORBA.portable.OutputStream out = _request("remove__javax_ejb_Handle", true);
                // A Handle is an abstract interface type, so writeAbstractObject sends it as a
                // reference or a value according to the runtime object.
                Util.writeAbstractObject(out, handle);
                _invoke(out);
            }
            catch(ApplicationException ex)
            {
                in = (InputStream)ex.getInputStream();
                String type = in.read_string();
                // Only RemoveException is recognised. Any other id is reported as
                // UnexpectedException.
                if(type.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    throw (RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                throw new UnexpectedException(type);
            }
            catch(RemarshalException remarshalexception)
            {
                // the ORB asked for the request to be sent again
                remove(handle);
            }
            finally
            {
                // Releases the reply stream, which stays null unless an application exception
                // supplied one.
                _releaseReply(in);
            }
        }
        catch(SystemException ex)
        {
            // Converts a CORBA system failure into a RemoteException.
            throw Util.mapSystemException(ex);
        }
    }
}
