/*
 * Static helpers that turn amounts, percentages and dates into locale-formatted text and back, and
 * that list the countries, languages and currency codes offered for selection. A static
 * initializer fills four shared collections once, when the class loads; the language keys depend
 * on the locale that getLocale derives from the Eclipse platform NL string and then caches for the
 * life of the class. The public formatting calls funnel into a few full-argument overloads.
 * Currency and percent formatting read Locale.getDefault(), the date helpers read getLocale(), and
 * currency parsing mixes both. Reverting currency text tries several parsers in turn, with extra
 * prefix handling for CNY when the locale's country is CN.
 */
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
 * Every member is static; the only mutable state is the cached locale_ and the collections filled
 * by the static block below.
 */
public class Globalization {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$
	/**
	 * Currency codes
	 */
	public static final String CURRENCY_UNITED_STATES = "USD"; //$NON-NLS-1$
	/**
	 * Each of these codes is passed to Currency.getInstance in the static block, so the running
	 * JVM must know every one; an unknown code makes that call throw IllegalArgumentException and
	 * class initialization fails.
	 */
	public static final String CURRENCY_ARGENTINA = "ARS"; //$NON-NLS-1$
	public static final String CURRENCY_AUSTRALIA = "AUD"; //$NON-NLS-1$
	public static final String CURRENCY_AUSTRIA = "ATS"; //$NON-NLS-1$
	public static final String CURRENCY_BELGIUM = "BEF"; //$NON-NLS-1$
	public static final String CURRENCY_BRAZIL = "BRL"; //$NON-NLS-1$
	public static final String CURRENCY_CANADA = "CAD"; //$NON-NLS-1$
	public static final String CURRENCY_CHINA = "CNY"; //$NON-NLS-1$
	/**
	 * CNY is also compared by formatCurrency and revertCurrency to choose the "CNY " prefix
	 * handling for China locales.
	 */
	public static final String CURRENCY_EURO = "EUR";
	public static final String CURRENCY_FINLAND = "FIM";
	public static final String CURRENCY_FRANCE = "FRF";
	public static final String CURRENCY_GERMANY = "DEM";
	public static final String CURRENCY_HONG_KONG = "HKD";
	public static final String CURRENCY_IRELAND = "IEP"; //$NON-NLS-1$
	public static final String CURRENCY_ITALY = "ITL";
	public static final String CURRENCY_JAPAN = "JPY";
	public static final String CURRENCY_LUXEMBOURG = "LUF"; //$NON-NLS-1$
	public static final String CURRENCY_NETHERLANDS = "NLG"; //$NON-NLS-1$
	public static final String CURRENCY_PORTUGAL = "PTE";
	public static final String CURRENCY_SINGAPORE = "SGD"; //$NON-NLS-1$
	public static final String CURRENCY_SOUTH_AFRICA = "ZAR"; //$NON-NLS-1$
	public static final String CURRENCY_SOUTH_KOREA = "KRW";
	public static final String CURRENCY_SPAIN = "ESP";
	public static final String CURRENCY_SWITZERLAND = "CHF";
	public static final String CURRENCY_TAIWAN = "TWD";
	public static final String CURRENCY_UNITED_KINGDOM = "GBP";
	
	/**
	 * ISO date patterns
	 */
	public static final String ISO_DATE_PATTERN = "yyyy-MM-dd";
	/**
	 * Both patterns drive SimpleDateFormat in both directions. The datetime form requires the
	 * milliseconds field, so text shaped like yyyy-MM-dd HH:mm:ss with no ".SSS" part fails to
	 * parse against it, even with leniency on.
	 */
	public static final String ISO_DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";
	
	/**
	 * Maps each language's display name, computed in getLocale() at class load, to its Language
	 * constant. Because it is a TreeMap, getDisplayLanguages returns names in String.compareTo
	 * order, not locale collation, and two languages with equal display names would leave only the
	 * later put.
	 */
	private static final TreeMap LANGUAGES = new TreeMap();
	/**
	 * Keys mix upper-case country codes (US, CN, TW, BR, ES) and lower-case language codes (fr,
	 * de, it, ja, ko); getLanguageId tries the country first and then the language, and lookups
	 * are case-sensitive.
	 */
	private static final TreeMap LANGUAGE_IDS = new TreeMap();
	/**
	 * Kept as a list, so getDisplayCurrencyCodes returns codes in the order the static block adds
	 * them, with USD last.
	 */
	private static final ArrayList CURRENCIES = new ArrayList();
	/**
	 * A sorted set of the resolved country strings, so the add order below does not matter and any
	 * strings that resolve to the same text collapse into one entry.
	 */
	private static final SortedSet COUNTRIES = new TreeSet();
	
	/**
	 * Cache filled by the first getLocale call. This declaration must stay above the static block:
	 * initializers run in textual order, and a "= null" placed after the block would clear the
	 * value cached while LANGUAGES was being built.
	 */
	private static Locale locale_ = null;
	
