package com.ibm.commerce.payments.plugincontroller.plugin;

/**
 * This class keeps all information to configure a particular field of Payment Instruction Protocol Property
 */
public class PluginProtocolPropertyConfigDataBean {

	/**
	 * Field COPYRIGHT
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	private String propertyName = null;
	/**
	 * Defaults to false, so a property counts as not persisted unless the descriptor marks it
	 * kept.
	 */
	private boolean wantToPersistant = false;

	/**
	 * Getter method
	 * 
	 * @return String
	 */
	public String getPropertyName() {
		return propertyName;
	}

	/**
	 * Getter method
	 * 
	 * @return boolean
	 */
	public boolean isWantToPersistant() {
		return wantToPersistant;
	}

	/**
	 * Setter method
	 * 
	 * @param string
	 */
	public void setPropertyName(String string) {
		propertyName = string;
	}

	/**
	 * Setter method
	 * 
	 * @param b
	 */
	public void setWantToPersistant(boolean b) {
		wantToPersistant = b;
	}

}
