package com.ibm.commerce.payments.plugin.paymentech.protocol;

import com.ibm.commerce.ras.ECTrace;

/**
 * <p>Representation of the batch files to be sent to the acquirer
 * when an outstanding list of transactions has to be processed to
 * the acquirer (or bank).
 */
public class PaymentechBatchRequest extends PaymentechRequest implements PaymentechFormatConstants {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
  	public static final String CLASS_NAME = "com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechBatchRequest"; //$NON-NLS-1$
	/**
	 * Empty string
	 */
	private final String emptyString="";
	/**
	 * Single space string
	 */
	private final String spaceString=" ";
	/**
	 * Three spaces
	 */
	private final String spaceThree="   "; 
	/**
	 * EOF string
	 */
	private final String eofString="EOFEOFEOF";
	/**
	 * Batch header
	 */
	private PaymentechRecord headerRecord=new PaymentechRecord();
	/**
	 * Transaction detail records
	 */
	private PaymentechRecord[] detailRecords=null;
	/**
	 * Transaction address records
	 */
	private PaymentechRecord[] trxAddrRecords=null;
	/**
	 * Additional transaction address records
	 */
	private PaymentechRecord[] trxAddrRecordsExt1=null;
	/**
	 * Additional transaction address records
	 */
	private PaymentechRecord[] trxAddrRecordsExt2=null;
	/**
	 * Additional security information records
	 */
	private PaymentechRecord[] extVBVRecords=null;	
	
	/**
	 * Batch totals
	 */
	private PaymentechRecord batchTotalsRecord=new PaymentechRecord();	
	/**
	 * Batch file totals
	 */
	private PaymentechRecord batchFileTotalsRecord=new PaymentechRecord();
	/**
	 * Trailer
	 */
	private PaymentechRecord trailerRecord=new PaymentechRecord();
	
	/**
	 * End Of File record
	 */
	private PaymentechRecord eofRecord=new PaymentechRecord();

	/**
	 * Constructor.
	 * 
	 * @param strBatchTransmissionDate date the batch was transmitted
	 * @param batchAmountTotal total amount of all transactions
	 * @param batchAmountSales total amount of all sales
	 * @param batchAmountRefunds total amount of all refunds
	 * @param batchTrxs batch transactions
	 * @param presentersID presenter's ID
	 * @param PIDPassword presenter's password
	 * @param submittersID submitters's ID
	 * @param SIDPassword submitters's password
	 * @param submissionNumber submission number
	 * @throws PaymentechFormatException as the result of a formatting error 
	 */
	public PaymentechBatchRequest(String strBatchTransmissionDate,
								  long batchAmountTotal,
								  long batchAmountSales,
								  long batchAmountRefunds,
								  
								  PaymentechBatchTransaction[] batchTrxs,
								  String presentersID,
								  String PIDPassword,
								  String submittersID,
								  String SIDPassword,
								  String submissionNumber
								  
								  ) throws PaymentechFormatException {
		// All records are built here, so an instance is complete once constructed. A
		// PaymentechFormatException from any builder aborts construction.
		final String METHOD_NAME = "PaymentechBatchRequest(String,long,long,long,PaymentechBatchTransaction[],String,String,String,String,String)"; //$NON-NLS-1$
		ECTrace.entry(71L, CLASS_NAME, METHOD_NAME);

		buildRequest(strBatchTransmissionDate, 
					 batchAmountTotal,
					 batchAmountSales,
					 batchAmountRefunds,
					 batchTrxs,
					 presentersID,				 
					 PIDPassword,			
					 submittersID,
					 SIDPassword,			
					 submissionNumber
			  		);

		ECTrace.exit(71L, CLASS_NAME, METHOD_NAME);
	}
	
