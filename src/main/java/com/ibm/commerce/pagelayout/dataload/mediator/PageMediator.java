package com.ibm.commerce.pagelayout.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.PageExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PageIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;
import com.ibm.commerce.pagelayout.dataload.exception.PageLayoutDataLoadApplicationException;
import com.ibm.commerce.pagelayout.facade.datatypes.PageType;

import commonj.sdo.DataObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This mediator is responsible for transforming the information on the incoming
 * business object to the corresponding information in the physical objects.
 * <p>
 * For the incoming {@code PageType} object, this mediator will fill in the
 * following attributes of the underlying {@code PLPAGE} table through this
 * mediator:
 * <li>ADMINNAME, MEMBER_ID, STOREENT_ID, PAGELAYOUTTYPE_ID,
 * ADMINNAMEEDITABLE, URLCONFIGURABLE, DELETABLE, PLPAGE_ID</li>
 * <p>
 * On delete, this mediator also removes the existing layout defined for the
 * incoming {@code PageType} object.
 */
public class PageMediator extends AbstractPageMediator
{

   /**
    * Copyright statement.
    */
   private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

   /**
    * The class name for logging purpose.
    */
   private static final String CLASSNAME = PageMediator.class.getName();

   /**
    * This PageMediator class logger.
    */
   private static final Logger LOGGER = LoggingHelper.getLogger(PageMediator.class);

