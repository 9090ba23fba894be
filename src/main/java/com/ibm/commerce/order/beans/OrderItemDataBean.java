/*
 * Exposes one order item to pages as a smart data bean: the order item access bean itself, plus
 * the command context and request properties that the data bean manager hands it. A page or the
 * manager sets the key, either with setOrderItemId or through an orderItemId request property,
 * then calls populate, after which the inherited getters answer for that row. The helper getters
 * build related data beans (catalog entry, shipping address, formatted total and quantity) from
 * the populated fields and pass on the command context, whose store and language drive the
 * formatting. Personalization attribute values are read by direct queries on PATTRVALUE, not
 * through entity beans.
 */
package com.ibm.commerce.order.beans;

import java.rmi.RemoteException;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.catalog.beans.CatalogEntryDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.order.objects.OrderItemAccessBean;
import com.ibm.commerce.price.beans.FormattedMonetaryAmountDataBean;
import com.ibm.commerce.price.beans.FormattedQuantityAmountDataBean;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.price.utils.QuantityAmount;
import com.ibm.commerce.user.beans.AddressDataBean;

/**
 * Data bean of an order item: the order item access bean, populated for the order item ID set
 * on it, with its total and quantity formatted for the store and language of the command
 * context.
 */
public class OrderItemDataBean extends OrderItemAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/** The personalization attribute values kept for an order item. */
	private static final String SQL_COUNT_PATTRIBUTES = "SELECT COUNT(*) FROM PATTRVALUE WHERE ORDERITEMS_ID = ?";

	/**
	 * getPAttributes reads the columns by position: 0 attribute name, 1 its description, 2
	 * operator id, 3 operator description, 4 and 5 the value's and the attribute's type, 6 to 11
	 * the string, integer, float, bigint, date and attachment values, 12 unit id, 13 unit
	 * description. The outer joins keep a value whose attribute, operator or unit has no
	 * description in the language, leaving those columns null so the fallbacks apply. The three
	 * language placeholders come before the order item id.
	 */
	private static final String SQL_PATTRIBUTES = "SELECT PA.NAME, PD.SHORTDESC, V.OPERATOR_ID, OD.DESCRIPTION, V.ATTRTYPE_ID,"
			+ " PA.ATTRTYPE_ID, V.STRINGVALUE, V.INTEGERVALUE, V.FLOATVALUE, V.BIGINTVALUE, V.DATEVALUE, V.ATTACHMENT_ID,"
			+ " V.QTYUNIT_ID, QD.DESCRIPTION FROM PATTRVALUE V"
			+ " LEFT OUTER JOIN PATTRIBUTE PA ON PA.PATTRIBUTE_ID = V.PATTRIBUTE_ID"
			+ " LEFT OUTER JOIN PATTRDESC PD ON PD.PATTRIBUTE_ID = V.PATTRIBUTE_ID AND PD.LANGUAGE_ID = ?"
			+ " LEFT OUTER JOIN OPERATORDESC OD ON OD.OPERATOR_ID = V.OPERATOR_ID AND OD.LANGUAGE_ID = ?"
			+ " LEFT OUTER JOIN QTYUNITDSC QD ON QD.QTYUNIT_ID = V.QTYUNIT_ID AND QD.LANGUAGE_ID = ?"
			+ " WHERE V.ORDERITEMS_ID = ? ORDER BY V.SEQUENCE, V.PATTRVALUE_ID";

	/**
	 * Transient, so a deserialized bean has no context and its store and language lookups answer
	 * null.
	 */
	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public OrderItemDataBean() {
		super();
	}

	/**
	 * Wraps an existing remote object, as the finders do.
	 */
	public OrderItemDataBean(javax.ejb.EJBObject inEJBObject) throws java.rmi.RemoteException {
		super(inEJBObject);
	}

	/**
	 * Wraps the entity of an order item access bean.
	 */
	public OrderItemDataBean(OrderItemAccessBean orderItem) throws Exception {
		super(orderItem.getEJBRef());
	}

	public CommandContext getCommandContext() {
		return commandContext;
	}

	public void setCommandContext(CommandContext commandContext) {
		this.commandContext = commandContext;
	}

	public TypedProperty getRequestProperties() {
		return requestProperties;
	}

	public void setRequestProperties(TypedProperty requestProperties) {
		this.requestProperties = requestProperties;
		if (requestProperties != null && requestProperties.containsKey("orderItemId")) {
			// Only a request that carries orderItemId changes the key; otherwise a key set earlier
			// stays.
			setOrderItemId(requestProperties.getString("orderItemId", null));
		}
	}

	/**
	 * @param orderItemId the ID of the order item to populate
	 */
	public void setOrderItemId(String orderItemId) {
		// Sets the key that populate reads; nothing is loaded until populate runs.
		setInitKey_orderItemId(orderItemId);
	}

	public void populate() throws Exception {
		// Loads the order item for the key set before; the getters and the helper methods below
		// rely on this having run.
		refreshCopyHelper();
	}

	/**
	 * @return the catalog entry of the item, as a data bean with this bean's command context
	 */
	public CatalogEntryDataBean getCatalogEntryDataBean() throws Exception {
		// Each call builds a new bean that carries only the catalog entry id and this bean's
		// context.
		CatalogEntryDataBean catalogEntry = new CatalogEntryDataBean();
		catalogEntry.setCatalogEntryID(getCatalogEntryId());
		catalogEntry.setCommandContext(commandContext);
		return catalogEntry;
	}

	/**
	 * @return the shipping address of the item, as a data bean with this bean's command context
	 */
	public AddressDataBean getAddressDataBean() throws Exception {
		AddressDataBean address = new AddressDataBean();
		address.setAddressId(getAddressId());
		address.setCommandContext(commandContext);
		return address;
	}

	/**
	 * @return the total of the item in the order's currency, formatted
	 */
	public FormattedMonetaryAmountDataBean getFormattedTotalProduct() throws Exception {
		// The amount keeps the order's currency while the store and language from the command
		// context choose the format; without a context both are null.
		FormattedMonetaryAmountDataBean total = new FormattedMonetaryAmountDataBean(
				new MonetaryAmount(getTotalProductInEJBType(), getCurrency()), getStore(), getLanguageId());
		total.setCommandContext(commandContext);
		return total;
	}

	/**
	 * @return the quantity, formatted
	 */
	public String getFormattedQuantity() throws Exception {
		// A missing quantity formats as 0, and the amount carries no unit.
		Double quantity = getQuantityInEJBType();
		return new FormattedQuantityAmountDataBean(
				new QuantityAmount(quantity == null ? 0 : quantity.doubleValue(), null), getStore(), getLanguageId())
				.toString();
	}

	/**
	 * @return whether personalization attributes are kept for the item (PATTRVALUE rows of the item)
	 */
	public boolean hasPAttributes() throws Exception {
		// Counts rather than fetches the rows, so the check costs one aggregate query.
		java.util.Vector rows = new com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean().executeParameterizedQuery(
				SQL_COUNT_PATTRIBUTES, new Object[] { getOrderItemIdInEJBType() });
		// The count is the first column of the first row; its Java type depends on the driver, so
		// it is parsed from its trimmed text, and an empty result or a null count means false.
		Object count = rows.isEmpty() ? null : ((java.util.Vector) rows.elementAt(0)).elementAt(0);
		return count != null && Long.parseLong(count.toString().trim()) > 0;
	}

	/**
	 * @param languageId the language of the names
	 * @return the personalization attribute values of the item (PATTRVALUE), in their sequence: the
	 *         attribute's description in the language (else its name), the operator's description
	 *         (else its ID), the value's type and its value as text (an attachment's ID for an
	 *         attachment) and the quantity unit's description (else its ID)
	 */
	public com.ibm.commerce.rfq.helpers.PersonalizationAttribute[] getPAttributes(Integer languageId) throws Exception {
		java.util.Vector rows = new com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean().executeParameterizedQuery(
				SQL_PATTRIBUTES, new Object[] { languageId, languageId, languageId, getOrderItemIdInEJBType() });
		// One attribute per value row, in SEQUENCE order with ties broken by value id; no rows
		// gives an empty array.
		com.ibm.commerce.rfq.helpers.PersonalizationAttribute[] attributes = new com.ibm.commerce.rfq.helpers.PersonalizationAttribute[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			java.util.Vector row = (java.util.Vector) rows.elementAt(i);
			String name = text(row.elementAt(1)) != null ? text(row.elementAt(1)) : text(row.elementAt(0));
			String operator = text(row.elementAt(3)) != null ? text(row.elementAt(3)) : text(row.elementAt(2));
			// The value's own type wins over the attribute's type; with both null the type becomes
			// an empty string and the value is read from the string column.
			String type = text(row.elementAt(4)) != null ? text(row.elementAt(4)) : text(row.elementAt(5));
			String value;
			// The type picks the one column that holds the value: for example a row of type FLOAT
			// answers column 8, and any type not listed here answers column 6, the string value.
			if ("ATTACHMENT".equals(type)) {
				value = text(row.elementAt(11));
			} else if ("INTEGER".equals(type)) {
				value = text(row.elementAt(7));
			} else if ("FLOAT".equals(type)) {
				value = text(row.elementAt(8));
			} else if ("BIGINT".equals(type)) {
				value = text(row.elementAt(9));
			} else if ("DATETIME".equals(type)) {
				value = text(row.elementAt(10));
			} else {
				value = text(row.elementAt(6));
			}
			String unit = text(row.elementAt(13)) != null ? text(row.elementAt(13)) : text(row.elementAt(12));
			attributes[i] = new com.ibm.commerce.rfq.helpers.PersonalizationAttribute(name, operator, type == null ? "" : type, value, unit);
		}
		return attributes;
	}

	/**
	 * Keeps null so the fallbacks above can tell a missing column from a present one; a blank
	 * column trims to an empty string, which is not null and so wins over its fallback.
	 */
	private static String text(Object value) {
		return value == null ? null : value.toString().trim();
	}

	private StoreAccessBean getStore() throws RemoteException {
		// Both lookups answer null without a context instead of failing.
		return commandContext == null ? null : commandContext.getStore();
	}

	private Integer getLanguageId() {
		return commandContext == null ? null : commandContext.getLanguageId();
	}
}
