/*
 * validateParameters must run first, because it parses the promotionID request property into
 * promotionId, which performExecute then uses. performExecute looks the promotion up only within
 * the context's store and refuses it unless its TYPE is 1. It then inserts a coupon row with a new
 * key, EFFECTIVE set to now and EXPIRATION copied from the promotion's ENDDATE, and loads that row
 * back as a Coupon. The coupon goes to the store's ExtIssueCouponCmd, and its numeric key is
 * returned as the "couponId" response property.
 */
package com.ibm.commerce.marketing.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.marketing.promotion.coupon.Coupon;
import com.ibm.commerce.marketing.promotion.coupon.CouponKey;
import com.ibm.commerce.marketing.promotion.persistence.PersistenceManagerRegistry;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.sql.Timestamp;
import java.util.Vector;

/**
 * Issues the user of the command context a coupon of the coupon promotion (PX_PROMOTION TYPE 1) of
 * the store that the "promotionID" request property names: a coupon row (PX_COUPON) usable from now
 * until the promotion's end, which the store's ExtIssueCouponCmd then takes further (the wallet's
 * puts it in the user's wallet). A promotion that the store does not have, or that is not a coupon
 * promotion, is refused.
 */
public class IssueCouponControllerCmdImpl extends ControllerCommandImpl implements IssueCouponControllerCmd {
	private static final String CLASSNAME = IssueCouponControllerCmdImpl.class.getName();

	private static final String SELECT_PROMOTION = "SELECT TYPE, ENDDATE FROM PX_PROMOTION WHERE PX_PROMOTION_ID = ? AND STOREENT_ID = ?";

	private static final String INSERT_COUPON = "INSERT INTO PX_COUPON (PX_COUPON_ID, PX_PROMOTION_ID, MEMBER_ID, EFFECTIVE, EXPIRATION, STATUS) VALUES (?, ?, ?, ?, ?, 0)";

	private static final int COUPON_PROMOTION = 1;

	private Integer promotionId;

	public void validateParameters() throws ECException {
		// A missing property, or missing request properties, leaves null, and calling trim() on
		// null throws NullPointerException. That and NumberFormatException are both caught as
		// RuntimeException, so " 12 " gives 12 while "" or "abc" give the invalid input error.
		String promotion = getRequestProperties() == null ? null : getRequestProperties().getString("promotionID", null);
		try {
			promotionId = Integer.valueOf(promotion.trim());
		} catch (RuntimeException e) {
			throw new ECApplicationException(ECMessage._ERR_INVALID_INPUT, CLASSNAME, "validateParameters",
					ECMessageHelper.generateMsgParms("promotionID"));
		}
	}

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		ECTrace.entry(1L, CLASSNAME, METHODNAME);
		Coupon coupon;
		try {
			ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
			Vector promotions = jdbc.executeParameterizedQuery(SELECT_PROMOTION, new Object[] { promotionId, getCommandContext().getStoreId() });
			// Each row holds TYPE then ENDDATE; TYPE is read as a Number, so any numeric column
			// type works.
			if (promotions.isEmpty() || ((Number) ((Vector) promotions.firstElement()).elementAt(0)).intValue() != COUPON_PROMOTION) {
				throw new ECApplicationException(ECMessage._ERR_INVALID_INPUT, CLASSNAME, METHODNAME,
						ECMessageHelper.generateMsgParms("promotionID"));
			}
			Long couponId = ECKeyManager.singleton().getNextKey("px_coupon");
			jdbc.executeParameterizedUpdate(INSERT_COUPON, new Object[] { couponId, promotionId, getCommandContext().getUserId(),
					new Timestamp(System.currentTimeMillis()), ((Vector) promotions.firstElement()).elementAt(1) });
			CouponKey key = new CouponKey();
			key.setNumericKey(couponId);
			coupon = PersistenceManagerRegistry.getInstance().getCouponPersistenceManager().load(key);
		} catch (ECException e) {
			throw e;
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		// Runs after the coupon row is inserted and outside the try, so an ECException from it
		// reaches the caller unwrapped.
		ExtIssueCouponCmd extCmd = (ExtIssueCouponCmd) CommandFactory.createCommand(ExtIssueCouponCmd.NAME, getCommandContext().getStoreId());
		extCmd.setCommandContext(getCommandContext());
		extCmd.setCoupon(coupon);
		extCmd.execute();
		responseProperties.put("couponId", coupon.getKey().getNumericKey());
		ECTrace.exit(1L, CLASSNAME, METHODNAME);
	}
}
