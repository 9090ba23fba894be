/*
 * Client-side wrapper for a remote entity that holds one datetime member attribute value. The home
 * is reached through the JNDI name from defaultJNDIName. The bean binds to a remote object in one
 * of three ways: it is given an EJBObject, it creates a new entity through a constructor, or it
 * looks one up by primary key in instantiateEJB after setInitKey_memberAttributeValueId. The
 * finders ask the home for matching remote objects and wrap each as an access bean. Field getters
 * and setters use the inherited cache, while the attribute value calls go straight to the bound
 * remote object.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.user.objimpl.MemberAttributeDatetimeValueHomeBase;

import java.sql.Timestamp;
import java.util.Enumeration;

/**
 * The AccessBean provides the client access to the entity bean methods.
 */

public class MemberAttributeDatetimeValueAccessBean extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean implements MemberAttributeDatetimeValueAccessBeanData {
    /**
     * Narrowed copy of the inherited ejbRef reference. It is transient, so after deserialization
     * it is null and ejbRef() narrows again.
     */
    private transient MemberAttributeDatetimeValue __ejbRef = null;

    /**
     * Id that instantiateEJB uses to build a primary key when no remote reference is bound yet. It
     * is set only through setInitKey_memberAttributeValueId.
     */
    private Long initKey_memberAttributeValueId;


    static final long serialVersionUID = 3206093459760846163L;

    public MemberAttributeDatetimeValueAccessBean() {}

    /**
     * Binds to an existing remote object passed to the superclass, so no later lookup is needed.
     */
    public MemberAttributeDatetimeValueAccessBean(javax.ejb.EJBObject ejbObject) throws java.rmi.RemoteException{
       super(ejbObject);
    }

