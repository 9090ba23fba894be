package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.model.SubLine;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.widgets.swt.jface.ITelesalesTableLabelProvider;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Label/Image provider for the status tab of the order item table.
 * <p>
 * The columns displayed by this provider are:<br>
 * <ol>
 *    <li>Quantity
 *    <li>Status
 *    <li>Fulfillment center
 *    <li>Ship date
 * </ol>
 *
 * @see SubLine
 */
public class ItemStatusLabelProvider
    extends LabelProvider
    implements ITelesalesTableLabelProvider
{
    public static final String COPYRIGHT =	"(c) Copyright Example Vendor Ltd. 2000,2006";

    //
    // Definitions of some of the status codes
    //
    private static final String ALLC = "ALLC";
    private static final String BO = "BO";
    private static final String FUT = "FUT";

    /*
     * Get the label text for the specified column.
     */
    public String getColumnText(Object element, int columnIndex)
    {
        // Initialize the label text to "". 

        String text = "";

        // If the model object is null, there is no text.

        if (element == null)
            return null;

        // It should be a sub-line object.

        if (element instanceof SubLine) {

            SubLine item = (SubLine) element;

            // Column order: 0 quantity, 1 status, 2 fulfillment center, 3 ship date. Any other
            // index gives "".
            switch (columnIndex) {
                case 0 :                                    // quantity
                    text = item.getQuantity();
                    break;

                case 1 :                                    // status
                    {
                        // Map the status code to its display text; unknown codes are shown as
                        // not allocated.

                        String code = item.getStatusCode();

                        // Codes are compared after trimming and ignoring case, so " allc " shows
                        // as allocated. A null code throws.
                        if (code.trim().equalsIgnoreCase(ALLC)) {
                            text = Resources.getString("ItemStatusLabelProvider.allocated");
                        } else if (code.trim().equalsIgnoreCase(BO)) {
                            text = Resources.getString("ItemStatusLabelProvider.backordered");
                        } else if (code.trim().equalsIgnoreCase(FUT)) {
                            text = Resources.getString("ItemStatusLabelProvider.future");
                        } else {
                            text = Resources.getString("ItemStatusLabelProvider.notallocated");
                        }
                    }
                    break;

                case 2 :                                    // fulfillment center
                    text = item.getFulfillmentCenter();
                    break;

                case 3 :                                    // ship date
                    text = item.getEarliestShipDate();
                    break;
            }
        }

        // Return the text for the specified column.

        return text;
    }

    /*
     * Get the label image for the specified column.
     */
    public Image getColumnImage(Object element, int columnIndex)
    {
        // Initialize the label image to null.

        Image image = null;

        // If there isn't an object for the row, there is no image.

        if (element == null)
            return null;

        // It should be a sub-line object.

        if (element instanceof SubLine) {

            SubLine item = (SubLine) element;

            switch (columnIndex) {
                case 1: // status
                    {

                        // Define the images that could be shown in the 'status' column.

                        String code = item.getStatusCode();

                        if (code.trim().equalsIgnoreCase(ALLC))
                            image = TelesalesImages.getImage("_IMG_ETOOL_ALLOCATED");
                        else if (code.trim().equalsIgnoreCase(BO))
                            image = TelesalesImages.getImage("_IMG_ETOOL_BACKORDERED");
                        else if (code.trim().equalsIgnoreCase(FUT))
                            image = TelesalesImages.getImage("_IMG_ETOOL_BACKORDERED");
                        else
                            image = TelesalesImages.getImage("_IMG_ETOOL_NOT_ALLOCATED");
                    }
                    break;
            }
        }

        // Return the image for the specified column.

        return image;
    }

    /**
     * Get the column header text for the specified column.
     */
    public String getColumnHeaderText(String columnId) {

        // Initialize the column header label text to "". 

        String text = ""; 

        // These are the columns that are in the table.

        if (columnId.equals("quantity")) {
            text = Resources.getString("ItemStatusLabelProvider.quantityColumnHeader");
        } else if (columnId.equals("status")) {
            text = Resources.getString("ItemStatusLabelProvider.statusColumnHeader");
        } else if (columnId.equals("fulfillment")) {
            text = Resources.getString("ItemStatusLabelProvider.fulfillmentColumnHeader");
        } else if (columnId.equals("shipDate")) {
            text = Resources.getString("ItemStatusLabelProvider.shipDateColumnHeader");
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
