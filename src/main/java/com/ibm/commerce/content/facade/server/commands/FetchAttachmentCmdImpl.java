/*
 * Reads attachments for a fetch expression. performExecute picks one of three SQL lookups on
 * ATCHTGT by the expression's XPath key and collects the matching rows. toAttachment turns each
 * row into an AttachmentType, running one query for its descriptions, one for its assets and one
 * per asset for that asset's languages. Results accumulate in iNouns, which getNouns exposes to
 * the inherited fetch handling and reset replaces. Every row is read by column position, so a
 * select list and the indexes that read it must change together.
 */
package com.ibm.commerce.content.facade.server.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.content.facade.datatypes.AttachmentType;
import com.ibm.commerce.content.facade.datatypes.ContentFactory;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.foundation.common.datatypes.AttachmentAssetIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentAssetType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentDescriptionType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmdImpl;

import java.sql.Clob;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Reads the attachments that a GetAttachment selects from ATCHTGT, with their descriptions
 * (ATCHTGTDSC) and assets (ATCHAST, the languages of ATCHASTLG): by unique ID
 * (/Attachment[AttachmentIdentifier[(UniqueID=)]], /Attachment/AttachmentIdentifier[(UniqueID=)]),
 * by external identifier (/Attachment[AttachmentIdentifier[ExternalIdentifier[Identifier=]]], in the
 * store of the request) or by the path of an asset in a store
 * (/Attachment/AttachmentAsset[AttachmentAssetPath= and StoreIdentifier[UniqueID=]]).
 */
public class FetchAttachmentCmdImpl extends AbstractFetchNounCmdImpl implements FetchAttachmentCmd {

	/**
	 * The column order fixes the row indexes used by toAttachment: 0 is the target id, 1 the owner
	 * member, 2 the store and 3 the identifier.
	 */
	private static final String SELECT_TARGET = "SELECT ATCHTGT_ID, MEMBER_ID, STOREENT_ID, IDENTIFIER, ATTACHUSG_ID FROM ATCHTGT WHERE ";

	/**
	 * Holds the found attachments in query order. performExecute appends to this list, so a second
	 * run without reset adds to the earlier results.
	 */
	private List iNouns = new ArrayList();

	public List getNouns() {
		return iNouns;
	}

	/**
	 * Calls the inherited reset first, then starts a new list, so a list returned earlier by
	 * getNouns is left as it was.
	 */
	public void reset() {
		super.reset();
		iNouns = new ArrayList();
	}

	public void performExecute() throws Exception {
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		String key = getSearchExpression().getXPathKey();
		List ids = getXPathParameterValues("UniqueID");
		List targets = new ArrayList();
		// Branches on the text of the XPath key. An asset path search is tested first; otherwise
		// any key holding Identifier= is taken as an external identifier search, and anything else
		// as a unique ID search.
		if (key.indexOf("AttachmentAssetPath=") >= 0) {
			List paths = getXPathParameterValues("AttachmentAssetPath");
			// The store comes from the first UniqueID value of the expression and is used for
			// every path. With no UniqueID value the loop does not run and nothing is found.
			// Example: paths [a, b] with UniqueID ["10151"] run two queries, each in store 10151.
			for (int i = 0; i < paths.size() && !ids.isEmpty(); i++) {
				targets.addAll(jdbc.executeParameterizedQuery(SELECT_TARGET
						+ "ATCHTGT_ID IN (SELECT ATCHTGT_ID FROM ATCHAST WHERE ATCHASTPATH = ? AND STOREENT_ID = ?) ORDER BY ATCHTGT_ID",
						new Object[] { paths.get(i), Integer.valueOf((String) ids.get(0)) }));
			}
		} else if (key.indexOf("Identifier=") >= 0) {
			List identifiers = getXPathParameterValues("Identifier");
			// The store is that of the current request's command context, not one named in the
			// expression.
			Integer storeId = ContextHelper.createCommandContext(
					((BusinessContextInternalService) BusinessContextServiceFactory.getBusinessContextService()).getActivityToken()).getStoreId();
			for (int i = 0; i < identifiers.size(); i++) {
				targets.addAll(jdbc.executeParameterizedQuery(SELECT_TARGET + "IDENTIFIER = ? AND STOREENT_ID = ? ORDER BY ATCHTGT_ID",
						new Object[] { identifiers.get(i), storeId }));
			}
		} else {
			// Each unique ID is parsed as a Long, so a non-numeric value throws
			// NumberFormatException. A repeated ID is queried again and its attachment is added
			// again, and an ID with no row adds nothing.
			for (int i = 0; i < ids.size(); i++) {
				targets.addAll(jdbc.executeParameterizedQuery(SELECT_TARGET + "ATCHTGT_ID = ?",
						new Object[] { Long.valueOf((String) ids.get(i)) }));
			}
		}
		for (Iterator it = targets.iterator(); it.hasNext();) {
			// Each row is a Vector of column values as the helper returns them.
			iNouns.add(toAttachment(jdbc, (Vector) it.next()));
		}
	}