	/**
	 * Builds the group and record objects for each transaction.
	 * @param batchTrxs 
	 * @throws PaymentechFormatException as the result of a formatting error 
	 */
	protected void buildDetailRecords(PaymentechBatchTransaction[] batchTrxs) throws PaymentechFormatException {
		final String METHOD_NAME = "buildDetailRecords(PaymentechBatchTransaction[])"; //$NON-NLS-1$
		ECTrace.entry(71L, CLASS_NAME, METHOD_NAME);
 				 
		PaymentechRecord rec = null;
		PaymentechGroup g0 = null;
		PaymentechGroup g1 = null;
		int numOfTrxs = batchTrxs.length;

		detailRecords = new PaymentechRecord[numOfTrxs];
		trxAddrRecords = new PaymentechRecord[numOfTrxs];
		trxAddrRecordsExt1 = new PaymentechRecord[numOfTrxs];
		trxAddrRecordsExt2 = new PaymentechRecord[numOfTrxs];
		extVBVRecords=new PaymentechRecord[numOfTrxs];
		
		for (int i = 0; i < numOfTrxs; i++) {

			g0 = new PaymentechGroup(0);

			g0.addField(FIELD_REC_TYPE.copy("S")); //$NON-NLS-1$
			g0.addField(FIELD_DIVISION_NUM.copy(batchTrxs[i].getDivisionNumber()));
			g0.addField(FIELD_MER_ORDERNUM.copy(batchTrxs[i].getOrderNumber()));
			g0.addField(FIELD_BATCH_ACTION_CODE.copy(batchTrxs[i].getActCode()));
			g0.addField(FIELD_MOP.copy(batchTrxs[i].getMop()));
			g0.addField(FIELD_PAN.copy(batchTrxs[i].getPan()));
			g0.addField(FIELD_EXPIRY.copy(batchTrxs[i].getExpiryDate())); 
			g0.addField(FIELD_TRX_AMOUNT.copy(batchTrxs[i].getTrxAmount()));
			g0.addField(FIELD_CURRENCY_CODE.copy(batchTrxs[i].getCurrencyCode()));
			// Refunds ("RF") get a three-space filler instead of the response reason code, so the
			// field positions after this one stay the same for every action code.
			if (batchTrxs[i].getActCode().equalsIgnoreCase("RF"))	{
				g0.addField(getFiller(3).copy(" "));
			}
			else
			{
				g0.addField(FIELD_RESPONSE_REASON_CODE.copy(batchTrxs[i].getResponseReasonCode()));
			}
			g0.addField(FIELD_TRX_TYPE.copy(batchTrxs[i].getTrxType()));
			g0.addField(PaymentechRecord.FIELD_SEPARATOR);
			g0.addField(FIELD_RESPONSE_DATE.copy(batchTrxs[i].getResponseDate()));
			g0.addField(FIELD_AUTH_CODE.copy(batchTrxs[i].getAuthorizationCode()));
			g0.addField(FIELD_AVS_RESPONSE_CODE.copy(batchTrxs[i].getAVSResultCode()));
			g0.addField(PaymentechRecord.FIELD_SEPARATOR);
			g0.addField(BILL_PAYMENT_INDICATOR.copy(" "));
			g0.addField(FIELD_ENCRYPT_FLAG.copy("   "));
			g0.addField(getFiller(2).copy(" "));
			g0.addField(PaymentechRecord.FIELD_SEPARATOR);
			g0.addField(getFiller(10).copy(" "));
			g0.addField(FIELD_MER_SPACE8.copy(emptyString));
			g0.addField(PaymentechRecord.RECORD_SEPARATOR);

			rec = new PaymentechRecord();
			rec.addGroup(g0);
			
			detailRecords[i] = rec;

			String xid = batchTrxs[i].getXID();
			String cavv = batchTrxs[i].getCAVV();
			
			// The extension record is built only when all of these hold: the transaction type is
			// "5" or "6", the method of payment is exactly "VI" (case-sensitive, unlike the type
			// test), and both XID and CAVV are non-null and non-empty. Every other combination
			// leaves the slot null, including "MC".
			if("5".equalsIgnoreCase(batchTrxs[i].getTrxType())
					|| "6".equalsIgnoreCase(batchTrxs[i].getTrxType())){
				
				if("VI".equals(batchTrxs[i].getMop())&&
					xid!=null&&!xid.equals("") &&
					cavv!=null&&!cavv.equals("")){
						// Visa with XID and CAVV gets an extension record
						g1 = new PaymentechGroup(0);
						g1.addField(FIELD_EXT_REC_TYPE.copy("E"));
						g1.addField(FIELD_EXT_MOP.copy("VI"));
						g1.addField(FIELD_EXT_SEQ.copy("002"));
						g1.addField(FIELD_EXT_XID.copy(xid));
						g1.addField(FIELD_EXT_CAVV.copy(cavv));
						g1.addField(FIELD_EXT_CAVVRES.copy(" "));
						g1.addField(FIELD_EXT_FILTER.copy(" "));
						g1.addField(PaymentechRecord.RECORD_SEPARATOR);
			
						rec = new PaymentechRecord();
						rec.addGroup(g1);
						extVBVRecords[i]=rec;
				}else if("MC".equals(batchTrxs[i].getMop())){
					extVBVRecords[i]=null;
				}else {
					extVBVRecords[i]=null;
				}
			}else{
				extVBVRecords[i]=null;
			}
			
			// Refunds get no address records. All three address slots are nulled explicitly so the
			// parallel arrays stay aligned with the detail records.
			if (!batchTrxs[i].getActCode().equalsIgnoreCase("RF"))	{
				buildAVS(batchTrxs[i], i);
			}else{
				trxAddrRecords[i] = null;
				trxAddrRecordsExt1[i] = null;
				trxAddrRecordsExt2[i] = null;
			}

		}
		
		ECTrace.exit(71L, CLASS_NAME, METHOD_NAME);
	}

