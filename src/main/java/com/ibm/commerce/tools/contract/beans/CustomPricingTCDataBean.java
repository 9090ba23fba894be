/*
 * Reads a contract's custom price list terms into three flat, parallel-array lists for the tools
 * pages: price lists, their offers, and the offers' prices. populate walks each term to its price
 * list, then to that list's offers, then to each offer's prices, and collects rows in nesting
 * order in three vectors. It then copies the vectors into arrays and resolves each owner through
 * MemberDataBean. The getters return null until populate has run. populate also sets the inherited
 * init key to the last term found.
 */
package com.ibm.commerce.tools.contract.beans;

import java.util.Enumeration;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.contract.objects.TermConditionAccessBean;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * The custom price list terms of a contract, for the contract tools. Each term of subtype
 * PriceTCCustomPriceList names its price list (trading position container) in BIGINTFIELD1.
 * <p>
 * The bean reads three linked lists: the price lists (name, description, precedence, type and
 * owner), their offers (catalog entry, SKU, published flag, quantity unit, field 1 and the
 * owner of the catalog entry), whose {@link #getPriceListId()} holds the position of the offer's
 * price list, and the offer prices (value and currency), whose {@link #getOfferId()} holds the
 * position of the price's offer.
 */
public class CustomPricingTCDataBean extends TermConditionAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Subtype name passed to the term finder in populate.
	 */
	private static final String TC_SUBTYPE = "PriceTCCustomPriceList";

	private static final String PRICE_LIST_OF_TC_SQL = "SELECT BIGINTFIELD1 FROM TERMCOND WHERE TERMCOND_ID = ?";
	private static final String PRICE_LIST_SQL = "SELECT NAME, DESCRIPTION, PRECEDENCE, TYPE, MEMBER_ID FROM TRADEPOSCN"
			+ " WHERE TRADEPOSCN_ID = ?";
	private static final String OFFERS_SQL = "SELECT OFFER.OFFER_ID, OFFER.CATENTRY_ID, CATENTRY.PARTNUMBER, OFFER.PUBLISHED,"
			+ " OFFER.QTYUNIT_ID, OFFER.FIELD1, CATENTRY.MEMBER_ID FROM OFFER, CATENTRY WHERE OFFER.TRADEPOSCN_ID = ?"
			+ " AND CATENTRY.CATENTRY_ID = OFFER.CATENTRY_ID ORDER BY OFFER.OFFER_ID";
	private static final String OFFER_PRICES_SQL = "SELECT PRICE, CURRENCY FROM OFFERPRICE WHERE OFFER_ID = ? ORDER BY CURRENCY";

	/**
	 * Neither the context nor the request properties are read by populate; they only carry the
	 * SmartDataBean state.
	 */
	private transient CommandContext commandContext;
	private TypedProperty requestProperties;

	private Long contractId;
	private Integer languageId;

	/**
	 * Overwritten for every term the finder returns, even for a term that is then skipped.
	 * populate also uses it as the init key.
	 */
	private Long customPricingReferenceNumber;

	/**
	 * Parallel arrays: index i in each one refers to the same price list. priceListReferenceNumber
	 * holds the TRADEPOSCN id.
	 */
	private String[] priceListName;
	private String[] priceListDescription;
	private String[] priceListPrecedence;
	private String[] priceListReferenceNumber;
	private String[] priceListType;
	private String[] priceListMemberType;
	private String[] priceListMemberDN;
	private String[] priceListMemberGroupName;
	private String[] priceListMemberGroupType;
	private String[] priceListMemberGroupDN;

	/**
	 * Parallel arrays, one slot per offer, numbered across all price lists. priceListId holds a
	 * price list's array index as a string, not its TRADEPOSCN id.
	 */
	private String[] priceListId;
	private String[] offerReferenceNumber;
	private String[] offerSkuNumber;
	private String[] offerPublished;
	private String[] offerQuantityUnit;
	private String[] offerField1;
	private String[] offerMemberType;
	private String[] offerMemberDN;
	private String[] offerMemberGroupName;
	private String[] offerMemberGroupType;
	private String[] offerMemberGroupDN;

	/**
	 * Parallel arrays, one slot per price. offerId holds the offer's array index as a string, not
	 * its OFFER_ID.
	 */
	private String[] offerId;
	private String[] offerPriceValue;
	private String[] offerPriceCurrency;

	/**
	 * @param contractId the contract
	 * @param languageId the language of the page
	 */
	public CustomPricingTCDataBean(Long contractId, Integer languageId) {
		super();
		this.contractId = contractId;
		this.languageId = languageId;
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
	}

	public void populate() throws Exception {
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		Vector lists = new Vector();
		Vector offers = new Vector();
		Vector prices = new Vector();
		// Terms are read in the order the finder returns them, and that order fixes all the
		// positions below.
		for (Enumeration e = new TermConditionAccessBean().findByTradingAndTCSubType(contractId, TC_SUBTYPE); e.hasMoreElements();) {
			TermConditionAccessBean term = (TermConditionAccessBean) e.nextElement();
			customPricingReferenceNumber = term.getReferenceNumberInEJBType();
			Vector rows = jdbc.executeParameterizedQuery(PRICE_LIST_OF_TC_SQL, new Object[] { customPricingReferenceNumber });
			// A term with no row or a null BIGINTFIELD1 is skipped, as is a price list with no
			// TRADEPOSCN row. Positions therefore count only the lists that were actually read.
			Object tradePosCn = rows.isEmpty() ? null : ((Vector) rows.elementAt(0)).elementAt(0);
			if (tradePosCn == null) {
				continue;
			}
			Long priceList = Long.valueOf(tradePosCn.toString().trim());
			rows = jdbc.executeParameterizedQuery(PRICE_LIST_SQL, new Object[] { priceList });
			if (rows.isEmpty()) {
				continue;
			}
			Vector list = (Vector) rows.elementAt(0);
			// The index is taken before the add, so it equals the slot the list fills; the third
			// list read gets "2".
			String listIndex = String.valueOf(lists.size());
			// Slot layout read back by the copy loop: name, description, precedence, TRADEPOSCN
			// id, type, owner member id.
			lists.addElement(new String[] { string(list.elementAt(0)), string(list.elementAt(1)), string(list.elementAt(2)),
					priceList.toString(), string(list.elementAt(3)), string(list.elementAt(4)) });

			Vector offerRows = jdbc.executeParameterizedQuery(OFFERS_SQL, new Object[] { priceList });
			for (int i = 0; i < offerRows.size(); i++) {
				Vector offer = (Vector) offerRows.elementAt(i);
				// Offers are numbered across every price list. If list 0 has three offers, the
				// first offer of list 1 gets "3".
				String offerIndex = String.valueOf(offers.size());
				offers.addElement(new String[] { listIndex, string(offer.elementAt(1)), string(offer.elementAt(2)),
						string(offer.elementAt(3)), string(offer.elementAt(4)), string(offer.elementAt(5)), string(offer.elementAt(6)) });
				// Column 0, the OFFER_ID, is used only to fetch the offer's prices; it is not
				// stored.
				Vector priceRows = jdbc.executeParameterizedQuery(OFFER_PRICES_SQL, new Object[] { Long.valueOf(string(offer.elementAt(0))) });
				for (int j = 0; j < priceRows.size(); j++) {
					Vector price = (Vector) priceRows.elementAt(j);
					prices.addElement(new String[] { offerIndex, string(price.elementAt(0)), string(price.elementAt(1)) });
				}
			}
		}
		// The init key is set only when at least one term was found; otherwise it is left as it
		// was.
		if (customPricingReferenceNumber != null) {
			setInitKey_referenceNumber(customPricingReferenceNumber);
		}

		// The arrays are rebuilt on every call, so with no terms they are empty rather than null.
		int n = lists.size();
		priceListName = new String[n];
		priceListDescription = new String[n];
		priceListPrecedence = new String[n];
		priceListReferenceNumber = new String[n];
		priceListType = new String[n];
		priceListMemberType = new String[n];
		priceListMemberDN = new String[n];
		priceListMemberGroupName = new String[n];
		priceListMemberGroupType = new String[n];
		priceListMemberGroupDN = new String[n];
		for (int i = 0; i < n; i++) {
			String[] list = (String[]) lists.elementAt(i);
			priceListName[i] = list[0];
			priceListDescription[i] = list[1];
			priceListPrecedence[i] = list[2];
			priceListReferenceNumber[i] = list[3];
			priceListType[i] = list[4];
			// Runs one member lookup per price list. A null or blank owner id leaves the
			// MemberDataBean unpopulated, so all five owner fields come out null.
			MemberDataBean member = member(list[5]);
			priceListMemberType[i] = member.getMemberType();
			priceListMemberDN[i] = member.getMemberDN();
			priceListMemberGroupName[i] = member.getMemberGroupName();
			priceListMemberGroupType[i] = member.getMemberGroupOwnerMemberType();
			priceListMemberGroupDN[i] = member.getMemberGroupOwnerMemberDN();
		}

		n = offers.size();
		priceListId = new String[n];
		offerReferenceNumber = new String[n];
		offerSkuNumber = new String[n];
		offerPublished = new String[n];
		offerQuantityUnit = new String[n];
		offerField1 = new String[n];
		offerMemberType = new String[n];
		offerMemberDN = new String[n];
		offerMemberGroupName = new String[n];
		offerMemberGroupType = new String[n];
		offerMemberGroupDN = new String[n];
		for (int i = 0; i < n; i++) {
			String[] offer = (String[]) offers.elementAt(i);
			priceListId[i] = offer[0];
			offerReferenceNumber[i] = offer[1];
			offerSkuNumber[i] = offer[2];
			offerPublished[i] = offer[3];
			offerQuantityUnit[i] = offer[4];
			offerField1[i] = offer[5];
			// Resolves the owner of the offer's catalog entry in the same way, with one lookup per
			// offer.
			MemberDataBean member = member(offer[6]);
			offerMemberType[i] = member.getMemberType();
			offerMemberDN[i] = member.getMemberDN();
			offerMemberGroupName[i] = member.getMemberGroupName();
			offerMemberGroupType[i] = member.getMemberGroupOwnerMemberType();
			offerMemberGroupDN[i] = member.getMemberGroupOwnerMemberDN();
		}

		n = prices.size();
		offerId = new String[n];
		offerPriceValue = new String[n];
		offerPriceCurrency = new String[n];
		for (int i = 0; i < n; i++) {
			String[] price = (String[]) prices.elementAt(i);
			offerId[i] = price[0];
			offerPriceValue[i] = price[1];
			offerPriceCurrency[i] = price[2];
		}
	}

	/**
	 * Builds a member through the String setId overload; an id that is blank or null skips
	 * populate and returns the bean with every field null.
	 */
	private static MemberDataBean member(String memberId) throws Exception {
		MemberDataBean member = new MemberDataBean();
		member.setId(memberId);
		if (member.getId() != null) {
			member.populate();
		}
		return member;
	}

	/**
	 * Trims the value and passes null through unchanged.
	 */
	private static String string(Object o) {
		return o == null ? null : o.toString().trim();
	}

	/**
	 * @return the last custom price list term of the contract, or null when it has none
	 */
	public Long getCustomPricingReferenceNumber() {
		return customPricingReferenceNumber;
	}

	public String[] getPriceListName() {
		return priceListName;
	}

	public String[] getPriceListDescription() {
		return priceListDescription;
	}

	public String[] getPriceListPrecedence() {
		return priceListPrecedence;
	}

	public String[] getPriceListReferenceNumber() {
		return priceListReferenceNumber;
	}

	public String[] getPriceListType() {
		return priceListType;
	}

	public String[] getPriceListMemberType() {
		return priceListMemberType;
	}

	public String[] getPriceListMemberDN() {
		return priceListMemberDN;
	}

	public String[] getPriceListMemberGroupName() {
		return priceListMemberGroupName;
	}

	/**
	 * @return the member type of the owner of each price list's owning member group
	 */
	public String[] getPriceListMemberGroupType() {
		return priceListMemberGroupType;
	}

	/**
	 * @return the distinguished name of the owner of each price list's owning member group
	 */
	public String[] getPriceListMemberGroupDN() {
		return priceListMemberGroupDN;
	}

	/**
	 * @return for each offer, the position of its price list in {@link #getPriceListName()}
	 */
	public String[] getPriceListId() {
		return priceListId;
	}

	/**
	 * @return the catalog entry of each offer
	 */
	public String[] getOfferReferenceNumber() {
		return offerReferenceNumber;
	}

	public String[] getOfferSkuNumber() {
		return offerSkuNumber;
	}

	public String[] getOfferPublished() {
		return offerPublished;
	}

	public String[] getOfferQuantityUnit() {
		return offerQuantityUnit;
	}

	public String[] getOfferField1() {
		return offerField1;
	}

	public String[] getOfferMemberType() {
		return offerMemberType;
	}

	public String[] getOfferMemberDN() {
		return offerMemberDN;
	}

	public String[] getOfferMemberGroupName() {
		return offerMemberGroupName;
	}

	public String[] getOfferMemberGroupType() {
		return offerMemberGroupType;
	}

	public String[] getOfferMemberGroupDN() {
		return offerMemberGroupDN;
	}

	/**
	 * @return for each offer price, the position of its offer in {@link #getPriceListId()}
	 */
	public String[] getOfferId() {
		return offerId;
	}

	public String[] getOfferPriceValue() {
		return offerPriceValue;
	}

	public String[] getOfferPriceCurrency() {
		return offerPriceCurrency;
	}
}
