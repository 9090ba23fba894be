package com.ibm.commerce.integration.wpc;

import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.integration.wpc.parser.Parser;
import com.ibm.commerce.integration.wpc.ras.WPCMessages;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.io.ByteArrayInputStream;
import java.net.URLDecoder;

import org.xml.sax.InputSource;

/**
 * This Command will Store the data that was sent from WPC into objects to be
 * consumed by the PreviewDisplayViews
 * <p>
 * 
 * @see com.ibm.commerce.command.ECCommand#setRequestProperties
 * @see com.ibm.commerce.command.ECCommand#performExecute
 * 
 */

public class WPCPreviewCmdImpl extends ControllerCommandImpl implements WPCPreviewCmd {

	private String fileName = "C:/WPCIntegration/catalog.xml";

	private String viewObject = null;

	private String objectId = null;

	private String wpcPreviewCatlgId = null;

	private String top = new String("N");

	private String langId = null;

	private TypedProperty requestParms = null;

	private TypedProperty responseParms = null;

	private boolean ignoreWCProdInfo = false;

	private boolean ignoreWCAttributeInfo = false;

	private boolean ignoreWCItemInfo = false;

	private boolean ignoreWCAttributeValueInfo = false;

	private String xmlData = null;

	/**
	 * The command is not generic: the generic user does not run it, and
	 * access control lets only the users its policies allow execute it
	 * 
	 * @return false
	 * @see com.ibm.commerce.command.ECCommand#isGeneric
	 */
	public boolean isGeneric() {
		return false;
	}

	/**
	 * Since this class will not run into an issue it will set the
	 * isReadyToCallExecute flag to true
	 * 
	 * @return true
	 * @see com.ibm.commerce.command.ECCommand#isReadyToCallExecute
	 */
	public boolean isReadyToCallExecute() {
		return true;
	}

	/**
	 * The command has no entitlement check of its own; access control
	 * checks that its user may execute it
	 * 
	 * @return true
	 * @see com.ibm.commerce.command.ECCommand#performSecurityCheck
	 */
	public boolean performSecurityCheck() {
		return true;
	}

