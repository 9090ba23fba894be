/*
 * Converts values between locale-formatted display strings and fixed internal forms: currency
 * amounts and percentages to and from BigDecimal, and ISO date or date-time strings to and from
 * locale date formats. A static initializer fills four lookup tables once, when the class loads:
 * sorted country names from the resource bundle, a map from display name to Language, a map from
 * locale code to language-id string, and a list of currency codes. The display locale comes from
 * getLocale(), which reads the Eclipse platform NL setting on first use and caches it. The
 * currency and percent formatters use the JVM default locale instead. Most parsing methods fall
 * back to zero, null or the unchanged input rather than throwing; the currency revert methods can
 * still pass a ParseException to the caller.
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
 * Utilities for locale specific formatting of number and date. The values
 * returned by this class are used for GUI display or can be saved into database
 * with specific language ids.
 * 
 * @see <a href="java.text.DateFormat.html" target="_blank">DateFormat</a>
 * @see <a
 *      href="java.text.NumberFormat.html" target="_blank">NumberFormat</a>
 */
public class Globalization {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";						//$NON-NLS-1$

	/**
	 * Argentina Peso.
	 */
	public static String CURRENCY_ARGENTINA = "ARS";

	/**
	 * Austrian Value Shilling.
	 */
	public static String CURRENCY_AUSTRIA = "ATS";

	/**
	 * Australian Dollar.
	 */
	public static String CURRENCY_AUSTRALIA = "AUD";

	/**
	 * Belgium Francs.
	 */
	public static String CURRENCY_BELGIUM = "BEF";

	/**
	 * Brazilian Real.
	 */
	public static String CURRENCY_BRAZIL = "BRL";

	/**
	 * Canadian Dollars.
	 */
	public static String CURRENCY_CANADA = "CAD";

	/**
	 * Chinese Yuan Renminbi.
	 */
	public static String CURRENCY_CHINA = "CNY";

	/**
	 * Euro.
	 */
	public static String CURRENCY_EURO = "EUR";

	/**
	 * Finnish Markka.
	 */
	public static String CURRENCY_FINLAND = "FIM";

	/**
	 * French Francs.
	 */
	public static String CURRENCY_FRANCE = "FRF";

	/**
	 * German Marks.
	 */
	public static String CURRENCY_GERMANY = "DEM";

	/**
	 * Hong Kong Dollar.
	 */
	public static String CURRENCY_HONG_KONG = "HKD";

	/**
	 * Irish Pounds.
	 */
	public static String CURRENCY_IRELAND = "IEP";

	/**
	 * Italian Lira.
	 */
	public static String CURRENCY_ITALY = "ITL";

	/**
	 * Japanese Yen.
	 */
	public static String CURRENCY_JAPAN = "JPY";

	/**
	 * South Korean Won.
	 */
	public static String CURRENCY_SOUTH_KOREA = "KRW";

	/**
	 * Luxembourger Francs.
	 */
	public static String CURRENCY_LUXEMBOURG = "LUF";

	/**
	 * Dutch Guilder.
	 */
	public static String CURRENCY_NETHERLANDS = "NLG";

	/**
	 * Portugal Escudos.
	 */
	public static String CURRENCY_PORTUGAL = "PTE";

	/**
	 * Singapore Dollars.
	 */
	public static String CURRENCY_SINGAPORE = "SGD";

	/**
	 * South African Rand.
	 */
	public static String CURRENCY_SOUTH_AFRICA = "ZAR";

	/**
	 * Spanish Pesetas.
	 */
	public static String CURRENCY_SPAIN = "ESP";

	/**
	 * Swiss Francs.
	 */
	public static String CURRENCY_SWITZERLAND = "CHF";

	/**
	 * Taiwanese New Dollar.
	 */
	public static String CURRENCY_TAIWAN = "TWD";

	/**
	 * Pounds Sterling.
	 */
	public static String CURRENCY_UNITED_KINGDOM = "GBP";

	/**
	 * U.S. Dollars.
	 */
	public static String CURRENCY_UNITED_STATES = "USD";

	/**
	 * The date pattern of IBM Telesales applications.
	 */
	public static String ISO_DATE_PATTERN = "yyyy-MM-dd";

	/**
	 * The date time pattern of IBM Telesales applications.
	 */
	public static String ISO_DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";

	/**
	 * Maps each supported language's display name, rendered in getLocale() when the class loads,
	 * to its Language constant. The TreeMap keeps keys in String order, so getDisplayLanguages()
	 * returns them sorted. If two languages had the same name in that locale, only the entry put
	 * later would remain.
	 */
	private static TreeMap languages_ = new TreeMap();

	/**
	 * Keys mix upper-case country codes (US, CN, TW, BR, ES) with lower-case language codes (fr,
	 * de, it, ja, ko). getLanguageId tries the country key first and then the language key, and
	 * both lookups are case-sensitive.
	 */
	private static TreeMap langIds_ = new TreeMap();

	/**
	 * Holds currency codes in the order they are added below; getDisplayCurrencyCodes hands them
	 * out in that same order.
	 */
	private static ArrayList currencies_ = new ArrayList();

	/**
	 * Localized country names from the resource bundle. The TreeSet orders them by
	 * String.compareTo, not by locale collation, and keeps only one copy of any names that resolve
	 * to the same text.
	 */
	private static SortedSet countries_ = new TreeSet();

	/**
	 * Cache for getLocale(). It must stay declared above the static block, because static
	 * initializers run in textual order. A null initializer placed after the block would wipe the
	 * locale cached by the block's getLocale() calls.
	 */
	private static Locale locale_ = null;

