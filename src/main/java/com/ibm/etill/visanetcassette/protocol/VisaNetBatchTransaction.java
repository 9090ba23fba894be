package com.ibm.etill.visanetcassette.protocol;

/***
 * This class is a representation of a batch presentment transaction
 * within a VisaNet batch transaction.
 *
 */
public class VisaNetBatchTransaction
    extends VisaNetTransaction
{
    /***
     * 
     * Static value identifying the transaction type passed to the constructor.
     */
    public static int BATCH_PURCHASE_TRX = 0;

    /***
     * 
     * Static value identifying the transaction type passed to the constructor.
     */
    public static int BATCH_PURCHASE_REVERSAL_TRX = 1;

    /***
     * 
     * Static value identifying the transaction type passed to the constructor.
     */
    public static int BATCH_CREDIT_TRX = 2;

    /***
     * 
     * Flag indicating whether the transaction is a credit or not.
     */
    private boolean credit = false;

	/***
	 * 
	 * Returned ACI provided by the host.
	 */
    private String retACI = null;

	/***
	 * 
	 * Authorization source code provided by the host.
	 */
    private String authSrcCode = null;

    /***
     * 
     * Response code provided by the host.
     */
    private String rspCode = null;

    /***
     * 
     * Authorization code provided by the host.
     */
    private String authCode = null;

    /***
     * 
     * AVS result code provided by the host.
     */
    private String avsCode = null;

    /***
     * 
     * Transaction identification code provided by the host.
     */
    private String tranID = null;

    /***
     * 
     * Validation code provided by the host.
     */
    private String valCode = null;

    /***
     * 
     * Regular constructor.  Builds a VisaNetBatchTransaction object for
     * use in a VisaNetBatch object.
     *
     * @param batchTrxType          Static value indicating the type of transaction.
     * @param transactionIndicator  Type of transaction.
     * @param transactionSequenceNumber
     *                              The transaction sequence number.
     * @param settlementAmount      Settlement amount for the transaction.
     * @param authorizedAmount      Authorized amount for the transaction.
     * @param personalAccountNumber The PAN used for the transaction.
     * @param returnedACI           The returned ACI provided by the host.
     * @param authorizationSrcCode  Authorization source code provided by the host.
     * @param responseCode          The transaction response code provided by the host.
     * @param authorizationCode     The authorization code provided by the host.
     * @param localTransactionDate  The local transaction date of the transaction.
     * @param localTransactionTime  The local transaction time of the transaction.
     * @param avsResultCode         AVS result code provided by the host.
     * @param transactionID         Transaction identification code provided by the host.
     * @param validationCode        Validation code provided by the host.
     */
    public VisaNetBatchTransaction(
        int batchTrxType, 
		short transactionIndicator, 
		String transactionSequenceNumber, 
		Long settlementAmount, 
		Long authorizedAmount,
		String personalAccountNumber, 
        String returnedACI, 
        String authorizationSrcCode,
		String responseCode, 
		String authorizationCode,
		String localTransactionDate, 
		String localTransactionTime, 
        String avsResultCode,
		String transactionID, 
		String validationCode)
    {
        // Only a purchase reversal sets the superclass's first flag. A credit is tracked
        // separately, and a plain purchase sets neither.
        super(
            batchTrxType == BATCH_PURCHASE_REVERSAL_TRX,
            transactionIndicator,
            transactionSequenceNumber, 
            settlementAmount,
            authorizedAmount,
            localTransactionDate,
            localTransactionTime,
            personalAccountNumber);

	    // Any batchTrxType other than the three constants is treated as a plain purchase, since
	    // neither comparison matches. The constants are public and not final, so reassigning them
	    // changes these comparisons.
	    credit = (batchTrxType == BATCH_CREDIT_TRX);
	    // The host-supplied codes are stored exactly as given, including null; none of them is
	    // checked here.
	    retACI = returnedACI;
	    authSrcCode = authorizationSrcCode;
	    rspCode = responseCode;
	    authCode = authorizationCode;
	    avsCode = avsResultCode;
	    tranID = transactionID;
	    valCode = validationCode;
    }

    /***
     * 
     * Returns whether the transaction is a credit or not.
     *
     * @return boolean  A TRUE/FALSE value indicating whether the transaction is a credit.
     */
    public boolean isCredit()
    { return credit; }

    /***
     * 
     * Returns the settlement amount for the transaction.
     *
     * @return String   The settlement amount for the transaction.
     */
    public String getSettlementAmount()
    { return super.getPrimayAmount(); }

    /***
     * 
     * Returns the authorized amount for the transaction.
     *
     * @return String   The authorized amount for the transaction.
     */
    public String getAuthorizedAmount()
    { return super.getSecondaryAmount(); }

    /***
     * 
     * Returns the returned ACI provided by the host.
     *
     * @return String   The returned ACI provided by the host.
     */
    public String getReturnedACI()
    { return retACI; }

    /***
     * 
     * Returns the Authorization Source Code provided by the host.
     *
     * @return String   Authorization Source Code provided by the host.
     */
    public String getAuthorizationSourceCode()
    { return authSrcCode; }

    /***
     * 
     * Returns the response code provided by the host.
     *
     * @return String   Response code provided by the host.
     */
    public String getResponseCode()
    { return rspCode; }

    /***
     * 
     * Returns the authorization code provided by the host.
     *
     * @return String   Authorization code provided by the host.
     */
    public String getAuthorizationCode()
    { return authCode; }

    /***
     * 
     * Returns the AVS result code provided by the host.
     *
     * @return String   AVS result code provided by the host.
     */
    public String getAVSResultCode()
    { return avsCode; }

    /***
     * 
     * Returns the transaction ID provided by the host.
     *
     * @return String   Transaction ID provided by the host.
     */
    public String getTransactionID()
    { return tranID; }

    /***
     * 
     * Returns the validation code provided by the host.
     *
     * @return String   Validation code provided by the host.
     */
    public String getValidationCode()
    { return valCode; }
}
