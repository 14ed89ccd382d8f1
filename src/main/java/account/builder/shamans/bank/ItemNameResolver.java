/*
 * Turns item ids into display names. Loading the class runs initNumbers and then initStrings, so
 * the int table exists before it is used to size and index the string table. After that, every
 * constant is read from these two arrays, including the item ids, the string indices, the HTTP
 * method, the status code and the regex. getItemName asks the injected ItemManager first and falls
 * back to a fixed string, while the static fetchName checks fixed ids and otherwise makes an HTTP
 * request and pulls the first regex group from the body. Each string is produced at load time by
 * one of three decoders, and a decoder that fails leaves null in its slot.
 */
package account.builder.shamans.bank;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.ItemComposition;
import net.runelite.client.game.ItemManager;

public class ItemNameResolver {
    /**
     * Static even though the constructor assigns it, so building a second resolver replaces the
     * manager for every instance.
     */
    private static ItemManager itemManager;
    /**
     * Has 22 slots, and code always indexes it through numbers; for example, numbers[38] is 21, so
     * the fallback name is strings[21].
     */
    private static String[] strings;
    private static int[] numbers;

    static {
        initNumbers();
        initStrings();
    }

    public ItemNameResolver(ItemManager itemManager) {
        this.itemManager = itemManager;
    }

    public String getItemName(int itemId) {
        ItemComposition composition = itemManager.getItemComposition(itemId);
        // A null composition yields strings[numbers[38]], which is strings[21]; that slot is
        // itself null if its decryption failed.
        return composition != null ? composition.getName() : strings[numbers[38]];
    }

    // Known ids map to fixed names; any other id is requested over HTTP and the
    // first regex group of the response body is returned.
    public static String fetchName(int itemId) {
        // Each branch compares the id with one numbers entry and returns the string at the index
        // held in a later entry; for example, id numbers[0], which is 11980, returns
        // strings[numbers[1]], which is strings[0].
        if (itemId == numbers[0]) {
            return strings[numbers[1]];
        } else if (itemId == numbers[2]) {
            return strings[numbers[3]];
        } else if (itemId == numbers[4]) {
            return strings[numbers[5]];
        } else if (itemId == numbers[6]) {
            return strings[numbers[7]];
        } else if (itemId == numbers[8]) {
            return strings[numbers[9]];
        } else if (itemId == numbers[2]) {
            return strings[numbers[10]];
        } else if (itemId == numbers[4]) {
            return strings[numbers[11]];
        } else if (itemId == numbers[6]) {
            return strings[numbers[12]];
        } else if (itemId == numbers[13]) {
            return strings[numbers[14]];
        } else if (itemId == numbers[15]) {
            return strings[numbers[16]];
        } else if (itemId == numbers[17]) {
            return strings[numbers[18]];
        } else if (itemId == numbers[19]) {
            return strings[numbers[20]];
        } else if (itemId == numbers[21]) {
            return strings[numbers[22]];
        } else if (itemId == numbers[23]) {
            return strings[numbers[24]];
        } else if (itemId == numbers[25]) {
            return strings[numbers[26]];
        } else if (itemId == numbers[27]) {
            return strings[numbers[28]];
        } else if (itemId == numbers[29]) {
            return strings[numbers[30]];
        } else if (itemId == numbers[31]) {
            return strings[numbers[32]];
        } else if (itemId == numbers[33]) {
            return strings[numbers[34]];
        } else {
            // The address is only the decimal id, with no other text, and it goes straight to the
            // URL constructor.
            String address = "" + itemId;

            try {
                URL url = new URL(address);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                // The request method name comes from strings[19], since numbers[35] is 19.
                connection.setRequestMethod(strings[numbers[35]]);
                // numbers[36] is 200, HTTP OK; any other status skips reading the body and falls
                // through to return null.
                if (connection.getResponseCode() == numbers[36]) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    StringBuilder builder = new StringBuilder();

                    String line;
                    // readLine drops line terminators, so the lines are joined with nothing
                    // between them, and the regex sees text from adjacent lines run together.
                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                    }

                    reader.close();
                    String body = builder.toString();
                    return extractFirstGroup(body);
                }
            } catch (IOException e) {
                // Any IOException from building the URL, connecting or reading is printed and ends
                // in a null result, the same as a non-200 status.
                e.printStackTrace();
            }