	static {
		// Each name is looked up once, at class load, so the set holds whatever text Resources
		// returns at that moment; later lookups are never repeated.
		countries_.add(Resources.getString("Globalization.countryAfghanistan"));
		countries_.add(Resources.getString("Globalization.countryAlbania"));
		countries_.add(Resources.getString("Globalization.countryAlgeria"));
		countries_.add(Resources.getString("Globalization.countryAmericanSamoa"));
		countries_.add(Resources.getString("Globalization.countryAndorra"));
		countries_.add(Resources.getString("Globalization.countryAngola"));
		countries_.add(Resources.getString("Globalization.countryAnguilla"));
		countries_.add(Resources.getString("Globalization.countryAntarctica"));
		countries_.add(Resources.getString("Globalization.countryAntiguaBarbuda"));
		countries_.add(Resources.getString("Globalization.countryArgentina"));
		countries_.add(Resources.getString("Globalization.countryArmenia"));
		countries_.add(Resources.getString("Globalization.countryAruba"));
		countries_.add(Resources.getString("Globalization.countryAustralia"));
		countries_.add(Resources.getString("Globalization.countryAustria"));
		countries_.add(Resources.getString("Globalization.countryAzerbaijan"));
		countries_.add(Resources.getString("Globalization.countryBahamas"));
		countries_.add(Resources.getString("Globalization.countryBahrain"));
		countries_.add(Resources.getString("Globalization.countryBangladesh"));
		countries_.add(Resources.getString("Globalization.countryBarbados"));
		countries_.add(Resources.getString("Globalization.countryBelarus"));
		countries_.add(Resources.getString("Globalization.countryBelgium"));
		countries_.add(Resources.getString("Globalization.countryBelize"));
		countries_.add(Resources.getString("Globalization.countryBenin"));
		countries_.add(Resources.getString("Globalization.countryBermuda"));
		countries_.add(Resources.getString("Globalization.countryBhutan"));
		countries_.add(Resources.getString("Globalization.countryBolivia"));
		countries_.add(Resources.getString("Globalization.countryBosniaHerzegovina"));
		countries_.add(Resources.getString("Globalization.countryBotswana"));
		countries_.add(Resources.getString("Globalization.countryBouvetIsland"));
		countries_.add(Resources.getString("Globalization.countryBrazil"));
		countries_.add(Resources.getString("Globalization.countryBritishIndianOceanTerritory"));
		countries_.add(Resources.getString("Globalization.countryBrunei"));
		countries_.add(Resources.getString("Globalization.countryBulgaria"));
		countries_.add(Resources.getString("Globalization.countryBurkinaFaso"));
		countries_.add(Resources.getString("Globalization.countryBurundi"));
		countries_.add(Resources.getString("Globalization.countryCambodia"));
		countries_.add(Resources.getString("Globalization.countryCameroon"));
		countries_.add(Resources.getString("Globalization.countryCanada"));
		countries_.add(Resources.getString("Globalization.countryCapeVerde"));
		countries_.add(Resources.getString("Globalization.countryCaymanIslands"));
		countries_.add(Resources.getString("Globalization.countryCentralAfricanRepublic"));
		countries_.add(Resources.getString("Globalization.countryChad"));
		countries_.add(Resources.getString("Globalization.countryChile"));
		countries_.add(Resources.getString("Globalization.countryChina"));
		countries_.add(Resources.getString("Globalization.countryChristmasIsland"));
		countries_.add(Resources.getString("Globalization.countryCocosIslands"));
		countries_.add(Resources.getString("Globalization.countryColombia"));
		countries_.add(Resources.getString("Globalization.countryComoros"));
		countries_.add(Resources.getString("Globalization.countryCongo"));
		countries_.add(Resources.getString("Globalization.countryCongoDemocraticRepublic"));
		countries_.add(Resources.getString("Globalization.countryCookIslands"));
		countries_.add(Resources.getString("Globalization.countryCostaRica"));
		countries_.add(Resources.getString("Globalization.countryCoteDivoire"));
		countries_.add(Resources.getString("Globalization.countryCroatia"));
		countries_.add(Resources.getString("Globalization.countryCuba"));
		countries_.add(Resources.getString("Globalization.countryCyprus"));
		countries_.add(Resources.getString("Globalization.countryCzechRepublic"));
		countries_.add(Resources.getString("Globalization.countryDenmark"));
		countries_.add(Resources.getString("Globalization.countryDjibouti"));
		countries_.add(Resources.getString("Globalization.countryDominica"));
		countries_.add(Resources.getString("Globalization.countryDominicanRepublic"));
		countries_.add(Resources.getString("Globalization.countryEastTimor"));
		countries_.add(Resources.getString("Globalization.countryEcuador"));
		countries_.add(Resources.getString("Globalization.countryEgypt"));
		countries_.add(Resources.getString("Globalization.countryElSalvador"));
		countries_.add(Resources.getString("Globalization.countryEquatorialGuinea"));
		countries_.add(Resources.getString("Globalization.countryEriea"));
		countries_.add(Resources.getString("Globalization.countryEstonia"));
		countries_.add(Resources.getString("Globalization.countryEthiopia"));
		countries_.add(Resources.getString("Globalization.countryFalklandIslands"));
		countries_.add(Resources.getString("Globalization.countryFaroeIslands"));
		countries_.add(Resources.getString("Globalization.countryFiji"));
		countries_.add(Resources.getString("Globalization.countryFinland"));
		countries_.add(Resources.getString("Globalization.countryFrance"));
		countries_.add(Resources.getString("Globalization.countryFrenchGuiana"));
		countries_.add(Resources.getString("Globalization.countryFrenchPolynesia"));
		countries_.add(Resources.getString("Globalization.countryFrenchSouthernTerritories"));
		countries_.add(Resources.getString("Globalization.countryGabon"));
		countries_.add(Resources.getString("Globalization.countryGambia"));
		countries_.add(Resources.getString("Globalization.countryGeorgia"));
		countries_.add(Resources.getString("Globalization.countryGermany"));
		countries_.add(Resources.getString("Globalization.countryGhana"));
		countries_.add(Resources.getString("Globalization.countryGibraltar"));
		countries_.add(Resources.getString("Globalization.countryGreece"));
		countries_.add(Resources.getString("Globalization.countryGreenland"));
		countries_.add(Resources.getString("Globalization.countryGrenada"));
		countries_.add(Resources.getString("Globalization.countryGuadeloupe"));
		countries_.add(Resources.getString("Globalization.countryGuam"));
		countries_.add(Resources.getString("Globalization.countryGuatemala"));
		countries_.add(Resources.getString("Globalization.countryGuinea"));
		countries_.add(Resources.getString("Globalization.countryGuineaBissau"));
		countries_.add(Resources.getString("Globalization.countryGuyana"));
		countries_.add(Resources.getString("Globalization.countryHaiti"));
		countries_.add(Resources.getString("Globalization.countryHeardIslandMcdonaldIslands"));
		countries_.add(Resources.getString("Globalization.countryHoly.see"));
		countries_.add(Resources.getString("Globalization.countryHonduras"));
		countries_.add(Resources.getString("Globalization.countryHongKong"));
		countries_.add(Resources.getString("Globalization.countryHungary"));
		countries_.add(Resources.getString("Globalization.countryIceland"));
		countries_.add(Resources.getString("Globalization.countryIndia"));
		countries_.add(Resources.getString("Globalization.countryIndonesia"));
		countries_.add(Resources.getString("Globalization.countryIran"));
		countries_.add(Resources.getString("Globalization.countryIraq"));
		countries_.add(Resources.getString("Globalization.countryIreland"));
		countries_.add(Resources.getString("Globalization.countryIsrael"));
		countries_.add(Resources.getString("Globalization.countryItaly"));
		countries_.add(Resources.getString("Globalization.countryJamaica"));
		countries_.add(Resources.getString("Globalization.countryJapan"));
		countries_.add(Resources.getString("Globalization.countryJordan"));
		countries_.add(Resources.getString("Globalization.countryKazakhstan"));
		countries_.add(Resources.getString("Globalization.countryKenya"));
		countries_.add(Resources.getString("Globalization.countryKiribati"));
		countries_.add(Resources.getString("Globalization.countryKoreaNorth"));
		countries_.add(Resources.getString("Globalization.countryKoreaSouth"));
		countries_.add(Resources.getString("Globalization.countryKuwait"));
		countries_.add(Resources.getString("Globalization.countryKyrgyzstan"));
		countries_.add(Resources.getString("Globalization.countryLaos"));
		countries_.add(Resources.getString("Globalization.countryLatvia"));
		countries_.add(Resources.getString("Globalization.countryLebanon"));
		countries_.add(Resources.getString("Globalization.countryLesotho"));
		countries_.add(Resources.getString("Globalization.countryLiberia"));
		countries_.add(Resources.getString("Globalization.countryLibya"));
		countries_.add(Resources.getString("Globalization.countryLiechtenstein"));
		countries_.add(Resources.getString("Globalization.countryLithuania"));
		countries_.add(Resources.getString("Globalization.countryLuxembourg"));
		countries_.add(Resources.getString("Globalization.countryMacauChina"));
		countries_.add(Resources.getString("Globalization.countryMacedonia"));
		countries_.add(Resources.getString("Globalization.countryMadagascar"));
		countries_.add(Resources.getString("Globalization.countryMalawi"));
		countries_.add(Resources.getString("Globalization.countryMalaysia"));
		countries_.add(Resources.getString("Globalization.countryMaldives"));
		countries_.add(Resources.getString("Globalization.countryMali"));
		countries_.add(Resources.getString("Globalization.countryMalta"));
		countries_.add(Resources.getString("Globalization.countryMarshallIslands"));
		countries_.add(Resources.getString("Globalization.countryMartinique"));
		countries_.add(Resources.getString("Globalization.countryMauritania"));
		countries_.add(Resources.getString("Globalization.countryMauritius"));
		countries_.add(Resources.getString("Globalization.countryMayotte"));
		countries_.add(Resources.getString("Globalization.countryMexico"));
		countries_.add(Resources.getString("Globalization.countryMicronesia"));
		countries_.add(Resources.getString("Globalization.countryMoldova"));
		countries_.add(Resources.getString("Globalization.countryMonaco"));
		countries_.add(Resources.getString("Globalization.countryMongolia"));
		countries_.add(Resources.getString("Globalization.countryMontserrat"));
		countries_.add(Resources.getString("Globalization.countryMorocco"));
		countries_.add(Resources.getString("Globalization.countryMozambique"));
		countries_.add(Resources.getString("Globalization.countryMyanmar"));
		countries_.add(Resources.getString("Globalization.countryNamibia"));
		countries_.add(Resources.getString("Globalization.countryNauru"));
		countries_.add(Resources.getString("Globalization.countryNepal"));
		countries_.add(Resources.getString("Globalization.countryNetherlands"));
		countries_.add(Resources.getString("Globalization.countryNetherlandsAntilles"));
		countries_.add(Resources.getString("Globalization.countryNew.caledonia"));
		countries_.add(Resources.getString("Globalization.countryNew.zealand"));
		countries_.add(Resources.getString("Globalization.countryNicaragua"));
		countries_.add(Resources.getString("Globalization.countryNiger"));
		countries_.add(Resources.getString("Globalization.countryNigeria"));
		countries_.add(Resources.getString("Globalization.countryNiue"));
		countries_.add(Resources.getString("Globalization.countryNorfolkIsland"));
		countries_.add(Resources.getString("Globalization.countryNorthernMarianaIslands"));
		countries_.add(Resources.getString("Globalization.countryNorway"));
		countries_.add(Resources.getString("Globalization.countryOman"));
		countries_.add(Resources.getString("Globalization.countryPakistan"));
		countries_.add(Resources.getString("Globalization.countryPalau"));
		countries_.add(Resources.getString("Globalization.countryPalestinianTerritory"));
		countries_.add(Resources.getString("Globalization.countryPanama"));
		countries_.add(Resources.getString("Globalization.countryPapuaNewGuinea"));
		countries_.add(Resources.getString("Globalization.countryParaguay"));
		countries_.add(Resources.getString("Globalization.countryPeru"));
		countries_.add(Resources.getString("Globalization.countryPhilippines"));
		countries_.add(Resources.getString("Globalization.countryPitcairn"));
		countries_.add(Resources.getString("Globalization.countryPoland"));
		countries_.add(Resources.getString("Globalization.countryPortugal"));
		countries_.add(Resources.getString("Globalization.countryPuertoRico"));
		countries_.add(Resources.getString("Globalization.countryQatar"));
		countries_.add(Resources.getString("Globalization.countryReunion"));
		countries_.add(Resources.getString("Globalization.countryRomania"));
		countries_.add(Resources.getString("Globalization.countryRussianFederation"));
		countries_.add(Resources.getString("Globalization.countryRwanda"));
		countries_.add(Resources.getString("Globalization.countrySaintHelena"));
		countries_.add(Resources.getString("Globalization.countrySaintKittsNevis"));
		countries_.add(Resources.getString("Globalization.countrySaintLucia"));
		countries_.add(Resources.getString("Globalization.countrySaintPierreMiquelon"));
		countries_.add(Resources.getString("Globalization.countrySaintVincentGrenadines"));
		countries_.add(Resources.getString("Globalization.countrySamoa"));
		countries_.add(Resources.getString("Globalization.countrySanMarino"));
		countries_.add(Resources.getString("Globalization.countrySaoTomePrincipe"));
		countries_.add(Resources.getString("Globalization.countrySaudiArabia"));
		countries_.add(Resources.getString("Globalization.countrySenegal"));
		countries_.add(Resources.getString("Globalization.countrySeychelles"));
		countries_.add(Resources.getString("Globalization.countrySierraLeone"));
		countries_.add(Resources.getString("Globalization.countrySingapore"));
		countries_.add(Resources.getString("Globalization.countrySlovakia"));
		countries_.add(Resources.getString("Globalization.countrySlovenia"));
		countries_.add(Resources.getString("Globalization.countrySolomonIslands"));
		countries_.add(Resources.getString("Globalization.countrySomalia"));
		countries_.add(Resources.getString("Globalization.countrySouthAfrica"));
		countries_.add(Resources.getString("Globalization.countrySouthGeorgiaSouthSandwichIslands"));
		countries_.add(Resources.getString("Globalization.countrySpain"));
		countries_.add(Resources.getString("Globalization.countrySriLanka"));
		countries_.add(Resources.getString("Globalization.countrySudan"));
		countries_.add(Resources.getString("Globalization.countrySuriname"));
		countries_.add(Resources.getString("Globalization.countrySvalbardJanMayen"));
		countries_.add(Resources.getString("Globalization.countrySwaziland"));
		countries_.add(Resources.getString("Globalization.countrySweden"));
		countries_.add(Resources.getString("Globalization.countrySwitzerland"));
		countries_.add(Resources.getString("Globalization.countrySyria"));
		countries_.add(Resources.getString("Globalization.countryTaiwan"));
		countries_.add(Resources.getString("Globalization.countryTajikistan"));
		countries_.add(Resources.getString("Globalization.countryTanzania"));
		countries_.add(Resources.getString("Globalization.countryThailand"));
		countries_.add(Resources.getString("Globalization.countryTogo"));
		countries_.add(Resources.getString("Globalization.countryTokelau"));
		countries_.add(Resources.getString("Globalization.countryTonga"));
		countries_.add(Resources.getString("Globalization.countryTrinidadTobago"));
		countries_.add(Resources.getString("Globalization.countryTunisia"));
		countries_.add(Resources.getString("Globalization.countryTurkey"));
		countries_.add(Resources.getString("Globalization.countryTurkmenistan"));
		countries_.add(Resources.getString("Globalization.countryTurksCaicosIslands"));
		countries_.add(Resources.getString("Globalization.countryTuvalu"));
		countries_.add(Resources.getString("Globalization.countryUganda"));
		countries_.add(Resources.getString("Globalization.countryUkraine"));
		countries_.add(Resources.getString("Globalization.countryUnitedArabEmirates"));
		countries_.add(Resources.getString("Globalization.countryUnitedKingdom"));
		countries_.add(Resources.getString("Globalization.countryUnitedStates"));
		countries_.add(Resources.getString("Globalization.countryUnitedStatesMinorOutlyingIslands"));
		countries_.add(Resources.getString("Globalization.countryUruguay"));
		countries_.add(Resources.getString("Globalization.countryUzbekistan"));
		countries_.add(Resources.getString("Globalization.countryVanuatu"));
		countries_.add(Resources.getString("Globalization.countryVenezuela"));
		countries_.add(Resources.getString("Globalization.countryVietNam"));
		countries_.add(Resources.getString("Globalization.countryVirginIslandsBritish"));
		countries_.add(Resources.getString("Globalization.countryVirginIslandsUs"));
		countries_.add(Resources.getString("Globalization.countryWallisFutuna"));
		countries_.add(Resources.getString("Globalization.countryWesternSaraha"));
		countries_.add(Resources.getString("Globalization.countryYemen"));
		countries_.add(Resources.getString("Globalization.countryYugoslavia"));
		countries_.add(Resources.getString("Globalization.countryZambia"));
		countries_.add(Resources.getString("Globalization.countryZimbabwe"));

		// The first getLocale() call here resolves and caches the locale. All display-name keys
		// are therefore fixed in that locale for as long as the class is loaded, and later callers
		// must pass names in the same locale.
		languages_.put(Language.ENGLISH_US.getDisplayName(getLocale()), Language.ENGLISH_US);
		languages_.put(Language.FRENCH.getDisplayName(getLocale()), Language.FRENCH);
		languages_.put(Language.GERMAN.getDisplayName(getLocale()), Language.GERMAN);
		languages_.put(Language.ITALIAN.getDisplayName(getLocale()), Language.ITALIAN);
		languages_.put(Language.JAPANESE.getDisplayName(getLocale()), Language.JAPANESE);
		languages_.put(Language.KOREAN.getDisplayName(getLocale()), Language.KOREAN );
		languages_.put(Language.SIMPLIFIED_CHINESE.getDisplayName(getLocale()), Language.SIMPLIFIED_CHINESE );
		languages_.put(Language.TRADITIONAL_CHINESE.getDisplayName(getLocale()), Language.TRADITIONAL_CHINESE );
		languages_.put(Language.PORTUGUESE_BRAZIL.getDisplayName(getLocale()), Language.PORTUGUESE_BRAZIL);
		languages_.put(Language.SPANISH.getDisplayName(getLocale()), Language.SPANISH);
		
		// US, CN and TW are stored under country codes, so en_US, zh_CN and zh_TW resolve by
		// country. French, German, Italian, Japanese and Korean resolve by language code. BR and
		// ES are literal country keys, so Portuguese and Spanish only match with those countries.
		langIds_.put(Locale.US.getCountry(), "-1");
		langIds_.put(Locale.FRENCH.getLanguage(), "-2");
		langIds_.put(Locale.GERMAN.getLanguage(), "-3");
		langIds_.put(Locale.ITALIAN.getLanguage(), "-4");	
		langIds_.put(Locale.JAPANESE.getLanguage(), "-10");
		langIds_.put(Locale.KOREAN.getLanguage(), "-9");
		langIds_.put(Locale.SIMPLIFIED_CHINESE.getCountry(), "-7");
		langIds_.put(Locale.TRADITIONAL_CHINESE.getCountry(), "-8");
		langIds_.put("BR", "-6");
		langIds_.put("ES", "-5");

		// Currency.getInstance rejects a code it does not know with IllegalArgumentException,
		// which would abort class initialization. Each constant here must therefore stay a code
		// the JVM recognizes. The public constants are read only at this point, so reassigning one
		// later does not change the list.
		currencies_.add(Currency.getInstance(CURRENCY_ARGENTINA).getCurrencyCode());
		currencies_.add(Currency.getInstance(CURRENCY_AUSTRALIA).getCurrencyCode());
		currencies_.add(Currency.getInstance(CURRENCY_AUSTRIA).getCurrencyCode());
		currencies_.add(Currency.getInstance(CURRENCY_BELGIUM).getCurrencyCode());
		currencies_.add(Currency.getInstance(CURRENCY_BRAZIL).getCurrencyCode());
		currencies_.add(Currency.getInstance(CURRENCY_CANADA).getCurrencyCode());
		currencies_.add(Currency.getInstance(CURRENCY_CHINA).getCurrencyCode());
		currencies_.add(Currency.getInstance(CURRENCY_EURO).getCurrencyCode());
		currencies_.add(Currency.getInstance(CURRENCY_FINLAND).getCurrencyCode());
		currencies_.add(Currency.getInstance(CURRENCY_FRANCE).getCurrencyCode());
		currencies_.add(Currency.getInstance(CURRENCY_GERMANY).getCurrencyCode());
		currencies_.add(Currency.getInstance(CURRENCY_HONG_KONG).getCurrencyCode());
		currencies_.add(Currency.getInstance(CURRENCY_IRELAND).getCurrencyCode());
		currencies_.add(Currency.getInstance(CURRENCY_ITALY).getCurrencyCode());
		currencies_.add(Currency.getInstance(CURRENCY_JAPAN).getCurrencyCode());
		currencies_.add(Currency.getInstance(CURRENCY_LUXEMBOURG).getCurrencyCode());
		currencies_.add(Currency.getInstance(CURRENCY_NETHERLANDS).getCurrencyCode());
		currencies_.add(Currency.getInstance(CURRENCY_PORTUGAL).getCurrencyCode());
		currencies_.add(Currency.getInstance(CURRENCY_SINGAPORE).getCurrencyCode());
		currencies_.add(Currency.getInstance(CURRENCY_SOUTH_AFRICA).getCurrencyCode());
		currencies_.add(Currency.getInstance(CURRENCY_SOUTH_KOREA).getCurrencyCode());
		currencies_.add(Currency.getInstance(CURRENCY_SPAIN).getCurrencyCode());
		currencies_.add(Currency.getInstance(CURRENCY_SWITZERLAND).getCurrencyCode());
		currencies_.add(Currency.getInstance(CURRENCY_TAIWAN).getCurrencyCode());
		currencies_.add(Currency.getInstance(CURRENCY_UNITED_KINGDOM).getCurrencyCode());
		currencies_.add(Currency.getInstance(CURRENCY_UNITED_STATES).getCurrencyCode());
	}