	/**
	 * Builds the address records for one non-refund transaction and stores them at the given
	 * index. Zip-only transactions get just the base record, with the zip placed in the ADDR1
	 * field. Other transactions get a base record carrying the cardholder name in that field. They
	 * also get an "A2" record when addr1 is non-empty, plus an "A3" record only when both addr1
	 * and addr2 are non-empty. Because of this, Ext2 is never set without Ext1, and the counting
	 * loop in buildRequest relies on that.
	 */
	private void buildAVS(PaymentechBatchTransaction batchTran, int index) throws PaymentechFormatException {
		final String METHOD_NAME = "buildAVS()"; //$NON-NLS-1$
		ECTrace.entry(71L, CLASS_NAME, METHOD_NAME);

		PaymentechGroup g1 = new PaymentechGroup(0);
		PaymentechRecord rec = null;
		PaymentechRecord rec1 = null;
		PaymentechRecord rec2 = null;
		
		// The zip-only branch writes only trxAddrRecords[index]. The Ext1 and Ext2 slots keep
		// their initial null.
		if ( batchTran.isZipOnly() ) {
			g1.addField(FIELD_REC_TYPE.copy("A"));
			g1.addField(FIELD_REC_TYPE.copy("B"));
			g1.addField(FIELD_ADDR1.copy(batchTran.getZip()));
			g1.addField(FIELD_TELEPHONE_TYPE.copy(batchTran.getTelephoneType()));
			g1.addField(FIELD_TELEPHONE_NUMBER.copy(batchTran.getTelephone()));
			g1.addField(FIELD_COUNTRY_CODE.copy(batchTran.getCountryCode()));
			g1.addField(getFiller(71).copy(spaceString));
			g1.addField(PaymentechRecord.RECORD_SEPARATOR);
			
			rec = new PaymentechRecord();
			rec.addGroup(g1);
			
			trxAddrRecords[index] = rec;
	
		}else {
			g1.addField(FIELD_REC_TYPE.copy("A"));
			g1.addField(FIELD_REC_TYPE.copy("B"));
			g1.addField(FIELD_ADDR1.copy(batchTran.getCardHolderName()));
	
			g1.addField(FIELD_TELEPHONE_TYPE.copy(batchTran.getTelephoneType()));		
			g1.addField(FIELD_TELEPHONE_NUMBER.copy(batchTran.getTelephone()));
			g1.addField(FIELD_COUNTRY_CODE.copy(batchTran.getCountryCode()));			
			
			g1.addField(getFiller(71).copy(spaceString));
			g1.addField(PaymentechRecord.RECORD_SEPARATOR);
	
			rec = new PaymentechRecord();
			rec.addGroup(g1);
			
			if (batchTran.getAddr1()!=null && batchTran.getAddr1().length()>0) {
				rec1 = new PaymentechRecord();
				g1 = new PaymentechGroup(0);
				g1.addField(FIELD_REC_TYPE.copy("A"));
				g1.addField(FIELD_REC_TYPE.copy("2"));
				g1.addField(FIELD_ADDR1.copy(batchTran.getAddr1()));
				g1.addField(getFiller(88).copy(spaceString));
				g1.addField(PaymentechRecord.RECORD_SEPARATOR);
			
				rec1.addGroup(g1);
				
				// The addr2 record is nested inside the addr1 check on purpose. An addr2 supplied
				// without addr1 is dropped, which keeps the order base, Ext1, Ext2 without gaps.
				if (batchTran.getAddr2()!=null && batchTran.getAddr2().length()>0) {
					rec2 = new PaymentechRecord();
					g1 = new PaymentechGroup(0);
					g1.addField(FIELD_REC_TYPE.copy("A"));
					g1.addField(FIELD_REC_TYPE.copy("3"));
					g1.addField(FIELD_ADDR1.copy(batchTran.getAddr2()));
					g1.addField(getFiller(88).copy(spaceString));
					g1.addField(PaymentechRecord.RECORD_SEPARATOR);
			
					rec2.addGroup(g1);
				}
			}
		
			trxAddrRecords[index] = rec;
			trxAddrRecordsExt1[index] = rec1;
			trxAddrRecordsExt2[index] = rec2;
	
		}
		
		ECTrace.exit(71L, CLASS_NAME, METHOD_NAME);
		
	}

