package com.ibm.commerce.wallet.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.promotion.coupon.Coupon;
import com.ibm.commerce.marketing.promotion.coupon.CouponKey;
import com.ibm.commerce.marketing.promotion.persistence.PersistenceManagerRegistry;
import com.ibm.commerce.marketing.promotion.runtime.PromotionEngineHome;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.Walletitem;
import com.ibm.websphere.command.CacheableCommandImpl;

import java.util.logging.Logger;

/**
 * This command implementation deletes a coupon that is in the wallet.
 */
@SuppressWarnings("serial")
public class ProcessWalletItemDeleteCouponActionCmdImpl extends CacheableCommandImpl implements
      ProcessWalletItemTypeSpecificActionCmd {

   /** Define the copyright for this class */
   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation " + "1996,2008";

   /** Define the class name for tracing. */
   private static final String CLASSNAME = ProcessWalletItemDeleteCouponActionCmdImpl.class.getName();

   /** Create the logger to be used for this class. */
   private static final Logger LOGGER = LoggingHelper.getLogger(ProcessWalletItemDeleteCouponActionCmdImpl.class);

   /** The action code. */
   private String istrActionCode = null;

   protected String getActionCode() {

      return this.istrActionCode;
   }

   /*
    * Sets the action code.
    */
   public void setActionCode(String astrActionCode) {

      this.istrActionCode = astrActionCode;
   }

   /** The wallet item noun. */
   private Object iNoun = null;

   protected Object getNoun() {

      return this.iNoun;
   }

   /*
    * Sets the wallet item noun.
    */
   public void setNoun(Object aNoun) {

      this.iNoun = aNoun;
   }

   /** The physical wallet item entity. */
   private Object iPhysicalEntity = null;

   protected Object getPhysicalEntity() {

      return this.iPhysicalEntity;
   }

   /*
    * Sets the physical wallet item entity.
    */
   public void setPhysicalEntity(Object aPhysicalEntity) {

      this.iPhysicalEntity = aPhysicalEntity;
   }

   /*
    * @see com.ibm.websphere.command.CacheableCommandImpl#reset()
    */
   @Override
   public void reset() {

      // All injected state is cleared so that a reused instance does not act on an earlier item.
      super.reset();

      this.istrActionCode = null;
      this.iNoun = null;
      this.iPhysicalEntity = null;
   }

   /*
    * The command is always ready to execute.
    */
   public boolean isReadyToCallExecute() {

      // No check is made here; a missing physical entity shows up in performExecute instead.
      return true;
   }

   /*
    * Deletes the coupon referenced by the wallet item.
    */
   public void performExecute() throws Exception {

      final String METHODNAME = "performExecute()";
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }

      // Get wallet item.
      Walletitem walletitem = (Walletitem) getPhysicalEntity();

      // Load the coupon referenced by the wallet item.
      CouponKey couponKey = new CouponKey();
      // The physical entity must be a Walletitem whose content is the numeric coupon key;
      // otherwise the cast or parse throws.
      couponKey.setNumericKey(Long.valueOf(walletitem.getContent()));
      // The coupon is loaded first because the coupon manager deletes by Coupon object, not by
      // key.
      Coupon coupon = PersistenceManagerRegistry.getInstance().getCouponPersistenceManager().load(couponKey);

      // Delete coupon.
      PromotionEngineHome.getDefaultEngine().getCouponManager().deleteCoupon(coupon);

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }
}
