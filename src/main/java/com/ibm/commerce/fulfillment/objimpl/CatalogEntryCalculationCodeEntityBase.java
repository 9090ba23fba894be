/*
 * Mapped superclass holding the JPA columns of one link between a calculation code and a store.
 * The link can be narrowed to one catalog entry and to one trading agreement. Its single id,
 * CATENCALCD_ID, has no generated value here, so it must be set before persist. The store id and
 * the flags must be non-null.
 */
package com.ibm.commerce.fulfillment.objimpl;

import com.ibm.commerce.base.objects.EntityBase;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * The base persistent implementation class for
 * the persistent implementation class for CatalogEntryCalculationCode (table CATENCALCD): a
 * calculation code attached to a catalog entry (or to all, when the entry is null) in a store,
 * optionally for a trading agreement only.
 */
@MappedSuperclass
public class CatalogEntryCalculationCodeEntityBase extends EntityBase {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private Long catalogEntryCalculationCodeId;
	private Integer storeId;
	private Long catalogEntryId;
	private Integer calculationCodeId;
	private Long tradingId;
	/**
	 * Starting at 0 means a new link already has a value for the NOT NULL CALFLAGS column; setting
	 * it to null explicitly would be rejected when written.
	 */
	private Integer calculationFlags = 0;

	@Id
	@Column(name = "CATENCALCD_ID", nullable = false)
	public Long getCatalogEntryCalculationCodeId() {
		return catalogEntryCalculationCodeId;
	}

	public void setCatalogEntryCalculationCodeId(Long pId) {
		catalogEntryCalculationCodeId = pId;
	}

	/**
	 * nullable = false shapes the schema, while optional = false lets the provider refuse a null
	 * before any SQL runs.
	 */
	@Column(name = "STORE_ID", nullable = false)
	@Basic(optional = false)
	public Integer getStoreId() {
		return storeId;
	}

	public void setStoreId(Integer pStoreId) {
		storeId = pStoreId;
	}

	@Column(name = "CATENTRY_ID")
	public Long getCatalogEntryId() {
		return catalogEntryId;
	}

	public void setCatalogEntryId(Long pCatalogEntryId) {
		catalogEntryId = pCatalogEntryId;
	}

	/**
	 * The calculation code and trading ids map to nullable columns, so a link may carry no trading
	 * agreement.
	 */
	@Column(name = "CALCODE_ID")
	public Integer getCalculationCodeId() {
		return calculationCodeId;
	}

	public void setCalculationCodeId(Integer pCalculationCodeId) {
		calculationCodeId = pCalculationCodeId;
	}

	@Column(name = "TRADING_ID")
	public Long getTradingId() {
		return tradingId;
	}

	public void setTradingId(Long pTradingId) {
		tradingId = pTradingId;
	}

	@Column(name = "CALFLAGS", nullable = false)
	@Basic(optional = false)
	public Integer getCalculationFlags() {
		return calculationFlags;
	}

	public void setCalculationFlags(Integer pCalculationFlags) {
		calculationFlags = pCalculationFlags;
	}
}
