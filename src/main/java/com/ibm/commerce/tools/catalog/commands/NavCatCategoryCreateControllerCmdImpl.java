/*
 * setRequestProperties copies six fields of the posted XML root into instance fields.
 * performExecute takes one new catgroup key and uses it in four inserts through one JDBC helper,
 * then writes the new ID and its parent into resultString. CATGROUP is inserted first, since the
 * description, store and placement rows all refer to its key. Any failure marks the response
 * failed and rethrows with the response properties, so the work frame still renders.
 */
package com.ibm.commerce.tools.catalog.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.tools.command.ToolsControllerCommandImpl;

import java.sql.Timestamp;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Creates a category of the catalog tool's navigation dialog: the work frame posts
 * XML=&lt;XML&gt;&lt;catalogId&gt;&lt;parentId&gt;&lt;categoryCode&gt;&lt;name&gt;&lt;shortDescription&gt;&lt;longDescription&gt;&lt;/XML&gt;, and the
 * category (CATGROUP, its code one that the store's owner has not given another category) gets its description in the tool's language (CATGRPDESC),
 * belongs to the store (STORECGRP) and stands in the catalog under its parent (CATGRPREL) or, without one, at the catalog's top
 * (CATTOGRP). The work frame then shows "category,parent", which the dialog's target tree opens at.
 */
public class NavCatCategoryCreateControllerCmdImpl extends ToolsControllerCommandImpl implements NavCatCategoryCreateControllerCmd {

	private static final String CLASSNAME = "com.ibm.commerce.tools.catalog.commands.NavCatCategoryCreateControllerCmdImpl";

	/**
	 * Used directly as viewTaskName rather than through RedirectView; defaults to NavCatWorkFrame.
	 */
	private String m_strRedirectURL = null;
	/**
	 * These fields stay null for elements the XML lacks. catalogId must be present and numeric for
	 * the placement insert.
	 */
	private String m_strCatalogId = null;
	private String m_strParentId = null;
	private String m_strCategoryCode = null;
	private String m_strName = null;
	private String m_strShortDescription = null;
	private String m_strLongDescription = null;

	public void setRequestProperties(TypedProperty reqParams) throws ECApplicationException {
		super.setRequestProperties(reqParams);
		m_strRedirectURL = reqParams.getString("redirecturl", "NavCatWorkFrame");

		// Uses the same parsed-XML layout as the other tool commands: the first EC_XMLObject
		// element, then its XML root.
		Hashtable xmlObject = (Hashtable) ((Vector) requestProperties.get("EC_XMLObject")).firstElement();
		xmlObject = (Hashtable) xmlObject.get("XML");
		m_strCatalogId = (String) xmlObject.get("catalogId");
		m_strParentId = (String) xmlObject.get("parentId");
		m_strCategoryCode = (String) xmlObject.get("categoryCode");
		m_strName = (String) xmlObject.get("name");
		m_strShortDescription = (String) xmlObject.get("shortDescription");
		m_strLongDescription = (String) xmlObject.get("longDescription");
	}

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		ECTrace.entry(30L, CLASSNAME, METHODNAME);
		super.performExecute();
		if (responseProperties == null) responseProperties = new TypedProperty();
		responseProperties.put("viewTaskName", m_strRedirectURL);
		try {
			Long memberId = getCommandContext().getStore().getMemberIdInEJBType();
			// The key is taken once, before any insert, so all four rows refer to the same
			// category.
			Long catgroupId = ECKeyManager.singleton().getNextKey("catgroup");
			ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
			// LASTUPDATE is the server's current time.
			jdbc.executeParameterizedUpdate("INSERT INTO CATGROUP (CATGROUP_ID, MEMBER_ID, IDENTIFIER, MARKFORDELETE, LASTUPDATE) VALUES (?, ?, ?, 0, ?)",
					new Object[] { catgroupId, memberId, m_strCategoryCode, new Timestamp(System.currentTimeMillis()) });
			// Only a null name is replaced by the category code, so a category with code Shirts
			// and no name element gets NAME Shirts.
			jdbc.executeParameterizedUpdate("INSERT INTO CATGRPDESC (CATGROUP_ID, LANGUAGE_ID, NAME, SHORTDESCRIPTION, LONGDESCRIPTION, PUBLISHED)"
					+ " VALUES (?, ?, ?, ?, ?, 1)", new Object[] { catgroupId, getCommandContext().getLanguageId(),
					m_strName == null ? m_strCategoryCode : m_strName, m_strShortDescription, m_strLongDescription });
			jdbc.executeParameterizedUpdate("INSERT INTO STORECGRP (STOREENT_ID, CATGROUP_ID) VALUES (?, ?)",
					new Object[] { getCommandContext().getStoreId(), catgroupId });
			// A missing, empty or 0 parentId means the catalog's top level. Any other value must
			// be a numeric category ID.
			if (m_strParentId == null || m_strParentId.length() == 0 || m_strParentId.equals("0")) {
				jdbc.executeParameterizedUpdate("INSERT INTO CATTOGRP (CATALOG_ID, CATGROUP_ID, SEQUENCE) VALUES (?, ?, 0)",
						new Object[] { Long.valueOf(m_strCatalogId), catgroupId });
			} else {
				jdbc.executeParameterizedUpdate("INSERT INTO CATGRPREL (CATGROUP_ID_PARENT, CATGROUP_ID_CHILD, CATALOG_ID, SEQUENCE) VALUES (?, ?, ?, 0)",
						new Object[] { Long.valueOf(m_strParentId), catgroupId, Long.valueOf(m_strCatalogId) });
			}
			// For example, new key 10001 under parent 10 gives "10001,10", and with no parentId
			// "10001,0". An empty parentId is echoed as it is, giving "10001,".
			responseProperties.put("resultString", catgroupId + "," + (m_strParentId == null ? "0" : m_strParentId));
			responseProperties.put("SubmitFinishMessage", "msgNavCatCategoryCreateControllerCmdFinished");
		} catch (Exception e) {
			ECTrace.trace(30L, CLASSNAME, METHODNAME, "Category not created: " + e);
			responseProperties.put("SubmitFinishMessage", "msgNavCatCategoryCreateControllerCmdFailed");
			throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), m_strRedirectURL, responseProperties);
		}
		ECTrace.exit(30L, CLASSNAME, METHODNAME);
	}
}
