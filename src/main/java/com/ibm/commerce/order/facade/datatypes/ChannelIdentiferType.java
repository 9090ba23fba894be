package com.ibm.commerce.order.facade.datatypes;

/**
  * Contains channel identifier information
*/
public interface ChannelIdentiferType 
{
	/**
	Unique ID of the channel
	*/

	public String getUniqueID();



	/**
	 * The unique ID and the channel name are separate fields, and nothing here ties them together.
	 */
	public void setUniqueID( String value);

	/**
	Channel name.
	*/

	public Object getChannelName();



	/**
	 * Typed as Object, so nothing here restricts it to a ChannelNameEnumerationType.
	 */
	public void setChannelName( Object value);
}
