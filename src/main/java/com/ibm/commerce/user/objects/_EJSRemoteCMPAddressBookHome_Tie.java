/*
 * Receives remote IIOP requests for an address book home and runs them on a target object set
 * through setTarget. _invoke picks a private handler by operation name. Each handler reads its
 * arguments from the request stream, calls the target, and writes either a normal reply or an
 * exception reply made of a repository id followed by the exception value. The orb field is kept
 * by _set_delegate and is what deactivate uses to disconnect. Class objects needed for marshalling
 * are looked up by name on first use and kept in static fields shared by all instances.
 */
package com.ibm.commerce.user.objects;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.EJBMetaData;
import javax.rmi.CORBA.Tie;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * As a Tie, this object is the server-side endpoint the ORB dispatches to; it holds no business
 * logic and forwards each supported operation to target.
 */
public class _EJSRemoteCMPAddressBookHome_Tie extends ObjectImpl implements Tie {
    
    /**
     * Null until setTarget is called; a handler run before that fails with a NullPointerException,
     * which _invoke returns to the caller as an UnknownException.
     */
    private EJSRemoteCMPAddressBookHome target = null;
    /**
     * Mirrors whether a delegate is attached: set in _set_delegate, cleared when the delegate is
     * cleared, and tested by deactivate.
     */
    private ORB orb = null;
    
    /**
     * Repository ids returned by _ids, telling the ORB which remote interfaces this servant
     * answers for, in the order listed here.
     */
    private static final String _type_ids[] = {
       "RMI:com.ibm.commerce.user.objects.AddressBookHome:0000000000000000",
       "RMI:com.ibm.commerce.user.objimpl.AddressBookHomeBase:0000000000000000",
       "RMI:javax.ejb.EJBHome:0000000000000000",
       "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
       "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
    };
    
