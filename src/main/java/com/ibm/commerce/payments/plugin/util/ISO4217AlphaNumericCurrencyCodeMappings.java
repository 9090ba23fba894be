/*
 * Converts between ISO 4217 alphabetic and numeric currency codes using two static HashMaps that
 * are filled once, when the class loads. init writes each alphabetic-to-numeric pair into the
 * forward map, then walks that map to build the reverse map. The two public lookups are static and
 * synchronized. Each checks for null and for key presence, then returns the mapped string or
 * throws an InvalidDataException that carries the class name, method name, a message key and the
 * rejected code. Callers need no setup, because the static initializer has populated both maps
 * before any lookup can run.
 */
package com.ibm.commerce.payments.plugin.util;

import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.payments.plugin.InvalidDataException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This class provides conversions between the ISO 4217 alphabetic currency codes
 * and the equivalent ISO 4217 numeric currency codes.
 */

public class ISO4217AlphaNumericCurrencyCodeMappings {

    private static final String COPYRIGHT =
          "(c) Copyright Sample Vendor Ltd. 1996,2008";
    /**
     * Passed to ExceptionHelper.setCommonProperties in both lookups, so a thrown
     * InvalidDataException names this class as its source.
     */
    private static final String CLASS_NAME =
          "ISO4217AlphaNumericCurrencyCodeMappings";
    /**
     * Used only as the initial capacity of both maps, not as a limit on how many codes may be
     * stored. HashMap rounds 174 up to a 256-slot table with a resize threshold of 192 at the
     * default 0.75 load factor, so the entries put in init fit without rehashing.
     */
    private static final int NUMBER_OF_CURRENCIES = 174;

    /**
     * Keys are three-letter alphabetic codes and values are three-character numeric strings with
     * leading zeros kept, such as "AFA" to "004". Lookups and reverse keys are therefore strings
     * like "004", never the integer 4.
     */
    private static HashMap alphaNumericMappings = new HashMap(NUMBER_OF_CURRENCIES);
    /**
     * Filled only by the loop at the end of init, by swapping each forward entry's key and value.
     * If two alphabetic codes ever shared a numeric code, only one would survive here, and which
     * one depends on HashMap iteration order.
     */
    private static HashMap numericAlphaMappings = new HashMap(NUMBER_OF_CURRENCIES);

    static {
        // Runs init exactly once during class initialization, before either static lookup method
        // can be entered, so both maps are complete by the time any caller sees them.
        init();
    }

    /**
     * Converts an ISO 4217 numeric currency code to an alphabetic currency code.
     * 
     * @param numericCode
     *            The <code>String</code> representing the ISO 4217 numeric
     *            currency code to convert.
     * 
     * @return The <code>String</code> representing the ISO 4217 alphabetic
     *         currency code.
     * 
     * @exception InvalidDataException
     *                If the code is null or unknown.
     * @see InvalidDataException
     */
    public static synchronized String getAlphaCode(String numericCode)
          throws InvalidDataException {
        // Stays null only until the guarded lookup succeeds; on every other path the method throws
        // instead of returning.
        String retVal = null;
        final String METHOD_NAME = "getAlphaCode";
        // A null code and an unknown code take the same error path. For example, "840" maps to
        // "USD", while "84" or null throws. Matching is exact string equality, so " 840" with a
        // space also fails.
        if ((numericCode != null) && (numericAlphaMappings.containsKey(numericCode))) {
            // The cast is needed because the map is a raw HashMap whose get returns Object; init
            // stores only Strings, so it cannot fail.
            retVal = (String) numericAlphaMappings.get(numericCode);
        }
        else {
            InvalidDataException e = new InvalidDataException();
            // Fills in the shared exception fields: source class, method, the message key for an
            // unrecognized numeric code, and the rejected code as the message argument.
            ExceptionHelper.setCommonProperties(e, CLASS_NAME, METHOD_NAME,
                  "PLUGIN_INVALID_ISO_4712_NUMERIC_CURRENCY_CODE", numericCode);
            // Attaches the rejected code a second time as a named property, under the property
            // name exactly as written, so handlers can read it without parsing the message.
            e.addProperty("ISO 4712 numeric currency code", numericCode);
            throw e;
        }
        // Reached only when the map holds the key, so the returned value is never null.
        return retVal;
    }