	/**
	 * Get the current locale which is configured in the console. The value is
	 * cached.
	 * 
	 * @return the locale
	 */
	public static Locale getLocale() {
		// Only the first call resolves the locale. Later calls return the cached value even if the
		// platform NL setting has since changed.
		if (locale_ == null) {
                String lang = Platform.getNL();
                // Null or empty falls back to the JVM default. Two characters give a language-only
                // Locale, e.g. fr gives Locale(fr). Five characters are split around index 2, so
                // en_US gives language en and country US, whatever the separator is. Any other
                // length, such as zh_Hans_CN, also falls back to the default.
                if (lang == null || lang.length() == 0)
                      locale_ = Locale.getDefault();
                else if (lang.length() == 2)
                      locale_ = new Locale(lang);
                else if (lang.length() == 5)
                      locale_ = new Locale(lang.substring(0, 2), lang.substring(3, 5));
                else
                      locale_ = Locale.getDefault();
          }
          return locale_;
	}

	/**
	 * Get all available display language of supported locales of IBM Telesales
	 * applications.
	 * 
	 * @return an array of display language
	 */
	public static String[] getDisplayLanguages() {
		// Keys come out in TreeMap String order. The array is a new snapshot, unlike the map
		// returned by getLanguages().
		return (String[]) languages_.keySet().toArray(new String[0]);
	}

