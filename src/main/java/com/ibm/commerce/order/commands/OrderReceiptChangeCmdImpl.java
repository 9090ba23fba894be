/*
 * A controller command that stores, rewrites or deletes eight receipt name/value pairs kept for an
 * order as payment-info records. setRequestProperties copies request values into the fields.
 * validateParameters requires orderId and receiptAction. performExecute then branches on the
 * action: "D" deletes every receipt pair of the order, and "C" passes each field to
 * changeReceiptField, which creates, updates or removes one pair. getResources and
 * getOrderAccessBean load the order by orderIdLong, so that field must already be set when they
 * run.
 */
package com.ibm.commerce.order.commands;

import com.ibm.commerce.accesscontrol.AccessVector;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.order.objects.OrderPaymentInfoAccessBean;
import com.ibm.commerce.ras.ECMessage;

/**
 * All state lives in instance fields filled from one request, so an instance serves a single
 * execution.
 */
public class OrderReceiptChangeCmdImpl extends ControllerCommandImpl implements OrderReceiptChangeCmd {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * The order key used by every finder and by getOrderAccessBean; validateParameters rejects a
     * null value.
     */
    private java.lang.Long orderIdLong;    
    private java.lang.String receiptTitle;    
    private java.lang.String receiptContent;    
    private java.lang.String receiptType;    
    /**
     * Only "D" and "C" have an effect, and the match is case-sensitive. With any other value,
     * including "d", performExecute finishes without touching the order.
     */
    private java.lang.String receiptAction;    

    //
    // optional fields
    //
    private java.lang.Long receiptAddressIdLong = (java.lang.Long)null;    
    /**
     * Each optional field stays null when the request leaves it out. In "C" mode a null field
     * deletes that pair instead of leaving it alone.
     */
    private java.lang.String receiptInstruction = (java.lang.String)null;    
    private java.lang.String receiptField1 = (java.lang.String)null;    
    private java.lang.String receiptField2 = (java.lang.String)null;    
    private java.lang.String receiptField3 = (java.lang.String)null;    

    //
    // Trace tag
    //
    public static final String CLASS_NAME =  OrderReceiptChangeCmdImpl.class.getName(); 

    //
    // getter and setter methods
    //
    public java.lang.Long getOrderIdLong() {
        return orderIdLong;
    }

    public void setOrderIdLong(java.lang.Long iOrderIdLong) {
        orderIdLong = iOrderIdLong;
    }

    public java.lang.String getReceiptTitle() {
        return receiptTitle;
    }

    public void setReceiptTitle(java.lang.String iReceiptTitle) {
        receiptTitle = iReceiptTitle;
    }


    public java.lang.String getReceiptContent() {
        return receiptContent;
    }

    public void setReceiptContent(java.lang.String iReceiptContent) {
        receiptContent = iReceiptContent;
    }
    public java.lang.String getReceiptType() {
        return receiptType;
    }

    public void setReceiptType(java.lang.String iReceiptType) {
        receiptType = iReceiptType;
    }


    public java.lang.String getReceiptAction() {
        return receiptAction;
    }

    public void setReceiptAction(java.lang.String iReceiptAction) {
        receiptAction = iReceiptAction;
    }

    public java.lang.Long getReceiptAddressIdLong() {
        return receiptAddressIdLong;
    }

    /**
     * Kept as a Long, but performExecute stores it as its decimal string, for example 10023
     * becomes "10023".
     */
    public void setReceiptAddressIdLong(java.lang.Long iReceiptAddressIdLong) {
        receiptAddressIdLong = iReceiptAddressIdLong;
    }

    public java.lang.String getReceiptInstruction() {
        return receiptInstruction;
    }

    public void setReceiptInstruction(java.lang.String iReceiptInstruction) {
        receiptInstruction = iReceiptInstruction;
    }

    public java.lang.String getReceiptField1() {
        return receiptField1;
    }

    public void setReceiptField1(java.lang.String iReceiptField1) {
        receiptField1 = iReceiptField1;
    }

    public java.lang.String getReceiptField2() {
        return receiptField2;
    }

    public void setReceiptField2(java.lang.String iReceiptField2) {
        receiptField2 = iReceiptField2;
    }

    public java.lang.String getReceiptField3() {
        return receiptField3;
    }

    public void setReceiptField3(java.lang.String iReceiptField3) {
        receiptField3 = iReceiptField3;
    }

    /**
     * getOrderAccessBean either returns a refreshed bean or throws, so the vector ends up holding
     * the single order. The bean is built twice here, and each build reads the order from the
     * store again.
     */
    public AccessVector getResources() throws ECException {
        AccessVector av = new AccessVector();
        if(getOrderAccessBean() != null) {
        		av.addElement(getOrderAccessBean());
        }
        return av;
    }

