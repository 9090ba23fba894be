/*
 * Client-side proxy for the SimpleOfflineHome remote home interface over RMI-IIOP. Each method
 * loops: when the target is remote it marshals the arguments into a request, invokes it, and reads
 * either the result or a user exception named by its repository id. When the target is local it
 * gets the servant, copies arguments, results and exceptions through the ORB so caller and servant
 * share no objects, and calls the servant directly. A RemarshalException or a null servant
 * restarts the loop. Class objects needed for unmarshalling are loaded on first use and cached in
 * static fields that every method shares.
 */
package com.ibm.commerce.payments.plugin.simpleoffline.beans;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _SimpleOfflineHome_Stub extends Stub implements SimpleOfflineHome
{
    /**
     * Repository ids reported by _ids(), most derived type first, which the ORB matches against
     * the remote object's type.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.commerce.payments.plugin.simpleoffline.beans.SimpleOfflineHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    /**
     * Cached Class objects, filled lazily by whichever method needs them first; no lock guards
     * them, so concurrent first calls may each run Class.forName and store the result.
     */
    static Class removeExceptionClass;
    static Class ejbHomeClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class simpleOfflineClass;
    static Class createExceptionClass;
    static Class simpleOfflineHomeClass;

    /**
     * Returns the shared static array itself, so a change made by a caller would be seen by every
     * instance.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * No delegate is set here; the stub must get one through connect or _set_delegate before any
     * method can be called.
     */
    public _SimpleOfflineHome_Stub()
    {
    }

    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
    Handle local_handle = handle;
    // Retry on remarshal, or when no local servant is available
    while (true) {
    if (!Util.isLocal((Stub)this)) {
    InputStream _is = null;
    OutputStream _os = null;
    try {
    try {
    // The operation name includes the parameter type, so the server can tell this overload from
    // remove(Object); true requests a reply.
    _os = (OutputStream)_request("remove__javax_ejb_Handle", true);
    Util.writeAbstractObject(_os, local_handle);
    _invoke(_os);
    // The method returns void, so the reply body is never read and _is stays null for the finally
    // block.
    return;
    }
    catch (RemarshalException _rx) {
    // The ORB asks for the request to be sent again, for example after a forward; the loop repeats
    // the whole call, including the isLocal check.
    continue;
    }
    catch (ApplicationException _axe) {
    // A user exception reply starts with its repository id; only the RemoveException id is mapped
    // to its Java type, and any other id becomes UnexpectedException.
    _is = (InputStream)_axe.getInputStream();
    String id = _is.read_string();
    if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
    Class clz = removeExceptionClass;
    if (clz == null) {
    try {
    clz = Class.forName("javax.ejb.RemoveException");
    } catch (ClassNotFoundException ex) {
    throw new NoClassDefFoundError(ex.getMessage());
    }
    removeExceptionClass = clz;
    }
    throw (RemoveException)_is.read_value(clz);
    } else {
    throw new UnexpectedException(id);
    }
    }
    }
    catch (SystemException _sysEx) {
    // CORBA system exceptions are turned into the matching RemoteException subclasses for the
    // caller.
    throw Util.mapSystemException(_sysEx);
    } finally {
    // Runs on every exit, including throws, to hand the reply stream back to the ORB.
    _releaseReply(_is);
    }
    }
    // Local path: the class passed to _servant_preinvoke is the type the servant must have, and
    // remove is declared on EJBHome.
    Class clz = ejbHomeClass;
    if (clz == null) {
    try {
    clz = Class.forName("javax.ejb.EJBHome");
    } catch (ClassNotFoundException ex) {
    throw new NoClassDefFoundError(ex.getMessage());
    }
    ejbHomeClass = clz;
    }
    ServantObject servObj = _servant_preinvoke("remove__javax_ejb_Handle", clz);
    // A null servant means the call cannot be made in-process; continuing re-checks isLocal, so
    // the next pass may take the remote path.
    if (servObj == null) {
    continue;
    }
    try {
    // The argument is copied so the servant cannot change the caller's object, keeping the same
    // by-value behaviour as a remote call.
    Handle _copy_handle = (Handle)Util.copyObject(local_handle, _orb());
    ((EJBHome)servObj.servant).remove(_copy_handle);
    return;
    }
    catch (Throwable ex) {
    // The thrown exception is copied too; a RemoveException is rethrown as declared, and anything
    // else goes through wrapException, which yields a RemoteException or rethrows unchecked ones.
    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
    if (exCopy instanceof RemoveException)
    throw (RemoveException)exCopy;
    throw Util.wrapException(exCopy);
    }
    finally {
    // Must pair with every successful _servant_preinvoke, even when the servant throws.
    _servant_postinvoke(servObj);
    }
    }
    }

    public void remove(Object pk)
        throws RemoteException, RemoveException
    {
    Object local_pk = pk;
    // Retry on remarshal, or when no local servant is available
    while (true) {
    if (!Util.isLocal((Stub)this)) {
    InputStream _is = null;
    OutputStream _os = null;
    try {
    try {
    _os = (OutputStream)_request("remove__java_lang_Object", true);
    // The key is declared as Object, so it is written as a CORBA any that carries its own type.
    Util.writeAny(_os, local_pk);
    _invoke(_os);
    return;
    }
    catch (RemarshalException _rx) {
    continue;
    }
    catch (ApplicationException _axe) {
    _is = (InputStream)_axe.getInputStream();
    String id = _is.read_string();
    if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
    Class clz = removeExceptionClass;
    if (clz == null) {
    try {
    clz = Class.forName("javax.ejb.RemoveException");
    } catch (ClassNotFoundException ex) {
    throw new NoClassDefFoundError(ex.getMessage());
    }
    removeExceptionClass = clz;
    }
    throw (RemoveException)_is.read_value(clz);
    } else {
    throw new UnexpectedException(id);
    }
    }
    }
    catch (SystemException _sysEx) {
    throw Util.mapSystemException(_sysEx);
    } finally {
    _releaseReply(_is);
    }
    }
    Class clz = ejbHomeClass;
    if (clz == null) {
    try {
    clz = Class.forName("javax.ejb.EJBHome");
    } catch (ClassNotFoundException ex) {
    throw new NoClassDefFoundError(ex.getMessage());
    }
    ejbHomeClass = clz;
    }
    ServantObject servObj = _servant_preinvoke("remove__java_lang_Object", clz);
    if (servObj == null) {
    continue;
    }
    try {
    Object _copy_pk = Util.copyObject(local_pk, _orb());
    ((EJBHome)servObj.servant).remove(_copy_pk);
    return;
    }
    catch (Throwable ex) {
    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
    if (exCopy instanceof RemoveException)
    throw (RemoveException)exCopy;
    throw Util.wrapException(exCopy);
    }
    finally {
    _servant_postinvoke(servObj);
    }
    }
    }

    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
    // Retry on remarshal, or when no local servant is available
    while (true) {
    if (!Util.isLocal((Stub)this)) {
    InputStream _is = null;
    OutputStream _os = null;
    try {
    try {
    // The metadata is fetched as an IDL attribute, hence the _get_ operation name and no
    // arguments.
    _os = (OutputStream)_request("_get_EJBMetaData", true);
    _is = (InputStream)_invoke(_os);
    EJBMetaData ejbmetadata;
    Class clz = ejbMetaDataClass;
    if (clz == null) {
    try {
    clz = Class.forName("javax.ejb.EJBMetaData");
    } catch (ClassNotFoundException ex) {
    throw new NoClassDefFoundError(ex.getMessage());
    }
    ejbMetaDataClass = clz;
    }
    // The metadata arrives as a value type, so a full copy is read rather than a reference.
    ejbmetadata = (EJBMetaData)_is.read_value(clz);
    return ejbmetadata;
    }
    catch (RemarshalException _rx) {
    continue;
    }
    catch (ApplicationException _axe) {
    _is = (InputStream)_axe.getInputStream();
    String id = _is.read_string();
    // getEJBMetaData declares no checked exception, so every user exception id ends as
    // UnexpectedException.
    throw new UnexpectedException(id);
    }
    }
    catch (SystemException _sysEx) {
    throw Util.mapSystemException(_sysEx);
    } finally {
    _releaseReply(_is);
    }
    }
    Class clz = ejbHomeClass;
    if (clz == null) {
    try {
    clz = Class.forName("javax.ejb.EJBHome");
    } catch (ClassNotFoundException ex) {
    throw new NoClassDefFoundError(ex.getMessage());
    }
    ejbHomeClass = clz;
    }
    ServantObject servObj = _servant_preinvoke("_get_EJBMetaData", clz);
    if (servObj == null) {
    continue;
    }
    try {
    EJBMetaData $result = ((EJBHome)servObj.servant).getEJBMetaData();
    // The result is copied before returning so the caller does not hold the servant's own object.
    $result = (EJBMetaData)Util.copyObject($result, _orb());
    return $result;
    }
    catch (Throwable ex) {
    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
    throw Util.wrapException(exCopy);
    }
    finally {
    _servant_postinvoke(servObj);
    }
    }
    }

    public HomeHandle getHomeHandle()
        throws RemoteException
    {
    // Retry on remarshal, or when no local servant is available
    while (true) {
    if (!Util.isLocal((Stub)this)) {
    InputStream _is = null;
    OutputStream _os = null;
    try {
    try {
    _os = (OutputStream)_request("_get_homeHandle", true);
    _is = (InputStream)_invoke(_os);
    HomeHandle homehandle;
    Class clz = homeHandleClass;
    if (clz == null) {
    try {
    clz = Class.forName("javax.ejb.HomeHandle");
    } catch (ClassNotFoundException ex) {
    throw new NoClassDefFoundError(ex.getMessage());
    }
    homeHandleClass = clz;
    }
    // A HomeHandle may arrive as a value or an object reference, so it is read as an abstract
    // interface.
    homehandle = (HomeHandle)_is.read_abstract_interface(clz);
    return homehandle;
    }
    catch (RemarshalException _rx) {
    continue;
    }
    catch (ApplicationException _axe) {
    _is = (InputStream)_axe.getInputStream();
    String id = _is.read_string();
    // No user exception is declared here either, so any id is reported as unexpected.
    throw new UnexpectedException(id);
    }
    }
    catch (SystemException _sysEx) {
    throw Util.mapSystemException(_sysEx);
    } finally {
    _releaseReply(_is);
    }
    }
    Class clz = ejbHomeClass;
    if (clz == null) {
    try {
    clz = Class.forName("javax.ejb.EJBHome");
    } catch (ClassNotFoundException ex) {
    throw new NoClassDefFoundError(ex.getMessage());
    }
    ejbHomeClass = clz;
    }
    ServantObject servObj = _servant_preinvoke("_get_homeHandle", clz);
    if (servObj == null) {
    continue;
    }
    try {
    HomeHandle $result = ((EJBHome)servObj.servant).getHomeHandle();
    // Copied for the same by-value reason as the other local results.
    $result = (HomeHandle)Util.copyObject($result, _orb());
    return $result;
    }
    catch (Throwable ex) {
    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
    throw Util.wrapException(exCopy);
    }
    finally {
    _servant_postinvoke(servObj);
    }
    }
    }

    public SimpleOffline create()
        throws CreateException, RemoteException
    {
    // Retry on remarshal, or when no local servant is available
    while (true) {
    if (!Util.isLocal((Stub)this)) {
    InputStream _is = null;
    OutputStream _os = null;
    try {
    try {
    _os = (OutputStream)_request("create", true);
    // create takes no arguments, so the request is invoked as soon as it is opened.
    _is = (InputStream)_invoke(_os);
    SimpleOffline simpleoffline;
    Class clz = simpleOfflineClass;
    if (clz == null) {
    try {
    clz = Class.forName("com.ibm.commerce.payments.plugin.simpleoffline.beans.SimpleOffline");
    } catch (ClassNotFoundException ex) {
    throw new NoClassDefFoundError(ex.getMessage());
    }
    simpleOfflineClass = clz;
    }
    // The reply holds an object reference, which is read and narrowed to a SimpleOffline proxy.
    simpleoffline = (SimpleOffline)_is.read_Object(clz);
    return simpleoffline;
    }
    catch (RemarshalException _rx) {
    continue;
    }
    catch (ApplicationException _axe) {
    _is = (InputStream)_axe.getInputStream();
    String id = _is.read_string();
    // Only CreateException is declared by create, so only its repository id is mapped to a Java
    // exception.
    if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
    Class clz = createExceptionClass;
    if (clz == null) {
    try {
    clz = Class.forName("javax.ejb.CreateException");
    } catch (ClassNotFoundException ex) {
    throw new NoClassDefFoundError(ex.getMessage());
    }
    createExceptionClass = clz;
    }
    throw (CreateException)_is.read_value(clz);
    } else {
    throw new UnexpectedException(id);
    }
    }
    }
    catch (SystemException _sysEx) {
    throw Util.mapSystemException(_sysEx);
    } finally {
    _releaseReply(_is);
    }
    }
    // Unlike the other methods, the servant must be a SimpleOfflineHome, because create is
    // declared on that interface rather than on EJBHome.
    Class clz = simpleOfflineHomeClass;
    if (clz == null) {
    try {
    clz = Class.forName("com.ibm.commerce.payments.plugin.simpleoffline.beans.SimpleOfflineHome");
    } catch (ClassNotFoundException ex) {
    throw new NoClassDefFoundError(ex.getMessage());
    }
    simpleOfflineHomeClass = clz;
    }
    ServantObject servObj = _servant_preinvoke("create", clz);
    if (servObj == null) {
    continue;
    }
    try {
    SimpleOffline $result = ((SimpleOfflineHome)servObj.servant).create();
    // The new bean reference is copied through the ORB before it reaches the caller.
    $result = (SimpleOffline)Util.copyObject($result, _orb());
    return $result;
    }
    catch (Throwable ex) {
    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
    // A CreateException passes through unchanged, so callers see the declared exception type
    // instead of a wrapped one.
    if (exCopy instanceof CreateException)
    throw (CreateException)exCopy;
    throw Util.wrapException(exCopy);
    }
    finally {
    _servant_postinvoke(servObj);
    }
    }
    }
}
