package com.ibm.commerce.wallet.event;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.event.EventComponentConfiguration;
import com.ibm.commerce.event.WCSEvent;
import com.ibm.commerce.event.WCSEventListener;
import com.ibm.commerce.event.WCSEventSource;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.security.event.GuestUserMigrationData;
import com.ibm.commerce.security.event.GuestUserMigrationEvent;
import com.ibm.commerce.wallet.facade.client.WalletException;
import com.ibm.commerce.wallet.facade.client.WalletFacadeClient;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletType;
import com.ibm.commerce.wallet.facade.datatypes.ProcessWalletType;
import com.ibm.commerce.wallet.facade.datatypes.ShowWalletDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.WalletFactory;
import com.ibm.commerce.wallet.facade.datatypes.WalletType;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * WebSphere Commerce Wallet guest user migration event listener.
 */
public class WalletGuestUserMigrationEventListener extends EventComponentConfiguration implements WCSEventListener {

   /*
    * Copyright declaration.
    */
   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation " + "1996,2008";

   /** the wallet facade client */
   private WalletFacadeClient iWalletFacadeClient = null;

   /*
    * @see com.ibm.commerce.event.WCSEventListener#enable(boolean)
    */
   public void enable(boolean val) throws Exception {

      // True registers only for GuestUserMigrationEvent; false removes this listener from the
      // source as a whole.
      if (val) {
         // register the listener
         WCSEventSource.singleton().addWCSEventListener(this, GuestUserMigrationEvent.class);
      }
      else {
         WCSEventSource.singleton().removeWCSEventListener(this);
      }
   }

   /*
    * @see com.ibm.commerce.event.WCSEventListener#destroy()
    */
   public void destroy() {

      // remove the listener
      WCSEventSource.singleton().removeWCSEventListener(this);
   }

   /**
    * Returning true asks for the migration to run inside a transaction.
    */
   public boolean isTransactionRequired() {

      // this listener should run under a transaction
      return true;
   }

