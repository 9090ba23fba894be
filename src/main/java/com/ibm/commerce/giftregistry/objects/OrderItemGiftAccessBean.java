package com.ibm.commerce.giftregistry.objects;

import javax.ejb.EJBObject;

/**
 * Access bean for Entity EJB
 */
public class OrderItemGiftAccessBean extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean implements OrderItemGiftAccessBeanData {

   /**
    * Narrowed remote reference cached from the inherited ejbRef so narrowing happens once.
    */
   private com.ibm.commerce.giftregistry.objects.OrderItemGift __ejbRef;

	public java.lang.String getExternalId()
		throws java.rmi.RemoteException,
		javax.ejb.CreateException,
		javax.ejb.FinderException,
		javax.naming.NamingException {
		// Values come from the access bean's field cache, filled by refreshCopyHelper, not a
		// remote call each time.
		return (java.lang.String) this.__getCache("externalId");
	}
	public void setExternalId(java.lang.String newValue){
		// Only changes the local cache; commitCopyHelper writes it to the bean.
		this.__setCache("externalId", newValue);
	}
	public java.lang.Long getOrderItemId()
		throws java.rmi.RemoteException,
		javax.ejb.CreateException,
		javax.ejb.FinderException,
		javax.naming.NamingException {
		return (java.lang.Long) this.__getCache("orderItemId"); 
	}
	/* no "setOrderItemId" method for primary key field */
	public java.lang.Integer getShipToRegistrant()
		throws java.rmi.RemoteException,
		javax.ejb.CreateException,
		javax.ejb.FinderException,
		javax.naming.NamingException {
		return (java.lang.Integer) this.__getCache("shipToRegistrant");
	}
	public void setShipToRegistrant(java.lang.Integer newValue){
		this.__setCache("shipToRegistrant", newValue);
	}
	public java.lang.String getGiftMessage()
		throws java.rmi.RemoteException,
		javax.ejb.CreateException,
		javax.ejb.FinderException,
		javax.naming.NamingException {
		return (java.lang.String) this.__getCache("giftMessage");
	}
	public void setGiftMessage(java.lang.String newValue){
		this.__setCache("giftMessage", newValue);
	}

   // init Key fields
   private java.lang.Long initKey_orderItemId;



   //set Key fields
   public void setInitKey_orderItemId(java.lang.Long newValue) {
      // Key used by instantiateEJB when no remote reference exists yet.
      this.initKey_orderItemId = newValue;
   }


	/**
	 * Construct an EntityAccessBean without an EJB reference.
	 */
	public OrderItemGiftAccessBean () {
	}

