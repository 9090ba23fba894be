/*
 * Forwards each operation of the local marketing facade to a MarketingFacadeBeanImpl instance
 * supplied by the EJB container, surrounding every call with the container's pre- and
 * post-invocation steps. Every method follows the same path. It borrows an EJSDeployedSupport from
 * the container and, only when asked, packs its single argument for the authorization check. It
 * then calls preInvoke with a fixed method number to obtain the bean, delegates, and finally calls
 * postInvoke with the same number and returns the support object. Exceptions from preInvoke or the
 * bean are not rethrown by these methods but recorded on the support object before postInvoke
 * runs. Method numbers 0 to 6 belong to process operations, 7 to 12 to change operations, and 13
 * to 21 to get operations; the only shared state is the inherited container field.
 */
package com.ibm.commerce.marketing.facade.server;

import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingTriggerType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeActivityType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.GetActivityType;
import com.ibm.commerce.marketing.facade.datatypes.GetCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.GetCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.GetContentSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingTriggerFilterType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessActivityType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingTriggerType;
import com.ibm.commerce.marketing.facade.datatypes.RespondActivityType;
import com.ibm.commerce.marketing.facade.datatypes.RespondCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.RespondCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.ShowActivityType;
import com.ibm.commerce.marketing.facade.datatypes.ShowCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ShowCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.ShowContentSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingTriggerFilterType;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

/**
 * Every method reads the container field inherited from EJSLocalWrapper. Each method answers one
 * MarketingLocalFacade operation with the same parameter and return types as the
 * MarketingFacadeBeanImpl method it forwards to.
 */
public class EJSLocalStatelessMarketing_0e493592 extends EJSLocalWrapper implements MarketingLocalFacade
{


    /**
     * Method number 0. The sequence below is repeated by every other method, so it is explained in
     * full only here. The result is the bean's AcknowledgeActivityType, or null when the delegated
     * call did not complete.
     */
    public AcknowledgeActivityType processActivity(ProcessActivityType aProcessActivity)
    {
        // The support object is taken before the try and released only in the innermost finally.
        // That way every call that obtains one also hands it back, even when postInvoke itself
        // throws.
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments; in that case preInvoke receives
        // null instead of an array.
        Object[] _jacc_parms = null;

        // Declared outside the try and assigned only from preInvoke's return value.
        MarketingFacadeBeanImpl activityBeanRef = null;
        // This initial null is what the method returns when preInvoke or the bean call throws
        // before the assignment finishes.
        com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityType _EJS_result = null;

        try
        {
            // The argument array is built only when the container reports that it needs it, so
            // other calls skip the allocation.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Length one because the operation takes exactly one parameter; slot 0 holds it in
                // declaration order.
                _jacc_parms = new Object[1];
                _jacc_parms[0] = aProcessActivity ;
            }

            // The number passed here must equal the one given to postInvoke for this method. The
            // returned object is cast to the concrete bean class so its method can be called
            // directly.
            activityBeanRef = (MarketingFacadeBeanImpl) container.preInvoke(this, 0, _EJS_s, _jacc_parms);

            // A plain Java call on the bean; the request object is passed through unchanged and
            // the bean's return value becomes the result.
            _EJS_result = ((MarketingFacadeBeanImpl)activityBeanRef).processActivity(aProcessActivity);
        }
        catch (java.rmi.RemoteException ex)
        {
            // This handler sits before the Throwable one because Java rejects a catch of a
            // subclass placed after its superclass. Both record the exception on the support
            // object instead of throwing it from here.
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Catches runtime exceptions and errors from preInvoke or the bean, so control always
            // reaches the finally block with the failure recorded.
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Runs after success and failure alike, using the same method number 0 that was
                // given to preInvoke.
                container.postInvoke(this, 0, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                // A RemoteException from postInvoke is recorded the same way as one from the call.
                // Other throwables from postInvoke are not caught here, but they still pass
                // through the inner finally.
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                // Hands back the support object borrowed at entry. Because it sits in a nested
                // finally, it runs even when postInvoke throws.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        // Holds the bean's acknowledgment, or null when an exception was recorded above.
        return _EJS_result;

    }

    /**
     * Method number 1, following the same sequence as processActivity but delegating to
     * processCampaignElementTemplate. The result is an AcknowledgeCampaignElementTemplateType, or
     * null if the delegated call failed.
     */
    public AcknowledgeCampaignElementTemplateType processCampaignElementTemplate(ProcessCampaignElementTemplateType aProcessCampaignElementTemplate)
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;

        MarketingFacadeBeanImpl campaignElementTemplateBeanRef = null;
        com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignElementTemplateType _EJS_result = null;

        try
        {
            // As in every method, the single request is wrapped only when the container needs the
            // arguments; otherwise preInvoke gets null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = aProcessCampaignElementTemplate ;
            }

            // Number 1 is used here and again at postInvoke below. Keep the two values equal when
            // editing, as every method in the class does.
            campaignElementTemplateBeanRef = (MarketingFacadeBeanImpl) container.preInvoke(this, 1, _EJS_s, _jacc_parms);

            _EJS_result = ((MarketingFacadeBeanImpl)campaignElementTemplateBeanRef).processCampaignElementTemplate(aProcessCampaignElementTemplate);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Post-invocation for number 1 always runs, whether the bean returned normally or
                // an exception was recorded.
                container.postInvoke(this, 1, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        // Null unless the bean returned a value.
        return _EJS_result;

    }

    /**
     * Method number 2, the campaign variant of the process operations. It returns the bean's
     * AcknowledgeCampaignType unchanged, or null after a recorded failure.
     */
    public AcknowledgeCampaignType processCampaign(ProcessCampaignType aProcessCampaign)
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;

        MarketingFacadeBeanImpl campaignBeanRef = null;
        com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignType _EJS_result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = aProcessCampaign ;
            }

