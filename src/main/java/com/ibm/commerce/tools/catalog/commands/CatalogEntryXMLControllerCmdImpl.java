/*
 * Parses the posted CatalogXML text into a DOM and passes each CatalogEntry element, in document
 * order, to writeCatalogEntry. That method may first create the entry, then updates CATENTRY,
 * CATENTDESC and CATGPENREL from only the attributes the element carries. setRequestProperties
 * must run first, because validateParameters and performExecute read the two fields it fills. The
 * first element that throws ends the loop, and the response then carries the failed message
 * instead of the success one.
 */
package com.ibm.commerce.tools.catalog.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.tools.command.ToolsControllerCommandImpl;

import java.io.StringReader;

import javax.ejb.FinderException;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Writes the rows of the product (and item) update dialog: its OK posts CatalogXML, one CatalogEntry element for each changed row
 * of the table, with the row's action ("update", or "create" with a part number), its type, catalogEntryId and languageId, and the
 * changed columns as attributes: the entry's own (CATENTRY: mfPartNumber, mfName, url, buyable, onSpecial, onAuction,
 * customField1-5), its description in that language (CATENTDESC: name, shortDescription, longDescription, auxDescription1-2,
 * thumbnailImage, fullImage, keyword, published) and its category in the master catalog (CATGPENREL: catalog_id, oldCatgroup_id,
 * catgroup_id). A new entry belongs to the store's owner and is sold in the store (STORECENT). The dialog's bottom frame then shows
 * the result (SubmitFinishMessage); a row that cannot be written (an entry that is not there) stops the rows there and
 * shows the failure.
 */
public class CatalogEntryXMLControllerCmdImpl extends ToolsControllerCommandImpl implements CatalogEntryXMLControllerCmd {

	/**
	 * Names this class in trace entries and in the exceptions thrown here.
	 */
	private static final String CLASSNAME = "com.ibm.commerce.tools.catalog.commands.CatalogEntryXMLControllerCmdImpl";

	/**
	 * The raw CatalogXML text from the request. It stays null until setRequestProperties runs, and
	 * validateParameters rejects the request while it is null.
	 */
	private String m_strCatalogXML = null;
	/**
	 * The view that both success and failure redirect to. It defaults to ProductUpdateBottom when
	 * the request has no redirecturl.
	 */
	private String m_strRedirectURL = null;

	/**
	 * Only stores the two request values and parses nothing, so malformed XML first shows up in
	 * performExecute.
	 */
	public void setRequestProperties(TypedProperty reqParams) throws ECApplicationException {
		super.setRequestProperties(reqParams);
		m_strCatalogXML = reqParams.getString("CatalogXML", null);
		m_strRedirectURL = reqParams.getString("redirecturl", "ProductUpdateBottom");
	}

