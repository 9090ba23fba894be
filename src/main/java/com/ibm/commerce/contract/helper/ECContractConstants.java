package com.ibm.commerce.contract.helper;

/**
 * Constants of trading agreements: the trading types (TRADING.TRADINGTYPE), the states of a
 * trading agreement (TRADING.STATE) and the usages of a contract (CONTRACT.USAGE).
 */
public interface ECContractConstants {

	/** Trading type of a contract. */
	Integer EC_TRADING_TYPE_CONTRACT = Integer.valueOf(0);

	/** Trading type of a request for quote. */
	Integer EC_TRADING_TYPE_RFQREQ = Integer.valueOf(1);

	/** A draft, not yet submitted. */
	Integer EC_STATE_DRAFT = Integer.valueOf(0);

	/** Submitted and pending approval. */
	Integer EC_STATE_PENDING = Integer.valueOf(1);

	/** Approved, not yet deployed. */
	Integer EC_STATE_APPROVED = Integer.valueOf(2);

	/** Deployed and in force. */
	Integer EC_STATE_ACTIVE = Integer.valueOf(3);

	/** Rejected at approval. */
	Integer EC_STATE_REJECTED = Integer.valueOf(4);

	/** Canceled. */
	Integer EC_STATE_CANCELED = Integer.valueOf(5);

	/** Closed. */
	Integer EC_STATE_CLOSED = Integer.valueOf(6);

	/** Suspended. */
	Integer EC_STATE_SUSPENDED = Integer.valueOf(7);

	/** Being deployed. */
	Integer EC_STATE_DEPLOY_IN_PROGRESS = Integer.valueOf(8);

	/** Deployment failed. */
	Integer EC_STATE_DEPLOY_FAILED = Integer.valueOf(9);

	/** Usage of a reseller (hosting) contract. */
	Integer EC_CONTRACT_USAGE_TYPE_RESELLER = Integer.valueOf(2);

	/** Usage of a referral (distributor) contract. */
	Integer EC_CONTRACT_USAGE_TYPE_REFERRAL = Integer.valueOf(3);
}
