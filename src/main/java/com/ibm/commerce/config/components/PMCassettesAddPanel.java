package com.ibm.commerce.config.components;

/**
 * The panel that collects information for the configuration parameters.
 */
public class PMCassettesAddPanel extends PropertiesInputPanel
{

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006"; //$NON-NLS-1$

	private String strCassette;
	private PMCassettes pmCassettes;

	public PMCassettesAddPanel(PMCassettes pmCassettes, String strCassette)
	{
		this.strCassette = strCassette;
    	this.pmCassettes = pmCassettes;
    }

    /**
     * Action to be performed when clicking OK. This will call the callback method.
     */
    public void ok()
    {
    	// Stores the entered properties under this cassette's name so ConfigureComponent can pass
    	// them to addCassette.
    	pmCassettes.addItem(strCassette, getProperties());	
    }

	public void cancel()
	{
		// Cancelling puts the cassette back in the available list.
		pmCassettes.removeItem(strCassette);
	}
}
