package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.user.objects.PolicyPasswordDescriptionKey;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Entity bean base for one description of a password policy in one language. Language id and
 * policy id are set at creation, and the description is set afterwards through setDescription.
 */
public class PolicyPasswordDescriptionBeanBase extends ECEntityBean{

	public static final String COPYRIGHT = 
		"(c) Copyright Acme Vendor Ltd. " + 
		"2000,2001,2003";

	public Integer iLanguageId;
	public Long iPolicyPasswordId;
	public String iDescription;

	//
	// Access methods for the iDescription field
	//

	public String getDescription() {
		return iDescription;
	}

	//
	// Access methods for the iLanguageId field
	//

	public Integer getLanguageId() {
		return iLanguageId;
	}

	//
	// Access methods for the iPolicyPasswordId field
	//

	public Long getPolicyPasswordId() {
		return iPolicyPasswordId;
	}

	public void setDescription(String aDescription) {
		iDescription = aDescription;
	}

	public void setLanguageId(Integer aLanguageId) {
		iLanguageId = aLanguageId;
	}

	public void setPolicyPasswordId(Long aPolicyPasswordId) {
		iPolicyPasswordId = aPolicyPasswordId;
	}

	//
	// EJB create method
	//

	public PolicyPasswordDescriptionKey ejbCreate(Integer	aLanguageId,
	Long	aPolicyPasswordId) throws CreateException, NamingException, FinderException {

      // Initialize fields
      //
      initializeFields();

		//
		// Set data members from passed in parameters
		//

		setLanguageId(aLanguageId);
		setPolicyPasswordId(aPolicyPasswordId);

      // Returning null leaves key construction to the container, as in container-managed
      // persistence. The key is built from the two fields set just above.
      return null;
	}

	//
	// Post create method
	//

	public void ejbPostCreate(Integer	aLanguageId,
	Long	aPolicyPasswordId) {
	}
}