	/**
	 * Builds the EOF record.
	 * @throws PaymentechFormatException as the result of a formatting error 
	 */
	protected void buildEOFRecord() throws PaymentechFormatException {
		final String METHOD_NAME = "buildEOFRecord()"; //$NON-NLS-1$
		ECTrace.entry(71L, CLASS_NAME, METHOD_NAME);
  			
		PaymentechGroup g0 = new PaymentechGroup(0);

		g0.addField(FIELD_EOF_CHARS.copy(eofString));
		g0.addField(PaymentechRecord.RECORD_SEPARATOR);

		eofRecord.addGroup(g0);
		
		ECTrace.exit(71L, CLASS_NAME, METHOD_NAME);
	}

	/**
	 * Builds the file batch totals record.
	 * 
	 * @param batchFileTotalRecordCount
	 * @param batchFileDetailRecordCount
	 * @param batchAmountTotal
	 * @param batchAmountSales
	 * @param batchAmountRefunds
	 * @throws PaymentechFormatException as the result of a formatting error 
	 */
	protected void buildFileBatchTotalsRecord(final long batchFileTotalRecordCount,
											  final long batchFileDetailRecordCount,
											  final long batchAmountTotal,
											  final long batchAmountSales,
											  final long batchAmountRefunds									 							  											  
											  ) throws PaymentechFormatException {
		final String METHOD_NAME = "buildFileBatchTotalsRecord(long,long,long,long,long)"; //$NON-NLS-1$
		ECTrace.entry(71L, CLASS_NAME, METHOD_NAME);
  
		// The total, sales and refund amounts all use the FIELD_BATCH_AMOUNT_TOTAL layout, so all
		// three share one width and format.
		PaymentechGroup g0 = new PaymentechGroup(0);

		g0.addField(FIELD_CONSTANT_NAME.copy("B RECS="));
		g0.addField(FIELD_BATCH_REC_COUNT.copy(Long.toString(batchFileTotalRecordCount)));
		g0.addField(PaymentechRecord.FIELD_SEPARATOR);	
		g0.addField(FIELD_CONSTANT_NAME.copy("ORDS="));
		g0.addField(FIELD_BATCH_ORDER_COUNT.copy(Long.toString(batchFileDetailRecordCount)));
		g0.addField(PaymentechRecord.FIELD_SEPARATOR);	
		g0.addField(FIELD_CONSTANT_NAME.copy("$TOT="));
		g0.addField(FIELD_BATCH_AMOUNT_TOTAL.copy(Long.toString(batchAmountTotal)));
		g0.addField(PaymentechRecord.FIELD_SEPARATOR);	
		g0.addField(FIELD_CONSTANT_NAME.copy("$SALE="));
		g0.addField(FIELD_BATCH_AMOUNT_TOTAL.copy(Long.toString(batchAmountSales)));
		g0.addField(PaymentechRecord.FIELD_SEPARATOR);		
		g0.addField(FIELD_CONSTANT_NAME.copy("$REFUND="));
		g0.addField(FIELD_BATCH_AMOUNT_TOTAL.copy(Long.toString(batchAmountRefunds)));
		g0.addField(getFiller(25).copy(spaceString));
		g0.addField(PaymentechRecord.RECORD_SEPARATOR);

		batchTotalsRecord.addGroup(g0);
		
		ECTrace.exit(71L, CLASS_NAME, METHOD_NAME);
	}

