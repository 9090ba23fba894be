/*
 * Client-side RMI-IIOP proxy for the MemberAttributeBase interface, whose three methods add,
 * remove or replace a string attribute value for a member. Each method first asks Util.isLocal
 * whether the target servant lives in this ORB process; if so it calls the servant directly
 * between _servant_preinvoke and _servant_postinvoke. Otherwise it writes its string arguments
 * into a request stream, sends it with _invoke and, for the boolean methods, reads the result from
 * the reply. Application exceptions become UnexpectedException, a RemarshalException makes the
 * method call itself again, and CORBA system exceptions are mapped to RemoteException. The static
 * Class fields are shared by all methods and filled on first use through class$.
 */
package com.ibm.commerce.user.objimpl;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _MemberAttributeBase_Stub extends Stub implements MemberAttributeBase, Remote
{
    /**
     * The single repository ID the ORB uses to identify which remote interface this stub stands
     * for.
     */
    private static final String[] _type_ids = { "RMI:com.ibm.commerce.user.objimpl.MemberAttributeBase:0000000000000000" };
    
    /**
     * Returns the shared static array itself, so callers must not modify it.
     */
    public String[] _ids() { return _type_ids; }
    
    public void addAttributeValue(String attributeName, String uniqueID, String attributeValue) throws RemoteException
    {
        // When the servant is in the same process the call skips marshaling entirely and goes
        // straight to the servant object.
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("addAttributeValue", class$com$ibm$commerce$user$objimpl$MemberAttributeBase == null ? (class$com$ibm$commerce$user$objimpl$MemberAttributeBase = class$("com.ibm.commerce.user.objimpl.MemberAttributeBase")):class$com$ibm$commerce$user$objimpl$MemberAttributeBase);
            if (_so == null) {
                // If no local servant can be obtained, the method calls itself again, which
                // repeats the isLocal check and may then take the remote path.
                addAttributeValue(attributeName, uniqueID, attributeValue);
                return;
            }

             // A thrown exception is copied through the ORB before it is wrapped, so the caller
             // gets its own copy as it would over the wire.
             try { ((MemberAttributeBase)_so.servant).addAttributeValue(attributeName, uniqueID, attributeValue); }
             catch (Throwable t) { throw Util.wrapException((Throwable) Util.copyObject(t, _orb())); }
             finally { _servant_postinvoke(_so); }
            return;
        }
        
        try {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // The true flag asks for a reply, so _invoke waits for the server to answer.
                OutputStream $out = (OutputStream)_request("addAttributeValue",true);
                // Arguments are written in parameter order with declared type String; the server
                // reads them back in the same order, so reordering these writes breaks the call.
                $out.write_value(attributeName, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                $out.write_value(uniqueID, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                $out.write_value(attributeValue, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                // The reply of this void method is not read, so $in stays null and the finally
                // block releases null.
                _invoke($out);
                return;
                
            } catch (ApplicationException $ex) {
                // The interface declares only RemoteException, so any exception the server reports
                // here is wrapped as UnexpectedException carrying its repository ID.
                $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                String $_id = $in.read_string();
                throw new UnexpectedException($_id);
            } catch (RemarshalException $rm) {
                // A RemarshalException means the request must be sent again; the recursive call
                // restarts the whole dispatch, local check included.
                addAttributeValue(attributeName, uniqueID, attributeValue);
            } finally {
                _releaseReply($in);
            }
        } catch (SystemException $ex) {
            // CORBA system exceptions are turned into the matching RemoteException subclass for
            // the RMI caller.
            throw Util.mapSystemException($ex);
        }
    }
    
    /**
     * Class objects cached after first resolution so each later call skips the name lookup.
     */
    static Class class$java$lang$String;
    static Class class$com$ibm$commerce$user$objimpl$MemberAttributeBase;
    
    // Resolves a class by name for the cached Class fields above.
    static Class class$(String className)
    {
        // A missing class surfaces as NoClassDefFoundError rather than a checked exception.
        try { return Class.forName(className); }
        catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
    
    public boolean removeAttributeValue(String attributeName, String uniqueID, String attributeValue) throws RemoteException
    {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("removeAttributeValue", class$com$ibm$commerce$user$objimpl$MemberAttributeBase == null ? (class$com$ibm$commerce$user$objimpl$MemberAttributeBase = class$("com.ibm.commerce.user.objimpl.MemberAttributeBase")):class$com$ibm$commerce$user$objimpl$MemberAttributeBase);
            if (_so == null) return removeAttributeValue(attributeName, uniqueID, attributeValue);
             try { return ((MemberAttributeBase)_so.servant).removeAttributeValue(attributeName, uniqueID, attributeValue); }
             catch (Throwable t) { throw Util.wrapException((Throwable) Util.copyObject(t, _orb())); }
             finally { _servant_postinvoke(_so); }
        }
        
        try {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                OutputStream $out = (OutputStream)_request("removeAttributeValue",true);
                $out.write_value(attributeName, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                $out.write_value(uniqueID, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                $out.write_value(attributeValue, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                // The reply stream holds a single boolean, which is the servant's return value.
                $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                boolean $result = $in.read_boolean();
                return $result;
                
            } catch (ApplicationException $ex) {
                $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                String $_id = $in.read_string();
                throw new UnexpectedException($_id);
            } catch (RemarshalException $rm) {
                return removeAttributeValue(attributeName, uniqueID, attributeValue);
            } finally {
                // Releases the reply stream on success and on every exception path alike.
                _releaseReply($in);
            }
        } catch (SystemException $ex) {
            throw Util.mapSystemException($ex);
        }
    }
    
    public boolean replaceAttributeValue(String attributeName, String uniqueID, String oldAttributeValue, String newAttributeValue) throws RemoteException
    {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("replaceAttributeValue", class$com$ibm$commerce$user$objimpl$MemberAttributeBase == null ? (class$com$ibm$commerce$user$objimpl$MemberAttributeBase = class$("com.ibm.commerce.user.objimpl.MemberAttributeBase")):class$com$ibm$commerce$user$objimpl$MemberAttributeBase);
            if (_so == null) return replaceAttributeValue(attributeName, uniqueID, oldAttributeValue, newAttributeValue);
             try { return ((MemberAttributeBase)_so.servant).replaceAttributeValue(attributeName, uniqueID, oldAttributeValue, newAttributeValue); }
             catch (Throwable t) { throw Util.wrapException((Throwable) Util.copyObject(t, _orb())); }
             finally { _servant_postinvoke(_so); }
        }
        
        try {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                OutputStream $out = (OutputStream)_request("replaceAttributeValue",true);
                $out.write_value(attributeName, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                $out.write_value(uniqueID, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                // The old value is written before the new one, matching the parameter order the
                // server expects.
                $out.write_value(oldAttributeValue, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                $out.write_value(newAttributeValue, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                boolean $result = $in.read_boolean();
                return $result;
                
            } catch (ApplicationException $ex) {
                $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                String $_id = $in.read_string();
                throw new UnexpectedException($_id);
            } catch (RemarshalException $rm) {
                // Re-sends the whole request; the result of the retried call is returned directly.
                return replaceAttributeValue(attributeName, uniqueID, oldAttributeValue, newAttributeValue);
            } finally {
                _releaseReply($in);
            }
        } catch (SystemException $ex) {
            // Same mapping as in the other methods, so callers see only RemoteException types.
            throw Util.mapSystemException($ex);
        }    
    }
}
