/*
 * Client-side wrapper for a remote entity that holds one float member attribute value, found
 * through the home named by defaultJNDIName. It binds to a remote object by wrapping a given
 * EJBObject, by creating an entity in a constructor, or, in instantiateEJB, by primary-key lookup
 * using the id set through setInitKey_memberAttributeValueId. The finders query the home and wrap
 * each remote result as an access bean. Field getters and setters use the inherited cache;
 * getAttributeValue and setAttributeValue bind first and then call the remote object directly.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.user.objimpl.MemberAttributeFloatValueHomeBase;

import java.util.Enumeration;

/**
 * The AccessBean provides the client access to the entity bean methods.
 */

public class MemberAttributeFloatValueAccessBean extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean implements MemberAttributeFloatValueAccessBeanData {
    /**
     * Transient narrowed form of the inherited ejbRef. It is rebuilt by ejbRef() after
     * deserialization.
     */
    private transient MemberAttributeFloatValue __ejbRef = null;

    /**
     * Id used only by instantiateEJB to build the lookup key while nothing is bound.
     */
    private Long initKey_memberAttributeValueId;


    static final long serialVersionUID = 3206093459760846163L;

    public MemberAttributeFloatValueAccessBean() {}

    /**
     * Binds to an already obtained remote object; no lookup follows.
     */
    public MemberAttributeFloatValueAccessBean(javax.ejb.EJBObject ejbObject) throws java.rmi.RemoteException{
       super(ejbObject);
    }