	/**
	 * Builds the file totals record.
	 *  
	 * @param fileTotalRecordCount
	 * @param fileDetailRecordCount
	 * @param fileAmountTotal
	 * @param fileAmountSales
	 * @param fileAmountRefunds
	 * @throws PaymentechFormatException as the result of a formatting error 
	 */
	protected void buildFileTotalsRecord(final long fileTotalRecordCount,
										 final long fileDetailRecordCount,
										 final long fileAmountTotal,
										 final long fileAmountSales,
										 final long fileAmountRefunds
									   ) throws PaymentechFormatException {
		final String METHOD_NAME = "buildFileBatchTotalsRecord(long,long,long,long,long)"; //$NON-NLS-1$
		ECTrace.entry(71L, CLASS_NAME, METHOD_NAME);
  
		// Same layout as the batch totals record, except for the leading "T RECS=" label and a
		// record count one higher, as computed in buildRequest.
		PaymentechGroup g0 = new PaymentechGroup(0);

		g0.addField(FIELD_CONSTANT_NAME.copy("T RECS="));
		g0.addField(FIELD_BATCH_REC_COUNT.copy(Long.toString(fileTotalRecordCount)));
		g0.addField(PaymentechRecord.FIELD_SEPARATOR);	
		g0.addField(FIELD_CONSTANT_NAME.copy("ORDS="));
		g0.addField(FIELD_BATCH_ORDER_COUNT.copy(Long.toString(fileDetailRecordCount)));
		g0.addField(PaymentechRecord.FIELD_SEPARATOR);	
		g0.addField(FIELD_CONSTANT_NAME.copy("$TOT="));
		g0.addField(FIELD_BATCH_AMOUNT_TOTAL.copy(Long.toString(fileAmountTotal)));
		g0.addField(PaymentechRecord.FIELD_SEPARATOR);	
		g0.addField(FIELD_CONSTANT_NAME.copy("$SALE="));
		g0.addField(FIELD_BATCH_AMOUNT_TOTAL.copy(Long.toString(fileAmountSales)));
		g0.addField(PaymentechRecord.FIELD_SEPARATOR);		
		g0.addField(FIELD_CONSTANT_NAME.copy("$REFUND="));
		g0.addField(FIELD_BATCH_AMOUNT_TOTAL.copy(Long.toString(fileAmountRefunds)));
		g0.addField(getFiller(25).copy(spaceString));
		g0.addField(PaymentechRecord.RECORD_SEPARATOR);

		batchFileTotalsRecord.addGroup(g0);
		
		ECTrace.exit(71L, CLASS_NAME, METHOD_NAME);
	}
	
	/**
	 * Builds the header record.
	 * 
	 * @param batchTransmissionDate date the batch was sent to the acquirer
	 * @param presentersId presenter's ID
	 * @param PIDPassword presenter's password
	 * @param submittersId submitter's ID
	 * @param SIDPassword submitter's password
	 * @param submissionNumber submission number
	 * @throws PaymentechFormatException as the result of a formatting error 
	 */
	protected void buildHeaderRecord(String batchTransmissionDate,
									String presentersId,
									String PIDPassword,
									String submittersId,
									String SIDPassword,
									String submissionNumber
		) throws PaymentechFormatException {

		final String METHOD_NAME = "buildFileBatchTotalsRecord(String,PluginContext)"; //$NON-NLS-1$
		ECTrace.entry(71L, CLASS_NAME, METHOD_NAME);

		// The header and trailer share the PID/SID credential layout. The header then carries
		// "START", the date, the fixed revision "3.0.0" and the submission number, while the
		// trailer carries "END" and the date.
		PaymentechGroup g0 = new PaymentechGroup(0);

		g0.addField(FIELD_CONSTANT_NAME.copy("PID="));
		g0.addField(FIELD_PID.copy(presentersId));
		g0.addField(PaymentechRecord.FIELD_SEPARATOR);
		
		g0.addField(FIELD_PID_PWD.copy(PIDPassword));
		g0.addField(PaymentechRecord.FIELD_SEPARATOR);
		
		g0.addField(FIELD_CONSTANT_NAME.copy("SID="));
		g0.addField(FIELD_SID.copy(submittersId));
		g0.addField(PaymentechRecord.FIELD_SEPARATOR);
		
		g0.addField(FIELD_SID_PWD.copy(SIDPassword));
		g0.addField(PaymentechRecord.FIELD_SEPARATOR);

		g0.addField(FIELD_CONSTANT_NAME.copy("START"));
		g0.addField(getFiller(2).copy(spaceString));

		g0.addField(FIELD_DATE_CREATED.copy(batchTransmissionDate));
		g0.addField(PaymentechRecord.FIELD_SEPARATOR);
		g0.addField(FIELD_REVISION_NUM.copy("3.0.0"));
		g0.addField(PaymentechRecord.FIELD_SEPARATOR);

		g0.addField(FIELD_SUBMISSION_NUM.copy(submissionNumber));
		g0.addField(getFiller(41).copy(spaceString));
		g0.addField(FIELD_MER_SPACE8.copy(spaceString));
		g0.addField(PaymentechRecord.RECORD_SEPARATOR);
		headerRecord.addGroup(g0);
		
		ECTrace.exit(71L, CLASS_NAME, METHOD_NAME);
	}

