package com.ibm.hrl.utils;

import com.ibm.hrl.juru.JuruException;

public class Compress {

	//----------------------------------------------------------------------
	// static final methods:
	//----------------------------------------------------------------------

	// Interface methods:

	public static final int decode( byte[] b, int position ) throws JuruException {
		return doubleGolombDecode(b, position);
	}

	public static final int decode64( byte[] b, int position ) throws JuruException {
		// make sure there is something to decode:
		if (position > b.length-1) {
			throw new JuruException("no data to decode");
		}

		// Bit 0x40 is the last-element flag set by encode64, so it is masked out along with the
		// continuation bit 0x80.
		int d = b[position] & 0x3F;           // mimimum 1 byte

		// if this is the only byte
		if ((b[position] & 0x80) == 0) {
			return (d);
		}

		int r = golombDecode(b, position + 1);

		// Example: 200 gives low six bits 8 with the continuation flag, then golombDecode gives 3,
		// so 3*64+8 = 200.
		return (r * 64 + d);
	}

	private static final int doubleGolombDecode( byte[] b, int position ) throws JuruException {
		// make sure there is something to decode:
		if (position > b.length-1) {
			throw new JuruException("no data to decode");
		}

		int d = b[position] & 0x7F;           // mimimum 1 byte

		// if this is the only byte
		if ((b[position] & 0x80) == 0) {
			return (d);
		}

		int r = golombDecode(b, position + 1);

		// The first byte holds the low 7 bits and the rest holds the quotient, so 300 gives d=44,
		// r=2 and 2*128+44 = 300.
		return (r * 128 + d);
	}

	/**
	 * Layout: one byte of i%128 with 0x80 set when a quotient follows, then golombEncode(i/128).
	 * Negative input throws.
	 */
	private static final byte[] doubleGolombEncode( int i ) throws JuruException {
		if (i < 0) {
			throw new JuruException("doubleGolombEncode: onle non-negative numbers can be encoded "+i);
		}
		byte [] out = null;

		int r = i / 128;    // quotient of division
		int d = i % 128;    // remainder of division

		byte [] br;

		if (r > 0) {
			br = golombEncode(r);
			out = new byte[1+br.length];
			// The quotient bytes go after slot 0, and slot 0 is filled in below.
			System.arraycopy(br, 0, out, 1, br.length);
		}
		else {
			out = new byte[1];
		}

		out[0] = (byte) (d & 0x7F);         // the last part of out[]
		if (r > 0) out[0] |= 0x80;

		return(out);
	}

	// this is how to get the next element in the bytes array
	private static final int doubleGolombNextElement( byte[] data, int position) throws JuruException {
		int pos = position;

		if ( pos > data.length-1 ) {
			throw new JuruException("encoded data is corrupted");
		}

		// if this is the only byte:
		if ( (data[pos] & 0x80) == 0) {
			return( pos+1 );
		}

		return( golombNextElement(data,pos+1) );
	}

	// this is for no compression (fixed 4 bytes, big-endian):
	private static final int dummyDecode( byte[] b, int position ) throws JuruException {
		// make sure there is something to decode:
		if (position > b.length - 4) {
			throw new JuruException("no data to decode");
		}

		int i = (b[position]   & 0x000000FF )<<24;
		i += (       b[position+1] & 0x000000FF )<<16;
		i += (       b[position+2] & 0x000000FF )<<8;
		i += (       b[position+3] & 0x000000FF );

		return( i );
	}

	// no compression:
	private static final byte[] dummyEncode( int i ) throws JuruException {
		if (i < 0) {
			throw new JuruException("onle non-negative numbers can be encoded");
		}

		byte b[] = new byte[4];
		b[0] = (byte) ((i >> 24) & 0x000000FF);
		b[1] = (byte) ((i >> 16) & 0x000000FF);
		b[2] = (byte) ((i >> 8 ) & 0x000000FF);
		b[3] = (byte) (  i       & 0x000000FF);

		return b;
	}