            return null;
        }
    }

    private static String extractFirstGroup(String text) {
        String result = null;
        // The pattern is compiled again on every call from strings[20], since numbers[37] is 20.
        Pattern pattern = Pattern.compile(strings[numbers[37]]);
        Matcher matcher = pattern.matcher(text);
        // Only the first match counts; numbers[3] is 1, so capture group 1 is returned, and text
        // with no match gives null.
        if (matcher.find()) {
            result = matcher.group(numbers[3]);
        }

        return result;
    }

    private static String xorDecode(String encoded, String key) {
        // The Base64 bytes are read back as UTF-8 text, so the XOR below works on chars, not on
        // the raw bytes.
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();

        // The key position starts at numbers[1], which is 0, and wraps by modulo; with a
        // three-char key, the chars are paired with key positions 0, 1, 2, 0, 1 and so on.
        int keyIndex = numbers[1];
        char[] encodedChars = encoded.toCharArray();

        for (char encodedChar : encodedChars) {
            char decodedChar = (char) (encodedChar ^ keyChars[keyIndex % keyChars.length]);
            builder.append(decodedChar);
            ++keyIndex;
        }

        return String.valueOf(builder);
    }

    private static String decryptDes(String encoded, String key) {
        try {
            // The digest of the key is cut to numbers[14], which is 8 bytes, the key length DES
            // expects.
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), numbers[14]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // numbers[5] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(numbers[5], keySpec);
            byte[] data = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptWithDigestKey(String encoded, String key) {
        try {
            // Unlike decryptDes, this uses the whole digest as the key, with no truncation.
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(numbers[5], keySpec);
            byte[] data = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initStrings() {
        // numbers[39] is 22, and the assignments below fill indices 0 through 21, each read from
        // numbers, so every slot is written once.
        strings = new String[numbers[39]];
        strings[numbers[1]] = xorDecode("", "");
        strings[numbers[3]] = decryptWithDigestKey("", "");
        strings[numbers[5]] = decryptWithDigestKey("", "");
        strings[numbers[7]] = decryptDes("", "");
        strings[numbers[9]] = decryptWithDigestKey("", "");
        strings[numbers[10]] = decryptDes("", "");
        strings[numbers[11]] = xorDecode("", "");
        strings[numbers[12]] = xorDecode("", "");
        strings[numbers[14]] = decryptDes("", "");
        strings[numbers[16]] = xorDecode("", "");
        strings[numbers[18]] = decryptWithDigestKey("", "");
        strings[numbers[20]] = decryptDes("", "");
        strings[numbers[22]] = decryptDes("", "");
        strings[numbers[24]] = decryptDes("", "");
        strings[numbers[26]] = decryptWithDigestKey("", "");
        strings[numbers[28]] = xorDecode("", "");
        strings[numbers[30]] = decryptWithDigestKey("", "");
        strings[numbers[32]] = decryptWithDigestKey("", "");
        strings[numbers[34]] = xorDecode("", "");
        strings[numbers[35]] = decryptWithDigestKey("", "");
        strings[numbers[37]] = decryptWithDigestKey("", "");
        strings[numbers[38]] = decryptWithDigestKey("", "");
    }

    // Table of item ids, string indices and other constants used above.
    private static void initNumbers() {
        // numbers[39] sizes the string table, and numbers[36] is the status fetchName accepts; the
        // value 2 at index 5 serves both as a string index and as the cipher mode.
        numbers = new int[40];
        numbers[0] = 11980;
        numbers[1] = 0;
        numbers[2] = 1775;
        numbers[3] = 1;
        numbers[4] = 561;
        numbers[5] = 2;
        numbers[6] = 62;
        numbers[7] = 3;
        numbers[8] = 12900;
        numbers[9] = 4;
        numbers[10] = 5;
        numbers[11] = 6;
        numbers[12] = 7;
        numbers[13] = 526;
        numbers[14] = 8;
        numbers[15] = 1513;
        numbers[16] = 9;
        numbers[17] = 3105;
        numbers[18] = 10;
        numbers[19] = 1523;
        numbers[20] = 11;
        numbers[21] = 273;
        numbers[22] = 12;
        numbers[23] = 8007;
        numbers[24] = 13;
        numbers[25] = 8009;
        numbers[26] = 14;
        numbers[27] = 8010;
        numbers[28] = 15;
        numbers[29] = 8011;
        numbers[30] = 16;
        numbers[31] = 19623;
        numbers[32] = 17;
        numbers[33] = 1985;
        numbers[34] = 18;
        numbers[35] = 19;
        numbers[36] = 200;
        numbers[37] = 20;
        numbers[38] = 21;
        numbers[39] = 22;
    }
}