	/**
	 * Checks only that CatalogXML is present. An empty text passes here, becomes an empty
	 * CatalogXML element in performExecute, parses to no rows and reports success.
	 */
	public void validateParameters() throws ECException {
		super.validateParameters();
		if (m_strCatalogXML == null) {
			throw new ECApplicationException(ECMessage._ERR_MISSING_CMD_PARAMETER, CLASSNAME, "validateParameters",
					ECMessageHelper.generateMsgParms("CatalogXML"));
		}
	}

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		ECTrace.entry(30L, CLASSNAME, METHODNAME);
		super.performExecute();
		// Created here when still null so the puts below cannot fail.
		if (responseProperties == null) responseProperties = new TypedProperty();
		// Both outcomes redirect to the same view; only SubmitFinishMessage, set later, tells the
		// bottom frame which outcome it was.
		responseProperties.put("viewTaskName", "RedirectView");
		responseProperties.put("redirecturl", m_strRedirectURL);
		try {
			// the rows as the dialog's table writes them, one after another, or inside the document it sends
			String text = m_strCatalogXML.trim();
			// Bare rows such as two CatalogEntry elements side by side have no single root and
			// would not parse, so they are wrapped in a CatalogXML element. Text that starts with
			// an XML declaration is parsed as it is.
			if (!text.startsWith("<?xml")) text = "<CatalogXML>" + text + "</CatalogXML>";
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// External general entities, external parameter entities and external DTD loading are
			// turned off, so the parser reads only the posted text.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			// getElementsByTagName searches the whole tree, so CatalogEntry elements are found at
			// any depth and returned in document order, which is the order they are written in.
			NodeList entries = factory.newDocumentBuilder()
					.parse(new InputSource(new StringReader(text))).getElementsByTagName("CatalogEntry");
			for (int i = 0; i < entries.getLength(); i++) {
				writeCatalogEntry((Element) entries.item(i));
			}
		} catch (Exception e) {
			ECTrace.trace(30L, CLASSNAME, METHODNAME, "Catalog entry not written: " + e);
			responseProperties.put("SubmitFinishMessage", "ProductUpdateSubmit_Failed");
			throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), m_strRedirectURL, responseProperties);
		}
		// Reached only when every row was written without an exception.
		responseProperties.put("SubmitFinishMessage", "ProductUpdateSubmit_Success");
		ECTrace.exit(30L, CLASSNAME, METHODNAME);
	}

	/**
	 * Writes one row in three independent steps: the entry's own columns, its description in the
	 * row's language, and its master-catalog category. Each column is set only when the element
	 * carries that attribute. An absent attribute leaves the stored value alone; an attribute that
	 * is present but empty passes an empty string to the setter.
	 */
	private void writeCatalogEntry(Element row) throws Exception {
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		// For an update this ID names an existing entry; for a create it is replaced below by a
		// new key.
		String catentryId = row.getAttribute("catalogEntryId");
		if ("create".equals(row.getAttribute("action"))) {
			// A create takes a new key from the key manager's catentry counter and ignores any
			// catalogEntryId on the row.
			catentryId = ECKeyManager.singleton().getNextKey("catentry").toString();
			// The new entry starts owned by the store's member, not marked for delete and buyable.
			// The setters below then overwrite any of these the row carries, for example buyable
			// set to 0.
			jdbc.executeParameterizedUpdate("INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER, MARKFORDELETE, BUYABLE)"
					+ " VALUES (?, ?, ?, ?, 0, 1)", new Object[] { Long.valueOf(catentryId),
					getCommandContext().getStore().getMemberIdInEJBType(), row.getAttribute("type"), row.getAttribute("partNumber") });
			jdbc.executeParameterizedUpdate("INSERT INTO STORECENT (STOREENT_ID, CATENTRY_ID) VALUES (?, ?)",
					new Object[] { getCommandContext().getStoreId(), Long.valueOf(catentryId) });
		}

		CatalogEntryAccessBean abCatentry = new CatalogEntryAccessBean();
		abCatentry.setInitKey_catalogEntryReferenceNumber(catentryId);
		// Loads the current values before the setters, so only the columns named by attributes
		// change. It throws when no entry has this ID.
		abCatentry.refreshCopyHelper();
		if (row.hasAttribute("mfPartNumber")) abCatentry.setManufacturerPartNumber(row.getAttribute("mfPartNumber"));
		if (row.hasAttribute("mfName")) abCatentry.setManufacturerName(row.getAttribute("mfName"));
		if (row.hasAttribute("url")) abCatentry.setUrl(row.getAttribute("url"));
		if (row.hasAttribute("buyable")) abCatentry.setBuyable(row.getAttribute("buyable"));
		if (row.hasAttribute("onSpecial")) abCatentry.setOnSpecial(row.getAttribute("onSpecial"));
		if (row.hasAttribute("onAuction")) abCatentry.setOnAuction(row.getAttribute("onAuction"));
		if (row.hasAttribute("customField1")) abCatentry.setField1(row.getAttribute("customField1"));
		if (row.hasAttribute("customField2")) abCatentry.setField2(row.getAttribute("customField2"));
		if (row.hasAttribute("customField3")) abCatentry.setField3(row.getAttribute("customField3"));
		if (row.hasAttribute("customField4")) abCatentry.setField4(row.getAttribute("customField4"));
		if (row.hasAttribute("customField5")) abCatentry.setField5(row.getAttribute("customField5"));
		// A single commit writes all the changed entry columns together.
		abCatentry.commitCopyHelper();

		// These are the attributes that belong to CATENTDESC. They must stay in step with the
		// description setters below, or an attribute could be present without triggering the
		// description step.
		String[] descriptionColumns = { "name", "shortDescription", "longDescription", "auxDescription1", "auxDescription2",
				"thumbnailImage", "fullImage", "keyword", "published" };
		// The description step runs only when at least one of these attributes is present, so a
		// row that changes only entry columns never touches CATENTDESC.
		boolean described = false;
		for (int i = 0; i < descriptionColumns.length; i++) {
			described |= row.hasAttribute(descriptionColumns[i]);
		}
		if (described) {
			CatalogEntryDescriptionAccessBean abDescription = new CatalogEntryDescriptionAccessBean();
			abDescription.setInitKey_catalogEntryReferenceNumber(catentryId);
			// languageId must be numeric whenever a description is inserted, since it is parsed
			// with Integer.valueOf.
			abDescription.setInitKey_language_id(row.getAttribute("languageId"));
			try {
				// Only FinderException is caught and turned into an insert; any other failure of
				// the load still stops the rows.
				abDescription.refreshCopyHelper();
			} catch (FinderException e) {
				// the entry has no description in this language yet
				jdbc.executeParameterizedUpdate("INSERT INTO CATENTDESC (CATENTRY_ID, LANGUAGE_ID, PUBLISHED) VALUES (?, ?, 1)",
						new Object[] { Long.valueOf(catentryId), Integer.valueOf(row.getAttribute("languageId")) });
			}
			if (row.hasAttribute("name")) abDescription.setName(row.getAttribute("name"));
			if (row.hasAttribute("shortDescription")) abDescription.setShortDescription(row.getAttribute("shortDescription"));
			if (row.hasAttribute("longDescription")) abDescription.setLongDescription(row.getAttribute("longDescription"));
			if (row.hasAttribute("auxDescription1")) abDescription.setAuxDescription1(row.getAttribute("auxDescription1"));
			if (row.hasAttribute("auxDescription2")) abDescription.setAuxDescription2(row.getAttribute("auxDescription2"));
			if (row.hasAttribute("thumbnailImage")) abDescription.setThumbNail(row.getAttribute("thumbnailImage"));
			if (row.hasAttribute("fullImage")) abDescription.setFullImage(row.getAttribute("fullImage"));
			if (row.hasAttribute("keyword")) abDescription.setKeyWord(row.getAttribute("keyword"));
			if (row.hasAttribute("published")) abDescription.setPublished(row.getAttribute("published"));
			abDescription.commitCopyHelper();
		}

		// The category step runs only when catgroup_id is present, and catalog_id must then be a
		// numeric ID as well.
		if (row.hasAttribute("catgroup_id")) {
			// the entry's category in the master catalog: moved from its old one, or its first
			String oldCatgroupId = row.getAttribute("oldCatgroup_id");
			// An empty or -1 oldCatgroup_id means there is no previous category, so a relation
			// with sequence 0 is inserted. Any other value names the category the entry is moved
			// out of.
			if (oldCatgroupId.length() == 0 || oldCatgroupId.equals("-1")) {
				jdbc.executeParameterizedUpdate("INSERT INTO CATGPENREL (CATGROUP_ID, CATALOG_ID, CATENTRY_ID, SEQUENCE) VALUES (?, ?, ?, 0)",
						new Object[] { Long.valueOf(row.getAttribute("catgroup_id")), Long.valueOf(row.getAttribute("catalog_id")),
								Long.valueOf(catentryId) });
			} else {
				// Matches the old category, the catalog and the entry together; when the old
				// category does not match, no row changes.
				jdbc.executeParameterizedUpdate("UPDATE CATGPENREL SET CATGROUP_ID = ? WHERE CATGROUP_ID = ? AND CATALOG_ID = ? AND CATENTRY_ID = ?",
						new Object[] { Long.valueOf(row.getAttribute("catgroup_id")), Long.valueOf(oldCatgroupId),
								Long.valueOf(row.getAttribute("catalog_id")), Long.valueOf(catentryId) });
			}
		}
	}
}
