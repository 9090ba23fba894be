package com.ibm.commerce.component.giftregistry.objimpl;

import com.ibm.commerce.component.GiftRegistryComponentServiceImpl;
import com.ibm.commerce.component.bod.ConfirmBOD;
import com.ibm.commerce.component.exception.ServiceException;
import com.ibm.commerce.giftregistry.service.businessobjects.AuthenticationGiftRegistryBOD;
import com.ibm.commerce.giftregistry.service.businessobjects.CancelGiftRegistryBOD;
import com.ibm.commerce.giftregistry.service.businessobjects.ConfirmAuthenticationGiftRegistryBOD;
import com.ibm.commerce.giftregistry.service.businessobjects.ConfirmGiftRegistryAnnouncementBOD;
import com.ibm.commerce.giftregistry.service.businessobjects.ConfirmGiftRegistryBOD;
import com.ibm.commerce.giftregistry.service.businessobjects.ConfirmGiftRegistryPurchaseRecordBOD;
import com.ibm.commerce.giftregistry.service.businessobjects.PostGiftRegistryAnnouncementBOD;
import com.ibm.commerce.giftregistry.service.businessobjects.UpdateGiftRegistryBOD;
import com.ibm.commerce.giftregistry.service.businessobjects.UpdateGiftRegistryPurchaseRecordBOD;

/**
 * This class implements  the server side logic for the Gift Registry component services.
 * 
 */
public class GiftRegistryServiceBeanBase extends GiftRegistryComponentServiceImpl
{

	/**
	 * This field contains copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/**
	 * Represents the class name for logging purpose.
	 */
	private static final String CLASSNAME = GiftRegistryServiceBeanBase.class.getName();

	/**
	 * Update the gift registry management.
	 * @param rpUpdateGiftRegistryBOD UpdateGiftRegistryBOD 'UpdateGiftRegistryBOD'
	 * @return ConfirmGiftRegistryBOD the BOD'ConfirmGiftRegistry'
	 * @exception ServiceException The exception is thrown when a service error occurs.
	 */
	public ConfirmGiftRegistryBOD updateGiftRegistry(UpdateGiftRegistryBOD rpUpdateGiftRegistryBOD) throws ServiceException
    {
		// The command runs by its class name; the generic ConfirmBOD result is wrapped in the
		// typed confirm BOD.
		return new ConfirmGiftRegistryBOD((ConfirmBOD) executeBodCommand(rpUpdateGiftRegistryBOD, "com.ibm.commerce.component.giftregistry.commands.UpdateGiftRegistryCmd"));
    }
	
	/**
	 * Cancel the gift registry management.
	 * @param rpCancelGiftRegistryBOD CancelGiftRegistryBOD 'CancelGiftRegistryBOD'
	 * @return ConfirmGiftRegistryBOD the BOD'ConfirmGiftRegistry'
	 * @exception ServiceException The exception is thrown when a service error occurs.
	 */
	public ConfirmGiftRegistryBOD cancelGiftRegistry(CancelGiftRegistryBOD rpCancelGiftRegistryBOD) throws ServiceException
    {
		// Cancelling returns the same confirm type as updating a registry.
		return new ConfirmGiftRegistryBOD((ConfirmBOD) executeBodCommand(rpCancelGiftRegistryBOD, "com.ibm.commerce.component.giftregistry.commands.CancelGiftRegistryCmd"));
    }
	
	/**
	 * Post the gift registry management.
	 * @param rpPostGiftRegistryAnnouncementBOD PostGiftRegistryAnnouncementBOD 'PostGiftRegistryAnnouncementBOD'
	 * @return ConfirmGiftRegistryAnnouncementBOD the BOD'ConfirmGiftRegistryAnnouncementBOD'
	 * @exception ServiceException The exception is thrown when a service error occurs.
	 */
	 public ConfirmGiftRegistryAnnouncementBOD postGiftRegistryAnnouncement(PostGiftRegistryAnnouncementBOD rpPostGiftRegistryAnnouncementBOD) throws ServiceException
    {
   		// The announcement command returns its own confirm type.
   		return new ConfirmGiftRegistryAnnouncementBOD((ConfirmBOD) executeBodCommand(rpPostGiftRegistryAnnouncementBOD, "com.ibm.commerce.component.giftregistry.commands.PostGiftRegistryAnnouncementCmd"));
    }
	
	/**
	 * Update the gift registry purchase record.
	 * @param rpUpdateGiftRegistryPurchaseRecordBOD UpdateGiftRegistryPurchaseRecordBOD 'UpdateGiftRegistryPurchaseRecordBOD'
	 * @return ConfirmGiftRegistryPurchaseRecordBOD returns the BOD'ConfirmGiftRegistryPurchaseRecord'
	 * @exception ServiceException The exception is thrown when a service error occurs.
	 */

    public ConfirmGiftRegistryPurchaseRecordBOD updateGiftRegistryPurchaseRecord(UpdateGiftRegistryPurchaseRecordBOD rpUpdateGiftRegistryPurchaseRecordBOD) throws ServiceException 
    {
    		// The update goes through the purchase record command. Its ConfirmBOD result is
    		// wrapped.
    		return new ConfirmGiftRegistryPurchaseRecordBOD((ConfirmBOD) executeBodCommand(rpUpdateGiftRegistryPurchaseRecordBOD, "com.ibm.commerce.component.giftregistry.commands.UpdateGiftRegistryPurchaseRecordCmd"));
    }

    /**
     * Authenticates the user against gift registry.
     *
     * @param rpAuthenticateGiftRegistryBOD AuthenticationGiftRegistryBOD
     *
     * @return ConfirmAuthenticationGiftRegistryBOD
     *
     * @exception ServiceException The exception is thrown when a service error occurs.
     */
    public ConfirmAuthenticationGiftRegistryBOD authenticateGiftRegistry(AuthenticationGiftRegistryBOD rpAuthenticateGiftRegistryBOD) throws ServiceException 
    {	
    	// The authentication result comes back as a ConfirmAuthenticationGiftRegistryBOD.
    	return new ConfirmAuthenticationGiftRegistryBOD((ConfirmBOD) executeBodCommand(rpAuthenticateGiftRegistryBOD, "com.ibm.commerce.component.giftregistry.commands.ProcessGiftRegistryAuthenticationCmd"));
    }
    
    /**
	 * Sync gift registry.
	 * @param rpSyncGiftRegistryBOD UpdateGiftRegistryBOD 'UpdateGiftRegistryBOD'
	 * @return ConfirmGiftRegistryBOD the BOD'ConfirmGiftRegistry'
	 * @exception ServiceException The exception is thrown when a service error occurs.
	 */
	 public ConfirmGiftRegistryBOD syncGiftRegistry(UpdateGiftRegistryBOD rpSyncGiftRegistryBOD) throws ServiceException
	    {
	   		// Sync takes the same Update BOD as update, but runs a different command.
	   		return new ConfirmGiftRegistryBOD((ConfirmBOD) executeBodCommand(rpSyncGiftRegistryBOD, "com.ibm.commerce.component.giftregistry.commands.SyncGiftRegistryCmd"));
	    }
}
