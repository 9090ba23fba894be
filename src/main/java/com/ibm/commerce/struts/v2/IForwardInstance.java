package com.ibm.commerce.struts.v2;

/**
 * IForwardInstance interface abstracts and encapsulates the specific implementation
 * classes for a given forward to enable a common forwarding instance object.
 */

public   interface IForwardInstance
{
	/**
	 * Set the path (URL) that is the target of this forward.
	 * 
	 * @param path Context-relative path to use
	 */
	public void setPath(String path);

	/**
	 * Return the path (URL) that is the target of this forward.
	 * @return String the target path
	 */
	public String getPath();

	/**
	 * Return the redirect flag for this forward.
	 * @return boolean
	 */
	public boolean getRedirect();
	
	/**
	 * Return the name of this forward.
	 * @return String
	 */
	public String getName();
}
