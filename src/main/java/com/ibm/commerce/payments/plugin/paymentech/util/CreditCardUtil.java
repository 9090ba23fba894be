/*
 * Identifies a card brand from a PAN by reading its first six characters as an integer prefix,
 * matching that prefix against fixed inclusive ranges for each brand, and then checking the PAN
 * length that brand requires. getBrandName runs this test and returns one of the brand-name
 * constants from CreditCardUtilInterface. getPaymentechBrandName maps that name to a
 * method-of-payment code from PaymentechTransaction and throws InvalidDataException when no brand
 * fits. The two-argument form lets a caller-supplied brand name skip detection. The per-brand
 * methods expose the same prefix and length tests one brand at a time, and obscureCreditCard masks
 * all but the last four characters. The class keeps no state beyond constants.
 */
package com.ibm.commerce.payments.plugin.paymentech.util;

import com.ibm.commerce.payments.plugin.InvalidDataException;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechTransaction;
import com.ibm.commerce.ras.ECTrace;

public class CreditCardUtil implements CreditCardUtilInterface {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	public static final String CLASS_NAME = "com.ibm.commerce.payments.plugin.paymentech.util.CreditCardUtil";
   
	/**
	 * Prefix bounds are inclusive and are compared with the first six PAN characters parsed as an
	 * int; "4111111111111111" gives the prefix 411111.
	 */
	private static final int VISA_PREFIX_MIN      = 400000;
	private static final int VISA_PREFIX_MAX      = 499999;

	private static final int AX_PREFIX_MIN1       = 340000;
	private static final int AX_PREFIX_MAX1       = 349999;
	private static final int AX_PREFIX_MIN2       = 370000;
	private static final int AX_PREFIX_MAX2       = 379999;

	private static final int MC_PREFIX_MIN        = 510000;
	private static final int MC_PREFIX_MAX        = 559999;	
    private static final int MC_PREFIX_EXP        = 504990;

  /**
   * Nine Discover ranges; MIN3 and MAX3 are equal, so that range holds only the prefix 601174.
   */
  private static final int DISC_PREFIX_MIN0      = 352800;
	private static final int DISC_PREFIX_MAX0      = 358999;
	private static final int DISC_PREFIX_MIN1      = 601100;
	private static final int DISC_PREFIX_MAX1      = 601109;
	private static final int DISC_PREFIX_MIN2      = 601120;
	private static final int DISC_PREFIX_MAX2      = 601149;
  private static final int DISC_PREFIX_MIN3      = 601174;
	private static final int DISC_PREFIX_MAX3      = 601174;
	private static final int DISC_PREFIX_MIN4      = 601177;
	private static final int DISC_PREFIX_MAX4      = 601179;
  private static final int DISC_PREFIX_MIN5      = 601186;
	private static final int DISC_PREFIX_MAX5      = 601199;
	private static final int DISC_PREFIX_MIN6      = 622126;
	private static final int DISC_PREFIX_MAX6      = 622925;
	private static final int DISC_PREFIX_MIN7      = 644000;
	private static final int DISC_PREFIX_MAX7      = 649999;
	private static final int DISC_PREFIX_MIN8      = 650000;
	private static final int DISC_PREFIX_MAX8      = 659999;
    
	private static final int DC_PREFIX_MIN1       = 300000;
	private static final int DC_PREFIX_MAX1       = 309999;
	private static final int DC_PREFIX_MIN2       = 360000;
	private static final int DC_PREFIX_MAX2       = 369999;
	private static final int DC_PREFIX_MIN3       = 381000;
	private static final int DC_PREFIX_MAX3       = 388999;

	/**
	 * The CarteBlanche range 940000 to 959999 lies inside the international range 900000 to
	 * 999999; getBrandName tests CarteBlanche first, so those prefixes never reach the
	 * international test.
	 */
	private static final int CB_PREFIX_MIN1       = 940000;
	private static final int CB_PREFIX_MAX1       = 959999;
	private static final int CB_PREFIX_MIN2       = 389000;
	private static final int CB_PREFIX_MAX2       = 389999;
    
    private static final int CBI_PREFIX_MIN       = 900000;
    private static final int CBI_PREFIX_MAX       = 999999;

    /**
     * Exact PAN lengths in characters; Visa accepts either 13 or 16.
     */
    private static final int CBI_LENGTH           = 10;
    private static final int DC_LENGTH            = 14;	
    private static final int CB_LENGTH            = 14;
	private static final int DISC_LENGTH          = 16;
	private static final int AX_LENGTH            = 15;
	private static final int MC_LENGTH            = 16;
	private static final int VISA_LENGTH1         = 16;
	private static final int VISA_LENGTH2         = 13;