	static {
		// Each resource string is fetched once, here, at class load; later calls to
		// getDisplayCountryNames only copy the set.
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
		
		// getLocale() runs for the first time here, so the platform locale is fixed during class
		// initialization and these display-name keys never change afterwards, even if the platform
		// NL string does.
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
		
		// The values are opaque identifiers returned as-is by getLanguageId. US, CN and TW are
		// keyed by country because their languages (English, Chinese) appear with more than one
		// regional variant here.
		LANGUAGE_IDS.put(java.util.Locale.US.getCountry(), "-1"); //$NON-NLS-1$
		LANGUAGE_IDS.put(java.util.Locale.FRENCH.getLanguage(), "-2"); //$NON-NLS-1$
		LANGUAGE_IDS.put(java.util.Locale.GERMAN.getLanguage(), "-3"); //$NON-NLS-1$
		LANGUAGE_IDS.put(java.util.Locale.ITALIAN.getLanguage(), "-4"); //$NON-NLS-1$
		LANGUAGE_IDS.put(java.util.Locale.JAPANESE.getLanguage(), "-10"); //$NON-NLS-1$
		LANGUAGE_IDS.put(java.util.Locale.KOREAN.getLanguage(), "-9"); //$NON-NLS-1$
		LANGUAGE_IDS.put(java.util.Locale.SIMPLIFIED_CHINESE.getCountry(), "-7"); //$NON-NLS-1$
		LANGUAGE_IDS.put(java.util.Locale.TRADITIONAL_CHINESE.getCountry(), "-8"); //$NON-NLS-1$
		// BR and ES are written as literal country codes because Locale has no constants for them.
		LANGUAGE_IDS.put("BR", "-6"); //$NON-NLS-1$ //$NON-NLS-2$
		LANGUAGE_IDS.put("ES", "-5"); //$NON-NLS-1$ //$NON-NLS-2$
		
		// Each code goes through Currency.getInstance and back to getCurrencyCode, which checks at
		// load time that the JVM supports it; the stored value is the same string.
		CURRENCIES.add(java.util.Currency.getInstance(CURRENCY_ARGENTINA).getCurrencyCode());
		CURRENCIES.add(java.util.Currency.getInstance(CURRENCY_AUSTRALIA).getCurrencyCode());
		CURRENCIES.add(java.util.Currency.getInstance(CURRENCY_AUSTRIA).getCurrencyCode());
		CURRENCIES.add(java.util.Currency.getInstance(CURRENCY_BELGIUM).getCurrencyCode());
		CURRENCIES.add(java.util.Currency.getInstance(CURRENCY_BRAZIL).getCurrencyCode());
		CURRENCIES.add(java.util.Currency.getInstance(CURRENCY_CANADA).getCurrencyCode());
		CURRENCIES.add(java.util.Currency.getInstance(CURRENCY_CHINA).getCurrencyCode());		
		CURRENCIES.add(java.util.Currency.getInstance(CURRENCY_EURO).getCurrencyCode());
		CURRENCIES.add(java.util.Currency.getInstance(CURRENCY_FINLAND).getCurrencyCode());
		CURRENCIES.add(java.util.Currency.getInstance(CURRENCY_FRANCE).getCurrencyCode());
		CURRENCIES.add(java.util.Currency.getInstance(CURRENCY_GERMANY).getCurrencyCode());
		CURRENCIES.add(java.util.Currency.getInstance(CURRENCY_HONG_KONG).getCurrencyCode());
		CURRENCIES.add(java.util.Currency.getInstance(CURRENCY_IRELAND).getCurrencyCode());
		CURRENCIES.add(java.util.Currency.getInstance(CURRENCY_ITALY).getCurrencyCode());
		CURRENCIES.add(java.util.Currency.getInstance(CURRENCY_JAPAN).getCurrencyCode());
		CURRENCIES.add(java.util.Currency.getInstance(CURRENCY_LUXEMBOURG).getCurrencyCode());
		CURRENCIES.add(java.util.Currency.getInstance(CURRENCY_NETHERLANDS).getCurrencyCode());
		CURRENCIES.add(java.util.Currency.getInstance(CURRENCY_PORTUGAL).getCurrencyCode());
		CURRENCIES.add(java.util.Currency.getInstance(CURRENCY_SINGAPORE).getCurrencyCode());
		CURRENCIES.add(java.util.Currency.getInstance(CURRENCY_SOUTH_AFRICA).getCurrencyCode());
		CURRENCIES.add(java.util.Currency.getInstance(CURRENCY_SOUTH_KOREA).getCurrencyCode());
		CURRENCIES.add(java.util.Currency.getInstance(CURRENCY_SPAIN).getCurrencyCode());
		CURRENCIES.add(java.util.Currency.getInstance(CURRENCY_SWITZERLAND).getCurrencyCode());
		CURRENCIES.add(java.util.Currency.getInstance(CURRENCY_TAIWAN).getCurrencyCode());
		CURRENCIES.add(java.util.Currency.getInstance(CURRENCY_UNITED_KINGDOM).getCurrencyCode());
		CURRENCIES.add(java.util.Currency.getInstance(CURRENCY_UNITED_STATES).getCurrencyCode());
	}

