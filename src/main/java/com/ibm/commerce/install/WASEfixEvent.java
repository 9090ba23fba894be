package com.ibm.commerce.install;

import com.ibm.commerce.config.server.CMTreeNode;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Holds one e-fix event read from the WAS product file; fields stay null when their tags are
 * missing or blank.
 */
public class WASEfixEvent {
	
	/** the name of the efix or apar*/
	private String efixName;
	/** the type of the efix */
	private String type;
	/** current status, i.e. was it applied or removed */
	private String status;
	/**date when the efix was applied or removed*/
	private String date;
	/**the version of WAS of the efix*/
	public String wasVersion;
	
	
	/**Creates a new WAS Event and populates the values of this
	 * object with the values from the supplied CMTreeNode
	 * @param node
	 */
	public WASEfixEvent(CMTreeNode node) {
		Enumeration enumeration = ((DefaultMutableTreeNode)node).children();
		while (enumeration.hasMoreElements()) {
			CMTreeNode subNode = (CMTreeNode)enumeration.nextElement();
			// Only non-blank values are stored, and they are stored untrimmed, so surrounding
			// whitespace is kept.
			if (subNode.getTagName().equals("sqlTime")) {
				if (!(subNode.getTextValue().trim().equals(ICCheckerVars.CHARACTER_EMPTY))) {
					setDate(subNode.getTextValue());
				}
			}
			if (subNode.getTagName().equals("type")) {
				if (!(subNode.getTextValue().trim().equals(ICCheckerVars.CHARACTER_EMPTY))) {
					setType(subNode.getTextValue());
			}
		}
			if (subNode.getTagName().equals("startingVersion")) {
				if (!(subNode.getTextValue().trim().equals(ICCheckerVars.CHARACTER_EMPTY))) {
					setWasVersion(subNode.getTextValue());
			}
		}
			if (subNode.getTagName().equals("status")) {
				if (!(subNode.getTextValue().trim().equals(ICCheckerVars.CHARACTER_EMPTY))) {
					setStatus(subNode.getTextValue());
			}
		}
			// The e-fix name comes from the apar tag.
			if (subNode.getTagName().equals("apar")) {
				if (!(subNode.getTextValue().trim().equals(ICCheckerVars.CHARACTER_EMPTY))) {
					setEfixName(subNode.getTextValue());
			}
		}
	}
}
	/**
	 * Blank public constructor to allow creating empty event objects
	 **/
	public WASEfixEvent() {
		}
	
	/**
	 * Method to get the date of this WASEvent 
	 * @return date string 
	 */
	public String getDate() {
		return date;
	}

	/**
	 * Method to get efix name
	 * @return string efixName
	 */
	public String getEfixName() {
		return efixName;
	}	
	/**
	 * Method to get the status of this WASEvent 
	 * @return current status string 
	 */
	public String getStatus() {
		return status;
	}
	/**
	 * Method to get efix type as a string, i.e. APAR 
	 * @return type of efix 
	 */
	public String getType() {
		return type;
	}
	/**
	 * Method to get the WAS version 
	 * @return was version string 
	 */
	public String getWasVersion() {
		return wasVersion;
	}
	/**
	 * Method to set the date of this object 
	 * @param date string object 
	 */
	public void setDate(String date) {
		this.date = date;
	}
	/**
	 * Method to set the efix name 
	 * @param string efix name  
	 */
	public void setEfixName(String string) {
		efixName = string;
	}
	/**
	 * Method to set the status of this object 
	 * @param status string object 
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * Method to set the type of this object 
	 * @param type type string 
	 */
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * Method to set the was version of this object 
	 * @param string was version object 
	 */
	public void setWasVersion(String string) {
		wasVersion = string;
	}
	/**
	 * Method to convert this object to a space separated description
	 * @return description of this event as a String
	 */
	public String toString() {
		String retval = "";
		// Any field that was never set prints as "null".
		retval += "Efix " + efixName + " for WAS Version " + wasVersion + " " + type + " " + status + " " + date;
		return retval;
	}

}