    /**
     * Takes no arguments; fetches the metadata from the target and writes it as a value typed as
     * javax.ejb.EJBMetaData, so the object must be Serializable or the cast throws
     * ClassCastException.
     */
    private OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
    	EJBMetaData metaData = ((EJSRemoteCMPAddressBookHome_02df958b)target).getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value((Serializable) metaData, (ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));		
        return out;
    }

    /**
     * Lazily resolved Class objects for marshalling; each stays null until the first handler that
     * needs it calls classForName, after which the stored value is reused.
     */
    static Class addressBookInputDataClass;
    static Class namingExceptionClass;
    static Class createExceptionClass;
    static Class finderExceptionClass;
    static Class longClass;
    
    /**
     * The handle is written with writeAbstractObject, which sends it either as an object reference
     * or as a serialized value depending on its runtime type.
     */
    private OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        javax.ejb.HomeHandle result = ((EJSRemoteCMPAddressBookHome_02df958b) target).getHomeHandle();
        OutputStream out = reply.createReply();
        javax.rmi.CORBA.Util.writeAbstractObject(out,result);
        return out;
    }
    
    /**
     * Called by the ORB to learn the servant's interfaces; returns the shared static array itself,
     * not a copy.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Central dispatcher the ORB calls for each request; the returned stream already holds the
     * reply written by the chosen handler.
     */
    public OutputStream _invoke(String method,
				org.omg.CORBA.portable.InputStream _in,
				ResponseHandler reply) 
				throws SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
             
            // Switching on name length first narrows the candidates so at most two equals checks
            // run; for example "findByMemberId" has 14 characters, lands in case 14 and is
            // confirmed by equals. The length only preselects, so a different name of the same
            // length still falls through. Overloaded Java methods arrive as distinct names such as
            // create__java_lang_Long.
            switch (method.length()) {
                case 22:
                    if (method.equals("create__java_lang_Long")) {
                        return create__java_lang_Long(in, reply);
                    }
                    break;
                case 14:
                    if (method.equals("findByMemberId")) {
                        return findByMemberId(in, reply);
                    }
                    break;
                case 24:
                    if (method.equals("remove__javax_ejb_Handle")) {
                        return remove__javax_ejb_Handle(in, reply);
                    }
                    if (method.equals("remove__java_lang_Object")) {
                        return remove__java_lang_Object(in, reply);
                    }
                    break;
                case 16:
                    if (method.equals("findByPrimaryKey")) {
                        return findByPrimaryKey(in, reply);
                    }
                    if (method.equals("_get_EJBMetaData")) {
						return _get_EJBMetaData(in, reply);
                    }
                    break;
                case 58:
                    if (method.equals("create__com_ibm_commerce_user_objimpl_AddressBookInputData")) {
                        return create__com_ibm_commerce_user_objimpl_AddressBookInputData(in, reply);
                    }
                    break;
                case 15:
                    if (method.equals("_get_homeHandle")) {
						return _get_homeHandle(in, reply);
                    }
                    break;
            }
            
            // Reached for any name not matched above, telling the client the operation is not
            // supported.
            throw new BAD_OPERATION();
            
        } catch (SystemException ex) {
            // CORBA system exceptions, including the BAD_OPERATION above, pass through unchanged
            // so the client sees their standard meaning.
            throw ex;
        } catch (Throwable ex) {
            // Everything else, such as a runtime exception from the target or a
            // NoClassDefFoundError from classForName, is wrapped so it can travel back as a CORBA
            // UnknownException.
            throw new UnknownException(ex);
        }
        
    }
    
    /**
     * Keeps orb in step with the delegate; deactivate relies on this, since it clears the delegate
     * through here and thereby also clears orb.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an Error rather than a checked exception,
     * so handlers need not declare it; inside _invoke it becomes an UnknownException.
     */
    static Class classForName(String className) {
        try {
             return Class.forName(className);
        } catch (ClassNotFoundException ex) {
             throw new NoClassDefFoundError(ex.getMessage());
        } 
    }
    
    static Class addressBookKeyClass;
    static Class handleClass;
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;
    
    /**
     * Reads one AddressBookInputData value, creates the bean through the target and returns the
     * new bean as a remote reference; the three checked exceptions each become an exception reply
     * instead of propagating.
     */
    private OutputStream create__com_ibm_commerce_user_objimpl_AddressBookInputData(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        com.ibm.commerce.user.objimpl.AddressBookInputData data = (com.ibm.commerce.user.objimpl.AddressBookInputData)in.read_value((addressBookInputDataClass != null) ? addressBookInputDataClass :(addressBookInputDataClass = classForName("com.ibm.commerce.user.objimpl.AddressBookInputData")));
        com.ibm.commerce.user.objects.AddressBook result = null;
        try {
            result = ((EJSRemoteCMPAddressBookHome_02df958b) target).create((com.ibm.commerce.user.objimpl.AddressBookInputData)data);
            OutputStream out = reply.createReply();
            // Writing the result as a remote object sends a reference the client can call, not a
            // copy of the bean.
            javax.rmi.CORBA.Util.writeRemoteObject(out,result);
            return out;
        } catch (javax.naming.NamingException ex) {
            // The exception reply must carry the repository id string first and then the value;
            // the client reads the id to decide which exception type to rebuild, so these two
            // writes must stay in this order.
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (namingExceptionClass != null) ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException")));
            return out;
        } catch (javax.ejb.CreateException ex) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (createExceptionClass != null) ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return out;
        } catch (javax.ejb.FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
    }
    
    /**
     * Same reply and exception handling as the other create, but its single argument is a Long
     * member id read as a value.
     */
    private OutputStream create__java_lang_Long(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        java.lang.Long memberId = (java.lang.Long)in.read_value((longClass != null) ? longClass :(longClass = classForName("java.lang.Long")));
        com.ibm.commerce.user.objects.AddressBook result = null;
        try {
        	result = ((EJSRemoteCMPAddressBookHome_02df958b) target).create((java.lang.Long)memberId);
            OutputStream out = reply.createReply();
            javax.rmi.CORBA.Util.writeRemoteObject(out,result);
            return out;
        } catch (javax.naming.NamingException ex) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (namingExceptionClass != null) ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException")));
            return out;
        } catch (javax.ejb.CreateException ex) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (createExceptionClass != null) ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return out;
        } catch (javax.ejb.FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
    }
    
    /**
     * Does nothing when no delegate is attached; otherwise it disconnects from the ORB and clears
     * the delegate, which through _set_delegate also nulls orb, so a second call does nothing.
     */
    public void deactivate() {
        if (orb != null) {           
            orb.disconnect(this);
            _set_delegate(null);      
        }
    }
    
    /**
     * Only FinderException is turned into an exception reply here; anything else thrown by the
     * target goes up to _invoke.
     */
    private OutputStream findByMemberId(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        java.lang.Long memberId = (java.lang.Long)in.read_value((longClass != null) ? longClass :(longClass = classForName("java.lang.Long")));
        com.ibm.commerce.user.objects.AddressBook result = null;
        try {
            result = ((EJSRemoteCMPAddressBookHome_02df958b) target).findByMemberId((java.lang.Long)memberId);
            OutputStream out = reply.createReply();
            javax.rmi.CORBA.Util.writeRemoteObject(out,result);
            return out;
        } catch (javax.ejb.FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
    }
    
    /**
     * Reads the key as an AddressBookKey value and looks the bean up through the target, reporting
     * a FinderException as an exception reply.
     */
    private OutputStream findByPrimaryKey(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        com.ibm.commerce.user.objects.AddressBookKey key = (com.ibm.commerce.user.objects.AddressBookKey)in.read_value((addressBookKeyClass != null) ? addressBookKeyClass :(addressBookKeyClass = classForName("com.ibm.commerce.user.objects.AddressBookKey")));
        com.ibm.commerce.user.objects.AddressBook result = null;
        try {
        	result = ((EJSRemoteCMPAddressBookHome_02df958b) target).findByPrimaryKey((com.ibm.commerce.user.objects.AddressBookKey)key);
            OutputStream out = reply.createReply();
            javax.rmi.CORBA.Util.writeRemoteObject(out,result);
            return out;
        } catch (javax.ejb.FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
    }
    
    public org.omg.CORBA.Object thisObject() {
        return this;
    }
    
    public org.omg.CORBA.ORB orb() {
        return _orb();
    }
    
    /**
     * Registers this servant with the given ORB; o itself is not stored here, since the orb field
     * changes only through _set_delegate.
     */
    public void orb(org.omg.CORBA.ORB o) {
        o.connect(this);
    }
    
    public Remote getTarget() {
        return target;
    }
    
    /**
     * Accepts any Remote but casts it, so passing an object of another type throws
     * ClassCastException here.
     */
    public void setTarget(Remote t) {
    	target = (EJSRemoteCMPAddressBookHome) t;
    }

    private OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        // The key's type is not fixed by the signature, so it is read with readAny, which carries
        // its own type information.
        java.lang.Object primaryKey = (java.lang.Object)javax.rmi.CORBA.Util.readAny(in);
        try {
            ((EJSRemoteCMPAddressBookHome_02df958b) target).remove(primaryKey);
            OutputStream out = reply.createReply();
            return out;
        } catch (javax.ejb.RemoveException ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }
    }
    
    /**
     * A successful removal sends an empty reply; only RemoveException is reported as an exception
     * reply.
     */
    private OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        // The handle is read as an abstract interface, matching how handles are written with
        // writeAbstractObject, so either a reference or a value is accepted.
        javax.ejb.Handle handle = (javax.ejb.Handle)in.read_abstract_interface((handleClass != null) ? handleClass :(handleClass = classForName("javax.ejb.Handle")));
        try {
            ((EJSRemoteCMPAddressBookHome_02df958b) target).remove(handle);
            OutputStream out = reply.createReply();
            return out;
        } catch (javax.ejb.RemoveException ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }
    }
}