	/**
	 * Maps the platform NL string to a Locale by its length alone: "fr" becomes Locale("fr"), and
	 * a five-character value such as "pt_BR" becomes Locale("pt", "BR"), taking characters 0-1 and
	 * 3-4 and ignoring the separator. Null, empty or any other length falls back to
	 * Locale.getDefault(). The result is cached in locale_ and never recomputed.
	 */
	public static Locale getLocale() {
		if (locale_ == null) {
			String lang = Platform.getNL();
			if (lang == null || lang.length() == 0) {
				locale_ = Locale.getDefault();
			} else if (lang.length() == 2) {
				locale_ = new Locale(lang);
			} else if (lang.length() == 5) {
				locale_ = new Locale(lang.substring(0, 2), lang.substring(3, 5));
			} else {
				locale_ = Locale.getDefault();
			}
		}
		return locale_;
	}

	/**
	 * Get Available Languages
	 * 
	 */
	public static String[] getDisplayLanguages() {
		// Copies the keys into a new array, so the caller may change it without touching
		// LANGUAGES; order follows the TreeMap.
		return (String[]) LANGUAGES.keySet().toArray(new String[0]);
	}

	/**
	 * Get Language Code
	 * 
	 * @param language
	 * @return int
	 */
	public static int getLanguageCode(String language) {
		// The argument must be one of the display-name keys from getDisplayLanguages; any other
		// string makes get return null, and the next line then throws NullPointerException.
		Language lang = (Language) LANGUAGES.get(language);
		return lang.getLanguageCode();
	}
	
	/**
	 * Returns the identifier for a locale string of length 2 or 5, trying the country part before
	 * the language part. For example "pt_BR" hits "BR", "fr_CA" misses "CA" and falls back to
	 * "fr", and "en" alone has no entry and returns null. Any other length, or null, also returns
	 * null.
	 */
	public static String getLanguageId(String localeString) {
		String code = null;
		String langId = null;
		String countryId = null;
		
		// Only lengths 2 and 5 are accepted, matching the "ll" and "ll_CC" shapes that getLocale
		// also understands.
		if (localeString != null && (localeString.length() == 2 || localeString.length() == 5)) {
			langId = localeString.substring(0, 2);
			if (localeString.length() == 5) {
				countryId = localeString.substring(3, 5);
				// A five-character string first looks up its country part; for two-character input
				// code stays null here.
				code = (String) LANGUAGE_IDS.get(countryId);
			}
			// Entered both when there was no country part and when the country lookup found
			// nothing, so the language part acts as the fallback.
			if (code == null || code.length() == 0)
				code = (String) LANGUAGE_IDS.get(langId);		
		} else {
			return null;
		}
		return code;
	}
	
	/**
	 * Builds a Locale from "ll" or "ll_CC" as getLocale does and names it in the language of
	 * getLocale(). Any other length names the JVM default locale instead; a null argument throws
	 * NullPointerException at the length check.
	 */
	public static String getDisplayLanguageName(String localeCode) {
		Locale locale;
		if (localeCode.length() == 2)
			locale = new Locale(localeCode);
		else if (localeCode.length() == 5)
			locale = new Locale(localeCode.substring(0, 2), localeCode.substring(3, 5));
		else
			locale = new Locale(Locale.getDefault().getLanguage(), Locale.getDefault().getCountry());
		// The display name is localized to the platform locale, not to the locale being described.
		return locale.getDisplayName(getLocale());
	}

	/**
	 * Get Display Language
	 * 
	 * @param code
	 * @return String
	 */
	public static String getDisplayLanguage(int code) {
		// Returned unchanged when no Language in the map has this code, so callers get an empty
		// string rather than null.
		String display = ""; //$NON-NLS-1$
		// A linear scan of the values in display-name order; the first Language whose code matches
		// wins and the loop stops.
		Iterator i = LANGUAGES.values().iterator();
		while (i.hasNext()) {
			Language lang = (Language) i.next();
			if (lang.getLanguageCode() == code) {
				display = lang.getDisplayName(getLocale());
				break;
			}
		}
		return display;
	}

