package com.ibm.commerce.integration.wpc;

import com.ibm.commerce.beans.DataBeanHelper;
import com.ibm.commerce.catalog.beans.CategoryDataBean;
import com.ibm.commerce.catalog.objects.CatalogAccessBean;
import com.ibm.commerce.catalog.objects.CatalogDescriptionAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupDescriptionAccessBean;
import com.ibm.commerce.catalog.objects.CatalogSqlHelper;
import com.ibm.commerce.catalog.objects.StoreCatalogAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreDataBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.exception.ParameterNotFoundException;
import com.ibm.commerce.integration.wpc.ras.WPCMessages;
import com.ibm.commerce.productset.commands.util.ProductSetEntitlementHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;

/**
 * This bean wraps a catalog object and its description.
 */

public class CatalogPreviewDatabean extends com.ibm.commerce.catalog.beans.CatalogDataBean
{
  /**
   * Cache for the top categories; null means not built yet, and getTopCategories and
   * setTopCategories both read and replace it.
   */
  private CategoryPreviewDataBean[] catPrvwDB = null;
  
  /**
   * Contains the copyright notice.
   */
  public static final String COPYRIGHT = "(c) Copyright Example Software Group 2000,2001,2003";

  private DataBeanHelper dbh;

  /**
   * Holds the value from getIdentifier of the catalog access bean, kept apart from the catalog
   * reference number.
   */
  private String istrCatID = null;
  /**
   * Catalog reference number as a string; getTopCategories and getObjectPath parse it as an
   * integer, so a non-numeric value raises NumberFormatException there.
   */
  private String istrCatalogReferenceNumber = null;
  /**
   * Cached description, fetched once for the context language and store, then reused even if the
   * context changes.
   */
  private CatalogDescriptionAccessBean iabDescription = null;
  private com.ibm.commerce.command.CommandContext iCommandContext = null;

  /**
   * Indicates whether the bean is in administration mode.
   */
  private boolean iboolAdminMode = false;
  
  /**
   * Cached static content path; once set it is returned without asking the store again.
   */
  private String istrObjectPath = null;
  
  /**
   * Creates a catalog data bean.
   */
  public CatalogPreviewDatabean() { }
  /**
   * Creates a catalog data bean.
   * @param abCatalog an instance of the CatalogAccessBean bean
   */
  public CatalogPreviewDatabean(CatalogAccessBean abCatalog)
     throws RemoteException, FinderException, NamingException, CreateException
  {
    // The EJB reference must be set before populate, which refreshes from it.
    setEJBRef(abCatalog.getEJBRef());
    populate();
  }
  /**
   * Creates a catalog data bean.
   * @param abCatalog an instance of the CatalogAccessBean bean
   * @param aCommandContext the command context
   */
  public CatalogPreviewDatabean(CatalogAccessBean abCatalog, com.ibm.commerce.command.CommandContext aCommandContext)
    throws RemoteException, FinderException, NamingException, CreateException
  {
    setEJBRef(abCatalog.getEJBRef());
    // The context is set before populate so it is already there for any later description or
    // category lookup.
    setCommandContext(aCommandContext);
    populate();
  }
  /**
   * Gets the catalog identifier.
   * @return the catalog identifier
   */
  public String getCatalogId()
  {
    return istrCatalogReferenceNumber;
  }
  /**
   * Gets the command context.
   * @return the command context
   */
  public CommandContext getCommandContext()
  {
    return iCommandContext;
  }
  /**
   * Gets a reference to the CatalogDescriptionAccessBean bean.
   * @return a reference to the CatalogDescriptionAccessBean bean
   */
  public CatalogDescriptionAccessBean getDescription() throws javax.ejb.FinderException, javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException {

    try {

      if (iabDescription == null) {
        // Needs a command context; with none set this throws NullPointerException, which none of
        // the catch clauses below handle.
        iabDescription = super.getDescription(getCommandContext().getLanguageId(), getCommandContext().getStoreId());
      }


    } catch (FinderException e) {

      ECMessageLog.out(ECMessage._ERR_GETTING_CATEGORY_DESC, this.getClass().getName(), "getDescription");
      throw e;
    } catch (RemoteException e) {

      ECMessageLog.out(ECMessage._ERR_GETTING_CATEGORY_DESC, this.getClass().getName(), "getDescription");
      throw e;
    } catch (NamingException e) {

      ECMessageLog.out(ECMessage._ERR_GETTING_CATEGORY_DESC, this.getClass().getName(), "getDescription");
      throw e;
    } catch (CreateException e) {

      ECMessageLog.out(ECMessage._ERR_GETTING_CATEGORY_DESC, this.getClass().getName(), "getDescription");
      throw e;
    }
    return iabDescription;
  }
  /**
   * Gets the catalog identifier.
   * @return the catalog identifier
   */
  public String getIdentifier()
  {

    return istrCatID;
  }
  
