/*
 * Extends the contract data bean with fields for the contract tools, all filled by populate.
 * Populate first has the superclass read the contract keyed by the ID given to setContractId, then
 * reads the trading agreement and the description in the language. It then reads the buyer
 * participants, keeping parallel name and member ID lists, and the first store that the contract
 * created. The credit line, attachments and deployed stores are not cached: each of those getters
 * queries again on every call.
 */
package com.ibm.commerce.tools.contract.beans;

import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.contract.objects.ParticipantAccessBean;
import com.ibm.commerce.contract.objects.TradingAgreementAccessBean;
import com.ibm.commerce.contract.objects.TradingDescriptionAccessBean;
import com.ibm.commerce.security.Protectable;
import com.ibm.commerce.user.objects.OrganizationAccessBean;

/**
 * Data bean of a contract for the contract tools: its name, state, titles in a language, dates,
 * account, buyer organizations and the store that it created, read at populate.
 */
public class ContractDataBean extends com.ibm.commerce.contract.beans.ContractDataBean implements Protectable {

	private static final long serialVersionUID = 1L;

	/** The participant role of a buyer. */
	public static final Integer ROLE_BUYER = Integer.valueOf(2);

	/** The store URL prefix of a contract's store. */
	private static final String STORE_URL = "/webapp/wcs/stores/servlet/StoreView?storeId=";

	/** The payment terms of the contract that allow buying on its credit line (STRINGFIELD1 CreditLine). */
	private static final String CREDIT_LINE_SQL = "SELECT COUNT(*) FROM TERMCOND WHERE TRADING_ID = ?"
			+ " AND TCSUBTYPE_ID = 'PaymentTC' AND STRINGFIELD1 = 'CreditLine'";

	/** The attachments that the attribute values of the contract's terms hold. */
	private static final String ATTACHMENTS_SQL = "SELECT DISTINCT A.ATTACHMENT_ID, A.FILENAME FROM ATTACHMENT A, PATTRVALUE P, TERMCOND T"
			+ " WHERE T.TRADING_ID = ? AND P.TERMCOND_ID = T.TERMCOND_ID AND A.ATTACHMENT_ID = P.ATTACHMENT_ID ORDER BY A.ATTACHMENT_ID";

	/**
	 * Deployed stores come from the STORECNTR rows of the contract, joined to STOREENT for their
	 * identifiers.
	 */
	private static final String STORE_IDENTIFIERS_SQL = "SELECT STOREENT.IDENTIFIER FROM STOREENT, STORECNTR"
			+ " WHERE STORECNTR.CONTRACT_ID = ? AND STOREENT.STOREENT_ID = STORECNTR.STORE_ID";

	private Long contractId;
	private Integer languageId;

	private String contractName;
	private String contractState;
	private String contractOrigin;
	private String contractComment;
	private String contractTitle;
	private String contractDescription;
	private String referenceContractName;
	private Long accountId;
	private Timestamp startDate;
	private Timestamp endDate;
	private Timestamp createDate;
	private String contractStoreId;
	private String contractStoreStatus;
	private String contractStoreURL;
	private Vector buyerName = new Vector();
	private Vector buyerNumber = new Vector();

	public ContractDataBean() {
		super();
	}

	/**
	 * @param contractId the contract
	 * @param languageId the language of the titles
	 */
	public ContractDataBean(Long contractId, Integer languageId) throws Exception {
		// This constructor populates at once, so it performs every lookup and throws whatever
		// populate throws.
		this();
		setContractId(contractId);
		this.languageId = languageId;
		populate();
	}

	public void setContractId(Long contractId) {
		this.contractId = contractId;
		// Also sets the superclass's data bean key, which is what super.populate reads, so this
		// call must come before populate.
		setDataBeanKeyReferenceNumber(contractId == null ? null : contractId.toString());
	}

	public void setContractId(String contractId) {
		// The text is not trimmed, so " 42" or an empty string throws NumberFormatException. Null
		// clears the contract.
		setContractId(contractId == null ? null : Long.valueOf(contractId));
	}

	public void setLanguageId(Integer languageId) {
		this.languageId = languageId;
	}

	/**
	 * Reads the contract, its trading agreement, its description in the language, its buyers and
	 * the store that it created.
	 */
	public void populate() throws Exception {
		// This must come first, because the name, state, origin, comments and creation time below
		// are read from what the superclass loaded.
		super.populate();
		contractName = getName();
		contractState = getState();
		contractOrigin = getOrigin();
		contractComment = getComments();
		createDate = getTimeCreatedInEJBType();

		TradingAgreementAccessBean trading = new TradingAgreementAccessBean();
		trading.setInitKey_tradingId(contractId);
		accountId = trading.getAccountIdInEJBType();
		startDate = trading.getStartTimeInEJBType();
		endDate = trading.getEndTimeInEJBType();

		// With no language the description is not read. A FinderException means there is no
		// description in that language, and then the title and description are not set.
		if (languageId != null) {
			try {
				TradingDescriptionAccessBean desc = getDescription(languageId);
				if (desc != null) {
					contractTitle = desc.getShortDescription();
					contractDescription = desc.getLongDescription();
				}
			} catch (javax.ejb.FinderException e) {
				// no description in this language
			}
		}

		// Both lists are cleared together and appended together, so index i names the same buyer
		// in each, and a repeated populate does not duplicate buyers.
		buyerName.clear();
		buyerNumber.clear();
		for (Enumeration e = new ParticipantAccessBean().findByTradingAndRole(contractId, ROLE_BUYER); e.hasMoreElements();) {
			ParticipantAccessBean participant = (ParticipantAccessBean) e.nextElement();
			String buyer = participant.getMemberId();
			// Participants with no member ID are skipped.
			if (buyer == null || buyer.length() == 0) {
				continue;
			}
			String name = buyer;
			// When the member is not an organization, the finder fails and the buyer is shown by
			// its member ID instead.
			try {
				OrganizationAccessBean org = new OrganizationAccessBean();
				org.setInitKey_MemberId(buyer);
				name = org.getOrganizationName();
			} catch (javax.ejb.FinderException ex) {
				// not an organization: shown by its member ID
			}
			buyerName.addElement(name);
			buyerNumber.addElement(buyer);
		}

		// These are reset before the lookup. Only the first store that the contract created is
		// used, and they stay null when there is none.
		contractStoreId = null;
		contractStoreStatus = null;
		contractStoreURL = null;
		Enumeration stores = new StoreAccessBean().findByCreatedByContract(contractId);
		if (stores.hasMoreElements()) {
			StoreAccessBean store = (StoreAccessBean) stores.nextElement();
			contractStoreId = store.getStoreEntityId();
			contractStoreStatus = store.getStatus();
			contractStoreURL = STORE_URL + contractStoreId;
		}
	}

