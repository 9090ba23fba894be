/*
 * Top-level holder for a contract document. It has one property per top-level element: contract,
 * business account, their Get and Show messages, and their BOD version strings. It also has the
 * mixed content sequence, the namespace prefix map and the schema location map.
 */
package com.ibm.commerce.contract.facade.datatypes;

import commonj.sdo.Sequence;

import java.util.Map;

public interface DocumentRoot {

	Sequence getMixed();
	/**
	 * Raw Map types with no setters declared, so these two and the mixed sequence can only be read
	 * through this interface.
	 */
	Map getXMLNSPrefixMap();
	Map getXSISchemaLocation();
	BusinessAccountType getBusinessAccount();
	void setBusinessAccount(BusinessAccountType businessAccount);
	String getBusinessAccountBODVersion();
	void setBusinessAccountBODVersion(String businessAccountBODVersion);
	GetBusinessAccountType getGetBusinessAccount();
	void setGetBusinessAccount(GetBusinessAccountType getBusinessAccount);
	ContractType getContract();
	void setContract(ContractType contract);
	String getContractBODVersion();
	void setContractBODVersion(String contractBODVersion);
	GetContractType getGetContract();
	void setGetContract(GetContractType getContract);
	ShowBusinessAccountType getShowBusinessAccount();
	void setShowBusinessAccount(ShowBusinessAccountType showBusinessAccount);
	ShowContractType getShowContract();
	void setShowContract(ShowContractType showContract);
}