	/**
	 *
	 * Return the Paymentech brand code of the specified PAN.
	 * The brand is based on the PAN prefix and length.
	 * An InvalidDataException is thrown if no supported brand is detected.
	 */
	public String getPaymentechBrandName(String pan)
							throws InvalidDataException {

		final String METHOD_NAME = "getPaymentechBrandName(pan)";
        // getBrandName returns the interface constants themselves, and the == reference tests
        // below depend on that; a separately built string with the same text would not match.
        String commonBrandNameConstant = getBrandName(pan);
        if (commonBrandNameConstant == BRANDNAME_VISA)
        {
            return PaymentechTransaction.MOP_VISA;
        }
		else if (commonBrandNameConstant == BRANDNAME_MASTERCARD)
        {
            return PaymentechTransaction.MOP_MASTERCARD;
        }
        else if (commonBrandNameConstant == BRANDNAME_DISCOVER)
        {
            return PaymentechTransaction.MOP_DISCOVER;
        }
        else if (commonBrandNameConstant == BRANDNAME_AMEX)
        {
            return PaymentechTransaction.MOP_AMEX;
        }
        else if (commonBrandNameConstant == BRANDNAME_CARTEBLANCHE)
        {
            return PaymentechTransaction.MOP_CARTE_BLANCHE;
        }
        else if (commonBrandNameConstant == BRANDNAME_CARTEBLANCHE_INTERNATIONAL)
        {
            return PaymentechTransaction.MOP_CARTE_BLANCHE;
        }
        else if (commonBrandNameConstant == BRANDNAME_DINERSCLUB)
        {
            return PaymentechTransaction.MOP_DINERS_CLUB;
        }
        
        // Reached for BRANDNAME_UNKNOWN, which covers a null or short PAN, a non-numeric prefix,
        // an unmatched prefix, or a PAN whose length does not fit its brand.
        ECTrace.trace(71L,
			CreditCardUtil.CLASS_NAME,
			METHOD_NAME,"Invalid pan.  Not a supported brand.");
		
		// The single format argument names the rejected parameter in the PLUGIN_PARAM_INVALID
		// message.
		String[] params = { "pan" };
		
		InvalidDataException e = new InvalidDataException();
		e.setClassSource(CreditCardUtil.CLASS_NAME);                  
		e.setMethodSource(METHOD_NAME);                            
		e.setMessageKey("PLUGIN_PARAM_INVALID");
		e.setFormatArguments(params);                              
		throw e;

	}	
        
	public String getPaymentechBrandName(String pan, String brand)
							throws InvalidDataException {

        // A null brand, or one that matches none of the names below ignoring case, falls through
        // to detection from the PAN. A recognized brand wins even against the PAN, so brand "visa"
        // with an Amex PAN still returns "VI".
        if (brand != null)
        {
            //  if we were given a brand, we will use that instead of calculating one.
            if (brand.equalsIgnoreCase(BRANDNAME_VISA))
            {
                return PaymentechTransaction.MOP_VISA;
            }
            else if (brand.equalsIgnoreCase(BRANDNAME_MASTERCARD))
            {
                return PaymentechTransaction.MOP_MASTERCARD;
            }
            else if (brand.equalsIgnoreCase(BRANDNAME_DISCOVER))
            {
                return PaymentechTransaction.MOP_DISCOVER;
            }
            else if (brand.equalsIgnoreCase(BRANDNAME_AMEX))
            {
                return PaymentechTransaction.MOP_AMEX;
            }
            else if (brand.equalsIgnoreCase(BRANDNAME_CARTEBLANCHE))
            {
                return PaymentechTransaction.MOP_CARTE_BLANCHE;
            }
            else if (brand.equalsIgnoreCase(BRANDNAME_CARTEBLANCHE_INTERNATIONAL))
            {
                // CarteBlancheInternational maps to the same "CB" code as CarteBlanche.
                return PaymentechTransaction.MOP_CARTE_BLANCHE;
            }
            else if (brand.equalsIgnoreCase(BRANDNAME_DINERSCLUB))
            {
                return PaymentechTransaction.MOP_DINERS_CLUB;
            }
        }

        //  default to calculating the brand name.
        return getPaymentechBrandName(pan);

    }    
	public boolean isVisa(String pan) {
		// substring throws for a null PAN or one shorter than six characters, and parseInt throws
		// for non-digits; the catch turns each such case into false. The per-brand checks below
		// follow the same pattern.
		try {
			int prefix   = Integer.parseInt(pan.substring(0,6));	
			if (isVisaPrefix(prefix) && isVisaLength(pan)) {
				return true;
			}
			else return false;
		}
		catch (Exception e) {
			return false;
		}
	}
	