	/**
	 * The performExecute method will parse the xml data passed in the request
	 * and store the contents into CommData objects. Each PreviewDisplayView
	 * will then have the required properties it needs to build its View
	 * 
	 * @exception ECException
	 */
	public void performExecute() throws ECException // End performExecute
	{
		ECTrace.entry(1L, getClass().getName(), "performExecute");
		ECTrace.trace(1L, this.getClass().getName(), "performExecute", ECMessageHelper.getSystemMessage(WPCMessages._SETUP_MAP, null));

		// Create a Map Context Object to hold the Common data in a known state
		// to be read by the DisplayViews
		WPCCommerceMapDataStructure wpcComDataMap = new WPCCommerceMapDataStructure();
		wpcComDataMap.setCContext(getCommandContext());

		// Copy the URL parms into the map context object
		wpcComDataMap.setViewObject(getViewObject());
		wpcComDataMap.setObjectId(getObjectId());
		wpcComDataMap.setWpcPreviewCatalogId(getWpcPreviewCatalogId());

		// Copy the Ignore Info tags into the map context object
		wpcComDataMap.setIgnoreWCAttributeInfo(isIgnoreWCAttributeInfo());
		wpcComDataMap.setIgnoreWCAttributeValueInfo(isIgnoreWCAttributeValueInfo());
		wpcComDataMap.setIgnoreWCItemInfo(isIgnoreWCItemInfo());
		wpcComDataMap.setIgnoreWCProdInfo(isIgnoreWCProdInfo());

		wpcComDataMap.setLanguageId(getLangId());
		// Get the InputStream from the xml object
		ByteArrayInputStream byteArrayStream = new ByteArrayInputStream(getXmlData().getBytes());

		// Convert to an Inputsource for the Parser
		InputSource iSource = new InputSource(byteArrayStream);

		// Instantiate a Parser with the map context object
		Parser ps = new Parser(wpcComDataMap);
		String previewComStructuresId = null;
		/*
		 * The Parser will parse the objects and setup each storing the passed
		 * objects to the appropriate DisplayView Data Objects which are
		 * matching the DisplayViews the User has designated
		 */
		try {
			wpcComDataMap = ps.execute(iSource);
			CommDataHashBucket comDataBucket = CommDataHashBucket.getCommDataHashBucket();
			previewComStructuresId = comDataBucket.putComDataStructure(wpcComDataMap);
			ECTrace.trace(1L, this.getClass().getName(), "performExecute", ECMessageHelper.getSystemMessage(WPCMessages._USING_PREVIEWBEANID, ECMessageHelper.generateMsgParms(previewComStructuresId)));

		} catch (Exception e) {
			ECTrace.trace(1L, this.getClass().getName(), "performExecute", e.getMessage());
			throw new ECApplicationException(ECMessage._ERR_GENERIC, this.getClass().getName(), "performExecute", ECMessageHelper.generateMsgParms(e.getMessage()));
		}

		// clear HashTable
		wpcComDataMap.clearAllMaps();

		ECTrace.trace(1L, this.getClass().getName(), "performExecute", ECMessageHelper.getSystemMessage(WPCMessages._SETUP_REQ_PROPS, null));
		// At this point set the requestProperties for the Preview views to
		// consume
		this.responseProperties = getResponseParams();
		try {
			String viewName = "WPCPreviewDisplayView";
			this.responseProperties.put("viewTaskName", viewName);
			this.responseProperties.put("PreviewMode", "TRUE");

			ECTrace.trace(1L, this.getClass().getName(), "performExecute", ECMessageHelper.getSystemMessage(WPCMessages._PREVIEW_CATALOG_ID, ECMessageHelper.generateMsgParms(wpcComDataMap.getUrl_catalogId())));

			this.responseProperties.put("catalogId", wpcComDataMap.getUrl_catalogId());

			if (getViewObject().startsWith("category")) {
				// Category being selected need to properly put in the category
				// tags
				ECTrace.trace(1L, this.getClass().getName(), "performExecute", ECMessageHelper.getSystemMessage(WPCMessages._PREVIEW_CATEGORY_ID, ECMessageHelper.generateMsgParms(wpcComDataMap.getUrl_categoryId())));

				this.responseProperties.put("categoryId", wpcComDataMap.getUrl_categoryId());
				if (!getTop().equals("Y")) {
					ECTrace.trace(1L, this.getClass().getName(), "performExecute", ECMessageHelper.getSystemMessage(WPCMessages._PREVIEW_TOP_CATEGORY_ID, ECMessageHelper.generateMsgParms(wpcComDataMap.getUrl_categoryId(), wpcComDataMap.getUrl_parentCategoryId(), wpcComDataMap.getUrl_topCategoryId())));
					this.responseProperties.put("parent_category_rn", wpcComDataMap.getUrl_parentCategoryId());
					this.responseProperties.put("top_category", wpcComDataMap.getUrl_topCategoryId());
				}
			} else if (!getViewObject().equals("catalog")) {
				// Let the Preview Display ViewControls know this is a Product
				// and proceed.
				ECTrace.trace(1L, this.getClass().getName(), "performExecute", ECMessageHelper.getSystemMessage(WPCMessages._PREVIEW_PRODUCT_ID, ECMessageHelper.generateMsgParms(wpcComDataMap.getUrl_prodId(), wpcComDataMap.getUrl_parentCategoryId())));
				this.responseProperties.put("parent_category_rn", wpcComDataMap.getUrl_parentCategoryId());
				this.responseProperties.put("productId", wpcComDataMap.getUrl_prodId());
			}

			// This will be utilized to reference the CommData hashTable object
			// which Contains the Data Needed by the PreviewDisplayViews.
			this.responseProperties.put("PreviewBeanId", previewComStructuresId);
		} catch (Exception e) {
			e.printStackTrace();
			ECTrace.trace(1L, this.getClass().getName(), "performExecute", e.getMessage());
			throw new ECApplicationException(ECMessage._ERR_BAD_MISSING_CMD_PARAMETER, this.getClass().getName(), "performExecute", "Unexpected value for Url Params");
		}

		ECTrace.exit(1L, getClass().getName(), "performExecute");
	}

