/*
 * Declares a channel of interaction as three settable parts: a channel identifier, a description
 * and user data, each read through a matching getter.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
  * A channel of interaction.
*/
public interface ChannelType 
{
	/**
	Uniquely identifies the channel
	*/

	public ChannelIdentiferType getChannelIdentifer();



	public void setChannelIdentifer( ChannelIdentiferType value);

	public DescriptionType getDescription();



	public void setDescription( DescriptionType value);

	public UserDataType getUserData();



	public void setUserData( UserDataType value);
}