	public boolean isMasterCard(String pan) {
		try {
			int prefix   = Integer.parseInt(pan.substring(0,6));	
			if (isMasterCardPrefix(prefix) && isMasterCardLength(pan)) {
				return true;
			}
			else return false;
		}
		catch (Exception e) {
			return false;
		}
	}	
	
	public boolean isAMEX(String pan) {
		try {
			int prefix   = Integer.parseInt(pan.substring(0,6));	
			if (isAMEXPrefix(prefix) && isAMEXLength(pan)) {
				return true;
			}
			else return false;
		}
		catch (Exception e) {
			return false;
		}
	}		


	public boolean isCarteBlanche(String pan) {
		try {
			int prefix   = Integer.parseInt(pan.substring(0,6));	
			if (isCarteBlanchePrefix(prefix) && isCarteBlancheLength(pan)) {
				return true;
			}
			else return false;
		}
		catch (Exception e) {
			return false;
		}
	}		


	public boolean isCarteBlancheInternational(String pan) {
		try {
			int prefix   = Integer.parseInt(pan.substring(0,6));	
			if (isCarteBlancheInternationalPrefix(prefix) && isCarteBlancheInternationalLength(pan)) {
				return true;
			}
			else return false;
		}
		catch (Exception e) {
			return false;
		}
	}		



	public boolean isDinersClub(String pan) {
		try {
			int prefix   = Integer.parseInt(pan.substring(0,6));	
			if (isDinersClubPrefix(prefix) && isDinersClubLength(pan)) {
				return true;
			}
			else return false;
		}
		catch (Exception e) {
			return false;
		}
	}		

	public boolean isVisaPrefix(int prefix) {
		if (prefix >= VISA_PREFIX_MIN && prefix <= VISA_PREFIX_MAX) 
			return true;
		else 
			return false;
	}
	
	public boolean isMasterCardPrefix(int prefix) {
		if ((prefix >= MC_PREFIX_MIN && prefix <= MC_PREFIX_MAX) && (prefix != MC_PREFIX_EXP)) 
			return true;
		else 
			return false;
	}

	public boolean isDiscoverPrefix(int prefix) {
		// A prefix matches when it lies in any of the nine ranges; 601177 falls in range 4, while
		// 601175 falls in none.
		if (((prefix >= DISC_PREFIX_MIN0 && prefix <= DISC_PREFIX_MAX0) || 
		   (prefix >= DISC_PREFIX_MIN1 && prefix <= DISC_PREFIX_MAX1)   ||
		   (prefix >= DISC_PREFIX_MIN2 && prefix <= DISC_PREFIX_MAX2)   ||
       (prefix >= DISC_PREFIX_MIN3 && prefix <= DISC_PREFIX_MAX3)   ||
       (prefix >= DISC_PREFIX_MIN4 && prefix <= DISC_PREFIX_MAX4)   ||
       (prefix >= DISC_PREFIX_MIN5 && prefix <= DISC_PREFIX_MAX5)   ||
	(prefix >= DISC_PREFIX_MIN6 && prefix <= DISC_PREFIX_MAX6)   ||
	(prefix >= DISC_PREFIX_MIN7 && prefix <= DISC_PREFIX_MAX7)   ||
	(prefix >= DISC_PREFIX_MIN8 && prefix <= DISC_PREFIX_MAX8))) 
			return true;
		else 
			return false;
	}

	public boolean isAMEXPrefix(int prefix) {
		if ((prefix >= AX_PREFIX_MIN1 && prefix <= AX_PREFIX_MAX1) ||
		    (prefix >= AX_PREFIX_MIN2 && prefix <= AX_PREFIX_MAX2)) 
			return true;
		else
			return false;
	}


	public boolean isCarteBlanchePrefix(int prefix) {
		if ((prefix >= CB_PREFIX_MIN1 && prefix <= CB_PREFIX_MAX1)  ||
			 (prefix >= CB_PREFIX_MIN2 && prefix <= CB_PREFIX_MAX2))
			return true;
		else
			return false;
	}		


	public boolean isCarteBlancheInternationalPrefix(int prefix) {
		if ((prefix >= CBI_PREFIX_MIN && prefix <= CBI_PREFIX_MAX)) {
			return true;
		}
		else 
			return false;
	}		



	public boolean isDinersClubPrefix(int prefix) {
		if ((prefix >= DC_PREFIX_MIN1 && prefix <= DC_PREFIX_MAX1)  ||
			 (prefix >= DC_PREFIX_MIN2 && prefix <= DC_PREFIX_MAX2) ||
			 (prefix >= DC_PREFIX_MIN3 && prefix <= DC_PREFIX_MAX3))
			return true;
		else
			return false;
	}		