	/**
	 * Assembles the batch file.
	 * 
	 * @param batchTransmissionDate date the batch was sent to the acquirer
	 * @param batchAmountTotal batch total amount
	 * @param batchAmountSales total sales amount 
	 * @param batchAmountRefunds total refunds amount
	 * @param batchTrxs batch transactions
	 * @param presentersID presenter's ID
	 * @param PIDPassword presenter's password
	 * @param submittersID submitters's ID
	 * @param SIDPassword submitters's password
	 * @param submissionNumber submission number
	 * 
	 * @throws PaymentechFormatException as the result of a formatting error 
	 */
	private void buildRequest(String batchTransmissionDate,
							  long batchAmountTotal,
							  long batchAmountSales,
							  long batchAmountRefunds,
								
							  PaymentechBatchTransaction[] batchTrxs,
							  String presentersID,
							  String PIDPassword,
							  String submittersID,
							  String SIDPassword,
							  String submissionNumber							 
			  ) throws PaymentechFormatException {

		final String METHOD_NAME = "buildRequest(String,long,long,long,PaymentechBatchTransaction[],String,String,String,String,String)"; //$NON-NLS-1$
		ECTrace.entry(71L, CLASS_NAME, METHOD_NAME);

		// Make sure batchTransmissionDate is not NULL
		if (batchTransmissionDate == null)
			batchTransmissionDate = emptyString;

		long trxAddrRecordCounter = 0;

		// Nothing to build without transactions
		if (batchTrxs.length <=0 ) return;

		buildHeaderRecord(batchTransmissionDate,
						  presentersID,
						  PIDPassword,
						  submittersID,
						  SIDPassword,
						  submissionNumber
		);
		// Must run before the counting loop below, because that loop reads the address arrays this
		// call fills.
		buildDetailRecords(batchTrxs);

		long batchDetailRecordCount = batchTrxs.length;

		// Calculate transaction address and extension record count
		for (int i = 0; i < trxAddrRecords.length; i++) {
			if ( extVBVRecords[i]!=null ) {
				trxAddrRecordCounter++;
			}
			if ( trxAddrRecords[i]!=null ) {
				trxAddrRecordCounter++;
				if ( trxAddrRecordsExt1[i]!=null ) {
					trxAddrRecordCounter++;
					if ( trxAddrRecordsExt2[i]!=null ) {
						trxAddrRecordCounter++;
					}
				}
			}
		}
		
		// Calculate batch total record count
		long batchTotalRecordCount = batchDetailRecordCount + trxAddrRecordCounter + 1;
		// Build batch totals record
		buildFileBatchTotalsRecord(batchTotalRecordCount,
								   batchDetailRecordCount,
								   batchAmountTotal,
								   batchAmountSales,
								   batchAmountRefunds							
		);

		// Calculate batch file record count
		long fileTotalRecordCount = batchTotalRecordCount + 1;
		// Build file totals record
		buildFileTotalsRecord(fileTotalRecordCount,
				   			  batchDetailRecordCount,
				   			  batchAmountTotal,
				   			  batchAmountSales,
				   			  batchAmountRefunds							
		);
		
		// Build trailer
		buildTrailerRecord(batchTransmissionDate,
						   presentersID,
						   PIDPassword,
						   submittersID,
						   SIDPassword
		);
		// Build the EOF
		buildEOFRecord();
				
		ECTrace.exit(71L, CLASS_NAME, METHOD_NAME);
	}
	
