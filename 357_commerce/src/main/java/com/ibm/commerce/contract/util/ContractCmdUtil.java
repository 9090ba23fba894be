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
		return !isHostingContract(contractUsage) && !isReferralContract(contractUsage);
	}

	/**
	 * @return the string with the first occurrence of the target replaced
	 */
	public static String replace(String source, String target, String replacement) {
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
		while ((index = source.indexOf(target, from)) >= 0) {
			result.append(source, from, index).append(replacement);
			from = index + target.length();
		}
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
			factory.setValidating(validating);
			DocumentBuilder builder = factory.newDocumentBuilder();
			return builder.parse(new InputSource(reader));
		} catch (ParserConfigurationException e) {
			throw new SAXException(e);
		}
	}

	/**
	 * @return the first child element of the element with the tag, or null where there is none
	 */
	public static Element getElementFromElementByTag(Element element, String tag) {
		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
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
		String[] ids = getEligibleTradingAgreements(commandContext.getUserId(), commandContext.getStoreId(),
				ECContractConstants.EC_TRADING_TYPE_CONTRACT, commandContext.getActiveOrganizationId());
		TradingAgreementAccessBean[] tradingAgreements = new TradingAgreementAccessBean[ids.length];
		for (int i = 0; i < ids.length; i++) {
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
		Connection connection = BaseJDBCHelper.getDataSource().getConnection();
		try {
			PreparedStatement statement = connection.prepareStatement(SQL_SAME_FAMILY_CONTRACTS);
			try {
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
}
