package com.ibm.commerce.integration.wpc;

import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.command.AbstractECTargetableCommand;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.productset.commands.util.ProductSetEntitlementHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 *
 * Controller command that looks up a catalog entry and returns its display page.
 */
public class ProductDisplayCmdImpl extends com.ibm.commerce.command.ControllerCommandImpl implements com.ibm.commerce.catalog.commands.ProductDisplayCmd
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";

	/** Variables **/
	private java.lang.Long inProductNumber = null;
	private java.lang.String istrSku = null;
	private java.lang.Long inMemberNumber = null;
    private String docName;

	/**
	 * This method returns the member id
	 * @return java.lang.Long - MemberId
	 */
	protected java.lang.Long getMemberId() {
		return inMemberNumber;
	}
	/**
	 * This method returns the part number
	 * @return java.lang.String - PartNumber
	 */
	protected java.lang.String getPartNumber() {
		return istrSku;
	}
	/**
	 * This method returns the catalog entry ref number
	 * @return java.lang.Long - Product Id
	 */
	protected java.lang.Long getProductId() {
		return inProductNumber;
	}
	/**
	 * @return true
	 */
	public boolean isGeneric() {
		return true;
	}
	/**
	 * See if all the required parameters are set before executing the command.
	 * @return true if this task command can be executed, false otherwise.
	 */
	public boolean isReadyToCallExecute() {
		return true;
	}
	/**
	 * The implementation of the execution capability for this task command
	 * @exception ECException The exception is thrown when the execution fails.
	 */
	public void performExecute() throws ECException {
		ECTrace.entry(1L, ((Object) this).getClass().getName(), "performExecute");
		super.performExecute();

		CatalogEntryAccessBean abCatalogEntry = new CatalogEntryAccessBean();
		String viewName = null;
		try {
			if (getProductId() != null) {	// ProductId has be set
				try {
					// A lookup by product id takes precedence; part number and member id are only
					// used when no product id was given.
					abCatalogEntry = abCatalogEntry.findByKeyAndStore(getProductId(),((AbstractECTargetableCommand) this).getStoreId());    // the param is the unique id
				} catch (javax.ejb.FinderException e) {
					throw new ECSystemException(ECMessage._ERR_CATENTRY_NOT_EXISTING_IN_STORE,
							((Object) this).getClass().getName(), "performExecute", ECMessageHelper.generateMsgParms(getProductId(), ((AbstractECTargetableCommand) this).getStoreId()), e);
				} catch (Exception e) {
					throw new ECApplicationException(ECMessage._ERR_CATENTRY_NOT_EXISTING_IN_STORE,
							((Object) this).getClass().getName(), "performExecute", ECMessageHelper.generateMsgParms(getProductId(), ((AbstractECTargetableCommand) this).getStoreId()));
				}
			} else {
				// if no memberId has been set, use the store's member and look up the part number in the store
				if (getMemberId() == null) {
					// The store's member id is stored on the command, so later calls see a member
					// id even though the request gave none.
					setMemberId(commandContext.getStore().getMemberIdInEJBType());
					Enumeration e = abCatalogEntry.findBySKUNumberAndStore(getPartNumber(),commandContext.getStoreId());
					// Only the first match is used; with no match nextElement throws, and the
					// general catch below reports it as a missing product.
					abCatalogEntry = (CatalogEntryAccessBean) e.nextElement();
				} else {
					abCatalogEntry = abCatalogEntry.findByMemberIdAndSKUNumber(getMemberId(), getPartNumber());
				}
				// Check to make sure the product is in the store
				boolean inStore = abCatalogEntry.isCatalogEntryInStore(((AbstractECTargetableCommand) this).getStoreId());
				if (!inStore) {
					throw new ECApplicationException(ECMessage._ERR_BAD_CATENTRY_STORE_REL, ((Object) this).getClass().getName(), "performExecute", ECMessageHelper.generateMsgParms(getProductId(), ((AbstractECTargetableCommand) this).getStoreId()));
				}
			}

			// Compares the published flag for the current language and store; a missing
			// description ends in the NullPointerException catch.
			boolean Published = abCatalogEntry.getDescription(commandContext.getLanguageId(), ((AbstractECTargetableCommand) this).getStoreId()).getPublishedInEJBType().shortValue() == com.ibm.commerce.catalog.objects.CatalogSqlHelper.PUBLISHED.shortValue();
			if (!Published) {
				throw new ECApplicationException(ECMessage._ERR_PROD_NOT_PUBLISHED, ((Object) this).getClass().getName(), "performExecute", ECMessageHelper.generateMsgParms(getProductId()));
			}
			viewName = abCatalogEntry.getTemplateFileName(((AbstractECTargetableCommand) this).getUserId(), ((AbstractECTargetableCommand) this).getUser(), ((AbstractECTargetableCommand) this).getStoreId(), commandContext.getDeviceType().toString(), commandContext.getLanguageId());

			//
			// Generate WCS_DisplayProduct event
			//
			com.ibm.commerce.likeminds.LMEventHelper.generateEvent("WCS_DisplayProduct", abCatalogEntry.getCatalogEntryReferenceNumberInEJBType(), new Integer(1), commandContext);

			// Only JSP templates can be shown; a null or other template name is refused.
			if (viewName == null || !viewName.endsWith(".jsp")) {
				throw new ECApplicationException(ECMessage._ERR_PROD_NOT_VIEWABLE, ((Object) this).getClass().getName(), "performExecute", ECMessageHelper.generateMsgParms(getProductId()));
			}

			// Response properties are replaced only after publishing and template checks pass, and
			// are filled only after the entitlement check.
			super.responseProperties = new TypedProperty();
			ProductSetEntitlementHelper psHelper = new ProductSetEntitlementHelper(commandContext.getCurrentTradingAgreements(), commandContext.getUserId());
			// Entitlement is checked only when product set filtering is on; otherwise every found
			// entry is shown.
			if (psHelper.isFilterEnabled()) {
				Vector[] inclusionPS = psHelper.getInclusionProductSetsOfContracts();	// get all inclusion product sets
				Vector[] exclusionPS = psHelper.getExclusionProductSetsOfContracts(); // get all exclusion product sets

				if (!psHelper.checkEntryEntitlement(abCatalogEntry.getCatalogEntryReferenceNumberInEJBType(), inclusionPS, exclusionPS)) {
					throw new ECApplicationException(ECMessage._ERR_PS_ENTRY_INVALID, ((Object) this).getClass().getName(), "performExecute", new Object[] { abCatalogEntry.getCatalogEntryReferenceNumber()});
				}
			}
			((Hashtable)  super.responseProperties).put("docname", viewName);
			((Hashtable)  super.responseProperties).put("viewTaskName", "ProductDisplayView");
			((Hashtable) super.responseProperties).put("productId", abCatalogEntry.getCatalogEntryReferenceNumber());

		} catch (NullPointerException e) 
		{
			throw new ECSystemException(ECMessage._ERR_GENERIC, ((Object) this).getClass().getName(), "performExecute", ECMessageHelper.generateMsgParms(e.getMessage()), e);
		}
		catch (java.rmi.RemoteException e) 
		{
			throw new ECSystemException(ECMessage._ERR_GENERIC, ((Object) this).getClass().getName(), "performExecute", ECMessageHelper.generateMsgParms(e.getMessage()), e);
		}
		catch (ECException e) 
		{
				throw e;
		}
		catch (Exception e) 
		{
			// The message names whichever identifier the lookup used, the product id or else the
			// part number.
			String msgProd = (getProductId() == null?getPartNumber():getProductId().toString());

			throw new ECSystemException(ECMessage._ERR_PROD_NOT_EXISTING, ((Object) this).getClass().getName(), "performExecute", ECMessageHelper.generateMsgParms(msgProd), e);
		}

		// The exit trace is reached only on success; every failure path leaves before it.
		ECTrace.exit(1L, ((Object) this).getClass().getName(), "performExecute");

	}

	/**
	 * This defines the entitlement check. Override this method if peforms the entitlement check for the task command.
	 * @return true if the entitlement succeeds, false if it fails.
	 */
	public boolean performSecurityCheck() {
		return true;
	}
	/**
	 * Reset this controller command to default.
	 */
	public void reset() {
		super.reset();
		inProductNumber = null;
		istrSku = null;
		inMemberNumber = null;
	}
	/**
	 * The implementation of the setRequestProperties method.  This takes DCB's reference to the requestProperties object and does what ever it needs to with them.
  	 * @param reqParms com.ibm.commerce.datatype.TypedProperty
	 * @exception ECApplicationException The exception is thrown when it fails to set the request properties.
	 */
	public void setRequestProperties(TypedProperty reqParms) throws ECApplicationException {
		// Each parameter is read on its own, so a missing or unparsable one is ignored and the
		// others are still set; validateParameters catches the case where none was given.
		super.requestProperties = reqParms;

		try {
			setProductId(reqParms.getLong("productId"));
		} catch (Exception ex) {
		}
		try {
			setPartNumber(reqParms.getString("partNumber"));
		} catch (Exception ex) {
		}
		try {
			setMemberId(reqParms.getLong("memberId"));
		} catch (Exception ex) {
		}
	}
	/**
	 * The validation of the parameters for this task command.
	 * @exception ECException The exception is thrown when the parameter validation fails.
	 */
	public void validateParameters()
 throws ECException {
		ECTrace.entry(1L, ((Object) this).getClass().getName(), "validateParameters");
		super.validateParameters();

		if (((AbstractECTargetableCommand) this).getStoreId() == null) {
			throw new ECSystemException(ECMessage._ERR_DIDNT_SET_MERCHANT, ((Object) this).getClass().getName(), "validateParameters");
		}

		// At least one of product id or part number is needed; a member id by itself is not
		// enough.
		if (getProductId() == null && getPartNumber() == null) {
			throw new ECSystemException(ECMessage._ERR_DIDNT_SET_PRODUCT, ((Object) this).getClass().getName(), "validateParameters");
		}

		ECTrace.exit(1L, ((Object) this).getClass().getName(), "validateParameters");
	}
	/**
	 * This method sets the member id
	 */
	public void setMemberId(java.lang.Long anMemberId) {
		inMemberNumber = anMemberId;
	}
	/**
	 * This method sets the part number
	 */
	public void setPartNumber(java.lang.String astrPartNumber) {
		istrSku = astrPartNumber;
	}
	/**
	 * This method sets the catalog entry ref number
	 */
	public void setProductId(java.lang.Long anProductId) {
		inProductNumber = anProductId;
	}
}
