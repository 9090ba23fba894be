/*
 * Supplies the text and image for each cell of the order and quote items table, where every row
 * element is a Line. getColumnText turns the line's fields into strings column by column. It
 * resolves the shipping mode id against the active store's shipping modes, and it formats the
 * extended price in the line's currency or, if the line has none, the preferred currency.
 * getColumnImage marks editable lines in column 0. Header text is looked up from resource keys
 * built from the column id. Elements that are not lines get no text and no image.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.Product;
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
 * Label provider of the items table of the order and quote items pages. Columns: 0 editable
 * (image), 1 item added date, 2 quantity, 3 product id, 4 product name, 5 ship to, 6 carrier,
 * 7 estimated ship date, 8 price.
 */
public class OrderItemsLabelProvider
    extends LabelProvider
    implements ITelesalesTableLabelProvider
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

    /*
     * Get the label text for the specified column.
     */
    public String getColumnText(Object element, int columnIndex) {
        // A null result covers the columns with no value here (0 and any index above 8); it
        // becomes "" on return.
        String result = null;
        // Elements that are not lines return null rather than "", unlike lines whose column has no
        // value.
        if (!(element instanceof Line))
            return null;
        Line item = (Line) element;
        switch (columnIndex)
        {
            case 1 :                                    // item added date
                result = item.getItemCreateDate();
                break;

            case 2 :                                    // quantity
                result = item.getQuantity();
                break;

            case 3 :                                    // product id
                if (item.getProduct() != null)
                    result = item.getProduct().getProductId();
                break;

            case 4 :                                    // product name
                if (item.getProduct() != null)
                    result = item.getProduct().getProductName();
                break;

            case 5 :                                    // ship to
                if (item.getShippingAddress() != null)
                    result = item.getShippingAddress().getAddressNickName();
                break;

            case 6 :                                    // carrier
            {
                String mode = item.getShippingMode();
                if (mode != null) {
                    // The mode id is shown as the description of the active store's shipping mode.
                    Store store = TelesalesModelManager.getInstance().getActiveStore();
                    if (store != null) {
                        ShippingMode[] modes = store.getShippingModes();
                        for (int i = 0; i < modes.length; i++) {
                            // The shown label is the description of the first store mode whose id
                            // matches. With no match or no active store, the raw mode id is shown:
                            // mode "M1" matching a store mode described as "Ground" shows
                            // "Ground", while "M9" with no match shows "M9".
                            if (modes[i].getModeId().equals(mode)) {
                                mode = modes[i].getDescription();
                                break;
                            }
                        }
                    }
                    result = mode;
                }
            }
            break;

            case 7 :                                    // estimated ship date
            {
                SubLine[] sublines = item.getSubLines();
                // Only the first subline's earliest ship date is shown. A line with no sublines,
                // or with a null first subline, leaves the cell empty.
                if (sublines != null && sublines.length > 0 && sublines[0] != null)
                    result = sublines[0].getEarliestShipDate();
            }
            break;

            case 8 :                                    // price
            {
                // A missing or empty extended price is formatted as zero instead of leaving the
                // cell blank. A non-numeric string makes the BigDecimal constructor throw
                // NumberFormatException.
                BigDecimal price = new BigDecimal(0.0);
                if (item.getExtendedPrice() != null && item.getExtendedPrice().length() > 0)
                    price = new BigDecimal(item.getExtendedPrice());
                String currencyCode = item.getCurrency();
                // The line's own currency wins. The model manager's preferred currency is used
                // only when the line's currency is null or empty.
                if (currencyCode == null || currencyCode.length() == 0)
                    currencyCode = TelesalesModelManager.getInstance().getPreferredCurrency();
                result = Globalization.formatCurrency(currencyCode, price);
            }
            break;
        }
        return (result == null) ? "" : result; //$NON-NLS-1$
    }

    /*
     * Get the label image for the specified column: column 0 shows whether the item can be edited.
     */
    public Image getColumnImage(Object element, int columnIndex) {
        if (element instanceof Line && columnIndex == 0) {
            Product product = ((Line) element).getProduct();
            // The image appears only when the line has a product and is editable; every other case
            // falls through to null, which means no image.
            if (product != null && ((Line) element).isEditable()) {
                return TelesalesImages.getImage("_IMG_ETOOL_PRODUCT"); //$NON-NLS-1$
            }
        }
        return null;
    }

    /**
     * Get the column header text for the specified column.
     */
    public String getColumnHeaderText(String columnId) {
        if (columnId == null)
            return ""; //$NON-NLS-1$
        // The key is built from the column id, so column id "price" looks up
        // "OrderItemsLabelProvider.priceColumnHeader".
        return Resources.getString("OrderItemsLabelProvider." + columnId + "ColumnHeader"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Get the column header image for the specified column.
     */
    public Image getColumnHeaderImage(String columnId) {
        // No column header has an image.
        return null;
    }
}
