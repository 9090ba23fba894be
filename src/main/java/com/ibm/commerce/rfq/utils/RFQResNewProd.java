/*
 * Serializable holder of one response-product row beside its RFQ product, read through getters
 * only.
 */
package com.ibm.commerce.rfq.utils;

import java.math.BigDecimal;

/**
 * A product of a response to an RFQ (RFQRSPPROD) beside the product of the RFQ that it answers
 * (RFQPROD): the getters named req_ give the RFQ's product (its catalog entry, part number, name,
 * category, price, quantity, currency, unit and whether a response may change it); the others the
 * response's (its id, catalog entry, part number, name, price, quantity, currency, unit and the unit's
 * description). The helper RFQResProdHelper fills it.
 */
public class RFQResNewProd implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The fields are package-private and have no setters, so only code in this package fills them,
	 * writing each field directly; a new instance has every field null until then.
	 */
	Long req_productId;
	Long req_catentryId;
	String req_partNumber;
	String req_name;
	Long req_categoryId;
	String req_categoryName;
	BigDecimal req_price;
	Double req_quantity;
	String req_currency;
	String req_unit;
	Integer req_productChangeable;
	/**
	 * From here on the response's side: product_id is the response product itself, and the rest
	 * are its catalog entry, price, quantity and unit.
	 */
	Long product_id;
	Long catentry_id;
	String partNumber;
	String name;
	BigDecimal price;
	Double quantity;
	String currency;
	String unit;
	/**
	 * When filled by RFQResProdHelper, falls back to the unit's id text when the unit has no
	 * description in the requested language, so it is null only when unit is null too.
	 */
	String unitDesc;

	public Long getReq_productId() { return req_productId; }

	public Long getReq_catentryId() { return req_catentryId; }

	public String getReq_partNumber() { return req_partNumber; }

	public String getReq_name() { return req_name; }

	public Long getReq_categoryId() { return req_categoryId; }

	public String getReq_categoryName() { return req_categoryName; }

	public BigDecimal getReq_price() { return req_price; }

	public Double getReq_quantity() { return req_quantity; }

	public String getReq_currency() { return req_currency; }

	public String getReq_unit() { return req_unit; }

	public Integer getReq_productChangeable() { return req_productChangeable; }

	/** The response product (RFQRSPPROD_ID). */
	public Long getProduct_id() { return product_id; }

	public Long getCatentry_id() { return catentry_id; }

	public String getPartNumber() { return partNumber; }

	public String getName() { return name; }

	public BigDecimal getPrice() { return price; }

	public Double getQuantity() { return quantity; }

	public String getCurrency() { return currency; }

	public String getUnit() { return unit; }

	public String getUnitDesc() { return unitDesc; }
}