	/**
	 * Get Display name of the Language
	 * 
	 * @param code
	 *            String
	 * @return String
	 */
	public static String getDisplayLanguage(String code) {
		// Integer.valueOf throws NumberFormatException both for non-numeric text and for null, so
		// both cases return the empty string.
		try {
			return getDisplayLanguage(Integer.valueOf(code).intValue());
		} catch (NumberFormatException nfe) {
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * Hands out the shared map itself, not a copy; anything a caller puts or removes changes what
	 * every other method here sees.
	 */
	public static Map getLanguages() {
		return LANGUAGES;
	}

	/**
	 * Get available currency codes
	 */
	public static String[] getDisplayCurrencyCodes() {
		// Copies the list into a fresh array in insertion order.
		return (String[]) CURRENCIES.toArray(new String[0]);
	}
	
	/**
	 * Get available country names
	 */
	public static String[] getDisplayCountryNames() {
		// Copies the sorted country set into a fresh array, already in String order.
		return (String[])COUNTRIES.toArray(new String[0]);
	}

	/**
	 * Format a BigDecimal value using currency set to currencyCode
	 * This method returns the currency with the symbol.
	 * 
	 * @param currencyCode
	 * @param amount
	 * @return
	 */
	public static String formatCurrency(String currencyCode, BigDecimal amount) {
		// Passes true, so the result keeps the currency symbol.
		return formatCurrency(currencyCode, amount, true /*Default to with symbol*/);
	}
	
	/**
	 * Format a BigDecimal value using currency set to currencyCode
	 * If symbol is flagged to false, the currency sign is discarded.
	 * 
	 * @param currencyCode
	 * @param amount
	 * @param symbol
	 * @return
	 */
	public static String formatCurrency(String currencyCode, BigDecimal amount, boolean symbol) {

		String value = ""; //$NON-NLS-1$
		// Uses the JVM default locale rather than getLocale(), so grouping, decimal separators and
		// symbol placement follow Locale.getDefault().
		Locale locale = java.util.Locale.getDefault();
		NumberFormat nf = java.text.NumberFormat.getCurrencyInstance(locale);
		
		// With a null or empty code the format keeps the default locale's own currency and
		// fraction digits.
		if (currencyCode != null && currencyCode.length() > 0) {
			// Currency.getInstance throws IllegalArgumentException for a code the JVM does not
			// know, and it propagates to the caller.
			nf.setCurrency(java.util.Currency.getInstance(currencyCode));
			// Pins both minimum and maximum fraction digits to the currency's default, so JPY
			// shows no decimals and USD always shows two. For example, 1234.56 with JPY formats
			// its digits as "1,235".
			nf.setMaximumFractionDigits(nf.getCurrency().getDefaultFractionDigits());
			nf.setMinimumFractionDigits(nf.getCurrency().getDefaultFractionDigits());
			
			// For CNY in a Chinese locale, show "CNY " as the prefix instead of the currency symbol
			if( currencyCode.equalsIgnoreCase( CURRENCY_CHINA ) && locale.getCountry().equalsIgnoreCase("CN") ) {
				// The cast relies on getCurrencyInstance returning a DecimalFormat for this
				// locale, which is what exposes the prefix setters.
				DecimalFormat df = (DecimalFormat)nf;
				
				// Only a non-empty prefix is replaced, so a locale that puts the symbol after the
				// number keeps its own layout.
				if( df.getPositivePrefix().length() != 0 ) {
					df.setPositivePrefix( "CNY " ); //$NON-NLS-1$
				}
				
				String negPrefix = df.getNegativePrefix();
				// A negative prefix that is empty or just "-" carries no symbol, so it is left
				// alone; any other prefix becomes "-CNY ". This matches the "-CNY" form that
				// extractCNYSymbol later strips.
				if( negPrefix.length() != 0 && !negPrefix.equals("-") ) { //$NON-NLS-1$
					negPrefix = "-CNY "; //$NON-NLS-1$
					df.setNegativePrefix( negPrefix );
				}
			}
		}
		// Rounding to the fraction digits set above happens here, using DecimalFormat's default
		// half-even mode.
		value = nf.format(amount);
		
		// Removes the first occurrence of the currency's symbol in the default locale and trims
		// the spaces left around it. For example "$1,234.50" becomes "1,234.50" and "-$5.00"
		// becomes "-5.00". Text that does not contain the exact symbol string is returned
		// unchanged.
		if (!symbol) {
			String s = nf.getCurrency().getSymbol();
			if (value.indexOf(s) > -1)
			{
				StringBuffer sb = new StringBuffer();
				sb.append(value.substring(0,value.indexOf(s)));
				sb.append(value.substring(value.indexOf(s)+s.length()));
				value = sb.toString().trim();
			}
		}
		
		return value;
	}
	
	/**
	 * Format a BigDecimal value to a percentage value based on the default Locale 
	 * 0.50 with default Locale US english will return 50%
	 * 0.25 returns 25%
	 * The percentage value returns no fraction digits.
	 * 
	 * @param amount value whose percentage value need to be return
	 * @return String formatted percentage value including the % symbol based on the Locale set
	 */
	public static String formatPercentage(BigDecimal amount) {
		Locale locale = java.util.Locale.getDefault();
		// The percent instance multiplies by 100 and, by default, shows no fraction digits,
		// rounding half-even. For example 0.125 gives 12.5, which rounds to "12%".
		NumberFormat nf = java.text.NumberFormat.getPercentInstance(locale);
		return nf.format(amount);
	}
	
	/**
	 * Format a BigDecimal value to a percentage value based on the default Locale 
	 * 0.50 with default Locale US english will return 50.00%
	 * 0.25 returns 25.00%
	 * The percentage value returns with two decimals
	 * 
	 * @param amount value whose percentage value need to be return
	 * @return String formatted percentage value including the % symbol based on the Locale set
	 */
	public static String formatPercentageWithDecimal(BigDecimal amount) {
		Locale locale = java.util.Locale.getDefault();
		NumberFormat nf = java.text.NumberFormat.getPercentInstance(locale);
		// Raising the minimum to 2 also lifts the maximum to 2, so 0.12346 yields "12.35%" and 0.5
		// yields "50.00%".
		nf.setMinimumFractionDigits(2);
		return nf.format(amount);
	}
	
	/**
	 * Format a BigDecimal value to a percentage value based on the default Locale 
	 * 0.50 with default Locale US english will return 50.00%
	 * 0.25 returns 25.00%
	 * The percentage value returns with two decimals
	 * The symbol is discarded if the flag is passed as false.
	 * 
	 * @param amount value whose percentage value need to be return
	 * @param symbol boolean value indicating if symbol needs to be used
	 * @return String formatted percentage value based on the Locale set
	 * 
	 * @see formatPercentageWithDecimal
	 */
	public static String formatPercentageWithDecimal(BigDecimal amount, boolean symbol) {		
		// Formats first with the symbol and then strips it, so the digits and rounding match the
		// one-argument overload.
		String value = formatPercentageWithDecimal(amount);
		if (!symbol)
			value = removePercentageSymbol(value);
		return value;
	}
	
	/**
	 * Format a BigDecimal value to a percentage value based on the default Locale 
	 * 0.50 with default Locale US english will return 50%
	 * 0.25 returns 25%
	 * The percentage value returns no fraction digits.
	 * The symbol is discarded if the flag is passed as false.
	 * 
	 * @param amount value whose percentage value need to be return
	 * @param symbol boolean value indicating if symbol needs to be used
	 * @return String formatted percentage value based on the Locale set
	 * 
	 * @see formatPercentage
	 */
	public static String formatPercentage(BigDecimal amount, boolean symbol) {
		// Same strip-after-format approach as the decimal variant, using whole-number percentages.
		String value = formatPercentage(amount);
		if (!symbol)
			value = removePercentageSymbol(value);
		return value;
	}
	
	/**
	 * Discard the percentage symbol from the formatted string value.
	 * The symbol is determined based on the Locale set.
	 * 
	 * @param value String value from which the % symbol needs to be removed.
	 * @return String formatted string::discard symbol
	 */
	public static String removePercentageSymbol(String value) {
		// Looks up the percent character of the default locale, the same locale the
		// formatPercentage methods use, so their output is recognized.
		Locale locale = java.util.Locale.getDefault();
		NumberFormat nf = java.text.NumberFormat.getPercentInstance(locale);
		char percSymbol = ((DecimalFormat)nf).getDecimalFormatSymbols().getPercent();
		// Removes only the first percent character and, unlike formatCurrency, does not trim, so a
		// locale that puts a space before the sign leaves that trailing space in the result.
		if (value.indexOf(percSymbol) > -1) {
			StringBuffer sb = new StringBuffer();
			sb.append(value.substring(0,value.indexOf(percSymbol)));
			sb.append(value.substring(value.indexOf(percSymbol)+1));
			value = sb.toString();
		}
		return value;
	}
	
	/**
	 * Revert a formatted percentage string to its decimal value. 
	 * If the formatedValue passed is an empty string or cannot be parsed then the value 0 is returned
	 * e.g. 55% returns 0.55
	 * 
	 * @param formattedValue
	 */
	public static BigDecimal revertPercentage( String formattedValue ) {
		// Zero is the result for null or empty input and whenever parsing fails.
		BigDecimal value = new BigDecimal(0.0);
		Locale locale = java.util.Locale.getDefault();
		if (formattedValue != null && formattedValue.length() > 0) {
			try {
				NumberFormat nf = NumberFormat.getPercentInstance(locale);
				// The percent format divides by 100 while parsing. Going through Double.toString
				// gives a short decimal such as 0.55, instead of the long binary expansion that
				// new BigDecimal(double) would produce.
				value = new BigDecimal( Double.toString( nf.parse( formattedValue ).doubleValue() ) );
			} catch (ParseException pe) {
				// A parse failure is logged and swallowed, so callers cannot tell failed input
				// from a real zero.
				GlobalizationPlugin.log(pe);
			}
		}
		return value;
	}
	
	/**
	 * Revert currency amounts with no symbols
	 * 
	 * @param formattedValue
	 */
	private static BigDecimal revertCurrencyNoSymbol( String formattedValue ) throws ParseException {
		// The last fallback of internalRevertCurrency: it accepts negative amounts written without
		// the currency symbol, in the default locale's currency layout.
		BigDecimal value = new BigDecimal(0.0);
		Locale locale = java.util.Locale.getDefault();
        DecimalFormat df = (DecimalFormat) DecimalFormat.getCurrencyInstance(locale);
        // The symbol is the default locale's currency symbol, found in that locale's own affixes.
        String s = df.getCurrency().getSymbol();
        String negpre = df.getNegativePrefix();
        String negsuf = df.getNegativeSuffix();
        // Cuts the symbol out of the negative prefix; for instance a prefix of "-$" becomes "-".
        // Only the negative affixes are edited; the positive prefix and suffix keep their symbol.
        if (negpre.indexOf(s) > -1) {
			StringBuffer sb = new StringBuffer();
			sb.append(negpre.substring(0,negpre.indexOf(s)));
			sb.append(negpre.substring(negpre.indexOf(s)+s.length()));
			negpre = sb.toString();			
		}
		if (negsuf.indexOf(s) > -1) {
			StringBuffer sb = new StringBuffer();
			sb.append(negsuf.substring(0,negsuf.indexOf(s)));
			sb.append(negsuf.substring(negsuf.indexOf(s)+s.length()));
			negsuf = sb.toString();			
		}
        // The edited affixes must be set back on df before parsing, or the symbol would still be
        // required on negative input.
        df.setNegativePrefix(negpre);
        df.setNegativeSuffix(negsuf);
		// Any ParseException from here is not caught and reaches the caller of revertCurrency.
		value = new BigDecimal( Double.toString( df.parse( formattedValue ).doubleValue() ) );
		return value;
	}
	
	/**
	 * Convert a Currency Locale formatted amount.
	 * If the formattedValue is an empty string then 0 is returned
	 * 
	 * @param formattedValue
	 * @throws ParseException
	 */
	public static BigDecimal revertCurrency( String formattedValue, String currencyCode ) throws ParseException {
		// Null or empty input returns zero without trying any parser.
		BigDecimal value = new BigDecimal(0.0);
		if (formattedValue != null && formattedValue.length() > 0) {
			if (currencyCode != null && currencyCode.length() > 0) {
				// China locale with a CNY code: the "CNY " or "-CNY " prefix written by
				// formatCurrency is stripped first, so the numeric parsers below can read the
				// rest. The locale check uses getLocale(), whereas formatCurrency checked
				// Locale.getDefault().
				if (Globalization.getLocale().getCountry().equalsIgnoreCase("CN") && currencyCode.equals("CNY")) {
					formattedValue = extractCNYSymbol(formattedValue);
					value = internalRevertCurrency( formattedValue, currencyCode );
				} else {
					value = internalRevertCurrency(formattedValue, currencyCode);
				}
			} else if (Globalization.getLocale().getCountry().equalsIgnoreCase("CN") && isPrefixCNY(formattedValue)) {
				formattedValue = extractCNYSymbol(formattedValue);
				value = internalRevertCurrency( formattedValue, currencyCode );
			} else {
				// Any other case goes straight to the parser cascade without a currency code.
				value = internalRevertCurrency(formattedValue, null);
			}
		}
		return value;
	}

	private static boolean isPrefixCNY( String formattedValue ) {
		
		// Accepts "CNY" at position 0, or at 1 to allow the leading "-" from "-CNY". Any single
		// character before it also passes this check, but extractCNYSymbol then leaves such text
		// unchanged.
		int index = formattedValue.indexOf("CNY");
		if (index != 0 && index != 1)
			return false;
		return true;
	
	}

	/**
	 * Turns "CNY 1,234.00" into "1,234.00" and "-CNY 5.00" into "-5.00", trimming the space after
	 * the code. Input without such a prefix comes back unchanged. Unlike isPrefixCNY, the prefix
	 * comparison here ignores case.
	 */
	private static String extractCNYSymbol(String formattedValue) {
		if (isPrefixCNY(formattedValue)) {
			if (formattedValue.substring(0, 3).equalsIgnoreCase("CNY")) {
				formattedValue = formattedValue.substring(3).trim();
			} else if (formattedValue.substring(0, 4).equalsIgnoreCase("-CNY")) {
				formattedValue = new StringBuffer().append("-").append(formattedValue.substring(4).trim()).toString();
			}
		}
		return formattedValue;
	}
	
	/**
	 * Convert a Currency Locale formatted amount.
	 * If the formattedValue is an empty string then 0 is returned
	 * 
	 * @param formattedValue
	 * @throws ParseException
	 */
	public static BigDecimal revertCurrency( String formattedValue ) throws ParseException {
		// Delegates with no currency code, so only the China "CNY" prefix check and the
		// default-currency parsers apply.
		return revertCurrency(formattedValue, null);
	}

	/**
	 * Tries four parsers in order and keeps the first that succeeds: a plain number in
	 * getLocale(); a currency format in the default locale, switched to currencyCode when one is
	 * given; a currency format in getLocale(); and finally revertCurrencyNoSymbol. Only the last
	 * one's ParseException escapes. For example "$1,234.50" with an en_US default fails the plain
	 * number parser and is read as 1234.5 by the second.
	 */
	private static BigDecimal internalRevertCurrency(
			String formattedValue, String currencyCode) throws ParseException {
		BigDecimal value = new BigDecimal(0.0);
		try {
			DecimalFormat df = (DecimalFormat)DecimalFormat.getInstance(Globalization.getLocale());
			// DecimalFormat.parse(String) needs only a numeric prefix, so text like "1,234.50 USD"
			// already succeeds here and ignores the trailing code.
			value = new BigDecimal( Double.toString(df.parse( formattedValue ).doubleValue() ) );
		} catch (ParseException pe) {
			try {
				DecimalFormat df = (DecimalFormat)DecimalFormat.getCurrencyInstance();
				// An unknown code makes Currency.getInstance throw IllegalArgumentException, which
				// none of these catch blocks handle.
				if (currencyCode != null && currencyCode.trim().length() > 0) {
					df.setCurrency(java.util.Currency.getInstance(currencyCode));
				}
				value = new BigDecimal( Double.toString( df.parse( formattedValue ).doubleValue() ) );		
			} catch (ParseException pe1) {
				try {
					DecimalFormat df = (DecimalFormat)DecimalFormat.getCurrencyInstance(Globalization.getLocale());
					value = new BigDecimal( Double.toString( df.parse( formattedValue ).doubleValue() ) );
				} catch (ParseException pe2) {
					value = revertCurrencyNoSymbol(formattedValue);
				}
			}
		}
		return value;
	}
	
	public static String formatISODate(String isoDate) {
		// Uses the SHORT date style with the platform locale and the date-only ISO pattern.
		return formatISODate(isoDate, SimpleDateFormat.SHORT);
	}
	
	/**
	 * Format an ISO date into a localized date.
	 * 
	 * @param isoDate the ISO date.
	 * @return the localized date.
	 */
	public static String formatISODate(String isoDate, int dateStyle) {
		// Parses with ISO_DATE_PATTERN and prints in the SHORT or given style for getLocale().
		return formatISODate(isoDate, Globalization.getLocale(), dateStyle, ISO_DATE_PATTERN);
	}

	/**
	 * Format an ISO date into a localized date.
	 * 
	 * @param isoDate the ISO date.
	 * @param locale the locale.
	 * @param dateStyle the date style.
	 * @param pattern the ISO date pattern.
	 * @return the localized date.
	 */
	public static String formatISODate(String isoDate, Locale locale, int dateStyle, String pattern) {
		// Null input returns null. Text that fails to parse is returned unchanged below, so
		// callers may get back ISO text rather than a localized date.
		if (isoDate == null)
			return null;

		DateFormat isoFormatter = new SimpleDateFormat(pattern);
		// Lenient parsing lets out-of-range fields roll over; for example a month of 13 becomes
		// January of the next year instead of failing.
		isoFormatter.setLenient(true);
		
		Date date = null;
		try {
			// parse(String) reads only as much text as the pattern needs, so trailing text such as
			// a time after the date is ignored.
			date = isoFormatter.parse(isoDate);
		} catch (ParseException pe) {
			return isoDate;
		}

		// The cast to SimpleDateFormat assumes getDateInstance returns one for this locale; the
		// styles are the DateFormat SHORT, MEDIUM, LONG or FULL constants.
		DateFormat localeFormatter = (SimpleDateFormat) SimpleDateFormat.getDateInstance(dateStyle, locale);
		return localeFormatter.format(date);
	}

	public static String formatISODateTime(String isoDateTime) {
		// Both the date and time parts use SHORT style, with getLocale() and the full ISO datetime
		// pattern.
		return formatISODateTime(isoDateTime, SimpleDateFormat.SHORT, SimpleDateFormat.SHORT);
	}

	public static String formatISODateTime(Date date) {
		// Formats a Date directly, skipping the ISO parse; a null date is passed straight to
		// format.
		DateFormat localeFormatter = (SimpleDateFormat)SimpleDateFormat.getDateTimeInstance(SimpleDateFormat.SHORT, SimpleDateFormat.SHORT, getLocale());
		return localeFormatter.format(date);
	}
	
	/**
	 * Format an ISO datetime into a localized datetime.
	 * 
	 * @param isoDateTime the ISO datetime.
	 * @return the localized datetime.
	 */
	public static String formatISODateTime(String isoDateTime, int dateStyle, int timeStyle) {
		// Fills in getLocale() and ISO_DATETIME_PATTERN, so the input must include milliseconds or
		// it is returned unparsed.
		return formatISODateTime(isoDateTime, Globalization.getLocale(), dateStyle, timeStyle, ISO_DATETIME_PATTERN);
	}
	
	/**
	 * Format an ISO datetime into a localized datetime.
	 * 
	 * @param isoDateTime the ISO datetime.
	 * @param locale the locale.
	 * @param dateStyle the date style.
	 * @param timeStyle the time style.
	 * @param pattern the ISO date and time pattern.
	 * @return the localized datetime.
	 */
	public static String formatISODateTime(String isoDateTime, Locale locale, int dateStyle, int timeStyle, String pattern) {
		// Same contract as formatISODate: null gives null, and text that fails to parse comes back
		// unchanged.
		if (isoDateTime == null)
			return null;

		DateFormat isoFormatter = new SimpleDateFormat(pattern);
		// Leniency lets out-of-range values roll over but does not make missing fields optional;
		// input that ends before the pattern's last field still fails.
		isoFormatter.setLenient(true);
		
		Date date = null;
		try {
			date = isoFormatter.parse(isoDateTime);
		} catch (ParseException pe) {
			return isoDateTime;
		}

		// Times are parsed and printed in the JVM default time zone, because neither formatter
		// sets one.
		DateFormat localeFormatter = (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance(dateStyle, timeStyle, locale);
		return localeFormatter.format(date);
	}
	
	/**
	 * Format a localized date into an ISO date.
	 * 
	 * @param date the localized date.
	 * @return the ISO date.
	 */
	public static String formatToISODate(String date) {
		// The reverse of formatISODate: reads a localized SHORT date and writes yyyy-MM-dd,
		// returning the input unchanged if it cannot be parsed.
		return formatToISODateTime(date, Globalization.getLocale(), SimpleDateFormat.SHORT, ISO_DATE_PATTERN);
	}
	
	/**
	 * Format a localized datetime into an ISO datetime.
	 * 
	 * @param dateTime the localized datetime.
	 * @return the ISO datetime.
	 */
	public static String formatToISODateTime(String dateTime) {
		// Still reads only a SHORT date, with no time, so the ISO output always carries a time of
		// midnight with zero milliseconds.
		return formatToISODateTime(dateTime, Globalization.getLocale(), SimpleDateFormat.SHORT, ISO_DATETIME_PATTERN);
	}
	
	/**
	 * Format a localized date into an ISO datetime.
	 * 
	 * @param date the localized date.
	 * @param locale the locale.
	 * @param style the date style.
	 * @param pattern the ISO date time pattern.
	 * @return the ISO datetime.
	 */
	public static String formatToISODateTime(String date, Locale locale, int style, String pattern) {
		// Null input returns null, and text that fails to parse is returned unchanged, matching
		// the formatISODate family.
		if (date == null)
			return null;

		// A date-only parser: the style picks the date layout, and parse(String) ignores any time
		// text that follows the date.
		DateFormat localeFormatter = (SimpleDateFormat) SimpleDateFormat.getDateInstance(style, locale); 
		localeFormatter.setLenient(true);
		
		Date isoDate = null;
		try {
			isoDate = localeFormatter.parse(date);
		} catch (ParseException pe) {
			return date;
		}
		
		// The ISO pattern decides how much is written; with ISO_DATETIME_PATTERN the time fields
		// come from a date parsed at midnight.
		DateFormat isoFormatter = new SimpleDateFormat(pattern);
		return isoFormatter.format(isoDate);
	}	
	
	
	/**
	 * Parse a localized datetime into a date.
	 * 
	 * @param date the localized datetime.
	 * @return the date.
	 */
	public static Date parseLocaleDateTime(String date) {
		
		// Unlike the format helpers, both parse methods return null on failure rather than echoing
		// the input.
		if (date == null)
			return null;

		// Expects both the date and the time in the LONG style of getLocale(); SHORT-style text
		// does not match this format.
		DateFormat localeFormatter = (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance(SimpleDateFormat.LONG, SimpleDateFormat.LONG, getLocale()); 
		
		localeFormatter.setLenient(true);
		
		Date isoDate = null;
		try {
			isoDate = localeFormatter.parse(date);
		} catch (ParseException pe) {
			return null;
		}
			
		return isoDate;
	}		
	
	/**
	 * Parse a localized date into a date.
	 * 
	 * @param date the localized date.
	 * @return the date.
	 */
	public static Date parseLocaleDate(String date) {
		
		if (date == null)
			return null;

		// Uses the LONG date style of the platform locale, so text in SHORT numeric form does not
		// parse here.
		DateFormat localeFormatter = DateFormat.getDateInstance(DateFormat.LONG, Globalization.getLocale()); 
		
		localeFormatter.setLenient(true);		
		
		Date isoDate = null;
		try {
			isoDate = localeFormatter.parse(date);
		} catch (ParseException pe) {
			return null;
		}		
		return isoDate;
	}	
	
	/**
	 * Parse a String ISO/EJB datetime into a Date.
	 * 
	 * @param date the String ISO/EJB date.
	 * @return the date, or null if the date could not be parsed.
	 */
	public static Date parseISODateTime(String date) {
	    
        // Null input and unparseable text both yield null, so callers must check the result.
        if (date == null)
            return null;
	    
		// The locale only affects locale-sensitive pattern letters; this purely numeric pattern
		// parses the same way for any locale, in the default time zone.
		SimpleDateFormat sdf = new SimpleDateFormat(ISO_DATETIME_PATTERN, getLocale()); 
		
		sdf.setLenient(true);
		
		Date isoDate = null;
		try {
			isoDate = sdf.parse(date);
		} catch (ParseException pe) {
			return null;
		}
		
		return isoDate;		
	}

	/**
	 * Parse a String ISO/EJB date into a Date.
	 * 
	 * @param date the String ISO/EJB date.
	 * @return the date, or null if the date could not be parsed.
	 */
	public static Date parseISODate(String date) {

        if (date == null)
            return null;

		// Date-only pattern; time text after the date is ignored, and the result is midnight in
		// the default time zone.
		SimpleDateFormat sdf = new SimpleDateFormat(ISO_DATE_PATTERN, getLocale()); 
		
		// Lenient, like the other parsers here, so out-of-range fields roll over instead of
		// causing a null result.
		sdf.setLenient(true);
		
		Date isoDate = null;
		try {
			isoDate = sdf.parse(date);
		} catch (ParseException pe) {
			return null;
		}
		
		return isoDate;			
	}
}
