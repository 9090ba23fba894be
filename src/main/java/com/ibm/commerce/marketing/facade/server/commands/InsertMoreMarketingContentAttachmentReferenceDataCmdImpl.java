/*
 * Fills in attachment details for each marketing content noun that refers to an attachment by
 * unique ID. performExecute reads language IDs from the search expression's _wcf.dataLanguageIds
 * control parameter. It then builds an XPath Get request from an access profile and those
 * languages, and fetches the attachment through AttachmentFacadeClient. The first attachment
 * returned updates the reference's identifier, assets and descriptions, and getMimeType sets the
 * content's MIME type from the first asset; when nothing comes back, the content's attachment is
 * cleared.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.content.facade.client.AttachmentFacadeClient;
import com.ibm.commerce.content.facade.datatypes.AttachmentType;
import com.ibm.commerce.content.facade.datatypes.ShowAttachmentDataAreaType;
import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.AttachmentAssetType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentReferenceType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.security.auth.callback.handler.LocalComponentInvocationIdentityCallbackHandlerImpl;
import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmdImpl;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;
import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

public class InsertMoreMarketingContentAttachmentReferenceDataCmdImpl
		extends AbstractInsertMoreNounDataCmdImpl implements
		InsertMoreMarketingContentDataCmd {

	private static final Logger LOGGER = LoggingHelper
			.getLogger(InsertMoreMarketingContentAttachmentReferenceDataCmdImpl.class);

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private final static String CLASSNAME = InsertMoreMarketingContentAttachmentReferenceDataCmdImpl.class
			.getName();

	// XPath Expression constants
	private static final String XPATH_BEGIN_ATTACHMENT_ACCESS_PROFILE = "{_wcf.ap=";

	private static final String XPATH_BEGIN_DATA_LANG = ";_wcf.dataLanguageIds='";

	private static final String XPATH_BEGIN_GET_ATTACHMENT_KEY = "/Attachment/AttachmentIdentifier[(";

	private static final String XPATH_QUOTE = "'";

	private static final String XPATH_CLOSE_PARAMS = "}";

	private static final String XPATH_UNIQUE_ID_EQUALS = "UniqueID='";

	private static final String XPATH_CLOSE_EXPRESSION = "')]";

	private static final String IMAGE = "image";

	private static final String IMAGES = "images";

	/*
	 * Profile to employ when retrieving content of pre-existing MIME attachment
	 */
	private static final String ACCESS_PROFILE_ATTACHMENT_WITH_ASSETS_IN_SPECIFIED_LANGUAGES = "IBM_Admin_AttachmentWithAssetsInSpecifiedLanguages";

	/**
	 * Nouns are changed in place, with one attachment request per noun that carries an attachment
	 * identifier.
	 */
	public void performExecute() throws Exception {

		final String METHODNAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "performExecute");
		}

		// For all the marketing content, find the content from attachment
		SearchExpression searchExp = getSearchExpression();
		// Without a search expression there are no control parameters to read, so enrichment is
		// skipped and the nouns stay as they were.
		if (searchExp != null && getNouns() != null
				&& getNouns().size() != 0) {

			for (int i = 0; i < getNouns().size(); i++) {
				MarketingContentType contentObject = (MarketingContentType) getNouns()
						.get(i);
				AttachmentReferenceType contentAttachmentRef = contentObject
						.getAttachment();
				// Content with no attachment reference, or a reference with no identifier, is left
				// untouched.
				if (contentAttachmentRef != null
						&& contentAttachmentRef.getAttachmentIdentifier() != null) {

					// get attachment content from attachment component
					String atchTgtId = contentAttachmentRef
							.getAttachmentIdentifier().getUniqueID();
					// Rebuilt for each noun, so the language list is parsed again on every pass.
					List lstControlLangIds = new ArrayList(1);

					Map mapControlParam = searchExp.getControlParameters();
					if (mapControlParam != null) {
						List langIdExpression = (List) mapControlParam
								.get("_wcf.dataLanguageIds");
						if (langIdExpression != null
								&& langIdExpression.size() != 0) {

							// Only the first value of the first relational expression is read, as
							// a comma-separated list; "-1,-2" yields "-1" and "-2", and
							// StringTokenizer drops empty tokens, so "-1,,-2" gives the same two.
							String strLangIds = (String) ((RelationalExpression) langIdExpression
									.get(0)).getValues().get(0);
							StringTokenizer stLangId = new StringTokenizer(
									strLangIds, ",");

							while (stLangId.hasMoreTokens()) {
								String langId = stLangId.nextToken();
								lstControlLangIds.add(langId);
							}
						}
					}

					// Access profile name 
					String accessProfile = ACCESS_PROFILE_ATTACHMENT_WITH_ASSETS_IN_SPECIFIED_LANGUAGES;

					// With language IDs -1 and -2 and unique ID 10001, the result is
					// {_wcf.ap=PROFILE;_wcf.dataLanguageIds='-1,-2'}/Attachment/AttachmentIdentifier[(UniqueID='10001')],
					// where PROFILE is the access profile name. With no language IDs, the
					// dataLanguageIds part is left out.
					StringBuffer strBuf = new StringBuffer(0);
					strBuf.append(XPATH_BEGIN_ATTACHMENT_ACCESS_PROFILE);
					strBuf.append(accessProfile);
					if (lstControlLangIds != null
							&& lstControlLangIds.size() != 0) {
						strBuf.append(XPATH_BEGIN_DATA_LANG);
						for (int j = 0; j < lstControlLangIds.size(); j++) {
							String langId = (String) lstControlLangIds.get(j);
							// The first ID is written bare and each later one after a comma, so
							// the joined list has no leading or trailing comma.
							if (j == 0) {
								strBuf.append(langId);
							} else {
								strBuf.append(",").append(langId);
							}
						}
						strBuf.append(XPATH_QUOTE);
					}
					strBuf.append(XPATH_CLOSE_PARAMS);
					strBuf.append(XPATH_BEGIN_GET_ATTACHMENT_KEY);
					strBuf.append(XPATH_UNIQUE_ID_EQUALS);
					strBuf.append(atchTgtId);
					strBuf.append(XPATH_CLOSE_EXPRESSION);

					GetType getAttachment = AbstractBusinessObjectDocumentFacadeClient
							.createGetVerb(
									"_wcf:XPath",
									strBuf.toString());

					// A new facade client is created for each noun; its first argument is null and
					// identity comes from the callback handler passed here.
					AttachmentFacadeClient atchmentClient = new AttachmentFacadeClient(null,
							new LocalComponentInvocationIdentityCallbackHandlerImpl());
					ShowAttachmentDataAreaType showAttachmentDataArea = atchmentClient.getAttachment(
							getAttachment);
					List listShowAttachment = showAttachmentDataArea
							.getAttachment();
					// Only the first attachment in the response is used; any others are ignored.
					if (listShowAttachment != null
							&& listShowAttachment.size() != 0) {
						AttachmentType contentAtch = (AttachmentType) listShowAttachment
								.get(0);

						//set TypedId Attribute
						contentAttachmentRef.setAttachmentIdentifier(contentAtch
								.getAttachmentIdentifier());

						//set Attachment Asset content of the Attachment Reference
						List lstAtchAst = contentAtch.getAttachmentAsset();
						if (lstAtchAst != null && lstAtchAst.size() != 0) {
							// The content's MIME type comes from the first asset only, while all
							// assets are appended to the reference after any it already holds.
							contentObject.setMimeType(getMimeType(((AttachmentAssetType) lstAtchAst
									.get(0)).getMimeType()));
							contentAttachmentRef.getAttachmentAsset().addAll(
									lstAtchAst);
						}

						//set Attachment Description of the Attachment Reference
						List lstatchDesc = contentAtch
								.getAttachmentDescription();
						// Descriptions are appended rather than replaced, so ones already on the
						// reference stay.
						if (lstatchDesc != null && lstatchDesc.size() != 0) {
							contentAttachmentRef
									.getAttachmentDescription()
									.addAll(
											contentAtch
													.getAttachmentDescription());
						}
					}
					else{
						// When the lookup finds no attachment, the reference is removed from the
						// content entirely.
						contentObject.setAttachment(null);
					}

				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "performExecute");
		}
	}

	/*
	 * Reduces a full MIME type to its primary type, mapping "images" to "image".
	 */
	protected String getMimeType(String fullMimeType) {
		final String METHODNAME = "getMimeType(String)";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "fullMimeType: "
					+ fullMimeType);
		}
		// Stays empty when the input is null or has no slash, so the result is never null.
		String partialMimeType = "";
		try {
			if (fullMimeType != null) {
				// "image/jpeg" and "Images/gif" give "image", and "application/pdf" gives
				// "application". With no slash, indexOf returns -1 and substring throws; the
				// exception is logged at SEVERE and the empty result is returned.
				int index = fullMimeType.indexOf("/");
				String mimePart = fullMimeType.substring(0, index);
				if (IMAGES.equalsIgnoreCase(mimePart)
						|| IMAGE.equalsIgnoreCase(mimePart)) {
					partialMimeType = IMAGE;
				} else {
					partialMimeType = mimePart;
				}
			}
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
					"exception:", e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, partialMimeType);
		}
		return partialMimeType;
	}
}
