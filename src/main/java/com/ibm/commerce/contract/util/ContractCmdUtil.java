/*
 * Gathers static helpers for contract commands; they share no state. Each database helper opens
 * its own connection from BaseJDBCHelper's data source and closes it before returning, and the
 * private query method turns rows into Object arrays for the price list, policy and address
 * helpers. The XML helpers parse a string into a DOM and pick elements from it, while the
 * entitlement helpers go through TradingAgreementAccessBean finders rather than SQL.
 */
package com.ibm.commerce.contract.util;

import java.io.IOException;
import java.io.Reader;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.contract.helper.ECContractConstants;
import com.ibm.commerce.contract.objects.TradingAgreementAccessBean;
import com.ibm.commerce.key.CreateKeyException;
import com.ibm.commerce.key.ECKeyManager;

import javax.persistence.EntityExistsException;

/**
 * Helpers of the contract commands: the kinds of contract by usage, the trading agreements a
 * customer is entitled to in a store, the versions of a contract, the master catalog of a store,
 * and the reading of contract XML.
 */
public class ContractCmdUtil {

	/** The tag of a term and condition in contract XML. */
	private static final String TERM_CONDITION_TAG = "TermCondition";

	/** All versions of a contract: the contracts of the same name, owner and origin. */
	private static final String SQL_SAME_FAMILY_CONTRACTS =
		"SELECT C2.CONTRACT_ID FROM CONTRACT C1, CONTRACT C2 WHERE C1.CONTRACT_ID = ?"
		+ " AND C2.NAME = C1.NAME AND C2.MEMBER_ID = C1.MEMBER_ID AND C2.ORIGIN = C1.ORIGIN"
		+ " ORDER BY C2.CONTRACT_ID";

	/**
	 * Only a store catalog flagged MASTERCATALOG '1' matches. There is no ORDER BY, so when
	 * several rows match, the result is whichever row the database returns first.
	 */
	private static final String SQL_MASTER_CATALOG =
		"SELECT CATALOG.CATALOG_ID, CATALOG.IDENTIFIER, CATALOG.MEMBER_ID FROM STORECAT, CATALOG"
		+ " WHERE STORECAT.CATALOG_ID = CATALOG.CATALOG_ID AND STORECAT.MASTERCATALOG = '1'"
		+ " AND STORECAT.STOREENT_ID = ?";

	/**
	 * @return whether the contract usage is that of a reseller (hosting) contract
	 */
	public static boolean isHostingContract(Integer contractUsage) {
		return ECContractConstants.EC_CONTRACT_USAGE_TYPE_RESELLER.equals(contractUsage);
	}

	/**
	 * @return whether the contract usage is that of a referral (distributor) contract
	 */
	public static boolean isReferralContract(Integer contractUsage) {
		return ECContractConstants.EC_CONTRACT_USAGE_TYPE_REFERRAL.equals(contractUsage);
	}

	/**
	 * @return whether the contract usage is that of a contract with buyers: neither a reseller
	 *         nor a referral contract
	 */
	public static boolean isBuyerContract(Integer contractUsage) {
		// A null usage matches neither constant, so it counts as a buyer contract.
		return !isHostingContract(contractUsage) && !isReferralContract(contractUsage);
	}

	/**
	 * @return the string with the first occurrence of the target replaced
	 */
	public static String replace(String source, String target, String replacement) {
		// For example, replace("a-b-c", "-", "+") gives "a+b-c", and a source without the target
		// is returned as the same object.
		int index = source.indexOf(target);
		if (index < 0) {
			return source;
		}
		return source.substring(0, index) + replacement + source.substring(index + target.length());
	}

	/**
	 * @return the string with every occurrence of the target replaced
	 */
	public static String replaceAll(String source, String target, String replacement) {
		StringBuilder result = new StringBuilder();
		int from = 0;
		int index;
		// The search resumes after each match, so matches do not overlap: replaceAll("aaa", "aa",
		// "b") gives "ba".
		while ((index = source.indexOf(target, from)) >= 0) {
			result.append(source, from, index).append(replacement);
			from = index + target.length();
		}
		// The tail after the last match is appended last; when nothing matched, that tail is the
		// whole source.
		return result.append(source.substring(from)).toString();
	}