	/**
	 * The getFileName will return the fileName variable
	 * 
	 * @return fileName, a String variable
	 */
	public String getFileName() {

		return fileName;
	}

	/**
	 * The setFileName will set the fileName variable
	 * 
	 * @param _fileName,
	 *            a String variable
	 */
	public void setFileName(String _fileName) {

		this.fileName = _fileName;
	}

	/**
	 * The setRequestProperties will Obtain and trace the parameters that were
	 * sent in the URL for this Commands Execution. These parameters are stored
	 * as attributes in the TypedProperty Object reqParms
	 * 
	 * @param reqParms,
	 *            a TypedProperty Object holding the set of URL params
	 * @exception com.ibm.commerce.exception.ECApplicationException
	 */
	public void setRequestProperties(TypedProperty reqParms) throws com.ibm.commerce.exception.ECApplicationException // setRequestProperties
	{
		ECTrace.entry(1L, getClass().getName(), "setRequestProperties");
		try {
			StringBuffer paramPassed = new StringBuffer("Preview being preformed with the following URL params: \n");
			setRequestParms(reqParms);
			// the preview views read the request's parameters with what performExecute adds
			setResponseParams(reqParms);
			try {
				setViewObject(reqParms.getString("WCCatalogObject"));
				paramPassed.append(new StringBuffer("WCCatalogObject - ").append(getViewObject()).append("\n").toString());
			} catch (Exception e) {
				throw new ECApplicationException(ECMessage._ERR_BAD_MISSING_CMD_PARAMETER, this.getClass().getName(), "setRequestProperties", ECMessageHelper.generateMsgParms("WCCatalogObject"));
			}

			try {
				setObjectId(reqParms.getString("WCCatalogObjectId"));
				paramPassed.append(new StringBuffer("WCCatalogObjectId - ").append(getObjectId()).append("\n").toString());
			} catch (Exception e) {
				throw new ECApplicationException(ECMessage._ERR_BAD_MISSING_CMD_PARAMETER, this.getClass().getName(), "setRequestProperties", ECMessageHelper.generateMsgParms("WCCatalogObjectId"));
			}

			try {
				setLangId(reqParms.getString("langId"));
				paramPassed.append(new StringBuffer("langId - ").append(getLangId()).append("\n").toString());
			} catch (Exception e) {
				throw new ECApplicationException(ECMessage._ERR_BAD_MISSING_CMD_PARAMETER, this.getClass().getName(), "setRequestProperties", ECMessageHelper.generateMsgParms("langId"));
			}

			try {
				setIgnoreWCProdInfo(Boolean.valueOf(reqParms.getString("ignoreWCProdInfo")).booleanValue());
				setIgnoreWCAttributeInfo(Boolean.valueOf(reqParms.getString("ignoreWCAttributeInfo")).booleanValue());
				setIgnoreWCAttributeValueInfo(Boolean.valueOf(reqParms.getString("ignoreWCAttributeValueInfo")).booleanValue());
				setIgnoreWCItemInfo(Boolean.valueOf(reqParms.getString("ignoreWCItemInfo")).booleanValue());
			} catch (Exception e) {
				throw new ECApplicationException(ECMessage._ERR_BAD_MISSING_CMD_PARAMETER, this.getClass().getName(), "setRequestProperties", ECMessageHelper.generateMsgParms("One of Ignore Info Attributes"));
			}

			try {
				setWpcPreviewCatalogId(reqParms.getString("WCPreviewCatalogId"));
				paramPassed.append(new StringBuffer("WCPreviewCatalogId - ").append(getWpcPreviewCatalogId()).append("\n").toString());
			} catch (Exception e) {
				throw new ECApplicationException(ECMessage._ERR_BAD_MISSING_CMD_PARAMETER, this.getClass().getName(), "setRequestProperties", ECMessageHelper.generateMsgParms("WCPreviewCatalogId"));
			}

			try {
				setXmlData(URLDecoder.decode(reqParms.getString("xmlData")));
				paramPassed.append(new StringBuffer("xmlData - ").append(getXmlData()).append("\n").toString());
			} catch (Exception e) {
				throw new ECApplicationException(ECMessage._ERR_BAD_MISSING_CMD_PARAMETER, this.getClass().getName(), "setRequestProperties", ECMessageHelper.generateMsgParms("xmlData"));
			}

			// ******* START DEBUG FOR TESTING*************
			System.out.println(getXmlData());
			// ****END DEBUG CODE****

			try {
				setTop(reqParms.getString("top"));
				paramPassed.append(new StringBuffer("top - ").append(getTop()).append("\n").toString());
			} catch (Exception e) {
				// This parameter is not Completly Mandatory it will default to
				// "N" if not given
			}
			// Set a placeholder reLogonURL for the preview views
			reqParms.put("reLogonURL", "NoUrl");

			ECTrace.trace(1L, this.getClass().getName(), "setRequestProperties", paramPassed.toString());

		} catch (Exception e) {
			e.printStackTrace();
			throw new ECApplicationException(ECMessage._ERR_CMD_MISSING_PARAM, this.getClass().getName(), "setRequestProperties");
		}
		ECTrace.exit(1L, getClass().getName(), "setRequestProperties");
	} // End setRequestProperties