    //
    //  "D" discards all receipt fields of the order, "C" changes them
    //  to the values given in the request.
    //
    public void performExecute() throws ECException {
        String methodName = "performExecute";

        if (com.ibm.commerce.ras.ECTrace.traceEnabled(3L)) {
            com.ibm.commerce.ras.ECTrace.entry(3L, CLASS_NAME, methodName);
        }

        // The literal sits on the left of equals, so a null action would not throw here;
        // validateParameters has already rejected null anyway.
        if ("D".equals(receiptAction)) {
            discardAllReceiptField(orderIdLong);
        } else if ("C".equals(receiptAction)) {
            // Every call runs its own findByOrder, so one "C" request makes eight lookups. Each
            // call works on a different name, so their order does not matter. If a request sends
            // only receiptTitle="Invoice", the title pair is written and the other seven receipt
            // pairs are deleted, because their fields are null.
            changeReceiptField(orderIdLong, "receiptType", receiptType);
            changeReceiptField(orderIdLong, "receiptTitle", receiptTitle);
            changeReceiptField(orderIdLong, "receiptContent", receiptContent);
            changeReceiptField(orderIdLong, "receiptInstruction", receiptInstruction);
            // A null Long cannot be turned into a string, so null is passed on directly, which
            // deletes the address pair.
            if (receiptAddressIdLong != null) {
                changeReceiptField(orderIdLong, "receiptAddressId", receiptAddressIdLong.toString());
            } else {
                changeReceiptField(orderIdLong, "receiptAddressId", null);
            }
            changeReceiptField(orderIdLong, "receiptField1", receiptField1);
            changeReceiptField(orderIdLong, "receiptField2", receiptField2);
            changeReceiptField(orderIdLong, "receiptField3", receiptField3);
        }

        if (com.ibm.commerce.ras.ECTrace.traceEnabled(3L)) {
            com.ibm.commerce.ras.ECTrace.exit(3L, CLASS_NAME, methodName);
        }
    }

    @Override
    public void setRequestProperties(TypedProperty reqProperties) throws ECException {
        String methodName = "setRequestProperties";

        if (com.ibm.commerce.ras.ECTrace.traceEnabled(3L)) {
            com.ibm.commerce.ras.ECTrace.entry(3L, CLASS_NAME, methodName);
        }

        // The superclass stores the properties first, and only then does getRequestProperties
        // return them.
        super.setRequestProperties(reqProperties);

        TypedProperty requestProperties = getRequestProperties();


        //
        // Set the command input parameters
        //
        setOrderIdLong(requestProperties.getLong("orderId", null));
        // Every missing key becomes null through the null default. A missing orderId or
        // receiptAction is reported later by validateParameters, not here.
        setReceiptAction(requestProperties.getString("receiptAction", null));
        setReceiptTitle(requestProperties.getString("receiptTitle", null));
        setReceiptType(requestProperties.getString("receiptType", null));
        setReceiptContent(requestProperties.getString("receiptContent", null));
        setReceiptInstruction(requestProperties.getString("receiptInstruction", null));
        // Read as a Long like orderId; performExecute turns it back into a string before storing
        // it.
        setReceiptAddressIdLong(requestProperties.getLong("receiptAddressId", null));
        setReceiptField1(requestProperties.getString("receiptField1", null));
        setReceiptField2(requestProperties.getString("receiptField2", null));
        setReceiptField3(requestProperties.getString("receiptField3", null));

        if (com.ibm.commerce.ras.ECTrace.traceEnabled(3L)) {
            com.ibm.commerce.ras.ECTrace.exit(3L, CLASS_NAME, methodName);
        }
    }

    //
    //  orderId and receiptAction are required.
    //
    @Override
    public void validateParameters() throws ECException {
        String methodName = "validateParameters";

        if (com.ibm.commerce.ras.ECTrace.traceEnabled(3L)) {
            com.ibm.commerce.ras.ECTrace.entry(3L, CLASS_NAME, methodName);
        }

        // The superclass checks run first, so its failures are raised before these.
        super.validateParameters();

        // orderId is checked before receiptAction, so a request that lacks both reports only
        // orderId.
        if (orderIdLong == null) {
            String tempParams[] = { "orderId" };

            com.ibm.commerce.ras.ECTrace.trace(3L, CLASS_NAME, methodName, "Parameter not found : orderId");
            throw new com.ibm.commerce.exception.ECApplicationException(com.ibm.commerce.ras.ECMessage._ERR_MISSING_CMD_PARAMETER, CLASS_NAME, methodName, tempParams);
        }
        if (receiptAction == null) {
            String tempParams[] = { "receiptAction" };

            com.ibm.commerce.ras.ECTrace.trace(3L, CLASS_NAME, methodName, "Parameter not found : receiptAction");
            throw new com.ibm.commerce.exception.ECApplicationException(com.ibm.commerce.ras.ECMessage._ERR_MISSING_CMD_PARAMETER, CLASS_NAME, methodName, tempParams);
        }

        if (com.ibm.commerce.ras.ECTrace.traceEnabled(3L)) {
            com.ibm.commerce.ras.ECTrace.exit(3L, CLASS_NAME, methodName);
        }
    }

