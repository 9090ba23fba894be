package com.ibm.commerce.telesales.ui.impl.dialogs.find.product;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.BundleBean;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.DynamicKitBean;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.ItemBean;
import com.ibm.commerce.telesales.model.Operator;
import com.ibm.commerce.telesales.model.PackageBean;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.ProductBean;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorFactory;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.impl.dialogs.find.ConfiguredFindDialog;
import com.ibm.commerce.telesales.ui.impl.editors.product.ProductCompareEditorInput;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 * This dialog manages the functionality associated with finding product. This
 * dialog allows a user to enter various search criteria to find products.
 * 
 * <p>
 * The majority of the function of this dialog is configuration based: - dialog
 * title: configurable text - dialog icon: configurable icon - dialog area:
 * configurable managed composite - button bar: configurable managed composite
 * </p>
 * 
 * @see ConfiguredFindDialog
 */
public class FindProductDialog extends ConfiguredFindDialog
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

	public static final String GET_PROMOTIONS = "GetPromotions";

	public static final String GET_DETAILS = "GetDetails";

	public static final String CAT_ENTRY_ID = "catEntryId";

	public static final String TRUE = "true";

	public static final String FALSE = "false";

	private Object forUser_ = null;

	private Boolean needToProcessSelection_ = null;

	/**
	 * Kept static, so one set of recalled search results is shared by every instance of this
	 * dialog.
	 */
	private static Map recallableSearchResults_ = new HashMap();

	private boolean showLastSearchResult = false;

	private Map cachedProductDetails = new HashMap();

	// the last search results are only recalled while both customer id and
	// store id are the same as last time.
	public static String customerId_ = (TelesalesModelManager.getInstance()
			.getActiveCustomer() != null) ? TelesalesModelManager.getInstance()
			.getActiveCustomer().getMemberId()
			: "";

	public static String storeID_ = (TelesalesModelManager.getInstance()
			.getActiveStore() != null) ? TelesalesModelManager.getInstance()
			.getActiveStore().getStoreId()
			: "";

	/**
	 * @see Window#configureShell(Shell)
	 */
	protected void configureShell( Shell newShell )
	{
		super.configureShell( newShell );
		newShell.setText( Resources
				.getString( "FindProductDialog.dialog.findproduct.title.shell" ) );
	}

	/**
	 * @see Dialog#getHelpContextId()
	 */
	protected String getHelpContextId()
	{
		return "com.ibm.commerce.telesales.ui.dialog_find_product";
	}

	/**
	 * Sets the title and title icon or this dialog.
	 * 
	 * @see Dialog#createDialogArea(Composite)
	 */
	protected Control createDialogArea( Composite parent )
	{
		setTitle( Resources
				.getString( "FindProductDialog.dialog.findproduct.title.shell" ) );
		setTitleImage( TelesalesImages
				.getImage( "_IMG_WIZBAN_PRODUCT_SEARCH" ) );

		// Puts the saved results from the last compare back into the form data before the base
		// class builds the dialog area.
		if ( isShowLastSearchResult() )
		{
			Iterator iterator = recallableSearchResults_.entrySet().iterator();
			while ( iterator.hasNext() )
			{
				Map.Entry entry = ( Map.Entry ) iterator.next();
				getWidgetManagerInputProperties().setData( ( String ) entry
						.getKey(), entry.getValue() );
			}
		}

		return super.createDialogArea( parent );
	}

	/**
	 * Returns the ID of this dialog (the ID of the registered dialog): -
	 * com.ibm.commerce.telesales.findProductDialog
	 * 
	 * @see AbstractDialog#getDialogId()
	 */
	protected String getDialogId()
	{
		return "com.ibm.commerce.telesales.findProductDialog";
	}

	/**
	 * Processes the details button pressed event.
	 */
	public void detailsPressed()
	{
		Object[] selectedSearchResults = getSelectedSearchResults();
		if ( selectedSearchResults != null && selectedSearchResults.length > 0 )
		{
			// Only the first selected product is used, even when several are selected.
			openProductDetailsDialog( ( Product ) selectedSearchResults[ 0 ] );
		}
	}

	/**
	 * Processes the inventory button pressed event.
	 */
	public void inventoryPressed()
	{
		Object[] selectedSearchResults = getSelectedSearchResults();
		if ( selectedSearchResults != null && selectedSearchResults.length > 0 )
		{
			openProductInventoryDialog( ( Product ) selectedSearchResults[ 0 ] );
		}
	}

	/**
	 * Sets the object for user param.
	 * 
	 * @param forUser
	 *            Customer or Operator.
	 */
	protected void setForUser( Object forUser )
	{
		forUser_ = forUser;
	}

	/**
	 * Returns forUser_ param. If forUser_ is null, then retrieve "forUser" data
	 * from widgetManagerInputProperties (form manager).
	 * 
	 * @return Customer or Operator
	 */
	protected Object getForUser()
	{
		if ( forUser_ == null )
		{
			// Falls back to the "forUser" data the first time; if that is also null, the lookup
			// runs again on every call.
			setForUser( getData( "forUser" ) );
		}
		return forUser_;
	}

	/**
	 * Retrieves the inventory of the selected product.
	 * 
	 * @param product
	 *            Product product selected.
	 * @return boolean true if the request succeeded, false otherwise
	 */
	protected boolean getInventory( Product product )
	{
		// Any failure is logged and reported as false, so the inventory dialog is not opened.
		try
		{
			// Get product inventory
			TelesalesRequestStatus status = TelesalesJobScheduler
					.getInstance()
					.run(
							"com.ibm.commerce.telesales.getInventoryBalance",
							getInventoryBalanceParameters( product ), true );

			// Put up an error message dialog if anything is non-ok
			TelesalesJobScheduler.handleErrors( status );

			// Everything went ok
			if ( status.isOK() )
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		catch ( InterruptedException ie )
		{
			UIImplPlugin.log( ie );
		}
		catch ( Exception e )
		{
			UIImplPlugin.log( e );
		}

		return false;
	}

	/**
	 * Retrieves the parameters for the scheduler of retrieving inventory
	 * balance.
	 * 
	 * @param product
	 *            Product product get inventory from.
	 * @return TelesalesProperties parm params.
	 */
	protected TelesalesProperties getInventoryBalanceParameters(
			Product product )
	{
		TelesalesProperties parms = new TelesalesProperties();

		// put forUser and store info.
		String forUserId = TelesalesModelManager.getInstance()
				.getActiveOperator().getMemberId();
		parms.put( "forUser", forUserId );
		parms.put( "store.id", TelesalesModelManager
				.getInstance().getActiveStore().getStoreId() );

		parms.put( "product", product );

		// create a find criteria specific to a particular product.
		FindCriteria criteria = new FindCriteria();
		// The criteria holds a single catalog entry ID, so the request covers only this one
		// product.
		criteria.setCaseSensitive( true );
		String fieldEntry = product.getCatalogEntryId();
		String fieldName = CAT_ENTRY_ID;
		criteria.addElement( fieldName, fieldEntry );
		parms.put( "find.criteria", criteria );
		return parms;
	}

	/**
	 * Processes the compare button pressed event.
	 */
	public void comparePressed()
	{
		boolean invalidCompareItem = false;

		Object[] selectedSearchResults = getSelectedSearchResults();

		ArrayList data = new ArrayList();

		if ( selectedSearchResults != null )
		{
			for ( int i = 0; i < selectedSearchResults.length; i++ )
			{
				Product product;
				product = ( Product ) selectedSearchResults[ i ];
				data.add( product );

				// Every selection is still added to the list; a single dynamic kit anywhere blocks
				// the whole comparison.
				if ( product instanceof DynamicKitBean )
				{
					invalidCompareItem = true;
				}
			}
		}

		// dynamic kits can't be compared with other products, pop up a msg box.
		if ( invalidCompareItem )
		{
			String title = Resources
					.getString( "FindProductDialog.message.dialog.unsupported.compare.title" );
			String msg = Resources
					.getString( "FindProductDialog.message.dialog.unsupported.compare.message" );
			TelesalesMessageDialog.openWarning( getShell(), title, msg );
			return;
		}

		// remember the member and store of this search in customerId_ and
		// storeID_
		Object activeMember = null;
		// customerId_ is overwritten only for a Customer or an Operator; any other forUser keeps
		// the previous value.
		if ( getForUser() instanceof Customer )
		{
			activeMember = ( Customer ) getForUser();
			customerId_ = ( ( Customer ) getForUser() ).getMemberId();
		}
		else if ( getForUser() instanceof Operator )
		{
			activeMember = ( Operator ) getForUser();
			customerId_ = ( ( Operator ) getForUser() ).getMemberId();
		}
		// Details are fetched without promotions, and the call may reuse cached details.
		ProductCompareEditorInput editorInput = new ProductCompareEditorInput(
				activeMember, getProductsWithDetails( data, false ),
				TelesalesModelManager.getInstance().getActiveStore() );
		TelesalesEditorFactory.openProductCompareEditor( editorInput );

		// These five form-data keys are what createDialogArea copies back when the last search
		// result is shown again.
		recallableSearchResults_.put( "searchResults",
				getWidgetManagerInputProperties().getData( "searchResults" ) );
		recallableSearchResults_.put( "localCache",
				getWidgetManagerInputProperties().getData( "localCache" ) );
		recallableSearchResults_
				.put( "searchStartIndex",
						getWidgetManagerInputProperties().getData(
								"searchStartIndex" ) );
		recallableSearchResults_.put( "startIndexInLocalCache",
				getWidgetManagerInputProperties().getData(
						"startIndexInLocalCache" ) );
		recallableSearchResults_.put( "totalSearchResults",
				getWidgetManagerInputProperties().getData(
						"totalSearchResults" ) );

		// The store ID is recorded together with customerId_; both must match in
		// isShowLastSearchResult for the results to be recalled.
		storeID_ = TelesalesModelManager.getInstance().getActiveStore()
				.getStoreId();

		// Cancel closes the dialog, so the caller gets no selection while the compare editor stays
		// open.
		super.cancelPressed();// close without returning a selection
	}

	/**
	 * Returns the service request ID for this find dialog.
	 * 
	 * @return String com.ibm.commerce.telesales.findProduct.
	 */
	protected String getFindServiceRequestID()
	{
		return "com.ibm.commerce.telesales.findProduct";
	}

	/**
	 * Processes the ok button pressed event.
	 * 
	 * If the suppress OK action is false, it saves selected items to a list and
	 * returns from the dialog with selected items, otherwise the details of the
	 * selected products are shown
	 * 
	 */
	public void okPressed()
	{
		if ( !getSuppressOkAction() )
		{
			ArrayList items = new ArrayList();

			Object[] selectedSearchResults = getSelectedSearchResults();

			if ( selectedSearchResults != null )
			{
				for ( int i = 0; i < selectedSearchResults.length; i++ )
				{
					items.add( selectedSearchResults[ i ] );
				}
			}

			// get product with details
			if ( isComparingProducts() )
				items = getProductsWithDetails( items, true );

			// Auto-unboxing: throws NullPointerException if "processSelection" was never set,
			// since the getter then returns null.
			if ( getNeedToProcessSelection() )
			{
				// Call a selection handler based on the type of the selection
				processSelectedProducts( getProductsWithDetails( items, true ) );
			}
			else
			{
				setResult( items );
				setReturnCode( Window.OK );
				close();
			}
		}
		else
		// We should call the details method instead when in review mode
		{
			detailsPressed();
		}
	}

	/**
	 * Returns whether the dialog was opened to compare products.
	 * 
	 * @return boolean value of the "compare" data, false if not set.
	 */
	protected boolean isComparingProducts()
	{
		if ( getData( "compare" ) == null )
			return false;

		return ( ( Boolean ) getData( "compare" ) )
				.booleanValue();
	}

	/**
	 * @return Returns the needToProcessSelection.
	 */
	public Boolean getNeedToProcessSelection()
	{
		if ( needToProcessSelection_ == null )
			setNeedToProcessSelection( ( Boolean ) getData( "processSelection" ) );
		return needToProcessSelection_;
	}

	/**
	 * @param process
	 *            The needToProcessSelection to set.
	 */
	public void setNeedToProcessSelection( Boolean process )
	{
		needToProcessSelection_ = process;
	}

	/**
	 * Processes the array of products selected in the find dialog.
	 * <p>
	 * The functionality involves: - Show the appropriated dialog based on the
	 * product type selected in the search results (more that one dialog can be
	 * involved): bundle, package, products without attributes, products with
	 * attributes - return the appropriate product to (the) action handler(s)
	 * </p>
	 * <p>
	 * <b>Note: </b> if more than one product is in the array, the products are
	 * combined into one bundle which is then processed
	 * </p>
	 * 
	 * @param data
	 *            ArrayList array of selected products
	 */
	private void processSelectedProducts( ArrayList data )
	{
		// get one product to process: the product itself if there is one only,
		// otherwise a bundle of all selected products
		Product product = null;
		// One item is used as it is; two or more are merged into one bundle; an empty list or a
		// null first entry does nothing.
		if ( data != null && data.size() == 1 && data.get( 0 ) != null )
			product = ( Product ) data.get( 0 );
		else if ( data != null && data.size() > 0 && data.get( 0 ) != null )
			product = getBundledSelection( data );

		// should not process null product
		if ( product == null )
			return;

		// create appropriated dialog and show it

		if ( product.getProductType().equals( "Product" ) )
		{
			openProductAttributesDialog( product );
		}
		else if ( product.getProductType().equals( "Bundle" ) )
		{
			openExplodedBundleDialog( product );
		}
		else if ( product.getProductType().equals( "Package" ) )
		{
			openPackageDialog( product );
		}
		else if ( product.getProductType().equals( "DynamicKit" ) )
		{
			openDynamicKitConfigurator( product );
		}
		else if ( product.getProductType().equals( "Item" ) )
			openItemDialog( product );
	}

	/**
	 * Creates a logical bundled selection out of array of individual products
	 * selected in the find dialog.
	 * <p>
	 * The functionality involves: - create a new logical bundle product -
	 * extract the subproducts out of the selected array of products - add every
	 * subproduct to the new bundle, bundles are exploded, adding their
	 * subproducts into the new main bundle, other products are added as in
	 * ther individual form
	 * </p>
	 * 
	 * @param data
	 *            ArrayList array of selected products
	 * @return BundleBean New main bundle containing selected products
	 */
	private BundleBean getBundledSelection( ArrayList data )
	{
		// create new bundle
		BundleBean bundle = ( BundleBean ) TelesalesModelObjectFactory
				.createModelObject( "com.ibm.commerce.telesales.model.BundleBean" );

		// extract the list of selected products from the data array
		Product[] selections = new Product[ data.size() ];
		for ( int i = 0; i < data.size(); i++ )
		{
			selections[ i ] = ( Product ) data.get( i );

			// look if a product is a bundle, exploded the subproduct into main
			// bundle
			if ( selections[ i ] instanceof BundleBean )
			{
				BundleBean subBundle = ( BundleBean ) selections[ i ];
				// A selected bundle is flattened: its subproducts are added, not the bundle
				// itself.
				for ( int j = 0; j < subBundle.getSubProducts().size(); j++ )
				{
					bundle
							.addSubProduct( ( Product ) subBundle
									.getSubProducts().elementAt( j ) );
				}
			}
			else if ( selections[ i ] instanceof ProductBean )
				bundle.addSubProduct( selections[ i ] );
			else if ( selections[ i ] instanceof PackageBean )
				bundle.addSubProduct( selections[ i ] );
			else if ( selections[ i ] instanceof ItemBean )
				bundle.addSubProduct( selections[ i ] );
		}

		return bundle;
	}

	/*
	 * Open item exploded dialog.
	 */
	private void openItemDialog( Product product )
	{
		ArrayList items = new ArrayList();
		items.add( product ); // just return the items we were passed

		setResult( items );
		setReturnCode( Window.OK );
		close();
	}

	/**
	 * Opens package dialog.
	 * 
	 * @param product
	 *            PackageBean product.
	 */
	private void openPackageDialog( Product product )
	{
		ArrayList items = new ArrayList();
		items.add( product ); // just return the items we were passed

		setResult( items );
		setReturnCode( Window.OK );
		close();
	}

	/**
	 * Opens product attributes dialog.
	 * 
	 * @param product
	 *            Product with attributes.
	 */
	private void openProductAttributesDialog( Product product )
	{
		// short-circuit if there are no attributes in this product
		if ( ( ( ProductBean ) product ).getNumberOfAttributes() == 0 )
		{
			ArrayList items = new ArrayList();
			items.add( product ); // just return the items we were passed

			setResult( items );
			setReturnCode( Window.OK );
			close();
			return;
		}

		IDialog attributesDialog = DialogFactory.getProductAttributesDialog();

		attributesDialog.setData( "product", product );
		attributesDialog.open();
		Object item = attributesDialog.getResult();

		// A null result, such as a cancelled attributes dialog, leaves the find dialog open.
		if ( item == null )
			return;

		ArrayList items = new ArrayList();
		items.add( ( Product ) item );

		setResult( items );
		setReturnCode( Window.OK );
		close();
	}

	/**
	 * Opens exploded bundle dialog.
	 * 
	 * @param product
	 *            Product with exploded bundle.
	 */
	private void openExplodedBundleDialog( Product product )
	{
		IDialog bundleDialog = DialogFactory.getBundleDialog();

		bundleDialog.setData( "product", product );
		bundleDialog.setData( "customer", TelesalesModelManager.getInstance()
				.getActiveCustomer() );
		bundleDialog.open();

		Object items = bundleDialog.getResult();

		// A null result from the bundle dialog leaves the find dialog open.
		if ( items == null )
			return;

		setResult( items );
		setReturnCode( Window.OK );
		close();
	}

	/**
	 * Opens dynamic kit configurator.
	 * 
	 * @param product
	 *            Product with dynamic kit.
	 */
	private void openDynamicKitConfigurator( Product product )
	{
		ArrayList items = new ArrayList();
		items.add( product ); // just return the items we were passed

		setResult( items );
		setReturnCode( Window.OK );
		close();
	}

	/**
	 * Opens product details dialog.
	 * 
	 * @param product
	 *            Product with details.
	 */
	protected void openProductDetailsDialog( Product product )
	{
		// get product with details
		Product productWithDetails = getProductWithDetails( product, false );

		IDialog detailsDialog = DialogFactory.getProductDetailsDialog();

		detailsDialog.setData( "product", productWithDetails );
		detailsDialog.setData( "customer", TelesalesModelManager.getInstance()
				.getActiveCustomer() );
		detailsDialog.open();
	}

	/**
	 * Retrieves the array list of product with details from parameter (the
	 * array).
	 * 
	 * @param product
	 *            Product have details.
	 * @param getPromotions
	 *            boolean set promotions
	 * @return productWithDetails
	 */
	protected Product getProductWithDetails( Product product,
			boolean getPromotions )
	{
		Product productWithDetails = null;

		// make ArrayList that contains one product
		ArrayList productList = new ArrayList();
		productList.add( product );

		// get details
		ArrayList productWithDetailsList = getProductsWithDetails( productList,
				getPromotions );

		// return product
		if ( productWithDetailsList.size() > 0 )
		{
			productWithDetails = ( Product ) productWithDetailsList.get( 0 );
		}

		return productWithDetails;
	}

	/**
	 * Retrieves the array list of product with details from parameter (the
	 * array).
	 * 
	 * @param productList
	 *            ArrayList the list of products have details.
	 * @param getPromotions
	 *            boolean set promotions.
	 * @return ArrayList
	 */
	protected ArrayList getProductsWithDetails( ArrayList productList,
			boolean getPromotions )
	{
		ArrayList productsWithDetailsList = new ArrayList();
		ArrayList gotoServerList = new ArrayList();

		// see if details are already available in cache; cached copies may lack
		// promotions, so requests for promotions always go to the server
		if ( !getPromotions && cachedProductDetails.size() > 0 )
		{
			Iterator i = productList.iterator();
			Product product = null;
			while ( i.hasNext() )
			{
				product = ( Product ) i.next();
				if ( cachedProductDetails.containsKey( product
						.getCatalogEntryId() ) )
				{
					productsWithDetailsList.add( cachedProductDetails
							.get( product.getCatalogEntryId() ) );
				}
				else
				{
					gotoServerList.add( product );
				}
			}
		}
		else
		// details not available in cache, so goto the server
		{
			// This aliases the caller's list rather than copying it.
			gotoServerList = productList;
		}

		// get product details from server
		if ( gotoServerList.size() > 0 )
		{
			TelesalesProperties parms = getProductsWithDetailsParameters(
					gotoServerList, getPromotions );
			try
			{
				TelesalesRequestStatus status = TelesalesJobScheduler
						.getInstance().run( getFindServiceRequestID(), parms,
								true );
				// Only Product instances are kept and cached; any other returned object is
				// skipped.
				Object[] myObject = ( ( GenericGet ) status.getData() )
						.getGetData();

				// add product with details to retrieved list
				for ( int i = 0; i < myObject.length; i++ )
				{
					if ( myObject[ i ] instanceof Product )
					{
						productsWithDetailsList
								.add( ( Product ) myObject[ i ] );
						// add product with details to cache
						// if you have already added a product to cache, it will
						// be replaced.
						addCachedProductDetails( ( Product ) myObject[ i ] );
					}
				}

				// Errors are handled only after the results are collected, so partial results are
				// still returned.
				TelesalesJobScheduler.handleErrors( status );
				return productsWithDetailsList;
			}
			catch ( InterruptedException ie )
			{
				UIImplPlugin.log( ie );
			}
			catch ( Exception e )
			{
				UIImplPlugin.log( e );
			}
		}

		// Cached products come first, then server results, so the output order can differ from the
		// input order.
		return productsWithDetailsList;
	}

	/**
	 * Clears products from the cache. This function can be called when you are
	 * not sure that you want to keep the details of the products.
	 * 
	 */
	protected void clearProductDetailsCache()
	{
		if ( cachedProductDetails != null )
		{
			cachedProductDetails.clear();
		}
	}

	/**
	 * Adds product to cache.
	 * 
	 * If you have already want to add a product which is already in cache and
	 * it's details have changed, you can add it to the cache, and it will
	 * replace the previous product of same catalog id. If you want to just
	 * remove the product, please use function removeProductDetails() instead.
	 * 
	 * @param product
	 *            Product add to cahce.
	 */
	protected void addCachedProductDetails( Product product )
	{
		// Keyed by catalog entry ID; products with a null ID are never cached.
		if ( product != null && product.getCatalogEntryId() != null )
			cachedProductDetails.put( product.getCatalogEntryId(), product );
	}

	/**
	 * Removes given product from the cache, doesn't change other products.
	 * 
	 * @param product
	 *            Product for which the details need to be removed from cache.
	 * @return true if successful. false otherwise.
	 */
	protected boolean removeProductDetails( Product product )
	{
		if ( cachedProductDetails == null )
			return false;
		// A product that was not cached gives false; a null product throws NullPointerException.
		if ( cachedProductDetails.remove( product.getCatalogEntryId() ) == null )
			return false;
		return true;
	}

	/**
	 * Retreives the parameter for the scheduler to get products with details.
	 * 
	 * @param productList
	 *            ArrayList the list of products have details.
	 * @param getPromotions
	 *            boolean set promotions.
	 * @return TelesalesProperties parms
	 * 
	 */
	protected TelesalesProperties getProductsWithDetailsParameters(
			ArrayList productList, boolean getPromotions )
	{
		TelesalesProperties parms = new TelesalesProperties();

		// put forUser and store info.
		parms.put( "username", TelesalesModelManager
				.getInstance().getActiveOperator().getUID() );
		parms.put( "store.id", TelesalesModelManager
				.getInstance().getActiveStore().getStoreId() );
		if ( getForUser() instanceof Customer )
		{
			parms.put( "forUser",
					( ( Customer ) getForUser() ).getMemberId() );
		}
		else if ( getForUser() instanceof Operator )
		{
			parms.put( "forUser",
					( ( Operator ) getForUser() ).getMemberId() );
		}

		FindCriteria criteria = new FindCriteria();
		// Promotions are requested only when asked; details are always requested, and items are
		// left out of the search.
		criteria.addElement( GET_PROMOTIONS, getPromotions ? TRUE : FALSE );
		criteria.addElement( GET_DETAILS, TRUE );
		criteria.addElement( "SearchItem", FALSE );
		criteria.addElement( "SearchProduct", TRUE );
		criteria.addElement( "SearchPackage", TRUE );
		criteria.addElement( "SearchBundle", TRUE );
		criteria.addElement( "SearchDynamicKit", TRUE );
		// One catEntryId element is added for each product, so a single request covers the whole
		// list.
		for ( int i = 0; i < productList.size(); i++ )
		{
			criteria.addElement( CAT_ENTRY_ID, ( ( Product ) productList
					.get( i ) ).getCatalogEntryId() );
		}
		parms.put( "find.criteria", criteria );

		return parms;
	}

	/**
	 * Opens product inventory dialog.
	 * 
	 * @param product
	 *            Product which is shown inventory information.
	 */
	private void openProductInventoryDialog( Product product )
	{
		// The dialog opens only after the inventory request succeeds; a failure has already been
		// reported or logged.
		if ( getInventory( product ) )
		{
			IDialog inventoryDialog = DialogFactory
					.getProductInventoryDialog();

			inventoryDialog.setData( "product", product );
			inventoryDialog.open();
		}
	}

	/**
	 * Returns showLastSearchResult.
	 * 
	 * @return boolean showLastSearchResult.
	 */
	public boolean isShowLastSearchResult()
	{
		return showLastSearchResult;
	}

	/**
	 * @param bShowLastSearchResult
	 *            The showLastSearchResult to set.
	 */
	public void setShowLastSearchResult( boolean bShowLastSearchResult )
	{
		showLastSearchResult = bShowLastSearchResult;
	}

	/**
	 * Returns the ID of this dialogs managed composite associated with the
	 * dialog area of the dialog: -
	 * com.ibm.commerce.telesales.ui.impl.findProductManagedComposite
	 * 
	 * @see AbstractDialog#getDialogAreaManagedCompositeId()
	 */
	protected String getDialogAreaManagedCompositeId()
	{
		return "com.ibm.commerce.telesales.ui.impl.findProductManagedComposite";
	}

	/**
	 * Returns the ID of this dialog's managed composite associated with the
	 * button bar of the dialog: -
	 * com.ibm.commerce.telesales.ui.impl.findProductButtonsManagedComposite
	 * 
	 * @see AbstractDialog#getButtonBarManagedCompositeId()
	 */
	protected String getButtonBarManagedCompositeId()
	{
		// Suppressing the OK action swaps in a button bar without OK; okPressed then shows details
		// instead.
		if ( !getSuppressOkAction() )
			return "com.ibm.commerce.telesales.ui.impl.findProductButtonsManagedComposite";
		else
			return "com.ibm.commerce.telesales.ui.impl.findProductNoOkButtonsManagedComposite";
	}

	/**
	 * Returns value of parameter "suppressOkAction".
	 * 
	 * @return boolean suppressOkAction, false if not set.
	 * 
	 */
	public boolean getSuppressOkAction()
	{
		Boolean suppressOkAction = ( Boolean ) getData( "suppressOkAction" );
		return ( suppressOkAction != null ) ? suppressOkAction.booleanValue()
				: false;
	}

	/**
	 * Returns whether the given store and customer match the ones of the last
	 * search.
	 */
	public boolean isShowLastSearchResult( String storeId, String customerId )
	{
		boolean show = false;
		try
		{
			// The stored IDs are compared exactly; a null argument throws inside compareTo and is
			// caught, giving false.
			if ( ( storeID_.compareTo( storeId ) == 0 )
					&& ( customerId_.compareTo( customerId ) == 0 ) )
			{
				show = true;
			}
		}
		catch ( NullPointerException npe )
		{
			npe.printStackTrace();
		}
		return show;
	}

}
