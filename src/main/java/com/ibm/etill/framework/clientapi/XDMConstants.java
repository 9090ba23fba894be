/*
 * Lookup tables that turn the numeric current state of an order, payment, credit or batch into its
 * state name in the XML data model; a state number is used directly as the array index.
 */
package com.ibm.etill.framework.clientapi;

/**
 * Constants of the payment server's XML data model, shared by the client
 * responses and the server's events.
 */
public interface XDMConstants {

   /*
    * The state names of orders, payments, credits and batches, by state number (the framework
    * objects' current state). The numbers are those that the cassettes check: orders 0 reset,
    * 1 ordered, 2 refundable, 4 pending, 5 canceled, 6 closed; payments 0 reset, 1 approved,
    * 2 deposited, 4 declined, 5 void, 6 pending, and 3 and 7 the approval expired and closed
    * payments (7 not active); credits 0 reset, 1 refunded, 3 declined, 4 void, 2 pending (active),
    * then closed and timed out; batches 1 open, 3 closing, 4 closed. A number that no cassette
    * names has the name "unknown".
    */
   public static final String[] orderStates = {
      "order_reset", "order_ordered", "order_refundable", "unknown", "order_pending", "order_canceled", "order_closed"
   };

   /**
    * Index 3 is "payment_approvalexpired" and index 7 is "payment_closed"; a number of 8 or more
    * has no entry, and indexing with it throws ArrayIndexOutOfBoundsException.
    */
   public static final String[] paymentStates = {
      "payment_reset", "payment_approved", "payment_deposited", "payment_approvalexpired", "payment_declined",
      "payment_void", "payment_pending", "payment_closed"
   };

   /**
    * Credits run from 0 to 6: index 2 is the pending state, and indexes 5 and 6 are closed and
    * timed out.
    */
   public static final String[] creditStates = {
      "credit_reset", "credit_refunded", "credit_pending", "credit_declined", "credit_void", "credit_closed", "credit_timeout"
   };

   /**
    * Batch numbers start at 1; indexes 0 and 2 hold "unknown" only so that closing and closed stay
    * at their numbers, 3 and 4.
    */
   public static final String[] batchStates = {
      "unknown", "batch_open", "unknown", "batch_closing", "batch_closed"
   };

} // XDMConstants
