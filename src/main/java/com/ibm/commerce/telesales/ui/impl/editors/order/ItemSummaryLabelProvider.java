package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.ShippingMode;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.SubLine;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.widgets.swt.jface.ITelesalesTableLabelProvider;

import java.math.BigDecimal;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Label/Image provider for the summary tab of the order item table.
 * <p>
 * The columns displayed by this provider are:<br>
 * <ol>
 *    <li>Quantity
 *    <li>Product ID
 *    <li>Product name
 *    <li>Ship to
 *    <li>Carrier
 *    <li>Ship date
 *    <li>Price
 *    <li>Tie code
 * </ol> 
 *
 * @see Line
 */
public class ItemSummaryLabelProvider
    extends LabelProvider
    implements ITelesalesTableLabelProvider
{
    public static final String COPYRIGHT =	"(c) Copyright Example Vendor Ltd. 2000,2006";

    /*
     * Get the label text for the specified column.
     */
    public String getColumnText(Object element, int columnIndex) {
    	
        String result = null;

        // If we don't have an order item there is no label for the column.

        if (element == null)
            return null;

        // It should be an order item object.

        if (element instanceof Line) {

            // Cast the object to the proper type elements. If the order item is not there, there
            // are no text labels.

            Line item = (Line) element;

            // Column 0 has no text and is used only for the product type image. Columns run 1 to
            // 8, and any missing value is shown as "".
            switch (columnIndex)
            {
                case 1 :                                    // quantity
                    result = item.getQuantity();
                    break;

                case 2 :                                    // product id	
                    if (item.getProduct() != null)
                        result = item.getProduct().getProductId();
                    break;

                case 3 :                                    // product name
                    if (item.getProduct() != null)
                        result = item.getProduct().getProductName();
                    break;

                case 4 :                                    // ship to
                    if (item.getShippingAddress() != null)          
                        result = item.getShippingAddress().getAddressNickName();                
                    break;

                case 5 :                                    // ship via
                    String mode = item.getShippingMode();
                    if (mode != null) {
                        // Translate the id to a description.
                        Store store = TelesalesModelManager.getInstance().getActiveStore();
                        if (store != null) {
                            // The mode id is matched against the active store's shipping modes to
                            // find its description. With no store or no match, the raw id is
                            // displayed.
                            ShippingMode[] modes = store.getShippingModes();
                            for (int i = 0; i < modes.length; i++) {
                                if (modes[i].getModeId().equals(mode)) {
                                    mode = modes[i].getDescription();
                                    break;
                                }
                            } 
                        }                        
                        result = mode;
                    }
                    break;

                case 6 :                                    // ship date      	
                {
                    SubLine[] sublines = item.getSubLines();
                    
                    // Ensure that subline exists before continuing.
                    if (sublines != null && sublines.length > 0 && sublines[0] != null)                                                 
                        result = sublines[0].getEarliestShipDate();                                      
                }
                break;
                
                case 7 :                                    // item price
                {
                    String currencyCode = null;
                    // An empty or absent extended price is shown as zero. A non-numeric price
                    // makes the BigDecimal constructor throw NumberFormatException.
                    BigDecimal price = new BigDecimal(0.0);
                    
                    if (item.getExtendedPrice()!=null && item.getExtendedPrice().length()>0)
                        price = new BigDecimal(item.getExtendedPrice());
                
                    currencyCode = item.getCurrency();                      
                    // When the item has no currency, the preferred currency from the model manager
                    // is used.
                    if (currencyCode==null || currencyCode.length()==0)
                        currencyCode = TelesalesModelManager.getInstance().getPreferredCurrency();                
                                                   
                    // Format the item price per the globalization settings.
                    result = Globalization.formatCurrency(currencyCode, price);
                }
                break;
                         
                case 8 : // item tie code
                {
                   // The owning container is found by the key "item." followed by the correlation
                   // number. Tie codes are shown only for an Order that is not shipped as
                   // complete.
                   SalesContainer sale = (SalesContainer) item.getParent("item." + item.getCorrelationNumber());
                   
                   if (sale instanceof Order) {
                       Order order = (Order) sale;
                            
                       if (!order.isShipAsComplete()) {
                           result = item.getTieCode();
                       }
                   }
                }
                break;
              
            }
        }

        return (result == null) ? "" : result;
    }

    /*
     * Get the label image for the specified column.
     */
    public Image getColumnImage(Object element, int columnIndex) {
    	
        // If the order item does not exist, there is no image.

        if (element == null)
            return null;

        // This should be an order item object.

        if (element instanceof Line) {

            // This is the order item object for the row.

            Line item = (Line) element;

            // Which column's image should we provide?

            switch (columnIndex) {

                case 0 : // product type (if known)
                {
                    Product product = item.getProduct();
                    
                    if (product != null){
                    	// getProductType() is assumed non-null here. Unknown types fall back to
                    	// the plain product image.
                    	if (product.getProductType().equals("Bundle"))
                    	    return TelesalesImages.getImage("_IMG_ETOOL_BUNDLE");
                    	else if (product.getProductType().equals("DynamicKit"))
                    	    return TelesalesImages.getImage("_IMG_ETOOL_DYNAMIC_KIT");
                    	else if (product.getProductType().equals("Package"))
                    	    return TelesalesImages.getImage("_IMG_ETOOL_PACKAGE");
                    	else if (product.getProductType().equals("Product"))
                    	    return TelesalesImages.getImage("_IMG_ETOOL_PRODUCT");
                    	else
                    	    // If the product type doesn't match one of the supported types, get
                    	    // the default image.
                       	    return TelesalesImages.getImage("_IMG_ETOOL_PRODUCT");
                    }
                }
                break;
                
                case 8 : // shipping tie code
                {                     
                   SalesContainer sale = (SalesContainer) item.getParent("item." + item.getCorrelationNumber());
                   
                   if (sale instanceof Order) {  
                       
                       Order order = (Order) sale;
                                              
                       if (!order.isShipAsComplete()) {
                           
                           String currentTieCode = order.getCurrentTieCode();
                           String tieCode        = item.getTieCode();  
                           
                           // On every branch the ship-together image appears exactly when the item
                           // has a non-empty tie code. Both tie codes are assumed non-null.
                           if (currentTieCode.length()>0) {
                               
                               if (tieCode.equalsIgnoreCase(currentTieCode))
                                  return TelesalesImages.getImage("_IMG_ELC_SHIP_TOGETHER");                                                       
                                
                               else if (tieCode.length()>0) 
                                  return TelesalesImages.getImage("_IMG_ELC_SHIP_TOGETHER");  
                               
                           } else {
                                                                                                 
                               if (tieCode.length() > 0)
                                   return TelesalesImages.getImage("_IMG_ELC_SHIP_TOGETHER");                  
                           }                          
                       }
                   }                      
                }                                      
                break; 
               
            }
        }

        return null;
    }

    /**
     * Get the column header text for the specified column.
     */
    public String getColumnHeaderText(String columnId) {

        // Initialize the column header label text to "". 

        String text = ""; 

        // These are the columns that are in the table.

        if (columnId.equals("quantity")) {
            text = Resources.getString("ItemSummaryLabelProvider.quantityColumnHeader");
        } else if (columnId.equals("productId")) {
            text = Resources.getString("ItemSummaryLabelProvider.productIdColumnHeader");
        } else if (columnId.equals("productName")) {
            text = Resources.getString("ItemSummaryLabelProvider.productNameColumnHeader");
        } else if (columnId.equals("shipTo")) {
            text = Resources.getString("ItemSummaryLabelProvider.shipToColumnHeader");
        } else if (columnId.equals("carrier")) {
            text = Resources.getString("ItemSummaryLabelProvider.carrierColumnHeader");
        } else if (columnId.equals("shipDate")) {
            text = Resources.getString("ItemSummaryLabelProvider.shipDateColumnHeader");
        } else if (columnId.equals("price")) {
            text = Resources.getString("ItemSummaryLabelProvider.priceColumnHeader");
        } else if (columnId.equals("tieCode")) {
            text = Resources.getString("ItemSummaryLabelProvider.tieCodeColumnHeader");
        }

        // Return the text for the specified column.

        return text;
    }

    /**
     * Get the column header image for the specified column.
     */
    public Image getColumnHeaderImage(String columnId) {

        // Initialize the column header label image to null. 

        Image image = null;

        // Return the image for the specified column.

        return image;
    }
}