  /**
   * Gets the path to the webserver static content directory.
   */
  public String getObjectPath() throws ECException
   {
     final String  METHODNAME = "getObjectPath";
     try
       {
         // A thumbnail or full image starting with a backslash or "http:" means the image is not
         // under the store directory, so no path is returned; a null image value is passed over.
         if(this.getDescription().getThumbNail() != null && (this.getDescription().getThumbNail().startsWith("\\") || this.getDescription().getThumbNail().startsWith("http:")))
            {
              return null;
            }
         if(this.getDescription().getFullIImage() != null && (this.getDescription().getFullIImage().startsWith("\\") || this.getDescription().getFullIImage().startsWith("http:")))
            {
              return null;
            }
      }
    catch(Exception e)
     {
       ECTrace.trace(1L,"CatalogDataBean",METHODNAME,"Could not get Description");
       throw new ECSystemException(ECMessage._ERR_RETRIEVING_OBJECT,"CatalogDataBean",METHODNAME,e);
     }
     // Only positive catalog ids are looked up; zero or negative skips the store check and returns
     // whatever path is cached, possibly null.
     if ((Integer.valueOf(this.getCatalogId()).intValue()) > 0)
       {
         if (istrObjectPath == null)
           {
             try
             {
               //retrieve the object path from the StoreDataBean.
               Integer nStoreId = null;
               StoreCatalogAccessBean abStoreCat = new StoreCatalogAccessBean();
               ECTrace.trace(1L,"CatalogDataBean",METHODNAME,"Retreiving list of related stores");
               // Walks the stores linked to this catalog; it stops early on the current store,
               // otherwise nStoreId keeps the last one found.
               Enumeration enumeration = abStoreCat.findByCatalogId( this.getCatalogReferenceNumberInEJBType());
               while( enumeration.hasMoreElements() )
               {
                 abStoreCat = (StoreCatalogAccessBean)enumeration.nextElement();
                 nStoreId = abStoreCat.getStoreEntryIDInEJBType();
                 ECTrace.trace(1L,"CatalogDataBean",METHODNAME,"Found store id: " + nStoreId);
                 if(nStoreId.equals(this.getCommandContext().getStoreId()))
                 {
                   ECTrace.trace(1L,"CatalogDataBean",METHODNAME,"Current store being used");
                   break;
                 }
               }
               // Null here means no store is linked to the catalog at all.
               if(nStoreId == null)
               {
                 ECTrace.trace(1L,"CatalogDataBean",METHODNAME,"Could not retreive store from object");
                 throw new ECSystemException(ECMessage._ERR_RETRIEVING_OBJECT,"CatalogDataBean",METHODNAME);
               }
              StoreDataBean bnStore = null;
              // The current store can be built from the context; any other store must be populated
              // from the database.
              if( nStoreId.equals(this.getCommandContext().getStoreId()) )
               {
                 bnStore = new StoreDataBean(this.getCommandContext().getStore());
               } 
              else 
               {
                 bnStore = new StoreDataBean();
                 bnStore.setStoreId(nStoreId.toString());
                 bnStore.setCommandContext(this.getCommandContext());
                 bnStore.populate();
               }
             
             istrObjectPath = bnStore.getFilePath();
             ECTrace.trace(1L,"CatalogDataBean",METHODNAME,"Using object path: " + istrObjectPath + ", from store: " + nStoreId);
             } 
           catch (Exception e) 
           {
             ECTrace.trace(1L,"CatalogDataBean",METHODNAME,"Could not get object path from the StoreDataBean" );
             throw new ECSystemException(ECMessage._ERR_RETRIEVING_OBJECT,"CatalogDataBean",METHODNAME, e);
           }
           
         }
       }
     else
       {
         ECTrace.trace(1L, this.getClass().getName(), METHODNAME, ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, 
                                                                                                                                           ECMessageHelper.generateMsgParms("Catalog")));
       }
         