	/**
	 * Parses XML.
	 * @param validating whether the parser validates the document
	 */
	public static Document getXMLDocumentObjectFromReader(Reader reader, boolean validating)
			throws SAXException, IOException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			// External general and parameter entities are not resolved, so entity references to
			// outside resources are not loaded while parsing.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			if (!validating) {
				// This feature is set only without validation, since a validating parser needs the
				// DTD. A factory that does not support the feature makes setFeature throw, and
				// that surfaces to the caller as a SAXException.
				factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			}
			factory.setValidating(validating);
			DocumentBuilder builder = factory.newDocumentBuilder();
			return builder.parse(new InputSource(reader));
		} catch (ParserConfigurationException e) {
			// Wrapping lets callers handle configuration failures together with parse errors.
			throw new SAXException(e);
		}
	}

	/**
	 * @return the first child element of the element with the tag, or null where there is none
	 */
	public static Element getElementFromElementByTag(Element element, String tag) {
		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
			// Only direct children are searched, and nodeName includes any namespace prefix, so
			// the tag must be given exactly as written in the document.
			if (child.getNodeType() == Node.ELEMENT_NODE && tag.equals(child.getNodeName())) {
				return (Element) child;
			}
		}
		return null;
	}

	/**
	 * @return the term and condition elements under the element, in document order
	 */
	public static Vector getTermConditionElements(Element element) {
		Vector elements = new Vector();
		// Unlike getElementFromElementByTag, this searches all descendants, so TermCondition
		// elements nested at any depth are returned.
		NodeList list = element.getElementsByTagName(TERM_CONDITION_TAG);
		for (int i = 0; i < list.getLength(); i++) {
			elements.addElement(list.item(i));
		}
		return elements;
	}

	/**
	 * The trading agreements of a type that the customer, buying for the organization where one
	 * is given, is entitled to in the store.
	 * @return their IDs
	 */
	public static String[] getEligibleTradingAgreements(Long userId, Integer storeId, Integer tradingType,
			Long organizationId) throws RemoteException, CreateException, FinderException, NamingException {
		TradingAgreementAccessBean finder = new TradingAgreementAccessBean();
		Enumeration tradingAgreements = organizationId == null
				? finder.findEntitledTradingAgreementForBuyerUnderStore(userId, storeId)
				: finder.findEntitledTradingAgreementForBuyerUnderStore(userId, storeId, organizationId);
		List<String> ids = new ArrayList<String>();
		while (tradingAgreements.hasMoreElements()) {
			TradingAgreementAccessBean tradingAgreement = (TradingAgreementAccessBean) tradingAgreements.nextElement();
			// A null trading type keeps every entitled agreement. Otherwise the type is compared
			// after the finder runs, reading one agreement at a time.
			if (tradingType == null || tradingType.equals(tradingAgreement.getTradingTypeInEJBType())) {
				ids.add(tradingAgreement.getTradingId());
			}
		}
		return ids.toArray(new String[ids.size()]);
	}

	/**
	 * The contracts that the user of the command context, for its active organization, is
	 * entitled to in its store.
	 */
	public static TradingAgreementAccessBean[] getCurrentTradingAgreements(CommandContext commandContext)
			throws RemoteException, CreateException, FinderException, NamingException {
		// Only contracts count here: the trading type is fixed to the contract type, with the
		// context's user, store and active organization.
		String[] ids = getEligibleTradingAgreements(commandContext.getUserId(), commandContext.getStoreId(),
				ECContractConstants.EC_TRADING_TYPE_CONTRACT, commandContext.getActiveOrganizationId());
		TradingAgreementAccessBean[] tradingAgreements = new TradingAgreementAccessBean[ids.length];
		for (int i = 0; i < ids.length; i++) {
			// Each access bean gets only its init key; this method makes no finder or remote call.
			tradingAgreements[i] = new TradingAgreementAccessBean();
			tradingAgreements[i].setInitKey_tradingId(ids[i]);
		}
		return tradingAgreements;
	}

	/**
	 * @return the IDs of all versions of the contract, itself included
	 */
	public static Long[] getSameFamilyContractIds(Long contractId) throws SQLException, NamingException {
		List<Long> ids = new ArrayList<Long>();
		// Each resource is closed in its own finally, result set first, then statement, then
		// connection, so a failure at any step still releases what was opened.
		Connection connection = BaseJDBCHelper.getDataSource().getConnection();
		try {
			PreparedStatement statement = connection.prepareStatement(SQL_SAME_FAMILY_CONTRACTS);
			try {
				// contractId must not be null. An id that matches no contract gives an empty
				// array, and the result is ordered by contract id.
				statement.setLong(1, contractId.longValue());
				ResultSet resultSet = statement.executeQuery();
				try {
					while (resultSet.next()) {
						ids.add(Long.valueOf(resultSet.getLong(1)));
					}
				} finally {
					resultSet.close();
				}
			} finally {
				statement.close();
			}
		} finally {
			connection.close();
		}
		return ids.toArray(new Long[ids.size()]);
	}

	/**
	 * @return the ID, identifier and owner of the store's master catalog, or null where it has
	 *         none
	 */
	public static String[] getMasterCatalogIdAndNameAndOwnerMemberId(Integer storeId)
			throws SQLException, NamingException {
		Connection connection = BaseJDBCHelper.getDataSource().getConnection();
		try {
			PreparedStatement statement = connection.prepareStatement(SQL_MASTER_CATALOG);
			try {
				statement.setInt(1, storeId.intValue());
				ResultSet resultSet = statement.executeQuery();
				try {
					if (resultSet.next()) {
						// All three columns are read as strings, whatever their database types.
						return new String[] { resultSet.getString(1), resultSet.getString(2), resultSet.getString(3) };
					}
					return null;
				} finally {
					resultSet.close();
				}
			} finally {
				statement.close();
			}
		} finally {
			connection.close();
		}
	}
	/** The first related catalog store of a store (STOREREL of type com.ibm.commerce.catalog), other than itself. */
	private static final String SQL_CATALOG_PROFILE_STORE = "SELECT R.RELATEDSTORE_ID FROM STOREREL R, STRELTYP T"
		+ " WHERE R.STRELTYP_ID = T.STRELTYP_ID AND T.NAME = 'com.ibm.commerce.catalog' AND R.STORE_ID = ?"
		+ " AND R.RELATEDSTORE_ID <> R.STORE_ID AND R.STATE = 1 ORDER BY R.SEQUENCE";

	/** The trading position containers (price lists) of a store, by their usage. */
	private static final String SQL_STORE_TPC = "SELECT T.TRADEPOSCN_ID, T.NAME FROM STORETPC S, TRADEPOSCN T"
		+ " WHERE S.TRADEPOSCN_ID = T.TRADEPOSCN_ID AND S.STOREENT_ID = ? ORDER BY S.STTPCUSG_ID, T.TRADEPOSCN_ID";

	/** The price policies of a store. */
	private static final String SQL_PRICE_POLICIES = "SELECT POLICY_ID, PROPERTIES FROM POLICY"
		+ " WHERE STOREENT_ID = ? AND POLICYTYPE_ID = 'Price' ORDER BY POLICY_ID";

	/** The primary address of a member of an address type (or of no type). */
	private static final String SQL_MEMBER_ADDRESS = "SELECT ADDRESS1, ADDRESS2, ADDRESS3, BUSINESSTITLE, CITY, COUNTRY,"
		+ " EMAIL1, EMAIL2, FAX1, FAX2, FIRSTNAME, LASTNAME, MIDDLENAME, NICKNAME, PERSONTITLE, PHONE1, PHONE2,"
		+ " SHIPPINGGEOCODE, STATE, TAXGEOCODE, ZIPCODE FROM ADDRESS WHERE MEMBER_ID = ? AND STATUS = 'P'"
		+ " AND (ADDRESSTYPE = ? OR ADDRESSTYPE IS NULL) ORDER BY SELFADDRESS DESC, ISPRIMARY DESC, ADDRESS_ID";

	private static final String SQL_STORE_ADDRESS_EXISTS = "SELECT STADDRESS_ID FROM STADDRESS WHERE MEMBER_ID = ? AND NICKNAME = ?";

	private static final String SQL_INSERT_STORE_ADDRESS = "INSERT INTO STADDRESS (STADDRESS_ID, MEMBER_ID, ADDRESS1, ADDRESS2,"
		+ " ADDRESS3, BUSINESSTITLE, CITY, COUNTRY, EMAIL1, EMAIL2, FAX1, FAX2, FIRSTNAME, LASTNAME, MIDDLENAME, NICKNAME,"
		+ " PERSONTITLE, PHONE1, PHONE2, SHIPPINGGEOCODE, STATE, TAXGEOCODE, ZIPCODE, FIELD1)"
		+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	/**
	 * The price list (trading position container) that the catalog profile store of a store uses: the catalog
	 * profile store given, or else the catalog store that the hosting store is related to.
	 *
	 * @return the price list's id and name and the catalog profile store's id, or null where there is none
	 */
	public static String[] getTPCIdAndTPCNameAndCatlogProfileStoreIdByHostingStoreIdOrCatalogProfileStoreId(
			Integer hostingStoreId, Integer catalogProfileStoreId) throws SQLException, NamingException {
		Integer profileStoreId = catalogProfileStoreId;
		// A given catalog profile store takes precedence, and the hosting store is then not
		// consulted; when both are null the method returns null.
		if (profileStoreId == null && hostingStoreId != null) {
			Vector related = query(SQL_CATALOG_PROFILE_STORE, new Object[] { hostingStoreId });
			if (related.isEmpty()) {
				return null;
			}
			// The first related store by SEQUENCE is taken: related stores 20 at sequence 1 and 30
			// at sequence 2 give 20. The value is read through Number because the type getObject
			// returns for the column depends on the driver.
			profileStoreId = Integer.valueOf(((Number) ((Object[]) related.firstElement())[0]).intValue());
		}
		if (profileStoreId == null) {
			return null;
		}
		Vector tpcs = query(SQL_STORE_TPC, new Object[] { profileStoreId });
		if (tpcs.isEmpty()) {
			return null;
		}
		// The first price list by usage, then by id, is returned, and its id becomes a string
		// through String.valueOf.
		Object[] tpc = (Object[]) tpcs.firstElement();
		return new String[] { String.valueOf(tpc[0]), (String) tpc[1], profileStoreId.toString() };
	}

	/**
	 * The price policies of the store that use the price list: those whose properties name the price list by its id
	 * or its name.
	 *
	 * @return their ids (Long)
	 */
	public static Vector getPricePoliciesByStoreIdAndTPCIdAndTPCName(String storeId, String tpcId, String tpcName)
			throws SQLException, NamingException {
		Vector policies = new Vector();
		// storeId must be a decimal integer string, because Integer.valueOf throws
		// NumberFormatException otherwise.
		Vector rows = query(SQL_PRICE_POLICIES, new Object[] { Integer.valueOf(storeId) });
		for (int i = 0; i < rows.size(); i++) {
			Object[] row = (Object[]) rows.elementAt(i);
			// A null PROPERTIES column is treated as empty, which names nothing.
			String properties = row[1] == null ? "" : row[1].toString();
			if (names(properties, tpcId) || (tpcName != null && names(properties, tpcName))) {
				policies.addElement(Long.valueOf(((Number) row[0]).longValue()));
			}
		}
		return policies;
	}

	/** Whether the name=value&amp;... properties have the value. */
	private static boolean names(String properties, String value) {
		// Each pair's value is the text after its first '=', trimmed and compared exactly,
		// whatever the pair's name. For example, with "tpc=10001&x=y", 10001 matches but 1000 does
		// not, and pairs without '=' are skipped.
		String[] pairs = properties.split("&");
		for (int i = 0; i < pairs.length; i++) {
			int eq = pairs[i].indexOf('=');
			if (eq >= 0 && pairs[i].substring(eq + 1).trim().equals(value)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Copies the primary address of the organization of an address type to a new store address (STADDRESS) of the
	 * organization. Its nickname is the given one, or else the address's own, with the suffix after an underscore
	 * when the suffix is not 0; the store's URL, when given, is its FIELD1.
	 *
	 * @return the new store address's id (Integer), or null when the organization has no such address
	 * @throws EntityExistsException when the organization has a store address of that nickname already
	 */
	public static Object copyOrgAddress(Long orgMemberId, String nickname, int suffix, String addressType, String url)
			throws SQLException, NamingException, CreateKeyException {
		// A null addressType matches only addresses with no type, since ADDRESSTYPE = NULL is
		// never true. The first row wins: the member's own address first, then a primary one, then
		// the lowest ADDRESS_ID.
		Vector addresses = query(SQL_MEMBER_ADDRESS, new Object[] { orgMemberId, addressType });
		if (addresses.isEmpty()) {
			return null;
		}
		Object[] address = (Object[]) addresses.firstElement();
		// The name falls back from the argument to the address's NICKNAME (column 13) and then to
		// the member id. For example, a null nickname, an address nickname of HQ and suffix 2 give
		// HQ_2.
		String name = nickname != null ? nickname : address[13] != null ? address[13].toString() : orgMemberId.toString();
		if (suffix != 0) {
			name = name + "_" + suffix;
		}
		// The check is by member and final nickname, so a different suffix gives a distinct name.
		if (!query(SQL_STORE_ADDRESS_EXISTS, new Object[] { orgMemberId, name }).isEmpty()) {
			throw new EntityExistsException("store address " + name + " of member " + orgMemberId);
		}
		// The key is taken only after the name check passes, so a duplicate nickname uses up no
		// key.
		Integer id = Integer.valueOf(ECKeyManager.singleton().getNextKey("staddress").intValue());
		Object[] values = new Object[24];
		values[0] = id;
		values[1] = orgMemberId;
		// The 13 columns ADDRESS1 to MIDDLENAME go to positions 2 to 14, the nickname to 15, and
		// the 7 columns PERSONTITLE to ZIPCODE to positions 16 to 22, following the INSERT's
		// column order. Changing either the select list or the insert list means changing these
		// offsets.
		System.arraycopy(address, 0, values, 2, 13);
		values[15] = name;
		System.arraycopy(address, 14, values, 16, 7);
		values[23] = url;
		Connection connection = BaseJDBCHelper.getDataSource().getConnection();
		try {
			PreparedStatement statement = connection.prepareStatement(SQL_INSERT_STORE_ADDRESS);
			try {
				for (int i = 0; i < values.length; i++) {
					statement.setObject(i + 1, values[i]);
				}
				statement.executeUpdate();
			} finally {
				statement.close();
			}
		} finally {
			connection.close();
		}
		// The id is an Integer, narrowed from the key manager's value with intValue.
		return id;
	}

	/** The rows of a query, each an array of its columns. */
	private static Vector query(String sql, Object[] parameters) throws SQLException, NamingException {
		// Rows are copied into arrays before the connection closes, so callers never hold an open
		// result set. Values keep whatever Java types the driver returns from getObject.
		Vector rows = new Vector();
		Connection connection = BaseJDBCHelper.getDataSource().getConnection();
		try {
			PreparedStatement statement = connection.prepareStatement(sql);
			try {
				// Parameters bind by position with setObject, in the same order as the
				// placeholders in the SQL.
				for (int i = 0; i < parameters.length; i++) {
					statement.setObject(i + 1, parameters[i]);
				}
				ResultSet resultSet = statement.executeQuery();
				int columns = resultSet.getMetaData().getColumnCount();
				while (resultSet.next()) {
					Object[] row = new Object[columns];
					for (int c = 0; c < columns; c++) {
						row[c] = resultSet.getObject(c + 1);
					}
					rows.addElement(row);
				}
				resultSet.close();
			} finally {
				statement.close();
			}
		} finally {
			connection.close();
		}
		return rows;
	}
}
