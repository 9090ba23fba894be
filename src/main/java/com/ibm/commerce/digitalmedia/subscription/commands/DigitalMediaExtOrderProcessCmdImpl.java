/*
 * Applies a completed subscription order to the buying user's subscription, which is stored as a
 * type letter and a value in two user-profile fields. The order is processed only if its field3
 * contains "SUBSCRIPTION" and its status matches the "checkorderstatus" request property. The
 * user's current state (package count, duration expiry or amount balance) is then compared with
 * the type and value carried by the order's first catalog entry. From that comparison the code
 * either starts, renews or draws down the subscription. It writes the profile and, for a start or
 * renewal, queues a confirmation email built from the store's resource bundle.
 */
package com.ibm.commerce.digitalmedia.subscription.commands;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.digitalmedia.mediafolder.homes.EmailManager;
import com.ibm.commerce.digitalmedia.mediafolder.utils.EmailData;
import com.ibm.commerce.digitalmedia.mediafolder.utils.EmailDataImpl;
import com.ibm.commerce.digitalmedia.usage.utils.UsageUtility;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.order.beans.OrderDataBean;
import com.ibm.commerce.order.beans.OrderItemDataBean;
import com.ibm.commerce.order.commands.ExtOrderProcessCmd;
import com.ibm.commerce.price.beans.FormattedMonetaryAmountDataBean;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.user.objects.AddressAccessBean;
import com.ibm.commerce.user.objects.UserProfileAccessBean;
import com.ibm.commerce.component.util.TimestampHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Task command run after order processing; setOrderRn must be called before execution, because a
 * null order id makes performExecute do nothing but trace.
 */
public class DigitalMediaExtOrderProcessCmdImpl extends TaskCommandImpl implements ExtOrderProcessCmd
{
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM"
    + "5799-RQY Copyright IBM Corporation All rights reserved.  US Government"
    + "Users Restricted Rights - Use, duplication, or disclosure restricted by"
    + "GSA ADP Schedule Contract with IBM Corp.";


    /**
     * Order id set through setOrderRn and read by performExecute; it stays null until set, and
     * null skips all subscription work.
     */
    Long inOrderRn = null;
    /**
     * Reports the command as not generic, so the command context's user is the one whose profile
     * performExecute reads and writes through getUser().
     */
    public boolean isGeneric()
    {
        return false;
    }

    /**
     * Always true, so no precondition blocks execution; the missing order id case is handled
     * inside performExecute instead.
     */
    public boolean isReadyToCallExecute()
    {
        return true;
    }

    /**
     * Always reports the command as retriable.
     */
    public boolean isRetriable()
    {
        return true;
    }