	/**
	 * Builds the noun for one ATCHTGT row. It sets the unique ID and the external identifier
	 * (identifier, owner and store), then adds the descriptions ordered by language and the assets
	 * ordered by asset ID, each asset with its languages.
	 */
	private static AttachmentType toAttachment(ServerJDBCHelperAccessBean jdbc, Vector row) throws Exception {
		CommerceFoundationFactory factory = CommerceFoundationFactory.eINSTANCE;
		// Reads the ID column as any Number, so the driver's numeric type does not matter.
		Long targetId = Long.valueOf(((Number) row.get(0)).longValue());
		AttachmentType attachment = ContentFactory.eINSTANCE.createAttachmentType();
		AttachmentIdentifierType identifier = factory.createAttachmentIdentifierType();
		identifier.setUniqueID(targetId.toString());
		AttachmentExternalIdentifierType external = factory.createAttachmentExternalIdentifierType();
		external.setIdentifier((String) row.get(3));
		// String.valueOf turns a null owner into the text "null" rather than leaving it null.
		external.setOwnerID(String.valueOf(row.get(1)));
		external.setStoreIdentifier(storeIdentifier(row.get(2)));
		identifier.setExternalIdentifier(external);
		attachment.setAttachmentIdentifier(identifier);
		Object[] target = new Object[] { targetId };
		Vector descriptions = jdbc.executeParameterizedQuery(
				"SELECT LANGUAGE_ID, NAME, SHORTDESCRIPTION, LONGDESCRIPTION FROM ATCHTGTDSC WHERE ATCHTGT_ID = ? ORDER BY LANGUAGE_ID", target);
		for (Iterator it = descriptions.iterator(); it.hasNext();) {
			Vector description = (Vector) it.next();
			AttachmentDescriptionType type = factory.createAttachmentDescriptionType();
			type.setLanguage(String.valueOf(description.get(0)));
			type.setName((String) description.get(1));
			type.setShortDescription((String) description.get(2));
			// A long description may arrive as a CLOB, in which case its whole text is copied out
			// from position 1, as JDBC counts, with the length narrowed to int. Any other value,
			// including null, is used as it is.
			Object longDescription = description.get(3);
			if (longDescription instanceof Clob) {
				longDescription = ((Clob) longDescription).getSubString(1, (int) ((Clob) longDescription).length());
			}
			type.setLongDescription((String) longDescription);
			attachment.getAttachmentDescription().add(type);
		}
		Vector assets = jdbc.executeParameterizedQuery(
				"SELECT ATCHAST_ID, STOREENT_ID, ATCHASTPATH, MIMETYPE FROM ATCHAST WHERE ATCHTGT_ID = ? ORDER BY ATCHAST_ID", target);
		for (Iterator it = assets.iterator(); it.hasNext();) {
			Vector asset = (Vector) it.next();
			AttachmentAssetType type = factory.createAttachmentAssetType();
			AttachmentAssetIdentifierType assetIdentifier = factory.createAttachmentAssetIdentifierType();
			assetIdentifier.setUniqueID(String.valueOf(asset.get(0)));
			type.setAttachmentAssetIdentifier(assetIdentifier);
			type.setStoreIdentifier(storeIdentifier(asset.get(1)));
			type.setAttachmentAssetPath((String) asset.get(2));
			type.setMimeType((String) asset.get(3));
			// Runs one query per asset; an asset with no ATCHASTLG rows gets an empty language
			// list.
			Vector languages = jdbc.executeParameterizedQuery("SELECT LANGUAGE_ID FROM ATCHASTLG WHERE ATCHAST_ID = ? ORDER BY LANGUAGE_ID",
					new Object[] { asset.get(0) });
			for (Iterator languageIt = languages.iterator(); languageIt.hasNext();) {
				type.getLanguage().add(String.valueOf(((Vector) languageIt.next()).get(0)));
			}
			attachment.getAttachmentAsset().add(type);
		}
		return attachment;
	}

	/**
	 * Writes the store ID value as text; a null value becomes "null".
	 */
	private static StoreIdentifierType storeIdentifier(Object storeId) {
		StoreIdentifierType store = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
		store.setUniqueID(String.valueOf(storeId));
		return store;
	}
}
