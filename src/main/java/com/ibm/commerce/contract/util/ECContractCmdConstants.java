package com.ibm.commerce.contract.util;

import com.ibm.commerce.contract.helper.ECContractConstants;

/**
 * Constants of the contract commands.
 */
public interface ECContractCmdConstants {

	/** The type of a light-weight store that a reseller (hosting) contract creates: the contract's usage. */
	Integer EC_CONTRACT_LIGHT_WEIGHT_RESELLER_STORE = ECContractConstants.EC_CONTRACT_USAGE_TYPE_RESELLER;

	/** The type of a light-weight store that a referral (distributor) contract creates: the contract's usage. */
	Integer EC_CONTRACT_LIGHT_WEIGHT_DISTRIBUTOR_STORE = ECContractConstants.EC_CONTRACT_USAGE_TYPE_REFERRAL;
}