	/**
	 * Builds the trailer record.
	 * 
	 * @param batchTransmissionDate date the batch was sent to the acquirer
	 * @param presentersId presenter's ID
	 * @param PIDPassword presenter's password
	 * @param submittersId submitter's ID
	 * @param SIDPassword submitter's password
	 * @throws PaymentechFormatException as the result of a formatting error 
	 */
	protected void buildTrailerRecord(String batchTransmissionDate,
									  String presentersId,
									  String PIDPassword,
									  String submittersId,
									  String SIDPassword
	) throws PaymentechFormatException {

		final String METHOD_NAME = "buildTrailerRecord(String,PluginContext)"; //$NON-NLS-1$
		ECTrace.entry(71L, CLASS_NAME, METHOD_NAME);

		PaymentechGroup g0 = new PaymentechGroup(0);

		g0.addField(FIELD_CONSTANT_NAME.copy("PID="));
		g0.addField(FIELD_PID.copy(presentersId));
		g0.addField(PaymentechRecord.FIELD_SEPARATOR);
		
		g0.addField(FIELD_PID_PWD.copy(PIDPassword));
		g0.addField(PaymentechRecord.FIELD_SEPARATOR);
		
		g0.addField(FIELD_CONSTANT_NAME.copy("SID="));
		g0.addField(FIELD_SID.copy(submittersId));
		g0.addField(PaymentechRecord.FIELD_SEPARATOR);
		
		g0.addField(FIELD_SID_PWD.copy(SIDPassword));
		g0.addField(PaymentechRecord.FIELD_SEPARATOR);

		g0.addField(FIELD_CONSTANT_NAME.copy("END"));
		g0.addField(getFiller(2).copy(spaceString));

		g0.addField(FIELD_DATE_CREATED.copy(batchTransmissionDate));
		g0.addField(getFiller(69).copy(spaceString));
		g0.addField(PaymentechRecord.RECORD_SEPARATOR);
		
		trailerRecord.addGroup(g0);
		
		ECTrace.exit(71L, CLASS_NAME, METHOD_NAME);		
	}
	