    /**
     * Converts an ISO 4217 alphabetic currency code to a numeric currency code.
     * 
     * @param alphaCode
     *            The <code>String</code> representing the ISO 4217 alphabetic
     *            currency code to convert.
     * 
     * @return The <code>String</code> representing the ISO 4217 numeric currency
     *         code.
     * 
     * @exception InvalidDataException
     *                If the code is null or unknown.
     * @see InvalidDataException
     */
    public static synchronized String getNumericCode(String alphaCode)
          throws InvalidDataException {
        String retVal = null;
        final String METHOD_NAME = "getNumericCode";
        // Keys are stored in upper case and HashMap compares them case-sensitively. For example,
        // "JPY" returns "392", while "jpy" or null goes to the exception branch.
        if ((alphaCode != null) && (alphaNumericMappings.containsKey(alphaCode))) {
            // Same raw-map cast as in getAlphaCode; every value put in init is a String.
            retVal = (String) alphaNumericMappings.get(alphaCode);
        }
        else {
            InvalidDataException e = new InvalidDataException();
            // Mirrors getAlphaCode, but uses the message key for an unrecognized alphabetic code
            // and reports this method's name.
            ExceptionHelper.setCommonProperties(e, CLASS_NAME, METHOD_NAME,
                  "PLUGIN_INVALID_ISO_4712_ALPHA_CURRENCY_CODE", alphaCode);
            // Records the rejected alphabetic code as a named property for handlers, as the
            // numeric lookup does.
            e.addProperty("ISO 4712 alpha currency code", alphaCode);
            throw e;
        }
        // Only reached after a successful containsKey check, so callers always get a non-null
        // three-character numeric string.
        return retVal;
    }

