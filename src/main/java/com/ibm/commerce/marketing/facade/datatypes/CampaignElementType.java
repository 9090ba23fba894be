package com.ibm.commerce.marketing.facade.datatypes;

import java.util.List;

/**
 * An definition of an campaign element.<p>
 * 
 * <p>The following features are supported:</p><ul>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementType#getCampaignElementIdentifier <em>Campaign Element Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementType#getCampaignElementTemplateIdentifier <em>Campaign Element Template Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementType#getCampaignElementVariable <em>Campaign Element Variable</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementType#getRelatedCampaignElementIdentifier <em>Related Campaign</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementType#getPriority <em>Priority</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementType#getElementSequence <em>Element Sequence</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementType#getParentElementIdentifier <em>Parent Element Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementType#getCount <em>Count</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementType#getExperimentStatistics <em>Experiment Statistics</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementType#getUserData <em>User Data</em>}</li>
 * </ul></p>
 * 
 */
public interface CampaignElementType{
	/**
	 * Returns the value of the '<em><b>Campaign Element Identifier</b></em>' attribute.
	 * 
	 * <p>
	 * A campaign element identifier.
	 * </p>
	 * 
	 * @return the value of the '<em>Campaign Element Identifier</em>' attribute.
	 */
	com.ibm.commerce.marketing.facade.datatypes.CampaignElementIdentifierType getCampaignElementIdentifier();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementType#getCampaignElementIdentifier <em>Campaign Element Identifier</em>}' attribute.
	 * 
	 * @param aCampaignElementIdentifierType the new value of the '<em>Campaign Element Identifier</em>' attribute.
	 */
	void setCampaignElementIdentifier(com.ibm.commerce.marketing.facade.datatypes.CampaignElementIdentifierType aCampaignElementIdentifierType);

	/**
	 * Returns the value of the '<em><b>Campaign Element Template Identifier</b></em>' attribute.
	 * 
	 * <p>
	 * A campaign element template identifier.
	 * </p>
	 * 
	 * @return the value of the '<em>Campaign Element Template Identifier</em>' attribute.
	 */
	com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateIdentifierType getCampaignElementTemplateIdentifier();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementType#getCampaignElementTemplateIdentifier <em>Campaign Element Template Identifier</em>}' attribute.
	 * 
	 * @param aCampaignElementTemplateIdentifierType the new value of the '<em>Campaign Element Template Identifier</em>' attribute.
	 */
	void setCampaignElementTemplateIdentifier(com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateIdentifierType aCampaignElementTemplateIdentifierType);

	/**
	 * Returns the value of the '<em><b>Campaign Element Variable</b></em>' containment reference list.
	 * <p>
	 * A list of campaign element variables.
	 * </p>
	 * 
	 * @return the value of the '<em>Campaign Element Variable</em>' containment reference list.
	 */
	List /*<com.ibm.commerce.marketing.facade.datatypes.CampaignElementVariableType>*/ getCampaignElementVariable();

	/**
	 * Returns the value of the '<em><b>Related Campaign Element Identifier</b></em>' containment reference.
	 * <p>
	 * A related campaign element identifier.
	 * </p>
	 * @return the value of the '<em>Related Campaign Element Identifier</em>' containment reference.
	 */
	com.ibm.commerce.marketing.facade.datatypes.CampaignElementIdentifierType getRelatedCampaignElementIdentifier();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementType#getRelatedCampaignElementIdentifier <em>Related Campaign Element Identifier</em>}' containment reference.
	 * 
	 * @param value the new value of the '<em>Related Campaign Element Identifier</em>' containment reference.
	 */
	void setRelatedCampaignElementIdentifier(com.ibm.commerce.marketing.facade.datatypes.CampaignElementIdentifierType value);


	/**
	 * Returns the value of the '<em><b>Priority</b></em>' attribute.
	 * 
	 * <p>
	 * The priority of this campaign element.
	 * </p>
	 * 
	 * @return the value of the '<em>Priority</em>' attribute.
	 */
	java.math.BigInteger getPriority();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementType#getPriority <em>Priority</em>}' attribute.
	 * 
	 * @param priority the new value of the '<em>Priority</em>' attribute.
	 */
	void setPriority(java.math.BigInteger priority);

	/**
	 * Returns the value of the '<em><b>Element Sequence</b></em>' attribute.
	 * 
	 * <p>
	 * The display sequence of this campaign element.
	 * </p>
	 * 
	 * @return the value of the '<em>Element Sequence</em>' attribute.
	 */
	java.lang.String getElementSequence();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementType#getElementSequence <em>Element Sequence</em>}' attribute.
	 * 
	 * @param sequence the new value of the '<em>Element Sequence</em>' attribute.
	 */
	void setElementSequence(java.lang.String sequence);

	/**
	 * Returns the value of the '<em><b>Parent Element Identifier</b></em>' containment reference.
	 * <p>
	 * An identifier of the parent element of this campaign element.
	 * </p>
	 * 
	 * @return the value of the '<em>Parent Element Identifier</em>' containment reference.
	 */
	com.ibm.commerce.marketing.facade.datatypes.CampaignElementIdentifierType getParentElementIdentifier();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementType#getParentElementIdentifier <em>Parent Element Identifier</em>}' containment reference.
	 * 
	 * @param aCampaignElementIdentifierType the new value of the '<em>Parent Element Identifier</em>' containment reference.
	 */
	void setParentElementIdentifier(com.ibm.commerce.marketing.facade.datatypes.CampaignElementIdentifierType aCampaignElementIdentifierType);

	/**
	 * Returns the value of the '<em><b>Count</b></em>' attribute.
	 * 
	 * <p>
	 * The count of this campaign element.
	 * </p>
	 * 
	 * @return the value of the '<em>Count</em>' attribute.
	 */
	java.math.BigInteger getCount();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementType#getCount <em>Count</em>}' attribute.
	 * 
	 * @param count the new value of the '<em>Count</em>' attribute.
	 */
	void setCount(java.math.BigInteger count);

	/**
	 * Returns the value of the '<em><b>Experiment Statistics</b></em>' containment reference.
	 * <p>
	 * A set of performance statistics used to determine if this campaign element in an experiment is the best performer.
	 * </p>
	 * 
	 * @return the value of the '<em>Experiment Statistics</em>' containment reference.
	 */
	com.ibm.commerce.marketing.facade.datatypes.ExperimentStatisticsType getExperimentStatistics();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementType#getExperimentStatistics <em>Experiment Statistics</em>}' containment reference.
	 * 
	 * @param experimentStatistics the new value of the '<em>Experiment Statistics</em>' containment reference.
	 */
	void setExperimentStatistics(com.ibm.commerce.marketing.facade.datatypes.ExperimentStatisticsType experimentStatistics);

	/**
	 * Returns the value of the '<em><b>User Data</b></em>' reference.
	 * <p>
	 * A generic set of user defined list of fields.
	 * </p>
	 * @return the value of the '<em>User Data</em>' reference.
	 */
	com.ibm.commerce.foundation.common.datatypes.UserDataType getUserData();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementType#getUserData <em>User Data</em>}' reference.
	 *
	 * @param value the new value of the '<em>User Data</em>' reference.
	 */
	void setUserData(com.ibm.commerce.foundation.common.datatypes.UserDataType value);

}
