/*
 * Resolves which JSP a product display request renders, either from the catalog database or, for
 * preview requests whose product id is zero or negative, from preview data held in a shared bucket
 * keyed by a session attribute. The database path finds the catalog entry by id or by part number,
 * then checks store membership, publication and template. The preview path picks a property key
 * from the type of preview bean stored for the product id and reads the view name from a resource
 * bundle. Both paths then apply product-set entitlement filtering and fill the response
 * properties.
 */
package com.ibm.commerce.integration.wpc.commands;

import com.ibm.commerce.integration.wpc.ProductDisplayCmdImpl;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogSqlHelper;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.integration.wpc.CommDataHashBucket;
import com.ibm.commerce.integration.wpc.MappingConstants;
import com.ibm.commerce.integration.wpc.WPCCommerceMapDataStructure;
import com.ibm.commerce.integration.wpc.objects.BundlePreviewDataBean;
import com.ibm.commerce.integration.wpc.objects.DynamicKitPreviewDataBean;
import com.ibm.commerce.integration.wpc.objects.ItemPreviewDataBean;
import com.ibm.commerce.integration.wpc.objects.PackagePreviewDataBean;
import com.ibm.commerce.integration.wpc.objects.ProductPreviewDataBean;
import com.ibm.commerce.integration.wpc.ras.WPCMessages;
import com.ibm.commerce.likeminds.LMEventHelper;
import com.ibm.commerce.productset.commands.util.ProductSetEntitlementHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.webcontroller.HttpControllerRequestObject;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.ejb.FinderException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Reuses the inherited request properties such as product id, part number, member id and store id,
 * and replaces only performExecute.
 */
public class ProductPreviewDisplayCmdImpl extends ProductDisplayCmdImpl implements ProductPreviewDisplayCmd
{
    // Property file that maps store display names to JSP views
    private String wpcPropFile = "WPCWCProperties";

