package com.ibm.commerce.telesales.widgets.tables;

import com.ibm.commerce.telesales.resources.Resources;

import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Table;

/**
 * 
 * Use this class to conveniently create cell editors for tables.
 * 
 *
 */
public class CellEditorFactory
{
    /** Copyright statement */
	private static final java.lang.String COPYRIGHT = "(c) Copyright Example Software Group 2000,2006"; //$NON-NLS-1$

    /**
     * Creates a text cell editor with the specified parent table
     * 
     * @param parent the parent table that the text cell editor will be associated with
     */
    public static TextCellEditor getTextCellEditor(Table parent)
    {
        // This is a single-line text with a border, so Enter cannot add a line break.
        return new TextCellEditor(parent, SWT.SINGLE | SWT.BORDER);
    }

    /**
     * Creates a text cell editor with the specified parent table
     * that allows Carriage Returns in it.
     * 
     * @param parent the parent table that the text cell editor will be associated with
     */
    public static TextAreaCellEditor getTextAreaCellEditor(Table parent)
    {
        // MULTI and WRAP let the text hold line breaks, and the scroll bars reach long content.
        return new TextAreaCellEditor(parent, SWT.WRAP | SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER | SWT.MULTI);
    }

    /**
	 * Creates a combo box cell editor with the items specified in the list.  Note that this list must contain all
	 * of the items for the combo box.  The created combo box will be limited to the list.
	 * 
	 * @param parent the parent table that the combo box cell editor will be associated with
	 * @param list   array of String containing the items that will be in the combo box.
	 */
	public static ComboBoxCellEditor getComboBoxCellEditor(Table parent, String[] list)
	{
		// create a default ComboCellEditor with dropdown list
	    return new ComboBoxCellEditor(parent, list, SWT.READ_ONLY );
	}

	/**
	 * Creates a text dialog cell editor
	 * 
	 * @param parent      the parent table that the text dialog cell editor will be associated with
	 * @param buttonImage the image to be placed in the dialog button
	 * @param buttonText  the resource key of the text to be placed in the dialog button
	 */
	public static TextDialogCellEditor getTextDialogCellEditor(Table parent, Image buttonImage, String buttonText) 
	{
		TextDialogCellEditor cellEditor =  new TextDialogCellEditor( parent );
		if (buttonImage!=null)
		{
			cellEditor.setButtonImage(buttonImage);
		}
		if (buttonText!=null)
		{
		    // Only this editor treats buttonText as a resource key and looks it up. The combo and
		    // label variants use the text as given.
		    buttonText = Resources.getString(buttonText);
			cellEditor.setButtonText(buttonText);
		}
		return cellEditor; 
	}
	
	/**
	 * Creates a combo box dialog cell editor with the given list or (array of String).  
	 * Note that this list must contain all of the items for the combo box.  The created combo box will be limited to the 
	 * list.
	 * 
	 * @param parent		the parent table which the combo box will be placed in
	 * @param list			the list of <code>String</code> which will hold the items in the combo box
	 * @param buttonImage	the image which will appear in the dialog button
	 * @param buttonText	the text which will appear in the dialog button
	 */
	public static ComboDialogCellEditor getComboBoxDialogCellEditor(Table parent, String[] list, Image buttonImage, String buttonText) 
	{
		// READ_ONLY limits the combo to the given items, so no free text can be typed.
		ComboDialogCellEditor cellEditor =  new ComboDialogCellEditor( parent, list, SWT.READ_ONLY );
		if (buttonImage!=null)
		{
			cellEditor.setButtonImage(buttonImage);
		}
		if (buttonText!=null)
		{
			// The text is used as given, with no resource lookup.
			cellEditor.setButtonText(buttonText);
		}
		return cellEditor; 
	}
	
	/**
	 * Creates a label dialog cell editor
	 * 
	 * @param parent		the parent table which the label will be placed in
	 * @param buttonImage	the image which will appear in the dialog button
	 * @param buttonText	the text which will appear in the dialog button
	 */
	public static LabelDialogCellEditor getLabelDialogCellEditor(Table parent, Image buttonImage, String buttonText) 
	{
		LabelDialogCellEditor cellEditor =  new LabelDialogCellEditor( parent, SWT.NONE );
		if (buttonImage!=null)
		{
			cellEditor.setButtonImage(buttonImage);
		}
		if (buttonText!=null)
		{
			cellEditor.setButtonText(buttonText);
		}
		return cellEditor; 
	}
	

}
