package com.ibm.hrl.database.util;

import java.io.DataOutput;
import java.io.IOException;

public class CompressedDataOutput {
  DataOutput out;
  
  public CompressedDataOutput(DataOutput out) {
    this.out = out;
  }
  
  /**
   * Negative values fall into the four-byte form, since they fail both range tests; 200 is written
   * as the two bytes 0x80 0xC8.
   */
  public void writeInt(int i) throws IOException {
    if (i >= 0 && i < 128) { // up to 7 bits
      out.writeByte(i);
    } else if (i >= 0 && i < 16384) { // up to 14 bits
      out.writeShort(i | 0x8000); // set first two bits to 1000.... 
                                // the bit in the leftmost position conveys whether we use
                                // 1,2, or 4 bytes
    } else {
      out.writeByte(0xc0); // set first two bits to 1100.... (leftmost position)
      out.writeInt(i);
    }
  }
  
  public void writeUTF(String s) throws IOException {
    out.writeUTF(s);
  }
}
