/*
 * Fills in coupon details for wallet items. performExecute walks the nouns from getNouns() and
 * picks each item whose type is "Coupon". It treats the item's content as the coupon's numeric key
 * and loads that coupon. buildCouponData then maps the coupon and its promotion into a
 * CouponDataType, which becomes the item's data. Items of any other type are left unchanged.
 */
package com.ibm.commerce.wallet.facade.server.commands;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.OrderIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PromotionExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PromotionIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmdImpl;
import com.ibm.commerce.marketing.promotion.Promotion;
import com.ibm.commerce.marketing.promotion.PromotionKey;
import com.ibm.commerce.marketing.promotion.coupon.Coupon;
import com.ibm.commerce.marketing.promotion.coupon.CouponKey;
import com.ibm.commerce.marketing.promotion.dependency.OrderKey;
import com.ibm.commerce.marketing.promotion.persistence.PersistenceManagerRegistry;
import com.ibm.commerce.promotion.facade.server.util.PromotionComponentHelper;
import com.ibm.commerce.wallet.facade.datatypes.CouponDataType;
import com.ibm.commerce.wallet.facade.datatypes.CouponDescriptionType;
import com.ibm.commerce.wallet.facade.datatypes.WalletFactory;
import com.ibm.commerce.wallet.facade.datatypes.WalletItemType;

import java.math.BigInteger;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

/**
 * This command implementation builds coupon type specific data to be inserted into the noun data type for a wallet
 * item.
 */
