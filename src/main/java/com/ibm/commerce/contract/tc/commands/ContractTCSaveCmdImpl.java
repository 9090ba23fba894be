/*
 * Reads contractId and XMLString and parses the XML without validation. For each TermCondition
 * element it deletes the contract's TERMCOND rows of that subtype and, unless the first value is
 * missing or empty, inserts one new row after the contract's highest sequence. Any failure in
 * parsing or SQL is rethrown as a generic system exception, and contractId is put in the response
 * only after every element is done.
 */
package com.ibm.commerce.contract.tc.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.contract.util.ContractCmdUtil;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.io.StringReader;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Saves the terms and conditions of a contract that the XML string gives: each TermCondition element (its type is
 * the term's subtype, TERMCOND.TCSUBTYPE_ID) replaces the contract's terms of that type. Its child elements' values
 * (attribute value), in order, are the term's string fields (STRINGFIELD1, STRINGFIELD2): a price rule term its
 * price rule, a catalog filter term its catalog filter. An element whose first value is empty only removes the
 * contract's terms of its type. The request: contractId and XMLString; the response: contractId.
 */
public class ContractTCSaveCmdImpl extends ControllerCommandImpl implements ContractTCSaveCmd {

	private static final String CLASSNAME = ContractTCSaveCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(ContractTCSaveCmdImpl.class);

	/**
	 * The delete is by contract and subtype, so every earlier term of that type goes, whatever its
	 * string fields hold.
	 */
	private static final String SQL_DELETE = "DELETE FROM TERMCOND WHERE TRADING_ID = ? AND TCSUBTYPE_ID = ?";

	private static final String SQL_LAST_SEQUENCE = "SELECT MAX(SEQUENCE) FROM TERMCOND WHERE TRADING_ID = ?";

	/**
	 * MANDATORY and CHANGEABLE are always stored as 0, and the created and updated times get the
	 * same value.
	 */
	private static final String SQL_INSERT = "INSERT INTO TERMCOND (TERMCOND_ID, MANDATORY, CHANGEABLE, SEQUENCE, TRADING_ID,"
			+ " TIMECREATED, TIMEUPDATED, TCSUBTYPE_ID, STRINGFIELD1, STRINGFIELD2) VALUES (?, 0, 0, ?, ?, ?, ?, ?, ?, ?)";

	public void validateParameters() throws ECException {
		// The missing-parameter message names contractId when it is absent, and XMLString
		// otherwise.
		if (requestProperties == null || requestProperties.getLong("contractId", (Long) null) == null
				|| requestProperties.getString("XMLString", null) == null) {
			throw new ECApplicationException(ECMessage._ERR_MISSING_PARAMETER, CLASSNAME, "validateParameters",
					ECMessageHelper.generateMsgParms(requestProperties == null
							|| requestProperties.getLong("contractId", (Long) null) == null ? "contractId" : "XMLString"));
		}
	}

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		Long contractId = requestProperties.getLong("contractId", (Long) null);
		try {
			Document document = ContractCmdUtil.getXMLDocumentObjectFromReader(
					new StringReader(requestProperties.getString("XMLString", null)), false);
			Vector tcElements = ContractCmdUtil.getTermConditionElements(document.getDocumentElement());
			ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
			for (Enumeration e = tcElements.elements(); e.hasMoreElements();) {
				Element tc = (Element) e.nextElement();
				String type = tc.getAttribute("type");
				List values = new ArrayList();
				// Only direct child elements that carry a value attribute count, in document
				// order; text, comments and children without a value are skipped. For example,
				// children A with value r, B with no value and C with value f give the values r
				// and f.
				for (Node child = tc.getFirstChild(); child != null; child = child.getNextSibling()) {
					if (child.getNodeType() == Node.ELEMENT_NODE && ((Element) child).hasAttribute("value")) {
						values.add(((Element) child).getAttribute("value"));
					}
				}
				// The delete runs before the empty check, so an element with no values still
				// clears its subtype. When the same type appears twice in the XML, the later
				// element removes what the earlier one inserted.
				jdbc.executeParameterizedUpdate(SQL_DELETE, new Object[] { contractId, type });
				if (values.isEmpty() || ((String) values.get(0)).length() == 0) {
					continue;
				}
				Vector last = jdbc.executeParameterizedQuery(SQL_LAST_SEQUENCE, new Object[] { contractId });
				Object max = last == null || last.isEmpty() ? null : ((Vector) last.firstElement()).firstElement();
				// MAX over no rows gives a single NULL, so a contract's first term gets sequence
				// 0; otherwise the sequence is one more than the highest, so a highest sequence of
				// 4 gives 5. Because this runs after the delete, the removed rows of this type no
				// longer count.
				int sequence = max == null ? 0 : ((Number) max).intValue() + 1;
				Timestamp now = new Timestamp(System.currentTimeMillis());
				// Values beyond the second are ignored, and with only one value STRINGFIELD2 is
				// null.
				jdbc.executeParameterizedUpdate(SQL_INSERT, new Object[] { ECKeyManager.singleton().getNextKey("termcond"),
						Integer.valueOf(sequence), contractId, now, now, type, values.get(0),
						values.size() > 1 ? values.get(1) : null });
			}
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		responseProperties.put("contractId", contractId);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