	/**
	 * Construct an EntityAccessBean for an EJB.
	 * @param ejb The EJB Object which this Access Bean will wrap.
	 */
	public OrderItemGiftAccessBean(EJBObject ejb)
		throws java.rmi.RemoteException {
		super(ejb);
	}
	/**
	 * This method provides the default string value name for the bean's home name. Subclasses can always override this implementation to provide an explicit JNDI lookup string.
	 * @return The JNDI name of the home class of the EJB for which this class is the access bean.
	 */
    public String defaultJNDIName(){
        return "ejb/com/ibm/commerce/giftregistry/objects/OrderItemGiftHome";
    }
	/**
	 * Return the home interface for the EJB.
	 */
	private com.ibm.commerce.giftregistry.objects.OrderItemGiftHome ejbHome()
		throws java.rmi.RemoteException, javax.naming.NamingException {

		Object objRef = this.getHome();
		return (com.ibm.commerce.giftregistry.objects.OrderItemGiftHome)javax.rmi.PortableRemoteObject.narrow( objRef, com.ibm.commerce.giftregistry.objects.OrderItemGiftHome.class );              
	}
	/**
	 * Return the remote interface for the EJB.
	 */
	private com.ibm.commerce.giftregistry.objects.OrderItemGift ejbRef()
		throws java.rmi.RemoteException {

		// No wrapped EJB yet, so there is nothing to narrow.
		if (this.ejbRef == null) {
         return null;
       }

		// Narrows once and reuses the result on later calls.
		if (this.__ejbRef == null) {
         this.__ejbRef = (com.ibm.commerce.giftregistry.objects.OrderItemGift)javax.rmi.PortableRemoteObject.narrow(this.ejbRef, com.ibm.commerce.giftregistry.objects.OrderItemGift.class);
       }
		return this.__ejbRef;
	}
	/**
	 * Looks up the EJB by the init key fields.
	 * @exception javax.naming.NamingException
	 * @exception javax.ejb.FinderException
	 * @exception java.rmi.RemoteException
	 */
	protected void instantiateEJB()
		throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {

      // An existing reference wins over the init key fields.
      if (this.ejbRef() != null) {
         return;
      }

      // If setInitKey_orderItemId was never called the key holds a null orderItemId.
      com.ibm.commerce.giftregistry.objects.OrderItemGiftKey key = keyFromFields(this.initKey_orderItemId);

      this.ejbRef = this.ejbHome().findByPrimaryKey(key);
	}
	/**
	 * Looks up the EJB by the cached primary key.
	 * @return boolean indicating if the key could be found.
	 */
	protected boolean instantiateEJBByPrimaryKey()
		throws javax.ejb.CreateException, java.rmi.RemoteException, javax.naming.NamingException {
		boolean result = false;

		if (this.ejbRef() != null) {
         return true;
      }

		try {
		    // The cached key may be absent, in which case the result stays false.
		    com.ibm.commerce.giftregistry.objects.OrderItemGiftKey pKey = (OrderItemGiftKey) this.__getKey();
			   if (pKey != null) {
				  this.ejbRef = this.ejbHome().findByPrimaryKey(pKey);
				  result = true;
			   }
		} catch (javax.ejb.FinderException e) {
         // object not found; report false
		}
		return result;
	}
	private com.ibm.commerce.giftregistry.objects.OrderItemGiftKey keyFromFields(java.lang.Long orderItemId) {
	      com.ibm.commerce.giftregistry.objects.OrderItemGiftKey keyClass = new com.ibm.commerce.giftregistry.objects.OrderItemGiftKey();
	      keyClass.orderItemId = orderItemId;
		return keyClass;
	}
	public void refreshCopyHelper()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		
		// Passes the current reference, which is null when no EJB has been attached.
		this.refreshCopyHelper(this.ejbRef());
	}
	public void commitCopyHelper()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {

		this.commitCopyHelper(this.ejbRef());
	}
	public OrderItemGiftAccessBean(java.lang.Long orderItemId,java.lang.String externalId) 
	 throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException {
		// Creates the entity row through the home and wraps the new reference.
		this.ejbRef = this.ejbHome().create(orderItemId,externalId);

	}
	public OrderItemGiftAccessBean findByOrderItemId(java.lang.Long orderItemId)
		throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {

		com.ibm.commerce.giftregistry.objects.OrderItemGiftHome localHome = this.ejbHome();
		com.ibm.commerce.giftregistry.objects.OrderItemGift ejbs = localHome.findByOrderItemId(orderItemId);

		// Wraps the single remote result in a new access bean.
		return (OrderItemGiftAccessBean)createAccessBeans(ejbs);
	}

	public OrderItemGiftAccessBean(java.lang.Long orderItemId) 
	 throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException {
		this.ejbRef = this.ejbHome().create(orderItemId);

	}
	public OrderItemGiftAccessBean findByOrderItemIdAndShipToRegistrant(java.lang.Long orderItemId,java.lang.Integer shipToRegistrant)
		throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {

		com.ibm.commerce.giftregistry.objects.OrderItemGiftHome localHome = this.ejbHome();
		com.ibm.commerce.giftregistry.objects.OrderItemGift ejbs = localHome.findByOrderItemIdAndShipToRegistrant(orderItemId,shipToRegistrant);

		return (OrderItemGiftAccessBean)createAccessBeans(ejbs);
	}
	public java.util.Enumeration findByExternalId(java.lang.String externalId)
		throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {

		com.ibm.commerce.giftregistry.objects.OrderItemGiftHome localHome = this.ejbHome();
		java.util.Enumeration ejbs = localHome.findByExternalId(externalId);

		// Each element of the Enumeration is converted to an access bean.
		return createAccessBeans(ejbs);
	}
}