    /**
     * Fills responseProperties with productId, docname and viewTaskName. NullPointerException and
     * RemoteException become a generic system error, ECExceptions pass through, and any other
     * exception becomes a product-not-existing error.
     */
    public void performExecute() throws ECException
    {
        ECTrace.entry(1L, this
            .getClass().getName(), "performExecute");

        // Starts as an unbound access bean whose finder methods return the bound entry; on the
        // preview path it is never bound.
        CatalogEntryAccessBean abCatalogEntry = new CatalogEntryAccessBean();
        // Stays null on the preview path and is always set on the database path, which throws
        // otherwise, so the later null test tells the two paths apart.
        String viewName = null;

        try
        {
            //check the product ID is missing or not valid in the preview
            final boolean previewProduct = this.getProductId() != null && this.getProductId().intValue() <= 0;
            // A product id of 0 or -7 takes this branch; an id of 10001, or a null id (lookup by
            // part number), goes to the database checks.
            if (previewProduct){
                //Skip all Products DB check
                ECTrace.trace(1L, this
                        .getClass().getName(), "performExecute",ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Product")));
                
            }else{                                
                // Verify validity of specified catentry; check correspondence

                if (this.getProductId() != null)
                {
                    // A finder failure means no entry with this id exists in the store and becomes
                    // a system exception; any other lookup failure becomes an application
                    // exception with the same message.
                    try
                    {
                        // Find the catalog entry by id and store
                        abCatalogEntry = abCatalogEntry.findByKeyAndStore(
                                        this.getProductId(), this.getStoreId());

                    }
                    catch (FinderException e)
                    {
                        throw new ECSystemException(
                                        ECMessage._ERR_CATENTRY_NOT_EXISTING_IN_STORE,
                                        this.getClass().getName(),
                                        "performExecute",
                                        ECMessageHelper.generateMsgParms(
                                            this.getProductId(), this
                                                .getStoreId()), e);
                    }
                    catch (Exception e)
                    {
                        throw new ECApplicationException(
                                        ECMessage._ERR_CATENTRY_NOT_EXISTING_IN_STORE,
                                        this.getClass().getName(),
                                        "performExecute",
                                        ECMessageHelper.generateMsgParms(
                                            this.getProductId(), this
                                                .getStoreId()));
                    }
                }
                else
                {
                    // Without a member id, the store's member id is recorded on the command and
                    // the entry is looked up by part number within the current store.
                    if (this.getMemberId() == null) {
                        this.setMemberId(commandContext.getStore()
                                                       .getMemberIdInEJBType());
                        
                        Enumeration e = abCatalogEntry.findBySKUNumberAndStore(
                                            this.getPartNumber(), 
                                            commandContext.getStoreId());
                        // Takes the first match; if the enumeration is empty, nextElement throws
                        // NoSuchElementException, which reaches the final catch and is reported as
                        // product not existing, named by part number.
                        abCatalogEntry = (CatalogEntryAccessBean) e.nextElement();    
                        
                    }
                    else {
                        // With an explicit member id the entry is found by owner and part number,
                        // a lookup that is not tied to the store, so the store check below is
                        // needed.
                        abCatalogEntry = abCatalogEntry
                                        .findByMemberIdAndSKUNumber(this
                                            .getMemberId(), this
                                            .getPartNumber());
                    }                    
                    
                    // Only the part-number path needs this check, since findByKeyAndStore already
                    // binds the id lookup to the store.
                    boolean inStore = abCatalogEntry
                                    .isCatalogEntryInStore(this.getStoreId());

                    if (!inStore)
                    {
                        throw new ECApplicationException(
                                        ECMessage._ERR_BAD_CATENTRY_STORE_REL,
                                        this.getClass().getName(),
                                        "performExecute",
                                        ECMessageHelper.generateMsgParms(
                                            this.getProductId(), this
                                                .getStoreId()));
                    }
                }

                // Check that the catentry has been published 
                boolean Published = abCatalogEntry.getDescription(
                                    this.commandContext.getLanguageId(), 
                                    this.getStoreId())
                                    .getPublishedInEJBType().shortValue()
                                    == CatalogSqlHelper.PUBLISHED.shortValue();

                // The description for the current language and store must carry the published
                // flag; otherwise the request fails even though the entry exists.
                if (!Published)
                {
                    throw new ECApplicationException(
                                    ECMessage._ERR_PROD_NOT_PUBLISHED,
                                    this.getClass().getName(),
                                    "performExecute",
                                    ECMessageHelper.generateMsgParms(this
                                        .getProductId()));
                }
    
                // Extract the file to be included
                viewName = abCatalogEntry.getTemplateFileName(this.getUserId(),
                                this.getUser(), this.getStoreId(),
                                this.commandContext.getDeviceType().toString(),
                                this.commandContext.getLanguageId());
    
                // Generate a like minds product display event
                LMEventHelper.generateEvent(
                                "WCS_DisplayProduct",
                                abCatalogEntry
                                    .getCatalogEntryReferenceNumberInEJBType(),
                                new Integer(1), commandContext);
    
                // Check that the product has a viewable JSP template
                if (viewName == null || !viewName.endsWith(".jsp"))
                {
                    // The display event above is generated before this test, so an entry whose
                    // template is missing or is not a .jsp still produces the event before
                    // failing.
                    throw new ECApplicationException(
                                    ECMessage._ERR_PROD_NOT_VIEWABLE,
                                    this.getClass().getName(),
                                    "performExecute",
                                    ECMessageHelper.generateMsgParms(this
                                        .getProductId()));
                }
            }
            // Created before either branch writes to it; entries are added through Hashtable
            // casts.
            this.responseProperties = new TypedProperty();
            // Preview: get the JSP name from the property file
            if (viewName == null) {
                // Only an HTTP controller request has a session holding the preview bean id; for
                // other request types this block is skipped and the view name stays null.
                Object objCatChildren = this.getCommandContext().getRequest();          
                String prvbeanId = null;
                if(objCatChildren instanceof HttpControllerRequestObject){
                    HttpServletRequest req = ((HttpControllerRequestObject)objCatChildren).getHttpRequest();
                    HttpSession session = req.getSession();
                    // The PreviewBeanId session attribute is the key into the shared data bucket
                    // below, so the preview data must already be stored under that id when this
                    // command runs.
                    prvbeanId = (String)session.getAttribute("PreviewBeanId");

                    ECTrace.trace(1L,
                    		this.getClass().getName(), "performExecute", ECMessageHelper.getSystemMessage(WPCMessages._USING_PREVIEWBEANID, ECMessageHelper.generateMsgParms(prvbeanId)));
                    
                    CommDataHashBucket wpcComMapDataBucket = CommDataHashBucket.getCommDataHashBucket();
                     
                    // If no structure is returned for this id, the map access inside the try fails
                    // with a NullPointerException, which the catch below reports as product not
                    // viewable.
                    WPCCommerceMapDataStructure wpcComDataStructure = wpcComMapDataBucket.getComDataStructure(prvbeanId);
                                              
                    //Fetch catalogobjects map.
                    try{
                     // The catalog objects map holds one map per object type; the product map
                     // under PRODUCT_BEAN is keyed by the product id as a string, so id -3 is
                     // looked up as "-3".
                     HashMap catlgObjMap = wpcComDataStructure.getCatalogObjectsMap();
                     
                        //get product map from catalogObjects map.
                     HashMap prodDBMap = (HashMap) catlgObjMap.get(MappingConstants.PRODUCT_BEAN);
                        //Get Product based on Product Id.
                     Object prodLvLObj = prodDBMap.get(this.getProductId().toString());
                     String displayViewName = null;
                     ResourceBundle propResource = null;
                        
                        //Get View name from property file
                        try {

                         // Loads WPCWCProperties through ResourceBundle; a load failure throws a
                         // system exception here, but the enclosing catch below replaces it with a
                         // not-viewable application error.
                         propResource  = ResourceBundle.getBundle(wpcPropFile);
                     } catch (Exception e) {
                         e.printStackTrace();
                         throw new ECSystemException(
                                 ECMessage._ERR_GENERIC,
                                 this.getClass().getName(),
                                 "performExecute", ECMessageHelper
                                     .generateMsgParms(e
                                         .getMessage()), e);
                     }    
                       
                        // The key is the trimmed store identifier plus a suffix chosen by preview
                        // bean type: store "Shop " with a product bean gives "ShopProductDisplay".
                        // An object of none of the five types leaves the key null, so getString
                        // fails and the request is reported as not viewable.
                        if((prodLvLObj) instanceof ProductPreviewDataBean){
                        	displayViewName = this.commandContext.getStore().getIdentifier().trim() + "ProductDisplay";
                         
                        }else if(prodLvLObj instanceof ItemPreviewDataBean) {
                        	displayViewName = this.commandContext.getStore().getIdentifier().trim() + "ItemDisplay";
                         
                        }else if(prodLvLObj instanceof DynamicKitPreviewDataBean ) {
                        	displayViewName = this.commandContext.getStore().getIdentifier().trim() + "DynamicKitDisplay";
                        	
                        }else if(prodLvLObj instanceof PackagePreviewDataBean ) {
                        	displayViewName = this.commandContext.getStore().getIdentifier().trim() + "PackageDisplay";
                        	
                        }else if(prodLvLObj instanceof BundlePreviewDataBean) {
                        	displayViewName = this.commandContext.getStore().getIdentifier().trim() + "BundleDisplay";
                        }
                        
                        // ResourceBundle.getString throws MissingResourceException when the key is
                        // absent, which also ends in the not-viewable error.
                        viewName = propResource.getString(displayViewName);
                        ECTrace.trace(1L,
                        		this.getClass().getName(),"performExecute",ECMessageHelper.getSystemMessage(WPCMessages._OBTAIN_DISPLAYVIEW_FROM_PROPERTY_RESOURCE,ECMessageHelper.generateMsgParms(viewName,"Category")));                
                        
                    }catch(Exception e){
                    	// Every failure in the preview lookup, including a missing map entry, is
                    	// reduced to one not-viewable error; only the original message is kept, in
                    	// the trace.
                    	ECTrace.trace(1L,this.getClass().getName(),"performExecute",e.getMessage());
                    	throw new ECApplicationException(
                                ECMessage._ERR_PROD_NOT_VIEWABLE,
                                this.getClass().getName(),
                                "performExecute",
                                ECMessageHelper.generateMsgParms(this
                                    .getProductId()));
                    }
                }
                // Add product id as a hashtable property
                ((Hashtable)this.responseProperties).put("productId",
                        this.getProductId().toString());
            }
            else 
            {
                // Add catalog entry id as a hashtable property
                ((Hashtable)this.responseProperties).put("productId",
                        abCatalogEntry.getCatalogEntryReferenceNumber());
            }
            // Entitlement is judged from the current trading agreements and user; when filtering
            // is off, neither path is checked.
            ProductSetEntitlementHelper psHelper = new ProductSetEntitlementHelper(
                                            commandContext
                                                .getCurrentTradingAgreements(),
                                            commandContext.getUserId());            
            if ( psHelper.isFilterEnabled()) {            
                //Product-set entitlement 
                //Calling helper method
                Vector[] inclusionPS = psHelper.getInclusionProductSetsOfContracts();
                Vector[] exclusionPS = psHelper.getExclusionProductSetsOfContracts();                
                // On the preview path abCatalogEntry is still an unbound new access bean, so
                // the entry check is skipped there and its id is not read.
                if ( !previewProduct
                        && !psHelper.checkEntryEntitlement(
                        abCatalogEntry.getCatalogEntryReferenceNumberInEJBType(), 
                        inclusionPS, exclusionPS)) {
                    throw new ECApplicationException(    
                            ECMessage._ERR_PS_ENTRY_INVALID, 
                            this.getClass().getName(), 
                            "performExecute", 
                            new Object[] {abCatalogEntry
                                .getCatalogEntryReferenceNumber()});    
                    
                }
    
            }
            ((Hashtable) this.responseProperties).put("docname", viewName);
            ((Hashtable) this.responseProperties).put("viewTaskName",
                    "ProductDisplayView");
        }
        catch (NullPointerException e)
        {
            // Any null reference met in the method ends here as a generic system error that
            // carries the exception message.
            throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass()
                            .getName(), "performExecute",
                            ECMessageHelper.generateMsgParms(e.getMessage()), e);
        }
        catch (RemoteException e)
        {
            throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass()
                            .getName(), "performExecute",
                            ECMessageHelper.generateMsgParms(e.getMessage()), e);
        }
        catch (ECException e)
        {
            // Application and system exceptions raised above pass through unchanged instead of
            // being rewrapped by the catch below.
            throw e;
        }
        catch (Exception e)
        {
            // Show part number if there is no product id
            String msgProd = (this.getProductId() == null)?
                this.getPartNumber():this.getProductId().toString();
                                
            // Covers remaining failures, such as finder errors on the part-number path; the
            // message names the part number when no product id was given.
            throw new ECSystemException(ECMessage._ERR_PROD_NOT_EXISTING, this
                            .getClass().getName(), "performExecute",
                            ECMessageHelper.generateMsgParms(msgProd), e);
        }

        // Reached only on success; an exception leaves the method without an exit trace.
        ECTrace.exit(1L, this
            .getClass().getName(), "performExecute");
    }
}