   /**
    * Constructs and transforms the underlying {@code TableDataObject} from the
    * {@code PageType} instance.
    * 
    * @param pageNoun
    *           the {@code PageType} instance.
    * @param isDelete
    *           whether it's a delete operation.
    * @throws DataLoadException
    *            Issues a {@code PageLayoutDataLoadApplicationException} when
    *            the referenced page layout type doesn't exist.
    */
   protected void transform(Object pageNoun, boolean isDelete) throws DataLoadException
   {
      final String METHODNAME = "transform";

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { DataLoadHelper.printDataObject((DataObject) pageNoun), Boolean.valueOf(isDelete) });
      }

      // cast the data object pageNoun to business object PageType
      PageType page = (PageType) pageNoun;

      // Set "page" to the a protected field in the mediator, so that child
      // classes can utilize it
      this.setPage(page);

      // The page is identified either by PageIdentifier/UniqueID or by
      // PageIdentifier/ExternalIdentifier/Name.
      PageIdentifierType pageIdentifierType = page.getPageIdentifier();
      // The page must carry a PageIdentifier with either a UniqueID or an ExternalIdentifier Name;
      // otherwise nothing is loaded or locked and the else branch below only reports which part is
      // missing.
      if ((pageIdentifierType != null) && ((pageIdentifierType.getUniqueID() != null) || ((pageIdentifierType.getExternalIdentifier() != null) && (pageIdentifierType.getExternalIdentifier().getName() != null))))
      {
         // The identifier has to be processed before the page group check, because the error path
         // and the delete lookups read the page ID, admin name and store ID it sets.
         processPageIdentifier(page.getPageIdentifier());

         // Get page group name
         this.setPageGroup(page.getPageGroup());
         // A missing page group fails the same way as an unknown one, so the reported group name
         // may be null.
         if (this.getPageGroup() == null || !doesPagelayoutTypeExist(this.getPageGroup()))
         {
            throw new PageLayoutDataLoadApplicationException(
               "_APP_LAYOUTGROUP_DOES_NOT_EXIST",
               new String[] {this.getPageGroup()},
               CLASSNAME,
               METHODNAME);
         }
         
         // This reads the mediator's own delete flag rather than the isDelete parameter; both are
         // expected to agree.
         if (isDelete())
         {
            // If adminname exists, get plpage_id, because the incoming
            // PageType object may only specify admin name
            if (this.getPageID() == null)
            {
               // 
               // Get Page ID
               // 
               this.setPageID(getPlpageIDByAdminNameAndStoreIDFromPlpage(
                  this.getPageAdminName(),
                  this.getStoreID()));
            }
            // The spot name is built from the page group and page ID, so the page ID must be
            // resolved first; when the admin name lookup found nothing, the ID passed here is
            // null.
            String generatedESpotName = this.constructLayoutEMSpotName(this.getPageGroup(), this.getPageID(), null, null);
            // Nothing is deleted when no eMarketing Spot name can be
            // generated for this page
            if (generatedESpotName != null)
            {
               // 
               // Get eMSPOT_ID
               // 
               String eSpotID = this.getEmsIdByNameAndStoreIdFromEmspot(
                  generatedESpotName,
                  this.getStoreID());

               // The eMarketing Spot exists, so remove the layout built on it
               if (eSpotID != null)
               {
                  // Means the eMarketing Spot exists, go ahead to find "layout"
                  // of the specified page
                  // Note that the layout may NOT exist although the eSpot exists.
                  if (eSpotID != null)
                  {
                     // Only activities that also have a PLLOCATION row are removed; for each one
                     // DMELEMENT goes first, then PLLOCATION, then DMACTIVITY, children before
                     // parent.
                     List<String> dmActivityIDList = getDmActivityIDByNVPFromDmelement(
                        "emsId",
                        eSpotID);
                     // Loop returned dmactivity_id from dmelement
                     for (String dmActivityID: dmActivityIDList)
                     {
                        // Check whether pllocation exists that containing the
                        // above dmActivityID
                        String pageLayoutID = getPagelayoutIDByDmActivityIDFromPllocation(dmActivityID);

                        // Indeed, pllocation exists
                        if (pageLayoutID != null)
                        {
                           // Remove dmelement by dmactivity_id
                           this.deleteDMELEMENT(dmActivityID);
                           // 
                           // Delete PLlocation
                           // 
                           this.deletePLLOCATION(dmActivityID);

                           // Remove dmactivity by dmactivity_id
                           this.deleteDMACTIVITY(dmActivityID);
                        }
                     } // end looping "layout"
                     // 
                     // Delete eMSPOT
                     // 
                     this.deleteEMSPOT(eSpotID);
                     // Delete the page itself
                     populatePLPAGE(page);
                     // The page and its SEO data are removed only after the spot and its layouts,
                     // so that nothing left behind still refers to the page.
                     populateSEO(page);
                  } //end eSpot processing
               }
               // No eMarketing Spot exists for this page, so only the page
               // is deleted
               else
               {
                  // Even when the eMarketing Spot is absent, the PLPAGE row and SEO data are still
                  // marked for deletion.
                  populatePLPAGE(page);
                  populateSEO(page);
               }
               // Set the pageID into the page business object
               pageIdentifierType.setUniqueID(this.getPageID());
            }
         }
         else
         {
            // 
            // Merge PLPAGE
            // 
            populatePLPAGE(page);
            // Set the pageID into the page business object
            pageIdentifierType.setUniqueID(this.getPageID());

         }
         
         
         /**
          * As far as the locking, it needs to be modeled as a child mediator
          * with that child mediator class inheriting from
          * AbstractBaseLockMediator.
          */
         lock(pageNoun);

      } //IF page identifier exists
      else
      {
         // The page reaches this branch without a usable identifier; each check below reports the
         // first part of the path that is missing.
         if (pageIdentifierType == null)
         {
            throw new DataLoadApplicationException(
               "_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
               new String[] {"PageIdentifier", "PageType", "PageIdentifier"},
               CLASSNAME,
               METHODNAME);
         }
         else
         {
            PageExternalIdentifierType pageExternalIdentifierType = pageIdentifierType.getExternalIdentifier();
            // A blank or whitespace-only name counts as missing here, while the branch condition
            // above only rejected a null name.
            if (pageExternalIdentifierType != null && (pageExternalIdentifierType.getName() == null || pageExternalIdentifierType.getName().trim()
               .length() == 0))
            {
               throw new DataLoadApplicationException(
                  "_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
                  new String[] {"PageIdentifier", "PageType", "PageIdentifier/ExternalIdentifier/Name"},
                  CLASSNAME,
                  METHODNAME);
            }

            // Reaching this check means neither a UniqueID nor a name was usable, so this error is
            // raised whenever no earlier one was.
            if (pageIdentifierType.getUniqueID() == null || pageIdentifierType.getUniqueID().trim().length() == 0)
            {
               throw new DataLoadApplicationException(
                  "_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
                  new String[] {"PageIdentifier", "PageType", "PageIdentifier/UniqueID"},
                  CLASSNAME,
                  METHODNAME);
            }
         }
      }

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }

   /**
    * Constructs and saves page related information in PLPAGE table data object.
    * <p>
    * This method first attempts to query on whether page exists in table
    * PLPAGE. If it does exist, page will be re-configured with the incoming
    * page business object properties; otherwise create a new PLPAGE record.
    * 
    * @throws DataLoadException
    *            Issues a {@code PageLayoutDataLoadApplicationException} when
    *            the page unique ID is not found and no admin name is given.
    */
   protected TableDataObject populatePLPAGE(PageType page) throws DataLoadException
   {
      final String METHODNAME = "populatePLPAGE";

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { DataLoadHelper.printDataObject((DataObject) page) });
      }

      // find plpage physical row if unique ID is set
      TableDataObject plpageDO = null;

      // find the page first
      if (getPageID() != null)
      {
         Map primaryKeyValueMap = new HashMap(1);
         primaryKeyValueMap.put("PLPAGE_ID", getPageID());
         // A lookup by primary key is tried first; the admin name and owner unique index below are
         // used only when this finds no row.
         plpageDO = TableDataObject.findByPrimaryKey("PLPAGE", primaryKeyValueMap);

         if (plpageDO != null)
         {
            // An incoming page may give only its unique ID, so the stored admin name is kept for
            // the later column writes and spot naming.
            if (this.getPageAdminName() == null)
            {
               setPageAdminName(plpageDO.getColumnValue("ADMINNAME"));
            }

            getPhysicalObjects().add(plpageDO);

            if (!isDelete())
            {
               // An existing row is updated, or deleted, in place; no new row is created for it.
               plpageDO.setOpMode('U');
            }
            else
            {
               plpageDO.setOpMode('D');
            }
         }
         else
         {
            // An unknown unique ID is allowed only when an admin name is present, since the unique
            // index lookup below needs that name.
            if (this.getPageAdminName() == null)
            {
               throw new PageLayoutDataLoadApplicationException(
                  "_APP_INVALID_PAGE_UNIQUE_ID",
                  new String[] {getPageID()},
                  CLASSNAME,
                  METHODNAME);
            }
         }
      }

      // if plpage cannot be located using given pageID, try to use admin name
      // and owner ID

      if (plpageDO == null)
      {
         Map uniqueIndexValueMap = new HashMap(2);
         uniqueIndexValueMap.put("ADMINNAME", getPageAdminName());
         uniqueIndexValueMap.put("MEMBER_ID", getOwnerID());
         // The lookup uses ADMINNAME plus MEMBER_ID, so the same admin name under a different
         // owner resolves to a different row.
         plpageDO = createTableDataObjectWithUniqueIndex("PLPAGE", uniqueIndexValueMap);
         // update pageID to an underlying object
         if (getPageID() != null)
         {
            // Although we specified PageIdentifier/ExternalIdentifier/Name
            // "Page Admin Name"
            // however, we also specified the PageIdentifier/UniqueID, we
            // should save whatever
            // the passed in uniqueID.
            plpageDO.addColumnData("PLPAGE_ID", getPageID());
         }
         else
         {
            // The page doesn't exist neither through PageIdentifier/UniqueID
            // nor through PageIdentifier/ExternalIdentifier, so it's just a
            // fresh page to be added.
            setPageID(plpageDO.getColumnValue("PLPAGE_ID"));
         }
      }

      // On delete only the operation mode matters, so no columns are written.
      if (plpageDO != null && !isDelete())
      {
         plpageDO.addColumnData("MEMBER_ID", getOwnerID());
         plpageDO.addColumnData("ADMINNAME", getPageAdminName());
         plpageDO.addColumnData("STOREENT_ID", getStoreID());
         // The page group value is stored directly as the layout type key; it was already checked
         // to exist in transform.
         plpageDO.addColumnData("PAGELAYOUTTYPE_ID", page.getPageGroup());
         plpageDO.addColumnData("ADMINNAMEEDITABLE", resolveBoolean(page.isNameEditable()));
         plpageDO.addColumnData("URLCONFIGURABLE", resolveBoolean(page.isUrlConfigurable()));
         plpageDO.addColumnData("DELETABLE", resolveBoolean(page.isDeletable()));

         if (LoggingHelper.isTraceEnabled(LOGGER))
         {
            StringBuffer msg = new StringBuffer("Table PLPAGE");
            msg.append("PLPAGE_ID=" + plpageDO.getColumnValue("PLPAGE_ID") + "; ");
            msg.append("ADMINNAME=" + plpageDO.getColumnValue("ADMINNAME") + "; ");
            msg.append("MEMBER_ID=" + plpageDO.getColumnValue("MEMBER_ID") + "; ");
            msg.append("STOREENT_ID=" + plpageDO.getColumnValue("STOREENT_ID") + "; ");
            msg.append("PAGELAYOUTTYPE_ID=" + plpageDO.getColumnValue("PAGELAYOUTTYPE_ID") + "; ");
            msg.append("ADMINNAMEEDITABLE=" + plpageDO.getColumnValue("ADMINNAMEEDITABLE") + "; ");
            msg.append("URLCONFIGURABLE=" + plpageDO.getColumnValue("URLCONFIGURABLE") + "; ");
            msg.append("DELETABLE=" + plpageDO.getColumnValue("DELETABLE") + "; ");
            msg.append("FIELD1=" + plpageDO.getColumnValue("FIELD1") + "; ");
            msg.append("FIELD2=" + plpageDO.getColumnValue("FIELD2") + "; ");
            msg.append("FIELD3=" + plpageDO.getColumnValue("FIELD3") + "; ");

            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
         }
      }

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }

      return plpageDO;
   }

}
