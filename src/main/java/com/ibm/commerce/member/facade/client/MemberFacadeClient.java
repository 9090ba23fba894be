package com.ibm.commerce.member.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.common.datatypes.AddressType;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.EmailAddressType;
import com.ibm.commerce.foundation.common.datatypes.FaxType;
import com.ibm.commerce.foundation.common.datatypes.MobilePhoneType;
import com.ibm.commerce.foundation.common.datatypes.OrganizationIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PaymentInfoType;
import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PersonNameType;
import com.ibm.commerce.foundation.common.datatypes.ProtocolDataType;
import com.ibm.commerce.foundation.common.datatypes.ShippingInfoType;
import com.ibm.commerce.foundation.common.datatypes.ShippingModeIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ShippingModeType;
import com.ibm.commerce.foundation.common.datatypes.TelephoneType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.foundation.internal.common.util.masking.MaskingFactory;
import com.ibm.commerce.member.facade.datatypes.AccountStatusType;
import com.ibm.commerce.member.facade.datatypes.AcknowledgeOrganizationType;
import com.ibm.commerce.member.facade.datatypes.AcknowledgePersonType;
import com.ibm.commerce.member.facade.datatypes.AddressBookType;
import com.ibm.commerce.member.facade.datatypes.AttributeType;
import com.ibm.commerce.member.facade.datatypes.AttributeValueType;
import com.ibm.commerce.member.facade.datatypes.BusinessProfileType;
import com.ibm.commerce.member.facade.datatypes.ChangeOrganizationDataAreaType;
import com.ibm.commerce.member.facade.datatypes.ChangeOrganizationType;
import com.ibm.commerce.member.facade.datatypes.ChangePersonDataAreaType;
import com.ibm.commerce.member.facade.datatypes.ChangePersonType;
import com.ibm.commerce.member.facade.datatypes.CheckoutProfileType;
import com.ibm.commerce.member.facade.datatypes.CredentialType;
import com.ibm.commerce.member.facade.datatypes.GenderType;
import com.ibm.commerce.member.facade.datatypes.IncomeAmountType;
import com.ibm.commerce.member.facade.datatypes.OrganizationType;
import com.ibm.commerce.member.facade.datatypes.OrganizationalEntityType;
import com.ibm.commerce.member.facade.datatypes.PersonType;
import com.ibm.commerce.member.facade.datatypes.PersonalProfileType;
import com.ibm.commerce.member.facade.datatypes.ProcessOrganizationDataAreaType;
import com.ibm.commerce.member.facade.datatypes.ProcessOrganizationType;
import com.ibm.commerce.member.facade.datatypes.ProcessPersonDataAreaType;
import com.ibm.commerce.member.facade.datatypes.ProcessPersonType;
import com.ibm.commerce.member.facade.datatypes.ProfileType;
import com.ibm.commerce.member.facade.datatypes.ReceiveEmailPreferenceType;
import com.ibm.commerce.member.facade.datatypes.ReceiveSMSPreferenceType;
import com.ibm.commerce.member.facade.datatypes.RespondOrganizationType;
import com.ibm.commerce.member.facade.datatypes.RespondPersonType;
import com.ibm.commerce.member.facade.datatypes.SecurityHintType;
import com.ibm.commerce.member.facade.datatypes.ShowMemberGroupDataAreaType;
import com.ibm.commerce.oagis9.datatypes.ChangeType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ProcessType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * Client implementation of the MemberFacade. Consult the <a
 * href=MemberFacadeClient.html>interface definition</a> for details on each of
 * the methods and preconditions for their use.
 * 
 */
public class MemberFacadeClient extends AbstractMemberFacadeClient
{
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  /**
   * Defines an action expression matching the /Person element of the
   * ChangePerson noun.
   */
  protected final static String PERSON_ACTION_EXPRESSION = "/Person";

  /**
   * Defines an action expression matching the /Organization element of the
   * ChangeOrganization noun.
   */
  protected final static String ORGANIZATION_ACTION_EXPRESSION = "/Organization";
  
  /**
   * Defines an action expression matching the /Person/ContextAttribute element of the
   * ChangePerson noun.
   */
  protected final static String PERSON_CONTEXT_ATTRIBUTE_ACTION_EXPRESSION = "/Person/ContextAttribute";

  /**
   * Defines an action expression matching the /Organization/ContextAttribute element of the
   * ChangeOrganization noun.
   */
  protected final static String ORGANIZATION_CONTEXT_ATTRIBUTE_ACTION_EXPRESSION = "/Organization/ContextAttribute";

  
  /**
   * Defines an action expression matching the /Person/AddressBook/Contact
   * element of the ChangePerson noun.
   */
  protected final static String PERSON_ADDRESS_ACTION_EXPRESSION = "/Person/AddressBook/Contact";

  /**
   * Defines an action expression matching the
   * /Organization/AddressBook/Contact element of the ChangeOrganization noun.
   */
  protected final static String ORGANIZATION_ADDRESS_ACTION_EXPRESSION = "/Organization/AddressBook/Contact";

  /**
   * All action expressions are written in this XPath dialect.
   */
  protected final static String EXPRESSION_LANGUAGE = "_wcf:XPath";
  
  /**
   * Defines the action corresponding to registration for the ProcessPerson
   * service.
   */
  public final static String REGISTER_ACTION_CODE = "Register";
  
  /**
   * Defines the action corresponding to registration with a checkout profile
   * for the ProcessPerson service.
   */
  public final static String REGISTER_WITH_CHECKOUT_PROFILE_ACTION_CODE = "RegisterWithCheckoutProfile";

  /**
   * Defines the action corresponding to resend email activation.
   */
  public final static String RESEND_EMAIL_ACTIVATION_ACTION_CODE = "ResendEmailActivation";

  /**
   * Defines the action corresponding to creating a guest for the ProcessPerson
   * service.
   */
  public final static String CREATE_GUEST_ACTION_CODE = "CreateGuest";
  
  /**
   * Defines the action corresponding to authenticating a password for the
   * ProcessPerson service.
   */
  public final static String AUTHENTICATE_PASSWORD_ACTION_CODE="AuthenticatePassword";
  
  /**
   * Defines the action corresponding to logging out for the
   * ProcessPerson service.
   */
  public final static String LOGOUT_ACTION_CODE="Logout";
  
  /**
   * Defines the action corresponding to authenticating a LTPA for the
   * ProcessPerson service.
   */
  public final static String AUTHENTICATE_LTPA_ACTION_CODE="AuthenticateLTPA";

  /**
   * Defines the action corresponding to updating for the ChangePerson and
   * ChangeOrganization services.
   */
  public final static String UPDATE_ACTION_CODE = "Update";
  
  /**
   * Defines the action corresponding to updating with a checkout profile for
   * the ChangePerson service.
   */
  public final static String UPDATE_WITH_CHECKOUT_PROFILE_ACTION_CODE = "UpdateWithCheckoutProfile";

  /**
   * Defines the action corresponding to creating an address from the
   * ChangePerson and ChangeOrganization services.
   */
  public final static String CREATE_ACTION_CODE = "Create";

  /**
   * Defines the action corresponding to deleting an address from the
   * ChangePerson and ChangeOrganization services.
   */
  public final static String DELETE_ACTION_CODE = "Delete";
  
  /**
   * Defines the action corresponding to resetting a password for the
   * ProcessPerson service.
   */
 
  public final static String RESET_PASSWORD_ACTION_CODE = "ResetPassword";
  /**
   * Specifies that the supplied parameters are for creating or updating a
   * person's contact information.
   */
  public final static int CONTACT_INFO = 1;

  /**
   * Specifies that the supplied parameters are for adding or updating an entry
   * within a person's address book.
   */
  public final static int CONTACT_ADDRESS_BOOK = 2;
  
  /**
   * Specifies that the supplied parameters are for updating a
   * person's checkout profile.
   */
  public final static int CONTACT_CHECKOUT_PROFILE = 3;
  
  /**
   * Specifies that the supplied parameters contain the value of context
   * attributes that are to be removed.
   */
  public final static int CONTEXT_ATTRIBUTE_DELETE = 4;
  
  /**
   * Holds the name of this class for logging purposes.
   */
  private static final String CLASSNAME = MemberFacadeClient.class.getName();

  /**
   * Holds a reference to the logger for this class.
   */
  private static final Logger LOGGER = LoggingHelper
      .getLogger(MemberFacadeClient.class);
  
  /**
   * Default constructor.
   */
  public MemberFacadeClient(){
    super();
  }

  public MemberFacadeClient(BusinessContextType businessContext, CallbackHandler callbackHandler){
    super(businessContext, callbackHandler);
  }

  /**
   * This interface method accesses the service provider to update all provided
   * person for a given context.
   * 
   * 
   * @param aReq This parameter represents the Key Value Pairs of the request
   *        parameters
   * 
   * @return This method returns the updated person
   */
  public Map updatePerson(Map aReq) throws PersonException
  {
    String METHODNAME = "updatePerson(Map)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, aReq);
    }

    // True puts the address parameters on the person's own contact info.
    PersonType requestPerson = buildPerson(aReq, true);

    // Call the service method previously defined and based on the interface
    // method input values,
    // execute the service method.
    Map response = new HashMap();
    PersonType responsePerson = changePerson(UPDATE_ACTION_CODE, PERSON_ACTION_EXPRESSION,
        requestPerson);

