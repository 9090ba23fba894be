package com.ibm.commerce.telesales.g11n;

import com.ibm.commerce.telesales.resources.Resources;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

import org.eclipse.core.runtime.Platform;

/**
 * Provides methods to perform international operations.
 */
public class Globalization {
	private static final String CLASS_NAME = "com.ibm.commerce.telesales.g11n.Globalization";

	/**
	 * Source file header information.
	 */
	public static final String COPYRIGHT = "(c) Copyright Northwind Software 2000,2006";

	public static final String CURRENCY_ARGENTINA = "ARS";
	public static final String CURRENCY_AUSTRIA = "ATS";
	public static final String CURRENCY_AUSTRALIA = "AUD";
	public static final String CURRENCY_BELGIUM = "BEF";
	public static final String CURRENCY_BRAZIL = "BRL";
	public static final String CURRENCY_CANADA = "CAD";
	public static final String CURRENCY_CHINA = "CNY";
	public static final String CURRENCY_EURO = "EUR";
	public static final String CURRENCY_FINLAND = "FIM";
	public static final String CURRENCY_FRANCE = "FRF";
	public static final String CURRENCY_GERMANY = "DEM";
	public static final String CURRENCY_HONG_KONG = "HKD";
	public static final String CURRENCY_IRELAND = "IEP";
	public static final String CURRENCY_ITALY = "ITL";
	public static final String CURRENCY_JAPAN = "JPY";
	public static final String CURRENCY_SOUTH_KOREA = "KRW";
	public static final String CURRENCY_LUXEMBOURG = "LUF";
	public static final String CURRENCY_NETHERLANDS = "NLG";
	public static final String CURRENCY_PORTUGAL = "PTE";
	public static final String CURRENCY_SINGAPORE = "SGD";
	public static final String CURRENCY_SOUTH_AFRICA = "ZAR";
	public static final String CURRENCY_SPAIN = "ESP";
	public static final String CURRENCY_SWITZERLAND = "CHF";
	public static final String CURRENCY_TAIWAN = "TWD";
	public static final String CURRENCY_UNITED_KINGDOM = "GBP";
	public static final String CURRENCY_UNITED_STATES = "USD";

	public static final String ISO_DATE_PATTERN = "yyyy-MM-dd";
	public static final String ISO_DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";

	private static final TreeMap LANGUAGES = new TreeMap();

	private static final TreeMap LANGUAGE_IDS = new TreeMap();

	private static final ArrayList CURRENCIES = new ArrayList(); // allowed currencies

	private static final SortedSet COUNTRIES = new TreeSet();

	private static Locale locale_ = null;