    /**
     * Deletes only the pairs whose names are one of the eight receipt names that performExecute
     * writes; other pairs of the same order are kept. An order with no pairs is left unchanged.
     */
    protected void discardAllReceiptField(Long orderId) throws ECSystemException {
        String METHOD_NAME = "discardAllReceiptField";
        if (com.ibm.commerce.ras.ECTrace.traceEnabled(3L)) {
            com.ibm.commerce.ras.ECTrace.entry(3L, CLASS_NAME, METHOD_NAME);
        }

        try {
           OrderPaymentInfoAccessBean extOrderReceiptInfoAB = new OrderPaymentInfoAccessBean();
           java.util.Enumeration extOrderReceiptInfoEnum = extOrderReceiptInfoAB.findByOrder(orderId);

           // A null enumeration is treated as having no pairs, so nothing is deleted.
           if (extOrderReceiptInfoEnum != null) {
              OrderPaymentInfoAccessBean extOrderReceiptInfo;
              String name;
              while (extOrderReceiptInfoEnum.hasMoreElements()) {
                 extOrderReceiptInfo = (OrderPaymentInfoAccessBean) extOrderReceiptInfoEnum.nextElement();
                 name = extOrderReceiptInfo.getPaymentPairName();
                 // only receipt pairs are removed, other payment pairs stay
                 if (!"receiptType".equals(name)
                 && !"receiptTitle".equals(name)
                 && !"receiptContent".equals(name)
                 && !"receiptInstruction".equals(name)
                 && !"receiptAddressId".equals(name)
                 && !"receiptField1".equals(name)
                 && !"receiptField2".equals(name)
                 && !"receiptField3".equals(name))
                    continue;
                 // Deleting through the EJB reference removes the stored pair, not just the cached
                 // copy.
                 extOrderReceiptInfo.getEJBRef().remove();
              }
           }
        } catch (javax.ejb.FinderException ex) {
            // Here a FinderException is an error. In changeReceiptField the same exception is
            // instead treated as having no pairs yet.
            throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASS_NAME, METHOD_NAME, ex);
        } catch (java.rmi.RemoteException ex) {
            throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASS_NAME, METHOD_NAME, ex);
        } catch (javax.ejb.CreateException ex) {
            throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASS_NAME, METHOD_NAME, ex);
        } catch (javax.naming.NamingException ex) {
            throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASS_NAME, METHOD_NAME, ex);
        } catch (javax.ejb.RemoveException ex) {
            throw new ECSystemException(ECMessage._ERR_REMOVE_EXCEPTION, CLASS_NAME, METHOD_NAME, ex);
        }

        if (com.ibm.commerce.ras.ECTrace.traceEnabled(3L)) {
            com.ibm.commerce.ras.ECTrace.exit(3L, CLASS_NAME, METHOD_NAME);
        }
    }

    //
    //  Creates or updates the named pair of the order; a null value removes it.
    //
    protected void changeReceiptField(Long orderId, String name, String value) throws ECException {
        String METHOD_NAME = "changeReceiptField";
        if (com.ibm.commerce.ras.ECTrace.traceEnabled(3L)) {
            com.ibm.commerce.ras.ECTrace.entry(3L, CLASS_NAME, METHOD_NAME);
        }
        // A null or empty name returns quietly with nothing changed; only the trace records it.
        if (name == null || name.length() == 0) {
            com.ibm.commerce.ras.ECTrace.trace(3L, CLASS_NAME, METHOD_NAME, "input name is null");
            return;
        }

        // A null value means the pair should be deleted, not written.
        boolean toUpdate = true;
        if (value == null) {
            toUpdate = false;
        }

        OrderPaymentInfoAccessBean extOrderReceiptInfo = null;

        try {
           OrderPaymentInfoAccessBean extOrderReceiptInfoAB = new OrderPaymentInfoAccessBean();
           java.util.Enumeration extOrderReceiptInfoEnum = extOrderReceiptInfoAB.findByOrder(orderId);

           if (extOrderReceiptInfoEnum != null) {
              String pairName;
              while (extOrderReceiptInfoEnum.hasMoreElements()) {
                 // The loop stops at the first pair whose name matches. Any later pair with the
                 // same name is neither updated nor deleted.
                 extOrderReceiptInfo = (OrderPaymentInfoAccessBean) extOrderReceiptInfoEnum.nextElement();
                 pairName = extOrderReceiptInfo.getPaymentPairName();
                 if (name.equals(pairName)) {
                    if (toUpdate) {
                       extOrderReceiptInfo.setPaymentPairValue(value, false);
                    }
                    break;
                 }
                 // Clearing the variable after each mismatch is what makes "no match" show up as
                 // null after the loop. Without it, the last unrelated pair would be committed or
                 // deleted further down.
                 extOrderReceiptInfo = null;
              }
           }
           // With no existing pair and a non-null value, a new pair is created. With no pair and a
           // null value, nothing is done.
           if (extOrderReceiptInfo == null) {
              if (toUpdate) {
                 extOrderReceiptInfo = new OrderPaymentInfoAccessBean(orderId, name, value, false);
              }
           }
        } catch (javax.ejb.FinderException ex) {
            // A failed finder is read as no pairs, so a pair is still created when there is a
            // value. Any failure during that creation is wrapped as a generic system exception.
            if (toUpdate) {
               try {
                  extOrderReceiptInfo = new OrderPaymentInfoAccessBean(orderId, name, value, false);
               } catch (Exception e) {
                  throw new ECSystemException(ECMessage._ERR_GENERIC, CLASS_NAME, METHOD_NAME, e);
               }
            }
        } catch (java.rmi.RemoteException ex) {
            throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASS_NAME, METHOD_NAME, ex);
        } catch (javax.ejb.CreateException ex) {
            throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASS_NAME, METHOD_NAME, ex);
        } catch (javax.naming.NamingException ex) {
            throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASS_NAME, METHOD_NAME, ex);
        }
        // Tracing the three cases: an existing "receiptTitle"="Y" updated to "X" is committed; an
        // existing pair given null is deleted; a missing pair given null leaves this variable
        // null, so both steps are skipped.
        if (extOrderReceiptInfo != null) {
           try {
              if (toUpdate) {
                 // setPaymentPairValue only changes the bean's cached copy, and this commit writes
                 // that change to the store.
                 extOrderReceiptInfo.commitCopyHelper();
              } else {
                 extOrderReceiptInfo.getEJBRef().remove();
              }
           } catch (javax.ejb.FinderException ex) {
               throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASS_NAME, METHOD_NAME, ex);
           } catch (java.rmi.RemoteException ex) {
               throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASS_NAME, METHOD_NAME, ex);
           } catch (javax.ejb.CreateException ex) {
               throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASS_NAME, METHOD_NAME, ex);
           } catch (javax.naming.NamingException ex) {
               throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASS_NAME, METHOD_NAME, ex);
           } catch (javax.ejb.RemoveException ex) {
               throw new ECSystemException(ECMessage._ERR_REMOVE_EXCEPTION, CLASS_NAME, METHOD_NAME, ex);
           }
        }

        if (com.ibm.commerce.ras.ECTrace.traceEnabled(3L)) {
            com.ibm.commerce.ras.ECTrace.exit(3L, CLASS_NAME, METHOD_NAME);
       }
    }

    /**
     * Keys the bean by the decimal string of orderIdLong and loads it with refreshCopyHelper. An
     * order id that does not exist makes the finder fail, which surfaces as a system exception. A
     * null orderIdLong fails at toString before any lookup is made.
     */
    protected OrderAccessBean getOrderAccessBean() throws ECException {
        String METHOD_NAME = "getOrderAccessBean";

        OrderAccessBean orderAccessBean = null;
        try {
            orderAccessBean = new com.ibm.commerce.order.objects.OrderAccessBean();	
            orderAccessBean.setInitKey_orderId(orderIdLong.toString());		
            orderAccessBean.refreshCopyHelper();
            return orderAccessBean;
        } catch (javax.ejb.CreateException ex) {
           throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASS_NAME, METHOD_NAME, ex);
        } catch (javax.ejb.FinderException ex) {
           throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASS_NAME, METHOD_NAME, ex);
        } catch (javax.naming.NamingException ex) {
           throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASS_NAME, METHOD_NAME, ex);
        } catch (java.rmi.RemoteException ex) {
           throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASS_NAME, METHOD_NAME, ex);
        }
    }


}
