package com.ibm.commerce.marketing.facade.datatypes;

import java.util.List;

/**
 * A definition of an marketing campaign.<p>The following features are supported:<ul><li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignType#getCampaignIdentifier <em>Campaign Identifier</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignType#getActivityIdentifier <em>Activity Identifier</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignType#getState <em>State</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignType#getFormat <em>Format</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignType#getDescription <em>Description</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignType#getSeason <em>Season</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignType#getStartDate <em>Start Date</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignType#getEndDate <em>End Date</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignType#getCreated <em>Created</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignType#getLastUpdate <em>Last Update</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignType#getLastUpdatedBy <em>Last Updated By</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignType#getOwner <em>Owner</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignType#getObjective <em>Objective</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignType#getUserData <em>User Data</em>}</li></ul></p>
  * 
 */
public interface CampaignType{
	/**
	 * Returns the value of the '<em><b>Campaign Identifier</b></em>' attribute.
	 * <p>
	 * The unique identifier of a campaign.
	 * </p>
	 * 
	 * @return the value of the '<em>Campaign Identifier</em>' attribute.
	 */
	com.ibm.commerce.foundation.common.datatypes.CampaignIdentifierType getCampaignIdentifier();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignType#getCampaignIdentifier <em>Campaign Identifier</em>}' attribute.
	 * 
	 * @param aCampaignIdentifierType the new value of the '<em>Campaign Identifier</em>' attribute.
	 */
	void setCampaignIdentifier(com.ibm.commerce.foundation.common.datatypes.CampaignIdentifierType aCampaignIdentifierType);

	/**
	 * Returns the value of the '<em><b>Activity Identifier</b></em>' attribute.
	 * <p>
	 * The identifier of activity instances.
	 * </p>
	 * @return the value of the '<em>Activity Identifier</em>' attribute.
	 */
	List /*<com.ibm.commerce.foundation.common.datatypes.ActivityIdentifierType>*/ getActivityIdentifier();

	/**
	 * Returns the value of the '<em><b>State</b></em>' attribute.
	 * <p>
	 * The state of a marketing campaign.
	 * </p>
	 * 
	 * @return the value of the '<em>State</em>' attribute.
	 */
	java.lang.Object getState();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignType#getState <em>State</em>}' attribute.
	 * 
	 * @param state the new value of the '<em>State</em>' attribute.
	 */
	void setState(java.lang.Object state);

	/**
	 * Returns the value of the '<em><b>Format</b></em>' attribute.
	 * <p>
	 * The name of a campaign format.
	 * </p>
	 * 
	 * @return the value of the '<em>Format</em>' attribute.
	 */
	java.lang.String getFormat();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignType#getFormat <em>Format</em>}' attribute.
	 * 
	 * @param format the new value of the '<em>Format</em>' attribute.
	 */
	void setFormat(java.lang.String format);

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 * <p>
	 * The description of a marketing campaign.
	 * </p>
	 * 
	 * @return the value of the '<em>Description</em>' attribute.
	 */
	java.lang.String getDescription();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignType#getDescription <em>Description</em>}' attribute.
	 * 
	 * @param description the new value of the '<em>Description</em>' attribute.
	 */
	void setDescription(java.lang.String description);

	/**
	 * Returns the value of the '<em><b>Season</b></em>' attribute.
	 * <p>
	 * A season that this marketing campaign was created for.
	 * </p>
	 * 
	 * @return the value of the '<em>Season</em>' attribute.
	 */
	java.lang.String getSeason();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignType#getSeason <em>Season</em>}' attribute.
	 * 
	 * @param season the new value of the '<em>Season</em>' attribute.
	 */
	void setSeason(java.lang.String season);

	/**
	 * Returns the value of the '<em><b>Start Date</b></em>' attribute.
	 * <p>
	 * The start date of a marketing campaign.
	 * </p>
	 * 
	 * @return the value of the '<em>Start Date</em>' attribute.
	 */
	java.lang.Object getStartDate();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignType#getStartDate <em>Start Date</em>}' attribute.
	 * 
	 * @param startDate the new value of the '<em>Start Date</em>' attribute.
	 */
	void setStartDate(java.lang.Object startDate);

	/**
	 * Unsets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignType#getStartDate <em>Start Date</em>}' attribute.
	 * 
	 * @see #isSetStartDate()
	 * @see #getStartDate()
	 * @see #setStartDate(java.lang.Object)
	 */
	void unsetStartDate();

