package com.ibm.commerce.infrastructure.facade.server.entity.datatypes;

import java.util.Date;
import java.util.List;

public interface Store {
	/**
	 * Primary key of the table
	 */
	int getStore_id();

	/**
	 * Primary key of the table
	 */
	void setStore_id(int value);

	/**
	 * Store Group that this store belongs to
	 */
	int getStoregrp_id();

	/**
	 * Store Group that this store belongs to
	 */
	void setStoregrp_id(int value);

	/**
	 * Country where this store is located
	 */
	Integer getStorecgry_id();

	/**
	 * Country where this store is located
	 */
	void setStorecgry_id(Integer value);

	/**
	 * Default language of this store
	 */
	Integer getLanguage_id();

	/**
	 * Default language of this store
	 */
	void setLanguage_id(Integer value);

	/**
	 * fulfillment center id
	 */
	Integer getFfmcenter_id();

	/**
	 * fulfillment center id
	 */
	void setFfmcenter_id(Integer value);

	/**
	 * The Store Status.
	 */
	int getStatus();

	/**
	 * The Store Status.
	 */
	void setStatus(int value);

	/**
	 * Store Level e.g. enterprise, partial etc.
	 */
	String getStorelevel();

	/**
	 * Store Level e.g. enterprise, partial etc.
	 */
	void setStorelevel(String value);

	/**
	 * The display directory path
	 */
	String getDirectory();

	/**
	 * The display directory path
	 */
	void setDirectory(String value);

	/**
	 * OID
	 */
	String getOid();

	/**
	 * OID
	 */
	void setOid(String value);

	/**
	 * ORDERS_EXPIRED_WHEN_QUOTEGOOD_FOR_EXPIRED
	 */
	Integer getQuotegoodfor();

	/**
	 * ORDERS_EXPIRED_WHEN_QUOTEGOOD_FOR_EXPIRED
	 */
	void setQuotegoodfor(Integer value);

	/**
	 * store level scripting capability secure and audit. Currently indicates whether ECShortLivedV2 is in use. If this field is null or NOT_USED, then SPV1 is used. If this field is "ECShortLivedV2", then ECShortLivedV2 is used.
	 */
	String getField1();

	/**
	 * store level scripting capability secure and audit. Currently indicates whether ECShortLivedV2 is in use. If this field is null or NOT_USED, then SPV1 is used. If this field is "ECShortLivedV2", then ECShortLivedV2 is used.
	 */
	void setField1(String value);

	/**
	 * not used
	 */
	String getField2();

	/**
	 * not used
	 */
	void setField2(String value);

	/**
	 * how many days an allocation is going to be good for
	 */
	int getAllocationgoodfor();

	/**
	 * how many days an allocation is going to be good for
	 */
	void setAllocationgoodfor(int value);

	/**
	 * store default maximum back order offset days for inventory
	 */
	int getMaxbooffset();

	/**
	 * store default maximum back order offset days for inventory
	 */
	void setMaxbooffset(int value);

	/**
	 * if the order remains at Partially Shipped or Pending Allocation beyond this many days - then the order is finally set to Rejected.
	 */
	Integer getRejectedordexpiry();

	/**
	 * if the order remains at Partially Shipped or Pending Allocation beyond this many days - then the order is finally set to Rejected.
	 */
	void setRejectedordexpiry(Integer value);

	/**
	 * Bit indicators to describe which FFMCenter's are selected to be used for the store - default all FFMCenters are selected (0 = All, 1 = first 32, etc,)
	 */
	int getFfmcselectionflags();

	/**
	 * Bit indicators to describe which FFMCenter's are selected to be used for the store - default all FFMCenters are selected (0 = All, 1 = first 32, etc,)
	 */
	void setFfmcselectionflags(int value);

	/**
	 * BOPM_PAD_FACTOR - bopmpadfactor is used to indicate how much extra minutes should be added in addition to the number given in q_amt field of PURCHASEORDERITEM table to peform BOPM action.
	 */
	Integer getBopmpadfactor();

	/**
	 * BOPM_PAD_FACTOR - bopmpadfactor is used to indicate how much extra minutes should be added in addition to the number given in q_amt field of PURCHASEORDERITEM table to peform BOPM action.
	 */
	void setBopmpadfactor(Integer value);

