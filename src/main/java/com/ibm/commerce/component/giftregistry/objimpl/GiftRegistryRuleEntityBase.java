package com.ibm.commerce.component.giftregistry.objimpl;

import com.ibm.commerce.base.objects.EntityBase;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * Entity Bean representation for the GIFT REGISTRY RULE table.
 *
 */

@MappedSuperclass
public class GiftRegistryRuleEntityBase extends EntityBase {
	/**
	 * Fields are mapped through the getters below. Only the description and event type name
	 * columns may be null.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	private String eventTypeName;
	private Integer storeId;
	/**
	 * Named name but held as an Integer and mapped to a numeric NAME column.
	 */
	private Integer name;
	private String description;
	/**
	 * Required rule value, stored as text up to 254 characters.
	 */
	private String grRuleVal;
	/**
	 * Primary key, with no generation strategy, so callers must assign it.
	 */
	private Integer grRegRuleId;
	
	/**
	 * This method sets the value of event type name.
	 * 
	 * @param pEventTypeName
	 *        The value to be set to the property
	 */
	public void setEventTypeName(String pEventTypeName){
	    eventTypeName = pEventTypeName;
	}

	/**
	 * This method gets the value of event type name.
	 * @return the event type name
	 */
	@Column(name = "EVENTTYPENAME", length = 32)
	public String getEventTypeName(){
	    return eventTypeName;
	}

	/**
	 * This method sets store id.
	 * @param pStoreId
	 */
	public void setStoreId(Integer pStoreId){
	    storeId = pStoreId;
	}

	/**
	 * This method gets value of store id.
	 * @return the store id
	 */
	@Column(name = "STOREID", nullable = false)
	@Basic(optional = false)
	public Integer getStoreId(){
	    return storeId;
	}

	/**
	 * This method set value of name.
	 * @param pName
	 */
	public void setName(Integer pName){
	    name = pName;
	}

	/**
	 * This method gets value of name.
	 * @return the name
	 */
	@Column(name = "NAME", nullable = false)
	@Basic(optional = false)
	public Integer getName(){
	    return name;
	}

	/**
	 * This method sets description.
	 * @param pDescription
	 */
	public void setDescription(String pDescription){
	    description = pDescription;
	}

	/**
	 * This method gets description.
	 * @return the description
	 */
	@Column(name = "DESCRIPTION", length = 254)
	public String getDescription(){
	    return description;
	}

	/**
	 * This method sets rule value.
	 * @param pGrRuleVal
	 */
	public void setGrRuleVal(String pGrRuleVal){
	    grRuleVal = pGrRuleVal;
	}

	/**
	 * This method gets rule value.
	 * @return the rule value
	 */
	@Column(name = "GRRULEVAL", nullable = false, length = 254)
	@Basic(optional = false)
	public String getGrRuleVal(){
	    return grRuleVal;
	}

	/**
	 * This method sets registry rule id.
	 * @param pGrRegRuleId
	 */
	public void setGrRegRuleId(Integer pGrRegRuleId){
	    grRegRuleId = pGrRegRuleId;
	}

	/**
	 * This method gets registry rule id.
	 * @return the registry rule id
	 */
	@Column(name = "GRREGRULE_ID", nullable = false)
	@Basic(optional = false)
	@Id()
	public Integer getGrRegRuleId(){
	    return grRegRuleId;
	}
}
