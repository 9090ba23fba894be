package com.ibm.commerce.component.giftregistry.objimpl;

import com.ibm.commerce.component.giftregistry.objects.GiftRegistry;
import com.ibm.commerce.component.giftregistry.objects.GiftRegistryAddress;
import com.ibm.commerce.component.giftregistry.objsrc.GiftRegistryPurchaseRecordAccessHelper;
import com.ibm.commerce.security.AccessHelper;
import com.ibm.commerce.security.Protectable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToOne;
import javax.persistence.Transient;

/**
 * Entity Bean representation for the GIFT REGISTRY PURCHASE RECORD table.
 *
 */

@MappedSuperclass
public class GiftRegistryPurchaseRecordEntityBase extends GiftRegistryProtectableEntityBase implements
		Protectable
{
	/**
	 * This field contains copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/**
	 * Column rules are declared on the getters, so JPA uses property access and reads and writes
	 * state through these accessors.
	 */
	private java.sql.Timestamp createTime;
	private java.sql.Timestamp updateTime;
	/**
	 * Mapped with length 10, one character per position of a yyyy-mm-dd date string.
	 */
	private java.sql.Date purchaseDate;
	/**
	 * Non-nullable in the mapping, so a null Boolean fails at flush, not when set here.
	 */
	private Boolean isNoteSent;
	private String transactionId;
	private String registrantMemo;
	private String purchaseLocation;
	private Integer purchaseQuantity;
	private String partNumber;
	private String partAuxKey;
	/**
	 * Required column; the meaning of each status value is not defined in this class.
	 */
	private Integer status;
	/**
	 * Primary key of the record; it must be set before persist because no generation strategy is
	 * declared.
	 */
	private Long purchaseRecordId;
	/**
	 * Nullable, so a record may exist with no order item linked.
	 */
	private Long orderItemId;
	private Long giftItemId;
	/**
	 * Required join on GIFTREGISTRY_ID; a record cannot be stored without its parent registry.
	 */
	private GiftRegistry giftRegistry;
	/**
	 * Optional join on ADDRESS_ID; null leaves the record with no address.
	 */
	private GiftRegistryAddress address;

	/**
	 * This method sets the value of create time for this <code> PurchaseRecord </code>.
	 * 
	 * @param pCreateTime
	 *       The value to be set to the property
	 */
	public void setCreateTime(java.sql.Timestamp pCreateTime)
	{
		createTime = pCreateTime;
	}

	/**
	 * This method gets the value of create time for this <code> PurchaseRecord </code>.
	 * 
	 * @return Timestamp
	 *        The value of the property being queried.
	 */

	@Column(name = "CREATETIME", nullable = false)
	@Basic(optional = false)
	public java.sql.Timestamp getCreateTime()
	{
		return createTime;
	}

	/**
	 * This method sets the value of last updated time for this <code>PurchaseRecord </code>.
	 * 
	 * @param pUpdateTime
	 *       The value to be set to the property
	 */
	public void setUpdateTime(java.sql.Timestamp pUpdateTime)
	{
		updateTime = pUpdateTime;
	}

	/**
	 * This method gets the value of last updated time for this <code> PurchaseRecord </code>.
	 * 
	 * @return Timestamp
	 *        The value of the property being queried.
	 */

	@Column(name = "UPDATETIME", nullable = false)
	@Basic(optional = false)
	public java.sql.Timestamp getUpdateTime()
	{
		return updateTime;
	}

	/**
	 * This method sets purchase date.
	 * 
	 * @param pPurchaseDate  
	 *       The value to be set to the property
	 */
	public void setPurchaseDate(java.sql.Date pPurchaseDate)
	{
		purchaseDate = pPurchaseDate;
	}

	/**
	 * This method gets purchase date.
	 * 
	 * @return Date
	 *        The value of the property being queried.
	 */

	@Column(name = "PURCHASEDATE", nullable = false, length = 10)
	@Basic(optional = false)
	public java.sql.Date getPurchaseDate()
	{
		return purchaseDate;
	}

	/**
	 * This method sets is sending notification to registrant.
	 * 
	 * @param pIsNoteSent  
	 *       The value to be set to the property
	 */
	public void setIsNoteSent(Boolean pIsNoteSent)
	{
		isNoteSent = pIsNoteSent;
	}

	/**
	 * This method gets is sending notification to registrant.
	 * 
	 * @return Boolean
	 *        The value of the property being queried.
	 */

	@Column(name = "ISNOTESENT", nullable = false)
	@Basic(optional = false)
	public Boolean getIsNoteSent()
	{
		return isNoteSent;
	}

	/**
	 * This method sets transaction Id.
	 * 
	 * @param pTransactionId  
	 *       The value to be set to the property
	 */
	public void setTransactionId(String pTransactionId)
	{
		transactionId = pTransactionId;
	}

	/**
	 * This method gets transaction Id.
	 * 
	 * @return String
	 *        The value of the property being queried.
	 */
	@Column(name = "TRANSACTIONID", length = 32)
	public String getTransactionId()
	{
		return transactionId;
	}

	/**
	 * This method sets registrant memo.
	 * 
	 * @param pRegistrantMemo  
	 *       The value to be set to the property
	 */
	public void setRegistrantMemo(String pRegistrantMemo)
	{
		registrantMemo = pRegistrantMemo;
	}

	/**
	 * This method gets registrant memo.
	 * 
	 * @return String
	 *        The value of the property being queried.
	 */
	@Column(name = "REGISTRANTMEMO", length = 254)
	public String getRegistrantMemo()
	{
		return registrantMemo;
	}

	/**
	 * This method sets purchase location.
	 * 
	 * @param pPurchaseLocation
	 *       The value to be set to the property
	 */
	public void setPurchaseLocation(String pPurchaseLocation)
	{
		purchaseLocation = pPurchaseLocation;
	}

	/**
	 * This method gets purchase location.
	 * 
	 * @return String
	 *        The value of the property being queried.
	 */
	@Column(name = "PURCHASELOCATION", nullable = false, length = 32)
	@Basic(optional = false)
	public String getPurchaseLocation()
	{
		return purchaseLocation;
	}

	/**
	 * This method sets purchase quantity.
	 * 
	 * @param pPurchaseQuantity
	 *       The value to be set to the property
	 */
	public void setPurchaseQuantity(Integer pPurchaseQuantity)
	{
		purchaseQuantity = pPurchaseQuantity;
	}

	/**
	 * This method gets purchase quantity.
	 * 
	 * @return Integer
	 *        The value of the property being queried.
	 */
	@Column(name = "PURCHASEQUANTITY", nullable = false)
	@Basic(optional = false)
	public Integer getPurchaseQuantity()
	{
		return purchaseQuantity;
	}

	/**
	 * This method sets part number.
	 * 
	 * @param pPartNumber
	 *       The value to be set to the property
	 */
	public void setPartNumber(String pPartNumber)
	{
		partNumber = pPartNumber;
	}

	/**
	 * This method gets part number.
	 * 
	 * @return String
	 *        The value of the property being queried.
	 */
	@Column(name = "PARTNUMBER", nullable = false, length = 64)
	@Basic(optional = false)
	public String getPartNumber()
	{
		return partNumber;
	}

	/**
	 * This method sets aux key for the part.
	 * 
	 * @param pPartAuxKey
	 *       The value to be set to the property
	 */
	public void setPartAuxKey(String pPartAuxKey)
	{
		partAuxKey = pPartAuxKey;
	}

	/**
	 * This method gets aux key for the part.
	 * 
	 * @return String
	 *        The value of the property being queried.
	 */
	@Column(name = "PARTAUXKEY", length = 64)
	public String getPartAuxKey()
	{
		return partAuxKey;
	}

	/**
	 * This method sets status.
	 * 
	 * @param pStatus
	 *       The value to be set to the property
	 */
	public void setStatus(Integer pStatus)
	{
		status = pStatus;
	}

	/**
	 * This method gets status.
	 * 
	 * @return Integer
	 *        The value of the property being queried.
	 */
	@Column(name = "STATUS", nullable = false)
	@Basic(optional = false)
	public Integer getStatus()
	{
		return status;
	}

	/**
	 * This method sets Gift Registry Purchase Record ID for this <code>
	 * GiftRegistryPurchaseRecord</code>.
	 * 
	 * @param pPurchaseRecordId
	 *        The value to be set to the property
	 */

	public void setPurchaseRecordId(Long pPurchaseRecordId)
	{
		purchaseRecordId = pPurchaseRecordId;
	}

	/**
	 * This method gets Gift Registry Purchase Record ID of the <code>
	 * GiftregistryPurchaseRecord</code>.
	 * 
	 * @return Long
	 *        The value of the property being queried.
	 */

	@Column(name = "PURCHASERECORD_ID", nullable = false)
	@Basic(optional = false)
	@Id()
	public Long getPurchaseRecordId()
	{
		// Identity comes from this getter; changing the value after persist changes the entity
		// key.
		return purchaseRecordId;
	}

	/**
	 * This method sets the order item id of this purchase record
	 * 
	 * @param pOrderItemId Long, the order item id of this purchase record.
	 */
	public void setOrderItemId(Long pOrderItemId)
	{
		orderItemId = pOrderItemId;
	}

	/**
	 * This method return the order item id of this purchase record
	 * 
	 * @return Long the value of the order item id for this purchase record
	 */
	@Column(name = "ORDERITEMID")
	public Long getOrderItemId()
	{
		return orderItemId;
	}

	/**
	 * This method sets the gift item id of this purchase record
	 * 
	 * @param pGiftItemId Long
	 *            the gift item id of this purchase record
	 */
	public void setGiftItemId(Long pGiftItemId)
	{
		giftItemId = pGiftItemId;
	}

	/**
	 * This method return the gift item id of this purchase record
	 * 
	 * @return Long the value of the gift item id for this purchase record
	 */
	@Column(name = "GIFTITEM_ID")
	public Long getGiftItemId()
	{
		return giftItemId;
	}

	/**
	 * This method sets the parent GiftRegistry of this GiftRegistryPurchaseRecord
	 * 
	 * @param pGiftRegistry
	 *            The value of the parent GiftRegistry.
	 */
	public void setGiftRegistry(GiftRegistry pGiftRegistry)
	{
		giftRegistry = pGiftRegistry;
	}

	/**
	 * This method return the parent GiftRegistry of this GiftRegistryPurchaseRecord
	 * 
	 * @return GiftRegistry The value of the parent GiftRegistry object.
	 */

	@OneToOne(optional = false) @JoinColumn(name = "GIFTREGISTRY_ID", referencedColumnName = "GIFTREGISTRY_ID", nullable = false)
	public GiftRegistry getGiftRegistry()
	{
		return giftRegistry;
	}

	/**
	 * This method sets the child GiftRegistryAddress of this GiftRegistryPurchaseRecord
	 * 
	 * @param pAddress
	 *            The value of the child GiftRegistryAddress.
	 */
	public void setAddress(GiftRegistryAddress pAddress)
	{
		address = pAddress;
	}

	/**
	 * This method return the child GiftRegistryAddress of this GiftRegistryPurchaseRecord
	 * 
	 * @return GiftRegistryAddress The value of the child GiftRegistryAddress object.
	 */

	@OneToOne
	@JoinColumn(name = "ADDRESS_ID", referencedColumnName = "ADDRESS_ID")
	public GiftRegistryAddress getAddress()
	{
		return address;
	}
	
	/**
	 * Marked transient so JPA does not try to map the helper as a column.
	 */
	@Transient
	protected AccessHelper getAccessHelper()
	{
		// Created lazily on first use and then reused by this instance for every later access
		// check.
		if(accessHelper == null)
			accessHelper = new GiftRegistryPurchaseRecordAccessHelper();
		
		return accessHelper;
	}
}
