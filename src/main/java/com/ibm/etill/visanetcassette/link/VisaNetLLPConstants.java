/*
 * Collects the shared constants of a link level protocol: framing byte counts for a plain and an
 * FHMS packet layout, a retry count, timeouts and a response size limit, ASCII control characters
 * with their even parity forms, packet read states, SOCKS property names and HTTP content types.
 * Most are compile-time constants that are inlined where they are used. The parity table and every
 * *_WITH_PARITY byte are instead computed once, in declaration order, when the interface is
 * initialized, so the table has to be declared before the bytes that index it.
 */
package com.ibm.etill.visanetcassette.link;

public interface VisaNetLLPConstants
{
  ////////////////////////////////////////////////////////////
  // Link Level Protocol (LLP) constants
  ////////////////////////////////////////////////////////////
  public static final int       PACKET_LLP_START_BYTES      = 1;
  /**
   * Start and end counts pair up per packet layout: the plain layout uses 1 and 2, while the FHMS
   * layout uses 3 and 1. Code that frames or strips a packet must take both numbers from the same
   * pair.
   */
  public static final int       PACKET_LLP_END_BYTES        = 2;
  public static final int       PACKET_LLP_START_BYTES_FHMS = 3;
  public static final int       PACKET_LLP_END_BYTES_FHMS   = 1;
  
  public static final int       VISANET_EXPECTED_RETRY_COUNT  = 3;

  /**
   * SECONDS is a multiplier of 1000, so timeouts built from it are in milliseconds;
   * TIMEOUT_FIRST_ENQ_RECEIVED is 15 * 1000 = 15000.
   */
  public static final int       SECONDS                     = 1000;
  public static final int       TIMEOUT_FIRST_ENQ_RECEIVED  = 15*SECONDS;
  public static final int       MAX_RESPONSE_PACKET_SIZE    = 1000;
  
