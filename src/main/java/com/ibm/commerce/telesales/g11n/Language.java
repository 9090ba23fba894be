package com.ibm.commerce.telesales.g11n;

import java.util.Locale;

/**
 * Language Class : Stores the Language info. This class stores all the information required by a single Language
 */
public class Language {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation " + "2000,2006";
	/** English language constant */
	private static final int ENGLISH_US_CODE = -1;

	/**
	 * Language codes are negative internal references, from -1 down to -10, each matching a
	 * predefined Language below.
	 */
	protected static final String ENGLISH_US_CODE_STRING = "-1";

	/** French language constant */
	private static final int FRENCH_CODE = -2;

	protected static final String FRENCH_CODE_STRING = "-2";

	/** German language constant */
	private static final int GERMAN_CODE = -3;

	protected static final String GERMAN_CODE_STRING = "-3";

	/** Italian language constant */
	private static final int ITALIAN_CODE = -4;

	protected static final String ITALIAN_CODE_STRING = "-4";

	/** Spanish language constant */
	private static final int SPANISH_CODE = -5;

	protected static final String SPANISH_CODE_STRING = "-5";

	/** Portuguese Brazil language constant */
	private static final int PORTUGUESE_BRAZIL_CODE = -6;

	protected static final String PORTUGUESE_BRAZIL_CODE_STRING = "-6";

	/** Chinese Simplified language constant */
	private static final int SIMPLIFIED_CHINESE_CODE = -7;

	protected static final String SIMPLIFIED_CHINESE_CODE_STRING = "-7";

	/** Chinese Traditional language constant */
	private static final int TRADITIONAL_CHINESE_CODE = -8;

	protected static final String TRADITIONAL_CHINESE_CODE_STRING = "-8";

	/** Korean language constant */
	private static final int KOREAN_CODE = -9;

	protected static final String KOREAN_CODE_STRING = "-9";

	/** Japanese language constant */
	private static final int JAPANESE_CODE = -10;

	/**
	 * Each string constant holds the same value as the int code above it, so the two must be
	 * changed together.
	 */
	protected static final String JAPANESE_CODE_STRING = "-10";

	/** Locale for the English US */
	public static final Language ENGLISH_US = new Language(Locale.US, ENGLISH_US_CODE);

	/** Locale for the French */
	public static final Language FRENCH = new Language(Locale.FRENCH, FRENCH_CODE);

	/** Locale for German */
	public static final Language GERMAN = new Language(Locale.GERMAN, GERMAN_CODE);

	/** Locale for the Italian */
	public static final Language ITALIAN = new Language(Locale.ITALIAN, ITALIAN_CODE);

	/** Locale for the Japanese */
	public static final Language JAPANESE = new Language(Locale.JAPANESE, JAPANESE_CODE);

	/** Locale for the Korean */
	public static final Language KOREAN = new Language(Locale.KOREAN, KOREAN_CODE);

	/** Locale for the Simplified Chinese */
	public static final Language SIMPLIFIED_CHINESE = new Language(Locale.SIMPLIFIED_CHINESE, SIMPLIFIED_CHINESE_CODE);

	/** Locale for the Traditional Chinese */
	public static final Language TRADITIONAL_CHINESE = new Language(Locale.TRADITIONAL_CHINESE,
			TRADITIONAL_CHINESE_CODE);

	/** Locale for the Brazilian Portuguese */
	public static final Language PORTUGUESE_BRAZIL = new Language(new Locale("pt", "BR"), PORTUGUESE_BRAZIL_CODE);

	/** Locale for the Spanish */
	public static final Language SPANISH = new Language(new Locale("es"), SPANISH_CODE);

	/**
	 * Language Code whose value which is negative and internal refence for language code
	 */

	private int languageCode_ = 0;

	/** Locale object for the Language i.e. 'en' , 'ja' etc */
	private Locale locale_;

	/**
	 * No argument is checked; a null locale is stored and only fails later, when getDisplayName
	 * dereferences it.
	 */
	public Language(Locale locale, int code) {
		locale_ = locale;
		languageCode_ = code;
	}

	/**
	 * Returns the negative internal code, e.g. -10 for JAPANESE; 0 only if a caller passes 0.
	 */
	public int getLanguageCode() {
		return languageCode_;
	}

	/**
	 * Returns the Locale object of the current Language which can then be
	 * used for formatting
	 */
	public java.util.Locale getLocale() {
		return locale_;
	}

	/**
	 * gets the built in local display name by passing in language
	 */
	public String getDisplayName(Locale lang) {
		// Names this language in the given display language, e.g. GERMAN.getDisplayName(Locale.US)
		// gives "German".
		return locale_.getDisplayName(lang);
	}

	/**
	 * The shared constants such as ENGLISH_US are mutable through this setter and setLanguageCode,
	 * so changing one alters it for every user.
	 */
	public void setLocale(java.util.Locale loc) {
		locale_ = loc;
	}

	public void setLanguageCode(int code) {
		languageCode_ = code;
	}
}