	/**
	 * Convert display language to language code used in Commerce Platform.
	 * Display language is used in GUI and language code is used in database.
	 * 
	 * @param language
	 *            language
	 * @return language code
	 */
	public static int getLanguageCode(String language) {
		// language must be one of the names from getDisplayLanguages() in the cached locale. For
		// any other string, get returns null and the next line throws NullPointerException.
		Language lang = (Language) languages_.get(language);
		return lang.getLanguageCode();
	}

	/**
	 * Get language id of a locale of Telesales architecture.
	 * 
	 * @param  localeString
	 *            locale string such as "en" or "en_US"
	 * @return String 
	 * 		  Language id
	 */
	public static String getLanguageId(String localeString) {
		String code = null; 
		String langId = null;
		String countryId = null;
		// Only lengths 2 and 5 are accepted; null and any other length return null without a
		// lookup.
		if(localeString == null || (localeString.length() != 2 && localeString.length() != 5))
			return null;
		// The first two characters are always taken as the language part, whichever length was
		// accepted.
		langId = localeString.substring(0, 2);
		// For five characters, the country part at indexes 3 and 4 is tried first: zh_CN finds CN
		// and gives -7, and en_US finds US and gives -1.
		if( localeString.length() == 5){
			countryId = localeString.substring(3,5);
			code = (String)langIds_.get(countryId);
		}
		// Without a country hit, the language part is tried next. fr_FR has no FR key, so fr gives
		// -2. es_MX finds neither MX nor es and returns null, because the Spanish entry is keyed
		// by country ES. A bare en also returns null, because English is keyed by US only.
		if(code == null || code.length()==0)
			code = (String)langIds_.get(langId);	
		return code;
	}

