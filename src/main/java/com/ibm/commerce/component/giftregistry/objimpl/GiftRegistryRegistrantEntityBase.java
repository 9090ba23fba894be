package com.ibm.commerce.component.giftregistry.objimpl;

import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.component.giftregistry.objects.GiftRegistry;
import com.ibm.commerce.component.giftregistry.objects.GiftRegistryAddress;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToOne;

/**
 * Entity Bean representation for the GIFT REGISTRY REGISTRANT table.
 *
 */

@MappedSuperclass
public class GiftRegistryRegistrantEntityBase extends EntityBase
{
	/**
	 * This field contains copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/**
	 * REGISTRANT_ID is the primary key, with no generation strategy declared.
	 */
	private Long registrantId;
	/**
	 * Required column RGSTRNTTYPE; the allowed values are not defined here.
	 */
	private Integer type;
	/**
	 * Optional, up to 32 characters; null means no linked user id.
	 */
	private String userId;
	/**
	 * Optional free text, up to 64 characters.
	 */
	private String relation;
	/**
	 * Required join on ADDRESS_ID; every registrant must have an address before flush.
	 */
	private GiftRegistryAddress address;
	/**
	 * Required join on GIFTREGISTRY_ID; a registrant always belongs to one registry.
	 */
	private GiftRegistry giftRegistry;

	/**
	 * This method sets registrant ID for this <code>
	 * GiftRegistryRegistrant</code>.
	 * 
	 * @param pRegistrantId
	 *        The value to be set to the property
	 */
	public void setRegistrantId(Long pRegistrantId)
	{
		registrantId = pRegistrantId;
	}

	/**
	 * This method gets registrant ID of the <code>
	 * GiftRegistryRegistrant</code>.
	 * 
	 * @return Long
	 *        The value of the property being queried.
	 */
	@Column(name = "REGISTRANT_ID", nullable = false)
	@Basic(optional = false)
	@Id()
	public Long getRegistrantId()
	{
		return registrantId;
	}

	/**
	 * This method sets Gift Registry Registrant type.
	 * 
	 * @param pType
	 *        The value to be set to the property
	 */

	public void setType(Integer pType)
	{
		type = pType;
	}

	/**
	 * This method gets Gift Registry Registrant type.
	 * 
	 * @return Integer
	 *        The value of the property being queried.
	 */

	@Column(name = "RGSTRNTTYPE", nullable = false)
	@Basic(optional = false)
	public Integer getType()
	{
		return type;
	}

	/**
	 * This method sets user id for this <code>
	 * GiftRegistryRegistrant</code>.
	 * 
	 * @param pUserId
	 *        The value to be set to the property
	 */
	public void setUserId(String pUserId)
	{
		userId = pUserId;
	}

	/**
	 * This method gets user id of this <code>
	 * GiftRegistryRegistrant</code>.
	 * 
	 * @return String
	 *        The value of the property being queried.
	 */

	@Column(name = "USERID", length = 32)
	public String getUserId()
	{
		return userId;
	}

	/**
	 * This method sets relation for this <code>
	 * GiftRegistryRegistrant</code>.
	 * 
	 * @param pRelation
	 *        The value to be set to the property
	 */
	public void setRelation(String pRelation)
	{
		relation = pRelation;
	}

	/**
	 * This method gets relation for this <code>
	 * GiftRegistryRegistrant</code>.
	 * 
	 * @return String
	 *        The value of the property being queried.
	 */

	@Column(name = "RELATION", length = 64)
	public String getRelation()
	{
		return relation;
	}

	/**
	 * This method sets the child GiftRegistryAddress of this GiftRegistryRegistrant
	 * 
	 * @param pAddress
	 *            The value of the child GiftRegistryAddress.
	 */
	public void setAddress(GiftRegistryAddress pAddress)
	{
		address = pAddress;
	}

	/**
	 * This method gets the child GiftRegistryAddress for this registrant
	 * 
	 * @return GiftRegistryAddress The value of the child GiftRegistryAddress object.
	 */

	@OneToOne(optional = false) @JoinColumn(name = "ADDRESS_ID", referencedColumnName = "ADDRESS_ID", nullable = false)
	public GiftRegistryAddress getAddress()
	{
		return address;
	}

	/**
	 * This method sets the parent GiftRegistry of this GiftRegistryRegistrant
	 * 
	 * @param pGiftRegistry
	 *            The value of the parent GiftRegistry.
	 */
	public void setGiftRegistry(GiftRegistry pGiftRegistry)
	{
		giftRegistry = pGiftRegistry;
	}

	/**
	 * This method gets the parent GiftRegistry of this GiftRegistryRegistrant
	 * 
	 * @return GiftRegistry The value of the parent GiftRegistry object.
	 */

	@OneToOne(optional = false) @JoinColumn(name = "GIFTREGISTRY_ID", referencedColumnName = "GIFTREGISTRY_ID", nullable = false)
	public GiftRegistry getGiftRegistry()
	{
		return giftRegistry;
	}

}