    /**
     * Creates a new entity through the home and binds to it at once. The cast to the base home
     * interface is what exposes the create methods.
     */
    public MemberAttributeDatetimeValueAccessBean(Long memberId, Long memberAttributeId) 
       throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
       super();
       this.ejbRef = ((MemberAttributeDatetimeValueHomeBase)ejbHome()).create(memberId,memberAttributeId);
    }

    /**
     * Same as the two-argument create, with a store entity id also passed to the home.
     */
    public MemberAttributeDatetimeValueAccessBean(Long memberId, Long memberAttributeId, Integer storeEntityId) 
       throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
       super();
       this.ejbRef = ((MemberAttributeDatetimeValueHomeBase)ejbHome()).create(memberId,memberAttributeId,storeEntityId);
    }

    /**
     * Each finder follows one pattern: narrow the home, call the matching finder on the base home
     * interface, then hand the enumeration of remote objects to createAccessBeans. The caller
     * therefore gets access beans, not raw remote references.
     */
    public Enumeration findByMemberId(Long memberId) 
       throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException
    {
             MemberAttributeDatetimeValueHome localHome = ejbHome();
             Enumeration ejbs = ((MemberAttributeDatetimeValueHomeBase)(localHome)).findByMemberId(memberId);

             Enumeration accessBeansEnumeration = createAccessBeans(ejbs);
             return accessBeansEnumeration;
    }

    public Enumeration findByMemberIdAndAttributeId(Long memberId, Long memberAttributeId) 
       throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException
    {
             MemberAttributeDatetimeValueHome localHome = ejbHome();
             Enumeration ejbs = ((MemberAttributeDatetimeValueHomeBase)(localHome)).findByMemberIdAndAttributeId(memberId,memberAttributeId);

             Enumeration accessBeansEnumeration = createAccessBeans(ejbs);
             return accessBeansEnumeration;
    }

    public Enumeration findByMemberIdAndStoreEntityId(Long memberId, Integer storeEntityId) 
       throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException
    {
             MemberAttributeDatetimeValueHome localHome = ejbHome();
             Enumeration ejbs = ((MemberAttributeDatetimeValueHomeBase)(localHome)).findByMemberIdAndStoreEntityId(memberId,storeEntityId);

             Enumeration accessBeansEnumeration = createAccessBeans(ejbs);
             return accessBeansEnumeration;
    }

    /**
     * The value filter is a Timestamp, matching the datetime kind of this entity;
     * findByMemberIdAndValue takes the same type.
     */
    public Enumeration findByMemberIdAndStoreEntityIdAndValue(Long memberId, Integer storeEntityId, Timestamp value) 
       throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException
    {
             MemberAttributeDatetimeValueHome localHome = ejbHome();
             Enumeration ejbs = ((MemberAttributeDatetimeValueHomeBase)(localHome)).findByMemberIdAndStoreEntityIdAndValue(memberId,storeEntityId,value);

             Enumeration accessBeansEnumeration = createAccessBeans(ejbs);
             return accessBeansEnumeration;
    }

    public Enumeration findByMemberIdAndValue(Long memberId, Timestamp value) 
       throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException
    {
             MemberAttributeDatetimeValueHome localHome = ejbHome();
             Enumeration ejbs = ((MemberAttributeDatetimeValueHomeBase)(localHome)).findByMemberIdAndValue(memberId,value);

             Enumeration accessBeansEnumeration = createAccessBeans(ejbs);
             return accessBeansEnumeration;
    }

    /**
     * Converts the text id to Long. It takes effect only at the next instantiateEJB call made
     * while no reference is bound.
     */
    public void setInitKey_memberAttributeValueId(String newInitKey_memberAttributeValueId) {
        this.initKey_memberAttributeValueId = com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(newInitKey_memberAttributeValueId);
    }

    /**
     * @return java.lang.String
     */
    protected String defaultJNDIName() {
          // JNDI name returned as the default for finding this entity's home.
          return "ejb/com/ibm/commerce/user/objects/MemberAttributeDatetimeValueHome";
    }

    /**
     * An RMI-IIOP stub cannot simply be cast, so the home from getHome() is narrowed with
     * PortableRemoteObject.
     */
    private MemberAttributeDatetimeValueHome ejbHome() 
       throws java.rmi.RemoteException, javax.naming.NamingException
    {
       return (MemberAttributeDatetimeValueHome) javax.rmi.PortableRemoteObject.narrow(getHome(), MemberAttributeDatetimeValueHome.class);
    }

    /**
     * Narrows the remote reference once and caches it.
     */
    private MemberAttributeDatetimeValue ejbRef() throws java.rmi.RemoteException
    {
       // A null result tells callers such as instantiateEJB that nothing is bound yet.
       if (ejbRef == null) {
          return null;
       }
       else if (__ejbRef == null) {
          // Narrowing runs once. Later calls reuse __ejbRef until serialization drops it.
          __ejbRef = (MemberAttributeDatetimeValue)javax.rmi.PortableRemoteObject.narrow(this.ejbRef, MemberAttributeDatetimeValue.class);
       }
       return __ejbRef;
    }

    protected void instantiateEJB() throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
        if (ejbRef()!=null)
            return;

        // If the init key was never set, the key carries a null id, and the outcome depends on the
        // home's findByPrimaryKey.
        MemberAttributeValueKey pk = keyFromFields(initKey_memberAttributeValueId);
        // A FinderException from this lookup reaches the caller, unlike in
        // instantiateEJBByPrimaryKey.
        this.ejbRef =  ejbHome().findByPrimaryKey(pk);
    }

    /**
     * Fills only the memberAttributeValueId field of the key.
     */
    private MemberAttributeValueKey keyFromFields(Long argmemberAttributeValueId) {
       MemberAttributeValueKey oKey = new MemberAttributeValueKey();
       oKey.memberAttributeValueId = argmemberAttributeValueId;
       return oKey;
    }

    /**
     * Returns true if a reference is already bound or one is found from the inherited key. Returns
     * false if that key is null or the finder throws FinderException, which is swallowed.
     */
    protected boolean instantiateEJBByPrimaryKey() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.naming.NamingException {
        boolean result = false;
        if (ejbRef()!=null)
            return true;

        try {
            // Uses the inherited key, not initKey_memberAttributeValueId.
            MemberAttributeValueKey pk = (MemberAttributeValueKey) __getKey();
            if (pk != null) {
                this.ejbRef = ejbHome().findByPrimaryKey(pk);
                result = true;
            }
        } catch (javax.ejb.FinderException ex) {}
        return result;
    }

    /**
     * Hands the bound reference to the inherited commit; if nothing is bound, null is passed.
     */
    public void commitCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {

        commitCopyHelper(ejbRef());
    }

    /**
     * Hands the bound reference to the inherited refresh; null is passed when nothing is bound.
     */
    public void refreshCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {

        refreshCopyHelper(ejbRef());
    }

    /**
     * Field getters read from the inherited cache by field name. memberAttributeType and
     * memberAttributeValueId have no setters here.
     */
    public java.lang.String getMemberAttributeType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {

         return (String)__getCache("memberAttributeType");
    }

    public java.lang.String getMemberAttributeValueId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {

         // Returns the id as text; the InEJBType variant returns the raw Long from the same cache
         // entry.
         return WCSStringConverter.LongToString((Long)__getCache("memberAttributeValueId"));
    }

    public Long getMemberAttributeValueIdInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {

         return (Long)__getCache("memberAttributeValueId");
    }

    public java.lang.String getStoreEntityId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {

         return WCSStringConverter.IntegerToString((Integer)__getCache("storeEntityId"));
    }

    public Integer getStoreEntityIdInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {

         return (Integer)__getCache("storeEntityId");
    }

    /**
     * Converts the text to Integer and stores it in the cache only; no remote call is made.
     */
    public void setStoreEntityId(String newValue) {

         __setCache("storeEntityId", com.ibm.commerce.base.objects.WCSStringConverter.StringToInteger(newValue));
    }

    public void setStoreEntityId(Integer newValue) {

         __setCache("storeEntityId", newValue);
    }

    public java.lang.String getMemberId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {

         return WCSStringConverter.LongToString((Long)__getCache("memberId"));
    }

    public Long getMemberIdInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {

         return (Long)__getCache("memberId");
    }

    public void setMemberId(String newValue) {

         // Converts the text to Long before caching; the Long overload stores its argument
         // unchanged.
         __setCache("memberId", com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(newValue));
    }

    public void setMemberId(Long newValue) {

         __setCache("memberId", newValue);
    }

    public java.lang.String getMemberAttributeId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {

         return WCSStringConverter.LongToString((Long)__getCache("memberAttributeId"));
    }

    public Long getMemberAttributeIdInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {

         return (Long)__getCache("memberAttributeId");
    }

    public void setMemberAttributeId(String newValue) {

         __setCache("memberAttributeId", com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(newValue));
    }

    public void setMemberAttributeId(Long newValue) {

         __setCache("memberAttributeId", newValue);
    }

    /**
     * Skips the cache: it binds the remote object first, then makes a remote call on every
     * invocation.
     */
    public java.lang.Object getAttributeValue() throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
        instantiateEJB();
        return ejbRef().getAttributeValue();
    }

    /**
     * The value goes straight to the remote object rather than into the cache.
     */
    public void setAttributeValue( java.lang.Object value) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
        instantiateEJB();
        ejbRef().setAttributeValue(value);
    }
}
