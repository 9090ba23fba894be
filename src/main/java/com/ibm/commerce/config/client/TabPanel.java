/*
 * Stores a tab's help and apply buttons, its button panel and its current component for other code
 * to read back. The setters only store references and do not add anything to this panel's layout.
 * getTab returns the panel itself, so the object can be used directly as tab content.
 */
package com.ibm.commerce.config.client;

import com.ibm.commerce.config.components.CMButton;
import com.ibm.commerce.config.components.CMComponent;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class TabPanel extends JPanel
{
	 	/**
	 	 * Created empty when the panel is constructed.
	 	 */
	 	private JScrollPane scrollTab = new JScrollPane();
	    private JPanel butPanels;
	    private CMButton butHelp;
	    private CMButton butApply;
	    private CMComponent curComp;


	    public CMButton getApplyButton()
	    {
	        return butApply;
	    }

	    public JPanel getButtonPanels()
	    {
	        return butPanels;
	    }

	    public CMComponent getCurComp()
	    {
	        return curComp;
	    }

	    public CMButton getHelpButton()
	    {
	        return butHelp;
	    }

	    public void setApplyButton(CMButton buttonApply)
	    {
	        butApply = buttonApply;
	    }

	    public void setButtonPanels(JPanel buttonPanel)
	    {
	        butPanels = buttonPanel;
	    }

	    public void setCurComp(CMComponent comp)
	    {
	        curComp = comp;
	    }

	    public void setHelpButton(CMButton buttonHelp)
	    {
	        butHelp = buttonHelp;
	    }
	    
	    
	    /**
	     * Returns this same instance rather than a separate child panel.
	     */
	    public JPanel getTab()
	    {
	        return this;
	    }

}
