package com.ibm.hrl.database.util;

import java.io.DataInput;
import java.io.IOException;

public class CompressedDataInput {
  
  DataInput in;
  
  public CompressedDataInput(DataInput in) {
    this.in = in;
  }
  
  public int readInt() throws IOException {
    int i = in.readUnsignedByte();
    if ((i & 0x80) == 0) { // up to 7 bits
      return i; 
    } else if ((i & 0x40) == 0) { // up to 14 bits
      // return from the leftmost position, the 6 other bits in i and the next byte (8 bits)
      i &= 0x3f; // remove the leading two ones
      i <<= 8;
      i |= in.readUnsignedByte();
      return i;
    } else {
      // A first byte with both top bits set is only a marker; the full 32-bit value follows in the
      // next four bytes.
      return in.readInt();
    }
  }
  
  public String readUTF() throws IOException {
    return in.readUTF();
  }
}