	static {
		// Each entry is a localized name from Resources. The TreeSet sorts them by String order,
		// and two keys that resolve to the same text collapse into one entry.
		COUNTRIES.add(Resources.getString("Globalization.countryAfghanistan"));
		COUNTRIES.add(Resources.getString("Globalization.countryAlbania"));
		COUNTRIES.add(Resources.getString("Globalization.countryAlgeria"));
		COUNTRIES.add(Resources.getString("Globalization.countryAmericanSamoa"));
		COUNTRIES.add(Resources.getString("Globalization.countryAndorra"));
		COUNTRIES.add(Resources.getString("Globalization.countryAngola"));
		COUNTRIES.add(Resources.getString("Globalization.countryAnguilla"));
		COUNTRIES.add(Resources.getString("Globalization.countryAntarctica"));
		COUNTRIES.add(Resources.getString("Globalization.countryAntiguaBarbuda"));
		COUNTRIES.add(Resources.getString("Globalization.countryArgentina"));
		COUNTRIES.add(Resources.getString("Globalization.countryArmenia"));
		COUNTRIES.add(Resources.getString("Globalization.countryAruba"));
		COUNTRIES.add(Resources.getString("Globalization.countryAustralia"));
		COUNTRIES.add(Resources.getString("Globalization.countryAustria"));
		COUNTRIES.add(Resources.getString("Globalization.countryAzerbaijan"));
		COUNTRIES.add(Resources.getString("Globalization.countryBahamas"));
		COUNTRIES.add(Resources.getString("Globalization.countryBahrain"));
		COUNTRIES.add(Resources.getString("Globalization.countryBangladesh"));
		COUNTRIES.add(Resources.getString("Globalization.countryBarbados"));
		COUNTRIES.add(Resources.getString("Globalization.countryBelarus"));
		COUNTRIES.add(Resources.getString("Globalization.countryBelgium"));
		COUNTRIES.add(Resources.getString("Globalization.countryBelize"));
		COUNTRIES.add(Resources.getString("Globalization.countryBenin"));
		COUNTRIES.add(Resources.getString("Globalization.countryBermuda"));
		COUNTRIES.add(Resources.getString("Globalization.countryBhutan"));
		COUNTRIES.add(Resources.getString("Globalization.countryBolivia"));
		COUNTRIES.add(Resources.getString("Globalization.countryBosniaHerzegovina"));
		COUNTRIES.add(Resources.getString("Globalization.countryBotswana"));
		COUNTRIES.add(Resources.getString("Globalization.countryBouvetIsland"));
		COUNTRIES.add(Resources.getString("Globalization.countryBrazil"));
		COUNTRIES.add(Resources.getString("Globalization.countryBritishIndianOceanTerritory"));
		COUNTRIES.add(Resources.getString("Globalization.countryBrunei"));
		COUNTRIES.add(Resources.getString("Globalization.countryBulgaria"));
		COUNTRIES.add(Resources.getString("Globalization.countryBurkinaFaso"));
		COUNTRIES.add(Resources.getString("Globalization.countryBurundi"));
		COUNTRIES.add(Resources.getString("Globalization.countryCambodia"));
		COUNTRIES.add(Resources.getString("Globalization.countryCameroon"));
		COUNTRIES.add(Resources.getString("Globalization.countryCanada"));
		COUNTRIES.add(Resources.getString("Globalization.countryCapeVerde"));
		COUNTRIES.add(Resources.getString("Globalization.countryCaymanIslands"));
		COUNTRIES.add(Resources.getString("Globalization.countryCentralAfricanRepublic"));
		COUNTRIES.add(Resources.getString("Globalization.countryChad"));
		COUNTRIES.add(Resources.getString("Globalization.countryChile"));
		COUNTRIES.add(Resources.getString("Globalization.countryChina"));
		COUNTRIES.add(Resources.getString("Globalization.countryChristmasIsland"));
		COUNTRIES.add(Resources.getString("Globalization.countryCocosIslands"));
		COUNTRIES.add(Resources.getString("Globalization.countryColombia"));
		COUNTRIES.add(Resources.getString("Globalization.countryComoros"));
		COUNTRIES.add(Resources.getString("Globalization.countryCongo"));
		COUNTRIES.add(Resources.getString("Globalization.countryCongoDemocraticRepublic"));
		COUNTRIES.add(Resources.getString("Globalization.countryCookIslands"));
		COUNTRIES.add(Resources.getString("Globalization.countryCostaRica"));
		COUNTRIES.add(Resources.getString("Globalization.countryCoteDivoire"));
		COUNTRIES.add(Resources.getString("Globalization.countryCroatia"));
		COUNTRIES.add(Resources.getString("Globalization.countryCuba"));
		COUNTRIES.add(Resources.getString("Globalization.countryCyprus"));
		COUNTRIES.add(Resources.getString("Globalization.countryCzechRepublic"));
		COUNTRIES.add(Resources.getString("Globalization.countryDenmark"));
		COUNTRIES.add(Resources.getString("Globalization.countryDjibouti"));
		COUNTRIES.add(Resources.getString("Globalization.countryDominica"));
		COUNTRIES.add(Resources.getString("Globalization.countryDominicanRepublic"));
		COUNTRIES.add(Resources.getString("Globalization.countryEastTimor"));
		COUNTRIES.add(Resources.getString("Globalization.countryEcuador"));
		COUNTRIES.add(Resources.getString("Globalization.countryEgypt"));
		COUNTRIES.add(Resources.getString("Globalization.countryElSalvador"));
		COUNTRIES.add(Resources.getString("Globalization.countryEquatorialGuinea"));
		COUNTRIES.add(Resources.getString("Globalization.countryEriea"));
		COUNTRIES.add(Resources.getString("Globalization.countryEstonia"));
		COUNTRIES.add(Resources.getString("Globalization.countryEthiopia"));
		COUNTRIES.add(Resources.getString("Globalization.countryFalklandIslands"));
		COUNTRIES.add(Resources.getString("Globalization.countryFaroeIslands"));
		COUNTRIES.add(Resources.getString("Globalization.countryFiji"));
		COUNTRIES.add(Resources.getString("Globalization.countryFinland"));
		COUNTRIES.add(Resources.getString("Globalization.countryFrance"));
		COUNTRIES.add(Resources.getString("Globalization.countryFrenchGuiana"));
		COUNTRIES.add(Resources.getString("Globalization.countryFrenchPolynesia"));
		COUNTRIES.add(Resources.getString("Globalization.countryFrenchSouthernTerritories"));
		COUNTRIES.add(Resources.getString("Globalization.countryGabon"));
		COUNTRIES.add(Resources.getString("Globalization.countryGambia"));
		COUNTRIES.add(Resources.getString("Globalization.countryGeorgia"));
		COUNTRIES.add(Resources.getString("Globalization.countryGermany"));
		COUNTRIES.add(Resources.getString("Globalization.countryGhana"));
		COUNTRIES.add(Resources.getString("Globalization.countryGibraltar"));
		COUNTRIES.add(Resources.getString("Globalization.countryGreece"));
		COUNTRIES.add(Resources.getString("Globalization.countryGreenland"));
		COUNTRIES.add(Resources.getString("Globalization.countryGrenada"));
		COUNTRIES.add(Resources.getString("Globalization.countryGuadeloupe"));
		COUNTRIES.add(Resources.getString("Globalization.countryGuam"));
		COUNTRIES.add(Resources.getString("Globalization.countryGuatemala"));
		COUNTRIES.add(Resources.getString("Globalization.countryGuinea"));
		COUNTRIES.add(Resources.getString("Globalization.countryGuineaBissau"));
		COUNTRIES.add(Resources.getString("Globalization.countryGuyana"));
		COUNTRIES.add(Resources.getString("Globalization.countryHaiti"));
		COUNTRIES.add(Resources.getString("Globalization.countryHeardIslandMcdonaldIslands"));
		COUNTRIES.add(Resources.getString("Globalization.countryHoly.see"));
		COUNTRIES.add(Resources.getString("Globalization.countryHonduras"));
		COUNTRIES.add(Resources.getString("Globalization.countryHongKong"));
		COUNTRIES.add(Resources.getString("Globalization.countryHungary"));
		COUNTRIES.add(Resources.getString("Globalization.countryIceland"));
		COUNTRIES.add(Resources.getString("Globalization.countryIndia"));
		COUNTRIES.add(Resources.getString("Globalization.countryIndonesia"));
		COUNTRIES.add(Resources.getString("Globalization.countryIran"));
		COUNTRIES.add(Resources.getString("Globalization.countryIraq"));
		COUNTRIES.add(Resources.getString("Globalization.countryIreland"));
		COUNTRIES.add(Resources.getString("Globalization.countryIsrael"));
		COUNTRIES.add(Resources.getString("Globalization.countryItaly"));
		COUNTRIES.add(Resources.getString("Globalization.countryJamaica"));
		COUNTRIES.add(Resources.getString("Globalization.countryJapan"));
		COUNTRIES.add(Resources.getString("Globalization.countryJordan"));
		COUNTRIES.add(Resources.getString("Globalization.countryKazakhstan"));
		COUNTRIES.add(Resources.getString("Globalization.countryKenya"));
		COUNTRIES.add(Resources.getString("Globalization.countryKiribati"));
		COUNTRIES.add(Resources.getString("Globalization.countryKoreaNorth"));
		COUNTRIES.add(Resources.getString("Globalization.countryKoreaSouth"));
		COUNTRIES.add(Resources.getString("Globalization.countryKuwait"));
		COUNTRIES.add(Resources.getString("Globalization.countryKyrgyzstan"));
		COUNTRIES.add(Resources.getString("Globalization.countryLaos"));
		COUNTRIES.add(Resources.getString("Globalization.countryLatvia"));
		COUNTRIES.add(Resources.getString("Globalization.countryLebanon"));
		COUNTRIES.add(Resources.getString("Globalization.countryLesotho"));
		COUNTRIES.add(Resources.getString("Globalization.countryLiberia"));
		COUNTRIES.add(Resources.getString("Globalization.countryLibya"));
		COUNTRIES.add(Resources.getString("Globalization.countryLiechtenstein"));
		COUNTRIES.add(Resources.getString("Globalization.countryLithuania"));
		COUNTRIES.add(Resources.getString("Globalization.countryLuxembourg"));
		COUNTRIES.add(Resources.getString("Globalization.countryMacauChina"));
		COUNTRIES.add(Resources.getString("Globalization.countryMacedonia"));
		COUNTRIES.add(Resources.getString("Globalization.countryMadagascar"));
		COUNTRIES.add(Resources.getString("Globalization.countryMalawi"));
		COUNTRIES.add(Resources.getString("Globalization.countryMalaysia"));
		COUNTRIES.add(Resources.getString("Globalization.countryMaldives"));
		COUNTRIES.add(Resources.getString("Globalization.countryMali"));
		COUNTRIES.add(Resources.getString("Globalization.countryMalta"));
		COUNTRIES.add(Resources.getString("Globalization.countryMarshallIslands"));
		COUNTRIES.add(Resources.getString("Globalization.countryMartinique"));
		COUNTRIES.add(Resources.getString("Globalization.countryMauritania"));
		COUNTRIES.add(Resources.getString("Globalization.countryMauritius"));
		COUNTRIES.add(Resources.getString("Globalization.countryMayotte"));
		COUNTRIES.add(Resources.getString("Globalization.countryMexico"));
		COUNTRIES.add(Resources.getString("Globalization.countryMicronesia"));
		COUNTRIES.add(Resources.getString("Globalization.countryMoldova"));
		COUNTRIES.add(Resources.getString("Globalization.countryMonaco"));
		COUNTRIES.add(Resources.getString("Globalization.countryMongolia"));
		COUNTRIES.add(Resources.getString("Globalization.countryMontserrat"));
		COUNTRIES.add(Resources.getString("Globalization.countryMorocco"));
		COUNTRIES.add(Resources.getString("Globalization.countryMozambique"));
		COUNTRIES.add(Resources.getString("Globalization.countryMyanmar"));
		COUNTRIES.add(Resources.getString("Globalization.countryNamibia"));
		COUNTRIES.add(Resources.getString("Globalization.countryNauru"));
		COUNTRIES.add(Resources.getString("Globalization.countryNepal"));
		COUNTRIES.add(Resources.getString("Globalization.countryNetherlands"));
		COUNTRIES.add(Resources.getString("Globalization.countryNetherlandsAntilles"));
		COUNTRIES.add(Resources.getString("Globalization.countryNew.caledonia"));
		COUNTRIES.add(Resources.getString("Globalization.countryNew.zealand"));
		COUNTRIES.add(Resources.getString("Globalization.countryNicaragua"));
		COUNTRIES.add(Resources.getString("Globalization.countryNiger"));
		COUNTRIES.add(Resources.getString("Globalization.countryNigeria"));
		COUNTRIES.add(Resources.getString("Globalization.countryNiue"));
		COUNTRIES.add(Resources.getString("Globalization.countryNorfolkIsland"));
		COUNTRIES.add(Resources.getString("Globalization.countryNorthernMarianaIslands"));
		COUNTRIES.add(Resources.getString("Globalization.countryNorway"));
		COUNTRIES.add(Resources.getString("Globalization.countryOman"));
		COUNTRIES.add(Resources.getString("Globalization.countryPakistan"));
		COUNTRIES.add(Resources.getString("Globalization.countryPalau"));
		COUNTRIES.add(Resources.getString("Globalization.countryPalestinianTerritory"));
		COUNTRIES.add(Resources.getString("Globalization.countryPanama"));
		COUNTRIES.add(Resources.getString("Globalization.countryPapuaNewGuinea"));
		COUNTRIES.add(Resources.getString("Globalization.countryParaguay"));
		COUNTRIES.add(Resources.getString("Globalization.countryPeru"));
		COUNTRIES.add(Resources.getString("Globalization.countryPhilippines"));
		COUNTRIES.add(Resources.getString("Globalization.countryPitcairn"));
		COUNTRIES.add(Resources.getString("Globalization.countryPoland"));
		COUNTRIES.add(Resources.getString("Globalization.countryPortugal"));
		COUNTRIES.add(Resources.getString("Globalization.countryPuertoRico"));
		COUNTRIES.add(Resources.getString("Globalization.countryQatar"));
		COUNTRIES.add(Resources.getString("Globalization.countryReunion"));
		COUNTRIES.add(Resources.getString("Globalization.countryRomania"));
		COUNTRIES.add(Resources.getString("Globalization.countryRussianFederation"));
		COUNTRIES.add(Resources.getString("Globalization.countryRwanda"));
		COUNTRIES.add(Resources.getString("Globalization.countrySaintHelena"));
		COUNTRIES.add(Resources.getString("Globalization.countrySaintKittsNevis"));
		COUNTRIES.add(Resources.getString("Globalization.countrySaintLucia"));
		COUNTRIES.add(Resources.getString("Globalization.countrySaintPierreMiquelon"));
		COUNTRIES.add(Resources.getString("Globalization.countrySaintVincentGrenadines"));
		COUNTRIES.add(Resources.getString("Globalization.countrySamoa"));
		COUNTRIES.add(Resources.getString("Globalization.countrySanMarino"));
		COUNTRIES.add(Resources.getString("Globalization.countrySaoTomePrincipe"));
		COUNTRIES.add(Resources.getString("Globalization.countrySaudiArabia"));
		COUNTRIES.add(Resources.getString("Globalization.countrySenegal"));
		COUNTRIES.add(Resources.getString("Globalization.countrySeychelles"));
		COUNTRIES.add(Resources.getString("Globalization.countrySierraLeone"));
		COUNTRIES.add(Resources.getString("Globalization.countrySingapore"));
		COUNTRIES.add(Resources.getString("Globalization.countrySlovakia"));
		COUNTRIES.add(Resources.getString("Globalization.countrySlovenia"));
		COUNTRIES.add(Resources.getString("Globalization.countrySolomonIslands"));
		COUNTRIES.add(Resources.getString("Globalization.countrySomalia"));
		COUNTRIES.add(Resources.getString("Globalization.countrySouthAfrica"));
		COUNTRIES.add(Resources.getString("Globalization.countrySouthGeorgiaSouthSandwichIslands"));
		COUNTRIES.add(Resources.getString("Globalization.countrySpain"));
		COUNTRIES.add(Resources.getString("Globalization.countrySriLanka"));
		COUNTRIES.add(Resources.getString("Globalization.countrySudan"));
		COUNTRIES.add(Resources.getString("Globalization.countrySuriname"));
		COUNTRIES.add(Resources.getString("Globalization.countrySvalbardJanMayen"));
		COUNTRIES.add(Resources.getString("Globalization.countrySwaziland"));
		COUNTRIES.add(Resources.getString("Globalization.countrySweden"));
		COUNTRIES.add(Resources.getString("Globalization.countrySwitzerland"));
		COUNTRIES.add(Resources.getString("Globalization.countrySyria"));
		COUNTRIES.add(Resources.getString("Globalization.countryTaiwan"));
		COUNTRIES.add(Resources.getString("Globalization.countryTajikistan"));
		COUNTRIES.add(Resources.getString("Globalization.countryTanzania"));
		COUNTRIES.add(Resources.getString("Globalization.countryThailand"));
		COUNTRIES.add(Resources.getString("Globalization.countryTogo"));
		COUNTRIES.add(Resources.getString("Globalization.countryTokelau"));
		COUNTRIES.add(Resources.getString("Globalization.countryTonga"));
		COUNTRIES.add(Resources.getString("Globalization.countryTrinidadTobago"));
		COUNTRIES.add(Resources.getString("Globalization.countryTunisia"));
		COUNTRIES.add(Resources.getString("Globalization.countryTurkey"));
		COUNTRIES.add(Resources.getString("Globalization.countryTurkmenistan"));
		COUNTRIES.add(Resources.getString("Globalization.countryTurksCaicosIslands"));
		COUNTRIES.add(Resources.getString("Globalization.countryTuvalu"));
		COUNTRIES.add(Resources.getString("Globalization.countryUganda"));
		COUNTRIES.add(Resources.getString("Globalization.countryUkraine"));
		COUNTRIES.add(Resources.getString("Globalization.countryUnitedArabEmirates"));
		COUNTRIES.add(Resources.getString("Globalization.countryUnitedKingdom"));
		COUNTRIES.add(Resources.getString("Globalization.countryUnitedStates"));
		COUNTRIES.add(Resources.getString("Globalization.countryUnitedStatesMinorOutlyingIslands"));
		COUNTRIES.add(Resources.getString("Globalization.countryUruguay"));
		COUNTRIES.add(Resources.getString("Globalization.countryUzbekistan"));
		COUNTRIES.add(Resources.getString("Globalization.countryVanuatu"));
		COUNTRIES.add(Resources.getString("Globalization.countryVenezuela"));
		COUNTRIES.add(Resources.getString("Globalization.countryVietNam"));
		COUNTRIES.add(Resources.getString("Globalization.countryVirginIslandsBritish"));
		COUNTRIES.add(Resources.getString("Globalization.countryVirginIslandsUs"));
		COUNTRIES.add(Resources.getString("Globalization.countryWallisFutuna"));
		COUNTRIES.add(Resources.getString("Globalization.countryWesternSaraha"));
		COUNTRIES.add(Resources.getString("Globalization.countryYemen"));
		COUNTRIES.add(Resources.getString("Globalization.countryYugoslavia"));
		COUNTRIES.add(Resources.getString("Globalization.countryZambia"));
		COUNTRIES.add(Resources.getString("Globalization.countryZimbabwe"));

		// The keys are display names in the cached locale, so the TreeMap sorts the languages
		// alphabetically for that locale. Two languages with the same display name would overwrite
		// each other.
		LANGUAGES.put(Language.ENGLISH_US.getDisplayName(getLocale()), Language.ENGLISH_US);
		LANGUAGES.put(Language.FRENCH.getDisplayName(getLocale()), Language.FRENCH);
		LANGUAGES.put(Language.GERMAN.getDisplayName(getLocale()), Language.GERMAN);
		LANGUAGES.put(Language.ITALIAN.getDisplayName(getLocale()), Language.ITALIAN);
		LANGUAGES.put(Language.JAPANESE.getDisplayName(getLocale()), Language.JAPANESE);
		LANGUAGES.put(Language.KOREAN.getDisplayName(getLocale()), Language.KOREAN);
		LANGUAGES.put(Language.SIMPLIFIED_CHINESE.getDisplayName(getLocale()), Language.SIMPLIFIED_CHINESE);
		LANGUAGES.put(Language.TRADITIONAL_CHINESE.getDisplayName(getLocale()), Language.TRADITIONAL_CHINESE);
		LANGUAGES.put(Language.PORTUGUESE_BRAZIL.getDisplayName(getLocale()), Language.PORTUGUESE_BRAZIL);
		LANGUAGES.put(Language.SPANISH.getDisplayName(getLocale()), Language.SPANISH);

		// The keys mix country codes ("US", "CN", "TW", "BR", "ES") with language codes ("fr",
		// "de", "it", "ja", "ko"). getLanguageId depends on this, because it tries the country
		// part of a locale string before the language part. English, Chinese, Portuguese and
		// Spanish therefore resolve only through a country part.
		LANGUAGE_IDS.put(Locale.US.getCountry(), "-1");
		LANGUAGE_IDS.put(Locale.FRENCH.getLanguage(), "-2");
		LANGUAGE_IDS.put(Locale.GERMAN.getLanguage(), "-3");
		LANGUAGE_IDS.put(Locale.ITALIAN.getLanguage(), "-4");
		LANGUAGE_IDS.put(Locale.JAPANESE.getLanguage(), "-10");
		LANGUAGE_IDS.put(Locale.KOREAN.getLanguage(), "-9");
		LANGUAGE_IDS.put(Locale.SIMPLIFIED_CHINESE.getCountry(), "-7");
		LANGUAGE_IDS.put(Locale.TRADITIONAL_CHINESE.getCountry(), "-8");
		LANGUAGE_IDS.put("BR", "-6");
		LANGUAGE_IDS.put("ES", "-5");

		// Allowed currencies.
		CURRENCIES.add(Currency.getInstance(Globalization.CURRENCY_ARGENTINA).getCurrencyCode());
		CURRENCIES.add(Currency.getInstance(Globalization.CURRENCY_AUSTRALIA).getCurrencyCode());
		CURRENCIES.add(Currency.getInstance(Globalization.CURRENCY_AUSTRIA).getCurrencyCode());
		CURRENCIES.add(Currency.getInstance(Globalization.CURRENCY_BELGIUM).getCurrencyCode());
		CURRENCIES.add(Currency.getInstance(Globalization.CURRENCY_BRAZIL).getCurrencyCode());
		CURRENCIES.add(Currency.getInstance(Globalization.CURRENCY_CANADA).getCurrencyCode());
		CURRENCIES.add(Currency.getInstance(Globalization.CURRENCY_CHINA).getCurrencyCode());
		CURRENCIES.add(Currency.getInstance(Globalization.CURRENCY_EURO).getCurrencyCode());
		CURRENCIES.add(Currency.getInstance(Globalization.CURRENCY_FINLAND).getCurrencyCode());
		CURRENCIES.add(Currency.getInstance(Globalization.CURRENCY_FRANCE).getCurrencyCode());
		CURRENCIES.add(Currency.getInstance(Globalization.CURRENCY_GERMANY).getCurrencyCode());
		CURRENCIES.add(Currency.getInstance(Globalization.CURRENCY_HONG_KONG).getCurrencyCode());
		CURRENCIES.add(Currency.getInstance(Globalization.CURRENCY_IRELAND).getCurrencyCode());
		CURRENCIES.add(Currency.getInstance(Globalization.CURRENCY_ITALY).getCurrencyCode());
		CURRENCIES.add(Currency.getInstance(Globalization.CURRENCY_JAPAN).getCurrencyCode());
		CURRENCIES.add(Currency.getInstance(Globalization.CURRENCY_LUXEMBOURG).getCurrencyCode());
		CURRENCIES.add(Currency.getInstance(Globalization.CURRENCY_NETHERLANDS).getCurrencyCode());
		CURRENCIES.add(Currency.getInstance(Globalization.CURRENCY_PORTUGAL).getCurrencyCode());
		CURRENCIES.add(Currency.getInstance(Globalization.CURRENCY_SINGAPORE).getCurrencyCode());
		CURRENCIES.add(Currency.getInstance(Globalization.CURRENCY_SOUTH_AFRICA).getCurrencyCode());
		CURRENCIES.add(Currency.getInstance(Globalization.CURRENCY_SOUTH_KOREA).getCurrencyCode());
		CURRENCIES.add(Currency.getInstance(Globalization.CURRENCY_SPAIN).getCurrencyCode());
		CURRENCIES.add(Currency.getInstance(Globalization.CURRENCY_SWITZERLAND).getCurrencyCode());
		CURRENCIES.add(Currency.getInstance(Globalization.CURRENCY_TAIWAN).getCurrencyCode());
		CURRENCIES.add(Currency.getInstance(Globalization.CURRENCY_UNITED_KINGDOM).getCurrencyCode());
		CURRENCIES.add(Currency.getInstance(Globalization.CURRENCY_UNITED_STATES).getCurrencyCode());
	}

