/*
 * Gathers, for every payment term of one contract or account, a flat row of data: the policy, the
 * store owner, the billing address and the address owner, plus a map of the term's attribute
 * values. The getters expose these as parallel arrays, where index i of every getter describes the
 * same term. populate first collects one String[11] row and one Hashtable per term in a Vector,
 * because the number of terms is known only once the finder is exhausted. It then copies each
 * column into freshly sized arrays. Before populate every array is empty rather than null.
 */
package com.ibm.commerce.tools.contract.beans;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.contract.objects.BusinessPolicyAccessBean;
import com.ibm.commerce.contract.objects.TermConditionAccessBean;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * The payment terms of a contract or an account, for the contract tools. For each payment term:
 * its Payment policy (name, description in the language, store and the store's owner), its
 * billing address (kept in the term's BIGINTFIELD1: nickname and owner) and its attribute values
 * (PATTRVALUE rows of the term, by attribute name).
 */
public class PaymentTCDataBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	private static final String PAYMENT_TC = "PaymentTC";
	private static final String PAYMENT_POLICY = "Payment";

	private static final String ADDRESS_OF_TC_SQL = "SELECT BIGINTFIELD1 FROM TERMCOND WHERE TERMCOND_ID = ?";
	private static final String ADDRESS_SQL = "SELECT NICKNAME, MEMBER_ID FROM ADDRESS WHERE ADDRESS_ID = ?";
	private static final String ATTRIBUTES_SQL = "SELECT PATTRIBUTE.NAME, PATTRVALUE.STRINGVALUE, PATTRVALUE.INTEGERVALUE,"
			+ " PATTRVALUE.BIGINTVALUE, PATTRVALUE.FLOATVALUE, PATTRVALUE.DATEVALUE FROM PATTRVALUE, PATTRIBUTE"
			+ " WHERE PATTRVALUE.TERMCOND_ID = ? AND PATTRIBUTE.PATTRIBUTE_ID = PATTRVALUE.PATTRIBUTE_ID"
			+ " ORDER BY PATTRVALUE.SEQUENCE";

	private transient CommandContext commandContext;
	private TypedProperty requestProperties;

	private Long tradingId;
	private Integer languageId;

	/**
	 * Every array starts at length zero, so a page can loop over the getters before populate, or
	 * without it, and never meet null.
	 */
	private String[] referenceNumber = new String[0];
	private String[] policyName = new String[0];
	private String[] displayName = new String[0];
	private String[] storeIdentity = new String[0];
	private String[] storeMemberId = new String[0];
	private String[] storeMemberDN = new String[0];
	private String[] storeMemberDNType = new String[0];
	private String[] addrNickName = new String[0];
	private String[] addrMemberID = new String[0];
	private String[] addrMemberDN = new String[0];
	private String[] addrMemberDNType = new String[0];
	private Hashtable[] attrs = new Hashtable[0];

	/**
	 * @param tradingId  the contract or account
	 * @param languageId the language of the policy descriptions
	 */
	public PaymentTCDataBean(Long tradingId, Integer languageId) {
		this.tradingId = tradingId;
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
		Vector rows = new Vector();
		// Terms are taken in the order the finder returns them, and that order becomes the index
		// order of every array.
		for (Enumeration e = new TermConditionAccessBean().findByTradingAndTCSubType(tradingId, PAYMENT_TC); e.hasMoreElements();) {
			TermConditionAccessBean term = (TermConditionAccessBean) e.nextElement();
			Long termId = term.getReferenceNumberInEJBType();
			// Slots 0 to 10 map one for one onto the arrays filled at the end of populate. A slot
			// that is never set stays null; for example, slots 1 to 6 stay null for a term without
			// a Payment policy.
			String[] row = new String[11];
			row[0] = termId.toString();

			BusinessPolicyAccessBean[] policies = term.getPoliciesByType(PAYMENT_POLICY);
			// Only the first Payment policy of the term is used, even when the term has several.
			if (policies != null && policies.length > 0) {
				PolicyDataBean policy = new PolicyDataBean();
				policy.setId(policies[0].getPolicyIdInEJBType());
				// languageId is passed on so the description comes in this bean's language; the
				// policy bean falls back to the context language only when this is null.
				policy.setLanguageId(languageId);
				policy.setCommandContext(commandContext);
				policy.populate();
				row[1] = policy.getPolicyName();
				row[2] = policy.getShortDescription();
				row[3] = policy.getStoreIdentity();
				row[4] = policy.getStoreMemberId();
				// The member id comes from the policy's store, so row[5] and row[6] describe the
				// store's owner, not the policy.
				MemberDataBean owner = member(row[4]);
				row[5] = owner.getMemberDN();
				row[6] = owner.getMemberType();
			}

			// The address id is kept as a number in the term's BIGINTFIELD1 and read here by SQL.
			// A missing term row or a null column means no address, which leaves slots 7 to 10
			// null.
			Vector address = jdbc.executeParameterizedQuery(ADDRESS_OF_TC_SQL, new Object[] { termId });
			Object addressId = address.isEmpty() ? null : ((Vector) address.elementAt(0)).elementAt(0);
			if (addressId != null) {
				Vector addresses = jdbc.executeParameterizedQuery(ADDRESS_SQL,
						new Object[] { Long.valueOf(addressId.toString().trim()) });
				if (!addresses.isEmpty()) {
					Vector a = (Vector) addresses.elementAt(0);
					row[7] = string(a.elementAt(0));
					row[8] = string(a.elementAt(1));
					MemberDataBean owner = member(row[8]);
					row[9] = owner.getMemberDN();
					row[10] = owner.getMemberType();
				}
			}

			Hashtable values = new Hashtable();
			Vector attributes = jdbc.executeParameterizedQuery(ATTRIBUTES_SQL, new Object[] { termId });
			for (int i = 0; i < attributes.size(); i++) {
				Vector attribute = (Vector) attributes.elementAt(i);
				String value = null;
				// Takes the first non-null column after the name, in the order string, integer,
				// bigint, float, date. An attribute stored as the integer 30, for example, becomes
				// "30".
				for (int column = 1; column < attribute.size() && value == null; column++) {
					value = string(attribute.elementAt(column));
				}
				// Rows without a name or without any value are dropped. When two rows share a
				// name, the later one in SEQUENCE order replaces the earlier one in the map.
				if (attribute.elementAt(0) != null && value != null) {
					values.put(string(attribute.elementAt(0)), value);
				}
			}
			// The row and its attribute map are kept together as a pair so the second loop can
			// split them into the parallel arrays.
			rows.addElement(new Object[] { row, values });
		}

		int n = rows.size();
		referenceNumber = new String[n];
		policyName = new String[n];
		displayName = new String[n];
		storeIdentity = new String[n];
		storeMemberId = new String[n];
		storeMemberDN = new String[n];
		storeMemberDNType = new String[n];
		addrNickName = new String[n];
		addrMemberID = new String[n];
		addrMemberDN = new String[n];
		addrMemberDNType = new String[n];
		attrs = new Hashtable[n];
		for (int i = 0; i < n; i++) {
			Object[] entry = (Object[]) rows.elementAt(i);
			String[] row = (String[]) entry[0];
			referenceNumber[i] = row[0];
			policyName[i] = row[1];
			displayName[i] = row[2];
			storeIdentity[i] = row[3];
			storeMemberId[i] = row[4];
			storeMemberDN[i] = row[5];
			storeMemberDNType[i] = row[6];
			addrNickName[i] = row[7];
			addrMemberID[i] = row[8];
			addrMemberDN[i] = row[9];
			addrMemberDNType[i] = row[10];
			attrs[i] = (Hashtable) entry[1];
		}
	}

	/**
	 * Builds a member bean for an id that may be null. populate runs only when the bean reports a
	 * non-null id after setId; otherwise the DN and type are read from an unpopulated bean.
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
	 * Null stays null; anything else becomes its trimmed text.
	 */
	private static String string(Object o) {
		return o == null ? null : o.toString().trim();
	}

	/**
	 * @return the payment terms
	 */
	public String[] getReferenceNumber() {
		return referenceNumber;
	}

	public String[] getPolicyName() {
		return policyName;
	}

	/**
	 * @return the description of each term's payment policy in the language, or its name
	 */
	public String[] getDisplayName() {
		return displayName;
	}

	public String[] getStoreIdentity() {
		return storeIdentity;
	}

	public String[] getStoreMemberId() {
		return storeMemberId;
	}

	public String[] getStoreMemberDN() {
		return storeMemberDN;
	}

	/**
	 * @return the member type (O, U or G) of each policy store's owner
	 */
	public String[] getStoreMemberDNType() {
		return storeMemberDNType;
	}

	public String[] getAddrNickName() {
		return addrNickName;
	}

	public String[] getAddrMemberID() {
		return addrMemberID;
	}

	public String[] getAddrMemberDN() {
		return addrMemberDN;
	}

	public String[] getAddrMemberDNType() {
		return addrMemberDNType;
	}

	/**
	 * @return the attribute values of each term, by attribute name
	 */
	public Hashtable[] getAttrs() {
		return attrs;
	}
}