	/**
	 * Accepts 13 or 16 characters; null gives false instead of throwing, as in every length check
	 * here.
	 */
	public boolean isVisaLength(String pan) {
		/* Check the PAN length */	
		if (pan == null) {
			return false;		
		}		
		else if ((pan.length() != VISA_LENGTH2) && (pan.length() != VISA_LENGTH1)) {
			return false;
		}
		else {
			return true;	
		}
	}

	public boolean isMasterCardLength(String pan) {
		/* Check the PAN length */	
		if (pan == null) {
			return false;		
		}
		else if (pan.length() == MC_LENGTH) {
			return true;
		}
		else {
			return false;
		}
	}

	public boolean isDiscoverLength(String pan) {
		/* Check the PAN length */	
		if (pan == null) {
			return false;		
		}
		else if (pan.length() == DISC_LENGTH) {
			return true;
		}
		else {
			return false;
		}
	}

	public boolean isAMEXLength(String pan) {
		/* Check the PAN length */	
		if (pan == null) {
			return false;		
		}
		else if (pan.length() == AX_LENGTH) {
			return true;
		}
		else {
			return false;
		}
	}

	public boolean isCarteBlancheLength(String pan) {
		/* Check the PAN length */	
		if (pan == null) {
			return false;		
		}
		else if (pan.length() == CB_LENGTH) {
			return true;
		}
		else {
			return false;
		}
	}
	
	public boolean isCarteBlancheInternationalLength(String pan) {
		/* Check the PAN length */	
		if (pan == null) {
			return false;		
		}
		else if (pan.length() == CBI_LENGTH) {
			return true;
		}
		else {
			return false;
		}
	}
	


	public boolean isDinersClubLength(String pan) {
		/* Check the PAN length */	
		if (pan == null) {
			return false;		
		}
		else if (pan.length() == DC_LENGTH) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Any exception from taking or parsing the six-character prefix, including a null PAN, yields
	 * BRANDNAME_UNKNOWN rather than propagating.
	 */
	public String getBrandName(String pan) {
		int prefix = 0;
		try {
			prefix   = Integer.parseInt(pan.substring(0,6));
			return getBrandName(pan, prefix);
		}
		catch (Exception e) {
			return BRANDNAME_UNKNOWN;
		}
		
	}

	/**
	 * The prefix tests form an else-if chain, so the first matching range picks the brand, and a
	 * failed length check returns BRANDNAME_UNKNOWN without trying later brands. For example,
	 * prefix 950000 matches CarteBlanche before the international range, so a 14-character PAN
	 * gives CarteBlanche and a 10-character one gives Unknown. Discover is detected only through
	 * this chain.
	 */
	public String getBrandName(String pan, int prefix) {
		if (isVisaPrefix(prefix)) {
			if (isVisaLength(pan)) {
				return BRANDNAME_VISA;
			}
		}
		else if (isMasterCardPrefix(prefix)) {
			if (isMasterCardLength(pan)) {
				return BRANDNAME_MASTERCARD;
			}
		}
		else if (isDiscoverPrefix(prefix)) {
			if (isDiscoverLength(pan)) {
				return BRANDNAME_DISCOVER;
			}
		}			
		else if (isAMEXPrefix(prefix)) {
			if (isAMEXLength(pan)) {
				return BRANDNAME_AMEX;
			}
		}
		else if (isCarteBlanchePrefix(prefix)) {
			if (isCarteBlancheLength(pan)) {
				return BRANDNAME_CARTEBLANCHE;
			}
		}
		else if (isCarteBlancheInternationalPrefix(prefix)) {
			// A prefix in 900000 to 999999 outside the CarteBlanche ranges, with a 10-character
			// PAN, is reported as BRANDNAME_CARTEBLANCHE, not the international constant.
			if (isCarteBlancheInternationalLength(pan)) {
				return BRANDNAME_CARTEBLANCHE;
			}
		}   	   
		else if (isDinersClubPrefix(prefix)) {
			if (isDinersClubLength(pan)) {
				return BRANDNAME_DINERSCLUB;
			}
		}

		return BRANDNAME_UNKNOWN;
	}
    
    
    /**
     * Obscures all but the last four digits of the credit card.
     */
    public String obscureCreditCard(String ccnum)
    {
        int begIndex, endIndex;
    
        StringBuffer buffer = new StringBuffer(ccnum);
        begIndex = 0;
        // endIndex is the length minus five, so the mask covers indices 0 through length-5 and
        // keeps the last four: "4111111111111111" (16 characters) masks 0 to 11 and yields
        // "************1111". With four characters or fewer endIndex is negative, the loop never
        // runs and the input comes back unchanged. ccnum must be non-null, because a StringBuffer
        // cannot be built from null.
        endIndex = buffer.length() - 5;
        for (int index = begIndex; index <= endIndex; index++)
        {
            buffer.setCharAt(index, ASTERISK);
        }
        return buffer.toString();
    }
    

}