    populatePersonResponse(response, responsePerson);
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, response);
    }

    return (response);
  }
  
  /**
   * This interface method accesses the service provider to update a person and his checkout profile for a given context.
   * 
   * 
   * @param aReq This parameter represents the Key Value Pairs of the request
   *        parameters
   * 
   * @return This method returns the updated person
   */
  
  public Map updatePersonWithCheckoutProfile(Map aReq) throws PersonException
  {
    String METHODNAME = "updatePersonWithCheckoutProfile(Map)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, aReq);
    }

    PersonType requestPerson = buildPerson(aReq, true);
    
    // The checkout profile is built from the same map, using the shipping_, billing_ and pay_ keys
    // and addressId, billToAddressId and shipModeId.
    PersonType requestPersonCheckout = buildPersonWithCheckoutProfile(aReq);
    
    List lstCheckProfile = requestPersonCheckout.getCheckoutProfile();
    // buildPersonWithCheckoutProfile always adds exactly one profile, so get(0) does not go out of
    // bounds here. The null check guards against a null element.
    if ((lstCheckProfile.get(0)) != null)
    {
      CheckoutProfileType checkoutProfile = (CheckoutProfileType)lstCheckProfile.get(0);
      // The checkout profile is moved onto the person built from the full request, so one request
      // carries both the person's own data and the checkout profile.
      requestPerson.getCheckoutProfile().add(checkoutProfile);
     }
    

    // Call the service method previously defined and based on the interface
    // method input values,
    // execute the service method.
    Map response = new HashMap();
    PersonType responsePerson = changePerson(this.UPDATE_WITH_CHECKOUT_PROFILE_ACTION_CODE, PERSON_ACTION_EXPRESSION,
        requestPerson);

    populatePersonResponse(response, responsePerson);
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, response);
    }

    return (response);
  }

  /**
   * This method determine if the input person is a member of the member group.
   * 
   * @param astrPersonUniqueID
   *          This parameter is the person's unique identifier.
   * @param astrMemberGroupUniqueID
   *          This parameter is the member group's unique identifier.
   * 
   * @throws MemberGroupException
   * 
   * @return This method returns the boolean properties
   * 
   * 
   */
  public boolean isPersonInMemberGroup(String astrPersonUniqueID,
      String astrMemberGroupUniqueID) throws MemberGroupException
  {
    String METHODNAME = "isPersonInMemberGroup(String astrPersonUniqueID, String astrMemberGroupUniqueID)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      Object[] parameters =
      { astrPersonUniqueID, astrMemberGroupUniqueID };
      LOGGER.entering(CLASSNAME, METHODNAME, parameters);
    }

    // The IDs are placed directly between single quotes in the XPath expression. The person and
    // group IDs must not themselves contain a quote character.
    String SEARCH_EXPRESSION = new StringBuilder()
    .append("{_wcf.ap=IBM_Summary}/MemberGroup[MemberGroupIdentifier[UniqueID='")
    .append(astrMemberGroupUniqueID).append(
        "'] and IncludedPerson[UniqueID='").append(astrPersonUniqueID)
    .append("']]").toString();

    
    
    if (LoggingHelper.isTraceEnabled(LOGGER))
    {
      LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
          METHODNAME, new StringBuilder().append("Search expression: ")
              .append(SEARCH_EXPRESSION).toString());
    }

    GetType getType = AbstractBusinessObjectDocumentFacadeClient
        .createGetVerb(EXPRESSION_LANGUAGE, SEARCH_EXPRESSION);

    ShowMemberGroupDataAreaType showMemberGroupDAT = getMemberGroup(getType);

    List lstMbrGrp = showMemberGroupDAT.getMemberGroup();

    boolean bPersonInMemberGroup = false;
    // Any returned group means the person is a member. The search matches only the one group that
    // also includes this person.
    if (lstMbrGrp.size() > 0)
    {
      bPersonInMemberGroup = true;
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bPersonInMemberGroup));
    }
    return bPersonInMemberGroup;
  }

  /**
   * This interface method accesses the service provider to update all provided
   * properties of an organization. You cannot update the organization's unique
   * ID or distinguished name.
   * 
   * 
   * @param aReq This parameter represents the Key Value Pairs of the request
   *        parameters
   * 
   * @return This method returns the updated organization
   * 
   * 
   * 
   */
  public Map updateOrganization(Map aReq) throws OrganizationException
  {
    String METHODNAME = "updateOrganization(Map)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, aReq);
    }
    // Call the service method previously defined and based on the interface
    // method input values,
    // execute the service method.
    Map response = new HashMap();
    OrganizationType responseOrganization = changeOrganization(
        UPDATE_ACTION_CODE, ORGANIZATION_ACTION_EXPRESSION, buildOrganization(
            aReq, true));

    populateOrganizationResponse(response, responseOrganization);
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, response);
    }

    return (response);
  }

  /**
   * This interface method accesses the service provider to add a new address
   * book entry.
   * 
   * 
   * @param aReq This parameter represents the Key Value Pairs of the request
   *        parameters
   * 
   * @return This method returns the updated person, that contains the address
   *         unique identifier
   */
  public Map addAddressForPerson(Map aReq) throws PersonException
  {
    String METHODNAME = "addAddressForPerson(parameters)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, aReq);
    }
    Map response = new HashMap();
    
    PersonType responsePerson = changePerson(CREATE_ACTION_CODE,
        PERSON_ADDRESS_ACTION_EXPRESSION, buildPerson(aReq, false));

    populatePersonResponse(response, responsePerson);
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, response);
    }

    return (response);
  }

  /**
   * This interface method accesses the service provider to add a organization
   * address book entry to the organization.
   * 
   * 
   * @param aReq This parameter represents the Key Value Pairs of the request
   *        parameters
   * 
   * @return This method returns the updated organization, that contains the
   *         address unique identifier
   * 
   * 
   */
  public Map addAddressForOrganization(Map aReq) throws OrganizationException
  {
    String METHODNAME = "addAddressForOrganization(parameters)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, aReq);
    }
    Map response = new HashMap();
    
    OrganizationType responseOrganization = changeOrganization(
        CREATE_ACTION_CODE, ORGANIZATION_ADDRESS_ACTION_EXPRESSION,
        buildOrganization(aReq, false));
    populateOrganizationResponse(response, responseOrganization);
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, response);
    }

    return (response);

  }

  /**
   * This interface method accesses the service provider to delete an address
   * book entry from the person.
   * 
   * 
   * @param aReq This parameter represents the Key Value Pairs of the request
   *        parameters
   * 
   * @return This method returns the updated person, that contains the address
   *         unique identifier
   */
  public Map deleteAddressForPerson(Map aReq) throws PersonException
  {
    String METHODNAME = "deleteAddressForPerson(parameters)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, aReq);
    }
    Map response = new HashMap();
    
    PersonType responsePerson = changePerson(DELETE_ACTION_CODE,
        PERSON_ADDRESS_ACTION_EXPRESSION, buildPerson(aReq, false));
    populatePersonResponse(response, responsePerson);
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, response);
    }

    return (response);
  }

  /**
   * This interface method accesses the service provider to delete an address
   * book entry.
   * 
   * 
   * @param aReq This parameter represents the Key Value Pairs of the request
   *        parameters
   * 
   * @return This method returns the updated organization, that contains the
   *         address unique identifier
   * 
   * 
   */
  public Map deleteAddressForOrganization(Map aReq)
      throws OrganizationException
  {
    String METHODNAME = "deleteAddressForOrganization(parameters)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, aReq);
    }
    Map response = new HashMap();

    OrganizationType responseOrganization = changeOrganization(
        DELETE_ACTION_CODE, ORGANIZATION_ADDRESS_ACTION_EXPRESSION,
        buildOrganization(aReq, false));
    populateOrganizationResponse(response, responseOrganization);
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, response);
    }

    return (response);

  }
  
  /**
   * This interface method accesses the service provider to delete the the DelimitedContextAttributes for a Person
   * 
   * 
   * @param aReq This parameter represents the Key Value Pairs of the request
   *        parameters
   * 
   * @return This method returns the updated person
   */
  public Map deleteContextAttributeForPerson(Map aReq) throws PersonException
  {
    String METHODNAME = "deleteContextAttributeForPerson(Map)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, aReq);
    }
    Map response = new HashMap();
    
    PersonType responsePerson = changePerson(DELETE_ACTION_CODE,
        PERSON_CONTEXT_ATTRIBUTE_ACTION_EXPRESSION, buildPerson(aReq, 4));
    populatePersonResponse(response, responsePerson);
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, response);
    }

    return (response);
    
  }
  
  /**
   * This interface method accesses the service provider to delete the the DelimitedContextAttributes for a Organization
   * 
   * 
   * @param aReq This parameter represents the Key Value Pairs of the request
   *        parameters
   * 
   * @return This method returns the updated organization
   */
  public Map deleteContextAttributeForOrganization(Map aReq) throws OrganizationException
  {
    String METHODNAME = "deleteContextAttributeForOrganization(Map)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, aReq);
    }
    Map response = new HashMap();

    OrganizationType responseOrganization = changeOrganization(
        DELETE_ACTION_CODE, ORGANIZATION_CONTEXT_ATTRIBUTE_ACTION_EXPRESSION,
        buildOrganization(aReq, 4));
    populateOrganizationResponse(response, responseOrganization);
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, response);
    }

    return (response);
    
  }
 
  /**
   * This interface method accesses the service provider to update the address
   * book entry for the person.
   * 
   * 
   * @param aReq This parameter represents the Key Value Pairs of the request
   *        parameters
   * 
   * @return This method returns the updated person, that contains the address
   *         unique identifier
   */
  public Map updateAddressForPerson(Map aReq) throws PersonException
  {
    String METHODNAME = "updateAddressForPerson(parameters)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, aReq);
    }

    Map response = new HashMap();
    PersonType responsePerson = changePerson(UPDATE_ACTION_CODE,
        PERSON_ADDRESS_ACTION_EXPRESSION, buildPerson(aReq, false));
    populatePersonResponse(response, responsePerson);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, response);
    }

    return (response);
  }

  /**
   * This interface method accesses the service provider to update the address
   * book entry of the organization.
   * 
   * 
   * @param aReq This parameter represents the Key Value Pairs of the request
   *        parameters
   * 
   * @return This method returns the updated organization, that contains the
   *         address unique identifier
   * 
   * 
   */
  public Map updateAddressForOrganization(Map aReq)
      throws OrganizationException
  {
    String METHODNAME = "updateAddressForOrganization(parameters)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, aReq);
    }

    Map response = new HashMap();

    OrganizationType responseOrganization = changeOrganization(
        UPDATE_ACTION_CODE, ORGANIZATION_ADDRESS_ACTION_EXPRESSION,
        buildOrganization(aReq, false));
    populateOrganizationResponse(response, responseOrganization);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, response);
    }

    return (response);
  }

  /**
   * This interface method accesses the service provider and populates the set
   * of data elements that represent the person.
   * 
   * This tries to compress the data elements into a common map.
   * 
   * @param aReq This contains the set of data elements to return.
   * @param person This contains the reference to the person.
   */
  protected void populatePersonResponse(Map aReq, PersonType person)
  {
    String METHODNAME="populatePersonResponse(response, person)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }
    // Keys are added only for values present in the response, so callers must expect any of them
    // to be missing. Each value is wrapped in a one-element String[] to match the request map
    // format.
    if (person.getPersonIdentifier() != null)
    {
      if (person.getPersonIdentifier().getUniqueID() != null)
      {
        aReq.put("userId",
            new String[]
            { person.getPersonIdentifier().getUniqueID() });
      }

      if (person.getPersonIdentifier().getDistinguishedName() != null)
      {
        aReq.put("distinguishedName", new String[]
        { person.getPersonIdentifier().getDistinguishedName() });
      }
    }

    // The request to update may not have contact information, so we have to
    // check before trying to get the unique ID and the external identifier.
    if (person.getContactInfo() != null)
    {
      if(person.getContactInfo().getContactInfoIdentifier() != null){
        if (person.getContactInfo().getContactInfoIdentifier().getUniqueID() != null)
        {
          aReq.put("addressId", new String[]
          { person.getContactInfo().getContactInfoIdentifier().getUniqueID() });
        }

        // The contact information may not have an external identifier with the
        // nick name, so we have to check before adding.
        if (person.getContactInfo().getContactInfoIdentifier()
            .getExternalIdentifier() != null)
        {
          if (person.getContactInfo().getContactInfoIdentifier()
              .getExternalIdentifier().getContactInfoNickName() != null)
          {
            aReq.put("nickName",
                new String[]
                { person.getContactInfo().getContactInfoIdentifier()
                    .getExternalIdentifier().getContactInfoNickName() });
          }
        }
      }
    }

    // Only the logonId and the named token fields are copied back. Password fields never enter the
    // response map.
    if (person.getCredential() != null)
    {
      if (person.getCredential().getLogonID() != null)
      {
        aReq.put("logonId", new String[]
        { person.getCredential().getLogonID() });
      }
      
      if (person.getCredential().getUserData() != null && 
          person.getCredential().getUserData().getUserDataField() != null)
      {
        // The identity token values are read from the credential's user data only when the service
        // returned them.
        String strActivtyTokenId = (String) person.getCredential().getUserData().getUserDataField().get("identityTokenID");
        if (strActivtyTokenId != null)
          aReq.put("identityTokenID",new String[]{strActivtyTokenId});
        String strActivtyTokenSignature = (String) person.getCredential().getUserData().getUserDataField().get("identityTokenSignature");
        if (strActivtyTokenSignature != null)
          aReq.put("identityTokenSignature",new String[]{strActivtyTokenSignature});
        String strUpdatedUserId = (String) person.getCredential().getUserData().getUserDataField().get("updatedUserId");
        if (strUpdatedUserId != null)
          aReq.put("updatedUserId", new String[]{strUpdatedUserId});        
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, aReq);
    }
  }

  /**
   * This interface method accesses the service provider and populates the set
   * of data elements that represent the organization.
   * 
   * This tries to compress the data elements into a common map.
   * 
   * @param aReq This contains the set of data elements to return.
   * @param organization This contains the reference to the organization from
   *        which to fetch the data elements noted above.
   */

  protected void populateOrganizationResponse(Map aReq,
      OrganizationType organization)
  {
    String METHODNAME = "populateOrganizationResponse(response, organization)";
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    // The same "distinguishedName" and "addressId" keys are used as in the person response, so one
    // response map describes only one member.
    if (organization.getOrganizationIdentifier() != null)
    {
      if (organization.getOrganizationIdentifier().getUniqueID() != null)
      {
        aReq.put("orgEntityId",
            new String[]
            { organization.getOrganizationIdentifier().getUniqueID() });
      }

      if (organization.getOrganizationIdentifier().getDistinguishedName() != null)
      {
        aReq.put("distinguishedName",
            new String[]
            { organization.getOrganizationIdentifier()
                .getDistinguishedName() });
      }
    }

    // The call to update may not have contact info yet, so just check before
    // addressing the contact info and the external identifier.
    if (organization.getContactInfo() != null)
    {
      if(organization.getContactInfo().getContactInfoIdentifier() != null){
        if (organization.getContactInfo().getContactInfoIdentifier()
            .getUniqueID() != null)
        {
          aReq.put("addressId",
              new String[]
              { organization.getContactInfo().getContactInfoIdentifier()
                  .getUniqueID() });
        }

        // Just to make sure we do not force an external identifier to be
        // created in the event the contact info is not really present, just
        // check now.
        if (organization.getContactInfo().getContactInfoIdentifier()
            .getExternalIdentifier() != null)
        {
          if (organization.getContactInfo().getContactInfoIdentifier()
              .getExternalIdentifier().getContactInfoNickName() != null)
          {
            aReq.put("nickName",
                new String[]
                { organization.getContactInfo().getContactInfoIdentifier()
                    .getExternalIdentifier().getContactInfoNickName() });
          }
        }
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, aReq);
    }
  }

  /**
   * This interface method accesses the service provider to register a new
   * person using the details provided by the user.
   * 
   * 
   * @param aReq This parameter represents the Key Value Pairs of the
   *        request parameters
   * 
   * @return This method returns the properties of the registered person
   * 
   * 
   */
  public Map registerPerson(Map aReq) throws PersonException
  {
    String METHODNAME = "registerPerson(Map)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, aReq);
    }

    PersonType requestPerson = buildPerson(aReq, true);

    // Call the service method previously defined and based on the interface
    // method input values,
    // execute the service method.
    Map response = new HashMap();
    PersonType responsePerson = processPerson(REGISTER_ACTION_CODE, requestPerson);
    
    populatePersonResponse(response, responsePerson);
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, response);
    }

    return (response);
  }

  
  /**
   * This interface method accesses the service provider to create new user and his checkout profile. This is a standard
   * service in the implementation.
   * 
   * 
   * @param aReq This parameter represents the Key Value Pairs of the
   *        request parameters
   * 
   * @return This method returns the properties of the registered person
   * 
   * 
   */

  public Map registerPersonWithCheckoutProfile(Map aReq) throws PersonException
  {
    String METHODNAME = "registerPersonWithCheckoutProfile(Map)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, aReq);
    }

    PersonType requestPerson = buildPerson(aReq, true);

    PersonType requestPersonCheckout = buildPersonWithCheckoutProfile(aReq);
    
    List lstCheckProfile = requestPersonCheckout.getCheckoutProfile();
    // Same single-profile rule as in updatePersonWithCheckoutProfile: the list always holds one
    // entry.
    if ((lstCheckProfile.get(0)) != null)
    {
      CheckoutProfileType checkoutProfile = (CheckoutProfileType)lstCheckProfile.get(0);
      requestPerson.getCheckoutProfile().add(checkoutProfile);
    }

    // Call the service method previously defined and based on the interface
    // method input values,
    // execute the service method.
    Map response = new HashMap();
    PersonType responsePerson = processPerson(REGISTER_WITH_CHECKOUT_PROFILE_ACTION_CODE, requestPerson);
    
    populatePersonResponse(response, responsePerson);
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, response);
    }

    return (response);
  }
  
  
  /**
   * This interface method accesses the service provider to service provider to
   * create a guest account.
   * 
   * 
   * @param aReq This parameter represents the Key Value Pairs of the
   *        request parameters
   * 
   * @return This method returns the return the properties for a user guest
   *         account
   */
  public Map createGuest(Map aReq) throws PersonException
  {
    String METHODNAME = "createGuest(Map)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, aReq);
    }
    // Call the service method previously defined and based on the interface
    // method input values,
    // execute the service method.
    Map response = new HashMap();
    PersonType responsePerson = processPerson(CREATE_GUEST_ACTION_CODE,
        buildPerson(aReq, true));

    populatePersonResponse(response, responsePerson);
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, response);
    }

    return (response);
  }

  
  /**
   * This interface method accesses the service provider to service provider to
   * authenticate and identify the new user.
   * 
   * 
   * @param aReq This parameter represents the Key Value Pairs of the
   *        request parameters
   * 
   * @return This method returns the return the properties for a user 
   */
  public Map authenticatePassword(Map aReq) throws PersonException
  {
    String METHODNAME = "authenticatePassword(Map)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, aReq);
    }
    // Call the service method previously defined and based on the interface
    // method input values,
    // execute the service method.
    Map response = new HashMap();
    PersonType responsePerson = processPerson(AUTHENTICATE_PASSWORD_ACTION_CODE,
        buildPerson(aReq, true));

    populatePersonResponse(response, responsePerson);
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, response);
    }

    return (response);
  }
  

  /**
   * This interface method accesses the service provider to logout the user.
   * 
   * 
   * @param aReq This parameter represents the Key Value Pairs of the
   *        request parameters
   * 
   * @return This method returns the return the properties for a user 
   */
  public Map logout(Map aReq) throws PersonException
  {
    // The name is used only in the entry and exit trace.
    String METHODNAME = "authenticatePassword(Map)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, aReq);
    }
    // Call the service method previously defined and based on the interface
    // method input values,
    // execute the service method.
    Map response = new HashMap();
    PersonType responsePerson = processPerson(LOGOUT_ACTION_CODE,
        buildPerson(aReq, true));

    populatePersonResponse(response, responsePerson);
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, response);
    }

    return (response);
  }


  /**
   * This interface method accesses the service provider to service provider to
   * authenticate and identify the new user.
   * 
   * 
   * @param aReq This parameter represents the Key Value Pairs of the
   *        request parameters
   * 
   * @return This method returns the return the properties for a user 
   */
  public Map authenticateLTPA(Map aReq) throws PersonException
  {
    String METHODNAME = "authenticateLTPA(Map)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, aReq);
    }
    // Call the service method previously defined and based on the interface
    // method input values,
    // execute the service method.
    Map response = new HashMap();
    PersonType responsePerson = processPerson(AUTHENTICATE_LTPA_ACTION_CODE,
        buildPerson(aReq, true));

    populatePersonResponse(response, responsePerson);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, response);
    }

    return (response);
  }
  
  
  
  
  /**
   * This interface method accesses the service provider to service provider to
   * reset the password for the new user.
   * 
   * 
   * @param aReq
   *          This parameter represents the Key Value Pairs of the request
   *          parameters
   * 
   * @return This method returns the return the properties for a user
   */
  public Map resetPassword(Map aReq) throws PersonException {
    String METHODNAME = "resetPassword(Map)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, aReq);
    }
    // Call the service method previously defined and based on the interface
    // method input values,
    // execute the service method.
    Map response = new HashMap();
    PersonType responsePerson = processPerson(RESET_PASSWORD_ACTION_CODE,
        buildPerson(aReq, true));

    populatePersonResponse(response, responsePerson);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, response);
    }

    return (response);
  }

  
  /**
   * This interface method accesses the service provider to register a new
   * organizational entity on the application.
   * 
   * 
   * @param aReq This parameter represents the Key Value Pairs of the
   *        request parameters
   * 
   * @return This method returns the new organization entity's unique ID.
   * 
   * 
   */
  public Map registerOrganization(Map aReq) throws OrganizationException
  {
    String METHODNAME = "registerOrganization(Map)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, aReq);
    }

    Map response = new HashMap();
    OrganizationType responseOrganization = processOrganization(
        REGISTER_ACTION_CODE, buildOrganization(aReq, true));
    
    populateOrganizationResponse(response, responseOrganization);
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, response);
    }

    return (response);
  }

  /**
   * The method is to build the Person object from a list of request
   * parameters.
   * 
   * @param parameters The request parameters (Key Value Pair).
   * 
   * @param bSelfAddress Indicates wether the address is a self address or a
   *        contact address.
   * 
   * @return PersonType.
   */
  protected PersonType buildPerson(Map parameters, boolean bSelfAddress)
      throws PersonException
  {
    String METHODNAME = "buildPerson(Map parameters, boolean bSelfAddress)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      Object[] param =
      { parameters, bSelfAddress };
      LOGGER.entering(CLASSNAME, METHODNAME, param);
    }

    PersonType person = getMemberFactory().createPersonType();
    person.setPersonIdentifier(buildPersonIdentifier(parameters));
    person.setBusinessProfile(buildBusinessProfile(parameters));

    try
    {
      if (bSelfAddress)
      {
        person.setContactInfo(buildContactInfo(parameters));
      }
      else
      {
        person.setAddressBook(buildAddressBookContact(parameters));
      }
    }
    catch (AbstractBusinessObjectDocumentException e)
    {
      // Throw exception dues to exception generated in one of
      // build*() methods
      throw new PersonException(e.getClientErrors());
    }

    person.setCredential(buildCredential(parameters));
    person.setParentOrganizationIdentifier(buildParentOrganizationIdentifierForPerson(parameters));
    // Only the exact lowercase strings "true" and "false" are accepted. Any other text, including
    // "TRUE", raises INVALID_PARAMETER_PASSWORD_EXPIRED rather than silently becoming false the
    // way Boolean.valueOf would.
    String strPasswordExpired = getValue("passwordExpired", parameters);
    if (strPasswordExpired != null)
    {
      if ("true".equals(strPasswordExpired) || "false".equals(strPasswordExpired))
      {
        // Boolean.valueOf is only reached with an exact "true" or "false".
        person.setPasswordExpired(Boolean.valueOf(strPasswordExpired));
      }
      else
      {
        ClientError clientError = new ClientError(
            (short) 2,
            "INVALID_PARAMETER_PASSWORD_EXPIRED",
            new Object[]
            { "passwordExpired", strPasswordExpired }, LOGGER
                .getResourceBundleName());
        PersonException personException = new PersonException(null);
        personException.addClientError(clientError);
        throw personException;
      }
        
    }

    person.setPersonalProfile(buildPersonalProfile(parameters));
    String strProfileType = getValue("profileType", parameters);
    if (strProfileType != null)
    {
      // An unknown literal makes the enum lookup return null, and that null is reported as a
      // client error.
      ProfileType profileType = ProfileType.get(strProfileType);
      if (profileType == null)
      {
        ClientError clientError = new ClientError(
            (short) 2,
            "INVALID_PARAMETER_PROFILE_TYPE", new Object[]
            { "profileType", strProfileType }, LOGGER
                .getResourceBundleName());
        PersonException personException = new PersonException(null);
        personException.addClientError(clientError);
        throw personException;
      }
      
      person.setProfileType(profileType);
    }

    String strAccountStatus = getValue("userStatus", parameters);
    if (strAccountStatus != null)
    {
      // An unknown status literal is reported as a client error.
      AccountStatusType accountStatus = AccountStatusType
          .get(strAccountStatus);
      if (accountStatus == null)
      {
        ClientError clientError = new ClientError(
            (short) 2,
            "INVALID_PARAMETER_ACCOUNT_STATUS", new Object[]
            { "userStatus", strAccountStatus }, LOGGER
                .getResourceBundleName());
        PersonException personException = new PersonException(null);
        personException.addClientError(clientError);
        throw personException;
      }
      person.setAccountStatus(accountStatus);
    }
    

    // The user fields go into the open attribute map only when they are present, so absent fields
    // stay unset instead of being sent as null.
    Map mapAttributes = person.getAttributes();
    copyPropertyToMap(mapAttributes,"userField1",parameters);
    copyPropertyToMap(mapAttributes,"userField2",parameters);
    copyPropertyToMap(mapAttributes,"userField3",parameters);
    

    // populate person and contact information based contextAttributes
    //
    List listContextAttributes = person.getContextAttribute();
    populateContextAttributes(listContextAttributes,parameters);

    
    
    // ExternalIdentifier exists only either in ContactInfoIdentifier of
    // ContactInfo or ContactInfoIdentifier of AddressBook/Contact. The
    // AddressBook/Contact is used for address book entries and the
    // ContactInfo for the person's own address.
    ContactInfoExternalIdentifierType extContactID = null;
    // buildContactInfo always creates an identifier and an external identifier, so this chain
    // cannot hit a null on the self-address path.
    if (bSelfAddress)
    {
      extContactID = person.getContactInfo().getContactInfoIdentifier()
          .getExternalIdentifier();
    }
    else
    {
      // buildAddressBookContact always adds exactly one contact, so index 0 is that entry.
      extContactID = ((ContactInfoType) person.getAddressBook()
          .getContact().get(0)).getContactInfoIdentifier()
          .getExternalIdentifier();
    }
    // A second, separate PersonIdentifier is built rather than sharing the one set on the person.
    // SDO objects belong to a single containment parent, and setting the same instance in two
    // places would move it from one to the other.
    extContactID.setPersonIdentifier(buildPersonIdentifier(parameters));

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, person);
    }

    return person;
  }

  /**
   * This method is to build the Organization object from a list of request
   * parameters
   * 
   * @param parameters A list of request parameters (Key Value Pair).
   * 
   * @param bSelfAddress Indicates wether the address is a self address or a
   *        contact address.
   * 
   * @return a OrganizationType instance.
   */
  protected OrganizationType buildOrganization(Map parameters,
      boolean bSelfAddress) throws OrganizationException
  {
    String METHODNAME = "buildOrganization(Map parameters, boolean bSelfAddress)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      Object[] param =
      { parameters, bSelfAddress };
      LOGGER.entering(CLASSNAME, METHODNAME, param);
    }

    OrganizationType organization = getMemberFactory()
        .createOrganizationType();
    organization.setOrganizationIdentifier(buildOrganizationIdentifier(parameters));
    organization.setParentOrganizationIdentifier(buildParentOrganizationIdentifierForOrganization(parameters));
    organization.setBusinessCategory(getValue("businessCategory", parameters));

    try
    {
      if (bSelfAddress)
      {
        organization.setContactInfo(buildContactInfo(parameters));
      }
      else
      {
        organization.setAddressBook(buildAddressBookContact(parameters));
      }
    }
    catch (AbstractBusinessObjectDocumentException e)
    {
      // Throw exception dues to exception generated in one of
      // build*() methods
      throw new OrganizationException(e.getClientErrors());
    }

    organization.setDescription(buildDescription(parameters));
    organization.setLegalIdentifier(getValue("legalId", parameters));
    organization.setOrganizationName(getValue("orgEntityName", parameters));
    // An unknown type literal is reported as INVALID_PARAMETER_ORGENTITY_TYPE rather than being
    // sent.
    String strOrgEntityType = getValue("orgEntityType", parameters);
    if (strOrgEntityType != null)
    {
      OrganizationalEntityType orgEntityType = OrganizationalEntityType
          .get(strOrgEntityType);
      if (orgEntityType == null)
      {
        ClientError clientError = new ClientError(
            (short) 2,
            "INVALID_PARAMETER_ORGENTITY_TYPE", new Object[]
            { "orgEntityType", strOrgEntityType }, LOGGER
                .getResourceBundleName());
        OrganizationException organizationException = new OrganizationException(
            null);
        organizationException.addClientError(clientError);
        throw organizationException;
      }
      organization.setType(orgEntityType);
    }

    Map mapAttributes = organization.getAttributes();
    copyPropertyToMap(mapAttributes,"orgEntityField1",parameters);
    copyPropertyToMap(mapAttributes,"orgEntityField2",parameters);
    copyPropertyToMap(mapAttributes,"orgEntityField3",parameters);
    copyPropertyToMap(mapAttributes,"taxPayerId",parameters);
    copyPropertyToMap(mapAttributes,
        "administratorFirstName",parameters);
    copyPropertyToMap(mapAttributes,
        "administratorMiddleName",parameters);
    copyPropertyToMap(mapAttributes,
        "administratorLastName",parameters);
    
    // populate organization and contact information based contextAttributes
    //
    List listContextAttributes = organization.getContextAttribute();
    populateContextAttributes(listContextAttributes,parameters);

    // ExternalIdentifier exists only in either ContactInfoIdentifier of
    // ContactInfo or ContactInfoIdentifier of AddressBook/Contact. The
    // AddressBook/Contact is used for address book entries and the
    // ContactInfo for the organization's own address.
    ContactInfoExternalIdentifierType extContactID = null;
    if (bSelfAddress)
    {
      extContactID = organization.getContactInfo().getContactInfoIdentifier()
          .getExternalIdentifier();
    }
    else
    {
      extContactID = ((ContactInfoType) organization.getAddressBook()
          .getContact().get(0)).getContactInfoIdentifier()
          .getExternalIdentifier();
    }

    // A fresh identifier is built for the same reason as in buildPerson: a shared SDO instance
    // would be detached from the organization.
    extContactID
        .setOrganizationIdentifier(buildOrganizationIdentifier(parameters));

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, organization);
    }

    return organization;
  }

  /**
   * This method gets the information for the description.
   * 
   * @param parameters A list of request parameters(Key Value Pair)
   * 
   * @return a DescriptionType instance.
   */
  protected DescriptionType buildDescription(Map parameters)
  {
    String METHODNAME = "buildDescription(Map parameters)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, parameters);
    }

    DescriptionType description = null;
    // No description element is created when the key is absent.
    if (getValue("description", parameters) != null)
    {
      description = getCommerceFoundationFactory().createDescriptionType();
      description.setValue(getValue("description", parameters));

    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, description);
    }

    return description;
  }

  /**
   * This method gets the information for security credential.
   * 
   * @param parameters A list of request parameters(Key Value Pair)
   * 
   * @return CredentialType.
   */
  protected CredentialType buildCredential(Map parameters)
  {
    String METHODNAME = "buildCredential(Map parameters)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, parameters);
    }

    CredentialType credential = getMemberFactory().createCredentialType();
    credential.setLogonID(getValue("logonId", parameters));
    // The password travels in the credential while the old, verify and new passwords travel in
    // user data.
    credential.setPassword(getValue("logonPassword", parameters));  
    credential.setSecurityHint(buildSecurityHint(parameters));

    String strLogonPasswordOld = getValue("logonPasswordOld", parameters);
    String strLogonPasswordVerfiy = getValue("logonPasswordVerify", parameters);
    String strLogonPasswordNew = getValue("logonPasswordNew", parameters);

    String strLTPAToken = getValue("LTPAToken", parameters);
    // User data is attached only when one of the password-change fields or the LTPA token is
    // present.
    if (strLogonPasswordOld != null || strLogonPasswordVerfiy != null || strLTPAToken != null || strLogonPasswordNew != null){
    	UserDataType userData = getCommerceFoundationFactory().createUserDataType();
    	Map mapUserDataField = userData.getUserDataField();
    	if(strLogonPasswordOld != null){
    		mapUserDataField.put("logonPasswordOld", strLogonPasswordOld);
    	}
    	if(strLogonPasswordVerfiy != null){
    		mapUserDataField.put("logonPasswordVerify", strLogonPasswordVerfiy);
    	}
    	if(strLogonPasswordNew != null){
    		mapUserDataField.put("logonPasswordNew", strLogonPasswordNew);
    	}

    	if(strLTPAToken != null){
    		mapUserDataField.put("LTPAToken", strLTPAToken);
    	}
    	credential.setUserData(userData);
    }
    

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    return credential;
  }

  /**
   * This method gets the information for attributes.
   * 
   * @param strStoreEntityId A object represents store entity id.
   * 
   * @param arrlistValues A list of String.
   * 
   * @return AttributeValueType.
   */
  protected AttributeValueType buildAttributeValue(
      String strStoreEntityId, ArrayList arrlistValues)
  {
    String METHODNAME = "buildAttributeValue(String strStoreEntityId, ArrayList arrlistValues)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      Object[] param =
      { strStoreEntityId, arrlistValues };
      LOGGER.entering(CLASSNAME, METHODNAME, param);
    }
    AttributeValueType attributeValue = getMemberFactory().createAttributeValueType();
    attributeValue.setStoreID(strStoreEntityId);
    List lstValue = attributeValue.getValue();
    // The values are copied in list order.
    lstValue.addAll(arrlistValues);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, attributeValue);
    }

    return attributeValue;
  }
  
  
  /**
   * This method gets the information for context attribute.
   * 
   * @param astrAttributeName The name of the context attribute.
   * 
   * @param ahshStoreIds A map of store entity ids to lists of values.
   * 
   * @return AttributeType.
   */
  protected AttributeType buildContextAttribute(
      String astrAttributeName, HashMap ahshStoreIds)
  {
    String METHODNAME = "buildContextAttribute(String astrAttributeName, HashMap ahshStoreIds)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      Object[] param =
      { astrAttributeName, ahshStoreIds };
      LOGGER.entering(CLASSNAME, METHODNAME, param);
    }
    AttributeType attribute = getMemberFactory().createAttributeType();
    attribute.setName(astrAttributeName);
    List lstAttributeValue = attribute.getAttributeValue();
    // One value entry is made per store ID, in HashMap order.
    Set setStoreIds = ahshStoreIds.keySet();
    Iterator iterStoreIds = setStoreIds.iterator();
    while(iterStoreIds.hasNext()){
      String strStoreId = (String)iterStoreIds.next();
      ArrayList arrlistValues = (ArrayList)ahshStoreIds.get(strStoreId);
      lstAttributeValue.add(buildAttributeValue(strStoreId,arrlistValues));
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, attribute);
    }

    return attribute;
  }

  /** 
   * This method hides the detail describing Context Attributes.
   * 
   * @param alstContextAttributes the list the context attributes are added to
   * @param amapParameters the request parameters
   */
  protected void populateContextAttributes(List alstContextAttributes,Map amapParameters)
  {
    String METHODNAME = "populateContextAttributes(List alstContextAttributes, Map amapParameters)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      Object[] param =
      { alstContextAttributes, amapParameters };
      LOGGER.entering(CLASSNAME, METHODNAME, param);
    }
    String strMaskedValue = "";
    if (amapParameters != null){
      Set setPropertyKeys = amapParameters.keySet();
      Iterator iterPropertyKeys = setPropertyKeys.iterator();

      String strPropertyName = null;
      StringTokenizer stPropertyName = null;
      String strMbrAttrName = null;
      String strMbrAttrValue = null;
      String strStoreId = null;
      String strAction = null;

      HashMap hshAttributeNames = new HashMap();

      while(iterPropertyKeys.hasNext())
      {
        strPropertyName =(String)iterPropertyKeys.next();
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
          LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
              METHODNAME, new StringBuilder()
                  .append("Process Key name ").append(strPropertyName)
                  .toString());
        }

        // Keys with no underscore, or with an underscore as the first character, are not context
        // attributes and are skipped. For example "firstName" and "_x" are ignored, while
        // "color_10101_r" goes on to be tokenized.
        if (strPropertyName == null || strPropertyName.length() == 0 
            || strPropertyName.indexOf("_") <= 0){
          continue;
        }

        strMbrAttrValue = getValue(strPropertyName,amapParameters);
        // The value is masked before it is traced so that sensitive attribute values never reach
        // the log in clear text. The raw value is still what gets stored below.
        strMaskedValue = MaskingFactory.getInstance().mask(strPropertyName, strMbrAttrValue);
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
          LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
              CLASSNAME, METHODNAME, new StringBuilder().append(
                  "Context Attribute property name: ").append(
                      strPropertyName).toString());
        } 
        strMbrAttrName = null;
        strStoreId = null;
        strAction = null;     
        // property names have the form name_storeId_action
        stPropertyName = new StringTokenizer(strPropertyName,"_",false);
        if(stPropertyName.hasMoreTokens() == false){
          continue;
        }
        strMbrAttrName = stPropertyName.nextToken();
        if(stPropertyName.hasMoreTokens() == false){
          continue;
        }
        strStoreId = stPropertyName.nextToken();
        if(stPropertyName.hasMoreTokens() == false){
          continue;
        }        
        strAction = stPropertyName.nextToken();
        // Only the "r" action is gathered here. Keys ending in "d" are gathered only by the delete
        // overload, so the same request map can carry both kinds without them mixing.
        if(!"r".equals(strAction)){
          if (LoggingHelper.isTraceEnabled(LOGGER))
          {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
              CLASSNAME,
               METHODNAME, new StringBuilder().append(
               "Skipping context attribute, since action is not 'r': MemberAttributeName=").append(
                   strMbrAttrName).append(", StoreEntityId=").append(strStoreId).append(
                       ", Action=").append(strAction).append(
                           ", MemberAttributeValue=").append(strMaskedValue).toString());
          }        
          continue;
        } else {
          if (LoggingHelper.isTraceEnabled(LOGGER))
          {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
              CLASSNAME,
               METHODNAME, new StringBuilder().append(
               "Found a context attribute: MemberAttributeName=").append(
                   strMbrAttrName).append(", StoreEntityId=").append(strStoreId).append(
                       ", Action=").append(strAction).append(
                           ", MemberAttributeValue=").append(strMaskedValue).toString());
          }          
        }

        // Values are grouped first by attribute name and then by store ID. This way each attribute
        // produces one AttributeType, holding one AttributeValueType per store. For example
        // "color_1_r" and "color_2_r" give one "color" attribute with two store entries.
        HashMap hshStoreIds = null;
        if(hshAttributeNames.containsKey(strMbrAttrName) == false){
          hshStoreIds = new HashMap();
          ArrayList alistValues = new ArrayList();
          alistValues.add(strMbrAttrValue);
          hshStoreIds.put(strStoreId,alistValues);
          hshAttributeNames.put(strMbrAttrName,hshStoreIds);
        } else {
          hshStoreIds = (HashMap)hshAttributeNames.get(strMbrAttrName);
          ArrayList alistValues = null;
          if(hshStoreIds.containsKey(strStoreId) == false){
            alistValues = new ArrayList();
            hshStoreIds.put(strStoreId,alistValues);
          } else {
            alistValues = (ArrayList)hshStoreIds.get(strStoreId);
          }
          // Each key in the map is distinct, so a given name and store pair normally holds one
          // value. A second value appears only when two keys tokenize to the same triple, such as
          // "a_1_r" and "a__1_r".
          alistValues.add(strMbrAttrValue);
        }
      }//while
      // HashMap iteration order decides the order of the attributes in the list, and that order is
      // not stable between runs.
      Set setAttributeNames = hshAttributeNames.keySet();
      Iterator iterAttributeNames = setAttributeNames.iterator();
      while(iterAttributeNames.hasNext()){
        String strAttributeName = (String)iterAttributeNames.next();
        alstContextAttributes.add(buildContextAttribute(strAttributeName,(HashMap)hshAttributeNames.get(strAttributeName)));
      }
    }

    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, alstContextAttributes);
    }
  }
  
  /** 
   * This method hides the detail describing Context Attributes.
   * 
   * @param alstContextAttributes the list the context attributes are added to
   * @param amapParameters the request parameters
   * @param actionType the action type
   */
  protected void populateContextAttributes(List alstContextAttributes,Map amapParameters, int actionType)
  {
    String METHODNAME = "populateContextAttributes(List alstContextAttributes, Map amapParameters, String actionCode)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      Object[] param =
      { alstContextAttributes, amapParameters };
      LOGGER.entering(CLASSNAME, METHODNAME, param);
    }
    
    if (amapParameters != null){
      
      // Only CONTEXT_ATTRIBUTE_DELETE gathers "d" keys. Every other action type falls through to
      // the two-argument overload, which gathers "r" keys.
      if(actionType==CONTEXT_ATTRIBUTE_DELETE)
      {
        Set setPropertyKeys = amapParameters.keySet();
        Iterator iterPropertyKeys = setPropertyKeys.iterator();
  
        String strPropertyName = null;
        StringTokenizer stPropertyName = null;
        String strMbrAttrName = null;
        String strMbrAttrValue = null;
        String strStoreId = null;
        String strAction = null;
  
        HashMap hshAttributeNames = new HashMap();
  
        while(iterPropertyKeys.hasNext())
        {
          strPropertyName =(String)iterPropertyKeys.next();
          if (LoggingHelper.isTraceEnabled(LOGGER))
          {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                METHODNAME, new StringBuilder()
                    .append("Process Key name ").append(strPropertyName)
                    .toString());
          }
  
          if (strPropertyName == null || strPropertyName.length() == 0 
              || strPropertyName.indexOf("_") <= 0){
            continue;
          }
  
          strMbrAttrValue = getValue(strPropertyName,amapParameters);
          if (LoggingHelper.isTraceEnabled(LOGGER))
          {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                CLASSNAME, METHODNAME, new StringBuilder().append(
                    "Context Attribute property name: ").append(
                        strPropertyName).toString());
          } 
          strMbrAttrName = null;
          strStoreId = null;
          strAction = null;     
          stPropertyName = new StringTokenizer(strPropertyName,"_",false);
          if(stPropertyName.hasMoreTokens() == false){
            continue;
          }
          strMbrAttrName = stPropertyName.nextToken();
          if(stPropertyName.hasMoreTokens() == false){
            continue;
          }
          strStoreId = stPropertyName.nextToken();
          if(stPropertyName.hasMoreTokens() == false){
            continue;
          }        
          strAction = stPropertyName.nextToken();
          // Only keys ending in "_d" are collected for deletion. The value carried with the key is
          // kept, but this branch does not mask it and does not trace it.
          if(!"d".equals(strAction)){
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
              LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                CLASSNAME,
                 METHODNAME, new StringBuilder().append(
                 "Skipping context attribute, since action is not 'd': MemberAttributeName=")
                 .append(strMbrAttrName).append(", StoreEntityId=")
                 .append(strStoreId).append(", Action=").append(strAction)
                 .toString());
            }        
            continue;
          } else {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
              LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                CLASSNAME,
                 METHODNAME, new StringBuilder().append(
                 "Found a context attribute: MemberAttributeName=").append(
                     strMbrAttrName).append(", StoreEntityId=").append(strStoreId).append(
                         ", Action=").append(strAction).toString());
            }          
          }
  
          HashMap hshStoreIds = null;
          if(hshAttributeNames.containsKey(strMbrAttrName) == false){
            hshStoreIds = new HashMap();
            ArrayList alistValues = new ArrayList();
            alistValues.add(strMbrAttrValue);
            hshStoreIds.put(strStoreId,alistValues);
            hshAttributeNames.put(strMbrAttrName,hshStoreIds);
          } else {
            hshStoreIds = (HashMap)hshAttributeNames.get(strMbrAttrName);
            ArrayList alistValues = null;
            if(hshStoreIds.containsKey(strStoreId) == false){
              alistValues = new ArrayList();
              hshStoreIds.put(strStoreId,alistValues);
            } else {
              alistValues = (ArrayList)hshStoreIds.get(strStoreId);
            }
            alistValues.add(strMbrAttrValue);
          }
        }//while
        Set setAttributeNames = hshAttributeNames.keySet();
        Iterator iterAttributeNames = setAttributeNames.iterator();
        while(iterAttributeNames.hasNext()){
          String strAttributeName = (String)iterAttributeNames.next();
          alstContextAttributes.add(buildContextAttribute(strAttributeName,(HashMap)hshAttributeNames.get(strAttributeName)));
        }
      }
      else
      {
        // Any action type other than delete is handled as a replace request.
        populateContextAttributes(alstContextAttributes,amapParameters);
      }
    }

    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, alstContextAttributes);
    }
  }

  /**
   * This method gets the income amount.
   * 
   * @param parameters A list of request parameters(Key Value Pair)
   * 
   * @return IncomeAmountType.
   */
  protected IncomeAmountType buildIncomeAmount(Map parameters)
  {
    String METHODNAME = "buildIncomeAmount(Map parameters)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, parameters);
    }

    IncomeAmountType incomeAmount = null;
    if (getValue("income", parameters) != null)
    {

      incomeAmount = getMemberFactory().createIncomeAmountType();
      // The income must be an integer string. For example "50000" is accepted and "50000.00"
      // throws NumberFormatException. The currency is set even when it is absent, in which case it
      // is null.
      incomeAmount.setValue(Integer.parseInt(getValue("income", parameters)));
      incomeAmount.setCurrency(getValue("incomeCurrency", parameters));

    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, incomeAmount);
    }

    return incomeAmount;
  }

  /**
   * This method gets the information for security hint.
   * 
   * @param parameters A list of request parameters(Key Value Pair)
   * 
   * @return SecurityHintType.
   */
  protected SecurityHintType buildSecurityHint(Map parameters)
  {
    String METHODNAME = "buildSecurityHint(Map parameters)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, parameters);
    }

    SecurityHintType securityHint = null;
    // A hint is created if either the question or the answer is given. The other one may be null.
    if (getValue("challengeQuestion", parameters) != null
        || getValue("challengeAnswer", parameters) != null)
    {
      securityHint = getMemberFactory().createSecurityHintType();
      securityHint.setQuestion(getValue("challengeQuestion", parameters));
      securityHint.setAnswer(getValue("challengeAnswer", parameters));
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    return securityHint;
  }

  /**
   * This method gets the information for a personal profile.
   * 
   * @param parameters A list of request parameters.
   * 
   * @return PersonalProfileType.
   */
  protected PersonalProfileType buildPersonalProfile(Map parameters)
      throws PersonException
  {
    String METHODNAME = "buildPersonalProfile(Map parameters)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, parameters);
    }

    PersonalProfileType personalProfile = getMemberFactory().createPersonalProfileType();
    personalProfile.setCompanyName(getValue("companyName", parameters));
    personalProfile.setDescription(getValue("description", parameters));
    personalProfile.setDisplayName(getValue("displayName", parameters));

    String strGender = getValue("gender", parameters);
    
    if (strGender != null)
    {
      // An unknown gender literal is reported as a client error.
      GenderType gender = GenderType.get(strGender);
      if (gender == null)
      {
        ClientError clientError = new ClientError(
            (short) 2, "INVALID_PARAMETER_GENDER",
            new Object[]
            { "gender", strGender }, LOGGER.getResourceBundleName());
        PersonException personException = new PersonException(null);
        personException.addClientError(clientError);
        throw personException;
      }
      
      personalProfile.setGender(gender);
    }

    personalProfile.setHobbies(getValue("hobbies", parameters));

    String aDate = getValue("dateOfBirth", parameters);
    if (aDate != null)
    {
      if (aDate.length() == 0)
      {
        // An empty dateOfBirth is sent as the fixed date 1900-01-01 rather than being dropped.
        // Clearing the field therefore sends that date instead of removing the value.
        aDate = "1900-01-01";
      }

      personalProfile.setDateOfBirth(SDOHelper.resolveDateTimeValue(aDate));
      
    }

    if (getValue("household", parameters) != null)
    {
      // The value is parsed without a guard, so text that is not a number throws
      // NumberFormatException straight to the caller, not as a client error.
      personalProfile.setHouseholdSize(Integer.parseInt(getValue("household",
          parameters)));
    }

    personalProfile.setIncome(buildIncomeAmount(parameters));
    personalProfile.setMaritalStatus(getValue("maritalStatus", parameters));
    if (getValue("children", parameters) != null)
    {
      // Like household, a non-numeric value throws NumberFormatException here.
      personalProfile.setNumberOfChildren(Integer.parseInt(getValue("children",
          parameters)));
    }
    
    personalProfile.setPhotoURI(getValue("photo", parameters));

    personalProfile.setPreferredCommunication(getValue(
        "preferredCommunication", parameters));
    personalProfile.setPreferredCurrency(getValue("preferredCurrency",
        parameters));
    personalProfile.setPreferredDelivery(getValue("preferredDelivery",
        parameters));
    personalProfile.setPreferredLanguage(getValue("preferredLanguage",
        parameters));
    

    if (getValue("receiveSMSNotification", parameters) != null)
    {
      String value = getValue("receiveSMSNotification", parameters);
      // Only the exact strings "true" and "false" are accepted.
      if ("true".equals(value) || "false".equals(value))
      {
        personalProfile.setReceiveSMSNotification(Boolean.valueOf(value));
      }
      else
      {
        ClientError clientError = new ClientError(
            (short) 2,
            "INVALID_PARAMETER_RECEIVE_SMS_NOTIFICATION", new Object[]
            { "receiveSMSNotification", value }, LOGGER
                .getResourceBundleName());
        PersonException personException = new PersonException(null);
        personException.addClientError(clientError);
        throw personException;
      }
    }

    if (getValue("receiveEmail", parameters) != null)
    {
      // The email and SMS preferences are lists, but the request only ever adds one entry each.
      personalProfile.getReceiveEmailPreference().add(
          buildReceiveEmailPreference(getValue("receiveEmail", parameters)));
    }
    if (getValue("receiveSMS", parameters) != null)
    {
      personalProfile.getReceiveSMSPreference().add(
          buildReceiveSMSPreference(getValue("receiveSMS", parameters)));
    }
    

    Map mapAttributes = personalProfile.getAttributes();
    copyPropertyToMap(mapAttributes,"userProfileField1",parameters);
    copyPropertyToMap(mapAttributes,"userProfileField2",parameters);
    copyPropertyToMap(mapAttributes,"age",parameters);
    copyPropertyToMap(mapAttributes,"taxPayerId",parameters);
    copyPropertyToMap(mapAttributes,"preferredMeasure",parameters);
    copyPropertyToMap(mapAttributes,"timeZone",parameters);
    copyPropertyToMap(mapAttributes,"demographicField1",parameters);
    copyPropertyToMap(mapAttributes,"demographicField2",parameters);
    copyPropertyToMap(mapAttributes,"demographicField3",parameters);
    copyPropertyToMap(mapAttributes,"demographicField4",parameters);
    copyPropertyToMap(mapAttributes,"demographicField5",parameters);
    copyPropertyToMap(mapAttributes,"demographicField6",parameters);
    copyPropertyToMap(mapAttributes,"demographicField7",parameters);

    
    /*copy the remaining profile fields into the user data*/
    
    UserDataType userData = getCommerceFoundationFactory().createUserDataType();
    Map mapUserDataField = userData.getUserDataField();
    
    boolean userDataExists = false;
    String screenName = getValue("screenname",parameters);
    if (screenName !=null)
    {
        userDataExists = true;
        mapUserDataField.put("screenname",screenName);
    }
    
    String occupation = getValue("occupation",parameters);
    if (occupation !=null)
    {
        userDataExists = true;
        mapUserDataField.put("occupation",occupation);
    }
    
    String location = getValue("location",parameters);
    if (location !=null)
    {
        userDataExists = true;
        mapUserDataField.put("location",location);
    }
    
    String birthday = getValue("birthday",parameters);
    if (birthday !=null)
    {
        userDataExists = true;
        mapUserDataField.put("birthday",birthday);
    }
    
    String interests = getValue("interests",parameters);
    if (interests !=null)
    {
        userDataExists = true;
        mapUserDataField.put("interests",interests);
    }
    
    if (userDataExists)
    {
      personalProfile.setUserData(userData);
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, personalProfile);
    }

    return personalProfile;
  }

  /**
   * Copies the named request parameter into the attribute map, if present.
   * 
   * @param mapAttributes
   * @param strPropertyName
   * @param mapParameters
   */
  private void copyPropertyToMap(Map mapAttributes,String strPropertyName, Map mapParameters)
  {
    // Absent keys leave the map untouched, so nothing is sent as null. The value is stored as a
    // single String.
    if (getValue(strPropertyName,mapParameters) != null)  {
      mapAttributes.put(strPropertyName,getValue(strPropertyName,mapParameters));
    }    
  }

  /**
   * This method gets the reference to the business profile.
   * 
   * @param parameters A list to the request parameters.
   * 
   * @return BusinessProfileType.
   */
  protected BusinessProfileType buildBusinessProfile(Map parameters)
  {
    String METHODNAME = "buildBusinessProfile(Map parameters)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, parameters);
    }

    BusinessProfileType businessProfile = null;

    // A business profile is created only when at least one business field is given. The
    // officeAddress key is one of the triggers, but it is stored on the address and not on this
    // profile.
    if (getValue("departmentNumber", parameters) != null
        || getValue("employeeId", parameters) != null
        || getValue("employeeType", parameters) != null
        || getValue("officeAddress", parameters) != null
        || getValue("manager", parameters) != null
        || getValue("secretary", parameters) != null
        || getValue("requistionerId", parameters) != null
        || getValue("alternateId", parameters) != null)
    {
      businessProfile = getMemberFactory().createBusinessProfileType();
      businessProfile.setDepartmentNumber(getValue("departmentNumber",
          parameters));
      businessProfile.setEmployeeID(getValue("employeeId", parameters));
      businessProfile.setEmployeeType(getValue("employeeType", parameters));
      //officeAddress passed to address.setInternalOfficeAddress
      businessProfile.setManager(getValue("manager", parameters));
      businessProfile.setSecretary(getValue("secretary", parameters));

      Map mapAttributes = businessProfile.getAttributes();
      copyPropertyToMap(mapAttributes,"requistionerId",parameters);
      copyPropertyToMap(mapAttributes,"alternateId",parameters);

    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, businessProfile);
    }

    return businessProfile;
  }

  /**
   * This method is required to build the application client model to capture
   * the parent organization identifier.
   * 
   * @param parameters A list of request parameters.
   * 
   * @return OrganizationIdentifierType.
   * 
   * 
   */
  protected OrganizationIdentifierType buildParentOrganizationIdentifierForOrganization(
      Map parameters)
  {
    String METHODNAME = "buildParentOrganizationIdentifier(Map parameters)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, parameters);
    }

    OrganizationIdentifierType organizationIdentifier = null;

    // The parentMemberId key wins over parentDN. When both are given, only the unique ID is sent.
    if (getValue("parentMemberId", parameters) != null)
    {
      organizationIdentifier = getCommerceFoundationFactory()
          .createOrganizationIdentifierType();
      String strParentMemberId = getValue("parentMemberId", parameters);
      organizationIdentifier.setUniqueID(strParentMemberId);
    }
    else
    {
      if (getValue("parentDN", parameters) != null)
      {
        organizationIdentifier = getCommerceFoundationFactory()
            .createOrganizationIdentifierType();
        String strParentDN = getValue("parentDN", parameters);
        organizationIdentifier.setDistinguishedName(strParentDN);
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, organizationIdentifier);
    }

    return organizationIdentifier;
  }

  /**
   * This method is to get the person identifier.
   * 
   * @param parameters A list of request parameters(Key Value Pair)
   * 
   * @return PersonIdentifierType.
   */
  protected PersonIdentifierType buildPersonIdentifier(Map parameters)
  {
    String METHODNAME = "buildPersonIdentifier(Map parameters)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, parameters);
    }

    PersonIdentifierType personIdentifier = null;

    // The identifier is created when either userId or distinguishedName is present. The field that
    // is absent stays null.
    if (getValue("userId", parameters) != null
        || getValue("distinguishedName", parameters) != null)
    {
      personIdentifier = getCommerceFoundationFactory()
          .createPersonIdentifierType();
      personIdentifier.setUniqueID(getValue("userId", parameters));
      personIdentifier.setDistinguishedName(getValue("distinguishedName",
          parameters));
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, personIdentifier);
    }

    return personIdentifier;
  }

  /**
   * This method gets the organization identifier.
   * 
   * @param parameters A list of request parameters(Key Value Pair)
   * 
   * 
   * @return OrganizationIdentifierType.
   */
  protected OrganizationIdentifierType buildOrganizationIdentifier(
      Map parameters)
  {
    String METHODNAME = "buildOrganizationIdentifier(Map parameters)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, parameters);
    }

    OrganizationIdentifierType organizationIdentifier = null;

    // The distinguishedName key is shared with the person identifier. For an organization it names
    // the organization's own DN.
    if (getValue("orgEntityId", parameters) != null
        || getValue("distinguishedName", parameters) != null)
    {

      organizationIdentifier = getCommerceFoundationFactory()
          .createOrganizationIdentifierType();
      organizationIdentifier.setUniqueID(getValue("orgEntityId", parameters));
      organizationIdentifier.setDistinguishedName(getValue(
          "distinguishedName", parameters));
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, organizationIdentifier);
    }

    return organizationIdentifier;
  }

  /**
   * This method is required to build the application client model to capture
   * the parent organization identifier.
   * 
   * The parent member is taken as a distinguished name if it looks like one,
   * otherwise as a unique ID.
   * 
   * @param parameters A list of request parameters(Key Value Pair)
   * 
   * @return OrganizationIdentifierType.
   */
  protected OrganizationIdentifierType buildParentOrganizationIdentifierForPerson(
      Map parameters)
  {
    String METHODNAME = "buildParentOrganizationIdentifier(Map parameters)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, parameters);
    }

    OrganizationIdentifierType organizationIdentifier = null;

    if (getValue("parentMember", parameters) != null)
    {
      organizationIdentifier = getCommerceFoundationFactory()
          .createOrganizationIdentifierType();
      String strParentMember = getValue("parentMember", parameters);
      // The parentMember key holds either a DN or an ID. For example "o=Root,ou=Org" has an "="
      // and a "," after position 0, so it is treated as a DN, while "7000000000000000101" is
      // treated as a unique ID.
      if (isValidDN(strParentMember))
      {
        organizationIdentifier.setDistinguishedName(strParentMember);
      }
      else
      {
        organizationIdentifier.setUniqueID(strParentMember);
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, organizationIdentifier);
    }
    return organizationIdentifier;

  }

  /**
   * This method gets the person contact information.
   * 
   * @param parameters A list of request parameters (Key Value Pairs)
   * 
   * @return ContactInfoType.
   */
  protected ContactInfoType buildContactInfo(Map parameters)
      throws AbstractBusinessObjectDocumentException
  {
    String METHODNAME = "buildContactInfo(Map parameters)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, parameters);
    }

    ContactInfoType contactInfo = getCommerceFoundationFactory().createContactInfoType();
    contactInfo.setContactInfoIdentifier(buildContactInfoIdentifier(parameters));
    contactInfo.setContactName(buildPersonName(parameters));
    contactInfo.setAddress(buildAddress(parameters));
    contactInfo.setBestCallingTime(getValue("bestCallingTime", parameters));
    contactInfo.setTelephone1(buildTelephone(
                            getValue("phone1", parameters),
                            getValue("phone1Type", parameters),
                            getValue("publishPhone1", parameters),
                            "publishPhone1"));
    contactInfo.setTelephone2(buildTelephone(
                            getValue("phone2", parameters),
                            getValue("phone2Type", parameters),
                            getValue("publishPhone2", parameters),
                            "publishPhone2"));
    contactInfo.setEmailAddress1(buildEmailAddress(getValue("email1", parameters)));
    contactInfo.setEmailAddress2(buildEmailAddress(getValue("email2", parameters)));
    contactInfo.setFax1(buildFax(getValue("fax1", parameters)));
    contactInfo.setFax2(buildFax(getValue("fax2", parameters)));
    contactInfo.setMobilePhone1(buildMobilePhone(
                              getValue("mobilePhone1", parameters),
                              getValue("mobilePhone1Country", parameters)));
    contactInfo.setOrganizationName(getValue("organizationName", parameters));
    contactInfo.setOrganizationUnitName(getValue("organizationUnitName", parameters));

    Map mapAttributes = contactInfo.getAttributes();
    copyPropertyToMap(mapAttributes,"addressField1",parameters);
    copyPropertyToMap(mapAttributes,"addressField2",parameters);
    copyPropertyToMap(mapAttributes,"addressField3",parameters);
    
    copyPropertyToMap(mapAttributes,"billingCode",parameters);
    copyPropertyToMap(mapAttributes,"billingCodeType",parameters);
        
    

    String strPackageSuppress = getValue("packageSuppression",parameters);
    if(strPackageSuppress != null){
      // A valid value is copied as the original string "true" or "false" into the attribute map,
      // not as a Boolean.
      if ("true".equals(strPackageSuppress) || "false".equals(strPackageSuppress)){
        copyPropertyToMap(mapAttributes,"packageSuppression",parameters);
      }
      else
      {
        ClientError clientError = new ClientError(
            (short) 2,
            "INVALID_PARAMETER_PACKAGE_SUPPRESSION", new Object[]
            { "packageSuppression", strPackageSuppress }, LOGGER
                .getResourceBundleName());
        PersonException personException = new PersonException(null);
        personException.addClientError(clientError);
        throw personException;
        
      }
    }

    contactInfo.setGeographicalShippingCode(getValue("shippingGeoCode", parameters));
    contactInfo.setGeographicalTaxCode(getValue("taxGeoCode", parameters));

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, contactInfo);
    }

    return contactInfo;
  }

  /**
   * This method builds an address book holding a single contact built from
   * the passed in parameters.
   * 
   * @param parameters A list of request parameters (Key Value Pairs)
   * 
   * @return AddressBookType.
   * 
   * 
   * 
   */
  protected AddressBookType buildAddressBookContact(Map parameters)
      throws AbstractBusinessObjectDocumentException
  {
    String METHODNAME = "buildAddressBookContact(Map parameters)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, parameters);
    }

    AddressBookType addressBook = getMemberFactory().createAddressBookType();

    List lContacts = addressBook.getContact();

    // The address book built here holds exactly the one contact described by the request.
    ContactInfoType contactInfo = buildContactInfo(parameters);
    lContacts.add(contactInfo);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, addressBook);
    }

    return addressBook;
  }

  /**
   * This method gets the facsimile.
   * 
   * @param value String.
   * 
   * @return FaxType.
   */
  protected FaxType buildFax(String value)
  {
    String METHODNAME = "buildFax(String value)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, value);
    }

    FaxType fax = null;
    if (value != null)
    {
      fax = getCommerceFoundationFactory().createFaxType();
      fax.setValue(value);

    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, fax);
    }
    
    return fax;
  }
  
  /**
   * This method gets the mobile phone.
   * 
   * @param strValue String.
   * 
   * @param strCountry String.
   * 
   * @return MobilePhoneType.
   */
  protected MobilePhoneType buildMobilePhone(String strValue, String strCountry)
  {
    String METHODNAME = "buildMobilePhone(String strValue, String strCountry)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      Object[] param =
      { strValue, strCountry };
      LOGGER.entering(CLASSNAME, METHODNAME, param);
    }

    MobilePhoneType mobilePhone = null;
    if (strValue != null)
    {
      mobilePhone = getCommerceFoundationFactory().createMobilePhoneType();
      mobilePhone.setValue(strValue);
      // The country is kept only when a number is present.
      if (strCountry != null){
        mobilePhone.setCountry(strCountry);
      }
    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, mobilePhone);
    }
    
    return mobilePhone;
  }  
  
  /**
   * This method gets the receive email preference information.
   * 
   * @param value String.
   * 
   * @return ReceiveEmailPreferenceType.
   */
  protected ReceiveEmailPreferenceType buildReceiveEmailPreference(String value) throws PersonException
  {
    String METHODNAME = "buildReceiveEmailPreference(String value)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, value);
    }

    ReceiveEmailPreferenceType recEmail = null;
    if (value != null)
    {
      // A value other than "true" or "false" is rejected with INVALID_PARAMETER_RECEIVE_EMAIL.
      if ("true".equals(value) || "false".equals(value))
      {
        recEmail = getMemberFactory().createReceiveEmailPreferenceType();
        recEmail.setValue(Boolean.valueOf(value));
      }
      else
      {
        ClientError clientError = new ClientError(
            (short) 2,
            "INVALID_PARAMETER_RECEIVE_EMAIL", new Object[]
            { "receiveEmail", value }, LOGGER.getResourceBundleName());
        PersonException personException = new PersonException(null);
        personException.addClientError(clientError);
        throw personException;
      }
    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, recEmail);
    }
    
    return recEmail;
  }

  /**
   * This method gets the receive SMS preference information.
   * 
   * @param value String
   * 
   * @return ReceiveSMSPreferenceType.
   */
  protected ReceiveSMSPreferenceType buildReceiveSMSPreference(String value) throws PersonException
  {
    String METHODNAME = "buildReceiveSMSPreference(String value)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, value);
    }

    ReceiveSMSPreferenceType recSMS = null;
    if (value != null)
    {
      // A value other than "true" or "false" is rejected with INVALID_PARAMETER_RECEIVE_SMS.
      if ("true".equals(value) || "false".equals(value)){
        recSMS = getMemberFactory().createReceiveSMSPreferenceType();
        recSMS.setValue(Boolean.valueOf(value));
      }
      else
      {
        ClientError clientError = new ClientError(
            (short) 2,
            "INVALID_PARAMETER_RECEIVE_SMS", new Object[]
            { "receiveSMS", value }, LOGGER.getResourceBundleName());
        PersonException personException = new PersonException(null);
        personException.addClientError(clientError);
        throw personException;
      }
      
    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, recSMS);
    }

    return recSMS;
  }
  
  /**
   * This is to get the Email address with the string emailAddress.
   * 
   * @param strEmailAddress String
   * 
   * @return EmailAddressType.
   */
  protected EmailAddressType buildEmailAddress(String strEmailAddress)
  {
    String METHODNAME = "buildEmailAddress(String strEmailAddress)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, strEmailAddress);
    }
    EmailAddressType emailAddress = null;
    if (strEmailAddress != null)
    {
      emailAddress = getCommerceFoundationFactory().createEmailAddressType();
      emailAddress.setValue(strEmailAddress);
    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, emailAddress);
    }

    return emailAddress;
  }

  /**
   * This method gets the telephone number with the passed in value, type and
   * the publish string.
   * 
   * @param strValue String.
   * 
   * @param strType String.
   * 
   * @param strPublish String.
   * 
   * @param strPropertyName String.
   * 
   * @return TelephoneType.
   */
  protected TelephoneType buildTelephone(String strValue, String strType,
      String strPublish, String strPropertyName)
      throws AbstractBusinessObjectDocumentException
  {
    String METHODNAME = "buildTelephone(String strValue, String strType, String strPublish, String strPropertyName)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      Object[] param =
      { strValue, strType, strPublish, strPropertyName };
      LOGGER.entering(CLASSNAME, METHODNAME, param);
    }

    TelephoneType phone = null;
    if (strValue != null){
      phone = getCommerceFoundationFactory().createTelephoneType();
      phone.setValue(strValue);
      // The phone type and publish flag are ignored when there is no number, because no phone
      // element is created.
      if (strType != null){
         phone.setType(strType);
      }
      if (strPublish != null){
        // Only the exact strings "true" and "false" pass. Other text is rejected instead of being
        // read as false.
        if ("true".equals(strPublish) || "false".equals(strPublish)){
          phone.setPublish(Boolean.valueOf(strPublish));
           
        }
        else
        {
          String strErrorKey = null;
          // The error key depends on which phone is being built. A property name other than the
          // two publish names leaves the key null.
          if ("publishPhone1".equals(strPropertyName))
          {
            strErrorKey = "INVALID_PARAMETER_PUBLISH_PHONE_1";
          }
          else if ("publishPhone2".equals(strPropertyName))
          {
            strErrorKey = "INVALID_PARAMETER_PUBLISH_PHONE_2";
          }
          ClientError clientError = new ClientError(
              (short) 2, strErrorKey,
              new Object[]
              { strPropertyName, strPublish }, LOGGER
                  .getResourceBundleName());
          AbstractBusinessObjectDocumentException bodException = 
            new PersonException(null);
          bodException.addClientError(clientError);
          throw bodException;
        }
      }
    }
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, phone);
    }

    return phone;
  }

  /**
   * This method gets the information for the person name.
   * 
   * @param parameters Key Value Pair
   * 
   * @return PersonNameType.
   */
  protected PersonNameType buildPersonName(Map parameters)
  {
    String METHODNAME = "buildPersonName(Map parameters)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, parameters);
    }

    PersonNameType personName = null;
    if (getValue("businessTitle", parameters) != null
        || getValue("personTitle", parameters) != null
        || getValue("firstName", parameters) != null
        || getValue("middleName", parameters) != null
        || getValue("lastName", parameters) != null)
    {

      personName = getCommerceFoundationFactory().createPersonNameType();
      personName.setBusinessTitle(getValue("businessTitle", parameters));
      personName.setPersonTitle(getValue("personTitle", parameters));
      personName.setFirstName(getValue("firstName", parameters));
      personName.setMiddleName(getValue("middleName", parameters));
      personName.setLastName(getValue("lastName", parameters));
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, personName);
    }

    return personName;
  }

  /**
   * This method gets the information for the contact information.
   * 
   * @param parameters A list of requestters(Key Value Pair)
   * 
   * @return ContactInfoIdentifierType.
   */
  protected ContactInfoIdentifierType buildContactInfoIdentifier(Map parameters)
  {
    String METHODNAME = "buildContactInfoIdentifier(Map parameters)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, parameters);
    }

    ContactInfoIdentifierType contactInfoIdentifier = getCommerceFoundationFactory()
        .createContactInfoIdentifierType();
    // The identifier is always created, even with no addressId. Callers such as buildPerson rely
    // on it being non-null.
    contactInfoIdentifier.setUniqueID(getValue("addressId", parameters));
    contactInfoIdentifier
        .setExternalIdentifier(buildContactInfoExternalIdentifier(parameters));

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, contactInfoIdentifier);
    }

    return contactInfoIdentifier;
  }

  /**
   * This method gets the contact information external identifier. The nick name
   * of the contact information is the only information to be stored to the
   * new contact information element.
   * 
   * @param parameters A list of requestters(Key Value Pair)
   * 
   * @return ContactInfoExternalIdentifierType.
   * 
   * 
   */
  protected ContactInfoExternalIdentifierType buildContactInfoExternalIdentifier(
      Map parameters)
  {
    String METHODNAME = "buildContactInfoExternalIdentifier(Map parameters)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, parameters);
    }

    ContactInfoExternalIdentifierType contactInfoExternalID = getCommerceFoundationFactory()
        .createContactInfoExternalIdentifierType();
    // The nickname may be null. The external identifier object still always exists, so the owner
    // identifier can be set on it later.
    contactInfoExternalID.setContactInfoNickName(getValue("nickName",
            parameters));

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, contactInfoExternalID);
    }

    return contactInfoExternalID;
  }

  /**
   * This method gets the mail address information.
   * 
   * @param parameters A list of requestters(Key Value Pair)
   * 
   * @return AddressType.
   */
  protected AddressType buildAddress(Map parameters)
      throws AbstractBusinessObjectDocumentException
  {
    String METHODNAME = "buildAddress(Map parameters)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, parameters);
    }

    AddressType address = getCommerceFoundationFactory().createAddressType();

    List lstAddressLine = address.getAddressLine();
    String strAddress1 = getValue("address1", parameters);
    String strAddress2 = getValue("address2", parameters);
    String strAddress3 = getValue("address3", parameters);
    // When any one address line is given, all three are added, and the absent ones are added as
    // null. This keeps the lines at fixed positions, so address2 is always index 1.
    if (strAddress1 != null || strAddress2 != null || strAddress3 != null)
    {
      lstAddressLine.add(strAddress1);
      lstAddressLine.add(strAddress2);
      lstAddressLine.add(strAddress3);
    }

    address.setInternalOfficeAddress(getValue("officeAddress", parameters));
    address.setCity(getValue("city", parameters));
    address.setCountry(getValue("country", parameters));
    address.setPostalCode(getValue("zipCode", parameters));
    address.setStateOrProvinceName(getValue("state", parameters));
    
    String strPrimary = getValue("primary", parameters);
    if (strPrimary != null){
      // Like the other flags, only the exact strings "true" and "false" are accepted. The error is
      // raised as a PersonException, which organization callers rewrap.
      if ("true".equals(strPrimary) || "false".equals(strPrimary)){
        address.setPrimary(Boolean.valueOf(strPrimary));
      }
      else
      {
        ClientError clientError = new ClientError(
            (short) 2,
            "INVALID_PARAMETER_PRIMARY", new Object[]
            { "primary", strPrimary }, LOGGER
                .getResourceBundleName());
        AbstractBusinessObjectDocumentException bodException = 
          new PersonException(null);
        bodException.addClientError(clientError);
        throw bodException;
      }
    }
    
    address.setType(getValue("addressType", parameters));

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, address);
    }

    return address;

  }
  
  /**
   * Returns parameters map entry for the given parameter name.
   * 
   * @param strParameterName java.lang.String
   */
  protected String getValue(String strParameterName, Map parameters)
  {
    // A key that is present always wins over absence, even when its first element is an empty
    // string; only a missing key yields null.
    String strValue = null;
    if (parameters != null && parameters.containsKey(strParameterName))
    {
      // Only the first element of each value is read, so every entry must be a String[] with at
      // least one element. A missing key and a null map both give null, and callers treat null as
      // "parameter not supplied".
      strValue = ((String[]) parameters.get(strParameterName))[0];
    }
    return strValue;
  }

  /**
   * This method sends a ChangePerson request for the given action and returns
   * the person from the response.
   * 
   * 
   * 
   * @param actionCode Identifies a service-specified expression for discerning
   *        the semantics of the noun expressing each data object.
   * 
   * 
   * @param actionExpression java.lang.String. The service method to be called.
   * 
   * @param person Reference to person to perform the service.
   * 
   * @return PersonType.
   */
  protected PersonType changePerson(String actionCode,
      String actionExpression, PersonType person)
      throws PersonException
  {
    String METHODNAME = "changePerson(actionCode, actionExpression, person)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      Object[] parameters =
      { actionCode, actionExpression, person };
      LOGGER.entering(CLASSNAME, METHODNAME, parameters);
    }

    ChangePersonType changePerson = getMemberFactory().createChangePersonType();

    ChangePersonDataAreaType dataArea = getMemberFactory().createChangePersonDataAreaType();
    changePerson.setDataArea(dataArea);

    List actions = new ArrayList();
    // Exactly one action is sent. The XPath expression tells the service which part of the noun
    // the action applies to.
    actions.add(createActionExpression(actionCode, EXPRESSION_LANGUAGE,
        actionExpression));

    ChangeType changeVerb = createChangeVerb(actions);

    dataArea.setChange(changeVerb);
    dataArea.getPerson().add(person);
    RespondPersonType respondPerson = changePerson(changePerson);
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, respondPerson);
    }
    // The first person in the checked response data area is returned. The service is expected to
    // return the single person it was sent.
    return (PersonType) checkRespondPerson(respondPerson.getDataArea())
        .getPerson().get(0);
  }

  /**
   * This method sends a ChangeOrganization request for the given action and
   * returns the organization from the response.
   * 
   * @param actionCode Identifies a service-specified expression for discerning
   *        the semantics of the noun expressing each data object.
   * 
   * @param actionExpression java.lang.String. The service method to be called.
   * 
   * @param organization Reference to organization to perform the service.
   * 
   * @return OrganizationType.
   * 
   * 
   */
  protected OrganizationType changeOrganization(String actionCode,
      String actionExpression, OrganizationType organization)
      throws OrganizationException
  {
    String METHODNAME = "changeOrganization(actionCode, actionExpression, organization)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      Object[] parameters =
      { actionCode, actionExpression, organization };
      LOGGER.entering(CLASSNAME, METHODNAME, parameters);
    }

    ChangeOrganizationType changeOrganization = getMemberFactory().createChangeOrganizationType();

    ChangeOrganizationDataAreaType dataArea = getMemberFactory().createChangeOrganizationDataAreaType();
    changeOrganization.setDataArea(dataArea);

    List actions = new ArrayList();
    actions.add(createActionExpression(actionCode, EXPRESSION_LANGUAGE,
        actionExpression));
    ChangeType changeVerb = createChangeVerb(actions);
    dataArea.setChange(changeVerb);
    dataArea.getOrganization().add(organization);

    RespondOrganizationType respondOrganization = changeOrganization(changeOrganization);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {

      LOGGER.exiting(CLASSNAME, METHODNAME, respondOrganization);
    }
    // The first organization in the checked response is returned, matching the single organization
    // sent.
    return (OrganizationType) checkRespondOrganization(
        respondOrganization.getDataArea()).getOrganization().get(0);
  }

  /**
   * This interface method accesses the service provider to process the person
   * provided information based on the specific action code.
   */
  protected PersonType processPerson(String actionCode, PersonType person)
      throws PersonException
  {
    String METHODNAME = "processPerson(String, PersonType)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      Object[] parameters =
      { actionCode, person };
      LOGGER.entering(CLASSNAME, METHODNAME, parameters);
    }

    ProcessPersonType processPerson = getMemberFactory().createProcessPersonType();

    ProcessPersonDataAreaType dataArea = getMemberFactory().createProcessPersonDataAreaType();
    processPerson.setDataArea(dataArea);

    List actions = new ArrayList();
    // Process verbs carry no action expression, so it is null. Only the action code selects the
    // behaviour.
    actions.add(createActionExpression(actionCode, EXPRESSION_LANGUAGE, null));
    ProcessType processVerb = createProcessVerb(actions);
    dataArea.setProcess(processVerb);
    dataArea.getPerson().add(person);

    AcknowledgePersonType acknowledgePerson = processPerson(processPerson);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, acknowledgePerson);
    }
    // The first person in the acknowledge data area is returned.
    return (PersonType) checkAcknowledgePerson(acknowledgePerson.getDataArea())
        .getPerson().get(0);
  }

  /**
   * This method accesses the service provider to process the organization
   * provided information based on the specific action code.
   */
  protected OrganizationType processOrganization(String actionCode,
      OrganizationType organization) throws OrganizationException
  {
    String METHODNAME = "processOrganization(String, OrganizationType)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      Object[] parameters =
      { actionCode, organization };
      LOGGER.entering(CLASSNAME, METHODNAME, parameters);
    }

    ProcessOrganizationType processOrganization = getMemberFactory().createProcessOrganizationType();

    ProcessOrganizationDataAreaType dataArea = getMemberFactory().createProcessOrganizationDataAreaType();
    processOrganization.setDataArea(dataArea);

    List actions = new ArrayList();
    actions.add(createActionExpression(actionCode, EXPRESSION_LANGUAGE, null));
    ProcessType processVerb = createProcessVerb(actions);
    dataArea.setProcess(processVerb);
    dataArea.getOrganization().add(organization);

    AcknowledgeOrganizationType acknowledgeOrganization = processOrganization(processOrganization);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, acknowledgeOrganization);
    }
    // The first organization in the acknowledge data area is returned.
    return (OrganizationType) checkAcknowledgeOrganization(
        acknowledgeOrganization.getDataArea()).getOrganization().get(0);
  }

  /**
   * This interface method is to facilitate verification if the given DN is a
   * valid DN.
   * 
   * @param astrDN java.lang.String, a distinguished name.
   */
  private static boolean isValidDN(String astrDN)
  {
    // Null, empty or blank input is never a DN.
    if (astrDN == null || astrDN.trim().length() == 0)
    {
      return false;
    }

    // Simple logic: 1. "cn=" appears before ",", e.g. cn=joe,ou=org. ","
    // appears not first 2. there is "=" and there is ","
    if (astrDN.indexOf("=") > 0 && astrDN.indexOf(",") > 0)
    {
      return true;
    }

    return false;
  }

  /*
   * Resolves a parameter value.
   */
  private String[] resolveParameter(Map parameters, String key)
    throws PersonException
  {
    // A null key is reported as MISSING_PARAMETER with severity 1. A key that is simply absent
    // from the map is not an error.
    if ( key == null )
    {
      ClientError clientError =
        new ClientError((short) 1, "MISSING_PARAMETER", new Object[] {}, null );
      PersonException exception = 
        new PersonException(null);
      exception.addClientError( clientError );
      throw exception;
      
    }
    String[] result = new String[0];
    Object obj = parameters.get( key );
    if ( obj == null )
    {
      // key is unspecified; return an empty array.
      return new String[0];
    }
    try
    {
      // A value that is not a String[] fails this cast. The error key then has the parameter name
      // appended, for example "INVALID_PARAMETER_VALUEaddressId".
      result = (String[]) obj;
    }
    catch ( Exception e )
    {
      ClientError clientError =
        new ClientError((short) 2, "INVALID_PARAMETER_VALUE" + key, new Object[]
            { key, obj}, null );
      PersonException exception = 
         new PersonException(null);
      exception.addClientError( clientError );
      throw exception;
    }
    return result;

  }
  
  /**
   * Updates the active user's checkout profile.
   * 
   * @param parameters This parameter represents the Key Value Pairs of the request
   *        parameters
   *  
   * @return This method returns the updated person, that contains the address
   *         unique identifier
   */
  public Map updateCheckoutProfile(Map parameters) throws PersonException
  {
    String METHODNAME = "updateCheckoutProfile(parameters)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
    	LOGGER.entering(CLASSNAME, METHODNAME, parameters);
    }
    PersonType person = null;	    	
    // Type 3 builds only the checkout profile, with no identifier or contact info for the person.
    // It therefore targets the active user.
    person = buildPerson(parameters,3);
    Map result = new HashMap();
    //Do action
    PersonType responsePerson =  changePerson(UPDATE_ACTION_CODE, "/Person/CheckoutProfile",person);

    populatePersonResponse(result, responsePerson);
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, result);
    }  
    return result;
  }
  
  /**
   * This method builds a person holding only the context attributes.
   * 
   * @param parameters The request parameters.
   * 
   * @param anType The action type.
   * 
   * @return PersonType.
   */
  protected PersonType buildPersonWithContextAttribute(Map parameters, int anType){
    PersonType person = getMemberFactory().createPersonType();
    List listContextAttributes = person.getContextAttribute();
    populateContextAttributes(listContextAttributes,parameters,anType);
    
    return person;
  }
  
  /**
   * This method builds an organization holding its identifier and the context
   * attributes.
   * 
   * @param parameters The request parameters.
   * 
   * @param anType The action type.
   * 
   * @return OrganizationType.
   */
  protected OrganizationType buildOrganizationWithContextAttribute(Map parameters, int anType){
    OrganizationType org = getMemberFactory().createOrganizationType();
    // The organization identifier is included so the service knows which organization's attributes
    // to delete. The person variant has no identifier and so targets the active user.
    org.setOrganizationIdentifier(buildOrganizationIdentifier(parameters));
    List listContextAttributes = org.getContextAttribute();
    populateContextAttributes(listContextAttributes,parameters,anType);
    
    return org;
  }

  /**
   * This method gets the information for person checkout profile.
   * 
   * @param parameters The list of parameters to use in building the person type.
   * 
   * @return PersonType.
   * 
   */
  protected PersonType buildPersonWithCheckoutProfile(Map parameters)
  throws PersonException
  {	  
	  PersonType person = getMemberFactory().createPersonType();

	  CheckoutProfileType checkoutProfile = null;
	     
	  // The three resolved arrays may be empty when their keys are absent. Only index 0 is read
	  // later.
	  String arrAddressId[] = this.resolveParameter( parameters, "addressId");
	  String arrBillToAddressId[] = this.resolveParameter( parameters, "billToAddressId" );
	  String arrShipModeId[] = this.resolveParameter( parameters, "shipModeId");
	 
	  try {
		  int u = 0;
		    ContactInfoType shippingContactInfo = null;
		    ShippingInfoType shippingInfo = null;
		    PaymentInfoType paymentInfo = null;

			checkoutProfile = getMemberFactory().createCheckoutProfileType();
			
			shippingInfo = getCommerceFoundationFactory().createShippingInfoType();
			paymentInfo = getCommerceFoundationFactory().createPaymentInfoType();

			checkoutProfile.setShippingInfo(shippingInfo);
			checkoutProfile.setPaymentInfo(paymentInfo);
			
			Map shippingAddressProperties = getShippingParameter(parameters);
			// The shipping contact is built only from the keys prefixed "shipping_", with the
			// prefix stripped. For example "shipping_city" becomes "city". Unprefixed keys do not
			// leak into it.
			shippingContactInfo = buildContactInfo(shippingAddressProperties);
			shippingInfo.setShippingAddress(shippingContactInfo);
			
			Map billingAddressProperties = getBillingParameter(parameters);
			ContactInfoType billingContactInfo = null;
			billingContactInfo = buildContactInfo(billingAddressProperties);
			paymentInfo.setBillingAddress(billingContactInfo);
			
			// The index is always 0, so only the first element of each resolved array is
			// considered. An absent key resolves to an empty array, and the length check then
			// skips it.
			if (u >= arrBillToAddressId.length || arrBillToAddressId[u] == null ){
				//nothing
			} else{
				ContactInfoIdentifierType contactInfoIdentifier = getCommerceFoundationFactory().createContactInfoIdentifierType();
				contactInfoIdentifier.setUniqueID(arrBillToAddressId[u]);
				// An explicit billToAddressId replaces the identifier that buildContactInfo
				// created from the billing_ parameters, so any "billing_addressId" or
				// "billing_nickName" set there is dropped.
				billingContactInfo.setContactInfoIdentifier( contactInfoIdentifier);
			}
			
		    // The shipping address ID is applied only when it is supplied.
		    if ( u >= arrAddressId.length || arrAddressId[u] == null)
		    {
		      //nothing
		    }
		    else
		    {
		      ContactInfoIdentifierType contactInfoIdentifier = 
		    	  getCommerceFoundationFactory().createContactInfoIdentifierType();
		      contactInfoIdentifier.setUniqueID(arrAddressId[u]);
		      // An explicit addressId likewise replaces the identifier built from the shipping_
		      // parameters.
		      shippingContactInfo.setContactInfoIdentifier(contactInfoIdentifier); 
		    }
		    
		    //shipMode updated
		    if ( u >= arrShipModeId.length || arrShipModeId[u] == null)
		    {
		      //nothing
		    }
		    else
		    {
		      ShippingModeType shippingMode = getCommerceFoundationFactory().createShippingModeType();
		      ShippingModeIdentifierType shippingModeIdentifier = getCommerceFoundationFactory().createShippingModeIdentifierType();
		      shippingModeIdentifier.setUniqueID(arrShipModeId[u]);
		      shippingMode.setShippingModeIdentifier(shippingModeIdentifier);
		      shippingInfo.setShippingMode(shippingMode);
		    }
			
		    // Every key that starts with "pay_" is passed through as protocol data under its full
		    // name, prefix included. The keys must be Strings, or the cast throws a
		    // ClassCastException.
		    Iterator itrKeys = parameters.keySet().iterator();
		    while(itrKeys.hasNext()){
		    	String key = (String)itrKeys.next();
		    	if(key.startsWith("pay_")){
		    		ProtocolDataType protocolData = getCommerceFoundationFactory().createProtocolDataType();
		    		protocolData.setName(key);
		    		// Only the first value of each pay_ parameter is sent.
		    		protocolData.setValue(((String[]) parameters.get(key))[u]);
		    		paymentInfo.getProtocolData().add(protocolData);
		    	}
		    }
		    
	} catch (NumberFormatException e) {
		ClientError clientError =
            new ClientError( (short) 2, "INVALID_PARAMETER_VALUE" ,
                             new Object[]{ e }, null );
			PersonException exception = 
				new PersonException(null);
		exception.addClientError( clientError );
		throw exception;	      

	} catch (AbstractBusinessObjectDocumentException e){
		throw new PersonException(e.getClientErrors());
	}	  
	
	person.getCheckoutProfile().add(checkoutProfile);	    
    return person;
  }
  
  /**
   * This method is to build the Person object from a list of request parameters.
   * 
   * @param amapParameters Key Value Pair
   * @param anType Indicates which parts of the person are built
   * 
   * @return PersonType
   */
  protected PersonType buildPerson(Map amapParameters, int anType) throws PersonException
  {
    String METHODNAME = "buildPerson(Map amapParameters, int anType)";

    if (LoggingHelper.isTraceEnabled(LOGGER))
    {
      LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
          METHODNAME, new StringBuilder().append("Type: ").append(
              Integer.toString(anType)).toString());
    }
    
    try{
      if (anType == CONTACT_INFO)
      {
        return buildPerson(amapParameters, true);
      }
      else if(anType == CONTACT_ADDRESS_BOOK){
        return buildPerson(amapParameters, false);
      }
      else if(anType == CONTACT_CHECKOUT_PROFILE){
    	  return buildPersonWithCheckoutProfile(amapParameters);
      }
      else if (anType == this.CONTEXT_ATTRIBUTE_DELETE){
    	  return buildPersonWithContextAttribute(amapParameters,anType);
      }
    } catch (AbstractBusinessObjectDocumentException e){
      throw new PersonException(e.getClientErrors());
    }		  
 
    // An unrecognized type yields an empty person rather than an error.
    return getMemberFactory().createPersonType();
  }  

  /**
   * This method is to build the Organization object from a list of request parameters.
   * 
   * @param amapParameters Key Value Pair
   * @param anType Indicates which parts of the organization are built.
   * 
   * @return OrganizationType
   */
  protected OrganizationType buildOrganization(Map amapParameters, int anType)
  {
    String METHODNAME = "buildOrganization(Map amapParameters, int anType)";

    if (LoggingHelper.isTraceEnabled(LOGGER))
    {
      LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
          METHODNAME, new StringBuilder().append("Type: ").append(
              Integer.toString(anType)).toString());
    }
    
    if(anType == CONTEXT_ATTRIBUTE_DELETE){
      return buildOrganizationWithContextAttribute(amapParameters,anType);
    } 
    // Types other than context-attribute deletion yield an empty organization.
    return getMemberFactory().createOrganizationType();
  }  
  
  
  /**
    * This method is to get billing address parameters from request parameter.
    * 
    * @param requestProperties The map contains all request parameters. 
    * @return Map The map contains billing address parameters. 
    */
  private Map getBillingParameter(Map requestProperties)
  {
    Map billingAddressProperties = new HashMap();
    for (Iterator itRequestProperties = requestProperties.entrySet().iterator(); itRequestProperties.hasNext();)
    {
      Map.Entry entry = (Map.Entry)itRequestProperties.next();
      
      if ( !(entry.getKey() instanceof String)) {
        continue;
      }
 
      String strKey = (String)entry.getKey();
      if (strKey.startsWith("billing_")){
        // The number 8 is the length of "billing_", so "billing_zipCode" is stored under
        // "zipCode". Non-String keys are skipped.
        billingAddressProperties.put(strKey.substring(8), entry.getValue());
      }
    }
    return billingAddressProperties;
  }  
  
  /**
   * This method is to get shipping address parameters from request parameter.
   * 
   * @param requestProperties The map contains all request parameters. 
   * @return Map The map contains shipping address parameters. 
   */
  private Map getShippingParameter(Map requestProperties)
  {
    Map shippingAddressProperties = new HashMap();
    for (Iterator itRequestProperties = requestProperties.entrySet().iterator(); itRequestProperties.hasNext();)
    {
      Map.Entry entry = (Map.Entry)itRequestProperties.next();
      
      if ( !(entry.getKey() instanceof String)) {
        continue;
      }
 
      String strKey = (String)entry.getKey();
      if (strKey.startsWith("shipping_")){
        // The number 9 is the length of "shipping_". The values are copied as they are, so they
        // stay String[] arrays that getValue can read.
        shippingAddressProperties.put(strKey.substring(9), entry.getValue());
      }
    }
    return shippingAddressProperties;
  }
  
	/**
	 * Resend email activation
	 * 
	 * @param parameters
	 *            The map contains all request parameters.
	 * @return Map The map contains the properties of the person.
	 */
	public Map resendEmailActivation(Map parameters) throws PersonException {
		String METHODNAME = "resendEmailActivation(Map)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, parameters);
		}

		// Call the service method previously defined and based on the interface
		// method input values, execute the service method.
		Map response = new HashMap();
		PersonType responsePerson = processPerson(
				RESEND_EMAIL_ACTIVATION_ACTION_CODE, buildPerson(parameters, true));

		populatePersonResponse(response, responsePerson);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		return response;
	}

 
  
}