	/**
	 * Display language from language code (used in Commerce Platform) in the
	 * current locale.
	 * 
	 * @param localeCode
	 *            language code
	 * @return language
	 */
	public static String getDisplayLanguageName(String localeCode) {
		// localeCode must not be null, since its length is read directly.
		Locale locale = null;
		// pt_BR becomes Locale(pt, BR), whose display name under an English getLocale() reads
		// Portuguese (Brazil). A two-character code gives the language name alone.
		if(localeCode.length() == 2){
			locale = new Locale(localeCode);
		}
		else if(localeCode.length() == 5){
			locale = new Locale(localeCode.substring(0, 2), localeCode.substring(3,5));
		}
		else{
			// Any other length describes the JVM default locale's language and country rather than
			// the requested code.
			locale = new Locale(Locale.getDefault().getLanguage(), Locale.getDefault().getCountry());
		}
		// The name is rendered in getLocale(), which can differ from the JVM default used in the
		// fallback branch above.
		return locale.getDisplayName(getLocale());
	}

	/**
	 * Display language from language code (used in Commerce Platform) in the
	 * current locale.
	 * 
	 * @param code
	 *            language code
	 * @return language
	 */
	public static String getDisplayLanguage(int code) {
		String display = "";
		// Scans the languages linearly, in display-name order. The first Language whose code
		// matches wins, and an unknown code leaves the result as the empty string.
		Iterator i = languages_.values().iterator();
		while (i.hasNext()) {
			Language lang = (Language) i.next();
			if (lang.getLanguageCode() == code) {
				// Recomputes the name in the cached locale instead of reusing the map key; both
				// come from getLocale(), so they give the same text.
				display = lang.getDisplayName(getLocale());
				break;
			}
		}

		return display;
	}

	/**
	 * Display language from language code (used in Commerce Platform) in the
	 * current locale.
	 * 
	 * @param code
	 *            language code
	 * @return language
	 */
	public static String getDisplayLanguage(String code) {
		try {
			// Integer.valueOf throws NumberFormatException for null, blank or non-numeric text
			// such as abc. That case falls through to the empty string, just like an unknown
			// number.
			return getDisplayLanguage(Integer.valueOf(code).intValue());
		} catch (java.lang.NumberFormatException nfe) {
		}
		return ""; 
	}

	/**
	 * Get available supported languages.
	 * 
	 * @return map (display language, language code)
	 */
	public static Map getLanguages() {
		// Returns the shared TreeMap itself, so any change a caller makes alters what every other
		// method in this class sees.
		return languages_;
	}

	/**
	 * Get currency codes for IBM Telesales applications.
	 * 
	 * @return array of currency codes
	 */
	public static String[] getDisplayCurrencyCodes() {
		// Builds a new array on each call, so callers cannot change the cached list through it.
		return (String[]) currencies_.toArray(new String[0]);
	}

	/**
	 * Get supported display country names for IBM Telesales applications.
	 * Country names are cached.
	 * 
	 * @return array of supported display country names
	 */
	public static String[] getDisplayCountryNames() {
		// Builds a new array in the set's sorted order on each call.
		return (String[]) countries_.toArray(new String[0]);
	}

	/**
	 * Format number as currency with currency symbol.
	 * 
	 * @param currencyCode
	 *            currency code
	 * @param amount
	 *            amount
	 * 
	 * @return currency format with default currency symbol
	 */
	public static String formatCurrency(String currencyCode,
			java.math.BigDecimal amount) {
		// Shows the currency symbol by default.
		return formatCurrency(currencyCode, amount, true);
	}

