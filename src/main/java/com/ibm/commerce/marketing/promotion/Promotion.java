/*
 * Read-only value object for one loaded promotion, filled through its constructor and read through
 * getters. Besides its plain fields, it holds a descriptions map from a locale name to a
 * three-slot String array. getDescription picks a slot from that array by the description type
 * constants. The promotion's name is not a field of its own; it comes from the key.
 */
package com.ibm.commerce.marketing.promotion;

import com.ibm.commerce.marketing.promotion.schedule.PromotionSchedule;

import java.io.Serializable;
import java.util.Locale;
import java.util.Map;

/**
 * A promotion as its persistence manager loads it: its key, code, status, type, whether shoppers
 * must enter its code, its schedule and its descriptions.
 */
public class Promotion implements Serializable {

	/** Status of a promotion that is in force. */
	public static final int STATUS_ACTIVE = 1;

	/** Type of a promotion that is given by coupon. */
	public static final int TYPE_COUPON = 1;

	/** Description for the merchant's tools. */
	public static final int ADMINISTRATIVE_DESCRIPTION = 0;

	/** Long description for shoppers. */
	public static final int LONG_DESCRIPTION = 1;

	/** Short description for shoppers. */
	public static final int SHORT_DESCRIPTION = 2;

	/**
	 * Every field is set only by the constructor, and no method changes it afterwards.
	 */
	private PromotionKey key;
	private String code;
	private int status;
	private int type;
	private boolean promotionCodeRequired;
	private PromotionSchedule schedule;

	/** The descriptions: locale name to an array indexed by description type. */
	private Map descriptions;

	/**
	 * @param key the key of the promotion
	 * @param code its promotion code, or null
	 * @param status its status
	 * @param type its type
	 * @param promotionCodeRequired whether shoppers must enter its code
	 * @param schedule when it is in force
	 * @param descriptions locale name (as Locale.toString gives it) to a String array indexed by
	 *            description type
	 */
	public Promotion(PromotionKey key, String code, int status, int type, boolean promotionCodeRequired,
			PromotionSchedule schedule, Map descriptions) {
		this.key = key;
		this.code = code;
		this.status = status;
		this.type = type;
		this.promotionCodeRequired = promotionCodeRequired;
		this.schedule = schedule;
		this.descriptions = descriptions;
	}

	/**
	 * @return the key of the promotion
	 */
	public PromotionKey getKey() {
		return key;
	}

	/**
	 * @return the name of the promotion
	 */
	public String getName() {
		// The name is held only by the key, so this call delegates to it.
		return key.getPromotionName();
	}

	/**
	 * @return the promotion code, or null when it has none
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @return the status; STATUS_ACTIVE when in force
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * @return the type; TYPE_COUPON for a coupon promotion
	 */
	public int getType() {
		return type;
	}

	/**
	 * @return true when shoppers must enter the promotion code
	 */
	public boolean isPromotionCodeRequired() {
		return promotionCodeRequired;
	}

	/**
	 * @return when the promotion is in force
	 */
	public PromotionSchedule getSchedule() {
		return schedule;
	}

	/**
	 * @param locale the locale of the description
	 * @param descriptionType ADMINISTRATIVE_DESCRIPTION, LONG_DESCRIPTION or SHORT_DESCRIPTION
	 * @return the description, or null when there is none in that locale
	 */
	public String getDescription(Locale locale, int descriptionType) {
		// The map is keyed by Locale.toString, so Locale.US looks up "en_US". A locale with no
		// entry yields null.
		String[] texts = (String[]) descriptions.get(locale.toString());
		// The range check turns an unknown type into null rather than an exception. With a
		// three-element array, type 3 or -1 returns null, while type 1 returns the long
		// description.
		if (texts == null || descriptionType < 0 || descriptionType >= texts.length) {
			return null;
		}
		return texts[descriptionType];
	}

	public String toString() {
		// Shows the key, code, status and type only; the schedule and the descriptions are left
		// out.
		return "Promotion[key=" + key + ", code=" + code + ", status=" + status + ", type=" + type + "]";
	}
}
