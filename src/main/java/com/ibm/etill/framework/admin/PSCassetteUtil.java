/*
 * Encrypts fixed-width strings and arbitrary byte arrays with a DES-style Feistel block cipher in
 * CBC mode and Base64-encodes the result, and reverses the process. The method30 overloads pad
 * their input to whole 8-byte blocks, run method11 with a fixed initial vector, and Base64-encode.
 * The method31 overloads Base64-decode, optionally decrypt with method11, and strip the padding
 * where a length header exists. method11 depends on the SP0 and SP1 tables, which the static
 * initializer unpacks through getBits once, when the class loads. Failures in the cipher paths are
 * logged through ErrorLog and rethrown as ETillAbortOperation.
 */
package com.ibm.etill.framework.admin;

import com.ibm.etill.framework.clientapi.Base64utils;
import com.ibm.etill.framework.log.ETillCassetteException;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ETillAbortOperation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class PSCassetteUtil {
    private static String Copyright() {
        return " Licensed Materials - Property of Sample Ltd (c) Copyright Sample Ltd 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Sample Ltd."; 
    }
    
    /**
     * A single-byte charset, so n padded characters become exactly n bytes and the multiple-of-8
     * block alignment survives the conversion.
     */
    private static String ISO8859_1 = "ISO8859_1";

    /**
     * stringPadding forces input to exactly length characters, and method11 encrypts the bytes in
     * place before they are Base64-encoded. length must be a multiple of 8; with 10, the second
     * block would be read past the array, and the error surfaces as ETillAbortOperation.
     */
    public static String method30(String input, int length, int[] desEncryptKey) throws ETillAbortOperation {
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("", "PSCassetteUtil.method30");
        byte[] inputInBytes = null;
        try {
            String inputString;
            inputString = stringPadding(input, length);
            inputInBytes = inputString.getBytes(ISO8859_1);

            // The vector is the bytes 0 to 7 (i % 128 equals i here), so equal inputs under one
            // key give equal output; method31 builds the same vector.
            byte[] initialVector = new byte[8];
            for (int i = 0; i < 8; i++) 
                initialVector[i] = (byte)(i % 128);
                
            // In and out are the same array, which works because method11 reads each whole block
            // before writing it.
            method11(true, desEncryptKey, initialVector, inputInBytes, 0, inputInBytes.length, inputInBytes, 0);
        } catch (Exception e) {
            ErrorLog.logError("PMFramework", "0814", e);
            throw new ETillAbortOperation((short) 56, (short) 1008);
        }
        
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionExit("", "PSCassetteUtil.method30");
        
        String outputString = new String();
        try {
            outputString = new String(Base64utils.base64encode(inputInBytes), ISO8859_1);
        } catch (java.io.UnsupportedEncodingException uee) {
            throw new ETillCassetteException("'" + ISO8859_1 + "' encoding is not supported.");
        }
        
        return outputString;
    }

    /**
     * Only the exact value "strong" encrypts. Anything else just pads and Base64-encodes, and the
     * key is ignored. frameworkCryptoLevel must not be null, since equals is called on it.
     */
    public static String method30 (String input, int length, int[] desEncryptKey, String frameworkCryptoLevel) throws ETillAbortOperation {
        String outputString = null;
        
        if (frameworkCryptoLevel.equals("strong"))
            outputString = method30(input, length, desEncryptKey);
        else {
            String inputString;

            inputString = stringPadding(input, length);
            try {
                byte[] inputInBytes = inputString.getBytes(ISO8859_1);
                outputString = new String(Base64utils.base64encode(inputInBytes), ISO8859_1);
            } catch (java.io.UnsupportedEncodingException uee) {
                throw new ETillCassetteException("'" + ISO8859_1 + "' encoding is not supported.");
            }
        }
        
        return outputString;
    }

    /**
     * Reverses method30(String, ...). The space padding is kept, so "ab" stored with length 8
     * comes back as "ab" plus six spaces. The direction of method11 comes from the order of the
     * key words, so desDecryptKey must be a decryption schedule.
     */
    public static String method31(String input, int[] desDecryptKey, boolean isCryptoStrong) throws ETillAbortOperation {
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("", "PSCassetteUtil.method31");
        byte[] inputInBytes = null;
        try {
            inputInBytes = Base64utils.base64decode(input.getBytes(ISO8859_1));

            if (isCryptoStrong) {
                byte[] initialVector = new byte[8];
                for (int i = 0; i < 8; i++) 
                    initialVector[i] = (byte)(i % 128);

                method11(false, desDecryptKey, initialVector, inputInBytes, 0, inputInBytes.length, inputInBytes, 0);
            }
        } catch (Exception e) {
            ErrorLog.logError("PMFramework", "0815", e);
            throw new ETillAbortOperation((short) 56, (short) 1008);
        }
        
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionExit("", "PSCassetteUtil.method31");
            
        String outputString = null;
        try {
            outputString = new String(inputInBytes, ISO8859_1);
        } catch (java.io.UnsupportedEncodingException uee) {
            throw new ETillCassetteException("'" + ISO8859_1 + "' encoding is not supported.");
        }

        return outputString;
    }

    /**
     * Keeps the exact length recoverable: the data is space-padded to a multiple of 8 and preceded
     * by an 8-byte big-endian pad count. A 13-byte input gets count 3 and 16 padded bytes, so 24
     * bytes are encrypted and then Base64-encoded. This overload always encrypts.
     */
    public static byte[] method30(byte[] input, int[] desEncryptKey) throws ETillAbortOperation {
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("", "PSCassetteUtil.method30(byte[],int[])");
            
        byte[] output = null;
        
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            
            byte[] data = byteArrayPadding(input, input.length);
            dos.writeLong(data.length - input.length);
            dos.write(data, 0, data.length);
            
            // The 8-byte header keeps dataToEncrypt at data.length + 8, still whole blocks,
            // matching the size of output.
            output = new byte[data.length + 8]; // +8 bytes for writing the number of bytes we add
            byte[] dataToEncrypt = baos.toByteArray();
            
            byte[] initialVector = new byte[8];
            for (int i = 0; i < 8; i++)
                initialVector[i] = (byte)(i % 128);

            method11(true, desEncryptKey, initialVector, dataToEncrypt, 0, dataToEncrypt.length, output, 0);

            output = Base64utils.base64encode(output);
      
        } catch (Exception e) {
            ErrorLog.logError("PMFramework", "0814", e);
            throw new ETillAbortOperation((short) 56, (short) 1008);
        }

        if (Trace.isAnyoneTracing())
            Trace.traceFunctionExit("", "PSCassetteUtil.method30(byte[],int[])");
            
        return output;
    }

    /**
     * Undoes method30(byte[], int[]): the first 8 bytes give the pad count, and that many bytes
     * are dropped from the end of the rest. In the 24-byte example, 3 is read and 16 bytes become
     * 13. Passing isCryptoStrong false suits only unencrypted data that still carries the header.
     */
    public static byte[] method31(byte[] input, int[] desDecryptKey, boolean isCryptoStrong) throws ETillAbortOperation {
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("", "PSCassetteUtil.method31(byte[],int[])");

        byte[] output = null;

        try {
            byte[] decodedInput = Base64utils.base64decode(input);
            if (isCryptoStrong) {
                byte[] initialVector = new byte[8];
                for (int i = 0; i < 8; i++) 
                    initialVector[i] = (byte)(i % 128);
                    
                method11(false, desDecryptKey, initialVector, decodedInput, 0, decodedInput.length, decodedInput, 0);
            }
 
            ByteArrayInputStream bais = new ByteArrayInputStream(decodedInput);
            DataInputStream dis = new DataInputStream(bais);
            
            // Fewer than 8 decoded bytes make readLong throw EOFException, and a count larger than
            // the remaining bytes gives a negative array size; both end as ETillAbortOperation.
            long lengthOfPadding = dis.readLong();
            byte[] decryptedBytes = new byte[decodedInput.length-8];
            // A ByteArrayInputStream has every remaining byte available, so this single read fills
            // decryptedBytes.
            dis.read(decryptedBytes);

            output = new byte[decryptedBytes.length-(int)lengthOfPadding];
            for (int i = 0; i < output.length; i++) 
                output[i] = decryptedBytes[i];
        } catch (Exception e) {
            ErrorLog.logError("PMFramework", "0815", e);
            throw new ETillAbortOperation((short) 56, (short) 1008);
        }

        if (Trace.isAnyoneTracing())
            Trace.traceFunctionExit("", "PSCassetteUtil.method31(byte[],int[])");

        return output;
    }


 /**
  * Example: length 13 leaves remainder 5, so 3 spaces are added to reach 16 bytes. A length of 0
  * or any multiple of 8 returns bArray itself, not a copy.
  */
 private static byte[] byteArrayPadding(byte[] bArray, int length) {
  int remainder = length % 8;
  byte padValue = ' ';
  int numberOfBytesToPad = 0;
  byte[] finalByteArray;

  if (remainder != 0) {
   numberOfBytesToPad = 8 - remainder;
   finalByteArray = new byte[length + numberOfBytesToPad];
  } else
   return bArray;

  // copy contents to final
  for (int i = 0; i < length; i++) 
   finalByteArray[i] = bArray[i];

  // add padding characters to the final array
  for (int i = length; i < finalByteArray.length; i++) 
   finalByteArray[i] = padValue;

  return finalByteArray;
 }
 
    /**
     * Trims first, then pads with spaces or truncates to exactly length characters. With length 5,
     * "  abc " becomes "abc  "; with length 4, "abcdef" becomes "abcd".
     */
    private static String stringPadding(String inputString, int length)
    {
        String padString = inputString;

        padString = padString.trim();

        for (int i = padString.length(); i < length ; i++)
            padString = padString + " ";
 
        if (padString.length() > length)
        {
           padString = padString.substring(0,length);
        }

        return(padString);
    }

	//
	// Byte order helpers: msbf = most significant byte first, lsbf = least significant byte first
	//
	private static long readMsbf(byte[] b, int pos, int nBytes)
	{
		// Big-endian read of 1 to 8 bytes: {0x12, 0x34} with nBytes 2 gives 0x1234. nBytes must be
		// at least 1, because the body runs once before the test.
		long res = 0;
		do {
			long x = (long)(b[pos++] & 0xFF);
			res |= x << ((--nBytes)<<3);
		} while(nBytes > 0);
		return res;
	}
	
	/**
	 * Stores the low nBytes bytes of x, highest first, so 0x1234 with nBytes 2 writes 0x12 and
	 * then 0x34.
	 */
	private static void writeMsbfInt(int x, byte[] data, int pos, int nBytes) {
		do {
			data[pos++] = (byte)(x >>> ((--nBytes)<<3));
		} while(nBytes > 0);
	}

	private static void writeMsbfLong(long x, byte[] data, int pos, int nBytes) {
		do {
			data[pos++] = (byte)(x >>> ((--nBytes)<<3));
		} while(nBytes > 0);
	}
	
	/**
	 * Little-endian: byte i is shifted left by 8*i, so {0x01, 0x02} with count 2 gives 0x0201.
	 */
	private static int readLsbfCount(byte[] b, int pos, int count) {
		int i = 0;
		int x = 0;
		do {
			x |= (b[pos+i] & 0xFF) << (i << 3);
		} while(++i < count);
		return x;
	}

	/**
	 * Reads each 32-bit half block for method11: {1,2,3,4} gives 0x04030201. Masking with 0xFF
	 * stops a negative byte from sign-extending over the higher bytes.
	 */
	private static int readLsbf(byte[] b, int pos) {
		return
			 (b[pos] & 0xFF) |
			(b[pos + 1] & 0xFF) << (1 << 3) |
			(b[pos + 2] & 0xFF) << (2 << 3) |
			(b[pos + 3] & 0xFF) << (3 << 3);
	}
	
	/**
	 * The inverse of readLsbfCount: the low count bytes of x are written lowest first.
	 */
	private static void writeLsbf(int x, byte[] data, int pos, int count) {
		int i = 0;
		do {
			data[pos + i] = (byte)(x >>> (i << 3));
		} while(++i < count);
	}

	//
	// DES S-box tables, unpacked from their compressed string form below
	//
	private static int SP0[] = new int[256];
	/**
	 * Each 256-entry table is built from four byte lanes; method11 selects 64-entry groups through
	 * the index bits it forces.
	 */
	private static int SP1[] = new int[256];

	static {
		// The same loop decodes data into SP0, then data1 into SP1. bits runs from 3 down to 0, so
		// codes are ORed in at shifts 24, 16, 8 and 0, with index sweeping all 256 entries per
		// lane.
		String data = "";
		String data1 = "";
		int bytebuffer[] = SP0;
		while (true) {
			int bit_pos = 0;
			int cnt = 63;
			int repeat = 0;
			int byte_code = 0;
			long mask = 0;
			int bits = 3;
			do {
				int index = 0;
				do {
					// A new code is read only after the previous 64-bit mask is spent. getBits
					// returns a signed byte, hence the & 255.
					if (mask == 0)
					{
						// a zero code skips 64 entries
						if ((byte_code = getBits(data, bit_pos, 8) & 255) == 0)
						{
							bit_pos += 8;
							index += 64;
							continue;
						}
						bit_pos += 8;
						// 255 makes the following blocks overlay the same 64 entries
						if (byte_code == 255) {
							// The next three codes all apply to the same 64 entries, because index
							// moves back by 64 twice as their masks run out.
							repeat = 2;
							continue;
						}
						// read the 64 bit mask that goes with this code
						mask = 0;
						int k = 0;
						// The mask is read most significant byte first, so its bit 63 matches the
						// first of the 64 entries.
						do {
							mask <<= 8;
							mask |= (long)(getBits(data, bit_pos, 8) & 255);
							bit_pos += 8;
						} while (++k < 8);
					}
					// Expand bits
					if (0 != (mask & (1L << cnt)))
						bytebuffer[index] |= byte_code << (bits << 3);
					index++;

					// After 64 entries, clearing mask makes the next step read a fresh code.
					if (--cnt < 0)
					{
						cnt = 63;
						mask = 0;

						if (repeat > 0)
						{
							repeat--;
							index -= 64;
						}
					}
				} while (index < 256);
			} while (--bits >= 0);

			// The outer loop runs exactly twice: once for SP0 and once for SP1.
			if (bytebuffer != SP0)
				break;
			bytebuffer = SP1;
			data = data1;
		}
	}
	//-------------------------------------------------------------------------
	// DES Encrypt/Decrypt
	//-------------------------------------------------------------------------
	static void method11(boolean encrypt, int [] key, byte [] cbc, byte [] in, int zd_inpos, int len, byte [] out, int zd_outpos)
	{
		// Processes len bytes, 8 at a time, from in to out; len must be a multiple of 8. Each
		// group of 32 key words drives one full pass: 32 words give one pass, 96 give three, and
		// fewer than 32 fail with an index error. encrypt only chooses how the CBC chaining is
		// applied. With a null cbc, each block stands alone.
		int l, r, y, z;
		int xor_r = 0;
		int xor_l = 0;
		int left=0, right=0;

		final int spp0[] = SP0;
		final int spp1[] = SP1;
		final int keys[] = key;

		final int endloop = keys.length;

		if (cbc != null)
		{
			xor_l = readLsbf(cbc, 0);
			xor_r = readLsbf(cbc, 4);
		}
		len += zd_inpos;
		while (zd_inpos < len) {
			// Preloop
			l = readLsbf(in, zd_inpos);
			zd_inpos += 4;
			r = readLsbf(in, zd_inpos);
			zd_inpos += 4;
			// Encryption XORs in the previous chaining value. Decryption saves the ciphertext
			// first, because it is the next chaining value even when in and out share an array.
			if (cbc != null) {
				if (encrypt)
				{
					l ^= xor_l;
					r ^= xor_r;
				}
				else {
					left = l;
					right = r;
				}
			}
			int cnt = 32;
			do {
				// initial permutation
				y = ((r >>>  4) ^ l) & 0x0F0F0F0F;  l ^= y;  r ^= y <<  4;
				y = ((l >>> 16) ^ r) & 0x0000FFFF;  r ^= y;  l ^= y << 16;
				y = ((r >>>  2) ^ l) & 0x33333333;  l ^= y;  r ^= y <<  2;
				y = ((l >>>  8) ^ r) & 0x00FF00FF;  r ^= y;  l ^= y <<  8;
				y = ((r >>>  1) ^ l) & 0x55555555;  l ^= y;  r ^= y <<  1;

				// Each half is rotated left one bit and the halves are swapped, aligning the
				// six-bit groups for the lookups; right rotations follow the rounds.
				z = (r << 1) | (r >>> 31);
				r = (l << 1) | (l >>> 31);
				l = z;

				// rounds, two per pass, using 32 key words per block
				int i = cnt - 32;
				// Each iteration does two rounds with four key words, so the eight iterations use
				// words cnt-32 to cnt-1 for 16 rounds.
				do {
					// With the masks below, the OR constants route y lookups to entries 64-127 and
					// 192-255 and z lookups to entries 0-63 and 128-191, giving eight separate
					// 64-entry groups.
					y = ((z = r ^ keys[i + 1]) >>> 4) | (z << 28) | 0xC040C040;
					z = (r ^ keys[i]) | 0x80008000;
					l ^= spp0[y & 0x7F] | spp0[(y >>> 8) & 0xFF] | spp1[(y >>> 16) & 0x7F] | spp1[y >>> 24]
						| spp0[z & 0x3F] | spp0[(z >>> 8) & 0xBF] | spp1[(z >>> 16) & 0x3F] | spp1[(z >>> 24) & 0xBF];
					y = ((z = l ^ keys[i + 3]) >>> 4) | (z << 28) | 0xC040C040;
					z = (l ^ keys[i + 2]) | 0x80008000;
					r ^= spp0[y & 0x7F] | spp0[(y >>> 8) & 0xFF] | spp1[(y >>> 16) & 0x7F] | spp1[y >>> 24]
						| spp0[z & 0x3F] | spp0[(z >>> 8) & 0xBF] | spp1[(z >>> 16) & 0x3F] | spp1[(z >>> 24) & 0xBF];
					i += 4;
				} while (i < cnt);

				// inverse permutation
				l = (l >>> 1) | (l << 31);
				r = (r >>> 1) | (r << 31);

				// The final permutation repeats the initial swap steps in reverse order.
				y = ((r >>>  1) ^ l) & 0x55555555;  l ^= y;  r ^= y <<  1;
				y = ((l >>>  8) ^ r) & 0x00FF00FF;  r ^= y;  l ^= y <<  8;
				y = ((r >>>  2) ^ l) & 0x33333333;  l ^= y;  r ^= y <<  2;
				y = ((l >>> 16) ^ r) & 0x0000FFFF;  r ^= y;  l ^= y << 16;
				y = ((r >>>  4) ^ l) & 0x0F0F0F0F;  l ^= y;  r ^= y <<  4;
				
				cnt += 32;
			} while (cnt <= endloop);
			// postloop
			if (cbc != null)
			{
				// Encryption chains on the new ciphertext. Decryption XORs in the old chaining
				// value, then chains on the saved ciphertext.
				if (encrypt)
				{
					xor_l = l;	xor_r = r;
				}
				else
				{
					l ^= xor_l;	r ^= xor_r;
					xor_l = left; xor_r =right;
				}
			}
			if (out != null)
			{
				writeLsbf(l, out, zd_outpos, 4);
				zd_outpos += 4;
				writeLsbf(r, out, zd_outpos, 4);
				zd_outpos += 4;
			}
		}
		// The last chaining value is written back, so the cbc array no longer holds the starting
		// vector.
		if (cbc != null)
		{
			writeLsbf(xor_l, cbc, 0, 4);
			writeLsbf(xor_r, cbc, 4, 4);
		}
	}

	// Reads cnt bits starting at bit ofs from a string that packs 7 bits per character
	static byte getBits(String s, int ofs, int cnt)
  {
    // Each character carries 7 bits, read from its high end, and m counts the bits already used.
    // With ofs 3 and cnt 8, the low 4 bits of character 0 are joined to the top 4 of character 1.
    byte b = (byte)s.charAt(ofs / 7);
    int m;
	  b &= 127 >>> (m = ofs % 7);
    m = cnt - (7 - m);
	  if (m > 0) return (byte)((b << m) | ((byte)(s.charAt(ofs / 7 + 1))) >>> (7 - m));
	  if (m < 0) return (byte)(b >>> (-m));
    return b;
  }

}
