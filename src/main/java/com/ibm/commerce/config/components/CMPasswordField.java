package com.ibm.commerce.config.components;

import java.awt.Dimension;
import java.util.Locale;

import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * CMPasswordField provides a JPasswordField with a specific height of 32 pixels
 * and a default width of 20 characters.
 */

public class CMPasswordField extends JPasswordField {

    private static final int MIN_HEIGHT = 32;
    private static final int MAX_WIDTH = 20;
    private int nHeight;
    private int nWidth;
    private boolean m_bInvalidDBChar = false;

    /**
     * Document that can restrict typed password characters to a fixed safe set for database use.
     */
    static class MyDocument extends PlainDocument {
	
         final CMPasswordField field;
    	 MyDocument(CMPasswordField field) {
	     this.field=field;
         }
        public void insertString(int offs, String str, AttributeSet attributes)throws BadLocationException{
	    String errorMessage=null;
	    boolean bCheckChar=true;
	    // Checking applies only when the DB-character flag is set. When it is off, every string is
	    // inserted unchanged.
	    if(field.m_bInvalidDBChar)
		 errorMessage = ConfigManagerString.get("err_DBInvalidChar");
	    else
		bCheckChar=false;
		//Check if the default locale is English
		Locale currentLocale= LocaleVariables.getLocale();
		boolean bEnglishLocale=false;
		String strLocale=currentLocale.toString();
		
		// The character filter runs only for the exact locale en_US. In other locales, including
		// other English ones, it is skipped.
		if(strLocale.equals("en_US"))
			bEnglishLocale=true;
		//Just return from this function if a null string is inserted.
		if(bCheckChar)
		{
			// A null or empty string is dropped only while checking is on. When checking is off,
			// it goes straight to the superclass.
			if(str == null || str.length() == 0)
				return;
			//if this function gets called with a string more than 1 characters long
			//insert it without checking
			if(str.length() == 1 && (field.m_bInvalidDBChar && bEnglishLocale))
			{	
				int nValue;

				for(int i =0; i < str.length(); i ++)
				{
					//Check before inserting is regular characeter, if not pop up a message dialog and exit.
					nValue=str.charAt(i);
					// The allowed set is ASCII digits, ASCII letters, and @ # $ _ . only.
					if(!((nValue >= '0' && nValue <= '9') || //Number
						 (nValue >= 'A' && nValue <= 'Z') || //Upper char
						 (nValue >= 'a' && nValue <= 'z') || //Lower char
						 (nValue == '@' || nValue == '#'  ||  nValue == '$'  || nValue == '_' || nValue == '.' ) ))
					{
						JOptionPane.showMessageDialog(null, errorMessage, ConfigManagerString.get("title_errorMessage"), JOptionPane.ERROR_MESSAGE);
						return;
					}
				}
			}
	    } 
	    super.insertString(offs, str, attributes);
	}
    }

    /**
     * Construct a CMPasswordField with the default width of 20 characters and a height of 32 pixels.
     */
    public CMPasswordField() {
        super(MAX_WIDTH);
        nHeight = MIN_HEIGHT;
    }

    /**
     * Construct a CMPasswordField with a specific number of characters and a set height of 32 pixels.
     * @param nColumns - Number of columns in the single-line entry field
     */
    public CMPasswordField(int nColumns) {
        super(nColumns);
        nHeight = MIN_HEIGHT;
    }


    /**
     * JTextField calls this while it is being constructed, before any field is assigned, so
     * MyDocument may only read the field reference during later inserts.
     */
    protected Document createDefaultModel() {
    	return new MyDocument(this);
    }
    
    public boolean getInvalidDBCharCheck() {
        return m_bInvalidDBChar;
    }

    public Dimension getMinimumSize() {
        // The minimum size equals the preferred size, so layouts cannot shrink the field below 32
        // pixels high.
        return getPreferredSize();
    }

    public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();

        dim.height = nHeight;

        return dim;
    }

    public void setInvalidDBCharCheck(boolean bDB) {
        m_bInvalidDBChar = bDB;
    }
}