    /**
     * Loads the order, applies the subscription rules to the user's profile fields 1 (type) and 2
     * (value), and queues an email when a subscription is started or renewed. Any exception inside
     * the try block, including parse errors on stored or catalog values, is traced and rethrown as
     * an ECSystemException.
     */
    public void performExecute() throws ECException
    {
    	// The superclass step runs before the entry trace and before any order lookup.
    	super.performExecute();
        UsageUtility.printTrace("entry",16L,this.getClass().getName(),"performExecute", "Entry");
 
        try {

            // With no order id, only a trace line is written and the profile is left unchanged.
            if( inOrderRn != null)
            {
                UsageUtility.printTrace("trace",16L,this.getClass().getName(),"performExecute", "Order No is " + inOrderRn.toString());

                // Now get the subscription info from the order and update it
                OrderItemDataBean[] orderItems = null;
                OrderItemDataBean orderItem = null;
                int checkoutimages = 0;
                // Created up front and filled only in the amount branch, where it formats the
                // purchased amount for the email text.
                FormattedMonetaryAmountDataBean amtbean = new FormattedMonetaryAmountDataBean();
                String orderstatus = null;

                // The order bean must have its id and command context set before populate, or it
                // cannot load the order's fields, status and items.
                OrderDataBean orderBean = new OrderDataBean();
                orderBean.setOrderId(inOrderRn.toString());
                orderBean.setCommandContext(commandContext);
                orderBean.populate();

                String ordfield3 = orderBean.getField3();
                // A null or empty field3 fails this check as well, so ordinary orders fall through
                // to the "Blank Implementation" trace.
                if(ordfield3 != null && !ordfield3.equals("") && ordfield3.indexOf("SUBSCRIPTION")!= -1)
                {
                    try {
                        // A missing property, or any exception while reading it, leaves
                        // orderstatus null; the comparison that follows then fails, and the
                        // profile is not updated.
                        orderstatus = commandContext.getRequestProperties().getString("checkorderstatus");
                    }catch( Exception e ) {
                        orderstatus = null;
                    }



                    // only update the subscription when the order has the requested status
                    if (orderstatus != null && orderstatus.equalsIgnoreCase(orderBean.getStatus()))
                    {

                UsageUtility.printTrace("trace",16L,this.getClass().getName(),"performExecute", "Subscription Implementation for ExtOrderProcess. Field3 is " + ordfield3);
                // Subscr Type and Value
                String subscriptiontype = null;
                String subscriptionvalue = null;
                // Field1 holds the current subscription type, judged by its first character only,
                // and field2 holds the value. A package value is a count, a duration value is an
                // expiry timestamp string, and an amount value is a decimal balance.
                subscriptiontype = getUser().getUserProfile().getUserProfileField1();
                subscriptionvalue = getUser().getUserProfile().getUserProfileField2();
                // Starts as true, so a known type with a blank value, or an unrecognised type
                // letter, counts as expired and can only take the "new subscription" paths below.
                boolean subscriptionexpiredflag = true;

                boolean durationflag = false;
                boolean packageflag = false;
                boolean amountflag = false;
                // The single "now" used both for the expiry test and for the date string placed in
                // the email.
                Timestamp currentts = new Timestamp((new java.util.Date()).getTime());

                // Email
                Locale locale = null;
                EmailData email = new EmailDataImpl();
                boolean sendemail = false;
                String storeDir = commandContext.getStore().getDirectory();
                String defcurrency = commandContext.getUser().getPreferredCurrency();
                // Currency falls back in three steps: the user's preferred currency, then the
                // command context currency, then the store default. It is used only to format
                // amounts in the amount branch.
                if(defcurrency== null || defcurrency.trim().equals(""))
                {
                    defcurrency = commandContext.getCurrency();    
                    if(defcurrency== null || defcurrency.trim().equals(""))      
                        defcurrency = commandContext.getStore().getDefaultCurrency();
                }

                // get email address
                AddressAccessBean aab = new AddressAccessBean();
                // The email address comes from the user's self address; Email1 is used unless it
                // is null or empty, and then Email2 is used.
                aab = aab.findSelfAddressByMember(getUser().getUserIdInEJBType());

                String emailaddress = aab.getEmail1();
                if(emailaddress== null || emailaddress.equals(""))
                    emailaddress = aab.getEmail2();

                // Message arguments: 0 full name, 1 logon id, 2 order number, 3 today's date, 4
                // purchased quantity or amount, 5 resulting expiry, count or balance. Slot 5 is
                // left null on the new package path.
                String[] msg_args = new String[6];
                String emailmessage="";
                String currenttsstr = null;
                // A langId request parameter overrides the context locale. It must parse as an
                // integer, otherwise the NumberFormatException is wrapped by the outer catch.
                String localelangId = getCommandContext().getRequestProperties().getString("langId");
                if (localelangId == null)
                    locale = commandContext.getLocale();
                else
                {
                    Integer loc = new Integer(localelangId);
                    locale = getCommandContext().getLocale(loc);
                }

                // Load the store's resource bundle for the email texts
                String FSEP = System.getProperties().getProperty("file.separator", "");
                // The bundle base name is the store directory joined to "dmstoretext" with the
                // platform file separator. Every subject and message key used below must exist in
                // it, or getString throws.
                ResourceBundle dmstoretext = ResourceBundle.getBundle(storeDir + FSEP + "dmstoretext", locale);

                // A null locale falls back to the helper overload without a locale.
                if(locale != null)
                    currenttsstr = TimestampHelper.getDateFromTimestamp(currentts, locale);    
                else
                    currenttsstr = TimestampHelper.getDateFromTimestamp(currentts);    

                // Name parts are concatenated as returned, so a null first or last name appears as
                // the text "null".
                msg_args[0] = aab.getFirstName()+" "+ aab.getLastName();
                msg_args[1] = getUser().getUserRegistry().getLogonId();
                msg_args[2] = inOrderRn.toString();
                msg_args[3] = currenttsstr;

                // If the subtype is blank, we treat it like a new customer
                if(subscriptiontype != null && !subscriptiontype.equals("")) {
                    // Package Style Subscription
                    if(subscriptiontype.substring(0,1).equals("P")) {
                        // Package: a stored count above zero means active. For example, "5" is
                        // active, while "0" or a blank value leaves it expired. A non-numeric
                        // value makes parseInt throw.
                        packageflag = true;

                        int noofsubscribedimages = 0;
                        if(subscriptionvalue != null && !subscriptionvalue.equals("")) {
                            noofsubscribedimages = Integer.parseInt(subscriptionvalue);
                        }
                        if(noofsubscribedimages >0)
                            subscriptionexpiredflag = false;
                    } // Suscription Type P
                    else
                        // Durarion based subscription
                        if(subscriptiontype.substring(0,1).equals("D")) {
                            // Duration: the stored value must be in Timestamp.valueOf format
                            // (yyyy-mm-dd hh:mm:ss[.f]). The subscription stays active until the
                            // current time is after that expiry.
                            durationflag = true;
                            Timestamp currentsubscriptionts = null;
                            //Check if customer has an active subscription
                            if(subscriptionvalue != null && !subscriptionvalue.equals("")) {
                                currentsubscriptionts = java.sql.Timestamp.valueOf(subscriptionvalue);
                                if(currentts.after(currentsubscriptionts))
                                    subscriptionexpiredflag = true;
                                else
                                    subscriptionexpiredflag = false;
                            }
                        } // Suscription Type D
                        else
                            // Amount based subscription
                            if(subscriptiontype.substring(0,1).equals("A")) {
                                // Amount: any balance strictly above zero is active. For example,
                                // "0.0" or "-2" counts as expired, and "0.01" counts as active.
                                amountflag = true;
                                BigDecimal subbig;
                                //Check if customer has an subscription amount left
                                if(subscriptionvalue != null && !subscriptionvalue.equals("")) {
                                    subbig = new BigDecimal(subscriptionvalue);
                                    BigDecimal checkzero = new BigDecimal("0.0");
                                    if((subbig.compareTo(checkzero)) <=0)
                                        subscriptionexpiredflag = true;
                                    else
                                        subscriptionexpiredflag = false;
                                }
                            } // Suscription Type A
                }
                // First Time Customer ??
                else
                {
                    UsageUtility.printTrace("trace",16L,this.getClass().getName(),"performExecute", "First Time Subscription");
                    // A blank or null type marks a first-time customer, so only the "new
                    // subscription" paths can fire.
                    subscriptionexpiredflag = true;
                }

                UsageUtility.printTrace("trace",16L,this.getClass().getName(),"performExecute", "Subscription expired : " +subscriptionexpiredflag);
                UsageUtility.printTrace("trace",16L,this.getClass().getName(),"performExecute", "Subscription Type and Value " + subscriptiontype +subscriptionvalue);

                // First get the first item of the order and get the new subscription type
                orderItems = orderBean.getOrderItemDataBeans();
                // Counts order item entries, not the quantity on each; this number is what a
                // package checkout deducts.
                checkoutimages = orderItems.length;

                // Get the first items subscription type and value
                orderItem = orderItems[0];
                // Only the first item decides the purchase: its catalog entry's manufacturer name
                // is the new type, and its part number is the new value. An order with no items
                // throws here, which the outer catch then wraps.
                String newsubtype = orderItem.getCatalogEntryDataBean().getManufacturerName();
                String newsubvalue = orderItem.getCatalogEntryDataBean().getManufacturerPartNumber();


                // The new type is trimmed and compared case-insensitively, while the stored type
                // is matched by its exact first character. If the purchased type differs from an
                // active current type, for example buying "D" while a package is active, no branch
                // fires: no profile change and no email.
                if(newsubtype != null && !newsubtype.equals("")) {
                    if(newsubtype.trim().equalsIgnoreCase("D")) {
                        // Renewal extends from the stored expiry, not from today. An expiry plus a
                        // part number of "3" moves field2 three calendar months later, with
                        // Calendar clamping the day when needed.
                        if(durationflag && !subscriptionexpiredflag) {
                            UsageUtility.printTrace("trace",16L,this.getClass().getName(),"performExecute", "Renew Duration Subscription by " + newsubvalue + " months");
                            UserProfileAccessBean upab = getUser().getUserProfile();
                            Calendar subc = Calendar.getInstance();
                            Timestamp setts = Timestamp.valueOf(subscriptionvalue);
                            subc.setTime(setts);
                            int diff = Integer.parseInt(newsubvalue);
                            subc.add(Calendar.MONTH, diff);
                            setts = new Timestamp(subc.getTime().getTime());
                            upab.setUserProfileField2(setts.toString());
                            // commitCopyHelper writes the changed profile fields; without it, the
                            // setter changes would not be persisted.
                            upab.commitCopyHelper();

                            // Slot 4 holds the months purchased and slot 5 the new expiry,
                            // formatted as a date in the chosen locale.
                            msg_args[4] = newsubvalue;
                            if(locale != null)
                                msg_args[5] = TimestampHelper.getDateFromTimestamp(setts, locale);    
                            else
                                msg_args[5] = TimestampHelper.getDateFromTimestamp(setts);    

                            email.setField2("RDS");
                            email.setSubject(dmstoretext.getString("RENEW_DURATIONSUB_SUBJECT"));
                            emailmessage =  MessageFormat.format(dmstoretext.getString("RENEW_DURATIONSUB_MESSAGE"), (Object[])msg_args);
                            UsageUtility.printTrace("trace",16L,this.getClass().getName(),"performExecute", "Duration Subscription renewed till " + setts.toString());
                        }
                        else
                            if(subscriptionexpiredflag) {
                                // A new or lapsed duration subscription counts from the current
                                // time and sets the type letter to "D".
                                UsageUtility.printTrace("trace",16L,this.getClass().getName(),"performExecute", "New Duration Subscription for " + newsubvalue + " months");
                                UserProfileAccessBean upab = getUser().getUserProfile();
                                upab.setUserProfileField1("D");
                                Calendar subc = Calendar.getInstance();
                                subc.setTime(new java.util.Date());
                                int diff = Integer.parseInt(newsubvalue);
                                subc.add(Calendar.MONTH, diff);
                                Timestamp setts = new Timestamp(subc.getTime().getTime());
                                upab.setUserProfileField2(setts.toString());
                                upab.commitCopyHelper();

                                msg_args[4] = newsubvalue;
                                if(locale != null)
                                    msg_args[5] = TimestampHelper.getDateFromTimestamp(setts, locale);    
                                else
                                    msg_args[5] = TimestampHelper.getDateFromTimestamp(setts);    

                                emailmessage =  MessageFormat.format(dmstoretext.getString("NEW_DURATIONSUB_MESSAGE"), (Object[])msg_args);
                                email.setField2("NDS");
                                email.setSubject(dmstoretext.getString("NEW_DURATIONSUB_SUBJECT"));
                                UsageUtility.printTrace("trace",16L,this.getClass().getName(),"performExecute", "Duration Subscription valid till " + setts.toString());
                            }
                    }
                    else
                        if(newsubtype.trim().equalsIgnoreCase("P")) {
                            // Package renewal adds the purchased count to the stored count. For
                            // example, stored "5" plus part number "10" writes "15".
                            if(packageflag && !subscriptionexpiredflag) {
                                UsageUtility.printTrace("trace",16L,this.getClass().getName(),"performExecute", "Renew Package Subscription by " + newsubvalue +" items");
                                UserProfileAccessBean upab = getUser().getUserProfile();
                                upab.setUserProfileField2(Integer.toString(Integer.parseInt(newsubvalue)+Integer.parseInt(subscriptionvalue)));
                                upab.commitCopyHelper();
                                msg_args[4] = newsubvalue;
                                // Slot 5 is read back from the bean, so it shows the sum just
                                // written.
                                msg_args[5] = upab.getUserProfileField2();

                                emailmessage =  MessageFormat.format(dmstoretext.getString("RENEW_PACKAGESUB_MESSAGE"), (Object[])msg_args);
                                email.setField2("RPS");
                                email.setSubject(dmstoretext.getString("RENEW_PACKAGESUB_SUBJECT"));
                                UsageUtility.printTrace("trace",16L,this.getClass().getName(),"performExecute", "Package Subscription renewed. Subscription valid for " + Integer.toString(Integer.parseInt(newsubvalue)+Integer.parseInt(subscriptionvalue)) +" items");
                            }
                            else
                                if(subscriptionexpiredflag) {
                                    UsageUtility.printTrace("trace",16L,this.getClass().getName(),"performExecute", "New Package Subscription for " + newsubvalue +" items");
                                    UserProfileAccessBean upab = getUser().getUserProfile();
                                    // A new package sets type "P" and replaces the count with the
                                    // purchased value, discarding any leftover count from an
                                    // expired subscription.
                                    upab.setUserProfileField1("P");
                                    upab.setUserProfileField2(newsubvalue);
                                    upab.commitCopyHelper();
                                    msg_args[4] = newsubvalue;
                                    emailmessage =  MessageFormat.format(dmstoretext.getString("NEW_PACKAGESUB_MESSAGE"), (Object[])msg_args);
                                    email.setField2("NPS");
                                    email.setSubject(dmstoretext.getString("NEW_PACKAGESUB_SUBJECT"));
                                    UsageUtility.printTrace("trace",16L,this.getClass().getName(),"performExecute", "New Package Subscription. Subscription valid for " + newsubvalue +" items");
                                }
                        }
                        else {
                            if(newsubtype.trim().equalsIgnoreCase("A")) {
                                // The purchased amount must be a valid decimal string, or the
                                // BigDecimal constructor throws.
                                BigDecimal newbig = new BigDecimal(newsubvalue);
                                // For Display format the amount according to the locale
                                String amountdisplaystr = ""; 
                                // If no currency was found, the display string stays empty and
                                // slot 4 in the email is blank.
                                if(defcurrency!= null && !defcurrency.trim().equals("")) 
                                { 
                                    amtbean.setAmount(newbig); 
                                    amtbean.setCurrency(defcurrency); 
                                    amtbean.setCommandContext(getCommandContext());
                                    amtbean.populate(); 
                                    amtbean.setNumberUsage("com.ibm.commerce.textUnitPrice");
                                    amountdisplaystr = amtbean.toString(); 
                                }

                                // Amount renewal adds with BigDecimal. For example, "10.50" plus
                                // "4.5" stores "15.00", because the result keeps the larger scale.
                                if(amountflag && !subscriptionexpiredflag) {
                                    UsageUtility.printTrace("trace",16L,this.getClass().getName(),"performExecute", "Renew Amount Subscription by " + newsubvalue);
                                    UserProfileAccessBean upab = getUser().getUserProfile();
                                    //for addition operation
                                    BigDecimal addbig;
                                    addbig = new BigDecimal(subscriptionvalue);

                                    upab.setUserProfileField2(newbig.add(addbig).toString());
                                    upab.commitCopyHelper();
                                    msg_args[4] = amountdisplaystr;
                                    msg_args[5] = upab.getUserProfileField2();
                                    // The new balance is re-read from the bean so slot 5 can be
                                    // reformatted as currency. The raw string stays in slot 5 when
                                    // no currency is available.
                                    BigDecimal finalbig = new BigDecimal(upab.getUserProfileField2());

                                    // For Display format the amount according to the locale
                                    FormattedMonetaryAmountDataBean finalAmtbean = new FormattedMonetaryAmountDataBean();
                                    if(defcurrency!= null && !defcurrency.trim().equals("")) 
                                    { 
                                        finalAmtbean.setAmount(finalbig); 
                                        finalAmtbean.setCurrency(defcurrency); 
                                        finalAmtbean.setCommandContext(getCommandContext());
                                        finalAmtbean.populate(); 
                                        msg_args[5] = finalAmtbean.toString(); 
                                    }

                                    emailmessage =  MessageFormat.format(dmstoretext.getString("RENEW_AMOUNTSUB_MESSAGE"), (Object[])msg_args);
                                    email.setField2("RAS");
                                    email.setSubject(dmstoretext.getString("RENEW_AMOUNTSUB_SUBJECT"));
                                    UsageUtility.printTrace("trace",16L,this.getClass().getName(),"performExecute", "Amount Subscription renewed. Subscription valid for " + newbig.add(addbig).toString()+" amount");
                                }
                                else
                                    if(subscriptionexpiredflag) {
                                        UsageUtility.printTrace("trace",16L,this.getClass().getName(),"performExecute", "New Amount Subscription for " + newsubvalue+" amount");
                                        UserProfileAccessBean upab = getUser().getUserProfile();
                                        // A new amount subscription sets type "A" and replaces the
                                        // balance with the purchased value.
                                        upab.setUserProfileField1("A");
                                        upab.setUserProfileField2(newsubvalue);
                                        upab.commitCopyHelper();

                                        msg_args[4] = amountdisplaystr;
                                        emailmessage =  MessageFormat.format(dmstoretext.getString("NEW_AMOUNTSUB_MESSAGE"), (Object[])msg_args);
                                        email.setField2("NAS");
                                        email.setSubject(dmstoretext.getString("NEW_AMOUNTSUB_SUBJECT"));
                                        UsageUtility.printTrace("trace",16L,this.getClass().getName(),"performExecute", "New Amount Subscription. Subscription valid for " + newsubvalue+" amount");
                                    }
                            }
                            else {
                                // Invalid new subscription type, treat it as a regular customer
                                if(packageflag && !subscriptionexpiredflag) {
                                    UsageUtility.printTrace("trace",16L,this.getClass().getName(),"performExecute", "Checkout using Package Subscription. Checkout "+ checkoutimages + " items");
                                    UserProfileAccessBean upab = getUser().getUserProfile();
                                    // Buying a non-subscription item while a package is active
                                    // deducts one unit per order item entry. For example, a stored
                                    // "5" with 3 entries writes "2", and no email is sent on this
                                    // path.
                                    upab.setUserProfileField2(Integer.toString(Integer.parseInt(subscriptionvalue) - checkoutimages));
                                    upab.commitCopyHelper();
                                    UsageUtility.printTrace("trace",16L,this.getClass().getName(),"performExecute", "Package Subscription. Subscription valid for " + Integer.toString(Integer.parseInt(subscriptionvalue) - checkoutimages) +" items");
                                }
                                else
                                    if(amountflag && !subscriptionexpiredflag) {
                                        UsageUtility.printTrace("trace",16L,this.getClass().getName(),"performExecute", "Checkout using Amount Subscription. Checkout for "+ checkoutimages + " items");
                                        UserProfileAccessBean upab = getUser().getUserProfile();
                                        BigDecimal subbig = new BigDecimal(subscriptionvalue);
                                        // With an active amount balance, the order's grand total
                                        // is subtracted. For example, a balance of "20.00" and a
                                        // total of 7.50 writes "12.50". The grand total is cast to
                                        // FormattedMonetaryAmountDataBean to reach its BigDecimal.
                                        upab.setUserProfileField2((subbig.subtract(((FormattedMonetaryAmountDataBean)orderBean.getGrandTotal()).getAmount())).toString());
                                        upab.commitCopyHelper();
                                        UsageUtility.printTrace("trace",16L,this.getClass().getName(),"performExecute", "Amount Subscription. Subscription valid for " + (subbig.subtract(((FormattedMonetaryAmountDataBean)orderBean.getGrandTotal()).getAmount())).toString() + " items");
                                    }
                            }
                        }
                } // End of newsubtype != null

                else
                {  // treat it as a regular customer
                    // Same draw-down rules as for an unrecognised purchased type: a blank
                    // manufacturer name is treated as an ordinary purchase against an active
                    // package or amount subscription.
                    if(packageflag && !subscriptionexpiredflag) {
                        UsageUtility.printTrace("trace",16L,this.getClass().getName(),"performExecute", "Checkout using Package Subscription. Checkout "+ checkoutimages + " items");
                        UserProfileAccessBean upab = getUser().getUserProfile();
                        // Same per-entry deduction as the package checkout above; duration
                        // subscriptions are not changed by ordinary purchases.
                        upab.setUserProfileField2(Integer.toString(Integer.parseInt(subscriptionvalue) - checkoutimages));
                        upab.commitCopyHelper();
                        UsageUtility.printTrace("trace",16L,this.getClass().getName(),"performExecute", "Package Subscription. Subscription valid for " + Integer.toString(Integer.parseInt(subscriptionvalue) - checkoutimages) +" items");
                    }
                    else
                        if(amountflag && !subscriptionexpiredflag) {
                            UsageUtility.printTrace("trace",16L,this.getClass().getName(),"performExecute", "Checkout using Amount Subscription. Checkout for "+ checkoutimages + " items");
                            UserProfileAccessBean upab = getUser().getUserProfile();
                            BigDecimal subbig = new BigDecimal(subscriptionvalue);
                            // Same grand-total deduction as the amount checkout above, committed
                            // immediately.
                            upab.setUserProfileField2((subbig.subtract(((FormattedMonetaryAmountDataBean)orderBean.getGrandTotal()).getAmount())).toString());
                            upab.commitCopyHelper();
                            UsageUtility.printTrace("trace",16L,this.getClass().getName(),"performExecute", "Amount Subscription. Subscription valid for " + (subbig.subtract(((FormattedMonetaryAmountDataBean)orderBean.getGrandTotal()).getAmount())).toString() + " items");
                        }

                } // End of blank new subscription type


                // Now see if there is an email probably
                if(emailmessage != null && !emailmessage.equals(""))
                {
                    // An email is queued only when a start or renewal path built a message;
                    // draw-down paths and unmatched type combinations leave emailmessage empty.
                    // The bundle's thank-you text is appended to every message.
                    email.setMessage(emailmessage+dmstoretext.getString("THANKYOU_SUB_MESSAGE"));
                    // The user id is parsed as an int for the sender id, so a non-numeric id
                    // throws and is wrapped below.
                    email.setSenderID(Integer.parseInt(getUser().getUserId()));
                    email.setSenderEmailAddress(emailaddress);
                    // The same address is used as both sender and recipient.
                    email.setReceivingEmailAddresses(emailaddress); // Sender and receiver are the same person
                    // Create the email entry in the Email Queue
                    EmailManager.getInstance().createEmailEntry(email);
                }
                    } // end of subscription update only for orders with the requested status
                    else {
                        // Reached when the request property is absent, unreadable or different
                        // from the order's status; the profile stays as it was.
                        UsageUtility.printTrace("trace",16L,this.getClass().getName(),"performExecute", "Do Not Update Subscription as the Order is not yet approved. The order status should be " + orderstatus);
                    }

            } // end of subscription order
                else {
                // Reached for orders whose field3 does not mark them as subscription orders.
                UsageUtility.printTrace("trace",16L,this.getClass().getName(),"performExecute", "Blank Implementation for ExtOrderProcess.");
                        }

            }
            else
                UsageUtility.printTrace("trace",16L,this.getClass().getName(),"performExecute", "Order No is Null");

        } catch (Exception e) {
            // Errors are traced and wrapped with the command's class name, so the exit trace below
            // runs only on success.
            UsageUtility.printError("error", 16L, this.getClass().getName(),
                                    "performExecute", "Exception = " + e);
            // Profile fields committed before the failure point are not reverted by this code.
            throw new ECSystemException(ECMessage._ERR_COMMAND_EXCEPTION, this.getClass().getName(), "performExecute", e);
        }
        UsageUtility.printTrace("exit",16L,this.getClass().getName(), "performExecute", "Exit");
    }

    /**
     * To set the Order Rn contained by this instance.
     * @param orderRn the order Rn.
     * @see #getOrderRn
     */
    public void setOrderRn(Long orderRn)
    {
        // Must be called before execute; a null order id makes performExecute return after a
        // trace.
        this.inOrderRn = orderRn;
    }


    /**
     * Returns the id exactly as set, or null if setOrderRn was never called.
     */
    public Long getOrderRn() {
        return inOrderRn;
    }

}