	/**
	 * Format number as currency with or without currency symbol.
	 * 
	 * @param currencyCode
	 *            currency code
	 * @param amount
	 *            amount
	 * @param symbol
	 *            true: with currency symbol, false: without currency symbol
	 * 
	 * @return currency format with or without currency symbol
	 */
	public static String formatCurrency(String currencyCode,
			java.math.BigDecimal amount, boolean symbol) {
		String value = "";
		// Separators, symbol text and symbol placement come from the JVM default locale, not from
		// getLocale().
		Locale locale = Locale.getDefault();

		NumberFormat nf = NumberFormat.getCurrencyInstance(locale);
		// With a null or empty code, the default locale's own currency and its usual digits are
		// kept.
		if (currencyCode != null && currencyCode.length() > 0) {
			// Currency.getInstance throws IllegalArgumentException for a code it does not know,
			// and nothing here catches it.
			nf.setCurrency(Currency.getInstance(currencyCode));
			// Pins both the minimum and the maximum fraction digits to the currency's default. USD
			// always shows two decimals and JPY none, so 1234.5 in USD becomes 1,234.50 in a
			// US-style locale.
			nf.setMaximumFractionDigits(nf.getCurrency()
					.getDefaultFractionDigits());
			nf.setMinimumFractionDigits(nf.getCurrency()
					.getDefaultFractionDigits());
			// Only when the code is CNY (in any case) and the default locale's country is CN are
			// the prefixes rewritten to the literal text CNY. extractCNYSymbol later strips that
			// text when reverting.
			if(currencyCode.equalsIgnoreCase("CNY")
					&& locale.getCountry().equalsIgnoreCase("CN")) {
				DecimalFormat df = (DecimalFormat)nf;
				// The prefix is replaced only if the pattern has one; a locale that puts the
				// symbol in a suffix is left as it is.
				if(df.getPositivePrefix().length() != 0){
					df.setPositivePrefix("CNY ");
				}
				String negPrefix=df.getNegativePrefix();
				// A prefix of just - carries no symbol, so it is kept. Any longer non-empty prefix
				// becomes -CNY followed by a space.
				if(negPrefix.length() != 0 && !negPrefix.equals("-")){
					negPrefix="-CNY ";
					df.setNegativePrefix(negPrefix);
				}
			}
		}
		value = nf.format(amount);

		if (symbol == false) {
			// getSymbol() returns the symbol as shown in the JVM default locale, matching the
			// formatter used above.
			String s = nf.getCurrency().getSymbol();
			// Only the first occurrence of the symbol is cut out, then surrounding spaces are
			// trimmed: $1,234.50 becomes 1,234.50. Text that does not contain the symbol is
			// returned as formatted.
			if (value.indexOf(s) > -1) {
				StringBuffer sb = new StringBuffer();
				sb.append(value.substring(0, value.indexOf(s)));
				sb.append(value.substring(value.indexOf(s) + s.length()));
				value = sb.toString().trim();
			}
		}
		return value;
	}

	/**
	 * Format number as percentage with percent symbol.
	 * 
	 * @param amount
	 *            value to be formatted
	 * 
	 * @return string with percent format
	 */
	public static String formatPercentage(java.math.BigDecimal amount) {
		Locale locale = Locale.getDefault();
		// The percent instance multiplies by 100 and by default shows no decimals, so 0.25 gives
		// 25% in a US-style locale.
		NumberFormat nf = NumberFormat.getPercentInstance(locale);
		return nf.format(amount);
	}

	/**
	 * Show percent with decimal format.
	 * 
	 * @param amount
	 *            value to be formatted
	 * 
	 * @return string with percent format
	 */
	public static String formatPercentageWithDecimal(java.math.BigDecimal amount) {
		Locale locale = Locale.getDefault();
		NumberFormat nf = NumberFormat.getPercentInstance(locale);
		// Raising the minimum to 2 also raises the maximum to 2 when it was lower, so 0.125 gives
		// 12.50%.
		nf.setMinimumFractionDigits(2);
		return nf.format(amount);
	}

	/**
	 * Show percent with decimal format.
	 * 
	 * @param amount
	 *            value to be formatted
	 * @param symbol
	 *            true: percent string format, false: decimal string format
	 * @return string with percent format or decimal format
	 */
	public static String formatPercentageWithDecimal(
			java.math.BigDecimal amount, boolean symbol) {
		// The number stays scaled by 100 after the symbol is stripped, so 0.125 with symbol false
		// gives 12.50, not 0.125.
		String value = formatPercentageWithDecimal(amount);
		if (symbol == false) {
			value = removePercentageSymbol(value);
		}
		return value;
	}

	/**
	 * Format number as percentage with percent symbol.
	 * 
	 * @param amount
	 *            value to be formatted
	 * @param symbol
	 *            true: percent string format, false: decimal string format
	 * 
	 * @return string with percent format or decimal format
	 */
	public static String formatPercentage(java.math.BigDecimal amount,
			boolean symbol) {
		// As with the decimal variant, 0.25 with symbol false gives 25, still scaled by 100.
		String value = formatPercentage(amount);
		if (symbol == false) {
			value = removePercentageSymbol(value);
		}
		return value;
	}

	/**
	 * Remove percent symbol from formatted a percentage value.
	 * 
	 * @param value
	 *            formatted value to be removed symbol
	 * 
	 * @return String the string without percent symbol
	 */
	public static String removePercentageSymbol(String value) {
		Locale locale = Locale.getDefault();
		NumberFormat nf = NumberFormat.getPercentInstance(locale);
		// The percent character comes from the JVM default locale, which must be the locale that
		// produced value. The cast relies on getPercentInstance returning a DecimalFormat.
		char percSymbol = ((DecimalFormat) nf).getDecimalFormatSymbols().getPercent();
		// Only the first percent sign is removed and nothing is trimmed, so 25 % keeps its
		// trailing space.
		if (value.indexOf(percSymbol) > -1) {
			StringBuffer sb = new StringBuffer();
			sb.append(value.substring(0, value.indexOf(percSymbol)));
			sb.append(value.substring(value.indexOf(percSymbol) + 1));
			value = sb.toString();
		}
		return value;
	}

	/**
	 * Parse formatted percent value into BigDecimal.
	 * 
	 * @param formattedValue
	 *            formatted value
	 * @return BigDecimal parsed value
	 */
	public static java.math.BigDecimal revertPercentage(String formattedValue) {
		// Null or empty input gives zero. Unparsable input also gives zero; the parse failure is
		// logged rather than thrown.
		java.math.BigDecimal value = new java.math.BigDecimal(0.0);
		Locale locale = Locale.getDefault();
		if (formattedValue != null && formattedValue.length() > 0) {
			try {
				NumberFormat nf = NumberFormat.getPercentInstance(locale);
				// Percent parsing divides by 100, so 25% gives 0.25. Going through Double.toString
				// makes the BigDecimal take the double's shortest decimal text, 0.25, rather than
				// its exact binary value.
				value = new java.math.BigDecimal(Double.toString(nf
						.parse(formattedValue).doubleValue()));
			} catch (java.text.ParseException pe) {
				GlobalizationPlugin.log(pe);
			}
		}
		return value;
	}

	/**
	 * Parse formatted currency value into BigDecimal without currency symbol.
	 * 
	 * @param formattedValue
	 *            formatted value
	 * @return BigDecimal parsed value
	 * 
	 */
	private static java.math.BigDecimal revertCurrencyNoSymbol(String formattedValue)
			throws java.text.ParseException {
		// This is the last fallback of internalRevertCurrency, and it works in the JVM default
		// locale.
		java.math.BigDecimal value = new java.math.BigDecimal(0.0);
		java.util.Locale locale = Locale.getDefault();

		DecimalFormat df = (DecimalFormat) NumberFormat
				.getCurrencyInstance(locale);
		// The symbol that will be removed from the negative affixes, e.g. $ for a US default
		// locale.
		String s = df.getCurrency().getSymbol();
		// Removing the symbol from the negative prefix and suffix lets a negative amount written
		// without it match. For example, -1,234.50 can match a -$ pattern once the prefix becomes
		// -. The positive prefix is left unchanged.
		String negpre = df.getNegativePrefix();
		String negsuf = df.getNegativeSuffix();
		// Each affix loses only the first occurrence of the symbol.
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
		// Must run after both affixes are set, otherwise the original patterns containing the
		// symbol would be used. A ParseException here reaches the caller.
		value = new java.math.BigDecimal(Double.toString(df.parse(formattedValue).doubleValue()));
		return value;

	}