	/**
	 * The validateParameters performs no checks; the parameters are checked
	 * in setRequestProperties
	 * 
	 * @exception ECException
	 */
	public void validateParameters() throws ECException // validateParameters
	{
		int i = 0;
		// Everything checks out just allow it to continue
	} // end validateParameters

	/**
	 * The getObjectId method is to return the objectId variable
	 * 
	 * @return objectId, a String Holding the objectId
	 */
	public String getObjectId() {
		return objectId;
	}

	/**
	 * The getViewObject Method will return the ViewObject Variable
	 * 
	 * @return viewObject, a String variable
	 */
	public String getViewObject() {
		return viewObject;
	}

	/**
	 * The setObjectId Method will set the objectId Variable
	 * 
	 * @param objectId,
	 *            a String variable
	 */
	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	/**
	 * The setViewObject method will set the viewObject variable
	 * 
	 * @param viewObject,
	 *            a String variable
	 */
	public void setViewObject(String viewObject) {
		this.viewObject = viewObject;
	}

	/**
	 * The getLangId method will be used to get the langId variable
	 * 
	 * @return langId, a String variable
	 */
	public String getLangId() {
		return langId;
	}

	/**
	 * The getTop method will be used to get the top variable
	 * 
	 * @return top, a String variable
	 */
	public String getTop() {
		return this.top;
	}

	/**
	 * The setLangId method will set the langId variable
	 * 
	 * @param langId,
	 *            a String Variable
	 */
	public void setLangId(String langId) {
		this.langId = langId;
	}

	/**
	 * The setTopMethod will set the top variable
	 * 
	 * @param top,
	 *            a String variable
	 */
	public void setTop(String top) {
		this.top = top.trim();
	}

	/**
	 * The isIgnorWCAttributeInfo method will Return the ignoreWCAttributeInfo
	 * variable, which is used by the overall command to know if it should
	 * ignore this value
	 * 
	 * @return ignoreWCAttributeInfo, a boolean variable
	 */
	public boolean isIgnoreWCAttributeInfo() {
		return this.ignoreWCAttributeInfo;
	}