	private static final int dummyNextElement( byte[] data, int position ) throws JuruException {
		int pos;

		pos = position;
		if ( pos > data.length-4 ) {
			throw new JuruException("encoded data is corrupted");
		}
		else {
			return( pos+4 );
		}
	}

	public static final byte[] encode( int i ) throws JuruException {
		return doubleGolombEncode(i);
	}

	/**
	 * Like encode but splits at 64, which leaves bit 0x40 of the first byte free for the
	 * lastElement flag. nextElement still parses this form, since it only reads bit 0x80.
	 */
	public static final byte[] encode64( int i, boolean lastElement ) throws JuruException {
		if (i < 0) {
			throw new JuruException("encode64: onle non-negative numbers can be encoded "+i);
		}
		byte [] out = null;

		int r = i / 64;    // quotient of division
		int d = i % 64;    // remainder of division

		byte [] br;

		if (r > 0) {
			br = golombEncode(r);
			out = new byte[1+br.length];
			System.arraycopy(br, 0, out, 1, br.length);
		}
		else {
			out = new byte[1];
		}

		out[0] = (byte) (d & 0x3F);         // the last part of out[]
		if (r > 0) out[0] |= 0x80;
		if (lastElement) out[0] |= 0x40;

		return(out);
	}

	// Auxiliary methods for golomb codes:

	private static final int golombDecode( byte[] b, int position ) throws JuruException {
		// make sure there is something to decode:
		if (position > b.length-1) {
			throw new JuruException("encoded data is corrupted");
		}

		int d = b[position] & 0x7F;           // mimimum 1 byte

		// if this is the only byte
		if ((b[position] & 0x80) == 0) {
			return (d);
		}

		// Only bit 0x80 marks that a unary quotient follows. Its absence ends the element here.
		int r = unaryDecode(b, position + 1);

		return (r * 128 + d);
	}

	/**
	 * Example: 1000 gives d=104|0x80, then unaryEncode(7), which is the single byte 0xFE.
	 */
	private static final byte[] golombEncode( int i ) throws JuruException {
		if (i < 0) {
			throw new JuruException("golombEncode: onle non-negative numbers can be encoded" + i);
		}
		byte[] out = null;

		int r = i / 128;    // quotient of division
		int d = i % 128;    // remainder of division

		byte[] br;

		if (r > 0) {
			br = unaryEncode(r);
			out = new byte[1 + br.length];
			System.arraycopy(br, 0, out, 1, br.length);
		} else {
			out = new byte[1];
		}

		out[0] = (byte) (d & 0x7F); // the last part of out[]
		if (r > 0) {
			out[0] |= 0x80;
		}

		return (out);
	}

	// this is how to get the next element in the bytes array
	private static final int golombNextElement( byte[] data, int position) throws JuruException {
		int pos = position;

		if ( pos > data.length-1 ) {
			throw new JuruException("encoded data is corrupted");
		}

		// if this is the only byte:
		if ( (data[pos] & 0x80) == 0) {
			return( pos+1 );
		}

		return( unaryNextElement(data,pos+1) );
	}

	// test/demo method:
	public static void main( String [] args ) {
		try {
			int size = 100000;
			byte [] ba = new byte[size];
			byte [] b;
			int i, j;
			int pos = 0;

			for( i=1; i<10000; i++ ) {
				b = encode64(i, true);
				System.arraycopy(b,0,ba,pos,b.length);
				pos = nextElement(ba,pos);
			}

			for (i=0;i<pos;i++) {
				System.out.print(""+ba[i]+" ");
			}

			System.out.println();
			System.out.println();

			for (j=0;j<pos;j = nextElement(ba, j)) {
				int d = decode64(ba,j);
				System.out.print(""+d+" ");
			}
			System.out.println();
		} catch (JuruException je) {
			System.out.println(je);
		}
	}

