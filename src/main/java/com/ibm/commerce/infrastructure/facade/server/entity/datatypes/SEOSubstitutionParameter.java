package com.ibm.commerce.infrastructure.facade.server.entity.datatypes;

/**
 * 
 * <p>
 * SEOSubstitutionParameter:
 * <!-- begin-user-doc --> <br>
 * <p>
 * SEOSubstitutionParameter Entity definition <br>
 * <p>
 * This table stores the substitution parameters that could be applied in seo tokens. Every substitution parameter name has to be associated to a token usage type in seo token usage type table. <br>
 * <p>
 * <!-- end-user-doc -->
 * <p>
 * 
 * 
 */
public interface SEOSubstitutionParameter {
	/**
	 * 
	 * A unique name that identifies the the substitution parameter
	 */
	String getSubstitutionParameterName();

	/**
	 * 
	 * A unique name that identifies the the substitution parameter
	 */
	void setSubstitutionParameterName(String value);

	/**
	 * 
	 * Description of the substitution parameter to be used by the tool
	 */
	String getAdminDescription();

	/**
	 * 
	 * Description of the substitution parameter to be used by the tool
	 */
	void setAdminDescription(String value);

	/**
	 * 
	 * The class name which will be used to get the substitution parameter value. This class implements the method: util.SubstitutionParameterRetriever.getSubstitutionParameterValue
	 */
	String getClassName();

	/**
	 * 
	 * The class name which will be used to get the substitution parameter value. This class implements the method: util.SubstitutionParameterRetriever.getSubstitutionParameterValue
	 */
	void setClassName(String value);

	/**
	 * 
	 * The related store. Not NULL indicates store-specific resource
	 */
	int getStoreentId();

	/**
	 * 
	 * The related store. Not NULL indicates store-specific resource
	 */
	void setStoreentId(int value);

	/**
	 * 
	 * Optimistic counter
	 */
	short getOptcounter();

	/**
	 * 
	 * Optimistic counter
	 */
	void setOptcounter(short value);

	/**
	 * 
	 * References a Storeent
	 */
	Storeent getStoreentForSEOSubstitutionParameter();

	/**
	 * 
	 * References a Storeent
	 */
	void setStoreentForSEOSubstitutionParameter(Storeent value);
}
