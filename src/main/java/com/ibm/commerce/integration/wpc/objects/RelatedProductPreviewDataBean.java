package com.ibm.commerce.integration.wpc.objects;

import com.ibm.commerce.catalog.beans.RelatedProductDataBean;
import com.ibm.commerce.catalog.objects.RelatedCatalogEntryAccessBean;
import com.ibm.commerce.command.CommandContext;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * The related product databean that is used for WPC preview.
 */
public class RelatedProductPreviewDataBean extends RelatedProductDataBean {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation "
			+ "2000,2001,2003";


	private ProductPreviewDataBean ibnProduct;
	private CommandContext iCommandContext;
	
	/**
	 * Default constructor.
	 */
	public RelatedProductPreviewDataBean() {
	}

	public RelatedProductPreviewDataBean(
			RelatedCatalogEntryAccessBean abRelCatEntry) throws RemoteException, FinderException,
			NamingException, CreateException {

		super();
		// The wrapped access bean's reference is set before the copy helper is refreshed from it,
		// so the base bean's fields are loaded from the same row it points at.
		this.setEJBRef(abRelCatEntry.getEJBRef());
		this.refreshCopyHelper(abRelCatEntry.getEJBRef());

	}

	/**
	 * Creates the bean from the given related catalog entry and command context.
	 */
	public RelatedProductPreviewDataBean(
			RelatedCatalogEntryAccessBean abRelCatEntry, CommandContext aCommandContext)
			throws RemoteException, FinderException, NamingException, CreateException {
		super();
		this.setEJBRef(abRelCatEntry.getEJBRef());
		// The command context is stored before the refresh so any later lazy lookups of the
		// product can pass it on.
		this.setCommandContext(aCommandContext);
		this.refreshCopyHelper(abRelCatEntry.getEJBRef());
	}

	/**
	 * Gets the associated Product to which the assoc row belongs.
	 * 
	 * @return ProductDataBean
	 */

	public com.ibm.commerce.catalog.beans.ProductDataBean getProduct() throws FinderException,
			NamingException, CreateException, RemoteException {
		// The product bean is built lazily on first call and cached; later calls return the same
		// instance even if the related entry changes.
		if (ibnProduct == null) {
			setProduct(new ProductPreviewDataBean(super.getRelatedCatalogEntry()));
			// Uses the context held at the time of the first call; a bean made with the
			// one-argument constructor passes null here.
			ibnProduct.setCommandContext(this.iCommandContext);
		}
		return (com.ibm.commerce.catalog.beans.ProductDataBean) ibnProduct;
	}
	
	protected void setCommandContext(CommandContext aCommandContext) {
		this.iCommandContext = aCommandContext;
	}
	

	/**
	 * This method is used to set the product.
	 * 
	 */
	public void setProduct(ProductPreviewDataBean abnProduct) {
		ibnProduct = abnProduct;
	}
}
