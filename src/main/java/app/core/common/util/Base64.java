/*
 * Decodes standard Base64 text into bytes. The static block fills decodeTable, which maps each
 * ASCII code of A–Z, a–z, 0–9, '+' and '/' to its 6-bit value and every other code to -1;
 * encodeTable holds the reverse mapping. decode strips whitespace, turns each 4-character group
 * into 3 bytes, then handles the last group, which may end in '=' padding.
 */
package app.core.common.util;

public final class Base64 {
    public static byte[] decodeTable;
    public static char[] encodeTable;

    static {
        decodeTable = new byte[128];
        encodeTable = new char[64];
        int i = 0;
        for (int i2 = 0; i2 < 128; i2++) {
            decodeTable[i2] = -1;
        }
        for (int i3 = 90; i3 >= 65; i3--) {
            decodeTable[i3] = (byte) (i3 - 65);
        }
        for (int i4 = 122; i4 >= 97; i4--) {
            decodeTable[i4] = (byte) ((i4 - 97) + 26);
        }
        for (int i5 = 57; i5 >= 48; i5--) {
            decodeTable[i5] = (byte) ((i5 - 48) + 52);
        }
        decodeTable[43] = 62;
        decodeTable[47] = 63;
        for (int i6 = 0; i6 <= 25; i6++) {
            encodeTable[i6] = (char) (i6 + 65);
        }
        for (int i7 = 26; i7 <= 51; i7++) {
            // i counts from 0, so indices 26..51 receive 'a'..'z'.
            encodeTable[i7] = (char) (i + 97);
            i++;
        }
        for (int i8 = 52; i8 <= 61; i8++) {
            encodeTable[i8] = (char) ((i8 - 52) + 48);
        }
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    public static boolean isPaddingChar(char c) {
        return c == '=';
    }

    public static boolean isValidChar(char c) {
        // Codes of 128 or more would index past decodeTable, so they are rejected before the
        // lookup.
        return c < 128 && decodeTable[c] != -1;
    }

    // Returns null for malformed input
    public static byte[] decode(String str) {
        int i = 0;
        if (str == null) {
            return null;
        }
        char[] charArray = str.toCharArray();
        if (charArray != null) {
            int i2 = 0;
            // Compacts the non-whitespace characters to the front of the same array; i2 ends as
            // their count and the tail is left unread.
            for (int i3 = 0; i3 < charArray.length; i3++) {
                char c = charArray[i3];
                if (c != ' ' && c != '\r' && c != '\n' && c != '\t') {
                    charArray[i2] = charArray[i3];
                    i2++;
                }
            }
            i = i2;
        }
        // After whitespace removal the length must be a multiple of 4; empty or whitespace-only
        // input gives an empty array, not null.
        if (i % 4 != 0) {
            return null;
        }
        int i4 = i / 4;
        if (i4 == 0) {
            return new byte[0];
        }
        // Sized for all groups as if unpadded; padded endings copy into a shorter array.
        byte[] bArr = new byte[i4 * 3];
        int i5 = 0;
        int i6 = 0;
        int i7 = 0;
        while (true) {
            // Every group but the last must be four alphabet characters; a '=' there fails
            // isValidChar and yields null.
            if (i5 >= i4 - 1) {
                break;
            }
            int i8 = i6 + 1;
            char c2 = charArray[i6];
            if (!isValidChar(c2)) {
                return null;
            }
            int i9 = i8 + 1;
            char c3 = charArray[i8];
            if (!isValidChar(c3)) {
                return null;
            }
            int i10 = i9 + 1;
            char c4 = charArray[i9];
            if (!isValidChar(c4)) {
                return null;
            }
            i6 = i10 + 1;
            char c5 = charArray[i10];
            if (!isValidChar(c5)) {
                return null;
            }
            byte b = decodeTable[c2];
            byte b2 = decodeTable[c3];
            byte b3 = decodeTable[c4];
            byte b4 = decodeTable[c5];
            int i11 = i7 + 1;
            // Four 6-bit values a, b, c, d pack into the bytes a<<2|b>>4, (b&15)<<4|c>>2 and
            // c<<6|d.
            bArr[i7] = (byte) ((b << 2) | (b2 >> 4));
            i7 = i11 + 1;
            bArr[i11] = (byte) ((b3 >> 2) & 15 | ((b2 & 15) << 4));
            bArr[i7] = (byte) (b4 | (b3 << 6));
            i7++;
            i5++;
        }
        int i12 = i7;
        int i13 = i6 + 1;
        char c6 = charArray[i6];
        if (!isValidChar(c6)) {
            return null;
        }
        int i14 = i13 + 1;
        char c7 = charArray[i13];
        if (!isValidChar(c7)) {
            return null;
        }
        byte b5 = decodeTable[c6];
        byte b6 = decodeTable[c7];
        char c8 = charArray[i14];
        char c9 = charArray[i14 + 1];
        if (isValidChar(c8) && isValidChar(c9)) {
            byte b7 = decodeTable[c8];
            byte b8 = decodeTable[c9];
            int i15 = i12 + 1;
            bArr[i12] = (byte) ((b5 << 2) | (b6 >> 4));
            int i16 = i15 + 1;
            bArr[i15] = (byte) ((b7 >> 2) & 15 | ((b6 & 15) << 4));
            bArr[i16] = (byte) ((b7 << 6) | b8);
            return bArr;
        }
        // With two pads only 8 bits are carried, so the low 4 bits of the second value must be
        // zero or the input is rejected.
        if (isPaddingChar(c8) && isPaddingChar(c9)) {
            if ((b6 & 15) != 0) {
                return null;
            }
            byte[] bArr2 = new byte[(i5 * 3) + 1];
            System.arraycopy(bArr, 0, bArr2, 0, i5 * 3);
            bArr2[i12] = (byte) ((b5 << 2) | (b6 >> 4));
            return bArr2;
        }
        // One pad carries 16 bits and needs the low 2 bits of the third value to be zero; for
        // "TWE=", T=19, W=22 and E=4 give the bytes 77 and 97.
        if (!isPaddingChar(c8) && isPaddingChar(c9)) {
            byte b9 = decodeTable[c8];
            if ((b9 & 3) != 0) {
                return null;
            }
            byte[] bArr3 = new byte[(i5 * 3) + 2];
            System.arraycopy(bArr, 0, bArr3, 0, i5 * 3);
            bArr3[i12] = (byte) ((b5 << 2) | (b6 >> 4));
            bArr3[i12 + 1] = (byte) (((b6 & 15) << 4) | ((b9 >> 2) & 15));
            return bArr3;
        }
        // Any other ending, such as '=' before an alphabet character, is rejected.
        return null;
    }
}
