package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMGuiComponent;

import java.io.Serializable;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
* This class extends Database. Its main purpose is to disable some database fields when not run as root. 
*/

public class SysUnixDatabase extends Database implements Serializable
{
	public String classID = "com.ibm.commerce.config.components.SysUnixDatabase";
	public String methodID = null;
	
	public SysUnixDatabase()
	{
		super();
	}

	/**
	* This method disables the given component and its label.
	* @param cmGui CMGuiComponent 
	*/
	public void enableUnixComps(CMGuiComponent cmGui)
	{
		methodID = "enableUnixComps";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		JComponent comp = cmGui.getSwingComponent();
		JComponent label = cmGui.getLabel();

		((JLabel) label).setEnabled(false);

		if(comp instanceof CMTextField)
		{
			((CMTextField) comp).setEnabled(false);
		}
		else
		if(comp instanceof CMComboBox)
		{
			((CMComboBox) comp).setEnabled(false);
		}
	}
	
	/**
	* This method calls the superclass to set the fields. If the current user is not root, it disables some of the fields depending on the database type.
	*/
	public void setFields()
	{
		methodID = "setFields";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		super.setFields();
		
		if(CMUtil.isUserRoot())
		return;
		
		CMGuiComponent cmgui = null;
	
		// For non-root users, DB2 disables fields 1 and 8 and any other type disables fields 7 and
		// 8. A missing key yields null, which enableUnixComps cannot handle.
		if(((DatabaseProperties) newProperties).getDBType().equals(ConfigManagerString.get("DB_chce_DB2")))
		{		
			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
			enableUnixComps(cmgui);
			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(8));
			enableUnixComps(cmgui);
		}
		else
		{
			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(7));
			enableUnixComps(cmgui);
			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(8));
			enableUnixComps(cmgui);
		}
	}
}
