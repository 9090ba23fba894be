/*
 * Supplies the text, icons and header labels for a payment table, where each row element is a
 * Payment and the column index picks which of its values is shown. getColumnText gives the payment
 * type name from resources, the account attribute, or the amount formatted as currency.
 * getColumnImage gives column 0 a normal icon or an error icon depending on the payment's valid
 * flag. getColumnHeaderText maps column ids to resource strings. Elements that are not null and
 * not Payments get empty text and no image.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.Payment;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.widgets.swt.jface.ITelesalesTableLabelProvider;

import java.math.BigDecimal;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class PaymentLabelProvider extends LabelProvider implements ITelesalesTableLabelProvider {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";//$NON-NLS-1$

    /**
     * Returns the text to display in a particular column.
     * 
     * @param element
     *            is the object that represents a payment method
     * @param columnIndex
     *            is the column that the text is displayed in
     * @return text is the text to display
     */
    public String getColumnText(Object element, int columnIndex) {

        String result = null;

        if (element == null) {
            return null;
        }

        if (element instanceof Payment) {

            Payment payment = (Payment) element;

            switch (columnIndex) {

            // Column 0 shows only an icon, so its text stays null and becomes the empty string
            // below.
            case 0: // Status
                break;

            case 1: // Type
                // The resource key is the fixed prefix plus the payment method id, so a method id
                // "X" looks up "PaymentDialog.X".
                result = Resources.getString("PaymentDialog." + payment.getPaymentMethodId()); //$NON-NLS-1$
                break;

            case 2: // Account Number
                if (payment.getAttribute("account") != null) { //$NON-NLS-1$
                    result = payment.getAttribute("account"); //$NON-NLS-1$
                }
                break;

            case 3: // Amount
                // currencyCode starts null and nothing sets it before the check below, so the
                // model manager's preferred currency is the one used.
                String currencyCode = null;
                BigDecimal price = new BigDecimal(0.0);
                // A missing or empty amount is shown as zero; an amount that is not a valid number
                // makes the BigDecimal constructor throw NumberFormatException.
                if (payment.getAmount() != null && payment.getAmount().length() > 0) {
                    price = new BigDecimal(payment.getAmount());
                }

                if (currencyCode == null || currencyCode.length() == 0) {
                    TelesalesModelManager manager = TelesalesModelManager.getInstance();
                    currencyCode = manager.getPreferredCurrency();
                }
                result = Globalization.formatCurrency(currencyCode, price, false);
                break;
            }
        }

        // Null results, from column 0, a missing account, or any column index beyond 3, are shown
        // as empty text.
        if (result == null) {
            result = ""; //$NON-NLS-1$
        }

        return result;
    }

    public Image getColumnImage(Object element, int columnIndex) {

        Image image = null;

        if (element == null) {
            return null;
        }

        if (element instanceof Payment) {

            Payment payment = (Payment) element;

            switch (columnIndex) {

            case 0: // Icon

                // A missing or empty valid flag counts as valid. Boolean.valueOf is true only for
                // "true" in any letter case, so a value such as "yes" shows the error image.
                if (payment.getValid() == null || payment.getValid().length() == 0 || Boolean.valueOf(payment.getValid()).booleanValue() == true) {
                    image = TelesalesImages.getImage("_IMG_ELC_SHIP_TOGETHER"); //$NON-NLS-1$
                } else {
                    image = JFaceResources.getImage("dialog_message_error_image"); //$NON-NLS-1$
                }
                break;
            default:
                break;
            }
        }
        return image;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.telesales.widgets.swt.jface.ITelesalesTableLabelProvider#getColumnHeaderText(java.lang.String)
     */
    public String getColumnHeaderText(String columnId) {

        String text = ""; //$NON-NLS-1$

        // Unknown column ids get empty header text, and a null columnId throws
        // NullPointerException.
        if (columnId.equals("type")) { //$NON-NLS-1$
            text = Resources.getString("PaymentLabelProvider.typeColumnHeader"); //$NON-NLS-1$
        } else if (columnId.equals("accountNumber")) { //$NON-NLS-1$
            text = Resources.getString("PaymentLabelProvider.accountNumberColumnHeader"); //$NON-NLS-1$
        } else if (columnId.equals("amount")) { //$NON-NLS-1$
            text = Resources.getString("PaymentLabelProvider.amountColumnHeader"); //$NON-NLS-1$
        }

        return text;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.telesales.widgets.swt.jface.ITelesalesTableLabelProvider#getColumnHeaderImage(java.lang.String)
     */
    public Image getColumnHeaderImage(String columnId) {

        // No column header has an image.
        return null;
    }

}
