/*
 * Preview form of a composite item data bean that loads its state from a composite catalog entry
 * access bean. It builds and caches its item bean and quantity string on first use, and passes its
 * command context on to the item bean it creates. The formatted quantity is produced only for an
 * item whose id is a positive number, and only with the context's store and language. Any failure
 * on that path gives null rather than an exception.
 */
package com.ibm.commerce.integration.wpc.objects;

import com.ibm.commerce.catalog.beans.CompositeItemDataBean;
import com.ibm.commerce.catalog.beans.ItemDataBean;
import com.ibm.commerce.catalog.objects.CompositeCatalogEntryAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.integration.wpc.ras.WPCMessages;
import com.ibm.commerce.price.beans.FormattedQuantityAmountDataBean;
import com.ibm.commerce.price.utils.QuantityAmount;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class CompositeItemPreviewDataBean extends CompositeItemDataBean 
{
    private ItemPreviewDataBean ibnItem = null;
    private CommandContext iCommandContext = null;
    private String iQuantity = null;


    public CompositeItemPreviewDataBean()
    {

    }


    /**
     * Creates the data bean from the given composite catalog entry.
     */
    public CompositeItemPreviewDataBean(CompositeCatalogEntryAccessBean abCompCatEntry) throws RemoteException, FinderException, NamingException, CreateException
    {
        // The EJB reference must be set before refreshCopyHelper copies state from it. This
        // constructor leaves the command context null, so getFormattedQuantity's formatting step
        // later fails inside its own try and returns null.
        setEJBRef(abCompCatEntry.getEJBRef());
        this.refreshCopyHelper(abCompCatEntry.getEJBRef());
    }


    /**
     * Creates the data bean from the given composite catalog entry and command context.
     */
    public CompositeItemPreviewDataBean(CompositeCatalogEntryAccessBean abCompCatEntry, CommandContext aCommandContext) throws RemoteException, FinderException, NamingException, CreateException
    {
        setEJBRef(abCompCatEntry.getEJBRef());
        setCommandContext(aCommandContext);
        this.refreshCopyHelper(abCompCatEntry.getEJBRef());
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.catalog.beans.CompositeItemDataBean#getItem()
     */
    public ItemDataBean getItem() throws FinderException, NamingException, CreateException, RemoteException
    {
        // Built once from the composite catalog entry and given this bean's context; later calls,
        // or a bean already supplied through setItem, return the cached instance.
        if ( ibnItem == null ) {
            this.setItem( new ItemPreviewDataBean(super.getCompositeCatalogEntry()) );
            ibnItem.setCommandContext(iCommandContext);
        }
        
        return ibnItem;
    }



    /* (non-Javadoc)
     * @see com.ibm.commerce.catalog.beans.CompositeItemDataBean#getQuantity()
     */
    public String getQuantity() throws FinderException, NamingException, CreateException, RemoteException
    {
        if ( iQuantity == null ) {
            // Cached on first read, so later changes to the inherited quantity are not picked up.
            iQuantity = new String( super.getQuantity() );
        }
        
        return iQuantity;
    }



    /**
     * Set the parameter object used to interact with the Commerce system.
     */
    protected void setCommandContext( CommandContext aCommandContext ) {
        iCommandContext = aCommandContext;
    }





    /**
     * Sets the <code>Item</code> for this <code>CompositeItem</code>.
     */
    
    public void setItem(ItemPreviewDataBean abnItem)
    {
        // A bean set here is returned by getItem as is and is not rebuilt or given this bean's
        // context.
        this.ibnItem = abnItem;
    }





    /**
     * Returns the formatted quantity for this <code>CompositeItemDataBean</code>.
     */
    public FormattedQuantityAmountDataBean getFormattedQuantity() {
	    String strMethod = "getFormattedQuantity";    
	    try    {
	        // Exceptions from getItem are only printed here and are not passed to the caller.
	        if (ibnItem == null)    {
	            ibnItem = (ItemPreviewDataBean)(this.getItem());
	        }    
	    } catch (java.rmi.RemoteException e1) {
	        e1.printStackTrace();
	    } catch (javax.ejb.FinderException e1) {
	        e1.printStackTrace();
	    } catch (javax.naming.NamingException e1) {
	        e1.printStackTrace();
	    } catch (javax.ejb.CreateException e1) {
	        e1.printStackTrace();
	    }

        // The item id string is parsed as an integer, and only a positive id leads to a formatted
        // quantity; zero or a negative id goes to the trace branch.
        if ( (Integer.valueOf(ibnItem.getItemID()).intValue()) > 0 ) {
            Double quantity = null;
            try {
                quantity = this.getQuantityInEJBType();
            } catch (Exception e) {
                ECMessageLog.out( ECMessage._ERR_GENERIC, this.getClass().getName(), strMethod, new Object[]{ e.toString() }, e);

            }
    
            // Null when no quantity is stored or when reading it failed and was logged above.
            if ( quantity == null ) {
                return null;
            }
    
            try {
                // The formatted bean uses the context's store and language, so a missing context
                // ends in the catch below and a null result.
                return new FormattedQuantityAmountDataBean(new QuantityAmount(quantity,""), 
                                                        iCommandContext.getStore(), 
                                                        iCommandContext.getLanguageId());
            } catch (Exception e) {
                ECMessageLog.out( ECMessage._ERR_GENERIC, this.getClass().getName(), strMethod, new Object[]{ e.toString() }, e);
                return null;
            }
        }
        else {
            // Records that the check was skipped for this SKU before returning null.
            ECTrace.trace( 1L, this.getClass().getName(), strMethod,
                           ECMessageHelper.getSystemMessage( WPCMessages._SKIPPING_DB_CHECK,
                           ECMessageHelper.generateMsgParms("SKU") ) );
        }
        return null;
    }





    
}