	public Long getContractId() {
		return contractId;
	}

	public String getContractName() {
		return contractName;
	}

	/**
	 * @return the state, as in ECContractConstants (EC_STATE_DRAFT and so on)
	 */
	public String getContractState() {
		return contractState;
	}

	public String getContractOrigin() {
		return contractOrigin;
	}

	public String getContractComment() {
		return contractComment;
	}

	/**
	 * @return the short description in the language
	 */
	public String getContractTitle() {
		return contractTitle;
	}

	/**
	 * @return the long description in the language
	 */
	public String getContractDescription() {
		return contractDescription;
	}

	/**
	 * @return the name of the contract this one refers to, or the contract's own name when it
	 *         refers to none
	 */
	public String getReferenceContractName() {
		// When no reference name has been set, this falls back to the contract's own name, as of
		// the last populate.
		return referenceContractName != null ? referenceContractName : contractName;
	}

	public void setReferenceContractName(String referenceContractName) {
		this.referenceContractName = referenceContractName;
	}

	public Long getAccountId() {
		return accountId;
	}

	public Timestamp getStartDate() {
		return startDate;
	}

	public Timestamp getEndDate() {
		return endDate;
	}

	public Timestamp getCreateDate() {
		return createDate;
	}

	/**
	 * @return the store that the contract created, or null
	 */
	public String getContractStoreId() {
		return contractStoreId;
	}

	/**
	 * @return the status of the store that the contract created, or null when it created none
	 */
	public String getContractStoreStatus() {
		return contractStoreStatus;
	}

	public String getContractStoreURL() {
		return contractStoreURL;
	}

	/**
	 * @return the names of the buyer organizations
	 */
	public Vector getBuyerName() {
		return buyerName;
	}

	public String getBuyerName(int i) {
		return (String) buyerName.elementAt(i);
	}

	/**
	 * @return the member ID of a buyer organization
	 */
	public String getBuyerNumber(int i) {
		return (String) buyerNumber.elementAt(i);
	}

	/**
	 * @return the identifiers of the stores that the contract is deployed to
	 */
	public String[] getStoreentIndentifiersFromContract() throws Exception {
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(STORE_IDENTIFIERS_SQL,
				new Object[] { contractId });
		String[] identifiers = new String[rows.size()];
		for (int i = 0; i < identifiers.length; i++) {
			// String.valueOf turns a null identifier into the text "null". The array has the same
			// length and order as the query rows.
			identifiers[i] = String.valueOf(((Vector) rows.elementAt(i)).elementAt(0));
		}
		return identifiers;
	}

	/**
	 * @return true when the member owns the contract or is one of its participants
	 */
	public boolean fulfills(Long member, String relationship) throws Exception {
		// A null member is never a match. The owner is checked first, and then every participant
		// of the contract in any role, not only buyers.
		if (member == null) {
			return false;
		}
		if (member.equals(getOwner())) {
			return true;
		}
		for (Enumeration e = new ParticipantAccessBean().findByTrading(contractId); e.hasMoreElements();) {
			if (member.equals(((ParticipantAccessBean) e.nextElement()).getMemberIdInEJBType())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @return whether the contract lets its buyers pay on a credit line: one of its payment terms (PaymentTC)
	 *         names CreditLine in STRINGFIELD1
	 */
	public boolean getCreditLineAllowed() throws Exception {
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(CREDIT_LINE_SQL, new Object[] { contractId });
		// COUNT(*) always returns one row, so any count above 0, such as "1", gives true.
		return !rows.isEmpty() && Long.parseLong(((Vector) rows.elementAt(0)).elementAt(0).toString().trim()) > 0;
	}

	/**
	 * @return the file names of the contract's attachments (those that the attribute values of its terms
	 *         hold), in the order they were added
	 */
	public Vector getContractAttachments() throws Exception {
		// Rows are distinct on the ID and file name, and they are ordered by ATTACHMENT_ID. A null
		// file name is added as "".
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(ATTACHMENTS_SQL, new Object[] { contractId });
		Vector names = new Vector();
		for (int i = 0; i < rows.size(); i++) {
			Object name = ((Vector) rows.elementAt(i)).elementAt(1);
			names.addElement(name == null ? "" : name.toString().trim());
		}
		return names;
	}
}
