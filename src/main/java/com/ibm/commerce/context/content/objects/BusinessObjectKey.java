package com.ibm.commerce.context.content.objects;

import java.io.Serializable;

/**
 *
 * Define a class to hold the key structure for identifying objects 
 * within the content management system.
 */
public class BusinessObjectKey implements Serializable {
	/** 
	 * The copyright notice of this class.
	 */
	public static final String COPYRIGHT =
		"(c) Copyright Example Software Company 2000,2001,2003";

	/**
	 * Array of values to represent the key characteristics of the object.
	 */
	private Long[] businessObjectKey = null;

	/**
	 * Integer to represent the resource manager.
	 */
	private Integer resourceManagerId = null;

	/**
	 * Integer that represents the resource container.
	 */
	private Integer resourceContainerId = null;
	
	/**
	 * Store the pointer back to this instance of the resource manager data.
	 */
	private ResourceManagerData resourceManagerData = null;

	/**
	 * Default constructor.
	 */
	public BusinessObjectKey() {
	}

	/**
	 * Set up the key fields ONLY.
	 * 
	 * @param pKeyFields Long[]
	 */
	public BusinessObjectKey(Long[] pKeyFields) {
		// The array is stored as given, not copied, so later changes by the caller show through
		// this key.
		this.businessObjectKey = pKeyFields;
	}

	/**
	 * Obtain the fields that define the key to the object.
	 * 
	 * @return Long[]
	 */
	public Long[] getObjectKeyFields() {
		// Returns the stored array itself; writing into it alters this key.
		return businessObjectKey;
	}

	/**
	 * Obtain the resource manager identity.
	 * 
	 * @return Integer
	 */
	public Integer getResourceManagerId() {
		return resourceManagerId;
	}

	/**
	 * Store the key fields.
	 * 
	 * @param pBusinessObjectKey Long[]
	 */
	public void setBusinessObjectKey(Long[] pBusinessObjectKey) {
		this.businessObjectKey = pBusinessObjectKey;
	}

	/**
	 * Store the resource manager identity.
	 * 
	 * @param pResourceManagerId Integer
	 */
	public void setResourceManagerId(Integer pResourceManagerId) {
		this.resourceManagerId = pResourceManagerId;
	}

	/**
	 * Return the integer id of the resource container.
	 * 
	 * @return java.lang.Integer
	 */
	public Integer getResourceContainerId() {
		return resourceContainerId;
	}

	/**
	 * Sets the resource container id value.
	 * 
	 * @param containerId The resourceContainerId to set
	 */
	public void setResourceContainerId(Integer containerId) {
		resourceContainerId = containerId;
	}

	/**
	 * Gets the reference to the resource manager data.
	 * 
	 * @return The resourceManagerData
	 */
	public ResourceManagerData getResourceManagerData() {
		return resourceManagerData;
	}
	
	/**
	 * Store a "pointer" to this instance to the resource manager configuration data.
	 * 
	 * @param data The resourceManagerData to set
	 */
	public void setResourceManagerData(ResourceManagerData data) {
		// A null data argument throws NullPointerException here, after the reference has already
		// been stored.
		this.resourceManagerData = data;
		// The container and manager ids are copied from the data at this moment; later changes to
		// the data object are not reflected in these fields.
		setResourceContainerId(data.getContainerId());
		setResourceManagerId(data.getResourceManagerId());
	}
}