public class InsertMoreWalletItemCouponDataCmdImpl extends AbstractInsertMoreNounDataCmdImpl implements
      InsertMoreWalletItemTypeSpecificDataCmd {

   /** Define the copyright for this class */
   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation " + "1996,2008";

   /** Define the class name for tracing. */
   private static final String CLASSNAME = InsertMoreWalletItemCouponDataCmdImpl.class.getName();

   /** Create the logger to be used for this class. */
   private static final Logger LOGGER = LoggingHelper.getLogger(InsertMoreWalletItemCouponDataCmdImpl.class);

   /** The wallet item type for coupons */
   private static final String TYPE_COUPON = "Coupon";

   /** The names of the additional data elements that will be added to the user data for this coupon noun */
   private static final String USER_DATA_FIELD_PROMOTION_ADMINISTRATIVE_DESCRIPTION = "promotionAdministrativeDescription";
   /**
    * These two keys name the entries that buildCouponData puts in the coupon data's user data map:
    * the promotion's administrative description and its status.
    */
   private static final String USER_DATA_FIELD_PROMOTION_STATUS = "promotionStatus";

   /*
    * @see com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmdImpl#performExecute()
    */
   @Override
   public void performExecute() throws Exception {

      final String METHODNAME = "performExecute";
      // The entry and exit traces are written only when entry/exit tracing is enabled for this
      // logger, so the trace calls cost nothing otherwise.
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }

      List<WalletItemType> listWalletItemNouns = getNouns();
      // A null or empty noun list skips the loop entirely, and the exit trace below still runs.
      if ((listWalletItemNouns != null) && (listWalletItemNouns.size() != 0)) {
         for (WalletItemType walletItemNoun : listWalletItemNouns) {
            // The constant is compared first so that an item with a null type simply fails the
            // match instead of throwing. The match is exact and case-sensitive.
            if (TYPE_COUPON.equals(walletItemNoun.getType_())) {

               // Get coupon for each one.
               CouponKey couponKey = new CouponKey();
               // The content must be a decimal number string; for example "10001" becomes key
               // 10001L. Non-numeric content throws NumberFormatException out of performExecute.
               // Any items before it in the list have already had their data replaced by then.
               couponKey.setNumericKey(Long.valueOf(walletItemNoun.getContent()));
               Coupon coupon = PersistenceManagerRegistry.getInstance().getCouponPersistenceManager().load(couponKey);

               // Get coupon data.
               CouponDataType couponData = buildCouponData(coupon);

               // Update wallet item data.
               walletItemNoun.setData(couponData);

            }
         }
      }

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }

   /**
    * Gets coupon data from a coupon.
    * 
    * @param aCoupon
    *           the coupon
    * 
    * @return the coupon data extracted
    */
   protected CouponDataType buildCouponData(Coupon aCoupon) throws Exception {

      final String METHODNAME = "buildCouponData";
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aCoupon });
      }

      // couponData stays null when the coupon has no promotion. performExecute then sets null as
      // that item's data.
      CouponDataType couponData = null;
      Promotion promotion = aCoupon.getPromotion();
      if (promotion != null) {

         // Create promotion identifier and get the key
         PromotionKey promotionKey = promotion.getKey();
         PromotionExternalIdentifierType promotionExternalIdentifier = CommerceFoundationFactory.eINSTANCE
               .createPromotionExternalIdentifierType();
         promotionExternalIdentifier.setName(promotionKey.getPromotionName());
         // The version is passed to the identifier as a decimal string (version 2 gives "2"),
         // while the revision is kept as a BigInteger.
         promotionExternalIdentifier.setVersion(BigInteger.valueOf(promotionKey.getVersion().intValue()).toString());
         promotionExternalIdentifier.setRevision(BigInteger.valueOf(promotionKey.getRevision().intValue()));
         PromotionIdentifierType promotionIdentifier = CommerceFoundationFactory.eINSTANCE
               .createPromotionIdentifierType();
         // The promotion's numeric key, written as a string, becomes the identifier's unique ID.
         promotionIdentifier.setUniqueID(promotionKey.getNumericKey().toString());
         promotionIdentifier.setExternalIdentifier(promotionExternalIdentifier);

         // Create coupon description.
         CommandContext commandContext = PromotionComponentHelper.getCommandContext();
         // The request locale picks the language for all three promotion descriptions read below.
         Locale locale = commandContext.getLocale();
         CouponDescriptionType description = WalletFactory.eINSTANCE.createCouponDescriptionType();
         // The language is recorded as the command context's numeric language ID in string form;
         // for example -1 becomes "-1".
         description.setLanguage(String.valueOf(commandContext.getLanguageId().intValue()));
         description.setShortDescription(promotion.getDescription(locale, Promotion.SHORT_DESCRIPTION));
         description.setLongDescription(promotion.getDescription(locale, Promotion.LONG_DESCRIPTION));

         // Create coupon data.
         couponData = WalletFactory.eINSTANCE.createCouponDataType();
         couponData.setPromotionIdentifier(promotionIdentifier);
         // The description is appended to the list returned by getDescription() rather than set,
         // so the new coupon data holds exactly this one entry.
         couponData.getDescription().add(description);
         // Both coupon dates are converted to XML date-time strings by SDODataTypeHelper before
         // they are stored.
         couponData.setEffectiveDateTime(SDODataTypeHelper.formatXMLDateTime(aCoupon.getEffectiveDate()));
         couponData.setExpirationDateTime(SDODataTypeHelper.formatXMLDateTime(aCoupon.getExpirationDate()));
         // The coupon's state is stored through String.valueOf, so the status is its text form.
         couponData.setStatus(String.valueOf(aCoupon.getState()));
         couponData.setCode(aCoupon.getCode());

         // Set order identifier if an order key is set.
         OrderKey orderKey = aCoupon.getOrderKey();
         // An order identifier is attached only when the coupon carries an order key; otherwise
         // the field is left unset.
         if (orderKey != null) {
            OrderIdentifierType orderIdentifier = CommerceFoundationFactory.eINSTANCE.createOrderIdentifierType();
            orderIdentifier.setUniqueID(orderKey.getNumericKey().toString());
            couponData.setOrderIdentifier(orderIdentifier);
         }

         // Set user data for some additional promotion information.
         UserDataType userData = CommerceFoundationFactory.eINSTANCE.createUserDataType();
         userData.getUserDataField().put(USER_DATA_FIELD_PROMOTION_ADMINISTRATIVE_DESCRIPTION,
               promotion.getDescription(locale, Promotion.ADMINISTRATIVE_DESCRIPTION));
         // The promotion status is stored as text because the user data map holds string values
         // here.
         userData.getUserDataField().put(USER_DATA_FIELD_PROMOTION_STATUS, String.valueOf(promotion.getStatus()));
         couponData.setUserData(userData);
      }

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME, couponData);
      }
      // The result is either fully built coupon data or null, depending only on whether the coupon
      // had a promotion.
      return couponData;
   }
}
