package com.ibm.commerce.inventory.dataload.mediator;

import com.ibm.commerce.catalog.businesscontext.CatalogContext;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.globalization.GlobalizationContext;
import com.ibm.commerce.foundation.common.datatypes.FulfillmentCenterIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PartNumberIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.businessobjectmediator.AbstractBusinessObjectMediator;
import com.ibm.commerce.foundation.dataload.database.DBPreparedStatement;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadSQLException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.foundation.dataload.util.DataloadExceptionHelper;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreObject;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreRegistry;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.inventory.dataload.helper.InventoryDataLoadConstants;
import com.ibm.commerce.inventory.dataload.helper.InventoryDataLoadHelper;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * AbstractInventoryMediator is the root of all inventory mediators. It is responsible
 * for providing access methods for retrieving the IDs from the database based on the
 * unique indices of the records, and for resolving the business context data used
 * by the inventory mediators.
 */
public abstract class AbstractInventoryMediator extends AbstractBusinessObjectMediator
		implements InventoryDataLoadConstants {
	//-------------------------------------------------------------------------
	// CLASS VARIABLES
	//-------------------------------------------------------------------------
	
	/**
	 * Copyright statement.
	 */
	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * The class name.
	 */
	private static final String CLASSNAME = AbstractInventoryMediator.class.getName();
	
	/**
	 * The Logger singleton for the current class.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractInventoryMediator.class);
	
	//-------------------------------------------------------------------------
	// INSTANCE VARIABLES
	//-------------------------------------------------------------------------
	
	/**
	 * The storeId from the business context, or the configuration
	 * properties, or null.
	 * 
	 * This property is populated in the {@link #init() init} method.
	 */	
	private String iCtxStoreId = null;

	/**
	 * The ownerId based on the ctxStoreId, or the configuration
	 * properties, or null.
	 * 
	 * This property is populated in the {@link #init() init} method.
	 */
	private String iCtxOwnerId = null;
	
	/**
	 * The languageId from the WebSphere Commerce globalization context,
	 * or the configuration properties, or null.
	 * 
	 * This property is populated in the {@link #init() init} method.
	 */
	private String iCtxLanguageId = null;

	/**
	 * The catalogId from the WebSphere Commerce catalog context,
	 * or the configuration properties, or null.
	 * 
	 * This property is populated in the {@link #init() init} method.
	 */
	private String iCtxCatalogId = null;

	/**
	 * The ownerId from the inventory record or the business context.
	 */
	private String iOwnerId = null;
	
	/**
	 * The storeId from the inventory record or the business context.
	 */
	private String iStoreId;
	
	/**
	 * The base item ID from the inventory record.
	 */
	private String iBaseItemId = null;
	
	/**
	 * The item/SPC ID from the inventory record.
	 */
	private String iItemSPCId = null;

	

	//-------------------------------------------------------------------------
	// PROTECTED AND PRIVATE METHODS
	//-------------------------------------------------------------------------

	/**
	 * @return returns the baseItemId
	 */
	protected String getBaseItemId() {
		return iBaseItemId;
	}

	/**
	 * @param baseItemId The inventory record's baseItemId to set.
	 */
	protected void setBaseItemId(String baseItemId) {
		iBaseItemId = baseItemId;
	}

	/**
	 * @return returns the ItemSPCId
	 */
	protected String getItemSPCId() {
		return iItemSPCId;
	}

	/**
	 * @param itemSPCId The inventory record's ItemSPCId to set.
	 */
	protected void setItemSPCId(String itemSPCId) {
		iItemSPCId = itemSPCId;
	}
	
	/**
	 * @return returns the ownerId
	 */
	protected String getOwnerId() {
		return iOwnerId;
	}


	/**
	 * @return returns the StoreId
	 */
	protected String getStoreId() {
		return iStoreId;
	}


	/**
	 * @param storeId The inventory record's storeId to set.
	 */
	protected void setStoreId(String storeId) {
		this.iStoreId = storeId;
	}


	/**
	 * @param ownerId The inventory record's ownerId to set.
	 */
	protected void setOwnerId(String ownerId) {
		iOwnerId = ownerId;
	}


	/**
	 * Returns the storeId resolved by the init method.
	 * 
	 * @return The resolved storeId.
	 */
	protected String getCtxStoreId() {
		return iCtxStoreId;
	}

	/**
	 * Returns the ownerId resolved by the init method.
	 * 
	 * @return The resolved ownerId.
	 */
	protected String getCtxOwnerId() {
		return iCtxOwnerId;
	}

	/**
	 * Returns the languageId resolved by the init method.
	 * 
	 * @return The resolved languageId.
	 */
	protected String getCtxLanguageId() {
		return iCtxLanguageId;
	}

	/**
	 * Returns the catalogId resolved by the init method.
	 * 
	 * @return The resolved catalogId.
	 */
	protected String getCtxCatalogId() {
		return iCtxCatalogId;
	}


	/**
	 * The {@code init} method identifies and resolves the set of
	 * business context data:
	 * <OL>
	 * <LI>languageId
	 * <LI>storeId
	 * <LI>ownerId
	 * <LI>catalogId
	 * </OL>
	 * 
	 * @exception DataloadException
	 * 			Business context data cannot be obtained.
	 */
	@Override
	public void init() throws DataLoadException {
		// The parent init runs first, so getConfigProperties() is ready for the fallbacks below.
		super.init();
		final String METHODNAME = "init";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		//
		// Get the locale context information from the 
		// WebSphere Commerce context service. 
		//	
		Integer nLangId = null;
		Integer nStoreId = null;
		BaseContext baseCtx = null;
		GlobalizationContext globalCtx = null;
		CatalogContext catalogCtx = null;
		ContextService bcs = ContextServiceFactory.getContextService();

		try {
			baseCtx = (BaseContext) bcs.findContext(BaseContext.class.getName());
			globalCtx = (GlobalizationContext) bcs.findContext(GlobalizationContext.class.getName());
			catalogCtx = (CatalogContext) bcs.findContext(CatalogContext.class.getName());
	
			// globalCtx, baseCtx or catalogCtx may be null if the context service has none; the
			// NullPointerException this causes is caught below and wrapped as a business context
			// error.
			nLangId = globalCtx.getLanguageId();
			if (nLangId != null) {
				iCtxLanguageId = String.valueOf(nLangId);
			}
			nStoreId = baseCtx.getStoreId();
			if(nStoreId != null) {
				iCtxStoreId = String.valueOf(nStoreId);
			}
			iCtxCatalogId = catalogCtx.getCatalogID();
			
		} catch (Exception ex) {
			// Any failure while reading the contexts stops init, so the configuration fallbacks
			// below run only when every context was read.
			throw new DataLoadException("_ERR_BUSINESS_CONTEXT_SERVICE", CLASSNAME, METHODNAME, ex);
		}
		
		//
		// If the language was not found in the WebSphere Commerce Server, then 
		// look in the configuration properties as the backup mechanism for 
		// getting the default language. 
		//
		if (iCtxLanguageId == null) {
			iCtxLanguageId = this.getConfigProperties().getBusinessContextProperty("languageId");
		}
		
		//
		// If the storeId was not found in the WebSphere Commerce Server,
		// check in the configuration properties as the running store.
		if (iCtxStoreId == null) {
			iCtxStoreId = this.getConfigProperties().getBusinessContextProperty("storeId");
		}
		
		//
		// Resolve the ownerId via the StoreRegistry with the storeId
		if (iCtxStoreId != null) {
			StoreRegistry registry = StoreRegistry.getInstance();
			// iCtxStoreId must be numeric here, whether it came from the context or from
			// configuration; store must not be null or store.getOwnerId() throws.
			StoreObject store = registry.get(new Integer(iCtxStoreId));
			
			// The ownerId is converted to a string once, and null is kept as null so that the
			// configuration fallback below is used.
			iCtxOwnerId = (store.getOwnerId() == null) ? null: store.getOwnerId().toString();
		}
		
		
		//If the ownerId is not found in the store registry, try to get it from the configuration properties
		if(iCtxOwnerId == null) {
			// The configuration ownerId is used only when the store registry gives none, so for a
			// known store the registry owner takes precedence.
			iCtxOwnerId = this.getConfigProperties().getBusinessContextProperty("ownerId");
		}
		//
		// If the catalogId is not found in the WebSphere Commerce Server,
		// check in the configuration properties as the running catalogId.
		if(iCtxCatalogId == null) {
			iCtxCatalogId = this.getConfigProperties().getBusinessContextProperty("catalogId");
		}

		
		
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			StringBuffer msg = new StringBuffer("Resolved business context data:");

			msg.append((new StringBuilder(" storeId=").append(iCtxStoreId)).toString()); 
			msg.append((new StringBuilder(" catalogId=").append(iCtxCatalogId)).toString());
			msg.append((new StringBuilder(" languageId=").append(iCtxLanguageId)).toString());
			msg.append((new StringBuilder(" ownerId=").append(iCtxOwnerId)).toString());

			
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					             msg.toString()); 
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	}



	/**
	 * Identifies and returns the unique identifier of the store.
	 * 
	 * @param storeIdentifer
	 * 			{@link StoreIdentifierType Store identifier} which is used to 
	 * 			identity the store.
	 * 
	 * @return The unique store identifier, or the store identifier of the current business context.
	 * @exception DataloadException
	 * 			The unique store identifier cannot be resolved.
	 */
	protected String resolveStoreId(StoreIdentifierType storeIdentifer) throws DataLoadException {
		final String METHODNAME = "resolveStoreId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{storeIdentifer});
		}
		String storeId = null;
		
		// Try to get it from StoreIdentifierType
		if (storeIdentifer != null) {			
			// A unique ID on the identifier is used without checking that it exists; the external
			// identifier is tried only when there is no unique ID.
			storeId =  storeIdentifer.getUniqueID();	
				
			if(storeId == null) {				
				StoreExternalIdentifierType extStoreId = storeIdentifer.getExternalIdentifier();
				
				if(extStoreId != null) {				
					storeId = InventoryDataLoadHelper.resolveStoreIDByStoreIdentifier(extStoreId.getNameIdentifier());
				}
			}	
		}

		// Fall back to the current business context.
		//
		
		if (storeId == null) {
			// With a null identifier, or one that resolves to nothing, the storeId from init is
			// used and may itself be null.
			storeId = getCtxStoreId();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, storeId);
		}
		
		return storeId;
	}
	
	/**
	 * Identifies and returns the ownerId
	 * 
	 * @param extIdentifierType
	 * 			{@link PartNumberIdentifierType PartNumberIdentifierType} which is used to get the catalog entry's owner through its store.
	 * @param currentStoreIdentiferType
	 * 			{@link StoreIdentifierType StoreIdentifierType} which is used to get the owner of the current store.
	 * 
	 * @return The resolved owner identifier.
	 * @exception DataloadException
	 * 			The unique owner identifier cannot be resolved.
	 */
	protected String resolveCatalogEntryOwnerId(PartNumberIdentifierType extIdentifierType, StoreIdentifierType currentStoreIdentiferType) throws DataLoadException {
		final String METHODNAME = "resolveCatalogEntryOwnerId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{extIdentifierType});
		}
		String ownerId = null;
		
		// Try to get it from ExternalIdentifier 
		if (extIdentifierType != null) {			
			// The lookup order is: the catalog entry's own ownerId, then the owner of its store,
			// then the owner of the current store, then the context owner from init.
			ownerId =  extIdentifierType.getOwnerID();	
			
			if(ownerId == null) {				//if catalogEntry doesn't have ownerId, try to get it from its store
				StoreIdentifierType catEntryStoreIdentifer = extIdentifierType.getStoreIdentifier();
				
				if(catEntryStoreIdentifer != null) {				
					ownerId = InventoryDataLoadHelper.resolveOwnerIDByStoreIdentifierType(catEntryStoreIdentifer);
				}
			}	
		}

		// Try to resolve it from the current store, or 
		// the current business context.
		//
		if(ownerId == null && currentStoreIdentiferType != null){
			ownerId = InventoryDataLoadHelper.resolveOwnerIDByStoreIdentifierType(currentStoreIdentiferType);
		}
		
		if (ownerId == null) {
			ownerId = getCtxOwnerId(); //That's current business context
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, ownerId);
		}
		
		return ownerId;
	}

    /**
	 * Identifies and returns the ownerId
	 * 
	 * @param storeIdentifer
	 * 			{@link StoreIdentifierType StoreIdentifierType} which is used to get the store's owner.
	 * 
	 * @return The resolved owner identifier.
	 * @exception DataloadException
	 * 			The unique owner identifier cannot be resolved.
	 */
	protected String resolveStoreOwnerId(StoreIdentifierType storeIdentifer) throws DataLoadException {
		final String METHODNAME = "resolveStoreOwnerId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{storeIdentifer});
		}
		String ownerId = null;
		// Try to get it from  the store	
		if (storeIdentifer != null) {			
			ownerId = InventoryDataLoadHelper.resolveOwnerIDByStoreIdentifierType(storeIdentifer);	
			
		}
		// Fall back to the current business context.
		if (ownerId == null) {
			ownerId = getCtxOwnerId(); //That's current business context
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, ownerId);
		}
		
		return ownerId;
	}
	/**
	 * Resolves the CATENTRY_id based on the CATENTRY table partnumber field and MEMBER_id field.
	 * 
	 * @param partNumber The partNumber field.
	 * @param memberId The member_id field.
     * @return String catEntryId The CATENTRY_ID field as resolved via the partnumber and member_id fields.
	 * @throws DataLoadException If the catEntryId cannot be resolved on CATENTRY table.
	 */
	protected String resolveCatEntryId(String partNumber, String memberId) throws DataLoadException {
		final String METHODNAME = "resolveCatEntryId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{partNumber,memberId});
		}
		String catEntryId = null;
		// With either key missing, no lookup is made and null is returned, not an error; the other
		// single-table resolvers below do the same.
		if (partNumber != null && memberId != null) {
    		Map uniqueIndexValueMap = new HashMap(2);
    		uniqueIndexValueMap.put("PARTNUMBER", partNumber);
    		uniqueIndexValueMap.put("MEMBER_ID", memberId);
       		catEntryId = resolveId("CATENTRY",uniqueIndexValueMap, false);
	    }
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, catEntryId);
		}
		return catEntryId;
	}
 
	/**
	 * Resolves the return authorization Id "raId" based on the createtime, vendorId and storeId fields.
	 * 
	* @param storeId The RA.STORE_ID field.
	* @param vendorId  The RA.VENDOR_ID field.
	* @param createTime The RA.CREATETIME field.
    * @return String The RA_ID field as resolved on the RA table.
	* @throws DataLoadException If the raId cannot be resolved on RA table.
	*/
	protected String resolveRAId(String storeId,String vendorId,
	                                String createTime) throws DataLoadException {
		  final String METHODNAME = "resolveRAId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{storeId,vendorId,createTime});
		}
		String raId = null;
		if (createTime != null && vendorId != null && storeId != null) {
    		Map uniqueIndexValueMap = new HashMap(3);
    		uniqueIndexValueMap.put("CREATETIME", createTime);
    		uniqueIndexValueMap.put("VENDOR_ID", vendorId);
    		uniqueIndexValueMap.put("STORE_ID", storeId);
       		raId = resolveId("RA",uniqueIndexValueMap, false);
	    }
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, raId);
		}
		return raId;
    }

  
	/**
	 * Resolves the return authorization detail Id "raDetailId" based on the raId, ffmcenterId, itemSpcId and expectedDate fields.
	 * 
	* @param raId The RADETAIL.RA_ID field.
	* @param ffmcenterId The RADETAIL.FFMCENTER_ID field.
	* @param itemSpcId  The RADETAIL.ITEMSPC_ID field.
	* @param expectedDate The RADETAIL.EXPECTEDDATE field.
    * @return String The RADETAIL_ID field as resolved on the RADETAIL table.
	* @throws DataLoadException If the raDetailId cannot be resolved on RADETAIL table.
	*/
	protected String resolveRADetailId(String raId,String ffmcenterId,
	                                String itemSpcId,String expectedDate) throws DataLoadException {
		  final String METHODNAME = "resolveRADetailId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{raId,ffmcenterId,itemSpcId,expectedDate});
		}
		String RADetailId = null;
		if (raId != null && ffmcenterId != null && itemSpcId != null&&expectedDate != null) {
    		Map uniqueIndexValueMap = new HashMap(4);
    		uniqueIndexValueMap.put("EXPECTEDDATE", expectedDate);
    		uniqueIndexValueMap.put("RA_ID", raId);
    		uniqueIndexValueMap.put("FFMCENTER_ID", ffmcenterId);
    		uniqueIndexValueMap.put("ITEMSPC_ID", itemSpcId);
    		
    		RADetailId = resolveId("RADETAIL",uniqueIndexValueMap, false);
	    }
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, RADetailId);
		}
		return RADetailId;
	}
	

	/**
	 * Resolves the fulfillment center Id based on the Fulfillment Center field and MEMBER_id field.
	 * 
	 * @param ffmCenterName The name field on fulfillment Center table
	 * @param memberId The member_id field on fulfillment Center table
	 * @throws DataLoadException If the fulfillment Center Id cannot be resolved on Fulfillment Center table.
	 */
	protected String resolveFulfillmntCenterId(String ffmCenterName, String memberId) throws DataLoadException {
		final String METHODNAME = "resolveFulfillmntCenterId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{ffmCenterName,memberId});
		}
		String fulfillmntCenterId = null;
		if (ffmCenterName != null && memberId != null) {
    		Map uniqueIndexValueMap = new HashMap(2);
    		uniqueIndexValueMap.put("NAME", ffmCenterName);
    		uniqueIndexValueMap.put("MEMBER_ID", memberId);
       		fulfillmntCenterId = resolveId("FFMCENTER",uniqueIndexValueMap, false);
	    }
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, fulfillmntCenterId);
		}
		return fulfillmntCenterId;
	}


	/**
	 * Resolves the VERSIONSPC Id.
	 * @param baseItemPartNumber the BASEITEM.partnumber field on the Base Item table. This field might be null.
	 * @param itemPartNumber the ITEMSPC.partnumber field on the Item_SPC table.
	 * @param memberId the member_id field on Base Item table
	 * @param versionName The ITEMVERSN.VERSIONNAME field.
	 * @return String The VERSIONSPC_ID field as resolved by ITEMVERSN.BASEITEM_ID,VERSIONNAME and ITEMSPC.PARTNUMBER, MEMBER_ID.
	 * @throws DataLoadException If the versionSPCID cannot be resolved on VERSIONSPC table.
	 * 
	 */
	protected String resolveVersionSPCId(String baseItemPartNumber,
			                             String itemPartNumber, String memberId,
                                         String versionName) throws DataLoadException {
		final String METHODNAME = "resolveVersionSPCId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{baseItemPartNumber,itemPartNumber,memberId,versionName});
		}
		String versionSpcId = null;
        // The steps are: base item, then item version by name, then item/SPC, then VERSIONSPC; a
        // null at any step gives a null result.
        if (itemPartNumber != null && memberId != null && versionName != null) {
        	String baseItemId = null;
        	
        	if(baseItemPartNumber != null){
        		baseItemId = resolveBaseItemId(baseItemPartNumber, memberId); //Look for BASEITEM in BASEITEM table.
        	}else{
        		// With no base item part number, the base item is taken from the ITEMSPC row that
        		// has the same part number and member id.
        		baseItemId = findBaseItemIdInITEMSPC(itemPartNumber, memberId); //Look for BASEITEM in ITEMSPC table.
        	}
        	
        	if(baseItemId != null) {
        		String itemVersionId = resolveItemVersionId(baseItemId, versionName);
        		String itemSPCId = resolveItemSPCId(itemPartNumber, memberId);
        		if(itemVersionId != null && itemSPCId != null){
        			Map uniqueIndexValueMap = new HashMap(2);
        			uniqueIndexValueMap.put("ITEMVERSN_ID", itemVersionId);
        			uniqueIndexValueMap.put("ITEMSPC_ID", itemSPCId);
        			versionSpcId = resolveId("VERSIONSPC", uniqueIndexValueMap, false);
        		}
        	}
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, versionSpcId);
		}
		return versionSpcId;
	}
	/**
	 * Resolves the VERSIONSPC Id. The versionName field on the ITEMVERSN table is not provided.
	 * 
	 * @param baseItemPartNumber The BASEITEM.partnumber field on the Base Item table. This field might be null.
	 * @param itemPartNumber The ITEMSPC.partnumber field on the Item_SPC table.
	 * @param memberId The member_id field on Base Item table
	 * @return String The VERSIONSPC_ID field as resolved by ITEMVERSN.BASEITEM_ID and ITEMSPC.PARTNUMBER, MEMBER_ID.
	 * @throws DataLoadException If the versionSPCID cannot be resolved on VERSIONSPC table.
	 * 
	 */
	protected String resolveVersionSPCId(String baseItemPartNumber,
            String itemPartNumber, String memberId) throws DataLoadException {
		final String METHODNAME = "resolveVersionSPCId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{baseItemPartNumber,itemPartNumber,memberId});
		}
		
		String versionSpcId = null;
        if (itemPartNumber != null && memberId != null) {
        	String baseItemId = null;
        	
        	if(baseItemPartNumber != null){
        		baseItemId = resolveBaseItemId(baseItemPartNumber, memberId); //Look for BASEITEM in BASEITEM table.
        	}else{
        		baseItemId = findBaseItemIdInITEMSPC(itemPartNumber, memberId); //Look for BASEITEM in ITEMSPC table.
        	}
        	
        	if(baseItemId != null) {
        		// Only BASEITEM_ID is used as the key, so the lookup is made as if the base item
        		// had one item version.
        		String itemVersionId = resolveItemVersionId(baseItemId); //Look for ITEMVERSION id without name.
        		String itemSPCId = resolveItemSPCId(itemPartNumber, memberId);
        		if(itemVersionId != null && itemSPCId != null){
        			Map uniqueIndexValueMap = new HashMap(2);
        			uniqueIndexValueMap.put("ITEMVERSN_ID", itemVersionId);
        			uniqueIndexValueMap.put("ITEMSPC_ID", itemSPCId);
        			versionSpcId = resolveId("VERSIONSPC", uniqueIndexValueMap, false);
        		}
        	}
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, versionSpcId);
		}
		return versionSpcId;
	}
	
	/**
	 * Resolves the VERSIONSPC Id. The itemPartNumber, BaseItemPartNumber and memberId fields on the ITEMSPC table are not provided.
	 * 
	 * @param itemSPCId The ITEMSPC.id field on the Item_SPC table.
	 * @return String The VERSIONSPC_ID field as resolved by ITEMSPC_ID.
	 * @throws DataLoadException If the versionSPCID cannot be resolved on VERSIONSPC table.
	 * 
	 */
	protected String resolveVersionSPCId(String itemSPCId) throws DataLoadException {
		final String METHODNAME = "resolveVersionSPCId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{itemSPCId});
		}
		String versionSpcId = null;
		if (itemSPCId != null) {
			Map uniqueIndexValueMap = new HashMap(1);
			uniqueIndexValueMap.put("ITEMSPC_ID", itemSPCId);
			versionSpcId = resolveId("VERSIONSPC", uniqueIndexValueMap, false);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, versionSpcId);
		}
		return versionSpcId;
	}

	
	/**
	 * Resolves the VERSIONSPC Id.
	 * The itemPartNumber, BaseItemPartNumber, memberId, versionName fields on the ITEMSPC table are not provided.
	 * However, the itemVersionId field on the ITEMVERSION is provided.
	 * 
	 * @param itemSPCId The ITEMSPC.id field.
	 * @param itemVersionId The ITEMVERSN.id field.
	 * @return String The VERSIONSPC_ID field as resolved by ITEMSPC_ID and ITEMVERSN_ID.
	 * @throws DataLoadException If the versionSPCID cannot be resolved on VERSIONSPC table.
	 * 
	 */
	protected String resolveVersionSPCId(String itemSPCId, String itemVersionId) throws DataLoadException {
		final String METHODNAME = "resolveVersionSPCId(String,String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{itemSPCId, itemVersionId});
		}
		String versionSpcId = null;
		// Unlike the other overloads, blank or whitespace-only ids are also treated as missing and
		// skip the lookup.
		if (itemSPCId != null && !itemSPCId.trim().equals("") &&
		    itemVersionId != null && !itemVersionId.trim().equals("")) {
			Map uniqueIndexValueMap = new HashMap(2);
			uniqueIndexValueMap.put("ITEMSPC_ID", itemSPCId);
			uniqueIndexValueMap.put("ITEMVERSN_ID", itemVersionId);
			versionSpcId = resolveId("VERSIONSPC", uniqueIndexValueMap, false);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, versionSpcId);
		}
		return versionSpcId;
	}

	
	
	/**
	 * Resolves the item/SPC Id via the ITEMSPC table partnumber and MEMBER_id fields.
	 * If it cannot be resolved there, it is taken from the matching CATENTRY record.
	 * @param partNumber The ITEMSPC.PARTNUMBER field.
	 * @param memberId The ITEMSPC.MEMBER_ID field.
	 * @return String
	 * @throws DataLoadException If the item/SPC id cannot be resolved.
	 */
	protected String resolveItemSPCId(String partNumber, String memberId) throws DataLoadException {
		final String METHODNAME = "resolveItemSPCId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{partNumber,memberId});
		}
		String itemSpcId = null;
		if(partNumber != null && memberId != null) {
			try{ //Try to resolve it from ITEMSPC
				Map uniqueIndexValueMap = new HashMap(2);
				uniqueIndexValueMap.put("PARTNUMBER", partNumber);
				uniqueIndexValueMap.put("MEMBER_ID", memberId);
				itemSpcId = resolveId("ITEMSPC", uniqueIndexValueMap, false);

			}catch(DataLoadApplicationException de){
				// Only the "cannot resolve" case falls back to CATENTRY; any other application
				// error from the ITEMSPC lookup is rethrown unchanged.
				if ("_ERR_CANNOT_RESOLVE_ID".equals(de.getMessageKey())) //If cannot resolve it, fall back to CATENTRY
				{
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
					    "Failed to resolve ITEMSPC_id from ITEMSPC table, try to resolve it from CATENTRY table.");
					}
				}else{
					throw de;
				}
				
				// The CATENTRY lookup uses the same part number and member id; if it resolves
				// nothing, catentryId is null and is still placed in the primary key map.
				String catentryId = resolveCatEntryId(partNumber, memberId); //Try to resolve it from CATENTRY table
				Map primaryKeyData = new HashMap(1);
            	primaryKeyData.put("CATENTRY_ID", catentryId); //Prepares primary key data for the record lookup
            	
            	TableDataObject catentryTDO = TableDataObject.findByPrimaryKey("CATENTRY", primaryKeyData); 
            	if (catentryTDO != null) { // If the TDO was found, get the corresponding ITEMSPC_ID
            		// The ITEMSPC_ID column value is trimmed before use, so padding from a CHAR
            		// column never reaches callers.
            		String catentryItemSpcId = catentryTDO.getColumnValue("ITEMSPC_ID");
            		if (catentryItemSpcId != null) {
            			itemSpcId = catentryItemSpcId.trim();
            		}
            	}			
			} 
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, itemSpcId);
		}
		return itemSpcId;
	}

     /**
	 * Resolves the base item Id based on partnumber , MEMBER_id field on BASEITEM 
	 * 
	 * @param baseItemPartNumber The BASEITEM.Part_Number field.
     * @param memberId The  BASEITEM.Member_Id field.
	 * @return String
	 * @throws DataLoadException If the base item id cannot be resolved on BASEITEM table.
	 */
	protected String resolveBaseItemId(String baseItemPartNumber,String memberId) throws DataLoadException {
		final String METHODNAME = "resolveBaseItemId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{baseItemPartNumber,memberId});
		}
		String baseItemId = null;
		if(baseItemPartNumber != null && memberId != null) {
			Map uniqueIndexValueMap = new HashMap(2);
    		uniqueIndexValueMap.put("PARTNUMBER", baseItemPartNumber);
    		uniqueIndexValueMap.put("MEMBER_ID", memberId);
    		baseItemId = resolveId("BASEITEM", uniqueIndexValueMap, false);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, baseItemId);
		}
		return baseItemId;
	}
    
    
	/**
     * Resolves the ItemSPC record based on the ItemSPCId field and retrieves corresponding base item id from ItemSPC table.
     * 
     * @param itemSPCId The given ItemSPC's ID. This is a CHAR/VARCHAR field in the DB.
     * @return String
     * @throws DataLoadException If the ItemSPC record cannot be looked up.
     */
    protected String resolveBaseItemId(String itemSPCId) throws DataLoadException {
        final String METHODNAME = "resolveBaseItemId";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {itemSPCId});
        }
        String baseItemId = null;
        
        if (itemSPCId != null) {
        	TableDataObject itemSPCTDO;
            Map primaryKeyData = new HashMap(1);
            primaryKeyData.put("ITEMSPC_ID", itemSPCId); //Prepares primary key data for the record lookup
            
            itemSPCTDO = TableDataObject.findByPrimaryKey("ITEMSPC", primaryKeyData); 
            if (itemSPCTDO != null) { // If the TDO was found, get the corresponding parent_baseItem_id
            	// The BASEITEM_ID value is returned untrimmed, unlike the ITEMSPC_ID read in
            	// resolveItemSPCId.
            	baseItemId = itemSPCTDO.getColumnValue("BASEITEM_ID");
            }
        } 
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, baseItemId);
        }
        return baseItemId;
    }

	
	/**
	 * Resolves the itemversn Id of the base item and version name, which is unique.
	 * 
	 * @param baseItemId The ITEMVERSN.BASEITEM_ID field.
	 * @param versionName The ITEMVERSN.VERSIONNAME field.
	 * @return String
	 * @throws DataLoadException If the item version id cannot be resolved on ItemVersion table.
	 */
	protected String resolveItemVersionId(String baseItemId, String versionName) throws DataLoadException {
		final String METHODNAME = "resolveItemVersionId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{baseItemId, versionName});
		}
		String itemVersionId = null;
		if (baseItemId != null && versionName != null) {
        		Map uniqueIndexValueMap = new HashMap(2);
        		uniqueIndexValueMap.put("BASEITEM_ID", baseItemId);
        		uniqueIndexValueMap.put("VERSIONNAME", versionName);
        		itemVersionId = resolveId("ITEMVERSN", uniqueIndexValueMap, false);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, itemVersionId);
		}
		return itemVersionId;
	}
	

	/**
	 * Resolves the itemversn Id from a base item.
	 * 
	 * @param baseItemId The ItemVersion table base item id.
	 * @return String
	 * @throws DataLoadException If the item version id cannot be resolved on ItemVersion table.
	 */
	protected String resolveItemVersionId(String baseItemId) throws DataLoadException {
		final String METHODNAME = "resolveItemVersionId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{baseItemId});
		}
		String itemVersionId = null;
		if (baseItemId != null) {
        		Map uniqueIndexValueMap = new HashMap(1);
        		uniqueIndexValueMap.put("BASEITEM_ID", baseItemId);
        		itemVersionId = resolveId("ITEMVERSN", uniqueIndexValueMap, false);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, itemVersionId);
		}
		return itemVersionId;
	}
	
	/**
	 * Resolves the vendor Id based on the store id field and vendor name field on VENDOR table.
	 * The store id will include its store path.
	 * 
	 * @param vendorName The name field on Vendor table.
	 * @param storeId The STOREENT_ID field on Vendor table.
	 * @throws DataLoadException If the vendor Id cannot be resolved on Vendor table.
	 */
	protected String resolveVendorId(String vendorName, String storeId) throws DataLoadException {
		final String METHODNAME = "resolveVendorId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{vendorName, storeId});
		}
		String vendorId = null;
		if (vendorName != null && storeId != null) {
    		Map uniqueIndexValueMap = new HashMap(2);
    		uniqueIndexValueMap.put("VENDORNAME", vendorName);
    		uniqueIndexValueMap.put("STOREENT_ID", storeId);
    		
    		// A failed lookup on the given store is logged at FINER and not rethrown, so the
    		// search can go on to the related stores.
    		try{
    		vendorId = resolveId("VENDOR", uniqueIndexValueMap, false);
    		}catch(DataLoadException dle){
    			LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
                        new StringBuilder("Vendor name[").append(vendorName).append(
                                "] cannot be resolved on current store[").append(storeId).append(
                                "], will try store path.").toString());
    		}

    		//Resolve vendorId via storePath(storerel table)
    		if(vendorId == null){
    			// storeId must be numeric here; a non-numeric value throws NumberFormatException,
    			// which is not wrapped as a DataLoadException.
    			Integer anStoreId = Integer.valueOf(storeId);
    		    Vector <String> vcStoreIds = new Vector<String>();
	        	// Retrieves Parent Store Information from relationship table
                StringBuffer sbSql = new StringBuffer();                
                // Only relations of type -4 are read; each RELATEDSTORE_ID becomes one more store
                // to search for the vendor.
                sbSql.append("select RELATEDSTORE_ID from STOREREL where STORE_ID=? and STRELTYP_ID = -4");
                DBPreparedStatement ps = null;
                ResultSet rs = null;
                try {
	                ps = new DBPreparedStatement(sbSql.toString());
	                ps.setInt(1, anStoreId);
	                rs = ps.executeQuery();
	                while (rs.next()) {
	                	String curStoreId = rs.getString(1);
	                	// The current store is skipped because it was already tried above, so it
	                	// is not looked up twice.
	                	if (!curStoreId.equals(storeId)){
		                    vcStoreIds.add(curStoreId);
	                	}
	                }
                } catch (SQLException ex) {
                    DataLoadSQLException e = new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[]{storeId},
                            				CLASSNAME,
                            				METHODNAME, 
                                            ex);
                    
                    DataloadExceptionHelper.logException(
                                LOGGER, 
                                e, 
                                CLASSNAME, 
                                METHODNAME, 
                                "An exception occurred while resolving store path for current store.", 
                                new Object[] {storeId});
                    throw e;
                } finally {
                    try {
                        if (rs != null) {
                            rs.close();
                        }
                        if (ps != null) {
                            ps.close();
                        }
                    } catch (SQLException ex) {
                        LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
                                "An exception occurred while closing the result set and prepared statement.");
                    }
                }
                Iterator <String> itStoreIds = vcStoreIds.iterator();
                
                Map uniqueIndexValueMap2 = new HashMap(2);
                // Try each store on the store path until the vendor is resolved
         		while(vendorId == null && itStoreIds.hasNext()){
        			String curStoreId = itStoreIds.next();
        			// One map is reused for every store, so it is cleared each time to keep only
        			// the current store's keys.
        			uniqueIndexValueMap2.clear();
        			uniqueIndexValueMap2.put("VENDORNAME", vendorName);
        			uniqueIndexValueMap2.put("STOREENT_ID", curStoreId);
        		    try{
        	    		vendorId = resolveId("VENDOR", uniqueIndexValueMap2, false);
        	    		}catch(DataLoadException dle){
        	    			LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
        	                        new StringBuilder("Vendor name[").append(vendorName).append(
        	                                "] cannot be resolved on store path store[").append(curStoreId).append(
        	                                "], will try store path.").toString());
        	    		} 
        		}
    		}

    		// After the current store and every related store have failed, the error reports the
    		// key of the original store, not of the related stores.
    		if(vendorId == null){
        		DataLoadApplicationException e = new DataLoadApplicationException("_ERR_CANNOT_RESOLVE_ID",
        				                        new Object[] {"VENDOR", uniqueIndexValueMap},
        				                        CLASSNAME,
        				                        METHODNAME);
	            
	            DataloadExceptionHelper.logException(LOGGER, e, CLASSNAME, METHODNAME, 
	            		new StringBuilder("Cannot resolve vendorId for vendorName ").append(vendorName).append(
	                    		" for store ").append(storeId).toString(), 
	                    			new Object[] {});
	            throw e;
    		}
	    }
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, vendorId);
		}
		return vendorId;
	}
	
	
	
	/**
	 * Resolves the fulfillment center Id based on a FulfillmentCenterIdentifierType object.
	 * The following sequence is followed:
	 * <OL>
	 * <LI>the unique id of the fulfillment center identifier,
	 * <LI>the name of the fulfillment center identifier, with its ownerId or the store ownerId,
	 * <LI>the configuration property fulfillmentCenterId,
	 * <LI>the configuration property fulfillmentCenterName, with the identifier's ownerId or the store ownerId,
	 * <LI>the default fulfillment center of the current store.
	 * </OL>
	 * 
	 * @param ffmCenterIdentifierType the fulfillment center identifier. Might be null.
	 * @param storeOwnerId the owner of the store, used when the identifier has no ownerId. Might be null.
	 * @return The fulfillment center id.
	 * @throws DataLoadException if the fulfillment center id cannot be resolved.
	 */
	protected String resolveFulfillmntCenterId(
			FulfillmentCenterIdentifierType ffmCenterIdentifierType,
			String storeOwnerId)
	throws DataLoadException {
		final String METHODNAME = "resolveFulfillmntCenterId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{ffmCenterIdentifierType});
		}
		String fulfillmntCenterId = null;
		if (ffmCenterIdentifierType != null) {
			// Retrieve the unique identifier. 
			fulfillmntCenterId = ffmCenterIdentifierType.getUniqueID();
			
			// If the unique id is not found, use the name and ownerId
			//
			if (fulfillmntCenterId == null) {
				String ffmCenterName = ffmCenterIdentifierType.getName();
				if ( ffmCenterName != null) {
					String ffmCenterOwnerId = ffmCenterIdentifierType.getOwnerId();
					// The identifier's own ownerId wins; the store owner is used only when the
					// identifier has none.
					if ( ffmCenterOwnerId == null && storeOwnerId != null) {
					    // If the ownerId is not found, use the store owner.
					    ffmCenterOwnerId = storeOwnerId;
					}
					// The name and owner go to the two-string overload; if the owner is still
					// null, that overload returns null without a lookup and the configuration
					// fallbacks below are tried.
					fulfillmntCenterId = resolveFulfillmntCenterId(
							ffmCenterName, ffmCenterOwnerId);
				}
					
			}
		}
		// If the unique id is not found, use the configuration fulfillment center id
		//
		if (fulfillmntCenterId == null) {
			fulfillmntCenterId =
				this.getConfigProperties().getBusinessContextProperty("fulfillmentCenterId");
			
			if (fulfillmntCenterId == null) {
				String ffmCenterName =
					this.getConfigProperties().getBusinessContextProperty("fulfillmentCenterName");
				if ( ffmCenterName != null) {
					// Use the identifier's ownerId, or the store owner if it is not found.
					String ffmCenterOwnerId = null;
					if(ffmCenterIdentifierType != null) {
						ffmCenterOwnerId = ffmCenterIdentifierType.getOwnerId();
					}
					
					if (ffmCenterOwnerId == null && storeOwnerId != null) {
						ffmCenterOwnerId = storeOwnerId;
					}

					fulfillmntCenterId = resolveFulfillmntCenterId(
							ffmCenterName, ffmCenterOwnerId);
				} else {
					// The default fulfillment center is taken from the record's storeId set on
					// this mediator, not the context storeId; if that is null, the result is null.
					fulfillmntCenterId = findDefaultFfmCtrIdByStoreId(getStoreId());
					if (LOGGER.isLoggable(Level.FINE)) {
			            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
			                        "Default fulfillment center id of the store id: " + getStoreId() +" is populated.");
			        }
				}
			}
			
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, fulfillmntCenterId);
		}
		return fulfillmntCenterId;
	}

	/**
	 * Finds the default fulfillment center id of a store from the STORE.FFMCENTER_ID field.
	 * 
	 * @param storeId The id of the store. Might be null.
	 * @return The default fulfillment center id, or null if the store has none.
	 * @throws DataLoadException if the store record cannot be looked up.
	 */
	protected String findDefaultFfmCtrIdByStoreId(String storeId)
	throws DataLoadException {
		final String METHODNAME = "findDefaultFfmCtrIdByStoreId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{storeId});
		}
		String defaultFFMCenterId = null;
		if (storeId != null) {
			TableDataObject storeTDO;
        	Map primaryKeyData = new HashMap(1);
			primaryKeyData.put("STORE_ID", storeId); 				
			storeTDO = TableDataObject.findByPrimaryKey("STORE", primaryKeyData);
			if (storeTDO != null){
				String ffmc_id = storeTDO.getColumnValue("FFMCENTER_ID");
				// A blank FFMCENTER_ID is treated as having no default, so callers get null, never
				// an empty string.
				if(ffmc_id!=null && !ffmc_id.trim().equals(""))
					defaultFFMCenterId  = ffmc_id;
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, defaultFFMCenterId);
		}
		return defaultFFMCenterId;
	}	
	
	/**
	 * Finds BASEITEM_ID by the input parameters.
	 *
	 * @param itemPartNumber, parameter by which to find item's base item id.
	 * @param memberId, parameter by which to find item's base item id.
	 * @throws DataLoadException, If memberId is not a number or the ITEMSPC table cannot be queried.
	 */
	protected String findBaseItemIdInITEMSPC(String itemPartNumber, String memberId)
			throws DataLoadException, DataLoadSQLException {
		final String METHODNAME = "findBaseItemIdInITEMSPC";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { itemPartNumber, memberId });
		}
		String baseItemId = null;
        Long longMemberId = null;
        
        if (memberId != null) 
        {
        	try
			{
        		// A non-numeric memberId is rejected here so it never reaches the query; a null
        		// memberId skips parsing and leaves longMemberId null, so parameter 2 of the query
        		// is never bound.
        		longMemberId = new Long(memberId);
			}
        	catch(NumberFormatException ex)
			{
        		DataLoadApplicationException e = new DataLoadApplicationException(
                        		"_ERR_ILLEGAL_ARGUMENT", new Object[] {itemPartNumber, memberId}, 
                        		CLASSNAME, METHODNAME, ex);
	        		              	
        		DataloadExceptionHelper.logException(LOGGER, e, 
        				            CLASSNAME, METHODNAME,
        		                    new StringBuilder("The input parameter memberId ").append(memberId).append(
        		                    " is not a number.").toString(),
        		                    new Object[] {itemPartNumber, memberId});
        		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        		{
        			LOGGER.exiting(CLASSNAME, METHODNAME, baseItemId);
        		}
        		throw e;
            }
        }
        StringBuffer sb = new StringBuffer();
        sb.append("select BASEITEM_ID from ITEMSPC where PARTNUMBER=? and MEMBER_ID =?");
        DBPreparedStatement ps;
        ps = new DBPreparedStatement(sb.toString());
        // Each parameter is bound only when present, so a null part number or member id leaves
        // that placeholder unbound and the outcome depends on the prepared statement.
        if(itemPartNumber != null)
        {
        	ps.setString(1,itemPartNumber);
        }
        if(longMemberId != null)
        {
        	ps.setLong(2,longMemberId.longValue());
        }
        // The query runs outside the try, so a failure in executeQuery is not wrapped or logged
        // here and the finally block does not run for it.
        ResultSet rs = ps.executeQuery();
        try
		{
        	// Only the first matching row is read; any further rows with the same part number and
        	// member id are ignored.
        	if(rs.next()) {
		    	baseItemId = rs.getString(1);
			}
		}
        catch(SQLException ex)
	    {
        	DataLoadSQLException e = new DataLoadSQLException("_ERR_SQL_EXCEPTION", 
                				 new Object[] {itemPartNumber, memberId},
                				 CLASSNAME,
                				 METHODNAME, 
	                             ex);
	        
        	DataloadExceptionHelper.logException(
        				LOGGER, 
        				e, 
        				CLASSNAME, 
        				METHODNAME, 
        				"An exception occurred while selecting base item id from ITEMSPC table.", 
        				new Object[] {itemPartNumber, memberId});
        	throw e;
	    }
	    finally
	    {
	    	// Both close calls run on success and on a SQL failure while reading; if rs.close()
	    	// throws, ps.close() is skipped and the close failure is thrown in place of any
	    	// earlier one.
	    	try
	    	{
	    		rs.close();
	    		ps.close();
	    	}
	    	catch(SQLException ex)
		    {
	    		DataLoadSQLException e = new DataLoadSQLException("_ERR_SQL_EXCEPTION", 
		                new Object[] {rs, ps},
		                CLASSNAME,
		                METHODNAME, 
		                ex);
		        
	    		DataloadExceptionHelper.logException(
		        		LOGGER, 
		        		e, 
		        		CLASSNAME, 
		        		METHODNAME, 
		        		"An exception occurred while closing the result set and prepared statement.", 
		        		new Object[] {rs, ps});
	    			
	    		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		    	{
		    		LOGGER.exiting(CLASSNAME, METHODNAME, baseItemId);
		    	}
				throw e;
		    }
	    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
	        {
	    		LOGGER.exiting(CLASSNAME, METHODNAME, baseItemId);
	    	}
	    }
        return baseItemId;
	}

	/**
	 * Resolves Distribution Arrangement id based on merchantStoreId, wholesaleStoreId, baseitemId , STARTDATE, ENDDATE
	 * 
	 * @param baseItemId The BASEITEM DISTARRANG table part.
     * @param merchantStoreId The  FK of STORE table
     * @param wholesaleStoreId The  FK of STORE table
     * @param startDate The start date 
     * @param endDate end date 
	 * @return String
	 * @throws DataLoadException If the distribution arrangement id cannot be resolved on DISTARRANG table.
	 */
	protected String resolveDistArrangId(String baseItemId,String merchantStoreId, String wholesaleStoreId, String startDate, String endDate) 
		throws DataLoadException {
		final String METHODNAME = "resolveDistArrangId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{baseItemId, merchantStoreId, wholesaleStoreId, startDate, endDate});
		}
		String distArrangId = null;
		if (baseItemId != null && merchantStoreId != null && wholesaleStoreId != null && startDate != null && endDate != null) {
        		Map uniqueIndexValueMap = new HashMap(5);
        		uniqueIndexValueMap.put("BASEITEM_ID", baseItemId);
        		uniqueIndexValueMap.put("MERCHANTSTORE_ID", merchantStoreId);
        		uniqueIndexValueMap.put("WHOLESALESTORE_ID", wholesaleStoreId);
        		uniqueIndexValueMap.put("STARTDATE", startDate);
        		uniqueIndexValueMap.put("ENDDATE", endDate);
        		distArrangId = resolveId("DISTARRANG", uniqueIndexValueMap, false);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, distArrangId);
		}
		return distArrangId;
	}
	
	
	/**
	 * Resolves Distribution Arrangement id based on merchantStoreId, wholesaleStoreId, baseitemId.
	 * STARTDATE, ENDDATE are not provided in the parameters.
	 * 
	 * @param baseItemId The BASEITEM DISTARRANG table part.
     * @param merchantStoreId The  FK of STORE table
     * @param wholesaleStoreId The  FK of STORE table
	 * @return String
	 * @throws DataLoadException If the distribution arrangement id cannot be resolved on DISTARRANG table.
	 */
	protected String resolveDistArrangId(String baseItemId,String merchantStoreId, String wholesaleStoreId) 
		throws DataLoadException {
		final String METHODNAME = "resolveDistArrangId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{baseItemId, merchantStoreId, wholesaleStoreId});
		}
		String distArrangId = null;
		if (baseItemId != null && merchantStoreId != null && wholesaleStoreId != null) {
        		Map uniqueIndexValueMap = new HashMap(3);
        		uniqueIndexValueMap.put("BASEITEM_ID", baseItemId);
        		uniqueIndexValueMap.put("MERCHANTSTORE_ID", merchantStoreId);
        		uniqueIndexValueMap.put("WHOLESALESTORE_ID", wholesaleStoreId);
        		distArrangId = resolveId("DISTARRANG", uniqueIndexValueMap, false);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, distArrangId);
		}
		return distArrangId;
	}

	/**
	 * Resets the instance data, including the item/SPC id and the base item id.
	 */	
	@Override
	protected void reset() {
		super.reset();
		// The item/SPC and base item ids are cleared so the values from one record are never
		// carried into the next.
		setItemSPCId(null);
		setBaseItemId(null);
	}
	
 
}
