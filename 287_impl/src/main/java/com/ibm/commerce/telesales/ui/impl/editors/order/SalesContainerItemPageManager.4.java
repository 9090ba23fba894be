package com.ibm.commerce.telesales.ui.impl.editors.order;
import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.BundleBean;
import com.ibm.commerce.telesales.model.ContractPrice;
import com.ibm.commerce.telesales.model.DynamicKitBean;
import com.ibm.commerce.telesales.model.ItemBean;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.PackageBean;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.ProductBean;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.ShippingMode;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.impl.actions.ValidateProductAction;
import com.ibm.commerce.telesales.ui.impl.dialogs.SubProductInfo;
import com.ibm.commerce.telesales.ui.util.UIUtility;
import com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbenchWindow;

public class SalesContainerItemPageManager extends StandardWidgetManager
{
	protected String prevShipModeId_= null;
	protected String defaultShipModeDescription_ = null;
	private String defaultShipTo_ = null;
	private ItemInformationPopup attributesPopup_;
	private ItemInformationPopup descriptionPopup_;
	private int descAvailableWidth_ = 0;
	private boolean descShortenText_ = true;	
	private int attrAvailableWidth_ = 0;
	private boolean attrShortenText_ = true;
	/**
	 * A null or empty quantity counts as 0. Any failure, such as a non-numeric quantity or a null
	 * price, is logged and gives "" instead of throwing. The scale follows BigDecimal.multiply, so
	 * "3" times 12.50 gives "37.50".
	 */
	private String computeTotalItemPrice(String quantityStr, BigDecimal itemPrice)
	{
		try
		{
			BigDecimal quantity = new BigDecimal((quantityStr != null && quantityStr.length() != 0)  ? quantityStr : "0");
			BigDecimal totalPrice = itemPrice.multiply(quantity);
			return String.valueOf(totalPrice);
		}
		catch (Exception e)
		{
			UIImplPlugin.log(e);
		}
		return "";
	}
	/**
	 * The available width is the parent's width minus this label's width. The shorten flag is set
	 * only when the text is too wide even after the image is left out.
	 */
	private void shortenDescription(Label prodDescImageLabel, String description)
	{
		if (description == null) 
			return;
		Image img = null;
		String text = description; 
		descAvailableWidth_ = prodDescImageLabel.getParent().getSize().x-prodDescImageLabel.getSize().x;
		Point extent = getTotalSize(prodDescImageLabel.getImage(), text);
		if (extent.x > descAvailableWidth_)
		{
			img = null;
			extent = getTotalSize(img, text);		
			if (extent.x > descAvailableWidth_)
			{
				descShortenText_ = true;			
			} 		
		}
	}
	/**
	 * The label may show the shortened text, but the tooltip always carries the full description.
	 */
	private void setItemShortDescription(Label prodDescLabel, String description)
	{
		GC gc = new GC(getPartControl());		
		String text = description; 
		if (descShortenText_)
		{
			description = shortenText(gc, description, descAvailableWidth_);
			prodDescLabel.setText(description);
		}
		else
		{
			prodDescLabel.setText(description);
		}
		gc.dispose();			
		prodDescLabel.setToolTipText(text);
	}	
	/**
	 * Width is the image width plus the text width, plus a 5 px gap when both are present. Height
	 * is the larger of the two. With no text, the height is one font line, so the size never
	 * collapses to zero. The GC holds an OS resource and is disposed before returning.
	 */
	protected Point getTotalSize(Image image, String text)
	{
		Point size = new Point(0, 0);
		if (image != null)
		{
			Rectangle r = image.getBounds();
			size.x += r.width;
			size.y += r.height;
		}
		GC gc = new GC(getPartControl());
		if (text != null && text.length() > 0)
		{
			Point e = gc.textExtent(text);
			size.x += e.x;
			size.y = Math.max(size.y, e.y);
			if (image != null) 
				size.x += 5;
		} else
		{
			size.y = Math.max(size.y, gc.getFontMetrics().getHeight());
		}
		gc.dispose();
		return size;
	} 	
	/**
	 * Middle ellipsis: each pass drops one more character from each side of the centre until the
	 * left part, "..." and the right part fit strictly under width. For a 10-character string the
	 * first try keeps characters 0-4 and 6-9. If nothing fits, or the string is a single
	 * character, the text comes back unchanged.
	 */
	protected String shortenText(GC gc, String t, int width)
	{
		if (t == null) 
			return null;
		int w = gc.textExtent("...").x;
		int l = t.length();
		int pivot = l / 2;
		int e = pivot + 1;
		for (int s = pivot; s >= 0 && e < l; s--, e++) 
		{		
			String s1 = t.substring(0, s);
			String s2 = t.substring(e, l);
			int l1 = gc.textExtent(s1).x;
			int l2 = gc.textExtent(s2).x;			
			if (l1 + w + l2 < width) 
			{				
				t = s1 + "..." + s2;
				break;
			}
		}
		return t;
	}	
	/**
	 * Attribute values are joined with ", " in the Hashtable's enumeration order, which is not
	 * defined. Unlike the description, the available width is measured against the whole part
	 * control.
	 */
	private void shortenAttributes(Label attrImageLabel, Hashtable attributes)
	{
		String text;
		if (attributes != null)
		{
			StringBuffer description = new StringBuffer();
			Enumeration enumeration = attributes.elements(); 
			while (enumeration.hasMoreElements())
			{
				if (description.length() > 0)
					description.append(", ");
				description.append(
					(String) enumeration.nextElement());
			}				
			text = description.toString();		
		}
		else
		{
			text = Resources.getString("LineItem.noAttributes");
		}
		Image img = null;
		attrAvailableWidth_ = getPartControl().getSize().x-attrImageLabel.getSize().x;
		Point extent = getTotalSize(attrImageLabel.getImage(), text);
		if (extent.x > attrAvailableWidth_)
		{
			img = null;
			extent = getTotalSize(img, text);		
			if (extent.x > attrAvailableWidth_)
			{
				attrShortenText_ = true;			
			} 		
		}
	}	
	/**
	 * This must build the same joined string as shortenAttributes, so that the width measured
	 * there applies to what is shown here.
	 */
	private void setItemAttributes(Label prodAttrLabel, Hashtable attributes)
	{
		if (attributes != null)
		{
			StringBuffer description = new StringBuffer();
			Enumeration enumeration = attributes.elements(); 
			while (enumeration.hasMoreElements())
			{
				if (description.length() > 0)
					description.append(", ");
				description.append(
					(String) enumeration.nextElement());
			}
			GC gc = new GC(getPartControl());			
			if (attrShortenText_)
			{			
				String text = shortenText(gc, description.toString(), attrAvailableWidth_);
				prodAttrLabel.setText(text);
			}
			else
			{
				prodAttrLabel.setText(description.toString());
			}
			gc.dispose();
			prodAttrLabel.setToolTipText(description.toString());
		}
		else
		{
			prodAttrLabel.setText(Resources.getString("LineItem.noAttributes"));
		}
	}	
	/**
	 * Returns silently when there is no current line, product or attribute map, or no active
	 * workbench window. The popup is kept in a field so closeItemAttributesPopup can close it. A
	 * second open replaces that reference.
	 */
	final void openItemAttributesPopup(Label attrLabel)
	{		
		Line line = (Line)getInputProperties().getData("currentItem");
		if (line == null 
			|| line.getProduct() == null || line.getProduct().getAttributes()==null)
		{			
			return;
		}
		IWorkbenchWindow window = TelesalesUIPlugin.getActiveWorkbenchWindow();
		if ( window == null )
		{
			return;
		}		
		// Open the popup just below the attributes label
		Point adjustment = new Point(0,attrLabel.getSize().y);		
		Point location = UIUtility.getAbsoluteLocation(attrLabel, adjustment);
		attributesPopup_ = new ItemInformationPopup(
			TelesalesUIPlugin.getShell(), (String [])line.getProduct().getAttributes().keySet().
			toArray(new String [0]), (String [])line.getProduct().getAttributes().values().
			toArray(new String [0]));
		attributesPopup_.setLocation(location.x, location.y);			
		attributesPopup_.open();		
	}
	final void openItemDescriptionPopup(Label descLabel)
	{
		Line line = (Line)getInputProperties().getData("currentItem");			
		if (line == null
			|| line.getProduct() == null || line.getProduct().getLongDescription() == null)
		{
			return;
		}
		IWorkbenchWindow window = TelesalesUIPlugin.getActiveWorkbenchWindow();
		if ( window == null )
		{
			return;
		}					
		// Open the popup just below the description label
		Point adjustment = new Point(0,descLabel.getSize().y);		
		Point location = UIUtility.getAbsoluteLocation(descLabel, adjustment);
		descriptionPopup_ = new ItemInformationPopup(
			TelesalesUIPlugin.getShell(), Resources.getString("LineItem.hoverDescription"), line.getProduct().getLongDescription());				
		descriptionPopup_.setLocation(location.x, location.y);			
		descriptionPopup_.open();			
	}
	