	/**
	 * Returns the current locale.
	 * 
	 * @return java.util.Locale Locale.
	 */
	public static Locale getLocale() {
		final String METHODNAME = "getLocale()";
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		if (locale_ == null) {
			// Use the locale of the plug-in runtime.
			String lang = Platform.getNL();
			if (lang == null || lang.length() == 0)
				locale_ = Locale.getDefault();
			else if (lang.length() == 2)
				locale_ = new Locale(lang);
			else if (lang.length() == 5) {
				// Character 2 is the separator and is skipped, so "pt_BR" and "pt-BR" both give
				// the language "pt" and the country "BR".
				locale_ = new Locale(lang.substring(0, 2), lang.substring(3, 5));
			} else
				locale_ = Locale.getDefault();
		}
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { locale_ });
		return locale_;
	}

	/**
	 * Returns the available languages.
	 * 
	 * @return java.lang.String[] Languages (display names).
	 */
	public static String[] getDisplayLanguages() {
		final String METHODNAME = "getDisplayLanguages()";
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		String[] retStringArr = (String[]) LANGUAGES.keySet().toArray(new String[0]);
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { retStringArr });
		return retStringArr;
	}

	/**
	 * Returns the language code.
	 * 
	 * @param language The language (display name).
	 * @return int The language code.
	 */
	public static int getLanguageCode(String language) {
		final String METHODNAME = "getLanguageCode(String language)";
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { language });
		Language lang = (Language) LANGUAGES.get(language);
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { new Integer(lang.getLanguageCode()) });
		return lang.getLanguageCode();
	}

	/**
	 * Returns a WebSphere Commerce language Id.
	 * 
	 * @param localeString The locale string.
	 * @return The WebSphere Commerce language Id, or <code>null</code> if not found.
	 */
	public static String getLanguageId(String localeString) {
		final String METHODNAME = "getLanguageId(String localeString)";
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { localeString });

		String code = null;
		String langId = null;
		String countryId = null;

		if ((localeString != null) && (localeString.length() == 2 || localeString.length() == 5)) {

			langId = localeString.substring(0, 2);

			if (localeString.length() == 5) {
				countryId = localeString.substring(3, 5);
				// LANGUAGE_IDS is a case-sensitive TreeMap. Country parts must be upper case, as
				// in "BR", and language parts lower case, as in "fr", to match.
				code = (String) LANGUAGE_IDS.get(countryId);
			}

			// Not found in country id, try language id.
			if (code == null || code.length() == 0)
				code = (String) LANGUAGE_IDS.get(langId);

			if (GlobalizationPlugin.DEBUG_TRACING)
				GlobalizationPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { code });
			return code;
		}
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logExit(CLASS_NAME, METHODNAME, null);

		return null;
	}

	/**
	 * Returns the display name given a locale code.
	 * 
	 * @param localeCode The locale code.
	 * @return The display name.
	 */
	public static String getDisplayLanguageName(String localeCode) {
		final String METHODNAME = "getDisplayLanguageName(String localeCode)";
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { localeCode });
		// A code that is not two or five characters long, including "", falls back to the default
		// locale. A null code throws NullPointerException at length().
		Locale locale;
		if (localeCode.length() == 2)
			locale = new Locale(localeCode);
		else if (localeCode.length() == 5)
			locale = new Locale(localeCode.substring(0, 2), localeCode.substring(3, 5));
		else
			locale = new Locale(Locale.getDefault().getLanguage(), Locale.getDefault().getCountry());

		String retString = locale.getDisplayName(getLocale());
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { retString });
		return retString;
	}

	/**
	 * Returns the display name of a language.
	 * 
	 * @param code Code of a language.
	 * @return The display name.
	 */
	public static String getDisplayLanguage(int code) {
		final String METHODNAME = "getDisplayLanguage(int code)";
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { new Integer(code) });
		String display = "";
		Language lang;

		for (Iterator i = LANGUAGES.values().iterator(); i.hasNext();) {
			lang = (Language) i.next();
			if (lang.getLanguageCode() == code) {
				display = lang.getDisplayName(getLocale());
				break;
			}
		}

		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { display });
		return display;
	}

	/**
	 * Returns the display name of a language.
	 * 
	 * @param code Code of a language.
	 * @return The display name.
	 */
	public static String getDisplayLanguage(String code) {
		final String METHODNAME = "getDisplayLanguage(String code)";
		String retString = "";
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { code });
		try {
			retString = getDisplayLanguage(Integer.valueOf(code).intValue());
		} catch (NumberFormatException nfe) {
			retString = "";
		}

		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { retString });
		return retString;
	}

	/**
	 * Returns the languages.
	 * 
	 * @return java.util.Map Languages (display names keys mapped to Language objects).
	 */
	public static Map getLanguages() {
		return LANGUAGES;
	}

	/**
	 * Returns the display names of currency codes.
	 * 
	 * @return java.lang.String[] Currency codes.
	 */
	public static String[] getDisplayCurrencyCodes() {
		return (String[]) CURRENCIES.toArray(new String[0]);
	}

	/**
	 * Returns the display names of countries.
	 * 
	 * @return java.lang.String[] Countries.
	 */
	public static String[] getDisplayCountryNames() {
		return (String[]) COUNTRIES.toArray(new String[0]);
	}

	/**
	 * Returns a formatted amount given the currency code and a <code>BigDecimal</code> amount. For example,
	 * "USD", 1000 returns "$1,000.00" in the English (US) locale.
	 * 
	 * @param currencyCode The currency code.
	 * @param amount The amount.
	 * @return A formatted amount.
	 */
	public static String formatCurrency(String currencyCode, BigDecimal amount) {
		return formatCurrency(currencyCode, amount, true);
	}

	/**
	 * Returns a formatted amount with or without showing the currency symbol given the currency code and a <code>BigDecimal</code> amount. For example,
	 * "USD", 1000 and false returns "1,000.00" in the English (US) locale.
	 * 
	 * @param currencyCode The currency code.
	 * @param amount The amount.
	 * @param symbol If the currency symbol (for example, $ or EUR) should show.
	 * @return A formatted amount.
	 */
	public static String formatCurrency(String currencyCode, BigDecimal amount, boolean symbol) {
		// This method uses the JVM default locale and not getLocale(), so the separators follow
		// Locale.getDefault() even when the plug-in runtime has a different NL. An unknown
		// currencyCode makes Currency.getInstance throw IllegalArgumentException. A null or empty
		// code formats with the default currency of the locale.
		final String METHODNAME = "formatCurrency(String currencyCode, BigDecimal amount, boolean symbol)";
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { currencyCode, amount, new Boolean(symbol) });
		String value = "";
		Locale locale = Locale.getDefault();
		NumberFormat nf = NumberFormat.getCurrencyInstance(locale);

		if (currencyCode != null && currencyCode.length() > 0) {
			nf.setCurrency(Currency.getInstance(currencyCode));

			// Set max and min fraction digits, based on the currency.
			nf.setMaximumFractionDigits(nf.getCurrency().getDefaultFractionDigits());
			nf.setMinimumFractionDigits(nf.getCurrency().getDefaultFractionDigits());

			// For China, display the prefix "CNY" (for example, CNY 987.65).
			if (currencyCode.equalsIgnoreCase(Globalization.CURRENCY_CHINA) && locale.getCountry().equalsIgnoreCase("CN")) {
				DecimalFormat df = (DecimalFormat) nf;
				if (df.getPositivePrefix().length() != 0) {
					df.setPositivePrefix("CNY ");
				}

				String negPrefix = df.getNegativePrefix();
				if (negPrefix.length() != 0) {
					// A bare "-" negative prefix carries no symbol and is kept. Any other
					// non-empty prefix becomes "-CNY ", which matches the "-CNY" form that
					// extractCNYSymbol removes.
					if (!negPrefix.equals("-")) {
						negPrefix = "-CNY ";
						df.setNegativePrefix(negPrefix);
					}
				}
			}
		}

		// A null amount is passed straight to NumberFormat.format.
		value = nf.format(amount);

		// Removes only the first occurrence of the currency symbol and then trims the result, so
		// "$1,000.00" becomes "1,000.00". If the symbol does not appear literally, for example
		// after the CNY prefix rewrite, the value is returned unchanged.
		if (!symbol) {
			String s = (nf.getCurrency()).getSymbol();
			if (value.indexOf(s) > -1) {
				StringBuffer sb = new StringBuffer();
				sb.append(value.substring(0, value.indexOf(s)));
				sb.append(value.substring(value.indexOf(s) + s.length()));
				value = sb.toString().trim();
			}
		}

		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { value });
		return value;
	}

	/**
	 * Returns a formatted percentage given a <code>BigDecimal</code> amount. For example, 1 returns "100%" in the English (US) locale.
	 * 
	 * @param amount The amount.
	 * @return A formatted percentage.
	 */
	public static String formatPercentage(BigDecimal amount) {
		final String METHODNAME = "formatPercentage(BigDecimal amount)";
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { amount });
		Locale locale = Locale.getDefault();
		NumberFormat nf = NumberFormat.getPercentInstance(locale);
		String retString = nf.format(amount);
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { retString });
		return retString;
	}

	/**
	 * This is identical to formatPercentage(BigDecimal) except that the minimum fraction digit is 2 instead of the default 0. For example, this method
	 * will return "86.40%" in English given 0.864, while formatPercentage(BigDecimal) will return "86%".
	 * 
	 * @param amount The amount.
	 * @return A formatted percentage.
	 */
	public static String formatPercentageWithDecimal(BigDecimal amount) {
		final String METHODNAME = "formatPercentageWithDecimal(BigDecimal amount)";
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { amount });
		Locale locale = Locale.getDefault();
		NumberFormat nf = NumberFormat.getPercentInstance(locale);
		// Only the minimum is raised to 2. The maximum fraction digits of the percent instance
		// still apply to longer inputs.
		nf.setMinimumFractionDigits(2);
		String retString = nf.format(amount);
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { retString });
		return retString;
	}

	/**
	 * This is identical to formatPercentage(BigDecimal, boolean) except that minimum fraction digit is 2 instead of the default 0. For example, this method
	 * will return "86.40" (no % percentage symbol) in English (US) given 0.864 and false, while formatPercentage(BigDecimal, boolean) will return "86".
	 * 
	 * @param amount The amount.
	 * @param symbol If the percentage symbol (for example, %) should show.
	 * @return A formatted percentage, with or without a percentage symbol.
	 */
	public static String formatPercentageWithDecimal(BigDecimal amount, boolean symbol) {
		final String METHODNAME = "formatPercentageWithDecimal(BigDecimal amount, boolean symbol)";
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { amount, new Boolean(symbol) });
		String value = formatPercentageWithDecimal(amount);

		if (!symbol)
			value = removePercentageSymbol(value);

		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { value });
		return value;
	}

	/**
	 * Returns a formatted percentage with or without percentage symbol. For example, 0.864 and false returns "86" in the English (US) locale.
	 * 
	 * @param amount The amount.
	 * @param symbol If the % percentage symbol should show.
	 * @return A formatted percentage, with or without a percentage symbol.
	 */
	public static String formatPercentage(BigDecimal amount, boolean symbol) {
		final String METHODNAME = "formatPercentage(BigDecimal amount, boolean symbol)";
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { amount, new Boolean(symbol) });
		String value = formatPercentage(amount);

		if (!symbol) // need to remove the %
			value = removePercentageSymbol(value);

		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { value });
		return value;
	}

	/**
	 * Removes the percentage symbol off the string.
	 * 
	 * @param value The string including percentage symbol.
	 * @return The string without the percentage symbol.
	 */
	public static String removePercentageSymbol(String value) {
		final String METHODNAME = "removePercentageSymbol(String value)";
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { value });
		Locale locale = Locale.getDefault();
		NumberFormat nf = NumberFormat.getPercentInstance(locale);
		// The cast to DecimalFormat assumes that the percent instance of the default locale is a
		// DecimalFormat.
		char percSymbol = ((DecimalFormat) nf).getDecimalFormatSymbols().getPercent();

		if (value.indexOf(percSymbol) > -1) {
			StringBuffer sb = new StringBuffer();
			sb.append(value.substring(0, value.indexOf(percSymbol)));
			sb.append(value.substring(value.indexOf(percSymbol) + 1));
			value = sb.toString();
		}
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { value });
		return value;
	}

	/**
	 * Converts the formatted percentage to a <code>BigDecimal</code>, assumes that the percentage has been formatted using <code>formatPercentage</code> or
	 * <code>formatPercentageWithDecimal</code>.
	 * 
	 * @param formattedValue A formatted percentage (for example, "86%" returns 0.86 in the English (US) locale).
	 * @return The reverted percentage as a <code>BigDecimal</code>.
	 */
	public static BigDecimal revertPercentage(String formattedValue) {
		final String METHODNAME = "revertPercentage(String formattedValue)";
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { formattedValue });

		BigDecimal value = new BigDecimal(0.0d);

		Locale locale = Locale.getDefault();
		if ((formattedValue != null) && (formattedValue.length() > 0)) {
			try {
				NumberFormat nf = NumberFormat.getPercentInstance(locale);
				// Going through Double.toString gives a short decimal, for example "0.86", and not
				// the binary expansion of 0.86.
				value = new BigDecimal(Double.toString((nf.parse(formattedValue)).doubleValue()));
			} catch (java.text.ParseException pe) {
				GlobalizationPlugin.log(pe);
			}
		}
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { value });
		return value;
	}

	/**
	 * Parses a currency string that was formatted without its symbol. The symbol is cut out of the
	 * negative prefix and suffix so that a negative amount without the symbol can still match. The
	 * positive prefix and suffix are left as they are.
	 */
	private static BigDecimal revertCurrencyNoSymbol(String formattedValue) throws java.text.ParseException {
		BigDecimal value = new BigDecimal(0.0d);
		Locale locale = Locale.getDefault();
		DecimalFormat df = (DecimalFormat) NumberFormat.getCurrencyInstance(locale);
		String s = df.getCurrency().getSymbol();
		String negpre = df.getNegativePrefix();
		String negsuf = df.getNegativeSuffix();
		// Only the first occurrence of the symbol is removed from each affix.
		if (negpre.indexOf(s) > -1) {
			StringBuffer sb = new StringBuffer();
			sb.append(negpre.substring(0, negpre.indexOf(s)));
			sb.append(negpre.substring(negpre.indexOf(s) + s.length()));
			negpre = sb.toString();
		}
		if (negsuf.indexOf(s) > -1) {
			StringBuffer sb = new StringBuffer();
			sb.append(negsuf.substring(0, negsuf.indexOf(s)));
			sb.append(negsuf.substring(negsuf.indexOf(s) + s.length()));
			negsuf = sb.toString();
		}
		df.setNegativePrefix(negpre);
		df.setNegativeSuffix(negsuf);
		// The value passes through double and Double.toString. For example, 1234.5 becomes
		// BigDecimal "1234.5" and not the exact binary expansion of the double.
		value = new BigDecimal(Double.toString((df.parse(formattedValue)).doubleValue()));
		return value;
	}

	/**
	 * Converts the formatted currency to a <code>BigDecimal</code>, assuming that the currency has been formatted using formatCurrency. In a Chinese locale
	 * a leading "CNY" prefix is stripped before the value is parsed.
	 * 
	 * @param formattedValue A formatted currency.
	 * @param currencyCode The currency code, or <code>null</code>.
	 * @return The reverted amount as a <code>BigDecimal</code>.
	 * @throws java.text.ParseException java.text.ParseException is reported when parse is unable to be reverted to a value using the currency.
	 */
	public static BigDecimal revertCurrency(String formattedValue, String currencyCode) throws java.text.ParseException {
		final String METHODNAME = "revertCurrency(String formattedValue, String currencyCode)";
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { formattedValue, currencyCode });

		BigDecimal value = new BigDecimal(0.0d);

		// The empty branch is intended: value stays at zero.
		if ((formattedValue == null) || (formattedValue.length() <= 0)) {

		} else if ((currencyCode == null) || (currencyCode.length() <= 0)) {

			if (getLocale().getCountry().equalsIgnoreCase("CN") && isPrefixCNY(formattedValue)) {
				// Strip 'CNY' off the price such as "CNY 123.56"
				formattedValue = extractCNYSymbol(formattedValue);
				// currencyCode is null or empty on this path, so the currency fallback in
				// internalRevertCurrency keeps the default currency of the locale.
				value = internalRevertCurrency(formattedValue, currencyCode);
			} else
				value = internalRevertCurrency(formattedValue, null);
		} else {

			if (getLocale().getCountry().equalsIgnoreCase("CN") && currencyCode.equals("CNY")) {
				// Strip 'CNY' off the price such as 'CNY123.56' or 'CNY 123.56'
				formattedValue = extractCNYSymbol(formattedValue);
				value = internalRevertCurrency(formattedValue, currencyCode);
			} else
				value = internalRevertCurrency(formattedValue, currencyCode);
		}

		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { value });
		return value;
	}

	/**
	 * Returns true only when "CNY" starts at index 0 or 1, so both "CNY 123.56" and "-CNY 123.56"
	 * count as prefixed. "123.56 CNY" does not, because the match is at index 7.
	 */
	private static boolean isPrefixCNY(String formattedValue) {
		int index = formattedValue.indexOf("CNY");
		if (index != 0 && index != 1) {
			return false;
		} else
			return true;
	}

	/**
	 * Removes a leading "CNY" or "-CNY" and keeps the sign, so "CNY 123.56" becomes "123.56" and
	 * "-CNY123.56" becomes "-123.56". Input without such a prefix is returned unchanged.
	 */
	private static String extractCNYSymbol(String formattedValue) {
		if (isPrefixCNY(formattedValue)) {
			if (formattedValue.substring(0, 3).equalsIgnoreCase("CNY")) // 'CNY
																		// 123.56'
																		// or
																		// 'CNY123.56
				formattedValue = formattedValue.substring(3).trim();
			// The length check keeps substring(0, 4) from throwing on short input. A value that
			// started with "CNY" has already lost it above, so this branch only handles the
			// negative "-CNY" form.
			if (formattedValue.length() >= 4 && formattedValue.substring(0, 4).equalsIgnoreCase("-CNY")) // '-CNY
																			// 123.56'
																			// or
																			// '-CNY123.56
				formattedValue = "-" + formattedValue.substring(4).trim();
		}
		return formattedValue;
	}

	/**
	 * Converts the formatted currency to a <code>BigDecimal</code>, assuming that the currency has been formatted using <code>formatCurrency</code>. This is
	 * the same as <code>revertCurrency(String formattedValue, String currencyCode)</code> with a <code>null</code> currency code.
	 * 
	 * @param formattedValue A formatted currency.
	 * @return The reverted amount as a <code>BigDecimal</code>.
	 * @throws java.text.ParseException java.text.ParseException is reported when parse is unable to be reverted to a value using the currency.
	 */
	public static BigDecimal revertCurrency(String formattedValue) throws java.text.ParseException {
		return revertCurrency(formattedValue, null);
	}

	/**
	 * Tries four parsers in order and keeps the first that succeeds. They are: the plain number
	 * format of getLocale(), the currency format of the JVM default locale with currencyCode
	 * applied if one is given, the currency format of getLocale(), and the default-locale currency
	 * format with the symbol taken out of its negative affixes. A ParseException from the last one
	 * reaches the caller.
	 */
	private static BigDecimal internalRevertCurrency(String formattedValue, String currencyCode) throws java.text.ParseException {
		BigDecimal value = new BigDecimal(0.0d);

		try {
			// First attempt to revert using the default decimal number format
			DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(getLocale());
			// A plain number parse stops at the first character it cannot use. "12.50 USD"
			// therefore gives 12.5, while "$12.50" fails at position 0 and falls through to the
			// currency parsers.
			value = new BigDecimal(Double.toString((df.parse(formattedValue)).doubleValue()));
		} catch (java.text.ParseException pe) {

			// This is a fallback in the case that the default No symbol
			// formatter is unable to revert the string to currency.
			try {
				// Attempt revert using the default currency decimal number
				// format
				DecimalFormat df = (DecimalFormat) NumberFormat.getCurrencyInstance();
				// A blank or whitespace-only code leaves the default currency of the locale in
				// place. A code that is not a valid ISO 4217 code makes Currency.getInstance throw
				// IllegalArgumentException, which is not caught here.
				if (currencyCode != null && currencyCode.trim().length() > 0) {
					Currency currency = Currency.getInstance(currencyCode);
					df.setCurrency(currency);
				}
				value = new BigDecimal(Double.toString((df.parse(formattedValue)).doubleValue()));
			} catch (java.text.ParseException pe1) {
				try {
					DecimalFormat df = (DecimalFormat) NumberFormat.getCurrencyInstance(getLocale());
					value = new BigDecimal(Double.toString((df.parse(formattedValue)).doubleValue()));
				} catch (java.text.ParseException pe2) {
					value = revertCurrencyNoSymbol(formattedValue);
				}
			}
		}
		return value;
	}

	/**
	 * Returns a formatted ISO date (in <code>yyyy-MM-dd</code> format) in the locale's format for a date. The current locale is used, along with the
	 * format of <code>DateFormat.SHORT</code>.
	 * 
	 * @param isoDate The ISO date that needs to be formatted.
	 * @return The ISO date in a locale's form for a date.
	 */
	public static String formatISODate(String isoDate) {
		return formatISODate(isoDate, DateFormat.SHORT);
	}

	/**
	 * Returns a formatted ISO date (in <code>yyyy-MM-dd</code> format) in the locale's format for a date. The current locale is assumed.
	 * 
	 * @param isoDate The ISO date that needs to be formatted.
	 * @param dateStyle The dateStyle (SHORT|MEDIUM|FULL|LONG).
	 * @return The ISO date in a locale's form for a date.
	 */
	public static String formatISODate(String isoDate, int dateStyle) {
		return formatISODate(isoDate, getLocale(), dateStyle, ISO_DATE_PATTERN);
	}

	/**
	 * Returns a formatted ISO date in a user specified pattern, using a provided <code>java.util.Locale</code> in the locale's format for a date.
	 * 
	 * @param isoDate The ISO date that needs to be formatted.
	 * @param locale The locale.
	 * @param dateStyle The SHORT|MEDIUM|FULL|LONG dateStyle.
	 * @param pattern The pattern.
	 * @return The ISO date in a locale's form for a date.
	 * 
	 */
	public static String formatISODate(String isoDate, Locale locale, int dateStyle, String pattern) {
		final String METHODNAME = "formatISODate(String isoDate, Locale locale, int dateStyle, String pattern)";
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { isoDate, locale, new Integer(dateStyle), pattern });
		if (isoDate == null)
			return null; // No date to format, return null;

		// Parse the ISO date into a java.util.Date.
		DateFormat isoFormatter = new SimpleDateFormat(pattern);
		isoFormatter.setLenient(true); // Allow for not so strict dates.
		Date date;
		try {
			date = isoFormatter.parse(isoDate);
		} catch (java.text.ParseException pe) {
			// The date that we receive is not in
			// the ISO date format, therefore there is nothing that we can
			// do. Simply return original string.
			return isoDate;
		}
		// Format the java.util.Date into the locale's format.
		DateFormat localeFormatter = (SimpleDateFormat) SimpleDateFormat.getDateInstance(dateStyle, locale);
		String retStr = localeFormatter.format(date);
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { retStr });
		return retStr;
	}

	/**
	 * Returns a formatted ISO date-time (in <code>yyyy-MM-dd HH:mm:ss.SSS</code> format) in the locale's format for a date-time. The current locale is used,
	 * along with the format of <code>DateFormat.SHORT</code> for both the date and the time.
	 * 
	 * @param isoDateTime The ISO date-time that needs to be formatted.
	 * @return The ISO date-time in a locale's form for a date-time.
	 */
	public static String formatISODateTime(String isoDateTime) {
		return formatISODateTime(isoDateTime, DateFormat.SHORT, DateFormat.SHORT);
	}

	/**
	 * Returns a formatted date (in <code>SHORT</code> format) in the locale's format for a date-time.
	 * 
	 * @param date The Date that needs to be formatted.
	 * @return The Date in a locale's form for a date-time.
	 */
	public static String formatISODateTime(Date date) {
		DateFormat localeFormatter = (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, getLocale());
		return localeFormatter.format(date);
	}

	/**
	 * Returns a formatted ISO date-time (in <code>yyyy-MM-dd HH:mm:ss.SSS</code> format) in the locale's format for a date-time. The current locale is assumed.
	 * 
	 * @param isoDateTime The ISO date-time that needs to be formatted.
	 * @param dateStyle The dateStyle (SHORT|MEDIUM|FULL|LONG).
	 * @param timeStyle The timeStyle (SHORT|MEDIUM|FULL|LONG).
	 * @return The ISO date-time in a locale's form for a date-time.
	 * 
	 */
	public static String formatISODateTime(String isoDateTime, int dateStyle, int timeStyle) {
		return formatISODateTime(isoDateTime, getLocale(), dateStyle, timeStyle, ISO_DATETIME_PATTERN);
	}

	/**
	 * Returns a formatted ISO date-time in a user specified pattern, using a provided <code>java.util.Locale</code> in the locale's format for a date-time.
	 * 
	 * @param isoDateTime The ISO date-time that needs to be formatted.
	 * @param locale The locale.
	 * @param dateStyle The SHORT|MEDIUM|FULL|LONG dateStyle.
	 * @param timeStyle The SHORT|MEDIUM|FULL|LONG timeStyle.
	 * @param pattern The pattern.
	 * @return The ISO date-time in a locale's form for a date-time.
	 * 
	 */
	public static String formatISODateTime(String isoDateTime, Locale locale, int dateStyle, int timeStyle, String pattern) {
		final String METHODNAME = "formatISODateTime(String isoDateTime, Locale locale, int dateStyle, int timeStyle, String pattern)";
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { isoDateTime, locale, new Integer(dateStyle), pattern });
		if (isoDateTime == null)
			return null; // No date time to format, return null;

		// Parse the ISO date-time into a java.util.Date.
		DateFormat isoFormatter = new SimpleDateFormat(pattern);
		isoFormatter.setLenient(true); // Allow for not so strict dates.
		Date date;
		try {
			date = isoFormatter.parse(isoDateTime);
		} catch (java.text.ParseException pe) {
			// The date time that we receive is not in
			// the ISO date time format, therefore there is nothing that we can
			// do. Simply return original string.
			return isoDateTime;
		}
		// Format the java.util.Date into the locale's format.
		DateFormat localeFormatter = (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance(dateStyle, timeStyle, locale);
		String retString = localeFormatter.format(date);
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { retString });
		return retString;
	}

	/**
	 * Formats the locale formatted date into the ISO date format.
	 * <p>
	 * Assume data is 02/01/2002 with locale en_US, date format will be treated with DateFormat.SHORT format, and return would be 2002-02-01.
	 * 
	 * @param date A locale formatted date.
	 * @return ISO formatted string (for example, 2001-01-01).
	 */
	public static String formatToISODate(String date) {
		return formatToISODateTime(date, getLocale(), DateFormat.SHORT, ISO_DATE_PATTERN);
	}

	/**
	 * Formats the locale formatted date time into the ISO date-time format.
	 * <p>
	 * Assume data is 02/01/2002 (time will be zeroed) with locale en_US, date format will be treated with DateFormat.SHORT format, and return would be
	 * 2002-02-01 00:00:00.000.
	 * 
	 * @param dateTime A locale formatted date time.
	 * @return ISO formatted string (for example, 2001-01-01 00:00:00.000).
	 */
	public static String formatToISODateTime(String dateTime) {
		return formatToISODateTime(dateTime, getLocale(), DateFormat.SHORT, ISO_DATETIME_PATTERN);
	}

	/**
	 * Formats locale formatted date into a ISO date format.
	 * 
	 * @param date A locale formatted date (for example, 02/01/2002 in en_US).
	 * @param locale The locale in which date is formatted.
	 * @param style The format style (for example, SHORT|MEDIUM|FULL|LONG).
	 * @param pattern The ISO pattern.
	 * @return ISO formatted string, or the original string if it cannot be parsed.
	 */
	public static String formatToISODateTime(String date, Locale locale, int style, String pattern) {
		final String METHODNAME = "formatToISODateTime(String date, Locale locale, int style, String pattern)";
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { date, locale, new Integer(style), pattern });
		if (date == null) {
			return null;
		}
		DateFormat localeFormatter = (SimpleDateFormat) SimpleDateFormat.getDateInstance(style, locale);
		localeFormatter.setLenient(true);
		Date isoDate;
		try {
			isoDate = localeFormatter.parse(date);
		} catch (java.text.ParseException pe) {
			// The date that we receive is not in
			// the locale's date format, therefore there is nothing that we can
			// do. Simply return original string.
			return date;
		}

		// Format the java.util.Date into into ISO date
		// Get the ISO formatter.
		DateFormat isoFormatter = new SimpleDateFormat(pattern);
		String retString = isoFormatter.format(isoDate);
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { retString });
		return retString;
	}

	/**
	 * Parses a date and time string in the locale's format and returns a <code>java.util.Date.</code> The current locale is used, along with the format of
	 * <code>DateFormat.LONG</code> for the date string and <code>DateFormat.MEDIUM</code> for the time string.
	 * 
	 * @param date The date in a locale's form for a date-time, or null.
	 * @return A <code>java.util.Date</code> parsed from the String or null if parsing is not successful.
	 */
	public static Date parseLocaleDateTime(String date) {
		final String METHODNAME = "parseLocaleDateTime( String date )";
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { date });

		if (date == null) {
			if (GlobalizationPlugin.DEBUG_TRACING)
				GlobalizationPlugin.logExit(CLASS_NAME, METHODNAME, null);
			return null;
		}

		// Get the local formatter.
		DateFormat localeFormatter = (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.MEDIUM, getLocale());
		localeFormatter.setLenient(true); // Allow for not so strict dates.
		Date isoDate;
		try {
			isoDate = localeFormatter.parse(date);
		} catch (java.text.ParseException pe) {
			if (GlobalizationPlugin.DEBUG_TRACING)
				GlobalizationPlugin.logExit(CLASS_NAME, METHODNAME, null);
			return null;
		}
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { isoDate });
		return isoDate;
	}

	/**
	 * Parses a date string in the locale's format and returns a <code>java.util.Date.</code> The current locale is used, along with the format of
	 * <code>DateFormat.LONG</code>.
	 * 
	 * @param date The date in a locale's form for a date, or null.
	 * @return A <code>java.util.Date</code> parsed from the String or null if parsing is not successful.
	 */
	public static Date parseLocaleDate(String date) {
		final String METHODNAME = "parseLocaleDate( String date )";
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { date });

		if (date == null) {
			if (GlobalizationPlugin.DEBUG_TRACING)
				GlobalizationPlugin.logExit(CLASS_NAME, METHODNAME, null);
			return null;
		}

		// Get the local formatter.
		DateFormat localeFormatter = DateFormat.getDateInstance(DateFormat.LONG, getLocale());
		localeFormatter.setLenient(true); // Allow for not so strict dates.
		Date isoDate;
		try {
			isoDate = localeFormatter.parse(date);
		} catch (java.text.ParseException pe) {
			if (GlobalizationPlugin.DEBUG_TRACING)
				GlobalizationPlugin.logExit(CLASS_NAME, METHODNAME, null);
			return null;
		}
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { isoDate });
		return isoDate;
	}

	/**
	 * Parses a date and time string in the ISO date-time format (<code>yyyy-MM-dd HH:mm:ss.SSS</code>) and returns a <code>java.util.Date.</code>
	 * 
	 * @param date The ISO date-time (for example, "2002-02-01 21:34:11.000" or null).
	 * @return A <code>java.util.Date</code> parsed from the String or null if parsing is not successful.
	 */
	public static Date parseISODateTime(String date) {
		final String METHODNAME = "parseISODateTime ( String date )";
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { date });

		if (date == null) {
			if (GlobalizationPlugin.DEBUG_TRACING)
				GlobalizationPlugin.logExit(CLASS_NAME, METHODNAME, null);
			return null;
		}

		// Parse the ISO date-time into a java.util.Date.
		SimpleDateFormat sdf = new SimpleDateFormat(ISO_DATETIME_PATTERN, getLocale());
		sdf.setLenient(true); // Allow for not so strict dates.
		Date isoDate;
		try {
			isoDate = sdf.parse(date);
		} catch (java.text.ParseException pe) {
			if (GlobalizationPlugin.DEBUG_TRACING)
				GlobalizationPlugin.logExit(CLASS_NAME, METHODNAME, null);
			return null;
		}
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { isoDate });
		return isoDate;
	}

	/**
	 * Parses a date string in the ISO date format (<code>yyyy-MM-dd</code>) and returns a <code>java.util.Date.</code>
	 * 
	 * @param date The ISO date (for example, "2001-02-01" or null).
	 * @return A <code>java.util.Date</code> parsed from the String or null if parsing is not successful.
	 */
	public static Date parseISODate(String date) {
		final String METHODNAME = "parseISODate ( String date )";
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { date });

		if (date == null) {
			if (GlobalizationPlugin.DEBUG_TRACING)
				GlobalizationPlugin.logExit(CLASS_NAME, METHODNAME, null);
			return null;
		}

		// Parse the ISO date into a java.util.Date.
		SimpleDateFormat sdf = new SimpleDateFormat(ISO_DATE_PATTERN, getLocale());
		sdf.setLenient(true); // Allow for not so strict dates.
		Date isoDate;
		try {
			isoDate = sdf.parse(date);
		} catch (java.text.ParseException pe) {
			if (GlobalizationPlugin.DEBUG_TRACING)
				GlobalizationPlugin.logExit(CLASS_NAME, METHODNAME, null);
			return null;
		}
		if (GlobalizationPlugin.DEBUG_TRACING)
			GlobalizationPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { isoDate });
		return isoDate;
	}

}
