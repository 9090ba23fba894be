package com.ibm.etill.visanetcassette.protocol;

import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ParameterTable;

import java.text.ParsePosition;

/**
 * This class represents a Direct Marketing Authorization response
 * returned from the VisaNet host to the VisaNet Cassette.
 *
 * This class extends the VisaNetAuthResponse so as to include the
 * multiple groups that are defined in the Direct Marketing Auth
 * Protocol specification.
 *
 */
public class VisaNetDMAuthResponse extends VisaNetAuthResponse
   implements VisaNetFormatConstants {


   /**
    * @see Trace
    */
   private static final String METHOD_VISANETDMAUTHRESPONSE_TEST_CTOR =
      "VisaNetDMAuthResponse.VisaNetDMAuthResponse(test_mode_ctor)";
   private static final String METHOD_VISANETDMAUTHRESPONSE_CTOR =
      "VisaNetDMAuthResponse.VisaNetDMAuthResponse(byte[], int, int)";

   //
   // The following indexes are to be used to get fields from
   // the specified group.
   //
   private static final int GROUP1_INDEX      = 1;
   /**
    * These positions match the order buildResponseRecord adds groups: base group at 0, then 001,
    * 007 and 017. Group 014 is parsed but never added.
    */
   private static final int GROUP7_INDEX      = 2;
   private static final int GROUP17_INDEX     = 3;

   private static final int COMMCARD_RSP_INDICATOR_FIELD_INDEX = 1;
   private static final int CVV2_RESULT_CODE_FIELD_INDEX       = 1;
   private static final int CAVV_RESULT_CODE_FIELD_INDEX       = 1;

   /**
    * Maps each addendum group version to the default group passed to the addendum parser. The same
    * defaults are added to the record when the host omits a group.
    */
   private static ParameterTable DM_GROUPS = new ParameterTable();
   static
   {
       DM_GROUPS.put("001", AUTH_RSP_GROUP_VER_001);
       DM_GROUPS.put("007", AUTH_RSP_GROUP_VER_007);
       DM_GROUPS.put("014", AUTH_RSP_GROUP_VER_014);
       DM_GROUPS.put("017", AUTH_RSP_GROUP_VER_017);
   }

   /**
    * A null indicator is treated as 0x20, a space, and so returns false. Only 'B', 'R' and 'S'
    * count as a commercial card.
    */
   public static boolean validCommericalCard(Integer commCardRspInd)
   {
      int value = 0x20;
      boolean commCard = false;

      if (commCardRspInd != null) {
         value = commCardRspInd.intValue();
      }

      if (value == 0x42 ||  /* B */
          value == 0x52 ||  /* R */
          value == 0x53) {  /* S */

         commCard = true;
      }

      return commCard;
   }

   /**
    * This is the test mode constructor.  It is used to create
    * dummy authorization responses to simulate VisaNet responses
    * when in test mode.
    */
   protected VisaNetDMAuthResponse(ParameterTable testParameters,
                                   VisaNetMerchantAccount merchantAccount,
                                   VisaNetDMAuthTransaction
                                        authTransaction)
                            throws VisaNetFormatException
   {
      //
      // Check for function entry.
      //
      if (Trace.isAnyoneTracing())
      {
         Trace.traceFunctionEntry("VisaNet", METHOD_VISANETDMAUTHRESPONSE_TEST_CTOR);
      }

      //
      // Construct a simulated host response message.
      //
      buildTestResponseRecord(testParameters, merchantAccount, authTransaction);

      //
      // Trace the function exit
      //
      if (Trace.isAnyoneTracing())
      {
         Trace.traceFunctionExit("VisaNet", METHOD_VISANETDMAUTHRESPONSE_TEST_CTOR);
      }
   }

   /**
    * This constructor is used when converting a string of bytes
    * into a VisaNetAuthResponse object.
    */
   public VisaNetDMAuthResponse(byte[] hostData, int startIndex, int stopIndex)
                         throws VisaNetFormatException
   {
      if (Trace.isAnyoneTracing())
      {
         Trace.traceFunctionEntry("VisaNet", METHOD_VISANETDMAUTHRESPONSE_CTOR);
      }
      buildResponseRecord(hostData, startIndex, stopIndex);
      if (Trace.isAnyoneTracing())
      {
         Trace.traceFunctionExit("VisaNet", METHOD_VISANETDMAUTHRESPONSE_CTOR);
      }
   }

   /**
    * Commercial Card Response Indicator
    */
   public String getCommercialCardResponseIndicator()
   {
      String value = null;
      // Returns null when the record has no group at this position, for example when the host sent
      // no addendum groups.
      VisaNetGroup grp = responseRecord.getGroup(GROUP1_INDEX);
      if(grp != null) {
         value = grp.getField(COMMCARD_RSP_INDICATOR_FIELD_INDEX).getValue();
      }
      return value;
   }

   /**
    * CVV2/PVV/iCVV Result Code
    */
   public String getCVV2ResultCode()
   {
      String value = null;
      VisaNetGroup grp = responseRecord.getGroup(GROUP7_INDEX);
      if(grp != null) {
         value = grp.getField(CVV2_RESULT_CODE_FIELD_INDEX).getValue();
      }
      return value;
   }

   /**
    * CAVV Result Code
    */
   public String getCAVVResultCode()
   {
      String value = null;
      VisaNetGroup grp = responseRecord.getGroup(GROUP17_INDEX);
      if(grp != null) {
         value = grp.getField(CAVV_RESULT_CODE_FIELD_INDEX).getValue();
      }
      return value;
   }

   /**
    * This routine will build a test version of the response
    * to be used when running in test mode.
    */
   private void buildTestResponseRecord(ParameterTable testParms,
                                        VisaNetMerchantAccount merAccount,
                                        VisaNetDMAuthTransaction
                                             authTransaction)
                                 throws VisaNetFormatException
   {
      String value;
      VisaNetGroup grp;

      //
      // Create and Add the base group
      //
      grp = createTestBaseResponseGroup(testParms, merAccount, authTransaction);
      responseRecord.addGroup(grp);

      //
      // CVV/CVV2 Result Code
      //
      value = (String)testParms.get("$TEST.CVV2RESULTCODE");
      // In test mode, group 007 is added only when a CVV2 result code test parameter is given.
      if(value != null) {

         grp = new VisaNetGroup(7);
         grp.addField(FIELD_GROUP_VER_007.copy("007"));
         grp.addField(FIELD_CVV2_RESULT_CODE.copy(value));
         grp.addField(VisaNetRecord.GROUP_SEPARATOR);
         responseRecord.addGroup(grp);
      }


      // The test reply always carries group 014 with MOTO indicator "8", whatever the request
      // sent.
      grp = new VisaNetGroup(14);
      grp.addField(FIELD_GROUP_VER_014.copy("014"));
      grp.addField(FIELD_MOTO_INDICATOR.copy("8"));
      grp.addField(VisaNetRecord.GROUP_SEPARATOR);
      responseRecord.addGroup(grp);

      //
      // CAVV Result Code
      //
      value = (String)testParms.get("$TEST.CAVVRESULTCODE");
      if(value != null) {

         grp = new VisaNetGroup(17);
         grp.addField(FIELD_GROUP_VER_017.copy("017"));
         grp.addField(FIELD_CAVV_RESULT_CODE.copy(value));
         // The field separator after the CAVV result code keeps group 017 in the same layout as
         // the host's version.
         grp.addField(VisaNetRecord.FIELD_SEPARATOR);
         grp.addField(VisaNetRecord.GROUP_SEPARATOR);
         responseRecord.addGroup(grp);
      }
   }


   /**
    * This routine created the response object based on the raw
    * data that was returned from VisaNet.
    */
   private void buildResponseRecord(byte[] hostData,
                                    int startIndex,
                                    int stopIndex)
   throws VisaNetFormatException
   {
      VisaNetGroup group;
      // The parse position moves past the base group, so the addendum parse starts where the base
      // group ended.
      ParsePosition parsingIndex = new ParsePosition(startIndex);

      //
      // Create the base Group
      //
      group = new VisaNetGroup(0);
      group.addFields(super.parseAuthResponseBaseGroup(hostData,
                      startIndex, stopIndex, parsingIndex));
      responseRecord.addGroup(group);

      ParameterTable groups =
         super.parseAuthResponseAddendumGroups(DM_GROUPS,
                                               hostData,
                                               parsingIndex.getIndex(),
                                               stopIndex,
                                               parsingIndex);

      //
      // If there are Addendum Groups, add groups 001, 007 and 017 to the
      // record in that order, using the default group when one is missing.
      //
      if (groups != null) {

         group = (VisaNetGroup)groups.get("001");
         if (group != null) {
            responseRecord.addGroup(group);
         }
         else {
        	//
            // If no Commercial Card information was returned, add the
            // default group.
            //
            responseRecord.addGroup(AUTH_RSP_GROUP_VER_001);
         }

         group = (VisaNetGroup)groups.get("007");
         if (group != null) {
            responseRecord.addGroup(group);
         }
         else {
         	//
            // If no CVV2 result information was returned, add the
            // default group.
            //
            responseRecord.addGroup(AUTH_RSP_GROUP_VER_007);
         }

         //
         // Group 14 is not added to the response record.
         //
         
         group = (VisaNetGroup)groups.get("017");
         if (group != null) {
            responseRecord.addGroup(group);
         }
         else {
           //
           // If no cardholder authentication information was returned, add
           // the default group.
           //
           responseRecord.addGroup(AUTH_RSP_GROUP_VER_017);
         }
      }
   }
}