     return istrObjectPath;
   }

  /**
   * Always returns null.
   */
  public TypedProperty getRequestProperties()
  {
      return null;
  }
  /**
   * Populates the bean from the CatalogAccessBean associated with this bean.
   */
  public void populate()
     throws FinderException, CreateException, RemoteException, NamingException
  {

    //Refresh the Entity Access Bean with the data from the database.
    super.refreshCopyHelper();

    // The identifier is copied only after refreshCopyHelper has loaded fresh data.
    setIdentifier(super.getIdentifier());
    setCatalogId(super.getCatalogReferenceNumber());
  }
  /**
   * Sets the catalog identifier.
   * @param astrCatalogId the catalog identifier
   */
  public void setCatalogId(String astrCatalogId)
  {
    istrCatalogReferenceNumber = astrCatalogId;
    // Also sets the init key, so a later populate or refresh works on this catalog.
    this.setInitKey_catalogReferenceNumber(astrCatalogId);
  }
  /**
   * Sets the command context.
   * @param commandContext the command context
   */
  public void setCommandContext(com.ibm.commerce.command.CommandContext commandContext)
  {
    iCommandContext = commandContext;
  }
  /**
   * Sets the catalog identifier.
   * @param astrIdentifier the catalog identifier
   */
  public void setIdentifier(String astrIdentifier)
  {
    istrCatID = astrIdentifier;
  }
  /**
   * Sets the catalog ID from the "catalogId" property if it is not set yet.
   * @param props an instance of the TypedProperty class
   */
  public void setRequestProperties(TypedProperty props)
  {
    try
    {
        // A catalog id already set always wins over the request property; a missing property is
        // ignored.
        if (getCatalogId() == null)
        {
            setCatalogId(props.getString("catalogId"));
        }
    }
    catch (ParameterNotFoundException pnfe) { }
  }
  /**
   * Determines whether the bean is in the administration mode.
   * @return <code>true</code> if the bean is in the administration mode; <code>false</code> otherwise
   */
  public boolean isAdminMode()
  {
    return iboolAdminMode;
  }
  /**
   * Sets the administration mode for the bean.
   * @param aboolAdminMode <code>true</code> to execute the bean in the administration mode; <code>false</code> otherwise.
   */
  public void setAdminMode(boolean aboolAdminMode)
  {
    iboolAdminMode = aboolAdminMode;
  }

  /**
   * Only returns the cache and never builds it; the flag is not used.
   */
  public CategoryPreviewDataBean[] getTopCategories (boolean bool) throws com.ibm.commerce.exception.ECException {
     CategoryPreviewDataBean dbs[] = (CategoryPreviewDataBean[]) null;
     if( catPrvwDB == null ) {


        return null;
    } else 
    {
        return catPrvwDB;
    }
  }
  /**
   * Gets the top categories related to the catalog.
   * @return an array of CategoryDataBean
   * @exception com.ibm.commerce.exception.ECException
   */
  public CategoryDataBean[] getTopCategories() throws com.ibm.commerce.exception.ECException
   {

     CategoryPreviewDataBean dbs[] = (CategoryPreviewDataBean[]) null;

     // Only build the top categories if they are not cached yet.

     if (catPrvwDB == null) {

       // Catalog ids of zero or below skip the build and leave the cache null, so null is
       // returned.
       if( Integer.parseInt(this.getCatalogId()) > 0 ) {
          try
          {
              CatalogGroupAccessBean abs[] = (CatalogGroupAccessBean[]) null;

              // Entitlement filtering applies only to shoppers with a context; admin mode or no
              // context lists every category.
              if (this.iCommandContext != null && !isAdminMode())
              {

                Integer nStoreId = this.iCommandContext.getStoreId();
                ProductSetEntitlementHelper psHelper = new ProductSetEntitlementHelper(this.iCommandContext.getCurrentTradingAgreements(), this.iCommandContext.getUserId(), isAdminMode(), true);

                Vector[] arvecInclusionPS = psHelper.getInclusionProductSetsOfContracts();
                Vector[] arvecExclusionPS = psHelper.getExclusionProductSetsOfContracts();

                // Filtering is used only if enabled and a contract has at least one inclusion or
                // exclusion product set.
                if(psHelper.isFilterEnabled() && (arvecInclusionPS.length != 0 || arvecExclusionPS.length != 0))
                {
                  abs = super.getEntitledCatalogGroupsByStore(nStoreId, arvecInclusionPS, arvecExclusionPS);
                } else {
                  abs = super.getCatalogGroupsByStore(nStoreId);
                }


            // Cache Descriptions so that they are only fetched once.
            java.util.HashMap hshDescriptions = null;
            // With no groups the map stays null, and the loop below runs zero times, so it is
            // never read.
            if( abs.length > 0)
             {
                 Long[] narCatGroupIds = new Long[abs.length];
                 for (int i=0; i<abs.length; i++)
                 {
                    narCatGroupIds[i] = abs[i].getCatalogGroupReferenceNumberInEJBType();
                 }

                 CatalogGroupDescriptionAccessBean abCatGroupDesc = new CatalogGroupDescriptionAccessBean();
                 // One query fetches all descriptions for the language, so the loop avoids one
                 // lookup per category.
                 Enumeration e = abCatGroupDesc.findByCatalogGroupIdsAndLanguageId(narCatGroupIds, this.getCommandContext().getLanguageId());

                   hshDescriptions = new java.util.HashMap(abs.length);

                   while (e.hasMoreElements()) {
                     CatalogGroupDescriptionAccessBean abCatGroupDescripiton = (CatalogGroupDescriptionAccessBean) e.nextElement();
                     abCatGroupDescripiton.getEJBRef();
                     // Keyed by reference number as returned by the description bean; the lookup
                     // below uses the group's EJB-type number, so the two types must match or
                     // every lookup falls back.
                     hshDescriptions.put(abCatGroupDescripiton.getCatalogGroupReferenceNumber(), abCatGroupDescripiton);
                   }
             }
            Vector vecValidCategories = new Vector();
               CatalogGroupDescriptionAccessBean abDesc = null;
            for(int i = 0; i < abs.length; i++ )
              {
                   try    {

                   abDesc = (CatalogGroupDescriptionAccessBean)hshDescriptions.get(abs[i].getCatalogGroupReferenceNumberInEJBType());

                     if(abDesc == null)
                     {
                       // Falls back to a per-category lookup with the store when the bulk query
                       // had no entry.
                       abDesc = abs[i].getDescription(this.getCommandContext().getLanguageId(), getCommandContext().getStoreId());
                     }


                     // Only published categories are shown; unpublished ones are skipped silently.
                     if(abDesc != null && abDesc.getPublishedInEJBType().shortValue() == CatalogSqlHelper.PUBLISHED.shortValue())
                      {

                        CategoryPreviewDataBean dbCategory = new CategoryPreviewDataBean(abs[i] );
                      dbCategory.setDescription(abDesc);
                          dbCategory.setCommandContext(this.getCommandContext());
                          dbCategory.setCatalogId(this.getCatalogId());
                          vecValidCategories.addElement(dbCategory);
                      }
                    } catch (ObjectNotFoundException onfe) {
                      //Skip categories without a description.
                     }
                 }
            dbs = new CategoryPreviewDataBean[vecValidCategories.size()];
            vecValidCategories.copyInto(dbs);
                // The filtered result is cached, so later calls skip both filtering and the
                // publish check.
                catPrvwDB = dbs;
           } else { // no command context, or admin mode

                  if (this.getCommandContext() != null) {
                           // Admin path keeps unpublished categories and sets no description on
                           // the beans.
                           abs = this.getCatalogGroupsByStore(this.getCommandContext().getStoreId());
                        } else {
                           abs = this.getCatalogGroups();
                        }

                  dbs = new CategoryPreviewDataBean[abs.length];

              for(int i = 0; i < abs.length; i++ )
                {
                  CategoryPreviewDataBean temp = new CategoryPreviewDataBean(abs[i]);
                  temp.setCommandContext(this.getCommandContext());
                  temp.setCatalogId(this.getCatalogId());
                    dbs[i] = temp;
                }
              catPrvwDB = dbs;
           }

          }
          catch(Exception e){
            e.printStackTrace();
            // Any failure, including a bad catalog id format inside the try, becomes one
            // ECSystemException naming this catalog.
            throw new ECSystemException(ECMessage._ERR_GET_ROOT_CATEGORIES, this.getClass().getName(), "getTopCategories", ECMessageHelper.generateMsgParms(this.getCatalogId()), e);
          }
       }
     else
       {
         ECTrace.trace(1L, this.getClass().getName(), "getTopCategories", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Catalog" )));
       }
     }

     return catPrvwDB;
    }

 /**
  * Replaces the cache; null makes the next getTopCategories rebuild it.
  */
 public void setTopCategories (CategoryPreviewDataBean[] _catPrwDB)
 {

    catPrvwDB = _catPrwDB;

 }

}
