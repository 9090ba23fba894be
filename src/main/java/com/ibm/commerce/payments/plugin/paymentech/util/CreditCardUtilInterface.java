package com.ibm.commerce.payments.plugin.paymentech.util;

import com.ibm.commerce.payments.plugin.InvalidDataException;

/**
*
* CreditCardUtilInterface defines the interface for a utilty class that
* facilitates the validation and identification of any number of
* credit card brands, common or otherwise.
*/
public interface CreditCardUtilInterface
{
    
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
    /************************************************************************
     * Constants
     ***********************************************************************/

    /**
     * Defines an string symbol representing asterisk ('*'). 
     */
    public static final char ASTERISK     = '*'; 


    /**
     * Defines common brand names. 
     */	
	public static final String BRANDNAME_VISA = "Visa";
	/**
	 * These exact strings are what getBrandName returns. Because getPaymentechBrandName(pan)
	 * compares against them by reference, any code that returns a brand name must return these
	 * constants.
	 */
	public static final String BRANDNAME_MASTERCARD = "MasterCard";
	public static final String BRANDNAME_DISCOVER = "Discover";
	public static final String BRANDNAME_AMEX = "Amex";
	public static final String BRANDNAME_CARTEBLANCHE = "CarteBlanche";
	/**
	 * Accepted as an input brand, which maps to "CB", but never returned by getBrandName, which
	 * reports BRANDNAME_CARTEBLANCHE for this range instead.
	 */
	public static final String BRANDNAME_CARTEBLANCHE_INTERNATIONAL = "CarteBlancheInternational";
	public static final String BRANDNAME_DINERSCLUB = "DinersClub";
	/**
	 * Returned for anything unrecognised, and never mapped to a Paymentech code.
	 */
	public static final String BRANDNAME_UNKNOWN = "Unknown";



    /**
     *
     * Determines the Paymentech brand code of the specified PAN.
     *
     * @param pan string.
     * @exception InvalidDataException if no supported brand is detected.
     * @return java.lang.String.
     */
	public String getPaymentechBrandName(String pan)
							throws InvalidDataException;

    /**
     *
     * Used to return an appropriate brand to use for the specified PAN.
     * If brand names a known brand, then the brand is used, otherwise
     * the brand is calculated from the PAN.
     *
     * Visa is "VI"
     * MasterCard is "MC"
     * Discover is "DI"
     * AMEX is "AX"
     * CarteBlanche is "CB"
     * DinersClub is "DC"
     *
     * @param pan String.
     * @param brand String.
     * @exception InvalidDataException if the brand has to be calculated and no supported brand is detected.
     * @return java.lang.String brand value that should be used for Paymentech.
     */
	public String getPaymentechBrandName(String pan, String brand)
							throws InvalidDataException;

}