   /*
    * @see com.ibm.commerce.event.WCSEventListener#processActivityEvent(com.ibm.commerce.event.WCSEvent)
    */
   public void processActivityEvent(WCSEvent ae) throws ECException {

      final String METHODNAME = "processActivityEvent";
      try {
         // get the information from the event
         GuestUserMigrationData guestUserMigrationData = (GuestUserMigrationData) ae.getEventData();
         CommandContext commandContext = guestUserMigrationData.getCommandContext();
         // The store ID and member IDs go into XPath strings, so they are turned into their plain
         // decimal text.
         String strStoreId = String.valueOf(commandContext.getStoreId().intValue());
         Long nOldMemberId = guestUserMigrationData.getPreviousGuestUser().getMemberIdInEJBType();
         Long nNewMemberId = commandContext.getUserId();
         // An empty name is used both to find the wallet and to set it on the migrated noun, so
         // only the wallet named "" is matched and moved.
         String strName = "";

         // change the caller id and the run as id to old member id
         BaseContext baseContext = (BaseContext) commandContext.getContext("com.ibm.commerce.context.base.BaseContext");
         Long nOriginalCallerId = baseContext.getCallerId();
         Long nOriginalRunAsId = baseContext.getRunAsId();

         // The facade lookup and migrate run with the caller and run-as set to the guest, so they
         // act as the old owner of the wallet.
         baseContext.setCallerId(nOldMemberId);
         baseContext.setRunAsId(nOldMemberId);
         try {

         // try to get wallet for the old member id
         WalletType walletNoun = getWallet(strStoreId, String.valueOf(nOldMemberId.longValue()), strName);
         // No wallet for the guest, or a failed lookup, means there is nothing to move and the
         // event is otherwise ignored.
         if (walletNoun != null) {
            // if wallet found, migrate it to new member id
            String strWalletId = walletNoun.getWalletIdentifier().getUniqueID();
            // The migrated wallet returned here is not used further; only the side effect of the
            // Migrate action matters.
            walletNoun = processWalletMigrate(strWalletId, String.valueOf(nNewMemberId.longValue()), strName);
         }

         }
         finally {
         // restore the caller id and the run as id
         baseContext.setCallerId(nOriginalCallerId);
         baseContext.setRunAsId(nOriginalRunAsId);
         }
      }
      catch (CreateException ce) {
         // Each checked exception is wrapped in an ECSystemException with its text, so callers
         // deal with a single exception type.
         throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, this.getClass().getName(), METHODNAME,
               new Object[] { ce.toString() }, ce);

      }
      catch (FinderException fe) {
         throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, this.getClass().getName(), METHODNAME,
               new Object[] { fe.toString() }, fe);
      }
      catch (NamingException ne) {
         throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, this.getClass().getName(), METHODNAME,
               new Object[] { ne.toString() }, ne);
      }
      catch (RemoteException re) {
         throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, this.getClass().getName(), METHODNAME,
               new Object[] { re.toString() }, re);
      }
   }

   /**
    * Get the wallet facade client instance.
    * 
    * @return An instance of the wallet facade client.
    */
   protected WalletFacadeClient getWalletFacadeClient() {

      // Created lazily on first use and then reused; there is no locking, so two threads arriving
      // at once may each create a client.
      if (iWalletFacadeClient == null) {
         iWalletFacadeClient = new WalletFacadeClient();
      }
      return iWalletFacadeClient;
   }

   /**
    * Get a wallet.
    * 
    * @param astrStoreId
    *           the store identifier
    * @param astrMemberId
    *           the member identifier
    * @param astrName
    *           the name
    * @return the wallet noun or null if not found
    */
   protected WalletType getWallet(String astrStoreId, String astrMemberId, String astrName) {

      // The XPath selects wallets whose ExternalIdentifier has the given ownerID, Name and store
      // UniqueID; the values are added as they are, with no escaping.
      try {
         // get the wallet facade client
         WalletFacadeClient walletFacadeClient = getWalletFacadeClient();

         // construct the selection criteria expression
         SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(new StringBuilder(
               "/Wallet[WalletIdentifier/ExternalIdentifier[").append("@ownerID=\"").append(astrMemberId).append(
               "\" and ").append("Name=\"").append(astrName).append("\" and ").append("StoreIdentifier[").append(
               "UniqueID=\"").append(astrStoreId).append("\"]]]").toString());

         // set the access profile
         selectionCriteriaHelper.addAccessProfile("IBM_Store_Details");

         // get the selection criteria expression
         ExpressionType expression = selectionCriteriaHelper.getSelectionCriteriaExpression();

         // get the wallet
         ShowWalletDataAreaType showWalletDataArea = walletFacadeClient.getWallet(WalletFacadeClient
               .createGetVerb(expression));

         // return the wallet or null if not found
         List<WalletType> listWalletNouns = showWalletDataArea.getWallet();
         // Only the first match is returned when several wallets match.
         return listWalletNouns.isEmpty() ? null : listWalletNouns.get(0);
      }
      catch (WalletException e) {
         // A WalletException is treated as "not found", so callers cannot tell a failure from an
         // absent wallet.
         return null;
      }
   }

   /**
    * Migrate a wallet to another member.
    * 
    * @param astrWalletId
    *           the wallet identifier
    * @param astrMemberId
    *           the member identifier
    * @param astrName
    *           the name
    * @return the migrated wallet noun, or null if the response does not hold exactly one wallet
    */
   protected WalletType processWalletMigrate(String astrWalletId, String astrMemberId, String astrName) {

      // construct the wallet noun
      WalletType walletNoun = WalletFactory.eINSTANCE.createWalletType();
      // The identifier and external identifier objects must be created before their fields are
      // set, or the getters below would return null.
      walletNoun.setWalletIdentifier(CommerceFoundationFactory.eINSTANCE.createWalletIdentifierType());
      walletNoun.getWalletIdentifier().setExternalIdentifier(
            CommerceFoundationFactory.eINSTANCE.createWalletExternalIdentifierType());

      // set the wallet identifier unique identifier
      walletNoun.getWalletIdentifier().setUniqueID(astrWalletId);

      // set the wallet identifier external identifier data
      walletNoun.getWalletIdentifier().getExternalIdentifier().setOwnerID(astrMemberId);
      walletNoun.getWalletIdentifier().getExternalIdentifier().setName(astrName);

      // get the wallet facade client instance
      WalletFacadeClient walletFacadeClient = getWalletFacadeClient();

      // create the ProcessWallet BOD
      ProcessWalletType processWalletBOD = WalletFactory.eINSTANCE.createProcessWalletType();
      // The data area must be set before it is used to add the process verb and the noun.
      processWalletBOD.setDataArea(WalletFactory.eINSTANCE.createProcessWalletDataAreaType());
      // The action XPath "/Wallet[1]" points to the first noun in the data area, which is the
      // single wallet added below.
      processWalletBOD.getDataArea().setProcess(
            WalletFacadeClient.createProcessVerb(Collections.singletonList(WalletFacadeClient.createActionExpression(
                  "Migrate", "_wcf:XPath", "/Wallet[1]"))));
      processWalletBOD.getDataArea().getWallet().add(walletNoun);

      // process the wallet
      AcknowledgeWalletType acknowledgeWalletBOD = walletFacadeClient.processWallet(processWalletBOD);

      // return the wallet
      List<WalletType> listWalletNouns = acknowledgeWalletBOD.getDataArea().getWallet();
      // A response with zero or more than one wallet gives null.
      return listWalletNouns.size() == 1 ? listWalletNouns.get(0) : null;
   }
}