    /**
     * Only the forward table is written by hand, and the reverse table is derived from it at the
     * end. Any new code must be added above the reverse loop with a put on alphaNumericMappings.
     * Putting it only into numericAlphaMappings would break the symmetry between getAlphaCode and
     * getNumericCode.
     */
    private static void init() {
        // Each put maps an alphabetic code to its numeric code as a zero-padded string. A repeated
        // alphabetic key would silently replace the earlier value rather than add an entry.
        alphaNumericMappings.put("AFA", "004");
        alphaNumericMappings.put("ALL", "008");
        alphaNumericMappings.put("DZD", "012");
        alphaNumericMappings.put("AON", "024");
        alphaNumericMappings.put("ARS", "032");
        alphaNumericMappings.put("AMD", "051");
        alphaNumericMappings.put("AWG", "533");
        alphaNumericMappings.put("AUD", "036");
        alphaNumericMappings.put("ATS", "040");
        alphaNumericMappings.put("AZM", "031");
        alphaNumericMappings.put("BSD", "044");
        alphaNumericMappings.put("BHD", "048");
        alphaNumericMappings.put("BDT", "050");
        alphaNumericMappings.put("BBD", "052");
        alphaNumericMappings.put("BYR", "974");
        alphaNumericMappings.put("BEF", "056");
        alphaNumericMappings.put("BZD", "084");
        alphaNumericMappings.put("BMD", "060");
        alphaNumericMappings.put("BTN", "064");
        alphaNumericMappings.put("BOB", "068");
        alphaNumericMappings.put("BAM", "977");
        alphaNumericMappings.put("BWP", "072");
        alphaNumericMappings.put("BRL", "986");
        alphaNumericMappings.put("BND", "096");
        alphaNumericMappings.put("BGL", "100");
        alphaNumericMappings.put("BIF", "108");
        alphaNumericMappings.put("KHR", "116");
        alphaNumericMappings.put("CAD", "124");
        alphaNumericMappings.put("KYD", "136");
        alphaNumericMappings.put("XPF", "953");
        alphaNumericMappings.put("CLP", "152");
        alphaNumericMappings.put("CNY", "156");
        alphaNumericMappings.put("COP", "170");
        alphaNumericMappings.put("KMF", "174");
        alphaNumericMappings.put("CDF", "976");
        alphaNumericMappings.put("CRC", "188");
        alphaNumericMappings.put("HRK", "191");
        alphaNumericMappings.put("CUP", "192");
        alphaNumericMappings.put("CYP", "196");
        alphaNumericMappings.put("CZK", "203");
        alphaNumericMappings.put("DKK", "208");
        alphaNumericMappings.put("DEM", "276");
        alphaNumericMappings.put("DJF", "262");
        alphaNumericMappings.put("DOP", "214");
        alphaNumericMappings.put("NLG", "528");
        alphaNumericMappings.put("XCD", "951");
        alphaNumericMappings.put("ECS", "218");
        alphaNumericMappings.put("EGP", "818");
        alphaNumericMappings.put("SVC", "222");
        alphaNumericMappings.put("ERN", "232");
        alphaNumericMappings.put("CVE", "132");
        alphaNumericMappings.put("EEK", "233");
        alphaNumericMappings.put("ETB", "230");
        alphaNumericMappings.put("EUR", "978");
        alphaNumericMappings.put("FKP", "238");
        alphaNumericMappings.put("FJD", "242");
        alphaNumericMappings.put("FIM", "246");
        alphaNumericMappings.put("FRF", "250");
        alphaNumericMappings.put("GMD", "270");
        alphaNumericMappings.put("GEL", "981");
        alphaNumericMappings.put("GHC", "288");
        alphaNumericMappings.put("GIP", "292");
        alphaNumericMappings.put("GRD", "300");
        alphaNumericMappings.put("GTQ", "320");
        alphaNumericMappings.put("GYD", "328");
        alphaNumericMappings.put("HTG", "332");
        alphaNumericMappings.put("HNL", "340");
        alphaNumericMappings.put("HKD", "344");
        alphaNumericMappings.put("HUF", "348");
        alphaNumericMappings.put("ISK", "352");
        alphaNumericMappings.put("INR", "356");
        alphaNumericMappings.put("IDR", "360");
        alphaNumericMappings.put("IRR", "364");
        alphaNumericMappings.put("IQD", "368");
        alphaNumericMappings.put("IEP", "372");
        alphaNumericMappings.put("ILS", "376");
        alphaNumericMappings.put("ITL", "380");
        alphaNumericMappings.put("JMD", "388");
        alphaNumericMappings.put("JPY", "392");
        alphaNumericMappings.put("JOD", "400");
        alphaNumericMappings.put("KZT", "398");
        alphaNumericMappings.put("KES", "404");
        alphaNumericMappings.put("KWD", "414");
        alphaNumericMappings.put("KGS", "417");
        alphaNumericMappings.put("LAK", "418");
        alphaNumericMappings.put("LVL", "428");
        alphaNumericMappings.put("LBP", "422");
        alphaNumericMappings.put("LSL", "426");
        alphaNumericMappings.put("LRD", "430");
        alphaNumericMappings.put("LYD", "434");
        alphaNumericMappings.put("LTL", "440");
        alphaNumericMappings.put("LUF", "442");
        alphaNumericMappings.put("MOP", "446");
        alphaNumericMappings.put("MKD", "807");
        alphaNumericMappings.put("MGF", "450");
        alphaNumericMappings.put("MWK", "454");
        alphaNumericMappings.put("MYR", "458");
        alphaNumericMappings.put("MVR", "462");
        alphaNumericMappings.put("MTL", "470");
        alphaNumericMappings.put("MRO", "478");
        alphaNumericMappings.put("MUR", "480");
        alphaNumericMappings.put("MXN", "484");
        alphaNumericMappings.put("MDL", "498");
        alphaNumericMappings.put("MNT", "496");
        alphaNumericMappings.put("MAD", "504");
        alphaNumericMappings.put("MZM", "508");
        alphaNumericMappings.put("MMK", "104");
        alphaNumericMappings.put("NAD", "516");
        alphaNumericMappings.put("NPR", "524");
        alphaNumericMappings.put("ANG", "532");
        alphaNumericMappings.put("NZD", "554");
        alphaNumericMappings.put("NIO", "558");
        alphaNumericMappings.put("NGN", "566");
        alphaNumericMappings.put("KPW", "408");
        alphaNumericMappings.put("NOK", "578");
        alphaNumericMappings.put("PKR", "586");
        alphaNumericMappings.put("PAB", "590");
        alphaNumericMappings.put("PGK", "598");
        alphaNumericMappings.put("PYG", "600");
        alphaNumericMappings.put("PEN", "604");
        alphaNumericMappings.put("PHP", "608");
        alphaNumericMappings.put("PLN", "985");
        alphaNumericMappings.put("PTE", "620");
        alphaNumericMappings.put("QAR", "634");
        alphaNumericMappings.put("OMR", "512");
        alphaNumericMappings.put("ROL", "642");
        alphaNumericMappings.put("RUR", "810");
        alphaNumericMappings.put("RWF", "646");
        alphaNumericMappings.put("STD", "678");
        alphaNumericMappings.put("SAR", "682");
        alphaNumericMappings.put("SCR", "690");
        alphaNumericMappings.put("SLL", "694");
        alphaNumericMappings.put("SGD", "702");
        alphaNumericMappings.put("SKK", "703");
        alphaNumericMappings.put("SIT", "705");
        alphaNumericMappings.put("SBD", "090");
        alphaNumericMappings.put("SOS", "706");
        alphaNumericMappings.put("ZAR", "710");
        alphaNumericMappings.put("KRW", "410");
        alphaNumericMappings.put("ESP", "724");
        alphaNumericMappings.put("LKR", "144");
        alphaNumericMappings.put("SHP", "654");
        alphaNumericMappings.put("GBP", "826");
        alphaNumericMappings.put("SDP", "736");
        alphaNumericMappings.put("SRG", "740");
        alphaNumericMappings.put("SZL", "748");
        alphaNumericMappings.put("SEK", "752");
        alphaNumericMappings.put("CHF", "756");
        alphaNumericMappings.put("SYP", "760");
        alphaNumericMappings.put("TWD", "901");
        alphaNumericMappings.put("TJR", "762");
        alphaNumericMappings.put("TZS", "834");
        alphaNumericMappings.put("THB", "764");
        alphaNumericMappings.put("TOP", "776");
        alphaNumericMappings.put("TTD", "780");
        alphaNumericMappings.put("TND", "788");
        alphaNumericMappings.put("TRL", "792");
        alphaNumericMappings.put("TMM", "795");
        alphaNumericMappings.put("AED", "784");
        alphaNumericMappings.put("UGX", "800");
        alphaNumericMappings.put("UAH", "980");
        alphaNumericMappings.put("UYU", "858");
        alphaNumericMappings.put("USD", "840");
        alphaNumericMappings.put("UZS", "860");
        alphaNumericMappings.put("VUV", "548");
        alphaNumericMappings.put("VEB", "862");
        alphaNumericMappings.put("VND", "704");
        alphaNumericMappings.put("WST", "882");
        alphaNumericMappings.put("YER", "886");
        alphaNumericMappings.put("YUN", "891");
        alphaNumericMappings.put("ZMK", "894");
        alphaNumericMappings.put("ZWD", "716");
        // Generate reverse mappings.
        Collection alphaNumericMappingsEntries = alphaNumericMappings.entrySet();
        // Iterates the entry set after every forward put has run. The reverse table therefore
        // reflects the complete forward table, but its insertion order follows HashMap iteration
        // order, not the order of the puts above.
        Iterator iterator = alphaNumericMappingsEntries.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Swaps key and value, so the forward entry ("USD", "840") becomes "840" mapped to
            // "USD" in the reverse map that getAlphaCode reads.
            numericAlphaMappings.put(entry.getValue(), entry.getKey());
        }
    }

}