    /**
     * Creates and binds a new entity. The base home cast exposes the create methods.
     */
    public MemberAttributeFloatValueAccessBean(Long memberId, Long memberAttributeId) 
       throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
       super();
       this.ejbRef = ((MemberAttributeFloatValueHomeBase)ejbHome()).create(memberId,memberAttributeId);
    }

    public MemberAttributeFloatValueAccessBean(Long memberId, Long memberAttributeId, Integer storeEntityId) 
       throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
       super();
       this.ejbRef = ((MemberAttributeFloatValueHomeBase)ejbHome()).create(memberId,memberAttributeId,storeEntityId);
    }

    /**
     * Each finder narrows the home, calls the matching base home finder, and wraps the returned
     * remote objects with createAccessBeans.
     */
    public Enumeration findByMemberId(Long memberId) 
       throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException
    {
             MemberAttributeFloatValueHome localHome = ejbHome();
             Enumeration ejbs = ((MemberAttributeFloatValueHomeBase)(localHome)).findByMemberId(memberId);

             Enumeration accessBeansEnumeration = createAccessBeans(ejbs);
             return accessBeansEnumeration;
    }

    public Enumeration findByMemberIdAndAttributeId(Long memberId, Long memberAttributeId) 
       throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException
    {
             MemberAttributeFloatValueHome localHome = ejbHome();
             Enumeration ejbs = ((MemberAttributeFloatValueHomeBase)(localHome)).findByMemberIdAndAttributeId(memberId,memberAttributeId);

             Enumeration accessBeansEnumeration = createAccessBeans(ejbs);
             return accessBeansEnumeration;
    }

    public Enumeration findByMemberIdAndStoreEntityId(Long memberId, Integer storeEntityId) 
       throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException
    {
             MemberAttributeFloatValueHome localHome = ejbHome();
             Enumeration ejbs = ((MemberAttributeFloatValueHomeBase)(localHome)).findByMemberIdAndStoreEntityId(memberId,storeEntityId);

             Enumeration accessBeansEnumeration = createAccessBeans(ejbs);
             return accessBeansEnumeration;
    }

    /**
     * The value filter is a Double here, matching the float kind of this entity.
     */
    public Enumeration findByMemberIdAndStoreEntityIdAndValue(Long memberId, Integer storeEntityId, Double value) 
       throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException
    {
             MemberAttributeFloatValueHome localHome = ejbHome();
             Enumeration ejbs = ((MemberAttributeFloatValueHomeBase)(localHome)).findByMemberIdAndStoreEntityIdAndValue(memberId,storeEntityId,value);

             Enumeration accessBeansEnumeration = createAccessBeans(ejbs);
             return accessBeansEnumeration;
    }

    public Enumeration findByMemberIdAndValue(Long memberId, Double value) 
       throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException
    {
             MemberAttributeFloatValueHome localHome = ejbHome();
             Enumeration ejbs = ((MemberAttributeFloatValueHomeBase)(localHome)).findByMemberIdAndValue(memberId,value);

             Enumeration accessBeansEnumeration = createAccessBeans(ejbs);
             return accessBeansEnumeration;
    }

    /**
     * The Long conversion of the text id is used only on the next lookup made while no reference
     * is bound.
     */
    public void setInitKey_memberAttributeValueId(String newInitKey_memberAttributeValueId) {
        this.initKey_memberAttributeValueId = com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(newInitKey_memberAttributeValueId);
    }

    /**
     * @return java.lang.String
     */
    protected String defaultJNDIName() {
          // Default JNDI name for reaching this entity's home.
          return "ejb/com/ibm/commerce/user/objects/MemberAttributeFloatValueHome";
    }

    private MemberAttributeFloatValueHome ejbHome() 
       throws java.rmi.RemoteException, javax.naming.NamingException
    {
       // PortableRemoteObject narrowing replaces a plain cast, which an RMI-IIOP stub does not
       // support.
       return (MemberAttributeFloatValueHome) javax.rmi.PortableRemoteObject.narrow(getHome(), MemberAttributeFloatValueHome.class);
    }

    /**
     * Narrows the remote reference once and caches it.
     */
    private MemberAttributeFloatValue ejbRef() throws java.rmi.RemoteException
    {
       // Returns null until a reference is bound, which instantiateEJB checks.
       if (ejbRef == null) {
          return null;
       }
       else if (__ejbRef == null) {
          // Narrowed once and cached in __ejbRef for later calls.
          __ejbRef = (MemberAttributeFloatValue)javax.rmi.PortableRemoteObject.narrow(this.ejbRef, MemberAttributeFloatValue.class);
       }
       return __ejbRef;
    }

    protected void instantiateEJB() throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
        if (ejbRef()!=null)
            return;

        // If the init key was never set, the key's id is null and the result rests on
        // findByPrimaryKey.
        MemberAttributeValueKey pk = keyFromFields(initKey_memberAttributeValueId);
        // A FinderException here reaches the caller.
        this.ejbRef =  ejbHome().findByPrimaryKey(pk);
    }

    /**
     * Only memberAttributeValueId is set on the new key.
     */
    private MemberAttributeValueKey keyFromFields(Long argmemberAttributeValueId) {
       MemberAttributeValueKey oKey = new MemberAttributeValueKey();
       oKey.memberAttributeValueId = argmemberAttributeValueId;
       return oKey;
    }

    /**
     * Returns true when already bound or when a lookup by the inherited key succeeds. A null key
     * or a swallowed FinderException gives false.
     */
    protected boolean instantiateEJBByPrimaryKey() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.naming.NamingException {
        boolean result = false;
        if (ejbRef()!=null)
            return true;

        try {
            // Takes its key from the inherited __getKey rather than from the init key.
            MemberAttributeValueKey pk = (MemberAttributeValueKey) __getKey();
            if (pk != null) {
                this.ejbRef = ejbHome().findByPrimaryKey(pk);
                result = true;
            }
        } catch (javax.ejb.FinderException ex) {}
        return result;
    }

    public void commitCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {

        // Commits through the bound reference, or passes null when nothing is bound.
        commitCopyHelper(ejbRef());
    }

    public void refreshCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {

        // Refreshes through the bound reference, or passes null when nothing is bound.
        refreshCopyHelper(ejbRef());
    }

    /**
     * Reads from the inherited cache; this field and memberAttributeValueId have no setters.
     */
    public java.lang.String getMemberAttributeType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {

         return (String)__getCache("memberAttributeType");
    }

    public java.lang.String getMemberAttributeValueId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {

         // Text form of the cached Long; getMemberAttributeValueIdInEJBType returns it
         // unconverted.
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

    public void setStoreEntityId(String newValue) {

         // Converts the text to Integer and writes only to the cache.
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

         // Converts the text to Long and caches it without a remote call.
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
     * Binds first, then reads the value remotely instead of from the cache.
     */
    public java.lang.Object getAttributeValue() throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
        instantiateEJB();
        return ejbRef().getAttributeValue();
    }

    /**
     * Writes the value to the remote object directly, not to the cache.
     */
    public void setAttributeValue( java.lang.Object value) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
        instantiateEJB();
        ejbRef().setAttributeValue(value);
    }
}