	/**
	 * Parse formatted value into BigDecimal.
	 * 
	 * @param formattedValue
	 *            String the formatted value that should be same as
	 *            formatCurrency output
	 * @param currencyCode
	 *            currency code used for formatting
	 * @return BigDecimal the original double value
	 * 
	 */
	public static java.math.BigDecimal revertCurrency(String formattedValue, String currencyCode)
			throws java.text.ParseException {
		// Null or empty input gives zero without any parsing.
		java.math.BigDecimal value = new java.math.BigDecimal(0.0);
		if (formattedValue != null && formattedValue.length() > 0) {
			if ( currencyCode != null && currencyCode.length() > 0) {
				// This special case depends on getLocale()'s country and on an exact,
				// case-sensitive CNY code. It strips the CNY text that formatCurrency writes, so
				// the number left behind can parse.
				if(getLocale().getCountry().equalsIgnoreCase("CN")
						&& currencyCode.equals("CNY")){
					formattedValue = extractCNYSymbol(formattedValue);
					value = internalRevertCurrency(formattedValue, currencyCode);
				} else {
					value = internalRevertCurrency(formattedValue, currencyCode);
				}
			} else {
				// With no code given, a CN locale still strips CNY when the text starts with it or
				// has it after one character, as in -CNY.
				if(getLocale().getCountry().equalsIgnoreCase("CN")
						&& isPrefixCNY(formattedValue)) {
					formattedValue = extractCNYSymbol(formattedValue);
					// currencyCode is null or empty on this branch, so this call behaves like the
					// one below it.
					value = internalRevertCurrency(formattedValue, currencyCode);
				} else {
					value = internalRevertCurrency(formattedValue, null);
				}
			}
		}
		return value;
	}
	