            // Obtains the bean for number 2; if this throws, the bean is never called and the
            // catch blocks record the exception.
            campaignBeanRef = (MarketingFacadeBeanImpl) container.preInvoke(this, 2, _EJS_s, _jacc_parms);

            _EJS_result = ((MarketingFacadeBeanImpl)campaignBeanRef).processCampaign(aProcessCampaign);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Always paired with the preInvoke above through the shared number 2.
                container.postInvoke(this, 2, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }

    /**
     * Method number 3, forwarding a marketing-content process request and returning the
     * AcknowledgeMarketingContentType the bean produces.
     */
    public AcknowledgeMarketingContentType processMarketingContent(ProcessMarketingContentType aProcessMarketingContent)
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;

        MarketingFacadeBeanImpl marketingContentBeanRef = null;
        com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingContentType _EJS_result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = aProcessMarketingContent ;
            }

            // Number 3 is passed with the support object and the optional argument array; the cast
            // assumes the container returns a MarketingFacadeBeanImpl.
            marketingContentBeanRef = (MarketingFacadeBeanImpl) container.preInvoke(this, 3, _EJS_s, _jacc_parms);

            _EJS_result = ((MarketingFacadeBeanImpl)marketingContentBeanRef).processMarketingContent(aProcessMarketingContent);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                // The support object is returned even when postInvoke fails, so none is kept past
                // this call.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }

    /**
     * Method number 4, forwarding email-template process requests. The result is an
     * AcknowledgeMarketingEmailTemplateType, or null when the delegation threw.
     */
    public AcknowledgeMarketingEmailTemplateType processMarketingEmailTemplate(ProcessMarketingEmailTemplateType aProcessMarketingEmailTemplate)
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;

        MarketingFacadeBeanImpl marketingEmailTemplateBeanRef = null;
        com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingEmailTemplateType _EJS_result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = aProcessMarketingEmailTemplate ;
            }

            // Number 4 must match the postInvoke below. Each process operation uses a distinct
            // number from 0 to 6.
            marketingEmailTemplateBeanRef = (MarketingFacadeBeanImpl) container.preInvoke(this, 4, _EJS_s, _jacc_parms);

            _EJS_result = ((MarketingFacadeBeanImpl)marketingEmailTemplateBeanRef).processMarketingEmailTemplate(aProcessMarketingEmailTemplate);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Runs with the same support object that preInvoke received, so any exception
                // recorded earlier is already on it.
                container.postInvoke(this, 4, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }

    /**
     * Method number 5 for marketing-spot process requests. It has the same borrow, check, delegate
     * and release sequence as the other methods.
     */
    public AcknowledgeMarketingSpotType processMarketingSpot(ProcessMarketingSpotType aProcessMarketingSpot)
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;

        MarketingFacadeBeanImpl marketingSpotBeanRef = null;
        com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotType _EJS_result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = aProcessMarketingSpot ;
            }

            // Acquires the bean for number 5; the request is passed to the bean exactly as
            // received.
            marketingSpotBeanRef = (MarketingFacadeBeanImpl) container.preInvoke(this, 5, _EJS_s, _jacc_parms);

            _EJS_result = ((MarketingFacadeBeanImpl)marketingSpotBeanRef).processMarketingSpot(aProcessMarketingSpot);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // The finally placement guarantees post-invocation for number 5 on both paths.
                container.postInvoke(this, 5, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }

    /**
     * Method number 6, the last of the process operations, forwarding a trigger request and
     * returning AcknowledgeMarketingTriggerType.
     */
    public AcknowledgeMarketingTriggerType processMarketingTrigger(ProcessMarketingTriggerType aProcessMarketingTrigger)
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;

        MarketingFacadeBeanImpl marketingTriggerBeanRef = null;
        com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingTriggerType _EJS_result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = aProcessMarketingTrigger ;
            }

            // Number 6 is the highest process number. Change operations continue from 7, so every
            // method keeps a distinct number.
            marketingTriggerBeanRef = (MarketingFacadeBeanImpl) container.preInvoke(this, 6, _EJS_s, _jacc_parms);

            _EJS_result = ((MarketingFacadeBeanImpl)marketingTriggerBeanRef).processMarketingTrigger(aProcessMarketingTrigger);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // The postInvoke call repeats number 6 so that the pre and post calls refer to the
                // same operation.
                container.postInvoke(this, 6, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }

    /**
     * Method number 7 and the first change operation. Change methods return the bean's Respond
     * type instead of an Acknowledge type; here it is a RespondActivityType or null.
     */
    public RespondActivityType changeActivity(ChangeActivityType aChangeActivity)
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;

        MarketingFacadeBeanImpl activityBeanRef = null;
        com.ibm.commerce.marketing.facade.datatypes.RespondActivityType _EJS_result = null;

        try
        {
            // The argument array for the check holds the ChangeActivityType request in slot 0.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = aChangeActivity ;
            }

            // Number 7 starts the change range, which runs to 12 in declaration order.
            activityBeanRef = (MarketingFacadeBeanImpl) container.preInvoke(this, 7, _EJS_s, _jacc_parms);

            _EJS_result = ((MarketingFacadeBeanImpl)activityBeanRef).changeActivity(aChangeActivity);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Post-invocation for number 7; a RemoteException here is recorded rather than
                // propagated by this code.
                container.postInvoke(this, 7, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }

    /**
     * Method number 8, forwarding changes to a campaign element template and returning the bean's
     * RespondCampaignElementTemplateType.
     */
    public RespondCampaignElementTemplateType changeCampaignElementTemplate(ChangeCampaignElementTemplateType aChangeCampaignElementTemplate)
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;

        MarketingFacadeBeanImpl campaignElementTemplateBeanRef = null;
        com.ibm.commerce.marketing.facade.datatypes.RespondCampaignElementTemplateType _EJS_result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = aChangeCampaignElementTemplate ;
            }

            // Number 8 must appear identically in postInvoke below.
            campaignElementTemplateBeanRef = (MarketingFacadeBeanImpl) container.preInvoke(this, 8, _EJS_s, _jacc_parms);

            _EJS_result = ((MarketingFacadeBeanImpl)campaignElementTemplateBeanRef).changeCampaignElementTemplate(aChangeCampaignElementTemplate);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 8, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                // The release is nested so that it still happens if postInvoke throws something
                // other than RemoteException.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }

    /**
     * Method number 9, forwarding campaign changes. It returns RespondCampaignType, or null if
     * preInvoke or the bean threw.
     */
    public RespondCampaignType changeCampaign(ChangeCampaignType aChangeCampaign)
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;

        MarketingFacadeBeanImpl campaignBeanRef = null;
        com.ibm.commerce.marketing.facade.datatypes.RespondCampaignType _EJS_result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = aChangeCampaign ;
            }

            // Bean lookup for number 9. A failure here skips the delegation but not the finally
            // block.
            campaignBeanRef = (MarketingFacadeBeanImpl) container.preInvoke(this, 9, _EJS_s, _jacc_parms);

            _EJS_result = ((MarketingFacadeBeanImpl)campaignBeanRef).changeCampaign(aChangeCampaign);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Same number 9 as in preInvoke.
                container.postInvoke(this, 9, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }

    /**
     * Method number 10, forwarding marketing-content changes and returning
     * RespondMarketingContentType.
     */
    public RespondMarketingContentType changeMarketingContent(ChangeMarketingContentType aChangeMarketingContent)
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;

        MarketingFacadeBeanImpl marketingContentBeanRef = null;
        com.ibm.commerce.marketing.facade.datatypes.RespondMarketingContentType _EJS_result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = aChangeMarketingContent ;
            }

            // Number 10 is used in both container calls of this method.
            marketingContentBeanRef = (MarketingFacadeBeanImpl) container.preInvoke(this, 10, _EJS_s, _jacc_parms);

            _EJS_result = ((MarketingFacadeBeanImpl)marketingContentBeanRef).changeMarketingContent(aChangeMarketingContent);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Post-invocation for number 10 runs after the bean call or after the recorded
                // exception.
                container.postInvoke(this, 10, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }

    /**
     * Method number 11, forwarding email-template changes and returning
     * RespondMarketingEmailTemplateType, or null after a failure.
     */
    public RespondMarketingEmailTemplateType changeMarketingEmailTemplate(ChangeMarketingEmailTemplateType aChangeMarketingEmailTemplate)
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;

        MarketingFacadeBeanImpl marketingEmailTemplateBeanRef = null;
        com.ibm.commerce.marketing.facade.datatypes.RespondMarketingEmailTemplateType _EJS_result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = aChangeMarketingEmailTemplate ;
            }

            // Number 11, matched by the postInvoke below.
            marketingEmailTemplateBeanRef = (MarketingFacadeBeanImpl) container.preInvoke(this, 11, _EJS_s, _jacc_parms);

            _EJS_result = ((MarketingFacadeBeanImpl)marketingEmailTemplateBeanRef).changeMarketingEmailTemplate(aChangeMarketingEmailTemplate);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 11, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                // Returns the borrowed support object on every path out of this method.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }

    /**
     * Method number 12, the last change operation, forwarding marketing-spot changes and returning
     * RespondMarketingSpotType.
     */
    public RespondMarketingSpotType changeMarketingSpot(ChangeMarketingSpotType aChangeMarketingSpot)
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;

        MarketingFacadeBeanImpl marketingSpotBeanRef = null;
        com.ibm.commerce.marketing.facade.datatypes.RespondMarketingSpotType _EJS_result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = aChangeMarketingSpot ;
            }

            // Number 12 closes the change range; get operations start at 13.
            marketingSpotBeanRef = (MarketingFacadeBeanImpl) container.preInvoke(this, 12, _EJS_s, _jacc_parms);

            _EJS_result = ((MarketingFacadeBeanImpl)marketingSpotBeanRef).changeMarketingSpot(aChangeMarketingSpot);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Paired post-invocation for number 12.
                container.postInvoke(this, 12, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }

    /**
     * Method number 13 and the first get operation. Get methods return the bean's Show type; here
     * a ShowActivityType, or null if the call failed.
     */
    public ShowActivityType getActivity(GetActivityType aGetActivity)
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;

        MarketingFacadeBeanImpl activityBeanRef = null;
        com.ibm.commerce.marketing.facade.datatypes.ShowActivityType _EJS_result = null;

        try
        {
            // The GetActivityType request is passed to the check only when the container asks for
            // arguments.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = aGetActivity ;
            }

            // Number 13 begins the get range, which runs to 21.
            activityBeanRef = (MarketingFacadeBeanImpl) container.preInvoke(this, 13, _EJS_s, _jacc_parms);

            _EJS_result = ((MarketingFacadeBeanImpl)activityBeanRef).getActivity(aGetActivity);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Post-invocation for number 13, using the same support object.
                container.postInvoke(this, 13, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }

    /**
     * Method number 14, forwarding campaign-element-template lookups and returning
     * ShowCampaignElementTemplateType.
     */
    public ShowCampaignElementTemplateType getCampaignElementTemplate(GetCampaignElementTemplateType aGetCampaignElementTemplate)
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;

        MarketingFacadeBeanImpl campaignElementTemplateBeanRef = null;
        com.ibm.commerce.marketing.facade.datatypes.ShowCampaignElementTemplateType _EJS_result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = aGetCampaignElementTemplate ;
            }

            // Number 14 must match the postInvoke call below.
            campaignElementTemplateBeanRef = (MarketingFacadeBeanImpl) container.preInvoke(this, 14, _EJS_s, _jacc_parms);

            _EJS_result = ((MarketingFacadeBeanImpl)campaignElementTemplateBeanRef).getCampaignElementTemplate(aGetCampaignElementTemplate);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 14, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                // Released in the inner finally, as in every method.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }

    /**
     * Method number 15, forwarding campaign lookups. It returns ShowCampaignType, or null when an
     * exception was recorded.
     */
    public ShowCampaignType getCampaign(GetCampaignType aGetCampaign)
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;

        MarketingFacadeBeanImpl campaignBeanRef = null;
        com.ibm.commerce.marketing.facade.datatypes.ShowCampaignType _EJS_result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = aGetCampaign ;
            }

            // Bean lookup for number 15.
            campaignBeanRef = (MarketingFacadeBeanImpl) container.preInvoke(this, 15, _EJS_s, _jacc_parms);

            _EJS_result = ((MarketingFacadeBeanImpl)campaignBeanRef).getCampaign(aGetCampaign);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Same number 15 as preInvoke.
                container.postInvoke(this, 15, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }

    /**
     * Method number 16, forwarding content-spot data requests to getContentSpotData. It returns
     * ShowContentSpotDataType, or null after a failure.
     */
    public ShowContentSpotDataType getContentSpotData(GetContentSpotDataType aGetContentSpotData)
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;

        MarketingFacadeBeanImpl marketingSpotBeanRef = null;
        com.ibm.commerce.marketing.facade.datatypes.ShowContentSpotDataType _EJS_result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = aGetContentSpotData ;
            }

            // Number 16, paired with the postInvoke below.
            marketingSpotBeanRef = (MarketingFacadeBeanImpl) container.preInvoke(this, 16, _EJS_s, _jacc_parms);

            _EJS_result = ((MarketingFacadeBeanImpl)marketingSpotBeanRef).getContentSpotData(aGetContentSpotData);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Post-invocation for number 16 runs regardless of the outcome of the bean call.
                container.postInvoke(this, 16, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }

    /**
     * Method number 17, forwarding marketing-content lookups and returning
     * ShowMarketingContentType.
     */
    public ShowMarketingContentType getMarketingContent(GetMarketingContentType aGetMarketingContent)
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;

        MarketingFacadeBeanImpl marketingContentBeanRef = null;
        com.ibm.commerce.marketing.facade.datatypes.ShowMarketingContentType _EJS_result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = aGetMarketingContent ;
            }

            // Number 17 in both container calls of this method.
            marketingContentBeanRef = (MarketingFacadeBeanImpl) container.preInvoke(this, 17, _EJS_s, _jacc_parms);

            _EJS_result = ((MarketingFacadeBeanImpl)marketingContentBeanRef).getMarketingContent(aGetMarketingContent);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 17, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                // Hands the support object back even when postInvoke raises an error.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }

    /**
     * Method number 18, forwarding email-template lookups and returning
     * ShowMarketingEmailTemplateType, or null if the delegation threw.
     */
    public ShowMarketingEmailTemplateType getMarketingEmailTemplate(GetMarketingEmailTemplateType aGetMarketingEmailTemplate)
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;

        MarketingFacadeBeanImpl marketingEmailTemplateBeanRef = null;
        com.ibm.commerce.marketing.facade.datatypes.ShowMarketingEmailTemplateType _EJS_result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = aGetMarketingEmailTemplate ;
            }

            // Bean lookup for number 18; the argument array is null unless the container requested
            // it.
            marketingEmailTemplateBeanRef = (MarketingFacadeBeanImpl) container.preInvoke(this, 18, _EJS_s, _jacc_parms);

            _EJS_result = ((MarketingFacadeBeanImpl)marketingEmailTemplateBeanRef).getMarketingEmailTemplate(aGetMarketingEmailTemplate);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Same number 18 as preInvoke.
                container.postInvoke(this, 18, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }

    /**
     * Method number 19, forwarding marketing-spot data requests. It returns
     * ShowMarketingSpotDataType from getMarketingSpotData.
     */
    public ShowMarketingSpotDataType getMarketingSpotData(GetMarketingSpotDataType aGetMarketingSpotData)
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;

        MarketingFacadeBeanImpl marketingSpotDataBeanRef = null;
        com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataType _EJS_result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = aGetMarketingSpotData ;
            }

            // Number 19, matched below.
            marketingSpotDataBeanRef = (MarketingFacadeBeanImpl) container.preInvoke(this, 19, _EJS_s, _jacc_parms);

            _EJS_result = ((MarketingFacadeBeanImpl)marketingSpotDataBeanRef).getMarketingSpotData(aGetMarketingSpotData);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Post-invocation for number 19.
                container.postInvoke(this, 19, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }

    /**
     * Method number 20, forwarding marketing-spot lookups and returning ShowMarketingSpotType, or
     * null after a recorded failure.
     */
    public ShowMarketingSpotType getMarketingSpot(GetMarketingSpotType aGetMarketingSpot)
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;

        MarketingFacadeBeanImpl marketingSpotBeanRef = null;
        com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotType _EJS_result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = aGetMarketingSpot ;
            }

            // Number 20, paired with the postInvoke below.
            marketingSpotBeanRef = (MarketingFacadeBeanImpl) container.preInvoke(this, 20, _EJS_s, _jacc_parms);

            _EJS_result = ((MarketingFacadeBeanImpl)marketingSpotBeanRef).getMarketingSpot(aGetMarketingSpot);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 20, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                // The release happens on every path out of this method.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }

    /**
     * Method number 21, the last operation, forwarding trigger-filter lookups and returning
     * ShowMarketingTriggerFilterType.
     */
    public ShowMarketingTriggerFilterType getMarketingTriggerFilter(GetMarketingTriggerFilterType aGetMarketingTriggerFilter)
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;

        MarketingFacadeBeanImpl marketingTriggerBeanRef = null;
        com.ibm.commerce.marketing.facade.datatypes.ShowMarketingTriggerFilterType _EJS_result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = aGetMarketingTriggerFilter ;
            }

            // Number 21 is the highest method number used in the class, and it is given to both
            // preInvoke and postInvoke here.
            marketingTriggerBeanRef = (MarketingFacadeBeanImpl) container.preInvoke(this, 21, _EJS_s, _jacc_parms);

            _EJS_result = ((MarketingFacadeBeanImpl)marketingTriggerBeanRef).getMarketingTriggerFilter(aGetMarketingTriggerFilter);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Post-invocation for number 21, run whether or not the bean call succeeded.
                container.postInvoke(this, 21, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        // Null unless getMarketingTriggerFilter returned normally.
        return _EJS_result;

    }
}
