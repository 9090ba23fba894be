package com.ibm.commerce.telesales.widgets.swt.dialogs;

import com.ibm.commerce.telesales.resources.TelesalesImages;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Shell;

/**
 * Changes the icon for the MessageDialog.
 *
 */
public class TelesalesMessageDialog extends org.eclipse.jface.dialogs.MessageDialog {

	public static final String COPYRIGHT = "(c) Copyright Example Corporation 2000,2006";

	/**
	 * Creates a dialog whose message and image type are taken from the given status.
	 */
	public TelesalesMessageDialog(Shell parentShell, 
								  String dialogTitle, 
								  Image dialogTitleImage, 
								  IStatus status, 
								  String[] dialogButtonLabels, 
								  int defaultIndex) {
		// The status must not be null; its message becomes the dialog text and its severity picks
		// the image type.
		this(parentShell, 
		 	 dialogTitle,
		 	 dialogTitleImage,
		 	 status.getMessage(),
		 	 checkStyle(status),
			 dialogButtonLabels,
			 defaultIndex);
	}
	
	/**
	 * Only ERROR and WARNING map to the standard images; INFO, OK and CANCEL all fall through to
	 * the Telesales image.
	 */
	private static int checkStyle(IStatus status) {
		if (status.getSeverity() == IStatus.ERROR) {
			return MessageDialog.ERROR;
		} else if (status.getSeverity() == IStatus.WARNING) {
			return MessageDialog.WARNING;
		} 
		return TelesalesMessageDialog.TELESALES;
	}
	
	/**
	 * Creates a dialog with the given message and image type.
	 */
	public TelesalesMessageDialog(Shell parentShell, 
								  String dialogTitle, 
								  Image dialogTitleImage, 
								  String dialogMessage, 
								  int dialogImageType, 
								  String[] dialogButtonLabels, 
								  int defaultIndex) {
		super(parentShell,
			  dialogTitle,
			  dialogTitleImage,
			  dialogMessage,
			  dialogImageType,
			  dialogButtonLabels,
			  defaultIndex);
			  
		// Kept here because getImage checks it to decide whether to swap in the Telesales icon.
		this.dialogImageType_ = dialogImageType;
	}
	
	/** Telesales dialog image reference. */
	public static final int TELESALES = 5;
	/** The type of dialog image. */
	private int dialogImageType_;
	
	
	/**
	 * Returns the image to be displayed in the dialog.
	 */
	public Image getImage() {
		// Any other type, including NONE, defers to the standard MessageDialog lookup.
		if (dialogImageType_ == TelesalesMessageDialog.TELESALES) {
			return TelesalesImages.getImageRegistry().get("_IMG_PROD_TELESALES_32x32");
		}
		
		//Otherwise
		return super.getImage();
	}
	
	/**
	 * Opens the message dialog with an TELESALES message dialog 
	 * image and an OK button.
	 */
	public static void openTelesalesMessageDialog(Shell parent, String title, String message) {
		
		// A null title image and the single OK button at index 0 make OK the default button.
		TelesalesMessageDialog md = new TelesalesMessageDialog(parent, title, 
										null, 
										message, 
										TelesalesMessageDialog.TELESALES, 
										new String[] { IDialogConstants.OK_LABEL }, 
										0);
		// Blocks until the user closes the dialog; the result is discarded.
		md.open();	
	}

}