	protected void closeItemDescriptionPopup()
	{
		if (descriptionPopup_ != null)
		{
			descriptionPopup_.close();
		}
	}
	
	protected void closeItemAttributesPopup()
	{
		if (attributesPopup_ != null)
		{
			attributesPopup_.close();
		}
	}
	/**
	 * Builds one new line per SubProductInfo, in the same order. Each line is marked dirty, "new"
	 * and valid.
	 */
	private Line[] processMultipleProductAddition(Line currentLine, SubProductInfo[] products)
	{
		int numOfProducts = products.length;
		Line[] lineitems = new Line[numOfProducts];		
		// For multiple products
		for (int i = 0; i < numOfProducts; i++)
		{
			SubProductInfo productInfo = products[i];
			// Make sure that we have item information
			Product product = productInfo.getProduct();
			if ( product instanceof ProductBean )
			{
				if ( productInfo.isAttributesSpecified() )
				{
					product = productInfo.getAttSpecifiedProduct();
				}
				else
				{
					// With no attributes chosen, the first sub-product is used, so the product
					// must have at least one sub-product.
					product = (ItemBean)(((ProductBean)product).getSubProducts().get(0));
				}
			}			
			Line line = (Line)(TelesalesModelObjectFactory.createModelObject(
				"com.ibm.commerce.telesales.model.Line"));			
			line.setProduct(product);
			line.setQuantity(productInfo.getQuantity());						
			line.setRequestedDeliveryDate(productInfo.getRequestedShipDate());	
			line.setShippingAddress(productInfo.getShipTo());
			ShippingMode shippingMode = productInfo.getShipMode();	
			if ( shippingMode != null)
			{
				line.setShippingMode(productInfo.getShipMode().getModeId());
				line.setSavedShippingMode(productInfo.getShipMode().getModeId());
			}						
			refreshSubProductPrice(line, productInfo);
			line.setDirty(true);
			line.setState("new");
			line.setProductValid(true);
			if (line.getQuantity() == null || line.getQuantity().length() <= 0)
			{
				line.setQuantity("1");
			}	
			if ( i == 0 )
			{
				currentLine = line;
			}
			lineitems[i] = line;			
		}
		return lineitems;
	}		
	/**
	 * Without a contract price, or with an empty unit price, both unit and extended price become
	 * "0.00". The contract ID is set only when a price is used.
	 */
	private void refreshSubProductPrice(Line currentLine, SubProductInfo product)
	{ 		
		ContractPrice price = product.getContractPrice();
		if (price != null)
		{
			if (price != null && price.getUnitPrice().length() > 0 )
			{
				currentLine.setUnitPrice(price.getUnitPrice());
				currentLine.setExtendedPrice(computeTotalItemPrice(currentLine.getQuantity(), new BigDecimal(price.getUnitPrice())));
				currentLine.setContractID(price.getContractId());						
    		}
    		else
    		{
    			currentLine.setUnitPrice("0.00");
				currentLine.setExtendedPrice("0.00");    			
    		}	  	  	    		   						
    	}    	
    	else
    	{
    		currentLine.setUnitPrice("0.00");
			currentLine.setExtendedPrice("0.00");    			
    	}
	}		
	/**
	 * The default contract price is consulted only when a contract price list exists. When no
	 * default price is usable, dynamic kits keep whatever price the line already has.
	 */
	private void refreshProductPrice(Line currentLine, Product product)
	{
		Vector prices = product.getContractPrices();
		if (prices != null)
		{
				ContractPrice price = product.getDefaultContractPrice();
				if (price != null && price.getUnitPrice().length() > 0 )
				{
				   currentLine.setUnitPrice(price.getUnitPrice());
				   currentLine.setExtendedPrice(computeTotalItemPrice(currentLine.getQuantity(), new BigDecimal(price.getUnitPrice())));
				   currentLine.setContractID(price.getContractId());						
				}
				else
				{
					if(!(product instanceof DynamicKitBean))
					{
						currentLine.setUnitPrice("0.00");
						currentLine.setExtendedPrice("0.00");    			
					}
				}			
		}
		else
		{
			currentLine.setUnitPrice("0.00");
			currentLine.setExtendedPrice("0.00");    			
		}
	}	
    /**
     * A blank row is supplied only for the item table, and only when adding is allowed and every
     * row is valid. Otherwise null is returned and the table adds nothing.
     */
    public Object getTableDefaultElement(ConfiguredTable configuredTable)
    {
		String tableType = (String)configuredTable.getProperty("tableType");
		if ("orderItemPageItemTable".equals(tableType))   
		{
			Line line = null;
			if ( isItemAddAllowed() && isAllRowsValid() )
			{
				line = getDefaultLine();			
				// Listeners are held off while the placeholder goes into the cache, and must be
				// resumed afterwards.
				getInputProperties().suspendListenerNotification();									
				getLocalCachedLines().addData(line);
				getInputProperties().resumeListenerNotification();
			}
			return line;
		}		
		return null;    	
    }	
	/**
	 * The placeholder product's ID is a display string, so the line starts invalid and not dirty.
	 * In the non-B2B case it also gets the first store shipping mode and the first shipping
	 * address by nickname.
	 */
	private Line getDefaultLine()
	{ 	
		Line line = null;
		// get the initial Product
		Product initProduct = (Product)(TelesalesModelObjectFactory.createModelObject(
			"com.ibm.commerce.telesales.model.Product"));
		initProduct.setProductId(Resources.getString("LineItem.newProduct"));//$NON-NLS-1$			
		line = (Line) (TelesalesModelObjectFactory.createModelObject(
			"com.ibm.commerce.telesales.model.Line"));			
		line.setProduct(initProduct);
		line.setEditable(true);
		line.setQuantity("1");//$NON-NLS-1$
		line.setDirty(false);
		line.setProductValid(false);
		line.setState("new");
		if ( !isB2B() )
		{
			// set up the initial shipping mode
			defaultShipModeDescription_ = getAvalilableShipMode(line)[0].getDescription();
			// Set the default shipping address
			Vector address = getSalesContainer().getOrderingCustomer().getShippingAddresses();
			if ( address != null && address.size()>0 )
			{
				defaultShipTo_ = ((Address)address.get(0)).getAddressNickName();			
				line.setShippingAddress(getShippingDestination(defaultShipTo_, line));	
			}
			ShippingMode mode = getShippingMode(line, defaultShipModeDescription_);
			if ( mode != null )
			{
				line.setShippingMode(mode.getModeId());
				line.setSavedShippingMode(mode.getModeId());
			}
		}
		return line;
	}		
	
