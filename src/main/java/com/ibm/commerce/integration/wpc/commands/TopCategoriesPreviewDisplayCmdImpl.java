/*
 * Checks the catalog named by a top-categories request and sets the response to the
 * TopCategoriesDisplayView task with the catalog id. A catalog id of zero or less marks a preview
 * and skips every database check. Otherwise the catalog is found by id within the store, or by
 * identifier together with a member, and is then verified to belong to the store. Lookup failures
 * are mapped to application or system exceptions before the response is built.
 */
package com.ibm.commerce.integration.wpc.commands;

import com.ibm.commerce.catalog.commands.TopCategoriesDisplayCmdImpl;
import com.ibm.commerce.catalog.objects.CatalogAccessBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.integration.wpc.ras.WPCMessages;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.rmi.RemoteException;
import java.util.Hashtable;

public class TopCategoriesPreviewDisplayCmdImpl extends
                TopCategoriesDisplayCmdImpl implements
                TopCategoriesPreviewDisplayCmd
{

    /* (non-Javadoc)
     * @see com.ibm.commerce.command.ControllerCommandImpl#performExecute() 
     */
    public void performExecute() throws ECException
    {
        ECTrace.entry(1L, this
            .getClass().getName(), "performExecute");

        // Unbound until a finder returns the matching catalog; on the preview path it stays
        // unused.
        CatalogAccessBean abCatalog = new CatalogAccessBean();

        // Catalog id 0 or -2 is a preview and is passed to the response unchanged; a null id
        // selects the lookup by identifier.
        if ((this.getCatalogId() != null) && (this.getCatalogId().intValue() <= 0)) 
        {
            //Skip all Catalog DB check
            ECTrace.trace(1L, this
                .getClass().getName(), "performExecute",
                ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Catalog")));            
        } 
        else 
        {

            try
            {
                // Verify validity of specified catalog
                if (this.getCatalogId() != null)
                {
                    // Any failure of the id lookup, whether from the finder or otherwise, is
                    // reported as the catalog not existing in this store.
                    try
                    {
                        // Find the catalog by id and store 
                        abCatalog = abCatalog.findByKeyAndStore(this
                            .getCatalogId(), this.getStoreId());
                    }
                    catch (Exception e)
                    {
                        throw new ECApplicationException(
                            ECMessage._ERR_CATALOG_NOT_EXISTING_IN_STORE, this
                                .getClass().getName(), "performExecute",
                            ECMessageHelper.generateMsgParms(this
                                .getCatalogId(), this.getStoreId()));
                    }
                }
                else
                {
                    // Without a member id, the store's member id is recorded on the command and
                    // the catalog is looked up by identifier within the current store.
                    if (this.getMemberId() == null) {
                        this.setMemberId(commandContext.getStore()
                                .getMemberIdInEJBType());

                        abCatalog = abCatalog
                                .findByCatalogIdentifierAndStore(this
                                    .getIdentifier(), commandContext
                                    .getStoreId());

                    } else { 
                        // Find the catalog by member id and catalog identifier
                        abCatalog = abCatalog.findByMemberIdAndCatalogIdentifier(
                                this.getMemberId(), this.getIdentifier());                     
                    }                           
                    // Keep the resolved catalog id on the command
                    this.setCatalogId (new Long(abCatalog
                            .getCatalogReferenceNumber()));

                    // Needed because the member-and-identifier lookup is not tied to the store;
                    // the catalog id is already set at this point, so the error message can show
                    // it.
                    boolean inStore = abCatalog.isCatalogInStore(this
                        .getStoreId());

                    if (!inStore)
                    {
                        throw new ECApplicationException(
                            ECMessage._ERR_BAD_CATALOG_STORE_REL, this
                                .getClass().getName(), "performExecute",
                            ECMessageHelper.generateMsgParms(this
                                .getCatalogId(), this.getStoreId()));
                    }
                }
            }
            catch (NullPointerException e)
            {
                // Any null reference met during the lookup becomes a generic system error carrying
                // the exception message.
                throw new ECSystemException(ECMessage._ERR_GENERIC, this
                    .getClass().getName(), "performExecute",
                    ECMessageHelper.generateMsgParms(e.getMessage()), e);
            }
            catch (RemoteException e)
            {
                throw new ECSystemException(ECMessage._ERR_GENERIC, this
                    .getClass().getName(), "performExecute",
                    ECMessageHelper.generateMsgParms(e.getMessage()), e);
            }
            catch (ECException e)
            {
                // Application errors raised above, such as the store mismatch, pass through
                // unchanged instead of being rewrapped by the catch below.
                throw e;
            }
            catch (Exception e)
            {
                // Remaining failures, such as finder errors on the identifier path, become an
                // application error; the catalog id in the message is still null there unless it
                // was already resolved.
                throw new ECApplicationException(ECMessage._ERR_CATALOG_NOT_EXISTING, this
                                .getClass().getName(), "performExecute",
                                ECMessageHelper.generateMsgParms(this.getCatalogId()));            
            }
        }
        // Built on every successful path, including preview, so the catalog id sent on is the
        // requested preview id, the id that was checked, or the id resolved from the identifier.
        this.responseProperties = new TypedProperty();
        ((Hashtable)this.responseProperties).put("viewTaskName",
            "TopCategoriesDisplayView");
        ((Hashtable)this.responseProperties)
                .put("catalogId", this.getCatalogId());
        // Reached only on success; an exception leaves the method without an exit trace.
        ECTrace.exit(1L, this
            .getClass().getName(), "performExecute");
    }
}