	private static boolean isPrefixCNY (String formattedValue){
		// The check is case-sensitive. CNY at index 0 (CNY 12.00) or index 1 (-CNY 12.00) counts;
		// cny 12.00 does not.
		int index = formattedValue.indexOf("CNY");
		if( index == 0 || index == 1){
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Handles the two shapes formatCurrency produces: CNY 1,234.50 becomes 1,234.50, and -CNY
	 * 12.00 becomes -12.00 with the inner space removed. Text with CNY at index 1 but no leading
	 * minus, such as xCNY 5, is returned unchanged.
	 */
	private static String extractCNYSymbol (String formattedValue){
		if(isPrefixCNY(formattedValue)){
			// extract CNY from string
			if (formattedValue.substring(0, 3).equalsIgnoreCase("CNY")){
				formattedValue = formattedValue.substring(3).trim();
			}
			else if ( formattedValue.substring(0, 4).equalsIgnoreCase("-CNY") ){
				formattedValue = new StringBuffer().append("-").append(formattedValue.substring(4).trim()).toString();
			}
		}
		return formattedValue;
	}

	/**
	 * Parse formatted value into BigDecimal.
	 * 
	 * @param formattedValue
	 *            String the formatted value that should be same as
	 *            formatCurrency output
	 * @return BigDecimal the original double value
	 * 
	 */
	public static java.math.BigDecimal revertCurrency(String formattedValue)
			throws java.text.ParseException {
		// Without a code, only the CN prefix check and the fallback chain apply.
		return revertCurrency(formattedValue, null);
	}

	/**
	 * Makes up to four attempts in order, each reached only if the one before threw
	 * ParseException. First a plain number in getLocale(). Then a currency format in the JVM
	 * default locale, set to currencyCode when one is given. Then a currency format in getLocale()
	 * with that locale's own currency. Finally revertCurrencyNoSymbol.
	 */
	private static java.math.BigDecimal internalRevertCurrency(String formattedValue, String currencyCode)
			throws java.text.ParseException {
		java.math.BigDecimal value = new java.math.BigDecimal(0.0);
		try {
			DecimalFormat df = (DecimalFormat) NumberFormat
					.getInstance(getLocale());
			// NumberFormat.parse(String) stops at the first character it cannot use, so 1,234.50
			// USD already succeeds here as 1234.5 in an English locale. $1,234.50 fails on the
			// leading symbol and moves to the next attempt. A whole-number result such as 1234
			// becomes 1234.0 through Double.toString, giving a BigDecimal of scale 1.
			value = new java.math.BigDecimal(Double.toString(df.parse(formattedValue).doubleValue()));
		} catch (java.text.ParseException pe) {
			try {
				DecimalFormat df = (DecimalFormat) NumberFormat
						.getCurrencyInstance();
				if (currencyCode != null && currencyCode.trim().length() > 0) {
					// For an unknown code, Currency.getInstance throws IllegalArgumentException.
					// That is not a ParseException, so it escapes this chain.
					df.setCurrency(Currency.getInstance(currencyCode));
				}
				value = new java.math.BigDecimal(Double.toString(df.parse(formattedValue).doubleValue()));
			} catch (java.text.ParseException pe1) {
				try {
					DecimalFormat df = (DecimalFormat) NumberFormat
							.getCurrencyInstance(getLocale());
					value = new java.math.BigDecimal(Double.toString(df.parse(formattedValue)
							.doubleValue()));
				} catch (java.text.ParseException pe2) {
					// Any ParseException from this last step propagates to the caller.
					value = revertCurrencyNoSymbol(formattedValue);
				}
			}
		}
		return value;
	}

	/**
	 * Covert ISO date (used by IBM Telesales applications) into the format of
	 * current locale.
	 * 
	 * @param isoDate
	 *            ISO date used internally
	 * 
	 * @return locale date format
	 */
	public static String formatISODate(String isoDate) {
		// Uses the SHORT date style by default.
		return formatISODate(isoDate, DateFormat.SHORT);
	}

	/**
	 * Covert ISO date (used by IBM Telesales applications) into the specified
	 * format of current locale.
	 * 
	 * @param isoDate
	 *            ISO date used internally
	 * @param dateStyle
	 *            DateFormat.FULL, DateFormat.LONG,
	 *            DateFormat.MEDIUM, or DateFormat.SHORT
	 * 
	 * @return locale date format
	 */
	public static String formatISODate(String isoDate, int dateStyle) {
		// Parses with ISO_DATE_PATTERN as it stands at call time; the field is public and can be
		// reassigned.
		return formatISODate(isoDate, Globalization.getLocale(), dateStyle, ISO_DATE_PATTERN);
	}

	/******************************************************************************
	 * Converts an ISO date string to a String, based on the specified locale,
	 * date style, and ISO pattern. If the date is null, returns null.
	 *
	 * @param isoDate Date to be converted
	 * @param locale Locale used for conversion
	 * @param dateStyle Desired output style
	 * @param pattern Pattern used to parse isoDate
	 * @return  Returns date as a String.
	 *****************************************************************************/

	
	public static String formatISODate( String isoDate, Locale locale, int dateStyle, String pattern ) {

		// Null gives null. Text that does not parse is returned unchanged, so the caller gets back
		// a string either way.
		if (isoDate == null)
			return null;
		SimpleDateFormat localeFormatter;

		// A new formatter is built on each call, so no SimpleDateFormat instance, with its mutable
		// state, is shared between calls or threads.
		DateFormat ISOFormatter = new SimpleDateFormat (pattern);
		// Leniency lets out-of-range fields roll over, so a month of 13 moves into the following
		// year instead of failing.
		ISOFormatter.setLenient(true);
		Date date;
		try {
			date = ISOFormatter.parse(isoDate);
		} catch (ParseException pe) {
			return isoDate;
		}
		// A date-only style, so any time of day in the input is dropped from the output.
		localeFormatter = (SimpleDateFormat) SimpleDateFormat.getDateInstance (dateStyle, locale);
		return localeFormatter.format(date);
	}


	/**
	 * Covert ISO date time (used by IBM Telesales applications) into the format
	 * of current locale.
	 * 
	 * @param isoDateTime
	 *            ISO date used internally
	 * 
	 * @return locale datetime format
	 */
	public static String formatISODateTime(String isoDateTime) {
		// Uses the SHORT style for both the date and the time.
		return formatISODateTime(isoDateTime, DateFormat.SHORT, DateFormat.SHORT);
	}
	
	/**
	 * Convert a Date object to a locale datetime format.
	 * 
	 * @param date
	 *            date
	 * 
	 * @return locale datetime format
	 */
	public static String formatISODateTime(java.util.Date date) {
		// Formats the Date object directly in getLocale(), with SHORT date and SHORT time; no ISO
		// string is involved.
		SimpleDateFormat localeFormatter = (SimpleDateFormat)SimpleDateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Globalization.getLocale());
		return localeFormatter.format(date);
	}

	/**
	 * Covert ISO date time (used by IBM Telesales applications) into the
	 * specified format of current locale.
	 * 
	 * @param isoDateTime
	 *            ISO date used internally
	 * @param dateStyle
	 *            DateFormat.FULL, DateFormat.LONG, DateFormat.MEDIUM, or
	 *            DateFormat.SHORT
	 * @param timeStyle
	 *            DateFormat.FULL, DateFormat.LONG, DateFormat.MEDIUM, or
	 *            DateFormat.SHORT
	 * 
	 * @return locale datetime format
	 */
	public static String formatISODateTime(String isoDateTime, int dateStyle, int timeStyle) {
		// The default pattern requires milliseconds. An input such as one ending in HH:mm:ss
		// without .SSS fails to parse and comes back unchanged.
		return formatISODateTime(isoDateTime,Globalization.getLocale(), 
				dateStyle, timeStyle, ISO_DATETIME_PATTERN);
	}
	
	public static String formatISODateTime(String isoDateTime, Locale locale, 
			int dateStyle, int timeStyle, String pattern) {
		// Null gives null, and on a parse failure the original text is returned, as in
		// formatISODate.
		if (isoDateTime == null) return null;
		SimpleDateFormat localeFormatter;

		DateFormat ISOFormatter = new SimpleDateFormat(pattern);
		ISOFormatter.setLenient(true);
		Date date;
		try {
			date = ISOFormatter.parse(isoDateTime);
		} catch (ParseException pe) {
			return isoDateTime;
		}
		// Unlike formatISODate, the output includes the time of day in the requested time style.
		localeFormatter = (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance (dateStyle, timeStyle, locale);
		return localeFormatter.format(date);
	}

	/**
	 * Covert date in locale format to ISO format used in IBM Telesales
	 * applications.
	 * 
	 * @param date
	 *            date in locale format
	 * 
	 * @return ISO date used internally
	 */
	public static String formatToISODate(String date) {
		// Reads a SHORT-style date in getLocale() and writes it as yyyy-MM-dd.
		return formatToISODateTime(date, Globalization.getLocale(), DateFormat.SHORT,ISO_DATE_PATTERN);
	}

	/**
	 * Covert datetime in locale format to ISO format used in IBM Telesales
	 * applications.
	 * 
	 * @param dateTime
	 *            datetime in locale format
	 * 
	 * @return ISO datetime used internally
	 */
	public static String formatToISODateTime(String dateTime) {
		// Parsing uses a date-only SHORT formatter. Any time text after the date is ignored, and
		// the time fields in the result come out as midnight.
		return formatToISODateTime(dateTime, Globalization.getLocale(), DateFormat.SHORT, ISO_DATETIME_PATTERN);
	}

	/**
	 * style selects only the date style. A null date gives null, and text that does not parse is
	 * returned unchanged.
	 */
	public static String formatToISODateTime(String date, Locale locale,  int style, String pattern) {
		if (date == null) return null;
		DateFormat localeFormatter;

		// The SimpleDateFormat cast adds nothing here, since the variable is a DateFormat.
		localeFormatter = (SimpleDateFormat) SimpleDateFormat.getDateInstance (style, locale);
		localeFormatter.setLenient(true);
		Date isoDate;
		try {
			isoDate = localeFormatter.parse(date);
		} catch (ParseException pe) {
			return date;
		}
		// Formats in the JVM default time zone, the same zone the parse above used, so the
		// calendar date is kept.
		SimpleDateFormat ISOFormatter =new SimpleDateFormat(pattern);
		return ISOFormatter.format(isoDate);

	}
	
	
	public static Date parseLocaleDateTime(String date) {
		// Unlike the format methods, a failure gives null rather than the input text.
		if (date == null)
			return null;
		SimpleDateFormat localeFormatter;

		// Accepts only text in the LONG date and LONG time styles of getLocale(), parsed
		// leniently.
		localeFormatter = (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, Globalization.getLocale());
		localeFormatter.setLenient(true);
		Date isoDate;
		try {
			isoDate = localeFormatter.parse(date);
		} catch (ParseException pe) {
			return null;
		}
		return isoDate;
	}
	
	public static Date parseLocaleDate(String date) {
		if (date == null)
			return null;
		DateFormat localeFormatter;
        
		// A date-only LONG style; failure or null input gives null.
		localeFormatter = DateFormat.getDateInstance( DateFormat.LONG, Globalization.getLocale());
		localeFormatter.setLenient(true);
		Date isoDate;
		try {
			isoDate = localeFormatter.parse(date);
		} catch (ParseException pe) {
			return null;
		}
		return isoDate;
	}

	public static Date parseISODateTime(String date) {
		if (date == null)
			return null;
		// Expects the full yyyy-MM-dd HH:mm:ss.SSS pattern. Lenient parsing rolls out-of-range
		// fields over, and null or unparsable text gives null.
		SimpleDateFormat sdf = new SimpleDateFormat(ISO_DATETIME_PATTERN, Globalization.getLocale());
		sdf.setLenient(true);
		Date isoDate;
		try {
			isoDate = sdf.parse(date);
		} catch (ParseException pe) {
			return null;
		}
		return isoDate;
	}
	
	public static Date parseISODate(String date) {
		if (date == null)
			return null;
		// Expects yyyy-MM-dd text; the resulting Date falls at midnight in the JVM default time
		// zone, and failure gives null.
		SimpleDateFormat sdf = new SimpleDateFormat(ISO_DATE_PATTERN, Globalization.getLocale());
		sdf.setLenient(true);
		Date isoDate;
		try {
			isoDate = sdf.parse(date);
		} catch (ParseException pe) {
			return null;
		}
		return isoDate;
	}

}
