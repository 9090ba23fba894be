/*
 * Declares an experiment result that links a test element and its experiment by identifier, with a
 * control flag.
 */
package com.ibm.commerce.marketing.facade.datatypes;

public interface ExperimentResultType {
	CampaignElementIdentifierType getTestElement();

	void setTestElement(CampaignElementIdentifierType value);

	CampaignElementIdentifierType getExperiment();

	void setExperiment(CampaignElementIdentifierType value);

	boolean isControlElement();

	void setControlElement(boolean value);

	/**
	 * The control flag tracks whether it is set apart from its value, so isSetControlElement can
	 * tell an unset flag from an explicit false.
	 */
	void unsetControlElement();

	boolean isSetControlElement();
}