	private Product validateProductId(String productId)
	{
		ValidateProductAction validateProductAction = (ValidateProductAction) TelesalesActionFactory.getAction(
			"com.ibm.commerce.telesales.action.ValidateProductAction");
		return validateProductAction.getValidatedProduct(productId);
	}	
	
	/**
	 * The SKU match is case-sensitive and covers every product type with promotions off. forUser
	 * is the active customer if there is one, otherwise the operator.
	 */
	protected TelesalesProperties getFindProductParameters(String productId)
	{
		FindCriteria criteria = new FindCriteria();
		criteria.setCaseSensitive(true);						
		criteria.addElement("SkuCode", productId);//$NON-NLS-1$  
		criteria.addElement("GetPromotions", "false");//$NON-NLS-1$
		criteria.addElement("SearchItem", "true"); //$NON-NLS-1$
		criteria.addElement("SearchProduct", "true"); //$NON-NLS-1$
		criteria.addElement("SearchPackage", "true"); //$NON-NLS-1$
		criteria.addElement("SearchBundle", "true"); //$NON-NLS-1$
		criteria.addElement("SearchDynamicKit", "true");//$NON-NLS-1$ //$NON-NLS-2$
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId()); //$NON-NLS-1$
		if (TelesalesModelManager.getInstance().getActiveCustomer() != null )
		{
			parms.put("forUser", TelesalesModelManager.getInstance().getActiveCustomer().getMemberId()); //$NON-NLS-1$
		}
		else
		{
			parms.put("forUser", TelesalesModelManager.getInstance().getActiveOperator().getMemberId()); //$NON-NLS-1$
		}
		parms.put("find.criteria", criteria); //$NON-NLS-1$
		return parms;
	}	
	/**
	 * Dispatches by product type. ProductBean and BundleBean open dialogs, and other known types
	 * are added directly. Any other type, or a null product, gives null.
	 */
	private Line[] processValidatedProduct(Line currentLine, Product product)
	{
		if ( product != null )
		{
			Line[] lines = null;
			if ( product instanceof ProductBean )
			{
				lines = openProductAttributesDialog(currentLine, product);
			}
			else if ( product instanceof BundleBean )
			{
				lines = openBundleDialog(currentLine, product);
			}
			else if ( (Object) product instanceof PackageBean )
			{
				lines = processSingleProductAddition(currentLine, product);
			}
			else if ( product instanceof ItemBean )
			{
				lines = processSingleProductAddition(currentLine, product);
			}
			else if ( product instanceof DynamicKitBean )
			{
				lines = processSingleProductAddition(currentLine, product);
			}
			return lines;
		}
		return null;		
	} 	

	/**
	 * A ProductBean with no attributes is added at once. Otherwise the attributes dialog picks the
	 * item, and cancelling gives null.
	 */
	protected Line[] openProductAttributesDialog(Line currentLine, Product product)
	{
		if ( product == null )
		{
			return null;
		}
		if ( product instanceof ProductBean )
		{
			if ( ((ProductBean)product).getNumberOfAttributes() == 0 )
			{
				return processSingleProductAddition(currentLine, product);			
			}
			else
			{
				IDialog dialog = DialogFactory.getProductAttributesDialog();
				dialog.setData("product", product);		
				dialog.open();
				Product item = (Product) dialog.getResult();
				if (item != null)
				{
					return processSingleProductAddition(currentLine, item);				
				}
			}
		}
		return null;
	} 
	
	protected Line[] openBundleDialog(Line currentLine, Product product)
	{
		if ( product == null )
		{
			return null;
		}		
		SalesContainer salesContainer = getSalesContainer();
		if ( salesContainer == null )
		{
			return null;
		}				
		IDialog dialog = DialogFactory.getBundleDialog();
		dialog.setData("customer", salesContainer.getOrderingCustomer());		
		dialog.setData("product", product);		
		dialog.open();		
		List result = (List) dialog.getResult();
		if (result != null)
		{
			return processMultipleProductAddition(currentLine, (SubProductInfo[])result.toArray(new SubProductInfo[0]));
		}		
		return null;
	}	
	/**
	 * The selection dialog opens only when the product has more than one contract price. Otherwise
	 * an information message is shown. A price is returned only on OK and only when its contract
	 * differs from the line's current one.
	 */
	private ContractPrice openContractDialog(Line line)
	{
		if (line != null)
		{
			String currentContractId = line.getContractID();
			Product product = line.getProduct(); 
			if (product != null && 
				product.getContractPrices() != null && 
				product.getContractPrices().size() > 1)	
			{
				Vector contractPrices = product.getContractPrices();
				List list = Collections.synchronizedList(
					new ArrayList());
				for (int i=0; contractPrices!= null && i<contractPrices.size();i++)
				{
					list.add(contractPrices.get(i));
				}
				IDialog dialog = DialogFactory.getContractSelectDialog();    
				dialog.setData("contractID", line.getContractID());
				dialog.setData("product", product);
				dialog.setData("customer", TelesalesModelManager.getInstance().getActiveCustomer());
				dialog.setData("contractPrices", list);
				
				int i = dialog.open();
				if (i == IDialogConstants.OK_ID)
				{					
					ContractPrice price = (ContractPrice)dialog.getResult();			
					if ( price != null )
					{
						if ( price.getContractId() != null )
						{
							if (!price.getContractId().equals(currentContractId))
							{
								return price;
							}
						}
					}
				}
			}
			else
			{
				String title = Resources.getString("LineItem.contractError");
				String message = Resources.getString("LineItem.contractErrorMessage");	
				TelesalesMessageDialog.openInformation(getPartControl().getShell(), title, message);
			}
		}
		return null;
	}
	
	/**
	 * Returns the JFace index of the pressed button: 0 for OK, which is also the default button,
	 * and 1 for Cancel.
	 */
	private int openWarningDialog(String dialogTitle, String dialogMessage)
	{	
		String [] buttonLabels = new String [] { IDialogConstants.OK_LABEL, IDialogConstants.CANCEL_LABEL };
		TelesalesMessageDialog msgDialog = new TelesalesMessageDialog(
			getPartControl().getShell(),
			dialogTitle,
			null,
			dialogMessage,
			MessageDialog.WARNING,
			buttonLabels,
			0);
		return msgDialog.open();	
	}	
	/**
	 * Sums the extended price of every cached line, counting a null price as 0. A non-numeric
	 * price throws NumberFormatException.
	 */
	private BigDecimal calculateGrandTotal()
	{
		BigDecimal grandTotal = new BigDecimal(0);
		ModelObjectList pageLineItems = getLocalCachedLines();
		if (pageLineItems == null || pageLineItems.isEmpty())
		{
			return grandTotal;
		}
		for ( int i = 0; i < pageLineItems.size(); i++)
		{
			Line line = (Line)pageLineItems.getData(i); 
			if (line != null)
			{
				String totalPrice = line.getExtendedPrice();
				BigDecimal decimalPrice = (totalPrice != null) ? new BigDecimal(totalPrice) : new BigDecimal(0);							
				grandTotal = grandTotal.add(decimalPrice);						
			}
		}
		return grandTotal;		
	} 	
	protected void populateShippingModeCell(Combo shipModeCombo, Line lineItem)
	{
		setShippingModeId(shipModeCombo, lineItem.getShippingMode());
		if (lineItem != null)
		{
			ShippingMode[] modes = getAvalilableShipMode(lineItem);
			if (modes != null)
			{		
				setShippingModes(shipModeCombo, modes, lineItem);
			}				
		} 		
	}

	/**
	 * Non-B2B uses the active store's modes. B2B uses the modes allowed by the line's contract
	 * shipping. Returns null when neither source is available.
	 */
	private ShippingMode[] getAvalilableShipMode(Line lineItem)
	{
		ShippingMode[] modes = null;
		if ( !isB2B() )
		{
			Store store = TelesalesModelManager.getInstance().getActiveStore();
			if (store != null)
			{	
				modes = store.getShippingModes();
			}
		}	
		else
		{
			// B2B: use the shipping modes allowed by the line's contract
			if (lineItem != null && lineItem.getContractShipping() != null)
			{
				ShippingMode[] contractShipModes = (ShippingMode[])(lineItem.getContractShipping().
					getAvailableShippingModes().toArray(
					new ShippingMode [0]));
				modes = contractShipModes;
			}
		}				
		return modes;
	}
	
	/**
	 * A null ID selects the first entry and records its mode ID as the previous one. Otherwise a
	 * case-insensitive match is selected. With no match, the selection and prevShipModeId_ are
	 * left as they were.
	 */
	private void setShippingModeId(Combo shipModeCombo, String modeId)
	{
		if (modeId == null)
		{				
			shipModeCombo.select(0);
			//get the defaulted selected mode id.
			String deafultModeId = ((ShippingMode)shipModeCombo.getData(shipModeCombo.getItem(0))).getModeId();
			prevShipModeId_ = deafultModeId;
			return;
		}
		for (int i = 0; i < shipModeCombo.getItemCount(); i++)
		{
			ShippingMode mode = (ShippingMode)shipModeCombo.getData(shipModeCombo.getItem(i));
			if (mode.getModeId().equalsIgnoreCase(modeId))
			{
				shipModeCombo.select(i);
				prevShipModeId_ = modeId;						
				break;
			}
		}
	} 
	
	/**
	 * Returns null unless the combo holds more than one mode.
	 */
	protected String getShippingModeCellText(Combo shipModeCombo, String modeId)
	{
		String modeDesc = null;
		if (modeId != null && shipModeCombo.getItemCount() > 1)
		{
			for (int i = 0; i < shipModeCombo.getItemCount(); i++)
			{
				ShippingMode mode = (ShippingMode)shipModeCombo.getData(shipModeCombo.getItem(i));
				if (mode.getModeId().equalsIgnoreCase(modeId))
				{
					modeDesc = mode.getDescription();
					break;
				}
			}
		} 		
		return modeDesc;
	} 			
	
	/**
	 * As a side effect, defaultShipModeDescription_ is updated. When the line has no mode ID, this
	 * returns null but still sets the default to the first mode's description.
	 */
	protected String getShipModeModelText(Line lineItem)
	{
		String modeDesc = null;
		if (lineItem != null)
		{
			ShippingMode[] modes = getAvalilableShipMode(lineItem);
			if (modes != null && modes.length > 0 )
			{	
				String modeId = lineItem.getShippingMode();
				if (modeId != null)
				{
					for (int i = 0; i < modes.length; i++)
					{
						if (modes[i].getModeId().equalsIgnoreCase(modeId))
						{
							modeDesc = modes[i].getDescription();
							defaultShipModeDescription_ = modeDesc;
							break;
						}
					}
				} 
				else
				{
					defaultShipModeDescription_ = modes[0].getDescription();
				}
			}
		}
		
		return modeDesc;
	}
}
