package com.ibm.commerce.wca.runtime.ui;

import com.ibm.commerce.wca.runtime.ras.WCARuntimeException;
import com.ibm.commerce.wca.util.DBUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class WCAGUIResetListener
	implements ActionListener
{
	private static final String COPYRIGHT =
		"(c) Copyright Example Vendor Ltd. 2000,2001,2003";

	private final WCAGUI wcaGUI;
	private final WCAGUI owner;

	/**
	 * The owner parameter is stored in owner and wcaGUI in wcaGUI, so callers must pass them in
	 * that order; only wcaGUI is used as the dialog parent.
	 */
	WCAGUIResetListener (WCAGUI owner, WCAGUI wcaGUI)
	{
		this.owner = owner;
		this.wcaGUI = wcaGUI;
	}

	/**
	 * Resets the WCA_STATUS parameter of the analytics data mart to 0.
	 * Shows an error dialog if the parameter table cannot be updated.
	 * @param e the action event
	 */
	public void actionPerformed (ActionEvent e)
	{
		try
		{
			// A failed update is reported only through the dialog, and the listener then returns
			// normally.
			DBUtil.setParamValue("WCA_STATUS", "0");
		}
		catch (WCARuntimeException ex)
		{
			JOptionPane.showMessageDialog(wcaGUI, WCAGUI._wcaRuntimeMsgs.getString("error_updating_wcamart_parameter_table"),
			                                      WCAGUI._wcaRuntimeMsgs.getString("error"), JOptionPane.ERROR_MESSAGE);
		}
	}
}