	/**
	 * The isIgnorWCAttributeValueInfo method will Return the
	 * ignoreWCAttributeValueInfo variable, which is used by the overall command
	 * to know if it should ignore this value
	 * 
	 * @return ignoreWCAttributeValueInfo, a boolean variable
	 */
	public boolean isIgnoreWCAttributeValueInfo() {
		return this.ignoreWCAttributeValueInfo;
	}

	/**
	 * The isIgnorWCItemInfo method will Return the ignoreWCItemInfo variable,
	 * which is used by the overall command to know if it should ignore this
	 * value
	 * 
	 * @return ignoreWCItemInfo, a boolean variable
	 */
	public boolean isIgnoreWCItemInfo() {
		return this.ignoreWCItemInfo;
	}

	/**
	 * The isIgnorWCProdIno method will Return the ignoreWCProdInfo variable,
	 * which is used by the overall command to know if it should ignore this
	 * value
	 * 
	 * @return ignoreWCProdInfo, a boolean variable
	 */
	public boolean isIgnoreWCProdInfo() {
		return this.ignoreWCProdInfo;
	}

	/**
	 * The setIgnoreWCAttributeInfo method will set the ignoreWCAttributeInfo
	 * variable to tell the commandImpl if it should ignore that info or not
	 * 
	 * @param ignoreWCAttributeInfo,
	 *            a boolean value
	 */
	public void setIgnoreWCAttributeInfo(boolean ignoreWCAttributeInfo) {
		this.ignoreWCAttributeInfo = ignoreWCAttributeInfo;
	}

	/**
	 * The setIgnoreWCAttributeValueInfo method will set the
	 * ignoreWCAttributeValueInfo variable to tell the commandImpl if it should
	 * ignore that info or not
	 * 
	 * @param ignoreWCAttributeValueInfo,
	 *            a boolean value
	 */
	public void setIgnoreWCAttributeValueInfo(boolean ignoreWCAttributeValueInfo) {
		this.ignoreWCAttributeValueInfo = ignoreWCAttributeValueInfo;
	}

	/**
	 * The setIgnoreWCItemInfo method will set the ignoreWCItemInfo variable to
	 * tell the commandImpl if it should ignore that info or not
	 * 
	 * @param ignoreWCItemInfo,
	 *            a boolean value
	 */
	public void setIgnoreWCItemInfo(boolean ignoreWCItemInfo) {
		this.ignoreWCItemInfo = ignoreWCItemInfo;
	}

	/**
	 * The setIgnoreWCProdInfo method will set the ignoreWCProdInfo variable to
	 * tell the commandImpl if it should ignore that info or not
	 * 
	 * @param ignoreWCProdInfo,
	 *            a boolean value
	 */
	public void setIgnoreWCProdInfo(boolean ignoreWCProdInfo) {
		this.ignoreWCProdInfo = ignoreWCProdInfo;
	}

	/**
	 * The getXmlData method will return the xmlData variable
	 * 
	 * @return xmlData, a String holding the xml from the POST
	 */
	public String getXmlData() {
		return xmlData;
	}

	/**
	 * The setXmlData will set the variable xmlData so the Parser may consume
	 * the file
	 * 
	 * @param xmlData,
	 *            a String variable holding the xml from the Post
	 */
	public void setXmlData(String xmlData) {
		this.xmlData = xmlData;
	}

	public TypedProperty getRequestParms() {
		return requestParms;
	}

	public void setRequestParms(TypedProperty requestParms) {
		this.requestParms = requestParms;
	}

	public TypedProperty getResponseParams() {
		return this.responseParms;
	}

	public void setResponseParams(TypedProperty responseParms) {
		this.responseParms = responseParms;
	}

	public String getWpcPreviewCatalogId() {
		return wpcPreviewCatlgId;
	}

	public void setWpcPreviewCatalogId(String wpcPreviewCatlgId) {
		this.wpcPreviewCatlgId = wpcPreviewCatlgId;
	}
}