	/**
	 * Returns whether the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignType#getStartDate <em>Start Date</em>}' attribute is set.
	 * 
	 * @return whether the value of the '<em>Start Date</em>' attribute is set.
	 * @see #unsetStartDate()
	 * @see #getStartDate()
	 * @see #setStartDate(java.lang.Object)
	 */
	boolean isSetStartDate();

	/**
	 * Returns the value of the '<em><b>End Date</b></em>' attribute.
	 * <p>
	 * The end date of a marketing campaign.
	 * </p>
	 * 
	 * @return the value of the '<em>End Date</em>' attribute.
	 */
	java.lang.Object getEndDate();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignType#getEndDate <em>End Date</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>End Date</em>' attribute.
	 */
	void setEndDate(java.lang.Object value);

	/**
	 * Unsets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignType#getEndDate <em>End Date</em>}' attribute.
	 * 
	 * @see #isSetEndDate()
	 * @see #getEndDate()
	 * @see #setEndDate(java.lang.Object)
	 */
	void unsetEndDate();

	/**
	 * Returns whether the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignType#getEndDate <em>End Date</em>}' attribute is set.
	 * 
	 * @return whether the value of the '<em>End Date</em>' attribute is set.
	 * @see #unsetEndDate()
	 * @see #getEndDate()
	 * @see #setEndDate(java.lang.Object)
	 */
	boolean isSetEndDate();

	/**
	 * Returns the value of the '<em><b>Created</b></em>' attribute.
	 * <p>
	 * The create date of a marketing campaign.
	 * </p>
	 * 
	 * @return the value of the '<em>Created</em>' attribute.
	 */
	java.lang.Object getCreated();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignType#getCreated <em>Created</em>}' attribute.
	 * 
	 * @param created the new value of the '<em>Created</em>' attribute.
	 */
	void setCreated(java.lang.Object created);

	/**
	 * Returns the value of the '<em><b>Last Update</b></em>' attribute.
	 * <p>
	 * The last update date of a marketing campaign.
	 * </p>
	 * 
	 * @return the value of the '<em>Last Update</em>' attribute.
	 */
	java.lang.Object getLastUpdate();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignType#getLastUpdate <em>Last Update</em>}' attribute.
	 * 
	 * @param lastUpdate the new value of the '<em>Last Update</em>' attribute.
	 */
	void setLastUpdate(java.lang.Object lastUpdate);

	/**
	 * Returns the value of the '<em><b>Last Updated By</b></em>' attribute.
	 * <p>
	 * The name of a person who updated a marketing campaign last time.
	 * </p>
	 * 
	 * @return the value of the '<em>Last Updated By</em>' attribute.
	 */
	java.lang.String getLastUpdatedBy();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignType#getLastUpdatedBy <em>Last Updated By</em>}' attribute.
	 * 
	 * @param lastUpdatedBy the new value of the '<em>Last Updated By</em>' attribute.
	 */
	void setLastUpdatedBy(java.lang.String lastUpdatedBy);

	/**
	 * Returns the value of the '<em><b>Owner</b></em>' attribute.
	 * <p>
	 * The name of the user who created a marketing campaign.
	 * </p>
	 * 
	 * @return the value of the '<em>Owner</em>' attribute.
	 */
	java.lang.String getOwner();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignType#getOwner <em>Owner</em>}' attribute.
	 * 
	 * @param owner the new value of the '<em>Owner</em>' attribute.
	 */
	void setOwner(java.lang.String owner);

	/**
	 * Returns the value of the '<em><b>Objective</b></em>' attribute.
	 * <p>
	 * The objective of a marketing campaign.
	 * </p>
	 * 
	 * @return the value of the '<em>Objective</em>' attribute.
	 */
	java.lang.String getObjective();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignType#getObjective <em>Objective</em>}' attribute.
	 * 
	 * @param objective the new value of the '<em>Objective</em>' attribute.
	 */
	void setObjective(java.lang.String objective);

	/**
	 * Returns the value of the '<em><b>User Data</b></em>' reference.
	 * <p>
	 * A generic set of user defined list of fields.
	 * </p>
	 * @return the value of the '<em>User Data</em>' reference.
	 */
	com.ibm.commerce.foundation.common.datatypes.UserDataType getUserData();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignType#getUserData <em>User Data</em>}' reference.
	 *
	 * @param value the new value of the '<em>User Data</em>' reference.
	 */
	void setUserData(com.ibm.commerce.foundation.common.datatypes.UserDataType value);

}