  //////////////////////////////////
  // control characters are sent with even parity; this table maps
  // each 7-bit value to its even parity byte
  //////////////////////////////////
  public static final byte[]        EVEN_PARITY_VALUES = buildEvenParityValues();
  /**
   * Runs once, while the interface initializes, to fill EVEN_PARITY_VALUES. That table is indexed
   * by a 7-bit value, so any index below 0 or above 127 throws ArrayIndexOutOfBoundsException.
   */
  static byte[] buildEvenParityValues()
  {
    // There is one slot for each of the 128 seven-bit values; slot 0 is never assigned below and
    // keeps Java's default of zero. Even parity sets the top bit exactly when the low seven bits
    // hold an odd number of ones, so the stored byte always has an even count of one bits.
    byte[] ret = new byte[128];

    // 0 - 127
    ret[0x01] = (byte) 0x81;
    ret[0x02] = (byte) 0x82;
    ret[0x03] = (byte) 0x03;
    ret[0x04] = (byte) 0x84;
    ret[0x05] = (byte) 0x05;
    ret[0x06] = (byte) 0x06;
    ret[0x07] = (byte) 0x87;
    ret[0x08] = (byte) 0x88;
    ret[0x09] = (byte) 0x09;
    ret[0x0A] = (byte) 0x0A;
    ret[0x0B] = (byte) 0x8B;
    ret[0x0C] = (byte) 0x0C;
    ret[0x0D] = (byte) 0x8D;
    ret[0x0E] = (byte) 0x8E;
    ret[0x0F] = (byte) 0x0F;
    ret[0x10] = (byte) 0x90;
    ret[0x11] = (byte) 0x11;
    ret[0x12] = (byte) 0x12;
    ret[0x13] = (byte) 0x93;
    ret[0x14] = (byte) 0x14;
    ret[0x15] = (byte) 0x95;
    ret[0x16] = (byte) 0x96;
    ret[0x17] = (byte) 0x17;
    ret[0x18] = (byte) 0x18;
    ret[0x19] = (byte) 0x99;
    ret[0x1A] = (byte) 0x9A;
    ret[0x1B] = (byte) 0x1B;
    ret[0x1C] = (byte) 0x9C;
    ret[0x1D] = (byte) 0x1D;
    ret[0x1E] = (byte) 0x1E;
    ret[0x1F] = (byte) 0x9F;

    ret[0x20] = (byte) 0xA0;
    ret[0x21] = (byte) 0x21;
    ret[0x22] = (byte) 0x22;
    ret[0x23] = (byte) 0xA3;
    ret[0x24] = (byte) 0x24;
    ret[0x25] = (byte) 0xA5;
    ret[0x26] = (byte) 0xA6;
    ret[0x27] = (byte) 0x27;
    ret[0x28] = (byte) 0x28;
    ret[0x29] = (byte) 0xA9;
    ret[0x2A] = (byte) 0xAA;
    ret[0x2B] = (byte) 0x2B;
    ret[0x2C] = (byte) 0xAC;
    ret[0x2D] = (byte) 0x2D;
    ret[0x2E] = (byte) 0x2E;
    ret[0x2F] = (byte) 0xAF;
    ret[0x30] = (byte) 0x30;
    ret[0x31] = (byte) 0xB1;
    ret[0x32] = (byte) 0xB2;
    ret[0x33] = (byte) 0x33;
    ret[0x34] = (byte) 0xB4;
    ret[0x35] = (byte) 0x35;
    ret[0x36] = (byte) 0x36;
    ret[0x37] = (byte) 0xB7;
    ret[0x38] = (byte) 0xB8;
    ret[0x39] = (byte) 0x39;
    ret[0x3A] = (byte) 0x3A;
    ret[0x3B] = (byte) 0xBB;
    ret[0x3C] = (byte) 0x3C;
    ret[0x3D] = (byte) 0xBD;
    ret[0x3E] = (byte) 0xBE;
    ret[0x3F] = (byte) 0x3F;

    ret[0x40] = (byte) 0xC0;
    ret[0x41] = (byte) 0x41;
    ret[0x42] = (byte) 0x42;
    ret[0x43] = (byte) 0xC3;
    ret[0x44] = (byte) 0x44;
    ret[0x45] = (byte) 0xC5;
    ret[0x46] = (byte) 0xC6;
    ret[0x47] = (byte) 0x47;
    ret[0x48] = (byte) 0x48;
    ret[0x49] = (byte) 0xC9;
    ret[0x4A] = (byte) 0xCA;
    ret[0x4B] = (byte) 0x4B;
    ret[0x4C] = (byte) 0xCC;
    ret[0x4D] = (byte) 0x4D;
    ret[0x4E] = (byte) 0x4E;
    ret[0x4F] = (byte) 0xCF;
    ret[0x50] = (byte) 0x50;
    ret[0x51] = (byte) 0xD1;
    ret[0x52] = (byte) 0xD2;
    ret[0x53] = (byte) 0x53;
    ret[0x54] = (byte) 0xD4;
    ret[0x55] = (byte) 0x55;
    ret[0x56] = (byte) 0x56;
    ret[0x57] = (byte) 0xD7;
    ret[0x58] = (byte) 0xD8;
    ret[0x59] = (byte) 0x59;
    ret[0x5A] = (byte) 0x5A;
    ret[0x5B] = (byte) 0xDB;
    ret[0x5C] = (byte) 0x5C;
    ret[0x5D] = (byte) 0xDD;
    ret[0x5E] = (byte) 0xDE;
    ret[0x5F] = (byte) 0x5F;

    ret[0x60] = (byte) 0x60;
    ret[0x61] = (byte) 0xE1;
    ret[0x62] = (byte) 0xE2;
    ret[0x63] = (byte) 0x63;
    ret[0x64] = (byte) 0xE4;
    ret[0x65] = (byte) 0x65;
    ret[0x66] = (byte) 0x66;
    ret[0x67] = (byte) 0xE7;
    ret[0x68] = (byte) 0xE8;
    ret[0x69] = (byte) 0x69;
    ret[0x6A] = (byte) 0x6A;
    ret[0x6B] = (byte) 0xEB;
    ret[0x6C] = (byte) 0x6C;
    ret[0x6D] = (byte) 0xED;
    ret[0x6E] = (byte) 0xEE;
    ret[0x6F] = (byte) 0x6F;
    ret[0x70] = (byte) 0xF0;
    ret[0x71] = (byte) 0x71;
    ret[0x72] = (byte) 0x72;
    ret[0x73] = (byte) 0xF3;
    ret[0x74] = (byte) 0x74;
    ret[0x75] = (byte) 0xF5;
    ret[0x76] = (byte) 0xF6;
    ret[0x77] = (byte) 0x77;
    ret[0x78] = (byte) 0x78;
    ret[0x79] = (byte) 0xF9;
    ret[0x7A] = (byte) 0xFA;
    ret[0x7B] = (byte) 0x7B;
    ret[0x7C] = (byte) 0xFC;
    ret[0x7D] = (byte) 0x7D;
    ret[0x7E] = (byte) 0x7E;
    ret[0x7F] = (byte) 0xFF;

    return ret;
  }