	/**
	 * RETURN_FFMCTR_ID
	 */
	Integer getRtnffmctr_id();

	/**
	 * RETURN_FFMCTR_ID
	 */
	void setRtnffmctr_id(Integer value);

	/**
	 * store default back order offset days for inventory
	 */
	int getDefaultbooffset();

	/**
	 * store default back order offset days for inventory
	 */
	void setDefaultbooffset(int value);

	/**
	 * enabling or disabling of price refresh logic during order creation, order processing and order calculation
	 */
	int getPricerefflags();

	/**
	 * enabling or disabling of price refresh logic during order creation, order processing and order calculation
	 */
	void setPricerefflags(int value);

	/**
	 * Store Type Registered, referral
	 */
	String getStoretype();

	/**
	 * Store Type Registered, referral
	 */
	void setStoretype(String value);

	/**
	 * RMAGOODFOR
	 */
	Integer getRmagoodfor();

	/**
	 * RMAGOODFOR
	 */
	void setRmagoodfor(Integer value);

	/**
	 * AVSACCEPTCODES
	 */
	String getAvsacceptcodes();

	/**
	 * AVSACCEPTCODES
	 */
	void setAvsacceptcodes(String value);

	/**
	 * User(Non-Member) who created this store.
	 */
	Long getCrtdbycntr_id();

	/**
	 * User(Non-Member) who created this store.
	 */
	void setCrtdbycntr_id(Long value);

	/**
	 * Time stamp of status update
	 */
	Date getLastupdatestatus();

	/**
	 * Time stamp of status update
	 */
	void setLastupdatestatus(Date value);

	/**
	 * The optimistic counter
	 */
	Short getOptcounter();

	/**
	 * The optimistic counter
	 */
	void setOptcounter(Short value);

	/**
	 * default store allocation offset days
	 */
	int getAllocationoffset();

	/**
	 * default store allocation offset days
	 */
	void setAllocationoffset(int value);

	/**
	 * The default max offset days for future available date. Used for inventory, open order, and backorder
	 */
	Integer getMaxfooffset();

	/**
	 * The default max offset days for future available date. Used for inventory, open order, and backorder
	 */
	void setMaxfooffset(Integer value);

	/**
	 * Bit indicators to describe what operation the inventory system can handle, by default is for on-hand only
	 */
	int getInventoryopflag();

	/**
	 * Bit indicators to describe what operation the inventory system can handle, by default is for on-hand only
	 */
	void setInventoryopflag(int value);

	/**
	 * if blocking is set to active and user submits an order with a status of "M" - then the order is allocated.
	 */
	Short getBlockingactive();

	/**
	 * if blocking is set to active and user submits an order with a status of "M" - then the order is allocated.
	 */
	void setBlockingactive(Short value);

	/**
	 * determines whether the interaction with the inventory ousystem is (synchronous = 0 or asynchronous = 1)
	 */
	short getBlkextasynch();

	/**
	 * determines whether the interaction with the inventory ousystem is (synchronous = 0 or asynchronous = 1)
	 */
	void setBlkextasynch(short value);

	/**
	 * persistent cookies enabled
	 */
	Short getPersistentsession();

	/**
	 * persistent cookies enabled
	 */
	void setPersistentsession(Short value);

	/**
	 * Order History availability indicator.
	 */
	String getOrderhistactive();

	/**
	 * Order History availability indicator.
	 */
	void setOrderhistactive(String value);

	/**
	 * store default inventory system. Bit indicators to describe what operation the inventory system can handle, by default is for on-hand only It is applicable for internal inventory if store.inventorysystem is not null
	 */
	short getInventorysystem();

	/**
	 * store default inventory system. Bit indicators to describe what operation the inventory system can handle, by default is for on-hand only It is applicable for internal inventory if store.inventorysystem is not null
	 */
	void setInventorysystem(short value);

	/**
	 * References the Storeent
	 */
	Storeent getStoreentForStore();

	/**
	 * References the Storeent
	 */
	void setStoreentForStore(Storeent value);

	/**
	 * List of Relationships where this store is the active member.
	 */
	List getStorerelForStore();

	/**
	 * List of Relationships where this store is the passive member.
	 */
	List getStorerelForStore2();
}