	/**
	 * Returns the index just past the element at position. It throws when the element runs past
	 * the end of data.
	 */
	public static final int nextElement( byte[] data, int position) throws JuruException {
		return( doubleGolombNextElement(data,position) );
	}

	// -------------------------------------------------------------
	// Auxiliary methods for unary codes:
	// -------------------------------------------------------------

	private static final int unaryDecode( byte[] b, int position ) throws JuruException {
		int pos;

		// make sure there is something to decode:
		if (position > b.length-1) {
			throw new JuruException("no data to decode");
		}

		// count all the bytes FF
		for (pos=position;
			 pos < b.length && (b[pos] & 0x000000FF) == 0x000000FF;
			 pos++) {
		}

		// The run of 0xFF reached the end of the array with no closing byte.
		if (pos > b.length-1) {
			throw new JuruException("encoded data is corrupted");
		}

		// we are at the last, incomplete byte:
		// first calculate how many units there were in fullbyte units
		int sum = (pos-position)*8;

		// if zero remainder
		if ( (b[pos] & 0x000000FF) == 0x00000000 )       return( sum );

		// if remainder 1
		if ( (b[pos] & 0x000000FF) == 0x00000080 )       return( sum + 1 );

		// if remainder 2
		if ( (b[pos] & 0x000000FF) == 0x000000C0 )       return( sum + 2 );

		// if remainder 3
		if ( (b[pos] & 0x000000FF) == 0x000000E0 )       return( sum + 3 );

		// if remainder 4
		if ( (b[pos] & 0x000000FF) == 0x000000F0 )       return( sum + 4 );

		// if remainder 5
		if ( (b[pos] & 0x000000FF) == 0x000000F8 )       return( sum + 5 );

		// if remainder 6
		if ( (b[pos] & 0x000000FF) == 0x000000FC)        return( sum + 6 );

		// if remainder 7
		if ( (b[pos] & 0x000000FF)== 0x000000FE )        return( sum + 7 );

		throw new JuruException("encoded data is corrupted");
	}

	private static final byte[] unaryEncode( int i ) throws JuruException {
		if (i < 0) {
			throw new JuruException("unaryEncode: onle non-negative numbers can be encoded"+i);
		}
		// integral part:
		int numOfBytes = i / 8 + 1;
		byte b[] = new byte[numOfBytes];

		int j;
		for (j=0; j<numOfBytes-1; j++) {
			b[j] = (byte) 0xFF;     // this represents full FF byte
		}

		switch (i % 8) {
			case 0:  // end with the smallest byte:
				b[numOfBytes - 1] =  (byte) 0;
				break;
			case 1:
				b[numOfBytes - 1] = (byte) 0x80; // 1000 0000
				break;
			case 2:
				b[numOfBytes - 1] = (byte) 0xC0; // 1100 0000
				break;
			case 3:
				b[numOfBytes - 1] = (byte) 0xE0; // 1110 0000
				break;
			case 4:
				b[numOfBytes - 1] = (byte) 0xF0; // 1111 0000
				break;
			case 5:
				b[numOfBytes - 1] = (byte) 0xF8; // 1111 1000
				break;
			case 6:
				b[numOfBytes - 1] = (byte) 0xFC; // 1111 1100
				break;
			case 7:
				b[numOfBytes - 1] = (byte) 0xFE; // 1111 1110
				break;
		}

		return (b);
	}

	// this is how to get the next element in the bytes array
	private static final int unaryNextElement( byte[] data, int position) throws JuruException {
		int pos;

		pos = position;
		// make sure there is something to decode:
		if ( pos > data.length-1 ) {
			throw new JuruException("encoded data is corrupted");
		}

		// count all the bytes FF
		for (; pos < data.length && (data[pos] & 0x000000FF)==0x000000FF; pos++) {}

		if (pos > data.length-1) {
			throw new JuruException("encoded data is corrupted");
		}

		return( pos + 1 );
	}
}
