/*
 * A text field that accepts only integer text. Each insertion into its document is parsed with
 * Integer.parseInt and is refused with an error dialog if parsing fails. A leading minus sign
 * passes only after setAllowNegNum(true), and the preferred height is fixed at 32 pixels.
 */
package com.ibm.commerce.config.components;

import java.awt.Dimension;

import javax.swing.JOptionPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

public class CMNumericTextField extends CMTextField {

    private static final int MIN_HEIGHT = 32;
    private boolean bAllowNegNum = false;

    static class NumericStyledDocument extends DefaultStyledDocument
    {
        final CMNumericTextField field;
        
        NumericStyledDocument (CMNumericTextField field)
        {
            this.field = field;
        }
        
        /**
         * Only the inserted string is validated, not the resulting contents, so typing digit by
         * digit after a lone '-' works.
         */
        public void insertString(int offs, String str, AttributeSet attributes)
            throws BadLocationException
        {
            // If the new string is empty, just return.
            if (str.equals(""))
                return;

            String strTest = str;

            // If bAllowNegNum is true, then allow a leading '-' in the string.
            if (field.bAllowNegNum &&
                (str.charAt(0) == '-') &&
                (str.length() > 1 || (str.length() == 1 && offs == 0)))
            {
                // A lone '-' is stripped only at offset 0, where it becomes an empty test string;
                // "-12" at any offset is tested as "12".
                strTest = str.substring(1);
            }

            try
            {
                // Values outside the int range, such as "99999999999", also fail parsing and are
                // refused.
                if (!strTest.equals(""))
                    Integer.parseInt(strTest);
            }
            catch(NumberFormatException e)
            {
                String errorMessage = ConfigManagerString.get("err_NumericCharacter");
                JOptionPane.showMessageDialog(null, errorMessage, ConfigManagerString.get("title_errorMessage"), JOptionPane.ERROR_MESSAGE);
                return;
            }
            super.insertString(offs, str, attributes);
        }
    }


    public CMNumericTextField() {
        super();
        // Replaces the default document so that every later edit goes through the numeric check.
        setDocument(new NumericStyledDocument(this));
    }

    public CMNumericTextField(int nColumns) {
        super(nColumns);
        setDocument(new NumericStyledDocument(this));
    }

    public CMNumericTextField(String strText, int nColumns) {
        super(strText, nColumns);
        setDocument(new NumericStyledDocument(this));
        // The new document starts empty, so the initial text is put into it.
        setText(strText);
    }

    /**
     * The width comes from the superclass; only the height is overridden.
     */
    public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        dim.height = MIN_HEIGHT;
        return dim;
    }

    /**
     * Set the field to accept negative numbers.
     *
     * The default value is false.
     */
    public void setAllowNegNum(boolean bAllowNegNum)
    {
        this.bAllowNegNum = bAllowNegNum;
    }
}