  // control characters
  public static final byte      STX = 0x02;
  /**
   * These are plain 7-bit ASCII values, all below 0x20, so each is also a valid index into
   * EVEN_PARITY_VALUES.
   */
  public static final byte      ETX = 0x03;
  public static final byte      EOT = 0x04;
  public static final byte      ENQ = 0x05;
  public static final byte      ACK = 0x06;
  public static final byte      BEL = 0x07;
  public static final byte      DLE = 0x10;
  public static final byte      DC2 = 0x12;
  public static final byte      NAK = 0x15;
  public static final byte      ETB = 0x17;

  /**
   * These lookups need EVEN_PARITY_VALUES to be declared above them, because interface fields
   * initialize in textual order and naming the table before its declaration is a compile error.
   */
  public static final byte      STX_WITH_PARITY = EVEN_PARITY_VALUES[STX];
  public static final byte      ETX_WITH_PARITY = EVEN_PARITY_VALUES[ETX];
  public static final byte      EOT_WITH_PARITY = EVEN_PARITY_VALUES[EOT];
  public static final byte      ENQ_WITH_PARITY = EVEN_PARITY_VALUES[ENQ];
  public static final byte      ACK_WITH_PARITY = EVEN_PARITY_VALUES[ACK];
  public static final byte      BEL_WITH_PARITY = EVEN_PARITY_VALUES[BEL];
  public static final byte      DLE_WITH_PARITY = EVEN_PARITY_VALUES[DLE];
  public static final byte      DC2_WITH_PARITY = EVEN_PARITY_VALUES[DC2];
  public static final byte      NAK_WITH_PARITY = EVEN_PARITY_VALUES[NAK];
  public static final byte      ETB_WITH_PARITY = EVEN_PARITY_VALUES[ETB];

  ////////////////////////////////////////////////////////////
  // Link Level Protocol (LLP) read states and related constants
  ////////////////////////////////////////////////////////////
  public static final int       STATE_READY_FOR_NEW_PACKET = 1;
  /**
   * Each state is defined as the previous one plus one, giving READY_FOR_NEW_PACKET = 1,
   * MID_PACKET = 2 and ETX_RECEIVED = 3. Inserting a new state into the chain renumbers every
   * state after it.
   */
  public static final int       STATE_MID_PACKET = STATE_READY_FOR_NEW_PACKET + 1;
  public static final int       STATE_ETX_RECEIVED = STATE_MID_PACKET + 1;

  ////////////////////////////////////////////////////////////
  //
  // SOCKS proxy property names
  //
  ////////////////////////////////////////////////////////////
  public static final String    SOCKS_PROXY_HOST = "socksProxyHost";
  /**
   * These strings match the standard Java system property names through which the JDK socket layer
   * picks up a SOCKS proxy host and port.
   */
  public static final String    SOCKS_PROXY_PORT = "socksProxyPort";

  // HTTP content types
  public static final String    AUTH_CONTENT_TYPE = "x-Visa-II/x-auth";
  /**
   * Request types are mixed case with no text/ prefix, while the FHMS response types are lower
   * case and start with text/. A request type therefore never equals its FHMS response type under
   * String.equals.
   */
  public static final String    AUTH_RESPONSE_CONTENT_TYPE_FHMS = "text/x-visa-ii/x-auth";
  public static final String    SETTLE_CONTENT_TYPE = "x-Visa-II/x-settle";
  public static final String    SETTLE_RESPONSE_CONTENT_TYPE_FHMS = "text/x-visa-ii/x-settle";
}
