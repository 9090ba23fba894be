package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeStringValueHomeBase;

//
// Entity bean access bean for MemberAttributeStringValueBean
//
public class MemberAttributeStringValueAccessBean extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean implements MemberAttributeStringValueAccessBeanData {

    private transient MemberAttributeStringValue __ejbRef = null;

    // home key fields which initiate an ejb instantiation
    private Long initKey_memberAttributeValueId;

	 
	static final long serialVersionUID = 3206093459760846163L;
		    /**
     * Constructs an access bean with no bound remote EJB object.
     */
    public MemberAttributeStringValueAccessBean() {
    }
    
    /**
     * Constructs an entity access bean given a remote EJB object.
     * @param ejbRemoteRef A reference to a remote EJB object.
     * @exception java.rmi.RemoteException The exception description.
     */
    public MemberAttributeStringValueAccessBean(javax.ejb.EJBObject ejbRemoteRef) throws java.rmi.RemoteException {
        super(ejbRemoteRef);
    }
    
    /**
     * Constructs an access bean given the necessary key fields.
     * @param _memberId java.lang.Long
     * @param _memberAttributeId java.lang.Long
     * @exception javax.naming.NamingException The exception description.
     * @exception javax.ejb.CreateException The exception description.
     * @exception java.rmi.RemoteException The exception description.
     * @exception javax.ejb.FinderException The exception description.
     */
    public MemberAttributeStringValueAccessBean(java.lang.Long _memberId, java.lang.Long _memberAttributeId) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
      ejbRef = ((MemberAttributeStringValueHomeBase)ejbHome()).create(_memberId, _memberAttributeId);
    }
    
    /**
     * Constructs an access bean given the necessary key fields.
     * @param _memberId java.lang.Long
     * @param _memberAttributeId java.lang.Long
     * @param _StoreEntityId java.lang.Integer
     * @exception javax.naming.NamingException The exception description.
     * @exception javax.ejb.CreateException The exception description.
     * @exception java.rmi.RemoteException The exception description.
     * @exception javax.ejb.FinderException The exception description.
     */
    public MemberAttributeStringValueAccessBean(java.lang.Long _memberId, java.lang.Long _memberAttributeId, java.lang.Integer _StoreEntityId) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
      ejbRef = ((MemberAttributeStringValueHomeBase)ejbHome()).create(_memberId, _memberAttributeId,_StoreEntityId);
    }
		
    
	/**
     * This method is a mapping to the database finder method 
     *          com.ibm.commerce.user.objects:MemberAttributeStringValue.findByMemberId(java.lang.Long _memberId)
     * @param _memberId java.lang.Long
     * @return java.util.Enumeration
     * @exception java.rmi.RemoteException The exception description.
     * @exception javax.ejb.FinderException The exception description.
     * @exception javax.naming.NamingException The exception description.
     */
    public java.util.Enumeration findByMemberId(java.lang.Long _memberId) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
      MemberAttributeStringValueHome localHome = (MemberAttributeStringValueHome) ejbHome();
      java.util.Enumeration ejbs = ((MemberAttributeStringValueHomeBase)localHome).findByMemberId(_memberId);
      return (java.util.Enumeration) createAccessBeans(ejbs);
    }
    
	
	/**
     * This method is a mapping to the database finder method 
     *          com.ibm.commerce.user.objects:MemberAttributeStringValue.findByMemberIdAndAttributeId(java.lang.Long _memberId,java.lang.Long _memberAttributeId)
     * @param _memberId java.lang.Long
     * @param _memberAttributeId java.lang.Long
     * @return java.util.Enumeration
     * @exception java.rmi.RemoteException The exception description.
     * @exception javax.ejb.FinderException The exception description.
     * @exception javax.naming.NamingException The exception description.
     */
    public java.util.Enumeration findByMemberIdAndAttributeId(java.lang.Long _memberId, java.lang.Long _memberAttributeId) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
      MemberAttributeStringValueHome localHome = (MemberAttributeStringValueHome) ejbHome();
      java.util.Enumeration ejbs = ((MemberAttributeStringValueHomeBase)localHome).findByMemberIdAndAttributeId(_memberId, _memberAttributeId);
      return (java.util.Enumeration) createAccessBeans(ejbs);
    }
	

	/**
     * This method is a mapping to the database finder method 
     *          com.ibm.commerce.user.objects:MemberAttributeStringValue.findByMemberIdAndStoreEntityId(java.lang.Long _memberId,java.lang.Integer _StoreEntityId)
     * @param _memberId java.lang.Long
     * @param _StoreEntityId java.lang.Integer
     * @return java.util.Enumeration
     * @exception java.rmi.RemoteException The exception description.
     * @exception javax.ejb.FinderException The exception description.
     * @exception javax.naming.NamingException The exception description.
     */
    public java.util.Enumeration findByMemberIdAndStoreEntityId(java.lang.Long _memberId, java.lang.Integer _StoreEntityId) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
      MemberAttributeStringValueHome localHome = (MemberAttributeStringValueHome) ejbHome();
      java.util.Enumeration ejbs = ((MemberAttributeStringValueHomeBase)localHome).findByMemberIdAndStoreEntityId(_memberId, _StoreEntityId);
      return (java.util.Enumeration) createAccessBeans(ejbs);
    }
	


	/**
     * This method is a mapping to the database finder method 
     *          com.ibm.commerce.user.objects:MemberAttributeStringValue.findByMemberIdAndStoreEntityIdAndValue(java.lang.Long _memberId,java.lang.Integer _StoreEntityId,java.lang.String _stringValue)
     * @param _memberId java.lang.Long
     * @param _StoreEntityId java.lang.Integer
     * @param _stringValue java.lang.String
     * @return java.util.Enumeration
     * @exception java.rmi.RemoteException The exception description.
     * @exception javax.ejb.FinderException The exception description.
     * @exception javax.naming.NamingException The exception description.
     */
    public java.util.Enumeration findByMemberIdAndStoreEntityIdAndValue(java.lang.Long _memberId, java.lang.Integer _StoreEntityId, java.lang.String _stringValue) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
      MemberAttributeStringValueHome localHome = (MemberAttributeStringValueHome) ejbHome();
      java.util.Enumeration ejbs = ((MemberAttributeStringValueHomeBase)localHome).findByMemberIdAndStoreEntityIdAndValue(_memberId, _StoreEntityId, _stringValue);
      return (java.util.Enumeration) createAccessBeans(ejbs);
    }
    
	
	/**
     * This method is a mapping to the database finder method 
     *          com.ibm.commerce.user.objects:MemberAttributeStringValue.findByMemberIdAndValue(java.lang.Long _memberId,java.lang.String _stringValue)
     * @param _memberId java.lang.Long
     * @param _stringValue java.lang.String
     * @return java.util.Enumeration
     * @exception java.rmi.RemoteException The exception description.
     * @exception javax.ejb.FinderException The exception description.
     * @exception javax.naming.NamingException The exception description.
     */
    public java.util.Enumeration findByMemberIdAndValue(java.lang.Long _memberId, java.lang.String _stringValue) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
      MemberAttributeStringValueHome localHome = (MemberAttributeStringValueHome) ejbHome();
      java.util.Enumeration ejbs = ((MemberAttributeStringValueHomeBase)localHome).findByMemberIdAndValue(_memberId, _stringValue);
      return (java.util.Enumeration) createAccessBeans(ejbs);
    }
    
	
	/**
     * This method is a mapping to the database finder method 
     *          com.ibm.commerce.user.objects:MemberAttributeStringValue.findByAttributeIdAndValue(java.lang.Long attributeId,java.lang.String value)
     * @param attributeId java.lang.Long
     * @param value java.lang.String
     * @return java.util.Enumeration
     * @exception java.rmi.RemoteException The exception description.
     * @exception javax.ejb.FinderException The exception description.
     * @exception javax.naming.NamingException The exception description.
     */
    public java.util.Enumeration findByAttributeIdAndValue(java.lang.Long attributeId, java.lang.String value) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
      MemberAttributeStringValueHome localHome = (MemberAttributeStringValueHome) ejbHome();
      java.util.Enumeration ejbs = ((MemberAttributeStringValueHomeBase)localHome).findByAttributeIdAndValue(attributeId, value);
      return (java.util.Enumeration) createAccessBeans(ejbs);
    }
	
	
	
	
	
    /** 
     * Sets the key field used to find the enterprise bean.
     */
    public void setInitKey_memberAttributeValueId(String newInitKey_memberAttributeValueId) {
        this.initKey_memberAttributeValueId = com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(newInitKey_memberAttributeValueId);
    }
    
    /**
     * Answer the IBM WebSphere Application Server Enterprise JNDI name for the 
		EJB home interface.
		       * @return java.lang.String
     */
    protected String defaultJNDIName() {
        return "ejb/com/ibm/commerce/user/objects/MemberAttributeStringValueHome";
    }
    
    /**
     * Returns the MemberAttributeStringValueHome home object.
     */
    private MemberAttributeStringValueHome ejbHome() throws java.rmi.RemoteException, javax.naming.NamingException {
        Object home = getHome();
        if (homeClass == null) {
            try {
                homeClass = Class.forName("com.ibm.commerce.user.objects.MemberAttributeStringValueHome");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        return (MemberAttributeStringValueHome) javax.rmi.PortableRemoteObject.narrow(home, homeClass);
    }
    private static Class homeClass = null;
    
    /**
     * Returns the MemberAttributeStringValue object reference. Provides a local cache so remote call not needed.
     */
    private MemberAttributeStringValue ejbRef() throws java.rmi.RemoteException {
        if (ejbRef == null) return null;
        if (__ejbRef == null) {
            if (ejbRefClass == null) {
                try {
                    ejbRefClass = Class.forName("com.ibm.commerce.user.objects.MemberAttributeStringValue");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            __ejbRef = (MemberAttributeStringValue) javax.rmi.PortableRemoteObject.narrow(ejbRef, ejbRefClass);
        }
        return __ejbRef;
    }
    private static Class ejbRefClass = null;
    
    /**
     * Instantiates EJB by key fields. Finds the enterprise bean using the key fields.
     */
    protected void instantiateEJB() throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
        if(ejbRef() != null) return;

    	MemberAttributeValueKey key = this.keyFromFields(this.initKey_memberAttributeValueId);
        ejbRef = ejbHome().findByPrimaryKey(key);
    }
    
    private com.ibm.commerce.user.objects.MemberAttributeValueKey keyFromFields(Long memberAttributeValueId) {
    	
		com.ibm.commerce.user.objects.MemberAttributeValueKey keyClass = new com.ibm.commerce.user.objects.MemberAttributeValueKey();
		
    	keyClass.memberAttributeValueId = memberAttributeValueId;
		return keyClass;
    }
    
    protected boolean instantiateEJBByPrimaryKey() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.naming.NamingException {
        boolean result = false;
        if (ejbRef() != null) return true;
        try {
            MemberAttributeValueKey pKey = (MemberAttributeValueKey)__getKey();
            if (pKey != null) {
                ejbRef = ejbHome().findByPrimaryKey(pKey);
                result = true;
            }
        } catch (javax.ejb.FinderException __fe) {
           ; // Handle Find exception as result=false
        }
        return result;
    }
    
    /** 
     * Commits the cached attribute values to the bound enterprise bean.
     */
    public void commitCopyHelper() throws java.rmi.RemoteException , javax.ejb.CreateException , javax.ejb.FinderException , javax.naming.NamingException {
        commitCopyHelper(ejbRef());
    }
    
    /** 
     * Refreshes the cached attribute values from the bound enterprise bean.
     */
    public void refreshCopyHelper() throws java.rmi.RemoteException , javax.ejb.CreateException , javax.ejb.FinderException , javax.naming.NamingException {
        refreshCopyHelper(ejbRef());
    }
    
    /**
     * Get the value of the memberAttributeType cmp attribute. 
     * @return String
     * @generated
     */
    public String getMemberAttributeType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
    	return (String) __getCache("memberAttributeType");
    }

    /**
     * Get the value of the memberAttributeValueId cmp attribute. 
     * @return String
     * @generated
     */
    public String getMemberAttributeValueId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	return com.ibm.commerce.base.objects.WCSStringConverter.LongToString((Long) __getCache("memberAttributeValueId"));
    }

    /**
     * Get the value of the memberAttributeValueId cmp attribute. 
     * @return java.lang.Long
     * @generated
     */
    public java.lang.Long getMemberAttributeValueIdInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
    	return (java.lang.Long) __getCache("memberAttributeValueId");
    }

    /**
     * Get the value of the storeEntityId cmp attribute. 
     * @return String
     * @generated
     */
    public String getStoreEntityId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	return com.ibm.commerce.base.objects.WCSStringConverter.IntegerToString((Integer) __getCache("storeEntityId"));
    }

    /**
     * Get the value of the storeEntityId cmp attribute. 
     * @return java.lang.Integer
     * @generated
     */
    public java.lang.Integer getStoreEntityIdInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
    	return (java.lang.Integer) __getCache("storeEntityId");
    }

    /**
     * Set the value of the storeEntityId cmp attribute. 
     * @param newValue java.lang.String
     * @generated
     */
    public void setStoreEntityId(String newValue){
        __setCache("storeEntityId", com.ibm.commerce.base.objects.WCSStringConverter.StringToInteger(newValue));
    }

    /**
     * Set the value of the storeEntityId cmp attribute. 
     * @param newValue java.lang.Integer
     * @generated
     */
    public void setStoreEntityId(java.lang.Integer newValue){
        __setCache("storeEntityId", newValue);
    }

    /**
     * Get the value of the memberId cmp attribute. 
     * @return String
     * @generated
     */
    public String getMemberId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	return com.ibm.commerce.base.objects.WCSStringConverter.LongToString((Long) __getCache("memberId"));
    }

    /**
     * Get the value of the memberId cmp attribute. 
     * @return java.lang.Long
     * @generated
     */
    public java.lang.Long getMemberIdInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
    	return (java.lang.Long) __getCache("memberId");
    }

    /**
     * Set the value of the memberId cmp attribute. 
     * @param newValue java.lang.String
     * @generated
     */
    public void setMemberId(String newValue){
        __setCache("memberId", com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(newValue));
    }

    /**
     * Set the value of the memberId cmp attribute. 
     * @param newValue java.lang.Long
     * @generated
     */
    public void setMemberId(java.lang.Long newValue){
        __setCache("memberId", newValue);
    }

    /**
     * Get the value of the memberAttributeId cmp attribute. 
     * @return String
     * @generated
     */
    public String getMemberAttributeId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	return com.ibm.commerce.base.objects.WCSStringConverter.LongToString((Long) __getCache("memberAttributeId"));
    }

    /**
     * Get the value of the memberAttributeId cmp attribute. 
     * @return java.lang.Long
     * @generated
     */
    public java.lang.Long getMemberAttributeIdInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
    	return (java.lang.Long) __getCache("memberAttributeId");
    }

    /**
     * Set the value of the memberAttributeId cmp attribute. 
     * @param newValue java.lang.String
     * @generated
     */
    public void setMemberAttributeId(String newValue){
        __setCache("memberAttributeId", com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(newValue));
    }

    /**
     * Set the value of the memberAttributeId cmp attribute. 
     * @param newValue java.lang.Long
     * @generated
     */
    public void setMemberAttributeId(java.lang.Long newValue){
        __setCache("memberAttributeId", newValue);
    }

    /**
     * Get the value of the attributeValue cmp attribute. 
     * @return java.lang.Object
     * @generated
     */
    public java.lang.Object getAttributeValue() throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
        instantiateEJB();
        return ejbRef().getAttributeValue();
    }

    /**
     * Set the value of the attributeValue cmp attribute. 
     * @param newValue java.lang.Object
     * @generated
     */
    public void setAttributeValue(java.lang.Object newValue) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
        instantiateEJB();
        ejbRef().setAttributeValue(newValue);
    }
}