	/**
	 * Returns the batch file in byte format.
	 * 
	 * @return batch file bytes
	 */
	public final byte[] getBatchFile() {
			
		int nBytesToCopy=0;
		int nPos=0;
		byte[] batchFile = new byte[getLength()];
		// This initial array is replaced by the first getBytes() result; only its reference is
		// used afterwards.
		byte[] byteToInsert = new byte[121];
		
		byteToInsert = headerRecord.getBytes();
		nBytesToCopy = headerRecord.getLength();
		
		for (int x=0; x<nBytesToCopy; x++)
		{	
			batchFile[nPos]=byteToInsert[x];
			nPos++;
		}
		
		int numOfRecs = detailRecords.length;

		for (int i = 0; i < numOfRecs; i++) {
			byteToInsert = detailRecords[i].getBytes();
			nBytesToCopy = detailRecords[i].getLength();
			
			for (int x=0; x<nBytesToCopy; x++)
			{	
				batchFile[nPos]=byteToInsert[x];
				nPos++;
			}	
			
			/*---------------------------------------------------------------------
			 * Some batches might have VBV records, some might not.
			 *--------------------------------------------------------------------*/			
			if (extVBVRecords[i]!=null) {
				byteToInsert = extVBVRecords[i].getBytes();
				nBytesToCopy = extVBVRecords[i].getLength();
				
				for (int x=0; x<nBytesToCopy; x++)
				{	
					batchFile[nPos]=byteToInsert[x];
					nPos++;
				}	
				
			}

			/*---------------------------------------------------------------------
			 * Refunds don't have address records
			 *--------------------------------------------------------------------*/			
			if (trxAddrRecords[i]!=null) {
				byteToInsert = trxAddrRecords[i].getBytes();
				nBytesToCopy = trxAddrRecords[i].getLength();
				
				for (int x=0; x<nBytesToCopy; x++)
				{	
					batchFile[nPos]=byteToInsert[x];
					nPos++;
				}	
				
				// Ext1 and Ext2 are written only under a non-null base record and in nested order,
				// matching how buildAVS fills them.
				if (trxAddrRecordsExt1[i]!=null) {
					byteToInsert = trxAddrRecordsExt1[i].getBytes();
					nBytesToCopy = trxAddrRecordsExt1[i].getLength();
					
					for (int x=0; x<nBytesToCopy; x++)
					{	
						batchFile[nPos]=byteToInsert[x];
						nPos++;
					}	
					
					if (trxAddrRecordsExt2[i]!=null) {						
						byteToInsert = trxAddrRecordsExt2[i].getBytes();
						nBytesToCopy = trxAddrRecordsExt2[i].getLength();
						
						for (int x=0; x<nBytesToCopy; x++)
						{	
							batchFile[nPos]=byteToInsert[x];
							nPos++;
						}	
						
					}
				
				}
				
			}
		}
		
		byteToInsert = batchTotalsRecord.getBytes();
		nBytesToCopy = batchTotalsRecord.getLength();
				
		for (int x=0; x<nBytesToCopy; x++)
		{	
			batchFile[nPos]=byteToInsert[x];
			nPos++;
		}	

		byteToInsert = batchFileTotalsRecord.getBytes();
		nBytesToCopy = batchFileTotalsRecord.getLength();
		
		for (int x=0; x<nBytesToCopy; x++)
		{	
			batchFile[nPos]=byteToInsert[x];
			nPos++;
		}	
		
		byteToInsert = trailerRecord.getBytes();
		nBytesToCopy = trailerRecord.getLength();
		
		for (int x=0; x<nBytesToCopy; x++)
		{	
			batchFile[nPos]=byteToInsert[x];
			nPos++;
		}	
		
		byteToInsert = eofRecord.getBytes();
		nBytesToCopy = eofRecord.getLength();
		
		for (int x=0; x<nBytesToCopy; x++)
		{	
			batchFile[nPos]=byteToInsert[x];
			nPos++;
		}
		
		return batchFile;
	}
	

	/**
	 * Returns the file totals record.
	 * @return file totals record
	 */
	public final PaymentechRecord getBatchFileTotalsRecord() {
		return batchFileTotalsRecord;
	}

	/**
	 * Returns the batch totals record.
	 * @return totals record
	 */
	public final PaymentechRecord getBatchTotalsRecord() {
		return batchTotalsRecord;
	}
	
	/**
	 * Returns the batch detail records.
	 * @return detail record array
	 */
	public final PaymentechRecord[] getDetailRecords() {
		return detailRecords;
	}

	/**
	 * Returns the batch header record.
	 * @return header record
	 */
	public final PaymentechRecord getHeaderRecord() {
		return headerRecord;
	}

	@Override
	public int getLength() {
		int size = 0;

		size = headerRecord.getLength() + 
			   batchTotalsRecord.getLength() +
			   batchFileTotalsRecord.getLength() +
			   trailerRecord.getLength() +
			   eofRecord.getLength();
		
		int numOfRecs = detailRecords.length;

		for (int i = 0; i < numOfRecs; i++) {
			size += detailRecords[i].getLength();
		}

		// Extension records are included in the byte length, and the record counts in
		// buildRequest include them too.
		numOfRecs = extVBVRecords.length;

		for (int i = 0; i < numOfRecs; i++) {
			if (extVBVRecords[i]!=null)
				size += extVBVRecords[i].getLength();
		}
		
		numOfRecs = trxAddrRecords.length;

		for (int i = 0; i < numOfRecs; i++) {
			if (trxAddrRecords[i]!=null)
			{
				size += trxAddrRecords[i].getLength();	
				if (trxAddrRecordsExt1[i]!=null) 
				{
					size += trxAddrRecordsExt1[i].getLength();
				}
				if (trxAddrRecordsExt2[i]!=null) 
				{
					size += trxAddrRecordsExt2[i].getLength();
				}	
			}
		}
		
		return size;
	}

	/**
	 * Returns the trailer record.
	 * @return trailer record
	 */
	public final PaymentechRecord getTrailerRecord() {
		return trailerRecord;
	}

}
