/*
 * Receives RMI/IIOP requests for the address book home and serves them by calling a target home
 * object. The ORB calls _invoke with an operation name, and _invoke picks one private helper per
 * operation. Each helper reads its arguments from the request stream, calls target, and writes
 * either a normal reply or an exception reply through the ResponseHandler. setTarget must run
 * before any request arrives, because every helper dereferences target. The static Class fields
 * are shared by all instances and are filled lazily through loadClass. The orb field follows the
 * delegate so that deactivate can disconnect.
 */
package com.ibm.commerce.user.objects;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * RMI/IIOP Tie for 'AddressBookHome'.
 *
 * Generated Delegated Tie.
 */
public class _EJSRemoteCMPAddressBookHome_02df958b_Tie
                extends    org.omg.CORBA_2_3.portable.ObjectImpl
                implements javax.rmi.CORBA.Tie {

    /**
     * Null until setTarget is called. A request arriving before then throws NullPointerException
     * in the helper, and _invoke turns that into UnknownException.
     */
    private            EJSRemoteCMPAddressBookHome_02df958b target = null;
    /**
     * Cached by _set_delegate and cleared when the delegate is removed; deactivate treats a
     * non-null value as meaning the servant is still connected.
     */
    private            org.omg.CORBA.ORB orb = null;
   
    /** The repository ids supported by this servant. */
   
    private static final String[] _type_ids = {
        "RMI:com.ibm.commerce.user.objects.AddressBookHome:0000000000000000",
        "RMI:com.ibm.commerce.user.objimpl.AddressBookHomeBase:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"    };

    /**
     * Leaves target and the delegate unset, so setTarget and a connection to an ORB are both
     * needed before requests can be served.
     */
    public _EJSRemoteCMPAddressBookHome_02df958b_Tie() {
        super();
    }
     
    /**
     * Returns the target of the delegated tie.
     * @return The target of this tie.
     */
    public java.rmi.Remote getTarget() {
        return target;
    }


    /**
     * Set a new target of the delegated tie.
     *
     * @param newTarget The new target of this tie.
     */
    public void setTarget(java.rmi.Remote newTarget) {
        // The cast throws ClassCastException for any other Remote type. Passing null is accepted
        // and clears the target.
        target = (EJSRemoteCMPAddressBookHome_02df958b) newTarget;
    }


    /**
     * Return the IDs which are supported.
     * @return An array of supported IDs.
     */
    public String[] _ids() {
        // Returns the shared static array itself, so a caller that changes an element changes the
        // ids reported by every instance.
        return _type_ids;
    }


     /**
      * Dispatch the request to the right method.
      * @param method The method to invoke.
      * @param in The encoded input.
      * @param handler Used for redispatch.
      * @return The encoded output.
      */
     public org.omg.CORBA.portable.OutputStream
     _invoke(String method,
             org.omg.CORBA.portable.InputStream in,
             org.omg.CORBA.portable.ResponseHandler handler)
            throws org.omg.CORBA.SystemException {

        try {
            // The CORBA_2_3 stream type is needed for read_value and read_abstract_interface. A
            // stream of another type fails the cast, and the cast error is reported as
            // UnknownException.
            InputStream _is = (InputStream)in;

            // Dispatches on the name's length before comparing text. For example, "findByMemberId"
            // has 14 characters and lands in case 14. Length 16 is shared by findByPrimaryKey and
            // _get_EJBMetaData, so both names are compared there. A new operation needs a case
            // matching its exact length.
            switch (method.length()) {
            case 58 : //create__com_ibm_commerce_user_objimpl_AddressBookInputData
                if ( method.equals( "create__com_ibm_commerce_user_objimpl_AddressBookInputData" ) ) {
                    return create__com_ibm_commerce_user_objimpl_AddressBookInputData( _is, handler );
                }
                break;
            case 22 : //create__java_lang_Long
                if ( method.equals( "create__java_lang_Long" ) ) {
                    return create__java_lang_Long( _is, handler );
                }
                break;
            case 14 : //findByMemberId
                if ( method.equals( "findByMemberId" ) ) {
                    return findByMemberId( _is, handler );
                }
                break;
            case 16 : //findByPrimaryKey, _get_EJBMetaData
                if ( method.equals( "findByPrimaryKey" ) ) {
                    return findByPrimaryKey( _is, handler );
                }
                if ( method.equals( "_get_EJBMetaData" ) ) {
                    return _get_EJBMetaData( _is, handler );
                }
                break;
            case 15 : //_get_homeHandle
                if ( method.equals( "_get_homeHandle" ) ) {
                    return _get_homeHandle( _is, handler );
                }
                break;
            case 24 : //remove__java_lang_Object, remove__javax_ejb_Handle
                if ( method.equals( "remove__java_lang_Object" ) ) {
                    return remove__java_lang_Object( _is, handler );
                }
                if ( method.equals( "remove__javax_ejb_Handle" ) ) {
                    return remove__javax_ejb_Handle( _is, handler );
                }
                break;
           }
            // Reached for names whose length has no case, and for names that match a length but
            // none of the strings compared in that case.
            throw new org.omg.CORBA.BAD_OPERATION();
        } catch (org.omg.CORBA.SystemException ex) {
            // System exceptions such as the BAD_OPERATION above go back to the ORB unchanged.
            throw ex;
        } catch (Throwable ex) {
            // Every other throwable is wrapped here. This includes RemoteException from target,
            // runtime errors, and NoClassDefFoundError from loadClass.
            throw new org.omg.CORBA.UnknownException(ex);
        }
    }



    /**
     * _set_delegate
     */
    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate)
    {
        super._set_delegate(delegate);
        // _orb needs a delegate, so it is only called when one is being set.
        if (delegate != null) {
            this.orb = _orb();
        } else {
            this.orb = null;
        }
    }


    /**
     * Returns the ORB of this servant.
     */
    public org.omg.CORBA.ORB orb() 
    {
        return _orb();
    }


    /**
     * Connects this servant to the given ORB.
     */
    public void orb(org.omg.CORBA.ORB orb) 
    {
        // Registers this servant with the given ORB. This only connects; the servant's orb field
        // changes only through _set_delegate.
        orb.connect(this);
    }


    /**
     * deactivate
     */
    public void deactivate() 
    {
        // Calling this while not connected does nothing. After a disconnect, _set_delegate(null)
        // clears orb, so a second call also does nothing.
        if (this.orb != null) {
            this.orb.disconnect(this);
            _set_delegate(null);
        }
    }


    /**
     * thisObject
     */
    public org.omg.CORBA.Object thisObject() 
    {
        // The tie is itself the CORBA object because it extends ObjectImpl.
        return this;
    }

   /**
    * Class caches shared by all instances, each assigned on first use by the inline ternaries. Two
    * threads may both load the same class, but the result is the same either way.
    */
   static Class addressBookInputDataClass;
   static Class namingExceptionClass;
   static Class createExceptionClass;
   static Class finderExceptionClass;
   static Class longClass;
   static Class addressBookKeyClass;
   static Class handleClass;
   static Class removeExceptionClass;
   static Class ejbMetaDataClass;

    /**
     * Creates an address book from the given input data.
     */
    private OutputStream create__com_ibm_commerce_user_objimpl_AddressBookInputData(InputStream is, ResponseHandler handler) throws Throwable {

        // The ternary returns the cached class, or loads it and stores it in the cache in the same
        // expression.
        com.ibm.commerce.user.objimpl.AddressBookInputData addressBookInputData0 = (com.ibm.commerce.user.objimpl.AddressBookInputData)is.read_value(addressBookInputDataClass!=null?addressBookInputDataClass:(addressBookInputDataClass=loadClass("com.ibm.commerce.user.objimpl.AddressBookInputData")));

        com.ibm.commerce.user.objects.AddressBook result = null;
        try {
            // Each checked exception caught below becomes an exception reply. That reply holds the
            // repository id string followed by the exception value. Any other exception propagates
            // to _invoke.
            result = target.create(addressBookInputData0);
        } catch (javax.naming.NamingException ex) { 
            // NamingException

            String _exception_id = "IDL:javax/naming/NamingEx:1.0";
            // The exception reply takes the place of the normal reply, so the method returns
            // before createReply is reached.
            org.omg.CORBA_2_3.portable.OutputStream _exception_out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            
            // Write exception ID and exception.
            _exception_out.write_string(_exception_id);
            _exception_out.write_value(ex, namingExceptionClass!=null?namingExceptionClass:(namingExceptionClass=loadClass("javax.naming.NamingException")));
            return _exception_out;
        
        } catch (javax.ejb.CreateException ex) {
            // CreateEx

            String _exception_id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _exception_out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            
            // Write exception ID and exception.
            _exception_out.write_string(_exception_id);
            _exception_out.write_value(ex, createExceptionClass!=null?createExceptionClass:(createExceptionClass=loadClass("javax.ejb.CreateException")));
            return _exception_out;
 
        } catch (javax.ejb.FinderException ex) {
            // FinderEx

            String _exception_id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _exception_out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            
            // Write exception ID and exception.
            _exception_out.write_string(_exception_id);
            _exception_out.write_value(ex, finderExceptionClass!=null?finderExceptionClass:(finderExceptionClass=loadClass("javax.ejb.FinderException")));
            return _exception_out;
 
        }

        // The normal reply is created only after target has returned without a declared exception.
        OutputStream _out = (OutputStream)handler.createReply();

        // The AddressBook result is written as a remote object reference, not by value.
        Util.writeRemoteObject(_out,result);

        return _out;

    }

    /**
     * Creates an address book for the given member id.
     */
    private OutputStream create__java_lang_Long(InputStream is, ResponseHandler handler) throws Throwable {

        // Reads the member id as a boxed Long value type. longClass is the same cache that
        // findByMemberId uses.
        java.lang.Long memberId0 = (java.lang.Long)is.read_value(longClass!=null?longClass:(longClass=loadClass("java.lang.Long")));

        com.ibm.commerce.user.objects.AddressBook result = null;
        try {
            // The static type Long selects the create overload that takes a member id, not the one
            // that takes input data.
            result = target.create(memberId0);
        } catch (javax.naming.NamingException ex) { 
            // NamingException

            String _exception_id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _exception_out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            
            // Write exception ID and exception.
            _exception_out.write_string(_exception_id);
            _exception_out.write_value(ex, namingExceptionClass!=null?namingExceptionClass:(namingExceptionClass=loadClass("javax.naming.NamingException")));
            return _exception_out;
        
        } catch (javax.ejb.CreateException ex) {
            // CreateEx

            String _exception_id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _exception_out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            
            // Write exception ID and exception.
            _exception_out.write_string(_exception_id);
            _exception_out.write_value(ex, createExceptionClass!=null?createExceptionClass:(createExceptionClass=loadClass("javax.ejb.CreateException")));
            return _exception_out;
 
        } catch (javax.ejb.FinderException ex) {
            // FinderEx

            String _exception_id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _exception_out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            
            // Write exception ID and exception.
            _exception_out.write_string(_exception_id);
            _exception_out.write_value(ex, finderExceptionClass!=null?finderExceptionClass:(finderExceptionClass=loadClass("javax.ejb.FinderException")));
            return _exception_out;
 
        }

        OutputStream _out = (OutputStream)handler.createReply();

        Util.writeRemoteObject(_out,result);

        return _out;

    }

    /**
     * Finds the address book of the given member id.
     */
    private OutputStream findByMemberId(InputStream is, ResponseHandler handler) throws Throwable {

        java.lang.Long memberId0 = (java.lang.Long)is.read_value(longClass!=null?longClass:(longClass=loadClass("java.lang.Long")));

        com.ibm.commerce.user.objects.AddressBook result = null;
        try {
            // Only FinderException gets an exception reply; anything else thrown here reaches
            // _invoke.
            result = target.findByMemberId(memberId0);
        } catch (javax.ejb.FinderException ex) {
            // FinderEx

            String _exception_id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _exception_out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            
            // Write exception ID and exception.
            _exception_out.write_string(_exception_id);
            _exception_out.write_value(ex, finderExceptionClass!=null?finderExceptionClass:(finderExceptionClass=loadClass("javax.ejb.FinderException")));
            return _exception_out;
 
        }

        OutputStream _out = (OutputStream)handler.createReply();

        Util.writeRemoteObject(_out,result);

        return _out;

    }

    /**
     * Finds the address book of the given primary key.
     */
    private OutputStream findByPrimaryKey(InputStream is, ResponseHandler handler) throws Throwable {

        // The key is read as a value of the AddressBookKey class, which is loaded and cached on
        // first use.
        com.ibm.commerce.user.objects.AddressBookKey p0 = (com.ibm.commerce.user.objects.AddressBookKey)is.read_value(addressBookKeyClass!=null?addressBookKeyClass:(addressBookKeyClass=loadClass("com.ibm.commerce.user.objects.AddressBookKey")));

        com.ibm.commerce.user.objects.AddressBook result = null;
        try {
            result = target.findByPrimaryKey(p0);
        } catch (javax.ejb.FinderException ex) {
            // FinderEx

            String _exception_id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _exception_out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            
            // Write exception ID and exception.
            _exception_out.write_string(_exception_id);
            _exception_out.write_value(ex, finderExceptionClass!=null?finderExceptionClass:(finderExceptionClass=loadClass("javax.ejb.FinderException")));
            return _exception_out;
 
        }

        OutputStream _out = (OutputStream)handler.createReply();

        Util.writeRemoteObject(_out,result);

        return _out;

    }

    /**
     * _get_homeHandle
     */
    private OutputStream _get_homeHandle(InputStream is, ResponseHandler handler) throws Throwable {

        javax.ejb.HomeHandle result = null;
        // No exception is caught here, so any failure from getHomeHandle is reported through
        // _invoke's UnknownException path.
        result = target.getHomeHandle();

        OutputStream _out = (OutputStream)handler.createReply();

        // Written as an abstract object because HomeHandle is an abstract interface and may be
        // sent by reference or by value.
        Util.writeAbstractObject(_out,result);

        return _out;

    }

    /**
     * _get_EJBMetaData
     */
    private OutputStream _get_EJBMetaData(InputStream is, ResponseHandler handler) throws Throwable {

        javax.ejb.EJBMetaData result = null;
        result = target.getEJBMetaData();

        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();

        // The cast to Serializable is needed by write_value's signature. A metadata object that is
        // not Serializable fails here, and _invoke wraps the error.
        _out.write_value((java.io.Serializable)result,ejbMetaDataClass!=null?ejbMetaDataClass:(ejbMetaDataClass=loadClass("javax.ejb.EJBMetaData")));

        return _out;

    }

    /**
     * Removes the bean with the given primary key.
     */
    private OutputStream remove__java_lang_Object(InputStream is, ResponseHandler handler) throws Throwable {

        // The key is declared as Object, so it arrives as a CORBA any and readAny unwraps it.
        Object p0 = javax.rmi.CORBA.Util.readAny(is);

        try {
            target.remove(p0);
        } catch (javax.ejb.RemoveException ex) {
            // RemoveEx

            String _exception_id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _exception_out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            
            // Write exception ID and exception.
            _exception_out.write_string(_exception_id);
            _exception_out.write_value(ex, removeExceptionClass!=null?removeExceptionClass:(removeExceptionClass=loadClass("javax.ejb.RemoveException")));
            return _exception_out;
 
        }

        // remove returns void, so the reply carries no body; it only signals success.
        OutputStream _out = (OutputStream)handler.createReply();

        return _out;

    }

    /**
     * Removes the bean with the given handle.
     */
    private OutputStream remove__javax_ejb_Handle(InputStream is, ResponseHandler handler) throws Throwable {

        // A Handle is an abstract interface, so it may arrive either as a reference or as a value.
        javax.ejb.Handle p0 = (javax.ejb.Handle)is.read_abstract_interface(handleClass!=null?handleClass:(handleClass=loadClass("javax.ejb.Handle")));

        try {
            target.remove(p0);
        } catch (javax.ejb.RemoveException ex) {
            // RemoveEx

            String _exception_id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _exception_out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            
            // Write exception ID and exception.
            _exception_out.write_string(_exception_id);
            _exception_out.write_value(ex, removeExceptionClass!=null?removeExceptionClass:(removeExceptionClass=loadClass("javax.ejb.RemoveException")));
            return _exception_out;
 
        }

        OutputStream _out = (OutputStream)handler.createReply();

        return _out;

    }


    /**
     * Called by the lazy caches above. Class.forName resolves the name with this class's loader.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class becomes an Error carrying the original message. _invoke then reports
            // it to the caller as UnknownException.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
